/*
 * Keeps six boolean holders, one per password condition, and each is written only by its own
 * ToggleSettings override. createHolder wraps the inflated PasswordConditionsBinding in a
 * SetPasswordBinding, binds the password field component into it and attaches one observer per
 * holder. Later writes through the overrides reach the view through those observers.
 */
package app.loginsignup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.components.BaseDelegate
import app.components.HostActivity
import app.components.ViewBinder
import app.ui.binding.PasswordConditionsBinding
import app.ui2.CasinoFieldVC
import fr.valtavik.fidelite.R
import tech.skot.core.components.bindTo
import tech.skot.view.live.a_2

class SetPasswordScreen2(val password: CasinoFieldVC) : BaseDelegate(), ToggleSettings {
    override val layoutId: Int? = R.layout.set_password

    /**
     * Each condition holder starts from a_2(false) until its override writes it.
     */
    val cond8CharsLD = a_2(false)
    val condMajMinLD = a_2(false)
    val condDigitLD = a_2(false)
    val condSpecialCharLD = a_2(false)
    val condNoRepeatLD = a_2(false)
    val condValidLD = a_2(false)

    // The password strength rules, in the order PasswordStrengthPresenter checks them.
    override fun setVibrationEnabled(z: Boolean) { cond8CharsLD.value = z }
    /**
     * setVibrationEnabled above writes cond8CharsLD; from here on, each setter writes the next
     * holder in declaration order.
     */
    override fun setAutoLoginEnabled(z: Boolean) { condMajMinLD.value = z }
    override fun setLocationEnabled(z: Boolean) { condDigitLD.value = z }
    override fun setSoundEnabled(z: Boolean) { condSpecialCharLD.value = z }
    override fun setNotificationsEnabled(z: Boolean) { condNoRepeatLD.value = z }
    override fun setMarketingEnabled(z: Boolean) { condValidLD.value = z }

    /**
     * createHolder casts its binding argument back to PasswordConditionsBinding, so it must be
     * given the value returned here.
     */
    override fun bindView(view: View) = PasswordConditionsBinding.bind(view)

    /** Each rule ticks its check box on the layout. */
    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any) =
        SetPasswordBinding(this, activity, fragment, binding as PasswordConditionsBinding).apply {
            // The password field's binder is kept in binders alongside the observers added below.
            binders += password.bindTo(activity, fragment, binding.passwordField)
            observe(cond8CharsLD, RememberMeToggle(this))
            observe(condMajMinLD, StayLoggedInToggle(this))
            observe(condDigitLD, CheckBoxVisibilitySetter(this))
            observe(condSpecialCharLD, CheckBoxEnabledSetter(this))
            observe(condNoRepeatLD, AutoFillToggle(this))
            observe(condValidLD, CheckBoxCheckedSetter(this))
        }
}
