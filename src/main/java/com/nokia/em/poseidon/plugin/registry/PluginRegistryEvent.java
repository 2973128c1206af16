/*
 * Event carrying the item a registry added or removed, with the registry as its source.
 */
package com.nokia.em.poseidon.plugin.registry;

import java.util.EventObject;

public class PluginRegistryEvent extends EventObject {
	private Object myPlugin;

	public PluginRegistryEvent(Object src, Object plugin) {
		super(src);
		myPlugin = plugin;
	}

	public Object getPlugin() {
		return myPlugin;
	}
}
