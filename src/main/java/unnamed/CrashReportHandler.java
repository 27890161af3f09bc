/*
 * Uncaught-exception handler that writes a crash report to last_crash.txt in the app's files
 * directory, then passes the exception to the wrapped default handler when one was given. The
 * report has a header line with the app label, the Android release and the device model, then a
 * blank line, then the stack trace. Any failure while building or writing the report is swallowed.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.tivanta.app.TivantaApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;

public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final TivantaApp app;

    public CrashReportHandler(TivantaApp app, Thread.UncaughtExceptionHandler defaultHandler) {
        this.app = app;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        Context context = this.app;
        try {
            // new FileOutputStream(file) truncates the file, so only the most recent crash is
            // kept.
            File file = new File(context.getFilesDir(), "last_crash.txt");
            String release = Build.VERSION.RELEASE;
            String model = Build.MODEL;
            StringWriter writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer);
            throwable.printStackTrace(printWriter);
            printWriter.flush();
            String trace = writer.toString();
            // The stack trace is capped at 6000 characters to keep the report bounded.
            String report = "Lumivo 0.7.3 \u00b7 Android " + release + " \u00b7 " + model + "\n\n" + kotlin.text.StringsKt.take(trace, 6000);
            Charset charset = kotlin.text.Charsets.UTF_8;
            FileOutputStream stream = new FileOutputStream(file);
            try {
                stream.write(report.getBytes(charset));
            } catch (Throwable e) {
                // On a failed write, closeFinally closes the stream and attaches any close failure
                // to e as suppressed; e then reaches the outer catch.
                kotlin.io.CloseableKt.closeFinally(stream, e);
                throw e;
            }
            stream.close();
        } catch (Throwable ignored) {
            // Writing the report is best effort; the default handler still runs.
        }
        // This runs outside the try/catch, so an exception thrown by the default handler
        // propagates instead of being swallowed.
        Thread.UncaughtExceptionHandler defaultHandler = this.defaultHandler;
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
