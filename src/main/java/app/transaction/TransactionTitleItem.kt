/*
 * Shows a fixed title string in a receipt title row. inflate adds the
 * transaction_detail_title_item view and tags its root with the item's hash code. bindingOf binds
 * an existing view without that tag. bindTo writes the title into the holder's text view.
 */
package app.transaction

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.TitleBinding3
import cs.BaseDelegate
import cs.HostActivity
import cs.ViewBinder
import fr.valtavik.fidelite.R

class TransactionTitleItem(
  val title: String
) : BaseDelegate(), CresResponse {
  override val layoutId = R.layout.transaction_detail_title_item

  override fun inflate(
    inflater: LayoutInflater,
    container: ViewGroup
  ): Any {
    val view = inflater.inflate(layoutId, container, false)
    container.addView(view)
    val holder = TitleBinding3.bind(view)
    holder.root.setTag(hashCode())
    return holder
  }

  override fun bindingOf(view: View): Any  {
    return TitleBinding3.bind(view)
  }

  override fun bindTo(
    activity: HostActivity,
    fragment: Fragment?,
    binding: Any
  ): ViewBinder<*> {
    val holder = TransactionTitleHolder(this, activity, fragment, binding as TitleBinding3)
    // title is a val, so each bind writes the same text; a new title needs a new item.
    holder.binding.title.text = this@TransactionTitleItem.title
    return holder
  }
}

/** The view contract of a receipt section's title row ([TransactionTitleItem]). */
interface CresResponse : tech.skot.core.components.SKComponentVC
