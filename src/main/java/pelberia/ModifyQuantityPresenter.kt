package pelberia

import app.factory.viewInjector
import ellavio.BasketItemState
import ellavio.SessionMonitor
import tech.skot.core.components.SKButton
import tech.skot.core.components.SKList
import tech.skot.core.components.SKLoader
import tech.skot.core.components.SKScreen
import tech.skot.core.components.presented.SKDialog

/**
 * The quantity picker of a basket line (Scan Express, anti-waste), shown in a bottom sheet: one
 * row a quantity from 0 to limitQuantity, the current one checked. A tap on a row hands its
 * quantity to updateQuantity, whose callback gets the quantity the basket kept: the rows then
 * check it and the picker closes. The close button closes the picker and runs onReset.
 */
class ModifyQuantityPresenter(
    initialQuantity: Int,
    private val limitQuantity: Int,
    private val updateQuantity: (Int, (Int) -> Unit) -> Unit,
    private val onReset: () -> Unit,
) : SKScreen<ModifyQuantityScreen>() {

    private val closeButton = SKButton(onTap = {
        dismiss()
        onReset()
    })
    private val dialog = SKDialog()
    private val quantityList = SKList()
    private val quantityLoader = SKLoader()

    override val view = viewInjector.createQuantityView(this, closeButton.view, dialog.view, quantityList.view, quantityLoader.view as tech.skot.core.components.SKLoaderViewProxy)

    init {
        showQuantities(initialQuantity)
    }

    private fun showQuantities(selected: Int) {
        quantityList.items = (0..limitQuantity).map { quantity ->
            BasketItemState(quantity, QuantityTap(quantity), quantity == selected, quantity < limitQuantity)
        }
    }

    private inner class QuantityTap(private val quantity: Int) : SessionMonitor {
        override fun invoke() {
            quantityLoader.workStarted()
            updateQuantity(quantity) { kept ->
                quantityLoader.workEnded()
                showQuantities(kept)
                dismiss()
            }
        }
    }
}
