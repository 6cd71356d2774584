/*
 * Mapper that unwraps an HttpResponse2 through ViewUtils.unwrap. It also has two static helpers: a
 * three-part string join with a preset buffer capacity, and a path for a failed long-to-int
 * conversion.
 */
package app.convert;

import com.ei.mp.sdkv2.internal.ViewUtils;

import io.ktor.utils.io.core.internal.NumbersKt;

import app.functional.Mapper;

import http.HttpResponse2;

import kotlin.KotlinNothingValueException;

public final class ResponseMapper implements Mapper {
    public static String concat(int capacity, String first, String second, String third) {
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }

    /**
     * Calls NumbersKt.failLongToIntConversion with the value and its name, then returns a
     * KotlinNothingValueException if control comes back.
     */
    public static KotlinNothingValueException longToIntFailure(long value, String name) {
        NumbersKt.failLongToIntConversion(value, name);
        return new KotlinNothingValueException();
    }

    @Override
    public Object apply(Object response) {
        // Because of the cast, any non-null argument that is not an HttpResponse2 fails with
        // ClassCastException before unwrap runs.
        return ViewUtils.unwrap((HttpResponse2) response);
    }
}
