/*
 * Binds the contact list screen: a ConstraintLayout root holding an action bar, two buttons, a
 * RecyclerView and a loader. The action bar and loader are included layouts that get their own
 * nested bindings. bind checks every required id in turn and throws on the first absent one. Three
 * text views are checked for presence but are not kept as fields, so they can only be reached
 * through the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class ContactListBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Binding of the included action bar layout, not its raw view.
   */
  @NonNull
  public final ActionBarBinding actionBar;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final Button contactSavBtn;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBinding loader;

  public ContactListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ActionBarBinding actionBar, @NonNull Button backBtn, @NonNull Button contactSavBtn,
      @NonNull RecyclerView list, @NonNull ProgressBinding loader) {
    this.rootLayout = rootLayout;
    this.actionBar = actionBar;
    this.backBtn = backBtn;
    this.contactSavBtn = contactSavBtn;
    this.list = list;
    this.loader = loader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ContactListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each included layout is wrapped by its own bind call right after its root is found, before
      // the later ids are checked.
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      id = R.id.backBtn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.contactSavBtn;
      Button contactSavBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactSavBtn == null) {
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

      // These three text views must exist or bind throws, even though the returned binding drops
      // them.
      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.tvOfferLabel;
      TextView tvOfferLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferLabel == null) {
        break missingId;
      }

      return new ContactListBinding((ConstraintLayout) rootView, binding_actionBar, backBtn,
          contactSavBtn, list, binding_loader);
    }
    // Reached only by break. getResourceName turns the failed id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
