/*
 * Defines message identifiers and parameter values for the EXT interface, as constants with no
 * methods or shared state. Each downlink command ID and each uplink response or indication ID is a
 * small offset added to a base. Both bases start from 0x08680000 and differ only by the direction
 * flag, 0 or 0x8000. So a command and its response mostly share the same low offset. For example,
 * GET_CAPABILITY_CMD is 0x08680001 and GET_CAPABILITY_RES is 0x08688001.
 */
package com.nokia.ebts.eem.common.commoninterface;

public class m_ext_if
{
	/* 
	** 	Version of the EXT interface
	*/
	public static final int M_EXT_VER_ID= 15;

	/*

	==========================================

	Message Blocks

	==========================================

	*/

	/*

	------------------------------------------

	Downlink messages

	------------------------------------------

	*/
	public static final int M_EXT_MASTER_TO_SLAVE_DIR						= 0; 
    /**
     * The master-to-slave flag is zero, so the downlink base is exactly 0x08680000, and every
     * command ID below adds its offset to it.
     */
    public static final int M_EXT__DOWNLINK_BASE                               		= (M_EXT_MASTER_TO_SLAVE_DIR + 0x08680000);
                                                                                                   
    /**
     * Resolves to 0x08680001; the matching response uses the same offset 0x1 on the uplink base,
     * giving 0x08688001.
     */
    public static final int M_EXT__GET_CAPABILITY_CMD                          		= (M_EXT__DOWNLINK_BASE + 0x1);
    public static final int M_EXT__SET_PD_BREAKER_CTRL_CMD                      	= (M_EXT__DOWNLINK_BASE + 0x2);
    public static final int M_EXT__GET_PD_VOLTAGE_CURRENT_CMD               		= (M_EXT__DOWNLINK_BASE + 0x3);
    public static final int M_EXT__GET_TEMPERATURE_CMD                  		= (M_EXT__DOWNLINK_BASE + 0x4);
    public static final int M_EXT__GET_STATE_CMD                                       	= (M_EXT__DOWNLINK_BASE + 0x5);
    /**
     * Offset 0x6 has no _RES constant with the same offset on the uplink side.
     */
    public static final int M_EXT__RESET_CMD                                           	= (M_EXT__DOWNLINK_BASE + 0x6);
    public static final int M_EXT__FRAME_CLOCK_LOOP_SELECTION_CMD                    	= (M_EXT__DOWNLINK_BASE + 0x7);
    public static final int M_EXT__DTRX_PORT_CONNECT_STATUS_CMD                    	= (M_EXT__DOWNLINK_BASE + 0x8);
    public static final int M_EXT__SET_LED_CMD                    			      	= (M_EXT__DOWNLINK_BASE + 0x9);
    /**
     * Offsets 0xA to 0xC are skipped in this list and taken by uplink indications instead; offset
     * 0xD has no uplink counterpart.
     */
    public static final int M_EXT__POWER_RESET_CMD			      		= (M_EXT__DOWNLINK_BASE + 0xD);
    
    /*

	------------------------------------------

	Uplink messages

	------------------------------------------

	*/
	public static final int M_EXT_SLAVE_TO_MASTER_DIR						= 0x8000 ;
	
    /**
     * Adds bit 0x8000 to the same 0x08680000 base, giving 0x08688000. For every ID in this class,
     * that bit alone tells the uplink IDs from the downlink IDs.
     */
    public static final int M_EXT__UPLINK_BASE                                 		= (M_EXT_SLAVE_TO_MASTER_DIR + 0x08680000);
                                                                                                	
