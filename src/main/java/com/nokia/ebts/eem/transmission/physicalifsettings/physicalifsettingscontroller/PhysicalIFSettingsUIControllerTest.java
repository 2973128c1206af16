/*
 * Unit tests for PhysicalIFSettingsUIController that build the controller around a PowerMockito
 * builder mock and drive its public methods directly and its private ones through
 * ReflectionHelper. setUp mocks the static EMMain and InstanceCreator calls and swaps the
 * controller repository's table for one holding a transmission-controller stub. It then stubs a
 * chain of builder and SCF-model mocks before constructing the controller. Inner stub classes for
 * the builder, models, panels and listeners record calls by setting boolean fields of the
 * enclosing test instance, and the assertions read those flags afterwards. Tests preset controller
 * state by writing its private fields with setValueOfField before invoking the method under test.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.application.main.EMMain;
import com.nokia.ebts.eem.application.main.EMMainModel;
import com.nokia.ebts.eem.application.main.LaunchingMode;
import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.util.PopupContext;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.scfhandling.scfutil.PowerMeasurement;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPAoPSNChangeInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPWEChangeInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPWEModelListenerInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPWEQueryInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPWERegisterInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsTDMChangeInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsTDMModelListenerInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsTDMQueryInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsTDMRegisterInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PISPanel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsE1T1UI;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsPWENavigationButton;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsPWEUI;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsTDMNavigationButton;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PortRoleTableModel;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TunnelDetectionInterfaceForTransmission;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.DuplexModeType;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Hashtable;

import javax.swing.JComponent;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * @brief This file contains Junit test cases for validating PhysicalIFSettingsUIController class and its methods.
 */

@RunWith(PowerMockRunner.class)

@PrepareForTest({EMMain.class, InstanceCreator.class, PIUType.class, ModeType.class})


public class PhysicalIFSettingsUIControllerTest {

    // Class under test.
    PhysicalIFSettingsUIController myClassUnderTest;

    // Mock for PhysicalIFSettingsUIControllerBuilder.
    private PhysicalIFSettingsUIController.PhysicalIFSettingsUIControllerBuilder myBuilderMock;

    // Context type of the PhysicalIFSettingsUIController.	
    ContextType myContextType;

    // Call-record flags written by the inner stub classes and read by the assertions. The stubs
    // reach them through the enclosing test instance, so a stub only affects the flags of the test
    // object that created it. JUnit 4 builds a fresh test instance for each test method, so a flag
    // that setUp does not reset still starts out false.
    boolean pweChangeCreated;
    boolean pweQueryCreated;
    boolean pweRegesterCreated;
    boolean tdmChangeCreated;
    boolean tdmQueryCreated;
    boolean tdmRegesterCreated;
    boolean PWEChangeModelRegesterInListener;
    boolean E1ChangeModelRegesterInListener; 
    boolean E1T1ChangeModelRegesterInListener;
    boolean PWEListenerInUI;
    boolean E1ListenerInUI;
    boolean E1T1ListenerInUI;
    boolean PWEModelregisterONUI;
    boolean E1ModelregisterONUI;
    boolean E1T1ModelregisterONUI;
    // Set only by PISPanelStub.updateUIForTunnelDetection.
    boolean updateUIForTunnelDetectionFlag;
    // pweUpdateUI and tdmUpdateUI are both written by PhysicalIFSettingsUIListenerStub.updateUI,
    // which picks one of the two according to Updatevalue.
    boolean pweUpdateUI;
    boolean tdmUpdateUI;
    // Set by PWEModelStub.updateSCFDataModel, so it records a push of the PWE model into the SCF
    // data model.
    boolean pweSCFDataModel;
    // Set by PWEModelStub.fetchEthernetPortsDisplayProperties.
    boolean pweFetchStatus;
    // Set when TransmissionMainUICtrlStub.registerTunnelListener runs.
    boolean initcalled;

    // Connection state used as an argument in the builder-mock stubbings and passed to the panel
    // and listener stub constructors. setUp fixes it to OFFLINE before stubbing.
    EMState emState;

    // Chooses which listener stub the builder stub hands out, and whether
    // TransmissionMainUICtrlStub reports PWE or TDM mode.
    int modelselection;
    // Chooses which panel stub the builder stub hands out from getPISUI: 1 gives PISPanelStub, 2
    // gives PISPanelE1T1Stub, and any other value gives PISPanelE1Stub.
    int UISelection;
    // Branch selector for the PWE listener stub's updateUI.
    int Updatevalue;
    /**
     * Default constructor. 
     */
    public PhysicalIFSettingsUIControllerTest() {        
        super();
    }

