package com.nokia.ebts.eem.transmission.trafficmanagement;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSFeatureName;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.easymock.classextension.EasyMock;

/**
 * Each test puts nice mocks into private fields of the controller, replays them, calls one
 * no-argument method by reflection and then verifies. A nice mock answers a call it does not
 * expect with null, false or zero instead of failing, so only the recorded expectations are
 * checked.
 */
public class TrafficUIControllerTest extends EMTest
{

	// The class under test
	private TrafficUIController.TrafficUIControllerBuilder myBuilder;
	private TrafficUIController myTrafficUIController;

	// Mock declarations
	private TrafficUI myTrafficUI;
	private TransmissionMainCommWizardUIController myTrsMainController;
	private LicensingUtility myLicenceUtilRef;
	private SCFModelInstanceHandler mySCFModelInstanceHandler;
	private SCFDataModel mySCFDataModel;
	private TRScmData myTRScmData;
	private TRENEmo myTRENEmo;

	@Override
	public void setUp() throws Exception
	{
		super.setUp();
		// create the mock
		myBuilder = (com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.TrafficUIControllerBuilder) EasyMock
				.createNiceMock(
						com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.TrafficUIControllerBuilder.class);
		myTrafficUI = (TrafficUI) EasyMock.createNiceMock(TrafficUI.class);
		myTrsMainController = (TransmissionMainCommWizardUIController) EasyMock
				.createNiceMock(TransmissionMainCommWizardUIController.class);
		myLicenceUtilRef = (LicensingUtility) EasyMock.createNiceMock(LicensingUtility.class);
		// The builder mock has to exist before this line because it is passed to the constructor.
		// The other mocks reach the controller later through setValueOfField.
		myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilder);
		mySCFModelInstanceHandler = (SCFModelInstanceHandler) EasyMock.createNiceMock(SCFModelInstanceHandler.class);
		mySCFDataModel = (SCFDataModel) EasyMock.createNiceMock(SCFDataModel.class);
		myTRScmData = (TRScmData) EasyMock.createNiceMock(TRScmData.class);
		myTRENEmo = (TRENEmo) EasyMock.createNiceMock(TRENEmo.class);

	}

	@Override
	public void tearDown() throws Exception
	{
		super.tearDown();
		myBuilder = null;
		myTrafficUI = null;
		myTrsMainController = null;
		myLicenceUtilRef = null;
		myTrafficUIController = null;
	}

	/**
	 * This method is used to set the different mock/object to the class under test
	 * 
	 * @param field
	 * @param value
	 */
	private void setValueOfField(String field, Object value)
	{
		// getDeclaredField only sees fields declared on the controller class itself, not inherited
		// ones. The name must match the controller's field exactly, for example
		// "myLicenceUtilityRef" rather than this test's "myLicenceUtilRef". Any lookup or access
		// failure is turned into a test failure.
		Class ctrlClass = myTrafficUIController.getClass();

		try
		{
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			// This is needed because the target fields are private; without it set throws
			// IllegalAccessException.
			fieldToSet.setAccessible(true);
			fieldToSet.set(myTrafficUIController, value);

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
	 * This method is used to invoke the method of class under test
	 * 
	 * @param methodName
	 */
	private void invokeMethod(String methodName)
	{
		Class ctrlClass = myTrafficUIController.getClass();

		try
		{
			// The empty parameter array limits this to methods that take no arguments.
			Method m = ReflectionHelper.getMethod(methodName, new Class[] {}, ctrlClass);
			ReflectionHelper.invokeMethod(m, new Object[] {}, myTrafficUIController);

		}
		catch (NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found : " + methodName);
		}

		catch (InvocationTargetException e)
		{
			// An exception thrown inside the method under test arrives here wrapped and fails the
			// test.
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not invoked properly : " + methodName);
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException in : " + methodName);
		}

	}

	/**
	 * Test Cases to check null licence returned by fetchLicenceCodeIfLicenceControl() method of Licence utility
	 * 
	 * @throws EMException
	 *             .
	 * 
	 */

	public void testShowLicenceIndicationForNullLicenceCode() throws EMException
	{

		// Assign mock objects to the Class under test
		setValueOfField("myLicenceUtilityRef", myLicenceUtilRef);
		setValueOfField("myTrsMainController", myTrsMainController);
		setValueOfField("myTrafficUI", myTrafficUI);


		// expections on the mocks
		EasyMock.expect(myLicenceUtilRef.fetchLicenceCodeIfLicenceControl(FunctionalityIDType.TRAFFIC)).andReturn(null);
		// Stubs the chain controller, handler, SCF model, TRScmData and TRENEmo so the code can
		// walk it without meeting null. anyTimes allows any number of calls, including none, so
		// verify does not demand these calls.
		EasyMock.expect(myTrsMainController.getSCFModelInstanceHandlerRef()).andReturn(mySCFModelInstanceHandler).anyTimes();
		EasyMock.expect(mySCFModelInstanceHandler.getLatestScfModel()).andReturn(mySCFDataModel).anyTimes();
		EasyMock.expect(mySCFDataModel.getMyTRScmData()).andReturn(myTRScmData).anyTimes();
		EasyMock.expect(myTRScmData.getMyTRENEmo()).andReturn(myTRENEmo).anyTimes();
		// Recorded without anyTimes, so verify requires exactly one call with false.
		myTrafficUI.setLicCtrlVisibility(false);
		EasyMock.expectLastCall();

		// Now set the expections of mock re-usable as detailed above
		Object obj[] = new Object[7];
		// Only these seven mocks are replayed and verified; myBuilder stays out of this set.
		obj[0] = myLicenceUtilRef;
		obj[1] = myTrafficUI;
		obj[2] = myTrsMainController;
		obj[3] = mySCFModelInstanceHandler;
		obj[4] = mySCFDataModel;
		obj[5] = myTRScmData;
		obj[6] = myTRENEmo;
		EasyMock.replay(obj);

		// invoke the method under test
		String methodUnderTest = "showLicenceIndication";
		invokeMethod(methodUnderTest);

		// Now everything has been invoked now verify the calls
		EasyMock.verify(obj);

	}

	/**
	 * Test Cases to check valid licence returned by fetchLicenceCodeIfLicenceControl() method of Licence utility
	 * 
	 * @throws EMException
	 *             .
	 * 
	 */
	public void testShowLicenceIndicationForValidLicenceCode() throws EMException
	{
		// Assign mock objects to the Class under test
		setValueOfField("myLicenceUtilityRef", myLicenceUtilRef);
		setValueOfField("myTrafficUI", myTrafficUI);
		setValueOfField("myTrsMainController", myTrsMainController);

		// expections on the mocks
		EasyMock.expect(myLicenceUtilRef.fetchLicenceCodeIfLicenceControl(FunctionalityIDType.TRAFFIC))
				.andReturn(Integer.valueOf(908));
		// The label returned here is appended directly after the licence name with no separator,
		// which gives the tooltip "Additional 2 E1T1Licence_Control" expected below.
		EasyMock.expect(myBuilder.getMessage(ResourceBundleType.LICENCE_CONTROL)).andReturn("Licence_Control");
		HashMap myLicenceNamesMap = new HashMap<LicenceCode, String>();
		// The key is built from the same code 908 that the licence utility is stubbed to return
		// above.
		myLicenceNamesMap.put(new LicenceCode(Integer.valueOf(908)), "Additional 2 E1T1");
		EasyMock.expect(myTrsMainController.getMyLicenceNamesMap()).andReturn(myLicenceNamesMap);
		// Exactly one call with true is required, while the tooltip call below may happen any
		// number of times.
		myTrafficUI.setLicCtrlVisibility(true);
		EasyMock.expectLastCall();
		myTrafficUI.setLicCtrlToolTip("Additional 2 E1T1" + "Licence_Control");
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(myTrsMainController.getSCFModelInstanceHandlerRef()).andReturn(mySCFModelInstanceHandler).anyTimes();
		EasyMock.expect(mySCFModelInstanceHandler.getLatestScfModel()).andReturn(mySCFDataModel).anyTimes();
		EasyMock.expect(mySCFDataModel.getMyTRScmData()).andReturn(myTRScmData).anyTimes();
		EasyMock.expect(myTRScmData.getMyTRENEmo()).andReturn(myTRENEmo).anyTimes();

		// Now set the expections of mock re-usable as detailed above
		Object obj[] = new Object[8];
		obj[0] = myBuilder;
		obj[1] = myLicenceUtilRef;
		obj[2] = myTrafficUI;
		obj[3] = myTrsMainController;
		obj[4] = mySCFModelInstanceHandler;
		obj[5] = mySCFDataModel;
		obj[6] = myTRScmData;
		obj[7] = myTRENEmo;
		EasyMock.replay(obj);

		// invoke the method under test
		String methodUnderTest = "showLicenceIndication";
		invokeMethod(methodUnderTest);

		// Now everything has been invoked now verify the calls
		EasyMock.verify(obj);

	}

	/**
	 * Test Cases to check invalid licence returned by fetchLicenceCodeIfLicenceControl() method of Licence utility
	 * 
	 * @throws EMException
	 *             .
	 * 
	 */

	public void testShowLicenceIndicationForInvalidLicenceCode() throws EMException
	{
		// Assign mock objects to the Class under test
		setValueOfField("myLicenceUtilityRef", myLicenceUtilRef);
		setValueOfField("myTrafficUI", myTrafficUI);
		setValueOfField("myTrsMainController", myTrsMainController);

		// expections on the mocks
		EasyMock.expect(myLicenceUtilRef.fetchLicenceCodeIfLicenceControl(FunctionalityIDType.TRAFFIC))
				.andReturn(Integer.valueOf(908));
		// The map is left empty so code 908 has no name, and the licence control is expected to be
		// hidden. getMessage is not stubbed in this test, so a call to it just returns null from
		// the nice mock.
		HashMap myLicenceNamesMap = new HashMap<LicenceCode, String>();
		EasyMock.expect(myTrsMainController.getMyLicenceNamesMap()).andReturn(myLicenceNamesMap);
		myTrafficUI.setLicCtrlVisibility(false);
		EasyMock.expectLastCall();

		EasyMock.expect(myTrsMainController.getSCFModelInstanceHandlerRef()).andReturn(mySCFModelInstanceHandler).anyTimes();
		EasyMock.expect(mySCFModelInstanceHandler.getLatestScfModel()).andReturn(mySCFDataModel).anyTimes();
		EasyMock.expect(mySCFDataModel.getMyTRScmData()).andReturn(myTRScmData).anyTimes();
		EasyMock.expect(myTRScmData.getMyTRENEmo()).andReturn(myTRENEmo).anyTimes();

		// Now set the expections of mock re-usable as detailed above
		Object obj[] = new Object[8];
		obj[0] = myBuilder;
		obj[1] = myLicenceUtilRef;
		obj[2] = myTrafficUI;
		obj[3] = myTrsMainController;
		obj[4] = mySCFModelInstanceHandler;
		obj[5] = mySCFDataModel;
		obj[6] = myTRScmData;
		obj[7] = myTRENEmo;
		EasyMock.replay(obj);

		// invoke the method under test
		String methodUnderTest = "showLicenceIndication";
		invokeMethod(methodUnderTest);

		// Now everything has been invoked now verify the calls
		EasyMock.verify(obj);
	}

	/**
	 * Test Cases to check warning for null licence violation returned by checkForLicenceViolation() method
	 * of Licence utility
	 * 
	 * @throws EMException
	 *             .
	 * 
	 */
	public void testShowLicenceWarningForNullLicenceCode() throws EMException
	{
		// Assign mock objects to the Class under test
		setValueOfField("myLicenceUtilityRef", myLicenceUtilRef);
		setValueOfField("myTrafficUI", myTrafficUI);
		setValueOfField("myTrsMainController", myTrsMainController);

		// expections on the mocks
		EasyMock.expect(myLicenceUtilRef.checkForLicenceViolation(TRSFeatureName.LOCAL_ABIS_TRAFFIC)).andReturn(null)
				.anyTimes();
		// Every expectation in this test allows any number of calls, including none. Verify
		// therefore succeeds as long as showLicenceWarning returns without throwing.
		myTrafficUI.setLicCtrlVisibility(true);
		EasyMock.expectLastCall().anyTimes();
		myTrafficUI.setLicWarnVisibility(false);
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(myTrsMainController.getSCFModelInstanceHandlerRef()).andReturn(mySCFModelInstanceHandler).anyTimes();
		EasyMock.expect(mySCFModelInstanceHandler.getLatestScfModel()).andReturn(mySCFDataModel).anyTimes();
		EasyMock.expect(mySCFDataModel.getMyTRScmData()).andReturn(myTRScmData).anyTimes();
		EasyMock.expect(myTRScmData.getMyTRENEmo()).andReturn(myTRENEmo).anyTimes();

		// Now set the expections of mock re-usable as detailed above
		Object obj[] = new Object[8];
		obj[0] = myBuilder;
		obj[1] = myLicenceUtilRef;
		obj[2] = myTrafficUI;
		obj[3] = myTrsMainController;
		obj[4] = mySCFModelInstanceHandler;
		obj[5] = mySCFDataModel;
		obj[6] = myTRScmData;
		obj[7] = myTRENEmo;
		EasyMock.replay(obj);

		// invoke the method under test
		String methodUnderTest = "showLicenceWarning";
		invokeMethod(methodUnderTest);

		// Now everything has been invoked now verify the calls
		EasyMock.verify(obj);
	}


	/**
	 * Test Cases to check warning for non null licence violation returned by checkForLicenceViolation()
	 * method of Licence utility
	 * 
	 * @throws EMException
	 *             .
	 * 
	 */
	public void testShowLicenceWarningForNonNullLicenceCode() throws EMException
	{
		// Assign mock objects to the Class under test
		setValueOfField("myLicenceUtilityRef", myLicenceUtilRef);
		setValueOfField("myTrafficUI", myTrafficUI);
		setValueOfField("myTrsMainController", myTrsMainController);

		// expections on the mocks
		EasyMock.expect(myLicenceUtilRef.checkForLicenceViolation(TRSFeatureName.LOCAL_ABIS_TRAFFIC)).andReturn(
				"Additional 2 E1 T1 Licence is not available").anyTimes();
		// The violation text is also the expected warning tooltip, so the same string appears in
		// both expectations.
		myTrafficUI.setLicCtrlVisibility(false);
		EasyMock.expectLastCall().anyTimes();
		myTrafficUI.setLicWarnVisibility(true);
		EasyMock.expectLastCall().anyTimes();
		myTrafficUI.setLicWarnToolTip("Additional 2 E1 T1 Licence is not available");
		EasyMock.expectLastCall().anyTimes();

		EasyMock.expect(myTrsMainController.getSCFModelInstanceHandlerRef()).andReturn(mySCFModelInstanceHandler).anyTimes();
		EasyMock.expect(mySCFModelInstanceHandler.getLatestScfModel()).andReturn(mySCFDataModel).anyTimes();
		EasyMock.expect(mySCFDataModel.getMyTRScmData()).andReturn(myTRScmData).anyTimes();
		EasyMock.expect(myTRScmData.getMyTRENEmo()).andReturn(myTRENEmo).anyTimes();
		// Now set the expections of mock re-usable as detailed above
		Object obj[] = new Object[8];
		obj[0] = myBuilder;
		obj[1] = myLicenceUtilRef;
		obj[2] = myTrafficUI;
		obj[3] = myTrsMainController;
		obj[4] = mySCFModelInstanceHandler;
		obj[5] = mySCFDataModel;
		obj[6] = myTRScmData;
		obj[7] = myTRENEmo;
		EasyMock.replay(obj);

		// invoke the method under test
		String methodUnderTest = "showLicenceWarning";
		invokeMethod(methodUnderTest);

		// Now everything has been invoked now verify the calls
		EasyMock.verify(obj);

	}

}
