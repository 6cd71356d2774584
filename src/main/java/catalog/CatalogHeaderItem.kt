/*
 * Builds the catalogue header row from the catalog_item_header layout. inflateBinding and bindView
 * both produce a TitleBinding, which createHolder receives as Any and casts back, so passing any
 * other binding type fails with a ClassCastException.
 */
package catalog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.TitleBinding
import adapter.BaseDelegate
import adapter.HostActivity
import adapter.ViewBinder
import fr.valtavik.fidelite.R
import tech.skot.core.view.SKSpan as DateValue
import text.TextBinder

class CatalogHeaderItem(title: ArrayList<DateValue>) : BaseDelegate(), CatalogHeaderSpec {
    val titles: List<DateValue> = title

    override fun layoutId(): Int = R.layout.catalog_item_header

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup): Any {
        // The view is inflated detached and then added to group explicitly, and its root is tagged
        // with this delegate's hashCode.
        return TitleBinding.bind(inflater.inflate(layoutId(), group, false).also { group.addView(it) })
            .also { it.root.tag = hashCode() }
    }

    override fun bindView(view: View): Any = TitleBinding.bind(view)

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any): ViewBinder<*> {
        val result = CatalogHeaderHolder(this, activity, fragment, binding as TitleBinding)
        // The titles reach the title view only here, when a holder is created.
        TextBinder.bind((result.binding as TitleBinding).tvTitle, titles)
        return result
    }

}

/** The view contract of the catalogues list's header ([CatalogHeaderItem]). */
interface CatalogHeaderSpec : tech.skot.core.components.SKComponentVC

/** The header's title view under the name of its id (`R.id.tvTitle`), as the header item reads it. */
internal val TitleBinding.tvTitle: android.widget.TextView get() = title
