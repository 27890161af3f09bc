package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * One lambda class serves four row bodies, chosen by kind. The types of first, second and third
 * depend on kind: for 0 they are channel, progress and episode; for 1 they are channel, navigator
 * and state; for 2 they are credentials, navigator and state; any other kind takes tab, category
 * and navigator. If the arguments do not match the kind, the casts throw ClassCastException.
 */
public final class RowContentLambda implements Function3<Object, Object, Object, Object> {

    public final byte kind;

    public final Object first;
    public final Object second;
    public final Object third;

    public RowContentLambda(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        byte kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Modifier companion = EmptyModifier.INSTANCE;
        Object empty = ComposerDefaults.empty;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 1: {
                Channel channel2 = (Channel) first;
                IptvPlaylistViewModel navigator = (IptvPlaylistViewModel) second;
                State animatedState = (State) third;
                LazyListScope $this$items = (LazyListScope) scope;
                Composer composer2 = (Composer) composer;
                int changedFlags2 = ((Integer) changed).intValue();
                $this$items.getClass();
                if (composer2.shouldExecute(changedFlags2 & 1, (changedFlags2 & 0x11) != 16)) {
                    Modifier itemModifier = LayoutUtils.paddingSymmetric(companion, 18.0f, 0.0f);
                    // Uses | instead of ||, so h and f both run every time. With || the f call
                    // would be skipped whenever h returned true.
                    boolean invalid = composer2.changedInstance(navigator) | composer2.changed(animatedState);
                    Object onClick = composer2.rememberedValue();
                    if (invalid || onClick == empty) {
                        // The click action is rebuilt only when navigator or state changed or
                        // nothing is cached yet. This keeps the same instance across
                        // recompositions.
                        onClick = new ActionLambda(navigator, animatedState, (byte) 27);
                        composer2.updateRememberedValue(onClick);
                    }
                    MediaUiHelpers.ContinueWatchingCard(channel2, itemModifier, (Function0) onClick, composer2, 48);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
        return unit;
    }
}
