/*
 * Two-layer source for a titled screen. It has a back button that closes the screen, an action
 * button that runs the given click listener, and a title made by filling the title text into a
 * format string. The content is built once through sessionManager from the two buttons' models and
 * the title, split into four alternating plain and highlighted parts.
 */
package app.offers4

import app.factory.ServicesKt
import app.factory.ComponentFactory
import app.factory.SpanStyle
import app.text.fillPlaceholder
import app.transaction.PollingLauncher
import composite.MultiLayerSource

class CaisseViewImpl(titleText: String, listenerClicks: () -> Unit) : MultiLayerSource(2) {

    private fun goBack() { close() }

    /**
     * Declared above caisseContent, so its model already exists when that initializer reads it;
     * moving it below would break that.
     */
    private val sixthLayer: PollingLauncher = PollingLauncher(
        text = ServicesKt.analyticsTracker.backLabel,
        onClick = ::goBack
    )

    val offersViewModel: PollingLauncher = PollingLauncher(
        text = ServicesKt.analyticsTracker.actionLabel,
        onClick = listenerClicks
    )

    /**
     * Puts the given text into the placeholder of the tracker's title format.
     */
    private fun title(automatically: String): String {
        val titleValue = ServicesKt.analyticsTracker.titleFormat
        return titleValue.fillPlaceholder(automatically)
    }

    override fun getSixthLayer(): PollingLauncher = sixthLayer

    override fun getTail(): PollingLauncher = offersViewModel

    override fun getContent(): OffersView = caisseContent

    val caisseContent: OffersView =

        ServicesKt.sessionManager.build(
            source = this,
            leading = sixthLayer.model as ButtonSpec,
            trailer = offersViewModel.model as ButtonSpec,
            // The title alternates plain and highlighted segments.
            content = SpanListFactory.addModule(title(titleText),
                ComponentFactory(),
                ComponentFactory(SpanStyle.HIGHLIGHTED),
                ComponentFactory(),
                ComponentFactory(SpanStyle.HIGHLIGHTED),
                )
        )
}
