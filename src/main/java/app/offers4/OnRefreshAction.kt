/*
 * Action that asks the promos view model's view to refresh when it is invoked.
 */
package app.offers4

class OnRefreshAction(val promos: PromosViewModel) : () -> Unit {
    override fun invoke() {
        promos.view.refresh()
    }
}
