package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.CommissioningEventInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.FileLoadNotificationInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.util.CablingConstants;
import com.nokia.ebts.eem.commissioning.util.CablingTabIndexType;
import com.nokia.ebts.eem.commissioning.util.CombinerWarningMapping;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.ECxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ERxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ExtAntennaUsedForDivRxType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.validation.ECxACardinality;
import com.nokia.ebts.eem.scfhandling.validation.ERxACardinality;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;
import javax.swing.event.ChangeListener;
import javax.swing.event.TableModelListener;

/**
 * Controller for the cabling configuration wizard screen. It handles the antenna and
 * receiver-connection tabs and delegates the RF cabling tab to the RF cabling controller obtained
 * from the builder.
 */
public class CablingConfigurationUIController extends MouseAdapter implements WizardUIControllerInterface,
FocusListener, TableModelListener, FileLoadNotificationInterface, ChangeListener,
CablingServicesInterface, KeyListener, CommissioningEventInterface {

/**
 * This variable will hold the reference to builder class. It is used to get UI elements reference
 * from the builder.
 */
private CablingConfigurationControllerBuilder myBuilder = null;

/**
 * This variable will hold the information regarding the state of the BTS connection.
 */
private BTSStateType btsState = null; 

/**
 * This variable will hold the information regarding the current wizard mode.
 */
private WizardModeType wizardMode = WizardModeType.UnknownMode;

private CablingConfigurationUI cablingConfigurationUI = null;

/**
 * Gives the maximum number of ECxA objects a new one may be added to.
 */
private ECxACardinality ecxaCardinality = null;

private ERxACardinality erxaCardinality = null;

/** This variable represents whether the data is valid in the current
 *  screen of the wizard . */
private boolean isDataValidated = true;

/**
 * Set by suspendUIController from the UI being released.
 */
private ReceiverConnectionModel backUpReceiverConnModel;

private AntennaCablingModel backUpAntennaModel ;

/**
 * This flag will indicate whether an error is present in the cabling data.
 */
private boolean errorPresent = false;

/**
 * This flag will indicate whether user has left the mandatory field as blank
 */
private boolean mandLeftBlank = false;

/**
 * Indicates Whether the table models initialized or not.
 */
private boolean tblModelsInitialized = false;

private CablingTabIndexType selectedTabIndex = CablingTabIndexType.ANT_CABLING_TAB;


/**
 * -1 means no cell is selected.
 */
int rowSelected = -1;
int colSelected = -1;

private boolean initcalled = false;


/**
 * Supplies the BTSNE prefix and the ERXA/ECXA class values used to build new objects.
 */
private MOClassName myMOClassName = null;

/**
 * Copies ExtA or ExtB from one receiver-connection row into the ERxA with the given port, creating
 * the ERxA if none exists. Column 1 holds the ExtA/ExtB choice, and column 2 must hold a
 * CombinerWarningMapping.
 */
private void updateReceiverConnFromTableModelForERxA(BTSOMcmData btscmData, int portIdentifier,
		int rowIndex) {
	EMLogger.logMethodEntry();
	ArrayList erxaListFrmModel = btscmData.getMyErxaList();
	ERxAmo erxamo = null;
	// A model without a list gets an empty one, so the loop and add work; the list is stored back
	// at the end.
	if(erxaListFrmModel == null){
		erxaListFrmModel = new ArrayList();
	}
	ERxAmo erxaFrmModel = null;
	boolean frmERxAFoundInModel = false;

	ReceiverConnectionModel receiverConnModel = cablingConfigurationUI.getReceiverConnectionModel();
	String distName = null;
	String portName = null;
	for (int j = 0; j < erxaListFrmModel.size(); j++) {
		
		erxaFrmModel = (ERxAmo) erxaListFrmModel.get(j);
		if (erxaFrmModel.getMyPortIdentifier() == portIdentifier) {

			// If there are values in all the cells of receiver connection
			// table for particular row, proceed with BTS Object Model
			// Database Insertion
			if (receiverConnModel.getValueAt(rowIndex, 1) != null
					&&

					receiverConnModel.getValueAt(rowIndex, 1) != ""
					&& receiverConnModel.getValueAt(rowIndex, 1) != " "
					&& ((CombinerWarningMapping) cablingConfigurationUI
							.getReceiverConnectionModel().getValueAt(rowIndex, 2))
							.getCombinerName() != CablingConstants.EMPTY_STRING
					&& cablingConfigurationUI.getReceiverConnectionModel().getValueAt(rowIndex, 3) != CablingConstants.EMPTY_STRING
					&& cablingConfigurationUI.getReceiverConnectionModel().getValueAt(rowIndex, 3) != "") {
				portName = ((CombinerWarningMapping) cablingConfigurationUI
						.getReceiverConnectionModel().getValueAt(rowIndex, 2)).getCombinerName();
				// Only an "ExternalBTS" destination sets ExtA or ExtB, and the stored value is
				// that name itself.
				if (portName != null && portName.equals("ExternalBTS")) {
					if(((String) cablingConfigurationUI
							.getReceiverConnectionModel().getValueAt(rowIndex, 1)).equals("ExtA")) {
						erxaFrmModel.setExtA(portName);
					} else if(((String) cablingConfigurationUI
							.getReceiverConnectionModel().getValueAt(rowIndex, 1)).equals("ExtB")) {
						erxaFrmModel.setExtB(portName);
					}
				}
				frmERxAFoundInModel = true;
			}
		}
	}

	// If there is no ERXA class in btsModel data Base, we have to create
	// a new instance and set data into it and add it to the model
	if (!frmERxAFoundInModel & portIdentifier != 0) {
		erxamo = new ERxAmo();
		 // The distinguished name is BTSNE, then "1/", then the ERXA class tag, then the port. For
		 // port 3 it ends with the ERXA tag followed by "3".
		 distName = myMOClassName.getBTSNE() + "1/"
				+ myMOClassName.getERXA().getMoAttributeTagClassValueTypeStr()
				+ portIdentifier;
		erxamo.setMyDistNameAtrb(distName);
		erxamo.setMyClassAtrb(myMOClassName.getERXA());
		erxamo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);

		// Set the port Identifier.
		erxamo.setMyPortIdentifier(portIdentifier);
		if (receiverConnModel.getValueAt(rowIndex, 1) != null
				&& receiverConnModel.getValueAt(rowIndex, 1) != ""
				&& receiverConnModel.getValueAt(rowIndex, 1) != " ") {
			if (((CombinerWarningMapping) cablingConfigurationUI
					.getReceiverConnectionModel().getValueAt(rowIndex, 2)).getCombinerName() != CablingConstants.EMPTY_STRING
					&& cablingConfigurationUI.getReceiverConnectionModel().getValueAt(rowIndex, 3) != CablingConstants.EMPTY_STRING
					&& cablingConfigurationUI.getReceiverConnectionModel()
					.getValueAt(rowIndex, 3) != "") {
				portName = ((CombinerWarningMapping) cablingConfigurationUI
						.getReceiverConnectionModel().getValueAt(rowIndex, 2)).getCombinerName();
				if (portName.equals("ExternalBTS")) {
					if(((String) cablingConfigurationUI
							.getReceiverConnectionModel().getValueAt(rowIndex, 1)).equals("ExtA")) {
						erxamo.setExtA(portName);
					} else if(((String) cablingConfigurationUI
							.getReceiverConnectionModel().getValueAt(rowIndex, 1)).equals("ExtB")) {
						erxamo.setExtB(portName);
					}
				}

			}
			// Once the list holds the maximum ERxA cardinality, the new object is dropped and the
			// model keeps its current size.
			if (erxaListFrmModel.size() < erxaCardinality.getERxAMaximumCardinality()) {
				erxaListFrmModel.add(erxamo);
			}
		}
	}
	btscmData.setMyErxaList(erxaListFrmModel);

	EMLogger.logMethodExit();

}

