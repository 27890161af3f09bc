/*
 * Extends ez0 with caller-supplied isFirst and isLast flags; every other argument goes unchanged
 * to the ez0 constructor.
 */
package unnamed;

public final class FlaggedItem extends ez0 {
    public final boolean isFirst;
    public final boolean isLast;

    public FlaggedItem(String text, dz0 kind, long time, int count, long size, og0 format, String label, String detail, long start, long end, boolean flag, boolean isFirst, boolean isLast) {
        super(text, kind, time, count, size, format, label, detail, start, end, flag);
        this.isFirst = isFirst;
        this.isLast = isLast;
    }
}
