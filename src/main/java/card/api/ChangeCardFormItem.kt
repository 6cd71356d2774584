/*
 * Describes the card-number change screen and its child components: an action bar, two alerts,
 * birth-date and card-number fields, a continue button and a loader. createHolder builds the
 * holder, attaches each child to its place in the layout, collects what each attach returns in the
 * holder's children and then wires the where-to-find-my-number button. Both binding entry points
 * go through the single inflate helper. onDestroy passes destruction on to every child.
 */
package card.api

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.dialog.Alert
import app.ui.binding.CardNumberFormBinding
import buttons.ActionButton
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import core.HostActivity
import core.LoaderPresenter
import core.VisibilityListener
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import views.setSafeOnClickListener
import app.ui2.ActionBarVC
import app.ui2.CasinoFieldVC

class ChangeCardFormItem(
    override val visibilityListener: VisibilityListener,
    val actionBar: ActionBarVC,
    val alert: Alert,
    val birthDate: CasinoFieldVC,
    val cardNumber: CasinoFieldVC,
    val continueButton: ActionButton,
    val loader: LoaderPresenter,
    val secondAlert: Alert,
    val onTapWhereFindMyNumber: () -> Unit
) : BasePresenter<CardNumberFormBinding>(), CardScreen {

    override fun layoutId(): Int? = R.layout.change_card_form_screen

    override fun activityClass(): Class<BaseActivity> = BaseActivity::class.java

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: CardNumberFormBinding
    ): ChangeCardFormHolder {
        val holder = ChangeCardFormHolder(this, activity, fragment, binding)
        holder.children() += actionBar.attach(activity, fragment, binding.actionBar)
        // Both alerts attach with Unit instead of a binding view, since they have no slot in this
        // layout.
        holder.children() += alert.attach(activity, fragment, Unit)
        holder.children() += birthDate.attach(activity, fragment, binding.birthDate)
        holder.children() += cardNumber.attach(activity, fragment, binding.cardNumber)
        holder.children() += continueButton.attach(activity, fragment, binding.continueButton)
        // The loader takes the included layout's root view, not its binding.
        holder.children() += loader.attach(activity, fragment, binding.loader.root)
        holder.children() += secondAlert.attach(activity, fragment, Unit)

        holder.binding.btnWhereFindMyNumber.setSafeOnClickListener(onTapWhereFindMyNumber, true, 500L)

        return holder
    }

    fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): CardNumberFormBinding {
        // Always inflated detached, so the returned view is the form layout and never the parent.
        val view = layoutInflater.inflate(R.layout.change_card_form_screen, parent, false)
        // createBinding passes a null parent and false, while inflateBinding passes true, so only
        // inflateBinding adds the view to a parent.
        if (attachToRoot) parent?.addView(view)
        return CardNumberFormBinding.bind(view).also {
            it.root.tag = hashCode()
        }
    }

    override fun createBinding(inflater: LayoutInflater): CardNumberFormBinding = inflate(inflater, null, false)

    override fun inflateBinding(inflater: LayoutInflater, root: ViewGroup): CardNumberFormBinding =
        inflate(inflater, root, true)

    override fun bindView(view: View): CardNumberFormBinding = CardNumberFormBinding.bind(view)

    override fun visibilityCallback(): VisibilityListener = visibilityListener

    /**
     * Children are destroyed in the same order in which they were attached.
     */
    override fun onDestroy() {
        actionBar.onDestroy()
        alert.onDestroy()
        birthDate.onDestroy()
        cardNumber.onDestroy()
        continueButton.onDestroy()
        loader.onDestroy()
        secondAlert.onDestroy()
    }
}

/** [SKComponentViewProxy.onDestroy] of a child that the form holds by its contract (the action bar, the button). */
private fun tech.skot.core.components.SKComponentVC.onDestroy() =
    (this as tech.skot.core.components.SKComponentViewProxy<*>).onDestroy()
