/*
 * Callback that casts its first argument and calls f90.b with the stored index, offset and flags,
 * then returns fd3.a; it ignores the second argument, and both switch branches do the same.
 */
package unnamed;

public final class Invoker implements tt0 {
    public final byte kind;
    public final int index;
    public final long offset;
    public final int flags;

    public Invoker(final int index, final long offset, final int flags, final byte kind) {
        this.kind = kind;
        this.index = index;
        this.offset = offset;
        this.flags = flags;
    }

    @Override
    public final Object i(final Object o, final Object obj) {
        final lu0 composer = (lu0)o;
        switch (this.kind) {
        case 0: {
            // Bit 0 is forced on: flags 4 becomes 5.
            f90.b(this.index, this.offset, composer, u01.C(this.flags | 0x1));
            break;
        }
        default: {
            f90.b(this.index, this.offset, composer, u01.C(this.flags | 0x1));
            break;
        }
        }
        return fd3.a;
    }
}
