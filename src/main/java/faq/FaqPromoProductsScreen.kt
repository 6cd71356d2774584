/*
 * Presents a screen of four child components over a ContinueListBinding inflated from the
 * faq_promo_products_screen layout: an action bar, a continue button, a list and a loader.
 * createBinder hands the binding to createHolder, which builds a PromoProductsHolder and attaches
 * each child to its matching sub-binding. release forwards to the same four children. All three
 * binding methods end in the inflate helper or in ContinueListBinding.bind.
 */
package faq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

import app.core.BasePresenter
import app.core.HostActivity
import app.core.ListSpec
import app.core.LoaderPresenter
import app.core.VisibilityListener
import app.core.ViewBinder
import app.buttons.ActionButton
import app.ui2.ActionBarPresenter
import app.ui.binding.ContinueListBinding

/**
 * The visibility listener getter is renamed on the JVM so that it does not clash with the explicit
 * getVisibilityListener function.
 */
class FaqPromoProductsScreen(@get:JvmName("skVisibilityListener") override val visibilityListener: VisibilityListener, private val actionBar: ActionBarPresenter, private val continueBtn: ActionButton, private val list: ListSpec, private val loader: LoaderPresenter) : BasePresenter<ContinueListBinding>(), FaqPromoProductsView {

    override fun release() {
        actionBar.release()
        continueBtn.release()
        list.release()
        loader.release()
    }

    override val layoutId: Int
        get() = R.layout.faq_promo_products_screen

    override fun getActivityClass(): Class<BaseActivity> = BaseActivity::class.java

    override fun getVisibilityListener(): VisibilityListener = visibilityListener

    /**
     * Children are attached and added to the holder's children in the same order in which they are
     * released.
     */
    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: ContinueListBinding): PromoProductsHolder {
        val holder = PromoProductsHolder(this, activity, fragment, binding)

        run {
            val childBinding = binding.actionBar
            val child = actionBar.attach(activity, fragment, childBinding)
            holder.children().add(child)
        }

        run {
            val childBinding = binding.continueBtn
            val child = continueBtn.attach(activity, fragment, childBinding)
            holder.children().add(child)
        }

        run {
            val childBinding = binding.list
            val child = list.attach(activity, fragment, childBinding)
            holder.children().add(child)
        }

        run {
            val childBinding = binding.loader
            // Unlike the other children, the loader is attached to the root view of its
            // sub-binding rather than to the binding itself.
            val child = loader.attach(activity, fragment, childBinding.root)
            holder.children().add(child)
        }


        return holder
    }

    override fun inflateBinding(inflater: LayoutInflater): ContinueListBinding {
        return inflate(inflater, null, false)
     }

    override fun bindView(view: View): ContinueListBinding {
        return ContinueListBinding.bind(view)
    }

    /**
     * Passes true, so a null container makes inflate throw.
     */
    override fun inflateInto(inflater: LayoutInflater, container: ViewGroup?): ContinueListBinding {
        return inflate(inflater, container, true)
    }

    override fun createBinder(
        activity: HostActivity,
        fragment: Fragment?,
        rawBinding: ContinueListBinding
    ): ViewBinder<*> {
        val binding = rawBinding as ContinueListBinding
        return createHolder(activity, fragment, binding)
    }

    /**
     * The layout is inflated without attaching it to the parent; when collapsed is true the view
     * is added to container by hand. The root is tagged with this presenter's hash code before the
     * binding is returned.
     */
    fun inflate(layoutInflater: LayoutInflater, container: ViewGroup?, collapsed: Boolean): ContinueListBinding {
        val view = layoutInflater.inflate(R.layout.faq_promo_products_screen, container, false);
        if(collapsed) {
            container!!.addView(view)
        }
        val binding = ContinueListBinding.bind(view)
        val code = hashCode()
        binding.root.tag = code
        return binding
    }
}

/** The view of [FaqPromoProductsScreen]: holds its binding and the views of the components inside. */
class PromoProductsHolder(
    proxy: FaqPromoProductsScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ContinueListBinding,
) : tech.skot.core.components.SKScreenView<ContinueListBinding>(proxy, activity, fragment, binding)
