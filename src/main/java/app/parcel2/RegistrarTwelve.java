/*
 * ObjectEncoder singleton for RecordTwelve; its static initializer creates INSTANCE before running
 * a three-level call chain on BarBinding.class.
 */
package app.parcel2;

import app.encoder.ObjectEncoder;
import app.encoder.ObjectEncoderContext;
import app.util.ConcatHelper;

public final class RegistrarTwelve implements ObjectEncoder {
    public static final RegistrarTwelve INSTANCE;

    static {
        Class<BarBinding> cls = BarBinding.class;
        INSTANCE = new RegistrarTwelve();
        // Evaluation order is FieldOptions(1), then tag 2, then tag 3, with each step wrapped by
        // a0.n1_2.b.
        androidx.recyclerview.widget.n_2.c(a0.n1_2.b(cls, ConcatHelper.tag(a0.n1_2.b(cls, ConcatHelper.tag(a0.n1_2.b(cls, new FieldOptions(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object rawContext) {
        // The cast throws ClassCastException for any value that is not a RecordTwelve.
        RecordTwelve record = (RecordTwelve) value;
        ObjectEncoderContext context = (ObjectEncoderContext) rawContext;
        throw null;
    }
}
