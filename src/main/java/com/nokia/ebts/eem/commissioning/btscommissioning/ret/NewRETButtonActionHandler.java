package com.nokia.ebts.eem.commissioning.btscommissioning.ret;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This Class is responsible on handling the ActionEvents generated
 * from NewRETButton
 *
 */
public class NewRETButtonActionHandler implements ActionListener {

	private SCFDataModel mySCFDataModel = null;
	private MERETUIDataProvider myDelegateData = null;
	protected MERETUIHelper myUI;
	protected MERETUIControllerBase myCtrl = null;
	private BTSStateType myBTSStateType = null;

	/**
	 * Constructor
	 */
	public NewRETButtonActionHandler(MERETUIHelper ui) {
		myUI = ui;
		myDelegateData = new MERETUIDataProvider();
	}

	/**
	 * This is setter method 
	 * @param scfDataModel
	 */
	public void setSCFDataModelInstance(SCFDataModel scfDataModel) {
		mySCFDataModel = scfDataModel;
	}
	
	/**
	 * This is setter method 
	 * @param ctrl MERETUIControllerBase
	 */
	public void setControllerRef(MERETUIControllerBase ctrl){
		myCtrl = ctrl;
	}

	/**
	 * This is setter method 
	 * @param state BTSStateType
	 */
	public void setConnectionState(BTSStateType state){
		myBTSStateType = state;
	}

	/**
	 * This is listener method to capture any action made
	 * This method invokes validateThroughActionListener
	 */
	@Override
	public void actionPerformed(ActionEvent ae) {
		// actionPerformed only forwards the event, so validateThroughActionListener can also be
		// called directly with a synthetic event.
		validateThroughActionListener(ae);
	}
	
	/**
	 * This method will capture the action event and will call handleNewButtonAction method for the corresponding action
	 * taken by the user
	 * @param ae
	 */
	public void validateThroughActionListener(ActionEvent ae) {

		// setControllerRef must be called before the button can fire, because myCtrl starts as
		// null. This handler only forwards the click to the controller's action handler.
		myCtrl.getActionHandler().handleNewButtonAction();

	}
}
