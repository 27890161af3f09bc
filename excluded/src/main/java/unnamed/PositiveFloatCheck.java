/*
 * A two-argument suspend lambda that answers whether a number, read as a float, is greater than
 * zero; invoke builds a fresh instance holding the value and runs it at once.
 */
package unnamed;

public final class PositiveFloatCheck extends SuspendLambda implements Binary {
    public float threshold;

    public PositiveFloatCheck(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        PositiveFloatCheck positiveFloatCheck = new PositiveFloatCheck(2, continuation);
        positiveFloatCheck.threshold = ((Number) value).floatValue();
        return positiveFloatCheck;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        float floatValue = ((Number) value).floatValue();
        return ((PositiveFloatCheck) create((Continuation) continuation, floatValue)).invokeSuspend(Unit.value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any failure carried in result is handled first; after that, 1.5 gives true, while 0.0,
        // -3 and NaN give false.
        MathUtils.throwOnFailure(result);
        return Boolean.valueOf(this.threshold > 0.0f);
    }
}
