/*
 * Wraps a URL in a layer whose content item dismisses this page through its callback, and exposes
 * that content through a marker source node.
 */
package composite

import app.factory.sessionManager
import core.BaseLayer
import core.BuildShoppingListsJob

class UrlPage(url: String) : MultiLayerSource() {
    private val layer = BaseLayer(
        header = BuildShoppingListsJob.Header(),
        content = BuildShoppingListsJob.Content.Item(url) { dismiss() }
    )

    val node = sessionManager.createMarkerSource(this, layer.content)

    override fun getTransform() = layer
    override fun view() = node
}
