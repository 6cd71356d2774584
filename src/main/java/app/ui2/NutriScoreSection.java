/*
 * Item showing a nutrition score icon. It looks up a drawable by score name, falls back to a
 * default, and builds the view from the result.
 */
package app.ui2;

import app.deeplink.TokenSet;
import app.factory.ComponentFactory;
import app.factory.ServicesKt;
import components.BaseItem;
import tech.skot.core.components.SKComponentVC;
import design.DrawableRef;

public final class NutriScoreSection extends BaseItem {
  public final ScoreView nutriScoreNode;

  @Override
  public final SKComponentVC getView() {
    return (SKComponentVC) this.nutriScoreNode;
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
  }

  public NutriScoreSection(String nutriScore, boolean isEnabled) {
    ComponentFactory factory = ServicesKt.sessionManager;
    TokenSet tokens = ServicesKt.cacheStore;
    StringBuilder key = new StringBuilder();
    key.append("nutri_score_");
    // A null score becomes "unknown", so the key is, for example, "nutri_score_B" or
    // "nutri_score_unknown".
    String score = nutriScore;
    if (nutriScore == null) {
      score = "unknown";
    }

    DrawableRef drawable = tokens.get(key.append(score).toString());
    DrawableRef resolved;
    // Any key that the token set has no drawable for uses its default nutri score instead.
    if (drawable != null) {
      resolved = drawable;
    } else {
      resolved = tokens.defaultNutriScore();
    }

    // isEnabled is passed negated.
    this.nutriScoreNode = factory.createNutriScoreView(!isEnabled, resolved);
  }
}
