/*
 * Holds a Location2 state flow together with active and loading flags that callers can both read
 * and set.
 */
package app.calberix;

import kotlinx.coroutines.flow.Flow;

import storeflow.Location2;

public interface TripStateHolder {
    Flow<Location2> getStateFlow();

    boolean isActive();

    boolean isLoading();

    void setActive(boolean z);

    void setLoading(boolean z);
}
