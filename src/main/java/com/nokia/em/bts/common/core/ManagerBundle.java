/*
 * Static accessors for the scenario and snapshot managers; read-only access always reports false.
 */
package com.nokia.em.bts.common.core;

public class ManagerBundle {
	static ScenarioManager manager = null;

	public static SnapshotManager getSnapshotManager() {
		return new SnapshotManager();
	}

	public static boolean getReadOnlyAccess() {
		return false;
	}

	public static ScenarioManager getScenarioManager() {
		// Built once on the first call, then the same instance is reused.
		if (manager == null) {
			manager = new ScenarioManagerFactoryImpl();
		}
		return manager;
	}

}
