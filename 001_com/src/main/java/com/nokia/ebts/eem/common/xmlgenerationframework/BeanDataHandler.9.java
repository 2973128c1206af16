package com.nokia.ebts.eem.common.xmlgenerationframework;

import com.nokia.ebts.eem.common.beangenerationframework.BBBusNonKeyAttBean;
import com.nokia.ebts.eem.common.beangenerationframework.BBBusPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.BTSSWInfoBean;
import com.nokia.ebts.eem.common.beangenerationframework.BTSSWPackageInfoBean;
import com.nokia.ebts.eem.common.beangenerationframework.CertificateManagementPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.EACInputLineStatesBean;
import com.nokia.ebts.eem.common.beangenerationframework.EthernetRingBean;
import com.nokia.ebts.eem.common.beangenerationframework.EthernetRingProtectionSettingsBean;
import com.nokia.ebts.eem.common.beangenerationframework.GPSDevicePropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.GPSSatellitesDataBean;
import com.nokia.ebts.eem.common.beangenerationframework.IPSecParametersBean;
import com.nokia.ebts.eem.common.beangenerationframework.LIFPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.LIF_TimeSlotSettingsBean;
import com.nokia.ebts.eem.common.beangenerationframework.PackageInfoBean;
import com.nokia.ebts.eem.common.beangenerationframework.PowerControlBean;
import com.nokia.ebts.eem.common.beangenerationframework.PseudoTunnelPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.PseudoWirePropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.QosAwareEthernetSwitchingBean;
import com.nokia.ebts.eem.common.beangenerationframework.RadioModuleEACInputLineStatesBean;
import com.nokia.ebts.eem.common.beangenerationframework.RadioModulePropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.RegisterViewsBean;
import com.nokia.ebts.eem.common.beangenerationframework.SCTPParametersBean;
import com.nokia.ebts.eem.common.beangenerationframework.SWVersionSummaryBean;
import com.nokia.ebts.eem.common.beangenerationframework.SystemModuleEACInputLineStatesBean;
import com.nokia.ebts.eem.common.beangenerationframework.ToPPhaseBean;
import com.nokia.ebts.eem.common.beangenerationframework.TrafficClassificationBean;

/**
 * Resolves bean addresses against the bean model.
 * The fields below hold the beans most recently resolved along a path.
 */
public class BeanDataHandler
{
    /**
     * Model.
     * */
    private BeanModel 							myBeanModel 						      = null;

    private RadioModulePropertiesBean           myRadioModulePropertiesBeanRef 		      = null;
    private GPSDevicePropertiesBean             myGPSDevicePropertiesBeanRef       		  = null;
    private GPSSatellitesDataBean               myGPSSatellitesDataBeanRef          	      = null;

    private BBBusPropertiesBean 				myBBBusPropertiesBeanRef           		  = null;
    private BBBusNonKeyAttBean 					myBBBusNonKeyAttBeanRef           		  = null;
    private RegisterViewsBean 					myRegisterViewsBeanRef            		  = null;

    private PowerControlBean           			myPowerControlBeanRef           		  = null;

    private EACInputLineStatesBean 				myEACInputLineStatesBeanRef 	   		  = null;
    private SystemModuleEACInputLineStatesBean  mySystemModuleEACInputLineStatesBeanRef   	  = null;
    private RadioModuleEACInputLineStatesBean  	myRadioModuleEACInputLineStatesBeanRef	  = null;

    private BTSSWInfoBean 	                     	  myBTSSWInfoBeanRef          	      	  = null;
    private IPSecParametersBean                 	  myIPSecParametersBeanRef          	  = null;
    private SWVersionSummaryBean                	  mySWVersionSummaryBeanRef         	  = null;
    private BTSSWPackageInfoBean                	  myBTSSWPackageInfoBeanRef         	  = null;
    private PackageInfoBean                     	  myPackageInfoBeanRef              	  = null;
    private SCTPParametersBean                  	  mySCTPParametersBeanRef           	  = null;
    private EthernetRingProtectionSettingsBean  	  myEthernetRingProtectionSettingsBeanRef = null;
    private EthernetRingBean                    	  myEthernetRingBeanRef                   = null;
    private QosAwareEthernetSwitchingBean       	  myQosAwareEthernetSwitchingBeanRef      = null;
    private TrafficClassificationBean           	  myTrafficClassificationBeanRef          = null;
    private ToPPhaseBean                        	  myToPPhaseBeanRef                       = null;
    private PseudoTunnelPropertiesBean          	  myPseudoTunnelPropertiesBeanRef         = null;
    private PseudoWirePropertiesBean            	  myPseudoWirePropertiesBeanRef           = null;
    private LIFPropertiesBean                   	  myLIFPropertiesBeanRef                  = null;
    private LIF_TimeSlotSettingsBean            	  myLIF_TimeSlotSettingsBeanRef           = null;
    private CertificateManagementPropertiesBean 	  myCertificateManagementPropertiesBeanRef = null;

