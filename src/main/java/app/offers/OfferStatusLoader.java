/*
 * Coroutine step that maps a pair of user infos and an offer to a payment mode. invoke casts its
 * argument to that pair and hands it to create. create builds a fresh instance holding the pair in
 * userOffer, and invoke then runs invokeSuspend with Unit. invokeSuspend checks the result for
 * failure, splits the pair into user and offer, and returns what PaymentModeResolver resolves for
 * them.
 */
package app.offers;

import fr.valtavik.fidelite.model.models.offers.Offer;
import fr.valtavik.fidelite.model.models.user.UserInfos;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import results.ResultHelper;

@DebugMetadata(c = "fr.valtavik.fidelite.screens.home.coupons.OfferTypeLZoomResultSeeOffersScreenModel$statusOfferTypeA$1", f = "OfferTypeLZoomResultSeeOffersScreenModel.kt", l = {}, m = "invokeSuspend")
public final class OfferStatusLoader extends SuspendLambda implements Function2 {
    // Holds the pair given to create; invokeSuspend reads it once and casts its two parts to
    // UserInfos and Offer.
    public Object userOffer;

    public OfferStatusLoader(final Continuation<? super OfferStatusLoader> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invoke(final Object value, final Object continuation) {
        return ((OfferStatusLoader) (Object) create((Pair<? extends UserInfos, Offer>)value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Continuation<Unit> create(final Object userOffer, final Continuation<?> continuation) {
        final OfferStatusLoader loader = new OfferStatusLoader((Continuation) continuation);
        loader.userOffer = userOffer;
        return (Continuation<Unit>) (Continuation) loader;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        ResultHelper.throwOnFailure(result);
        final Pair pair = (Pair)this.userOffer;
        // component1 is the user infos and component2 the offer, the same order as the pair type
        // cast in invoke.
        return PaymentModeResolver.resolvePaymentMode((UserInfos)pair.component1(), (Offer)pair.component2());
    }
}
