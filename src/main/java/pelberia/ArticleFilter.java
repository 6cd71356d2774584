/*
 * Declares no members of its own beyond those of ScreenView.
 */
package pelberia;

import components.ScreenView;

public interface ArticleFilter extends ScreenView {
}
