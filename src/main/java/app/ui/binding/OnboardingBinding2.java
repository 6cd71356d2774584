/*
 * Binds an onboarding screen whose LinearLayout root holds a ViewPager, a LinearLayout container
 * for indicators, and connect and create-account MaterialButtons. bind finds the four views in
 * order and stops at the first one that is absent. The binding keeps only references, so filling
 * the indicator container or setting the pager's adapter is left to the code that uses it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;

public final class OnboardingBinding2 implements ViewBinding {
  /**
   * Unlike most bindings here, the root is a LinearLayout, and bind casts rootView to that class.
   */
  public final LinearLayout rootView;

  public final MaterialButton connectButton;

  public final MaterialButton createAccountButton;

  public final LinearLayout indicatorContainer;

  public final ViewPager viewPager;

  public OnboardingBinding2(LinearLayout rootView,
      MaterialButton connectButton, MaterialButton createAccountButton,
      LinearLayout indicatorContainer, ViewPager viewPager) {
    this.rootView = rootView;
    this.connectButton = connectButton;
    this.createAccountButton = createAccountButton;
    this.indicatorContainer = indicatorContainer;
    this.viewPager = viewPager;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static OnboardingBinding2 bind(View rootView) {
    int id;
    missingId: {
      id = R.id.connectButton;
      MaterialButton connectButton = ViewBindings.findChildViewById(rootView, R.id.connectButton);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.createAccountButton;
      MaterialButton createAccountButton = ViewBindings.findChildViewById(rootView, R.id.createAccountButton);
      if (createAccountButton == null) {
        break missingId;
      }

      id = R.id.indicatorContainer;
      // Shares the class LinearLayout with the root. The lookup starts below the root, so the root
      // itself cannot stand in for this container.
      LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, R.id.indicatorContainer);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The typed assignment needs androidx.viewpager.widget.ViewPager; a view of a different
      // pager class with this id fails with ClassCastException.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only if all four lookups returned non-null views.
      return new OnboardingBinding2((LinearLayout) rootView, connectButton, createAccountButton,
          indicatorContainer, viewPager);
    }
    // The message carries the resource name of the id recorded just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
