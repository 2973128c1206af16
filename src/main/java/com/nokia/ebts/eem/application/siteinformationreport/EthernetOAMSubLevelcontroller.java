/*
 * Writes per-port Ethernet OAM counters into the site information report XML. populateView looks
 * up the transmission main controller through ControllerRepository, keeps it as an
 * EthernetOAMCounterInterface and asks it to fetch the counter data. saveDataInXML then reads the
 * EthernetOAMDataModelforSIR from that same controller, so it relies on populateView having run
 * first. The XML gets an Ethernet_OAM node under Site_Information_Report and a Counters node
 * beneath it. Under Counters there is one Port node per port name, holding PDU counts, end time, a
 * PM flag and link event statistics as leaf values. The header and formatted-data methods do
 * nothing here.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.EthernetOAMCounterInterface;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.EthernetOAMDataModelforSIR;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkEventStatisticsInfo;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerPduCounterData;

import java.util.HashMap;

/**
 * Populates Ethernet OAM node in SIR.
 *
 */
public class EthernetOAMSubLevelcontroller extends SubLevelController {

	/**
	 * Assigned only in populateView, and saveDataInXML calls it directly, so a successful
	 * populateView must come before any save.
	 */
	private EthernetOAMCounterInterface myTransmissionMain = null;

	/**
	 * @see com.nokia.ebts.eem.application.siteinformationreport.SubLevelController#fetchHeader()
	 */
	@Override
	public void fetchHeader() {
	}

	/**
	 * @see com.nokia.ebts.eem.application.siteinformationreport.SubLevelController#fetchFormattedData()
	 */
	@Override
	public String fetchFormattedData() {
		// Returns null because this controller produces its output only through saveDataInXML.
		return null;
	}

	/**
	 * @see com.nokia.ebts.eem.application.siteinformationreport.SubLevelController#appendFormattedDataToHeader()
	 */
	@Override
	public String appendFormattedDataToHeader(String formattedData) {
		// formattedData is ignored and nothing is appended.
		return null;
	}


