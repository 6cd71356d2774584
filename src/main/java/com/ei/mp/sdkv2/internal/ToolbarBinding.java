/*
 * Binds an included app bar, an AppBarLayout that must contain the MaterialToolbar with id
 * ei_mp_sdk3ds_toolbar. bind returns the binding if that toolbar exists. Otherwise it throws a
 * NullPointerException naming that resource.
 */
package com.ei.mp.sdkv2.internal;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;

public final class ToolbarBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ToolbarBinding(@NonNull final AppBarLayout rootView,
      @NonNull final MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull final View rootView) {
    final int viewId;
    int id;
    id = R.id.ei_mp_sdk3ds_toolbar;
    final MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
    if (toolbar != null) {
      // A root that is not an AppBarLayout fails this cast with ClassCastException.
      return new ToolbarBinding((AppBarLayout) rootView, toolbar);
    } else {
      // Copies the id into a final local used only by the exception message.
      viewId = id;
    }
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
  }
}
