/*
 * The QR pairing session the add-playlist screen runs (runPlaylistPairing): the pairing server
 * (the settings' pairing_url) opens a session; its page, the address the QR code holds, takes a
 * playlist from a phone; poll() picks the playlist up.
 */
package unnamed

import android.graphics.Bitmap
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/** What a poll finds: still waiting, the session gone, or a submitted playlist. */
sealed interface PairingPoll

object PairingWaiting : PairingPoll

object PairingExpired : PairingPoll

class PairingReceived(@JvmField val payload: PairingPayload) : PairingPoll

/** The playlist submitted on the session's page. */
class PairingPayload(json: JsonObject) {
    private val fields = json.entrySet().associate { it.key to (if (it.value.isJsonNull) "" else it.value.asString) }
    val url = fields["url"].orEmpty()
    val type = fields["type"].orEmpty()
    val name = fields["name"].orEmpty()
    val username = fields["username"].orEmpty()
    val password = fields["password"].orEmpty()
    val epgUrl = fields["epgUrl"].orEmpty()
}

class PairingSession(private val server: String, val id: String) {
    /** The session's page: the QR code's address, also shown to be typed. */
    fun pageUrl(baseUrl: String) = baseUrl.trimEnd('/') + "/pair/" + id

    /** The page's address as a QR code, dark on light; null when it can't be drawn. */
    fun createQrBitmap(baseUrl: String): Bitmap? = runCatching {
        val matrix = QRCodeWriter().encode(pageUrl(baseUrl), BarcodeFormat.QR_CODE, 256, 256)
        val pixels = IntArray(matrix.width * matrix.height) { if (matrix[it % matrix.width, it / matrix.width]) DARK else LIGHT }
        Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }.getOrNull()

    /** The session's state on the server; null when the server can't be reached. */
    fun poll(): PairingPoll? = try {
        PlaylistDatabase.httpClient.newCall(Request.Builder().url("$server/session/$id").build()).execute().use { r ->
            val json = if (r.isSuccessful) JsonParser.parseString(r.body.string()).asJsonObject else null
            when {
                r.code == 404 || json?.get("status")?.asString == "expired" -> PairingExpired
                json == null -> null
                json.has("payload") -> PairingReceived(PairingPayload(json.getAsJsonObject("payload")))
                else -> PairingWaiting
            }
        }
    } catch (e: Exception) {
        null
    }

    companion object {
        private const val DARK = 0xFF000000.toInt()
        private const val LIGHT = 0xFFFFFFFF.toInt()

        /** The pairing server's address (the settings' pairing_url), set by the screen that runs the pairing. */
        @JvmStatic var serverUrl = ""

        /** Opens a session on the pairing server; null on any failure (no server set, unreachable, refused). */
        @JvmStatic fun create(): PairingSession? = try {
            val server = serverUrl.trimEnd('/')
            val request = Request.Builder().url("$server/session").post(ByteArray(0).toRequestBody()).build()
            PlaylistDatabase.httpClient.newCall(request).execute().use { r ->
                if (!r.isSuccessful) throw IOException("HTTP " + r.code)
                PairingSession(server, JsonParser.parseString(r.body.string()).asJsonObject.get("id").asString)
            }
        } catch (e: Exception) {
            null
        }
    }
}
