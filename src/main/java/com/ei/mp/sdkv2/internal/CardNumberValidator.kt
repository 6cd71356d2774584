/*
 * Validates a card number in three stages: presence, a 13 to 19 digit pattern with a Luhn
 * checksum, then a remote scheme lookup through NetworkApi. The valid networks from the lookup are
 * returned with the number. IO and HTTP failures are swallowed, so the number still passes with an
 * empty scheme list.
 */
package com.ei.mp.sdkv2.internal

import fr.valtavik.fidelite.R
import retrofit2.HttpException
import java.io.IOException
import java.lang.StringBuffer

internal class CardNumberValidator(
    private val merchantId: String,
    private val schemeService: NetworkApi,
) {

    private val numberPattern: Regex = Regex("[0-9]{13,19}")

    suspend fun validateNumber(value: CharSequence?): ViewState<Pair<String, List<String>>> {
        if (value.isNullOrEmpty()) {
            return ViewState.Invalid(R.string.ei_mp_sdkv2_error_field_required)
        }

        // The local checks run first, so malformed numbers never reach the network call.
        if (!numberPattern.matches(value) || !isLuhnValid(value.toString())) {
            return ViewState.Invalid(R.string.ei_mp_sdkv2_card_number_invalid)
        }

        val schemeCheck = try {
            schemeService.getNetworkResponse(merchantId, value.toString())
        } catch (e: IOException) {
            // ignore network failures
            null
        } catch (e: HttpException) {
            // ignore backend failures
            null
        }

        // only a response with status 0 that lists no valid scheme rejects the number;
        // failures and other statuses accept it with an empty scheme list
        val schemes = schemeCheck?.takeIf { it.result.errorCode == 0 }
            ?.schemes
            ?.filter { it.valid }
            ?.map { it.network }
            ?: emptyList()

        if (schemes.isEmpty() && schemeCheck?.result?.errorCode == 0) {
            return ViewState.Invalid(R.string.ei_mp_sdkv2_error_no_scheme_for_card)
        }

        return ViewState.Valid(Pair(value.toString(), schemes))
    }

    companion object {
        /**
         * Luhn checksum over the reversed string: digits at even indices, starting with the check
         * digit, are added as is, and the others are doubled.
         */
        private fun isLuhnValid(number: String): Boolean {
            return try {
                val reversed = StringBuffer(number).reverse().toString()
                var odd = 0
                var even = 0

                for (index in reversed.indices) {
                    val digit = reversed[index]
                    if (!Character.isDigit(digit)) {
                        throw IllegalArgumentException("Not a digit: '$digit'")
                    }
                    val value = Character.digit(digit, 10)
                    if (index % 2 == 0) {
                        odd += value
                    } else {
                        // Adds the digit sum of twice the value. For 7, 14 % 10 is 4 and 7 / 5 is
                        // 1, giving 5. Values below 5 add nothing extra.
                        even += (2 * value % 10) + value / 5
                    }
                }

                (odd + even) % 10 == 0
            } catch (e: Exception) {
                // A non-digit character throws above and is reported as invalid here.
                false
            }
        }
    }
}
