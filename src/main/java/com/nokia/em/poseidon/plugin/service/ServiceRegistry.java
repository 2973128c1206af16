package com.nokia.em.poseidon.plugin.service;

import com.nokia.em.poseidon.plugin.registry.PluginRegistry;
import com.nokia.em.poseidon.util.probe.Probe;
import com.nokia.em.poseidon.util.probe.ProbeManager;

import java.util.List;

/**
 * Services start when fetched through get or getAll and stop when removed. Status per name is IDLE
 * on add, STARTING while start() runs, then STARTED.
 */
public class ServiceRegistry extends PluginRegistry<Service> {

	private static enum STATUS {
		STARTING,
		STARTED,
		IDLE
	};

	public ServiceRegistry() {
		super();
		ProbeManager.addProbe(Probe.Type.MULTIPLE_EXECUTION, "Service Startup", "Service Startup Times");
	}

	public ServiceRegistry(Object bundleId) {
		super(bundleId);
		ProbeManager.addProbe(Probe.Type.MULTIPLE_EXECUTION, "Service Startup", "Service Startup Times");
	}

	@Override
	public synchronized void add(String name, Service service) {
		// Status is set before super.add fires itemAdded, so listeners already see the new service
		// as not started.
		myItemNameToStatus.put(name, STATUS.IDLE);
		super.add(name, service);
	}

	/**
	 * Returns the item with the casted class type
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T> T get(String name) {
		T service = (T) super.get(name);
		// Fetching by name always starts the service; a missing name gives null and startService
		// then does nothing.
		startService((Service) service);
		return service;
	}

	/**
	 * Returns an item from the registry, which is of the given class type. If there is more than one such item in the
	 * registry, an arbitrary one of them is returned.
	 *
	 * Returns <code>null</code> if no item of the given type is found.
	 */
	@Override
	public <T> T get(Class<T> clazz) {
		T service = super.get(clazz);
		startService((Service) service);
		return service;
	}

	/**
	 * Returns a list of all items in the registry, starting each of them.
	 * <b>Note:</b> the list contains only references to registry items.
	 */
	@Override
	public <T> List<T> getAll() {
		List<T> services = super.getAll();
		for (Object service : services) {
			startService((Service)service);
		}
		return services;
	}

	/**
	 * Returns a list of all items of the given type.
	 * <b>Note:</b> the list contains only references to registry items.
	 *
	 * @param clazz type to compare against. The type can be the class itself, an interface or an abstract class.
	 */
	@Override
	public <T> List<T> getAll(Class<T> clazz) {
		List<T> services = super.getAll(clazz);
		for (T service : services) {
			startService((Service)service);
		}
		return services;
	}

	/**
	 * Same as getAll, but no service is started.
	 */
	public <T> List<T> listAll() {
		return super.getAll();
	}

	/**
	 * Lists all the registry items of the given type or it's subclasses
	 * without starting them.
	 * @param clazz
	 * @return all items of the specified type
	 */
	public <T> List<T> listAll(Class<T> clazz) {
		return super.getAll(clazz);
	}

	/**
	 * Removes the item from the registry
	 */
	@Override
	public synchronized void remove(Service item) {
		// stop() runs before the entry and its status are removed and before itemRemoved fires. A
		// service never started is not stopped, since it is still IDLE.
		stopService(item);
		super.remove(item);
	}

	public boolean isStarted(Service service) {
		String name = getItemName(service);
		if(name != null) {
			return isStarted(name);
		}
		else {
			return false;
		}
	}

	public synchronized boolean isStarted(String servicename) {
		return STATUS.STARTED.equals(myItemNameToStatus.get(servicename));
	}

	public void startService(String serviceName) {
		// super.get fetches without the start that this class's get would trigger.
		startService((Service) super.get(serviceName));
	}

	public void startService(Service service) {
		setServiceStatus(service, STATUS.STARTED);
	}

	public void stopService(String serviceName) {
		stopService((Service) super.get(serviceName));
	}

	public void stopService(Service service) {
		setServiceStatus(service, STATUS.IDLE);
	}

	private synchronized void setServiceStatus(Service service, STATUS desiredStatus) {
		if (service != null) {
			String serviceName = getItemName(service);
			Object serviceStatus = myItemNameToStatus.get(serviceName);

			// A request for the current status is ignored, so start() and stop() run at most once
			// per transition.
			if (!desiredStatus.equals(serviceStatus)) {
				myLogger.debug("Setting service status: " + desiredStatus + " Service: " + service);
				switch (desiredStatus) {
				case IDLE:
					service.stop();
					break;
				case STARTED:
					if (STATUS.STARTING.equals(serviceStatus)) {
						throw new RuntimeException("Cyclic reference. The service: " + service.getClass().getName() + " is starting, it has a reference to another"
								+ " object in its start() -method, this object in turn has a reference to " + service.getClass().getName()
								+ " Please remove this illegal cyclic reference.");
					}
					// STARTING is stored before start() so that a start() which fetches this same
					// service again hits the cyclic-reference check instead of recursing.
					myItemNameToStatus.put(serviceName, STATUS.STARTING);
					try {
						service.start();
					} finally {
						if (STATUS.STARTING.equals(myItemNameToStatus.get(serviceName))) {
							myItemNameToStatus.put(serviceName, STATUS.IDLE);
						}
					}
					break;
				default:
					break;
				}
				myItemNameToStatus.put(serviceName, desiredStatus);
			}
		}
	}
}
