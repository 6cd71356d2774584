/*
 * Inflates one wallet card item and binds its text views, scheme images, inactive overlay and
 * inner container. inflate looks up each child in a fixed order and builds the binding only when
 * all of them exist. The first missing one raises a NullPointerException naming its resource. The
 * two label TextViews are checked but not kept.
 */
package com.ei.mp.sdkv2.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;

public final class CardItemBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Inflated root, which must be a CardView, or the final cast throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cardHolder;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView expireDate;

  /**
   * Overlay view stored so callers can show or hide it over the card.
   */
  @NonNull
  public final View inactiveForeground;

  /**
   * scheme1 and scheme2 are two separate ImageViews, both required by inflate.
   */
  @NonNull
  public final ImageView scheme1;

  @NonNull
  public final ImageView scheme2;

  @NonNull
  public final ConstraintLayout walletCardContainer;

  private CardItemBinding(@NonNull final CardView rootView, @NonNull final TextView cardHolder,
      @NonNull final TextView cardName, @NonNull final TextView cardNumber,
      @NonNull final TextView expireDate, @NonNull final View inactiveForeground,
      @NonNull final ImageView scheme1, @NonNull final ImageView scheme2,
      @NonNull final ConstraintLayout walletCardContainer) {
    this.rootView = rootView;
    this.cardHolder = cardHolder;
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.expireDate = expireDate;
    this.inactiveForeground = inactiveForeground;
    this.scheme1 = scheme1;
    this.scheme2 = scheme2;
    this.walletCardContainer = walletCardContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, typed as CardView so callers need no cast.
   */
  public final CardView getCardRoot() {
    return rootView;
  }

  /**
   * attachToRoot is false, so the parent only supplies layout parameters and the caller attaches
   * the returned root itself.
   */
  @NonNull
  public static CardItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent) {
    // Reassigned before every lookup, so on failure it names the first view not found.
    int id;
    final View rootView = inflater.inflate(R.layout.ei_mp_sdkv2_card_item, parent, false);
    id = R.id.ei_mp_sdkv2_card_holder;
    final TextView cardHolder = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (cardHolder != null) {
      id = R.id.ei_mp_sdkv2_card_name;
      final TextView cardName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardName != null) {
        id = R.id.ei_mp_sdkv2_card_number;
        final TextView cardNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (cardNumber != null) {
          id = R.id.ei_mp_sdkv2_card_number_label;
          // Both label TextViews are only checked for presence; they are not stored in the
          // binding.
          final TextView cardNumberLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (cardNumberLabel != null) {
            id = R.id.ei_mp_sdkv2_expire_date;
            final TextView expireDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (expireDate != null) {
              id = R.id.ei_mp_sdkv2_expire_date_label;
              final TextView expireDateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
              if (expireDateLabel != null) {
                id = R.id.ei_mp_sdkv2_inactive_foreground;
                final View inactiveForeground = ViewBindings.findChildViewById(rootView, id);
                if (inactiveForeground != null) {
                  id = R.id.ei_mp_sdkv2_scheme1;
                  final ImageView scheme1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                  if (scheme1 != null) {
                    id = R.id.ei_mp_sdkv2_scheme2;
                    final ImageView scheme2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (scheme2 != null) {
                      id = R.id.ei_mp_sdkv2_wallet_card_container;
                      final ConstraintLayout walletCardContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                      if (walletCardContainer != null) {
                        // Reached only when all ten lookups succeeded.
                        return new CardItemBinding((CardView) rootView, cardHolder, cardName, cardNumber, expireDate, inactiveForeground, scheme1, scheme2, walletCardContainer);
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
    // For example, if scheme2 is missing, id is ei_mp_sdkv2_scheme2 and the message names that
    // resource.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
