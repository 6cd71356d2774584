/*
 * One-page pager adapter for choosing promo offers. It builds a titled popup header, a numeric
 * search input inside a labelled view, and a validate button as footer, then has servicesFactory
 * create the page from their views. Validating dismisses a screen and this adapter, then pushes
 * PromoProductsScreen with the promo id, EAN list and typed text. Dismissing the page also
 * dismisses this adapter.
 */
package app.offers4

import app.base.BasePresenter
import components.BaseItem as Component
import tech.skot.core.components.SKComponentVC as ComponentView
import app.base.ScreenStack
import app.deeplink.toSpannableText
import app.factory.icons
import app.factory.viewInjector as servicesFactory
import app.factory.strings
import faq.ShopPagerAdapter
import tech.skot.core.components.SKButtonVC as ButtonView
import tech.skot.core.components.inputs.SKInput as QuizState
import app.ui2.CardSectionView
import app.ui2.LabelledViewModel
import app.ui2.TitledPopup
import app.util.topOf
import tech.skot.core.components.SKButton as SquareButton

class PromoOffersViewModel(idPromo: String, private val eanList: List<String>) : ShopPagerAdapter(1) {
    private val offersList = TitledPopup(strings.promoOffersTitle().toSpannableText(),
            CardSectionView.TitleAction.IconAction(icons.closeIcon(), null) {
                dismiss()
            })
    /**
     * The click lambda reads filterState, which is declared below, but it runs only on click,
     * after construction has set it.
     */
    private val emptyView = SquareButton(14, null, null, null, strings.validateLabel()) {
        topOf(ScreenStack.root.state.screens).dismiss()
        dismiss()
        // The search text is read at click time, so the pushed screen gets what was typed last.
        push(PromoProductsScreen(idPromo, strings.promoProductsTitle(), eanList, filterState.text))
    }
    /**
     * onValueChange reaches emptyView, which is declared above, so it exists by the time the
     * lambda runs.
     */
    private val filterState: QuizState =
        QuizState(
            hint = strings.searchInputHint(),
            false,
            inputType = QuizState.InputType.Numeric,
            onValueChange = {
            // The button is enabled once more than three characters are typed
            emptyView.setEnabled(filterState.text.toString().length > 3)
        }
    )
    private val promoFilter = LabelledViewModel(strings.searchInputLabel()).apply {
        scope.add(filterState)
    }
    /**
     * Created after the three presenters so their views exist; the emptyView cast throws if its
     * view is not a ButtonView.
     */
    private val page = servicesFactory.promoOffersScreen(this, offersList.view, promoFilter.view, emptyView.view as ButtonView)
    override fun getHeaderPresenter(): Component = offersList
    override fun getOfferPresenter(): LabelledViewModel = promoFilter

    override fun view(): ComponentView = page
    override fun getFooterPresenter(): Component = emptyView

    // The presenters of the other kinds of this base, which this screen (kind 1) has not.
    override fun getCartPresenter(): SquareButton? = null
    override fun getSecondaryPresenter(): SquareButton? = null
    override fun getTertiaryPresenter(): SquareButton? = null
    override fun getDetailPresenter(): SquareButton? = null
    /**
     * Kotlin runs this after the property initializers above, so page is already set when the
     * dismiss hook is attached.
     */
    init {
        (page as BasePresenter).setOnDismiss {
            dismiss()
        }
    }

    companion object
}
