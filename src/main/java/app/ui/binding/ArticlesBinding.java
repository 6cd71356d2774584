/*
 * Binds the articles screen layout, whose ConstraintLayout root holds an action bar, a
 * RecyclerView and a loader; the action bar and loader are wrapped in their own binding classes.
 * bind checks each id in turn and builds the instance only when all are present, otherwise it
 * throws naming the first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class ArticlesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBarBinding actionBar;

  @NonNull
  public final RecyclerView articles;

  @NonNull
  public final ProgressBinding loader;

  public ArticlesBinding(@NonNull ConstraintLayout rootView, @NonNull ActionBarBinding actionBar,
      @NonNull RecyclerView articles, @NonNull ProgressBinding loader) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.articles = articles;
    this.loader = loader;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticlesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // Bound only after the action bar view is found; ActionBarBinding.bind then works on that
      // included layout's own children.
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      id = R.id.articles;
      RecyclerView articles = ViewBindings.findChildViewById(rootView, id);
      if (articles == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Reached only when all four lookups, tvWarning included, have succeeded. The cast of the
      // root to ConstraintLayout comes last.
      return new ArticlesBinding((ConstraintLayout) rootView, binding_actionBar, articles,
          binding_loader);
    }
    // id still holds the lookup that failed, so the message names that one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
