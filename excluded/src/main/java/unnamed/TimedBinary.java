package unnamed;

/**
 * Both kinds run identical code, so kind does not change behaviour.
 */
public final class TimedBinary implements tt0 {
    public final byte kind;
    public final long value;
    public final tt0 content;

    public TimedBinary(long value, tt0 content, byte b) {
        this.kind = b;
        this.value = value;
        this.content = content;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                lu0 composer = (lu0) obj;
                int flags = ((Number) obj2).intValue();
                // The second argument is false only when the low two bits of flags equal 2. If shouldExecute
                // returns false, skipToGroupEnd is called instead of drawing the content.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    e31.c(this.value, this.content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return fd3.a;
            default:
                lu0 composer2 = (lu0) obj;
                int flags2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute(flags2 & 1, (flags2 & 3) != 2)) {
                    e31.c(this.value, this.content, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return fd3.a;
        }
    }
}
