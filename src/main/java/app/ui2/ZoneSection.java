/*
 * Search-bar section. An SKInput carrying the label, input type and action is wrapped, together
 * with onToggle, in a bar view from the session manager. getView returns the bar and getHeaderJob
 * returns the input.
 */
package app.ui2;

import zenberix.CompositeDisposable;
import app.factory.ServicesKt;
import components.BaseItem;
import tech.skot.core.components.SKComponentVC;
import tech.skot.view.live.MutableSKLiveData;
import functions.OneArgFunction;
import functions.ZeroArgFunction;
import widgets.PropertyResolverRegistry;
import tech.skot.core.components.inputs.SKInput;

public final class ZoneSection extends CompositeDisposable {
  /**
   * The input, shared by the header job and by the query.
   */
  public final SKInput zoneNode;

  public final BarView stateNode;

  @Override
  public final SKComponentVC getView() {
    return (SKComponentVC) this.stateNode;
  }

  @Override
  public final app.screens.BaseItem getHeaderJob() {
    // Returns the input itself, read as an app.screens.BaseItem.
    return this.zoneNode;
  }

  /** The typed text, as a live value: the search bar's query. */
  public final MutableSKLiveData<String> getQuery() {
    return this.zoneNode.getQuery();
  }

  public ZoneSection(kotlin.jvm.functions.Function0 onToggle, String label, SKInput.InputType state, kotlin.jvm.functions.Function1 action) {

    super(1);
    // Positional SKInput arguments; label, state and action are the only caller values.
    this.zoneNode = new SKInput(label,
                                  false,
                                  null,
                                  state,
                                  null,
                                  null,
                                  null,
                                  false,
                                  action,
                                  502);
    // The input must exist first, since its view is what the bar view wraps.
    this.stateNode = ServicesKt.sessionManager.createBarView(this.zoneNode.getView(), onToggle);
  }
}
