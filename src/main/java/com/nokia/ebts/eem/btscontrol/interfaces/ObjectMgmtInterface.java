package com.nokia.ebts.eem.btscontrol.interfaces;

import com.nokia.ebts.eem.btscontrol.objectcontrol.ObjControlErrors;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.LogicalObject;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * The Interface ObjectMgmtInterface.
 */
public interface ObjectMgmtInterface {

    /**
     * Send command to BTS - abis cmd.
     * 
     * @param abisCmd the abis command
     * 
     * @throws EMException the EM exception
     */

    void sendAbisCommand(int abisCmd) throws EMException;

    /**
     * Send command to BTS - hw reset cmd.
     * 
     * @param hwUnit the hw unit
     * 
     * @throws EMException the EM exception
     */

    void sendHWresetCmd(HWUnit hwUnit) throws EMException;
    
    /**
     * Send command to BTS - hw reset cmd for CLI.
     * 
     * @param hwUnit the hw unit
     * 
     * @return true when the command was sent
     * 
     * @throws EMException the EM exception
     */

    boolean sendHWresetCmdForCLI(HWUnit hwUnit) throws EMException;

    /**
     * send logical reset for CLI
     * 
     * @param logical the logical object
     * 
     * @return the obj control errors
     */

    ObjControlErrors sendLogicalResetForCLI(LogicalObject logical);
    
    /**
     * Send command to BTS - highlight cmd.
     * 
     * @param hwUnit the hw unit
     */

    void sendHighlightCmd(HWUnit hwUnit);

    /**
     * Send command to Block Logical Object.
     * 
     * @param logical the logical
     * 
     * @return the abis command status
     */
    ObjControlErrors sendBlockCmd(LogicalObject logical);
    
    /**
     * Send command to DeBlock Logical Object.
     * 
     * @param logical the logical
     * 
     * @return the abis command status
     */
    ObjControlErrors sendDeBlockCmd(LogicalObject logical);
    
    /**
     * Send command to Block Hardware Object.
     * 
     * @param hw the HW unit
     * 
     * @return the abis command status
     */
    ObjControlErrors sendHWBlockCmd(HWUnit hw);
    
    /**
     * Send command to Deblock Hardware Object.
     * 
     * @param hw the HW unit
     * 
     * @return the abis command status
     */
    ObjControlErrors sendHWDeblockCmd(HWUnit hw);

    /**
     * Send logical reset command.
     * 
     * @param logical the logical
     * 
     * @return the obj control errors
     */
    ObjControlErrors sendLogicalresetCmd(LogicalObject logical);

    /**
     * Send site reset command.
     * 
     * @param bcf the bcf
     * 
     * @return true, if successful
     */
    boolean sendSiteResetCmd(BCF bcf);
    
    /**
     * Send VLAN command to BTS.
     * 
     * @param abisCmd type
     * 
     * @throws EMException the EM exception
     */
    public void sendVLANCommand(int abisCmd) throws EMException;
}
