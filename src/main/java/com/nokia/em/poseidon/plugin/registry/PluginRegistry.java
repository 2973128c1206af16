package com.nokia.em.poseidon.plugin.registry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Items are kept by name in insertion order, so get(Class) returns the first matching item added.
 */
public class PluginRegistry<E> {
	private static Object DEFAULT_BUNDLE_ID = new Object();
	protected Map<String, E> myInvokedItems;
	protected Set<PluginRegistryListener> myRegistryListeners;
	protected Logger myLogger;
	protected Map<String, Object> myItemNameToStatus;
	protected Object myBundleId = DEFAULT_BUNDLE_ID;

	protected PluginRegistry() {
		this(DEFAULT_BUNDLE_ID);
	}

	protected PluginRegistry(Object bundleId) {
		myLogger = LogManager.getLogger(this.getClass());
		myInvokedItems = new LinkedHashMap<String, E>();
		// A copy-on-write set lets listeners add or remove listeners during delivery without
		// disturbing that delivery.
		myRegistryListeners = new CopyOnWriteArraySet<PluginRegistryListener>();
		myItemNameToStatus = new HashMap<String, Object>();
		myBundleId = bundleId;
	}

	public void close() {
		// removeAll runs first so listeners still get itemRemoved for each item before they are
		// dropped.
		removeAll();
		myInvokedItems.clear();
		myRegistryListeners.clear();
		myItemNameToStatus.clear();
	}

	/**
	 * Adds an instance of an item to the registry under the given name,
	 * replacing any item already stored for this key.
	 *
	 */
	public synchronized void add(String name, E item) {
		myLogger.trace("Adding " + name + " (" + item.getClass() + ") to registry");
		// Replacing a name keeps its original position and fires only itemAdded; no itemRemoved is
		// sent for the replaced item.
		myInvokedItems.put(name, item);
		fireItemAdded(item);
	}

	/**
	 * Add an instance of an item to the registry.
	 *
	 * @param item instance to be added to the registry
	 * @return the key of the added item.
	 */
	public String add(E item) {
		String keyCandidate;
		do {
			// Keys are millisecond timestamps; the loop spins until the clock reaches an unused
			// value, so two adds in the same millisecond get keys that differ by at least 1.
			keyCandidate = String.valueOf(System.currentTimeMillis());
		} while (myInvokedItems.containsKey(keyCandidate));
		add(keyCandidate, item);
		return keyCandidate;
	}

	/**
	 * Returns a list of all items in the registry.
	 * <b>Note:</b> the list contains only references to registry items.
	 *
	 * @return a list of all items in the registry.
	 */
	@SuppressWarnings("unchecked")
	public <T> List<T> getAll() {
		// Returns a copy, so callers may change the list without touching the registry. The cast
		// to T is unchecked; a wrong T fails only when an element is used.
		return (List<T>) new ArrayList<Object>(new ArrayList<E>(myInvokedItems.values()));
	}

	/**
	 * Returns a list of all items of the given type.
	 * <b>Note:</b> the list contains only references to registry items.
	 *
	 * @param clazz type to compare against. The type can be the class itself, an interface or an abstract class.
	 */
	public synchronized <T> List<T> getAll(Class<T> clazz) {
		List<T> returnItems = new ArrayList<T>();
		Collection<E> items = myInvokedItems.values();
		for (Object item : items) {
			if (clazz.isInstance(item)) {
				@SuppressWarnings("unchecked")
				T castItem = (T) item;
				returnItems.add(castItem);
			}
		}
		return returnItems;
	}

	/**
	 * Remove all items currently in the registry from the registry.
	 */
	@SuppressWarnings("unchecked")
	public synchronized void removeAll() {
		myLogger.debug("Removing all items from the registry");
		// Iterates over a copy because remove() changes the map.
		for (Object item : new ArrayList<E>(myInvokedItems.values())) {
			remove((E) item);
		}
	}

	/**
	 * Returns the item with the casted class type
	 */
	@SuppressWarnings("unchecked")
	public <T> T get(String name) {
		return (T) myInvokedItems.get(name);
	}

