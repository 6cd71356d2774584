/*
 * Presents the screen built on the faq_promo_date_clip_late_screen layout, made of an action bar,
 * a back button, a contact button, a dialog, a list and a loader. Inflation through inflateView or
 * inflateWithParent goes through inflateBinding. createPresenterFromBinding wraps the resulting
 * ContactListBinding in a ContactSavButtonView and registers one binder per child on it, in the
 * order the children are declared. Of these children, release is passed on to the list only.
 */
package faq

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dialog.DialogVC
import app.ui.binding.ContactListBinding
import app.ui2.ActionBarVC
import app.components.BasePresenter
import app.components.HostActivity
import app.components.ListSpec
import app.components.LoaderPresenter
import app.components.VisibilityListener
import app.components.ViewBinder
import app.buttons.ActionButton
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import android.view.View
import androidx.viewbinding.ViewBinding

class FaqPromoDateClipLateScreen(
    @get:JvmName("skVisibilityListener") override val visibilityListener: VisibilityListener,
    private val actionBar: ActionBarVC,
    private val backBtn: ActionButton,
    private val contactSavBtn: ActionButton,
    private val dialog: DialogVC,
    private val list: ListSpec,
    private val loader: LoaderPresenter
) : BasePresenter(), FaqPromoDateClipLateContract {
    /**
     * The list is the only child whose onRelease is called from here.
     */
    override fun onRelease() {
        list.onRelease()
    }

    override fun getVisibilityListener(): VisibilityListener = visibilityListener

    private fun createPresenter(
        activity: HostActivity, fragment: Fragment, binding: ContactListBinding
    ) = ContactSavButtonView(this, activity, fragment, binding).apply {
        binders().add(
            actionBar.bind(activity, fragment, binding.actionBar)
        )
        binders().add(
            backBtn.bind(activity, fragment, binding.backBtn)
        )
        binders().add(
            contactSavBtn.bind(activity, fragment, binding.contactSavBtn)
        )
        // The dialog gets Unit as its view argument, so no part of the binding is handed to it.
        binders().add(
            dialog.bind(activity, fragment, Unit)
        )
        binders().add(
            list.bind(activity, fragment, binding.list)
        )
        // The loader binds to the root of the nested loader layout rather than to a single view.
        binders().add(
            loader.bind(activity, fragment, binding.loader.root)
        )
    }

    /**
     * Inflates without attaching and adds the view itself when attachToRoot is true. That case
     * needs a non-null container or the !! throws. The root is tagged with this presenter's
     * hashCode.
     */
    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): ContactListBinding {
        val view = inflater.inflate(R.layout.faq_promo_date_clip_late_screen, container, false)
        if (attachToRoot) {
            container!!.addView(view)
        }
        return ContactListBinding.bind(view).also { binding ->
            binding.root.tag = hashCode()
        }
    }

    /**
     * Casts the untyped binding, so anything other than a ContactListBinding throws
     * ClassCastException.
     */
    override fun createPresenterFromBinding(
        activity: HostActivity,
        fragment: Fragment,
        binding: Any
    ): ViewBinder<*> =
        this.createPresenter(activity, fragment, binding as ContactListBinding)

    override fun getActivityClass(): Class<BaseActivity> = BaseActivity::class.java

    override fun inflateView(inflater: LayoutInflater): ViewBinding =
        this.inflateBinding(inflater, null, false)

    override fun bindView(view: View): Any = ContactListBinding.bind(view)

    override val layoutId: Int
        get() = R.layout.faq_promo_date_clip_late_screen

    override fun inflateWithParent(inflater: LayoutInflater, parent: ViewGroup): Any =
        this.inflateBinding(inflater, parent, true)
}

/** The view contract of the screen that tells a promotion was clipped too late for a receipt. */
interface FaqPromoDateClipLateContract : tech.skot.core.components.SKScreenVC

/** The shown view of [FaqPromoDateClipLateScreen], holding its children's views. */
class ContactSavButtonView(
    proxy: FaqPromoDateClipLateScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ContactListBinding,
) : tech.skot.core.components.SKScreenView<ContactListBinding>(proxy, activity, fragment, binding)
