/*
 * Reads the BTS launch mode once, when the class loads, and fills public static limits and message
 * lengths for the modes "GF", "FC", "EP" and "ME". Most values are set by an if-chain per field.
 * Some are products of earlier ones, so the order of steps inside the static block matters. The
 * final fields are assigned exactly once, in that block. If the mode lookup throws, launchMode is
 * the empty string: chains without an else leave their field at its initial value, and if/else
 * pairs take the else branch.
 */
package com.nokia.ebts.eem.common.commoninterface;

import com.nokia.ebts.eem.application.main.EMMain;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * IF Conditions defines here 
 *
 */
public class sack_conditions_em 
{
	
	public static String MO_VERSION_GF = "GF18";
	public static String MO_VERSION_EX = "EX18";
	/**
	 * Set only by the static block: the mode string, or "" when reading it fails.
	 */
	public static String launchMode;
	public static int EM_IF_VER_1 = 0;
	public static int EM_IF_VER_2 = 0;
	public static int EM_MHA_TYPE_MAX_VAL = 0;
	public static int EX_BTS_MAJOR_RELEASE_VER=0;
	/**
	 * Stays null unless the mode is one of the four handled strings.
	 */
	public static String EX_BTS_MINOR_RELEASE_VER;
	
	//Max Carriers per CELL#/TRX Unit
	public static int EP_MAX_CARRIER_PER_TRX_UNIT =0;
	
	//Max Cores per DSP
	public static int EP_MAX_CORE_PER_DSP =0;
	
	//Max Carriers per DSP
	public static final int EP_MAX_CARRIER_PER_DSP;
	
	//Max TRX Unit
	public static int EP_MAX_TRX_UNIT =0;
	
	/**
	 * Equals EP_MAX_TRX_UNIT times EP_MAX_CARRIER_PER_TRX_UNIT, for example GF 24*3=72, FC
	 * 12*3=36, EP and ME 18*2=36.
	 */
	public static final int EP_MAX_CARRIER;
	/**
	 * Eight per carrier, for example GF 72*8=576.
	 */
	public static final int EP_MAX_NUM_OF_HGPS;
	
	//Max DDU
	public static final int EP_MAX_DDU;
	
	//Max Opto
	public static int EP_MAX_OPTO=0;
	
	//Max Antenna
	public static int EP_MAX_ANTENNA=0;
	
	//Max RFMS per chain
	public static int EP_MAX_RFMS_PER_CHAIN=0;
	
	//Max Replicas per Logical TRX
	public static int EP_MAX_REPLICAS_PER_LOGICAL_TRX=0;
	
	//HW Types
	public static int EP_HW_TYPE_TRX=0;
	
	//Carrier range
	public static int EP_CARRIER_MIN=0;
	public static int EP_CARRIER_MAX=0;
	
	//Carrier Index
	public static int EP_CARRIER_IDX_MAX=0;
	
	//Abis Carrier
	public static int ABIS_MAX_CARRIER=0;
	
	//Abis Log trx Id
	public static final int ABIS_MAX_LOG_TRX_ID;
	
	public static int M_TRX__DOWNLINK_MSG_MAX=0;
	
	public static int M_TRX_UPLINK_MSG_MAX=0;
	
	public static int M_TRX__CONSTANT_CFG_MSG_LEN=0;
	
	public static int M_TRX__HOP_GROUP_LEN=0;
	
	public static final int M_TRX__HOP_GROUP_CFG_MSG_LEN;
	
	public static int M_TRX__DYNAMIC_CFG_MSG_LEN=0;
	
	public static int M_TRX__LOOP_BLOCK_LEN=0;
	
	public static int M_TRX__BCCH_CRTL_BLOCK_LEN=0;
	
	public static int M_TRX__RSSI_CORRECTION_CFG_MSG_LEN=0;
	
	public static int M_TRX__BCCH_PWR_LEV_UPDATE_LEN=0;
	
	public static int M_TRX__START_RP1_SYNC_CMD_MSG_LEN=0;
	
	public static int M_TRX__START_GSM_SYNC_CMD_MSG_LEN=0;
	
	public static int M_TRX__LINK_ADD_CMD_MSG_LEN=0;
	
