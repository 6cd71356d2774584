package app.mycards;

import app.base.BaseView;

import java.util.ArrayList;

public interface BarcodeView extends BaseView {
    /**
     * View showing brands and a barcode given as a String.
     */
    void setBrands(ArrayList arrayList);

    void showBarcode(String barcode);
}
