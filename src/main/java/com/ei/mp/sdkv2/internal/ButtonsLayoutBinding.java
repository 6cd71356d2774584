/*
 * Binds the cancel and submit MaterialButtons inside an existing LinearLayout. bind looks up the
 * cancel button and then the submit button, and returns a binding only if both exist. Otherwise it
 * throws a NullPointerException naming the first missing view's resource.
 */
package com.ei.mp.sdkv2.internal;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;

public final class ButtonsLayoutBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton submitButton;

  private ButtonsLayoutBinding(@NonNull final LinearLayout rootView,
      @NonNull final MaterialButton cancelButton, @NonNull final MaterialButton submitButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonsLayoutBinding bind(@NonNull final View rootView) {
    // Holds the id of the lookup in progress, so the exception at the end names the view that was
    // absent.
    int id;
    id = R.id.ei_mp_sdkv2_cancel;
    final MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
    if (cancelButton != null) {
      id = R.id.ei_mp_sdkv2_submit;
      final MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton != null) {
        // The root is cast to LinearLayout, so any other root type fails here with a
        // ClassCastException.
        return new ButtonsLayoutBinding((LinearLayout) rootView, cancelButton, submitButton);
      }
    }
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
