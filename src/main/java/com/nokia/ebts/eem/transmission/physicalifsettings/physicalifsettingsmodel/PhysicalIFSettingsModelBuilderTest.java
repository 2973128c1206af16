/*
 * Unit tests for PhysicalIFSettingsModelBuilder that reach its private lazy getters through
 * reflection and check that each hands back a model. setUp swaps the controller repository's
 * registered controllers for a table holding only a stubbed transmission main controller, whose
 * SCF handler reports an E1 PIU type, and then builds a fresh builder. A test may first seed one
 * of the builder's private cache fields with setValueOfField, then calls a getter by name and
 * argument types through invokeMethod and asserts on the result.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel;

import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Hashtable;

public class PhysicalIFSettingsModelBuilderTest extends EMTest
{
	/**
	 * Rebuilt in every setUp, so models cached by one test never carry over into the next.
	 */
	private PhysicalIFSettingsModelBuilder classUnderTest = null;

	@Override
	protected void setUp() throws Exception
	{
		super.setUp();

		CreateControllerInterface controllerInterface = ControllerRepository
				.getCreateControllerInstance();
		// "theControllers" is a private field reached by reflection; setting it to the new table
		// replaces whatever it held, so any controller lookup through this repository instance
		// during a test finds only the stub entry.
		Field f = controllerInterface.getClass().getDeclaredField(
				"theControllers");
		f.setAccessible(true);
		Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
		// The stub is built with a null key, which its constructor passes straight on to
		// TransmissionMainUIController.
		table.put(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID,
				new TransmissionMainUIControllerStub(null));
		f.set(controllerInterface, table);

		// A new builder starts with every cached model field null, so each getter is on its
		// creation path unless a test seeds the field.
		classUnderTest = new PhysicalIFSettingsModelBuilder();
	}

	@Override
	protected void tearDown() throws Exception
	{
		super.tearDown();
		classUnderTest = null;
	}

	// This method is used to invoke functions of SUT
	private Object invokeMethod(String methodName, Class[] classArray,
			Object[] objectArray)
	{
		// The lookup uses the builder's runtime class, so method names and parameter types must
		// match its declared private signatures exactly.
		Class classType = classUnderTest.getClass();
		Object obj = null;
		Method m = null;
		try
		{
			m = ReflectionHelper.getMethod(methodName, classArray, classType);
			obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
		}
		catch (NoSuchMethodException e)
		{
			// A wrong name or a wrong argTypes array fails the test at once with the method name
			// in the message.
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found : " + methodName);
		}
		catch (InvocationTargetException e)
		{
			// When the invoked getter itself throws, the exception is only logged, the assignment
			// to obj never happens, and null is returned; the caller's assertNotNull is what
			// reports that failure.
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException in : " + methodName);
		}
		return obj;
	}
	
	// This method sets the value for the different parameters involved in internal logic
	private void setValueOfField(String field, Object value)
	{
		Class classType = classUnderTest.getClass();
		try
		{
			// getDeclaredField sees only fields declared on PhysicalIFSettingsModelBuilder itself,
			// and setAccessible is needed because all of its model fields are private.
			Field fieldToSet = classType.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			fieldToSet.set(classUnderTest, value);
		}
		catch (SecurityException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Security Exception thrown " + e.getMessage());
		}
		catch (NoSuchFieldException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Such field does not exist " + e.getMessage());
		}
		catch (IllegalArgumentException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Argument is Illegal " + e.getMessage());
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal Access Exception " + e.getMessage());
		}
		catch (Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown Exception occured " + e.getMessage());
		}
	}

	/**
	 * Covers the creation path: with the field null, the getter builds a new PWE model from
	 * LOCALLY_ONLINE and LAUNCHED_STANDALONE and stores it.
	 */
	public void testGetPhysicalIFSettingsPWEModelForPhysicalIFSettingsPWEModelIsNull()
	{	
		// set physicalIFSettingsPWEModel = NULL
		setValueOfField("physicalIFSettingsPWEModel", null);
		// Testing of First if block of getPhysicalIFSettingsPWEModel
		String methodToTest = "getPhysicalIFSettingsPWEModel";

		// Must list exactly (EMState, ContextType), the private getter's parameter types, or the
		// reflective lookup throws NoSuchMethodException.
		Class[] argTypes =
		{ EMState.class, ContextType.class };
		Object[] argValues =
		{ EMState.LOCALLY_ONLINE, ContextType.LAUNCHED_STANDALONE };
		PhysicalIFSettingsPWEModel  physicalIFSettingsPWEModel = (PhysicalIFSettingsPWEModel) invokeMethod(
				methodToTest, argTypes, argValues);
		// The getter itself never returns null, so a null here means invokeMethod caught an exception.
		assertNotNull("Object of PhysicalIFSettingsPWEModel class is not created",physicalIFSettingsPWEModel);
	}
	
	/**
	 * Covers the cached path: the field already holds an instance, so the getter returns it
	 * without constructing a new one, and the LAUNCHED_IN_COMMISSIONING argument has no effect on
	 * this call.
	 */
	public void testGetPhysicalIFSettingsPWEModelForPhysicalIFSettingsPWEModelIsNotNull()
	{	
		// set physicalIFSettingsPWEModel to an existing instance
		PhysicalIFSettingsPWEModel physicalIFSettingsPWEModel= new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE,ContextType.LAUNCHED_STANDALONE);
		setValueOfField("physicalIFSettingsPWEModel", physicalIFSettingsPWEModel);
		// Testing of the existing instance path of getPhysicalIFSettingsPWEModel
		String methodToTest = "getPhysicalIFSettingsPWEModel";

		Class[] argTypes =
		{ EMState.class, ContextType.class };
		Object[] argValues =
		{ EMState.LOCALLY_ONLINE, ContextType.LAUNCHED_IN_COMMISSIONING };
		physicalIFSettingsPWEModel = (PhysicalIFSettingsPWEModel) invokeMethod(
				methodToTest, argTypes, argValues);
		assertNotNull("Object of PhysicalIFSettingsPWEModel class is not created",physicalIFSettingsPWEModel);
	}
	
	public void testGetPhysicalIFSettingsTDMModelForphysicalIFSettingsTDMModelIsNull()
	{	
		// set physicalIFSettingsPWEModel = NULL
		setValueOfField("physicalIFSettingsPWEModel", null);
		// Testing of First if block of getPhysicalIFSettingsTDMModel
		String methodToTest = "getPhysicalIFSettingsTDMModel";

		Class[] argTypes =
		{ EMState.class, ContextType.class };
		Object[] argValues =
		{ EMState.LOCALLY_ONLINE, ContextType.LAUNCHED_STANDALONE };
		PhysicalIFSettingsTDMModel  physicalIFSettingsTDMModel = (PhysicalIFSettingsTDMModel) invokeMethod(
				methodToTest, argTypes, argValues);
		assertNotNull("Object of PhysicalIFSettingsTDMModel class is not created",physicalIFSettingsTDMModel);
	}
	
	public void testGetPhysicalIFSettingsTDMModelForPhysicalIFSettingsPWEModelIsNotNull()
	{	
		// set physicalIFSettingsTDMModel to an existing instance
		PhysicalIFSettingsTDMModel physicalIFSettingsTDMModel= new PhysicalIFSettingsTDMModel(EMState.LOCALLY_ONLINE,ContextType.LAUNCHED_STANDALONE);
		// Seeds the TDM cache so that getPhysicalIFSettingsTDMModel skips construction and returns
		// this same instance.
		setValueOfField("physicalIFSettingsTDMModel", physicalIFSettingsTDMModel);
		// Testing of the existing instance path of getPhysicalIFSettingsTDMModel
		String methodToTest = "getPhysicalIFSettingsTDMModel";

		Class[] argTypes =
		{ EMState.class, ContextType.class };
		Object[] argValues =
		{ EMState.LOCALLY_ONLINE, ContextType.LAUNCHED_IN_COMMISSIONING };
		physicalIFSettingsTDMModel = (PhysicalIFSettingsTDMModel) invokeMethod(
				methodToTest, argTypes, argValues);
		assertNotNull("Object of PhysicalIFSettingsTDMModel class is not created",physicalIFSettingsTDMModel);
	}
	
	/**
	 * Builds a new SCFDataModel on each call, chaining TRScmData and TRENEmo with the PIU type set
	 * to TYPE_E1, so the latest SCF model is never null.
	 */
	protected class SCFModelInstanceHandlerStub extends SCFModelInstanceHandler
	{
		@Override
		public SCFDataModel getLatestScfModel()
		{
			SCFDataModel scfdata = new SCFDataModel();
			TRScmData trsCmdata = new TRScmData();
			TRENEmo treMo = new TRENEmo();
			treMo.setPiuType(PIUType.TYPE_E1);
			trsCmdata.setMyTRENEmo(treMo);
			scfdata.setMyTRScmData(trsCmdata);
			return scfdata;
		}
	}
	
	/**
	 * Overrides only the handler accessor, and that accessor returns a new
	 * SCFModelInstanceHandlerStub on every call.
	 */
	protected class TransmissionMainUIControllerStub extends
			TransmissionMainUIController
	{
		public TransmissionMainUIControllerStub(
				ControllerRepository.ControllerKey controllerInstantiationKey)
		{
			super(controllerInstantiationKey);
		}

		@Override
		public SCFModelInstanceHandler getSCFModelInstanceHandlerRef()
		{
			return new SCFModelInstanceHandlerStub();
		}
	}
}
