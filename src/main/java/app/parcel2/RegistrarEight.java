/*
 * ObjectEncoder singleton for RecordEight; its static initializer creates INSTANCE and then runs a
 * nested call chain built on BarBinding.class.
 */
package app.parcel2;

import app.encoder.ObjectEncoder;
import app.encoder.ObjectEncoderContext;
import app.util.ConcatHelper;

public final class RegistrarEight implements ObjectEncoder {
    public static final RegistrarEight INSTANCE;

    static {
        Class<BarBinding> cls = BarBinding.class;
        INSTANCE = new RegistrarEight();
        // The innermost call runs first, so FieldOptions(1) comes first, then tag 2 and tag 3,
        // each wrapped by a0.n1_2.b with the same class.
        androidx.recyclerview.widget.n_2.c(a0.n1_2.b(cls, ConcatHelper.tag(a0.n1_2.b(cls, ConcatHelper.tag(a0.n1_2.b(cls, new FieldOptions(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object rawContext) {
        // The cast throws ClassCastException for any value that is not a RecordEight.
        RecordEight record = (RecordEight) value;
        ObjectEncoderContext context = (ObjectEncoderContext) rawContext;
        throw null;
    }
}
