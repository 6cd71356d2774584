/*
 * Binds a product card whose root is a MaterialCardView and exposes several of its views. These
 * are its buttons, its price, stock and title texts, a details RecyclerView, a separator view and
 * an included loader. bind walks fifteen ids in a fixed order, stops at the first absent one and
 * puts its resource name into the thrown NullPointerException. The loader is wrapped in a
 * ProgressBinding as soon as it is found, before the remaining ids are checked. When every lookup
 * succeeds, the constructor gets the root, the loader binding and the found views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import fr.valtavik.fidelite.R;

public final class ProductItemBinding4 implements ViewBinding {
  /**
   * Typed as MaterialCardView rather than ConstraintLayout, so bind must receive a view of that
   * class.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialButton addBtn;

  @NonNull
  public final MaterialButton addedBtn;

  /**
   * A ConstraintLayout Group: a visibility set on it is applied to every view it references, so
   * callers can toggle those views together instead of one by one.
   */
  @NonNull
  public final Group addedBtnGroup;

  @NonNull
  public final TextView addedBtnQuantity;

  @NonNull
  public final RecyclerView details;

  /**
   * Holds the nested ProgressBinding built by bind, not the loader view itself.
   */
  @NonNull
  public final ProgressBinding loader;

  @NonNull
  public final TextView oldPriceTxt;

  @NonNull
  public final TextView priceTxt;

  @NonNull
  public final MaterialButton seeDetailBtn;

  /**
   * Typed as plain View, so the lookup accepts any view class placed under the separator id.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView stockTxt;

  @NonNull
  public final TextView titleTxt;

  public ProductItemBinding4(@NonNull MaterialCardView rootView, @NonNull MaterialButton addBtn,
      @NonNull MaterialButton addedBtn, @NonNull Group addedBtnGroup,
      @NonNull TextView addedBtnQuantity, @NonNull RecyclerView details,
      @NonNull ProgressBinding loader, @NonNull TextView oldPriceTxt, @NonNull TextView priceTxt,
      @NonNull MaterialButton seeDetailBtn, @NonNull View separator, @NonNull TextView stockTxt,
      @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.addedBtn = addedBtn;
    this.addedBtnGroup = addedBtnGroup;
    this.addedBtnQuantity = addedBtnQuantity;
    this.details = details;
    this.loader = loader;
    this.oldPriceTxt = oldPriceTxt;
    this.priceTxt = priceTxt;
    this.seeDetailBtn = seeDetailBtn;
    this.separator = separator;
    this.stockTxt = stockTxt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The order of lookups below decides which id is reported when several are missing. For example,
   * with both priceTxt and titleTxt absent, the message names priceTxt because it is checked
   * first.
   */
  @NonNull
  public static ProductItemBinding4 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addBtn;
      MaterialButton addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.addedBtn;
      MaterialButton addedBtn = ViewBindings.findChildViewById(rootView, id);
      if (addedBtn == null) {
        break missingId;
      }

      id = R.id.addedBtnArrow;
      ImageView addedBtnArrow = ViewBindings.findChildViewById(rootView, id);
      if (addedBtnArrow == null) {
        break missingId;
      }

      id = R.id.addedBtnGroup;
      Group addedBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (addedBtnGroup == null) {
        break missingId;
      }

      id = R.id.addedBtnQuantity;
      TextView addedBtnQuantity = ViewBindings.findChildViewById(rootView, id);
      if (addedBtnQuantity == null) {
        break missingId;
      }

      id = R.id.details;
      RecyclerView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Built right after the loader is found, so any exception from ProgressBinding.bind surfaces
      // before oldPriceTxt and the later ids are checked.
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      id = R.id.oldPriceTxt;
      TextView oldPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceTxt == null) {
        break missingId;
      }

      id = R.id.priceTxt;
      TextView priceTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceTxt == null) {
        break missingId;
      }

      id = R.id.seeDetailBtn;
      MaterialButton seeDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeDetailBtn == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.stockTxt;
      TextView stockTxt = ViewBindings.findChildViewById(rootView, id);
      if (stockTxt == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // The root cast to MaterialCardView happens only after all fifteen lookups pass; a different
      // root class makes it throw ClassCastException.
      return new ProductItemBinding4((MaterialCardView) rootView, addBtn, addedBtn, addedBtnGroup,
          addedBtnQuantity, details, binding_loader, oldPriceTxt, priceTxt, seeDetailBtn, separator,
          stockTxt, titleTxt);
    }
    // id still holds the value from the failed lookup, because each step assigns id before
    // searching and breaks right after a null result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
