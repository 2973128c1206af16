package com.nokia.em.poseidon.frameworks.i18n.localizer;

/**
 * A ObjectHierarchyIterator is a helper class which deals to iterate over the hierarchy.
 * 
 * @see com.nokia.em.poseidon.frameworks.i18n.localizer.Localizer
 * 
 */
public abstract class ObjectHierarchyIterator {

    /**
     * This is the start of the walk. Localizer calls nextObject only after hasNext returns true.
     */
    protected Object myRootObject;

    /**
     * Creates the iterator with a root object.
     * 
     * @param rootObject
     *            the root object of the hierarchy
     */
    public ObjectHierarchyIterator(Object rootObject) {
        myRootObject = rootObject;
    }

    /**
     * Whether or not the hierarchy contains more elements.
     * 
     * @return true if there are more elements otherwise false
     */
    public abstract boolean hasNext();

    /**
     * Gets the next element of the hierarchy.
     * 
     * @return the next object
     */
    public abstract Object nextObject();
}
