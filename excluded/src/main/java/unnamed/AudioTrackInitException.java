/*
 * Exception for a failed AudioTrack setup whose message lists session id, sample rate, channel
 * configuration, buffer size and AudioConfig, tagging recoverable failures; both flag and config
 * stay readable as fields.
 */
package unnamed;

public final class AudioTrackInitException extends Exception {

	public AudioTrackInitException(int audioSessionId, int sampleRate, int channelConf,
																 int bufferSize, AudioConfig conf, boolean recoverable, ThrowableCause cause) {
		super(CursorWindowSupport.startBuilder("AudioTrack init failed 0 Config(", audioSessionId,
						", ", sampleRate, ", ")
								.append(channelConf)
								.append(", ")
								.append(bufferSize)
								.append(") ")
								.append(conf)
								.append(recoverable ? " (recoverable)" : "")
								.toString(),
						cause);

		this.recoverable = recoverable;
		config = conf;
	}

	public final boolean recoverable;
	public final AudioConfig config;

}
