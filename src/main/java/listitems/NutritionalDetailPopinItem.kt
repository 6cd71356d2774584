/*
 * Describes the nutritional detail popin and builds its view holder. inflateView attaches the
 * layout to the parent and tags the binding root with this item's hash code, while bindView wraps
 * a view that already exists. createHolder binds five child components into the holder's binders
 * and writes the edit dates, product image and name straight into the binding. It also routes
 * URLs: onInputSubmitted posts them on openBrowserEvent, and the observer hands each one to
 * NutritionalDetailPopinHolder, which passes it to ExternalActionsImpl.
 */
package listitems

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dialog.Alert
import app.ui.action.ButtonComponent
import app.ui.binding.ProductInfoBinding
import app.items.BaseDelegate
import app.ui.content.ContentFactory
import app.ui.content.HostActivity
import app.ui.content.ViewBinder
import app.ui.style.DateValue
import app.ui.style.TextBinder
import app.ui2.HiddenIconItem
import app.widget.ViewUtils
import fr.valtavik.fidelite.R
import prompt.ImageWithFallback
import tech.skot.core.components.bindTo
import tech.skot.view.live.d_2
import tech.skot.view.live.a

/**
 * Nutritional detail popin: product image and name, additives, alert,
 * info button, Nutri-Score and nutritional data.
 */
class NutritionalDetailPopinItem(
    private val additives: ContentFactory,
    private val alert: Alert,
    private val infoBtn: ButtonComponent,
    private val nutriscore: HiddenIconItem,
    private val nutritionalDatas: ContentFactory,
    private val editDatas: List<DateValue>,
    private val productImage: ImageWithFallback,
    private val productName: String,
) : BaseDelegate<ProductInfoBinding>(), PopinLayout {

    /**
     * Same layout resource that inflateView inflates, so the two must stay in step.
     */
    override val layoutId: Int = R.layout.nutritional_detail_popin

    // Posted by onInputSubmitted; the holder opens the URL.
    val openBrowserEvent = d_2<OpenBrowserData>(0)
    /**
     * Carries the submitted URL as the event payload.
     */
    data class OpenBrowserData(val url: String)

    /**
     * This only posts an event. The URL is opened by the holder's observer, which createHolder
     * registers.
     */
    override fun onInputSubmitted(url: String) {
        openBrowserEvent.a(OpenBrowserData(url))
    }

    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup): ProductInfoBinding {
        // attachToRoot is false so that inflate returns the inflated view and not the parent; the
        // view is then attached by hand.
        val view = inflater.inflate(R.layout.nutritional_detail_popin, parent, false)
        parent.addView(view)
        // The root is tagged with this item's hashCode(), which links the view to the item
        // instance that created it.
        return ProductInfoBinding.bind(view).also { it.root.tag = hashCode() }
    }

    override fun bindView(view: View) = ProductInfoBinding.bind(view)

    override fun createHolder(activity: HostActivity, fragment: Fragment?, viewBinding: ProductInfoBinding): ViewBinder<ProductInfoBinding> {
        // Each child component is bound to its own slot in the binding and kept in the holder's
        // binders; alert is bound with Unit instead of a view from this binding.
        val holder = NutritionalDetailPopinHolder(this, activity, fragment, viewBinding)
            .apply {
                binders.apply {
                    add(additives.bindTo(activity, fragment, viewBinding.additives))
                    add(alert.bindTo(activity, fragment, Unit))
                    add(infoBtn.bindTo(activity, fragment, viewBinding.infoBtn))
                    add(nutriscore.bindTo(activity, fragment, viewBinding.nutriscore))
                    add(nutritionalDatas.bindTo(activity, fragment, viewBinding.nutritionalDatas))
                }
            }

        // These values are set once from the constructor arguments, not from observed state, so
        // they stay as they were when the item was built.
        viewBinding.apply {
            TextBinder.bind(tvEdit, editDatas)
            ViewUtils.loadImage(ivProductImage, productImage)
            tvProductName.text = productName
        }

        // Completes the path from onInputSubmitted: each posted OpenBrowserData reaches the
        // holder, which opens its URL.
        holder.observe(openBrowserEvent) { event ->
            holder.onInputSubmitted(event.url)
        }

        return holder
    }
}
