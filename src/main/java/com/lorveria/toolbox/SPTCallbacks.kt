package com.lorveria.toolbox

/**
 * Callbacks the host app can set on the SDK's dialogs.
 */
class SPTCallbacks {
    /** Hears the user's answer to the location dialog. */
    interface LocDialogActionCallback {
        fun onAction(accepted: Boolean)
    }
}
