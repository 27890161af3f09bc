/*
 * Single-method function whose behaviour is picked by the kind byte given at construction, with
 * the long arg fed to whichever branch runs. Kind 0 draws an arc inset by half of a packed
 * dimension, kind 1 runs a pending function with arg and passes the outcome to a callback, kind 3
 * puts arg into an eq2 handed to the receiver, and kind 8 draws through w21.s, mirrored for
 * right-to-left layouts.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Map;

public final class FunctionBlock implements ft0 {
    public final byte kind;
    public final long arg;

    public FunctionBlock(long arg, byte kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.kind) {
        case 0: {
            iq scope = (iq) obj;
            // The high 32 bits of the packed value hold a float, and halving it gives the inset:
            // 20.0 becomes 10.0.
            float inset = Float.intBitsToFloat((int)(scope.l.d() >> 32)) / 2.0f;
            d9 outline = th.q(scope, inset);
            Vec arc = new Vec(5, this.arg);
            return scope.a(new DrawArc(inset, outline, arc, (byte) 0));
        }
        case 1: {
            wo pending = (wo)obj;
            ft0 function = pending.b;
            if (function != null) {
                fr callback = pending.a;
                if (callback != null) {
                    Object result;
                    try {
                        result = function.b(this.arg);
                    }
                    catch (Throwable error) {
                        // A throwable from the function is wrapped instead of propagating, so the
                        // callback is still called.
                        result = new vj2(error);
                    }
                    callback.h(result);
                }
            }
            return fd3.a;
        }
        case 3: {
            final vq2 receiver = (vq2)obj;
            receiver.a(fq2.a, new eq2(nx0.Cursor, this.arg, dq2.Middle, true));
            return fd3.a;
        }
        case 8: {
            final cg0 scope = (cg0)obj;
            final long arg = this.arg;
            // The low 32 bits hold a float. boxSize is the smaller of A(4.0f) and that float: with
            // 10.0 and A(4.0f)=8.0, boxSize is 8.0 and computed is (10-8)/2=1.0. offset keeps that
            // 1.0 unless it exceeds A(6.0f).
            final float boxSize = Math.min(scope.A(4.0f), Float.intBitsToFloat((int)(scope.d() & 0xFFFFFFFFL)));
            final float iconSize = scope.A(6.0f);
            final float computed = (Float.intBitsToFloat((int)(scope.d() & 0xFFFFFFFFL)) - boxSize) / 2.0f;
            final float offset = (computed > iconSize) ? iconSize : computed;
            if (scope.getLayoutDirection() == hb1.Rtl) {
                final long pivot = scope.b0();
                final d82 drawContext = scope.E();
                final long previousSize = drawContext.C();
                drawContext.s().l();
                try {
                    // mirror horizontally for right-to-left layouts
                    ((b3) drawContext.m).J(-1.0f, 1.0f, pivot);
                    w21.s(scope, arg, boxSize, offset);
                }
                finally {
                    // previousSize is handed back in finally, so this step runs even when the
                    // mirrored draw throws.
                    bo0.r(drawContext, previousSize);
                }
            }
            else {
                w21.s(scope, arg, boxSize, offset);
            }
            return fd3.a;
        }
        }
    }
}
