/*
 * Builds a c72 from four arguments, cast in order to m30, Context, rp2 and nj1.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory implements vt0 {
    @Override
    public final Object o(Object obj, Object obj2, Object obj3, Object obj4) {
        return new c72((m30) obj, (Context) obj2, (rp2) obj3, (nj1) obj4);
    }
}
