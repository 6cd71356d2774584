/*
 * Contract pairing a dismiss call with a scan-state cache accessor.
 */
package pelberia;

import app.cache.CacheNamespace;

public interface CalbeRixScanState {
    void dismiss();

    CacheNamespace.PrefixedSimpleCache getScanState();
}
