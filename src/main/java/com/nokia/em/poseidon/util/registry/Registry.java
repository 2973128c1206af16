package com.nokia.em.poseidon.util.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Generic class for storing named items.
 */
public class Registry<T> {
    /**
     * Names are unique keys. Adding under an existing name replaces the old item and fires only
     * itemAdded, with no itemRemoved for the replaced item.
     */
    protected Map<String, T> myItems = new HashMap<String, T>();
    /**
     * Copy-on-write lets listeners add or remove listeners during a notification without
     * ConcurrentModificationException. Each notification sees a snapshot.
     */
    protected Set<RegistryListener> myRegistryListeners = new CopyOnWriteArraySet<RegistryListener>();
    
    /**
     * Add an item to the registry.
     * @param name The unique name of the item.
     * @param item The item.
     */
    public synchronized void add(String name, T item) {
        myItems.put(name, item);
        notifyItemAdded(name, item);
    }

    /**
     * Get all the names that are stored.
     */
    public synchronized List<String> getNames() {
        // Copies the keys, so callers can change the list without touching the registry.
        List<String> names = new ArrayList<String>();
        names.addAll(myItems.keySet());
        return names;
    }

    /**
     * Get a all the items that are stored.
     */
    public synchronized List<T> getAll() {
        List objects = new ArrayList<T>();
        objects.addAll(myItems.values());
        return objects;
    }

    /**
     * Get the item with the given name.
     * @param name The name of the item.
     */
    public synchronized T get(String name) {
        return myItems.get(name);
    }

    /**
     * Remove all the items from the registry.
     */
    public synchronized void removeAll() {
        // Keys are copied to an array first because remove changes the key set during the loop.
        for(Object key : myItems.keySet().toArray()) {            
            remove((String)key);
        }
    }

    /**
     * Removes an item from the registry.
     * @param item The Item to remove.
     */
    public synchronized void remove(T item) {
        // Removes every name mapped to an equal item and sends one notification per name. Stored
        // items must be non-null, since each one has equals called on it.
        Iterator<String> iter = myItems.keySet().iterator();
        while(iter.hasNext()) {
            String name = iter.next();
            if(myItems.get(name).equals(item)) {
                T obj = myItems.get(name);                
                iter.remove();
                notifyItemRemoved(name, obj);
            }
        }
    }

    /**
     * Removes an item from the registry.
     * @param name The name of the item to remove.
     */
    public synchronized void remove(String name) {
        // Removes by value, so other names holding an equal item are removed too. An unknown name
        // removes nothing.
        remove(myItems.get(name));
    }
    
    /**
     * Determines if an item is stored in the registry.
     * @param name The name of the item to look for.
     * @return True if the item is contained in the registry false otherwise.
     */
    public synchronized boolean contains(String name) {
        return myItems.containsKey(name);
    }

    /**
     * The number of items in the registry.
     */
    public synchronized int count() {
        return myItems.size();
    }
    
    /**
     * Gets the name of an item.
     * @param item The item to get the name for.
     * @return The name if the item is found and null otherwise.
     */
    public synchronized String getName(Object item) {
        // When an item is stored under several names, which name is returned depends on HashMap
        // order.
        for(String key : myItems.keySet()) {
            T obj = myItems.get(key);
            if(obj.equals(item)) {
                return key;
            }
        }
        return null;
    }

    /**
     * Adds a registry listener.
     * @param listener The registry listener.
     */
    public void addRegistryListener(RegistryListener listener) {
        if(!myRegistryListeners.contains(listener)) {
            myRegistryListeners.add(listener);
        }        
    }

    /**
     * Removes a registry listener.
     * @param listener The registry listener.
     */
    public void removeRegistryListener(RegistryListener listener) {
        myRegistryListeners.remove(listener);
    }

    /**
     * Called from add while the registry lock is held.
     */
    protected void notifyItemAdded(String name, T item) {
        for(RegistryListener listener : myRegistryListeners) {    
            listener.itemAdded(name, item);
        }
    }

    protected void notifyItemRemoved(String name, T item) {
        for(RegistryListener listener : myRegistryListeners) {    
            listener.itemRemoved(name, item);
        }
    }    
}
