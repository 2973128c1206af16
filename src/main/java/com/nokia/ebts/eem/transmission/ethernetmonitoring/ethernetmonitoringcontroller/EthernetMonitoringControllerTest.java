/*
 * Unit tests for EthernetMonitoringController that run it against hand-written stubs and Mockito
 * mocks instead of its real collaborators. setUp gives the controller a builder stub, and the
 * controller gets its main controller, UI, UI logic, listener and model objects from that stub.
 * Most tests put stubs into the controller's private fields by reflection and call its private
 * methods through ReflectionHelper. The inner stub classes record each call by setting a boolean
 * field on the enclosing test object, and the tests assert those flags afterwards. Flag and stub
 * fields are shared between the inner classes and the test methods, so a stub's behaviour can
 * depend on what the test set before the call.
 */
package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringcontroller;

import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.MonitoringEnabled;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.EthernetMonitoringChangeInterface;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.EthernetMonitoringModelListenerInterface;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.EthernetMonitoringModelLogic;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.EthernetMonitoringQueryInterface;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.EthernetMonitoringRegisterInterface;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.ValidationResult;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.ValidationStateTSC;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview.EthernetMonitoringUI;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview.EthernetMonitoringUIInterface;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview.EthernetMonitoringUILogic;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import junit.framework.Assert;

import org.junit.Test;
import org.mockito.Mockito;

/**
 * Contains JUnit test cases for methods of the class EthernetMonitoringController
 *
 *
 */

public class EthernetMonitoringControllerTest extends EMTest
{
    /**
     * The controller being tested, created in setUp with the builder stub. Tests overwrite its
     * private fields through setValueOfField.
     */
    private EthernetMonitoringController classUnderTest = null;

    /**
     * Builder whose factory methods hand the controller stubs. Tests also read its
     * myInvokeLaterThread to wait for work the controller queued.
     */
    private EthernetMonitoringControllerBuilderStub myBuilderStub = null;

    /**
     * Holds whatever the stub getController(ControllerId) last returned, so the standalone init
     * test can compare it with what the controller stored.
     */
    private TransmissionMainUIController myTrsMainUIController = null;

    /**
     * Set to true on every call to the stub getController(ControllerId). Nothing in the shown code
     * resets it.
     */
    private boolean trsMainUIControllerFlag = false;

    /**
     * Holds whatever the stub getController(UIControllerIDType) last returned, for comparison in
     * the commissioning init test.
     */
    private TransmissionMainCommWizardUIController myTrsMainUIWizardController = null;

    /**
     * Set to true on every call to the stub getController(UIControllerIDType).
     */
    private boolean trsMainUIWizardControllerFlag = false;

    /**
     * Last listener stub created by getEthernetMonitoringUIListener on the builder stub.
     */
    private EthernetMonitoringUIListener myEMonitoringUIListener = null;

    /**
     * Set when the builder stub creates a UI listener.
     */
    private boolean ethernetMonitoringUIListenerFlag = false;

    private EthernetMonitoringUIListener myEMonitoringUI = null;

    /**
     * Set when the builder stub creates a UI through getEthernetMonitoringUI.
     */
    private boolean ethernetMonitoringUIFlag = false;

    private EthernetMonitoringUIInterface myEMonitoringUILogic = null;

    /**
     * Set when the builder stub creates a UI logic stub.
     */
    private boolean eMonitoringUILogicFlag = false;

    /**
     * Set by EthernetMonitoringUIListenerStub.registerUI.
     */
    private boolean registerUIFlag = false;

    /**
     * Set by EthernetMonitoringModelLogicStub.setTransmissionRef.
     */
    private boolean setTransmissionRefFlag = false;

    /**
     * Set by EthernetMonitoringModelLogicStub.updateDataFromSCFModel.
     */
    private boolean updateDataFromSCFModelFlag = false;

    /**
     * Set when the controller asks the main controller stub to show the navigation error icon.
     */
    private boolean updateErrorStateFlag = false;

    /**
     * Set by EthernetMonitoringUILogicStub.updateUIForTunnelDetection.
     */
    private boolean updateUIForTunnelDetectionFlag = false;

    /**
     * Set on every call to getMessageFromResourceBundle on the builder stub.
     */
    private boolean getMessageFromResourceBundleFlag = false;

    /**
     * Set by the main controller stub's showProgressIndication, but only when
     * checkForProgressIndication is true.
     */
    private boolean showProgressIndicationFlag = false;

    /**
     * Set by the main controller stub's removeProgressIndication.
     */
    private boolean removeProgressIndicationFlag = false;

    /**
     * Chooses how the main controller stub's showProgressIndication behaves. When true it records
     * the call. When false it throws EMException, which drives the controller's error path.
     */
    private boolean checkForProgressIndication = false;
    
    /**
     * Mockito mock created by the launchUI tests and put into the controller's field of the same
     * name.
     */
    EthernetMonitoringRegisterInterface myEMonitoringModelRegister;

    /**
     * The builder is an inner class of the controller, so it needs an enclosing controller. A
     * separate standalone controller is made for that. classUnderTest is then built with the
     * two-argument constructor, so its factory calls go to the stub, not to the real builder.
     */
    protected void setUp() throws Exception {
        super.setUp();
        myBuilderStub = new EthernetMonitoringControllerBuilderStub(new EthernetMonitoringController(ContextType.LAUNCHED_STANDALONE));
        classUnderTest = new EthernetMonitoringController(ContextType.LAUNCHED_STANDALONE,myBuilderStub);
    }

