/*
 * Binds a ConstraintLayout root that holds a SeekBar, an ImageView final_check_background, left
 * and right labels and a max_use text view. bind casts the root first and then checks five ids in
 * order. It builds the binding from them, or throws naming the first id whose lookup returned
 * null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class SeekBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView finalCheckBackground;

  @NonNull
  public final TextView leftLabel;

  @NonNull
  public final TextView maxUse;

  @NonNull
  public final TextView rightLabel;

  @NonNull
  public final SeekBar seekBar;

  public SeekBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView finalCheckBackground, @NonNull TextView leftLabel, @NonNull TextView maxUse, @NonNull TextView rightLabel, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.finalCheckBackground = finalCheckBackground;
    this.leftLabel = leftLabel;
    this.maxUse = maxUse;
    this.rightLabel = rightLabel;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception names the view that is missing.
    ConstraintLayout root = (ConstraintLayout) rootView;
    int id;
    missingId: {
      // The root was cast before this block, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked, unlike bindings that cast just before
      // constructing.
      id = R.id.final_check_background;
      ImageView finalCheckBackground = (ImageView) ViewBindings.findChildViewById(rootView, R.id.final_check_background);
      if (finalCheckBackground != null) {
        id = R.id.leftLabel;
        TextView leftLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.leftLabel);
        if (leftLabel != null) {
          id = R.id.max_use;
          TextView maxUse = (TextView) ViewBindings.findChildViewById(rootView, R.id.max_use);
          if (maxUse != null) {
            id = R.id.rightLabel;
            TextView rightLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.rightLabel);
            if (rightLabel != null) {
              id = R.id.seekBar;
              // seekBar is checked last, so a tree missing both leftLabel and seekBar reports
              // leftLabel.
              SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(rootView, R.id.seekBar);
              if (seekBar != null) {
                // The root cast earlier is reused here, so no second cast happens at construction.
                return new SeekBarBinding(root, finalCheckBackground,
                    leftLabel, maxUse, rightLabel, seekBar);
              }
              // Each break keeps id pointing at the lookup just above it. Reaching this one means
              // seekBar was absent, so the message names R.id.seekBar.
              break missingId;
            }
            break missingId;
          }
          break missingId;
        }
        break missingId;
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
