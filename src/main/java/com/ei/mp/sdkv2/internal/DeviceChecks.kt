package com.ei.mp.sdkv2.internal

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.Debug
import io.reactivex.Single

/**
 * The device's security warnings, as the 3-D Secure device data reports them: an attached
 * debugger, a debuggable build, an emulator.
 */
class DeviceChecks {
    companion object {
        fun loadSecurityLevels(context: Context): Single<List<SecurityLevelHolder>> = Single.fromCallable {
            listOfNotNull(
                SecurityWarning.DEBUGGER_ATTACHED.takeIf {
                    Debug.isDebuggerConnected() ||
                        (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
                },
                SecurityWarning.EMULATOR_DETECTED.takeIf {
                    Build.FINGERPRINT.startsWith("generic") || Build.PRODUCT.contains("sdk")
                }
            )
        }
    }
}

/**
 * Collects the device data of one 3-D Secure transaction, with the device's security warnings.
 */
class ReportFetcher(private val themeUtils: ThemeUtils, private val checks: DeviceChecks) {
    fun fetchReport(context: Context, sdkTransactionId: java.util.UUID): Single<DeviceInfoCollector> =
        ThemeUtils.createSessionSource(context, sdkTransactionId).zipWith(
            DeviceChecks.loadSecurityLevels(context)
        ) { report, warnings -> report.apply { setNames(warnings) } }
}
