/*
 * Turns Q1 responses for packet Abis transport over TDM into model values. handleMessage picks a
 * branch by the response's command type, wraps the raw bytes in Q1ResponseData, parses them with
 * the matching command's inner Response and stores the result in the PATransportoverTDMData held
 * by the operation's fetch data. Responses that arrive as arrays go through helper methods that
 * fill maps taken from that model through instance fields, so one handler keeps a reference to the
 * last map it filled. Order matters: the backhaul-utilization branch scales by the CIR values that
 * the type-6 branch stored, and in the commissioning-online context the type-2 branch replaces the
 * model object.
 */
package com.nokia.ebts.eem.transmissionnew.patransport.model.command;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.BUThresholdParams;
import com.nokia.ebts.eem.scfhandling.scfutil.DSCPClassBehaviorType;
import com.nokia.ebts.eem.scfhandling.scfutil.PLThresholdParams;
import com.nokia.ebts.eem.scfhandling.scfutil.SchedulingQueueType;
import com.nokia.ebts.eem.scfhandling.scfutil.TrafficPlaneType;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.patransport.model.data.PATransportoverTDMData;

import java.util.Map;

/**
 * This class is used for map response data to corresponding model
 *
 */
public class PAoTDMResponseHandler implements Q1ResponseHandler {
	
	private PATransportoverTDMData		myPAoTDMData;
	
	/**
	 * Each map field is set by a helper method from the model's getter just before it is filled,
	 * and keeps pointing at that map after the call returns.
	 */
	private Map<String, DSCPClassBehaviorType> dscpClassMap;
	private Map<SchedulingQueueType, String> schedulingWeightageMap;
	private Map<DSCPClassBehaviorType, String> mcPPPClassMap;
	/**
	 * Set only inside mapBUThresholdParameters from the model's stored CIR strings, and read only
	 * within that same call.
	 */
	private int uplinkCIR, downlinkCIR;
	private Map<String, String> buThresholdParamMap;
	private Map<String, String> plThresholdParamMap;
	private Map<TrafficPlaneType, String> pcktDropPeriodMap;
	
	private static final int ZERO = 0;
	private static final int ONE = 1;
	private static final int TWO = 2;
	private static final int THREE = 3;
	
	/**
	 * Plane keys in the order the DSCP mapping array is read: index 0 is M-plane, 1 C-plane, then
	 * U-plane data, U-plane voice, SSE and ToP; a response with a seventh entry would raise
	 * ArrayIndexOutOfBoundsException.
	 */
	private final String[] planeType = { TrafficPlaneType.M_PLANE.getMyTrafficPlaneTypeStr(), TrafficPlaneType.C_PLANE.getMyTrafficPlaneTypeStr(),
			 TrafficPlaneType.U_PLANE_DATA.getMyTrafficPlaneTypeStr(), TrafficPlaneType.U_PLANE_VOICE.getMyTrafficPlaneTypeStr(), TrafficPlaneType.SSE_PLANE.getMyTrafficPlaneTypeStr(),
			 TrafficPlaneType.ToP_PLANE.getMyTrafficPlaneTypeStr() };
	
	/**
	 * DSCP classes in the order the MC-PPP mapping array is read, so entry 0 belongs to EF and
	 * entry 5 to BE.
	 */
	private final DSCPClassBehaviorType[] dscpClassType = {DSCPClassBehaviorType.EF, DSCPClassBehaviorType.AF41, DSCPClassBehaviorType.AF31,
					DSCPClassBehaviorType.AF21, DSCPClassBehaviorType.AF11, DSCPClassBehaviorType.BE};
	
	/**
	 * Scheduling queues in the order the weightage array is read: five entries, AF4 first and BE
	 * last.
	 */
	private final SchedulingQueueType[] queueType = {SchedulingQueueType.AF4_TYPE, SchedulingQueueType.AF3_TYPE, SchedulingQueueType.AF2_TYPE, SchedulingQueueType.AF1_TYPE, SchedulingQueueType.BE_TYPE};
	
