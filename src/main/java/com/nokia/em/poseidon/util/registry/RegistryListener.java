/*
 * Defines the callbacks for a named item being added or removed.
 */
package com.nokia.em.poseidon.util.registry;

public interface RegistryListener {
    public <T> void itemAdded(String name, T item);
    public <T> void itemRemoved(String name, T item);
}
