package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import fr.valtavik.fidelite.R;

/**
 * The card information screen's header: the user's name and balance, the pager of cards and the loader.
 */
public final class AccountHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBinding loader;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView userBalance;

  @NonNull
  public final TextView userName;

  public AccountHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBinding loader, @NonNull ViewPager2 pager, @NonNull TextView userBalance, @NonNull TextView userName) {
    this.rootView = rootView;
    this.loader = loader;
    this.pager = pager;
    this.userBalance = userBalance;
    this.userName = userName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loader;
      View loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }
      ProgressBinding loader = ProgressBinding.bind(loaderView);

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.userBalance;
      TextView userBalance = ViewBindings.findChildViewById(rootView, id);
      if (userBalance == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new AccountHeaderBinding((ConstraintLayout) rootView, loader, pager, userBalance, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
