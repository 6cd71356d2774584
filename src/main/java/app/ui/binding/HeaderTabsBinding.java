/*
 * Binds a header-with-tabs layout rooted at a ConstraintLayout and exposes the included action
 * bar, the root a second time as container, and a ViewPager2. bind looks up four ids and throws a
 * NullPointerException naming the first one that is not found. The header card and the tab layout
 * are required but not stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import fr.valtavik.fidelite.R;

public final class HeaderTabsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBarBinding actionBar;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ViewPager2 pager;

  public HeaderTabsBinding(@NonNull ConstraintLayout rootView, @NonNull ActionBarBinding actionBar,
      @NonNull ConstraintLayout container, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.container = container;
    this.pager = pager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTabsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order actionBar, headerCardView, tabLayout2, pager. The exception reports the
    // first id that comes back null.
    missingId: {
      id = R.id.actionBar;
      View actionBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The action bar view is wrapped in its own binding right after its null check, before the
      // header card is looked up.
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      id = R.id.headerCardView;
      CardView headerCardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headerCardView == null) {
        break missingId;
      }

      // There is no lookup here, so container can never be the cause of the exception; a root of
      // another type throws a ClassCastException at this cast instead.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tabLayout2;
      // The tab layout under R.id.tabLayout2 is checked but no field exposes it.
      TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      // There is no explicit cast, because the generic return type of findChildViewById is
      // inferred from the ViewPager2 variable.
      ViewPager2 pager = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }
      return new HeaderTabsBinding((ConstraintLayout) rootView, binding_actionBar, container, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