/**
 * Scans rows whose source unit is "ExternalBTS" and passes each one to the ECxA or ERxA handler
 * chosen by the destination prefix.
 */
private void updateExtAntDivUsedField(BTSOMcmData btscmData) {

	EMLogger.logMethodEntry();
	int portIdentifier = 0;
	int i = 0;
	// Collects every ECxA and ERxA marked YES during this pass; updateExtDiv treats anything else
	// as not used.
	ArrayList combiner_extUsed_List = new ArrayList();

	ReceiverConnectionModel receiverConnModel = cablingConfigurationUI.getReceiverConnectionModel();
	for (i = 0; i < receiverConnModel.getRowCount(); i++) {

		// Reset for every row so a row without a destination never reuses the previous row's port.
		// Port 0 makes the create branches in the helpers skip object creation.
		portIdentifier = 0;

		String srcUnit = ((CombinerWarningMapping) cablingConfigurationUI
				.getReceiverConnectionModel().getValueAt(i, 0)).getCombinerName();
		if (srcUnit != null && srcUnit.equals("ExternalBTS")) {

			String destUnit = ((CombinerWarningMapping) cablingConfigurationUI
					.getReceiverConnectionModel().getValueAt(i, 2)).getCombinerName();
			if (destUnit != null && !"".equals(destUnit) && !" ".equals(destUnit)) {

				// The destination name is a four-character unit prefix followed by the port identifier.
				portIdentifier = Integer
						.parseInt(((CombinerWarningMapping) cablingConfigurationUI
								.getReceiverConnectionModel().getValueAt(i, 2))
								.getCombinerName().substring(4));
				// Only the four-character prefix is kept so it can be compared with the ECxA and
				// ERxA unit names from the resource bundle. For example, a destination of that
				// prefix followed by "12" gives port 12.
				destUnit = destUnit.substring(0, 4);
				
			}
			if (destUnit.equals(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.ECxA_NAME))) {
				updateDivUsedFieldForRTCDestination(combiner_extUsed_List, portIdentifier, i, btscmData);
			} else if (destUnit.equals(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.ERxA_NAME))) {
				updateDivUsedFieldForDDUDestination(combiner_extUsed_List, portIdentifier, i, btscmData);
			}

		}


	}
	// This must run after all rows are processed. Every ERxA and ECxA in the model that was not
	// collected as used in this pass is reset to NO.
	updateExtDiv(btscmData,combiner_extUsed_List);
	EMLogger.logMethodExit();
}

