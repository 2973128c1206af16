package com.nokia.ebts.eem.common.xmlgenerationframework;

import com.nokia.ebts.eem.common.beangenerationframework.CertificateManagementPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.ControlPlaneRemoteIPDataBean;
import com.nokia.ebts.eem.common.beangenerationframework.CrlDistributionPointsBean;
import com.nokia.ebts.eem.common.beangenerationframework.DNSServerSettingsBean;
import com.nokia.ebts.eem.common.beangenerationframework.EMX509CertificatePropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.LIFPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.LIFSettingsBean;
import com.nokia.ebts.eem.common.beangenerationframework.LIF_TSLDataSettingsBean;
import com.nokia.ebts.eem.common.beangenerationframework.LIF_TimeSlotSettingsBean;
import com.nokia.ebts.eem.common.beangenerationframework.NWResiliencyPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.PseudoWirePropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.PseudoWireSettingsBean;
import com.nokia.ebts.eem.common.beangenerationframework.SSEPlaneDataBean;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

/**
 * Resolves address tokens into values for the pseudo wire, LIF, SSE plane,
 * control plane, network resiliency, certificate management and DNS server
 * beans.
 */
public class BeanDataHandler 
{
	/**
	 * Parsing state shared by all getters: myPosition is the index of the next token to read in
	 * myAddressTokens, and myIValue is the list index taken from the last token read. Each getter
	 * reads it on entry and overwrites it, so callers must set both before calling.
	 */
	private int myPosition;
	private int myIValue;

	private String myTokenName;
	private String myAddressTokens[];

	private BeanModel myBeanModel;

	private PseudoWirePropertiesBean myPseudoWirePropertiesBeanRef;
	private PseudoWireSettingsBean myPseudoWireSettingsBeanRef;

	private LIFPropertiesBean myLIFPropertiesBeanRef;
	private LIFSettingsBean myLIFSettingsBeanRef;
	private LIF_TimeSlotSettingsBean myLIF_TimeSlotSettingsBeanRef;
	private LIF_TSLDataSettingsBean myLIF_TSLDataSettingsBeanRef;

	private SSEPlaneDataBean mySSEPlaneDataBeanRef;

	private ControlPlaneRemoteIPDataBean myControlPlaneRemoteIPDataBeanRef;

	private NWResiliencyPropertiesBean myNWResiliencyPropertiesBeanRef;

	private CertificateManagementPropertiesBean myCertificateManagementPropertiesBeanRef;
	private EMX509CertificatePropertiesBean		myEMX509CertificatePropertiesBeanRef;
	private CrlDistributionPointsBean myCrlDistributionPointsBeanRef;

	
	private DNSServerSettingsBean myDNSServerSettingsBeanRef;

