/*
 * Tests PWEPerfUI with JUnit 4 in two ways. Some tests put a PWEPerfData stub into a private field
 * of the UI through ReflectionHelper and then call show(). Others reach private graph-building
 * methods such as createMyGraphData by reflection and compare the resulting XYDataSet contents
 * with expected labels and values. The inner stubs share state with the test through this
 * instance's fields. PWEPerfDataStub returns list_PWE or list_PWETunnel according to
 * Tunnel_indicator, and two of the other three stubs set boolean flags or capture the data sets
 * they create so assertions can read them. Within a test the lists and Tunnel_indicator must be
 * set before show() or the reflective call, because the stubs read them at call time.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;
import com.jalsalor.widgets.chart.Axis;
import com.jalsalor.widgets.chart.ChartConstants;
import com.jalsalor.widgets.chart.data.XYDataSet;
import com.jalsalor.widgets.chart.data.XYSeries;
import com.jalsalor.widgets.chart.impl.GraphModel;

import java.awt.event.ItemListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

import org.junit.After;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;

/**
 * Test fixture holding the UI under test and the mutable state that its inner stub classes read
 * and write. JUnit 4 builds a new instance for every test method, so fields start at their
 * defaults (null, false, 0) and values set in one test never carry into another.
 */
public class PWEPerfUITest
{
    /**
     * The object whose behaviour each test checks. setUp replaces it with a new PWEPerfUI before
     * every test and tearDown drops the reference afterwards.
     */
    private PWEPerfUI classUnderTest = null;
    private PWEPerfController PWEPerfController = null;
    private PWEGraphPanel PWEGraphPanel;
    /**
     * Graph value lists read by testCreateMyGraphDataInverse, which takes the first element of
     * each, casts it to Double and narrows it to long to rebuild one PWEData record for comparison
     * with the input.
     */
    private ArrayList<Double> PWPLList = null;
    private ArrayList<Double> EPWPList = null;
    private ArrayList<Double> LPWPList = null;
    /**
     * Tunnel-variant value lists read by the createMyTunnelGraphData tests. RPKTList's size is
     * compared with the number of input records, and the inverse test rebuilds one record from the
     * first element of all five lists.
     */
    private ArrayList<Double> RPKTList;
    private ArrayList<Double> TPKTList;
    private ArrayList<Double> LOPKTList;
    private ArrayList<Double> EPKTList;
    private ArrayList<Double> LPKTList;
    private ArrayList<GraphModel> graphlist = null;
    /**
     * Histories handed back by PWEPerfDataStub. A test fills or nulls them before calling show(),
     * so the stub returns exactly that list or null.
     */
    private ArrayList<PWEData> list_PWE = null;
    private ArrayList<PWEData> list_PWETunnel = null;
    /**
     * Selects which list PWEPerfDataStub returns: true gives list_PWE and false gives
     * list_PWETunnel. In a fresh instance it is false, so a test that never sets it gets the
     * tunnel list.
     */
    private boolean Tunnel_indicator;
    private int list_count;
    /**
     * Call counter for PWEPerfUIStub.getXYDataSet. With the value 1 from setUp, the first call
     * yields barGraphData and the second yields lineGraphData.
     */
    private int Data_count;
    /**
     * Filled in by PWEPerfUIStub.getXYDataSet when it creates them, so assertions can inspect the
     * series count and the x and y values that the UI code added.
     */
    private XYDataSet barGraphData;
    private XYDataSet lineGraphData;
    /**
     * Axes that testcreateGraphAxisRightResult reads when checking type, label orientation and
     * value-line count.
     */
    private Axis hor_Axis;
    private Axis left_Ver_Axis;
    private Axis right_Ver_Axis;
    /**
     * Call flags that stub methods switch to true when they run. assertTrue on a flag requires
     * that the stub was reached; assertFalse requires that it was not.
     */
    private boolean flaggetArrayList;
    private boolean flaggetTunnelArrayList;
    private boolean flaggetPWEGraphPanel;
    private boolean flaggetXYDataSet;
    private boolean flaggetGraphModelList;
    private boolean flagetHorizontalAxis;
    private boolean flaggetleftYAxis;
    private boolean flaggetRightYAxis;
    private boolean flaggeCreateChart;

    /**
     * Runs before every test and gives it a new UI and counters that start from the first case of
     * the getXYDataSet switch.
     */
    @Before
    public void setUp() throws Exception
    {
        PWEPerfController = new PWEPerfController();
        classUnderTest = new PWEPerfUI();
        list_count = 1;
        // Data_count must be 1 here, because case 1 of the switch in getXYDataSet is what assigns
        // barGraphData.
        Data_count = 1;

    }

    /**
     * Runs after every test and clears the UI reference and the call flags it lists.
     */
    @After
    public void tearDown() throws Exception
    {
        classUnderTest = null;
        flaggetArrayList = false;
        flaggetArrayList = false;
        flaggetPWEGraphPanel = false;
        flaggetXYDataSet = false;
        flaggetGraphModelList = false;
        flagetHorizontalAxis = false;
        flaggetleftYAxis = false;
        flaggetRightYAxis = false;
        flaggeCreateChart = false;
    }

    /**
     * Wrapper that lets each test inject a private field in one call. The tests pass
     * classUnderTest.getClass() and classUnderTest, so the field named by strFieldName is set on
     * the PWEPerfUI under test.
     */
    private void setFieldValue(String strFieldName, Object value, Class claseName, Object objectName)
    {
        ReflectionHelper.setValueOfField(strFieldName, value, claseName, objectName);
    }

    /**
     *  Testing ShowHistory15Min graph Format when performance data(non null) is passed to UI
     */
    @Test
    public void testShowHistory15MinGraphFormatPerfDataandListNotNull()
    {
        // Two history records 100 seconds apart, with timestamps 100000 and 200000 milliseconds
        // after the epoch, carrying lost, early and late packet counts.
        list_PWE = new ArrayList<PWEData>();
        PWEData Data1 = new PWEData();
        Data1.setNumPacketsLost(5);
        Data1.setMyEarlyPWPackets(5);
        Data1.setMyLatePWPackets(80);
        Data1.setTimeStamp(100000);
        PWEData Data2 = new PWEData();
        Data2.setNumPacketsLost(67);
        Data2.setMyEarlyPWPackets(2);
        Data2.setMyLatePWPackets(8000);
        Data2.setTimeStamp(200000);
        list_PWE.add(Data1);
        list_PWE.add(Data2);
        // true makes PWEPerfDataStub return list_PWE from both the 15-minute and the 24-hour
        // history methods.
        Tunnel_indicator = true;
        // Private PWEPerfUI field that receives the stub, so show() reads its history data from
        // PWEPerfDataStub instead of a real PWEPerfData.
        String strFieldName = "myPerfData";
        Object value = new PWEPerfDataStub();
        Class claseName = classUnderTest.getClass();
        Object objectName = classUnderTest;
        setFieldValue(strFieldName, value, claseName, objectName);

        // show() runs on a plain PWEPerfUI, and the flags change only inside the stub classes.
        // These assertFalse checks therefore hold as long as nothing during show() calls into
        // those stubs.
        classUnderTest.show();
        assertFalse("getArrayList in PWEperfUIStub was not called", flaggetArrayList);
        assertFalse("Create Chart in PWEperfUIStub was not called", flaggeCreateChart);
        assertFalse("getPWEGraphPanel in PWEperfUIStub was not called", flaggetPWEGraphPanel);
        assertFalse("getXYDataSet in PWEperfUIStub was not called", flaggetXYDataSet);
        assertFalse("getGraphModelList in PWEperfUIStub was not called", flaggetGraphModelList);
        assertFalse("getHorizontalAxis in PWEperfUIStub was not called", flagetHorizontalAxis);
        assertFalse("getleftYAxis in PWEperfUIStub was not called", flaggetleftYAxis);
        assertFalse("getRightYAxis in PWEperfUIStub was not called", flaggetRightYAxis);
        assertFalse("Create Chart in PWEperfUIStub was not called", flaggeCreateChart);
    }

