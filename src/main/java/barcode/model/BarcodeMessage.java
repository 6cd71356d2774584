package barcode.model;

import app.core.FormatEnums;
import app.core.TypeEnums;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.k2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.p1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.p2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.p3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.r2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z3_2;

public final class BarcodeMessage extends k2_2 implements p3_2 {
    private static final BarcodeMessage DEFAULT_INSTANCE = new BarcodeMessage();
    private int bitField0;
    private Anchor anchor;
    private ScanSettings scanSettings;
    private BarcodeInfo barcodeInfo;
    private BarcodeResults results;
    private int formatValue;
    private p1_2 extraBytes;
    private String extraText;
    private boolean extraFlag;
    private r2_2 extraList;
    private r2_2 points;
    private p2_2 defaultList;
    private String rawValue;
    private p1_2 rawBytes;
    private Metadata metadata;
    private c1_2 boundingBox;
    private int typeValue;
    private Coordinates coordinates;
    private Size size;
    private Template template;
    private Frame frame;
    private double confidence;
    private byte memoizedIsInitialized;

    static {
        k2_2.m(BarcodeMessage.class, DEFAULT_INSTANCE);
    }

    public BarcodeMessage() {
        p1_2 emptyBytes = p1_2.b;
        this.memoizedIsInitialized = (byte) 2;
        this.rawBytes = emptyBytes;
        this.rawValue = "";
        y3_2 emptyList = y3_2.d;
        this.points = emptyList;
        this.defaultList = l2_2.d;
        this.extraText = "";
        this.extraList = emptyList;
        this.extraFlag = true;
        this.extraBytes = emptyBytes;
    }

    public static void setPointAt(BarcodeMessage barcodeMessage, int i, Point2 point2) {
        // An immutable list is first copied into a mutable one with more capacity.
        if (!barcodeMessage.points.f0()) {
            r2_2 pointList = barcodeMessage.points;
            int size = pointList.size();
            barcodeMessage.points = pointList.b(size == 0 ? 10 : size + size);
        }
        barcodeMessage.points.set(i, point2);
    }

    @Override
    public final Object o(int i, k2_2 message) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return new z3_2(DEFAULT_INSTANCE, "", new Object[]{"", "", FormatVerifier.INSTANCE, "", "", "", TypeVerifier.INSTANCE, "", "", "", "", "", "", "", Point2.class, "", "", Point2.class, "", "", "", "", "", "", "", ""});
            case 3:
                return new BarcodeMessage();
            case 4:
                return new MessageFactory(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                byte b = message == null ? (byte) 0 : (byte) 1;
                this.memoizedIsInitialized = b;
                return null;
        }
    }

    public static BarcodeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ScanSettings getScanSettings() {
        ScanSettings scanSettings = this.scanSettings;
        return scanSettings == null ? ScanSettings.getSharedInstance() : scanSettings;
    }

    public final p1_2 getRawBytes() {
        return this.rawBytes;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public final r2_2 getPoints() {
        return this.points;
    }

    public final boolean hasSize() {
        return (this.bitField0 & 2048) != 0;
    }

    public final boolean hasFrame() {
        return (this.bitField0 & 16) != 0;
    }

    public final boolean hasMetadata() {
        return (this.bitField0 & 4096) != 0;
    }

    public final boolean hasTemplate() {
        return (this.bitField0 & 32) != 0;
    }

    public final boolean hasContact() {
        return (this.bitField0 & 1024) != 0;
    }

    public final boolean hasAnchor() {
        return (this.bitField0 & 64) != 0;
    }

    public final boolean hasCoordinates() {
        return (this.bitField0 & 128) != 0;
    }

    public final boolean hasBarcodeInfo() {
        return (this.bitField0 & 512) != 0;
    }

    public final boolean hasBoundingBox() {
        return (this.bitField0 & 256) != 0;
    }

    public final int getFormat() {
        int value = FormatEnums.fromNumber(this.formatValue);
        if (value == 0) {
            return 1;
        }
        return value;
    }

    public final int getType() {
        int value = TypeEnums.fromNumber(this.typeValue);
        if (value == 0) {
            return 1;
        }
        return value;
    }

    public final int getPointCount() {
        return this.points.size();
    }

    public final c1_2 getBoundingBox() {
        c1_2 boundingBox = this.boundingBox;
        return boundingBox == null ? c1_2.q() : boundingBox;
    }

    public final BarcodeInfo getBarcodeInfo() {
        BarcodeInfo barcodeInfo = this.barcodeInfo;
        return barcodeInfo == null ? BarcodeInfo.getSharedInstance() : barcodeInfo;
    }

    public final Frame getFrame() {
        Frame frame = this.frame;
        return frame == null ? Frame.getSharedInstance() : frame;
    }

    public final Size getSize() {
        Size size = this.size;
        return size == null ? Size.getSharedInstance() : size;
    }

    public final Template getTemplate() {
        Template template = this.template;
        return template == null ? Template.getSharedInstance() : template;
    }

    public final Coordinates getCoordinates() {
        Coordinates coordinates = this.coordinates;
        return coordinates == null ? Coordinates.getSharedInstance() : coordinates;
    }

    public final Anchor getAnchor() {
        Anchor anchor = this.anchor;
        return anchor == null ? Anchor.getSharedInstance() : anchor;
    }

    public final Metadata getMetadata() {
        Metadata metadata = this.metadata;
        return metadata == null ? Metadata.getSharedInstance() : metadata;
    }
}
