/*
 * Summary item for one offer, made of three PollingLauncher fields and a content presenter built
 * from their specs. The constructor's State picks which of the first two fields is visible. The
 * item exposes the fields as banner, footer and header and the content as its presenter.
 */
package app.offers

import zenberix.CompositeDisposable
import app.core.BaseItem
import app.core.ItemDelegate
import app.factory.ServicesKt
import app.offers4.OfferTapAction
import app.offers4.ZoomOfferAction
import app.transaction.PollingLauncher
import prompt.ImageWithFallback

class OfferSummaryScreen(
    image : ImageWithFallback?,
    title : String,
    state : State,
    subtitle : String?,
    subscription : (() -> Unit)?,
    onSelected : OfferTapAction?,
    openOffer: ZoomOfferAction?
) : CompositeDisposable(4) {

    /**
     * When subtitle is null, the text falls back to analyticsTracker.defaultSubtitle(); tapping
     * this field runs onSelected.
     */
    private val titleField = PollingLauncher(clicAction = onSelected, text = subtitle ?: ServicesKt.analyticsTracker.defaultSubtitle())
    private val subtitleField = PollingLauncher()
    /**
     * Tapping the icon field runs the subscription callback, if there is one.
     */
    private val iconField = PollingLauncher(clicAction = subscription)
    /**
     * The content is built from the specs of the three fields, so they must be declared first.
     */
    private val content = ServicesKt.sessionManager.createContent(titleField.spec, subtitleField.spec, iconField.spec, image, title, openOffer)

    /**
     * Both sections start hidden. AdvanceState then shows subtitleField with its label, and
     * DisabledState shows titleField.
     */
    init {
        subtitleField.setVisible(false)
        titleField.setVisible(false)
        when (state) {
            is State.AdvanceState -> {
                subtitleField.setVisible(true)
                subtitleField.setText(state.label)
            }
            State.DisabledState -> {
                titleField.setVisible(true)
            }
        }
    }

    /**
     * The banner maps to titleField, the footer to subtitleField and the header to iconField,
     * which does not follow the field names.
     */
    override fun getBannerJob() = titleField
    override fun getFooterJob() = subtitleField
    override fun getHeaderJob() = iconField

    override fun getPresenter(): ItemDelegate = content

    sealed class State {
        data class AdvanceState(val label : String) : State() {
            /**
             * toString prints the name EnAvance rather than AdvanceState.
             */
            override fun toString() = "EnAvance(label=$label)"
        }
        object DisabledState : State()
    }

}
