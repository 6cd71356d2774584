/*
 * Adapts one held object to three callbacks: as a success continuation it returns a completed task
 * holding the target, as a continuation it counts down the target latch, and as a consumer it
 * forwards a PaymentServiceResponse to ChallengeViewModel2.forwardHandleChallengeResult.
 */
package com.ei.mp.sdkv2.internal;

import app.functional.Consumer2;
import reports.ReportExecutors;
import tasks.Continuation;
import tasks.SuccessContinuation;
import tasks.Task;
import tasks.Tasks;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

public final class LatchCountdownListener implements Consumer2, Continuation, SuccessContinuation {
    public final Object target;

    @Override
    public final Task then(Object result) {
        // The incoming result is ignored; the task completes with the target cast to a_3 instead.
        com.google.firebase.remoteconfig.internal.a_2.a_3 response = (com.google.firebase.remoteconfig.internal.a_2.a_3) target;
        int[] table = com.google.firebase.remoteconfig.internal.a_2.j;
        return Tasks.forResult(response);
    }

    @Override
    public final Object then(Task task) {
        // The task's outcome is not inspected, so the latch is counted down whether the task
        // succeeded or failed.
        CountDownLatch latch = (CountDownLatch) target;
        ExecutorService executor = ReportExecutors.executorService;
        // Without this call, a thread waiting on the latch would wait until its own timeout, if it
        // has one.
        latch.countDown();
        return null;
    }

    public LatchCountdownListener(Object target) {
        this.target = target;
    }

    /**
     * Target must be a ChallengeViewModel2 and the argument a PaymentServiceResponse, or the casts
     * throw ClassCastException.
     */
    @Override
    public final void accept(Object object) { ChallengeViewModel2.forwardHandleChallengeResult((ChallengeViewModel2) target, (PaymentServiceResponse) object); }
}
