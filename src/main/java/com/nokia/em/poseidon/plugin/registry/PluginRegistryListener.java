package com.nokia.em.poseidon.plugin.registry;

/**
 * Registry listener interface Contains two methods, one for getting an
 * add event and one for remove event.
 */
public interface PluginRegistryListener {
	/**
	 * Both methods are called while the firing registry holds its lock.
	 */
	public void itemAdded(PluginRegistryEvent event);
	public void itemRemoved(PluginRegistryEvent event);
}
