/*
 * Describes one category chip in the offers list. The item keeps colour, title, elevation, dimming
 * and tap handler. createPresenter applies them to the bound chip inside a CategoryRowViewHolder.
 * inflateView and bindView both treat the single Chip root as both binding fields.
 */
package app.offers3

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.chip.Chip
import fr.valtavik.fidelite.android.BaseActivity
import components.ComponentView
import components.ComponentViewProxy
import app.ui.binding.ChipPairBinding as OfferCategoryChipBinding
import fr.valtavik.fidelite.R
import tech.skot.core.view.Color
import tech.skot.core.view.SKSpan as Span
import tech.skot.core.view.setSpannedText
import viewutils.onTap

class OfferCategoryChipItem(
    val categoryColor: Color,
    val categoryTitle: ArrayList<Span>,
    val elevationDp: Int,
    val dimmed: Boolean,
    val onTapCategory: () -> Unit
) : ComponentViewProxy(), PresenterProxy {

    /**
     * The same layout is inflated in inflateView below.
     */
    override val layoutRes: Int? = R.layout.offer_category_chip

    /**
     * All styling is applied once, when the holder is created; changing a field afterwards does
     * not update an existing chip.
     */
    override fun createPresenter(activity: tech.skot.core.components.SKActivity, fragment: Fragment?, binding: Any): ComponentView<*> {
        return CategoryRowViewHolder(this, activity, fragment, binding as OfferCategoryChipBinding).apply {
            //set color
            binding.chip.chipBackgroundColor = ColorStateList.valueOf(categoryColor.toColor(context))

            //set texts
            binding.chip.setSpannedText(categoryTitle)

            //set elevation
            binding.chip.elevation = (context.resources.displayMetrics.density * elevationDp).toInt().toFloat()

            //set opacity
            binding.chip.alpha = if(dimmed) .5f else 1f

            //clicks
            binding.chip.onTap(onTapCategory, true, 500L)
        }
    }

    /**
     * Assumes the view passed in is a Chip; any other root type fails the cast.
     */
    override fun bindView(view: View) = (view as Chip).let { OfferCategoryChipBinding(it, it) }

    override fun inflateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup
    ): OfferCategoryChipBinding =
        layoutInflater.inflate(R.layout.offer_category_chip, container, false).let { view ->
            container.addView(view)
            // By this point, container.addView has already been called with the view.
            if (view == null) {
                throw NullPointerException("rootView")
            }
            // the chip is both the root and the category view
            val chip = view as Chip
            // Tagging the root with this item's hashCode links the inflated view back to the proxy
            // that created it.
            OfferCategoryChipBinding(chip, chip).apply {
                root.tag = this@OfferCategoryChipItem.hashCode()
            }
        }
}
