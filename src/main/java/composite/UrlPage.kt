package composite

import app.factory.sessionManager
import core.BarBinding
import core.BuildShoppingListsJob

class UrlPage(url: String) : MultiLayerSource() {
    private val layer = BarBinding(
        header = BuildShoppingListsJob.Header(),
        content = BuildShoppingListsJob.Content.Item(url) { actionDispatcher?.dispatch(this, null) }
    )

    val node = sessionManager.createMarkerSource(this, layer.content)

    override fun getTransform() = layer
    override fun view() = node
}
