/*
 * Android view proxy for the card rename screen. It inflates the layout into a
 * ValidateCardBinding. It then binds the action bar, name field, loader and validate button to
 * their sub-views through one CbDetailViewHolder, and releases those same children on release.
 */
package app.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.button.ActionButton
import app.payment.ScreenViewProxyOf as BasePresenter
import app.core.HostActivity
import app.core.LoaderPresenter
import app.core.VisibilityListener
import app.ui.binding.ValidateCardBinding
import app.ui2.ActionBarVC
import app.ui2.CasinoFieldVC
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

class CbDetailScreenProxy(
    override val visibilityListener: VisibilityListener,
    private val actionBar: ActionBarVC,
    private val cardName: CasinoFieldVC,
    private val loader: LoaderPresenter,
    private val validateButton: ActionButton
) : BasePresenter<ValidateCardBinding, BaseActivity>(), CbChangeNameView {
    override val activityClass = BaseActivity::class.java
    override val layoutId = R.layout.cb_detail_change_name_screen
    fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attach: Boolean) : ValidateCardBinding {
        // The layout is always inflated unattached and added by hand afterward, so attach=true
        // requires a non-null container or the !! throws.
        val view = layoutInflater.inflate(layoutId, container, false)
        if(attach) container!!.addView(view)
        val binding = ValidateCardBinding.bind(view)
        // The root is tagged with this proxy's hashCode, which ties the inflated view to the
        // instance that created it.
        binding.root.setTag(hashCode())
        return binding
    }
    override fun inflate(layoutInflater: LayoutInflater): ValidateCardBinding {
        return inflateBinding(layoutInflater, null, false)
    }
    override fun inflateInParent(layoutInflater: LayoutInflater, container: ViewGroup?): ValidateCardBinding {
        return inflateBinding(layoutInflater, container, true)
    }
    override fun bindingOf(view: View): ValidateCardBinding {
        return ValidateCardBinding.bind(view)
    }
    /**
     * Each child's binder is added to the holder's viewBindings in the order bar, name, loader,
     * button; the loader binds to the root of its included layout.
     */
    override fun bindViews(activity: HostActivity, fragment: Fragment?, binding: ValidateCardBinding): CbDetailViewHolder {
        val viewHolder = CbDetailViewHolder(this, activity, fragment, binding)
        viewHolder.viewBindings.add(actionBar.createBinder(activity, fragment,  binding.actionBar))
        viewHolder.viewBindings.add(cardName.createBinder(activity, fragment,  binding.cardName))
        viewHolder.viewBindings.add(loader.createBinder(activity, fragment, binding.loader.root))
        viewHolder.viewBindings.add(validateButton.createBinder(activity, fragment, binding.validateButton))
        return viewHolder
    }
    /**
     * Releases the same four children that bindViews binds.
     */
    override fun release() {
        actionBar.release()
        cardName.release()
        loader.release()
        validateButton.release()
    }
}
