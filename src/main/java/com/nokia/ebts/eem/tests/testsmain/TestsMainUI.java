/*
 * Builds the tests screen: a scroll pane whose view is a main panel holding a split pane, with a
 * tabbed pane of test panels on the left and an initially empty scroll pane on the right. init
 * must run first, because it stores the test-type list and creates both side scroll panes before
 * the split pane is built, and each of these pieces is built once and then cached. Each test panel
 * is created lazily by its getter and reused, so the tab map and any caller get the same instance.
 * The divider position comes from configuration with a fallback default, and is recorded again
 * whenever the mouse is released on the divider.
 */
package com.nokia.ebts.eem.tests.testsmain;

import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMSplitPane;
import com.nokia.ebts.eem.common.emcomponents.EMTabbedPane;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.tests.testscommon.TestType;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.plaf.basic.BasicSplitPaneUI;

/**
 * <code>TestsMainUI</code> class is used to lay the various tests related UI
 * items along with it's properties like Font ,Border etc
 * 
 */
public class TestsMainUI extends EMScrollPane implements MouseListener {

	/**
	 * Divider position in pixels, used when the configured value cannot be read or is null, and by
	 * resetDividerLocation.
	 */
	private static final int DIVIDER_DEFAULT_LOCATION = 605;
	
	/*
	 * EMPanel object 
	 */
	private EMPanel myPlatyTestMainPnl = null;
	
	/**
	 * Spliter for all Tests
	 */
	public EMSplitPane myJTestSplitPane = null;
	
	/**
	 * ScrollPane for placing tab panel
	 */
	public EMScrollPane myLeftJScrollPane = null;
	
	/**
	 * ScrollPane for placing test data
	 */
	public EMScrollPane myRightJScrollPane = null;

	/*
	 * tabbed pane for tests
	 */

	private EMTabbedPane myJTestTabbedPnl = null;

	/**
	 * panel for trx test
	 */

	private EMPanel myPlatyTRXTestPnl = null;

	private EMPanel myPlatyLoopTestPnl = null;

	private EMPanel myPlatyBISTPnl = null;

	private EMPanel myPlatyTestPatternPnl = null;

	private EMPanel myPlatyBCCHPnl = null;

	private EMPanel myPlatyEacOutputTestPnl = null;

	private EMPanel myPlatyEacInputTestPnl = null;
	
	private EMPanel myPlatyXCValidityTestPnl = null;

	private EMPanel myPlatyTRXContdPnl = null;
	
	/**
	 * Last known divider position, set from configuration during split pane setup and from the
	 * live divider in mouseReleased; resetDividerLocation moves the divider without updating it.
	 */
	private int myTestDividerLocation;

	/**
	 * Set by init and read only when the tabbed pane is first built, so changing it afterwards
	 * does not change the tabs.
	 */
	private ArrayList<TestType> myTestTypesList = null;
	/**
	 * Constructor
	 */
	public TestsMainUI() {
		
		
		this.myTestDividerLocation = DIVIDER_DEFAULT_LOCATION;

	}

	/***
	 * 
	 * @return returns tabbed pane for displaying test applications
	 */
	public EMTabbedPane getJTestTabbedPnl() {
		// The tabs are built only on the first call. Calling this before init leaves the list
		// null, and that tab-less pane is then kept for good.
		if (myJTestTabbedPnl == null) {
			myJTestTabbedPnl = EMTabbedPane.getInstance();
			myJTestTabbedPnl.setName("Tests_TestsMainTabbedPanel");
			myJTestTabbedPnl.setPreferredSize(new java.awt.Dimension(800, 600));
			myJTestTabbedPnl.setFont(EpsilonTheme.getFontA());
			myJTestTabbedPnl.setFocusable(false);
			myJTestTabbedPnl.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
			// A null list gives no tabs and null entries are skipped, so tabs follow list order
			// with toString as title. For example, a list of BCCH_NAME and BIST_NAME gives those
			// two tabs at indexes 0 and 1.
			if (myTestTypesList != null) {
				int length = myTestTypesList.size();
				TestType testTypeTSC = null;

				// Built once per tab build; because every panel getter caches, the map always
				// hands out the same panel instances.
				HashMap<TestType, EMPanel> testTypePanelMap = getTestTypePanelMap();
				for (int i = 0; i < length; i++) {
					testTypeTSC = myTestTypesList.get(i);
					if (testTypeTSC != null) {
						myJTestTabbedPnl.addTab(
								testTypeTSC.toString(),
								testTypePanelMap.get(testTypeTSC));
					}

				}
			}
		}
		return myJTestTabbedPnl;

	}

