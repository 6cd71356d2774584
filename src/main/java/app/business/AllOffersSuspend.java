/*
 * Builds the list of offers to show from a Discounts object. Its generic and highlighted offers
 * are joined and kept only when OfferMapper.checkDisplayDatesRule accepts them, then sorted by
 * target priority from highest to lowest. Each invoke call makes a fresh instance through create,
 * which stores the argument in L$0, and then runs invokeSuspend on it, so calls share no state.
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
@DebugMetadata(c = "fr.valtavik.fidelite.model.business.OffersBMImpl$allOffers$1", f = "OffersBM.kt", l = {}, m = "invokeSuspend")
public final class AllOffersSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the Discounts argument set by create; invokeSuspend casts it back, so any other type
    // fails with ClassCastException.
    public Object L$0;

    public AllOffersSuspend(Continuation<? super AllOffersSuspend> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object discountsRootObject, Object continuation) {
        return ((AllOffersSuspend) (Object) create(discountsRootObject, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> continuation) {
        AllOffersSuspend allOffersSuspend = new AllOffersSuspend((Continuation) continuation);
        allOffersSuspend.L$0 = obj;
        return (Continuation<kotlin.Unit>) (Continuation) allOffersSuspend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws only when obj is a failed Result; invoke passes Unit, which goes straight
        // through.
        ResultKt.throwOnFailure(obj);
        Discounts discounts = (Discounts) this.L$0;
        Collection highlighted = discounts.getOffers().getHighlighted();
        // Generic offers come before highlighted ones in the joined list, and sortedWith is
        // stable, so that order survives among offers of equal priority.
        List<Offer> allOffers = CollectionsKt.plus(discounts.getOffers().getGeneric(), highlighted);
        Collection destination$iv$iv = new ArrayList();
        for (Object element$iv$iv : allOffers) {
            Offer offer = (Offer) element$iv$iv;
            if (OfferMapper.checkDisplayDatesRule(offer)) {
                destination$iv$iv.add(element$iv$iv);
            }
        }
        List<Offer> list = (List) destination$iv$iv;
        // Example: priorities 1, 5, 3 come out as 5, 3, 1; compareValues ranks null below any
        // value and the arguments are swapped, so a null priority sorts last.
        List offers = CollectionsKt.sortedWith(list, new AllOffersComparator());
        return offers;
    }

    // Orders offers by descending priority
    public static final class AllOffersComparator<T> implements Comparator {
        @Override // java.util.Comparator
        public final int compare(Object t10, Object t2) {
            return ComparisonsKt.compareValues(((Offer) t2).getTargetPriority(), ((Offer) t10).getTargetPriority());
        }
    }
}
