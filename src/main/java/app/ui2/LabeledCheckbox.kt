package app.ui2

import app.factory.sessionManager
import components.BaseItem
import components.ItemDelegate

class LabeledCheckbox(
    val label: String,
    val onTap: (() -> Unit)? = null
) : BaseItem(), Checkable {

    /**
     * Always starts unchecked. The check state lives only in the delegate, never in this class.
     */
    private val checkbox = sessionManager.c2(false, label)

    /**
     * The form that its callers write: the label and the tap, then [defaults], the mask of the
     * parameters left at their default.
     */
    constructor(label: String, onTap: (() -> Unit)?, defaults: Int) : this(label, onTap)

    override fun g(): ItemDelegate = checkbox
    override fun o() {
        super.o()
    }
    override fun isChecked(): Boolean = checkbox.isChecked()
    override fun setChecked(checked: Boolean) {
        checkbox.setChecked(checked)
    }

    override fun setOnCheckedChange(action: SelectAction) {
        checkbox.setOnCheckedChange(action)
    }

    /**
     * Null when no tap action was supplied.
     */
    override fun onTapAction(): (() -> Unit)? = onTap
}

/**
 * A checkable item, as a selection group holds it: its check state, what a tap on it runs, and the
 * action its owner gave it.
 */
interface Checkable {
    fun isChecked(): Boolean
    fun setChecked(checked: Boolean)
    fun setOnCheckedChange(action: SelectAction)
    fun onTapAction(): (() -> Unit)?
}

typealias SelectAction = () -> Unit

// A selection group's items are checkable items under the group's own names.
typealias SelectionItem = Checkable

fun SelectionItem.setOnTap(action: SelectAction) = setOnCheckedChange(action)

fun SelectionItem.onSelectAction() = onTapAction()