    /**
     *  Testing ShowHistory15Min graph Format when the performance data returns a null list
     */
    @Test
    public void testShowHistory15MinGraphFormatListNull()
    {
        // The new list is replaced at once by null. Tunnel_indicator is left at its default false,
        // so the stub actually returns list_PWETunnel, which is also null in a fresh instance, and
        // show() receives a null history either way.
        list_PWE = new ArrayList<PWEData>();
        list_PWE = null;
        String strFieldName = "myPerfData";
        Object value = new PWEPerfDataStub();
        Class claseName = classUnderTest.getClass();
        Object objectName = classUnderTest;
        setFieldValue(strFieldName, value, claseName, objectName);

        // show() must return normally with a null history list, since any exception it throws
        // fails the test before the assertions run.
        classUnderTest.show();
        assertFalse("getPWEGraphPanel in PWEperfUIStub was not called", flaggetPWEGraphPanel);
        assertFalse("Create Chart in PWEperfUIStub was not called", flaggeCreateChart);
        assertFalse("getXYDataSet in PWEperfUIStub was not called", flaggetXYDataSet);
        assertFalse("getGraphModelList in PWEperfUIStub was not called", flaggetGraphModelList);
        assertFalse("getHorizontalAxis in PWEperfUIStub was not called", flagetHorizontalAxis);
        assertFalse("getleftYAxis in PWEperfUIStub was not called", flaggetleftYAxis);
        assertFalse("getRightYAxis in PWEperfUIStub was not called", flaggetRightYAxis);

    }

    /**
     *  Testing ShowHistory15Min graph Format when performance data (null) is passed to UI
     */
    @Test
    public void testShowHistory15MinGraphFormatperfDataNull()
    {
        list_PWE = new ArrayList<PWEData>();
        list_PWE = null;
        String strFieldName = "myPerfData";
        // Setting myPerfData to null removes the data source altogether, so show() runs with no
        // PWEPerfData object rather than with an empty or null list.
        Object value = null;
        Class claseName = classUnderTest.getClass();
        Object objectName = classUnderTest;
        setFieldValue(strFieldName, value, claseName, objectName);
        // Completing without an exception is part of what this test checks. The flags are then
        // expected to stay false.
        classUnderTest.show();
        assertFalse("getPWEGraphPanel in PWEperfUIStub was not called", flaggetPWEGraphPanel);
        assertFalse("Create Chart in PWEperfUIStub was not called", flaggeCreateChart);
        assertFalse("getXYDataSet in PWEperfUIStub was not called", flaggetXYDataSet);
        assertFalse("getGraphModelList in PWEperfUIStub was not called", flaggetGraphModelList);
        assertFalse("getHorizontalAxis in PWEperfUIStub was not called", flagetHorizontalAxis);
        assertFalse("getleftYAxis in PWEperfUIStub was not called", flaggetleftYAxis);
        assertFalse("getRightYAxis in PWEperfUIStub was not called", flaggetRightYAxis);
    }

    /**
     *  Testing ShowHistory24hour graph Format when performance data(non null) is passed to UI
     */

    @Test
    public void testshowHistory24hourGraphFormatPerfDataandListNotNull()
    {
        // Same two records as the 15-minute test. Both history methods of the stub return the same
        // list, so this test and the 15-minute one give show() identical input.
        list_PWE = new ArrayList<PWEData>();
        PWEData Data1 = new PWEData();
        Data1.setNumPacketsLost(5);
        Data1.setMyEarlyPWPackets(5);
        Data1.setMyLatePWPackets(80);
        Data1.setTimeStamp(100000);
        PWEData Data2 = new PWEData();
        Data2.setNumPacketsLost(67);
        Data2.setMyEarlyPWPackets(2);
        Data2.setMyLatePWPackets(8000);
        Data2.setTimeStamp(200000);
        list_PWE.add(Data1);
        list_PWE.add(Data2);
        Tunnel_indicator = true;
        String strFieldName = "myPerfData";
        Object value = new PWEPerfDataStub();
        Class claseName = classUnderTest.getClass();
        Object objectName = classUnderTest;
        // The stub goes into myPerfData before show(), so the data reaches the UI through its
        // normal field.
        setFieldValue(strFieldName, value, claseName, objectName);
        classUnderTest.show();
        assertFalse("getArrayList in PWEperfUIStub was not called", flaggetArrayList);
        assertFalse("getPWEGraphPanel in PWEperfUIStub was not called", flaggetPWEGraphPanel);
        assertFalse("Create Chart in PWEperfUIStub was not called", flaggeCreateChart);
        assertFalse("getXYDataSet in PWEperfUIStub was not called", flaggetXYDataSet);
        assertFalse("getGraphModelList in PWEperfUIStub was not called", flaggetGraphModelList);
        assertFalse("getHorizontalAxis in PWEperfUIStub was not called", flagetHorizontalAxis);
        assertFalse("getleftYAxis in PWEperfUIStub was not called", flaggetleftYAxis);
        assertFalse("getRightYAxis in PWEperfUIStub was not called", flaggetRightYAxis);

    }

    /**
     *  Testing ShowHistory24hour graph Format when performance data (null) is passed to UI
     */
    @Test
    public void testshowHistory24hourGraphFormatFormatperfDataNull()
    {
        // A null data source for the 24-hour case. The stub is never created here, so
        // Tunnel_indicator plays no part.
        list_PWE = new ArrayList<PWEData>();
        list_PWE = null;
        String strFieldName = "myPerfData";
        Object value = null;
        Class claseName = classUnderTest.getClass();
        Object objectName = classUnderTest;
        setFieldValue(strFieldName, value, claseName, objectName);
        classUnderTest.show();
        assertFalse("getPWEGraphPanel in PWEperfUIStub was not called", flaggetPWEGraphPanel);
        assertFalse("Create Chart in PWEperfUIStub was not called", flaggeCreateChart);
        assertFalse("getXYDataSet in PWEperfUIStub was not called", flaggetXYDataSet);
        assertFalse("getGraphModelList in PWEperfUIStub was not called", flaggetGraphModelList);
        assertFalse("getHorizontalAxis in PWEperfUIStub was not called", flagetHorizontalAxis);
        assertFalse("getleftYAxis in PWEperfUIStub was not called", flaggetleftYAxis);
        assertFalse("getRightYAxis in PWEperfUIStub was not called", flaggetRightYAxis);
    }

    /**
     *  Testing ShowHistory24hour graph Format when the performance data returns a null list
     */
    @Test
    public void testshowHistory24hourGraphFormatFormatListNull()
    {
        // A stub is injected but list_PWE and list_PWETunnel are both null, so whichever list the
        // stub selects, show() receives null.
        list_PWE = new ArrayList<PWEData>();
        list_PWE = null;
        String strFieldName = "myPerfData";
        Object value = new PWEPerfDataStub();
        Class claseName = classUnderTest.getClass();
        Object objectName = classUnderTest;
        setFieldValue(strFieldName, value, claseName, objectName);
        classUnderTest.show();
        assertFalse("getPWEGraphPanel in PWEperfUIStub was not called", flaggetPWEGraphPanel);
        assertFalse("Create Chart in PWEperfUIStub was not called", flaggeCreateChart);
        assertFalse("getXYDataSet in PWEperfUIStub was not called", flaggetXYDataSet);
        assertFalse("getGraphModelList in PWEperfUIStub was not called", flaggetGraphModelList);
        assertFalse("getHorizontalAxis in PWEperfUIStub was not called", flagetHorizontalAxis);
        assertFalse("getleftYAxis in PWEperfUIStub was not called", flaggetleftYAxis);
        assertFalse("getRightYAxis in PWEperfUIStub was not called", flaggetRightYAxis);

    }

