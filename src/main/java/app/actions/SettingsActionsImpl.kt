/*
 * Opens this app's system settings screens: onConfirm shows the notification settings and onCancel
 * the app details page.
 */
package app.actions

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.HostActivity

internal class SettingsActionsImpl(
    private val activity: HostActivity,
    view: ConstraintLayout
) : ConfirmationListener {
    private val view: View = view

    override fun onConfirm() {
        // Open system settings for this app notifications
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
            // From Android O the package goes in EXTRA_APP_PACKAGE; below that it goes in the
            // app_package and app_uid extras.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                putExtra(Settings.EXTRA_APP_PACKAGE, activity.applicationContext.packageName)
            } else {
                putExtra("app_package", activity.applicationContext.packageName)
                putExtra("app_uid", activity.applicationInfo.uid)
            }
        }
        activity.startActivity(intent)
    }

    override fun onCancel() {
        // Open system settings for this app
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
           // For example, a package com.example.app gives the URI package:com.example.app, which
           // selects this app's details page.
           data = Uri.fromParts("package", activity.packageName, null)
        }
        activity.startActivity(intent)
    }
}
