package com.jalsalor.widgets.progress.models;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;

/**
 * Base of the progress models: named properties whose changes are passed to the observers,
 * together with the key changed last.
 */
public class ModelBase extends Observable {

    private final Map<String, Object> myProperties = new HashMap<String, Object>();
    private String myLastUpdatedKey;

    /**
     * Sets a property and tells the observers.
     *
     * @param key the property name
     * @param value the new value
     */
    public void setProperty(String key, Object value) {
        synchronized (myProperties) {
            myProperties.put(key, value);
        }
        myLastUpdatedKey = key;
        setChanged();
        notifyObservers(key);
    }

    /** Sets a flag property and tells the observers. */
    public void setProperty(String key, boolean value) {
        setProperty(key, Boolean.valueOf(value));
    }

    /** Sets a number property and tells the observers. */
    public void setProperty(String key, int value) {
        setProperty(key, Integer.valueOf(value));
    }

    /** @return the property value, or null */
    public Object getProperty(String key) {
        synchronized (myProperties) {
            return myProperties.get(key);
        }
    }

    /** @return true when the property holds Boolean.TRUE */
    public boolean getBooleanProperty(String key) {
        return Boolean.TRUE.equals(getProperty(key));
    }

    /** @return the number property, or the default when unset */
    public int getIntProperty(String key, int defaultValue) {
        Object value = getProperty(key);
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    /** @return the text property, or null */
    public String getStringProperty(String key) {
        Object value = getProperty(key);
        return value == null ? null : value.toString();
    }

    /** @return the key of the property changed last, or null after a plain update */
    public String getLastUpdatedKey() {
        return myLastUpdatedKey;
    }

    /** Tells the observers the model changed. */
    public void modelUpdated() {
        myLastUpdatedKey = null;
        setChanged();
        notifyObservers(null);
    }

    /** Drops all properties. */
    public void reset() {
        synchronized (myProperties) {
            myProperties.clear();
        }
        myLastUpdatedKey = null;
    }
}
