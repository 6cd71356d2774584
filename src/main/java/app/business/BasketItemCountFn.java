/*
 * Suspend lambda that turns a GetBasketResponse into its total item count, or 0 when no count is
 * present. invoke casts the response and has create build a fresh instance holding it in input,
 * then runs invokeSuspend on that new instance, so the instance invoke is called on is never
 * changed and can be reused.
 */
package app.business;

import fr.valtavik.fidelite.model.network.models.calberix.GetBasketResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "fr.valtavik.fidelite.model.business.CalbeRixSessionBMImpl$getBasketItemCount$1", f = "CalbeRixSessionBM.kt", l = {}, m = "invokeSuspend")
public final class BasketItemCountFn extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;

    public BasketItemCountFn(Continuation<? super BasketItemCountFn> continuation) {
        // Arity 2 matches Function2: the response plus the continuation.
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        BasketItemCountFn basketItemCountFn = new BasketItemCountFn((Continuation) continuation);
        basketItemCountFn.input = value;
        return (Continuation<Unit>) (Continuation) basketItemCountFn;
    }

    @Override
    public final Object invoke(Object getBasketResponse, Object continuation) {
        return ((BasketItemCountFn) (Object) create((GetBasketResponse) getBasketResponse, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Throws the carried exception if result is a failed Result; invoke itself always passes
        // Unit.
        ResultKt.throwOnFailure(result);
        GetBasketResponse.Content content = ((GetBasketResponse) this.input).getContent();
        // A missing content or a missing total quantity both leave num null, which becomes 0 on
        // return; a quantity of 3 returns 3.
        Integer num = content != null ? content.getTotalQuantity() : null;
        return new Integer(num != null ? num.intValue() : 0);
    }
}
