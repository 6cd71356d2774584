/*
 * Forwards a view click to the tapAction of the held state. The state must be NoFavoriteStore, or
 * the cast throws on click.
 */
package app.offers4;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
   public final PromosView.FavoriteStoreState state;

   public ClickListener(PromosView.FavoriteStoreState state) {
      this.state = state;
   }

   @Override
   public final void onClick(View view) {
      ((PromosView.FavoriteStoreState.NoFavoriteStore) this.state).tapAction.invoke();
   }
}
