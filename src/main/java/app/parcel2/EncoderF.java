package app.parcel2;

import props.PropertyMaps;

/**
 * Encoder for StatEvent values, shared as INSTANCE; its static block runs once at class load.
 */
public final class EncoderF implements tc.c_2 {
    public static final EncoderF INSTANCE = new EncoderF();

    static {
        // Tag map for field 1; the result is not kept.
        androidx.recyclerview.widget.n_2.c(PropertyMaps.of(ProtoTag.class, new FieldOptions(1)));
    }

    @Override
    public final void a(Object value, Object target) {
        // Requires a StatEvent value, or the cast throws.
        StatEvent statEvent = (StatEvent) value;
        tc.d_2 context = (tc.d_2) target;
        throw null;
    }
}
