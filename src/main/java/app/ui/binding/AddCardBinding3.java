/*
 * Wraps an inflated add-card layout so callers get typed references to its button, large image,
 * title texts, a container and an embedded header instead of repeated id lookups. The static bind
 * method checks the required ids one after another below the given root and binds the embedded
 * header through its own binding. Only then does it build an instance, whose constructor just
 * stores the references. A missing id stops the lookups at the first failure and throws with that
 * id's resource name, so no half-filled instance is ever returned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;

/**
 * Field names differ from the ids: scanGoImage is ivScanGoBig,
 * calbeRixLayout is calbeRixConstraintLayout, addCardTitle is tvAddCbTitle and detailsTitle
 * is tvDetailsTitle. llAddCard and tvDetailsDesc must exist but are not kept.
 */
public final class AddCardBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton btnAddCard;

  @NonNull
  public final ImageView scanGoImage;

  @NonNull
  public final CguHeaderBinding calbeRixActionBar;

  @NonNull
  public final ConstraintLayout calbeRixLayout;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView addCardTitle;

  @NonNull
  public final TextView detailsTitle;

  /**
   * Stores the references as given, without checks; the addCardButton argument lands in
   * btnAddCard, and rootView is what getRoot later returns.
   */
  public AddCardBinding3(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addCardButton, @NonNull ImageView scanGoImage,
      @NonNull CguHeaderBinding calbeRixActionBar,
      @NonNull ConstraintLayout calbeRixLayout, @NonNull View separator,
      @NonNull TextView addCardTitle, @NonNull TextView detailsTitle) {
    this.root = rootView;
    this.btnAddCard = addCardButton;
    this.scanGoImage = scanGoImage;
    this.calbeRixActionBar = calbeRixActionBar;
    this.calbeRixLayout = calbeRixLayout;
    this.separator = separator;
    this.addCardTitle = addCardTitle;
    this.detailsTitle = detailsTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static AddCardBinding3 bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // so the code after the block names the missing view; the success path returns from inside the
    // block and never reaches the throw.
    missingId: {
      id = R.id.btnAddCard;
      MaterialButton btnAddCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCard == null) {
        break missingId;
      }

      id = R.id.ivScanGoBig;
      ImageView ivScanGoBig = ViewBindings.findChildViewById(rootView, id);
      if (ivScanGoBig == null) {
        break missingId;
      }

      // A failure here is reported like any other id: if the button and large image are found but
      // this container is not, the message names llAddCard and the header is never bound.
      id = R.id.llAddCard;
      LinearLayoutCompat llAddCard = ViewBindings.findChildViewById(rootView, id);
      if (llAddCard == null) {
        break missingId;
      }

      id = R.id.calbeRixActionBar;
      View calbeRixActionBar = ViewBindings.findChildViewById(rootView, id);
      if (calbeRixActionBar == null) {
        break missingId;
      }
      // The header is bound as soon as its view is found; if this nested bind throws, its
      // exception propagates and the ids below are not checked.
      CguHeaderBinding binding_calbeRixActionBar = CguHeaderBinding.bind(calbeRixActionBar);

      id = R.id.calbeRixConstraintLayout;
      ConstraintLayout calbeRixConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (calbeRixConstraintLayout == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvAddCbTitle;
      TextView tvAddCbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCbTitle == null) {
        break missingId;
      }

      id = R.id.tvDetailsDesc;
      TextView tvDetailsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsDesc == null) {
        break missingId;
      }

      id = R.id.tvDetailsTitle;
      TextView tvDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new AddCardBinding3((ConstraintLayout) rootView, btnAddCard, ivScanGoBig,
          binding_calbeRixActionBar, calbeRixConstraintLayout, separator, tvAddCbTitle,
          tvDetailsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
