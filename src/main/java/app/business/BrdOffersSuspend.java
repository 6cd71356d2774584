/*
 * Builds the list of brd offers from a Discounts object. Offers from getBrd are kept when
 * OfferMapper.checkDisplayDatesRule accepts them, then sorted by a three-step comparator chain:
 * target priority from highest to lowest, then end date from earliest to latest, then key in
 * ascending order. invoke builds a fresh instance through create, which stores the Discounts in
 * L$0, and runs invokeSuspend once with Unit.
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
@DebugMetadata(c = "fr.valtavik.fidelite.model.business.OffersBMImpl$brdOffers$1", f = "OffersBM.kt", l = {}, m = "invokeSuspend")
public final class BrdOffersSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    // The Discounts argument stored by create and read once by invokeSuspend; any other type fails
    // on the cast.
    public Object L$0;

    public BrdOffersSuspend(Continuation<? super BrdOffersSuspend> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object discountsRootObject, Object continuation) {
        return ((BrdOffersSuspend) (Object) create(discountsRootObject, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> continuation) {
        BrdOffersSuspend brdOffersSuspend = new BrdOffersSuspend((Continuation) continuation);
        brdOffersSuspend.L$0 = obj;
        return (Continuation<kotlin.Unit>) (Continuation) brdOffersSuspend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws only if obj is a failed Result; invoke always passes Unit here.
        ResultKt.throwOnFailure(obj);
        Iterable<Offer> brdOffers = ((Discounts) this.L$0).getOffers().getBrd();
        Collection destination$iv$iv = new ArrayList();
        for (Object element$iv$iv : brdOffers) {
            Offer offer = (Offer) element$iv$iv;
            // Offers rejected by the display-date rule are dropped before sorting, so they never
            // reach the comparators.
            if (OfferMapper.checkDisplayDatesRule(offer)) {
                destination$iv$iv.add(element$iv$iv);
            }
        }
        List<Offer> list = (List) destination$iv$iv;
        // The comparators nest inside out: BrdOffersComparator decides first, the end date breaks
        // its ties, and the key breaks whatever ties remain.
        List offers = CollectionsKt.sortedWith(list, new BrdOffersThenBySortKeyComparator(new BrdOffersThenBySortOrderComparator(new BrdOffersComparator())));
        // sortedWith returns a new list and leaves the filtered list as it was.
        return offers;
    }

    // Orders offers by descending priority
    public static final class BrdOffersComparator<T> implements Comparator {
        @Override // java.util.Comparator
        public final int compare(Object t10, Object t2) {
            // The arguments are passed t2 first, so the higher priority sorts first: priorities 4
            // and 7 give the 7 offer, then the 4 offer.
            return ComparisonsKt.compareValues(((Offer) t2).getTargetPriority(), ((Offer) t10).getTargetPriority());
        }
    }

    // Outer link of the chain, consulting the key only when every earlier comparison returns 0.
    public static final class BrdOffersThenBySortKeyComparator<T> implements Comparator {
        /**
         * The wrapped end-date comparator, whose result decides unless it is 0.
         */
        public final Comparator $comparator;

        public BrdOffersThenBySortKeyComparator(BrdOffersThenBySortOrderComparator brdOffersThenBySortOrderComparator) {
            this.$comparator = brdOffersThenBySortOrderComparator;
        }

        @Override // java.util.Comparator
        public final int compare(Object t10, Object t2) {
            // A non-zero wrapped result always wins; only offers tied on both priority and
            // end date reach the key.
            int previousCompareResult = this.$comparator.compare(t10, t2);
            // Keys compare in natural ascending order, and compareValues puts a null key before
            // any non-null one.
            return previousCompareResult == 0 ? ComparisonsKt.compareValues(((Offer) t10).getKey(), ((Offer) t2).getKey()) : previousCompareResult;
        }
    }

    // Middle link of the chain, comparing the end date only when priorities tie.
    public static final class BrdOffersThenBySortOrderComparator<T> implements Comparator {
        /**
         * The wrapped priority comparator; its non-zero result is returned unchanged.
         */
        public final Comparator $comparator;

        public BrdOffersThenBySortOrderComparator(BrdOffersComparator brdOffersComparator) {
            this.$comparator = brdOffersComparator;
        }

        @Override // java.util.Comparator
        public final int compare(Object t10, Object t2) {
            int previousCompareResult = this.$comparator.compare(t10, t2);
            // Unlike priority, end dates are compared t10 first, so two priority-3 offers are
            // ordered earliest end date first, and a null end date goes before any set one.
            return previousCompareResult == 0 ? ComparisonsKt.compareValues(((Offer) t10).getDateEnd(), ((Offer) t2).getDateEnd()) : previousCompareResult;
        }
    }
}
