/*
 * Shows a receipt total passed in as a ready-made string. inflate adds
 * transaction_detail_total_item and tags its root with the item's hash code. bindingOf binds an
 * existing view without that tag. bindTo creates the holder and writes value into valueText.
 */
package app.transaction

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.TitleValueBinding
import cs.BaseDelegate
import cs.HostActivity
import cs.ViewBinder
import fr.valtavik.fidelite.R

class TransactionTotalItem(
  val value: String
) : BaseDelegate(), TotalBinder {
  override val layoutId = R.layout.transaction_detail_total_item

  override fun inflate(
    inflater: LayoutInflater,
    container: ViewGroup
  ): Any {
    val view = inflater.inflate(layoutId, container, false)
    container.addView(view)
    val holder = TitleValueBinding.bind(view)
    holder.root.setTag(hashCode())
    return holder
  }

  override fun bindingOf(view: View): Any  {
    return TitleValueBinding.bind(view)
  }

  override fun bindTo(
    activity: HostActivity,
    fragment: Fragment?,
    binding: Any
  ): ViewBinder<*> {
    val holder = TransactionTotalHolder(this, activity, fragment, binding as TitleValueBinding)
    // value is shown exactly as given; no formatting happens here.
    holder.binding.valueText.setText(value)
    return holder
  }
}