    /**
     * Returns the number of entries in the bean list named by the "%"-separated
     * bean address, or 0 if no list matches.
     */
    public int getBeanSize(String beanAddress)
	{
    	// The text before the first '%' is never compared, so reading starts at index 1. Each
    	// matched segment advances position by one level.
    	int 	position  	= 1;
        int 	iVal        = 0;
        // String.split takes a regex, but '%' has no special meaning there. Trailing empty parts
        // are dropped, so "A%B[0]%" splits into two parts, not three.
        String 	beanArray[] = beanAddress.split("%");
        // The address must contain at least one '%' with text after it. Otherwise the split has
        // one element and this index throws ArrayIndexOutOfBoundsException.
        String 	beanName 	= beanArray[position++];

        // A segment with no brackets gives 0 here. It then matches no name below, because every
        // name is compared as "Name[n]".
        iVal = getIvalue(beanName);

    	// Names match only as the exact text "Name[" + parsed index + "]". For example,
    	// "SitePropertiesBean[3]" matches, while "SitePropertiesBean[03]" parses to 3, is compared
    	// with "SitePropertiesBean[3]" and fails. This name has no child levels, so any further
    	// segments are ignored and the size of the whole list is returned.
    	if(beanName.equals("SystemModulePropertiesBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getSystemModulePropertiesBeanList().size();
        }
        else if(beanName.equals("RadioModulePropertiesBean"+"["+iVal+"]") && position < beanArray.length)
    	{
        	// The descending branch is tested before the plain one with the same name. If another
        	// segment follows, its index picks one element whose child list is measured. If this
        	// segment is the last, the plain branch returns the size of the top-level list. For
        	// example, "X%RadioModulePropertiesBean[1]%FRMHardwareProperties[0]" returns the size
        	// of element 1's FRMHardwareProperties list.
        	myRadioModulePropertiesBeanRef = (RadioModulePropertiesBean) myBeanModel.getRadioModulePropertiesBeanList().get(iVal);
    		// From here on, beanName and iVal refer to the child segment, not the parent.
    		beanName = beanArray[position++];
            iVal = getIvalue(beanName);

            // In the last segment the index only has to match its own text; it does not select an
            // element. "FRMHardwareProperties[5]" returns the same size as
            // "FRMHardwareProperties[0]".
            if(beanName.equals("FRMHardwareProperties"+"["+iVal+"]"))
            {
                return myRadioModulePropertiesBeanRef.getFRMHardwarePropertiesList().size();
            }
            else if(beanName.equals("FRMSoftwareProperties"+"["+iVal+"]"))
            {
                return myRadioModulePropertiesBeanRef.getFRMSoftwarePropertiesList().size();
            }
            else if(beanName.equals("FRMAntennaPortProperties"+"["+iVal+"]"))
            {
        		return myRadioModulePropertiesBeanRef.getFRMAntennaPortPropertiesList().size();
            }
    	}
        else if(beanName.equals("RadioModulePropertiesBean"+"["+iVal+"]"))
    	{
    		// Reached only when this segment is the last one in the address.
    		return myBeanModel.getRadioModulePropertiesBeanList().size();
    	}
        // This starts a new if chain rather than continuing the else-if chain. It runs whenever
        // the chains above returned nothing, and it tests whatever segment beanName holds at that
        // point.
        if(beanName.equals("TransmissionModulePropertiesBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getTransmissionModulePropertiesBeanList().size();
        }
        else if(beanName.equals("ActiveMHAPropertiesBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getActiveMHAPropertiesBeanList().size();
        }
        else if(beanName.equals("RETPropertiesBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getRETPropertiesBeanList().size();
        }
        else if(beanName.equals("GPSDevicePropertiesBean"+"["+iVal+"]") && position < beanArray.length)
        {
        	// GPS addresses can reach three levels below the model: device, satellites data, then
        	// satellite info.
        	myGPSDevicePropertiesBeanRef = (GPSDevicePropertiesBean) myBeanModel.getGPSDevicePropertiesBeanList().get(iVal);
    		beanName = beanArray[position++];
            iVal = getIvalue(beanName);

            if(beanName.equals("GPSLocationBean"+"["+iVal+"]"))
            {
        		return myGPSDevicePropertiesBeanRef.getGPSLocationBeanList().size();
            }
            else if(beanName.equals("GPSTimeDataBean"+"["+iVal+"]"))
            {
        		return myGPSDevicePropertiesBeanRef.getGPSTimeDataBeanList().size();
            }
            else if(beanName.equals("GPSSatellitesDataBean"+"["+iVal+"]") && position < beanArray.length)
            {
            	// The index of the GPSSatellitesDataBean segment picks the element whose
            	// satellite-info list is measured. A further segment is required here, as at every
            	// descent.
            	myGPSSatellitesDataBeanRef = (GPSSatellitesDataBean) myGPSDevicePropertiesBeanRef.getGPSSatellitesDataBeanList().get(iVal);
        		beanName = beanArray[position++];
                iVal = getIvalue(beanName);

        		if(beanName.equals("GPSSatelliteInfoBean"+"["+iVal+"]"))
        		{
            		return myGPSSatellitesDataBeanRef.getGPSSatelliteInfoBeanList().size();
        		}
            }
            else if(beanName.equals("GPSSatellitesDataBean"+"["+iVal+"]"))
            {
        		return myGPSDevicePropertiesBeanRef.getGPSSatellitesDataBeanList().size();
            }
        }
    	else if(beanName.equals("GPSDevicePropertiesBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getGPSDevicePropertiesBeanList().size();
        }
        if(beanName.equals("AntennaPortPropertiesBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getAntennaPortPropertiesBeanList().size();
        }
        else if(beanName.equals("SitePropertiesBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getSitePropertiesBeanList().size();
        }
        else if(beanName.equals("SFPPropertiesBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getSFPPropertiesBeanList().size();
        }
        else if(beanName.equals("VSWRValuesBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getVSWRValuesBeanList().size();
        }
        else if(beanName.equals("ARPDataBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getARPDataBeanList().size();
        }
        else if(beanName.equals("PowerControlBean"+"["+iVal+"]") && position < beanArray.length)
        {
        	myPowerControlBeanRef = (PowerControlBean) myBeanModel.getPowerControlBeanList().get(iVal);
    		beanName = beanArray[position++];
            iVal = getIvalue(beanName);
            if(beanName.equals("PowerControlDataBean"+"["+iVal+"]"))
            {
        		return myPowerControlBeanRef.getPowerControlDataBeanList().size();
            }
        }
    	else if(beanName.equals("PowerControlBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getPowerControlBeanList().size();
        }
        if(beanName.equals("IFLoopSettingBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getIFLoopSettingBeanList().size();
        }
        else if(beanName.equals("BBBusPropertiesBean"+"["+iVal+"]") && position < beanArray.length)
        {
        	// BBBus addresses go up to four levels: properties, non-key attributes, register
        	// views, then RP3 TxRx state registers.
        	myBBBusPropertiesBeanRef = (BBBusPropertiesBean) myBeanModel.getBBBusPropertiesBeanList().get(iVal);
    		beanName = beanArray[position++];
            iVal 	 = getIvalue(beanName);

            if(beanName.equals("BBBusKeyAttBean"+"["+iVal+"]"))
            {
        		return myBBBusPropertiesBeanRef.getBBBusKeyAttBeanList().size();
            }
            else if(beanName.equals("BBBusNonKeyAttBean"+"["+iVal+"]") && position < beanArray.length)
            {
            	// Only BBBusNonKeyAttBean descends further. BBBusKeyAttBean is always answered
            	// with a list size at this level.
            	myBBBusNonKeyAttBeanRef = (BBBusNonKeyAttBean) myBBBusPropertiesBeanRef.getBBBusNonKeyAttBeanList().get(iVal);
        		beanName = beanArray[position++];
                iVal 	 = getIvalue(beanName);

        		if(beanName.equals("RFMTimingBean"+"["+iVal+"]"))
        		{
                		return myBBBusNonKeyAttBeanRef.getRFMTimingBeanList().size();
        		}
        		else if(beanName.equals("SMTimingBean"+"["+iVal+"]"))
        		{
                		return myBBBusNonKeyAttBeanRef.getSMTimingBeanList().size();
        		}
        		else if(beanName.equals("RoutingBean"+"["+iVal+"]"))
        		{
                		return myBBBusNonKeyAttBeanRef.getRoutingBeanList().size();
        		}
        		else if(beanName.equals("CapacityAllocRulesBean"+"["+iVal+"]"))
        		{
                		return myBBBusNonKeyAttBeanRef.getCapacityAllocRulesBeanList().size();
        		}
    			else if(beanName.equals("RegisterViewsBean"+"["+iVal+"]") && position < beanArray.length)
    	    	{
    				// The deepest level of the BBBus path. Its element is chosen by the
    				// RegisterViewsBean index, and the last segment's index is ignored.
    				myRegisterViewsBeanRef = (RegisterViewsBean) myBBBusNonKeyAttBeanRef.getRegisterViewsBeanList().get(iVal);
    		    	beanName = beanArray[position++];
    	            iVal = getIvalue(beanName);

    	            if(beanName.equals("RP3TxRxStateRegisterBean"+"["+iVal+"]"))
    	            {
    	        		return myRegisterViewsBeanRef.getRP3TxRxStateRegisterBeanList().size();
    	            }
    	    	}
    			else if(beanName.equals("RegisterViewsBean"+"["+iVal+"]"))
    	    	{
        			return myBBBusNonKeyAttBeanRef.getRegisterViewsBeanList().size();
    	    	}
            }
            else if(beanName.equals("BBBusNonKeyAttBean"+"["+iVal+"]"))
            {
        		return myBBBusPropertiesBeanRef.getBBBusNonKeyAttBeanList().size();
            }
        }
    	else if(beanName.equals("BBBusPropertiesBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getBBBusPropertiesBeanList().size();
        }
        if(beanName.equals("BCFPropertiesBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getBCFPropertiesBeanList().size();
        }
        else if(beanName.equals("TRXPropertiesBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getTRXPropertiesBeanList().size();
        }
        else if(beanName.equals("SectorPropertiesBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getSectorPropertiesBeanList().size();
        }
        else if(beanName.equals("EACInputLineStatesBean"+"["+iVal+"]") && position < beanArray.length)
        {
        	// Both EAC child kinds below are tested against the same child segment. The second
        	// test is a separate if, so it still runs after the system-module test fails.
        	myEACInputLineStatesBeanRef = (EACInputLineStatesBean) myBeanModel.getEACInputLineStatesBeanList().get(iVal);
	    	beanName = beanArray[position++];
            iVal 	 = getIvalue(beanName);

            if(beanName.equals("SystemModuleEACInputLineStatesBean"+"["+iVal+"]") && position < beanArray.length)
            {
            	// Selects one system-module entry by the index in its own segment before its info
            	// list is measured.
            	mySystemModuleEACInputLineStatesBeanRef = (SystemModuleEACInputLineStatesBean) myEACInputLineStatesBeanRef.getSystemModuleEACInputLineStatesBeanList().get(iVal);
		    	beanName = beanArray[position++];
	            iVal 	 = getIvalue(beanName);

        		if(beanName.equals("SystemModuleEACInputLineInfoBean"+"["+iVal+"]"))
        		{
                	return mySystemModuleEACInputLineStatesBeanRef.getSystemModuleEACInputLineInfoBeanList().size();
        		}
            }
            else if(beanName.equals("SystemModuleEACInputLineStatesBean"+"["+iVal+"]"))
            {
        			return myEACInputLineStatesBeanRef.getSystemModuleEACInputLineStatesBeanList().size();
            }
            // When the address names a radio-module child, the system-module tests above have
            // already failed for this same segment.
            if(beanName.equals("RadioModuleEACInputLineStatesBean"+"["+iVal+"]") && position < beanArray.length)
            {
            	myRadioModuleEACInputLineStatesBeanRef = (RadioModuleEACInputLineStatesBean) myEACInputLineStatesBeanRef.getRadioModuleEACInputLineStatesBeanList().get(iVal);
		    	beanName = beanArray[position++];
	            iVal 	 = getIvalue(beanName);

	            if(beanName.equals("RadioModuleEACInputLineInfoBean"+"["+iVal+"]"))
        		{
                	return myRadioModuleEACInputLineStatesBeanRef.getRadioModuleEACInputLineInfoBeanList().size();
        		}
            }
            else if(beanName.equals("RadioModuleEACInputLineStatesBean"+"["+iVal+"]"))
            {
            		return myEACInputLineStatesBeanRef.getRadioModuleEACInputLineStatesBeanList().size();
            }
        }
    	else if(beanName.equals("EACInputLineStatesBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getEACInputLineStatesBeanList().size();
        }

        if(beanName.equals("BTSSWInfoBean"+"["+iVal+"]") && position < beanArray.length)
        {
        	// Two sibling children are tested here. SWVersionSummaryBean and BTSSWPackageInfoBean
        	// are checked in separate if chains against the same child segment.
        	myBTSSWInfoBeanRef = (BTSSWInfoBean) myBeanModel.getBTSSWInfoBeanList().get(iVal);
	    	beanName = beanArray[position++];
            iVal 	 = getIvalue(beanName);

	    	if(beanName.equals("SWVersionSummaryBean"+"["+iVal+"]") && position < beanArray.length)
	    	{
	    		mySWVersionSummaryBeanRef = (SWVersionSummaryBean) myBTSSWInfoBeanRef.getSWVersionSummaryBeanList().get(iVal);
	    		beanName = beanArray[position++];
	            iVal 	 = getIvalue(beanName);
	        	if(beanName.equals("SWSummaryBean"+"["+iVal+"]"))
	        	{
	        		return mySWVersionSummaryBeanRef.getSWSummaryBeanList().size();
	        	}
	    	}
	    	else if(beanName.equals("SWVersionSummaryBean"+"["+iVal+"]"))
	    	{
	    			return myBTSSWInfoBeanRef.getSWVersionSummaryBeanList().size();
	    	}
	    	if(beanName.equals("BTSSWPackageInfoBean"+"["+iVal+"]") && position < beanArray.length)
	    	{
	    		myBTSSWPackageInfoBeanRef = (BTSSWPackageInfoBean) myBTSSWInfoBeanRef.getBTSSWPackageInfoBeanList().get(iVal);
	    		beanName = beanArray[position++];
	            iVal 	 = getIvalue(beanName);

	            if(beanName.equals("PackageInfoBean"+"["+iVal+"]") && position < beanArray.length)
	            {
	            	 // This path is four levels deep: software info, package info, package, then
	            	 // file list.
	            	 myPackageInfoBeanRef = (PackageInfoBean) myBTSSWPackageInfoBeanRef.getPackageInfoBeanList().get(iVal);
		    		 beanName = beanArray[position++];
			         iVal 	 = getIvalue(beanName);
	            	 if(beanName.equals("BTSSWFileBean"+"["+iVal+"]"))
	            	 {
	            		 return myPackageInfoBeanRef.getBTSSWFileBeanList().size();
	            	 }
	            }
	            else if(beanName.equals("PackageInfoBean"+"["+iVal+"]"))
	            {
		        		return myBTSSWPackageInfoBeanRef.getPackageInfoBeanList().size();
	            }
	    	}
	    	else if(beanName.equals("BTSSWPackageInfoBean"+"["+iVal+"]"))
	    	{
	    			return myBTSSWInfoBeanRef.getBTSSWPackageInfoBeanList().size();
	    	}

        }
        else if(beanName.equals("BTSSWInfoBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getBTSSWInfoBeanList().size();
        }
        if(beanName.equals("IPSecParametersBean"+"["+iVal+"]") && position < beanArray.length)
        {
        	myIPSecParametersBeanRef = (IPSecParametersBean) myBeanModel.getIPSecParametersBeanList().get(iVal);
	    	beanName = beanArray[position++];
            iVal 	 = getIvalue(beanName);

            if(beanName.equals("IPSecPlanesBean"+"["+iVal+"]"))
            {

        		return myIPSecParametersBeanRef.getIPSecPlanesBeanList().size();

            }
            else if(beanName.equals("IPSecTunnelBean"+"["+iVal+"]"))
            {
        		return myIPSecParametersBeanRef.getIPSecTunnelBeanList().size();
            }
            else if(beanName.equals("CHLDSAPropertiesBean"+"["+iVal+"]"))
            {
        			return myIPSecParametersBeanRef.getCHLDSAPropertiesBeanList().size();
            }
        }
        else if(beanName.equals("IPSecParametersBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getIPSecParametersBeanList().size();
        }
        if(beanName.equals("SCTPParametersBean"+"["+iVal+"]") && position < beanArray.length)
        {
        	mySCTPParametersBeanRef = (SCTPParametersBean) myBeanModel.getSCTPParametersBeanList().get(iVal);
	    	beanName = beanArray[position++];
            iVal 	 = getIvalue(beanName);

            if(beanName.equals("SCTPParametersCPlaneBean"+"["+iVal+"]"))
            {
        		return mySCTPParametersBeanRef.getSCTPParametersCPlaneBeanList().size();
            }
            else if(beanName.equals("SCTPParametersMPlaneBean"+"["+iVal+"]"))
            {
        			return mySCTPParametersBeanRef.getSCTPParametersMPlaneBeanList().size();
            }
        }
        else if(beanName.equals("SCTPParametersBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getSCTPParametersBeanList().size();
        }
        if(beanName.equals("BFDParametersBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getBFDParametersBeanList().size();
        }
        else if(beanName.equals("DSCPToVlanMappingBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getDSCPToVlanMappingBeanList().size();
        }
        else if(beanName.equals("IPAddressesBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getIPAddressesBeanList().size();
        }
        else if(beanName.equals("TrafficSchedulingBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getTrafficSchedulingBeanList().size();
        }
        else if(beanName.equals("TrafficToDSCPMappingBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getTrafficToDSCPMappingBeanList().size();
        }
        else if(beanName.equals("UDPBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getUDPBeanList().size();
        }
        else if(beanName.equals("BackHaul_ParametersBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getBackHaul_ParametersBeanList().size();
        }
        else if(beanName.equals("Congestion_ControlBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getCongestion_ControlBeanList().size();
        }
        else if(beanName.equals("Congestion_ReactionBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getCongestion_ReactionBeanList().size();
        }
        else if(beanName.equals("TXQueueHandlingDataBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getTXQueueHandlingDataBeanList().size();
        }
        else if(beanName.equals("PPPBundleStatusBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getPPPBundleStatusBeanList().size();
        }
        else if(beanName.equals("Multiplexing_ParametersBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getMultiplexing_ParametersBeanList().size();
        }
        else if(beanName.equals("PSUplaneMultiplexing_ParametersBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getPSUplaneMultiplexing_ParametersBeanList().size();
        }
        else if(beanName.equals("PacketLoss_ParametersBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getPacketLoss_ParametersBeanList().size();
        }
        else if(beanName.equals("PDV_ParametersBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getPDV_ParametersBeanList().size();
        }
        else if(beanName.equals("ULShappingParametersBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getULShappingParametersBeanList().size();
        }
        else if(beanName.equals("MCPPPBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getMCPPPBeanList().size();
        }
        else if(beanName.equals("LocalSwitchingBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getLocalSwitchingBeanList().size();
        }
        else if(beanName.equals("VlanIdBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getVlanIdBeanList().size();
        }
        else if(beanName.equals("MPlaneIPAddressesBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getMPlaneIPAddressesBeanList().size();
        }
        else if(beanName.equals("EthernetInterfaceSettingsBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getEthernetInterfaceSettingsBeanList().size();
        }
        else if(beanName.equals("RingSetupInformationBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getRingSetupInformationBeanList().size();
        }
        else if(beanName.equals("QosAwareEthernetSwitchingBean"+"["+iVal+"]") && position < beanArray.length)
        {
        	// Traffic classification is the middle level. Its element is picked by the
        	// TrafficClassificationBean index before one of its three lists is measured.
        	myQosAwareEthernetSwitchingBeanRef = (QosAwareEthernetSwitchingBean) myBeanModel.getQosAwareEthernetSwitchingBeanList().get(iVal);
	    	beanName = beanArray[position++];
            iVal 	 = getIvalue(beanName);

            if(beanName.equals("TrafficClassificationBean"+"["+iVal+"]") && position < beanArray.length)
            {
            	myTrafficClassificationBeanRef = (TrafficClassificationBean) myQosAwareEthernetSwitchingBeanRef.getTrafficClassificationBeanList().get(iVal);
		    	beanName = beanArray[position++];
	            iVal 	 = getIvalue(beanName);

	            if(beanName.equals("QoSVlanIDBean"+"["+iVal+"]"))
	            {
	            	return myTrafficClassificationBeanRef.getQoSVlanIDBeanList().size();
	            }
	            else if(beanName.equals("PbitsBean"+"["+iVal+"]"))
	            {
	            	return myTrafficClassificationBeanRef.getPbitsBeanList().size();
	            }
	            else if(beanName.equals("DSCPBean"+"["+iVal+"]"))
	            {
	            	return myTrafficClassificationBeanRef.getDSCPBeanList().size();
	            }
            }
            else if(beanName.equals("TrafficClassificationBean"+"["+iVal+"]"))
            {
            		return myQosAwareEthernetSwitchingBeanRef.getTrafficClassificationBeanList().size();
            }
        }
        else if(beanName.equals("QosAwareEthernetSwitchingBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getQosAwareEthernetSwitchingBeanList().size();
        }
        if(beanName.equals("ToPPhaseBean"+"["+iVal+"]") && position < beanArray.length)
        {

        	myToPPhaseBeanRef = (ToPPhaseBean) myBeanModel.getToPPhaseBeanList().get(iVal);
	    	beanName = beanArray[position++];
            iVal 	 = getIvalue(beanName);

            if(beanName.equals("ToPPhase15MinHistoryBean"+"["+iVal+"]"))
            {
            	return myToPPhaseBeanRef.getToPPhase15MinHistoryBeanList().size();
            }
            else if(beanName.equals("ToPPhase1MinHistoryBean"+"["+iVal+"]"))
            {
            	return myToPPhaseBeanRef.getToPPhase1MinHistoryBeanList().size();
            }
            else if(beanName.equals("ToPPhasePerformanceCounterBean"+"["+iVal+"]"))
            {
            	return myToPPhaseBeanRef.getToPPhasePerformanceCounterBeanList().size();
            }
        }
        else if(beanName.equals("ToPPhaseBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getToPPhaseBeanList().size();
        }
        if(beanName.equals("EthernetRingProtectionSettingsBean"+"["+iVal+"]") && position < beanArray.length)
        {

        	myEthernetRingProtectionSettingsBeanRef = (EthernetRingProtectionSettingsBean) myBeanModel.getEthernetRingProtectionSettingsBeanList().get(iVal);
	    	beanName = beanArray[position++];
            iVal 	 = getIvalue(beanName);
	    	if(beanName.equals("BridgeConfigurationBean"+"["+iVal+"]"))
	    	{
	    			return myEthernetRingProtectionSettingsBeanRef.getBridgeConfigurationBeanList().size();
	    	}
	    	else if(beanName.equals("PortConfigurationBean"+"["+iVal+"]"))
            {
    			return myEthernetRingProtectionSettingsBeanRef.getPortConfigurationBeanList().size();
    	    }
        }
        else if(beanName.equals("EthernetRingProtectionSettingsBean"+"["+iVal+"]"))
        {
        	return myBeanModel.getEthernetRingProtectionSettingsBeanList().size();
        }
        if(beanName.equals("EthernetRingBean"+"["+iVal+"]") && position < beanArray.length)
        {

        	myEthernetRingBeanRef = (EthernetRingBean) myBeanModel.getEthernetRingBeanList().get(iVal);
	    	beanName = beanArray[position++];
            iVal 	 = getIvalue(beanName);

            if(beanName.equals("EthernetRing15minHistoryBean"+"["+iVal+"]"))
            {
            	return myEthernetRingBeanRef.getEthernetRing15minHistoryBeanList().size();
            }
            else if(beanName.equals("EthernetRing24hrHistoryBean"+"["+iVal+"]"))
            {
            	return myEthernetRingBeanRef.getEthernetRing24hrHistoryBeanList().size();
            }
            else if(beanName.equals("EthernetPathRingPerformanceCounterBean"+"["+iVal+"]"))
            {
            	return myEthernetRingBeanRef.getEthernetPathRingPerformanceCounterBeanList().size();
            }
        }
        else if(beanName.equals("EthernetRingBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getEthernetRingBeanList().size();
        }
        if(beanName.equals("PseudoTunnelPropertiesBean"+"["+iVal+"]") && position < beanArray.length)
        {

        	myPseudoTunnelPropertiesBeanRef = (PseudoTunnelPropertiesBean) myBeanModel.getPseudoTunnelPropertiesBeanList().get(iVal);
	    	beanName = beanArray[position++];
            iVal 	 = getIvalue(beanName);

            if(beanName.equals("PseudoTunnelSettingsBean"+"["+iVal+"]"))
            {
            	return myPseudoTunnelPropertiesBeanRef.getPseudoTunnelSettingsBeanList().size();
            }
        }
        else if(beanName.equals("PseudoTunnelPropertiesBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getPseudoTunnelPropertiesBeanList().size();
        }
        if(beanName.equals("PseudoWirePropertiesBean"+"["+iVal+"]") && position < beanArray.length)
        {

        	myPseudoWirePropertiesBeanRef = (PseudoWirePropertiesBean) myBeanModel.getPseudoWirePropertiesBeanList().get(iVal);
	    	beanName = beanArray[position++];
            iVal 	 = getIvalue(beanName);

            if(beanName.equals("PseudoWireSettingsBean"+"["+iVal+"]"))
            {
            	return myPseudoWirePropertiesBeanRef.getPseudoWireSettingsBeanList().size();
            }
        }
        else if(beanName.equals("PseudoWirePropertiesBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getPseudoWirePropertiesBeanList().size();
        }
        if(beanName.equals("LIFPropertiesBean"+"["+iVal+"]") && position < beanArray.length)
        {

        	myLIFPropertiesBeanRef = (LIFPropertiesBean) myBeanModel.getLIFPropertiesBeanList().get(iVal);
	    	beanName = beanArray[position++];
            iVal 	 = getIvalue(beanName);

            if(beanName.equals("LIFSettingsBean"+"["+iVal+"]"))
            {
            	return myLIFPropertiesBeanRef.getLIFSettingsBeanList().size();
            }
            else if(beanName.equals("LIF_TimeSlotSettingsBean"+"["+iVal+"]") && position < beanArray.length)
            {
            	// Level 3
            	myLIF_TimeSlotSettingsBeanRef = (LIF_TimeSlotSettingsBean) myLIFPropertiesBeanRef.getLIF_TimeSlotSettingsBeanList().get(iVal);
	    		beanName = beanArray[position++];
            	iVal = getIvalue(beanName);

            	if(beanName.equals("LIF_TSLDataSettingsBean"+"["+iVal+"]"))
            	{
            		return myLIF_TimeSlotSettingsBeanRef.getLIF_TSLDataSettingsBeanList().size();
            	}
            }
            else if(beanName.equals("LIF_TimeSlotSettingsBean"+"["+iVal+"]"))
            {
        			return myLIFPropertiesBeanRef.getLIF_TimeSlotSettingsBeanList().size();
            }
        }
        else if(beanName.equals("LIFPropertiesBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getLIFPropertiesBeanList().size();
        }
        if(beanName.equals("SSEPlaneDataBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getSSEPlaneDataBeanList().size();
        }
        else if(beanName.equals("ControlPlaneRemoteIPDataBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getControlPlaneRemoteIPDataBeanList().size();
        }
        else if(beanName.equals("ARPDataBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getARPDataBeanList().size();
        }
    	else if(beanName.equals("IFLoopSettingBean"+"["+iVal+"]"))
    	{
    		return myBeanModel.getIFLoopSettingBeanList().size();
        }
        else if(beanName.equals("NWResiliencyPropertiesBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getNWResiliencyPropertiesBeanList().size();
        }
        else if(beanName.equals("CertificateManagementPropertiesBean"+"["+iVal+"]") && position < beanArray.length)
        {

        	// Certificate management has one child level. Either child name returns that list's
        	// size from the selected element.
        	myCertificateManagementPropertiesBeanRef = (CertificateManagementPropertiesBean) myBeanModel.getCertificateManagementPropertiesBeanList().get(iVal);
	    	beanName = beanArray[position++];
            iVal 	 = getIvalue(beanName);

            if(beanName.equals("CrlDistributionPointsBean"+"["+iVal+"]"))
            {
            	return myCertificateManagementPropertiesBeanRef.getCrlDistributionPointsBeanList().size();
            }
            else if(beanName.equals("EMX509CertificatePropertiesBean"+"["+iVal+"]"))
            {
            		return myCertificateManagementPropertiesBeanRef.getEMX509CertificatePropertiesBeanList().size();
            }
        }
        else if(beanName.equals("CertificateManagementPropertiesBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getCertificateManagementPropertiesBeanList().size();
        }
        if(beanName.equals("DNSServerSettingsBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getDNSServerSettingsBeanList().size();
        }
        // Returned when no name matches at the level reached. This includes a descent whose child
        // segment names nothing known at that level.
        return 0;
    }

    /**
     * Reads the index written between '[' and ']' in a bean path segment;
     * returns 0 if the segment has no brackets.
     */
    private int getIvalue(String bean)
	{
        // Parses the index inside brackets. For example, "GPSLocationBean[12]" gives startInd 16
        // and endInd 18, so the substring "12" yields 12.
        int iVal=0;
        int len = bean.length();
        int startInd=0,endInd=0;
        // Every character is scanned, but indexOf always finds the first bracket. With several
        // bracket pairs, only the first '[' and the first ']' are used.
        for(int i=0; i<len; i++)
        {
        	char ch = bean.charAt(i);
                if(ch == '[')
                {

                    // The +1 skips past '[' to the first digit. Because of it, startInd is never 0
                    // once a '[' has been seen.
                    startInd = bean.indexOf(ch)+1;

                }
                else if(ch == ']')
                {

                    // This is the exclusive end for substring, so ']' itself is not included.
                    endInd = bean.indexOf(ch);
                }

        }
        // Both are still 0 only when neither bracket appears in the segment.
        if(startInd == 0 && endInd == 0)
        {
        	return iVal;
        }
        else
        {
        	// The text between the brackets must be a decimal int, otherwise Integer.parseInt
        	// throws NumberFormatException; "[]" and "[x]" both fail this way. A '[' with no ']'
        	// leaves endInd at 0, so substring throws StringIndexOutOfBoundsException.
        	iVal = Integer.parseInt(bean.substring(startInd, endInd));
        		}
        return iVal;

	}
}
