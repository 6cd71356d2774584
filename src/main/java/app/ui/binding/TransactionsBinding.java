/*
 * Binds a transactions screen rooted in a ConstraintLayout: an included action bar, a
 * RecyclerView, an empty-state layout with its text, and an included loader. bind looks up the ids
 * in the order actionBar, emptyView, list, loader, transactionsEmpty, binding each include to its
 * own binding object as soon as it is found. The first absent id ends binding with a
 * NullPointerException that names it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class TransactionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBarBinding actionBar;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBinding loader;

  @NonNull
  public final TextView transactionsEmpty;

  /**
   * Parameters follow field order. The two include arguments are binding objects, while emptyView
   * and transactionsEmpty are raw views.
   */
  public TransactionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarBinding actionBar, @NonNull LinearLayout emptyView,
      @NonNull RecyclerView list, @NonNull ProgressBinding loader,
      @NonNull TextView transactionsEmpty) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.emptyView = emptyView;
    this.list = list;
    this.loader = loader;
    this.transactionsEmpty = transactionsEmpty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The nested bind runs before emptyView is searched, so an exception raised inside
      // ActionBarBinding.bind appears even if later views are also absent.
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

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

      id = R.id.transactionsEmpty;
      TextView transactionsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (transactionsEmpty == null) {
        break missingId;
      }

      return new TransactionsBinding((ConstraintLayout) rootView, binding_actionBar, emptyView, list,
          binding_loader, transactionsEmpty);
    }
    // For example, with everything present except transactionsEmpty, id holds that last id and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
