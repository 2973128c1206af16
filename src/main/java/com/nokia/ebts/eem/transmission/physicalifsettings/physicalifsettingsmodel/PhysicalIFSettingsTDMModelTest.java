/*
 * Unit tests for the TDM physical interface settings model, covering listener registration and
 * removal, interface mode updates and constructor failures. setUp swaps the controller
 * repository's internal map for one holding a main UI controller stub, then builds a builder stub
 * around a throwaway model. Each test passes that builder to the three-argument constructor, so
 * the model gets its controllers, SCF data, line interface associations and messages from stubs.
 * The association stub records which setters the model calls in flags held by the test, and
 * tearDown clears those flags. Log output is checked through VectorAppender, which is cleared
 * before the tests that assert a log level.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel;

import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceCRCUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1FramingFormatType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1InterfaceType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1LineBuildoutType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1LineCodeType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Hashtable;

import org.apache.logging.log4j.Level;

/**
 * JUnit test class for class  PhysicalIFSettingsTDMModel
 **/
public class PhysicalIFSettingsTDMModelTest extends EMTest
{
	/**
	 * Rebuilt in each test through the three-argument constructor and nulled in tearDown.
	 */
	private PhysicalIFSettingsTDMModel classUnderTest = null;
	/**
	 * Passed to every model built in a test, so the association stub it caches is the one whose
	 * flags the tests read.
	 */
	private PhysicalIFSettingsTDMModelBuilderStub myBuilderStub = null;
	private boolean isUserAgrees = false;
	/**
	 * These five flags are set by LineInterfaceAssociationsStub, an inner class, so the model's
	 * calls to the matching setters show up here; tearDown resets them to false.
	 */
	private boolean isSetInterfaceCRCInUseCalled = false;
	private boolean isSetInterfaceT1FramingFormatCalled = false;
	private boolean isSetInterfaceT1LineCodeCalled = false;
	private boolean isSetInterfaceT1LIFTypeCalled = false;
	private boolean isSetInterfaceT1LineBuildoutCalled = false;
	/**
	 * When true, the builder stub's main controller lookup throws EMException; only the
	 * controller-not-found test sets it.
	 */
	private boolean isExcThrownForTransMainUICntrlNotFound = false;

	@Override
	protected void setUp() throws Exception
	{
		super.setUp();
		// put the stub to use instead of the real TransmissionMainUIController
		CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
		// Reaches the repository's private map by reflection; the field name must match exactly or
		// getDeclaredField throws NoSuchFieldException and setUp fails.
		Field field = controllerInterface.getClass().getDeclaredField("theControllers");
		field.setAccessible(true);
		// The new map replaces the whole repository map rather than adding to it, and holds only
		// the stub under the main UI controller id.
		Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
		table.put(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID, new TransmissionMainUIControllerStub(null));
		field.set(controllerInterface, table);
		// The builder is a non-static inner class of the model, so it needs an enclosing model
		// instance, which this two-argument model supplies; it is built after the repository swap.
		myBuilderStub = new PhysicalIFSettingsTDMModelBuilderStub(new PhysicalIFSettingsTDMModel(EMState.LOCALLY_ONLINE, ContextType.LAUNCHED_STANDALONE));		
	}

	@Override
	protected void tearDown() throws Exception
	{
		super.tearDown();
		// Only these five flags and the two references are reset; the next test gets a fresh
		// builder from setUp.
		isSetInterfaceCRCInUseCalled = false;
		isSetInterfaceT1FramingFormatCalled = false;
		isSetInterfaceT1LineCodeCalled = false;
		isSetInterfaceT1LIFTypeCalled = false;
		isSetInterfaceT1LineBuildoutCalled = false;
		classUnderTest = null;
		myBuilderStub = null;
	}

	/**
	 * Removing a null listener must leave the listener list size unchanged and must not throw.
	 */
	public void testDeRegister_WhenModelListenerInterfaceNull()
	{
		//Parameters
		PhysicalIFSettingsTDMModelListenerInterface modelListenerToBeDeregistered = null;
				
		//Execution
		try {
			classUnderTest = new PhysicalIFSettingsTDMModel(EMState.LOCALLY_ONLINE, ContextType.LAUNCHED_STANDALONE, myBuilderStub);
			//listeners list
			ArrayList modelListenersList = (ArrayList) ReflectionHelper.getFieldValue("modelListeners", classUnderTest, PhysicalIFSettingsTDMModel.class);
			//check size of listener list
			int sizeBeforeDeregister = modelListenersList.size();
			classUnderTest.deRegister(modelListenerToBeDeregistered);
			int sizeAfterDeregister = modelListenersList.size();
			//Result check
			assertEquals("Size of modelListeners list changed", sizeBeforeDeregister, sizeAfterDeregister);
		} catch (Exception e) {
			// Any exception becomes a test failure, after being logged with the exception
			// attached.
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception raised" + e.getMessage());
		}		
	}
	
