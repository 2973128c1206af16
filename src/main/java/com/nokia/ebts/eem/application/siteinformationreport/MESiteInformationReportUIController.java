/*
 * Builds and saves the site information report for a multiradio BTS. init records the launching
 * BTS type and fills sublevelControllersList through createSubLevelControllers. The order of that
 * list is the order in which saveReportInXMLFormat asks each sub-controller to write its section.
 * saveReportInHtmlFormat writes that XML to a temporary file in the target directory, picks an XSL
 * stylesheet from the performance monitoring sub-controller's mode, and transforms the XML into
 * the requested HTML file. init must run before either save method, because both depend on the
 * list and on the references that createSubLevelControllers sets.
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

/**
 * @description This file is the controller for the Site Information report UI.
 */

public class MESiteInformationReportUIController extends SiteInformationReportUIController {

    /**
     * Constructor
     * 
     * @param key
     *            - controller Repository key returned after registering this
     *            controller
     */
    public MESiteInformationReportUIController(ControllerRepository.ControllerKey key) {
    }

    /****
     * Constructor.
     * 
     * @param inBuilder
     *            - SiteInformationReportUIControllerBuilder Instance
     *****/
    public MESiteInformationReportUIController(SiteInformationReportUIControllerBuilder inBuilder) {
        super(inBuilder);
    }

    /****
     * Initializes the html page data gathering
     * 
     * @param currState
     *            - EMState current EM state
     * @param btsParamInfoInterface
     *            - interface for the Mobile Instance object
     * @exception EMException
     *****/
    @Override
    public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {

        /*
         * retain the BTS Type information.
         */
        myBtsType = btsParamInfoInterface.getLaunchingModeBTSType().getLaunchingModeBTSTypeString();

        // A new list is made on every call, so calling init again rebuilds the report sections
        // instead of appending a second copy after the old ones.
        sublevelControllersList = new ArrayList<SubLevelControllerInterface>();

        // Must come after the list is created, since createSubLevelControllers only adds to
        // sublevelControllersList and never creates it.
        createSubLevelControllers();
    }

