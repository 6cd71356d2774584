package app.cardoptions;

import app.actions.AuthResult;

import kotlin.Unit;

import tech.skot.core.components.SKComponentVC;

import functions.OneArgFunction;

/**
 * Callbacks receive a Boolean on value change and an AuthResult on selection.
 */
public interface EditableView extends SKComponentVC {
    void setEditable(boolean enabled);

    void setOnValueChange(OneArgFunction<? super Boolean, Unit> handler);

    void setOnSelect(OneArgFunction<? super AuthResult, Unit> handler);
}
