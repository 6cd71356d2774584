/*
 * Binds an information screen whose only exposed child is an included action bar. bind still
 * requires nine more views, three images and six texts, to be present under the root. It checks
 * them in a fixed order after wrapping the action bar and throws naming the first one it fails to
 * find. If all checks pass, the instance holds the root and the action bar binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class InfoBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * This is the only child reference the type keeps; the images and texts that bind checks are not
   * reachable through fields.
   */
  public final ActionBarBinding actionBar;

  public InfoBinding(ConstraintLayout rootView, ActionBarBinding actionBar) {
    this.rootView = rootView;
    this.actionBar = actionBar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static InfoBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar != null) {
        // ActionBarBinding is built before any of the nine checks, so that work is already done
        // even when a later id turns out to be missing.
        ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);
        id = R.id.imageView5;
        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView5 != null) {
          id = R.id.imageView6;
          ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (imageView6 != null) {
            id = R.id.imageView7;
            ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView7 != null) {
              // textView10 is checked before textView5 through textView9, so when several texts
              // are missing, textView10 is the one named.
              id = R.id.textView10;
              TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, id);
              if (textView10 != null) {
                id = R.id.textView5;
                TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView5 != null) {
                  id = R.id.textView6;
                  TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
                  if (textView6 != null) {
                    id = R.id.textView7;
                    TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView7 != null) {
                      id = R.id.textView8;
                      TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, id);
                      if (textView8 != null) {
                        id = R.id.textView9;
                        TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textView9 != null) {
                          // A root of any type other than ConstraintLayout reaches this line and
                          // throws ClassCastException.
                          return new InfoBinding((ConstraintLayout) rootView, binding_actionBar);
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
      break missingId;
    }
    // id names the last lookup tried, for example R.id.imageView6 when imageView5 is found and
    // imageView6 is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
