/*
 * View binding over a LinearLayout root holding a resend button and a submit button. bind resolves
 * resend first, then submit, and reassigns id before each lookup. The root must be a LinearLayout,
 * or the cast fails.
 */
package com.ei.mp.sdkv2.internal;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;

public final class ButtonsBinding implements androidx.viewbinding.ViewBinding {
    public final MaterialButton resendButton;
    private final LinearLayout rootLayout;
    public final MaterialButton submitButton;

    private ButtonsBinding(LinearLayout linearLayout, MaterialButton materialButton, MaterialButton materialButton2) {
        this.rootLayout = linearLayout;
        this.resendButton = materialButton;
        this.submitButton = materialButton2;
    }

    public static ButtonsBinding bind(View root) {
        int id = R.id.ei_mp_sdk3ds_resend;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(root, id);
        if (materialButton != null) {
            id = R.id.ei_mp_sdk3ds_submit;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(root, id);
            if (materialButton2 != null) {
                return new ButtonsBinding((LinearLayout) root, materialButton, materialButton2);
            }
        }
        // id names the first view found missing. If resend is absent, submit is never looked up
        // and the message names the resend ID; if only submit is absent, it names the submit ID.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
