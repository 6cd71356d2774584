package y6;

/** How a barcode's payment is to be settled; its code ends the payment barcode. */
public abstract class BarcodeOptions {
    public abstract String getCode();
}
