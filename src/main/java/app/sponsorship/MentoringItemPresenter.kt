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

/** The button's view, as the mentoring row hands it to its view. */
private val tech.skot.core.components.SKButton.button get() = view

/** A mentoring row's view (its button and the person's name), as the row asks the view injector for it. */
private fun app.factory.ComponentFactory.createItemDelegate(button: tech.skot.core.components.SKButtonVC, name: String) =
    createEmailIcon(button, name)
