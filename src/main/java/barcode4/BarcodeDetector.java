/*
 * Runs BarhopperV3 recognition on a frame's pixel buffer, using one RecognitionOptions instance
 * configured from the scanner options at construction. A static helper builds an l_2 from a Bounds
 * and the first capture of a regex. The constructor does not set the barhopper field, so it has to
 * be assigned before detect is called.
 */
package barcode4;

import android.content.Context;

import barcode.model.BarcodeResult;
import barcode.model.Bounds;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.r0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z_2;
import com.google.android.libraries.barhopper.BarhopperV3;
import com.google.android.libraries.barhopper.RecognitionOptions;

import java.nio.ByteBuffer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import checks.NullChecks;

public final class BarcodeDetector extends h0_2 {
    public static final int[] moduleCounts = {5, 7, 7, 7, 5, 5};
    public static final double[][] scaleRatios = {
        {0.075d, 1.0d}, {0.1d, 1.0d}, {0.125d, 1.0d},
        {0.2d, 2.0d}, {0.2d, 0.5d}, {0.15d, 1.0d}, {0.2d, 1.0d},
        {0.25d, 1.0d}, {0.35d, 2.0d}, {0.35d, 0.5d}, {0.35d, 3.0d}, {0.35d, 0.3333d}, {0.3d, 1.0d},
        {0.4d, 1.0d}, {0.5d, 1.0d}, {0.5d, 2.0d}, {0.5d, 0.5d}, {0.5d, 3.0d}, {0.5d, 0.3333d},
        {0.6d, 1.0d}, {0.8d, 1.0d}, {1.0d, 1.0d}, {0.65d, 2.0d}, {0.65d, 0.5d}, {0.65d, 3.0d},
        {0.65d, 0.3333d}, {1.0d, 1.0d}, {0.8d, 2.0d}, {0.8d, 0.5d}, {0.8d, 3.0d}, {0.8d, 0.3333d},
        {1.0d, 1.0d}, {0.95d, 2.0d}, {0.95d, 0.5d}, {0.95d, 3.0d}, {0.95d, 0.3333d}
    };
    public BarhopperV3 barhopper;
    public final Context context;
    /**
     * Created once per detector and passed to every detect call.
     */
    public final RecognitionOptions options = new RecognitionOptions();

    public BarcodeDetector(Context context, z_2 scannerOptions) {
        this.context = context;
        this.options.a(scannerOptions.a);
    }

    public static l_2 fromMatch(Bounds bounds, String value, String regex) {
        // A null bounds or value returns null without compiling the regex.
        if (bounds == null || value == null) {
            return null;
        }
        // The regex is compiled on each call and must contain at least one group, since group(1)
        // is read on a match. For value "id=42" and regex "id=(\d+)" the capture is "42"; with no
        // match the last argument is null.
        Matcher matcher = Pattern.compile(regex).matcher(value);
        return new l_2(bounds.getYear(), bounds.getMonth(), bounds.getDay(), bounds.getHours(), bounds.getMinutes(), bounds.getSeconds(), bounds.isUtc(), matcher.find() ? matcher.group(1) : null);
    }

    public final BarcodeResult detect(ByteBuffer byteBuffer, r0_2 frame) {
        BarcodeResult barcodeResult;
        BarhopperV3 barhopperV3 = this.barhopper;
        NullChecks.checkNotNull(barhopperV3);
        NullChecks.checkNotNull(byteBuffer);
        // Direct buffers are passed through; heap buffers are handed over as byte arrays.
        if (byteBuffer.isDirect()) {
            barcodeResult = barhopperV3.f(frame.b, frame.c, byteBuffer, this.options);
        } else {
            // A heap buffer whose backing array starts at offset 0 is passed as that whole array,
            // regardless of its position and limit. Read-only buffers and buffers with a nonzero
            // offset fall through to the copy below.
            if (byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0) {
                barcodeResult = barhopperV3.i(frame.b, frame.c, byteBuffer.array(), this.options);
            } else {
                byte[] bytes = new byte[byteBuffer.remaining()];
                // Copies only the remaining bytes and advances the buffer's position to its limit.
                byteBuffer.get(bytes);
                barcodeResult = barhopperV3.i(frame.b, frame.c, bytes, this.options);
            }
        }
        return barcodeResult;
    }
}
