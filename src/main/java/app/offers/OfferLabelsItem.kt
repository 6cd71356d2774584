package app.offers

import app.core.BaseItem
import app.factory.viewInjector
import tech.skot.core.view.SKSpan

/**
 * The progress of an offer that is used several times (used [currentIndex] of [totalSize]) with its
 * label, and the state's label beside it; its view is the offers' progress slider.
 */
class OfferLabelsItem(
    val totalSize: Int,
    val currentIndex: Int,
    topLabel: List<SKSpan>,
    offerState: List<SKSpan>?,
    selected: Boolean
) : BaseItem() {

    val content = viewInjector.seekBarItem(totalSize, currentIndex, ArrayList(topLabel), offerState?.let { ArrayList(it) }, selected)

    override val view: SeekBarItem get() = content
}

/** The same item under the name that the type P offer builds it by. */
typealias LabelsItem = OfferLabelsItem
