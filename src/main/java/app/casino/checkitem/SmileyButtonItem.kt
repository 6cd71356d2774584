package app.casino.checkitem

import app.component.BaseItem
import app.factory.sessionManager
import tech.skot.core.view.Icon

class SmileyButtonItem(
    icon: Icon,
    label: String,
    tap: () -> Unit
) : BaseItem() {
    /**
     * Created once per item; delegate() always hands back this same instance.
     */
    private val item = sessionManager.createSmileyButton(icon, label, tap)
    override fun delegate() = item
    override fun release() {
        super.release()
    }
}
