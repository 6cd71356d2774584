package app.offers

import components.CaisseActions
import kotlinx.coroutines.CoroutineScope

/**
 * Throws ClassCastException unless the holder's model is an OfferQuizApi; the quiz list loads before
 * errors reset.
 */
fun validateButtonCoroutine(holder: OfferDetailsViewModel): suspend CoroutineScope.() -> Unit = {
                    (holder.model as OfferQuizApi).loadQuizList()
                    holder.errorFlow.reset()
                    CaisseActions.instance.refresh()
                }
