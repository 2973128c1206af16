package com.nokia.ebts.eem.common.commoninterface;

/** Master/Slave messaging Common related definitions
 * some of which are shared with DDU
 */

public class ep_common {
    //! Message Header Defintions
    public static final int EP_MSG_HDR_LEN = 8; // (Octets)

    //for Offset define a Multiples of Bytes to allow Variables to be Used 
    public static final int EP_MSG_HDR_LEV_ID_OFFSET = 27; // (Bits)
    /**
     * The interface id occupies bits 19..26, eight bits, so ids up to 0xFF fit.
     */
    public static final int EP_MSG_HDR_IF_ID_OFFSET  = 19; // (Bits)
    /**
     * The direction flag is the single bit 15.
     */
    public static final int EP_MSG_HDR_DIR_FLAG_OFFSET  = 15; // (Bits)
    /**
     * The message type takes bits 0..14. Bits 16..18 belong to no field, since no mask covers
     * them.
     */
    public static final int EP_MSG_HDR_MSG_TYPE_OFFSET  = 0; // (Bits)
    

    //for Masks define a Multiples of Bytes to allow Variables to be Used 
    public static final int EP_MSG_HDR_LEV_ID_MASK   =   0xf8000000;
    /**
     * Equals 0xFF << 19, matching the eight-bit field at EP_MSG_HDR_IF_ID_OFFSET.
     */
    public static final int EP_MSG_HDR_IF_ID_MASK    =   0x07f80000;
    /**
     * Equals 1 << EP_MSG_HDR_DIR_FLAG_OFFSET.
     */
    public static final int EP_MSG_HDR_DIR_FLAG_MASK    =   0x00008000;
    /**
     * Equals (1 << 15) - 1. A command id ORed onto a message id base must stay below 0x8000, or it
     * spills into the direction flag.
     */
    public static final int EP_MSG_HDR_MSG_TYPE_MASK =   0x00007fff;

    //! Layer ID Decomposition
    //! the level id is mapped as SW layer from VISP2+ point of view, 
    //! but for M-plane it represents functional entity defined in
    //! EP SW Architecture, which not complete defined so far in an
    //! unique way even if the main SW entities are identified so far.
    public static final int EP_SYS_LEV_ID    = 0x01; //!< layer. System module
    public static final int EP_SOM_LEV_ID    = 0x02; //!< layer. Site Manager
    public static final int EP_FTM_LEV_ID    = 0x03; //!< layer. Fault Manager
    public static final int EP_TRS_LEV_ID    = 0x04; //!< layer. Transceiver System
    public static final int EP_SPL_LEV_ID    = 0x05; //!< layer. Service Provider Layer
    public static final int EP_TOM_LEV_ID    = 0x06; //!< layer. Telecom Manager
    public static final int EP_TEL_LEV_ID    = 0x07; //!< layer. Telecom Entity Layer
    public static final int EP_DSP_LEV_ID    = 0x08; //!< layer. Digital Signal Processor Manager
    public static final int EP_TPL_LEV_ID    = 0x09; //!< layer. Transceiver Process Layer
    public static final int EP_EEM_LEV_ID    = 0x0A;  //!< layer. EDGE engine
    public static final int EP_DDU_LEV_ID    = 0x0B;  //!< layer. DDU
    public static final int EP_RTC_LEV_ID    = 0x0C;  //!< layer. EP - RTC (DDU alarm)
    public static final int EP_EXT_LEV_ID    = 0x0D;  //!< layer. EP External Resource manager
    /**
     * Highest level id defined. A level id sits in the five-bit field at bit 27, so ids up to 0x1F
     * fit. From 0x10 upward the shifted id sets bit 31 and the int becomes negative, so after
     * masking, shift down with >>> rather than >> to recover the id.
     */
    public static final int EP_HWAPI_LEV_ID  = 0x0E;  //!< layer. EP HWAPI Module 


    /**
     * Plane ids are 0..3. The interface ids below sit in one 0x20-wide block per plane, so ifId >>
     * 5 gives the plane id: 0x21 >> 5 = 1 (C plane), 0x6F >> 5 = 3 (T plane).
     */
    public static final int EP_M_PLANE_ID 		 	= 0;
    public static final int EP_C_PLANE_ID 		 	= 1;
    public static final int EP_U_PLANE_ID 		 	= 2;
    public static final int EP_T_PLANE_ID 		 	= 3;

