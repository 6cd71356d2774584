/*
 * Android view proxy for the card edit screen. It holds the action bar, alert, four input fields,
 * loader, snack bar and validate button, plus the delete-card text and a flag for its visibility.
 * Inflating gives a CardEditBinding over R.layout.card_screen. bindToView creates an
 * EditCardController, binds each component to its part of that binding and registers every
 * resulting binder as a child of the controller. unbind releases only the four input fields.
 */
package app.mycards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dialog.Alert
import app.ui.binding.CardEditBinding
import app.ui2.ActionBarVC
import app.ui2.InputFieldVC
import buttons.ActionButton
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import core.HostActivity
import core.LoaderPresenter
import core.ViewBinder
import core.VisibilityListener
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.core.components.presented.f_2
import tech.skot.core.view.SKSpan as DateValue
import text.TextBinder
import app.widget.ViewUtils

class EditCardScreen constructor(
    override val visibilityListener: VisibilityListener,
    private val actionBar: ActionBarVC,
    private val alert: Alert,
    private val cardNumber: InputFieldVC,
    private val description: InputFieldVC,
    private val incumbentName: InputFieldVC,
    private val loader: LoaderPresenter,
    private val shopName: InputFieldVC,
    private val snackBar: f_2,
    private val validateButton: ActionButton,
    private val deleteButton: List<DateValue>,
    private val showDeleteButton: Boolean
) : BasePresenter<CardEditBinding>(), BrandScreen {

    override val layoutId: Int =
        R.layout.card_screen

    /**
     * Only the four input fields are released here; the other components bound in
     * createViewController are not.
     */
    override fun unbind() {
        cardNumber.unbind()
        description.unbind()
        incumbentName.unbind()
        shopName.unbind()
    }

    override fun createViewController(
        activity: HostActivity,
        fragment: Fragment?,
        binding: CardEditBinding
    ): EditCardController {
        val viewController = EditCardController(
            this,
            activity,
            fragment,
            binding
        )
        // Each component is bound to its own part of the binding, and its binder is added to the
        // controller's children at once, so the children keep this order.
        var childViewController: ViewBinder<*>
        childViewController = actionBar.bindView(activity, fragment, binding.actionBar)
        viewController.childViews().add(childViewController)
        // The alert gets Unit instead of a view from the binding.
        childViewController = alert.bindView(activity, fragment, Unit)
        viewController.childViews().add(childViewController)
        childViewController = cardNumber.bindView(activity, fragment, binding.cardNumber)
        viewController.childViews().add(childViewController)
        childViewController = description.bindView(activity, fragment, binding.description)
        viewController.childViews().add(childViewController)
        childViewController = incumbentName.bindView(activity, fragment, binding.incumbentName)
        viewController.childViews().add(childViewController)
        childViewController = loader.bindView(activity, fragment, binding.loader.root)
        viewController.childViews().add(childViewController)
        childViewController = shopName.bindView(activity, fragment, binding.shopName)
        viewController.childViews().add(childViewController)
        // The snack bar is bound to the binding's root view.
        childViewController = snackBar.bindView(activity, fragment, binding.root)
        viewController.childViews().add(childViewController)
        childViewController = validateButton.bindView(activity, fragment, binding.validateButton)
        viewController.childViews().add(childViewController)
        // The delete text and its visibility are applied once per bind from constructor values,
        // with no observer.
        TextBinder.setText(binding.deleteCard, deleteButton)
        ViewUtils.setVisible(binding.deleteCard, showDeleteButton)
        return viewController
    }

    /**
     * Inflates the view detached, then adds it to group only if attachToRoot is true; a null group
     * then makes !! throw. The root is tagged with this proxy's hashCode().
     */
    fun inflateBinding(
        layoutInflater: LayoutInflater,
        group: ViewGroup?,
        attachToRoot: Boolean
    ): CardEditBinding {
        val view =
            layoutInflater.inflate(R.layout.card_screen, group, false)
        if (attachToRoot) {
            group!!.addView(view)
        }
        val binding =
            CardEditBinding.bind(view)
        val uniqueId = hashCode()
        binding.root.tag = uniqueId
        return binding
    }

    override fun activityClass(): Class<BaseActivity> =
        BaseActivity::class.java

    override fun visibilityListener(): VisibilityListener =
        visibilityListener

    override fun inflate(layoutInflater: LayoutInflater): CardEditBinding =
        inflateBinding(layoutInflater, null, false)

    /**
     * Each call creates a new controller and binds every component again.
     */
    override fun bindToView(
        activity: HostActivity,
        fragment: Fragment?,
        binding: CardEditBinding
    ): EditCardController =
        createViewController(activity, fragment, binding)

    /**
     * Wraps an already inflated view; unlike inflateBinding, it does not tag the root.
     */
    override fun bindingOf(view: View): CardEditBinding =
        CardEditBinding.bind(view)

    /**
     * Attaches the view to group, so group must not be null here.
     */
    override fun inflateInParent(layoutInflater: LayoutInflater, group: ViewGroup?): CardEditBinding =
        inflateBinding(layoutInflater, group, true)
}
