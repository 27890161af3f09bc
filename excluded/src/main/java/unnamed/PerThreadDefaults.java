/*
 * Gives each thread its own lazily built value, chosen by branchId: 0 yields a UI dispatcher
 * context tied to the calling thread's looper, 1 a strict GMT date formatter, and any other id a
 * new Random.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

public final class PerThreadDefaults extends ThreadLocal {
    public final byte branchId;

    public PerThreadDefaults(byte b) {
        this.branchId = b;
    }

    @Override
    public final Object initialValue() {
        switch (this.branchId) {
            case 0: {
                // Per-thread UI dispatcher context, bound to this thread's looper
                Object companion = UiDispatcher.Companion;
                Choreographer choreographer = Choreographer.getInstance();
                // Looper.myLooper is null on a thread that never prepared a looper, and that case
                // takes the failure path.
                Looper looper = Looper.myLooper();
                ContextElement context;
                if (looper != null) {
                    Handler handler = SharedUtils.createAsyncHandler(looper);
                    UiDispatcher dispatcher = new UiDispatcher(choreographer, handler);
                    context = ContextUtils.plus(dispatcher, dispatcher.frameClock);
                } else {
                    StateChecks.fail("no Looper on this thread");
                    context = null;
                }
                return context;
            }
            case 1: {
                // RFC 1123 style date format
                Locale locale = Locale.US;
                DateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", locale);
                // Non-lenient parsing rejects out-of-range fields, such as a 32nd day, instead of
                // rolling them into the next month.
                dateFormat.setLenient(false);
                // The quoted GMT in the pattern is only literal text, so the time zone must be set
                // for the printed fields to really be GMT.
                dateFormat.setTimeZone(TimeZones.GMT);
                return dateFormat;
            }
            default:
                return new Random();
        }
    }
}