	/**
	 * Removing a listener that was never registered must leave the size as it was.
	 */
	public void testDeRegister_WhenModelListenerInterfaceNotExistsInModelListenersList()
	{
		//Parameters
		PhysicalIFSettingsTDMModelListenerInterface modelListenerToBeDeregistered = new PhysicalIFSettingsTDMModelListenerInterface() {

			@Override
			public void updateUI(InterfaceModeType interfaceMode, PIUType piuType){
			}
			
		};
		
		//Execution
		try {
			classUnderTest = new PhysicalIFSettingsTDMModel(EMState.LOCALLY_ONLINE, ContextType.LAUNCHED_STANDALONE, myBuilderStub);
			//listeners list
			ArrayList modelListenersList = (ArrayList) ReflectionHelper.getFieldValue("modelListeners", classUnderTest, PhysicalIFSettingsTDMModel.class);
			//check size of listener list
			int sizeBeforeDeregister = modelListenersList.size();
			classUnderTest.deRegister(modelListenerToBeDeregistered);
			int sizeAfterDeregister = modelListenersList.size();
			
			//Result check
			assertEquals("Size of modelListeners list changed", sizeBeforeDeregister, sizeAfterDeregister);
			
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception raised" + e.getMessage());
		}		
	}
	
	/**
	 * The listener is registered first so that removal has something to take out.
	 */
	public void testDeRegister_WhenModelListenerInterfaceExistsInModelListenersList()
	{
		//Parameters
		PhysicalIFSettingsTDMModelListenerInterface modelListenerToBeDeregistered = new PhysicalIFSettingsTDMModelListenerInterface() {

			@Override
			public void updateUI(InterfaceModeType interfaceMode, PIUType piuType) {
			}

		};
		
		//Execution
		try {
			classUnderTest = new PhysicalIFSettingsTDMModel(EMState.LOCALLY_ONLINE, ContextType.LAUNCHED_STANDALONE, myBuilderStub);

			//listeners list
			ArrayList modelListenersList = (ArrayList) ReflectionHelper.getFieldValue("modelListeners", classUnderTest, PhysicalIFSettingsTDMModel.class);
			
			//Add the modelListenerInterface to modelListeners list
			classUnderTest.register(modelListenerToBeDeregistered);
			
			// If the list holds n entries after register, it must hold n - 1 after deRegister,
			// e.g. 1 before and 0 after.
			int sizeBeforeDeregister = modelListenersList.size();
			classUnderTest.deRegister(modelListenerToBeDeregistered);
			int sizeAfterDeregister = modelListenersList.size();
			
			//Result check
			assertEquals("Size of modelListeners list not decreased by 1", sizeBeforeDeregister, sizeAfterDeregister + 1);

			
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception raised" + e.getMessage());
		}		
	}
	
	/**
	 * A null listener must not be added to the list.
	 */
	public void testRegister_WhenModelListenerInterfaceNull()
	{
		//Parameters
		PhysicalIFSettingsTDMModelListenerInterface modelListenerToBeRegistered = null;
		
		//Execution
		try {
			classUnderTest = new PhysicalIFSettingsTDMModel(EMState.LOCALLY_ONLINE, ContextType.LAUNCHED_STANDALONE, myBuilderStub);
			//listeners list
			ArrayList modelListenersList = (ArrayList) ReflectionHelper.getFieldValue("modelListeners", classUnderTest, PhysicalIFSettingsTDMModel.class);
			
			int sizeBeforeRegister = modelListenersList.size();
			classUnderTest.register(modelListenerToBeRegistered);
			int sizeAfterRegister = modelListenersList.size();
		
			//Result check
			assertEquals("Size of modelListeners list changed", sizeBeforeRegister, sizeAfterRegister);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception raised" + e.getMessage());
		}	
	}
	
