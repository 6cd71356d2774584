package loyalty.card

import tech.skot.core.components.SKComponent
import tech.skot.core.components.SKComponentVC

/**
 * The model of a row of a list, of the row family [kind]. Its rows name their view in their own
 * ways ([view], [getDelegate], [getItemDelegate], [getItem], [component]): each name's default hands on to the
 * next, so a row overrides the one it gives.
 */
abstract class BaseRow(val kind: Int = 0) : SKComponent<SKComponentVC>() {
    override val view: SKComponentVC get() = getDelegate()

    override fun getDelegate(): SKComponentVC = getItemDelegate()

    open fun getItemDelegate(): SKComponentVC = getItem() as SKComponentVC

    /** The row's view under the name that the note rows (review.ScreenHost) give it; the input row gives its input's model. */
    open fun getItem(): Any = component()

    open fun component(): SKComponentVC = throw IllegalStateException("${javaClass.name} gives no view")

    /** The row's primary and secondary buttons, where it has them (the new offers' type E/F card); none by default. */
    open fun getPrimaryButton(): tech.skot.core.components.SKButton? = null
    open fun getSecondaryButton(): components.BaseItem? = null

    /** The row's id in its list (none by default), which tells it apart there. */
    open fun getId(): Any? = null

    override fun key(): Any = getId() ?: this

    /** The item that holds the row's parts (its page), released with the row; none by default. */
    open fun getBaseItem(): components.BaseItem? = null

    override fun release() {
        getBaseItem()?.release()
        super.release()
    }
}
