/*
 * Function object that calls owner.refresh() each time it is invoked.
 */
package app.subscription2

class ScreenRefresher(
    private val owner: RefreshOwner,
) : () -> Unit {
    override fun invoke() {
        owner.refresh()
    }
}
