/*
 * Wraps platform insets held in c and adds display-cutout support. Consuming the cutout produces
 * new insets through hk3.c, and the cutout itself is wrapped in dd0 or reported as null.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class WindowInsetsImpl extends wj3 {
    public WindowInsetsImpl(hk3 windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    public WindowInsetsImpl(hk3 windowInsetsCompat, WindowInsetsImpl other) {
        super(windowInsetsCompat, other);
    }

    @Override
    public hk3 a() {
        return hk3.c(this.c.consumeDisplayCutout(), null);
    }

    @Override
    public boolean equals(Object windowInsetsImpl) {
        if (this == windowInsetsImpl) {
            return true;
        }
        if (!(windowInsetsImpl instanceof WindowInsetsImpl)) {
            return false;
        }
        WindowInsetsImpl impl = (WindowInsetsImpl) windowInsetsImpl;
        // Equality needs matching c and g by Objects.equals and h by vj3.M; hashing on c alone
        // stays consistent because equal instances share c.
        return Objects.equals(this.c, impl.c) && Objects.equals(this.g, impl.g) && vj3.M(this.h, impl.h);
    }

    @Override
    public dd0 h() {
        DisplayCutout displayCutout = this.c.getDisplayCutout();
        if (displayCutout == null) {
            return null;
        }
        return new dd0(displayCutout);
    }

    @Override
    public int hashCode() {
        return this.c.hashCode();
    }
}
