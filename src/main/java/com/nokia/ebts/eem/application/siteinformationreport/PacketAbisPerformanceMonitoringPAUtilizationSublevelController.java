/*
 * Builds and drives the utilization sublevel of a site information report, with a 15-minute, a
 * 24-hour and a counter sublevel beneath its own panel. launchUI creates that panel lazily.
 * populateView then looks up the PIU type into the inherited thePIUType field and, when a type
 * exists, builds the three children, marks each as UTILIZATION and populates them; without a type
 * it shows a not-available message instead. Printing, XML saving, text export, expand, collapse
 * and dispose all forward to the children only when both thePIUType and mySubLevelCtrls are set.
 * Panel updates are routed to the event dispatch thread.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class PacketAbisPerformanceMonitoringPAUtilizationSublevelController extends PacketAbisPerformanceMonitoringSublevelController implements SubLevelControllerInterface 
{
    /**
     * Panel for this sublevel. launchUI or setView sets it, a task queued by dispose clears it,
     * and print, visibility and header output depend on it.
     */
    private SiteInfoContentUI               myPAoPSNPerformanceMonitoringSLASubLevelUI                  = null;
    /**
     * Stays null until populateView finds a PIU type, then holds exactly three children in the
     * order 15-minute, 24-hour, counter; every loop over it first checks for null.
     */
    private SubLevelControllerInterface[]   mySubLevelCtrls = null;
	private PacketAbisPerformanceMonitoringDatalevelController.PacketAbisPerformanceMonitoringDatalevelControllerBulder myBuilderRef = null;
	/**
	 * Filled only by fetchHeader; calling appendFormattedDataToHeader before it puts the text null
	 * into the header line.
	 */
	private String myHeader;
    
	public PacketAbisPerformanceMonitoringPAUtilizationSublevelController()
	{
		super();
		EMLogger.logMethodEntry();
		// The no-argument form takes its builder from the base class instead of from a caller.
		myBuilderRef = getBuilderInstance();
		EMLogger.logMethodExit();
	}
	
	public PacketAbisPerformanceMonitoringPAUtilizationSublevelController(
																	  PacketAbisPerformanceMonitoringDatalevelController.PacketAbisPerformanceMonitoringDatalevelControllerBulder inBuild) 
	{
		super(inBuild);
		EMLogger.logMethodEntry();
		myBuilderRef = inBuild;
		EMLogger.logMethodExit();
	}
    
    @Override
    public JComponent launchUI()
    {
        EMLogger.logMethodEntry();
        // Creates the panel only on the first call, so repeated launches, or a panel supplied
        // earlier through setView, keep the same instance.
        if (myPAoPSNPerformanceMonitoringSLASubLevelUI == null)
            myPAoPSNPerformanceMonitoringSLASubLevelUI =
            myBuilderRef.getSIRContentUI(myBuilderRef.getMessage(ResourceBundleType.UTILIZATION_HEADER),true,null);
           
        EMLogger.logMethodExit();
        return myPAoPSNPerformanceMonitoringSLASubLevelUI;
    }
    
    @Override
    public void setView(SiteInfoContentUI paopsnPerformanceMonitoringG826SubLevelUI) 
    {
        myPAoPSNPerformanceMonitoringSLASubLevelUI = paopsnPerformanceMonitoringG826SubLevelUI;
    }
    
    @SuppressWarnings("unchecked")
	public void populateView() throws InterruptedException 
	{
    	try
		{
    		EMLogger.logMethodEntry();
			// When no PIU type is found the sublevels are never built and the panel only shows the
			// not-available message. The methods below test thePIUType and mySubLevelCtrls to
			// decide whether sublevels exist.
			thePIUType = getPIUTypeFromObjectData();
			
			if (null != thePIUType) 
			{
				getData();
				mySubLevelCtrls = new SubLevelControllerInterface[3];
				initsublevel();
				invokeSublevelPopulateView();
			}
			else
			{
				updateUI(myBuilderRef.getMessage(ResourceBundleType.SIR_CONTENT_NOT_AVAILABLE));
			}
			
		} 
		catch (Exception e) 
		{
			// Any failure, even the declared InterruptedException thrown by a child, ends here as
			// a log entry, so the caller sees a normal return.
			EMLogger.logError(e.getStackTrace().toString(), e);	
		}
		EMLogger.logMethodExit();		
	}

	private void initsublevel() 
	{
		EMLogger.logMethodEntry();
		// The builder references are cast to their concrete sublevel classes so each can be told
		// to report UTILIZATION data; a mismatched type raises ClassCastException, caught in
		// populateView.
		mySubLevelCtrls[0] =  myBuilderRef.getPAoPSNPerformanceMonitoring15minSubLevelRef();
		((PacketAbisPerformanceMonitoring15minSublevel)mySubLevelCtrls[0]).setPAoPSNReportType(PAoPSNReportType.UTILIZATION);
		mySubLevelCtrls[1] =  myBuilderRef.getPAoPSNPerformanceMonitoring24hrsSubLevelRef();
		((PacketAbisPerformanceMonitoring24hrsSublevel)mySubLevelCtrls[1]).setPAoPSNReportType(PAoPSNReportType.UTILIZATION);
		mySubLevelCtrls[2] =  myBuilderRef.getPAoPSNPerformanceMonitoringCounterSubLevelRef();
		((PacketAbisPerformanceMonitoringCounterSublevel)mySubLevelCtrls[2]).setPAoPSNReportType(PAoPSNReportType.UTILIZATION);
		EMLogger.logMethodExit();
	}
	
	@SuppressWarnings("unchecked")
	private void invokeSublevelPopulateView() throws InterruptedException 
	{
		EMLogger.logMethodEntry();
		// Children populate one after another in array order on the calling thread.
		for( SubLevelControllerInterface subLevelController : mySubLevelCtrls)
		{
			subLevelController.populateView();
		}
		EMLogger.logMethodExit();
	}
	
	@SuppressWarnings("unchecked")
	public String getPrintData() 
	{
		EMLogger.logMethodEntry();
		
		
		// When the panel is collapsed the whole sublevel prints as empty, even if children hold
		// data.
		if(!myPAoPSNPerformanceMonitoringSLASubLevelUI.isContentVisible())
		{
			EMLogger.logMethodExit();
			return "";
		}
		
		StringBuffer propReport = new StringBuffer();
		
		if (null != thePIUType && null != mySubLevelCtrls)
		{
			int num_of_sublevelControllers = mySubLevelCtrls.length;
			for (int counter = 0; counter < num_of_sublevelControllers; counter++)
			{
				String printData = mySubLevelCtrls[counter].getPrintData();
				// Only non-empty child output is kept, each piece followed by \n; outputs X, empty
				// and Y yield X\nY\n.
				if (!printData.equals(""))
				{
					propReport.append(printData);
					propReport.append("\n");
					
				}
			}
		}
		EMLogger.logMethodExit();	
		return propReport.toString();
	}
	
	public void saveDataInXML(XMLFramework xmlRef) 
	{
		EMLogger.logMethodEntry();
        try 
        {
			 // Writes the UTILIZATION entry before the children; an EMException here is logged and
			 // the child entries are still added.
			 xmlRef.makeXMLDataObjectAndAddToList( "UTILIZATION", null, 
					 				               "PAoPSN_Performance_Monitoring", null, null, false, true );
		}
		catch (EMException e) 
		{
			EMLogger.logError(e.getMessage(), e);
		}
        
        if (null != thePIUType && null != mySubLevelCtrls)
		{
			int num_of_sublevelControllers = mySubLevelCtrls.length;
			for (int counter = 0; counter < num_of_sublevelControllers; counter++)
			{
				mySubLevelCtrls[counter].saveDataInXML(xmlRef);
			}
			
		}
        EMLogger.logMethodExit();
	}
	
	public void expandNode()  
	{
		EMLogger.logMethodEntry();
        // Does nothing, not even for children, while no panel exists.
        if(myPAoPSNPerformanceMonitoringSLASubLevelUI != null)
        {
        	myPAoPSNPerformanceMonitoringSLASubLevelUI.setContentVisible(true);
		
		if (null != mySubLevelCtrls)
		{
			int num_of_sublevelControllers = mySubLevelCtrls.length;
			for (int counter = 0; counter < num_of_sublevelControllers; counter++)
			{
				mySubLevelCtrls[counter].expandNode();
			}
		}
	}
		EMLogger.logMethodExit();
	}
	
	public void collapseNode() 
	{
		
		EMLogger.logMethodEntry();
        if(myPAoPSNPerformanceMonitoringSLASubLevelUI != null)
        {
        	myPAoPSNPerformanceMonitoringSLASubLevelUI.setContentVisible(false);
		
		if (null != mySubLevelCtrls)
		{
			int num_of_sublevelControllers = mySubLevelCtrls.length;
			for (int counter = 0; counter < num_of_sublevelControllers; counter++)
			{
				mySubLevelCtrls[counter].collapseNode();
			}
		}
	}
		EMLogger.logMethodExit();
	}
	
    /**
     * Updates the sub-level UI with the new content.
     * 
     * @param content
     *            The new content for the sub-level UI.
     */
    private void updateUI(final String content)
    {
    	EMLogger.logMethodEntry();
        Runnable runnable = new Runnable()
        {
            public void run()
            {
                
            	// Runs through the builder's invokeLater so the content change is made from the
            	// dispatch-thread path.
            	myPAoPSNPerformanceMonitoringSLASubLevelUI.setContent(content);
               
            }
        };
        myBuilderRef.invokeLater(runnable);
        EMLogger.logMethodExit();
    }
	
	/**
     * Recursively dispose the UI with all the children
     */
    @Override
    public void dispose()
    {
    	EMLogger.logMethodEntry();
        // Disposal order is children first, then the base class, then the panel on the dispatch
        // thread.
        if (mySubLevelCtrls != null)
        {
            int num_of_sublevelControllers = mySubLevelCtrls.length;
            for (int counter = 0; counter < num_of_sublevelControllers; counter++)
            {
                mySubLevelCtrls[counter].dispose();
            }
        }
        
        super.dispose();
        if (myPAoPSNPerformanceMonitoringSLASubLevelUI != null)
        {
            
            Runnable runnable = new Runnable()
            {
                public void run()
                {
                	// Tested again because the queued task may run after another dispose has
                	// already cleared the field.
                	if (myPAoPSNPerformanceMonitoringSLASubLevelUI != null)
                    {
	                	myPAoPSNPerformanceMonitoringSLASubLevelUI.removeAll();
	                	myPAoPSNPerformanceMonitoringSLASubLevelUI.dispose();
	                	myPAoPSNPerformanceMonitoringSLASubLevelUI = null;
                    }
                }
            };
            
            invokeLater(runnable);
    }
    	EMLogger.logMethodExit();
    }
    
    /**
     * Runs the given task directly on the event dispatch thread, otherwise queues it there.
     */
    public void invokeLater(Runnable runnableObj)
    {
    	EMLogger.logMethodEntry();
        // Runs the task at once when already on the dispatch thread, so the caller waits for it;
        // from another thread the task is queued and the call returns immediately.
        if (SwingUtilities.isEventDispatchThread())
        {
			runnableObj.run();
		}
		else
		{
            try
            {
                SwingUtilities.invokeLater(runnableObj);
            }
            catch(Exception e)
            {
                // A failure to queue is rethrown as an unchecked EMRuntimeException.
                throw new EMRuntimeException(e,"Failed to invokeLater ");
            }
        }
        EMLogger.logMethodExit();
    }

    @Override
    public void fetchHeader()
    {
    	EMLogger.logMethodEntry();
        myHeader = myBuilderRef.getMessage(ResourceBundleType.UTILIZATION_HEADER);
        EMLogger.logMethodExit();
    }

    @Override
    public String fetchFormattedData()
    {
        if (null != thePIUType && null != mySubLevelCtrls)
        {
            StringBuffer propReport = new StringBuffer();
            int num_of_sublevelControllers = mySubLevelCtrls.length;

            for (int counter = 0; counter < num_of_sublevelControllers; counter++)
            {
                String formattedText = mySubLevelCtrls[counter].getSaveDataInText();
                // Texts are concatenated without any separator, so X and Y become XY.
                if (!formattedText.equals(""))
                {
                    propReport.append(formattedText);
                }
            }
            EMLogger.logMethodExit();
            return propReport.toString();
        }
        EMLogger.logMethodExit();
        return "";
    }

    @Override
    public String appendFormattedDataToHeader(String formattedData)
    {
    	EMLogger.logMethodEntry();
        String newLine = System.getProperty("line.separator");
        if (myPAoPSNPerformanceMonitoringSLASubLevelUI != null)
        {
            EMLogger.logMethodExit();
            // With separator \n, header U and data D this returns \nU\nD\n; with no panel it
            // returns an empty string so the block is left out.
            return newLine + myHeader + newLine + formattedData + newLine;
        }
        else
        {
        	EMLogger.logMethodExit();
            return "";
        }
    }
	

}
