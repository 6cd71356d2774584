/*
 * A BaseSource that also exposes an ActionBarVC through getSource.
 */
package composite;

import app.ui2.ActionBarVC;

import core.BaseSource;

public interface SourceProvider extends BaseSource {

    ActionBarVC getSource();
}
