/*
 * Builds a cart-style screen from strings, an optional icon and two buttons, passing both button
 * views and the strings to createCartView. defaultsMask chooses which optional arguments fall back
 * to defaults. onDestroy tears down both buttons before the screen.
 */
package pelberia;

import app.factory.ServicesKt;
import tech.skot.core.components.SKButton;
import tech.skot.core.components.SKScreen;
import tech.skot.core.components.SKScreenVC;

public final class CalbeRixItemViewModel extends SKScreen<SKScreenVC> {
    public final CalbeRixCartView content;
    public final SKButton first;
    public final SKButton second;

    public CalbeRixItemViewModel(String title, String warning, String reference, String quantity, String iconUrl, SKButton first, SKButton second, int defaultsMask) {
        // Set bits of defaultsMask mark arguments that fall back to their default value
        SKButton givenSecond = null;
        // With bit 0x40 set the passed second is ignored; for example mask 0x40 with a non-null
        // second still yields the new default button.
        if ((defaultsMask & 0x40) == 0) {
            givenSecond = second;
        }
        // Bit 0x10 set drops iconUrl, so mask 0x50 gives a null icon and a default second button.
        String icon = (defaultsMask & 0x10) != 0 ? null : iconUrl;
        this.first = first;
        // A null second falls back to the same fresh default button.
        this.second = givenSecond == null ? new SKButton(27, null, Boolean.TRUE, null, null, null) : givenSecond;
        // first is used as given, so a null first throws NullPointerException here.
        this.content = ServicesKt.sessionManager.createCartView(this, first.getView(), this.second.getView(), icon, reference, quantity, title, warning);
    }

    @Override
    public final void onDestroy() {
        this.first.onDestroy();
        this.second.onDestroy();
        super.onDestroy();
    }

    @Override
    public final SKScreenVC getView() {
        return this.content;
    }
}
