package core;

import y6.BarcodeOptions;

/** A payment in four instalments: code "1". */
public final class Split extends BarcodeOptions {
    @Override
    public String getCode() {
        return "1";
    }
}
