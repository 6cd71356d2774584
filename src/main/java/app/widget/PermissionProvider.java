package app.widget;

import permission.PermissionAndroid;

/**
 * Supplies one PermissionAndroid each for location, camera, microphone and phone access.
 */
public interface PermissionProvider {

	PermissionAndroid getLocationPermission();

	PermissionAndroid getCameraPermission();

	PermissionAndroid getMicrophonePermission();

	PermissionAndroid getPhonePermission();
}
