/*
 * Builds and drives one sublevel of a site information report that shows traffic figures. The
 * sublevel is a panel with three child sublevels under it: 15-minute, 24-hour and counter.
 * launchUI creates the panel, and populateView reads the PIU type into the inherited thePIUType
 * field. If the type is found, populateView builds the three children, tags them TRAFFIC and
 * populates them; otherwise the panel shows a not-available message. Print, XML, text export,
 * expand, collapse and dispose then forward to the children only when thePIUType and
 * mySubLevelCtrls are both set. Panel changes go through the event dispatch thread.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class PacketAbisPerformanceMonitoringPATrafficSublevelController extends PacketAbisPerformanceMonitoringSublevelController implements SubLevelControllerInterface
{

    /**
     * Panel for this sublevel. launchUI creates it lazily, setView can inject it, and dispose
     * clears it on the event dispatch thread; the visibility, print and header methods all read
     * it.
     */
    private SiteInfoContentUI               myPAoPSNPerformanceMonitoringSLASubLevelUI                  = null;	
	/**
	 * Null until populateView finds a PIU type; after that it holds three entries in fixed order:
	 * 15-minute, 24-hour and counter sublevels.
	 */
	private SubLevelControllerInterface[]   mySubLevelCtrls = null;
	private PacketAbisPerformanceMonitoringDatalevelController.PacketAbisPerformanceMonitoringDatalevelControllerBulder myBuilderRef = null;
	/**
	 * Set only by fetchHeader and read by appendFormattedDataToHeader, so fetchHeader must run
	 * first or the output holds the text null.
	 */
	private String myHeader;

	public PacketAbisPerformanceMonitoringPATrafficSublevelController()
	{
		super();
		// With no builder given, the builder comes from the base class.
		myBuilderRef = getBuilderInstance();

	}
	
	public PacketAbisPerformanceMonitoringPATrafficSublevelController(
																	  PacketAbisPerformanceMonitoringDatalevelController.PacketAbisPerformanceMonitoringDatalevelControllerBulder inBuild) 
	{
		super(inBuild); 
		myBuilderRef = inBuild;	
	}
	
	public  JComponent launchUI()
	{           
		
        // Built once; later calls, or a panel already set through setView, return the same
        // instance.
        if (myPAoPSNPerformanceMonitoringSLASubLevelUI == null)
        		myPAoPSNPerformanceMonitoringSLASubLevelUI = 
        		myBuilderRef.getSIRContentUI(myBuilderRef.getMessage(ResourceBundleType.TRAFFIC_HEADER),true,null);
        
		return  myPAoPSNPerformanceMonitoringSLASubLevelUI;
		
	}

    public void setView(SiteInfoContentUI paopsnPerformanceMonitoringG826SubLevelUI) 
    {
        myPAoPSNPerformanceMonitoringSLASubLevelUI = paopsnPerformanceMonitoringG826SubLevelUI;
    }
	
	@SuppressWarnings("unchecked")
	public void populateView() throws InterruptedException 
	{
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Populating  performance monitoring data for Traffic Properties");
		
		try   
		{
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
			// Every exception, including the declared InterruptedException from the children, is
			// logged here and not rethrown, so callers cannot tell that population failed.
			EMLogger.logError(e.getStackTrace().toString(), e);	
		}
		
		EMLogger.logMethodExit();		
		
	}

	private void initsublevel() 
	{
		// Each builder reference is cast to its concrete sublevel type so it can be tagged
		// TRAFFIC; any other type raises ClassCastException, which populateView logs.
		mySubLevelCtrls[0] =  myBuilderRef.getPAoPSNPerformanceMonitoring15minSubLevelRef();
		((PacketAbisPerformanceMonitoring15minSublevel)mySubLevelCtrls[0]).setPAoPSNReportType(PAoPSNReportType.TRAFFIC);
		mySubLevelCtrls[1] =  myBuilderRef.getPAoPSNPerformanceMonitoring24hrsSubLevelRef();
		((PacketAbisPerformanceMonitoring24hrsSublevel)mySubLevelCtrls[1]).setPAoPSNReportType(PAoPSNReportType.TRAFFIC);
		mySubLevelCtrls[2] =  myBuilderRef.getPAoPSNPerformanceMonitoringCounterSubLevelRef();
		((PacketAbisPerformanceMonitoringCounterSublevel)mySubLevelCtrls[2]).setPAoPSNReportType(PAoPSNReportType.TRAFFIC);
	}
	
	@SuppressWarnings("unchecked")
	private void invokeSublevelPopulateView() throws InterruptedException 
	{
		for( SubLevelControllerInterface subLevelController : mySubLevelCtrls)
		{
			subLevelController.populateView();
		}
	}
	
	@SuppressWarnings("unchecked")
	public String getPrintData() 
	{
		// A collapsed panel prints nothing, whatever its children hold.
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
				// Empty child output adds no blank line; children returning A, empty and B give
				// A\nB\n.
				if (!printData.equals(""))
				{
					propReport.append(printData);
					propReport.append("\n");
					
				}
			}
		}
			
		return propReport.toString();

	}
	
	public void saveDataInXML(XMLFramework xmlRef) 
	{
		EMLogger.logMethodEntry();
        try 
        {
			 // The TRAFFIC entry is added before the child entries; if adding it fails, the error
			 // is only logged and the children are still written.
			 xmlRef.makeXMLDataObjectAndAddToList( "TRAFFIC", null, 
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
        // With no panel, because launchUI was never called or dispose has cleared it, nothing
        // happens and the children are not touched.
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
	}
	
	public void collapseNode() 
	{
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
	}
	
    /**
     * Updates the sub-level UI with the new content.
     * 
     * @param content
     *            The new content for the sub-level UI.
     */
    private void updateUI(final String content)
    {
        Runnable runnable = new Runnable()
        {
            public void run()
            {
                
                // Runs through the builder's invokeLater so the Swing panel is changed from the
                // dispatch-thread path.
                myPAoPSNPerformanceMonitoringSLASubLevelUI.setContent(content);
               
            }
        };
        myBuilderRef.invokeLater(runnable);
    }
    
    /**
     * Recursively dispose the UI with all the children
     */
	public void dispose()
    {
        // Children are disposed first, then the base class, and the panel is torn down last.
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
                	 // Checked again inside the task because it may run after the field has
                	 // already been cleared.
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
    }
    
    /**
     * Runs the given task directly on the event dispatch thread, otherwise queues it there.
     */
    public void invokeLater(Runnable runnableObj)
    {
        // On the dispatch thread the task runs at once and synchronously; from any other thread it
        // is queued and this method returns before it runs.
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
                throw new EMRuntimeException(e,"Failed to invokeLater ");
            }
        }
    }

    @Override
    public void fetchHeader()
    {
        myHeader = myBuilderRef.getMessage(ResourceBundleType.TRAFFIC_HEADER);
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
                // Child texts are joined with no separator, so A and B give AB.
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
        String newLine = System.getProperty("line.separator");
        if (myPAoPSNPerformanceMonitoringSLASubLevelUI != null)
        {
            EMLogger.logMethodExit();
            // With separator \n, header H and data D the result is \nH\nD\n; with no panel the
            // whole block is dropped as an empty string.
            return newLine + myHeader + newLine + formattedData + newLine;
        }
        else
        {
            return "";
        }
    }

	

}
