/*
 * List item keyed by its name, whose state the session manager builds from that name and the
 * optional tap action.
 */
package ellavio

import component.BaseItem
import pelberia.ArticleTapAction
import services.sessionManager

class NamedFieldItem(
    private val name: String,
    action: ArticleTapAction?,
) : BaseItem() {

    override val key: Any
        get() = name

    override val state = sessionManager.createState(name, action)


}