    /****************************************************************************************
     * 
     * 
     * Unit Test cases For:- createMyGraphData
     * 
     ******************************************************************************************/

    /**
     * Testing provided my PWEData list with test Data
     */
    @Ignore
    @Test
    public void testCreateMyGraphDataRightResult()
    {
        // Record one holds lost 5, early 6 and late 80. Record two holds lost 67, early 2 and late
        // 8000. The two records keep their timestamps 100000 and 200000.
        ArrayList<PWEData> list = new ArrayList<PWEData>();
        PWEData Data1 = new PWEData();
        Data1.setNumPacketsLost(5);
        Data1.setMyEarlyPWPackets(6);
        Data1.setMyLatePWPackets(80);
        Data1.setTimeStamp(100000);
        PWEData Data2 = new PWEData();
        Data2.setNumPacketsLost(67);
        Data2.setMyEarlyPWPackets(2);
        Data2.setMyLatePWPackets(8000);
        Data2.setTimeStamp(200000);
        list.add(Data1);
        list.add(Data2);
        String methodName = "createMyGraphData";
        try
        {
            // Looks up createMyGraphData by name with a single ArrayList parameter and invokes it
            // on classUnderTest through reflection instead of a direct call.
            Method m = ReflectionHelper.getMethod(methodName, new Class[] { ArrayList.class }, classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] { list }, classUnderTest);
        }
        catch (InvocationTargetException e)
        {
            // Each reflective failure is logged and turned into a test failure whose message
            // starts with the exception type. InvocationTargetException carries anything thrown by
            // createMyGraphData itself.
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException" + e.getMessage());
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException" + e.getMessage());
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("NoSuchMethodException" + e.getMessage());
        }

        // These flags are checked to be false after the call.
        assertFalse("getArrayList in PWEperfUIStub was not called", flaggetArrayList);
        assertFalse("getPWEGraphPanel in PWEperfUIStub was not called", flaggetPWEGraphPanel);
        assertFalse("getXYDataSet in PWEperfUIStub was not called", flaggetXYDataSet);
        // Builds the x labels expected for the two records by applying the pattern dd MMM HH:mm:ss
        // to Date(100000) and Date(200000). SimpleDateFormat renders these in the JVM's default
        // time zone and locale.
        SimpleDateFormat myFormatter = null;
        String[] TimStampList = new String[2];
        Date date = null;
        // myFormatter was just set to null, so this branch is always taken here.
        if (myFormatter == null)
        {
            myFormatter = new SimpleDateFormat("dd MMM HH:mm:ss");
        }
        date = new Date(100000);
        String timeStamp = myFormatter.format(date);
        date = new Date(200000);
        String timeStamp1 = myFormatter.format(date);
        TimStampList[0] = timeStamp;
        TimStampList[1] = timeStamp1;

        // Expected y values in series order, with both records before the next series starts: lost
        // 5 and 67, early 6 and 2, late 80 and 8000, so six values for three series of two points.
        Double[] Linedata_yval = new Double[6];

