package app.offers

import components.CaisseActions
import kotlinx.coroutines.CoroutineScope

/**
 * Throws ClassCastException unless store is an OfferQuizApi; the quiz list loads before errors
 * reset.
 */
fun validateButtonCoroutine(holder: OfferDetailsViewModel): suspend CoroutineScope.() -> Unit = {
                    (holder.store as OfferQuizApi).loadQuizList()
                    holder.errorFlow.reset()
                    CaisseActions.instance.refresh()
                }
