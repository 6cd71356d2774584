/*
 * Shows a service image with its name from the service_item layout through ImageTextBinding.
 * inflateView creates, attaches and tags the view. createViewHolder wraps the binding in
 * ServiceViewHolder, loads the image, sets and colours the text, and may zero the root width.
 */
package app.screens.markers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.ImageTextBinding
import app.widget.ViewUtils
import core.BaseDelegate
import core.HostActivity
import core.ViewBinder
import fr.valtavik.fidelite.R
import prompt.ImageWithFallback
import tech.skot.core.view.Color as CategoryColor

/**
 * Delegate for service_item view
 */
class ServiceItemDelegate(
        val image: ImageWithFallback?,
        val hasFixedWidth: Boolean? = null,
        val text: String,
        val textColor: CategoryColor
) : BaseDelegate(), SummaryScreenMarker {

    override val layoutId: Int = R.layout.service_item

    override fun createViewHolder(activity: HostActivity, host: Fragment?, binding: Any): ViewBinder<*> {

        val vh = ServiceViewHolder(this, activity, host, binding as ImageTextBinding)

        ViewUtils.loadImage(vh.binding.imageView, image!!)
        vh.binding.tvText.text = text
        // The text view is hidden when there is no service name to show
        ViewUtils.setVisible(vh.binding.tvText, !text.isBlank())
        vh.setTextColor(vh.binding.tvText, textColor)

        // Only an explicit true zeroes the width; null and false keep the width from the inflated
        // layout params.
        if (hasFixedWidth == true) {
            binding.root.layoutParams.width = 0
        }

        return vh
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup): Any {
        // The view is inflated unattached with container as parent, so its root layoutParams come
        // from container, and it is then added exactly once.
        val view = inflater.inflate(R.layout.service_item, container, false)
        container.addView(view)
        return ImageTextBinding.bind(view).apply {
            root.tag = this@ServiceItemDelegate.hashCode()
        }
    }

    override fun createBinding(view: View) = ImageTextBinding.bind(view)

}
