/*
 * Title item of a sponsorship list. It inflates sponsorship_title into a ReferralsLabelBinding,
 * and bind creates a SponsorshipTitleView and writes the title string into referralsLabel.
 */
package app.sponsorship

import tech.skot.core.components.SKComponentVC
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.ReferralsLabelBinding
import tech.skot.core.components.SKComponentViewProxy as BaseDelegate
import core.HostActivity
import core.ViewBinder
import fr.valtavik.fidelite.R

class SponsorshipTitleItem(private val title: String) : BaseDelegate<ReferralsLabelBinding>(), SponsorshipTitleContract {

    override val layoutId: Int = R.layout.sponsorship_title

    override fun bind(
            activity: HostActivity,
            fragment: Fragment,
            binding: ReferralsLabelBinding
    ): ViewBinder<ReferralsLabelBinding> {
        return SponsorshipTitleView(this, activity, fragment, binding).apply {
            binding.referralsLabel.text = title
        }
    }

    override fun inflateInParent(layoutInflater: LayoutInflater, parent: ViewGroup): ReferralsLabelBinding {
        // The view is inflated unattached so the parent only provides layout params, and it is
        // always added to the parent afterwards. The binding's root is then tagged with this
        // item's hash code.
        val view = layoutInflater.inflate(R.layout.sponsorship_title, parent, false)
        parent.addView(view)
        val binding = ReferralsLabelBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

    /**
     * Binds an existing view without touching its tag or its text; the text is set only in bind.
     */
    override fun bindingOf(view: View): ReferralsLabelBinding = ReferralsLabelBinding.bind(view)

}

/** A sponsorship list title's view contract. */
interface SponsorshipTitleContract : SKComponentVC
