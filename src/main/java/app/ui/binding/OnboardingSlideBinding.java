/*
 * Binds one onboarding slide laid out in a ScrollView: a Lottie animation, a LinearLayout of
 * wordings and four texts. bind looks up the six views in a fixed order, stores every one, and
 * throws with the resource name of the first id that has no view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import fr.valtavik.fidelite.R;

public final class OnboardingSlideBinding implements ViewBinding {
  /**
   * The root view
   */
  public final ScrollView root;

  /**
   * Lottie's animation view, found with the snake_case id img_slide; each field here drops the
   * underscores of its id.
   */
  public final LottieAnimationView imgSlide;

  /**
   * Looked up by its own id. The texts are also looked up from the root, not from this layout, so
   * they resolve wherever they sit below the root.
   */
  public final LinearLayout linearWordings;

  public final TextView txtLink;

  public final TextView txtMyCard;

  public final TextView txtTitle;

  public final TextView txtWordingText;

  public OnboardingSlideBinding(ScrollView root, LottieAnimationView imgSlide,
      LinearLayout linearWordings, TextView txtLink, TextView txtMyCard, TextView txtTitle,
      TextView txtWordingText) {
    this.root = root;
    this.imgSlide = imgSlide;
    this.linearWordings = linearWordings;
    this.txtLink = txtLink;
    this.txtMyCard = txtMyCard;
    this.txtTitle = txtTitle;
    this.txtWordingText = txtWordingText;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * The root must be a ScrollView for the cast at the end to succeed. Ids are matched only below
   * it, never on the root itself.
   */
  public static OnboardingSlideBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.img_slide;
      LottieAnimationView imgSlide = ViewBindings.findChildViewById(view, id);
      if (imgSlide == null) {
        break missingId;
      }

      id = R.id.linear_wordings;
      LinearLayout linearWordings = ViewBindings.findChildViewById(view, id);
      if (linearWordings == null) {
        break missingId;
      }

      id = R.id.txt_link;
      TextView txtLink = ViewBindings.findChildViewById(view, id);
      if (txtLink == null) {
        break missingId;
      }

      id = R.id.txt_my_card;
      TextView txtMyCard = ViewBindings.findChildViewById(view, id);
      if (txtMyCard == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(view, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_wording_text;
      TextView txtWordingText = ViewBindings.findChildViewById(view, id);
      if (txtWordingText == null) {
        break missingId;
      }

      return new OnboardingSlideBinding((ScrollView) view, imgSlide, linearWordings, txtLink,
          txtMyCard, txtTitle, txtWordingText);
    }
    // Reached only through a break, so id names the view that was missing.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
