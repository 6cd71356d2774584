/*
 * Binds a list screen whose ConstraintLayout root holds an action bar, a continue button, a
 * RecyclerView and a loader. bind walks the ids actionBar, continueBtn, list, loader and tvLabel
 * in that order. The actionBar and loader subtrees go to their own binding classes' bind, so the
 * result holds those nested bindings rather than raw views. The first missing id stops the walk
 * and raises a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ContinueListBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBarBinding actionBar;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBinding loader;

  public ContinueListBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarBinding actionBar, @NonNull Button continueBtn, @NonNull RecyclerView list,
      @NonNull ProgressBinding loader) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.continueBtn = continueBtn;
    this.list = list;
    this.loader = loader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContinueListBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception names the view that is missing.
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, R.id.actionBar);
      if (actionBar != null) {
        // The nested bind runs as soon as actionBar is found, so anything it throws reaches the
        // caller before continueBtn or any later id is checked.
        ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);
        id = R.id.continueBtn;
        Button continueBtn = (Button) ViewBindings.findChildViewById(rootView, R.id.continueBtn);
        if (continueBtn != null) {
          id = R.id.list;
          RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.list);
          if (list != null) {
            id = R.id.loader;
            View loader = ViewBindings.findChildViewById(rootView, R.id.loader);
            if (loader != null) {
              ProgressBinding binding_loader = ProgressBinding.bind(loader);
              // tvLabel is checked last and must exist for bind to succeed, though the constructor
              // takes no parameter for it.
              id = R.id.tvLabel;
              TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLabel);
              if (tvLabel == null) {
                break missingId;
              }

              return new ContinueListBinding2((ConstraintLayout) rootView, binding_actionBar,
                  continueBtn, list, binding_loader);
            }
            // Each of these breaks leaves id holding the lookup that just returned null. For
            // example, reaching this one means the list is absent, so the message names R.id.list.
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
