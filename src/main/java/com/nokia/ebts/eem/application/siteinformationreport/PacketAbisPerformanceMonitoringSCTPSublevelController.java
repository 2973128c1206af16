package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Sub level controller for the SCTP performance monitoring section of the
 * PAoPSN site information report. It delegates to the 15 min, 24 hrs and
 * counter sub levels.
 */
public class PacketAbisPerformanceMonitoringSCTPSublevelController extends
		PacketAbisPerformanceMonitoringSublevelController implements
		SubLevelControllerInterface {

	private SiteInfoContentUI myPAoPSNPerformanceMonitoringSLASubLevelUI = null;

	private SubLevelControllerInterface[] mySubLevelCtrls = null;
	private PacketAbisPerformanceMonitoringDatalevelController.PacketAbisPerformanceMonitoringDatalevelControllerBulder myBuilderRef = null;

	/**
	 * Default constructor, uses the shared builder instance
	 */
	public PacketAbisPerformanceMonitoringSCTPSublevelController() {
		myBuilderRef = getBuilderInstance();
		EMLogger.logMethodExit();
	}

	public PacketAbisPerformanceMonitoringSCTPSublevelController(
			PacketAbisPerformanceMonitoringDatalevelController.PacketAbisPerformanceMonitoringDatalevelControllerBulder inBuild) {
		super(inBuild);
		myBuilderRef = inBuild;
	}

	/**
	 * This function creates the JComponent specific to performance monitoring
	 * SCTP information
	 */
	public JComponent launchUI() {

		// Built once. Later calls return the same view until setView replaces it or disposal
		// clears it.
		if (myPAoPSNPerformanceMonitoringSLASubLevelUI == null) {
			myPAoPSNPerformanceMonitoringSLASubLevelUI = myBuilderRef
					.getSIRContentUI(myBuilderRef
							.getMessage(ResourceBundleType.SCTP_HEADER), true,
							null);
		}
		return myPAoPSNPerformanceMonitoringSLASubLevelUI;
	}

	/**
	 * Sets the view for this data level
	 * 
	 * @param paopsnPerformanceMonitoringG826SubLevelUI
	 */
	public void setView(
			SiteInfoContentUI paopsnPerformanceMonitoringG826SubLevelUI) {
		myPAoPSNPerformanceMonitoringSLASubLevelUI = paopsnPerformanceMonitoringG826SubLevelUI;
	}

	/**
	 * This function calls all the sub levels to get the object data for current
	 * item
	 */
	public void populateView() throws InterruptedException {

		EMLogger.logMethodEntry();
		EMLogger
				.logInfo("Populating  performance monitoring data for SCTP Properties");
		try {
			thePIUType = getPIUTypeFromObjectData();

			if (null != thePIUType) {

				getData();
				// A new array is built on every populate. Its size must match the three slots
				// filled in initsublevel.
				mySubLevelCtrls = new SubLevelControllerInterface[3];
				initsublevel();
				invokeSublevelPopulateView();
			} else {
				// No data available, show "Content not available" message
				updateUI(myBuilderRef
						.getMessage(ResourceBundleType.SIR_CONTENT_NOT_AVAILABLE));
			}
		} catch (Exception e) {
			// Any failure is logged and not rethrown, leaving whichever sub levels were already
			// populated.
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

    
    private void initsublevel()
    {
        mySubLevelCtrls[0] = myBuilderRef.getPAoPSNPerformanceMonitoring15minSubLevelRef();
        ((PacketAbisPerformanceMonitoring15minSublevel)(mySubLevelCtrls[0])).setPAoPSNReportType(PAoPSNReportType.SCTP);
        
        mySubLevelCtrls[1] = myBuilderRef.getPAoPSNPerformanceMonitoring24hrsSubLevelRef();
        ((PacketAbisPerformanceMonitoring24hrsSublevel)(mySubLevelCtrls[1])).setPAoPSNReportType(PAoPSNReportType.SCTP);
        
        mySubLevelCtrls[2] = myBuilderRef.getPAoPSNPerformanceMonitoringCounterSubLevelRef();
        ((PacketAbisPerformanceMonitoringCounterSublevel)(mySubLevelCtrls[2])).setPAoPSNReportType(PAoPSNReportType.SCTP);
    }

	private void invokeSublevelPopulateView() throws InterruptedException {
		for (SubLevelControllerInterface subLevelController : mySubLevelCtrls) {
			subLevelController.populateView();
		}
	}

	/**
	 * Method to get the data to be printed
	 * 
	 * @return data to be printed as String
	 */
	@Override
	public String getPrintData() {
		// A collapsed section prints nothing.
		if (!myPAoPSNPerformanceMonitoringSLASubLevelUI.isContentVisible()) {
			EMLogger.logMethodExit();
			return "";
		}
		StringBuffer propReport = new StringBuffer();

		// Sub levels are printed only when populateView set thePIUType and built mySubLevelCtrls.
		if (null != thePIUType && null != mySubLevelCtrls) {
			int num_of_sublevelControllers = mySubLevelCtrls.length;

			for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
				String str = mySubLevelCtrls[counter].getPrintData();
				// Empty sub level output is skipped and the rest each end in "\n", so "A", "", "C"
				// give "A\nC\n".
				if (!(str.equals(""))) {
					propReport.append(str);
					propReport.append("\n");
				}
			}
		}
		return propReport.toString();
	}

	/**
	 * Saves the data for this data level in XML
	 */
	public void saveDataInXML(XMLFramework xmlRef) {

		EMLogger.logMethodEntry();
		try {
			// The SCTP parent entry is added before the sub levels write theirs. If it fails, the
			// error is logged and the sub levels are still saved.
			xmlRef.makeXMLDataObjectAndAddToList("SCTP", null,
					"PAoPSN_Performance_Monitoring", null, null, false, true);
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}

		if (null != thePIUType && null != mySubLevelCtrls) {
			int num_of_sublevelControllers = mySubLevelCtrls.length;

			for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
				mySubLevelCtrls[counter].saveDataInXML(xmlRef);
			}

		}
		EMLogger.logMethodExit();
	}

	/**
	 * Entry point for node expansion
	 */
	public void expandNode() {
		
		if (myPAoPSNPerformanceMonitoringSLASubLevelUI != null) {
			
			myPAoPSNPerformanceMonitoringSLASubLevelUI.setContentVisible(true);
			if (null != mySubLevelCtrls) {
				int num_of_sublevelControllers = mySubLevelCtrls.length;

				for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
					mySubLevelCtrls[counter].expandNode();
				}
			}
		}
	}

	/**
	 * Entry point for node collapse
	 */
	@Override
	public void collapseNode() {
		if (myPAoPSNPerformanceMonitoringSLASubLevelUI != null) {

			myPAoPSNPerformanceMonitoringSLASubLevelUI.setContentVisible(false);
			if (null != mySubLevelCtrls) {
				int num_of_sublevelControllers = mySubLevelCtrls.length;

				for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
					mySubLevelCtrls[counter].collapseNode();
				}
			}
		}
	}

	/**
	 * This function invokes setContent() method of SiteInfoContentUI
	 * 
	 * @param content
	 */
	private void updateUI(final String content) {

		Runnable runnable = new Runnable() {
			public void run() {
				myPAoPSNPerformanceMonitoringSLASubLevelUI.setContent(content);
			}
		};
		// Runs through the builder's invokeLater, not this class's own.
		myBuilderRef.invokeLater(runnable);
	}

	/**
	 * This function disposes all sub levels, the super class and the view
	 */
	public void dispose() {

		// Call dispose in all subLevel Controller's recursively;
		if (mySubLevelCtrls != null) {
			int num_of_sublevelControllers = mySubLevelCtrls.length;

			for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
				mySubLevelCtrls[counter].dispose();
			}
		}

		super.dispose();

		if (myPAoPSNPerformanceMonitoringSLASubLevelUI != null) {

			Runnable runnable = new Runnable() {
				public void run() {
					// Checked again because this task may run after another queued disposal has
					// already cleared the view.
					if (myPAoPSNPerformanceMonitoringSLASubLevelUI != null) {
						myPAoPSNPerformanceMonitoringSLASubLevelUI.removeAll();
						myPAoPSNPerformanceMonitoringSLASubLevelUI.dispose();
						myPAoPSNPerformanceMonitoringSLASubLevelUI = null;
					}
				}
			};
			// Sub levels and the super class are disposed at once, while the view is torn down on
			// the event thread.
			invokeLater(runnable);
		}
	}

	/**
	 * It is a generic function to invoke the received Runnable object on UI
	 * event thread. Runnable object holds the one or more setter method
	 * variants to poulate the UI.
	 * 
	 * @param runnableObj
	 */
	public void invokeLater(Runnable runnableObj) {
		// On the event thread the task runs at once, so the caller sees the change on return. On
		// any other thread it is queued.
		if (SwingUtilities.isEventDispatchThread())
			runnableObj.run();

		else {

			try {
				SwingUtilities.invokeLater(runnableObj);
			} catch (Exception e) {
				// A failure to queue surfaces as an unchecked EMRuntimeException.
				throw new EMRuntimeException(e, "Failed to invokeLater ");
			}

		}
	}
	
	private String myHeader;
	
    public void fetchHeader() {
        myHeader = myBuilderRef.getMessage(ResourceBundleType.SCTP_HEADER);
    }

    public String fetchFormattedData() {
        if (null != thePIUType && null != mySubLevelCtrls) {
            StringBuffer propReport = new StringBuffer();
            int num_of_sublevelControllers = mySubLevelCtrls.length;

            for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
                String str = mySubLevelCtrls[counter].getSaveDataInText();
                // Unlike getPrintData, no separator is added, so "A", "", "C" give "AC".
                if (!(str.equals(""))) {
                    propReport.append(str);
                }
            }
            EMLogger.logMethodExit();
            return propReport.toString(); 
        }
        EMLogger.logMethodExit();
        return "";
    }

    public String appendFormattedDataToHeader(String formattedData) {
        String newLine = System.getProperty("line.separator");
        // Returns an empty string when there is no view, that is before launchUI or after the
        // disposal task has run.
        if (myPAoPSNPerformanceMonitoringSLASubLevelUI != null) {
            EMLogger.logMethodExit();
            // Needs fetchHeader to have run first, or myHeader is null and the text "null" is
            // emitted. With separator "\n", header "H" and data "D" give "\nH\nD\n".
            return newLine + myHeader + newLine + formattedData + newLine; 
        }
        return "";

    }
}
