/*
 * Describes the account details form screen: its child components (fields, switches, dialogs,
 * loader, action bar and validate button), a header, a message and four tap callbacks. buildScreen
 * attaches each child to its part of the PersonalInfoFormBinding and keeps the results in the
 * presenter's binders, then fills in the texts and wires the links. The inflate methods build that
 * binding from the account_infos_screen layout, and release frees the children when the screen
 * goes away.
 */
package app.loginsignup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.button.ActionButton
import tech.skot.view.extensions.setStrikeThrough
import app.dialog.Alert
import app.dialog.DialogVC
import app.screen.BasePresenter
import app.screen.BasePriceViewModel
import app.screen.HostActivity
import app.screen.LoaderPresenter
import app.screen.VisibilityListener
import app.ui.binding.PersonalInfoFormBinding
import app.ui2.ActionBarVC
import app.ui2.CasinoFieldVC
import app.ui2.SwitchItem
import tech.skot.view.extensions.setDebouncedClick
import app.widget.HtmlTextBinder
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

/**
 * header and message are plain strings written into the layout once, at build time; the four
 * lambdas are run only from the links and the know-more label that buildScreen sets up.
 */
class AccountInfosScreen(
    override val visibilityListener: VisibilityListener,
    private val actionBar: ActionBarVC,
    private val alert: Alert,
    private val birthDate: CasinoFieldVC,
    private val checkPaymentFacilitiesOptIn: SwitchItem,
    private val dialog: DialogVC,
    private val firstName: CasinoFieldVC,
    private val loader: LoaderPresenter,
    private val name: CasinoFieldVC,
    private val newsLetterOptIn: SwitchItem,
    private val phone: CasinoFieldVC,
    private val validateButton: ActionButton,
    private val header: String,
    private val message: String,
    private val onTapCGU: () -> Unit,
    private val onTapCGV: () -> Unit,
    private val onTapCheckFacilitiesKnowMore: () -> Unit,
    private val onTapPrivateDataPolicy: () -> Unit
) : tech.skot.core.components.SKScreenViewProxy<PersonalInfoFormBinding>(), LoginScreen {

    /**
     * Releases the same eleven components that buildScreen attaches, so a child added to one list
     * has to be added to the other.
     */
    override fun release() {
        actionBar.release()
        alert.release()
        birthDate.release()
        checkPaymentFacilitiesOptIn.release()
        dialog.release()
        firstName.release()
        loader.release()
        name.release()
        newsLetterOptIn.release()
        phone.release()
        validateButton.release()
    }

    override val activityClass: Class<BaseActivity> = BaseActivity::class.java

    /**
     * Same layout that inflateBinding inflates below.
     */
    override val layoutId: Int = R.layout.account_infos_screen
    override fun buildScreen(
        activity: HostActivity,
        fragment: Fragment?,
        binding: PersonalInfoFormBinding,
    ): CardScreenPresenter {
        return CardScreenPresenter(this, activity, fragment, binding).also { screen ->
            screen.binders.add(actionBar.attach(activity, fragment, binding.actionBar))
            // The alert and the dialog have no view in this binding, so they attach with Unit.
            screen.binders.add(alert.attach(activity, fragment, Unit))
            screen.binders.add(birthDate.attach(activity, fragment, binding.birthDate))
            screen.binders.add(checkPaymentFacilitiesOptIn.attach(activity, fragment, binding.checkPaymentFacilitiesOptIn))
            screen.binders.add(dialog.attach(activity, fragment, Unit))
            screen.binders.add(firstName.attach(activity, fragment, binding.firstName))
            // The loader attaches to the root of the included loader layout rather than to a
            // single view of this one.
            screen.binders.add(loader.attach(activity, fragment, binding.loader.root))
            screen.binders.add(name.attach(activity, fragment, binding.name))
            screen.binders.add(newsLetterOptIn.attach(activity, fragment, binding.newsLetterOptIn))
            screen.binders.add(phone.attach(activity, fragment, binding.phone))
            screen.binders.add(validateButton.attach(activity, fragment, binding.validateButton))

            screen.binding.run {
                tvHeader.text = header
                tvMessage.text = message
                // Each legal label is set as HTML from a string resource, with its callback run
                // when the link is tapped.
                HtmlTextBinder.setHtmlText(tvCGU, screen.context.getString(R.string.label_cgu), onTapCGU)
                HtmlTextBinder.setHtmlText(tvCGV, screen.context.getString(R.string.label_cgv), onTapCGV)
                // The know-more label is struck through, and its taps go through a debounced
                // listener so quick repeat taps don't all reach onTapCheckFacilitiesKnowMore.
                tvKnowMoreAboutFacilities.setStrikeThrough(true)
                tvKnowMoreAboutFacilities.setDebouncedClick(onTapCheckFacilitiesKnowMore, true, 500L)
                HtmlTextBinder.setHtmlText(
                    tvPersonnalData,
                    screen.context.getString(R.string.register_complete_account_dataprivacy_link),
                    onTapPrivateDataPolicy
                )
            }
        }
    }

    fun inflateBinding(
        layoutInflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean,
    ): PersonalInfoFormBinding {
        // Inflates without attaching, so inflate returns the new view itself rather than the
        // parent; the view is added to the group by hand when asked.
        val view = layoutInflater.inflate(R.layout.account_infos_screen, group, false)
        if (attachToParent) {
            // attachToParent set to true requires a non-null group; inflateInto always supplies
            // one, and inflateDetached passes false.
            group!!.addView(view)
        }
        val binding = PersonalInfoFormBinding.bind(view)
        // Tag the root view with the identity of the screen that inflated it
        binding.root.tag = hashCode()
        return binding
    }

    override fun inflateDetached(inflater: LayoutInflater): PersonalInfoFormBinding {
        return inflateBinding(inflater, null, false)
    }

    /**
     * Wraps an already inflated view without inflating anything; unlike inflateBinding it leaves
     * the root's tag as it is.
     */
    override fun bindView(view: View): PersonalInfoFormBinding {
        return PersonalInfoFormBinding.bind(view)
    }

    override fun inflateInto(inflater: LayoutInflater, group: ViewGroup): PersonalInfoFormBinding {
        return inflateBinding(inflater, group, true)
    }
}

/** The account details form's view: the fields, the legal links and their texts. */
class CardScreenPresenter(
    proxy: AccountInfosScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: PersonalInfoFormBinding
) : BasePriceViewModel<PersonalInfoFormBinding>(proxy, activity, fragment, binding)
