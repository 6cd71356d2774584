/*
 * Turns a PriceTableResponse into a SubscriptionBestSponsor by reading its best_sponsor entry, and
 * fails with a CasinoException when that entry is null. invoke makes a fresh instance through
 * create, which stores the response in L$0, and runs invokeSuspend once with Unit. Every throwable
 * raised inside invokeSuspend leaves it unchanged through sneakyThrow.
 */
package app.business;

import fr.valtavik.fidelite.model.CasinoException;
import fr.valtavik.fidelite.model.network.models.subscription.PriceTableResponse;
import payment.SubscriptionBestSponsor;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/* compiled from: SubscriptionBM.kt */
@DebugMetadata(c = "fr.valtavik.fidelite.model.business.SubscriptionBMImpl$subscriptionBestSponsor$1", f = "SubscriptionBM.kt", l = {}, m = "invokeSuspend")
public final class SubscriptionBestSponsorSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    // The PriceTableResponse argument; a different type fails on the cast inside the try and is
    // rethrown as is.
    public Object L$0;

    public SubscriptionBestSponsorSuspend(Continuation<? super SubscriptionBestSponsorSuspend> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object priceTableResponse, Object continuation) {
        return ((SubscriptionBestSponsorSuspend) (Object) create(priceTableResponse, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SubscriptionBestSponsorSuspend subscriptionBestSponsorSuspend = new SubscriptionBestSponsorSuspend((Continuation) continuation);
        subscriptionBestSponsorSuspend.L$0 = obj;
        return (Continuation<Unit>) (Continuation) subscriptionBestSponsorSuspend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            PriceTableResponse priceTableResponse = (PriceTableResponse) this.L$0;
            PriceTableResponse.Sponsor it2 = priceTableResponse.getBest_sponsor();
            if (it2 == null) {
                String message = "best_sponsor is mandatory but currently null !!";
                // The exception carries a null cause; it is caught below and rethrown unchanged,
                // not wrapped.
                throw new CasinoException(message, null);
            }
            String benefitSponsor = it2.getBenefit_sponsor();
            List list = it2.getSubscription_list();
            // The argument order is subscription list, sponsee benefit, sponsor benefit, which
            // differs from the order the values are read above.
            SubscriptionBestSponsor subscriptionBestSponsor = new SubscriptionBestSponsor(list, it2.getBenefit_sponsee(), benefitSponsor);
            return subscriptionBestSponsor;
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally; the throw in front only tells Java this path
            // cannot complete.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
