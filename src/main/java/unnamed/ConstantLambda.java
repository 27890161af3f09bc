package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** TvComponents' constant lambdas: kind 23 is the TV-mode local's default (false), kind 24 a click that does nothing. */
public final class ConstantLambda implements Function0 {
    public final byte kind;

    public ConstantLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 23 ? Boolean.FALSE : Unit.INSTANCE;
    }
}
