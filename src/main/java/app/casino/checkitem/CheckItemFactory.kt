package app.casino.checkitem

import app.component.ItemDelegate
import app.deeplink.toSpannableText
import app.factory.cacheStore
import app.factory.sessionManager
import app.brirorix.cardselect.TabPagerAdapter
import gs.k_2
import design.DrawableRef
import tech.skot.core.view.skSpannedString

/**
 * Builds a check item whose card tap either runs Behavior.Tap.onTap or requests a checked toggle
 * for Behavior.CheckBox.
 */
class CheckItemFactory(
    icon: DrawableRef? = null,
    label: ArrayList<k_2>,
    subLabel: ArrayList<k_2> = gs.m_2.b(SubLabelDefault),
    complementaryMessage: ArrayList<k_2> = gs.m_2.b(ComplementaryMessageDefault),
    startIcon: DrawableRef? = null,
    onRightIconTap: (() -> Unit)? = null,
    private val behavior: Behavior
) : TabPagerAdapter(6) {

    // ── Behavior sealed class ─────────────────────────────────────────────────

    sealed class Behavior {

        /** Tap toggles isChecked */
        data class CheckBox(
            val onCheckedChange: (Boolean) -> Unit
        ) : Behavior()

        data class Tap(
            val onTap: () -> Unit
        ) : Behavior()
    }

    /**
     * The form that the anti-waste payment builds its loyalty-pot box in: its start icon, its label
     * and sub-label (the default one where null), and the right icon ([rightIcon], its info icon)
     * with its tap.
     */
    constructor(
        startIcon: DrawableRef?,
        label: List<k_2>,
        subLabel: List<k_2>?,
        rightIcon: DrawableRef?,
        onRightIconTap: (() -> Unit)?,
        behavior: Behavior,
    ) : this(rightIcon, ArrayList(label), subLabel?.let { ArrayList(it) } ?: gs.m_2.b(SubLabelDefault),
        gs.m_2.b(ComplementaryMessageDefault), startIcon, onRightIconTap, behavior)

    /** [setItemEnabled], under the name that the payment screen calls. */
    fun setSelectable(selectable: Boolean) = setItemEnabled(selectable)

    private var labels: List<k_2>? = null
    /**
     * Built before [checked] is initialised; the tap lambda reads [checked] only when it is
     * invoked later.
     */
    val proxy: CheckItemViewType = sessionManager.createCheckItem(
        { onRightIconTap?.invoke() },
        {
            // Disabled items ignore card taps for both behaviours.
            if (proxy.isEnabled()) {
                if (behavior is Behavior.Tap) {
                    behavior.onTap()
                } else {
                    // Requests the opposite of the stored [checked] value.
                    setChecked(!checked)
                }
            }
        },
        complementaryMessage,
        label,
        startIcon,
        icon ?: cacheStore.defaultIcon(),
        subLabel
    )

    private var checked: Boolean = false
    override fun viewProxy(): ItemDelegate = proxy

    /** The item's view, as the payment screen sets its texts and reads its state through it. */
    override val view: CheckItemViewType get() = proxy

    init {
        // Both casts assume createCheckItem returns a CheckItemViewType, because setShowCheckBox
        // is not on the proxy.
        if (behavior is Behavior.CheckBox) {
            (proxy as CheckItemViewType).setShowCheckBox(true)
        } else if (behavior is Behavior.Tap) {
            (proxy as CheckItemViewType).setShowCheckBox(false)
        }
    }

    /**
     * Sets the checked state: updates [checked] and the views
     * in a single call.
     */
    fun setChecked(isChecked: Boolean) {
        checked = isChecked
        applyChecked(isChecked)
    }

    /**
     * Applies the checked state to the views and notifies the check box callback
     * (also called on tap). Does not modify [checked].
     */
    private fun applyChecked(isChecked: Boolean) {
        // A disabled item keeps its view state and fires no onCheckedChange, even when called from
        // setChecked.
        if (!proxy.isEnabled()) return

        proxy.setChecked(isChecked)

        if (behavior is Behavior.CheckBox) {
            behavior.onCheckedChange(isChecked)
        }
    }

    fun setLabels(newLabels: ArrayList<k_2>?) {
        labels = newLabels

        // Labels replace the complementary message, not the main label. A null value is replaced
        // by a converted empty string.
        proxy.setComplementaryMessage(labels ?: "".toSpannableText())
    }

    /**
     * Enables or disables this item.
     * When disabled, the disabled layer is shown and taps are ignored.
     */
    fun setItemEnabled(enabled: Boolean) {
        // This also gates taps and applyChecked, both of which read proxy.isEnabled().
        proxy.setEnabled(enabled)
    }

}
