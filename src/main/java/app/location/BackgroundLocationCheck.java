/*
 * Decides whether to ask for background location. It returns true only on SDK 29 or later, when
 * the always permission is missing and the app already holds when-in-use access. Each check is
 * logged under the LocDialogManager tag.
 */
package app.location;

import android.content.Context;
import android.os.Build;

import com.lorveria.helper.LogManager;

import location.LocationPermsUtils;

public final class BackgroundLocationCheck {
    public static boolean shouldPromptBackgroundLocation(Context context) {
        int sdk = Build.VERSION.SDK_INT;
        // Background location is a separate permission from API 29 on
        if (sdk >= 29) {
            // sdk is passed on so the permission helper tests against the same level that was
            // checked above.
            boolean backgroundNotGranted = !LocationPermsUtils.INSTANCE.hasAlwaysPermission(sdk, context);
            LogManager.debug("LocDialogManager", "Background Not Granted: " + backgroundNotGranted);
            if (backgroundNotGranted) {
                boolean showBackgroundPermDialog = LocationPermsUtils.INSTANCE.isWhenInUseOnly(context);
                LogManager.debug("LocDialogManager", "Foreground already granted: " + showBackgroundPermDialog);
                if (showBackgroundPermDialog) return true;
            }
        }
        return false;
    }
}
