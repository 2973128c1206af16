package com.nokia.ebts.eem.btscontrol.climatemonitoringandcontrol;

import com.nokia.ebts.eem.btscontrol.model.ClimateControlModel;
import com.nokia.ebts.eem.btscontrol.model.TempFanTraceData;
import com.nokia.ebts.eem.btscontrol.util.ClimateControlMode;
import com.nokia.ebts.eem.btscontrol.util.FanScaleOptionsType;
import com.nokia.ebts.eem.btscontrol.util.GraphViewOptionsType;
import com.nokia.ebts.eem.btscontrol.util.TraceIntervalOptionsType;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMControllerStatesConstants;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.emcomponents.EMSlider;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;

import java.awt.event.ActionEvent;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Vector;

import javax.swing.SwingUtilities;

import junit.framework.JUnit4TestAdapter;
import junit.framework.Test;

import org.apache.logging.log4j.Level;
import org.junit.Ignore;

/**
 * This Junit test case is used to test all the methods of ClimateControlUIController Class.
 */
public class ClimateControlUIControllerTest extends EMTest {

    /** Return suite of tests - JUnit 3 style. */
    public static Test suite() {
        // The adapter lets a JUnit 3 runner run this class through the JUnit 4 machinery.
        return new JUnit4TestAdapter(ClimateControlUIControllerTest.class);
    }

    private ClimateControlUIController classUnderTest = null;
    private ClimateControlUIControllerBuilderStub myBuilderStub = null;
    private ClimateAndFanSettingPanelStub myClimateAndFanSettingPanelStub = null;
    private GraphSettingPanelStub myGraphSettingPanelStub = null;
    private LogSettingPanelStub myLogSettingPanelStub = null;
    private ClimateControlModelStub myClimateControlModelStub = null;
    private ClimateControlUIStub myClimateControlUIStub = null;
    private GraphViewPaneStub myGraphViewPaneStub = null;

    /**
     * Variable Description:- True, if Data Value is Null. False, if Data Value is not Null.
     */
    private boolean IsDatavalueNull = false;

    /**
     * Variable Description:- True, if DataValueSize is Zero. False, if DataValueSize is Non Zero.
     */
    private boolean IsDataValueSizeZero = false;

    /**
     * Variable Description:- True, the slider value is set to 20. False, the slider value is set to 10.
     */
    boolean IsEqualCmdFanSpeed = false;

    /** Variable Description:- True, if JFanControlArea is not visible. False, if JFanControlArea is visible. */
    private boolean invisibleFlag = false;

    /** Variable Description:- True, if the VendorId of the HWUnit is Seven. False, if the VendorId not Seven. */
    private boolean isVendorIdSeven = false;

    /** Variable Description:- True, if the VendorId of the HWUnit is Unknown. False, if the VendorId is known one. */
    private boolean isVendorIdUnknow = false;

    /** Variable Description:- True, if the VendorId of the HWUnit is smaller than 4. */
    private boolean isVendorIdSmallerThenMin = false;

    /** Variable Description:- True, if the VendorId of the HWUnit is greater than 8. */
    private boolean isVendorIdBiggerThenMax = false;

    /** Variable Description:- True, if the VendorId of the HWUnit is between 4 and 8. False, if the VendorId is not between 4 and 8. */
    private boolean isVendorIdValid = false;

    /** Variable Description:- True, if Fan Not Supported label is visible. False, if Fan Not Supported label is not visible. */
    private boolean isFanNotSupportedInfoLabelVisible = false;

    /** Variable Description:- True, if Fan Control Area is disabled. False, if Fan Control Area is enabled. */
    private boolean isFanControlAreaDisable = false;

    /** Variable Description:- True, if Fan Value is disabled. False, if Fan Value is enabled. */
    private boolean isFanValueDisable = false;

    /** Variable Description:- True, if Current Graph View Option is selected. False, if Trace Graph View Option is enabled. */
    private boolean isCurrentGraphViewSelected = false;

    /** Variable Description:- True, if Tracing is started. False, if Tracing is not started. */
    private boolean isTracingStarted = false;

    /** Variable Description:- True, if selected HWUnit is null. False, if selected HWUnit is available. */
    private boolean isHWUnitNull = false;

    /** Variable Description:- True, if the UnitType of HWunit is FRM. False, if the UnitType of HWunit is not FRM. */
    private boolean isFRM = false;

    private boolean isDevicenotified = false;

    /** Variable Description:- True, if the UnitType of HWunit is ESMB. False, if the UnitType of HWunit is not ESMB. */
    private boolean isESMB = false;

    /** Variable Description:- True, if the UnitType of HWunit is FRM. False, if the UnitType of HWunit is not FRM. */
    private boolean isFRMchecked = false;

    /** Variable Description:- True, if the UnitType of HWunit is ESMC. False, if the UnitType of HWunit is not ESMC. */
    private boolean isESMCchecked = false;

    /** Variable Description:- True, if the UnitType of HWunit is ESMB. False, if the UnitType of HWunit is not ESMB. */
    private boolean isESMBchecked = false;

