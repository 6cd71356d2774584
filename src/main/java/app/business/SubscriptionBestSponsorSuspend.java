package app.business;

import fr.valtavik.fidelite.model.CasinoException;
import fr.valtavik.fidelite.model.network.models.subscription.PriceTableResponse;
import payment.SubscriptionBestSponsor;

import java.util.List;

/* compiled from: SubscriptionBM.kt */
@in.e_2(c = "fr.valtavik.fidelite.model.business.SubscriptionBMImpl$subscriptionBestSponsor$1", f = "SubscriptionBM.kt", l = {}, m = "invokeSuspend")
public final class SubscriptionBestSponsorSuspend extends in.i_2 implements on.p_2 {
    public Object L$0;

    public SubscriptionBestSponsorSuspend(gn.d_2<? super SubscriptionBestSponsorSuspend> continuation) {
        super(2, (gn.d_2) continuation);
    }

    @Override
    public final Object invoke(Object priceTableResponse, Object continuation) {
        return ((SubscriptionBestSponsorSuspend) (Object) create(priceTableResponse, (gn.d_2) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final gn.d_2<kotlin.Unit> create(Object obj, gn.d_2<?> continuation) {
        SubscriptionBestSponsorSuspend subscriptionBestSponsorSuspend = new SubscriptionBestSponsorSuspend((gn.d_2) continuation);
        subscriptionBestSponsorSuspend.L$0 = obj;
        return (gn.d_2<kotlin.Unit>) (gn.d_2) subscriptionBestSponsorSuspend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            q8.a_2.c(obj);
            PriceTableResponse priceTableResponse = (PriceTableResponse) this.L$0;
            PriceTableResponse.Sponsor it2 = priceTableResponse.bestSponsor;
            if (it2 == null) {
                String message = "best_sponsor is mandatory but currently null !!";
                throw new CasinoException(message, null);
            }
            String benefitSponsor = it2.benefitSponsor;
            List list = it2.subscriptionList;
            // benefitSponsee goes first and benefitSponsor second; keep that order if the
            // constructor changes.
            SubscriptionBestSponsor subscriptionBestSponsor = new SubscriptionBestSponsor(it2.benefitSponsee, benefitSponsor, list);
            return subscriptionBestSponsor;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
