package app.parcel2;

import java.util.Map;
import java.util.Set;

public interface MultiMapView {
    Map asMap();

    Set keySet();

    /**
     * Values must be Long, unlike the untyped keys.
     */
    boolean putEntry(Object obj, Long l);
}
