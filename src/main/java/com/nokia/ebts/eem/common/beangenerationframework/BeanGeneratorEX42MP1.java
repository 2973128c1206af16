package com.nokia.ebts.eem.common.beangenerationframework;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.trsdata.EthernetPortData;
import com.nokia.ebts.eem.transmission.trsdata.FastEthernetPortData;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;

/**
 * Overrides some specific Bean Generation methods of BeanGenerator which are needed for EX42MP1 support. Also reuses generic operations from BeanGenerator
 */

public class BeanGeneratorEX42MP1 extends BeanGenerator {

	/**
     * Default Constructor
     */
	public BeanGeneratorEX42MP1()
	{
		// Nothing is added to the base class setup.
		super();
	}

	/**
	 * 	Constructor using the builder pattern.
	 */
	public BeanGeneratorEX42MP1(BeanGeneratorBuilderInterface inBuilder)
	{
		super(inBuilder);		
	}
	
	// overridden bean generation methods.
	
	/**
	 * Fills the ethernet interface settings bean of the given port.
	 * @param inEthernetPortServiceHandler pointer to the ethernet port service handler, used to obtain all ethernet port related data.
	 * @param inEthnetIFSettingsBean ready instantiated interface settings bean object which will be filled with port specific data here.
	 * @param portID identifies which port's data has to be fetched and filled into beans.
	 */
	@Override
	protected void populateEthernetIFSettings(EthernetPortServiceHandlerImmutableInterface inEthernetPortServiceHandler,
			                                  EthernetInterfaceSettingsBean inEthnetIFSettingsBean, 
			                                  PortIDType portID)
	{
		// populate all ethernet settings from base class		
		super.populateEthernetIFSettings(inEthernetPortServiceHandler,
	                                     inEthnetIFSettingsBean,
	                                     portID);
		
        // update FE1 and FE2 specific interface link settings.
		updateLinkSpeed_DuplexMode(inEthernetPortServiceHandler,
				                   inEthnetIFSettingsBean,
				                   portID);
	}
	
