package app.business;

import app.core.OfferMapper;
import fr.valtavik.fidelite.model.models.offers.Discounts;
import fr.valtavik.fidelite.model.models.offers.Offer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/* compiled from: OffersBM.kt */
@in.e_2(c = "fr.valtavik.fidelite.model.business.OffersBMImpl$brdOffers$1", f = "OffersBM.kt", l = {}, m = "invokeSuspend")
public final class BrdOffersSuspend extends in.i_2 implements on.p_2 {
    public Object L$0;

    public BrdOffersSuspend(gn.d_2<? super BrdOffersSuspend> continuation) {
        super(2, (gn.d_2) continuation);
    }

    @Override
    public final Object invoke(Object discountsRootObject, Object continuation) {
        return ((BrdOffersSuspend) (Object) create(discountsRootObject, (gn.d_2) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final gn.d_2<kotlin.Unit> create(Object obj, gn.d_2<?> continuation) {
        BrdOffersSuspend brdOffersSuspend = new BrdOffersSuspend((gn.d_2) continuation);
        brdOffersSuspend.L$0 = obj;
        return (gn.d_2<kotlin.Unit>) (gn.d_2) brdOffersSuspend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        q8.a_2.c(obj);
        Iterable<Offer> brdOffers = ((Discounts) this.L$0).offers.brd;
        Collection destination$iv$iv = new ArrayList();
        for (Object element$iv$iv : brdOffers) {
            Offer offer = (Offer) element$iv$iv;
            if (OfferMapper.checkDisplayDatesRule(offer)) {
                destination$iv$iv.add(element$iv$iv);
            }
        }
        List<Offer> list = (List) destination$iv$iv;
        // The comparators nest inside out: BrdOffersComparator decides first, sortOrder breaks its
        // ties, and sortKey breaks whatever ties remain.
        List offers = cn.t_2.a0(list, new BrdOffersThenBySortKeyComparator(new BrdOffersThenBySortOrderComparator(new BrdOffersComparator())));
        return offers;
    }

    // Orders offers by descending priority
    public static final class BrdOffersComparator<T> implements Comparator {
        @Override // java.util.Comparator
        public final int compare(Object t10, Object t2) {
            // Reversed (t2, t10) arguments give the descending priority; the tie-breakers below
            // use (t10, t2), so they order the other way.
            return f.a_2.f(((Offer) t2).priority, ((Offer) t10).priority);
        }
    }

    // Outer link of the chain, consulting sortKey only when every earlier comparison returns 0.
    public static final class BrdOffersThenBySortKeyComparator<T> implements Comparator {
        public final Comparator $comparator;

        public BrdOffersThenBySortKeyComparator(BrdOffersThenBySortOrderComparator brdOffersThenBySortOrderComparator) {
            this.$comparator = brdOffersThenBySortOrderComparator;
        }

        @Override // java.util.Comparator
        public final int compare(Object t10, Object t2) {
            // A non-zero wrapped result always wins; only offers tied on both priority and
            // sortOrder reach sortKey.
            int previousCompareResult = this.$comparator.compare(t10, t2);
            return previousCompareResult == 0 ? f.a_2.f(((Offer) t10).sortKey, ((Offer) t2).sortKey) : previousCompareResult;
        }
    }

    // Middle link of the chain, comparing sortOrder only when priorities tie.
    public static final class BrdOffersThenBySortOrderComparator<T> implements Comparator {
        public final Comparator $comparator;

        public BrdOffersThenBySortOrderComparator(BrdOffersComparator brdOffersComparator) {
            this.$comparator = brdOffersComparator;
        }

        @Override // java.util.Comparator
        public final int compare(Object t10, Object t2) {
            int previousCompareResult = this.$comparator.compare(t10, t2);
            return previousCompareResult == 0 ? f.a_2.f(((Offer) t10).sortOrder, ((Offer) t2).sortOrder) : previousCompareResult;
        }
    }
}