	/**
	 * Maps nine test types to their panels; building it creates all nine panels even if the list
	 * shows only some of them.
	 */
	private HashMap<TestType, EMPanel> getTestTypePanelMap() {
		HashMap<TestType, EMPanel> testTypePanelMap = new HashMap<TestType, EMPanel>();
		testTypePanelMap.put(TestType.TRX_TEST_NAME, getPlatyTRXTestPnl());
		testTypePanelMap.put(TestType.LOOP_TEST_NAME, getPlatyLoopTestPnl());
		testTypePanelMap.put(TestType.BIST_NAME, getPlatyBISTPnl());
		testTypePanelMap.put(TestType.TEST_PATTERN_NAME, getPlatyTestPatternPnl());
		testTypePanelMap.put(TestType.BCCH_NAME, getPlatyBCCHPnl());
		testTypePanelMap.put(TestType.TRX_CONT_TRANS_NAME, getPlatyTRXContdTrasmissionPnl());
		testTypePanelMap.put(TestType.XC_VALIDITY_CHECK_NAME, getPlatyXCValidityTestPnl());
		testTypePanelMap.put(TestType.EAC_INPUT_NAME, getPlatyEacInputTestPnl());
		testTypePanelMap.put(TestType.EAC_OUTPUT_NAME, getPlatyEacOutputTestPnl());
		return testTypePanelMap;
	}

	/**
	 * Method to initialize a <code>EMSplitPane</code>
	 * 
	 */
	private void initializeMainSplitPane() {
		EMLogger.logMethodEntry();
		// Guards the one-time build, since getPlatyTestMainPnl calls this method on every call.
		if (null == myJTestSplitPane) {
			myJTestSplitPane = com.nokia.ebts.eem.common.emcomponents.EMSplitPane
					.getInstance();

			((BasicSplitPaneUI) myJTestSplitPane.getUI()).getDivider()
					.addMouseListener(this);

			String dividerLocation = null;
			try {
				// If reading fails, the catch applies the default and dividerLocation stays null,
				// so the else branch below logs again and applies the default a second time.
				dividerLocation = ConfigUtil.getConfigValue(
						ConfigUtilType.TEST_SCREEN_DIVIDER_LOCATION);
			} catch (EMException exp) {
				EMLogger.logWarning(
						"Not able to read test divider Location from config file. Using default location",
						exp);
				setMyTestDividerLocation(DIVIDER_DEFAULT_LOCATION);
				myJTestSplitPane.setDividerLocation(myTestDividerLocation);
			}

			if (null != dividerLocation) {
				// A non-numeric configured value throws NumberFormatException from parseInt, and
				// it is not caught here.
				setMyTestDividerLocation(Integer.parseInt(dividerLocation));
				myJTestSplitPane.setDividerLocation(myTestDividerLocation);
			} else {
				EMLogger.logWarning("Got null from test divider Location from config file. Using default location");
				setMyTestDividerLocation(DIVIDER_DEFAULT_LOCATION);
				myJTestSplitPane.setDividerLocation(myTestDividerLocation);
			}
			
			myJTestSplitPane.setEnabled(true);
			myJTestSplitPane.setOneTouchExpandable(true);

			// Uses the scroll panes that init creates; if this runs before init, both sides are
			// set to null and the guard above prevents a later rebuild.
			myJTestSplitPane.setLeftComponent(myLeftJScrollPane);

			myJTestSplitPane.setRightComponent(myRightJScrollPane);

			// A weight of 0.5 splits any extra or lost width equally between the two sides when
			// the pane is resized.
			myJTestSplitPane.setResizeWeight(0.5);

			myJTestSplitPane.setDividerSize(8);
			// This viewport only holds the split pane briefly: getPlatyTestMainPnl then adds the
			// split pane to the main panel, and init makes that panel the viewport view.
			this.setViewportView(myJTestSplitPane);
		}
		EMLogger.logMethodExit();

	}
	
