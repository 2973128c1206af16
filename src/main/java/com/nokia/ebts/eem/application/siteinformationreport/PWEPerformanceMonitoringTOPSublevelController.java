/*
 * Builds the TOP part of the PWE performance monitoring site report from one content panel and one
 * child, the counter sub-level, which it switches to the TOP report type. populateView reads the
 * PIU type into an inherited field. When a PIU type is found, populateView loads the data, creates
 * the child and populates it; otherwise it shows a not-available message. The child array stays
 * null until that succeeds, so print, XML, text export, expand and collapse reach no child before
 * it. Each of those calls acts on this section's own panel or XML tag and then passes the same
 * call on to the child.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class PWEPerformanceMonitoringTOPSublevelController extends PWEPerformanceMonitoringSublevelController implements SubLevelControllerInterface
{
    /**
     * Content panel for this section. launchUI creates it lazily or setView supplies it, and the
     * clean-up queued by dispose sets it back to null.
     */
    private SiteInfoContentUI myPWEPerformanceMonitoringTOPSubLevelUI         = null;
    /**
     * Null until populateView finds a PIU type, then a one-element array holding the counter
     * sub-level; every loop below skips the children while it is null.
     */
    private SubLevelControllerInterface[] mySubLevelCtrls = null;
    /**
     * Builder that supplies the content panel, resource messages, the child controller and the
     * thread hand-off used by updateUI.
     */
    private PWEPerformanceMonitoringDataLevelController.PWEPerformanceMonitorDataLevelControllerBulder myBuilderRef = null;
    /**
     * Header text cached by fetchHeader and read by appendFormattedDataToHeader, so fetchHeader
     * has to run first or the string "null" is written in its place.
     */
    private String myHeader;
    
    /**
     * Initiates all the local variables.
     */
    public PWEPerformanceMonitoringTOPSublevelController ()
    {
        // No builder is passed in, so the one returned by getBuilderInstance serves messages, the
        // panel and the child.
        myBuilderRef = getBuilderInstance();
        EMLogger.logMethodExit();
    }

    /**
     * Consructor for class i.e. creation of all object used.
     * 
     * @param inBuild - PWE Performance Monitoring data builder instance.
     */
    public PWEPerformanceMonitoringTOPSublevelController(PWEPerformanceMonitoringDataLevelController.PWEPerformanceMonitorDataLevelControllerBulder inBuild)
    {
        super(inBuild);
        // The same builder handed to the parent is kept here for this class's own calls.
        myBuilderRef = inBuild;
    }
    
    @Override
    public JComponent launchUI()
    {
        // Only the first call creates the panel, titled with the TOP header; later calls return
        // that panel, or whichever one setView installed.
        if (myPWEPerformanceMonitoringTOPSubLevelUI == null) 
        {
            myPWEPerformanceMonitoringTOPSubLevelUI = myBuilderRef.getSIRContentUI(myBuilderRef.getMessage(ResourceBundleType.TOP_HEADER), true, null);
        }
        return myPWEPerformanceMonitoringTOPSubLevelUI;
    }

    @Override
    public void setView(SiteInfoContentUI pwePerformanceMonitoringG826SubLevelUI)
    {
        myPWEPerformanceMonitoringTOPSubLevelUI = pwePerformanceMonitoringG826SubLevelUI;
    }

    @Override
    public void populateView() throws InterruptedException
    {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("PopulatingPWE Performance Monitoring Data for TOP Properties");
        
        try
        {
            // The stored PIU type is what print, XML and text export later test to decide whether
            // any data exists.
            thePIUType = getPIUTypeFromObjectData();
            
            if(null != thePIUType)
            {
                getData();        
                // A fresh array on every call, so a repeated populateView drops the old child
                // reference and fetches the child again from the builder.
                mySubLevelCtrls = new SubLevelControllerInterface[1];
						initsublevel();
                
                invokeSublevelPopulateView();
            }
            else 
            {
                // With no PIU type, no child is created and the panel shows the not-available
                // message instead.
                updateUI(myBuilderRef.getMessage(ResourceBundleType.SIR_CONTENT_NOT_AVAILABLE));
            }
        }
        catch (Exception e)
        {
            // Any exception, including a failed cast in initsublevel or an InterruptedException
            // from the child's populateView, is logged here and not rethrown.
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        EMLogger.logMethodExit();
    }
    
    private void initsublevel()
    {
        // The counter sub-level is cast to its concrete class only to set its report type to TOP,
        // which has to happen before its populateView runs.
        mySubLevelCtrls[0] = myBuilderRef.getPWEPerformanceMonitoringCounterRef();
        (( PWEPerformanceMonitoringCounterSubLevel ) (mySubLevelCtrls[0])).setPWEReportType (PWEReportType.TOP);
    }
    
    private void invokeSublevelPopulateView() throws InterruptedException
    {
        // Children are populated in array order on the calling thread; an exception from one stops
        // the rest.
        for(SubLevelControllerInterface subLevelController : mySubLevelCtrls)
        {
            subLevelController.populateView();
        }
    }
    
    @Override
    public String getPrintData()
    {
        // If is not visible then return.
        if(!myPWEPerformanceMonitoringTOPSubLevelUI.isContentVisible())
        {
            // A collapsed section contributes nothing to the printout, its child included.
            EMLogger.logMethodExit();
            return "";
        }
        
        StringBuffer propReport = new StringBuffer();
        // If object is null then no data in the file.
        if(null != thePIUType && null != mySubLevelCtrls)
        {
            // Each non-empty child report is followed by "\n" and empty ones are skipped; a child
            // printing "abc" gives "abc\n".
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
            // The TOP data object is added even when no data was loaded; a failure here is only
            // logged, and the children are still asked to save.
            xmlRef.makeXMLDataObjectAndAddToList("TOP", null, "PWE_Performance_Monitoring", 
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
                // Children write their XML after the TOP object, in array order.
                mySubLevelCtrls[counter].saveDataInXML(xmlRef);
            }
        }

        EMLogger.logMethodExit();
    }

    @Override
    public void expandNode()
    {
        if(myPWEPerformanceMonitoringTOPSubLevelUI != null)
        {
            // Shows this panel and then expands each child; nothing happens until launchUI or
            // setView has supplied a panel.
            myPWEPerformanceMonitoringTOPSubLevelUI.setContentVisible(true);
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
        if(myPWEPerformanceMonitoringTOPSubLevelUI != null)
        {
            // Hiding the panel also makes getPrintData return an empty string for this section.
            myPWEPerformanceMonitoringTOPSubLevelUI.setContentVisible(false);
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
                             // The panel field is read when the runnable runs, not when it is
                             // built, so launchUI or setView must have set it by then.
                             myPWEPerformanceMonitoringTOPSubLevelUI.setContent(content);
                         }
                     };
        
        // The hand-off goes through the builder's invokeLater rather than this class's own.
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
                // Children are released before the parent's dispose and before this panel is
                // cleaned up.
                mySubLevelCtrls[counter].dispose();
            }
        }
        super.dispose();
        
        // Clean up UI
        if(myPWEPerformanceMonitoringTOPSubLevelUI != null)
        {
            Runnable r = new Runnable()
            {
                @Override
                public void run()
                {
                    // Checked again because the runnable may run later on the event thread, after
                    // an earlier queued clean-up has already cleared the field.
                    if(myPWEPerformanceMonitoringTOPSubLevelUI != null)
                    {
                        myPWEPerformanceMonitoringTOPSubLevelUI.removeAll();
                        myPWEPerformanceMonitoringTOPSubLevelUI.dispose();
                        myPWEPerformanceMonitoringTOPSubLevelUI = null;
                    }
                }
            };
            
            // On the event thread this clears the panel before dispose returns; from any other
            // thread the clean-up happens afterwards.
            invokeLater(r);
        }
    }

    @Override
    public void invokeLater(Runnable runnableObj)
    {
        if (SwingUtilities.isEventDispatchThread())
        {
            // On the event dispatch thread the task runs synchronously; from other threads it is
            // queued and this method returns first.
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
                // A failure while queueing is rethrown unchecked as EMRuntimeException.
                throw new EMRuntimeException(e, "Failed to invokeLater ");
            }
        }
    }
    
    @Override
    public void fetchHeader()
    {
        myHeader = myBuilderRef.getMessage(ResourceBundleType.TOP_HEADER);
    }

    @Override
    public String fetchFormattedData()
    {
        if(null != thePIUType && null != mySubLevelCtrls)
        {
            StringBuffer propReport = new StringBuffer();
            int num_of_sublevelControllers = mySubLevelCtrls.length;
            for (int counter = 0; counter < num_of_sublevelControllers; counter++)
            {
                // Saved text of the children is joined with nothing between entries, unlike
                // getPrintData, which adds "\n".
                String str = mySubLevelCtrls[counter].getSaveDataInText();
                if (!str.equals(""))
                {
                    propReport.append(str);
                }
            }

            EMLogger.logMethodExit();
            return propReport.toString();
        }
        EMLogger.logMethodExit();
        // Before populateView has created the children, or when no PIU type was found, the section
        // gives empty text.
        return "";
    }

    @Override
    public String appendFormattedDataToHeader(String formattedData)
    {
        EMLogger.logMethodEntry();
        String newLine = System.getProperty("line.separator");
        if(myPWEPerformanceMonitoringTOPSubLevelUI != null)
        {
            EMLogger.logMethodExit();
            // Header and data are each followed by the platform line separator, with one in front;
            // with "\n", header "H" and data "D" give "\nH\nD\n".
            return newLine + myHeader + newLine + formattedData + newLine;
        }
        EMLogger.logMethodExit();
        // Without a panel the section is left out of the text entirely.
        return "";
    }
}
