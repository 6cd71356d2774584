/*
 * Gives typed access to a checkable card row. The row is a LinearLayout root containing a
 * CardView, its ConstraintLayout content, a MaterialCheckBox, two icons, a separator, label and
 * sub-label texts, a complementary message and a view named disabledLayer. bind checks all ten
 * children in a fixed order. It builds the binding only when every one is found; otherwise it
 * throws, naming the first missing id. No nested bindings are involved, so every field is a plain
 * view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import fr.valtavik.fidelite.R;

public final class CheckableCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout cardViewContent;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final TextView complementaryMessage;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View disabledLayer;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSubLabel;

  /**
   * Plain assignment with no checks; a caller that skips bind must supply real views itself.
   */
  public CheckableCardBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout cardViewContent, @NonNull MaterialCheckBox checkbox,
      @NonNull TextView complementaryMessage, @NonNull View disabledLayer,
      @NonNull ImageView iconLeft, @NonNull ImageView iconRight, @NonNull View separator,
      @NonNull TextView tvLabel, @NonNull TextView tvSubLabel) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardViewContent = cardViewContent;
    this.checkbox = checkbox;
    this.complementaryMessage = complementaryMessage;
    this.disabledLayer = disabledLayer;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.separator = separator;
    this.tvLabel = tvLabel;
    this.tvSubLabel = tvSubLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckableCardBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a failed lookup it identifies the missing
    // child for the error message.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView != null) {
        id = R.id.cardViewContent;
        ConstraintLayout cardViewContent = ViewBindings.findChildViewById(rootView, id);
        if (cardViewContent != null) {
          // This id is read from the com.batch.android R class, not the app's own R. The lookup
          // succeeds only if the layout's checkbox carries that same id.
          id = com.batch.android.R.id.checkbox;
          MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
          if (checkbox != null) {
            id = R.id.complementaryMessage;
            TextView complementaryMessage = ViewBindings.findChildViewById(rootView, id);
            if (complementaryMessage != null) {
              id = R.id.disabledLayer;
              View disabledLayer = ViewBindings.findChildViewById(rootView, id);
              if (disabledLayer != null) {
                id = R.id.iconLeft;
                ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
                if (iconLeft != null) {
                  id = R.id.iconRight;
                  ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
                  if (iconRight != null) {
                    id = R.id.separator;
                    View separator = ViewBindings.findChildViewById(rootView, id);
                    if (separator != null) {
                      id = R.id.tvLabel;
                      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
                      if (tvLabel != null) {
                        id = R.id.tvSubLabel;
                        TextView tvSubLabel = ViewBindings.findChildViewById(rootView, id);
                        if (tvSubLabel != null) {
                          // The cast requires a LinearLayout root; any other root type throws
                          // ClassCastException once all ten lookups have passed.
                          return new CheckableCardBinding((LinearLayout) rootView, cardView,
                              cardViewContent, checkbox, complementaryMessage, disabledLayer,
                              iconLeft, iconRight, separator, tvLabel, tvSubLabel);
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
      // Taken only when one of the ten lookups returned null.
      break missingId;
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
