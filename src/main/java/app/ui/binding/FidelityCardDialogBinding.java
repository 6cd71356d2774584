/*
 * Binds the subscription_in_store_fid_screen layout. Its ConstraintLayout root contains a continue
 * button, a separator, a close text view and an included card bound through BarCodeCardBinding.
 * inflate creates the tree and passes it to bind. bind checks eight IDs in order and keeps four
 * children plus the root; the other four text views must exist but are not stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;

public final class FidelityCardDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final BarCodeCardBinding fidelityCard;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvClose;

  public FidelityCardDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull BarCodeCardBinding fidelityCard,
      @NonNull View separator, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.fidelityCard = fidelityCard;
    this.separator = separator;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FidelityCardDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.fidelityCard;
      View fidelityCard = ViewBindings.findChildViewById(rootView, id);
      if (fidelityCard == null) {
        break missingId;
      }
      // The included card is bound as soon as its view is found, before the remaining lookups run;
      // any exception from BarCodeCardBinding.bind propagates out of this method.
      BarCodeCardBinding binding_fidelityCard = BarCodeCardBinding.bind(fidelityCard);

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // From here through tvTitle the lookups only confirm that each view is present.
      id = R.id.tvEanIntro;
      TextView tvEanIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvEanIntro == null) {
        break missingId;
      }

      id = R.id.tvFidAfter;
      TextView tvFidAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvFidAfter == null) {
        break missingId;
      }

      id = R.id.tvFidOutro;
      TextView tvFidOutro = ViewBindings.findChildViewById(rootView, id);
      if (tvFidOutro == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FidelityCardDialogBinding((ConstraintLayout) rootView, btnContinue,
          binding_fidelityCard, separator, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FidelityCardDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater give the root layout params from that
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.subscription_in_store_fid_screen, parent, false);
    // When attachToParent is true, parent must be non-null. The root is added before bind runs, so
    // a bind failure leaves it already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
