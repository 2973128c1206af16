/*
 * Presents a remote radio head's status fields, inherited from FRMAuto, as display strings, and
 * parses such strings back into raw values. Each get...Str override reads a raw getter. Sentinel
 * or empty values (the EMDefaultConstants default, 0, null or empty text) become a localized
 * unknown or not-applicable message, or a literal "Unknown". Other values are formatted directly
 * or through Mapping. Several String setters reverse these getters by comparing case-insensitively
 * against the same messages, so a getter's output passed to its matching setter restores the
 * handled raw values. The class also tracks composite-sector membership and checks node ids and
 * product codes.
 */
package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.common.communication.FRMMasterTypeEnum;
import com.nokia.ebts.eem.common.communication.FRMSharedStatusTypeEnum;
import com.nokia.ebts.eem.common.communication.LoopProtectionStatusEnum;
import com.nokia.ebts.eem.common.communication.TechnologyTypeEnum;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import org.example.radioTypes.RadioType;

public class RRH extends FRMAuto
{
	/**
	 * Changed only through setUnderCompositeSector; copies made with RRH(RRH) start with it false,
	 * because that constructor runs only the superclass copy.
	 */
	private boolean isUnderCompositeSector = false;

	public RRH()
	{
		super();
	}

	public RRH(RRH p_rrh)
	{
		super(p_rrh);
	}

	public boolean isUnderCompositeSector()
	{
		return isUnderCompositeSector;
	}

	public void setUnderCompositeSector(boolean p_isUnderCompositeSector)
	{
		this.isUnderCompositeSector = p_isUnderCompositeSector;
	}

	@Override
	public String getVendorIdStr()
	{
		String l_vendorId = getVendorId();

		// A null vendor id and an empty one both fall back to the localized unknown message.
		if (null == l_vendorId || 0 == l_vendorId.length())
		{
			l_vendorId = getMessage(ResourceBundleType.UNKNOWN);
		}
		return l_vendorId;
	}

	@Override
	public String getFanVendorIDStr()
	{
		// Always the not-applicable message for this unit type; no field is read.
		String l_fanVendorIdStr = getMessage(ResourceBundleType.MAP_NOT_APPLICABLE);
		return l_fanVendorIdStr;
	}

	@Override
	public String getHWStatusStr()
	{
		int l_hwStatus = getUnitStatus();
		String l_hwStatusStr = null;
		// The default constant marks an unreported status; any other value is translated by
		// Mapping.deviceExistence2Str.
		if (EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() == l_hwStatus)
		{
			l_hwStatusStr = getMessage(ResourceBundleType.UNKNOWN);
		}
		else
		{
			l_hwStatusStr = Mapping.deviceExistence2Str(getUnitStatus());
		}
		return l_hwStatusStr;
	}

	@Override
	public String getHWVersionStr()
	{
		String l_hwVersionStr = getVersion();

		if (null == l_hwVersionStr || "".equals(l_hwVersionStr))
		{
			// Uses the literal English "Unknown" rather than the localized message, unlike
			// getVendorIdStr.
			l_hwVersionStr = "Unknown";
		}
		return l_hwVersionStr;
	}

	@Override
	public String getIPAddressStr()
	{
		String l_ipAddressStr = getIPAddress();

		if (null == l_ipAddressStr || "".equals(l_ipAddressStr))
		{
			l_ipAddressStr = getMessage(ResourceBundleType.UNKNOWN);
		}
		return l_ipAddressStr;
	}

	@Override
	public String getLedColorStr()
	{
		int l_ledColor = getLedColor();
		String l_ledColorStr = null;
		// A colour code of 0 means unknown here, not the EMDefaultConstants default; nonzero codes
		// go to Mapping.ledColor2Str.
		if (0 == l_ledColor)
		{
			l_ledColorStr = getMessage(ResourceBundleType.UNKNOWN);
		}
		else
		{
			l_ledColorStr = Mapping.ledColor2Str(l_ledColor);
		}
		return l_ledColorStr;
	}

	@Override
	public String getModuleIdentifierStr()
	{
		return getName();
	}

	@Override
	public String getNetworkTypeStr()
	{
		int l_networkType = getNetworkType();
		String l_networkTypeStr = null;
		if (EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() == l_networkType)
		{
			l_networkTypeStr = "Unknown";
		}
		else
		{
			l_networkTypeStr = Mapping.networkType(l_networkType);
		}
		return l_networkTypeStr;
	}

