/*
 * Builds the Ethernet interface section of a site information report from SCF port settings and
 * from data fetched through the TRS adapter. populateView loads the SCF port settings list into
 * the shared portSettingsList field and marks the ports that are in use. On FC, or in the PWE and
 * PAoPSN modes, it also fetches duplex and speed values and writes them onto the matching list
 * entries. saveDataInXML then picks the ports for the current BTS variant (FC, GF or other), turns
 * each port's entry into a flat run of XMLData tags under Ethernet_Interface_Settings, and appends
 * them to the framework's list. populateView must run first: until it sets portSettingsList,
 * saveDataInXML writes nothing and every port lookup returns null.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.beangenerationframework.AdapterRepository;
import com.nokia.ebts.eem.common.beangenerationframework.TRSDataAdapter;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsUIController;
import com.nokia.ebts.eem.transmission.trsdata.FastEthernetPortData;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EthernetInterfaceConfigurationSublevelController extends SCFDataSubLevelController {
	
	/**
	 * Shared between populateView, which assigns it, and the lookup, population and XML methods,
	 * which only read it; it stays null when the SCF model has no Ethernet port data.
	 */
	ArrayList<PortInterfaceSettingsItemList> portSettingsList;

	@Override
	public String fetchFormattedData() {
		return null;
	}

	@Override
	public String appendFormattedDataToHeader(String formattedData) {
		return null;
	}

	@Override
	public void fetchHeader() {
	}

	@Override
	public void populateView() throws InterruptedException {
		
		// Stays null on FC, where the mode is never read, and whenever reading it throws; a null
		// mode later sends control to the TDM branch unless the BTS is FC.
		ModeType myPIUModeType= null;
		SCFDataModel scfDataModel = getSCFData();
		// Guarded read, so a model without TRS or Ethernet port data leaves the field unchanged
		// instead of throwing here.
		if (scfDataModel.getMyTRScmData()!= null && scfDataModel.getMyTRScmData().getMyEthernetPortmo()!= null){
		portSettingsList = scfDataModel.getMyTRScmData().getMyEthernetPortmo().getPortInterfaceSettingsItemList();
		}
		PortIDType port = null;
		// Mode type and port usage are read from the SCF data only when not FC
		if(!BTSName.isFC()){
		try {
			if (scfDataModel != null) {
				
				// If the TRENE object is missing, this throws, the catch below logs it and the
				// mode stays null. The value is also stored in TransmissionUtilities before the
				// list is re-read.
				myPIUModeType = scfDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType();
				TransmissionUtilities.setMyModeType(myPIUModeType);
				// Unguarded re-read: a missing Ethernet port object throws here, and the ports are
				// then never marked.
				portSettingsList = scfDataModel.getMyTRScmData().getMyEthernetPortmo().getPortInterfaceSettingsItemList();
				
				// Mark the ports that are in use
				Iterator<PortIDType> it=PortIDType.portIterator();
				while(it.hasNext()){
					port = it.next();
					PortInterfaceSettingsItemList portInterfaceItem=getPortInterfaceItemFromList(port);
					// A port with no settings entry or no usage value is left unmarked. An
					// exception on any port is logged below and stops marking the remaining
					// ports; marks already set stay.
					if(portInterfaceItem != null && InterfaceUsageType.INTERFACE_USAGE_YES.equals(portInterfaceItem.getPortInUse())){
						// The flag is indexed by port.getInt(). This code only ever sets entries
						// to true, so a flag set by an earlier call is not cleared when a port is
						// no longer in use.
						TransmissionUtilities.eifUsed[port.getInt()]= true;
					}
					}
				}
			
		} catch(Exception exception) {
			EMLogger
			.logError("Exception while fetching ethernet port settings list for SIR", exception);
		}
		}
		// Ethernet Interface Settings data is populated only in PWE and PAoPSN modes, and always on FC.
		if (BTSName.isFC() || myPIUModeType != null && myPIUModeType == ModeType.PWEMode
				|| myPIUModeType == ModeType.PWE_relayMode || myPIUModeType == ModeType.PAoPSN_relayMode || myPIUModeType == ModeType.PAoPSNMode) {
			try
            {
                PhysicalIFSettingsUIController pyController = 
                                        (PhysicalIFSettingsUIController) ControllerRepository.getController(
                                                        ControllerId.PHYSICAL_IF_SETTING_CONTROLLER_ID);

                // A failed controller lookup is only logged, and the adapter fetch below still
                // runs.
                pyController.setFetchSIRForEthernetInterface(true);
            }
            catch(EMException e)
            {
            	EMLogger.logError("fetch invalid controller", e);
            }
			AdapterRepository myAdapterRepository = AdapterRepository
					.getAdapterRepository();
			TRSDataAdapter trsAdapter = myAdapterRepository
					.getTRSDataAdapter();
			// GF fetches interface data, then fills every port from the port iterator. A BTS that
			// is neither GF nor FC gets only the controller flag, so its entries keep whatever
			// duplex and speed values they already held.
			if(BTSName.isGF())
			{	
			trsAdapter.fetchEthernetInterfaceData();
			EthernetPortServiceHandlerImmutableInterface pisImmmutableServiceHandler = 	ModelDataBuilder.getInstance().getImmutableEthernetPortServiceHandler();
			Iterator<PortIDType> it=PortIDType.portIterator();
			while(it.hasNext())
			{
				port = it.next();
				populateEthernetIFSettings(pisImmmutableServiceHandler, port);
			}
			}
			if(BTSName.isFC()){
				// FC fetches interface usage as well as data, then fills only its four fixed
				// ports.
				trsAdapter.fetchEthernetInterfaceUsage();
				trsAdapter.fetchEthernetInterfaceData();
				EthernetPortServiceHandlerImmutableInterface pisImmmutableServiceHandler = 	ModelDataBuilder.getInstance().getImmutableEthernetPortServiceHandler();
				populateEthernetIFSettings(pisImmmutableServiceHandler, PortIDType.Port_FE1_FC);
				populateEthernetIFSettings(pisImmmutableServiceHandler, PortIDType.Port_FE2_FC);
				populateEthernetIFSettings(pisImmmutableServiceHandler, PortIDType.Port_EIF3_SFP);
				populateEthernetIFSettings(pisImmmutableServiceHandler, PortIDType.Port_EIF4_SFP);
				
			}
		} else {
			// Also reached on a non-FC BTS whose mode could not be read, not only in TDM mode.
			EMLogger.logError("EthernetInterfaceSettings data is not populated in TDM mode");
		}

	}

	/**
	 * Copies duplex mode and link speed from the handler onto the port's settings entry, which
	 * getDuplexModeForPort and getNegotiatedLinkSpeed later read for the XML. Nothing happens if
	 * the handler is null or the port has no entry in portSettingsList.
	 */
	public void populateEthernetIFSettings(EthernetPortServiceHandlerImmutableInterface portInterfaceSettingsItem,PortIDType portID){
		if (portInterfaceSettingsItem != null) {
				PortInterfaceSettingsItemList portInterfaceItem = getPortInterfaceItemFromList(portID);
				if (portInterfaceItem != null) {
					// Duplex and speed sit in separate try blocks, so a failure reading one still
					// lets the other be written.
					try {
						// Stays the not-available text when the handler has no duplex mode for
						// this port.
						String duplexMode =  EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE);
						if(portInterfaceSettingsItem.getPortDuplexMode(portID)!=null ){
							duplexMode = portInterfaceSettingsItem.getPortDuplexMode(portID).getDuplexModeTypeString();
						}
						portInterfaceItem.setMyDuplexMode(duplexMode);
					} catch (Exception e) {
						EMLogger.logError("EMException occurred in EthernetInterfaceConfigurationSublevelController:populateEthernetIFSettings" + e, e);
	            	}
					try {
						// Like the duplex value, this keeps the not-available text when the
						// handler reports no speed.
						String portLinkSpeed =  EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE);
						if(portInterfaceSettingsItem.getPortSpeed(portID)!=null){
							portLinkSpeed = portInterfaceSettingsItem
									.getPortSpeed(portID).getPortSpeedTypeStrForDisplay();
						}
						portInterfaceItem
								.setPortLinkSpeed(portLinkSpeed);
					} catch (Exception e) {
						EMLogger.logError("EMException occurred in EthernetInterfaceConfigurationSublevelController:populateEthernetIFSettings" + e, e);
	            	}

				}
		}
	}
	/**
	 * Writes nothing when populateView never set portSettingsList. Each port's tags are appended
	 * in turn, so ports appear in the order listed here.
	 */
	@Override
	public void saveDataInXML(XMLFramework xmlRef) {
		if(portSettingsList!=null)
		{
		if(!(BTSName.isGF()))
		{
			if(BTSName.isFC()){
				// FC reports four fixed ports, two FE and two SFP.
				List<XMLData> xmlDataListForEIF1 = getXMLDataListForSpecifiedPort(PortIDType.Port_FE1_FC); 
				addXmlListToXmlFramework(xmlRef, xmlDataListForEIF1);
				List<XMLData> xmlDataListForEIF2 = getXMLDataListForSpecifiedPort(PortIDType.Port_FE2_FC); 
				addXmlListToXmlFramework(xmlRef, xmlDataListForEIF2);
				List<XMLData> xmlDataListForEIF3 = getXMLDataListForSpecifiedPort(PortIDType.Port_EIF3_SFP); 
				addXmlListToXmlFramework(xmlRef, xmlDataListForEIF3);
				List<XMLData> xmlDataListForEIF4 = getXMLDataListForSpecifiedPort(PortIDType.Port_EIF4_SFP); 
				addXmlListToXmlFramework(xmlRef, xmlDataListForEIF4);
			}
			else{
			
			// Other non-GF BTS variants report three fixed ports. An exception here is not caught
			// and ends the save, unlike the per-port catch in the GF loop.
			List<XMLData> xmlDataListForEIF1 = getXMLDataListForSpecifiedPort(PortIDType.Port_FE1);
			addXmlListToXmlFramework(xmlRef, xmlDataListForEIF1);
			List<XMLData> xmlDataListForEIF2 = getXMLDataListForSpecifiedPort(PortIDType.Port_FE2);
			addXmlListToXmlFramework(xmlRef, xmlDataListForEIF2);
			List<XMLData> xmlDataListForEIF3 = getXMLDataListForSpecifiedPort(PortIDType.Port_SFP);
			addXmlListToXmlFramework(xmlRef, xmlDataListForEIF3);
			}
		}
		else
		{
				// GF walks every port from the iterator. A port whose tag list throws is logged
				// and skipped, and the remaining ports are still written.
				PortIDType port = null;
				Iterator<PortIDType> it=PortIDType.portIterator();
				while(it.hasNext())
				{
					 port = it.next();
					 List<XMLData> xmlDataListForEIF=null;
					try {
						 xmlDataListForEIF = getXMLDataListForSpecifiedPort(port);
					} catch (Exception error) {
						EMLogger.logError("ERROr",error);
					}
					if(null!=xmlDataListForEIF)
					{
						addXmlListToXmlFramework(xmlRef, xmlDataListForEIF);
					}
				}
		}
	}}

	/**
	 * Appends the port's tags in order to the list returned by xmlRef.getMyXMLData(). The
	 * hierarchy comes from the parent name each tag carries, not from nesting.
	 */
	private void addXmlListToXmlFramework(XMLFramework xmlRef,	List<XMLData> xmlDataListForPort) {
		List<XMLData> xmlDataList = xmlRef.getMyXMLData();
		Iterator<XMLData> iterator = xmlDataListForPort.iterator();
		while(iterator.hasNext()) {
			XMLData xmlData = iterator.next();
			xmlDataList.add(xmlData);
		}
	}

	/**
	 * Produces, in fixed order, a root tag, the port name tag, an Interface type tag on GF only,
	 * and then the state, role and other value tags. FC omits the MAC and clock tags. A null entry
	 * yields not-applicable text for most values.
	 */
	private List<XMLData> getXMLDataListForSpecifiedPort(PortIDType portType) 
	{
		List<XMLData> xmlDataList = new ArrayList<XMLData>();
		
		XMLData rootTagForInterfaceConfiguration = getRootTagForInterfaceConfiguration();
		xmlDataList.add(rootTagForInterfaceConfiguration);
		
		PortInterfaceSettingsItemList portInterfaceItem=null;
		if(!BTSName.isGF()) {
			// The port is looked up by its display name
			XMLData nameTagForPort = getNameTagForPort();
			String displayStringForPort = portType.getPortIDTypeStrForDisplay();
			nameTagForPort.setMyValue(displayStringForPort);
			xmlDataList.add(nameTagForPort);
			// Outside GF the entry is matched by display string; the GF branch matches by
			// PortIDType instance instead.
			portInterfaceItem=getPortInterfaceItemFromList(displayStringForPort);
		}
		else
		{
			
		portInterfaceItem=getPortInterfaceItemFromList(portType);
		XMLData nameTagForPort = getNameTagForPort();
		String displayStringForPort;
		// The display name depends on the configured port type
		
			if(BTSName.isGF() && portType.getInt()==3) {
				try {
					displayStringForPort = portType.getPortIDTypeStrForDisplay(portInterfaceItem.getPortType());
				} catch (NullPointerException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
					return xmlDataList;
				}
				
			} else {
				// For any other GF port, a missing entry throws out of this method; the GF loop in
				// saveDataInXML logs it and skips that port.
				displayStringForPort = portType.getPortIDTypeStrForDisplay(portInterfaceItem.getPortType());	
			}
			
			nameTagForPort.setMyValue(displayStringForPort);
			xmlDataList.add(nameTagForPort);
			
		
				// Uses the same tag name, Interface, as the name tag. Its value is not passed
				// through chkForStrValidity, so an empty type stays empty.
				XMLData typeTagForPort = getTypeTagForPort();
				String typeOfPort = getTypeOfPort(portInterfaceItem);
				typeTagForPort.setMyValue(typeOfPort);
				xmlDataList.add(typeTagForPort); 
			
		}
		XMLData stateTagForPort = getStateTagForPort();
		// A missing entry or usage reports the plain usage-no string rather than the display form.
		String stateOfPort = getStateOfPort(portInterfaceItem);
		stateTagForPort.setMyValue(chkForStrValidity(stateOfPort));
		xmlDataList.add(stateTagForPort);

		XMLData roleTagForPort = getRoleTagForPort();
		String roleForPort = getRoleForPort(portInterfaceItem);
		roleTagForPort.setMyValue(chkForStrValidity(roleForPort));
		xmlDataList.add(roleTagForPort);

		// MAC, advertised speed and advertised and negotiated clock mode are reported only on
		// non-FC BTS.
		if (!BTSName.isFC()) {
			XMLData macAddTagOfPort = getMacAddressTagForPort();
			// The empty string becomes the report's not-applicable text through chkForStrValidity.
			String macAddForPort = "";//MAC address is not reported
			macAddTagOfPort.setMyValue(chkForStrValidity(macAddForPort)); 
			xmlDataList.add(macAddTagOfPort);

			XMLData advSpeedTagOfPort = getAdvPortSpeedTagForPort();
			// These three values come from TRSCommonData by port index, not from the SCF settings
			// entry.
			String advSpeedOfPort = getADPortSpeed(portType);
			advSpeedTagOfPort.setMyValue(chkForStrValidity(advSpeedOfPort));
			xmlDataList.add(advSpeedTagOfPort);

			XMLData advClockModeTagOfPort = getAdvClockModeTagForPort();
			String advClockModeOfPort = getADClockMode(portType);
			advClockModeTagOfPort.setMyValue(chkForStrValidity(advClockModeOfPort));
			xmlDataList.add(advClockModeTagOfPort);

			XMLData negClockModeTagOfPort = getNegotiatedClockModeTagForPort();
			String negClockModeOfPort = getNEClockMode(portType);
			negClockModeTagOfPort.setMyValue(chkForStrValidity(negClockModeOfPort));
			xmlDataList.add(negClockModeTagOfPort);
		}		
		
		XMLData negSpeedTagOfPort = getNegotiatedPortSpeedTagForPort();
		// Reads the speed text stored by populateEthernetIFSettings, or not-applicable if nothing
		// was stored.
		String negSpeedOfPort = getNegotiatedLinkSpeed(portInterfaceItem);
		negSpeedTagOfPort.setMyValue(chkForStrValidity(negSpeedOfPort));
		xmlDataList.add(negSpeedTagOfPort);

		
		XMLData ingPolicingTagOfPort = getIngressPolicingTagForPort();
		String ingPolicingOfPort = getIngressPolicingOfPort(portInterfaceItem);
		ingPolicingTagOfPort.setMyValue(chkForStrValidity(ingPolicingOfPort));
		xmlDataList.add(ingPolicingTagOfPort);

		
	
		XMLData ingCIRTagOfPort = getIngressCIRTagForPort();
		String ingCIROfPort = getIngressCIROfPort(portInterfaceItem);
		ingCIRTagOfPort.setMyValue(chkForStrValidity(ingCIROfPort));
		xmlDataList.add(ingCIRTagOfPort);

		
		XMLData egPolicingTagOfPort = getEgressPolicingTagForPort();
		String egPolicingOfPort = getEgressPolicingOfPort(portInterfaceItem);
		egPolicingTagOfPort.setMyValue(chkForStrValidity(egPolicingOfPort));
		xmlDataList.add(egPolicingTagOfPort);

		
	
		XMLData egCIRTagOfPort = getEgressCIRTagForPort();
		String egCIROfPort = getEgressCIROfPort(portInterfaceItem);
		egCIRTagOfPort.setMyValue(chkForStrValidity(egCIROfPort));
		xmlDataList.add(egCIRTagOfPort);

		
		XMLData duplexModeTagOfPort = getDuplexModeTagForPort();
		// Reads the duplex text stored by populateEthernetIFSettings.
		String duplexMode = getDuplexModeForPort(portInterfaceItem);
		duplexModeTagOfPort.setMyValue(chkForStrValidity(duplexMode));
		xmlDataList.add(duplexModeTagOfPort);

		
		XMLData autoNegotiationTagOfPort = getAutoNegotiationTagForPort();
		String autoNegotiation = getAutoNegotiationForPort(portInterfaceItem);
		autoNegotiationTagOfPort.setMyValue(chkForStrValidity(autoNegotiation));
		xmlDataList.add(autoNegotiationTagOfPort);

		return xmlDataList;
	}
	/**
	 * Looks up the electrical port by port.getInt(). Any exception, including a null port or
	 * speed, yields the literal "Not available", which chkForStrValidity passes through unchanged
	 * because it differs from "Not Applicable".
	 */
	private String getADPortSpeed(PortIDType portType) {
		TRSCommonData commonData = TRSCommonData.getInstance();
		FastEthernetPortData port = commonData
				.getElectricalPortInfo(portType.getInt());
		String str;
		try {
			str = port.getAD_portSpeed().getPortSpeedTypeStrForDisplay();
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			str = "Not available";
		}
		
		return str;
	}
	/**
	 * Same lookup and fallback as getADPortSpeed, but for the advertised clock mode.
	 */
	private String getADClockMode(PortIDType portType) {
		TRSCommonData commonData = TRSCommonData.getInstance();
		FastEthernetPortData port = commonData
				.getElectricalPortInfo(portType.getInt());
		String str;
		try {
			str = port.getAD_clockMode().getClockModeString();
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			str = "Not available";
		}
		return str;
		
	}
	/**
	 * Same lookup and fallback as getADPortSpeed, but for the negotiated clock mode.
	 */
	private String getNEClockMode(PortIDType portType) {
		TRSCommonData commonData = TRSCommonData.getInstance();
		FastEthernetPortData port = commonData
				.getElectricalPortInfo(portType.getInt());
		String str;
		try {
			str = port.getNE_clockMode().getClockModeString();
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			str = "Not available";
		}
		return str;
	}	

	/**
	 * Returns the first entry whose port ID display string equals portName. Returns null when the
	 * list is unset or nothing matches, so with duplicate ports the earlier entry wins.
	 */
	private PortInterfaceSettingsItemList getPortInterfaceItemFromList(
			String portName) 
	{
		if(null!=portSettingsList)
		{
			Iterator<PortInterfaceSettingsItemList> iterator = portSettingsList
					.iterator();
			while (iterator.hasNext()) {
				PortInterfaceSettingsItemList portInterfaceItem = iterator.next();
				if (portInterfaceItem.getPortID().getPortIDTypeStrForDisplay()
						.equals(portName)) {
					return portInterfaceItem;
				}
			}
		}
		return null;
	}

	/**
	 * Matches with ==, so it finds an entry only if it holds the same PortIDType instance; the
	 * first match wins, and null means no match or no list.
	 */
	private PortInterfaceSettingsItemList getPortInterfaceItemFromList(PortIDType port) 
	{
		if(null!=portSettingsList)
		{
			Iterator<PortInterfaceSettingsItemList> iterator = portSettingsList
					.iterator();
			while (iterator.hasNext()) {
				PortInterfaceSettingsItemList portInterfaceItem = iterator.next();
				if (portInterfaceItem.getPortID()==(port)) {
					return portInterfaceItem;
				}
			}
		}
		return null;
	}

	/**
	 * Example: an entry whose usage is INTERFACE_USAGE_YES returns that value's display string; a
	 * null entry or usage falls back to the plain usage-no string.
	 */
	private String getStateOfPort(PortInterfaceSettingsItemList portInterface) 
	{
		String state = InterfaceUsageType.INTERFACE_USAGE_NO.getInterfaceUsageTypeStr();
		if (null != portInterface) {
			InterfaceUsageType interfaceUsage = portInterface.getPortInUse();
			if (interfaceUsage != null) {
				state = interfaceUsage.getInterfaceUsageTypeStrForDisplay();
			}
		}
		return state;
	}

	/**
	 * Returns not-applicable when the entry or its role is null, so getRoleForPortFC always gets a
	 * non-null role.
	 */
	private String getRoleForPort(PortInterfaceSettingsItemList portInterface) 
	{
		String roleForPort = SiteInfoConstants.NOT_APPLICABLE;
		if (null != portInterface && portInterface.getPortRole() != null) {
			if(BTSName.isFC()){
				roleForPort = getRoleForPortFC(portInterface);
			}
			else
			{
				roleForPort = portInterface.getPortRole();
			}
		}
		return roleForPort;
	}

	/**
	 * Example: on FC, a backhaul or access-switched role is reported as one combined
	 * access/backhaul message; any other role string is returned unchanged.
	 */
	private String getRoleForPortFC(PortInterfaceSettingsItemList portInterface) 
	{
		String roleForPort = SiteInfoConstants.NOT_APPLICABLE;
				roleForPort = portInterface.getPortRole();
				if (roleForPort.equals(PortRoleType.PORT_ROLE_BACKHAUL
						.getPortRoleTypeStr())
						|| roleForPort
								.equals(PortRoleType.PORT_ROLE_ACCESS_SWITCHED
										.getPortRoleTypeStr())) {
					roleForPort =  EMResourceBundle.getMessage(ResourceBundleType.PORT_ROLE_ACCESSBACKHAUL);
				}
		return roleForPort;
	}
	/**
	 * Returns not-applicable unless the entry has an auto-negotiation usage type.
	 */
	private String getAutoNegotiationForPort(
			PortInterfaceSettingsItemList portInterface) 
	{
		String autoNegotiation = SiteInfoConstants.NOT_APPLICABLE;
		if (null != portInterface && portInterface.getMyethernetAutoNegotiationUsageType() != null) {
			autoNegotiation = portInterface.getMyethernetAutoNegotiationUsageType().getAutoNegotiationUsageTypeStr();
		}
		return autoNegotiation;
	}

	private String getDuplexModeForPort(
			PortInterfaceSettingsItemList portInterface) 
	{
		String duplexMode = SiteInfoConstants.NOT_APPLICABLE;
		if (null != portInterface && portInterface.getMyDuplexMode() != null) {
			duplexMode = portInterface.getMyDuplexMode();
		}
		return duplexMode;
	}

	/**
	 * Unlike its sibling getters, this returns an empty string for a missing entry.
	 */
	private String getTypeOfPort(PortInterfaceSettingsItemList portInterface) 
	{
		String type = "";
		if (null != portInterface) {
			type = (portInterface.getPortType());
		}
		return type;
	}

	/**
	 * Builds a leaf tag named Interface under Ethernet_Interface_Settings, with a null value for
	 * the caller to fill.
	 */
	private XMLData getTypeTagForPort() {
		XMLData xmlData = new XMLData();
		xmlData.setMyName("Interface");
		xmlData.setMyValue(null);
		xmlData.setMyParent("Ethernet_Interface_Settings");
		xmlData.setAttributeMap(null);
		xmlData.setMyComment(null);
		xmlData.setMyRoot(false);
		xmlData.setMyCanIBeAParent(false);
		return xmlData;
	}

	/**
	 * Ingress policing text, or not-applicable when the entry or its policing type is null.
	 */
	private String getIngressPolicingOfPort(
			PortInterfaceSettingsItemList portInterface) 
	{
		String ingressPolicingOfPort = SiteInfoConstants.NOT_APPLICABLE;
		if (null != portInterface && (portInterface.getMyPortIngressPolicingType() != null)) {
			ingressPolicingOfPort = portInterface.getMyPortIngressPolicingType().getIngressPolicingStr();
		}
		return ingressPolicingOfPort;
	}

	private String getNegotiatedLinkSpeed(
			PortInterfaceSettingsItemList portInterface) 
	{
		String negotiatedPortLinkSpeed = SiteInfoConstants.NOT_APPLICABLE;
		if (null != portInterface && portInterface.getPortLinkSpeed() != null) {
			negotiatedPortLinkSpeed = portInterface.getPortLinkSpeed();
		}
		return negotiatedPortLinkSpeed;
	}

	/**
	 * Ingress CIR string as stored on the entry, or not-applicable when either is null.
	 */
	private String getIngressCIROfPort(
			PortInterfaceSettingsItemList portInterface) 
	{
		String ingressCIROfPort = SiteInfoConstants.NOT_APPLICABLE;
		if (null != portInterface && portInterface.getPortIngressCIR() != null) {
			ingressCIROfPort = portInterface.getPortIngressCIR();
		}
		return ingressCIROfPort;
	}

	/**
	 * Egress policing text, or not-applicable when the entry or its policing type is null.
	 */
	private String getEgressPolicingOfPort(
			PortInterfaceSettingsItemList portInterface) 
	{
		String egressPolicingOfPort = SiteInfoConstants.NOT_APPLICABLE;
		if (null != portInterface && portInterface.getMyPortEgressPolicingType()!=null) {
			egressPolicingOfPort = (portInterface.getMyPortEgressPolicingType()).getEgressPolicingStr();
		}
		return egressPolicingOfPort;
	}

	/**
	 * Egress CIR string as stored on the entry, or not-applicable when either is null.
	 */
	private String getEgressCIROfPort(
			PortInterfaceSettingsItemList portInterface) 
	{
		String EgressCIROfPort = SiteInfoConstants.NOT_APPLICABLE;
		if (null != portInterface && portInterface.getPortEgressCIR() != null) {
			EgressCIROfPort = portInterface.getPortEgressCIR();
		}
		return EgressCIROfPort;
	}


	/**
	 * The only tag built here that may have children; all per-port tags name it as their parent,
	 * and it hangs under the Ethernet settings level.
	 */
	private XMLData getRootTagForInterfaceConfiguration() {
		XMLData xmlData = new XMLData();
		xmlData.setMyName("Ethernet_Interface_Settings");
		xmlData.setMyValue(null);
		xmlData.setMyParent(SiteInfoConstants.ETHERNET_SETTINGS_LEVEL_FOR_XML);
		xmlData.setAttributeMap(null);
		xmlData.setMyComment(null);
		xmlData.setMyRoot(false);
		xmlData.setMyCanIBeAParent(true);
		return xmlData;
	}

	/**
	 * The tag builders below each return a fresh non-root leaf under Ethernet_Interface_Settings
	 * that differs only in name, so callers can set its value without affecting other tags.
	 */
	private XMLData getNameTagForPort() {
		XMLData xmlData = new XMLData();
		xmlData.setMyName("Interface");
		xmlData.setMyValue(null);
		xmlData.setMyParent("Ethernet_Interface_Settings");
		xmlData.setAttributeMap(null);
		xmlData.setMyComment(null);
		xmlData.setMyRoot(false);
		xmlData.setMyCanIBeAParent(false);
		return xmlData;
	}

	private XMLData getStateTagForPort() {
		XMLData xmlData = new XMLData();
		xmlData.setMyName("InUse");
		xmlData.setMyValue(null);
		xmlData.setMyParent("Ethernet_Interface_Settings");
		xmlData.setAttributeMap(null);
		xmlData.setMyComment(null);
		xmlData.setMyRoot(false);
		xmlData.setMyCanIBeAParent(false);
		return xmlData;
	}

	private XMLData getRoleTagForPort() {
		XMLData xmlData = new XMLData();
		xmlData.setMyName("PortRole");
		xmlData.setMyValue(null);
		xmlData.setMyParent("Ethernet_Interface_Settings");
		xmlData.setAttributeMap(null);
		xmlData.setMyComment(null);
		xmlData.setMyRoot(false);
		xmlData.setMyCanIBeAParent(false);
		return xmlData;
	}

	private XMLData getMacAddressTagForPort() {
		XMLData xmlData = new XMLData();
		xmlData.setMyName("MAC_Address");
		xmlData.setMyValue(null);
		xmlData.setMyParent("Ethernet_Interface_Settings");
		xmlData.setAttributeMap(null);
		xmlData.setMyComment(null);
		xmlData.setMyRoot(false);
		xmlData.setMyCanIBeAParent(false);
		return xmlData;
	}

	private XMLData getAdvPortSpeedTagForPort() {
		XMLData xmlData = new XMLData();
		xmlData.setMyName("Adv_Port_Speed");
		xmlData.setMyValue(null);
		xmlData.setMyParent("Ethernet_Interface_Settings");
		xmlData.setAttributeMap(null);
		xmlData.setMyComment(null);
		xmlData.setMyRoot(false);
		xmlData.setMyCanIBeAParent(false);
		return xmlData;
	}
	
	private XMLData getAdvClockModeTagForPort() {
		XMLData xmlData = new XMLData();
		xmlData.setMyName("Adv_Clock_Mode");
		xmlData.setMyValue(null);
		xmlData.setMyParent("Ethernet_Interface_Settings");
		xmlData.setAttributeMap(null);
		xmlData.setMyComment(null);
		xmlData.setMyRoot(false);
		xmlData.setMyCanIBeAParent(false);
		return xmlData;
	}
	private XMLData getNegotiatedPortSpeedTagForPort() {
		XMLData xmlData = new XMLData();
		xmlData.setMyName("Negotiated_Port_Speed");
		xmlData.setMyValue(null);
		xmlData.setMyParent("Ethernet_Interface_Settings");
		xmlData.setAttributeMap(null);
		xmlData.setMyComment(null);
		xmlData.setMyRoot(false);
		xmlData.setMyCanIBeAParent(false);
		return xmlData;
	}
	private XMLData getNegotiatedClockModeTagForPort() {
		XMLData xmlData = new XMLData();
		xmlData.setMyName("Negotiated_Clock_Mode");
		xmlData.setMyValue(null);
		xmlData.setMyParent("Ethernet_Interface_Settings");
		xmlData.setAttributeMap(null);
		xmlData.setMyComment(null);
		xmlData.setMyRoot(false);
		xmlData.setMyCanIBeAParent(false);
		return xmlData;
	}

	private XMLData getIngressPolicingTagForPort() {
		XMLData xmlData = new XMLData();
		xmlData.setMyName("Ingress_Policing");
		xmlData.setMyValue(null);
		xmlData.setMyParent("Ethernet_Interface_Settings");
		xmlData.setAttributeMap(null);
		xmlData.setMyComment(null);
		xmlData.setMyRoot(false);
		xmlData.setMyCanIBeAParent(false);
		return xmlData;
	}

	private XMLData getIngressCIRTagForPort() {
		XMLData xmlData = new XMLData();
		xmlData.setMyName("Ingress_CIR");
		xmlData.setMyValue(null);
		xmlData.setMyParent("Ethernet_Interface_Settings");
		xmlData.setAttributeMap(null);
		xmlData.setMyComment(null);
		xmlData.setMyRoot(false);
		xmlData.setMyCanIBeAParent(false);
		return xmlData;
	}

	private XMLData getEgressPolicingTagForPort() {
		XMLData xmlData = new XMLData();
		xmlData.setMyName("Egress_Policing");
		xmlData.setMyValue(null);
		xmlData.setMyParent("Ethernet_Interface_Settings");
		xmlData.setAttributeMap(null);
		xmlData.setMyComment(null);
		xmlData.setMyRoot(false);
		xmlData.setMyCanIBeAParent(false);
		return xmlData;
	}

	private XMLData getEgressCIRTagForPort() {
		XMLData xmlData = new XMLData();
		xmlData.setMyName("Egress_CIR");
		xmlData.setMyValue(null);
		xmlData.setMyParent("Ethernet_Interface_Settings");
		xmlData.setAttributeMap(null);
		xmlData.setMyComment(null);
		xmlData.setMyRoot(false);
		xmlData.setMyCanIBeAParent(false);
		return xmlData;
	}

	private XMLData getDuplexModeTagForPort() {
		XMLData xmlData = new XMLData();
		xmlData.setMyName("Duplex_Mode");
		xmlData.setMyValue(null);
		xmlData.setMyParent("Ethernet_Interface_Settings");
		xmlData.setAttributeMap(null);
		xmlData.setMyComment(null);
		xmlData.setMyRoot(false);
		xmlData.setMyCanIBeAParent(false);
		return xmlData;
	}

	private XMLData getAutoNegotiationTagForPort() {
		XMLData xmlData = new XMLData();
		xmlData.setMyName("Auto_Negotiation");
		xmlData.setMyValue(null);
		xmlData.setMyParent("Ethernet_Interface_Settings");
		xmlData.setAttributeMap(null);
		xmlData.setMyComment(null);
		xmlData.setMyRoot(false);
		xmlData.setMyCanIBeAParent(false);
		return xmlData;
	}

	/**
	 * Maps null, empty and "Not Applicable" values to the report's
	 * not-applicable text; any other value is returned unchanged.
	 */
	protected String chkForStrValidity(String property)
	{

		// Example: null or "" returns the map-not-applicable message, and so does "Not
		// Applicable", whether it arrives as the literal or as the localized message.
		if ((property != null) && (property.length() != 0)) {
			if(property.equals(EMResourceBundle.getMessage(ResourceBundleType.NOT_APPLICABLE)) || property.equals("Not Applicable"))
			{
				return  EMResourceBundle.getMessage(ResourceBundleType.MAP_NOT_APPLICABLE);
			}

			return property;
		} else {
			return 	EMResourceBundle.getMessage(ResourceBundleType.MAP_NOT_APPLICABLE);
		}
	}

	/**
	 * Returns the localized progress text for this report section.
	 */
	@Override
	public String getProgressIndicationText() {
		return EMResourceBundle.getMessage(ResourceBundleType.ETHERNET_INTERFACE_CONFIGURATION_INFORMATION);
	}
}
