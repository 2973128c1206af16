/*
 * Unit tests for PAoPSNToPPhaseUIHelper. Each test builds the helper around a mocked
 * PAoPSNTopPhaseUIHelperBuilder, so every panel, table model, dataset and axis the helper asks the
 * builder for is a mock stubbed for that test. Most tests also mock
 * PAoPSNMainPerformanceMonitoringUI with its combo boxes, refresh button and report panel. They
 * then call one entry point, such as updateUI, a showHistory method, showCounters, resetCounters
 * or a create…TableData method, and verify the button text, label text, dataset or table-model
 * calls the helper made. Private members are reached through reflection: setValueOfField injects
 * mocks into named fields, and private graph and data-merge methods are invoked by name. Some
 * tests set static state on InstanceCreator or ToPPhase1MinHistoryData, and tearDown does not
 * reset it, so it carries into later tests in the same JVM.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.mockito.Mockito.times;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.transmission.util.PMReportInterval;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.jalsalor.widgets.chart.Axis;
import com.jalsalor.widgets.chart.data.XYDataSet;
import com.jalsalor.widgets.chart.data.XYSeries;
import com.jalsalor.widgets.chart.impl.GraphModel;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.junit.After;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;
import org.mockito.Mockito;

public class PAoPSNToPPhaseUIHelperTest {

	
	/**
	 * Helper under test. setUp replaces it before each test and tearDown clears it.
	 */
	PAoPSNToPPhaseUIHelper classUnderTest=null;
	/**
	 * Builder mock handed to getInstance. Any builder method a test does not stub returns
	 * Mockito's empty defaults: null for most objects, empty collections, and zero for numbers.
	 */
	PAoPSNToPPhaseUIHelper.PAoPSNTopPhaseUIHelperBuilder myBuilder=null;	
	
	/**
	 * @throws java.lang.Exception
	 */
	@SuppressWarnings({ "rawtypes", "deprecation", "restriction" })
	@Before
	public void setUp() throws Exception {
	    
		// A fresh builder mock per test keeps one test's stubs and recorded calls out of the next.
		// The helper is then obtained with this builder, so its factory calls land on the mock.
		myBuilder=Mockito.mock(PAoPSNToPPhaseUIHelper.PAoPSNTopPhaseUIHelperBuilder.class);
	    classUnderTest = PAoPSNToPPhaseUIHelper.getInstance(myBuilder);		
		
	}
	
	/**
	 * @throws java.lang.Exception
	 */
	@SuppressWarnings("restriction")
	@After
	public void tearDown() throws Exception {
		
		// Only the references are dropped here; static settings made by tests are left as they
		// are.
		classUnderTest=null;
		myBuilder=null;
		// Every test is followed by a one-second pause before JUnit moves on.
		Thread.sleep(1000);
	}

	@SuppressWarnings("deprecation")
	@Test
	public void testGetInstance(){
	    // Uses the no-argument overload, unlike setUp, which passes the builder.
	    PAoPSNToPPhaseUIHelper ref=PAoPSNToPPhaseUIHelper.getInstance();
	    // instanceof is false for null, so this check also fails if getInstance returns null.
	    boolean result=ref instanceof PAoPSNToPPhaseUIHelper;
	    assertTrue(result);	   
	}
	
	
	/**
	 * Drives updateUI down the history, table, 15-minute path. The three combo boxes report
	 * "History", the TABLE constant and the MIN_15_HISTORY interval string, and the builder
	 * returns a mocked table model and 15-minute table panel whose table and header are mocks too.
	 * Only the refresh button is verified afterwards.
	 */
	@Test
	public void testUpdateUIFFor15MinTableData() {
	        PMReportInterval	mPMReportInterval=PMReportInterval.MIN_15_HISTORY;
			ToPPhasePerfData myToPPhasePerfData;

			// Prerequisite mocks for PAoPSNMainPerformanceMonitoringUI
			PAoPSNMainPerformanceMonitoringUI mPAoPSNMainPerformanceMonitoringUI = Mockito.mock(PAoPSNMainPerformanceMonitoringUI.class);
	        myToPPhasePerfData=Mockito.mock(ToPPhasePerfData.class);     
	        EMComboBoxEDT mReportTypeCmbBox=Mockito.mock(EMComboBoxEDT.class);      
	        Mockito.when(mPAoPSNMainPerformanceMonitoringUI.getMyReportTypeComboBox()).thenReturn(mReportTypeCmbBox);	       
	        // The report type is given as the literal "History", not as a constant.
	        Mockito.when(mReportTypeCmbBox.getSelectedItem()).thenReturn("History");
	        EMComboBoxEDT mReportFormatCmbBox=Mockito.mock(EMComboBoxEDT.class);	  
	        Mockito.when(mPAoPSNMainPerformanceMonitoringUI.getMyReportFormatComboBox()).thenReturn(mReportFormatCmbBox);	       
	          Mockito.when(mReportFormatCmbBox.getSelectedItem()).thenReturn(TransmissionConstants.TABLE);
	          EMComboBoxEDT mReportIntervalCmbBox=Mockito.mock(EMComboBoxEDT.class);	  
	          Mockito.when(mPAoPSNMainPerformanceMonitoringUI.getMyReportIntervalComboBox()).thenReturn(mReportIntervalCmbBox);	       
	          // The selected interval is the string that getPMReportInterval gives for
	          // MIN_15_HISTORY, which is what puts this test on the 15-minute branch.
	          Mockito.when(mReportIntervalCmbBox.getSelectedItem()).thenReturn((mPMReportInterval.getPMReportInterval()));
	          EMButton mRefreshButton = Mockito
 	                     .mock(EMButton.class);
			Mockito.when(mPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton())
				 .thenReturn(mRefreshButton);
			// The table model comes from the builder, so any setDataVector or row call the helper
			// makes lands on this mock.
			DefaultTableModel model=Mockito.mock(DefaultTableModel.class) ; 
			Mockito.when(myBuilder.getDefaultTableModel()).thenReturn(model);			
			PerformanceMonitoring15MinTablePanel m15Table=Mockito.mock(PerformanceMonitoring15MinTablePanel.class);
					// Any column array and any int are accepted, but the title must equal the
					// STR_TOP_PHASE_PARAM_TABLE message; a call with another title would get null
					// from the mock.
					Mockito.when(myBuilder.getPerformanceMonitoring15MinTablePanel(Mockito.any(String[].class),Mockito.anyInt(),
		        			Mockito.eq(TransmissionUtilities.getMessage(ResourceBundleType.STR_TOP_PHASE_PARAM_TABLE)))).thenReturn(m15Table);  
			EMTable mEMTable= Mockito.mock(EMTable.class); 
			// The panel's table and that table's header are stubbed so a header lookup through the
			// table returns a mock instead of null.
			Mockito.when(m15Table.get15MinHistoryTable()).thenReturn(mEMTable);	
			JTableHeader mJTableHeader=Mockito.mock(JTableHeader.class);      
			Mockito.when(mEMTable.getTableHeader()).thenReturn(mJTableHeader);
			EMPanel mEMPanel=Mockito.mock(EMPanel.class);
		    // The report panel is stubbed so any use of it hits a mock; nothing on it is verified.
		    Mockito.when(mPAoPSNMainPerformanceMonitoringUI.getMyReportPanel()).thenReturn(mEMPanel);				    
		    classUnderTest.updateUI(myToPPhasePerfData,mPAoPSNMainPerformanceMonitoringUI);
		    // History reports expect the refresh button to get the
		    // SW_VERSION_UI_REFRESH_BUTTON_TXT message and an empty tooltip. A bare verify means
		    // exactly one call with that argument.
		    Mockito.verify(mRefreshButton).setText(TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
		    Mockito.verify(mRefreshButton).setToolTipText("");
	}
	
	
	/**
	 * Calls the private createMy15MinGraphData with one default-constructed 15-minute record and
	 * checks that both datasets reach the PaPerformanceGraphPanel.
	 */
	@Test
	public void testCreateMy15MinGraphData() throws Exception{
		ToPPhase15MinHistoryData dummyToPPhase15MinHistoryData=new ToPPhase15MinHistoryData();
		ArrayList<ToPPhase15MinHistoryData> myArray=new ArrayList<ToPPhase15MinHistoryData>();
		myArray.add(dummyToPPhase15MinHistoryData);		
		ArrayList<Double> RxToPSyncMsgsList=new ArrayList<Double>();
		ArrayList<Double> ToPSyncLockSecsList=new ArrayList<Double>();
		ArrayList<Double> ToPMinPhaseErrorList=new ArrayList<Double>();
		ArrayList<Double> ToPMaxPhaseErrorList=new ArrayList<Double>();
		ArrayList<Double> ToPAvgPhaseErrorList=new ArrayList<Double>();
		// getArrayList has five answers queued, one list each for received sync messages, sync
		// lock seconds and minimum, maximum and average phase error. A sixth call would get the
		// average list again, because Mockito repeats the last queued answer.
		Mockito.when(myBuilder.getArrayList()).thenReturn(RxToPSyncMsgsList)
		       .thenReturn(ToPSyncLockSecsList).thenReturn(ToPMinPhaseErrorList)
		       .thenReturn( ToPMaxPhaseErrorList).
		      thenReturn(ToPAvgPhaseErrorList);
		XYDataSet mXYDataSet=Mockito.mock(XYDataSet.class) ; 
		
		// Every getXYDataSet call returns this same mock, so the checks below use any() and cannot
		// tell the bar dataset from the line dataset.
		Mockito.when(myBuilder.getXYDataSet()).
		thenReturn(mXYDataSet);
		
		PerformanceMonitoringGraphPanel graphPanel=Mockito.mock(PerformanceMonitoringGraphPanel.class); 
		Mockito.when(myBuilder.getPerformanceMonitoringGraphPanel(PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR)).thenReturn(graphPanel);
		PaPerformanceGraphPanel mPaPerformanceGraphPanel=Mockito.mock(PaPerformanceGraphPanel.class); 
		Mockito.when(graphPanel.getGraphPanel()).thenReturn(mPaPerformanceGraphPanel);
		Class<?> clazz=PAoPSNToPPhaseUIHelper.class;
		
		// getDeclaredMethod needs the exact parameter type ArrayList. Renaming the private method
		// or changing its parameter to List makes this throw NoSuchMethodException, which fails
		// the test through the throws clause.
		Method method=clazz.getDeclaredMethod("createMy15MinGraphData",ArrayList.class);
		 method.setAccessible(true);	 	    
		 // myArray is passed as the single argument; an exception raised inside the method arrives
		 // wrapped in InvocationTargetException.
		 method.invoke(classUnderTest,myArray); //argument list is passed here
		 // getGraphPanel must be called exactly twice, since any other count fails. Each of the
		 // two dataset setters below must then be called exactly once.
		 Mockito.verify(graphPanel,times(2)).getGraphPanel();		
		 Mockito.verify(mPaPerformanceGraphPanel).setMyBarGraphDataSet(Mockito.any(XYDataSet.class));
		 Mockito.verify(mPaPerformanceGraphPanel).setMyLineGraphDataSet(Mockito.any(XYDataSet.class));		 
	 
	}
	
	/**
	 * Same check for the private 1-minute method, whose records take a String timestamp, here
	 * "100".
	 */
	@Test
	public void testCreateMy1MinGraphData() throws Exception{
		ToPPhase1MinHistoryData dummyToPPhase15MinHistoryData=new ToPPhase1MinHistoryData();
		dummyToPPhase15MinHistoryData.setTimeStamp("100");
		ArrayList<ToPPhase1MinHistoryData> myArray=new ArrayList<ToPPhase1MinHistoryData>();
		myArray.add(dummyToPPhase15MinHistoryData);		
		
		ArrayList<Double> ToPMinPhaseErrorList=new ArrayList<Double>();
		ArrayList<Double> ToPMaxPhaseErrorList=new ArrayList<Double>();
		ArrayList<Double> ToPAvgPhaseErrorList=new ArrayList<Double>();

		// Only three lists are queued, for minimum, maximum and average phase error, matching the
		// three error columns in get1MinColNames. Any further call would reuse the average list.
		Mockito.when(myBuilder.getArrayList())
		     .thenReturn(ToPMinPhaseErrorList).thenReturn(ToPMaxPhaseErrorList).
		      thenReturn(ToPAvgPhaseErrorList);
		XYDataSet mXYDataSet=Mockito.mock(XYDataSet.class) ; 
		
		Mockito.when(myBuilder.getXYDataSet()).
		thenReturn(mXYDataSet);
		
		PerformanceMonitoringGraphPanel graphPanel=Mockito.mock(PerformanceMonitoringGraphPanel.class); 
		Mockito.when(myBuilder.getPerformanceMonitoringGraphPanel(PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR)).thenReturn(graphPanel);
		PaPerformanceGraphPanel mPaPerformanceGraphPanel=Mockito.mock(PaPerformanceGraphPanel.class); 
		Mockito.when(graphPanel.getGraphPanel()).thenReturn(mPaPerformanceGraphPanel);
		Class<?> clazz=PAoPSNToPPhaseUIHelper.class;
		
		Method method=clazz.getDeclaredMethod("createMy1MinGraphData",ArrayList.class);
		 method.setAccessible(true);	 	    
		 method.invoke(classUnderTest,myArray); //argument list is passed here
		 Mockito.verify(graphPanel,times(2)).getGraphPanel();		
		 Mockito.verify(mPaPerformanceGraphPanel).setMyBarGraphDataSet(Mockito.any(XYDataSet.class));
		 Mockito.verify(mPaPerformanceGraphPanel).setMyLineGraphDataSet(Mockito.any(XYDataSet.class));
	}
	
	
	
	/**
	 * Drives updateUI with History, GRAPH and the 15-minute interval. The checks require the
	 * helper to install the builder's bar and line datasets on the PaPerformanceGraphPanel and to
	 * add five series to the line dataset.
	 */
	@Test
	public void testUpdateUIFFor15MinGraphData() {
	      PMReportInterval	mPMReportInterval=PMReportInterval.MIN_15_HISTORY;
	      ToPPhasePerfData myToPPhasePerfData;

			PAoPSNMainPerformanceMonitoringUI mPAoPSNMainPerformanceMonitoringUI = Mockito.mock(PAoPSNMainPerformanceMonitoringUI.class);
	        myToPPhasePerfData=Mockito.mock(ToPPhasePerfData.class);     
	        EMComboBoxEDT mReportTypeCmbBox=Mockito.mock(EMComboBoxEDT.class);      
	        Mockito.when(mPAoPSNMainPerformanceMonitoringUI.getMyReportTypeComboBox()).thenReturn(mReportTypeCmbBox);	       
	        // The report type is the same literal "History" as in the table tests; only the format
	        // selection differs.
	        Mockito.when(mReportTypeCmbBox.getSelectedItem()).thenReturn("History");
	        EMComboBoxEDT mReportFormatCmbBox=Mockito.mock(EMComboBoxEDT.class);	  
	        Mockito.when(mPAoPSNMainPerformanceMonitoringUI.getMyReportFormatComboBox()).thenReturn(mReportFormatCmbBox);	       
	          Mockito.when(mReportFormatCmbBox.getSelectedItem()).thenReturn(TransmissionConstants.GRAPH);
	          EMComboBoxEDT mReportIntervalCmbBox=Mockito.mock(EMComboBoxEDT.class);	  
	          Mockito.when(mPAoPSNMainPerformanceMonitoringUI.getMyReportIntervalComboBox()).thenReturn(mReportIntervalCmbBox);	       
	          Mockito.when(mReportIntervalCmbBox.getSelectedItem()).thenReturn((mPMReportInterval.getPMReportInterval()));
	          EMButton mRefreshButton = Mockito
 	                     .mock(EMButton.class);
			Mockito.when(mPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton())
				 .thenReturn(mRefreshButton);
			    XYDataSet barGraphDataset=Mockito.mock(XYDataSet.class);
			    XYDataSet lineGraphDataset=Mockito.mock(XYDataSet.class);
			    // Order matters: the first getXYDataSet call gets barGraphDataset, and the second
			    // and every later call get lineGraphDataset.
			    Mockito.when(myBuilder.getXYDataSet()).thenReturn(barGraphDataset).
			    thenReturn(lineGraphDataset);
    
			    PerformanceMonitoringGraphPanel graphPanel=Mockito.mock(PerformanceMonitoringGraphPanel.class); 
				Mockito.when(myBuilder.getPerformanceMonitoringGraphPanel(PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR)).thenReturn(graphPanel);
				PaPerformanceGraphPanel mPaPerformanceGraphPanel=Mockito.mock(PaPerformanceGraphPanel.class); 
				// The inner PaPerformanceGraphPanel is reached through the
				// PerformanceMonitoringGraphPanel the builder returns for ToP_PHASE_PERF_MONITOR.
				Mockito.when(graphPanel.getGraphPanel()).thenReturn(mPaPerformanceGraphPanel);
				// The panel's own getters return datasets distinct from the builder's two, so the
				// setter checks below tell a newly built dataset from the one the panel already
				// held.
				XYDataSet mXYDataset=Mockito.mock(XYDataSet.class);
				Mockito.when(mPaPerformanceGraphPanel.getMyBarGraphDataSet()).thenReturn(mXYDataset);
				
				XYDataSet lineXYDataSet=Mockito.mock(XYDataSet.class);
				Mockito.when(mPaPerformanceGraphPanel.getMyLineGraphDataSet()).thenReturn(lineXYDataSet);
			EMPanel mEMPanel=Mockito.mock(EMPanel.class);
		    Mockito.when(mPAoPSNMainPerformanceMonitoringUI.getMyReportPanel()).thenReturn(mEMPanel);	
		   
			Axis mAxis=Mockito.mock(Axis.class);
			Axis leftYAxis=Mockito.mock(Axis.class);
			Axis rightYAxis=Mockito.mock(Axis.class);
			
		    // All three axis factories accept any list, so the values the helper collects for them
		    // are not checked, only that mocked axes come back.
		    Mockito.when(myBuilder.getHorizontalAxis(Mockito.any(List.class))).thenReturn(mAxis);
		    Mockito.when(myBuilder.getleftYAxis(Mockito.any(List.class))).thenReturn(leftYAxis);
		    Mockito.when(myBuilder.getRightYAxis(Mockito.any(List.class))).thenReturn(rightYAxis);
		    
		    
		    classUnderTest.updateUI(myToPPhasePerfData,mPAoPSNMainPerformanceMonitoringUI);
		    Mockito.verify(mRefreshButton).setText(TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
		    Mockito.verify(mRefreshButton).setToolTipText("");
		    // Five series must be added to the line dataset; the 1-minute graph test expects
		    // three.
		    Mockito.verify(lineGraphDataset,times(5)).add(Mockito.any(XYSeries.class));	
	
    		// The setters must receive exactly the builder's datasets, not the panel's existing
    		// ones stubbed above.
    		Mockito.verify(mPaPerformanceGraphPanel).setMyBarGraphDataSet(barGraphDataset);
			Mockito.verify(mPaPerformanceGraphPanel).setMyLineGraphDataSet(lineGraphDataset);

		}
	
	
	
	
	/**
	 * History, TABLE and the 1-minute interval. Unlike the 15-minute table test, the table panel
	 * stub here matches exact arguments rather than any().
	 */
	@Test
	public void testUpdateUIFFor1MinTableData() {
	      PMReportInterval	mPMReportInterval=PMReportInterval.MIN_1_HISTORY;
	      ToPPhasePerfData myToPPhasePerfData;

			PAoPSNMainPerformanceMonitoringUI mPAoPSNMainPerformanceMonitoringUI = Mockito.mock(PAoPSNMainPerformanceMonitoringUI.class);
	        myToPPhasePerfData=Mockito.mock(ToPPhasePerfData.class);     
	        EMComboBoxEDT mReportTypeCmbBox=Mockito.mock(EMComboBoxEDT.class);      
	        Mockito.when(mPAoPSNMainPerformanceMonitoringUI.getMyReportTypeComboBox()).thenReturn(mReportTypeCmbBox);	       
	        Mockito.when(mReportTypeCmbBox.getSelectedItem()).thenReturn("History");
	        EMComboBoxEDT mReportFormatCmbBox=Mockito.mock(EMComboBoxEDT.class);	  
	        Mockito.when(mPAoPSNMainPerformanceMonitoringUI.getMyReportFormatComboBox()).thenReturn(mReportFormatCmbBox);	       
	          Mockito.when(mReportFormatCmbBox.getSelectedItem()).thenReturn(TransmissionConstants.TABLE);
	          EMComboBoxEDT mReportIntervalCmbBox=Mockito.mock(EMComboBoxEDT.class);	  
	          Mockito.when(mPAoPSNMainPerformanceMonitoringUI.getMyReportIntervalComboBox()).thenReturn(mReportIntervalCmbBox);	       
	          Mockito.when(mReportIntervalCmbBox.getSelectedItem()).thenReturn((mPMReportInterval.getPMReportInterval()));
	          EMButton mRefreshButton = Mockito
	                     .mock(EMButton.class);
			Mockito.when(mPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton())
				 .thenReturn(mRefreshButton);
			PerformanceMonitoring1MinTablePanel min1TablePanel=Mockito.mock(PerformanceMonitoring1MinTablePanel.class);	
			// This stub answers only a call with the five 1-minute column names from
			// get1MinColNames, the int 200 and the parameter-table title. Mockito compares the
			// array by content, so a different column set, order or number gets null from the
			// mock.
			Mockito.when(myBuilder.getPerformanceMonitoring1MinTablePanel(get1MinColNames(),200,
				TransmissionUtilities.getMessage(ResourceBundleType.STR_TOP_PHASE_PARAM_TABLE)))
				.thenReturn(min1TablePanel);	
			
			EMTable min1Table=Mockito.mock(EMTable.class);
			Mockito.when(min1TablePanel.get1MinHistoryTable()).thenReturn(min1Table);	
			JTableHeader tableheader=Mockito.mock(JTableHeader.class);
			Mockito.when(min1Table.getTableHeader()).thenReturn(tableheader);	
			EMPanel reportPanel=Mockito.mock(EMPanel.class);
		    Mockito.when(mPAoPSNMainPerformanceMonitoringUI.getMyReportPanel()).thenReturn(reportPanel);
			DefaultTableModel model=Mockito.mock(DefaultTableModel.class) ; 
		    Mockito.when(myBuilder.getDefaultTableModel()).thenReturn(model);		    
		    classUnderTest.updateUI(myToPPhasePerfData,mPAoPSNMainPerformanceMonitoringUI);
		    // The same refresh text and empty tooltip are expected as in the 15-minute history
		    // test.
		    Mockito.verify(mRefreshButton).setText(TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
		    Mockito.verify(mRefreshButton).setToolTipText("");
		    
		}
	/**
	 * 1-minute counterpart of the graph test. The bar-then-line dataset order is the same, but
	 * three series are expected on the line dataset.
	 */
	@Test
	public void testUpdateUIFFor1MinGraphData() {
	      PMReportInterval	mPMReportInterval=PMReportInterval.MIN_1_HISTORY;
	      ToPPhasePerfData myToPPhasePerfData;

			PAoPSNMainPerformanceMonitoringUI mPAoPSNMainPerformanceMonitoringUI = Mockito.mock(PAoPSNMainPerformanceMonitoringUI.class);
	        myToPPhasePerfData=Mockito.mock(ToPPhasePerfData.class);     
	        EMComboBoxEDT mReportTypeCmbBox=Mockito.mock(EMComboBoxEDT.class);      
	        Mockito.when(mPAoPSNMainPerformanceMonitoringUI.getMyReportTypeComboBox()).thenReturn(mReportTypeCmbBox);	       
	        Mockito.when(mReportTypeCmbBox.getSelectedItem()).thenReturn("History");
	        EMComboBoxEDT mReportFormatCmbBox=Mockito.mock(EMComboBoxEDT.class);	  
	        Mockito.when(mPAoPSNMainPerformanceMonitoringUI.getMyReportFormatComboBox()).thenReturn(mReportFormatCmbBox);	       
	          Mockito.when(mReportFormatCmbBox.getSelectedItem()).thenReturn(TransmissionConstants.GRAPH);
	          EMComboBoxEDT mReportIntervalCmbBox=Mockito.mock(EMComboBoxEDT.class);	  
	          Mockito.when(mPAoPSNMainPerformanceMonitoringUI.getMyReportIntervalComboBox()).thenReturn(mReportIntervalCmbBox);	       
	          Mockito.when(mReportIntervalCmbBox.getSelectedItem()).thenReturn((mPMReportInterval.getPMReportInterval()));
	          EMButton mRefreshButton = Mockito
	                     .mock(EMButton.class);
			Mockito.when(mPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton())
				 .thenReturn(mRefreshButton);
		    XYDataSet barGraphDataset=Mockito.mock(XYDataSet.class);
		    XYDataSet lineGraphDataset=Mockito.mock(XYDataSet.class);
		    // As in the 15-minute graph test, the first dataset is the bar set and every later one
		    // the line set.
		    Mockito.when(myBuilder.getXYDataSet()).thenReturn(barGraphDataset).
		    thenReturn(lineGraphDataset);

		    PerformanceMonitoringGraphPanel graphPanel=Mockito.mock(PerformanceMonitoringGraphPanel.class); 
			Mockito.when(myBuilder.getPerformanceMonitoringGraphPanel(PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR)).thenReturn(graphPanel);
			PaPerformanceGraphPanel mPaPerformanceGraphPanel=Mockito.mock(PaPerformanceGraphPanel.class); 
			Mockito.when(graphPanel.getGraphPanel()).thenReturn(mPaPerformanceGraphPanel);
			XYDataSet mXYDataset=Mockito.mock(XYDataSet.class);
			Mockito.when(mPaPerformanceGraphPanel.getMyBarGraphDataSet()).thenReturn(mXYDataset);
			
			XYDataSet lineXYDataSet=Mockito.mock(XYDataSet.class);
			Mockito.when(mPaPerformanceGraphPanel.getMyLineGraphDataSet()).thenReturn(lineXYDataSet);
			
		EMPanel reportPanel=Mockito.mock(EMPanel.class);
		Mockito.when(mPAoPSNMainPerformanceMonitoringUI.getMyReportPanel())
			 .thenReturn(reportPanel);		
		Axis mAxis=Mockito.mock(Axis.class);
		Axis leftYAxis=Mockito.mock(Axis.class);
		Axis rightYAxis=Mockito.mock(Axis.class);	
	    Mockito.when(myBuilder.getHorizontalAxis(Mockito.any(List.class))).thenReturn(mAxis);
	    Mockito.when(myBuilder.getleftYAxis(Mockito.any(List.class))).thenReturn(leftYAxis);
	    Mockito.when(myBuilder.getRightYAxis(Mockito.any(List.class))).thenReturn(rightYAxis); 
		    
		    classUnderTest.updateUI(myToPPhasePerfData,mPAoPSNMainPerformanceMonitoringUI);
		    
		    Mockito.verify(mRefreshButton).setText(TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
		    Mockito.verify(mRefreshButton).setToolTipText("");
		    // Three series here, against five in the 15-minute graph test.
		    Mockito.verify(lineGraphDataset,times(3)).add(Mockito.any(XYSeries.class));	
		    Mockito.verify(mPaPerformanceGraphPanel).setMyBarGraphDataSet(barGraphDataset);
			Mockito.verify(mPaPerformanceGraphPanel).setMyLineGraphDataSet(lineGraphDataset);

		}	
	@Ignore
	@Test
	public void testUpdateUIFForCounters() {
		  PMReportInterval	mPMReportInterval=PMReportInterval.MIN_1_HISTORY;
	      ToPPhasePerfData myToPPhasePerfData;

			PAoPSNMainPerformanceMonitoringUI mPAoPSNMainPerformanceMonitoringUI = Mockito.mock(PAoPSNMainPerformanceMonitoringUI.class);
	        myToPPhasePerfData=Mockito.mock(ToPPhasePerfData.class);     
	        EMComboBoxEDT mReportTypeCmbBox=Mockito.mock(EMComboBoxEDT.class);      
	        Mockito.when(mPAoPSNMainPerformanceMonitoringUI.getMyReportTypeComboBox()).thenReturn(mReportTypeCmbBox);	       
	        Mockito.when(mReportTypeCmbBox.getSelectedItem()).thenReturn("Counters");
	        EMComboBoxEDT mReportFormatCmbBox=Mockito.mock(EMComboBoxEDT.class);	  
	        Mockito.when(mPAoPSNMainPerformanceMonitoringUI.getMyReportFormatComboBox()).thenReturn(mReportFormatCmbBox);	       
	        Mockito.when(mReportFormatCmbBox.getSelectedItem()).thenReturn(TransmissionConstants.GRAPH);
	        EMComboBoxEDT mReportIntervalCmbBox=Mockito.mock(EMComboBoxEDT.class);	  
	        Mockito.when(mPAoPSNMainPerformanceMonitoringUI.getMyReportIntervalComboBox()).thenReturn(mReportIntervalCmbBox);	       
	        Mockito.when(mReportIntervalCmbBox.getSelectedItem()).thenReturn((mPMReportInterval.getPMReportInterval()));
	        // getCountersData supplies lock status 0, lock value 1.0f, sync rate 128, unicast
	        // negotiation 12 and 5 lock transitions.
	        Mockito.when(myToPPhasePerfData.getInfiniteCounters()).thenReturn(getCountersData());
	        EMButton mRefreshButton = Mockito
	                     .mock(EMButton.class);
			Mockito.when(mPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton())
				 .thenReturn(mRefreshButton);
			
			ToPCounterPanel topCounterPanel=Mockito.mock(ToPCounterPanel.class);
			// The counter panel comes from the builder, and each of its five value labels is a
			// separate mock so each setText call can be verified on its own.
			Mockito.when(myBuilder.getToPCounterPanel())
			.thenReturn(topCounterPanel);
			
			EMLabel myPlatyLockStatusValueLabel=Mockito.mock(EMLabel.class);
			EMLabel myPlatyLockValueValLabel=Mockito.mock(EMLabel.class);;
			EMLabel myPlatySyncMsgRateValueLabel=Mockito.mock(EMLabel.class);;
			EMLabel myPlatyUnicastMsgNegValueLabel=Mockito.mock(EMLabel.class);
			EMLabel myPlatyNoOfLockTransValueLabel=Mockito.mock(EMLabel.class);
			
			Mockito.when(topCounterPanel.getmyPlatyLockStatusValueLabel())
			          .thenReturn(myPlatyLockStatusValueLabel);
			Mockito.when(topCounterPanel.getmyPlatyLockValueValLabel())
			   .thenReturn(myPlatyLockValueValLabel);
			Mockito.when(topCounterPanel.getmyPlatySyncMsgRateValueLabel())
			   .thenReturn(myPlatySyncMsgRateValueLabel);
			Mockito.when(topCounterPanel.getmyPlatyUnicastMsgNegValueLabel())
			   .thenReturn(myPlatyUnicastMsgNegValueLabel);
			Mockito.when(topCounterPanel.getMyPlatyNoOfLockTransValueLabel())
			   .thenReturn(myPlatyNoOfLockTransValueLabel);				
				    
			EMPanel reportPanel=Mockito.mock(EMPanel.class);
			Mockito.when(mPAoPSNMainPerformanceMonitoringUI.getMyReportPanel())
				 .thenReturn(reportPanel);		    
		    classUnderTest.updateUI(myToPPhasePerfData,mPAoPSNMainPerformanceMonitoringUI);
		    
		    Mockito.verify(mRefreshButton).setText(TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
		    Mockito.verify(mRefreshButton).setToolTipText("");

		
		    String disabledStr="Disabled(Unlocked)";
		    
		    Mockito.verify(myPlatyLockStatusValueLabel).setText(disabledStr);
		    Mockito.verify(myPlatyLockValueValLabel).setText("1.0");
		    Mockito.verify(myPlatyUnicastMsgNegValueLabel).setText("Unknown");
		    Mockito.verify(myPlatyNoOfLockTransValueLabel).setText("5");
		}
	/**
	 * Counters report with no counter data: getInfiniteCounters is left unstubbed, so the mock
	 * returns null. All five labels must then show the UNKNOWN_VALUE message, and the refresh
	 * button must get the fetch text and tooltip, unlike the history tests, which expect the
	 * refresh text and an empty tooltip.
	 */
	@Test
	public void testUpdateUIFForNullCountersData() {
		  PMReportInterval	mPMReportInterval=PMReportInterval.MIN_1_HISTORY;
	      ToPPhasePerfData myToPPhasePerfData;

			PAoPSNMainPerformanceMonitoringUI mPAoPSNMainPerformanceMonitoringUI = Mockito.mock(PAoPSNMainPerformanceMonitoringUI.class);
	        myToPPhasePerfData=Mockito.mock(ToPPhasePerfData.class);     
	        EMComboBoxEDT mReportTypeCmbBox=Mockito.mock(EMComboBoxEDT.class);      
	        Mockito.when(mPAoPSNMainPerformanceMonitoringUI.getMyReportTypeComboBox()).thenReturn(mReportTypeCmbBox);	       
	        Mockito.when(mReportTypeCmbBox.getSelectedItem()).thenReturn("Counters");
	        EMComboBoxEDT mReportFormatCmbBox=Mockito.mock(EMComboBoxEDT.class);	  
	        Mockito.when(mPAoPSNMainPerformanceMonitoringUI.getMyReportFormatComboBox()).thenReturn(mReportFormatCmbBox);	       
	        Mockito.when(mReportFormatCmbBox.getSelectedItem()).thenReturn(TransmissionConstants.GRAPH);
	        EMComboBoxEDT mReportIntervalCmbBox=Mockito.mock(EMComboBoxEDT.class);	  
	        Mockito.when(mPAoPSNMainPerformanceMonitoringUI.getMyReportIntervalComboBox()).thenReturn(mReportIntervalCmbBox);	       
	        Mockito.when(mReportIntervalCmbBox.getSelectedItem()).thenReturn((mPMReportInterval.getPMReportInterval()));
	        EMButton mRefreshButton = Mockito
	                     .mock(EMButton.class);
			Mockito.when(mPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton())
				 .thenReturn(mRefreshButton);
			
			ToPCounterPanel topCounterPanel=Mockito.mock(ToPCounterPanel.class);
			Mockito.when(myBuilder.getToPCounterPanel())
			.thenReturn(topCounterPanel);
			
			EMLabel myPlatyLockStatusValueLabel=Mockito.mock(EMLabel.class);
			EMLabel myPlatyLockValueValLabel=Mockito.mock(EMLabel.class);;
			EMLabel myPlatySyncMsgRateValueLabel=Mockito.mock(EMLabel.class);;
			EMLabel myPlatyUnicastMsgNegValueLabel=Mockito.mock(EMLabel.class);
			EMLabel myPlatyNoOfLockTransValueLabel=Mockito.mock(EMLabel.class);
			
			Mockito.when(topCounterPanel.getmyPlatyLockStatusValueLabel())
			          .thenReturn(myPlatyLockStatusValueLabel);
			Mockito.when(topCounterPanel.getmyPlatyLockValueValLabel())
			   .thenReturn(myPlatyLockValueValLabel);
			Mockito.when(topCounterPanel.getmyPlatySyncMsgRateValueLabel())
			   .thenReturn(myPlatySyncMsgRateValueLabel);
			Mockito.when(topCounterPanel.getmyPlatyUnicastMsgNegValueLabel())
			   .thenReturn(myPlatyUnicastMsgNegValueLabel);
			Mockito.when(topCounterPanel.getMyPlatyNoOfLockTransValueLabel())
			   .thenReturn(myPlatyNoOfLockTransValueLabel);				
				    
			EMPanel reportPanel=Mockito.mock(EMPanel.class);
			Mockito.when(mPAoPSNMainPerformanceMonitoringUI.getMyReportPanel())
				 .thenReturn(reportPanel);		    
		    classUnderTest.updateUI(myToPPhasePerfData,mPAoPSNMainPerformanceMonitoringUI);
		    
		    // For a Counters report, the button takes the PERFORMANCE_HISTORY_FETCH_BTN_NAME text
		    // and tooltip constants.
		    Mockito.verify(mRefreshButton).setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
		    Mockito.verify(mRefreshButton).setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);

		
		    // The expected text is read through TransmissionUtilities.getMessage rather than
		    // hard-coded, so it follows the resource bundle.
		    String unknown=TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE);
		    
		    Mockito.verify(myPlatyLockStatusValueLabel).setText(unknown);
		    Mockito.verify(myPlatyLockValueValLabel).setText(unknown);
		    // The sync-rate label is checked here too, although the ignored counters test leaves
		    // it out.
		    Mockito.verify(myPlatySyncMsgRateValueLabel).setText(unknown);
		    Mockito.verify(myPlatyUnicastMsgNegValueLabel).setText(unknown);
		    Mockito.verify(myPlatyNoOfLockTransValueLabel).setText(unknown);
			
	}
	/**
	 * Calls the private updateToPPhaseLocalData with incoming data holding 245 1-minute records
	 * and an empty 15-minute list. Beforehand, the helper's topPhaseData field holds an object
	 * with one 1-minute record, and the shared ToPPhase1MinHistoryData counter is 2. The test
	 * keeps its own reference to that object and requires its 1-minute list to still have one
	 * entry after the call.
	 */
	@Test
	public void testUpdateToPPhaseLocalDataForCounterNotZero(){
		ToPPhasePerfData myToPPhasePerfData=new ToPPhasePerfData();
		ArrayList<ToPPhase15MinHistoryData>  topPhase15MinHistoryList=new ArrayList<ToPPhase15MinHistoryData>();
		myToPPhasePerfData.set15MinToPPhaseHistory(topPhase15MinHistoryList);
		ArrayList<ToPPhase1MinHistoryData>  topPhase1MinHistoryList=new ArrayList<ToPPhase1MinHistoryData>();
		ToPPhase1MinHistoryData min1HistoryData=new ToPPhase1MinHistoryData();
		// The same record object is added 245 times; only the count matters here.
		for(int i=0;i<245;i++){
			topPhase1MinHistoryList.add(min1HistoryData);
		}
		
		int counterValue=2;
		myToPPhasePerfData.set1MinToPPhaseHistory(topPhase1MinHistoryList);
		// The counters are a bare mock whose values play no part in the assertion.
		ToPCounters infiniteCounters=Mockito.mock(ToPCounters.class);
		myToPPhasePerfData.setInfiniteCounters(infiniteCounters);
		
		ToPPhasePerfData topPhaseData=new ToPPhasePerfData();
		ArrayList<ToPPhase1MinHistoryData>  min1HistoryList=new ArrayList<ToPPhase1MinHistoryData>();
		ToPPhase1MinHistoryData min1Data=new ToPPhase1MinHistoryData();
		min1HistoryList.add(min1Data);
		topPhaseData.set1MinToPPhaseHistory(min1HistoryList);
		// setValueOfField looks the field up on PAoPSNToPPhaseUIHelper itself, so the field must
		// be declared there, not inherited.
		setValueOfField("topPhaseData", topPhaseData, PAoPSNToPPhaseUIHelper.class);
		// setCounter is called on the class, so the value 2 is shared by every
		// ToPPhase1MinHistoryData user and outlasts this test.
		ToPPhase1MinHistoryData.setCounter(counterValue);

		Method method = null;
		String methodUnderTest = "updateToPPhaseLocalData";

		try {

			// ReflectionHelper resolves the method by name and its single ToPPhasePerfData
			// parameter. Each checked reflection failure below is logged and turned into a test
			// failure naming the method.
			method = ReflectionHelper
					.getMethod(methodUnderTest, new Class[] { ToPPhasePerfData.class },
							PAoPSNToPPhaseUIHelper.class);
			method.setAccessible(true);
			ReflectionHelper.invokeMethod(method, new Object[] { myToPPhasePerfData },
					classUnderTest);

		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found : " + method);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not invoked properly : " + method);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException in : " + method);
		}
		int toPhase1MinDataSize=1;
      // Expected size is one, the size of min1HistoryList as placed in the field before the call.
      assertEquals(toPhase1MinDataSize, topPhaseData.get1MinToPPhaseHistory().size());
		
	}
	
	/**
	 * Builds real ToPCounters for the counter tests: lock status 0, lock value 1.0f, 5 lock
	 * transitions, sync rate 128 and unicast negotiation 12. At version 7.0, testShowCounters
	 * expects these as "1.0", "5", "128 messages/sec" and "Unknown".
	 */
	private ToPCounters getCountersData() {
		ToPCounters counters = new ToPCounters();
		counters.setMyLockStatus(0);
		counters.setMyLockValue(1.0f);
		counters.setMyNoOfLockTrans(5);
		counters.setMySyncMsgRate(128);
		counters.setMyUnicastMsgNeg(12);		
		
		return counters;
	
	}
	
	/**
	 * Expected 15-minute table header: eight localized names in the order serial number, end time,
	 * received sync messages, sync lock seconds, minimum, maximum and average phase error, then PM
	 * flag. testCreate15MinTableData checks cells in the same order, so index 2 holds received
	 * messages and index 7 the PM flag.
	 */
	private String [] get15MinColNames(){
        String STR_SNO = TransmissionUtilities.getMessage(ResourceBundleType.STR_SNO);
        String STR_END_TIME = TransmissionUtilities.getMessage(ResourceBundleType.STR_END_TIME);
        String STR_RX_TOP_SYNC_MSGS = TransmissionUtilities.getMessage(ResourceBundleType.STR_RX_TOP_SYNC_MSGS);
        String STR_TOP_SYNC_LOCK_SECONDS = TransmissionUtilities.getMessage(ResourceBundleType.STR_TOP_SYNC_LOCK_SECONDS);
        String STR_TOP_MIN_PHASE_ERROR = TransmissionUtilities.getMessage(ResourceBundleType.STR_TOP_MIN_PHASE_ERROR);
        String STR_TOP_MAX_PHASE_ERROR = TransmissionUtilities.getMessage(ResourceBundleType.STR_TOP_MAX_PHASE_ERROR);
        String STR_TOP_AVG_PHASE_ERROR = TransmissionUtilities.getMessage(ResourceBundleType.STR_TOP_AVG_PHASE_ERROR);
        String STR_PM_FLAG = TransmissionUtilities.getMessage(ResourceBundleType.STR_PM_FLAG);
        
        String columnNames[] = {STR_SNO,STR_END_TIME , STR_RX_TOP_SYNC_MSGS, 
            		STR_TOP_SYNC_LOCK_SECONDS,STR_TOP_MIN_PHASE_ERROR,STR_TOP_MAX_PHASE_ERROR,STR_TOP_AVG_PHASE_ERROR,STR_PM_FLAG};
           		
		return columnNames;
		
	}
	
	/**
	 * Expected 1-minute header: five names, namely serial number, end time, and minimum, maximum
	 * and average phase error. It has no sync-message, lock-second or PM-flag columns.
	 */
	private String []  get1MinColNames() {
		
		 //Column names
        String STR_SNO = TransmissionUtilities.getMessage(ResourceBundleType.STR_SNO);
        String STR_END_TIME = TransmissionUtilities.getMessage(ResourceBundleType.STR_END_TIME);
        String STR_TOP_MIN_PHASE_ERROR = TransmissionUtilities.getMessage(ResourceBundleType.STR_TOP_MIN_PHASE_ERROR);
        String STR_TOP_MAX_PHASE_ERROR = TransmissionUtilities.getMessage(ResourceBundleType.STR_TOP_MAX_PHASE_ERROR);
        String STR_TOP_AVG_PHASE_ERROR = TransmissionUtilities.getMessage(ResourceBundleType.STR_TOP_AVG_PHASE_ERROR);
        String columnNames[] = {STR_SNO,STR_END_TIME , STR_TOP_MIN_PHASE_ERROR,STR_TOP_MAX_PHASE_ERROR,
        		STR_TOP_AVG_PHASE_ERROR};
		return columnNames;
	}
	
	/**
	 * Passes null straight to showHistory15MinTableFormat. With null input, the table model must
	 * still receive setDataVector(null, …) with the full eight-column header, and the refresh
	 * button gets the fetch text and tooltip.
	 */
	@Test
	public void testShowHistory15MinTableFormatForNullData() {
		EMButton mRefreshButton;
		PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerformanceMonitoringUI;
		
		myPAoPSNMainPerformanceMonitoringUI =Mockito
				.mock(PAoPSNMainPerformanceMonitoringUI.class) ; 
		 
		// This entry point takes no UI argument, so the main UI mock is injected into the helper's
		// private field for the refresh-button and report-panel lookups.
		setValueOfField("myPAoPSNMainPerformanceMonitoringUI", 
		     myPAoPSNMainPerformanceMonitoringUI, classUnderTest.getClass());
		mRefreshButton = Mockito.mock(EMButton.class);
		Mockito.when(myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton())
		    .thenReturn(mRefreshButton);
		DefaultTableModel model=Mockito.mock(DefaultTableModel.class) ; 
		Mockito.when(myBuilder.getDefaultTableModel()).thenReturn(model);		
		PerformanceMonitoring15MinTablePanel m15Table=Mockito.mock(PerformanceMonitoring15MinTablePanel.class);
		
				// The panel stub matches any column array and size but requires the
				// parameter-table title.
				Mockito.when(myBuilder.getPerformanceMonitoring15MinTablePanel(Mockito.any(String[].class),
						Mockito.anyInt(),Mockito.eq(TransmissionUtilities.getMessage(ResourceBundleType.STR_TOP_PHASE_PARAM_TABLE)))).thenReturn(m15Table); 
		
		EMTable mEMTable= Mockito.mock(EMTable.class); 
   
		Mockito.when(m15Table.get15MinHistoryTable()).thenReturn(mEMTable);
		JTableHeader mJTableHeader=Mockito.mock(JTableHeader.class);
		Mockito.when(mEMTable.getTableHeader()).thenReturn(mJTableHeader);
		EMPanel mEMPanel=Mockito.mock(EMPanel.class);
		Mockito.when(myPAoPSNMainPerformanceMonitoringUI
				.getMyReportPanel()).thenReturn(mEMPanel);		
		classUnderTest.showHistory15MinTableFormat(null);
		Mockito.verify(mRefreshButton).setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
		Mockito.verify(mRefreshButton).setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
		// The column array is compared by content with get15MinColNames, so a renamed, missing or
		// reordered column fails this check.
		Mockito.verify(model).setDataVector(null, get15MinColNames());
		
	}	
	/**
	 * Same null-input check for the 1-minute table: the model must receive a null data vector with
	 * the five 1-minute column names.
	 */
	@Test
	public void testShowHistory1MinTableFormatForNullData() {
		EMButton mRefreshButton;
		PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerformanceMonitoringUI;
		
		myPAoPSNMainPerformanceMonitoringUI =Mockito
				.mock(PAoPSNMainPerformanceMonitoringUI.class) ; 
		 
		setValueOfField("myPAoPSNMainPerformanceMonitoringUI", 
		     myPAoPSNMainPerformanceMonitoringUI, classUnderTest.getClass());
		mRefreshButton = Mockito.mock(EMButton.class);
		Mockito.when(myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton())
		    .thenReturn(mRefreshButton);
		DefaultTableModel model=Mockito.mock(DefaultTableModel.class) ; 
		Mockito.when(myBuilder.getDefaultTableModel()).thenReturn(model);		
		PerformanceMonitoring1MinTablePanel m1Table=Mockito.mock(PerformanceMonitoring1MinTablePanel.class);
		
				Mockito.when(myBuilder.getPerformanceMonitoring1MinTablePanel(Mockito.any(String[].class),
						Mockito.anyInt(),Mockito.eq(TransmissionUtilities.getMessage(ResourceBundleType.STR_TOP_PHASE_PARAM_TABLE)))).thenReturn(m1Table); 
		
		EMTable mEMTable= Mockito.mock(EMTable.class); 
		Mockito.when(m1Table.get1MinHistoryTable()).thenReturn(mEMTable);
		JTableHeader mJTableHeader=Mockito.mock(JTableHeader.class);
		Mockito.when(mEMTable.getTableHeader()).thenReturn(mJTableHeader);
		EMPanel mEMPanel=Mockito.mock(EMPanel.class);
		Mockito.when(myPAoPSNMainPerformanceMonitoringUI
				.getMyReportPanel()).thenReturn(mEMPanel);		
		classUnderTest.showHistory1MinTableFormat(null);
		Mockito.verify(mRefreshButton).setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
		Mockito.verify(mRefreshButton).setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
		// The 1-minute header is expected here, not the 15-minute one, so a mix-up between the two
		// paths fails this check.
		Mockito.verify(model).setDataVector(null, get1MinColNames());
		
	}		
	

	/**
	 * The perf data exists, but its 15-minute history is null. The graph panel is both injected
	 * into the helper's graphPanel field and returned by the builder, the new line dataset reports
	 * zero series, and the builder returns an empty graph model list. Only the refresh button's
	 * fetch text and tooltip are verified, so the test mainly requires the call to finish without
	 * throwing.
	 */
	@Test
	public void testShowHistory15MinGraphFormatForNull15MinData() {
		ToPPhasePerfData topPhasePerfData;
		topPhasePerfData=Mockito.mock(ToPPhasePerfData.class);
		Mockito.when(topPhasePerfData.get15MinToPPhaseHistory()).thenReturn(null);
		
		PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerformanceMonitoringUI;
		
		myPAoPSNMainPerformanceMonitoringUI =Mockito
				.mock(PAoPSNMainPerformanceMonitoringUI.class) ; 
		 
		setValueOfField("myPAoPSNMainPerformanceMonitoringUI", 
		     myPAoPSNMainPerformanceMonitoringUI, classUnderTest.getClass());
		EMButton mRefreshButton = Mockito.mock(EMButton.class);
		Mockito.when(myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton())
		    .thenReturn(mRefreshButton);
		// These two datasets come from the builder, bar first and then line. The pair declared
		// further down are the ones the panel already holds.
		XYDataSet barGraphDataset, lineGraphDataset;
		barGraphDataset=Mockito.mock(XYDataSet.class);
		lineGraphDataset=Mockito.mock(XYDataSet.class);
		
		
        PerformanceMonitoringGraphPanel graphPanel;
		graphPanel = Mockito.mock(PerformanceMonitoringGraphPanel.class);
		setValueOfField("graphPanel", graphPanel, classUnderTest.getClass());		
		Mockito.when(myBuilder.getPerformanceMonitoringGraphPanel(PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR))
		.thenReturn(graphPanel);
		
		PaPerformanceGraphPanel perfGraphPanel=Mockito.mock(PaPerformanceGraphPanel.class);
	
		Mockito.when(graphPanel.getGraphPanel()).thenReturn(perfGraphPanel);
		
		XYDataSet barGraphDataSet, lineGraphDataSet;
		barGraphDataSet=Mockito.mock(XYDataSet.class);
		lineGraphDataSet=Mockito.mock(XYDataSet.class);
	
		Mockito.when(perfGraphPanel.getMyBarGraphDataSet()).thenReturn(barGraphDataSet);
		Mockito.when(perfGraphPanel.getMyLineGraphDataSet()).thenReturn(lineGraphDataSet);
		
		Mockito.when(myBuilder.getXYDataSet()).thenReturn(barGraphDataset).
		       thenReturn(lineGraphDataset);
		
		// Stubbed to zero so any series-count check on the newly built line dataset sees it empty.
		Mockito.when(lineGraphDataset.getSeriesCount()).thenReturn(0);
		
		EMPanel mEMPanel=Mockito.mock(EMPanel.class);		
		Mockito.when(myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel())
			    .thenReturn(mEMPanel);	
		
		Axis mAxis=Mockito.mock(Axis.class);
		Axis leftYAxis=Mockito.mock(Axis.class);
		Axis rightYAxis=Mockito.mock(Axis.class);
		
	    Mockito.when(myBuilder.getHorizontalAxis(Mockito.any(List.class))).thenReturn(mAxis);
	    Mockito.when(myBuilder.getleftYAxis(Mockito.any(List.class))).thenReturn(leftYAxis);
	    Mockito.when(myBuilder.getRightYAxis(Mockito.any(List.class))).thenReturn(rightYAxis); 
		// A real empty list rather than a mock, so code that iterates over or adds to the graph
		// model list behaves normally.
		List<GraphModel> modelList=new ArrayList<GraphModel>();

	    Mockito.when(myBuilder.getGraphModelList())
	    .thenReturn(modelList);
	    
		classUnderTest.showHistory15MinGraphFormat(topPhasePerfData);
		Mockito.verify(mRefreshButton).setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
		Mockito.verify(mRefreshButton).setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);		
		
		}
	/**
	 * Null perf data rather than a null history list. The graph panel is injected through a direct
	 * Field lookup, which has the same effect as setValueOfField. Again, only the fetch text and
	 * tooltip are expected on the refresh button.
	 */
	@Test
	public void testShowHistory15MinGraphFormatForNullPerfData()
			throws Exception {
		PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerformanceMonitoringUI;
		
		myPAoPSNMainPerformanceMonitoringUI =Mockito
				.mock(PAoPSNMainPerformanceMonitoringUI.class) ; 
		 
		setValueOfField("myPAoPSNMainPerformanceMonitoringUI", 
		     myPAoPSNMainPerformanceMonitoringUI, classUnderTest.getClass());
		EMButton mRefreshButton = Mockito.mock(EMButton.class);
		Mockito.when(myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton())
		    .thenReturn(mRefreshButton);
		XYDataSet barGraphDataset, lineGraphDataset;
		barGraphDataset=Mockito.mock(XYDataSet.class);
		lineGraphDataset=Mockito.mock(XYDataSet.class);
		
		Class<?> clazz=PAoPSNToPPhaseUIHelper.class;
		
        // getDeclaredField throws NoSuchFieldException if graphPanel is renamed or moved to a
        // superclass, and the throws clause turns that into a test error.
        Field field=clazz.getDeclaredField("graphPanel");
        field.setAccessible(true);

        PerformanceMonitoringGraphPanel graphPanel;
		graphPanel = Mockito.mock(PerformanceMonitoringGraphPanel.class);
		field.set(classUnderTest, graphPanel);
		Mockito.when(myBuilder.getPerformanceMonitoringGraphPanel(PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR))
		.thenReturn(graphPanel);
		
		PaPerformanceGraphPanel perfGraphPanel=Mockito.mock(PaPerformanceGraphPanel.class);
	
		Mockito.when(graphPanel.getGraphPanel()).thenReturn(perfGraphPanel);
		
		XYDataSet barGraphDataSet, lineGraphDataSet;
		barGraphDataSet=Mockito.mock(XYDataSet.class);
		lineGraphDataSet=Mockito.mock(XYDataSet.class);
		Mockito.when(perfGraphPanel.getMyBarGraphDataSet()).thenReturn(barGraphDataSet);
		Mockito.when(perfGraphPanel.getMyLineGraphDataSet()).thenReturn(lineGraphDataSet);
		
		Mockito.when(myBuilder.getXYDataSet()).thenReturn(barGraphDataset).
		       thenReturn(lineGraphDataset);
		
		Mockito.when(lineGraphDataset.getSeriesCount()).thenReturn(0);
		
		EMPanel mEMPanel=Mockito.mock(EMPanel.class);		
		Mockito.when(myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel())
			    .thenReturn(mEMPanel);	
		
		Axis mAxis=Mockito.mock(Axis.class);
		Axis leftYAxis=Mockito.mock(Axis.class);
		Axis rightYAxis=Mockito.mock(Axis.class);
		
	    Mockito.when(myBuilder.getHorizontalAxis(Mockito.any(List.class))).thenReturn(mAxis);
	    Mockito.when(myBuilder.getleftYAxis(Mockito.any(List.class))).thenReturn(leftYAxis);
	    Mockito.when(myBuilder.getRightYAxis(Mockito.any(List.class))).thenReturn(rightYAxis);     		
		    
		List<GraphModel> modelList=new ArrayList<GraphModel>();

	    Mockito.when(myBuilder.getGraphModelList())
	    .thenReturn(modelList);
		
		classUnderTest.showHistory15MinGraphFormat(null);		
		Mockito.verify(mRefreshButton).setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
		Mockito.verify(mRefreshButton).setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);		
	}
	
	
	/**
	 * One record in, one row out. Column 0 is the serial number "1", and each value comes back as
	 * a decimal string in header order: 1234 received messages at index 2, 2345 lock seconds at 3,
	 * minimum 1200 at 4, maximum 6789 at 5, average 456 at 6 and the PM flag text at 7. The
	 * end-time column at index 1 is not checked.
	 */
	@Test
	public void testCreate15MinTableData(){
		ArrayList<ToPPhase15MinHistoryData> data= getToPPhase15minHistoryData();
		String[][] tableData=classUnderTest.create15MinTableData(data);
		assertEquals("1", tableData[0][0]);
		assertEquals("1234", tableData[0][2]);
		assertEquals("2345", tableData[0][3]);
		assertEquals("1200", tableData[0][4]);
		assertEquals("6789", tableData[0][5]);
		assertEquals("456", tableData[0][6]);		
		assertEquals("pmFlag", tableData[0][7]);
	}
	
	
	/**
	 * Builds one 15-minute record with a different value in every field, so a swapped column shows
	 * up as a wrong number. The numeric timestamp feeds the unchecked end-time column.
	 */
	private ArrayList<ToPPhase15MinHistoryData> getToPPhase15minHistoryData() {
		ArrayList<ToPPhase15MinHistoryData> list=new ArrayList<ToPPhase15MinHistoryData>();
		ToPPhase15MinHistoryData data=new ToPPhase15MinHistoryData();
		data.setPMFlag("pmFlag");
		data.setReceivedToPSyncMessages(1234);
		data.setToPSyncLockSeconds(2345);
		data.setToPMinimumPhaseError(1200);
		data.setToPMaximumPhaseError(6789);
		data.setToPAveragePhaseError(456);
		data.setTimeStamp(565656565);
		list.add(data);
		return list;
	}

	/**
	 * The 1-minute row holds only the three phase errors after serial number and end time: 1200,
	 * 6789 and 456 at indexes 2 to 4.
	 */
	@Test
	public void testCreate1MinTableData(){
		ArrayList<ToPPhase1MinHistoryData> data= getToPPhase1minHistoryData();
		String[][] tableData=classUnderTest.create1MinTableData(data);
		assertEquals("1", tableData[0][0]);
		assertEquals("1200", tableData[0][2]);
		assertEquals("6789", tableData[0][3]);
		assertEquals("456", tableData[0][4]);		
	}
	
	/**
	 * Builds one 1-minute record; unlike the 15-minute record, it takes a String timestamp, and
	 * its end-time cell is not asserted.
	 */
	private ArrayList<ToPPhase1MinHistoryData> getToPPhase1minHistoryData() {
		ArrayList<ToPPhase1MinHistoryData> list=new ArrayList<ToPPhase1MinHistoryData>();		
		ToPPhase1MinHistoryData  data=new ToPPhase1MinHistoryData();
		data.setToPMinimumPhaseError(1200);
		data.setToPMaximumPhaseError(6789);
		data.setToPAveragePhaseError(456);
		data.setTimeStamp("31/12/2012");
		list.add(data);
		return list;
	}
	
	
	/**
	 * 1-minute twin of the null-history graph test: get1MinToPPhaseHistory returns null, and only
	 * the refresh button's fetch text and tooltip are verified.
	 */
	@Test
	public void testShowHistory1MinGraphFormatForNull1MinData() {
		ToPPhasePerfData topPhasePerfData;
		topPhasePerfData=Mockito.mock(ToPPhasePerfData.class);
		Mockito.when(topPhasePerfData.get1MinToPPhaseHistory()).thenReturn(null);
		PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerformanceMonitoringUI;
		
		myPAoPSNMainPerformanceMonitoringUI =Mockito
				.mock(PAoPSNMainPerformanceMonitoringUI.class) ; 
		 
		setValueOfField("myPAoPSNMainPerformanceMonitoringUI", 
		     myPAoPSNMainPerformanceMonitoringUI, classUnderTest.getClass());
		EMButton mRefreshButton = Mockito.mock(EMButton.class);
		Mockito.when(myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton())
		    .thenReturn(mRefreshButton);
		XYDataSet barGraphDataset, lineGraphDataset;
		barGraphDataset=Mockito.mock(XYDataSet.class);
		lineGraphDataset=Mockito.mock(XYDataSet.class);
		
		
        PerformanceMonitoringGraphPanel graphPanel;
		graphPanel = Mockito.mock(PerformanceMonitoringGraphPanel.class);
		setValueOfField("graphPanel", graphPanel, classUnderTest.getClass());		
		Mockito.when(myBuilder.getPerformanceMonitoringGraphPanel(PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR))
		.thenReturn(graphPanel);
		
		PaPerformanceGraphPanel perfGraphPanel=Mockito.mock(PaPerformanceGraphPanel.class);
	
		Mockito.when(graphPanel.getGraphPanel()).thenReturn(perfGraphPanel);
		
		XYDataSet barGraphDataSet, lineGraphDataSet;
		barGraphDataSet=Mockito.mock(XYDataSet.class);
		lineGraphDataSet=Mockito.mock(XYDataSet.class);
	
		Mockito.when(perfGraphPanel.getMyBarGraphDataSet()).thenReturn(barGraphDataSet);
		Mockito.when(perfGraphPanel.getMyLineGraphDataSet()).thenReturn(lineGraphDataSet);
		
		Mockito.when(myBuilder.getXYDataSet()).thenReturn(barGraphDataset).
		       thenReturn(lineGraphDataset);
		
		Mockito.when(lineGraphDataset.getSeriesCount()).thenReturn(0);
		
		EMPanel mEMPanel=Mockito.mock(EMPanel.class);		
		Mockito.when(myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel())
			    .thenReturn(mEMPanel);	
		
		Axis mAxis=Mockito.mock(Axis.class);
		Axis leftYAxis=Mockito.mock(Axis.class);
		Axis rightYAxis=Mockito.mock(Axis.class);
		
	    Mockito.when(myBuilder.getHorizontalAxis(Mockito.any(List.class))).thenReturn(mAxis);
	    Mockito.when(myBuilder.getleftYAxis(Mockito.any(List.class))).thenReturn(leftYAxis);
	    Mockito.when(myBuilder.getRightYAxis(Mockito.any(List.class))).thenReturn(rightYAxis); 
		List<GraphModel> modelList=new ArrayList<GraphModel>();

	    Mockito.when(myBuilder.getGraphModelList())
	    .thenReturn(modelList);
	    
		classUnderTest.showHistory1MinGraphFormat(topPhasePerfData);
		Mockito.verify(mRefreshButton).setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
		Mockito.verify(mRefreshButton).setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);		
		
		}	
	/**
	 * Null perf data for the 1-minute graph. Unlike the other graph tests, the graph panel is only
	 * returned by the builder and not injected into the graphPanel field, so that field keeps
	 * whatever value the helper gave it.
	 */
	@Test
	public void testShowHistory1MinGraphFormatForNullPerfData() {
		PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerformanceMonitoringUI;
		
		myPAoPSNMainPerformanceMonitoringUI =Mockito
				.mock(PAoPSNMainPerformanceMonitoringUI.class) ; 
		 
		setValueOfField("myPAoPSNMainPerformanceMonitoringUI", 
		     myPAoPSNMainPerformanceMonitoringUI, classUnderTest.getClass());
		EMButton mRefreshButton = Mockito.mock(EMButton.class);
		Mockito.when(myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton())
		    .thenReturn(mRefreshButton);
		XYDataSet barGraphDataset, lineGraphDataset;
		barGraphDataset=Mockito.mock(XYDataSet.class);
		lineGraphDataset=Mockito.mock(XYDataSet.class);
		
		
        PerformanceMonitoringGraphPanel graphPanel;
		graphPanel = Mockito.mock(PerformanceMonitoringGraphPanel.class);
		Mockito.when(myBuilder.getPerformanceMonitoringGraphPanel(PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR))
		.thenReturn(graphPanel);
		
		PaPerformanceGraphPanel perfGraphPanel=Mockito.mock(PaPerformanceGraphPanel.class);
	
		Mockito.when(graphPanel.getGraphPanel()).thenReturn(perfGraphPanel);
		
		XYDataSet barGraphDataSet, lineGraphDataSet;
		barGraphDataSet=Mockito.mock(XYDataSet.class);
		lineGraphDataSet=Mockito.mock(XYDataSet.class);
	
		Mockito.when(perfGraphPanel.getMyBarGraphDataSet()).thenReturn(barGraphDataSet);
		Mockito.when(perfGraphPanel.getMyLineGraphDataSet()).thenReturn(lineGraphDataSet);
		
		Mockito.when(myBuilder.getXYDataSet()).thenReturn(barGraphDataset).
		       thenReturn(lineGraphDataset);
		
		Mockito.when(lineGraphDataset.getSeriesCount()).thenReturn(0);
		
		EMPanel mEMPanel=Mockito.mock(EMPanel.class);		
		Mockito.when(myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel())
			    .thenReturn(mEMPanel);	
		
		Axis mAxis=Mockito.mock(Axis.class);
		Axis leftYAxis=Mockito.mock(Axis.class);
		Axis rightYAxis=Mockito.mock(Axis.class);
		
	    Mockito.when(myBuilder.getHorizontalAxis(Mockito.any(List.class))).thenReturn(mAxis);
	    Mockito.when(myBuilder.getleftYAxis(Mockito.any(List.class))).thenReturn(leftYAxis);
	    Mockito.when(myBuilder.getRightYAxis(Mockito.any(List.class))).thenReturn(rightYAxis); 
		List<GraphModel> modelList=new ArrayList<GraphModel>();

	    Mockito.when(myBuilder.getGraphModelList())
	    .thenReturn(modelList);
	    
		classUnderTest.showHistory1MinGraphFormat(null);
		Mockito.verify(mRefreshButton).setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
		Mockito.verify(mRefreshButton).setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);		
		
		}	
	
	/**
	 * Ignored by JUnit. It checks that resetCounters writes the UNKNOWN_VALUE message to lock
	 * status and unicast negotiation, ZERO + "." + ZERO to lock value and ZERO to lock
	 * transitions, without setting a version or platform first.
	 */
	@Ignore
	@Test
	public void testResetCounters(){
		PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerformanceMonitoringUI=Mockito.mock(PAoPSNMainPerformanceMonitoringUI.class);
	    ToPCounterPanel topCounterPanel=Mockito.mock(ToPCounterPanel.class);
		Mockito.when(myBuilder.getToPCounterPanel())
		.thenReturn(topCounterPanel);
		EMLabel lockStatusLbl=Mockito.mock(EMLabel.class);
		EMLabel lockValueLbl=Mockito.mock(EMLabel.class);
		EMLabel syncMsgLbl=Mockito.mock(EMLabel.class);
		EMLabel unicastMsgNegLbl=Mockito.mock(EMLabel.class);
		EMLabel lockTransitionsLbl=Mockito.mock(EMLabel.class);
		Mockito.when(topCounterPanel.getmyPlatyLockValueValLabel())
		 .thenReturn(lockValueLbl);
		Mockito.when(topCounterPanel.getmyPlatyLockStatusValueLabel())
		 .thenReturn(lockStatusLbl);
		Mockito.when(topCounterPanel.getmyPlatySyncMsgRateValueLabel())
		 .thenReturn(syncMsgLbl);
		Mockito.when(topCounterPanel.getmyPlatyUnicastMsgNegValueLabel())
		 .thenReturn(unicastMsgNegLbl);
		Mockito.when(topCounterPanel.getMyPlatyNoOfLockTransValueLabel())
		 .thenReturn(lockTransitionsLbl);
		 classUnderTest.resetCounters(myPAoPSNMainPerformanceMonitoringUI);
		 Mockito.verify(lockStatusLbl).setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
		 Mockito.verify(lockValueLbl).setText(TransmissionConstants.ZERO+"."+TransmissionConstants.ZERO);
		 Mockito.verify(unicastMsgNegLbl).setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
		 Mockito.verify(lockTransitionsLbl).setText(TransmissionConstants.ZERO);		
	}

	/**
	 * With version 7.5 and platform "GF" set on InstanceCreator, resetCounters must set lock
	 * status to the unknown message, lock value to ZERO + "." + ZERO and transitions to ZERO. The
	 * sync-rate and unicast labels are mocked but not verified in this configuration.
	 */
	@Test
	public void testResetCountersDisableSyncMsgRateUnicastNego() {

		// These static settings stay in force for later tests until another test changes them.
		InstanceCreator.setMivVersion(7.5f);
		InstanceCreator.setPlatform("GF");
		
		PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerformanceMonitoringUI = Mockito
				.mock(PAoPSNMainPerformanceMonitoringUI.class);
		ToPCounterPanel topCounterPanel = Mockito.mock(ToPCounterPanel.class);
		Mockito.when(myBuilder.getToPCounterPanel()).thenReturn(topCounterPanel);
		
		EMLabel lockStatusLbl = Mockito.mock(EMLabel.class);
		EMLabel lockValueLbl = Mockito.mock(EMLabel.class);
		EMLabel syncMsgLbl = Mockito.mock(EMLabel.class);
		EMLabel unicastMsgNegLbl = Mockito.mock(EMLabel.class);
		EMLabel lockTransitionsLbl = Mockito.mock(EMLabel.class);
		
		Mockito.when(topCounterPanel.getmyPlatyLockValueValLabel()).thenReturn(
				lockValueLbl);
		Mockito.when(topCounterPanel.getmyPlatyLockStatusValueLabel()).thenReturn(
				lockStatusLbl);
		Mockito.when(topCounterPanel.getmyPlatySyncMsgRateValueLabel()).thenReturn(
				syncMsgLbl);
		Mockito.when(topCounterPanel.getmyPlatyUnicastMsgNegValueLabel()).thenReturn(
				unicastMsgNegLbl);
		Mockito.when(topCounterPanel.getMyPlatyNoOfLockTransValueLabel()).thenReturn(
				lockTransitionsLbl);
		
		// The UI argument is a bare mock; the labels are reached only through the counter panel
		// from the builder.
		classUnderTest.resetCounters(myPAoPSNMainPerformanceMonitoringUI);
		Mockito.verify(lockStatusLbl).setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
		Mockito.verify(lockValueLbl).setText(
				TransmissionConstants.ZERO + "." + TransmissionConstants.ZERO);
		Mockito.verify(lockTransitionsLbl).setText(TransmissionConstants.ZERO);
	}
	
	/**
	 * Calls showCounters at version 7.0 with platform "GF", using real EMLabel objects so the text
	 * they end up holding can be read back. The counters from getCountersData must show as "1.0",
	 * "128 messages/sec", "Unknown" and "5"; lock status is not asserted.
	 */
	@Test
	public void testShowCounters(){
		// The version is set before the call because the expected sync-rate and unicast text
		// differ from the 7.5 case in testShowCountersDisableSyncMsgUnicastNego.
		InstanceCreator.setMivVersion(7.0f);
		InstanceCreator.setPlatform("GF");
		PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerformanceMonitoringUI;
		
		myPAoPSNMainPerformanceMonitoringUI =Mockito
				.mock(PAoPSNMainPerformanceMonitoringUI.class) ; 
		 
		setValueOfField("myPAoPSNMainPerformanceMonitoringUI", 
		     myPAoPSNMainPerformanceMonitoringUI, classUnderTest.getClass());
		// The perf data is a mock whose only stubbed answer is the counter object.
		ToPPhasePerfData mToPPhasePerfData=Mockito.mock(ToPPhasePerfData.class);	
	    ToPCounterPanel topCounterPanel=Mockito.mock(ToPCounterPanel.class);
		Mockito.when(myBuilder.getToPCounterPanel())
		.thenReturn(topCounterPanel);
		// Real labels rather than mocks, because the test asserts the text they end up holding,
		// not a setText call.
		EMLabel lockStatusLbl=new EMLabel();
		EMLabel lockValueLbl=new EMLabel();
		EMLabel syncMsgLbl=new EMLabel();
		EMLabel unicastMsgNegLbl=new EMLabel();
		EMLabel lockTransitionsLbl=new EMLabel();	
		Mockito.when(topCounterPanel.getmyPlatyLockValueValLabel())
		 .thenReturn(lockValueLbl);
		Mockito.when(topCounterPanel.getmyPlatyLockStatusValueLabel())
		 .thenReturn(lockStatusLbl);
		Mockito.when(topCounterPanel.getmyPlatySyncMsgRateValueLabel())
		 .thenReturn(syncMsgLbl);
		Mockito.when(topCounterPanel.getmyPlatyUnicastMsgNegValueLabel())
		 .thenReturn(unicastMsgNegLbl);
		Mockito.when(topCounterPanel.getMyPlatyNoOfLockTransValueLabel())
		 .thenReturn(lockTransitionsLbl);
		Mockito.when(mToPPhasePerfData.getInfiniteCounters()).thenReturn(getCountersData());
		EMButton mRefreshButton = Mockito
              .mock(EMButton.class);
		Mockito.when(myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton())
			 .thenReturn(mRefreshButton);		
		classUnderTest.showCounters(mToPPhasePerfData);		
		
		// Pauses 10 ms before reading the labels. An interruption is only logged, and the
		// assertions still run.
		try{
		 Thread.sleep(10);
		}catch(InterruptedException e){
			EMLogger.logError(e.getMessage(),e);
		}
			
		 assertEquals("1.0",lockValueLbl.getText());
		 // The sync rate of 128 must appear with the "messages/sec" suffix at this version.
		 assertEquals("128 messages/sec",syncMsgLbl.getText());
		 assertEquals("Unknown",unicastMsgNegLbl.getText());
	     assertEquals("5",lockTransitionsLbl.getText());	     
		
	}
	
	/**
	 * Same data at version 7.5. Lock value and transitions must still show "1.0" and "5", but the
	 * sync-rate and unicast labels must read "" after the call.
	 */
	@Test
	public void testShowCountersDisableSyncMsgUnicastNego() {
		// This overwrites the 7.0 setting from testShowCounters; the result depends only on what
		// is set here, not on test order.
		InstanceCreator.setMivVersion(7.5f);
		InstanceCreator.setPlatform("GF");		
		PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerformanceMonitoringUI;

		myPAoPSNMainPerformanceMonitoringUI = Mockito
				.mock(PAoPSNMainPerformanceMonitoringUI.class);

		setValueOfField("myPAoPSNMainPerformanceMonitoringUI",
				myPAoPSNMainPerformanceMonitoringUI, classUnderTest.getClass());
		ToPPhasePerfData mToPPhasePerfData = Mockito
				.mock(ToPPhasePerfData.class);
		ToPCounterPanel topCounterPanel = Mockito.mock(ToPCounterPanel.class);
		Mockito.when(myBuilder.getToPCounterPanel()).thenReturn(topCounterPanel);
		EMLabel lockStatusLbl = new EMLabel();
		EMLabel lockValueLbl = new EMLabel();
		EMLabel syncMsgLbl = new EMLabel();
		EMLabel unicastMsgNegLbl = new EMLabel();
		EMLabel lockTransitionsLbl = new EMLabel();
		Mockito.when(topCounterPanel.getmyPlatyLockValueValLabel()).thenReturn(
				lockValueLbl);
		Mockito.when(topCounterPanel.getmyPlatyLockStatusValueLabel()).thenReturn(
				lockStatusLbl);
		Mockito.when(topCounterPanel.getmyPlatySyncMsgRateValueLabel()).thenReturn(
				syncMsgLbl);
		Mockito.when(topCounterPanel.getmyPlatyUnicastMsgNegValueLabel()).thenReturn(
				unicastMsgNegLbl);
		Mockito.when(topCounterPanel.getMyPlatyNoOfLockTransValueLabel()).thenReturn(
				lockTransitionsLbl);
		
		Mockito.when(mToPPhasePerfData.getInfiniteCounters()).thenReturn(
				getCountersData());
		EMButton mRefreshButton = Mockito.mock(EMButton.class);
		Mockito.when(myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton())
				.thenReturn(mRefreshButton);

		classUnderTest.showCounters(mToPPhasePerfData);

		try {
			Thread.sleep(10);
		} catch (InterruptedException e) {
			EMLogger.logError(e.getMessage(), e);
		}

		assertEquals("1.0", lockValueLbl.getText());

		// Both labels must be empty at this version, unlike "128 messages/sec" and "Unknown" at
		// 7.0.
		assertEquals("", syncMsgLbl.getText());
		assertEquals("", unicastMsgNegLbl.getText());
		assertEquals("5", lockTransitionsLbl.getText());

	}
	
	
	
	/**
	 *sets the field of  the classUnderTest with the passed in value.
	 *
	 * @param field
	 * @param value
	 * @param fieldClass
	 */
	private void setValueOfField(String field, Object value, Class fieldClass) {
		try {
			// getDeclaredField searches only fieldClass itself, not its superclasses. The value is
			// always written onto classUnderTest, whatever class is passed.
			Field fieldToSet = fieldClass.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			fieldToSet.set(classUnderTest, value);
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			// fail throws AssertionError, so any lookup or access problem ends the calling test
			// here instead of leaving the field quietly unset.
			fail("Security Exception thrown" + e.getMessage());
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Such field does not exist" + e.getMessage());
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Argument is Illegal" + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal Access Exception" + e.getMessage());
		}catch(Exception e){
			// The broad catch must stay last: placed before the specific ones, it would make them
			// unreachable and the class would not compile.
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown Exception occured" + e.getMessage());
		}
	}

	/**
	 * Retrieves the value of the passed in field from classUnderTest.
	 *
	 * @param fieldStr
	 * @return
	 */
	public Object getValueOfField(String fieldStr) {

		Object valueOfField = null;

		try {
			// The lookup is delegated to ReflectionHelper with the helper's runtime class. Each
			// failure is logged and turned into a test failure.
			valueOfField = ReflectionHelper.getFieldValue(fieldStr,
					classUnderTest, classUnderTest.getClass());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised" + e.getMessage());
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("No such field exists" + e.getMessage());
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Security Exception thrown " + e.getMessage());
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Argument is Illegal " + e.getMessage());
		}catch(Exception e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown Exception occured " + e.getMessage());
		}
		// This is reached only on success, since every catch ends in fail, which throws.
		return valueOfField;

	}
	
}
