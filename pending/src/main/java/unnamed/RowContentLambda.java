package unnamed;

import androidx.compose.runtime.State;

import com.tivanta.app.R;

import java.text.DateFormat;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * One lambda class serves four row bodies, chosen by kind (kinds 0, the episode row, 1, the
 * continue-watching item, and 2, the playlist card, are joined). The types of first, second and third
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
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        byte kind = this.kind;
        NodeFactory nodeFactory = UiNodes.nodeFactory;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Modifier companion = EmptyModifier.INSTANCE;
        EmptyValue empty = ComposerDefaults.empty;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            default: {
                State tab = (State) first;
                ItemSpec category = (ItemSpec) second;
                Navigator uiState = (Navigator) third;
                rd1 $this$items = (rd1) scope;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Integer) changed).intValue();
                $this$items.getClass();
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    e22 contentPadding = new e22(48.0f, 8.0f, 48.0f, 8.0f);
                    SpacedArrangement arrangement = new SpacedArrangement(16.0f, new HorizontalPlacement((byte) 7));
                    // | evaluates changed and both changedInstance calls every time. The list content is recreated
                    // when any of the three changed.
                    boolean invalid = composer.changed(tab) | composer.changedInstance(category) | composer.changedInstance(uiState);
                    Object listContent = composer.rememberedValue();
                    if (invalid || listContent == empty) {
                        listContent = new ListContentLambda(tab, category, uiState, (byte) 18);
                        composer.updateRememberedValue(listContent);
                    }
                    LayoutKit.lazyRow(null, null, contentPadding, arrangement, null, null, false, null, (Function1) listContent, composer, 24960, 491);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
