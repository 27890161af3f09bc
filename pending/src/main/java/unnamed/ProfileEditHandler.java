/*
 * Single-argument callback whose kind byte picks an action on the playlist view model. The actions
 * are selecting an item by index, opening a query, and applying or removing a selection with the
 * list held in the shared MutableState. The first two actions also set that state to false.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileEditHandler implements Function1 {
    public final byte kind;
    public final IptvPlaylistViewModel navigator;
    public final MutableState state;

    public ProfileEditHandler(IptvPlaylistViewModel navigator, MutableState mutableState, byte kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        IptvPlaylistViewModel navigator = this.navigator;
        // Kind selects the action. Kinds 3 and 4 behave identically (kind 1, the profile save, is
        // in the build).
        switch (kind) {
            case 0:
                int index = ((Integer) arg).intValue();
                // Out-of-range indices are ignored, but the state is still set to false. For
                // example, index 7 with 5 items selects nothing.
                if (index >= 0 && index < navigator.getItems().size()) {
                    navigator.selection.select(index);
                }
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 2:
                String query = (String) arg;
                // A null query throws here, before openQuery is called.
                query.getClass();
                navigator.openQuery(query);
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 3:
                // The state must hold a List here, or the cast fails.
                navigator.applySelection((Integer) arg, (List) mutableState.getValue());
                return unit;
            case 4:
                navigator.applySelection((Integer) arg, (List) mutableState.getValue());
                return unit;
            // Every kind not listed, including 1, removes the selection using the state's List.
            default:
                navigator.removeSelection((Integer) arg, (List) mutableState.getValue());
                return unit;
        }
    }
}
