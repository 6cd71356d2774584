/*
 * Presents the favourite-store pop-in, which holds one select-store button and no state of its
 * own. The host gets a SelectStoreBinding from inflate, inflateView or bindView. Then createHolder
 * wraps it in a SelectStorePopinHolder with the button bound to binding.selectStoreButton. release
 * frees the button.
 */
package app.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.base.BasePresenter
import app.base.HostActivity
import app.base.ViewBinder
import app.base.VisibilityListener
import app.design.ActionButton
import app.ui.binding.SelectStoreBinding
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.core.components.bindTo
import tech.skot.core.components.release

class FavoriteStorePopin(
    override val visibilityListener: VisibilityListener,
    private val selectStoreButton: ActionButton
) : BasePresenter(),
    FavoriteStorePopinContract {
    override val layoutId: Int? = R.layout.popin_favorite_store

    /**
     * Keeps the button's returned binder in holder.binders.
     */
    fun createPopin(activity: HostActivity, fragment: Fragment?, binding: SelectStoreBinding): SelectStorePopinHolder {
        val holder = SelectStorePopinHolder(this, activity, fragment, binding)
        holder.binders.add(
            selectStoreButton.bindTo(
                activity,
                fragment,
                binding.selectStoreButton
            )
        )
        return holder
    }

    fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): SelectStoreBinding {
        // Inflates unattached and adds the view itself only when attachToRoot is true; parent must
        // then be non-null, or the !! throws.
        val itemView = layoutInflater.inflate(R.layout.popin_favorite_store, parent, false).also { view ->
            if (attachToRoot) {
                parent!!.addView(view)
            }
        }
        // Unlike the confirmation pop-in, this puts the tag on rootLayout; the tag holds this
        // popin's hash code.
        return SelectStoreBinding.bind(itemView).also { binding ->
            binding.rootLayout.setTag(hashCode())
        }
    }

    override fun release() {
        selectStoreButton.release()
    }

    override val activityClass: Class<BaseActivity>
        get() = BaseActivity::class.java

    override fun inflate(layoutInflater: LayoutInflater): ViewBinding {
        return inflateBinding(layoutInflater, null, false)
    }

    /**
     * Throws ClassCastException for anything but a SelectStoreBinding.
     */
    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any): SelectStorePopinHolder {
        return createPopin(activity, fragment, binding as SelectStoreBinding)
    }

    override fun bindView(view: View): Any {
        return SelectStoreBinding.bind(view)
    }

    /**
     * Always attaches, so the view ends up inside parent.
     */
    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup): Any {
        return inflateBinding(inflater, parent, true)
    }

}
