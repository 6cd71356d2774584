/*
 * When invoked, launches a coroutine on the quiz node that runs ValidateOfferCoroutine for the
 * offer key.
 */
package app.offers

import framework.BaseItem

class LaunchRepositoryLambda (private val repository:QuizNode, private val offerKey : String): () -> Unit {
    override fun invoke() {
        BaseItem.launch(repository) { ValidateOfferCoroutine(repository, offerKey).run() }}
}
