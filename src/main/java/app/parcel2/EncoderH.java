package app.parcel2;

import descriptors.PropertyViews;

import java.io.IOException;
import java.util.HashMap;

import props.PropertyMaps;

/**
 * Writes a ModelStats value as three fields. Each field descriptor is built once at class load
 * from a ProtoTag map with numbers 1 to 3 and a name; a then passes each descriptor with the
 * matching ModelStats field to the target context.
 */
public final class EncoderH implements tc.c_2 {
    public static final EncoderH INSTANCE = new EncoderH();
    public static final tc.b_2 logEventKeyDescriptor;
    public static final tc.b_2 eventCountDescriptor;
    public static final tc.b_2 inferenceDurationDescriptor;

    static {
        HashMap annotations1 = PropertyMaps.of(ProtoTag.class, new FieldOptions(1));
        logEventKeyDescriptor = new tc.b_2(PropertyViews.wrap(annotations1), "logEventKey");
        HashMap annotations2 = PropertyMaps.of(ProtoTag.class, new FieldOptions(2));
        eventCountDescriptor = new tc.b_2(PropertyViews.wrap(annotations2), "eventCount");
        HashMap annotations3 = PropertyMaps.of(ProtoTag.class, new FieldOptions(3));
        // The name given for field 3 is "inferenceDurationStats", which matches the ModelStats
        // field it describes.
        inferenceDurationDescriptor = new tc.b_2(PropertyViews.wrap(annotations3), "inferenceDurationStats");
    }

    @Override
    public final void a(Object value, Object target) throws IOException {
        ModelStats modelStats = (ModelStats) value;
        tc.d_2 context = (tc.d_2) target;
        // Fields are written in tag order 1, 2, 3, and any IOException from the context reaches
        // the caller unchanged.
        context.b(logEventKeyDescriptor, modelStats.logEventKey);
        context.b(eventCountDescriptor, modelStats.eventCount);
        context.b(inferenceDurationDescriptor, modelStats.inferenceDurationStats);
    }
}
