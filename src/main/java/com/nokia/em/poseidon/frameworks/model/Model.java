package com.nokia.em.poseidon.frameworks.model;

/**
 * A model that tells its observers when it changes.
 */
public interface Model
{
    /**
     * @param observer observer to tell of changes; one already added is not added again
     */
    void addObserver(ModelObserver observer);

    /**
     * @param observer observer to tell no more
     */
    void removeObserver(ModelObserver observer);
}
