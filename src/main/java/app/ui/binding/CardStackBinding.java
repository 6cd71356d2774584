/*
 * Holds typed references to the views of a screen whose root is a ConstraintLayout, so callers
 * read fields instead of searching the tree themselves. The static bind method fills it. It looks
 * up every required child under a given root and wraps the header, loader and review includes in
 * their own binding classes. It then either returns a fully populated instance or throws, naming
 * the first id it could not find. getRoot hands back the same root that bind received.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.yuyakaido.android.cardstackview.CardStackView;

import fr.valtavik.fidelite.R;

public final class CardStackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Binding for the layout included under R.id.cardHeader; its inner views are reached through
   * this object rather than as direct fields.
   */
  @NonNull
  public final CardHeaderBinding cardHeader;

  @NonNull
  public final ConstraintLayout empty;

  @NonNull
  public final ImageButton leftButton;

  @NonNull
  public final CardStackView list;

  /**
   * Binding for the included loader layout, built from the view found under R.id.loader.
   */
  @NonNull
  public final ProgressBinding loader;

  @NonNull
  public final View notSubscriberImage;

  /**
   * Binding for the included review layout found under R.id.productReviewItem.
   */
  @NonNull
  public final ReviewBinding productReviewItem;

  @NonNull
  public final MaterialButton seeAllOffersButton;

  @NonNull
  public final ConstraintLayout tinderSnackBar;

  @NonNull
  public final AppCompatTextView tvTitle;

  public CardStackBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardHeaderBinding cardHeader, @NonNull ConstraintLayout empty,
      @NonNull ImageButton leftButton, @NonNull CardStackView list, @NonNull ProgressBinding loader,
      @NonNull View notSubscriberImage, @NonNull ReviewBinding productReviewItem,
      @NonNull MaterialButton seeAllOffersButton, @NonNull ConstraintLayout tinderSnackBar,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cardHeader = cardHeader;
    this.empty = empty;
    this.leftButton = leftButton;
    this.list = list;
    this.loader = loader;
    this.notSubscriberImage = notSubscriberImage;
    this.productReviewItem = productReviewItem;
    this.seeAllOffersButton = seeAllOffersButton;
    this.tinderSnackBar = tinderSnackBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardStackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barrier;
      // The barrier must exist for bind to succeed, but no field keeps it, so a layout without it
      // fails here.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier != null) {
        id = R.id.cardHeader;
        View cardHeader = ViewBindings.findChildViewById(rootView, id);
        if (cardHeader != null) {
          // The nested binding is built as soon as its root is found, so a view missing inside the
          // header throws from CardHeaderBinding.bind before the later ids here are checked.
          CardHeaderBinding binding_cardHeader = CardHeaderBinding.bind(cardHeader);
          id = R.id.empty;
          ConstraintLayout empty = ViewBindings.findChildViewById(rootView, id);
          if (empty != null) {
            id = R.id.emptyImageView;
            // Checked for presence only; it is not stored in any field.
            ImageView emptyImageView = ViewBindings.findChildViewById(rootView, id);
            if (emptyImageView != null) {
              id = R.id.leftButton;
              ImageButton leftButton = ViewBindings.findChildViewById(rootView, id);
              if (leftButton != null) {
                id = R.id.list;
                CardStackView list = ViewBindings.findChildViewById(rootView, id);
                if (list != null) {
                  id = R.id.loader;
                  View loader = ViewBindings.findChildViewById(rootView, id);
                  if (loader != null) {
                    ProgressBinding binding_loader = ProgressBinding.bind(loader);
                    id = R.id.notSubscriberImage;
                    View notSubscriberImage = ViewBindings.findChildViewById(rootView, id);
                    if (notSubscriberImage != null) {
                      id = R.id.productReviewItem;
                      View productReviewItem = ViewBindings.findChildViewById(rootView, id);
                      if (productReviewItem != null) {
                        ReviewBinding binding_productReviewItem = ReviewBinding.bind(productReviewItem);
                        id = R.id.seeAllOffersButton;
                        MaterialButton seeAllOffersButton = ViewBindings.findChildViewById(rootView, id);
                        if (seeAllOffersButton != null) {
                          id = R.id.textView;
                          // Required but not kept; the tvTitle field comes from R.id.tvTitle
                          // further down, not from this view.
                          AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
                          if (textView != null) {
                            id = R.id.tinderSnackBar;
                            ConstraintLayout tinderSnackBar = ViewBindings.findChildViewById(rootView, id);
                            if (tinderSnackBar != null) {
                              id = R.id.tinderSnackBarImage;
                              // Like tinderSnackBarText below, required to exist but not exposed
                              // as a field.
                              ImageView tinderSnackBarImage = ViewBindings.findChildViewById(rootView, id);
                              if (tinderSnackBarImage != null) {
                                id = R.id.tinderSnackBarText;
                                AppCompatTextView tinderSnackBarText = ViewBindings.findChildViewById(rootView, id);
                                if (tinderSnackBarText != null) {
                                  id = R.id.tvTitle;
                                  AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                  if (tvTitle != null) {
                                    // The cast assumes the root is a ConstraintLayout; any other
                                    // root type throws ClassCastException after all lookups have
                                    // passed.
                                    return new CardStackBinding((ConstraintLayout) rootView, binding_cardHeader,
                                        empty, leftButton, list, binding_loader, notSubscriberImage,
                                        binding_productReviewItem, seeAllOffersButton, tinderSnackBar,
                                        tvTitle);
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Reached only when some lookup returned null; leaving the block skips the return and falls
      // through to the error path.
      break missingId;
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the message is readable rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
