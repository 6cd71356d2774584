/*
 * Holds typed references to the views of the add-card screen, found once from an inflated root so
 * callers need no per-view lookups. The static bind method walks a fixed list of ids under the
 * given root, stops at the first id with no matching view and throws with that id's resource name.
 * Only when every lookup succeeds does it cast the root to ConstraintLayout and call the
 * constructor. Two entries are nested bindings built from included layouts, and several looked-up
 * images are required but not kept as fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class AddCardBinding2 implements ViewBinding {
  /**
   * The root view
   */
  public final ConstraintLayout root;

  /**
   * Nested binding created by ActionBarBinding.bind from the view whose id is actionBar.
   */
  public final ActionBarBinding actionBar;

  public final Button addCardButton;

  /**
   * A ConstraintLayout Group refers to other views by id rather than containing them, so changing
   * its visibility reaches views placed elsewhere in the layout.
   */
  public final Group all;

  public final TextView bigText;

  public final Group cbImages;

  public final Group cbOptionsImages;

  /**
   * Nested binding created by ProgressBinding.bind from the included view whose id is loader.
   */
  public final ProgressBinding loader;

  public final TextView smallText;

  public AddCardBinding2(ConstraintLayout root, ActionBarBinding actionBar, Button addCardButton,
      Group all, TextView bigText, Group cbImages, Group cbOptionsImages, ProgressBinding loader,
      TextView smallText) {
    this.root = root;
    this.actionBar = actionBar;
    this.addCardButton = addCardButton;
    this.all = all;
    this.bigText = bigText;
    this.cbImages = cbImages;
    this.cbOptionsImages = cbOptionsImages;
    this.loader = loader;
    this.smallText = smallText;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Requires view to be a ConstraintLayout whose subtree holds every listed id. findChildViewById
   * searches the children of view, not view itself, so the root's own id is never matched. Fails
   * fast on the first missing id, in the order written below.
   */
  public static AddCardBinding2 bind(View view) {
    // Always holds the id of the most recent lookup, so after a break it names the view that was
    // not found.
    int id;
    missingId: {
      // a4xImage, cardPlaceholder, differImage, lockImage, mastercardImage and visaImage are
      // looked up only to require their presence; none of them is passed to the constructor.
      id = R.id.a4xImage;
      ImageView a4xImage = ViewBindings.findChildViewById(view, id);
      if (a4xImage == null) {
        break missingId;
      }

      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(view, id);
      if (actionBar == null) {
        break missingId;
      }
      // The included layout is bound at once, before the later ids are checked, so anything thrown
      // inside ActionBarBinding.bind leaves this method ahead of those checks.
      ActionBarBinding viewActionBar = ActionBarBinding.bind(actionBar);

      id = R.id.addCardButton;
      Button addCardButton = ViewBindings.findChildViewById(view, id);
      if (addCardButton == null) {
        break missingId;
      }

      id = R.id.all;
      Group all = ViewBindings.findChildViewById(view, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.bigText;
      TextView bigText = ViewBindings.findChildViewById(view, id);
      if (bigText == null) {
        break missingId;
      }

      id = R.id.cardPlaceholder;
      ImageView cardPlaceholder = ViewBindings.findChildViewById(view, id);
      if (cardPlaceholder == null) {
        break missingId;
      }

      id = R.id.cbImages;
      Group cbImages = ViewBindings.findChildViewById(view, id);
      if (cbImages == null) {
        break missingId;
      }

      id = R.id.cbOptionsImages;
      Group cbOptionsImages = ViewBindings.findChildViewById(view, id);
      if (cbOptionsImages == null) {
        break missingId;
      }

      id = R.id.differImage;
      ImageView differImage = ViewBindings.findChildViewById(view, id);
      if (differImage == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(view, id);
      if (loader == null) {
        break missingId;
      }
      ProgressBinding viewLoader = ProgressBinding.bind(loader);

      id = R.id.lockImage;
      ImageView lockImage = ViewBindings.findChildViewById(view, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.mastercardImage;
      ImageView mastercardImage = ViewBindings.findChildViewById(view, id);
      if (mastercardImage == null) {
        break missingId;
      }

      id = R.id.smallText;
      TextView smallText = ViewBindings.findChildViewById(view, id);
      if (smallText == null) {
        break missingId;
      }

      id = R.id.visaImage;
      ImageView visaImage = ViewBindings.findChildViewById(view, id);
      if (visaImage == null) {
        break missingId;
      }

      // The cast happens only after every lookup has succeeded; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new AddCardBinding2((ConstraintLayout) view, viewActionBar, addCardButton, all, bigText, cbImages, cbOptionsImages, viewLoader, smallText);
    }
    // Reached only by a break. For example, if bigText is absent, id still equals R.id.bigText and
    // the message ends with its full resource name in package:type/entry form.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
