/*
 * Holds an optional failure cause; unless l0.o is set, class loading builds two shared instances,
 * PLAIN and FLAGGED, each with a null cause.
 */
package unnamed;

public final class Completion {
    public static Completion PLAIN;
    public static Completion FLAGGED;

    public final Throwable cause;

    // Shared instances exist only when l0.o is off.
    static {
        if (l0.o) {
            PLAIN = null;
            FLAGGED = null;
        } else {
            PLAIN = new Completion(null, false);
            FLAGGED = new Completion(null, true);
        }
    }

    /**
     * The flag argument is not stored, so PLAIN and FLAGGED differ only by identity.
     */
    public Completion(Throwable cause, boolean flag) {
        this.cause = cause;
    }
}