    /**
     * Inclusive maximum: equals EP_T_PLANE_ID, so there are four planes.
     */
    public static final int EP_MAX_PLANE_ID 		= 3;

    /**
     * No interface uses offset 0; within each plane block the ids start at 1 (0x01, 0x21, 0x41,
     * 0x61).
     */
    public static final int EP_MIN_IF_ID_COMMON   = 0x1;

    /**
     * Worked example: M_BTS_MSG_ID_BASE = (0x01 << 19) | (0 << 15) | (0x01 << 27) = 0x00080000 |
     * 0x08000000 = 0x08080000.
     */
    public static final int M_BTS_IF_ID    	  	    = 0x01; //!< interface. EP - BTS
    public static final int M_TRX_IF_ID      		= 0x02; //!< interface. EP - TRX
    public static final int M_TRS_IF_ID          	= 0x03; //!< interface. EP - TRS
    public static final int M_TRM_IF_ID    	  	    = 0x04; //!< interface. EP - TRM
    public static final int M_PCU_IF_ID    	  	    = 0x05; //!< interface. EP - PCU
    public static final int M_DDU_IF_ID      	  	= 0x06; //!< interface. EP - DDU
    public static final int M_DSP_IF_ID          	= 0x07; //!< interface. EP - DSP
    public static final int M_HOP_IF_ID          	= 0x08; //!< interface. EP - HOP
    public static final int M_RTC_IF_ID           	= 0x09; //!< interface. EP - RTC
    public static final int M_TEL_RR_IF_ID        	= 0x0A; //!< interface. EP - TEL RR
    public static final int M_TEL_LAPD_IF_ID      	= 0x0B; //!< interface. EP - TEL LAPD
    public static final int M_TEL_LAPDM_IF_ID      	= 0x0C; //!< interface. EP - TEL LAPDM
    public static final int M_EXT_IF_ID           	= 0x0D; //!< interface. EP - External resource manager
    public static final int M_SWDL_IF_ID          	= 0x0E; //!< interface. EP - software downloading
    public static final int M_EOCA_IF_ID          	= 0x0F; //!< interface. EP - Ethernet Over Coax Access
    public static final int M_RM_IF_ID            	= 0x10; //!< interface. Resource manager
    public static final int M_TEL_IUA_SCTP_IF_ID    = 0x11; //!< interface. EP - TEL
    public static final int M_TRIMBLE_IF_ID    		= 0x15; //!< interface. EP - TRIMBLE
    public static final int M_RM_INT_IF_ID      = 0x12; //!< interface. Resource Manager (control processors)
    /**
     * The M-plane block starts at 0, so this maximum is both an id and its offset in the block. It
     * is tied to M_TRIMBLE_IF_ID, the highest M-plane id, and moves if that id changes.
     */
    public static final int EP_MAX_IF_ID_MPLANE   = (M_TRIMBLE_IF_ID);

    /**
     * C-plane ids are 0x20 + n. C_TEL_RR_MSG_ID_BASE works out to (0x21 << 19) | (0x01 << 27) =
     * 0x01080000 | 0x08000000 = 0x09080000.
     */
    public static final int C_TEL_RR_IF_ID			= 0x21; //!< interface. TEL - EP
    public static final int C_TEL_LAPD_IF_ID		= 0x22; //!< interface. TEL - EP     	  if DSP based LAPD is used
    public static final int C_DSP_RR_IF_ID        	= 0x23; //!< interface. EP  - DSP
    public static final int C_DSP_LAPDM_IF_ID       = 0x24; //!< interface. EP  - DSP		  if DSP based LAPD is used
    public static final int C_TEL_IUA_SCTP_IF_ID    = 0x25; //!< interface. EP  - TEL if IUA based signalling on signalling channel is used
    /**
     * Counted from the plane block base, not an absolute id: 0x25 - 0x20 = 5.
     */
    public static final int EP_MAX_IF_ID_CPLANE   	= (C_TEL_IUA_SCTP_IF_ID-0x20);

