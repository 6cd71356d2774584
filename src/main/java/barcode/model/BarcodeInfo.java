package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.k2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.p3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z3_2;

public final class BarcodeInfo extends k2_2 implements p3_2 {
    private int bitField0;
    private static final BarcodeInfo DEFAULT_INSTANCE;
    private Bounds topRight;
    private Bounds bottomLeft;
    private String title;
    private String email;
    private String phone;
    private String url;
    private String address;

    public BarcodeInfo() {
        this.title = "";
        this.email = "";
        this.phone = "";
        this.url = "";
        this.address = "";
    }

    static {
        BarcodeInfo barcodeInfo = new BarcodeInfo();
        DEFAULT_INSTANCE = barcodeInfo;
        k2_2.m(BarcodeInfo.class, barcodeInfo);
    }

    @Override
    public final Object o(int i, k2_2 message) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new z3_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
            case 3:
                return new BarcodeInfo();
            case 4:
                return new BarcodeInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static BarcodeInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BarcodeInfo getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Bounds getBottomLeft() {
        Bounds bounds = this.bottomLeft;
        return bounds == null ? Bounds.getSharedInstance() : bounds;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final Bounds getTopRight() {
        Bounds bounds = this.topRight;
        return bounds == null ? Bounds.getSharedInstance() : bounds;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getTitle() {
        return this.title;
    }
}
