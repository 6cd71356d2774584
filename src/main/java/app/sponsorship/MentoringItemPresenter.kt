package app.sponsorship

import app.factory.cacheStore
import app.factory.viewInjector
import components.BaseItem
import fr.valtavik.fidelite.model.models.sponsorship.MentoringItem
import widgets.ActionButton2

class MentoringItemPresenter(item: MentoringItem, onClick : (() -> Unit)?) : BaseItem() {

    /**
     * onClick is passed through unchanged, so it may be null.
     */
    val content = ActionButton2(
        text = cacheStore.mentoringButtonTitle,
        onClick = onClick
    )

    val itemDelegate = viewInjector.createItemDelegate(
        content.button,
        item.firstName+" "+item.lastName,
    )

    override fun itemDelegate() = itemDelegate as? tech.skot.core.components.SKComponentVC

    override fun onDestroy() {
        // The button is released before the base item.
        content.onDestroy()
        super.onDestroy()
    }

}
