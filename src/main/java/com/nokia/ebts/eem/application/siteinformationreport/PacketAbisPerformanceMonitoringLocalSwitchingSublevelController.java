/*
 * Manages the local switching section of the report by delegating to three child controllers, each
 * taken from the shared builder and set to the LOCAL_SWITCHING report type. populateView first
 * looks up the PIU type. With a type, it loads data, creates the 15-minute, 24-hour and counter
 * children in that order and populates each one; without a type, it posts a not-available message
 * to the panel. The print, XML, text export, expand, collapse and dispose paths visit the same
 * children, and they skip them while the array is still null.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class PacketAbisPerformanceMonitoringLocalSwitchingSublevelController
		extends PacketAbisPerformanceMonitoringDatalevelController
		implements SubLevelControllerInterface {

	/**
	 * Panel for this section, created on the first launchUI or supplied through setView; dispose
	 * empties and clears it.
	 */
	private SiteInfoContentUI myPAoPSNPerformanceMonitoringLocalSwitchingSubLevelUI = null;
	/**
	 * Null before a successful populateView; afterwards exactly three children, indexed 0 to 2 by
	 * initsublevel.
	 */
	private SubLevelControllerInterface[] mySubLevelCtrls=null;
	private PacketAbisPerformanceMonitoringDatalevelControllerBulder myBuilderRef = null;
	private String myHeader;
	
	public PacketAbisPerformanceMonitoringLocalSwitchingSublevelController()
	{
		// Without an argument, the builder comes from getBuilderInstance.
		myBuilderRef= getBuilderInstance();
	}
	
	public PacketAbisPerformanceMonitoringLocalSwitchingSublevelController(PacketAbisPerformanceMonitoringDatalevelControllerBulder inBuild)
	{
		super(inBuild);
		myBuilderRef= inBuild;		

	}
	public JComponent launchUI() {
		
		if(myPAoPSNPerformanceMonitoringLocalSwitchingSubLevelUI == null)	{
			// Later calls skip this and return the panel built the first time.
			myPAoPSNPerformanceMonitoringLocalSwitchingSubLevelUI = myBuilderRef.getSIRContentUI(myBuilderRef.getMessage(ResourceBundleType.LOCALSWITCHING_HEADER), true, null);
		}
			return myPAoPSNPerformanceMonitoringLocalSwitchingSubLevelUI;		
	}

	public void setView(
			SiteInfoContentUI paopsnPerformanceMonitoringLocalSwitchingSubLevelUI) {
		this.myPAoPSNPerformanceMonitoringLocalSwitchingSubLevelUI = paopsnPerformanceMonitoringLocalSwitchingSubLevelUI;
	}

	public void populateView() throws InterruptedException
	{
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Populating  performance monitoring data for Local switching Properties");
		try
		{
			// The inherited field set here gates getPrintData, saveDataInXML and
			// fetchFormattedData.
			thePIUType = getPIUTypeFromObjectData();
			if (null != thePIUType)
			{
				getData();
				// Each call replaces the array, and initsublevel then fills it by index, so it
				// must be allocated first.
				mySubLevelCtrls = new SubLevelControllerInterface[3];
				initsublevel();
				// Children populate sequentially; an exception from any child stops the remaining
				// ones and reaches only the logging catch.
				invokeSublevelPopulateView();
			}
			else
			{
				updateUI(myBuilderRef.getMessage(ResourceBundleType.SIR_CONTENT_NOT_AVAILABLE));
			}
		}
		catch(Exception e){

			// Errors are logged instead of propagated, so the caller gets a normal return.
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EMLogger.logMethodExit();
	}
	private void initsublevel()
	{		
		// The casts rely on the builder handing back the concrete class expected for each slot; a
		// mismatch throws ClassCastException.
		mySubLevelCtrls[0] = myBuilderRef.getPAoPSNPerformanceMonitoring15minSubLevelRef();
		((PacketAbisPerformanceMonitoring15minSublevel)mySubLevelCtrls[0]).setPAoPSNReportType(PAoPSNReportType.LOCAL_SWITCHING);
		mySubLevelCtrls[1] = myBuilderRef.getPAoPSNPerformanceMonitoring24hrsSubLevelRef();
		((PacketAbisPerformanceMonitoring24hrsSublevel)mySubLevelCtrls[1]).setPAoPSNReportType(PAoPSNReportType.LOCAL_SWITCHING);
		mySubLevelCtrls[2] = myBuilderRef.getPAoPSNPerformanceMonitoringCounterSubLevelRef();
		((PacketAbisPerformanceMonitoringCounterSublevel)mySubLevelCtrls[2]).setPAoPSNReportType(PAoPSNReportType.LOCAL_SWITCHING);
	}

	/**
	 * Invoke the populateView of all the sublevel handlers.
	 *
	 * @throws InterruptedException
	 */
	private void invokeSublevelPopulateView() throws InterruptedException
	{
		for (SubLevelControllerInterface subLevelController : mySubLevelCtrls)
		{
			subLevelController.populateView();
		}

	}

	public String getPrintData()
	{
		EMLogger.logMethodEntry();
		// Returns an empty string while the section is collapsed, whatever the children contain.
		if(!myPAoPSNPerformanceMonitoringLocalSwitchingSubLevelUI.isContentVisible())
		{
			EMLogger.logMethodExit();
			return "";
		}		
		StringBuffer propReport = new StringBuffer();
		if (null != thePIUType && null != mySubLevelCtrls)
		{
			String str;
			for (int counter = 0, num_of_sublevelControllers=mySubLevelCtrls.length; counter < num_of_sublevelControllers; counter++)
			{
				str = mySubLevelCtrls[counter].getPrintData();
				// Only non-empty child output is kept, each followed by "\n"; for example, "X", ""
				// and "Y" give "X\nY\n".
				if(!str.equals(""))
				{
					propReport.append(str);
					propReport.append("\n");
				}
			}
		}
		EMLogger.logMethodExit();
		return propReport.toString();
	}

	public void saveDataInXML(XMLFramework xmlRef) {
		EMLogger.logMethodEntry();
		try	{
			// The LOCAL_SWITCHING entry is written first, whether or not a PIU type exists. An
			// exception here is logged, and the child saves still follow.
			xmlRef.makeXMLDataObjectAndAddToList("LOCAL_SWITCHING",null,"PAoPSN_Performance_Monitoring",null, null, false, true);
		}
		catch(EMException e)
		{
			EMLogger.logError(e.getMessage(), e);
		}
		if (null != thePIUType && null != mySubLevelCtrls)
		{
			for (int counter = 0, num_of_sublevelControllers=mySubLevelCtrls.length; counter < num_of_sublevelControllers; counter++)
			{
				mySubLevelCtrls[counter].saveDataInXML(xmlRef);
			}
		}
		EMLogger.logMethodExit();
	}

	public void expandNode()
	{
		// With no panel, the children are not expanded either.
		if (myPAoPSNPerformanceMonitoringLocalSwitchingSubLevelUI != null)
		{
			myPAoPSNPerformanceMonitoringLocalSwitchingSubLevelUI.setContentVisible(true);
			if (null != mySubLevelCtrls)
			{
				for (int counter = 0, num_of_sublevelControllers = mySubLevelCtrls.length; counter < num_of_sublevelControllers; counter++)
				{
					mySubLevelCtrls[counter].expandNode();
				}
			}
		}

	}
	
	public void collapseNode()
	{
		if (myPAoPSNPerformanceMonitoringLocalSwitchingSubLevelUI != null)
		{
			myPAoPSNPerformanceMonitoringLocalSwitchingSubLevelUI.setContentVisible(false);
			if (null != mySubLevelCtrls)
			{
				for (int counter = 0, num_of_sublevelControllers = mySubLevelCtrls.length; counter < num_of_sublevelControllers; counter++)
				{
					mySubLevelCtrls[counter].collapseNode();
				}
			}
		}

	}

	private void updateUI(final String content)
	{
		Runnable runnable = new Runnable()
		{
			public void run()
			{
				myPAoPSNPerformanceMonitoringLocalSwitchingSubLevelUI.setContent(content);
			}
		};
		// The builder's invokeLater schedules this update, not the method defined in this class.
		myBuilderRef.invokeLater(runnable);
	}
	
	public void dispose()
	{
		// Dispose the sublevel controllers & the DataLevelController resources.
		if(mySubLevelCtrls != null)
		{
			for (int counter = 0, num_of_sublevelControllers=mySubLevelCtrls.length; counter < num_of_sublevelControllers; counter++)
			{
				// Children are released first, then the inherited resources, and last the panel.
				mySubLevelCtrls[counter].dispose();
			}
		}
		super.dispose();

		if (myPAoPSNPerformanceMonitoringLocalSwitchingSubLevelUI != null)
		{
			Runnable runnable = new Runnable()
			{
				public void run()
				{
					myPAoPSNPerformanceMonitoringLocalSwitchingSubLevelUI.removeAll();
					myPAoPSNPerformanceMonitoringLocalSwitchingSubLevelUI.dispose();
					myPAoPSNPerformanceMonitoringLocalSwitchingSubLevelUI = null;
				}
			};
			// Runs immediately on the event dispatch thread; from other threads the panel is
			// cleared only after dispose has returned.
			invokeLater(runnable);
		}
	}
	
	public void invokeLater(Runnable runnableObj)
	{
		// Calls the task inline on the event dispatch thread; elsewhere it queues the task without
		// blocking the caller.
		if (SwingUtilities.isEventDispatchThread())
		{
			runnableObj.run();
		}
		else
		{
			try
			{
				SwingUtilities.invokeLater(runnableObj);
			} catch (Exception e)
			{
				// Scheduling errors surface as the unchecked EMRuntimeException.
				throw new EMRuntimeException(e, "Failed to invokeLater ");
			}

		}
	}
	
	public void fetchHeader() 
	{
		myHeader=myBuilderRef.getMessage(ResourceBundleType.LOCAL_SWITCHING_HEADER);
	}

	public String fetchFormattedData() 
	{
		EMLogger.logMethodEntry();
		
		if (null != thePIUType && null != mySubLevelCtrls)
		{
			// Lines are joined with the platform separator, unlike the "\n" used in getPrintData.
			String newLine=System.getProperty("line.separator");
			StringBuffer propReport = new StringBuffer();
			int num_of_sublevelControllers=mySubLevelCtrls.length;
			for (int counter = 0; counter < num_of_sublevelControllers; counter++)
			{
				// Uses each child's text-save output and does not check whether the section is
				// collapsed.
				String str=mySubLevelCtrls[counter].getSaveDataInText();
				if(!str.equals(""))
				{
					propReport.append(str);
					propReport.append(newLine);
				}
			}
			
			
			EMLogger.logMethodExit();
			return propReport.toString();
		}
		EMLogger.logMethodExit();
		return "";
	}

	public String appendFormattedDataToHeader(String formattedData) 
	{
		EMLogger.logMethodEntry();
		String newLine= System.getProperty("line.separator");

		
		if(myPAoPSNPerformanceMonitoringLocalSwitchingSubLevelUI != null)
		{
			EMLogger.logMethodExit();
			// For header "H" and data "D" the result is separator, H, separator, D, separator;
			// before fetchHeader runs, myHeader is null and appears as "null".
			return newLine+myHeader+newLine+formattedData+newLine;
		}
		
		EMLogger.logMethodExit();
		return "";
	}

	public String getProgressIndicationText()
	{
		// No progress text is supplied for this section.
		return null;
	}

	
}