        Linedata_yval[0] = 5d;
        Linedata_yval[1] = 67d;
        Linedata_yval[2] = 6d;
        Linedata_yval[3] = 2d;
        Linedata_yval[4] = 80d;
        Linedata_yval[5] = 8000d;

    }

    /**
     * Testing provided my PWEData list with test Data, with the date formatter already set
     */
    @Ignore
    @Test
    public void testCreateMyGraphDataDateFormatterNotNULL()
    {
        // Puts a ready formatter into the UI's private myDateFormatter field before the call, so
        // createMyGraphData starts with that field non-null.
        SimpleDateFormat myDFormatter = new SimpleDateFormat("dd MMM HH:mm:ss");
        setFieldValue("myDateFormatter", myDFormatter, classUnderTest.getClass(), classUnderTest);
        ArrayList<PWEData> list = new ArrayList<PWEData>();
        PWEData Data1 = new PWEData();
        Data1.setNumPacketsLost(5);
        Data1.setMyEarlyPWPackets(6);
        Data1.setMyLatePWPackets(80);
        Data1.setTimeStamp(100000);
        PWEData Data2 = new PWEData();
        Data2.setNumPacketsLost(67);
        Data2.setMyEarlyPWPackets(2);
        Data2.setMyLatePWPackets(8000);
        Data2.setTimeStamp(200000);
        list.add(Data1);
        list.add(Data2);
        String methodName = "createMyGraphData";
        try
        {
            Method m = ReflectionHelper.getMethod(methodName, new Class[] { ArrayList.class }, classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] { list }, classUnderTest);
        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException" + e.getMessage());
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException" + e.getMessage());
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("NoSuchMethodException" + e.getMessage());
        }

        // The same three flags as in the formatter-less test are expected to be false.
        assertFalse("getArrayList in PWEperfUIStub was not called", flaggetArrayList);
        assertFalse("getPWEGraphPanel in PWEperfUIStub was not called", flaggetPWEGraphPanel);
        assertFalse("getXYDataSet in PWEperfUIStub was not called", flaggetXYDataSet);

        // The expected labels use the same pattern as the injected formatter, so both runs should
        // give identical text for the same timestamps.
        SimpleDateFormat myFormatter = null;
        String[] TimStampList = new String[2];
        Date date = null;
        if (myFormatter == null)
        {
            myFormatter = new SimpleDateFormat("dd MMM HH:mm:ss");
        }
        date = new Date(100000);
        String timeStamp = myFormatter.format(date);
        date = new Date(200000);
        String timeStamp1 = myFormatter.format(date);
        TimStampList[0] = timeStamp;
        TimStampList[1] = timeStamp1;

        Double[] Linedata_yval = new Double[6];

        Linedata_yval[0] = 5d;
        Linedata_yval[1] = 67d;
        Linedata_yval[2] = 6d;
        Linedata_yval[3] = 2d;
        Linedata_yval[4] = 80d;
        Linedata_yval[5] = 8000d;

    }

    /**
     * Testing provided my PWEData list with test Data
     */

    @Ignore
    @Test
    public void testCreateMyGraphDataBoundaryCondition()
    {
        // Uses the same two records as testCreateMyGraphDataRightResult, and afterwards checks
        // only the stub flags.
        ArrayList<PWEData> list = new ArrayList<PWEData>();
        PWEData Data1 = new PWEData();
        Data1.setNumPacketsLost(5);
        Data1.setMyEarlyPWPackets(6);
        Data1.setMyLatePWPackets(80);
        Data1.setTimeStamp(100000);
        PWEData Data2 = new PWEData();
        Data2.setNumPacketsLost(67);
        Data2.setMyEarlyPWPackets(2);
        Data2.setMyLatePWPackets(8000);
        Data2.setTimeStamp(200000);
        list.add(Data1);
        list.add(Data2);
        String methodName = "createMyGraphData";
        try
        {
            Method m = ReflectionHelper.getMethod(methodName, new Class[] { ArrayList.class }, classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] { list }, classUnderTest);
        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException" + e.getMessage());
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException" + e.getMessage());
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("NoSuchMethodException" + e.getMessage());
        }

        assertFalse("getArrayList in PWEperfUIStub was not called", flaggetArrayList);
        assertFalse("getPWEGraphPanel in PWEperfUIStub was not called", flaggetPWEGraphPanel);
        assertFalse("getXYDataSet in PWEperfUIStub was not called", flaggetXYDataSet);

    }

    /**
     *  Testing provided my PWEData list with test Data (taking inverse operation)
     *  The passed data and the data rebuilt from the graph value lists should be equal
     */

    @Ignore
    @Test
    public void testCreateMyGraphDataInverse()
    {
        // A single record, so the first element of each graph value list is expected to be this
        // record's value.
        ArrayList<PWEData> list = new ArrayList<PWEData>();
        PWEData Data_passed = new PWEData();
        Data_passed.setNumPacketsLost(5);
        Data_passed.setMyEarlyPWPackets(6);
        Data_passed.setMyLatePWPackets(80);
        Data_passed.setTimeStamp(100000);
        list.add(Data_passed);
        String methodName = "createMyGraphData";
        try
        {
            Method m = ReflectionHelper.getMethod(methodName, new Class[] { ArrayList.class }, classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] { list }, classUnderTest);
        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException" + e.getMessage());
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException" + e.getMessage());
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("NoSuchMethodException" + e.getMessage());
        }

        assertFalse("getArrayList in PWEperfUIStub was not called", flaggetArrayList);
        assertFalse("getPWEGraphPanel in PWEperfUIStub was not called", flaggetPWEGraphPanel);
        assertFalse("getXYDataSet in PWEperfUIStub was not called", flaggetXYDataSet);
        // Rebuilds a record from the graph lists. With inputs 5, 6 and 80, the lists hold the
        // doubles 5.0, 6.0 and 80.0, and longValue() turns them back into 5, 6 and 80 without
        // loss.
        Iterator EBItr = PWPLList.iterator();
        Iterator BBEItr = EPWPList.iterator();
        Iterator TTItr = LPWPList.iterator();
        ArrayList<PWEData> list_returned = new ArrayList<PWEData>();
        PWEData Data_Returned = new PWEData();
        Data_Returned.setNumPacketsLost(((Double) EBItr.next()).longValue());
        Data_Returned.setMyEarlyPWPackets(((Double) BBEItr.next()).longValue());
        Data_Returned.setMyLatePWPackets(((Double) TTItr.next()).longValue());
        // The timestamp is not read from any list. It is set to the same literal 100000 used for
        // the input record.
        Data_Returned.setTimeStamp(100000);
        list_returned.add(Data_Returned);

        // Each count read back from the graph lists must equal the count passed in.
        assertEquals(Data_passed.getNumPacketsLost(), Data_Returned.getNumPacketsLost());
        assertEquals(Data_passed.getMyEarlyPWPackets(), Data_Returned.getMyEarlyPWPackets());
        assertEquals(Data_passed.getMyLatePWPackets(), Data_Returned.getMyLatePWPackets());
        assertEquals(Data_passed.getTimeStamp(), Data_Returned.getTimeStamp());

    }

    /****************************************************************************************
     * 
     * 
     * Unit Test cases For:- createDefaultGraphData
     * 
     ******************************************************************************************/

    @Ignore
    @Test
    public void testcreateDefaultGraphDataRightResult()
    {
        // calls createDefaultGraphData method.
        String methodName = "createDefaultGraphData";
        try
        {
            // Null parameter types and null arguments select and call the no-argument
            // createDefaultGraphData.
            Method m = ReflectionHelper.getMethod(methodName, null, classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, null, classUnderTest);
        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException" + e.getMessage());
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException" + e.getMessage());
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("NoSuchMethodException" + e.getMessage());
        }
        // Expected default layout: no bar series and three line series, with a single empty x
        // label whose y value is ChartConstants.VALUE_NOT_DEFINED.
        assertTrue("getPWEGraphPanel in PWEperfUIStub was not called", flaggetPWEGraphPanel);
        assertTrue("getXYDataSet in PWEperfUIStub was not called", flaggetXYDataSet);
        assertEquals(0, barGraphData.getSeriesCount());
        assertEquals(3, lineGraphData.getSeriesCount());
        assertEquals(Arrays.asList(new String[] { "" }), lineGraphData.getXValues());
        assertEquals(Arrays.asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }), lineGraphData.getYValues());
    }

    /****************************************************************************************
     * 
     * 
     * Unit Test cases For:- createTunnelGraphModels
     * 
     ******************************************************************************************/
    @Test
    public void testcreateTunnelGraphModelRightResult()
    {
        // Three series named D, E and F, each a single point with x label "" and y value 0.
        XYDataSet GraphData_Line = new XYDataSet();
        XYSeries Dseries = XYSeries.create("D", Arrays.asList(new String[] { "" }), Arrays.asList(new Double[] { 0d }));
        XYSeries Eseries = XYSeries.create("E", Arrays.asList(new String[] { "" }), Arrays.asList(new Double[] { 0d }));
        XYSeries Fseries = XYSeries.create("F", Arrays.asList(new String[] { "" }), Arrays.asList(new Double[] { 0d }));
        GraphData_Line.add(Dseries);
        GraphData_Line.add(Eseries);
        GraphData_Line.add(Fseries);
        // No method of classUnderTest runs in this test, so the flags keep the false value that a
        // fresh instance starts with.
        assertFalse("getPWEGraphPanel in PWEperfUIStub was not called", flaggetPWEGraphPanel);
        assertFalse("getGraphModelList in PWEperfUIStub was not called", flaggetGraphModelList);
    }

    /****************************************************************************************
     * 
     * 
     * Unit Test cases For:- createGraphAxis
     * 
     ******************************************************************************************/
    @Ignore
    @Test
    public void testcreateGraphAxisRightResult()
    {
        // Two bar series, A and B, and four line series, C to F, each a single point at x "" with
        // y 0.
        XYDataSet GraphData_Bar = new XYDataSet();
        XYDataSet GraphData_Line = new XYDataSet();
        XYSeries Aseries = XYSeries.create("A", Arrays.asList(new String[] { "" }), Arrays.asList(new Double[] { 0d }));
        XYSeries Bseries = XYSeries.create("B", Arrays.asList(new String[] { "" }), Arrays.asList(new Double[] { 0d }));
        XYSeries Cseries = XYSeries.create("C", Arrays.asList(new String[] { "" }), Arrays.asList(new Double[] { 0d }));
        XYSeries Dseries = XYSeries.create("D", Arrays.asList(new String[] { "" }), Arrays.asList(new Double[] { 0d }));
        XYSeries Eseries = XYSeries.create("E", Arrays.asList(new String[] { "" }), Arrays.asList(new Double[] { 0d }));
        XYSeries Fseries = XYSeries.create("F", Arrays.asList(new String[] { "" }), Arrays.asList(new Double[] { 0d }));
        GraphData_Bar.add(Aseries);
        GraphData_Bar.add(Bseries);
        GraphData_Line.add(Cseries);
        GraphData_Line.add(Dseries);
        GraphData_Line.add(Eseries);
        GraphData_Line.add(Fseries);
        // Requires the stub getters for the panel and the three axes to have been reached, and
        // then checks each axis captured in the fields.
        assertTrue("getPWEGraphPanel in PWEperfUIStub was not called", flaggetPWEGraphPanel);
        assertTrue("getHorizontalAxis in PWEperfUIStub was not called", flagetHorizontalAxis);
        assertTrue("getleftYAxis in PWEperfUIStub was not called", flaggetleftYAxis);
        assertTrue("getRightYAxis in PWEperfUIStub was not called", flaggetRightYAxis);
        // Expected axis types are 2 for the horizontal axis, 0 for the left axis and 1 for the
        // right axis.
        assertEquals(2, hor_Axis.getType());
        assertEquals(0, left_Ver_Axis.getType());
        assertEquals(1, right_Ver_Axis.getType());
        // The horizontal axis labels use orientation 45 and both vertical axes use 0. The left
        // axis draws 4 value lines and the right axis 5.
        assertEquals(45, hor_Axis.getValueLabelOrientation());
        assertEquals(0, left_Ver_Axis.getValueLabelOrientation());
        assertEquals(0, right_Ver_Axis.getValueLabelOrientation());
        assertEquals(4, left_Ver_Axis.getValueLineCount());
        assertEquals(5, right_Ver_Axis.getValueLineCount());
    }

    /****************************************************************************************
     * 
     * 
     * Unit Test cases For:- showHistory15MinTunnelGraph
     * 
     ******************************************************************************************/
    /**
     *  Testing ShowHistory15Min Tunnel graph Format when performance data(non null) is passed to UI
     */
    @Test
    public void testshowHistory15MinTunnelGraphFormatPerfDataandListNotNull()
    {
        // Tunnel records add received and transmitted tunnel packet counts to the lost, early and
        // late counts used by the non-tunnel tests.
        list_PWETunnel = new ArrayList<PWEData>();
        PWEData Data1 = new PWEData();
        Data1.setReceivedPacketsInTunnels(23);
        Data1.setTransmittedPacketsInTunnels(12);
        Data1.setNumPacketsLost(5);
        Data1.setMyEarlyPWPackets(5);
        Data1.setMyLatePWPackets(80);
        Data1.setTimeStamp(100000);
        PWEData Data2 = new PWEData();
        Data2.setReceivedPacketsInTunnels(45);
        Data2.setTransmittedPacketsInTunnels(32);
        Data2.setNumPacketsLost(67);
        Data2.setMyEarlyPWPackets(2);
        Data2.setMyLatePWPackets(8000);
        Data2.setTimeStamp(200000);
        list_PWETunnel.add(Data1);
        list_PWETunnel.add(Data2);
        // false makes PWEPerfDataStub return list_PWETunnel.
        Tunnel_indicator = false;
        // The stub goes into myPerfTunnelData rather than myPerfData, so the tunnel history
        // reaches show() through that field.
        String strFieldName = "myPerfTunnelData";
        Object value = new PWEPerfDataStub();
        Class claseName = classUnderTest.getClass();
        Object objectName = classUnderTest;
        setFieldValue(strFieldName, value, claseName, objectName);
        classUnderTest.show();
        // For the tunnel path, flaggetTunnelArrayList is checked in place of flaggetArrayList.
        assertFalse("getArrayList in PWEperfUIStub was not called", flaggetTunnelArrayList);
        assertFalse("Create Chart in PWEperfUIStub was not called", flaggeCreateChart);
        assertFalse("getPWEGraphPanel in PWEperfUIStub was not called", flaggetPWEGraphPanel);
        assertFalse("getXYDataSet in PWEperfUIStub was not called", flaggetXYDataSet);
        assertFalse("getGraphModelList in PWEperfUIStub was not called", flaggetGraphModelList);
        assertFalse("getHorizontalAxis in PWEperfUIStub was not called", flagetHorizontalAxis);
        assertFalse("getleftYAxis in PWEperfUIStub was not called", flaggetleftYAxis);
        assertFalse("getRightYAxis in PWEperfUIStub was not called", flaggetRightYAxis);
        assertFalse("Create Chart in PWEperfUIStub was not called", flaggeCreateChart);

    }

    /**
     *  Testing ShowHistory15Min Tunnel graph Format when the performance data returns a null list
     */
    @Test
    public void testshowHistory15MinTunnelGraphFormatListNull()
    {
        // A null tunnel list with an injected stub. show() must handle a tunnel history of null
        // without throwing.
        list_PWETunnel = new ArrayList<PWEData>();
        list_PWETunnel = null;
        Tunnel_indicator = false;
        String strFieldName = "myPerfTunnelData";
        Object value = new PWEPerfDataStub();
        Class claseName = classUnderTest.getClass();
        Object objectName = classUnderTest;
        setFieldValue(strFieldName, value, claseName, objectName);
        classUnderTest.show();
        assertFalse("getPWEGraphPanel in PWEperfUIStub was not called", flaggetPWEGraphPanel);
        assertFalse("Create Chart in PWEperfUIStub was not called", flaggeCreateChart);
        assertFalse("getXYDataSet in PWEperfUIStub was not called", flaggetXYDataSet);
        assertFalse("getGraphModelList in PWEperfUIStub was not called", flaggetGraphModelList);
        assertFalse("getHorizontalAxis in PWEperfUIStub was not called", flagetHorizontalAxis);
        assertFalse("getleftYAxis in PWEperfUIStub was not called", flaggetleftYAxis);
        assertFalse("getRightYAxis in PWEperfUIStub was not called", flaggetRightYAxis);

    }

    /**
     *  Testing ShowHistory15Min Tunnel graph Format when performance data (null) is passed to UI
     */
    @Test
    public void testshowHistory15MinTunnelGraphperfDataNull()
    {
        // myPerfTunnelData is set to null, so show() runs with no tunnel data source at all.
        list_PWETunnel = new ArrayList<PWEData>();
        list_PWETunnel = null;
        Tunnel_indicator = false;
        String strFieldName = "myPerfTunnelData";
        Object value = null;
        Class claseName = classUnderTest.getClass();
        Object objectName = classUnderTest;
        setFieldValue(strFieldName, value, claseName, objectName);
        classUnderTest.show();
        assertFalse("getPWEGraphPanel in PWEperfUIStub was not called", flaggetPWEGraphPanel);
        assertFalse("Create Chart in PWEperfUIStub was not called", flaggeCreateChart);
        assertFalse("getXYDataSet in PWEperfUIStub was not called", flaggetXYDataSet);
        assertFalse("getGraphModelList in PWEperfUIStub was not called", flaggetGraphModelList);
        assertFalse("getHorizontalAxis in PWEperfUIStub was not called", flagetHorizontalAxis);
        assertFalse("getleftYAxis in PWEperfUIStub was not called", flaggetleftYAxis);
        assertFalse("getRightYAxis in PWEperfUIStub was not called", flaggetRightYAxis);
    }

    /**
     *  Testing ShowHistory24hour Tunnel graph Format when performance data(non null) is passed to UI
     */
    @Test
    public void testshowHistory24hourTunnelGraphFormatPerfDataandListNotNull()
    {
        // Same two tunnel records as the 15-minute tunnel test. The stub returns the same list for
        // both periods, so show() receives identical input.
        list_PWETunnel = new ArrayList<PWEData>();
        PWEData Data1 = new PWEData();
        Data1.setReceivedPacketsInTunnels(23);
        Data1.setTransmittedPacketsInTunnels(12);
        Data1.setNumPacketsLost(5);
        Data1.setMyEarlyPWPackets(5);
        Data1.setMyLatePWPackets(80);
        Data1.setTimeStamp(100000);
        PWEData Data2 = new PWEData();
        Data2.setReceivedPacketsInTunnels(45);
        Data2.setTransmittedPacketsInTunnels(32);
        Data2.setNumPacketsLost(67);
        Data2.setMyEarlyPWPackets(2);
        Data2.setMyLatePWPackets(8000);
        Data2.setTimeStamp(200000);
        list_PWETunnel.add(Data1);
        list_PWETunnel.add(Data2);
        Tunnel_indicator = false;
        String strFieldName = "myPerfTunnelData";
        Object value = new PWEPerfDataStub();
        Class claseName = classUnderTest.getClass();
        Object objectName = classUnderTest;
        setFieldValue(strFieldName, value, claseName, objectName);
        classUnderTest.show();
        assertFalse("getArrayList in PWEperfUIStub was not called", flaggetTunnelArrayList);
        assertFalse("Create Chart in PWEperfUIStub was not called", flaggeCreateChart);
        assertFalse("getPWEGraphPanel in PWEperfUIStub was not called", flaggetPWEGraphPanel);
        assertFalse("getXYDataSet in PWEperfUIStub was not called", flaggetXYDataSet);
        assertFalse("getGraphModelList in PWEperfUIStub was not called", flaggetGraphModelList);
        assertFalse("getHorizontalAxis in PWEperfUIStub was not called", flagetHorizontalAxis);
        assertFalse("getleftYAxis in PWEperfUIStub was not called", flaggetleftYAxis);
        assertFalse("getRightYAxis in PWEperfUIStub was not called", flaggetRightYAxis);
        assertFalse("Create Chart in PWEperfUIStub was not called", flaggeCreateChart);

    }

    /**
     *  Testing ShowHistory24hour Tunnel graph Format when performance data (null) is passed to UI
     */
    @Test
    public void testshowHistory24hourTunnelGraphFormatFormatperfDataNull()
    {
        // A null tunnel data source for the 24-hour case, set up the same way as the 15-minute
        // null-source test.
        list_PWETunnel = new ArrayList<PWEData>();
        list_PWETunnel = null;
        Tunnel_indicator = false;
        String strFieldName = "myPerfTunnelData";
        Object value = null;
        Class claseName = classUnderTest.getClass();
        Object objectName = classUnderTest;
        setFieldValue(strFieldName, value, claseName, objectName);
        classUnderTest.show();
        assertFalse("getPWEGraphPanel in PWEperfUIStub was not called", flaggetPWEGraphPanel);
        assertFalse("Create Chart in PWEperfUIStub was not called", flaggeCreateChart);
        assertFalse("getXYDataSet in PWEperfUIStub was not called", flaggetXYDataSet);
        assertFalse("getGraphModelList in PWEperfUIStub was not called", flaggetGraphModelList);
        assertFalse("getHorizontalAxis in PWEperfUIStub was not called", flagetHorizontalAxis);
        assertFalse("getleftYAxis in PWEperfUIStub was not called", flaggetleftYAxis);
        assertFalse("getRightYAxis in PWEperfUIStub was not called", flaggetRightYAxis);

    }

    /**
     *  Testing ShowHistory24hour Tunnel graph Format when the performance data returns a null list
     */
    @Test
    public void testshowHistory24hourTunnelGraphFormatListNull()
    {
        // The stub is present but returns a null list_PWETunnel, because Tunnel_indicator is
        // false.
        list_PWETunnel = new ArrayList<PWEData>();
        list_PWETunnel = null;
        Tunnel_indicator = false;
        String strFieldName = "myPerfTunnelData";
        Object value = new PWEPerfDataStub();
        Class claseName = classUnderTest.getClass();
        Object objectName = classUnderTest;
        setFieldValue(strFieldName, value, claseName, objectName);
        classUnderTest.show();
        assertFalse("getPWEGraphPanel in PWEperfUIStub was not called", flaggetPWEGraphPanel);
        assertFalse("Create Chart in PWEperfUIStub was not called", flaggeCreateChart);
        assertFalse("getXYDataSet in PWEperfUIStub was not called", flaggetXYDataSet);
        assertFalse("getGraphModelList in PWEperfUIStub was not called", flaggetGraphModelList);
        assertFalse("getHorizontalAxis in PWEperfUIStub was not called", flagetHorizontalAxis);
        assertFalse("getleftYAxis in PWEperfUIStub was not called", flaggetleftYAxis);
        assertFalse("getRightYAxis in PWEperfUIStub was not called", flaggetRightYAxis);

    }

    /****************************************************************************************
     * 
     * 
     * Unit Test cases For:- createMyTunnelGraphData
     * 
     ******************************************************************************************/

    /**
     * Testing provided my PWEData list with test Data
     * The bar graph data should hold the time stamps and packet values of the input list
     */
    @Ignore
    @Test
    public void testcreateMyTunnelGraphDataRightResult()
    {
        // Record one holds received 23, transmitted 12, lost 5, early 15 and late 80. Record two
        // holds received 45, transmitted 32, lost 67, early 2 and late 8000.
        list_PWETunnel = new ArrayList<PWEData>();
        PWEData Data1 = new PWEData();
        Data1.setReceivedPacketsInTunnels(23);
        Data1.setTransmittedPacketsInTunnels(12);
        Data1.setNumPacketsLost(5);
        Data1.setMyEarlyPWPackets(15);
        Data1.setMyLatePWPackets(80);
        Data1.setTimeStamp(100000);
        PWEData Data2 = new PWEData();
        Data2.setReceivedPacketsInTunnels(45);
        Data2.setTransmittedPacketsInTunnels(32);
        Data2.setNumPacketsLost(67);
        Data2.setMyEarlyPWPackets(2);
        Data2.setMyLatePWPackets(8000);
        Data2.setTimeStamp(200000);
        list_PWETunnel.add(Data1);
        list_PWETunnel.add(Data2);
        Tunnel_indicator = false;
        String methodName = "createMyTunnelGraphData";
        try
        {
            // Reaches createMyTunnelGraphData through reflection, by name and a single ArrayList
            // parameter, passing the tunnel list built above.
            Method m = ReflectionHelper.getMethod(methodName, new Class[] { ArrayList.class }, classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] { list_PWETunnel }, classUnderTest);
        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException" + e.getMessage());
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException" + e.getMessage());
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("NoSuchMethodException" + e.getMessage());
        }
        // assertTrue requires that the stub methods were reached while createMyTunnelGraphData ran
        // and that barGraphData and lineGraphData were captured.
        assertTrue("getArrayList in PWEperfUIStub was not called", flaggetTunnelArrayList);
        assertTrue("getPWEGraphPanel in PWEperfUIStub was not called", flaggetPWEGraphPanel);
        assertTrue("getXYDataSet in PWEperfUIStub was not called", flaggetXYDataSet);
        // RPKTList should hold one entry per input record, which is 2 here. The bar data should
        // hold five series and the line data none.
        assertEquals(list_PWETunnel.size(), RPKTList.size());
        assertEquals(5, barGraphData.getSeriesCount());
        assertEquals(0, lineGraphData.getSeriesCount());

        SimpleDateFormat myFormatter = null;
        String[] TimStampList = new String[2];
        Date date = null;
        if (myFormatter == null)
        {
            myFormatter = new SimpleDateFormat("dd MMM HH:mm:ss");
        }
        date = new Date(100000);
        String timeStamp = myFormatter.format(date);
        date = new Date(200000);
        String timeStamp1 = myFormatter.format(date);
        TimStampList[0] = timeStamp;
        TimStampList[1] = timeStamp1;
        // The expected x values are just the two formatted timestamps, one per record in input
        // order.
        assertEquals(Arrays.asList(TimStampList), barGraphData.getXValues());

        // Expected y values grouped by series, both records per series: received 23 and 45,
        // transmitted 12 and 32, lost 5 and 67, early 15 and 2, late 80 and 8000, so ten values
        // for five series of two points.
        Double[] Linedata_yval = new Double[10];
        Linedata_yval[0] = 23d;
        Linedata_yval[1] = 45d;
        Linedata_yval[2] = 12d;
        Linedata_yval[3] = 32d;
        Linedata_yval[4] = 5d;
        Linedata_yval[5] = 67d;
        Linedata_yval[6] = 15d;
        Linedata_yval[7] = 2d;
        Linedata_yval[8] = 80d;
        Linedata_yval[9] = 8000d;
        assertEquals(Arrays.asList(Linedata_yval), barGraphData.getYValues());
    }

    /**
     * Testing provided my PWEData list with test Data, with the date formatter already set
     * The bar graph data should hold the time stamps and packet values of the input list
     */
    @Ignore
    @Test
    public void testcreateMyTunnelGraphDataDateFormatterNotNULL()
    {
        // Puts a ready formatter into myDateFormatter so createMyTunnelGraphData starts with the
        // field non-null. The expected labels below use the same pattern.
        SimpleDateFormat myDFormatter = new SimpleDateFormat("dd MMM HH:mm:ss");
        setFieldValue("myDateFormatter", myDFormatter, classUnderTest.getClass(), classUnderTest);
        list_PWETunnel = new ArrayList<PWEData>();
        PWEData Data1 = new PWEData();
        Data1.setReceivedPacketsInTunnels(23);
        Data1.setTransmittedPacketsInTunnels(12);
        Data1.setNumPacketsLost(5);
        Data1.setMyEarlyPWPackets(15);
        Data1.setMyLatePWPackets(80);
        Data1.setTimeStamp(100000);
        PWEData Data2 = new PWEData();
        Data2.setReceivedPacketsInTunnels(45);
        Data2.setTransmittedPacketsInTunnels(32);
        Data2.setNumPacketsLost(67);
        Data2.setMyEarlyPWPackets(2);
        Data2.setMyLatePWPackets(8000);
        Data2.setTimeStamp(200000);
        list_PWETunnel.add(Data1);
        list_PWETunnel.add(Data2);
        Tunnel_indicator = false;
        String methodName = "createMyTunnelGraphData";
        try
        {
            Method m = ReflectionHelper.getMethod(methodName, new Class[] { ArrayList.class }, classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] { list_PWETunnel }, classUnderTest);
        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException" + e.getMessage());
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException" + e.getMessage());
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("NoSuchMethodException" + e.getMessage());
        }
        // The same captured-state checks as in the formatter-less tunnel test apply here.
        assertTrue("getArrayList in PWEperfUIStub was not called", flaggetTunnelArrayList);
        assertTrue("getPWEGraphPanel in PWEperfUIStub was not called", flaggetPWEGraphPanel);
        assertTrue("getXYDataSet in PWEperfUIStub was not called", flaggetXYDataSet);
        assertEquals(list_PWETunnel.size(), RPKTList.size());
        assertEquals(5, barGraphData.getSeriesCount());
        assertEquals(0, lineGraphData.getSeriesCount());

        SimpleDateFormat myFormatter = null;
        String[] TimStampList = new String[2];
        Date date = null;
        if (myFormatter == null)
        {
            myFormatter = new SimpleDateFormat("dd MMM HH:mm:ss");
        }
        date = new Date(100000);
        String timeStamp = myFormatter.format(date);
        date = new Date(200000);
        String timeStamp1 = myFormatter.format(date);
        TimStampList[0] = timeStamp;
        TimStampList[1] = timeStamp1;
        assertEquals(Arrays.asList(TimStampList), barGraphData.getXValues());

        Double[] Linedata_yval = new Double[10];
        Linedata_yval[0] = 23d;
        Linedata_yval[1] = 45d;
        Linedata_yval[2] = 12d;
        Linedata_yval[3] = 32d;
        Linedata_yval[4] = 5d;
        Linedata_yval[5] = 67d;
        Linedata_yval[6] = 15d;
        Linedata_yval[7] = 2d;
        Linedata_yval[8] = 80d;
        Linedata_yval[9] = 8000d;
        assertEquals(Arrays.asList(Linedata_yval), barGraphData.getYValues());
    }

    /**
     *  Testing provided my PWEData list with test Data (taking inverse operation)
     *  The passed data and the data rebuilt from the graph value lists should be equal
     */
    @Ignore
    @Test
    public void testcreateMyTunnelGraphDataInverse()
    {
        // A single tunnel record, so each of the five value lists is expected to hold exactly one
        // element.
        list_PWETunnel = new ArrayList<PWEData>();
        PWEData Data_passed = new PWEData();
        Data_passed.setReceivedPacketsInTunnels(23);
        Data_passed.setTransmittedPacketsInTunnels(12);
        Data_passed.setNumPacketsLost(5);
        Data_passed.setMyEarlyPWPackets(15);
        Data_passed.setMyLatePWPackets(80);
        Data_passed.setTimeStamp(100000);
        list_PWETunnel.add(Data_passed);
        Tunnel_indicator = false;
        String methodName = "createMyTunnelGraphData";
        try
        {
            Method m = ReflectionHelper.getMethod(methodName, new Class[] { ArrayList.class }, classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] { list_PWETunnel }, classUnderTest);
        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException" + e.getMessage());
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException" + e.getMessage());
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("NoSuchMethodException" + e.getMessage());
        }
        assertTrue("getArrayList in PWEperfUIStub was not called", flaggetTunnelArrayList);
        assertTrue("getPWEGraphPanel in PWEperfUIStub was not called", flaggetPWEGraphPanel);
        assertTrue("getXYDataSet in PWEperfUIStub was not called", flaggetXYDataSet);
        // One input record must produce exactly one entry in RPKTList.
        assertEquals(1, RPKTList.size());
        assertFalse(list_PWETunnel.isEmpty());

        // Five iterators, one per value list, each read once. RPKT maps to received, TPKT to
        // transmitted, LOPKT to lost, EPKT to early and LPKT to late, matching the setters below.
        Iterator EBItr = RPKTList.iterator();
        Iterator BBEItr = TPKTList.iterator();
        Iterator TTItr = LOPKTList.iterator();
        Iterator EPKTItr = EPKTList.iterator();
        Iterator LPKTtr = LPKTList.iterator();
        ArrayList<PWEData> list_returned = new ArrayList<PWEData>();
        PWEData Data_Returned = new PWEData();

        // Each Double is narrowed back to long. Inputs 23, 12, 5, 15 and 80 are exact as doubles
        // and round-trip unchanged.
        Data_Returned.setReceivedPacketsInTunnels(((Double) EBItr.next()).longValue());
        Data_Returned.setTransmittedPacketsInTunnels(((Double) BBEItr.next()).longValue());
        Data_Returned.setNumPacketsLost(((Double) TTItr.next()).longValue());
        Data_Returned.setMyEarlyPWPackets(((Double) EPKTItr.next()).longValue());
        Data_Returned.setMyLatePWPackets(((Double) LPKTtr.next()).longValue());
        Data_Returned.setTimeStamp(100000);
        list_returned.add(Data_Returned);

        assertEquals(Data_passed.getReceivedPacketsInTunnels(), Data_Returned.getReceivedPacketsInTunnels());
        assertEquals(Data_passed.getTransmittedPacketsInTunnels(), Data_Returned.getTransmittedPacketsInTunnels());
        assertEquals(Data_passed.getNumPacketsLost(), Data_Returned.getNumPacketsLost());
        assertEquals(Data_passed.getMyEarlyPWPackets(), Data_Returned.getMyEarlyPWPackets());
        assertEquals(Data_passed.getMyLatePWPackets(), Data_Returned.getMyLatePWPackets());
        assertEquals(Data_passed.getTimeStamp(), Data_Returned.getTimeStamp());
    }

    /****************************************************************************************
     * 
     * 
     * Unit Test cases For:- createDefaultTunnelGraphData() 
     *  
     ******************************************************************************************/
    /**
     *  Calling method createDefaultTunnelGraphData()
     *  Result Expected: Default(empty values) bar graph data with 5 series, empty line graph data
     */
    @Ignore
    @Test
    public void testcreateDefaultTunnelGraphDataRightResult()
    {
        // calls createDefaultTunnelGraphData method.
        Tunnel_indicator = false;
        // Null parameter types and null arguments select and call the no-argument
        // createDefaultTunnelGraphData.
        String methodName = "createDefaultTunnelGraphData";
        try
        {
            Method m = ReflectionHelper.getMethod(methodName, null, classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, null, classUnderTest);
        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException" + e.getMessage());
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException" + e.getMessage());
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("NoSuchMethodException" + e.getMessage());
        }
        assertTrue("getPWEGraphPanel in PWEperfUIStub was not called", flaggetPWEGraphPanel);
        assertTrue("getXYDataSet in PWEperfUIStub was not called", flaggetXYDataSet);
        // Default tunnel layout is five bar series and no line series. The y values are expected
        // to be a single VALUE_NOT_DEFINED entry, not one entry per series.
        assertEquals(5, barGraphData.getSeriesCount());
        assertEquals(0, lineGraphData.getSeriesCount());

        assertEquals(Arrays.asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }), barGraphData.getYValues());
    }

    /****************************************************************************************
     * 
     * 
     * Unit Test cases For:- createGraphModel
     * 
     ******************************************************************************************/
    @Test
    public void testcreatecreateGraphModelForNull()
    {
        // No method of classUnderTest is invoked in this test, so both flags keep their default
        // false.
        assertFalse("getPWEGraphPanel in PWEperfUIStub was not called", flaggetPWEGraphPanel);
        assertFalse("getGraphModelList in PWEperfUIStub was not called", flaggetGraphModelList);
    }

    @Test
    public void testcreateGraphModelRightResult()
    {
        // Five bar series, A to E, each a single point at x "" with y 0.
        XYDataSet GraphData_Bar = new XYDataSet();
        XYSeries Aseries = XYSeries.create("A", Arrays.asList(new String[] { "" }), Arrays.asList(new Double[] { 0d }));
        XYSeries Bseries = XYSeries.create("B", Arrays.asList(new String[] { "" }), Arrays.asList(new Double[] { 0d }));
        XYSeries Cseries = XYSeries.create("C", Arrays.asList(new String[] { "" }), Arrays.asList(new Double[] { 0d }));
        XYSeries Dseries = XYSeries.create("D", Arrays.asList(new String[] { "" }), Arrays.asList(new Double[] { 0d }));
        XYSeries Eseries = XYSeries.create("E", Arrays.asList(new String[] { "" }), Arrays.asList(new Double[] { 0d }));
        GraphData_Bar.add(Aseries);
        GraphData_Bar.add(Bseries);
        GraphData_Bar.add(Cseries);
        GraphData_Bar.add(Dseries);
        GraphData_Bar.add(Eseries);
        assertFalse("getPWEGraphPanel in PWEperfUIStub was not called", flaggetPWEGraphPanel);
        assertFalse("getGraphModelList in PWEperfUIStub was not called", flaggetGraphModelList);
    }

    /****************************************************************************************
     * 
     * 
     * Unit Test cases For:- createTunnelGraphAxis
     * 
     ******************************************************************************************/
    @Test
    public void testcreateTunnelGraphAxisForNull()
    {
        // Nothing is called before these checks, so the four flags are still at their defaults.
        assertFalse("getPWEGraphPanel in PWEperfUIStub was not called", flaggetPWEGraphPanel);
        assertFalse("getHorizontalAxis in PWEperfUIStub was not called", flagetHorizontalAxis);
        assertFalse("getleftYAxis in PWEperfUIStub was not called", flaggetleftYAxis);
        assertFalse("getRightYAxis in PWEperfUIStub was not called", flaggetRightYAxis);
    }

    @Test
    public void testcreateTunnelGraphAxisRightResult()
    {
        // Two bar series, A and B, and four line series, C to F, each a single point at x "" with
        // y 0.
        XYDataSet GraphData_Bar = new XYDataSet();
        XYDataSet GraphData_Line = new XYDataSet();
        XYSeries Aseries = XYSeries.create("A", Arrays.asList(new String[] { "" }), Arrays.asList(new Double[] { 0d }));
        XYSeries Bseries = XYSeries.create("B", Arrays.asList(new String[] { "" }), Arrays.asList(new Double[] { 0d }));
        XYSeries Cseries = XYSeries.create("C", Arrays.asList(new String[] { "" }), Arrays.asList(new Double[] { 0d }));
        XYSeries Dseries = XYSeries.create("D", Arrays.asList(new String[] { "" }), Arrays.asList(new Double[] { 0d }));
        XYSeries Eseries = XYSeries.create("E", Arrays.asList(new String[] { "" }), Arrays.asList(new Double[] { 0d }));
        XYSeries Fseries = XYSeries.create("F", Arrays.asList(new String[] { "" }), Arrays.asList(new Double[] { 0d }));
        GraphData_Bar.add(Aseries);
        GraphData_Bar.add(Bseries);
        GraphData_Line.add(Cseries);
        GraphData_Line.add(Dseries);
        GraphData_Line.add(Eseries);
        GraphData_Line.add(Fseries);
        assertFalse("getPWEGraphPanel in PWEperfUIStub was not called", flaggetPWEGraphPanel);
        assertFalse("getHorizontalAxis in PWEperfUIStub was not called", flagetHorizontalAxis);
        assertFalse("getleftYAxis in PWEperfUIStub was not called", flaggetleftYAxis);
        assertFalse("getRightYAxis in PWEperfUIStub was not called", flaggetRightYAxis);
    }

    /**
     * Stub data source. Both overrides read the enclosing test's fields at call time, so changes
     * to the lists or Tunnel_indicator made after injection still decide what the UI receives.
     */
    private class PWEPerfDataStub extends PWEPerfData
    {
        @Override
        public ArrayList<PWEData> get15MinPWEHistory()
        {
            // false selects the tunnel list and true the plain list. Either list may be null, and
            // the stub then returns null unchanged.
            if (!Tunnel_indicator)
                return list_PWETunnel;
            else
                return list_PWE;
        }

        @Override
        public ArrayList<PWEData> get24HrsPWEHistory()
        {
            // Same selection as get15MinPWEHistory, so the 15-minute and 24-hour histories are the
            // same object.
            if (!Tunnel_indicator)
                return list_PWETunnel;
            else
                return list_PWE;
        }
    }

    /**
     * Graph panel whose setVisible does nothing and never calls the superclass version. The
     * constructor forwards its item listener unchanged to PWEGraphPanel.
     */
    private class PWEGraphPanelStub extends PWEGraphPanel
    {
        public PWEGraphPanelStub(ItemListener itemListener)
        {
            super(itemListener);
        }

        @Override
        public void setVisible(boolean val)
        {
            return;
        }
    }

    /**
     * UI subclass whose getXYDataSet records each call and hands out data sets that it also stores
     * in the test's fields, so assertions can read what the UI code put into them.
     */
    public class PWEPerfUIStub extends PWEPerfUI
    {
        public XYDataSet getXYDataSet()
        {

            // The flag is set before the switch, so a call counts even when it falls to the
            // default branch.
            flaggetXYDataSet = true;
            // Starting from setUp's value of 1, the first call returns a new barGraphData and
            // moves the counter to 2. The second returns a new lineGraphData and moves it to 3.
            // Every later call returns a new set that no field keeps.
            switch (Data_count)
            {
            case 1:
                Data_count++;
                barGraphData = new XYDataSet();
                return barGraphData;
            case 2:
                Data_count++;
                lineGraphData = new XYDataSet();
                return lineGraphData;

            // The default branch leaves Data_count unchanged, so once it reaches 3 it stays there
            // and barGraphData and lineGraphData are no longer replaced.
            default:
                return new XYDataSet();

            }
        }
    }

    /**
     * Chart panel stub. createChart only sets flaggeCreateChart, and both data-set getters return
     * a new empty XYDataSet on every call, so data added to one returned set is not seen through
     * the next call.
     */
    private class PWEPerformanceGraphPanelStub extends PWEPerformanceGraphPanel
    {
        public PWEPerformanceGraphPanelStub(PerformanceMonitoringType perfMonitoringType)
        {
            // The perfMonitoringType argument is ignored, and null is always passed to the
            // PWEPerformanceGraphPanel constructor.
            super(null);
        }

        @Override
        public void createChart()
        {
            flaggeCreateChart = true;
        }

        @Override
        public XYDataSet getMyBarGraphDataSet()
        {
            return new XYDataSet();
        }

        @Override
        public XYDataSet getMyLineGraphDataSet()
        {
            return new XYDataSet();
        }
    }

}
