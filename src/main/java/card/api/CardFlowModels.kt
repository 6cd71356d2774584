// The models that AbstractCardFlowScreen's variants take from the model injector, under the names the base calls.
package card.api

import app.factory.EndTripRepository
import cybetia.SessionProvider
import cybetia.SessionSource
import kotlin.coroutines.CoroutineContext

/** Variant 5 (the payment set-up screen) reads the user's profile: the postal-address popin's model gives it. */
internal fun EndTripRepository.switchModel(context: CoroutineContext, session: SessionSource): Any =
    createSetAddressModel(context, session)

/**
 * Variant 6: the added card's confirmation reads the card family and the added card, the trip's debug
 * screen (CalbeRixDebugScreen) its two switches and the position; one model answers both.
 */
internal fun EndTripRepository.toggleModel(context: CoroutineContext, session: SessionSource): Any =
    ToggleModel(app.payment.AddCbConfirmScreenModel(context, session as cybetia.ConnectedState), createCalbeRixDebugRepository(context, session))

private class ToggleModel(card: app.payment.AddCbConfirmInteractor, debug: app.calberix.TripStateHolder) :
    app.payment.AddCbConfirmInteractor by card, app.calberix.TripStateHolder by debug

/** Variant 3 (the offer advantages page, AllOffersScreenModel) reads the user's infos and offers (UserInfoSource). */
internal fun EndTripRepository.headerModel(context: CoroutineContext, session: SessionSource): Any = createUserInfoStore(context, session)

/** The other variants' screens read no model of their own from the base: it holds their session. */
internal fun EndTripRepository.summaryModel(context: CoroutineContext, session: SessionSource): Any = session
internal fun EndTripRepository.formModel(context: CoroutineContext, session: SessionSource): Any = session
internal fun EndTripRepository.buttonModel(context: CoroutineContext, session: SessionSource): Any = session
internal fun EndTripRepository.profileModel(context: CoroutineContext, session: SessionSource): Any = session
internal fun EndTripRepository.calbeRixModel(context: CoroutineContext, session: SessionProvider): Any = session