    /**
     * @brief This method is used for initializing the Test Cases.
     * @throws Exception
     */
    @Before
    public void setUp() throws Exception {
        // Static mocking of these two classes works only because they are listed in
        // @PrepareForTest. Once mocked, any static method on them that is not stubbed below
        // returns the Mockito default, such as null or false.
        PowerMockito.mockStatic(InstanceCreator.class);
        PowerMockito.mockStatic(EMMain.class);
        // The release-delimiter feature check is forced to false for the whole test.
        PowerMockito.when(InstanceCreator.isFeatureSupported(FeatureTypeEnum.RELEASE_DELIMITER)).
        thenReturn(Boolean.valueOf(false));
        // EMMain.getLaunchingMode is chained through two mocks, so any code that asks for the
        // launching-mode BTS type string gets "ME".
        LaunchingMode launchingModeMock = PowerMockito.mock(LaunchingMode.class);
        PowerMockito.when(EMMain.getLaunchingMode()).thenReturn(launchingModeMock);
        LaunchingModeBTSType launchingModeBTSTypeMock = PowerMockito.mock(LaunchingModeBTSType.class);
        PowerMockito.when(launchingModeMock.getLaunchingModeBTSType()).thenReturn(launchingModeBTSTypeMock);
        PowerMockito.when(launchingModeBTSTypeMock.getLaunchingModeBTSTypeString()).thenReturn("ME");

        // The shared create-controller repository keeps its controllers in a private field named
        // theControllers. Replacing that field by reflection with a fresh table that holds only a
        // TransmissionMainUICtrlStub means a lookup by the transmission main controller ID finds
        // the stub and every other ID is absent. getDeclaredField searches only the runtime class
        // itself, so the field must be declared there and not inherited. Every setUp installs a
        // new table, so registrations left from a previous test do not carry over.
        CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
        Field field = controllerInterface.getClass().getDeclaredField("theControllers");
        field.setAccessible(true);
        Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
        table.put(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID, new TransmissionMainUICtrlStub(null));
        field.set(controllerInterface, table);
        // Context and state are fixed before the stubbings below because Mockito stores these
        // argument values when each stubbing is made. A later call with different values does not
        // match and returns null.
        myContextType = ContextType.LAUNCHED_STANDALONE;
        emState = EMState.OFFLINE;
        // The builder is a PowerMockito mock rather than
        // PhysicalIFSettingsUIControllerBuilderStub. Calls the controller makes on it return only
        // what is stubbed here, and never set the creation flags of this test.
        myBuilderMock = PowerMockito.mock(PhysicalIFSettingsUIController.PhysicalIFSettingsUIControllerBuilder.class);

        // getController with the transmission main ID returns a plain mock here, a separate object
        // from the stub placed in the repository table.
        TransmissionMainUIController transmissionMainUIControllerMock = PowerMockito.mock(TransmissionMainUIController.class);
        PowerMockito.when(myBuilderMock.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID)).
        thenReturn(transmissionMainUIControllerMock);

        // Stubbed only for the pair (OFFLINE, LAUNCHED_STANDALONE); other arguments get null.
        PhysicalIFSettingsPAoPSNChangeInterface physicalIFSettingsPAoPSNChangeMock = PowerMockito.mock(PhysicalIFSettingsPAoPSNChangeInterface.class);
        PowerMockito.when(myBuilderMock.getPhysicalIFSettingsPAoPSNChange(emState, myContextType)).
        thenReturn(physicalIFSettingsPAoPSNChangeMock);

        BaseStationModelDispatcher baseStationModelDispatcherMock = PowerMockito.mock(BaseStationModelDispatcher.class);
        PowerMockito.when(myBuilderMock.getBaseStationUIController()).
        thenReturn(baseStationModelDispatcherMock);

        // Each step from here down to TRENEmo returns the next mock: handler, latest SCF model,
        // TRScmData, TRENEmo. The chain ends in the mocked PIUType and ModeType objects.
        SCFModelInstanceHandler scfModelInstanceHandlerRefMock = PowerMockito.mock(SCFModelInstanceHandler.class);
        PowerMockito.when(transmissionMainUIControllerMock.getSCFModelInstanceHandlerRef()).
        thenReturn(scfModelInstanceHandlerRefMock);

        SCFDataModel latestScfModelMock = PowerMockito.mock(SCFDataModel.class);
        PowerMockito.when(scfModelInstanceHandlerRefMock.getLatestScfModel()).
        thenReturn(latestScfModelMock);

        TRScmData myTRScmDataMock = PowerMockito.mock(TRScmData.class);
        PowerMockito.when(latestScfModelMock.getMyTRScmData()).
        thenReturn(myTRScmDataMock);

        TRENEmo myTRENEmoMock = PowerMockito.mock(TRENEmo.class);
        PowerMockito.when(myTRScmDataMock.getMyTRENEmo()).
        thenReturn(myTRENEmoMock);

        // PIUType and ModeType are mocked, which is possible only because both are listed in
        // @PrepareForTest.
        PIUType piuTypeMock = PowerMockito.mock(PIUType.class);
        PowerMockito.when(myTRENEmoMock.getPiuType()).
        thenReturn(piuTypeMock);

        ModeType myModeTypeMock = PowerMockito.mock(ModeType.class);
        PowerMockito.when(myTRENEmoMock.getMyModeType()).
        thenReturn(myModeTypeMock);

        // getPISUI and getPISUIListener are stubbed under the exact PIUType and ModeType mocks
        // returned by the chain above. The controller therefore gets the panel and listener mocks
        // only if it passes the values it read through that chain together with
        // LAUNCHED_STANDALONE and OFFLINE.
        PISPanel pisPanelMock = PowerMockito.mock(PISPanel.class);
        PowerMockito.when(myBuilderMock.getPISUI(myModeTypeMock, piuTypeMock, myContextType, emState)).
        thenReturn(pisPanelMock);


        PhysicalIFSettingsUIListener pisuiListenerMock = PowerMockito.mock(PhysicalIFSettingsUIListener.class);
        PowerMockito.when(myBuilderMock.getPISUIListener(myModeTypeMock, piuTypeMock, myContextType, emState)).
        thenReturn(pisuiListenerMock);


        // Change-model mocks are stubbed for both PWE and TDM. Whichever mode the controller
        // resolves, the builder returns a non-null change interface for these two arguments.
        PhysicalIFSettingsPWEChangeInterface physicalIFSettingsPWEChangeMock = PowerMockito.mock(PhysicalIFSettingsPWEChangeInterface.class);
        PowerMockito.when(myBuilderMock.getPhysicalIFSettingsPWEChange(emState, myContextType)).
        thenReturn(physicalIFSettingsPWEChangeMock);

        PhysicalIFSettingsTDMChangeInterface physicalIFSettingsTDMChangeMock = PowerMockito.mock(PhysicalIFSettingsTDMChangeInterface.class);
        PowerMockito.when(myBuilderMock.getPhysicalIFSettingsTDMChange(emState, myContextType)).
        thenReturn(physicalIFSettingsTDMChangeMock);

        // The controller is built only after every stubbing, so anything its constructor asks of
        // the builder already gets the stubbed answers.
        myClassUnderTest = new PhysicalIFSettingsUIController(myContextType, myBuilderMock);

