package app.storemap

/**
 * Forwards to the card's click callback.
 */
public class OnClickInvoker(
    private val presenter: StoreMapCardPresenter,
) : () -> Unit {
    /**
     * Used as the primary button of the message shown after loadStore.
     */
    override fun invoke() {
        presenter.onClick.invoke()
    }
}
