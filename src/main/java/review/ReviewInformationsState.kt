/*
 * Shows a review item as this section's content; whenever the item's action runs, the formTitle
 * value at that moment goes to the callback.
 */
package review

import app.ui2.SlotSection
import cybetia.SessionSource as ConnectedStateHolder
import core.ComponentView
import app.factory.viewInjector as viewFactory

class ReviewInformationsState(
    val connectedState: ConnectedStateHolder,
    onFormTitleChanged: (String) -> Unit,
) : SlotSection(5) {
    /**
     * Empty until a caller assigns it.
     */
    var formTitle: String = ""

    // L'action de l'item transmet le titre courant
    private val itemView: ReviewItemView = viewFactory.createReviewItem(true) {
        onFormTitleChanged(formTitle)
    }

    override fun getContent(): ComponentView = itemView
}
