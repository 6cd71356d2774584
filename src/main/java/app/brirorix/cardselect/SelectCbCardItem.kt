/*
 * A card row proxy whose six shown properties are delegated to a_2 holders, each seeded at
 * construction, with the number taken from the given list. createHolder wires the debounced root
 * tap and one observer per holder that writes its value into the row's views, so the screen code
 * only sets properties. isCardValid and setDisplayed read and write those same holders for the
 * anti-waste payment screen.
 */
package app.brirorix.cardselect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import app.extensions.setDebouncedClick
import app.extensions.setVisible
import tech.skot.core.view.SKSpan as DateValue
import app.text.bind
import app.ui.binding.CardItemBinding2 as SelectCbCardBinding
import tech.skot.core.components.SKComponentViewProxy as BaseDelegate
import app.view.HostActivity

import fr.valtavik.fidelite.R

import tech.skot.core.view.Icon
import tech.skot.view.live.a_2

class SelectCbCardItem(
    val onTap: () -> Unit,
    numberInitial: ArrayList<DateValue>,
) : BaseDelegate<SelectCbCardBinding>(), SelectCbCardVC {
    override val layoutResID = R.layout.select_cb_card
    /**
     * The icon starts null and the attention icon and row visibility start false, so a fresh row
     * stays hidden until isCardVisible is set. isEnabled starts true.
     */
    private val iconLD = a_2<Icon?>(null)
    private val iconAttentionVisibleLD = a_2(false)
    private val isCardVisibleLD = a_2(false)
    private val isEnabledLD = a_2(true)
    private val numberLD = a_2<List<DateValue>>(numberInitial)
    private val titleLD = a_2("")

    override var icon: Icon? by iconLD
    override var iconAttentionVisible: Boolean by iconAttentionVisibleLD
    override var isCardVisible: Boolean by isCardVisibleLD
    override var isEnabled: Boolean by isEnabledLD
    override var number: List<DateValue> by numberLD
    override var title: String by titleLD

    /** The card shown or hidden, and whether the shown card is not expired, as the anti-waste payment screen asks. */
    fun setDisplayed(displayed: Boolean) { isCardVisible = displayed }
    /**
     * Example: a shown, expired card has the attention icon visible, so this gives false; a hidden
     * card always gives false.
     */
    fun isCardValid() = isCardVisible && !iconAttentionVisible

    override fun createBinding(view: View): SelectCbCardBinding = SelectCbCardBinding.bind(view)

    /**
     * The view is inflated unattached and then added, so the binding and tag point to the new row,
     * not the parent.
     */
    override fun inflateInParent(inflater: LayoutInflater, parent: ViewGroup): SelectCbCardBinding {
        val view = inflater.inflate(R.layout.select_cb_card, parent, false)
        parent.addView(view)
        val binding = SelectCbCardBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: SelectCbCardBinding) =
        CardItemHolder(this, activity, fragment, binding).apply {
            binding.root.setDebouncedClick(onTap, true, 500L)
            // A null icon leaves the image already shown in place.
            iconLD.observe { value ->
                if (value != null) binding.ivCard.setImageResource(value.a)
            }
            iconAttentionVisibleLD.observe {
                binding.ivAttention.setVisible(it)
                // While the attention icon shows, the card image drops to alpha 0.333, about a
                // third of full opacity.
                binding.ivCard.alpha = if (it) 0.333f else 1f
            }
            isCardVisibleLD.observe {
                binding.root.setVisible(it)
            }
            isEnabledLD.observe {
                // The disabled overlay is shown exactly when the row is not enabled.
                binding.disabledLayer.setVisible(!it)
            }
            numberLD.observe {
                binding.tvNumber.bind(it)
            }
            titleLD.observe {
                binding.tvTitle.text = it
            }
        }

    override fun onRemove() {
        throw NullPointerException()
    }

}

/** The card row's view proxy under the name that the view injector builds it by. */
typealias SelectCbCardView = SelectCbCardItem

/** The card row's view, under the name that the subscription view's builder casts it to. */
typealias TabSpec = SelectCbCardItem
