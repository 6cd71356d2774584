// Stand-in for the tech.skot MVVM framework (not served by any registry): the button, a label or an
// icon that runs its action on a tap, written from its callers.
package tech.skot.core.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import tech.skot.core.view.Icon
import tech.skot.view.extensions.setDebouncedClick
import tech.skot.view.live.MutableSKLiveData

interface SKButtonVC : SKComponentVC {
    var label: String?
    var icon: Icon?
    var enabled: Boolean?
    var hidden: Boolean?
    var onTap: (() -> Unit)?

    /** Shows or hides the button. */
    fun setVisible(visible: Boolean) {
        hidden = !visible
    }

    /** Enables or hides the button, as its callers write it on the contract. */
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun setHidden(hidden: Boolean) {
        this.hidden = hidden
    }

    /** This contract under its callers' other names. */
    val model: SKButtonVC get() = this
    val view: SKButtonVC get() = this
}

/** A button's model: its label, icon, state and action, which its view follows. */
open class SKButton(
    label: String? = null,
    icon: Icon? = null,
    enabled: Boolean? = null,
    hidden: Boolean? = null,
    onTap: (() -> Unit)? = null,
    /** The label and the action under their callers' other names. */
    title: String? = null,
    flowData: String? = null,
    onClick: (() -> Unit)? = null,
    clicAction: (() -> Unit)? = null,
    onPollingStarted: (() -> Unit)? = null,
    text: String? = null,
    button: String? = null,
    state: Icon? = null,
    data: (() -> Unit)? = null,
    action: (() -> Unit)? = null,
    onClickMethod: (() -> Unit)? = null,
    listener: (() -> Unit)? = null,
    onConfirm: (() -> Unit)? = null,
    onAction: (() -> Unit)? = null,
    onSubmit: (() -> Unit)? = null,
    onPrimaryAction: (() -> Unit)? = null,
    callback: (() -> Unit)? = null,
    payload: (() -> Unit)? = null,
    content: (() -> Unit)? = null,
    onDoNotUse: String? = null,
    onEventClick: (() -> Unit)? = null,
    onRefresh: (() -> Unit)? = null,
    onFailAction: (() -> Unit)? = null,
    /** The button's background: a colour tints it, an icon is drawn under it; its text style is the layout's in this stand-in. */
    backgroundColor: Any? = null,
    textStyle: Any? = null,
    /** Shows the label in capitals. */
    allCaps: Boolean? = null,
    /** While loading the button takes no taps. */
    loading: Boolean? = null,
    /** The shown and disabled states under their callers' other names. */
    shows: Boolean? = null,
    disabled: Boolean? = null,
    /** The action, as a trailing lambda. */
    tap: (() -> Unit)? = null,
    /** The enabled state, the label and the action under the password change's names. */
    initialIsActive: Boolean? = null,
    idleEstimate: String? = null,
    /** Taps less than this far apart run the action once. */
    debounceMillis: Long = 500L,
    onIdle: (() -> Unit)? = null,
) : SKComponent<SKButtonVC>() {
    override val view: SKButtonVC =
        SKButtonViewProxy(
            label ?: title ?: flowData ?: text ?: button ?: onDoNotUse ?: idleEstimate, icon ?: state,
            if (loading == true) false else enabled ?: disabled?.not() ?: initialIsActive, hidden ?: shows?.not(),
            onTap ?: onClick ?: clicAction ?: onPollingStarted ?: data ?: action ?: onClickMethod ?: listener ?: onConfirm
                ?: onAction ?: onSubmit ?: onPrimaryAction ?: callback ?: payload ?: content ?: onEventClick ?: onRefresh ?: onFailAction ?: tap ?: onIdle,
            backgroundColor, allCaps, debounceMillis,
        )

    /** The compiled form its callers write: the defaults mask first, then enabled, hidden, icon, label and the action. */
    constructor(mask: Int, enabled: Boolean?, hidden: Boolean?, icon: Icon?, label: String?, onTap: (() -> Unit)?) :
        this(label, icon, enabled, hidden, onTap)

    /** The other compiled forms its callers write. */
    constructor(mask: Int, enabled: Boolean?, icon: Icon?, debounceMillis: Long, label: String?, onClick: (() -> Unit)?) :
        this(label, icon, enabled, null, onClick, debounceMillis = debounceMillis)

    constructor(icon: Icon?, label: String?, onTap: (() -> Unit)?, mask: Int) : this(label, icon, null, null, onTap)

    constructor(label: String?, icon: Icon?, onTap: (() -> Unit)?, mask: Int) : this(label, icon, null, null, onTap)

    /** [view] under its callers' other names (a field, as the Java ones read it). */
    @JvmField val model: SKButtonVC = view
    val state: SKButtonVC get() = view
    val buttonState: SKButtonVC get() = view
    val buttonView: SKButtonVC get() = view
    val buttonSpec: SKButtonVC get() = view
    val delegate: SKButtonVC get() = view
    val component: SKButtonVC get() = view
    val clicks: SKButtonVC get() = view
    val actionButton: SKButtonVC get() = view

    /** Takes no taps while its work runs, then takes them again. */
    fun startLoading() = setEnabled(false)

    fun stopLoading() = setEnabled(true)

    fun setLabel(label: String?) {
        view.label = label
    }

    fun setText(label: String?) = setLabel(label)
    fun setMessage(label: String) = setLabel(label)

    fun setEnabled(enabled: Boolean?) {
        view.enabled = enabled
    }

    /** The view's enabled state, read and set on the model as its callers write it. */
    var enabled: Boolean?
        @JvmName("enabledState") get() = view.enabled
        @JvmName("enabledTo") set(value) = setEnabled(value)

    fun setHidden(hidden: Boolean?) {
        view.hidden = hidden
    }

    /** [setHidden] under the name that the card screen writes it by: true hides the button. */
    fun setShown(hidden: Boolean) = setHidden(hidden)

    private val builtLoading = loading == true

    /**
     * For a button built [loading] (the subscription offer's), its work running or done: it takes taps once that is done;
     * for another (the password change's, built `initialIsActive`), whether it takes taps.
     */
    fun setActive(active: Boolean) = setEnabled(if (builtLoading) !active else active)
    fun setPayEnabled(enabled: Boolean) = setEnabled(enabled)
}

