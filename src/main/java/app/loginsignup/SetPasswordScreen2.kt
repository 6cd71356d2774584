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
import tech.skot.view.live.a_2

/**
 * The password field is passed in from outside, not created by this delegate.
 */
class SetPasswordScreen2(val password: CasinoFieldVC<*>) : BaseDelegate(), ToggleSettings {
    override val layoutId: Int? = R.layout.set_password

    /**
     * Both conditions start false, so neither counts as met until something updates it.
     */
    val cond8CharsLD = a_2(false)
    val condMajMinLD = a_2(false)
}
