/*
 * Suspend lambda that extracts the short text from a PriceTableResponse. invoke casts the argument
 * and has create build a new instance holding it in input; invokeSuspend on that instance returns
 * the text, substituting an empty string for null.
 */
package app.business;

import fr.valtavik.fidelite.model.network.models.subscription.PriceTableResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "fr.valtavik.fidelite.model.business.SubscriptionBMImpl$subscriptionShortText$1", f = "SubscriptionBM.kt", l = {}, m = "invokeSuspend")
public final class SubscriptionShortTextFn extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;

    public SubscriptionShortTextFn(Continuation<? super SubscriptionShortTextFn> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        SubscriptionShortTextFn subscriptionShortTextFn = new SubscriptionShortTextFn((Continuation) continuation);
        subscriptionShortTextFn.input = value;
        return (Continuation<Unit>) (Continuation) subscriptionShortTextFn;
    }

    @Override
    public final Object invoke(Object priceTableResponse, Object continuation) {
        return ((SubscriptionShortTextFn) (Object) create((PriceTableResponse) priceTableResponse, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Throws the carried exception if result is a failed Result; invoke always passes Unit.
        ResultKt.throwOnFailure(result);
        String text = ((PriceTableResponse) this.input).getText_short();
        // Callers always receive a non-null String: a null short text becomes the empty string,
        // any other value is returned unchanged.
        return text == null ? "" : text;
    }
}