    /**
     * U-plane ids are 0x40 + n.
     */
    public static final int U_CS_IF_ID       		= 0x41; //!< interface. EP  - TEL
    public static final int U_PS_IF_ID       		= 0x42; //!< reserved. for AMR based interface during HRF 

    /**
     * 0x42 - 0x40 = 2, the offset of the last U-plane id.
     */
    public static final int EP_MAX_IF_ID_UPLANE		= (U_PS_IF_ID-0x40);

    /**
     * T-plane ids are 0x60 + n. T_BTS_MSG_ID_BASE = (0x61 << 19) | (0x01 << 27) = 0x03080000 |
     * 0x08000000 = 0x0B080000.
     */
    public static final int T_BTS_IF_ID           = 0x61; //!< interface. EP - Site Master
    public static final int T_TRX_IF_ID           = 0x62; //!< interface. EP - TRX
    public static final int T_TRS_IF_ID           = 0x63; //!< interface. EP - TRS
    public static final int T_EEM_IF_ID           = 0x64; //!< interface. EP - EDGE Engine Manager
    public static final int T_PCU_IF_ID           = 0x65; //!< interface. EP - Packet Control Unit
    public static final int T_DSP_IF_ID           = 0x66; //!< interface. EP - DSP
    public static final int T_SPL_IF_ID           = 0x67; //!< interface. EP - SPL
    public static final int T_TPL_IF_ID           = 0x68; //!< interface. EP - TPL
    public static final int T_TEL_RR_IF_ID        = 0x69; //!< interface. EP - TEL RR
    public static final int T_TEL_LAPD_IF_ID      = 0x6A; //!< interface. EP - TEL LAPD
    public static final int T_TEL_LAPDM_IF_ID     = 0x6B; //!< interface. EP - TEL LAPDM
    public static final int T_TRACE_IF_ID         = 0x6C; //!< interface. EP - Tracer Processes
    public static final int T_INJECT_IF_ID        = 0x6D; //!< interface. EP - Injector Processes
    public static final int T_DEBUG_IF_ID         = 0x6E; //!< interface. EP - CSS
    public static final int T_TEL_IUA_SCTP_IF_ID    = 0x6F; //!< interface. EP  - TEL if IUA based signalling on signalling channel is used
    /**
     * 0x6F - 0x60 = 15; the T-plane ids fill offsets 1..15 without a gap.
     */
    public static final int EP_MAX_IF_ID_TPLANE  =  (T_TEL_IUA_SCTP_IF_ID-0x60);




    /**
     * Every message id base below uses this value, so bit 15 is clear in each of them.
     */
    public static final int EP_MASTER_TO_SLAVE_DIR  = 0; //!< Direction Flag for EP Master and RTC, TRXs
    /**
     * Setting this flag on a base: M_BTS_MSG_ID_BASE | (1 << 15) = 0x08088000.
     */
    public static final int EP_SLAVE_TO_MASTER_DIR  = 1; //!< Direction Flag for EP Master and RTC, TRXs

    /** =============================================================================================
     *                       Message ID definitions
     * Format: MSG_TYPE = (interface_if<<19) | (direction_flag<<15) | (level_id <<27) | (iface_cmd_id)
     *        LD       -- 0x00000000
     *        LU	    -- 0x00008000
     *        IFACE_ID -- 0x07f80000
     *        LEV_ID	-- 0xf8000000
     *
     * ============================================================================================ */

