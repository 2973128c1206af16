/*
 * Exercises EthernetPerfUI against EasyMock mocks of its controller, query interface and data
 * objects. Most tests follow the same order: write private fields of the real UI through
 * setValueOfField, record the expected calls on the mocks, switch those mocks to replay, call
 * updateReport or a showHistory method, then verify the mocks and check panel visibility or label
 * text. Private panels without a getter are read back through ReflectionHelper. setUp builds fresh
 * mocks and a new UI before each test, so recorded expectations and injected fields never carry
 * over from one test to the next.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.transmission.util.PWEPMReportDisplayFormat;
import com.nokia.ebts.eem.transmission.util.PWEPerformanceReportType;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import javax.swing.SwingUtilities;

import org.apache.logging.log4j.Level;
import org.easymock.classextension.EasyMock;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Ignore;

/**
 * This class is the JUNIT class for EthernetPerfUI class
 */

@Ignore
public class EthernetPerfUIEasyMockTest {

    // Unit under test
    private EthernetPerfUI myUI;
    /**
     * The builder mock is passed only to the two-argument constructor in createSLAPerfUIInstance;
     * the default myUI is built from the controller alone.
     */
    private EthernetPerfUI.EthernetPerfUIBuilder myBuilder;
    private EthernetPerfController myCtrl;
    private EthernetPerfQueryInterface myQueryInterface;
    /**
     * Injected either indirectly, returned by the query interface mock, or directly into the UI's
     * myPerfData field by the table-format tests.
     */
    private EthernetPerfData myEthernetPerfData;
    /**
     * Used as the single entry of the history lists, so every counter getter recorded on it is
     * called once per row the UI renders.
     */
    private PWEEthernetData myPWEEthernetData;
    
    @Before
    public void setUp() throws Exception {
    	// The class-extension factory is needed here because these types are mocked as classes;
    	// the query interface on the next lines uses the core factory instead.
    	myBuilder = EasyMock.createMock(EthernetPerfUI.EthernetPerfUIBuilder.class);
    	myCtrl = EasyMock.createMock(EthernetPerfController.class);
    	// A real UI wired to a mocked controller; only the collaborators the tests inject by
    	// reflection are replaced, everything else is the production code path.
    	myUI = new EthernetPerfUI(myCtrl);
    	myQueryInterface = org.easymock.EasyMock.createMock(EthernetPerfQueryInterface.class);
    	myEthernetPerfData = EasyMock.createMock(EthernetPerfData.class);
    	myPWEEthernetData = EasyMock.createMock(PWEEthernetData.class);
    }

    @After
    public void tearDown() throws Exception {
    	// Clearing the references lets each test's mocks and Swing components be collected once
    	// the test ends.
    	myBuilder = null;
    	myCtrl = null;
    	myUI = null;
    	myQueryInterface = null;
    	myEthernetPerfData = null;
    	myPWEEthernetData = null;
    }
    
