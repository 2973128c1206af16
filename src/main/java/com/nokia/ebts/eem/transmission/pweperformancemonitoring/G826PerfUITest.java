/*
 * Unit tests for G826PerfUI that check how G826 history records become chart data, chart models
 * and axes. The class under test is built reflectively with a builder stub. The stub's factory
 * methods raise flags and keep the lists, data sets, model list and axes they create in fields of
 * the test, so the assertions can inspect what the class under test filled in. Stub panels do
 * nothing on setVisible and skip chart drawing, and a data stub returns whatever list the test
 * stored in list_G826. Private methods are reached through ReflectionHelper. setUp must run before
 * each test so the counters that decide which field receives each created object start at 1.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.transmission.util.ContextType;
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
import java.awt.event.ItemListener;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;

/* Tests For Show history 15 min and 24 hour	Perf Data */
public class G826PerfUITest {

	/**
	 * Rebuilt in setUp from the builder stub; every test calls into that instance, not the one
	 * first built from the controller alone.
	 */
	private G826PerfUI classUnderTest = null;
	/**
	 * One controller is shared: it goes to both G826PerfUI constructors and to each
	 * G826GraphPanelStub, where it is passed as the ItemListener, so G826PerfController must be
	 * usable as one.
	 */
	private G826PerfController g826PerfController = null;
	/**
	 * Holds the panel made by the most recent getG826GraphPanel call on the stub builder; in an
	 * assignment inside this class the bare name refers to this field, not to the type.
	 */
	private G826GraphPanel G826GraphPanel;
	/**
	 * Created against the first G826PerfUI because the builder is an inner class that needs an
	 * enclosing instance.
	 */
	private G826PerfUIStub builderStub = null;

	/* Builder stub that records which factory methods were called and keeps the created objects */
	private class G826PerfUIStub extends G826PerfUI.G826PerfUIBuilder {

		/**
		 * Returns a fresh G826GraphPanelStub on each call, wired to the shared controller, and
		 * overwrites the field, so only the latest panel is kept; the flag shows the class under
		 * test asked the builder for its panel.
		 */
		@Override
		public G826GraphPanel getG826GraphPanel(){
			flaggetG826GraphPanel=true;
			G826GraphPanel=new G826GraphPanelStub(g826PerfController);
			return G826GraphPanel;
		}

