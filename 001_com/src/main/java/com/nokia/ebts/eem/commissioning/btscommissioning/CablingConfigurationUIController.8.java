package com.nokia.ebts.eem.commissioning.btscommissioning;
import com.nokia.ebts.eem.commissioning.commissioningframework.CommissioningEventInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.FileLoadNotificationInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.util.CablingConstants;
import com.nokia.ebts.eem.commissioning.util.CombinerWarningMapping;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.EditStateType;
import com.nokia.ebts.eem.commissioning.util.ReceiverCablingTblComponentName;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import java.awt.Point;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Vector;
import javax.swing.event.ChangeListener;
import javax.swing.event.TableModelListener;

/**
 * CablingConfigurationUIController class handles the UI events of Cabling
 * Configuration UI Screen
 */

public class CablingConfigurationUIController extends MouseAdapter
			implements WizardUIControllerInterface, FocusListener, TableModelListener,
			FileLoadNotificationInterface, ChangeListener, CablingServicesInterface, KeyListener,
			CommissioningEventInterface {
	
	private Vector ecxaConnCombinerWarningMapping = null;
	private Vector erxaConnCombinerWarningMapping = null;
	private WizardControllerInterface wizardController = null;
	private CablingConfigurationUI cablingConfigurationUI = null;
	private HashMap combinersMap = null;
	/**
	 * These hold the cell of the last press and start at -1 until a table is pressed.
	 */
	int rowSelected = -1;
	int colSelected = -1;

	@Override
	public void mousePressed(MouseEvent e){
		EMLogger.logMethodEntry();
		super.mouseClicked(e);
		Point p = e.getPoint();
		Object selectedItem = null;
		
		// Every press this listener receives marks the page as edited, before its source is
		// checked.
		wizardController.setEditState(EditStateType.EDITED);
		if( e.getSource() == cablingConfigurationUI.getAntennaCablingTbl() ){
			rowSelected = cablingConfigurationUI.getAntennaCablingTbl().rowAtPoint(p);
			colSelected = cablingConfigurationUI.getAntennaCablingTbl().columnAtPoint(p);
			selectedItem = cablingConfigurationUI.getAntennaCablingTblModel().getValueAt(rowSelected, colSelected);
			switch(colSelected)
			{
				case 0:
					refreshCombinerComboList(rowSelected, colSelected, selectedItem);
					cablingConfigurationUI.getCombinerCombo().showPopup();
					break;
				case 1:
					refreshCombinerPortComboList(rowSelected, colSelected, selectedItem);
					cablingConfigurationUI.getCombinerPortCombo().showPopup();
					break;
				case 2:
					refreshCombinerAntennaIdComboList(rowSelected, colSelected, selectedItem );
					cablingConfigurationUI.getAntennaIDCombo().showPopup();
					break;
				default:
					break;				
			}
			
		}else if( e.getSource() == cablingConfigurationUI.getReceiverConnectionTbl() ){
			rowSelected = cablingConfigurationUI.getReceiverConnectionTbl().rowAtPoint(p);
			colSelected = cablingConfigurationUI.getReceiverConnectionTbl().columnAtPoint(p);
			selectedItem = cablingConfigurationUI.getReceiverConnectionModel().getValueAt(rowSelected, colSelected);
			switch(colSelected)
			{
				case 0:
					refreshReceiverSourceUnitList(rowSelected, colSelected, selectedItem);
					selectedItem  = cablingConfigurationUI.getReceiverConnectionModel().getValueAt(rowSelected, colSelected);
					cablingConfigurationUI.getSourceUnitCombo().showPopup();
					break;
				case 1:
					Object selSrcObj = cablingConfigurationUI.getReceiverConnectionModel().getValueAt(rowSelected,1);
					// A source port of N/A ends the edit and refreshes the port combo from the
					// unit column instead of opening the port popup.
					if(null != selSrcObj && selSrcObj.equals("N/A")){
						cablingConfigurationUI.getReceiverConnectionTbl().getCellEditor(rowSelected, colSelected).stopCellEditing();
						ReceiverCablingTblComponentName.SOURCE_UNIT_COMBO_NAME.getReceiverCablingTblComponentNameString();
						updatePortComboBoxForExternalBTS(rowSelected,0);
					}else{
						refreshReceiverSourcePortList(rowSelected, colSelected, selectedItem);
						cablingConfigurationUI.getSourceUnitPortCombo().showPopup();
					}
					break;
				case 2:
					refreshReceiverDestUnitList(rowSelected, colSelected, selectedItem );
					cablingConfigurationUI.getDestUnitCombo().showPopup();
					break;
				case 3:
					Object selDestObj = cablingConfigurationUI.getReceiverConnectionModel().getValueAt(rowSelected,3);
					// A destination port of N/A does the same, using the destination unit column.
					if(null != selDestObj && selDestObj.equals("N/A")){
						cablingConfigurationUI.getReceiverConnectionTbl().getCellEditor(rowSelected, colSelected).stopCellEditing();
						ReceiverCablingTblComponentName.DEST_UNIT_COMBO_NAME.getReceiverCablingTblComponentNameString();
						updatePortComboBoxForExternalBTS(rowSelected,2);
					}else{
						refreshReceiverDestPortList(rowSelected, colSelected, selectedItem);
						cablingConfigurationUI.getDestUnitPortCombo().showPopup();
					}
					break;
				case 4:
					// Column 4 opens no popup, and the cable loss is refreshed directly.
					refreshCableLossValue(rowSelected, colSelected);
					break;
				default:
					break;	
			}
		}
		EMLogger.logMethodExit();
	}
	
	private Vector updateReceiverSourceUnitList(int row, int col) {
		EMLogger.logMethodEntry();
		Vector updatedList = new Vector();
		String sourceUnitName = null;
		ReceiverConnectionModel receiverConnectionModel = cablingConfigurationUI.getReceiverConnectionModel(); 
		int modelSize = receiverConnectionModel.getRowCount();
	    String[] listFrmModel = new String[modelSize];
	    int modelListCounter = 0;
	    for (int i = 0; i < modelSize; i++) {
	    	// Names that pass this check are packed at the front of the array. The trailing slots
	    	// stay null and never match the names the add helpers compare against.
	    	if(((CombinerWarningMapping) receiverConnectionModel.getValueAt(i, col)).getCombinerName() != CablingConstants.EMPTY_STRING) {
	    		listFrmModel[modelListCounter++] = ((CombinerWarningMapping) receiverConnectionModel.getValueAt(i, col)).getCombinerName();
	    	}
	    }
	    sourceUnitName = ((CombinerWarningMapping) receiverConnectionModel.getValueAt(row, col)).getCombinerName();
	    // The entry stored under CablingConstants.EMPTY_STRING always comes first, ahead of any
	    // unit.
	    updatedList.add(combinersMap.get(CablingConstants.EMPTY_STRING));
		// These offsets take col as the source unit column: col+1 is the source port, col+2 the
		// destination unit and col+3 the destination port.
		String sourceport = (String)((String)receiverConnectionModel.getValueAt(row, col+1));
		String destport = (String)((String)receiverConnectionModel.getValueAt(row, col+3));
		String destUnitName = (String) ((CombinerWarningMapping)receiverConnectionModel.getValueAt(row, col+2)).getCombinerName();
		// A null destination unit returns only the leading entry.
		if(destUnitName != null) {
			// The branches are tried in this order, so a row matching several takes the first. An
			// ERxA destination or an RxAI port allows only ExternalBTS as source, at most 15 per
			// column. Any other non-blank name needs at least four characters for the prefix
			// check.
			if((!"".equals(destUnitName) && !" ".equals(destUnitName) && ((destUnitName.substring(0, 4)).equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.ERxA_NAME)))) || (destport != null && destport.equals("RxAI"))) {
				addOtherBTS(listFrmModel, updatedList, sourceUnitName, 15);
			} else if((!"".equals(destUnitName) && !" ".equals(destUnitName) && ((destUnitName.substring(0, 4)).equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.ECxA_NAME)))) || (destport != null && destport.equals("RxExtIN"))) {
				updateSourceForRTCDestination(sourceport, listFrmModel, updatedList, sourceUnitName);
			} else if (destUnitName.equals("ExternalBTS")) {
				updateSourceForExternalBTSDestination(sourceport,listFrmModel, updatedList, sourceUnitName,col,row);
			} else {
				updateSourceForEmptyDestination(sourceport,listFrmModel, updatedList, sourceUnitName,col,row);
			}
		}
		EMLogger.logMethodExit();
		return updatedList;
	}
		
	private void updateSourceForRTCDestination(String sourceport, String[] listFrmModel, Vector updatedList, String sourceUnitName) {
		EMLogger.logMethodEntry();
 		// A source port other than RxExtOUT, blank or N/A adds nothing, so only the leading entry
 		// remains.
 		if((sourceport != null && sourceport.equals("RxExtOUT"))) {
			addRTC(listFrmModel,updatedList,sourceUnitName);
		} else if(sourceport == null || "".equals(sourceport) || " ".equals(sourceport) || sourceport.equals("N/A")) {
			addRTC(listFrmModel,updatedList,sourceUnitName);
			addOtherBTS(listFrmModel,updatedList,sourceUnitName,15);
			}
		EMLogger.logMethodExit();
	}
	
	private void updateSourceForExternalBTSDestination(String sourceport, String[] listFrmModel, Vector updatedList, String sourceUnitName, int col, int row) {
		EMLogger.logMethodEntry();
		// This path never adds an ExternalBTS entry.
		if((sourceport !=  null && sourceport.equals("RxExtOUT"))) {
			addRTC(listFrmModel,updatedList,sourceUnitName);
		}else if((sourceport != null && sourceport.equals("ExtA")) || (sourceport != null && sourceport.equals("ExtB"))) {
			addDDU(listFrmModel,updatedList,sourceUnitName,col,row);
		}else{
			addRTC_DDU(listFrmModel,updatedList,sourceUnitName,col,row);
		}
		EMLogger.logMethodExit();
	}
	
	private void updateSourceForEmptyDestination(String sourceport, String[] listFrmModel, Vector updatedList, String sourceUnitName, int col, int row) {
		EMLogger.logMethodEntry();
		// Only this fallback offers RTC, DDU and ExternalBTS together, with ExternalBTS last.
		if ((sourceport !=  null && sourceport.equals("RxExtOUT"))) {
			addRTC(listFrmModel,updatedList,sourceUnitName);
		} else if ((sourceport != null && sourceport.equals("ExtA"))|| (sourceport!=null && sourceport.equals("ExtB"))) {
			addDDU(listFrmModel,updatedList,sourceUnitName,col,row);
		}else{
			addRTC_DDU(listFrmModel,updatedList,sourceUnitName,col,row);
			addOtherBTS(listFrmModel,updatedList,sourceUnitName,15);
		}
		EMLogger.logMethodExit();
	}
	
	// Adds RTC and DDU entries: those without a warning icon first, then those with one
	private void addRTC_DDU(final String[] listFrmModel, Vector updatedList, final String sourceUnitName, int col, int row) {
		// Each group keeps the order of the mapping vectors.
		Vector rtcList = new Vector();
		Vector dduList = new Vector();
		addRTC(listFrmModel,rtcList,sourceUnitName);
		addDDU(listFrmModel,dduList,sourceUnitName,col,row);
		for (int i = 0; i < rtcList.size(); i++) {
			CombinerWarningMapping map = (CombinerWarningMapping)rtcList.get(i);
			if(map.isWarningIconEnabled() == false) {
				updatedList.add(map);
			}
		}
		for (int i = 0; i < dduList.size(); i++) {
			CombinerWarningMapping map = (CombinerWarningMapping)dduList.get(i);
			if(map.isWarningIconEnabled() == false) {
				updatedList.add(map);
			}
		}
		for (int i = 0; i < rtcList.size(); i++) {
			CombinerWarningMapping map = (CombinerWarningMapping)rtcList.get(i);
			if(map.isWarningIconEnabled() == true) {
				updatedList.add(map);
			}
		}
		for (int i = 0; i < dduList.size(); i++) {
			CombinerWarningMapping map = (CombinerWarningMapping)dduList.get(i);
			if(map.isWarningIconEnabled() == true) {
				updatedList.add(map);
			}
		}
	}
	
	// Adds the ExternalBTS entry while fewer than the allowed number are already used
	private void addOtherBTS(final String[] listFrmModel, Vector updatedList, final String selectedCombiner, int noOfEntriesAllowed) {
		// Example with a limit of 15: 15 rows hold ExternalBTS and the current row is one of them,
		// so the count drops to 14 and the entry is still offered. If the current row holds
		// another unit, the count stays 15 and the entry is not offered.
		int noOfExtBTSEntries = 0;
		for (int j = 0; j < listFrmModel.length; j++) {
			if("ExternalBTS".equals(listFrmModel[j])) {
				noOfExtBTSEntries++;
			}
		}
		if("ExternalBTS".equals(selectedCombiner)) {
			noOfExtBTSEntries--;
		}
		
		if(noOfExtBTSEntries < noOfEntriesAllowed) {
			updatedList.add(combinersMap.get("ExternalBTS"));
		}
	}
	
	private void addRTC(final String[] listFrmModel, Vector updatedList, final String selectedCombiner) {
		// Index 0 of the ECxA mappings is never offered. An RTC unit already used by another row
		// in the column is left out, so each appears at most once. The current row's own unit
		// stays selectable.
		for (int i = 1; i < ecxaConnCombinerWarningMapping.size(); i++) {
			boolean foundInModel = false;
			for (int j = 0; j <  listFrmModel.length; j++) {
				if((((CombinerWarningMapping)ecxaConnCombinerWarningMapping.get(i)).getCombinerName().equals(listFrmModel[j])) && !(((CombinerWarningMapping)ecxaConnCombinerWarningMapping.get(i)).getCombinerName().equals(selectedCombiner))) {
					foundInModel = true;
				}
			}
			if(foundInModel == false) {
				updatedList.add(ecxaConnCombinerWarningMapping.get(i));
			}
		}
	}
	
	/**
	 * A DDU may appear at most twice in the source column (col 0) and once in the destination
	 * column (col 2). Any other col logs an error and leaves the limit at 0, so no DDU is offered.
	 */
	private void addDDU(final String[] listFrmModel, Vector updatedList, final String selectedCombiner, int col, int row) {
		ReceiverConnectionModel model = cablingConfigurationUI.getReceiverConnectionModel();
		int noOfEntriesAllowed = 0;
		String currentCombinerPort = (String) model.getValueAt(row, col + 1);
		if(col == 0){
			noOfEntriesAllowed = 2;
		} else if(col == 2) {
			noOfEntriesAllowed = 1;
		}else {
			EMLogger.logError("DDU cannot be added into any other column");
		}
		for (int i = 1; i < erxaConnCombinerWarningMapping.size(); i++) {
			int noOfEntriesInModel = 0;
			for (int j = 0; j < listFrmModel.length; j++) {
				if(((CombinerWarningMapping)erxaConnCombinerWarningMapping.get(i)).getCombinerName().equals(listFrmModel[j])) {
					noOfEntriesInModel++;
					// Each use by the current row's own unit is cancelled straight after it is
					// counted, so that unit always counts 0 and is always offered again.
					if(((CombinerWarningMapping)erxaConnCombinerWarningMapping.get(i)).getCombinerName().equals(selectedCombiner)) {
						noOfEntriesInModel--;
					}
				}
			}
			if(noOfEntriesInModel < noOfEntriesAllowed) {
				// A DDU with exactly one other use is offered only when the current row's port is
				// set and differs from that row's port. Example in the source column: the other
				// row uses ExtA and the current port is ExtB, so the DDU is offered. If the
				// current port is ExtA or null, it is left out.
				if(noOfEntriesInModel > 0) {
					for (int j = 0; j < model.getRowCount(); j++) {
						String combiner = (String) ((CombinerWarningMapping)model.getValueAt(j, col)).getCombinerName();
						String combinerPort = (String) model.getValueAt(j, col + 1);
						if(combiner != null && combiner.equals(((CombinerWarningMapping)erxaConnCombinerWarningMapping.get(i)).getCombinerName()) && j != row) {
							if(currentCombinerPort != null && !currentCombinerPort.equals(combinerPort)) {
								updatedList.add(erxaConnCombinerWarningMapping.get(i));
							}
						}
					}
				} else {
					updatedList.add(erxaConnCombinerWarningMapping.get(i));
				}
			}
		}
	}

	/**
	 * This mirrors updateReceiverSourceUnitList with col as the destination unit column: col+1 is
	 * the destination port, col-1 the source port and col-2 the source unit. The ExternalBTS limit
	 * here is 27.
	 */
	private Vector updateReceiverDestinationUnitList(int row, int col) {
		EMLogger.logMethodEntry();
		Vector updatedList = new Vector();
		String destinationUnitName = null;
		ReceiverConnectionModel receiverConnectionModel = cablingConfigurationUI.getReceiverConnectionModel(); 
		int modelSize = receiverConnectionModel.getRowCount();
		String[] listFrmModel = new String[modelSize];
		int modelListCounter = 0;
		for (int i = 0; i < modelSize; i++) {
			if(((CombinerWarningMapping) receiverConnectionModel.getValueAt(i, col)).getCombinerName() != CablingConstants.EMPTY_STRING) {
				listFrmModel[modelListCounter++] = ((CombinerWarningMapping) receiverConnectionModel.getValueAt(i, col)).getCombinerName();
			}
		}
		destinationUnitName = ((CombinerWarningMapping) receiverConnectionModel.getValueAt(row, col)).getCombinerName();
		updatedList.add(combinersMap.get(CablingConstants.EMPTY_STRING));
		String destinationport = (String)((String)receiverConnectionModel.getValueAt(row, col+1));
		String sourcePort = (String)((String)receiverConnectionModel.getValueAt(row, col-1));
		String sourceUnitName = (String) ((CombinerWarningMapping)receiverConnectionModel.getValueAt(row, col-2)).getCombinerName();
		if(sourceUnitName !=null) {
			// An ERxA source or an ExtA/ExtB source port allows only ExternalBTS as destination.
			if((!"".equals(sourceUnitName) && !" ".equals(sourceUnitName) && ((sourceUnitName.substring(0, 4)).equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.ERxA_NAME)))) || (sourcePort != null && (sourcePort.equals("ExtA") || sourcePort.equals("ExtB")))) {
				addOtherBTS(listFrmModel, updatedList, destinationUnitName, 27);
				
			} else if((!"".equals(sourceUnitName) && !" ".equals(sourceUnitName) && ((sourceUnitName.substring(0, 4)).equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.ECxA_NAME)))) || (sourcePort != null && sourcePort.equals("RxExtOUT"))) {
				updateDestinationForRTCSource(destinationport, listFrmModel, updatedList, destinationUnitName);
				
			} else if((!"".equals(sourceUnitName) && !" ".equals(sourceUnitName) && sourceUnitName.equals("ExternalBTS"))) {
				updateDestinationForExternalBTSSource(destinationport,listFrmModel,updatedList,destinationUnitName,col,row);
			} else {
				updateDestinationForEmptySource(destinationport,listFrmModel,updatedList,destinationUnitName,col,row);
			}
		}
		EMLogger.logMethodExit();
		return updatedList;
	}
	
	private void updateDestinationForRTCSource(String destinationport, String[] listFrmModel, Vector updatedList, String destinationUnitName) {
		EMLogger.logMethodEntry();
		// A destination port other than RxExtIN, blank or N/A adds nothing beyond the leading
		// entry.
		if((destinationport != null && destinationport.equals("RxExtIN"))) {
			addRTC(listFrmModel,updatedList,destinationUnitName);
		} else if(destinationport == null || "".equals(destinationport) || " ".equals(destinationport) || destinationport.equals("N/A")) {
			addRTC(listFrmModel,updatedList,destinationUnitName);
			addOtherBTS(listFrmModel,updatedList,destinationUnitName,27);
		}
		EMLogger.logMethodExit();
	}
	
	private void updateDestinationForExternalBTSSource(String destinationport, String[] listFrmModel, Vector updatedList, String destinationUnitName, int col, int row) {
		EMLogger.logMethodEntry();
		// This path never adds an ExternalBTS entry.
		if ((destinationport !=  null && destinationport.equals("RxExtIN"))) {
			addRTC(listFrmModel,updatedList,destinationUnitName);
		} else if ((destinationport != null && destinationport.equals("RxAI"))) {
			addDDU(listFrmModel,updatedList,destinationUnitName,col,row);
		} else {	
			addRTC_DDU(listFrmModel,updatedList,destinationUnitName,col,row);
		}
		EMLogger.logMethodExit();
	}
	
	private void updateDestinationForEmptySource(String destinationport, String[] listFrmModel, Vector updatedList, String destinationUnitName, int col, int row) {
		EMLogger.logMethodEntry();
		// Only this fallback offers RTC, DDU and ExternalBTS together, with ExternalBTS last.
		if ((destinationport !=  null && destinationport.equals("RxExtIN"))) {
			addRTC(listFrmModel,updatedList,destinationUnitName);
		} else if ((destinationport != null && destinationport.equals("RxAI"))) {
			addDDU(listFrmModel,updatedList,destinationUnitName,col,row);
		}else{
			addRTC_DDU(listFrmModel,updatedList,destinationUnitName,col,row);
			addOtherBTS(listFrmModel,updatedList,destinationUnitName,27);
		}
		EMLogger.logMethodExit();
	}

}
