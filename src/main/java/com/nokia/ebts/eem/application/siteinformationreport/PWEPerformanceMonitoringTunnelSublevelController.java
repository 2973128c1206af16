/*
 * Builds the Tunnel part of the PWE performance monitoring site report from one content panel and
 * three children: the 15-minute, 24-hour and counter sub-levels, each switched to the Tunnel
 * report type. populateView first reads the PIU type into an inherited field and, if one is found,
 * loads the data, creates the three children and populates them in order. Otherwise it puts a
 * not-available message in the panel. Print, XML, text export, expand, collapse and dispose work
 * on this section's panel or tag and then forward the call to each child in slot order. The child
 * array is null until a successful populateView, and each of those calls skips the children while
 * it is null.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class PWEPerformanceMonitoringTunnelSublevelController extends PWEPerformanceMonitoringSublevelController implements SubLevelControllerInterface
{
    /**
     * Panel for the Tunnel section. launchUI creates it, or setView replaces it, and the clean-up
     * queued by dispose nulls it.
     */
    private SiteInfoContentUI myPWEPerformanceMonitoringTunnelSubLevelUI         = null;
    /**
     * Null until populateView sees a PIU type. It then holds the 15-minute, 24-hour and counter
     * children in that fixed order, which is also the order of their print, XML and text output.
     */
    private SubLevelControllerInterface[] mySubLevelCtrls = null;
    /**
     * Source of the panel, messages, the three children and the event-thread hand-off used by
     * updateUI.
     */
    private PWEPerformanceMonitoringDataLevelController.PWEPerformanceMonitorDataLevelControllerBulder myBuilderRef = null;
    /**
     * Filled by fetchHeader; appendFormattedDataToHeader needs it set first, or "null" is
     * concatenated in its place.
     */
    private String myHeader;
    
    /**
     * Initiates all the local variables.
     */
    public PWEPerformanceMonitoringTunnelSublevelController ()
    {
        // Without an argument the controller falls back to the builder from getBuilderInstance.
        myBuilderRef = getBuilderInstance();
    }

    /**
     * Constructor for class i.e. creation of all object used.
     * 
     * @param inBuild - PWE Performance Monitoring data builder instance.
     */
    public PWEPerformanceMonitoringTunnelSublevelController(PWEPerformanceMonitoringDataLevelController.PWEPerformanceMonitorDataLevelControllerBulder inBuild)
    {
        super(inBuild);
        myBuilderRef = inBuild;
    }
    
    @Override
    public JComponent launchUI()
    {
        if (myPWEPerformanceMonitoringTunnelSubLevelUI == null) 
        {
            // Lazily created once with the Tunnel header as its title.
            myPWEPerformanceMonitoringTunnelSubLevelUI = myBuilderRef.getSIRContentUI(myBuilderRef.getMessage(ResourceBundleType.TUNNEL_HEADER), true, null);
        }
        return myPWEPerformanceMonitoringTunnelSubLevelUI;
    }

    @Override
    public void setView(SiteInfoContentUI pwePerformanceMonitoringG826SubLevelUI)
    {
        myPWEPerformanceMonitoringTunnelSubLevelUI = pwePerformanceMonitoringG826SubLevelUI;
    }

    @Override
    public void populateView() throws InterruptedException
    {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("PopulatingPWE Performance Monitoring Data forTunnel Properties");
        
        try
        {
            EMLogger.logMethodEntry();
            // A null result here leaves the children uncreated, and the section is shown as not
            // available.
            thePIUType = getPIUTypeFromObjectData();
            
            if(null != thePIUType)
            {
                getData();            
                // Size 3 matches the three slots initsublevel fills.
                mySubLevelCtrls = new SubLevelControllerInterface[3];
                
						initsublevel();
                invokeSublevelPopulateView();
            }
            else 
            {
                // The not-available text is pushed to the panel through the builder's event-thread
                // hand-off.
                updateUI(myBuilderRef.getMessage(ResourceBundleType.SIR_CONTENT_NOT_AVAILABLE));
            }
        }
        catch (Exception e)
        {
            // Every exception, a failed child cast or an interruption from a child included, ends
            // here as a log entry and is not rethrown.
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        EMLogger.logMethodExit();
    }
    
    private void initsublevel()
    {
        // Each child is cast to its concrete class only to set the Tunnel report type before any
        // populateView; a child of another class fails the cast, which populateView logs.
        mySubLevelCtrls[0] = myBuilderRef.getPWEPerformanceMonitoring15minSubLevelRef();
        (( PWEPerformanceMonitoring15minSubLevel ) (mySubLevelCtrls[0])).setPWEReportType ( PWEReportType.TUNNEL );
        
        mySubLevelCtrls[1] = myBuilderRef.getPWEPerformanceMonitoring24hrsSubLevelRef();
        (( PWEPerformanceMonitoring24hrsSubLevel ) (mySubLevelCtrls[1])).setPWEReportType ( PWEReportType.TUNNEL );
        
        mySubLevelCtrls[2] = myBuilderRef.getPWEPerformanceMonitoringCounterRef();
        (( PWEPerformanceMonitoringCounterSubLevel ) (mySubLevelCtrls[2])).setPWEReportType ( PWEReportType.TUNNEL );
    }
    
    private void invokeSublevelPopulateView() throws InterruptedException
    {
        for(SubLevelControllerInterface subLevelController : mySubLevelCtrls)
        {
            // Slots are populated in order 0 to 2; if one throws, the later ones are not
            // populated.
            subLevelController.populateView();
        }
    }
    
    @Override
    public String getPrintData()
    {
        // If is not visible then return.
        if(!myPWEPerformanceMonitoringTunnelSubLevelUI.isContentVisible())
        {
            // While the section is collapsed, print output is empty for it and all three children.
            EMLogger.logMethodExit();
            return "";
        }
        
        StringBuffer propReport = new StringBuffer();
        // If object is null then no data in the file.
        if(null != thePIUType && null != mySubLevelCtrls)
        {
            // If the 15-minute child prints "A", the 24-hour child prints "" and the counter
            // prints "C", the result is "A\nC\n".
            int num_of_sublevelControllers = mySubLevelCtrls.length;
            for(int counter = 0 ; counter < num_of_sublevelControllers ; counter++ )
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

    @Override
    public void saveDataInXML(XMLFramework xmlRef)
    {
        EMLogger.logMethodEntry();
        
        // Fill in the general tag and create the data object.
        try
        {
            // The Tunnel object is added before the children write theirs; an EMException is
            // logged and saving carries on.
            xmlRef.makeXMLDataObjectAndAddToList("Tunnel", null, "PWE_Performance_Monitoring", 
                                                 null, null, false, true);
        }
        catch(EMException e)
        {
            EMLogger.logError(e.getMessage(), e);
        }
        
        // If object is null then no data in the file.
        if(null != thePIUType && null != mySubLevelCtrls)
        {
            int num_of_sublevelControllers = mySubLevelCtrls.length;
            for(int counter = 0 ; counter < num_of_sublevelControllers ; counter++ )
            {
                mySubLevelCtrls[counter].saveDataInXML(xmlRef);
            }
        }

        EMLogger.logMethodExit();
    }

    @Override
    public void expandNode()
    {
        if(myPWEPerformanceMonitoringTunnelSubLevelUI != null)
        {
            // Expanding reveals the panel, then each child in slot order; with no panel yet,
            // nothing changes.
            myPWEPerformanceMonitoringTunnelSubLevelUI.setContentVisible(true);
            if(null != mySubLevelCtrls)
            {
                int num_of_sublevelControllers = mySubLevelCtrls.length;
                for(int counter = 0 ; counter < num_of_sublevelControllers ; counter++ )
                {
                    mySubLevelCtrls[counter].expandNode();
                }
            }
        }
    }

    @Override
    public void collapseNode()
    {
        if(myPWEPerformanceMonitoringTunnelSubLevelUI != null)
        {
            // Collapsing hides the panel and cascades to every child, so a later getPrintData
            // returns empty.
            myPWEPerformanceMonitoringTunnelSubLevelUI.setContentVisible(false);
            if(null != mySubLevelCtrls)
            {
                int num_of_sublevelControllers = mySubLevelCtrls.length;
                for(int counter = 0 ; counter < num_of_sublevelControllers ; counter++ )
                {
                    mySubLevelCtrls[counter].collapseNode();
                }
            }
        }
    }

    private void updateUI(final String content)
    {
        //Update the UI in EDT
        Runnable r = new Runnable()
                     {
                         @Override
                         public void run()
                         {
                             // The field is read at run time, so a panel must be in place before
                             // the queued task runs.
                             myPWEPerformanceMonitoringTunnelSubLevelUI.setContent(content);
                         }
                     };
        
        myBuilderRef.invokeLater(r);
    }
    
    @Override
    public void dispose()
    {
        if(mySubLevelCtrls != null)
        {
            int num_of_sublevelControllers = mySubLevelCtrls.length;
            for(int counter = 0 ; counter < num_of_sublevelControllers ; counter++ )
            {
                // All three children are disposed before the parent and before the panel clean-up.
                mySubLevelCtrls[counter].dispose();
            }
        }
        super.dispose();
        
        // Clean up UI.
        if(myPWEPerformanceMonitoringTunnelSubLevelUI != null)
        {
            Runnable r = new Runnable()
            {
                @Override
                public void run()
                {
                    // Re-checked inside the task because a queued clean-up may find the field
                    // already cleared by an earlier one.
                    if(myPWEPerformanceMonitoringTunnelSubLevelUI != null)
                    {
                        myPWEPerformanceMonitoringTunnelSubLevelUI.removeAll();
                        myPWEPerformanceMonitoringTunnelSubLevelUI.dispose();
                        myPWEPerformanceMonitoringTunnelSubLevelUI = null;
                    }
                }
            };
            
            // Uses this class's own invokeLater; on the event thread the panel is gone before
            // dispose returns.
            invokeLater(r);
        }
    }

    @Override
    public void invokeLater(Runnable runnableObj)
    {
        if (SwingUtilities.isEventDispatchThread())
        {
            // Runs immediately when already on the event dispatch thread; from any other thread
            // the task is queued and runs later.
            runnableObj.run();
        }
        else
        {
            try
            {
                SwingUtilities.invokeLater(runnableObj);
            }
            catch (Exception e)
            {
                // Queueing failures surface as an unchecked EMRuntimeException.
                throw new EMRuntimeException(e, "Failed to invokeLater ");
            }
        }
    }
    
    @Override
    public void fetchHeader()
    {
        myHeader = myBuilderRef.getMessage(ResourceBundleType.TUNNEL_HEADER);
    }

    @Override
    public String fetchFormattedData()
    {
        if (null != thePIUType && null != mySubLevelCtrls)
        {
            // Unlike getPrintData, entries end with the platform line separator; with "\r\n",
            // children giving "A", "" and "C" yield "A\r\nC\r\n".
            String newLine = System.getProperty("line.separator");
            StringBuffer propReport = new StringBuffer();
            int num_of_sublevelControllers = mySubLevelCtrls.length;
            for (int counter = 0; counter < num_of_sublevelControllers; counter++)
            {
                String str = mySubLevelCtrls[counter].getSaveDataInText();
                if (!str.equals(""))
                {
                    propReport.append(str);
                    propReport.append(newLine);
                }
            }

            EMLogger.logMethodExit();
            return propReport.toString();
        }
        EMLogger.logMethodExit();
        // Empty when no PIU type was found or populateView has not yet created the children.
        return "";
    }

    @Override
    public String appendFormattedDataToHeader(String formattedData)
    {
        EMLogger.logMethodEntry();
        String newLine = System.getProperty("line.separator");
        if(myPWEPerformanceMonitoringTunnelSubLevelUI != null)
        {
            EMLogger.logMethodExit();
            // With "\n" as separator, header "H" and data "D" produce "\nH\nD\n"; without a panel
            // an empty string is returned instead.
            return newLine + myHeader + newLine + formattedData + newLine;
        }
        EMLogger.logMethodExit();
        return "";
    }
}
