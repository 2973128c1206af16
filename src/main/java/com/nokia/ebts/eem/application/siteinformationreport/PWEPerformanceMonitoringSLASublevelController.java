/*
 * Builds the SLA branch of the PWE performance-monitoring section of the site information report,
 * with three children: 15-minute, 24-hour and counter data. populateView reads the PIU type, loads
 * data, creates the children and tags each with the SLA report type. It then populates them in
 * order. Print text, plain text, XML output, expand/collapse and dispose are all passed through
 * the same child array. Each of these checks the array and thePIUType for null first, except
 * dispose, which checks only the array. UI work goes through invokeLater, which runs the task at
 * once on the Swing event dispatch thread and queues it otherwise.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * 
 * PWE Performance Sublevel SLA
 *
 */
public class PWEPerformanceMonitoringSLASublevelController extends
		PWEPerformanceMonitoringSublevelController implements
		SubLevelControllerInterface {

	/**
	 * This node's own panel, made by launchUI or given by setView. It is private, so it is a
	 * separate field from the parent class's panel, which this instance never sets.
	 */
	private SiteInfoContentUI myPWEPerformanceMonitoringSLASubLevelUI = null;
	/**
	 * Holds three child controllers from the last populate that had a PIU type. It stays null
	 * until then, or after a failed initsublevel.
	 */
	private SubLevelControllerInterface[] mySubLevelCtrls = null;
	/**
	 * Source of the panel, message texts and child controllers. It comes from the constructor
	 * argument or from getBuilderInstance.
	 */
	private PWEPerformanceMonitorDataLevelControllerBulder myBuilderRef = null;
	/**
	 * Cached by fetchHeader and read only by appendFormattedDataToHeader.
	 */
	private String myHeader;

	/**
	 * Instantiates a new PWE Performance Monitoring SLA Sublevel controller.
	 */
	public PWEPerformanceMonitoringSLASublevelController() {
		super();
	   myBuilderRef = getBuilderInstance();	
	}
	
	
	/**
	 * Instantiates a new PWE Performance Monitoring SLA Sublevel controller.
	 *
	 * @param inBuild
	 *            the builder
	 */
	public PWEPerformanceMonitoringSLASublevelController(
			PWEPerformanceMonitorDataLevelControllerBulder inBuild) {

		super(inBuild);
		myBuilderRef = inBuild;
		
	}

	/**
	 * Launches the UI if already not launched.
	 */
	@Override
	public JComponent launchUI() {
        if (myPWEPerformanceMonitoringSLASubLevelUI == null) {
        	// Created once with the SLA header as its title; later calls return the same panel.
        	myPWEPerformanceMonitoringSLASubLevelUI = myBuilderRef.getSIRContentUI(myBuilderRef.getMessage(ResourceBundleType.SLA_HEADER),true,null);
        }
		return myPWEPerformanceMonitoringSLASubLevelUI;
	}

	/**
	 * Sets the view.
	 *
	 * @param pwePerformanceMonitoringG826SubLevelUI
	 *            the new view
	 */
	@Override
	public void setView(SiteInfoContentUI pwePerformanceMonitoringG826SubLevelUI) {
		this.myPWEPerformanceMonitoringSLASubLevelUI = pwePerformanceMonitoringG826SubLevelUI;
	}

	/**
	 * Populate view.
	 */
	@Override
	public void populateView() throws InterruptedException {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("PopulatingPWE Performance Monitoring Data for SLA Properties");
		try {
			
			// This replaces the parent's populateView entirely, so the parent's top-phase sync
			// scan never runs for this node. With no PIU type, mySubLevelCtrls keeps its old
			// value, which is null on first use. The methods below test thePIUType and
			// mySubLevelCtrls before reading them.
			thePIUType = getPIUTypeFromObjectData();
			if (null != thePIUType) {
                // Get data from SCF
                getData();
                // A new array on each populate, so children from an earlier run are replaced, not
                // added to.
                mySubLevelCtrls = new SubLevelControllerInterface[3];
                initsublevel();
				// Children are populated in slot order. An exception in one stops the rest and is
				// caught below.
				invokeSublevelPopulateView();
			} else {
				// With no PIU type, no children are made. The panel shows only the not-available
				// text, set through the builder's invokeLater.
				updateUI(myBuilderRef.getMessage(ResourceBundleType.SIR_CONTENT_NOT_AVAILABLE));
			}
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			// Slot 2 is filled last, so a null there means initsublevel failed part way, for
			// example when a builder call or a cast threw. Dropping the array keeps the other
			// loops off null slots. A failure inside a child's populateView leaves the full array
			// in place.
			if (mySubLevelCtrls != null && mySubLevelCtrls[mySubLevelCtrls.length - 1] == null) {
				mySubLevelCtrls = null;
			}
		}
       EMLogger.logMethodExit(); 
	}

	/**
	 * Initialize all the sublevel reference.
	 */
	private void initsublevel() {
		mySubLevelCtrls[0] = myBuilderRef
				.getPWEPerformanceMonitoring15minSubLevelRef();
		((PWEPerformanceMonitoring15minSubLevel)mySubLevelCtrls[0]).setPWEReportType(PWEReportType.SLA);
		mySubLevelCtrls[1] = myBuilderRef
				.getPWEPerformanceMonitoring24hrsSubLevelRef();
		((PWEPerformanceMonitoring24hrsSubLevel)mySubLevelCtrls[1]).setPWEReportType(PWEReportType.SLA);
		mySubLevelCtrls[2] = myBuilderRef
				.getPWEPerformanceMonitoringCounterRef();
		((PWEPerformanceMonitoringCounterSubLevel)mySubLevelCtrls[2]).setPWEReportType(PWEReportType.SLA);
		EMLogger.logMethodExit();
	}

	/**
	 * Invoke sublevel populate view.
	 */
	private void invokeSublevelPopulateView() throws InterruptedException {
		for (SubLevelControllerInterface subLevelController : mySubLevelCtrls) {
			subLevelController.populateView();
		}
	}

	/**
	 * Gets the print data.
	 *
	 * @return the print data
	 */
	@Override
	public String getPrintData() {
		EMLogger.logMethodEntry();
		// A collapsed node adds nothing to the print report. This reads the panel, so launchUI or
		// setView must have run first.
		if (!myPWEPerformanceMonitoringSLASubLevelUI.isContentVisible()) {
			EMLogger.logMethodExit(); 
			return "";
		}		
		StringBuffer propReport = new StringBuffer();
		if (null != thePIUType && null != mySubLevelCtrls) {
			// get all sublevel printdata and pack it
			int num_of_sublevelControllers = mySubLevelCtrls.length;
			for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
				String str = mySubLevelCtrls[counter].getPrintData();
				// Empty child texts are skipped and each kept one ends in "\n". For example,
				// children giving "A", "", "C" produce "A\nC\n".
				if (!str.equals("")) {
					propReport.append(str);
					propReport.append("\n");
				}
			}
		}
	    EMLogger.logMethodExit();
		return propReport.toString();
	}

	@Override
	public void saveDataInXML(XMLFramework xmlRef) {
		EMLogger.logMethodEntry();
		try {
			// Adds an "SLA" element under "PWE_Performance_Monitoring" before the children write,
			// so their data nests under it. If this fails it is logged, and the children are still
			// written.
			xmlRef.makeXMLDataObjectAndAddToList("SLA",
					null, "PWE_Performance_Monitoring", null,
					null, false, true);
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(),e);
		}
		if (null != thePIUType && null != mySubLevelCtrls) {
			// get all sublevel XML and pack it
			int num_of_sublevelControllers = mySubLevelCtrls.length;
			for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
				mySubLevelCtrls[counter].saveDataInXML(xmlRef);
			}
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Expand the node.
	 */
	@Override
    public void expandNode() {
        // Nothing happens until a panel exists. Children then get the same visibility in slot
        // order.
        if (myPWEPerformanceMonitoringSLASubLevelUI != null) {
        	myPWEPerformanceMonitoringSLASubLevelUI.setContentVisible(true);
            if (null != mySubLevelCtrls) {
                int num_of_sublevelControllers = mySubLevelCtrls.length;
                for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
                    mySubLevelCtrls[counter].expandNode();
                }
            }
        }
    }

    /**
     * Collapse the node.
     */
	@Override
    public void collapseNode() {
        if (myPWEPerformanceMonitoringSLASubLevelUI != null) {
        	myPWEPerformanceMonitoringSLASubLevelUI.setContentVisible(false);
            if (null != mySubLevelCtrls) {
                int num_of_sublevelControllers = mySubLevelCtrls.length;
                for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
                    mySubLevelCtrls[counter].collapseNode();
                }
            }
        }
    }

    /**
     * Update ui by setting the content.
     * @param content
     */
    private void updateUI(final String content) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
            	// Reads the panel field when the task runs, not when it is created.
            	myPWEPerformanceMonitoringSLASubLevelUI.setContent(content);
            }
        };
        myBuilderRef.invokeLater(r);
    }

    /**
     * Disposes the controller and its children by clearing all the references.
     */
    @Override
    public void dispose() {
        if (mySubLevelCtrls != null) {
            int num_of_sublevelControllers = mySubLevelCtrls.length;
            for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
                mySubLevelCtrls[counter].dispose();
            }
        }
        // Children are disposed first, then the inherited teardown. This class overrides
        // populateView, launchUI and setView, so the parent class's own child array and panel are
        // never set for this instance.
        super.dispose();
        if (myPWEPerformanceMonitoringSLASubLevelUI != null) {
            Runnable r = new Runnable() {
                public void run() {
                    // Checked again inside the task, because a teardown queued earlier may already
                    // have cleared the field.
                    if (myPWEPerformanceMonitoringSLASubLevelUI != null) {
                    	myPWEPerformanceMonitoringSLASubLevelUI.removeAll();
                    	myPWEPerformanceMonitoringSLASubLevelUI.dispose();
                    	myPWEPerformanceMonitoringSLASubLevelUI = null;
                    }
                }
            };
            invokeLater(r);
        }        
    }
    
    /**
     * Method used to execute Runnable tasks in EDT thread.
     * @param runnableObj
     */
	@Override
    public void invokeLater(final Runnable runnableObj) {
        // On the event dispatch thread the task runs at once, so dispose finishes the panel
        // teardown before it returns. Otherwise the task is queued.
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
		myHeader = myBuilderRef.getMessage(ResourceBundleType.SLA_HEADER);
		
	}

	@Override
	public String fetchFormattedData() {

		if (null != thePIUType && null != mySubLevelCtrls) {
			// get all sublevel getSaveDataInText and pack it
			StringBuffer propReport = new StringBuffer();
			int num_of_sublevelControllers = mySubLevelCtrls.length;
			for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
				// Child texts are joined with no separator, unlike getPrintData, so each child's
				// text must carry its own line breaks.
				String str = mySubLevelCtrls[counter].getSaveDataInText();
				if (!str.equals("")) {
					propReport.append(str);
				}
			}
			EMLogger.logMethodExit();
			return propReport.toString();
		}
		EMLogger.logMethodExit();
		return "";
	}

	@Override
	public String appendFormattedDataToHeader(String formattedData) {
		EMLogger.logMethodEntry();
		String newLine = System.getProperty("line.separator");
		// fetchHeader must run first, or the null header is written as "null". With header H and
		// data D, the result is a line separator, H, a separator, D, and a final separator. With
		// no panel the result is "".
		if (myPWEPerformanceMonitoringSLASubLevelUI != null) {
			EMLogger.logMethodExit();
			return (newLine+myHeader+newLine+formattedData+newLine);
		}
		else{
			EMLogger.logMethodExit();
			return "";
		}
	}

}
