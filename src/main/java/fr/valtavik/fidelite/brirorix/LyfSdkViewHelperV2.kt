/*
 * Declares an Activity-based helper in which card registration and barcode generation take an
 * Activity and a request code. The caller later hands the matching activity result to one of the
 * two parse methods, which report back through onStart and an error callback. stopPayment takes no
 * arguments.
 */
package fr.valtavik.fidelite.brirorix

import android.app.Activity
import android.content.Intent
import fr.valtavik.fidelite.brirorix.model.LyfBarcodeResult
import fr.valtavik.fidelite.brirorix.model.LyfErrorV2
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard
import fr.valtavik.fidelite.brirorix.model.LyfPaymentError
import fr.valtavik.fidelite.brirorix.model.LyfPaymentMode
import fr.valtavik.fidelite.brirorix.model.LyfTdsResult

interface LyfSdkViewHelperV2 {
    fun registerPaymentCard(
        consumerExternalId: String,
        token: String,
        activityResultCode: Int,
        activity: Activity,
    )

    /**
     * Barcode outcomes come back through onTdsResult, which may receive null, and onBarcodeResult,
     * which always receives a non-null result.
     */
    fun generateBarcode(
        consumerExternalId: String,
        token: String,
        paymentCard: LyfPaymentCard,
        cvvRequired: Boolean,
        paymentMode: LyfPaymentMode,
        cvv: String?,
        activityResultCode: Int,
        activity: Activity,
        onStart: () -> Unit,
        onTdsResult: (LyfTdsResult?) -> Unit,
        onBarcodeResult: (LyfBarcodeResult) -> Unit,
    )

    /**
     * Takes the request code, result code and Intent from an activity result. Errors arrive as
     * LyfErrorV2, Unknown when the SDK names none.
     */
    fun  parsePaymentResultsAddCb(
        activityResultCode: Int,
        resultCode: Int,
        data: Intent?,
        onStart: () -> Unit,
        onError: (LyfErrorV2) -> Unit
    )

    /**
     * Unlike parsePaymentResultsAddCb, the error passed to onError here is nullable, so handlers
     * must accept null.
     */
    fun  parsePaymentResultsPayment(
        activityResultCode: Int,
        resultCode: Int,
        data: Intent?,
        onStart: () -> Unit,
        onError: (LyfPaymentError?) -> Unit
    )

    fun stopPayment()
}
