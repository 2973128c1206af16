package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
 * Class which handles the Mouse events and accordingly edits the cell
 * editors.
 * 
 */
public class FRMEACUITableMouseActionHandler implements MouseListener,MouseMotionListener {

	private SCFDataModel mySCFDataModel = null;
	protected FRMEACUIHelper myUI;
	/**
	 * This must be set through setControllerRef before the handler receives events, because
	 * mousePressed and mouseMoved dereference it.
	 */
	protected FRMEACUIControllerBase myCtrl = null;
	private BTSStateType myBTSStateType = null;

	/**
	 * Class Constructor
	 * 
	 * @param ui A Reference to the FRMEACUIHelper class
	 */
	public FRMEACUITableMouseActionHandler(FRMEACUIHelper ui){
		myUI = ui;	 
	}
	
	/**
	 * Set scfData model instance.
	 * 
	 * @param scfDataModel
	 */
	public void setSCFDataModelInstance(SCFDataModel scfDataModel)
	{
		this.mySCFDataModel = scfDataModel;
	}
	
	/**
	 * Set controller reference to interact with controller.
	 * 
	 * @param ctrl
	 */
	public void setControllerRef(FRMEACUIControllerBase ctrl)
	{
		this.myCtrl = ctrl;	
	}	
	
	/**
	 * Set actual connection state.
	 * 
	 * @param btsState
	 */
	public void setConnectionState(BTSStateType btsState)
	{
		this.myBTSStateType = btsState;	
	}	

	/**
	 * Signals that the mouse button has been clicked (pressed and released) on a component.
	 * @param me the Mouse Event passed
	 */
	public void mouseClicked(MouseEvent me) {
	
	}

	/**
	 * Signals that the mouse has entered a component. 
	 * @param me the Mouse Event passed
	 */
	public void mouseEntered(MouseEvent me) {
		
	}

	/**
	 * Signals that the mouse has exited a component. 
	 * @param me the Mouse Event passed

	 */
	public void mouseExited(MouseEvent me) {
	
	}
	
	/**
	 * Signals that the mouse button has been pressed on a component.
	 * 
	 * @param me the Mouse Event passed
	 */
	public void mousePressed(MouseEvent me) {
		
		//Depending on the cell that has been pressed, the cell editors are updated
		myCtrl.getMyFRMEACUIDataProvider().updateFRMEACUITableCellEditors(this.myUI, me);

	}

	/**
	 * Signals that a mouse button has been released on a component. 
	 * @param me the Mouse Event passed

	 */
	public void mouseReleased(MouseEvent me) {

		// validateThroughMouseListener is empty here. Subclasses override it to validate each time
		// the mouse is released.
		validateThroughMouseListener();
	}	
	
	/**
	 *  Validation hook called when a mouse button is released; does nothing here.
	 */	
	public void validateThroughMouseListener(){
		
	}
	/**
	 * Updates the table tooltip
	 * @param me the Mouse Event passed
	 */	
	public void mouseMoved(MouseEvent me) {
		// This runs on every mouse move, so the controller and its data provider must already
		// exist.
		myCtrl.getMyFRMEACUIDataProvider().updateFRMEACUITableTooltip(this.myUI, me);
	}
	
	/**
	 * Mouse drags are not handled.
	 * @param me the Mouse Event passed
	 */	
	public void mouseDragged(MouseEvent me) {
		
	}	
}
