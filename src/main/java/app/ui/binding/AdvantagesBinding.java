package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;

public final class AdvantagesBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * A view binding for a Button.
   * <p>
   * Binds {@code View} with ID {@code actionButton}.
   */
  @NonNull
  public final MaterialButton actionButton;

  /**
   * A view binding for a RecyclerView.
   * <p>
   * Binds {@code RecyclerView} with ID {@code advantages}.
   */
  @NonNull
  public final RecyclerView advantages;

  /**
   * A view binding for a ImageView.
   * <p>
   * Binds {@code ImageView} with ID {@code btnClose}.
   */
  @NonNull
  public final ImageView btnClose;

  /**
   * A view binding for a TextView.
   * <p>
   * Binds {@code TextView} with ID {@code txt_description}.
   */
  @NonNull
  public final TextView txtDescription;

  /**
   * A view binding for a Loader.
   * <p>
   * Binds {@code View} with ID {@code loader}.
   */
  @NonNull
  public final ProgressBinding loader;

  /**
   * Parameter order differs from field declaration order, since loader comes before
   * txtDescription. Callers must follow the parameters, not the fields.
   */
  public AdvantagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull RecyclerView advantages,
      @NonNull ImageView btnClose, @NonNull ProgressBinding loader,
      @NonNull TextView txtDescription) {
    this.root = rootView;
    this.actionButton = actionButton;
    this.advantages = advantages;
    this.btnClose = btnClose;
    this.txtDescription = txtDescription;
    this.loader = loader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static AdvantagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.advantages;
      RecyclerView advantages = ViewBindings.findChildViewById(rootView, id);
      if (advantages == null) {
        break missingId;
      }

      id = R.id.box;
      LinearLayout box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.loader;
      // Looked up as a plain View because the loader is an included layout; its own binding is
      // built from it next.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Runs only after the null check, so ProgressBinding.bind never receives null here.
      ProgressBinding bindingLoader = ProgressBinding.bind(loader);

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      return new AdvantagesBinding((ConstraintLayout) rootView, actionButton, advantages, btnClose,
          bindingLoader, txtDescription);
    }
    // id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