/**
 * Handles a row whose destination is an ECxA. When column 3 is filled, it marks the ECxA as using
 * the external antenna for diversity and copies the cable loss from column 4.
 */
private void updateDivUsedFieldForRTCDestination(ArrayList combiner_extUsed_List, int portIdentifier,
		int rowIndex, BTSOMcmData btscmData) {
	EMLogger.logMethodEntry();
	ECxAmo ecxaFrmModel=null;
	boolean frmECxAFoundInModel = false;
	ArrayList  ecxaListFrmModel = btscmData.getMyEcxaList();
	if(ecxaListFrmModel == null){
		ecxaListFrmModel = new ArrayList();
	}

	ReceiverConnectionModel receiverConnModel = cablingConfigurationUI.getReceiverConnectionModel();
	for (int j = 0; j < ecxaListFrmModel.size(); j++) {
		ecxaFrmModel = (ECxAmo) ecxaListFrmModel.get(j);
		if (ecxaFrmModel.getMyPortIdentifier() == portIdentifier){
			if (receiverConnModel.getValueAt(rowIndex, 3) != null && receiverConnModel.getValueAt(rowIndex, 3) != ""
					&& receiverConnModel.getValueAt(rowIndex, 3) != " ") {
				ecxaFrmModel.setExtAntennaUsedForDivRxType(ExtAntennaUsedForDivRxType.YES);
				ecxaFrmModel.setCableLossValue((String)receiverConnModel.getValueAt(rowIndex,4));
				combiner_extUsed_List.add(ecxaFrmModel);
			}
			// A matching ECxA counts as found even when column 3 is empty, so no second object is
			// created for that port.
			frmECxAFoundInModel = true;
		}
	}

	// If there is no ECXA class in btsModel data Base, we have to create
	// a new instance and set data into it and add it to the model
	if (!frmECxAFoundInModel & portIdentifier != 0) {
		ECxAmo ecxamo = new ECxAmo();
		String distName = myMOClassName.getBTSNE() + "1/"
				+ myMOClassName.getECXA().getMoAttributeTagClassValueTypeStr()
				+ portIdentifier;
		ecxamo.setMyDistNameAtrb(distName);
		ecxamo.setMyClassAtrb(myMOClassName.getECXA());
		ecxamo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);

		// Set the port Identifier.
		ecxamo.setMyPortIdentifier(portIdentifier);

		if (receiverConnModel.getValueAt(rowIndex, 3) != null && receiverConnModel.getValueAt(rowIndex, 3) != ""
				&& receiverConnModel.getValueAt(rowIndex, 3) != " ") {
			ecxamo.setExtAntennaUsedForDivRxType(ExtAntennaUsedForDivRxType.YES);
			ecxamo.setCableLossValue((String)receiverConnModel.getValueAt(rowIndex, 4));
			combiner_extUsed_List.add(ecxamo);
		}

		// The new ECxA is added to the model whenever it is below the maximum cardinality,
		// whatever column 3 holds.
		if (ecxaListFrmModel.size() < ecxaCardinality.getECxAMaximumCardinality()) {
			ecxaListFrmModel.add(ecxamo);
		}
	}
	btscmData.setMyEcxaList(ecxaListFrmModel);
	EMLogger.logMethodExit();

}
/**
 * Same as the ECxA case but for an ERxA destination, again taking cable loss from column 4.
 */
