/*
 * Tests the graph-building path of PerformanceMonitoringUIController, which turns G826 history
 * records into bar and line XY data sets, graph models and axes, and then has the monitoring UI
 * draw the chart. The controller is built through its builder-taking constructor with a builder
 * stub. The stub's factory methods set a call flag and keep the lists, data sets, axes and model
 * list they hand out in fields of this test, so assertions can read what the controller wrote into
 * them. Call order matters: getArrayList and getXYDataSet give a different recorded object on each
 * early call, counted by list_count and Data_count. In setUp, EMSecurityController and System are
 * statically mocked, and the access-level handler reports read-write for power control. Private
 * controller methods and fields are reached through ReflectionHelper.
 */
package com.nokia.ebts.eem.transmission.performancemonitoring;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.sm.authorization.UserAccessLevelControlInterface;
import com.nokia.ebts.eem.sm.security.EMSecurityController;
import com.nokia.ebts.eem.sm.security.EpsilonEMSecurityManager;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.jalsalor.widgets.chart.Axis;
import com.jalsalor.widgets.chart.AxisFactory;
import com.jalsalor.widgets.chart.ChartConstants;
import com.jalsalor.widgets.chart.data.XYDataSet;
import com.jalsalor.widgets.chart.data.XYSeries;
import com.jalsalor.widgets.chart.impl.GraphModel;
import com.jalsalor.widgets.chart.renderers.ClusteredColumnGraphRenderer;
import com.jalsalor.widgets.chart.renderers.LineGraphRenderer;

import java.awt.Color;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PowerMockIgnore;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * PowerMockRunner loads the test through PowerMock's class loader so the static methods of the
 * classes named in PrepareForTest can be stubbed; PowerMockIgnore leaves javax.swing classes to be
 * loaded outside that loader.
 */
@RunWith(PowerMockRunner.class)
@PrepareForTest( { EMSecurityController.class, System.class})
@PowerMockIgnore("javax.swing.*")
public class PerformanceMonitoringUIControllerTest {
	// setUp replaces the plainly constructed controller with one built through the builder stub,
	// and that second instance is what every test exercises; tearDown clears it.
	private PerformanceMonitoringUIController classUnderTest = null;
	// Holds the UI stub that each test writes into the controller's myPerfMonUI field before
	// calling any graph method.
	private PerformanceMonitoringUI PerformanceUI = null;
	// Inner builder stub passed to the controller's constructor; its overrides feed the controller
	// objects that this test keeps.
	private PerformanceMonitoringUIControllerStub builderStub = null;
	// These six lists are captured from getArrayList in the order it hands them out: ebList first,
	// then bBEList, tTList, aTList, eSList and sESList. Tests read back what the controller wrote
	// into them, for example bBEList holds the background block error of each record.
	private ArrayList<Double> ebList = null;
	private ArrayList<Double> bBEList = null;
	private ArrayList<Double> tTList = null;
	private ArrayList<Double> aTList = null;
	private ArrayList<Double> eSList = null;
	private ArrayList<Double> sESList = null;
	// Replaced on every getGraphModelList call, so it always refers to the last model list the
	// controller asked for.
	private ArrayList<GraphModel> graphlist = null;
	// Both history getters of G826DataStub return this field at call time, so each test assigns it
	// before invoking the controller.
	private ArrayList<G826Data> list_G826 = null;
	private UserAccessLevelControlInterface userAccessLevelControlHandler;
	// Both counters start at 1 in setUp. list_count selects which of the six tracked lists
	// getArrayList returns, and Data_count selects bar then line data set in getXYDataSet.
	private int list_count,Data_count;
	// barGraphData is the first set returned by getXYDataSet and lineGraphData the second; later
	// calls are not recorded.
	private XYDataSet barGraphData, lineGraphData;
	// hor_Axis is stored on every horizontal-axis call, but the left and right axes are stored
	// only when the stub receives a non-null, non-empty data list.
	private Axis hor_Axis, left_Ver_Axis, right_Ver_Axis;
	
	// Each flag is set to true by the stub override it is named after, so a test can assert that
	// the controller reached that method; tearDown resets all nine.
	private boolean flaggetArrayList,flaggerGraphPanel, flaggershowPMGraph, flaggetXYDataSet, flaggetGraphModelList, flagetHorizontalAxis, flaggetleftYAxis, flaggetRightYAxis, flaggeCreateChart;	
	private EMSecurityController emSecCtrl = null;
    /**
     * Test setup
     */
    @Before
    public void setUp() throws Exception {
          
        // Arrange
        PowerMockito.mockStatic(EMSecurityController.class);
        // System can be statically mocked here only because it is listed in PrepareForTest
        // together with EMSecurityController.
        PowerMockito.mockStatic(System.class);
        
        // This handler mock is what the controller gets from EMSecurityController.getUALCHandler
        // for the whole test.
        UserAccessLevelControlInterface userAccessLevelHandler = PowerMockito.mock(UserAccessLevelControlInterface.class);
        PowerMockito.when(EMSecurityController.getUALCHandler()).thenReturn(userAccessLevelHandler);
        // Only the Power_Control feature is stubbed to Read_Write; queries for any other feature
        // get the mock's default return value.
        PowerMockito.when(userAccessLevelHandler
                .getFeatureAccessLevel(
                        EMSecurityConstants.FeatureUnderUALC.Power_Control)).thenReturn(
                EMSecurityConstants.UserAccessLevels.Read_Write);
        
        // A local mock, so the call to initializeEMSecurity on the next line runs none of the real
        // method body.
        EMSecurityController emSecCtrl = PowerMockito.mock(EMSecurityController.class);
        EpsilonEMSecurityManager epsilonEMSecurityManager = PowerMockito.mock(EpsilonEMSecurityManager.class);
        emSecCtrl.initializeEMSecurity();
        // The argument is a PowerMockito mock of EpsilonEMSecurityManager, and the call is made
        // after System has been statically mocked.
        System.setSecurityManager(epsilonEMSecurityManager);
        
        // A plain controller comes first because the inner builder stub needs an enclosing
        // controller instance for its classUnderTest.super() call.
        classUnderTest = new PerformanceMonitoringUIController();
        builderStub = new PerformanceMonitoringUIControllerStub(classUnderTest);
        // The controller actually tested is built through its builder constructor, so its factory
        // calls go to the stub. If reflection fails, classUnderTest ends up null and each test
        // then fails on its first use of it.
        classUnderTest = getG826PerfUIInstance(builderStub); 
        // Resetting both counters to 1 makes the first getArrayList call yield ebList and the
        // first getXYDataSet call yield barGraphData.
        list_count = 1;
        Data_count = 1;        
    }
    @After
    public void tearDown() throws Exception 
    {
   	 // Drops the controller and builder references and sets every call flag back to false, so no
   	 // flag value is carried from one test into the next.
   	 classUnderTest= null;
   	 builderStub = null;
   	 flaggetArrayList = false;
   	 flaggetArrayList = false;
   	 flaggerGraphPanel = false;
   	 flaggetXYDataSet = false;
   	 flaggetGraphModelList = false;
   	 flagetHorizontalAxis = false;
   	 flaggetleftYAxis = false;
   	 flaggetRightYAxis = false;
   	 flaggeCreateChart = false;
   	 flaggershowPMGraph = false;
    }
    // Forwards the field name, new value, class to look the field up in, and target object to
    // ReflectionHelper.setValueOfField. Tests use it to inject myPerfMonUI, myPerfData,
    // myPlatyResetCountersBtn and myDateFormatter into the controller.
    private void setFieldValue(String strFieldName,Object value,Class claseName,Object objectName)
    {
 	   ReflectionHelper.setValueOfField(
                 strFieldName, value,claseName,objectName);
    }
    // Full 15-minute history path with two records. The controller must obtain lists, data sets,
    // the model list and all three axes from the builder stub, and the UI stub must be asked to
    // show the graph.
    @Test
    public void testShowHistory15MinGraphFormatPerfDataandListNotNull()
    {
   	 // A fresh UI stub per test makes getGraphPanel and showPMGraph set the flags asserted at the
   	 // end of the test.
   	 PerformanceUI = new PerformanceMonitoringUIStub(classUnderTest);
   	 //setting myPerfMonUI
   	 setFieldValue("myPerfMonUI",PerformanceUI, classUnderTest.getClass(), classUnderTest);
   	 // setting data in list for graph input
   	 list_G826 = new ArrayList<G826Data>();
   	 // The two records use distinct values in every field, so each number that reaches a captured
   	 // list can be traced to one field of one record; the same pair recurs in several tests below.
   	 G826Data Data1 = new G826Data();
   	 Data1.setErroredBlocks(5L);
   	 Data1.setBackgroundBlockErrors(4L);
   	 Data1.setTotalTime(80L);
   	 Data1.setAvailableTime(10L);
   	 Data1.setErroredSeconds(30L);
   	 Data1.setSeverelyErroredSeconds(50L);
   	 Data1.setTimeStamp(100000L);    
   	 
   	 G826Data Data2 = new G826Data();
   	 Data2.setErroredBlocks(67L);
   	 Data2.setBackgroundBlockErrors(2L);
   	 Data2.setTotalTime(8000L);
   	 Data2.setAvailableTime(20L);
   	 Data2.setErroredSeconds(40L);
   	 Data2.setSeverelyErroredSeconds(60L);
   	 Data2.setTimeStamp(200000L);    
   	 
   	 list_G826.add(Data1);
   	 list_G826.add(Data2);    
   	 
   	 // setting myPerfData for graph name
   	 String strFieldName ="myPerfData";  
   	 // With G826DataStub as myPerfData, the controller's 15-minute history is the two-record
   	 // list_G826 built above.
   	 Object value = new G826DataStub();
   	 Class claseName = classUnderTest.getClass();
   	 Object objectName = classUnderTest;
   	 setFieldValue(strFieldName,value,claseName,objectName);
   	 
   	 classUnderTest.showHistory15MinGraphFormat();
   	 
   	 // Flags prove only that each stub method was entered at least once. flaggeCreateChart is set
   	 // when PerformanceMonitoringUIStub.showPMGraph calls createChart on a GraphPanelStub.
   	 Assert.assertTrue("getArrayList in PerformanceMonitoringUIControllerStub was not called", flaggetArrayList);    
   	 Assert.assertTrue("Create Chart in PerformanceMonitoringUIControllerStub was not called", flaggeCreateChart);
   	 Assert.assertTrue("getG826GraphPanel in PerformanceMonitoringUIControllerStub was not called", flaggerGraphPanel);				
   	 Assert.assertTrue("getXYDataSet in PerformanceMonitoringUIControllerStub was not called", flaggetXYDataSet);
   	 Assert.assertTrue("getGraphModelList in PerformanceMonitoringUIControllerStub was not called", flaggetGraphModelList);
   	 Assert.assertTrue("getHorizontalAxis in PerformanceMonitoringUIControllerStub was not called", flagetHorizontalAxis);
   	 Assert.assertTrue("getleftYAxis in PerformanceMonitoringUIControllerStub was not called", flaggetleftYAxis);
   	 Assert.assertTrue("getRightYAxis in PerformanceMonitoringUIControllerStub was not called", flaggetRightYAxis);
   	 Assert.assertTrue("showPMGraph in G826perfUIStub was not called", flaggershowPMGraph);
   	 Assert.assertTrue("Create Chart in PerformanceMonitoringUIControllerStub was not called", flaggeCreateChart);
   	 
   	 // bBEList was the second list handed out by getArrayList, and index 1 refers to the value
   	 // taken from Data2.
   	 Assert.assertNotSame(Double.valueOf(3),bBEList.get(1));
    }
    
