/*
 * A no-argument action that submits its fixed URL to the owner's flow.
 */
package review

class OpenUrlAction(private val owner: ReviewFlowModel, private val url: String): () -> Unit {
    override fun invoke() {
        owner.flow.onInputSubmitted(url)
    }
}
