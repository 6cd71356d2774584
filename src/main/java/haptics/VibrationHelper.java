/*
 * Builds a 25 ms one-shot vibration at the device's default amplitude.
 */
package haptics;

import android.os.VibrationEffect;

public final class VibrationHelper {
    public static VibrationEffect oneShot() {
        return VibrationEffect.createOneShot(25L, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
