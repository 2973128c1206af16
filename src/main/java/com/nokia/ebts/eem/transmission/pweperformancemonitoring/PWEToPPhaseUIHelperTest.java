/*
 * Exercises PWEToPPhaseUIHelper, which renders ToP phase performance data as tables, graphs and
 * counter labels, by handing it a Mockito builder in setUp so that the panels, table models,
 * datasets, axes and lists it asks for are stubs the test controls. Most tests call updateUI with
 * mocked combo boxes whose selected items pick the report type (History or Counters), the format
 * (table or graph) and the interval (1 or 15 minutes); the others call one show, create or reset
 * method directly. Non-public state and methods are reached by reflection: setValueOfField injects
 * fields such as the main UI before the show methods run, and the graph builders are invoked
 * through getDeclaredMethod. Assertions check refresh-button text, label texts, which dataset
 * lands in which graph slot, and table cell strings.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PaPerformanceGraphPanel;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PerformanceMonitoring15MinTablePanel;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PerformanceMonitoring1MinTablePanel;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PerformanceMonitoringGraphPanel;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPCounterPanel;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhase15MinHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhase1MinHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhasePerfData;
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

import junit.framework.JUnit4TestAdapter;
import junit.framework.Test;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.mockito.Matchers;
import org.mockito.Mockito;

/**
 * Apart from the two fields below, the class keeps no state of its own; setUp rebuilds both before
 * every test, so no stub set through these references carries over to the next test.
 */
public class PWEToPPhaseUIHelperTest {

	/**
	 * Helper under test, taken fresh from getInstance with the mocked builder in each setUp; the
	 * reflection helpers at the end of the class read and write its non-public fields.
	 */
	PWEToPPhaseUIHelper classUnderTest = null;
	/**
	 * Builder mock through which the helper creates its UI parts; unstubbed methods return Mockito
	 * defaults (null for objects, 0 for numbers), so each test stubs exactly the creations its
	 * path needs.
	 */
	PWEToPPhaseUIHelper.PWEToPPhaseUIHelperBuilder myBuilder = null;

	/**
	 * @throws java.lang.Exception
	 */
	@Before
	public void setUp() throws Exception {
		// The nested builder type is mocked instead of real Swing components, so no window is
		// needed and each test can choose what every creation call returns.
		myBuilder = Mockito
				.mock(PWEToPPhaseUIHelper.PWEToPPhaseUIHelperBuilder.class);
		// Passing the mock into getInstance sends the helper's component creation through the
		// stubs that each test sets up.
		classUnderTest = PWEToPPhaseUIHelper.getInstance(myBuilder);
	}

	/**
	 * @throws java.lang.Exception
	 */
	@After
	public void tearDown() throws Exception {
		// Clearing both references after each test leaves nothing for the next setUp to inherit
		// through these fields.
		classUnderTest = null;
		myBuilder = null;
	}

	/**
	 * <p>Method: suite</p>
	 * @return Test :-Test
	 */
	public static Test suite() 
	{
		// Wraps the annotated JUnit 4 class so that runners expecting a JUnit 3 Test object can
		// still run it through this suite method.
		return new JUnit4TestAdapter(PWEToPPhaseUIHelperTest.class);
	}
	/**
	 * <p>Method: testGetInstance</p>
	 * <p>Class Name: PWEToPPhaseUIHelper</p>
	 * <p>method being tested: getInstance()</p>
	 * <p>Description: checks instance</p>
	 */
	@org.junit.Test
	public void testGetInstance(){
		// Uses the no-argument getInstance, unlike setUp, so the factory path without a builder is
		// covered; instanceof is false for null, so this check passes only if a non-null helper
		// came back.
		PWEToPPhaseUIHelper ref = PWEToPPhaseUIHelper.getInstance();
		boolean result = ref instanceof PWEToPPhaseUIHelper;
		Assert.assertTrue(result);
	}
	/**
	 * <p>Test Case Name: testUpdateUIFFor15MinTableData</p>
	 * <p>Class : PWEToPPhaseUIHelper</p>
	 * <p>Method to be tested : updateUI(ToPPhasePerfData, PWEMainPerformanceMonitoringUI) </p>
	 * <p>Test Details: test case for update UI for 15 min table data</p>
	 */
	@org.junit.Test
	public void testUpdateUIFFor15MinTableData(){
		
		// The main UI mock supplies the three combo boxes, the refresh button and the report panel
		// that updateUI reads; which branch runs depends only on the selected items stubbed below.
		PWEMainPerformanceMonitoringUI mPWEMainPerformanceMonitoringUI = Mockito.mock(PWEMainPerformanceMonitoringUI.class);

		// This perf data mock has no stubs, so all its getters return null and the table is built
		// with no history rows behind it.
		ToPPhasePerfData mToPPhasePerfData = Mockito.mock(ToPPhasePerfData.class);
	
		
		// Each combo box is its own mock so the three selections are independent; a shared mock
		// would force the same selected item on all three.
		EMComboBoxEDT mReportTypeCmbBox = Mockito.mock(EMComboBoxEDT.class);
		Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportTypeComboBox()).thenReturn(mReportTypeCmbBox);
		// The report type is matched by its display string, so "History" selects the history
		// branch, whereas "Counters" in later tests selects the counter view.
		Mockito.when(mReportTypeCmbBox.getSelectedItem()).thenReturn("History");
		
