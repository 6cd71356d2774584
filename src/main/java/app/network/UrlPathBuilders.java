/*
 * Builds a ktor URL path as text in a StringBuilder.
 */
package app.network;

import io.ktor.http.URLBuilder;
import io.ktor.http.URLBuilderKt;

public final class UrlPathBuilders {

    public static StringBuilder newStringBuilder(String str) {
        return new StringBuilder().append(str);
    }

    /**
     * Appends str and then str2 to sb and sets the whole text as the encoded path. For example, sb
     * "api/" with "stores/" and "42" gives "api/stores/42". sb keeps growing, so a reused builder
     * still carries the earlier parts.
     */
    public static void appendEncodedPathParts(StringBuilder sb, String str, String str2, URLBuilder uRLBuilder) {
        sb.append(str);
        sb.append(str2);
        URLBuilderKt.setEncodedPath(uRLBuilder, sb.toString());
    }
}
