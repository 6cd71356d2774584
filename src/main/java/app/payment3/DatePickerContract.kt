package app.payment3

import tech.skot.core.components.SKComponentVC
import tech.skot.core.view.SKSpan

/** What the horizontal date picker's model asks of its view. */
interface DatePickerContract : SKComponentVC {
    var paymentDate: List<SKSpan>

    /** Hands the day that the list settles on to [onDaySelected]. */
    fun setOnDaySelected(onDaySelected: (Int) -> Unit)
    fun notifyNext()
    fun notifyPrevious()
}
