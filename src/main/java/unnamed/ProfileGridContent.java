/*
 * Walks the profiles state and emits one clickable card for each profile, in list order. Each
 * card's body, the avatar at the shared avatarSize followed by the display name, is wrapped in a
 * remembered lambda. A click runs ProfileAction of kind 0.
 */
package unnamed;

import androidx.compose.runtime.State;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The who-is-watching grid (FlowRow content): a card a profile with its avatar and name; a click picks it. */
public final class ProfileGridContent implements Function3 {
    public final State profiles;
    public final IptvPlaylistViewModel viewModel;
    public final float avatarSize;

    public ProfileGridContent(State profiles, IptvPlaylistViewModel viewModel, float avatarSize) {
        this.profiles = profiles;
        this.viewModel = viewModel;
        this.avatarSize = avatarSize;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        // The cast assumes the state holds a List of Profile, and an empty list emits no cards.
        for (Profile profile : (List<Profile>) profiles.getValue()) {
            Function3 card = (cardScope, c, f) -> {
                ProfileScreensKt.ProfileAvatar(profile, avatarSize, (Composer) c, 0);
                TextKt.text(ProfileScreensKt.displayName(profile, (Composer) c), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, (Composer) c, 0, 0, 0);
                return Unit.INSTANCE;
            };
            // A new ProfileAction is built for each card, so each click carries its own profile,
            // and every card scales to 1.05.
            TvComponents.CardSurface(new ProfileAction(viewModel, profile, (byte) 0), null, null, 0L, 0L, 1.05F, null,
                    ComposableLambdaKt.rememberLambda(-1583812711, card, composer), composer, 0, 94);
        }
        return Unit.INSTANCE;
    }
}
