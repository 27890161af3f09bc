// Stand-in for Media3's PlaybackException, not the library. Codes the stand-ins raise: 2001 network
// connection failed, 2002 timeout, 2004 bad HTTP status, 3002 malformed manifest, 3003 unsupported
// container (no data, or a playlist given as a progressive stream).
package androidx.media3.common;

public class PlaybackException extends Exception {
    public final int errorCode;

    public PlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
