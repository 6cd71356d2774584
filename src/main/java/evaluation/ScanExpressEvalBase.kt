package evaluation

import tech.skot.core.components.SKComponentVC
import tech.skot.core.components.SKScreen
import tech.skot.core.components.SKScreenVC

/**
 * The base of the scan-express trip evaluation screen: a screen on the trip's state whose parts
 * (title, pay button, item list, price, discount and total lines, loader) its subclass gives, and
 * which are released with it; its view is the subclass's item delegate.
 */
abstract class ScanExpressEvalBase(calbeRixState: cybetia.CalbeRixState) : SKScreen<SKScreenVC>() {
    open fun getStateController(): Any? = null
    open fun getPaymentRepository(): Any? = null
    open fun getItemList(): Any? = null
    open fun getPriceLine(): Any? = null
    open fun getDiscountLine(): Any? = null
    open fun getTotalLine(): Any? = null
    open fun getNavigation(): Any? = null
    open fun getItemDelegate(): Any? = null
    open fun getMenuBar(): Any? = null
    open fun getDialogs(): Any? = null

    override fun viewProxy() = getItemDelegate() as? SKComponentVC

    override fun release() {
        listOf(getStateController(), getPaymentRepository(), getItemList(), getPriceLine(), getDiscountLine(), getTotalLine(), getNavigation(), getMenuBar(), getDialogs())
            .forEach { (it as? components.BaseItem)?.release() }
        super.release()
    }
}
