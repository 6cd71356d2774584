/*
 * Builds and binds the help layout, which shows three spanned texts under an action bar. A host
 * first gets a binding through inflateInto, createBinding or bindView. It then passes that binding
 * to createViewHolder or createView, which cast it to the layout's binding type and hand it to the
 * typed createView. That method wraps the binding in an OblaVioHelpView and binds the action bar
 * into binding.actionBar as a child of that view. It then fills textView1, textView2 and textView3
 * from the three span lists, in that order.
 */
package oblavio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui2.ActionBarVC
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import app.ui.binding.ScrollDetailBinding as OblaVioHelpScreenBinding
import tech.skot.core.view.SKSpan as DateValue
import spans.TextBinder
import app.checkout.BasePresenter
import app.checkout.BasePriceViewModel
import app.checkout.HostActivity
import app.checkout.ViewHolder
import app.checkout.VisibilityListener

class OblaVioHelpProxy(
    override val visibilityListener: VisibilityListener,
    val actionBar: ActionBarVC,
    val text1Spannable: ArrayList<DateValue>,
    val text2Spannable: ArrayList<DateValue>,
    val text3Spannable: ArrayList<DateValue>,
) : BasePresenter(), Tagged {

    override val layoutResId: Int = R.layout.no_more_paper_help_screen

    override fun release() {
    }

    override fun activityClass(): Class<BaseActivity> = BaseActivity::class.java

    override fun visibilityCallback(): VisibilityListener = visibilityListener

    /**
     * Throws ClassCastException unless binding is a OblaVioHelpScreenBinding.
     */
    override fun createViewHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any,
    ): ViewHolder<*> = createView(activity, fragment, binding as OblaVioHelpScreenBinding)

    override fun bindView(view: View): Any = OblaVioHelpScreenBinding.bind(view)

    /**
     * Inflates the layout and attaches it to group, returning the binding as Any, so group must be
     * non-null when this is called.
     */
    override fun inflateInto(inflater: LayoutInflater, group: ViewGroup?): Any =
        inflateBinding(inflater, group, true)

    override fun createBinding(inflater: LayoutInflater): ViewBinding =
        inflateBinding(inflater, null, false)

    override fun createView(
        activity: HostActivity,
        fragment: Fragment?,
        binding: ViewBinding,
    ): BasePriceViewModel<*> = createView(activity, fragment, binding as OblaVioHelpScreenBinding)

    fun createView(
        activity: HostActivity,
        fragment: Fragment?,
        binding: OblaVioHelpScreenBinding,
    ): OblaVioHelpView {
        val view = OblaVioHelpView(this, activity, fragment, binding)
        val actionBarHolder = actionBar.bindTo(activity, fragment, binding.actionBar)
        view.children().add(actionBarHolder)
        TextBinder.bind(binding.textView1, text1Spannable)
        TextBinder.bind(binding.textView2, text2Spannable)
        TextBinder.bind(binding.textView3, text3Spannable)
        return view
    }

    fun inflateBinding(
        layoutInflater: LayoutInflater,
        group: ViewGroup?,
        attach: Boolean,
    ): OblaVioHelpScreenBinding {
        // The layout is inflated without attaching, so the returned view is the layout root
        // itself. Attaching is then done by hand, and group!! throws if attach is true while group
        // is null.
        val view: View = layoutInflater.inflate(R.layout.no_more_paper_help_screen, group, false)
        if (attach) group!!.addView(view)
        val binding = OblaVioHelpScreenBinding.bind(view)
        // Tags the root with this proxy's hashCode, which links the inflated view to the proxy
        // instance that created it.
        binding.root.setTag(hashCode())
        return binding
    }
}
