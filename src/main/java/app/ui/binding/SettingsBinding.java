/*
 * Binds a settings screen made almost entirely of included layouts: an action bar, a loader, three
 * arrow-label rows and one switch row under a ConstraintLayout root. For each row, bind finds the
 * include root by id and passes it to the row type's bind method, keeping the nested binding.
 * Lookups stop at the first absent id, which is then reported by its resource name.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class SettingsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ActionBarBinding actionBar;

  /**
   * geolocation, notifications and personalData share ArrowLabelBinding, and each is built from
   * its own include root, so they are told apart only by the id used to find them.
   */
  public final ArrowLabelBinding geolocation;

  public final ProgressBinding loader;

  public final ArrowLabelBinding notifications;

  public final ArrowLabelBinding personalData;

  public final SwitchBinding promotions;

  public SettingsBinding(ConstraintLayout rootView, ActionBarBinding actionBar,
      ArrowLabelBinding geolocation, ProgressBinding loader,
      ArrowLabelBinding notifications, ArrowLabelBinding personalData,
      SwitchBinding promotions) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.geolocation = geolocation;
    this.loader = loader;
    this.notifications = notifications;
    this.personalData = personalData;
    this.promotions = promotions;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static SettingsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.actionBar;
      // Searches below rootView; the included action bar's own root must carry the actionBar id
      // for this lookup to find it.
      View actionBar = ViewBindings.findChildViewById(rootView, R.id.actionBar);
      if (actionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      id = R.id.geolocation;
      View geolocation = ViewBindings.findChildViewById(rootView, R.id.geolocation);
      if (geolocation == null) {
        break missingId;
      }
      // Built before notifications is even looked up, so an exception from ArrowLabelBinding.bind
      // here stops the rest of the sequence.
      ArrowLabelBinding binding_geolocation = ArrowLabelBinding.bind(geolocation);

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, R.id.loader);
      if (loader == null) {
        break missingId;
      }
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      id = R.id.notifications;
      View notifications = ViewBindings.findChildViewById(rootView, R.id.notifications);
      if (notifications == null) {
        break missingId;
      }
      ArrowLabelBinding binding_notifications = ArrowLabelBinding.bind(notifications);

      id = R.id.personalData;
      View personalData = ViewBindings.findChildViewById(rootView, R.id.personalData);
      if (personalData == null) {
        break missingId;
      }
      ArrowLabelBinding binding_personalData = ArrowLabelBinding.bind(personalData);

      id = R.id.promotions;
      View promotions = ViewBindings.findChildViewById(rootView, R.id.promotions);
      if (promotions == null) {
        break missingId;
      }
      // promotions is the only switch row; it goes through SwitchBinding, not ArrowLabelBinding,
      // even though it sits among the arrow rows.
      SwitchBinding binding_promotions = SwitchBinding.bind(promotions);

      // The arrow-row arguments all have the same type, so their order here must follow the
      // constructor's geolocation, loader, notifications, personalData order. A swap would still
      // compile and would bind the wrong row.
      return new SettingsBinding((ConstraintLayout) rootView, binding_actionBar, binding_geolocation,
          binding_loader, binding_notifications, binding_personalData, binding_promotions);
    }
    // The id names the include that was missing, not any view inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
