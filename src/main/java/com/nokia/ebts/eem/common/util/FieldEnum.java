/*
 * Ties together, for each of six fields, the identifier that four separate models use for it: an
 * MPlaneField, a PA transport pname, a pseudo-wire config pname and a network resiliency field,
 * with null where a model has no such field. Two static lookups turn a pname string back into its
 * constant. They scan values() in declaration order and compare each constant's pname text
 * case-insensitively. The first match wins, and a miss is logged as an error and returns null.
 */
package com.nokia.ebts.eem.common.util;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.PATransportMOPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PseudoWireConfigPnameValueType;
import com.nokia.ebts.eem.transmissionnew.mplane.model.validator.MPlaneField;
import com.nokia.ebts.eem.transmissionnew.networkresiliency.model.Validator.NetworkResiliencyDataField;

public enum FieldEnum {
	LOCAL_IP(MPlaneField.BTS_IP_FIELD, PATransportMOPnameValueType.MPLANE_LOCAL_IPADDRESS, 
			PseudoWireConfigPnameValueType.LOCAL_IPADDRESS, NetworkResiliencyDataField.BTS_IP_FIELD_ID),
	REMOTE_IP(MPlaneField.REMOTE_IP_FIELD, PATransportMOPnameValueType.MPlane_REMOTE_IPADDRESS, 
			PseudoWireConfigPnameValueType.REMOTE_IPADDRESS, NetworkResiliencyDataField.BACKUP_BSC_IP_FIELD_ID),
	SUBNETMASK(MPlaneField.SUBNET_MASK_FIELD, PATransportMOPnameValueType.MPLANE_SUBNET_IPADDRESS, 
			PseudoWireConfigPnameValueType.SUBNET_MASK, NetworkResiliencyDataField.SUBNET_MASK_IP_FIELD_ID),
	GATEWAY_1(MPlaneField.MPLANE_GATEWAY_IP_FIELD, PATransportMOPnameValueType.MPlane_GATEWAY_IPADDRESS,
			PseudoWireConfigPnameValueType.GATEWAY_IPADDRESS, NetworkResiliencyDataField.MPLANE_IP_FIELD_ID),
	/**
	 * No pseudo-wire pname is set here, so getEnumFromPwconfPname can never return GATEWAY_2.
	 */
	GATEWAY_2(MPlaneField.CUPLANE_GATEWAY_IP_FIELD, PATransportMOPnameValueType.CUPlane_GATEWAY_IPADDRESS,
			null, NetworkResiliencyDataField.CUPLANE_IP_FIELD_ID),
	/**
	 * Only the network resiliency field is set, so neither pname lookup can ever return this
	 * constant.
	 */
	PRIMARY_BSC(null, null, null, NetworkResiliencyDataField.PRIMARY_BSC_IP_FIELD_ID);

	/**
	 * These fields are package-visible and not final, but in the shown code only the constructor
	 * writes them.
	 */
	MPlaneField	mplaneField = null;
	PATransportMOPnameValueType patrsPname		= null;
	PseudoWireConfigPnameValueType pwconfPname	= null;
	NetworkResiliencyDataField networkResiliencyDataField = null;

	FieldEnum(MPlaneField mlmField, PATransportMOPnameValueType patrsPname2,
			PseudoWireConfigPnameValueType pwconfPname2, NetworkResiliencyDataField ndataField)
	{
		this.mplaneField        = mlmField;
		this.patrsPname         = patrsPname2;
		this.pwconfPname        = pwconfPname2;
		this.networkResiliencyDataField = ndataField;
	}

	public NetworkResiliencyDataField getNetworkResiliencyDataField() {
		return networkResiliencyDataField;
	}

	public MPlaneField getMplaneField() {
		return mplaneField;
	}
	public PATransportMOPnameValueType getPatrsPname() {
		return patrsPname;
	}
	public PseudoWireConfigPnameValueType getPwconfPname() {
		return pwconfPname;
	}

	public static FieldEnum getEnumFromPatrsPname(String pname){
		for(FieldEnum item : FieldEnum.values()){
			PATransportMOPnameValueType pnameItem = item.getPatrsPname();
			// Needed because some constants hold null here; without it the comparison below would
			// throw NullPointerException.
			if(pnameItem!=null){
				if(pnameItem.getmyPABTRSMOPnameValueTypeStr().equalsIgnoreCase(pname)){
					return item;
				}
			}
		}
		// Also reached for a null pname, since equalsIgnoreCase(null) is false; callers must
		// handle the null result.
		EMLogger.logError("cannot found correct FieldEnum from PATRS Pname: "+pname);
		return null;
	}

	public static FieldEnum getEnumFromPwconfPname(String pname){
		for(FieldEnum item : FieldEnum.values()){
			PseudoWireConfigPnameValueType pnameItem = item.getPwconfPname();
			if(pnameItem!=null){
				if(pnameItem.getPseudoWireConfigPnameValueTypetr().equalsIgnoreCase(pname)){
					return item;
				}
			}
		}
		EMLogger.logError("cannot found correct FieldEnum from PWCONF Pname: "+pname);
		return null;
	}
}
