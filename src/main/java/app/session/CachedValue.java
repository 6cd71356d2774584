/*
 * Serializable container that pairs a cached payload with its Environment2 and the time it was
 * created. The field names blueObject, environment and modificationDate are the JSON keys that
 * PreferenceStore writes and migrates old entries to.
 */
package app.session;

import consumer.Environment2;

import java.io.Serializable;
import java.sql.Timestamp;

public final class CachedValue<T> implements Serializable {
    private T blueObject;
    private Environment2 environment;
    private Timestamp modificationDate;

    public CachedValue(T blueObject, Environment2 environment) {
        this.blueObject = blueObject;
        this.environment = environment;
        this.modificationDate = new Timestamp(System.currentTimeMillis());
    }

    public T getBlueObject() {
        return blueObject;
    }

    /**
     * Changing the environment leaves modificationDate at its construction time.
     */
    public void setEnvironment(Environment2 environment) {
        this.environment = environment;
    }

    public Environment2 getEnvironment() {
        return environment;
    }

    public Timestamp getModificationDate() {
        return modificationDate;
    }

}
