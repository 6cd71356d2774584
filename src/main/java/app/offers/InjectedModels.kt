package app.offers

import cybetia.SessionSource
import kotlin.coroutines.CoroutineContext

/** The type A offer's model, under the name that the model injector's detail accessor gives it. */
typealias OfferTypeADetailModel = OfferTypeAModel

/** What the model injector hands out under getOfferDetailScreenModel: its coroutine context and session. */
class OfferDetailScreenModel(val coroutineContext: CoroutineContext, val session: SessionSource)

/** What the model injector hands out under getOffersScreenScope: its coroutine context and session. */
class OffersScreenScope(val coroutineContext: CoroutineContext, val session: SessionSource)
