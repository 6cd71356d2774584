/*
 * Reports whether the app holds every listed runtime permission.
 */
package com.ei.mp.sdkv2.internal

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

internal object PermissionChecker {

    @JvmStatic
    fun arePermissionsGranted(context: Context, vararg permissions: String): Boolean {
        // Stops at the first denied permission; passing no permissions yields true.
        return !permissions.any { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
    }
}
