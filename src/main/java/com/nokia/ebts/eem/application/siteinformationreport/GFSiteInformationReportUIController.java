/*
 * Builds the ordered list of report sections (sub-level controllers) for the site information
 * report, then writes them out as XML or as HTML. Which sections are added depends on feature
 * support, on whether a TRS transmission object exists and has a name, and on the transmission
 * mode. init must run before any save, because it fills the section list and stores the section
 * references the save methods read later. The XML save lets every section append its data to one
 * shared XMLFramework. The HTML save writes that XML to a temporary file, transforms it with a
 * stylesheet chosen from the mode that the performance monitoring section reports, and then
 * deletes the temporary file.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.main.BTSName;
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
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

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

public class GFSiteInformationReportUIController extends
		SiteInformationReportUIController {

	/**
	 * The key argument is not used; the parent is built with its no-argument constructor.
	 */
	public GFSiteInformationReportUIController(ControllerRepository.ControllerKey key) {
		super();
		
	}
	
	/**
	 * The builder supplies each section controller and the XMLFramework instance used when saving.
	 */
	public GFSiteInformationReportUIController(SiteInformationReportUIControllerBuilder inBuilder) {
		super(inBuilder);
	}
	
	/**
	 * Initializes the controller and creates the sub-level controllers.
	 * 
	 * @param currState
	 *            Current EM State (not used here)
	 * @param btsParamInfoInterface
	 *            provides the launching mode BTS type
	 * @throws EMException
	 *             in case of any internal error
	 */
	@Override
	public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface)
			throws EMException {

		// Stores the launching-mode BTS type as a string for the parent class to use.
		myBtsType = btsParamInfoInterface.getLaunchingModeBTSType().getLaunchingModeBTSTypeString();
		// Must come before createSubLevelControllers, which appends to the installed list rather
		// than creating one.
		setTheSublevelControllers(new ArrayList<SubLevelControllerInterface>());
		createSubLevelControllers();
	}
	
	/* Create all the child or sub-level controllers */
	@Override
	protected void createSubLevelControllers() {
		ObjectModel objects = ObjectModel.getReference();
		EMResourceBundle
				.getMessage(ResourceBundleType.NOT_KNOWN);
		// The TRS object at indices 0, 0 decides whether the transmission sections are added
		// below.
		BTSObject btsObj = objects.findObject(UnitTypeTSC.TRS, 0, 0);
		int skippedcontClientCount = 0;
		// The order of these adds is the order in which saveReportInXMLFormat writes the sections.
		sublevelControllersList.add(myBuilder.getSitePropertiesSubLevelController());
		sublevelControllersList.add(myBuilder.getHWUnitsPropertiesSubLevelController());
		sublevelControllersList.add(myBuilder.getPassiveUnitsSubLevelcontroller());
		sublevelControllersList.add(myBuilder.getExternalDevicesSubLevelController());
		
		sublevelControllersList.add(myBuilder.getRSSISubLevelController());
		// The VSWR section is added only when that feature is supported.
		if (InstanceCreator
				.isFeatureSupported(FeatureTypeEnum.VSWR_VALUES)) {
			sublevelControllersList.add(myBuilder.getVSWRValuesSubLevelController());
		} 
		sublevelControllersList.add(myBuilder.getObjectPropertiesSubLevelController());
		sublevelControllersList.add(myBuilder.getBBBusPropertiesSubLevelController());
		sublevelControllersList.add(myBuilder.getBTSCONFDATASubLevelController());
		// Keep a reference to the BTS configuration data controller
		myPAConfigObj = (SubLevelController) sublevelControllersList.get(sublevelControllersList.size() - 1);
		sublevelControllersList.add(myBuilder.getTraffictraceSublevelController());
		// Transmission sections need a TRS object that also has a non-null name.
		if (null != btsObj && null != btsObj.getName()) {
			sublevelControllersList.add(myBuilder.getSynchronizationSublevelController());
			sublevelControllersList.add(myBuilder.getAbisProtectionSublevelController());
			sublevelControllersList.add(myBuilder.getCrossConnectionSublevelController());
			sublevelControllersList.add(myBuilder.getPerformanceMonitoringSubLevelController());
			// saveReportInHtmlFormat uses this reference to pick its stylesheet; when this branch
			// is skipped, the field is not set here.
			myPerformanceMonitoringSubLevelCtrlRef = (SubLevelController) sublevelControllersList.get(sublevelControllersList.size() - 1);
			
			// The ToP phase section needs both the feature and PAoPSN mode.
			if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.TOP_PHASE_SYNC)
					&& TransmissionUtilities.getMyModeType() == ModeType.PAoPSNMode) {
				sublevelControllersList.add(myBuilder.getToPPhaseSubLevelController());
			}
			sublevelControllersList.add(myBuilder.getTunnelLocationSubLevelController());
			sublevelControllersList.add(myBuilder.getEthernetMonitoringSubLevelController());			
			sublevelControllersList.add(myBuilder.getPacketAbisConfigSublevelController());
			sublevelControllersList.add(myBuilder.getLocalSwitchingSubLevelController());
			sublevelControllersList.add(myBuilder.getIPSecSubLevelController());
			sublevelControllersList.add(myBuilder.getSSEPlaneSublevelController());
			sublevelControllersList.add(myBuilder.getEthernetInterfaceConfigurationSublevelController());
			sublevelControllersList.add(myBuilder.getQoSAwareEthernetSwitchingSublevelController());
			sublevelControllersList.add(myBuilder.getIpcpLcpSublevelController());
			sublevelControllersList.add(myBuilder.getLIFSublevelController());
			sublevelControllersList.add(myBuilder.getPseudoTunnelSublevelController());
			sublevelControllersList.add(myBuilder.getPseudoWireSublevelController());
			
		}
		// The ARP and IF loop sections need only the TRS object to exist, whether it has a name or
		// not.
		if(null != btsObj) {
			sublevelControllersList.add(myBuilder.getARPDataSublevelCotroller());
			sublevelControllersList.add(myBuilder.getIFLoopSettingSublevelCotroller());
		}
		sublevelControllersList.add(myBuilder.getSWVersionsSubLevelController());
		sublevelControllersList.add(myBuilder.getEMHostInfoSublevelController());
		sublevelControllersList.add(myBuilder.getConnectionDetailsSublevelController());
		sublevelControllersList.add(myBuilder.getRealAlarmSubLevelController());
		sublevelControllersList.add(myBuilder.getRAWAlarmSubLevelController());
		sublevelControllersList.add(myBuilder.getClockControlSublevelController());        
		sublevelControllersList.add(myBuilder.getEACInputsSubLevelController());
		sublevelControllersList.add(myBuilder.getEACOutputsSubLevelController());
		// The network resiliency section depends on that feature being supported.
		if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.NETWORK_RESILIENCY)) {
			sublevelControllersList.add(myBuilder.getNWResiliencySubLevelController());
		}
		sublevelControllersList.add(myBuilder.getSCFSubLevelController());
		sublevelControllersList.add(myBuilder.getCommReportSublevelController());
		// Clears the flag once the section list has been built.
		myIsCreateSublevelControllers = false;
	}

	@Override
	protected void saveReportInHtmlFormat(String fileName, String path) throws EMException, IOException {
		FileOutputStream fos = null;
		// Builds the temporary XML path in the target directory and adds a backslash only when one
		// is missing, so "C:\reports" gives "C:\reports\tempForCSVCreation.xml".
		String xmlFileName =  (path.endsWith("\\")?path :path+"\\")+ "tempForCSVCreation.xml";
		File packageDir = null;
		File resultDir = null;
		packageDir = new File(path);
		resultDir = new File(packageDir, fileName);
		File xmlFileToDelete = new File(xmlFileName);
		// Opening the stream creates or truncates the result file before any XML exists; the
		// finally block closes it.
		fos = new FileOutputStream(resultDir);
		try {
			// Writes the whole report to the temporary file, which becomes the transform input
			// below.
			saveReportInXMLFormat(xmlFileName);
			String xslFileName = null;
			PIUType piuType = null;
			ModeType modeType = null;
			// A specific stylesheet is chosen only when the performance monitoring section exists
			// and reports both a PIU type and a mode type; otherwise the else branch uses the
			// default stylesheet.
			if(null != myPerformanceMonitoringSubLevelCtrlRef && 
					null != ((PerformanceMonitoringSublevelController)myPerformanceMonitoringSubLevelCtrlRef).getPIUType() &&
					null != ((PerformanceMonitoringSublevelController)myPerformanceMonitoringSubLevelCtrlRef).getModeType()) {
				piuType = ((PerformanceMonitoringSublevelController)myPerformanceMonitoringSubLevelCtrlRef).getPIUType();
				modeType = null;
				if(piuType != null) {
					modeType = ((PerformanceMonitoringSublevelController)myPerformanceMonitoringSubLevelCtrlRef).getModeType();
				}

				
				// Both PWE modes use the PWE stylesheet whether or not BTSName.isGF() holds.
				if (null != modeType && 
					( ModeType.PWEMode == modeType || 
					ModeType.PWE_relayMode == modeType)) {
					xslFileName = ConfigResourceUtil.getConfigResource("lib/ME_SIR_To_HTML_PWE.xsl");
				} else if(null != modeType && 
					ModeType.TDMMode == modeType){
					// TDM mode uses the GF or the ME stylesheet, depending on BTSName.isGF().
					xslFileName = (BTSName.isGF())? ConfigResourceUtil.getConfigResource("lib/GF_SIR_To_HTML.xsl"):ConfigResourceUtil.getConfigResource("lib/ME_SIR_To_HTML.xsl");
				} else if (null != modeType && 
					(ModeType.PAoPSNMode == modeType || 
					ModeType.PAoTDMMode == modeType ||
					ModeType.PAoPSN_relayMode == modeType)) {
					// The three packet abis modes share a PAoPSN stylesheet, again chosen as GF or
					// ME.
					xslFileName = ((BTSName.isGF())? ConfigResourceUtil.getConfigResource("lib/GF_SIR_To_HTML_PAoPSN.xsl"):ConfigResourceUtil.getConfigResource("lib/ME_SIR_To_HTML_PAoPSN.xsl"));
				}
			} else {
				// Without mode information, the same stylesheet as TDM mode is used.
				xslFileName = ((BTSName.isGF())? ConfigResourceUtil.getConfigResource("lib/GF_SIR_To_HTML.xsl"):ConfigResourceUtil.getConfigResource("lib/ME_SIR_To_HTML.xsl"));
			}

			// The XML is read back by file name, so saveReportInXMLFormat must have finished
			// writing it.
			Source xmlSource = new StreamSource(xmlFileName);
			Source xsltSource = new StreamSource(xslFileName);
			TransformerFactory transFact = TransformerFactory.newInstance();

			Transformer trans;

			trans = transFact.newTransformer(xsltSource);

			if (!resultDir.exists()) {
				try {
					resultDir.createNewFile();
				} catch (Exception ex) {
					EMLogger.logError(ex.getStackTrace().toString(), ex);
				}
			}
			Result result = new StreamResult(fos);
			trans.transform(xmlSource, result);
			
			// The temporary XML is deleted only after a successful transform.
			xmlFileToDelete.delete();

		} catch (TransformerException te) {
			// Transform failures are logged and rethrown as EMException with
			// PARAMETERS_NOT_WRITTEN and the original message.
			EMLogger.logError(te.getMessage(), te);
			throw new EMException(EMErrorCodes.PARAMETERS_NOT_WRITTEN,
					te.getMessage());
		}catch (Exception ex) {
			// Any other failure is wrapped in the same way, so callers see only EMException or
			// IOException.
			EMLogger.logError(ex.getMessage(), ex);
			throw new EMException(EMErrorCodes.PARAMETERS_NOT_WRITTEN,
					ex.getMessage());
		}

		finally {
			// Flushes and closes the output stream on both success and failure.
			fos.flush();
			fos.close();
			fos = null;
		}

	}

	@Override
	protected void saveReportInXMLFormat(String fileName) throws EMException {
		Date rightNow = new Date();
		// The date is written as day, abbreviated month and four-digit year; the time on the next
		// line uses the 24-hour clock.
		DateFormat df = new SimpleDateFormat("dd MMM yyyy");
		DateFormat dtime = new SimpleDateFormat("HH:mm:ss");
		
		// Both strings come from the same Date, so the date and time in the report agree.
		String time = dtime.format(rightNow);
		String date = df.format(rightNow);
		
		XMLFramework xmlRef = myBuilder.getXMLFrameworkInstance();
				
		xmlRef.init(fileName, 17);
		// The root element must exist before the child elements below name it as their parent.
		xmlRef.makeXMLDataObjectAndAddToList("Site_Information_Report",
				null, null, null, null, true, true);
		xmlRef.makeXMLDataObjectAndAddToList("Date", date,
				"Site_Information_Report",null, null, false, false);
		xmlRef.makeXMLDataObjectAndAddToList("Time", time,
				"Site_Information_Report",null, null, false, false);
		// sirTimeValue is inherited and holds the measured time taken to fetch the report.
		xmlRef.makeXMLDataObjectAndAddToList("Total_Time_To_Fetch_Report",
				sirTimeValue, "Site_Information_Report",null, null, false, false);
		String btsTypeTag = "BTS_Type";
		xmlRef.makeXMLDataObjectAndAddToList(btsTypeTag, "Flexi Multiradio 10",
				"Site_Information_Report",null, null, false, false);
		
		// Each non-null section appends its own elements to the shared xmlRef in list order; null
		// entries are skipped.
		for (int loopCounter = 0; loopCounter < sublevelControllersList
				.size(); loopCounter++) {
			if (null == sublevelControllersList.get(loopCounter)) {
				continue;
			}
			sublevelControllersList.get(loopCounter).saveDataInXML(xmlRef);
		}
		
		// Writes the accumulated elements to the file, so it must come after every section has
		// added its data.
		xmlRef.writeDataToXML();
	}

	/**
	 * Printing does nothing for this report.
	 */
	@Override
	protected void printReport() {
	}
	
	@Override
	public SnapshotsLogTypeEnum getSnapshotsLogType(){
		return SnapshotsLogTypeEnum.SITE_INFORMATION_REPORT;
    }
}
