/*
 * Binds a form screen made of an action bar include, a continue button, a progress include and an
 * included mail row. bind checks them in that order and hands each include to its binding's bind
 * before looking any further. It throws a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MailFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBarBinding actionBar;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final ProgressBinding loader;

  @NonNull
  public final LabeledIconRowBinding mail;

  /**
   * Parameter order differs from field order: continueButton comes before actionBar, and mail
   * before loader, matching the call at the end of bind.
   */
  public MailFormBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton continueButton,
      @NonNull ActionBarBinding actionBar, @NonNull LabeledIconRowBinding mail,
      @NonNull ProgressBinding loader) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.continueButton = continueButton;
    this.loader = loader;
    this.mail = mail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MailFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar != null) {
        ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);
        id = R.id.continueButton;
        MaterialButton continueButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (continueButton == null) {
          break missingId;
        }

        id = R.id.loader;
        View loader = ViewBindings.findChildViewById(rootView, id);
        // Each include pushes the next lookups one level deeper. A null here or at mail falls
        // through to the throw with id left on that view; for example, R.id.mail when only the
        // mail row is absent.
        if (loader != null) {
          ProgressBinding binding_loader = ProgressBinding.bind(loader);
          id = R.id.mail;
          View mail = ViewBindings.findChildViewById(rootView, id);
          if (mail != null) {
            LabeledIconRowBinding binding_mail = LabeledIconRowBinding.bind(mail);
            return new MailFormBinding((ConstraintLayout) rootView, continueButton,
                binding_actionBar, binding_mail, binding_loader);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
