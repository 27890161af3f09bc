/*
 * Checks that the Application subclass resolves its strings, including the counts format, and that
 * its crash handler writes a report file and then hands the same throwable to the handler
 * installed before it.
 */
package com.tivanta.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TivantaAppTest {
    /**
     * Captured at construction and restored after each test, since onCreate installs a handler on
     * top of whatever default is set.
     */
    private final Thread.UncaughtExceptionHandler saved = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restore() {
        Thread.setDefaultUncaughtExceptionHandler(saved);
    }

    @Test
    public void appStartsAndShowsItsStrings() {
        TivantaApp app = (TivantaApp) RuntimeEnvironment.getApplication();
        assertEquals("Who's watching?", app.getString(R.string.who_is_watching));
        assertEquals("1 channels · 2 movies · 3 series", app.getString(R.string.playlist_counts, 1, 2, 3));
    }

    @Test
    public void uncaughtExceptionWritesReportThenReachesPreviousHandler() throws Exception {
        TivantaApp app = (TivantaApp) RuntimeEnvironment.getApplication();
        Throwable[] seen = new Throwable[1];
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> seen[0] = error);
        // Robolectric has already created the app; calling onCreate again makes its handler wrap
        // the recording lambda as the previous one.
        app.onCreate();
        RuntimeException crash = new RuntimeException("boom");
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);

        assertSame(crash, seen[0]);
        String report = new String(Files.readAllBytes(new File(app.getFilesDir(), "last_crash.txt").toPath()),
                StandardCharsets.UTF_8);
        assertTrue(report, report.contains("java.lang.RuntimeException: boom"));
        // The report holds the stack trace, whose frames include this test class.
        assertTrue(report, report.contains("TivantaAppTest"));
    }
}
