/*
 * Binds a question screen under a ConstraintLayout: an action bar, a question number and question
 * text, four answer buttons and a loader. bind checks the eight ids in order, wrapping the action
 * bar and loader in nested bindings as soon as each is found, and builds the binding only when all
 * are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class QuestionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ActionBarBinding actionBar;

    /**
     * The four buttons are indexed 0 to 3 and filled from ids button0 to button3; constructor
     * parameters answerButton0 to answerButton3 map to them in the same order.
     */
    @NonNull
    public final Button button0;

    @NonNull
    public final Button button1;

    @NonNull
    public final Button button2;

    @NonNull
    public final Button button3;

    @NonNull
    public final ProgressBinding loader;

    @NonNull
    public final TextView questionNumberTv;

    @NonNull
    public final TextView questionTv;

    /**
     * Four Button parameters come in a row, and a swap compiles but mismatches the indexes, so
     * bind must pass button0 to button3 in order.
     */
    public QuestionBinding(@NonNull ConstraintLayout rootView, @NonNull ActionBarBinding actionBar, @NonNull Button answerButton0, @NonNull Button answerButton1, @NonNull Button answerButton2, @NonNull Button answerButton3, @NonNull ProgressBinding loader, @NonNull TextView questionNumberTv, @NonNull TextView questionTv) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.button0 = answerButton0;
        this.button1 = answerButton1;
        this.button2 = answerButton2;
        this.button3 = answerButton3;
        this.loader = loader;
        this.questionNumberTv = questionNumberTv;
        this.questionTv = questionTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.actionBar;
            View actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }
            // The nested bind runs before the button lookups, so anything it raises comes ahead of
            // a missing-button error.
            ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

            id = R.id.button0;
            Button button0 = ViewBindings.findChildViewById(rootView, id);
            if (button0 == null) {
                break missingId;
            }

            id = R.id.button1;
            Button button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }

            id = R.id.button2;
            Button button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }

            id = R.id.button3;
            Button button3 = ViewBindings.findChildViewById(rootView, id);
            if (button3 == null) {
                break missingId;
            }

            id = R.id.loader;
            View loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            ProgressBinding binding_loader = ProgressBinding.bind(loader);

            // questionNumberTv and questionTv are both TextViews, and only the id keeps them
            // apart.
            id = R.id.questionNumberTv;
            TextView questionNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (questionNumberTv == null) {
                break missingId;
            }

            id = R.id.questionTv;
            TextView questionTv = ViewBindings.findChildViewById(rootView, id);
            if (questionTv == null) {
                break missingId;
            }

            // The root cast comes last, after all eight lookups have succeeded.
            return new QuestionBinding((ConstraintLayout) rootView, binding_actionBar, button0, button1, button2, button3, binding_loader, questionNumberTv, questionTv);
        }
        // Each break comes right after id is set, so the message names the view whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
