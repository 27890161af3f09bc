package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Picks a profile. Kind 2 makes it the active profile and navigates home (Destination.DEFAULT).
 * Kind 0, a card of the who-is-watching grid, does the same for the active profile at once and for
 * another one through the view model's runAction, which asks for the PIN while the current profile
 * is protected.
 */
public final class ProfileAction implements Function0 {
    public final IptvPlaylistViewModel viewModel;
    public final Profile profile;
    public final byte kind;

    public ProfileAction(IptvPlaylistViewModel viewModel, Profile profile, byte kind) {
        this.viewModel = viewModel;
        this.profile = profile;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            ProfileAction pick = new ProfileAction(viewModel, profile, (byte) 2);
            if (profile.id == viewModel.getChannelSource().getActiveProfileId()) {
                pick.invoke();
            } else {
                viewModel.runAction(pick);
            }
        } else {
            viewModel.getChannelSource().setActiveProfile(profile.id);
            viewModel.navigate(Destination.DEFAULT);
        }
        return Unit.INSTANCE;
    }
}
