/*
 * Two distinct MarkerType constants with no state, told apart only by identity.
 */
package unnamed;

public final class MarkerPair implements MarkerType {
    public static final MarkerPair PRIMARY = new MarkerPair();
    public static final MarkerPair SECONDARY = new MarkerPair();
}
