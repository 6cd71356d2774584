/*
 * Guava function that lower-cases a String; non-String input fails the cast.
 */
package consent;

import com.google.common.base.Function;

public final class LowerCaseFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((String) obj).toLowerCase();
    }
}