    //! BTS Site Manager -> EP
    public static final int M_BTS_MSG_ID_BASE = ((M_BTS_IF_ID<<19) | (EP_MASTER_TO_SLAVE_DIR<<15) | (EP_SYS_LEV_ID <<27));
    //! TRX -> EP
    public static final int M_TRX_MSG_ID_BASE = ((M_TRX_IF_ID<<19) | (EP_MASTER_TO_SLAVE_DIR<<15) | (EP_SYS_LEV_ID <<27));
    //! TRS -> EP
    public static final int M_TRS_MSG_ID_BASE = ((M_TRS_IF_ID<<19) | (EP_MASTER_TO_SLAVE_DIR<<15) | (EP_SYS_LEV_ID <<27));
    //! TRS -> EP
    public static final int M_TRM_MSG_ID_BASE = ((M_TRM_IF_ID<<19) | (EP_MASTER_TO_SLAVE_DIR<<15) | (EP_SYS_LEV_ID <<27));
    //! PCU -> EP
    public static final int M_PCU_MSG_ID_BASE = ((M_PCU_IF_ID<<19) | (EP_MASTER_TO_SLAVE_DIR<<15) | (EP_SYS_LEV_ID <<27));
    //! DSP -> EP
    public static final int M_DSP_MSG_ID_BASE = ((M_DSP_IF_ID<<19) | (EP_MASTER_TO_SLAVE_DIR<<15) | (EP_SYS_LEV_ID <<27));
    //! HOP -> EP
    public static final int M_HOP_MSG_ID_BASE = ((M_HOP_IF_ID<<19) | (EP_MASTER_TO_SLAVE_DIR<<15) | (EP_SYS_LEV_ID <<27));
    //! FTM -> EP
    public static final int M_RTC_MSG_ID_BASE = ((M_RTC_IF_ID<<19) | (EP_MASTER_TO_SLAVE_DIR<<15) | (EP_SYS_LEV_ID <<27));


    //! TEL RR -> EP
    public static final int M_TEL_RR_MSG_ID_BASE     = ((M_TEL_RR_IF_ID  <<19) | (EP_MASTER_TO_SLAVE_DIR<<15) | (EP_SYS_LEV_ID <<27));
    //! TEL LAPD -> EP
    public static final int M_TEL_LAPD_MSG_ID_BASE   = ((M_TEL_LAPD_IF_ID <<19) | (EP_MASTER_TO_SLAVE_DIR<<15) | (EP_SYS_LEV_ID <<27));
    //! TEL LAPDM -> EP
    public static final int M_TEL_LAPDM_MSG_ID_BASE  = ((M_TEL_LAPDM_IF_ID<<19) | (EP_MASTER_TO_SLAVE_DIR<<15) | (EP_SYS_LEV_ID <<27));
    //! TEL -> EP
    public static final int M_TEL_IUA_SCTP_MSG_ID_BASE = (M_TEL_IUA_SCTP_IF_ID<<19) | (EP_MASTER_TO_SLAVE_DIR<<15) | (EP_SYS_LEV_ID <<27);
    //! EXT -> EP
    public static final int M_EXT_MSG_ID_BASE    = ((M_EXT_IF_ID <<19) | (EP_MASTER_TO_SLAVE_DIR<<15) | (EP_SYS_LEV_ID <<27));
    //! EP -> SW
    public static final int M_SWDL_MSG_ID_BASE   = ((M_SWDL_IF_ID<<19) | (EP_MASTER_TO_SLAVE_DIR<<15) | (EP_SYS_LEV_ID <<27));
    //! EP -> EA
    public static final int M_EOCA_MSG_ID_BASE   = ((M_EOCA_IF_ID<<19) | (EP_MASTER_TO_SLAVE_DIR<<15) | (EP_SYS_LEV_ID <<27));
    //! EP -> RM
    public static final int M_RM_MSG_ID_BASE     = (M_RM_IF_ID <<19) | (EP_MASTER_TO_SLAVE_DIR<<15) | (EP_SYS_LEV_ID <<27);
    //! EP -> Trimble GPS
    public static final int M_TRIMBLE_MSG_ID_BASE     = (M_TRIMBLE_IF_ID <<19) | (EP_MASTER_TO_SLAVE_DIR<<15) | (EP_SYS_LEV_ID <<27);
    //! Internal Resource Manager -> RM
    public static final int M_RM_INT_MSG_ID_BASE   = (M_RM_INT_IF_ID  <<19) | (EP_MASTER_TO_SLAVE_DIR<<15) | (EP_SYS_LEV_ID <<27);

