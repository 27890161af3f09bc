/*
 * Issues one of two profile screen calls again with a later composer, choosing the screen by kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of the profile screens: kind 5 ManageProfilesScreen, kind 6 ProfilesScreen. */
public final class ProfileScreenRestart implements Function2 {
    public final IptvPlaylistViewModel viewModel;
    public final int changed;
    public final byte kind;

    public ProfileScreenRestart(IptvPlaylistViewModel viewModel, int changed, byte kind) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Only kind 5 selects ManageProfilesScreen, and any other kind, not only 6, goes to
        // ProfilesScreen. Both get the stored changed mask with bit 0 set.
        if (kind == 5) {
            ProfileScreensKt.ManageProfilesScreen(viewModel, (Composer) composer, changed | 1);
        } else {
            ProfileScreensKt.ProfilesScreen(viewModel, (Composer) composer, changed | 1);
        }
        return Unit.INSTANCE;
    }
}
