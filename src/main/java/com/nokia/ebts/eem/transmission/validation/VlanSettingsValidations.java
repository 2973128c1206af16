package com.nokia.ebts.eem.transmission.validation;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.transmission.util.VlanIdLimits;

/**
 * This class is responsible for Validations required for the VLAN settings
 */
public class VlanSettingsValidations 
{
	/**
	 * One response object is reused and returned by every validation. A later call overwrites the
	 * result a caller may still be holding.
	 */
	private ValidationResponse myValidationResponse = new ValidationResponse();
	private VlanSettingsValidationsBuidler myBuilder;
	
	/**
	 * This is the Build Pattern that will be executed to create the Dependencies of the 
	 * Validations Classes.
	 */
	public class VlanSettingsValidationsBuidler
	{
		/**
		 * Every response message is resolved through this method, so a different builder can
		 * supply other text.
		 */
		public String getMessageFromResourceBundle(ResourceBundleType bundleType)
		{
			return EMResourceBundle.getMessage(bundleType);
		}
	}
	
	/**
	 * Constructor
	 */
	public VlanSettingsValidations()
	{
		myBuilder = new VlanSettingsValidationsBuidler();
	}
	
	/**
	 * Constructor
	 * @param buidler
	 */
	private VlanSettingsValidations(VlanSettingsValidationsBuidler buidler)
	{
		// Private, so a custom builder can only be supplied from inside this class.
		myBuilder = buidler;
	}
	
	/**
	 * This method validates a VLAN ID
	 * @param vlanIdStr
	 * @return
	 */
	public ValidationResponse validateVlanId(String vlanIdStr) 
	{
		// Null, empty, non-numeric and out-of-range input all end in the invalid response.
		int vlanIdInt = 0;
		if(vlanIdStr != null)
		{
			if(vlanIdStr.equals(""))
			{
				return createInvalidVlanIdResposne();
			}
			else
			{
				try
				{
					// Surrounding spaces or letters make parseInt throw, so " 5" or "12a" is
					// invalid.
					vlanIdInt = Integer.parseInt(vlanIdStr);
					// Both limits are inclusive.
					if(VlanIdLimits.VLAN_ID_MIN_LIMIT.getId() <= vlanIdInt && vlanIdInt <= VlanIdLimits.VLAN_ID_MAX_LIMIT.getId())
					{
						return createValidNonEmptyVlanIdResponse();
					}
				}
				catch(NumberFormatException e)
				{
					EMLogger.logError("NumberFormatException while validating VLAN ID" + e.getMessage(), e);
				}
			}
				
		}
		return createInvalidVlanIdResposne();
	}
	
	/**
	 * This method creates the response for an invalid ID
	 * @return
	 */
	private ValidationResponse createInvalidVlanIdResposne()
	{
		myValidationResponse.setValid(false);
		myValidationResponse.setValidationResponseMessage(myBuilder.getMessageFromResourceBundle(ResourceBundleType.INVALID_VLAN_ID_ERROR_MESSAGE));
		return myValidationResponse;
	}
	
	/**
	 * This method creates the response for a valid, non-empty VLAN ID  
	 * @return
	 */
	private ValidationResponse createValidNonEmptyVlanIdResponse()
	{
		myValidationResponse.setValid(true);
		myValidationResponse.setValidationResponseMessage(myBuilder.getMessageFromResourceBundle(ResourceBundleType.VALID_VLAN_ID_MESSAGE));
		return myValidationResponse;
	}
	
	/**
	 * This method creates the response for a valid VLAN ID  
	 * @return
	 */
	private ValidationResponse createValidVlanIdResposne()
	{
		myValidationResponse.setValid(true);
		myValidationResponse.setValidationResponseMessage("");
		return myValidationResponse;
	}
}
