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
import com.nokia.ebts.eem.common.log.EMLevel;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisSignalType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfmodel.EdapAllocationsItem;
import java.util.List;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import javax.swing.SwingUtilities;
import java.awt.event.MouseEvent;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.transmission.abisprotection.AbisProtectionDataHandler;
import com.nokia.ebts.eem.transmission.abisprotection.AbisProtectionUIController;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSFeatureName;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.validation.TrafficValidation;
import java.awt.Component;
import java.io.File;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.commissioning.util.FileUploadType;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.constants.ConnectionModeType;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.CablingModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.commonallocations.ConflictContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import javax.swing.JComponent;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.model.SystemModuleLimit;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import java.awt.Color;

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

	
	/*
	 * Description : verifies internal private method allocateSignal(TRXID,TSFORAP,
	 * 		     AbisType.TRXSIG_SIGNAL)
	 * Input       : TRXID
	 * 				 TSFORAP
	 * 				 AbisType.TRXSIG_SIGNAL
	 * 				 InterfaceIDType.IF_1
	 * 				 SignalWidthType.WIDTH_16K
	 * Output      : TRXSIG is allocated
	 */
	public void testAllocateSignalTRXSIGValNotFailure() {

		// Loads the MT access log configuration, since the checks at the end of this test read log
		// output through VectorAppender.
		EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
		
		String methodUnderTest = "allocateSignal";
		Method m = null;
		try {
			// The parameter types must match allocateSignal exactly and in this order: int, int,
			// AbisType, InterfaceIDType, SignalWidthType. If the signature changes, the lookup
			// throws NoSuchMethodException and the test fails.
			m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] { int.class, int.class,AbisType.class,
					InterfaceIDType.class,SignalWidthType.class}, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}  
		
		try {
			// Per the header, 30 is the TRXID and 2 is TSFORAP.
			ReflectionHelper.invokeMethod(m, new Object[] { 30,2,AbisType.TRXSIG_SIGNAL,
					InterfaceIDType.IF_1, SignalWidthType.WIDTH_16K }, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", "
					+ e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest
					+ ", " + e.getMessage());
		}  
		
		// The expected text is the fully qualified class and method name, a tab, and then the
		// message. Renaming the class or the method, or changing the wording, breaks this match.
		assertTrue("Signal found",
				VectorAppender
				.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.allocateSignal\tTRXSIG is selected, So allocate TRXSIG on PDHFrame",
						Level.INFO.toString()));
		// The ERROR message for TRX 4 must not be logged. An assertFalse also passes whenever the
		// text differs in any way from what is logged.
		assertFalse(
				"TRXSIG can be allocated",
				VectorAppender
						.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.allocateSignal Cannot allocate TRXSIG for TRX :4",
								Level.ERROR.toString()));
	}
	
	/*
	 * Description : verifies internal private method allocateSignal(TRXID,TSFORAP,
	 * 				 AbisType.EDAP_SIGNAL)
	 * Input       : TRXID
	 * 				 TSFORAP
	 * 				 AbisType.EDAP_SIGNAL
	 * 				 InterfaceIDType.IF_1
	 * 				 SignalWidthType.WIDTH_16K
	 * Output      : EDAP is allocated
	 */
	public void testAllocateSignalEDAP() {
		
		String methodUnderTest = "allocateSignal";
		Method m = null;
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] { int.class, int.class,AbisType.class,
					InterfaceIDType.class,SignalWidthType.class}, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}  
		
		try {
			ReflectionHelper.invokeMethod(m, new Object[] { 30,2,AbisType.EDAP_SIGNAL,
					InterfaceIDType.IF_1, SignalWidthType.WIDTH_16K }, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", "
					+ e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest
					+ ", " + e.getMessage());
		}  
		
		// Unlike the tests around it, this test does not reload the log config before the call.
		assertTrue("EDAP pool not selected",
				VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.allocateSignal\tEDAP is selected, So allocate EDAP on PDHFrame",
						Level.INFO.toString()));
	}
	
	/*
	 * Description : verifies internal private method allocateSignal(TRXID,TSFORAP,
	 * 				 AbisType.EDAP_SIGNAL)
	 * Input       : TRXID
	 * 				 TSFORAP
	 * 				 AbisType.EDAP_SIGNAL
	 * 				 InterfaceIDType.IF_1
	 * 				 SignalWidthType.WIDTH_32K
	 * Output      : EDAP allocation failure with TCH allocation success
	 * 				 with two TRXs selected for allocation
	 */
	public void testAllocateSignalEDAPValFailureTCHValSuccessTwoTRXsSelected() {
		
		//Reload log4 config file
		EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
		
		// This test differs from the one-TRX variant below only in also setting
		// myMultipleTRXsFlag.
		myEDAP_FailFlag = true;
		myMultipleTRXsFlag = true;
		// Runs before the display MOs are replaced below.
		myTrafficCtrlRef.initializeInterfaceFlags(8);
		
		// One allocation item, for TRX ID TWO with traffic timeslot EIGHT.
		AbisSignalAllocationsItem mySignalAllocationItem1 =
				new AbisSignalAllocationsItem();
		mySignalAllocationItem1.setMyAbisSigID(SignalTrxIDType.TWO);
		mySignalAllocationItem1.setMyAbisTrafficTS(SignalTimeSlotType.EIGHT);
		
		ArrayList<AbisSignalAllocationsItem> signalAllocationsItemList1 = new ArrayList<AbisSignalAllocationsItem>();
		signalAllocationsItemList1.add(mySignalAllocationItem1);
		// The allocation list is nested. Here the outer list holds one inner list, and that inner
		// list holds the single item.
		ArrayList<ArrayList<AbisSignalAllocationsItem>> signalAllocationsItemList2 = new ArrayList<ArrayList<AbisSignalAllocationsItem>>();
		signalAllocationsItemList2.add(signalAllocationsItemList1);
		AbisMappingmo abisMappingmo = new AbisMappingmo();
		abisMappingmo.setAbisSignalAllocationsItemList(signalAllocationsItemList2);
		
		ReferenceTimeslotsItem item = new ReferenceTimeslotsItem();
		// The extra SB is set to IF_10, while the call below passes IF_1.
		item.setExtraSB(InterfaceIDType.IF_10);
		AbisTerminationmo abisTerminationMo = new AbisTerminationmo();
		ArrayList<ReferenceTimeslotsItem> abisTermArrayList1 = new ArrayList<ReferenceTimeslotsItem>();
		abisTermArrayList1.add(item);
		abisTerminationMo.setMyReferenceTimeslotsList(abisTermArrayList1);
		
		// Both display MOs are replaced before the call, so allocateSignal sees only the items
		// built above.
		myTrafficModel.setDisplayAbisMappingMo(abisMappingmo);
		myTrafficModel.setDisplayAbisTerminationMo(abisTerminationMo);
		
		String methodUnderTest = "allocateSignal";
		Method m = null;
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] { int.class, int.class,AbisType.class,
					InterfaceIDType.class,SignalWidthType.class}, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}  
		
		try {
			// TSFORAP is 0 and the width is 32K here, where the other EDAP tests use 2 and 16K.
			ReflectionHelper.invokeMethod(m, new Object[] { 30,0,AbisType.EDAP_SIGNAL,
					InterfaceIDType.IF_1, SignalWidthType.WIDTH_32K }, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", "
					+ e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest
					+ ", " + e.getMessage());
		}  
		
		// Only the INFO message that EDAP was selected is checked. Neither the EDAP failure nor
		// the TCH outcome named in the header is asserted.
		assertTrue("Signal found",
				VectorAppender
				.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.allocateSignal\tEDAP is selected, So allocate EDAP on PDHFrame",
						Level.INFO.toString()));
	}
	
	/*
	 * Description : verifies internal private method allocateSignal(TRXID,TSFORAP,
	 * 				 AbisType.EDAP_SIGNAL)
	 * Input       : TRXID
	 * 				 TSFORAP
	 * 				 AbisType.EDAP_SIGNAL
	 * 				 InterfaceIDType.IF_1
	 * 				 SignalWidthType.WIDTH_32K
	 * Output      : EDAP allocation failure with TCH allocation success
	 * 				 with one TRX selected for allocation
	 */
	public void testAllocateSignalEDAPValFailureTCHValSuccessOneTRXSelected() {
		
		//Reload log4 config file
		EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
		
		// myMultipleTRXsFlag keeps whatever value an earlier test in the same instance left in it.
		// This method does not set it.
		myEDAP_FailFlag = true;
		myTrafficCtrlRef.initializeInterfaceFlags(8);
		
		AbisSignalAllocationsItem mySignalAllocationItem1 =
				new AbisSignalAllocationsItem();
		mySignalAllocationItem1.setMyAbisSigID(SignalTrxIDType.TWO);
		mySignalAllocationItem1.setMyAbisTrafficTS(SignalTimeSlotType.EIGHT);
		
		ArrayList<AbisSignalAllocationsItem> signalAllocationsItemList1 = new ArrayList<AbisSignalAllocationsItem>();
		signalAllocationsItemList1.add(mySignalAllocationItem1);
		ArrayList<ArrayList<AbisSignalAllocationsItem>> signalAllocationsItemList2 = new ArrayList<ArrayList<AbisSignalAllocationsItem>>();
		signalAllocationsItemList2.add(signalAllocationsItemList1);
		AbisMappingmo abisMappingmo = new AbisMappingmo();
		abisMappingmo.setAbisSignalAllocationsItemList(signalAllocationsItemList2);
		
		ReferenceTimeslotsItem item = new ReferenceTimeslotsItem();
		item.setExtraSB(InterfaceIDType.IF_10);
		AbisTerminationmo abisTerminationMo = new AbisTerminationmo();
		ArrayList<ReferenceTimeslotsItem> abisTermArrayList1 = new ArrayList<ReferenceTimeslotsItem>();
		abisTermArrayList1.add(item);
		abisTerminationMo.setMyReferenceTimeslotsList(abisTermArrayList1);
		
		myTrafficModel.setDisplayAbisMappingMo(abisMappingmo);
		myTrafficModel.setDisplayAbisTerminationMo(abisTerminationMo);
		
		String methodUnderTest = "allocateSignal";
		Method m = null;
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] { int.class, int.class,AbisType.class,
					InterfaceIDType.class,SignalWidthType.class}, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}  
		
		try {
			ReflectionHelper.invokeMethod(m, new Object[] { 30,0,AbisType.EDAP_SIGNAL,
					InterfaceIDType.IF_1, SignalWidthType.WIDTH_32K }, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", "
					+ e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest
					+ ", " + e.getMessage());
		}  
		
		assertTrue("Signal found",
				VectorAppender
				.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.allocateSignal\tEDAP is selected, So allocate EDAP on PDHFrame",
						Level.INFO.toString()));
	}
	
	/*
	 * Description : verifies internal private method allocateSignal(TRXID,TSFORAP,
	 * 				 AbisType.EDAP_SIGNAL)
	 * Input       : TRXID
	 * 				 TSFORAP
	 * 				 AbisType.EDAP_SIGNAL
	 * 				 InterfaceIDType.IF_1
	 * 				 SignalWidthType.WIDTH_16K
	 * Output      : EDAP is allocated successfully and allocatedEDAP() not invoked
	 */
	public void testAllocateSignalEDAPValNotFailure() {
		
		// Loads the MT access log configuration. The check at the end looks for an ACCESS-level
		// entry trace of allocatedEDAP, which must not be present.
		EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
		
		String methodUnderTest = "allocateSignal";
		Method m = null;
		
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] { int.class, int.class,AbisType.class,
					InterfaceIDType.class,SignalWidthType.class}, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}  
		
		try {
			ReflectionHelper.invokeMethod(m, new Object[] { 30,2,AbisType.EDAP_SIGNAL,
					InterfaceIDType.IF_1, SignalWidthType.WIDTH_16K }, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", "
					+ e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest
					+ ", " + e.getMessage());
		}  
		
		// The message is matched by its prefix "Entering ... allocatedEDAP [" at EMLevel.ACCESS.
		// Renaming allocatedEDAP changes the text being looked for.
		assertFalse(" allocatedEDAP() invoked",
				VectorAppender.hasMessage("Entering com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.allocatedEDAP [",
						EMLevel.ACCESS.toString()));
	}
	
	/*
	 * Description : verifies internal private method allocateSignal(TRXID,TSFORAP,
	 * 				 AbisType.EDAP_SIGNAL)
	 * Input       : TRXID
	 * 				 TSFORAP
	 * 				 AbisType.EDAP_SIGNAL
	 * 				 InterfaceIDType.IF_1
	 * 				 SignalWidthType.WIDTH_16K
	 * Output      : No exception
	 */
	public void testAllocateSignalEDAPtrxException() {
		
		// Sets the exception flag, and the check below expects no ERROR about an EMException while
		// getting the TSC.
		myRaiseException = true;
		
		String methodUnderTest = "allocateSignal";
		Method m = null;
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] { int.class, int.class,AbisType.class,
					InterfaceIDType.class,SignalWidthType.class}, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}  
		
		try {
			ReflectionHelper.invokeMethod(m, new Object[] { 30,2,AbisType.EDAP_SIGNAL, 
					InterfaceIDType.IF_1, SignalWidthType.WIDTH_16K }, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", "
					+ e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest
					+ ", " + e.getMessage());
		}  
		
		assertFalse("No exception",
				VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.allocateSignal EMException occured while getting TSC for TRXId",
						Level.ERROR.toString()));
	}
	
	/*
	 * Description : verifies internal private method allocateSignal(TRXID,TSFORAP,
	 * 		     null signal type)
	 * Input       : TRXID
	 * 				 TSFORAP
	 * 				 null
	 * 				 InterfaceIDType.IF_1
	 * 				 SignalWidthType.WIDTH_16K
	 * Output      : Invalid Signal error is logged
	 */
	public void testAllocateSignalInvalidSignal() {
		
		String methodUnderTest = "allocateSignal";
		Method m = null;
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] { int.class, int.class,AbisType.class,
					InterfaceIDType.class,SignalWidthType.class}, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}  
		
		try {
			// A null AbisType can be passed through reflection because the parameter is an object
			// type. allocateSignal is expected to log "Invalid Signal" at ERROR and not throw.
			ReflectionHelper.invokeMethod(m, new Object[] { 30,2,null, InterfaceIDType.IF_1, 
					SignalWidthType.WIDTH_16K }, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", "
					+ e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest
					+ ", " + e.getMessage());
		}  
		
		// Here the text after the method name is separated by a space, not a tab.
		assertTrue("valid Signal",
				VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.allocateSignal Invalid Signal",
						Level.ERROR.toString()));
	}
	
	public void testDeleteTCHFromDisplayMoExistItemNull() {
		// This changes the MO held by the shared model in place, so the null list stays on it
		// after the test.
		AbisMappingmo existMo = myTrafficModel.getDisplayAbisMappingMo();
		// With no allocation list, a lookup for TRX ONE is expected to log a "not found" ERROR for
		// trxID 1.
		existMo.setAbisSignalAllocationsItemList(null);
		String methodUnderTest = "deleteTCHFromDisplayMo";
		Method m = null;
		try {
			// deleteTCHFromDisplayMo is looked up with a single SignalTrxIDType parameter.
			m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] { SignalTrxIDType.class }, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}
		
		try {
			ReflectionHelper.invokeMethod(m, new Object[] { SignalTrxIDType.ONE}, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", "
					+ e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest
					+ ", " + e.getMessage());
		}
		
		assertTrue("signal with TRXid 1 found in displaymo", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.deleteTCHFromDisplayMo AbisSignalAllocationItem with trxID: 1 not found", Level.ERROR.toString()));
		existMo = null;
	}
	
	public void testDeleteTCHFromDisplayMoExistItemNotNullTRXSIGTSNotNull() {
		AbisMappingmo mappingmo = myTrafficModel.getDisplayAbisMappingMo();
		ArrayList<ArrayList<AbisSignalAllocationsItem>> abisSigItemList = 
				new ArrayList<ArrayList<AbisSignalAllocationsItem>>();
		
		// The item is for TRX ONE with signal timeslot EIGHTEEN and traffic timeslot NINETEEN. It
		// has a signal timeslot set, which the test name calls TRXSIG TS not null.
		AbisSignalAllocationsItem signalItem = new AbisSignalAllocationsItem();
		signalItem.setMyAbisSigID(SignalTrxIDType.ONE);
		signalItem.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		signalItem.setMyAbisSigTS(SignalTimeSlotType.EIGHTEEN);
		signalItem.setMyAbisSigType(AbisSignalType.NORMAL);
		signalItem.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
		signalItem.setMyAbisTrafficTS(SignalTimeSlotType.NINETEEN);
		ArrayList<AbisSignalAllocationsItem> sigList1 = new ArrayList<AbisSignalAllocationsItem>();
		sigList1.add(signalItem);
		abisSigItemList.add(sigList1);
		// This replaces the allocation list on the shared display MO with one inner list that
		// holds this single item.
		mappingmo.setAbisSignalAllocationsItemList(abisSigItemList);
		String methodUnderTest = "deleteTCHFromDisplayMo";
		Method m = null;
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] { SignalTrxIDType.class }, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}
		
		try {
			ReflectionHelper.invokeMethod(m, new Object[] { SignalTrxIDType.ONE}, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", "
					+ e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest
					+ ", " + e.getMessage());
		}
		
		// The "found" message is expected at ERROR level, not INFO.
		assertTrue(" item not found", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.deleteTCHFromDisplayMo AbisSignalAllocationItem with trxID: 1 found", Level.ERROR.toString()));
		// This message uses a tab after the method name, while the check above uses a space. Each
		// must match exactly as logged.
		assertTrue(" doesn't contain TRXSIG info", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.deleteTCHFromDisplayMo\tItem contains TRXSIG information", Level.INFO.toString()));
		
	}

    /**
     * Tests the deleteTCHFromDisplayMo method using an TRXSIG ID that exists,
     * with the signal time slot null.
     *
     * @see TrafficUIController#deleteTCHFromDisplayMo(SignalTrxIDType)
     */
    public void testDeleteTCHFromDisplayMoExistItemNotNullTRXSIGTSNull() {
        // Load the MT access logging configuration before the call, since every check at the end
        // looks for messages captured by VectorAppender.
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        
       //get the display termination mo
        AbisTerminationmo terminationmo = myTrafficModel.getDisplayAbisTerminationMo();
       //create a ReferenceTimeslots instance
        ReferenceTimeslotsItem refItem = new ReferenceTimeslotsItem();
        // The display termination MO gets exactly one reference timeslot entry, on interface 1,
        // before the delete runs.
        refItem.setExtraSB(InterfaceIDType.IF_1);//set interface 1
        ArrayList refList = new ArrayList();
        refList.add(refItem);
        terminationmo.setMyReferenceTimeslotsList(refList);
        
        AbisMappingmo mappingmo = myTrafficModel.getDisplayAbisMappingMo();
        AbisSignalAllocationsItem signalItem = new AbisSignalAllocationsItem();
        signalItem.setMyAbisSigID(SignalTrxIDType.ONE);//set to one
        signalItem.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        // The item has a traffic timeslot but no signal timeslot. For a TCH delete, the
        // TRXSIG-information message must therefore not be logged.
        signalItem.setMyAbisSigTS(null);//set to null
        signalItem.setMyAbisSigType(AbisSignalType.NORMAL);
        signalItem.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        signalItem.setMyAbisTrafficTS(SignalTimeSlotType.NINETEEN);
        // The allocation list is nested: the outer list holds one inner list, and that inner list
        // holds the single item for TRX ONE.
        ArrayList sigList1 = new ArrayList();
        sigList1.add(signalItem);
        ArrayList sigList2 = new ArrayList();
        sigList2.add(sigList1);
        mappingmo.setAbisSignalAllocationsItemList(sigList2);
        EdapAllocationsItem edapItem = new EdapAllocationsItem();
        // The EDAP allocation list is empty but not null for this call.
        mappingmo.setEdapAllocationsItemList(new ArrayList());
        
        String methodUnderTest = "deleteTCHFromDisplayMo";
        Method m = null;
        try {
            // Look up by name and the single SignalTrxIDType parameter. If the signature changes,
            // the test fails here rather than at the invocation.
            m = ReflectionHelper.getMethod(methodUnderTest,
                                           new Class[] {SignalTrxIDType.class},
                                           myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
           
            EMLogger.logError(e.getStackTrace().toString(),e);
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            ReflectionHelper.invokeMethod(m,
                                          new Object[] {SignalTrxIDType.ONE},
                                          myTrafficCtrlRef);
            
           
        } catch (InvocationTargetException e) {
           
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method " + methodUnderTest +
                 ", " + e.getMessage());
            e.getCause();
        } catch (IllegalAccessException e) {
           
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Illegal access raised calling method " +
                 methodUnderTest + ", " + e.getMessage());
        }
        
        // The lookup of TRX ONE must succeed and be logged at ERROR level with "trxID: 1 found".
        // If this message is missing, the item setup above did not reach the method.
        assertTrue(" item not found",
                   VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.deleteTCHFromDisplayMo AbisSignalAllocationItem with trxID: 1 found",
                                             Level.ERROR.toString()));
        
        // The expected text separates the method name from the message with a tab, while the
        // "found" message uses a space. Both must match the logged text exactly.
        assertFalse(" contains TRXSIG info",
                   VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.deleteTCHFromDisplayMo\tItem contains TRXSIG information",
                                             Level.INFO.toString()));
        
    }

    /**
     * Tests the deleteTCHFromDisplayMo method using an TRXSIG ID that exists,
     * checking the logged messages when removing the item throws an exception
     *
     * @see TrafficUIController#deleteTCHFromDisplayMo(SignalTrxIDType)
     */
    public void testDeleteTCHFromDisplayMoExistItemNotNullTRXSIGTSNullRemoveException() {
    	// Load the MT access logging configuration before the call. The checks below include a
    	// message at the ACCESS level.
    	EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);

    	// Unlike the sibling test, neither the reference timeslots nor an EDAP allocation list is
    	// set here. The test accepts that the call may then throw.
    	AbisMappingmo mappingmo = myTrafficModel.getDisplayAbisMappingMo();
        AbisSignalAllocationsItem signalItem = new AbisSignalAllocationsItem();
        signalItem.setMyAbisSigID(SignalTrxIDType.ONE);
        signalItem.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        signalItem.setMyAbisSigTS(null);
        signalItem.setMyAbisSigType(AbisSignalType.NORMAL);
        signalItem.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        signalItem.setMyAbisTrafficTS(SignalTimeSlotType.NINETEEN);
        // The allocation list is nested: the outer list holds one inner list, and that inner list
        // holds the single item for TRX ONE.
        ArrayList sigList1 = new ArrayList();
        sigList1.add(signalItem);
        ArrayList sigList2 = new ArrayList();
        sigList2.add(sigList1);
        mappingmo.setAbisSignalAllocationsItemList(sigList2);
        
        String methodUnderTest = "deleteTCHFromDisplayMo";
        Method m = null;
        try {
        	m = ReflectionHelper.getMethod(methodUnderTest,
        			new Class[] {SignalTrxIDType.class},
        			myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {

        	EMLogger.logError(e.getStackTrace().toString(),e);
        	e.getCause();
        	fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
        	ReflectionHelper.invokeMethod(m,
        			new Object[] {SignalTrxIDType.ONE},
        			myTrafficCtrlRef);


        } catch (InvocationTargetException e) {
           
        	// When the call throws, the "found" message must already have been logged at ERROR
        	// level before the failure. The exception itself is accepted and only logged.
        	assertTrue(" item not found",
        			   VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.deleteTCHFromDisplayMo AbisSignalAllocationItem with trxID: 1 found",
                                                 Level.ERROR.toString()));
        	EMLogger.logError(e.getStackTrace().toString(),e);
        	
        } catch (IllegalAccessException e) {

        	EMLogger.logError(e.getStackTrace().toString(),e);
        	fail("Illegal access raised calling method " +
        			methodUnderTest + ", " + e.getMessage());
        }

        // The same ERROR-level "found" check is repeated after the call, so it also holds when no
        // exception was thrown.
        assertTrue(" item not found",
        		   VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.deleteTCHFromDisplayMo AbisSignalAllocationItem with trxID: 1 found",
                                             Level.ERROR.toString()));

        assertFalse(" contains TRXSIG info",
        		   VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.deleteTCHFromDisplayMo\tItem contains TRXSIG information",
                                             Level.INFO.toString()));
        
        // The exception path must not reach the exit of updateCurrentScfModel in the handler stub
        // named in this message. The check reads the ACCESS level, which is why the MT access
        // logging configuration is loaded at the start.
        assertFalse(" no exception ocuured",
   		   VectorAppender.hasMessage("Exiting com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIControllerFifthTest$TrafficUIControllerBuilderStub$SCFModelInstanceHandlerStub.updateCurrentScfModel ]",
                                         EMLevel.ACCESS.toString()));


    }

    

    /**
     * Tests deleteTRXSIGFromDisplayMo method with a null item list of the alloc MO
     * The item should be reported as not found
     * 
     * @see TrafficUIController#deleteTRXSIGFromDisplayMo(SignalTrxIDType)
     */
    public void testDeleteTRXSIGFromDisplayMoExistItemNull() {
       
       AbisMappingmo existMo = myTrafficModel.getDisplayAbisMappingMo();
       // With no allocation list at all, TRX ONE cannot be matched. The method must log the "not
       // found" message at ERROR level rather than fail.
       existMo.setAbisSignalAllocationsItemList(null);
       
       
        String methodUnderTest = "deleteTRXSIGFromDisplayMo";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest,
                                           new Class[] {SignalTrxIDType.class},
                                           myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
           
            EMLogger.logError(e.getStackTrace().toString(),e);
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            ReflectionHelper.invokeMethod(m,
                                          new Object[] {SignalTrxIDType.ONE},
                                          myTrafficCtrlRef);
            
           
        } catch (InvocationTargetException e) {
           
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method " + methodUnderTest +
                 ", " + e.getMessage());
            e.getCause();
        } catch (IllegalAccessException e) {
           
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Illegal access raised calling method " +
                 methodUnderTest + ", " + e.getMessage());
        }

        
        assertTrue("signal with TRXid 1 found in displaymo",
                   VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.deleteTRXSIGFromDisplayMo AbisSignalAllocationItem with trxID: 1 not found",
                                             Level.ERROR.toString()));
       
       existMo = null;
      
    }

    /**
     * Tests deleteTRXSIGFromDisplayMo method with an id we know exists,
     * with signal and traffic time slots not null
     * 
     * @see TrafficUIController#deleteTRXSIGFromDisplayMo(SignalTrxIDType)
     */
    public void testDeleteTRXSIGFromDisplayMoExistItemNotNullTCHTSNotNull() {
        
       AbisMappingmo mappingmo = myTrafficModel.getDisplayAbisMappingMo();
       AbisSignalAllocationsItem signalItem = new AbisSignalAllocationsItem();
       signalItem.setMyAbisSigID(SignalTrxIDType.ONE);
       signalItem.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
       // Both the signal and the traffic timeslot are set. This is the case in which the
       // TCH-information message is expected.
       signalItem.setMyAbisSigTS(SignalTimeSlotType.EIGHTEEN); // ts not null
       signalItem.setMyAbisSigType(AbisSignalType.NORMAL);
       signalItem.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
       signalItem.setMyAbisTrafficTS(SignalTimeSlotType.NINETEEN);
       // The allocation list is nested: the outer list holds one inner list, and that inner list
       // holds the single item for TRX ONE.
       ArrayList sigList1 = new ArrayList();
       sigList1.add(signalItem);
       ArrayList sigList2 = new ArrayList();
       sigList2.add(sigList1);
       mappingmo.setAbisSignalAllocationsItemList(sigList2);
        String methodUnderTest = "deleteTRXSIGFromDisplayMo";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest,
                                           new Class[] {SignalTrxIDType.class},
                                           myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
           
            EMLogger.logError(e.getStackTrace().toString(),e);
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            ReflectionHelper.invokeMethod(m,
                                          new Object[] {SignalTrxIDType.ONE},
                                          myTrafficCtrlRef);
            
           
        } catch (InvocationTargetException e) {
           
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method " + methodUnderTest +
                 ", " + e.getMessage());
            e.getCause();
        } catch (IllegalAccessException e) {
           
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Illegal access raised calling method " +
                 methodUnderTest + ", " + e.getMessage());
        }

        assertTrue(" item not found",
                   VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.deleteTRXSIGFromDisplayMo AbisSignalAllocationItem with trxID: 1 found",
                                             Level.ERROR.toString()));
       
        // The expected text uses a tab after the method name, unlike the space in the "found"
        // message. With both timeslots set, the TCH-information line must be logged at INFO level.
        assertTrue(" doesn't contain TCH info",
                   VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.deleteTRXSIGFromDisplayMo\tItem contains TCH information",
                                             Level.INFO.toString()));
      
    }

    
    /**
     * Tests the deleteTRXSIGFromDisplayMo method using an TRXSIG ID that exists,
     * with the traffic time slot null.
     *
     * @see TrafficUIController#deleteTRXSIGFromDisplayMo(SignalTrxIDType)
     */
    public void testDeleteTCHFromDisplayMoExistItemNotNullTCHTSNull() {
    	// Load the MT access logging configuration before the call, since the checks at the end
    	// look for messages captured by VectorAppender.
    	EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);

        //get the display termination mo
        AbisTerminationmo terminationmo = myTrafficModel.getDisplayAbisTerminationMo();
      //create a ReferenceTimeslotsItem instance
        ReferenceTimeslotsItem refItem = new ReferenceTimeslotsItem();
        // The display termination MO gets exactly one reference timeslot entry, on interface 1,
        // before the delete runs.
        refItem.setExtraSB(InterfaceIDType.IF_1);//set interface 1
        ArrayList refList = new ArrayList();
        refList.add(refItem);
        terminationmo.setMyReferenceTimeslotsList(refList);
        
       AbisMappingmo mappingmo = myTrafficModel.getDisplayAbisMappingMo();
       AbisSignalAllocationsItem signalItem = new AbisSignalAllocationsItem();
       signalItem.setMyAbisSigID(SignalTrxIDType.ONE);
       signalItem.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
       signalItem.setMyAbisSigTS(SignalTimeSlotType.NINETEEN);
       signalItem.setMyAbisSigType(AbisSignalType.NORMAL);
       signalItem.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
       // The item has a signal timeslot but no traffic timeslot. This is the mirror case of the
       // TCH test with the signal timeslot null.
       signalItem.setMyAbisTrafficTS(null);
       // The allocation list is nested: the outer list holds one inner list, and that inner list
       // holds the single item for TRX ONE.
       ArrayList sigList1 = new ArrayList();
       sigList1.add(signalItem);
       ArrayList sigList2 = new ArrayList();
       sigList2.add(sigList1);
       mappingmo.setAbisSignalAllocationsItemList(sigList2);
       EdapAllocationsItem edapItem = new EdapAllocationsItem();
       // The EDAP allocation list is empty but not null for this call.
       mappingmo.setEdapAllocationsItemList(new ArrayList());
       
        String methodUnderTest = "deleteTRXSIGFromDisplayMo";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest,
                                           new Class[] {SignalTrxIDType.class},
                                           myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
           
            EMLogger.logError(e.getStackTrace().toString(),e);
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            ReflectionHelper.invokeMethod(m,
                                          new Object[] {SignalTrxIDType.ONE},
                                          myTrafficCtrlRef);
            
           
        } catch (InvocationTargetException e) {
           
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method " + methodUnderTest +
                 ", " + e.getMessage());
            e.getCause();
        } catch (IllegalAccessException e) {
           
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Illegal access raised calling method " +
                 methodUnderTest + ", " + e.getMessage());
        }
        
        assertTrue(" item not found",
                   VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.deleteTRXSIGFromDisplayMo AbisSignalAllocationItem with trxID: 1 found",
                                             Level.ERROR.toString()));
        
        // The TRXSIG-information message must not be logged when the traffic timeslot is null.
        assertFalse(" contains TCH info",
                   VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.deleteTRXSIGFromDisplayMo\tItem contains TRXSIG information",
                                             Level.INFO.toString()));
      
    }

    /**
     * Tests the deleteTRXSIGFromDisplayMo method using an TRXSIG ID that exists,
     * checking the logged messages when removing the item throws an exception
     *
     * @see TrafficUIController#deleteTRXSIGFromDisplayMo(SignalTrxIDType)
     */
    public void testDeleteTCHFromDisplayMoExistItemNotNullTCHTSNullRemoveException() {
    	// Load the MT access logging configuration before the call, since the checks at the end
    	// look for messages captured by VectorAppender.
    	EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);

        // Unlike the sibling test, neither the reference timeslots nor an EDAP allocation list is
        // set here. The test accepts that the call may then throw.
        AbisMappingmo mappingmo = myTrafficModel.getDisplayAbisMappingMo();
        AbisSignalAllocationsItem signalItem = new AbisSignalAllocationsItem();
        signalItem.setMyAbisSigID(SignalTrxIDType.ONE);
        signalItem.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        signalItem.setMyAbisSigTS(SignalTimeSlotType.NINETEEN);
        signalItem.setMyAbisSigType(AbisSignalType.NORMAL);
        signalItem.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        signalItem.setMyAbisTrafficTS(null);
        // The allocation list is nested: the outer list holds one inner list, and that inner list
        // holds the single item for TRX ONE.
        ArrayList sigList1 = new ArrayList();
        sigList1.add(signalItem);
        ArrayList sigList2 = new ArrayList();
        sigList2.add(sigList1);
        mappingmo.setAbisSignalAllocationsItemList(sigList2);
        
        
        String methodUnderTest = "deleteTRXSIGFromDisplayMo";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest,
                                           new Class[] {SignalTrxIDType.class},
                                           myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
           
            EMLogger.logError(e.getStackTrace().toString(),e);
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            ReflectionHelper.invokeMethod(m,
                                          new Object[] {SignalTrxIDType.ONE},
                                          myTrafficCtrlRef);
            
           
        } catch (InvocationTargetException e) {
           
            EMLogger.logError(e.getStackTrace().toString(),e);
            // When the call throws, the "found" message must already have been logged at ERROR
            // level before the failure. An InvocationTargetException is accepted here and does not
            // fail the test.
            assertTrue(" item not found",
                   VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.deleteTRXSIGFromDisplayMo AbisSignalAllocationItem with trxID: 1 found",
                                             Level.ERROR.toString()));
        } catch (IllegalAccessException e) {
           
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Illegal access raised calling method " +
                 methodUnderTest + ", " + e.getMessage());
        }
        
        // The same ERROR-level "found" check is repeated after the call, so it also holds when no
        // exception was thrown.
        assertTrue(" item not found",
                   VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.deleteTRXSIGFromDisplayMo AbisSignalAllocationItem with trxID: 1 found",
                                             Level.ERROR.toString()));
        
        // Even after a possible exception, the TRXSIG-information message must not appear.
        assertFalse(" contains TRXSIG info",
                   VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.deleteTRXSIGFromDisplayMo\tItem contains TRXSIG information",
                                             Level.INFO.toString()));
      
    }
    
    
    /**
     * Tests the isTimeslotAllowed method with an invalid interface mode
     *
     * @see TrafficUIController#isTimeslotAllowed(int)
     */
    public void testIsTimeslotAllowedInvalidMode() {
        // Create a new SCF model
        SCFDataModel scfModel = SCFModelInstanceHandler.createNewSCFModel();
        // Create the interface
    	PlatformInterfaceSettingsItem interfaceItem = new PlatformInterfaceSettingsItem();
        interfaceItem.setInterfaceID(InterfaceIDType.IF_1);
        interfaceItem.setInterfaceName("E1");
        interfaceItem.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
        interfaceItem.setInterfaceCRCUsage(InterfaceCRCUsageType.CRC_IN_USE);
        // Every other interface field is valid, so the null interface type is the only reason the
        // mode is invalid.
        interfaceItem.setInterfaceType(null);  // null interface type therefore invalid mode

        TRScmData trs=scfModel.getMyTRScmData();
        Unitmo unit=trs.getMyUnitmo();
        ArrayList ifList=unit.getInterfaceSettingItemList();
        
        ifList.add(interfaceItem);
        // Install the model with the added interface as the current one before the controller is
        // called.
        mySCFModelInstanceHandler.updateCurrentScfModel(scfModel);
        String methodUnderTest = "isTimeslotAllowed";
        Method m = null;
        try {
            // Look up by name and the single int parameter. A method taking Integer would not
            // match.
            m = ReflectionHelper.getMethod(methodUnderTest,
                                           new Class[] {int.class},
                                           myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {

            EMLogger.logError(e.getStackTrace().toString(),e);
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            // The int parameter is passed as a boxed Integer in the argument array, as reflective
            // invocation requires.
            ReflectionHelper.invokeMethod(m,
                                          new Object[] {1},
                                          myTrafficCtrlRef);


        } catch (InvocationTargetException e) {

            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method " + methodUnderTest +
                 ", " + e.getMessage());
            e.getCause();
        } catch (IllegalAccessException e) {

            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Illegal access raised calling method " +
                 methodUnderTest + ", " + e.getMessage());
        }

        // An interface without a type has to produce the "Invalid InterfaceMode" message at ERROR
        // level for timeslot 1.
        assertTrue(" valid InterfaceMode",
                   VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.isTimeslotAllowed Invalid InterfaceMode",
                                             Level.ERROR.toString()));
        
        interfaceItem = null;
        ifList = null;
        unit = null;
        trs = null;
        scfModel = null;
    }
	
	@SuppressWarnings("rawtypes")
	public void testIsTimeslotAllowedT1Mode() {
		SCFDataModel scfModel = SCFModelInstanceHandler.createNewSCFModel();
		PlatformInterfaceSettingsItem interfaceItem = new PlatformInterfaceSettingsItem();
		interfaceItem.setInterfaceID(InterfaceIDType.IF_1);
		interfaceItem.setInterfaceName("T1");
		interfaceItem.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
		interfaceItem.setInterfaceCRCUsage(InterfaceCRCUsageType.CRC_IN_USE);
		interfaceItem.setInterfaceType(InterfaceModeType.MODE_T1_100);
		
		TRScmData trs = scfModel.getMyTRScmData();
		Unitmo unit = trs.getMyUnitmo();
		ArrayList ifList = unit.getInterfaceSettingItemList();
		ifList.add(interfaceItem);
		// The controller reads the interface mode from the current SCF model. The new model with
		// the T1 item must be installed before the method is invoked.
		mySCFModelInstanceHandler.updateCurrentScfModel(scfModel);
		
		String methodUnderTest = "isTimeslotAllowed";
		Method m = null;
		Object result = null;
		try {
			// Looks the method up with a primitive int parameter. Asking for Integer.class would
			// throw NoSuchMethodException.
			m = ReflectionHelper.getMethod(methodUnderTest, new Class [] { int.class }, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}
			
		try {
			// Row 1 on a T1 interface is expected to be allowed.
			result = ReflectionHelper.invokeMethod(m, new Object[] { 1 }, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		} 
		// fail() throws, so result is only reached after a successful invoke. It stays null only
		// if the method itself returned null.
		assertEquals("true", result.toString());
		interfaceItem = null;
		ifList = null;
		unit = null;
		trs = null;
		scfModel = null;
	}
	
	@SuppressWarnings("rawtypes")
	public void testIsTimeslotAllowedE1ModeRow0() {
		SCFDataModel scfModel = SCFModelInstanceHandler.createNewSCFModel();
		PlatformInterfaceSettingsItem interfaceItem = new PlatformInterfaceSettingsItem();
		interfaceItem.setInterfaceID(InterfaceIDType.IF_1);
		interfaceItem.setInterfaceName("E1");
		interfaceItem.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
		interfaceItem.setInterfaceCRCUsage(InterfaceCRCUsageType.CRC_IN_USE);
		interfaceItem.setInterfaceType(InterfaceModeType.MODE_E1_120);
		
		TRScmData trs = scfModel.getMyTRScmData();
		Unitmo unit = trs.getMyUnitmo();
		ArrayList ifList = unit.getInterfaceSettingItemList();
		ifList.add(interfaceItem);
		mySCFModelInstanceHandler.updateCurrentScfModel(scfModel);
		
		String methodUnderTest = "isTimeslotAllowed";
		Method m = null;
		Object result = null;
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class [] { int.class }, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}
			
		try {
			// On an E1 interface, row 0 is expected to be refused, while row 1 in the next test is
			// allowed. The outcome depends on both the mode and the row.
			result = ReflectionHelper.invokeMethod(m, new Object[] { 0 }, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		} 
		// The Boolean result is compared by its string form. A null return would make this line
		// throw NullPointerException rather than fail the assertion.
		assertEquals("false", result.toString());
		interfaceItem = null;
		ifList = null;
		unit = null;
		trs = null;
		scfModel = null;
	}
	
	@SuppressWarnings("rawtypes")
	public void testIsTimeslotAllowedE1ModeNotRow0() {
		SCFDataModel scfModel = SCFModelInstanceHandler.createNewSCFModel();
		PlatformInterfaceSettingsItem interfaceItem = new PlatformInterfaceSettingsItem();
		interfaceItem.setInterfaceID(InterfaceIDType.IF_1);
		interfaceItem.setInterfaceName("E1");
		interfaceItem.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
		interfaceItem.setInterfaceCRCUsage(InterfaceCRCUsageType.CRC_IN_USE);
		interfaceItem.setInterfaceType(InterfaceModeType.MODE_E1_120);
		
		TRScmData trs = scfModel.getMyTRScmData();
		Unitmo unit = trs.getMyUnitmo();
		ArrayList ifList = unit.getInterfaceSettingItemList();
		ifList.add(interfaceItem);
		mySCFModelInstanceHandler.updateCurrentScfModel(scfModel);
		
		String methodUnderTest = "isTimeslotAllowed";
		Method m = null;
		Object result = null;
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class [] { int.class }, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}
			
		try {
			result = ReflectionHelper.invokeMethod(m, new Object[] { 1 }, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		} 
		assertEquals("true", result.toString());
		interfaceItem = null;
		ifList = null;
		unit = null;
		trs = null;
		scfModel = null;
	}
	
	public void testHasEnoughSpaceFor16WidthValueNotNullOMUSIGTCHItemNull() {
		// Clear appender
		VectorAppender.clearAppender();

		// Reload logger configuration
		EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
		
		signalType = "TCH-1";
		// Seeds the table cell at row 1, column 0 with a TCH label so the method sees an occupied
		// cell at that position.
		myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell("TCH-1", 1, 0);
		
		String methodUnderTest = "hasEnoughSpaceFor16Width";
		Method m = null;
		Object result = null;
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class [] { int.class, int.class, AbisType.class, SignalTrxIDType.class }, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		}
		
		try {
			Integer testRow = 1;
			Integer testCol = 0;
			// The boxed Integer arguments are unboxed by reflection to match the int parameters. A
			// null in their place would raise IllegalArgumentException.
			result = ReflectionHelper.invokeMethod(m, new Object[] { testRow, testCol, AbisType.OMUSIG_SIGNAL, SignalTrxIDType.EIGHT }, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		} 
		
		// No allocation item was added to the display mapping here, and for cell (1, 0) with
		// OMUSIG_SIGNAL and TRX EIGHT the call returns -60. The value arrives boxed, so it is read
		// back through toString().
		assertEquals(-60, Integer.parseInt(result.toString()));
		
		// Puts cell (1, 0) back to empty so the next test starts from a blank cell. fail() and a
		// failed assertion throw, so this line only runs when the test reaches it.
		myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null, 1, 0);
	}
	
	public void testHasEnoughSpaceFor16WidthValueNotNullOMUSIGTCHItemNotNull() {
		// Reloads the MT-access log configuration without clearing the appender, so captured
		// entries from earlier tests remain.
		EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
		
		signalType = "TCH-1";
		myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell("TCH-1", 1, 0);
		
		AbisMappingmo mappingmo = myTrafficModel.getDisplayAbisMappingMo();
		AbisSignalAllocationsItem signalItem = new AbisSignalAllocationsItem();
		signalItem.setMyAbisSigID(SignalTrxIDType.ONE);
		signalItem.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		// The signalling timeslot is EIGHTEEN and the width is WIDTH_16K. Only the traffic
		// timeslot differs between the item tests.
		signalItem.setMyAbisSigTS(SignalTimeSlotType.EIGHTEEN);
		signalItem.setMyAbisSigType(AbisSignalType.NORMAL);
		signalItem.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
		signalItem.setMyAbisTrafficTS(SignalTimeSlotType.ONE);
		
		// The mapping takes a list of lists. This one is an outer list holding a single inner list
		// with the one 16K allocation.
		ArrayList sigList1 = new ArrayList();
		sigList1.add(signalItem);
		
		ArrayList sigList2 = new ArrayList();
		sigList2.add(sigList1);
		
		// Replaces whatever allocations the display mapping held before. Later tests that read the
		// mapping get this list until they set their own.
		mappingmo.setAbisSignalAllocationsItemList(sigList2);
		
		String methodUnderTest = "hasEnoughSpaceFor16Width";
		Method m = null;
		
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class [] { int.class, int.class, AbisType.class, SignalTrxIDType.class }, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		}
		
		try {
			Integer testRow = 1;
			Integer testCol = 0;
			// This test keeps no result and checks nothing about it. It passes as long as the
			// reflective call completes without an exception.
			ReflectionHelper.invokeMethod(m, new Object[] { testRow, testCol, AbisType.OMUSIG_SIGNAL, SignalTrxIDType.EIGHT }, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		} 
				
		myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null, 1, 0);
	}
	
	public void testHasEnoughSpaceFor16WidthValueNotNullOMUSIGTCHItemNotNullE1ModeTCHRow() {
		EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
		
		signalType = "TCH-1";
		
		myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell("TCH-1", 1, 0);
		
		AbisMappingmo mappingmo = myTrafficModel.getDisplayAbisMappingMo();
		AbisSignalAllocationsItem signalItem = new AbisSignalAllocationsItem();
		signalItem.setMyAbisSigID(SignalTrxIDType.ONE);
		signalItem.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		signalItem.setMyAbisSigTS(SignalTimeSlotType.EIGHTEEN);
		signalItem.setMyAbisSigType(AbisSignalType.NORMAL);
		signalItem.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
		signalItem.setMyAbisTrafficTS(SignalTimeSlotType.ONE);
		
		ArrayList sigList1 = new ArrayList();
		sigList1.add(signalItem);
		
		ArrayList sigList2 = new ArrayList();
		sigList2.add(sigList1);
		
		mappingmo.setAbisSignalAllocationsItemList(sigList2);
		
		String methodUnderTest = "hasEnoughSpaceFor16Width";
		Method m = null;
		
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class [] { int.class, int.class, AbisType.class, SignalTrxIDType.class }, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		}
		
		try {
			Integer testRow = 1;
			Integer testCol = 0;
			Object result = ReflectionHelper.invokeMethod(m, new Object[] { testRow, testCol, AbisType.OMUSIG_SIGNAL, SignalTrxIDType.EIGHT }, myTrafficCtrlRef);
			// Traffic timeslot ONE matches row 1, so the call is expected to find room and return
			// 0.
			assertEquals(result, Integer.valueOf(0));
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		} 
				
		myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null, 1, 0);
	}
	
	
	public void testHasEnoughSpaceFor16WidthValueNotNullOMUSIGTCHItemNotNullT1Mode() {
		EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
		
		signalType = "TCH-1";
		
		myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell("TCH-1", 1, 0);
		//set interface type to T1 mode
		myInterfaceItem.setInterfaceType(InterfaceModeType.MODE_T1_100);


		
		AbisMappingmo mappingmo = myTrafficModel.getDisplayAbisMappingMo();
		AbisSignalAllocationsItem signalItem = new AbisSignalAllocationsItem();
		signalItem.setMyAbisSigID(SignalTrxIDType.ONE);
		signalItem.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		signalItem.setMyAbisSigTS(SignalTimeSlotType.EIGHTEEN);
		signalItem.setMyAbisSigType(AbisSignalType.NORMAL);
		signalItem.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
		signalItem.setMyAbisTrafficTS(SignalTimeSlotType.ONE);
		
		ArrayList sigList1 = new ArrayList();
		sigList1.add(signalItem);
		
		ArrayList sigList2 = new ArrayList();
		sigList2.add(sigList1);
		
		mappingmo.setAbisSignalAllocationsItemList(sigList2);
		
		String methodUnderTest = "hasEnoughSpaceFor16Width";
		Method m = null;
		
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class [] { int.class, int.class, AbisType.class, SignalTrxIDType.class }, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		}
		
		try {
			Integer testRow = 1;
			Integer testCol = 0;
			Object result = ReflectionHelper.invokeMethod(m, new Object[] { testRow, testCol, AbisType.OMUSIG_SIGNAL, SignalTrxIDType.EIGHT }, myTrafficCtrlRef);
			// The allocation, row and column are the same as in the E1 row test, which expects 0.
			// In T1 mode the expected result is -60 instead.
			assertEquals(result, Integer.valueOf(-60));
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		} 
				
		myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null, 1, 0);
	}
	
	public void testHasEnoughSpaceFor16WidthValueNotNullOMUSIGTCHItemNotNullNotTCHRow() {
		EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
		
		myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell("TCH-1", 1, 0);
		signalType = "TCH-1";
		
		AbisMappingmo mappingmo = myTrafficModel.getDisplayAbisMappingMo();
		AbisSignalAllocationsItem signalItem = new AbisSignalAllocationsItem();
		signalItem.setMyAbisSigID(SignalTrxIDType.ONE);
		signalItem.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		signalItem.setMyAbisSigTS(SignalTimeSlotType.EIGHTEEN);
		signalItem.setMyAbisSigType(AbisSignalType.NORMAL);
		signalItem.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
		// NOT TCH ROW
		signalItem.setMyAbisTrafficTS(SignalTimeSlotType.TWO);
		
		ArrayList sigList1 = new ArrayList();
		sigList1.add(signalItem);
		
		ArrayList sigList2 = new ArrayList();
		sigList2.add(sigList1);
		
		mappingmo.setAbisSignalAllocationsItemList(sigList2);
		
		String methodUnderTest = "hasEnoughSpaceFor16Width";
		Method m = null;
		
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class [] { int.class, int.class, AbisType.class, SignalTrxIDType.class }, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		}
		
		try {
			Integer testRow = 1;
			Integer testCol = 0;
			Object result = ReflectionHelper.invokeMethod(m, new Object[] { testRow, testCol, AbisType.OMUSIG_SIGNAL, SignalTrxIDType.EIGHT }, myTrafficCtrlRef);
			assertEquals(result, Integer.valueOf(-60));
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		} 
				
		myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null, 1, 0);
	}


    /*
     * Test hasEnoughSpaceFor16Width method for valueAtCell != null and
     * trxSignal item null.
     */
    public void testHasEnoughSpaceFor16WidthValueNotNullTRXSIGTCHItemNull() {
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);

        // signalType TCH-1
        signalType = "TCH-1";
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(signalType, 1, 0);

        String methodUnderTest  = "hasEnoughSpaceFor16Width";
        Method m = null;
        try {
            // The parameter types must match the declared signature exactly. int.class, not
            // Integer.class, is needed for the two int parameters, or the lookup throws
            // NoSuchMethodException.
            m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] {
                int.class, int.class, AbisType.class, SignalTrxIDType.class
            }, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // fail throws, so the invocation below is never reached with m still null.
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try {
            // Row and column are boxed because reflective arguments are objects. They must be
            // non-null to fill the int parameters.
            Integer testRow = 1;
            Integer testCol = 0;
            // The result is ignored. This test passes as long as the lookup and the call raise
            // nothing.
            ReflectionHelper.invokeMethod(m, new Object[] {
                testRow,
                testCol,
                AbisType.TRXSIG_SIGNAL,
                SignalTrxIDType.EIGHT
            }, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }

        // Clears cell (1, 0) so the value set at the start of this test does not carry into
        // others.
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null, 1, 0);
    }

    /*
     * Test hasEnoughSpaceFor16Width method for valueAtCell != null and
     * trxSignal Item not null.
     */
    public void testHasEnoughSpaceFor16WidthValueNotNullTRXSIGTCHItemNotNull() {
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);

        // signalType TCH-1
        signalType = "TCH-1";
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(signalType, 1, 0);

        //Add TCH signal item here.
        AbisMappingmo abisMappings = myTrafficModel.getDisplayAbisMappingMo();
        // One allocation: ID EIGHT, position zero, signal timeslot EIGHTEEN, 16K width, traffic
        // timeslot ONE. Its ID matches the one passed to the call below.
        AbisSignalAllocationsItem signal = new AbisSignalAllocationsItem();
        signal.setMyAbisSigID(SignalTrxIDType.EIGHT);
        signal.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        signal.setMyAbisSigTS(SignalTimeSlotType.EIGHTEEN);
        signal.setMyAbisSigType(AbisSignalType.NORMAL);
        signal.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        signal.setMyAbisTrafficTS(SignalTimeSlotType.ONE);
        ArrayList<AbisSignalAllocationsItem> signalsList = new ArrayList<>();
        signalsList.add(signal);
        // The mapping takes a list of lists. Here the outer list holds one inner list with the
        // single signal.
        ArrayList<List<AbisSignalAllocationsItem>> signalAllocList = new ArrayList<>();
        signalAllocList.add(signalsList);
        abisMappings.setAbisSignalAllocationsItemList(signalAllocList);

        //Populate Abis Termination Mo
        populateAbisTerminationMo();

        String methodUnderTest  = "hasEnoughSpaceFor16Width";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] {
                int.class, int.class, AbisType.class, SignalTrxIDType.class
            }, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try {
            Integer testRow = 1;
            Integer testCol = 0;
            // The result is ignored. What this test adds over the item-null case is the allocation
            // and reference entry set up above.
            ReflectionHelper.invokeMethod(m, new Object[] {
                    testRow,
                    testCol,
                    AbisType.TRXSIG_SIGNAL,
                    SignalTrxIDType.EIGHT
            }, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }

        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null, 1, 0);
        // Puts the reference list back to null after the cell is cleared.
        removeAbisTerminationMo();
    }

    /*
     * Test hasEnoughSpaceFor16Width method for valueAtCell != null and
     * trxSignal Item not null with trxwidth == 16K - E1 Mode.
     * Expects column 0 as result.
     */
    public void testHasEnoughSpaceFor16WidthValueNotNullTRXSIGTCHItemNotNullE1ModeTCHRow() {
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);

        // signalType TCH-1
        signalType = "TCH-1";
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(signalType, 1, 0);

        //Add TCH signal item here.
        AbisMappingmo abisMappings = myTrafficModel.getDisplayAbisMappingMo();
        AbisSignalAllocationsItem signal = new AbisSignalAllocationsItem();
        signal.setMyAbisSigID(SignalTrxIDType.EIGHT);
        signal.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        signal.setMyAbisSigTS(SignalTimeSlotType.EIGHTEEN);
        signal.setMyAbisSigType(AbisSignalType.NORMAL);
        signal.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        signal.setMyAbisTrafficTS(SignalTimeSlotType.ONE);
        ArrayList<AbisSignalAllocationsItem> signalsList = new ArrayList<>();
        signalsList.add(signal);
        ArrayList<List<AbisSignalAllocationsItem>> signalAllocList = new ArrayList<>();
        signalAllocList.add(signalsList);
        abisMappings.setAbisSignalAllocationsItemList(signalAllocList);

        //Set extra SB reference timeslot on interface 1
        AbisTerminationmo abisMo = myTrafficModel.getDisplayAbisTerminationMo();
        ArrayList<ReferenceTimeslotsItem> referenceList = new ArrayList<>();
        // Unlike populateAbisTerminationMo, this item gets no reference signal ID, only the extra
        // SB interface.
        ReferenceTimeslotsItem rtItem = new ReferenceTimeslotsItem();
        rtItem.setExtraSB(InterfaceIDType.IF_1);
        referenceList.add(rtItem);
        abisMo.setMyReferenceTimeslotsList(referenceList);

        String methodUnderTest  = "hasEnoughSpaceFor16Width";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] {
                int.class, int.class, AbisType.class, SignalTrxIDType.class
            }, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try {
            Integer testRow = 1;
            Integer testCol = 0;
            Object greatestFreeSpaceCol = ReflectionHelper.invokeMethod(m, new Object[] {
                    testRow,
                    testCol,
                    AbisType.TRXSIG_SIGNAL,
                    SignalTrxIDType.EIGHT
            }, myTrafficCtrlRef);
            // Both arguments are compared as objects. The literal 0 is boxed to Integer, so this
            // holds only when the call returns an Integer equal to zero.
            assertEquals(greatestFreeSpaceCol, 0);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }

        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null, 1, 0);
    }

    /*
     * Test hasEnoughSpaceFor16Width method for valueAtCell != null and
     * trxSignal Item not null with trxwidth == 16K - T1 Mode.
     * Expects a result other than -60 (0xffffffc4).
     */
    public void testHasEnoughSpaceFor16WidthValueNotNullTRXSIGTCHItemNotNullT1Mode() {
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);

        // signalType TCH-1
        signalType = "TCH-1";
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(signalType, 1, 0);

        //Set config to T1
        myInterfaceItem.setInterfaceType(InterfaceModeType.MODE_T1_100);

        //Add TCH signal item here.
        AbisMappingmo abisMappings = myTrafficModel.getDisplayAbisMappingMo();
        // The allocation uses ID ONE and traffic timeslot TWO. The call below asks for ID ONE as
        // well, with the interface switched to T1 above.
        AbisSignalAllocationsItem signal = new AbisSignalAllocationsItem();
        signal.setMyAbisSigID(SignalTrxIDType.ONE);
        signal.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        signal.setMyAbisSigTS(SignalTimeSlotType.EIGHTEEN);
        signal.setMyAbisSigType(AbisSignalType.NORMAL);
        signal.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        signal.setMyAbisTrafficTS(SignalTimeSlotType.TWO);
        ArrayList<AbisSignalAllocationsItem> signalsList = new ArrayList<>();
        signalsList.add(signal);
        ArrayList<List<AbisSignalAllocationsItem>> signalAllocList = new ArrayList<>();
        signalAllocList.add(signalsList);
        abisMappings.setAbisSignalAllocationsItemList(signalAllocList);

        //Populate Abis Termination Mo
        populateAbisTerminationMo();

        String methodUnderTest  = "hasEnoughSpaceFor16Width";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] {
                int.class, int.class, AbisType.class, SignalTrxIDType.class
            }, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try {
            Integer testRow = 1;
            Integer testCol = 0;
            Object greatestFreeSpaceCol = ReflectionHelper.invokeMethod(m, new Object[] {
                    testRow,
                    testCol,
                    AbisType.TRXSIG_SIGNAL,
                    SignalTrxIDType.ONE
            }, myTrafficCtrlRef);
            assertNotSame(greatestFreeSpaceCol, 0xffffffc4);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null, 1, 0);
        removeAbisTerminationMo();
    }

    /*
     * Helper method to populate Abis Termination Mo
     */
    private void populateAbisTerminationMo() {
        AbisTerminationmo abisTermination  = myTrafficModel.getDisplayAbisTerminationMo();
        ReferenceTimeslotsItem rtItem = new ReferenceTimeslotsItem();
        rtItem.setRefSigId(SignalTrxIDType.EIGHT);
        rtItem.setExtraSB(InterfaceIDType.IF_1);
        ArrayList<ReferenceTimeslotsItem> referenceList = new ArrayList<ReferenceTimeslotsItem>();
        referenceList.add(rtItem);
        abisTermination.setMyReferenceTimeslotsList(referenceList);
    }

    /*
     * Helper method to remove entries in Abis Termination Mo
     */
    private void removeAbisTerminationMo() {
        AbisTerminationmo abisTermination  = myTrafficModel.getDisplayAbisTerminationMo();
        abisTermination.setMyReferenceTimeslotsList(null);
    }

    /*
     * Test hasEnoughSpaceFor16Width method for valueAtCell != null and
     * trxSignal Item not null without reference timeslots set up.
     * Expects -60 (0xffffffc4) as result.
     */
    public void testHasEnoughSpaceFor16WidthValueNotNullTRXSIGTCHItemNotNullNotTCHRow() {
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);

        // signalType TCH-1
        signalType = "TCH-1";
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(signalType, 1, 0);

        //Add TCH signal item here.
        AbisMappingmo abisMappings = myTrafficModel.getDisplayAbisMappingMo();
        // This is the same allocation as in the T1 test, but no reference timeslots are added and
        // the interface mode is not changed here. The -60 expectation rests on that difference.
        AbisSignalAllocationsItem signal = new AbisSignalAllocationsItem();
        signal.setMyAbisSigID(SignalTrxIDType.ONE);
        signal.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        signal.setMyAbisSigTS(SignalTimeSlotType.EIGHTEEN);
        signal.setMyAbisSigType(AbisSignalType.NORMAL);
        signal.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        signal.setMyAbisTrafficTS(SignalTimeSlotType.TWO);
        ArrayList<AbisSignalAllocationsItem> signalsList = new ArrayList<>();
        signalsList.add(signal);
        ArrayList<List<AbisSignalAllocationsItem>> signalAllocList = new ArrayList<>();
        signalAllocList.add(signalsList);
        abisMappings.setAbisSignalAllocationsItemList(signalAllocList);

        String methodUnderTest  = "hasEnoughSpaceFor16Width";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] {
                int.class, int.class, AbisType.class, SignalTrxIDType.class
            }, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try {
            Integer testRow = 1;
            Integer testCol = 0;
            Object greatestFreeSpaceCol = ReflectionHelper.invokeMethod(m, new Object[] {
                    testRow,
                    testCol,
                    AbisType.TRXSIG_SIGNAL,
                    SignalTrxIDType.ONE
            }, myTrafficCtrlRef);
            // The expected int -60 is boxed to Integer and compared with equals. Only a returned
            // Integer of -60 passes.
            assertEquals(greatestFreeSpaceCol, 0xffffffc4);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null, 1, 0);
    }

    /*
     * Test hasEnoughSpaceFor16Width method with freshly set mapping and
     * termination data; expects the tested column as result.
     */
    public void testHasEnoughSpaceFor16WidthValueNull() {
        String methodUnderTest  = "hasEnoughSpaceFor16Width";
        // Only the ID (TWO) and traffic timeslot (EIGHT) are set. The call below asks for ID
        // EIGHT, which has no allocation in this mapping.
        AbisSignalAllocationsItem signal = new AbisSignalAllocationsItem();
        signal.setMyAbisSigID(SignalTrxIDType.TWO);
        signal.setMyAbisTrafficTS(SignalTimeSlotType.EIGHT);
        List<AbisSignalAllocationsItem> signalsList = new ArrayList<AbisSignalAllocationsItem>();
        signalsList.add(signal);
        ArrayList<List<AbisSignalAllocationsItem>> signalAllocList = new ArrayList<List<AbisSignalAllocationsItem>>();
        signalAllocList.add(signalsList);
        AbisMappingmo abisMappings = new AbisMappingmo();
        abisMappings.setAbisSignalAllocationsItemList(signalAllocList);
        ReferenceTimeslotsItem rtItem = new ReferenceTimeslotsItem();
        // The extra SB goes on interface 10, and no reference signal ID is set.
        rtItem.setExtraSB(InterfaceIDType.IF_10);
        AbisTerminationmo abisTermination = new AbisTerminationmo();
        ArrayList<ReferenceTimeslotsItem> refList = new ArrayList<ReferenceTimeslotsItem>();
        refList.add(rtItem);
        abisTermination.setMyReferenceTimeslotsList(refList);

        // These newly built objects go into the model in place of the ones it already holds,
        // rather than editing those.
        myTrafficModel.setDisplayAbisMappingMo(abisMappings);
        myTrafficModel.setDisplayAbisTerminationMo(abisTermination);

        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] {
                int.class, int.class, AbisType.class, SignalTrxIDType.class
            }, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try {
            Integer testRow = 1;
            Integer testCol = 0;
            // The cast throws ClassCastException if the method returns anything but an Integer.
            // Neither handler below catches it, so it ends the test with an error.
            Integer resultCol = (Integer) ReflectionHelper.invokeMethod(m, new Object[] {
                    testRow,
                    testCol,
                    AbisType.TRXSIG_SIGNAL,
                    SignalTrxIDType.EIGHT
            }, myTrafficCtrlRef);

            // Passes when the returned column equals the column passed in, 0.
            assertEquals(resultCol, testCol);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
    }

    /*
     * Test hasEnoughSpaceFor32Width method for valueAtCell != null and
     * OMUSignal item null.
     */
    public void testHasEnoughSpaceFor32WidthValueNotNullOMUSIGTCHItemNull() {
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);

        // signalType TCH-1
        signalType = "TCH-1";
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(signalType, 1, 0);

        String methodUnderTest  = "hasEnoughSpaceFor32Width";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] {
                int.class, int.class, AbisType.class, SignalTrxIDType.class
            }, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try {
            Integer testRow = 1;
            Integer testCol = 0;
            // The result is ignored. The test only checks that the 32-width method runs for an OMU
            // signal with no allocation added.
            ReflectionHelper.invokeMethod(m, new Object[] {
                testRow,
                testCol,
                AbisType.OMUSIG_SIGNAL,
                SignalTrxIDType.EIGHT
            }, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }

        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null, 1, 0);
    }

 
    /**
     * Method: hasEnoughSpaceFor32Width(int, int, AbisType, SignalTrxIDType)
     */

    /**
     * Valid Value -Param signalStartIndx
     * Valid Value -Param freeBlockCtn
     * Valid value -Param abisType
     * Valid Value -OMUSIGNAL
     * Invalid value -TRXSIG
     * Valid Value -Param mySignalTrxIDType
     * Valid Value -TRX ID
     * Invalid value -MASK ID
     * Valid Value -AbisMappingmo
     * Invalid value -N/A
     * Valid Value- For OMUSIG Signal Type
     * Invalid Value- For TRXSIG Signal Type
     * Valid Value- For 32 Kbps Signal Width
     * Invalid Value- For Any other signal width
     * Valid Value -For any signal TS
     * Invalid Value -N/A
     */
    public void testHasEnoughSpaceFor32WidthValueNotNullOMUSIGTCHItemNotNull() {
        // The log configuration is reloaded at the start of every test, so the logError calls in
        // the catch blocks follow the MT access configuration whichever test runs first.
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        signalType = "TCH-1";
        // The cell at row 1, column 0 is the same one passed to the method as testRow and testCol.
        // The value written here is what the method finds at that position.
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell("TCH-1", 1, 0);
        AbisMappingmo mappingmo = myTrafficModel.getDisplayAbisMappingMo();

        AbisSignalAllocationsItem signalItem = new AbisSignalAllocationsItem();
        signalItem.setMyAbisSigID(SignalTrxIDType.EIGHT);
        signalItem.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        // The signal timeslot stays at EIGHTEEN and the width at 16K in every test here. The cases
        // differ only in signal ID, traffic timeslot, interface mode and reference timeslots.
        signalItem.setMyAbisSigTS(SignalTimeSlotType.EIGHTEEN);
        signalItem.setMyAbisSigType(AbisSignalType.NORMAL);
        signalItem.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        signalItem.setMyAbisTrafficTS(SignalTimeSlotType.ONE);

        ArrayList sigList1 = new ArrayList();
        sigList1.add(signalItem);

        ArrayList sigList2 = new ArrayList();
        // Allocations are held as a list of lists. The outer list holds a single inner list, and
        // the inner list holds the single item.
        sigList2.add(sigList1);

        // This replaces the display mapping's allocations, so the method under test sees exactly
        // the one item built above.
        mappingmo.setAbisSignalAllocationsItemList(sigList2);

        String methodUnderTest = "hasEnoughSpaceFor32Width";
        Method m = null;
        try {
            // The parameter types must match the declared signature exactly. Integer.TYPE is
            // primitive int, so passing Integer.class here would not find the method and the test
            // would fail with NoSuchMethodException.
            m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] { Integer.TYPE, Integer.TYPE,
                    AbisType.class, SignalTrxIDType.class },
                    myTrafficCtrlRef.getClass());

        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            // fail throws, so the invocation below never runs with a null method.
            fail("Method not found in class under test: "+methodUnderTest);
        }

        try{
            Integer testRow=1;
            Integer testCol=0;
            // The boxed Integer row and column are unboxed to int by reflection. The result is not
            // checked, so this test passes whenever the call completes. Any exception thrown
            // inside the method arrives wrapped in InvocationTargetException and fails the test.
            ReflectionHelper.invokeMethod(m, new Object[] { testRow, testCol,
                    AbisType.OMUSIG_SIGNAL, SignalTrxIDType.EIGHT }, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method "+methodUnderTest+", "+e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Illegal access raised calling method "+methodUnderTest+", "+e.getMessage());
        }
        // Clearing the cell keeps "TCH-1" from staying in the shared UI for the next test. This
        // line is not reached when fail or an assert throws first, and the cell then keeps its
        // value.
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null, 1, 0);
    }

    /**
     * Valid Value -Param signalStartIndx
     * Valid Value -Param freeBlockCtn
     * Valid value -Param abisType
     * Valid Value -OMUSIGNAL
     * Invalid value -TRXSIG
     * Valid Value -Param mySignalTrxIDType
     * Valid Value -TRX ID
     * Invalid value -MASK ID
     * Valid Value -AbisMappingmo
     * Invalid value -N/A
     * Valid Value- For OMUSIG Signal Type
     * Invalid Value- For TRXSIG Signal Type
     * Valid Value- For 32 Kbps Signal Width
     * Invalid Value- For Any other signal width
     * Valid Value -Mode E1,when TCH Row is seleted
     * Invalid Value -N/A
     */
    public void testHasEnoughSpaceFor32WidthValueNotNullOMUSIGTCHItemNotNullE1ModeTCHRow() {
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        signalType = "TCH-1";
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell("TCH-1", 1, 0);
        AbisMappingmo mappingmo = myTrafficModel.getDisplayAbisMappingMo();

        AbisSignalAllocationsItem signalItem = new AbisSignalAllocationsItem();
        signalItem.setMyAbisSigID(SignalTrxIDType.ONE);
        signalItem.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        signalItem.setMyAbisSigTS(SignalTimeSlotType.EIGHTEEN);
        signalItem.setMyAbisSigType(AbisSignalType.NORMAL);
        signalItem.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        signalItem.setMyAbisTrafficTS(SignalTimeSlotType.ONE);

        ArrayList sigList1 = new ArrayList();
        sigList1.add(signalItem);

        ArrayList sigList2 = new ArrayList();
        sigList2.add(sigList1);

        mappingmo.setAbisSignalAllocationsItemList(sigList2);

        String methodUnderTest = "hasEnoughSpaceFor32Width";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] { Integer.TYPE, Integer.TYPE,
                    AbisType.class, SignalTrxIDType.class },
                    myTrafficCtrlRef.getClass());

        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Method not found in class under test: "+methodUnderTest);
        }

        try{
            Integer testRow=1;
            Integer testCol=0;
            Object result = ReflectionHelper.invokeMethod(m, new Object[] { testRow, testCol,
                    AbisType.OMUSIG_SIGNAL, SignalTrxIDType.EIGHT }, myTrafficCtrlRef);
            // The method's int result comes back from reflection boxed as an Integer, and the
            // literal 0 is autoboxed too, so assertEquals compares two Integer objects. A return
            // type other than int would box to a different class and fail the check even with the
            // same numeric value.
            assertEquals(result,0);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method "+methodUnderTest+", "+e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Illegal access raised calling method "+methodUnderTest+", "+e.getMessage());
        }
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null,1, 0);
    }


    public void testHasEnoughSpaceFor32WidthValueNotNullOMUSIGTCHItemNotNullT1Mode() {
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        signalType = "TCH-1";
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell("TCH-1", 1, 0);
        // The T1 interface mode is what separates this case from the TCH-row test below. That test
        // uses the same traffic timeslot TWO without switching the mode and expects -60, while
        // this one expects 0.
        myInterfaceItem.setInterfaceType(InterfaceModeType.MODE_T1_100);
        AbisMappingmo mappingmo = myTrafficModel.getDisplayAbisMappingMo();

        AbisSignalAllocationsItem signalItem = new AbisSignalAllocationsItem();
        signalItem.setMyAbisSigID(SignalTrxIDType.ONE);
        signalItem.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        signalItem.setMyAbisSigTS(SignalTimeSlotType.EIGHTEEN);
        signalItem.setMyAbisSigType(AbisSignalType.NORMAL);
        signalItem.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        signalItem.setMyAbisTrafficTS(SignalTimeSlotType.TWO);

        ArrayList sigList1 = new ArrayList();
        sigList1.add(signalItem);

        ArrayList sigList2 = new ArrayList();
        sigList2.add(sigList1);

        mappingmo.setAbisSignalAllocationsItemList(sigList2);

        String methodUnderTest = "hasEnoughSpaceFor32Width";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] { Integer.TYPE, Integer.TYPE,
                    AbisType.class, SignalTrxIDType.class },
                    myTrafficCtrlRef.getClass());

        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Method not found in class under test: "+methodUnderTest);
        }

        try{
            Integer testRow=1;
            Integer testCol=0;
            Object result = ReflectionHelper.invokeMethod(m, new Object[] { testRow, testCol,
                    AbisType.OMUSIG_SIGNAL, SignalTrxIDType.EIGHT }, myTrafficCtrlRef);
            assertEquals(result,0);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method "+methodUnderTest+", "+e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Illegal access raised calling method "+methodUnderTest+", "+e.getMessage());
        }
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null, 1, 0);
    }
    /**
     * Valid Value -Param signalStartIndx
     * Valid Value -Param freeBlockCtn
     * Valid value -Param abisType
     * Valid Value -OMUSIGNAL
     * Invalid value -TRXSIG
     * Valid Value -Param mySignalTrxIDType
     * Valid Value -TRX ID
     * Invalid value -MASK ID
     * Valid Value -AbisMappingmo
     * Invalid value -N/A
     * Valid Value- For OMUSIG Signal Type
     * Invalid Value- For TRXSIG Signal Type
     * Valid Value- For 32 Kbps Signal Width
     * Invalid Value- For Any other signal width
     * Valid Value -Mode E1,when Non TCH Row is seleted
     * Invalid Value -N/A
     */
    public void testHasEnoughSpaceFor32WidthValueNotNullOMUSIGTCHItemNotNullNotTCHRow() {
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell("TCH-1", 1, 0);
        signalType = "TCH-1";
        AbisMappingmo mappingmo = myTrafficModel.getDisplayAbisMappingMo();

        AbisSignalAllocationsItem signalItem = new AbisSignalAllocationsItem();
        signalItem.setMyAbisSigID(SignalTrxIDType.ONE);
        signalItem.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        signalItem.setMyAbisSigTS(SignalTimeSlotType.EIGHTEEN);
        signalItem.setMyAbisSigType(AbisSignalType.NORMAL);
        signalItem.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        signalItem.setMyAbisTrafficTS(SignalTimeSlotType.TWO);

        ArrayList sigList1 = new ArrayList();
        sigList1.add(signalItem);

        ArrayList sigList2 = new ArrayList();
        sigList2.add(sigList1);

        mappingmo.setAbisSignalAllocationsItemList(sigList2);

        String methodUnderTest = "hasEnoughSpaceFor32Width";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] { Integer.TYPE, Integer.TYPE,
                    AbisType.class, SignalTrxIDType.class },
                    myTrafficCtrlRef.getClass());

        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Method not found in class under test: "+methodUnderTest);
        }

        try{

            Integer testRow=1;
            Integer testCol=0;
            Object result = ReflectionHelper.invokeMethod(m, new Object[] { testRow, testCol,
                    AbisType.OMUSIG_SIGNAL, SignalTrxIDType.EIGHT }, myTrafficCtrlRef);
            // The allocation matches the E1 TCH-row test except that the traffic timeslot is TWO
            // instead of ONE. That single change moves the expected result from 0 to -60.
            assertEquals(result,-60);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method "+methodUnderTest+", "+e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Illegal access raised calling method "+methodUnderTest+", "+e.getMessage());
        }
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null, 1, 0);
    }
    /**
     * Valid Value -Param signalStartIndx
     * Valid Value -Param freeBlockCtn
     * Valid value -Param abisType
     * Invalid Value -OMUSIGNAL
     * Valid value -TRXSIG
     * Valid Value -Param mySignalTrxIDType
     * Valid Value -TRX ID
     * Invalid value -MASK ID
     * Valid Value -AbisMappingmo
     * Invalid value -N/A
     * Valid Value- For OMUSIG Signal Type
     * Invalid Value- For TRXSIG Signal Type
     * Valid Value- For 32 Kbps Signal Width
     * Invalid Value- For Any other signal width
     * Valid Value -For any signal TS
     * Invalid Value -N/A
     */
    public void testHasEnoughSpaceFor32WidthValueNotNullTRXSIGTCHItemNull() {
        // No allocation or termination data is set up here. The method runs on whatever the
        // display mapping already holds, and the test passes as long as the call raises nothing.
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        signalType = "TCH-1";
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell("TCH-1", 1, 0);

        String methodUnderTest = "hasEnoughSpaceFor32Width";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] { Integer.TYPE, Integer.TYPE,
                    AbisType.class, SignalTrxIDType.class },
                    myTrafficCtrlRef.getClass());

        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Method not found in class under test: "+methodUnderTest);
        }

        try{
            Integer testRow=1;
            Integer testCol=0;
            // TRXSIG_SIGNAL is passed instead of OMUSIG_SIGNAL, with the same row, column and
            // signal ID as the OMUSIG tests, so only the abis type differs between the two kinds
            // of test.
            ReflectionHelper.invokeMethod(m, new Object[] { testRow, testCol,
                    AbisType.TRXSIG_SIGNAL, SignalTrxIDType.EIGHT }, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method "+methodUnderTest+", "+e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Illegal access raised calling method "+methodUnderTest+", "+e.getMessage());
        }
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null, 1, 0);
    }
    /**
     * Valid Value -Param signalStartIndx
     * Valid Value -Param freeBlockCtn
     * Valid value -Param abisType
     * Invalid Value- OMUSIGNAL
     * Valid value -TRXSIG
     * Valid Value -Param mySignalTrxIDType
     * Valid Value -TRX ID
     * Invalid value -MASK ID
     * Valid Value -AbisMappingmo
     * Invalid value -N/A
     * Valid Value- For TRXSIG Signal Type
     * Invalid Value- For OMUSIG Signal Type
     * Valid Value- For 32 Kbps Signal Width
     * Invalid Value- For Any other signal width
     * Valid Value -For any signal TS
     * Invalid Value -N/A
     */
    public void testHasEnoughSpaceFor32WidthValueNotNullTRXSIGTCHItemNotNull() {
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        signalType = "TCH-1";
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell("TCH-1", 1, 0);
        AbisMappingmo mappingmo = myTrafficModel.getDisplayAbisMappingMo();

        AbisSignalAllocationsItem signalItem = new AbisSignalAllocationsItem();
        signalItem.setMyAbisSigID(SignalTrxIDType.ONE);
        signalItem.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        signalItem.setMyAbisSigTS(SignalTimeSlotType.EIGHTEEN);
        signalItem.setMyAbisSigType(AbisSignalType.NORMAL);
        signalItem.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        signalItem.setMyAbisTrafficTS(SignalTimeSlotType.ONE);

        ArrayList sigList1 = new ArrayList();
        sigList1.add(signalItem);

        ArrayList sigList2 = new ArrayList();
        sigList2.add(sigList1);

        mappingmo.setAbisSignalAllocationsItemList(sigList2);

        String methodUnderTest = "hasEnoughSpaceFor32Width";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] { Integer.TYPE, Integer.TYPE,
                    AbisType.class, SignalTrxIDType.class },
                    myTrafficCtrlRef.getClass());

        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Method not found in class under test: "+methodUnderTest);
        }

        try{
            Integer testRow=1;
            Integer testCol=0;
            // The call is made with TRXSIG_SIGNAL and signal ID EIGHT, while the allocation item
            // carries ID ONE. The result is not asserted, so only a clean call is checked.
            ReflectionHelper.invokeMethod(m, new Object[] { testRow, testCol,
                    AbisType.TRXSIG_SIGNAL, SignalTrxIDType.EIGHT }, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method "+methodUnderTest+", "+e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Illegal access raised calling method "+methodUnderTest+", "+e.getMessage());
        }
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null, 1, 0);
    }

    /**
     * Valid Value -Param signalStartIndx
     * Valid Value -Param freeBlockCtn
     * Valid value -Param abisType
     * Invalid Value -OMUSIGNAL
     * Valid value -TRXSIG
     * Valid Value -Param mySignalTrxIDType
     * Valid Value -TRX ID
     * Invalid value -MASK ID
     * Valid Value -AbisMappingmo
     * Invalid value -N/A
     * Valid Value- For OMUSIG Signal Type
     * Invalid Value- For TRXSIG Signal Type
     * Valid Value- For 32 Kbps Signal Width
     * Invalid Value- For Any other signal width
     * Valid Value -Mode E1, TCH Row selected
     * Invalid Value -N/A
     */
    public void testHasEnoughSpaceFor32WidthValueNotNullTRXSIGTCHItemNotNullE1ModeTCHRow() {
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        signalType = "TCH-1";
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell("TCH-1", 1, 0);
        AbisMappingmo mappingmo = myTrafficModel.getDisplayAbisMappingMo();

        AbisSignalAllocationsItem signalItem = new AbisSignalAllocationsItem();
        signalItem.setMyAbisSigID(SignalTrxIDType.EIGHT);
        signalItem.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        signalItem.setMyAbisSigTS(SignalTimeSlotType.EIGHTEEN);
        signalItem.setMyAbisSigType(AbisSignalType.NORMAL);
        signalItem.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        signalItem.setMyAbisTrafficTS(SignalTimeSlotType.ONE);

        ArrayList sigList1 = new ArrayList();
        sigList1.add(signalItem);

        ArrayList sigList2 = new ArrayList();
        sigList2.add(sigList1);

        mappingmo.setAbisSignalAllocationsItemList(sigList2);

        // A reference timeslot item with its extra SB set to IF_1 is added to the display
        // termination. Together with signal ID EIGHT, this separates the case from the TRXSIG test
        // above, which leaves the reference timeslots as they were.
        AbisTerminationmo terminationMo = myTrafficModel.getDisplayAbisTerminationMo();
        ArrayList refList = new ArrayList();
        ReferenceTimeslotsItem refItem = new ReferenceTimeslotsItem();
        refItem.setExtraSB(InterfaceIDType.IF_1);
        refList.add(refItem);

        // This replaces the termination's reference timeslot list, so the method sees only the one
        // item built here.
        terminationMo.setMyReferenceTimeslotsList(refList);
        String methodUnderTest = "hasEnoughSpaceFor32Width";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[] { Integer.TYPE, Integer.TYPE,
                    AbisType.class, SignalTrxIDType.class },
                    myTrafficCtrlRef.getClass());

        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Method not found in class under test: "+methodUnderTest);
        }

        try{
            Integer testRow=1;
            Integer testCol=0;
            // The method is called with TRXSIG_SIGNAL and signal ID EIGHT, the same ID as the
            // single allocation item set above.
            Object result = ReflectionHelper.invokeMethod(m, new Object[] { testRow, testCol,
                    AbisType.TRXSIG_SIGNAL, SignalTrxIDType.EIGHT }, myTrafficCtrlRef);
            assertEquals(result,0);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method "+methodUnderTest+", "+e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Illegal access raised calling method "+methodUnderTest+", "+e.getMessage());
        }
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null, 1, 0);
    }

    public void testHasEnoughSpaceFor32WidthValueNotNullTRXSIGTCHItemNotNullT1Mode()
    {
        EMLogger
            .reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        // .Setting values in matrix
        signalType = "TCH-1";
        // Cells are addressed as value, row, column. Row 1, column 0 matches the testRow and
        // testCol passed below, so the method inspects the cell filled here.
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(
            "TCH-1",
            1,
            0);
        // Only this case sets T1 mode on the interface item. The following case leaves it unset
        // and expects a different result.
        myInterfaceItem.setInterfaceType(InterfaceModeType.MODE_T1_100);
        // Setting SignalItemList data
        AbisMappingmo mappingmo = myTrafficModel.getDisplayAbisMappingMo();
        AbisSignalAllocationsItem signalItem = new AbisSignalAllocationsItem();
        // TRX id ONE matches the id passed to the method below.
        signalItem.setMyAbisSigID(SignalTrxIDType.ONE);
        signalItem.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        signalItem.setMyAbisSigTS(SignalTimeSlotType.EIGHTEEN);
        signalItem.setMyAbisSigType(AbisSignalType.NORMAL);
        signalItem.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        signalItem.setMyAbisTrafficTS(SignalTimeSlotType.TWO);
        ArrayList sigList1 = new ArrayList();
        sigList1.add(signalItem);
        ArrayList sigList2 = new ArrayList();
        sigList2.add(sigList1);
        // The allocation list is nested: the outer list holds one inner list, which holds the
        // single item. setAbisSignalAllocationsItemList receives the outer list, so keep this
        // shape.
        mappingmo.setAbisSignalAllocationsItemList(sigList2);
        // Paired with removeAbisTerminationMo at the end of this case; the following case makes
        // neither call.
        populateAbisTerminationMo();

        String methodUnderTest = "hasEnoughSpaceFor32Width";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(
                methodUnderTest,
                new Class[] { int.class, int.class, AbisType.class,
                    SignalTrxIDType.class }, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // fail throws, so m is never null when the invoke below runs.
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            Integer testRow = 1;
            Integer testCol = 0;
            // The method was looked up with int parameter types while the row and column are
            // passed as boxed Integer values; Method.invoke unboxes them, so the same int overload
            // runs.
            Object result = ReflectionHelper.invokeMethod(
                m,
                new Object[] { testRow, testCol, AbisType.TRXSIG_SIGNAL,
                    SignalTrxIDType.ONE }, myTrafficCtrlRef);
            // assertNotSame compares references, not values. Integer.valueOf(-60) is served from
            // the Integer cache (-128 to 127), so the outcome depends on how the returned value
            // was boxed, not only on whether it equals -60.
            assertNotSame(result, Integer.valueOf(-60));

        } catch (InvocationTargetException e) {
            // An InvocationTargetException wraps any exception thrown inside the method under
            // test, so such an exception fails the case here rather than propagating.
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", "
                + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest
                + ", " + e.getMessage());
        }

        // . Setting the col to null
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(
            null,
            1,
            0);
        // .Removing the data
        removeAbisTerminationMo();

    }

    public void testHasEnoughSpaceFor32WidthValueNotNullTRXSIGTCHItemNotNullNotTCHRow()
    {
        EMLogger
            .reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        // .Setting values in matrix
        signalType = "TCH-1";
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(
            "TCH-1",
            1,
            0);
        // Setting SignalItemList data
        AbisMappingmo mappingmo = myTrafficModel.getDisplayAbisMappingMo();
        AbisSignalAllocationsItem signalItem = new AbisSignalAllocationsItem();
        signalItem.setMyAbisSigID(SignalTrxIDType.ONE);
        signalItem.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        signalItem.setMyAbisSigTS(SignalTimeSlotType.EIGHTEEN);
        signalItem.setMyAbisSigType(AbisSignalType.NORMAL);
        signalItem.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        signalItem.setMyAbisTrafficTS(SignalTimeSlotType.TWO);
        ArrayList sigList1 = new ArrayList();
        sigList1.add(signalItem);
        ArrayList sigList2 = new ArrayList();
        sigList2.add(sigList1);
        mappingmo.setAbisSignalAllocationsItemList(sigList2);

        String methodUnderTest = "hasEnoughSpaceFor32Width";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(
                methodUnderTest,
                new Class[] { int.class, int.class, AbisType.class,
                    SignalTrxIDType.class }, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            Integer testRow = 1;
            Integer testCol = 0;
            Object result = ReflectionHelper.invokeMethod(
                m,
                new Object[] { testRow, testCol, AbisType.TRXSIG_SIGNAL,
                    SignalTrxIDType.ONE }, myTrafficCtrlRef);
            // This case differs from the T1 case only in leaving the interface type unset and not
            // populating the termination object. With that setup the method is expected to return
            // -60 for the same cell and TRX id.
            assertEquals(result, Integer.valueOf(-60));

        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", "
                + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest
                + ", " + e.getMessage());
        }
        // . Setting the col to null
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(
            null,
            1,
            0);

    }

    public void testHasEnoughSpaceFor32WidthValueNullCol0CellNotFree()
    {
        // Occupies column 1, the partner of the column 0 being checked. The expected messages show
        // the 32-width check pairing columns 0 with 1 and 2 with 3: column 0 reports column 1, 1
        // reports 0, 2 reports 3 and 3 reports 2.
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(
            AbisType.OMUSIG_SIGNAL.getAbisSignalTypeStr(),
            1,
            1);
        String methodUnderTest = "hasEnoughSpaceFor32Width";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(
                methodUnderTest,
                new Class[] { int.class, int.class, AbisType.class,
                    SignalTrxIDType.class }, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            Integer testRow = 1;
            Integer testCol = 0;
            // The return value is not used; this case checks only the log.
            ReflectionHelper.invokeMethod(m,
                new Object[] { testRow, testCol, AbisType.TRXSIG_SIGNAL,
                    SignalTrxIDType.EIGHT }, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", "
                + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest
                + ", " + e.getMessage());
        }
        // hasMessage matches the whole text, including the qualified method name, the tab and the
        // level. The assertion holds only while that exact INFO line is absent, so any change to
        // the logged wording changes what is checked.
        assertFalse(
            "Cell not free for allocation",
            VectorAppender
                .hasMessage(
                    "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.hasEnoughSpaceFor32Width\tCell at row: 1 and column: 1 is not free for allocation",
                    Level.INFO.toString()));
        // Clear the cell again so that it holds no value after this case.
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(
            null,
            1,
            1);

    }

    public void testHasEnoughSpaceFor32WidthValueNullCol2CellFree()
    {

        String methodUnderTest = "hasEnoughSpaceFor32Width";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(
                methodUnderTest,
                new Class[] { int.class, int.class, AbisType.class,
                    SignalTrxIDType.class }, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            Integer testRow = 1;
            Integer testCol = 2;
            ReflectionHelper.invokeMethod(m,
                new Object[] { testRow, testCol, AbisType.TRXSIG_SIGNAL,
                    SignalTrxIDType.EIGHT }, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", "
                + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest
                + ", " + e.getMessage());
        }
        assertFalse(
            "Cell not free for allocation",
            VectorAppender
                .hasMessage(
                    "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.hasEnoughSpaceFor32Width\tCell at row: 1 and column: 3 is free for allocation",
                    Level.INFO.toString()));

    }

    public void testHasEnoughSpaceFor32WidthValueNullCol2CellNotFree()
    {
        // Occupies column 3, the partner checked when column 2 is passed.
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(
            AbisType.OMUSIG_SIGNAL.getAbisSignalTypeStr(),
            1,
            3);
        String methodUnderTest = "hasEnoughSpaceFor32Width";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(
                methodUnderTest,
                new Class[] { int.class, int.class, AbisType.class,
                    SignalTrxIDType.class }, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            Integer testRow = 1;
            Integer testCol = 2;
            ReflectionHelper.invokeMethod(m,
                new Object[] { testRow, testCol, AbisType.TRXSIG_SIGNAL,
                    SignalTrxIDType.EIGHT }, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", "
                + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest
                + ", " + e.getMessage());
        }
        assertFalse(
            "Cell not free for allocation",
            VectorAppender
                .hasMessage(
                    "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.hasEnoughSpaceFor32Width\tCell at row: 1 and column: 3 is not free for allocation",
                    Level.INFO.toString()));
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(
            null,
            1,
            3);

    }

    public void testHasEnoughSpaceFor32WidthValueNullCol1CellFree()
    {

        String methodUnderTest = "hasEnoughSpaceFor32Width";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(
                methodUnderTest,
                new Class[] { int.class, int.class, AbisType.class,
                    SignalTrxIDType.class }, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            Integer testRow = 1;
            Integer testCol = 1;
            ReflectionHelper.invokeMethod(m,
                new Object[] { testRow, testCol, AbisType.TRXSIG_SIGNAL,
                    SignalTrxIDType.EIGHT }, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", "
                + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest
                + ", " + e.getMessage());
        }
        assertFalse(
            "Cell not free for allocation",
            VectorAppender
                .hasMessage(
                    "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.hasEnoughSpaceFor32Width\tCell at row: 1 and column: 0 is free for allocation",
                    Level.INFO.toString()));

    }

    public void testHasEnoughSpaceFor32WidthValueNullCol1CellNotFree()
    {
        // Occupies column 0, the partner checked when column 1 is passed.
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(
            AbisType.OMUSIG_SIGNAL.getAbisSignalTypeStr(),
            1,
            0);
        String methodUnderTest = "hasEnoughSpaceFor32Width";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(
                methodUnderTest,
                new Class[] { int.class, int.class, AbisType.class,
                    SignalTrxIDType.class }, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            Integer testRow = 1;
            Integer testCol = 1;
            ReflectionHelper.invokeMethod(m,
                new Object[] { testRow, testCol, AbisType.TRXSIG_SIGNAL,
                    SignalTrxIDType.EIGHT }, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", "
                + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest
                + ", " + e.getMessage());
        }
        assertFalse(
            "Cell free for allocation",
            VectorAppender
                .hasMessage(
                    "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.hasEnoughSpaceFor32Width\tCell at row: 1 and column: 0 is not free for allocation",
                    Level.INFO.toString()));
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(
            null,
            1,
            0);
    }

    public void testHasEnoughSpaceFor32WidthValueNullCol3CellFree()
    {
        String methodUnderTest = "hasEnoughSpaceFor32Width";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(
                methodUnderTest,
                new Class[] { int.class, int.class, AbisType.class,
                    SignalTrxIDType.class }, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            Integer testRow = 1;
            Integer testCol = 3;
            ReflectionHelper.invokeMethod(m,
                new Object[] { testRow, testCol, AbisType.TRXSIG_SIGNAL,
                    SignalTrxIDType.EIGHT }, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", "
                + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest
                + ", " + e.getMessage());
        }
        assertFalse(
            "Cell not free for allocation",
            VectorAppender
                .hasMessage(
                    "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.hasEnoughSpaceFor32Width\tCell at row: 1 and column: 2 is free for allocation",
                    Level.INFO.toString()));
    }

    public void testHasEnoughSpaceFor32WidthCol3ValueNullCellNotFree()
    {
        // Occupies column 2, the partner checked when column 3 is passed.
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(
            AbisType.OMUSIG_SIGNAL.getAbisSignalTypeStr(),
            1,
            2);
        String methodUnderTest = "hasEnoughSpaceFor32Width";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(
                methodUnderTest,
                new Class[] { int.class, int.class, AbisType.class,
                    SignalTrxIDType.class }, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            Integer testRow = 1;
            Integer testCol = 3;
            ReflectionHelper.invokeMethod(m,
                new Object[] { testRow, testCol, AbisType.TRXSIG_SIGNAL,
                    SignalTrxIDType.EIGHT }, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", "
                + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest
                + ", " + e.getMessage());
        }
        assertFalse(
            "Cell free for allocation",
            VectorAppender
                .hasMessage(
                    "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.hasEnoughSpaceFor32Width\tCell at row: 1 and column: 2 is not free for allocation",
                    Level.INFO.toString()));
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(
            null,
            1,
            2);

    }

    public void testHasEnoughSpaceFor32WidthValueNullInvalidCol()
    {
        String methodUnderTest = "hasEnoughSpaceFor32Width";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(
                methodUnderTest,
                new Class[] { int.class, int.class, AbisType.class,
                    SignalTrxIDType.class }, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            Integer testRow = 1;
            // Column 7 is passed as an out-of-range value; the expected ERROR text below names it.
            Integer testCol = 7;
            ReflectionHelper.invokeMethod(m,
                new Object[] { testRow, testCol, AbisType.TRXSIG_SIGNAL,
                    SignalTrxIDType.EIGHT }, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", "
                + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest
                + ", " + e.getMessage());
        }
        // Unlike the INFO messages, this text has a space rather than a tab after the method name
        // and is checked at ERROR level.
        assertFalse(
            "7 is a valid column number",
            VectorAppender
                .hasMessage(
                    "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.hasEnoughSpaceFor32Width 7 is not a valid column number",
                    Level.ERROR.toString()));

    }

    public void testHasEnoughSpaceFor64WidthValueNotNullOMUSIG()
    {
        // Fills row 1, column 0 with a TCH value before the row check.
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(
            "TCH-1",
            1,
            0);
        String methodUnderTest = "hasEnoughSpaceFor64Width";
        Method m = null;
        try {
            // hasEnoughSpaceFor64Width takes a row, a signal type and a TRX id, but no column.
            m = ReflectionHelper.getMethod(
                methodUnderTest,
                new Class[] { int.class, AbisType.class, SignalTrxIDType.class },
                myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            Integer testRow = 1;
            ReflectionHelper.invokeMethod(m,
                new Object[] { testRow, AbisType.OMUSIG_SIGNAL, SignalTrxIDType.ONE }, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", "
                + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest
                + ", " + e.getMessage());
        }
        // Unlike the 32-width tests, this asserts the message is present. The INFO line "Cell is
        // free" must be logged for row 1 while column 0 holds TCH-1.
        assertTrue(
            "Cell is not free",
            VectorAppender
                .hasMessage(
                    "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.hasEnoughSpaceFor64Width\tCell is free",
                    Level.INFO.toString()));
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(
            null,
            1,
            0);
    }

    /**
     * Row 1 holds TCH-1 and no signal allocation is set up, so the method must not log the
     * free-cell message. Only the log is checked here, not the result.
     */
    @SuppressWarnings("rawtypes")
    public void testHasEnoughSpaceFor64WidthValueNotNullTRXSIG() {

        signalType = "TCH-1";
        // Fills the cell at 1, 0 so that the tested row 1 is occupied. The same cell is cleared at
        // the end of the test.
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell("TCH-1", 1, 0);
        String methodUnderTest = "hasEnoughSpaceFor64Width";

        Method m = null;
        try {
            // The parameter classes must match the declared signature exactly. The lookup needs
            // int.class, because Integer.class would not find a method that takes an int.
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {int.class, AbisType.class, SignalTrxIDType.class},
                    myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try {
            Integer testRow = 1;
            // Method.invoke unboxes the Integer row into the int parameter.
            ReflectionHelper.invokeMethod(m, new Object[] {testRow, AbisType.TRXSIG_SIGNAL, SignalTrxIDType.ONE},
                    myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }

        // The expected text is the controller's qualified method name, a tab, then the message. If
        // that log text or the method name changes, this assertFalse still passes, so the check
        // would no longer guard anything.
        assertFalse(
                "Cell is not free",
                VectorAppender
                        .hasMessage(
                                "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.hasEnoughSpaceFor64Width\tCell is free",
                                Level.INFO.toString()));

        // Clears the cell again, so later tests that expect row 1 to be free are not affected by
        // this one.
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null, 1, 0);

    }

    /**
     * The cell is filled as before, but the display Abis mapping gets no allocation, and the
     * method is expected to return -60.
     */
    @SuppressWarnings("rawtypes")
    public void testHasEnoughSpaceFor64WidthValueNotNullTRXSIGTCHItemNull() {

        signalType = "TCH-1";
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell("TCH-1", 1, 0);
        String methodUnderTest = "hasEnoughSpaceFor64Width";

        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {int.class, AbisType.class, SignalTrxIDType.class},
                    myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try {
            Integer testRow = 1;
            Object result = ReflectionHelper.invokeMethod(m, new Object[] {testRow, AbisType.TRXSIG_SIGNAL,
                    SignalTrxIDType.ONE}, myTrafficCtrlRef);
            // The boxed result is compared by value with the autoboxed -60.
            assertEquals(-60, result);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }

        assertFalse(
                "Cell is not free",
                VectorAppender
                        .hasMessage(
                                "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.hasEnoughSpaceFor64Width\tCell is free",
                                Level.INFO.toString()));

        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null, 1, 0);
    }

    /**
     * An allocation whose traffic timeslot is ONE matches the tested row 1. A reference timeslot
     * with extra SB on IF_1 is also added, and with both the method returns 1.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void testHasEnoughSpaceFor64WidthValueNotNullTRXSIGTCHItemNotNullE1ModeTCHRow() {

        signalType = "TCH-1";
        AbisMappingmo mappingmo = myTrafficModel.getDisplayAbisMappingMo();
        AbisSignalAllocationsItem signalItem = new AbisSignalAllocationsItem();
        signalItem.setMyAbisSigID(SignalTrxIDType.ONE);
        signalItem.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        signalItem.setMyAbisSigTS(SignalTimeSlotType.EIGHTEEN);
        signalItem.setMyAbisSigType(AbisSignalType.NORMAL);
        signalItem.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        signalItem.setMyAbisTrafficTS(SignalTimeSlotType.ONE);
        // The allocation is wrapped in a list, and that list is placed inside another list, which
        // is the nested shape the allocation-list setter receives.
        ArrayList sigList1 = new ArrayList<>();
        sigList1.add(signalItem);
        ArrayList sigList2 = new ArrayList<>();
        sigList2.add(sigList1);

        mappingmo.setAbisSignalAllocationsItemList(sigList2);

        AbisTerminationmo terminationMo = myTrafficModel.getDisplayAbisTerminationMo();
        ArrayList refList = new ArrayList<>();

        // The reference timeslot list holds a single item, so only IF_1 is marked.
        ReferenceTimeslotsItem refItem = new ReferenceTimeslotsItem();
        refItem.setExtraSB(InterfaceIDType.IF_1);
        refList.add(refItem);

        terminationMo.setMyReferenceTimeslotsList(refList);

        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell("TCH-1", 1, 0);
        String methodUnderTest = "hasEnoughSpaceFor64Width";

        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {int.class, AbisType.class, SignalTrxIDType.class},
                    myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try {
            Integer testRow = 1;
            Object result = ReflectionHelper.invokeMethod(m, new Object[] {testRow, AbisType.TRXSIG_SIGNAL,
                    SignalTrxIDType.ONE}, myTrafficCtrlRef);
            assertEquals(result, 1);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }

        assertFalse(
                "Cell is not free",
                VectorAppender
                        .hasMessage(
                                "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.hasEnoughSpaceFor64Width\tCell is free",
                                Level.INFO.toString()));

        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null, 1, 0);
    }

    /**
     * Same setup as the E1 case, but the interface is switched to T1 mode and the traffic timeslot
     * is TWO. The result must only differ from -60.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void testHasEnoughSpaceFor64WidthValueNotNullTRXSIGTCHItemNotNullT1Mode() {

        signalType = "TCH-1";
        // The interface mode is changed on the shared settings item before the method is called.
        myInterfaceItem.setInterfaceType(InterfaceModeType.MODE_T1_100);
        AbisMappingmo mappingmo = myTrafficModel.getDisplayAbisMappingMo();
        AbisSignalAllocationsItem signalItem = new AbisSignalAllocationsItem();
        signalItem.setMyAbisSigID(SignalTrxIDType.ONE);
        signalItem.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        signalItem.setMyAbisSigTS(SignalTimeSlotType.EIGHTEEN);
        signalItem.setMyAbisSigType(AbisSignalType.NORMAL);
        signalItem.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        signalItem.setMyAbisTrafficTS(SignalTimeSlotType.TWO);
        ArrayList sigList1 = new ArrayList<>();
        sigList1.add(signalItem);
        ArrayList sigList2 = new ArrayList<>();
        sigList2.add(sigList1);

        mappingmo.setAbisSignalAllocationsItemList(sigList2);
        // Paired with removeAbisTerminationMo at the end of this test, so the termination setup
        // does not carry over.
        populateAbisTerminationMo();
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell("TCH-1", 1, 0);
        String methodUnderTest = "hasEnoughSpaceFor64Width";

        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {int.class, AbisType.class, SignalTrxIDType.class},
                    myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try {
            Integer testRow = 1;
            Object result = ReflectionHelper.invokeMethod(m, new Object[] {testRow, AbisType.TRXSIG_SIGNAL,
                    SignalTrxIDType.ONE}, myTrafficCtrlRef);
            assertNotSame(-60, result);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }

        assertFalse(
                "Cell is not free",
                VectorAppender
                        .hasMessage(
                                "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.hasEnoughSpaceFor64Width\tCell is free",
                                Level.INFO.toString()));

        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null, 1, 0);
        // Undoes populateAbisTerminationMo. Keep this pairing if the setup above changes.
        removeAbisTerminationMo();
    }

    /**
     * The allocation's traffic timeslot TWO does not match the tested row 1, so the result is -60
     * just as it is with no allocation at all.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void testHasEnoughSpaceFor64WidthValueNotNullTRXSIGTCHItemNotNullNotTCHRow() {

        AbisMappingmo mappingmo = myTrafficModel.getDisplayAbisMappingMo();
        signalType = "TCH-1";
        AbisSignalAllocationsItem signalItem = new AbisSignalAllocationsItem();
        signalItem.setMyAbisSigID(SignalTrxIDType.ONE);
        signalItem.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        signalItem.setMyAbisSigTS(SignalTimeSlotType.EIGHTEEN);
        signalItem.setMyAbisSigType(AbisSignalType.NORMAL);
        signalItem.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        signalItem.setMyAbisTrafficTS(SignalTimeSlotType.TWO);
        ArrayList sigList1 = new ArrayList<>();
        sigList1.add(signalItem);
        ArrayList sigList2 = new ArrayList<>();
        sigList2.add(sigList1);

        mappingmo.setAbisSignalAllocationsItemList(sigList2);
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell("TCH-1", 1, 0);
        String methodUnderTest = "hasEnoughSpaceFor64Width";

        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {int.class, AbisType.class, SignalTrxIDType.class},
                    myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try {
            Integer testRow = 1;
            Object result = ReflectionHelper.invokeMethod(m, new Object[] {testRow, AbisType.TRXSIG_SIGNAL,
                    SignalTrxIDType.ONE}, myTrafficCtrlRef);
            assertEquals(-60, result);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }

        assertFalse(
                "Cell is not free",
                VectorAppender
                        .hasMessage(
                                "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.hasEnoughSpaceFor64Width\tCell is free",
                                Level.INFO.toString()));

        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null, 1, 0);
    }

    /**
     * No cell is filled here, so row 1 must be free and the INFO message "Cell is free" must be
     * logged. This depends on every other test clearing the cells it fills.
     */
    @SuppressWarnings("rawtypes")
    public void testHasEnoughSpaceFor64WidthValueNullCellFree() {

        String methodUnderTest = "hasEnoughSpaceFor64Width";

        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {int.class, AbisType.class, SignalTrxIDType.class},
                    myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try {
            Integer testRow = 1;
            ReflectionHelper.invokeMethod(m, new Object[] {testRow, AbisType.TRXSIG_SIGNAL, SignalTrxIDType.ONE},
                    myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
        assertTrue(
                "Cell is not free",
                VectorAppender
                        .hasMessage(
                                "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.hasEnoughSpaceFor64Width\tCell is free",
                                Level.INFO.toString()));

    }

    @SuppressWarnings("rawtypes")
    public void testHasEnoughSpaceFor64WidthValueNullCellNotFree() {

        // Places the OMUSIG signal string in the cell at 1, 2. It is reset at the end of the test
        // so later free-cell checks still hold.
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(AbisType.OMUSIG_SIGNAL.getAbisSignalTypeStr(),
                1, 2);
        String methodUnderTest = "hasEnoughSpaceFor64Width";

        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {int.class, AbisType.class, SignalTrxIDType.class},
                    myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try {
            Integer testRow = 1;
            ReflectionHelper.invokeMethod(m, new Object[] {testRow, AbisType.TRXSIG_SIGNAL, SignalTrxIDType.ONE},
                    myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
        assertFalse(
                "Cell is free",
                VectorAppender
                        .hasMessage(
                                "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.hasEnoughSpaceFor64Width Cell is not free",
                                Level.ERROR.toString()));
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null, 1, 2);
    }

    /**
     * All checkSpaceForRows tests pass 2, 31 and 1 after the row and vary only the row index.
     */
    @SuppressWarnings("rawtypes")
    public void testCheckSpaceForRowsRowIndexGreaterMaxRow() {
        String methodUnderTest = "checkSpaceForRows";

        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {int.class, int.class, int.class, int.class},
                    myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try {
            // 32 is above 31, the largest bound passed, so the call must return false.
            Integer testRow = 32;
            Object result = ReflectionHelper.invokeMethod(m, new Object[] {testRow, 2, 31, 1}, myTrafficCtrlRef);
            assertEquals(result, false);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
    }

    @SuppressWarnings({"rawtypes"})
    public void testCheckSpaceForRowsRowIndexLessMinRow() {

        String methodUnderTest = "checkSpaceForRows";

        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {int.class, int.class, int.class, int.class},
                    myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try {
            // 0 is below 2, the smallest bound passed, so the call must return false.
            Integer testRow = 0;
            Object result = ReflectionHelper.invokeMethod(m, new Object[] {testRow, 2, 31, 1}, myTrafficCtrlRef);
            assertEquals(result, false);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
    }

    /**
     * 3 lies inside 2..31, so the invalid-row message for 3 must not be logged. The return value
     * is not asserted.
     */
    @SuppressWarnings("rawtypes")
    public void testCheckSpaceForRwsRowIndexLesserMaxRowGreaterMinRow() {

        String methodUnderTest = "checkSpaceForRows";

        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {int.class, int.class, int.class, int.class},
                    myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try {
            // The row number appears at the end of the expected log text, so changing it here
            // means changing the ":3" in the message as well.
            Integer testRow = 3;
            ReflectionHelper.invokeMethod(m, new Object[] {testRow, 2, 31, 1}, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
        assertFalse(
                "Valid row index",
                VectorAppender
                        .hasMessage(
                                "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.checkSpaceForRows\tInvalid Row Index for allocation :3",
                                Level.INFO.toString()));

    }

    /**
     * Test for checkSpaceForRows when the cell is not free, i.e. contains an OMUSIG signal.
     */
    public void testCheckSpaceForRowsCellNotFree() {
        
        signalType = "TCH-1";
        //set the pointer to 4,2
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(AbisType.OMUSIG_SIGNAL.getAbisSignalTypeStr(),4, 2);
        
        String methodUnderTest = "checkSpaceForRows";
        Method m = null;
        try {
        // The parameter types must be the primitive int.class, since a lookup with Integer.class
        // would not find the method. A renamed method or changed signature in TrafficUIController
        // shows up here as NoSuchMethodException.
        m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {int.class, int.class, int.class, int.class}, myTrafficCtrlRef.getClass());
        }
        catch (NoSuchMethodException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("Method not found in class under test: " + methodUnderTest);
        } 
        
        try {
        Integer testRow = 4;
        // Reflection unboxes the Integer and the int literals into the four int parameters in
        // declaration order. Row 4 and column 2 are the cell seeded with OMUSIG above.
        Object result = ReflectionHelper.invokeMethod(m, new Object[] {testRow, 2, 31, 1}, myTrafficCtrlRef);
        // invokeMethod returns the boolean boxed as a Boolean, so assertEquals compares objects
        // with equals; false is autoboxed to Boolean.FALSE.
        assertEquals(result, false);
        } catch (InvocationTargetException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
        
        // The expected text must match the controller's log line exactly: the fully qualified
        // method name, a tab, then the message, at INFO level. Changing the wording or the
        // separator in TrafficUIController makes this assertion fail.
        assertTrue("Cell is free", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.checkSpaceForRows\tCell is not free", Level.INFO.toString()));
        
        // reset pointer
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null, 4, 2);
    }
    
    /**
     * Test for checkSpaceForRows when the cell is free, i.e. does not contain an OMUSIG or TRXSIG signal.
     */
    public void testCheckSpaceForRowsCelllsFree() {
        
        // Nothing is seeded here, so this test relies on cell 4,2 being empty. The cell-not-free
        // test clears that cell again at its end.
        String methodUnderTest = "checkSpaceForRows";
        Method m = null;
        try {
        m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {int.class, int.class, int.class, int.class}, myTrafficCtrlRef.getClass());
        }
        catch (NoSuchMethodException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("Method not found in class under test: " + methodUnderTest);
        } 
        
        try {
        Integer testRow = 4;
        Object result = ReflectionHelper.invokeMethod(m, new Object[] {testRow, 2, 31, 1}, myTrafficCtrlRef);
        assertEquals(result, true);
        } catch (InvocationTargetException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
        
        assertFalse("Cell is not free", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.checkSpaceForRows\tCell is not free", Level.INFO.toString()));
        // The row in the expected message is the row passed in, 4, so changing testRow means
        // changing this string too.
        assertTrue("Cell is not free", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.checkSpaceForRows\tSpace free starting from row: 4", Level.INFO.toString()));
    }
    
    /**
     * Test for hasEnoughSpace with a 16Kbps TRXSIG at row 4, column 0.
     */
    public void testHasEnoughSpace16Kbps() {

        // Reloads logging from the MT-access log4j configuration before the call; the
        // invalid-width tests run without this reload.
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        
        String methodUnderTest = "hasEnoughSpace";
        Method m = null;
        try {
        // The lookup order int, int, SignalWidthType, AbisType, SignalTrxIDType must match the
        // method declaration exactly.
        m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {int.class, int.class, SignalWidthType.class, AbisType.class, SignalTrxIDType.class}, myTrafficCtrlRef.getClass());
        }
        catch (NoSuchMethodException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("Method not found in class under test: " + methodUnderTest);
        } 
        
        try {
        Integer testRow = 4;
        Integer testCol = 0;
        // The return value is not checked. The test fails only if the call throws, because any
        // exception inside hasEnoughSpace arrives wrapped in InvocationTargetException and is
        // turned into fail below.
        ReflectionHelper.invokeMethod(m, new Object[] {testRow, testCol, SignalWidthType.WIDTH_16K, AbisType.TRXSIG_SIGNAL, SignalTrxIDType.ONE}, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
    }
    
    /**
     * Test for hasEnoughSpace with a 16Kbps TRXSIG when the cell at row 4, column 0 holds an OMUSIG signal.
     */
    public void testHasEnoughSpace16KbpsCellNotFree() {
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        // The OMUSIG value goes into the same cell the TRXSIG is checked at (row 4, column 0), so
        // hasEnoughSpace sees that position as occupied.
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(AbisType.OMUSIG_SIGNAL.getAbisSignalTypeStr(),4, 0);
        String methodUnderTest = "hasEnoughSpace";
        Method m = null;
        try {
        m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {int.class, int.class, SignalWidthType.class, AbisType.class, SignalTrxIDType.class}, myTrafficCtrlRef.getClass());
        }
        catch (NoSuchMethodException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("Method not found in class under test: " + methodUnderTest);
        } 
        
        try {
        Integer testRow = 4;
        Integer testCol = 0;
        ReflectionHelper.invokeMethod(m, new Object[] {testRow, testCol, SignalWidthType.WIDTH_16K, AbisType.TRXSIG_SIGNAL, SignalTrxIDType.ONE}, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
        // Clears the seeded cell so the grid does not keep the OMUSIG value for code run later on
        // the same controller.
        myBuilderInstance.getTrafficUI(myTrafficCtrlRef).setValueATCell(null,4, 0);
    }
    
    /**
     * Test for hasEnoughSpace with a 32Kbps TRXSIG at row 4, column 0.
     */
    public void testHasEnoughSpace32Kbps() {
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        String methodUnderTest = "hasEnoughSpace";
        Method m = null;
        try {
        m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {int.class, int.class, SignalWidthType.class, AbisType.class, SignalTrxIDType.class}, myTrafficCtrlRef.getClass());
        }
        catch (NoSuchMethodException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("Method not found in class under test: " + methodUnderTest);
        } 
        
        try {
        Integer testRow = 4;
        Integer testCol = 0;
        ReflectionHelper.invokeMethod(m, new Object[] {testRow, testCol, SignalWidthType.WIDTH_32K, AbisType.TRXSIG_SIGNAL, SignalTrxIDType.ONE}, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
    }
    
    /**
     * Test for hasEnoughSpace with a 64Kbps TRXSIG at row 4, column 0.
     */
    public void testHasEnoughSpace64Kbps() {
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        String methodUnderTest = "hasEnoughSpace";
        Method m = null;
        try {
        m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {int.class, int.class, SignalWidthType.class, AbisType.class, SignalTrxIDType.class}, myTrafficCtrlRef.getClass());
        }
        catch (NoSuchMethodException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("Method not found in class under test: " + methodUnderTest);
        } 
        
        try {
        Integer testRow = 4;
        Integer testCol = 0;
        ReflectionHelper.invokeMethod(m, new Object[] {testRow, testCol, SignalWidthType.WIDTH_64K, AbisType.TRXSIG_SIGNAL, SignalTrxIDType.ONE}, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
    }
    
    /**
     * Test for hasEnoughSpace with no width given; an error about the invalid width is expected.
     */
    public void testHasEnoughSpaceInvalidWidth() {

        String methodUnderTest = "hasEnoughSpace";
        Method m = null;
        try {
        m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {int.class, int.class, SignalWidthType.class, AbisType.class, SignalTrxIDType.class}, myTrafficCtrlRef.getClass());
        }
        catch (NoSuchMethodException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("Method not found in class under test: " + methodUnderTest);
        } 
        
        try {
        Integer testRow = 4;
        Integer testCol = 0;
        // Null can be passed here only because the width parameter is an object type. A null for
        // one of the int parameters would make reflection throw IllegalArgumentException before
        // reaching the method. The method is expected to log an error and return normally, not
        // throw.
        ReflectionHelper.invokeMethod(m, new Object[] {testRow, testCol, null, AbisType.TRXSIG_SIGNAL, SignalTrxIDType.ONE}, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
        
        // Unlike the INFO messages, this ERROR message has a space, not a tab, after the method
        // name. The expected string has to follow the controller's exact form for this branch.
        assertTrue("Valid width", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.hasEnoughSpace Not a valid width for abis signal", Level.ERROR.toString()));
    }
    
    /**
     * Test case for method checkForTRXSIGAllocation.
     * Ensures a 16Kbps width is logged for a 16Kbps TRXSIG.
     */
    public void testCheckForTRXSIGAllocation16Kbps() {
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        // Interface flags are set up before checkForTRXSIGAllocation is called. The tests that
        // expect an error for a missing width call it without this step.
        myTrafficCtrlRef.initializeInterfaceFlags(8);  // Initialising Interface flags
        
        String methodUnderTest = "checkForTRXSIGAllocation";
        
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { int.class, int.class, SignalTrxIDType.class, InterfaceIDType.class ,SignalWidthType.class }, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try {
            // Arguments follow the looked-up signature: row 20, column 2, TRX ONE, interface IF_1,
            // then the width under test.
            ReflectionHelper.invokeMethod(m, new Object[] {20, 2, SignalTrxIDType.ONE, InterfaceIDType.IF_1 , SignalWidthType.WIDTH_16K }, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            e.getCause();
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
        assertTrue("Width is not 16Kps", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.checkForTRXSIGAllocation\tWidth is :16", Level.INFO.toString()));
    }

    
    /**
     * Test case for method checkForTRXSIGAllocation.
     * Ensures a 32Kbps width is logged for a 32Kbps TRXSIG.
     */
    public void testCheckForTRXSIGAllocation32Kbps() {
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        myTrafficCtrlRef.initializeInterfaceFlags(8);  // Initialising Interface flags
        
        String methodUnderTest = "checkForTRXSIGAllocation";
        
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { int.class, int.class, SignalTrxIDType.class, InterfaceIDType.class ,SignalWidthType.class }, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try {
            ReflectionHelper.invokeMethod(m, new Object[] {20, 2, SignalTrxIDType.ONE, InterfaceIDType.IF_1 , SignalWidthType.WIDTH_32K }, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            e.getCause();
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
        assertTrue("Width is not 32Kps", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.checkForTRXSIGAllocation\tWidth is :32", Level.INFO.toString()));
    }

    
    /**
     * Test case for method checkForTRXSIGAllocation.
     * Ensures a 64Kbps width is logged for a 64Kbps TRXSIG.
     */
    public void testCheckForTRXSIGAllocation64Kbps() {
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        myTrafficCtrlRef.initializeInterfaceFlags(8);  // Initialising Interface flags
        
        String methodUnderTest = "checkForTRXSIGAllocation";
        
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { int.class, int.class, SignalTrxIDType.class, InterfaceIDType.class ,SignalWidthType.class }, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try {
            ReflectionHelper.invokeMethod(m, new Object[] {20, 2, SignalTrxIDType.ONE, InterfaceIDType.IF_1 , SignalWidthType.WIDTH_64K }, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            e.getCause();
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
        // The 64K branch logs "Width is 64Kbps", not the "Width is :N" form checked for 16K and
        // 32K, so each width needs its own expected text.
        assertTrue("Width is not 64Kps", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.checkForTRXSIGAllocation\tWidth is 64Kbps", Level.INFO.toString()));
    }
    
    /**
     * Test case for method checkForTRXSIGAllocation.
     * Ensures an error is logged when no width is given.
     */
    public void testCheckForTRXSIGAllocationInvalidWidth() {
        
        String methodUnderTest = "checkForTRXSIGAllocation";
        
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { int.class, int.class, SignalTrxIDType.class, InterfaceIDType.class ,SignalWidthType.class }, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try {
            // A null width takes the method's error branch, which the assertion below expects as
            // an ERROR entry.
            ReflectionHelper.invokeMethod(m, new Object[] {20, 2, SignalTrxIDType.ONE, InterfaceIDType.IF_1 , null }, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            e.getCause();
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
        assertTrue("Width is Valid", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.checkForTRXSIGAllocation Not a valid width for TRXSIG", Level.ERROR.toString()));
    }
    
    /**
     * Test case for method checkForTRXSIGAllocation.
     * Ensures an error is logged when there is not enough space for the TRXSIG.
     */
    public void testCheckForTRXSIGAllocation16KbpsInvalidRowInvalidCol() {
        
        String methodUnderTest = "checkForTRXSIGAllocation";
        
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { int.class, int.class, SignalTrxIDType.class, InterfaceIDType.class ,SignalWidthType.class }, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try {
            ReflectionHelper.invokeMethod(m, new Object[] {20, 2, SignalTrxIDType.ONE, InterfaceIDType.IF_1 , null }, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            e.getCause();
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
        assertTrue("Space available for TRXSIG", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.checkForTRXSIGAllocation Not enough space for TRXSIG :1", Level.ERROR.toString()));
    }
    
    /**
     * Test case for method checkForTRXSIGAllocation.
     * Ensures a 16Kbps width is logged for a 16Kbps TRXSIG at a valid row and column.
     */
    public void testCheckForTRXSIGAllocation16KbpsValidRowValidColE1mode() {
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        myTrafficCtrlRef.initializeInterfaceFlags(8);  // Initialising Interface flags
        
        String methodUnderTest = "checkForTRXSIGAllocation";
        
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { int.class, int.class, SignalTrxIDType.class, InterfaceIDType.class ,SignalWidthType.class }, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try {
            ReflectionHelper.invokeMethod(m, new Object[] {20, 2, SignalTrxIDType.ONE, InterfaceIDType.IF_1 , SignalWidthType.WIDTH_16K }, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            e.getCause();
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
        assertTrue("Width is not 16Kps", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.checkForTRXSIGAllocation\tWidth is :16", Level.INFO.toString()));
    }
	
    /**
	 * This function invokes the method under test on a T1 interface and verifies the logged flow.
	 */
	public void testCheckForTRXSIGAllocation16KbpsValidRowValidColT1Mode (){

		// The config is reloaded first so that the messages asserted below are logged under this
		// configuration. The result of the test rests entirely on that log output.
		EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);

		//Initialize the interface flags
		myTrafficCtrlRef.initializeInterfaceFlags(8);
		
		TRScmData trs = mySCFModel.getMyTRScmData();
		Unitmo unit = trs.getMyUnitmo();
		ArrayList ifList = unit.getInterfaceSettingItemList();
		// Only the first interface item is changed. This assumes the list is non-empty and that
		// its first element is a PlatformInterfaceSettingsItem; otherwise get or the cast throws
		// before the method under test runs.
		PlatformInterfaceSettingsItem interfaceItem = (PlatformInterfaceSettingsItem) ifList.get(0);
		interfaceItem.setInterfaceName("T1");

		// The interface is switched to T1 mode before the call, so the method under test sees a T1
		// interface rather than the model's default.
		interfaceItem.setInterfaceType(InterfaceModeType.MODE_T1_100);

		final String methodUnderTest = "checkForTRXSIGAllocation";
		Method m = null;
		try  {
			//define signature of the method you want access to
			//note that primitive data types need special handling
			Class input =  int.class;
			// Row and column are looked up as int.class because the target's parameters are
			// primitives. A lookup with Integer.class would throw NoSuchMethodException. The array
			// order must match the declared parameter order exactly.
			Class input2 = int.class;
			Class signalId = SignalTrxIDType.class;
			Class iFId = InterfaceIDType.class;
			Class width = SignalWidthType.class;
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{input, input2, signalId, iFId, width }, myTrafficCtrlRef.getClass());
		}
		//mark the testcase as a failure
		catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}

		try {    
			// The 20 and 2 are autoboxed to Integer and unboxed by reflection for the int
			// parameters. A failure inside the method surfaces as InvocationTargetException and
			// fails the test.
			ReflectionHelper.invokeMethod(m, new Object[]{20, 2, SignalTrxIDType.ONE, InterfaceIDType.IF_1, SignalWidthType.WIDTH_16K}, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " +  e.getMessage());
		}

		// The expected text is the fully qualified method name joined directly to a tab and "Width
		// is :16", at INFO level. Any change to that log line in the controller breaks this
		// assertion even if behaviour is unchanged.
		assertTrue("Width is not 16Kps", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.checkForTRXSIGAllocation" +
				"\tWidth is :16", Level.INFO.toString()));
		//asserting that no invalid row error is logged for row 20
		assertFalse("20 is not a valid row number" , VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.checkForTRXSIGAllocation" +
				" 20 is not a valid row number for PDHFrame", Level.ERROR.toString()));
	}



	/**
	 * This function invokes the method under test with a valid row and column.
	 */
	public void testCheckForTRXSIGAllocation16KbpsValidRowValidColValidTS (){

		// This test has no assertions. It passes as long as the method is found and the call
		// throws nothing.
		EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
		
		//Initialize the interface flags
		myTrafficCtrlRef.initializeInterfaceFlags(8);

		final String methodUnderTest = "checkForTRXSIGAllocation";
		Method m = null;
		try  {
			//define signature of the method you want access to
			//note that primitive data types need special handling
			Class input =  int.class;
			Class input2 = int.class;
			Class signalId = SignalTrxIDType.class;
			Class iFId = InterfaceIDType.class;
			Class width = SignalWidthType.class;
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{input, input2,signalId, iFId, width}, myTrafficCtrlRef.getClass());
		}
		//mark the testcase as a failure
		catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}

		try {    
			ReflectionHelper.invokeMethod(m, new Object[]{20, 2, SignalTrxIDType.ONE, InterfaceIDType.IF_1, SignalWidthType.WIDTH_16K}, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " +  e.getMessage());
		}

	}

	/**
	 * This function invokes the method under test with an invalid row and verifies the logged flow.
	 */
	public void testCheckForTRXSIGAllocation16KbpsValidRowValidColTSException (){

		// Unlike the two tests above, the interface flags are not initialised here, so the method
		// runs with whatever flag state the controller already has.
		EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);		

		final String methodUnderTest = "checkForTRXSIGAllocation";
		Method m = null;
		try  {
			//define signature of the method you want access to
			//note that primitive data types need special handling
			Class input =  int.class;
			Class input2 = int.class;
			Class signalId = SignalTrxIDType.class;
			Class iFId = InterfaceIDType.class;
			Class width = SignalWidthType.class;
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{input, input2,signalId, iFId, width}, myTrafficCtrlRef.getClass());
		}
		//mark the testcase as a failure
		catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}

		try {    
			// Row 34 must be rejected while row 20 above is accepted, so the accepted range for
			// this frame ends somewhere between 20 and 34.
			ReflectionHelper.invokeMethod(m, new Object[]{34, 2, SignalTrxIDType.ONE, InterfaceIDType.IF_1, SignalWidthType.WIDTH_16K}, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " +  e.getMessage());
		}
		//Verifying the flow
		assertTrue("Width is not 16Kps", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.checkForTRXSIGAllocation" +
				"\tWidth is :16", Level.INFO.toString()));
		assertTrue("34 is a valid row number" , VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.checkForTRXSIGAllocation" +
				" 34 is not a valid row number for PDHFrame", Level.ERROR.toString()));
		// The " [" suffix matches the ACCESS-level entry trace that carries arguments. Its absence
		// shows the method stopped after the row check and never reached allocateTRXSIG.
		assertFalse(" allocateTRXSIG() is not invoked" , VectorAppender.hasMessage("Entering com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.allocateTRXSIG ["
				, EMLevel.ACCESS.toString()));
	}



	/**
	 * This function invokes the method under test with a null create list.
	 */
	public void testPrepareCreateListCreateListNull (){
		// With a null list, prepareCreateList is expected to log an error and return. If it threw
		// instead, the InvocationTargetException branch would fail the test. This test does not
		// reload the logger config.
		myTrafficModel.setTempCreateSignalList(null);

		final String methodUnderTest = "prepareCreateList";
		Method m = null;
		try  {
			//define signature of the method you want access to
			//note that primitive data types need special handling

			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{}, myTrafficCtrlRef.getClass());
		}
		//mark the testcase as a failure
		catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}

		try {    
			ReflectionHelper.invokeMethod(m, new Object[]{}, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " +  e.getMessage());
		}
		assertTrue("tempCreateList is not null", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.prepareCreateList " +
				"tempCreateList is null", Level.ERROR.toString()));
	}

	/**
	 * This function invokes the method under test with an existing create list.
	 */
	public void testPrepareCreateListCreateListNotNull (){
		EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
		final String methodUnderTest = "prepareCreateList";
		Method m = null;
		try  {
			//define signature of the method you want access to
			//note that primitive data types need special handling

			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{}, myTrafficCtrlRef.getClass());
		}
		//mark the testcase as a failure
		catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}

		try {    
			ReflectionHelper.invokeMethod(m, new Object[]{}, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " +  e.getMessage());
		}
		// The model's list is left as provided. This passes only if getTempCreateSignalList is
		// non-null at this point, because then the null-list error must not appear.
		assertFalse("tempCreateList is null", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.prepareCreateList " +
				"tempCreateList is null", Level.ERROR.toString()));		
	}	

	/**
	 * This function invokes the method under test with a signal that has an empty allocation item.
	 */
	public void testPrepareCreateListCreateListNotNullSignalNull (){
		EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
		// The signal is added to the model's own list, not a copy. A null list here would throw at
		// add.
		ArrayList tempCreateList = myTrafficModel.getTempCreateSignalList();
		AbisSignal item1 = new AbisSignal();
		// The allocation item is empty, and the expected outcome is the "AbisTerminationItem
		// instance is null" error rather than an exception.
		item1.setAbisItem(new AbisSignalAllocationsItem());
		item1.setInterfaceID(InterfaceIDType.IF_10);
		tempCreateList.add(item1);
		final String methodUnderTest = "prepareCreateList";
		Method m = null;
		try  {
			//define signature of the method you want access to
			//note that primitive data types need special handling

			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{}, myTrafficCtrlRef.getClass());
		}
		//mark the testcase as a failure
		catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}

		try {    
			ReflectionHelper.invokeMethod(m, new Object[]{}, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " +  e.getMessage());
		}
		assertFalse("tempCreateList is null", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.prepareCreateList " +
				"tempCreateList is null", Level.ERROR.toString()));		
		assertTrue("AbisTerminationItem instance is not null", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.prepareCreateList " +
				"AbisTerminationItem instance is null", Level.ERROR.toString()));		
		// Clearing these locals does not remove the signal from the model's list.
		tempCreateList = null;
		item1 = null;
	}	


	/**
	 * This function invokes the method under test with a filled signal in the create list.
	 */
	public void testPrepareCreateListCreateListNotNullSignalNotNull (){
		EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
		ArrayList tempCreateList = myTrafficModel.getTempCreateSignalList();
		AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
		// A fully populated allocation item lets prepareCreateList get past its checks far enough
		// to call findAllocatedSignal.
		item1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		item1.setMyAbisSigTS(SignalTimeSlotType.EIGHT);
		item1.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
		item1.setMyAbisTrafficTS(SignalTimeSlotType.THIRTY);
		AbisSignal signal = new AbisSignal();
		signal.setAbisItem(item1);
		signal.setInterfaceID(InterfaceIDType.IF_1);
		tempCreateList.add(signal);
		final String methodUnderTest = "prepareCreateList";
		Method m = null;
		try  {
			//define signature of the method you want access to
			//note that primitive data types need special handling

			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{}, myTrafficCtrlRef.getClass());
		}
		//mark the testcase as a failure
		catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}

		try {    
			ReflectionHelper.invokeMethod(m, new Object[]{}, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " +  e.getMessage());
		}
        assertTrue(" findAllocatedSignal() is not invoked" , VectorAppender.hasMessage("Entering com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.findAllocatedSignal ["
                        , EMLevel.ACCESS.toString()));			
		tempCreateList = null;
		item1 = null;
	}	

	/**
	 * This function invokes the method under test with a filled signal in the create list.
	 */
	public void testPrepareCreateListCreateListNotNullSignalNotNullItemNull (){
		// The setup is identical to the previous test, but nothing is asserted. It passes unless
		// lookup or invocation throws.
		EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
		ArrayList tempCreateList = myTrafficModel.getTempCreateSignalList();
		AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
		item1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		item1.setMyAbisSigTS(SignalTimeSlotType.EIGHT);
		item1.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
		item1.setMyAbisTrafficTS(SignalTimeSlotType.THIRTY);
		AbisSignal signal = new AbisSignal();
		signal.setAbisItem(item1);
		signal.setInterfaceID(InterfaceIDType.IF_1);
		tempCreateList.add(signal);
		final String methodUnderTest = "prepareCreateList";
		Method m = null;
		try  {
			//define signature of the method you want access to
			//note that primitive data types need special handling

			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{}, myTrafficCtrlRef.getClass());
		}
		//mark the testcase as a failure
		catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}

		try {    
			ReflectionHelper.invokeMethod(m, new Object[]{}, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " +  e.getMessage());
		}
		
		tempCreateList = null;
		item1 = null;
	}	


	/**
	 * This function invokes the method under test with a created AbisTermination and no existing mapping.
	 */
	public void testPrepareCreateListSignalNotNullItemNullExistMappingNull (){
		EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
		// A fresh SCF model holding one AbisTermination marked CREATE is installed as the current
		// model before the call. That is why the "create AbisTermination instance is null" error
		// must be absent. No AbisMapping is added, which is why the "exist AbisMapping instance is
		// null" error must be present.
		SCFDataModel scfModel = SCFModelInstanceHandler.createNewSCFModel();
		TRScmData trs = scfModel.getMyTRScmData();
		ArrayList abisList = trs.getMyAbisTerminationList();
		AbisTerminationmo abisMo = new AbisTerminationmo();
		abisMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
		abisList.add(abisMo);
		// The model must be installed before invoking. Otherwise prepareCreateList sees the
		// previous current model.
		mySCFModelInstanceHandler.updateCurrentScfModel(scfModel);
		ArrayList tempCreateList = myTrafficModel.getTempCreateSignalList();
		AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
		// Unlike the earlier tests, this sets a signal ID as well as position, timeslots and
		// width.
		item1.setMyAbisSigID(SignalTrxIDType.EIGHT);
		item1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		item1.setMyAbisSigTS(SignalTimeSlotType.EIGHT);
		item1.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
		item1.setMyAbisTrafficTS(SignalTimeSlotType.THIRTY);
		AbisSignal signal = new AbisSignal();
		signal.setAbisItem(item1);
		signal.setInterfaceID(InterfaceIDType.IF_1);
		tempCreateList.add(signal);
		final String methodUnderTest = "prepareCreateList";
		Method m = null;
		try  {
			//define signature of the method you want access to
			//note that primitive data types need special handling

			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{}, myTrafficCtrlRef.getClass());
		}
		//mark the testcase as a failure
		catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}

		try {    
			ReflectionHelper.invokeMethod(m, new Object[]{}, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " +  e.getMessage());
		}
		/* assert that updateSCFInstance is invoked */
        assertTrue(" updateSCFInstance() is not invoked" , VectorAppender.hasMessage("Entering com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations.updateSCFInstance ["
                        , EMLevel.ACCESS.toString()));
        // Entry traces are checked for both TrafficUIController and TrafficAssociations methods.
        // The call path therefore has to cross into TrafficAssociations with ACCESS-level entry
        // logging enabled.
        assertTrue(" findAllocatedSignal() is not invoked" , VectorAppender.hasMessage("Entering com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.findAllocatedSignal ["
                        , EMLevel.ACCESS.toString()));
        assertTrue(" getAbisTerminationMO() is not invoked" , VectorAppender.hasMessage("Entering com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations.getAbisTerminationMO ["
                        , EMLevel.ACCESS.toString()));
        // Both errors are logged by prepareCreateList. One must be absent and the other present,
        // so the method has to continue past a found AbisTermination and then report the missing
        // mapping.
        assertFalse("AbisTerminationItem instance is null", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.prepareCreateList " +
				"create AbisTermination instance is null in SCFDataModel", Level.ERROR.toString()));		
		assertTrue("AbisTerminationItem instance is null", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.prepareCreateList " +
				"exist AbisMapping instance is null in SCFDataModel", Level.ERROR.toString()));	
		
		tempCreateList = null;
		item1 = null;
		abisList = null;
		abisMo = null;
		scfModel = null;
		trs = null;
	}
    /**
     * A CREATE termination MO plus an EXIST mapping MO with one allocation item, against one
     * pending signal on IF_1. The existing item has signal ID EIGHT, signal timeslot 29 and
     * traffic timeslot 8. The pending item has signal ID EIGHT, signal timeslot 8 and traffic
     * timeslot 30. Only the signal ID and position agree.
     */
    public void testPrepareCreateListSignalNotNullItemNullExistMappingNotNull()
    {
        // The assertions below look for "Entering ..." messages at the ACCESS level, so this
        // access-level configuration has to be loaded before the method under test runs, or every
        // assertTrue fails.
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        SCFDataModel scfModel = SCFModelInstanceHandler.createNewSCFModel();
        TRScmData trs = scfModel.getMyTRScmData();
        ArrayList abisList = trs.getMyAbisTerminationList();
        ArrayList abisMappingList = trs.getMyAbisMappingList();
        com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo abisMo = new com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo();
        abisMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo mappingmo = new com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo();
        mappingmo.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
        com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem item = new AbisSignalAllocationsItem();
        item.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        item.setMyAbisSigTS(SignalTimeSlotType.TWENTYNINE);
        item.setMyAbisSigType(AbisSignalType.NORMAL);
        item.setMyAbisTrafficTS(SignalTimeSlotType.EIGHT);
        item.setMyAbisSigID(SignalTrxIDType.EIGHT);
        // Each element of the allocation list is itself a list of items, not an item, so the item
        // is wrapped once more before it is set on the mapping MO.
        ArrayList abismapList = new ArrayList();
        abismapList.add(item);
        ArrayList abisAllocationList = new ArrayList();
        abisAllocationList.add(abismapList);
        mappingmo.setAbisSignalAllocationsItemList(abisAllocationList);
        abisMappingList.add(mappingmo);
        // The CREATE termination MO is what keeps the "AbisTermination instance is null" error
        // from being logged, which the assertFalse below depends on.
        abisList.add(abisMo);
        mySCFModelInstanceHandler.updateCurrentScfModel(scfModel);
        // The pending signal is added to the model's temporary create list, because
        // prepareCreateList takes no arguments and works on what the model already holds.
        ArrayList tempCreateList = myTrafficModel.getTempCreateSignalList();
        AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
        item1.setMyAbisSigID(SignalTrxIDType.EIGHT);
        item1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        item1.setMyAbisSigTS(SignalTimeSlotType.EIGHT);
        item1.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        item1.setMyAbisTrafficTS(SignalTimeSlotType.THIRTY);
        AbisSignal signal = new AbisSignal();
        signal.setAbisItem(item1);
        signal.setInterfaceID(InterfaceIDType.IF_1);
        tempCreateList.add(signal);
        // Looked up by name with an empty parameter list, so renaming the method or giving it
        // parameters makes this test fail with "Method not found".
        String methodUnderTest = "prepareCreateList";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new java.lang.Class[]{} /*argument types*/, myTrafficCtrlRef.getClass());
        } catch (java.lang.NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Throwable cause = e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }
        // fail throws, so when this point is reached the lookup succeeded and m is not null.
        try {
            ReflectionHelper.invokeMethod(m, new Object[]{} /*parameters*/, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            Throwable cause = e.getCause();
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
        // These checks only prove that each helper was entered during the call; they say nothing
        // about what ended up in the model.
        assertTrue(" updateSCFInstance() is not invoked", VectorAppender.hasMessage("Entering com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations.updateSCFInstance [", EMLevel.ACCESS.toString()));
        assertTrue(" findAllocatedSignal() is not invoked", VectorAppender.hasMessage("Entering com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.findAllocatedSignal [", EMLevel.ACCESS.toString()));
        assertTrue(" getAbisTerminationMO() is not invoked", VectorAppender.hasMessage("Entering com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations.getAbisTerminationMO [", EMLevel.ACCESS.toString()));
        // Must match the logged error text exactly, including the method name it carries, or this
        // assertion passes regardless of behaviour.
        assertFalse("AbisTerminationItem instance is null", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.prepareCreateListBeforeSend create AbisTermination instance is null in SCFDataModel", Level.ERROR.toString()));
        assertTrue(" getAbisSignal() is not invoked", VectorAppender.hasMessage("Entering com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations.getAbisSignal [", EMLevel.ACCESS.toString()));
        assertTrue(" getSignalInterfaceID() is not invoked", VectorAppender.hasMessage("Entering com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations.getSignalInterfaceID [", EMLevel.ACCESS.toString()));
        tempCreateList = null;
        item1 = null;
        abisList = null;
        abisMo = null;
        scfModel = null;
        trs = null;
    }
    /**
     * One termination MO and one mapping MO for each of EXIST, CREATE and DELETE, with the EXIST
     * ones added first to their lists. The EXIST mapping holds the same allocation item as the
     * first test. This setup additionally expects deleteAbisSignalAllocItem to be entered.
     */
    public void testPrepareCreateListSignalNotNullItemNullExistMappingExistItemNotNull()
    {
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        SCFDataModel scfModel = SCFModelInstanceHandler.createNewSCFModel();
        TRScmData trs = scfModel.getMyTRScmData();
        ArrayList abisList = trs.getMyAbisTerminationList();
        ArrayList abisMappingList = trs.getMyAbisMappingList();
        AbisTerminationmo abisMo1 = new AbisTerminationmo();
        abisMo1.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        // Every MO in this setup gets a list, empty where it needs no content, so none of these
        // lists is null when the controller walks them.
        ArrayList referenceTSList1 = new ArrayList<>();
        abisMo1.setMyReferenceTimeslotsList(referenceTSList1);
        AbisTerminationmo abisMo = new AbisTerminationmo();
        abisMo.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
        ArrayList referenceTSList = new ArrayList<>();
        ReferenceTimeslotsItem refItem = new ReferenceTimeslotsItem();
        // Same interface as the pending signal below, so the EXIST termination MO carries a
        // reference timeslot on IF_1.
        refItem.setExtraSB(InterfaceIDType.IF_1);
        referenceTSList.add(refItem);
        abisMo.setMyReferenceTimeslotsList(referenceTSList);
        AbisTerminationmo abisMo2 = new AbisTerminationmo();
        abisMo2.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
        ArrayList referenceTSList2 = new ArrayList<>();
        abisMo2.setMyReferenceTimeslotsList(referenceTSList2);
        AbisMappingmo mappingmo1 = new AbisMappingmo();
        mappingmo1.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        ArrayList abisAllocationList1 = new ArrayList<>();
        mappingmo1.setAbisSignalAllocationsItemList(abisAllocationList1);
        AbisMappingmo mappingmo = new AbisMappingmo();
        mappingmo.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
        com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem item = new AbisSignalAllocationsItem();
        item.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        item.setMyAbisSigTS(SignalTimeSlotType.TWENTYNINE);
        item.setMyAbisSigType(AbisSignalType.NORMAL);
        item.setMyAbisTrafficTS(SignalTimeSlotType.EIGHT);
        item.setMyAbisSigID(SignalTrxIDType.EIGHT);
        ArrayList abismapList = new ArrayList();
        abismapList.add(item);
        ArrayList abisAllocationList = new ArrayList();
        abisAllocationList.add(abismapList);
        mappingmo.setAbisSignalAllocationsItemList(abisAllocationList);
        AbisMappingmo mappingmo2 = new AbisMappingmo();
        mappingmo2.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
        ArrayList abisAllocationList2 = new ArrayList<>();
        mappingmo2.setAbisSignalAllocationsItemList(abisAllocationList2);
        // Only the DELETE mapping MO is given an EDAP allocation list.
        ArrayList edapAllocationList2 = new ArrayList<>();
        mappingmo2.setEdapAllocationsItemList(edapAllocationList2);
        // Added in the order EXIST, CREATE, DELETE; the termination MOs follow the same order.
        abisMappingList.add(mappingmo);
        abisMappingList.add(mappingmo1);
        abisMappingList.add(mappingmo2);
        abisList.add(abisMo);
        abisList.add(abisMo1);
        abisList.add(abisMo2);
        mySCFModelInstanceHandler.updateCurrentScfModel(scfModel);
        ArrayList tempCreateList = myTrafficModel.getTempCreateSignalList();
        AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
        item1.setMyAbisSigID(SignalTrxIDType.EIGHT);
        item1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        item1.setMyAbisSigTS(SignalTimeSlotType.EIGHT);
        item1.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        item1.setMyAbisTrafficTS(SignalTimeSlotType.THIRTY);
        AbisSignal signal = new AbisSignal();
        signal.setAbisItem(item1);
        signal.setInterfaceID(InterfaceIDType.IF_1);
        tempCreateList.add(signal);
        String methodUnderTest = "prepareCreateList";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new java.lang.Class[]{} /*argument types*/, myTrafficCtrlRef.getClass());
        } catch (java.lang.NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Throwable cause = e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            ReflectionHelper.invokeMethod(m, new Object[]{} /*parameters*/, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            Throwable cause = e.getCause();
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
        assertTrue(" updateSCFInstance() is not invoked", VectorAppender.hasMessage("Entering com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations.updateSCFInstance [", EMLevel.ACCESS.toString()));
        assertTrue(" findAllocatedSignal() is not invoked", VectorAppender.hasMessage("Entering com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.findAllocatedSignal [", EMLevel.ACCESS.toString()));
        assertTrue(" getAbisTerminationMO() is not invoked", VectorAppender.hasMessage("Entering com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations.getAbisTerminationMO [", EMLevel.ACCESS.toString()));
        assertFalse("AbisTerminationItem instance is null", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.prepareCreateListBeforeSend create AbisTermination instance is null in SCFDataModel", Level.ERROR.toString()));
        assertTrue(" getAbisSignal() is not invoked", VectorAppender.hasMessage("Entering com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations.getAbisSignal [", EMLevel.ACCESS.toString()));
        assertTrue(" getSignalInterfaceID() is not invoked", VectorAppender.hasMessage("Entering com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations.getSignalInterfaceID [", EMLevel.ACCESS.toString()));
        // This is the only expectation that sets this setup apart from the first test.
        assertTrue(" deleteAbisSignalAllocItem() is not invoked", VectorAppender.hasMessage("Entering com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.deleteAbisSignalAllocItem [", EMLevel.ACCESS.toString()));
        tempCreateList = null;
        item1 = null;
        abisList = null;
        abisMo = null;
        scfModel = null;
        trs = null;
    }
    /**
     * Same shape as the first test, but the existing allocation item has signal ID ONE instead of
     * EIGHT, and the pending item has no signal timeslot. The expected log messages are the same
     * as in the first test.
     */
    public void testPrepareCreateListItemNullExistMappingNotNullExistItemNullTCH()
    {
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        SCFDataModel scfModel = SCFModelInstanceHandler.createNewSCFModel();
        TRScmData trs = scfModel.getMyTRScmData();
        ArrayList abisList = trs.getMyAbisTerminationList();
        ArrayList abisMappingList = trs.getMyAbisMappingList();
        AbisTerminationmo abisMo = new AbisTerminationmo();
        abisMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        AbisMappingmo mappingmo = new AbisMappingmo();
        mappingmo.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
        com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem item = new AbisSignalAllocationsItem();
        item.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        item.setMyAbisSigTS(SignalTimeSlotType.TWENTYNINE);
        item.setMyAbisSigType(AbisSignalType.NORMAL);
        item.setMyAbisTrafficTS(SignalTimeSlotType.EIGHT);
        // Differs from the pending item's signal ID EIGHT, so the two items agree only in signal
        // position.
        item.setMyAbisSigID(SignalTrxIDType.ONE);
        ArrayList abismapList = new ArrayList();
        abismapList.add(item);
        ArrayList abisAllocationList = new ArrayList();
        abisAllocationList.add(abismapList);
        mappingmo.setAbisSignalAllocationsItemList(abisAllocationList);
        abisMappingList.add(mappingmo);
        abisList.add(abisMo);
        mySCFModelInstanceHandler.updateCurrentScfModel(scfModel);
        ArrayList tempCreateList = myTrafficModel.getTempCreateSignalList();
        AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
        item1.setMyAbisSigID(SignalTrxIDType.EIGHT);
        item1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        // The pending item is left without a signal timeslot; the call must still reach
        // getAbisSignal and getSignalInterfaceID without throwing.
        item1.setMyAbisSigTS(null);
        item1.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
        item1.setMyAbisTrafficTS(SignalTimeSlotType.THIRTY);
        AbisSignal signal = new AbisSignal();
        signal.setAbisItem(item1);
        signal.setInterfaceID(InterfaceIDType.IF_1);
        tempCreateList.add(signal);
        String methodUnderTest = "prepareCreateList";
        Method m = null;
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new java.lang.Class[]{} /*argument types*/, myTrafficCtrlRef.getClass());
        } catch (java.lang.NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Throwable cause = e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            ReflectionHelper.invokeMethod(m, new Object[]{} /*parameters*/, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            Throwable cause = e.getCause();
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
        assertTrue(" updateSCFInstance() is not invoked", VectorAppender.hasMessage("Entering com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations.updateSCFInstance [", EMLevel.ACCESS.toString()));
        assertTrue(" findAllocatedSignal() is not invoked", VectorAppender.hasMessage("Entering com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.findAllocatedSignal [", EMLevel.ACCESS.toString()));
        assertTrue(" getAbisTerminationMO() is not invoked", VectorAppender.hasMessage("Entering com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations.getAbisTerminationMO [", EMLevel.ACCESS.toString()));
        assertFalse("AbisTerminationItem instance is null", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.prepareCreateListBeforeSend create AbisTermination instance is null in SCFDataModel", Level.ERROR.toString()));
        assertTrue(" getAbisSignal() is not invoked", VectorAppender.hasMessage("Entering com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations.getAbisSignal [", EMLevel.ACCESS.toString()));
        assertTrue(" getSignalInterfaceID() is not invoked", VectorAppender.hasMessage("Entering com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations.getSignalInterfaceID [", EMLevel.ACCESS.toString()));
        tempCreateList = null;
        item1 = null;
        abisList = null;
        abisMo = null;
        scfModel = null;
        trs = null;
    }

  		/**
  		 * Checks that prepareCreateList logs an EMException from TrafficAssociations instead of
  		 * letting it escape. In this setup the mapping mo is only EXIST and the termination mo has
  		 * no reference timeslots.
  		 */
  		public void testPrepareCreateListSignalNotNullItemNullException()
  		{
  			//Given: Signal in create temp list, 
  			//SCFDataModel instance to be set to retrive TRS elements data.
  			
  			//load log4j configuration files from file system
  			EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
  			//Create new SCF data instance
  			SCFDataModel scfModel= SCFModelInstanceHandler.createNewSCFModel();
  			
  			// A fresh model from createNewSCFModel is filled here; the delete tests add to the
  			// shared mySCFModel field instead.
  			TRScmData trs= scfModel.getMyTRScmData();
  			ArrayList  abisList=trs.getMyAbisTerminationList();
  			ArrayList  abisMappingList=trs.getMyAbisMappingList();
  			//create an Abis termination mo with Create attribute, for RT matrix creation
  			AbisTerminationmo abisMo=new AbisTerminationmo();
  			abisMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
  			//create an Abis Mapping mo with Exist attribute,to add signal create entry
  			AbisMappingmo mappingmo=new AbisMappingmo();
  			// EXIST here, against CREATE in the next test, is one of the setup differences from
  			// that test, which expects no EMException. This termination mo also gets no reference
  			// timeslots, and this mapping mo gets no EDAP list.
  			mappingmo.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
  			//create an item for Abis Signal Allocation mo with values
  			AbisSignalAllocationsItem item=new AbisSignalAllocationsItem();
  			item.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
  			item.setMyAbisSigTS(SignalTimeSlotType.TWENTYNINE);
  			item.setMyAbisSigType(AbisSignalType.NORMAL );
  			item.setMyAbisTrafficTS(SignalTimeSlotType.EIGHT);
  			item.setMyAbisSigID(SignalTrxIDType.EIGHT);
  			//add the signal created into a item signal list
  			ArrayList abismapList=new ArrayList();
  			abismapList.add(item);
  			ArrayList abisAllocationList= new   ArrayList();
  			// The allocation list holds lists of items, not items, so the single item sits one
  			// level down.
  			abisAllocationList.add(abismapList);
  			mappingmo.setAbisSignalAllocationsItemList(abisAllocationList);
  			abisMappingList.add(mappingmo);
  			abisList.add(abisMo);
  	        //Update the model instance to SCFModelInstanceHandler
  	        mySCFModelInstanceHandler.updateCurrentScfModel(scfModel);
  	        
  			ArrayList tempCreateList= myTrafficModel.getTempCreateSignalList();
  			// These values are the same as in the next test, so any difference in outcome comes
  			// from the SCF model built above. The signal ID and position match the mapping item;
  			// the signal and traffic timeslots do not.
  			AbisSignalAllocationsItem item1=new AbisSignalAllocationsItem();
  			item1.setMyAbisSigID(SignalTrxIDType.EIGHT);
  			item1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
  			item1.setMyAbisSigTS(SignalTimeSlotType.EIGHT);
  			item1.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
  			item1.setMyAbisTrafficTS(SignalTimeSlotType.THIRTY);
  			
  			AbisSignal signal=new 	AbisSignal();
  			signal.setAbisItem(item1);
  			signal.setInterfaceID(InterfaceIDType.IF_1);
  			tempCreateList.add(signal);

  		    //When: prepareCreateList() is invoked
  			String methodUnderTest = "prepareCreateList";
  					
  		    Method m = null;
  		    //Get the method
  		    try {
  		       // An empty parameter-type array selects the no-argument prepareCreateList, so its
  		       // only input is the temp list and the current SCF model.
  		       m=ReflectionHelper.getMethod(methodUnderTest, new Class<?>[]{},
  		    		myTrafficCtrlRef.getClass());
  		    } catch (NoSuchMethodException e) {
  		        EMLogger.logError(e.getStackTrace().toString(), e);
  		       e.getCause();
  		       // fail throws, so a null m never reaches the invoke below.
  		       fail("Method not found in class under test: "+ methodUnderTest);
  		    }
  		    
  		    try {
  		         // Anything thrown out of prepareCreateList arrives here as
  		         // InvocationTargetException and fails the test, so the EMException checked below
  		         // must be caught and logged inside the method.
  		         ReflectionHelper.invokeMethod(m, new Object[]{}, myTrafficCtrlRef);
  		     } catch (InvocationTargetException e) {
  		        EMLogger.logError(e.getStackTrace().toString(), e);
  		        fail("Unable to invoke method " + methodUnderTest +", "+e.getMessage());
  		        e.getCause();
  		     } catch (IllegalAccessException e) {
  		       EMLogger.logError(e.getStackTrace().toString(), e);
  		        fail("Illegal access raised calling method " + methodUnderTest +", "+e.getMessage());
  		     }
  		    
  		    //Then: updateSCFInstance() is invoked 
  			assertTrue(" updateSCFInstance() is not invoked",
  						VectorAppender.hasMessage("Entering com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations.updateSCFInstance [", 
  							EMLevel.ACCESS.toString()));
  			
  		 //Then: findAllocatedSignal() is invoked and EMException is thrown
  			assertTrue(" findAllocatedSignal() is not invoked", VectorAppender.hasMessage("Entering com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.findAllocatedSignal [", EMLevel.ACCESS.toString()));
  			// Matched by exact text at ERROR level, while the entry traces are matched at ACCESS
  			// level; rewording that log message breaks this check.
  			assertTrue("EMException not thrown by TrafficAssociations", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.prepareCreateList EMException thrown by TrafficAssociations", Level.ERROR.toString()));
  			
  			tempCreateList = null;
  			item1 = null;
  			abisList = null;
  			abisMo = null;
  			scfModel = null;
  			trs = null;
  			
  		}
  		
  		/**
  		 * Same create signal as the previous test, but with a CREATE mapping mo, a reference
  		 * timeslot, EDAP lists and extra DELETE mos. Under this setup the signal must be found and
  		 * removed with no EMException.
  		 */
  		public void testPrepareCreateListCreateListNotNullSignalNotNullItemNotNull()
  		{
  			//Given: Signal in create temp list, 
  			//SCFDataModel instance to be set to retrive TRS elements data.
  			
  			//load log4j configuration files from file system
  			EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
  			//Create new SCF data instance
  			SCFDataModel scfModel= SCFModelInstanceHandler.createNewSCFModel();
  			
  			TRScmData trs= scfModel.getMyTRScmData();
  			ArrayList  abisList=trs.getMyAbisTerminationList();
  			ArrayList  abisMappingList=trs.getMyAbisMappingList();
  			//create an Abis termination mo with create attribute, for RT matrix creation
  			AbisTerminationmo abisMo=new AbisTerminationmo();
  			abisMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
  			ArrayList referenceTSList= new ArrayList();
  			ReferenceTimeslotsItem refItem=new ReferenceTimeslotsItem();
  			// Same interface ID as the signal added to the create list below.
  			refItem.setExtraSB(InterfaceIDType.IF_1);
  			referenceTSList.add(refItem);
  			abisMo.setMyReferenceTimeslotsList(referenceTSList);
  			
  			//create an Abis Mapping mo with create attribute,to add signal create entry
  			AbisMappingmo mappingmo=new AbisMappingmo();
  			mappingmo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
  			//create an item for Abis Signal Allocation mo with values
  			AbisSignalAllocationsItem item=new AbisSignalAllocationsItem();
  			item.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
  			item.setMyAbisSigTS(SignalTimeSlotType.TWENTYNINE);
  			item.setMyAbisSigType(AbisSignalType.NORMAL );
  			item.setMyAbisTrafficTS(SignalTimeSlotType.EIGHT);
  			item.setMyAbisSigID(SignalTrxIDType.EIGHT);
  			//add the signal created into a item signal list
  			ArrayList abismapList=new ArrayList();
  			abismapList.add(item);
  			ArrayList abisAllocationList= new   ArrayList();
  			abisAllocationList.add(abismapList);
  			mappingmo.setAbisSignalAllocationsItemList(abisAllocationList);
  			mappingmo.setEdapAllocationsItemList(new ArrayList());
  			
  			//create an Abis termination mo with Delete attribute, for RT matrix creation
  			AbisTerminationmo abisMo2=new AbisTerminationmo();
  			// A DELETE termination mo and a DELETE mapping mo sit beside the CREATE ones, each
  			// given empty lists rather than unset ones.
  			abisMo2.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
  			abisMo2.setMyReferenceTimeslotsList(new ArrayList());
  			//create an Abis Mapping mo with Delete attribute
  			AbisMappingmo mappingmo2=new AbisMappingmo();
  			mappingmo2.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
  			mappingmo2.setAbisSignalAllocationsItemList(new ArrayList());
  			mappingmo2.setEdapAllocationsItemList(new ArrayList());
  			
  			abisMappingList.add(mappingmo);
  			abisMappingList.add(mappingmo2);
  			abisList.add(abisMo);
  			abisList.add(abisMo2);
  	        //Update the model instance to SCFModelInstanceHandler
  	        mySCFModelInstanceHandler.updateCurrentScfModel(scfModel);
  	        
  			ArrayList tempCreateList= myTrafficModel.getTempCreateSignalList();
  			AbisSignalAllocationsItem item1=new AbisSignalAllocationsItem();
  			item1.setMyAbisSigID(SignalTrxIDType.EIGHT);
  			item1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
  			item1.setMyAbisSigTS(SignalTimeSlotType.EIGHT);
  			item1.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
  			item1.setMyAbisTrafficTS(SignalTimeSlotType.THIRTY);
  			
  			AbisSignal signal=new 	AbisSignal();
  			signal.setAbisItem(item1);
  			signal.setInterfaceID(InterfaceIDType.IF_1);
  			tempCreateList.add(signal);

  		    //When: prepareCreateList() is invoked
  			String methodUnderTest = "prepareCreateList";
  					
  		    Method m = null;
  		    //Get the method
  		    try {
  		       m=ReflectionHelper.getMethod(methodUnderTest, new Class<?>[]{},
  		    		myTrafficCtrlRef.getClass());
  		    } catch (NoSuchMethodException e) {
  		        EMLogger.logError(e.getStackTrace().toString(), e);
  		       e.getCause();
  		       fail("Method not found in class under test: "+ methodUnderTest);
  		    }
  		    
  		    try {
  		         ReflectionHelper.invokeMethod(m, new Object[]{}, myTrafficCtrlRef);
  		     } catch (InvocationTargetException e) {
  		        EMLogger.logError(e.getStackTrace().toString(), e);
  		        fail("Unable to invoke method " + methodUnderTest +", "+e.getMessage());
  		        e.getCause();
  		     } catch (IllegalAccessException e) {
  		       EMLogger.logError(e.getStackTrace().toString(), e);
  		        fail("Illegal access raised calling method " + methodUnderTest +", "+e.getMessage());
  		     }
  		    
  		    //Then: updateSCFInstance() is invoked 
  			assertTrue(" updateSCFInstance() is not invoked",
  						VectorAppender.hasMessage("Entering com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations.updateSCFInstance [", 
  							EMLevel.ACCESS.toString()));
  			
  		 //Then: the signal is looked up and removed without an EMException
  			assertTrue(" findAllocatedSignal() is not invoked", VectorAppender.hasMessage("Entering com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.findAllocatedSignal [", EMLevel.ACCESS.toString()));
  			// Each check only confirms that an entry trace was logged; none of them checks the
  			// order of the calls.
  			assertTrue(" getAbisTerminationMO() is not invoked",VectorAppender.hasMessage("Entering com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations.getAbisTerminationMO [",EMLevel.ACCESS.toString() ));
  			// Passes only while that exact ERROR text is absent, so a differently worded message
  			// would not be caught.
  			assertFalse("AbisTerminationItem instance is null",VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.prepareCreateListBeforeSend create AbisTermination instance is null in SCFDataModel",Level.ERROR.toString() ));
  			assertTrue(" getAbisSignal() is not invoked",VectorAppender.hasMessage("Entering com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations.getAbisSignal [",EMLevel.ACCESS.toString() ));
  			assertTrue(" deleteAbisSignalAllocItem() is not invoked",VectorAppender.hasMessage("Entering com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.deleteAbisSignalAllocItem [",EMLevel.ACCESS.toString() ));
  			assertFalse("EMException thrown by TrafficAssociations",VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.prepareCreateList EMException thrown by TrafficAssociations",Level.ERROR.toString() ));
  			
  			tempCreateList = null;
  			item1 = null;
  			abisList = null;
  			abisMo = null;
  			scfModel = null;
  			trs = null;
  			
  		}
  		
  		/**
  		 * With the controller in commissioning context and no mapping mo in the model,
  		 * prepareDeleteList must return a false result and still call findAllocatedSignal.
  		 */
  		public void testPrepareDeleteListDeleteListNotNullSignalNotNullCommModeItemNull()
  		{
  			//Given: Signal in delete temp list, 
  			//SCFDataModel instance to be set to retrive TRS elements data.
  			
  			//load log4j configuration files from file system
  			EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
  			
  			//set context to commissioning
  			 Field fld1 = null;
  		        try {
  		        	// getDeclaredField finds only fields declared on TrafficUIController itself,
  		        	// not inherited ones.
  		        	fld1 = TrafficUIController.class.getDeclaredField("myContext");
  		        } catch (NoSuchFieldException e) {
  		            EMLogger.logError(e.getStackTrace().toString(), e);
  		            fail("No such field 'myContext' exists");
  		        }

  		        // Needed so set() works when the field is not public; without it set() throws
  		        // IllegalAccessException.
  		        fld1.setAccessible(true);
  		        try {
  		        	fld1.set(myTrafficCtrlRef,ContextType.LAUNCHED_IN_COMMISSIONING);
  		        } catch (IllegalAccessException e1) {
  		            EMLogger.logError(e1.getStackTrace().toString(), e1);
  		            fail("No access to field 'myContext'");
  		        }
  	        AbisTerminationmo createMO= new AbisTerminationmo();
  			ArrayList list= new ArrayList();
  			createMO.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
  			createMO.setMyReferenceTimeslotsList(list);
  			// Only a CREATE termination mo with an empty reference timeslot list is added; unlike
  			// the next test, there is no mapping mo.
  			mySCFModel.getMyTRScmData().getMyAbisTerminationList().add(createMO);
  			
  			ArrayList tempDeleteList= myTrafficModel.getTempDeleteSignalList();
  			AbisSignal sig = new AbisSignal();
  			AbisSignalAllocationsItem item1=new AbisSignalAllocationsItem();
  			item1.setMyAbisSigID(SignalTrxIDType.ONE);
  			// Only the signal ID and traffic timeslot are set; position, signal timeslot and width
  			// are null. Any exception these nulls cause inside prepareDeleteList would escape as
  			// InvocationTargetException and fail the test.
  			item1.setMyAbisSigPos(null);
  			item1.setMyAbisSigTS(null);
  			item1.setMyAbisSigWidth(null);
  			item1.setMyAbisTrafficTS(SignalTimeSlotType.THIRTY);
  			sig.setAbisItem(item1);
  			sig.setInterfaceID(InterfaceIDType.IF_2);
  			tempDeleteList.add(sig);

  		    //When: prepareDeleteList() is invoked
  			String methodUnderTest = "prepareDeleteList";
  					
  		    Method m = null;
  		    //Get the method
  		    try {
  		       m=ReflectionHelper.getMethod(methodUnderTest, new Class<?>[]{},
  		    		myTrafficCtrlRef.getClass());
  		    } catch (NoSuchMethodException e) {
  		        EMLogger.logError(e.getStackTrace().toString(), e);
  		       e.getCause();
  		       fail("Method not found in class under test: "+ methodUnderTest);
  		    }
  		    
  		    try {
  		         TrafficValidationRes res = (TrafficValidationRes)ReflectionHelper.invokeMethod(m, new Object[]{}, myTrafficCtrlRef);
  		         // The assertion sits inside the try, but its failure is an Error, so the catch
  		         // clauses below do not swallow it.
  		         assertEquals("method returned true",false, res.getResult());
  		     } catch (InvocationTargetException e) {
  		        EMLogger.logError(e.getStackTrace().toString(), e);
  		        fail("Unable to invoke method " + methodUnderTest +", "+e.getMessage());
  		        e.getCause();
  		     } catch (IllegalAccessException e) {
  		       EMLogger.logError(e.getStackTrace().toString(), e);
  		        fail("Illegal access raised calling method " + methodUnderTest +", "+e.getMessage());
  		     }
  		    
  		    
  		   
  		 //Then: delete list is not reported null and findAllocatedSignal() is invoked
  			assertFalse("tempDeleteList is null",VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.prepareDeleteListBeforeSend\ttempDeleteList is null", Level.INFO.toString()));
  			assertTrue(" findAllocatedSignal() is not invoked", VectorAppender.hasMessage("Entering com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.findAllocatedSignal [", EMLevel.ACCESS.toString()));
  
  		}
  		/**
  		 * Same context and delete signal as the previous test, plus a CREATE mapping mo whose item
  		 * has the same signal ID. Removing the signal must log an exception while the result stays
  		 * false.
  		 */
  		public void testPrepareDeleteListSignalNotNullCommModeItemNotNullRemoveException()
  		{
  			//Given: Signal in delete temp list, 
  			//SCFDataModel instance to be set to retrive TRS elements data.
  			
  			//load log4j configuration files from file system
  			EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
  			
  			//set context to commissioning
  			 Field fld1 = null;
  		        try {
  		        	fld1 = TrafficUIController.class.getDeclaredField("myContext");
  		        } catch (NoSuchFieldException e) {
  		            EMLogger.logError(e.getStackTrace().toString(), e);
  		            fail("No such field 'myContext' exists");
  		        }

  		        fld1.setAccessible(true);
  		        try {
  		        	fld1.set(myTrafficCtrlRef,ContextType.LAUNCHED_IN_COMMISSIONING);
  		        } catch (IllegalAccessException e1) {
  		            EMLogger.logError(e1.getStackTrace().toString(), e1);
  		            fail("No access to field 'myContext'");
  		        }
  	        AbisTerminationmo createMO= new AbisTerminationmo();
  			ArrayList list= new ArrayList();
  			createMO.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
  			createMO.setMyReferenceTimeslotsList(list);
  			ReferenceTimeslotsItem refItem=new ReferenceTimeslotsItem();
  			refItem.setExtraSB(InterfaceIDType.IF_1);
  			list.add(refItem);
  			createMO.setMyReferenceTimeslotsList(list);
  			mySCFModel.getMyTRScmData().getMyAbisTerminationList().add(createMO);
  			//create an Abis Mapping mo with create attribute,to add signal create entry
  			AbisMappingmo mappingmo=new AbisMappingmo();
  			mappingmo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
  			//create an item for Abis Signal Allocation mo with values
  			AbisSignalAllocationsItem item=new AbisSignalAllocationsItem();
  			item.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
  			item.setMyAbisSigTS(SignalTimeSlotType.TWENTYNINE);
  			item.setMyAbisSigType(AbisSignalType.NORMAL );
  			item.setMyAbisTrafficTS(SignalTimeSlotType.EIGHT);
  			// Signal ID ONE equals the ID of the delete signal below, unlike the mapping item in
  			// the create tests.
  			item.setMyAbisSigID(SignalTrxIDType.ONE);
  			//add the signal created into a item signal list
  			ArrayList abisList=new ArrayList();
  			abisList.add(item);
  			ArrayList abisAllocationList= new   ArrayList();
  			abisAllocationList.add(abisList);
  			mappingmo.setAbisSignalAllocationsItemList(abisAllocationList);
  			mySCFModel.getMyTRScmData().getMyAbisMappingList().add(mappingmo);
  			
  			ArrayList tempDeleteList= myTrafficModel.getTempDeleteSignalList();
  			AbisSignal sig = new AbisSignal();
  			// This delete signal is the same as in the previous test, so the different outcome
  			// comes from the mapping mo and reference timeslot added above.
  			AbisSignalAllocationsItem item1=new AbisSignalAllocationsItem();
  			item1.setMyAbisSigID(SignalTrxIDType.ONE);
  			item1.setMyAbisSigPos(null);
  			item1.setMyAbisSigTS(null);
  			item1.setMyAbisSigWidth(null);
  			item1.setMyAbisTrafficTS(SignalTimeSlotType.THIRTY);
  			sig.setAbisItem(item1);
  			sig.setInterfaceID(InterfaceIDType.IF_2);
  			tempDeleteList.add(sig);

  		    //When: prepareDeleteList() is invoked
  			String methodUnderTest = "prepareDeleteList";
  					
  		    Method m = null;
  		    //Get the method
  		    try {
  		       m=ReflectionHelper.getMethod(methodUnderTest, new Class<?>[]{},
  		    		myTrafficCtrlRef.getClass());
  		    } catch (NoSuchMethodException e) {
  		        EMLogger.logError(e.getStackTrace().toString(), e);
  		       e.getCause();
  		       fail("Method not found in class under test: "+ methodUnderTest);
  		    }
  		    
  		    try {
  		         TrafficValidationRes res = (TrafficValidationRes)ReflectionHelper.invokeMethod(m, new Object[]{}, myTrafficCtrlRef);
  		         assertEquals("method returned true",false, res.getResult());
  		     } catch (InvocationTargetException e) {
  		        EMLogger.logError(e.getStackTrace().toString(), e);
  		        fail("Unable to invoke method " + methodUnderTest +", "+e.getMessage());
  		        e.getCause();
  		     } catch (IllegalAccessException e) {
  		       EMLogger.logError(e.getStackTrace().toString(), e);
  		        fail("Illegal access raised calling method " + methodUnderTest +", "+e.getMessage());
  		     }
  		    
  		    
  		   
  		 //Then: delete list is not reported null and removing the signal logs an exception
  			assertFalse("tempDeleteList is null",VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.prepareDeleteList\ttempDeleteList is null", Level.INFO.toString()));
  			assertTrue(" findAllocatedSignal() is not invoked", VectorAppender.hasMessage("Entering com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.findAllocatedSignal [", EMLevel.ACCESS.toString()));
  			// Unlike the other checks, no level is passed, and the ":1" suffix is part of the
  			// exact text matched.
  			assertTrue("no exception",VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.prepareDeleteList exception while removing signal :1"));

  		}
	

	/* ========================================================================================== */
	/* == Tests for method prepareDeleteList() ================================================== */
	/* ========================================================================================== */
	
	/**
	 * private method
	 * Delete list holds a signal with only a traffic timeslot set, commissioning launch, TCH
	 */		
	public void testPrepareDeleteListSignalNotNullCommModeItemNotNullNoExceptionTCH() {
		
		// Reloading the log configuration comes first, so that the VectorAppender checks see the
		// messages logged by this run.
		EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
	
		// set the context type accordingly
		Field fld1 = null;
		try {
			fld1 = TrafficUIController.class.getDeclaredField("myContext");
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("No such field 'myContext' exists");
			
		}
		// If the lookup fails, fail() throws before this line, so fld1 is never null here.
		// setAccessible is needed because myContext is read with getDeclaredField rather than
		// through a public accessor.
		fld1.setAccessible(true);
		
		try {
			// Commissioning context. The delete-list handling here runs with that context rather
			// than the standalone one used further down.
			fld1.set(myTrafficCtrlRef, ContextType.LAUNCHED_IN_COMMISSIONING);
		} catch (IllegalAccessException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			fail("No access to field 'myContext'");
		}
		
		AbisTerminationmo createMO = new AbisTerminationmo();
		ArrayList list = new ArrayList();
		createMO.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
		createMO.setMyReferenceTimeslotsList(list);
		ReferenceTimeslotsItem refItem = new ReferenceTimeslotsItem();
		// The termination's extra SB is on IF_1, while the signal to delete below is on IF_2.
		refItem.setExtraSB(InterfaceIDType.IF_1);
		list.add(refItem);
		createMO.setMyReferenceTimeslotsList(list);
		mySCFModel.getMyTRScmData().getMyAbisTerminationList().add(createMO);
		
		AbisMappingmo mappingmo = new AbisMappingmo();
		mappingmo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
		AbisSignalAllocationsItem item = new AbisSignalAllocationsItem();
		item.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		item.setMyAbisSigTS(SignalTimeSlotType.TWENTYNINE);
		item.setMyAbisSigType(AbisSignalType.NORMAL);
		item.setMyAbisTrafficTS(SignalTimeSlotType.EIGHT);
		item.setMyAbisSigID(SignalTrxIDType.ONE);
		// Allocation items are kept as a list of lists. Here there is one group holding one item:
		// traffic TS EIGHT, signalling TS TWENTYNINE.
		ArrayList abisList = new ArrayList<>();
		abisList.add(item);
		ArrayList abisAllocationList = new ArrayList<>();
		abisAllocationList.add(abisList);
		mappingmo.setAbisSignalAllocationsItemList(abisAllocationList);
		// An empty, non-null EDAP list, so only the Abis allocations take part.
		mappingmo.setEdapAllocationsItemList(new ArrayList<>());
		mySCFModel.getMyTRScmData().getMyAbisMappingList().add(mappingmo);
		
		
		ArrayList tempDeleteList = myTrafficModel.getTempDeleteSignalList();
		
	
		
		AbisSignal sig = new AbisSignal();
	
		//port and TS are different
		AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
		item1.setMyAbisSigID(SignalTrxIDType.ONE);
		item1.setMyAbisSigPos(null);
		item1.setMyAbisSigTS(null);
		item1.setMyAbisSigWidth(null);
		// Only the traffic timeslot is set: THIRTY, against EIGHT in the mapped item. Position,
		// signalling TS and width are left null on purpose.
		item1.setMyAbisTrafficTS(SignalTimeSlotType.THIRTY);
		sig.setAbisItem(item1);
		sig.setInterfaceID(InterfaceIDType.IF_2);
	
		tempDeleteList.add(sig);
		
	
		String methodUnderTest = "prepareDeleteList"; 
		Method m = null;
		try {
			// An empty parameter-type array selects the no-argument overload of prepareDeleteList.
			m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[0], myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Throwable thr = e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}
		
		try {
			
			TrafficValidationRes res = (TrafficValidationRes)ReflectionHelper.invokeMethod(m, new Object[0], myTrafficCtrlRef);
			
			// If the result is null, this throws a NullPointerException rather than an assertion
			// failure.
			assertEquals("method returned true", false, res.getResult());
			
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			Throwable thr = e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
		
		
		TrafficModel trMod = null;
		try {
			// The model is read back from the controller itself, so the assertions see the
			// instance the method worked on. If the lookup fails, only a log entry is written and
			// trMod stays null, so the next assertion fails with a NullPointerException.
			trMod = (TrafficModel)ReflectionHelper.getFieldValue("myTrafficModel", myTrafficCtrlRef, myTrafficCtrlRef.getClass());
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		assertEquals("Temp delete list contains item 1? ", false, trMod.getTempDeleteSignalList().contains(item1));
		assertEquals("Temp delete list contains item 2? ", false, trMod.getTempDeleteSignalList().contains(item));
		
	}
	
	/**
	 * private method
	 * Delete list holds a signal with signalling position, timeslot and width but no traffic timeslot, commissioning launch, no error logged
	 */		
	public void testPrepareDeleteListSignalNotNullCommModeItemNotNullNoExceptionTRXSIG() {
		
		EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
	
		// set the context type accordingly
		Field fld1 = null;
		try {
			fld1 = TrafficUIController.class.getDeclaredField("myContext");
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("No such field 'myContext' exists");
			
		}
		fld1.setAccessible(true);
		
		try {
			fld1.set(myTrafficCtrlRef, ContextType.LAUNCHED_IN_COMMISSIONING);
		} catch (IllegalAccessException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			fail("No access to field 'myContext'");
		}
		
		AbisTerminationmo createMO = new AbisTerminationmo();
		ArrayList list = new ArrayList();
		createMO.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
		createMO.setMyReferenceTimeslotsList(list);
		ReferenceTimeslotsItem refItem = new ReferenceTimeslotsItem();
		refItem.setExtraSB(InterfaceIDType.IF_1);
		list.add(refItem);
		createMO.setMyReferenceTimeslotsList(list);
		mySCFModel.getMyTRScmData().getMyAbisTerminationList().add(createMO);
		
		AbisMappingmo mappingmo = new AbisMappingmo();
		mappingmo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
		AbisSignalAllocationsItem item = new AbisSignalAllocationsItem();
		item.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		item.setMyAbisSigTS(SignalTimeSlotType.TWENTYNINE);
		item.setMyAbisSigType(AbisSignalType.NORMAL);
		item.setMyAbisTrafficTS(SignalTimeSlotType.EIGHT);
		item.setMyAbisSigID(SignalTrxIDType.ONE);
		ArrayList abisList = new ArrayList<>();
		abisList.add(item);
		ArrayList abisAllocationList = new ArrayList<>();
		abisAllocationList.add(abisList);
		mappingmo.setAbisSignalAllocationsItemList(abisAllocationList);
		mappingmo.setEdapAllocationsItemList(new ArrayList<>());
		mySCFModel.getMyTRScmData().getMyAbisMappingList().add(mappingmo);
		
		
		ArrayList tempDeleteList = myTrafficModel.getTempDeleteSignalList();
		
	
		
		AbisSignal sig = new AbisSignal();
	
		//port and TS are different
		AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
		item1.setMyAbisSigID(SignalTrxIDType.ONE);
		// This is the mirror of the TCH case: position ZERO, signalling TS EIGHT and width 16K are
		// set, and the traffic timeslot is null.
		item1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		item1.setMyAbisSigTS(SignalTimeSlotType.EIGHT);
		item1.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
		item1.setMyAbisTrafficTS(null);
		sig.setAbisItem(item1);
		sig.setInterfaceID(InterfaceIDType.IF_2);
	
		tempDeleteList.add(sig);
		
	
		String methodUnderTest = "prepareDeleteList"; 
		Method m = null;
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[0], myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Throwable thr = e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}
		
		try {
			
			TrafficValidationRes res = (TrafficValidationRes)ReflectionHelper.invokeMethod(m, new Object[0], myTrafficCtrlRef);
			
			assertEquals("method returned true", false, res.getResult());
			
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			Throwable thr = e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
		
		
		TrafficModel trMod = null;
		try {
			trMod = (TrafficModel)ReflectionHelper.getFieldValue("myTrafficModel", myTrafficCtrlRef, myTrafficCtrlRef.getClass());
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		assertEquals("Temp delete list contains item 1? ", false, trMod.getTempDeleteSignalList().contains(item1));
		assertEquals("Temp delete list contains item 2? ", false, trMod.getTempDeleteSignalList().contains(item));
		
		// The expected INFO text must match exactly: fully qualified class name, a dot, the method
		// name, a tab, then the message.
		String logLine = "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.prepareDeleteList\ttempDeleteList is null";
		assertFalse("tempDeleteList is null", VectorAppender.hasMessage(logLine, Level.INFO.toString()));
		 
		// Unlike the INFO line, the ERROR text uses a space between the method name and the
		// message, and it is compared at ERROR level.
		String logLineExcp = "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.prepareDeleteList expection while removing signal :1";
		assertFalse("exception occured", VectorAppender.hasMessage(logLineExcp, Level.ERROR.toString()));
		
	}
	
	/*
	 * private method
	 * Delete list holds a signal without an allocation item
	 */	
	public void testPrepareDeleteListDeleteListNotNullSignalNull() {
							
		EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
		
		ArrayList tempDeleteList = myTrafficModel.getTempDeleteSignalList();
		
		
		AbisSignal sig = new AbisSignal();
		
		AbisSignalAllocationsItem item1 = null;
		// A signal whose allocation item is null. The test passes as long as the call does not
		// throw and no "tempDeleteList is null" message is logged.
		sig.setAbisItem(item1);
		
		tempDeleteList.add(sig);
		
		
		
		String methodUnderTest = "prepareDeleteList"; 
		Method m = null;
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class<?>[0], myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Throwable thr = e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}
		
		try {
			
			ReflectionHelper.invokeMethod(m, new Object[0], myTrafficCtrlRef);
			
		
			
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			Throwable thr = e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
		
		String logLine = "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.prepareDeleteList\ttempDeleteList is null";
		assertFalse("tempDeleteList is null", VectorAppender.hasMessage(logLine, Level.INFO.toString()));
		
		
	}
	
	/**
	 * public method
	 * prepareForNodeSave with the EDAP check failing
	 */		
	public void testPrepareForNodeSaveIncompleteEDAP()
	{
		// force the EDAP check to fail
		myEDAP_FailFlag=true;
		
		// A fresh SCF model is passed rather than mySCFModel, so nothing added by other tests
		// reaches prepareForNodeSave.
		SCFDataModel scf = SCFModelInstanceHandler.createNewSCFModel();
		
		TrafficValidationRes value = myTrafficCtrlRef.prepareForNodeSave(scf);
		assertEquals("false is not returned", false, value.getResult());
		scf=null;
		
	}
	
	/**
	 * public method
	 * prepareForNodeSave without OMUSIG, create list holds an empty signal, reference timeslot with extra SB, standalone launch
	 */		
	public void testPrepareForNodeSaveNoOMUSIGCommissioning()
	{
		// set the context type accordingly
		Field fld1 = null;
		try {
			fld1 = TrafficUIController.class.getDeclaredField("myContext");
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("No such field 'myContext' exists");
			
		}
		fld1.setAccessible(true);
		
		try {
			// Standalone context. The next test runs the same setup without setting a context, so
			// the two differ only in myContext.
			fld1.set(myTrafficCtrlRef, ContextType.LAUNCHED_STANDALONE);
		} catch (IllegalAccessException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			fail("No access to field 'myContext'");
		}
		
		// put one signal into the create list
		ArrayList tempCreateList = myTrafficModel.getTempCreateSignalList();
		// An allocation item with no fields set, so the signal in the create list carries no
		// position, timeslot or width.
		AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
		AbisSignal item = new AbisSignal();
		item.setAbisItem(item1);
		tempCreateList.add(item);
		
		
		AbisTerminationmo displayMo = myTrafficModel.getDisplayAbisTerminationMo();
		ReferenceTimeslotsItem refItem = new ReferenceTimeslotsItem();
		refItem.setExtraSB(InterfaceIDType.IF_1);
		ArrayList refList = new ArrayList();
		refList.add(refItem);
		// reference timeslot with an extra SB on IF_1
		displayMo.setMyReferenceTimeslotsList(refList);
		
		SCFDataModel scf = SCFModelInstanceHandler.createNewSCFModel();
		TrafficValidationRes value = myTrafficCtrlRef.prepareForNodeSave(scf);
		assertEquals("false is not returned", false, value.getResult());
		scf=null;
		tempCreateList=null;
		item1=null;
	}
	
	/**
	 * public method
	 * prepareForNodeSave without OMUSIG, create list holds an empty signal, reference timeslot with extra SB, default context
	 */		
	public void testPrepareForNodeSaveNoOMUSIGTransmissionMode()
	{		
		// put one signal into the create list
		ArrayList tempCreateList = myTrafficModel.getTempCreateSignalList();
		AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
		AbisSignal item = new AbisSignal();
		item.setAbisItem(item1);
		tempCreateList.add(item);
		
		
		AbisTerminationmo displayMo = myTrafficModel.getDisplayAbisTerminationMo();
		ReferenceTimeslotsItem refItem = new ReferenceTimeslotsItem();
		
		refItem.setExtraSB(InterfaceIDType.IF_1);
		ArrayList refList = new ArrayList();
		refList.add(refItem);
		// reference timeslot with an extra SB on IF_1
		displayMo.setMyReferenceTimeslotsList(refList);
		SCFDataModel scf = SCFModelInstanceHandler.createNewSCFModel();
		TrafficValidationRes value = myTrafficCtrlRef.prepareForNodeSave(scf);
		assertEquals("false is not returned", false, value.getResult());
		scf=null;
		tempCreateList=null;
		item1=null;
	}
	
	/**
	 * public method
	 * prepareForNodeSave with OMUSIG set and one signal in the create list
	 */		
	public void testPrepareForNodeSaveOMUSIGExistsNoInCompleteSignal(){
		
		AbisTerminationmo displayMo = myTrafficModel.getDisplayAbisTerminationMo();
		//for testing the OMUSIG not NULL.So set values for OMU SIG
		displayMo.setMyOmusigInterface(InterfaceIDType.IF_2);
		displayMo.setMyOmusigPos(SignalPosType.SIGNAL_POS_FOUR);
		displayMo.setMyOmusigTS(SignalTimeSlotType.EIGHT);
		displayMo.setMyOmusigWidth(SignalWidthType.WIDTH_16K);
		ArrayList tempCreateList = myTrafficModel.getTempCreateSignalList();
		
		AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
		AbisSignal sig = new AbisSignal();
		sig.setAbisItem(item1);
		// The signal is empty, yet true is still expected while OMUSIG is present.
		tempCreateList.add(sig);
		
		
		SCFDataModel scf = SCFModelInstanceHandler.createNewSCFModel();
		TrafficValidationRes value = myTrafficCtrlRef.prepareForNodeSave(scf);
		assertEquals("True is not returned", true, value.getResult());
		
		String logstringOMUSigNotNull="com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController"+".prepareForNodeSave"+"\t"+"OMUSIG doesn't exist";			
		boolean logtrueOMUsig = VectorAppender.hasMessage(logstringOMUSigNotNull, Level.INFO.toString());						
		assertFalse("OMUSIG doesn't exists",logtrueOMUsig );
		
		scf=null;
		tempCreateList=null;
		item1=null;
	}	
	/**
	 * public method
	 * prepareForNodeSave with OMUSIG set and one signal in the create list, exception raised while setting the Abis termination
	 */		
		public void testPrepareForNodeSaveOMUSIGExistsNoInCompleteSignalException(){
		
		// make the test double raise an exception
		myRaiseException=true;
		AbisTerminationmo displayMo = myTrafficModel.getDisplayAbisTerminationMo();
		displayMo.setMyOmusigInterface(InterfaceIDType.IF_2);
		displayMo.setMyOmusigPos(SignalPosType.SIGNAL_POS_FOUR);
		displayMo.setMyOmusigTS(SignalTimeSlotType.EIGHT);
		displayMo.setMyOmusigWidth(SignalWidthType.WIDTH_16K);
		ArrayList tempCreateList = myTrafficModel.getTempCreateSignalList();
		AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
		AbisSignal sig = new AbisSignal();
		sig.setAbisItem(item1);
		tempCreateList.add(sig);
		
		
		SCFDataModel scf = SCFModelInstanceHandler.createNewSCFModel();
		TrafficValidationRes value = myTrafficCtrlRef.prepareForNodeSave(scf);
		// Even with the exception raised while setting the Abis termination, the result stays
		// true. The failure shows up only as the ERROR message checked below.
		assertEquals("True is not returned", true, value.getResult());
		
		String logstringOMUSigNotNull="com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController"+".prepareForNodeSave"+"\t"+"OMUSIG doesn't exist";			
		boolean logtrueOMUsig = VectorAppender.hasMessage(logstringOMUSigNotNull, Level.INFO.toString());						
		assertFalse("OMUSIG doesn't exists",logtrueOMUsig );
		
		// The expected text uses a space, not a tab, before the message. The exception text is
		// appended after "EXception in setting AbisMo :", and the string must match exactly.
		String logstringNoExceptionRaised="com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController"+".prepareForNodeSave " +"EXception in setting AbisMo :exception in setAbisTerminationMO";			
		boolean logtrue = VectorAppender.hasMessage(logstringNoExceptionRaised, Level.ERROR.toString());						
		assertTrue("no exception occured",logtrue);
		
		
		scf=null;
		tempCreateList=null;
		item1=null;
	}
	/**
	 * public method
	 * prepareForNodeSave with OMUSIG set and a complete signal in the create list
	 */		
	public void testPrepareForNodeSaveOMUSIGExistPrepareCreateFalse(){
		
		AbisTerminationmo displayMo = myTrafficModel.getDisplayAbisTerminationMo();
		//for testing the OMUSIG not NULL.So set values for OMU SIG
		displayMo.setMyOmusigInterface(InterfaceIDType.IF_2);
		displayMo.setMyOmusigPos(SignalPosType.SIGNAL_POS_FOUR);
		displayMo.setMyOmusigTS(SignalTimeSlotType.EIGHT);
		displayMo.setMyOmusigWidth(SignalWidthType.WIDTH_16K);
		ArrayList tempCreateList = myTrafficModel.getTempCreateSignalList();
		
		AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
		// Every field is set: TRX ONE, position ZERO, signalling TS EIGHT, width 16K, traffic TS
		// THIRTY, interface IF_2. This is what keeps the signal from counting as incomplete.
		item1.setMyAbisSigID(SignalTrxIDType.ONE);
		item1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
		item1.setMyAbisSigTS(SignalTimeSlotType.EIGHT);
		item1.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
		item1.setMyAbisTrafficTS(SignalTimeSlotType.THIRTY);
		
		AbisSignal sig = new AbisSignal();
		sig.setAbisItem(item1);
		sig.setInterfaceID(InterfaceIDType.IF_2);
		
		tempCreateList.add(sig);
		
		
		SCFDataModel scf = SCFModelInstanceHandler.createNewSCFModel();
		
		TrafficValidationRes value = myTrafficCtrlRef.prepareForNodeSave(scf);
		assertEquals("false is not returned", true, value.getResult());
		
		String logstringIncompleteEntryInCreateList="com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.prepareForNodeSave Incomplete Signal found in Create List";			
		boolean logtrueIncompleteEntryInCreateList = VectorAppender.hasMessage(logstringIncompleteEntryInCreateList, Level.ERROR.toString());						
		// No "Incomplete Signal found in Create List" ERROR may be logged for a fully populated
		// signal.
		assertFalse("No incomplete signal found in create List",logtrueIncompleteEntryInCreateList );
		
		
		item1=null;		
		tempCreateList=null;
		
		
		scf=null;
		
		
	}
	
    /* *************************************************************************
     * METHOD TO TEST:	TrafficUIController.prepareForNodeSave
     * TEST CASE:	OMUSIG Exist, prepareCreate==true, prepareDelete==false
     **************************************************************************/
    public void testPrepareForNodeSaveOMUSIGExistPrepareCreateTruePrepareDeleteFalse()
    {
    	// Giving the display termination MO an OMUSIG interface, position, time slot and width
    	// sets up the "OMUSIG Exist" case for prepareForNodeSave.
    	AbisTerminationmo displayMo = myTrafficModel.getDisplayAbisTerminationMo();
    	displayMo.setMyOmusigInterface(InterfaceIDType.IF_2);
    	displayMo.setMyOmusigPos(SignalPosType.SIGNAL_POS_FOUR);
    	displayMo.setMyOmusigTS(SignalTimeSlotType.EIGHT);
    	displayMo.setMyOmusigWidth(SignalWidthType.WIDTH_16K);
    	ArrayList tempDeleteList = myTrafficModel.getTempDeleteSignalList();
    	// ID, position, time slot, width and traffic slot are all set, so this signal is complete.
    	// The assertion below checks that no incomplete-signal error is logged for it.
    	AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
    	item1.setMyAbisSigID(SignalTrxIDType.ONE);
    	item1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
    	item1.setMyAbisSigTS(SignalTimeSlotType.EIGHT);
    	item1.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
    	item1.setMyAbisTrafficTS(SignalTimeSlotType.THIRTY);
    	
    	AbisSignal sig = new AbisSignal();
    	sig.setAbisItem(item1);
    	// Same interface as the OMUSIG set on the display MO above.
    	sig.setInterfaceID(InterfaceIDType.IF_2);
    	
    	tempDeleteList.add(sig);
    	// A fresh SCF model serves as the save target, so the outcome depends only on the model
    	// state set up here.
    	SCFDataModel scf = SCFModelInstanceHandler.createNewSCFModel();
    	
    	TrafficValidationRes value = myTrafficCtrlRef.prepareForNodeSave(scf);
    	
    	// The save must succeed, so getResult() is expected to be true.
    	assertEquals("false is not returned", true, value.getResult());
    	// The expected text must match the logged line exactly: the fully qualified method name,
    	// then a single space, then the message, at ERROR level. Changing the wording or the
    	// separator in the controller makes this assertFalse pass for the wrong reason.
    	assertFalse("No incomplete signal found in delete List", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.prepareForNodeSave Incomplete Signal found in Delete List", Level.ERROR.toString()));			
    	
    	item1 = null;
    	tempDeleteList = null;
    	scf = null;
    }
    
    /* *************************************************************************
     * METHOD TO TEST:	TrafficUIController.prepareForSend
     **************************************************************************/
    public void testPrepareForSendNoOMUSIG()
    {
    	// A null create list is the case under test here. prepareForSend must report it with a
    	// false result rather than by throwing.
    	myTrafficModel.setTempCreateSignalList(null);
    	
    	TrafficValidationRes res = myTrafficCtrlRef.prepareForSend();
  	
    	assertEquals("method doesn't return null", false, res.getResult());
    }
    
    /* *************************************************************************
     * METHOD TO TEST:	TrafficUIController.findAllocatedSignal
     * TEST CASE:	param is null
     **************************************************************************/
    public void testFindAllocatedSignalItemNull()
    {
    	AbisSignalAllocationsItem item = null;
    	
    	String methodUnderTest = "findAllocatedSignal";
        Method m = null;
        try {
			// The method is looked up by name and exact parameter types. Renaming it, or changing
			// its parameter from AbisSignalAllocationsItem, makes this lookup fail and ends the
			// test through fail().
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { AbisSignalAllocationsItem.class }, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			/* This is really a "should never happen" */
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			// fail() throws, so m is never used while still null.
			fail("Method not found in class under test: " + methodUnderTest);
		}
        
        // Any exception thrown inside the method under test arrives wrapped in
        // InvocationTargetException, so an exception fails the test instead of reaching an
        // assertion.
        try {
			ReflectionHelper.invokeMethod(m, new Object[] { item }, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}	
       
        // A null argument must be reported through an ERROR log line rather than an exception. An
        // exception would surface as InvocationTargetException above and fail the test.
        assertTrue("parameter is not null", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.findAllocatedSignal parameter is null", Level.ERROR.toString()));	
    }
    
    /* *************************************************************************
     * METHOD TO TEST:	TrafficUIController.findAllocatedSignal
     * TEST CASE:	parameter is not null, no information is present in item
     **************************************************************************/
    public void testFindAllocatedSignalItemNotNullNoInformation()
    {
    	// A freshly constructed item has no signal or traffic fields set. The controller must log
    	// it as empty at ERROR level.
    	AbisSignalAllocationsItem item = new AbisSignalAllocationsItem();
    	
    	String methodUnderTest = "findAllocatedSignal";
        Method m = null;
        try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { AbisSignalAllocationsItem.class }, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			/* This is really a "should never happen" */
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}
        
        try {
			ReflectionHelper.invokeMethod(m, new Object[] { item }, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}

        assertTrue("AbisTerminationItem instance is not empty", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.findAllocatedSignal AbisTerminationItem instance is empty", Level.ERROR.toString()));
    	
    	item = null;
    }
    
    /* *************************************************************************
     * METHOD TO TEST:	TrafficUIController.findAllocatedSignal
     * TEST CASE:	parameter is not null, TRXSIG information is present in item
     **************************************************************************/
    public void testFindAllocatedSignalItemNotNullTRXSIGInformation()
    {
    	// Only the signalling fields are set (position, time slot, type, width, ID) and no traffic
    	// slot, so the item must be classed as TRXSIG.
    	AbisSignalAllocationsItem item = new AbisSignalAllocationsItem();
    	item.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
    	item.setMyAbisSigTS(SignalTimeSlotType.EIGHT);
    	item.setMyAbisSigType(AbisSignalType.NORMAL);
    	item.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);
    	item.setMyAbisSigID(SignalTrxIDType.ONE);
    	
    	String methodUnderTest = "findAllocatedSignal";
        Method m = null;
        try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { AbisSignalAllocationsItem.class }, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			/* This is really a "should never happen" */
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}
        
        try {
			ReflectionHelper.invokeMethod(m, new Object[] { item }, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
        
        // This INFO message uses a tab between the method name and the text, while the ERROR
        // messages checked above use a space. Keep each separator as the controller logs it, or
        // hasMessage will not find the line.
        assertTrue("AbisTerminationItem instance doesn't contain TRXSIG info", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.findAllocatedSignal\tAbisSignalAllocationsItem instance contains TRXSIG info", Level.INFO.toString()));
    	
    	item = null;
    }
    
    /* *************************************************************************
     * METHOD TO TEST:	TrafficUIController.findAllocatedSignal
     * TEST CASE:	parameter is not null, TCH information is present in item
     **************************************************************************/
    public void testFindAllocatedSignalItemNotNullTCHInformation()
    {
    	AbisSignalAllocationsItem item = new AbisSignalAllocationsItem();
    	// Only the traffic time slot and the ID are set, so the item must be classed as TCH.
    	item.setMyAbisTrafficTS(SignalTimeSlotType.EIGHT);
    	item.setMyAbisSigID(SignalTrxIDType.ONE);
    
    	String methodUnderTest = "findAllocatedSignal";
        Method m = null;
        try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { AbisSignalAllocationsItem.class }, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			/* This is really a "should never happen" */
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}
        
        try {
			ReflectionHelper.invokeMethod(m, new Object[] { item }, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
        
        assertTrue("AbisTerminationItem instance doesn't contain TCH info", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.findAllocatedSignal\tAbisSignalAllocationsItem instance contains TCH info", Level.INFO.toString()));
    
    	item = null;
    }
    
    /* *************************************************************************
     * METHOD TO TEST:	TrafficUIController.getDisabledTCHList
     * TEST CASE:	TCH allocation validation success
     **************************************************************************/
    public void testGetDisabledTCHListValidationSuccess()
    {
    	ArrayList list = new ArrayList();
    	// TRX ID EIGHT appears in the expected log text as "TRX: 8". Changing the ID here means
    	// changing the expected message too.
    	list.add(SignalTrxIDType.EIGHT);
    	
    	String methodUnderTest = "getDisabledTCHList";
        Method m = null;
        try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { List.class }, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			/* This is really a "should never happen" */
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}
        
        try {
			ReflectionHelper.invokeMethod(m, new Object[] { list }, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
        
        assertTrue("TCH is not allocated for TRX: 8", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.getDisabledTCHList\tTCH allocated for TRX: 8", Level.INFO.toString()));
    }
    
    /* *************************************************************************
     * METHOD TO TEST:	TrafficUIController.getDisabledTCHList
     * TEST CASE:	TCH allocation validation failed
     **************************************************************************/
    public void testGetDisabledTCHListValidationNotSuccess()
    {
    	// Fail flag set, so the expected line becomes "TCH not allocated for TRX: 8" instead of
    	// "TCH allocated".
    	myTCH_FailFlag = true;
    	ArrayList list = new ArrayList();
    	list.add(SignalTrxIDType.EIGHT);
    	
    	String methodUnderTest = "getDisabledTCHList";
        Method m = null;
        try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { List.class }, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			/* This is really a "should never happen" */
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}
        
        try {
			ReflectionHelper.invokeMethod(m, new Object[] { list }, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
        
        assertTrue("TCH is allocated for TRX: 8", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.getDisabledTCHList\tTCH not allocated for TRX: 8", Level.INFO.toString()));
        list = null;
    }
    
    /* *************************************************************************
     * METHOD TO TEST:	TrafficUIController.getDisabledTRXSIGList
     * TEST CASE:	TRXSIG exists validation failed
     **************************************************************************/
    public void testGetDisabledTRXSIGListTRXSIGExistsValidationFailure()
    {
    	// Flag left false, so the expected INFO line is "TRXSIG allocated for TRX: 8".
    	myTRXSIG_FailFlag = false;
    	ArrayList list = new ArrayList();
    	list.add(SignalTrxIDType.EIGHT);
    	
    	String methodUnderTest = "getDisabledTRXSIGList";
        Method m = null;
        try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { List.class }, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			/* This is really a "should never happen" */
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}
        
        try {
			ReflectionHelper.invokeMethod(m, new Object[] { list }, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
        
        assertTrue("TRXSIG cann't be allocated for TRX: 8", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.getDisabledTRXSIGList\tTRXSIG allocated for TRX: 8", Level.INFO.toString()));
        list = null;
    }
    
    /* *************************************************************************
     * METHOD TO TEST:	TrafficUIController.getDisabledTRXSIGList
     * TEST CASE:	TCH validation failed, TRXSIG validation failed
     **************************************************************************/
    public void testGetDisabledTRXSIGListTCHFailureTRXSIGFailure()
    {
    	// Flag set true, so the expected INFO line is "TRXSIG not allocated for TRX: 8".
    	myTRXSIG_FailFlag = true;
    	ArrayList list = new ArrayList();
    	list.add(SignalTrxIDType.EIGHT);
    	
    	String methodUnderTest = "getDisabledTRXSIGList";
        Method m = null;
        try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { List.class }, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			/* This is really a "should never happen" */
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}
        
        try {
			ReflectionHelper.invokeMethod(m, new Object[] { list }, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
        
        assertTrue("Can allocate TRXSIG for TRX: 8", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.getDisabledTRXSIGList\tTRXSIG not allocated for TRX: 8", Level.INFO.toString()));
    }
    
    /* *************************************************************************
     * METHOD TO TEST:	TrafficUIController.getDisabledEDAPList
     * TEST CASE:	TCH validation success, EDAP validation failed
     **************************************************************************/
    public void testGetDisabledEDAPListTCHSuccessEDAPFailure()
    {
    	myEDAP_FailFlag = true;
    	ArrayList list = new ArrayList();
    	list.add(SignalTrxIDType.EIGHT);
    	
    	String methodUnderTest = "getDisabledEDAPList";
        Method m = null;
        try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { List.class }, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			/* This is really a "should never happen" */
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}
        
        try {
			ReflectionHelper.invokeMethod(m, new Object[] { list }, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
        
        // With only the EDAP flag set, the "Cann't allocate EDAP" line must not appear. The next
        // test sets both the TCH and EDAP flags and expects that same line, so the message depends
        // on the TCH case as well as the EDAP one.
        assertFalse("EDAP cann't be allocated for TRX: 8", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.getDisabledEDAPList\tCann't allocate EDAP for TRX: 8", Level.INFO.toString()));
        list = null;
    }
    
    /* *************************************************************************
     * METHOD TO TEST:	TrafficUIController.getDisabledEDAPList
     * TEST CASE:	TCH failure, EDAP failure
     **************************************************************************/
    public void testGetDisabledEDAPListTCHFailureEDAPFailure()
    {
    	myTCH_FailFlag = true;
    	myEDAP_FailFlag = true;
    	ArrayList list = new ArrayList();
    	list.add(SignalTrxIDType.EIGHT);
    	
    	String methodUnderTest = "getDisabledEDAPList";
        Method m = null;
        try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { List.class }, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			/* This is really a "should never happen" */
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}
        
        try {
			ReflectionHelper.invokeMethod(m, new Object[] { list }, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
        
        // Both flags are true here, so the "Cann't allocate EDAP" line is required. Compare the
        // previous test, where the EDAP flag alone gives no such line.
        assertTrue("Can allocate TRXSIG for TRX: 8", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.getDisabledEDAPList\tCann't allocate EDAP for TRX: 8", Level.INFO.toString()));
    }
    
    /* *************************************************************************
     * METHOD TO TEST:	TrafficUIController.flushAbisMappingMo
     * TEST CASE:	if lists are set to null
     **************************************************************************/
    public void testFlushAbisMappingMo()
    {
    	AbisMappingmo abisMo = new AbisMappingmo();
    	// Both lists start null. After the flush, at least the signal allocations list must be
    	// non-null.
    	abisMo.setAbisSignalAllocationsItemList(null);
    	abisMo.setEdapAllocationsItemList(null);
    	
    	String methodUnderTest = "flushAbisMappingMo";
        Method m = null;
        try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { AbisMappingmo.class }, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			/* This is really a "should never happen" */
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}
        
        try {
			ReflectionHelper.invokeMethod(m, new Object[] { abisMo }, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
        
        // Only the signal allocations list is checked. The EDAP list is not asserted.
        assertNotNull(abisMo.getAbisSignalAllocationsItemList());
    }
    
    /* *************************************************************************
     * METHOD TO TEST:	TrafficUIController.flushAbisTerminationMo
     * TEST CASE:	reference timeslot list holds one item
     **************************************************************************/
    public void testFlushAbisTerminationMo()
    {
    	// The logger configuration is reloaded before this call, so flushAbisTerminationMo logs
    	// under the default MT access configuration.
    	EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
    	
    	AbisTerminationmo abisMo = new AbisTerminationmo();
    	// The reference time slot list holds one empty item. After the flush the list must still
    	// be non-null.
    	ArrayList list = new ArrayList();
    	AbisSignalAllocationsItem item = new AbisSignalAllocationsItem();
    	list.add(item);
    	abisMo.setMyReferenceTimeslotsList(list);
    	
    	String methodUnderTest = "flushAbisTerminationMo";
        Method m = null;
        try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { AbisTerminationmo.class }, myTrafficCtrlRef.getClass());
		} catch (NoSuchMethodException e) {
			/* This is really a "should never happen" */
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: " + methodUnderTest);
		}
        
        try {
			ReflectionHelper.invokeMethod(m, new Object[] { abisMo }, myTrafficCtrlRef);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
        
        assertNotNull(abisMo.getMyReferenceTimeslotsList());
    }

    /**
     * Tests handleExport() with a signal pending deletion.
     */
    public void testHandleExportResultFalse() {

            // Loads the logging configuration for access-level tests, so entry messages such as
            // the one for prepareForNodeSave are logged where VectorAppender can find them.
            EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);

            ArrayList tempDeleteList = myTrafficModel.getTempDeleteSignalList();

            AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
            item1.setMyAbisSigID(SignalTrxIDType.ONE);
            item1.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
            item1.setMyAbisSigTS(SignalTimeSlotType.EIGHT);
            item1.setMyAbisSigWidth(SignalWidthType.WIDTH_16K);  
            item1.setMyAbisTrafficTS(SignalTimeSlotType.THIRTY);

            AbisSignal sig = new AbisSignal();
            sig.setAbisItem(item1);
            sig.setInterfaceID(InterfaceIDType.IF_2);
             
            // The pending deletion reaches handleExport only if this list is the one the model
            // keeps.
            tempDeleteList.add(sig);

            String methodUnderTest = "handleExport";

            Method m = null;

            try {
                // An empty parameter array selects the handleExport overload with no arguments.
                m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myTrafficCtrlRef.getClass());

            } catch (NoSuchMethodException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                e.getCause();
                fail("Method not found in class under test: " + methodUnderTest);
            }

            try {
                ReflectionHelper.invokeMethod(m, new Object[] {}, myTrafficCtrlRef);
            } catch (InvocationTargetException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
                e.getCause();
            } catch (IllegalAccessException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            }
            
            // The expected text stops at the opening bracket, so the arguments logged after it
            // need not match; this works only if hasMessage accepts part of a message. The level
            // must be EMLevel.ACCESS, the level of entry messages.
            assertTrue(" prepareForNodeSave() is not invoked",
        	    VectorAppender
        		    .hasMessage(
        			    "Entering com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.prepareForNodeSave [",
        			    EMLevel.ACCESS.toString()));
            
            // The text given to an assertion is shown only when it fails, so it names the failure
            // case. Here an error while saving Abis settings must not be logged.
            assertFalse(" save can proceed successfully",
        	    VectorAppender
        		    .hasMessage(
        			    "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.handleExport Error while saving Abis Settings",
        			    Level.ERROR.toString()));
            
    }
    
    /**
     * Tests handleExport() when writing the file succeeds.
     */
    public void testHandleExportResultTrue() {

            EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
            
            AbisTerminationmo displayMo = myTrafficModel.getDisplayAbisTerminationMo();
            displayMo.setMyOmusigInterface(InterfaceIDType.IF_2);
            displayMo.setMyOmusigPos(SignalPosType.SIGNAL_POS_FOUR);
            displayMo.setMyOmusigTS(SignalTimeSlotType.EIGHT);
            displayMo.setMyOmusigWidth(SignalWidthType.WIDTH_16K);

            // The stub's file write reports success, so no write exception is expected below.
            myBuilderInstance.myFileWriteSuccess = true;
            
            ArrayList tempCreateList = myTrafficModel.getTempCreateSignalList();

            // An allocation item with no fields set is enough to make the create list non-empty.
            AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
            AbisSignal sig = new AbisSignal();
            sig.setAbisItem(item1); 
            tempCreateList.add(sig);
            
            String methodUnderTest = "handleExport";

            Method m = null;

            try {
                m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myTrafficCtrlRef.getClass());

            } catch (NoSuchMethodException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                e.getCause();
                fail("Method not found in class under test: " + methodUnderTest);
            }

            try {
                ReflectionHelper.invokeMethod(m, new Object[] {}, myTrafficCtrlRef);
            } catch (InvocationTargetException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
                e.getCause();
            } catch (IllegalAccessException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            }            
            
            assertTrue(" prepareForNodeSave() is not invoked",
        	    VectorAppender
        		    .hasMessage(
        			    "Entering com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.prepareForNodeSave [",
        			    EMLevel.ACCESS.toString()));
            
            assertFalse(" exception occurred while saving ",
        	    VectorAppender
        		    .hasMessage(
        			    "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.handleExport Exception in writing file",
        			    Level.ERROR.toString()));
            
    }
    
    /**
     * Tests that handleExport() does not report a null selected file.
     */
    public void testHandleExportResultTrueSelectedFileNull() {

            EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
            
            AbisTerminationmo displayMo = myTrafficModel.getDisplayAbisTerminationMo();
            displayMo.setMyOmusigInterface(InterfaceIDType.IF_2);
            displayMo.setMyOmusigPos(SignalPosType.SIGNAL_POS_FOUR);
            displayMo.setMyOmusigTS(SignalTimeSlotType.EIGHT);
            displayMo.setMyOmusigWidth(SignalWidthType.WIDTH_16K);

            myBuilderInstance.myFileWriteSuccess = true;
            
            ArrayList tempCreateList = myTrafficModel.getTempCreateSignalList();

            AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
            AbisSignal sig = new AbisSignal();
            sig.setAbisItem(item1); 
            tempCreateList.add(sig);
            
            String methodUnderTest = "handleExport";

            Method m = null;

            try {
                m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myTrafficCtrlRef.getClass());

            } catch (NoSuchMethodException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                e.getCause();
                fail("Method not found in class under test: " + methodUnderTest);
            }

            try {
                ReflectionHelper.invokeMethod(m, new Object[] {}, myTrafficCtrlRef);
            } catch (InvocationTargetException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
                e.getCause();
            } catch (IllegalAccessException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            }            
            
            assertTrue(" prepareForNodeSave() is not invoked",
        	    VectorAppender
        		    .hasMessage(
        			    "Entering com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.prepareForNodeSave [",
        			    EMLevel.ACCESS.toString()));
            
            // This message has a tab after handleExport, while the error messages use a space; the
            // separator must match the controller's text or assertFalse passes for the wrong
            // reason.
            assertFalse(" Selected File is not null ",
        	    VectorAppender
        		    .hasMessage(
        			    "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.handleExport\tSelected file is null",
        			    Level.INFO.toString()));
            
    }
    
    /**
     * Tests handleExport() when writing the file fails.
     */
    public void testHandleExportResultTrueWriteException() {

            EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
            
            AbisTerminationmo displayMo = myTrafficModel.getDisplayAbisTerminationMo();
            displayMo.setMyOmusigInterface(InterfaceIDType.IF_2);
            displayMo.setMyOmusigPos(SignalPosType.SIGNAL_POS_FOUR);
            displayMo.setMyOmusigTS(SignalTimeSlotType.EIGHT);
            displayMo.setMyOmusigWidth(SignalWidthType.WIDTH_16K);
            
            // With the file chooser flag on and the write set to fail, the error message asserted
            // below must be logged.
            myBuilderInstance.myFileChooserFlag = true;
            myBuilderInstance.myFileWriteSuccess = false;
            
            ArrayList tempCreateList = myTrafficModel.getTempCreateSignalList();

            AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
            AbisSignal sig = new AbisSignal();
            sig.setAbisItem(item1); 
            tempCreateList.add(sig);
            
            
            
            String methodUnderTest = "handleExport";

            Method m = null;

            try {
                m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myTrafficCtrlRef.getClass());

            } catch (NoSuchMethodException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                e.getCause();
                fail("Method not found in class under test: " + methodUnderTest);
            }

            try {
                ReflectionHelper.invokeMethod(m, new Object[] {}, myTrafficCtrlRef);
            } catch (InvocationTargetException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
                e.getCause();
            } catch (IllegalAccessException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            }            
            
            assertTrue(" prepareForNodeSave() is not invoked",
        	    VectorAppender
        		    .hasMessage(
        			    "Entering com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.prepareForNodeSave [",
        			    EMLevel.ACCESS.toString()));
            
            assertTrue(" no exception occurred while saving ",
        	    VectorAppender
        		    .hasMessage(
        			    "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.handleExport Exception in writing file",
        			    Level.ERROR.toString()));
            
            // Turned off again so following tests start with the file chooser flag off.
            myBuilderInstance.myFileChooserFlag = false;
            
    }

      

    /**
     * Tests handleImport() when the selected file is null.
     */
    public void testHandleImportSelectedFileNull() {

	EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
	
	// Has no effect on handleImport in this test.
	signalType = "TCH-1";

	// Relies on myFileChooserFlag being off, as the other tests leave it, for the chooser to yield
	// no file.
	AbisTerminationmo abisMo = myTrafficModel.getDisplayAbisTerminationMo();
	abisMo.setMyOmusigInterface(InterfaceIDType.IF_1);
	abisMo.setMyOmusigPos(SignalPosType.SIGNAL_POS_ZERO);
	abisMo.setMyOmusigTS(SignalTimeSlotType.EIGHT);
	abisMo.setMyOmusigWidth(SignalWidthType.WIDTH_16K);
	
	

	String methodUnderTest = "handleImport";

	Method m = null;

	try {
	    m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myTrafficCtrlRef.getClass());

	} catch (NoSuchMethodException e) {
	    EMLogger.logError(e.getStackTrace().toString(), e);
	    e.getCause();
	    fail("Method not found in class under test: " + methodUnderTest);
	}

	try {
	    try {
		// Blocks until the event dispatch thread has run everything queued before this empty task,
		// so pending Swing work is finished before handleImport is invoked. This call must not be
		// made from the event dispatch thread, where invokeAndWait throws an Error.
		SwingUtilities.invokeAndWait(new Runnable() {
		    @Override
		    public void run() {
		    }
		});

	    } catch (InterruptedException e) {
		EMLogger.logError(e.getStackTrace().toString(), e);
		fail("InterruptedException : " + e.getMessage());
	    }
	    // Sits inside the outer try, so an InvocationTargetException raised by invokeAndWait above
	    // is reported by the same catch as one from handleImport.
	    ReflectionHelper.invokeMethod(m, new Object[] {}, myTrafficCtrlRef);
	} catch (InvocationTargetException e) {
	    EMLogger.logError(e.getStackTrace().toString(), e);
	    fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
	    e.getCause();
	} catch (IllegalAccessException e) {
	    EMLogger.logError(e.getStackTrace().toString(), e);
	    fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
	}
	
	// The null file is logged at INFO, not ERROR, so the level must stay Level.INFO.
	assertTrue(" Selected file is not null ", VectorAppender
			.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.handleImport\tSelected file is null", Level.INFO.toString()));
	
	abisMo = null;
    }
    
    /**
     * Tests handleImport() with created, deleted and existing MOs in the imported data.
     */
    public void testHandleImportpopulateData() {

	EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
	
	// With the file chooser flag on, a file is selected and the data above is read.
	myBuilderInstance.myFileChooserFlag =true;
	
	// One termination MO and one mapping MO for each of CREATE, DELETE and EXIST, so the imported
	// data holds every operation kind.
	AbisTerminationmo terminationMo = new AbisTerminationmo();
	terminationMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
	mytrs.getMyAbisTerminationList().add(terminationMo);
	
	AbisMappingmo mappingmo1 = new AbisMappingmo();
	mappingmo1.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
	mytrs.getMyAbisMappingList().add(mappingmo1);
	
	AbisTerminationmo terminationMo1 = new AbisTerminationmo();
	terminationMo1.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
	mytrs.getMyAbisTerminationList().add(terminationMo1);
	
	AbisMappingmo mappingmo2 = new AbisMappingmo();
	mappingmo2.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
	mytrs.getMyAbisMappingList().add(mappingmo2);
	
	AbisTerminationmo terminationMo2 = new AbisTerminationmo();
	terminationMo2.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
	mytrs.getMyAbisTerminationList().add(terminationMo2);	
	
	AbisMappingmo mappingmo3 = new AbisMappingmo();
	mappingmo3.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
	mytrs.getMyAbisMappingList().add(mappingmo3);
	
	AbisTerminationmo abisMo = myTrafficModel.getDisplayAbisTerminationMo();
	abisMo.setMyOmusigInterface(InterfaceIDType.IF_1);
	abisMo.setMyOmusigPos(SignalPosType.SIGNAL_POS_ZERO);
	abisMo.setMyOmusigTS(SignalTimeSlotType.EIGHT);
	abisMo.setMyOmusigWidth(SignalWidthType.WIDTH_16K);
	
	

	String methodUnderTest = "handleImport";

	Method m = null;

	try {
	    m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myTrafficCtrlRef.getClass());

	} catch (NoSuchMethodException e) {
	    EMLogger.logError(e.getStackTrace().toString(), e);
	    e.getCause();
	    fail("Method not found in class under test: " + methodUnderTest);
	}

	try {
	    try {
		SwingUtilities.invokeAndWait(new Runnable() {
		    @Override
		    public void run() {
		    }
		});

	    } catch (InterruptedException e) {
		EMLogger.logError(e.getStackTrace().toString(), e);
		fail("InterruptedException : " + e.getMessage());
	    }
	    ReflectionHelper.invokeMethod(m, new Object[] {}, myTrafficCtrlRef);
	} catch (InvocationTargetException e) {
	    EMLogger.logError(e.getStackTrace().toString(), e);
	    fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
	    e.getCause();
	} catch (IllegalAccessException e) {
	    EMLogger.logError(e.getStackTrace().toString(), e);
	    fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
	}
	
	// Only checks that no read error is logged; the resulting model is not inspected.
	assertFalse(" exception occurred while reading file ", VectorAppender
			.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.handleImport Exception in reading the file", Level.ERROR.toString()));
	
	myBuilderInstance.myFileChooserFlag = false;
	
	abisMo = null;
    }
    
    /**
     * Tests handleImport() when reading fails with an exception other than IOException.
     */
    public void testHandleImportpopulateDataExceptionNotIOException() {

	EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
	
	// Has no effect on handleImport in this test.
	signalType = "TCH-1";

	myBuilderInstance.myFileChooserFlag =true;
	myBuilderInstance.myFileWriteSuccess=false;
	// With no IOException forced, the read takes the path for an exception other than IOException.
	myBuilderInstance.myIOExceptionFlag = false;

	String methodUnderTest = "handleImport";

	Method m = null;

	try {
	    m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myTrafficCtrlRef.getClass());

	} catch (NoSuchMethodException e) {
	    EMLogger.logError(e.getStackTrace().toString(), e);
	    e.getCause();
	    fail("Method not found in class under test: " + methodUnderTest);
	}

	try {
	    try {
		SwingUtilities.invokeAndWait(new Runnable() {
		    @Override
		    public void run() {
		    }
		});

	    } catch (InterruptedException e) {
		EMLogger.logError(e.getStackTrace().toString(), e);
	    }
	    // This test has no assertion; a wrapped exception from handleImport is logged and does not
	    // fail the test.
	    ReflectionHelper.invokeMethod(m, new Object[] {}, myTrafficCtrlRef);
	} catch (InvocationTargetException e) {
	    EMLogger.logError(e.getStackTrace().toString(), e);
	    e.getCause();
	} catch (IllegalAccessException e) {
	    EMLogger.logError(e.getStackTrace().toString(), e);
	}
	
	// Flags restored so following tests start from the defaults.
	myBuilderInstance.myFileChooserFlag =false;
	myBuilderInstance.myIOExceptionFlag = false;

	
    }
    
    /**
     * Tests handleImport() when the imported file holds no CreateMo.
     */
    public void testHandleImportCreateMoNull() {

	EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
	
	myBuilderInstance.myFileChooserFlag =true;
	// The stub supplies data without a CreateMo, which must produce the error asserted below.
	myBuilderInstance.myCreateMoNull = true;

	String methodUnderTest = "handleImport";

	Method m = null;

	try {
	    m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myTrafficCtrlRef.getClass());

	} catch (NoSuchMethodException e) {
	    EMLogger.logError(e.getStackTrace().toString(), e);
	    e.getCause();
	    fail("Method not found in class under test: " + methodUnderTest);
	}

	try {
	    try {
		SwingUtilities.invokeAndWait(new Runnable() {
		    @Override
		    public void run() {
		    }
		});

	    } catch (InterruptedException e) {
		EMLogger.logError(e.getStackTrace().toString(), e);
		fail("InterruptedException : " + e.getMessage());
	    }
	    ReflectionHelper.invokeMethod(m, new Object[] {}, myTrafficCtrlRef);
	} catch (InvocationTargetException e) {
	    EMLogger.logError(e.getStackTrace().toString(), e);
	    fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
	    e.getCause();
	} catch (IllegalAccessException e) {
	    EMLogger.logError(e.getStackTrace().toString(), e);
	    fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
	}
	
	assertTrue("CreateMo exists in the file", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.handleImport CreateMo doesn't exist in the file", Level.ERROR.toString()));
	
	// Both flags restored so following imports find a file with a CreateMo.
	myBuilderInstance.myCreateMoNull = false;
	myBuilderInstance.myFileChooserFlag = false;
    }

    @SuppressWarnings("nls")
    public void testHandleImportCreateMoNotNullRemoteOMUSIGEqualFail() {
        // Reloads the MT access logging setup that VectorAppender records. The hasMessage
        // assertions in this test read only what that appender captured.
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        Field stateField = null;
        Method m = null;
        String methodUnderTest = "handleImport";
        try {
            // myEMState is private, so it is reached by reflection. Renaming the field in
            // TrafficUIController makes this test fail here.
            stateField = TrafficUIController.class.getDeclaredField("myEMState");

        }
        catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("No such field 'myEMState' exists");
        }
        // Must come before set(), otherwise set() throws IllegalAccessException on the private
        // field.
        stateField.setAccessible(true);
        try {
            // Puts the controller in REMOTELY_ONLINE before handleImport runs, so the import takes
            // the remote-online path named in this test.
            stateField.set(myTrafficCtrlRef, EMState.REMOTELY_ONLINE);
        }
        catch (IllegalAccessException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            fail("No access to field 'myEMState'");
        }
        // With these stub flags, the file chooser yields a file and the write reports success, so
        // handleImport gets past file selection.
        myBuilderInstance.myFileChooserFlag = true;
        myBuilderInstance.myFileWriteSuccess = true;
        // Sets this flag so the OMUSIG equality check is made to fail.
        myOMUSIGEquality_FailFlag = true;

        AbisMappingmo mappingmo3 = new AbisMappingmo();
        mappingmo3.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
        // Adds an EXIST mapping to the shared mytrs lists, so the import sees at least one mapping
        // that already exists.
        mytrs.getMyAbisMappingList().add(mappingmo3);

        // The display termination MO is changed in place, so its OMUSIG settings stay on
        // myTrafficModel after this test.
        AbisTerminationmo abisMo = myTrafficModel.getDisplayAbisTerminationMo();
        abisMo.setMyOmusigInterface(InterfaceIDType.IF_1);
        abisMo.setMyOmusigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisMo.setMyOmusigTS(SignalTimeSlotType.EIGHT);
        abisMo.setMyOmusigWidth(SignalWidthType.WIDTH_16K);
        // Gives handleImport an empty reference timeslot list rather than whatever the MO held
        // before.
        abisMo.setMyReferenceTimeslotsList(new ArrayList<>());

        try {
            // Load the method to test.
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myTrafficCtrlRef.getClass());
        }
        catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Throwable targetCause = e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
        	// An empty task passed to invokeAndWait returns only after the Swing event queue has
        	// handled every event queued before it, so pending UI work finishes before
        	// handleImport runs. It must run off the event thread, since invokeAndWait throws an
        	// Error when called from it. An interrupt fails the test, but an
        	// InvocationTargetException is only logged.
        	SwingUtilities.invokeAndWait(new Runnable() {

            public void run() {

            }
        	});
        }
        catch(InterruptedException ex) {
        	EMLogger.logError(ex.getStackTrace().toString(), ex);
        	fail("InterruptedException : " + ex.getMessage());
        }
        catch(InvocationTargetException ex) {
        	EMLogger.logError(ex.getStackTrace().toString(), ex);
        }
        
        try {
            // handleImport takes no arguments, which is why both the signature and the argument
            // array are empty.
            ReflectionHelper.invokeMethod(m, new Object[] {}, myTrafficCtrlRef);
        }
        catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            Throwable targetCause = e.getCause();
        }
        catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
        // Passes only if no ERROR-level "Exception in reading the file." message was logged during
        // the import.
        assertFalse(" handleImport() Exception in reading the file", VectorAppender.hasMessage("Exception in reading the file.", Level.ERROR.toString()));

        abisMo = null;
        // myBuilderInstance is shared by every test here, so the chooser flag is cleared for the
        // next one.
        myBuilderInstance.myFileChooserFlag = false;
    }

    @SuppressWarnings("nls")
    public void testHandleImportCreateMoNotNullOptionNull() {
        // Only resets the chooser flag and never calls handleImport.
        myBuilderInstance.myFileChooserFlag = false;
    }

    @SuppressWarnings("nls")
    public void testHandleImportCreateMoNotNullOptionNo() {
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        // These flags select the "No" answer for this case.
        myYesFlag = false;
        myNoFlag = true;
        Method method = null;

        myBuilderInstance.myFileChooserFlag = true;
        
        PlatformInterfaceSettingsItem interfaceItem = null;
        PlatformInterfaceSettingsItem interfaceItem1 = null;
        TRScmData trs = null;
        Unitmo unit = null;
        ArrayList ifList = null;
        
        // Builds a fresh SCF model with two in-use T1 interfaces, IF_1 and IF_2, both with CRC in
        // use.
        SCFDataModel scfModel = SCFModelInstanceHandler.createNewSCFModel();
        interfaceItem = new PlatformInterfaceSettingsItem();
        interfaceItem.setInterfaceID(InterfaceIDType.IF_1);
        interfaceItem.setInterfaceName("T1");
        interfaceItem.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
        interfaceItem.setInterfaceCRCUsage(InterfaceCRCUsageType.CRC_IN_USE);
        interfaceItem.setInterfaceType(InterfaceModeType.MODE_T1_100);

        interfaceItem1 = new PlatformInterfaceSettingsItem();
        interfaceItem1.setInterfaceID(InterfaceIDType.IF_2);
        interfaceItem1.setInterfaceName("T1");
        interfaceItem1.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
        interfaceItem1.setInterfaceCRCUsage(InterfaceCRCUsageType.CRC_IN_USE);
        interfaceItem1.setInterfaceType(InterfaceModeType.MODE_T1_100);

        trs = scfModel.getMyTRScmData();
        unit = trs.getMyUnitmo();
        ifList = unit.getInterfaceSettingItemList ();
        ifList.add(interfaceItem);
        ifList.add(interfaceItem1);
        // Here the model is registered before the MOs are added. The additions below go through
        // trs, which was taken from this same scfModel.
        mySCFModelInstanceHandler.updateCurrentScfModel(scfModel);

        // Adds one termination and one mapping for each of CREATE, DELETE and EXIST, so all three
        // operation values appear in both lists.
        AbisTerminationmo terminationMo = new AbisTerminationmo();
        terminationMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        trs.getMyAbisTerminationList().add(terminationMo);
        AbisMappingmo mappingmo1 = new AbisMappingmo();
        mappingmo1.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        trs.getMyAbisMappingList().add(mappingmo1);

        AbisTerminationmo terminationMo1 = new AbisTerminationmo();
        terminationMo1.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
        trs.getMyAbisTerminationList().add(terminationMo1);
        AbisMappingmo mappingmo2 = new AbisMappingmo();
        mappingmo2.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
        trs.getMyAbisMappingList().add(mappingmo2);

        AbisTerminationmo terminationMo2 = new AbisTerminationmo();
        terminationMo2.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
        trs.getMyAbisTerminationList().add(terminationMo2);
        AbisMappingmo mappingmo3 = new AbisMappingmo();
        mappingmo3.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
        trs.getMyAbisMappingList().add(mappingmo3);
        
        // Sets the PIU type to TYPE_E1T1 for the import to check.
        trs.getMyTRENEmo().setPiuType(PIUType.TYPE_E1T1);

        String methodUnderTest = "handleImport";
        
        try {
            // Load the method to test.

            method = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myTrafficCtrlRef.getClass());
        }
        catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Throwable targetCause = e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            ReflectionHelper.invokeMethod(method, new Object[] {}, myTrafficCtrlRef);
        }
        catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            Throwable targetCause = e.getCause();
        }
        catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
        myBuilderInstance.myFileChooserFlag = false;
        interfaceItem = null;
        interfaceItem1 = null;
        ifList = null;
        unit = null;
        trs = null;
        scfModel = null;
    }

    @SuppressWarnings("nls")
    public void testHandleImportCreateMoNotNullNotOptionNo() {
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);

        Method method = null;

        myBuilderInstance.myFileChooserFlag = true;

        AbisTerminationmo abisMo = myTrafficModel.getDisplayAbisTerminationMo();
        abisMo.setMyOmusigInterface(InterfaceIDType.IF_1);
        abisMo.setMyOmusigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisMo.setMyOmusigTS(SignalTimeSlotType.EIGHT);
        abisMo.setMyOmusigWidth(SignalWidthType.WIDTH_16K);

        PlatformInterfaceSettingsItem interfaceItem = null;
        PlatformInterfaceSettingsItem interfaceItem1 = null;
        TRScmData trs = null;
        Unitmo unit = null;
        ArrayList ifList = null;
        
        SCFDataModel scfModel = SCFModelInstanceHandler.createNewSCFModel();
        interfaceItem = new PlatformInterfaceSettingsItem();
        interfaceItem.setInterfaceID(InterfaceIDType.IF_1);
        interfaceItem.setInterfaceName("T1");
        interfaceItem.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
        interfaceItem.setInterfaceCRCUsage(InterfaceCRCUsageType.CRC_IN_USE);
        interfaceItem.setInterfaceType(InterfaceModeType.MODE_T1_100);

        interfaceItem1 = new PlatformInterfaceSettingsItem();
        interfaceItem1.setInterfaceID(InterfaceIDType.IF_2);
        interfaceItem1.setInterfaceName("T1");
        interfaceItem1.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
        interfaceItem1.setInterfaceCRCUsage(InterfaceCRCUsageType.CRC_IN_USE);
        interfaceItem1.setInterfaceType(InterfaceModeType.MODE_T1_100);

        trs = scfModel.getMyTRScmData();
        unit = trs.getMyUnitmo();
        ifList = unit.getInterfaceSettingItemList ();
        ifList.add(interfaceItem);
        ifList.add(interfaceItem1);
        AbisTerminationmo terminationMo = new AbisTerminationmo();
        terminationMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        // The CREATE termination gets an empty reference timeslot list rather than its default.
        terminationMo.setMyReferenceTimeslotsList(new ArrayList<>());
        trs.getMyAbisTerminationList().add(terminationMo);
        AbisMappingmo mappingmo1 = new AbisMappingmo();
        mappingmo1.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        trs.getMyAbisMappingList().add(mappingmo1);

        AbisTerminationmo terminationMo1 = new AbisTerminationmo();
        terminationMo1.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
        trs.getMyAbisTerminationList().add(terminationMo1);
        AbisMappingmo mappingmo2 = new AbisMappingmo();
        mappingmo2.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
        trs.getMyAbisMappingList().add(mappingmo2);

        AbisTerminationmo terminationMo2 = new AbisTerminationmo();
        terminationMo2.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
        trs.getMyAbisTerminationList().add(terminationMo2);
        AbisMappingmo mappingmo3 = new AbisMappingmo();
        mappingmo3.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
        trs.getMyAbisMappingList().add(mappingmo3);
        
        trs.getMyTRENEmo().setPiuType(PIUType.TYPE_E1T1);
        // In this test the model is registered only after all MOs and the PIU type are in place.
        mySCFModelInstanceHandler.updateCurrentScfModel(scfModel);
        
        String methodUnderTest = "handleImport";
        
        try {
            // Load the method to test.

            method = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myTrafficCtrlRef.getClass());
        }
        catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Throwable targetCause = e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            ReflectionHelper.invokeMethod(method, new Object[] {}, myTrafficCtrlRef);
        }
        catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            Throwable targetCause = e.getCause();
        }
        catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
        // The expected text is the fully qualified method name, a tab, then the message at INFO
        // level. A change to the logger layout silently turns this assertFalse into a pass.
        assertFalse("User canceled Import", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.handleImport" + "\t" + "User canceled Import", Level.INFO.toString()));
        myBuilderInstance.myFileChooserFlag = false;
        interfaceItem = null;
        interfaceItem1 = null;
        ifList = null;
        unit = null;
        trs = null;
        scfModel = null;
    }

    @SuppressWarnings("nls")
    public void testHandleImportCreateMoNotNullNotOptionNoConflictsExistsYesSelected() {
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);

        Method method = null;
        TRENEmo tre = null;

        myBuilderInstance.myFileChooserFlag = true;
        myNotEmptyFlag = true;

        // Clears all traffic edit flags first, so no pending edit state from earlier calls affects
        // the import decision.
        myTrafficCtrlRef.clearAllTrafficEditFlag();

        AbisTerminationmo abisMo = myTrafficModel.getDisplayAbisTerminationMo();
        // These OMUSIG values (IF_2, position four, timeslot thirty, 16K) differ from the other
        // tests, which use IF_1, position zero, timeslot eight.
        abisMo.setMyOmusigInterface(InterfaceIDType.IF_2);
        abisMo.setMyOmusigPos(SignalPosType.SIGNAL_POS_FOUR);
        abisMo.setMyOmusigTS(SignalTimeSlotType.THIRTY);
        abisMo.setMyOmusigWidth(SignalWidthType.WIDTH_16K);

        PlatformInterfaceSettingsItem interfaceItem = null;
        PlatformInterfaceSettingsItem interfaceItem1 = null;
        TRScmData trs = null;
        Unitmo unit = null;
        ArrayList ifList = null;
        SCFDataModel scfModel = SCFModelInstanceHandler.createNewSCFModel();
        interfaceItem = new PlatformInterfaceSettingsItem();
        interfaceItem.setInterfaceID(InterfaceIDType.IF_1);
        interfaceItem.setInterfaceName("T1");
        interfaceItem.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
        interfaceItem.setInterfaceCRCUsage(InterfaceCRCUsageType.CRC_IN_USE);
        interfaceItem.setInterfaceType(InterfaceModeType.MODE_T1_100);

        interfaceItem1 = new PlatformInterfaceSettingsItem();
        interfaceItem1.setInterfaceID(InterfaceIDType.IF_2);
        interfaceItem1.setInterfaceName("T1");
        interfaceItem1.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
        interfaceItem1.setInterfaceCRCUsage(InterfaceCRCUsageType.CRC_IN_USE);
        interfaceItem1.setInterfaceType(InterfaceModeType.MODE_T1_100);

        trs = scfModel.getMyTRScmData();
        unit = trs.getMyUnitmo();
        tre = trs.getMyTRENEmo();
        // A null PIU type drives this case. It is set back to TYPE_E1T1 at the end, because the
        // other tests in this class use that value.
        tre.setPiuType(null);
        ifList = unit.getInterfaceSettingItemList ();
        ifList.add(interfaceItem);
        ifList.add(interfaceItem1);
        AbisTerminationmo terminationMo = new AbisTerminationmo();
        terminationMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        terminationMo.setMyReferenceTimeslotsList(new ArrayList<>());
        trs.getMyAbisTerminationList().add(terminationMo);

        AbisMappingmo mappingmo1 = new AbisMappingmo();
        mappingmo1.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);

        trs.getMyAbisMappingList().add(mappingmo1);
        AbisTerminationmo terminationMo1 = new AbisTerminationmo();
        terminationMo1.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
        trs.getMyAbisTerminationList().add(terminationMo1);
        AbisMappingmo mappingmo2 = new AbisMappingmo();
        mappingmo2.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
        trs.getMyAbisMappingList().add(mappingmo2);

        AbisTerminationmo terminationMo2 = new AbisTerminationmo();
        terminationMo2.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
        trs.getMyAbisTerminationList().add(terminationMo2);
        AbisMappingmo mappingmo3 = new AbisMappingmo();
        mappingmo3.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
        trs.getMyAbisMappingList().add(mappingmo3);

        mySCFModelInstanceHandler.updateCurrentScfModel(scfModel);
        
        String methodUnderTest = "handleImport";
        try {
            // Load the method to test.

            method = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myTrafficCtrlRef.getClass());
        }
        catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Throwable targetCause = e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }
        // Unlike the other tests, both catch blocks here only log and do not fail. The test passes
        // even when handleImport throws, so only the two log assertions below decide the outcome.
        try {
            ReflectionHelper.invokeMethod(method, new Object[] {}, myTrafficCtrlRef);
        }
        catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Throwable targetCause = e.getCause();
        }
        catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertFalse("User canceled Import", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.handleImport" + "\t" + "User canceled Import", Level.INFO.toString()));
        // The check matches the ACCESS-level entry line by its prefix up to "[", so any argument
        // list passes. assertFalse requires that showConfirmationPopup was never entered.
        assertFalse(" showConfirmationPopup() is not invoked", VectorAppender.hasMessage("Entering com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.showConfirmationPopup [", EMLevel.ACCESS.toString()));

        // Restores TYPE_E1T1 on the same TRENEmo that was cleared above, through the trs reference
        // held by this test.
        tre = trs.getMyTRENEmo();
        tre.setPiuType(PIUType.TYPE_E1T1);
        myBuilderInstance.myFileChooserFlag = false;
        interfaceItem = null;
        interfaceItem1 = null;
        ifList = null;
        unit = null;
        trs = null;
        tre = null;
        scfModel = null;
    }

    /**
     * when create MO list is not empty and not "option not supported" and no
     * conflicts exist
     */
    public void testHandleImportCreateMoNotNullNotOptionNoConflictsExistsNoSelected() {
        // The assertion below looks for an ACCESS-level entry message, so the access-logging
        // configuration is loaded before anything is called.
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        // Set before handleImport runs and reset to false at the end of the test.
        myBuilderInstance.myFileChooserFlag = true;
        myNotEmptyFlag = true;
        myNoFlag1 = true;
        // Create three MOs of each type
        AbisTerminationmo abisMo = myTrafficModel.getDisplayAbisTerminationMo();
        // The displayed termination MO uses IF_1, the first interface added to the model below,
        // with timeslot EIGHT and 16K width.
        abisMo.setMyOmusigInterface(InterfaceIDType.IF_1);
        abisMo.setMyOmusigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisMo.setMyOmusigTS(SignalTimeSlotType.EIGHT);
        abisMo.setMyOmusigWidth(SignalWidthType.WIDTH_16K);

        SCFDataModel scfModel = SCFModelInstanceHandler.createNewSCFModel();

        PlatformInterfaceSettingsItem interfaceItem = new PlatformInterfaceSettingsItem();
        interfaceItem.setInterfaceID(InterfaceIDType.IF_1);
        interfaceItem.setInterfaceName("T1");
        interfaceItem.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
        interfaceItem.setInterfaceCRCUsage(InterfaceCRCUsageType.CRC_IN_USE);
        interfaceItem.setInterfaceType(InterfaceModeType.MODE_T1_100);

        // Same name, CRC usage and mode as the first interface; only the ID differs (IF_2 instead
        // of IF_1).
        PlatformInterfaceSettingsItem interfaceItem1 = new PlatformInterfaceSettingsItem();
        interfaceItem1.setInterfaceID(InterfaceIDType.IF_2);
        interfaceItem1.setInterfaceName("T1");
        interfaceItem1.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
        interfaceItem1.setInterfaceCRCUsage(InterfaceCRCUsageType.CRC_IN_USE);
        interfaceItem1.setInterfaceType(InterfaceModeType.MODE_T1_100);

        TRScmData trs = scfModel.getMyTRScmData();
        Unitmo scmUnitmo = trs.getMyUnitmo();
        ArrayList<PlatformInterfaceSettingsItem> scfInterfaceSettingsList = scmUnitmo.getInterfaceSettingItemList();
        scfInterfaceSettingsList.add(interfaceItem);
        scfInterfaceSettingsList.add(interfaceItem1);

        // One termination MO and one mapping MO per operation (CREATE, DELETE, EXIST), so each
        // list gets three entries.
        AbisTerminationmo abisTerminationmo = new AbisTerminationmo();
        abisTerminationmo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);

        trs.getMyAbisTerminationList().add(abisTerminationmo);

        AbisMappingmo abisMappingmo = new AbisMappingmo();
        abisMappingmo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);

        trs.getMyAbisMappingList().add(abisMappingmo);

        AbisTerminationmo abisTerminationmo1 = new AbisTerminationmo();
        abisTerminationmo1.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);

        trs.getMyAbisTerminationList().add(abisTerminationmo1);

        AbisMappingmo abisMappingmo2 = new AbisMappingmo();
        abisMappingmo2.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);

        trs.getMyAbisMappingList().add(abisMappingmo2);

        AbisTerminationmo abisTerminationmo3 = new AbisTerminationmo();
        abisTerminationmo3.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);

        trs.getMyAbisTerminationList().add(abisTerminationmo3);

        AbisMappingmo abisMappingmo3 = new AbisMappingmo();
        abisMappingmo3.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);

        trs.getMyAbisMappingList().add(abisMappingmo3);

        // PIU type E1T1 is set alongside the T1-mode interfaces.
        trs.getMyTRENEmo().setPiuType(PIUType.TYPE_E1T1);

        // handleImport takes no arguments; the data it works on is what is installed here before
        // the call.
        mySCFModelInstanceHandler.updateCurrentScfModel(scfModel);

        String methodUnderTest1 = "handleImport";
        Method m1 = null;
        try {
            // Looked up by name with an empty parameter list. Renaming handleImport or giving it
            // parameters makes the lookup throw NoSuchMethodException, and the test fails.
            m1 = ReflectionHelper.getMethod(methodUnderTest1, new Class<?>[]{}, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest1);
        }
        try {
            ReflectionHelper.invokeMethod(m1, new Object[]{}, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest1 + ", " + e.getMessage());
            e.getCause();
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest1 + ", " + e.getMessage());
        }
        // The expected text must match the logged entry message exactly, including the
        // class-qualified method name and the trailing bracket. Only entry into crossCheckIFMode
        // is checked, not its result.
        assertTrue(" crossCheckIFMode() is not invoked",
                VectorAppender.hasMessage(
                        "Entering com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.crossCheckIFMode [",
                        EMLevel.ACCESS.toString()));
        // Restores the stub flag. It is not reached when an assertion or fail() above throws.
        myBuilderInstance.myFileChooserFlag = false;

        interfaceItem = null;
        interfaceItem1 = null;
        scfInterfaceSettingsList = null;
        scmUnitmo = null;
        trs = null;
        scfModel = null;
    }

    /**
     * Same model as the first test, but the CREATE termination MO has an empty reference timeslot
     * list, and myIgnoredMOListFlag is set instead of myNotEmptyFlag and myNoFlag1. The import
     * must not log the user-cancel message.
     */
    public void testHandleImportCreateMoNotNullNotOptionNoIgnored() {
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        myBuilderInstance.myFileChooserFlag = true;
        // Create three MOs of each type
        myIgnoredMOListFlag = true;
        AbisTerminationmo abisMo = myTrafficModel.getDisplayAbisTerminationMo();
        abisMo.setMyOmusigInterface(InterfaceIDType.IF_1);
        abisMo.setMyOmusigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisMo.setMyOmusigTS(SignalTimeSlotType.EIGHT);
        abisMo.setMyOmusigWidth(SignalWidthType.WIDTH_16K);

        SCFDataModel scfModel = SCFModelInstanceHandler.createNewSCFModel();

        PlatformInterfaceSettingsItem interfaceItem = new PlatformInterfaceSettingsItem();
        interfaceItem.setInterfaceID(InterfaceIDType.IF_1);
        interfaceItem.setInterfaceName("T1");
        interfaceItem.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
        interfaceItem.setInterfaceCRCUsage(InterfaceCRCUsageType.CRC_IN_USE);
        interfaceItem.setInterfaceType(InterfaceModeType.MODE_T1_100);

        PlatformInterfaceSettingsItem interfaceItem1 = new PlatformInterfaceSettingsItem();
        interfaceItem1.setInterfaceID(InterfaceIDType.IF_2);
        interfaceItem1.setInterfaceName("T1");
        interfaceItem1.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
        interfaceItem1.setInterfaceCRCUsage(InterfaceCRCUsageType.CRC_IN_USE);
        interfaceItem1.setInterfaceType(InterfaceModeType.MODE_T1_100);

        TRScmData trs = scfModel.getMyTRScmData();
        Unitmo scmUnitmo = trs.getMyUnitmo();
        ArrayList<PlatformInterfaceSettingsItem> scfInterfaceSettingsList = scmUnitmo.getInterfaceSettingItemList();
        scfInterfaceSettingsList.add(interfaceItem);
        scfInterfaceSettingsList.add(interfaceItem1);

        AbisTerminationmo abisTerminationmo = new AbisTerminationmo();
        abisTerminationmo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        // The only change from the first test's model: the CREATE termination MO gets an empty,
        // non-null reference timeslot list.
        abisTerminationmo.setMyReferenceTimeslotsList(new ArrayList<>());

        trs.getMyAbisTerminationList().add(abisTerminationmo);

        AbisMappingmo abisMappingmo = new AbisMappingmo();
        abisMappingmo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);

        trs.getMyAbisMappingList().add(abisMappingmo);

        AbisTerminationmo abisTerminationmo1 = new AbisTerminationmo();
        abisTerminationmo1.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);

        trs.getMyAbisTerminationList().add(abisTerminationmo1);

        AbisMappingmo abisMappingmo2 = new AbisMappingmo();
        abisMappingmo2.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);

        trs.getMyAbisMappingList().add(abisMappingmo2);

        AbisTerminationmo abisTerminationmo3 = new AbisTerminationmo();
        abisTerminationmo3.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);

        trs.getMyAbisTerminationList().add(abisTerminationmo3);

        AbisMappingmo abisMappingmo3 = new AbisMappingmo();
        abisMappingmo3.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);

        trs.getMyAbisMappingList().add(abisMappingmo3);
        trs.getMyTRENEmo().setPiuType(PIUType.TYPE_E1T1);

        mySCFModelInstanceHandler.updateCurrentScfModel(scfModel);

        String methodUnderTest1 = "handleImport";
        Method m1 = null;
        try {
            m1 = ReflectionHelper.getMethod(methodUnderTest1, new Class<?>[]{}, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getCause();
        }
        try {
            ReflectionHelper.invokeMethod(m1, new Object[]{}, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getCause();
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // The message given to assertFalse is what gets reported when the cancel message was
        // found. The searched text joins the qualified method name and the message with a tab and
        // must match the logged line exactly, at INFO level.
        assertFalse("User canceled Import", VectorAppender.hasMessage(
                "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.handleImport\tUser canceled Import",
                Level.INFO.toString()));
        myBuilderInstance.myFileChooserFlag = false;
        interfaceItem = null;
        interfaceItem1 = null;
        scfInterfaceSettingsList = null;
        scmUnitmo = null;
        trs = null;
        scfModel = null;
    }

    /**
     * Same model as the first test, with the controller forced to OFFLINE and myEDAP_FailFlag set.
     * The import must not log the user-cancel message.
     */
    public void testHandleImportCreateMoNotNullNotOptionNoOffline() {
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        myBuilderInstance.myFileChooserFlag = true;
        Field fld1 = null;

        // Force the controller into the offline state
        try {
            // The field is looked up by its declared name, so renaming myEMState in
            // TrafficUIController breaks this setup.
            fld1 = TrafficUIController.class.getDeclaredField("myEMState");
        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // setAccessible lifts the language access check so the field can be written from outside
        // the class.
        fld1.setAccessible(true);
        try {
            // Setting OFFLINE here, before the model is built and handleImport is called, means
            // the whole import runs in the offline state.
            fld1.set(myTrafficCtrlRef, EMState.OFFLINE);
        } catch (IllegalAccessException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        // Create three MOs of each type
        AbisTerminationmo abisMo = myTrafficModel.getDisplayAbisTerminationMo();
        abisMo.setMyOmusigInterface(InterfaceIDType.IF_1);
        abisMo.setMyOmusigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisMo.setMyOmusigTS(SignalTimeSlotType.EIGHT);
        abisMo.setMyOmusigWidth(SignalWidthType.WIDTH_16K);

        SCFDataModel scfModel = SCFModelInstanceHandler.createNewSCFModel();

        PlatformInterfaceSettingsItem interfaceItem = new PlatformInterfaceSettingsItem();
        interfaceItem.setInterfaceID(InterfaceIDType.IF_1);
        interfaceItem.setInterfaceName("T1");
        interfaceItem.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
        interfaceItem.setInterfaceCRCUsage(InterfaceCRCUsageType.CRC_IN_USE);
        interfaceItem.setInterfaceType(InterfaceModeType.MODE_T1_100);

        PlatformInterfaceSettingsItem interfaceItem1 = new PlatformInterfaceSettingsItem();
        interfaceItem1.setInterfaceID(InterfaceIDType.IF_2);
        interfaceItem1.setInterfaceName("T1");
        interfaceItem1.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
        interfaceItem1.setInterfaceCRCUsage(InterfaceCRCUsageType.CRC_IN_USE);
        interfaceItem1.setInterfaceType(InterfaceModeType.MODE_T1_100);

        TRScmData trs = scfModel.getMyTRScmData();
        Unitmo scmUnitmo = trs.getMyUnitmo();
        ArrayList<PlatformInterfaceSettingsItem> scfInterfaceSettingsList = scmUnitmo.getInterfaceSettingItemList();
        scfInterfaceSettingsList.add(interfaceItem);
        scfInterfaceSettingsList.add(interfaceItem1);

        AbisTerminationmo abisTerminationmo = new AbisTerminationmo();
        abisTerminationmo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);

        trs.getMyAbisTerminationList().add(abisTerminationmo);

        AbisMappingmo abisMappingmo = new AbisMappingmo();
        abisMappingmo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);

        trs.getMyAbisMappingList().add(abisMappingmo);

        AbisTerminationmo abisTerminationmo1 = new AbisTerminationmo();
        abisTerminationmo1.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);

        trs.getMyAbisTerminationList().add(abisTerminationmo1);

        AbisMappingmo abisMappingmo2 = new AbisMappingmo();
        abisMappingmo2.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);

        trs.getMyAbisMappingList().add(abisMappingmo2);

        AbisTerminationmo abisTerminationmo3 = new AbisTerminationmo();
        abisTerminationmo3.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);

        trs.getMyAbisTerminationList().add(abisTerminationmo3);

        AbisMappingmo abisMappingmo3 = new AbisMappingmo();
        abisMappingmo3.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);

        trs.getMyAbisMappingList().add(abisMappingmo3);

        trs.getMyTRENEmo().setPiuType(PIUType.TYPE_E1T1);

        mySCFModelInstanceHandler.updateCurrentScfModel(scfModel);

        // Set after the model is installed, immediately before handleImport runs.
        myEDAP_FailFlag = true;
        String methodUnderTest1 = "handleImport";
        Method m1 = null;
        try {
            m1 = ReflectionHelper.getMethod(methodUnderTest1, new Class<?>[]{}, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getCause();
        }
        try {
            ReflectionHelper.invokeMethod(m1, new Object[]{}, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getCause();
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertFalse("User canceled Import", VectorAppender.hasMessage(
                "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.handleImport\tUser canceled Import",
                Level.INFO.toString()));
        myBuilderInstance.myFileChooserFlag = false;
        interfaceItem = null;
        interfaceItem1 = null;
        scfInterfaceSettingsList = null;
        scmUnitmo = null;
        trs = null;
        scfModel = null;
    }
   

   /**
    * This method is used to test that handleImport updates the Traffic UI without exception.
    */
   public void testHandleImportpopulateDataUpdateUIException()
   {
      // Reloads the logging configuration named for access-level logging before the controller is
      // exercised.
      EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
      // The builder stub's file chooser flag stays set only for the import and is cleared again
      // after the assertion.
      myBuilderInstance.myFileChooserFlag = true;
      // The displayed termination gets OMU signalling on IF_1 at position zero, timeslot EIGHT,
      // width 16K. IF_1 is also the first interface added to the model below.
      AbisTerminationmo abisMo = myTrafficModel.getDisplayAbisTerminationMo();
      abisMo.setMyOmusigInterface(InterfaceIDType.IF_1);
      abisMo.setMyOmusigPos(SignalPosType.SIGNAL_POS_ZERO);
      abisMo.setMyOmusigTS(SignalTimeSlotType.EIGHT);
      abisMo.setMyOmusigWidth(SignalWidthType.WIDTH_16K);
      
      // Setting SCFDataModel to have interface Status
      SCFDataModel scfModel = SCFModelInstanceHandler.createNewSCFModel();
      // Both interfaces are marked in use with CRC on and T1 mode, and they differ only in their
      // ID, IF_1 and IF_2.
      PlatformInterfaceSettingsItem interfaceItem = new PlatformInterfaceSettingsItem();
      interfaceItem.setInterfaceID(InterfaceIDType.IF_1);
      interfaceItem.setInterfaceName("T1");
      interfaceItem.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
      interfaceItem.setInterfaceCRCUsage(InterfaceCRCUsageType.CRC_IN_USE);
      interfaceItem.setInterfaceType(InterfaceModeType.MODE_T1_100);
      
      PlatformInterfaceSettingsItem interfaceItem1 = new PlatformInterfaceSettingsItem();
      interfaceItem1.setInterfaceID(InterfaceIDType.IF_2);
      interfaceItem1.setInterfaceName("T1");
      interfaceItem1.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
      interfaceItem1.setInterfaceCRCUsage(InterfaceCRCUsageType.CRC_IN_USE);
      interfaceItem1.setInterfaceType(InterfaceModeType.MODE_T1_100);
      
      TRScmData trs = scfModel.getMyTRScmData();
      Unitmo unit = trs.getMyUnitmo();
      ArrayList ifList =  unit.getInterfaceSettingItemList();
      ifList.add(interfaceItem);
      ifList.add(interfaceItem1);
      
      // One termination and one mapping are added for each of CREATE, DELETE and EXIST, so the
      // import sees every operation value. Only this CREATE termination gets a reference timeslot
      // list, which is empty; the other two keep what their constructor sets.
      AbisTerminationmo terminationMo = new AbisTerminationmo();
      terminationMo .setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
      terminationMo.setMyReferenceTimeslotsList(new ArrayList<>());
      trs.getMyAbisTerminationList().add(terminationMo);
      
      AbisMappingmo mappingmo1 = new AbisMappingmo() ;
      mappingmo1.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
      trs.getMyAbisMappingList().add(mappingmo1);
     
      AbisTerminationmo terminationMo1 = new AbisTerminationmo();
      terminationMo1 .setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
      trs.getMyAbisTerminationList().add(terminationMo1);
      
      AbisMappingmo mappingmo2 = new AbisMappingmo() ;
      mappingmo2.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
      trs.getMyAbisMappingList().add(mappingmo2);
      
      AbisTerminationmo terminationMo2 = new AbisTerminationmo();
      terminationMo2 .setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
      trs.getMyAbisTerminationList().add(terminationMo2);
      
      AbisMappingmo mappingmo3 = new AbisMappingmo() ;
      mappingmo3.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
      trs.getMyAbisMappingList().add(mappingmo3);
      
      // The PIU type is set to E1T1 on the same model before it is installed.
      trs.getMyTRENEmo().setPiuType(PIUType.TYPE_E1T1);
      // The model must be installed before handleImport is invoked so that the import reads the
      // data built above.
      mySCFModelInstanceHandler.updateCurrentScfModel(scfModel);
      // mySelectedInterfaceID is cleared to null so that handleImport runs with no interface
      // selected.
      Field fld=null;
      try {
         fld = TrafficUIController.class.getDeclaredField("mySelectedInterfaceID");
      } catch (NoSuchFieldException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);     
         fail("No such field 'mySelectedInterfaceID' exists");
      }
      fld.setAccessible(true);
   
      try {
         fld.set(myTrafficCtrlRef, null);
      } catch (IllegalAccessException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);      
         fail("No access to field 'mySelectedInterfaceID'");
      }
      
      String methodUnderTest = "handleImport"; 

      Method m = null;
      try { 
         // The empty class array selects the no-argument overload.
         m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myTrafficCtrlRef.getClass());
      } catch (NoSuchMethodException e) { 
         EMLogger.logError(e.getStackTrace().toString(), e);       
         Throwable cause = e.getCause();
         fail("Method not found in class under test: " + methodUnderTest); 
      }
      // Exceptions from handleImport are only logged here, not failed. The test's verdict rests
      // only on the absence of the error line checked below.
      try {
         ReflectionHelper.invokeMethod(m, new Object[]{}, myTrafficCtrlRef);
      } catch (InvocationTargetException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         Throwable cause = e.getCause();
       } catch (IllegalAccessException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
      }
   // The text must match the controller's error line exactly. ERROR lines checked in this class
   // put a space after the method name, while the INFO lines in the fetch tests use a tab.
   assertFalse("no Exception while updating Traffic UI", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.handleImport Exception while updating Traffic UI", Level.ERROR.toString()));
   // The file chooser flag is cleared and IF_1 is selected again below, so the controller ends in
   // that state after this test.
   myBuilderInstance.myFileChooserFlag = false;
   abisMo = null;
   try {
      fld = TrafficUIController.class.getDeclaredField("mySelectedInterfaceID");
   } catch (NoSuchFieldException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);     
      fail("No such field 'mySelectedInterfaceID' exists");
   }
   fld.setAccessible(true);

   try {
      fld.set(myTrafficCtrlRef, InterfaceIDType.IF_1);
   } catch (IllegalAccessException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);      
      fail("No access to field 'mySelectedInterfaceID'");
   }
   }
   
   /**
    * This method is used to test the method fetchAbisSettingFromBTS surrounded by ShowProgress;
    */
   public void testFetchAbisSettingFromBTSShowProgress()
   {
      String methodUnderTest = "fetchAbisSettingFromBTS";
      Method m = null;
      try { 
         m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myTrafficCtrlRef.getClass());
      } catch (NoSuchMethodException e) { 
         EMLogger.logError(e.getStackTrace().toString(), e);
         Throwable cause = e.getCause();
         fail("Method not found in class under test: " + methodUnderTest);
      }
      try {
         ReflectionHelper.invokeMethod(m, new Object[]{}, myTrafficCtrlRef);
      } catch (InvocationTargetException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Unable to invoke method " + methodUnderTest+ ", " + e.getMessage());
         Throwable cause = e.getCause();
      } catch (IllegalAccessException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Illegal access raised calling method " + methodUnderTest+ ", " + e.getMessage());
      }
      // The tab between the method name and the message is part of the expected INFO text.
      assertTrue(" Progress indication is not displayed", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.fetchAbisSettingFromBTS\tShowing Progress Indication for Fetch",Level.INFO.toString()));
   }
   
   /**
    * This method is used to test exception in ShowProgress of the method fetchAbisSettingFromBTS;
    */
   public void testFetchAbisSettingFromBTSShowProgressException()
   {
      // Set before the call. The test then expects the progress-indicator error line, and the call
      // itself must still return normally, because an InvocationTargetException fails the test.
      myRaiseException = true;
      String methodUnderTest = "fetchAbisSettingFromBTS";
      Method m = null;
      try { 
         m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myTrafficCtrlRef.getClass());
      } catch (NoSuchMethodException e) { 
         EMLogger.logError(e.getStackTrace().toString(), e);
         Throwable cause = e.getCause();
         fail("Method not found in class under test: " + methodUnderTest);
      }
      try {
         ReflectionHelper.invokeMethod(m, new Object[]{}, myTrafficCtrlRef);
      } catch (InvocationTargetException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Unable to invoke method " + methodUnderTest+ ", " + e.getMessage());
         Throwable cause = e.getCause();
      } catch (IllegalAccessException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Illegal access raised calling method " + methodUnderTest+ ", " + e.getMessage());
      }
      // Passes only if the error line was logged.
      assertTrue(" Progress indication displayed", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.fetchAbisSettingFromBTS Error in displaying Progress Indicator", Level.ERROR.toString()));
      }
   
   /**
    * This method is used to test successful fetch of the traffic allocations from BTS.
    */
   public void testFetchAbisSettingFromBTSFetch()
   {
      String methodUnderTest = "fetchAbisSettingFromBTS";
      Method m = null;
      try { 
         m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myTrafficCtrlRef.getClass());
      } catch (NoSuchMethodException e) { 
         EMLogger.logError(e.getStackTrace().toString(), e);
         Throwable cause = e.getCause();
         fail("Method not found in class under test: " + methodUnderTest);
      }
      try {
         ReflectionHelper.invokeMethod(m, new Object[]{}, myTrafficCtrlRef);
      } catch (InvocationTargetException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Unable to invoke method " + methodUnderTest+ ", " + e.getMessage());
         Throwable cause = e.getCause();
      } catch (IllegalAccessException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Illegal access raised calling method " + methodUnderTest+ ", " + e.getMessage());
      }
      assertTrue(" Fetch Traffic Allocations from BTS failed", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.fetchAbisSettingFromBTS\tFetching Traffic Allocations from BTS",Level.INFO.toString()));
   }
   
   /**
    * This method is used to test exception on fetching traffic allocations from BTS.
    */
   public void testFetchAbisSettingFromBTSFetchException()
   {
      // Set before the call. The fetch must log its failure at ERROR level and return normally,
      // not propagate an exception.
      myBTSExceptionFlag = true;
      String methodUnderTest = "fetchAbisSettingFromBTS";
      Method m = null;
      try { 
         m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myTrafficCtrlRef.getClass());
      } catch (NoSuchMethodException e) { 
         EMLogger.logError(e.getStackTrace().toString(), e);
         Throwable cause = e.getCause();
         fail("Method not found in class under test: " + methodUnderTest);
      }
      try {
         ReflectionHelper.invokeMethod(m, new Object[]{}, myTrafficCtrlRef);
      } catch (InvocationTargetException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Unable to invoke method " + methodUnderTest+ ", " + e.getMessage());
         Throwable cause = e.getCause();
      } catch (IllegalAccessException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Illegal access raised calling method " + methodUnderTest+ ", " + e.getMessage());
      }
      // Passes only if the failure line was logged.
      assertTrue("Fetch Traffic Allocations successfull", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.fetchAbisSettingFromBTS Fetch Traffic Allocations Failed",Level.ERROR.toString()));
   }
   
   /**
    * This method is used to test the mouse exited event when the event is null.
    */
   public void testMouseExitedEventNull()
   {
      // A null event must be handled by logging an error. An exception would escape the test,
      // since nothing catches it here.
      myTrafficCtrlRef.mouseExited(null);
      assertTrue("event is not null", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.mouseExited event is null", Level.ERROR.toString()));
   }
  
   /**
    * This method is used to test the mouse exited event with a valid event.
    */
   public void testMouseExitedEventNotNull()
   {
      // Reloads the access-level logging configuration so that the showColorOnTable entry check
      // below runs against it.
      EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
      // The table serves only as the event source.
      PDHFrameTableUI testFrmTable = new PDHFrameTableUI(31);
      // Arguments in order are source, id 500 (MouseEvent.MOUSE_CLICKED), when 1, modifiers 1024
      // (InputEvent.BUTTON1_DOWN_MASK), x 1, y 1, click count 1, and no popup trigger.
      MouseEvent testEvent = new MouseEvent(testFrmTable, 500, 1, 1024, 1, 1, 1, false);
      myTrafficCtrlRef.mouseExited(testEvent);
      assertFalse("event is null", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.mouseExited event is null", Level.ERROR.toString()));
      // Asserts that the entry line for TrafficUI.showColorOnTable was not logged for this event.
      assertFalse(" showColorOnTable() is not invoked", VectorAppender.hasMessage("Entering com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUI.showColorOnTable [", EMLevel.ACCESS.toString()));
   }
   
   /**
    * This method is used to test the position to column mapping for signal position zero.
    */
   public void testPositionToColumnMappingPosZero()
   {
      // positionToColumnMapping maps even signal positions to table columns as position / 2. For
      // example, ZERO gives 0, TWO gives 1, FOUR gives 2 and SIX gives 3.
      String methodUnderTest = "positionToColumnMapping";

      Method m = null;
      try { 

         m = ReflectionHelper.getMethod(methodUnderTest, 
               new Class[] {SignalPosType.class}, myTrafficCtrlRef.getClass());
      } catch (NoSuchMethodException e) { 
         EMLogger.logError(e.getStackTrace().toString(), e);
         Throwable cause = e.getCause();
         fail("Method not found in class under test: " + methodUnderTest);
      }
      try {
         Object returnVal = ReflectionHelper.invokeMethod(m, new Object[]{SignalPosType.SIGNAL_POS_ZERO}, myTrafficCtrlRef);
         // The expected 0 is boxed to Integer, so the method must return int or Integer. A long
         // result would not be equal.
         assertEquals("Value returned is not 0", 0,returnVal);
      } catch (InvocationTargetException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Unable to invoke method " + methodUnderTest+ ", " + e.getMessage());
         Throwable cause = e.getCause();
      } catch (IllegalAccessException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Illegal access raised calling method " + methodUnderTest+ ", " + e.getMessage());
      }

   }
   
   /**
    * This method is used to test the position to column mapping for signal position two.
    */
   public void testPositionToColumnMappingPosTwo()
   {
      String methodUnderTest = "positionToColumnMapping";

      Method m = null;
      try { 

         m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {SignalPosType.class}, myTrafficCtrlRef.getClass());
      } catch (NoSuchMethodException e) { 
         EMLogger.logError(e.getStackTrace().toString(), e);
         Throwable cause = e.getCause();
         fail("Method not found in class under test: " + methodUnderTest);
      }
      try {
         Object returnVal = ReflectionHelper.invokeMethod(m, new Object[]{SignalPosType.SIGNAL_POS_TWO}, myTrafficCtrlRef);
         // SIGNAL_POS_TWO must map to column 1.
         assertEquals("Value returned is not 1", 1,returnVal);
      } catch (InvocationTargetException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Unable to invoke method " + methodUnderTest+ ", " + e.getMessage());
         Throwable cause = e.getCause();
      } catch (IllegalAccessException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Illegal access raised calling method " + methodUnderTest+ ", " + e.getMessage());
      }

   }

   /**
    * This method is used to test the position to column mapping for signal position four.
    */
   public void testPositionToColumnMappingPosFour()
   {
      String methodUnderTest = "positionToColumnMapping";

      Method m = null;
      try { 

         m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {SignalPosType.class}, myTrafficCtrlRef.getClass());
      } catch (NoSuchMethodException e) { 
         EMLogger.logError(e.getStackTrace().toString(), e);
         Throwable cause = e.getCause();
         fail("Method not found in class under test: " + methodUnderTest);
      }
      try {
         Object returnVal = ReflectionHelper.invokeMethod(m, new Object[]{SignalPosType.SIGNAL_POS_FOUR}, myTrafficCtrlRef);
         // SIGNAL_POS_FOUR must map to column 2.
         assertEquals("Value returned is not 2", 2,returnVal);
      } catch (InvocationTargetException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Unable to invoke method " + methodUnderTest+ ", " + e.getMessage());
         Throwable cause = e.getCause();
      } catch (IllegalAccessException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Illegal access raised calling method " + methodUnderTest+ ", " + e.getMessage());
      }
   }
   
   /**
    * This method is used to test the position to column mapping for signal position six.
    */
   public void testPositionToColumnMappingPosSix()
   {
      String methodUnderTest = "positionToColumnMapping";

      Method m = null;
      try { 

         m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {SignalPosType.class}, myTrafficCtrlRef.getClass());
      } catch (NoSuchMethodException e) { 
         EMLogger.logError(e.getStackTrace().toString(), e);
         Throwable cause = e.getCause();
         fail("Method not found in class under test: " + methodUnderTest);
      }
      try {
         Object returnVal = ReflectionHelper.invokeMethod(m, new Object[]{SignalPosType.SIGNAL_POS_SIX}, myTrafficCtrlRef);
         // SIGNAL_POS_SIX must map to column 3.
         assertEquals("Value returned is not 3", 3,returnVal);
      } catch (InvocationTargetException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Unable to invoke method " + methodUnderTest+ ", " + e.getMessage());
         Throwable cause = e.getCause();
      } catch (IllegalAccessException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Illegal access raised calling method " + methodUnderTest+ ", " + e.getMessage());
      }
   }
   
   /**
    * This method is used to test the position to column mapping for an invalid (null) signal position.
    */
   public void testPositionToColumnMappingPosInvalid()
   {
      // A null position must not throw. The method has to return -60, and an exception would fail
      // the test as an InvocationTargetException.
      String methodUnderTest = "positionToColumnMapping";

      Method m = null;
      try { 

         m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {SignalPosType.class}, myTrafficCtrlRef.getClass());
      } catch (NoSuchMethodException e) { 
         EMLogger.logError(e.getStackTrace().toString(), e);
         Throwable cause = e.getCause();
         fail("Method not found in class under test: " + methodUnderTest);
      }
      try {
         // The null is wrapped in a one-element array so the method receives a single null
         // SignalPosType rather than no arguments.
         Object returnVal = ReflectionHelper.invokeMethod(m, new Object[]{null}, myTrafficCtrlRef);
         // The expected -60 is boxed to Integer, so it is compared by value with the returned
         // object.
         assertEquals("Value returned is not -60", -60,returnVal);
      } catch (InvocationTargetException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Unable to invoke method " + methodUnderTest+ ", " + e.getMessage());
         Throwable cause = e.getCause();
      } catch (IllegalAccessException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Illegal access raised calling method " + methodUnderTest+ ", " + e.getMessage());
      }
   }

    /**
     * Deleting an allocation whose signal carries TRX ONE must find it, log no "not found" error
     * and invalidate the item.
     */
    public void testDeleteAbisSignalAllocItemItemNotNull()
    {

        // Reloaded with the access-level config so that ACCESS "Entering ..." messages get
        // recorded; the assertion on invalidateData below depends on them.
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        String methodUnderTest  = "deleteAbisSignalAllocItem";

        Method m = null;
        Object[] parameters = null;

        AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
        item1.setMyAbisSigID(SignalTrxIDType.ONE);
        AbisSignal sig = new AbisSignal();
        sig.setAbisItem(item1);
        List<AbisSignal> list = new ArrayList<AbisSignal> ();
        list.add(sig);

        try
        {
            // The lookup is by parameter types, so these must match the controller's declared
            // signature: the list is declared as List, not ArrayList.
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {
                    SignalTrxIDType.class, List.class},
                    myTrafficCtrlRef.getClass());
        }

        catch(NoSuchMethodException e) 
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try
        {
            parameters = new Object[] { SignalTrxIDType.ONE, list};

            ReflectionHelper.invokeMethod(m, parameters, myTrafficCtrlRef);
        }

        catch(InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method " + methodUnderTest + ", " +  e.getMessage());
            e.getCause();
        }

        catch(IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }

        // The expected text is the fully qualified method name, a space, then the message; ":1" is
        // the TRX of SignalTrxIDType.ONE. Any change to the controller's log wording breaks this
        // match.
        boolean status = VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.deleteAbisSignalAllocItem item not found in the list for TRX :1", Level.ERROR.toString() );
        assertFalse("item not found in the list", status);
        assertTrue(" invalidateData() is not invoked",VectorAppender.hasMessage("Entering com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem.invalidateData [", EMLevel.ACCESS.toString()));
        item1 = null;
        list = null;

    }

    /**
     * With an empty list nothing can match TRX ONE, so the controller must log the "not found"
     * error.
     */
    public void testDeleteAbisSignalAllocItemItemNull()
    {

        String methodUnderTest  = "deleteAbisSignalAllocItem";
        Method m = null;
        Object[] parameters = null;

        List<AbisSignal> list = new ArrayList<AbisSignal> ();

        try
        {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {
                    SignalTrxIDType.class, List.class},
                    myTrafficCtrlRef.getClass());
        }

        catch(NoSuchMethodException e) 
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try
        {
            parameters = new Object[] { SignalTrxIDType.ONE, list};

            ReflectionHelper.invokeMethod(m, parameters, myTrafficCtrlRef);
        }

        catch(InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method " + methodUnderTest + ", " +  e.getMessage());
            e.getCause();
        }

        catch(IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }

        // Same message that testDeleteAbisSignalAllocItemItemNotNull requires to be absent; here
        // it must be present.
        boolean status = VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.deleteAbisSignalAllocItem item not found in the list for TRX :1", Level.ERROR.toString() );

        assertTrue("item found in the list", status);
        list = null;

    }

    /**
     * A signal that matches a termination and mapping both marked DELETE must lead to
     * TrafficAssociations.removeAbisSignal being entered.
     */
    public void testSearchAndAddSignalToCreateResultTrue()
    {

        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);

        AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
        item1.setMyAbisSigID(SignalTrxIDType.ONE);
        AbisSignal sig = new AbisSignal();
        sig.setAbisItem(item1);
        sig.setInterfaceID(InterfaceIDType.IF_1);

        // The termination is marked DELETE, and its one reference timeslot has extraSB IF_1, the
        // same interface as the signal.
        AbisTerminationmo terminationMo = new AbisTerminationmo();
        terminationMo.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
        ReferenceTimeslotsItem refItem = new ReferenceTimeslotsItem();
        refItem.setExtraSB(InterfaceIDType.IF_1);
        ArrayList listRef = new ArrayList<>();
        listRef.add(refItem);
        terminationMo.setMyReferenceTimeslotsList(listRef);
        mytrs.getMyAbisTerminationList().add(terminationMo);

        AbisMappingmo mappingmo1 = new AbisMappingmo();
        mappingmo1.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
        ArrayList listSignal = new ArrayList<>();
        listSignal.add(item1);
        ArrayList listSignal1 = new ArrayList<>();
        // The mapping's allocation list is nested: one inner list holding item1, which has the
        // signal's TRX ONE.
        listSignal1.add(listSignal);
        mappingmo1.setAbisSignalAllocationsItemList(listSignal1);
        // An empty EDAP list is set, so the mapping has no EDAP allocations.
        mappingmo1.setEdapAllocationsItemList(new ArrayList<>());
        mytrs.getMyAbisMappingList().add(mappingmo1);

        String methodUnderTest  = null;

        try
        {
            methodUnderTest  = "searchAndAddSignalToCreate";
            Method m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {
                    AbisSignal.class},
                    myTrafficCtrlRef.getClass());
            Object[] parameters = new Object[] { sig };
            ReflectionHelper.invokeMethod(m, parameters, myTrafficCtrlRef);

        }

        catch(NoSuchMethodException e) 
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }

        catch(InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method " + methodUnderTest + ", " +  e.getMessage());
            e.getCause();
        }

        catch(IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
        // Checked through the ACCESS-level entry trace, not through a return value, so it needs
        // the config reload at the start of the test.
        assertTrue(" removeAbisSignal() is not invoked",VectorAppender.hasMessage("Entering com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations.removeAbisSignal [", EMLevel.ACCESS.toString()));
        item1 = null;
    }

    /**
     * The termination and mapping are marked CREATE and have empty lists, so no signal can match;
     * the controller must log the INFO "not found" message.
     */
    public void testSearchAndAddSignalToCreateResultFalse()
    {

        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);

        myNullReturnFlag = true;

        AbisTerminationmo terminationMo = new AbisTerminationmo();
        terminationMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        terminationMo.setMyReferenceTimeslotsList(new ArrayList<>());
        mytrs.getMyAbisTerminationList().add(terminationMo);

        AbisMappingmo mappingmo1 = new AbisMappingmo();
        mappingmo1.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        mappingmo1.setAbisSignalAllocationsItemList(new ArrayList<>());
        mytrs.getMyAbisMappingList().add(mappingmo1);

        AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
        item1.setMyAbisSigID(SignalTrxIDType.ONE);
        AbisSignal sig = new AbisSignal();
        sig.setAbisItem(item1);
        sig.setInterfaceID(InterfaceIDType.IF_1);

        try
        {
            String methodUnderTest  = "searchAndAddSignalToCreate";
            Method m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {
                    AbisSignal.class},
                    myTrafficCtrlRef.getClass());
            Object[] parameters = new Object[] { sig };
            ReflectionHelper.invokeMethod(m, parameters, myTrafficCtrlRef);

            // Unlike the ERROR messages, this INFO text has a tab, not a space, between the method
            // name and the message.
            assertTrue("signal not found",
                    VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.searchAndAddSignalToCreate\tSignal with same TRX info not found in list", Level.INFO.toString() ));

        }
        catch(Exception e) 
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail(e.getMessage());

        }
        item1 = null;

    }

    /**
     * No termination or mapping is added to mytrs here, unlike
     * testSearchAndAddSignalToCreateResultTrue; the expected outcome is the ERROR logged for TRX
     * 1.
     */
    public void testSearchAndAddSignalToCreateResultTrueRemoveException()
    {

        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);

        AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
        item1.setMyAbisSigID(SignalTrxIDType.ONE);
        AbisSignal sig = new AbisSignal();
        sig.setAbisItem(item1);
        sig.setInterfaceID(InterfaceIDType.IF_1);

        String methodUnderTest  = null;

        try
        {
            methodUnderTest  = "searchAndAddSignalToCreate";
            Method m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {
                    AbisSignal.class},
                    myTrafficCtrlRef.getClass());
            Object[] parameters = new Object[] { sig };
            ReflectionHelper.invokeMethod(m, parameters, myTrafficCtrlRef);

        }

        catch(NoSuchMethodException e) 
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }

        catch(InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method " + methodUnderTest + ", " +  e.getMessage());
            e.getCause();
        }

        catch(IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }

        // For searchAndAddSignalToCreate the message says "adding abis signal", even though the
        // assertion text speaks of removing.
        assertTrue("No Exception while removing signal",
                VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.searchAndAddSignalToCreate Exception while adding abis signal for TRX :1", Level.ERROR.toString() ));
        item1 = null;
    }

    /**
     * Same empty setup as testSearchAndAddSignalToCreateResultTrueRemoveException, but with
     * myNullReturnFlag raised; the INFO "not found" message and the ERROR for TRX 1 must both be
     * logged.
     */
    public void testSearchAndAddSignalToCreateResultFalseAddSignalException()
    {

        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        myNullReturnFlag = true;
        AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
        item1.setMyAbisSigID(SignalTrxIDType.ONE);
        AbisSignal sig = new AbisSignal();
        sig.setAbisItem(item1);
        sig.setInterfaceID(InterfaceIDType.IF_1);

        try
        {
            String methodUnderTest  = "searchAndAddSignalToCreate";
            Method m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {
                    AbisSignal.class},
                    myTrafficCtrlRef.getClass());
            Object[] parameters = new Object[] { sig };
            ReflectionHelper.invokeMethod(m, parameters, myTrafficCtrlRef);

            assertTrue("signal not found",
                    VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.searchAndAddSignalToCreate\tSignal with same TRX info not found in list", Level.INFO.toString() ));

            assertTrue("No Exception while adding signal",
                    VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.searchAndAddSignalToCreate Exception while adding abis signal for TRX :1", Level.ERROR.toString() ));

        }
        catch(Exception e) 
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail(e.getMessage());

        }
        item1 = null;

    }

    /**
     * Mirror of testSearchAndAddSignalToCreateResultTrue, but the termination and mapping are
     * marked CREATE, not DELETE, and the test checks the return value instead of a log message.
     */
    public void testSearchAndAddSignalToDeleteResultTrue()
    {

        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);

        AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
        item1.setMyAbisSigID(SignalTrxIDType.ONE);
        AbisSignal sig = new AbisSignal();
        sig.setAbisItem(item1);
        sig.setInterfaceID(InterfaceIDType.IF_1);

        AbisTerminationmo terminationMo = new AbisTerminationmo();
        terminationMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        ReferenceTimeslotsItem refItem = new ReferenceTimeslotsItem();
        refItem.setExtraSB(InterfaceIDType.IF_1);
        ArrayList listRef = new ArrayList<>();
        listRef.add(refItem);
        terminationMo.setMyReferenceTimeslotsList(listRef);
        mytrs.getMyAbisTerminationList().add(terminationMo);

        AbisMappingmo mappingmo1 = new AbisMappingmo();
        mappingmo1.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        ArrayList listSignal = new ArrayList<>();
        listSignal.add(item1);
        ArrayList listSignal1 = new ArrayList<>();
        listSignal1.add(listSignal);
        mappingmo1.setAbisSignalAllocationsItemList(listSignal1);
        mappingmo1.setEdapAllocationsItemList(new ArrayList<>());
        mytrs.getMyAbisMappingList().add(mappingmo1);

        String methodUnderTest  = null;
        Object result1=null;

        try
        {
            methodUnderTest  = "searchAndAddSignalToDelete";
            Method m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {
                    AbisSignal.class},
                    myTrafficCtrlRef.getClass());
            Object[] parameters = new Object[] { sig };
            result1 = ReflectionHelper.invokeMethod(m, parameters, myTrafficCtrlRef);

        }

        catch(NoSuchMethodException e) 
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }

        catch(InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method " + methodUnderTest + ", " +  e.getMessage());
            e.getCause();
        }

        catch(IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
        // If any reflection step had failed, fail() would already have ended the test, so result1
        // is set here; the method's result must print as "true".
        assertEquals("true",result1.toString());
        item1 = null;
    }

    /**
     * Termination and mapping are marked DELETE with empty lists, so no signal can match; the INFO
     * "not found" message for the delete search is expected.
     */
    public void testSearchAndAddSignalToDeleteResultFalseExistResultFalse()
    {

        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);

        myNullReturnFlag = true;

        AbisTerminationmo terminationMo = new AbisTerminationmo();
        terminationMo.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
        terminationMo.setMyReferenceTimeslotsList(new ArrayList<>());
        mytrs.getMyAbisTerminationList().add(terminationMo);

        AbisMappingmo mappingmo1 = new AbisMappingmo();
        mappingmo1.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
        mappingmo1.setAbisSignalAllocationsItemList(new ArrayList<>());
        mytrs.getMyAbisMappingList().add(mappingmo1);

        AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
        item1.setMyAbisSigID(SignalTrxIDType.ONE);
        AbisSignal sig = new AbisSignal();
        sig.setAbisItem(item1);
        sig.setInterfaceID(InterfaceIDType.IF_1);

        try
        {
            String methodUnderTest  = "searchAndAddSignalToDelete";
            Method m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {
                    AbisSignal.class},
                    myTrafficCtrlRef.getClass());
            Object[] parameters = new Object[] { sig };
            ReflectionHelper.invokeMethod(m, parameters, myTrafficCtrlRef);

            assertTrue("signal not found",
                    VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.searchAndAddSignalToDelete\tSignal with same TRX info not found in list", Level.INFO.toString() ));

        }
        catch(Exception e) 
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail(e.getMessage());

        }
        item1 = null;

    }

    public void testSearchAndAddSignalToDeleteResultFalseExistResultTrue()
    {

        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);

        // This is the only test that raises myNullReturnFlag1 instead of myNullReturnFlag; the
        // expected log message is the same as with myNullReturnFlag.
        myNullReturnFlag1 = true;

        AbisTerminationmo terminationMo = new AbisTerminationmo();
        terminationMo.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
        terminationMo.setMyReferenceTimeslotsList(new ArrayList<>());
        mytrs.getMyAbisTerminationList().add(terminationMo);

        AbisMappingmo mappingmo1 = new AbisMappingmo();
        mappingmo1.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
        mappingmo1.setAbisSignalAllocationsItemList(new ArrayList<>());
        mytrs.getMyAbisMappingList().add(mappingmo1);

        AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
        item1.setMyAbisSigID(SignalTrxIDType.ONE);
        AbisSignal sig = new AbisSignal();
        sig.setAbisItem(item1);
        sig.setInterfaceID(InterfaceIDType.IF_1);

        try
        {
            String methodUnderTest  = "searchAndAddSignalToDelete";
            Method m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {
                    AbisSignal.class},
                    myTrafficCtrlRef.getClass());
            Object[] parameters = new Object[] { sig };
            ReflectionHelper.invokeMethod(m, parameters, myTrafficCtrlRef);

            assertTrue("signal not found",
                    VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.searchAndAddSignalToDelete\tSignal with same TRX info not found in list", Level.INFO.toString() ));

        }
        catch(Exception e) 
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail(e.getMessage());

        }
        item1 = null;

    }

    /**
     * As in the create variant, no termination or mapping is added, and the ERROR logged for TRX 1
     * is expected.
     */
    public void testSearchAndAddSignalToDeleteResultTrueRemoveException()
    {

        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);

        AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
        item1.setMyAbisSigID(SignalTrxIDType.ONE);
        AbisSignal sig = new AbisSignal();
        sig.setAbisItem(item1);
        sig.setInterfaceID(InterfaceIDType.IF_1);

        String methodUnderTest  = null;

        try
        {
            methodUnderTest  = "searchAndAddSignalToDelete";
            Method m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {
                    AbisSignal.class},
                    myTrafficCtrlRef.getClass());
            Object[] parameters = new Object[] { sig };
            ReflectionHelper.invokeMethod(m, parameters, myTrafficCtrlRef);

        }

        catch(NoSuchMethodException e) 
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }

        catch(InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method " + methodUnderTest + ", " +  e.getMessage());
            e.getCause();
        }

        catch(IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }

        // The delete search is expected to log the same "adding abis signal" wording as the create
        // search, differing only in the method name.
        assertTrue("No Exception while removing signal",
                VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.searchAndAddSignalToDelete Exception while adding abis signal for TRX :1", Level.ERROR.toString() ));
        item1 = null;
    }
    
    protected class TrafficModelStub extends TrafficModel{
        
        @Override
        public AbisMappingmo getDisplayAbisMappingMo()
        {
            // Behaves exactly as TrafficModel and only delegates to it.
            return super.getDisplayAbisMappingMo();
        }
    }
    

    protected class TransmissionMainAssociationsStub extends TransmissionMainAssociations{

        
            public TransmissionMainAssociationsStub(
                    SCFDataModel currentScfModel) {
    
                super(currentScfModel);
            }
    }
    
    protected class LineInterfaceAssociationsStub extends LineInterfaceAssociations{

        
            public LineInterfaceAssociationsStub(
                    SCFDataModel currentScfModel) {
    
                super(currentScfModel);
            }
    }
    
    protected class TransmissionMainCommWizardUIControllerStub extends TransmissionMainCommWizardUIController{

        
    }
    
    protected class TRSSendResponseProcessorStub extends TRSSendResponseProcessor{
        
        @Override
        public void fetchTrafficAlloc(int[] trxNumberList, ControllerInterface handlingController) throws EMException{   
            // With myBTSExceptionFlag set, fetch and send both fail with EMException. Otherwise
            // they return without doing anything.
            if(myBTSExceptionFlag){
                throw new EMException("ERROR");
            }
        }
        
        public void sendTrafficAlloc(AbisTerminationmo deleteList, AbisTerminationmo createList, ControllerInterface handlingController) throws EMException{
            if(myBTSExceptionFlag){
                throw new EMException("ERROR");
            }      
        }
    }
    
    protected class LicensingUtilityStub extends LicensingUtility{

        public LicensingUtilityStub(TransmissionBaseController trsMainController)
        {
            super(trsMainController);
        }
        
        @Override
        public String checkForLicenceViolation(TRSFeatureName featureName) throws EMException
        {
            EMLogger.logMethodEntry();
            // A null feature fails as the signature allows. Any other feature returns its own
            // name, so the result is never null.
            if (featureName == null)
            {
                throw new EMException("Null feature name received");
            }
            return featureName.getFeatureName();
        }
        
    }
    
    public void testSearchAndAddSignalToDeleteResultFalseAddSignalException(){
        // Logging is reloaded with the test configuration before the call so that VectorAppender
        // collects the INFO and ERROR lines asserted below.
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        myNullReturnFlag = true;
        AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
        item1.setMyAbisSigID(SignalTrxIDType.ONE);
        AbisSignal sig = new AbisSignal();
        sig.setAbisItem(item1);
        sig.setInterfaceID(InterfaceIDType.IF_1);
        try
        {
            String methodUnderTest = "searchAndAddSignalToDelete";
            Method m = ReflectionHelper.getMethod(methodUnderTest,new Class[]{AbisSignal.class}, myTrafficCtrlRef.getClass());
            ReflectionHelper.invokeMethod(m, new Object[]{sig}, myTrafficCtrlRef);
            // The expected text is the logger name plus the message. The first check joins them
            // with a tab, the second with a space, and the "TRX :1" suffix comes from
            // SignalTrxIDType.ONE.
            assertTrue("signal not found", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.searchAndAddSignalToDelete" +
                    "\tSignal with same TRX info not found in list",Level.INFO.toString()));
            assertTrue("No Exception while adding signal", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.searchAndAddSignalToDelete" +
            " Exception while adding abis signal for TRX :1",Level.ERROR.toString()));

            
        }
        catch (Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail(e.getMessage());
        }
        item1 = null;
        
    }
    
    public void testCheckOMUSIGExistenceNotSuccess(){
        String methodUnderTest = "checkOMUSIGExistence";
        try
        {
            Method m = ReflectionHelper.getMethod(methodUnderTest,new Class[0], myTrafficCtrlRef.getClass());
            Object result = ReflectionHelper.invokeMethod(m, new Object[0], myTrafficCtrlRef);
            Boolean val = false;
            assertEquals("returned true", val, result);
                
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Throwable cause = e.getCause();
            fail("Method not found in class under test: "+ methodUnderTest);
        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", "+ e.getMessage());
            Throwable cause = e.getCause();
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", "+ e.getMessage());
        }

        
    }
    public void testCheckOMUSIGExistenceSuccess(){
        AbisTerminationmo displayMo = myTrafficModel.getDisplayAbisTerminationMo();
        // All four OMUSIG settings are filled on the display termination MO, so the check finds a
        // configured OMUSIG and returns true. The NotSuccess test leaves them at their defaults.
        displayMo.setMyOmusigInterface(InterfaceIDType.IF_2);
        displayMo.setMyOmusigPos(SignalPosType.SIGNAL_POS_FOUR);
        displayMo.setMyOmusigTS(SignalTimeSlotType.EIGHT);
        displayMo.setMyOmusigWidth(SignalWidthType.WIDTH_16K);

        String methodUnderTest = "checkOMUSIGExistence";
        try
        {
            Method m = ReflectionHelper.getMethod(methodUnderTest,new Class[0], myTrafficCtrlRef.getClass());
            Object result = ReflectionHelper.invokeMethod(m, new Object[0], myTrafficCtrlRef);
            Boolean val = true;
            assertEquals("returned true", val, result);
                
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Throwable cause = e.getCause();
            fail("Method not found in class under test: "+ methodUnderTest);
        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", "+ e.getMessage());
            Throwable cause = e.getCause();
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", "+ e.getMessage());
        }

    }
    
    public void testIsTrafficEditedFalse(){
        // Interface flags are initialised before the check, so no interface reads as edited.
        myTrafficCtrlRef.initializeInterfaceFlags(8);
        
        String methodUnderTest = "isTrafficEdited";
        try
        {
            Method m = ReflectionHelper.getMethod(methodUnderTest,new Class[0], myTrafficCtrlRef.getClass());
            Object result = ReflectionHelper.invokeMethod(m, new Object[0], myTrafficCtrlRef);
            Boolean val = false;
            assertEquals("returned true", val, result);
                
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Throwable cause = e.getCause();
            fail("Method not found in class under test: "+ methodUnderTest);
        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", "+ e.getMessage());
            Throwable cause = e.getCause();
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", "+ e.getMessage());
        }

    }
    
    public void testIsTrafficEditedTrue(){
        // Flags are initialised, then IF_1 is marked edited through setEditFlag. The
        // isTrafficEdited call below must see that one flag.
        myTrafficCtrlRef.initializeInterfaceFlags(8);
        
        String methodUnderTest = "setEditFlag";
        try
        {
            // ReflectionHelper looks the method up by its parameter types; an empty array selects
            // the no-argument form.
            Method m = ReflectionHelper.getMethod(methodUnderTest,new Class[]{InterfaceIDType.class}, myTrafficCtrlRef.getClass());
            ReflectionHelper.invokeMethod(m, new Object[]{InterfaceIDType.IF_1}, myTrafficCtrlRef);
            
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Throwable cause = e.getCause();
            fail("Method not found in class under test: "+ methodUnderTest);
        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", "+ e.getMessage());
            Throwable cause = e.getCause();
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", "+ e.getMessage());
        }

        
        String methodUnderTest1 = "isTrafficEdited";
        try
        {
            Method m = ReflectionHelper.getMethod(methodUnderTest1,new Class[0], myTrafficCtrlRef.getClass());
            Object result = ReflectionHelper.invokeMethod(m, new Object[0], myTrafficCtrlRef);
            Boolean val = true;
            assertEquals("returned true", val, result);
                
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Throwable cause = e.getCause();
            fail("Method not found in class under test: "+ methodUnderTest1);
        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest1 + ", "+ e.getMessage());
            Throwable cause = e.getCause();
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest1 + ", "+ e.getMessage());
        }

    }
    /**TrafficUIController.TrafficUIControllerBuilder Stub class
     */
    protected class TrafficUIControllerBuilderStub extends TrafficUIController.TrafficUIControllerBuilder
    {
        private class FileChooserStub extends EMFileChooser
        {
            @Override
            public int showSaveDialog(Component parent)
            {
                // Save and open both answer from myFileChooserFlag, so either path can be driven
                // without a window: 0 when the flag is set, 1 otherwise.
                if (myFileChooserFlag)
                    return 0;
                else
                    return 1;
            }
            
            @Override
            public int showOpenDialog(Component parent)
            {
                if (myFileChooserFlag)
                    return 0;
                else
                    return 1;
            }
            
            @Override
            public File getSelectedFile()
            {
                // The same path is returned whether or not the dialog was approved. The File
                // object is only a path and nothing is created on disk.
                File file = new File("C:/a.tmn");
                return file;
            }
            
        }
        
        private class CommonFileFilterStub extends CommonFileFilter
        {
            public CommonFileFilterStub(String[] a, String b)
            {
                super(a,b);
            }
            
            @Override
            public String getDescription()
            {
                // The description is fixed whatever extensions and text the constructor received.
                return "XML Files (.xml)";
            }
        }
        
        
        
        private class AbisProtectionUIControllerStub extends AbisProtectionUIController
        {

            AbisProtectionUIControllerStub()
            {
                // Built as launched standalone. It overrides only the steps the traffic controller
                // reaches.
                super(ContextType.LAUNCHED_STANDALONE);
            }

            @Override
            public boolean compareModel(SCFDataModel tempModel)
            {
                // Every model compares as equal, and the create/delete list step below does
                // nothing.
                return true;
            }

            @Override
            public void makeCreateDeleteListsForOpen(SCFDataModel tempScfModel)
            {

            }
            
            @Override
            public AbisProtectionDataHandler getAbisProtectionDataHandler()
            {
                // A new handler is built on every call, with an empty table and the builder's
                // mySCFModelInstanceHandlerStub, which is null unless a test assigns it.
                return new AbisProtectionDataHandler(new Hashtable<>(), mySCFModelInstanceHandlerStub);
            }
            
            @Override
            public void nodeOpenSuccess()
            {
                //nothing to do
            }
        }
        
        private class SCFModelInstanceHandlerStub extends SCFModelInstanceHandler
        {

            @Override
            public SCFDataModel getLatestScfModel()
            {
                EMLogger.logMethodEntry();
                
                EMLogger.logMethodExit();
                // This getter and updateCurrentScfModel share the builder's
                // mySCFDataModelInstance, so a model stored by an update is what later reads
                // return. It is null until something stores one.
                return mySCFDataModelInstance;
            }

            @Override
            public void updateCurrentScfModel(SCFDataModel newScfModel)
            {
                EMLogger.logMethodEntry();
                mySCFDataModelInstance = newScfModel;
                
                EMLogger.logMethodExit();
            }
        }
        
        /**
         * These fields are public so tests and the nested stubs can read and replace them
         * directly.
         */
        public SCFModelInstanceHandlerStub mySCFModelInstanceHandlerStub = null;
        public CommonPDHAllocationControllerStub myCommonPDHAllocationControllerStub = null;
        public SCFDataModel mySCFDataModelInstance = null;
        private TransmissionMainUIControllerStub myTransmissionMainUIControllerStub = null;
        private TransmissionMainCommWizardUIController myTransmissionMainCommWizardUIController = null;
        private TrafficUIStub myTrafficUIStub = null;
        private LineInterfaceAssociationsStub myLineInterfaceAssociationsStub = null;
        private TrafficAssociationsStub myTrafficAssociationsStub = null;
        private TransmissionMainAssociationsStub myTransmissionMainAssociationsStub = null;
        private SCFHandlingControllerStub mySCFHandlingStub = null;
        private TrafficModelStub myTrafficModelStub = null;
        private TrafficValidationStub myTrafficValidationStub = null;
        private TRSSendResponseProcessorStub myTRSProcessorStub = null;
        private AbisProtectionUIControllerStub myAbisProtCtrlStub = null;
        private LicensingUtilityStub myLicensingUtilityStub = null;
        public boolean myFileWriteSuccess = true;
        public boolean myIOExceptionFlag = false;
        public boolean myCreateMoNull = false;
        /**
         * myFileChooserFlag is read by FileChooserStub at dialog time, so it can be changed after
         * the chooser is created.
         */
        public boolean myFileChooserFlag = false;
        public FileChooserStub myFileChooserStub = null;
        private GUIServicesInterfaceStub myGUIServicesInterfaceStub = null;
        
        public TrafficUIControllerBuilderStub(TrafficUIController inRef)
        {
            // TrafficUIControllerBuilder is an inner class of TrafficUIController, so its
            // constructor must be bound to an enclosing controller instance with this qualified
            // super call.
            inRef.super();
        }
        
        @Override
        public String getMessage(ResourceBundleType key)
        {
            // Every key yields "No", the same text confirmationDialog returns in its "No" branch.
            String label = "No";

            return label;
        }
        
        @Override
        public TrafficValidation getTrafficValidation()
        {
            EMLogger.logMethodEntry();
            
            if(myTrafficValidationStub == null)
            {
                myTrafficValidationStub = new TrafficValidationStub();
            }
            
            EMLogger.logMethodExit();
            return myTrafficValidationStub;
        }
        
        public GUIServicesInterfaceStub getGUIServicesInterface()
        {
            if (myGUIServicesInterfaceStub == null)
            {
                myGUIServicesInterfaceStub = new GUIServicesInterfaceStub();
            }
            return myGUIServicesInterfaceStub;
        }
        
        @Override
        public ControllerInterface getController(ControllerId ctrlId) throws EMException
        {
            ControllerInterface ctrl = null;
            // The SCF handling and application main IDs get local stubs. Any other ID is looked up
            // in ControllerRepository.
            if (ctrlId == ControllerId.SCFHANDLING_CONTROLLER_ID)
            {
                ctrl = getSCFHandlingController();
            }
            else if (ctrlId == ControllerId.APPLICATION_MAIN_CONTROLLER_ID)
            {
                ctrl = getGUIServicesInterface();
            }
            else
            {
                ctrl = ControllerRepository.getController(ctrlId);
            }
            return ctrl;
        }
        
        public SCFHandlingControllerStub getSCFHandlingController()
        {
            if (mySCFHandlingStub == null)
                mySCFHandlingStub = new SCFHandlingControllerStub();
            return mySCFHandlingStub;
        }
        
        @Override
        public TrafficUI getTrafficUI(TrafficUIController ctrlRef)
        {
            if (myTrafficUIStub == null)
                    myTrafficUIStub = new TrafficUIStub();
            return myTrafficUIStub;
        }
        
        
        
        public TransmissionMainUIController getTransmissionMainUIController()
        {
            if(myTransmissionMainUIControllerStub == null)
                myTransmissionMainUIControllerStub = new TransmissionMainUIControllerStub(null);
            return myTransmissionMainUIControllerStub;
        }
        
        
        @Override
        public LineInterfaceAssociations getLineInterfaceAssociations(
                SCFDataModel scfData)
        {
            // Built once from the first scfData passed. Later calls return that same instance and
            // ignore their argument, and the same holds for the other association getters.
            if(myLineInterfaceAssociationsStub == null)
                myLineInterfaceAssociationsStub = new LineInterfaceAssociationsStub(scfData);
            return myLineInterfaceAssociationsStub;
        }

        @Override
        public TrafficAssociations getTrafficAssociations(SCFDataModel scfData)
        {
            if(myTrafficAssociationsStub == null)
                myTrafficAssociationsStub = new TrafficAssociationsStub(scfData);
            return myTrafficAssociationsStub;
        }
        
        public TransmissionMainAssociations getTransmissionMainAssociations(SCFDataModel scfData)
        {
            if(myTransmissionMainAssociationsStub == null)
                myTransmissionMainAssociationsStub = new TransmissionMainAssociationsStub(scfData);
            return myTransmissionMainAssociationsStub;
        }
        
        @Override
        public TRSSendResponseProcessor getTRSProcessor(){
            EMLogger.logMethodEntry();
            
            if(myTRSProcessorStub == null)
                myTRSProcessorStub = new TRSSendResponseProcessorStub();
            EMLogger.logMethodExit();
            return myTRSProcessorStub;
        }
        
     
       /**
        * Dialogs are no-ops, so the code under test runs on without any user interaction.
        */
       @Override
       public void infoDialog(String alertTitle, String message,
            String dialogTitle) throws EMException {
        

    }
                 
        
        public TransmissionMainCommWizardUIController getTransmissionMainCommWizardUIController(){
            if(myTransmissionMainCommWizardUIController == null)
                myTransmissionMainCommWizardUIController = new TransmissionMainCommWizardUIControllerStub();
            return myTransmissionMainCommWizardUIController;
        }
        
        @Override
        public String confirmationDialog(String alertTitle, String message, String dialogTitle, String yesBtnName, String noBtnName){
            
            EMLogger.logMethodEntry();
            if(myYesFlag){
                EMLogger.logMethodExit();
                myCount++;
                return ResourceBundleType.DELETE_ALL_CONFIRMATION_DELETE_BTN.getKey();
            }
            else if(myNoFlag || (myNoFlag1 && (myCount > 0))){
                EMLogger.logMethodExit();
                myCount++;
                return "No";
            }
            EMLogger.logMethodExit();
            myCount++; 
            return ResourceBundleType.CANCEL_BTN.getKey();
        }
        
        @Override
        public void errorDialog(String alertTitle, String message, String dialogTitle){
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
        }   
        
        @Override
        public void warningDialog(String alertTitle, String message, String dialogTitle){
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
        }
        
        @Override
        public void invokeLater(Runnable runnableObj)
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
        }
        
        @Override
        public EMFileChooser getFileChooser()
        {
            EMLogger.logMethodEntry();

                // A fresh chooser replaces myFileChooserStub on every call, unlike the other
                // getters, so nothing set on an earlier chooser carries over. Only
                // myFileChooserFlag, read when a dialog is shown, steers the outcome.
                myFileChooserStub = new FileChooserStub();
                CommonFileFilter filter = new CommonFileFilterStub(new String[] { "xml" }, "XML Files");
                myFileChooserStub.setFileFilter(filter);

            
            EMLogger.logMethodExit();
            return myFileChooserStub;
        }   
    

        /**
         * GUI services stub: getters return null, disposal reports SUCCESS, and the save path is
         * fixed. All setters and actions do nothing.
         */
        protected class GUIServicesInterfaceStub implements GUIServicesInterface , ControllerInterface
        {

            @Override
            public EMFrame getEMUIReference() {
                return null;
            }

            @Override
            public EMState getConnectionStatus()
            {
                return null;
            }

            @Override
            public void restoreBaseStationView()
            {
            }

            @Override
            public void setMenuItemsState(ArrayList menuItemsList, boolean menuState) {
            }

            public void setMenuEnable(int menuId, boolean menuState) {
            }

            /**
             * gets the Default Save Path
             */
            @Override
            public String getDefaultSavePath() {
                // Fixed save path, whatever setDefaultSavePath was given.
                return "c:\\";
            }

            @Override
            public void setDefaultSavePath (String savePath)
            {}

            public void init(EMState currState) throws EMException
            {
            }

            public JComponent[] launchUI(String param)
            {
                return null;
            }

            @Override
            public EMGeneralConstants disposeController()
            {
                return EMGeneralConstants.SUCCESS;
            }

            @Override
            public void suspendController()
            {
            }

            @Override
            public ControllerId getControllerID()
            {
                return null;
            }

            @Override
            public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger)
            {
                return null;
            }

            @Override
            public void setState(EMState state)
            {
            }

            @Override
            public boolean isBlockingAllowed()
            {
                return false;
            }

            @Override
            public void showF1Help()
            {
            }

            @Override
            public void setMenuEnable(MenuItemIdTSC menuId, boolean menuState)
            {
            }

            @Override
            public void suspendControllers()
            {
            }

            @Override
            public ConnectionModeType getConnectionMode()
            {
                return null;
            }

            @Override
            public JComponent[] launchUI(MenuItemIdTSC param)
            {
                return null;
            }

            @Override
            public void resetBTSConfigUploadStatus()
            {
            }
            @Override
            public void setBTSConfigUploadStatus()
            {
            }
            @Override
            public void setLastUserActionStatus(final String cmdSent, final BTSObject btsObject) {
                return;
            }

            @Override
            public void showEventsView(EMPanel eventsView) {
            }

            @Override
            public void showProperties(EMPanel logicalUI)
            {
            }

            @Override
            public JComponent[] launchUI(MenuItemIdTSC menuItem,
                    LaunchContext launchContext) {
                return null;
            }
            @Override
            public void enableCablingButtons(){
            }
            @Override
            public BTSParamInfoInterface getBTSParamInfoInterface() {
                return null;
            }
            @Override
            public void init(EMState currState,
                    BTSParamInfoInterface btsParamInfoInterface)
            throws EMException {

            }
            @Override
            public void changeMenuStateOnVLANState_ME(int status) {

            }
            @Override
            public void setExternalConnectionInterfaceStatus(
                boolean externalConnectionActive) {

            }
            @Override
            public void setEmIdleSessionParams() {
                                return;

            }
        }

        /**
         * Stub for SCFHandlingController
         *
         */
        protected class SCFHandlingControllerStub implements SCFHandlingInterface , ControllerInterface
        {

            @Override
            public void writeToSCF(String fileName, SCFDataModel scfModel, FileType fileType)
            throws EMException {
                // On success nothing is written. With myFileWriteSuccess false the write throws
                // the same code the read path uses for an I/O failure.
                if(myFileWriteSuccess) {
                }
                else {
                    throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE);
                }
            }

            /**
             * Outcome is chosen by flags: if myFileWriteSuccess is false it throws
             * XML_IO_OPERATION_FAILURE when myIOExceptionFlag is set, else
             * SCF_UNKNOWN_READ_FAILURE. If true, myCreateMoNull gives an empty model, and
             * otherwise one termination and one mapping MO are built.
             */
            @Override
            public SCFDataModel populateDataModelFromFilePath(String fileName, FileType fileType) throws EMException {
                if(myFileWriteSuccess) {
                    if(myCreateMoNull) {
                        //Create SCF DataModel with no MO's
                        return (new SCFDataModel());
                    }
                    else {
                        // Both branches build the same two MOs. This one also marks "ABISMAPPING"
                        // as ignored, so the mapping MO is present in the model and listed as
                        // ignored at the same time.
                        if(myIgnoredMOListFlag){
                            //populate autoconfig mo's
                            SCFDataModel model = SCFModelInstanceHandler.createNewSCFModel();
                            TRScmData trs = model.getMyTRScmData();
                            ArrayList abisList1 = trs.getMyAbisTerminationList();
                            ArrayList abisList2 = trs.getMyAbisMappingList();

                            AbisTerminationmo abisMo1 = new AbisTerminationmo();

                            // Termination MO marked CREATE, with OMU signalling on interface 2,
                            // position four, timeslot thirty and width 16K.
                            abisMo1.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
                            abisMo1.setMyOmusigInterface(InterfaceIDType.IF_2);
                            abisMo1.setMyOmusigPos(SignalPosType.SIGNAL_POS_FOUR);
                            abisMo1.setMyOmusigTS(SignalTimeSlotType.THIRTY);
                            abisMo1.setMyOmusigWidth(SignalWidthType.WIDTH_16K);

                            abisList1.add(abisMo1);

                            AbisMappingmo mappingmo = new AbisMappingmo();
                            // Mapping MO with only the CREATE operation set and no other
                            // attributes.
                            mappingmo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
                            abisList2.add(mappingmo);
                            ArrayList<String> ignoredMoList  = new ArrayList<String>();
                            ignoredMoList.add("ABISMAPPING");
                            model.setIgnoredMoList(ignoredMoList);

                            return (model);
                        }
                        else{
                            //populate autoconfig mo's
                            SCFDataModel model = SCFModelInstanceHandler.createNewSCFModel();
                            TRScmData trs = model.getMyTRScmData();
                            ArrayList abisList1 = trs.getMyAbisTerminationList();
                            ArrayList abisList2 = trs.getMyAbisMappingList();

                            AbisTerminationmo abisMo1 = new AbisTerminationmo();

                            abisMo1.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
                            abisMo1.setMyOmusigInterface(InterfaceIDType.IF_2);
                            abisMo1.setMyOmusigPos(SignalPosType.SIGNAL_POS_FOUR);
                            abisMo1.setMyOmusigTS(SignalTimeSlotType.THIRTY);
                            abisMo1.setMyOmusigWidth(SignalWidthType.WIDTH_16K);

                            abisList1.add(abisMo1);

                            AbisMappingmo mappingmo = new AbisMappingmo();
                            mappingmo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
                            abisList2.add(mappingmo);

                            return (model);
                        }
                    }
                }
                else {
                    if(myIOExceptionFlag) {
                        throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE);
                    }
                    else {
                        throw new EMException(EMErrorCodes.SCF_UNKNOWN_READ_FAILURE);
                    }
                }
            }

            public void uploadSCF(ControllerId controllerID) throws EMException {
            }

            @Override
            public CablingModel populateCablingModel(SCFDataModel scfModel) throws EMException {
                return null;
            }

            public void init(EMState currState) throws EMException
            {
            }

            public JComponent[] launchUI(String param)
            {
                return null;
            }

            @Override
            public EMGeneralConstants disposeController()
            {
                return EMGeneralConstants.SUCCESS;
            }

            @Override
            public void suspendController()
            {
            }

            @Override
            public ControllerId getControllerID()
            {
                return null;
            }

            @Override
            public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger)
            {
                return null;
            }

            @Override
            public void setState(EMState state)
            {
            }

            @Override
            public boolean isBlockingAllowed()
            {
                return false;
            }

            @Override
            public void showF1Help()
            {
            }

            @Override
            public JComponent[] launchUI(MenuItemIdTSC param)
            {
                return null;
            }

            @Override
            public String convertToXMLString(SCFDataModel scfModel, FileType myFileType) throws EMException {
                return null;
            }

            /**
             * Always reports 0 whatever reference is given.
             */
            @Override
            public short uploadSCF(SCFNotificationInterface ref)
            throws EMException {
                return 0;
            }

            @Override
            public short sendSCF(String scf, ControllerId controllerID)
            throws EMException {
                return 0;
            }

            @Override
            public void removeControllerRef(SCFNotificationInterface ref) {
            }
            @Override
            public void sendStopFileUploadCmd(FileUploadType fileUploadType){
            }
            @Override
            public String getSCFStr() {
                return null;
            }
            @Override
            public boolean isAllMosPresent() {
                return false;
            }

            @Override
            public JComponent[] launchUI(MenuItemIdTSC menuItem,
                    LaunchContext launchContext) {
                return null;
            }

            @Override
            public void init(EMState currState,
                    BTSParamInfoInterface btsParamInfoInterface)
            throws EMException {

            }
            @Override
            public LaunchingModeBTSType getLaunchingMode(){
                return null;
            }

            @Override
            public MetaData getMetaData() {
                return null;
            }

            @Override
            public float getSCFVersion() {
                return 0;
            }

        }

        /**
         * Stub for TransmissionMainUIController
         */
        protected class TransmissionMainUIControllerStub extends TransmissionMainUIController {

            /**
             * Package-private constructor. The stub is built from within this test class.
             */
            TransmissionMainUIControllerStub(ControllerRepository.ControllerKey key) {
                super(key);
            }

            /**
             * Edit icon and interface selection calls only log entry and exit.
             */
            public void setInterfaceEditIcon (final InterfaceIDType interfaceId) {
                EMLogger.logMethodEntry();


                EMLogger.logMethodExit();
            }

            public void setSelectedInterface (final InterfaceIDType interfaceId){

                EMLogger.logMethodEntry();


                EMLogger.logMethodExit();

            }

            /**
             * Throws only when myRaiseException is set. Otherwise no progress indication is shown.
             */
            @Override
            public void showProgressIndication(String context, FunctionalityIDType id) throws EMException{

            	if ( myRaiseException ) {
            		throw new EMException("ERROR");
            	}
            }

            public void setAllocationFormBTSManager(boolean var) {
                EMLogger.logMethodEntry();


                EMLogger.logMethodExit();
            }

            @Override
            public void clearAllInterfacesEditIcons() {
                EMLogger.logMethodEntry();


                EMLogger.logMethodExit();
            }

            /**
             * Node configurations are never sent. Only entry and exit are logged.
             */
            @Override
            public void sendNodeConfigurations() {
                EMLogger.logMethodEntry();


                EMLogger.logMethodExit();
            }

            @Override
            public void setAllInterfacesEditIcons() {
                EMLogger.logMethodEntry();


                EMLogger.logMethodExit();
            }

            /**
             * Created lazily and kept in the builder field, so every caller shares one instance.
             * The same field is what the protection data handler stub receives.
             */
            @Override
            public SCFModelInstanceHandler getSCFModelInstanceHandlerRef() {
                EMLogger.logMethodEntry();
                if(mySCFModelInstanceHandlerStub == null) {
                    mySCFModelInstanceHandlerStub = new SCFModelInstanceHandlerStub();
                }
                EMLogger.logMethodExit();
                return mySCFModelInstanceHandlerStub;
            }

            /**
             * Cached in myTrafficModelStub, so repeated calls return the same model.
             */
            @Override
            public TrafficModel getTrafficModelRef() {
                EMLogger.logMethodEntry();
                if(myTrafficModelStub == null) {
                    myTrafficModelStub = new TrafficModelStub();
                }
                EMLogger.logMethodExit();
                return myTrafficModelStub;
            }

            /**
             * Cached in the builder's public field, so a test can reach the same allocation stub
             * the controller uses.
             */
            @Override
            public CommonPDHAllocationController getCommonPDHAllocationCtrlRef() {
                EMLogger.logMethodEntry();
                if(myCommonPDHAllocationControllerStub == null) {
                    myCommonPDHAllocationControllerStub = new CommonPDHAllocationControllerStub();
                }
                EMLogger.logMethodExit();
                return myCommonPDHAllocationControllerStub;
            }


            /**
             * Created once and reused, with compareModel always true and the open steps as no-ops.
             */
            public AbisProtectionUIController getAbisProtectionControllerRef() {
                if(myAbisProtCtrlStub == null) {
                    myAbisProtCtrlStub = new AbisProtectionUIControllerStub();
                }
                EMLogger.logMethodExit();
                return myAbisProtCtrlStub;
            }


        }





        /**
         * Allocation stub: adds, deletes and updates are no-ops, so allocation state never changes
         * during a test.
         */
        private class CommonPDHAllocationControllerStub extends CommonPDHAllocationController {

            @Override
            public SignalType[][] getActiveAllocations(InterfaceIDType type) {
                // A 0 by 0 array, so no interface ever reports an active allocation.
                SignalType[][] signal = new SignalType[0][0];

                return signal;
            }

            @Override
            public void showConflicts(ConflictContextType conflictContext) {

            }

            @Override
            public void addActiveAllocation(SignalType signal,
                    InterfaceIDType interfaceNum,
                    SignalTimeSlotType timeSlot, BitType startBit,
                    PDHGranularity width) {

            }

            @Override
            public void addActiveAllocation(SignalType signal,
                    InterfaceIDType interfaceNum,
                    SignalTimeSlotType timeSlot, BitType startBit,
                    PDHGranularity width, String trxId) {

            }

            @Override
            public void addInactiveAllocation(SignalType signal,
                    InterfaceIDType interfaceNum,
                    SignalTimeSlotType timeSlot, BitType startBit,
                    PDHGranularity width) {

            }

            @Override
            public void addInactiveAllocation(SignalType signal,
                    InterfaceIDType interfaceNum,
                    SignalTimeSlotType timeSlot, BitType startBit,
                    PDHGranularity width, String trxId) {

            }

            @Override
            public void deleteActiveAllocation(SignalType signal,
                    InterfaceIDType interfaceNum,
                    SignalTimeSlotType timeSlot, BitType startBit,
                    PDHGranularity width) {

            }

            @Override
            public void deleteInactiveAllocation(SignalType signal,
                    InterfaceIDType interfaceNum,
                    SignalTimeSlotType timeSlot, BitType startBit,
                    PDHGranularity width) {

            }

            @Override
            public void updateAllocation(AbisMappingmo mappingMo,
                    AbisTerminationmo terminationMo) {

            }

            /**
             * Conflict is driven only by myNullReturnFlag. The MO arguments are not looked at.
             */
            public boolean isImportConflicting(AbisMappingmo mappingMO,
                    AbisTerminationmo abisTerminationMO) {
            	if ( myNullReturnFlag ) {
            		return true;
            	}
            	else {
            		return false;
            	}
            }

        }

        /**
         * Created on the first call and cached. The txMain given on later calls is ignored, so the
         * utility keeps the controller passed first.
         */
        @Override
        public LicensingUtility getLicensingUtilityRef(TransmissionBaseController txMain){

            EMLogger.logMethodEntry();
            if(null == myLicensingUtilityStub){
                myLicensingUtilityStub = new LicensingUtilityStub(txMain);
            }

            EMLogger.logMethodExit();
            return myLicensingUtilityStub;
        }

        /**
         * Returns a new stub on every call, in the commissioning context.
         */
        public AbisTerminationUIController getAbisTerminationUIControllerInstance()
        		throws EMException
        {
            final AbisTerminationUIControllerStub myAbisTerminationController =
                	new AbisTerminationUIControllerStub(ContextType.LAUNCHED_IN_COMMISSIONING);
            return myAbisTerminationController;
        }

        protected class AbisTerminationUIControllerStub extends AbisTerminationUIController
        {
            /**
             * The parent constructor gets null, and the given context is set right after it. Code
             * that runs inside the parent constructor therefore sees no context.
             */
            public AbisTerminationUIControllerStub(ContextType context) {
            	super(null);
				super.setContextType(context);
			}

			/**
			 * Mapping is always reported as disabled, whatever the context.
			 */
			@Override
			public boolean isAbisMappingEnabled() { return false; }

        }
        @Override
        public ControllerInterface getBTSModelDispatcherInstance()
                throws EMException {
            // When the flag is set this mimics a failed repository lookup with
            // CONTROLLER_REFERENCE_NOT_FOUND. Otherwise a dispatcher stub is built with a null
            // controller key.
            if (baseStatioModelDispatcherNotFoundException)
                throw new EMException(
                        EMErrorCodes.CONTROLLER_REFERENCE_NOT_FOUND,
                        "Controller referece not found for ID :"
                                + ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID
                                        .getControllerString());
            else
                return new BaseStationModelDispatcherStub(null);
        }

        public PDHFrameTableUIStub getPDHFrameTableUI() {
            // Each call builds a new 32-row table, so no state is kept between calls.
            return new PDHFrameTableUIStub(32);
        }
}

    protected class TrafficUIStub extends TrafficUI {
        @Override
        public void setVisibleAbisProtLimitInfoLabel(boolean isVisible) {
        }

        @Override
        public void setVisibleTRXLimitInfoIconLbl(boolean isVisible) {
        }

        public TrafficUIStub() {
        }

        @Override
        public int getTRXListSelIndex() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // myNullReturnFlag is shared with the association stub, so setting it gives -1 here
            // and also failed searches and a null allocation list there.
            return myNullReturnFlag ? -1 : 3;
        }

        @Override
        public int getSelectedTRXItem() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // Always 3, whatever the flags are, unlike getTRXListSelIndex.
            return 3;
        }

        @Override
        public int[] getTRXListSelIndices() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            int[] trxArr = null;
            // myRaiseException takes precedence over myMultipleTRXsFlag here. The same flag also
            // makes setAbisTerminationMO throw, so one flag gives both the selection { 29 } and
            // the failing association update.
            if (myRaiseException) {
                trxArr = new int[] { 29 };
            } else if (myMultipleTRXsFlag) {
                trxArr = new int[] { 1, 2 };
            } else {
                trxArr = new int[] { 1 };
            }
            return trxArr;
        }

        @Override
        public void setEnableSendBtn(boolean state) {
        }

        @Override
        public void addButtonPnl() {
        }

        @Override
        public void setSelectedOMUSIGRadBtn(boolean state) {
        }

        @Override
        public void setVisibleSignalSizePnl(boolean state) {
        }

        @Override
        public void setSelected16RadBtn(boolean state) {
        }

        @Override
        public void setEnable16RadBtn(boolean state) {
        }

        @Override
        public void setVisibleN64Pnl(boolean state) {
        }

        @Override
        public void setEnable32RadBtn(boolean state) {
        }

        @Override
        public void setEnable64RadBtn(boolean state) {
        }

        @Override
        public void setEnable128RadBtn(boolean state) {
        }

        @Override
        public void setEnableTRXList(boolean state) {
        }

        @Override
        public void setInterfaceIDLabelText(String interfaceID) {
        }

        @Override
        public void setInterfaceNameLableText(String name) {
        }

        @Override
        public void setPDHFrameBoundsE1() {
        }

        @Override
        public void setPDHFrameBoundsT1() {
        }

        @Override
        public void setPDHFrameRowCount(int rowCount) {
        }

        @Override
        public void setRowLableVisible(boolean state) {
        }

        @Override
        public void paintTRXList() {
        }

        @Override
        public void setDeleteBtnSelected(boolean state) {
        }

        @Override
        public void clearTRXListSelection() {
        }

        @Override
        public void setLicCtrlVisibility(boolean isVisible) {
        }

        @Override
        public void setLicWarnVisibility(boolean isVisible) {
        }

        @Override
        public void setLicWarnToolTip(String toolTip) {
        }

        @Override
        public boolean isDeleteBtnSelected() {
            // Delete mode is always reported as off.
            return false;
        }

        @Override
        public Object getValueATCell(int row, int col) {
            // Every cell returns the same signalType, which stays null until a test assigns it.
            return signalType;
        }

        @Override
        public void setReferenceSignalWarningVisible(boolean value) {

        }

        @Override
        public void setSelectedSetReferenceBtn(boolean state) {
        }

        @Override
        public void setSelectedChangeReferenceBtn(boolean state) {

        }

        @Override
        public String getmyViewInActiveAbistBtnText() {
            // The button text is fixed at "Show Active" for every call.
            return "Show Active";
        }

        @Override
        public void setReferenceSignalWarningText(ResourceBundleType key) {

        }

        @Override
        public boolean isChangeReferenceBtnSelected() {
            // Change-reference mode is always reported as off.
            return false;
        }

        @Override
        public void setSelectedViewInActiveAbistBtn(boolean state) {
        }

		@Override
		public void clearPDHTableSelection() {
			
		}

		@Override
		public int getNx64Value() {
			// The Nx64 value is fixed at 1.
			return 1;
		}

		@Override
		public void setValueATCell(Object value, int row, int col) {
			
		}

		@Override
		public void showColorOnTable(Color color) {
			
		}
    }

    protected class TrafficValidationStub extends TrafficValidation {

        @Override
        public ValRes validateOMUSIGEqaulity(AbisTerminationmo mo1, AbisTerminationmo mo2) {
            ValRes validationRes = new ValRes();
            // Each validation stub returns a new ValRes whose result is failure when its flag is
            // set and success otherwise. The arguments are never inspected.
            if (myOMUSIGEquality_FailFlag)
                validationRes.setValidationResult(ResultType.VALRES_FAILURE);
            else
                validationRes.setValidationResult(ResultType.VALRES_SUCCESS);
            return validationRes;
        }
        
        @Override
        public ValRes validateEDAP(AbisMappingmo abisMappingMo,
                AbisTerminationmo abisMo) {
            ValRes validationRes = new ValRes();
            // myEDAP_FailFlag also drives validateEDAPExistence, so both EDAP checks fail or pass
            // together.
            if (myEDAP_FailFlag)
                validationRes.setValidationResult(ResultType.VALRES_FAILURE);
            else
                validationRes.setValidationResult(ResultType.VALRES_SUCCESS);
            return validationRes;
        }

        /**
         * Result is driven only by myValidation_FailFlag. The mapping and termination arguments
         * are ignored.
         */
        public ValRes validateTrafficAllocationOverlapping(
                AbisMappingmo abisMappingMo, AbisTerminationmo terminationMo) {
            ValRes validationRes = new ValRes();
            if (myValidation_FailFlag)
                validationRes.setValidationResult(ResultType.VALRES_FAILURE);
            else
                validationRes.setValidationResult(ResultType.VALRES_SUCCESS);
            return validationRes;
        }

        @Override
        public ValRes validateTCHExistence(SignalTrxIDType trxID,
                AbisMappingmo abisMappingMo) {
            ValRes validationRes = new ValRes();
            if (myTCH_FailFlag)
                validationRes.setValidationResult(ResultType.VALRES_FAILURE);
            else
                validationRes.setValidationResult(ResultType.VALRES_SUCCESS);
            return validationRes;

        }

        @Override
        public ValRes validateTRXSIGExistence(SignalTrxIDType trxID,
                AbisMappingmo abisMappingMo) {
            ValRes validationRes = new ValRes();
            if (myTRXSIG_FailFlag)
                validationRes.setValidationResult(ResultType.VALRES_FAILURE);
            else
                validationRes.setValidationResult(ResultType.VALRES_SUCCESS);
            return validationRes;

        }

        @Override
        public ValRes validateEDAPExistence(SignalTrxIDType trxID,
                AbisMappingmo abisMappingMo) {
            ValRes validationRes = new ValRes();
            if (myEDAP_FailFlag)
                validationRes.setValidationResult(ResultType.VALRES_FAILURE);
            else
                validationRes.setValidationResult(ResultType.VALRES_SUCCESS);
            return validationRes;

        }

    }

    protected class TrafficAssociationsStub extends TrafficAssociations {
        public TrafficAssociationsStub(SCFDataModel currentScfModel) {
            super(currentScfModel);
        }

        @Override
        public boolean searchAbisItem(InterfaceIDType interfaceID,
                AbisSignalAllocationsItem abisSignalAllocationsItem,
                MoAttributeTagOperationValueType op) {
            // With myNullReturnFlag set every call fails. With myNullReturnFlag1 set only the
            // first call fails while myCount is still 0, and later calls succeed. myCount goes up
            // on every call and is never reset here, so any earlier search uses up the single
            // failure.
            if (myNullReturnFlag) {
                ++myCount;
                return false;
            } else if ((myNullReturnFlag1) && (myCount == 0)) {
                ++myCount;
                return false;
            } else {
                ++myCount;
                return true;
            }

        }

        @Override
        public ArrayList getAllocatedSignalTrxID(AbisMappingmo displayMo) {
            // The order matters: myNullReturnFlag wins and gives null, then myNotEmptyFlag gives a
            // one-element list holding SignalTrxIDType.EIGHT, and otherwise an empty list is
            // returned.
            if (myNullReturnFlag) {
                return null;
            }
            if (myNotEmptyFlag) {
                ArrayList indexList = new ArrayList();
                indexList.add(SignalTrxIDType.EIGHT);
                return indexList;
            }
            return new ArrayList();
        }

        @Override
        public void setAbisTerminationMO(AbisTerminationmo abisMo)
                throws EMException {
            // The exception is thrown before super is called, so the termination MO is left
            // unchanged when the call fails.
            if (myRaiseException)
                throw new EMException("exception in setAbisTerminationMO");
            super.setAbisTerminationMO(abisMo);
        }
    }

    protected class BaseStationModelDispatcherStub extends
            BaseStationModelDispatcher {
        BaseStationModelDispatcherStub(ControllerRepository.ControllerKey controllerKey) {
            super(controllerKey);
        }

        @Override
        public synchronized int getBCFId() {
            // Fixed BCF id of 1, whatever the controller key is.
            return 1;
        }
        
        @Override
        public BTSObject getSystemModule() {
            // A fresh ESMxStub is returned on every call, so its limit list is rebuilt each time.
            return new ESMxStub();
        }
    }

    protected class ESMxStub extends ESMx {
        @Override
        public ArrayList<SystemModuleLimit> getSystemModuleLimitList() {
            ArrayList<SystemModuleLimit> v_SMLimitList = new ArrayList<SystemModuleLimit>();
            // Two fixed limits: 36 for ESMC and 18 for ESMB. The list is new on every call, so
            // callers may change it freely.
            v_SMLimitList.add(new SystemModuleLimit(UnitTypeTSC.ESMC, 36));
            v_SMLimitList.add(new SystemModuleLimit(UnitTypeTSC.ESMB, 18));
            return v_SMLimitList;
        }
    }

    protected class PDHFrameTableUIStub extends PDHFrameTableUI {
        public PDHFrameTableUIStub(int rowCount) {
            super(rowCount);
        }
    }
}
