package com.nokia.em.poseidon.frameworks.model;

/**
 * Told when a model it observes has changed.
 */
public interface ModelObserver
{
    /**
     * @param model the model that changed
     */
    void modelUpdated(Model model);
}