	/**
	 * Looked up once when the handler is created; every unmatched path returns this same instance.
	 */
	private String unKnownStr = EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN);

	private String getPseudoWirePropertiesBeanData()
	{	
		// Selects the top-level bean using the index from the preceding token. An index outside
		// the list makes List.get throw IndexOutOfBoundsException.
		myPseudoWirePropertiesBeanRef = (PseudoWirePropertiesBean) myBeanModel.getPseudoWirePropertiesBeanList().get(myIValue);
		// Tokens are consumed in order and myPosition is advanced past each one. An address with
		// too few tokens makes the array access throw instead of returning unKnownStr.
		myTokenName		= myAddressTokens[myPosition++];
		myIValue		= getIvalue(myTokenName);

		// A nested bean token matches only when its bracketed number equals the value just stored
		// in myIValue. For example, "PseudoWireSettingsBean[2]" needs myIValue to be 2, and then
		// selects element 2 of the settings list.
		if (myTokenName.equals("PseudoWireSettingsBean[" + myIValue + "]"))
		{
			myPseudoWireSettingsBeanRef = (PseudoWireSettingsBean) myPseudoWirePropertiesBeanRef.getPseudoWireSettingsBeanList().get(myIValue);
			
			myTokenName = myAddressTokens[myPosition++];
			// myIValue is updated even for the field token, so after return it reflects the last
			// token consumed rather than the bean index.
			myIValue = getIvalue(myTokenName);

			if (myTokenName.equals("PWID"))
			{
				return myPseudoWireSettingsBeanRef.getPWID();
			}
			else if (myTokenName.equals("CurrentPWState"))
			{
				return myPseudoWireSettingsBeanRef.getCurrentPWState();
			}
			else if (myTokenName.equals("PW_UDPLocalPort"))
			{
				return myPseudoWireSettingsBeanRef.getPW_UDPLocalPort();
			}
			else if (myTokenName.equals("PW_UDPPeerPort"))
			{
				return myPseudoWireSettingsBeanRef.getPW_UDPPeerPort();
			}
			else if (myTokenName.equals("FramesPerPWPacket"))
			{
				return myPseudoWireSettingsBeanRef.getFramesPerPWPacket();
			}
			else if (myTokenName.equals("PW_JitterBufferSize"))
			{
				return myPseudoWireSettingsBeanRef.getPW_JitterBufferSize();
			}
		}
		
		// Any unmatched bean token or field name ends here with the localized unknown text, not
		// null or an exception.
		return unKnownStr;
	}

	/**
	 * Handles three levels of addressing: LIFSettingsBean[i] followed by a field;
	 * LIF_TimeSlotSettingsBean[i] followed by a field; and LIF_TimeSlotSettingsBean[i] then
	 * LIF_TSLDataSettingsBean[j] followed by a field.
	 */
	private String getLIFPropertiesBeanData()
	{	
		myLIFPropertiesBeanRef = (LIFPropertiesBean) myBeanModel.getLIFPropertiesBeanList().get(myIValue);
		myTokenName		= myAddressTokens[myPosition++];
		myIValue		= getIvalue(myTokenName);

		if (myTokenName.equals("LIFSettingsBean[" + myIValue + "]"))
		{
			myLIFSettingsBeanRef = (LIFSettingsBean) myLIFPropertiesBeanRef.getLIFSettingsBeanList().get(myIValue);

			myTokenName = myAddressTokens[myPosition++];
			myIValue = getIvalue(myTokenName);

			if (myTokenName.equals("InterfaceID"))
			{
				return myLIFSettingsBeanRef.getInterfaceID();
			}
			else if (myTokenName.equals("InterfaceName"))
			{
				return myLIFSettingsBeanRef.getInterfaceName();
			}
			else if (myTokenName.equals("InUse"))
			{
				return myLIFSettingsBeanRef.getInUse();
			}
			else if (myTokenName.equals("FramingFormat"))
			{
				return myLIFSettingsBeanRef.getFramingFormat();
			}
			else if (myTokenName.equals("LineCode"))
			{
				return myLIFSettingsBeanRef.getLineCode();
			}
			else if (myTokenName.equals("T1InterfaceType"))
			{
				return myLIFSettingsBeanRef.getT1InterfaceType();
			}
			else if (myTokenName.equals("LineBuildout"))
			{
				return myLIFSettingsBeanRef.getLineBuildout();
			}
		}

		// If the LIFSettingsBean branch above matched but the field name did not, myTokenName now
		// holds that field token, so this test compares against the field name, not the bean
		// token.
		if (myTokenName.equals("LIF_TimeSlotSettingsBean[" + myIValue + "]"))
		{
			myLIF_TimeSlotSettingsBeanRef = (LIF_TimeSlotSettingsBean) myLIFPropertiesBeanRef.getLIF_TimeSlotSettingsBeanList().get(myIValue);
			
			myTokenName = myAddressTokens[myPosition++];
			myIValue = getIvalue(myTokenName);

			if (myTokenName.equals("TimeSlotData_InterfaceID"))
			{
				return myLIF_TimeSlotSettingsBeanRef.getTimeSlotData_InterfaceID();
			}

			// Checked only when the token after the time slot bean is not
			// TimeSlotData_InterfaceID. The nested index comes from this token, not from the time
			// slot index.
			if (myTokenName.equals("LIF_TSLDataSettingsBean[" + myIValue + "]"))
			{
				myLIF_TSLDataSettingsBeanRef = (LIF_TSLDataSettingsBean) myLIF_TimeSlotSettingsBeanRef.getLIF_TSLDataSettingsBeanList().get(myIValue); 
			
				myTokenName = myAddressTokens[myPosition++];
				myIValue = getIvalue(myTokenName);

				if (myTokenName.equals("TSLNumber"))
				{
					return myLIF_TSLDataSettingsBeanRef.getTSLNumber();
				}
				else if (myTokenName.equals("Bit0"))
				{
					return myLIF_TSLDataSettingsBeanRef.getBit0();
				}
				else if (myTokenName.equals("Bit1"))
				{
					return myLIF_TSLDataSettingsBeanRef.getBit1();
				}
				else if (myTokenName.equals("Bit2"))
				{
					return myLIF_TSLDataSettingsBeanRef.getBit2();
				}
				else if (myTokenName.equals("Bit3"))
				{
					return myLIF_TSLDataSettingsBeanRef.getBit3();
				}
				else if (myTokenName.equals("Bit4"))
				{
					return myLIF_TSLDataSettingsBeanRef.getBit4();
				}
				else if (myTokenName.equals("Bit5"))
				{
					return myLIF_TSLDataSettingsBeanRef.getBit5();
				}
				else if (myTokenName.equals("Bit6"))
				{
					return myLIF_TSLDataSettingsBeanRef.getBit6();
				}
				else if (myTokenName.equals("Bit7"))
				{
					return myLIF_TSLDataSettingsBeanRef.getBit7();
				}
			}
		}
		
		return unKnownStr;
	}

	/**
	 * Single-level lookup: one field token follows the bean index, with no nested beans.
	 */
	private String getSSEPlaneDataBeanData()
	{		
		mySSEPlaneDataBeanRef = (SSEPlaneDataBean) myBeanModel.getSSEPlaneDataBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);

		if (myTokenName.equals("SSEId"))
		{
			return mySSEPlaneDataBeanRef.getSSEId();
		}
		else if (myTokenName.equals("IPAddress"))
		{
			return mySSEPlaneDataBeanRef.getIPAddress();
		}
		else if (myTokenName.equals("IpsecEnabled"))
		{
			return mySSEPlaneDataBeanRef.getIpsecEnabled();
		}
		
		return unKnownStr;
	}

	/**
	 * Single-level lookup: one field token follows the bean index.
	 */
	private String getControlPlaneRemoteIPDataBeanData()
	{		
		myControlPlaneRemoteIPDataBeanRef = (ControlPlaneRemoteIPDataBean) myBeanModel.getControlPlaneRemoteIPDataBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);

		if (myTokenName.equals("ControlPlaneRemoteIP"))
		{
			return myControlPlaneRemoteIPDataBeanRef.getControlPlaneRemoteIP();
		}
		else if (myTokenName.equals("TRXId"))
		{
			return myControlPlaneRemoteIPDataBeanRef.getTRXId();
		}
		
        return unKnownStr;
	}

	/**
	 * Single-level lookup: one field token follows the bean index.
	 */
	private String getNWResiliencyPropertiesBeanData()
	{		
		myNWResiliencyPropertiesBeanRef = (NWResiliencyPropertiesBean) myBeanModel.getNWResiliencyPropertiesBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);

		if (myTokenName.equals("MPlaneBackupIPAddress"))
		{
			return myNWResiliencyPropertiesBeanRef.getMPlaneBackupIPAddress();
		}
		else if (myTokenName.equals("MPlaneBackupGatewayIPAddress"))
		{
			return myNWResiliencyPropertiesBeanRef.getMPlaneBackupGatewayIPAddress();
		}
		else if (myTokenName.equals("CUPlaneBackupGatewayIPAddress"))
		{
			return myNWResiliencyPropertiesBeanRef.getCUPlaneBackupGatewayIPAddress();
		}
		else if (myTokenName.equals("MPlaneBackupVlanId"))
		{
			return myNWResiliencyPropertiesBeanRef.getMPlaneBackupVlanId();
		}
		else if (myTokenName.equals("CPlaneBackupVlanId"))
		{
			return myNWResiliencyPropertiesBeanRef.getCPlaneBackupVlanId();
		}
		else if (myTokenName.equals("SwitchOverStartTimer"))
		{
			return myNWResiliencyPropertiesBeanRef.getSwitchOverStartTimer();

		}
		else if (myTokenName.equals("SwitchOverFailBackTimer"))
		{	
			return myNWResiliencyPropertiesBeanRef.getSwitchOverFailBackTimer();
		}
		
		return unKnownStr;
	}

	/**
	 * Plain fields are tested first. Only a token that names none of them is tried as a
	 * CrlDistributionPointsBean[i] or EMX509CertificatePropertiesBean[i] path.
	 */
	private String getCertificateManagementPropertiesBeanData()
	{		
		myCertificateManagementPropertiesBeanRef = (CertificateManagementPropertiesBean) myBeanModel.getCertificateManagementPropertiesBeanList().get(myIValue);

		myTokenName = myAddressTokens[myPosition++];
        myIValue = getIvalue(myTokenName);

		if (myTokenName.equals("Crl_Dp_Source"))
		{
			return myCertificateManagementPropertiesBeanRef.getCrl_Dp_Source();
		}
		else if (myTokenName.equals("Crl_Usage_Enabled"))
		{	
			return myCertificateManagementPropertiesBeanRef.getCrl_Usage_Enabled();
		}
		else if (myTokenName.equals("Bts_Certificate_Update_Time"))
		{	
			return myCertificateManagementPropertiesBeanRef.getBts_Certificate_Update_Time();
		}
		else if (myTokenName.equals("Ca_Certificate_Update_Time"))
		{	
			return myCertificateManagementPropertiesBeanRef.getCa_Certificate_Update_Time();
		}
		else if (myTokenName.equals("Peer_Trust_Chain_Reauth_Timer"))
		{	
			return myCertificateManagementPropertiesBeanRef.getPeer_Trust_Chain_Reauth_Timer();
		}
		else if (myTokenName.equals("Crl_Update_Period"))
		{	
			return myCertificateManagementPropertiesBeanRef.getCrl_Update_Period();
		}
		else if (myTokenName.equals("Root_Ca_Cert_And_Crl_Source"))
		{	
			return myCertificateManagementPropertiesBeanRef.getRoot_Ca_Cert_And_Crl_Source();
		}
		else if (myTokenName.equals("Ca_Subject_Name"))
		{	
			return myCertificateManagementPropertiesBeanRef.getCa_Subject_Name();
		}
		else if (myTokenName.equals("Cmp_Directory"))
		{	
			return myCertificateManagementPropertiesBeanRef.getCmp_Directory();
		}
		else if (myTokenName.equals("PSK_Refnum"))
		{	
			return myCertificateManagementPropertiesBeanRef.getPSK_Refnum();
		}
		else if (myTokenName.equals("CrlDistributionPointsBean[" + myIValue + "]"))
		{
			myCrlDistributionPointsBeanRef = (CrlDistributionPointsBean) myCertificateManagementPropertiesBeanRef.getCrlDistributionPointsBeanList().get(myIValue);
			
					
			myTokenName = myAddressTokens[myPosition++];
	        myIValue = getIvalue(myTokenName);
			if (myTokenName.equals("Crl_Dp_Id"))
			{	
				return myCrlDistributionPointsBeanRef.getCrl_Dp_Id();
			}
			else if (myTokenName.equals("Crl_Dp_Primary"))
			{	
				return myCrlDistributionPointsBeanRef.getCrl_Dp_Primary();
			}
			else if (myTokenName.equals("Crl_Dp_Secondary"))
			{	
				return myCrlDistributionPointsBeanRef.getCrl_Dp_Secondary();
			}
		}

		// If the CRL distribution point branch matched but its field did not, myTokenName holds
		// that field token here, not the original bean token.
		if (myTokenName.equals("EMX509CertificatePropertiesBean[" + myIValue + "]"))
		{
			myEMX509CertificatePropertiesBeanRef = (EMX509CertificatePropertiesBean) myCertificateManagementPropertiesBeanRef.getEMX509CertificatePropertiesBeanList().get(myIValue);
			
					
			myTokenName = myAddressTokens[myPosition++];
	        myIValue = getIvalue(myTokenName);
			if (myTokenName.equals("Issued_To"))
			{	
				return myEMX509CertificatePropertiesBeanRef.getIssued_To();
			}
			else if (myTokenName.equals("Issued_By"))
			{	
				return myEMX509CertificatePropertiesBeanRef.getIssued_By();
			}
			else if (myTokenName.equals("Type"))
			{	
				return myEMX509CertificatePropertiesBeanRef.getType();
			}
			else if (myTokenName.equals("Valid_From"))
			{	
				return myEMX509CertificatePropertiesBeanRef.getValid_From();
			}
			else if (myTokenName.equals("Valid_To"))
			{	
				return myEMX509CertificatePropertiesBeanRef.getValid_To();
			}
			else if (myTokenName.equals("Serial_Number"))
			{	
				return myEMX509CertificatePropertiesBeanRef.getSerial_Number();
			}
			else if (myTokenName.equals("Finger_Prints"))
			{	
				return myEMX509CertificatePropertiesBeanRef.getFinger_Prints();
			}
		}

	    return unKnownStr;
	}

	/**
	 * Single-level lookup: one field token follows the bean index.
	 */
	private String getDNSServerSettingsBeanData()
	{		
		myDNSServerSettingsBeanRef = (DNSServerSettingsBean) myBeanModel.getDNSServerSettingsBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);

		if (myTokenName.equals("dns_primary_ip_address"))
		{
			return myDNSServerSettingsBeanRef.getdns_primary_ip_address();
		}
		else if (myTokenName.equals("dns_secondary_ip_address"))
		{
			return myDNSServerSettingsBeanRef.getdns_secondary_ip_address();
		}
		
		return unKnownStr;
	}

}