	/**
	 * A listener not yet in the list must grow it by exactly one, e.g. from 0 to 1.
	 */
	public void testRegister_WhenModelListenerInterfaceNotExistsInModelListenersList()
	{
		//Parameters
		PhysicalIFSettingsTDMModelListenerInterface modelListenerToBeRegistered = new PhysicalIFSettingsTDMModelListenerInterface() {

			@Override
			public void updateUI(InterfaceModeType interfaceMode, PIUType piuType) {
			}

		};
		
		//Execution
		try {
			classUnderTest = new PhysicalIFSettingsTDMModel(EMState.LOCALLY_ONLINE, ContextType.LAUNCHED_STANDALONE, myBuilderStub);
		
			//listeners list
			ArrayList modelListenersList = (ArrayList) ReflectionHelper.getFieldValue("modelListeners", classUnderTest, PhysicalIFSettingsTDMModel.class);
			
			int sizeBeforeRegister = modelListenersList.size();
			classUnderTest.register(modelListenerToBeRegistered);
			int sizeAfterRegister = modelListenersList.size();
			
			//Result check
			assertEquals("Size of modelListeners list not increased by 1", sizeBeforeRegister, sizeAfterRegister - 1);
			

		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception raised" + e.getMessage());
		}	
	}
	
	public void testRegister_WhenModelListenerInterfaceExistsInModelListenersList()
	{
		//Parameters
		PhysicalIFSettingsTDMModelListenerInterface modelListenerToBeRegistered = new PhysicalIFSettingsTDMModelListenerInterface() {
				
				@Override
				public void updateUI(InterfaceModeType interfaceMode, PIUType piuType) {
				}
			
		};
		
		//Execution
		try {
			classUnderTest = new PhysicalIFSettingsTDMModel(EMState.LOCALLY_ONLINE, ContextType.LAUNCHED_STANDALONE, myBuilderStub);

			//listeners list
			ArrayList modelListenersList = (ArrayList) ReflectionHelper.getFieldValue("modelListeners", classUnderTest, PhysicalIFSettingsTDMModel.class);
			
			// The first register puts the listener in the list; the assertion then requires the
			// second register of the same object to add one more entry, so a size of 1 must become
			// 2.
			classUnderTest.register(modelListenerToBeRegistered);
			int sizeBeforeRegister = modelListenersList.size();
			classUnderTest.register(modelListenerToBeRegistered);
			int sizeAfterRegister = modelListenersList.size();
		
			//Result check
			assertEquals("Size of modelListeners list changed", sizeBeforeRegister + 1, sizeAfterRegister);
			
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception raised" + e.getMessage());
		}	
	}
	
	/**
	 * A null mode must log at FATAL level and reach none of the five setters on the associations.
	 */
	public void testUpdateInterfaceModeForNullInterfaceMode()
	{
		//Parameters
		VectorAppender.clearAppender();
		//Execution
		try {
			// The appender was cleared just before, so the FATAL check sees only messages logged
			// during this test.
			classUnderTest = new PhysicalIFSettingsTDMModel(EMState.LOCALLY_ONLINE, ContextType.LAUNCHED_STANDALONE, myBuilderStub);
			classUnderTest.updateInterfaceMode(null);
		
			//Result check
			assertTrue("Message not logged", VectorAppender.hasMessage(Level.FATAL));
			assertEquals("Method is called", false, isSetInterfaceCRCInUseCalled);
			assertEquals("Method is called", false, isSetInterfaceT1FramingFormatCalled);
			assertEquals("Method is called", false, isSetInterfaceT1LineCodeCalled);
			assertEquals("Method is called", false, isSetInterfaceT1LIFTypeCalled);
			assertEquals("Method is called", false, isSetInterfaceT1LineBuildoutCalled);
			
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception raised" + e.getMessage());
		}	
	}
	
	/**
	 * For MODE_E1_120 the model must call every one of the five setters and also setInterfaceType
	 * on the associations.
	 */
	public void testUpdateInterfaceModeForMODE_E1_120InterfaceMode()
	{
		//Execution
		try {
			classUnderTest = new PhysicalIFSettingsTDMModel(EMState.LOCALLY_ONLINE, ContextType.LAUNCHED_STANDALONE, myBuilderStub);
			classUnderTest.updateInterfaceMode(InterfaceModeType.MODE_E1_120);
		
			//Result check
			assertEquals("Method is not called", true, isSetInterfaceCRCInUseCalled);
			assertEquals("Method is not called", true, isSetInterfaceT1FramingFormatCalled);
			assertEquals("Method is not called", true, isSetInterfaceT1LineCodeCalled);
			assertEquals("Method is not called", true, isSetInterfaceT1LIFTypeCalled);
			assertEquals("Method is not called", true, isSetInterfaceT1LineBuildoutCalled);
			
			// lifAssoc exists only once the model has asked the builder for associations; if it
			// never does, this line throws NullPointerException, which the catch turns into a
			// failure.
			assertTrue("setInterfaceType() function of LIFAssoc not called", 
					myBuilderStub.lifAssoc.isSetInterfaceTypeMethodCalled);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception raised" + e.getMessage());
		}	
	}
	