	/**
	 * Each inner Response is created through an instance of its command, because it is an inner
	 * class and needs an enclosing object. A Q1ResponseParsingException from any branch is logged
	 * and rethrown as EMException carrying the same message; an unknown command type only logs an
	 * error and returns normally.
	 */
	@Override
	public void handleMessage(Q1Operation myCurrentQ1Operation, Q1Response q1Response) throws EMException {
		try {
			switch (q1Response.getCommandType()) {
			case 1:
				Q1ResponseData q1responseData =  new Q1ResponseData(q1Response.getData());
				GetHeaderCompression getHeaderCompressionUsage = new GetHeaderCompression();
				GetHeaderCompression.Response	response1 = getHeaderCompressionUsage.new Response(q1responseData);
				// Only the two header-compression fields are copied into the existing model; every
				// other value in it is left as it was.
				PATransportoverTDMData paTransportInFetchDataModel = myCurrentQ1Operation.getFetchdata().getMyPATransportoverTDMData();
				paTransportInFetchDataModel.setMyMLPPPHeaderCompressionUsage(response1.getPATransportoverTDMData().getMyMLPPPHeaderCompressionUsage());
				paTransportInFetchDataModel.setMyUDPHeaderCompressionUsage(response1.getPATransportoverTDMData().getMyUDPHeaderCompressionUsage());
				break;
				
			case 2:
				Q1ResponseData q1responseData_Q1_GET_TRAFFIC_DSCP_MAPPING_PAoTDM = new Q1ResponseData(q1Response.getData());
				GetTrafficDSCPMapping getTrafficDSCPMappingCommand = new GetTrafficDSCPMapping();
				GetTrafficDSCPMapping.Response response2 = getTrafficDSCPMappingCommand.new Response(q1responseData_Q1_GET_TRAFFIC_DSCP_MAPPING_PAoTDM);
				int[] responseArray = response2.getDSCPMLPPPMappingArray().getDscpClassMappingArray();
				// In the commissioning-online context a fresh model replaces the fetched one, so
				// values an earlier branch stored in the old object are no longer reachable from
				// fetch data, and later branches write into the new object.
				if(TransmissionUtilities.getContextType() == EMStateUtil.EMContextState.COMMISSIONING_ONLINE)
					myCurrentQ1Operation.getFetchdata().setMyPATransportoverTDMData(new PATransportoverTDMData());
				// commandId 2 selects the DSCP branch of mapClassMappings, which decodes each
				// entry by the plane at its index.
				mapClassMappings(responseArray, (short) 2, myCurrentQ1Operation.getFetchdata().getMyPATransportoverTDMData());
				break;
				
			case 3:
				Q1ResponseData q1responseData_Q1_GET_TRAFFIC_MCPPP_MAPPING_PAoTDM = new Q1ResponseData(q1Response.getData());
				GetMCPPPClassMapping getMCPPPClassMappingCommand = new GetMCPPPClassMapping();
				GetMCPPPClassMapping.Response response3 = getMCPPPClassMappingCommand.new Response(q1responseData_Q1_GET_TRAFFIC_MCPPP_MAPPING_PAoTDM);
				// Entry i becomes the MC-PPP class for dscpClassType[i].
				int[] responseArray_Q1_GET_TRAFFIC_MCPPP_MAPPING_PAoTDM = response3.getDSCPMLPPPMappingArray().getMcPPPClassMappingArray();
				mapClassMappings(responseArray_Q1_GET_TRAFFIC_MCPPP_MAPPING_PAoTDM, (short) 3, myCurrentQ1Operation.getFetchdata().getMyPATransportoverTDMData());
				break;
				
			case 4:
				Q1ResponseData q1responseData_Q1_GET_TRAFFIC_SCHEDULING_MAPPING_PAoTDM = new Q1ResponseData(q1Response.getData());
				GetTrafficSchedulingWeightage getSchedulingWeightageCommand = new GetTrafficSchedulingWeightage();
				GetTrafficSchedulingWeightage.Response response4 = getSchedulingWeightageCommand.new Response(q1responseData_Q1_GET_TRAFFIC_SCHEDULING_MAPPING_PAoTDM);
				
				int[] responseArray_Q1_GET_TRAFFIC_SCHEDULING_MAPPING_PAoTDM = response4.getDSCPMLPPPMappingArray().getSchedulingDataArray();
				mapClassMappings(responseArray_Q1_GET_TRAFFIC_SCHEDULING_MAPPING_PAoTDM, (short) 4, myCurrentQ1Operation.getFetchdata().getMyPATransportoverTDMData());
				break;
				
			case 6:
				Q1ResponseData q1responseData_Q1_GET_UPLINK_DOWNLINK_CIR_PAoTDM = new Q1ResponseData(q1Response.getData());
				GetUplinkDownlinkCIRValues getCIRCommand = new GetUplinkDownlinkCIRValues();
				GetUplinkDownlinkCIRValues.Response response5 = getCIRCommand.new Response(q1responseData_Q1_GET_UPLINK_DOWNLINK_CIR_PAoTDM);
				// These are the CIR values mapBUThresholdParameters later parses, so a type-6
				// response has to be handled before a type-8 one.
				myCurrentQ1Operation.getFetchdata().getMyPATransportoverTDMData().setInternalUplinkCIR(response5.getUplinkCIR());
				myCurrentQ1Operation.getFetchdata().getMyPATransportoverTDMData().setInternalDownlinkCIR(response5.getDownlinkCIR());
				break;
			
			case 7:
				Q1ResponseData q1responseData_Q1_GET_CC_STATE_PAoTDM = new Q1ResponseData(q1Response.getData());
				GetCongestionControlState getCCStateCommand = new GetCongestionControlState();
				GetCongestionControlState.Response response6 = getCCStateCommand.new Response(q1responseData_Q1_GET_CC_STATE_PAoTDM);
				myCurrentQ1Operation.getFetchdata().getMyPATransportoverTDMData().setCcState(response6.getCCState());
				break;
				
			case 8:
				Q1ResponseData q1responseData_Q1_GET_BU_THRESHOLD_PARAMS_PAoTDM = new Q1ResponseData(q1Response.getData());
				GetBackhaulUtilizationParameters getBUThresholdParamCommand = new GetBackhaulUtilizationParameters();
				GetBackhaulUtilizationParameters.Response response7 = getBUThresholdParamCommand.new Response(q1responseData_Q1_GET_BU_THRESHOLD_PARAMS_PAoTDM);
				int[] responseArray_Q1_GET_BU_THRESHOLD_PARAMS_PAoTDM = response7.getDSCPMLPPPMappingArray().getBackhaulUtilizationParamArray();
				// The threshold percentages in this array are converted to absolute values using
				// the CIR stored in the model.
				mapBUThresholdParameters(responseArray_Q1_GET_BU_THRESHOLD_PARAMS_PAoTDM, myCurrentQ1Operation.getFetchdata().getMyPATransportoverTDMData());
				break;
				
			case 9:
				Q1ResponseData q1responseData_Q1_GET_PL_THRESHOLD_PARAMS_PAoTDM = new Q1ResponseData(q1Response.getData());
				GetPacketLossThresholdParameters getPLThresholdParamCommand = new GetPacketLossThresholdParameters();
				GetPacketLossThresholdParameters.Response response8 = getPLThresholdParamCommand.new Response(q1responseData_Q1_GET_PL_THRESHOLD_PARAMS_PAoTDM);
				int[] responseArray_Q1_GET_PL_THRESHOLD_PARAMS_PAoTDM = response8.getDSCPMLPPPMappingArray().getPacketLossThresholdParamArray();
				// Packet-loss thresholds are stored as received, without any CIR scaling.
				mapPLThresholdParameters(responseArray_Q1_GET_PL_THRESHOLD_PARAMS_PAoTDM, myCurrentQ1Operation.getFetchdata().getMyPATransportoverTDMData());
				break;
				
			case 10:
				Q1ResponseData q1responseData_Q1_GET_TRAFFIC_PERIODS_PAoTDM = new Q1ResponseData(q1Response.getData());
				GetTrafficDropPeriods getDropPeriodCommand = new GetTrafficDropPeriods();
				GetTrafficDropPeriods.Response response9 = getDropPeriodCommand.new Response(q1responseData_Q1_GET_TRAFFIC_PERIODS_PAoTDM);
				int[] responseArray_Q1_GET_TRAFFIC_PERIODS_PAoTDM = response9.getDSCPMLPPPMappingArray().getTrafficDropPeriodArray();
				mapTrafficDropPeriods(responseArray_Q1_GET_TRAFFIC_PERIODS_PAoTDM, myCurrentQ1Operation.getFetchdata().getMyPATransportoverTDMData());
				break;
				
			case 11:
				Q1ResponseData q1responseData_Q1_START_PMTU_DISCOVERY_PAoTDM = new Q1ResponseData(q1Response.getData());
				StartPMTUDiscoveryCommand startPMTUDiscCommand = new StartPMTUDiscoveryCommand();
				StartPMTUDiscoveryCommand.Response response10 = startPMTUDiscCommand.new Response(q1responseData_Q1_START_PMTU_DISCOVERY_PAoTDM);
				// PMTU state, like the PMTU result below, is written both to fetch data and to the
				// model.
				myCurrentQ1Operation.getFetchdata().setPmtuDiscState(response10.getPMTUDiscoveryState());
				myCurrentQ1Operation.getFetchdata().getMyPATransportoverTDMData().setPmtuDiscoveryState(response10.getPMTUDiscoveryState());
				break;
				
			case 12:
				Q1ResponseData q1responseData_Q1_GET_PMTU_RESULT_PAoTDM = new Q1ResponseData(q1Response.getData());
				GetPathMTUResultCommand getPMTUResultCommand = new GetPathMTUResultCommand();
				GetPathMTUResultCommand.Response response11 = getPMTUResultCommand.new Response(q1responseData_Q1_GET_PMTU_RESULT_PAoTDM);
				myCurrentQ1Operation.getFetchdata().setPmtuResult(response11.getPathMTUResult());
				myCurrentQ1Operation.getFetchdata().getMyPATransportoverTDMData().setPathMTUResult(response11.getPathMTUResult());
				break;
				
			case 14:
				Q1ResponseData q1responseData_Q1_GET_MAX_TDM_PKT_SIZE = new Q1ResponseData(q1Response.getData());
				GetTDMMaxPacketSizeCommand getTDMMaxPacketSizeCommand = new GetTDMMaxPacketSizeCommand();
				GetTDMMaxPacketSizeCommand.Response response12 = getTDMMaxPacketSizeCommand.new Response(q1responseData_Q1_GET_MAX_TDM_PKT_SIZE);
				myCurrentQ1Operation.getFetchdata().getMyPATransportoverTDMData().setTDMPacketSize(response12.gettdmPacketSize());
				break;
			default:
				EMLogger.logError("Invalid command Id received");
				break;
			}
		} catch (Q1ResponseParsingException exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new EMException(exception.getMessage());
		}
	}
	
