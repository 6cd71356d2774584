/*
 * Presenter for a card confirmation screen. It inflates add_cb_confirm_screen into an
 * AssociateCardBinding and binds its five child components (action bar, two buttons, card detail
 * and loader) to their views. It also shows or hides group4x from the options state. Views come
 * from inflateBinding, bindViews then builds a PaymentScreenView, and clearReferences releases the
 * same children.
 */
package app.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.fidelity.card.CardDetailItem
import app.core.BasePresenter
import app.core.HostActivity
import app.core.LoaderPresenter
import app.core.VisibilityListener
import app.ui.binding.AssociateCardBinding
import app.ui2.ActionBarVC
import app.view.ViewUtils
import app.widget.ActionButton
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.view.live.a_2

class AddCbConfirmScreen2(
    override val visibilityListener: VisibilityListener,
    val actionBar: ActionBarVC,
    val associateOtherCardButton: ActionButton,
    val cbDetailCard: CardDetailItem,
    val loader: LoaderPresenter,
    val okButton: ActionButton,
    initialOptions2x: Boolean
) : BasePresenter<AssociateCardBinding>(), AddCbConfirmScreenContract {

    /**
     * Seeded with initialOptions2x. options delegates to it and bindViews observes it, so the
     * constructor value sets group4x on the first bind and later assignments to options toggle it.
     */
    private val optionsLive = a_2(initialOptions2x)
    override var options by optionsLive


    /**
     * Releases each child that bindViews binds. A child added to the constructor needs a line here
     * as well as in bindViews.
     */
    override fun clearReferences() {
        actionBar.clearReferences()
        associateOtherCardButton.clearReferences()
        cbDetailCard.clearReferences()
        loader.clearReferences()
        okButton.clearReferences()
    }

    override val activityClass: Class<BaseActivity> = BaseActivity::class.java

    override val layoutId: Int? = R.layout.add_cb_confirm_screen


    /**
     * Inflates without attaching, then adds the view to root only when intoRoot is true. So
     * createBinding gets a detached view and inflateView an attached one, and with a null root
     * nothing is added. The root view is tagged with this presenter's hashCode().
     */
    fun inflateBinding(inflater: LayoutInflater, root: ViewGroup?, intoRoot: Boolean): AssociateCardBinding {
        inflater.inflate(R.layout.add_cb_confirm_screen, root, false).let {
            if (intoRoot) {
                root?.addView(it)
            }
            return AssociateCardBinding.bind(it).also {
                it.root.setTag(hashCode())
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater): AssociateCardBinding {
        return inflateBinding(inflater, null, false)
    }

    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup?): AssociateCardBinding {
        return inflateBinding(inflater, parent, true)
    }

    override fun bindingFromView(view: View): AssociateCardBinding {
        return AssociateCardBinding.bind(view)
    }

    override fun bindViews(hostActivity: HostActivity, hostFragment: Fragment?, binding: AssociateCardBinding): PaymentScreenView {
        return PaymentScreenView(this, hostActivity, hostFragment, binding).apply {
            actionBar.bindToView(hostActivity, hostFragment, binding.actionBar).let { subViews.add(it) }
            associateOtherCardButton.bindToView(hostActivity, hostFragment, binding.associateOtherCardButton).let { subViews.add(it) }
            cbDetailCard.bindToView(hostActivity, hostFragment, binding.cbDetailCard).let { subViews.add(it) }
            // binding.loader is itself a binding, so its root view is what the loader binds to.
            loader.bindToView(hostActivity, hostFragment, binding.loader.root).let { subViews.add(it) }
            okButton.bindToView(hostActivity, hostFragment, binding.okButton).let { subViews.add(it) }

            observe(optionsLive) {

                // group4x is visible exactly when options is true.
                ViewUtils.setVisible(binding.group4x, it)

            }
        }
    }
}
