/*
 * Gathers the SDK's settings for one app. Scan timings, region ids and other parameters come from
 * the private k_sp SharedPreferences, with built-in defaults. Package, app name, version,
 * Bluetooth LE support and screen size are read through the Context, and a user agent is built
 * from them. The constructor fills every field at once, and getRegionList later turns the stored
 * ids into AltBeacon Regions. Building an instance also overwrites the static baseUri, which all
 * instances share.
 */
package com.rallarex.basemanager;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;

import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.Region;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;


public final class SdkConfig {

    public final String userAgent;
    public final String appNameAscii;
    public final String packageName;
    public final String appName;
    public final String versionName;
    public final boolean bluetoothLeSupported;
    public final Point screenSize;
    public final String apiKey;
    public final String apiSecret;
    public final String apiToken;
    /**
     * These are milliseconds, since BeaconStarter passes them straight to the BeaconManager scan
     * period setters.
     */
    public long bgScanDuration;
    public long bgScanPeriod;
    public long bgScanPeriodHuawei;
    public long fgScanDuration;
    public long fgScanPeriod;
    public int startRanging;
    public ImmutableSet<String> regions;
    /**
     * The SDK's server, read from the beacon.sdk.url setting each time a configuration is built.
     */
    public static Uri baseUri;

    public long trackingAuthInterval;
    public long debouncerDelay;

    static {
        Uri.parse("https://sdk-dev.vendor.example/api");
    }

    public SdkConfig(final Context context, final String apiKey, final String apiSecret, final String apiToken) {
        final SharedPreferences prefs = context.getSharedPreferences("k_sp", Context.MODE_PRIVATE);
        // Each value comes from the preferences when stored and otherwise from the literal
        // default. The scan defaults are a 10 s background scan, a 5 min background pause, 20 min
        // for bgScanPeriodHuawei, a 15 s foreground scan and a 1 min foreground pause.
        bgScanDuration = prefs.getLong("com_k_sdk_parameters_bg_scan_duration", 10000L);
        bgScanPeriod = prefs.getLong("com_k_sdk_parameters_bg_scan_period", 300000L);
        bgScanPeriodHuawei = prefs.getLong("com_k_sdk_parameters_bg_scan_period_huawei", 1200000L);
        final float btResetSampling = prefs.getFloat("com_k_sdk_parameters_bt_reset_sampling", 10.0F);
        final long configCheckDeadline = prefs.getLong("com_k_sdk_parameters_config_event_check_interval", 604800000L);
        trackingAuthInterval = prefs.getLong("com_k_sdk_parameters_tracking_auth_interval", 33696000000L);
        fgScanDuration = prefs.getLong("com_k_sdk_parameters_fg_scan_duration", 15000L);
        fgScanPeriod = prefs.getLong("com_k_sdk_parameters_fg_scan_period", 60000L);
        final long fgDuration = prefs.getLong("com_k_sdk_parameters_fg_duration", 35000L);
        startRanging = prefs.getInt("com_k_sdk_parameters_start_ranging", 0);
        final int maxRetryNb = prefs.getInt("com_k_sdk_parameters_max_retry_nb", 5);
        final long baseRetry = prefs.getLong("com_k_sdk_parameters_base_retry", 1000L);
        final float retryBackoff = prefs.getFloat("com_k_sdk_parameters_retry_backoff", 1.3F);
        final long maxRetryDelay = prefs.getLong("com_k_sdk_parameters_max_retry_delay", 5000L);
        final long deDupDelta = prefs.getLong("com_k_sdk_parameters_dedup_delta", 2000L);
        debouncerDelay = prefs.getLong("com_k_sdk_parameters_debouncer_delay", 5000L);
        // getStringSet returns the stored set or, when none is stored, these eight default ids;
        // copyOf snapshots it so the config is not tied to the set the preferences hand out.
        final Set<String> regionIds = prefs.getStringSet("com_k_sdk_parameters_regions", new HashSet<>(Arrays.asList("e6b7716e-df7a-4e61-9469-6b1a1f9a11fe", "cb77a7ef-e3f6-4375-baed-a107205dae7f", "af09fc2f-bc0a-4ca1-afbf-8f1c17496783", "79da019a-bb25-4b07-bdbf-489e350577b9", "cb8c1c19-86f9-4e56-b1a0-948cb4992581", "7e34161f-e71a-454a-9594-09b891584f4a", "aab7420a-c255-4ec2-bddf-045e619140dc", "94301127-8936-44ed-a472-f0bf610b1523")));
        regions = ImmutableSet.copyOf(regionIds);
        packageName = Optional.fromNullable(context.getPackageName()).or("unknown");
        // Falls back to "unknown" when the app has no "app_name" string resource, since
        // getIdentifier then returns 0.
        final int appNameId = context.getResources().getIdentifier("app_name", "string", context.getPackageName());
        appName = appNameId == 0 ? "unknown" : Optional.of(Objects.requireNonNull(context.getResources().getText(appNameId).toString())).or("unknown");
        // NFD splits an accented letter such as é into e plus a combining mark, which the regex
        // then removes, so "Café" becomes "Cafe"; characters with no decomposition pass through
        // unchanged.
        appNameAscii = Normalizer.normalize(appName, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");

        String versionNameTmp;
        try {
            // A missing package and a null versionName both give "unknown".
            versionNameTmp = Optional.fromNullable(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName).or("unknown");
        } catch (PackageManager.NameNotFoundException e) {
            versionNameTmp = "unknown";
        }
        versionName = versionNameTmp;

        bluetoothLeSupported = context.getPackageManager().hasSystemFeature("android.hardware.bluetooth_le");
        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        final Point screenSizeTmp;
        // The size is in pixels from the default display; if the window service is unavailable, it
        // stays (0, 0).
        final Optional<WindowManager> windowManagerOptional = Optional.fromNullable((WindowManager) context.getSystemService("window"));
        if (windowManagerOptional.isPresent()) {
            final Display display = windowManagerOptional.get().getDefaultDisplay();
            final Point screenSize0 = new Point();
            display.getSize(screenSize0);
            screenSizeTmp = screenSize0;
        } else {
            screenSizeTmp = new Point(0, 0);
        }
        screenSize = screenSizeTmp;
        baseUri = Uri.parse(System.getProperty("beacon.sdk.url", "https://sdk.vendor.example/api"));
        this.apiKey = apiKey;
        this.apiSecret = apiSecret;
        this.apiToken = apiToken;
        // For example, http.agent "A", app "Café" and version "2.0" give "A Cafe/2.0 sdkv/1.8.2";
        // if http.agent is unset, the prefix is the text null.
        userAgent = System.getProperty("http.agent") + " " + appNameAscii + "/" + this.versionName + " sdkv/1.8.2";
    }

    /**
     * Builds one Region per stored id, named k.region.0, k.region.1 and so on in set order, with
     * the id as the first identifier. The other two identifiers are null, which AltBeacon treats
     * as matching any value. An empty set gives an empty list, and an id that Identifier.parse
     * rejects throws, which BeaconStarter catches and reports.
     */
    public ArrayList<Region> getRegionList() {
        ArrayList<Region> regionList = new ArrayList<>();
        Iterator iterator = regions.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            String regionId = (String) iterator.next();
            regionList.add(new Region("k.region." + i, Identifier.parse(regionId), null, null));
            i++;
        }
        return regionList;
    }
}
