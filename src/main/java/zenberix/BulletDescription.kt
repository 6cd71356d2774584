/*
 * Builds one span list holding a bullet, four spaces and the description, and exposes the
 * resulting helper as the component's view.
 */
package zenberix

import base.ItemDelegate
import factory.sessionManager
import tech.skot.core.view.SpanListFactory

class BulletDescription(description: String) : RequestBuilderHelper(0) {
    private val state: UrlHelper

    init {
        state = sessionManager.createUrlHelper(
            SpanListFactory.build {
                +"•    $description"
            }
        )
    }

    override fun getState(): ItemDelegate = state
}
