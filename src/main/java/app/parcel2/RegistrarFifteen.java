/*
 * ObjectEncoder singleton for RecordFifteen; INSTANCE is set in its declaration, before the static
 * block runs.
 */
package app.parcel2;

import app.encoder.ObjectEncoder;
import app.encoder.ObjectEncoderContext;

public final class RegistrarFifteen implements ObjectEncoder {
    public static final RegistrarFifteen INSTANCE = new RegistrarFifteen();

    static {
        // The shortest chain in this group: a single a0.n1_2.b call on BarBinding.class with
        // FieldOptions(1) and no tags.
        androidx.recyclerview.widget.n_2.c(a0.n1_2.b(BarBinding.class, new FieldOptions(1)));
    }

    @Override
    public final void encode(Object value, Object rawContext) {
        // The cast throws ClassCastException for any value that is not a RecordFifteen.
        RecordFifteen record = (RecordFifteen) value;
        ObjectEncoderContext context = (ObjectEncoderContext) rawContext;
        throw null;
    }
}
