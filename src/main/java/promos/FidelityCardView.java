/*
 * Component view that is given a DrawableRef through setPresenter.
 */
package promos;

import tech.skot.core.components.SKComponentVC;

import design.DrawableRef;

public interface FidelityCardView extends SKComponentVC {
    void setPresenter(DrawableRef presenter);

}