	/**
	 * The only length here that does not depend on the launch mode.
	 */
	public static final int M_TRX__RP3_ADDR_INFO_LEN=24;
	
	public static int M_TRX__RP3_ADDR_CFG_LEN=0;
	
	public static int M_TRX__RP3_ADDR_CFG_MSG_LEN=0;
	
	/**
	 * Always the RP3 address config message length plus 3, for example GF 1008+3=1011.
	 */
	public static final int M_TRX__RP3_ADDR_CFG_ND_MSG_LEN;
	
	public static int M_TRX__RFM_ALARM_IND_MSG_LEN=0;
	
	public static int M_TRX__OBSAI_ALARM_IND_MSG_LEN=0;
	
	public static int M_TRX__NEIGHBOR_TRX_LIST_IND_LEN=0;
	
	public static int M_TRX__COMP_CELL_NODE_STATUS_LEN=0;
	
	public static int M_TRX__COMPOSITE_CELL_CFG_LEN=0;
	
	public static int M_TRX__TEST_REPORT_LEN=0;
	
	public static int M_TRX__LOOP_TEST_REPORT_LEN=0;
	
	public static int M_TRX__LOOP_POINT_SET_CMD_MSG_LEN=0;
	
	public static int M_TRX__RSSI_COUNT_RSP_MSG_LEN=0;
	
	public static int M_TRX__COMP_CELL_NODE_STATUS_RES_LEN=0;
	
	public static int M_TRX_MAX_NUMBER_OF_ROUTES=0;
	
	/**
	 * Depends on both EP_MAX_CARRIER and EP_MAX_TRX_UNIT, so it is assigned last.
	 */
	public static final int M_TRX__MAC_ADDR_CFG_MSG_LEN;
	
