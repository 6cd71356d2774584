/*
 * Presenter node for one zoomed offer in a series of total offers. It creates tap launchers for
 * its panes, a dialog holder, a navigator and a footer whose label depends on index. It then asks
 * the session manager for the seek-bar view built from their views. Which panes are visible
 * follows state: init calls updateState once, and after any later change to state, updateState
 * must run again.
 */
package app.offers

import app.ui2.ChipSection
import app.offers.OfferZoomViewModel as OfferTypeP
import app.dialog.DialogHolder
import app.factory.ServicesKt
import cybetia.SessionSource
import app.tracking.BackgroundLogger
import app.transaction.PollingLauncher
import app.view.NavigationState
import prompt.ImageWithFallback
import fr.valtavik.fidelite.model.models.offers.Offer
import gs.m_2

class OfferTypePPresenter(
    connectedState: SessionSource,
    title: String,
    label: String?,
    image: ImageWithFallback?,
    val total: Int,
    val index: Int,
    offerId: String,
    offerKey: String,
    private val conditions: List<String>?,
    internal val offerKeyValue: String?,
    val stateTitle: String?,
    state: OfferTypeP.State, back: ChipSection.Chip?, forward: ChipSection.Chip?,
    private val onTap: () -> Unit,
    internal val onOfferChanged : (Offer) -> Unit,
) : BaseConnectedNode(connectedState, 1) {

    /**
     * Writable only inside the module, and assigning it does not refresh the panes; updateState
     * must run afterwards.
     */
    var state: OfferTypeP.State = state
        internal set

    internal val zoomTracker = BackgroundLogger("OfferTypePZoom")

    /**
     * Tapping the middle pane runs AddPromotionLauncher with this offer's id and key.
     */
    override val middlePane = PollingLauncher(onTap = AddPromotionLauncher(this, offerId, offerKey))
    override val leftPane = PollingLauncher()
    override val rightPane = PollingLauncher(onTap = onTap)
    override val banner = PollingLauncher(onTap = ShowDetails(this))
    override val loaderA = PollingLauncher()
    override val overlay = PollingLauncher()
    override val navigator = NavigationState()
    override val dialog = DialogHolder()
    override val footer =
        LabelsItem(
            offerState = when {
                index == 0 -> m_2.b(SpannedTextBuilder)
                index < total -> m_2.b(SpannedFormatLambda(this))
                else -> m_2.b(SpannedStringAppender)
            },
            totalSize = total,
            currentIndex = index,
            topLabel = m_2.b(SpannedTextLambda2(title)),
            selected = false
        )

    /**
     * image!! throws NullPointerException when image is null, so the constructor needs a non-null
     * image despite its type; a null label becomes an empty string.
     */
    val screen = ServicesKt.sessionManager.createSeekBarView(
        dialog.view,
        overlay.view,
        middlePane.view,
        leftPane.view,
        loaderA.view,
        navigator.view,
        banner.view,
        rightPane.view,
        footer.view,
        image!!,
        back,
        forward,
        ShowSlider(this),
        label.orEmpty(),
    )

    /** The zoom's view, as its node gives it to the list that shows it. */
    override fun component() = screen

    var offer : Offer? = null

    /**
     * Runs after the property initializers above, so every pane already exists when updateState
     * hides and shows them.
     */
    init {
        updateState()
    }

    // Hides every pane, then shows the ones the current state needs
    fun updateState() {
        // The overlay is not reset here; each branch below sets it.
        middlePane.setHidden(true)
        banner.setHidden(true)
        leftPane.setHidden(true)
        loaderA.setHidden(true)
        rightPane.setHidden(true)
        // Each pane the state needs is shown; in the disabled state, for example, only the middle
        // pane stays visible.
        when (state) {
            OfferTypeP.State.InitialState -> {
                rightPane.setHidden(false)
                overlay.setHidden(false)
                banner.setHidden(true)
                loaderA.setHidden(true)
                middlePane.setHidden(true)
                leftPane.setHidden(true)
            }
            OfferTypeP.State.LoadingState -> {
                overlay.setHidden(true)
                banner.setHidden(false)
            }
            OfferTypeP.State.ErrorState -> {
                overlay.setHidden(true)
                loaderA.setHidden(false)
            }
            is OfferTypeP.State.AdvanceState -> {
                leftPane.setHidden(false)
                // The right pane appears only when there is at least one condition.
                rightPane.setHidden((conditions == null || conditions.isEmpty()))
                banner.setHidden(true)
                loaderA.setHidden(true)
                middlePane.setHidden(true)
                overlay.setHidden(true)
                // The explicit cast is needed because state is a var, so Kotlin will not
                // smart-cast it.
                leftPane.setLabel((state as OfferTypeP.State.AdvanceState).label)
            }
            OfferTypeP.State.DisabledState -> {
                middlePane.setHidden(false)
                leftPane.setHidden(true)
                rightPane.setHidden(true)
                banner.setHidden(true)
                loaderA.setHidden(true)
                overlay.setHidden(true)
            }
        }
    }
}
