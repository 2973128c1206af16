package com.nokia.ebts.eem.powercontrol.pducontrolview;

import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.HtmlButton;
import com.nokia.ebts.eem.powercontrol.pducontrolcontrol.PDUControlUIListener;
import com.nokia.ebts.eem.powercontrol.pdumodel.PDUNumber;

import javax.swing.JFrame;

/** 
 * This interface helps to add components to the powerControl Layout.
 */
public interface IPDUControlViewCreator
{
    /** This method add the  PDUPanels to powerControl layout 
     * 
     * @param unitType  Unit type which gives to which unit this panel belongs
     *                  to, depending on this the layout constraints for 
     *                  PDUPanel decided.
     *  
     */   
    public void addPDUPnls(UnitTypeTSC unitType);

    /**
     * 
     * This method add the  OutputControllerPanels to powerControl layout 
     *
     * 
     */
    public void addOutputControllersPnls();

    /**
     * This method set the bound and location of PDU Control window
     * @param   frame   frame in which layout is placed  
     */
    public void setBoundsAndSize(JFrame frame);

    /**
     * Getter Method - Gets the reference of the Main Panel of the PDU control
     *
     * @return  EMPanel - Main Panel of Power control.
     *
     */
    public EMPanel getPlatyPwrCtrlMainPnl();

    /**
     * Getter Method - Gets the reference of the PDU Buttons associated with the
     * indicated Unit Type and the PDU Number.
     *
     * @param   inUnitType - Unit Type whose panel is to be returned. Possible
     *                  values: BTS and PS
     * @param   inPDUNumber - PDU Number of the Unit Type whose PDU Button is to
     *                  be returned.
     *
     * @return  PDUButton - Returns the reference of the PDU Button
     *                  corresponding to the indicated Unit Type and PDU Number.
     *
     */
    public HtmlButton getPDUButton(UnitTypeTSC inUnitType,
            PDUNumber inPDUNumber);

    /**
     * Getter Method - Gets the reference of the LEDIcon Label associated with
     * the indicated Unit Type and PDU Number.
     *
     * @param   inUnitType - Unit Type of the PDU. Possible
     *                  values: BTS and PS.
     * @param   inPDUNumber - PDU Number whose LED Icon Label is to be
     *                  returned.
     *
     * @return  LEDIconLabel - Return the reference to the LED Icon label of the
     *                  indicated PDU, for the indicated Unit Type.
     *
     */
    public EMLabel getPDULEDIconLbl(UnitTypeTSC inUnitType,
            PDUNumber inPDUNumber);

    /**
     * This method adds the PDUControlUIListener to the EMButtons of
     * the PDUControlUI
     *
     * @param listener The PDUControlUIListener instance to be registered with
     *                 the EMButtons
     *
     */
    public void register(PDUControlUIListener listener);

    /**
     * This method return the Pdunumber for the button that is around from the
     * various buttons availabale in the PDU Control Layout for particular unit
     * type whose number is returned , PS or BTS
     *
     * @param button   : Button in the panel
     * @param unitType :Unit type for which this button is applicable
     *                  bts or ps
     *
     * @return PDUNumber : PDU 1 or PDU 2
     */
    public PDUNumber getPDUNumber(EMButton button, UnitTypeTSC unitType);
    
    /**
     * This disables the pdu buttons and title panels for the selected unit type
     *
     * @param unitType Unit type which is selected
     */
    public void disablePwrCtrlUI(UnitTypeTSC unitType);

    /**
     * This method return the Parent Unit Type object for any of the buttons
     * that are around from the various buttons availabale in the PDU Control
     * Layout, for particular unit type whose number is returned , PS or BTS
     * This method is applicable only for the SET_Btn
     * For other conditions it is not valid.
     *
     * @param button   : Button in the panel
     *
     * @return unitType : unit Type
     */
    public UnitTypeTSC getParentUnitforSetCommand(EMButton button);
}
