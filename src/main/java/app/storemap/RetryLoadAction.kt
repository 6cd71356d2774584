package app.storemap

import screen.BaseItem

/**
 * Confirms the favorite change for the given store.
 */
public class RetryLoadAction(
    private val presenter: StoreMapCardPresenter,
    private val storeId: String
) : () -> Unit {
    /**
     * Launched through BaseItem so the suspending loadStore can run from a plain callback.
     */
    override fun invoke() {
        BaseItem.launch(presenter) {
            presenter.loadStore(storeId = storeId)
        }
    }
}
