/*
 * Wraps the platform biometric prompt for the host activity. checkCanAuthenticate reports, through
 * its callback and before it returns, whether the device has a secure lock screen and can also do
 * biometric authentication. authenticate shows the prompt and turns each prompt callback into an
 * AuthResult for the caller. The two calls are independent, and authenticate runs the same way
 * whatever the check reported.
 */
package app.actions

import android.app.KeyguardManager
import android.os.Build
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import logging.Logger2 as Logger
import app.ui.HostActivity
import fr.valtavik.fidelite.R
import java.util.concurrent.Executor

internal class BiometricAuthenticator(
    private val activity: HostActivity,
    private val view: ViewGroup,
) {
    private val logger = Logger("FingerprintActionsImpl")

    fun checkCanAuthenticate(onResult: (Boolean) -> Unit) {
        val manager: KeyguardManager = activity.getSystemService(KeyguardManager::class.java)
        val deviceSecure = manager.isDeviceSecure

        // 0 is BiometricManager.BIOMETRIC_SUCCESS; any other status, such as no enrolled
        // biometrics or no hardware, counts as unavailable.
        val canAuthWithBiometric = BiometricManager.from(activity).canAuthenticate(15) == 0

        logger.debug("deviceSecure=$deviceSecure, biometricOk=$canAuthWithBiometric")
        onResult(deviceSecure && canAuthWithBiometric)
    }

    fun authenticate(callback: (result: AuthResult) -> Unit) {
        // The main executor makes every callback below run on the UI thread.
        val executor: Executor = ContextCompat.getMainExecutor(activity)
        val biometricCallback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                logger.debug("onAuthenticationError: $errorCode, $errString")
                callback(AuthResult.Error(errorCode, errString))
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                logger.debug("onAuthenticationSucceeded, result.authenticationType=${result.authenticationType}")
                // Only a biometric authentication type counts as success
                if (result.authenticationType == 2) {
                    callback(AuthResult.Success)
                } else {
                    callback(AuthResult.Failed)
                }
            }

            // Called for each rejected attempt while the prompt stays open, so the caller can
            // receive several Failed results before a final Success or Error.
            override fun onAuthenticationFailed() {
                logger.debug("onAuthenticationFailed")
                callback(AuthResult.Failed)
            }
        }

        // Pressing this button ends the prompt through onAuthenticationError, so the caller sees
        // an Error rather than Cancelled.
        val negativeButtonText = activity.getString(R.string.cta_cancel)
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("Verify your identity")
            .setSubtitle("Confirm your identity so we can verify it's you")
            .setNegativeButtonText(negativeButtonText)
            .setConfirmationRequired(false)
            .build()
        BiometricPrompt(activity, executor, biometricCallback).authenticate(promptInfo)
    }
}
