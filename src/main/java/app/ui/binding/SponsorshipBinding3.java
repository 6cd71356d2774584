/*
 * Binds a sponsorship screen under a ConstraintLayout root: a continue button, an included row for
 * the sponsorship code, an included barcode card, an included loader and a change-card text. bind
 * checks eight ids in a fixed order and builds the instance only when all are present. The first
 * absent id ends binding with a NullPointerException giving its resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;

public final class SponsorshipBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  /**
   * Holds the nested binding created by LabeledIconRowBinding.bind on the view found under the
   * codeSponsorship id.
   */
  @NonNull
  public final LabeledIconRowBinding codeSponsorship;

  @NonNull
  public final BarCodeCardBinding fidelityCard;

  @NonNull
  public final ProgressBinding loader;

  @NonNull
  public final TextView txtChangeCard;

  /**
   * Parameters map by position: continueButton goes to btnContinue and changeCardText to
   * txtChangeCard. The three include arguments must already be bound objects, not raw views.
   */
  public SponsorshipBinding3(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton continueButton, @NonNull LabeledIconRowBinding codeSponsorship,
      @NonNull BarCodeCardBinding fidelityCard, @NonNull ProgressBinding loader,
      @NonNull TextView changeCardText) {
    this.rootView = rootView;
    this.btnContinue = continueButton;
    this.codeSponsorship = codeSponsorship;
    this.fidelityCard = fidelityCard;
    this.loader = loader;
    this.txtChangeCard = changeCardText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SponsorshipBinding3 bind(@NonNull View rootView) {
    int id;
    // On any break, id still names the lookup that failed. For example, with every view present
    // except txt_title, the message names txt_title, because it is checked last.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.codeSponsorship;
      View codeSponsorship = ViewBindings.findChildViewById(rootView, id);
      if (codeSponsorship == null) {
        break missingId;
      }
      // Each include is bound as soon as it is found. Errors from LabeledIconRowBinding, then
      // BarCodeCardBinding, then ProgressBinding come before any check of later ids.
      LabeledIconRowBinding binding_codeSponsorship = LabeledIconRowBinding.bind(codeSponsorship);

      id = R.id.fidelityCard;
      View fidelityCard = ViewBindings.findChildViewById(rootView, id);
      if (fidelityCard == null) {
        break missingId;
      }
      BarCodeCardBinding binding_fidelityCard = BarCodeCardBinding.bind(fidelityCard);

      id = R.id.fidelityCardContainer;
      CardView fidelityCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (fidelityCardContainer == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      id = R.id.txt_change_card;
      TextView txtChangeCard = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeCard == null) {
        break missingId;
      }

      id = R.id.txt_sub_title;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // A root that holds every required view but is not a ConstraintLayout fails here with
      // ClassCastException rather than a missing-id error.
      return new SponsorshipBinding3((ConstraintLayout) rootView, btnContinue,
          binding_codeSponsorship, binding_fidelityCard, binding_loader, txtChangeCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
