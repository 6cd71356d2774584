/*
 * Logs a payment card in through the SDK view helper. requestLogin first installs a result
 * listener on the activity, then asks the helper to register the card. The listener passes the
 * next activity result back to the same helper for parsing, which ends in exactly one of onSuccess
 * or onFail.
 */
package app.actions

import app.core.AppScope
import app.ui.HostActivity
import fr.valtavik.fidelite.android.BaseActivity
import fr.valtavik.fidelite.brirorix.LyfSdkViewHelperV2
import fr.valtavik.fidelite.brirorix.model.LyfErrorV2
import logging.Logger2

class BriroRixActionsImpl(private val activity: HostActivity) : AuthCallback {
    private val logger = Logger2("BriroRixActionsImpl")

    override fun requestLogin(
        paymentCardId: String,
        secret: String?,
        onSuccess: () -> Unit,
        onFail: (LyfErrorV2) -> Unit
    ) {
        // Set result listener
        (activity as BaseActivity).resultListener = { (requestCode, resultCode, data) ->
            logger.debug("onActivityResultCallback: requestCode=$requestCode, resultCode=$resultCode")
            try {
                (AppScope.registry!!.get(LyfSdkViewHelperV2::class) as LyfSdkViewHelperV2)
                    .parsePaymentResultsAddCb(
                        requestCode,
                        resultCode,
                        data,
                        {
                            logger.debug("parsePaymentResults success")
                            onSuccess()
                        },
                        { error ->
                            logger.debug("parsePaymentResults fail: $error")
                            onFail(error)
                        }
                    )
            } catch (exception: Exception) {
                // Any exception, including a null registry, becomes LyfErrorV2.Unknown; in every
                // case the finally block then clears the listener, so it handles one result only.
                logger.error("parsePaymentResultsAddCb Error", exception)
                onFail(LyfErrorV2.Unknown)
            } finally {
                (activity as BaseActivity).resultListener = null
            }
        }

        // Register the payment card
        val lyfLoginManager =
            ServiceLocator.getService(AppScope.registry, LyfSdkViewHelperV2::class.java) as LyfSdkViewHelperV2
        // secret must be non-null here; a null throws NullPointerException before registration
        // starts.
        lyfLoginManager.registerPaymentCard(paymentCardId, secret!!, 42, activity)
    }
}
