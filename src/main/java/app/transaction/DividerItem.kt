/*
 * A spacer row of configurable height. inflate adds the transaction_divider_item view and tags its
 * root with the item's hash code. bindTo turns the dp height into pixels using the holder's
 * context.
 */
package app.transaction

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.core.StyleUtils
import app.ui.binding.ContainerBinding
import cs.BaseDelegate
import cs.HostActivity
import cs.ViewBinder
import fr.valtavik.fidelite.R
import gs.DpDimen

class DividerItem(
  val height: DpDimen
) : BaseDelegate(), DividerBinder {
  override val layoutId = R.layout.transaction_divider_item

  override fun inflate(
    inflater: LayoutInflater,
    container: ViewGroup
  ): Any {
    val view = inflater.inflate(layoutId, container, false)
    container.addView(view)
    (view as FrameLayout).let {
      val holder = ContainerBinding.bind(it)
      holder.root.setTag(hashCode())
      return holder
    }
  }

  override fun bindingOf(view: View): Any  {
    (view as FrameLayout).let {
      return ContainerBinding.bind(it)
    }
  }

  override fun bindTo(
    activity: HostActivity,
    fragment: Fragment?,
    binding: Any
  ): ViewBinder<*> {
    val holder = DividerHolder(this, activity, fragment, binding as ContainerBinding)
    // Changes the height on the existing layout params object rather than assigning new params.
    holder.binding.root.layoutParams.height = StyleUtils.toPixelSize(height, holder.context)
    return holder
  }
}
