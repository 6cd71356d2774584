package app.actions

import android.app.KeyguardManager
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import androidx.biometric.b0_2
import androidx.biometric.d0_2
import androidx.biometric.e0_2
import androidx.biometric.g0_2
import androidx.biometric.i0_2
import androidx.lifecycle.ViewModelProvider
import app.logging.Logger
import app.ui.HostActivity
import fr.valtavik.fidelite.R
import java.util.concurrent.Executor

internal class BiometricAuthenticator(
    private val activity: HostActivity,
    private val view: ViewGroup,
) {
    private val logger = Logger("FingerprintActionsImpl")

    /**
     * Reports true only when the device has a secure lock screen and the a(15) check returns zero.
     */
    fun checkCanAuthenticate(onResult: (Boolean) -> Unit) {
        val manager: KeyguardManager = activity.getSystemService(KeyguardManager::class.java)
        val deviceSecure = manager.isDeviceSecure

        val canAuthWithBiometric = b0_2(b0_2.c_2(activity)).a(15) == 0

        logger.debug("deviceSecure=$deviceSecure, biometricOk=$canAuthWithBiometric")
        // The callback runs synchronously, before checkCanAuthenticate returns.
        onResult(deviceSecure && canAuthWithBiometric)
    }

    fun authenticate(callback: (result: AuthResult) -> Unit) {
        val executor: Executor = a1.a_2.c(activity)
        val biometricCallback = object : d0_2() {
            override fun f(errorCode: Int, errString: CharSequence) {
                logger.debug("onAuthenticationError: $errorCode, $errString")
                callback(AuthResult.Error(errorCode, errString))
            }

            override fun h(result: e0_2) {
                logger.debug("onAuthenticationSucceeded, result.authenticationType=${result.b}")
                // Only a biometric authentication type counts as success
                if (result.b == 2) {
                    callback(AuthResult.Success)
                } else {
                    // Any other authentication type is reported as Failed, not Error.
                    callback(AuthResult.Failed)
                }
            }

            override fun g() {
                logger.debug("onAuthenticationFailed")
                callback(AuthResult.Failed)
            }
        }

        val supportFragmentManager = activity.supportFragmentManager
        // ViewModelProvider(activity) returns the activity-scoped instance, so the executor and
        // callback set here replace those from any earlier call.
        val promptViewModel = ViewModelProvider(activity).get(i0_2::class.java)
        promptViewModel.z = executor
        promptViewModel.C = biometricCallback

        val negativeButtonText = activity.getString(R.string.cta_cancel)
        // The title is a non-empty constant, so this check never throws.
        if (TextUtils.isEmpty("Verify your identity")) {
            throw IllegalArgumentException("Title must be set and non-empty.")
        }
        if (!androidx.biometric.e_2.b(0)) {
            throw IllegalArgumentException(
                "Authenticator combination is unsupported on API ${Build.VERSION.SDK_INT}: 0"
            )
        }
        // The negative button text comes from resources. An empty string stops authentication here
        // with an exception.
        if (TextUtils.isEmpty(negativeButtonText)) {
            throw IllegalArgumentException("Negative text must be set and non-empty.")
        }
        TextUtils.isEmpty(negativeButtonText)
        val promptInfo = g0_2(
            "Verify your identity",
            "Confirm your identity so we can verify it's you",
            negativeButtonText,
            false
        )

        // These failure branches only log and never invoke callback, so the caller receives no
        // AuthResult.
        if (supportFragmentManager == null) {
            Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.")
        } else if (supportFragmentManager.L()) {
            Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().")
        } else {
            var biometricFragment =
                supportFragmentManager.B("androidx.biometric.BiometricFragment") as androidx.biometric.g_2?
            if (biometricFragment == null) {
                biometricFragment = androidx.biometric.g_2()
                val transaction = androidx.fragment.app.a_2(supportFragmentManager)
                transaction.c(0, biometricFragment, "androidx.biometric.BiometricFragment", 1)
                transaction.g()
                supportFragmentManager.w(true)
                supportFragmentManager.C()
            }
            val fragmentActivity = biometricFragment.activity
            if (fragmentActivity == null) {
                Log.e("BiometricFragment", "Not launching prompt. Client activity was null.")
            } else {
                val fragmentViewModel = biometricFragment.B
                fragmentViewModel.E = promptInfo
                fragmentViewModel.F = null
                if (biometricFragment.v()) {
                    biometricFragment.B.J = biometricFragment.getString(R.string.confirm_device_credential_password)
                } else {
                    biometricFragment.B.J = null
                }
                if (biometricFragment.v() && b0_2(b0_2.c_2(fragmentActivity)).a(255) != 0) {
                    biometricFragment.B.M = true
                    biometricFragment.x()
                } else if (biometricFragment.B.O) {
                    biometricFragment.A.postDelayed(androidx.biometric.g_2.g_3(biometricFragment), 600L)
                } else {
                    biometricFragment.C()
                }
            }
        }
    }
}
