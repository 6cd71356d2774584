/*
 * Copies a finished task's outcome into the held TaskCompletionSource: its result on success or
 * its exception on failure. As a consumer it passes a Throwable to
 * ChallengeViewModel2.forwardTechnicalError for the view model held in target.
 */
package com.ei.mp.sdkv2.internal;

import app.functional.Consumer2;
import reports.ReportExecutors;
import tasks.Continuation;
import tasks.Task;
import tasks.TaskCompletionSource;

import java.util.Objects;

import java.util.concurrent.ExecutorService;

public final class TaskResultForwarder implements Consumer2, Continuation {

    public final Object target;

    @Override
    public final Object then(Task task) {
        final TaskCompletionSource source = (TaskCompletionSource) target;
        ExecutorService executor = ReportExecutors.executorService;
        // Only a successful task may be asked for its result; the failure branch reads the
        // exception instead.
        if (task.isSuccessful()) {
            source.setResult(task.getResult());
        } else {
            Exception exception = task.getException();
            // A failed task must carry an exception; if it is null, NullPointerException is thrown
            // here and the source is left unfinished.
            Objects.requireNonNull(exception);
            source.setException(exception);
        }
        // The continuation's own result is null; callers get the outcome through the completion
        // source's task.
        return null;
    }

    public TaskResultForwarder(Object target) {
        this.target = target;
    }

    @Override
    public final void accept(Object object) { ChallengeViewModel2.forwardTechnicalError((ChallengeViewModel2) target, (Throwable) object); }

}