    //! EP -> TEL RR
    public static final int C_TEL_RR_MSG_ID_BASE    = ((C_TEL_RR_IF_ID  <<19) | (EP_MASTER_TO_SLAVE_DIR<<15) | (EP_SYS_LEV_ID <<27));
    //! TEL LAPD -> DSP
    public static final int C_TEL_LAPD_MSG_ID_BASE  = ((C_TEL_LAPD_IF_ID <<19) | (EP_MASTER_TO_SLAVE_DIR<<15) | (EP_SYS_LEV_ID <<27));
    //! EP -> TEL IUA
    public static final int C_TEL_IUA_SCTP_MSG_ID_BASE = (C_TEL_IUA_SCTP_IF_ID <<19) | (EP_MASTER_TO_SLAVE_DIR<<15) | (EP_SYS_LEV_ID<<27);
    //! TEL RR -> DSP
    public static final int C_DSP_RR_MSG_ID_BASE    = ((C_DSP_RR_IF_ID  <<19) | (EP_MASTER_TO_SLAVE_DIR<<15) | (EP_SYS_LEV_ID <<27));
    //! TEL LAPDM -> DSP
    public static final int C_DSP_LAPDM_MSG_ID_BASE = (C_DSP_LAPDM_IF_ID<<19) | (EP_MASTER_TO_SLAVE_DIR<<15) | (EP_SYS_LEV_ID <<27);

    //! DATA TRANSPORT: TEL -> EEM
    public static final int U_CS_MSG_ID_BASE    = ((U_CS_IF_ID <<19) | (EP_MASTER_TO_SLAVE_DIR<<15) | (EP_SYS_LEV_ID <<27));
    //! DATA TRANSPORT: TEL -> EEM
    public static final int U_PS_MSG_ID_BASE    = ((U_PS_IF_ID <<19) | (EP_MASTER_TO_SLAVE_DIR<<15) | (EP_SYS_LEV_ID <<27));

    /*** TEST interfaces, not used outside EP (defined due to TL, TPL, EEM, RM EAC tracers and injectors) ***
      There are two defines for every test interface.
      WARNING: every test interface must have direction flag set to EP_MASTER_TO_SLAVE_DIR. 
     ***************************************************************************************************/

    //! BTS Site Manager -> EP ***DO NOT USE OUTSIDE EP***
    public static final int T_BTS_MSG_ID_BASE = ((T_BTS_IF_ID<<19) | (EP_MASTER_TO_SLAVE_DIR<<15) | (EP_SYS_LEV_ID <<27));
    //! TRX -> EP ***DO NOT USE OUTSIDE EP***
    public static final int T_TRX_MSG_ID_BASE = ((T_TRX_IF_ID<<19) | (EP_MASTER_TO_SLAVE_DIR<<15) | (EP_SYS_LEV_ID <<27));
    //! TRS -> EP ***DO NOT USE OUTSIDE EP***
    public static final int T_TRS_MSG_ID_BASE = ((T_TRS_IF_ID<<19) | (EP_MASTER_TO_SLAVE_DIR<<15) | (EP_SYS_LEV_ID <<27));
    //! EEM -> EP ***DO NOT USE OUTSIDE EP***
    public static final int T_EEM_MSG_ID_BASE = ((T_EEM_IF_ID<<19) | (EP_MASTER_TO_SLAVE_DIR<<15) | (EP_SYS_LEV_ID <<27));
    //! PCU -> EP ***DO NOT USE OUTSIDE EP***
    public static final int T_PCU_MSG_ID_BASE = ((T_PCU_IF_ID<<19) | (EP_MASTER_TO_SLAVE_DIR<<15) | (EP_SYS_LEV_ID <<27));
    //! DSP -> EP ***DO NOT USE OUTSIDE EP***
    public static final int T_DSP_MSG_ID_BASE = ((T_DSP_IF_ID<<19) | (EP_MASTER_TO_SLAVE_DIR<<15) | (EP_SYS_LEV_ID <<27));
    //! SPL -> EP ***DO NOT USE OUTSIDE EP***
    public static final int T_SPL_MSG_ID_BASE = ((T_SPL_IF_ID<<19) | (EP_MASTER_TO_SLAVE_DIR<<15) | (EP_SYS_LEV_ID <<27));
    //! TPL -> EP ***DO NOT USE OUTSIDE EP***
    public static final int T_TPL_MSG_ID_BASE = ((T_TPL_IF_ID<<19) | (EP_MASTER_TO_SLAVE_DIR<<15) | (EP_SYS_LEV_ID <<27));
    //! TEL RR -> EP ***DO NOT USE OUTSIDE EP***
    public static final int T_TEL_RR_MSG_ID_BASE     = ((T_TEL_RR_IF_ID  <<19) | (EP_MASTER_TO_SLAVE_DIR<<15) | (EP_SYS_LEV_ID <<27));
    //! TEL LAPD -> EP ***DO NOT USE OUTSIDE EP***
    public static final int T_TEL_LAPD_MSG_ID_BASE   = ((T_TEL_LAPD_IF_ID <<19) | (EP_MASTER_TO_SLAVE_DIR<<15) | (EP_SYS_LEV_ID <<27));
    //! TEL LAPDM -> EP ***DO NOT USE OUTSIDE EP***
    public static final int T_TEL_LAPDM_MSG_ID_BASE  = ((T_TEL_LAPDM_IF_ID<<19) | (EP_MASTER_TO_SLAVE_DIR<<15) | (EP_SYS_LEV_ID <<27));
    //! TEL -> EP ***DO NOT USE OUTSIDE EP***
    public static final int T_TEL_IUA_SCTP_MSG_ID_BASE = (T_TEL_IUA_SCTP_IF_ID<<19) | (EP_MASTER_TO_SLAVE_DIR<<15) | (EP_SYS_LEV_ID<<27);

