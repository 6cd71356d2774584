package faq

import app.factory.icons
import app.factory.strings
import app.factory.modelInjector
import app.factory.viewInjector
import app.ui2.CardSectionView.TitleAction
import app.ui2.TitledPopup
import cybetia.SessionSource
import tech.skot.core.components.SKButton
import tech.skot.core.components.SKList
import tech.skot.core.components.SKLoader
import tech.skot.core.components.SKScreen
import tech.skot.core.components.SKScreenVC
import tech.skot.core.view.skSpannedString

/**
 * The promo's products, one row each to tick, before the contact goes on. Written from its callers:
 * FaqTransactionReceiptItemsCoroutine opens it; ToggleCountAction and ToggleListener read its syncer and rows; its continue is ContinueButtonJob.
 */
class TransactionsScreen(val connectedState: SessionSource) : SKScreen<SKScreenVC>() {

    /** The products of the FAQ's promo, each selected while the discount is enabled. */
    val syncer = modelInjector.createFaqPromoProductsScreenModel(coroutineContext, connectedState)

    /** One LabeledPriceRow a product. */
    val filterState = SKList()

    private val loader = SKLoader()

    private val actionBar = TitledPopup(
        skSpannedString { append(strings.faqContactTdcTitle()) },
        leftAction = TitleAction.IconAction(icons.back, null) { dismiss() },
    )

    /** Saves the selected products' labels, then goes on to the message to customer service ([ContinueButtonJob]). */
    val continueBtn = SKButton(label = strings.continueLabel, onTap = {
        launch {
            ContinueButtonJob(this@TransactionsScreen, connectedState, filterState.items.filterIsInstance<LabeledPriceRow>().filter { it.selected }.map { it.label })(this)
        }
    })

    override val view = viewInjector.createListScreen(this, actionBar.titleBar, continueBtn.view, filterState.view, loader.view)

    init {
        observe(syncer.observeTags().flow) { entry ->
            filterState.items = entry?.value.orEmpty().map {
                LabeledPriceRow(it.label, it.price, it.quantity, it.selected, ToggleCountAction(this))
            }
        }
    }
}
