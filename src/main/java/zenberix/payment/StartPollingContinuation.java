/*
 * Saved state for a suspended startPolling call of ZenbeRixPaymentScreen. Its fields keep values
 * across suspension points. Resuming stores the incoming result and re-enters the static
 * pollPaymentStatus with this same continuation.
 */
package zenberix.payment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation state for the suspending startPolling call of {@link ZenbeRixPaymentScreen}.
 */
@DebugMetadata(
        c = "fr.valtavik.fidelite.screens.zenberix.payment.ZenbeRixPaymentScreen",
        f = "ZenbeRixPaymentScreen.kt",
        l = {295, 296, 298, 299, 320},
        m = "startPolling"
)
public final class StartPollingContinuation extends ContinuationImpl {
    public final ZenbeRixPaymentScreen owner;
    public ZenbeRixPaymentScreen pollingState;
    public Object result;
    public String token;
    public int signState;

    public StartPollingContinuation(ZenbeRixPaymentScreen screen, Continuation<? super StartPollingContinuation> cont) {
        super((Continuation) cont);
        this.owner = screen;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of the label marks a resumed call, so the callee reuses this object
        // instead of creating a new one.
        signState |= Integer.MIN_VALUE;
        return ZenbeRixPaymentScreen.pollPaymentStatus(owner, this);
    }
}
