/*
 * Tests that SWVersionsModelAdapter.init blocks until a SW versions response arrives and returns
 * once it does. setUp builds the adapter through its private builder constructor with a stub
 * builder. Through reflection, it also replaces the controller repository's table with one holding
 * a stub SWEnquiryUIController built with the repository's own key. testInit starts a helper
 * thread that waits until the test thread is in WAITING state, then delivers a response, which
 * releases init.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

import com.nokia.ebts.eem.application.interfaces.SWVersionNotificationInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.swmgmnt.swenquiry.SWEnquiryUIController;
import com.nokia.ebts.eem.swmgmnt.swmodel.BTSSoftwareInfo;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Hashtable;

public class SWVersionsModelAdapterTest extends EMTest {
	
	private SWVersionsModelAdapterTestBuilderStub testBuilder;
	private SWVersionsModelAdapter swVersionsModelAdapter;
	private SWEnquiryUIControllerStub controllerStub;
	/**
	 * @see junit.framework.TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		// testBuilder is created before createClassUnderTest because it is passed into the
		// adapter's constructor.
		super.setUp();
		testBuilder = new SWVersionsModelAdapterTestBuilderStub();
		swVersionsModelAdapter = createClassUnderTest();
		// The repository's own key is read by reflection so the stub controller can be built
		// through SWEnquiryUIController's constructor.
		ControllerRepository.ControllerKey key = getControllerKey();
		controllerStub = new SWEnquiryUIControllerStub(key);
		// After this, the repository's table holds only the stub, under the enquiry controller id.
		registerToRepository(ControllerId.SW_VERSION_ENQUIRY_CONTROLLER_ID,controllerStub);
	}
	
	/**
	 * @see junit.framework.TestCase#tearDown()
	 */
	protected void tearDown() throws Exception {
		super.tearDown();
		testBuilder = null;
		swVersionsModelAdapter = null;
		controllerStub = null;
	}
	
	public void testInit(){
		// Recorded so SWVersionThread can watch this thread's state.
		SWVersionsModelAdapterTest_2 = Thread.currentThread();
		Thread swVersionThread = new SWVersionThread();
		swVersionThread.start();
		// Blocks until SWVersionThread delivers the response; the test passes when init returns.
		swVersionsModelAdapter.init();
	}
	
	private SWVersionsModelAdapter createClassUnderTest(){
		SWVersionsModelAdapter classUnderTest = null;
		try{
			Class cls = SWVersionsModelAdapter.class;
			// The builder constructor is private, so it is found by its parameter type and opened
			// with setAccessible; any reflection failure fails the test.
			Constructor constructor = cls.getDeclaredConstructor(SWVersionsModelAdapter.SWVersionModelAdapterBuilderInterface.class);
			constructor.setAccessible(true);
			classUnderTest = (SWVersionsModelAdapter) constructor.newInstance(testBuilder);
		}
		catch(SecurityException se){
			EMLogger.logError(se.getStackTrace().toString(), se);
			fail("SecurityException");
		}
		catch (NoSuchMethodException nsme){
			EMLogger.logError(nsme.getStackTrace().toString(), nsme);
			fail("NoSuchMethodException");
		}
		catch(IllegalAccessException iae){
			EMLogger.logError(iae.getStackTrace().toString(), iae);
			fail("IllegalAccessException");
		}
		catch(IllegalArgumentException iae){
			EMLogger.logError(iae.getStackTrace().toString(), iae);
			fail("IllegalArgumentException");
		}
		catch (InvocationTargetException ite){
			EMLogger.logError(ite.getStackTrace().toString(), ite);
			fail("InvocationTargetException");
		}
		catch (InstantiationException ie) {
			EMLogger.logError(ie.getStackTrace().toString(), ie);
			fail("InstantiationException");
		}
		return classUnderTest;
	}
	
	/**
	 * This method puts the controller and its ID into the hashtable
	 * @param ctrlId
	 * @param ctrl
	 */
	private void registerToRepository(ControllerId ctrlId, ControllerInterface ctrl) {
		CreateControllerInterface createControllerInterface = ControllerRepository.getCreateControllerInstance();
		Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
		table.put(ctrlId, ctrl);
		Field f = null;
		try {
			// Replaces the whole private table rather than adding to it; a reflection failure is
			// only logged, leaving the repository unchanged.
			f = createControllerInterface.getClass().getDeclaredField("theControllers");
			f.setAccessible(true);
			f.set(createControllerInterface, table);
		}
		catch (NoSuchFieldException nsfe){
			EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
		}
		catch (IllegalAccessException iae){
			EMLogger.logError(iae.getStackTrace().toString(), iae);
		}
	}

	/**
	 * This method gets the controller key for later instantiating the SWEnquiryUIController
	 * @return the controller key, or null if it could not be read
	 */
	private ControllerRepository.ControllerKey getControllerKey() {
		CreateControllerInterface createControllerInterface = ControllerRepository.getCreateControllerInstance();
		ControllerRepository.ControllerKey key = null;
		Field f = null;
		try{
			// Returns null if reflection fails, and the stub is then built with a null key.
			f = createControllerInterface.getClass().getDeclaredField("controllerKey");
			f.setAccessible(true);
			key =  (ControllerRepository.ControllerKey)f.get(createControllerInterface);
		}
		catch (NoSuchFieldException nsfe){
			EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
		}
		catch (IllegalAccessException iae){
			EMLogger.logError(iae.getStackTrace().toString(), iae);
		}
		return key;
	}
	
	/**
	 * This inner class represents the builder for testing SWVersionsModelAdapterTest.
	 * This stub provides condition for checking exception.
	 *
	 */
	public class SWVersionsModelAdapterTestBuilderStub implements SWVersionsModelAdapter.SWVersionModelAdapterBuilderInterface{

		public ControllerInterface getController(ControllerId id) throws EMException {
			ControllerInterface ctrl = null;
			// While flag is set, every lookup throws, including the main controller lookup, so
			// init gives up with typeOfResponse 2.
			if (flag){
				throw new EMException("");
			}
			else{
				if ( id == ControllerId.SW_VERSION_ENQUIRY_CONTROLLER_ID){
					ctrl = controllerStub;
				}
				else if ( id == ControllerId.APPLICATION_MAIN_CONTROLLER_ID){
					// Returns null without throwing, so init's fallback path does not stop at this
					// lookup.
					ctrl = null;
				}
				else{
					throw new EMException("");
				}
			}
			return ctrl;
		}
	}
	
	private boolean flag = false;
	Thread SWVersionsModelAdapterTest_2;
	
	
	public class SWEnquiryUIControllerStub extends SWEnquiryUIController{
		
		public SWEnquiryUIControllerStub(ControllerRepository.ControllerKey key){
			super(key);
		}
		/**
		 * Sends nothing, so no reply comes from the controller; only SWVersionThread ends init's
		 * wait.
		 */
		public void getSWVersionDetails(SWVersionNotificationInterface refSWVersionSubLevelController,
				ControllerId controllerId) {
			
		}
	}
	
	private class SWVersionThread extends Thread {
		
		public void run() {
			BTSSoftwareInfo btsSoftwareInfo = new BTSSoftwareInfo();
		 
			try {
				// Polls every millisecond until the test thread is in WAITING, which it reaches at
				// the wait inside init, so the response arrives while init is waiting.
				while(SWVersionsModelAdapterTest_2.getState() != Thread.State.WAITING ) {
					sleep(1);
				}
				// A fresh BTSSoftwareInfo and a null model are passed; init itself inspects
				// neither.
				swVersionsModelAdapter.processSWVersionsResponse(btsSoftwareInfo, null);
			}	
			catch( InterruptedException e ) {
				EMLogger.logError( e.getStackTrace().toString(), e);
			}
		}

	}

}
