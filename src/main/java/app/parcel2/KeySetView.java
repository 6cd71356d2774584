package app.parcel2;

import java.util.Collection;
import java.util.Set;

/**
 * A Collection that also exposes its keys as a Set.
 */
public interface KeySetView extends Collection {
    Set keySet();
}
