/*
 * Binds a four-month amount layout under a ConstraintLayout root: four LinearLayout containers,
 * three separator views and four amount TextViews. bind requires all eleven children and checks
 * them in a fixed order. It exposes only the three separators and the four amount texts.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MonthlyAmountsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Separators are plain Views with no cast in bind, so any view type under their ids is accepted.
   */
  public final View separatorFirstMonth;

  public final View separatorSecondMonth;

  public final View separatorThirdMonth;

  public final TextView txtAmountFirstMonth;

  /**
   * The amount fields are declared first, fourth, second, third, and the constructor takes them in
   * that same order, so positional arguments must not be put in calendar order.
   */
  public final TextView txtAmountFourthMonth;

  public final TextView txtAmountSecondMonth;

  public final TextView txtAmountThirdMonth;

  public MonthlyAmountsBinding(ConstraintLayout rootView,
      View separatorFirstMonth, View separatorSecondMonth,
      View separatorThirdMonth, TextView txtAmountFirstMonth,
      TextView txtAmountFourthMonth, TextView txtAmountSecondMonth,
      TextView txtAmountThirdMonth) {
    this.rootView = rootView;
    this.separatorFirstMonth = separatorFirstMonth;
    this.separatorSecondMonth = separatorSecondMonth;
    this.separatorThirdMonth = separatorThirdMonth;
    this.txtAmountFirstMonth = txtAmountFirstMonth;
    this.txtAmountFourthMonth = txtAmountFourthMonth;
    this.txtAmountSecondMonth = txtAmountSecondMonth;
    this.txtAmountThirdMonth = txtAmountThirdMonth;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static MonthlyAmountsBinding bind(View rootView) {
    int id;
    missingId: {
      // The four month containers are checked first. Each must exist and be a LinearLayout, but
      // none is kept, so the binding gives no direct access to them.
      id = R.id.linear_first_month;
      LinearLayout linearFirstMonth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearFirstMonth == null) {
        break missingId;
      }

      id = R.id.linear_fourth_month;
      LinearLayout linearFourthMonth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearFourthMonth == null) {
        break missingId;
      }

      id = R.id.linear_second_month;
      LinearLayout linearSecondMonth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearSecondMonth == null) {
        break missingId;
      }

      id = R.id.linear_third_month;
      LinearLayout linearThirdMonth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearThirdMonth == null) {
        break missingId;
      }

      id = R.id.separator_first_month;
      View separatorFirstMonth = ViewBindings.findChildViewById(rootView, id);
      if (separatorFirstMonth == null) {
        break missingId;
      }

      id = R.id.separator_second_month;
      View separatorSecondMonth = ViewBindings.findChildViewById(rootView, id);
      if (separatorSecondMonth == null) {
        break missingId;
      }

      id = R.id.separator_third_month;
      View separatorThirdMonth = ViewBindings.findChildViewById(rootView, id);
      if (separatorThirdMonth == null) {
        break missingId;
      }

      // Amount texts are looked up first, fourth, second, third, matching the declaration order.
      // If the fourth is missing while the first exists, the error names txt_amount_fourth_month
      // even when the second and third are also absent.
      id = R.id.txt_amount_first_month;
      TextView txtAmountFirstMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAmountFirstMonth == null) {
        break missingId;
      }

      id = R.id.txt_amount_fourth_month;
      TextView txtAmountFourthMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAmountFourthMonth == null) {
        break missingId;
      }

      id = R.id.txt_amount_second_month;
      TextView txtAmountSecondMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAmountSecondMonth == null) {
        break missingId;
      }

      id = R.id.txt_amount_third_month;
      TextView txtAmountThirdMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAmountThirdMonth == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven lookups, so a root of another type passes
      // every check and then throws ClassCastException.
      return new MonthlyAmountsBinding((ConstraintLayout) rootView, separatorFirstMonth,
          separatorSecondMonth, separatorThirdMonth, txtAmountFirstMonth, txtAmountFourthMonth,
          txtAmountSecondMonth, txtAmountThirdMonth);
    }
    // id still holds the failed lookup, e.g. linear_second_month if that container is missing, and
    // getResourceName turns it into the text appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
