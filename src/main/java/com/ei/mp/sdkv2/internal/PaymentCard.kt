/*
 * Gson model of a card sent with a payment. It is either a full bank card or a reference to a
 * stored payment mean. The two companion factories fill the matching fields and leave the rest
 * null.
 */
package com.ei.mp.sdkv2.internal

import com.google.gson.annotations.SerializedName as b_2

data class PaymentCard(
                @b_2("type") val type: String?,
                @b_2("payment_mean_id") val paymentMeanId: String?,
                @b_2("name") val name: String?,
                @b_2("account_number") val accountNumber: String?,
                @b_2("expiry_date") val expiryDate: String?,
                @b_2("cardholdername") val cardholderName: String?,
                @b_2("cvx") val cvx: String?,
                @b_2("scheme") val scheme: String?,
                @b_2("default_scheme") val defaultScheme: Boolean?
) {

    override fun toString(): String =
            "fy(g=$type, f=$paymentMeanId, i=$name, c=$accountNumber, a=$expiryDate, b=$cardholderName, e=$cvx, j=$scheme, d=$defaultScheme)"

    companion object {

        /**
         * Builds a full card whose type is fixed to bank_card and whose paymentMeanId stays null.
         */
        fun bankCard(name: String?, accountNumber: String?, expiryDate: String?, cardholderName: String?, cvx: String?, scheme: String?,
                     defaultScheme: Boolean?) =
                PaymentCard("bank_card", null, name, accountNumber, expiryDate, cardholderName, cvx, scheme, defaultScheme)

        /**
         * Refers to a stored payment mean by id. The type and all card detail fields stay null;
         * only cvx, scheme and defaultScheme are carried.
         */
        fun paymentMean(paymentMeanId: String?, cvx: String?, scheme: String?, defaultScheme: Boolean?) =
                PaymentCard(null, paymentMeanId, null, null, null, null, cvx, scheme, defaultScheme)
    }
}
