/*
 * Renders one date cell from payment_date. inflate adds the view to its container and tags its
 * root with this item's hash code. bindingOf binds an existing view without setting that tag.
 * bindTo sets the cell width and fills the day and weekday texts from their span lists.
 */
package app.payment3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.ui.binding.DayLabelsBinding
import cs.BaseDelegate
import cs.HostActivity
import cs.ViewBinder
import fr.valtavik.fidelite.R
import tech.skot.core.view.SKSpan as DateValue
import gs.TextBinder

class PaymentDateItem(
  val width: Int,
  val day: List<DateValue>,
  val dayOfWeek: List<DateValue>,
) : BaseDelegate(), ContentBinder {
  override val layoutId = R.layout.payment_date

  override fun inflate(
    inflater: LayoutInflater,
    container: ViewGroup
  ): Any {
    val view = inflater.inflate(layoutId, container, false)
    container.addView(view)
    val holder = DayLabelsBinding.bind(view)
    holder.root.setTag(hashCode())
    return holder
  }

  override fun bindingOf(view: View): Any  {
    return DayLabelsBinding.bind(view)
  }

  override fun bindTo(
    activity: HostActivity,
    fragment: Fragment?,
    binding: Any
  ): ViewBinder<*> {
    val holder = PaymentDateHolder(this, activity, fragment, binding as DayLabelsBinding)
    // Copies the current layout params into ConstraintLayout params so that only the width, in
    // pixels, changes. It then reassigns them so the view lays out again.
    ConstraintLayout.LayoutParams(holder.binding.root.layoutParams).apply {
      this.width = this@PaymentDateItem.width
      holder.binding.root.layoutParams = this
    }
    // day goes to txtDay and dayOfWeek to txtDayOfWeek, each rendered by
    // TextBinder.setSpannedText.
    TextBinder.setSpannedText(holder.binding.txtDay, day)
    TextBinder.setSpannedText(holder.binding.txtDayOfWeek, dayOfWeek)
    return holder
  }
}
