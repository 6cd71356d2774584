package faq

import app.factory.analyticsTracker
import app.factory.cacheStore
import app.factory.modelInjector
import app.factory.sessionManager
import app.fidelity.model.ProductScope
import app.fidelity.model.RewardType
import app.transaction.PollingLauncher
import app.ui2.CardSectionView.TitleAction
import app.ui2.ItemSpec
import app.ui2.LabeledCheckbox
import app.ui2.SelectionGroup
import app.ui2.TitledPopup
import cybetia.SessionSource
import strings.toSpannableText
import tech.skot.core.components.SKScreen
import tech.skot.core.components.SKScreenVC
import tech.skot.core.components.inputs.SKInput

/**
 * The promotion typed in by hand, as the claim's offer list's "no promotion in the list" button
 * opens it ([PromoScreenState]): the kind of advantage, its amount and unit, the saving expected,
 * what it bore on and the product. Continue keeps it as the claim's promotion
 * ([FaqManualDiscountModel]) and opens the receipts' list. Its view is the injector's
 * createDescriptionPage ([FaqContactCustomScreen]).
 */
class PromoListScreen(connectedState: SessionSource) : SKScreen<SKScreenVC>() {

    private val model = modelInjector.createFaqManualDiscountModel(coroutineContext, connectedState)

    private val actionBar = TitledPopup(
        analyticsTracker.faqContactCustomTitle.toSpannableText(),
        leftAction = TitleAction.IconAction(cacheStore.backIcon(), null) { dismiss() },
    )

    private val rewardTypes = RewardType.values().filter { it != RewardType.Error }
    private val scopes = ProductScope.values().filter { it != ProductScope.Error }
    private val units = listOf("€", "%")

    private val advantage = SelectionGroup(rewardTypes.map { LabeledCheckbox(it.label) })
    private val unit = SelectionGroup(units.map { LabeledCheckbox(it) })
    private val scope = SelectionGroup(scopes.map { LabeledCheckbox(it.label) })

    private val descriptionInput = SKInput(analyticsTracker.manualDescriptionLabel())
    val discountInput = SKInput(analyticsTracker.manualDiscountLabel(), inputType = SKInput.InputType.Decimal)
    private val expectedInput = SKInput(analyticsTracker.manualExpectedLabel(), inputType = SKInput.InputType.Decimal)
    val productInput = SKInput(analyticsTracker.manualProductLabel())

    private val description = ItemSpec(analyticsTracker.manualDescriptionLabel(), null, null, descriptionInput)
    private val discount = ItemSpec(analyticsTracker.manualDiscountLabel(), null, null, discountInput)
    private val expected = ItemSpec(analyticsTracker.manualExpectedLabel(), null, null, expectedInput)
    private val product = ItemSpec(analyticsTracker.manualProductLabel(), null, null, productInput)

    /** Keeps the promotion typed in, then opens the receipts' list to pick the receipt it is missing from. */
    val continueBtn = PollingLauncher(label = analyticsTracker.continueLabel()) {
        model.onProductSelected(
            discountInput.text?.replace(',', '.')?.toDoubleOrNull() ?: 0.0,
            (unit.findCheckedItem() as? LabeledCheckbox)?.label ?: units.first(),
            expectedInput.text?.replace(',', '.')?.toDoubleOrNull() ?: 0.0,
            descriptionInput.text,
            rewardTypes.getOrNull(advantage.items.indexOfFirst { it.isChecked() }),
            scopes.getOrNull(scope.items.indexOfFirst { it.isChecked() }),
            productInput.text,
        )
        push(OfferDetailsScreen(connectedState))
    }

    override val view = sessionManager.createDescriptionPage(
        this, actionBar.titleBar, continueBtn.view, unit.view, description.view, discount.view, expected.view,
        advantage.view, scope.view, product.view,
    ).apply { setOnBack { dismiss() } }

    init {
        advantage.select(advantage.items[0])
        unit.select(unit.items[0])
        scope.select(scope.items[0])
    }

    override fun onRemove() {
        listOf(actionBar, advantage, unit, scope, description, discount, expected, product, continueBtn).forEach { it.onRemove() }
        super.onRemove()
    }
}