	/**
	 * Same expectations as the MODE_E1_120 case, for MODE_E1_75.
	 */
	public void testUpdateInterfaceModeForMODE_E1_75InterfaceMode()
	{
		//Execution
		try {
			classUnderTest = new PhysicalIFSettingsTDMModel(EMState.LOCALLY_ONLINE, ContextType.LAUNCHED_STANDALONE, myBuilderStub);
			classUnderTest.updateInterfaceMode(InterfaceModeType.MODE_E1_75);
		
			//Result check
			assertEquals("Method is not called", true, isSetInterfaceCRCInUseCalled);
			assertEquals("Method is not called", true, isSetInterfaceT1FramingFormatCalled);
			assertEquals("Method is not called", true, isSetInterfaceT1LineCodeCalled);
			assertEquals("Method is not called", true, isSetInterfaceT1LIFTypeCalled);
			assertEquals("Method is not called", true, isSetInterfaceT1LineBuildoutCalled);
			
			assertTrue("setInterfaceType() function of LIFAssoc not called", 
					myBuilderStub.lifAssoc.isSetInterfaceTypeMethodCalled);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception raised" + e.getMessage());
		}	
	}
	
	/**
	 * MODE_T1_100 must also drive all five setters plus setInterfaceType, the same as the two E1
	 * modes.
	 */
	public void testUpdateInterfaceModeForMODE_T1_100InterfaceMode()
	{
		//Execution
		try {
			classUnderTest = new PhysicalIFSettingsTDMModel(EMState.LOCALLY_ONLINE, ContextType.LAUNCHED_STANDALONE, myBuilderStub);
			classUnderTest.updateInterfaceMode(InterfaceModeType.MODE_T1_100);
		
			//Result check
			assertEquals("Method is not called", true, isSetInterfaceCRCInUseCalled);
			assertEquals("Method is not called", true, isSetInterfaceT1FramingFormatCalled);
			assertEquals("Method is not called", true, isSetInterfaceT1LineCodeCalled);
			assertEquals("Method is not called", true, isSetInterfaceT1LIFTypeCalled);
			assertEquals("Method is not called", true, isSetInterfaceT1LineBuildoutCalled);
			
			assertTrue("setInterfaceType() function of LIFAssoc not called", 
					myBuilderStub.lifAssoc.isSetInterfaceTypeMethodCalled);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception raised" + e.getMessage());
		}	
	}
	
	/**
	 * MODE_PSEUDO_WIRE is rejected: an ERROR message must be logged and no setter reached.
	 */
	public void testUpdateInterfaceModeForMODE_PSEUDO_WIREInterfaceMode()
	{
		//Parameters
		VectorAppender.clearAppender();
		
		//Execution
		try {
			classUnderTest = new PhysicalIFSettingsTDMModel(EMState.LOCALLY_ONLINE, ContextType.LAUNCHED_STANDALONE, myBuilderStub);
			classUnderTest.updateInterfaceMode(InterfaceModeType.MODE_PSEUDO_WIRE);
		
			//Result check
			assertTrue("Message not logged", VectorAppender.hasMessage(Level.ERROR));
			assertEquals("Method is called", false, isSetInterfaceCRCInUseCalled);
			assertEquals("Method is called", false, isSetInterfaceT1FramingFormatCalled);
			assertEquals("Method is called", false, isSetInterfaceT1LineCodeCalled);
			assertEquals("Method is called", false, isSetInterfaceT1LIFTypeCalled);
			assertEquals("Method is called", false, isSetInterfaceT1LineBuildoutCalled);
			
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception raised" + e.getMessage());
		}	
	}
	
