/*
 * Backs the subscription-cancel confirmation popin. It inflates popin_subscription_cancel into a
 * CancelConfirmBinding, then builds a CancelPopinViewHolder whose children are the view holders of
 * the three advantage rows and the loader. It also wires the confirm and decline buttons to the
 * callbacks passed in. release frees the same four child proxies that bindViewHolder attaches.
 */
package app.subscription

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.base.BasePresenter
import app.ui.base.HostActivity
import app.ui.base.LoaderPresenter
import app.ui.base.VisibilityListener
import app.ui.binding.CancelConfirmBinding
import app.ui.utils.setDebouncedOnClick
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

class CancelPopinProxy(
    @get:JvmName("skVisibilityListener") override val visibilityListener: VisibilityListener,
    val endDateItem: AdvantageItemProxy,
    val lostAdvantagesItem: AdvantageItemProxy,
    val savingsItem: AdvantageItemProxy,
    val loader: LoaderPresenter,
    onConfirmCancel: OnConfirmCancel,
    onDeclineCancel: OnDeclineCancel
) : UrlHelper, tech.skot.core.components.SKScreenViewProxy<CancelConfirmBinding>() {
    override val layoutId: Int
        get() = R.layout.popin_subscription_cancel

    override val activityClass: Class<BaseActivity>
        get() = BaseActivity::class.java

    override fun getVisibilityListener(): VisibilityListener? {
        return visibilityListener
    }

    override fun release() {
        endDateItem.release()
        lostAdvantagesItem.release()
        savingsItem.release()
        loader.release()
    }

    /**
     * Shared by inflate (detached) and inflateInParent (attached).
     */
    fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attach: Boolean
    ): CancelConfirmBinding {
        // The view is always inflated detached and added by hand only when attach is true; attach
        // with a null parent throws at the !! below.
        val view = layoutInflater.inflate(R.layout.popin_subscription_cancel, parent, false)
        if (attach) {
            parent!!.addView(view)
        }
        return CancelConfirmBinding.bind(view).apply {
            // Tags the root with this proxy's hashCode so the view can be matched to the proxy
            // that inflated it.
            root.tag = this@CancelPopinProxy.hashCode()
        }
    }

    override fun inflate(layoutInflater: LayoutInflater): CancelConfirmBinding {
        return inflateBinding(layoutInflater, null, false)
    }

    override fun inflateInParent(layoutInflater: LayoutInflater, parent: ViewGroup): CancelConfirmBinding {
        return inflateBinding(layoutInflater, parent, true)
    }

    /**
     * Binds an already inflated view without setting the root tag.
     */
    override fun bindView(view: View): CancelConfirmBinding {
        return CancelConfirmBinding.bind(view)
    }

    /**
     * Stored as plain function types, so the constructor's OnConfirmCancel and OnDeclineCancel
     * values must be assignable to () -> Unit.
     */
    private val onConfirmCancel: () -> Unit = onConfirmCancel
    private val onDeclineCancel: () -> Unit = onDeclineCancel

    override fun bindViewHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: CancelConfirmBinding
    ): CancelPopinViewHolder {
        return CancelPopinViewHolder(
            this,
            activity,
            fragment,
            binding
        ).apply {
            // Each child proxy gets its own sub-view of the same binding, in the order end date,
            // lost advantages, savings, then loader.
            children.add(
                endDateItem.createViewHolder(
                    activity,
                    fragment,
                    binding.itemMentionEndDate
                )
            )
            children.add(
                lostAdvantagesItem.createViewHolder(
                    activity,
                    fragment,
                    binding.itemMentionLostAdvantages
                )
            )
            children.add(
                savingsItem.createViewHolder(
                    activity,
                    fragment,
                    binding.itemMentionSavings
                )
            )
            children.add(
                loader.createViewHolder(
                    activity,
                    fragment,
                    binding.loader.root
                )
            )
            // Both buttons use a 500 ms debounce, so repeated taps within that window do not fire
            // the callback again.
            onConfirmCancel.let { binding.btnConfirmCancel.setDebouncedOnClick(it, true, 500L) }
            onDeclineCancel.let { binding.btnDeclineCancel.setDebouncedOnClick(it, true, 500L) }


        }
    }
}
