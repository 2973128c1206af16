/*
 * Unit tests for G826PerfUI that wrap a real UI around a mocked controller and drive its report,
 * counter, graph and history-table code. Each test uses the same sequence: it writes mocks into
 * the UI's private fields through setValueOfField, records EasyMock expectations, switches the
 * mocks to replay, calls the UI method, and then verifies the mocks. Results are checked through
 * the counter panel's label texts or by reading the private tablePanel field with
 * ReflectionHelper. setUp builds a fresh UI and fresh mocks, so no injected field or recorded
 * expectation carries over from an earlier test.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.transmission.util.PWEPMReportDisplayFormat;
import com.nokia.ebts.eem.transmission.util.PWEPerformanceReportType;
import com.jalsalor.laf.util.NetUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.apache.logging.log4j.Level;
import org.easymock.classextension.EasyMock;
import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.runners.MethodSorters;

/**
 * NAME_ASCENDING orders the test methods by name, so testaddPerfQueryInterfaceWithNull comes
 * before testgetGraphWhenGraphPanelIsNull, and every testshow method comes before the
 * testupdateReport ones.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class G826PerfUIEasyMockTest extends EMTest {

    /**
     * The object under test is the only real object here. The constructor at setUp and
     * createSLAPerfUIInstance both reassign it.
     */
    private G826PerfUI myUI;
    /**
     * The builder mock is passed only to the two-argument constructor in createSLAPerfUIInstance.
     */
    private G826PerfUI.G826PerfUIBuilder myBuilder;
    private G826PerfController myCtrl;
    private G826PerfQueryInterface myQueryInterface;
    /**
     * This mocks a single history row. It is placed inside the list that the history getters of
     * myG826PerfData return.
     */
    private PWEG826Data myPWEG826Data;
    /**
     * This mocks the data container that the UI reads as its myPerfData field.
     */
    private G826PerfData myG826PerfData;
    private PWEPerformanceGraphPanel graphPanel;
    private NetUtils netutils;
    @Override
    @Before
    public void setUp() throws Exception {
        // These are strict EasyMock class mocks. Any call that was not recorded as an expectation
        // fails once the mock is in replay.
        myBuilder = EasyMock.createMock(G826PerfUI.G826PerfUIBuilder.class);
        myCtrl = EasyMock.createMock(G826PerfController.class);
        // The query interface mock comes from the core EasyMock class, not the class-extension
        // one. Its expectations, replay and verify still work the same way.
        myQueryInterface = org.easymock.EasyMock.createMock(G826PerfQueryInterface.class);
        // The controller mock is never given expectations and is never replayed. Any call the UI
        // makes on it therefore happens while the mock is still in record state.
        myUI = new G826PerfUI(myCtrl);
        myPWEG826Data = EasyMock.createMock(PWEG826Data.class);
        myG826PerfData = EasyMock.createMock(G826PerfData.class);
        // A nice mock answers unexpected calls with default values such as null, 0 or false
        // instead of failing.
        graphPanel = EasyMock.createNiceMock(PWEPerformanceGraphPanel.class);
        netutils = EasyMock.createMock(NetUtils.class);
    }
    
    @Override
    @After
    public void tearDown() throws Exception {
        // Clearing the references lets each test's mocks and UI be released after the test. The
        // next setUp rebuilds all of them.
        myBuilder = null;
        myCtrl = null;
        myQueryInterface = null;
        myUI = null;
        myPWEG826Data = null;
        myG826PerfData = null;
        graphPanel = null;
    }
    
    /**
     * Test case to test the initialize() method of the G826PerfUI class
     */
    public void testinitialize() {
        // The method is looked up by name with an empty parameter-type array, so only a
        // no-argument initialize matches.
        final String method = "initialize";
        Method m = null;
        Object ret = null;

        try  {
            // Reflection makes the call possible even when initialize is not public. The test
            // passes as long as the invocation does not throw; ret is never checked.
            m = ReflectionHelper.getMethod(method, new Class<?>[] {}, G826PerfUI.class);
            ret = ReflectionHelper.invokeMethod(m, new Object[] {}, myUI);
        } catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + method);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + method + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + method + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch ( Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + method + ", " + e.getMessage());
        }
    }
    
    /**
     * Test case to test the updateReport() method of the G826PerfUI class
     */
    public void testupdateReport_showCounters() {
        // Both fields are written by name through reflection. Renaming either field in G826PerfUI
        // makes the test fail inside setValueOfField.
        setValueOfField("g826PerfQueryInterface", myQueryInterface);
        setValueOfField("myDefaultCounterVal", "Hello");
        // Without a times clause, getG826PerfData must be called exactly once. Zero calls or two
        // calls make verify fail.
        EasyMock.expect(myQueryInterface.getG826PerfData()).andReturn(null);
        // Replay must come after every expect and before the UI call. Calls made while the mock is
        // still recording would be taken as new expectations.
        EasyMock.replay(new Object[]{myQueryInterface});
        myUI.updateReport(PWEPerformanceReportType.G826_COUNTERS, PWEPMReportDisplayFormat.ETHERNET_GRAPH);
        EasyMock.verify(new Object[]{myQueryInterface});
        // With null perf data, all eight counter labels are expected to show the injected
        // myDefaultCounterVal, here "Hello".
        assertEquals(myUI.getCounterPanel().getmyPlatyTTValueLabel().getText(), "Hello");
        assertEquals(myUI.getCounterPanel().getmyPlatyATValueLabel().getText(), "Hello");
        assertEquals(myUI.getCounterPanel().getmyPlatyESValueLabel().getText(), "Hello");
        assertEquals(myUI.getCounterPanel().getmyPlatySESValueLabel().getText(), "Hello");
        assertEquals(myUI.getCounterPanel().getmyPlatyEBValueLabel().getText(), "Hello");
        assertEquals(myUI.getCounterPanel().getmyPlatyBBEValueLabel().getText(), "Hello");
        assertEquals(myUI.getCounterPanel().getmyPlatyCSECValueLabel().getText(), "Hello");
        assertEquals(myUI.getCounterPanel().getmyPlatyLFCValueLabel().getText(), "Hello");
    }
      
    /**
     * Test case to test the updateReport() method of the G826PerfUI class
     */
    public void testupdateReport_G826_15_MIN_HISTORY_ReportType_G826_TABLE() {
        setValueOfField("g826PerfQueryInterface", myQueryInterface);
        setValueOfField("myDefaultCounterVal", "Hello");
        EasyMock.expect(myQueryInterface.getG826PerfData()).andReturn(null);
        EasyMock.replay(new Object[]{myQueryInterface});
        // This is the table format combined with the 15-minute history report type.
        myUI.updateReport(PWEPerformanceReportType.G826_15_MIN_HISTORY, PWEPMReportDisplayFormat.G826_TABLE);
        EasyMock.verify(new Object[]{myQueryInterface});
        try {
            // Only the lookup and the cast to EMPanel are exercised. A missing field fails the
            // test, while a wrong type would throw ClassCastException, which is not caught here.
            EMPanel fieldValue = (EMPanel) ReflectionHelper.getFieldValue("tablePanel", myUI, myUI.getClass());
        } catch (NoSuchFieldException ee) {
            fail("Variable not found in class under test: , " + ee.getMessage());
            EMLogger.logError(ee.getStackTrace().toString(), ee);
        } catch (IllegalAccessException ee) {
            fail("Illegal access raised calling method , " + ee.getMessage());
            EMLogger.logError(ee.getStackTrace().toString(), ee);
        }
    }
    
    /**
     * Test case to test the updateReport() method of the G826PerfUI class
     */
    public void testupdateReport_G826_15_MIN_HISTORY_ReportType_Null_Format() {
        setValueOfField("g826PerfQueryInterface", myQueryInterface);
        setValueOfField("myDefaultCounterVal", "Hello");
        EasyMock.expect(myQueryInterface.getG826PerfData()).andReturn(null);
        EasyMock.replay(new Object[]{myQueryInterface});
        // A null display format still has to lead to exactly one getG826PerfData call.
        myUI.updateReport(PWEPerformanceReportType.G826_15_MIN_HISTORY, null);
        EasyMock.verify(new Object[]{myQueryInterface});
        try {
            EMPanel empanel = (EMPanel) ReflectionHelper.getFieldValue("tablePanel", myUI, myUI.getClass());
            boolean value = empanel.isVisible();
            // With no format given, the table panel is expected to stay hidden.
            assertFalse(value);
        } catch (NoSuchFieldException ee) {
            fail("Variable not found in class under test: , " + ee.getMessage());
            EMLogger.logError(ee.getStackTrace().toString(), ee);
        } catch (IllegalAccessException ee) {
            fail("Illegal access raised calling method , " + ee.getMessage());
            EMLogger.logError(ee.getStackTrace().toString(), ee);
        }
    }
    
    /**
     * Test case to test the updateReport() method of the G826PerfUI class
     */
    public void testupdateReport_G826_24_HOUR_HISTORY_ReportType_G826_TABLE() {
        setValueOfField("g826PerfQueryInterface", myQueryInterface);
        setValueOfField("myDefaultCounterVal", "Hello");
        EasyMock.expect(myQueryInterface.getG826PerfData()).andReturn(null);
        EasyMock.replay(new Object[]{myQueryInterface});
        myUI.updateReport(PWEPerformanceReportType.G826_24_HOUR_HISTORY, PWEPMReportDisplayFormat.G826_TABLE);
        EasyMock.verify(new Object[]{myQueryInterface});
        try {
            EMPanel fieldValue = (EMPanel) ReflectionHelper.getFieldValue("tablePanel", myUI, myUI.getClass());
        } catch (NoSuchFieldException ee) {
            fail("Variable not found in class under test: , " + ee.getMessage());
            EMLogger.logError(ee.getStackTrace().toString(), ee);
        } catch (IllegalAccessException ee) {
            fail("Illegal access raised calling method , " + ee.getMessage());
            EMLogger.logError(ee.getStackTrace().toString(), ee);
        }
    }
    
    /**
     * Test case to test the updateReport() method of the G826PerfUI class
     */
    public void testupdateReport_G826_24_HOUR_HISTORY_ReportType_null_Format() {
        setValueOfField("g826PerfQueryInterface", myQueryInterface);
        setValueOfField("myDefaultCounterVal", "Hello");
        EasyMock.expect(myQueryInterface.getG826PerfData()).andReturn(null);
        EasyMock.replay(new Object[]{myQueryInterface});
        // This is the 24-hour counterpart of the null-format case. Unlike the 15-minute version,
        // it does not assert the panel's visibility.
        myUI.updateReport(PWEPerformanceReportType.G826_24_HOUR_HISTORY, null);
        EasyMock.verify(new Object[]{myQueryInterface});
        try {
            EMPanel fieldValue = (EMPanel) ReflectionHelper.getFieldValue("tablePanel", myUI, myUI.getClass());
        } catch (NoSuchFieldException ee) {
            fail("Variable not found in class under test: , " + ee.getMessage());
            EMLogger.logError(ee.getStackTrace().toString(), ee);
        } catch (IllegalAccessException ee) {
            fail("Illegal access raised calling method , " + ee.getMessage());
            EMLogger.logError(ee.getStackTrace().toString(), ee);
        }
    }
    
    /**
     * Test case to test the updateReport() method of the G826PerfUI class
     */
    public void testupdateReport_null_ReportType() {
        setValueOfField("g826PerfQueryInterface", myQueryInterface);
        setValueOfField("myDefaultCounterVal", "Hello");
        EasyMock.expect(myQueryInterface.getG826PerfData()).andReturn(null);
        EasyMock.replay(new Object[]{myQueryInterface});
        // A null report type must still make exactly one getG826PerfData call, and nothing else is
        // asserted.
        myUI.updateReport(null, PWEPMReportDisplayFormat.ETHERNET_TABLE);
        EasyMock.verify(new Object[]{myQueryInterface});
    }
    
    /**
     * Test case to test the showCounters() method of the G826PerfUI class
     */
    public void testshowCountersWithDefaultValue() {
        // myDefaultCounterVal is not overridden here. The "Unknown" assertions below therefore
        // depend on the value a freshly constructed UI holds.
        setValueOfField("myPerfData", myG826PerfData);
        // getInfinitecounter returns null, and it must be read exactly once.
        EasyMock.expect(myG826PerfData.getInfinitecounter()).andReturn(null);
        EasyMock.replay(new Object[]{myG826PerfData});
        myUI.showCounters();
        EasyMock.verify(new Object[]{myG826PerfData});
        assertEquals("Unknown", myUI.getCounterPanel().getmyPlatyTTValueLabel().getText());
        assertEquals("Unknown", myUI.getCounterPanel().getmyPlatyATValueLabel().getText());
        assertEquals("Unknown", myUI.getCounterPanel().getmyPlatyESValueLabel().getText());
    }
    
    /**
     * Test case to test the addPerfQueryInterface() method of the G826PerfUI class
     */
    public void testaddPerfQueryInterfaceWithNull() {
        // Clearing the appender first means the ERROR check below only sees messages logged by
        // this call.
        VectorAppender.clearAppender();
        myUI.addPerfQueryInterface(null);
        // A null query interface must not produce any ERROR-level log message.
        assertTrue("Error message not logged " , !VectorAppender.hasMessage(Level.ERROR));
    }

    /**
     * Test case to test the getGraph() method of the G826PerfUI class
     */
    public void testgetGraphWhenGraphPanelIsNull() {
        // The UI's graph panel field is forced to null. getGraph is then expected to return null
        // rather than throw.
        setValueOfField("graphPanel", null);
        VectorAppender.clearAppender();
        Object obj = myUI.getGraph();
        assertNull("Objec is not null " , obj);
    }

    /**
     * Test case to test the showHistory15MinTableFormat() method of the G826PerfUI class
     */
    public void testshowHistory15MinTableFormatIfConditionFails() {
        setValueOfField("myPerfData", myG826PerfData);
        // anyTimes allows zero or more calls, so verify cannot fail on the call count. It only
        // confirms that no unrecorded method was invoked.
        EasyMock.expect(myG826PerfData.get15MinG826History()).andReturn(null).anyTimes();
        EasyMock.replay(new Object[]{myG826PerfData});
        myUI.showHistory15MinTableFormat();
        EasyMock.verify(new Object[]{myG826PerfData});
        try {
            // The table panel must become visible even when the 15-minute history is null.
            assertTrue(((EMPanel)ReflectionHelper.getFieldValue("tablePanel", myUI, myUI.getClass())).isVisible());
        } catch (NoSuchFieldException ee) {
            fail("Variable not found in class under test: , " + ee.getMessage());
            EMLogger.logError(ee.getStackTrace().toString(), ee);
        } catch (IllegalAccessException ee) {
            fail("Illegal access raised calling method , " + ee.getMessage());
            EMLogger.logError(ee.getStackTrace().toString(), ee);
        }
    }

    /**
     * Test case to test the showHistory15MinTableFormat() method of the G826PerfUI class
     */
    public void testshowHistory15MinTableFormatIfConditionPasses() {
    	// This is a raw list holding one mocked row. The table code therefore walks exactly one
    	// entry.
    	ArrayList list = new ArrayList();
    	list.add(myPWEG826Data);
        setValueOfField("myPerfData", myG826PerfData);
        EasyMock.expect(myG826PerfData.get15MinG826History()).andReturn(list).anyTimes();
        // Every numeric getter returns the same value, 1234567890. The test checks that one row
        // flows through without failure; it does not check the formatted values.
        EasyMock.expect(myPWEG826Data.getTimeStamp()).andReturn(1234567890L).anyTimes();
        EasyMock.expect(myPWEG826Data.getErroredBlocks()).andReturn(1234567890L).anyTimes();
        EasyMock.expect(myPWEG826Data.getBackgroundBlockErrors()).andReturn(1234567890L).anyTimes();
        EasyMock.expect(myPWEG826Data.getTotalTime()).andReturn(1234567890L).anyTimes();
        EasyMock.expect(myPWEG826Data.getAvailableTime()).andReturn(1234567890L).anyTimes();
        EasyMock.expect(myPWEG826Data.getErroredSeconds()).andReturn(1234567890L).anyTimes();
        EasyMock.expect(myPWEG826Data.getSeverelyErroredSeconds()).andReturn(1234567890L).anyTimes();
        // An empty PM flag string is returned, so the row is built from this empty flag value.
        EasyMock.expect(myPWEG826Data.getPMFlag()).andReturn("").anyTimes();
        // Both mocks are replayed together. The UI reaches the row mock only through the list that
        // the container mock returns.
        EasyMock.replay(new Object[]{myG826PerfData, myPWEG826Data});
        myUI.showHistory15MinTableFormat();
        EasyMock.verify(new Object[]{myG826PerfData, myPWEG826Data});
        try {
            assertTrue(((EMPanel)ReflectionHelper.getFieldValue("tablePanel", myUI, myUI.getClass())).isVisible());
        } catch (NoSuchFieldException ee) {
            fail("Variable not found in class under test: , " + ee.getMessage());
            EMLogger.logError(ee.getStackTrace().toString(), ee);
        } catch (IllegalAccessException ee) {
            fail("Illegal access raised calling method , " + ee.getMessage());
            EMLogger.logError(ee.getStackTrace().toString(), ee);
        }
    }

    /**
     * Test case to test the showHistory24HourTableFormat() method of the G826PerfUI class
     */
    public void testshowHistory24HourTableFormatIfConditionFails() {
        setValueOfField("myPerfData", myG826PerfData);
        // This mirrors the 15-minute case, but the 24-hour history is expected to be read through
        // get24HrsG826History.
        EasyMock.expect(myG826PerfData.get24HrsG826History()).andReturn(null).anyTimes();
        EasyMock.replay(new Object[]{myG826PerfData});
        myUI.showHistory24HourTableFormat();
        EasyMock.verify(new Object[]{myG826PerfData});
        try {
            assertTrue(((EMPanel)ReflectionHelper.getFieldValue("tablePanel", myUI, myUI.getClass())).isVisible());
        } catch (NoSuchFieldException ee) {
            fail("Variable not found in class under test: , " + ee.getMessage());
            EMLogger.logError(ee.getStackTrace().toString(), ee);
        } catch (IllegalAccessException ee) {
            fail("Illegal access raised calling method , " + ee.getMessage());
            EMLogger.logError(ee.getStackTrace().toString(), ee);
        }
    }

    /**
     * Test case to test the showHistory24HourTableFormat() method of the G826PerfUI class
     */
    public void testshowHistory24HourTableFormatIfConditionPasses() {
    	ArrayList list = new ArrayList();
    	list.add(myPWEG826Data);
        setValueOfField("myPerfData", myG826PerfData);
        // The same single-row list is used here, this time returned from the 24-hour history
        // getter.
        EasyMock.expect(myG826PerfData.get24HrsG826History()).andReturn(list).anyTimes();
        EasyMock.expect(myPWEG826Data.getTimeStamp()).andReturn(1234567890L).anyTimes();
        EasyMock.expect(myPWEG826Data.getErroredBlocks()).andReturn(1234567890L).anyTimes();
        EasyMock.expect(myPWEG826Data.getBackgroundBlockErrors()).andReturn(1234567890L).anyTimes();
        EasyMock.expect(myPWEG826Data.getTotalTime()).andReturn(1234567890L).anyTimes();
        EasyMock.expect(myPWEG826Data.getAvailableTime()).andReturn(1234567890L).anyTimes();
        EasyMock.expect(myPWEG826Data.getErroredSeconds()).andReturn(1234567890L).anyTimes();
        EasyMock.expect(myPWEG826Data.getSeverelyErroredSeconds()).andReturn(1234567890L).anyTimes();
        EasyMock.expect(myPWEG826Data.getPMFlag()).andReturn("").anyTimes();
        EasyMock.replay(new Object[]{myG826PerfData, myPWEG826Data});
        myUI.showHistory24HourTableFormat();
        EasyMock.verify(new Object[]{myG826PerfData, myPWEG826Data});
        try {
            assertTrue(((EMPanel)ReflectionHelper.getFieldValue("tablePanel", myUI, myUI.getClass())).isVisible());
        } catch (NoSuchFieldException ee) {
            fail("Variable not found in class under test: , " + ee.getMessage());
            EMLogger.logError(ee.getStackTrace().toString(), ee);
        } catch (IllegalAccessException ee) {
            fail("Illegal access raised calling method , " + ee.getMessage());
            EMLogger.logError(ee.getStackTrace().toString(), ee);
        }
    }
    
    /**
     * This replaces myUI with an instance built by the two-argument constructor, using the
     * controller and builder mocks. It is not a test method itself and must be called explicitly.
     */
    public void createSLAPerfUIInstance() {
        try {
            // The parameter types must be listed in the constructor's declared order, controller
            // first and builder second. Otherwise the lookup throws NoSuchMethodException.
            Constructor cnstr = ReflectionHelper
                    .getConstructor(new Class[] { G826PerfController.class, G826PerfUI.G826PerfUIBuilder.class}, 
                            G826PerfUI.class);
            try {
                // The arguments must match the parameter types given at the lookup.
                // InvocationTargetException here means the constructor body itself threw.
                myUI = (G826PerfUI) cnstr.newInstance(new Object[] {
                        myCtrl, myBuilder});
            } catch (IllegalArgumentException e) {
                fail(" IllegalArgumentException occured");
                EMLogger.logError(e.getStackTrace().toString(), e);
            } catch (InstantiationException e) {
                fail(" InstantiationException occured");
                EMLogger.logError(e.getStackTrace().toString(), e);
            } catch (IllegalAccessException e) {
                fail(" IllegalAccessException occured");
                EMLogger.logError(e.getStackTrace().toString(), e);
            } catch (InvocationTargetException e) {
                fail(" InvocationTargetException occured");
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
        } catch (SecurityException e) {
            fail(" SecurityException occured");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail(" NoSuchMethodException occured");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    
    /**
     * This writes any field declared directly in G826PerfUI, including private ones, on the
     * current myUI.
     */
    private void setValueOfField(String field, Object value) {
        // This runs outside the try block, so a null myUI throws an uncaught NullPointerException.
        // The helper therefore needs setUp to have run first.
        final Class ctrlClass = myUI.getClass();

        try {
            // getDeclaredField does not search superclasses. A field inherited from a parent class
            // of G826PerfUI leads to NoSuchFieldException and a failed test.
            final Field fieldToSet = ctrlClass.getDeclaredField(field);
            // Turning off the access check is what makes it possible to write private fields.
            fieldToSet.setAccessible(true);
            // The value must be assignable to the field's type, or set throws
            // IllegalArgumentException. A null value is accepted for any reference field, which
            // testgetGraphWhenGraphPanelIsNull relies on.
            fieldToSet.set(myUI, value);
        } catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            fail("Such field does not exist " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal Access Exception " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (Exception e) {
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
}
