package app.device;

/**
 * Something that holds the device's information.
 */
public interface DeviceInfoSource {
}
