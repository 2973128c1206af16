package com.nokia.em.poseidon.plugin.operation;

import com.nokia.em.poseidon.plugin.registry.PluginRegistry;

/**
 * OperationRegistry is used to register operations from different bundles.
 *
 */
public class OperationRegistry extends PluginRegistry<Operation> {
}
