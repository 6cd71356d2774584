/*
 * Android side of a message screen with a title and an optional description. It inflates
 * R.layout.catalogs_not_available_screen into a DescriptionTitleBinding. On binding, it shows
 * txtDesc only when showDescription is true and binds txtTitle to the given spans. It owns no
 * child components, so release has nothing to free. Both untyped bind entry points cast the
 * binding and call the typed bindScreen.
 */
package app.catalog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui.binding.DescriptionTitleBinding
import core.BasePresenter
import core.BasePriceViewModel
import core.HostActivity
import core.ViewBinder
import core.VisibilityListener
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.core.view.SKSpan as DateValue
import spans.bind
import views.visibility

class CatalogsNotAvailableScreen(override val visibilityListener: VisibilityListener, val showDescription : Boolean, title : ArrayList<DateValue>) : BasePresenter(), Marker {

    val messages : List<DateValue> = title

    override fun release() {}

    override fun inflateDetached(inflater: LayoutInflater): ViewBinding {
        return inflateBinding(inflater, null, false)
    }

    override fun visibilityListener() : VisibilityListener {
        return visibilityListener
    }

    override fun activityClass(): Class<BaseActivity> {
        return BaseActivity::class.java
    }

    override fun bindingOf(view: View): Any {
        return DescriptionTitleBinding.bind(view)
    }

    override fun layoutId(): Int {
        return R.layout.catalogs_not_available_screen
    }

    override fun inflateInto(inflater: LayoutInflater, parent: ViewGroup): Any {
        return inflateBinding(inflater, parent, true)
    }

    fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): DescriptionTitleBinding {
        // The view is always inflated detached and is added to parent by hand only when
        // attachToRoot is true and parent is non-null.
        val view = inflater.inflate(R.layout.catalogs_not_available_screen, parent, false)
        if (attachToRoot) {
            parent?.addView(view)
        }

        return DescriptionTitleBinding.bind(view).also {
            it.root.tag = hashCode()
        }
    }

    /**
     * Any other binding type makes the cast throw ClassCastException.
     */
    override fun bindToView(activity: HostActivity, fragment: Fragment?, binding: Any): ViewBinder<*> {
        return bindScreen(activity, fragment, binding as DescriptionTitleBinding)
    }

    override fun bindScreen(activity: HostActivity, fragment: Fragment?, binding: ViewBinding): BasePriceViewModel<*> {
        return bindScreen(activity, fragment, binding as DescriptionTitleBinding)
    }

    fun bindScreen(activity: HostActivity,
                   fragment: Fragment?,
                   binding: DescriptionTitleBinding
    ): CatalogsNotAvailableHolder {

        return CatalogsNotAvailableHolder(this, activity, fragment, binding).also {
            // Logique pour la description
            if (showDescription) {
                binding.txtDesc.visibility(true)
            } else {
                binding.txtDesc.visibility(false)
            }
            // The title is rebound from messages on every bindScreen call.
            binding.txtTitle.bind(
                messages
            )
        }
    }
}
