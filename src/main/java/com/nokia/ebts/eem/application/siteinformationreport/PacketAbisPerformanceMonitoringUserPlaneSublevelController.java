/*
 * Builds and drives the user plane sub-level of the packet Abis performance monitoring report.
 * populateView reads the inherited shared thePIUType and fetches data. It then creates three child
 * sub-levels from the builder (15 min, 24 hrs and counter), tags each as user plane and populates
 * them in that order. Printing, XML and text output, expand, collapse and dispose all delegate to
 * those children whenever the children array is set, and output also needs thePIUType to be
 * non-null. Changes to the view are passed to an invokeLater so that they run on the Swing event
 * dispatch thread.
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
 * This class represents the Packet abis Performance Monitoring User Plane
 * Sub-Level For view and Report Generation Interaction
 */
public class PacketAbisPerformanceMonitoringUserPlaneSublevelController
		extends PacketAbisPerformanceMonitoringSublevelController implements
		SubLevelControllerInterface {
	
	/**
	 * Instance For {@link SiteInfoContentUI}
	 */
	private SiteInfoContentUI myPAoPSNPerformanceMonitoringUserPlaneSubLevelUI = null;

	/**
	 * Instance for Sub Level Controller
	 */
	private SubLevelControllerInterface[] mySubLevelCtrls = null;

	/**
	 * Instance for builder Class
	 */
	private PacketAbisPerformanceMonitoringDatalevelController.PacketAbisPerformanceMonitoringDatalevelControllerBulder myBuilderRef = null;
	
	/** Header Of User Plane Level UI */
	private String myHeader;
	/**
	 * Constructor of Class
	 */
	public PacketAbisPerformanceMonitoringUserPlaneSublevelController() {
		// Without a builder argument, the builder comes from the inherited getBuilderInstance;
		// later calls use it to create the view, read messages and get the child sub-levels.
		myBuilderRef = getBuilderInstance();
	}

	/**
	 * Constructor of Class
	 * @param inBuild : the builder
	 */
	public PacketAbisPerformanceMonitoringUserPlaneSublevelController(
			PacketAbisPerformanceMonitoringDatalevelController.PacketAbisPerformanceMonitoringDatalevelControllerBulder inBuild) {
		super(inBuild);
		// The builder is also kept here because launchUI, updateUI and initsublevel reach it
		// through myBuilderRef, not through the superclass.
		myBuilderRef = inBuild;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * SubLevelControllerInterface#launchUI
	 * ()
	 */
	public JComponent launchUI() {
		// The view is built once with the user plane header and then reused, unless setView
		// replaces it.
		if (myPAoPSNPerformanceMonitoringUserPlaneSubLevelUI == null) {
			myPAoPSNPerformanceMonitoringUserPlaneSubLevelUI = myBuilderRef
					.getSIRContentUI(myBuilderRef
                            .getMessage(ResourceBundleType.USER_PLANE_HEADER),
							true, null);
		}
		return myPAoPSNPerformanceMonitoringUserPlaneSubLevelUI;
	}
	
	/**
	 * Sets the PAoPSNPerformanceMonitoring User Plane Sub Level UI
	 * @param paopsnPerformanceMonitoringG826SubLevelUI : Instance For Performance Monitoring G826 UI for user plane
	 */
	public void setView(SiteInfoContentUI paopsnPerformanceMonitoringG826SubLevelUI)
	{
		myPAoPSNPerformanceMonitoringUserPlaneSubLevelUI = paopsnPerformanceMonitoringG826SubLevelUI;
	}

	/*
	 * (non-Javadoc)
	 * @see SubLevelControllerInterface#populateView()
	 */
	public void populateView() throws InterruptedException {

		EMLogger.logMethodEntry();
		EMLogger.logInfo("Populating  performance monitoring data for Userplane Properties");

		try {
		    // thePIUType is an inherited field that the output methods also check, so a null here
		    // leaves print, XML and text output with no children to delegate to.
		    thePIUType = getPIUTypeFromObjectData();
			if (null != thePIUType) {
				getData();
				// The array is created before it is filled, so if initsublevel fails partway its
				// last slot stays null, and the generic catch uses that null to drop the whole
				// array.
				mySubLevelCtrls = new SubLevelControllerInterface[3];
				initsublevel();
				// An InterruptedException from any child stops the remaining children and reaches
				// the catch above.
				invokeSublevelPopulateView();
			} else {
				// With no PIU type, the view shows the "content not available" message through
				// updateUI instead of any child data.
				updateUI(myBuilderRef
                        .getMessage(ResourceBundleType.SIR_CONTENT_NOT_AVAILABLE));
			}
		} catch (InterruptedException e) {
			// The report is being cancelled and the later sub-levels are not populated, so the
			// shared PIU type is cleared and none of them is printed or saved.
			thePIUType = null;
			throw e;
		} catch (Exception e) {
			// Any other failure, including one from a sub-level populate, is logged. Sub-levels
			// that were not all set up are dropped, so print, XML and text output skip them.
			if (null != mySubLevelCtrls && null == mySubLevelCtrls[mySubLevelCtrls.length - 1]) {
				mySubLevelCtrls = null;
			}
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Fills slots 0 to 2 from the builder and casts each one to its concrete class to set the user
	 * plane report type. A ClassCastException from a different type reaches populateView's generic
	 * catch.
	 */
	private void initsublevel()
	{
		mySubLevelCtrls[0] = myBuilderRef.getPAoPSNPerformanceMonitoring15minSubLevelRef();
		((PacketAbisPerformanceMonitoring15minSublevel) mySubLevelCtrls[0]).setPAoPSNReportType(PAoPSNReportType.USER_PLANE);

		mySubLevelCtrls[1] = myBuilderRef.getPAoPSNPerformanceMonitoring24hrsSubLevelRef();
		((PacketAbisPerformanceMonitoring24hrsSublevel) mySubLevelCtrls[1]).setPAoPSNReportType(PAoPSNReportType.USER_PLANE);

		mySubLevelCtrls[2] = myBuilderRef.getPAoPSNPerformanceMonitoringCounterSubLevelRef();
		((PacketAbisPerformanceMonitoringCounterSublevel) mySubLevelCtrls[2]).setPAoPSNReportType(PAoPSNReportType.USER_PLANE);
	}

	/**
	 * Expects every slot to be filled, since each element is called without a null check.
	 */
	private void invokeSublevelPopulateView() throws InterruptedException {
		
		for (SubLevelControllerInterface subLevelController : mySubLevelCtrls) {
			subLevelController.populateView();
		}
	}
	
	/**
	* API to getPrintData
	* @return String : gets Print Data Of Packet Abis Pm User Plane Level
	*/
	public String getPrintData() {
		// The view must exist (from launchUI or setView) before this is called, because it is
		// dereferenced without a null check. A hidden view prints nothing.
		if (!myPAoPSNPerformanceMonitoringUserPlaneSubLevelUI.isContentVisible()) {
			EMLogger.logMethodExit();
            return "";
		}
		StringBuffer propReport = new StringBuffer();
		// Each non-empty child text is followed by a newline and empty ones are skipped, so
		// children returning "A", "" and "B" give "A\nB\n".
		if (null != thePIUType && null != mySubLevelCtrls) {
		    int num_of_sublevelControllers = mySubLevelCtrls.length;
		    for (int counter = 0; counter < num_of_sublevelControllers; counter++)
		    {
		        String str = mySubLevelCtrls[counter].getPrintData();
                if(!str.equals(""))
                {
                    propReport.append(str);
                    propReport.append("\n");
                }
            }
        }
		return propReport.toString();
	}
	
	/**
	* API to Save Data In XML Format
	* @param xmlRef : Instance Of XML Framework
	*/
	public void saveDataInXML(XMLFramework xmlRef) {
	    EMLogger.logMethodEntry();
        try {
            // The USER_PLANE element is added before the children write theirs. If adding it
            // fails, the error is only logged and the children are still saved.
            xmlRef.makeXMLDataObjectAndAddToList("USER_PLANE", null,
                        "PAoPSN_Performance_Monitoring", null, null,false, true);
           
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }
        if (null != thePIUType && null != mySubLevelCtrls) {
            int num_of_sublevelControllers = mySubLevelCtrls.length;
            for (int counter = 0; counter < num_of_sublevelControllers; counter++)
            {
                mySubLevelCtrls[counter].saveDataInXML(xmlRef);
            }
        }
        EMLogger.logMethodExit();
    }

	/*
	 * (non-Javadoc)
	 * @see SubLevelControllerInterface#expandNode()
	 */
	public void expandNode() {
		// Shows this view first and then expands each child. If the view was never launched,
		// nothing happens, not even to the children.
		if (myPAoPSNPerformanceMonitoringUserPlaneSubLevelUI != null) {
			myPAoPSNPerformanceMonitoringUserPlaneSubLevelUI.setContentVisible(true);
			if (null != mySubLevelCtrls) {
				int num_of_sublevelControllers = mySubLevelCtrls.length;
                for (int counter = 0; counter < num_of_sublevelControllers; counter++)
                {
                    mySubLevelCtrls[counter].expandNode();
                }
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see SubLevelControllerInterface#collapseNode()
	 */
	public void collapseNode() {
		if (myPAoPSNPerformanceMonitoringUserPlaneSubLevelUI != null) {
			myPAoPSNPerformanceMonitoringUserPlaneSubLevelUI.setContentVisible(false);
			if (null != mySubLevelCtrls) {
				int num_of_sublevelControllers = mySubLevelCtrls.length;
                for (int counter = 0; counter < num_of_sublevelControllers; counter++)
                {
                    mySubLevelCtrls[counter].collapseNode();
                }
			}
		}
	}

	/**
	 * Runs through the builder's invokeLater instead of this class's own, and it needs the view to
	 * exist by the time the runnable runs.
	 */
	private void updateUI(final String content) {
		Runnable runnable = new Runnable() {
			public void run() {
				myPAoPSNPerformanceMonitoringUserPlaneSubLevelUI.setContent(content);
			}
		};
		myBuilderRef.invokeLater(runnable);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * SubLevelControllerInterface#dispose()
	 */
	public void dispose() {
	
		// Children are disposed first, then the superclass, and last the view is torn down on the
		// event thread.
		if (mySubLevelCtrls != null) {
	        int num_of_sublevelControllers = mySubLevelCtrls.length;
	        for (int counter = 0; counter < num_of_sublevelControllers; counter++)
	        {
	            mySubLevelCtrls[counter].dispose();
	        }
		}
		super.dispose();
		if (myPAoPSNPerformanceMonitoringUserPlaneSubLevelUI != null) {
			Runnable runnable = new Runnable() {
				public void run() {
					// The field is checked again inside the runnable because it may run later,
					// after the field has already been cleared.
					if (myPAoPSNPerformanceMonitoringUserPlaneSubLevelUI != null) {
						myPAoPSNPerformanceMonitoringUserPlaneSubLevelUI.removeAll();
						myPAoPSNPerformanceMonitoringUserPlaneSubLevelUI.dispose();
						myPAoPSNPerformanceMonitoringUserPlaneSubLevelUI = null;
					}
				}
			};
			invokeLater(runnable);
		}
	}
	
    /*
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.application.siteinformationreport.PacketAbisPerformanceMonitoringSublevelController#invokeLater(java.lang.Runnable)
     */
    public void invokeLater(Runnable runnableObj)
    {
        // On the event thread the runnable runs at once, so callers such as dispose see its effect
        // before they return. Otherwise it is queued, and any exception from queuing is wrapped in
        // an EMRuntimeException.
        if (SwingUtilities.isEventDispatchThread()) {
            runnableObj.run();
        } else {
            try {
                SwingUtilities.invokeLater(runnableObj);
            } catch (Exception e) {
                throw new EMRuntimeException(e , "Failed to invokeLater ");
            }
        }     
    }

	@Override
	public void fetchHeader() {
		// Must run before appendFormattedDataToHeader, or the string concatenation there inserts
		// "null" as the header.
		myHeader = myBuilderRef.getMessage(ResourceBundleType.USER_PLANE_HEADER);		
	}

	@Override
	public String fetchFormattedData() {
		// Unlike getPrintData, this joins the children's save text with no separator between the
		// pieces, and it does not check whether the view is visible.
		if (null != thePIUType && null != mySubLevelCtrls) {
			StringBuffer propReport = new StringBuffer();
			int num_of_sublevelControllers = mySubLevelCtrls.length;
			for (int counter = 0; counter < num_of_sublevelControllers; counter++){
				String str = mySubLevelCtrls[counter].getSaveDataInText();
				if(!str.equals("")){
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
		if(myPAoPSNPerformanceMonitoringUserPlaneSubLevelUI != null)
		{
			EMLogger.logMethodExit();
			// With header "H" and data "D" the result is newline, H, newline, D, newline. If the
			// view was never launched, the result is empty.
			return newLine + myHeader + newLine + formattedData + newLine;
		}
		EMLogger.logMethodExit();
		return "";
	}
}
