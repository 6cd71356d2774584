/*
 * Suspend lambda with no parameter besides the continuation that fetches external loyalties for
 * the connected user. create copies the captured PaymentBMImpl into a new instance, and invoke
 * runs invokeSuspend on that copy, which asks the helper from getLyfSdkHelper for the loyalties of
 * the current user id.
 */
package app.business;

import fr.valtavik.fidelite.model.business.PaymentBMImpl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "fr.valtavik.fidelite.model.business.PaymentBMImpl$lyfExternalLoyalties$1", f = "PaymentBM.kt", l = {}, m = "invokeSuspend")
public final class LyfExternalLoyaltiesFn extends SuspendLambda implements Function1<Object, Object> {
    // Captured owner; every instance made by create shares this same reference.
    public final PaymentBMImpl owner;

    public LyfExternalLoyaltiesFn(PaymentBMImpl paymentBMImpl, Continuation<? super LyfExternalLoyaltiesFn> continuation) {
        // Arity 1 matches Function1: only the continuation is passed.
        super(1, (Continuation) continuation);
        this.owner = paymentBMImpl;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LyfExternalLoyaltiesFn(this.owner, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((LyfExternalLoyaltiesFn) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        PaymentBMImpl paymentBMImpl = this.owner;
        // The user id is read at call time, not at construction, so each invocation uses whatever
        // id the connected state reports then.
        return paymentBMImpl.getLyfSdkHelper().getExternalLoyalties(paymentBMImpl.getConnectedState().getUserId());
    }
}
