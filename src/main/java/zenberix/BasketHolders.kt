// The holders that BasketProxyBase's kinds take from the model injector, under the names the base calls.
package zenberix

import app.factory.EndTripRepository
import cybetia.SessionSource
import kotlin.coroutines.CoroutineContext

/** Kind 1 (the savings dashboard) reads its holder as its months' data source. */
internal fun EndTripRepository.createFirst(scope: CoroutineContext, session: SessionSource): Any =
    createDashboardDataSource(scope, session)

/** Kind 8 (the payment card detail screen) reads its holder as the card's model. */
internal fun EndTripRepository.createEighth(scope: CoroutineContext, session: SessionSource): Any =
    app.payment.CbDetailScreenModel(scope, session as cybetia.ConnectedState)

/** The other kinds' screens read no model of their own from the holder: it holds their session. */
internal fun EndTripRepository.createSecond(scope: CoroutineContext, session: SessionSource): Any = session
internal fun EndTripRepository.createThird(scope: CoroutineContext, session: SessionSource): Any = session
internal fun EndTripRepository.createFourth(scope: CoroutineContext, session: SessionSource): Any = session
internal fun EndTripRepository.createFifth(scope: CoroutineContext, session: SessionSource): Any = session
internal fun EndTripRepository.createSixth(scope: CoroutineContext, session: SessionSource): Any = session
internal fun EndTripRepository.createSeventh(scope: CoroutineContext, session: SessionSource): Any = session
internal fun EndTripRepository.createNinth(scope: CoroutineContext, session: SessionSource): Any = session
internal fun EndTripRepository.createDefault(scope: CoroutineContext, session: SessionSource): Any = session
internal fun EndTripRepository.createHolder(scope: CoroutineContext): Any = scope

/** The anti-waste basket's model contract, as its screen casts its model to it. */
typealias ZenberixBasketModel = AntigaspiRepository
