/*
 * Component view contract that turns editing on or off and takes handlers for boolean value
 * changes and AuthResult selections.
 */
package app.cardoptions;

import app.actions.AuthResult;

import kotlin.Unit;

import tech.skot.core.components.SKComponentVC;

import kotlin.jvm.functions.Function1;

public interface EditableView extends SKComponentVC {
    void setEditable(boolean enabled);

    void setOnValueChange(Function1<? super Boolean, Unit> handler);

    void setOnSelect(Function1<? super AuthResult, Unit> handler);
}
