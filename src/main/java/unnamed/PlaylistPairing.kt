/*
 * Runs a QR pairing loop that never returns: it creates a session on the IO dispatcher, publishes
 * the session and its QR bitmap through the given states, and polls every 2.5 seconds. When a
 * playlist arrives it adds that playlist, then starts a fresh session.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Repeatedly opens a pairing session, shows its QR code and polls it for a submitted playlist.
suspend fun IptvPlaylistViewModel.runPlaylistPairing(
  errorState: MutableState<Boolean>,
  sessionState: MutableState<PairingSession?>,
  receivedState: MutableState<Boolean>,
  baseUrl: String,
  bitmapState: MutableState<Bitmap?>,
): Nothing {
  while (true) {
    val session = withContext(Dispatchers.IO) { PairingSession.create() }
    // A failed create sets the error flag and retries after five seconds.
    errorState.value = session == null
    if (session == null) {
      delay(5000L)
      continue
    }
    sessionState.value = session
    receivedState.value = false
    bitmapState.value = withContext(Dispatchers.Default) { session.createQrBitmap(baseUrl) }
    poll@ while (true) {
      delay(2500L)
      when (val result = withContext(Dispatchers.IO) { session.poll() }) {
        null, PairingWaiting -> continue@poll
        // The session ended; start a new one
        PairingExpired -> break@poll
        is PairingReceived -> {
          receivedState.value = true
          val payload = result.payload
          val url = payload.url
          // Any type other than xtream is stored as m3u.
          val type = if (payload.type == "xtream") "xtream" else "m3u"
          var name = payload.name
          if (name.isBlank()) {
            // A blank name falls back to the URL's host, or to a type label when the URL has no
            // host.
            name = Uri.parse(url).host ?: if (type == "xtream") "Xtream" else "M3U"
          }
          addPlaylist(
            name,
            type,
            url.trim(),
            payload.username.trim(),
            payload.password.trim(),
            "",
            payload.epgUrl.trim(),
          )
          // Waits four seconds before a new session clears the received flag.
          delay(4000L)
          break@poll
        }
      }
    }
  }
}
