/*
 * Drives a header with a back button, a title and an embedded category list. The bar colour and
 * the title live in delegates that the presenter observes, so assigning either property after
 * binding updates the view. createPresenter binds the category list as a child view, throttles the
 * back tap and repaints on each change. release passes on to the category list.
 */
package app.offers3

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.CategoryListBinding
import components.BaseDelegate
import components.HostActivity
import components.ListSpec
import fr.valtavik.fidelite.R
import helpers.resolveColor
import tech.skot.view.live.a_2
import uiext.throttledOnClick

class OffersHeaderItem(
  val categoryList: ListSpec,
  val onClickBack: () -> Unit,
  actionBarColorInitial: gs.c_2
) : BaseDelegate(), CategoryHeaderContract {

  override val layoutRes: Int
    get() = R.layout.all_offers_header

  /**
   * Starts at actionBarColorInitial; the observer below darkens whatever colour is set.
   */
  val actionBarColorDelegate = a_2<tech.skot.core.view.Color>(actionBarColorInitial)
  override var actionBarColor: tech.skot.core.view.Color by actionBarColorDelegate

  val titleDelegate = a_2("")
  override var title: String by titleDelegate

  override fun inflateView(inflater: LayoutInflater, group: ViewGroup): CategoryListBinding {
    val view = inflater.inflate(R.layout.all_offers_header, group, false)
    group.addView(view)
    return CategoryListBinding.bind(view)
      .apply {
        root.tag = this@OffersHeaderItem.hashCode()
      }
  }

  override fun bindView(view: View): CategoryListBinding {
    return CategoryListBinding.bind(view)
  }

  override fun release() {
    categoryList.release()
  }

  override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: Any) =
    OffersHeaderViewHolder(this, activity, fragment, binding as CategoryListBinding)
      .apply {
        // Adds the list's bound view to childViews next to this header.
        childViews().add(categoryList.bindToView(activity, fragment, binding.categoryList))
        binding.btnBack.throttledOnClick(onClickBack, true, 500L)

        observe(actionBarColorDelegate) {
          val color = resolveColor(it, context)
          val hsv = FloatArray(3)
          Color.colorToHSV(color, hsv)
          // darken the action bar colour by a quarter
          hsv[2] *= 0.75f

          // Only brightness changes: a value of 0.8 becomes 0.6, while hue and saturation stay the
          // same.
          binding.layout.setBackgroundColor(Color.HSVToColor(hsv))
        }

        observe(titleDelegate) {
          binding.title.text = it
        }
      }
}
