/*
 * Binds a list screen with a back button, a RecyclerView of categories and a title. bind looks up
 * the three children in order and throws a NullPointerException naming the first missing id. The
 * root itself is also exposed as layout, so rootView and layout refer to the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CategoryListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView title;

  public CategoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull RecyclerView categoryList,
      @NonNull ConstraintLayout layout, @NonNull TextView title) {
    this.rootView = rootView;
    // The field is named btnBack while the parameter is backButton; both come from the btn_back
    // id.
    this.btnBack = backButton;
    this.categoryList = categoryList;
    this.layout = layout;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.categoryList;
      RecyclerView categoryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      // No lookup happens here: layout is the root cast to ConstraintLayout, and id is left
      // unchanged, so a missing title afterwards still reports txt_title.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.txt_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title != null) {
        return new CategoryListBinding((ConstraintLayout) rootView, btnBack, categoryList, layout,
            title);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
