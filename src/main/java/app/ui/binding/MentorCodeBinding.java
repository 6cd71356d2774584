/*
 * Wraps a mentor code screen under a ConstraintLayout root, exposing an action button, a loader
 * binding, a labeled icon row for the code field, and the title and description texts. bind looks
 * up actionButton, loader, mentorCodeField, topImage, txt_description and txt_title in that order.
 * Its two includes are wrapped into ProgressBinding and LabeledIconRowBinding as soon as each is
 * found. The first id that is absent ends the search with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;

public final class MentorCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ProgressBinding loader;

  /**
   * The LabeledIconRowBinding for the include with id mentorCodeField; the row's inner views are
   * reached through it.
   */
  @NonNull
  public final LabeledIconRowBinding mentorCodeField;

  /**
   * Bound to the view with id txt_description.
   */
  @NonNull
  public final TextView description;

  /**
   * Bound to the view with id txt_title.
   */
  @NonNull
  public final TextView title;

  public MentorCodeBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton actionButton,
      @NonNull ProgressBinding loader, @NonNull LabeledIconRowBinding mentorCodeField,
      @NonNull TextView description, @NonNull TextView title) {
    this.root = root;
    this.actionButton = actionButton;
    this.loader = loader;
    this.mentorCodeField = mentorCodeField;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MentorCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Wrapping happens as soon as the loader is found, before the code field lookup.
      ProgressBinding loader_ = ProgressBinding.bind(loader);

      id = R.id.mentorCodeField;
      View mentorCodeField = ViewBindings.findChildViewById(rootView, id);
      if (mentorCodeField == null) {
        break missingId;
      }
      // The found row view is handed to LabeledIconRowBinding.bind, which this binding then keeps.
      LabeledIconRowBinding mentorCodeField_ = LabeledIconRowBinding.bind(mentorCodeField);

      // topImage is required for bind to succeed: a layout without it fails here, and the message
      // names topImage.
      id = R.id.topImage;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new MentorCodeBinding((ConstraintLayout) rootView, actionButton, loader_,
          mentorCodeField_, description, title);
    }
    // id still holds the failing lookup, for example mentorCodeField when that include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    }
