/*
 * Validates expiry text written as MMYY. It accepts months from the current one up to twenty years
 * ahead, wrapping across the century.
 */
package com.ei.mp.sdkv2.internal

import fr.valtavik.fidelite.R
import java.util.Calendar

internal class ExpirationValidator {

    /**
     * Created once, so "now" is fixed when the validator is constructed.
     */
    private val calendar = Calendar.getInstance()

    fun validate(value: CharSequence?): ViewState<String> {
        if (value.isNullOrEmpty()) {
            return ViewState.Invalid(R.string.ei_mp_sdkv2_error_field_required)
        }

        val month = if (value.length >= 2) value.subSequence(0, 2).toString() else ""
        // Only input of exactly four characters yields a year, so "MM/YY" fails.
        val year = if (value.length == 4) value.subSequence(2, value.length).toString() else ""

        return if (isValidExpiry(month, year)) {
            ViewState.Valid(value.toString())
        } else {
            ViewState.Invalid(R.string.ei_mp_sdkv2_expiration_invalid)
        }
    }

    private fun isValidExpiry(month: String, year: String): Boolean {
        if (month.isEmpty() || year.isEmpty()) return false
        if (!month.all { it.isDigit() }) return false
        if (!year.all { it.isDigit() }) return false

        val m = month.toInt()
        if (m <= 0 || m > 12) return false

        val currentYear = calendar.get(Calendar.YEAR) % 100
        val lastYear = currentYear + 20

        val y: Int = when (year.length) {
            2 -> year.toInt()
            4 -> year.substring(2).toInt()
            else -> return false
        }

        // Past years count as a century ahead. With current year 25, year 24 gives 99 and fails.
        // With current year 90, year 05 gives 15 and passes.
        return if ((y == currentYear && m < calendar.get(Calendar.MONTH) + 1) || (y < currentYear && y + 100 - currentYear > 20) || y > lastYear) {
            false
        } else true
    }

    companion object
}