    // With myPerfData null, the 15-minute call must still go through every builder factory, show
    // the graph and leave two bar series and four line series in the captured data sets.
    @Test
    public void testShowHistory15MinGraphFormatperfDataNull()
    {
   	 PerformanceUI = new PerformanceMonitoringUIStub(classUnderTest);
   	 //setting myPerfMonUI
   	 setFieldValue("myPerfMonUI",PerformanceUI, classUnderTest.getClass(), classUnderTest);
   	 
   	 // setting myPlatyResetCountersBtn
   	 String strFieldName2="myPlatyResetCountersBtn";
   	 // Only this test injects the reset-counters button before the call.
   	 Object value2 = EMButton.getInstance();
   	 Class claseName2= classUnderTest.getClass();
   	 Object objectName2 = classUnderTest;
   	 setFieldValue(strFieldName2,value2,claseName2,objectName2);
   	 
   	 // setting data in list for graph input
   	 list_G826 = new ArrayList<G826Data>();
   	 
   	 // setting myPerfData null for graph name
   	 String strFieldName ="myPerfData";
   	 // A null value passed through setFieldValue clears myPerfData on the controller.
   	 Object value = null;
   	 Class claseName = classUnderTest.getClass();
   	 Object objectName = classUnderTest;
   	 setFieldValue(strFieldName,value,claseName,objectName);
   	 
   	 classUnderTest.showHistory15MinGraphFormat();
   	 
   	 // getArrayList is not asserted in this case; every other builder factory and the chart
   	 // creation are.
   	 Assert.assertTrue("getG826GraphPanel in PerformanceMonitoringUIControllerStub was not called", flaggerGraphPanel);				
   	 Assert.assertTrue("getXYDataSet in PerformanceMonitoringUIControllerStub was not called", flaggetXYDataSet);
   	 Assert.assertTrue("getGraphModelList in PerformanceMonitoringUIControllerStub was not called", flaggetGraphModelList);
   	 Assert.assertTrue("getHorizontalAxis in PerformanceMonitoringUIControllerStub was not called", flagetHorizontalAxis);
   	 Assert.assertTrue("getleftYAxis in PerformanceMonitoringUIControllerStub was not called", flaggetleftYAxis);
   	 Assert.assertTrue("getRightYAxis in PerformanceMonitoringUIControllerStub was not called", flaggetRightYAxis);
   	 Assert.assertTrue("showPMGraph in G826perfUIStub was not called", flaggershowPMGraph);
   	 Assert.assertTrue("Create Chart in PerformanceMonitoringUIControllerStub was not called", flaggeCreateChart);
   	 
   	 // Only series counts are checked: two in the first data set handed out (bar) and four in the
   	 // second (line).
   	 Assert.assertEquals(2,barGraphData.getSeriesCount());
   	 Assert.assertEquals(4,lineGraphData.getSeriesCount());
    }
    
    // myPerfData is non-null here, but its history is an empty list; the graph structure must
    // still have two bar series and four line series.
    @Test
    public void testShowHistory15MinGraphFormatListNull()
    {
   	 PerformanceUI = new PerformanceMonitoringUIStub(classUnderTest);
   	 //setting myPerfMonUI
   	 setFieldValue("myPerfMonUI",PerformanceUI, classUnderTest.getClass(), classUnderTest);
   	   
   	 // setting data in list for graph input
   	 list_G826 = new ArrayList<G826Data>();
   	 
   	 // setting myPerfData for graph name
   	 String strFieldName ="myPerfData";  
   	 // The stub returns the empty list_G826 created just above for both history periods.
   	 Object value = new G826DataStub();
   	 Class claseName = classUnderTest.getClass();
   	 Object objectName = classUnderTest;
   	 setFieldValue(strFieldName,value,claseName,objectName);
   	 
   	 // Same expectations as the null-data case, reached through an empty history instead.
   	 classUnderTest.showHistory15MinGraphFormat();
   	 
   	 Assert.assertTrue("getG826GraphPanel in PerformanceMonitoringUIControllerStub was not called", flaggerGraphPanel);				
   	 Assert.assertTrue("getXYDataSet in PerformanceMonitoringUIControllerStub was not called", flaggetXYDataSet);
   	 Assert.assertTrue("getGraphModelList in PerformanceMonitoringUIControllerStub was not called", flaggetGraphModelList);
   	 Assert.assertTrue("getHorizontalAxis in PerformanceMonitoringUIControllerStub was not called", flagetHorizontalAxis);
   	 Assert.assertTrue("getleftYAxis in PerformanceMonitoringUIControllerStub was not called", flaggetleftYAxis);
   	 Assert.assertTrue("getRightYAxis in PerformanceMonitoringUIControllerStub was not called", flaggetRightYAxis);
   	 Assert.assertTrue("showPMGraph in G826perfUIStub was not called", flaggershowPMGraph);
   	 Assert.assertTrue("Create Chart in PerformanceMonitoringUIControllerStub was not called", flaggeCreateChart);
   	 
   	 Assert.assertEquals(2,barGraphData.getSeriesCount());
   	 Assert.assertEquals(4,lineGraphData.getSeriesCount());
    }
    
