package strategy;

import java.util.Locale;

import y6.BarcodeOptions;

/** A payment deferred to the given day of the month: code "2" and the day on two digits. */
public final class Differed extends BarcodeOptions {
    private final int dayOfMonth;

    public Differed(int dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    @Override
    public String getCode() {
        return String.format(Locale.ROOT, "2%02d", dayOfMonth);
    }
}
