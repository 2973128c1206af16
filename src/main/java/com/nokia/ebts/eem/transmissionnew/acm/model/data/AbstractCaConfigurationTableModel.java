/*
 * Backs a two-row Swing table of certificate-authority endpoints, with columns for mode, IP
 * address, port, directory and a derived URL. The constructor builds a protected row at index 0
 * and an unprotected row at index 1, then fills them from the ACM object according to the current
 * protection mode. After that, the table reads and writes cells through the row objects held in a
 * Vector. Each row's own mandatory and enabled flags decide which cells show data, which get
 * highlighted and which accept edits. getProtectedRow and getUnprotectedRow read fixed positions,
 * so the rows must stay in that order.
 */
package com.nokia.ebts.eem.transmissionnew.acm.model.data;

import com.nokia.ebts.eem.common.util.Validator;
import com.nokia.ebts.eem.transmission.validation.ValidationResponse;
import com.nokia.ebts.eem.transmissionnew.acm.controller.ACMController;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPModeEnum;
import com.jalsalor.widgets.table.PValidatableTableModel;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * 
 * Base model which handles data for the certificate authority configuration table
 *
 */
public class AbstractCaConfigurationTableModel extends AbstractTableModel implements PValidatableTableModel{

	private static final long serialVersionUID = -837279253225851940L;
	/**
	 * The row-index constants match the fixed positions read by getProtectedRow and
	 * getUnprotectedRow, and the column constants index into columnNames.
	 */
	public static final int PROTECTED_ROW_INDEX = 0;
	public static final int PROTECTION_MODE_COLUMN_INDEX = 0;
	protected static final int INDEX_ZERO = 0;
	public static final int UNPROTECTED_ROW_INDEX = 1;
	protected static final int INDEX_ONE = 1;
	public static final int IP_ADDRESS_COLUMN_INDEX = 1;
	public static final int PORT_COLUMN_INDEX = 2;
	public static final int DIRECTORY_COLUMN_INDEX = 3;
	public static final int URL_COLUMN_INDEX = 4;
	/**
	 * The length of this array sets getColumnCount, so a new column also needs handling in
	 * getValueAt, isMandatory, isCellEditable and setValueAt.
	 */
	private String[] columnNames = { "", "IP address", "Port", "Directory", "URL" };
	/**
	 * init fills this with two rows, and updateRow replaces a row in place, so the size stays at
	 * two for valid indices.
	 */
	private Vector<ACMCertificateConfigurationRowData> myCAConfiguration;
	private ACMController acmController;
	protected ACM acm;

	/***
	 * Use this constructor when reading from model
	 * 
	 * @param currentProtectionModeInModel
	 */
	public AbstractCaConfigurationTableModel(String rootSource, CMPLDAPModeEnum currentProtectionModeInModel,
			boolean cmpState, ACMController acmController, ACM acm) {
		this.acmController = acmController;
		this.acm = acm;
		// init passes the acmController field into each row, so this field must be assigned before
		// init runs.
		init(rootSource, currentProtectionModeInModel, cmpState, acm);
	}

