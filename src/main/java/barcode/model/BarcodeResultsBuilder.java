package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f2_2;

public final class BarcodeResultsBuilder extends f2_2 {
    public BarcodeResultsBuilder() {
        super(BarcodeResults.getDefaultInstance());
    }
}
