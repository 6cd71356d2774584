/*
 * Single loader that returns fidelity card infos wrapped in a DataSource.
 */
package promos;

import app.cache.DataSource;

import fr.valtavik.fidelite.model.models.user.FidelityCardInfos;

public interface FidelityCardRepository {
    DataSource<FidelityCardInfos> loadCardInfos();
}
