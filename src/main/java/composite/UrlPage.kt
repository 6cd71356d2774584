package composite

import app.factory.sessionManager
import core.BarBinding
import core.BuildShoppingListsJob

class UrlPage(url: String) : MultiLayerSource() {
    override val transform = BarBinding(
        header = BuildShoppingListsJob.Header(),
        content = BuildShoppingListsJob.Content.Item(url) { actionDispatcher?.dispatch(this, null) }
    )

    override val node = sessionManager.createMarkerSource(this, transform.content)
}
