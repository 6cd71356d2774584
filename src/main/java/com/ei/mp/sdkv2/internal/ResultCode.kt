package com.ei.mp.sdkv2.internal

/**
 * Why a device parameter holds no value: platform version not supported or deprecated,
 * permission not granted, or a null or blank value.
 */
enum class ResultCode(val code: String) {
    NOT_SUPPORTED_OR_DEPRECATED("RE02"),
    NO_PERMISSION("RE03"),
    EMPTY_VALUE("RE04")
}
