/*
 * Presenter for the delete-shopping-list popin. It inflates popin_delete_shopping_list_screen into
 * a RadioDialogBinding and builds a DeleteShoppingListPopinScreen over that binding. bindScreen
 * and buildScreen both cast the binding they are given and call createScreen. createScreen binds
 * the cancel button, loader and radio box presenters to their sub-views of that one binding and
 * adds the results to the screen's items. createEmptyBinding inflates with no parent, while
 * inflateView attaches the new view to the container.
 */
package app.shoppinglist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui.binding.RadioDialogBinding
import app.ui.core.BasePresenter
import app.ui.core.BasePriceViewModel
import app.ui.core.ContentFactory
import app.ui.core.HostActivity
import app.ui.core.LoaderPresenter
import app.ui.core.ViewBinder
import app.ui.core.VisibilityListener
import app.ui.widget.ActionButton
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

class DeleteShoppingListPopinProxy(
    @get:JvmName("skVisibilityListener") override val visibilityListener: VisibilityListener,
    private val cancelButton: ActionButton,
    private val loader: LoaderPresenter,
    private val radioBox: ContentFactory
) : BasePresenter(),
    ShoppingListHost {
    override fun getActivityClass() = BaseActivity::class.java

    override fun getVisibilityListener() = this.visibilityListener

    override fun getLayoutId(): Int = R.layout.popin_delete_shopping_list_screen
    override fun createEmptyBinding(layoutInflater: LayoutInflater): ViewBinding = inflateBinding(layoutInflater, null, false)

    override fun inflateView(layoutInflater: LayoutInflater, container: ViewGroup): Any {
        return inflateBinding(layoutInflater, container, true)
    }

    override fun release() {}

    fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): RadioDialogBinding {
        // Inflates with attachToRoot false so that inflate returns the layout's own root rather
        // than the container, then adds that root by hand. A null container leaves the view
        // detached even when attachToParent is true.
        val view = layoutInflater.inflate(R.layout.popin_delete_shopping_list_screen, container, false)
        if (attachToParent) {
            container?.addView(view)
        }
        val binding = RadioDialogBinding.bind(view)
        // Only views inflated here get this tag; createBinding binds an existing view and leaves
        // its tag unchanged.
        binding.root.setTag(this.hashCode())
        return binding
    }

    override fun createBinding(view: View): Any = RadioDialogBinding.bind(view)

    override fun bindScreen(
        activity: HostActivity,
        fragment: Fragment?,
        viewDataBinding: Any
    ): ViewBinder<RadioDialogBinding> {
        // Throws ClassCastException unless the binding is a RadioDialogBinding, and the same holds
        // for buildScreen.
        return createScreen(activity, fragment, viewDataBinding as RadioDialogBinding)
    }

    override fun buildScreen(
        activity: HostActivity,
        fragment: Fragment?,
        binding: ViewBinding
    ): BasePriceViewModel<*> {
        return createScreen(activity, fragment, binding as RadioDialogBinding)
    }

    fun createScreen(
        activity: HostActivity,
        fragment: Fragment?,
        binding: RadioDialogBinding
    ): DeleteShoppingListPopinScreen {
        val screen = DeleteShoppingListPopinScreen(
            this,
            activity,
            fragment,
            binding
        )
        // Items are added in the order cancel button, loader, radio box, and each is bound to a
        // sub-view of the same binding.
        val cancelButtonViewModel = this.cancelButton.bind(
            activity,
            fragment,
            binding.cancelButton
        )
        screen.items().add(
            cancelButtonViewModel
        )
        val bindLoading = this.loader.bind(
            activity,
            fragment,
            binding.loader.root
        )
        screen.items().add(
            bindLoading
        )
        screen.items().add(
            radioBox

                .bind(activity, fragment, binding.radioBox)
        )
        return screen
    }
}
