/*
 * View-side presenter of the card screen. It inflates the my_card_screen layout into a
 * FidelityCardsBinding and binds each child presenter to its slot. The card number is kept in an
 * observable cell: showMessage writes to it, and an observer set up in bindView shows or hides the
 * number field to match. The change-card button runs changeCardAction through a debounced click
 * listener.
 */
package card.api

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.core.BaseDelegate
import app.core.BasePresenter
import app.core.HostActivity
import app.core.LoaderPresenter
import app.core.VisibilityListener
import app.dialog.Alert
import app.ext.setOnClickDebounced
import app.ext.setVisible
import app.onboarding.FidelityCardViewModel
import app.ui.binding.FidelityCardsBinding2 as FidelityCardsBinding
import app.ui2.ActionBarVC
import app.view.ActionButton
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

class ChangeCardFormScreen(
    override val visibilityListener: VisibilityListener,
    val actionBar: ActionBarVC,
    val addCbButton: ActionButton,
    val alert: Alert,
    val cardsBox: BaseDelegate,
    val fidelityCard: FidelityCardViewModel,
    val loader: LoaderPresenter,
    val paymentOptionsButton: ActionButton,
    val changeCardAction: () -> Unit
) : BasePresenter<FidelityCardsBinding>(), MessageView {

    /**
     * Starts as null, so the number field stays hidden until showMessage supplies a value.
     */
    val cardNumberData = tech.skot.view.live.a_2<String?>(null)
    /**
     * Delegated property: reads and writes go through cardNumberData, which bindView observes.
     */
    private var cardNumber: String? by cardNumberData

    /**
     * Only the fidelity card child is recycled here.
     */
    override fun recycle() {
        fidelityCard.recycle()
    }

    /**
     * Observer for cardNumberData. A null number hides fidNumber; any other value shows the field
     * with that text.
     */
    private class BindCardNumberAction(private val viewBinder: ChangeCardViewBinder) : (String?) -> Unit {
        override fun invoke(number: String?) {
            val binding = viewBinder.binding
            binding.fidNumber.setVisible(number != null)
            binding.fidNumber.text = number
        }
    }

    override fun bindView(activity: HostActivity, fragment: Fragment?, binding: FidelityCardsBinding): ChangeCardViewBinder {
        val viewBinder = ChangeCardViewBinder(this, activity, fragment, binding)
        viewBinder.children().add(actionBar.bindTo(activity, fragment, binding.actionBar))
        viewBinder.children().add(addCbButton.bindTo(activity, fragment, binding.addCbButton))
        // The alert has no slot in the layout, so it is bound with Unit.
        viewBinder.children().add(alert.bindTo(activity, fragment, Unit))
        viewBinder.children().add(cardsBox.bindTo(activity, fragment, binding.cardsBox))
        viewBinder.children().add(fidelityCard.bindTo(activity, fragment, binding.fidelityCard))
        viewBinder.children().add(loader.bindTo(activity, fragment, binding.loader.root))
        viewBinder.children().add(paymentOptionsButton.bindTo(activity, fragment, binding.paymentOptionsButton))

        // Taps on the change-card button call changeCardAction, with a 500 ms debounce.
        viewBinder.binding.changeCardButton.setOnClickDebounced(changeCardAction, true, 500L)
        viewBinder.observe(cardNumberData, BindCardNumberAction(viewBinder))

        return viewBinder
    }

    fun inflateView(layoutInflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FidelityCardsBinding {
        // Always inflated without attaching, and attached by hand below, so the binding wraps the
        // inflated view in both cases.
        val view = layoutInflater.inflate(R.layout.my_card_screen, container, false)
        if (attachToRoot) {
            container?.addView(view)
        }
        return FidelityCardsBinding.bind(view).apply {
            // Tags the root view with this presenter's hash code.
            root.setTag(this@ChangeCardFormScreen.hashCode())
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): FidelityCardsBinding {
        return inflateView(inflater, null, false)
    }

    override fun inflateInto(inflater: LayoutInflater, parent: ViewGroup?): FidelityCardsBinding {
        return inflateView(inflater, parent, true)
    }

    override fun bindingFrom(view: View): FidelityCardsBinding {
        return FidelityCardsBinding.bind(view)
    }

    override fun visibilityListener(): VisibilityListener {
        return visibilityListener
    }

    override fun activityClass(): Class<BaseActivity> {
        return BaseActivity::class.java
    }

    override fun layoutId(): Int? = R.layout.my_card_screen

    /**
     * The message is stored as the card number, so it shows in fidNumber, or hides the field when
     * it is null.
     */
    override fun showMessage(message: String?) {
        cardNumber = message
    }
}
