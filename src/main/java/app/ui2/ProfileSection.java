/*
 * Profile sign-in item spec. Its title comes from the string table and it is always enabled. It
 * holds a numeric card-number input that reports to onConfirm, and a button that calls
 * onStartSignIn with its text from the cache store.
 */
package app.ui2;

import app.factory.ServicesKt;
import functions.OneArgFunction;
import functions.ZeroArgFunction;
import kotlin.Unit;
import tech.skot.core.components.SKButton;
import widgets.PropertyResolverRegistry;
import tech.skot.core.components.inputs.SKInput;

public final class ProfileSection extends ItemSpec<SKInput> {
  public ProfileSection(ZeroArgFunction<Unit> onStartSignIn, OneArgFunction<? super SKInput.Validator.Result, Unit> onConfirm) {
    super(ServicesKt.analyticsTracker.profileSectionTitle(),
          null,
          Boolean.TRUE,
          new CardNumberInput(onConfirm,
                              ServicesKt.analyticsTracker.cardNumberLabel(),
                              SKInput.InputType.Numeric.INSTANCE),
          new SKButton(ServicesKt.cacheStore.actionButtonText(), null, onStartSignIn, 14),
          false,
          null,
          198);
  }
}
