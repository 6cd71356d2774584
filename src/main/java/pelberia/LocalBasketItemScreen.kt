/*
 * Presents one local basket item as a row made of a plus button and a delegate built by the
 * component factory. The item's quantity feeds the button label, the delete button, the detail
 * text and the displayed count. Plus and minus taps go straight to the callbacks the caller
 * supplies.
 */
package pelberia

import app.factory.componentFactory
import app.factory.formatter
import app.navigation.BaseDelegate
import app.widgets.ButtonPresenter
import fr.valtavik.fidelite.model.models.calberix.LocalBasketItem

class LocalBasketItemScreen(
      localBasketItem: LocalBasketItem,
    onTapPlus: () -> Unit,
    onTapMinus: () -> Unit,
) : BaseDelegate() {

    val session: ButtonPresenter
    private val delegate: ItemDelegate

    init {
        val quantity = localBasketItem.quantity
        session = ButtonPresenter(
            8,
            true,
            false,
            null,
            formatter.getAddingToScanExpres(quantity),
            onTapPlus,
        )

        delegate = componentFactory.createLocalItemDelegate(
            presenter = this,
            calbeRixButton = session.tryAgainButton,
            deleteButton = formatter.getDeleteButton(quantity, quantity),
            textDetail = formatter.getQuantityText(quantity, quantity),
            label = localBasketItem.scanAddedItem?.label ?: localBasketItem.barcode,
            quantity = quantity.toString(),
            onClickMinus = onTapMinus,
        )
    }

    /**
     * Releases the button presenter first, then runs the base release.
     */
    override fun release() {
        session.release()
        super.release()
    }

    override fun getScreen(): ItemDelegate {
        return delegate
    }
}
