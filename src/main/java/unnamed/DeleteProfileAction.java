package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The manage list's delete button (kind 0): removes the profile, through runAction like edit and add. */
public final class DeleteProfileAction implements Function0 {
    public final IptvPlaylistViewModel viewModel;
    public final Profile profile;
    public final byte kind;

    public DeleteProfileAction(IptvPlaylistViewModel viewModel, Profile profile, byte kind) {
        this.viewModel = viewModel;
        this.profile = profile;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.runAction(() -> {
            viewModel.getChannelSource().deleteProfile(profile.id);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
