/*
 * Builds the Ethernet interface settings beans for the GF product.
 * getEthernetInterfaceSettingsBean triggers a fetch of Ethernet interface data, takes the sorted
 * port IDs from the fetched physical-interface data model, and fills one bean per port.
 * populateEthernetIFSettings reads each port's values from the immutable port service handler, the
 * builder's per-port FastEthernet data and the SCF model, and writes either display strings or a
 * not-available or not-applicable message into the bean. SFP ports get fixed speeds and
 * not-applicable clock and negotiation fields, while other ports go through setSpeedClkModForRJ45.
 * EMException failures are logged, not propagated.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.AutoNegotiationUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ClockModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.EgressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.NegClockModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PhysicalIFSettingsFetchedDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PhysicalIFSettingsFetchedDataModelFactory;
import com.nokia.ebts.eem.transmission.trsdata.FastEthernetPortData;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;

import java.util.ArrayList;
import java.util.Collections;

/**
 * @category Bean generation related remote GUI classes - GF product
 * 
 */
public class BeanGeneratorGF extends BeanGeneratorEX42MP1 {
	public BeanGeneratorGF() {
		super();
	}

	/**
	 * Hands the builder to the superclass. The myBuilder field used below for port data, the model
	 * dispatcher and new beans is inherited.
	 */
	public BeanGeneratorGF(BeanGenerator.BeanGeneratorBuilderInterface inBuilder) {
		super(inBuilder);
	}

