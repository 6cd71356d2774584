package promos;

import base.ItemDelegate;

import design.DrawableRef;

/**
 * Item delegate whose presenter is set as a drawable reference.
 */
public interface FidelityCardView extends ItemDelegate {
    void setPresenter(DrawableRef presenter);

}