	/**
	 * updates ethernet bean with advertised and negotiated link speed values.
	 * @param inEthernetPortServiceHandler pointer to the ethernet port service handler, used to obtain all ethernet port related data.
	 * @param ethnetIFSettingsBean ready instantiated interface settings bean object which will be filled with port specific data here.
	 * @param portID identifies which port's data has to be fetched and filled into beans.
	 */
	private void updateLinkSpeed_DuplexMode(EthernetPortServiceHandlerImmutableInterface inEthernetPortServiceHandler,
                                            EthernetInterfaceSettingsBean ethnetIFSettingsBean, 
                                            PortIDType portID)
	{
		// getting from builder the port data for the FE1 and FE2 ports
		EthernetPortData myFE1PortData = myBuilder.getFE1PortData();
		// The data of both ports is fetched up front, even though only the port matching portID is
		// read below.
		EthernetPortData myFE2PortData = myBuilder.getFE2PortData();

        // select and fill each port's data
		if(portID == PortIDType.Port_FE1)
		{
			// advertised speed is left out when auto negotiation is used in PAoPSN modes
			if((piuType == PIUType.TYPE_PWE_B_E1) || (piuType == PIUType.TYPE_PWE_B_E1T1))
			{
				// With auto-negotiation in a PAoPSN mode, the advertised speed is not written
				// here, so the bean keeps whatever the base class set.
				if(((modeType == ModeType.PAoPSNMode) || (modeType == ModeType.PAoPSN_relayMode)) && (true == autoNegUsage(portID, inEthernetPortServiceHandler)))
				{
					// do nothing
				}
				else
				{
					// A missing advertised speed is shown as the localized not-available text
					// rather than left empty.
					if(myFE1PortData.getMyPortSpeed() != null)
					{
						ethnetIFSettingsBean.setAdvPortSpeed(myFE1PortData.getMyPortSpeed().getPortSpeedTypeStrForDisplay());
					}
					else
					{
						ethnetIFSettingsBean.setAdvPortSpeed(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
					}
				}
			}
			// The negotiated speed is written for FE1 whatever the PIU type or mode. The
			// advertised speed is written only for the two PWE_B PIU types.
			if(myFE1PortData.getMyNegPortSpeed() != null)
			{
				ethnetIFSettingsBean.setNegotiatedPortSpeed(myFE1PortData.getMyNegPortSpeed().getPortSpeedTypeStrForDisplay());	
			}
			else
			{
				ethnetIFSettingsBean.setNegotiatedPortSpeed(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
			}
		}
		else if(portID == PortIDType.Port_FE2)
		{
			// FE2 follows the same rules as FE1. Any port other than FE1 or FE2 leaves the bean as
			// the base class filled it.
			if((piuType == PIUType.TYPE_PWE_B_E1) || (piuType == PIUType.TYPE_PWE_B_E1T1))
			{
				if(((modeType == ModeType.PAoPSNMode) || (modeType == ModeType.PAoPSN_relayMode)) && (true == autoNegUsage(portID, inEthernetPortServiceHandler)))
				{
					// do nothing
				}
				else
				{
					if(myFE2PortData.getMyPortSpeed() != null)
                	{
    					ethnetIFSettingsBean.setAdvPortSpeed(myFE2PortData.getMyPortSpeed().getPortSpeedTypeStrForDisplay());		
    				}
    				else
    				{
    					ethnetIFSettingsBean.setAdvPortSpeed(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
    				}
				}
			}
			if(myFE2PortData.getMyNegPortSpeed() != null)
			{
				ethnetIFSettingsBean.setNegotiatedPortSpeed(myFE2PortData.getMyNegPortSpeed().getPortSpeedTypeStrForDisplay());
			}	
			else
			{
				ethnetIFSettingsBean.setNegotiatedPortSpeed(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));				
			}
		}
	}
	
	   /**
     * Fills the ethernet interface settings bean of the SFP port.
     */
	@Override
	protected void populateEthernetIFSettingsSFP(EthernetPortServiceHandlerImmutableInterface inEthernetPortServiceHandler,
			                                     EthernetInterfaceSettingsBean inEthnetIFSettingsBean, 
			                                     PortIDType portID)
	{
		// This local builder hides the inherited myBuilder field, so the SFP data below comes from
		// the getters of BeanLinkSpeedGeneratorBuilder.
		BeanLinkSpeedGeneratorBuilder myBuilder = new BeanLinkSpeedGeneratorBuilder();
		
		// The base values are filled first. The mode-specific block below then overwrites the
		// negotiated speed and duplex mode, so this call must stay before it.
		super.populateEthernetIFSettingsSFP(inEthernetPortServiceHandler,
		                                    inEthnetIFSettingsBean, 
		                                    portID);
		// populate negotiated link speed and duplex mode for SFP port in PAoPSN and PWE modes.
		if(null != inEthernetPortServiceHandler)
		{
			// Only the PAoPSN and PWE modes, relay variants included, override the base values.
			// Other modes, and a null service handler, keep what the base class set.
			if((modeType == ModeType.PAoPSNMode) || (modeType == ModeType.PAoPSN_relayMode) || (modeType == ModeType.PWEMode) || (modeType == ModeType.PWE_relayMode))
			{	
				// fetching port data for SFP port from ethernet port data
				EthernetPortData myFE3PortData = myBuilder.getFE3PortData();
				// getting the port data for SFP port of Link Speed and Duplex mode
				FastEthernetPortData fe3Data = myBuilder.getFE3Data();

				// fetch and fill the negoatiated Link Speed for SFP port
				if(null == myFE3PortData.getMyNegPortSpeed())
				{
					// When no negotiated speed is known, the not-available text replaces whatever
					// the base class wrote.
					inEthnetIFSettingsBean.setNegotiatedPortSpeed(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
				}
				else
				{
	    			inEthnetIFSettingsBean.setNegotiatedPortSpeed(myFE3PortData.getMyNegPortSpeed().getPortSpeedTypeStrForDisplay());
				}

				// fetch and fill the Duplex Mode for SFP port
				if(fe3Data.getMyDuplexMode() != null)
				{
					inEthnetIFSettingsBean.setDuplexMode(fe3Data.getMyDuplexMode().getDuplexModeTypeStrForDisplay());
				}
				else
				{
					inEthnetIFSettingsBean.setDuplexMode(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
				}		
			}
		}
	}

	/**
	 * 	Builder giving access to the SFP port data needed to fill link speed and duplex mode.
	 *
	 */
	protected class BeanLinkSpeedGeneratorBuilder extends BeanGeneratorBuilder
	{

		protected BeanLinkSpeedGeneratorBuilder()
		{
			super();	
		}
		
		/**
		 * Prepare the ethernet port data for FE3 (SFP) port.
		 * @return the ethernet port data of FE3 (SFP) port.
		 */
		protected EthernetPortData getFE3PortData()
		{
			// Falls back to an empty EthernetPortData when no SFP data is stored, so the caller
			// can use the result without a null check.
			if(TRSCommonData.getInstance().getMyEthernetPortData(PortIDType.Port_SFP) != null)
			{
				return TRSCommonData.getInstance().getMyEthernetPortData(PortIDType.Port_SFP);
			}
			else
			{
				return new EthernetPortData();
			}
		}

		/**
		 * Prepare the fastethernet port data for FE3 (SFP) port.
		 * @return the fastethernet port data of FE3 (SFP) port.
		 */
		protected FastEthernetPortData getFE3Data()
		{
			// Falls back to an empty FastEthernetPortData when no SFP data is stored, so the
			// caller needs no null check.
			if(TRSCommonData.getInstance().getMyFEData(PortIDType.Port_SFP) != null)
			{
				return TRSCommonData.getInstance().getMyFEData(PortIDType.Port_SFP);
			}
			else
			{
				return new FastEthernetPortData();
			}
		}
	}
}
