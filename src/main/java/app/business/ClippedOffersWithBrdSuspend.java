package app.business;

import fr.valtavik.fidelite.model.models.offers.Offer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/* compiled from: OffersBM.kt */
@in.e_2(c = "fr.valtavik.fidelite.model.business.OffersBMImpl$clippedOffersWithBrd$1", f = "OffersBM.kt", l = {}, m = "invokeSuspend")
public final class ClippedOffersWithBrdSuspend extends in.i_2 implements on.p_2 {
    public Object L$0;

    public ClippedOffersWithBrdSuspend(gn.d_2<? super ClippedOffersWithBrdSuspend> continuation) {
        super(2, (gn.d_2) continuation);
    }

    @Override
    public final Object invoke(Object combine, Object continuation) {
        return ((ClippedOffersWithBrdSuspend) (Object) create(combine, (gn.d_2) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final gn.d_2<kotlin.Unit> create(Object obj, gn.d_2<?> continuation) {
        ClippedOffersWithBrdSuspend clippedOffersWithBrdSuspend = new ClippedOffersWithBrdSuspend((gn.d_2) continuation);
        clippedOffersWithBrdSuspend.L$0 = obj;
        return (gn.d_2<kotlin.Unit>) (gn.d_2) clippedOffersWithBrdSuspend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        q8.a_2.c(obj);
        // L$0 is the pair handed to create; pair.a and pair.b are read as the two offer sources.
        kotlin.Pair pair = (kotlin.Pair) this.L$0;
        Collection first = (Collection) pair.a;
        Collection clippedOffers = new ArrayList();
        for (Object element$iv$iv : (Iterable) pair.b) {
            Offer offer = (Offer) element$iv$iv;
            if (offer.clipped) {
                clippedOffers.add(element$iv$iv);
            }
        }
        List<Offer> allOffers = cn.t_2.S(clippedOffers, first);
        Collection destination$iv$iv = new ArrayList();
        for (Object element$iv$iv : allOffers) {
            Offer offer = (Offer) element$iv$iv;
            // Offers of type N, L, J or K are dropped; any other type is kept, and source order is
            // preserved.
            if (!aa.l2_2.f(new String[]{"N", "L", "J", "K"}).contains(offer.type)) {
                destination$iv$iv.add(element$iv$iv);
            }
        }
        return (List) destination$iv$iv;
    }
}
