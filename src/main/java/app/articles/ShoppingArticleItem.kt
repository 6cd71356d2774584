package app.articles

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.components.BaseDelegate
import app.components.HostActivity
import app.components.ViewBinder
import app.core.applyImageTint
import app.style.CategoryColor
import app.style.DateValue
import app.style.TextBinder
import app.ui.binding.ArticleRowBinding as ShoppingArticleBinding
import app.views.setOnTap
import app.views.show
import app.widget.ViewUtils
import fr.valtavik.fidelite.R

/**
 * Shopping article item for the shopping list.
 * Displays an article with optional quantity and basket toggle.
 *
 * @param addToBasket Callback to add the article to the basket
 * @param imageUrl Product image URL
 * @param articleTitle Article title parts
 * @param placeholder Placeholder color for image
 * @param onTap Callback when article is tapped
 * @param quantity Optional quantity string (empty hides quantity display)
 * @param selected Initial selection state
 */
class ShoppingArticleItem  (
    val addToBasket: () -> Unit,
    val imageUrl: String,
    val articleTitle: List<DateValue>,
    val placeholder: CategoryColor,
    val onTap: () -> Unit,
    val quantity: String,
    selected: Boolean
) : BaseDelegate(), ArticleDetailScreen {

    /**
     * selected is only the starting value; later writes to isSelected reach the view through the
     * observer in bindTo.
     */
    val selectedState = tech.skot.view.live.a_2(selected)

    override val layoutId: Int = R.layout.shopping_article
    var isSelected by selectedState

    /**
     * Unlike bindingOf, this also attaches the new view to parent before binding it.
     */
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): Any =
        ShoppingArticleBinding.bind(inflater.inflate(R.layout.shopping_article, parent, false).also { parent.addView(it) }).apply {
            root.tag = this@ShoppingArticleItem.hashCode()
        }

    override fun bindingOf(view: View): Any = ShoppingArticleBinding.bind(view)

    override fun bindTo(activity: HostActivity, fragment: Fragment?, binding: Any): ViewBinder<*> {
        val holder = ShoppingArticleHolder(this, activity, fragment, binding as ShoppingArticleBinding).apply {
            (viewBinding as ShoppingArticleBinding).run {
                // Bind data to views
                checkboxArticle.setOnTap(addToBasket, true, 500L)
                // The checkbox runs addToBasket while the root runs onTap, so the two taps have
                // different effects.
                ViewUtils.loadImageUrl(imgArticle, imageUrl)
                TextBinder.bind(txtArticleTitle, articleTitle)
                applyImageTint(imgArticle, placeholder)
                root.setOnTap(onTap, true, 500L)

                // Quantity: show arrow if empty, show quantity text if non-empty
                imgArrow.show(quantity.isEmpty())
                txtQuantity.show(quantity.isNotEmpty())
                // The text is set even when hidden; an empty quantity leaves it blank.
                txtQuantity.text = quantity
            }
        }

        // Observe selection state
        holder.observe(selectedState) { checked ->
            holder.viewBinding.run {
                // Checked and enabled are always opposite: a selected article's root is disabled.
                checkboxArticle.isChecked = checked
                root.isEnabled = !checked
            }
        }

        return holder
    }
}