	/**
	 * Returns an item from the registry, which is of the given class type. If there is more than one such item in the
	 * registry, an arbitrary one of them is returned.
	 *
	 * Returns <code>null</code> if no item of the given type is found.
	 */
	@SuppressWarnings("unchecked")
	public synchronized <T> T get(Class<T> clazz) {
		Collection<E> items = myInvokedItems.values();
		for (Object item : items) {
			if (clazz.isInstance(item)) {
				return (T) item;
			}
		}
		myLogger.warn("Item for class" + clazz.getName() + " requested but not found");
		return null;
	}

	/**
	 * Removes the item from the registry
	 */
	public synchronized void remove(E item) {
		myLogger.trace("Removing " + item + " from registry...");
		Set<Map.Entry<String, E>> items = myInvokedItems.entrySet();
		// Only the first entry whose value equals the item is removed; an item stored under two
		// names needs two calls. Returning right after the removal keeps the loop from advancing
		// over the changed map.
		for (Map.Entry<String, E> e : items) {
			if (e.getValue().equals(item)) {
				myLogger.trace(e.getKey() + " removed from registry");
				myInvokedItems.remove(e.getKey());
				myItemNameToStatus.remove(e.getKey());
				fireItemRemoved(e.getValue());
				return;
			}
		}
	}

	/**
	 * Removes the item with the defined name from the registry
	 */
	@SuppressWarnings("unchecked")
	public void remove(String name) {
		E item = myInvokedItems.get(name);
		if (item != null) {
			remove(item);
		}
	}

	/**
	 * Returns true if the registry contains the given item name.
	 *
	 * @param name Name of the item.
	 * @return true if the registry contains the given item name.
	 */
	public boolean contains(String name) {
		return myInvokedItems.containsKey(name);
	}

	/**
	 * Returns true if the registry contains an item of the given type.
	 *
	 * @param clazz type to compare against. The type can be the class itself, an interface or an abstract class.
	 */
	public synchronized boolean contains(Class<E> clazz) {
		Collection<E> items = myInvokedItems.values();
		for (Object item : items) {
			if (clazz.isInstance(item)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the number of items in the registry.
	 *
	 * @return the number of items in the registry
	 */
	public int size() {
		return myInvokedItems.size();
	}

	/**
	 * Returns the name of an item in the registry.
	 *
	 * @param item Item
	 * @return the name of the item if instance found, <code>null</code> otherwise.
	 */
	public synchronized String getItemName(E item) {
		for (Map.Entry<String, E> entry : myInvokedItems.entrySet()) {
			if (entry.getValue().equals(item)) {
				return entry.getKey();
			}
		}
		return null;
	}

	public synchronized List<String> getAllItemNames() {
		return new ArrayList<String>(myInvokedItems.keySet());
	}

	public Object getBundleId() {
		return myBundleId;
	}

	public boolean isDefault() {
		// Identity check against the private sentinel, so this is true only for registries built
		// with the no-arg constructor.
		return myBundleId == DEFAULT_BUNDLE_ID;
	}

	/**
	 * Adds new registry listener
	 */
	public synchronized void addRegistryListener(PluginRegistryListener listener) {
		myRegistryListeners.add(listener);
	}

	/**
	 * Removes existing registry listener
	 */
	public synchronized void removeRegistryListener(PluginRegistryListener listener) {
		myRegistryListeners.remove(listener);
	}

	/**
	 * Fires itemAdded event to all listeners
	 */
	synchronized protected void fireItemAdded(Object item) {
		// Fire methods run under the registry lock, so listeners are called while it is held.
		PluginRegistryEvent event = new PluginRegistryEvent(this, item);
		for (PluginRegistryListener listener : myRegistryListeners) {
			listener.itemAdded(event);
		}
	}

	/**
	 * Fires itemRemoved event to all listeners
	 */
	synchronized protected void fireItemRemoved(Object item) {
		PluginRegistryEvent event = new PluginRegistryEvent(this, item);
		for (PluginRegistryListener listener : myRegistryListeners) {
			listener.itemRemoved(event);
		}
	}

}