        // Flags are cleared after construction, so any stub call made while the controller was
        // being built does not count toward a test's assertions.
        pweChangeCreated = false;
        pweQueryCreated = false;
        pweRegesterCreated = false;
        tdmChangeCreated = false;
        tdmQueryCreated = false;
        tdmRegesterCreated = false;
        PWEChangeModelRegesterInListener = false;
        E1T1ChangeModelRegesterInListener = false;
        PWEListenerInUI = false;
        PWEModelregisterONUI = false;
        updateUIForTunnelDetectionFlag = false;
        E1ChangeModelRegesterInListener = false;
        pweUpdateUI = false;
        tdmUpdateUI = false;
        pweSCFDataModel = false;
        pweFetchStatus = false;
        initcalled = false;
        // With both selectors at 0, the builder stub would hand out the E1 listener and E1 panel,
        // the SCF stub reports TDM mode, and the PWE listener stub's updateUI takes its TDM
        // branch.
        modelselection = 0;
        UISelection = 0;
        Updatevalue = 0;
    }

    // Launches the UI for the Ethernet interface menu item with both selectors at 1. The test
    // expects none of the PWE creation and registration flags to be set. Those flags are written
    // only by the inner stubs, and the controller here was built with the builder mock.
    @Test
    public void testLaunchUIForPWEMode() {
        modelselection = 1;
        UISelection = 1;
        myClassUnderTest.launchUI(MenuItemIdTSC.ETHERNET_INTERFACE);
        Assert.assertFalse("PWE Query Interface not created",pweQueryCreated);
        Assert.assertFalse("PWE Change Interface not created",pweChangeCreated);
        Assert.assertFalse("PWE Regester Interface not created",pweRegesterCreated);
        Assert.assertFalse(" PWE Change Interface not regestered in listener" ,PWEChangeModelRegesterInListener);
        Assert.assertFalse(" PWE listener not regested in UI",PWEListenerInUI);
        Assert.assertFalse(" PWE model register in UI",PWEModelregisterONUI);
    }
    // Writes a private field of the controller by name, so a test can preset state such as the
    // panel, a change model or the connection state without going through the controller's own
    // setup path. Only fields declared directly on the controller's runtime class are found. A
    // wrong name, or a value of the wrong type, fails the test through the matching catch block
    // instead of propagating out of the test.
    private void setValueOfField(String field, Object value){
        Class ctrlClass = myClassUnderTest.getClass();
        try {
            Field fieldToSet = ctrlClass.getDeclaredField(field);
            fieldToSet.setAccessible(true);
            fieldToSet.set(myClassUnderTest, value);
        } catch (SecurityException e) {
            Assert.fail("Security Exception thrown "+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            Assert.fail("Such field does not exist "+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalArgumentException e) {
            Assert.fail("Argument is Illegal "+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            Assert.fail("Illegal Access Exception "+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (Exception e) {
            Assert.fail("Unknown Exception occured "+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    /**
     * @brief Test to validate calling of notifyTunnelDetection() for UI.
     */

    @Ignore
    @Test
    public void testNotifyTunnelDetectionForNonNullPhysicalIFSettingsUI() {
        // A real PISPanelStub is placed in the pisPanel field. notifyTunnelDetection can then call
        // the stub's updateUIForTunnelDetection, which raises updateUIForTunnelDetectionFlag for
        // the assertion below.
        PISPanelStub ui = new PISPanelStub(myContextType, emState);
        setValueOfField("pisPanel", ui);
        Method m = null;
        try {
            // The empty Class array selects the no-argument overload. Any of the three reflective
            // exceptions fails the test, so the method must exist under this exact name and
            // parameter list.
            m = ReflectionHelper.getMethod("notifyTunnelDetection", new Class[]{}, myClassUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[]{}, myClassUnderTest);
        } catch (InvocationTargetException e) {
            Assert.fail("InvocationTargetException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            Assert.fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            Assert.fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Assert.assertTrue("UI is not updated after tunnel detection ",updateUIForTunnelDetectionFlag);
    }

    /**
     * @brief Test to validate calling of notifyTunnelDetection() for UI.
     */

    @Test
    public void testNotifyTunnelDetectionForNullPhysicalIFSettingsUI() {
        // With pisPanel set to null, the reflective call must finish without any of the three
        // reflective exceptions. The test then looks for the info-level message about the model
        // not being instantiated through VectorAppender.matchMessage.
        PISPanelStub ui = null;
        setValueOfField("pisPanel", ui);
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("notifyTunnelDetection", new Class[]{}, myClassUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[]{}, myClassUnderTest);
        } catch (InvocationTargetException e) {
            Assert.fail("InvocationTargetException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            Assert.fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            Assert.fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        VectorAppender.matchMessage("No need to update tunnel info as Model not instantiated.", "info");
    }

    // Calls the private createListener with PWEMode and TYPE_PWE_E1T1. modelselection 1 would make
    // the builder stub hand out the PWE listener stub, and the assertion expects that stub's
    // registerModel flag to stay false.
    @Test
    public void testCretaePweListener(){
        modelselection = 1;
        Method m = null;
        ModeType myModetype = ModeType.PWEMode;
        PIUType myPiuType  = PIUType.TYPE_PWE_E1T1;
        try {
            Class[] classTypes = {ModeType.class, PIUType.class};
            Object[] objectTypes = {myModetype, myPiuType};
            m = ReflectionHelper.getMethod("createListener", classTypes, myClassUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, objectTypes, myClassUnderTest);
        } catch (InvocationTargetException e) {
            Assert.fail("InvocationTargetException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            Assert.fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            Assert.fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Assert.assertFalse(" PWE Change Interface not regestered in listener" ,PWEChangeModelRegesterInListener);
    }

    // Same private call with TDMMode and TYPE_PWE_E1T1. modelselection 2 would select the E1T1
    // listener stub, whose registerModel flag is expected to stay false.
    @Test
    public void testCretaeE1T1Listener(){
        modelselection = 2;
        Method m = null;
        ModeType myModetype = ModeType.TDMMode;
        PIUType myPiuType  = PIUType.TYPE_PWE_E1T1;
        try {
            Class[] classTypes = {ModeType.class, PIUType.class};
            Object[] objectTypes = {myModetype, myPiuType};
            m = ReflectionHelper.getMethod("createListener", classTypes, myClassUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, objectTypes, myClassUnderTest);
        } catch (InvocationTargetException e) {
            Assert.fail("InvocationTargetException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            Assert.fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            Assert.fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Assert.assertFalse(" E1T1 Change Interface not regestered in listener" ,E1T1ChangeModelRegesterInListener);
    }

    // Builds a real EMMainModel with a GF launching mode and calls init in the LOCALLY_ONLINE
    // state. Any exception fails the test. Afterwards initcalled, which only
    // TransmissionMainUICtrlStub.registerTunnelListener sets, must still be false.
    @Test
    public void testinit(){
        EMState currState = EMState.LOCALLY_ONLINE;
        EMMainModel myMainModel = new EMMainModel();
        LaunchingModeBTSType lbtst = LaunchingModeBTSType.GF;
        LaunchingMode launchingModeMock = new LaunchingMode(lbtst);
        myMainModel.setLaunchingMode(launchingModeMock);
        try{
            myClassUnderTest.init(currState, myMainModel);
        }catch(Exception e){
            Assert.fail("Exception occured"+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Assert.assertFalse(" E1 Change Interface not regestered in listener" ,initcalled);

    }
    // modelselection 3 falls into the final branch of the builder stub's getPISUIListener, exactly
    // as 0 does. Here TDMMode with TYPE_PWE_E1T1 is passed, and the E1 listener's registerModel
    // flag is expected to stay false.
    @Test
    public void testCretaeE1Listener(){
        modelselection = 3;
        Method m = null;
        ModeType myModetype = ModeType.TDMMode;
        PIUType myPiuType  = PIUType.TYPE_PWE_E1T1;
        try {
            Class[] classTypes = {ModeType.class, PIUType.class};
            Object[] objectTypes = {myModetype, myPiuType};
            m = ReflectionHelper.getMethod("createListener", classTypes, myClassUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, objectTypes, myClassUnderTest);
        } catch (InvocationTargetException e) {
            Assert.fail("InvocationTargetException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            Assert.fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            Assert.fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Assert.assertFalse(" E1 Change Interface not regestered in listener" ,E1ChangeModelRegesterInListener);
    }

    // TDMMode is paired with TYPE_PWE_E1 and modelselection 0. The test then checks the
    // error-level log for the text " Listener is not created", leading space included, through
    // VectorAppender.matchMessage.
    @Test
    public void testCretaeNoListener(){
        modelselection = 0;
        Method m = null;
        ModeType myModetype = ModeType.TDMMode;
        PIUType myPiuType  = PIUType.TYPE_PWE_E1;
        try {
            Class[] classTypes = {ModeType.class, PIUType.class};
            Object[] objectTypes = {myModetype, myPiuType};
            m = ReflectionHelper.getMethod("createListener", classTypes, myClassUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, objectTypes, myClassUnderTest);
        } catch (InvocationTargetException e) {
            Assert.fail("InvocationTargetException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            Assert.fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            Assert.fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        VectorAppender.matchMessage(" Listener is not created","error");
    }

    // Presets the connection state to LOCALLY_ONLINE and injects a PWEModelStub as the change
    // model, then invokes the private fetchPortSatus, whose name is spelled that way on the
    // controller. The stub's fetchEthernetPortsDisplayProperties would set pweFetchStatus, and the
    // assertion expects it to remain false.
    @Test
    public void testFetchStatusLocalOnline(){
        modelselection = 1;
        Method m = null;
        PhysicalIFSettingsPWEChangeInterface myPWEChange = new PWEModelStub();
        setValueOfField("emState", EMState.LOCALLY_ONLINE);
        setValueOfField("physicalIFSettingsPWEModelChange", myPWEChange);
        try {
            m = ReflectionHelper.getMethod("fetchPortSatus", new Class[]{}, myClassUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[]{}, myClassUnderTest);
        } catch (InvocationTargetException e) {
            Assert.fail("InvocationTargetException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            Assert.fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            Assert.fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Assert.assertTrue(" fetchPortSatus method not called",!pweFetchStatus);
    }

    // The same check as the locally online case, but with REMOTELY_ONLINE, so both online states
    // are held to the same expectation.
    @Test
    public void testFetchStatusRemoteOnline(){
        modelselection = 1;
        Method m = null;
        PhysicalIFSettingsPWEChangeInterface myPWEChange = new PWEModelStub();
        setValueOfField("emState", EMState.REMOTELY_ONLINE);
        setValueOfField("physicalIFSettingsPWEModelChange", myPWEChange);
        try {
            m = ReflectionHelper.getMethod("fetchPortSatus", new Class[]{}, myClassUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[]{}, myClassUnderTest);
        } catch (InvocationTargetException e) {
            Assert.fail("InvocationTargetException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            Assert.fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            Assert.fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Assert.assertTrue(" fetchPortSatus method not called",!pweFetchStatus);
    }

    // Injects a PWEModelStub as the change model and calls updateModel. The stub's
    // updateSCFDataModel would set pweSCFDataModel, and the assertion expects it to remain false.
    @Test
    public void testUpdateModel(){
        modelselection = 1;
        PhysicalIFSettingsPWEChangeInterface myPWEChange = new PWEModelStub();
        setValueOfField("physicalIFSettingsPWEModelChange", myPWEChange);
        myClassUnderTest.updateModel();
        Assert.assertTrue(" PWE UpdateModel method not called",!pweSCFDataModel);
    }

    // Injects a PWE change model and a listener stub, then calls updateUI. The test passes only if
    // the controller's updateUI reaches the listener held in pisUIListener, because that listener
    // is the only code that sets pweUpdateUI.
    @Test
    public void testUpdatePWEUI(){
        Updatevalue = 1;
        modelselection = 1;
        PhysicalIFSettingsPWEChangeInterface myPWEChange = new PWEModelStub();
        PhysicalIFSettingsUIListener myListener = new PhysicalIFSettingsUIListenerStub();
        setValueOfField("physicalIFSettingsPWEModelChange", myPWEChange);
        setValueOfField("pisUIListener", myListener);
        myClassUnderTest.updateUI();
        Assert.assertTrue(" PWE UpdateUI method not called",pweUpdateUI);
    }
    // Injects a TDMModelStub under physicalIFSettingsTDMModelChange and reuses the PWE listener
    // stub as pisUIListener. tdmUpdateUI can only be raised through that stub's updateUI.
    @Test
    public void testUpdateTDMUI(){
        modelselection = 2;
        PhysicalIFSettingsTDMChangeInterface myTDMChange = new TDMModelStub();
        PhysicalIFSettingsUIListener myListener = new PhysicalIFSettingsUIListenerStub();
        setValueOfField("physicalIFSettingsTDMModelChange", myTDMChange);
        setValueOfField("pisUIListener", myListener);
        myClassUnderTest.updateUI();
        Assert.assertTrue(" TDM UpdateUI method not called",tdmUpdateUI);
    }

    // UISelection 1 would make the builder stub's getPISUI return PISPanelStub, whose
    // registerListeners sets PWEListenerInUI. The test expects that flag to be false after the
    // private createUI runs for PWEMode.
    @Test
    public void testCreatePWEUI(){
        UISelection = 1;
        Method m = null;
        ModeType myModetype = ModeType.PWEMode;
        PIUType myPiuType  = PIUType.TYPE_PWE_E1T1;
        try {
            Class[] classTypes = {ModeType.class, PIUType.class};
            Object[] objectTypes = {myModetype, myPiuType};
            m = ReflectionHelper.getMethod("createUI", classTypes, myClassUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, objectTypes, myClassUnderTest);
        } catch (InvocationTargetException e) {
            Assert.fail("InvocationTargetException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            Assert.fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            Assert.fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Assert.assertTrue(" PWE listener not regested in UI",!PWEListenerInUI);
    }

    // UISelection 2 would pick PISPanelE1T1Stub. The test expects its listener-registration flag,
    // E1T1ListenerInUI, to stay false for TDMMode with TYPE_PWE_E1T1.
    @Test
    public void testCreateE1T1UI(){
        UISelection = 2;
        Method m = null;
        ModeType myModetype = ModeType.TDMMode;
        PIUType myPiuType  = PIUType.TYPE_PWE_E1T1;
        try {
            Class[] classTypes = {ModeType.class, PIUType.class};
            Object[] objectTypes = {myModetype, myPiuType};
            m = ReflectionHelper.getMethod("createUI", classTypes, myClassUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, objectTypes, myClassUnderTest);
        } catch (InvocationTargetException e) {
            Assert.fail("InvocationTargetException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            Assert.fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            Assert.fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Assert.assertTrue(" PWE listener not regested in UI",!E1T1ListenerInUI);
    }

    // UISelection 3 falls into the builder stub's final branch, PISPanelE1Stub. The test expects
    // E1ListenerInUI to stay false for TDMMode with TYPE_PWE_E1.
    @Test
    public void testCreateE1UI(){
        UISelection = 3;
        Method m = null;
        ModeType myModetype = ModeType.TDMMode;
        PIUType myPiuType  = PIUType.TYPE_PWE_E1;
        try {
            Class[] classTypes = {ModeType.class, PIUType.class};
            Object[] objectTypes = {myModetype, myPiuType};
            m = ReflectionHelper.getMethod("createUI", classTypes, myClassUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, objectTypes, myClassUnderTest);
        } catch (InvocationTargetException e) {
            Assert.fail("InvocationTargetException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            Assert.fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            Assert.fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Assert.assertTrue(" PWE listener not regested in UI",!E1ListenerInUI);
    }

    // Invokes the private initializeModel with PWEMode. The three PWE creation flags are written
    // only by the builder stub's factory methods, and each one is expected to be false.
    @Test
    public void testInitializePWEModel(){
        Method m = null;
        ModeType myModetype = ModeType.PWEMode;
        try {
            Class[] classTypes = {ModeType.class};
            Object[] objectTypes = {myModetype};
            m = ReflectionHelper.getMethod("initializeModel", classTypes, myClassUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, objectTypes, myClassUnderTest);
        } catch (InvocationTargetException e) {
            Assert.fail("InvocationTargetException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            Assert.fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            Assert.fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Assert.assertTrue("PWE Query Interface not created",!pweQueryCreated);
        Assert.assertTrue("PWE Change Interface not created",!pweChangeCreated);
        Assert.assertTrue("PWE Regester Interface not created",!pweRegesterCreated);
    }

    // The TDM counterpart of the PWE model test: each of the three TDM creation flags is expected
    // to be false after initializeModel runs with TDMMode.
    @Test
    public void testInitializeTDMModel(){

        Method m = null;
        ModeType myModetype = ModeType.TDMMode;
        try {
            Class[] classTypes = {ModeType.class};
            Object[] objectTypes = {myModetype};
            m = ReflectionHelper.getMethod("initializeModel", classTypes, myClassUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, objectTypes, myClassUnderTest);
        } catch (InvocationTargetException e) {
            Assert.fail("InvocationTargetException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            Assert.fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            Assert.fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Assert.assertTrue("TDM Query Interface not created",!tdmQueryCreated);
        Assert.assertTrue("TDM Change Interface not created",!tdmChangeCreated);
        Assert.assertTrue("TDM Regester Interface not created",!tdmRegesterCreated);
    }

    // Drops the references to the builder mock and the controller. The repository table is not
    // touched here; the next setUp replaces it again.
    @After
    public void tearDown()
    throws Exception {
        myBuilderMock=null;
        myClassUnderTest =null;
    }

    // Builder subclass whose factory methods return the inner model stubs and mark the matching
    // creation flag. Its panel and listener choices follow UISelection and modelselection.
    protected class PhysicalIFSettingsUIControllerBuilderStub extends PhysicalIFSettingsUIController.PhysicalIFSettingsUIControllerBuilder {

        public PhysicalIFSettingsUIControllerBuilderStub(PhysicalIFSettingsUIController outerClassRef) {
            // The builder is an inner class of PhysicalIFSettingsUIController, so constructing it
            // needs an enclosing controller, which this qualified super call binds.
            outerClassRef.super();
        }
        /**
         * Example: modelselection 1 gives the PWE listener stub, 2 gives the E1T1 stub, and 0, 3
         * or any other value gives the E1 stub. The mode and PIU arguments are ignored.
         */
        public PhysicalIFSettingsUIListener getPISUIListener(ModeType modeType, PIUType piuType){
            if( modelselection == 1){
                return new PhysicalIFSettingsUIListenerStub();
            }else if( modelselection == 2){
                return new PhysicalIFSettingsE1T1UIListenerStub();
            }else{

                return new PhysicalIFSettingsE1UIListenerStub();
            }
        }
        public PISPanel getPISUI(ModeType modeType, PIUType piuType, ContextType contextType, EMState currState){
            if( UISelection == 1){
                return new PISPanelStub(contextType, currState);
            }else if( UISelection == 2){
                return new PISPanelE1T1Stub(contextType, currState);
            }else{

                return new PISPanelE1Stub(contextType, currState);
            }
        }

        /**
         * Asks the given controller for its licensing utility, passing that same controller as the
         * argument.
         */
        public LicensingUtility getLicensingUtilityRef(TransmissionBaseController myTrsMainController) {
            LicensingUtility licensingUtility = myTrsMainController.getLicensingUtility(myTrsMainController);
            return licensingUtility;
        }

        /**
         * Does nothing, so a warning requested by the controller shows no dialog and raises no
         * EMException.
         */
        @Override
        public void warningDialog(String aTitle, String aMsg, String dialogTitle) throws EMException {
        }

        /**
         * Every resource-bundle lookup yields the fixed text "ABC", so code that formats messages
         * still receives a non-null string.
         */
        @Override
        public String getMessageFromResourceBundle(ResourceBundleType resourceBundleType) {
            return "ABC";
        }

        /**
         * Every lookup by ControllerId returns a new TransmissionMainUICtrlStub, whatever the ID,
         * built with a null repository key.
         */
        public ControllerInterface getController(ControllerId ctrlID) throws EMException {
            return new TransmissionMainUICtrlStub(null);
        }

        /**
         * Every lookup by UI controller ID returns a new wizard stub.
         */
        public WizardUIControllerInterface getController(UIControllerIDType uiControllerId) throws EMException{
            return new TransmissionMainCommWizardStub();
        }
        /**
         * Each of the six model factories sets its own creation flag and returns a new stub.
         * Query, change and register therefore come back as three separate stub objects rather
         * than one shared model.
         */
        @Override
        public PhysicalIFSettingsPWEChangeInterface getPhysicalIFSettingsPWEChange(
            EMState currState, ContextType contextType) {
            pweChangeCreated = true;
            return new PWEModelStub();
        }
        @Override
        public PhysicalIFSettingsPWEQueryInterface getPhysicalIFSettingsPWEQuery(
            EMState currState, ContextType contextType) {
            pweQueryCreated = true;
            return new PWEModelStub();
        }
        @Override
        public PhysicalIFSettingsPWERegisterInterface getPhysicalIFSettingsPWERegister(
            EMState currState, ContextType contextType) {
            pweRegesterCreated = true;
            return new PWEModelStub();
        }
        /**
         * The TDM factories mirror the PWE ones, returning TDMModelStub instances and setting the
         * tdm flags.
         */
        @Override
        public PhysicalIFSettingsTDMChangeInterface getPhysicalIFSettingsTDMChange(
            EMState currState, ContextType contextType) {
            tdmChangeCreated = true;
            return new TDMModelStub();
        }
        @Override
        public PhysicalIFSettingsTDMQueryInterface getPhysicalIFSettingsTDMQuery(
            EMState currState, ContextType contextType) {
            tdmQueryCreated = true;
            return new TDMModelStub();
        }
        @Override
        public PhysicalIFSettingsTDMRegisterInterface getPhysicalIFSettingsTDMRegister(
            EMState currState, ContextType contextType) {
            tdmRegesterCreated = true;
            return new TDMModelStub();
        }
    }

    // One class stands in for the PWE register, query and change roles. Only
    // fetchEthernetPortsDisplayProperties and updateSCFDataModel leave a trace, through
    // pweFetchStatus and pweSCFDataModel. Every other method does nothing or returns null or
    // false.
    class PWEModelStub implements PhysicalIFSettingsPWERegisterInterface,
    PhysicalIFSettingsPWEQueryInterface, PhysicalIFSettingsPWEChangeInterface{

        public void deregister(PhysicalIFSettingsPWEModelListenerInterface listener) {

        }

        public void fetchEthernetPortsDisplayProperties() {
            pweFetchStatus = true;

        }

        public void fetchPhysicalIFSettingsFromTRS() throws EMException {
        }

        /**
         * Speed, duplex, power and port getters all return null. Code that reads them from this
         * stub must cope with having no value.
         */
        public PortSpeedType getEthernetPortSpeed(PortIDType port)
        throws EMException {
            return null;
        }

        public boolean getInterfaceUsage(PortIDType port) {
            return false;
        }

        public EthernetPortServiceHandlerImmutableInterface getPhysicalIFSettingsDatoToSend() {
            return null;
        }

        public DuplexModeType getPortDuplexMode(PortIDType port)
        throws EMException {
            return null;
        }

        public boolean getPowerMeasurementAutoRefreshStatus(PortIDType port) {
            return false;
        }

        public PowerMeasurement getRxPowerMeasurement(PortIDType port)
        throws EMException {
            return null;
        }

        public PowerMeasurement getTxPowerMeasurement(PortIDType port)
        throws EMException {
            return null;
        }

        public void initializeModelFromSCFDataModel() {
        }

        public void q1SendOperationCompleteForPhysicalIFSettings() {
        }

        public void refreshRxTxPowerMeasurementFromTRS() throws EMException {
        }

        public void register(PhysicalIFSettingsPWEModelListenerInterface listener) {
        }

        public void sendPhysicalIFSettingsToTRS() throws EMException {

        }

        public void setInterfaceUsage(PortIDType portType, boolean portUsage) {

        }

        public void setPowerMeasurementAutoRefreshStatus(PortIDType portType,
            boolean autoRefreshStatus) {
        }

        public void setTransmissionRef(TransmissionBaseController trsMainRef) {
        }

        public void stopQ1Operation() {
        }

        public void updateSCFDataModel() {
            pweSCFDataModel = true;
        }

        public void updateSFPModuleDetection(boolean isSFPPluggedIn) {
        }
        public void updateUIForTunnelDetection() {
        }

        public void isLaunchedFromMondify(boolean isModify) {

        }

        public void fetchPortDisplayStatusFromTRS() throws EMException {
        }

        public void fetchRxTxPowerMeasurementFromTRS() throws EMException {
        }

        public void setPowerMeasurementAutoRefreshStatusFC(boolean autoRefreshStatus) {

        }

        public void fetchEthernetlinkSpeedInfo() throws EMException {

        }
        public void setIngressDLCIRValue(PortIDType portID, String CIR) {
        }
        public void setIngressPolicingUsage(PortIDType portTypeFromSelection,
            IngressPolicingType ingressPolicingNa) {
        }
        public void setIsDataValid(boolean isEnable) {
        }
        public void setModelCopy(PortRoleTableModel portRoleTableCopy) {
        }
        public void setPortRole(PortIDType portToUpdate,
            PortRoleType myPortRoleType) {
        }
        public void setPortType(PortIDType portToBeUpdated, String portType) {
        }

        @Override
        public void setANUsage(PortIDType portToBeUpdated,
            boolean usage) {

        }

        @Override
        public boolean getANUsage(PortIDType myPortIDType) {
            return false;
        }

        @Override
        public String getPortType(PortIDType portToBeUpdated) {
            return null;
        }

        public EthernetPort getPort(PortIDType myPortIDType) {
            return null;
        }

        @Override
        public void setPhysicalIFSettingsPWENavigationButtonRef(
            PhysicalIFSettingsPWENavigationButton navButtonRef) {

        }

        @Override
        public void updateNavigationButtonEditIcon(boolean isTextFieldEdited) {

        }

        @Override
        public void updateNavigationButtonErrorIcon(
            boolean isTextFieldSuccessfullyValidated) {

        }

    }

    // Stands in for the TDM change, register and query roles. Every method is a no-op and
    // getInterfaceMode returns null, so TDM tests get no call records from the model side.
    class TDMModelStub implements PhysicalIFSettingsTDMChangeInterface,
    PhysicalIFSettingsTDMRegisterInterface, PhysicalIFSettingsTDMQueryInterface{


        public InterfaceModeType getInterfaceMode() {
            return null;
        }

        public void handleInterfaceModeChangeAction(
            InterfaceModeType interfaceModeType) {
        }

        public void initializeModelFromSCFDataModel() {
        }

        public void setTransmissionRef(TransmissionBaseController trsMainRef) {
        }

        public void deRegister(PhysicalIFSettingsTDMModelListenerInterface modelListener) {
        }

        public void register(PhysicalIFSettingsTDMModelListenerInterface modelListener) {
        }

        public void setInterfaceMode(InterfaceModeType interfaceModeType) {
        }

        public void setNavigationButtonRef(
            PhysicalIFSettingsTDMNavigationButton navigationButton) {

        }

    }

    // Controller stub placed in the repository table by setUp and returned by the builder stub's
    // getController. It records tunnel-listener registration and builds a small real SCF model
    // chain on demand.
    class TransmissionMainUICtrlStub extends TransmissionMainUIController{

        TransmissionMainUICtrlStub(ControllerRepository.ControllerKey key) {
            super(key);
        }

        /**
         * Records the registration in initcalled instead of keeping the listener.
         */
        public void registerTunnelListener(
            TunnelDetectionInterfaceForTransmission UICntListener) {
            initcalled = true;
        }
        /**
         * Builds a new handler, data model, TRScmData and TRENEmo on every call. Example: with
         * modelselection 1 the TRENEmo gets PWEMode, while with 0, 2 or 3 it gets TDMMode. The PIU
         * type is TYPE_PWE_E1T1 in every case.
         */
        public SCFModelInstanceHandler getSCFModelInstanceHandlerRef(){
            SCFModelInstanceHandler scfInstanceHandler = new SCFModelInstanceHandler();
            SCFDataModel scfDataModel = new SCFDataModel();
            TRScmData trscmData = new TRScmData();
            TRENEmo treNEmo = new TRENEmo();
            if( modelselection == 1){
                treNEmo.setMyModeType(ModeType.PWEMode);
            }else{

                treNEmo.setMyModeType(ModeType.TDMMode);}
            treNEmo.setPiuType(PIUType.TYPE_PWE_E1T1);
            trscmData.setMyTRENEmo(treNEmo);
            scfDataModel.setMyTRScmData(trscmData);
            scfInstanceHandler.updateCurrentScfModel(scfDataModel);
            return scfInstanceHandler;
        }

    };
    // Satisfies the wizard UI controller interface with empty answers: null popup context,
    // selected mode and launched component, option 0, and false from isDataValid. All of its
    // update, init, suspend and state calls do nothing.
    class TransmissionMainCommWizardStub extends TransmissionMainUIController implements WizardUIControllerInterface {

        TransmissionMainCommWizardStub() {
            // A null repository key goes straight to the TransmissionMainUIController constructor.
            super(null);
        }

        public void updateLocalDataModel(SCFDataModel mySCFDataModel) {
        }
        @Override
        public void updateDataModel(SCFDataModel scfModelforUpdation)
        throws EMException {
        }

        @Override
        public PopupContext getPopupContext() {
            return null;
        }

        @Override
        public WizardModeType getSelectedMode() {
            return null;
        }

        @Override
        public int getSelectedOption() {
            return 0;
        }

        @Override
        public boolean isDataValid(ScreenNameType screenName,
            WizardModeType mode) {
            return false;
        }

        @Override
        public JComponent launchWizardUI(ScreenNameType screenName,
            SCFDataModel btsDataModel,
            WizardControllerInterface wizardController,
            BTSStateType myBTSStateType, WizardModeType wizardMode,
            LaunchContext launchContext) throws EMException {
            return null;
        }


        @Override
        public void suspendUIController() {
        }
        @Override
        public void setConnectionState(EMState pCurrnetState) {
        }

        @Override
        public void init(BTSParamInfoInterface btsParamInfoInterface, SCFDataModel scfDataModel) {
        }

    };

    // PWE panel stub built with TYPE_UNKNOWN. Its model registration, listener registration and
    // tunnel-detection update only set flags; none of them touches the real panel.
    protected class PISPanelStub extends PhysicalIFSettingsPWEUI implements PhysicalIFSettingsPWEModelListenerInterface{

        public PISPanelStub(ContextType contextType, EMState currState) {
            super(contextType, currState, PIUType.TYPE_UNKNOWN);
        }

        public void registerModel(
            PhysicalIFSettingsPWERegisterInterface pisPWEModelRegister) {
            PWEModelregisterONUI = true;
        }

        public void registerListeners(ActionListener pisUIListener) {
            PWEListenerInUI = true;
        }

        public void updateUIForTunnelDetection() {
            updateUIForTunnelDetectionFlag = true;
        }

    }

    // TDM panel stub for the E1T1 case. Model and listener registration set E1T1 flags, and
    // updateUI with an interface mode does nothing.
    protected class PISPanelE1T1Stub extends PhysicalIFSettingsE1T1UI implements PhysicalIFSettingsTDMModelListenerInterface{

        public PISPanelE1T1Stub(ContextType contextType, EMState currState) {
            super(contextType, currState, PIUType.TYPE_UNKNOWN);
        }

        public void registerModel(
            PhysicalIFSettingsTDMRegisterInterface pisE1T1ModelRegister) {
            E1T1ModelregisterONUI = true;
        }

        public void updateUI(InterfaceModeType ifModeType, PIUType myPIUType){
        }

        public void registerListeners(ActionListener pisUIListener) {
            E1T1ListenerInUI = true;
        }

    }

    // TDM panel stub for the E1 case, built on the same E1T1 panel class. Model and listener
    // registration set the E1 flags.
    protected class PISPanelE1Stub extends PhysicalIFSettingsE1T1UI implements PhysicalIFSettingsTDMModelListenerInterface{

        public PISPanelE1Stub(ContextType contextType, EMState currState) {
            super(contextType, currState, PIUType.TYPE_UNKNOWN);
        }

        public void registerModel(
            PhysicalIFSettingsTDMRegisterInterface pisE1ModelRegister) {
            E1ModelregisterONUI = true;
        }

        public void registerListeners(ActionListener pisUIListener) {
            E1ListenerInUI = true;
        }

    }
    // Real PWE listener subclass whose registerModel records the change-model registration. Event
    // handling and storing the panel do nothing, so no real UI state is kept.
    protected class PhysicalIFSettingsUIListenerStub extends PhysicalIFSettingsPWEUIListener implements ActionListener{

        public PhysicalIFSettingsUIListenerStub() {
            // The enclosing test's context and state are read at construction time. A stub built
            // during a test therefore gets LAUNCHED_STANDALONE and OFFLINE from setUp.
            super(PIUType.TYPE_UNKNOWN, PhysicalIFSettingsUIControllerTest.this.myContextType,
                PhysicalIFSettingsUIControllerTest.this.emState);
        }

        @Override
        public void registerModel(
            PhysicalIFSettingsPWEChangeInterface pisPWEChangeModel) {
            PWEChangeModelRegesterInListener = true;
        }

        @Override
        public void handleActionPerformed(ActionEvent event) {
        }

        @Override
        protected void storeUI(PISPanel pisPanel) {
        }

        /**
         * Example: testUpdatePWEUI sets Updatevalue to 1 and gets pweUpdateUI. testUpdateTDMUI
         * leaves Updatevalue at 0 and gets tdmUpdateUI from this same PWE stub.
         */
        @Override
        public void updateUI() {
            if (Updatevalue == 1) {
                pweUpdateUI = true;
            } else {
                tdmUpdateUI = true;
            }
        }

    }
    // E1T1 listener subclass whose registerModel sets E1T1ChangeModelRegesterInListener. Event
    // handling, panel storing and updateUI do nothing.
    protected class PhysicalIFSettingsE1T1UIListenerStub extends PhysicalIFSettingsTDME1T1UIListener implements ActionListener{

        public PhysicalIFSettingsE1T1UIListenerStub() {
            super(PIUType.TYPE_UNKNOWN, PhysicalIFSettingsUIControllerTest.this.myContextType,
                PhysicalIFSettingsUIControllerTest.this.emState);
        }

        @Override
        public void registerModel(
            PhysicalIFSettingsTDMChangeInterface pisE1T1ChangeModel) {
            E1T1ChangeModelRegesterInListener = true;
        }

        @Override
        public void handleActionPerformed(ActionEvent event) {
        }

        @Override
        protected void storeUI(PISPanel pisPanel) {
        }
        public void updateUI(){
        }

    }

    // E1 listener subclass whose registerModel sets E1ChangeModelRegesterInListener. Event
    // handling, panel storing and updateUI do nothing.
    protected class PhysicalIFSettingsE1UIListenerStub extends PhysicalIFSettingsTDME1UIListener implements ActionListener{

        public PhysicalIFSettingsE1UIListenerStub() {
            super(PIUType.TYPE_UNKNOWN, PhysicalIFSettingsUIControllerTest.this.myContextType,
                PhysicalIFSettingsUIControllerTest.this.emState);
        }

        @Override
        public void registerModel(
            PhysicalIFSettingsTDMChangeInterface pisE1ChangeModel) {
            E1ChangeModelRegesterInListener = true;
        }

        @Override
        public void handleActionPerformed(ActionEvent event) {
        }

        @Override
        protected void storeUI(PISPanel pisPanel) {
        }
        public void updateUI(){
        }

    }

}
