/*
 * Binds the fidelity screen: the card number text, a top text, a barcode card, a loader and two
 * menu entries, the last four through nested bindings of included layouts. bind binds each
 * included view as soon as it is found, then requires its surrounding CardView container before
 * moving on; the containers themselves are not kept. The first absent id stops the walk and is
 * reported by resource name. The root is cast to ConstraintLayout only once all lookups pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class FidelityFragmentBinding implements ViewBinding {
  /**
   * The root view
   */
  public final ConstraintLayout root;

  /**
   * discoverPayment and manageCard are two instances of the same binding type, one per included
   * view, so their fields refer to different views.
   */
  public final MenuItemBinding discoverPayment;

  public final TextView fidNumber;

  public final BarCodeCardBinding fidelityCard;

  public final ProgressBinding loader;

  public final MenuItemBinding manageCard;

  public final TextView topText;

  public FidelityFragmentBinding(ConstraintLayout root, MenuItemBinding discoverPayment, TextView fidNumber,
      BarCodeCardBinding fidelityCard, ProgressBinding loader, MenuItemBinding manageCard,
      TextView topText) {
    this.root = root;
    this.discoverPayment = discoverPayment;
    this.fidNumber = fidNumber;
    this.fidelityCard = fidelityCard;
    this.loader = loader;
    this.manageCard = manageCard;
    this.topText = topText;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static FidelityFragmentBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.discoverPayment;
      View discoverPayment = ViewBindings.findChildViewById(view, id);
      if (discoverPayment == null) {
        break missingId;
      }
      // Bound right after its lookup; each nested bind call runs before the next id is checked.
      MenuItemBinding viewDiscoverPayment = MenuItemBinding.bind(discoverPayment);

      // discoverPaymentContainer, fidelityCardContainer and manageCardContainer are only required
      // to exist; none is stored.
      id = R.id.discoverPaymentContainer;
      CardView discoverPaymentContainer = ViewBindings.findChildViewById(view, id);
      if (discoverPaymentContainer == null) {
        break missingId;
      }

      id = R.id.fidNumber;
      TextView fidNumber = ViewBindings.findChildViewById(view, id);
      if (fidNumber == null) {
        break missingId;
      }

      id = R.id.fidelityCard;
      View fidelityCard = ViewBindings.findChildViewById(view, id);
      if (fidelityCard == null) {
        break missingId;
      }
      BarCodeCardBinding viewFidelityCard = BarCodeCardBinding.bind(fidelityCard);

      id = R.id.fidelityCardContainer;
      CardView fidelityCardContainer = ViewBindings.findChildViewById(view, id);
      if (fidelityCardContainer == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(view, id);
      if (loader == null) {
        break missingId;
      }
      ProgressBinding viewLoader = ProgressBinding.bind(loader);

      id = R.id.manageCard;
      View manageCard = ViewBindings.findChildViewById(view, id);
      if (manageCard == null) {
        break missingId;
      }
      MenuItemBinding viewManageCard = MenuItemBinding.bind(manageCard);

      id = R.id.manageCardContainer;
      CardView manageCardContainer = ViewBindings.findChildViewById(view, id);
      if (manageCardContainer == null) {
        break missingId;
      }

      id = R.id.topText;
      TextView topText = ViewBindings.findChildViewById(view, id);
      if (topText == null) {
        break missingId;
      }

      return new FidelityFragmentBinding((ConstraintLayout) view, viewDiscoverPayment, fidNumber,
          viewFidelityCard, viewLoader, viewManageCard, topText);
    }
    // Reached only by a break from the outer block, with id holding the lookup that failed.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
