package com.nokia.em.poseidon.frameworks.model;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A model made of sub models: it observes each of its sub models, and when it or one of them
 * changes it tells its own observers, in the order they were added.
 */
public class ModelBase implements Model, ModelObserver
{
    /** The sub models, in the order they were added. */
    protected List<Model> mySubModels = new ArrayList<Model>();

    /** The observers, in the order they were added. */
    protected List<ModelObserver> myObservers = new CopyOnWriteArrayList<ModelObserver>();

    @Override
    public void addObserver(ModelObserver observer)
    {
        if (observer != null && !myObservers.contains(observer))
        {
            myObservers.add(observer);
        }
    }

    @Override
    public void removeObserver(ModelObserver observer)
    {
        myObservers.remove(observer);
    }

    /**
     * Adds a sub model and observes it.
     *
     * @param model the sub model
     */
    public void addModel(Model model)
    {
        mySubModels.add(model);
        model.addObserver(this);
    }

    /**
     * Removes a sub model and observes it no more.
     *
     * @param model the sub model
     */
    public void removeModel(Model model)
    {
        mySubModels.remove(model);
        model.removeObserver(this);
    }

    /**
     * Tells the observers that this model changed; called when this model or one of its sub
     * models changed.
     *
     * @param model the model that changed
     */
    @Override
    public void modelUpdated(Model model)
    {
        for (ModelObserver observer : myObservers)
        {
            observer.modelUpdated(this);
        }
    }
}
