/*
 * Builds the savings banner row from an amount, a background, a subtitle, an optional icon and a
 * title. inflate creates saving_banner_item, attaches it to the parent, tags its root with this
 * item's hashCode and returns an AmountBinding, while bind only wraps a given view. createBinder
 * then copies every value onto that binding inside a SavingBannerViewHolder.
 */
package transactions.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.core.applyBackground
import app.ui.binding.AmountBinding
import components.BaseDelegate
import components.HostActivity
import components.ViewBinder
import fr.valtavik.fidelite.R
import styles.DrawableRef
import styles.ResourceValue

class SavingBannerItem(
    val amount: String,
    val background: ResourceValue,
    val subtitle: String,
    val icon: DrawableRef?,
    val title: String
) : BaseDelegate(), SavingBanner {

    override fun layoutResId(): Int = R.layout.saving_banner_item

    override fun createBinder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any?
    ): ViewBinder<*> {
        // binding must be an AmountBinding, or the cast throws ClassCastException.
        val viewBinder = SavingBannerViewHolder(this, activity, fragment, binding as AmountBinding).apply {
            binding.amountText.text = amount
            binding.rootLayout.applyBackground(background)
            binding.subtitleText.text = subtitle
            // A null icon clears any image already on the view instead of leaving it.
            if(icon != null) {
                binding.subtitleIcon.setImageResource(icon.resId)
            } else {
                binding.subtitleIcon.setImageDrawable(null)
            }
            binding.titleText.text = title
        }
        return viewBinder
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): Any {
        val view = inflater.inflate(R.layout.saving_banner_item, parent, false)
        // Inflated with attachToRoot false, so the view is added to the parent explicitly here.
        parent.addView(view)
        val binding = AmountBinding.bind(view)
        binding.rootLayout.tag = hashCode()
        return binding
    }

    override fun bind(view: View): Any = AmountBinding.bind(view)
}

/** The view contract of the savings banner above the transactions list ([SavingBannerItem]). */
interface SavingBanner : tech.skot.core.components.SKComponentVC
