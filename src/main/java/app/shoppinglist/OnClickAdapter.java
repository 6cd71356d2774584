/*
 * Turns a no-argument function into an Android click listener. Each click invokes the function,
 * and a null function makes clicks do nothing.
 */
package app.shoppinglist;

import android.view.View;
import functions.ZeroArgFunction;

public final class OnClickAdapter implements View.OnClickListener {
    public final ZeroArgFunction listener;

    public OnClickAdapter(ZeroArgFunction listener2) {
        this.listener = listener2;
    }

    public void onClick(View v) {
        ZeroArgFunction zeroArgFunction = this.listener;
        if (zeroArgFunction != null) {
            zeroArgFunction.invoke();
        }
    }
}
