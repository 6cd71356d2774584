/*
 * Binds a view that is itself the MaterialButtonToggleGroup of card schemes. It looks up no
 * children and only checks the given view for null.
 */
package com.ei.mp.sdkv2.internal;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButtonToggleGroup;

public final class SchemesBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final MaterialButtonToggleGroup rootView;

  private SchemesBinding(@NonNull final MaterialButtonToggleGroup rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public final MaterialButtonToggleGroup getToggleGroup() {
    return rootView;
  }

  @NonNull
  public static SchemesBinding bind(@NonNull final View rootView) {
    // @NonNull is not enforced at run time, so null is checked explicitly. A view of another type
    // fails the cast instead.
    if (rootView != null) {
      return new SchemesBinding((MaterialButtonToggleGroup) rootView);
    } else {
      throw new NullPointerException("rootView");
    }
  }
}