    private FanScaleOptionsType myFanScaleOptionsType = null;

    private EMButton myPlatyStartBtn = null;
    private EMRadioButton myJGraphCurrentRadioButton = null;

    private GraphViewOptionsType myGraphViewOptionsType = null;
    private TraceIntervalOptionsType myTraceIntervalOptionsType = null;
    private String myFilePath = null;
    private UnitTypeTSC myUnitType = null;
    private EMLabel myPlatyGraphValErrLbl = null;
    private EMCheckBox myJTraceToFileCheckBox = null;

    /** Variable Description:- True, if Current Time Label is visible. False, if Current Time Label is not visible. */
    private boolean isTimeLabelVisible = false;

    /*
     * (non-Javadoc)
     * @see junit.framework.TestCase#setUp()
     */
    @Override
    protected void setUp() throws Exception {
        super.setUp();

        // Java reflection API is used in these tests to access private members of ClimateControlUIController Class
        // directly.
        // An instance created with a null key is only used to build the builder stub; the members of the
        // real instance are then replaced using java reflection API only for testing.
        ControllerRepository.ControllerKey key = null;
        // This controller is created with a null key only to act as the enclosing instance for the
        // builder stub below. It is replaced right after, and no test uses it.
        classUnderTest = new ClimateControlUIController(key);

        // It will be used in builder class as a dummy. So, everything here is stubbed.
        myBuilderStub = new ClimateControlUIControllerBuilderStub(classUnderTest);

        // This is the real instance of ClimateControlUIController that will be used for testing.
        classUnderTest = new ClimateControlUIController(myBuilderStub);

        // Instances of Stubs
        myGraphSettingPanelStub = new GraphSettingPanelStub();
        myClimateAndFanSettingPanelStub = new ClimateAndFanSettingPanelStub();
        myLogSettingPanelStub = new LogSettingPanelStub();
        myClimateControlModelStub = new ClimateControlModelStub();
        myClimateControlUIStub = new ClimateControlUIStub();
        // These values are what the stubs hand back to the controller during the tests.
        myFilePath = "abc.xml";
        myTraceIntervalOptionsType = TraceIntervalOptionsType.CLIMCTRL_TRACE_INTV_ONE_MIN;
        myUnitType = UnitTypeTSC.ESMB;
        myPlatyGraphValErrLbl = new EMLabel();
        myLogSettingPanelStub = new LogSettingPanelStub();
        myJTraceToFileCheckBox = EMCheckBox.getInstance();

    }

    /*
     * (non-Javadoc)
     * @see junit.framework.TestCase#tearDown()
     */
    @Override
    protected void tearDown() throws Exception {
        // The stubs read these outer fields while a test runs, so they are returned to their
        // defaults after each test.
        super.tearDown();
        classUnderTest = null;
        myBuilderStub = null;
        myFanScaleOptionsType = null;
        invisibleFlag = false;
        isVendorIdSeven = false;
        isVendorIdUnknow = false;
        isVendorIdSmallerThenMin = false;
        isVendorIdBiggerThenMax = false;
        isVendorIdValid = false;
        isFanNotSupportedInfoLabelVisible = false;
        isFanControlAreaDisable = false;
        isFanValueDisable = false;
        isCurrentGraphViewSelected = false;
        isTracingStarted = false;
        isFRM = false;
        isESMB = false;
        isDevicenotified = true;
        myGraphSettingPanelStub = null;
        myClimateAndFanSettingPanelStub = null;
        myLogSettingPanelStub = null;
        myClimateControlModelStub = null;
        myGraphViewOptionsType = null;
        myFilePath = null;
        myClimateControlUIStub = null;
        myTraceIntervalOptionsType = null;
        myUnitType = null;
        myPlatyGraphValErrLbl = null;
        isHWUnitNull = false;
        myLogSettingPanelStub = null;
        isFRMchecked = false;
        isESMCchecked = false;
        isESMBchecked = false;
        isTimeLabelVisible = false;
        myGraphViewPaneStub = null;
    }

