package com.nokia.ebts.eem.powercontrol.pducontrolview;

import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.powercontrol.pdumodel.PDUControlType;
import com.nokia.ebts.eem.powercontrol.pdumodel.PDUNumber;
import com.nokia.ebts.eem.powercontrol.pdumodel.PDUStateType;

/**
 * Interface having methods used in displaying PDUControlUI 
 */
public interface IPDUControlUI
{
    /**
     * Sets the response text of the power control window
     *
     * @param	inResponse	response flag
     */
    public void setResponseText(boolean inResponse);

    /**
     * this method updates the pdu control panel (bts or ps)
     *
     * @param	inPduType	control type of the pdu
     * @param	inUnitType	unit type (BTS, PS)
     * @param	i_isSwitchToUserCtrlFailure	whether switching to user control failed
     * @return void
     */
    public void updatePDUControllersPanel(PDUControlType inPduType, UnitTypeTSC inUnitType, boolean i_isSwitchToUserCtrlFailure);
     
    /**
     * This method updates the PDU Panel with respect to the Current PDU
     * State. ie On/Off/Indeterminate 
     *
     * @param pduNumber : The pdu number
     * @param inPDUState : the pdu state
     * @param i_isSwitchToUserCtrlFailure : whether switching to user control failed
     *
     * @return void
     */
    public void updatePDUPanel(PDUNumber pduNumber, PDUStateType inPDUState, boolean i_isSwitchToUserCtrlFailure);
     
    /**
     * @return EMDialogEDT  Power control Dialog reference
     */
    public EMDialogEDT getPwrCtrlDlg();
    
    /**
     * @return the true if ESEA is pressent in configuration false otherwise
     */
    public boolean isESEAPresent();
     
    /**
     *This method disables the change button
     * 
     * @param 	unitType	Unit type for which this button is applicable
     * @return 	Nil
     */
    public void disableChangeBtn(UnitTypeTSC unitType);
        
    /**
     * 	Disables the PDU Button in case the unit controls are Hardware or other subsystem Controlled 
     * 	until the lineStatus Retrieved.
     * PDUButton refer to maintenance line, PDU1 down , PDU1 up, PDU2 down, 
     * PDU2 up and manual controls for BTS and PS (accordingly will disable)
     *
     * @param unitType - PS or BTS
     * @param disableOnlyControls  - if true will disable only controlbutton. 
     * @return Nil 
     *  
     */
     public void disablePDUButtons(UnitTypeTSC unitType, boolean disableOnlyControls);
}
