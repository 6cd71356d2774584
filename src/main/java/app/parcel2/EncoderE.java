package app.parcel2;

import props.PropertyMaps;

import tags.TagChain;

/**
 * Encoder for LogEvent values, shared as the single INSTANCE. Its static block runs once when the
 * class loads and covers fields 1 to 7.
 */
public final class EncoderE implements tc.c_2 {
    public static final EncoderE INSTANCE = new EncoderE();

    static {
        // Nests the tag maps for fields 1 to 7; the result is not kept.
        androidx.recyclerview.widget.n_2.c(PropertyMaps.of(ProtoTag.class,
                TagChain.next(PropertyMaps.of(ProtoTag.class,
                TagChain.next(PropertyMaps.of(ProtoTag.class,
                TagChain.next(PropertyMaps.of(ProtoTag.class,
                TagChain.next(PropertyMaps.of(ProtoTag.class,
                TagChain.next(PropertyMaps.of(ProtoTag.class,
                TagChain.next(PropertyMaps.of(ProtoTag.class, new FieldOptions(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void a(Object value, Object target) {
        // value must be a LogEvent and target a tc.d_2, or the casts throw ClassCastException.
        LogEvent logEvent = (LogEvent) value;
        tc.d_2 context = (tc.d_2) target;
        throw null;
    }
}
