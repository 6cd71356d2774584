package app.business;

import app.core.OfferMapper;
import fr.valtavik.fidelite.model.models.offers.Discounts;
import fr.valtavik.fidelite.model.models.offers.Offer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/* compiled from: OffersBM.kt */
@in.e_2(c = "fr.valtavik.fidelite.model.business.OffersBMImpl$allOffers$1", f = "OffersBM.kt", l = {}, m = "invokeSuspend")
public final class AllOffersSuspend extends in.i_2 implements on.p_2 {
    public Object L$0;

    public AllOffersSuspend(gn.d_2<? super AllOffersSuspend> continuation) {
        super(2, (gn.d_2) continuation);
    }

    @Override
    public final Object invoke(Object discountsRootObject, Object continuation) {
        return ((AllOffersSuspend) (Object) create(discountsRootObject, (gn.d_2) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final gn.d_2<kotlin.Unit> create(Object obj, gn.d_2<?> continuation) {
        AllOffersSuspend allOffersSuspend = new AllOffersSuspend((gn.d_2) continuation);
        allOffersSuspend.L$0 = obj;
        return (gn.d_2<kotlin.Unit>) (gn.d_2) allOffersSuspend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        q8.a_2.c(obj);
        // L$0 is the Discounts given to create; invoke always builds a fresh instance, so each
        // call works on its own argument.
        Discounts discounts = (Discounts) this.L$0;
        Collection highlighted = discounts.offers.highlighted;
        List<Offer> allOffers = cn.t_2.S(discounts.offers.generic, highlighted);
        Collection destination$iv$iv = new ArrayList();
        // Filtering keeps source order; if no offer passes the dates rule, an empty list is sorted
        // and returned.
        for (Object element$iv$iv : allOffers) {
            Offer offer = (Offer) element$iv$iv;
            if (OfferMapper.checkDisplayDatesRule(offer)) {
                destination$iv$iv.add(element$iv$iv);
            }
        }
        List<Offer> list = (List) destination$iv$iv;
        List offers = cn.t_2.a0(list, new AllOffersComparator());
        return offers;
    }

    // Orders offers by descending priority
    public static final class AllOffersComparator<T> implements Comparator {
        @Override // java.util.Comparator
        public final int compare(Object t10, Object t2) {
            // Arguments are given as (t2, t10), which yields the descending order; swapping them
            // would reverse it.
            return f.a_2.f(((Offer) t2).priority, ((Offer) t10).priority);
        }
    }
}
