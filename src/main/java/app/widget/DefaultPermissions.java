package app.widget;

import android.Manifest;

import permission.PermissionAndroid;

/**
 * Each permission object is created once per instance, so every call to a getter returns the same
 * object.
 */
public final class DefaultPermissions implements PermissionProvider {

	public final PermissionAndroid cameraPermission = new PermissionAndroid(Manifest.permission.CAMERA);
	/**
	 * Asks for fine location, not ACCESS_COARSE_LOCATION.
	 */
	public final PermissionAndroid locationPermission = new PermissionAndroid(Manifest.permission.ACCESS_FINE_LOCATION);
	public final PermissionAndroid phonePermission = new PermissionAndroid(Manifest.permission.CALL_PHONE);
	public final PermissionAndroid microphonePermission = new PermissionAndroid(Manifest.permission.RECORD_AUDIO);


	@Override
	public final PermissionAndroid getLocationPermission() {
		return locationPermission;
	}

	@Override
	public final PermissionAndroid getCameraPermission() {
		return cameraPermission;
	}

	@Override
	public final PermissionAndroid getMicrophonePermission() {
		return microphonePermission;
	}

	@Override
	public final PermissionAndroid getPhonePermission() {
		return phonePermission;
	}
}
