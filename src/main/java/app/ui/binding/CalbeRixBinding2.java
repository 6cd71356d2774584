/*
 * Binds a layout made of a loader, an included action bar and a tab layout, and wraps the loader
 * and the action bar in their own binding classes. bind checks each ID in turn and throws a
 * NullPointerException naming the first one absent. The constructor receives the root twice, as
 * rootView and as layout, and both refer to the same ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CalbeRixBinding2 implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ProgressBinding loader;

  public final ConstraintLayout layout;

  public final CalbeRixActionBarBinding calbeRixActionBar;

  public CalbeRixBinding2(ConstraintLayout rootView, ProgressBinding loader,
      ConstraintLayout layout, CalbeRixActionBarBinding calbeRixActionBar) {
    this.rootView = rootView;
    this.loader = loader;
    this.layout = layout;
    this.calbeRixActionBar = calbeRixActionBar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static CalbeRixBinding2 bind(View rootView) {
    int id;
    missingId: {
      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      // This cast runs midway through bind. A root of another type throws ClassCastException
      // before calbeRixActionBar and tabLayout2 are checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.calbeRixActionBar;
      View calbeRixActionBar = ViewBindings.findChildViewById(rootView, id);
      if (calbeRixActionBar == null) {
        break missingId;
      }
      // CalbeRixActionBarBinding.bind can throw for views missing inside the action bar, and it
      // does so before tabLayout2 is looked up.
      CalbeRixActionBarBinding binding_calbeRixActionBar = CalbeRixActionBarBinding.bind(calbeRixActionBar);

      // tabLayout2 must exist for bind to succeed, although no field keeps it.
      id = R.id.tabLayout2;
      TabLayout tabLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout2 == null) {
        break missingId;
      }

      // rootView and layout reference the same object, so this call fills two fields with one
      // view.
      return new CalbeRixBinding2((ConstraintLayout) rootView, binding_loader, layout,
          binding_calbeRixActionBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
