/*
 * Binds a sponsorship layout. bind finds a card, four buttons and an animation view under a
 * ConstraintLayout root, in the order card_sponsorship, facebookButton, faqButton,
 * instagramButton, mentoringAnimationView, youtubeButton. The first ID not found ends the search
 * and is named in a NullPointerException. The constructor keeps the card and the four buttons,
 * while the animation view is only required to be present.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class SponsorshipBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CardView cardSponsorship;

  public final MaterialButton facebookButton;

  public final MaterialButton faqButton;

  public final MaterialButton instagramButton;

  public final MaterialButton youtubeButton;

  public SponsorshipBinding(ConstraintLayout rootView, CardView cardSponsorship,
      MaterialButton facebookButton, MaterialButton faqButton, MaterialButton instagramButton,
      MaterialButton youtubeButton) {
    this.rootView = rootView;
    this.cardSponsorship = cardSponsorship;
    this.facebookButton = facebookButton;
    this.faqButton = faqButton;
    this.instagramButton = instagramButton;
    this.youtubeButton = youtubeButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static SponsorshipBinding bind(View rootView) {
    // Updated before every lookup so the failure path can report which one stopped bind.
    int id;
    missingId: {
      id = R.id.card_sponsorship;
      CardView cardSponsorship = ViewBindings.findChildViewById(rootView, id);
      if (cardSponsorship == null) {
        break missingId;
      }

      id = R.id.facebookButton;
      MaterialButton facebookButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookButton == null) {
        break missingId;
      }

      id = R.id.faqButton;
      MaterialButton faqButton = ViewBindings.findChildViewById(rootView, id);
      if (faqButton == null) {
        break missingId;
      }

      id = R.id.instagramButton;
      MaterialButton instagramButton = ViewBindings.findChildViewById(rootView, id);
      if (instagramButton == null) {
        break missingId;
      }

      id = R.id.mentoringAnimationView;
      // A child with this ID that is not a LottieAnimationView fails with ClassCastException at
      // this assignment.
      LottieAnimationView mentoringAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (mentoringAnimationView == null) {
        break missingId;
      }

      // youtubeButton is checked last, so it is reported only when every earlier ID was found.
      id = R.id.youtubeButton;
      MaterialButton youtubeButton = ViewBindings.findChildViewById(rootView, id);
      if (youtubeButton == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the final step and throws ClassCastException for any other
      // root type.
      return new SponsorshipBinding((ConstraintLayout) rootView, cardSponsorship, facebookButton,
          faqButton, instagramButton, youtubeButton);
    }
    // getResourceName yields the full name, for example fr.valtavik.fidelite:id/faqButton. It throws
    // its own exception if id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
