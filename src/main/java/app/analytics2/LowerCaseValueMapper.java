/*
 * Guava Function that lowercases a String; AnalyticsConfig applies it to the value.
 */
package app.analytics2;

public final class LowerCaseValueMapper implements com.google.common.base.Function {
    @Override
    public final Object apply(Object obj) {
        return ((String) obj).toLowerCase();
    }
}
