package com.ei.mp.sdkv2.internal

import android.content.Context
import android.content.pm.PackageManager
import compat.PermissionCompat

internal object PermissionChecker {

    @JvmStatic
    fun arePermissionsGranted(context: Context, vararg permissions: String): Boolean {
        // True only when every permission is granted; with no permissions passed it returns true.
        return !permissions.any { PermissionCompat.check(context, it) != PackageManager.PERMISSION_GRANTED }
    }
}
