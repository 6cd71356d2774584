/*
 * Gives typed access to a payment layout built on a ConstraintLayout root: plain widgets such as
 * buttons, images, a checkbox and an error text, plus four nested bindings built from included
 * child views. The static bind method checks eighteen ids beneath the given view in a fixed order.
 * Each plain widget is cast to its expected type, while each included view is handed to its own
 * binding class's bind method, so those checks nest inside this one. Sixteen of the results,
 * together with the root, go to the constructor, which only stores them in final fields. getRoot
 * returns the root passed to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import fr.valtavik.fidelite.R;

public final class PaymentBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ImageView backgroundImage;

  public final LinearLayout barcode;

  /**
   * The constructor takes this view as the useCagnotteHelp parameter; bind finds it under the
   * btnUseCagnotteHelp id.
   */
  public final ImageButton btnUseCagnotteHelp;

  /**
   * Built by RadioGroupBinding.bind from the view with id casinoThreeButtonsSwitch, so its own
   * fields point into that included subtree.
   */
  public final RadioGroupBinding casinoThreeButtonsSwitch;

  public final MaterialCheckBox useCagnotteCheckbox;

  /**
   * bind finds this LinearLayout under the cbUseCagnotteContainer id; it is separate from the
   * MaterialCheckBox found under cbUseCagnotte.
   */
  public final LinearLayout cbUseCagnotteContainer;

  public final MaterialButton countdownButton;

  public final FrameLayout countdownButtonContainer;

  public final MaterialButton countdownWarningButton;

  public final TextView errorMessage;

  public final ImageButton helpButton;

  public final ImageView imgCode;

  /**
   * Built by ProgressBinding.bind from the view with id loader.
   */
  public final ProgressBinding loader;

  /**
   * Built by ChipCardBinding.bind from the view with id p4xOptionCard.
   */
  public final ChipCardBinding p4xOptionCard;

  public final MaterialButton payButton;

  /**
   * Built by CardItemBinding2.bind from the view with id selectCbCard.
   */
  public final CardItemBinding2 selectCbCard;

  /**
   * Several parameters share a type: backgroundImage and imgCode are both ImageViews, barcode and
   * useCagnotteContainer are both LinearLayouts, useCagnotteHelp and helpButton are both
   * ImageButtons, and countdownButton, countdownWarningButton and payButton are all
   * MaterialButtons. A call that swaps two of them still compiles and fills the wrong fields, so
   * callers must keep this exact order.
   */
  public PaymentBinding(final ConstraintLayout root, final ImageView backgroundImage,
      final LinearLayout barcode, final ImageButton useCagnotteHelp,
      final RadioGroupBinding casinoThreeButtonsSwitch, final MaterialCheckBox useCagnotteCheckbox,
      final LinearLayout useCagnotteContainer, final MaterialButton countdownButton,
      final FrameLayout countdownButtonContainer, final MaterialButton countdownWarningButton,
      final TextView errorMessage, final ImageButton helpButton, final ImageView imgCode,
      final ProgressBinding loader, final ChipCardBinding p4xOptionCard,
      final MaterialButton payButton, final CardItemBinding2 selectCbCard) {
    this.root = root;
    this.backgroundImage = backgroundImage;
    this.barcode = barcode;
    this.btnUseCagnotteHelp = useCagnotteHelp;
    this.casinoThreeButtonsSwitch = casinoThreeButtonsSwitch;
    this.useCagnotteCheckbox = useCagnotteCheckbox;
    this.cbUseCagnotteContainer = useCagnotteContainer;
    this.countdownButton = countdownButton;
    this.countdownButtonContainer = countdownButtonContainer;
    this.countdownWarningButton = countdownWarningButton;
    this.errorMessage = errorMessage;
    this.helpButton = helpButton;
    this.imgCode = imgCode;
    this.loader = loader;
    this.p4xOptionCard = p4xOptionCard;
    this.payButton = payButton;
    this.selectCbCard = selectCbCard;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Lookups run in declaration order, from backgroundImageView to txtCode, and the first absent id
   * ends the method, so a layout missing both barcode and payButton reports only barcode. A child
   * that is found but has another widget type fails at its cast with a ClassCastException.
   */
  public static PaymentBinding bind(View view) {
    // A missing child view fails with its resource name.
    final int backgroundImageView = R.id.backgroundImageView;
    final var backgroundImageViewChild = androidx.viewbinding.ViewBindings.findChildViewById(view, backgroundImageView);
    if (backgroundImageViewChild == null) {
      final var missingId = view.getResources().getResourceName(backgroundImageView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final ImageView backgroundImage = (ImageView) backgroundImageViewChild;
    final int barcode = R.id.barcode;
    final var barcodeChild = androidx.viewbinding.ViewBindings.findChildViewById(view, barcode);
    if (barcodeChild == null) {
      final var missingId = view.getResources().getResourceName(barcode);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final LinearLayout barcodeLayout = (LinearLayout) barcodeChild;
    // boxUseCagnotte must exist and be a LinearLayout even though no field keeps it.
    final int boxUseCagnotte = R.id.boxUseCagnotte;
    final var boxUseCagnotteChild = androidx.viewbinding.ViewBindings.findChildViewById(view, boxUseCagnotte);
    if (boxUseCagnotteChild == null) {
      final var missingId = view.getResources().getResourceName(boxUseCagnotte);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final LinearLayout useCagnotteBox = (LinearLayout) boxUseCagnotteChild;
    final int btnUseCagnotteHelp = R.id.btnUseCagnotteHelp;
    final var btnUseCagnotteHelpChild = androidx.viewbinding.ViewBindings.findChildViewById(view, btnUseCagnotteHelp);
    if (btnUseCagnotteHelpChild == null) {
      final var missingId = view.getResources().getResourceName(btnUseCagnotteHelp);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final ImageButton useCagnotteHelp = (ImageButton) btnUseCagnotteHelpChild;
    final int casinoThreeButtonsSwitch = R.id.casinoThreeButtonsSwitch;
    final var casinoThreeButtonsSwitchChild = androidx.viewbinding.ViewBindings.findChildViewById(view, casinoThreeButtonsSwitch);
    if (casinoThreeButtonsSwitchChild == null) {
      final var missingId = view.getResources().getResourceName(casinoThreeButtonsSwitch);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // RadioGroupBinding.bind runs its own lookups on this child; any exception it throws leaves
    // this bind unchanged, so an error may name an id inside the included layout rather than one
    // listed here.
    final RadioGroupBinding threeButtonsSwitchBinding = RadioGroupBinding.bind(casinoThreeButtonsSwitchChild);
    final int cbUseCagnotte = R.id.cbUseCagnotte;
    final var cbUseCagnotteChild = androidx.viewbinding.ViewBindings.findChildViewById(view, cbUseCagnotte);
    if (cbUseCagnotteChild == null) {
      final var missingId = view.getResources().getResourceName(cbUseCagnotte);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The checkbox must be a MaterialCheckBox, not just any CheckBox, or the cast fails.
    final MaterialCheckBox useCagnotteCheckbox = (MaterialCheckBox) cbUseCagnotteChild;
    final int cbUseCagnotteContainer = R.id.cbUseCagnotteContainer;
    final var cbUseCagnotteContainerChild = androidx.viewbinding.ViewBindings.findChildViewById(view, cbUseCagnotteContainer);
    if (cbUseCagnotteContainerChild == null) {
      final var missingId = view.getResources().getResourceName(cbUseCagnotteContainer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final LinearLayout useCagnotteContainer = (LinearLayout) cbUseCagnotteContainerChild;
    final int countdownButton = R.id.countdownButton;
    final var countdownButtonChild = androidx.viewbinding.ViewBindings.findChildViewById(view, countdownButton);
    if (countdownButtonChild == null) {
      final var missingId = view.getResources().getResourceName(countdownButton);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final MaterialButton countdown = (MaterialButton) countdownButtonChild;
    final int countdownButtonContainer = R.id.countdownButtonContainer;
    final var countdownButtonContainerChild = androidx.viewbinding.ViewBindings.findChildViewById(view, countdownButtonContainer);
    if (countdownButtonContainerChild == null) {
      final var missingId = view.getResources().getResourceName(countdownButtonContainer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // countdownButtonContainer must be a FrameLayout; the countdown and warning buttons are looked
    // up separately by their own ids.
    final FrameLayout countdownContainer = (FrameLayout) countdownButtonContainerChild;
    final int countdownWarningButton = R.id.countdownWarningButton;
    final var countdownWarningButtonChild = androidx.viewbinding.ViewBindings.findChildViewById(view, countdownWarningButton);
    if (countdownWarningButtonChild == null) {
      final var missingId = view.getResources().getResourceName(countdownWarningButton);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final MaterialButton countdownWarning = (MaterialButton) countdownWarningButtonChild;
    final int errorMessage = R.id.errorMessage;
    final var errorMessageChild = androidx.viewbinding.ViewBindings.findChildViewById(view, errorMessage);
    if (errorMessageChild == null) {
      final var missingId = view.getResources().getResourceName(errorMessage);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final TextView errorText = (TextView) errorMessageChild;
    final int helpButton = R.id.helpButton;
    final var helpButtonChild = androidx.viewbinding.ViewBindings.findChildViewById(view, helpButton);
    if (helpButtonChild == null) {
      final var missingId = view.getResources().getResourceName(helpButton);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // helpButton and btnUseCagnotteHelp are distinct ids that both resolve to ImageButtons, kept
    // in separate fields.
    final ImageButton help = (ImageButton) helpButtonChild;
    final int imgCode = R.id.imgCode;
    final var imgCodeChild = androidx.viewbinding.ViewBindings.findChildViewById(view, imgCode);
    if (imgCodeChild == null) {
      final var missingId = view.getResources().getResourceName(imgCode);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final ImageView codeImage = (ImageView) imgCodeChild;
    final int loader = R.id.loader;
    final var loaderChild = androidx.viewbinding.ViewBindings.findChildViewById(view, loader);
    if (loaderChild == null) {
      final var missingId = view.getResources().getResourceName(loader);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // As with the radio group, a failure inside ProgressBinding.bind propagates straight out of
    // this method.
    final ProgressBinding loaderBinding = ProgressBinding.bind(loaderChild);
    final int p4xOptionCard = R.id.p4xOptionCard;
    final var p4xOptionCardChild = androidx.viewbinding.ViewBindings.findChildViewById(view, p4xOptionCard);
    if (p4xOptionCardChild == null) {
      final var missingId = view.getResources().getResourceName(p4xOptionCard);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // ChipCardBinding.bind receives the whole p4xOptionCard subtree and performs its own checks on
    // it.
    final ChipCardBinding p4xOptionBinding = ChipCardBinding.bind(p4xOptionCardChild);
    final int payButton = R.id.payButton;
    final var payButtonChild = androidx.viewbinding.ViewBindings.findChildViewById(view, payButton);
    if (payButtonChild == null) {
      final var missingId = view.getResources().getResourceName(payButton);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final MaterialButton pay = (MaterialButton) payButtonChild;
    final int selectCbCard = R.id.selectCbCard;
    final var selectCbCardChild = androidx.viewbinding.ViewBindings.findChildViewById(view, selectCbCard);
    if (selectCbCardChild == null) {
      final var missingId = view.getResources().getResourceName(selectCbCard);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The selectCbCard view is bound through CardItemBinding2, so it must have the layout that
    // class expects.
    final CardItemBinding2 selectCbCardBinding = CardItemBinding2.bind(selectCbCardChild);
    // txtCode is the last id checked and must be present as a TextView for bind to succeed; the
    // constructor has no parameter for it.
    final int txtCode = R.id.txtCode;
    final var txtCodeChild = androidx.viewbinding.ViewBindings.findChildViewById(view, txtCode);
    if (txtCodeChild == null) {
      final var missingId = view.getResources().getResourceName(txtCode);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final TextView codeText = (TextView) txtCodeChild;
    // Arguments follow the constructor's order exactly; because so many share types, reordering
    // any of them here would compile and misplace the views. The root cast also runs here, after
    // all eighteen lookups succeeded.
    final var binding = new PaymentBinding((ConstraintLayout) view, backgroundImage, barcodeLayout,
        useCagnotteHelp, threeButtonsSwitchBinding, useCagnotteCheckbox, useCagnotteContainer, countdown,
        countdownContainer, countdownWarning, errorText, help, codeImage, loaderBinding, p4xOptionBinding,
        pay, selectCbCardBinding);
    return binding;
  }
}
