package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class TDMG826SubLevelController extends PerformanceMonitoringSublevelController
		implements SubLevelControllerInterface {


	private SiteInfoContentUI myPerformanceMonitoringG826SubLevelUI = null; 
	private SubLevelControllerInterface[] mySubLevelCtrls = null;
	private PerformanceMonitoringDataLevelController.PerformanceMonitorDataLevelControllerBulder myBuilderRef = null;

	private String myHeader;
	/**
	 * constructor
	 */
	public TDMG826SubLevelController() {
		EMLogger.logMethodEntry();
		// Without a builder argument, the inherited default builder is used. All view, message and
		// child lookups below depend on myBuilderRef, so both constructors set it.
		myBuilderRef = getBuilderInstance();
		EMLogger.logMethodExit();
	}

	/**
	 * @param inBuild
	 */
	public TDMG826SubLevelController(PerformanceMonitoringDataLevelController.PerformanceMonitorDataLevelControllerBulder inBuild) {
		super(inBuild);
		// The builder goes to the superclass and is also kept here for the child and view lookups.
		myBuilderRef = inBuild;
	}

	@Override
	public JComponent launchUI() {
		// create the UI lazily through the builder
		if (myPerformanceMonitoringG826SubLevelUI == null) {
			// The view is built once and reused until dispose clears it. setView may put another
			// view in its place.
			myPerformanceMonitoringG826SubLevelUI = myBuilderRef.getSIRContentUI(myBuilderRef.getMessage(ResourceBundleType.G826_HEADER), true, null);
		}

		// Return self UI object
		return myPerformanceMonitoringG826SubLevelUI;
	}

	/**
	 * @param pwePerformanceMonitoringG826SubLevelUI
	 */
	public void setView(SiteInfoContentUI pwePerformanceMonitoringG826SubLevelUI) {
		this.myPerformanceMonitoringG826SubLevelUI = pwePerformanceMonitoringG826SubLevelUI;
	}

	@Override
	public void populateView() throws InterruptedException  {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Populating TDM G826 information");
		try {

			// Get the PIU type
			piuType = getPIUTypeFromObjectData();

			// Children exist only when a PIU type is found. getPrintData, saveDataInXML and
			// fetchFormattedData test piuType before reading mySubLevelCtrls.
			if (null != piuType) {
				getData();

				// 2 history components + 1 counter component
				mySubLevelCtrls = new SubLevelControllerInterface[3];					
				
				initsublevel();
				
				invokeSublevelPopulateView();
			}
			else {
				// The message is applied to the view in a Runnable, so launchUI must already have
				// created the view.
				updateUI(myBuilderRef.getMessage(ResourceBundleType.SIR_CONTENT_NOT_AVAILABLE));	
			}
		} catch (Exception e) {
			// Exceptions from this level or its children are logged here and do not reach the
			// caller.
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EMLogger.logMethodExit();
	}



	/**
	 * Each cast needs the builder to return that exact type, or ClassCastException is thrown and
	 * logged by populateView. All three children are tagged G826 so they report the G826 variant.
	 */
	private void initsublevel() {
		//G826 History-15min
		mySubLevelCtrls[0] = myBuilderRef.getG826History15minRef();
		((G826History15minSubLevel)mySubLevelCtrls[0]).setPWEReportType(PWEReportType.G826);
		
		//G826 History-24hours
		mySubLevelCtrls[1] = myBuilderRef.getG826History24hrsRef();
		((G826History24hrsSubLevel)mySubLevelCtrls[1]).setPWEReportType(PWEReportType.G826);
		
		//PM Counter
		mySubLevelCtrls[2] = myBuilderRef.getPerformanceMonitoringCounterRef();
		((PerformanceMonitoringCounterSubLevel)mySubLevelCtrls[2]).setPWEReportType(PWEReportType.G826);

		
	}

	private void invokeSublevelPopulateView() throws InterruptedException {
			for (SubLevelControllerInterface subLevelController : mySubLevelCtrls) {
				// Each child shows its content in the view its launchUI builds, as the report launches
				// its own levels before populating them.
				subLevelController.launchUI();
				subLevelController.populateView();
		}
	
	}


	@Override
	public String getPrintData() {

		// for specifying whether data is to be printed or not at the PWE
		// level,
		// we check whether content of this level is visible or not.
		if(!myPerformanceMonitoringG826SubLevelUI.isContentVisible()) {
			// While collapsed, this level and its children print nothing.
			EMLogger.logMethodExit();
			return "";
		}

		// Store data in Local variable
		StringBuffer propReport = new StringBuffer();
		String printData = "";

		if (null != piuType) {
			int num_of_sublevelControllers = mySubLevelCtrls.length;
			for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
				printData = mySubLevelCtrls[counter].getPrintData();
				// Empty child output is skipped to avoid blank lines. Every kept block is followed
				// by "\n".
				if (!printData.equals("")) {
					propReport.append(printData);
					propReport.append("\n");
				}
			}
		}
		return propReport.toString();

	}

	@Override
	public void saveDataInXML(XMLFramework xmlRef) {
		EMLogger.logMethodEntry();
		try {
			// The G826 element is created first so child elements can sit beneath it. A failure
			// here is logged, and the children are still saved.
			xmlRef.makeXMLDataObjectAndAddToList("G826", null, "Performance_Monitoring", null, null, false, true);
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}
		
		if(null != piuType) {
			// Invoking saveDataInXML on submodule controllers
			int num_of_sublevelControllers = mySubLevelCtrls.length;
			for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
				mySubLevelCtrls[counter].saveDataInXML(xmlRef);
			}
		}

		EMLogger.logMethodExit();
	}

	@Override
	public void expandNode() {

		// expand self node
		if (myPerformanceMonitoringG826SubLevelUI != null) {
			myPerformanceMonitoringG826SubLevelUI.setContentVisible(true);
			if (null != mySubLevelCtrls) {
				// expand all children nodes, which inturn will expand their own
				// children, eventually whole tree path will be expanded
				for (int counter = 0; counter < mySubLevelCtrls.length; counter++) {
					mySubLevelCtrls[counter].expandNode();
				}
			}
		}
	}

	@Override
	public void collapseNode() {

		// collapse self node
		if (myPerformanceMonitoringG826SubLevelUI != null) {
			myPerformanceMonitoringG826SubLevelUI.setContentVisible(false);
			if (null != mySubLevelCtrls) {
				// collapse all children nodes, which inturn will collapse their own
				// children, eventually whole tree path will be collapsed
				for (int counter = 0; counter < mySubLevelCtrls.length; counter++) {
					mySubLevelCtrls[counter].collapseNode();
				}
			}

		}
	}
	/**
	 * Update UI using given String content
	 * 
	 * @param content
	 */

	private void updateUI(final String content) {
		Runnable r = new Runnable() {
			@Override
			public void run() {
				myPerformanceMonitoringG826SubLevelUI.setContent(content);
			}

		};
		myBuilderRef.invokeLater(r);
	}

	@Override
	public void dispose() {

		// Children are disposed first, then this level, then the view on the Swing thread.
		if(null!= mySubLevelCtrls)
		{
			int num_of_sublevelControllers = mySubLevelCtrls.length;
			for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
				mySubLevelCtrls[counter].dispose();
			}
		}
		super.dispose();
		if (myPerformanceMonitoringG826SubLevelUI != null) {
			Runnable r = new Runnable() {

				@Override
				public void run() {
					// Rechecked because the Runnable can run later, after an earlier dispose
					// already cleared the view.
					if (myPerformanceMonitoringG826SubLevelUI != null) {
						myPerformanceMonitoringG826SubLevelUI.removeAll();
						myPerformanceMonitoringG826SubLevelUI.dispose();
						myPerformanceMonitoringG826SubLevelUI = null;
					}
				}
			};
			invokeLater(r);
		}

	}

	@Override
	public void invokeLater(Runnable runnableObj) {
		// On the event thread the task runs immediately, so the effect is visible when the call
		// returns. Otherwise it is queued.
		if (SwingUtilities.isEventDispatchThread()) {
			runnableObj.run();
		} else {
			try {
				SwingUtilities.invokeLater(runnableObj);
			} catch (Exception e) {
				throw new EMRuntimeException(e, "Failed to invokeLater ");

			}
		}
	}
	
	@Override
	public void fetchHeader() {
		myHeader = myBuilderRef.getMessage(ResourceBundleType.G826_HEADER);
	}
	
	/**
	 * Fetch children formatted data
	 * 
	 * @return children formatted data
	 */
	@Override
	public String fetchFormattedData() {
		if (null != piuType) {
			// This uses the platform line separator, not the "\n" of getPrintData. Example:
			// children "A", "" and "B" give "A" + separator + "B" + separator.
			String newLine = System.getProperty("line.separator");
			StringBuffer propReport = new StringBuffer();
			String saveDataText = "";
			int num_of_sublevelControllers = mySubLevelCtrls.length;
			for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
				saveDataText = mySubLevelCtrls[counter].getSaveDataInText();
				if (!saveDataText.equals("")) {
					propReport.append(saveDataText);
					propReport.append(newLine);
				}
			}
			return propReport.toString();
		} else {
			return "";
		}

	}

	/*
	 * Append the child data to header
	 * 
	 * @param formattedData
	 */
	@Override
	public String appendFormattedDataToHeader(String formattedData) {
		String newLine = System.getProperty("line.separator");
		// data is only saved at this level when its UI exists
		if (myPerformanceMonitoringG826SubLevelUI != null) {
			return newLine + myHeader + newLine + formattedData + newLine;
		}
		else
		{
		return "";
		}

	}



}