    /****
     * Creates the sub level controller which are used for SIR generation
     *****/
    @Override
    protected void createSubLevelControllers() {
        ObjectModel objects = ObjectModel.getReference();
        // The TRS object at indices 0, 0 decides whether the transport-related sections further
        // down are included.
        BTSObject btsObj = objects.findObject(UnitTypeTSC.TRS, 0, 0);

        // A TRS whose name equals this localized text, ignoring case, is treated like a missing
        // TRS.
        String defaultObjectName = EMResourceBundle.getMessage(ResourceBundleType.NOT_KNOWN);

        /* Create all the sub controllers. */
        sublevelControllersList.add((SubLevelController) myBuilder.getSitePropertiesSubLevelController());
        sublevelControllersList.add((SubLevelController) myBuilder.getHWUnitsPropertiesSubLevelController());
        sublevelControllersList.add((SubLevelController) myBuilder.getPassiveUnitsSubLevelcontroller());
        sublevelControllersList.add((SubLevelController) myBuilder.getExternalDevicesSubLevelController());
        // This test is repeated word for word further down, so both transport blocks are always
        // included or skipped together. A null object, a null name or the not-known name skips
        // them; a name such as "TRS" includes them.
        if (null != btsObj && null != btsObj.getName() && !btsObj.getName().equalsIgnoreCase(defaultObjectName)) {
            // Skipped when the TRS object is unknown.
            sublevelControllersList.add((SubLevelController) myBuilder.getSFPPropertiesSublevelCotroller());
            sublevelControllersList.add((SubLevelController) myBuilder.getARPDataSublevelCotroller());
            sublevelControllersList.add((SubLevelController) myBuilder.getPowerControlSublevelCotroller());
        }
        sublevelControllersList.add((SubLevelController) myBuilder.getIFLoopSettingSublevelCotroller());
        sublevelControllersList.add((SubLevelController) myBuilder.getRSSISubLevelController());
        sublevelControllersList.add((SubLevelController) myBuilder.getVSWRValuesSubLevelController());
        sublevelControllersList.add((SubLevelController) myBuilder.getObjectPropertiesSubLevelController());
        sublevelControllersList.add((SubLevelController) myBuilder.getBBBusPropertiesSubLevelController());
        sublevelControllersList.add((SubLevelController) myBuilder.getBTSCONFDATASubLevelController());
        // Takes the entry added just before, the BTS configuration data controller. This line must
        // stay directly after that add, or it captures a different sub-controller.
        this.myPAConfigObj = (SubLevelController) sublevelControllersList.get(sublevelControllersList.size() - 1);
        sublevelControllersList.add((SubLevelController) myBuilder.getTraffictraceSublevelController());

        if (null != btsObj && null != btsObj.getName() && !btsObj.getName().equalsIgnoreCase(defaultObjectName)) {
            // Skipped when the TRS object is unknown.
            sublevelControllersList.add((SubLevelController) myBuilder.getLIFSublevelController());
            sublevelControllersList.add((SubLevelController) myBuilder.getSynchronizationSublevelController());
            sublevelControllersList.add((SubLevelController) myBuilder.getAbisProtectionSublevelController());
            sublevelControllersList.add((SubLevelController) myBuilder.getCrossConnectionSublevelController());
            sublevelControllersList.add((SubLevelController) myBuilder.getQ1ManagementSublevelController());
            sublevelControllersList.add((SubLevelController) myBuilder.getPerformanceMonitoringSubLevelController());
            // Captures the performance monitoring controller just added. It is assigned only when
            // the TRS block runs; otherwise saveReportInHtmlFormat finds it null and uses the base
            // stylesheet.
            myPerformanceMonitoringSubLevelCtrlRef = (SubLevelController) sublevelControllersList.get(sublevelControllersList.size() - 1);
            sublevelControllersList.add((SubLevelController) myBuilder.getTunnelLocationSubLevelController());
            sublevelControllersList.add((SubLevelController) myBuilder.getEthernetMonitoringSubLevelController());
            sublevelControllersList.add((SubLevelController) myBuilder.getPacketAbisConfigSublevelController());
            sublevelControllersList.add((SubLevelController) myBuilder.getLocalSwitchingSubLevelController());
            sublevelControllersList.add((SubLevelController) myBuilder.getIPSecSubLevelController());
            // The certificate management section is added only when the ACM feature is supported,
            // and only when a known TRS is present.
            if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.ACM)) {
                sublevelControllersList.add((SubLevelController) myBuilder.getCertificateManagementSubLevelController());
            }
            sublevelControllersList.add((SubLevelController) myBuilder.getSSEPlaneSublevelController());
            sublevelControllersList.add((SubLevelController) myBuilder.getEthernetInterfaceConfigurationSublevelController());
            sublevelControllersList.add((SubLevelController) myBuilder.getQoSAwareEthernetSwitchingSublevelController());
            sublevelControllersList.add((SubLevelController) myBuilder.getEthernetRingProtectionSettingsSubLevelController());
            sublevelControllersList.add((SubLevelController) myBuilder.getToPPhaseSubLevelController());
            sublevelControllersList.add((SubLevelController) myBuilder.getIpcpLcpSublevelController());
            sublevelControllersList.add((SubLevelController) myBuilder.getRingSetupInformationSublevelController());
            sublevelControllersList.add((SubLevelController) myBuilder.getEthernetOAMSubLevelcontroller());
            sublevelControllersList.add((SubLevelController) myBuilder.getPseudoTunnelSublevelController());
            sublevelControllersList.add((SubLevelController) myBuilder.getPseudoWireSublevelController());
        }
        sublevelControllersList.add((SubLevelController) myBuilder.getSWVersionsSubLevelController());
        sublevelControllersList.add((SubLevelController) myBuilder.getEMHostInfoSublevelController());
        sublevelControllersList.add((SubLevelController) myBuilder.getConnectionDetailsSublevelController());
        sublevelControllersList.add((SubLevelController) myBuilder.getRealAlarmSubLevelController());
        sublevelControllersList.add((SubLevelController) myBuilder.getRAWAlarmSubLevelController());
        sublevelControllersList.add((SubLevelController) myBuilder.getClockControlSublevelController());
        sublevelControllersList.add((SubLevelController) myBuilder.getEACInputsSubLevelController());
        sublevelControllersList.add((SubLevelController) myBuilder.getEACOutputsSubLevelController());
        sublevelControllersList.add((SubLevelController) myBuilder.getSCFSubLevelController());

        // The network resiliency section depends only on the feature check, not on the TRS.
        if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.NETWORK_RESILIENCY)) {
            sublevelControllersList.add((SubLevelController) myBuilder.getNWResiliencySubLevelController());
        }
        sublevelControllersList.add((SubLevelController) myBuilder.getCommReportSublevelController());

        myIsCreateSublevelControllers = false;
    }

    /****
     * Saves the Site Information Report in HTML format
     * 
     * @param fileName
     *            - HTML file name.
     * @param path
     *            - Current application directory.
     * @throws EMException
     *****/
    @Override
    protected void saveReportInHtmlFormat(String fileName, String path) throws EMException, IOException {
        FileOutputStream fos = null;
        String xmlFileName = null;
        String xslFileName = null;
        String tmpFileName = "tempForCSVCreation.xml";

        // The separator is added only when path lacks one. For example, "/reports" and "/reports/"
        // both give "/reports/tempForCSVCreation.xml".
        xmlFileName = (path.endsWith(File.separator) ? path : path + File.separator) + tmpFileName;

        File saveToPath = new File(path);
        File resultFile = new File(saveToPath, fileName);
        File xmlFileToDelete = new File(xmlFileName);

        // Opening the stream creates or truncates the result file before any XML is written. If it
        // fails, the exception leaves the method before the try, so the finally block that closes
        // fos is never reached.
        fos = new FileOutputStream(resultFile);

        try {
            // The XML must exist on disk first, because the transformer reads its source from this
            // same file path.
            saveReportInXMLFormat(xmlFileName);

            // Stylesheet by mode: PWE and PWE relay use the _PWE sheet, TDM uses the base sheet,
            // and PAoPSN, PAoTDM and PAoPSN relay use the _PAoPSN sheet. Any other mode, or no
            // mode, uses the base sheet.
            if (null != this.myPerformanceMonitoringSubLevelCtrlRef) {
                PIUType piuType = ((PerformanceMonitoringSublevelController) myPerformanceMonitoringSubLevelCtrlRef).getPIUType();
                ModeType modeType = null;

                // The mode is only asked for when a PIU type is present, so a null PIU type leads
                // to the base stylesheet.
                if (piuType != null) {
                    modeType = ((PerformanceMonitoringSublevelController) myPerformanceMonitoringSubLevelCtrlRef).getModeType();
                }

                if (null != modeType && (ModeType.PWEMode == modeType || ModeType.PWE_relayMode == modeType)) {
                    xslFileName = ConfigResourceUtil.getConfigResource("lib/ME_SIR_To_HTML_PWE.xsl");
                } else if (null != modeType && ModeType.TDMMode == modeType) {
                    xslFileName = ConfigResourceUtil.getConfigResource("lib/ME_SIR_To_HTML.xsl");
                } else if (null != modeType && (ModeType.PAoPSNMode == modeType || ModeType.PAoTDMMode == modeType || ModeType.PAoPSN_relayMode == modeType)) {
                    xslFileName = ConfigResourceUtil.getConfigResource("lib/ME_SIR_To_HTML_PAoPSN.xsl");
                } else {
                    xslFileName = ConfigResourceUtil.getConfigResource("lib/ME_SIR_To_HTML.xsl");
                }
            } else {
                xslFileName = ConfigResourceUtil.getConfigResource("lib/ME_SIR_To_HTML.xsl");
            }

            // Both sources are read from file paths, so the stylesheet path from
            // ConfigResourceUtil must name a readable file.
            Source xmlSource = new StreamSource(xmlFileName);
            Source xsltSource = new StreamSource(xslFileName);
            TransformerFactory transFact = TransformerFactory.newInstance();
            Transformer trans = transFact.newTransformer(xsltSource);

            if (!resultFile.exists()) {
                try {
                    resultFile.createNewFile();
                } catch (Exception ex) {
                    EMLogger.logError(ex.getStackTrace().toString(), ex);
                }
            }

            // The transformed HTML goes to the stream opened above, not to a new stream on
            // resultFile.
            Result result = new StreamResult(fos);
            trans.transform(xmlSource, result);

            // The temporary XML is removed only after a successful transform; on any exception it
            // stays in the target directory.
            xmlFileToDelete.delete();
        } catch (TransformerException te) {
            EMLogger.logError(te.getMessage(), te);
            throw new EMException(EMErrorCodes.PARAMETERS_NOT_WRITTEN, te.getMessage());
        } catch (Exception ex) {
            EMLogger.logError(ex.getMessage(), ex);
            EMLogger.logError(ex.getStackTrace().toString());
            throw new EMException(EMErrorCodes.PARAMETERS_NOT_WRITTEN, ex.getMessage());
        } finally {
            // Runs on success and on failure, so the HTML file is always flushed and closed. An
            // IOException here leaves the method through its throws clause and replaces any
            // EMException already being thrown.
            fos.flush();
            fos.close();
            fos = null;
        }
    }

    /****
     * Saves the Site Information Report in XML format
     * 
     * @param fileName
     *            - fileName XML file name
     * @exception EMException
     *****/
    @Override
    protected void saveReportInXMLFormat(String fileName) throws EMException {
        /*
         * get current time and date
         */
        Date rightNow = new Date();
        // Day, abbreviated month and four-digit year for the date, and the 24-hour clock for the
        // time, both taken from the same instant so they agree.
        DateFormat df = new SimpleDateFormat("dd MMM yyyy");
        DateFormat dtime = new SimpleDateFormat("HH:mm:ss");
        String time = dtime.format(rightNow);
        String date = df.format(rightNow);
        XMLFramework xmlRef = myBuilder.getXMLFrameworkInstance();

        xmlRef.init(fileName, 17);

        /*
         * put time and date value.
         */
        xmlRef.makeXMLDataObjectAndAddToList("Site_Information_Report", null, null, null, null, true, true);
        // Each of these entries passes the report root tag name created just above as its third
        // argument.
        xmlRef.makeXMLDataObjectAndAddToList("Date", date, "Site_Information_Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("Time", time, "Site_Information_Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("Total_Time_To_Fetch_Report", sirTimeValue, "Site_Information_Report", null, null, false, false);

        String btsTypeTag = "BTS_Type";
        // The BTS type is written as fixed text and does not use the myBtsType value recorded in
        // init.
        xmlRef.makeXMLDataObjectAndAddToList(btsTypeTag, "Flexi Multiradio", "Site_Information_Report", null, null, false, false);

        // Sections are written in list order. Null entries are skipped, which happens when a
        // builder getter returns null, as every getter of a plain Mockito mock does.
        for (int loopCounter = 0; loopCounter < sublevelControllersList.size(); loopCounter++) {
            if (sublevelControllersList.get(loopCounter) != null) {
                sublevelControllersList.get(loopCounter).saveDataInXML(xmlRef);
            }
        }

        // Called once, after every sub-controller has added its data.
        xmlRef.writeDataToXML();
    }

    /****
     * Prints Site Information report
     *****/
    @Override
    protected void printReport() {
        /* Do nothing now */
    }

    /**
     * Logs method entry and reports this controller's snapshots as the site information report log
     * type.
     */
    @Override
    public SnapshotsLogTypeEnum getSnapshotsLogType() {
        EMLogger.logMethodEntry();
        return SnapshotsLogTypeEnum.SITE_INFORMATION_REPORT;
    }

}
