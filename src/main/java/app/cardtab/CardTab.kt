/*
 * Shows a card tab with a fixed background icon and label, an optional icon drawn on top, and a
 * label colour that follows the selected state. The iconOnTop and selected properties delegate to
 * values made by a_2, and createHolder observes those values so later assignments restyle the
 * bound view. Inflation adds the tab's layout to the given container and binds it.
 */
package app.cardtab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.core.setIcon
import app.ui.binding.CardsBoxBinding
import fr.valtavik.fidelite.R
import tech.skot.core.view.Icon
import tech.skot.view.live.a_2
import tech.skot.core.components.SKComponentViewProxy as BaseDelegate
import viewcore.HostActivity
import viewcore.ViewBinder
import viewext.setVisible

class CardTab(private val icon: Icon,
              private val label: String,
              iconOnTop: Icon?,
              selected: Boolean): BaseDelegate<CardsBoxBinding>(), CardTabView {

    private val iconOnTopLive = a_2(iconOnTop)
    override var iconOnTop: Icon? by iconOnTopLive

    private val selectedLive = a_2(selected)
    override var selected: Boolean by selectedLive

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: CardsBoxBinding,
    ): ViewBinder<CardsBoxBinding> {
        val holder = CardTabHolder(this, activity, fragment, binding)
        holder.binding.backImage.setIcon(icon)
        holder.binding.label.text = label

        with(holder) {
            iconOnTopLive observe {
                with(binding) {
                    // Inside with(binding), icon is the binding's image view, not the
                    // constructor's icon; a null value hides it and clears its drawable so no
                    // stale image stays.
                    icon.setVisible(it != null)

                    if (it != null) {
                        icon.setIcon(it)
                    } else {
                        icon.setImageDrawable(null)
                    }
                }
            }

            selectedLive observe {
                // Selected tabs take the watermelon colour and unselected ones the boulder colour.
                binding.label.setTextColor(if (it) context.getColor(R.color.watermelon) else context.getColor(R.color.boulder))
            }
        }


        return holder
    }

    override fun layoutId() = R.layout.my_card_tab


    override fun inflateBinding(inflater: LayoutInflater, containerView: ViewGroup): CardsBoxBinding {
        // Inflating with attachToRoot false returns the layout's own root, which bind needs; the
        // view is then added to the container by hand.
        val view = inflater.inflate(R.layout.my_card_tab, containerView, false)
        containerView.addView(view)
        // the root view is tagged with this proxy's hash code
        return CardsBoxBinding.bind(view).apply { root.tag = this@CardTab.hashCode() }
    }

    /**
     * Binds a view that already exists, without inflating it or adding it to a container.
     */
    override fun bindingFromView(view: View): CardsBoxBinding = CardsBoxBinding.bind(view)

}

/** The view contract of a card tab ([CardTab]): its icon and whether it is the selected one. */
interface CardTabView : tech.skot.core.components.SKComponentVC {
    var iconOnTop: Icon?
    var selected: Boolean
}
