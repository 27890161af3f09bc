/*
 * Publishes a list of short playback labels, refreshed once per second: resolution class, frame
 * rate and audio channel layout. Frame rate comes from the video format when it carries one;
 * otherwise it is measured from the change in decoder frame counters between ticks. lastFrames and
 * lastTimeNanos carry each tick's sample into the next.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.ExoPlayerImpl
import kotlinx.coroutines.delay
import kotlin.math.roundToInt

class VideoFormatStatsCollector(
    private val player: ExoPlayer,
    private val statsState: MutableState<List<Any?>>
) {
    private var frameRate: Float = 0f
    private var lastFrames: Long = 0L
    private var lastTimeNanos: Long = 0L

    suspend fun collect() {
        statsState.value = emptyList()
        frameRate = 0.0f
        lastTimeNanos = 0L
        // -1 marks that there is no previous sample, so the first tick measures no rate.
        lastFrames = -1L
        delay(1000L)

        while (true) {
            val exoImpl = this.player as ExoPlayerImpl
            exoImpl.verifyApplicationThread()
            val counters = exoImpl.decoderCounters

            val frames = if (counters != null) {
                counters.renderedFrames + counters.skippedFrames + counters.droppedFrames
            } else {
                -1L
            }
            val now = System.nanoTime()

            // Only a rise in the counter while playing updates the rate: 30 more frames over
            // 1,000,000,000 ns gives 30. Otherwise the previous rate stays.
            if (0L <= lastFrames && lastFrames <= frames && frames > lastFrames && exoImpl.isPlaying()) {
                frameRate = ((frames - lastFrames) * 1_000_000_000f) / (now - lastTimeNanos)
            }

            val labels = ArrayList<Any?>()

            // Video format
            exoImpl.verifyApplicationThread()
            val videoFormat = exoImpl.videoFormat
            if (videoFormat != null) {
                val w = videoFormat.width
                val h = videoFormat.height
                val resLabel = when {
                    // Either dimension can qualify: 1920x1080 is FHD and 1280x720 is HD, while a
                    // zero height below those widths gives no label.
                    w >= 3200 || h >= 2000 -> "4K"
                    w >= 1800 || h >= 1000 -> "FHD"
                    w >= 1200 || h >= 700 -> "HD"
                    h > 0 -> "SD"
                    else -> null
                }
                if (resLabel != null) labels.add(resLabel)

                val frameRateFormat = when {
                    videoFormat.frameRate > 0f -> videoFormat.frameRate
                    else -> null
                } ?: frameRate

                val fpsLabel: Int? = if (frameRateFormat < 10f) {
                    null
                } else {
                    // Choose nearest standard fps among set {24,25,30,48,50,60}
                    val candidates = listOf(24, 25, 30, 48, 50, 60)
                    val nearest = candidates.minByOrNull { Math.abs(it - frameRateFormat) }
                    // A rate within 2.5 of a standard value snaps to it, so 29.97 reads as 30FPS.
                    // A rate of 40 is 8 away from 48, its nearest standard value, so it is rounded
                    // to 40 instead.
                    if (nearest != null && Math.abs(nearest - frameRateFormat) <= 2.5f) {
                        nearest
                    } else {
                        frameRateFormat.roundToInt()
                    }
                }

                if (fpsLabel != null) {
                    labels.add("${fpsLabel}FPS")
                }
            }

            // Audio channels
            exoImpl.verifyApplicationThread()
            val audioFormat = exoImpl.audioFormat
            if (audioFormat != null) {
                val channels = audioFormat.channelCount
                val audioLabel = when (channels) {
                    1 -> "MONO"
                    2 -> "STEREO"
                    6 -> "5.1"
                    8 -> "7.1"
                    else -> if (channels > 0) "${channels}CH" else null
                }
                if (audioLabel != null) labels.add(audioLabel)
            }

            statsState.value = labels

            lastFrames = frames
            lastTimeNanos = now

            delay(1000L)
        }
    }
}
