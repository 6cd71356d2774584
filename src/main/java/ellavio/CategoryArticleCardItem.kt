/*
 * Builds a list item that shows a name on a card and forwards taps on the card to onTap.
 * createView inflates and attaches the view, bindHolder wraps its binding in a holder and fills
 * it, and wrapBinding rebinds a view that already exists.
 */
package ellavio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.NameCardBinding
import app.checkout.BaseDelegate
import app.checkout.HostActivity
import app.checkout.ViewBinder
import fr.valtavik.fidelite.R
import views.setDebouncedClick

class CategoryArticleCardItem(
        val name: String,
        val onTap: () -> Unit,
) : BaseDelegate(), CalbeRixContract {
    override val layoutRes: Int = R.layout.category_article_card

    override fun bindHolder(
            activity: HostActivity,
            fragment: Fragment?,
            binding: Any,
    ): ViewBinder<*> = CatalogsScreenContract(this, activity, fragment, binding as NameCardBinding).apply {
        this.binding.tvName.setText(name)
        this.binding.categoryArticleCard.setDebouncedClick(onTap, true, 500L)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): Any {
        // Inflating with attachToRoot false and then calling addView attaches the view exactly
        // once, and the binding is made over a view already in the container.
        val itemView = inflater.inflate(layoutRes, container, false)
        container.addView(itemView)
        // The root is tagged with this item's hashCode only for views made here; wrapBinding sets
        // no tag.
        return NameCardBinding.bind(itemView).also { it.root.setTag(hashCode()) }
    }

    override fun wrapBinding(view: View): Any = NameCardBinding.bind(view)
}
