/*
 * Binds a LinearLayout that holds six checkboxes and an included labeled icon row. bind checks the
 * six checkbox ids first, then the include, which it wraps with LabeledIconRowBinding; the first
 * missing id ends the walk and is named in a NullPointerException. The constructor maps each
 * id-named parameter to a descriptive field, so callers read through fields such as
 * eightCharsCheck rather than the id names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PasswordConditionsBinding implements ViewBinding {
    public static PasswordConditionsBinding bind(View view) {
        int id;
        missingId: {
            // The lookup order here matches the constructor's parameter order. Because all six
            // arguments are CheckBox and are passed by position, reordering them would attach the
            // wrong checkbox to a field without any compile error.
            id = R.id.cbCond8Chars;
            CheckBox cbCond8Chars = (CheckBox) ViewBindings.findChildViewById(view, id);
            if (cbCond8Chars == null) break missingId;

            id = R.id.cbCondMajMin;
            CheckBox cbCondMajMin = (CheckBox) ViewBindings.findChildViewById(view, id);
            if (cbCondMajMin == null) break missingId;

            id = R.id.cbCondSpecialChar;
            CheckBox cbCondSpecialChar = (CheckBox) ViewBindings.findChildViewById(view, id);
            if (cbCondSpecialChar == null) break missingId;

            id = R.id.cbOneDigit;
            CheckBox cbOneDigit = (CheckBox) ViewBindings.findChildViewById(view, id);
            if (cbOneDigit == null) break missingId;

            id = R.id.condNotSameFirst3Chars;
            CheckBox condNotSameFirst3Chars = (CheckBox) ViewBindings.findChildViewById(view, id);
            if (condNotSameFirst3Chars == null) break missingId;

            id = R.id.condStartWithQuestionMark;
            CheckBox condStartWithQuestionMark = (CheckBox) ViewBindings.findChildViewById(view, id);
            if (condStartWithQuestionMark == null) break missingId;

            id = R.id.password;
            View passwordView = ViewBindings.findChildViewById(view, id);
            // The include is checked last. When it is absent, control skips the return and the
            // error names R.id.password.
            if (passwordView != null)  {
                LabeledIconRowBinding password = LabeledIconRowBinding.bind(passwordView);

                // The cast throws ClassCastException if the root is not a LinearLayout.
                return new PasswordConditionsBinding((LinearLayout) view, cbCond8Chars, cbCondMajMin, cbCondSpecialChar, cbOneDigit, condNotSameFirst3Chars, condStartWithQuestionMark, password);
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public final LinearLayout root;

    public final CheckBox eightCharsCheck;

    public final CheckBox mixedCaseCheck;

    public final CheckBox specialCharCheck;

    public final CheckBox digitCheck;

    /**
     * Holds the checkbox at R.id.condNotSameFirst3Chars.
     */
    public final CheckBox repeatCheck;

    /**
     * Holds the checkbox at R.id.condStartWithQuestionMark.
     */
    public final CheckBox questionMarkCheck;

    /**
     * This is the binding for the included row at R.id.password, not an input view; the row's
     * child views are reached through it.
     */
    public final LabeledIconRowBinding passwordField;

    /**
     * Assigns without checks. cbCond8Chars goes to eightCharsCheck, cbCondMajMin to
     * mixedCaseCheck, cbCondSpecialChar to specialCharCheck and cbOneDigit to digitCheck.
     */
    public PasswordConditionsBinding(
        LinearLayout root,

        CheckBox cbCond8Chars,
        CheckBox cbCondMajMin,
        CheckBox cbCondSpecialChar,
        CheckBox cbOneDigit,
        CheckBox condNotSameFirst3Chars,
        CheckBox condStartWithQuestionMark,
        LabeledIconRowBinding password
    ) {
        this.root = root;

        this.eightCharsCheck = cbCond8Chars;
        this.mixedCaseCheck = cbCondMajMin;
        this.specialCharCheck = cbCondSpecialChar;
        this.digitCheck = cbOneDigit;
        this.repeatCheck = condNotSameFirst3Chars;
        this.questionMarkCheck = condStartWithQuestionMark;
        this.passwordField = password;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
