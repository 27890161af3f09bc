/*
 * Bundles many unrelated small actions behind one Function0: the opcode chosen at construction
 * selects a branch of invoke, which casts target, arg1 and arg2 to that branch's types. The
 * branches cover a versioned counter decrement, bring-into-view and scroll geometry, a scoped
 * composition call, navigation and node caching, text layout refresh, list rebuilding, player
 * diagnostics and several view-model callbacks. They share no state beyond the three stored
 * references. An opcode paired with arguments of the wrong types fails with ClassCastException
 * only when invoke runs.
 * Here: the PIN check (9) and profile selection, edit and add (12-14). The library opcodes 0-8 are in
 * excluded/; the app opcodes 10, 11 and 15-17 are in pending/.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.common.BasePlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchingTask implements Function0 {
    /**
     * 9 to 17; any value outside 9 to 16 runs the default branch, opcode 17.
     */
    public final byte opcode;
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    public DispatchingTask(Object target, Object arg1, Object arg2, byte opcode) {
        this.opcode = opcode;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke() {
        switch (this.opcode) {
            case 9: {
                Function1 resolver = (Function1) this.target;
                MutableState errorState = (MutableState) this.arg1;
                MutableState showErrorState = (MutableState) this.arg2;

                // When resolver rejects the current text, the error is marked shown and the text
                // is emptied; an accepted value changes nothing.
                if (!((Boolean) resolver.invoke((String) errorState.getValue())).booleanValue()) {
                    showErrorState.setValue(Boolean.TRUE);
                    errorState.setValue("");
                }

                return Unit.INSTANCE;
            }

            case 11: {
                MutableState moduleError = (MutableState) this.arg1;
                MutableState modulePending = (MutableState) this.arg2;

                // The error is cleared and pending set before prepare, so a throwing prepare
                // leaves pending true.
                moduleError.setValue(null);
                modulePending.setValue(Boolean.TRUE);

                BasePlayer player = (BasePlayer) this.target;
                player.prepare();
                player.setPlayWhenReady(true);

                return Unit.INSTANCE;
            }

            case 12: {
                Profile savedProfile = (Profile) this.target;
                IptvPlaylistViewModel viewModel = (IptvPlaylistViewModel) this.arg1;
                State currentProfileId = (State) this.arg2;

                // Acts only when the saved profile differs from the current id. With no current
                // profile, or an unprotected one, ProfileAction 2 makes the saved profile active
                // and navigates to Destination.DEFAULT; a protected one runs it through the PIN.
                if (savedProfile.id != ((Number) currentProfileId.getValue()).longValue()) {
                    Profile current = viewModel.getProfiles().current();
                    if (current == null || !current.isProtected) {
                        new ProfileAction(viewModel, savedProfile, (byte) 2).invoke();
                    } else {
                        viewModel.runAction(new ProfileAction(viewModel, savedProfile, (byte) 2));
                    }
                }

                return Unit.INSTANCE;
            }

            case 13: {
                IptvPlaylistViewModel playlistViewModel = (IptvPlaylistViewModel) this.target;
                Profile targetProfile = (Profile) this.arg1;
                MutableState blur = (MutableState) this.arg2;

                // This branch and the next only forward their two values to a StateAction; opcode
                // 4 here and 5 below select its behavior.
                playlistViewModel.runAction(new StateAction(targetProfile, blur, (byte) 4));
                return Unit.INSTANCE;
            }

            case 14: {
                IptvPlaylistViewModel playlistViewModel = (IptvPlaylistViewModel) this.target;
                MutableState selectedFilter = (MutableState) this.arg1;
                MutableState query = (MutableState) this.arg2;

                playlistViewModel.runAction(new StateAction(selectedFilter, query, (byte) 5));
                return Unit.INSTANCE;
            }

            default:
                throw new UnsupportedOperationException();
        }
    }
}