/**
 * Binds to a button of the screen's layout: the label is its text, the icon a material button's icon,
 * an image button's image or a plain button's drawable at its start; a null enabled or hidden leaves the layout's state, and taps less than
 * [debounceMillis] apart (half a second unless the model says) run the action once.
 */
class SKButtonViewProxy(
    label: String? = null,
    icon: Icon? = null,
    enabled: Boolean? = null,
    hidden: Boolean? = null,
    onTap: (() -> Unit)? = null,
    private val backgroundColor: Any? = null,
    private val allCaps: Boolean? = null,
    private val debounceMillis: Long = 500L,
) : SKComponentViewProxy<View>(), SKButtonVC, app.ui2.ButtonView {
    private val labelData = MutableSKLiveData(label)
    private val iconData = MutableSKLiveData(icon)
    private val enabledData = MutableSKLiveData(enabled)
    private val hiddenData = MutableSKLiveData(hidden)
    private val onTapData = MutableSKLiveData(onTap)
    override var label: String? by labelData
    override var icon: Icon? by iconData
    override var enabled: Boolean? by enabledData
    override var hidden: Boolean? by hiddenData
    override var onTap: (() -> Unit)? by onTapData

    /** The button's contract as the offers' zooms cast it (app.ui2.ButtonView): shown or not, and its look. */
    override fun setVisible(visible: Boolean) {
        hidden = !visible
    }

    /** The look (primary, secondary, tertiary) that the model gives; this stand-in's button keeps the layout's. */
    var buttonStyle: app.ui2.ButtonView.ButtonStyle? = null
        private set

    override fun setButtonStyle(style: app.ui2.ButtonView.ButtonStyle) {
        buttonStyle = style
    }

    /** A button shows no error. */
    override fun clearError() {}

    override fun bindView(view: View): View = view

    /** Where a list or box holds the button itself (no layout of its parent's gives it a view): a plain button. */
    override fun y5(inflater: LayoutInflater, parent: ViewGroup): Any =
        if (layoutId != null) super.y5(inflater, parent) else bindView(android.widget.Button(parent.context).also { parent.addView(it) })

    override fun createHolder(activity: SKActivity, fragment: Fragment?, binding: View) =
        SKComponentView(this, activity, fragment, binding).apply {
            observe(labelData) { label -> label?.let { (binding as? TextView)?.text = it } }
            observe(iconData) { icon ->
                icon?.let {
                    (binding as? MaterialButton)?.setIconResource(it.res) ?: (binding as? ImageView)?.setImageResource(it.res)
                        ?: (binding as? TextView)?.setCompoundDrawablesWithIntrinsicBounds(it.res, 0, 0, 0)
                }
            }
            observe(enabledData) { enabled -> enabled?.let { binding.isEnabled = it } }
            observe(hiddenData) { hidden -> hidden?.let { binding.visibility = if (it) View.GONE else View.VISIBLE } }
            observe(onTapData) { binding.setDebouncedClick(it, true, debounceMillis) }
            allCaps?.let { (binding as? TextView)?.isAllCaps = it }
            when (val background = backgroundColor) {
                is tech.skot.core.view.Color -> binding.backgroundTintList = android.content.res.ColorStateList.valueOf(background.toColor(activity))
                is tech.skot.core.view.Icon -> binding.setBackgroundResource(background.res)
            }
        }
}