	/**
	 * In commissioning context the model must take its base controller from the builder's
	 * getController, which the stub answers with the wizard controller stub for the transmission
	 * UI id.
	 */
	public void testPhysicalIFSettingsTDMModel_WhenContextTypeIsLAUNCHED_IN_COMMISSIONING()
	{
		//Execution
		try {
			classUnderTest = new PhysicalIFSettingsTDMModel(EMState.LOCALLY_ONLINE, ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderStub);
			
			//Test if classUnderTest was built with TransmissionCommWizard as context
			TransmissionBaseController trsBaseController = (TransmissionBaseController) 
			ReflectionHelper.getFieldValue("trsBaseController", classUnderTest, classUnderTest.getClass());
			// Only the stub's type shows which lookup the constructor used.
			assertTrue("trsBaseController is not of type TransmissionMainCommWizardUIControllerStub",
					trsBaseController instanceof TransmissionMainCommWizardUIControllerStub);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception raised" + e.getMessage());
		}	
	}
	
	/**
	 * A null context must make the constructor throw EMRuntimeException with exactly the message
	 * checked below; other exception types are not caught and end the test as an error.
	 */
	public void testPhysicalIFSettingsTDMModel_WhenContextTypeIsNull()
	{
		//Execution
		try {
			classUnderTest = new PhysicalIFSettingsTDMModel(EMState.LOCALLY_ONLINE, null, myBuilderStub);
			
			//Result check
		    fail("EMRuntimeException not raised");
		} catch (EMRuntimeException runTimeExc) {
			//OK
			EMLogger.logError(runTimeExc.getStackTrace().toString(), runTimeExc);
			// The message is compared with equals, so any change to the model's text breaks this
			// test.
			assertTrue("EMRuntimeException is thrown with different message",
					runTimeExc.getMessage().equals("Context information not valid"));
		}
	}
	
	/**
	 * Simulates a failed main controller lookup and expects the constructor to report it as
	 * EMRuntimeException with the exact text below, spelling included.
	 */
	public void testPhysicalIFSettingsTDMModel_WhenTransmissionMainUIControllerNotFound()
	{
		//Execution
		isExcThrownForTransMainUICntrlNotFound = true;
		try {
			classUnderTest = new PhysicalIFSettingsTDMModel(EMState.LOCALLY_ONLINE, ContextType.LAUNCHED_STANDALONE, myBuilderStub);
			
			//Result check
		    fail("EMRuntimeException not raised");
		} catch (EMRuntimeException runTimeExc) {
			//OK
			EMLogger.logError(runTimeExc.getStackTrace().toString(), runTimeExc);
			assertTrue("EMRuntimeException is thrown with different message",
					runTimeExc.getMessage().equals("Transmission Main refernce not found in repository."));
		}
	}
	
	/**
	 * Builder stub that replaces the lookups the model makes through its builder for the main UI
	 * controller, wizard controllers, line interface associations and messages.
	 */
	protected class PhysicalIFSettingsTDMModelBuilderStub extends PhysicalIFSettingsTDMModel.PhysicalIFSettingsTDMModelBuilder
	{
		/**
		 * Cached on first request and public so tests can read its setInterfaceType flag.
		 */
		public LineInterfaceAssociationsStub lifAssoc = null;
		
		public PhysicalIFSettingsTDMModelBuilderStub(PhysicalIFSettingsTDMModel outerClassRef)
		{
			// The parent builder is a non-static inner class of the model, so Java requires this
			// qualified super call naming the enclosing instance.
			outerClassRef.super();
		}
				
		@Override
		public TransmissionMainUIController getTransmissionMainUIControllerRef() throws EMException
		{
			// Reads the enclosing test's flag, which lets one test force the not-found path.
			if (isExcThrownForTransMainUICntrlNotFound)
			{
				throw new EMException();
			}
			// A new stub on each call, built with a null repository key.
			return new TransmissionMainUIControllerStub(null);
		}
		
		@Override
		public WizardUIControllerInterface getController(UIControllerIDType cntrldID) throws EMException
		{
			// Only the transmission UI id is redirected to the wizard stub; other ids go to the
			// inherited lookup.
			if (cntrldID == UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID)
			{
				return new TransmissionMainCommWizardUIControllerStub();
			}
			else
			{
				return super.getController(cntrldID);
			}
		}
		
		@Override
		public LineInterfaceAssociations getLIFAssociations(SCFDataModel scfDataModel)
		{
			// Lazy creation keeps a single stub per builder; later calls return it even when given
			// a different SCF model, so all setter flags from one test land on one object.
			if (lifAssoc == null)
			{
				lifAssoc = new LineInterfaceAssociationsStub(scfDataModel);
			}
			
			return lifAssoc;
		}
		
		@Override
		public String getMessage(ResourceBundleType string) throws EMException {

			// The same text for every key, so no resource bundle is consulted.
			return "String from ResourceBundle";
		}
	}
	
