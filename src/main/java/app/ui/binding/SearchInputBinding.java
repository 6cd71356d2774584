/*
 * Binds a layout whose only required child is the inputSearchOffers include, which is wrapped
 * through LabeledIconRowBinding.bind and exposed as searchInput. If that include is missing, bind
 * falls out of the labeled block and throws a NullPointerException naming inputSearchOffers.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class SearchInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LabeledIconRowBinding searchInput;

  public SearchInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabeledIconRowBinding searchInput) {
    this.rootView = rootView;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inputSearchOffers;
      View inputSearchOffers = ViewBindings.findChildViewById(rootView, id);
      if (inputSearchOffers != null) {
        // The include is bound before construction, so the returned object holds the
        // LabeledIconRowBinding rather than the raw view.
        LabeledIconRowBinding binding_searchInput = LabeledIconRowBinding.bind(inputSearchOffers);
        return new SearchInputBinding((ConstraintLayout) rootView, binding_searchInput);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
