/*
 * Binds a list screen. bind checks five required children in the order actionBar, list, loader,
 * noPromoBtn, tvIntroTitle, and wraps the action bar and loader in their own bindings. It returns
 * a holder over a ConstraintLayout root, and the first missing id is named in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class PromoListBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final ActionBarBinding actionBar;
  public final RecyclerView list;
  public final ProgressBinding loader;
  /**
   * Typed as plain Button, so any Button subclass under this id is accepted.
   */
  public final Button noPromoBtn;

  public PromoListBinding(ConstraintLayout rootView, ActionBarBinding actionBar, RecyclerView list,
      ProgressBinding loader, Button noPromoBtn) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.list = list;
    this.loader = loader;
    this.noPromoBtn = noPromoBtn;
  }

  @NonNull
  @Override public View getRoot() { return rootView; }

  public static PromoListBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(view, R.id.actionBar);
      if (actionBar != null) {
        ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);
        id = R.id.list;
        RecyclerView list = ViewBindings.findChildViewById(view, R.id.list);
        if (list != null) {
          id = R.id.loader;
          View loader = ViewBindings.findChildViewById(view, R.id.loader);
          if (loader != null) {
            ProgressBinding binding_loader = ProgressBinding.bind(loader);
            id = R.id.noPromoBtn;
            Button noPromoBtn = ViewBindings.findChildViewById(view, R.id.noPromoBtn);
            if (noPromoBtn != null) {
              id = R.id.tvIntroTitle;
              // Must be present and an AppCompatTextView for bind to succeed; the holder is built
              // right after this check passes.
              AppCompatTextView tvIntroTitle = ViewBindings.findChildViewById(view, R.id.tvIntroTitle);
              if (tvIntroTitle != null) {
                // The root cast happens last, after all five lookups.
                return new PromoListBinding((ConstraintLayout) view, binding_actionBar, list, binding_loader, noPromoBtn);
              }
            }
          }
        }
      }
      break missingId;
    }
    // For example, with actionBar and list present but loader absent, id is loader here.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
