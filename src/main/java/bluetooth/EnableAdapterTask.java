/*
 * A Runnable posted by powerCycle that turns the adapter back on one second after it was disabled.
 * It reads the adapter from the given cycler when it runs and does nothing if that adapter is
 * null.
 */
package bluetooth;

public final class EnableAdapterTask implements Runnable {
    public final BluetoothPowerCycler cycler;

    public EnableAdapterTask(BluetoothPowerCycler cycler) {
        this.cycler = cycler;
    }

    @Override
    public final void run() {
        BluetoothPowerCycler current = BluetoothPowerCycler.instance;
        org.altbeacon.beacon.logging.LogManager.d("a", "Turning Bluetooth back on.");
        if (this.cycler.adapter != null) {
            this.cycler.adapter.enable();
        }
    }
}