	@Override
	public String getPALedStatusStr()
	{
		int l_paLedColor = getPALedStatus();
		String l_paLedColorStr = null;
		// Same rule as getLedColorStr: 0 is unknown, and other codes share the LED colour mapping.
		if (0 == l_paLedColor)
		{
			l_paLedColorStr = getMessage(ResourceBundleType.UNKNOWN);
		}
		else
		{
			l_paLedColorStr = Mapping.ledColor2Str(l_paLedColor);
		}
		return l_paLedColorStr;
	}

	@Override
	public String getPositionInChainStr()
	{
		int l_positionInChain = getPositionInChain();
		String l_positionInChainStr = null;
		if (EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() == l_positionInChain)
		{
			l_positionInChainStr = getMessage(ResourceBundleType.UNKNOWN);
		}
		else
		{
			l_positionInChainStr = String.valueOf(getPositionInChain());
		}
		return l_positionInChainStr;
	}

	public void setPositionInChain(String p_positionInChainStr)
	{
		// Reverses getPositionInChainStr: the unknown message restores the default constant, and
		// any other text must be a decimal integer or Integer.parseInt throws
		// NumberFormatException. The argument must not be null, since equalsIgnoreCase is called
		// on it.
		if (p_positionInChainStr.equalsIgnoreCase(getMessage(ResourceBundleType.UNKNOWN)))
		{
			setPositionInChain(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		}
		else
		{
			setPositionInChain(Integer.parseInt(p_positionInChainStr));
		}
	}

	@Override
	public String getProductCodeStr()
	{
		String l_productCode = getProductCode();

		if (null == l_productCode || "".equals(l_productCode))
		{
			l_productCode = "Unknown";
		}
		return l_productCode;
	}
	
	@Override
	public String getRadioMasterStr()
	{
		FRMMasterTypeEnum l_radioMaster = getRadioMaster();
		String l_radioMasterStr = null;
		// Only the 2G, 3G and LTE masters have labels; any other value, null included, reads as
		// unknown because the comparisons use ==.
		if (FRMMasterTypeEnum.MASTER2G == l_radioMaster)
		{
			l_radioMasterStr = getMessage(ResourceBundleType.FRM_SW_MASTER_2G);
		}
		else if(FRMMasterTypeEnum.MASTER3G == l_radioMaster)
		{
			l_radioMasterStr = getMessage(ResourceBundleType.FRM_SW_MASTER_3G);
		}
		else if(FRMMasterTypeEnum.MASTERLTE == l_radioMaster)
		{
			l_radioMasterStr = getMessage(ResourceBundleType.FRM_SW_MASTER_LTE);	
		}
		else
		{
			l_radioMasterStr = getMessage(ResourceBundleType.UNKNOWN);
		}
		return l_radioMasterStr;
	}

	public void setRadioMaster(String p_radioMaster)
	{
		// Matches case-insensitively against the three labels getRadioMasterStr produces;
		// unmatched text, including the unknown message, stores FRMMasterTypeEnum.DEFAULT_VAL.
		if (p_radioMaster.equalsIgnoreCase(getMessage(ResourceBundleType.FRM_SW_MASTER_2G)))
		{
			setRadioMaster((FRMMasterTypeEnum.MASTER2G));
		}
		else if(p_radioMaster.equalsIgnoreCase(getMessage(ResourceBundleType.FRM_SW_MASTER_3G)))
		{
			setRadioMaster((FRMMasterTypeEnum.MASTER3G));
		}
		else if(p_radioMaster.equalsIgnoreCase(getMessage(ResourceBundleType.FRM_SW_MASTER_LTE)))
		{
			setRadioMaster((FRMMasterTypeEnum.MASTERLTE));
		}
		else
		{
			setRadioMaster((FRMMasterTypeEnum.DEFAULT_VAL));
		}
	}
	
	@Override
	public String getResetTypeStr()
	{
		int l_resetType = getResetType();
		String l_resetTypeStr = null;
		if (EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() == l_resetType)
		{
			l_resetTypeStr = getMessage(ResourceBundleType.UNKNOWN);
		}
		else
		{
			l_resetTypeStr = Mapping.getFRMLastResetTypeReason(getResetType());
		}
		return l_resetTypeStr;
	}

	public void setResetType(String p_reset)
	{
		// The unknown message restores the default constant; any other text is handed to
		// SnapshotsUtilitiesME.getFRMLastResetType to obtain the stored code.
		if (p_reset.equalsIgnoreCase(getMessage(ResourceBundleType.UNKNOWN)))
		{
			setResetType(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		}
		else
		{
			setResetType(SnapshotsUtilitiesME.getFRMLastResetType(p_reset));
		}
	}

	@Override
	public String getRunningSWVersionStr()
	{
		String l_runningSWVersion = getRunningSWVersion();

		if (null == l_runningSWVersion || "".equals(l_runningSWVersion))
		{
			l_runningSWVersion = "Unknown";
		}
		return l_runningSWVersion;
	}

	@Override
	public String getSerialNumberStr()
	{
		String l_serialNumberStr = getSerialNumber();

		if (null == l_serialNumberStr || "".equals(l_serialNumberStr))
		{
			l_serialNumberStr = "Unknown";
		}
		return l_serialNumberStr;
	}

	@Override
	public String getSharedStatusStr()
	{
		FRMSharedStatusTypeEnum l_sharedStatus = getSharedStatus();
		String l_sharedStatusStr = null;
		// SHARED and NOT_SHARED have labels; every other value, null included, shows as unknown.
		if (FRMSharedStatusTypeEnum.SHARED == l_sharedStatus)
		{
			l_sharedStatusStr = getMessage(ResourceBundleType.SHARED);
		}
		else if(FRMSharedStatusTypeEnum.NOT_SHARED == l_sharedStatus)
		{
			l_sharedStatusStr = getMessage(ResourceBundleType.NOT_SHARED);
		}
		else
		{
			l_sharedStatusStr = getMessage(ResourceBundleType.UNKNOWN);
		}
		return l_sharedStatusStr;
	}
	
	public void setSharedStatus(String p_sharedStatus)
	{
		// Any text other than the two labels, such as the unknown message, stores DEFAULT_VAL, so
		// an unknown status shown by getSharedStatusStr comes back as DEFAULT_VAL.
		if (p_sharedStatus.equalsIgnoreCase(getMessage(ResourceBundleType.SHARED)))
		{
			setSharedStatus((FRMSharedStatusTypeEnum.SHARED));
		}
		else if(p_sharedStatus.equalsIgnoreCase(getMessage(ResourceBundleType.NOT_SHARED)))
		{
			setSharedStatus((FRMSharedStatusTypeEnum.NOT_SHARED));
		}
		else
		{
			setSharedStatus((FRMSharedStatusTypeEnum.DEFAULT_VAL));
		}
	}
	
	@Override
	public String getFRMTechnologyTypeStr()
	{
		TechnologyTypeEnum l_frmTechnologyType = getFRMTechnologyType();
		String l_frmTechnologyTypeStr = null;
		// Only 2G and 3G are labelled, using the MASTER_2G and MASTER_3G messages; any other value
		// reads as unknown, and calling equals on the constant tolerates a null result.
		if (TechnologyTypeEnum.TECHNOLOGY_TYPE_2G.equals(l_frmTechnologyType))
		{
			l_frmTechnologyTypeStr = getMessage(ResourceBundleType.MASTER_2G);
		}
		else if(TechnologyTypeEnum.TECHNOLOGY_TYPE_3G.equals(l_frmTechnologyType))
		{
			l_frmTechnologyTypeStr = getMessage(ResourceBundleType.MASTER_3G);
		}
		else
		{
			l_frmTechnologyTypeStr = getMessage(ResourceBundleType.UNKNOWN);
		}
		return l_frmTechnologyTypeStr;
	}

	@Override
	public String getStandbySWVersionStr()
	{
		String l_standbySWVersion = getMessage(ResourceBundleType.MAP_NOT_APPLICABLE);
		return l_standbySWVersion;
	}

	@Override
	public String getRPPortNoStr()
	{
		int l_rpPortNo = getRPPortNo();
		String l_rpPortNoStr = null;
		// The default constant means no port was reported; any other number is printed as is.
		if (EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() == l_rpPortNo)
		{
			l_rpPortNoStr = getMessage(ResourceBundleType.UNKNOWN);
		}
		else
		{
			l_rpPortNoStr = String.valueOf(l_rpPortNo);
		}
		return l_rpPortNoStr;
	}

	@Override
	public String getCommissionedStr()
	{
		String l_commissionedStr = null;
		// Only state 1 counts as commissioned; 0, the default constant or any other value shows as
		// no.
		if (1 == getCommissioningState())
		{
			l_commissionedStr = getMessage(ResourceBundleType.MAP_YES);
		}
		else
		{
			l_commissionedStr = getMessage(ResourceBundleType.MAP_NO);
		}
		return l_commissionedStr;
	}

	public void setCommissioningState(String p_commissioningState)
	{
		// Anything other than the yes message stores 0, so a raw state such as 2 becomes 0 after
		// going through getCommissionedStr and back.
		if (p_commissioningState.equalsIgnoreCase(getMessage(ResourceBundleType.MAP_YES)))
		{
			setCommissioningState(1);
		}
		else
		{
			setCommissioningState(0);
		}
	}

	@Override
	public String getOperationalStateStr()
	{
		int l_state = getDeviceState();
		String l_stateStr = null;

		// Unknown here is the literal English word, and setDeviceState(String) tests that same
		// literal, so the pair matches whatever the resource bundle contains.
		if (EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() == l_state)
		{
			l_stateStr = "Unknown";
		}
		else
		{
			l_stateStr = Mapping.state2StrForFRM(l_state);
		}
		return l_stateStr;
	}
	
	public void setDeviceState(String p_state)
	{
		if (p_state.equalsIgnoreCase("Unknown"))
		{
			setDeviceState(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		}
		else
		{
			setDeviceState(SnapshotsUtilitiesME.getFRMOperationState(p_state));
		}
	}

	@Override
	public String getLocationStr()
	{
		String l_locationStr = getLocation();

		if (null == l_locationStr || "".equals(l_locationStr))
		{
			l_locationStr = "Unknown";
		}
		return l_locationStr;
	}

	@Override
	public String getNodeIdStr()
	{
		int l_nodeId = getNodeId();
		String l_nodeIdStr = null;
		// The default value, 0 and 255 mean no node id is set
		if (EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() == l_nodeId || 0 == l_nodeId || 255 == l_nodeId)
		{
			l_nodeIdStr = getMessage(ResourceBundleType.MAP_NOT_APPLICABLE);
		}
		else
		{
			l_nodeIdStr = String.valueOf(l_nodeId);
		}
		return l_nodeIdStr;
	}

	@Override
	public String getMCPAPowerStr()
	{
		// Stays the literal "Unknown" when no MCPA power is set; otherwise the value's toString
		// plus a watt suffix, so 40 gives "40 W".
		String mcpaPwrStr = "Unknown";
		if(null != getMCPAPower())
		{
		mcpaPwrStr = getMCPAPower().toString()+" W";
		}
		return mcpaPwrStr; 
	}

	@Override
	public String getProtectingPortStr()
	{
		int rpPortNo = getProtectingPort();
		String rpPortNoStr = null;
		// Port 0 means no protecting port; port 3 reads as the RP3_01_PORT label followed by " 3".
		if (0 == rpPortNo)
		{
			rpPortNoStr = getMessage(ResourceBundleType.MAP_NOT_APPLICABLE);
		}
		else
		{
			rpPortNoStr = getMessage(ResourceBundleType.RP3_01_PORT) + " " + rpPortNo;
		}
		return rpPortNoStr;
	}

	@Override
	public String getLoopProtectionStatusStr()
	{
		String statusStr = null;
		LoopProtectionStatusEnum status = getLoopProtectionStatus();
		// A null status reads as not applicable; otherwise the enum's toString is shown without
		// localization.
		if(null == status)
		{
			statusStr = getMessage(ResourceBundleType.MAP_NOT_APPLICABLE);
		}
		else
		{
			statusStr = status.toString();
		}
		return statusStr;
	}

	public boolean isRRHReno()
	{
		// Looks up both radio types by their localized names, then compares their product codes
		// with this unit's; requires getProductCode to be non-null, since equals is called on it.
		RadioType fhdb = RadioTypesDataProvider.getInstance().getRadioType(EMResourceBundle.getMessage(ResourceBundleType.FHDB));
		RadioType fheb = RadioTypesDataProvider.getInstance().getRadioType(EMResourceBundle.getMessage(ResourceBundleType.FHEB));
		return(getProductCode().equals(fhdb.getProdCode()) || getProductCode().equals(fheb.getProdCode()));
	}
	
	public void setNodeId(String l_nodeId)
	{
		// Not-applicable text stores 0, so an id of 255 or the default constant, both shown as not
		// applicable by getNodeIdStr, comes back as 0; other text must parse as an integer or
		// NumberFormatException is thrown.
		if (l_nodeId.equalsIgnoreCase(getMessage(ResourceBundleType.MAP_NOT_APPLICABLE)))
		{
			setNodeId(0);
		}
		else
		{
			setNodeId(Integer.parseInt(l_nodeId));
		}
	}
	
	public boolean isCompositeCellNodeIdValid()
	{
		int l_nodeId = getNodeId();
		// Uses the same three sentinels as getNodeIdStr, so this returns true exactly when that
		// method would print a number.
		if (EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() == l_nodeId || 0 == l_nodeId || 255 == l_nodeId)
		{
			return false;
		}
		return true;
	}
}