    //EP Trace Utilization ID
    public static final int EP_UDP_CARR_NUM_OFFSET  = 11; //!< offset in bits
    /**
     * Trace id layout: interface id in bits 3..10, carrier number in bits 11..14. Bits 0..2 fall
     * in neither mask. Interface 0x61 on carrier 2 gives (2 << 11) | (0x61 << 3) = 0x1000 | 0x308
     * = 0x1308.
     */
    public static final int EP_UDP_IF_ID_OFFSET     = 3;  //!< offset in bits

    /**
     * Equals 0xFF << 3, the same eight-bit width as the header interface id field.
     */
    public static final int EP_UDP_IF_ID_MASK       = 0x000007f8;
    /**
     * Equals 0xF << 11: four bits, carrier numbers 0..15.
     */
    public static final int EP_UDP_CARR_NUM_MASK    = 0x00007800;

    public static final int EP_BOOT_TYPE            = 0x00000816;
    public static final int EP_IP_TYPE              = 0x00000800;

    /**
     * Carrier id in bits 0..3, which covers EP_CARRIER_COMM through EP_CARRIER_3.
     */
    public static final int EP_CMH_CARRIER_ID_MASK = 0x0000000F;
    /**
     * Bit 4, just above the carrier id, so EP_CMH_SRT_FLAG_OFFSET must stay 4 to match. Carrier 3
     * with the flag set: 0x03 | (1 << 4) = 0x13.
     */
    public static final int EP_CMH_SRT_FLAG_MASK = 0x00000010;
    public static final int EP_CMH_SRT_FLAG_OFFSET = 4;

    /**
     * Id 0 is the common carrier; individual carriers are 1..3.
     */
    public static final int EP_CARRIER_COMM  = 0x00; //!< Common Carrier ID
    public static final int EP_CARRIER_1     = 0x01; //!< Carrier #1 ID
    public static final int EP_CARRIER_2     = 0x02; //!< Carrier #2 ID
    public static final int EP_CARRIER_3     = 0x03; //!< Carrier #3 ID

    //define for array
    public static final int EP_CARRIER_1_IDX = 0x00; //!< Carrier #1 ID
    /**
     * Array index = carrier id - 1 (EP_CARRIER_2 = 2 maps to 1). No index exists for
     * EP_CARRIER_COMM, so convert only carrier ids 1..3.
     */
    public static final int EP_CARRIER_2_IDX = 0x01; //!< Carrier #2 ID
    public static final int EP_CARRIER_3_IDX = 0x02; //!< Carrier #3 ID


    //define for uplink & downlink
    public static final int UPLINK = 0;
    public static final int DOWNLINK = 1;

}
