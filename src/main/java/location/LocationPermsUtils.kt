/*
 * Decides from runtime permission checks whether the app holds location access, what kind it
 * holds, and whether a prompt is due. The SDK level picks which permission counts. Below Android
 * Q, fine location alone decides. From Q on, background location is the always case and fine
 * location alone means when-in-use. getLocationStatus builds on hasAlwaysPermission and
 * isWhenInUseOnly; when fine location is missing it falls back on the Activity's rationale answer
 * and a stored preference flag. The two timing checks depend only on their arguments and just log
 * their inputs.
 */
package location

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.lorveria.helper.LogManager
import com.lorveria.helper.SharedPrefHelper
import com.lorveria.permissions.LocPermissionManager.LocationStatus
import java.util.concurrent.TimeUnit

/**
 * Helper methods to check permissions
 */
object LocationPermsUtils {

    private const val TAG = "LocationPermsUtils"

    /**
     * True only when at least necessaryLaunchCount launches have happened and strictly more than
     * elapsedDays days have passed since firstLaunchTime. For example, 5 of 5 launches with 4 days
     * elapsed and elapsedDays 3 gives true, while exactly 3 days gives false. A currentTime before
     * firstLaunchTime makes elapsedTime negative, so the check fails for any elapsedDays of zero
     * or more.
     */
    fun isRequestDue(necessaryLaunchCount: Int, currentLaunchCount: Int, elapsedDays: Int, firstLaunchTime: Long, currentTime: Long): Boolean {
        val elapsedTime = currentTime - firstLaunchTime
        val elapsedMS = TimeUnit.DAYS.toMillis(elapsedDays.toLong())
        val result = currentLaunchCount >= necessaryLaunchCount && elapsedTime > elapsedMS
        val hoursElapsed = TimeUnit.MILLISECONDS.toHours(elapsedTime)
        LogManager.debug(TAG, "Number launches: $currentLaunchCount/$necessaryLaunchCount")
        LogManager.debug(TAG, "Elapsed: $hoursElapsed / $elapsedDays d")
        return result
    }

    /**
     * Whether a permission prompt may be shown again: fewer than limit prompts so far (a limit of
     * 0 or less sets none) and more than interval days since the last one (a timestamp of 0 is
     * none yet).
     */
    fun checkTimingConditions(interval: Int, count: Int, limit: Int, timestamp: Long, now: Long): Boolean {
        val underLimit = limit <= 0 || count < limit
        // With interval 7 and the last prompt 8 days before now, 8 days exceeds 7 days in
        // milliseconds, so the interval has passed; exactly 7 days does not.
        val intervalPassed = timestamp == 0L || now - timestamp > TimeUnit.DAYS.toMillis(interval.toLong())
        LogManager.debug(TAG, "Prompts: $count/$limit, last: $timestamp")
        return underLimit && intervalPassed
    }

