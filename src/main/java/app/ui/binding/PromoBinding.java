package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * The promo section of the add-product card. AddProductCardBinding finds its views and builds it.
 */
public final class PromoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final TextView tvPromo;

  public PromoBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnAdd,
      @NonNull View separatorTop, @NonNull TextView tvPromo) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.separatorTop = separatorTop;
    this.tvPromo = tvPromo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
