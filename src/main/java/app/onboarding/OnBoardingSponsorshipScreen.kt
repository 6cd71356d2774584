/*
 * Binds the onboarding sponsorship layout to its presenters: an alert, a continue button, a code
 * field, a fidelity card, a loader and the change-card text. A view comes from inflating with or
 * without a parent, or from binding an existing one. createHolder then attaches each presenter to
 * its view inside an OnBoardingPopinHolder and keeps the binders they return. release() frees the
 * same presenters again.
 */
package app.onboarding

import tech.skot.core.components.SKScreenVC
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import app.dialog.Alert
import app.ui.binding.LabeledIconRowBinding as CoroutineFieldView
import app.ui.binding.BarCodeCardBinding as FidelityCardView
import app.ui.binding.SponsorshipBinding3 as SponsorshipBinding
import app.ui2.CasinoFieldVC
import button.ActionButton
import com.google.android.material.button.MaterialButton
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import screen.BasePresenter
import screen.HostActivity
import screen.LoaderPresenter
import screen.ViewBinder
import screen.VisibilityListener
import tech.skot.core.view.SKSpan as DateValue
import text.TextBinder

class OnBoardingSponsorshipScreen(
    override val visibilityListener: VisibilityListener,
    private val alert: Alert,
    private val btnContinue: ActionButton,
    private val codeSponsorship: CasinoFieldVC,
    private val fidelityCard: FidelityCardViewModel,
    private val loader: LoaderPresenter,
    private val changeCard: List<DateValue>
) : BasePresenter(), EndTripUseCase {
    override val activityClass: Class<BaseActivity>
        get() = BaseActivity::class.java

    /**
     * Must name the same layout that inflateBinding inflates directly.
     */
    override val layoutId: Int? = R.layout.on_boarding_sponsorship_screen

    /**
     * Releases exactly the five presenters bound in createHolder; changeCard is never added there,
     * so it needs no unbind.
     */
    override fun release() {
        alert.release()
        btnContinue.release()
        codeSponsorship.release()
        fidelityCard.release()
        loader.release()
    }

    /**
     * Inflates the view and attaches it to group.
     */
    override fun inflateView(layoutInflater: LayoutInflater, group: ViewGroup): SponsorshipBinding {
        return inflateBinding(layoutInflater, group, true)
    }

    /**
     * Inflates with no parent, leaving the caller to attach the view.
     */
    override fun inflate(layoutInflater: LayoutInflater): SponsorshipBinding {
        return inflateBinding(layoutInflater, null, false)
    }

    /**
     * Wraps an existing view as it is; no root tag is set here.
     */
    override fun bindView(view: View): SponsorshipBinding {
        return SponsorshipBinding.bind(view)
    }

    /**
     * The cast fails for any binding other than SponsorshipBinding. Each presenter's bindTo result
     * is added to the holder's binders in a fixed order, while the change-card spans are bound
     * straight to the text view and leave no binder behind.
     */
    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any): OnBoardingPopinHolder {
        binding as SponsorshipBinding
        val bound_binders = OnBoardingPopinHolder(this, activity, fragment, binding)
        bound_binders.binders.add(alert.bindTo(activity, fragment, Unit))
        val continueButtonView: MaterialButton = binding.btnContinue
        bound_binders.binders.add(btnContinue.bindTo(activity, fragment, continueButtonView))
        val codeView: CoroutineFieldView = binding.codeSponsorship
        bound_binders.binders.add(codeSponsorship.bindTo(activity, fragment, codeView))
        val cardView: FidelityCardView = binding.fidelityCard
        bound_binders.binders.add(fidelityCard.bindTo(activity, fragment, cardView))
        val loaderView: CardView = binding.loader.rootView
        bound_binders.binders.add(loader.bindTo(activity, fragment, loaderView))
        val changeCardView: TextView = bound_binders.binding.txtChangeCard
        TextBinder.bind(changeCardView, changeCard)
        return bound_binders
    }

    /**
     * Typed entry point over createHolder; the casts only widen the arguments and change nothing
     * at run time.
     */
    fun createComponent(activity: HostActivity, fragment: Fragment, binding: SponsorshipBinding): ViewBinder<SponsorshipBinding> {
        return createHolder(activity, fragment as Fragment?, binding as Any)
    }

    fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SponsorshipBinding {
        // Always inflates detached, because with attachToRoot true LayoutInflater returns the
        // parent rather than the layout's own root, and bind would receive the wrong view;
        // attaching is done by hand below.
        val inflated: View = layoutInflater.inflate(R.layout.on_boarding_sponsorship_screen, parent, false)
        if (attachToParent) {
            // With a null parent nothing is attached, even when attachToParent is true.
            parent?.addView(inflated)
        }
        val binding = SponsorshipBinding.bind(inflated)
        // Each inflated root carries this screen's hashCode() as its tag; views wrapped by
        // bindView carry none.
        binding.root.tag = hashCode()
        return binding
    }
}

/** The onboarding sponsorship screen's view contract. */
interface EndTripUseCase : SKScreenVC
