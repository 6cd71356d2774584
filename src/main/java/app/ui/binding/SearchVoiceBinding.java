/*
 * Binds a voice search panel. bind finds four required children of a ConstraintLayout root, in the
 * order close_button, lottie_animation, searchByVoice, txt_search_term, and returns a holder over
 * them. The first one absent is named in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import fr.valtavik.fidelite.R;

public final class SearchVoiceBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final ImageView closeButton;
  /**
   * Typed as the Lottie animation view, so the lottie_animation id must sit on that class or bind
   * throws ClassCastException.
   */
  public final LottieAnimationView lottieAnimation;
  /**
   * An ImageButton, while closeButton is a plain ImageView; each is checked by class at its
   * assignment.
   */
  public final ImageButton searchByVoice;
  public final TextView txtSearchTerm;

  public SearchVoiceBinding(ConstraintLayout rootView, ImageView closeButton, LottieAnimationView lottieAnimation,
      ImageButton searchByVoice, TextView txtSearchTerm) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.lottieAnimation = lottieAnimation;
    this.searchByVoice = searchByVoice;
    this.txtSearchTerm = txtSearchTerm;
  }

  @NonNull
  @Override public View getRoot() { return rootView; }

  public static SearchVoiceBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // Field names drop the underscores of the ids: close_button, lottie_animation and
      // txt_search_term map to closeButton, lottieAnimation and txtSearchTerm.
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(view, R.id.close_button);
      if (closeButton != null) {
        id = R.id.lottie_animation;
        LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(view, R.id.lottie_animation);
        if (lottieAnimation != null) {
          id = R.id.searchByVoice;
          ImageButton searchByVoice = ViewBindings.findChildViewById(view, R.id.searchByVoice);
          if (searchByVoice != null) {
            id = R.id.txt_search_term;
            TextView txtSearchTerm = ViewBindings.findChildViewById(view, R.id.txt_search_term);
            if (txtSearchTerm != null) {
              return new SearchVoiceBinding((ConstraintLayout) view, closeButton, lottieAnimation, searchByVoice, txtSearchTerm);
            }
          }
        }
      }
      break missingId;
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