		EMComboBoxEDT mReportFormatCmbBox = Mockito.mock(EMComboBoxEDT.class);
		Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportFormatComboBox()).thenReturn(mReportFormatCmbBox);
		// TABLE as the format, together with the 15-minute interval below, steers updateUI to the
		// 15-minute table path.
		Mockito.when(mReportFormatCmbBox.getSelectedItem()).thenReturn(TransmissionConstants.TABLE);
		
		EMComboBoxEDT mReportIntervalCmbBox = Mockito.mock(EMComboBoxEDT.class);
		Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportIntervalComboBox()).thenReturn(mReportIntervalCmbBox);
		// The interval is compared using the value PMReportInterval produces, so this selection
		// stays in step with whatever string that enum supplies.
		Mockito.when(mReportIntervalCmbBox.getSelectedItem()).thenReturn(PMReportInterval.MIN_15_HISTORY.getPMReportInterval());

		EMButton mRefreshButton = Mockito.mock(EMButton.class);
		// The refresh button mock records the setText and setToolTipText calls checked at the end
		// of the test.
		Mockito.when(mPWEMainPerformanceMonitoringUI.getMyRefreshButton()).thenReturn(mRefreshButton);
		
		DefaultTableModel model = Mockito.mock(DefaultTableModel.class);
		// The table model the helper fills comes from the builder; returning a mock lets calls
		// such as setDataVector be checked, as the null-data table tests do.
		Mockito.when(myBuilder.getDefaultTableModel()).thenReturn(model);
		
		PerformanceMonitoring15MinTablePanel m15Table = Mockito.mock(PerformanceMonitoring15MinTablePanel.class);
		// Mockito requires every argument to be a matcher once any one is, hence eq around the
		// title message: any column array and any int row count match, but only the ToP phase
		// table title does.
		Mockito.when(myBuilder.getPerformanceMonitoring15MinTablePanel(Matchers.any(String[].class),
				Matchers.any(Integer.TYPE),Matchers.eq(TransmissionUtilities
                		.getMessage(ResourceBundleType.STR_TOP_PHASE_PARAM_TABLE)))).thenReturn(m15Table);
		
		EMTable mEMTable = Mockito.mock(EMTable.class);
		// The panel-to-table-to-header chain is stubbed at each step, so code walking from the
		// table panel to its header gets a mock at every level instead of null.
		Mockito.when(m15Table.get15MinHistoryTable()).thenReturn(mEMTable);
		
		JTableHeader mJTableHeader = Mockito.mock(JTableHeader.class);
		Mockito.when(mEMTable.getTableHeader()).thenReturn(mJTableHeader);
		
		EMPanel mEMPanel = Mockito.mock(EMPanel.class);
		// The report panel mock receives whatever the helper does with the report area, instead of
		// that call failing on a null panel.
		Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportPanel()).thenReturn(mEMPanel);		
		
		// Runs the full selection-driven path; the only expectations are on the refresh button.
		classUnderTest.updateUI(mToPPhasePerfData, mPWEMainPerformanceMonitoringUI);

		// With a non-null perf data object the button is expected to show the normal refresh text
		// with an empty tooltip; the null-data tests further down expect the fetch label and
		// tooltip instead.
		Mockito.verify(mRefreshButton).setText(TransmissionUtilities
            	.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
        Mockito.verify(mRefreshButton).setToolTipText("");
	}	
	
	/**
	 * <p>Test Case Name: testCreateMy15MinGraphData</p>
	 *  *
	 * <br>Description: Covering branch (Null checking) conditions in the method.
	 *  *             Testing corresponding methods invocation in the method.
	 */
	@org.junit.Test
	public void testCreateMy15MinGraphData() throws Exception {
	
		// A default-constructed 15-minute record with no fields set; one row is enough to make
		// each value list in the graph builder receive one entry.
		ToPPhase15MinHistoryData dummyToPPhase15MinHistoryData = new ToPPhase15MinHistoryData();
		
		ArrayList<ToPPhase15MinHistoryData> myArray = new ArrayList<ToPPhase15MinHistoryData>();
		myArray.add(dummyToPPhase15MinHistoryData);
		
		
		ArrayList<Double> RxToPSyncMsgsList = new ArrayList<Double>();
		ArrayList<Double> ToPSyncLockSecsList = new ArrayList<Double>();
		ArrayList<Double> ToPMinPhaseErrorList = new ArrayList<Double>();
		ArrayList<Double> ToPMaxPhaseErrorList = new ArrayList<Double>();
		ArrayList<Double> ToPAvgPhaseErrorList = new ArrayList<Double>();


		// Successive getArrayList calls return these five lists in turn, named after the series
		// the helper is expected to request in that order; a sixth call would get the last list
		// again, because Mockito repeats the final stubbed value.
		Mockito.when(myBuilder.getArrayList()).
				thenReturn(RxToPSyncMsgsList).
				thenReturn(ToPSyncLockSecsList).
				thenReturn(ToPMinPhaseErrorList).
				thenReturn(ToPMaxPhaseErrorList).
				thenReturn(ToPAvgPhaseErrorList);

		// One dataset mock answers every getXYDataSet call, so the bar and line datasets are the
		// same object here; the checks below use any() and therefore do not depend on identity.
		XYDataSet mXYDataSet = Mockito.mock(XYDataSet.class);
		Mockito.when(myBuilder.getXYDataSet()).thenReturn(mXYDataSet);

				
		PerformanceMonitoringGraphPanel graphPanel = Mockito.mock(PerformanceMonitoringGraphPanel.class);
		// Matched by the exact monitoring type; a request for any other type would get null from
		// the builder mock.
		Mockito.when(myBuilder.getPerformanceMonitoringGraphPanel(PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR)).thenReturn(graphPanel);
		
		PaPerformanceGraphPanel mPaPerformanceGraphPanel = Mockito.mock(PaPerformanceGraphPanel.class);
		// The inner graph panel is what receives the datasets, so the outer panel must resolve to
		// it for the setter checks to see any call.
		Mockito.when(graphPanel.getGraphPanel()).thenReturn(mPaPerformanceGraphPanel);
		
		
		// Looked up with ArrayList.class as the exact parameter type, because getDeclaredMethod
		// does not match by supertype such as List; setAccessible allows the call whatever the
		// method's visibility, and an InvocationTargetException from invoke simply propagates
		// through the test's throws clause.
		Method method = PWEToPPhaseUIHelper.class.getDeclaredMethod("createMy15MinGraphData",ArrayList.class);
		method.setAccessible(true);
		method.invoke(classUnderTest, myArray);
		
		
		// verifications
		Mockito.verify(graphPanel, Mockito.times(2)).getGraphPanel();
		// Exactly two reads of the inner graph panel are expected, matching the two setter calls
		// verified here, one for the bar dataset and one for the line dataset.
		Mockito.verify(mPaPerformanceGraphPanel).setMyBarGraphDataSet(Matchers.any(XYDataSet.class));
		Mockito.verify(mPaPerformanceGraphPanel).setMyLineGraphDataSet(Matchers.any(XYDataSet.class));

		
	}
	
	/**
	 * <p>Test Case Name: testCreateMy1MinGraphData</p>
	 *  *
	 * <br>Description: Covering branch (Null checking) conditions in the method.
	 *  *             Testing corresponding methods invocation in the method.
	 */
	@org.junit.Test
	public void testCreateMy1MinGraphData() throws Exception {
	
		// A one-minute record with a string timestamp; unlike the 15-minute builder test, the
		// timestamp is set before the graph is built.
		ToPPhase1MinHistoryData dummyToPPhase15MinHistoryData = new ToPPhase1MinHistoryData();
		dummyToPPhase15MinHistoryData.setTimeStamp("100");
				
		ArrayList<ToPPhase1MinHistoryData> myArray = new ArrayList<ToPPhase1MinHistoryData>();
		myArray.add(dummyToPPhase15MinHistoryData);
				
		ArrayList<Double> ToPMinPhaseErrorList = new ArrayList<Double>();
		ArrayList<Double> ToPMaxPhaseErrorList = new ArrayList<Double>();
		ArrayList<Double> ToPAvgPhaseErrorList = new ArrayList<Double>();


		// Only three lists are supplied, for minimum, maximum and average phase error, against
		// five in the 15-minute builder test; they are returned in that order.
		Mockito.when(myBuilder.getArrayList()).
				thenReturn(ToPMinPhaseErrorList).
				thenReturn(ToPMaxPhaseErrorList).
				thenReturn(ToPAvgPhaseErrorList);
		
		
		// As in the 15-minute builder test, one dataset mock serves every request, so only the
		// number and kind of setter calls are checked.
		XYDataSet mXYDataSet = Mockito.mock(XYDataSet.class);
		Mockito.when(myBuilder.getXYDataSet()).thenReturn(mXYDataSet);


		
		PerformanceMonitoringGraphPanel graphPanel = Mockito.mock(PerformanceMonitoringGraphPanel.class);
		Mockito.when(myBuilder.getPerformanceMonitoringGraphPanel(PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR)).thenReturn(graphPanel);
		
		PaPerformanceGraphPanel mPaPerformanceGraphPanel = Mockito.mock(PaPerformanceGraphPanel.class);
		Mockito.when(graphPanel.getGraphPanel()).thenReturn(mPaPerformanceGraphPanel);
		
		
		// Resolved the same way as the 15-minute builder, by exact ArrayList parameter and with
		// access checks lifted.
		Method method = PWEToPPhaseUIHelper.class.getDeclaredMethod("createMy1MinGraphData",ArrayList.class);
		method.setAccessible(true);
		method.invoke(classUnderTest, myArray);

		// verifications
		Mockito.verify(graphPanel, Mockito.times(2)).getGraphPanel();
		// The one-minute builder must honour the same contract as the 15-minute one: two reads of
		// the inner panel, one bar setter and one line setter.
		Mockito.verify(mPaPerformanceGraphPanel).setMyBarGraphDataSet(Matchers.any(XYDataSet.class));
		Mockito.verify(mPaPerformanceGraphPanel).setMyLineGraphDataSet(Matchers.any(XYDataSet.class));

	}	
	/**
	 * <p>Test Case Name: testUpdateUIFFor15MinGraphData</p>
	 * <p>Class : PWEToPPhaseUIHelper</p>
	 * <p>Method to be tested : updateUI(ToPPhasePerfData, PWEMainPerformanceMonitoringUI) </p>
	 * <p>Test Details: test case for update UI for 15min graph data</p>
	 */
	@org.junit.Test
	public void testUpdateUIFFor15MinGraphData(){
		
		PWEMainPerformanceMonitoringUI mPWEMainPerformanceMonitoringUI = Mockito.mock(PWEMainPerformanceMonitoringUI.class);

		// The perf data mock returns the list below for the 15-minute history and null for its
		// other getters.
		ToPPhasePerfData mToPPhasePerfData = Mockito.mock(ToPPhasePerfData.class);
		
		// The 15-minute history is a mocked ArrayList, so its methods answer with Mockito defaults
		// rather than stored rows; the raw mock needs no element type.
		ArrayList<ToPPhase15MinHistoryData> mToPPhase15MinHistoryData  = Mockito.mock( ArrayList.class );
		
		Mockito.when(mToPPhasePerfData.get15MinToPPhaseHistory()).thenReturn(mToPPhase15MinHistoryData);
	
		EMComboBoxEDT mReportTypeCmbBox = Mockito.mock(EMComboBoxEDT.class);
		Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportTypeComboBox()).thenReturn(mReportTypeCmbBox);
		Mockito.when(mReportTypeCmbBox.getSelectedItem()).thenReturn("History");
		
		EMComboBoxEDT mReportFormatCmbBox = Mockito.mock(EMComboBoxEDT.class);
		Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportFormatComboBox()).thenReturn(mReportFormatCmbBox);
		// GRAPH as the format sends updateUI down the graph path, which needs the dataset, panel
		// and axis stubs that follow.
		Mockito.when(mReportFormatCmbBox.getSelectedItem()).thenReturn(TransmissionConstants.GRAPH);
		
		EMComboBoxEDT mReportIntervalCmbBox = Mockito.mock(EMComboBoxEDT.class);
		Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportIntervalComboBox()).thenReturn(mReportIntervalCmbBox);
		Mockito.when(mReportIntervalCmbBox.getSelectedItem()).thenReturn(PMReportInterval.MIN_15_HISTORY.getPMReportInterval());

		EMButton mRefreshButton = Mockito.mock(EMButton.class);
		Mockito.when(mPWEMainPerformanceMonitoringUI.getMyRefreshButton()).thenReturn(mRefreshButton);
		
		XYDataSet barGraphDataset = Mockito.mock(XYDataSet.class);
		XYDataSet lineGraphDataset = Mockito.mock(XYDataSet.class);
		// The first getXYDataSet call yields barGraphDataset and the second lineGraphDataset, so
		// the identity checks at the end require the helper to request the bar dataset before the
		// line one.
		Mockito.when(myBuilder.getXYDataSet()).thenReturn(barGraphDataset).thenReturn(lineGraphDataset);
		
		PerformanceMonitoringGraphPanel graphPanel = Mockito.mock(PerformanceMonitoringGraphPanel.class);
		Mockito.when(myBuilder.getPerformanceMonitoringGraphPanel(PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR)).thenReturn(graphPanel);
		
		PaPerformanceGraphPanel perfGraphPanel = Mockito.mock(PaPerformanceGraphPanel.class);
		// The chain from builder to graph panel to inner panel must end at perfGraphPanel for the
		// final setter checks to see the datasets.
		Mockito.when(graphPanel.getGraphPanel()).thenReturn(perfGraphPanel);
		
		XYDataSet barGraphData = Mockito.mock(XYDataSet.class);
		XYDataSet lineGraphData = Mockito.mock(XYDataSet.class);
		Mockito.when(perfGraphPanel.getMyBarGraphDataSet()).thenReturn(barGraphData);
		// The current-dataset getters return mocks distinct from the new datasets, so anything the
		// helper reads back from the panel can be told apart from what it built.
		Mockito.when(perfGraphPanel.getMyLineGraphDataSet()).thenReturn(lineGraphData);
		
		
		EMPanel reportPanel = Mockito.mock(EMPanel.class);
		// The report panel mock again absorbs whatever the helper does with the report area.
		Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportPanel()).thenReturn(reportPanel);		
	    
		// axis
		Axis axis = Mockito.mock(Axis.class);
		// Separate mocks for the horizontal, left and right axes, all obtained through the
		// builder.
		Axis leftYAxis = Mockito.mock(Axis.class);
		Axis rightYAxis = Mockito.mock(Axis.class);
		
		
		// any(List.class) accepts whatever list of values the helper passes when building each
		// axis, so the test does not depend on the axis contents.
		Mockito.when(myBuilder.getHorizontalAxis(Matchers.any(List.class))).thenReturn(axis);
		Mockito.when(myBuilder.getleftYAxis(Matchers.any(List.class))).thenReturn(leftYAxis);
		Mockito.when(myBuilder.getRightYAxis(Matchers.any(List.class))).thenReturn(rightYAxis);
		
		// Runs the graph branch of updateUI for 15-minute history.
		classUnderTest.updateUI(mToPPhasePerfData, mPWEMainPerformanceMonitoringUI);

		Mockito.verify(mRefreshButton).setText(TransmissionUtilities
            	.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
        Mockito.verify(mRefreshButton).setToolTipText("");
		// Five XYSeries are expected on the line dataset for the 15-minute graph, one per value
		// list supplied in testCreateMy15MinGraphData.
		Mockito.verify(lineGraphDataset, Mockito.times(5)).add(Matchers.any(XYSeries.class));

        // The identity checks tie each dataset to its slot: the first dataset requested must
        // become the bar graph and the second the line graph.
        Mockito.verify(perfGraphPanel).setMyBarGraphDataSet(barGraphDataset);
        Mockito.verify(perfGraphPanel).setMyLineGraphDataSet(lineGraphDataset);
 
	}	
	/**
	 * <p>Test Case Name: testUpdateUIFFor1MinTableData</p>
	 * <p>Class : PWEToPPhaseUIHelper</p>
	 * <p>Method to be tested : updateUI(ToPPhasePerfData, PWEMainPerformanceMonitoringUI) </p>
	 * <p>Test Details: test case for update UI for 1 min table data</p>
	 */
	@org.junit.Test
	public void testUpdateUIFFor1MinTableData(){
		
		PWEMainPerformanceMonitoringUI mPWEMainPerformanceMonitoringUI = Mockito.mock(PWEMainPerformanceMonitoringUI.class);

		ToPPhasePerfData mToPPhasePerfData = Mockito.mock(ToPPhasePerfData.class);
		
		EMComboBoxEDT mReportTypeCmbBox = Mockito.mock(EMComboBoxEDT.class);
		Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportTypeComboBox()).thenReturn(mReportTypeCmbBox);
		// Same History selection as the 15-minute table test; only the interval differs.
		Mockito.when(mReportTypeCmbBox.getSelectedItem()).thenReturn("History");
		
		EMComboBoxEDT mReportFormatCmbBox = Mockito.mock(EMComboBoxEDT.class);
		Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportFormatComboBox()).thenReturn(mReportFormatCmbBox);
		Mockito.when(mReportFormatCmbBox.getSelectedItem()).thenReturn(TransmissionConstants.TABLE);
		
		EMComboBoxEDT mReportIntervalCmbBox = Mockito.mock(EMComboBoxEDT.class);
		Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportIntervalComboBox()).thenReturn(mReportIntervalCmbBox);
		// MIN_1_HISTORY switches updateUI to the one-minute table path.
		Mockito.when(mReportIntervalCmbBox.getSelectedItem()).thenReturn(PMReportInterval.MIN_1_HISTORY.getPMReportInterval());

		EMButton mRefreshButton = Mockito.mock(EMButton.class);
		Mockito.when(mPWEMainPerformanceMonitoringUI.getMyRefreshButton()).thenReturn(mRefreshButton);
		
		PerformanceMonitoring1MinTablePanel min1TablePanel = Mockito.mock(PerformanceMonitoring1MinTablePanel.class);
		// Stubbed with plain values, which Mockito compares by equality and compares arrays by
		// content: the helper must pass exactly the five one-minute column names in order, the int
		// 200 and the ToP phase table title, otherwise the builder mock returns null.
		Mockito.when(myBuilder.getPerformanceMonitoring1MinTablePanel(get1MinColNames(),200,TransmissionUtilities
                .getMessage(ResourceBundleType.STR_TOP_PHASE_PARAM_TABLE))).thenReturn(min1TablePanel);
		
		EMTable min1Table = Mockito.mock(EMTable.class);
		// The one-minute table and its header are stubbed so walking from the panel to the header
		// never meets null.
		Mockito.when(min1TablePanel.get1MinHistoryTable()).thenReturn(min1Table);
		
		JTableHeader tableheader = Mockito.mock(JTableHeader.class);
		Mockito.when(min1Table.getTableHeader()).thenReturn(tableheader);
		
		EMPanel reportPanel = Mockito.mock(EMPanel.class);
		Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportPanel()).thenReturn(reportPanel);
		
		DefaultTableModel model = Mockito.mock(DefaultTableModel.class);
		// The table model is stubbed after the panels here; order among stubs makes no difference
		// as long as all precede the call.
		Mockito.when(myBuilder.getDefaultTableModel()).thenReturn(model);
		
		// Runs the one-minute table branch of updateUI.
		classUnderTest.updateUI(mToPPhasePerfData, mPWEMainPerformanceMonitoringUI);

		// The one-minute table path is expected to leave the button with the same refresh text and
		// empty tooltip as the 15-minute one.
		Mockito.verify(mRefreshButton).setText(TransmissionUtilities
            	.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
        Mockito.verify(mRefreshButton).setToolTipText("");
 
	}	
	
	/**
	 * <p>Test Case Name: testUpdateUIFFor1MinGraphData</p>
	 * <p>Class : PWEToPPhaseUIHelper</p>
	 * <p>Method to be tested : updateUI(ToPPhasePerfData, PWEMainPerformanceMonitoringUI) </p>
	 * <p>Test Details: test case for update UI for 1 min graph data</p>
	 */
	@org.junit.Test
	public void testUpdateUIFFor1MinGraphData(){
		
		PWEMainPerformanceMonitoringUI mPWEMainPerformanceMonitoringUI = Mockito.mock(PWEMainPerformanceMonitoringUI.class);

		ToPPhasePerfData mToPPhasePerfData = Mockito.mock(ToPPhasePerfData.class);
			
		EMComboBoxEDT mReportTypeCmbBox = Mockito.mock(EMComboBoxEDT.class);
		Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportTypeComboBox()).thenReturn(mReportTypeCmbBox);
		Mockito.when(mReportTypeCmbBox.getSelectedItem()).thenReturn("History");
		
		EMComboBoxEDT mReportFormatCmbBox = Mockito.mock(EMComboBoxEDT.class);
		Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportFormatComboBox()).thenReturn(mReportFormatCmbBox);
		// GRAPH with the one-minute interval selects the one-minute graph path.
		Mockito.when(mReportFormatCmbBox.getSelectedItem()).thenReturn(TransmissionConstants.GRAPH);
		
		EMComboBoxEDT mReportIntervalCmbBox = Mockito.mock(EMComboBoxEDT.class);
		Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportIntervalComboBox()).thenReturn(mReportIntervalCmbBox);
		Mockito.when(mReportIntervalCmbBox.getSelectedItem()).thenReturn(PMReportInterval.MIN_1_HISTORY.getPMReportInterval());

		EMButton mRefreshButton = Mockito.mock(EMButton.class);
		Mockito.when(mPWEMainPerformanceMonitoringUI.getMyRefreshButton()).thenReturn(mRefreshButton);
		
		XYDataSet barGraphDataset = Mockito.mock(XYDataSet.class);
		XYDataSet lineGraphDataset = Mockito.mock(XYDataSet.class);

		// Same ordering rule as in the 15-minute graph test: bar dataset first, line dataset
		// second.
		Mockito.when(myBuilder.getXYDataSet()).thenReturn(barGraphDataset).thenReturn(lineGraphDataset);
		
		PerformanceMonitoringGraphPanel graphPanel = Mockito.mock(PerformanceMonitoringGraphPanel.class);
		Mockito.when(myBuilder.getPerformanceMonitoringGraphPanel(PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR)).thenReturn(graphPanel);
		
		PaPerformanceGraphPanel perfGraphPanel = Mockito.mock(PaPerformanceGraphPanel.class);
		Mockito.when(graphPanel.getGraphPanel()).thenReturn(perfGraphPanel);
		
		XYDataSet barGraphData = Mockito.mock(XYDataSet.class);
		XYDataSet lineGraphData = Mockito.mock(XYDataSet.class);

		Mockito.when(perfGraphPanel.getMyBarGraphDataSet()).thenReturn(barGraphData);
		// These getters again return mocks distinct from the new datasets built through the
		// builder.
		Mockito.when(perfGraphPanel.getMyLineGraphDataSet()).thenReturn(lineGraphData);
				
		EMPanel reportPanel = Mockito.mock(EMPanel.class);
		Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportPanel()).thenReturn(reportPanel);
		
		// axis
		Axis axis = Mockito.mock(Axis.class);
		Axis leftYAxis = Mockito.mock(Axis.class);
		Axis rightYAxis = Mockito.mock(Axis.class);
		
		Mockito.when(myBuilder.getHorizontalAxis(Matchers.any(List.class))).thenReturn(axis);
		Mockito.when(myBuilder.getleftYAxis(Matchers.any(List.class))).thenReturn(leftYAxis);
		// Axis stubs accept any list, as in the 15-minute graph test.
		Mockito.when(myBuilder.getRightYAxis(Matchers.any(List.class))).thenReturn(rightYAxis);
		
		classUnderTest.updateUI(mToPPhasePerfData, mPWEMainPerformanceMonitoringUI);

		Mockito.verify(mRefreshButton).setText(TransmissionUtilities
            	.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
        Mockito.verify(mRefreshButton).setToolTipText("");
		// Three XYSeries are expected for the one-minute graph, one per list supplied in
		// testCreateMy1MinGraphData.
		Mockito.verify(lineGraphDataset, Mockito.times(3)).add(Matchers.any(XYSeries.class));

        // Identity checks confirm the bar and line datasets were not swapped.
        Mockito.verify(perfGraphPanel).setMyBarGraphDataSet(barGraphDataset);
        Mockito.verify(perfGraphPanel).setMyLineGraphDataSet(lineGraphDataset);
 
	}	
	
	
	
	
	
	/**
	 * <p>Test Case Name: testUpdateUIFForCounters</p>
	 * <p>Class : PWEToPPhaseUIHelper</p>
	 * <p>Method to be tested : updateUI(ToPPhasePerfData, PWEMainPerformanceMonitoringUI) </p>
	 * <p>Test Details: test case for update UI for counters</p>
	 */
	@org.junit.Test
	public void testUpdateUIFForCounters(){
		
		PWEMainPerformanceMonitoringUI mPWEMainPerformanceMonitoringUI = Mockito.mock(PWEMainPerformanceMonitoringUI.class);

		ToPPhasePerfData mToPPhasePerfData = Mockito.mock(ToPPhasePerfData.class);
			
		EMComboBoxEDT mReportTypeCmbBox = Mockito.mock(EMComboBoxEDT.class);
		Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportTypeComboBox()).thenReturn(mReportTypeCmbBox);
		// "Counters" selects the counter view; the format and interval stubs are still set, but
		// the verified outcomes concern only the counter labels and the refresh button.
		Mockito.when(mReportTypeCmbBox.getSelectedItem()).thenReturn("Counters");
		
		EMComboBoxEDT mReportFormatCmbBox = Mockito.mock(EMComboBoxEDT.class);
		Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportFormatComboBox()).thenReturn(mReportFormatCmbBox);
		Mockito.when(mReportFormatCmbBox.getSelectedItem()).thenReturn(TransmissionConstants.GRAPH);
		
		EMComboBoxEDT mReportIntervalCmbBox = Mockito.mock(EMComboBoxEDT.class);
		Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportIntervalComboBox()).thenReturn(mReportIntervalCmbBox);
		Mockito.when(mReportIntervalCmbBox.getSelectedItem()).thenReturn(PMReportInterval.MIN_1_HISTORY.getPMReportInterval());

		// Real counters from getCountersData are returned, so the label texts can be checked
		// against known raw values.
		Mockito.when(mToPPhasePerfData.getInfiniteCounters()).thenReturn(getCountersData());
		
		EMButton mRefreshButton = Mockito.mock(EMButton.class);
		Mockito.when(mPWEMainPerformanceMonitoringUI.getMyRefreshButton()).thenReturn(mRefreshButton);
		
		ToPCounterPanel topCounterPanel = Mockito.mock(ToPCounterPanel.class);
		// The counter panel is created through the builder and each of its five value labels is a
		// separate mock, so every setText is checked on its own label.
		Mockito.when(myBuilder.getToPCounterPanel()).thenReturn(topCounterPanel);
		
		EMLabel myPlatyLockStatusValueLabel = Mockito.mock(EMLabel.class);
		EMLabel myPlatyLockValueValLabel = Mockito.mock(EMLabel.class);
		EMLabel myPlatySyncMsgRateValueLabel = Mockito.mock(EMLabel.class);
		EMLabel myPlatyUnicastMsgNegValueLabel = Mockito.mock(EMLabel.class);
		EMLabel myPlatyNoOfLockTransValueLabel = Mockito.mock(EMLabel.class);
		
		Mockito.when(topCounterPanel.getmyPlatyLockStatusValueLabel()).thenReturn(myPlatyLockStatusValueLabel);
		Mockito.when(topCounterPanel.getmyPlatyLockValueValLabel()).thenReturn(myPlatyLockValueValLabel);
		Mockito.when(topCounterPanel.getmyPlatySyncMsgRateValueLabel()).thenReturn(myPlatySyncMsgRateValueLabel);
		Mockito.when(topCounterPanel.getmyPlatyUnicastMsgNegValueLabel()).thenReturn(myPlatyUnicastMsgNegValueLabel);
		// Note the getter spelling differs for the lock-transitions label (getMyPlaty...) from the
		// other four (getmyPlaty...); the stub must use the exact name the panel declares.
		Mockito.when(topCounterPanel.getMyPlatyNoOfLockTransValueLabel()).thenReturn(myPlatyNoOfLockTransValueLabel);

		EMPanel reportPanel = Mockito.mock(EMPanel.class);
		Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportPanel()).thenReturn(reportPanel);
		
		// Runs the counters branch of updateUI with non-null counters.
		classUnderTest.updateUI(mToPPhasePerfData, mPWEMainPerformanceMonitoringUI);

		Mockito.verify(mRefreshButton).setText(TransmissionUtilities
            	.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
        // Non-null counters leave the button with the normal refresh text and an empty tooltip.
        Mockito.verify(mRefreshButton).setToolTipText("");
        
        // Expected texts trace back to getCountersData: lock status 0 becomes
        // "Disabled(Unlocked)", lock value 1 becomes "1.0", sync message rate 128 becomes "128
        // messages/sec", and 5 lock transitions become "5".
        String disabledStr = "Disabled(Unlocked)";
        Mockito.verify(myPlatyLockStatusValueLabel).setText(disabledStr);
        Mockito.verify(myPlatyLockValueValLabel).setText("1.0");
        Mockito.verify(myPlatySyncMsgRateValueLabel).setText("128 messages/sec");
        Mockito.verify(myPlatyUnicastMsgNegValueLabel).setText("Unknown"); // means data value is 12
        Mockito.verify(myPlatyNoOfLockTransValueLabel).setText("5");
}	
	

	/**
	 * <p>Test Case Name: testUpdateUIFForNullCountersData</p>
	 * <p>Class : PWEToPPhaseUIHelper</p>
	 * <p>Method to be tested : updateUI(ToPPhasePerfData, PWEMainPerformanceMonitoringUI) </p>
	 * <p>Test Details: test case for update UI for counters</p>
	 */
	@org.junit.Test
	public void testUpdateUIFForNullCountersData(){
		
		PWEMainPerformanceMonitoringUI mPWEMainPerformanceMonitoringUI = Mockito.mock(PWEMainPerformanceMonitoringUI.class);

		ToPPhasePerfData mToPPhasePerfData = Mockito.mock(ToPPhasePerfData.class);
			
		EMComboBoxEDT mReportTypeCmbBox = Mockito.mock(EMComboBoxEDT.class);
		Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportTypeComboBox()).thenReturn(mReportTypeCmbBox);
		// Same Counters setup as the previous test, but getInfiniteCounters is left unstubbed, so
		// the helper receives null counters.
		Mockito.when(mReportTypeCmbBox.getSelectedItem()).thenReturn("Counters");
		
		EMComboBoxEDT mReportFormatCmbBox = Mockito.mock(EMComboBoxEDT.class);
		Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportFormatComboBox()).thenReturn(mReportFormatCmbBox);
		Mockito.when(mReportFormatCmbBox.getSelectedItem()).thenReturn(TransmissionConstants.GRAPH);
		
		EMComboBoxEDT mReportIntervalCmbBox = Mockito.mock(EMComboBoxEDT.class);
		Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportIntervalComboBox()).thenReturn(mReportIntervalCmbBox);
		Mockito.when(mReportIntervalCmbBox.getSelectedItem()).thenReturn(PMReportInterval.MIN_1_HISTORY.getPMReportInterval());
		
		EMButton mRefreshButton = Mockito.mock(EMButton.class);
		Mockito.when(mPWEMainPerformanceMonitoringUI.getMyRefreshButton()).thenReturn(mRefreshButton);
		
		ToPCounterPanel topCounterPanel = Mockito.mock(ToPCounterPanel.class);
		Mockito.when(myBuilder.getToPCounterPanel()).thenReturn(topCounterPanel);
		
		EMLabel myPlatyLockStatusValueLabel = Mockito.mock(EMLabel.class);
		EMLabel myPlatyLockValueValLabel = Mockito.mock(EMLabel.class);
		EMLabel myPlatySyncMsgRateValueLabel = Mockito.mock(EMLabel.class);
		EMLabel myPlatyUnicastMsgNegValueLabel = Mockito.mock(EMLabel.class);
		EMLabel myPlatyNoOfLockTransValueLabel = Mockito.mock(EMLabel.class);
		
		Mockito.when(topCounterPanel.getmyPlatyLockStatusValueLabel()).thenReturn(myPlatyLockStatusValueLabel);
		Mockito.when(topCounterPanel.getmyPlatyLockValueValLabel()).thenReturn(myPlatyLockValueValLabel);
		Mockito.when(topCounterPanel.getmyPlatySyncMsgRateValueLabel()).thenReturn(myPlatySyncMsgRateValueLabel);
		Mockito.when(topCounterPanel.getmyPlatyUnicastMsgNegValueLabel()).thenReturn(myPlatyUnicastMsgNegValueLabel);
		Mockito.when(topCounterPanel.getMyPlatyNoOfLockTransValueLabel()).thenReturn(myPlatyNoOfLockTransValueLabel);

		EMPanel reportPanel = Mockito.mock(EMPanel.class);
		Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportPanel()).thenReturn(reportPanel);
		
		// Runs the counters branch with null counters.
		classUnderTest.updateUI(mToPPhasePerfData, mPWEMainPerformanceMonitoringUI);

		// With null counters the button is expected to switch to the fetch label and fetch tooltip
		// constants instead of the refresh text.
		Mockito.verify(mRefreshButton).setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
        Mockito.verify(mRefreshButton).setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
    
        // All five labels, numeric ones included, fall back to one unknown-value message;
        // resetCounters differs, showing zero forms for the numeric labels.
        String unknown = TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE);
        Mockito.verify(myPlatyLockStatusValueLabel).setText(unknown);
        Mockito.verify(myPlatyLockValueValLabel).setText(unknown);
        Mockito.verify(myPlatySyncMsgRateValueLabel).setText(unknown);
        Mockito.verify(myPlatyUnicastMsgNegValueLabel).setText(unknown); 
        Mockito.verify(myPlatyNoOfLockTransValueLabel).setText(unknown);
    

	}	
	
	/**
	 * <p>Test Case Name: testUpdateToPPhaseLocalDataForCounterNotZero</p>
	 * <p>Class : PWEToPPhaseUIHelper</p>
	 * <p>Params: void</p>
	 * <p>Return: void</p>
	 * <p>Method to be tested : updateToPPhaseLocalData</p>
	 * <p>Test Details: updateToPPhaseLocalData- update the size of 15 min and 1 min data and</p>
	 * <p>                  counter object based on received ToPPhasePerfData values</p>
	 */
	@org.junit.Test
	public void testUpdateToPPhaseLocalDataForCounterNotZero()
	{
		// Real perf data objects are used instead of mocks so their setters and getters hold
		// actual lists.
		ToPPhasePerfData myToPPhasePerfData = new ToPPhasePerfData();
		
		// 15Min perf data
		ArrayList <ToPPhase15MinHistoryData> topPhase15MinHistoryList= new ArrayList<ToPPhase15MinHistoryData>();		
		// The incoming 15-minute history is an empty list, not null.
		myToPPhasePerfData.set15MinToPPhaseHistory(topPhase15MinHistoryList);
		
		// 1Min perf data
		ArrayList <ToPPhase1MinHistoryData> topPhase1MinHistoryList= new ArrayList<ToPPhase1MinHistoryData>();
		ToPPhase1MinHistoryData min1HistoryData = new ToPPhase1MinHistoryData();

		// change the values in myToPPhasePerfData by increasing the size of 1min perf data
		int toPhase1MinDataSize = 245; 
		// increase the array size of 1 min
		for(int count = 0; count < toPhase1MinDataSize; count++){
			// The same record instance is added 245 times; the list holds 245 references to one
			// object, which suffices for the size check at the end.
			topPhase1MinHistoryList.add(min1HistoryData);
		}
		// The value handed to setCounter below, after the helper's local state is in place.
		int counterValue = 2;
		myToPPhasePerfData.set1MinToPPhaseHistory(topPhase1MinHistoryList);
		
		// The counters mock is only stored on the perf data; none of its behaviour is stubbed.
		ToPCounters infiniteCounters = Mockito.mock(ToPCounters.class);
		myToPPhasePerfData.setInfiniteCounters(infiniteCounters);
		
		// set above data to topPhaseData
		ToPPhasePerfData topPhaseData = new ToPPhasePerfData();
		
		// 1Min perf data
		ArrayList <ToPPhase1MinHistoryData> min1HistoryList= new ArrayList<ToPPhase1MinHistoryData>();
		ToPPhase1MinHistoryData min1Data = new ToPPhase1MinHistoryData();		
		min1HistoryList.add(min1Data);

		// The helper's prior state: a one-minute history of one record, injected below as
		// topPhaseData so the method runs with local data already present.
		topPhaseData.set1MinToPPhaseHistory(min1HistoryList);
		
		// set topPhaseData value
		setValueOfField("topPhaseData", topPhaseData, PWEToPPhaseUIHelper.class);
		
		// Called through the class, so this is a static setter whose value is not tied to any one
		// record instance.
		ToPPhase1MinHistoryData.setCounter(counterValue);		
		
		Method method = null;
		// The method is reached by name through ReflectionHelper, so renaming it in the helper
		// would surface here as NoSuchMethodException and a failed test.
		String methodUnderTest = "updateToPPhaseLocalData";
		try {
			// Looked up with ToPPhasePerfData as its only parameter type, then invoked on the
			// helper with the new perf data.
			method = ReflectionHelper.getMethod(methodUnderTest, new Class[] {ToPPhasePerfData.class }, PWEToPPhaseUIHelper.class);
			method.setAccessible(true);		
			ReflectionHelper.invokeMethod(method, new Object[] { myToPPhasePerfData }, classUnderTest);

		} catch (NoSuchMethodException e) {
			// Each reflection failure is logged and then turned into a test failure by
			// Assert.fail; if the lookup itself failed, method is still null and the message ends
			// in "null".
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Method not found : " + method); // fails the test
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Method not invoked properly : " + method); // fails the test
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("IllegalAccessException in : " + method); // fails the test

		}
		// Expects the incoming data's one-minute list to still hold all 245 entries after the
		// call, with the helper having held one record and the counter at 2.
		Assert.assertEquals(toPhase1MinDataSize, myToPPhasePerfData.get1MinToPPhaseHistory().size());
	}
	
	
	
	/**
	 * Raw counter values whose formatted forms testUpdateUIFForCounters checks: lock status 0,
	 * lock value 1, 5 lock transitions, sync message rate 128 and unicast negotiation 12.
	 */
	private ToPCounters getCountersData() {
		ToPCounters counters = new ToPCounters();
		counters.setMyLockStatus(0);
		counters.setMyLockValue(1);
		counters.setMyNoOfLockTrans(5);
		counters.setMySyncMsgRate(128);
		counters.setMyUnicastMsgNeg(12);
		return counters;
	}
	
	/**
	 * Eight header strings in the order the 15-minute table is expected to use: serial, end time,
	 * received sync messages, sync lock seconds, then minimum, maximum and average phase error and
	 * the PM flag.
	 */
	private String[] get15MinColNames() {

        final String STR_SNO = TransmissionUtilities.getMessage(ResourceBundleType.STR_SNO);
        final String STR_END_TIME = TransmissionUtilities.getMessage(ResourceBundleType.STR_END_TIME);
        final String STR_RX_TOP_SYNC_MSGS = TransmissionUtilities
                .getMessage(ResourceBundleType.STR_RX_TOP_SYNC_MSGS);
        final String STR_TOP_SYNC_LOCK_SECONDS = TransmissionUtilities
                .getMessage(ResourceBundleType.STR_TOP_SYNC_LOCK_SECONDS);
        final String STR_TOP_MIN_PHASE_ERROR = TransmissionUtilities
                .getMessage(ResourceBundleType.STR_TOP_MIN_PHASE_ERROR);
        final String STR_TOP_MAX_PHASE_ERROR = TransmissionUtilities
                .getMessage(ResourceBundleType.STR_TOP_MAX_PHASE_ERROR);
        final String STR_TOP_AVG_PHASE_ERROR = TransmissionUtilities
                .getMessage(ResourceBundleType.STR_TOP_AVG_PHASE_ERROR);
        final String STR_PM_FLAG = TransmissionUtilities.getMessage(ResourceBundleType.STR_PM_FLAG);

        // The null-data table test compares setDataVector's column argument with this array by
        // content, so both order and count matter.
        final String[] columnNames = { STR_SNO, STR_END_TIME, STR_RX_TOP_SYNC_MSGS, STR_TOP_SYNC_LOCK_SECONDS,
                STR_TOP_MIN_PHASE_ERROR, STR_TOP_MAX_PHASE_ERROR, STR_TOP_AVG_PHASE_ERROR, STR_PM_FLAG };
        return columnNames;
    }
	
	/**
	 * Five one-minute headers: serial, end time, then minimum, maximum and average phase error;
	 * used both to match the table panel request and to check setDataVector.
	 */
	private String[] get1MinColNames() {

        final String STR_SNO = TransmissionUtilities.getMessage(ResourceBundleType.STR_SNO);
        final String STR_END_TIME = TransmissionUtilities.getMessage(ResourceBundleType.STR_END_TIME);
        final String STR_TOP_MIN_PHASE_ERROR = TransmissionUtilities
                .getMessage(ResourceBundleType.STR_TOP_MIN_PHASE_ERROR);
        final String STR_TOP_MAX_PHASE_ERROR = TransmissionUtilities
                .getMessage(ResourceBundleType.STR_TOP_MAX_PHASE_ERROR);
        final String STR_TOP_AVG_PHASE_ERROR = TransmissionUtilities
                .getMessage(ResourceBundleType.STR_TOP_AVG_PHASE_ERROR);

        final String[] columnNames = { STR_SNO, STR_END_TIME, STR_TOP_MIN_PHASE_ERROR, STR_TOP_MAX_PHASE_ERROR, STR_TOP_AVG_PHASE_ERROR };
        return columnNames;
    }
	
	/**
	 * <p>Test Case Name: testShowHistory15MinTableFormatForNullData</p>
	 * <p>Class : PWEToPPhaseUIHelper</p>
	 * <p>Test Details: shows ToP Phase result in 15min Interval of form Table</p>
	 * <p>and Result Data is null in history</p>
	 */
	@org.junit.Test
	public void testShowHistory15MinTableFormatForNullData(){
				
		PWEMainPerformanceMonitoringUI mPWEMainPerformanceMonitoringUI = Mockito.mock(PWEMainPerformanceMonitoringUI.class);
		// The show methods receive only the data, so the test injects the main UI into the
		// helper's field for them to reach the refresh button and report panel.
		setValueOfField("myPWEMainPerformanceMonitoringUI", mPWEMainPerformanceMonitoringUI, classUnderTest.getClass());
		
		EMButton mRefreshButton = Mockito.mock(EMButton.class);
		Mockito.when(mPWEMainPerformanceMonitoringUI.getMyRefreshButton()).thenReturn(mRefreshButton);
		
		DefaultTableModel model = Mockito.mock(DefaultTableModel.class);
		Mockito.when(myBuilder.getDefaultTableModel()).thenReturn(model);
		
		PerformanceMonitoring15MinTablePanel m15Table = Mockito.mock(PerformanceMonitoring15MinTablePanel.class);
		// Any column array and row count match here; only the title must equal the ToP phase table
		// message.
		Mockito.when(myBuilder.getPerformanceMonitoring15MinTablePanel(Matchers.any(String[].class),
				Matchers.any(Integer.TYPE),Matchers.eq(TransmissionUtilities
                		.getMessage(ResourceBundleType.STR_TOP_PHASE_PARAM_TABLE)))).thenReturn(m15Table);
		
		EMTable mEMTable = Mockito.mock(EMTable.class);
		Mockito.when(m15Table.get15MinHistoryTable()).thenReturn(mEMTable);
		
		JTableHeader mJTableHeader = Mockito.mock(JTableHeader.class);
		Mockito.when(mEMTable.getTableHeader()).thenReturn(mJTableHeader);
		
		EMPanel mEMPanel = Mockito.mock(EMPanel.class);
		Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportPanel()).thenReturn(mEMPanel);		
		
		// Null history data is passed straight to the 15-minute table view.
		classUnderTest.showHistory15MinTableFormat(null);
		
		// Null data is expected to bring up the fetch label and fetch tooltip on the refresh
		// button.
		Mockito.verify(mRefreshButton).setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
        Mockito.verify(mRefreshButton).setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
		// The rows are set to null while the header array stays the full 15-minute column list, so
		// the table is emptied but keeps its headers; Mockito compares the arrays by content.
		Mockito.verify(model).setDataVector(null, get15MinColNames());

	}
	
	/**
	 * <p>Test Case Name: testShowHistory1MinTableFormatForNullData</p>
	 * <p>Class : PWEToPPhaseUIHelper</p>
	 * <p>Test Details: shows ToP Phase result in 1min Interval of form Table</p>
	 * <p>and Result Data is null in history</p>
	 */
	@org.junit.Test
	public void testShowHistory1MinTableFormatForNullData(){
				
		PWEMainPerformanceMonitoringUI mPWEMainPerformanceMonitoringUI = Mockito.mock(PWEMainPerformanceMonitoringUI.class);
		// As in the 15-minute table test, the main UI reaches the helper only through its field.
		setValueOfField("myPWEMainPerformanceMonitoringUI", mPWEMainPerformanceMonitoringUI, classUnderTest.getClass());
		
		EMButton mRefreshButton = Mockito.mock(EMButton.class);
		Mockito.when(mPWEMainPerformanceMonitoringUI.getMyRefreshButton()).thenReturn(mRefreshButton);
		
		DefaultTableModel model = Mockito.mock(DefaultTableModel.class);
		Mockito.when(myBuilder.getDefaultTableModel()).thenReturn(model);
		
		PerformanceMonitoring1MinTablePanel m_PerformanceMonitoring1MinTablePanel = Mockito.mock(PerformanceMonitoring1MinTablePanel.class);
		// Matchers are used here rather than the exact values of the updateUI one-minute table
		// test, so the stub matches whatever columns and row count the helper passes.
		Mockito.when(myBuilder.getPerformanceMonitoring1MinTablePanel(Matchers.any(String[].class),
				Matchers.any(Integer.TYPE),Matchers.eq(TransmissionUtilities
                		.getMessage(ResourceBundleType.STR_TOP_PHASE_PARAM_TABLE)))).thenReturn(m_PerformanceMonitoring1MinTablePanel);
		
		EMTable m_EMTable = Mockito.mock(EMTable.class);
		Mockito.when(m_PerformanceMonitoring1MinTablePanel.get1MinHistoryTable()).thenReturn(m_EMTable);
		
		JTableHeader m_JTableHeader = Mockito.mock(JTableHeader.class);
		Mockito.when(m_EMTable.getTableHeader()).thenReturn(m_JTableHeader);
		
		EMPanel m_EMPanel = Mockito.mock(EMPanel.class);
		Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportPanel()).thenReturn(m_EMPanel);		
		
		// Null history data is passed straight to the one-minute table view.
		classUnderTest.showHistory1MinTableFormat(null);
		Mockito.verify(mRefreshButton).setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
        Mockito.verify(mRefreshButton).setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
		// Same emptying rule for the one-minute table: null rows, five headers compared by
		// content.
		Mockito.verify(model).setDataVector(null, get1MinColNames());

	}
	
	
	/**
	 * <p>Test Case Name: testShowHistory15MinGraphFormatForNull15MinData</p>
	 * <p>Class : PWEToPPhaseUIHelper</p>
	 * <p>Params: topPhasePerfData -Mock object of ToPPhasePerfData</p>
	 * <p>Test Details: shows ToP Phase result of form graph when 15Min history data is null</p>
	 */
	@org.junit.Test
	public void testShowHistory15MinGraphFormatForNull15MinData(){
		ToPPhasePerfData topPhasePerfData = Mockito.mock(ToPPhasePerfData.class);
        // The perf data object is present but its 15-minute list is null, a narrower case than
        // passing null perf data.
        Mockito.when(topPhasePerfData.get15MinToPPhaseHistory()).thenReturn(null);
        
		PWEMainPerformanceMonitoringUI mPWEMainPerformanceMonitoringUI = Mockito.mock(PWEMainPerformanceMonitoringUI.class);
		setValueOfField("myPWEMainPerformanceMonitoringUI", mPWEMainPerformanceMonitoringUI, classUnderTest.getClass());
		
		EMButton mRefreshButton = Mockito.mock(EMButton.class);
		Mockito.when(mPWEMainPerformanceMonitoringUI.getMyRefreshButton()).thenReturn(mRefreshButton);
		
		XYDataSet barGraphDataset = Mockito.mock(XYDataSet.class);
		XYDataSet lineGraphDataset = Mockito.mock(XYDataSet.class);
		
        PerformanceMonitoringGraphPanel graphPanel = Mockito.mock(PerformanceMonitoringGraphPanel.class);
        
        // The builder hands out the graph panel mock for the ToP phase monitoring type only.
        Mockito.when(myBuilder.getPerformanceMonitoringGraphPanel(PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR)).thenReturn(graphPanel);
        
		PaPerformanceGraphPanel perfGraphPanel = Mockito.mock(PaPerformanceGraphPanel.class);
		Mockito.when(graphPanel.getGraphPanel()).thenReturn(perfGraphPanel);
		
		XYDataSet barGraphDataSet = Mockito.mock(XYDataSet.class);
		XYDataSet lineGraphDataSet = Mockito.mock(XYDataSet.class);

		Mockito.when(perfGraphPanel.getMyBarGraphDataSet()).thenReturn(barGraphDataSet);
		Mockito.when(perfGraphPanel.getMyLineGraphDataSet()).thenReturn(lineGraphDataSet);
				
		// Bar dataset first, line dataset second, as in the updateUI graph tests.
		Mockito.when(myBuilder.getXYDataSet()).thenReturn(barGraphDataset).thenReturn(lineGraphDataset);
		
		// Makes the empty-series state explicit; an unstubbed int method on a Mockito mock would
		// also return 0.
		Mockito.when(lineGraphDataset.getSeriesCount()).thenReturn(0);
		
		EMPanel reportPanel = Mockito.mock(EMPanel.class);
		Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportPanel()).thenReturn(reportPanel);
		
		// axis
		Axis axis = Mockito.mock(Axis.class);
		Axis leftYAxis = Mockito.mock(Axis.class);
		Axis rightYAxis = Mockito.mock(Axis.class);
		
		Mockito.when(myBuilder.getHorizontalAxis(Matchers.any(List.class))).thenReturn(axis);
		Mockito.when(myBuilder.getleftYAxis(Matchers.any(List.class))).thenReturn(leftYAxis);
		// Axis stubs accept any list, since with no data the helper's axis lists cannot be
		// predicted here.
		Mockito.when(myBuilder.getRightYAxis(Matchers.any(List.class))).thenReturn(rightYAxis);
		
		List<GraphModel> modelList = new ArrayList<>();
		// A real, empty list is returned instead of null, so the helper can add models to it or
		// iterate it.
		Mockito.when(myBuilder.getGraphModelList()).thenReturn(modelList);
		
		
		// A null 15-minute list is expected to produce the same fetch label and tooltip as null
		// perf data.
		classUnderTest.showHistory15MinGraphFormat(topPhasePerfData);
		Mockito.verify(mRefreshButton).setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
        Mockito.verify(mRefreshButton).setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
	}
	/**
	 * <p>Test Case Name: testCreate15MinTableData</p>
	 * <p>Class : PWEToPPhaseUIHelper</p>
	 * <p>Params: toPhase15MinDataList - ToPPhase15MinHistoryData object</p>
	 * <p>Test Details: test case for creating 15 min table data</p>
	 */
	@org.junit.Test
	public void testCreate15MinTableData() {
		// create15MinTableData is called directly on real data; no mocks take part.
		String[][] tableData = classUnderTest
				.create15MinTableData(getToPPhase15minHistoryData());
		// Row 0 traced from getToPPhase15minHistoryData: column 0 is serial "1", so numbering
		// starts at 1; column 1 is the end time derived from the timestamp and is not asserted;
		// columns 2 to 6 carry 1234, 2345, 1200, 6789 and 456 as strings; column 7 is the PM flag
		// text, matching get15MinColNames.
		Assert.assertEquals("1", tableData[0][0]);
		Assert.assertEquals("1234", tableData[0][2]);
		Assert.assertEquals("2345", tableData[0][3]);
		Assert.assertEquals("1200", tableData[0][4]);
		Assert.assertEquals("6789", tableData[0][5]);
		Assert.assertEquals("456", tableData[0][6]);
		Assert.assertEquals("pmFlag", tableData[0][7]);
	}

	private ArrayList<ToPPhase15MinHistoryData> getToPPhase15minHistoryData() {
		ArrayList<ToPPhase15MinHistoryData> list = new ArrayList<ToPPhase15MinHistoryData>();
		// One record whose fields all hold different values, so a mix-up between columns would
		// show up in the assertions.
		ToPPhase15MinHistoryData data = new ToPPhase15MinHistoryData();

		data.setPMFlag("pmFlag");
		data.setReceivedToPSyncMessages(1234);
		data.setToPSyncLockSeconds(2345);
		data.setToPMinimumPhaseError(1200);
		data.setToPMaximumPhaseError(6789);
		data.setToPAveragePhaseError(456);
		// The numeric timestamp feeds the end-time column, which the test leaves unchecked.
		data.setTimeStamp(565656565);
		list.add(data);
		return list;
	}
	/**
	 * <p>Test Case Name: testCreate1MinTableData</p>
	 * <p>Class : PWEToPPhaseUIHelper</p>
	 * <p>Params: toPhase1minDataList -ToPPhase1MinHistoryData object</p>
	 * <p>Test Details: test case for creating 1 min table data</p>
	 */
	@org.junit.Test
	public void testCreate1MinTableData() {
		// create1MinTableData is called directly on one real record.
		String[][] tableData = classUnderTest
				.create1MinTableData(getToPPhase1minHistoryData());
		// One-minute row traced: serial "1", column 1 the unasserted end time, then minimum 1200,
		// maximum 6789 and average 456 in columns 2 to 4, matching get1MinColNames.
		Assert.assertEquals("1", tableData[0][0]);
		Assert.assertEquals("1200", tableData[0][2]);
		Assert.assertEquals("6789", tableData[0][3]);
		Assert.assertEquals("456", tableData[0][4]);
	}

	private ArrayList<ToPPhase1MinHistoryData> getToPPhase1minHistoryData() {
		ArrayList<ToPPhase1MinHistoryData> list = new ArrayList<ToPPhase1MinHistoryData>();
		// The one-minute record carries only phase errors and a string timestamp, matching the
		// five one-minute columns.
		ToPPhase1MinHistoryData data = new ToPPhase1MinHistoryData();

		data.setToPMinimumPhaseError(1200);
		data.setToPMaximumPhaseError(6789);
		data.setToPAveragePhaseError(456);
		data.setTimeStamp("31/12/2013");
		list.add(data);
		return list;
	}
	/**
	 * <p>Test Case Name: testShowHistory1MinGraphFormatForNullPerfData</p>
	 * <p>Class : PWEToPPhaseUIHelper</p>
	 * <p>Test Details: test case for display of phase 1 min format graph for null performance data</p>
	 */
	@org.junit.Test
	public void testShowHistory1MinGraphFormatForNullPerfData(){
		PWEMainPerformanceMonitoringUI mPWEMainPerformanceMonitoringUI = Mockito.mock(PWEMainPerformanceMonitoringUI.class);
		// The main UI is injected through the field, as for the other show methods.
		setValueOfField("myPWEMainPerformanceMonitoringUI", mPWEMainPerformanceMonitoringUI, classUnderTest.getClass());
		
		EMButton mRefreshButton = Mockito.mock(EMButton.class);
		Mockito.when(mPWEMainPerformanceMonitoringUI.getMyRefreshButton()).thenReturn(mRefreshButton);
		
		XYDataSet barGraphDataset = Mockito.mock(XYDataSet.class);
		XYDataSet lineGraphDataset = Mockito.mock(XYDataSet.class);
	
		PerformanceMonitoringGraphPanel graphPanel = Mockito.mock(PerformanceMonitoringGraphPanel.class);
		Mockito.when(myBuilder.getPerformanceMonitoringGraphPanel(PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR)).thenReturn(graphPanel);
		
		PaPerformanceGraphPanel perfGraphPanel = Mockito.mock(PaPerformanceGraphPanel.class);
		Mockito.when(graphPanel.getGraphPanel()).thenReturn(perfGraphPanel);
		
		XYDataSet barGraphDataSet = Mockito.mock(XYDataSet.class);
		XYDataSet lineGraphDataSet = Mockito.mock(XYDataSet.class);

		Mockito.when(perfGraphPanel.getMyBarGraphDataSet()).thenReturn(barGraphDataSet);
		Mockito.when(perfGraphPanel.getMyLineGraphDataSet()).thenReturn(lineGraphDataSet);

		Mockito.when(myBuilder.getXYDataSet()).thenReturn(barGraphDataset).thenReturn(lineGraphDataset);
		
		// An empty line dataset, made explicit as in the 15-minute null tests.
		Mockito.when(lineGraphDataset.getSeriesCount()).thenReturn(0);
		
		EMPanel reportPanel = Mockito.mock(EMPanel.class);
		Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportPanel()).thenReturn(reportPanel);
		
		// axis
		Axis axis = Mockito.mock(Axis.class);
		Axis leftYAxis = Mockito.mock(Axis.class);
		Axis rightYAxis = Mockito.mock(Axis.class);
		
		Mockito.when(myBuilder.getHorizontalAxis(Matchers.any(List.class))).thenReturn(axis);
		Mockito.when(myBuilder.getleftYAxis(Matchers.any(List.class))).thenReturn(leftYAxis);
		Mockito.when(myBuilder.getRightYAxis(Matchers.any(List.class))).thenReturn(rightYAxis);
		
		List<GraphModel> modelList = new ArrayList<GraphModel>();
		// A real empty list lets the helper add graph models without meeting null.
		Mockito.when(myBuilder.getGraphModelList()).thenReturn(modelList);
		
		// Null perf data is passed straight to the one-minute graph view.
		classUnderTest.showHistory1MinGraphFormat(null);
		// Null perf data is expected to give the fetch label and tooltip, as in the 15-minute
		// case.
		Mockito.verify(mRefreshButton).setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
        Mockito.verify(mRefreshButton).setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);

	}
	/**
	 * <p>Test Case Name: testResetCounters</p>
	 * <p>Class : PWEToPPhaseUIHelper</p>
	 * <p>Params: myPWEMainPerformanceMonitoringUI - PWEMainPerformanceMonitoringUI object</p>
	 * <p>Test Details: test case for resetCounters method</p>
	 */
	@org.junit.Test
	public void testResetCounters(){
		// resetCounters receives the main UI directly, while the labels are reached through the
		// counter panel the builder creates.
		PWEMainPerformanceMonitoringUI myPWEMainPerformanceMonitoringUI = Mockito.mock(PWEMainPerformanceMonitoringUI.class);
		ToPCounterPanel topCounterPanel = Mockito.mock(ToPCounterPanel.class);
		Mockito.when(myBuilder.getToPCounterPanel()).thenReturn(topCounterPanel);
		
		EMLabel lockStatusLbl = Mockito.mock(EMLabel.class);
		EMLabel lockValueLbl = Mockito.mock(EMLabel.class);
		EMLabel syncMsgLbl = Mockito.mock(EMLabel.class);
		EMLabel unicastMsgNegLbl = Mockito.mock(EMLabel.class);
		EMLabel lockTransitionsLbl = Mockito.mock(EMLabel.class);
		Mockito.when(topCounterPanel.getmyPlatyLockValueValLabel()).thenReturn(lockValueLbl);
		Mockito.when(topCounterPanel.getmyPlatyLockStatusValueLabel()).thenReturn(lockStatusLbl);
		Mockito.when(topCounterPanel.getmyPlatySyncMsgRateValueLabel()).thenReturn(syncMsgLbl);
		Mockito.when(topCounterPanel.getmyPlatyUnicastMsgNegValueLabel()).thenReturn(unicastMsgNegLbl);
		// All five label getters are stubbed, including the differently spelled lock-transitions
		// getter.
		Mockito.when(topCounterPanel.getMyPlatyNoOfLockTransValueLabel()).thenReturn(lockTransitionsLbl);
		
		EMPanel reportPanel = Mockito.mock(EMPanel.class);
		Mockito.when(myPWEMainPerformanceMonitoringUI.getMyReportPanel()).thenReturn(reportPanel);
		
		// Only the counter labels are checked; the report panel stub above just absorbs any use of
		// the report area.
		classUnderTest.resetCounters(myPWEMainPerformanceMonitoringUI);
		
		// Reset texts: lock status and unicast negotiation show the unknown-value message, lock
		// value becomes ZERO + "." + ZERO, sync rate ZERO + space + MESSAGES_PER_SEC and lock
		// transitions ZERO, the same shapes as the formatted values in testUpdateUIFForCounters.
		Mockito.verify(lockStatusLbl).setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
		Mockito.verify(lockValueLbl).setText(TransmissionConstants.ZERO+"."+TransmissionConstants.ZERO);
		Mockito.verify(syncMsgLbl).setText(TransmissionConstants.ZERO+" "+TransmissionConstants.MESSAGES_PER_SEC);
		Mockito.verify(unicastMsgNegLbl).setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
		Mockito.verify(lockTransitionsLbl).setText(TransmissionConstants.ZERO);

	}
	
	/**
	 * <p>Test Case Name: testShowHistory1MinGraphFormatForNull1MinData</p>
	 * <p>Class : PWEToPPhaseUIHelper</p>
	 * <p>Params: topPhasePerfData - ToPPhasePerfData object</p>
	 * <p>Test Details: test case for display of ToP Phase history 1 min - graph format for null data</p>
	 */
	@org.junit.Test
	public void testShowHistory1MinGraphFormatForNull1MinData(){
		
		ToPPhasePerfData topPhasePerfData = Mockito.mock(ToPPhasePerfData.class);
        // The perf data is present but its one-minute list is null.
        Mockito.when(topPhasePerfData.get1MinToPPhaseHistory()).thenReturn(null);

		PWEMainPerformanceMonitoringUI mPWEMainPerformanceMonitoringUI = Mockito.mock(PWEMainPerformanceMonitoringUI.class);
		// The main UI again reaches the helper only through its field.
		setValueOfField("myPWEMainPerformanceMonitoringUI", mPWEMainPerformanceMonitoringUI, classUnderTest.getClass());
		
		EMButton mRefreshButton = Mockito.mock(EMButton.class);
		Mockito.when(mPWEMainPerformanceMonitoringUI.getMyRefreshButton()).thenReturn(mRefreshButton);
		
		XYDataSet barGraphDataset = Mockito.mock(XYDataSet.class);
		XYDataSet lineGraphDataset = Mockito.mock(XYDataSet.class);
		
		PerformanceMonitoringGraphPanel graphPanel = Mockito.mock(PerformanceMonitoringGraphPanel.class);
		Mockito.when(myBuilder.getPerformanceMonitoringGraphPanel(PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR)).thenReturn(graphPanel);
		
		PaPerformanceGraphPanel perfGraphPanel = Mockito.mock(PaPerformanceGraphPanel.class);
		Mockito.when(graphPanel.getGraphPanel()).thenReturn(perfGraphPanel);
		
		XYDataSet barGraphDataSet = Mockito.mock(XYDataSet.class);
		XYDataSet lineGraphDataSet = Mockito.mock(XYDataSet.class);

		Mockito.when(perfGraphPanel.getMyBarGraphDataSet()).thenReturn(barGraphDataSet);
		Mockito.when(perfGraphPanel.getMyLineGraphDataSet()).thenReturn(lineGraphDataSet);

		// Bar dataset first, line dataset second.
		Mockito.when(myBuilder.getXYDataSet()).thenReturn(barGraphDataset).thenReturn(lineGraphDataset);
		
		Mockito.when(lineGraphDataset.getSeriesCount()).thenReturn(0);
		
		EMPanel reportPanel = Mockito.mock(EMPanel.class);
		Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportPanel()).thenReturn(reportPanel);
		
		// axis
		Axis axis = Mockito.mock(Axis.class);
		Axis leftYAxis = Mockito.mock(Axis.class);
		Axis rightYAxis = Mockito.mock(Axis.class);
		
		Mockito.when(myBuilder.getHorizontalAxis(Matchers.any(List.class))).thenReturn(axis);
		Mockito.when(myBuilder.getleftYAxis(Matchers.any(List.class))).thenReturn(leftYAxis);
		Mockito.when(myBuilder.getRightYAxis(Matchers.any(List.class))).thenReturn(rightYAxis);
		
		List<GraphModel> modelList = new ArrayList<GraphModel>();
		// A real empty list for graph models.
		Mockito.when(myBuilder.getGraphModelList()).thenReturn(modelList);
		
		// A null one-minute list is expected to give the same fetch label and tooltip as null perf
		// data.
		classUnderTest.showHistory1MinGraphFormat(topPhasePerfData);
		Mockito.verify(mRefreshButton).setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
        Mockito.verify(mRefreshButton).setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
	}
	/**
	 * <p>Test Case Name: testShowHistory15MinGraphFormatForNullPerfData</p>
	 * <p>Class : PWEToPPhaseUIHelper</p>
	 * <p>Test Details: shows ToP Phase result of form graph when performance data is null</p>
	 */
	@org.junit.Test
	public void testShowHistory15MinGraphFormatForNullPerfData() throws Exception{
		PWEMainPerformanceMonitoringUI mPWEMainPerformanceMonitoringUI = Mockito.mock(PWEMainPerformanceMonitoringUI.class);
		setValueOfField("myPWEMainPerformanceMonitoringUI", mPWEMainPerformanceMonitoringUI, classUnderTest.getClass());
		
		EMButton mRefreshButton = Mockito.mock(EMButton.class);
		Mockito.when(mPWEMainPerformanceMonitoringUI.getMyRefreshButton()).thenReturn(mRefreshButton);
		
		XYDataSet barGraphDataset = Mockito.mock(XYDataSet.class);
		XYDataSet lineGraphDataset = Mockito.mock(XYDataSet.class);
			
		//set the graphPanel object
	    Field field;
        // The graphPanel field is set directly and the builder is stubbed to return the same mock,
        // so whether the helper uses its stored panel or asks the builder, it reaches the same
        // inner panel.
        field = PWEToPPhaseUIHelper.class.getDeclaredField("graphPanel");
        field.setAccessible(true);
        PerformanceMonitoringGraphPanel graphPanel = Mockito.mock(PerformanceMonitoringGraphPanel.class);
        // Field.set writes the mock into this helper instance; the checked exceptions of the
        // reflection calls go out through the test's throws clause.
        field.set(classUnderTest, graphPanel);
        
        Mockito.when(myBuilder.getPerformanceMonitoringGraphPanel(PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR)).thenReturn(graphPanel);
        
		PaPerformanceGraphPanel perfGraphPanel = Mockito.mock(PaPerformanceGraphPanel.class);
		Mockito.when(graphPanel.getGraphPanel()).thenReturn(perfGraphPanel);
		
		XYDataSet barGraphDataSet = Mockito.mock(XYDataSet.class);
		XYDataSet lineGraphDataSet = Mockito.mock(XYDataSet.class);

		Mockito.when(perfGraphPanel.getMyBarGraphDataSet()).thenReturn(barGraphDataSet);
		Mockito.when(perfGraphPanel.getMyLineGraphDataSet()).thenReturn(lineGraphDataSet);

		Mockito.when(myBuilder.getXYDataSet()).thenReturn(barGraphDataset).thenReturn(lineGraphDataset);
		
		// An empty line dataset again, made explicit.
		Mockito.when(lineGraphDataset.getSeriesCount()).thenReturn(0);
		
		EMPanel reportPanel = Mockito.mock(EMPanel.class);
		Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportPanel()).thenReturn(reportPanel);
		
		// axis
		Axis axis = Mockito.mock(Axis.class);
		Axis leftYAxis = Mockito.mock(Axis.class);
		Axis rightYAxis = Mockito.mock(Axis.class);
		
		Mockito.when(myBuilder.getHorizontalAxis(Matchers.any(List.class))).thenReturn(axis);
		Mockito.when(myBuilder.getleftYAxis(Matchers.any(List.class))).thenReturn(leftYAxis);
		Mockito.when(myBuilder.getRightYAxis(Matchers.any(List.class))).thenReturn(rightYAxis);
		
		List<GraphModel> modelList = new ArrayList<GraphModel>();
		Mockito.when(myBuilder.getGraphModelList()).thenReturn(modelList);
		
		
		// Null perf data for the 15-minute graph, with a graph panel already stored in the helper.
		classUnderTest.showHistory15MinGraphFormat(null);
		Mockito.verify(mRefreshButton).setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
        Mockito.verify(mRefreshButton).setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);

	}
	
	/**
	 * <p>Method: setValueOfField</p>
	 * <p>Attributes: field:String, value:Object, fieldClass:Class</p>
	 * <p>Return: void</p>
	 * <p>Description: This method is used to set the value to the object's field</p>
	 */
	private void setValueOfField(String field, Object value, Class fieldClass) {
        // Looks up a field declared on fieldClass itself, since getDeclaredField does not search
        // superclasses, but always writes the value into classUnderTest; any failure is logged and
        // turned into Assert.fail, so a misspelt field name fails the test at once.
        try {
            Field fieldToSet = fieldClass.getDeclaredField(field);
            fieldToSet.setAccessible(true);
            fieldToSet.set(classUnderTest, value);
        } catch (SecurityException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("Security Exception thrown" + e.getMessage());
        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("Such field does not exist" + e.getMessage());
        } catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("Argument is Illegal" + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("Illegal Access Exception" + e.getMessage());
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("Unknown Exception occured" + e.getMessage());
        }
    }
	
	/**
	 * This method is to get the value of the field
	 * from the class under test.
	 *
	 * @param fieldStr :-String
	 * @return :-Object
	 */
	public Object getValueOfField(String fieldStr) {
	    // Starts as null; Assert.fail throws, so the return is reached only when the read
	    // succeeded, and a null result then means the field itself holds null.
	    Object valueOfField = null;
	    try {
	        // Reads through ReflectionHelper using the helper's runtime class, so the field must
	        // be declared on that class.
	        valueOfField = ReflectionHelper.getFieldValue(fieldStr, classUnderTest, classUnderTest.getClass());
	    } catch (IllegalAccessException e) {
	        EMLogger.logError(e.getStackTrace().toString(), e);
	        Assert.fail("Illegal access raised" + e.getMessage());
	    } catch (NoSuchFieldException e) {
	        EMLogger.logError(e.getStackTrace().toString(), e);
	        Assert.fail("No such field exists" + e.getMessage());
	    } catch (SecurityException e) {
	        EMLogger.logError(e.getStackTrace().toString(), e);
	        Assert.fail("Security Exception thrown " + e.getMessage());
	    } catch (IllegalArgumentException e) {
	        EMLogger.logError(e.getStackTrace().toString(), e);
	        Assert.fail("Argument is Illegal " + e.getMessage());
	    } catch (Exception e) {
	        EMLogger.logError(e.getStackTrace().toString(), e);
	        Assert.fail("Unknown Exception occured " + e.getMessage());
	    }
	    return valueOfField;
	}
}
