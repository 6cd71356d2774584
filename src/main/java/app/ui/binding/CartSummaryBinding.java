/*
 * Binds the cart summary panel, which CartPageBinding reaches through its recapPanier id. bind
 * resolves the text fields, the savings button, a constraint Group and a separator in order, and
 * wraps the loader include through ProgressBinding.bind. The first null leaves id on the missing
 * view, and the shared tail throws a NullPointerException naming it. Several fields have names
 * that differ from their ids, so the mapping must be read from bind, not from the field names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CartSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Resolved from the cagnotteCarte id.
   */
  @NonNull
  public final TextView cagnotte;

  /**
   * Resolved from the calculerEconomiesButton id.
   */
  @NonNull
  public final MaterialButton calculateSavingsButton;

  @NonNull
  public final TextView cardLabel;

  @NonNull
  public final ProgressBinding loader;

  /**
   * Resolved from the remises id.
   */
  @NonNull
  public final TextView discounts;

  /**
   * A ConstraintLayout Group, which sets the visibility of the views it references rather than
   * containing them.
   */
  @NonNull
  public final Group rightGroup;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalLabel;

  public CartSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cagnotte,
      @NonNull MaterialButton calculateSavingsButton, @NonNull TextView cardLabel,
      @NonNull ProgressBinding loader, @NonNull TextView discounts, @NonNull Group rightGroup,
      @NonNull View separator, @NonNull TextView total, @NonNull TextView totalLabel) {
    this.rootView = rootView;
    this.cagnotte = cagnotte;
    this.calculateSavingsButton = calculateSavingsButton;
    this.cardLabel = cardLabel;
    this.loader = loader;
    this.discounts = discounts;
    this.rightGroup = rightGroup;
    this.separator = separator;
    this.total = total;
    this.totalLabel = totalLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CartSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cagnotteCarte;
      TextView cagnotte = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cagnotte == null) {
        break missingId;
      }

      id = R.id.calculerEconomiesButton;
      MaterialButton calculerEconomiesButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (calculerEconomiesButton == null) {
        break missingId;
      }

      id = R.id.cardLabel;
      TextView cardLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardLabel == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader != null) {
        // Once the loader include is found, the remaining lookups run inside this branch; a null
        // loader skips it and reaches the throw with id still set to R.id.loader.
        ProgressBinding binding_loader = ProgressBinding.bind(loader);
        id = R.id.remises;
        TextView remises = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (remises == null) {
          break missingId;
        }

        id = R.id.rightGroup;
        Group rightGroup = (Group) ViewBindings.findChildViewById(rootView, id);
        if (rightGroup == null) {
          break missingId;
        }

        id = R.id.separator;
        View separator = ViewBindings.findChildViewById(rootView, id);
        if (separator == null) {
          break missingId;
        }

        id = R.id.textView37;
        TextView textView37 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView37 == null) {
          break missingId;
        }

        id = R.id.total;
        TextView total = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (total == null) {
          break missingId;
        }

        id = R.id.totalLabel;
        TextView totalLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        // totalLabel alone uses a non-null test instead of a break, so its absence falls past both
        // closing braces to the same throw.
        if (totalLabel != null) {
          return new CartSummaryBinding((ConstraintLayout) rootView, cagnotte,
              calculerEconomiesButton, cardLabel, binding_loader, remises, rightGroup, separator,
              total, totalLabel);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
