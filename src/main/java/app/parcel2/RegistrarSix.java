/*
 * ObjectEncoder singleton for RecordSix; its static initializer creates INSTANCE before running a
 * two-level call chain on BarBinding.class.
 */
package app.parcel2;

import app.encoder.ObjectEncoder;
import app.encoder.ObjectEncoderContext;
import app.util.ConcatHelper;

public final class RegistrarSix implements ObjectEncoder {
    public static final RegistrarSix INSTANCE;

    static {
        Class<BarBinding> cls = BarBinding.class;
        INSTANCE = new RegistrarSix();
        // Evaluation runs FieldOptions(1) first and then tag 2, with each step wrapped by
        // a0.n1_2.b.
        androidx.recyclerview.widget.n_2.c(a0.n1_2.b(cls, ConcatHelper.tag(a0.n1_2.b(cls, new FieldOptions(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object rawContext) {
        // The cast throws ClassCastException for any value that is not a RecordSix.
        RecordSix record = (RecordSix) value;
        ObjectEncoderContext context = (ObjectEncoderContext) rawContext;
        throw null;
    }
}
