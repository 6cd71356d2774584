/*
 * Filters the generic offers of a Discounts object and sorts them by target priority from highest
 * to lowest. An offer stays only when both OfferMapper.checkClippedRule and checkDisplayDatesRule
 * accept it. invoke builds a fresh instance through create, storing the Discounts in L$0, then
 * runs invokeSuspend once with Unit, so calls share nothing.
 */
package app.business;

import app.core.OfferMapper;
import fr.valtavik.fidelite.model.models.offers.Discounts;
import fr.valtavik.fidelite.model.models.offers.Offer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/* compiled from: OffersBM.kt */
@DebugMetadata(c = "fr.valtavik.fidelite.model.business.OffersBMImpl$genericOffers$1", f = "OffersBM.kt", l = {}, m = "invokeSuspend")
public final class GenericOffersSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    // The Discounts argument; invokeSuspend reads only its generic offers.
    public Object L$0;

    public GenericOffersSuspend(Continuation<? super GenericOffersSuspend> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object discountsRootObject, Object continuation) {
        return ((GenericOffersSuspend) (Object) create(discountsRootObject, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> continuation) {
        GenericOffersSuspend genericOffersSuspend = new GenericOffersSuspend((Continuation) continuation);
        genericOffersSuspend.L$0 = obj;
        return (Continuation<kotlin.Unit>) (Continuation) genericOffersSuspend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws only if obj is a failed Result; invoke passes Unit.
        ResultKt.throwOnFailure(obj);
        Iterable<Offer> generic = ((Discounts) this.L$0).getOffers().getGeneric();
        Collection destination$iv$iv = new ArrayList();
        for (Object element$iv$iv : generic) {
            Offer offer = (Offer) element$iv$iv;
            // && short-circuits, so checkDisplayDatesRule runs only for offers that pass
            // checkClippedRule, and both must be true to keep the offer.
            if (OfferMapper.checkClippedRule(offer) && OfferMapper.checkDisplayDatesRule(offer)) {
                destination$iv$iv.add(element$iv$iv);
            }
        }
        List<Offer> list = (List) destination$iv$iv;
        // sortedWith is stable, so offers of equal priority keep their getGeneric order:
        // priorities [2, 9, 2] come out as [9, 2, 2] with the two 2s not swapped.
        List offers = CollectionsKt.sortedWith(list, new GenericOffersComparator());
        return offers;
    }

    // Orders offers by descending priority
    public static final class GenericOffersComparator<T> implements Comparator {
        @Override // java.util.Comparator
        public final int compare(Object t10, Object t2) {
            return ComparisonsKt.compareValues(((Offer) t2).getTargetPriority(), ((Offer) t10).getTargetPriority());
        }
    }
}