    // 24-hour counterpart of the two-record test; the controller reads the records through
    // get24HrsG826History, which returns the same list_G826.
    @Test
    public void testshowHistory24hourGraphFormatPerfDataandListNotNull()
    {
   	 PerformanceUI = new PerformanceMonitoringUIStub(classUnderTest);
   	 //setting myPerfMonUI
   	 setFieldValue("myPerfMonUI",PerformanceUI, classUnderTest.getClass(), classUnderTest);	 
   	 // setting data in list for graph input
   	 list_G826 = new ArrayList<G826Data>();
   	 G826Data Data1 = new G826Data();
   	 Data1.setErroredBlocks(5L);
   	 Data1.setBackgroundBlockErrors(4L);
   	 Data1.setTotalTime(80L);
   	 Data1.setAvailableTime(10L);
   	 Data1.setErroredSeconds(30L);
   	 Data1.setSeverelyErroredSeconds(50L);
   	 Data1.setTimeStamp(100000L);    
   	 
   	 G826Data Data2 = new G826Data();
   	 Data2.setErroredBlocks(67L);
   	 Data2.setBackgroundBlockErrors(2L);
   	 Data2.setTotalTime(8000L);
   	 Data2.setAvailableTime(20L);
   	 Data2.setErroredSeconds(40L);
   	 Data2.setSeverelyErroredSeconds(60L);
   	 Data2.setTimeStamp(200000L);    
   	 
   	 list_G826.add(Data1);
   	 list_G826.add(Data2);    
   	 
   	 // setting myPerfData for graph name
   	 String strFieldName ="myPerfData";  
   	 Object value = new G826DataStub();
   	 Class claseName = classUnderTest.getClass();
   	 Object objectName = classUnderTest;
   	 setFieldValue(strFieldName,value,claseName,objectName);
   	 
   	 // Runs the 24-hour display path using the UI stub and builder stub installed in setUp and
   	 // above.
   	 classUnderTest.showHistory24hourGraphFormat();
   	 
   	 Assert.assertTrue("getArrayList in PerformanceMonitoringUIControllerStub was not called", flaggetArrayList);    
   	 Assert.assertTrue("getG826GraphPanel in PerformanceMonitoringUIControllerStub was not called", flaggerGraphPanel);				
   	 Assert.assertTrue("getXYDataSet in PerformanceMonitoringUIControllerStub was not called", flaggetXYDataSet);
   	 Assert.assertTrue("getGraphModelList in PerformanceMonitoringUIControllerStub was not called", flaggetGraphModelList);
   	 Assert.assertTrue("getHorizontalAxis in PerformanceMonitoringUIControllerStub was not called", flagetHorizontalAxis);
   	 Assert.assertTrue("getleftYAxis in PerformanceMonitoringUIControllerStub was not called", flaggetleftYAxis);
   	 Assert.assertTrue("getRightYAxis in PerformanceMonitoringUIControllerStub was not called", flaggetRightYAxis);
   	 Assert.assertTrue("showPMGraph in G826perfUIStub was not called", flaggershowPMGraph);
   	 Assert.assertTrue("Create Chart in PerformanceMonitoringUIControllerStub was not called", flaggeCreateChart);
   	 
   	 // Expects one background-block-error entry per record, so the list size is 2 for the two
   	 // records.
   	 Assert.assertEquals(list_G826.size(), bBEList.size());
   	 Assert.assertNotSame(Double.valueOf(3),bBEList.get(1));
    }
    
    // 24-hour path with myPerfData null; the expectations match the 15-minute null case apart from
    // the button injection.
    @Test
    public void testshowHistory24hourGraphFormatFormatperfDataNull()
    {
   	 PerformanceUI = new PerformanceMonitoringUIStub(classUnderTest);
   	 //setting myPerfMonUI
   	 setFieldValue("myPerfMonUI",PerformanceUI, classUnderTest.getClass(), classUnderTest);
   	       
   	 // setting data in list for graph input
   	 list_G826 = new ArrayList<G826Data>();
   	 
   	 // setting myPerfData for graph name
   	 String strFieldName ="myPerfData";  
   	 // Null clears myPerfData, so the controller has no performance-data object to read a history
   	 // from.
   	 Object value = null;
   	 Class claseName = classUnderTest.getClass();
   	 Object objectName = classUnderTest;
   	 setFieldValue(strFieldName,value,claseName,objectName);
   	 
   	 classUnderTest.showHistory24hourGraphFormat();
   	 
   	 Assert.assertTrue("getG826GraphPanel in PerformanceMonitoringUIControllerStub was not called", flaggerGraphPanel);				
   	 Assert.assertTrue("getXYDataSet in PerformanceMonitoringUIControllerStub was not called", flaggetXYDataSet);
   	 Assert.assertTrue("getGraphModelList in PerformanceMonitoringUIControllerStub was not called", flaggetGraphModelList);
   	 Assert.assertTrue("getHorizontalAxis in PerformanceMonitoringUIControllerStub was not called", flagetHorizontalAxis);
   	 Assert.assertTrue("getleftYAxis in PerformanceMonitoringUIControllerStub was not called", flaggetleftYAxis);
   	 Assert.assertTrue("getRightYAxis in PerformanceMonitoringUIControllerStub was not called", flaggetRightYAxis);
   	 Assert.assertTrue("showPMGraph in G826perfUIStub was not called", flaggershowPMGraph);
   	 Assert.assertTrue("Create Chart in PerformanceMonitoringUIControllerStub was not called", flaggeCreateChart);
   	 
   	 Assert.assertEquals(2,barGraphData.getSeriesCount());
   	 Assert.assertEquals(4,lineGraphData.getSeriesCount());
    }
    
    // 24-hour path with a non-null data object and an empty history list.
    @Test
    public void testshowHistory24hourGraphFormatFormatListNull()
    {
   	 PerformanceUI = new PerformanceMonitoringUIStub(classUnderTest);
   	 //setting myPerfMonUI
   	 setFieldValue("myPerfMonUI",PerformanceUI, classUnderTest.getClass(), classUnderTest);
   	   
   	 // setting data in list for graph input
   	 list_G826 = new ArrayList<G826Data>();
   	 
   	 // setting myPerfData for graph name
   	 String strFieldName ="myPerfData";  
   	 Object value = new G826DataStub();
   	 Class claseName = classUnderTest.getClass();
   	 Object objectName = classUnderTest;
   	 setFieldValue(strFieldName,value,claseName,objectName);
   	 
   	 // As with the 15-minute empty case, the bar and line data sets must still hold two and four
   	 // series.
   	 classUnderTest.showHistory24hourGraphFormat();
   	 
   	 Assert.assertTrue("getG826GraphPanel in PerformanceMonitoringUIControllerStub was not called", flaggerGraphPanel);				
   	 Assert.assertTrue("getXYDataSet in PerformanceMonitoringUIControllerStub was not called", flaggetXYDataSet);
   	 Assert.assertTrue("getGraphModelList in PerformanceMonitoringUIControllerStub was not called", flaggetGraphModelList);
   	 Assert.assertTrue("getHorizontalAxis in PerformanceMonitoringUIControllerStub was not called", flagetHorizontalAxis);
   	 Assert.assertTrue("getleftYAxis in PerformanceMonitoringUIControllerStub was not called", flaggetleftYAxis);
   	 Assert.assertTrue("getRightYAxis in PerformanceMonitoringUIControllerStub was not called", flaggetRightYAxis);
   	 Assert.assertTrue("showPMGraph in G826perfUIStub was not called", flaggershowPMGraph);
   	 Assert.assertTrue("Create Chart in PerformanceMonitoringUIControllerStub was not called", flaggeCreateChart);
   	 
   	 Assert.assertEquals(2,barGraphData.getSeriesCount());
   	 Assert.assertEquals(4,lineGraphData.getSeriesCount());
    }
    
