/*
 * Keeps the FRM-EAC data model in step with a GERAN-use check box. On each item event it reads the
 * link and chain position from the selected EAC-lines combo entry, and the line id and GERAN-use
 * value from the selected table row. It stores them through the controller's data model and then
 * asks the controller to revalidate the screen. The SCF model and the controller must be set
 * through their setters before the first event, since both are dereferenced on every call.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.IdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.UsedInGeranEnum;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class InUseByGeranCheckBoxActionHandler implements ItemListener{

	/**
	 * Passed to the data provider to map the combo box text to a link id and a chain position.
	 */
	private SCFDataModel mySCFDataModel = null;// gets the values of the SCF file.
	private FRMEACUIDataProvider myFRMEACUIDataProvider = null;
	protected FRMEACUIHelper myUI; // Handle to the ui
	protected FRMEACUIControllerBase myCtrl = null; // Handle to the
														// controller
	private BTSStateType myBTSStateType = null; // Holds the BTS state
	
	public InUseByGeranCheckBoxActionHandler(FRMEACUIHelper ui) {

		myUI = ui;
		myFRMEACUIDataProvider = new FRMEACUIDataProvider();
	}
	
	/**
	 * Sets the model instance
	 * 
	 * @param scfDataModel
	 */
	public void setSCFDataModelInstance(SCFDataModel scfDataModel) {
		mySCFDataModel = scfDataModel;
	}

	/**
	 * Sets the Controller Reference.
	 * 
	 * @param ctrl
	 */
	public void setControllerRef(FRMEACUIControllerBase ctrl) {
		myCtrl = ctrl;
	}

	/**
	 * Sets the connction state
	 * 
	 * @param btsState
	 */
	public void setConnectionState(BTSStateType btsState) {
		myBTSStateType = btsState;
	}
	
	
	/* (non-Javadoc)
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	@Override
	public void itemStateChanged(ItemEvent ie) {

		// The model is updated first and the screen validated second; selected and deselected
		// events both take this path.
		validateThroughItemListener(ie);
		myCtrl.validateScreenData();
	}
	
	/**
	 * Perform validates all check box and set the EAC Line State.
	 * 
	 * @param ie
	 */
	public void validateThroughItemListener(ItemEvent ie) {

		LinkIdEnum linkID = null;
		PositionInChainEnum positionInChain = null;
		IdEnum lineID = null;
		UsedInGeranEnum inUseByGeran = null;

		linkID = myFRMEACUIDataProvider.provideLinkID(myUI
				.getEACLinesComboBox().getSelectedItem().toString(),
				mySCFDataModel);

		positionInChain = myFRMEACUIDataProvider
				.providePositionInChainInfo(myUI.getEACLinesComboBox()
						.getSelectedItem().toString(), mySCFDataModel);

		try {
			// Column 3 of the selected row holds the line id text. If conversion fails, the
			// message is printed and lineID stays null, and that null is still passed to the
			// model.
			lineID = IdEnum.getIdEnum(String.valueOf(this.myUI
					.getEACLinesUITable().getValueAt(
							this.myUI.getEACLinesUITable().getSelectedRow(), 3)));
		} catch (EMException e) {
			System.out.println(e.getMessage());
		}
		
		try {
			// Column 1 of the same row holds the GERAN-use value, handled the same way on failure.
			inUseByGeran = UsedInGeranEnum.getUsedIn2GEnum(String.valueOf(this.myUI
					.getEACLinesUITable().getValueAt(
							this.myUI.getEACLinesUITable().getSelectedRow(), 1)));
		} catch (EMException e) {
			System.out.println(e.getMessage());
		}
		

		myCtrl.getMyFRMEACDataModel()
				.setEACLineUsedInGERAN(linkID, positionInChain, lineID,
						inUseByGeran, myCtrl.getMyFRMEACNonGraphicalController());
		
	}

}
