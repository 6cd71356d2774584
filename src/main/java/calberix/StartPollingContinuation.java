/*
 * Continuation for CalbeRixPayLandingScreen.startPolling. It holds the last result, a label and
 * screen state between suspensions. Resuming it re-enters startPolling, passing itself back as the
 * continuation.
 */
package calberix;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "fr.valtavik.fidelite.screens.calberix.payment.CalbeRixPayLandingScreen", f = "CalbeRixPayLandingScreen.kt", l = {278, 280, 281, 298, 299}, m = "startPolling")
public final class StartPollingContinuation extends ContinuationImpl {
    public Object result;
    public int labelIndex;
    public CalbeRixPayLandingScreen state;

    // Owning screen, set once in the constructor and handed back to startPolling on each resume.
    public final CalbeRixPayLandingScreen this$0;

    public StartPollingContinuation(CalbeRixPayLandingScreen screen, Continuation<? super StartPollingContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = screen;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit keeps the lower label bits intact, so startPolling receives a
        // negative label whenever it is resumed through this method.
        this.labelIndex = (this.labelIndex | Integer.MIN_VALUE);
        return CalbeRixPayLandingScreen.startPolling(this.this$0, this);
    }
}