    /**
     * Drops the references to the controller and the builder stub. The boolean flags are not reset
     * here.
     */
    protected void tearDown() throws Exception {
        super.tearDown();
        myBuilderStub = null;
        classUnderTest = null;
    }

    /**
     * Expects init in standalone context to fetch the main controller through
     * getController(ControllerId) and store it in myTrsMainController. The test compares that
     * stored object with the one the builder stub handed out.
     */
    public void testInitForLaunchedStandaloneContextType()
    {
        setValueOfField("myContextType", ContextType.LAUNCHED_STANDALONE);
        EMState currState = EMState.ATTEMPTING_LOCAL_CONNECTION;
        try
        {
            classUnderTest.init(currState, null);

            TransmissionBaseController trsMainController = null;
            // Reads the private field by reflection. The cast needs a TransmissionMainUIController
            // there. A different type throws ClassCastException, which the generic catch turns
            // into a failure.
            trsMainController = (TransmissionMainUIController) ReflectionHelper.getFieldValue("myTrsMainController", classUnderTest,
                    EthernetMonitoringController.class);

            // Identity is what matters: the stub records the exact instance it returned, so equal
            // references show that the controller kept the builder's result.
            assertEquals("Field value set and controller retrieved viabuilder is not same", trsMainController, myTrsMainUIController);
            assertTrue("Get controller of test is not executed ", trsMainUIControllerFlag);
        }
        catch (Exception e)
        {
            fail("Exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    /**
     * Same as the standalone case, but the commissioning context should make init use the
     * getController(UIControllerIDType) overload on the builder stub.
     */
    public void testInitForLaunchedInCommissioningContextType()
    {
        setValueOfField("myContextType", ContextType.LAUNCHED_IN_COMMISSIONING);
        EMState currState = EMState.ATTEMPTING_LOCAL_CONNECTION;
        try
        {
            classUnderTest.init(currState, null);

            TransmissionBaseController trsMainUIWizardController =null;
            // The stored controller must be a TransmissionMainCommWizardUIController for this cast
            // to succeed. The stub returns TransmissionMainCommWizardUIControllerStub, which is
            // one.
            trsMainUIWizardController = (TransmissionMainCommWizardUIController) ReflectionHelper.getFieldValue("myTrsMainController", classUnderTest,
                    EthernetMonitoringController.class);

            assertEquals("Field value set and controller retrieved viabuilder is not same", trsMainUIWizardController,
                    myTrsMainUIWizardController);
            assertTrue("Get controller of test is not executed ", trsMainUIWizardControllerFlag);

        }
        catch (Exception e)
        {
            fail("Exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    /**
     * Sets a null context before init. The assertions sit in the EMException catch block, so they
     * run only when init throws that exception. They then require the context field to have fallen
     * back to LAUNCHED_STANDALONE and an error entry to have been logged.
     */
    public void testInitForNullContextType()
    {
        ContextType contextType = null;
        setValueOfField("myContextType", contextType);
        EMState currState = EMState.ATTEMPTING_LOCAL_CONNECTION;
        try
        {
            classUnderTest.init(currState, null);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            try
            {
                // Reads the context back after the failed init to see what value the controller
                // left in the field.
                contextType = (ContextType) ReflectionHelper.getFieldValue("myContextType", classUnderTest,
                        EthernetMonitoringController.class);
            }
            catch (NoSuchFieldException e1)
            {
                fail(" myContextType field does not exist");
                EMLogger.logError(e1.getStackTrace().toString(), e1);
                
            }
            catch (IllegalAccessException e1)
            {
                fail(" myContextType field can't accessed");
                EMLogger.logError(e1.getStackTrace().toString(), e1);
            }

            assertEquals("Value set in the field myContextType is not Launchedstandalone", contextType,
                    ContextType.LAUNCHED_STANDALONE);
            // Requires VectorAppender.matchMessage to report the context error text at level
            // "error".
            assertTrue(VectorAppender.matchMessage("Context information not valid", "error"));

        }
        catch (Exception e)
        {
            fail("Exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    /**
     * updateErrorState should read the validation result from the model query and mark the
     * navigation bar. The model stub always reports ValidationStateTSC.ERROR, and the main
     * controller stub flags setNavigationErrorIcon, so the flag proves the ERROR branch reached
     * the main controller.
     */
    public void testUpdateErrorStateForValidationStateERROR()
    {
        setValueOfField("myEMonitoringModelQuery", new EthernetMonitoringModelLogicStub());
        setValueOfField("myTrsMainController",new TransmissionMainUIControllerStub(null));
        Method m = null;
        try
        {
            // An empty Class array selects the no-argument private overload. Any reflective
            // failure, or an exception thrown inside the method, fails the test.
            m = ReflectionHelper.getMethod("updateErrorState", new Class[0], classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[0], classUnderTest);

        }
        catch (InvocationTargetException e)
        {
            fail("InvocationTargetException");
            EMLogger.logError(e.getStackTrace().toString(), e);
            
        }
        catch (IllegalAccessException e)
        {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (NoSuchMethodException e)
        {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertTrue("Error state on navigation bar is not updated", updateErrorStateFlag);

    }

    /**
     * Puts a UI stub in place and calls destroyUIs. The controller is expected to hand the
     * disposal to the builder's invokeLater, which runs it on a new thread. The test waits for
     * that thread before checking that myEMonitoringUI was cleared.
     */
    public void testDestroyUIsForEMonitoringUINotNull()
    {
        EthernetMonitoringUIStub eMonitoringUI = new EthernetMonitoringUIStub();
        setValueOfField("myEMonitoringUI", eMonitoringUI);
        Method m = null;
        try
        {
            m = ReflectionHelper.getMethod("destroyUIs", new Class[0], classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[0], classUnderTest);

        }
        catch (InvocationTargetException e)
        {
            fail("InvocationTargetException");
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        catch (IllegalAccessException e)
        {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (NoSuchMethodException e)
        {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try
        {
            // join makes the null check happen after the queued task has finished. If destroyUIs
            // never called invokeLater, the thread field is still null, and the resulting
            // NullPointerException is caught and fails the test.
            myBuilderStub.myInvokeLaterThread.join();
            assertNull("UI is not set to null", ReflectionHelper.getFieldValue("myEMonitoringUI", classUnderTest,
                    EthernetMonitoringController.class));
        }
        catch (Exception e)
        {
            fail("Exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    /**
     * With no UI present, destroyUIs must return normally. Any reflective or thrown exception
     * fails the test.
     */
    public void testDestroyUIsForEMonitoringUINull()
    {
        EthernetMonitoringUIStub eMonitoringUI = null;
        setValueOfField("myEMonitoringUI", eMonitoringUI);
        Method m = null;
        try
        {
            m = ReflectionHelper.getMethod("destroyUIs", new Class[0], classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[0], classUnderTest);

        }
        catch (InvocationTargetException e)
        {
            fail("InvocationTargetException");
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        catch (IllegalAccessException e)
        {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("NoSuchMethodException");

        }
        // Queries the captured log for the info message logged when there is no UI to dispose.
        VectorAppender.matchMessage("No need to dispose UI as not created.", "info");


    }

    /**
     * Puts a UI logic stub in place so that notifyTunnelDetection's call to
     * updateUIForTunnelDetection can be seen through the flag.
     */
    public void testNotifyTunnelDetectionForNonNullEMonitoringUILogic()
    {
        EthernetMonitoringUIStub uiStub = new EthernetMonitoringUIStub();
        EthernetMonitoringModelLogicStub modelStub = new EthernetMonitoringModelLogicStub();
        EthernetMonitoringQueryInterface modelQueryStub = new EthernetMonitoringModelLogicStub();
        // The stub's constructor calls super, so the real EthernetMonitoringUILogic constructor
        // runs with the UI stub and a model query stub.
        EthernetMonitoringUILogicStub eMonitoringUILogic = new EthernetMonitoringUILogicStub(uiStub,modelQueryStub);
        setValueOfField("myEMonitoringUILogic", eMonitoringUILogic);
        Method m = null;
        try
        {
            m = ReflectionHelper.getMethod("notifyTunnelDetection", new Class[0], classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[0], classUnderTest);

        }
        catch (InvocationTargetException e)
        {
            fail("InvocationTargetException");
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        catch (IllegalAccessException e)
        {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (NoSuchMethodException e)
        {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertTrue("UI is not updated after tunnel detection ", updateUIForTunnelDetectionFlag);
    }
    
    /**
     * With the UI logic field null, notifyTunnelDetection must return normally rather than
     * dereference it.
     */
    public void testNotifyTunnelDetectionForNullEMonitoringUILogic()
    {

        EthernetMonitoringModelLogicStub eMonitoringUILogic= null;
        // The declared type of the local does not matter: a null value can go into the field
        // whatever its type.
        setValueOfField("myEMonitoringUILogic", eMonitoringUILogic);
        Method m = null;
        try
        {
            m = ReflectionHelper.getMethod("notifyTunnelDetection", new Class[0], classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[0], classUnderTest);

        }
        catch (InvocationTargetException e)
        {
            fail("InvocationTargetException");
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        catch (IllegalAccessException e)
        {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (NoSuchMethodException e)
        {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

            // Queries the captured log for the info message logged when no UI logic exists.
            VectorAppender.matchMessage("No need to update tunnel info as UI Logic not instantiated.", "info");
    }
    
    
    /**
     * With checkForProgressIndication true, showProgressIndication should fetch the progress text
     * from the builder's resource bundle lookup and pass it to the main controller stub. The test
     * asserts both steps through their flags.
     */
    public void testShowProgressIndicationForTryBlock()
    {
        setValueOfField("myTrsMainController",new TransmissionMainUIControllerStub(null));
        checkForProgressIndication = true;
        Method m = null;
        try
        {
            m = ReflectionHelper.getMethod("showProgressIndication", new Class[]{ResourceBundleType.class}, classUnderTest.getClass());
            // The argument must be a ResourceBundleType to match the Class array above.
            // FETCH_ETHERNET_MONITORING_PROGRESS is one of the two types the builder stub answers
            // with non-null text.
            ReflectionHelper.invokeMethod(m, new Object[]{ResourceBundleType.FETCH_ETHERNET_MONITORING_PROGRESS}, classUnderTest);

        }
        catch (InvocationTargetException e)
        {
            fail("InvocationTargetException");
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        catch (IllegalAccessException e)
        {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (NoSuchMethodException e)
        {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertTrue("message from resource bundle is not successfully fetched ", getMessageFromResourceBundleFlag);
        assertTrue("The progress indicatiion is not shown ", showProgressIndicationFlag);
        
    }

    
    /**
     * With checkForProgressIndication false, the main controller stub throws EMException. The
     * assertions are in the InvocationTargetException catch, so they run only if that exception
     * escapes showProgressIndication. They then require that removeProgressIndication was called
     * first.
     */
    public void testShowProgressIndicationForCatchBlock()
    {
        checkForProgressIndication = false;
        setValueOfField("myTrsMainController",new TransmissionMainUIControllerStub(null));
        Method m = null;
        try
        {
            m = ReflectionHelper.getMethod("showProgressIndication", new Class[]{ResourceBundleType.class}, classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[]{ResourceBundleType.FETCH_ETHERNET_MONITORING_PROGRESS}, classUnderTest);

        }
        catch (InvocationTargetException e)
        {
            // Reflection wraps any exception thrown by the invoked method in
            // InvocationTargetException, so reaching this point means showProgressIndication let
            // the failure propagate.
            assertTrue("Progress indication is not removed", removeProgressIndicationFlag);
            VectorAppender.hasMessage("error");
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        catch (IllegalAccessException e)
        {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("NoSuchMethodException");
        }
        
    }
    
    /**
     * Builds a Mockito chain from the main controller through the SCF handler and the latest SCF
     * model down to one Ethernet port item. The item is virtual EIF1 with an RJ45 port, in PAoPSN
     * mode, with monitoring YES. The test passes when launchUI returns without throwing.
     */
    @SuppressWarnings("unchecked")
    @Test
    public void testLaunchUI_ForPort_Virtual_EIF1andPortTypeRJ45andMonitoringEnabled() {
    	myEMonitoringModelRegister =  Mockito.mock(EthernetMonitoringRegisterInterface.class);
    	// A local mock of TransmissionBaseController replaces the controller's main controller.
    	// Its unstubbed methods return Mockito defaults such as null or false.
    	TransmissionBaseController myTrsMainController= Mockito.mock(TransmissionBaseController.class);
    	setValueOfField("myEMonitoringModelRegister",myEMonitoringModelRegister);
    	setValueOfField("myTrsMainController", myTrsMainController);
    	SCFModelInstanceHandler mySCFHandler= Mockito.mock(SCFModelInstanceHandler.class);
    	// Each when/thenReturn links one level of the chain, so every getter launchUI calls on the
    	// way down returns the next mock rather than null.
    	Mockito.when(myTrsMainController.getSCFModelInstanceHandlerRef()).thenReturn(mySCFHandler);
    	SCFDataModel mySCFDataModel= Mockito.mock(SCFDataModel.class);
    	Mockito.when(mySCFHandler.getLatestScfModel()).thenReturn(mySCFDataModel);
    	TRENEmo treneMo= Mockito.mock(TRENEmo.class);
    	Mockito.when(mySCFDataModel.getTRENE()).thenReturn(treneMo);
    	Mockito.when(treneMo.getMyModeType()).thenReturn(ModeType.PAoPSNMode);
    	TRScmData trscmData= Mockito.mock(TRScmData.class);
    	Mockito.when(mySCFDataModel.getMyTRScmData()).thenReturn(trscmData);
    	EthernetPortmo ethprtMo= Mockito.mock(EthernetPortmo.class);
    	Mockito.when(trscmData.getMyEthernetPortmo()).thenReturn(ethprtMo);
    	// Sets the static compatibility state that the controller code may read. Every launchUI
    	// test uses the same arguments.
    	CompatibilityChecker.initialize("FC", 7.1f);
    	// The port list holds exactly one item, so any iteration over it sees just the stubbed
    	// port ID and port type.
    	ArrayList<PortInterfaceSettingsItemList>  itemList= new ArrayList<PortInterfaceSettingsItemList>();
    	PortInterfaceSettingsItemList item=Mockito.mock(PortInterfaceSettingsItemList.class);
    	itemList.add(item);
    	Mockito.when(ethprtMo.getPortInterfaceSettingsItemList()).thenReturn(itemList);
    	Mockito.when(item.getPortID()).thenReturn(PortIDType.Port_Virtual_EIF1);
    	Mockito.when(item.getMyportType()).thenReturn(PortType.PORT_TYPE_RJ45);
    	// ModeType keeps a static current mode. It is set to match the stubbed TRENE mode, and it
    	// stays set for any later test in the same JVM.
    	ModeType.setCurrentModeType(ModeType.PAoPSNMode);
    	// getEPORT returns the same port mock as getMyEthernetPortmo, so both paths to the port
    	// data give the same answers, including the monitoring flag below.
    	Mockito.when(mySCFDataModel.getEPORT()).thenReturn(ethprtMo);
    	Mockito.when(ethprtMo.getMonitoringEnabled()).thenReturn(MonitoringEnabled.YES);
    	classUnderTest.launchUI(MenuItemIdTSC.ETHERNET_INTERFACE);
    }

    /**
     * Same chain as the EIF1 RJ45 case, with the port type changed to SFP and monitoring stubbed
     * as NO.
     */
    @SuppressWarnings("unchecked")
	@Test
    public void testLaunchUI_ForPort_Virtual_EIF1andPortTypeSFPandMonitoringDisabled() {
    	myEMonitoringModelRegister =  Mockito.mock(EthernetMonitoringRegisterInterface.class);
    	TransmissionBaseController myTrsMainController= Mockito.mock(TransmissionBaseController.class);
    	setValueOfField("myEMonitoringModelRegister",myEMonitoringModelRegister);
    	setValueOfField("myTrsMainController", myTrsMainController);
    	SCFModelInstanceHandler mySCFHandler= Mockito.mock(SCFModelInstanceHandler.class);
    	Mockito.when(myTrsMainController.getSCFModelInstanceHandlerRef()).thenReturn(mySCFHandler);
    	SCFDataModel mySCFDataModel= Mockito.mock(SCFDataModel.class);
    	Mockito.when(mySCFHandler.getLatestScfModel()).thenReturn(mySCFDataModel);
    	TRENEmo treneMo= Mockito.mock(TRENEmo.class);
    	Mockito.when(mySCFDataModel.getTRENE()).thenReturn(treneMo);
    	Mockito.when(treneMo.getMyModeType()).thenReturn(ModeType.PAoPSNMode);
    	TRScmData trscmData= Mockito.mock(TRScmData.class);
    	Mockito.when(mySCFDataModel.getMyTRScmData()).thenReturn(trscmData);
    	EthernetPortmo ethprtMo= Mockito.mock(EthernetPortmo.class);
    	Mockito.when(trscmData.getMyEthernetPortmo()).thenReturn(ethprtMo);
    	CompatibilityChecker.initialize("FC", 7.1f);
    	ArrayList<PortInterfaceSettingsItemList>  itemList= new ArrayList<PortInterfaceSettingsItemList>();
    	PortInterfaceSettingsItemList item=Mockito.mock(PortInterfaceSettingsItemList.class);
    	itemList.add(item);
    	Mockito.when(ethprtMo.getPortInterfaceSettingsItemList()).thenReturn(itemList);
    	Mockito.when(item.getPortID()).thenReturn(PortIDType.Port_Virtual_EIF1);
    	Mockito.when(item.getMyportType()).thenReturn(PortType.PORT_TYPE_SFP);
    	ModeType.setCurrentModeType(ModeType.PAoPSNMode);
    	Mockito.when(mySCFDataModel.getEPORT()).thenReturn(ethprtMo);
    	Mockito.when(ethprtMo.getMonitoringEnabled()).thenReturn(MonitoringEnabled.NO);
    	classUnderTest.launchUI(MenuItemIdTSC.ETHERNET_INTERFACE);
    	
    }
    /**
     * Same chain with virtual EIF2, an RJ45 port type and monitoring stubbed as YES.
     */
    @SuppressWarnings("unchecked")
   	@Test
       public void testLaunchUI_ForPort_Virtual_EIF2andPortTypeRJ45andMonitoringEnabled() {
       	myEMonitoringModelRegister =  Mockito.mock(EthernetMonitoringRegisterInterface.class);
       	TransmissionBaseController myTrsMainController= Mockito.mock(TransmissionBaseController.class);
       	setValueOfField("myEMonitoringModelRegister",myEMonitoringModelRegister);
       	setValueOfField("myTrsMainController", myTrsMainController);
       	SCFModelInstanceHandler mySCFHandler= Mockito.mock(SCFModelInstanceHandler.class);
       	Mockito.when(myTrsMainController.getSCFModelInstanceHandlerRef()).thenReturn(mySCFHandler);
       	SCFDataModel mySCFDataModel= Mockito.mock(SCFDataModel.class);
       	Mockito.when(mySCFHandler.getLatestScfModel()).thenReturn(mySCFDataModel);
       	TRENEmo treneMo= Mockito.mock(TRENEmo.class);
       	Mockito.when(mySCFDataModel.getTRENE()).thenReturn(treneMo);
       	Mockito.when(treneMo.getMyModeType()).thenReturn(ModeType.PAoPSNMode);
       	TRScmData trscmData= Mockito.mock(TRScmData.class);
       	Mockito.when(mySCFDataModel.getMyTRScmData()).thenReturn(trscmData);
       	EthernetPortmo ethprtMo= Mockito.mock(EthernetPortmo.class);
       	Mockito.when(trscmData.getMyEthernetPortmo()).thenReturn(ethprtMo);
       	CompatibilityChecker.initialize("FC", 7.1f);
       	ArrayList<PortInterfaceSettingsItemList>  itemList= new ArrayList<PortInterfaceSettingsItemList>();
       	PortInterfaceSettingsItemList item=Mockito.mock(PortInterfaceSettingsItemList.class);
       	itemList.add(item);
       	Mockito.when(ethprtMo.getPortInterfaceSettingsItemList()).thenReturn(itemList);
       	Mockito.when(item.getPortID()).thenReturn(PortIDType.Port_Virtual_EIF2);
       	Mockito.when(item.getMyportType()).thenReturn(PortType.PORT_TYPE_RJ45);
       	ModeType.setCurrentModeType(ModeType.PAoPSNMode);
       	Mockito.when(mySCFDataModel.getEPORT()).thenReturn(ethprtMo);
       	Mockito.when(ethprtMo.getMonitoringEnabled()).thenReturn(MonitoringEnabled.YES);
       	classUnderTest.launchUI(MenuItemIdTSC.ETHERNET_INTERFACE);
       }

       /**
        * Same chain with virtual EIF2, an SFP port type and monitoring stubbed as NO.
        */
       @SuppressWarnings("unchecked")
   	@Test
       public void testLaunchUI_ForPort_Virtual_EIF2andPortTypeSFPandMonitoringEnabled() {
       	myEMonitoringModelRegister =  Mockito.mock(EthernetMonitoringRegisterInterface.class);
       	TransmissionBaseController myTrsMainController= Mockito.mock(TransmissionBaseController.class);
       	setValueOfField("myEMonitoringModelRegister",myEMonitoringModelRegister);
       	setValueOfField("myTrsMainController", myTrsMainController);
       	SCFModelInstanceHandler mySCFHandler= Mockito.mock(SCFModelInstanceHandler.class);
       	Mockito.when(myTrsMainController.getSCFModelInstanceHandlerRef()).thenReturn(mySCFHandler);
       	SCFDataModel mySCFDataModel= Mockito.mock(SCFDataModel.class);
       	Mockito.when(mySCFHandler.getLatestScfModel()).thenReturn(mySCFDataModel);
       	TRENEmo treneMo= Mockito.mock(TRENEmo.class);
       	Mockito.when(mySCFDataModel.getTRENE()).thenReturn(treneMo);
       	Mockito.when(treneMo.getMyModeType()).thenReturn(ModeType.PAoPSNMode);
       	TRScmData trscmData= Mockito.mock(TRScmData.class);
       	Mockito.when(mySCFDataModel.getMyTRScmData()).thenReturn(trscmData);
       	EthernetPortmo ethprtMo= Mockito.mock(EthernetPortmo.class);
       	Mockito.when(trscmData.getMyEthernetPortmo()).thenReturn(ethprtMo);
       	CompatibilityChecker.initialize("FC", 7.1f);
       	ArrayList<PortInterfaceSettingsItemList>  itemList= new ArrayList<PortInterfaceSettingsItemList>();
       	PortInterfaceSettingsItemList item=Mockito.mock(PortInterfaceSettingsItemList.class);
       	itemList.add(item);
       	Mockito.when(ethprtMo.getPortInterfaceSettingsItemList()).thenReturn(itemList);
       	Mockito.when(item.getPortID()).thenReturn(PortIDType.Port_Virtual_EIF2);
       	Mockito.when(item.getMyportType()).thenReturn(PortType.PORT_TYPE_SFP);
       	ModeType.setCurrentModeType(ModeType.PAoPSNMode);
       	Mockito.when(mySCFDataModel.getEPORT()).thenReturn(ethprtMo);
       	Mockito.when(ethprtMo.getMonitoringEnabled()).thenReturn(MonitoringEnabled.NO);
       	classUnderTest.launchUI(MenuItemIdTSC.ETHERNET_INTERFACE);
       }

    /**
     * Writes a private field of the controller by reflection. getDeclaredField only searches the
     * runtime class itself, which here is EthernetMonitoringController, so inherited fields are
     * not found. A value whose type does not fit raises IllegalArgumentException. Every exception
     * becomes a test failure with its message.
     */
    private void setValueOfField(String field,Object value)
    {
        Class ctrlClass = classUnderTest.getClass();
        try
        {
            Field fieldToSet = ctrlClass.getDeclaredField(field);
            fieldToSet.setAccessible(true);
            fieldToSet.set(classUnderTest, value);
        }
        catch (SecurityException e)
        {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (NoSuchFieldException e)
        {
            fail("Such field does not exist " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e)
        {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e)
        {
            fail("Illegal Access Exception " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (Exception e)
        {
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Builder subclass that hands the controller stubs instead of real collaborators. Each factory
     * method flips the matching flag on the enclosing test, so tests can check which factories the
     * controller used.
     */
    protected class EthernetMonitoringControllerBuilderStub extends
            EthernetMonitoringController.EthernetMonitoringControllerBuilder
    {
        EthernetMonitoringRegisterInterface modelRegisterStub = new EthernetMonitoringModelLogicStub();

        /**
         * The thread last started by invokeLater, so a test can wait for its task to end.
         */
        Thread myInvokeLaterThread = null;

        /**
         * outerClassRef is the separate controller made in setUp, so this builder's enclosing
         * instance is that controller, not classUnderTest.
         */
        public EthernetMonitoringControllerBuilderStub(EthernetMonitoringController outerClassRef)
        {
            // The builder is an inner class of the controller, so it needs an enclosing instance
            outerClassRef.super();
        }

        /**
         * Sets the flag on every call. For the main UI controller ID it returns a fresh
         * TransmissionMainUIControllerStub; any other ID goes to the real builder. The result is
         * always cast to TransmissionMainUIController, so only results of that type fit.
         */
        @Override
        public ControllerInterface getController(ControllerId controllerId)
        {
            trsMainUIControllerFlag = true;
            ControllerInterface retinfo = null;
            if (controllerId == ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID)
            {
                retinfo = new TransmissionMainUIControllerStub(null);

            }
            else
                try
                {
                    retinfo = super.getController(controllerId);
                }
                catch (EMException e)
                {
                    Assert.fail("Unable to return stub for TransmissionMainUIController");
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }
            // Records the returned instance so the standalone init test can compare it with the
            // controller's field.
            myTrsMainUIController = (TransmissionMainUIController) retinfo;

            return retinfo;
        }

        public WizardUIControllerInterface getController(UIControllerIDType UIControllerID)
        {
            trsMainUIWizardControllerFlag = true;
            WizardUIControllerInterface retinfo = null;
            if (UIControllerID == UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID)
            {
                retinfo = new TransmissionMainCommWizardUIControllerStub();
            }
            else
                try
                {
                    retinfo = super.getController(UIControllerID);
                }
                catch (EMException e)
                {

                    Assert.fail("Unable to return stub for TransmissionMainCommWizardUIController");
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }

            myTrsMainUIWizardController = (TransmissionMainCommWizardUIController) retinfo;
            return retinfo;
        }

        /**
         * Returns a listener stub built on the same arguments, and keeps it in
         * myEMonitoringUIListener so that registerUI calls can be seen.
         */
        @Override
        public EthernetMonitoringUIListener getEthernetMonitoringUIListener(EthernetMonitoringController controllerRef, EthernetMonitoringChangeInterface modelChange, EthernetMonitoringUIInterface uiLogic)
        {
            ethernetMonitoringUIListenerFlag = true;
            myEMonitoringUIListener = new EthernetMonitoringUIListenerStub(controllerRef,modelChange, uiLogic);
            return myEMonitoringUIListener;
        }

        /**
         * Ignores the context and state and always returns a new UI stub, so no real window setup
         * depends on them.
         */
        @Override
        public  EthernetMonitoringUI getEthernetMonitoringUI(ContextType contextType,EMState currentState)
        {
            ethernetMonitoringUIFlag = true;

            return new EthernetMonitoringUIStub();
        }

        /**
         * The register argument is ignored. The UI logic stub is built only from the UI and the
         * query model.
         */
        public EthernetMonitoringUIInterface getEthernetMonitoringUILogic(EthernetMonitoringUI uiStub, EthernetMonitoringRegisterInterface modelRegisterStub, EthernetMonitoringQueryInterface modelQueryStub)
        {
            eMonitoringUILogicFlag = true;
            return new EthernetMonitoringUILogicStub(uiStub, modelQueryStub);
        }
        
        /**
         * Runs the task on a new thread and keeps that thread in myInvokeLaterThread, so a test
         * can join it. Only the most recent thread is kept; earlier ones are overwritten.
         */
        @Override
        public void invokeLater(Runnable run) {
            Thread threadObject = new Thread(run);
            myInvokeLaterThread = threadObject;
            threadObject.start();
        }
        
        /**
         * Returns the bundle type's constant name as the message text, but only for the two types
         * handled here; any other type gets null. The flag is set before the check, so any call
         * counts. A null bundleType throws NullPointerException at the first equals.
         */
        @Override
        public String getMessageFromResourceBundle(ResourceBundleType bundleType) {
            getMessageFromResourceBundleFlag = true;
            String retinfo = null;
            if(bundleType.equals(ResourceBundleType.MONITORING_STATE_CHECK_BOX_LABEL))
            {
                retinfo = "MONITORING_STATE_CHECK_BOX_LABEL";
            }
            else if(bundleType.equals(ResourceBundleType.FETCH_ETHERNET_MONITORING_PROGRESS))
            {
                retinfo = "FETCH_ETHERNET_MONITORING_PROGRESS";
            }
            return retinfo;
        }
        
        
		/**
		 * Each call creates a new model stub, so the change object is a different instance from
		 * the query object.
		 */
		@Override
		public EthernetMonitoringChangeInterface getEthernetMoniteringChange() {
			EthernetMonitoringModelLogicStub myEthernetMonitoringModelLogicStub = new EthernetMonitoringModelLogicStub();
			return myEthernetMonitoringModelLogicStub;
		}
		/**
		 * Also returns a new stub per call. Its getValidationResult reports ERROR, which is what
		 * the updateErrorState test depends on.
		 */
		@Override
		public EthernetMonitoringQueryInterface getEthernetMoniteringQuery() {
			EthernetMonitoringModelLogicStub myEthernetMonitoringModelLogicStub = new EthernetMonitoringModelLogicStub();
			return myEthernetMonitoringModelLogicStub;
		}

    }
    /**
     * Main UI controller stub that records the navigation error icon and progress indication calls
     * instead of doing UI work. Every instance reports to the same enclosing test flags.
     */
    public class TransmissionMainUIControllerStub extends TransmissionMainUIController implements ControllerInterface
    {
        public TransmissionMainUIControllerStub(ControllerRepository.ControllerKey key)
        {
            // The key is passed straight to the real constructor. The tests always pass null.
            super(key);
        }

        @Override
        public void setNavigationErrorIcon(FunctionalityIDType functionalityId)
        {
            updateErrorStateFlag = true;
        }

        public void showProgressIndication(String resBundleString, FunctionalityIDType functionalityIDType) throws EMException
        {
            if(checkForProgressIndication)
            {
                showProgressIndicationFlag = true;
            }
            else
                throw new EMException();
            
        }
        
        @Override
        public void removeProgressIndication()
        {
            removeProgressIndicationFlag = true;
        }
    }

    /**
     * Empty subclass, used only so that getController(UIControllerIDType) returns an object of the
     * wizard controller type.
     */
    public class TransmissionMainCommWizardUIControllerStub extends TransmissionMainCommWizardUIController
    {

    }

    /**
     * Listener stub whose registerUI only sets registerUIFlag. The constructor passes its three
     * arguments to the real listener.
     */
    public class EthernetMonitoringUIListenerStub extends EthernetMonitoringUIListener
    {

        public EthernetMonitoringUIListenerStub(EthernetMonitoringController controllerRef, EthernetMonitoringChangeInterface modelChange, EthernetMonitoringUIInterface uiLogic)
        {
            super(controllerRef, modelChange, uiLogic);

        }

        public void registerUI(EthernetMonitoringUI myEMonitoringUI)
        {
           registerUIFlag = true;

        }

    }

    /**
     * Empty subclass of the UI. Creating it runs the real EthernetMonitoringUI no-argument
     * constructor.
     */
    public class EthernetMonitoringUIStub extends EthernetMonitoringUI
    {

    }

    /**
     * One stub serves as the register, query and change model. Most methods do nothing.
     * setTransmissionRef and updateDataFromSCFModel set flags, getValidationResult always reports
     * ERROR, and isSendBtnEnabled always returns true.
     */
    public class EthernetMonitoringModelLogicStub extends EthernetMonitoringModelLogic implements EthernetMonitoringRegisterInterface,EthernetMonitoringQueryInterface,EthernetMonitoringChangeInterface
    {

        public void deRegisterListener(EthernetMonitoringModelListenerInterface listner)
        {

        }

        public void registerListener(EthernetMonitoringModelListenerInterface listner)
        {

        }

        /**
         * Builds a new result on each call with its state set to ValidationStateTSC.ERROR. That
         * drives the controller's error branch in updateErrorState.
         */
        public  ValidationResult getValidationResult() {
            ValidationResult valRes = new ValidationResult();
            valRes.setValidationState(ValidationStateTSC.ERROR);
            return valRes;
        }

      

        public void fetchConfigurationFromTRS()
        {

        }

        public void sendEthernetMonitoringSettingsToTRS()
        {

        }

        /**
         * Does not store the reference; it only records that the controller passed one.
         */
        public void setTransmissionRef(TransmissionBaseController trsMainRef)
        {
           setTransmissionRefFlag = true;

        }

        public void suspendModel()
        {

        }

        public void updateConnectionState()
        {

        }

        /**
         * Records that the controller asked the model to reload from the SCF model.
         */
        public void updateDataFromSCFModel()
        {
           updateDataFromSCFModelFlag = true;
        }

        public void updateEgressDestination(PortIDType portID)
        {

        }

        public void updateEgressSource(PortIDType portID, boolean selectionState)
        {

        }

        public void updateIngressDestination(PortIDType portID)
        {

        }

        public void updateIngressSource(PortIDType portID, boolean selectionState)
        {

        }

        public void updateMonitoringState(boolean monitoringState)
        {

        }

        public void updateTunnelLocation()
        {

        }

        @Override
        public void updateEMState(EMState emState)
        {

        }

        @Override
        public void q1SendOperationComplete()
        {

        }

        @Override
        public void stopQ1Operation()
        {

        }

        @Override
        public void updateSCFModel()
        {

        }


        /**
         * Always reports the send button as enabled, whatever the model state.
         */
        public boolean isSendBtnEnabled()
        {
            return true;
        }
    }

    /**
     * UI logic stub whose tunnel update only sets updateUIForTunnelDetectionFlag, so
     * notifyTunnelDetection can be checked without a real UI update.
     */
    public class EthernetMonitoringUILogicStub extends EthernetMonitoringUILogic
    {
        public EthernetMonitoringUILogicStub(EthernetMonitoringUI uiRef, EthernetMonitoringQueryInterface queryModel)
        {
            super(uiRef, queryModel);

        }

        @Override
        public void updateUIForTunnelDetection()
        {
           updateUIForTunnelDetectionFlag = true;

        }
    }

    /**
     * Variant of setValueOfField that looks the field up on the given class rather than on the
     * controller's runtime class. It can reach fields declared on a superclass, which
     * getDeclaredField on the subclass cannot see. The value is still written into classUnderTest,
     * and every exception fails the test.
     */
    private void setValueOfField(String field,Object value, Class fieldClass)
    {
        try
        {
            Field fieldToSet;
            fieldToSet = fieldClass.getDeclaredField(field);
            fieldToSet.setAccessible(true);
            fieldToSet.set(classUnderTest, value);

        }
        catch (SecurityException e)
        {
            fail("Security Exception thrown"+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (NoSuchFieldException e)
        {
            fail("Such field does not exist"+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e)
        {

            fail("Argument is Illegal"+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e)
        {
            fail("Illegal Access Exception"+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (Exception e)
        {
            fail("Unknown Exception occured"+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
}