		/**
		 * Hands out data sets by call order. With Data_count at 1 after setUp, the first call
		 * yields the set kept in barGraphData and the second the one kept in lineGraphData, and
		 * later calls get unrecorded sets. The series-count and value checks therefore assume the
		 * class under test asks for the bar set before the line set.
		 */
		@Override
		public XYDataSet getXYDataSet(){
			flaggetXYDataSet=true;
			switch (Data_count) {
			case 1:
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
		 * Each call replaces graphlist with a new empty list, so the size and ordering checks in
		 * the createGraphModel tests read the models added to the last list requested.
		 */
		@Override
		public List<GraphModel> getGraphModelList(){
			flaggetGraphModelList=true;
			graphlist= new ArrayList<GraphModel>();
			return graphlist;
		}

		/**
		 * Builds the time axis through AxisFactory with type argument 2 and a localized label,
		 * keeping it in hor_Axis; the axis tests check that getType returns this same 2.
		 */
		@Override
		public Axis getHorizontalAxis(List data){
			flagetHorizontalAxis=true;
			hor_Axis=AxisFactory.createAxis(
					2,TransmissionUtilities.getMessage(ResourceBundleType.PM_REPORT_TIME),data);
			return hor_Axis;
		}

		/**
		 * Left axis gets type argument 0 and the blocks label; the axis tests expect getType 0 and
		 * four value lines on it.
		 */
		@Override
		public Axis getleftYAxis(List data){
			flaggetleftYAxis=true;
			left_Ver_Axis=AxisFactory.createDoubleAxis(0,TransmissionUtilities.getMessage(ResourceBundleType.PM_REPORT_BLOCKS),data);

			return left_Ver_Axis;
		}

		/**
		 * Right axis gets type argument 1 and the seconds label; the axis tests expect getType 1
		 * and five value lines.
		 */
		@Override
		public Axis getRightYAxis(List data){
			flaggetRightYAxis=true;
			right_Ver_Axis=AxisFactory.createDoubleAxis(1,TransmissionUtilities.getMessage(ResourceBundleType.PM_REPORT_SECONDS),data);
			return right_Ver_Axis;
		}

		/**
		 * Assigns lists by call order, counting from 1 after setUp, to ebList, bBEList, tTList,
		 * aTList, eSList and sESList; calls past the sixth get unrecorded lists. The inverse test
		 * reads these back as errored blocks, background block errors, total time, available time,
		 * errored seconds and severely errored seconds, so it passes only if the class under test
		 * asks for the lists in that order.
		 */
		@Override
		public ArrayList<Double> getArrayList() {
			flaggetArrayList=true;
			switch (list_count) {
			case 1:
				list_count++;
				ebList=new ArrayList<Double>();
				return ebList;

			case 2:
				list_count++;
				bBEList=new ArrayList<Double>();
				return bBEList;

			case 3:
				list_count++;
				tTList=new ArrayList<Double>();
				return tTList;

			case 4:
				list_count++;
				aTList=new ArrayList<Double>();
				return aTList;

			case 5:
				list_count++;
				eSList=new ArrayList<Double>();
				return eSList;

			case 6:
				list_count++;
				sESList=new ArrayList<Double>();
				return sESList;

			default:return new ArrayList<Double>();
			}

		}

		/**
		 * G826PerfUIBuilder is an inner class of G826PerfUI, so the qualified super call binds the
		 * given instance as its enclosing object.
		 */
		public G826PerfUIStub(G826PerfUI classUnderTest) {
			classUnderTest.super ();
		}
	}
	/**
	 * Graph panel stub whose constructor ignores its argument and passes null to the superclass.
	 */
	private class PWEPerformanceGraphPanelStub extends PWEPerformanceGraphPanel{
		public PWEPerformanceGraphPanelStub(PerformanceMonitoringType perfMonitoringType) {
			super(null);
		}

		/**
		 * Only raises flaggeCreateChart, so no real chart is built; the show-history tests assert
		 * this flag to prove drawing was requested.
		 */
		@Override
		public void createChart(){
			flaggeCreateChart=true;

		}

		/**
		 * Returns a new empty set on every call, so nothing written through the panel's own data
		 * sets is kept; the tests inspect the sets made by the builder instead.
		 */
		@Override
		public XYDataSet getMyBarGraphDataSet(){
			return new XYDataSet();

		}

		@Override
		public XYDataSet getMyLineGraphDataSet(){
			return new XYDataSet();


		}
	}

	/**
	 * Panel stub handed out by the builder, so tests run without a visible window or a real graph
	 * panel.
	 */
	private class G826GraphPanelStub extends G826GraphPanel{
		public G826GraphPanelStub(ItemListener itemListener) {
			super(itemListener);
		}

		/**
		 * Does nothing, so no window appears while the tests run.
		 */
		@Override
		public void setVisible(boolean val) {

		}

		/**
		 * A new graph panel stub on each call, so repeated lookups by the class under test never
		 * share state.
		 */
		@Override
		public PWEPerformanceGraphPanel getGraphPanel(){
			return new PWEPerformanceGraphPanelStub(null);

		}
	}

	/**
	 * Data source stub: both history getters return list_G826 as it is at call time, so a test
	 * must set that field before calling a show-history method; setting it to null drives the
	 * no-history path.
	 */
	private class G826PerfDataStub extends G826PerfData
	{
		@Override
		public ArrayList<PWEG826Data> get15MinG826History() {
			return list_G826;
		}

		@Override
		public ArrayList<PWEG826Data> get24HrsG826History() {
			return list_G826;
		}
	}

	/**
	 * Lists captured from getArrayList in the order given there; they stay null if the class under
	 * test requests fewer lists.
	 */
	private ArrayList<Double> ebList=null;
	private ArrayList<Double> bBEList=null;
	private ArrayList<Double> tTList=null;
	private ArrayList<Double> aTList=null;
	private ArrayList<Double> eSList=null;
	private ArrayList <Double>sESList=null;

	/**
	 * graphlist is the model list last handed out by the builder; list_G826 is what the data stub
	 * returns for either history period.
	 */
	private ArrayList<GraphModel> graphlist=null;
	private ArrayList<PWEG826Data> list_G826=null;

	/**
	 * Call counters for getArrayList and getXYDataSet; setUp sets both to 1 so the first calls
	 * land in the case that stores the result.
	 */
	private int list_count;
	private int Data_count;
	/**
	 * Data sets and axes captured from the stub builder so tests can inspect what the class under
	 * test put into them.
	 */
	private XYDataSet barGraphData;
	private XYDataSet lineGraphData;
	private Axis hor_Axis;
	private Axis left_Ver_Axis;
	private Axis right_Ver_Axis;

	/**
	 * Thin wrapper over ReflectionHelper.setValueOfField; the tests use it to put the data stub,
	 * null, or a formatter into the fields named myPerfData and myDateFormatter of the class under
	 * test.
	 */
	private void setFieldValue(String strFieldName,Object value,Class claseName,Object objectName){
		ReflectionHelper.setValueOfField( strFieldName, value, claseName, objectName);
	}

	/**
	 * Each flag turns true when the matching stub method runs and is cleared in tearDown; the
	 * assertions use them to show that a code path went through the builder or panel.
	 */
	private boolean flaggetArrayList=false;
	private boolean flaggetG826GraphPanel=false;
	private boolean flaggetXYDataSet=false;
	private boolean flaggetGraphModelList=false;
	private boolean flagetHorizontalAxis=false;
	private boolean flaggetleftYAxis=false;
	private boolean flaggetRightYAxis=false;
	private boolean flaggeCreateChart=false;


	/**
	 * Order matters here. The builder stub needs an existing G826PerfUI as its enclosing instance,
	 * and only then is the tested instance built reflectively with that builder. The counters are
	 * set after construction, so any builder calls made inside the constructor take the default
	 * branches and are not captured, while the flags those calls raise stay set.
	 */
	@Before
	public void setUp() throws Exception {
		g826PerfController = new G826PerfController(ContextType.LAUNCHED_STANDALONE);
		// This first instance exists only to be the enclosing object of the builder stub.
		classUnderTest = new G826PerfUI(g826PerfController);
		builderStub = new G826PerfUIStub(classUnderTest);
		classUnderTest = getG826PerfUIInstance(builderStub);
		// Set after construction so the first calls made during a test land in case 1.
		list_count=1;
		Data_count=1;
	}

	/**
	 * Calls the two-argument constructor taking the controller and a builder, so the test can
	 * substitute every factory the class uses.
	 */
	private G826PerfUI getG826PerfUIInstance(G826PerfUIStub builderStub) {
		G826PerfUI obj=null;
		/* testing constructor with  Param */
		try {
			// Looks the constructor up by its exact parameter types, controller then builder; a
			// change in that signature makes this lookup throw NoSuchMethodException.
			Constructor ctor = G826PerfUI.class.getDeclaredConstructor(new Class[] {G826PerfController.class,G826PerfUI.G826PerfUIBuilder.class});
			// Lets the call succeed even when the constructor is not public.
			ctor.setAccessible(true);
			obj=(G826PerfUI) ctor.newInstance(new Object[] {g826PerfController,builderStub});
		} catch (InstantiationException x) {
			EMLogger.logError(x.getStackTrace().toString(), x);
			EMLogger.logError(x.getStackTrace().toString());
		} catch (IllegalAccessException x) {
			EMLogger.logError(x.getStackTrace().toString(), x);
			EMLogger.logError(x.getStackTrace().toString());
		} catch (InvocationTargetException x) {
			EMLogger.logError(x.getStackTrace().toString(), x);
			EMLogger.logError(x.getStackTrace().toString());
		} catch (NoSuchMethodException x) {
			EMLogger.logError(x.getStackTrace().toString(), x);
			EMLogger.logError(x.getStackTrace().toString());
		}
		// Null when any reflective step failed, since each exception is only logged; tests then
		// fail at their first call on classUnderTest.
		return obj;
	}


	/**
	 * Clears the references and every flag so state from one test cannot make another pass; the
	 * counters are left alone because setUp sets them again.
	 */
	@After
	public void tearDown() throws Exception {
		classUnderTest=null;
		builderStub=null;
		flaggetArrayList=false;
		flaggetArrayList=false;
		flaggetG826GraphPanel=false;
		flaggetXYDataSet=false;
		flaggetGraphModelList=false;
		flagetHorizontalAxis=false;
		flaggetleftYAxis=false;
		flaggetRightYAxis=false;
		flaggeCreateChart=false;

	}

	/*******************************
	 * Test for Show History 15 Min
	 *******************************/

	@Ignore
	@Test
	public void testShowHistory15MinGraphFormatPerfDataandListNotNull() {
		// Two records with distinct values in every field, returned by the data stub as the
		// 15-minute history.
		list_G826=new ArrayList<PWEG826Data>();
		PWEG826Data Data1=new PWEG826Data();
		Data1.setErroredBlocks(5);
		Data1.setBackgroundBlockErrors(4);
		Data1.setTotalTime(80);
		Data1.setAvailableTime(10);
		Data1.setErroredSeconds(30);
		Data1.setSeverelyErroredSeconds(50);
		Data1.setTimeStamp(100000);

		PWEG826Data Data2=new PWEG826Data();
		Data2.setErroredBlocks(67);
		Data2.setBackgroundBlockErrors(2);
		Data2.setTotalTime(8000);
		Data2.setAvailableTime(20);
		Data2.setErroredSeconds(40);
		Data2.setSeverelyErroredSeconds(60);
		Data2.setTimeStamp(200000);

		list_G826.add(Data1);
		list_G826.add(Data2);
		String strFieldName="myPerfData";
		Object value=new G826PerfDataStub();
		Class claseName=classUnderTest.getClass();
		Object objectName=classUnderTest;
		// Replaces myPerfData with the data stub so the 15-minute history comes from list_G826.
		setFieldValue(strFieldName, value, claseName, objectName);
		// Expected to go through the whole path: lists from the records, data sets, models, axes
		// and chart, each shown by its flag.
		classUnderTest.showHistory15MinGraphFormat();

		Assert.assertTrue("getArrayList in G826perfUIStub was not called",flaggetArrayList);
		Assert.assertTrue("Create Chart in G826perfUIStub was not called",flaggeCreateChart);
		Assert.assertTrue("getG826GraphPanel in G826perfUIStub was not called",flaggetG826GraphPanel);
		Assert.assertTrue("getXYDataSet in G826perfUIStub was not called",flaggetXYDataSet);
		Assert.assertTrue("getGraphModelList in G826perfUIStub was not called",flaggetGraphModelList);
		Assert.assertTrue("getHorizontalAxis in G826perfUIStub was not called",flagetHorizontalAxis);
		Assert.assertTrue("getleftYAxis in G826perfUIStub was not called",flaggetleftYAxis);
		Assert.assertTrue("getRightYAxis in G826perfUIStub was not called",flaggetRightYAxis);
		Assert.assertTrue("Create Chart in G826perfUIStub was not called",flaggeCreateChart);

		// The background block error list must hold one value per record, here 2.
		Assert.assertEquals(list_G826.size(), bBEList.size());
		Assert.assertNotSame(3.0, bBEList.get(1));

	}

	@Ignore
	@Test
	public void testShowHistory15MinGraphFormatListNull() {
		list_G826=new ArrayList<PWEG826Data>();
		// Replaced by null at once, so the stub's 15-minute getter returns null.
		list_G826=null;
		String strFieldName="myPerfData";
		Object value=new G826PerfDataStub();
		Class claseName=classUnderTest.getClass();
		Object objectName=classUnderTest;
		setFieldValue(strFieldName, value, claseName, objectName);
		classUnderTest.showHistory15MinGraphFormat();

		Assert.assertTrue("getG826GraphPanel in G826perfUIStub was not called",flaggetG826GraphPanel);
		Assert.assertTrue("Create Chart in G826perfUIStub was not called",flaggeCreateChart);
		Assert.assertTrue("getXYDataSet in G826perfUIStub was not called",flaggetXYDataSet);
		Assert.assertTrue("getGraphModelList in G826perfUIStub was not called",flaggetGraphModelList);
		Assert.assertTrue("getHorizontalAxis in G826perfUIStub was not called",flagetHorizontalAxis);
		Assert.assertTrue("getleftYAxis in G826perfUIStub was not called",flaggetleftYAxis);
		Assert.assertTrue("getRightYAxis in G826perfUIStub was not called",flaggetRightYAxis);

		// Two series in the bar set and four in the line set, the same counts the
		// createDefaultGraphData test expects.
		Assert.assertEquals(2, barGraphData.getSeriesCount());
		Assert.assertEquals(4, lineGraphData.getSeriesCount());
	}

	@Ignore
	@Test
	public void testShowHistory15MinGraphFormatperfDataNull() {
		list_G826=new ArrayList<PWEG826Data>();
		list_G826=null;
		String strFieldName="myPerfData";
		Object value =null;
		Class claseName=classUnderTest.getClass();
		Object objectName=classUnderTest;
		// A null value clears the data source field, so the show method runs with no source at
		// all.
		setFieldValue(strFieldName, value, claseName, objectName);
		classUnderTest.showHistory15MinGraphFormat();

		Assert.assertTrue("getG826GraphPanel in G826perfUIStub was not called",flaggetG826GraphPanel);
		Assert.assertTrue("Create Chart in G826perfUIStub was not called",flaggeCreateChart);
		Assert.assertTrue("getXYDataSet in G826perfUIStub was not called",flaggetXYDataSet);
		Assert.assertTrue("getGraphModelList in G826perfUIStub was not called",flaggetGraphModelList);
		Assert.assertTrue("getHorizontalAxis in G826perfUIStub was not called",flagetHorizontalAxis);
		Assert.assertTrue("getleftYAxis in G826perfUIStub was not called",flaggetleftYAxis);
		Assert.assertTrue("getRightYAxis in G826perfUIStub was not called",flaggetRightYAxis);

		Assert.assertEquals(2, barGraphData.getSeriesCount());
		Assert.assertEquals(4, lineGraphData.getSeriesCount());
	}

	/*******************************
	 * Test  for Show History 24 Hour
	 *******************************/

	@Ignore
	@Test
	public void testshowHistory24hourGraphFormatPerfDataandListNotNull() {
		// Same records as the 15-minute test, fed to the 24-hour path; only the flags are checked
		// afterwards.
		list_G826=new ArrayList<PWEG826Data>();
		PWEG826Data Data1=new PWEG826Data();
		Data1.setErroredBlocks(5);
		Data1.setBackgroundBlockErrors(4);
		Data1.setTotalTime(80);
		Data1.setAvailableTime(10);
		Data1.setErroredSeconds(30);
		Data1.setSeverelyErroredSeconds(50);
		Data1.setTimeStamp(100000);

		PWEG826Data Data2=new PWEG826Data();
		Data2.setErroredBlocks(67);
		Data2.setBackgroundBlockErrors(2);
		Data2.setTotalTime(8000);
		Data2.setAvailableTime(20);
		Data2.setErroredSeconds(40);
		Data2.setSeverelyErroredSeconds(60);
		Data2.setTimeStamp(200000);

		list_G826.add(Data1);
		list_G826.add(Data2);
		String strFieldName="myPerfData";
		Object value=new G826PerfDataStub();
		Class claseName=classUnderTest.getClass();
		Object objectName=classUnderTest;
		setFieldValue(strFieldName, value, claseName, objectName);
		// Reads the 24-hour history from the stub, which returns the same list_G826.
		classUnderTest.showHistory24hourGraphFormat();

		Assert.assertTrue("getArrayList in G826perfUIStub was not called",flaggetArrayList);
		Assert.assertTrue("getG826GraphPanel in G826perfUIStub was not called",flaggetG826GraphPanel);
		Assert.assertTrue("Create Chart in G826perfUIStub was not called",flaggeCreateChart);
		Assert.assertTrue("getXYDataSet in G826perfUIStub was not called",flaggetXYDataSet);
		Assert.assertTrue("getGraphModelList in G826perfUIStub was not called",flaggetGraphModelList);
		Assert.assertTrue("getHorizontalAxis in G826perfUIStub was not called",flagetHorizontalAxis);
		Assert.assertTrue("getleftYAxis in G826perfUIStub was not called",flaggetleftYAxis);
		Assert.assertTrue("getRightYAxis in G826perfUIStub was not called",flaggetRightYAxis);


	}

	@Ignore
	@Test
	public void testshowHistory24hourGraphFormatFormatperfDataNull() {
		list_G826=new ArrayList<PWEG826Data>();
		list_G826=null;

		String strFieldName="myPerfData";
		Object value =null;
		Class claseName=classUnderTest.getClass();
		Object objectName=classUnderTest;
		setFieldValue(strFieldName, value, claseName, objectName);
		classUnderTest.showHistory24hourGraphFormat();

		Assert.assertTrue("getG826GraphPanel in G826perfUIStub was not called",flaggetG826GraphPanel);
		Assert.assertTrue("Create Chart in G826perfUIStub was not called",flaggeCreateChart);
		Assert.assertTrue("getXYDataSet in G826perfUIStub was not called",flaggetXYDataSet);
		Assert.assertTrue("getGraphModelList in G826perfUIStub was not called",flaggetGraphModelList);
		Assert.assertTrue("getHorizontalAxis in G826perfUIStub was not called",flagetHorizontalAxis);
		Assert.assertTrue("getleftYAxis in G826perfUIStub was not called",flaggetleftYAxis);
		Assert.assertTrue("getRightYAxis in G826perfUIStub was not called",flaggetRightYAxis);

		Assert.assertEquals(2, barGraphData.getSeriesCount());
		Assert.assertEquals(4, lineGraphData.getSeriesCount());

	}

	@Ignore
	@Test
	public void testshowHistory24hourGraphFormatFormatListNull() {
		list_G826=new ArrayList<PWEG826Data>();
		list_G826=null;
		String strFieldName="myPerfData";
		Object value =new G826PerfDataStub();
		Class claseName=classUnderTest.getClass();
		Object objectName=classUnderTest;
		setFieldValue(strFieldName, value, claseName, objectName);
		classUnderTest.showHistory24hourGraphFormat();

		Assert.assertTrue("getG826GraphPanel in G826perfUIStub was not called",flaggetG826GraphPanel);
		Assert.assertTrue("Create Chart in G826perfUIStub was not called",flaggeCreateChart);
		Assert.assertTrue("getXYDataSet in G826perfUIStub was not called",flaggetXYDataSet);
		Assert.assertTrue("getGraphModelList in G826perfUIStub was not called",flaggetGraphModelList);
		Assert.assertTrue("getHorizontalAxis in G826perfUIStub was not called",flagetHorizontalAxis);
		Assert.assertTrue("getleftYAxis in G826perfUIStub was not called",flaggetleftYAxis);
		Assert.assertTrue("getRightYAxis in G826perfUIStub was not called",flaggetRightYAxis);

		Assert.assertEquals(2, barGraphData.getSeriesCount());
		Assert.assertEquals(4, lineGraphData.getSeriesCount());

	}

	/*******************************
	 *Test  For createMyGraphData(ArrayList)
	 *******************************/
	@SuppressWarnings("deprecation")
	@Test
	public void testCreateMyGraphDataRightResult() {
		// Two records whose values all differ, so each expected Y value below can be traced to one
		// field of one record.
		ArrayList<PWEG826Data> list=new ArrayList<PWEG826Data>();
		PWEG826Data Data1=new PWEG826Data();
		Data1.setErroredBlocks(5);
		Data1.setBackgroundBlockErrors(4);
		Data1.setTotalTime(80);
		Data1.setAvailableTime(10);
		Data1.setErroredSeconds(30);
		Data1.setSeverelyErroredSeconds(50);
		Data1.setTimeStamp(100000);

		PWEG826Data Data2=new PWEG826Data();
		Data2.setErroredBlocks(67);
		Data2.setBackgroundBlockErrors(2);
		Data2.setTotalTime(8000);
		Data2.setAvailableTime(20);
		Data2.setErroredSeconds(40);
		Data2.setSeverelyErroredSeconds(60);
		Data2.setTimeStamp(200000);

		list.add(Data1);
		list.add(Data2);

		String methodName="createMyGraphData";
		try {
			// createMyGraphData is found by reflection with ArrayList as its exact parameter type;
			// any failure in lookup or call fails the test with the exception message.
			Method m = ReflectionHelper.getMethod(methodName, new Class<?>[]{ArrayList.class}, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, new Object[]{list}, classUnderTest);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("InvocationTargetException" + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("IllegalAccessException" + e.getMessage());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("NoSuchMethodException" + e.getMessage());
		}

		Assert.assertTrue("getArrayList in G826perfUIStub was not called",flaggetArrayList);
		Assert.assertTrue("getG826GraphPanel in G826perfUIStub was not called",flaggetG826GraphPanel);
		Assert.assertTrue("getXYDataSet in G826perfUIStub was not called",flaggetXYDataSet);

		// One background block error value per input record, 2 here.
		Assert.assertEquals(list.size(), bBEList.size());
		Assert.assertNotSame(3.0, bBEList.get(1));

		// The method must fill both data sets taken from the builder: two bar series and four line
		// series.
		Assert.assertEquals(2, barGraphData.getSeriesCount());
		Assert.assertEquals(4, lineGraphData.getSeriesCount());
		/* Checking TimeStamp list for X-axis
		 * To set TimeStamp for whole graph
		 */
		SimpleDateFormat myFormatter=null;
		String []TimStampList=new String[2];
		String timeStamp;
		Date date=null;
		final String basicDateFormat = "dd MMM HH:mm:ss";

		// The expected labels use the same pattern with the default locale and time zone, so the
		// checks do not hard-code a zone.
		if (myFormatter == null) {
			myFormatter = new SimpleDateFormat(basicDateFormat);
		}
		// Epoch milliseconds 100000 and 200000 match the time stamps of the two records.
		date = new Date(100000L);
		timeStamp=myFormatter.format(date);
		date = new Date(200000L);
		String timeStamp1=myFormatter.format(date);
		TimStampList[0]= timeStamp;
		TimStampList[1]= timeStamp1;

		// Both data sets must report the same two labels, one per record, in record order.
		Assert.assertEquals(Arrays.asList(TimStampList), lineGraphData.getXValues());
		Assert.assertEquals(Arrays.asList(TimStampList), barGraphData.getXValues());

		/* Checking Y-axis values of the bar graph
		 * Errored Blocks
		 * Background Block Errors
		 */
		Double []Bardata_yval=new Double[4];
		// Expected bar values: errored blocks of both records (5, 67), then background block
		// errors (4, 2), which fixes the series order and the record order within each series.
		Bardata_yval[0]=5.0;
		Bardata_yval[1]=67.0;
		Bardata_yval[2]=4.0;
		Bardata_yval[3]=2.0;
		Assert.assertEquals(Arrays.asList(Bardata_yval), barGraphData.getYValues());

		/* Checking Y-axis values of the line graph
		 * Total Time
		 * Available Time
		 * Errored Seconds
		 * Severely Errored Seconds
		 */
		Double Linedata_yval[]= new Double[8];
		// Expected line values by series: total time (80, 8000), available time (10, 20), errored
		// seconds (30, 40), severely errored seconds (50, 60).
		Linedata_yval[0]=80.0;
		Linedata_yval[1]=8000.0;
		Linedata_yval[2]=10.0;
		Linedata_yval[3]=20.0;
		Linedata_yval[4]=30.0;
		Linedata_yval[5]=40.0;
		Linedata_yval[6]=50.0;
		Linedata_yval[7]=60.0;

		Assert.assertEquals(Arrays.asList(Linedata_yval), lineGraphData.getYValues());

	}

	/*******************************
	 * Test  For createMyGraphData(ArrayList)
	 *******************************/
	@SuppressWarnings("deprecation")
	@Test
	public void testCreateMyGraphDataDateFormatterNotNULL() {
		final String basicDateFormat = "dd MMM HH:mm:ss";
		final SimpleDateFormat myDFormatter=new SimpleDateFormat(basicDateFormat);
		// A formatter is placed in myDateFormatter before the call; the expectations match the
		// previous test, so the labels must not change when a formatter already exists.
		setFieldValue("myDateFormatter", myDFormatter, classUnderTest.getClass(), classUnderTest);
		ArrayList<PWEG826Data> list=new ArrayList<PWEG826Data>();
		PWEG826Data Data1=new PWEG826Data();
		Data1.setErroredBlocks(5);
		Data1.setBackgroundBlockErrors(4);
		Data1.setTotalTime(80);
		Data1.setAvailableTime(10);
		Data1.setErroredSeconds(30);
		Data1.setSeverelyErroredSeconds(50);
		Data1.setTimeStamp(100000);

		PWEG826Data Data2=new PWEG826Data();
		Data2.setErroredBlocks(67);
		Data2.setBackgroundBlockErrors(2);
		Data2.setTotalTime(8000);
		Data2.setAvailableTime(20);
		Data2.setErroredSeconds(40);
		Data2.setSeverelyErroredSeconds(60);
		Data2.setTimeStamp(200000);

		list.add(Data1);
		list.add(Data2);

		String methodName="createMyGraphData";
		try {
			Method m = ReflectionHelper.getMethod(methodName, new Class<?>[]{ArrayList.class}, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, new Object[]{list}, classUnderTest);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("InvocationTargetException" + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("IllegalAccessException" + e.getMessage());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("NoSuchMethodException" + e.getMessage());
		}

		Assert.assertTrue("getArrayList in G826perfUIStub was not called",flaggetArrayList);
		Assert.assertTrue("getG826GraphPanel in G826perfUIStub was not called",flaggetG826GraphPanel);
		Assert.assertTrue("getXYDataSet in G826perfUIStub was not called",flaggetXYDataSet);

		Assert.assertEquals(list.size(), bBEList.size());
		Assert.assertNotSame(3.0, bBEList.get(1));

		Assert.assertEquals(2, barGraphData.getSeriesCount());
		Assert.assertEquals(4, lineGraphData.getSeriesCount());
		/* Checking TimeStamp list for X-axis
		 * To set TimeStamp for whole graph
		 */
		SimpleDateFormat myFormatter=null;
		String []TimStampList=new String[2];
		String timeStamp;
		Date date=null;
		final String basicDateFormat1 = "dd MMM HH:mm:ss";

		if (myFormatter == null) {
			myFormatter = new SimpleDateFormat(basicDateFormat1);
		}
		date = new Date(100000L);
		timeStamp=myFormatter.format(date);
		date = new Date(200000L);
		String timeStamp1=myFormatter.format(date);
		TimStampList[0]= timeStamp;
		TimStampList[1]= timeStamp1;

		Assert.assertEquals(Arrays.asList(TimStampList), lineGraphData.getXValues());
		Assert.assertEquals(Arrays.asList(TimStampList), barGraphData.getXValues());

		/* Checking Y-axis values of the bar graph
		 * Errored Blocks
		 * Background Block Errors
		 */
		Double []Bardata_yval=new Double[4];
		Bardata_yval[0]=5.0;
		Bardata_yval[1]=67.0;
		Bardata_yval[2]=4.0;
		Bardata_yval[3]=2.0;
		Assert.assertEquals(Arrays.asList(Bardata_yval), barGraphData.getYValues());

		/* Checking Y-axis values of the line graph
		 * Total Time
		 * Available Time
		 * Errored Seconds
		 * Severely Errored Seconds
		 */
		Double Linedata_yval[]= new Double[8];
		Linedata_yval[0]=80.0;
		Linedata_yval[1]=8000.0;
		Linedata_yval[2]=10.0;
		Linedata_yval[3]=20.0;
		Linedata_yval[4]=30.0;
		Linedata_yval[5]=40.0;
		Linedata_yval[6]=50.0;
		Linedata_yval[7]=60.0;

		Assert.assertEquals(Arrays.asList(Linedata_yval), lineGraphData.getYValues());

	}

	/**
	 * Test  For createMyGraphData(ArrayList)
	 * For boundary condition
	 */
	@Test
	public void testCreateMyGraphDataBoundaryCondition() {

		// Three records mixing large values, a negative errored-seconds value and small ones; only
		// the background block error list is checked.
		ArrayList<PWEG826Data> list=new ArrayList<PWEG826Data>();
		PWEG826Data Data1=new PWEG826Data();
		Data1.setAvailableTime(1000);
		Data1.setBackgroundBlockErrors(2);
		Data1.setErroredBlocks(5);
		Data1.setErroredSeconds(3000);
		Data1.setSeverelyErroredSeconds(6000);
		Data1.setTotalTime(8000);
		Data1.setTimeStamp(100000);

		PWEG826Data Data2=new PWEG826Data();
		Data2.setAvailableTime(10);
		Data2.setBackgroundBlockErrors(7);
		Data2.setErroredBlocks(9);
		// Negative input is given here, but no assertion checks how it is graphed.
		Data2.setErroredSeconds(-1);
		Data2.setSeverelyErroredSeconds(6);
		Data2.setTotalTime(8);
		Data2.setTimeStamp(200000);

		PWEG826Data Data3=new PWEG826Data();
		Data3.setAvailableTime(5);
		Data3.setBackgroundBlockErrors(3);
		Data3.setErroredBlocks(9333);
		Data3.setErroredSeconds(234);
		Data3.setSeverelyErroredSeconds(76);
		Data3.setTotalTime(98);
		Data3.setTimeStamp(300000);

		list.add(Data1);
		list.add(Data2);
		list.add(Data3);

		String methodName="createMyGraphData";
		try {
			Method m = ReflectionHelper.getMethod(methodName, new Class<?>[]{ArrayList.class}, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, new Object[]{list}, classUnderTest);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("InvocationTargetException" + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("IllegalAccessException" + e.getMessage());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("NoSuchMethodException" + e.getMessage());
		}

		Assert.assertTrue("getArrayList in G826perfUIStub was not called",flaggetArrayList);
		Assert.assertTrue("getG826GraphPanel in G826perfUIStub was not called",flaggetG826GraphPanel);
		Assert.assertTrue("getXYDataSet in G826perfUIStub was not called",flaggetXYDataSet);

		// Three records give three background block errors.
		Assert.assertEquals(list.size(), bBEList.size());
		Assert.assertFalse(list.isEmpty());

		Iterator<Double> BBEItr=bBEList.iterator();
		// Values must keep the input order: 2, 7, 3.
		Assert.assertEquals(BBEItr.next(), Double.valueOf(2.0));
		Assert.assertEquals(BBEItr.next(), Double.valueOf(7.0));
		Assert.assertEquals(BBEItr.next(), Double.valueOf(3.0));

	}

	/**
	 * Test  For createMyGraphData(ArrayList)
	 * Inverse Checking
	 */
	@Test
	public void testCreateMyGraphDataInverse() {

		// A single record whose fields all differ, so a mix-up between lists shows as a mismatched
		// field.
		ArrayList<PWEG826Data> list=new ArrayList<PWEG826Data>();
		PWEG826Data Data_passed=new PWEG826Data();
		Data_passed.setAvailableTime(1000);
		Data_passed.setBackgroundBlockErrors(2);
		Data_passed.setErroredBlocks(5);
		Data_passed.setErroredSeconds(3000);
		Data_passed.setSeverelyErroredSeconds(6000);
		Data_passed.setTotalTime(8000);
		Data_passed.setTimeStamp(100000);


		list.add(Data_passed);


		String methodName="createMyGraphData";
		try {
			Method m = ReflectionHelper.getMethod(methodName, new Class<?>[]{ArrayList.class}, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, new Object[]{list}, classUnderTest);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("InvocationTargetException" + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("IllegalAccessException" + e.getMessage());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("NoSuchMethodException" + e.getMessage());
		}

		Assert.assertTrue("getArrayList in G826perfUIStub was not called",flaggetArrayList);
		Assert.assertTrue("getG826GraphPanel in G826perfUIStub was not called",flaggetG826GraphPanel);
		Assert.assertTrue("getXYDataSet in G826perfUIStub was not called",flaggetXYDataSet);

		// One record yields one value in each list.
		Assert.assertEquals(1,bBEList.size());
		Assert.assertFalse(list.isEmpty());

		Iterator<Double> EBItr=ebList.iterator();
		Iterator<Double> BBEItr=bBEList.iterator();
		Iterator<Double> TTItr=tTList.iterator();
		Iterator<Double> ATItr=aTList.iterator();
		Iterator<Double> ESItr=eSList.iterator();
		Iterator<Double> SESItr=sESList.iterator();

		// Builds a record back from the six captured lists; each longValue call turns the stored
		// Double back into a long for the setter.
		ArrayList<PWEG826Data>list_returned=new ArrayList<PWEG826Data>();
		PWEG826Data Data_Returned=new PWEG826Data();
		Data_Returned.setAvailableTime((ATItr.next()).longValue());
		Data_Returned.setBackgroundBlockErrors((BBEItr.next()).longValue());

		Data_Returned.setErroredBlocks((EBItr.next()).longValue());
		Data_Returned.setErroredSeconds((ESItr.next()).longValue());
		Data_Returned.setSeverelyErroredSeconds((SESItr.next()).longValue());
		Data_Returned.setTotalTime((TTItr.next()).longValue());
		// The time stamp is set directly, not read from the graph data, so the final equality
		// compares 100000 with 100000.
		Data_Returned.setTimeStamp(100000);

		list_returned.add(Data_Returned);

		// A match on each field shows every list got the right field, for example available time
		// 1000 in aTList and severely errored seconds 6000 in sESList.
		Assert.assertEquals(Data_passed.getAvailableTime(),Data_Returned.getAvailableTime());
		Assert.assertEquals(Data_passed.getBackgroundBlockErrors(),Data_Returned.getBackgroundBlockErrors());
		Assert.assertEquals(Data_passed.getErroredBlocks(),Data_Returned.getErroredBlocks());
		Assert.assertEquals(Data_passed.getErroredSeconds(),Data_Returned.getErroredSeconds());
		Assert.assertEquals(Data_passed.getSeverelyErroredSeconds(),Data_Returned.getSeverelyErroredSeconds());
		Assert.assertEquals(Data_passed.getTotalTime(),Data_Returned.getTotalTime());
		Assert.assertEquals(Data_passed.getTimeStamp(),Data_Returned.getTimeStamp());
	}

	/******************************************
	 * Test  for createDefaultGraphData()  
	 *******************************************/
	@SuppressWarnings("deprecation")
	@Test
	public void testcreateDefaultGraphDataRightResult() {

		final String methodName="createDefaultGraphData";
		try {
			// Null parameter types and null arguments select and call the no-argument
			// createDefaultGraphData.
			Method m = ReflectionHelper.getMethod(methodName, null, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, null, classUnderTest);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("InvocationTargetException" + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("IllegalAccessException" + e.getMessage());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("NoSuchMethodException" + e.getMessage());
		}
		// Default data still goes through the builder's panel and data set factories.
		Assert.assertTrue("getG826GraphPanel in G826perfUIStub was not called",flaggetG826GraphPanel);
		Assert.assertTrue("getXYDataSet in G826perfUIStub was not called",flaggetXYDataSet);
		// Checking For all graph created  or not
		Assert.assertEquals(2, barGraphData.getSeriesCount());
		// With no records the method still creates the full set of series, two bar and four line.
		Assert.assertEquals(4, lineGraphData.getSeriesCount());
		// Checking X-AXIS value 
		Assert.assertEquals(Arrays.asList(""), lineGraphData.getXValues());
		Assert.assertEquals(Arrays.asList(""), barGraphData.getXValues());

		// Checking Y-AXIS Value of All Graph
		Assert.assertEquals(Arrays.asList(ChartConstants.VALUE_NOT_DEFINED), barGraphData.getYValues());
		// Y values must equal a single-element list of ChartConstants.VALUE_NOT_DEFINED, so no
		// measured value appears in the default data.
		Assert.assertEquals(Arrays.asList(ChartConstants.VALUE_NOT_DEFINED), lineGraphData.getYValues());


	}

	/******************************************
	 * Test  for createGraphModel(XYDataSet, XYDataSet) 
	 *******************************************/
	// Test createGraphModel() for empty Data 
	@Test
	public void testcreatecreateGraphModelForNull() {

		XYDataSet GraphData_Bar=new XYDataSet();
		XYDataSet GraphData_Line=new XYDataSet();
		// With empty data sets the method still asks the builder for the panel and the model list.
		classUnderTest.createGraphModel(GraphData_Bar, GraphData_Line);

		Assert.assertTrue("getG826GraphPanel in G826perfUIStub was not called",flaggetG826GraphPanel);
		Assert.assertTrue("getGraphModelList in G826perfUIStub was not called",flaggetGraphModelList);
		// No series means no model, which together with the six-series test shows one model per
		// series.
		Assert.assertEquals(0, graphlist.size());

	}

	// Test createGraphModel() for Successful creating bar graph and line graph Model 
	@SuppressWarnings("deprecation")
	@Test
	public void testcreatecreateGraphModelRightResult() {

		XYDataSet GraphData_Bar=new XYDataSet();
		XYDataSet GraphData_Line=new XYDataSet();

		// Six one-point series named A to F, two for the bar set and four for the line set, so
		// each model can be traced to its series by name.
		XYSeries Aseries=XYSeries.create("A", Arrays.asList(""), Arrays.asList(0.0));
		XYSeries Bseries=XYSeries.create("B", Arrays.asList(""), Arrays.asList(0.0));
		XYSeries Cseries=XYSeries.create("C", Arrays.asList(""), Arrays.asList(0.0));
		XYSeries Dseries=XYSeries.create("D", Arrays.asList(""), Arrays.asList(0.0));
		XYSeries Eseries=XYSeries.create("E", Arrays.asList(""), Arrays.asList(0.0));
		XYSeries Fseries=XYSeries.create("F", Arrays.asList(""), Arrays.asList(0.0));

		GraphData_Bar.add(Aseries);
		GraphData_Bar.add(Bseries);
		GraphData_Line.add(Cseries);
		GraphData_Line.add(Dseries);
		GraphData_Line.add(Eseries);
		GraphData_Line.add(Fseries);

		classUnderTest.createGraphModel(GraphData_Bar, GraphData_Line);

		Assert.assertTrue("getG826GraphPanel in G826perfUIStub was not called",flaggetG826GraphPanel);
		Assert.assertTrue("getGraphModelList in G826perfUIStub was not called",flaggetGraphModelList);

		// Checking For total series 
		Assert.assertEquals(6, graphlist.size());
		// Check graph color for by order 
		Assert.assertEquals(new Color(0,207,0), graphlist.get(0).getGraphColor());
		// Colours follow series order, the two bar series first and then the four line series.
		Assert.assertEquals(new Color(255,153,0), graphlist.get(1).getGraphColor());
		Assert.assertEquals(new Color(0,218,204), graphlist.get(2).getGraphColor());
		Assert.assertEquals(new Color(74,121,184), graphlist.get(3).getGraphColor());
		Assert.assertEquals(new Color(91,0,133), graphlist.get(4).getGraphColor());
		Assert.assertEquals(new Color(217,0,0), graphlist.get(5).getGraphColor());

		// Check graph Name for by order 
		Assert.assertEquals("A", graphlist.get(0).getGraphName());
		// Names come from the series, in bar-then-line order.
		Assert.assertEquals("B", graphlist.get(1).getGraphName());
		Assert.assertEquals("C", graphlist.get(2).getGraphName());
		Assert.assertEquals("D", graphlist.get(3).getGraphName());
		Assert.assertEquals("E", graphlist.get(4).getGraphName());
		Assert.assertEquals("F", graphlist.get(5).getGraphName());

		// Check marker type for by order 
		Assert.assertEquals(2, graphlist.get(2).getValueMarkerType());
		// Line models at positions 2 to 5 get marker types 2, 0, 1, 2; the bar models' marker
		// types are not checked.
		Assert.assertEquals(0, graphlist.get(3).getValueMarkerType());
		Assert.assertEquals(1, graphlist.get(4).getValueMarkerType());
		Assert.assertEquals(2, graphlist.get(5).getValueMarkerType());

		// Check use Left Y-axis or not 
		Assert.assertEquals(true, graphlist.get(0).getUseLeftYAxis());
		// Bar models use the left Y axis; line models do not.
		Assert.assertEquals(true, graphlist.get(1).getUseLeftYAxis());
		Assert.assertEquals(false, graphlist.get(2).getUseLeftYAxis());
		Assert.assertEquals(false, graphlist.get(3).getUseLeftYAxis());
		Assert.assertEquals(false, graphlist.get(4).getUseLeftYAxis());
		Assert.assertEquals(false, graphlist.get(5).getUseLeftYAxis());


		// Check Graph Renderer for by order 
		Assert.assertEquals(ClusteredColumnGraphRenderer.class, graphlist.get(0).getGraphRenderer().getClass());
		// Bar series get ClusteredColumnGraphRenderer and line series get LineGraphRenderer.
		Assert.assertEquals(ClusteredColumnGraphRenderer.class, graphlist.get(1).getGraphRenderer().getClass());
		Assert.assertEquals(LineGraphRenderer.class, graphlist.get(2).getGraphRenderer().getClass());
		Assert.assertEquals(LineGraphRenderer.class, graphlist.get(3).getGraphRenderer().getClass());
		Assert.assertEquals(LineGraphRenderer.class, graphlist.get(4).getGraphRenderer().getClass());
		Assert.assertEquals(LineGraphRenderer.class, graphlist.get(5).getGraphRenderer().getClass());

	}

	/******************************************
	 * Test  for createGraphAxis(XYDataSet, XYDataSet)  
	 *******************************************/
	// Test createGraphAxis() for empty Data 
	@Ignore
	@Test
	public void testcreateGraphAxisForNull() {

		// Skipped by @Ignore; checks that axes are built from empty data sets with the same types
		// and label orientations as in the populated case.
		XYDataSet GraphData_Bar=new XYDataSet();
		XYDataSet GraphData_Line=new XYDataSet();

		classUnderTest.createGraphAxis(GraphData_Bar, GraphData_Line);

		Assert.assertTrue("getG826GraphPanel in G826perfUIStub was not called",flaggetG826GraphPanel);
		Assert.assertTrue("getHorizontalAxis in G826perfUIStub was not called",flagetHorizontalAxis);
		Assert.assertTrue("getleftYAxis in G826perfUIStub was not called",flaggetleftYAxis);
		Assert.assertTrue("getRightYAxis in G826perfUIStub was not called",flaggetRightYAxis);

		Assert.assertEquals(2, hor_Axis.getType());
		Assert.assertEquals(0, left_Ver_Axis.getType());
		Assert.assertEquals(1, right_Ver_Axis.getType());

		Assert.assertEquals(45, hor_Axis.getValueLabelOrientation());
		Assert.assertEquals(0, left_Ver_Axis.getValueLabelOrientation());
		Assert.assertEquals(0, right_Ver_Axis.getValueLabelOrientation());

	}

	// Test createGraphAxis() for Successful creating graph Axis Model 
	@SuppressWarnings("deprecation")
	@Test
	public void testcreateGraphAxisRightResult() {

		XYDataSet GraphData_Bar=new XYDataSet();
		XYDataSet GraphData_Line=new XYDataSet();

		XYSeries Aseries=XYSeries.create("A", Arrays.asList(""), Arrays.asList(0.0));
		XYSeries Bseries=XYSeries.create("B", Arrays.asList(""), Arrays.asList(0.0));
		XYSeries Cseries=XYSeries.create("C", Arrays.asList(""), Arrays.asList(0.0));
		XYSeries Dseries=XYSeries.create("D", Arrays.asList(""), Arrays.asList(0.0));
		XYSeries Eseries=XYSeries.create("E", Arrays.asList(""), Arrays.asList(0.0));
		XYSeries Fseries=XYSeries.create("F", Arrays.asList(""), Arrays.asList(0.0));

		GraphData_Bar.add(Aseries);
		GraphData_Bar.add(Bseries);
		GraphData_Line.add(Cseries);
		GraphData_Line.add(Dseries);
		GraphData_Line.add(Eseries);
		GraphData_Line.add(Fseries);
		// The one-point series feed the axis factories, and the stubs keep the created axes in
		// hor_Axis, left_Ver_Axis and right_Ver_Axis.
		classUnderTest.createGraphAxis(GraphData_Bar, GraphData_Line);

		Assert.assertTrue("getG826GraphPanel in G826perfUIStub was not called",flaggetG826GraphPanel);
		Assert.assertTrue("getHorizontalAxis in G826perfUIStub was not called",flagetHorizontalAxis);
		Assert.assertTrue("getleftYAxis in G826perfUIStub was not called",flaggetleftYAxis);
		Assert.assertTrue("getRightYAxis in G826perfUIStub was not called",flaggetRightYAxis);

		// Types 2, 0 and 1 match the first arguments the stub passes to AxisFactory.
		Assert.assertEquals(2, hor_Axis.getType());
		Assert.assertEquals(0, left_Ver_Axis.getType());
		Assert.assertEquals(1, right_Ver_Axis.getType());

		// The time axis labels get orientation 45 while the two vertical axes stay at 0.
		Assert.assertEquals(45, hor_Axis.getValueLabelOrientation());
		Assert.assertEquals(0, left_Ver_Axis.getValueLabelOrientation());
		Assert.assertEquals(0, right_Ver_Axis.getValueLabelOrientation());
		// The stub never sets line counts, so the 4 and 5 come from the class under test or from
		// AxisFactory.
		Assert.assertEquals(4, left_Ver_Axis.getValueLineCount());
		Assert.assertEquals(5, right_Ver_Axis.getValueLineCount());


	}
}
