/*
 * Joins the two offer collections carried by a kotlin.Pair and sorts them by target priority from
 * highest to lowest, without filtering any offer out. invoke makes a fresh instance through
 * create, which stores the pair in L$0, and runs invokeSuspend once with Unit.
 */
package app.business;

import fr.valtavik.fidelite.model.models.offers.Offer;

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
@DebugMetadata(c = "fr.valtavik.fidelite.model.business.OffersBMImpl$genericAndHighlightFilterdOffers$1", f = "OffersBM.kt", l = {}, m = "invokeSuspend")
public final class GenericAndHighlightOffersSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the Pair handed to create; invokeSuspend casts it back.
    public Object L$0;

    public GenericAndHighlightOffersSuspend(Continuation<? super GenericAndHighlightOffersSuspend> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object combine, Object continuation) {
        return ((GenericAndHighlightOffersSuspend) (Object) create(combine, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> continuation) {
        GenericAndHighlightOffersSuspend genericAndHighlightOffersSuspend = new GenericAndHighlightOffersSuspend((Continuation) continuation);
        genericAndHighlightOffersSuspend.L$0 = obj;
        return (Continuation<kotlin.Unit>) (Continuation) genericAndHighlightOffersSuspend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // L$0 is the pair given to create; its second value is passed first and its first value second.
        kotlin.Pair pair = (kotlin.Pair) this.L$0;
        // Offers from the second value precede those from the first, and sortedWith is stable, so
        // that order holds among equal priorities: second [A:2] and first [B:2, C:5] give [C, A,
        // B].
        List offers = CollectionsKt.sortedWith(CollectionsKt.plus((Iterable) pair.getSecond(), (Collection) pair.getFirst()), new GenericAndHighlightOffersComparator());
        return offers;
    }

    // Orders offers by descending priority
    public static final class GenericAndHighlightOffersComparator<T> implements Comparator {
        @Override // java.util.Comparator
        public final int compare(Object t10, Object t2) {
            // Passing t2 before t10 reverses natural order, and compareValues ranks null lowest,
            // so a null priority sorts last.
            return ComparisonsKt.compareValues(((Offer) t2).getTargetPriority(), ((Offer) t10).getTargetPriority());
        }
    }
}