	/**
	 * This method ia used for class mappings
	 *
	 */
	private void mapClassMappings(int[] responseArray, short commandId, PATransportoverTDMData paoTDMData) throws EMException {
		// commandId chooses which map is filled and which ordered key array gives the key for each
		// index. A bad entry stops the loop with EMException, but the entries already put before
		// it stay in the map.
		switch (commandId) {
		case 2:
			// For example {46, 34, 0, ...} maps M-plane to EF, C-plane to AF41 and U-plane data to
			// BE.
			dscpClassMap = paoTDMData.getDSCPClassMapReference();
			for(int index=ZERO ; index< responseArray.length;index++){
				try {
					mapDSCPClassMapping(responseArray[index], planeType[index]);						
				} catch (Q1ResponseParsingException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
					throw new EMException(e.getMessage());
				}
			}
			break;
		case 3:
			mcPPPClassMap = paoTDMData.getmcPPPClasMapReference();
			for(int index=ZERO ; index<responseArray.length;index++){
				try {
					mapMCPPPClassMappings(responseArray[index],dscpClassType[index]);			
				} catch (Q1ResponseParsingException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
					throw new EMException(e.getMessage());
				}
			}
			// After the loop, the filled MC-PPP map is also handed to the TRSCommonData singleton.
			TRSCommonData.getInstance().setMyMCPPPClassMap(mcPPPClassMap);
			break;
			
		case 4:
			schedulingWeightageMap = paoTDMData.getSchedulingWeightageMapReference();
			for(int index=ZERO;index<responseArray.length;index++){
				try {
					mapSchedulingWeightageMappings(responseArray[index], queueType[index]);			
				} catch (Q1ResponseParsingException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
					throw new EMException(e.getMessage());
				}
			}
			break;
			// Any other id only logs an error; the calls in this file pass 2, 3 or 4.
			default:
				EMLogger.logError("Invalid command Id received");
				break;
		}
	}
	
