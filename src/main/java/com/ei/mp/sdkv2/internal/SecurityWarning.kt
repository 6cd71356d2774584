/*
 * Enumerates the security warnings the SDK can raise. Each one ties a WarningCode to a fixed
 * description and a SecurityLevel, and callers read that level as a string through
 * SecurityLevelHolder.
 */
package com.ei.mp.sdkv2.internal

import com.ei.mp.sdkv2.internal.SecurityLevelHolder.SecurityLevel
import com.google.gson.annotations.SerializedName as JsonName

/**
 * All three properties are private, so only getSecurityLevel exposes anything outside the enum.
 */
internal enum class SecurityWarning(
    @JsonName("warning_id")
    private val warningId: WarningCode,
    @JsonName("description")
    private val message: String,
    @JsonName("security_level")
    private val severity: SecurityLevel
) : SecurityLevelHolder {
    DEVICE_ROOTED(WarningCode.SW01, "The device is jailbroken.", SecurityLevel.HIGH),
    SDK_INTEGRITY_TAMPERED(WarningCode.SW02, "The integrity of the SDK has been tampered.", SecurityLevel.HIGH),
    EMULATOR_DETECTED(WarningCode.SW03, "An emulator is being used to run the App.", SecurityLevel.HIGH),
    /**
     * This is the only MEDIUM warning; the other four are HIGH.
     */
    DEBUGGER_ATTACHED(WarningCode.SW04, "A debugger is attached to the App.", SecurityLevel.MEDIUM),
    OS_VERSION_NOT_SUPPORTED(WarningCode.SW05, "The OS or the OS version is not supported.", SecurityLevel.HIGH);

    /**
     * Returns the name of severity, for example "HIGH" for DEVICE_ROOTED.
     */
    override fun getSecurityLevel(): String {
        return severity.name
    }
}
