package com.tivanta.app;

import android.app.Application;

import unnamed.CrashReportHandler;

/** The application: installs the crash reporter in front of the previous uncaught-exception handler. */
public final class TivantaApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Thread.setDefaultUncaughtExceptionHandler(
                new CrashReportHandler(this, Thread.getDefaultUncaughtExceptionHandler()));
    }
}