	/**
	 * This method fetches the Ethernet OAM counter data.
	 */
	@Override
	public void populateView() throws InterruptedException {

		EMLogger.logInfo("Populating Ethernet OAM Properties");


		// An EMException from the lookup or the fetch is only logged, so myTransmissionMain stays
		// unset if the lookup itself failed.
		try {
			//Retrieves the instance of com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.EthernetOAMCounterInterface using ControllerRepository class
			ControllerInterface transmissionMainControllerRef = ControllerRepository
					.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);

			// The cast assumes the registered controller implements EthernetOAMCounterInterface;
			// another type raises ClassCastException, which the catch below does not handle.
			myTransmissionMain = (EthernetOAMCounterInterface) transmissionMainControllerRef;
			// Loads the counters into the controller so the model read later in saveDataInXML is
			// filled.
			myTransmissionMain.fetchEthernetOAMCounterData();
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}
	}

	/**
	 * This method saves data in XML File.
	 * 
	 * @param xmlRef
	 *            {@link XMLFramework}
	 */
	@Override
	public void saveDataInXML(XMLFramework xmlRef) {

		EMLogger.logMethodEntry();

		// Read before the try block, so this call is outside the EMException handler.
		EthernetOAMDataModelforSIR ethernetOAMDataModelforSIR = myTransmissionMain.getEthernetOAMDataModelforSIR();
 
		// One try wraps every write, so an EMException on any element skips all remaining elements
		// and later ports, and is only logged.
		try {
			// Arguments are element name, value, parent name, attribute map, comment, root flag
			// and can-be-parent flag, the same order saveAllXMLData passes XMLData fields in;
			// Ethernet_OAM may hold children.
			xmlRef.makeXMLDataObjectAndAddToList("Ethernet_OAM", null, "Site_Information_Report", null, null, false,
					true);
			xmlRef.makeXMLDataObjectAndAddToList("Counters", null, "Ethernet_OAM", null, null, false, true);

			// Each port name from the model yields one Port element; an empty collection leaves
			// Counters without children.
			for (String portName : ethernetOAMDataModelforSIR.getEthernetOAMData()) {

				LinkEventStatisticsInfo linkEventStatisticsInfo = ethernetOAMDataModelforSIR
						.getLinkEventStatisticsInfoToPort(portName);

				LinkLayerPduCounterData linkLayerPduCounterDataToPort = ethernetOAMDataModelforSIR 
						.getLinkLayerPduCounterDataToPort(portName);

				// A fresh map per port carries the Id attribute, so port name P1 gives a Port
				// element with Id P1.
				HashMap<String, String> attributeMap = new HashMap<String, String>();
				attributeMap.put("Id", portName);
				xmlRef.makeXMLDataObjectAndAddToList("Port", null, "Counters", attributeMap, null, false, true);
				// Leaf values use can-be-parent false and name Port as parent, after that port's
				// Port element has just been added.
				xmlRef.makeXMLDataObjectAndAddToList("Pdu_Sent", Long.toString(linkLayerPduCounterDataToPort.getOamPduSent()), "Port",
						null, null, false, false);
				xmlRef.makeXMLDataObjectAndAddToList("Pdu_Receive",  Long.toString(linkLayerPduCounterDataToPort.getOamPduReceived()),
						"Port", null, null, false, false);
				xmlRef.makeXMLDataObjectAndAddToList("End_Time", 
				ethernetOAMDataModelforSIR.getEndTimeToPort(portName), "Port", null, null,
				false, false); 
				// getPMFlagFormated turns the PDU counter result enum into the text stored under
				// PM_Flag.
				xmlRef.makeXMLDataObjectAndAddToList("PM_Flag", ethernetOAMDataModelforSIR.getPMFlagFormated(
				linkLayerPduCounterDataToPort.getResultEnum()), "Port", null, null, false, false);

				// Only the three local symbol statistics pass through getDisplayValue, so only
				// they show NA for null or default values; every other statistic is written by
				// string concatenation without that mapping.
				xmlRef.makeXMLDataObjectAndAddToList("Error_Symbol_Local",
						"" + getDisplayValue(linkEventStatisticsInfo.getErrSymbolLocal()), "Port", null, null, false, false);
				xmlRef.makeXMLDataObjectAndAddToList("Error_Symbol_Remote",
						"" + linkEventStatisticsInfo.getErrSymbolRemote(), "Port", null, null, false, false);
				xmlRef.makeXMLDataObjectAndAddToList("Error_Symbol_Running_Total_Local",
						"" + getDisplayValue(linkEventStatisticsInfo.getErrSymbolRunningTotalLocal()), "Port", null, null,
						false, false);
				xmlRef.makeXMLDataObjectAndAddToList("Error_Symbol_Running_Total_Remote",
						"" + linkEventStatisticsInfo.getErrSymbolRunningTotalRemote(), "Port", null, null, false, false);
				xmlRef.makeXMLDataObjectAndAddToList("Ev_Symbol_Running_Total_Local",
						"" + getDisplayValue(linkEventStatisticsInfo.getEvSymbolRunningTotalLocal()), "Port", null, null,
						false, false);
				xmlRef.makeXMLDataObjectAndAddToList("Ev_Symbol_Running_Total_Remote",
						"" + linkEventStatisticsInfo.getEvSymbolRunningTotalRemote(), "Port", null, null, false, false);

				xmlRef.makeXMLDataObjectAndAddToList("Error_Frame_Event_Local",
						"" + linkEventStatisticsInfo.getErrFrameEventLocal(), "Port", null, null, false, false);
				xmlRef.makeXMLDataObjectAndAddToList("Error_Frame_Event_Remote",
						"" + linkEventStatisticsInfo.getErrFrameEventRemote(), "Port", null, null, false, false);
				xmlRef.makeXMLDataObjectAndAddToList("Error_Frame_Event_Running_Total_Local",
						"" + linkEventStatisticsInfo.getErrFrameEventRunningTotalLocal(), "Port", null, null, false, false);
				xmlRef.makeXMLDataObjectAndAddToList("Error_Frame_Event_Running_Total_Remote",
						"" + linkEventStatisticsInfo.getErrFrameEventRunningTotalRemote(), "Port", null, null, false, false);

				xmlRef.makeXMLDataObjectAndAddToList("Ev_Frame_Event_Running_Total_Local",
						"" + linkEventStatisticsInfo.getEvFrameEventRunningTotalLocal(), "Port", null, null, false, false);
				xmlRef.makeXMLDataObjectAndAddToList("Ev_Frame_Event_Running_Total_Remote",
						"" + linkEventStatisticsInfo.getEvFrameEventRunningTotalRemote(), "Port", null, null, false, false);

				xmlRef.makeXMLDataObjectAndAddToList("Error_Frame_Period_Event_Local",
						"" + linkEventStatisticsInfo.getErrFramePeriodEventLocal(), "Port", null, null, false, false);
				xmlRef.makeXMLDataObjectAndAddToList("Error_Frame_Period_Event_Remote",
						"" + linkEventStatisticsInfo.getErrFramePeriodEventRemote(), "Port", null, null, false, false);
				xmlRef.makeXMLDataObjectAndAddToList("Error_Frame_Period_Event_Running_Total_Local",
						"" + linkEventStatisticsInfo.getErrFramePeriodEventRunningTotalLocal(), "Port", null, null, false,
						false);
				xmlRef.makeXMLDataObjectAndAddToList("Error_Frame_Period_Event_Running_Total_Remote",
						"" + linkEventStatisticsInfo.getErrFramePeriodEventRunningTotalRemote(), "Port", null, null, false,
						false);

				xmlRef.makeXMLDataObjectAndAddToList("Ev_Frame_Period_Event_Running_Total_Local",
						"" + linkEventStatisticsInfo.getEvFramePeriodEventRunningTotalLocal(), "Port", null, null, false,
						false);
				xmlRef.makeXMLDataObjectAndAddToList("Ev_Frame_Period_Event_Running_Total_Remote",
						"" + linkEventStatisticsInfo.getEvFramePeriodEventRunningTotalRemote(), "Port", null, null, false,
						false);

				xmlRef.makeXMLDataObjectAndAddToList("Error_Frame_Sec_Summ_Event_Local",
						"" + linkEventStatisticsInfo.getErrFrameSecSummEventLocal(), "Port", null, null, false, false);
				xmlRef.makeXMLDataObjectAndAddToList("Error_Frame_Sec_Summ_Event_Remote",
						"" + linkEventStatisticsInfo.getErrFrameSecSummEventRemote(), "Port", null, null, false, false);
				xmlRef.makeXMLDataObjectAndAddToList("Error_Frame_Sec_Summ_Event_Running_Total_Local",
						"" + linkEventStatisticsInfo.getErrFrameSecSummEventRunningTotalLocal(), "Port", null, null, false,
						false);
				xmlRef.makeXMLDataObjectAndAddToList("Error_Frame_Sec_Summ_Event_Running_Total_Remote",
						"" + linkEventStatisticsInfo.getErrFrameSecSummEventRunningTotalRemote(), "Port", null, null, false,
						false);

				xmlRef.makeXMLDataObjectAndAddToList("Ev_Frame_Sec_Summ_Event_Running_Total_Local",
						"" + linkEventStatisticsInfo.getEvFrameSecSummEventRunningTotalLocal(), "Port", null, null, false,
						false);
				xmlRef.makeXMLDataObjectAndAddToList("Ev_Frame_Sec_Summ_Event_Running_Total_Remote",
						"" + linkEventStatisticsInfo.getEvFrameSecSummEventRunningTotalRemote(), "Port", null, null, false,
						false);

			}

		} catch (EMException e) {
			// Because the error is logged here, saveDataInXML never propagates an EMException and
			// the XML keeps whatever elements were added before the failure.
			EMLogger.logError(e.getMessage(), e);
		}

		EMLogger.logMethodExit();
	}

	/**
	 * This method converts the default value to "NA"
	 * 
	 * @param obj
	 */
	public static String getDisplayValue(Long obj) {
		// Null is handled before unboxing, so obj.longValue() below never sees null.
		if (null == obj)
			return "NA";

		String displayStr = String.valueOf(obj);

		// A value equal to the EMDefaultConstants DEFAULT_VAL marker also becomes NA; any other
		// value, such as 42, is returned as "42".
		if (EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() == obj.longValue()) {
			return "NA";
		}
		return displayStr;
	}

	/**
	 * This method returns the instance of Progress Indication Text.
	 */
	@Override
	public String getProgressIndicationText() {
		// Progress text is the resource bundle message ETHERNET_OAM_INFORMATION.
		return EMResourceBundle
				.getMessage(ResourceBundleType.ETHERNET_OAM_INFORMATION);
	}
}
