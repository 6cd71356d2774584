/*
 * Runs the owner's onSuccess callback if set; otherwise it does nothing.
 */
package app.offers

class RetryAction2(val owner : ResponseHandler) : () -> Unit {
    override fun invoke() {
        owner.onSuccess?.invoke()  }
}
