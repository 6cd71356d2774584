/*
 * Gives typed access to a layout with a ConstraintLayout root, two MaterialButtons and a message
 * TextView. The static bind method looks up five child ids beneath the given view in a fixed order
 * and casts each match to its expected widget type. Only the cancel button, the ok button and the
 * message text are passed to the constructor along with the root, and the constructor just stores
 * them. getRoot returns the same root view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;

public final class DialogBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final MaterialButton cancelButton;

  public final MaterialButton okButton;

  public final TextView message;

  /**
   * cancelButton and okButton share a type, so swapping these two arguments compiles and silently
   * reverses the fields.
   */
  public DialogBinding(final ConstraintLayout root, final MaterialButton cancelButton,
      final MaterialButton okButton, final TextView message) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.message = message;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Lookups run in the order box, cancelButton, okButton, txt_message, txt_title, and the first
   * absent id ends the method. box must be a ConstraintLayout and txt_title a TextView for bind to
   * succeed, though neither is passed to the constructor.
   */
  public static DialogBinding bind(View view) {
    // A missing child view fails with its resource name.
    int box = R.id.box;
    var boxChild = androidx.viewbinding.ViewBindings.findChildViewById(view, box);
    if (boxChild == null) {
      var missingId = view.getResources().getResourceName(box);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    ConstraintLayout boxLayout = (ConstraintLayout) boxChild;
    int cancelButton = R.id.cancelButton;
    var cancelButtonChild = androidx.viewbinding.ViewBindings.findChildViewById(view, cancelButton);
    if (cancelButtonChild == null) {
      var missingId = view.getResources().getResourceName(cancelButton);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    MaterialButton cancel = (MaterialButton) cancelButtonChild;
    int okButton = R.id.okButton;
    var okButtonChild = androidx.viewbinding.ViewBindings.findChildViewById(view, okButton);
    if (okButtonChild == null) {
      var missingId = view.getResources().getResourceName(okButton);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    MaterialButton ok = (MaterialButton) okButtonChild;
    int txt_message = R.id.txt_message;
    var messageChild = androidx.viewbinding.ViewBindings.findChildViewById(view, txt_message);
    if (messageChild == null) {
      var missingId = view.getResources().getResourceName(txt_message);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView messageText = (TextView) messageChild;
    int txt_title = R.id.txt_title;
    var titleChild = androidx.viewbinding.ViewBindings.findChildViewById(view, txt_title);
    if (titleChild == null) {
      var missingId = view.getResources().getResourceName(txt_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView titleText = (TextView) titleChild;
    // The root cast runs last, so a root that is not a ConstraintLayout fails here only after all
    // five children were found.
    return new DialogBinding((ConstraintLayout) view, cancel, ok, messageText);
  }
}
