package core;

import y6.BarcodeOptions;

/** A payment settled at once: code "0". */
public final class Direct extends BarcodeOptions {
    @Override
    public String getCode() {
        return "0";
    }
}