	static {
		
		// Any exception from the mode lookup is caught, so class loading goes on with "" instead
		// of failing.
		try {
			launchMode = EMMain.getLaunchingMode().getLaunchingModeBTSType()
					.getLaunchingModeBTSTypeString();
		} catch (Exception e) {
			launchMode = "";
			EMLogger
					.logError("Handlling for RNW validation");
		}
		
		// For a mode outside GF, FC, EP and ME, no branch matches and both interface versions and
		// the MHA maximum stay 0.
		if(launchMode.equals("GF"))
		{
			EM_IF_VER_1=7;
			EM_IF_VER_2 = 71;
			EM_MHA_TYPE_MAX_VAL = 70;
		}
		else if(launchMode.equals("FC") ) {
			EM_IF_VER_1=7;
			EM_IF_VER_2 = 71;
			EM_MHA_TYPE_MAX_VAL = 70;
		}
		else if(launchMode.equals("EP") || launchMode.equals("ME"))
		{
			EM_IF_VER_1 = 6;
			EM_IF_VER_2 = 99;
			EM_MHA_TYPE_MAX_VAL = 71;
		}
		
		// The minor release is kept as a String, unlike the int major release.
		if(launchMode.equals("GF") || launchMode.equals("FC"))
		{
			EX_BTS_MAJOR_RELEASE_VER = 4;
			EX_BTS_MINOR_RELEASE_VER = "1";
		}
		else if (launchMode.equals("ME") || launchMode.equals("EP") )
		{
			EX_BTS_MAJOR_RELEASE_VER = 5;
			EX_BTS_MINOR_RELEASE_VER = "2";
		}
		

		if(launchMode.equals("EP"))
			EP_MAX_CARRIER_PER_TRX_UNIT = 2;
		else if(launchMode.equals("ME"))
			EP_MAX_CARRIER_PER_TRX_UNIT = 2;
		else if(launchMode.equals("GF") || launchMode.equals("FC") )
			EP_MAX_CARRIER_PER_TRX_UNIT = 3;

		if(launchMode.equals("EP"))
			EP_MAX_CORE_PER_DSP = 1;
		else if(launchMode.equals("ME"))
			EP_MAX_CORE_PER_DSP = 3;
		else if(launchMode.equals("GF") || launchMode.equals("FC"))
			EP_MAX_CORE_PER_DSP = 4;

		// Must follow both chains above: GF and FC give 3*4=12, EP 2*1=2, ME 2*3=6, and an unknown
		// mode gives 0.
		EP_MAX_CARRIER_PER_DSP = EP_MAX_CARRIER_PER_TRX_UNIT*EP_MAX_CORE_PER_DSP;

		if(launchMode.equals("EP"))
			EP_MAX_TRX_UNIT = 18;
		else if(launchMode.equals("ME"))
			EP_MAX_TRX_UNIT = 18;
		else if(launchMode.equals("FC"))
			EP_MAX_TRX_UNIT = 12;
		else if(launchMode.equals("GF"))
			EP_MAX_TRX_UNIT = 24;

		// Products from here on read EP_MAX_TRX_UNIT, so that chain must run first.
		EP_MAX_CARRIER = EP_MAX_TRX_UNIT*EP_MAX_CARRIER_PER_TRX_UNIT;

		EP_MAX_NUM_OF_HGPS = EP_MAX_CARRIER * 8;

		// One DDU per TRX unit.
		EP_MAX_DDU = EP_MAX_TRX_UNIT;

		if(launchMode.equals("EP"))
			EP_MAX_OPTO = 12;
		else if(launchMode.equals("ME"))
			EP_MAX_OPTO = 0;
		else if(launchMode.equals("GF") || launchMode.equals("FC"))
			EP_MAX_OPTO = 0;

		// Unknown modes leave this and the next two maxima at 0.
		if(launchMode.equals("EP"))
			EP_MAX_ANTENNA = 72;
		else if(launchMode.equals("ME"))
			EP_MAX_ANTENNA = 72;
		else if(launchMode.equals("FC"))
			EP_MAX_ANTENNA = 60;
		else if(launchMode.equals("GF"))
			EP_MAX_ANTENNA = 144;
		
		if(launchMode.equals("EP"))
			EP_MAX_RFMS_PER_CHAIN=3;
		else if(launchMode.equals("ME"))
			EP_MAX_RFMS_PER_CHAIN=3;
		else if(launchMode.equals("FC"))
			EP_MAX_RFMS_PER_CHAIN=3;
		else if(launchMode.equals("GF"))
			EP_MAX_RFMS_PER_CHAIN=6;
		
		
		
		if(launchMode.equals("EP"))
			EP_MAX_REPLICAS_PER_LOGICAL_TRX=6;
		else if(launchMode.equals("ME"))
			EP_MAX_REPLICAS_PER_LOGICAL_TRX=6;
		else if(launchMode.equals("FC"))
			EP_MAX_REPLICAS_PER_LOGICAL_TRX=6;
		else if(launchMode.equals("GF"))
			EP_MAX_REPLICAS_PER_LOGICAL_TRX=12;
		
		// Every mode other than EP, including "", gets 8.
		if(launchMode.equals("EP"))
			EP_HW_TYPE_TRX=1;
		else
			EP_HW_TYPE_TRX=8;

		// GF and FC allow carriers 1..3; all other modes allow 1..2. The index maximum below is
		// one less, matching a zero-based index.
		if(launchMode.equals("GF") || launchMode.equals("FC"))
		{
			EP_CARRIER_MIN = 1;
			EP_CARRIER_MAX = 3;
		}
		else
		{
			EP_CARRIER_MIN = 1;
			EP_CARRIER_MAX = 2;
		}

		if(launchMode.equals("GF") || launchMode.equals("FC"))
			EP_CARRIER_IDX_MAX=2;
		else
			EP_CARRIER_IDX_MAX=1;


		
		if(launchMode.equals("FC"))
		{
			ABIS_MAX_CARRIER=24;
		}
		else 
		{
			ABIS_MAX_CARRIER=36;
		}

		// Copies ABIS_MAX_CARRIER, so FC gives 24 and all other modes give 36.
		ABIS_MAX_LOG_TRX_ID = ABIS_MAX_CARRIER;


		// GF and FC share one downlink and uplink maximum; all other modes, including "", get the
		// other values.
		if(launchMode.equals("GF") || launchMode.equals("FC"))
		{
			M_TRX__DOWNLINK_MSG_MAX=0x08100099;
		}
		else
		{
			M_TRX__DOWNLINK_MSG_MAX=0x081000CA;
		}
		
		if(launchMode.equals("GF") || launchMode.equals("FC"))
		{
			M_TRX_UPLINK_MSG_MAX=0x08108098;
		}
		else
		{
			M_TRX_UPLINK_MSG_MAX=0x081080C9;
		}

		// EP and ME give 77, FC gives 88, and any other mode, GF or unknown, falls through to 87.
		if(launchMode.equals("EP") || launchMode.equals("ME")) {
			M_TRX__CONSTANT_CFG_MSG_LEN= 77; 
		}
		else {
			if(launchMode.equals("FC")) {
				M_TRX__CONSTANT_CFG_MSG_LEN=88; 
			}
			else {
				M_TRX__CONSTANT_CFG_MSG_LEN=87;	
			}   
		}

		if(launchMode.equals("GF"))
		{
			M_TRX__HOP_GROUP_LEN=32;
		}
		else
		{
			M_TRX__HOP_GROUP_LEN=28;
		}

		// Eight hop groups: GF 32*8=256, others 28*8=224.
		M_TRX__HOP_GROUP_CFG_MSG_LEN= M_TRX__HOP_GROUP_LEN * 8;
		if(launchMode.equals("GF") || launchMode.equals("FC")) {
			M_TRX__DYNAMIC_CFG_MSG_LEN=60;
		}
		else {
			M_TRX__DYNAMIC_CFG_MSG_LEN=67;          
		}

		if(launchMode.equals("GF") || launchMode.equals("FC")) {
			M_TRX__LOOP_BLOCK_LEN=76;
		}
		else {
			M_TRX__LOOP_BLOCK_LEN=79;

		}

		if(launchMode.equals("GF"))
		{
			M_TRX__BCCH_CRTL_BLOCK_LEN=4;
		}
		else
		{
			M_TRX__BCCH_CRTL_BLOCK_LEN=5 ;
		}

		if(launchMode.equals("GF"))
		{
			// GF gives 2+4*72+4=294; every other mode uses the fixed 150.
			M_TRX__RSSI_CORRECTION_CFG_MSG_LEN =  2 +( 4* EP_MAX_CARRIER ) + 4;
		}
		else
		{
			M_TRX__RSSI_CORRECTION_CFG_MSG_LEN= 150; 
		}

		if(launchMode.equals("GF")) {
			M_TRX__BCCH_PWR_LEV_UPDATE_LEN=15;
		}
		else {
			M_TRX__BCCH_PWR_LEV_UPDATE_LEN=9;
		}

		// FC 0, GF 1, and all other modes 2.
		if(launchMode.equals("FC"))
		{
			M_TRX__START_RP1_SYNC_CMD_MSG_LEN = 0;
		}
		else if(launchMode.equals("GF"))
		{
			M_TRX__START_RP1_SYNC_CMD_MSG_LEN = 1;
		}
		else
		{ 
			M_TRX__START_RP1_SYNC_CMD_MSG_LEN= 2;
		}

		if(launchMode.equals("GF") || launchMode.equals("FC"))
		{
			M_TRX__START_GSM_SYNC_CMD_MSG_LEN= 12;
		}
		else
		{
			M_TRX__START_GSM_SYNC_CMD_MSG_LEN= 0;
		}

		if(launchMode.equals("GF") || launchMode.equals("FC"))
		{
			M_TRX__LINK_ADD_CMD_MSG_LEN= 3;
		}
		else
		{
			M_TRX__LINK_ADD_CMD_MSG_LEN= 4;
		}
		
		
		
		// Both branches set 28, so the value does not depend on the mode.
		if(launchMode.equals("GF") || launchMode.equals("FC"))
		{
			M_TRX__RP3_ADDR_CFG_LEN=28;
		}
		else
		{ 
			M_TRX__RP3_ADDR_CFG_LEN= 28;
		}

		// FC 28*36=1008 and GF 28*36 (ABIS) = 1008; EP and ME give 28*36+1=1009; an unknown mode
		// has EP_MAX_CARRIER 0 and gives 1.
		if(launchMode.equals("FC"))
		{
			M_TRX__RP3_ADDR_CFG_MSG_LEN= M_TRX__RP3_ADDR_CFG_LEN * EP_MAX_CARRIER;
		}
		else if(launchMode.equals("GF"))
		{
			M_TRX__RP3_ADDR_CFG_MSG_LEN= M_TRX__RP3_ADDR_CFG_LEN * ABIS_MAX_CARRIER;
		}
		else
		{
			M_TRX__RP3_ADDR_CFG_MSG_LEN= M_TRX__RP3_ADDR_CFG_LEN * EP_MAX_CARRIER + 1;
		}

		M_TRX__RP3_ADDR_CFG_ND_MSG_LEN=  M_TRX__RP3_ADDR_CFG_MSG_LEN + 3;
		
		
	    if(launchMode.equals("GF"))
	    	M_TRX__RFM_ALARM_IND_MSG_LEN=7;
	    else
	    	M_TRX__RFM_ALARM_IND_MSG_LEN=6;
	    
	    
	    // Only FC gets 7; every other mode gets 8.
	    if(launchMode.equals("FC"))
	    	M_TRX__OBSAI_ALARM_IND_MSG_LEN =7;
	    else
	    	M_TRX__OBSAI_ALARM_IND_MSG_LEN =8;


	    if(launchMode.equals("GF") || launchMode.equals("FC"))
	    	M_TRX__NEIGHBOR_TRX_LIST_IND_LEN =25;
	    else
	    	M_TRX__NEIGHBOR_TRX_LIST_IND_LEN =13;

	    // The config and node status lengths are set together: FC 7 and 6, GF 16 and 12, others 9
	    // and 6.
	    if(launchMode.equals("FC"))
	    {
	    	M_TRX__COMPOSITE_CELL_CFG_LEN= 7;
	    	M_TRX__COMP_CELL_NODE_STATUS_LEN =6;
	    }
	    else if(launchMode.equals("GF"))
	    {
	    	M_TRX__COMPOSITE_CELL_CFG_LEN= 16;
	    	M_TRX__COMP_CELL_NODE_STATUS_LEN =12;
	    }
	    else
	    {    
	    	M_TRX__COMPOSITE_CELL_CFG_LEN= 9;
	    	M_TRX__COMP_CELL_NODE_STATUS_LEN =6;
	    }


	    // FC and the fallback branch set the same pair; only GF differs.
	    if(launchMode.equals("FC"))
	    {
	    	M_TRX__LOOP_TEST_REPORT_LEN= 192;
	 	    M_TRX__TEST_REPORT_LEN = 101;
	    }
	    else if(launchMode.equals("GF"))
	    {
	    	M_TRX__LOOP_TEST_REPORT_LEN= 378;
		    M_TRX__TEST_REPORT_LEN = 197;
	    }
	    else
	    {
	    	M_TRX__LOOP_TEST_REPORT_LEN= 192;
	 	    M_TRX__TEST_REPORT_LEN = 101;
	    }
	    
	    if(launchMode.equals("FC"))
	    {
	    	M_TRX__LOOP_POINT_SET_CMD_MSG_LEN= 9;
	    }
	    else
	    {
	    	M_TRX__LOOP_POINT_SET_CMD_MSG_LEN= 8;
	    }
	    
	    if(launchMode.equals("GF"))
	    {
	    	// GF uses ABIS_MAX_CARRIER and others EP_MAX_CARRIER; both are 36 for the known modes,
	    	// giving 4+32*36=1156, while an unknown mode gives 4.
	    	M_TRX__RSSI_COUNT_RSP_MSG_LEN= 4+32*ABIS_MAX_CARRIER;
	    }
	    else
	    {
	    	M_TRX__RSSI_COUNT_RSP_MSG_LEN= 4+32*EP_MAX_CARRIER;
	    }
	    
	    if(launchMode.equals("GF"))
	    {
	    	M_TRX__COMP_CELL_NODE_STATUS_RES_LEN =38;
	    }
	    else
	    {
	    	M_TRX__COMP_CELL_NODE_STATUS_RES_LEN =20;
	    }
	    
	    // GF allows twice the route count of other modes.
	    if(launchMode.equals("GF"))
	    {
		    M_TRX_MAX_NUMBER_OF_ROUTES = 72; 
		}
	    else
	    {
	    	M_TRX_MAX_NUMBER_OF_ROUTES = 36; 
	    }
	    
	    // GF gives 2+6*72+4*24=530, FC 2+216+48=266, and EP or ME 2+216+72=290.
	    M_TRX__MAC_ADDR_CFG_MSG_LEN= 2 +(6* EP_MAX_CARRIER) + (4 * EP_MAX_TRX_UNIT );
	}
}
