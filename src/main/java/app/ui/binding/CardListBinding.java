package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class CardListBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * A view binding for a ActionBar.
   * <p>
   * Binds {@code View} with ID {@code actionBar}.
   */
  @NonNull
  public final ActionBarBinding actionBar;

  /**
   * A view binding for a CardHeader.
   * <p>
   * Binds {@code View} with ID {@code cardHeader}.
   */
  @NonNull
  public final CardHeaderBinding cardHeader;

  /**
   * A view binding for a RecyclerView.
   * <p>
   * Binds {@code RecyclerView} with ID {@code list}.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * A view binding for a Loader.
   * <p>
   * Binds {@code View} with ID {@code loader}.
   */
  @NonNull
  public final ProgressBinding loader;

  /**
   * actionBar, cardHeader and loader are distinct binding types, so misordered arguments fail to
   * compile. The root must be a ConstraintLayout.
   */
  public CardListBinding(@NonNull ConstraintLayout rootView, @NonNull ActionBarBinding actionBar,
      @NonNull CardHeaderBinding cardHeader, @NonNull RecyclerView list,
      @NonNull ProgressBinding loader) {
    this.root = rootView;
    this.actionBar = actionBar;
    this.cardHeader = cardHeader;
    this.list = list;
    this.loader = loader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static CardListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View actionBarView = ViewBindings.findChildViewById(rootView, id = R.id.actionBar);
      if (actionBarView == null) {
        break missingId;
      }
      ActionBarBinding actionBar = ActionBarBinding.bind(actionBarView);

      View cardHeaderView = ViewBindings.findChildViewById(rootView, id = R.id.cardHeader);
      if (cardHeaderView == null) {
        break missingId;
      }
      CardHeaderBinding cardHeader = CardHeaderBinding.bind(cardHeaderView);

      // list is a plain RecyclerView, so no nested binding is built for it.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id = R.id.list);
      if (list == null) {
        break missingId;
      }

      View loaderView = ViewBindings.findChildViewById(rootView, id = R.id.loader);
      if (loaderView == null) {
        break missingId;
      }
      ProgressBinding loader = ProgressBinding.bind(loaderView);

      return new CardListBinding((ConstraintLayout) rootView, actionBar, cardHeader, list, loader);
    }
    // id holds whichever of the four lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
