/*
 * Provides fidelity card infos through a single DataSource getter.
 */
package promos;

import app.cache.DataSource;

import fr.valtavik.fidelite.model.models.user.FidelityCardInfos;

public interface FidelityCardInfosSource {
    DataSource<FidelityCardInfos> getCardInfos();

}
