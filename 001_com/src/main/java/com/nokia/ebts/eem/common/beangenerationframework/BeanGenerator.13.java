package com.nokia.ebts.eem.common.beangenerationframework;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.AutoNegotiationUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.EgressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetRingPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetRingCounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetRingData;
import com.nokia.ebts.eem.transmission.trsdata.EthernetPortData;
import com.nokia.ebts.eem.transmission.trsdata.FastEthernetPortData;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Fills display beans for Ethernet interface settings and Ethernet ring performance from the
 * builder's and the adapter's data. Any value that is missing or not applicable is shown as the
 * NOT_AVAILABLE resource message.
 */
public class BeanGenerator
{

	protected AdapterRepository myAdapterRepository;
	protected BeanGeneratorBuilder myBuilder;

	/**
	 * Selects the speed display branch. Null or any PIU other than E1/E1T1 gives the fixed
	 * 100Base-T values.
	 */
	protected PIUType piuType = null;
	/**
	 * Both populate methods read the mode from TransmissionUtilities into a local of the same
	 * name, so this field does not steer them.
	 */
	protected ModeType modeType = null;
	
	protected void populateEthernetIFSettings(EthernetPortServiceHandlerImmutableInterface portInterfaceSettingsItem, EthernetInterfaceSettingsBean ethnetIFSettingsBean, PortIDType portID)
    {
        // The FE data for both ports is fetched up front. The speed and duplex steps call into the
        // object for the port being filled without null checks, so the builder must supply it.
        EthernetPortData myFE1PortData = myBuilder.getFE1PortData();
        EthernetPortData myFE2PortData = myBuilder.getFE2PortData();

        FastEthernetPortData myFE1Data = myBuilder.getFE1Data();
        FastEthernetPortData myFE2Data = myBuilder.getFE2Data();        
        
        TRSCommonData.getInstance();
        // A null handler leaves the bean unchanged and logs nothing.
        if (portInterfaceSettingsItem != null)
        {
            try
            {
                String notAvailableMessage = EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE);
                ethnetIFSettingsBean.setInterface(portInterfaceSettingsItem.getPort(portID).getPortID().getPortIDTypeStrForDisplay());

                InterfaceUsageType interfaceUsageType = portInterfaceSettingsItem.getInterfaceType(portID);
                // A null interface type shows the not-available text, and this same string decides
                // below whether the port role is shown.
                String inUseString = interfaceUsageType!=null ? interfaceUsageType.getInterfaceUsageTypeStr() : notAvailableMessage;
                

                ethnetIFSettingsBean.setInUse(inUseString);

            	AutoNegotiationUsageType autoNegotiationUsageType = portInterfaceSettingsItem.getANUsageType(portID);
                String autoNegotiationUsageString = autoNegotiationUsageType!=null ? autoNegotiationUsageType.getAutoNegotiationUsageTypeStr() : notAvailableMessage;
                ethnetIFSettingsBean.setAutoNegotiation(autoNegotiationUsageString);
                
                // This value is provisional for FE1 and FE2, because the duplex step near the end
                // overwrites it from the builder's port data.
                if (portInterfaceSettingsItem.getPortDuplexMode(portID)!=null)
                	ethnetIFSettingsBean.setDuplexMode(portInterfaceSettingsItem.getPortDuplexMode(portID).getDuplexModeTypeString());
                else
                	ethnetIFSettingsBean.setDuplexMode(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
               
                // This local shadows the modeType field, so the mode checks in this method use the
                // value read here, not the field.
                ModeType modeType = TransmissionUtilities.getMyModeType();
                // The port role is shown only for an interface that is in use in PAoPSN or PAoPSN
                // relay mode. The in-use test ignores case.
                if ((InterfaceUsageType.INTERFACE_USAGE_YES.toString().equalsIgnoreCase(inUseString)) &&
                		((modeType == ModeType.PAoPSNMode) || (modeType== ModeType.PAoPSN_relayMode)))
                {
                	PortRoleType portRole = portInterfaceSettingsItem.getPortRoleType(portID); 
            		ethnetIFSettingsBean.setPortRole(portInterfaceSettingsItem.getPortRoleString(portRole));
                }
                else
                {
                	ethnetIFSettingsBean.setPortRole(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
                }
                
                ethnetIFSettingsBean.setMACAddress(chkForStrValidity(portInterfaceSettingsItem.getMacAddressValue(portID)));

                ethnetIFSettingsBean.setIngressPolicing(chkForStrValidity(portInterfaceSettingsItem.getIngressPolicingUsageType(portID).getIngressPolicingStr()));
                ethnetIFSettingsBean.setEgressPolicing(chkForStrValidity(portInterfaceSettingsItem.getEgressPolicingUsageType(portID).getEgressPolicingStr()));

                // A CIR is shown only when its policing is enabled. Ingress takes the DL CIR value
                // and egress the UL CIR value.
                if (portInterfaceSettingsItem.getIngressPolicingUsageType(portID) == IngressPolicingType.INGRESS_POLICING_ENABLED)
                {
                    ethnetIFSettingsBean.setIngressCIR(chkForStrValidity(portInterfaceSettingsItem.getIngressDLCIRValue(portID)));
                }
                else
                {
                    ethnetIFSettingsBean.setIngressCIR(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
                }

                if (portInterfaceSettingsItem.getEgressPolicingUsageType(portID) == EgressPolicingType.EGRESS_POLICING_ENABLED)
                {
                    ethnetIFSettingsBean.setEgressCIR(chkForStrValidity(portInterfaceSettingsItem.getEgressULCIRValue(portID)));
                }
                else
                {
                    ethnetIFSettingsBean.setEgressCIR(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
                }

                // Only E1 and E1T1 PIUs show the port's own speed and clock mode; other PIUs show 100Base-T
                if ((piuType == PIUType.TYPE_PWE_B_E1) || (piuType == PIUType.TYPE_PWE_B_E1T1))
                {
                	// Only Port_FE1 uses FE1 data; every other port, not just FE2, falls into the
                	// FE2 branch.
                	if(portID == PortIDType.Port_FE1)
                	{
                		// The configured-speed path needs both PAoPSN or PAoPSN relay mode and
                		// auto-negotiation off. In any other mode the advertised/negotiated path
                		// is used, even when auto-negotiation is off.
                		if( ((modeType == ModeType.PAoPSNMode) ||  (modeType== ModeType.PAoPSN_relayMode))
                				&& 	(autoNegUsage(portID, portInterfaceSettingsItem)) )
                		// Auto-negotiation is off: the configured speed is both advertised and negotiated
                		{
                			// With auto-negotiation off, the speed comes from the builder's FE1
                			// data rather than the port handler. The same value fills both the
                			// advertised and the negotiated speed.
                			if (myFE1Data.getMyPortSpeed() != null)
                			{
                				ethnetIFSettingsBean.setAdvPortSpeed(myFE1Data.getMyPortSpeed().getPortSpeedTypeStrForDisplay());
                				ethnetIFSettingsBean.setNegotiatedPortSpeed(myFE1Data.getMyPortSpeed().getPortSpeedTypeStrForDisplay());
                			}
                			else
                			{
                				ethnetIFSettingsBean.setAdvPortSpeed(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
                				ethnetIFSettingsBean.setNegotiatedPortSpeed(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
                			}
                			// Clock modes are never shown on this path, even at 1000Base-T.
                			ethnetIFSettingsBean.setAdvClockMode(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
                			ethnetIFSettingsBean.setNegotiatedClockMode(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));	
                		}
                		else
                		{
                			// Advertised values come from the port handler, while the negotiated
                			// values below come from the builder's FE1 port data, so the two can
                			// differ.
                			if (portInterfaceSettingsItem.getPortSpeed(portID) != null)
                				ethnetIFSettingsBean.setAdvPortSpeed(portInterfaceSettingsItem.getPortSpeed(portID).getPortSpeedTypeStrForDisplay());
                			else
                				ethnetIFSettingsBean.setAdvPortSpeed(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
                            // Adv clock mode is shown only when the adv port speed is 1000Base-T
                        	if (portInterfaceSettingsItem.getClockModeValue(portID) != null 
                        			&& portInterfaceSettingsItem.getPortSpeed(portID) != null 
                        			&& portInterfaceSettingsItem.getPortSpeed(portID) == PortSpeedType.BASE_1000_T)
                        		ethnetIFSettingsBean.setAdvClockMode(portInterfaceSettingsItem.getClockModeValue(portID).getClockModeTypeStrForDisplay());
                        	else
                        		ethnetIFSettingsBean.setAdvClockMode(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
                        	
                			if (myFE1PortData.getMyNegPortSpeed() != null)
                				ethnetIFSettingsBean.setNegotiatedPortSpeed(myFE1PortData.getMyNegPortSpeed().getPortSpeedTypeStrForDisplay());
                			else
                				ethnetIFSettingsBean.setNegotiatedPortSpeed(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
                            // Negotiated clock mode is shown only when the negotiated port speed is 1000Base-T
                			if (myFE1PortData.getMyNegClockMode() != null 
                        			&& myFE1PortData.getMyNegPortSpeed() != null 
                        			&& myFE1PortData.getMyNegPortSpeed() == PortSpeedType.BASE_1000_T)
                				ethnetIFSettingsBean.setNegotiatedClockMode(myFE1PortData.getMyNegClockMode().getClockModeTypeStrForDisplay());
                			else
                				ethnetIFSettingsBean.setNegotiatedClockMode(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
                		}//end of else
                	}//end of if(portID == PortIDType.Port_FE1)
                	else
                	{	
                		// Same rules as the FE1 branch, but read from the builder's FE2 data.
                		if( ((modeType == ModeType.PAoPSNMode) ||  (modeType== ModeType.PAoPSN_relayMode))
                				&& 	(autoNegUsage(portID, portInterfaceSettingsItem)) )
                		{
                			if (myFE2Data.getMyPortSpeed() != null)
                			{
                				ethnetIFSettingsBean.setAdvPortSpeed(myFE2Data.getMyPortSpeed().getPortSpeedTypeStrForDisplay());
                				ethnetIFSettingsBean.setNegotiatedPortSpeed(myFE2Data.getMyPortSpeed().getPortSpeedTypeStrForDisplay());
                			}
                			else
                			{
                				ethnetIFSettingsBean.setAdvPortSpeed(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
                				ethnetIFSettingsBean.setNegotiatedPortSpeed(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
                			}
                			ethnetIFSettingsBean.setAdvClockMode(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
                			ethnetIFSettingsBean.setNegotiatedClockMode(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));	
                		}
                		else
                		{
                			if(portInterfaceSettingsItem.getPortSpeed(portID) != null)
                				ethnetIFSettingsBean.setAdvPortSpeed(portInterfaceSettingsItem.getPortSpeed(portID).getPortSpeedTypeStrForDisplay());
                			else
                				ethnetIFSettingsBean.setAdvPortSpeed(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));

                            // Adv clock mode is shown only when the adv port speed is 1000Base-T
                        	if (portInterfaceSettingsItem.getClockModeValue(portID) != null && portInterfaceSettingsItem.getPortSpeed(portID) != null && portInterfaceSettingsItem.getPortSpeed(portID) == PortSpeedType.BASE_1000_T)
                        		ethnetIFSettingsBean.setAdvClockMode(portInterfaceSettingsItem.getClockModeValue(portID).getClockModeTypeStrForDisplay());
                        	else
                        		ethnetIFSettingsBean.setAdvClockMode(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
                        	
                            if (myFE2PortData.getMyNegPortSpeed() != null)
                                ethnetIFSettingsBean.setNegotiatedPortSpeed(myFE2PortData.getMyNegPortSpeed().getPortSpeedTypeStrForDisplay());
                            else
                            	ethnetIFSettingsBean.setNegotiatedPortSpeed(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
                            // Negotiated clock mode is shown only when the negotiated port speed is 1000Base-T
                    		if (myFE2PortData.getMyNegClockMode() != null && myFE2PortData.getMyNegPortSpeed() != null && myFE2PortData.getMyNegPortSpeed() == PortSpeedType.BASE_1000_T)
                                ethnetIFSettingsBean.setNegotiatedClockMode(myFE2PortData.getMyNegClockMode().getClockModeTypeStrForDisplay());
                            else
                                ethnetIFSettingsBean.setNegotiatedClockMode(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
                		}//end of else
                	}//end of else FE2 scenarios
                }//end of if PIU E1-1T
                else
                {
                	// These are fixed display values, and the handler's speed and clock settings
                	// are ignored for these PIUs.
                	ethnetIFSettingsBean.setAdvPortSpeed(PortSpeedType.BASE_100_T.getPortSpeedTypeStrForDisplay());
                    ethnetIFSettingsBean.setNegotiatedPortSpeed(PortSpeedType.BASE_100_T.getPortSpeedTypeStrForDisplay());
                    ethnetIFSettingsBean.setAdvClockMode(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
                    ethnetIFSettingsBean.setNegotiatedClockMode(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
                }

                // For FE1 and FE2 this replaces the duplex mode set earlier from the port handler
                // with the builder's data. Only other ports keep the handler's value.
                if (portID == PortIDType.Port_FE1)
                {
                	if (myFE1Data.getMyDuplexMode() != null)
                        ethnetIFSettingsBean.setDuplexMode(myFE1Data.getMyDuplexMode().getDuplexModeTypeStrForDisplay());
                	else
                    	ethnetIFSettingsBean.setDuplexMode(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
                }
                else if (portID == PortIDType.Port_FE2)
                {
                	if (myFE2Data.getMyDuplexMode() != null)
                        ethnetIFSettingsBean.setDuplexMode(myFE2Data.getMyDuplexMode().getDuplexModeTypeStrForDisplay());
                	else
                    	ethnetIFSettingsBean.setDuplexMode(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
                }
            }
            catch (EMException e)
            {
                // An EMException stops population at the failing call. Fields set before it keep
                // their new values, the rest keep whatever the bean held, and nothing is rethrown.
                EMLogger.logError("EMException occurred in BeanGenerator:populateEthernetIFSettings" + e, e);
            }
       }

    }
	
	/**
	 * Returns true only when auto-negotiation usage is explicitly NO, so true means
	 * auto-negotiation is off. A null usage, YES, any other value, or an EMException all give
	 * false, and callers then take the advertised/negotiated display path.
	 */
	protected boolean autoNegUsage(PortIDType portId, 
			EthernetPortServiceHandlerImmutableInterface portInterfaceSettingsItem)
	{
		try
		{
			if((portInterfaceSettingsItem.getANUsageType(portId) != null) &&
		           (portInterfaceSettingsItem.getANUsageType(portId) == AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO))
			{
				return true;
			}
			else  //AutoNegUsage is YES or NE
			{
				return false;
			}
		}
		catch(EMException e)
		{
			EMLogger.logError("Exception Occured: Returning False :"+e, e);
			return false;
		}
	}
	
	
	/**
	 * SFP counterpart of populateEthernetIFSettings that fills the same interface, role, MAC and
	 * policing fields. Speed, clock mode, auto-negotiation and duplex are always the not-available
	 * text. A null handler leaves the bean untouched, and an EMException is logged and stops
	 * population.
	 */
	protected void populateEthernetIFSettingsSFP(EthernetPortServiceHandlerImmutableInterface portInterfaceSettingsItem, EthernetInterfaceSettingsBean ethnetIFSettingsBean, PortIDType portID)
	{         
		if (portInterfaceSettingsItem != null)
		{
			try
			{
				ethnetIFSettingsBean.setInterface(portInterfaceSettingsItem.getPort(portID).getPortID().getPortIDTypeStrForDisplay());
	
				// Unlike the non-SFP method, there is no not-available fallback for the interface
				// type here.
				String inUseStr = portInterfaceSettingsItem.getInterfaceType(portID).getInterfaceUsageTypeStr();
	
				ethnetIFSettingsBean.setInUse(inUseStr);

				ModeType modeType = TransmissionUtilities.getMyModeType();
				// Same port-role rule as the non-SFP method: in use, and in PAoPSN or PAoPSN relay
				// mode.
				if ((InterfaceUsageType.INTERFACE_USAGE_YES.toString().equalsIgnoreCase(inUseStr)) &&
				((modeType == ModeType.PAoPSNMode) || (modeType == ModeType.PAoPSN_relayMode)))
				{
					PortRoleType portRole = portInterfaceSettingsItem.getPortRoleType(portID);
					ethnetIFSettingsBean.setPortRole(portInterfaceSettingsItem.getPortRoleString(portRole));
				}
				else 
				{
					ethnetIFSettingsBean.setPortRole(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
				}
	            
				ethnetIFSettingsBean.setMACAddress(chkForStrValidity(portInterfaceSettingsItem.getMacAddressValue(portID)));
	            
				ethnetIFSettingsBean.setIngressPolicing(chkForStrValidity(portInterfaceSettingsItem.getIngressPolicingUsageType(portID).getIngressPolicingStr()));
				ethnetIFSettingsBean.setEgressPolicing(chkForStrValidity(portInterfaceSettingsItem.getEgressPolicingUsageType(portID).getEgressPolicingStr()));
	
				if (portInterfaceSettingsItem.getIngressPolicingUsageType(portID) == IngressPolicingType.INGRESS_POLICING_ENABLED)
				{
					ethnetIFSettingsBean.setIngressCIR(chkForStrValidity(portInterfaceSettingsItem.getIngressDLCIRValue(portID)));
				}
				else
				{
					ethnetIFSettingsBean.setIngressCIR(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
				}
	
				if (portInterfaceSettingsItem.getEgressPolicingUsageType(portID) == EgressPolicingType.EGRESS_POLICING_ENABLED)
				{
					ethnetIFSettingsBean.setEgressCIR(chkForStrValidity(portInterfaceSettingsItem.getEgressULCIRValue(portID)));
				}
				else
				{
					ethnetIFSettingsBean.setEgressCIR(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
				}
	
				// Speed, clock mode, auto-negotiation and duplex mode are not shown for SFP ports
				ethnetIFSettingsBean.setAdvPortSpeed(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
				ethnetIFSettingsBean.setAdvClockMode(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
				ethnetIFSettingsBean.setNegotiatedPortSpeed(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
				ethnetIFSettingsBean.setNegotiatedClockMode(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
	            
	            ethnetIFSettingsBean.setAutoNegotiation(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
	            	            
				ethnetIFSettingsBean.setDuplexMode(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
			} 
			catch (EMException emException)
			{
				EMLogger.logError("EMException occurred in BeanGenerator:populateEthernetIFSettingsSFP" + emException, emException);
	
			}
		}
	}

	/**
	 * Collects ring performance data for all ports into a single EthernetRingBean. Returns an
	 * empty list when the adapter gives null or no data, otherwise a list holding exactly one
	 * bean.
	 */
	public ArrayList<EthernetRingBean> getEthernetRingBean()
	{
		// ********************* Ethernet Ring Data Fetching Start ***************************

		// Fetch Data from Adaptor 
		TRSDataAdapter trsAdapter = myAdapterRepository.getTRSDataAdapter();
		HashMap<PortIDType, EthernetRingPerfData> ringData = trsAdapter.fetchEthPathRingPerformanceMonitoringData();

		// For each Ring Data items map to new beans
		ArrayList<EthernetRingBean> ringBeanList = new ArrayList<EthernetRingBean>();

		ArrayList<EthernetRing15minHistoryBean> ring15MinHistoryBeanList = new ArrayList<EthernetRing15minHistoryBean>();
		ArrayList<EthernetRing24hrHistoryBean> ring24hrHistoryBeanList = new ArrayList<EthernetRing24hrHistoryBean>();
		ArrayList<EthernetPathRingPerformanceCounterBean> ringCounterBeanList = new ArrayList<EthernetPathRingPerformanceCounterBean>();		

		EthernetRingBean ringBean = new EthernetRingBean();
		// The bean created above is dropped here, so callers get an empty list rather than a bean
		// with empty lists.
		if(ringData==null || ringData.isEmpty())
		{
			return ringBeanList;
		}
		// HashMap key order is unspecified, so ports appear in no fixed order in the merged lists.
		// The port is passed to each populate helper along with its data.
		Set keySet = ringData.keySet();
		Iterator it = keySet.iterator();
		// For Each Ring Get Data 
		while(it.hasNext())
		{
			PortIDType portType = (PortIDType)it.next();
			EthernetRingPerfData ringPerfData = ringData.get(portType);

			ArrayList<PWEEthernetRingData> ring15MinHistory = ringPerfData.get15MinEthernetRingHistory();
			ring15MinHistoryBeanList.addAll(populateRingPerf15minHistoryBean(ring15MinHistory, portType));
			
			ArrayList<PWEEthernetRingData> ring24hrHistory  = ringPerfData.get24HrsEthernetRingHistory();
			ring24hrHistoryBeanList.addAll(populateRingPerf24hrHistoryBean(ring24hrHistory, portType));			

			PWEEthernetRingCounters counterData = ringPerfData.getInfinitecounter();
			ringCounterBeanList.addAll(populateEthernetRingCounterBean(counterData, portType));	
		}

		// ********************* Ethernet Ring Data Fetching End ***************************

		ringBean.setEthernetRing15minHistoryBeanList(ring15MinHistoryBeanList);
		ringBean.setEthernetRing24hrHistoryBeanList(ring24hrHistoryBeanList);
		ringBean.setEthernetPathRingPerformanceCounterBeanList(ringCounterBeanList);
		// All ports share this one bean; each of its three lists is the concatenation of the
		// per-port lists.
		ringBeanList.add(ringBean);
		return ringBeanList;
	}

}
