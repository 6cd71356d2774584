package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f2_2;

public final class BoundsBuilder extends f2_2 {
    public BoundsBuilder() {
        super(Bounds.getDefaultInstance());
    }
}
