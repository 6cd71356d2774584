/*
 * Binds a CardView-rooted item holding a TextView and an included layout exposed as an
 * ExpenseLabelsBinding. bind() casts the root first, so a root of another class fails with
 * ClassCastException before any child is looked up. It then finds the include, wraps it, checks
 * tvNbArticles, and throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class TransactionCardBinding implements ViewBinding {
  public final CardView rootView;

  public final ExpenseLabelsBinding transaction;

  public final TextView tvNbArticles;

  public TransactionCardBinding(CardView rootView, ExpenseLabelsBinding transaction,
      TextView tvNbArticles) {
    this.rootView = rootView;
    this.transaction = transaction;
    this.tvNbArticles = tvNbArticles;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static TransactionCardBinding bind(View rootView) {
    CardView container = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.transaction;
      View transaction = ViewBindings.findChildViewById(rootView, id);
      if (transaction == null) {
        break missingId;
      }
      // The raw include view is not kept; only its binding is stored in the transaction field.
      ExpenseLabelsBinding binding_transaction = ExpenseLabelsBinding.bind(transaction);

      id = R.id.tvNbArticles;
      TextView tvNbArticles = ViewBindings.findChildViewById(rootView, id);
      if (tvNbArticles == null) {
        break missingId;
      }

      return new TransactionCardBinding(container, binding_transaction, tvNbArticles);
    }
    // Only a break reaches this line, with id naming the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