	@Override
	protected void populateEthernetIFSettings(EthernetPortServiceHandlerImmutableInterface portInterfaceSettingsItem,
			EthernetInterfaceSettingsBean ethnetIFSettingsBean, PortIDType portID) {
		// Port data is read later without a null check, so the builder must hold data for every
		// port passed in. When the service handler is null, the bean is left untouched.
		FastEthernetPortData myFEPortData = this.myBuilder.getPortData(portID);

		if (portInterfaceSettingsItem != null) {
			try {
				String notAvailableMessage = EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE);
				PortIDType portIDType = portInterfaceSettingsItem.getPort(portID).getPortID();
				// The SFP flag decides both the displayed interface name and, further down,
				// whether speeds are fixed or read per port.
				boolean isSFPPort = portInterfaceSettingsItem.getPortType(portIDType) == PortType.PORT_TYPE_SFP;

				ethnetIFSettingsBean.setInterface(portIDType.getPortIDStrForDisplay(portIDType, isSFPPort));

				InterfaceUsageType interfaceUsageType = portInterfaceSettingsItem.getInterfaceType(portID);

				String inUseString = interfaceUsageType != null ? interfaceUsageType.getInterfaceUsageTypeStr()
						: notAvailableMessage;
				ethnetIFSettingsBean.setInUse(inUseString);

				if (myFEPortData.getMyDuplexMode() != null) {
					ethnetIFSettingsBean.setDuplexMode(myFEPortData.getMyDuplexMode().getDuplexModeTypeString());
				} else {
					ethnetIFSettingsBean.setDuplexMode(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
				}

				SCFModelDispatcherInterface scfModelDispatcherRef = (SCFModelDispatcherInterface) myBuilder
						.getModelDispatcherInstance();

				// modeType is an inherited field, so this write stays visible to other code on the
				// same generator after the call.
				this.modeType = scfModelDispatcherRef.getSCFModel().getMyTRScmData().getMyTRENEmo().getMyModeType();

				// Port role is shown only for ports in use in PAoPSN mode, matched by comparing
				// the usage text case-insensitively with INTERFACE_USAGE_YES's toString. Every
				// other case gets the not-available message.
				if (InterfaceUsageType.INTERFACE_USAGE_YES.toString().equalsIgnoreCase(inUseString)
						&& this.modeType == ModeType.PAoPSNMode) {
					PortRoleType portRole = portInterfaceSettingsItem.getPortRoleType(portID);
					ethnetIFSettingsBean.setPortRole(portInterfaceSettingsItem.getPortRoleString(portRole));
				} else {
					ethnetIFSettingsBean.setPortRole(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
				}

				ethnetIFSettingsBean.setMACAddress(
						chkForStrValidity(EMResourceBundle.getMessage(ResourceBundleType.NOT_APPLICABLE)));

				ethnetIFSettingsBean
						.setIngressPolicing(chkForStrValidity(portInterfaceSettingsItem
								.getIngressPolicingUsageType(portID).getIngressPolicingStr()));

				ethnetIFSettingsBean.setEgressPolicing(chkForStrValidity(portInterfaceSettingsItem
						.getEgressPolicingUsageType(portID).getEgressPolicingStr()));

				// CIR values are shown only when the matching policing is enabled. The policing
				// type is fetched again here rather than reused from the string lookup above.
				if (portInterfaceSettingsItem
						.getIngressPolicingUsageType(portID) == IngressPolicingType.INGRESS_POLICING_ENABLED) {
					ethnetIFSettingsBean.setIngressCIR(
							chkForStrValidity(portInterfaceSettingsItem.getIngressDLCIRValue(portID)));
				} else {
					ethnetIFSettingsBean.setIngressCIR(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
				}

				if (portInterfaceSettingsItem
						.getEgressPolicingUsageType(portID) == EgressPolicingType.EGRESS_POLICING_ENABLED) {
					ethnetIFSettingsBean
							.setEgressCIR(chkForStrValidity(portInterfaceSettingsItem.getEgressULCIRValue(portID)));
				} else {
					ethnetIFSettingsBean.setEgressCIR(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
				}

				// An in-use SFP port (usage text equal to "yes", ignoring case) reports
				// BASE_1000_T's display text for both advertised and negotiated speed. Clock modes
				// and auto-negotiation are set to the not-applicable message.
				if (isSFPPort) {
					if (inUseString.equalsIgnoreCase("yes")) {
						ethnetIFSettingsBean.setAdvPortSpeed(PortSpeedType.BASE_1000_T.getPortSpeedTypeStrForDisplay());
						ethnetIFSettingsBean
								.setNegotiatedPortSpeed(PortSpeedType.BASE_1000_T.getPortSpeedTypeStrForDisplay());
					} else {
						ethnetIFSettingsBean.setAdvPortSpeed(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
						ethnetIFSettingsBean
								.setNegotiatedPortSpeed(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
					}

					ethnetIFSettingsBean.setAdvClockMode(
							chkForStrValidity(EMResourceBundle.getMessage(ResourceBundleType.NOT_APPLICABLE)));

					ethnetIFSettingsBean.setNegotiatedClockMode(
							chkForStrValidity(EMResourceBundle.getMessage(ResourceBundleType.NOT_APPLICABLE)));

					ethnetIFSettingsBean.setAutoNegotiation(
							chkForStrValidity(EMResourceBundle.getMessage(ResourceBundleType.NOT_APPLICABLE)));
				} else {
					setSpeedClkModForRJ45(portInterfaceSettingsItem, myFEPortData, ethnetIFSettingsBean, portID);
				}
			} catch (EMException e) {
				EMLogger.logError(
						"EMException occurred in BeanGenerator:populateEthernetIFSettings" + e, e);
			}
		}
	}

	/**
	 * Fills the five speed, clock mode and auto-negotiation fields of a non-SFP port. Each starts
	 * as the not-available message and is replaced only while the port is in use. The setters run
	 * after the try, so even when a read throws EMException, all five fields are written, with
	 * defaults for anything not yet computed.
	 */
	private void setSpeedClkModForRJ45(EthernetPortServiceHandlerImmutableInterface pisServiceHandler,
			FastEthernetPortData fePortData, EthernetInterfaceSettingsBean ethnetIFSettingsBean, PortIDType portID) {

		String advSpeedStr = EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE);
		String negoSpeedStr = EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE);
		String advClkModStr = EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE);
		String negoClkModStr = EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE);
		String autoNegoStr = EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE);

		boolean inUse = false;
		boolean autoNegoEnabled = false;
		boolean speed1000 = false;

		try {
			AutoNegotiationUsageType autoNegoUsage = pisServiceHandler.getANUsageType(portID);
			PortSpeedType advPortSpeed = pisServiceHandler.getPortSpeed(portID);
			PortSpeedType negoPortSpeed = fePortData.getNE_portSpeed();
			ClockModeType advClkMod = pisServiceHandler.getClockModeValue(portID);
			NegClockModeType negoClkMod = fePortData.getNE_clockMode();

			// All five reads happen before the in-use check, so an exception from any of them
			// leaves every string at its default.
			inUse = pisServiceHandler.getInterfaceType(portID) == InterfaceUsageType.INTERFACE_USAGE_YES;
			autoNegoEnabled = (autoNegoUsage == AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES);
			speed1000 = (advPortSpeed == PortSpeedType.BASE_1000_T);

			if (inUse) {

				if (null != autoNegoUsage) {
					autoNegoStr = autoNegoUsage.getAutoNegotiationUsageTypeStr();
				}

				if (null != negoPortSpeed) {
					negoSpeedStr = negoPortSpeed.getPortSpeedTypeStrForDisplay();
				}

				// With auto-negotiation off or its usage unknown, the advertised speed is fixed at
				// BASE_100_T's display text; with it on, the handler's speed is shown if present.
				// Example: usage NO with handler speed BASE_1000_T still shows BASE_100_T.
				if (!autoNegoEnabled) {
					advSpeedStr = PortSpeedType.BASE_100_T.getPortSpeedTypeStrForDisplay();
				} else if (autoNegoEnabled && (null != advPortSpeed)) {
					advSpeedStr = advPortSpeed.getPortSpeedTypeStrForDisplay();
				}

				// Clock modes are shown only when auto-negotiation is on and the advertised speed
				// is BASE_1000_T. For example, usage YES with BASE_100_T leaves both clock mode
				// fields not available.
				if (autoNegoEnabled && speed1000) {

					if (null != advClkMod) {
						advClkModStr = advClkMod.getClockModeTypeStrForDisplay();
					}

					if (null != negoClkMod) {
						negoClkModStr = negoClkMod.getClockModeTypeStrForDisplay();
					}

				}
			}

		} catch (EMException ex) {
			EMLogger.logError(
					"Exception: Unable to get port settings from PIS Service Handler " + ex.getMessage(), ex);
		}

		ethnetIFSettingsBean.setAutoNegotiation(autoNegoStr);
		ethnetIFSettingsBean.setAdvPortSpeed(advSpeedStr);
		ethnetIFSettingsBean.setAdvClockMode(advClkModStr);
		ethnetIFSettingsBean.setNegotiatedPortSpeed(negoSpeedStr);
		ethnetIFSettingsBean.setNegotiatedClockMode(negoClkModStr);

	}

