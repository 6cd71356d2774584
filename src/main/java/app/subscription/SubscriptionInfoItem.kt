/*
 * Delegate for an info row with a title and an info text. It inflates the info layout into a
 * parent, tags the root with its hash code, and binds both strings through a disclaimer holder.
 */
package app.subscription

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.base.BaseDelegate
import app.base.HostActivity
import app.base.ViewBinder
import app.ui.binding.InfoTitleBinding
import fr.valtavik.fidelite.R

class SubscriptionInfoItem(
    val info: String,
    val title: String
) : BaseDelegate(), InfoItem {


    /**
     * The untyped binding must be an InfoTitleBinding; any other type fails the cast with
     * ClassCastException.
     */
    override fun bind(activity: HostActivity, fragment: Fragment?, binding: Any): ViewBinder<InfoTitleBinding> {
       return DisclaimerHolder(this, activity, fragment, binding as InfoTitleBinding).apply {
           binding.tvInfo.text = info
           binding.tvTitle.text = title
        }
    }
    override fun inflateView(
        layoutInflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): InfoTitleBinding {
        val root = layoutInflater.inflate(R.layout.subscription_info_item, parentViewGroup,false)
        // Inflation uses attach false, so the root is added to the parent explicitly here.
        parentViewGroup.addView(root)
        val viewBinding = InfoTitleBinding.bind(root)
        viewBinding.root.tag = hashCode()
        return viewBinding
    }
    override fun saveState() {
        throw NullPointerException()
    }
    override fun bindView(view: View): InfoTitleBinding {
        return InfoTitleBinding.bind(view)
    }
    override val layoutId: Int
        get() = R.layout.subscription_info_item

}
