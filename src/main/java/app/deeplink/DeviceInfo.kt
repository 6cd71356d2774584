/*
 * Reads device facts: a manufacturer-and-model name, whether NetworkHelper reports location as
 * enabled, and whether fine location permission is granted.
 */
package app.deeplink

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.device.NetworkHelper
import androidx.core.content.ContextCompat
import app.core.AppScope as InjectorHolder

fun deviceName(): String = Build.MANUFACTURER + " " + Build.MODEL

fun isLocationServiceEnabled(): Boolean {
    // Both location checks get the Android Context from the app injector and throw
    // IllegalStateException when no injector is set.
    val injector = InjectorHolder.injector ?: error("no injector")
    val context: Context = injector.get(Context::class)
    val helper = NetworkHelper(context)
    return helper.isEnabled()
}

fun hasFineLocationPermission(): Boolean {
    val injector = InjectorHolder.injector ?: error("no injector")
    val context: Context = injector.get(Context::class)
    return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
}
