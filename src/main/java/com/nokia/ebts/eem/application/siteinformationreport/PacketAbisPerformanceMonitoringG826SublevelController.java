/*
 * Drives one collapsible report section that groups three child controllers, each taken from the
 * shared builder and set to the G826 report type. populateView reads the PIU type first. If it is
 * present, it loads data, builds the 15-minute, 24-hour and counter children in that order and has
 * each one populate itself; otherwise it shows a not-available message in the panel. Print, XML,
 * text export, expand, collapse and dispose all pass on to the same children, so none of them
 * reach a child until populateView has created the array.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class PacketAbisPerformanceMonitoringG826SublevelController
		extends PacketAbisPerformanceMonitoringDatalevelController
		implements SubLevelControllerInterface {

	/**
	 * Section panel, built lazily by launchUI or injected through setView; dispose clears it on
	 * the event dispatch thread.
	 */
	private SiteInfoContentUI myPAoPSNPerformanceMonitoringG826SubLevelUI = null;
	/**
	 * Stays null until populateView finds a PIU type; after that it holds exactly three children
	 * in fixed slots 0 to 2.
	 */
	private SubLevelControllerInterface[] mySubLevelCtrls=null;
	private PacketAbisPerformanceMonitoringDatalevelControllerBulder myBuilderRef = null;
	private String myHeader;
	
	public PacketAbisPerformanceMonitoringG826SublevelController()
	{
		// The no-argument path takes its builder from getBuilderInstance instead of from a caller.
		myBuilderRef= getBuilderInstance();
	}
	
	public PacketAbisPerformanceMonitoringG826SublevelController(PacketAbisPerformanceMonitoringDatalevelControllerBulder inBuild)
	{
		super(inBuild);
		myBuilderRef= inBuild;		

	}
	public JComponent launchUI() {
		
		if(myPAoPSNPerformanceMonitoringG826SubLevelUI == null)	{
			// Built only once; later launches return the same panel instance.
			myPAoPSNPerformanceMonitoringG826SubLevelUI = myBuilderRef.getSIRContentUI(myBuilderRef.getMessage(ResourceBundleType.G826_HEADER), true, null);
		}
			return myPAoPSNPerformanceMonitoringG826SubLevelUI;		
	}

	public void setView(
			SiteInfoContentUI pwePerformanceMonitoringG826SubLevelUI) {
		this.myPAoPSNPerformanceMonitoringG826SubLevelUI = pwePerformanceMonitoringG826SubLevelUI;
	}

	public void populateView() throws InterruptedException
	{
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Populating  performance monitoring data for G826 Properties");
		try
		{
			// Stored in the inherited field that getPrintData, saveDataInXML and
			// fetchFormattedData check before they touch the children.
			thePIUType = getPIUTypeFromObjectData();
			if (null != thePIUType)
			{
				getData();
				// The array must exist before initsublevel, which fills slots 0 to 2 by index.
				mySubLevelCtrls = new SubLevelControllerInterface[3];
				initsublevel();
				// Children populate one after another in slot order; an exception from one of them
				// skips the rest and is only logged by the catch below.
				invokeSublevelPopulateView();
			}
			else
			{
				updateUI(myBuilderRef.getMessage(ResourceBundleType.SIR_CONTENT_NOT_AVAILABLE));
			}
		}
		catch(Exception e){

			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EMLogger.logMethodExit();
	}
	
	private void initsublevel()
	{		
		// Each cast expects the builder to return the matching concrete type for its slot; any
		// other type fails with ClassCastException.
		mySubLevelCtrls[0] = myBuilderRef.getPAoPSNPerformanceMonitoring15minSubLevelRef();
		((PacketAbisPerformanceMonitoring15minSublevel)mySubLevelCtrls[0]).setPAoPSNReportType(PAoPSNReportType.G826);
		mySubLevelCtrls[1] = myBuilderRef.getPAoPSNPerformanceMonitoring24hrsSubLevelRef();
		((PacketAbisPerformanceMonitoring24hrsSublevel)mySubLevelCtrls[1]).setPAoPSNReportType(PAoPSNReportType.G826);
		mySubLevelCtrls[2] = myBuilderRef.getPAoPSNPerformanceMonitoringCounterSubLevelRef();
		((PacketAbisPerformanceMonitoringCounterSublevel)mySubLevelCtrls[2]).setPAoPSNReportType(PAoPSNReportType.G826);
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
		// A collapsed section adds nothing to the printout, even when its children hold data.
		if(!myPAoPSNPerformanceMonitoringG826SubLevelUI.isContentVisible())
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
				// Empty child output adds no blank line; for example, outputs "A", "", "B" give
				// "A\nB\n".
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
			// The G826 entry is added before the children write theirs, even without a PIU type. A
			// failure here is logged, and the children are still asked to save.
			xmlRef.makeXMLDataObjectAndAddToList("G826",null,"PAoPSN_Performance_Monitoring",null, null, false, true);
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
		// Without a panel nothing changes, not even for the children.
		if (myPAoPSNPerformanceMonitoringG826SubLevelUI != null)
		{
			myPAoPSNPerformanceMonitoringG826SubLevelUI.setContentVisible(true);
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
		if (myPAoPSNPerformanceMonitoringG826SubLevelUI != null)
		{
			myPAoPSNPerformanceMonitoringG826SubLevelUI.setContentVisible(false);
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
				myPAoPSNPerformanceMonitoringG826SubLevelUI.setContent(content);
			}
		};
		// Scheduling goes through the builder's invokeLater, not this class's own method.
		myBuilderRef.invokeLater(runnable);
	}
	
	public void dispose()
	{
		// Dispose the sublevel controllers & the DataLevelController resources.
		if(mySubLevelCtrls != null)
		{
			for (int counter = 0, num_of_sublevelControllers=mySubLevelCtrls.length; counter < num_of_sublevelControllers; counter++)
			{
				// Children release their resources before the inherited ones and before the panel.
				mySubLevelCtrls[counter].dispose();
			}
		}
		super.dispose();
		
		if (myPAoPSNPerformanceMonitoringG826SubLevelUI != null)
		{
			Runnable runnable = new Runnable()
			{
				public void run()
				{
					// Checked again because a deferred run happens later, by which point the field
					// may already be cleared.
					if (myPAoPSNPerformanceMonitoringG826SubLevelUI != null)
					{
						myPAoPSNPerformanceMonitoringG826SubLevelUI.removeAll();
						myPAoPSNPerformanceMonitoringG826SubLevelUI.dispose();
						myPAoPSNPerformanceMonitoringG826SubLevelUI = null;
					}
				}
			};
			// On the event dispatch thread the panel is cleared at once; from any other thread it
			// is cleared later, so it may still be non-null when dispose returns.
			invokeLater(runnable);
		}
	}
	
	public void invokeLater(Runnable runnableObj)
	{
		// Runs the task directly on the event dispatch thread; from any other thread it queues the
		// task and returns without waiting.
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
				// A scheduling failure is rethrown unchecked, wrapped in EMRuntimeException.
				throw new EMRuntimeException(e, "Failed to invokeLater ");
			}

		}
	}
	
	public void fetchHeader() 
	{
		myHeader=myBuilderRef.getMessage(ResourceBundleType.G826_HEADER);
	}

	public String fetchFormattedData() 
	{
		EMLogger.logMethodEntry();
		
		if (null != thePIUType && null != mySubLevelCtrls)
		{
			// Uses the platform line separator, while getPrintData joins with "\n".
			String newLine=System.getProperty("line.separator");
			StringBuffer propReport = new StringBuffer();
			int num_of_sublevelControllers=mySubLevelCtrls.length;
			for (int counter = 0; counter < num_of_sublevelControllers; counter++)
			{
				// Reads getSaveDataInText instead of getPrintData and ignores whether the section
				// is collapsed.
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

		
		if(myPAoPSNPerformanceMonitoringG826SubLevelUI != null)
		{
			EMLogger.logMethodExit();
			// With header "H" and data "D" this gives separator, H, separator, D, separator;
			// myHeader stays null until fetchHeader runs, and is then printed as "null".
			return newLine+ myHeader+ newLine+formattedData+newLine;
		}
		
		EMLogger.logMethodExit();
		return "";
	}

	public String getProgressIndicationText()
	{
		// Offers no progress text for this section.
		return null;
	}
	
}
