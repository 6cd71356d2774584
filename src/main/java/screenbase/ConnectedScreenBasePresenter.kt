// The base of the customer-service card check screen (faq.FaqContactTdcCardScreen), which no file holds.
package screenbase

import tech.skot.core.components.SKComponentVC

/**
 * A screen of a title bar over a list of rows: the screen gives its header, its list and its view
 * ([presenter]), which the stacks show.
 */
abstract class ConnectedScreenBasePresenter : components.NavigationHelper() {
    abstract val headerView: app.ui2.TitledPopup
    abstract val itemList: tech.skot.core.components.SKList
    abstract val presenter: Any

    override fun view() = presenter as SKComponentVC

    override fun onRemove() {
        headerView.onRemove()
        itemList.onRemove()
        super.onRemove()
    }
}
