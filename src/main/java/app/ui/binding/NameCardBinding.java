/*
 * Binds a MaterialCardView-rooted layout with a single TextView. bind() casts the root before any
 * lookup, so a root of the wrong class fails with ClassCastException before tvName is checked. The
 * cast card is passed as both the root and the card argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * rootView and categoryArticleCard are the same MaterialCardView instance.
 */
public final class NameCardBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final MaterialCardView categoryArticleCard;

  public final TextView tvName;

  /**
   * The constructor stores container in categoryArticleCard without checking it against rootView.
   * Only bind() guarantees that the two match.
   */
  public NameCardBinding(MaterialCardView rootView, MaterialCardView container, TextView tvName) {
    this.rootView = rootView;
    this.categoryArticleCard = container;
    this.tvName = tvName;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static NameCardBinding bind(View rootView) {
    MaterialCardView container = (MaterialCardView) rootView;

    int id;
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new NameCardBinding(container, container, tvName);
    }
    // Reached only when tvName is absent; the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
