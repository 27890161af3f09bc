/*
 * Ignores its argument and, unless the flag is set, asks PlayerScreenKt.togglePlayback to flip the
 * player's state, handing it the controls-visibility state and the interaction counter. The switch
 * has only a default case, so the stored branchId does not change what runs.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GatedTransformFunction implements Function1 {
    public final byte branchId;
    public final Object primary;
    public final boolean flag;
    public final Object secondary;
    public final Object tertiary;

    // Branch 1: toggles playback unless the stream is live
    public GatedTransformFunction(boolean live, Player player, MutableState showControls, MutableIntState interactionCount) {
        this.branchId = 1;
        this.flag = live;
        this.primary = player;
        this.secondary = showControls;
        this.tertiary = interactionCount;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        switch (this.branchId) {
            default:
                Player player = (Player) this.primary;
                MutableState showControls = (MutableState) this.secondary;
                MutableIntState interactionCount = (MutableIntState) this.tertiary;
                // With the flag set, the call does nothing and still returns Unit.
                if (!this.flag) {
                    PlayerScreenKt.togglePlayback(player, showControls, interactionCount);
                }
                return unit;
        }
    }
}
