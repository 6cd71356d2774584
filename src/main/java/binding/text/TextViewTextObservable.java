/*
 * Turns text edits of a TextView into Observer events. The observable keeps the edit text as a
 * plain TextView. Its nested listener, once added as a TextWatcher, forwards each onTextChanged
 * sequence to its observer until it is disposed, and disposal removes it from the view again. The
 * before and after callbacks are left empty.
 */
package binding.text;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import app.dispose.MainThreadDisposable;
import app.rx.Observer;
import rx.text.TextViewObservable;

public final class TextViewTextObservable extends TextViewObservable<CharSequence> {

  public final TextView view;

  public TextViewTextObservable(TextInputEditText editText) {
    this.view = editText;
  }

  public static final class TextViewTextListener extends MainThreadDisposable implements TextWatcher {

    public final TextView view;
    public final Observer<? super CharSequence> observer;

    public TextViewTextListener(TextView view, Observer<? super CharSequence> observer) {
      this.view = view;
      this.observer = observer;
    }

    @Override public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
      // Skips events once disposed, so the observer hears nothing after disposal.
      if (!isDisposed()) {
        this.observer.onNext(charSequence);
      }
    }

    @Override public final void afterTextChanged(Editable s) {
    }

    /**
     * Removing this watcher from the view stops any further text callbacks.
     */
    @Override public final void onDispose() {
      this.view.removeTextChangedListener(this);
    }
  }
}
