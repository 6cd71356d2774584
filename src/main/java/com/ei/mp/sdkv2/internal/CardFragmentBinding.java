/*
 * Inflates the card entry form and checks, in a fixed order, that every required child view is
 * present. Missing views include the inner input views, their TextInputLayout wrappers, both
 * headers, and the nested buttons, schemes and toolbar layouts. The first null lookup stops the
 * chain and throws a NullPointerException naming that view's resource. Nested layouts are handed
 * to the ButtonsLayoutBinding, SchemesBinding and ToolbarBinding bind methods, which run their own
 * checks. Some views are only checked for presence and are not kept in the binding.
 */
package com.ei.mp.sdkv2.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.textfield.TextInputLayout;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the card entry form. The input fields hold the TextInputLayout wrappers, except
 * cardNameInput, which holds the inner PostalCodeInputField.
 */
public final class CardFragmentBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The inflated root, which must be a LinearLayout, or the final cast fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PostalCodeInputField cardNameInput;

  @NonNull
  public final TextInputLayout cardHolderInput;

  @NonNull
  public final TextInputLayout cvvInput;

  @NonNull
  public final TextInputLayout expirationInput;

  @NonNull
  public final TextInputLayout panInput;

  /**
   * Binding for the included buttons layout, built with ButtonsLayoutBinding.bind during inflate.
   */
  @NonNull
  public final ButtonsLayoutBinding buttons;

  /**
   * ConstraintLayout Group covering the save-to-wallet views, so their visibility can be switched
   * together.
   */
  @NonNull
  public final Group saveCardWalletGroup;

  /**
   * Binding whose root is the scheme MaterialButtonToggleGroup.
   */
  @NonNull
  public final SchemesBinding schemes;

  /**
   * Binding for the included app bar, holding its MaterialToolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private CardFragmentBinding(@NonNull final LinearLayout rootView,
      @NonNull final PostalCodeInputField cardNameInput,
      @NonNull final TextInputLayout cardHolderInput, @NonNull final TextInputLayout cvvInput,
      @NonNull final TextInputLayout expirationInput, @NonNull final TextInputLayout panInput,
      @NonNull final ButtonsLayoutBinding buttons,
      @NonNull final Group saveCardWalletGroup, @NonNull final SchemesBinding schemes,
      @NonNull final ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.cardNameInput = cardNameInput;
    this.cardHolderInput = cardHolderInput;
    this.cvvInput = cvvInput;
    this.expirationInput = expirationInput;
    this.panInput = panInput;
    this.buttons = buttons;
    this.saveCardWalletGroup = saveCardWalletGroup;
    this.schemes = schemes;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, typed as LinearLayout so callers need no cast.
   */
  public final LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * The parent is used only for layout parameters; attachToRoot is false, so the caller must add
   * the returned root to a hierarchy itself.
   */
  @NonNull
  public static CardFragmentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent) {
    // Updated before each lookup so the final exception names whichever view was missing first.
    int id;
    final View rootView = inflater.inflate(R.layout.ei_mp_sdkv2_card_fragment, parent, false);
    id = R.id.ei_mp_sdk_input_card_holder;
    // Only checked for presence; the binding stores the surrounding TextInputLayout instead.
    final NameInputField cardHolderEditText = (NameInputField) ViewBindings.findChildViewById(rootView, id);
    if (cardHolderEditText != null) {
      id = R.id.ei_mp_sdk_input_card_name;
      final PostalCodeInputField cardNameInput = (PostalCodeInputField) ViewBindings.findChildViewById(rootView, id);
      if (cardNameInput != null) {
        id = R.id.ei_mp_sdk_input_cvv;
        final CvvInputView cvvEditText = (CvvInputView) ViewBindings.findChildViewById(rootView, id);
        if (cvvEditText != null) {
          id = R.id.ei_mp_sdk_input_expiration_date;
          final ExpirationInputView expirationEditText = (ExpirationInputView) ViewBindings.findChildViewById(rootView, id);
          if (expirationEditText != null) {
            id = R.id.ei_mp_sdk_input_pan;
            final PanInputView panEditText = (PanInputView) ViewBindings.findChildViewById(rootView, id);
            if (panEditText != null) {
              id = R.id.ei_mp_sdk_text_input_card_holder;
              final TextInputLayout cardHolderInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
              if (cardHolderInput != null) {
                id = R.id.ei_mp_sdk_text_input_card_name;
                // The card name wrapper is required to exist, but the binding keeps the inner
                // PostalCodeInputField for that field.
                final TextInputLayout cardNameInput2 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                if (cardNameInput2 != null) {
                  id = R.id.ei_mp_sdk_text_input_cvv;
                  final TextInputLayout cvvInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                  if (cvvInput != null) {
                    id = R.id.ei_mp_sdk_text_input_expiration_date;
                    final TextInputLayout expirationInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                    if (expirationInput != null) {
                      id = R.id.ei_mp_sdk_text_input_pan;
                      final TextInputLayout panInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                      if (panInput != null) {
                        id = R.id.ei_mp_sdkv2_buttons;
                        final View buttons = ViewBindings.findChildViewById(rootView, id);
                        if (buttons != null) {
                          // Can throw its own NullPointerException naming a missing button before
                          // the remaining checks run.
                          final ButtonsLayoutBinding cardFragmentButtons = ButtonsLayoutBinding.bind(buttons);
                          id = R.id.ei_mp_sdkv2_group_save_card_wallet;
                          final Group saveCardWalletGroup = (Group) ViewBindings.findChildViewById(rootView, id);
                          if (saveCardWalletGroup != null) {
                            id = R.id.ei_mp_sdkv2_header_save_card_wallet;
                            // Both header TextViews are only checked for presence and are not
                            // exposed.
                            final TextView headerSaveCardWallet = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (headerSaveCardWallet != null) {
                              id = R.id.ei_mp_sdkv2_payment_information_header;
                              final TextView paymentInformationHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
                              if (paymentInformationHeader != null) {
                                id = R.id.ei_mp_sdkv2_schemes;
                                final View schemes = ViewBindings.findChildViewById(rootView, id);
                                if (schemes != null) {
                                  // Fails only on a null view, which the check above already
                                  // excludes.
                                  final SchemesBinding cardFragmentSchemes = SchemesBinding.bind(schemes);
                                  id = R.id.ei_mp_sdkv2_toolbar;
                                  final View toolbar = ViewBindings.findChildViewById(rootView, id);
                                  if (toolbar != null) {
                                    // Throws if the included app bar lacks its MaterialToolbar.
                                    final ToolbarBinding cardFragmentToolbar = ToolbarBinding.bind(toolbar);
                                    return new CardFragmentBinding((LinearLayout) rootView, cardNameInput, cardHolderInput, cvvInput, expirationInput, panInput, cardFragmentButtons, saveCardWalletGroup, cardFragmentSchemes, cardFragmentToolbar);
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached whenever any lookup returns null. For example, if the CVV wrapper is absent, id
    // still holds ei_mp_sdk_text_input_cvv and the message names that resource.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
