/*
 * Wraps a Boolean callback as a no-argument action that passes `owner.checked` when invoked.
 */
package faq

class BooleanCallbackAction(
    val owner: SubscriptionStateHolder,
    val callback: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() = callback.invoke(owner.checked)
}