    @SuppressLint("InlinedApi")  // checked before use
    /**
     * Check if all Location/perms are ok
     * @param sdkInt
     * @return true: perms ok, false: some perms are missing
     */
    fun hasLocationPermission(sdkInt: Int, context: Context): Boolean {
        val returnValue: Boolean
        // From Android Q on only background location is checked, so a fine-only grant returns
        // false here; below Q every branch amounts to the fine location check.
        if (sdkInt >= Build.VERSION_CODES.Q) {
            returnValue = ContextCompat.checkSelfPermission(context, ACCESS_BACKGROUND_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED
        } else if (sdkInt >= Build.VERSION_CODES.M) {
            returnValue = this.hasFineLocation(context)
        } else if (ContextCompat.checkSelfPermission(
                context,
                ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            returnValue = false
        } else {
            returnValue = true
        }

        return returnValue
    }

    /**
     * A null context gives NOT_DETERMINED; otherwise permissions are checked on the application
     * context, while the rationale query needs the original context to be an Activity.
     */
    fun getLocationStatus(context: Context?): LocationStatus {
        val sdkInt = Build.VERSION.SDK_INT
        return if (context != null) {
            val app = context.applicationContext
            if (this.hasAlwaysPermission(sdkInt, app)) {
                LocationStatus.ALWAYS
            } else if (this.isWhenInUseOnly(app)) {
                return LocationStatus.WHEN_IN_USE
            } else {
                // initialStatus is true when fine location is missing and the rationale flag below
                // is false, which for an Activity requires shouldShowRequestPermissionRationale to
                // return true.
                val initialStatus =
                    if (ContextCompat.checkSelfPermission(
                            app,
                            ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // When context is not an Activity this is false, so a missing fine location
                        // gives DENIED.
                        val rationaleShow =
                            if (context is Activity) {
                                val activity: Activity = context
                                (Build.VERSION.SDK_INT < 33 && TextUtils.equals(
                                    POST_NOTIFICATIONS,
                                    ACCESS_FINE_LOCATION
                                )) || !activity.shouldShowRequestPermissionRationale(
                                    ACCESS_FINE_LOCATION
                                )
                            } else {
                                false
                            }
                        !rationaleShow
                    } else {
                        false
                    }
                if (initialStatus) {
                    LocationStatus.DENIED
                } else {
                    // Reached when fine location is granted or the rationale flag is set.
                    // ALWAYS_DENIED needs fine location still missing, the flag set, and the
                    // stored flag under the ACCESS_FINE_LOCATION key, which defaults to false, so
                    // with nothing stored the result is NOT_DETERMINED.
                    var status = false
                    if (ContextCompat.checkSelfPermission(
                            app,
                            ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        val rationaleShow =
                            if (context is Activity) {
                                val activity: Activity = context
                                (Build.VERSION.SDK_INT < 33 && TextUtils.equals(
                                    POST_NOTIFICATIONS,
                                    ACCESS_FINE_LOCATION
                                )) || !activity.shouldShowRequestPermissionRationale(
                                    ACCESS_FINE_LOCATION
                                )
                            } else {
                                false
                            }
                        if (rationaleShow && SharedPrefHelper.retrieveBool(
                                app,
                                ACCESS_FINE_LOCATION,
                                false
                            )
                        ) {
                            status = true
                        }
                    }
                    if (status) LocationStatus.ALWAYS_DENIED else LocationStatus.NOT_DETERMINED
                }
            }
        } else {
            LocationStatus.NOT_DETERMINED
        }
    }

    fun hasFineLocation(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
    }

    /**
     * Below Android M no runtime check is made and this returns true; from M to P fine location is
     * enough, and from Q on both fine and background location must be granted.
     */
    fun hasAlwaysPermission(sdkInt: Int, context: Context): Boolean {
        // API 23
        if (sdkInt >= Build.VERSION_CODES.M) {
            if (sdkInt < Build.VERSION_CODES.Q) {
                return this.hasFineLocation(context)
            } else if (!this.hasFineLocation(context) || !this.hasLocationPermission(
                    sdkInt, context
                )
            ) {
                return false
            }
        }
        return true
    }

    /**
     * True only on Android Q and later when fine location is granted but background location is
     * not.
     */
    fun isWhenInUseOnly(context: Context): Boolean {
        val sdkInt = Build.VERSION.SDK_INT
        return sdkInt >= Build.VERSION_CODES.Q && this.hasFineLocation(context) && !this.hasLocationPermission(
            sdkInt, context
        )
    }

    /**
     * Below Q this is the fine location check; from Q on either fine or background location
     * suffices.
     */
    fun hasAnyLocation(context: Context): Boolean {
        val sdkInt = Build.VERSION.SDK_INT
        return if (sdkInt < Build.VERSION_CODES.Q) this.hasFineLocation(context) else this.hasFineLocation(
            context
        ) || this.hasLocationPermission(sdkInt, context)
    }
}
