package app.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.util.Date;

import androidx.core.content.PermissionChecker;

import com.google.common.base.Optional;

public final class LocationUtils {
    public LocationUtils() {
    }

    public static Optional getLastKnownLocation(Context context) {
        boolean fineGranted;
        Optional result = Optional.absent();
        LocationManager locationManager = (LocationManager) context.getSystemService("location");
        try {
            if (PermissionChecker.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                fineGranted = true;
            } else {
                fineGranted = false;
            }
            if (fineGranted) {
                result = Optional.fromNullable(locationManager.getLastKnownLocation(""));
            } else if (isCoarseLocationGranted(context)) {
                result = Optional.fromNullable(locationManager.getLastKnownLocation(""));
            }
        } catch (SecurityException unused) {
        }
        // Locations older than five minutes are treated as absent.
        if (result.isPresent() && Long.valueOf((new Date().getTime() - ((Location) result.get()).getTime()) / 1000).longValue() >= 300) {
            return Optional.absent();
        }
        return result;
    }

    @TargetApi(23)
    public static boolean isCoarseLocationGranted(Context context) {
        if (Build.VERSION.SDK_INT < 29 && PermissionChecker.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            return true;
        }
        return false;
    }

    public static boolean isNetworkConnected(Context context) {
        Optional networkInfo = Optional.fromNullable(((ConnectivityManager) context.getApplicationContext().getSystemService("connectivity")).getActiveNetworkInfo());
        if (networkInfo.isPresent() && ((NetworkInfo) networkInfo.get()).isConnected()) {
            return true;
        }
        return false;
    }
}
