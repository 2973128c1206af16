/*
 * Decodes fixed-length Q1 response payloads for packet Abis transport settings into
 * PacketAbisTransportData, or into TransmissionFetchDataModel for the path MTU discovery results.
 * Each public parse method first requires a non-null response, non-null data and a non-null
 * target, plus an exact payload length; any failure is logged and raised as an EMException with
 * INVALID_ARGUMENT. It then reads values at fixed byte offsets and stores them, mostly as strings.
 * Methods that fill maps first store the model's map reference in a field, and their private
 * helpers write through that field. Bandwidth-utilisation thresholds are scaled by internal CIR
 * values already in the model, so the internal CIR/CBS response must be parsed before them.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.AggregatedUplinkShapingUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.BUThresholdParams;
import com.nokia.ebts.eem.scfhandling.scfutil.CongestionControlState;
import com.nokia.ebts.eem.scfhandling.scfutil.DSCPClassBehaviorType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.InternalUplinkShapingUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PLThresholdParams;
import com.nokia.ebts.eem.scfhandling.scfutil.PMTUDiscoveryState;
import com.nokia.ebts.eem.scfhandling.scfutil.SchedulingQueueType;
import com.nokia.ebts.eem.scfhandling.scfutil.TrafficPlaneType;
import com.nokia.ebts.eem.transmission.packetabistransport.MTUUtil;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportData;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.HashMap;

public class PacketAbisTransportQ1Parser {
	
	/**
	 * Reassigned on every getInstance call and not read anywhere else in this class.
	 */
	private static PacketAbisTransportQ1Parser thePacketAbisTransportParser = null;
	
	/**
	 * The same message is used for null arguments and for payloads of the wrong length, so the log
	 * alone does not say which check failed.
	 */
	private static final String ERROR_PACKET_ABIS_TRANSPORT__PARSER_NULL_ARGUMENT_DATA = 
			"PacketAbisTransport Settings : Null Argument Data";
		
	/**
	 * Exact payload sizes in bytes that the matching parse methods require; any other length is
	 * rejected before decoding. The six-byte size is shared by the DSCP class, VLAN priority, BU
	 * threshold, PL threshold and drop-period responses.
	 */
	private static final int LENGTH_OF_MTU_SIZE = 2;
	private static final int LENGTH_OF_TRAFFIC_VLAN_ID_MAPPING_RESPONSE = 12;
	private static final int LENGTH_OF_TRAFFIC_DSCP_MAPPING_RESPONSE = 6;
	private static final int LENGTH_OF_USAGE_STATE_RESPONSE = 1;
	private static final int LENGTH_OF_AGGR_UL_CIR_RESPONSE = 4;
	private static final int LENGTH_OF_INT_CIR_CBS_RESPONSE = 12;
	private static final int LENGTH_OF_SCHEDULING_WEIGHTAGE_RESPONSE = 10;
	
	/**
	 * These fields cache references to maps owned by the model passed in the latest call, so
	 * writes through them change that model's maps directly. Each is reassigned on every matching
	 * parse call.
	 */
	private HashMap<String,DSCPClassBehaviorType> dscpClassMap;
	private HashMap<DSCPClassBehaviorType , Integer> dscpVlanPriorityMap;
	private HashMap<SchedulingQueueType, String> schedulingWeightageMap; 
	private HashMap<String, String> buThresholdParamMap;
	private HashMap<String, String> plThresholdParamMap;
	private HashMap<TrafficPlaneType, String> pcktDropPeriodMap;
	/**
	 * Copies of the model's internal CIRs, parsed as integers when BU thresholds are decoded and
	 * used to scale the percentage levels.
	 */
	private int downLinklCIR;
	private int upLinkCIR;

	
	/**
	 * Status codes carried in the single-byte PMTU discovery state response;
	 * parseUpdateModelForPMTUDiscoveryState maps each one to a PMTUDiscoveryState.
	 */
	private static final int STATUS_CODE_PMTUD_OK = 1;
	private static final int STATUS_CODE_PMTUD_INVALID_CONFIG = 2;
	private static final int STATUS_CODE_PMTUD_PROGRESS = 3;
	private static final int STATUS_CODE_PMTUD_NOT_STARTED = 4;
	
	/**
	 * The array order sets which byte of a DSCP class response belongs to which plane: byte 0 is
	 * M-plane, byte 1 is C-plane, and so on to byte 5 for ToP. Its six entries match the six-byte
	 * payload length.
	 */
	private String[] planeType = {
            TrafficPlaneType.M_PLANE.getMyTrafficPlaneTypeStr(),
            TrafficPlaneType.C_PLANE.getMyTrafficPlaneTypeStr(),
            TrafficPlaneType.U_PLANE_DATA.getMyTrafficPlaneTypeStr(),
            TrafficPlaneType.U_PLANE_VOICE.getMyTrafficPlaneTypeStr(),
            TrafficPlaneType.SSE_PLANE.getMyTrafficPlaneTypeStr(),
            TrafficPlaneType.ToP_PLANE.getMyTrafficPlaneTypeStr()
		};
	
	
	/**
	 * The array order sets which byte of a VLAN priority response belongs to which DSCP class:
	 * byte 0 is EF and byte 5 is BE.
	 */
	private DSCPClassBehaviorType[] dscpClassType ={
				DSCPClassBehaviorType.EF,
				DSCPClassBehaviorType.AF41,
				DSCPClassBehaviorType.AF31,
				DSCPClassBehaviorType.AF21,
				DSCPClassBehaviorType.AF11,
				DSCPClassBehaviorType.BE
		};
	
	/**
	 * Each call builds a fresh parser, so the cached map fields never carry over from one caller
	 * to another.
	 */
	public static synchronized PacketAbisTransportQ1Parser getInstance() {
		thePacketAbisTransportParser= new PacketAbisTransportQ1Parser();
		return thePacketAbisTransportParser;
	}
	
	public void parseUpdateModel_MTUSize(Q1Response q1Response ,PacketAbisTransportData myPATransportData)throws EMException{
		
		if(null == q1Response || null ==q1Response.getData() || null == myPATransportData ||
				q1Response.getData().length != LENGTH_OF_MTU_SIZE) {
			
			EMLogger.logError(ERROR_PACKET_ABIS_TRANSPORT__PARSER_NULL_ARGUMENT_DATA);			
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, 
					ERROR_PACKET_ABIS_TRANSPORT__PARSER_NULL_ARGUMENT_DATA);
		}
		else {			
			byte[] data= q1Response.getData();
			// The two-byte MTU at offset 0 goes both to the model and, as a string, to the MTUUtil
			// instance, so other code reading MTUUtil sees the same value.
			int mtuSize= TransmissionUtilities.getShort(data, 0);
			myPATransportData.setMaxEthernetTransferUnit(mtuSize);
			MTUUtil.getInstance().setMaxTransUnit(String.valueOf(mtuSize));
		}
	}
	public void parseUpdateModel_ForTrafficVlanIdMapping(Q1Response q1Response ,
			PacketAbisTransportData myPATransportData)
					throws EMException{
		
		if(null == q1Response || null == q1Response.getData() || null == myPATransportData
				|| q1Response.getData().length != LENGTH_OF_TRAFFIC_VLAN_ID_MAPPING_RESPONSE) {

			EMLogger.logError(ERROR_PACKET_ABIS_TRANSPORT__PARSER_NULL_ARGUMENT_DATA);
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					ERROR_PACKET_ABIS_TRANSPORT__PARSER_NULL_ARGUMENT_DATA);
		}
		else {
			// The payload is twelve bytes, but only the first four are decoded here: the M-plane
			// VLAN ID at offset 0 and the C/U-plane VLAN ID at offset 2.
			byte[] data= q1Response.getData();
			short mPlaneVlanId = TransmissionUtilities.getShort(data, 0);
			short cPlaneVlanId = TransmissionUtilities.getShort(data, 2);

			// VLAN id 4095 means the VLAN is not in use
			if(mPlaneVlanId != 4095)
			{
				myPATransportData.setMyVlanInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
			}
			else
			{
				myPATransportData.setMyVlanInUse(InterfaceUsageType.INTERFACE_USAGE_NO);
			}
			myPATransportData.setMPlaneVlanId(String.valueOf(mPlaneVlanId));
			myPATransportData.setCUPlaneVlanId(String.valueOf(cPlaneVlanId));

			// The shared VLAN usage flag in TransmissionUtilities is updated only in the two
			// PAoPSN modes. In other modes it keeps whatever value it had before.
			if(TransmissionUtilities.getMyModeType() == ModeType.PAoPSN_relayMode || 
					TransmissionUtilities.getMyModeType() == ModeType.PAoPSNMode)
			{
				updateVlanIdUsageForTunnelSettings(mPlaneVlanId);
			}
		}

	}

	/**
	 * Sets the shared VLAN usage flag from the M-plane VLAN ID, using the same 4095 "not in use"
	 * rule as the model update above.
	 */
	private void updateVlanIdUsageForTunnelSettings(short planeVlanId) 
	{
		if(planeVlanId != 4095)
		{
			TransmissionUtilities.setVlanUsage(true);
		}
		else
		{
			TransmissionUtilities.setVlanUsage(false);
		}
	}

	public void parseUpdateModelDSCPClassMapping(Q1Response q1Response , PacketAbisTransportData myPATransportData)throws EMException{
		if(null == q1Response || null ==q1Response.getData() || null == myPATransportData
				|| q1Response.getData().length != LENGTH_OF_TRAFFIC_DSCP_MAPPING_RESPONSE) {
			
			EMLogger.logError(ERROR_PACKET_ABIS_TRANSPORT__PARSER_NULL_ARGUMENT_DATA);			
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, 
					ERROR_PACKET_ABIS_TRANSPORT__PARSER_NULL_ARGUMENT_DATA);			
		}
		else {
			byte[] data= q1Response.getData();
			// The map reference must be stored before the loop, because
			// parseDSCPClassMappingForAllPlanes writes through the dscpClassMap field instead of
			// taking the map as a parameter.
			dscpClassMap =myPATransportData.getDSCPClassMapReference();

			// The length check fixes the payload at six bytes, which matches planeType, so each
			// index has a plane. For example, data {46, 26, ...} stores EF for M-plane and AF31
			// for C-plane.
			for(int index = 0 ; index< data.length; index++)	{
				parseDSCPClassMappingForAllPlanes(data[index],planeType[index] );
			}
		}
	}

	public void parseUpdateModelDSCPVlanPriorityMapping(Q1Response q1Response , PacketAbisTransportData myPATransportData)throws EMException{
		if(null == q1Response || null ==q1Response.getData() || null == myPATransportData
				|| q1Response.getData().length != LENGTH_OF_TRAFFIC_DSCP_MAPPING_RESPONSE) {
			
			EMLogger.logError(ERROR_PACKET_ABIS_TRANSPORT__PARSER_NULL_ARGUMENT_DATA);			
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, 
					ERROR_PACKET_ABIS_TRANSPORT__PARSER_NULL_ARGUMENT_DATA);			
		}
		else {
			byte[] data= q1Response.getData();
			// Set before the loop, since parseVlanPriorityForDSCPClass writes through this field.
			dscpVlanPriorityMap= myPATransportData.getDSCPVlanPriorityMapReference();

			for(int index = 0 ; index< data.length; index++)	{
				parseVlanPriorityForDSCPClass(data[index], dscpClassType[index]);
			}
		}
	}

	public void parseUpdateModelForAggrUplinkUsageState(Q1Response q1Response , PacketAbisTransportData myPATransportData)throws EMException{
		if(null == q1Response || null ==q1Response.getData() || null == myPATransportData
				|| q1Response.getData().length != LENGTH_OF_USAGE_STATE_RESPONSE) {

			EMLogger.logError(ERROR_PACKET_ABIS_TRANSPORT__PARSER_NULL_ARGUMENT_DATA);
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					ERROR_PACKET_ABIS_TRANSPORT__PARSER_NULL_ARGUMENT_DATA);
		} else {
			byte[] data = q1Response.getData();
			// 1 means shaping is on and 0 means off. Any other byte is only logged: the model
			// keeps its previous state and no exception is thrown.
			int usageState= data[0];
			if(usageState == 1)
			{
				myPATransportData.setUplinkShapingState(AggregatedUplinkShapingUsageType.AGGR_UL_SHAPING_STATE_YES);
			}
			else if (usageState == 0)
			{
				myPATransportData.setUplinkShapingState(AggregatedUplinkShapingUsageType.AGGR_UL_SHAPING_STATE_NO);
			} else {
				EMLogger.logError("Invalid value received for Aggr Uplink usage state");
			}

		}
	} //parseUpdateModelForAggrUplinkUsageState

	public void parseUpdateModelForAggrUplinkCIRValue(Q1Response q1Response , PacketAbisTransportData myPATransportData)throws EMException{
		if(null == q1Response || null ==q1Response.getData() || null == myPATransportData
				|| q1Response.getData().length != LENGTH_OF_AGGR_UL_CIR_RESPONSE) {

			EMLogger.logError(ERROR_PACKET_ABIS_TRANSPORT__PARSER_NULL_ARGUMENT_DATA);
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					ERROR_PACKET_ABIS_TRANSPORT__PARSER_NULL_ARGUMENT_DATA);
		} else {
			byte[] data= q1Response.getData();
			// The whole four-byte payload is a single integer at offset 0, stored as its decimal
			// string.
			int aggrCIR = TransmissionUtilities.getInt(data, 0);
			myPATransportData.setAggrUplinkCIR(String.valueOf(aggrCIR));
		}
	} //parseUpdateModelForAggrUplinkCIRValue

	public void parseUpdateModelForInternalUplinkUsageState(Q1Response q1Response , PacketAbisTransportData myPATransportData)throws EMException{
		if(null == q1Response || null ==q1Response.getData() || null == myPATransportData
				|| q1Response.getData().length != LENGTH_OF_USAGE_STATE_RESPONSE) {

			EMLogger.logError(ERROR_PACKET_ABIS_TRANSPORT__PARSER_NULL_ARGUMENT_DATA);
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					ERROR_PACKET_ABIS_TRANSPORT__PARSER_NULL_ARGUMENT_DATA);
		} else {
			byte[] data= q1Response.getData();
			// Same rule as the aggregated state: 1 is YES, 0 is NO, and any other value is logged
			// while the model stays unchanged.
			int usageState= data[0];
			if(usageState == 1)
			{
				myPATransportData.setInternalShapingState(InternalUplinkShapingUsageType.INT_UPLINK_SHAPING_STATE_YES);
			}
			else if (usageState == 0)
			{
				myPATransportData.setInternalShapingState(InternalUplinkShapingUsageType.INT_UPLINK_SHAPING_STATE_NO);
			} else {
				EMLogger.logError("Invalid value received for Int Uplink usage state");
			}	
		}
	} //parseUpdateModelForInternalUplinkUsageState

	public void parseUpdateModelForIntCIRandCBSValues(Q1Response q1Response , PacketAbisTransportData myPATransportData)throws EMException{
		if(null == q1Response || null ==q1Response.getData() || null == myPATransportData
				|| q1Response.getData().length != LENGTH_OF_INT_CIR_CBS_RESPONSE) {

			EMLogger.logError(ERROR_PACKET_ABIS_TRANSPORT__PARSER_NULL_ARGUMENT_DATA);
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					ERROR_PACKET_ABIS_TRANSPORT__PARSER_NULL_ARGUMENT_DATA);
		} else {
			// The layout is uplink CIR at offset 0, downlink CIR at offset 4 and CBS at offset 8,
			// each four bytes. The setters run in a different order from the byte layout, but each
			// value goes to its own field.
			byte[] data = q1Response.getData();
			int ulCIR = TransmissionUtilities.getInt(data, 0);
			int dlCIR = TransmissionUtilities.getInt(data, 4);
			int cbs = TransmissionUtilities.getInt(data, 8);

			myPATransportData.setInternalUplinkCIR(String.valueOf(ulCIR));
			myPATransportData.setInternalCBS(String.valueOf(cbs));
			myPATransportData.setInternalDownlinkCIR(String.valueOf(dlCIR));

		}
	}

	
	/**
	 * The ten-byte payload holds five two-byte weights in the order AF4, AF3, AF2, AF1, BE. No EF
	 * weight is read, so the map's EF entry, if any, is left untouched.
	 */
	public void parseUpdateModelForSchedulingWeightage(Q1Response q1Response , PacketAbisTransportData myPATransportData) throws EMException {
		if(null == q1Response || null ==q1Response.getData() || null == myPATransportData
				|| q1Response.getData().length != LENGTH_OF_SCHEDULING_WEIGHTAGE_RESPONSE) {

			EMLogger.logError(ERROR_PACKET_ABIS_TRANSPORT__PARSER_NULL_ARGUMENT_DATA);
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					ERROR_PACKET_ABIS_TRANSPORT__PARSER_NULL_ARGUMENT_DATA);
		} else {
			byte[] data = q1Response.getData();
			schedulingWeightageMap = myPATransportData.getSchedulingWeightageMapReference();

			int weight = 0;

			weight = TransmissionUtilities.getShortValue(data, 0);
			schedulingWeightageMap.put(SchedulingQueueType.AF4_TYPE, String.valueOf(weight));
			weight = TransmissionUtilities.getShortValue(data, 2);
			schedulingWeightageMap.put(SchedulingQueueType.AF3_TYPE, String.valueOf(weight));
			weight = TransmissionUtilities.getShortValue(data, 4);
			schedulingWeightageMap.put(SchedulingQueueType.AF2_TYPE, String.valueOf(weight));
			weight = TransmissionUtilities.getShortValue(data, 6);
			schedulingWeightageMap.put(SchedulingQueueType.AF1_TYPE, String.valueOf(weight));
			weight = TransmissionUtilities.getShortValue(data, 8);
			schedulingWeightageMap.put(SchedulingQueueType.BE_TYPE, String.valueOf(weight));

		}
	}

	/**
	 * Maps a DSCP code point to its class using the standard values: 0 is BE, 10 is AF11, 18 is
	 * AF21, 26 is AF31, 34 is AF41 and 46 is EF. Any other value throws INVALID_ARGUMENT. Planes
	 * already handled by earlier bytes of the same payload keep their new entries.
	 */
	private void parseDSCPClassMappingForAllPlanes(byte data,String planeType) throws EMException {
		// The byte is widened with its sign, so values above 127 come out negative and fall to the
		// default branch.
		int classMappingdata= data;
		switch (classMappingdata) {				

		case 0:
			dscpClassMap.put(planeType,DSCPClassBehaviorType.BE );
			break;
		case 10:
			dscpClassMap.put(planeType,DSCPClassBehaviorType.AF11 );
			break;
		case 18:
			dscpClassMap.put(planeType,DSCPClassBehaviorType.AF21 );
			break;
		case 26:
			dscpClassMap.put(planeType,DSCPClassBehaviorType.AF31 );
			break;
		case 34:
			dscpClassMap.put(planeType,DSCPClassBehaviorType.AF41 );
			break;
		case 46:
			dscpClassMap.put(planeType,DSCPClassBehaviorType.EF);
			break;

		default:
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					classMappingdata +" is Invalid data to parse for Packet Abis Transport Settings DSCPClassMapping ");

		}
	}


	/**
	 * Stores the byte as given, with no range check, under the class chosen by its position in
	 * dscpClassType. Any existing entry for that class is replaced.
	 */
	private void parseVlanPriorityForDSCPClass(byte data, DSCPClassBehaviorType classBehaviorType) {
		int priorityMappingData= data;
		dscpVlanPriorityMap.put(classBehaviorType, priorityMappingData);		
	}


	public void parseUpdateModelForCCState(Q1Response q1Response ,
			PacketAbisTransportData myPATransportData)
					throws EMException {
		if(null == q1Response || null ==q1Response.getData() || null == myPATransportData
				|| q1Response.getData().length != LENGTH_OF_USAGE_STATE_RESPONSE) {
			
			EMLogger.logError(ERROR_PACKET_ABIS_TRANSPORT__PARSER_NULL_ARGUMENT_DATA);			
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, 
					ERROR_PACKET_ABIS_TRANSPORT__PARSER_NULL_ARGUMENT_DATA);
		}
		else {
			byte[] data= q1Response.getData();
			int usageState= data[0];

			// 1 is congestion control on and 0 is off. Other values are logged and the model keeps
			// its previous state.
			if(usageState == 1) {
			myPATransportData.setCcState(CongestionControlState.CONGESTION_CONTROL_STATE_YES);
			} else if (usageState == 0) {
				myPATransportData.setCcState(CongestionControlState.CONGESTION_CONTROL_STATE_NO);
			} else {
				EMLogger.logError("Invalid value received for Congestion Control usage state");
			}

		} 
	}

	public void parseUpdateModelForBUThresholdParams(Q1Response q1Response ,PacketAbisTransportData myPATransportData) throws EMException {
		if(null == q1Response || null ==q1Response.getData() || null == myPATransportData
				|| q1Response.getData().length != LENGTH_OF_TRAFFIC_DSCP_MAPPING_RESPONSE) {
			
			EMLogger.logError(ERROR_PACKET_ABIS_TRANSPORT__PARSER_NULL_ARGUMENT_DATA);			
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, 
					ERROR_PACKET_ABIS_TRANSPORT__PARSER_NULL_ARGUMENT_DATA);
		} else {
			byte[] data= q1Response.getData();
			buThresholdParamMap=myPATransportData.getBUThresholdParamMapReference();

			// Reads the internal CIR strings from the model. They must be numeric, for example as
			// set by parseUpdateModelForIntCIRandCBSValues; otherwise Integer.parseInt throws
			// NumberFormatException.
			downLinklCIR = Integer.parseInt(myPATransportData.getInternalDownlinkCIR());
			upLinkCIR = Integer.parseInt(myPATransportData.getInternalUplinkCIR());


			// The two level bytes are masked to unsigned values from 0 to 255. The detection and
			// clearance times are two-byte values at offsets 2 and 4.
			int buFirstLevel =  (data[0] & 0xFF);
			int buSecondLevel = (data[1] & 0xFF);
			int buDetectionTime = TransmissionUtilities.getShortValue(data, 2);
			int buClearanceTime = TransmissionUtilities.getShortValue(data, 4);

			// Levels are percentages of the internal CIR, truncated by integer division. For
			// example, a first level of 80 with an uplink CIR of 10000 gives (80*10000)/100 =
			// 8000. The same levels are applied to both the uplink and downlink CIR.
			buThresholdParamMap.put(BUThresholdParams.FIRST_LEVEL_UPLINK_BU.getMyBUParamName(),
					String.valueOf((buFirstLevel*upLinkCIR)/100));
			buThresholdParamMap.put(BUThresholdParams.SECOND_LEVEL_UPLINK_BU.getMyBUParamName(),
					String.valueOf((buSecondLevel*upLinkCIR)/100));
			buThresholdParamMap.put(BUThresholdParams.FIRST_LEVEL_DOWNLINK_BU.getMyBUParamName(),
					String.valueOf((buFirstLevel*downLinklCIR)/100));
			buThresholdParamMap.put(BUThresholdParams.SECOND_LEVEL_DOWNLINK_BU.getMyBUParamName(),
					String.valueOf((buSecondLevel*downLinklCIR)/100));
			buThresholdParamMap.put(BUThresholdParams.DETECTION_TIME.getMyBUParamName(),
					String.valueOf(buDetectionTime));
			buThresholdParamMap.put(BUThresholdParams.CLEARANCE_TIME.getMyBUParamName(),
					String.valueOf(buClearanceTime));

		}
	}
	
	public void parseUpdateModelForPLThresholdParams(Q1Response q1Response ,PacketAbisTransportData myPATransportData) throws EMException {
		if(null == q1Response || null ==q1Response.getData() || null == myPATransportData
				|| q1Response.getData().length != LENGTH_OF_TRAFFIC_DSCP_MAPPING_RESPONSE) {
			
			EMLogger.logError(ERROR_PACKET_ABIS_TRANSPORT__PARSER_NULL_ARGUMENT_DATA);			
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, 
					ERROR_PACKET_ABIS_TRANSPORT__PARSER_NULL_ARGUMENT_DATA);
		}
		else {
			byte[] data= q1Response.getData();
			plThresholdParamMap=myPATransportData.getPLThresholdParamMapReference();

			
			// Unlike the BU levels, these two level bytes are kept as signed byte values and
			// stored as they are, not scaled by any CIR.
			int plFirstLevel = data[0];
			int plSecondLevel = data[1];			
			// Detection and clearance times are two-byte values at offsets 2 and 4, the same
			// layout as the BU threshold payload.
			int plDetectionTime = TransmissionUtilities.getShortValue(data, 2);
			int plClearanceTime = TransmissionUtilities.getShortValue(data, 4);			

			plThresholdParamMap.put(PLThresholdParams.FIRST_LEVEL_PL.getMyPLParamName(),String.valueOf(plFirstLevel));
			plThresholdParamMap.put(PLThresholdParams.SECOND_LEVEL_PL.getMyPLParamName(),String.valueOf(plSecondLevel));			
			plThresholdParamMap.put(PLThresholdParams.DETECTION_TIME.getMyPLParamName(),String.valueOf(plDetectionTime));
			plThresholdParamMap.put(PLThresholdParams.CLEARANCE_TIME.getMyPLParamName(),String.valueOf(plClearanceTime));
		
		}
	}
	public void parseUpdateModelForTrafficDropPeriods( Q1Response q1Response , PacketAbisTransportData myPATransportData ) throws EMException {
		if(null == q1Response || null ==q1Response.getData() || null == myPATransportData
			|| q1Response.getData().length != LENGTH_OF_TRAFFIC_DSCP_MAPPING_RESPONSE) {
			
			EMLogger.logError(ERROR_PACKET_ABIS_TRANSPORT__PARSER_NULL_ARGUMENT_DATA);			
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, 
				ERROR_PACKET_ABIS_TRANSPORT__PARSER_NULL_ARGUMENT_DATA);
		} else {
			byte[] data = q1Response.getData();
			pcktDropPeriodMap = myPATransportData.getPcktDropPeriodMapReference();

			
			// Bytes 0 and 1 are one-byte drop periods for voice and data user-plane traffic. Bytes
			// 2 to 5 hold two-byte periods for the M-plane and C-plane. Only these four planes get
			// entries.
			int csPacketDropPeriod = data[0];
			int psPacketDropPeriod = data[1];			
			int mPlanePacketDropPeriod = TransmissionUtilities.getShortValue(data, 2);
			int cPlanePacketDropPeriod = TransmissionUtilities.getShortValue(data, 4);			

			pcktDropPeriodMap.put(TrafficPlaneType.U_PLANE_VOICE, String.valueOf(csPacketDropPeriod));
			pcktDropPeriodMap.put(TrafficPlaneType.U_PLANE_DATA, String.valueOf(psPacketDropPeriod));
			pcktDropPeriodMap.put(TrafficPlaneType.M_PLANE, String.valueOf(mPlanePacketDropPeriod));
			pcktDropPeriodMap.put(TrafficPlaneType.C_PLANE, String.valueOf(cPlanePacketDropPeriod));
		}
	}
	
	public void parseUpdateModelForPMTUDiscoveryState(Q1Response q1Response,
			TransmissionFetchDataModel myFetchedDataRef) throws EMException {
		if(null == q1Response || null ==q1Response.getData() || null == myFetchedDataRef
				|| q1Response.getData().length != LENGTH_OF_USAGE_STATE_RESPONSE) {

			EMLogger.logError(ERROR_PACKET_ABIS_TRANSPORT__PARSER_NULL_ARGUMENT_DATA);			
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, 
					ERROR_PACKET_ABIS_TRANSPORT__PARSER_NULL_ARGUMENT_DATA);

		} else {
			byte[] data = q1Response.getData();
			// Status codes 1 to 4 map to OK, invalid config, in progress and not started. Any
			// other code is logged and leaves the model's previous state in place.
			int statusCode = data[0];
			if (statusCode == STATUS_CODE_PMTUD_OK) {
				myFetchedDataRef.setPmtuDiscState(PMTUDiscoveryState.PMTUD_OK);
			} else if (statusCode == STATUS_CODE_PMTUD_INVALID_CONFIG) {
				myFetchedDataRef.setPmtuDiscState(PMTUDiscoveryState.PMTUD_INVALID_CONFIG);
			} else if (statusCode == STATUS_CODE_PMTUD_PROGRESS) {
				myFetchedDataRef.setPmtuDiscState(PMTUDiscoveryState.PMTUD_IN_PROGRESS);
			} else if (statusCode == STATUS_CODE_PMTUD_NOT_STARTED) {
				myFetchedDataRef.setPmtuDiscState(PMTUDiscoveryState.PMTUD_NOT_STARTED);
			} else {
				EMLogger.logError(" Invalid status code received for PMTUDiscoveryState ");
			}

		}
	}

	public void parseUpdateModelForPMTUResult(Q1Response q1Response,
			TransmissionFetchDataModel myFetchedDataRef) throws EMException {
		// The checks cover only the response and its data, not the target model.
		if(null == q1Response || null ==q1Response.getData()
				|| q1Response.getData().length != LENGTH_OF_MTU_SIZE) {

			EMLogger.logError(ERROR_PACKET_ABIS_TRANSPORT__PARSER_NULL_ARGUMENT_DATA);			
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, 
					ERROR_PACKET_ABIS_TRANSPORT__PARSER_NULL_ARGUMENT_DATA);							
		} else {
			byte[] data= q1Response.getData();
			// The two-byte result at offset 0 is stored as an int, not as a string like most other
			// values in this class.
			int fetchedPMTUResult= TransmissionUtilities.getShortValue(data, 0);
			myFetchedDataRef.setPmtuResult(fetchedPMTUResult);
		}
	}
}
