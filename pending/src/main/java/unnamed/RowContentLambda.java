package unnamed;

import com.tivanta.app.R;

import java.text.DateFormat;
import java.util.Date;

/**
 * One lambda class serves four row bodies, chosen by kind (kinds 0, the episode row, 1, the
 * continue-watching item, and 2, the playlist card, are joined). The types of first, second and third
 * depend on kind: for 0 they are channel, progress and episode; for 1 they are channel, navigator
 * and state; for 2 they are credentials, navigator and state; any other kind takes tab, category
 * and navigator. If the arguments do not match the kind, the casts throw ClassCastException.
 */
public final class RowContentLambda implements ut0 {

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
    public final Object g(Object scope, Object composer, Object changed) {
        byte kind = this.kind;
        NodeFactory nodeFactory = UiNodes.nodeFactory;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Modifier companion = EmptyModifier.INSTANCE;
        EmptyValue empty = ComposerDefaults.empty;
        fd3 unit = fd3.a;
        switch (kind) {
            default: {
                my2 tab = (my2) first;
                ItemSpec category = (ItemSpec) second;
                Navigator uiState2 = (Navigator) third;
                rd1 $this$items2 = (rd1) scope;
                Composer composer4 = (Composer) composer;
                int changedFlags4 = ((Integer) changed).intValue();
                $this$items2.getClass();
                if (composer4.shouldExecute(changedFlags4 & 1, (changedFlags4 & 0x11) != 16)) {
                    e22 contentPadding = new e22(48.0f, 8.0f, 48.0f, 8.0f);
                    SpacedArrangement arrangement = new SpacedArrangement(16.0f, new HorizontalPlacement((byte) 7));
                    // | evaluates changed and both changedInstance calls every time. The list content is recreated
                    // when any of the three changed.
                    boolean invalid = composer4.changed(tab) | composer4.changedInstance(category) | composer4.changedInstance(uiState2);
                    Object listContent = composer4.rememberedValue();
                    if (invalid || listContent == empty) {
                        listContent = new ListContentLambda(tab, category, uiState2, (byte) 18);
                        composer4.updateRememberedValue(listContent);
                    }
                    yz0.c(null, null, contentPadding, arrangement, null, null, false, null, (ft0) listContent, composer4, 24960, 491);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
