/*
 * Backs the three-column antenna settings table: column 0 holds the error icon, column 1 the
 * in-use flag and column 2 the antenna identifier. Editability of the in-use cell is decided from
 * the SCF data model reached through the controller, covering shared antennas and antennas already
 * referenced by a local sector's TxRx usage list. When the SYMM_TRX_ALLOCATION feature is on,
 * setting an antenna in use may open a confirmation dialog. Confirming clears the matching local
 * sector usage lists, and declining reverts the flag. isCellWarned asks the controller to validate
 * in-use rows so the error column can be marked.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.meantennasettings;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TxRxUsage;
import com.nokia.ebts.eem.scfhandling.scfutil.TxRxUsageEnum;
import com.jalsalor.widgets.table.PCellStatusTableModel;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import org.example.radioTypes.RadioType;

/**
 * Common TableModel class for MEAntennaTable used in manual and Automatic settings. 
 */
@SuppressWarnings("serial")
public class MEAntennaSettingTableModel extends AbstractTableModel implements PCellStatusTableModel {
	/**
	 * Header order fixes the column meaning used throughout: blank header for the error icon
	 * column, then in-use, then antenna identifier; getColumnCount follows this array's length.
	 */
	private String[] columnNames = new String[] {
			"",
			CommissioningUtil.getFromResourceBundle(ResourceBundleType.ANTENNA_IN_USE),
			CommissioningUtil.getFromResourceBundle(ResourceBundleType.ANTENNA_TABLE_CAPTION) };
	private final static String RRH_STRING = EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RRH);
	private final static String FXED_STRING = EMResourceBundle.getMessage(ResourceBundleType.FXED);
	/**
	 * Initial number of rows; setDatModelLength can replace the array with one of another length.
	 */
	private final static int ROW_COUNT = 72;
	private final static int COLUMN_COUNT = 3;
	private final static int INDEX_0 = 0;
	private final static int INDEX_1 = 1;
	private final static int INDEX_2 = 2;
	/**
	 * Length treated as empty by isDataPresent.
	 */
	private final static int STRING_LENGTH = 0;
	//The data model
	private Object[][] data = new Object[ROW_COUNT][COLUMN_COUNT];
	private ArrayList<String> antListWith3GMaster = null;
	/**
	 * Last selected table row seen by isCellWarned; -1 means no selection, and the value is kept
	 * when the UI has no table.
	 */
	private int selectedRow = -1;
	
	private MEAntennaUIControllerBase controller = null;
	private MEAntennaAutoUI myUI = null;
	private EMTable antennaSettingTable  = null;

	/**
	 * Every row starts as blank identifier and false flag, so row 0 already holds a Boolean and a
	 * String when getColumnClass reads it.
	 */
	public MEAntennaSettingTableModel(
			MEAntennaUIControllerBase _controller, MEAntennaAutoUI _myUI) {
		for(int iIndex = 0; iIndex < ROW_COUNT; iIndex++) {
			data[iIndex][INDEX_0] = "";
			data[iIndex][INDEX_1] = false;
			data[iIndex][INDEX_2] = "";
		}
		controller = _controller;
		myUI = _myUI;
	}
	

	@Override
	public int getColumnCount() {
		return columnNames.length;
	}
	
	/**
	 * The new array's cells are all null and no table event is fired; getColumnClass and
	 * isDataPresent read row 0, so it must be filled before they are called.
	 */
	public void setDatModelLength(int length){
	       data = new Object[length][COLUMN_COUNT];

	}

	@Override
	public int getRowCount() {
		return data.length;
	}

	@Override
	public String getColumnName(int col) {
		return columnNames[col];
	}

	@Override
	public Object getValueAt(int row, int col) {
		//TODO Check for row and column index
		if(null != data && row >= data.length) {
			return 0;
		}
		return data[row][col];
	}

	/**
	 *  Method to set class for the columns. It's used to render the Cell Editor
	 *  for cell values of class Integer
	 */
	@Override
	public Class<?> getColumnClass(int c) {
		// The class comes from row 0's value: Boolean for the in-use column, so Swing uses a
		// checkbox, and String for the identifier column; column 0 reports String through its
		// header.
		if(c == INDEX_1 || c == INDEX_2) {
			return getValueAt(INDEX_0, c).getClass();
		}
		return columnNames[c].getClass();

	}

	@Override
	public boolean isCellEditable(int row, int col) {
		//Error icon coloumn and Ant identifier column are not editable.
		if(col == INDEX_2 || col == INDEX_0) {
			return false; 
		}
		// The in-use column is editable only once row 0 has an identifier, the antenna is not
		// shared with peer technologies, and it is not reserved as Rx in a local sector.
		return (col != INDEX_1 || (isDataPresent() && !isShared(row) && !isRxPresentInLocalSector(row)));
	}
	/**
	 * Method checks the same antenna is allocated for Rx trx in local sector
	 * @param row
	 * @return
	 */
	public boolean isRxPresentInLocalSector(int row) {
		boolean isRxPresentInLocalSectorForAnt = false;
		// Without the SYMM_TRX_ALLOCATION feature the result is always false.
		if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.SYMM_TRX_ALLOCATION)) {
			// Only Rx-capable antennas that are not yet configured are checked. A sector counts
			// only if its usage list has a TXRX_USAGE_2 entry, and the first such sector
			// referencing the paired main antenna's id gives true.
			if(isPairedOrDiversityAntenna(row) && !isAntInUseInLSect(row)) {
			List<LSECTmo> lsectList = controller.mySCFDataModel.getLSECTList();
			if(lsectList != null) {
				for(LSECTmo lsect : lsectList) {
					List<TxRxUsage> txrxUsageList = lsect.getTxRxUsageList();
					if(txrxUsageList != null && isRxPresentinTXRXUsageList(txrxUsageList)){
						isRxPresentInLocalSectorForAnt = isAntIdPresentIntxrxUsage(txrxUsageList, row);
						if(isRxPresentInLocalSectorForAnt)
							return isRxPresentInLocalSectorForAnt;
					}
				}
			}

			}
		}
		return isRxPresentInLocalSectorForAnt;
	}

    private boolean isRxPresentinTXRXUsageList(List<TxRxUsage> txrxUsageList) {
        for(TxRxUsage txRxUsage : txrxUsageList) {
            // The enum's string form is compared case-insensitively with each entry's usage text.
            if(TxRxUsageEnum.TXRX_USAGE_2.toString().equalsIgnoreCase(txRxUsage.getTxrxUsage())) {
                return true;
            }
        }
        return false;
    }

	/**
	 * Checks if the antenna id of the main antenna paired with the given row is used in the TxRx usage list.
	 * @param txrxUsageList
	 * @param row
	 * @return
	 */
	private boolean isAntIdPresentIntxrxUsage(List<TxRxUsage> txrxUsageList, int row) {
		if(row >= INDEX_0) {
			int antidFromMap = 0;
			// A result of -1 means the row has no paired main antenna, so false is returned.
			int mainAntennaRow = getMainAntennaRow(row);
			if(mainAntennaRow >= INDEX_0 && controller.getMyMEAntennaUIDataProvider().getAntennaTableInfo() != null
					&& controller.getMyMEAntennaUIDataProvider().getAntennaTableInfo().get(getValueAt(mainAntennaRow, INDEX_2)) != null) {
				// The main antenna's identifier is trimmed and mapped to its numeric antenna id,
				// which is then matched against each entry's antId.
				antidFromMap = controller.getMyMEAntennaUIDataProvider().getAntennaTableInfo().get(getValueAt(mainAntennaRow, INDEX_2).toString().trim());
				for(TxRxUsage txRxUsage : txrxUsageList) {
					if(txRxUsage.getAntId() == antidFromMap) {
						return true;
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * Returns the row of the main antenna paired with the given row, or -1 if there is none.
	 * @param row
	 * @return
	 */
	private int getMainAntennaRow(int row) {
		if(isAllMainAntRadioType(row)) {
			// RRH/FXED rows pair in twos, for example row 4 with 5 and row 5 with 4.
			return row % 2 == 0  ? row + 1 : row -1; // RRH Diversity antenna
		} else {
			// For other radios an even row is itself the main antenna (-1); an odd row such as 3
			// pairs with row 2.
			return row % 2 == 0 ? -1 : row - 1; //Normal and Smart antennas
		}
	}
	/**
	 * Checks if the antenna is not a Tx antenna of its radio module,
	 * or belongs to an RRH or FXED radio module.
	 * @param row
	 * @return
	 */
	 private boolean isPairedOrDiversityAntenna(int row) {
		  if(null != getValueAt(row, INDEX_2)) {
			  if(isAllMainAntRadioType(row)) {
				  return true;
			  }
			  String antName = (String)getValueAt(row, INDEX_2);
			  // Text before the first dot is taken as the radio module name and the last character
			  // as the antenna id; for "M.A3" that gives module "M" and id "3".
			  String rmodName = antName.split("\\.")[0];
			  String antlId = antName.substring(antName.length() - 1);
			  ArrayList<RMODmo> rmodList = controller.mySCFDataModel.getRMODList();
			  // The first radio module whose type name matches decides: true when the antenna id
			  // is not one of its Tx antennas. A null identifier or no matching module gives true.
			  for (RMODmo rmodMo : rmodList) {
				  RadioType radioType = RadioTypesDataProvider.getInstance().getRadioTypeForProductCode(rmodMo.getProdCode(), rmodMo.getHwType());
				  if(rmodName.equalsIgnoreCase(radioType.getName())) {
					  return !radioType.getTxAnts().contains(antlId);
				}
			  }
		  }
		  return true;	 
	  }
	 
	 /**
	     *  Check if the antenna is already in use in the local sector.
	     * @param row
	     * @return
	     */
	    private boolean isAntInUseInLSect(int row) {
	        // The identifier is read from the UI's table rather than this model, so that table
	        // must exist when this runs.
	        String identifier = String.valueOf(myUI.getAntennaSettingTable().getValueAt(row, INDEX_2));
	        Integer antID = controller.getMyMEAntennaUIDataProvider().getMHAAntIdIntValue(identifier);
	        return controller.getMyMEAntennaUIDataProvider().getConfiguredAntennaIndexList().contains(antID);
	    }
      /**
       *  Check if the antenna belongs to an RRH or FXED radio module.
       * @param row
       * @return
       */
	 private boolean isAllMainAntRadioType(int row) {
		  if(null != getValueAt(row, INDEX_2)) {
			  String antName = (String)getValueAt(row, INDEX_2);
			  String rmodName = antName.split("\\.")[0];
			  ArrayList<RMODmo> rmodList = controller.mySCFDataModel.getRMODList();
			  for (RMODmo rmodMo : rmodList) {
				  RadioType radioType = RadioTypesDataProvider.getInstance().getRadioTypeForProductCode(rmodMo.getProdCode(), rmodMo.getHwType());
				  // RRH is matched by radio type and FXED by radio name; the first matching module
				  // returns true.
				  if (rmodName.equalsIgnoreCase(radioType.getName()) && (radioType.getType().equalsIgnoreCase(RRH_STRING)||
						  radioType.getName().equalsIgnoreCase(FXED_STRING))) {
					  return true;
				   }
			}
		  }
		  return false;    
	 }
	/**
	 * Method to check if device is shared 
	 * @param row
	 * @return
	 */
	private boolean isShared(int row) {
		boolean isShared = false;
		ANTLmo antlMo = getAntlMo(row);
		// Rows with no ANTLmo for their identifier are never treated as shared.
		if(null != antlMo) {
			isShared = MEManagedObjectUtil.isAntennaSharedWithPeerTechnologies(antlMo, controller.mySCFDataModel);

		}
		return isShared;
	}
	
	private ANTLmo getAntlMo(int row){
		ANTLmo antlMo = null;
		if(getValueAt(row, INDEX_2) != null) {
			String moduleIdentifier = getValueAt(row, INDEX_2).toString();
			antlMo = MEManagedObjectUtil.getANTLMOFromIdentifierString(controller.mySCFDataModel, moduleIdentifier);
		}
		return antlMo;
	}

	@Override
	public void setValueAt(Object value, int row, int col) {
		// The value is stored first. Only with the feature on, only for the in-use column, and
		// only for paired antennas whose main antenna appears in a sector usage list is it
		// rechecked and possibly reset to false.
		data[row][col] = value;
		if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.SYMM_TRX_ALLOCATION))
		{
			if(col == 1){
			    if(isPairedOrDiversityAntenna(row)) {
			        if(isTXRXUsageListPresentForAntenna(row)) {
	                    // The value is parsed from its string form, so Boolean.TRUE and "true"
	                    // both mean in use; the value must not be null on this path.
	                    boolean shouldUpdate = shouldMakeAntennaInUse(row, Boolean.valueOf(value.toString()));
	                    if(!shouldUpdate) {
	                        data[row][col] = false;
	                    }
			        }
	            }
			}
		}
		// Listeners are notified once, with the final value after any revert.
		fireTableCellUpdated(row, col);
	}
    
	/**
	 * Asks the user to confirm making an antenna in use when its antenna id is used
	 * in a local sector TxRx usage list; on confirmation those lists are removed.
	 * @param row
	 * @param inUse
	 * @return false if the user declined, true otherwise
	 */
	private boolean shouldMakeAntennaInUse(int row, Boolean inUse) {
	    Object moduleIdentifier = getValueAt(row, INDEX_2);
	    // A null or blank identifier skips the dialog and allows the change.
	    if(moduleIdentifier != null && moduleIdentifier.toString().trim().length() > 0) {
	        ANTLmo antlMo = getAntlMo(row);
	        // The dialog appears only when switching on an antenna that has no ANTLmo yet while a
	        // usage list references its main antenna.
	        if(inUse && antlMo == null && isTXRXUsageListPresentForAntenna(row)) {
	            try {
	                String shouldMakeInUse = Popup.confirmationDialog(
	                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.MAKE_DIV_ANT_IN_USE),
	                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.MAKE_DIV_ANT_IN_USE_DESCR),
	                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.MAKE_DIV_ANT_IN_USE),
	                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.YES),
	                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.NO));
	                // Any answer other than the localized YES text, compared case-insensitively,
	                // counts as declining.
	                if(CommissioningUtil.getFromResourceBundle(ResourceBundleType.YES).equalsIgnoreCase(shouldMakeInUse)) {
	                    removeTXRXUSageListFromLsect(row);
	                    return true;
	                } else {
	                    return false;
	                }
	            } catch (EMException e) {
	                // If the dialog fails, the error is logged and the method falls through to
	                // true, so the change is kept.
	                EMLogger.logError(e.getMessage(), e);
	            }
	        }
	    }
	    return true;
	}
    
    private void removeTXRXUSageListFromLsect(int row) {
        List<LSECTmo> lsectList = controller.mySCFDataModel.getLSECTList();
        if(lsectList != null) {
            for(LSECTmo lsect : lsectList) {
                List<TxRxUsage> txrxUsageList = lsect.getTxRxUsageList();
                if(txrxUsageList != null && isAntIdPresentIntxrxUsage(txrxUsageList, row)){
                    // The whole usage list of every matching sector is set to null, not just the
                    // matching entry.
                    lsect.setTxRxUsageList(null);
                }
            }
        }
    }

    private boolean isTXRXUsageListPresentForAntenna(int row) {
        List<LSECTmo> lsectList = controller.mySCFDataModel.getLSECTList();
        // With fewer than two local sectors the result is false, so setValueAt never prompts.
        if(lsectList != null && lsectList.size() > 1) {
            for(LSECTmo lsect : lsectList) {
                List<TxRxUsage> txrxUsageList = lsect.getTxRxUsageList();
                if(txrxUsageList != null && isAntIdPresentIntxrxUsage(txrxUsageList, row)){
                    return true;
                }
            }
        }
        return false;
    }

	public boolean isDataPresent(){
		// Only row 0 is checked: the table counts as filled when its first identifier is
		// non-empty.
		return data[0][2] != null && data[0][2].toString().length() != STRING_LENGTH; 
	}

	public ArrayList<String> getAntListWith3GMaster() {
		if(null == antListWith3GMaster) {
			antListWith3GMaster = new ArrayList<String>();
		}
		return antListWith3GMaster;
	}


	public boolean isCellModified(int row, int col) {
		// Cells are never reported as modified.
		return false;
	}


	public boolean isCellWarned(int row, int col) {
		// The identifier is read before any check, so column 2 of the row must not be null.
		String identifier = getValueAt(row, INDEX_2).toString();
		antennaSettingTable = myUI.getAntennaSettingTable();
		boolean cellWarned = false;
		if(antennaSettingTable != null) {
			// The selection is refreshed only when the UI returns a table; otherwise the
			// previously stored selectedRow is used.
			selectedRow = antennaSettingTable.getSelectedRow();
		}
		// A warning appears only in column 0, for an in-use row other than the selected one while
		// a row is selected. It is raised when the controller's validateData(true, antID, true)
		// fails for that row's antenna id.
		if(col == INDEX_0 && selectedRow != -1 && selectedRow != row
				&& ((Boolean) getValueAt(row, INDEX_1)).booleanValue() && controller.getMyMEAntennaUIDataProvider() != null ) {
			Integer antID = controller.getMyMEAntennaUIDataProvider().getMHAAntIdIntValue(identifier);
			if(antID != null && !controller.validateData(true, antID, true)) {
				cellWarned = true;
			}
		}
		return cellWarned;
	}

}
