package com.nokia.ebts.eem.transmission.trafficmanagement;

import com.nokia.ebts.eem.application.main.EMMainModel;
import com.nokia.ebts.eem.application.main.LaunchingMode;
import com.nokia.ebts.eem.common.constants.EMLoggerConstants;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceCRCUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.transmission.abistermination.AbisTerminationUIController;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUI;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.AbisType;
import com.nokia.ebts.eem.transmission.util.ContextType;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Hashtable;

import org.apache.logging.log4j.Level;

/**
 * These tests call TrafficUIController.allocateSignal through reflection and judge the outcome by
 * the log messages captured in VectorAppender.
 */
public class TrafficUIControllerFifthTest extends EMTest {

  /**
   * This stub gives TransmissionMainUI a concrete subclass so it can be written into the main
   * controller's myTransmissionMainUI field in setUp.
   */
  protected class TransmissionMainUIStub extends TransmissionMainUI {
    public TransmissionMainUIStub(TransmissionBaseController ref) {
      super(ref);
    }
  }

  private TransmissionBaseController classundertest = null;
  private TransmissionMainUIController myMainCtrl = null;
  private TrafficUIController myTrafficCtrlRef = null;
  private TrafficUIControllerBuilderStub myBuilderInstance = null;
  private SCFModelInstanceHandler mySCFModelInstanceHandler = null;
  private TrafficModel myTrafficModel = null;
  private boolean myYesFlag = false;
  private boolean myNoFlag = false;
  private boolean myNoFlag1 = false;
  private int myCount = 0;
  private LicensingUtility myLicensingUtiliyInstance = null;
  private boolean myRaiseException = false;
  private boolean myMultipleTRXsFlag = false;
  private boolean myNullReturnFlag = false;
  private boolean myNullReturnFlag1 = false;
  private boolean myTCH_FailFlag = false;
  private boolean myTRXSIG_FailFlag = false;
  private boolean myEDAP_FailFlag = false;
  private boolean myValidation_FailFlag = false;
  private boolean myOMUSIGEquality_FailFlag = false;
  private boolean myIgnoredMOListFlag = false;
  private boolean myNotEmptyFlag = false;
  private boolean myBTSExceptionFlag = false;
  private SCFDataModel mySCFModel = null;
  private PlatformInterfaceSettingsItem myInterfaceItem = null;
  private TRScmData mytrs = null;
  private Unitmo myUnit = null;
  private ArrayList myList = null;
  private boolean baseStatioModelDispatcherNotFoundException = false;
  private String signalType = null;

  @Override
  protected void setUp() throws Exception {
    super.setUp();
    // This flag is reset both here and in tearDown, so every test starts with it false.
    baseStatioModelDispatcherNotFoundException = false;
    // The appender is cleared so that hasMessage only sees log lines written during this test.
    VectorAppender.clearAppender();
    // The builder stub wraps its own TrafficUIController, which is a different instance from
    // myTrafficCtrlRef, the controller actually exercised by the tests.
    myBuilderInstance = new TrafficUIControllerBuilderStub(new TrafficUIController(
        ContextType.LAUNCHED_STANDALONE, new AbisTerminationUIController(null)));
    myTrafficCtrlRef = new TrafficUIController(ContextType.LAUNCHED_STANDALONE, myBuilderInstance);

    // Register the stubbed main controller in the controller repository via reflection
    CreateControllerInterface controllerInterface =
        ControllerRepository.getCreateControllerInstance();
    // The repository's whole controller table is replaced, not added to, so afterwards only the
    // main UI controller from the builder stub is registered for lookup by id.
    Field field = controllerInterface.getClass().getDeclaredField("theControllers");
    field.setAccessible(true);
    Hashtable<ControllerId, ControllerInterface> table =
        new Hashtable<ControllerId, ControllerInterface>();
    table.put(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID,
        myBuilderInstance.getTransmissionMainUIController());
    // This swap runs before init and launchUI below, so any lookup of the main controller during
    // start-up finds the builder's instance.
    field.set(controllerInterface, table);

    myMainCtrl = myBuilderInstance.getTransmissionMainUIController();
    // classundertest and myMainCtrl refer to the same main controller object, so the reflection
    // write into classundertest below changes myMainCtrl as well.
    classundertest = myMainCtrl;
    myLicensingUtiliyInstance = myBuilderInstance.getLicensingUtilityRef(myMainCtrl);
    mySCFModelInstanceHandler = myMainCtrl.getSCFModelInstanceHandlerRef();
    myTrafficModel = myMainCtrl.getTrafficModelRef();
    // This builds a model with one E1 interface, IF_1, in use with CRC, on an E1T1 PIU. It is
    // filled in before being made current, and every test allocates on IF_1.
    mySCFModel = SCFModelInstanceHandler.createNewSCFModel();
    myInterfaceItem = new PlatformInterfaceSettingsItem();
    myInterfaceItem.setInterfaceID(InterfaceIDType.IF_1);
    myInterfaceItem.setInterfaceName("E1");
    myInterfaceItem.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
    myInterfaceItem.setInterfaceCRCUsage(InterfaceCRCUsageType.CRC_IN_USE);
    myInterfaceItem.setInterfaceType(InterfaceModeType.MODE_E1_120);
    mytrs = mySCFModel.getMyTRScmData();
    TRENEmo myTRE = mytrs.getMyTRENEmo();
    myTRE.setPiuType(PIUType.TYPE_E1T1);
    myUnit = mytrs.getMyUnitmo();
    myList = myUnit.getInterfaceSettingItemList();
    myList.add(myInterfaceItem);
    mySCFModelInstanceHandler.updateCurrentScfModel(mySCFModel);
    // The declaring class is passed because the field is looked up there: myTrafficUI on
    // TrafficUIController, and myTransmissionMainUI on TransmissionBaseController.
    ReflectionHelper.setValueOfField("myTrafficUI", new TrafficUIStub(), TrafficUIController.class,
        myTrafficCtrlRef);
    ReflectionHelper.setValueOfField("myTransmissionMainUI", new TransmissionMainUIStub(myMainCtrl),
        TransmissionBaseController.class, classundertest);

    // init must come before launchUI. Any EMException here fails the test in setUp, before any
    // test body runs.
    try {
      EMMainModel mainModel = new EMMainModel();
      LaunchingMode launchingMode = new LaunchingMode(LaunchingModeBTSType.ME);
      mainModel.setLaunchingMode(launchingMode);
      myTrafficCtrlRef.init(EMState.LOCALLY_ONLINE, mainModel);
      myTrafficCtrlRef.launchUI(MenuItemIdTSC.TRAFFIC_ALLOCATION);
    } catch (EMException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Exception while initializing TrafficUI Controller");
    }
  }

