package app.ui2

import tech.skot.core.components.SKComponent
import tech.skot.core.components.SKComponentVC
import tech.skot.core.view.Dimen
import tech.skot.core.view.Icon
import resources.CategoryColor

/**
 * A form row: a title over one field component ([content]: a text input, a date, a choice), with
 * an optional accessory at its top right and a status icon. Its view is the labelled field row
 * ([CasinoFieldVC]) around the content's view. The callers name the same arguments in several ways
 * (title/headerText, isEnabled/visible, delegate/content/item/props, callbacks/trailing,
 * initialEnabled/actionWidth); each form is a constructor.
 */
open class ItemSpec<T>(
    val title: String?,
    val modifier: Any? = null,
    val isEnabled: Boolean? = null,
    delegate: T,
    val callbacks: Any? = null,
    val required: Boolean = false,
    val initialEnabled: Any? = null,
) : SKComponent<CasinoFieldVC>() {

    val content: T = delegate
    @get:JvmName("delegateContent") val delegate: T get() = content
    val value: T get() = content
    val input: T get() = content
    val item: T get() = content
    val props: T get() = content
    val trailing: Any? get() = callbacks

    override val view: CasinoFieldVC = CasinoFieldVC(
        (content as? SKComponent<*>)?.view as? SKComponentVC ?: content as SKComponentVC,
        null,
        initialEnabled as? Dimen,
        title,
        null,
        null,
        callbacks as? LabelItem.Content,
        isEnabled == false && modifier == VISIBILITY,
        null,
    )

    /** The row's view, as the screens hand it to their view and set its status icon on it. */
    val fieldView: CasinoFieldVC get() = view
    val state: CasinoFieldVC get() = view
    val icon: CasinoFieldVC get() = view

    /** The compiled form: the seven arguments, then the mask of those left at their default. */
    constructor(title: String?, modifier: Any?, isEnabled: Boolean?, delegate: T, callbacks: Any?, required: Boolean, initialEnabled: Any?, defaults: Int) :
        this(title, modifier, isEnabled, delegate, callbacks, required, initialEnabled)

    /** A row shown or hidden as a whole. */
    constructor(title: String?, visible: Boolean, item: T) : this(title, VISIBILITY, visible, item)

    constructor(headerText: String?, props: T, actionWidth: Dimen?) : this(headerText, null, null, props, null, false, actionWidth)

    constructor(data: String?, content: T, trailing: Any?, title: String? = data) : this(title, null, null, content, trailing)

    /** The title bar's buttons, as the screens that show a row under a title bar write them. */
    object Button {
        fun Icon(icon: Icon, tint: CategoryColor?, onTap: () -> Unit) = CardSectionView.TitleAction.IconAction(icon, tint, onTap)
        fun Text(text: String, onTap: () -> Unit) = CardSectionView.TitleAction.TextAction(text, onTap)
    }

    private companion object {
        /** Marks the rows whose flag says visible rather than enabled. */
        val VISIBILITY = Any()
    }
}

/** Sets the icon at the row's right, the status of its content (null removes it). */
fun CasinoFieldVC.setStatus(icon: Icon?) = setIcon(icon)

/** The same, as the sign-up and password screens call it. */
fun CasinoFieldVC.setEndIcon(icon: Icon?) = setIcon(icon)

/** A row over a field, as the CVV survey builds its expiry-date row: its label and the field's model. */
class ThreeButtonsSwitchBinding<T>(label: String?, customLabelData: T) : ItemSpec<T>(label, null, null, customLabelData)