	/**
	 * This method is used for mapping dscp class mapping
	 *
	 */
	private void mapDSCPClassMapping(int classMappingdata, String planeType) throws Q1ResponseParsingException{
		// Only the six standard DSCP code points listed are accepted. Any other value, for example
		// 5, throws Q1ResponseParsingException, which mapClassMappings turns into EMException.
		final int DSCP_BE = 0;
		final int DSCP_AF11 = 10;
		final int DSCP_AF21 = 18;
		final int DSCP_AF31 = 26;
		final int DSCP_AF41 = 34;
		final int DSCP_EF = 46;

		switch (classMappingdata) {
		case DSCP_BE:
			dscpClassMap.put(planeType, DSCPClassBehaviorType.BE);
			break;
		case DSCP_AF11:
			dscpClassMap.put(planeType, DSCPClassBehaviorType.AF11);
			break;
		case DSCP_AF21:
			dscpClassMap.put(planeType, DSCPClassBehaviorType.AF21);
			break;
		case DSCP_AF31:
			dscpClassMap.put(planeType, DSCPClassBehaviorType.AF31);
			break;
		case DSCP_AF41:
			dscpClassMap.put(planeType, DSCPClassBehaviorType.AF41);
			break;
		case DSCP_EF:
			dscpClassMap.put(planeType, DSCPClassBehaviorType.EF);
			break;
			default:
				throw new Q1ResponseParsingException();
		}
	}
	