  @Override
  protected void tearDown() throws Exception {
    super.tearDown();
    baseStatioModelDispatcherNotFoundException = false;
    VectorAppender.clearAppender();
    myRaiseException = false;
    myIgnoredMOListFlag = false;
    myBTSExceptionFlag = false;
    myYesFlag = false;
    myNoFlag = false;
    myCount = 0;
    myNoFlag1 = false;
    myNullReturnFlag = false;
    myNullReturnFlag1 = false;
    myNotEmptyFlag = false;
    myTCH_FailFlag = false;
    myTRXSIG_FailFlag = false;
    myEDAP_FailFlag = false;
    myValidation_FailFlag = false;
    myOMUSIGEquality_FailFlag = false;
    myBuilderInstance = null;
    // The controller is disposed while the reference is still set. It is nulled only afterwards.
    myTrafficCtrlRef.disposeController();
    myTrafficCtrlRef = null;
    myMainCtrl = null;
    mySCFModel = null;
    myInterfaceItem = null;
    mytrs = null;
    myUnit = null;
    myList = null;
    myMultipleTRXsFlag = false;
    myLicensingUtiliyInstance = null;
    // The handler field is not nulled above because it is still needed here. Resetting the current
    // model keeps this test's model out of the next test.
    mySCFModelInstanceHandler.updateCurrentScfModel(null);
  }

