/*
 * Shows a title and an image, both tinted in a category's colour, in the no_offer_to_activate
 * layout. The view is either inflated, which also adds it to the group, or bound from an existing
 * view. createPresenter then applies the colours and the text.
 */
package app.offers3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.CategoryItemBinding
import components.BaseDelegate
import components.HostActivity
import fr.valtavik.fidelite.R
import helpers.applyImageTint
import images.loadImageUrl

class NoOfferItem(
  val title: String?,
  val categoryColor: tech.skot.core.view.Color
) : BaseDelegate(), NoOfferContract {

  override val layoutRes: Int
    get() = R.layout.no_offer_to_activate

  override fun inflateView(inflater: LayoutInflater, group: ViewGroup): CategoryItemBinding {
    val view = inflater.inflate(R.layout.no_offer_to_activate, group, false)
    group.addView(view)
    // Only freshly inflated roots get this hash-code tag; bindView leaves the tag as it was.
    return CategoryItemBinding.bind(view)
      .apply { root.tag = this@NoOfferItem.hashCode() }
  }

  override fun bindView(view: View): CategoryItemBinding {
    return CategoryItemBinding.bind(view)
  }

  override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: Any) =
    NoOfferViewHolder(this, activity, fragment, binding as CategoryItemBinding).apply {
      // The image and the title share categoryColor, so they always match.
      applyImageTint(binding.imgCategory, categoryColor)
      binding.txtTitle.applyTextColor(categoryColor)
      // The title label shows title, which may be null.
      binding.txtTitle.text = title
    }
}

/** Colours the title with the category's colour. */
private fun android.widget.TextView.applyTextColor(color: tech.skot.core.view.Color) =
    tech.skot.core.components.SKComponentView.applyTextColor(this, color)
