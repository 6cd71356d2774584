/*
 * Suspend lambda that keeps, from a list of offers, only those whose custom flags contain
 * "only_for_me". invoke wraps the list in a fresh instance via create and runs invokeSuspend,
 * which copies matching offers into a new ArrayList in their original order.
 */
package app.business;

import fr.valtavik.fidelite.model.models.offers.Offer;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "fr.valtavik.fidelite.model.business.OffersBMImpl$onlyForMeOffers$1", f = "OffersBM.kt", l = {}, m = "invokeSuspend")
public final class OnlyForMeOffersFn extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;

    public OnlyForMeOffersFn(Continuation<? super OnlyForMeOffersFn> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        OnlyForMeOffersFn onlyForMeOffersFn = new OnlyForMeOffersFn((Continuation) continuation);
        onlyForMeOffersFn.input = value;
        return (Continuation<Unit>) (Continuation) onlyForMeOffersFn;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        return ((OnlyForMeOffersFn) (Object) create((List) list, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean matches;
        ResultKt.throwOnFailure(result);
        Iterable<Offer> iterable = (List) this.input;
        ArrayList filtered = new ArrayList();
        for (Object item : iterable) {
            // A null flags list counts as no match: flags ["x", "only_for_me"] keep the offer,
            // while null or ["x"] drop it.
            List<String> values = ((Offer) item).getCustom().getFlags();
            // The match is an exact, case-sensitive string comparison through List.contains.
            if (values != null && values.contains("only_for_me")) {
                matches = true;
            } else {
                matches = false;
            }
            if (matches) {
                filtered.add(item);
            }
        }
        // An empty input gives an empty list; the input list itself is never modified.
        return filtered;
    }
}
