package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f2_2;

public final class BarcodeBuilder extends f2_2<AcsResult, BarcodeBuilder> {
    public BarcodeBuilder() {
        super(AcsResult.getDefaultInstance());
    }
}
