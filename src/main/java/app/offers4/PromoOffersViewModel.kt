package app.offers4

import app.base.BasePresenter
import app.base.Component
import app.base.ComponentView
import app.base.ScreenStack
import app.base.navigate
import app.deeplink.toSpannableText
import app.factory.icons
import app.factory.servicesFactory
import app.factory.strings
import faq.ShopPagerAdapter
import app.quiz.ButtonView
import app.quiz.QuizInput
import app.quiz.QuizState
import app.ui2.CardSectionView
import app.ui2.LabelledViewModel
import app.ui2.TitledPopup
import app.util.topOf
import app.widget.SquareButton

class PromoOffersViewModel(idPromo: String, private val eanList: List<String>) : ShopPagerAdapter(1) {
    private val offersList = TitledPopup(strings.promoOffersTitle().toSpannableText(),
            CardSectionView.TitleAction.IconAction(icons.closeIcon(), null) {
                navigate()
            })
    /**
     * The click handler reads filterState only when clicked, after construction, so declaring
     * filterState below is safe.
     */
    private val emptyView = SquareButton(14, null, null, null, strings.validateLabel()) {
        // Order matters: the top screen of the root stack is dismissed, then navigate runs, then
        // the products screen is pushed with the typed text.
        topOf(ScreenStack.root.state.screens).dismiss()
        navigate()
        push(PromoProductsScreen(idPromo, strings.promoProductsTitle(), eanList, filterState.text))
    }
    private val filterState =
        QuizState(
            stateName = strings.searchInputHint(),
            false,
            choices = QuizInput.QuizOptions.Code,
            onValueChanged = {
            // The button is enabled once more than three characters are typed
            emptyView.setEnabled(filterState.text.toString().length > 3)
        }
    )
    private val promoFilter = LabelledViewModel(strings.searchInputLabel(), hasQuizOption = true).apply {
        content.setValue(filterState)
    }
    /**
     * This must stay below offersList, promoFilter and emptyView because it reads their views. The
     * cast throws if emptyView.view is not a ButtonView.
     */
    private val page = servicesFactory.promoOffersScreen(this, offersList.view, promoFilter.view, emptyView.view as ButtonView)
    override fun header(): Component = offersList
    override fun labelledField(): LabelledViewModel = promoFilter

    override fun view(): ComponentView = page
    override fun footerButton(): Component = emptyView
    init {
        (page as BasePresenter).setOnDismiss {
            navigate()
        }
    }

    companion object
}
