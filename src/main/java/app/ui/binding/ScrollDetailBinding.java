/*
 * Binds a detail layout whose root is a LinearLayout, keeping the action bar, a spacer view and
 * three text views. bind also checks three brick ConstraintLayouts, four CardViews, another
 * ConstraintLayout, three images, a NestedScrollView and five more text views. It throws on the
 * first id missing, yet only five of the found views plus the action bar binding reach the
 * constructor. Every id in that list must therefore stay in the layout even when nothing reads it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class ScrollDetailBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ActionBarBinding actionBar;

  /**
   * A plain View with id extraSpace; the binding gives no typed access beyond View.
   */
  @NonNull
  public final View extraSpace;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  public ScrollDetailBinding(@NonNull LinearLayout rootLayout, @NonNull ActionBarBinding actionBar,
      @NonNull View extraSpace, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3) {
    this.rootLayout = rootLayout;
    this.actionBar = actionBar;
    this.extraSpace = extraSpace;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ScrollDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The action bar binding is built before any of the other ids are checked.
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      // Lookups run in the order written, so when several views are missing the message names the
      // earliest; for example, brick1 is reported before imageView1.
      id = R.id.brick1;
      ConstraintLayout brick1 = ViewBindings.findChildViewById(rootView, id);
      if (brick1 == null) {
        break missingId;
      }

      id = R.id.brick2;
      ConstraintLayout brick2 = ViewBindings.findChildViewById(rootView, id);
      if (brick2 == null) {
        break missingId;
      }

      id = R.id.brick3;
      ConstraintLayout brick3 = ViewBindings.findChildViewById(rootView, id);
      if (brick3 == null) {
        break missingId;
      }

      id = R.id.cardBackground1;
      CardView cardBackground1 = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground1 == null) {
        break missingId;
      }

      id = R.id.cardBackground2;
      CardView cardBackground2 = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground2 == null) {
        break missingId;
      }

      id = R.id.cardBackground3;
      CardView cardBackground3 = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground3 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.extraSpace;
      View extraSpace = ViewBindings.findChildViewById(rootView, id);
      if (extraSpace == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // This id comes from a library's R class rather than the app's, so the layout's scroll view
      // must be declared with that library id rather than an app-local one.
      id = com.batch.android.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // The lookup order sorts the id names as text, so textView17 and textView19 are checked
      // before textView2. These five extra text views are required but not stored.
      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Of the twenty-two ids checked, only actionBar, extraSpace and textView1 to textView3
      // survive into the binding. The root must be a LinearLayout for this cast.
      return new ScrollDetailBinding((LinearLayout) rootView, binding_actionBar, extraSpace,
          textView1, textView2, textView3);
    }
    // After a break, id names whichever of the twenty-two lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