private void updateDivUsedFieldForDDUDestination(ArrayList combiner_extUsed_List, int portIdentifier,
		int rowIndex, BTSOMcmData btscmData) {
	EMLogger.logMethodEntry();

	ERxAmo erxaFrmModel = null;
	boolean frmERxAFoundInModel = false;
	ArrayList erxaListFrmModel = btscmData.getMyErxaList();
	if(erxaListFrmModel == null){
		erxaListFrmModel = new ArrayList();
	}
	ReceiverConnectionModel receiverConnModel = cablingConfigurationUI.getReceiverConnectionModel();
	for (int j = 0; j < erxaListFrmModel.size(); j++) {
		erxaFrmModel = (ERxAmo) erxaListFrmModel.get(j);
		if (erxaFrmModel.getMyPortIdentifier() == portIdentifier){
			if (receiverConnModel.getValueAt(rowIndex, 3) != null && receiverConnModel.getValueAt(rowIndex, 3) != ""
					&& receiverConnModel.getValueAt(rowIndex, 3) != " ") {
				erxaFrmModel.setExtAntUsedForDivRx(ExtAntennaUsedForDivRxType.YES);
				erxaFrmModel.setCableLossValue((String)receiverConnModel.getValueAt(rowIndex, 4));
				combiner_extUsed_List.add(erxaFrmModel);
			}
			frmERxAFoundInModel = true;
		}
	}

	// If there is no ERXA class in btsModel data Base, we have to create
	// a new instance and set data into it and add it to the model
	if (!frmERxAFoundInModel & portIdentifier != 0) {
		ERxAmo erxamo = new ERxAmo();
		String distName = myMOClassName.getBTSNE() + "1/"
				+ myMOClassName.getERXA().getMoAttributeTagClassValueTypeStr()
				+ portIdentifier;
		erxamo.setMyDistNameAtrb(distName);
		erxamo.setMyClassAtrb(myMOClassName.getERXA());
		erxamo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);

		// Set the port Identifier.
		erxamo.setMyPortIdentifier(portIdentifier);

		if (receiverConnModel.getValueAt(rowIndex, 3) != null && receiverConnModel.getValueAt(rowIndex, 3) != ""
				&& receiverConnModel.getValueAt(rowIndex, 3) != " ") {
			erxamo.setExtAntUsedForDivRx(ExtAntennaUsedForDivRxType.YES);
			erxamo.setCableLossValue((String)receiverConnModel.getValueAt(rowIndex, 4));
			combiner_extUsed_List.add(erxamo);
			// On this path the new ERxA enters the model only when column 3 is filled and the
			// cardinality limit is not reached.
			if (erxaListFrmModel.size() < erxaCardinality.getERxAMaximumCardinality()) {
				erxaListFrmModel.add(erxamo);
			}
		} 

	}
	btscmData.setMyErxaList(erxaListFrmModel);
	EMLogger.logMethodExit();

}
/**
 * Sets the external-antenna diversity flag to NO on every ERxA and ECxA not found in the collected
 * list, so flags from earlier passes do not survive.
 */
