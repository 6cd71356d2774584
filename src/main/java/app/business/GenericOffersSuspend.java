package app.business;

import app.core.OfferMapper;
import fr.valtavik.fidelite.model.models.offers.Discounts;
import fr.valtavik.fidelite.model.models.offers.Offer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/* compiled from: OffersBM.kt */
@in.e_2(c = "fr.valtavik.fidelite.model.business.OffersBMImpl$genericOffers$1", f = "OffersBM.kt", l = {}, m = "invokeSuspend")
public final class GenericOffersSuspend extends in.i_2 implements on.p_2 {
    public Object L$0;

    public GenericOffersSuspend(gn.d_2<? super GenericOffersSuspend> continuation) {
        super(2, (gn.d_2) continuation);
    }

    @Override
    public final Object invoke(Object discountsRootObject, Object continuation) {
        return ((GenericOffersSuspend) (Object) create(discountsRootObject, (gn.d_2) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final gn.d_2<kotlin.Unit> create(Object obj, gn.d_2<?> continuation) {
        GenericOffersSuspend genericOffersSuspend = new GenericOffersSuspend((gn.d_2) continuation);
        genericOffersSuspend.L$0 = obj;
        return (gn.d_2<kotlin.Unit>) (gn.d_2) genericOffersSuspend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        q8.a_2.c(obj);
        Iterable<Offer> generic = ((Discounts) this.L$0).offers.generic;
        Collection destination$iv$iv = new ArrayList();
        for (Object element$iv$iv : generic) {
            Offer offer = (Offer) element$iv$iv;
            // && short-circuits, so checkDisplayDatesRule runs only for offers that already pass
            // checkClippedRule.
            if (OfferMapper.checkClippedRule(offer) && OfferMapper.checkDisplayDatesRule(offer)) {
                destination$iv$iv.add(element$iv$iv);
            }
        }
        List<Offer> list = (List) destination$iv$iv;
        List offers = cn.t_2.a0(list, new GenericOffersComparator());
        return offers;
    }

    // Orders offers by descending priority
    public static final class GenericOffersComparator<T> implements Comparator {
        @Override // java.util.Comparator
        public final int compare(Object t10, Object t2) {
            // Reversed (t2, t10) arguments produce the descending order; swapping them would
            // reverse it.
            return f.a_2.f(((Offer) t2).priority, ((Offer) t10).priority);
        }
    }
}
