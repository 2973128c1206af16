/*
 * Exercises the private setLicenceIcon method of CrossConnUIController in three licence cases: no
 * licence code, a code whose name is known, and a code with no known name. setUp creates nice
 * mocks for each collaborator. Each test records its expectations, replays all mocks and builds
 * the controller through its declared constructor by reflection. It then writes the mocks into the
 * controller's private fields by name, invokes the method reflectively and verifies the mocks. The
 * order record, replay, construct, inject, invoke, verify is required, since expectations recorded
 * after replay are not recorded and helpers need a built controller.
 */
package com.nokia.ebts.eem.transmission.crossconnection;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.easymock.classextension.EasyMock;

/**
 * This class responsible to test method "setLicenceIcon" of CrossConnUIController.
 * 
 */

public class CrossConnUIControllerEasyMockTest extends EMTest
{

  /**
   * Mocked builder handed to the controller's constructor; the valid-licence test also records a
   * getMessage expectation on it.
   */
  private CrossConnUIController.CrossConnUIControllerBuilder myBuilder;
  /**
   * Created inside each test, not in setUp; setValueOfField and invokeMethod call getClass on it
   * outside their try blocks, so using them before construction ends in a NullPointerException.
   */
  private CrossConnUIController myCrossConnUIController;
  /** Instance of {@link CrossConnUI} */
  private CrossConnUI myCrossConnUI;
  /**
   * Mock returned indirectly as the source of the PDH allocation controller, the SCF handler and
   * the licence names map, and injected into the controller's myTrsMainController field.
   */
  private TransmissionMainCommWizardUIController myTrsMainController;
  /**
   * Injected into the controller's myLicenceUtilityRef field; its fetchLicenceCodeIfLicenceControl
   * result decides which licence case a test exercises.
   */
  private LicensingUtility myLicenceUtilRef;
  /**
   * Returned by the getSCFModelInstanceHandlerRef stub and included in the replay and verify
   * arrays of every test.
   */
  private SCFModelInstanceHandler mySCFModelInstanceHandler = null;
  private CrossConnMainController myCrossConnMainController = null;

  /*
   * (non-Javadoc)
   * @see com.nokia.ebts.eem.common.mtutil.EMTest#setUp()
   */
  @Override
  public void setUp() throws Exception
  {
    super.setUp();
    // Nice mocks answer unrecorded calls with null, zero or false instead of failing, so verify
    // only checks the calls each test records explicitly.
    myBuilder =
        (CrossConnUIController.CrossConnUIControllerBuilder) EasyMock
            .createNiceMock(CrossConnUIController.CrossConnUIControllerBuilder.class);
    myCrossConnUI = (CrossConnUI) EasyMock.createNiceMock(CrossConnUI.class);
    myTrsMainController =
        (TransmissionMainCommWizardUIController) EasyMock
            .createNiceMock(TransmissionMainCommWizardUIController.class);
    myLicenceUtilRef =
        (LicensingUtility) EasyMock.createNiceMock(LicensingUtility.class);
    mySCFModelInstanceHandler =
        (SCFModelInstanceHandler) EasyMock
            .createNiceMock(SCFModelInstanceHandler.class);
    myCrossConnMainController =
        (CrossConnMainController) EasyMock
            .createNiceMock(CrossConnMainController.class);

  }

  /*
   * (non-Javadoc)
   * @see com.nokia.ebts.eem.common.mtutil.EMTest#tearDown()
   */
  @Override
  public void tearDown() throws Exception
  {
    super.tearDown();
    myBuilder = null;
    myCrossConnUI = null;
    myTrsMainController = null;
    myLicenceUtilRef = null;
    myCrossConnMainController = null;
    myCrossConnUIController = null;
  }

