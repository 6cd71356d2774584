package app.mycards;

import tech.skot.core.components.SKScreenVC;

import java.util.ArrayList;

public interface BarcodeView extends SKScreenVC {
    /**
     * View showing brands and a barcode given as a String.
     */
    void setBrands(ArrayList arrayList);

    void showBarcode(String barcode);
}
