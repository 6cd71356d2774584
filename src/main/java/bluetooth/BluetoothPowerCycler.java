/*
 * Recovers from scanner and advertiser failures by turning the Bluetooth adapter off and back on.
 * The receiver is registered through LocalBroadcastManager in initAdapter and reacts to local
 * "onScanFailed" and "onStartFailed" broadcasts that carry an "errorCode" extra. It calls
 * powerCycle for error code 2 and error code 4 respectively. powerCycle allows at most one cycle
 * per 60 seconds, disables the adapter at once and posts an EnableAdapterTask to the main-thread
 * handler, which re-enables it one second later. initAdapter must run first so that the receiver
 * is listening and the adapter is known.
 */
package bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.altbeacon.beacon.logging.LogManager;

public final class BluetoothPowerCycler {
    public static BluetoothPowerCycler instance;
    /**
     * Bound to the main looper, so the delayed re-enable runs on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public BluetoothAdapter adapter;
    public Boolean lastScanFailed = null;
    public Boolean lastStartFailed = null;
    /**
     * Zero lets the first cycle through, because the current time is far more than 60 seconds past
     * zero.
     */
    public long lastCycleTime = 0;
    public final BroadcastReceiver receiver;

    public BluetoothPowerCycler() {
        receiver = new BroadcastReceiver() {
            @Override
              public final void onReceive(Context context, Intent intent) {
                BluetoothPowerCycler current = BluetoothPowerCycler.instance;
                LogManager.d("a", "Broadcast notification received.");
                String event = intent.getAction();
                if (event == null) {
                    return;
                }

                if (event.equalsIgnoreCase("onScanFailed")) {
                    // A missing extra yields -1, which matches neither handled code, so nothing
                    // happens.
                    int code = intent.getIntExtra("errorCode", -1);
                    if (code == 2) {
                        BluetoothPowerCycler.logUnexpectedNull();
                        LogManager.d("a", "Detected a SCAN_FAILED_APPLICATION_REGISTRATION_FAILED.  We need to cycle bluetooth to recover");

                        // False means the 60 second limit blocked the cycle; the only effect is
                        // one more error log line.
                        if (!powerCycle()) {
                            BluetoothPowerCycler.logUnexpectedNull();
                        }
                    }
                } else if (event.equalsIgnoreCase("onStartFailed")) {
                    int code = intent.getIntExtra("errorCode", -1);
                    if (code == 4) {
                        BluetoothPowerCycler.logUnexpectedNull();
                        if (!powerCycle()) {
                            BluetoothPowerCycler.logUnexpectedNull();
                        }
                    }
                }
                else {
                    LogManager.d("a", "Unknown event.");
                }
              }
           };
    }

    public static void logUnexpectedNull() {
        LogManager.e("a", "congtext is unexpectedly null");
    }

    public final boolean powerCycle() {
        long millis = 60000;
        long howLongAgo = System.currentTimeMillis() - lastCycleTime;
        // Example: last cycle at 100000 ms and now 130000 ms gives 30000, under 60000, so it
        // returns false; at 170000 ms the gap is 70000 and it proceeds.
        if (howLongAgo < millis) {
            LogManager.d("a", "Not cycling bluetooth because we just did so " + howLongAgo + " milliseconds ago.");
            return false;
        }
        // Stamped before the adapter check, so a null adapter still starts a new 60 second window
        // and the method still returns true.
        lastCycleTime = System.currentTimeMillis();
        LogManager.d("a", "Power cycling bluetooth");

        LogManager.d("a", "Power cycling bluetooth");


        LogManager.d("a", "Turning Bluetooth off.");
        if (adapter != null) {
            adapter.disable();
            handler.postDelayed(new EnableAdapterTask(this), 1000);
        }
        else {
            LogManager.w("a", "Cannot cycle bluetooth.  Manager is null.");
        }
        return true;
    }

    /**
     * Looks up the adapter only once, and listens for the scanner's failures. Throws
     * NullPointerException if no BluetoothManager is available; until this runs, powerCycle cannot
     * toggle anything.
     */
    public final void initAdapter(Context c) {
        if (adapter == null) {
            IntentFilter filter = new IntentFilter("onScanFailed");
            filter.addAction("onStartFailed");
            // Registered before the manager lookup, so the receiver stays registered even if the
            // exception below is thrown.
            LocalBroadcastManager.getInstance(c).registerReceiver(receiver, filter);
            BluetoothManager bluetoothManager = (BluetoothManager) c.getSystemService(Context.BLUETOOTH_SERVICE);
            if (bluetoothManager == null) {
                throw new NullPointerException("Cannot get BluetoothManager");
            }
            adapter = bluetoothManager.getAdapter();
        }
    }

}
