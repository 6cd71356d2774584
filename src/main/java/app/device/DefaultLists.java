package app.device;

import java.util.Collections;
import java.util.List;

/**
 * The default (empty) list of values.
 */
public final class DefaultLists {
    public static final List<String> values = Collections.emptyList();

    public static List<String> load() {
        return values;
    }
}
