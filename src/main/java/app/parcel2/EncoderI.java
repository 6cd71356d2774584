package app.parcel2;

import props.PropertyMaps;

import tags.TagChain;

/**
 * Encoder for LoadEvent values, shared as INSTANCE; its static block runs once at class load over
 * fields 1 to 3.
 */
public final class EncoderI implements tc.c_2 {
    public static final EncoderI INSTANCE = new EncoderI();

    static {
        // Nests the tag maps for fields 1 to 3; the result is not kept.
        androidx.recyclerview.widget.n_2.c(PropertyMaps.of(ProtoTag.class,
                TagChain.next(PropertyMaps.of(ProtoTag.class,
                TagChain.next(PropertyMaps.of(ProtoTag.class, new FieldOptions(1)), 2)), 3)));
    }

    @Override
    public final void a(Object value, Object target) {
        // value must be a LoadEvent and target a tc.d_2, or the casts throw.
        LoadEvent loadEvent = (LoadEvent) value;
        tc.d_2 context = (tc.d_2) target;
        throw null;
    }
}
