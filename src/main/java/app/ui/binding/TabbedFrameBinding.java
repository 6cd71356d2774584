/*
 * Gives typed access to a tabbed layout whose root is a CoordinatorLayout, exposing a FrameLayout,
 * a ViewPager2 and the root itself. The static bind method looks up three ids beneath the root in
 * a fixed order and checks their types. It passes the frame, the pager and the root to the
 * constructor, which stores them. The coordinatorLayout field and root end up as the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import fr.valtavik.fidelite.R;

public final class TabbedFrameBinding implements ViewBinding {
  public final CoordinatorLayout root;

  public final FrameLayout frame;

  /**
   * bind sets this to the root view itself, so it and root always refer to the same
   * CoordinatorLayout when built through bind.
   */
  public final CoordinatorLayout coordinatorLayout;

  public final ViewPager2 pager;

  public TabbedFrameBinding(final CoordinatorLayout root, final FrameLayout frame,
      final CoordinatorLayout coordinatorLayout, final ViewPager2 pager) {
    this.root = root;
    this.frame = frame;
    this.coordinatorLayout = coordinatorLayout;
    this.pager = pager;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static TabbedFrameBinding bind(View view) {
    // A missing child view fails with its resource name.
    final int frame = R.id.frame;
    final var frameChild = androidx.viewbinding.ViewBindings.findChildViewById(view, frame);
    if (frameChild == null) {
      final var missingId = view.getResources().getResourceName(frame);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final FrameLayout frameLayout = (FrameLayout) frameChild;
    // Casts the root directly rather than looking it up, because the root is the coordinator
    // layout.
    final CoordinatorLayout _coordinatorLayout = (CoordinatorLayout) view;
    // The tabLayout2 id must resolve to a TabLayout for bind to succeed; the constructor takes no
    // tab field.
    final int tabLayout = R.id.tabLayout2;
    final var tabLayoutChild = androidx.viewbinding.ViewBindings.findChildViewById(view, tabLayout);
    if (tabLayoutChild == null) {
      final var missingId = view.getResources().getResourceName(tabLayout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final TabLayout tabs = (TabLayout) tabLayoutChild;
    final int pager = R.id.pager;
    // The type comes from the generic return of findChildViewById with no explicit cast, so a
    // pager view of another type throws a ClassCastException on this assignment.
    final ViewPager2 pagerChild = androidx.viewbinding.ViewBindings.findChildViewById(view, pager);
    if (pagerChild == null) {
      final var missingId = view.getResources().getResourceName(pager);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new TabbedFrameBinding((CoordinatorLayout) view, frameLayout, _coordinatorLayout, pagerChild);
  }
}
