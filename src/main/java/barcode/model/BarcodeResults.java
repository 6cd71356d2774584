package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.k2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.p3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.r2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z3_2;

public final class BarcodeResults extends k2_2 implements p3_2 {
    private static final BarcodeResults DEFAULT_INSTANCE;
    private int bitField0;
    private r2_2 labels;
    private String text;

    public BarcodeResults() {
        r2_2 emptyList = y3_2.d;
        this.text = "";
        this.labels = emptyList;
    }

    static {
        BarcodeResults extraResults = new BarcodeResults();
        DEFAULT_INSTANCE = extraResults;
        k2_2.m(BarcodeResults.class, extraResults);
    }

    @Override
    public final Object o(int i, k2_2 message) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new z3_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", Label.class});
            case 3:
                return new BarcodeResults();
            case 4:
                return new BarcodeResultsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static BarcodeResults getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
