/*
 * Builds the Ethernet node of the packet Abis performance monitoring report and drives three child
 * sublevel controllers (15 min, 24 hrs and counters), all set to the Ethernet report type.
 * populateView reads the inherited PIU type and data, then creates and populates the children.
 * Printing, XML, text output, expand, collapse and dispose each walk those children once they
 * exist. The content panel comes from launchUI or setView and gates printing and header output.
 * fetchHeader has to run before appendFormattedDataToHeader.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class PacketAbisPerformanceMonitoringEthernetSublevelController
        extends PacketAbisPerformanceMonitoringDatalevelController implements SubLevelControllerInterface
{
    /**
     * Panel shown for this node; null until launchUI or setView, and set back to null on the event
     * thread by dispose.
     */
    private SiteInfoContentUI myPAoPSNPerformanceMonitoringEthernetSubLevelUI = null;
    /**
     * Three children in the order 15 min, 24 hrs, counters; stays null until populateView finds a
     * PIU type.
     */
    private SubLevelControllerInterface[] mySubLevelCtrls = null;
    /**
     * Builder supplying messages, panels, child controllers and event-thread dispatch.
     */
    private PacketAbisPerformanceMonitoringDatalevelControllerBulder myBuilderRef = null;
    private String myHeader;
    /**
     * Constructor of PacketAbisPerformanceMonitoringEthernetSublevelController
     *
     */
    public PacketAbisPerformanceMonitoringEthernetSublevelController()
    {
        // With no builder passed in, the superclass's instance is used.
        myBuilderRef = super.getBuilderInstance();
    }

    public PacketAbisPerformanceMonitoringEthernetSublevelController(
            PacketAbisPerformanceMonitoringDatalevelControllerBulder inBuild)
    {
        // The same builder is handed to the superclass and kept here.
        super(inBuild);
        myBuilderRef = inBuild;
    }

    /**
     * To launch the UI for the Ethernet performance monitoring node.
     *
     * @return JComponent
     */
    public JComponent launchUI()
    {
        // --- If there is no existing GUI,
        // get a content UI from the builder.
        if (myPAoPSNPerformanceMonitoringEthernetSubLevelUI == null)
        {
            // Built on the first call only; repeated calls hand back the same panel.
            myPAoPSNPerformanceMonitoringEthernetSubLevelUI = myBuilderRef.getSIRContentUI(
                    myBuilderRef.getMessage(ResourceBundleType.ETHERNET_HEADER), true, null);
        }
        return myPAoPSNPerformanceMonitoringEthernetSubLevelUI;
    }

    public void setView(SiteInfoContentUI pwePerformanceMonitoringG826SubLevelUI)
    {
        myPAoPSNPerformanceMonitoringEthernetSubLevelUI = pwePerformanceMonitoringG826SubLevelUI;
    }

    /**
     * this method populates performance monitoring data for Ethernet properties.
     *
     * @throws InterruptedException
     *
     */
    public void populateView() throws InterruptedException
    {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Populating  performance monitoring data for Ethernet Properties");
        try
        {
            // Kept in the inherited field that the output methods test before touching the
            // children.
            thePIUType = getPIUTypeFromObjectData();
            if (null != thePIUType)
            {
                getData();
                // Each populate starts from a new array, dropping children from an earlier run.
                mySubLevelCtrls = new SubLevelControllerInterface[3];
                initsublevel();
                // Stops at the first child whose populateView throws; later children are then not
                // populated.
                invokeSublevelPopulateView();
            }
            else
            {
                // No PIU type means no children; the panel just shows the not-available message.
                updateUI(myBuilderRef.getMessage(ResourceBundleType.SIR_CONTENT_NOT_AVAILABLE));
            }
        } catch (Exception e)
        {
            // Errors are only logged and not rethrown, and the child array is left as it was when
            // the error occurred.
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Initialize the settings for sub levels
     *
     */
    private void initsublevel()
    {
        // 15 min, 24 hrs and counter sublevels, all reporting Ethernet data
        mySubLevelCtrls[0] = myBuilderRef.getPAoPSNPerformanceMonitoring15minSubLevelRef();
        ((PacketAbisPerformanceMonitoring15minSublevel) mySubLevelCtrls[0])
                .setPAoPSNReportType(PAoPSNReportType.ETHERNET);
        mySubLevelCtrls[1] = myBuilderRef.getPAoPSNPerformanceMonitoring24hrsSubLevelRef();
        ((PacketAbisPerformanceMonitoring24hrsSublevel) mySubLevelCtrls[1])
                .setPAoPSNReportType(PAoPSNReportType.ETHERNET);
        mySubLevelCtrls[2] = myBuilderRef.getPAoPSNPerformanceMonitoringCounterSubLevelRef();
        ((PacketAbisPerformanceMonitoringCounterSublevel) mySubLevelCtrls[2])
                .setPAoPSNReportType(PAoPSNReportType.ETHERNET);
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

        // Collapsed nodes print nothing, children included.
        if (!myPAoPSNPerformanceMonitoringEthernetSubLevelUI.isContentVisible())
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
                // Empty child output is dropped; every non-empty piece ends with "\n".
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
            // store tag name as Ethernet
            xmlRef.makeXMLDataObjectAndAddToList("Ethernet", null, "PAoPSN_Performance_Monitoring",
                    null, null, false, true);
        } catch (EMException e)
        {
            EMLogger.logError(e.getMessage(), e);
        }
        // Children add their XML after this node's Ethernet tag, even when adding the tag failed
        // and was only logged.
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
        // No panel yet means nothing is expanded, children included.
        if (myPAoPSNPerformanceMonitoringEthernetSubLevelUI != null)
        {
            myPAoPSNPerformanceMonitoringEthernetSubLevelUI.setContentVisible(true);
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
        // With no panel, collapse does nothing, children included.
        if (myPAoPSNPerformanceMonitoringEthernetSubLevelUI != null)
        {
            myPAoPSNPerformanceMonitoringEthernetSubLevelUI.setContentVisible(false);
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
                // Executed on the event thread through the builder, since Swing panels are changed
                // there.
                myPAoPSNPerformanceMonitoringEthernetSubLevelUI.setContent(content);
            }
        };
        // Here the builder dispatches, while dispose uses this class's own invokeLater.
        myBuilderRef.invokeLater(runnabale);
    }

    @Override
    public void dispose()
    {
        // Order: children first, then inherited state, then this panel.
        if (mySubLevelCtrls != null)
        {
            int num_of_sublevelControllers = mySubLevelCtrls.length;
            for (int counter = 0; counter < num_of_sublevelControllers; counter++)
            {
                mySubLevelCtrls[counter].dispose();
            }
        }
        // Inherited state is released before the panel is queued for removal.
        super.dispose();
        if (myPAoPSNPerformanceMonitoringEthernetSubLevelUI != null)
        {
            Runnable runnabale = new Runnable()
            {
                public void run()
                {
                    // Repeated test, since by the time the queued task runs the panel may already
                    // be null.
                    if (myPAoPSNPerformanceMonitoringEthernetSubLevelUI != null)
                    {
                        myPAoPSNPerformanceMonitoringEthernetSubLevelUI.removeAll();
                        myPAoPSNPerformanceMonitoringEthernetSubLevelUI.dispose();
                        myPAoPSNPerformanceMonitoringEthernetSubLevelUI = null;
                    }
                }

            };
            // On the event thread the panel is disposed before dispose returns; elsewhere it
            // happens later.
            invokeLater(runnabale);
        }
    }

    /**
     * Invoke the runnable object on a event thread to perform given operation.
     * @param runnableObj
     */
    public void invokeLater(Runnable runnableObj)
    {
        // Runs the task at once on the event thread; otherwise it is queued without waiting.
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
                throw new EMRuntimeException(e, "Failed to invokeLater ");
            }
        }
    }

    @Override
    public void fetchHeader()
    {
       // Must run before appendFormattedDataToHeader, which reads this header.
       myHeader=myBuilderRef.getMessage(ResourceBundleType.ETHERNET_HEADER);
       
    }

    @Override
    public String fetchFormattedData()
    {
        EMLogger.logMethodEntry();
        // Gives "" until populateView has made the children and found a PIU type.
        if (null != thePIUType && null != mySubLevelCtrls)
        {
            String newLine = System.getProperty("line.separator");
            StringBuffer propReport = new StringBuffer();
            int num_of_sublevelControllers = mySubLevelCtrls.length;
            for (int counter = 0; counter < num_of_sublevelControllers; counter++)
            {
                String str = mySubLevelCtrls[counter].getSaveDataInText();
                if (!str.equals(""))
                {
                    propReport.append(str);
                    // Each non-empty child text is followed by the platform line separator.
                    propReport.append(newLine);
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

    @Override
    public String appendFormattedDataToHeader(String formattedData)
    {
        EMLogger.logMethodEntry();
        String newLine = System.getProperty("line.separator");
        // Without a panel, the node adds nothing to the text report.
        if (myPAoPSNPerformanceMonitoringEthernetSubLevelUI != null)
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

    @Override
    public String getProgressIndicationText()
    {
        // This controller supplies no progress text.
        return null;
    }

}