	/**
	 * This method is used for mapping multi class ppp mapping
	 *
	 */
	private void mapMCPPPClassMappings(int classMappingdata, DSCPClassBehaviorType classBehaviorType) throws Q1ResponseParsingException{
		// The class number is stored as its decimal string, so 3 becomes "3"; any int is accepted
		// and no range check is made.
		mcPPPClassMap.put(classBehaviorType, String.valueOf(classMappingdata));
	}
	
	/**
	 * This method is used for scheduling weightage mappings 
	 *
	 */
	private void mapSchedulingWeightageMappings(int classMappingData, SchedulingQueueType queueType) throws Q1ResponseParsingException{
		// The weight is stored as a decimal string in the same way, keyed by queue type, with no
		// range check.
		schedulingWeightageMap.put(queueType, String.valueOf(classMappingData));
	}
	
	/**
	 * This method is used for back haul utilization parameters mapping
	 *
	 */
	private void mapBUThresholdParameters(int[] responseArray, PATransportoverTDMData myPATransportoverTDMData){
		// Both CIR strings must hold decimal integers; a null or non-numeric value throws
		// NumberFormatException, which handleMessage does not catch.
		uplinkCIR = 	Integer.parseInt(myPATransportoverTDMData.getInternalUplinkCIR());
		downlinkCIR =	Integer.parseInt(myPATransportoverTDMData.getInternalDownlinkCIR());
		
		buThresholdParamMap = myPATransportoverTDMData.getBUThresholdParamMapReference();
		
		// Thresholds are percentages of CIR computed with integer division: entry 80 with CIR 2048
		// gives 80*2048/100 = 163840/100 = 1638. Entries 0 and 1 serve both uplink and downlink,
		// and the product is an int, so very large values would overflow before the division.
		buThresholdParamMap.put(BUThresholdParams.FIRST_LEVEL_UPLINK_BU.getMyBUParamName(), String.valueOf((responseArray[0]*uplinkCIR)/100));
		buThresholdParamMap.put(BUThresholdParams.SECOND_LEVEL_UPLINK_BU.getMyBUParamName(), String.valueOf((responseArray[1]*uplinkCIR)/100));
		
		buThresholdParamMap.put(BUThresholdParams.FIRST_LEVEL_DOWNLINK_BU.getMyBUParamName(), String.valueOf((responseArray[0]*downlinkCIR)/100));
		buThresholdParamMap.put(BUThresholdParams.SECOND_LEVEL_DOWNLINK_BU.getMyBUParamName(), String.valueOf((responseArray[1]*downlinkCIR)/100));
		
		// Entries 2 and 3 are times stored unscaled, so the array needs at least four entries.
		buThresholdParamMap.put(BUThresholdParams.DETECTION_TIME.getMyBUParamName(), String.valueOf(responseArray[2]));
		buThresholdParamMap.put(BUThresholdParams.CLEARANCE_TIME.getMyBUParamName(), String.valueOf(responseArray[3]));
	}
	
