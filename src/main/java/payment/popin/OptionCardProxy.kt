/*
 * Drives a card view with a title, an optional chip label and an optional right icon. The five
 * contract properties write into LiveData delegates, and the holder built in createPopin observes
 * each delegate and copies its value onto the bound views. Tap handlers, title colour and icon
 * tint are set once, when the holder is created.
 */
package payment.popin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.core.applyBackground
import app.core.applyImageTint
import app.core.onTap
import tech.skot.core.view.Color as CategoryColor
import tech.skot.core.components.SKComponentViewProxy as BaseDelegate
import app.ui.base.HostActivity
import app.ui.binding.ChipCardBinding
import fr.valtavik.fidelite.R
import tech.skot.view.live.LiveDataDelegate

class OptionCardProxy(
    private val onTapChip: () -> Unit,
    private val onTapIcon: () -> Unit,
    private val titleColor: CategoryColor,
    backgroundColorInitial: CategoryColor,
) : BaseDelegate<ChipCardBinding>(), OptionCardViewContract {
    override val layoutResId = R.layout.p4x_option_card

    /**
     * Seeded from the constructor argument; later changes go through backgroundColor.
     */
    private val backgroundColorData = LiveDataDelegate(backgroundColorInitial)
    /**
     * Defaults: no chip title and no icon, so both views start hidden; the card itself starts
     * hidden and the title starts empty.
     */
    private val chipTitleData = LiveDataDelegate<String?>(null)
    private val isVisibleData = LiveDataDelegate(false)
    private val rightIconData = LiveDataDelegate<DrawableRef?>(null)
    private val titleData = LiveDataDelegate("")

    override var backgroundColor: CategoryColor by backgroundColorData
    override var chipTitle: String? by chipTitleData
    override var isVisible: Boolean by isVisibleData
    override var rightIcon: DrawableRef? by rightIconData
    override var title: String by titleData

    override fun createPopin(
        activity: HostActivity,
        fragment: Fragment?,
        binding: ChipCardBinding,
    ) = PopinBindingHolder(this, activity, fragment, binding).apply {
        binding.tvChipTitle.onTap(first = true, debounceDuration = 500, callback = onTapChip)
        binding.rightIcon.onTap(first = true, debounceDuration = 500, callback = onTapChip)
        // The click mask is the only view wired to onTapIcon; every handler here is debounced by
        // 500 ms.
        binding.rightIconClickMask.onTap(first = true, debounceDuration = 500, callback = onTapIcon)

        // titleColor is applied here and never observed, so it cannot change once the holder
        // exists.
        binding.tvTitle.bindTextColor(titleColor)
        binding.rightIcon.applyImageTint(titleColor)

        observe(backgroundColorData) { binding.background.applyBackground(it) }

        observe(chipTitleData) { chipTitle ->
            if (chipTitle == null) {
                // The text is cleared as well as hidden, so a null title leaves no earlier label
                // behind.
                binding.tvChipTitle.text = ""
                binding.tvChipTitle.isVisible = false
            } else {
                binding.tvChipTitle.text = chipTitle
                binding.tvChipTitle.isVisible = true
            }
        }

        observe(isVisibleData) { binding.root.isVisible = it }

        observe(rightIconData) { icon ->
            if (icon == null) {
                // The previous image stays set while hidden; it is only replaced when a non-null
                // icon arrives.
                binding.rightIcon.isVisible = false
            } else {
                binding.rightIcon.isVisible = true
                binding.rightIcon.setImageResource(icon.resId)
            }
        }

        observe(titleData) { binding.tvTitle.text = it }
    }

    override fun inflateInParent(inflater: LayoutInflater, parent: ViewGroup): ChipCardBinding {
        // Inflated without attaching, then added by hand, so the binding is built on the card's
        // own root rather than on the parent.
        val view = inflater.inflate(R.layout.p4x_option_card, parent, false)
        parent.addView(view)
        return ChipCardBinding.bind(view).also { it.root.tag = hashCode() }
    }

    override fun onReleased() {
        throw NullPointerException()
    }

    override fun bindView(view: View): ChipCardBinding {
        return ChipCardBinding.bind(view)
    }
}
