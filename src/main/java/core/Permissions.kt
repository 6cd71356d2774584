package core

import android.app.Activity
import com.lorveria.helper.SharedPrefHelper

/**
 * Asks for the permissions, with the SDK's request code, after noting each as asked in the SDK's
 * preferences (LocationPermsUtils reads that note to tell a permanent refusal). The same as
 * app.core.OfferMapper.requestPermissions, whose file stays out of the build.
 */
fun requestPermissions(activity: Activity, permissions: Array<String>) {
    for (permission in permissions) {
        SharedPrefHelper.storeBool(activity.applicationContext, permission, true)
    }
    activity.requestPermissions(permissions, 44245)
}