	/**
	 * Main UI controller stub placed in the repository map by setUp and returned by the builder
	 * stub.
	 */
	protected class TransmissionMainUIControllerStub extends TransmissionMainUIController
	{
		TransmissionMainUIControllerStub(
				com.nokia.ebts.eem.common.controller.ControllerRepository.ControllerKey key )
			{
				// Both uses in this class pass a null key.
				super(key);
			}
		
		/* (non-Javadoc)
		 * @see com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController#getSCFModelInstanceHandlerRef()
		 */
		@Override
		public SCFModelInstanceHandler getSCFModelInstanceHandlerRef()
		{
			// A fresh handler stub on each call, so each fetch of the SCF model gets its own
			// object.
			return new SCFModelInstanceHandlerStub();
		}

		/**
		 * Does nothing, so mode change actions sent to this controller have no effect during
		 * tests.
		 */
		@Override
		public void handleInterfaceModeChangeAction(
				InterfaceModeType interfaceModeType) {
		}
	}
	
	/**
	 * Returned by the builder stub for the transmission UI id; the commissioning constructor test
	 * identifies it by type.
	 */
	protected class TransmissionMainCommWizardUIControllerStub extends TransmissionMainCommWizardUIController
	{
		/* (non-Javadoc)
		 * @see com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController#getSCFModelInstanceHandlerRef()
		 */
		@Override
		public SCFModelInstanceHandler getSCFModelInstanceHandlerRef()
		{
			// Same handler stub as the main controller stub uses.
			return new SCFModelInstanceHandlerStub();
		}

		/**
		 * Ignores mode changes, like the main controller stub.
		 */
		@Override
		public void handleInterfaceModeChangeAction(
				InterfaceModeType interfaceModeType) {
		}
	}
	
	/**
	 * Supplies the SCF model that both controller stubs hand out.
	 */
	protected class SCFModelInstanceHandlerStub extends SCFModelInstanceHandler
	{
		@Override
		public SCFDataModel getLatestScfModel()
		{
			// Builds a minimal SCF model on each call: a TRENEmo with PIU type TYPE_E1, placed in
			// TRScmData, placed in SCFDataModel.
			TRENEmo treNeMO = new TRENEmo();
			treNeMO.setPiuType(PIUType.TYPE_E1);
			TRScmData trsData = new TRScmData();
			trsData.setMyTRENEmo(treNeMO);
			SCFDataModel scfData = new SCFDataModel();
			scfData.setMyTRScmData(trsData);
			return scfData;
		}
	}
	
	/**
	 * Associations stub whose setters only record that they were called; none of them changes the
	 * SCF model.
	 */
	protected class LineInterfaceAssociationsStub extends LineInterfaceAssociations
	{
		/**
		 * Kept on the stub itself, unlike the other five flags, which live in the test class and
		 * are reset by tearDown.
		 */
		public boolean isSetInterfaceTypeMethodCalled;

		public LineInterfaceAssociationsStub(SCFDataModel currentScfModel)
		{
			// Hands the SCF model to the real constructor.
			super(currentScfModel);
		}
		
		@Override
		public void setInterfaceType(InterfaceIDType interfaceID ,InterfaceModeType interfaceType)  throws EMException
		{
			isSetInterfaceTypeMethodCalled = true;
		}
		
		@Override
		public void setInterfaceCRCInUse(InterfaceIDType interfaceID, InterfaceCRCUsageType inUse) throws EMException
		{
			// Writes the enclosing test's field, which is how the test methods see this call.
			isSetInterfaceCRCInUseCalled = true;
		}
		
		@Override
		public void setInterfaceT1FramingFormat(InterfaceIDType interfaceID, T1FramingFormatType framingFormat) throws EMException
		{
			isSetInterfaceT1FramingFormatCalled = true;
		}
		
		@Override
		public void setInterfaceT1LineCode(InterfaceIDType interfaceID, T1LineCodeType lineCode) throws EMException
		{
			isSetInterfaceT1LineCodeCalled = true;
		}
		
		@Override
		public void setInterfaceT1LIFType(InterfaceIDType interfaceID, T1InterfaceType interfaceType) throws EMException
		{
			isSetInterfaceT1LIFTypeCalled = true;
		}
		
		@Override
		public void setInterfaceT1LineBuildout(InterfaceIDType interfaceID, T1LineBuildoutType lineBuildout) throws EMException
		{
			isSetInterfaceT1LineBuildoutCalled = true;
		}
	}
}