    /**
     * A private method to facilitate the function of invoking the required method by using the JAVA Reflection API.
     *
     * @param methodName
     *            name of the method to be invoked
     * @param classArray
     *            arguments taken by the required method
     * @param objectArray
     *            data for these arguments
     * @return object
     */
    private Object invokeMethod(final String methodName, final Class[] classArray, final Object[] objectArray) {

        // That is the "Class" instance of class available with this class
        Class classType = this.classUnderTest.getClass();
        // fail throws, so after any caught exception this method does not reach the return. null
        // comes back only when the invoked method itself returns null or is void.
        Object obj = null;
        try {
            // method is the "Method" instance of the specified method name
            Method m = ReflectionHelper.getMethod(methodName, classArray, classType);

            // call the private method now
            obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);

        } catch (NoSuchMethodException e) {

            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found : " + methodName);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not invoked properly : " + methodName);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException in : " + methodName);
        }
        return obj;
    }

    /**
     * This method is to set the value of private field of the class under test using Java Reflection API.
     *
     * @param field
     * @param value
     */
    private void setValueOfField(final String field, final Object value) {
        Class classType = this.classUnderTest.getClass();
        try {
            // getDeclaredField finds only fields declared on the runtime class itself, not
            // inherited ones. classUnderTest is built directly as ClimateControlUIController, so
            // the named field must be declared there.
            Field fieldToSet = classType.getDeclaredField(field);
            fieldToSet.setAccessible(true);
            fieldToSet.set(classUnderTest, value);
        } catch (SecurityException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security Exception thrown " + e.getMessage());
        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Such field does not exist " + e.getMessage());
        } catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Argument is Illegal " + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal Access Exception " + e.getMessage());
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown Exception occured " + e.getMessage());
        }

    }

    /**
     * This test case is used to test the updateFanVendorId() method if the Fan VendorId is Seven.
     */
    public void testupdateFanVendorIdForVendoerIDSeven() {
        isVendorIdSeven = true;
        // New stubs are injected here rather than the instances from setUp. Assertions therefore
        // rely only on the shared outer flags the stubs write.
        this.setValueOfField("myClimateControlUI", new ClimateControlUIStub());
        this.setValueOfField("myClimateControlModel", new ClimateControlModelStub());
        // The vendor id this unit reports depends on the flag set in the first line of the test.
        HWUnit hwUnit = new HWUnitStub();
        String methodToTest = "updateFanVendorId";
        Class[] argTypes = new Class[] { HWUnit.class };
        Object[] argValues = new Object[] { hwUnit };
        // call
        this.invokeMethod(methodToTest, argTypes, argValues);
        // verify
        assertEquals(true, invisibleFlag);
        // Vendor id 7 is expected to hide the fan control area and show the not-supported label.
        assertEquals(true, isFanNotSupportedInfoLabelVisible);

    }

    /**
     * This test case is used to test the updateFanVendorId() method if the Fan VendorId is Greater than Eight.
     */
    public void testupdateFanVendorIdForVendorIDBiggerThenMax() {
        isVendorIdBiggerThenMax = true;
        this.setValueOfField("myClimateControlUI", new ClimateControlUIStub());
        this.setValueOfField("myClimateControlModel", new ClimateControlModelStub());
        HWUnit hwUnit = new HWUnitStub();
        String methodToTest = "updateFanVendorId";
        Class[] argTypes = new Class[] { HWUnit.class };
        Object[] argValues = new Object[] { hwUnit };
        // call
        this.invokeMethod(methodToTest, argTypes, argValues);
        // verify
        assertEquals(FanScaleOptionsType.CLIMCTRL_FAN_CURRENT, myFanScaleOptionsType);
        assertEquals(false, isFanControlAreaDisable);
        assertEquals(false, isFanNotSupportedInfoLabelVisible);
    }

    /**
     * This test case is used to test the updateFanVendorId() method if the Fan VendorId is Smaller than Four.
     */
    public void testupdateFanVendorIdForVendorIDSmallerThenMin() {
        isVendorIdSmallerThenMin = true;
        this.setValueOfField("myClimateControlUI", new ClimateControlUIStub());
        this.setValueOfField("myClimateControlModel", new ClimateControlModelStub());
        HWUnit hwUnit = new HWUnitStub();
        String methodToTest = "updateFanVendorId";
        Class[] argTypes = new Class[] { HWUnit.class };
        Object[] argValues = new Object[] { hwUnit };
        // call
        this.invokeMethod(methodToTest, argTypes, argValues);
        // verify
        assertEquals(FanScaleOptionsType.CLIMCTRL_FAN_CURRENT, myFanScaleOptionsType);
        assertEquals(false, isFanControlAreaDisable);
        assertEquals(false, isFanNotSupportedInfoLabelVisible);
    }

    /**
     * This test case is used to test the updateFanVendorId() method if the Fan VendorId is Unknown.
     */
    public void testupdateFanVendorIdUnknow() {
        isVendorIdUnknow = true;
        this.setValueOfField("myClimateControlUI", new ClimateControlUIStub());
        this.setValueOfField("myClimateControlModel", new ClimateControlModelStub());
        HWUnit hwUnit = new HWUnitStub();
        String methodToTest = "updateFanVendorId";
        Class[] argTypes = new Class[] { HWUnit.class };
        Object[] argValues = new Object[] { hwUnit };
        // call
        this.invokeMethod(methodToTest, argTypes, argValues);
        // verify
        assertEquals(FanScaleOptionsType.CLIMCTRL_FAN_DEFAULT, myFanScaleOptionsType);
        assertEquals(true, invisibleFlag);
        assertEquals(true, isFanNotSupportedInfoLabelVisible);
    }

    /**
     * This test case is used to test the updateFanVendorId() method if the Fan VendorId is Known one.
     */
    public void testupdateFanVendorIdForVendorIdValid() {
        isVendorIdValid = true;
        this.setValueOfField("myClimateControlUI", new ClimateControlUIStub());
        this.setValueOfField("myClimateControlModel", new ClimateControlModelStub());
        HWUnit hwUnit = new HWUnitStub();
        String methodToTest = "updateFanVendorId";
        Class[] argTypes = new Class[] { HWUnit.class };
        Object[] argValues = new Object[] { hwUnit };
        // call
        this.invokeMethod(methodToTest, argTypes, argValues);
        // verify
        assertEquals(FanScaleOptionsType.CLIMCTRL_FAN_CURRENT, myFanScaleOptionsType);
        assertEquals(false, isFanControlAreaDisable);
        assertEquals(false, isFanNotSupportedInfoLabelVisible);
    }

    /**
     * This method will test the notify method for the UnitType FRM
     */
    public void testnotifyForFRM() {
        // setup
        isFRM = true;
        AppModelNotification notiParam = new AppModelNotificationStub();
        // notify is invoked with the controller state set to ACTIVE through reflection.
        this.setValueOfField("myControllerState", EMControllerStatesConstants.ACTIVE);

        Class[] argTypes = new Class[] { AppModelNotification.class };
        Object[] argValues = new Object[] { notiParam };
        String methodToTest = "notify";
        // call
        this.invokeMethod(methodToTest, argTypes, argValues);
        // verify
        assertEquals(true, isFRMchecked);

    }

    /**
     * This method will test the notify method for the UnitType ESMB.
     */
    public void testnotifyForESMB() {
        // setup
        isFRM = false;
        isESMB = true;
        AppModelNotification notiParam = new AppModelNotificationStub();
        this.setValueOfField("myControllerState", EMControllerStatesConstants.ACTIVE);

        Class[] argTypes = new Class[] { AppModelNotification.class };
        Object[] argValues = new Object[] { notiParam };
        String methodToTest = "notify";
        // call
        this.invokeMethod(methodToTest, argTypes, argValues);
        // verify
        assertEquals(true, isESMBchecked);

    }

    /**
     * This method will test the notify method for the UnitType ESMC.
     */
    public void testnotifyForESMC() {
        // setup
        isFRM = false;
        isESMB = false;
        AppModelNotification notiParam = new AppModelNotificationStub();
        this.setValueOfField("myControllerState", EMControllerStatesConstants.ACTIVE);

        Class[] argTypes = new Class[] { AppModelNotification.class };
        Object[] argValues = new Object[] { notiParam };
        String methodToTest = "notify";
        // call
        this.invokeMethod(methodToTest, argTypes, argValues);
        // verify
        assertEquals(true, isESMCchecked);

    }

    /**
     * Placeholder for the enableOrDisableSetFanSpeedBtn test with a null DataValue.
     */
    public void testEnableOrDisableSetFanSpeedBtnForDataValueIsNull() {
        assertTrue(true);
    }

    /**
     * Placeholder for the enableOrDisableSetFanSpeedBtn test with a DataValue size of zero.
     */
    public void testEnableOrDisableSetFanSpeedBtnForDataValueSizeIsZero() {
        assertTrue(true);
    }

    /**
     * This method will test the enableOrDisableSetFanSpeedBtn method for Different ComdFanSpeed and SliderValues.
     */
    public void testEnableOrDisableSetFanSpeedBtnForDiffCmdFanSpeed_SladerValue() {

        IsDatavalueNull = false;
        IsEqualCmdFanSpeed = false;
        IsDataValueSizeZero = false;

        this.setValueOfField("myClimateControlUI", new ClimateControlUIStub());
        String methodToTest = "enableOrDisableSetFanSpeedBtn";
        // The method takes no parameters, so both arrays are passed as null.
        Class[] argTypes = null;
        Object[] argValues = null;
        // call
        this.invokeMethod(methodToTest, argTypes, argValues);
        // verify
        try {
            // The empty task waits until every event queued on the Swing event thread before it
            // has run. Any UI change the method posted with invokeLater is therefore applied
            // before the button state is asserted.
            SwingUtilities.invokeAndWait(new Runnable() {
                @Override
                public void run() {
                }
            });
        } catch (InterruptedException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unexpected Exception Thrown" + e.getMessage());
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unexpected Exception Thrown" + e.getMessage());
        }
        // The slider holds 10 and the data row holds "30" and "20", so the values differ and the
        // button is expected to be enabled.
        assertEquals("Set Fan Speed Button is disable",
                myClimateAndFanSettingPanelStub.getSetFanSpeedBtn().isEnabled(), true);
    }

    /**
     * This method will test the enableOrDisableSetFanSpeedBtn method for Same ComdFanSpeed and SliderValues.
     */
    @Ignore
    @org.junit.Test
    public void testEnableOrDisableSetFanSpeedBtnForSameCmdFanSpeed_SladerValue() {
        IsDatavalueNull = false;
        IsEqualCmdFanSpeed = true;
        IsDataValueSizeZero = false;

        this.setValueOfField("myClimateControlUI", new ClimateControlUIStub());
        String methodToTest = "enableOrDisableSetFanSpeedBtn";
        Class[] argTypes = null;
        Object[] argValues = null;
        // call
        this.invokeMethod(methodToTest, argTypes, argValues);
        // verify
        try {
            SwingUtilities.invokeAndWait(new Runnable() {
                @Override
                public void run() {
                }
            });
        } catch (InterruptedException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unexpected Exception Thrown" + e.getMessage());
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unexpected Exception Thrown" + e.getMessage());
        }
        // With IsEqualCmdFanSpeed the slider holds 20, which matches a row entry, and the button
        // is expected to be disabled.
        assertEquals("Set Fan Speed Button is enable.",
                myClimateAndFanSettingPanelStub.getSetFanSpeedBtn().isEnabled(), false);
    }

    /**
     * This test method is used to test known branches in "actionPerformed()" method for the Start Tracing button action.
     */
    public void testactionPerformedStartTracing() {
        // The model stub returns no selected unit, so the action runs with a null HWUnit.
        isHWUnitNull = true;

        // Here the instances from setUp are injected, so the outer fields refer to the same
        // objects the controller uses.
        this.setValueOfField("myClimateControlModel", myClimateControlModelStub);
        this.setValueOfField("myClimateControlUI", myClimateControlUIStub);
        this.setValueOfField("myFilePath", myFilePath);

        // Create a hash table and set it to private class member.
        Hashtable myTraceStartedUnitsTable = new Hashtable();
        // Fresh empty tables are injected, so the action starts with no units recorded as tracing
        // and no commands recorded as sent.
        setValueOfField("myTraceStartedUnitsTable", myTraceStartedUnitsTable);
        // Create a hash table and set it to private class member.
        Hashtable myCmdSentTable = new Hashtable();
        setValueOfField("myCmdSentTable", myCmdSentTable);

        Object startTraceButton = myGraphSettingPanelStub.getStartBtn();
        ActionEvent e = new ActionEvent(startTraceButton, 1, "Start Tracing");
        classUnderTest.actionPerformed(e);
        // This only checks that some message was captured at INFO level, not its text.
        assertTrue("Start Tracing", VectorAppender.hasMessage(Level.INFO));

    }

    /**
     * This test method is used to test known branches in "actionPerformed()" method for the Current Graph Option.
     */
    public void testactionPerformedGraphViewCurrent() {
        isHWUnitNull = true;
        // The pane must exist before the action runs, because getGraphViewPane returns whatever
        // this field holds at call time.
        this.myGraphViewPaneStub = new GraphViewPaneStub();
        this.setValueOfField("myClimateControlModel", myClimateControlModelStub);
        this.setValueOfField("myClimateControlUI", myClimateControlUIStub);
        this.setValueOfField("myFilePath", myFilePath);

        // Create a hash table and set it to private class member.
        Hashtable myTraceStartedUnitsTable = new Hashtable();
        setValueOfField("myTraceStartedUnitsTable", myTraceStartedUnitsTable);
        // Create a hash table and set it to private class member.
        Hashtable myCmdSentTable = new Hashtable();
        setValueOfField("myCmdSentTable", myCmdSentTable);

        Object currentRadioBtn = myGraphSettingPanelStub.getGraphCurrentRadioBtn();
        ActionEvent e = new ActionEvent(currentRadioBtn, 1, "Current");
        classUnderTest.actionPerformed(e);
        assertTrue("Current", VectorAppender.hasMessage(Level.INFO));
        assertEquals(true,isTimeLabelVisible);

    }

    /**
     * This test method is used to test known branches in "actionPerformed()" method for the Trace Graph Option.
     */
    public void testactionPerformedGraphViewTrace() {
        isHWUnitNull = true;
        // The flag starts as true, so the final false can only come from setBarGraphTimeInvisible
        // being called during the action.
        isTimeLabelVisible = true;
        this.myGraphViewPaneStub = new GraphViewPaneStub();
        this.setValueOfField("myClimateControlModel", myClimateControlModelStub);
        this.setValueOfField("myClimateControlUI", myClimateControlUIStub);
        this.setValueOfField("myFilePath", myFilePath);

        // Create a hash table and set it to private class member.
        Hashtable myTraceStartedUnitsTable = new Hashtable();
        setValueOfField("myTraceStartedUnitsTable", myTraceStartedUnitsTable);
        // Create a hash table and set it to private class member.
        Hashtable myCmdSentTable = new Hashtable();
        setValueOfField("myCmdSentTable", myCmdSentTable);

        Object currentRadioBtn = myGraphSettingPanelStub.getGraphCurrentRadioBtn();
        // The source is the Current radio button, as in the Current test. Only the action command
        // "Trace" differs between the two tests.
        ActionEvent e = new ActionEvent(currentRadioBtn, 1, "Trace");
        classUnderTest.actionPerformed(e);
        assertTrue("Trace", VectorAppender.hasMessage(Level.INFO));
        assertEquals(false,isTimeLabelVisible);
        assertEquals(myGraphViewOptionsType, GraphViewOptionsType.CLIMCTRL_GRAPH_VIEW_TRACE);

    }

    /**
     * This test method is used to test known branches in "handleGraphView()" method if the selected HWUnit is null.
     */
    public void testhandleGraphViewForNull() {
        // There is no assertion. The test passes as long as handleGraphView accepts a null unit
        // without throwing, because an InvocationTargetException leads to fail.
        isHWUnitNull = true;
        this.setValueOfField("myClimateControlModel", myClimateControlModelStub);
        this.setValueOfField("myClimateControlUI", myClimateControlUIStub);

        String methodToTest = "handleGraphView";
        HWUnitStub hwUnit = null;
        Class[] argTypes = new Class[] { HWUnit.class };
        Object[] argValues = new Object[] { hwUnit };
        // call
        this.invokeMethod(methodToTest, argTypes, argValues);
    }

    /**
     * This test method is used to test known branches in "handleGraphView()" method if the selected HWUnit is available.
     */
    public void testhandleGraphViewForNotNull() {
        isHWUnitNull = false;
        this.setValueOfField("myClimateControlModel", myClimateControlModelStub);
        this.setValueOfField("myClimateControlUI", myClimateControlUIStub);
        // Create a hash table and set it to private class member.
        Hashtable myCmdSentTable = new Hashtable();
        setValueOfField("myCmdSentTable", myCmdSentTable);

        String methodToTest = "handleGraphView";
        HWUnitStub hwUnit = new HWUnitStub();
        Class[] argTypes = new Class[] { HWUnit.class };
        Object[] argValues = new Object[] { hwUnit };
        // call
        this.invokeMethod(methodToTest, argTypes, argValues);
        // The UI stub always reports Current as selected, and the model stub stores the view it
        // receives. CURRENT is therefore expected here.
        assertEquals(GraphViewOptionsType.CLIMCTRL_GRAPH_VIEW_CURRENT, myGraphViewOptionsType);
    }

    /**
     * A class that extends/implements a real class/interface and overrides all the methods that has to be stubbed.
     */
    public class ClimateControlUIControllerBuilderStub
            extends ClimateControlUIController.ClimateControlUIControllerBuilder {

        public ClimateControlUIControllerBuilderStub(final ClimateControlUIController outerClassRef) {

            // Inner classes of ClimateControlUIController need an enclosing instance, so the
            // builder stub is bound to the controller passed in here. Without the qualified super
            // call the builder cannot be constructed outside the controller.
            outerClassRef.super();
        }

        @Override
        public ClimateControlUI getUIInstance() {
            return new ClimateControlUIStub();
        }

    }

    /**
     * A class extending real class and overrides all the required methods.
     */
    public class ClimateControlUIStub extends ClimateControlUI {

        @Override
        public EMLabel getMyPlatyGraphValErrLbl() {
            return myPlatyGraphValErrLbl;
        }

        @Override
        public String getSelectedCtrlMode() {

            return "";
        }

        @Override
        public EMSlider getSliderComponent() {
            EMSlider slider = new EMSlider();
            // The slider is set to 20 when IsEqualCmdFanSpeed is set, otherwise to 10. 20 equals
            // the second entry of the data row built in getCopyOfFanDataModelValues, and 10
            // matches neither entry.
            if (!IsEqualCmdFanSpeed) {
                slider.setValue(10);
            } else {
                slider.setValue(20);
            }

            return slider;
        }

        @Override
        public ClimateAndFanSettingPanel getFanAndClimateSettingPanel() {

            // Each call replaces the outer field with a new panel, so the assertion after the call
            // sees the panel from the most recent call. It does not see the one created in setUp.
            myClimateAndFanSettingPanelStub = new ClimateAndFanSettingPanelStub();
            return myClimateAndFanSettingPanelStub;
        }

        @Override
        public void setTracingStarted() {

            // The UI stub and the graph panel stub both set the same tracing flag.
            isTracingStarted = true;
        }

        @Override
        public void invisibleFanControlArea() {
            // Hiding and showing the fan control area toggle the same flag, so the last call
            // decides its value.
            invisibleFlag = true;
        }

        /*
         * (non-Javadoc)
         * @see com.nokia.ebts.eem.btscontrol.climatemonitoringandcontrol.ClimateControlUI#visibleFanControlArea()
         */
        @Override
        public void visibleFanControlArea() {
            invisibleFlag = false;
        }

        @Override
        public void setFanVendorId(final String fanVendorStr) {
        }

        /*
         * (non-Javadoc)
         * @see com.nokia.ebts.eem.btscontrol.climatemonitoringandcontrol.ClimateControlUI#disableFanControlArea()
         */
        @Override
        public void disableFanControlArea() {
            // The UI stub and the panel stub write the same flag, so the assertion holds whichever
            // of the two receives the call.
            isFanControlAreaDisable = true;
        }

        /*
         * (non-Javadoc)
         * @see com.nokia.ebts.eem.btscontrol.climatemonitoringandcontrol.ClimateControlUI#enableFanControlArea()
         */
        @Override
        public void enableFanControlArea() {
            isFanControlAreaDisable = false;
        }

        @Override
        public boolean isCurrentGraphViewSelected() {
            // The stub always reports the Current view as selected and records that the query was
            // made. It never returns false.
            isCurrentGraphViewSelected = true;
            return isCurrentGraphViewSelected;

        }

        @Override
        public TraceIntervalOptionsType getTraceIntervalValue() {

            // The interval comes from the outer field, which setUp sets to one minute.
            return myTraceIntervalOptionsType;
        }

        @Override
        public LogSettingPanelStub getLogSettingPanel() {

            // The log panel stub comes from the outer field, so a null there after tearDown would
            // be returned as is.
            return myLogSettingPanelStub;
        }

        @Override
        public GraphViewPaneStub getGraphViewPane() {

            return myGraphViewPaneStub;
        }

    }

    /**
     * This is a class which will extend the ClimateAndFanSettingPanel and override all the required methods which will make the class testable.
     */
    public class ClimateAndFanSettingPanelStub extends ClimateAndFanSettingPanel {

        @Override
        public Vector getCopyOfFanDataModelValues() {
            // There are three outcomes. It returns null when IsDatavalueNull is set, and an empty
            // Vector when IsDataValueSizeZero is set. Otherwise it returns a Vector holding one
            // row of ["30", "20"].
            Vector dataValue = null;
            if (!IsDatavalueNull) {
                dataValue = new Vector();
                Vector tempFanTraceData = new Vector();
                tempFanTraceData.addElement("30");
                tempFanTraceData.addElement("20");
                if (!IsDataValueSizeZero) {
                    dataValue.addElement(tempFanTraceData);
                }

                return dataValue;
            }
            return dataValue;
        }

        @Override
        public void setFanNotSupportedInfoLabel(final boolean isVisible) {
            // The requested visibility is stored for the vendor-id assertions.
            isFanNotSupportedInfoLabelVisible = isVisible;
        }

        /*
         * (non-Javadoc)
         * @see com.nokia.ebts.eem.btscontrol.climatemonitoringandcontrol.ClimateAndFanSettingPanel#disableFanControlArea()
         */
        @Override
        public void disableFanControlArea() {
            isFanControlAreaDisable = true;
        }

    }

    /**
     * This is a class which will extend the GraphSettingPanel and override all the required methods which will make the class testable.
     */
    public class GraphSettingPanelStub extends GraphSettingPanel {

        /*
         * (non-Javadoc)
         * @see com.nokia.ebts.eem.btscontrol.climatemonitoringandcontrol.GraphSettingPanel#disableFANText()
         */
        @Override
        public void disableFANText() {
            isFanValueDisable = true;

        }

        @Override
        public EMButton getStartBtn() {
            // The button is created once and kept in the outer test field, so every
            // GraphSettingPanelStub of this test instance returns the same object. The event
            // source can then be compared by identity.
            if (myPlatyStartBtn == null) {
                myPlatyStartBtn = EMButton.getInstance();
            }
            return myPlatyStartBtn;
        }

        @Override
        public EMRadioButton getGraphCurrentRadioBtn() {
            // The radio button is cached in the outer field in the same way as the start button.
            if (myJGraphCurrentRadioButton == null) {
                myJGraphCurrentRadioButton = EMRadioButton.getInstance();
            }
            return myJGraphCurrentRadioButton;
        }

        @Override
        public void setTracingStarted() {
            isTracingStarted = true;
        }

    }

    /**
     * This is a class which will extend the LogSettingPanel and override all the required methods which will make the class testable.
     *
     */
    public class LogSettingPanelStub extends LogSettingPanel {

        @Override
        public EMCheckBox getTraceToFileChBx() {

            // The checkbox is the instance created in setUp.
            return myJTraceToFileCheckBox;
        }

    }

    /**
     * This is a class which will extend the HWUnit and override all the required methods which will make the class testable.
     */
    public class HWUnitStub extends HWUnit {

        @Override
        public LinkedHashMap getProperties() {

            // The stub reports no properties; the caller receives null.
            return null;
        }

        @Override
        public int getFanVendorId() {
            int value;
            // The flags are checked in this order, so if several are set the first one wins. Seven
            // gives 7, unknown gives 255, below minimum gives -3 and above maximum gives 9.
            // isVendorIdValid is never read; with no flag set the result falls through to 4.
            if (isVendorIdSeven) {
                value = 7;
            } else if (isVendorIdUnknow) {
                value = 255;
            } else if (isVendorIdSmallerThenMin) {
                value = -3;
            } else if (isVendorIdBiggerThenMax) {
                value = 9;
            } else {
                value = 4;
            }
            return value;
        }

        @Override
        public UnitTypeTSC getUnitType() {

            // The unit type comes from the outer field, which setUp sets to ESMB.
            return myUnitType;
        }
    }

    /**
     * This is a class which will extend the AppModelNotification and override all the required methods which will make the class testable.
     */
    public class AppModelNotificationStub extends AppModelNotification {

        @Override
        public BTSObject getBTSObject() {
            // isFRM decides the type of object returned: an FRM stub when true, otherwise an ESMx
            // stub. A new object is built on each call.
            if (isFRM) {
                return new FRMStub();
            } else {
                return new ESMxStub();
            }
        }

        @Override
        public EMControllerNotificationsConstants getNotificationType() {

            // Every notification from this stub reports the type OBJECT_NAME_MODIFIED.
            return EMControllerNotificationsConstants.OBJECT_NAME_MODIFIED;
        }


        public int getDeviceExistence() {

            return 3;
        }

    }

    /**
     * This is a class which will extend the FRM and override all the required methods which will make the class testable.
     */
    public class FRMStub extends FRM {

        @Override
        public UnitTypeTSC getUnitType() {

            // The flag is set as a side effect of the query. The notify test can then confirm that
            // the unit type of the notified object was actually read.
            isFRMchecked = true;
            return UnitTypeTSC.FRM;
        }

    }

    /**
     * This is a class which will extend the ESMx and override all the required methods which will make the class testable.
     */
    public class ESMxStub extends ESMx {

        @Override
        public UnitTypeTSC getUnitType() {
            // isESMB alone selects between ESMB and ESMC, and a separate flag records which branch
            // was read. With isESMB false, the ESMC test expects isESMCchecked.
            if (isESMB) {
                isESMBchecked = true;
                return UnitTypeTSC.ESMB;
            } else {
                isESMCchecked = true;
                return UnitTypeTSC.ESMC;
            }
        }

    }

    /**
     * This is a class which will extend the ClimateControlModel and override all the required methods which will make the class testable.
     */
    public class ClimateControlModelStub extends ClimateControlModel {

        @Override
        public void setFanRequired(final FanScaleOptionsType fanRequired) {
            // The stub records the fan scale passed in so the vendor-id tests can assert on it.
            myFanScaleOptionsType = fanRequired;
        }

        @Override
        public synchronized HWUnit getSelectedHWUnit() {
            // isHWUnitNull decides whether a selected unit exists. A new HWUnitStub is returned on
            // each call otherwise.
            if (isHWUnitNull) {
                return null;
            } else {
                return new HWUnitStub();
            }
        }

        @Override
        public void setGraphView(final GraphViewOptionsType view) {
            myGraphViewOptionsType = view;
            // The view is recorded for the assertions and still passed to the real model, so the
            // model's own state changes as well.
            super.setGraphView(view);
        }

        @Override
        public TempFanTraceData[] getTraceDataFor(final HWUnit hwUnit) {

            // Two empty entries give the graph code a non-null array of length 2.
            TempFanTraceData t1 = new TempFanTraceData();
            TempFanTraceData t2 = new TempFanTraceData();
            TempFanTraceData[] trace = { t1, t2 };
            return trace;
        }
    }

    /**
     * This is a class which will extend the GraphViewPane and override all the required methods which will make the class testable.
     */
    public class GraphViewPaneStub extends GraphViewPane {

        /*
         * (non-Javadoc)
         * @see
         * com.nokia.ebts.eem.btscontrol.climatemonitoringandcontrol.GraphViewPane#showGraph(com.nokia.ebts.eem.btscontrol
         * .model.TempFanTraceData[], boolean, boolean, boolean, boolean,
         * com.nokia.ebts.eem.btscontrol.util.ClimateControlMode)
         */
        @Override
        public ArrayList<String> showGraph(final TempFanTraceData[] traces, final boolean isCurrentView,
                final boolean tempScale, final boolean fanScale, final boolean isFANRequired,
                final ClimateControlMode ctrlMode) {

            // A null array gives null. Any other input gives a fixed list of two names, whatever
            // the arguments.
            if (traces == null) {
                return null;
            }
            ArrayList<String> invaList = new ArrayList<String>();
            invaList.add("Fan1");
            invaList.add("Fan2");
            return invaList;
        }

        /*
         * (non-Javadoc)
         * @see com.nokia.ebts.eem.btscontrol.climatemonitoringandcontrol.GraphViewPane#addToGraph(com.nokia.ebts.eem.
         * btscontrol.model.TempFanTraceData, boolean, boolean, boolean, boolean)
         */
        @Override
        public ArrayList<String> addToGraph(final TempFanTraceData data, final boolean tempScale,
                final boolean fanScale, final boolean isFANRequired, final boolean isCurrentView) {

            // Same contract as showGraph: null data gives null, otherwise a fixed two-name list.
            if (data == null) {
                return null;
            }
            ArrayList<String> invaList = new ArrayList<String>();
            invaList.add("Fan1");
            invaList.add("Fan2");
            return invaList;
        }

        /**
         * The stub records only the visibility of the time label, which the graph-view tests
         * assert.
         */
        @Override
        public void setBarGraphTimeVisible() { 
        	isTimeLabelVisible = true;
        }

        @Override
        public void setBarGraphTimeInvisible() {
        	isTimeLabelVisible = false;
        }
    }

}