  /**
   * The displayed termination already places OMUSIG on IF_1, time slot EIGHT, position zero, 32K.
   * Allocating OMUSIG again on IF_1 is expected to log the "Can not allocate OMUSIG" error.
   */
  public void testAllocateSignalOMUSIGValNotFailure() {
    AbisTerminationmo abisMo = myTrafficModel.getDisplayAbisTerminationMo();
    abisMo.setMyOmusigInterface(InterfaceIDType.IF_1);
    abisMo.setMyOmusigTS(SignalTimeSlotType.EIGHT);
    abisMo.setMyOmusigPos(SignalPosType.SIGNAL_POS_ZERO);
    abisMo.setMyOmusigWidth(SignalWidthType.WIDTH_32K);
    String methodUnderTest = "allocateSignal";
    Method m = null;
    try {
      // The lookup only matches the exact parameter list (int, int, AbisType, InterfaceIDType,
      // SignalWidthType), so changing the signature of allocateSignal makes every test here fail.
      m = ReflectionHelper.getMethod(methodUnderTest,
          new Class[] { int.class, int.class, AbisType.class, InterfaceIDType.class,
              SignalWidthType.class },
          myTrafficCtrlRef.getClass());
    } catch (NoSuchMethodException e) {
      e.getCause();
      fail("Method not found in class under test: " + methodUnderTest);
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    try {
      // The boxed Integer arguments 30 and 2 are unboxed to the two int parameters when the method
      // is invoked reflectively.
      ReflectionHelper.invokeMethod(m,
          new Object[] { 30, 2, AbisType.OMUSIG_SIGNAL, InterfaceIDType.IF_1,
              SignalWidthType.WIDTH_16K },
          myTrafficCtrlRef);
    } catch (InvocationTargetException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
      e.getCause();
    } catch (IllegalAccessException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
    }
    // The expected text must match the logged one exactly: the error messages checked here use a
    // space after the method name, while the INFO messages in the other tests use a tab.
    assertTrue("OMUSIG can be allocated",
        VectorAppender.hasMessage(
            "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.allocateSignal "
                + "Can not allocate OMUSIG",
            Level.ERROR.toString()));
  }

  /**
   * This call allocates a 16K TCH on IF_1 and expects the INFO line saying that the TCH branch was
   * taken.
   */
  public void testAllocateSignalTCH() {
    String methodUnderTest = "allocateSignal";
    Method m = null;
    try {
      m = ReflectionHelper.getMethod(methodUnderTest,
          new Class[] { int.class, int.class, AbisType.class, InterfaceIDType.class,
              SignalWidthType.class },
          myTrafficCtrlRef.getClass());
    } catch (NoSuchMethodException e) {
      e.getCause();
      fail("Method not found in class under test: " + methodUnderTest);
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    try {
      ReflectionHelper.invokeMethod(m,
          new Object[] { 30, 2, AbisType.TCH_SIGNAL, InterfaceIDType.IF_1,
              SignalWidthType.WIDTH_16K },
          myTrafficCtrlRef);
    } catch (InvocationTargetException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
      e.getCause();
    } catch (IllegalAccessException e) {
      fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    assertTrue("Signal found",
        VectorAppender.hasMessage(
            "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.allocateSignal"
                + "\tTCH is selected, So allocate TCH on PDHFrame",
            Level.INFO.toString()));
  }

  public void testAllocateSignalTCHValFailure() {
    // The logger is reloaded with the MT info configuration, and the assertion below then looks
    // for an INFO-level message.
    EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_INFO);
    myTCH_FailFlag = true;
    // Interface flags are initialised before the allocation call, with the same argument 8 as in
    // testAllocateSignalTRXSIGValFailureTCHValSuccess.
    myTrafficCtrlRef.initializeInterfaceFlags(8);
    String methodUnderTest = "allocateSignal";
    Method m = null;
    try {
      m = ReflectionHelper.getMethod(methodUnderTest,
          new Class[] { int.class, int.class, AbisType.class, InterfaceIDType.class,
              SignalWidthType.class },
          myTrafficCtrlRef.getClass());
    } catch (NoSuchMethodException e) {
      e.getCause();
      fail("Method not found in class under test: " + methodUnderTest);
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    try {
      ReflectionHelper.invokeMethod(m,
          new Object[] { 30, 2, AbisType.TCH_SIGNAL, InterfaceIDType.IF_1,
              SignalWidthType.WIDTH_16K },
          myTrafficCtrlRef);
    } catch (InvocationTargetException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
      e.getCause();
    } catch (IllegalAccessException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
    }
    assertTrue("Signal found",
        VectorAppender.hasMessage(
            "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.allocateSignal"
                + "\tTCH is selected, So allocate TCH on PDHFrame",
            Level.INFO.toString()));
  }

  public void testAllocateSignalTCHValNotFailure() {
    String methodUnderTest = "allocateSignal";
    Method m = null;
    try {
      m = ReflectionHelper.getMethod(methodUnderTest,
          new Class[] { int.class, int.class, AbisType.class, InterfaceIDType.class,
              SignalWidthType.class },
          myTrafficCtrlRef.getClass());
    } catch (NoSuchMethodException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      e.getCause();
      fail("Method not found in class under test: " + methodUnderTest);
    }
    try {
      ReflectionHelper.invokeMethod(m,
          new Object[] { 30, 2, AbisType.TCH_SIGNAL, InterfaceIDType.IF_1,
              SignalWidthType.WIDTH_16K },
          myTrafficCtrlRef);
    } catch (InvocationTargetException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
      e.getCause();
    } catch (IllegalAccessException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
    }
    // This test passes only when no "Cannot allocate TCH for TRX :4" error was logged during the
    // call.
    assertFalse("TCH can be allocated",
        VectorAppender.hasMessage(
            "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.allocateSignal "
                + "Cannot allocate TCH for TRX :4",
            Level.ERROR.toString()));
  }

  public void testAllocateSignalTRXSIG() {
    String methodUnderTest = "allocateSignal";
    Method m = null;
    try {
      m = ReflectionHelper.getMethod(methodUnderTest,
          new Class[] { int.class, int.class, AbisType.class, InterfaceIDType.class,
              SignalWidthType.class },
          myTrafficCtrlRef.getClass());
    } catch (NoSuchMethodException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      e.getCause();
      fail("Method not found in class under test: " + methodUnderTest);
    }
    try {
      ReflectionHelper.invokeMethod(m,
          new Object[] { 30, 2, AbisType.TRXSIG_SIGNAL, InterfaceIDType.IF_1,
              SignalWidthType.WIDTH_16K },
          myTrafficCtrlRef);
    } catch (InvocationTargetException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
      e.getCause();
    } catch (IllegalAccessException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
    }

    assertTrue("Signal found",
        VectorAppender.hasMessage(
            "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.allocateSignal"
                + "\tTRXSIG is selected, So allocate TRXSIG on PDHFrame",
            Level.INFO.toString()));
  }

  public void testAllocateSignalTRXSIGNoSelectedTRX() {
    String methodUnderTest = "allocateSignal";
    Method m = null;
    try {
      m = ReflectionHelper.getMethod(methodUnderTest,
          new Class[] { int.class, int.class, AbisType.class, InterfaceIDType.class,
              SignalWidthType.class },
          myTrafficCtrlRef.getClass());
    } catch (NoSuchMethodException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      e.getCause();
      fail("Method not found in class under test: " + methodUnderTest);
    }
    try {
      // The flag is set just before the call. The expected INFO line is the same one as in
      // testAllocateSignalTRXSIG, so the test only checks that the TRXSIG branch was entered.
      myNullReturnFlag = true;
      ReflectionHelper.invokeMethod(m,
          new Object[] { 30, 2, AbisType.TRXSIG_SIGNAL, InterfaceIDType.IF_1,
              SignalWidthType.WIDTH_16K },
          myTrafficCtrlRef);
    } catch (InvocationTargetException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
      e.getCause();
    } catch (IllegalAccessException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
    }
    assertTrue("Signal found",
        VectorAppender.hasMessage(
            "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.allocateSignal"
                + "\tTRXSIG is selected, So allocate TRXSIG on PDHFrame",
            Level.INFO.toString()));
  }

  public void testAllocateSignalTCHSIGNoSelectedTRX() {
    String methodUnderTest = "allocateSignal";
    Method m = null;
    try {
      m = ReflectionHelper.getMethod(methodUnderTest,
          new Class[] { int.class, int.class, AbisType.class, InterfaceIDType.class,
              SignalWidthType.class },
          myTrafficCtrlRef.getClass());
    } catch (NoSuchMethodException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      e.getCause();
      fail("Method not found in class under test: " + methodUnderTest);
    }
    try {
      // As in the TRXSIG variant, only the TCH branch's INFO line is checked.
      myNullReturnFlag = true;
      ReflectionHelper.invokeMethod(m,
          new Object[] { 30, 2, AbisType.TCH_SIGNAL, InterfaceIDType.IF_1,
              SignalWidthType.WIDTH_16K },
          myTrafficCtrlRef);
    } catch (InvocationTargetException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
      e.getCause();
    } catch (IllegalAccessException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
    }
    assertTrue("Signal found",
        VectorAppender.hasMessage(
            "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.allocateSignal"
                + "\tTCH is selected, So allocate TCH on PDHFrame",
            Level.INFO.toString()));
  }

  public void testAllocateSignalTRXSIGValFailureTCHValSuccess() {
    // This test loads the MT access configuration, not the MT info configuration loaded in
    // testAllocateSignalTCHValFailure.
    EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
    myTRXSIG_FailFlag = true;
    myTrafficCtrlRef.initializeInterfaceFlags(8);
    String methodUnderTest = "allocateSignal";
    Method m = null;
    try {
      m = ReflectionHelper.getMethod(methodUnderTest,
          new Class[] { int.class, int.class, AbisType.class, InterfaceIDType.class,
              SignalWidthType.class },
          myTrafficCtrlRef.getClass());
    } catch (NoSuchMethodException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      e.getCause();
      fail("Method not found in class under test: " + methodUnderTest);
    }
    try {
      // Unlike the other tests, the second argument is 0 and the width is 32K.
      ReflectionHelper.invokeMethod(m,
          new Object[] { 30, 0, AbisType.TRXSIG_SIGNAL, InterfaceIDType.IF_1,
              SignalWidthType.WIDTH_32K },
          myTrafficCtrlRef);
    } catch (InvocationTargetException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
      e.getCause();
    } catch (IllegalAccessException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
    }
    assertTrue("Signal found",
        VectorAppender.hasMessage(
            "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.allocateSignal"
                + "\tTRXSIG is selected, So allocate TRXSIG on PDHFrame",
            Level.INFO.toString()));
  }
}
