/*
 * Kotlin suspend lambda that converts a network Consent into OblaVioConsents. invoke builds a
 * fresh instance through create, which stores the argument in consent, and then runs invokeSuspend
 * on that instance with Unit. The body never suspends and returns its result directly, and missing
 * opt-in values become false.
 */
package oblavio;

import fr.valtavik.fidelite.model.models.oblavio.OblaVioConsents;
import fr.valtavik.fidelite.model.network.models.Consent;
import functions.TwoArgFunction;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

@DebugMetadata(
    c = "fr.valtavik.fidelite.screens.oblavio.OblaVioScreenModel$oblaVioConsents$1",
    f = "OblaVioScreenModel.kt",
    l = {},
    m = "invokeSuspend")
public final class ConsentConverter extends SuspendLambda implements TwoArgFunction<Object, Object, Object> {

  public Object consent;

  @Override
  public final Object invoke(Object value, Object continuation) {
    // A new instance for each call keeps the stored argument from being shared between calls.
    return ((ConsentConverter) (Object) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Rethrows if the resume value carries a failure, before any conversion starts.
    ResultKt.throwOnFailure(obj);
    Consent consent = (Consent) this.consent;
    Boolean receiptOptIn = consent.getReceipt_opt_in();
    // A null receipt opt-in counts as not opted in; the voucher opt-in below follows the same
    // rule.
    boolean receiptOptIn1 = receiptOptIn != null ? (boolean)receiptOptIn : false;
    Boolean voucherOptIn = consent.getVoucher_opt_in();
    boolean voucherOptIn1 = voucherOptIn != null ? (boolean)voucherOptIn : false;
    return new OblaVioConsents(
            receiptOptIn1,
            voucherOptIn1
    );
  }

  public ConsentConverter(Continuation<? super ConsentConverter> completion) {
    // Arity 2 matches the two invoke arguments, the value and the continuation.
    super(2, (Continuation)completion);
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    ConsentConverter converter = new ConsentConverter((Continuation) completion);
    converter.consent = value;
    return (Continuation<Unit>) (Continuation) converter;
  }
}
