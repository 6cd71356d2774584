/*
 * Builds a catalogue card row from the catalog_item layout. inflateBinding or bindView yields a
 * TeaserCardBinding, and createHolder casts it back, wraps it in a CatalogItemHolder, then fills
 * in the image, title and validity and wires the tap handler.
 */
package catalog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.TeaserCardBinding
import app.widget.ViewUtils
import click.ClickUtils
import adapter.BaseDelegate
import adapter.HostActivity
import adapter.ViewBinder
import fr.valtavik.fidelite.R

/** A catalog item card: image, title and validity; [onTap] runs when the card is tapped. */
class CatalogItemDelegate(
    val image: String,
    val title: String,
    val validity: String?,
    val onTap: () -> Unit,
) : BaseDelegate(), CatalogItemSpec {

    override fun layoutId(): Int = R.layout.catalog_item

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup): Any {
        // The view is inflated detached, then added to group explicitly, and its root is tagged
        // with this delegate's hashCode.
        return TeaserCardBinding.bind(inflater.inflate(layoutId(), group, false).also { group.addView(it) })
            .also { it.root.tag = hashCode() }
    }

    override fun bindView(view: View): Any = TeaserCardBinding.bind(view)

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any): ViewBinder<*> {
        val result = CatalogItemHolder(this, activity, fragment, binding as TeaserCardBinding)
        val b = result.binding as TeaserCardBinding
        ViewUtils.loadImageUrl(b.tvImage, image)
        // The tap handler goes on the whole card root, not on a single child view.
        ClickUtils.setOnClick(b.root, onTap, true, 500L)
        b.tvTitle.text = title
        // A null validity leaves the text view empty.
        b.validity.text = validity
        return result
    }

}

/** The view contract of a catalogue's card in the catalogues list ([CatalogItemDelegate]). */
interface CatalogItemSpec : tech.skot.core.components.SKComponentVC
