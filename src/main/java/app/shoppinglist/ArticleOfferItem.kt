/*
 * Shows one article offer in the shopping list as a row. The item holds the offer's image URL,
 * discount, selected flag, titles and two callbacks. createView builds an ArticleOfferHolder
 * around the binding and then fills the row: image, discount text, selected styling, click
 * handlers and titles. The row's look comes only from the values passed to the constructor.
 */
package app.shoppinglist

import app.common.ColorUtils
import app.core.ImageRequestListener
import app.core.StyleUtils
import app.offers.Discount2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.ArticleItemBinding
import com.bumptech.glide.Glide
import fr.valtavik.fidelite.R
import tech.skot.core.components.SKComponentViewProxy as BaseDelegate
import app.view.ColorTier
import tech.skot.core.view.SKSpan as DateValue
import app.view.TextBinder
import app.view.ViewBinder
import app.view.HostActivity
import app.view.setLongPressListener
import app.view.visible

class ArticleOfferItem(val addToBasket: () -> Unit,
                       val imageUrl: String?,
                       val discount: Discount2?,
                       val selected: Boolean,
                       val onClick: () -> Unit,
                       val titles: List<DateValue>?) : BaseDelegate<ArticleItemBinding>(), PaymentOptionBinding {

    override fun layoutRes(): Int = R.layout.shopping_article_offer_type

    /**
     * Inflates without attaching, then adds the view to the container itself, and tags the root
     * with this item's hashCode.
     */
    override fun inflate(inflater: LayoutInflater, container: ViewGroup): ArticleItemBinding {
        val view = inflater.inflate(R.layout.shopping_article_offer_type, container, false)
        container.addView(view)
        val binding = ArticleItemBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

    override fun bindView(view: View) = ArticleItemBinding.bind(view)

    /**
     * The holder is built first because the image callbacks and the selected-state colour lookup
     * both need it.
     */
    override fun createView(activity: HostActivity, fragment: Fragment?, binding: ArticleItemBinding): ArticleOfferHolder {
        val holder = ArticleOfferHolder(this, activity, fragment, binding)
        val onAddToBasket = addToBasket
        binding.checkboxArticle.setLongPressListener(onAddToBasket, true, 500L)
        // With no URL, Glide is never called and the image view is hidden.
        if (imageUrl == null) {
            binding.image.visible = false
        } else {
            val onError = ImageLoadErrorCallback(holder)
            val onSuccess = ImageLoadSuccessCallback(holder)
            // Glide loads into the image view, and its listener reports success or failure to
            // callbacks tied to the holder.
            Glide.with(binding.image).load(imageUrl).listener(ImageRequestListener(onSuccess, onError)).into(binding.image)
        }
        // With a discount, the text is a span built from its unit and count. Without one, the
        // discount view is hidden.
        discount?.let {
            binding.txtDiscount.visible = true
            binding.txtDiscount.text = StyleUtils.buildUnitSpan(it.unit, it.count)
        } ?: run {
            binding.txtDiscount.visible = false
        }
        // A selected row gets a checked box, the image mask, a grey background and a light grey
        // discount tint. An unselected row gets the white selector and an orange tint.
        binding.checkboxArticle.isChecked = selected
        // A disabled view does not deliver clicks, so onClick below only fires for unselected
        // rows.
        binding.root.isEnabled = !selected
        binding.imageMask.visible = selected
        if (selected) {
            binding.root.setBackgroundColor(ColorUtils.resolveColor(ColorTier(R.color.very_light_grey), holder.activity))
            StyleUtils.applyTint(binding.txtDiscount, ColorTier(R.color.light_grey))
        } else {
            binding.root.setBackgroundResource(R.drawable.selector_rectangle_white)
            StyleUtils.applyTint(binding.txtDiscount, ColorTier(R.color.sunset_orange))
        }
        binding.root.setOnClickListener { onClick() }
        // Null titles hide the title view. Otherwise the spans are bound through TextBinder.
        binding.txtTitle.let {
            titles?.let { t ->
                it.visible = true
                TextBinder.bind(it, t)
            } ?: run {
                it.visible = false
            }
        }

        return holder
    }

}
