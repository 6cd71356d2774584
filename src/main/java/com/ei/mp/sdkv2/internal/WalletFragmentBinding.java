/*
 * Inflates the wallet screen, which holds a card list, a CVV field, headers and the nested
 * buttons, schemes and toolbar layouts. inflate checks each required view in a fixed order. Nested
 * layouts are delegated to the ButtonsLayoutBinding, SchemesBinding and ToolbarBinding bind
 * methods. The first missing view, including one missing inside a nested layout, ends the process
 * with a NullPointerException naming its resource. The inner CVV view and the header are checked
 * but not kept.
 */
package com.ei.mp.sdkv2.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;

public final class WalletFragmentBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Inflated root, which must be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the TextInputLayout wrapper, not the inner CvvInputView.
   */
  @NonNull
  public final TextInputLayout cvvInput;

  @NonNull
  public final ButtonsLayoutBinding buttons;

  /**
   * RecyclerView showing the saved cards.
   */
  @NonNull
  public final RecyclerView cardList;

  @NonNull
  public final SchemesBinding schemes;

  @NonNull
  public final ToolbarBinding toolbar;

  private WalletFragmentBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextInputLayout cvvInput, @NonNull final ButtonsLayoutBinding buttons,
      @NonNull final RecyclerView cardList, @NonNull final SchemesBinding schemes,
      @NonNull final ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.cvvInput = cvvInput;
    this.buttons = buttons;
    this.cardList = cardList;
    this.schemes = schemes;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, typed as LinearLayout.
   */
  public final LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * attachToRoot is false, so the caller must add the returned root to the parent itself.
   */
  @NonNull
  public static WalletFragmentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent) {
    // Reassigned before each lookup, so the exception names the first missing view.
    int id;
    final View rootView = inflater.inflate(R.layout.ei_mp_sdkv2_wallet_fragment, parent, false);
    id = R.id.ei_mp_sdk_input_cvv;
    // Only checked for presence; the binding keeps the wrapper found next.
    final CvvInputView cvvEditText = (CvvInputView) ViewBindings.findChildViewById(rootView, id);
    if (cvvEditText != null) {
      id = R.id.ei_mp_sdk_text_input_cvv;
      final TextInputLayout cvvInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (cvvInput != null) {
        id = R.id.ei_mp_sdkv2_buttons;
        final View buttons = ViewBindings.findChildViewById(rootView, id);
        if (buttons != null) {
          // May throw its own exception naming a missing cancel or submit button.
          final ButtonsLayoutBinding walletFragmentButtons = ButtonsLayoutBinding.bind(buttons);
          id = R.id.ei_mp_sdkv2_card_list;
          RecyclerView cardList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
          if (cardList != null) {
            id = R.id.ei_mp_sdkv2_payment_information_header;
            // Checked for presence only; not stored in the binding.
            final TextView paymentInformationHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (paymentInformationHeader != null) {
              id = R.id.ei_mp_sdkv2_schemes;
              final View schemes = ViewBindings.findChildViewById(rootView, id);
              if (schemes != null) {
                final SchemesBinding walletFragmentSchemes = SchemesBinding.bind(schemes);
                id = R.id.ei_mp_sdkv2_toolbar;
                final View toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                  final ToolbarBinding walletFragmentToolbar = ToolbarBinding.bind(toolbar);
                  // Reached only when all required views and nested bindings were built.
                  return new WalletFragmentBinding((LinearLayout) rootView, cvvInput, walletFragmentButtons, cardList, walletFragmentSchemes, walletFragmentToolbar);
                }
              }
            }
          }
        }
      }
    }
    // For example, if the card list is absent, id is ei_mp_sdkv2_card_list and the message names
    // that resource.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
