package com.ei.mp.sdkv2.internal

/**
 * The security warning identifiers that SecurityWarning reports.
 */
internal enum class WarningCode { SW01, SW02, SW03, SW04, SW05 }
