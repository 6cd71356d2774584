/*
 * Binds a rating dialog rooted in a ConstraintLayout, with a close image and two buttons. bind
 * looks up closeImg, googleRatingBtn, laterBtn and then textView4. Each must be present, and the
 * first absent one is named in the thrown NullPointerException. The root is cast only after every
 * lookup succeeds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class RatingDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView closeImg;

  @NonNull
  public final Button googleRatingBtn;

  @NonNull
  public final Button laterBtn;

  public RatingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView closeImg, @NonNull Button googleRatingBtn,
      @NonNull Button laterBtn) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.googleRatingBtn = googleRatingBtn;
    this.laterBtn = laterBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception names the view that is missing.
    int id;
    missingId: {
      id = R.id.closeImg;
      // The result is cast to ShapeableImageView, so a view with this id but of another type
      // throws ClassCastException instead of the missing-view error.
      ShapeableImageView closeImg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.closeImg);
      if (closeImg != null) {
        id = R.id.googleRatingBtn;
        Button googleRatingBtn = (Button) ViewBindings.findChildViewById(rootView, R.id.googleRatingBtn);
        if (googleRatingBtn != null) {
          id = R.id.laterBtn;
          Button laterBtn = (Button) ViewBindings.findChildViewById(rootView, R.id.laterBtn);
          if (laterBtn != null) {
            // textView4 is the last required id: it gates success but is not passed to the
            // constructor.
            id = R.id.textView4;
            TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView4);
            if (textView4 == null) {
              break missingId;
            }

            return new RatingDialogBinding((ConstraintLayout) rootView, closeImg, googleRatingBtn,
                laterBtn);
          }
        }
      }
    }
    // For example, with laterBtn absent the message names laterBtn, even if textView4 is also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
