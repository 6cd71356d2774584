/*
 * Defines the help popup opened from OblaVioScreen: a titled popup with a close icon above three
 * texts. Each text is built by a span object that alternates plain strings with fragments drawn in
 * the highlight color. The close icon and the presenter's back handler both end by calling close
 * on this screen.
 */
package oblavio

import app.ui2.CardSectionView
import app.ui2.TitledPopup
import account.ScreenState
import services.colors
import services.icons
import services.presenterFactory
import services.strings
import tech.skot.core.view.ScaleDsl.ScaleBuilder
import tech.skot.core.view.skSpannedString
import texts.unitOf
import app.checkout.BaseDelegate
import app.checkout.BaseItem
import app.checkout.BasePresenter

class OblaVioHelpScreen : ScreenState(5) {

    /**
     * Both the close icon, through RetryAction, and the back handler use this action, so the two
     * exits behave the same.
     */
    private class RefreshAction(private val screen: OblaVioHelpScreen) : () -> Unit {
        override fun invoke() = screen.close()
    }

    private class RetryAction(private val refresh: RefreshAction) : () -> Unit {
        override fun invoke() = refresh.invoke()
    }

    /**
     * Produces helpText1Part1, then Part2 highlighted, then Part3, then Part4 highlighted; the
     * order of the append and colored calls is the order shown on screen.
     */
    private object HeaderSpans : (ScaleBuilder) -> Unit {
        override fun invoke(b: ScaleBuilder) {
            val texts = strings
            b.append(texts.helpText1Part1)
            val palette = colors
            b.colored(palette.highlight, PrimaryColorSpan)
            b.append(texts.helpText1Part3)
            b.colored(palette.highlight, SecondaryColorSpan)
        }
    }

    private object BodySpans : (ScaleBuilder) -> Unit {
        override fun invoke(b: ScaleBuilder) {
            val texts = strings
            b.append(texts.helpText2Part1)
            val palette = colors
            b.colored(palette.highlight, AccentColorSpan)
            b.append(texts.helpText2Part3)
            b.colored(palette.highlight, HighlightColorSpan)
        }
    }

    private object FooterSpans : (ScaleBuilder) -> Unit {
        override fun invoke(b: ScaleBuilder) {
            val texts = strings
            b.append(texts.helpText3Part1)
            val palette = colors
            b.colored(palette.highlight, MutedColorSpan)
            b.append(texts.helpText3Part3)
            b.colored(palette.highlight, LinkColorSpan)
        }
    }

    /**
     * This must stay above popup and presenter, because property initializers run top to bottom
     * and both of them read it during construction.
     */
    private val refreshAction = RefreshAction(this)
    private val popup = TitledPopup(
        unitOf(strings.oblaVioHelpTitle),
        navigationAction = CardSectionView.TitleAction.IconAction(
            icons.close,
            null,
            RetryAction(refreshAction),
        ),
    )

    override fun view(): Tagged = presenter

    override fun getHeaderView(): TitledPopup = popup

    /**
     * It is initialized after popup because it reads popup.state. view() returns this same
     * instance, so the back handler set here applies to what the screen shows.
     */
    private val presenter: Tagged = presenterFactory.createThreeTextView(
        this,
        popup.state,
        skSpannedString(HeaderSpans),
        skSpannedString(BodySpans),
        skSpannedString(FooterSpans),
    ).also { (it as BasePresenter).setOnBack(refreshAction) }
}
