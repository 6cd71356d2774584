package app.dialog

import android.view.View
import tech.skot.core.components.presented.SKSnackBarView

class SnackBarClickListener(val action:() ->Unit, val snackBar : SKSnackBarView): View.OnClickListener{
    override fun onClick(view: View?) {
        action()
        snackBar.bar?.dismiss()
    }


}
