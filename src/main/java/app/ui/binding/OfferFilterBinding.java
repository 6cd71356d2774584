package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

/**
 * Binding for the offer filter layout. Four fields are LabeledIconRowBinding instances from different
 * included views and three are RadioGroups, so only the field names tell them apart.
 */
public final class OfferFilterBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * A view binding for a ActionBar.
   * <p>
   * Binds {@code View} with ID {@code actionBar}.
   */
  @NonNull
  public final ActionBarBinding actionBar;

  /**
   * A view binding for a Button.
   * <p>
   * Binds {@code View} with ID {@code continueBtn}.
   */
  @NonNull
  public final Button continueBtn;

  /**
   * A view binding for a RadioGroup.
   * <p>
   * Binds {@code RadioGroup} with ID {@code currencyRadioBox}.
   */
  @NonNull
  public final RadioGroup currencyRadioBox;

  /**
   * A view binding for a labelled field.
   * <p>
   * Binds {@code View} with ID {@code description}.
   */
  @NonNull
  public final LabeledIconRowBinding description;

  /**
   * A view binding for a labelled field.
   * <p>
   * Binds {@code View} with ID {@code discount}.
   */
  @NonNull
  public final LabeledIconRowBinding discount;

  /**
   * A view binding for a labelled field.
   * <p>
   * Binds {@code View} with ID {@code expectedDiscount}.
   */
  @NonNull
  public final LabeledIconRowBinding expectedDiscount;

  /**
   * A view binding for a RadioGroup.
   * <p>
   * Binds {@code RadioGroup} with ID {@code offerAdvantageRadioBox}.
   */
  @NonNull
  public final RadioGroup offerAdvantageRadioBox;

  /**
   * A view binding for a RadioGroup.
   * <p>
   * Binds {@code RadioGroup} with ID {@code offerCategoryRadioBox}.
   */
  @NonNull
  public final RadioGroup offerCategoryRadioBox;

  /**
   * A view binding for a labelled field.
   * <p>
   * Binds {@code View} with ID {@code productType}.
   */
  @NonNull
  public final LabeledIconRowBinding productType;

  /**
   * Arguments of the same type sit in groups: four LabeledIconRowBinding and three RadioGroup. Swapping
   * two inside a group compiles but binds the wrong view. bind passes them in the declared order.
   */
  public OfferFilterBinding(@NonNull ConstraintLayout rootView, @NonNull ActionBarBinding actionBar,
      @NonNull Button continueBtn, @NonNull RadioGroup currencyRadioBox,
      @NonNull LabeledIconRowBinding description, @NonNull LabeledIconRowBinding discount,
      @NonNull LabeledIconRowBinding expectedDiscount, @NonNull RadioGroup offerAdvantageRadioBox,
      @NonNull RadioGroup offerCategoryRadioBox, @NonNull LabeledIconRowBinding productType) {
    this.root = rootView;
    this.actionBar = actionBar;
    this.continueBtn = continueBtn;
    this.currencyRadioBox = currencyRadioBox;
    this.description = description;
    this.discount = discount;
    this.expectedDiscount = expectedDiscount;
    this.offerAdvantageRadioBox = offerAdvantageRadioBox;
    this.offerCategoryRadioBox = offerCategoryRadioBox;
    this.productType = productType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static OfferFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigning id inside the call keeps it current, so a missing actionBar is named in the
      // exception.
      View actionBarView = ViewBindings.findChildViewById(rootView, id = R.id.actionBar);
      if (actionBarView == null) {
        break missingId;
      }
      ActionBarBinding actionBar = ActionBarBinding.bind(actionBarView);

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.currencyRadioBox;
      RadioGroup currencyRadioBox = ViewBindings.findChildViewById(rootView, id);
      if (currencyRadioBox == null) {
        break missingId;
      }

      View descriptionView = ViewBindings.findChildViewById(rootView, id = R.id.description);
      if (descriptionView == null) {
        break missingId;
      }
      // Each LabeledIconRowBinding is built only after its own included view is found. The same type is
      // bound three more times from other ids.
      LabeledIconRowBinding description = LabeledIconRowBinding.bind(descriptionView);

      View discountView = ViewBindings.findChildViewById(rootView, id = R.id.discount);
      if (discountView == null) {
        break missingId;
      }
      LabeledIconRowBinding discount = LabeledIconRowBinding.bind(discountView);

      View expectedDiscountView = ViewBindings.findChildViewById(rootView, id = R.id.expectedDiscount);
      if (expectedDiscountView == null) {
        break missingId;
      }
      LabeledIconRowBinding expectedDiscount = LabeledIconRowBinding.bind(expectedDiscountView);

      id = R.id.offerAdvantageRadioBox;
      RadioGroup offerAdvantageRadioBox = ViewBindings.findChildViewById(rootView, id);
      if (offerAdvantageRadioBox == null) {
        break missingId;
      }

      id = R.id.offerCategoryRadioBox;
      RadioGroup offerCategoryRadioBox = ViewBindings.findChildViewById(rootView, id);
      if (offerCategoryRadioBox == null) {
        break missingId;
      }

      View productTypeView = ViewBindings.findChildViewById(rootView, id = R.id.productType);
      if (productTypeView == null) {
        break missingId;
      }
      LabeledIconRowBinding productType = LabeledIconRowBinding.bind(productTypeView);

      // These labels must exist in the layout for binding to succeed.
      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.txtCurrency;
      TextView txtCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrency == null) {
        break missingId;
      }

      id = R.id.txtOfferAdvantage;
      TextView txtOfferAdvantage = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferAdvantage == null) {
        break missingId;
      }

      return new OfferFilterBinding((ConstraintLayout) rootView, actionBar, continueBtn,
          currencyRadioBox, description, discount, expectedDiscount, offerAdvantageRadioBox,
          offerCategoryRadioBox, productType);
    }
    // Reached only by a break. For example, a layout without txtCurrency gives a message ending in
    // ":id/txtCurrency".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
