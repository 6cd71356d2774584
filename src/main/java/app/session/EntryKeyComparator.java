/*
 * Orders Map.Entry objects lexicographically by their String keys; other key types fail the cast,
 * and null keys throw.
 */
package app.session;

import java.util.Comparator;
import java.util.Map;

public final class EntryKeyComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        String str = (String) ((Map.Entry) obj).getKey();
        String str2 = (String) ((Map.Entry) obj2).getKey();
        return str.compareTo(str2);
    }
}