	/**
	 * Method to resetDividerLocation of a splitpane
	 * 
	 */
	public void resetDividerLocation(){
		EMLogger.logMethodEntry();
		
		if ( null != myJTestSplitPane ) {
			// Does nothing before the split pane exists.
			myJTestSplitPane.setDividerLocation(DIVIDER_DEFAULT_LOCATION);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * 
	 * @return returns EMPanel for displaying data related to BCCH test
	 */

	public EMPanel getPlatyBCCHPnl() {
		// Like the other test panel getters, this creates the panel once with a BorderLayout, the
		// shared font and a preferred size, then returns the cached instance.
		EMLogger.logMethodEntry();
		if (myPlatyBCCHPnl == null) {

			myPlatyBCCHPnl = EMPanel.getInstance();
			myPlatyBCCHPnl.setName("Tests_PlatyBCCHDataPanel");
			myPlatyBCCHPnl.setLayout(new BorderLayout());
			myPlatyBCCHPnl.setFont(EpsilonTheme.getFontA());
			myPlatyBCCHPnl.setPreferredSize(new java.awt.Dimension(581, 400));

		}

		EMLogger.logMethodExit();
		return myPlatyBCCHPnl;

	}
	
	/**
	 * 
	 * @return returns EMPanel for displaying data related to TRX continuous transmission test
	 */

	public EMPanel getPlatyTRXContdTrasmissionPnl() {
		if (myPlatyTRXContdPnl == null) {

			myPlatyTRXContdPnl = EMPanel.getInstance();
			myPlatyTRXContdPnl.setName("Tests_PlatyTRXContPanel");
			myPlatyTRXContdPnl.setLayout(new BorderLayout());
			myPlatyTRXContdPnl.setFont(EpsilonTheme.getFontA());
			myPlatyTRXContdPnl.setPreferredSize(new java.awt.Dimension(581, 400));

		}

		return myPlatyTRXContdPnl;

	}
	/**
	 * 
	 * @return returns EMPanel for displaying data related to BIST test
	 */
	public EMPanel getPlatyBISTPnl() {
		if (myPlatyBISTPnl == null) {
			myPlatyBISTPnl = EMPanel.getInstance();
			myPlatyBISTPnl.setName("Tests_PlatyBISTDataPanel");
			myPlatyBISTPnl.setLayout(new BorderLayout());
			myPlatyBISTPnl.setFont(EpsilonTheme.getFontA());
			myPlatyBISTPnl.setPreferredSize(new java.awt.Dimension(581, 400));

		}
		return myPlatyBISTPnl;

	}

	/**
	 * 
	 * @return returns EMPanel for displaying data related to Loop test
	 */

	public EMPanel getPlatyLoopTestPnl() {
		if (myPlatyLoopTestPnl == null) {
			myPlatyLoopTestPnl = EMPanel.getInstance();
			myPlatyLoopTestPnl.setName("Tests_PlatyLoopTestDataPanel");
			myPlatyLoopTestPnl.setLayout(new BorderLayout());
			myPlatyLoopTestPnl.setFont(EpsilonTheme.getFontA());
			// This panel's preferred width is 600, where the other test panels use 581.
			myPlatyLoopTestPnl.setPreferredSize(new java.awt.Dimension(600, 400));

		}
		return myPlatyLoopTestPnl;

	}

	/**
	 * 
	 * @return returns EMPanel for displaying data related to EAC Output test
	 */

	public EMPanel getPlatyEacOutputTestPnl() {
		if (myPlatyEacOutputTestPnl == null) {
			myPlatyEacOutputTestPnl = EMPanel.getInstance();
			myPlatyEacOutputTestPnl.setName("Tests_PlatyEacOutputTestPnl");
			myPlatyEacOutputTestPnl.setLayout(new BorderLayout());
			myPlatyEacOutputTestPnl.setFont(EpsilonTheme.getFontA());
			myPlatyEacOutputTestPnl.setPreferredSize(new java.awt.Dimension(581, 400));
		}
		return myPlatyEacOutputTestPnl;

	}

	/**
	 * 
	 * @return returns EMPanel for displaying data related to EAC Input test
	 */

	public EMPanel getPlatyEacInputTestPnl() {
		if (myPlatyEacInputTestPnl == null) {
			myPlatyEacInputTestPnl = EMPanel.getInstance();
			myPlatyEacInputTestPnl.setName("Tests_PlatyEacInputTestPnl");
			myPlatyEacInputTestPnl.setLayout(new BorderLayout());
			myPlatyEacInputTestPnl.setFont(EpsilonTheme.getFontA());
			myPlatyEacInputTestPnl.setPreferredSize(new java.awt.Dimension(581, 400));
		}
		return myPlatyEacInputTestPnl;

	}
	
	/**
	 * 
	 * @return returns EMPanel for displaying data related to XC Validity test
	 */

	public EMPanel getPlatyXCValidityTestPnl() {
		if (myPlatyXCValidityTestPnl == null) {
			myPlatyXCValidityTestPnl = EMPanel.getInstance();
			myPlatyXCValidityTestPnl.setName("Tests_PlatyXCValidityTestPnl");
			myPlatyXCValidityTestPnl.setLayout(new BorderLayout());
			myPlatyXCValidityTestPnl.setFont(EpsilonTheme.getFontA());
			myPlatyXCValidityTestPnl.setPreferredSize(new java.awt.Dimension(581, 400));
		}
		return myPlatyXCValidityTestPnl;

	}

	/**
	 * 
	 * @return returns main EMPanel for displaying tab panel and test data panel
	 */
	public EMPanel getPlatyTestMainPnl() {
		// Runs before the null check so the first call builds the split pane; later calls return
		// at its guard.
		initializeMainSplitPane();
		if (myPlatyTestMainPnl == null) {
			myPlatyTestMainPnl = EMPanel.getInstance();
			myPlatyTestMainPnl.setName("Tests_PlatyTestsMainPanel");
			myPlatyTestMainPnl.setLayout(new BorderLayout());
			myPlatyTestMainPnl.setPreferredSize(new Dimension(912, 430));
			// Adding the split pane here moves it out of this scroll pane's viewport, where
			// initializeMainSplitPane placed it.
			myPlatyTestMainPnl.add(myJTestSplitPane, BorderLayout.CENTER);
		}

		return myPlatyTestMainPnl;

	}

	/**
	 * 
	 * @return returns EMPanel for displaying data related to test pattern test
	 */
	public EMPanel getPlatyTestPatternPnl() {
		if (myPlatyTestPatternPnl == null) {
			myPlatyTestPatternPnl = EMPanel.getInstance();
			myPlatyTestPatternPnl.setName("Tests_PlatyTestPatternDataPanel");
			myPlatyTestPatternPnl.setLayout(new BorderLayout());
			myPlatyTestPatternPnl.setFont(EpsilonTheme.getFontA());
			myPlatyTestPatternPnl.setPreferredSize(new java.awt.Dimension(581, 400));

		}
		return myPlatyTestPatternPnl;

	}

	/**
	 * 
	 * @return returns EMPanel for displaying data related to TRX test
	 */

	public EMPanel getPlatyTRXTestPnl() {
		if (myPlatyTRXTestPnl == null) {
			myPlatyTRXTestPnl = EMPanel.getInstance();
			myPlatyTRXTestPnl.setName("Tests_PlatyTRXTestDataPanel");
			myPlatyTRXTestPnl.setLayout(new BorderLayout());
			myPlatyTRXTestPnl.setFont(EpsilonTheme.getFontA());

			myPlatyTRXTestPnl.setPreferredSize(new java.awt.Dimension(581, 400));
		}
		return myPlatyTRXTestPnl;

	}
	
	/**
	 * The order matters: the list is stored before the left pane builds the tabbed pane from it,
	 * and both scroll panes exist before getPlatyTestMainPnl builds the split pane. A second call
	 * stores the new list but leaves the existing tabs and split pane unchanged.
	 */
	public void init(ArrayList<TestType> testTypesList){
		this.myTestTypesList = testTypesList;
		initForLeftScrollPane();
		initForRightScrollPane();
		this.setName("Tests_TestsScrollPanel");
		this.setPreferredSize(new java.awt.Dimension(912, 450));

		this.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		this.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		this.setViewportView(this.getPlatyTestMainPnl());
	}

	/**
	 * Initializes the left scroll pane for placing tab panel
	 */

	private void initForLeftScrollPane() {
		if (myLeftJScrollPane == null) {
			myLeftJScrollPane = EMScrollPane.getInstance();

			myLeftJScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			
			myLeftJScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

			myLeftJScrollPane.setViewportView(getJTestTabbedPnl());
			
			// The minimum width of 100 keeps the split pane from dragging the divider closer than
			// 100 pixels to the left edge.
			myLeftJScrollPane.setMinimumSize(new Dimension(100, 0));


		}
		
	}

	/**
	 * Initializes the right scroll pane for placing test data
	 */
	private void initForRightScrollPane() {
		if (myRightJScrollPane == null) {
			myRightJScrollPane = EMScrollPane.getInstance();

			myRightJScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			
			// Vertical scrolling is turned off here, so content taller than the right side is cut
			// off.
			myRightJScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		}

	}

	/**
	 * Gets the myTestDividerLocation attribute of the TestsMainUI object
	 * 
	 * @return the myTestDividerLocation value
	 */
	public int getMyTestDividerLocation() {
		return myTestDividerLocation;
	}

	/**
	 * Sets the myTestDividerLocation attribute of the TestsMainUI object
	 * 
	 * @param myTestDividerLocation
	 *            The new myTestDividerLocation value
	 */
	public void setMyTestDividerLocation(int myTestDividerLocation) {
		this.myTestDividerLocation = myTestDividerLocation;
	}

	/**
	 * Method defined in interface MouseListener
	 * 
	 */
	public void mouseClicked(MouseEvent event) {

	}

	/**
	 * Method defined in interface MouseListener
	 * 
	 */
	public void mouseEntered(MouseEvent event) {

	}

	/**
	 * Method defined in interface MouseListener
	 * 
	 */
	public void mouseExited(MouseEvent event) {

	}

	/**
	 * Method defined in interface MouseListener
	 * 
	 */
	public void mousePressed(MouseEvent event) {

	}

	/**
	 * Method defined in interface MouseListener
	 * 
	 */
	public void mouseReleased(MouseEvent event) {
		// This listener is only registered on the divider after the split pane is created, so the
		// split pane is non-null here; the stored value reflects where the user left the divider.
		setMyTestDividerLocation(myJTestSplitPane.getDividerLocation());
	}
	
	/**
	 * Adds passed EMPanel into a EMScrollPane and returns a new EMPanel
	 * containing that scrollpane.
	 * 
	 */
	public EMPanel addPanelIntoScrollpane(EMPanel panel){
		// A null panel returns null, and no wrapper or scroll pane is created.
		EMPanel returnPanel = null;
		if (panel != null) {
			returnPanel = EMPanel.getInstance();
			returnPanel.setLayout(new BorderLayout());

			EMScrollPane scrollpane = EMScrollPane.getInstance();
			scrollpane
					.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			scrollpane
					.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			scrollpane.setViewportView(panel);
			// With no constraint, BorderLayout places the scroll pane in the center, so it fills
			// the returned panel.
			returnPanel.add(scrollpane);
		}
		return returnPanel;
	}

}
