/*
 * Stand-in for the Compose runtime's ComposableLambda (the compiled calls match no served runtime):
 * a remembered composable lambda; invoking it composes its block in a group of its own key.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class ComposableLambda implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final int key;
    public Object block;

    public ComposableLambda(int key, Object block) {
        this.key = key;
        this.block = block;
    }

    /** rememberComposableLambda: one instance per slot, its block refreshed on every pass. */
    public static ComposableLambda remember(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof ComposableLambda)) {
            remembered = new ComposableLambda(key, block);
            composer.updateRememberedValue(remembered);
        }
        ((ComposableLambda) remembered).block = block;
        return (ComposableLambda) remembered;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Composer) composer).startReplaceGroup(key);
        Object result = ((Function2<Object, Object, Object>) block).invoke(composer, changed);
        ((Composer) composer).end(false);
        return result;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ((Composer) composer).startReplaceGroup(key);
        Object result = ((Function3<Object, Object, Object, Object>) block).invoke(scope, composer, changed);
        ((Composer) composer).end(false);
        return result;
    }
}
