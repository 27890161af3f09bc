package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One class serves two unrelated callbacks. branchId picks which constructor's fields invoke
 * reads.
 */
public final class GatedTransformFunction implements Function1 {
    public final byte branchId;
    public final Object primary;
    public final boolean flag;
    public final Object secondary;
    public final Object tertiary;

    // Branch 1: toggles playback unless the flag is set
    public GatedTransformFunction(boolean flag, PlayerApi wrapper, MutableState isBuffering, MutableIntState focusState) {
        this.branchId = 1;
        this.flag = flag;
        this.primary = wrapper;
        this.secondary = isBuffering;
        this.tertiary = focusState;
    }

    @Override
    public final Object invoke(Object input) {
        byte b = this.branchId;
        Unit unit = Unit.INSTANCE;
        Object param3 = this.tertiary;
        Object param2 = this.secondary;
        Object param0 = this.primary;
        boolean param1 = this.flag;
        switch (b) {
            // Any branchId other than 0 lands here. The tap offset is ignored, and playback
            // toggles only when flag is false.
            default:
                PlayerApi wrapper = (PlayerApi) param0;
                MutableState isBuffering = (MutableState) param2;
                MutableIntState focusState = (MutableIntState) param3;
                if (!param1) {
                    PlayerScreenKt.togglePlayback(wrapper, isBuffering, focusState);
                }
                return unit;
        }
    }
}
