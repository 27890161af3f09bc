/*
 * Passes its context and active flag to z's constructor and adds nothing else.
 */
package unnamed;

public class ScopedController extends z implements ca0 {
    public ScopedController(final m30 context, final boolean active) {
        super(context, active);
    }
}
