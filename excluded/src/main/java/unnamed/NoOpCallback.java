/*
 * vw2 implementation whose a method does nothing when called.
 */
package unnamed;

public final class NoOpCallback implements vw2 {
    @Override
    public final void a() {
    }
}
