package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import fr.valtavik.fidelite.R;

public final class HeaderTabsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBarBinding actionBar;

  @NonNull
  public final ConstraintLayout container;

  public HeaderTabsBinding(@NonNull ConstraintLayout rootView, @NonNull ActionBarBinding actionBar,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.container = container;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTabsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order actionBar, headerCardView, tabLayout2. The exception reports the
    // first id that comes back null.
    missingId: {
      id = R.id.actionBar;
      View actionBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The action bar is bound as its own binding right after its null check, before the later
      // ids are looked up.
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      id = R.id.headerCardView;
      CardView headerCardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headerCardView == null) {
        break missingId;
      }

      // container is the root itself, so container and rootView always refer to the same object.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tabLayout2;
      TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new HeaderTabsBinding((ConstraintLayout) rootView, binding_actionBar, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
