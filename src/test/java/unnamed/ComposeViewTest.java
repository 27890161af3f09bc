package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.compose.runtime.MutableState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class ComposeViewTest {
    @Test
    public void clickWritesStateAndTheRecompositionShowsIt() {
        ComposeView host = new ComposeView(RuntimeEnvironment.getApplication());
        host.setContent((composerArg, changed) -> {
            Composer composer = (Composer) composerArg;
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerDefaults.empty) {
                remembered = ComposerKt.mutableStateOf(0);
                composer.updateRememberedValue(remembered);
            }
            MutableState<Object> count = (MutableState<Object>) remembered;
            composer.startReusableNode();
            composer.createNode(UiNodes.nodeFactory);
            NodeUpdater.set(LayoutConstants.setModifier, composer, ClickableKt.combinedClickable(EmptyModifier.INSTANCE, null, () -> {
                count.setValue((Integer) count.getValue() + 1);
                return Unit.INSTANCE;
            }));
            TextKt.text("Clicked " + count.getValue(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            composer.end(true);
            return Unit.INSTANCE;
        });

        assertTrue(host.click("Clicked 0"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.click("Clicked 1"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.dump(), host.dump().contains("  Node [click]\n    Text \"Clicked 2\""));
    }
}