	/**
	 * Returns one bean per port in sorted PortIDType order, or an empty list when the fetched data
	 * holds no ports. The TRS adapter fetch runs first. The port keys are then copied out of the
	 * fetched-data model's map, so sorting does not touch the map.
	 */
	@Override
	public ArrayList<EthernetInterfaceSettingsBean> getEthernetInterfaceSettingsBean() {
		ArrayList<EthernetInterfaceSettingsBean> ethernetSettingsBeanList = new ArrayList<EthernetInterfaceSettingsBean>();

		TRSDataAdapter trsAdapter = this.myAdapterRepository.getTRSDataAdapter();
		trsAdapter.fetchEthernetInterfaceData();

		EthernetPortServiceHandlerImmutableInterface pisImmmutableServiceHandler = this.myBuilder
				.getImmutableEthernetPortServiceHandler();

		PhysicalIFSettingsFetchedDataModel pisFetchedData = PhysicalIFSettingsFetchedDataModelFactory
				.getPhysicalIFSettingsFetchedDataModel();

		ArrayList<PortIDType> portList = new ArrayList<>(
				pisFetchedData.getMyHaspMapForPhysicalIFSettingsData().keySet());

		Collections.sort(portList);
		for (PortIDType portID : portList) {
			EthernetInterfaceSettingsBean ethnetIFSettingsBeanFe = this.myBuilder.getEthernetInterfaceSettingsBeanObj();
			populateEthernetIFSettings(pisImmmutableServiceHandler, ethnetIFSettingsBeanFe, portID);
			ethernetSettingsBeanList.add(ethnetIFSettingsBeanFe);
		}

		return ethernetSettingsBeanList;
	}
}
