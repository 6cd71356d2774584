/*
 * Builds a debug string from a Bundle by appending each value in sorted key order, recursing into
 * nested Bundles and writing "null" for null values; keys are not written and nothing separates
 * the values.
 */
package ads.internal;

import android.os.Bundle;

import com.google.android.gms.internal.ads.p1_2;

import java.util.Iterator;
import java.util.TreeSet;

@p1_2
public final class BundleDumper {
    public static String toDebugString(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        // TreeSet sorts the keys in natural String order, so the same contents always give the
        // same string whatever order the Bundle stores them in.
        TreeSet treeSet = new TreeSet(bundle.keySet());
        Iterator it = treeSet.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            Object obj = bundle.get(str);
            sb.append(obj == null ? "null" : obj instanceof Bundle ? toDebugString((Bundle) obj) : obj.toString());
        }
        return sb.toString();
    }
}
