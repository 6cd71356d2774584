/*
 * Exposes one DeviceInfo, fixed at construction, as a DeviceInfoSource.
 */
package app.device;

public final class DeviceInfoHolder implements DeviceInfoSource {

    public final DeviceInfo deviceInfo;

    public DeviceInfoHolder(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

}
