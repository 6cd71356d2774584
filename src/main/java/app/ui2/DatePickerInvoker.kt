package app.ui2

import android.app.AlertDialog
import android.app.DatePickerDialog
import com.google.android.gms.internal.ads.nl_2
import gq.e_2
import gq.j_2
import m1.k2_2
import kotlin.jvm.functions.Function0

class DatePickerInvoker(

    private val owner: CouponViewHolder,

) : Function0<Any> {

    /**
     * Opens the picker on the proxy's start date, or on the fallback date when that is null. The
     * picked date goes to DatePickerCallback.
     */
    override fun invoke(): Any {
        // region <data/>
        val birthdate =
            owner.proxy.startDate
            ?: k2_2.b(
                e_2(nl_2.b("systemUTC().instant()")),
                j_2.a_2.a(),
            ).b()

        // The dialog counts months from zero, so monthValue is passed minus one.
        val java = birthdate.a
        // endregion data .

        val dialog = DatePickerDialog(
            /* context = */ owner.context,
            /* themeResId = */ AlertDialog.THEME_HOLO_LIGHT,
            /* listener = */ DatePickerCallback(owner),
            /* year = */
            java.year,
            /* monthOfYear = */
            java.monthValue - 1,
            /* dayOfMonth = */
            java.dayOfMonth,
        )
        dialog.show()

        return Unit
    }
}
