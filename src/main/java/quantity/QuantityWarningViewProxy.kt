package quantity

import android.view.View
import androidx.fragment.app.Fragment
import app.ui.binding.ProductAlertBinding
import fr.valtavik.fidelite.R
import tech.skot.core.components.SKActivity
import tech.skot.core.components.SKButtonViewProxy
import tech.skot.core.components.SKScreenView
import tech.skot.core.components.SKScreenViewProxy
import tech.skot.core.components.SKVisiblityListener

/**
 * The quantity warning the view injector builds (createCartView: the scan basket item's popin, pelberia.CalbeRixItemViewModel):
 * its texts on the product alert's layout, the red button confirming and the white one cancelling.
 */
class QuantityWarningViewProxy(
    @get:JvmName("skVisibilityListener") override val visibilityListener: SKVisiblityListener,
    val redButton: SKButtonViewProxy,
    val whiteButton: SKButtonViewProxy,
    val subtitle: String?,
    val message: String?,
    val quantity: String,
    val title: String,
    val warning: String,
) : SKScreenViewProxy<ProductAlertBinding>(), pelberia.CalbeRixCartView {
    override fun getLayoutId(): Int = R.layout.product_alert

    override fun getVisibilityListener() = visibilityListener

    override fun bindView(view: View): ProductAlertBinding = ProductAlertBinding.bind(view)

    override fun bindItem(activity: SKActivity, fragment: Fragment?, binding: ProductAlertBinding) =
        SKScreenView(this, activity, fragment, binding).apply {
            binding.tvTitle.text = title
            binding.tvWarning.text = warning
            binding.tvName.text = message
            binding.tvQuantity.text = quantity
            binding.tvDescription.text = subtitle
            binding.tvDescription.visibility = if (subtitle == null) View.GONE else View.VISIBLE
            binders.add(redButton.bindTo(activity, fragment, binding.redButton))
            binders.add(whiteButton.bindTo(activity, fragment, binding.whiteButton))
        }
}
