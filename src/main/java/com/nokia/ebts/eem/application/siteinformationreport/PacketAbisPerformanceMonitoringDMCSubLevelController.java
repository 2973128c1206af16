/*
 * Builds the DMC node of the packet Abis performance monitoring report and passes each report
 * action on to three child sublevel controllers (15 min, 24 hrs and counters), each set to the DMC
 * report type. populateView must run first: it reads the inherited PIU type, fetches data, then
 * creates and populates the children. Until that succeeds, mySubLevelCtrls stays null and
 * printing, XML, text output and expand or collapse act only on this node. launchUI or setView
 * supplies the content panel that visibility checks, status text and dispose rely on. fetchHeader
 * must run before appendFormattedDataToHeader so the header text is set.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class PacketAbisPerformanceMonitoringDMCSubLevelController
        extends PacketAbisPerformanceMonitoringSublevelController implements SubLevelControllerInterface
{
    /**
     * Content panel for this node; launchUI creates it lazily or setView injects it, and dispose
     * clears it to null on the event thread.
     */
    private SiteInfoContentUI myPAoPSNPerformanceMonitoringSLASubLevelUI = null;
    /**
     * Children in fixed order: 15 min, 24 hrs, counters; null until populateView reaches the
     * PIU-type branch, and reset to null when set-up fails before the last slot is filled.
     */
    private SubLevelControllerInterface[] mySubLevelCtrls = null;
    /**
     * Source of messages, content panels, child controllers and event-thread dispatch for this
     * class.
     */
    private PacketAbisPerformanceMonitoringDatalevelController.PacketAbisPerformanceMonitoringDatalevelControllerBulder myBuilderRef = null;
    /**
     * Set by fetchHeader and read by appendFormattedDataToHeader.
     */
    private String myHeader;

    /**
     * Constructor of PacketAbisPerformanceMonitoringDMCSubLevelController
     * 
     */
    public PacketAbisPerformanceMonitoringDMCSubLevelController()
    {
        // No builder is passed in, so the one the superclass supplies is kept.
        myBuilderRef = super.getBuilderInstance();
    }

    public PacketAbisPerformanceMonitoringDMCSubLevelController(
            PacketAbisPerformanceMonitoringDatalevelController.PacketAbisPerformanceMonitoringDatalevelControllerBulder inBuild)
    {
        // The superclass gets the same builder this class keeps, so both levels share one
        // instance.
        super(inBuild);
        myBuilderRef = inBuild;
    }

    /**
     * To launch the UI for the DMC performance monitoring node.
     * 
     * @return JComponent
     */
    public JComponent launchUI()
    {
        // --- If there is no existing GUI,
        // get a content UI from the builder.
        if (myPAoPSNPerformanceMonitoringSLASubLevelUI == null)
        {
            // Created only once; later calls return the same panel, so expand, collapse and
            // printing keep acting on the one shown.
            myPAoPSNPerformanceMonitoringSLASubLevelUI = myBuilderRef.getSIRContentUI(
                    myBuilderRef.getMessage(ResourceBundleType.DMC_HEADER), true, null);
        }
        return myPAoPSNPerformanceMonitoringSLASubLevelUI;
    }

    @Override
    public void setView(SiteInfoContentUI paopsnPerformanceMonitoringG826SubLevelUI)
    {
        myPAoPSNPerformanceMonitoringSLASubLevelUI = paopsnPerformanceMonitoringG826SubLevelUI;
    }

    /**
     * this method populates performance monitoring data for DMC properties.
     * 
     * @throws InterruptedException 
     * 
     */
    public void populateView() throws InterruptedException
    {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Populating  performance monitoring data for DMC Properties");
        try
        {
            // Stored in the inherited field; print, XML and text output later check it as well as
            // the child array.
            thePIUType = getPIUTypeFromObjectData();
            if (null != thePIUType)
            {
                getData();
                // A new array on each populate, so children from an earlier call are replaced
                // rather than reused.
                mySubLevelCtrls = new SubLevelControllerInterface[3];
                initsublevel();
                // Children are populated in array order; the first failure stops the rest and
                // jumps to the catch below.
                invokeSublevelPopulateView();
            }
            else
            {
                // Without a PIU type no children are made, so the panel only shows the
                // not-available message.
                updateUI(myBuilderRef.getMessage(ResourceBundleType.SIR_CONTENT_NOT_AVAILABLE));
            }
        } catch (Exception e)
        {
            // Children that were not all set up are dropped, so the output skips them.
            if (null != mySubLevelCtrls && null == mySubLevelCtrls[mySubLevelCtrls.length - 1])
            {
                // Example: if fetching the 24 hrs child throws, slots 1 and 2 are still null and
                // the array is dropped; if the 15 min child's populateView throws after all three
                // are set, slot 2 is filled and the array is kept.
                mySubLevelCtrls = null;
            }
            if (e instanceof InterruptedException)
            {
                // Restores the interrupt flag that catching InterruptedException clears, so code
                // further up can still see it; the exception itself is only logged, not rethrown.
                Thread.currentThread().interrupt();
            }
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Initialize the settings for sub levels
     */
    private void initsublevel()
    {
        // 15 min, 24 hrs and counter sublevels, all reporting DMC data
        mySubLevelCtrls[0] = myBuilderRef.getPAoPSNPerformanceMonitoring15minSubLevelRef();
        ((PacketAbisPerformanceMonitoring15minSublevel) mySubLevelCtrls[0])
                .setPAoPSNReportType(PAoPSNReportType.DMC);
        mySubLevelCtrls[1] = myBuilderRef.getPAoPSNPerformanceMonitoring24hrsSubLevelRef();
        ((PacketAbisPerformanceMonitoring24hrsSublevel) mySubLevelCtrls[1])
                .setPAoPSNReportType(PAoPSNReportType.DMC);
        mySubLevelCtrls[2] = myBuilderRef.getPAoPSNPerformanceMonitoringCounterSubLevelRef();
        ((PacketAbisPerformanceMonitoringCounterSublevel) mySubLevelCtrls[2])
                .setPAoPSNReportType(PAoPSNReportType.DMC);
    }

    /**
     * Invoke all the sub levels populate view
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

    /**
     * Returns Print friendly String data for the properties of this data level.
     * 
     * @return String
     */
    public String getPrintData()
    {
        EMLogger.logMethodEntry();

        // A collapsed node adds nothing to the printout, and neither do its children, even if they
        // are expanded.
        if (!myPAoPSNPerformanceMonitoringSLASubLevelUI.isContentVisible())
        {
            EMLogger.logMethodExit();
            // Since this node is not visible no need to return print friendly
            // data.
            return "";
        }
        StringBuffer propReport = new StringBuffer();
        if (null != thePIUType && null != mySubLevelCtrls)
        {
            int num_of_sublevelControllers = mySubLevelCtrls.length;
            for (int counter = 0; counter < num_of_sublevelControllers; counter++)
            {
                String str = mySubLevelCtrls[counter].getPrintData();
                // Children returning an empty string are skipped, so no blank line is added for
                // them.
                if (!str.equals(""))
                {
                    propReport.append(str);
                    propReport.append("\n");
                }
            }
        }
        EMLogger.logMethodExit();
        return propReport.toString();
    }

    /**
     * Saves all the data associated with this data level in XML.
     * 
     * @param xmlRef -
     *            reference of XML implementation.
     */
    public void saveDataInXML(XMLFramework xmlRef)
    {
        EMLogger.logMethodEntry();
        try
        {
            // store tag name as DMC
            xmlRef.makeXMLDataObjectAndAddToList("DMC", null, "PAoPSN_Performance_Monitoring",
                    null, null, false, true);
        } catch (EMException e)
        {
            EMLogger.logError(e.getMessage(), e);
        }
        // Children still write their XML even if adding this node's DMC tag failed, since that
        // error is only logged.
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

    /**
     * Expand this UI node and all its child nodes in this screen.
     */
    public void expandNode()
    {
        // Before launchUI or setView there is no panel, so expanding does nothing, children
        // included.
        if (myPAoPSNPerformanceMonitoringSLASubLevelUI != null)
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

    /**
     * Collapse this UI node and all its child nodes in this screen.
     */
    public void collapseNode()
    {
        if (myPAoPSNPerformanceMonitoringSLASubLevelUI != null)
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

    private void updateUI(final String content)
    {
        Runnable runnabale = new Runnable()
        {
            public void run()
            {
                // Runs through the builder's dispatch so the Swing panel is changed on the event
                // thread.
                myPAoPSNPerformanceMonitoringSLASubLevelUI.setContent(content);
            }
        };
        // Dispatch goes through the builder here, while dispose uses this class's own invokeLater.
        myBuilderRef.invokeLater(runnabale);
    }

    @Override
    public void dispose()
    {
        // Children are disposed first, then the inherited state, then this node's panel.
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
            Runnable runnabale = new Runnable()
            {
                public void run()
                {
                    // Checked again because the task may run after a delay, by which time the
                    // panel may already have been cleared.
                    if (myPAoPSNPerformanceMonitoringSLASubLevelUI != null)
                    {
                        myPAoPSNPerformanceMonitoringSLASubLevelUI.removeAll();
                        myPAoPSNPerformanceMonitoringSLASubLevelUI.dispose();
                        myPAoPSNPerformanceMonitoringSLASubLevelUI = null;
                    }
                }

            };
            invokeLater(runnabale);
        }
    }
    
    /**
     * Invoke the runnable object on a event thread to perform given operation.
     * @param runnableObj
     */
    public void invokeLater(Runnable runnableObj)
    {
        EMLogger.logMethodEntry();
        // On the event thread the task runs at once, before this method returns; on any other
        // thread it is queued and may run afterwards.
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
                // A failure to queue is rethrown as an unchecked exception that wraps the cause.
                throw new EMRuntimeException(e, "Failed to invokeLater ");
            }
        }
        EMLogger.logMethodExit();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.nokia.ebts.eem.application.siteinformationreport.SubLevelControllerInterface#
     * fetchHeader()
     */
    @Override
    public void fetchHeader()
    {
        myHeader = myBuilderRef.getMessage(ResourceBundleType.DMC_HEADER);
        
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.nokia.ebts.eem.application.siteinformationreport.SubLevelControllerInterface#
     * fetchFormattedData()
     */
    @Override
    public String fetchFormattedData()
    {
        // Children's saved text is joined with no separator between them, and empty entries are
        // skipped; before populateView has set up the children the result is "".
        if (null != thePIUType && null != mySubLevelCtrls)
        {
            StringBuffer propReport = new StringBuffer();
            int num_of_sublevelControllers = mySubLevelCtrls.length;
            for (int counter = 0; counter < num_of_sublevelControllers; counter++)
            {
                String str = mySubLevelCtrls[counter].getSaveDataInText();
                if (!str.equals(""))
                {
                    propReport.append(str);
                }
            }
            EMLogger.logMethodExit();
            return propReport.toString();
        }        
        else
        {
            EMLogger.logMethodExit();
            return "";
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.nokia.ebts.eem.application.siteinformationreport.SubLevelControllerInterface#
     * appendFormattedDataToHeader(java.lang.String)
     */
    @Override
    public String appendFormattedDataToHeader(String formattedData)
    {
        EMLogger.logMethodEntry();
        // Platform line separator, for example "\r\n" on Windows and "\n" elsewhere.
        String newLine = System.getProperty("line.separator");
        // Without a panel (launchUI and setView never called, or disposed), this node is left out
        // of the text report entirely.
        if (myPAoPSNPerformanceMonitoringSLASubLevelUI != null)
        {
            EMLogger.logMethodExit();
            // Example: header "H" and data "a" give separator, "H", separator, "a", separator.
            return newLine + myHeader + newLine + formattedData + newLine;
        }
        else
        {            
            EMLogger.logMethodExit();
            return "";
        }
    }

}
