/*
 * Builds the ordered list of sublevel report controllers for this BTS variant and saves the full
 * site information report as XML or as HTML. The HTML is made by running an XSL stylesheet over a
 * temporary XML file. Which controllers join the list depends on whether the object model holds a
 * transmission (TRS) object with a known name, and on two feature checks.
 * createSubLevelControllers also keeps two list entries in fields; the performance monitoring one
 * decides which stylesheet the HTML save uses. saveReportInXMLFormat walks the list in order, so
 * list order is section order in the saved report.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsLogTypeEnum;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

public class EPSiteInformationReportUIController extends SiteInformationReportUIController
{

    /**
     * Constructor
     * @param controllerKey
     */
    public EPSiteInformationReportUIController(
            ControllerRepository.ControllerKey controllerKey)
    {
        // The controller key is not used; the superclass's no-argument constructor sets things up.
        super();
    }

    public EPSiteInformationReportUIController(
            SiteInformationReportUIController.SiteInformationReportUIControllerBuilder inBuilder)
    {
        // Lets a caller supply a builder whose factory methods return other sublevel controllers
        // or XML frameworks.
        super(inBuilder);
    }

    /**
     * Initialize the SiteInformationReportUIController
     * @param previousState
     * @param btsTypeObject
     * @throws EMException
     */
    public void init(EMState previousState, BTSParamInfoInterface btsTypeObject) throws EMException
    {

        // init replaces the list with a new empty one before filling it, so calling it again
        // discards the earlier controllers.
        myBtsType = btsTypeObject.getLaunchingModeBTSType().getLaunchingModeBTSTypeString();
        sublevelControllersList = new ArrayList<SubLevelControllerInterface>(); 
        
        createSubLevelControllers();
    }
    /**
     * Creates the sublevel controllers 
     */
    protected void createSubLevelControllers()
    {
        ObjectModel objects = ObjectModel.getReference();
        BTSObject btsObj = objects.findObject(UnitTypeTSC.TRS, 0, 0);
        int i = 0;
        // A TRS object whose name equals this localized "not known" text, ignoring case, is
        // treated the same as no TRS object.
        String defaultObjectName = EMResourceBundle.getMessage(ResourceBundleType.NOT_KNOWN);

        sublevelControllersList.add(myBuilder.getSitePropertiesSubLevelController());
        
        sublevelControllersList.add(myBuilder.getHWUnitsPropertiesSubLevelController());
        sublevelControllersList.add(myBuilder.getPassiveUnitsSubLevelcontroller());
        
        sublevelControllersList.add(myBuilder.getExternalDevicesSubLevelController());
        // The SFP, ARP and power control sections are added only when a TRS object with a known
        // name exists; the same test gates the larger block further down.
        if (btsObj != null && btsObj.getName() != null
                && !btsObj.getName().equalsIgnoreCase(defaultObjectName))
        {
            sublevelControllersList.add(myBuilder.getSFPPropertiesSublevelCotroller());
            sublevelControllersList.add(myBuilder.getARPDataSublevelCotroller());
            sublevelControllersList.add(myBuilder.getPowerControlSublevelCotroller());
        }
        sublevelControllersList.add(myBuilder.getIFLoopSettingSublevelCotroller());
        sublevelControllersList.add(myBuilder.getCablingInfoSubLevelController());
        sublevelControllersList.add(myBuilder.getRSSISubLevelController());
        
        sublevelControllersList.add(myBuilder.getVSWRValuesSubLevelController());

        sublevelControllersList.add(myBuilder.getObjectPropertiesSubLevelController());
        sublevelControllersList.add(myBuilder.getBTSCONFDATASubLevelController());

        // The entry just added, BTSCONFDATA, is the one kept in myPAConfigObj; without TRS the
        // list holds 10 entries here, so i is 9, and with TRS it holds 13, so i is 12.
        i = sublevelControllersList.size() - 1;
        myPAConfigObj = (SubLevelController) (sublevelControllersList.get(i));

        sublevelControllersList.add(myBuilder.getTraffictraceSublevelController());

        if (btsObj != null && btsObj.getName() != null
                && !btsObj.getName().equalsIgnoreCase(defaultObjectName))
        {
            sublevelControllersList.add(myBuilder.getLIFSublevelController());

            sublevelControllersList.add(myBuilder.getSynchronizationSublevelController());

            sublevelControllersList.add(myBuilder.getAbisProtectionSublevelController());
            sublevelControllersList.add(myBuilder.getCrossConnectionSublevelController());

            sublevelControllersList.add(myBuilder.getQ1ManagementSublevelController());

            sublevelControllersList.add(myBuilder.getPerformanceMonitoringSubLevelController());
            // The performance monitoring controller is captured right after it is added; this
            // method assigns the reference only in the TRS branch.
            i = sublevelControllersList.size() - 1;
            myPerformanceMonitoringSubLevelCtrlRef = (SubLevelController) (sublevelControllersList
                    .get(i));

            sublevelControllersList.add(myBuilder.getTunnelLocationSubLevelController());

            sublevelControllersList.add(myBuilder.getEthernetMonitoringSubLevelController());
            sublevelControllersList.add(myBuilder.getPacketAbisConfigSublevelController());
            sublevelControllersList.add(myBuilder.getLocalSwitchingSubLevelController());
            sublevelControllersList.add(myBuilder.getIPSecSubLevelController());
            // The certificate management section is present only when the ACM feature is
            // supported.
            if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.ACM))
                sublevelControllersList.add(myBuilder.getCertificateManagementSubLevelController());
            sublevelControllersList.add(myBuilder.getSSEPlaneSublevelController());
            sublevelControllersList.add(myBuilder.getEthernetInterfaceConfigurationSublevelController());
            sublevelControllersList.add(myBuilder.getQoSAwareEthernetSwitchingSublevelController());
            sublevelControllersList.add(myBuilder.getEthernetRingProtectionSettingsSubLevelController());
            sublevelControllersList.add(myBuilder.getToPPhaseSubLevelController());
            sublevelControllersList.add(myBuilder.getIpcpLcpSublevelController());
            sublevelControllersList.add(myBuilder.getRingSetupInformationSublevelController());            
            sublevelControllersList.add(myBuilder.getEthernetOAMSubLevelcontroller());
            sublevelControllersList.add(myBuilder.getPseudoTunnelSublevelController());
            sublevelControllersList.add(myBuilder.getPseudoWireSublevelController());
        }

        sublevelControllersList.add(myBuilder.getSWVersionsSubLevelController());

        sublevelControllersList.add(myBuilder.getEMHostInfoSublevelController());

        sublevelControllersList.add(myBuilder.getConnectionDetailsSublevelController());

        sublevelControllersList.add(myBuilder.getRealAlarmSubLevelController());

        sublevelControllersList.add(myBuilder.getRAWAlarmSubLevelController());
        sublevelControllersList.add(myBuilder.getDiagnosticReportSublevelController());
        sublevelControllersList.add(myBuilder.getClockControlSublevelController());
        sublevelControllersList.add(myBuilder.getEACInputsSubLevelController());
        sublevelControllersList.add(myBuilder.getEACOutputsSubLevelController());
        sublevelControllersList.add(myBuilder.getDTRXRuntimeStateInfoSublevelController());
        sublevelControllersList.add(myBuilder.getSCFSubLevelController());
        // The network resiliency section is present only when that feature is supported.
        if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.NETWORK_RESILIENCY))
            sublevelControllersList.add(myBuilder.getNWResiliencySubLevelController());
        sublevelControllersList.add(myBuilder.getCommReportSublevelController());
        // Cleared once the list has been fully built.
        myIsCreateSublevelControllers = false;
    }

    /////////////////////////////////////Print Report Methods//////////////////////////////////////////////////////
    protected void printReport()
    {

    }
    /**
     * Saves the reports in HTML format
     * @throws EMException 
     * @throws IOException 
     */
    protected void saveReportInHtmlFormat(String fileName,
            String path) throws EMException, IOException
    {
        FileOutputStream fos = null;
        // The temporary XML sits in the target folder, and the separator check avoids doubling it:
        // "/out/" and "/out" both give "/out/tempForCSVCreation.xml".
        String xmlFileName = path.endsWith(File.separator) ? path + "tempForCSVCreation.xml" : path + File.separator + "tempForCSVCreation.xml";
        File saveToPath = new File(path);
                File resultFile = new File(saveToPath, fileName);
        File xmlFileToDelete = new File(xmlFileName);

        // The stream is opened before the try, so a failure to open it surfaces as the IOException
        // and not as EMException; once opened, the result file exists and is emptied even if later
        // steps fail.
        fos = new FileOutputStream(resultFile);

        String xslFileName = null;

        try
        {
            // The whole report is written as XML first; the HTML is only a transform of that file.
            saveReportInXMLFormat(xmlFileName);
            // Pick the stylesheet matching the configured mode
            if(null != myPerformanceMonitoringSubLevelCtrlRef)
            {
                // With no PIU type the mode stays PAoPSN; otherwise the mode comes from the
                // performance monitoring controller.
                PIUType piuType = ((PerformanceMonitoringSublevelController)myPerformanceMonitoringSubLevelCtrlRef).getPIUType();
                ModeType modeType = ModeType.PAoPSNMode;
                if(piuType != null){
                    modeType = ((PerformanceMonitoringSublevelController)myPerformanceMonitoringSubLevelCtrlRef).getModeType();
                }

                // The PWE modes select the PWE sheet, the PAoPSN, PAoTDM and PAoPSN relay modes
                // select the PAoPSN sheet, and TDM selects the generic sheet; any other mode, or
                // null, selects none.
                if(null != modeType && (ModeType.PWEMode == modeType || ModeType.PWE_relayMode == modeType))
                    xslFileName = ConfigResourceUtil.getConfigResource("lib/SIR_To_HTML_for_PWE_setup.xsl");
                    else if(null != modeType && 
                            (ModeType.PAoPSNMode == modeType || ModeType.PAoTDMMode == modeType || 
                            ModeType.PAoPSN_relayMode  == modeType))
                        xslFileName = ConfigResourceUtil.getConfigResource("lib/SIR_To_HTML_for_PAoPSN_setup.xsl");
                        else if(null != modeType && ModeType.TDMMode == modeType)
                            xslFileName = ConfigResourceUtil.getConfigResource("lib/SIR_To_HTML.xsl");
            }
            else
            {
                // Without a performance monitoring controller, which happens when no known TRS
                // object was found, the generic sheet is used.
                xslFileName = ConfigResourceUtil.getConfigResource("lib/SIR_To_HTML.xsl");
            }
            Source xmlSource = new StreamSource(xmlFileName);
            Source xsltSource = new StreamSource(xslFileName);

            TransformerFactory transFact = TransformerFactory.newInstance();

            Transformer trans = transFact.newTransformer(xsltSource);
            if (!resultFile.exists())
            {
                try
                {
                    resultFile.createNewFile();
                }
                catch (Exception ex)
                {
                    EMLogger.logError(ex.getStackTrace().toString(), ex);
                }
            }
            Result result = new StreamResult(fos);
            // The transform writes the HTML into the stream opened above.
            trans.transform(xmlSource, result);
            // The temporary XML is removed only after a successful transform; on failure it is
            // left in the folder.
            xmlFileToDelete.delete();
        }
        catch (TransformerException te)
        {
            EMLogger.logError(te.getMessage(), te);
            // Transform and other failures are logged and rethrown as PARAMETERS_NOT_WRITTEN,
            // keeping the original message.
            throw new EMException(EMErrorCodes.PARAMETERS_NOT_WRITTEN, te.getMessage());
        }
        catch (Exception ex)
        {
            EMLogger.logError(ex.getMessage(), ex);
            throw new EMException(EMErrorCodes.PARAMETERS_NOT_WRITTEN, ex.getMessage());
        }
        finally
        {
            // The stream is flushed and closed whatever the outcome of the try block.
            fos.flush();
            fos.close();
            fos = null;
        }
    }

    protected void saveReportInXMLFormat(String fileName) throws EMException
    {
        Date rightNow = new Date();
        // The date uses the day, the abbreviated month name and a four-digit year; the time uses a
        // 24-hour clock with seconds.
        DateFormat df = new SimpleDateFormat("dd MMM yyyy");
        DateFormat dtime = new SimpleDateFormat("HH:mm:ss");
        String time = dtime.format(rightNow);
        String date = df.format(rightNow);
        XMLFramework xmlRef = myBuilder.getXMLFrameworkInstance();
        xmlRef.init(fileName, 17);
        // Only the root node has no parent; every other node names the tag of its parent.
        xmlRef.makeXMLDataObjectAndAddToList("Site_Information_Report", null, null, null, null,
                true, true);
        xmlRef.makeXMLDataObjectAndAddToList("Date", date, "Site_Information_Report", null, null,
                false, false);
        xmlRef.makeXMLDataObjectAndAddToList("Time", time, "Site_Information_Report", null, null,
                false, false);
        xmlRef.makeXMLDataObjectAndAddToList("Total_Time_To_Fetch_Report", sirTimeValue,
                "Site_Information_Report", null, null, false, false);
        
        String btsTypeTag = "BTS_Type";

        // The BTS type is written as a fixed literal, not as the myBtsType value that init set.
        xmlRef.makeXMLDataObjectAndAddToList(btsTypeTag, "Flexi EDGE", "Site_Information_Report",
                null, null, false, false);

        for (int loopCounter = 0; loopCounter < sublevelControllersList.size(); loopCounter++)
        {

            // When save progress is not shown, each controller adds a 70 ms pause, so a 40-entry
            // list adds about 2.8 seconds.
            if(!isSaveprogressVisible)
            {
                try
                {
                    Thread.sleep(70);
                }
                catch (InterruptedException e)
                {
                    EMLogger.logError("Exception Occured:"+e, e);
                }

            }
            // Null list entries are skipped, so a builder method that returns null only drops that
            // section.
            if (sublevelControllersList.get(loopCounter) != null)
            {
                sublevelControllersList.get(loopCounter).saveDataInXML(xmlRef);
            }
        }

        // Nothing is written to the file until every controller has added its nodes.
        xmlRef.writeDataToXML();
    }
    
    public SnapshotsLogTypeEnum getSnapshotsLogType()
    {
        // Marks snapshots taken from this controller as site information report logs.
        return SnapshotsLogTypeEnum.SITE_INFORMATION_REPORT;
    }
}
