/*
 * Encodes a string as a BarcodeMatrix of the given type from two int arguments; a zxing
 * WriterException signals failure.
 */
package barcode;

import com.google.zxing.WriterException;

import matrix.BarcodeMatrix;

public interface BarcodeWriter {
    BarcodeMatrix encode(String str, BarcodeType barcodeType, int i2, int i3) throws WriterException;
}