    /**
     * Response offsets mirror the command offsets above, so the response to a command with offset
     * n is that command's ID plus 0x8000.
     */
    public static final int M_EXT__GET_CAPABILITY_RES                          		= (M_EXT__UPLINK_BASE + 0x01);
    public static final int M_EXT__SET_PD_BREAKER_CTRL_RES                     		= (M_EXT__UPLINK_BASE + 0x02);
    public static final int M_EXT__GET_PD_VOLTAGE_CURRENT_RES              		= (M_EXT__UPLINK_BASE + 0x03);
    public static final int M_EXT__GET_TEMPERATURE_RES                  		= (M_EXT__UPLINK_BASE + 0x04);
    public static final int M_EXT__GET_STATE_RES                                       	= (M_EXT__UPLINK_BASE + 0x05);
    public static final int M_EXT__FRAME_CLOCK_LOOP_SELECTION_RES                    	= (M_EXT__UPLINK_BASE + 0x07);
    public static final int M_EXT__DTRX_PORT_CONNECT_STATUS_RES                    	= (M_EXT__UPLINK_BASE + 0x08);
    public static final int M_EXT__SET_LED_RES                    			      	= (M_EXT__UPLINK_BASE + 0x09);
    /**
     * From offset 0xA onward the uplink IDs are indications, which have no downlink command with
     * the same offset.
     */
    public static final int M_EXT__LED_IND                                             	= (M_EXT__UPLINK_BASE + 0xA);
    public static final int M_EXT__ALARM_IND                                           	= (M_EXT__UPLINK_BASE + 0xB);
    public static final int M_EXT__SW_STATE_CHANGE_IND                                 	= (M_EXT__UPLINK_BASE + 0xC);
    /**
     * Offset 0xF does not match DTRX_PORT_CONNECT_STATUS at 0x8, even though the names are
     * related.
     */
    public static final int M_EXT__DTRX_PORT_CONNECT_CHANGE_IND                        = (M_EXT__UPLINK_BASE + 0xF);

    /****** M_EXT CM PARAMETER SIZE DEFINITIONS ****/

    public static final int EXT_NUM_POWER_BREAKERS 			= 6;
    /**
     * The product code, serial number and software version lengths all share the value 11.
     */
    public static final int EXT_PROD_CODE_LEN          		= 11;
    public static final int EXT_SERIAL_NUM_LEN    				= 11;
    public static final int EXT_SW_VER_LEN                     	= 11;
                                                       	
                                                          
 	/*****************  M_EXT_IF ENUM RANGE DEFINITIONS ********************/
                                                                            
	public static final int EXT_STATE_OK        			= 0x00;          
	public static final int EXT_STATE_FAIL      			= 0x01;          
	/**
	 * Set apart from the OK and FAIL values by using the high bit 0x80 rather than the next
	 * number.
	 */
	public static final int EXT_NOT_TESTED      			= 0x80;    
                                                                           
	/**
	 * The severity codes run from 0x01 to 0x04; EXT_EQUIP at 0x10 lies outside that run.
	 */
	public static final int EXT_ALARM_INFORMATION			= 0x01;  
	public static final int EXT_ALARM_DISTURBANCE		= 0x02; 
	public static final int EXT_ALARM_NON_FATAL			= 0x03;
	public static final int EXT_ALARM_FATAL			= 0x04;
	public static final int EXT_EQUIP			= 0x10;  

	/**
	 * The values 0x00 and 0x01 repeat in several groups here, so a value's meaning depends on the
	 * field it was read from.
	 */
	public static final int EXT_ALARM_OFF 		= 0x00;         
	public static final int EXT_ALARM_ON  		= 0x01;            
	public static final int EXT_ALARM_EVENT      	= 0x02;           


	public static final int EXT_AL_UNUSED  		= 0x00;          
	public static final int EXT_AL_FAN_ERROR   		= 0x01;  	
                                                      

    /* SW_STATE */                                           
	public static final int EXT_SW_OK				= 0x00;           
	public static final int EXT_SW_FAILURE		= 0x01;

    /* PD breaker control */                                   
	public static final int EXT_CMD_BREAK_CLOSE		= 0x01;       
	/**
	 * Command codes for the PD breaker; 0x03 asks for the breaker to be left as it is.
	 */
	public static final int EXT_CMD_BREAK_OPEN		= 0x02;          
	public static final int EXT_CMD_BREAK_LEAVE		= 0x03;          
	

	/**
	 * Reported states reuse 0x01 and 0x02 from the close and open commands, but 0x03 here is a
	 * state, not the LEAVE command.
	 */
	public static final int EXT_BREAK_CLOSED    	= 0x01;               
	public static final int EXT_BREAK_OPENED    	= 0x02;               
	public static final int EXT_BREAK_HICK_UP   	= 0x03;               
	public static final int EXT_BREAK_UNKNOWN   	= 0x04; 

	/**
	 * Zero is the only reason code this class defines.
	 */
	public static final int EXT_REASON_NO_FAILURE 	= 0x00;        
                                           
    /* DTRX port connection status */                                          
	public static final int EXT_DTRX_CONNECTED 		= 0x01;  
	/**
	 * Connected is 0x01 and not connected is 0x02, so zero is not one of the defined statuses.
	 */
	public static final int EXT_DTRX_NOT_CONNECTED 	= 0x02; 
}
