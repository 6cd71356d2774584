/*
 * Presents the faq_contact_promo_screen layout: it inflates the layout into a PromoListBinding,
 * then binds five child components (action bar, dialog, list, loader and no-promo button) to that
 * binding and releases the same five together. The three binding entry points differ only in
 * whether they inflate and whether they attach: inflateView inflates and attaches, createBinding
 * inflates detached, and bindingFromView wraps an existing view.
 */
package faq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import buttons.ActionButton
import components.BasePresenter
import components.HostActivity
import components.ListSpec
import components.LoaderPresenter
import components.VisibilityListener
import app.ui.binding.PromoListBinding
import app.dialog.DialogVC
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import app.ui2.ActionBarVC

class FaqContactPromoScreen(
    private val actionBar: ActionBarVC,
    private val list: ListSpec,
    private val loader: LoaderPresenter,
    @get:JvmName("skVisibilityListener") override val visibilityListener: VisibilityListener,
    private val noPromoBtn: ActionButton,
    private val dialog: DialogVC,
) :  BasePresenter(), EndTripRepository {

    @get:JvmName("skLayoutRes") override val layoutRes: Int = R.layout.faq_contact_promo_screen

    override fun getActivityClass(): Class<BaseActivity> = BaseActivity::class.java

    override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    )= inflateBinding(inflater, container, true)

    fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): PromoListBinding {
        // Inflates unattached and adds the view by hand below, so the root joins the container at
        // most once; a null container skips the add.
        val view = inflater.inflate(R.layout.faq_contact_promo_screen, container, false)
        if (attachToParent) {
            container?.addView(view)
        }
        return PromoListBinding.bind(view).apply {
            // Tags the root with this presenter's hashCode, linking the view to this instance.
            root.tag = this@FaqContactPromoScreen.hashCode()
        }
    }
    override fun getVisibilityListener(): VisibilityListener =
        visibilityListener

    override fun getLayoutRes(): Int? = layoutRes

    override fun createBinding(inflater: LayoutInflater): PromoListBinding =
        inflateBinding(inflater, null, false)

    /**
     * Binds an already inflated view without inflating anything.
     */
    override fun bindingFromView(view: View): PromoListBinding =
        PromoListBinding.bind(view)


    override fun bindViews(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any,
    ): FaqContactTdcItem {
        // Unchecked cast: a binding of any other type throws ClassCastException.
        binding as PromoListBinding
        val viewLink = FaqContactTdcItem(this, activity, fragment, binding)

        // Each child's bound result is collected in viewLink.childViews.
        with(viewLink.childViews) {
            add(actionBar.bindTo(activity, fragment, binding.actionBar))
            // The dialog gets Unit because it has no view in this layout.
            add(dialog.bindTo(activity, fragment, Unit))
            add(list.bindTo(activity, fragment, binding.list))
            add(loader.bindTo(activity, fragment, binding.loader.root))
            add(noPromoBtn.bindTo(activity, fragment, binding.noPromoBtn))
        }
        return viewLink
    }

    /**
     * Mirrors the five bindings in bindViews, so a child added there must also be released here.
     */
    override fun release() {
        actionBar.release()
        dialog.release()
        list.release()
        loader.release()
        noPromoBtn.release()
    }
}
