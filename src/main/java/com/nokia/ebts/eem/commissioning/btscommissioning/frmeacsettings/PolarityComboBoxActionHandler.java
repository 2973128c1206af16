package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.IdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PolarityEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * This is action listener for <code>ItemEvent</code> on the FRM-EAC Ports
 * configure GUI panel Polarity combo box selection for checking the particular
 * EAC line has been selected or not.
 */
public class PolarityComboBoxActionHandler implements ItemListener {

	private SCFDataModel mySCFDataModel = null;// gets the values of the SCF
												// file.
	private FRMEACUIDataProvider myFRMEACUIDataProvider = null;
	protected FRMEACUIHelper myUI; // Handle to the ui
	protected FRMEACUIControllerBase myCtrl = null; // Handle to the controller
	private BTSStateType myBTSStateType = null; // Holds the BTS state

	public PolarityComboBoxActionHandler(FRMEACUIHelper ui) {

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

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	@Override
	public void itemStateChanged(ItemEvent ie) {

		// The model is updated before validateScreenData so that validation sees the new polarity.
		validateThroughItemListener(ie);
		myCtrl.validateScreenData();
	}

	/**
	 * Perform validates all combo box and set the EAC Line State.
	 * 
	 * @param ie
	 */
	public void validateThroughItemListener(ItemEvent ie) {

		LinkIdEnum linkID = null;
		PositionInChainEnum positionInChain = null;
		IdEnum lineID = null;
		PolarityEnum polarity = null;

		// -1 means no table row is selected, and then the event is ignored.
		if (myUI.getEACLinesUITable().getSelectedRow() != -1) {

			// act only on the event for the deselected item
			if (ie.getStateChange() == ItemEvent.DESELECTED) {

				// A combo box change fires DESELECTED for the old item and SELECTED for the new
				// one. Handling only one of them writes the model once per change. The polarity is
				// read from the table, not from the event item.
				linkID = myFRMEACUIDataProvider.provideLinkID(myUI
						.getEACLinesComboBox().getSelectedItem().toString(),
						mySCFDataModel);

				positionInChain = myFRMEACUIDataProvider
						.providePositionInChainInfo(myUI.getEACLinesComboBox()
								.getSelectedItem().toString(), mySCFDataModel);

				try {
					// Column 3 of the selected row holds the line id.
					lineID = IdEnum.getIdEnum(String.valueOf(this.myUI
							.getEACLinesUITable().getValueAt(
									this.myUI.getEACLinesUITable()
											.getSelectedRow(), 3)));
				} catch (EMException e) {
					// On a lookup failure only the message is printed, and the null value is still
					// passed to the model.
					System.out
							.println(e.getMessage());
				}

				try {
					// Column 4 holds the polarity as display text, so it is parsed with the
					// display-string lookup.
					polarity = PolarityEnum
							.getPolarityEnumFromDisplayString(String
									.valueOf(this.myUI.getEACLinesUITable()
											.getValueAt(
													this.myUI
															.getEACLinesUITable()
															.getSelectedRow(), 4)));
				} catch (EMException e) {
					System.out
							.println(e.getMessage());
				}

				myCtrl.getMyFRMEACDataModel().setEACLinePolarity(linkID,
						positionInChain, lineID, polarity,
						myCtrl.getMyFRMEACNonGraphicalController());
			}// state change condition ends

		}// selected row
	}
}
