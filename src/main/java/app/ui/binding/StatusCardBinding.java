/*
 * Gives typed access to a card whose root is itself a MaterialCardView. It holds a button, a
 * separator, a message and an included expiration block bound through ExpirationBinding. bind
 * checks the ids in order and throws a NullPointerException naming the first one with no view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class StatusCardBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final MaterialButton button;

  /**
   * Typed as plain View, so any view type at R.id.separator binds.
   */
  public final View separator;

  public final ExpirationBinding subscriptionStatus;

  public final TextView tvMessage;

  public StatusCardBinding(MaterialCardView rootView, MaterialButton button,
      View separator, ExpirationBinding subscriptionStatus,
      TextView tvMessage) {
    this.rootView = rootView;
    this.button = button;
    this.separator = separator;
    this.subscriptionStatus = subscriptionStatus;
    this.tvMessage = tvMessage;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static StatusCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.subscriptionStatus;
      View subscriptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionStatus == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before tvMessage is checked.
      ExpirationBinding binding_subscriptionStatus = ExpirationBinding.bind(subscriptionStatus);

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast requires the root itself to be a MaterialCardView, and other roots throw
      // ClassCastException.
      return new StatusCardBinding((MaterialCardView) rootView, button, separator,
          binding_subscriptionStatus, tvMessage);
    }
    // The id left set at the break names the missing view, for example R.id.tvMessage if only that
    // one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
