/*
 * Appends one segment and writes the whole text as the encoded path, so the text must already be
 * percent-encoded.
 */
package app.network;

import io.ktor.http.URLBuilder;
import io.ktor.http.URLBuilderKt;

public final class UrlPathHelpers {

    public static void appendEncodedPath(StringBuilder sb, String str, URLBuilder uRLBuilder) {
        sb.append(str);
        URLBuilderKt.setEncodedPath(uRLBuilder, sb.toString());
    }
}
