/*
 * Suspend lambda that picks the highlighted offers out of a Discounts value, keeps those passing
 * two OfferMapper rules, and returns them sorted by target priority, highest first. invoke builds
 * a new instance through create holding the Discounts in input, then runs invokeSuspend on it. The
 * filter keeps the input order, and sorting returns another new list, so the source collection is
 * left as it was.
 */
package app.business;

import fr.valtavik.fidelite.model.models.offers.Discounts;
import fr.valtavik.fidelite.model.models.offers.Offer;

import java.util.ArrayList;
import java.util.Comparator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.core.OfferMapper;

@DebugMetadata(c = "fr.valtavik.fidelite.model.business.OffersBMImpl$highlightOffers$1", f = "OffersBM.kt", l = {}, m = "invokeSuspend")
public final class HighlightOffersFn extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;

    public HighlightOffersFn(Continuation<? super HighlightOffersFn> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        HighlightOffersFn highlightOffersFn = new HighlightOffersFn((Continuation) continuation);
        highlightOffersFn.input = value;
        return (Continuation<Unit>) (Continuation) highlightOffersFn;
    }

    @Override
    public final Object invoke(Object discounts, Object continuation) {
        return ((HighlightOffersFn) (Object) create((Discounts) discounts, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Only the highlighted group of the offers is read; other groups are ignored.
        Iterable<Offer> iterable = ((Discounts) this.input).getOffers().getHighlighted();
        ArrayList filtered = new ArrayList();
        for (Object item : iterable) {
            Offer offer = (Offer) item;
            // An offer is kept only when both rules pass; && stops at the first failure, so
            // checkDisplayDatesRule is not called for an offer failing checkClippedRule.
            if (OfferMapper.checkClippedRule(offer) && OfferMapper.checkDisplayDatesRule(offer)) {
                filtered.add(item);
            }
        }
        // sortedWith is stable, so offers with equal priority keep their filtered order.
        return CollectionsKt.sortedWith(filtered, new OfferComparator());
    }

    // Orders offers by descending rank.
    public static final class OfferComparator<T> implements Comparator {
        @Override
        public final int compare(Object first, Object second) {
            // The arguments are swapped to sort descending: priorities 1, 5, 3 come out as 5, 3,
            // 1. compareValues ranks null below any value, so an offer with a null priority sorts
            // last.
            return ComparisonsKt.compareValues(((Offer) second).getTargetPriority(), ((Offer) first).getTargetPriority());
        }
    }
}
