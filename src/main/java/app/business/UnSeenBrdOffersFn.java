/*
 * Suspend lambda that filters offers against a set of ids. The input Pair carries the offer list
 * first and the id set second; invoke wraps it in a new instance via create, and invokeSuspend
 * returns a new list of the offers whose id is absent from the set, in their original order.
 */
package app.business;

import fr.valtavik.fidelite.model.models.offers.Offer;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "fr.valtavik.fidelite.model.business.OffersBMImpl$unSeenBrdOffers$1", f = "OffersBM.kt", l = {}, m = "invokeSuspend")
public final class UnSeenBrdOffersFn extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;

    public UnSeenBrdOffersFn(Continuation<? super UnSeenBrdOffersFn> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        UnSeenBrdOffersFn unSeenBrdOffersFn = new UnSeenBrdOffersFn((Continuation) continuation);
        unSeenBrdOffersFn.input = value;
        return (Continuation<Unit>) (Continuation) unSeenBrdOffersFn;
    }

    @Override
    public final Object invoke(Object pair, Object continuation) {
        return ((UnSeenBrdOffersFn) (Object) create((Pair) pair, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Pair pair = (Pair) this.input;
        List list = (List) pair.getFirst();
        // The first element must be a List and the second a Set, or these casts throw
        // ClassCastException.
        Set set = (Set) pair.getSecond();
        Iterable<Offer> iterable = list;
        ArrayList filtered = new ArrayList();
        for (Object item : iterable) {
            // Offers with ids 1, 2, 3 and the set {2} give [1, 3]; an empty set keeps every offer.
            if (!set.contains(((Offer) item).getId())) {
                filtered.add(item);
            }
        }
        return filtered;
    }
}