	/***
	 * Used when reading from model.
	 */
	private void init(String rootSource, CMPLDAPModeEnum currentProtectionModeInModel, boolean cmpState, ACM acm) {
		myCAConfiguration = new Vector<ACMCertificateConfigurationRowData>();

		// Both rows start with empty IP, port and directory, so a mode that matches none of the
		// branches below leaves both rows blank.
		myCAConfiguration.add(new ACMCertificateConfigurationRowData(CMPLDAPModeEnum.PROTECTED,
				currentProtectionModeInModel, cmpState, "", "", "", acmController, acm));
		myCAConfiguration.add(new ACMCertificateConfigurationRowData(CMPLDAPModeEnum.UNPROTECTED,
				currentProtectionModeInModel, cmpState, "", "", "", acmController, acm));

		// In protected or unprotected mode only the matching row gets the CMP server values, and
		// the other row stays blank.
		if (CMPLDAPModeEnum.PROTECTED == currentProtectionModeInModel) {
			getProtectedRow().setIpAdress(acm.getCmpAuthIP().getIpAddress());
			getProtectedRow().setDirectory(acm.getCmpDirectory());
			getProtectedRow().setPort(acm.getCmpAuthPort());
		} else if (CMPLDAPModeEnum.UNPROTECTED == currentProtectionModeInModel) {
			getUnprotectedRow().setIpAdress(acm.getCmpAuthIP().getIpAddress());
			getUnprotectedRow().setDirectory(acm.getCmpDirectory());
			getUnprotectedRow().setPort(acm.getCmpAuthPort());
		} else if (CMPLDAPModeEnum.PROTECTED_WITH_AUTOMATIC_FALLBACK == currentProtectionModeInModel) {
			getProtectedRow().setIpAdress(acm.getCmpAuthIP().getIpAddress());
			getProtectedRow().setPort(acm.getCmpAuthPort());
			getProtectedRow().setCmpState(acm.getCmpState().getBoolSate());
			getProtectedRow().setCurrentProtectionMode(
					CMPLDAPModeEnum.getCMPLDAPModeEnum(acm.getCmpAndLdapMode()));
			getProtectedRow().setDirectory(acm.getCmpDirectory());
			
			getUnprotectedRow().setCmpState(acm.getCmpState().getBoolSate());
			getUnprotectedRow().setCurrentProtectionMode(
					CMPLDAPModeEnum.getCMPLDAPModeEnum(acm.getCmpAndLdapMode()));
			getUnprotectedRow().setIpAdress(
					acm.getMyFallbackSettings().getFallbackCertAuthorityIpAddress());
			getUnprotectedRow().setPort(
					acm.getMyFallbackSettings().getFallbackCertAuthorityPort());
			getUnprotectedRow().setDirectory(acm.getCmpDirectory());
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.table.TableModel#getColumnCount()
	 */
	@Override
	public int getColumnCount() {
		return this.columnNames.length;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.table.TableModel#getRowCount()
	 */
	@Override
	public int getRowCount() {
		return myCAConfiguration.size();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.table.TableModel#getValueAt(int, int)
	 */
	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		// A row index out of range gives null instead of throwing, so a stale row index shows an
		// empty cell.
		if ((rowIndex < 0) || (rowIndex >= this.getRowCount())) {
			return null;
		}
		ACMCertificateConfigurationRowData rowData = myCAConfiguration.get(rowIndex);
		// Column 0 shows the mode for every row; the other columns show values only when the row
		// is mandatory and are null otherwise.
		if (PROTECTION_MODE_COLUMN_INDEX == columnIndex) {
			return rowData.getProtectionMode();
		} else if (rowData != null && rowData.isMandatory()) {
			switch (columnIndex) {
			case IP_ADDRESS_COLUMN_INDEX:
				return rowData.getIpAdress();
			case PORT_COLUMN_INDEX:
				return rowData.getPort();
			case DIRECTORY_COLUMN_INDEX:
				return rowData.getDirectory();
			case URL_COLUMN_INDEX:
				if (isRowExists(rowData)) {					
					StringBuilder stringBuilder = new StringBuilder();
					stringBuilder.append("http://");
					stringBuilder.append(rowData.getIpAdress());
					stringBuilder.append(":");
					stringBuilder.append(rowData.getPort());
					stringBuilder.append("/");
					stringBuilder.append(rowData.getDirectory());
					return stringBuilder;
				}			
			}
		}
		return null;
	}
	
	/**
	 * True only when all three fields are non-null and non-blank after trimming, so a field of
	 * spaces counts as absent.
	 */
	private boolean isRowExists(ACMCertificateConfigurationRowData myData){		
		return !(null == myData.getIpAdress() || myData.getIpAdress().trim().isEmpty() || null == myData.getPort()
						|| myData.getPort().trim().isEmpty() || null == myData.getDirectory()
						|| myData.getDirectory().trim().isEmpty());
	}

	/**
	 * Used to decide which field needs to be highlighted
	 */
	public boolean isMandatory(int rowIndex, int colIndex) {
		// A result of true means the cell should be highlighted: a blank field in a mandatory row.
		// The row index is not range-checked here, so an invalid index throws from Vector.get.
		if (colIndex == PROTECTION_MODE_COLUMN_INDEX) { // return no for protection mode cell
			return false;
		}
		ACMCertificateConfigurationRowData rowData = myCAConfiguration.get(rowIndex);
		if (rowData != null && rowData.isMandatory()) {
			switch (colIndex) {
			case IP_ADDRESS_COLUMN_INDEX:
				return rowData.getIpAdress() == null || rowData.getIpAdress().trim().isEmpty();
			case PORT_COLUMN_INDEX:
				return rowData.getPort() == null || rowData.getPort().trim().isEmpty();
			case DIRECTORY_COLUMN_INDEX:
				return rowData.getDirectory() == null
						|| rowData.getDirectory().trim().isEmpty();
			case URL_COLUMN_INDEX:
				return false;
			}
		}
		return false;
	}

	/**
	 * Reports every cell as missing, whatever the indices.
	 */
	public boolean isMissing(int arg0, int arg1) {
		return true;
	}

	public boolean isValid(int rowIndex, int colIndex) {
		boolean result = false;
		String myValue = "";
		// Cases 1 to 3 are the IP, port and directory columns.
		switch (colIndex) {
		case 1:
			myValue = myCAConfiguration.get(rowIndex).getIpAdress();
			ValidationResponse validatorResponse = Validator
					.validateIPAdd(myValue);
			result = validatorResponse.isValid();
			break;
		case 2:
			myValue = myCAConfiguration.get(rowIndex).getPort();
			// A null or empty port skips the port check and falls through into case 3, so it is
			// reported valid. A non-empty port is checked untrimmed by Validator.isPortValid.
			if (null != myValue && !myValue.isEmpty()) {
				result = Validator.isPortValid(myValue);
				break;
			}
		case 3:
			myValue = myCAConfiguration.get(rowIndex).getDirectory();
			result = true;
			break;
		default:
			result = true;
		}
		return result;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.table.TableModel#getColumnName(int)
	 */
	@Override
	public String getColumnName(int column) {
		return this.columnNames[column];
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.table.TableModel#isCellEditable(int, int)
	 */
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		// The mode and the derived URL are never editable; the other cells follow the row's
		// enabled flag.
		switch (columnIndex) {
		case PROTECTION_MODE_COLUMN_INDEX:
			return false;		
		case URL_COLUMN_INDEX:
			return false;
		default:
		ACMCertificateConfigurationRowData myData = myCAConfiguration.elementAt(rowIndex);
		return myData.isEnabled();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * javax.swing.table.TableModel#setValueAt(java.lang.Object, int, int)
	 */
	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		if ((rowIndex < 0) || (rowIndex >= this.getRowCount())) {
			return;
		}
		ACMCertificateConfigurationRowData myData = myCAConfiguration.get(rowIndex);
		// The value is cast to String. Any other column index changes nothing but still fires a
		// cell update.
		switch (columnIndex) {
		case IP_ADDRESS_COLUMN_INDEX:
			myData.setIpAdress((String) aValue);
			break;
		case PORT_COLUMN_INDEX:
			myData.setPort((String) aValue);
			break;
		case DIRECTORY_COLUMN_INDEX:
			myData.setDirectory((String) aValue);
			break;
		}
		this.fireTableCellUpdated(rowIndex, columnIndex);
	}

	/**
	 * This method will replace the existing Row with the provided row
	 * 
	 */
	public void updateRow(Object aValue, int rowIndex) {
		// No table event is fired here, so listeners are not told of the replacement. A value that
		// is not a row object throws ClassCastException.
		myCAConfiguration.removeElementAt(rowIndex);
		myCAConfiguration.insertElementAt((ACMCertificateConfigurationRowData) aValue, rowIndex);
	}

	public ACMCertificateConfigurationRowData getProtectedRow() {
		return myCAConfiguration.get(0);
	}

	public ACMCertificateConfigurationRowData getUnprotectedRow() {
		return myCAConfiguration.get(1);
	}
}
