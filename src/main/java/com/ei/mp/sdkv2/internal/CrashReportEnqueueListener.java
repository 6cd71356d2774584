/*
 * Handles the result of a crash report enqueue task: on success it logs the report id, deletes the
 * report file and returns true; on failure it logs a warning with the task's exception and returns
 * false. As a consumer it passes a Disposable to ChallengeViewModel2.forwardMarkLoadingDone for
 * the view model held in target.
 */
package com.ei.mp.sdkv2.internal;

import android.util.Log;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c7_2;

import disposables.Disposable;
import app.functional.Consumer2;
import reports.SessionReport;
import tasks.Continuation;
import tasks.Task;

import java.io.File;

public final class CrashReportEnqueueListener implements Consumer2, Continuation {
    public final Object target;

    @Override
    public final Object then(Task task) {
        boolean enqueued;
        // Only a successful task may be asked for its result, so the SessionReport cast happens
        // inside this branch.
        if (task.isSuccessful()) {
            SessionReport report = (SessionReport) task.getResult();
            c7_2 logger = c7_2.a;
            logger.d("Crashlytics report successfully enqueued to DataTransport: " + report.getReportId());
            File file = report.getReportFile();
            // A failed deletion is logged but the report still counts as enqueued, because the
            // return value depends only on the task outcome.
            if (file.delete()) {
                logger.d("Deleted report file: " + file.getPath());
            } else {
                logger.m("Crashlytics could not delete report file: " + file.getPath(), null);
            }
            enqueued = true;
        } else {
            // The task's exception goes to the log as the throwable argument and is not rethrown.
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            enqueued = false;
        }
        // The boolean is boxed to Boolean because then returns Object.
        return enqueued;
    }

    public CrashReportEnqueueListener(Object target) {
        this.target = target;
    }

    /**
     * Here target must be a ChallengeViewModel2 and the argument a Disposable, or the casts throw
     * ClassCastException.
     */
    @Override
    public final void accept(Object o) {
        ChallengeViewModel2.forwardMarkLoadingDone((ChallengeViewModel2) target, (Disposable) o);
    }
}
