package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class TDME2ESubLevelController extends PerformanceMonitoringSublevelController
		implements SubLevelControllerInterface {


	private SiteInfoContentUI myPerformanceMonitoringG826SubLevelUI = null; 
	private SubLevelControllerInterface[] mySubLevelCtrls = null;
	private PerformanceMonitoringDataLevelController.PerformanceMonitorDataLevelControllerBulder myBuilderRef = null;

	private String myHeader;
	/**
	 * constructor
	 */
	public TDME2ESubLevelController() {
		// Without a builder argument, the inherited default builder is used. Every UI, message and
		// child lookup below goes through myBuilderRef, so both constructors must set it.
		myBuilderRef = getBuilderInstance();
	}

	/**
	 * @param inBuild
	 */
	public TDME2ESubLevelController(PerformanceMonitoringDataLevelController.PerformanceMonitorDataLevelControllerBulder inBuild) {
		super(inBuild);
		// The same builder is handed to the superclass and kept here for the child and UI lookups.
		myBuilderRef = inBuild;
	}

	@Override
	public JComponent launchUI() {
		// create the UI lazily through the builder
		if (myPerformanceMonitoringG826SubLevelUI == null) {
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
		EMLogger.logInfo("Populating TDM E2E Properties");
		try {

			// Get the PIU type
			piuType = getPIUTypeFromObjectData();

			// Children are created only when a PIU type is found. For this reason getPrintData,
			// saveDataInXML and fetchFormattedData check piuType before touching mySubLevelCtrls.
			if (null != piuType) {
				getData();

				// 2 history components + 1 counter component
				mySubLevelCtrls = new SubLevelControllerInterface[3];					
				
				initsublevel();
				
				invokeSublevelPopulateView();
			}
			else {
				// The text is set on the view inside a Runnable, so launchUI must have created the
				// view before this runs.
				updateUI(myBuilderRef.getMessage(ResourceBundleType.SIR_CONTENT_NOT_AVAILABLE));	
			}
		} catch (Exception e) {
			// Exceptions from this level or any child are logged here and not passed on to the
			// caller.
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EMLogger.logMethodExit();
	}



	/**
	 * Each cast needs the builder to return that exact type; a mismatch throws ClassCastException,
	 * which populateView logs. Every child is tagged DMC so it produces the DMC variant of its
	 * data.
	 */
	private void initsublevel() {
		//G826 History-15min
		mySubLevelCtrls[0] = myBuilderRef.getG826History15minRef();
		((G826History15minSubLevel)mySubLevelCtrls[0]).setPWEReportType(PWEReportType.DMC);
		
		//G826 History-24hours
		mySubLevelCtrls[1] = myBuilderRef.getG826History24hrsRef();
		((G826History24hrsSubLevel)mySubLevelCtrls[1]).setPWEReportType(PWEReportType.DMC);
		
		//PM Counter
		mySubLevelCtrls[2] = myBuilderRef.getPerformanceMonitoringCounterRef();
		((PerformanceMonitoringCounterSubLevel)mySubLevelCtrls[2]).setPWEReportType(PWEReportType.DMC);

		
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
			// Collapsed content prints nothing at this level, children included.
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
				// Children with no data are skipped so no blank lines appear. Each kept block ends
				// with "\n".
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
			// The DMC element is added before the children so their elements can nest under it. If
			// adding it fails, the error is logged and the children are still written.
			xmlRef.makeXMLDataObjectAndAddToList("DMC", null, "Performance_Monitoring", null, null, false, true);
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

		// Children are disposed before this level, and the view is torn down last on the Swing
		// thread.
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
					// Checked again because the Runnable may run later, after another dispose has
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
		// On the event thread the task runs at once, so callers there see the change when the call
		// returns. Elsewhere it is queued.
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
			// This uses the platform line separator, unlike getPrintData. Example: children "A",
			// "" and "B" give "A" + separator + "B" + separator.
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
			EMLogger.logMethodExit();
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
			EMLogger.logMethodExit();
			return newLine + myHeader + newLine + formattedData + newLine;
		}
		else
		{
		return "";
		}

	}
}
