/*
 * A function object that publishes on the owner's event bus each time it is invoked.
 */
package account

class ReloadCallback(
    private val owner: HomeConnectedState,
) : () -> Unit {
    override fun invoke() = owner.eventBus.publish()
}
