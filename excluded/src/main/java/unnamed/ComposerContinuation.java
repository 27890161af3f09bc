/*
 * Carries saved and result state for a suspended call into outer. On resume, r stores the value
 * and sets label's sign bit before passing itself back to outer.t.
 */
package unnamed;

public final class ComposerContinuation extends o20 {
    public e63 saved;
    public Object result;
    public int label;
    public final e63 outer;

    public ComposerContinuation(e63 outer, o20 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.t(this);
    }
}
