/*
 * ObjectEncoder singleton for RecordSixteen; its static initializer creates INSTANCE before
 * running a four-level call chain on BarBinding.class.
 */
package app.parcel2;

import app.encoder.ObjectEncoder;
import app.encoder.ObjectEncoderContext;
import app.util.ConcatHelper;

public final class RegistrarSixteen implements ObjectEncoder {
    public static final RegistrarSixteen INSTANCE;

    static {
        Class<BarBinding> cls = BarBinding.class;
        INSTANCE = new RegistrarSixteen();
        // The innermost call runs first: FieldOptions(1), then tags 2, 3 and 4 in ascending order,
        // with a0.n1_2.b wrapping each step.
        androidx.recyclerview.widget.n_2.c(a0.n1_2.b(cls, ConcatHelper.tag(a0.n1_2.b(cls, ConcatHelper.tag(a0.n1_2.b(cls, ConcatHelper.tag(a0.n1_2.b(cls, new FieldOptions(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object rawContext) {
        // The cast throws ClassCastException for any value that is not a RecordSixteen.
        RecordSixteen record = (RecordSixteen) value;
        ObjectEncoderContext context = (ObjectEncoderContext) rawContext;
        throw null;
    }
}
