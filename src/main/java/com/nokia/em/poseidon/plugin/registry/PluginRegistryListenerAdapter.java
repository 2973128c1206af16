/*
 * Listener whose add and remove callbacks do nothing, so subclasses override only what they need.
 */
package com.nokia.em.poseidon.plugin.registry;

/**
 * Adapter class to PluginRegistryListener
 */
public class PluginRegistryListenerAdapter implements PluginRegistryListener {

	@Override
	public void itemAdded(PluginRegistryEvent event) {
	}

	@Override
	public void itemRemoved(PluginRegistryEvent event) {
	}

}