  /**
   * The method to set the field value of Class using the reflection apis.
   * 
   * @param field
   * @param value
   */
  @SuppressWarnings(value = { "unchecked", "rawtypes" })
  private void setValueOfField(final String field, final Object value)
  {
    // getDeclaredField finds only fields declared on this exact runtime class, not inherited ones,
    // so the names passed in must be declared by CrossConnUIController itself.
    Class ctrlClass = myCrossConnUIController.getClass();
    try
    {
      Field fieldToSet = ctrlClass.getDeclaredField(field);
      // Needed to write fields that are not accessible from this class, otherwise set throws
      // IllegalAccessException.
      fieldToSet.setAccessible(true);
      fieldToSet.set(myCrossConnUIController, value);
    }
    catch (SecurityException e)
    {
      // Every reflection failure is logged and then turned into a test failure with a message
      // naming its kind, so a renamed field shows up as "Such field does not exist".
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
   * The method to invoke the method of Class using reflection apis.
   * 
   * @param methodName
   */
  @SuppressWarnings(value = { "unchecked", "rawtypes" })
  private void invokeMethod(final String methodName)
  {
    Class ctrlClass = myCrossConnUIController.getClass();
    try
    {
      // An empty parameter array means only a no-argument method of that name matches.
      Method m = ReflectionHelper.getMethod(methodName, new Class[0], ctrlClass);
      ReflectionHelper.invokeMethod(m, new Object[0], myCrossConnUIController);

    }
    catch (NoSuchMethodException e)
    {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Method not found : " + methodName);
    }
    catch (InvocationTargetException e)
    {
      // InvocationTargetException wraps any exception thrown by setLicenceIcon itself, so a crash
      // inside the method under test is reported with this message.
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
   * Test case to verify the licence icon status when no xc licence is present.
   * 
   * @throws EMException
   */
  @SuppressWarnings(
    {
        "rawtypes", "unchecked" })
  public void testShowLicenceIndicationForNullLicenceCode() throws EMException
  {
    // Stubbed with anyTimes, so the value 30 is returned however often it is called, including
    // zero times, and verify never fails because of it.
    EasyMock.expect(myCrossConnMainController.getMaximumTimeSlotsPerInterface())
        .andReturn(30).anyTimes();
    CommonPDHAllocationController commonPDHAllocationController =
        (CommonPDHAllocationController) EasyMock
            .createNiceMock(CommonPDHAllocationController.class);
    EasyMock
        .expect(myTrsMainController.getCommonPDHAllocationCtrlRef())
        .andReturn(commonPDHAllocationController).anyTimes();

    EasyMock
        .expect(myTrsMainController.getSCFModelInstanceHandlerRef())
        .andReturn(mySCFModelInstanceHandler).anyTimes();

    // Returning null models the case where no licence code applies to cross connections.
    EasyMock.expect(
        myLicenceUtilRef
            .fetchLicenceCodeIfLicenceControl(FunctionalityIDType.CROSSCONNS))
        .andReturn(null).anyTimes();

    // Called in record state, so this records an expectation instead of acting; with
    // expectLastCall it defaults to exactly one call with false.
    myCrossConnUI.setLicCtrlVisibility(false);
    EasyMock.expectLastCall();
    Object[] obj =
        new Object[] {
            myBuilder, myTrsMainController, mySCFModelInstanceHandler,
            myCrossConnMainController, commonPDHAllocationController,
            myLicenceUtilRef, myCrossConnUI };
    // Switches all seven mocks to replay state; a mock left out of this array would stay in record
    // state and not answer its stubs.
    EasyMock.replay(obj);

    // Initialization of Class to test via reflection.
    try
    {
      // Looks up the four-argument constructor by its exact parameter types; setAccessible lets
      // the test call it even when it is not public.
      Constructor ctor =
          CrossConnUIController.class.getDeclaredConstructor(ContextType.class,
              CrossConnMainController.class, CrossConn8kItem.class,
              CrossConnUIController.CrossConnUIControllerBuilder.class);
      ctor.setAccessible(true);
      // Passes null for the CrossConn8kItem argument.
      myCrossConnUIController =
          (CrossConnUIController) ctor
              .newInstance(
                  ContextType.LAUNCHED_IN_COMMISSIONING,
                  myCrossConnMainController, null, myBuilder);
    }
    catch (Exception exception)
    {
      EMLogger.logError(exception.getStackTrace().toString(), exception);
      fail("Failed to initialise the Class to test.");
    }

    // The method to set the fields using the reflection apis.
    setValueOfField("myLicenceUtilityRef", myLicenceUtilRef);

    // Written after construction, so these mocks replace whatever the constructor stored in the
    // same fields.
    setValueOfField("myCrossConnUI", myCrossConnUI);

    setValueOfField("myTrsMainController",
        myTrsMainController);

    // The method to invoke the methodUnderTest using reflection apis.
    String methodUnderTest = "setLicenceIcon";
    invokeMethod(methodUnderTest);

    // Fails unless setLicCtrlVisibility was called with false; a call with true alone is accepted
    // by the nice mock but leaves the false expectation unmet.
    EasyMock.verify(obj);

  }

  /**
   * Test case to verify the licence icon status when valid xc licence is present.
   * 
   * @throws EMException
   */
  @SuppressWarnings(
    {
        "rawtypes", "unchecked" })
  public void testShowLicenceIndicationForValidLicenceCode() throws EMException
  {
    EasyMock.expect(myCrossConnMainController.getMaximumTimeSlotsPerInterface())
        .andReturn(30).anyTimes();
    CommonPDHAllocationController commonPDHAllocationController =
        (CommonPDHAllocationController) EasyMock
            .createNiceMock(CommonPDHAllocationController.class);
    EasyMock
        .expect(myTrsMainController.getCommonPDHAllocationCtrlRef())
        .andReturn(commonPDHAllocationController).anyTimes();

    EasyMock
        .expect(myTrsMainController.getSCFModelInstanceHandlerRef())
        .andReturn(mySCFModelInstanceHandler).anyTimes();

    // Recorded without anyTimes, so exactly one call is expected and verify fails if
    // setLicenceIcon never fetches the licence code.
    EasyMock.expect(
        myLicenceUtilRef
            .fetchLicenceCodeIfLicenceControl(FunctionalityIDType.CROSSCONNS))
        .andReturn(908);

    // Expected once: with a known licence name the test requires the licence-control label text to
    // be read from the builder.
    EasyMock.expect(myBuilder.getMessage(ResourceBundleType.LICENCE_CONTROL))
        .andReturn("Licence_Control");

    HashMap myLicenceNamesMap = new HashMap();
    // The name is keyed by a LicenceCode built from the same 908 returned above, so for 908 the
    // test expects the map to yield a name and the icon to be made visible.
    myLicenceNamesMap.put(new LicenceCode(908), "Abis Grooming");
    EasyMock.expect(myTrsMainController.getMyLicenceNamesMap()).andReturn(
        myLicenceNamesMap);

    // Visibility true is the expected result when the fetched code 908 has an entry in the names
    // map.
    myCrossConnUI.setLicCtrlVisibility(true);
    EasyMock.expectLastCall();
    Object[] obj =
        new Object[] {
            myBuilder, myTrsMainController, mySCFModelInstanceHandler,
            myCrossConnMainController, commonPDHAllocationController,
            myLicenceUtilRef, myCrossConnUI };
    EasyMock.replay(obj);

    // Initialization of Class to test via reflection.
    try
    {
      Constructor ctor =
          CrossConnUIController.class.getDeclaredConstructor(ContextType.class,
              CrossConnMainController.class, CrossConn8kItem.class,
              CrossConnUIController.CrossConnUIControllerBuilder.class);
      ctor.setAccessible(true);
      myCrossConnUIController =
          (CrossConnUIController) ctor
              .newInstance(
                  ContextType.LAUNCHED_IN_COMMISSIONING,
                  myCrossConnMainController, null, myBuilder);
    }
    catch (Exception exception)
    {
      EMLogger.logError(exception.getStackTrace().toString(), exception);
      fail("Failed to initialise the Class to test.");
    }

    // The method to set the fields using the reflection apis.
    setValueOfField("myLicenceUtilityRef", myLicenceUtilRef);

    setValueOfField("myCrossConnUI", myCrossConnUI);

    setValueOfField("myTrsMainController",
        myTrsMainController);

    // The method to invoke the methodUnderTest using reflection apis.
    String methodUnderTest = "setLicenceIcon";
    invokeMethod(methodUnderTest);

    // Checks the single fetch, the single getMessage, the single getMyLicenceNamesMap and the
    // single setLicCtrlVisibility(true) call.
    EasyMock.verify(obj);

  }

  /**
   * Test case to verify the licence icon status when invalid xc licence is present.
   * 
   * @throws EMException
   */
  @SuppressWarnings(
    {
        "rawtypes", "unchecked" })
  public void testShowLicenceIndicationForInvalidLicenceCode()
      throws EMException
  {
    EasyMock.expect(myCrossConnMainController.getMaximumTimeSlotsPerInterface())
        .andReturn(30).anyTimes();
    CommonPDHAllocationController commonPDHAllocationController =
        (CommonPDHAllocationController) EasyMock
            .createNiceMock(CommonPDHAllocationController.class);
    EasyMock
        .expect(myTrsMainController.getCommonPDHAllocationCtrlRef())
        .andReturn(commonPDHAllocationController).anyTimes();

    EasyMock
        .expect(myTrsMainController.getSCFModelInstanceHandlerRef())
        .andReturn(mySCFModelInstanceHandler).anyTimes();

    EasyMock.expect(
        myLicenceUtilRef
            .fetchLicenceCodeIfLicenceControl(FunctionalityIDType.CROSSCONNS))
        .andReturn(908);

    // Left empty so that code 908 has no name; no getMessage expectation is recorded here, so the
    // nice builder would return null if asked.
    HashMap myLicenceNamesMap = new HashMap();
    EasyMock.expect(myTrsMainController.getMyLicenceNamesMap()).andReturn(
        myLicenceNamesMap);

    // The test expects the icon hidden when the code has no entry in the names map, the same
    // result as for a null code.
    myCrossConnUI.setLicCtrlVisibility(false);
    EasyMock.expectLastCall();

    Object[] obj =
        new Object[] {
            myBuilder, myTrsMainController, mySCFModelInstanceHandler,
            myCrossConnMainController, commonPDHAllocationController,
            myLicenceUtilRef, myCrossConnUI };
    EasyMock.replay(obj);

    // Initialization of Class to test via reflection.
    try
    {
      Constructor ctor =
          CrossConnUIController.class.getDeclaredConstructor(ContextType.class,
              CrossConnMainController.class, CrossConn8kItem.class,
              CrossConnUIController.CrossConnUIControllerBuilder.class);
      ctor.setAccessible(true);
      // Built the same way as in the other tests, after replay.
      myCrossConnUIController =
          (CrossConnUIController) ctor
              .newInstance(
                  ContextType.LAUNCHED_IN_COMMISSIONING,
                  myCrossConnMainController, null, myBuilder);
    }
    catch (Exception exception)
    {
      EMLogger.logError(exception.getStackTrace().toString(), exception);
      fail("Failed to initialise the Class to test.");
    }

    // The method to set the fields using the reflection apis.
    setValueOfField("myLicenceUtilityRef", myLicenceUtilRef);

    setValueOfField("myCrossConnUI", myCrossConnUI);

    setValueOfField("myTrsMainController",
        myTrsMainController);

    // The method to invoke the methodUnderTest using reflection apis.
    String methodUnderTest = "setLicenceIcon";
    // Runs setLicenceIcon against the injected mocks; any exception it throws becomes a test
    // failure through invokeMethod.
    invokeMethod(methodUnderTest);

    // Requires the one fetch, the one names-map lookup and setLicCtrlVisibility(false) to have
    // happened.
    EasyMock.verify(obj);

  }
}
