/*
 * Callback for a chosen address string or a new position given as a Kotlin Pair of two Doubles.
 */
package app.actions;

import kotlin.Pair;

public interface LocationListener2 {
    void onAddressSelected(String str);

    void onLocationChanged(Pair<Double, Double> pair);
}
