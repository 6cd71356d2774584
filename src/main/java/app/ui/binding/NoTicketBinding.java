/*
 * Binds the no-ticket screen: an action bar, a RecyclerView, a loader and a button on a
 * ConstraintLayout root. bind looks up actionBar, list, loader, noTicketBtn, tvIntroDesc and
 * tvIntroTitle in that order. It builds the instance only if every one exists; otherwise it throws
 * naming the first one missing.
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

public final class NoTicketBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBarBinding actionBar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBinding loader;

  /**
   * The field is noTicketBtn while the constructor argument is noTicketButton; both refer to the
   * view with id noTicketBtn.
   */
  @NonNull
  public final Button noTicketBtn;

  public NoTicketBinding(@NonNull ConstraintLayout rootView, @NonNull ActionBarBinding actionBar,
      @NonNull RecyclerView list, @NonNull ProgressBinding loader,
      @NonNull Button noTicketButton) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.list = list;
    this.loader = loader;
    this.noTicketBtn = noTicketButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NoTicketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      id = R.id.noTicketBtn;
      Button noTicketButton = ViewBindings.findChildViewById(rootView, id);
      if (noTicketButton == null) {
        break missingId;
      }

      // The intro text views are required for bind to succeed. If either is absent, bind throws
      // even though the other views were found.
      id = R.id.tvIntroDesc;
      AppCompatTextView tvIntroDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroDesc == null) {
        break missingId;
      }

      id = R.id.tvIntroTitle;
      AppCompatTextView tvIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroTitle == null) {
        break missingId;
      }

      // The cast and the construction come only after all six lookups.
      return new NoTicketBinding((ConstraintLayout) rootView, binding_actionBar, list,
          binding_loader, noTicketButton);
    }
    // For example, with tvIntroTitle absent, id is R.id.tvIntroTitle here and the message carries
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
