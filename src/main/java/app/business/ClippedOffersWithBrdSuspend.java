/*
 * Merges the two offer collections carried by a kotlin.Pair into one list. From the second
 * collection only offers whose getClipped is true are kept, and the whole first collection is
 * appended after them. Any offer whose type is one of four fixed codes is then removed. The result
 * keeps that insertion order unsorted, and create stores the pair in L$0 for each fresh instance.
 */
package app.business;

import fr.valtavik.fidelite.model.models.offers.Offer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/* compiled from: OffersBM.kt */
@DebugMetadata(c = "fr.valtavik.fidelite.model.business.OffersBMImpl$clippedOffersWithBrd$1", f = "OffersBM.kt", l = {}, m = "invokeSuspend")
public final class ClippedOffersWithBrdSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the Pair passed to invoke; invokeSuspend casts it, so any other argument type fails
    // there.
    public Object L$0;

    public ClippedOffersWithBrdSuspend(Continuation<? super ClippedOffersWithBrdSuspend> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object combine, Object continuation) {
        return ((ClippedOffersWithBrdSuspend) (Object) create(combine, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> continuation) {
        ClippedOffersWithBrdSuspend clippedOffersWithBrdSuspend = new ClippedOffersWithBrdSuspend((Continuation) continuation);
        clippedOffersWithBrdSuspend.L$0 = obj;
        return (Continuation<kotlin.Unit>) (Continuation) clippedOffersWithBrdSuspend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // L$0 is the pair handed to create; its first and second values are read as the two offer sources.
        kotlin.Pair pair = (kotlin.Pair) this.L$0;
        Collection first = (Collection) pair.getFirst();
        Collection clippedOffers = new ArrayList();
        for (Object element$iv$iv : (Iterable) pair.getSecond()) {
            Offer offer = (Offer) element$iv$iv;
            if (offer.getClipped()) {
                clippedOffers.add(element$iv$iv);
            }
        }
        // Clipped offers from the second collection come first: second [A clipped, B not] and
        // first [C] give [A, C].
        List<Offer> allOffers = CollectionsKt.plus(clippedOffers, first);
        Collection destination$iv$iv = new ArrayList();
        for (Object element$iv$iv : allOffers) {
            Offer offer = (Offer) element$iv$iv;
            // A null offer type is not in the set and is kept; offers from the first collection
            // face this type filter but not the clipped one.
            if (!SetsKt.setOf(new String[]{"N", "L", "J", "K"}).contains(offer.getOfferType())) {
                destination$iv$iv.add(element$iv$iv);
            }
        }
        return (List) destination$iv$iv;
    }
}
