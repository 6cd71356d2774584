package app.dialog

import androidx.fragment.app.Fragment
import components.AddCbEnrollScreenBinder
import components.HostActivity
import components.ViewBinder

class DialogPresenter(
    override val proxy: DialogVC,
    activity: HostActivity,
    fragment: Fragment?
) : ViewBinder<Unit>(proxy, activity, fragment, Unit) {


        data class State(val state: DialogView.Shown, val dialog: AddCbEnrollScreenBinder?)

        var state: State? = null
    }
