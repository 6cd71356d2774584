package app.business;

import fr.valtavik.fidelite.model.models.offers.Offer;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/* compiled from: OffersBM.kt */
@in.e_2(c = "fr.valtavik.fidelite.model.business.OffersBMImpl$genericAndHighlightFilterdOffers$1", f = "OffersBM.kt", l = {}, m = "invokeSuspend")
public final class GenericAndHighlightOffersSuspend extends in.i_2 implements on.p_2 {
    public Object L$0;

    public GenericAndHighlightOffersSuspend(gn.d_2<? super GenericAndHighlightOffersSuspend> continuation) {
        super(2, (gn.d_2) continuation);
    }

    @Override
    public final Object invoke(Object combine, Object continuation) {
        return ((GenericAndHighlightOffersSuspend) (Object) create(combine, (gn.d_2) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final gn.d_2<kotlin.Unit> create(Object obj, gn.d_2<?> continuation) {
        GenericAndHighlightOffersSuspend genericAndHighlightOffersSuspend = new GenericAndHighlightOffersSuspend((gn.d_2) continuation);
        genericAndHighlightOffersSuspend.L$0 = obj;
        return (gn.d_2<kotlin.Unit>) (gn.d_2) genericAndHighlightOffersSuspend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        q8.a_2.c(obj);
        // L$0 is the pair given to create; its b side is passed first and its a side second.
        kotlin.Pair pair = (kotlin.Pair) this.L$0;
        List offers = cn.t_2.a0(cn.t_2.S((Iterable) pair.b, (Collection) pair.a), new GenericAndHighlightOffersComparator());
        return offers;
    }

    // Orders offers by descending priority
    public static final class GenericAndHighlightOffersComparator<T> implements Comparator {
        @Override // java.util.Comparator
        public final int compare(Object t10, Object t2) {
            // Arguments are given as (t2, t10), which gives the descending order; swapping them
            // reverses it.
            return f.a_2.f(((Offer) t2).priority, ((Offer) t10).priority);
        }
    }
}
