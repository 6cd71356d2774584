/*
 * Binds a ConstraintLayout holding an included action bar, an included loader, a TabLayout, a view
 * with ID viewBar and a ViewPager2. Bind wraps the two includes in ActionBarBinding and
 * ProgressBinding, requires all five children, and keeps all of them except the TabLayout. The
 * root is stored twice, as rootView and as viewContainer.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import fr.valtavik.fidelite.R;

public final class ViewPagerLayoutBinding implements ViewBinding {
    public final ActionBarBinding actionBar;
    public final ProgressBinding loader;
    public final ConstraintLayout rootView;
    public final ConstraintLayout viewContainer;
    /**
     * Filled from the child with ID viewBar, not from a view with this name.
     */
    public final View viewPagerContainer;
    public final ViewPager2 pager;

    public ViewPagerLayoutBinding(ConstraintLayout rootView, ActionBarBinding actionBar, ProgressBinding loader, ConstraintLayout viewContainer, View viewPagerContainer, ViewPager2 pager) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.loader = loader;
        this.viewContainer = viewContainer;
        this.viewPagerContainer = viewPagerContainer;
        this.pager = pager;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ViewPagerLayoutBinding bind(View rootView) {
        int id = R.id.actionBar;
        View actionBar = ViewBindings.findChildViewById(rootView, R.id.actionBar);
        if (actionBar != null) {
            ActionBarBinding bind = ActionBarBinding.bind(actionBar);
            id = R.id.loader;
            View loader = ViewBindings.findChildViewById(rootView, R.id.loader);
            if (loader != null) {
                ProgressBinding bind2 = ProgressBinding.bind(loader);
                // Casting here, before the tabLayout, viewBar and viewPager lookups, means a
                // non-ConstraintLayout root throws ClassCastException whichever later IDs are
                // missing.
                ConstraintLayout viewContainer = (ConstraintLayout) rootView;
                id = R.id.tabLayout;
                // tabLayout must exist or bind throws, but the binding keeps no field for it, so
                // callers wanting the tabs must look it up from the root.
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tabLayout);
                if (tabLayout != null) {
                    id = R.id.viewBar;
                    View viewBar = ViewBindings.findChildViewById(rootView, R.id.viewBar);
                    if (viewBar != null) {
                        id = R.id.viewPager;
                        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewPager);
                        if (viewPager != null) {
                            // The same ConstraintLayout is passed as both rootView and
                            // viewContainer, so the two fields always refer to one object.
                            return new ViewPagerLayoutBinding(viewContainer, bind, bind2, viewContainer, viewBar, viewPager);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
