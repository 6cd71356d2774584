/*
 * Binds an inflated layout with a ConstraintLayout root to typed references. bind looks up three
 * required children by id, wraps the included action bar in its own binding and returns a holder
 * whose fields callers then read. If a child is absent, bind throws a NullPointerException naming
 * that id.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import fr.valtavik.fidelite.R;

public final class ActionBarLayoutBinding implements ViewBinding {
  /**
   * Same object as container, since both are the view passed to bind.
   */
  public final ConstraintLayout rootView;
  public final ActionBarBinding actionBar;
  public final ConstraintLayout container;
  public final View viewActionBar;
  public final ViewPager2 pager;

  public ActionBarLayoutBinding(ConstraintLayout rootView, ActionBarBinding actionBar, ConstraintLayout container,
      View viewActionBar, ViewPager2 pager) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.container = container;
    this.viewActionBar = viewActionBar;
    this.pager = pager;
  }

  @NonNull
  @Override public View getRoot() { return rootView; }

  public static ActionBarLayoutBinding bind(@NonNull View view) {
    int id;
    // id is rewritten before each lookup, so leaving this block reports the first required child
    // that was not found.
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(view, R.id.actionBar);
      if (actionBar != null) {
        ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);
        // The cast runs only after the action bar is found, so a root of another type throws
        // ClassCastException here rather than the missing-view exception.
        ConstraintLayout container = (ConstraintLayout) view;
        id = R.id.view_actionBar;
        View viewActionBar = ViewBindings.findChildViewById(view, R.id.view_actionBar);
        if (viewActionBar != null) {
          id = R.id.pager;
          ViewPager2 pager = ViewBindings.findChildViewById(view, R.id.pager);
          if (pager != null) {
            return new ActionBarLayoutBinding(container, binding_actionBar, container, viewActionBar, pager);
          }
        }
      }
      break missingId;
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