    /**
     * Calls the non-public initialize method by reflection on the UI built in setUp; the test
     * passes as long as no exception escapes, with each failure kind reported under its own
     * message.
     */
    public void testinitialize() {
    	String method = "initialize";
    	Method m = null;
    	Object ret = null;
    	try {
			// The empty Class array selects the overload of initialize that takes no parameters.
			m =  ReflectionHelper.getMethod(method, new Class[]{}, EthernetPerfUI.class);
			ret = ReflectionHelper.invokeMethod(m, new Object[]{
    	        }, myUI
        	);
		} catch (NoSuchMethodException e) {
			Assert.fail("Method not found in class under test: " + method);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Unable to invoke method " + method + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			Assert.fail("Illegal access raised calling method " + method + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Illegal access raised calling method " + method + ", " + e.getMessage());
		}
    }
    
    public void testupdateReport_showCounters(){
    	// The query interface and default counter text are written straight into private fields,
    	// bypassing addPerfQueryInterface.
    	setValueOfField("ethernetPerfQueryInterface", myQueryInterface);
    	setValueOfField("myDefaultCounterVal", "Hello");
    	// Without anyTimes the call is expected exactly once: updateReport must fetch the data a
    	// single time, and a second call would fail immediately as unexpected.
    	EasyMock.expect(myQueryInterface.getEthernetPerfData()).andReturn(null);
    	Object[] obj = {myQueryInterface};
    	// The array is passed as the varargs list, so every mock in it leaves record mode; calls
    	// made before this point are treated as expectations, not real calls.
    	EasyMock.replay(obj);
    	myUI.updateReport(PWEPerformanceReportType.ETHERNET_COUNTERS, PWEPMReportDisplayFormat.ETHERNET_GRAPH);
		EasyMock.verify(obj);
		// With the query returning null, the three counter labels are expected to show the
		// injected default, here "Hello".
		Assert.assertEquals(myUI.getCounterPanel().getmyPlatyRERPValueLabel().getText(), "Hello");
		Assert.assertEquals(myUI.getCounterPanel().getmyPlatyREPValueLabel().getText(), "Hello");
		Assert.assertEquals(myUI.getCounterPanel().getmyPlatyTEPValueLabel().getText(), "Hello");		
    }
    
    public void testupdateReport_ETHERNET_15_MIN_HISTORY_ReportType(){
    	setValueOfField("ethernetPerfQueryInterface", myQueryInterface);
    	setValueOfField("myDefaultCounterVal", "Hello");
    	EasyMock.expect(myQueryInterface.getEthernetPerfData()).andReturn(null);
    	Object[] obj = {myQueryInterface};
    	EasyMock.replay(obj);
    	myUI.updateReport(PWEPerformanceReportType.ETHERNET_15_MIN_HISTORY, PWEPMReportDisplayFormat.ETHERNET_GRAPH);
		EasyMock.verify(obj);
		Assert.assertTrue(myUI.getGraphPanel().isVisible());
    }
    
    public void testupdateReport_ETHERNET_15_MIN_HISTORY_ReportType_ETHERNET_TABLE(){
    	setValueOfField("ethernetPerfQueryInterface", myQueryInterface);
    	setValueOfField("myDefaultCounterVal", "Hello");
    	EasyMock.expect(myQueryInterface.getEthernetPerfData()).andReturn(null);
    	Object[] obj = {myQueryInterface};
    	EasyMock.replay(obj);
    	myUI.updateReport(PWEPerformanceReportType.ETHERNET_15_MIN_HISTORY, PWEPMReportDisplayFormat.ETHERNET_TABLE);
		EasyMock.verify(obj);
		try {
			// tablePanel is read reflectively because the UI offers no getter for it; the cast
			// assumes the field holds an EMPanel.
			Assert.assertTrue(((EMPanel) ReflectionHelper.getFieldValue("tablePanel", myUI, myUI.getClass())).isVisible());
		} catch (NoSuchFieldException ee) {
			Assert.fail("Variable not found in class under test: , " + ee.getMessage());
			EMLogger.logError(ee.getStackTrace().toString(), ee);
		} catch (IllegalAccessException ee) {
			Assert.fail("Illegal access raised calling method , " + ee.getMessage());
			EMLogger.logError(ee.getStackTrace().toString(), ee);
		}
    }
    
    public void testupdateReport_ETHERNET_15_MIN_HISTORY_ReportType_Null_Format(){
    	setValueOfField("ethernetPerfQueryInterface", myQueryInterface);
    	setValueOfField("myDefaultCounterVal", "Hello");
    	EasyMock.expect(myQueryInterface.getEthernetPerfData()).andReturn(null);
    	Object[] obj = {myQueryInterface};
    	EasyMock.replay(obj);
    	// A null display format is expected to leave the table panel hidden.
    	myUI.updateReport(PWEPerformanceReportType.ETHERNET_15_MIN_HISTORY, null);
		EasyMock.verify(obj);
		try {
			Assert.assertFalse(((EMPanel) ReflectionHelper.getFieldValue("tablePanel", myUI, myUI.getClass())).isVisible());
		} catch (NoSuchFieldException ee) {
			Assert.fail("Variable not found in class under test: , " + ee.getMessage());
			EMLogger.logError(ee.getStackTrace().toString(), ee);
		} catch (IllegalAccessException ee) {
			Assert.fail("Illegal access raised calling method , " + ee.getMessage());
			EMLogger.logError(ee.getStackTrace().toString(), ee);
		}
    }
    
    public void testupdateReport_ETHERNET_24_HOUR_HISTORY_ReportType(){
    	setValueOfField("ethernetPerfQueryInterface", myQueryInterface);
    	setValueOfField("myDefaultCounterVal", "Hello");
    	EasyMock.expect(myQueryInterface.getEthernetPerfData()).andReturn(null);
    	Object[] obj = {myQueryInterface};
    	EasyMock.replay(obj);
    	// Only the data fetch is checked for the 24-hour graph; no panel state is asserted.
    	myUI.updateReport(PWEPerformanceReportType.ETHERNET_24_HOUR_HISTORY, PWEPMReportDisplayFormat.ETHERNET_GRAPH);
		EasyMock.verify(obj);
    }
    
    public void testupdateReport_ETHERNET_24_HOUR_HISTORY_ReportType_ETHERNET_TABLE(){
    	setValueOfField("ethernetPerfQueryInterface", myQueryInterface);
    	setValueOfField("myDefaultCounterVal", "Hello");
    	EasyMock.expect(myQueryInterface.getEthernetPerfData()).andReturn(null);
    	Object[] obj = {myQueryInterface};
    	EasyMock.replay(obj);
    	myUI.updateReport(PWEPerformanceReportType.ETHERNET_24_HOUR_HISTORY, PWEPMReportDisplayFormat.ETHERNET_TABLE);
    	try {
			// invokeAndWait with an empty task blocks until the event thread has processed every
			// event queued before it, so any Swing work updateReport posted with invokeLater has
			// finished before the mocks are verified and the panel is checked.
			SwingUtilities.invokeAndWait(new Runnable() {
				@Override
				public void run() {
				}
			});
		} catch (InterruptedException e) {
			Assert.fail("InterruptedException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
			// The empty task itself cannot throw, so this failure is only logged, not turned into
			// a test failure.
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
		try {
			Assert.assertTrue(((EMPanel) ReflectionHelper.getFieldValue("tablePanel", myUI, myUI.getClass())).isVisible());
		} catch (NoSuchFieldException ee) {
			Assert.fail("Variable not found in class under test: , " + ee.getMessage());
			EMLogger.logError(ee.getStackTrace().toString(), ee);
		} catch (IllegalAccessException ee) {
			Assert.fail("Illegal access raised calling method , " + ee.getMessage());
			EMLogger.logError(ee.getStackTrace().toString(), ee);
		}
    }
    
    public void testupdateReport_ETHERNET_24_HOUR_HISTORY_ReportType_null_Format(){
    	setValueOfField("ethernetPerfQueryInterface", myQueryInterface);
    	setValueOfField("myDefaultCounterVal", "Hello");
    	EasyMock.expect(myQueryInterface.getEthernetPerfData()).andReturn(null);
    	Object[] obj = {myQueryInterface};
    	EasyMock.replay(obj);
    	myUI.updateReport(PWEPerformanceReportType.ETHERNET_24_HOUR_HISTORY, null);
		EasyMock.verify(obj);
		try {
			Assert.assertFalse(((EMPanel) ReflectionHelper.getFieldValue("tablePanel", myUI, myUI.getClass())).isVisible());
		} catch (NoSuchFieldException ee) {
			Assert.fail("Variable not found in class under test: , " + ee.getMessage());
			EMLogger.logError(ee.getStackTrace().toString(), ee);
		} catch (IllegalAccessException ee) {
			Assert.fail("Illegal access raised calling method , " + ee.getMessage());
			EMLogger.logError(ee.getStackTrace().toString(), ee);
		}
    }
    
    public void testupdateReport_null_ReportType(){
    	setValueOfField("ethernetPerfQueryInterface", myQueryInterface);
    	setValueOfField("myDefaultCounterVal", "Hello");
    	EasyMock.expect(myQueryInterface.getEthernetPerfData()).andReturn(null);
    	Object[] obj = {myQueryInterface};
    	EasyMock.replay(obj);
    	// A null report type still triggers exactly one data fetch from the query interface.
    	myUI.updateReport(null, PWEPMReportDisplayFormat.ETHERNET_TABLE);
		EasyMock.verify(obj);
    }
    
    public void testshowHistory15MinGraphFormat(){
    	// One entry in the list means every getter recorded once below is consumed exactly once; a
    	// second entry would cause unexpected calls during rendering.
    	ArrayList list = new ArrayList<>();
    	list.add(myPWEEthernetData);
    	setValueOfField("ethernetPerfQueryInterface", myQueryInterface);
    	setValueOfField("myDefaultCounterVal", "Hello");
    	EasyMock.expect(myQueryInterface.getEthernetPerfData()).andReturn(myEthernetPerfData);
    	EasyMock.expect(myEthernetPerfData.get15MinEthernetHistory()).andReturn(list);
    	// The timestamp is allowed any number of reads, while each counter and octet getter must
    	// be read exactly once, so the graph code may reuse the timestamp for several series but
    	// each value only once.
    	EasyMock.expect(myPWEEthernetData.getTimeStamp()).andReturn(1234567890L).anyTimes();
    	EasyMock.expect(myPWEEthernetData.getReceivedPackets()).andReturn(1234567890L);
    	EasyMock.expect(myPWEEthernetData.getTransmittedPackets()).andReturn(1234567890L);
    	EasyMock.expect(myPWEEthernetData.getReceivedErrorPackets()).andReturn(1234567890L);
    	EasyMock.expect(myPWEEthernetData.getMyEROctets()).andReturn(1234567890L);
    	EasyMock.expect(myPWEEthernetData.getMyETOctets()).andReturn(1234567890L);
    	Object[] obj = {myQueryInterface, myEthernetPerfData, myPWEEthernetData};
    	EasyMock.replay(obj);
    	// updateReport runs first so that the single expected getEthernetPerfData call is made
    	// before the 15-minute graph is drawn from the returned data.
    	myUI.updateReport(null, PWEPMReportDisplayFormat.ETHERNET_TABLE);
    	myUI.showHistory15MinGraphFormat();
		EasyMock.verify(obj);
		// The graph panel must end up visible after the history is drawn.
		Assert.assertTrue(myUI.getGraphPanel().isVisible());
    }
    
    public void testshowHistory24hourGraphFormat(){
    	ArrayList list = new ArrayList<>();
    	list.add(myPWEEthernetData);
    	setValueOfField("ethernetPerfQueryInterface", myQueryInterface);
    	setValueOfField("myDefaultCounterVal", "Hello");
    	EasyMock.expect(myQueryInterface.getEthernetPerfData()).andReturn(myEthernetPerfData);
    	EasyMock.expect(myEthernetPerfData.get24HrsEthernetHistory()).andReturn(list);
    	EasyMock.expect(myPWEEthernetData.getTimeStamp()).andReturn(1234567890L).anyTimes();
    	EasyMock.expect(myPWEEthernetData.getReceivedPackets()).andReturn(1234567890L);
    	EasyMock.expect(myPWEEthernetData.getTransmittedPackets()).andReturn(1234567890L);
    	EasyMock.expect(myPWEEthernetData.getReceivedErrorPackets()).andReturn(1234567890L);
    	EasyMock.expect(myPWEEthernetData.getMyEROctets()).andReturn(1234567890L);
    	EasyMock.expect(myPWEEthernetData.getMyETOctets()).andReturn(1234567890L);
    	Object[] obj = {myQueryInterface, myEthernetPerfData, myPWEEthernetData};
    	EasyMock.replay(obj);
    	myUI.updateReport(null, PWEPMReportDisplayFormat.ETHERNET_TABLE);
    	// Same sequence as the 15-minute graph test, but reading the 24-hour history; only the
    	// mock calls are verified.
    	myUI.showHistory24hourGraphFormat();
		EasyMock.verify(obj);
    }
    
    public void testshowHistory15MinTableFormatIfConditionFails(){
    	// The data object is injected directly, so the query interface is never consulted on this
    	// path.
    	setValueOfField("myPerfData", myEthernetPerfData);
    	// A null history with anyTimes allows any number of reads, including none; the table panel
    	// is still expected to be shown.
    	EasyMock.expect(myEthernetPerfData.get15MinEthernetHistory()).andReturn(null).anyTimes();
    	Object[] obj = {myEthernetPerfData};
    	EasyMock.replay(obj);
    	myUI.showHistory15MinTableFormat();
		EasyMock.verify(obj);
		try {
			Assert.assertTrue(((EMPanel) ReflectionHelper.getFieldValue("tablePanel", myUI, myUI.getClass())).isVisible());
		} catch (NoSuchFieldException ee) {
			Assert.fail("Variable not found in class under test: , " + ee.getMessage());
			EMLogger.logError(ee.getStackTrace().toString(), ee);
		} catch (IllegalAccessException ee) {
			Assert.fail("Illegal access raised calling method , " + ee.getMessage());
			EMLogger.logError(ee.getStackTrace().toString(), ee);
		}
    }
    
    public void testshowHistory15MinTableFormatIfConditionPasses(){
    	ArrayList list = new ArrayList<>();
    	list.add(myPWEEthernetData);
    	setValueOfField("myPerfData", myEthernetPerfData);
    	// Unlike the graph tests, the counter getters here allow repeated reads, and the PM flag
    	// is also read; only the two octet getters are held to exactly one call.
    	EasyMock.expect(myEthernetPerfData.get15MinEthernetHistory()).andReturn(list).anyTimes();
    	EasyMock.expect(myPWEEthernetData.getTimeStamp()).andReturn(1234567890L).anyTimes();
    	EasyMock.expect(myPWEEthernetData.getReceivedPackets()).andReturn(1234567890L).anyTimes();
    	EasyMock.expect(myPWEEthernetData.getTransmittedPackets()).andReturn(1234567890L).anyTimes();
    	EasyMock.expect(myPWEEthernetData.getReceivedErrorPackets()).andReturn(1234567890L).anyTimes();
    	EasyMock.expect(myPWEEthernetData.getPMFlag()).andReturn("").anyTimes();
    	EasyMock.expect(myPWEEthernetData.getMyEROctets()).andReturn(1234567890L);
    	EasyMock.expect(myPWEEthernetData.getMyETOctets()).andReturn(1234567890L);
    	Object[] obj = {myEthernetPerfData, myPWEEthernetData};
    	EasyMock.replay(obj);
    	myUI.showHistory15MinTableFormat();
		EasyMock.verify(obj);
		try {
			Assert.assertTrue(((EMPanel) ReflectionHelper.getFieldValue("tablePanel", myUI, myUI.getClass())).isVisible());
		} catch (NoSuchFieldException ee) {
			Assert.fail("Variable not found in class under test: , " + ee.getMessage());
			EMLogger.logError(ee.getStackTrace().toString(), ee);
		} catch (IllegalAccessException ee) {
			Assert.fail("Illegal access raised calling method , " + ee.getMessage());
			EMLogger.logError(ee.getStackTrace().toString(), ee);
		}
    }
    
    public void testshowHistory24HourTableFormatIfConditionFails(){
    	setValueOfField("myPerfData", myEthernetPerfData);
    	// The 24-hour history returns null with anyTimes, so the number of reads is not checked;
    	// the table panel must still become visible.
    	EasyMock.expect(myEthernetPerfData.get24HrsEthernetHistory()).andReturn(null).anyTimes();
    	Object[] obj = {myEthernetPerfData};
    	EasyMock.replay(obj);
    	myUI.showHistory24HourTableFormat();
		EasyMock.verify(obj);
		try {
			Assert.assertTrue(((EMPanel) ReflectionHelper.getFieldValue("tablePanel", myUI, myUI.getClass())).isVisible());
		} catch (NoSuchFieldException ee) {
			Assert.fail("Variable not found in class under test: , " + ee.getMessage());
			EMLogger.logError(ee.getStackTrace().toString(), ee);
		} catch (IllegalAccessException ee) {
			Assert.fail("Illegal access raised calling method , " + ee.getMessage());
			EMLogger.logError(ee.getStackTrace().toString(), ee);
		}
    }
    
    public void testshowHistory24HourTableFormatIfConditionPasses(){
    	ArrayList list = new ArrayList<>();
    	list.add(myPWEEthernetData);
    	setValueOfField("myPerfData", myEthernetPerfData);
    	// Mirrors the 15-minute table test with the 24-hour history list of one entry.
    	EasyMock.expect(myEthernetPerfData.get24HrsEthernetHistory()).andReturn(list).anyTimes();
    	EasyMock.expect(myPWEEthernetData.getTimeStamp()).andReturn(1234567890L).anyTimes();
    	EasyMock.expect(myPWEEthernetData.getReceivedPackets()).andReturn(1234567890L).anyTimes();
    	EasyMock.expect(myPWEEthernetData.getTransmittedPackets()).andReturn(1234567890L).anyTimes();
    	EasyMock.expect(myPWEEthernetData.getReceivedErrorPackets()).andReturn(1234567890L).anyTimes();
    	EasyMock.expect(myPWEEthernetData.getPMFlag()).andReturn("").anyTimes();
    	EasyMock.expect(myPWEEthernetData.getMyEROctets()).andReturn(1234567890L);
    	EasyMock.expect(myPWEEthernetData.getMyETOctets()).andReturn(1234567890L);
    	Object[] obj = {myEthernetPerfData, myPWEEthernetData};
    	EasyMock.replay(obj);
    	myUI.showHistory24HourTableFormat();
		EasyMock.verify(obj);
		try {
			Assert.assertTrue(((EMPanel) ReflectionHelper.getFieldValue("tablePanel", myUI, myUI.getClass())).isVisible());
		} catch (NoSuchFieldException ee) {
			Assert.fail("Variable not found in class under test: , " + ee.getMessage());
			EMLogger.logError(ee.getStackTrace().toString(), ee);
		} catch (IllegalAccessException ee) {
			Assert.fail("Illegal access raised calling method , " + ee.getMessage());
			EMLogger.logError(ee.getStackTrace().toString(), ee);
		}
    }
    
    public void testaddPerfQueryInterfaceWithNull() {
    	// Clearing the captured log first means only messages produced by the next call count
    	// toward the check.
    	VectorAppender.clearAppender();
    	// A null query interface is expected to be reported at ERROR level rather than thrown.
    	myUI.addPerfQueryInterface(null);
    	Assert.assertTrue("Error message not logged ", VectorAppender.hasMessage(Level.ERROR));
    }
    
    public void testgetGraphWhenGraphPanelIsNull() {
    	// With the graph panel removed, getGraph is expected to return null instead of failing.
    	setValueOfField("graphPanel", null);
    	VectorAppender.clearAppender();
    	Object obj = myUI.getGraph();
    	Assert.assertNull("Objec is not null ", obj);
    }
    
    /**
     * Replaces myUI with an instance built through the two-argument constructor taking the
     * controller and builder mocks; every reflection or constructor failure becomes a test failure
     * named after the exception.
     */
    public void createSLAPerfUIInstance() {
        try {
            // The constructor is looked up by its exact parameter types, so a change to that
            // signature surfaces as NoSuchMethodException.
            Constructor cnstr = ReflectionHelper.getConstructor(
                    new Class[]{
                    		EthernetPerfController.class, EthernetPerfUI.EthernetPerfUIBuilder.class
                    },
                    EthernetPerfUI.class
            );
            try {
                // newInstance wraps any exception the constructor throws in
                // InvocationTargetException.
                myUI = (EthernetPerfUI)cnstr.newInstance(myCtrl, myBuilder);
            } catch (IllegalArgumentException e) {
                Assert.fail(" IllegalArgumentException occured");
                EMLogger.logError(e.getStackTrace().toString(), e);
            } catch (InstantiationException e) {
                Assert.fail(" InstantiationException occured");
                EMLogger.logError(e.getStackTrace().toString(), e);
            } catch (IllegalAccessException e) {
                Assert.fail(" IllegalAccessException occured");
                EMLogger.logError(e.getStackTrace().toString(), e);
            } catch (InvocationTargetException e) {
                Assert.fail(" InvocationTargetException occured");
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
        } catch (SecurityException e) {
            Assert.fail(" SecurityException occured");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            Assert.fail(" NoSuchMethodException occured");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    
    /**
     * Writes a named field of the current myUI, so it must run after setUp has built the UI and
     * before the code under test reads that field.
     */
    private void setValueOfField(String field, Object value) {
        Class ctrlClass = myUI.getClass();
        try {
            // getDeclaredField looks only at fields declared on EthernetPerfUI itself; a field
            // inherited from a superclass would raise NoSuchFieldException here.
            Field fieldToSet = ctrlClass.getDeclaredField(field);
            // Needed because the targeted fields are not public; without it the write fails with
            // IllegalAccessException.
            fieldToSet.setAccessible(true);
            // A value whose type does not match the field, such as a String for a panel field,
            // raises IllegalArgumentException, which fails the test.
            fieldToSet.set(myUI, value);
        } catch (SecurityException e) {
            Assert.fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            Assert.fail("Such field does not exist " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalArgumentException e) {
            Assert.fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            Assert.fail("Illegal Access Exception " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch(Exception e){
        	Assert.fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
}
