/*
 * Holds one tunnel's settings: an integer id and four text fields for source IP, subnet mask,
 * destination IP and gateway IP. Table code reads and writes the text fields by column type
 * through getValueAt() and setValueAt(). validate() applies the address rules in a fixed order and
 * returns the first failure with a tunnel-specific message. A row whose four text fields are all
 * null or empty counts as default and always validates.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.Validator;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmission.validation.ValidationResponse;

public final class  TunnelIPSettingRowData
implements Cloneable {

	private int myId;
	private String mySourceIP;
	private String mySubnetMask;
	private String myDesinationIP;
	private String myGatewayIP;

	public TunnelIPSettingRowData(int myId, String source, String subNetMask,
			String destIP, String gateway) {
		super();
		this.myId = myId;
		mySourceIP = source;
		mySubnetMask = subNetMask;
		myDesinationIP = destIP;
		myGatewayIP = gateway;
	}

	public int getMyId() {
		return myId;
	}

	public void setMyId(int myId) {
		this.myId = myId;
	}

	public String getMySourceIP() {
		return mySourceIP;
	}

	public void setMySourceIP(String source) {
		mySourceIP = source;
	}

	public String getMySubnetMask() {
		return mySubnetMask;
	}

	public void setMySubnetMask(String subNetMask) {
		mySubnetMask = subNetMask;
	}

	public String getMyDesinationIP() {
		return myDesinationIP;
	}

	public void setMyDesinationIP(String desinationIP) {
		myDesinationIP = desinationIP;
	}

	public String getMyGatewayIP() {
		return myGatewayIP;
	}

	public void setMyGatewayIP(String gatewayIP) {
		myGatewayIP = gatewayIP;
	}

	/**
	 * Maps a column type to the matching field. A null or unrecognised type falls through every
	 * branch and yields null.
	 */
	public Object getValueAt( TunnelIPSettingsColumnType tnnlColumnType )
	{
		Object myObject = null;
		
		if( tnnlColumnType ==TunnelIPSettingsColumnType.ID )
		{
			myObject = getMyId();
		}
		else if( tnnlColumnType ==TunnelIPSettingsColumnType.SOURCE )
		{
			myObject = getMySourceIP();
		}
		else if( tnnlColumnType ==TunnelIPSettingsColumnType.SUBNETMASK )
		{
			myObject = getMySubnetMask();
		}
		else if( tnnlColumnType ==TunnelIPSettingsColumnType.DESTINATION )
		{
			myObject = getMyDesinationIP();
		}
		else if( tnnlColumnType ==TunnelIPSettingsColumnType.GATEWAY )
		{
			myObject = getMyGatewayIP();
		}
		
		return myObject;
	}
	
	public void setValueAt( Object value, TunnelIPSettingsColumnType tnnlColumnType )
	{
		
		if( tnnlColumnType ==TunnelIPSettingsColumnType.ID )
		{
			// The ID column expects a String holding a decimal integer. Any other object fails the
			// cast, and non-numeric text throws NumberFormatException.
			setMyId(Integer.parseInt((String)value));
		}
		else if( tnnlColumnType ==TunnelIPSettingsColumnType.SOURCE )
		{
			setMySourceIP((String)value );
		}
		else if( tnnlColumnType ==TunnelIPSettingsColumnType.SUBNETMASK )
		{
			setMySubnetMask((String)value);
		}
		else if( tnnlColumnType ==TunnelIPSettingsColumnType.DESTINATION )
		{
			setMyDesinationIP((String)value);
		}
		else if( tnnlColumnType ==TunnelIPSettingsColumnType.GATEWAY )
		{
			setMyGatewayIP((String)value);
		}
		
	}
	
	public ValidationResponse validate()
	{
	    ValidationResponse ret= new ValidationResponse();
        
        // An empty row is allowed as an unused tunnel, so none of the address rules apply to it.
        if (this.isDefault()) { 
            ret.setValid(true);
            return ret; 
        }
		
		
		// From here the checks run in order and return at the first failure: source, destination,
		// source versus destination, mask, gateway, then the subnet checks. The message reflects
		// only the earliest rule that failed.
		ret=Validator.validateIPAdd(mySourceIP);

		if (ret.isValid()==false) {
			ret.setValidationResponseMessage(TransmissionUtilities.getMessage(ResourceBundleType.IPSEC_TUNNEL_IP_ERROR));
			return ret;
		}

		ret=Validator.validateIPAdd(myDesinationIP);
		
				if (ret.isValid()==false) {
					
					ret.setValidationResponseMessage(TransmissionUtilities.getMessage(ResourceBundleType.IPSEC_TUNNEL_IP_ERROR));
					return ret;
				}

				if (mySourceIP.equalsIgnoreCase(myDesinationIP) && !mySourceIP.equals("")) {
					
					ret.setValidationResponseMessage(TransmissionUtilities.getMessage(ResourceBundleType.IPSEC_TUNNEL_SOURCE_EQUAL_DESTINATION));
					ret.setValid(false);
					return ret;

				}

				ret=Validator.validateSubnetMaskForNonEmpty(mySubnetMask);
				if(ret.isValid()==false){
					ret.setValidationResponseMessage(TransmissionUtilities.getMessage(ResourceBundleType.IPSEC_TUNNEL_SUBNET_MASK_ERROR));
					ret.setValid(false);
					return ret;
				}

				ret=Validator.validateIPAdd(myGatewayIP);

				if (ret.isValid()==false) {

					ret.setValidationResponseMessage(TransmissionUtilities.getMessage(ResourceBundleType.IPSEC_TUNNEL_GATEWAY_ERROR));
					ret.setValid(false);
					return ret;
				}

				// The source must fit the mask before the gateway case is looked at.
				ret=Validator.validateIPAddWithSubnetMask(mySourceIP, mySubnetMask);

				if (ret.isValid()==false) {

					ret.setValidationResponseMessage(TransmissionUtilities.getMessage(ResourceBundleType.IPSEC_TUNNEL_IP_ERROR));
					return ret;
				}
				// Without a gateway, the destination itself must fit the mask. With a gateway, the
				// gateway must fit the mask and share the source's subnet instead. Either failure
				// sets a message, but the response is returned as the validator produced it.
				if (Validator.isGatewayDefined(myGatewayIP) == false) {

					ret=Validator.validateIPAddWithSubnetMask(myDesinationIP, mySubnetMask);
					if(ret.isValid()==false){

						ret.setValidationResponseMessage(TransmissionUtilities.getMessage(ResourceBundleType.IPSEC_TUNNEL_IP_ERROR));
					}
			
				} else {

					ret=Validator.validateIPAddWithSubnetMask(myGatewayIP, mySubnetMask);

					// The same-subnet test runs only when the gateway already fits the mask, so a
					// failure here comes from one check or the other.
					if (ret.isValid()) {
						ret=Validator.validateIPAddForSameSubnet(mySourceIP,
								myGatewayIP, mySubnetMask);
					}

					if (ret.isValid()==false){
						ret.setValidationResponseMessage(TransmissionUtilities.getMessage(ResourceBundleType.IPSEC_TUNNEL_GATEWAY_IP_ERROR));
					}
				}
		
		return ret;
	
	}
	
	/**
	 * Clears the four address fields to empty strings, which makes isDefault() true. The id is
	 * kept.
	 */
	public void setDefault()
	{
		mySourceIP="";
	    mySubnetMask="";
		myDesinationIP="";
		myGatewayIP="";
	}

	/**
	 * Treats null and the empty string alike, so a row built with nulls counts as default just as
	 * a cleared one does.
	 */
	public boolean isDefault()
	{
	   return ((mySourceIP == null || ("".equalsIgnoreCase(mySourceIP))) &&
				(myDesinationIP == null || ("".equalsIgnoreCase(myDesinationIP))) &&
				(mySubnetMask == null || ("".equalsIgnoreCase(mySubnetMask))) &&
				(myGatewayIP == null || ("".equalsIgnoreCase(myGatewayIP))));
	}

	/**
	 * Builds a new row with the same id and field values. The strings are immutable, so sharing
	 * them between the copies is enough.
	 */
	public TunnelIPSettingRowData clone() {
		return new TunnelIPSettingRowData(myId,mySourceIP,mySubnetMask,myDesinationIP,myGatewayIP);
	}
}
