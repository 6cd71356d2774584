package app.parcel2;

import props.PropertyMaps;

import tags.TagChain;

/**
 * Encoder for AddCbEnrollProxy values, shared as the single stateless INSTANCE. Its static block
 * runs once when the class loads and builds ProtoTag maps for fields 1 to 5.
 */
public final class EncoderC implements tc.c_2 {
    public static final EncoderC INSTANCE = new EncoderC();

    static {
        // Nests the tag maps for fields 1 to 5; the result is not kept.
        androidx.recyclerview.widget.n_2.c(PropertyMaps.of(ProtoTag.class,
                TagChain.next(PropertyMaps.of(ProtoTag.class,
                TagChain.next(PropertyMaps.of(ProtoTag.class,
                TagChain.next(PropertyMaps.of(ProtoTag.class,
                TagChain.next(PropertyMaps.of(ProtoTag.class, new FieldOptions(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void a(Object value, Object target) {
        // Callers must pass an AddCbEnrollProxy and a tc.d_2, or the casts throw
        // ClassCastException.
        AddCbEnrollProxy addCbEnrollProxy = (AddCbEnrollProxy) value;
        tc.d_2 context = (tc.d_2) target;
        throw null;
    }
}