	/**
	 * This method is used for mapping packet loss threshold parameters
	 *
	 */
	private void mapPLThresholdParameters(int[] responseArray, PATransportoverTDMData myPATransportoverTDMData){
		
		plThresholdParamMap = myPATransportoverTDMData.getPLThresholdParamMapReference();
		
		// Same layout as the backhaul array (two threshold levels, then detection and clearance
		// time), but all four entries are stored verbatim.
		plThresholdParamMap.put(PLThresholdParams.FIRST_LEVEL_PL.getMyPLParamName(), String.valueOf(responseArray[0]));
		plThresholdParamMap.put(PLThresholdParams.SECOND_LEVEL_PL.getMyPLParamName(), String.valueOf(responseArray[1]));
		plThresholdParamMap.put(PLThresholdParams.DETECTION_TIME.getMyPLParamName(), String.valueOf(responseArray[2]));
		plThresholdParamMap.put(PLThresholdParams.CLEARANCE_TIME.getMyPLParamName(), String.valueOf(responseArray[3]));
	}
	/**
	 * This method is used for mapping traffic drop periods
	 */
	private void mapTrafficDropPeriods(int[] responseArray, PATransportoverTDMData myPATransportoverTDMData){
		pcktDropPeriodMap = myPATransportoverTDMData.getPcktDropPeriodMapReference();
		// The order here differs from planeType: voice, data, M-plane, then C-plane; SSE and ToP
		// get no drop period.
		pcktDropPeriodMap.put(TrafficPlaneType.U_PLANE_VOICE, String.valueOf(responseArray[0]));
		pcktDropPeriodMap.put(TrafficPlaneType.U_PLANE_DATA, String.valueOf(responseArray[1]));
		pcktDropPeriodMap.put(TrafficPlaneType.M_PLANE, String.valueOf(responseArray[2]));
		pcktDropPeriodMap.put(TrafficPlaneType.C_PLANE, String.valueOf(responseArray[3]));
	}
}