private void updateExtDiv(BTSOMcmData btscmData, ArrayList combiner_extUsed_List) {
	ArrayList erxaList = btscmData.getMyErxaList();
	for (int i = 0; null != erxaList && i < erxaList.size(); i++) {
		ERxAmo erxaMO = (ERxAmo) erxaList.get(i);
		if (!combiner_extUsed_List.contains(erxaMO)) {
			erxaMO.setExtAntUsedForDivRx(ExtAntennaUsedForDivRxType.NO);
		}
	}
	ArrayList ecxaList = btscmData.getMyEcxaList();
	
	for (int i = 0; null != ecxaList && i < ecxaList.size(); i++) {
		ECxAmo ecxaMO = (ECxAmo) ecxaList.get(i);
		if (!combiner_extUsed_List.contains(ecxaMO)) {
			ecxaMO.setExtAntennaUsedForDivRxType(ExtAntennaUsedForDivRxType.NO);
		}
	}
}

/**
 * This method will back up the table models and release the cabling UI
 * references, including the one of the RF cabling controller.
 */
@Override
public void suspendUIController() {
	EMLogger.logMethodEntry();
	// The table models are backed up before the UI reference is dropped, and initcalled is
	// cleared, only when a UI was present.
	if(cablingConfigurationUI != null){
		backUpAntennaModel = cablingConfigurationUI.getAntennaCablingTblModel();
		backUpReceiverConnModel = cablingConfigurationUI.getReceiverConnectionModel();
		initcalled = false;
	}

	// The RF cabling controller is suspended as well, so myBuilder must be set even if no UI was
	// present.
	cablingConfigurationUI = null;
	//Set UI for RF Cabling UI also to null.
	myBuilder.getRFCablingUIControllerRef().suspendRFCablingController();
	EMLogger.logInfo("Cabling configuration UI set to null.");
	EMLogger.logMethodExit();

}

/**
 * This method is not implemented and always returns 1.
 * 
 * @return 1.
 * 
 */
@Override
public int getSelectedOption() {
	EMLogger.logMethodEntry();
	EMLogger.logError("unimplemented method called.");
	EMLogger.logMethodExit();
	return 1;
}

/**
 * This method has to be called by the base class to check that no error is
 * present and no mandatory field is left blank in the cabling tables.
 * <p>
 * The information of these will be present in data validated flag.
 * <p>
 * 
 * 
 * @param screenName
 *            .
 * @param wizardMode
 */
@Override
public boolean isDataValid(final ScreenNameType screenName, final WizardModeType wizardMode) {
	EMLogger.logMethodEntry();

	// The result comes only from the cabling flags and the RF table's blank-field check, not from
	// the parameters.
	if (!errorPresent && !mandLeftBlank && !myBuilder.getRFCablingUIControllerRef().isMandatoryLeftBlankInRFCablingTable()) {
		
		isDataValidated = true;
	} else {
		isDataValidated = false;
	}
	EMLogger.logMethodExit();
	return isDataValidated;
}

/**
 * This method will pass the local datamodel reference to the RF Cabling
 * UIController and initialize the table models.
 * 
 * @param scfDataModel
 *            .
 */
@Override
public void updateLocalDataModel(final SCFDataModel scfDataModel) {
	EMLogger.logMethodEntry();

	// After suspendUIController the UI is fetched again, and the models are marked uninitialised
	// so they are rebuilt for the new UI.
	if (cablingConfigurationUI == null) {
		cablingConfigurationUI = myBuilder.getCablingConfigurationUI();
		myBuilder.getRFCablingUIControllerRef();
		tblModelsInitialized = false;
	}

	if (scfDataModel != null) {
		if (scfDataModel.getMyBTScmData() != null) {

			// Table models are built once per UI instance. They are created before the RF
			// controller receives the data model and before they are filled.
			if (!tblModelsInitialized) {

				initializeTableModels();
				myBuilder.getRFCablingUIControllerRef().setSCFDataModel(scfDataModel);
				updateTableModels(scfDataModel.getMyBTScmData());
			} else {
				EMLogger.logInfo("btsCMData received is null.");
			}
		} else {
			EMLogger.logFatal("bts cm data received is null.");
		}
	} else {
		EMLogger.logFatal("scfdatamodel received is null.");
	}
	EMLogger.logMethodExit();
}


