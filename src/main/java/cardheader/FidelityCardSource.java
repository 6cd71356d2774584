package cardheader;

import app.cache.DataSource;

import fr.valtavik.fidelite.model.models.user.FidelityCardInfos;

public interface FidelityCardSource
{
    /**
     * Supplies fidelity card infos through a DataSource, not as a value.
     */
    DataSource<FidelityCardInfos> loadCardInfos();
}