    // Calls createMyGraphData directly by reflection, passing ArrayList.class as the parameter
    // type and the two-record list as the argument, then checks every x and y value the two data
    // sets receive.
    @Test
    public void testCreateMyGraphDataRightResult()
    {  
   	 PerformanceUI = new PerformanceMonitoringUIStub(classUnderTest);
   	 //setting myPerfMonUI
   	 setFieldValue("myPerfMonUI",PerformanceUI, classUnderTest.getClass(), classUnderTest);
   	 
   	 ArrayList<G826Data> list = new ArrayList<G826Data>();
   	 
   	 G826Data Data1 = new G826Data();
        Data1.setErroredBlocks(5L);
        Data1.setBackgroundBlockErrors(4L);
        Data1.setTotalTime(80L);
        Data1.setAvailableTime(10L);
        Data1.setErroredSeconds(30L);
        Data1.setSeverelyErroredSeconds(50L);
        Data1.setTimeStamp(100000L);    
        
        G826Data Data2 = new G826Data();
        Data2.setErroredBlocks(67L);
        Data2.setBackgroundBlockErrors(2L);
        Data2.setTotalTime(8000L);
        Data2.setAvailableTime(20L);
        Data2.setErroredSeconds(40L);
        Data2.setSeverelyErroredSeconds(60L);
        Data2.setTimeStamp(200000L);    
        
        list.add(Data1);
        list.add(Data2);    
        
        String methodName = "createMyGraphData";
        // Any reflection failure is logged and turned into a test failure that names the exception
        // type; InvocationTargetException wraps an exception thrown inside createMyGraphData
        // itself.
        try {
            Method m = ReflectionHelper.getMethod(methodName,
                    new Class[] { ArrayList.class }, classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] { list },
                    classUnderTest);
        	} catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("InvocationTargetException"+e.getMessage());
        	} catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("IllegalAccessException"+e.getMessage());
        	} catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("NoSuchMethodException"+e.getMessage());
        	}
        Assert.assertTrue("getArrayList in G826perfUIStub was not called", flaggetArrayList);
        Assert.assertTrue("getGraphPanel in G826perfUIStub was not called", flaggerGraphPanel);
        Assert.assertTrue("getXYDataSet in G826perfUIStub was not called", flaggetXYDataSet);
        // Expects one entry per input record in bBEList, so its size must equal list.size().
        Assert.assertEquals(list.size(),bBEList.size());
        Assert.assertNotSame(Double.valueOf(3),bBEList.get(1));
   
       Assert.assertEquals(2,barGraphData.getSeriesCount());
   	 Assert.assertEquals(4,lineGraphData.getSeriesCount());
   	 
   	 // Expected x labels are rebuilt with the same pattern in the JVM's default time zone and
   	 // locale, so the comparison does not depend on where the test runs. The timestamps 100000 ms
   	 // and 200000 ms give two labels 100 seconds apart.
   	 SimpleDateFormat myFormatter=null; 
   	 String TimStampList[] = new String[2];
   	 Date date=null;  
   	 if(myFormatter==null) { 
   		 myFormatter= new SimpleDateFormat("dd MMM HH:mm:ss");
   	 }
   	 date= new Date(100000L);
   	 String timeStamp=myFormatter.format(date);
   	 date= new Date(200000L);
   	 String timeStamp1=myFormatter.format(date);
   	 TimStampList[0]=timeStamp;
   	 TimStampList[1]=timeStamp1;
   	 // Both data sets must carry the same x labels, one per record: two labels here, even though
   	 // the line set holds four series.
   	 Assert.assertEquals(Arrays.asList(TimStampList),lineGraphData.getXValues());
   	 Assert.assertEquals(Arrays.asList(TimStampList),barGraphData.getXValues());
   	 // Expected bar y values in order: the errored blocks of both records (5, 67), then their
   	 // background block errors (4, 2).
   	 Double[] Bardata_yval = new  Double[4];
   	 Bardata_yval[0]=(5.0);
   	 Bardata_yval[1]=(67.0);
   	 Bardata_yval[2]=(4.0);
   	 Bardata_yval[3]=(2.0);         
   	 Assert.assertEquals(Arrays.asList(Bardata_yval),barGraphData.getYValues());   
   	 // Expected line y values pair the two records for each quantity: total time 80 and 8000,
   	 // available time 10 and 20, errored seconds 30 and 40, severely errored seconds 50 and 60.
   	 Double[] Linedata_yval = new  Double[8];
   	 Linedata_yval[0]=(80.0);
   	 Linedata_yval[1]=(8000.0);
   	 Linedata_yval[2]=(10.0);
   	 Linedata_yval[3]=(20.0);
   	 Linedata_yval[4]=(30.0);
   	 Linedata_yval[5]=(40.0);
   	 Linedata_yval[6]=(50.0);
   	 Linedata_yval[7]=(60.0);              
   	 Assert.assertEquals(Arrays.asList(Linedata_yval),lineGraphData.getYValues());
    }
    
    // Three records, where the third has a large errored-block count and its setters are called in
    // a different order. bBEList must follow the order of the records, whatever their values or
    // the order in which their setters ran.
    @Test
    public void testCreateMyGraphDataBoundaryCondition()
    {  
   	 PerformanceUI = new PerformanceMonitoringUIStub(classUnderTest);
   	 //setting myPerfMonUI
   	 setFieldValue("myPerfMonUI",PerformanceUI, classUnderTest.getClass(), classUnderTest);
   	 
   	 ArrayList<G826Data> list = new ArrayList<G826Data>();
   	 
   	 G826Data Data1 = new G826Data();
        Data1.setErroredBlocks(5L);
        Data1.setBackgroundBlockErrors(4L);
        Data1.setTotalTime(80L);
        Data1.setAvailableTime(10L);
        Data1.setErroredSeconds(30L);
        Data1.setSeverelyErroredSeconds(50L);
        Data1.setTimeStamp(100000L);    
        
        G826Data Data2 = new G826Data();
        Data2.setErroredBlocks(67L);
        Data2.setBackgroundBlockErrors(2L);
        Data2.setTotalTime(8000L);
        Data2.setAvailableTime(20L);
        Data2.setErroredSeconds(40L);
        Data2.setSeverelyErroredSeconds(60L);
        Data2.setTimeStamp(200000L);    
        
        // Data3's background block error of 3 is the value expected last in bBEList.
        G826Data Data3 = new G826Data();
        Data3.setAvailableTime(5L);
        Data3.setBackgroundBlockErrors(3L);
        Data3.setErroredBlocks(9333L);
        Data3.setErroredSeconds(234L);
        Data3.setSeverelyErroredSeconds(76L);
        Data3.setTotalTime(98L);
        Data3.setTimeStamp(300000L); 
        
        list.add(Data1);
        list.add(Data2);    
        list.add(Data3);
        
        String methodName = "createMyGraphData";
        try {
            Method m = ReflectionHelper.getMethod(methodName,
                    new Class[] { ArrayList.class }, classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] { list },
                    classUnderTest);
        	} catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("InvocationTargetException"+e.getMessage());
        	} catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("IllegalAccessException"+e.getMessage());
        	} catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("NoSuchMethodException"+e.getMessage());
        	}
        // Only the getArrayList, graph panel and getXYDataSet flags are asserted for this direct
        // call.
        Assert.assertTrue("getArrayList in PerformanceMonitoringUIControllerStub was not called", flaggetArrayList);    
        Assert.assertTrue("getG826GraphPanel in PerformanceMonitoringUIControllerStub was not called", flaggerGraphPanel);
        Assert.assertTrue("getXYDataSet in PerformanceMonitoringUIControllerStub was not called", flaggetXYDataSet);
        Assert.assertEquals(list.size(),bBEList.size());
   	 
   	 Assert.assertFalse(list.isEmpty());
   	 // bBEList must read 4, 2, 3: the background block errors of Data1, Data2 and Data3 in list
   	 // order.
   	 Iterator<Double> BBEItr=bBEList.iterator();
   	 Assert.assertEquals(BBEItr.next(),Double.valueOf(4));
   	 Assert.assertEquals(BBEItr.next(),Double.valueOf(2));
   	 Assert.assertEquals(BBEItr.next(),Double.valueOf(3));
    }
    
    // Round trip with one record. The first element of each of the six captured lists is read back
    // into a new G826Data, which must match the input field by field.
    @Test
    public void testCreateMyGraphDataInverse()
    {   
   	 PerformanceUI = new PerformanceMonitoringUIStub(classUnderTest);
   	 //setting myPerfMonUI
   	 setFieldValue("myPerfMonUI",PerformanceUI, classUnderTest.getClass(), classUnderTest);
   	 
   	 ArrayList<G826Data> list = new ArrayList<G826Data>();
   	 // Every field value differs, so reading a value from the wrong captured list changes at least
   	 // one of the compared fields.
   	 G826Data Data_passed = new G826Data();
        Data_passed.setAvailableTime(1000L);
        Data_passed.setBackgroundBlockErrors(2L);
        Data_passed.setErroredBlocks(5L);
        Data_passed.setErroredSeconds(3000L);
        Data_passed.setSeverelyErroredSeconds(6000L);
        Data_passed.setTotalTime(8000L);
        Data_passed.setTimeStamp(100000L);
        list.add(Data_passed);
             
         String methodName = "createMyGraphData";
         try {
             Method m = ReflectionHelper.getMethod(methodName,
                     new Class[] { ArrayList.class }, classUnderTest.getClass());
             ReflectionHelper.invokeMethod(m, new Object[] { list },
                     classUnderTest);
         	} catch (InvocationTargetException e) {
             EMLogger.logError(e.getStackTrace().toString(), e);
             Assert.fail("InvocationTargetException"+e.getMessage());
         	} catch (IllegalAccessException e) {
             EMLogger.logError(e.getStackTrace().toString(), e);
             Assert.fail("IllegalAccessException"+e.getMessage());
         	} catch (NoSuchMethodException e) {
             EMLogger.logError(e.getStackTrace().toString(), e);
             Assert.fail("NoSuchMethodException"+e.getMessage());
         	}
   	
        Assert.assertTrue("getArrayList in PerformanceMonitoringUIControllerStub was not called", flaggetArrayList);    
        Assert.assertTrue("getXYDataSet in PerformanceMonitoringUIControllerStub was not called", flaggetXYDataSet);
        Assert.assertTrue("getArrayList in PerformanceMonitoringUIControllerStub was not called", flaggetArrayList);
        Assert.assertTrue("getG826GraphPanel in PerformanceMonitoringUIControllerStub was not called", flaggerGraphPanel);
        Assert.assertTrue("getXYDataSet in PerformanceMonitoringUIControllerStub was not called", flaggetXYDataSet);
        // A single input record must give a single background-block-error entry.
        Assert.assertEquals(1,bBEList.size());

   	 Assert.assertFalse(list.isEmpty());
   	 // Each iterator belongs to the list getArrayList handed out at that position. If the
   	 // controller requested its lists in another order, fields would be paired with the wrong
   	 // lists and the equality checks below would fail.
   	 Iterator<Double> EBItr=ebList.iterator();
   	 Iterator<Double> BBEItr=bBEList.iterator();
   	 Iterator<Double> TTItr=tTList.iterator();
   	 Iterator<Double> ATItr=aTList.iterator();
   	 Iterator<Double> ESItr=eSList.iterator();
   	 Iterator<Double> SESItr=sESList.iterator();
   	 ArrayList<G826Data> list_returned = new ArrayList<G826Data>();
   	 G826Data Data_Returned = new G826Data();
   	 // longValue truncates each Double; the inputs are whole numbers, so the values come back
   	 // unchanged.
   	 Data_Returned.setAvailableTime(ATItr.next().longValue());
   	 Data_Returned.setBackgroundBlockErrors(BBEItr.next().longValue());
   	 Data_Returned.setErroredBlocks(EBItr.next().longValue());
   	 Data_Returned.setErroredSeconds(ESItr.next().longValue());
   	 Data_Returned.setSeverelyErroredSeconds(SESItr.next().longValue());
   	 Data_Returned.setTotalTime(TTItr.next().longValue());
        // The timestamp is set from the same literal as the input because none of the six captured
        // lists holds timestamps, so this field is not checked through the controller.
        Data_Returned.setTimeStamp(100000L);
   	 list_returned.add(Data_Returned);
   	 
   	 Assert.assertEquals(Data_passed.getAvailableTime(),Data_Returned.getAvailableTime());
   	 Assert.assertEquals(Data_passed.getBackgroundBlockErrors(),Data_Returned.getBackgroundBlockErrors());
   	 Assert.assertEquals(Data_passed.getErroredBlocks(),Data_Returned.getErroredBlocks());
   	 Assert.assertEquals(Data_passed.getErroredSeconds(),Data_Returned.getErroredSeconds());
   	 Assert.assertEquals(Data_passed.getSeverelyErroredSeconds(),Data_Returned.getSeverelyErroredSeconds());
   	 Assert.assertEquals(Data_passed.getTotalTime(),Data_Returned.getTotalTime());
   	 Assert.assertEquals(Data_passed.getTimeStamp(),Data_Returned.getTimeStamp());
    }
   
   
    // Same expectations as the two-record right-result test, except that myDateFormatter is
    // already set on the controller, so createMyGraphData runs with an existing formatter.
    @Test
    public void testCreateMyGraphDataDateFormatterNotNULL()
    {
   	 
   	 PerformanceUI = new PerformanceMonitoringUIStub(classUnderTest);
   	 //setting myPerfMonUI
   	 setFieldValue("myPerfMonUI",PerformanceUI, classUnderTest.getClass(), classUnderTest);
   	 
   	 // Uses the same pattern as the expected labels built below, so the x-value assertions still
   	 // hold with the injected formatter.
   	 SimpleDateFormat myDFormatter =  new SimpleDateFormat("dd MMM HH:mm:ss");
   	 setFieldValue("myDateFormatter",myDFormatter, classUnderTest.getClass(), classUnderTest);
   	 
   	 ArrayList<G826Data> list = new ArrayList<G826Data>();
   	 
   	 G826Data Data1 = new G826Data();
        Data1.setErroredBlocks(5L);
        Data1.setBackgroundBlockErrors(4L);
        Data1.setTotalTime(80L);
        Data1.setAvailableTime(10L);
        Data1.setErroredSeconds(30L);
        Data1.setSeverelyErroredSeconds(50L);
        Data1.setTimeStamp(100000L);    
        
        G826Data Data2 = new G826Data();
        Data2.setErroredBlocks(67L);
        Data2.setBackgroundBlockErrors(2L);
        Data2.setTotalTime(8000L);
        Data2.setAvailableTime(20L);
        Data2.setErroredSeconds(40L);
        Data2.setSeverelyErroredSeconds(60L);
        Data2.setTimeStamp(200000L);    
        
        list.add(Data1);
        list.add(Data2);    
        
        // The reflection call and the exception handling are the same as in the earlier
        // createMyGraphData tests.
        String methodName = "createMyGraphData";
        try {
            Method m = ReflectionHelper.getMethod(methodName,
                    new Class[] { ArrayList.class }, classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] { list },
                    classUnderTest);
        	} catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("InvocationTargetException"+e.getMessage());
        	} catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("IllegalAccessException"+e.getMessage());
        	} catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("NoSuchMethodException"+e.getMessage());
        	}
   	 
        Assert.assertTrue("getArrayList in G826perfUIStub was not called", flaggetArrayList);
        Assert.assertTrue("getGraphPanel in G826perfUIStub was not called", flaggerGraphPanel);
        Assert.assertTrue("getXYDataSet in G826perfUIStub was not called", flaggetXYDataSet);
        Assert.assertEquals(list.size(),bBEList.size());
        Assert.assertNotSame(Double.valueOf(3),bBEList.get(1));
   
        Assert.assertEquals(2,barGraphData.getSeriesCount());
   	 Assert.assertEquals(4,lineGraphData.getSeriesCount());
   	 
   	 SimpleDateFormat myFormatter=null; 
   	 String TimStampList[] = new String[2];
   	 Date date=null;  
   	 if(myFormatter==null) { 
   		 myFormatter= new SimpleDateFormat("dd MMM HH:mm:ss");
   	 }
   	 date= new Date(100000L);
   	 String timeStamp=myFormatter.format(date);
   	 date= new Date(200000L);
   	 String timeStamp1=myFormatter.format(date);
   	 TimStampList[0]=timeStamp;
   	 TimStampList[1]=timeStamp1;
   	 Assert.assertEquals(Arrays.asList(TimStampList),lineGraphData.getXValues());
   	 Assert.assertEquals(Arrays.asList(TimStampList),barGraphData.getXValues());
   	 Double[] Bardata_yval = new  Double[4];
   	 Bardata_yval[0]=(5.0);
   	 Bardata_yval[1]=(67.0);
   	 Bardata_yval[2]=(4.0);
   	 Bardata_yval[3]=(2.0);         
   	 Assert.assertEquals(Arrays.asList(Bardata_yval),barGraphData.getYValues());   
   	 Double[] Linedata_yval = new  Double[8];
   	 Linedata_yval[0]=(80.0);
   	 Linedata_yval[1]=(8000.0);
   	 Linedata_yval[2]=(10.0);
   	 Linedata_yval[3]=(20.0);
   	 Linedata_yval[4]=(30.0);
   	 Linedata_yval[5]=(40.0);
   	 Linedata_yval[6]=(50.0);
   	 Linedata_yval[7]=(60.0);              
   	 Assert.assertEquals(Arrays.asList(Linedata_yval),lineGraphData.getYValues());
    }
    
    // createDefaultGraphData takes no parameters, so both the parameter-type array and the
    // argument array passed to ReflectionHelper are null.
    @Test
    public void testcreateDefaultGraphDataRightResult()
    {
   	 PerformanceUI = new PerformanceMonitoringUIStub(classUnderTest);
   	 //setting myPerfMonUI
   	 setFieldValue("myPerfMonUI",PerformanceUI, classUnderTest.getClass(), classUnderTest);    
   	 String methodName = "createDefaultGraphData";
        try {
            Method m = ReflectionHelper.getMethod(methodName,
                    null, classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, null,classUnderTest);
        	} catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("InvocationTargetException"+e.getMessage());
        	} catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("IllegalAccessException"+e.getMessage());
        	} catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("NoSuchMethodException"+e.getMessage());
        	}
   	 
        // Only the graph panel and getXYDataSet flags are expected from this method.
        Assert.assertTrue("getG826GraphPanel in PerformanceMonitoringUIControllerStub was not called", flaggerGraphPanel);				
   	 Assert.assertTrue("getXYDataSet in PerformanceMonitoringUIControllerStub was not called", flaggetXYDataSet);
   	 
   	 // Expected placeholder content: two bar series and four line series, whose x values are a
   	 // single empty-string label and whose y values are a single ChartConstants.VALUE_NOT_DEFINED.
   	 Assert.assertEquals(2,barGraphData.getSeriesCount());
   	 Assert.assertEquals(4,lineGraphData.getSeriesCount());
   	 Assert.assertEquals(Arrays.asList(new String[]{""}),lineGraphData.getXValues());
   	 Assert.assertEquals(Arrays.asList(new String[]{""}),barGraphData.getXValues());
   	 Assert.assertEquals(Arrays.asList(new Double[]{ChartConstants.VALUE_NOT_DEFINED}),barGraphData.getYValues());   
   	 Assert.assertEquals(Arrays.asList(new Double[]{ChartConstants.VALUE_NOT_DEFINED}),lineGraphData.getYValues());
    }
    
    // With two empty data sets, the model list the controller obtained from getGraphModelList must
    // end up with no entries.
    @Test
    public void testcreateGraphModelForNull()
    {
   	 PerformanceUI = new PerformanceMonitoringUIStub(classUnderTest);
   	 //setting myPerfMonUI
   	 setFieldValue("myPerfMonUI",PerformanceUI, classUnderTest.getClass(), classUnderTest);
   	    
   	 XYDataSet GraphData_Bar = new XYDataSet();
   	 XYDataSet GraphData_Line = new XYDataSet();
   	 
   	 // createGraphModel is public, so it is called directly rather than through reflection.
   	 classUnderTest.createGraphModel(GraphData_Bar,GraphData_Line);
     
   	 Assert.assertTrue("getG826GraphPanel in PerformanceMonitoringUIControllerStub was not called", flaggerGraphPanel);			
   	 Assert.assertTrue("getGraphModelList in PerformanceMonitoringUIControllerStub was not called", flaggetGraphModelList);
   	 Assert.assertEquals(0, graphlist.size());
    }
    
    // Six series, A and B for bars and C to F for lines, must yield six graph models. Each
    // position is checked for colour, name, marker type, axis side and renderer class.
    @Test
    public void testcreatecreateGraphModelRightResult()
    {
   	 PerformanceUI = new PerformanceMonitoringUIStub(classUnderTest);
   	 //setting myPerfMonUI
   	 setFieldValue("myPerfMonUI",PerformanceUI, classUnderTest.getClass(), classUnderTest);
   	    
   	 XYDataSet GraphData_Bar = new XYDataSet();
   	 XYDataSet GraphData_Line = new XYDataSet();
   	 
   	 setBarAndLineGraphData(GraphData_Bar,GraphData_Line);

   	 classUnderTest.createGraphModel(GraphData_Bar,GraphData_Line);
   	 
   	 Assert.assertTrue("getG826GraphPanel in PerformanceMonitoringUIControllerStub was not called", flaggerGraphPanel);			
   	 Assert.assertTrue("getGraphModelList in PerformanceMonitoringUIControllerStub was not called", flaggetGraphModelList);
   	 
   	 // One model per series: the two bar series first, then the four line series, in the order
   	 // setBarAndLineGraphData added them.
   	 Assert.assertEquals(6,graphlist.size());
   	 
   	 // Expected colours by model position, as RGB component triples.
   	 Assert.assertEquals(new Color(0,207,  0), graphlist.get(0).getGraphColor());
   	 Assert.assertEquals(new Color(255,153,  0), graphlist.get(1).getGraphColor());
   	 Assert.assertEquals(new Color(0,218,204), graphlist.get(2).getGraphColor());
   	 Assert.assertEquals(new Color(74,121,184), graphlist.get(3).getGraphColor());
   	 Assert.assertEquals(new Color(91,0,133), graphlist.get(4).getGraphColor());
   	 Assert.assertEquals(new Color(217,0,0), graphlist.get(5).getGraphColor());
   	 
   	 // Names A to F confirm that each model keeps its series name and that bar models come before
   	 // line models.
   	 Assert.assertEquals("A", graphlist.get(0).getGraphName());
   	 Assert.assertEquals("B", graphlist.get(1).getGraphName());
   	 Assert.assertEquals("C", graphlist.get(2).getGraphName());
   	 Assert.assertEquals("D", graphlist.get(3).getGraphName());
   	 Assert.assertEquals("E", graphlist.get(4).getGraphName());
   	 Assert.assertEquals("F", graphlist.get(5).getGraphName());
   	 
   	 // Marker types are asserted only for the four line models, at positions 2 to 5.
   	 Assert.assertEquals(2,graphlist.get(2).getValueMarkerType());
   	 Assert.assertEquals(0,graphlist.get(3).getValueMarkerType());
   	 Assert.assertEquals(1,graphlist.get(4).getValueMarkerType());
   	 Assert.assertEquals(2,graphlist.get(5).getValueMarkerType());
   	 
   	 // Only the two bar models use the left y axis; all four line models report false.
   	 Assert.assertEquals(Boolean.valueOf(true),Boolean.valueOf(graphlist.get(0).getUseLeftYAxis()));
   	 Assert.assertEquals(Boolean.valueOf(true),Boolean.valueOf(graphlist.get(1).getUseLeftYAxis()));
   	 Assert.assertEquals(Boolean.valueOf(false),Boolean.valueOf(graphlist.get(2).getUseLeftYAxis()));
   	 Assert.assertEquals(Boolean.valueOf(false),Boolean.valueOf(graphlist.get(3).getUseLeftYAxis()));
   	 Assert.assertEquals(Boolean.valueOf(false),Boolean.valueOf(graphlist.get(4).getUseLeftYAxis()));
   	 Assert.assertEquals(Boolean.valueOf(false),Boolean.valueOf(graphlist.get(5).getUseLeftYAxis()));

   	 // Renderer classes are compared with getClass, so a model must use exactly
   	 // ClusteredColumnGraphRenderer for bars and LineGraphRenderer for lines.
   	 Assert.assertEquals(ClusteredColumnGraphRenderer.class, graphlist.get(0).getGraphRenderer().getClass());
   	 Assert.assertEquals(ClusteredColumnGraphRenderer.class, graphlist.get(1).getGraphRenderer().getClass());
   	 Assert.assertEquals(LineGraphRenderer.class, graphlist.get(2).getGraphRenderer().getClass());
   	 Assert.assertEquals(LineGraphRenderer.class, graphlist.get(3).getGraphRenderer().getClass());
   	 Assert.assertEquals(LineGraphRenderer.class, graphlist.get(4).getGraphRenderer().getClass());
   	 Assert.assertEquals(LineGraphRenderer.class, graphlist.get(5).getGraphRenderer().getClass());
    }
   
    
    // With empty data sets, the stub's left and right axis methods take their fallback branch and
    // do not store an axis, so only hor_Axis is asserted.
    @Test
    public void testcreateGraphAxisForNull()
    {
   	 PerformanceUI = new PerformanceMonitoringUIStub(classUnderTest);
   	 //setting myPerfMonUI
   	 setFieldValue("myPerfMonUI",PerformanceUI, classUnderTest.getClass(), classUnderTest);
   	
   	 XYDataSet GraphData_Bar = new XYDataSet();
   	 XYDataSet GraphData_Line = new XYDataSet();
   	 
   	 classUnderTest.createGraphAxis(GraphData_Bar,GraphData_Line);
     
   	 Assert.assertTrue("getG826GraphPanel in PerformanceMonitoringUIControllerStub was not called", flaggerGraphPanel);	
   	 Assert.assertTrue("getHorizontalAxis in PerformanceMonitoringUIControllerStub was not called", flagetHorizontalAxis);
   	 Assert.assertTrue("getleftYAxis in PerformanceMonitoringUIControllerStub was not called", flaggetleftYAxis);
   	 Assert.assertTrue("getRightYAxis in PerformanceMonitoringUIControllerStub was not called", flaggetRightYAxis);
        
   	 // Type 2 and a value-label orientation of 45 are what the stub's getHorizontalAxis builds
   	 // through AxisFactory.
   	 Assert.assertEquals(2, hor_Axis.getType());
   	 Assert.assertEquals(45L, hor_Axis.getValueLabelOrientation());
    }
    

    // With six one-point series, both vertical axes go through the stored branch of the stub. The
    // asserted types, orientations and value-line counts are those that AxisFactory produces from
    // the lists the controller passes in.
    @Test
    public void testcreateGraphAxisRightResult()
    {
   	 PerformanceUI = new PerformanceMonitoringUIStub(classUnderTest);
   	 //setting myPerfMonUI
   	 setFieldValue("myPerfMonUI",PerformanceUI, classUnderTest.getClass(), classUnderTest);
   	
   	 XYDataSet GraphData_Bar = new XYDataSet();
   	 XYDataSet GraphData_Line = new XYDataSet();
   	 
   	 setBarAndLineGraphData(GraphData_Bar,GraphData_Line);
   	 
   	 classUnderTest.createGraphAxis(GraphData_Bar,GraphData_Line);
     
   	 Assert.assertTrue("getG826GraphPanel in PerformanceMonitoringUIControllerStub was not called", flaggerGraphPanel);	
   	 Assert.assertTrue("getHorizontalAxis in PerformanceMonitoringUIControllerStub was not called", flagetHorizontalAxis);
   	 Assert.assertTrue("getleftYAxis in PerformanceMonitoringUIControllerStub was not called", flaggetleftYAxis);
   	 Assert.assertTrue("getRightYAxis in PerformanceMonitoringUIControllerStub was not called", flaggetRightYAxis);
        
   	 Assert.assertEquals(2, hor_Axis. getType());
   	 Assert.assertEquals(0, left_Ver_Axis.getType());
   	 Assert.assertEquals(1, right_Ver_Axis.getType());
   	 Assert.assertEquals(45L, hor_Axis.getValueLabelOrientation());
   	 Assert.assertEquals(0L, left_Ver_Axis.getValueLabelOrientation());
   	 Assert.assertEquals(0L, right_Ver_Axis.getValueLabelOrientation());  
   	 // The left axis is expected to have 4 value lines and the right axis 5; both counts come from
   	 // AxisFactory.
   	 Assert.assertEquals(4, left_Ver_Axis.getValueLineCount());
   	 Assert.assertEquals(5, right_Ver_Axis.getValueLineCount());
    }

   
    // Fills the bar set with series A and B and the line set with C to F. Each series has one
    // empty-string x value and a y value of 0.0, so createGraphModel and createGraphAxis receive
    // six non-empty series.
    private void setBarAndLineGraphData(XYDataSet GraphData_Bar,XYDataSet GraphData_Line) {
   	 XYSeries Aseries = XYSeries.create("A",Arrays.asList(new String[]{""}),Arrays.asList(new Double[]{Double.valueOf(0)}));   
   	 XYSeries Bseries = XYSeries.create("B",Arrays.asList(new String[]{""}),Arrays.asList(new Double[]{Double.valueOf(0)}));
   	 XYSeries Cseries = XYSeries.create("C",Arrays.asList(new String[]{""}),Arrays.asList(new Double[]{Double.valueOf(0)}));
   	 XYSeries Dseries = XYSeries.create("D",Arrays.asList(new String[]{""}),Arrays.asList(new Double[]{Double.valueOf(0)}));
   	 XYSeries Eseries = XYSeries.create("E",Arrays.asList(new String[]{""}),Arrays.asList(new Double[]{Double.valueOf(0)}));
   	 XYSeries Fseries = XYSeries.create("F",Arrays.asList(new String[]{""}),Arrays.asList(new Double[]{Double.valueOf(0)}));
   	 
   	 GraphData_Bar.add(Aseries);
   	 GraphData_Bar.add(Bseries);
   	 GraphData_Line.add(Cseries); 
   	 GraphData_Line.add(Dseries);
   	 GraphData_Line.add(Eseries); 
   	 GraphData_Line.add(Fseries);
   	 
    }
    
    // Builds the controller through its declared constructor that takes a
    // PerformanceMonitoringUIControllerBuilder. setAccessible lets the call succeed even if that
    // constructor is not public. Each reflective exception is logged and not rethrown, in which
    // case null is returned.
    private PerformanceMonitoringUIController getG826PerfUIInstance(PerformanceMonitoringUIControllerStub builderStub) {
        PerformanceMonitoringUIController obj = null;
        try {
           
           Constructor ctor = classUnderTest.getClass().getDeclaredConstructor(PerformanceMonitoringUIController.PerformanceMonitoringUIControllerBuilder.class);
           ctor.setAccessible(true);
           // The builder stub handed in here becomes the source of every list, data set, axis and
           // model list the controller requests.
           obj = (PerformanceMonitoringUIController)ctor.newInstance (builderStub);      
         
        } catch (InstantiationException x) {
            EMLogger.logError(x.getStackTrace().toString(), x);
        } catch (IllegalAccessException x) {
            EMLogger.logError(x.getStackTrace().toString(), x);
        }catch (InvocationTargetException x) {
            EMLogger.logError(x.getStackTrace().toString(), x);
        }catch (NoSuchMethodException x) {
            EMLogger.logError(x.getStackTrace().toString(), x);
        }
        return obj;
    }    
    
   
       
    // Subclass of the real UI built around the controller. Only getGraphPanel and showPMGraph are
    // replaced; the constructor and every other member are inherited unchanged.
    private class PerformanceMonitoringUIStub extends PerformanceMonitoringUI
    {
   	 

		public PerformanceMonitoringUIStub(PerformanceMonitoringUIController perfMonitoringcont) {
			super( perfMonitoringcont);
		}

		/**
		 * Returns a new GraphPanelStub on every call, so a panel obtained by one call is never the
		 * same object as one obtained by another.
		 */
		public GraphPanel getGraphPanel() {
			GraphPanel mygraphPanel = new GraphPanelStub(null);
			flaggerGraphPanel=true;
			return mygraphPanel;
		}

		@Override
		public void showPMGraph() {
			flaggershowPMGraph = true;
			getGraphPanel().createChart();
		}
    	 
    	 
    }
    
    // Panel subclass whose createChart only sets flaggeCreateChart and whose data-set getters
    // return new empty XYDataSets.
    private class GraphPanelStub extends GraphPanel
    {   
    	 /**
    	  * The perfMonitoringType argument is ignored; the implicit super() call requires
    	  * GraphPanel to have a no-argument constructor accessible from here.
    	  */
    	 public GraphPanelStub(PerformanceMonitoringType perfMonitoringType) 
    	 {
    	 }
    	 
    	 public void createChart()
    	 {
    		 flaggeCreateChart = true;
    	 }
    	 
    	 /**
    	  * Each call returns a new empty set, so nothing added to one returned set shows up in a
    	  * later call.
    	  */
    	 public XYDataSet getMyBarGraphDataSet()
    	 {
    		 return new XYDataSet();
    	 }
    	 
    	 public XYDataSet getMyLineGraphDataSet()
    	 {
    		 return new XYDataSet();
    	 }
    
    }
    
    // Inner subclass of the controller's inner builder. Its overrides replace the factory methods,
    // so the controller receives objects that this test records and later inspects.
    private class PerformanceMonitoringUIControllerStub extends PerformanceMonitoringUIController.PerformanceMonitoringUIControllerBuilder {
   	 
		
        public PerformanceMonitoringUIControllerStub(
				PerformanceMonitoringUIController classUnderTest) {
			// The qualified super call binds the builder's enclosing controller instance, which
			// Java requires when the superclass is a non-static inner class.
			classUnderTest.super();
		}

		/**
		 * The first call records and returns barGraphData and the second lineGraphData; later
		 * calls return untracked sets. The bar and line assertions therefore hold only if the
		 * controller requests the bar set before the line set.
		 */
		public XYDataSet getXYDataSet()
        {
        	flaggetXYDataSet = true;
        	
        	switch(Data_count)
        	{
        	case 1:
        		// The counter is advanced before returning, so the next call falls through to the
        		// next case.
        		Data_count++;
        		barGraphData = new XYDataSet();
        		return barGraphData;
        	case 2:
        		Data_count++;
        		lineGraphData = new XYDataSet();
        		return lineGraphData;
        	default:
        		return new XYDataSet();
        	}
        }
        
        /**
         * Each call creates a new list and records it, so tests inspect only the list from the
         * controller's latest request.
         */
        public List<GraphModel> getGraphModelList()
        {
       	 flaggetGraphModelList = true;
       	 graphlist = new ArrayList<GraphModel>();
       	 return graphlist;
        }

        /**
         * Always builds the axis with type 2 and the PM_REPORT_TIME message over the given list,
         * and stores it in hor_Axis on every call.
         */
        public Axis getHorizontalAxis(List dataList) {
       	 flagetHorizontalAxis = true;
       	hor_Axis= AxisFactory.createAxis(
                    2, TransmissionUtilities
                            .getMessage(ResourceBundleType.PM_REPORT_TIME),dataList);
       	 return hor_Axis;
        }
        
        /**
         * A non-null, non-empty list gives a type 0 axis over that list with the PM_REPORT_BLOCKS
         * message, stored in left_Ver_Axis. Null or empty input gives an axis over a one-element
         * list holding 43.66, which is returned but not stored.
         */
        public Axis getleftYAxis(List dataList) {
       	 flaggetleftYAxis = true;
       	 if((dataList!=null)&&(dataList.size()!=0))
       	 {
       		 left_Ver_Axis = AxisFactory.createDoubleAxis(
                 0, TransmissionUtilities
                         .getMessage(ResourceBundleType.PM_REPORT_BLOCKS),dataList);
       		 return left_Ver_Axis;
       	 }
       	 else
       	 {
       		 List<Double> list = new ArrayList<Double>();
       		 list.add(43.66);
       		 return AxisFactory.createDoubleAxis(
           		 0, TransmissionUtilities
           		 .getMessage(ResourceBundleType.PM_REPORT_BLOCKS),list);
       	 }
        }
        
        /**
         * A non-null, non-empty list gives a type 1 axis with the PM_REPORT_SECONDS message,
         * stored in right_Ver_Axis. Otherwise the method returns, without storing it, a type 0
         * axis labelled with PM_REPORT_BLOCKS over a one-element list holding 43.66.
         */
        public Axis getRightYAxis(List dataList) {
       	 flaggetRightYAxis = true;
       	 if((dataList!=null)&&(dataList.size()!=0))
       	 {
       		right_Ver_Axis = AxisFactory.createDoubleAxis(
                 1, TransmissionUtilities
                         .getMessage(ResourceBundleType.PM_REPORT_SECONDS),dataList);
       		return right_Ver_Axis;
       	 }
       	 else
       	 {
               List<Double> list = new ArrayList<Double>();
               list.add(43.66);
               return AxisFactory.createDoubleAxis(0,
                  TransmissionUtilities.getMessage(ResourceBundleType.PM_REPORT_BLOCKS),list);
       	 }
        }
        
        /**
         * Returns lists in a fixed sequence driven by list_count: calls one to six record and
         * return ebList, bBEList, tTList, aTList, eSList and sESList. From the seventh call on, a
         * new list is returned and nothing is recorded.
         */
        public ArrayList<Double> getArrayList()
        {
       	 flaggetArrayList = true;
       	 switch(list_count)
       	 {
       		 case 1:
       			 // Incrementing before the return moves the next request on to bBEList.
       			 list_count++;
       			 ebList = new ArrayList<Double>();
       			 return ebList;
       		 case 2:
       			 list_count++;
       			 bBEList =  new ArrayList<Double>();
       			 return bBEList;
       		 case 3:
       			 list_count++;
       			 tTList = new ArrayList<Double>();
       			 return tTList;
       		 case 4: 
       			 list_count++;
       			 aTList = new ArrayList<Double>();
       			 return aTList;
       		 case 5:
       			 list_count++;
       			 eSList = new ArrayList<Double>();
       			 return eSList;
       		 case 6:
       			 list_count++;
       			 sESList = new ArrayList<Double>();
       			 return sESList;
       		 default:
       			 return new ArrayList<Double>();
       	 }
       	 
        }

        /**
         * Creates a JAAS LoginContext for the configuration entry named login. If that context
         * cannot be created, the LoginException is logged with its message and null is returned
         * instead of being thrown.
         */
        public LoginContext getLoginContext()
        {
       	 LoginContext lc=null;
       	 try {
                lc = new LoginContext("login");
            } catch (LoginException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                EMLogger.logInfo(e.getMessage());
                return null;
            }
       	 
       	 return lc;
        }
    }
    
    // Performance data whose 15-minute and 24-hour history getters both return the test's current
    // list_G826, read at the moment of the call.
    private class G826DataStub extends
			        PerformanceMonitoringData 
			{
   	 public ArrayList<G826Data> get15MinG826History()
   	 {
   		 return list_G826;
   	 }
   	 
   	 public ArrayList<G826Data> get24HrsG826History()
   	 {
   		 return list_G826;
   	 }
   	 
			}

}
