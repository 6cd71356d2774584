/*
 * Handles a favorite request from the card inside the presenter's launch: it reads the presenter's
 * storeId and asks the model whether the change needs confirming. If it does, it shows a
 * confirm/cancel message; otherwise it makes the store favorite at once through
 * presenter.loadStore.
 */
package app.storemap

import app.dialog.DialogButton.ErrorAction
import app.factory.analyticsTracker
import formatting.StringFormat
import screen.BaseItem
import storeflow.StoreNameState

public class MakeFavoriteAction(
    private val presenter: StoreMapCardPresenter,
) : () -> Unit {
    override fun invoke() {
        BaseItem.launch(presenter) {
            // With no store set on the card the action returns without doing anything.
            val storeId = presenter.storeId ?: return@launch
            val strings = (presenter.state as StoreMapCardModel).getFavoriteState(storeId = storeId)
            if (strings is StoreNameState.ShowConfirm) {
                val message =
                StringFormat.format(
                    analyticsTracker.favoriteConfirmTemplate,
                    strings.previousStoreName,
                    strings.newStoreName
                )
                // Confirm runs RetryLoadAction, which calls loadStore for the same storeId; cancel
                // has no action, so the favorite stays as it was.
                presenter.messageQueue.show(
                    title = null,
                    message = message,
                    isError = false,
                    primary = ErrorAction(analyticsTracker.confirmLabel(), RetryLoadAction(presenter = presenter, storeId = storeId)),
                    secondary = ErrorAction(analyticsTracker.cancelLabel(), null),
                )

            } else {
                presenter.loadStore(storeId = storeId)
            }
        }
    }
}