@Override
public void setConnectionState(final EMState state) {
	EMLogger.logMethodEntry();
	if (state != null) {
		// Only the OFFLINE state is handled, and only while the UI is present.
		if (EMState.OFFLINE.equals(state)) {
			if (cablingConfigurationUI != null) {
				btsState = BTSStateType.EM_OFFLINE;
				updateWarningIconStateForCombiners();
				final Runnable r = new Runnable() {
					@Override
					public void run() {
						cablingConfigurationUI.getWarningLbl().setVisible(false);
						cablingConfigurationUI.getDetectingUnitsLbl().setVisible(false);
					}

				};
				// The label changes are queued through the builder's invokeLater instead of being
				// applied directly.
				myBuilder.invokeLater(r);
				showWarning(selectedTabIndex);
			}
		}
	}
	EMLogger.logInfo("Set Connection State called.");
	EMLogger.logMethodExit();
}






	/**
	 * Rebuilds the list of the combo box in the selected cell for the current tab. It relies on
	 * rowSelected and colSelected pointing to a real cell.
	 */
	private void refreshListInComboBox() {
	EMLogger.logMethodEntry();
	if (selectedTabIndex.getCablingTabIndexNumber() == CablingTabIndexType.RF_CABLING_TAB
			.getCablingTabIndexNumber()) {
		myBuilder.getRFCablingUIControllerRef().refreshListInComboBox();
	} else if (selectedTabIndex.getCablingTabIndexNumber() == CablingTabIndexType.ANT_CABLING_TAB
			.getCablingTabIndexNumber()) {
		boolean isPopupVisible = false;
		Object selectedItem= cablingConfigurationUI.getAntennaCablingTblModel().getValueAt(rowSelected, colSelected);
		EMLogger.logError("selectedItem: #" + ((CombinerWarningMapping) selectedItem).getCombinerName());
		EMLogger.logError("selected Coloumn: " + colSelected);
		if(colSelected == 0){
			// Popup visibility is read before the refresh and the popup is shown again afterwards,
			// so an open list stays open.
			isPopupVisible = cablingConfigurationUI.getCombinerCombo().isPopupVisible();
			refreshCombinerComboList(rowSelected, colSelected, selectedItem);
			if(isPopupVisible){
				cablingConfigurationUI.getCombinerCombo().showPopup();
			}
		}
	} else if (selectedTabIndex.getCablingTabIndexNumber() == CablingTabIndexType.COMBINER_CABLING_TAB
			.getCablingTabIndexNumber()) {
		
			boolean isPopupVisible = false;
			Object selectedItem= cablingConfigurationUI.getReceiverConnectionModel().getValueAt(rowSelected, colSelected);
		
			// Only the source (0) and destination (2) columns have combo lists; other columns
			// change nothing.
			switch (colSelected) {
		
			case 0:

				isPopupVisible = cablingConfigurationUI.getSourceUnitCombo().isPopupVisible();
				refreshReceiverSourceUnitList(rowSelected, colSelected, selectedItem);
				if(isPopupVisible){
					cablingConfigurationUI.getSourceUnitCombo().showPopup();
				}
				break;
			
			case 2:

				isPopupVisible = cablingConfigurationUI.getDestUnitCombo().isPopupVisible();
				refreshReceiverDestUnitList(rowSelected, colSelected, selectedItem);
				if(isPopupVisible){
					cablingConfigurationUI.getDestUnitCombo().showPopup();
				}
				break;
				
			}
	}
	EMLogger.logMethodExit();

}



@Override
public WizardModeType getSelectedMode() {

	EMLogger.logMethodEntry();
	EMLogger.logMethodExit();
	return wizardMode;
}

}
