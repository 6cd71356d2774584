/*
 * Presents the unavailable popin on the popin_p4x_unavailable layout. inflateBinding inflates the
 * layout, adds it to the container when asked and tags its root with this presenter's hash code;
 * inflate and inflateView differ only in that request. bindPopin then wraps the binding in a
 * CguPopinViewHolder and fills in the message, the title and the underlined CGU label. It wires
 * the CGU label to onTapCgu and both the OK and close buttons to onTapOk.
 */
package payment.popin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.DialogBinding3 as P4XPopinUnavailableBinding
import extensions.setUnderline
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import screens.BasePresenter
import screens.HostActivity
import screens.VisibilityListener
import tech.skot.core.view.SKSpan as DateValue
import styling.bind
import views.setDebouncedClick

class UnavailablePopin(
    @get:JvmName("skVisibilityListener") override val visibilityListener: VisibilityListener,
    private val message: String,
    private val onTapCgu: () -> Unit,
    private val onTapOk: () -> Unit,
    private val title: List<DateValue>,
    private val tvCguLabel: String
) : BasePresenter<P4XPopinUnavailableBinding>(), UnavailablePopinContract {

    override fun getLayoutId(): Int? = R.layout.popin_p4x_unavailable
    override fun release() {}
    override fun getActivityClass(): Class<out HostActivity> = BaseActivity::class.java
    override fun getVisibilityListener(): VisibilityListener = visibilityListener
    /**
     * Inflates without a container and without attaching, leaving attachment to the caller.
     */
    override fun inflate(inflater: LayoutInflater) =
        inflateBinding(inflater, null, false)

    /**
     * Asks for attachment, so container must not be null here.
     */
    override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): P4XPopinUnavailableBinding =
        inflateBinding(inflater, container, true)


    /**
     * Throws if binder is null.
     */
    override fun createViewHolder(activity: HostActivity, fragment: Fragment?, binder: P4XPopinUnavailableBinding?) =
        bindPopin(activity, fragment, binder as P4XPopinUnavailableBinding)

    /**
     * Binds a view that is already inflated, without inflating anything.
     */
    override fun bindView(view: View) = P4XPopinUnavailableBinding.bind(view)

    override fun bindPopin(
        activity: HostActivity,
        fragment: Fragment?,
        binding: P4XPopinUnavailableBinding
    ): CguPopinViewHolder {
        val holder = CguPopinViewHolder(this, activity, fragment, binding)
        holder.binding.apply {
            messageText.text = message
            tvCgu.setDebouncedClick(onTapCgu, true, 500L)
            tvCgu.setUnderline(true)
            btnOk.setDebouncedClick(onTapOk, true, 500L)
            // Close calls onTapOk just as OK does, so either button has the same effect.
            btnClose.setDebouncedClick(onTapOk, true, 500L)
            tvTitle.bind(title)
            tvCgu.text = tvCguLabel
        }
        return holder
    }

    fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): P4XPopinUnavailableBinding {
        // Inflated with attachToParent false so the call returns the layout's own root rather than
        // the container, which is what bind needs. Adding the view by hand below still attaches
        // it.
        val view = layoutInflater.inflate(R.layout.popin_p4x_unavailable, container, false)

        if (attachToParent) {
            // Throws NullPointerException when attaching is asked for with a null container.
            container!!.addView(view)
        }

        val binding = P4XPopinUnavailableBinding.bind(view)
        binding.rootLayout.tag = this.hashCode()

        return binding
    }
}
