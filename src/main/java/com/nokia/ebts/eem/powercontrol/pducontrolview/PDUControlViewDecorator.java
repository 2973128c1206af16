package com.nokia.ebts.eem.powercontrol.pducontrolview;

import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.HtmlButton;
import com.nokia.ebts.eem.powercontrol.pducontrolcontrol.PDUControlUIListener;
import com.nokia.ebts.eem.powercontrol.pdumodel.IPowerControlQueryInterface;
import com.nokia.ebts.eem.powercontrol.pdumodel.PDUNumber;

import javax.swing.JFrame;

/**
 * PDUControlViewDecorator This is a decorator for the PDU control view
 * creator that delegates to the wrapped view creator.
 * <p>
 * 
 */
public class PDUControlViewDecorator implements IPDUControlViewCreator {
	/* Wrapped view creator */
	IPDUControlViewCreator myPDUControlUIMainRef;

	/* Reference for PDUControlUI */
	PDUControlUI myPDUcontrolUIRef = null;

	// Keeps the state of the user i.e. Local Connection or Remote Connection
	EMState myState = null;

	IPowerControlQueryInterface myPowerControlModel = null;

	

	/**
	 * This is the constructor for PDUControlViewDecorator.
	 * 
	 * @param inPDUControlUIRef
	 */
	public PDUControlViewDecorator(IPDUControlViewCreator inPDUControlUIRef,
			PDUControlUI incontrolUI, EMState instate,
			IPowerControlQueryInterface inpowerControlModel) {

		// Every forwarded call goes to this creator, so it must not be null, or each forward
		// throws NullPointerException.
		myPDUControlUIMainRef = inPDUControlUIRef;
		myPDUcontrolUIRef = incontrolUI;
		myState = instate;
		myPowerControlModel=inpowerControlModel;
		}

	/**
	 * Does nothing in this decorator.
	 * 
	 */
	@Override
	public void addOutputControllersPnls(){
	}
	/**
	 * Adds the PDU Pnls to the HashMap
	 */
	@Override
	public void addPDUPnls(UnitTypeTSC unit) {
		// Only forwards the call. The wrapped creator replaces the UI's current PDU map, so
		// lookups through either object see the same panels.
		myPDUControlUIMainRef.addPDUPnls(unit);
	}

	/**
	 * This method is used to disable the PDUs.
	 * 
	 * @param unitType
	 */
	@Override
	public void disablePwrCtrlUI(UnitTypeTSC unitType) {
		myPDUControlUIMainRef.disablePwrCtrlUI(unitType);
	}

	/**
	 * This method returns the LED icon present beside the PDU button.
	 * 
	 * @return EMLabel
	 */
	@Override
	public EMLabel getPDULEDIconLbl(UnitTypeTSC inUnitType,PDUNumber pduNumber) {
		return myPDUControlUIMainRef.getPDULEDIconLbl(inUnitType,pduNumber);

	}
	
	/**
	 * This method returns the PDUNumber for the pdu Button.
	 * 
	 * @param button
	 * @return PDUNumber
	 */
	@Override
	public PDUNumber getPDUNumber(EMButton button,UnitTypeTSC inUnitType) {
		return myPDUControlUIMainRef.getPDUNumber(button,inUnitType);
	}
	
	/**
	 * This method is used to return the main platypus pnl for pdu control UI
	 * 
	 * @return EMPanel
	 */
	@Override
	public EMPanel getPlatyPwrCtrlMainPnl() {
		// The wrapped creator builds its panel once, so repeated calls here return the same
		// instance.
		return myPDUControlUIMainRef.getPlatyPwrCtrlMainPnl();
		}

	/**
	 * This method is used to register listeners with all the GUI components
	 * 
	 * @param uil
	 */
	@Override
	public void register(PDUControlUIListener uil) {
		myPDUControlUIMainRef.register(uil);
		}

	/**
	 * THis method is used to set bounds and size for the dialog.
	 * @param parent
	 */
	@Override
	public void setBoundsAndSize(JFrame parent) {
		myPDUControlUIMainRef.setBoundsAndSize(parent);
		}
	
	/**
	 * This method returns PDU Button.
	 * 
	 * @param inUnitType unit the PDU belongs to
	 * @param pduNumber
	 * @return HtmlButton
	 */
	@Override
	public HtmlButton getPDUButton(UnitTypeTSC inUnitType,PDUNumber pduNumber)
	{
		// Throws the same way the wrapped lookup does if addPDUPnls has not run for the unit.
		return myPDUControlUIMainRef.getPDUButton(inUnitType,pduNumber);
	}	
	
	/**
	 * This method is used to determine the parent Unit from which the user clicked the PDU button.
	 * 
	 * @return UnitTypeTSC
	 */
	@Override	
	public UnitTypeTSC getParentUnitforSetCommand(EMButton button) {
		
		
		
		// Passes on the wrapped result, including null when the button matches no PDU of the
		// system module or ESEA.
		return myPDUControlUIMainRef.getParentUnitforSetCommand(button);
		
	}
	
		
	
	}
