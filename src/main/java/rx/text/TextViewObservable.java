package rx.text;

import android.widget.TextView;

import app.rx.f_2;
import app.rx.i_2;

/**
 * Observable of the text of a {@link TextView}, starting with its current text.
 */
public abstract class TextViewObservable<T> extends f_2<T> {

    @Override
    public final void d(i_2<? super T> observer) {
        // Works only when this instance is an rf.a_2; any other subclass throws
        // ClassCastException.
        TextView view = ((rf.a_2) this).a;
        rf.a_2.a_3 textViewTextListener = new rf.a_2.a_3(view, (i_2) observer);
        observer.b(textViewTextListener);
        view.addTextChangedListener(textViewTextListener);
        // The listener is added before the current text is emitted, so no change between the two
        // is lost.
        observer.onNext((T) view.getText());
    }

    /**
     * Emits only the later text changes, without the current text.
     */
    public final class TextChangeObservable extends f_2<T> {

        @Override
        public final void d(i_2<? super T> observer) {
            TextView view = ((rf.a_2) TextViewObservable.this).a;
            rf.a_2.a_3 textViewTextListener = new rf.a_2.a_3(view, (i_2) observer);
            observer.b(textViewTextListener);
            // Unlike the outer d, no current text is emitted here.
            view.addTextChangedListener(textViewTextListener);
        }
    }
}
