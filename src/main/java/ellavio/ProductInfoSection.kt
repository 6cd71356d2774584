/*
 * Builds the nutri-score details section. bindView and inflateView produce a
 * NutriscoreDetailsBinding, and createViewHolder wraps that binding in a ProductInfoHolder. The
 * holder gets the nutriScore item bound to the binding's nutriscore header as a child, and a tap
 * on the details label or on the details button calls onTap. releaseSection does nothing.
 */
package ellavio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import components.BaseDelegate
import components.HostActivity
import app.ui.binding.NutriscoreDetailsBinding
import fr.valtavik.fidelite.R
import app.ui2.HiddenIconItem
import app.widget.ViewUtils

class ProductInfoSection(
    nutriscore: HiddenIconItem,
    val onTap: () -> Unit,
) : BaseDelegate(), ProductInfoContract {

    val nutriScore = nutriscore

    override val layoutId = R.layout.scan_product_info

    override fun bindView(view: View): NutriscoreDetailsBinding = NutriscoreDetailsBinding.bind(view)

    override fun createViewHolder(activity: HostActivity, fragment: Fragment?, binding: Any): ProductInfoHolder {
        val viewHolder = ProductInfoHolder(this, activity, fragment, binding as NutriscoreDetailsBinding)

        val header = binding.nutriscore
        val childViewHolder = nutriScore.bindTo(activity, fragment, header)

        // The nutri-score holder is registered under this section's holder instead of being
        // returned on its own.
        viewHolder.children.add(childViewHolder)

        // The label and the button share the same onTap and the same listener settings.
        ViewUtils.setClickListener(viewHolder.binding.tvDetailsLabel, onTap, true, 500L)
        ViewUtils.setClickListener(viewHolder.binding.btnDetails, onTap, true, 500L)

        return viewHolder
    }

    override fun releaseSection() {
    }

    /**
     * Inflates without attaching, adds the root to container itself, then tags the root with this
     * section's hashCode.
     */
    override fun inflateView(inflater: LayoutInflater, container: ViewGroup) = inflater.inflate(layoutId, container, false)
            .let { root ->
                container.addView(root)
                NutriscoreDetailsBinding.bind(root)
                    .apply {
                        root.setTag(this@ProductInfoSection.hashCode())
                    }
            }

}
