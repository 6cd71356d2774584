/*
 * Searches the subscription offers of a Discounts value in order and returns the first one whose
 * isOfferNew is true, or null. invoke casts the argument, lets create build a new instance holding
 * it in input, and runs invokeSuspend on that instance.
 */
package app.business;

import fr.valtavik.fidelite.model.models.offers.Discounts;
import fr.valtavik.fidelite.model.models.offers.Offer;

import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Finds the first subscription offer that is still new, that is not seen yet.
 */
@DebugMetadata(c = "fr.valtavik.fidelite.model.business.OffersBMImpl$subscriptionOffer$1", f = "OffersBM.kt", l = {}, m = "invokeSuspend")
public final class SubscriptionOfferFn extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;

    public SubscriptionOfferFn(Continuation<? super SubscriptionOfferFn> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        SubscriptionOfferFn subscriptionOfferFn = new SubscriptionOfferFn((Continuation) continuation);
        subscriptionOfferFn.input = value;
        return (Continuation<Unit>) (Continuation) subscriptionOfferFn;
    }

    @Override
    public final Object invoke(Object discounts, Object continuation) {
        return ((SubscriptionOfferFn) (Object) create((Discounts) discounts, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object found;
        ResultKt.throwOnFailure(result);
        // Only the subscription group is searched, in its own iteration order.
        Iterator it = ((Discounts) this.input).getOffers().getSubscription().iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                // The loop stops at the first match: for offers [A not new, B new, C new] it
                // returns B and never checks C.
                if (((Offer) next).isOfferNew()) {
                    found = next;
                    break;
                }
            } else {
                // Reached when the list is empty or no offer is new.
                found = null;
                break;
            }
        }
        // The cast accepts null, so the caller gets either an Offer or null.
        return (Offer) found;
    }
}
