package app.cardoptions;

import app.actions.AuthResult;

import base.Unit;

import components.ViewContract;

import functions.OneArgFunction;

/**
 * Callbacks receive a Boolean on value change and an AuthResult on selection.
 */
public interface EditableView extends ViewContract {
    void setEditable(boolean enabled);

    void setOnValueChange(OneArgFunction<? super Boolean, Unit> handler);

    void setOnSelect(OneArgFunction<? super AuthResult, Unit> handler);
}
