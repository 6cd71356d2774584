package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

/**
 * The subscription's payment options: the 4x option card, the payment switch and the recurrent card.
 */
public final class SubscriptionOptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ChipCardBinding p4xOptionCard;

  @NonNull
  public final RadioGroupBinding paymentSwitch;

  @NonNull
  public final SwitchCardBinding recurrentCard;

  public SubscriptionOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull ChipCardBinding p4xOptionCard, @NonNull RadioGroupBinding paymentSwitch, @NonNull SwitchCardBinding recurrentCard) {
    this.rootView = rootView;
    this.p4xOptionCard = p4xOptionCard;
    this.paymentSwitch = paymentSwitch;
    this.recurrentCard = recurrentCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.p4xOptionCard;
      View p4xOptionCardView = ViewBindings.findChildViewById(rootView, id);
      if (p4xOptionCardView == null) {
        break missingId;
      }
      ChipCardBinding p4xOptionCard = ChipCardBinding.bind(p4xOptionCardView);

      id = R.id.paymentSwitch;
      View paymentSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (paymentSwitchView == null) {
        break missingId;
      }
      RadioGroupBinding paymentSwitch = RadioGroupBinding.bind(paymentSwitchView);

      id = R.id.recurrentCard;
      View recurrentCardView = ViewBindings.findChildViewById(rootView, id);
      if (recurrentCardView == null) {
        break missingId;
      }
      SwitchCardBinding recurrentCard = SwitchCardBinding.bind(recurrentCardView);

      return new SubscriptionOptionsBinding((ConstraintLayout) rootView, p4xOptionCard, paymentSwitch, recurrentCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
