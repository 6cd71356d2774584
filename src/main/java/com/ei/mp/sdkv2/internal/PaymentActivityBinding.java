/*
 * Inflates the payment screen layout, a FrameLayout holding a FragmentContainerView and a progress
 * FrameLayout. inflate checks that both children exist, in that order. The first missing one
 * raises a NullPointerException naming its resource.
 */
package com.ei.mp.sdkv2.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;

public final class PaymentActivityBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Container that hosts the payment fragments.
   */
  @NonNull
  public final FragmentContainerView paymentContainer;

  /**
   * Progress overlay, kept as a FrameLayout so callers can toggle its visibility.
   */
  @NonNull
  public final FrameLayout progress;

  private PaymentActivityBinding(@NonNull final FrameLayout rootLayout,
      @NonNull final FragmentContainerView paymentContainer,
      @NonNull final FrameLayout progress) {
    this.rootLayout = rootLayout;
    this.paymentContainer = paymentContainer;
    this.progress = progress;
  }

  /**
   * Returns the same object as getRoot, typed as FrameLayout.
   */
  public final FrameLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Takes no parent, so it suits a root set directly as an activity content view.
   */
  @NonNull
  public static PaymentActivityBinding inflate(@NonNull final LayoutInflater inflater) {
    int id;
    // With a null root, the layout's top-level layout_ attributes have no parent to build params
    // from, so they are ignored.
    final View rootView = inflater.inflate(R.layout.ei_mp_sdkv2_payment_activity, null, false);
    id = R.id.ei_mp_sdkv2_payment_container;
    final FragmentContainerView paymentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
    if (paymentContainer != null) {
      id = R.id.ei_mp_sdkv2_progress;
      final FrameLayout progress = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progress != null) {
        // The cast requires the layout root to be a FrameLayout.
        return new PaymentActivityBinding((FrameLayout) rootView, paymentContainer, progress);
      }
    }
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
