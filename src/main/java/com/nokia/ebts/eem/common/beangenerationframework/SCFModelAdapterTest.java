/*
 * Unit tests for SCFModelAdapter that run init() against a controller repository prepared by
 * reflection. setUp() reads the repository's private controllerKey to build a dispatcher stub,
 * then swaps in a controller table holding only that stub under the BTSMODEL dispatcher id. The
 * stub dispatcher hands out a fresh SCFDataModelStub whose register() does nothing, and the stub
 * builder either returns the dispatcher or throws EMException while flag is set. The tests make no
 * assertions; they pass when init() returns without throwing.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataNotificationInterface;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Hashtable;

import org.junit.Test;

/**
 * Test class for <code>SCFModelAdapter</code>
 *
 */
public class SCFModelAdapterTest extends EMTest {

	private SCFModelAdapter scfModelAdapter = null;
	private BaseStationModelDispatcherStub dispatcherStub;
	private SCFModelAdapterTestBuilderStub testBuilder;
	/**
	 * When true, the stub builder's getController() throws; testInit_Exception sets it only around
	 * its own init() call.
	 */
	private boolean flag = false;

	/**
	 * Initializes all the instance variables of the test class
	 *
	 * @throws Exception
	 */
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		testBuilder = new SCFModelAdapterTestBuilderStub();
		scfModelAdapter = new SCFModelAdapter();
		// The key is read first because the stub passes it to the base dispatcher's constructor.
		ControllerRepository.ControllerKey key = getControllerKey();
		dispatcherStub = new BaseStationModelDispatcherStub(key);
		registerToRepository(
				ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID,
				dispatcherStub);
	}

	/**
	 * Clears all the instance variables used by the test class.
	 *
	 * @throws Exception
	 */
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		testBuilder = null;
		scfModelAdapter = null;
		dispatcherStub = null;
	}

	/**
	 * Tests the init() method.
	 *
	 */
	@Test
	public void testInit() {
		scfModelAdapter = new SCFModelAdapter();
		if (scfModelAdapter != null) {
			scfModelAdapter.init();
		}
	}

	public void testInit_Exception() {
		flag = true;
		if (scfModelAdapter != null) {
			scfModelAdapter.init();
		}
		flag = false;
	}

	/**
	 * Register the control structure instance to be returned by the repository
	 * <p>
	 * multiple calls of this operation for the same operation will overwrite
	 * the earlier registered.
	 *
	 */
	private void registerToRepository(ControllerId ctrlId,
			ControllerInterface ctrl) {
		CreateControllerInterface createControllerInterface = ControllerRepository
				.getCreateControllerInstance();
		// Setup member in the controller object to emulate the response from
		// the Repository
		Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
		// The repository's whole theControllers table is replaced, not merged, so any controller
		// registered earlier is dropped, not just one with the same id.
		table.put(ctrlId, ctrl);

		Field f = null;
		try {
			f = createControllerInterface.getClass().getDeclaredField(
					"theControllers");
			f.setAccessible(true);
			f.set(createControllerInterface, table);
		} catch (NoSuchFieldException nsfe) {
			// Reflection failures are only logged, which leaves the repository as it was and lets
			// the test carry on.
			EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
		} catch (IllegalAccessException iae) {
			EMLogger.logError(iae.getStackTrace().toString(), iae);
		}
	}

	private ControllerRepository.ControllerKey getControllerKey() {
		CreateControllerInterface createControllerInterface = ControllerRepository
				.getCreateControllerInstance();
		ControllerRepository.ControllerKey key = null;
		Field f = null;
		try {
			f = createControllerInterface.getClass().getDeclaredField(
					"controllerKey");
			f.setAccessible(true);
			// If the field is missing or inaccessible, the catch blocks log and null is returned,
			// so the stub is then built with a null key.
			key = (ControllerRepository.ControllerKey) f.get(createControllerInterface);
		} catch (NoSuchFieldException nsfe) {
			EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
		} catch (IllegalAccessException iae) {
			EMLogger.logError(iae.getStackTrace().toString(), iae);
		}
		return key;
	}

	/**
	 * Builds the adapter through a declared constructor taking a SCFModelAdapterBuilderInterface
	 * so the stub builder can be injected; any reflection error fails the test, naming the
	 * exception type.
	 */
	private SCFModelAdapter createClassUnderTest() {
		SCFModelAdapter classUnderTest = null;
		try {
			Class<SCFModelAdapter> cls = SCFModelAdapter.class;
			Constructor<SCFModelAdapter> constructor = cls
					.getDeclaredConstructor(SCFModelAdapter.SCFModelAdapterBuilderInterface.class);
			constructor.setAccessible(true);
			classUnderTest = constructor.newInstance(testBuilder);
		} catch (SecurityException se) {
			EMLogger.logError(se.getStackTrace().toString(), se);
			fail("SecurityException");
		} catch (NoSuchMethodException nsme) {
			EMLogger.logError(nsme.getStackTrace().toString(), nsme);
			fail("NoSuchMethodException");
		} catch (IllegalAccessException iae) {
			EMLogger.logError(iae.getStackTrace().toString(), iae);
			fail("IllegalAccessException");
		} catch (IllegalArgumentException iae) {
			EMLogger.logError(iae.getStackTrace().toString(), iae);
			fail("IllegalArgumentException");
		} catch (InvocationTargetException ite) {
			EMLogger.logError(ite.getStackTrace().toString(), ite);
			fail("InvocationTargetException");
		} catch (InstantiationException ie) {
			EMLogger.logError(ie.getStackTrace().toString(), ie);
			fail("InstantiationException");
		}
		return classUnderTest;
	}

	/**
	 * Stub builder for SCFModelAdapter
	 *
	 */
	public class SCFModelAdapterTestBuilderStub implements
			SCFModelAdapter.SCFModelAdapterBuilderInterface {
		@Override
		public ControllerInterface getController(ControllerId id)
				throws EMException {
			if (flag) {
				throw new EMException("");
			}
			return dispatcherStub;
		}

		@Override
		public Object getMessage(ResourceBundleType productCode) {
			return null;
		}
	}

	/**
	 * Stub for BaseStationModelDispatcher
	 *
	 */
	public class BaseStationModelDispatcherStub extends
			BaseStationModelDispatcher implements SCFModelDispatcherInterface {

		public BaseStationModelDispatcherStub(ControllerRepository.ControllerKey key) {
			super(key);
		}

		@Override
		public SCFDataModel getSCFModel() {
			// A new stub model on every call, so successive lookups never share one instance.
			return new SCFDataModelStub();
		}

		@Override
		public HashMap getTRXIdToAntennaIdListMap() {
			return null;
		}
	}

	public class SCFDataModelStub extends SCFDataModel {
		/**
		 * Does nothing with the listener, so the stub model never registers for data
		 * notifications.
		 */
		@Override
		public void register(
				SCFDataNotificationInterface dataNotificationInterface) {

		}

	}
}
