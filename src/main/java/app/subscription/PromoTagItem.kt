/*
 * Delegate for a promo label chip. It inflates the promo tag layout into a parent and tags the
 * root with its hash code. When bound, it sets the label text and hides the chip if the label is
 * blank.
 */
package app.subscription

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.base.BaseDelegate
import app.base.HostActivity
import app.base.ViewBinder
import app.ui.binding.PromoTagBinding as LabelCardBinding2
import app.utils.ViewUtils
import fr.valtavik.fidelite.R

class PromoTagItem(val label: String): BaseDelegate(), PromoTagSpec{
    override fun bind(activity: HostActivity, fragment: Fragment?, binding: Any): ViewBinder<LabelCardBinding2> {
        return PromoTagViewHolder(this, activity, fragment, binding as LabelCardBinding2).apply {
            // Blank means empty or whitespace only, so "  " hides the chip. The label text is set
            // either way.
            ViewUtils.setVisible(binding.root, !label.isBlank())
            binding.label.text = label
        }    }
    override fun createView(
        layoutInflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): LabelCardBinding2 {
        // The view is inflated with attach false and then added to the parent explicitly, matching
        // the other items here.
        val root = layoutInflater.inflate(R.layout.subscription_promo_tag, parentViewGroup,false)
        parentViewGroup.addView(root)
        val viewBinding = LabelCardBinding2.bind(root)
        viewBinding.root.tag = hashCode()
        return viewBinding
    }

    override fun bindingOf(view: View): LabelCardBinding2 {
        return LabelCardBinding2.bind(view)
    }

    override fun getLayoutRes(): Int {
        return R.layout.subscription_promo_tag
    }
}
