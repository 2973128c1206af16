package com.nokia.ebts.eem.commissioning.btscommissioning.ret;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This Class is responsible on handling the ListSelectionEvent generated
 * from the RET table
 *
 */
public class RETTableActionHandler implements ListSelectionListener {

	static String retID = null;
	private SCFDataModel mySCFDataModel = null;
	private int selectedRow = -1;
	private MERETUISCFUpdator mySCFUpdator = null;
	private MERETUIDataProvider myRETUtil = null;
	protected MERETUIHelper myUI;
	protected MERETUIControllerBase myCtrl = null;
	private BTSStateType myBTSStateType = null;

	/**
	 * Constructor
	 */
	public RETTableActionHandler(MERETUIHelper ui) {
		myUI = ui;
		mySCFUpdator = new MERETUISCFUpdator(myUI, myCtrl);
		myRETUtil = new MERETUIDataProvider();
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
	 * This is listener method to capture any valueChanged
	 */
	@Override
	public void valueChanged(ListSelectionEvent le) {
		// Events fired while the selection is still being dragged are skipped, so the work below
		// runs once per final selection.
		if (!le.getValueIsAdjusting()) {
			validateThroughListSelectionListener(le);
			myCtrl.validateScreenData();
		}
	}

	/**
	 * This method will handle the change of the selected row, compress and decompress the non-2G RET index
	 * around disabling the parameters, and update the screen error for a selected row
	 * @param le
	 */
	public void validateThroughListSelectionListener(ListSelectionEvent le) {

		myCtrl.getActionHandler().handleListSelectionChangedRETTable();
		// compressNon2GRetIndex and deCompressNon2GRetIndex must bracket disableParameters. Moving
		// either call changes which index form disableParameters works on.
		myCtrl.getMERETDataModelConverter().compressNon2GRetIndex(mySCFDataModel);
		myCtrl.disableParameters();
		myCtrl.getMERETDataModelConverter().deCompressNon2GRetIndex();

		// A selected row of -1 means the selection was cleared, so there is no row whose errors
		// need refreshing.
		if (myUI.getRETTable().getSelectedRow() != -1) {
			myCtrl.getActionHandler().updateCurrentScreenError(myCtrl.getMyMERETUIDataProvider());
		}
	}
}
