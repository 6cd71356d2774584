package barcode.model;

import app.core.FormatEnums;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n2_2;

public final class FormatVerifier implements n2_2 {
    public static final FormatVerifier INSTANCE = new FormatVerifier();

    @Override
    public final boolean a(int i) {
        return FormatEnums.fromNumber(i) != 0;
    }
}
