/*
 * Map contract that also exposes the map it is backed by through getBackingMap.
 */
package app.collections;

import java.util.Map;

public interface MutableBackedMap<K, V> extends Map<K, V>, markers.KMappedMarker {
    Object getBackingMap();
}
