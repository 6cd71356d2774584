package review

import app.ui2.SlotSection
import cybetia.ConnectedStateHolder
import core.ComponentView
import injection.viewFactory

class ReviewInformationsState(
    val connectedState: ConnectedStateHolder,
    onFormTitleChanged: (String) -> Unit,
) : SlotSection(5) {
    /**
     * Read when the item's action runs, not when the item is built, so later assignments are
     * passed on.
     */
    var formTitle: String = ""

    // L'action de l'item transmet le titre courant
    private val itemView: ReviewItemView = viewFactory.createReviewItem(true) {
        onFormTitleChanged(formTitle)
    }

    override fun getView(): ComponentView = itemView
}
