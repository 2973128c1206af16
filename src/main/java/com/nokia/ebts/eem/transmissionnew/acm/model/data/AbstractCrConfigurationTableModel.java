/*
 * Backs a two-row Swing table of certificate-repository endpoints, with columns for mode, IP
 * address and port. The five-argument constructor fills the protected row (0) and unprotected row
 * (1) from the ACM object by protection mode and stores the root source. The no-argument
 * constructor builds blank rows and leaves the root source null. Highlighting in isMandatory
 * depends on that root source, and setRootCASource changes it and makes the view re-read every
 * cell. Edits go through setValueAt, which substitutes a default port when the entered port is
 * blank.
 */
package com.nokia.ebts.eem.transmissionnew.acm.model.data;

import com.nokia.ebts.eem.common.util.Validator;
import com.nokia.ebts.eem.transmission.validation.ValidationResponse;
import com.nokia.ebts.eem.transmissionnew.acm.controller.ACMController;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPModeEnum;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CertificateConfigurationRowData;
import com.jalsalor.widgets.table.PValidatableTableModel;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * This will take care of the repository model class
 * 
 * 
 */
public abstract class AbstractCrConfigurationTableModel extends AbstractTableModel implements PValidatableTableModel {

	public static final int PROTECTED_ROW_INDEX = 0;

	public static final int PROTECTION_MODE_COLUMN_INDEX = 0;
	protected static final int INDEX_ZERO = 0;

	protected static final int INDEX_ONE = 1;

	public static final int IP_ADDRESS_COLUMN_INDEX = 1;
	public static final int UNPROTECTED_ROW_INDEX=1;
	public static final int PORT_COLUMN_INDEX = 2;
	private static final long serialVersionUID = -837279253225851940L;
	/**
	 * The length of this array gives getColumnCount; unlike the CA table, this table has no
	 * directory or URL column.
	 */
	private String[] columnNames = { "", "IP address", "Port" };
	private Vector<CertificateConfigurationRowData> myLdapConfiguration;
	/**
	 * Stays null after the no-argument constructor, which turns highlighting off until
	 * setRootCASource is called.
	 */
	private String rootCASource;
	
	/**
	 * Set only by the five-argument constructor and null after the no-argument one.
	 */
	protected ACMController acmController;
	
	/**
	 * Calls the overridable init(), so a subclass override runs here, before the subclass's own
	 * field initializers.
	 */
	public AbstractCrConfigurationTableModel() {
		init();
	}

	/***
	 * Use this constructor when reading from model
	 * 
	 * @param currentProtectionModeInModel
	 */
	public AbstractCrConfigurationTableModel(String rootSource, CMPLDAPModeEnum currentProtectionModeInModel,
			boolean cmpState, ACMController acmController,ACM acm) {
		this.acmController = acmController;
		init(rootSource, currentProtectionModeInModel, cmpState, acmController, acm );
	}

	/***
	 * Used when reading from model.
	 */
	private void init(String rootSource, CMPLDAPModeEnum currentProtectionModeInModel, boolean cmpState,
			ACMController acmController,ACM acm) {
		myLdapConfiguration = new Vector<CertificateConfigurationRowData>();

		myLdapConfiguration.add(new CertificateConfigurationRowData(CMPLDAPModeEnum.PROTECTED,
				currentProtectionModeInModel, cmpState, "", ""));
		myLdapConfiguration.add(new CertificateConfigurationRowData(CMPLDAPModeEnum.UNPROTECTED,
				currentProtectionModeInModel, cmpState, "", ""));

		// Stored so that isMandatory can decide whether highlighting applies.
		this.rootCASource = rootSource;

		if (CMPLDAPModeEnum.PROTECTED == currentProtectionModeInModel) {
			getProtectedRow().setIPadress(acm.getRepositoryIP().getIpAddress());
			getProtectedRow().setPort(acm.getRepositoryPort());
		} else if (CMPLDAPModeEnum.UNPROTECTED == currentProtectionModeInModel) {
			getUnprotectedRow().setIPadress(acm.getRepositoryIP().getIpAddress());
			getUnprotectedRow().setPort(acm.getRepositoryPort());
		} else if (CMPLDAPModeEnum.PROTECTED_WITH_AUTOMATIC_FALLBACK == currentProtectionModeInModel) {
			getProtectedRow().setIPadress(acm.getRepositoryIP().getIpAddress());
			getProtectedRow().setPort(acm.getRepositoryPort());
			getUnprotectedRow().setIPadress(acm.getMyFallbackSettings().getFallbackCertRepositoryIpAddress());
			getUnprotectedRow().setPort(acm.getMyFallbackSettings().getFallbackCertRepositoryPort());
		}
	}

	/***
	 * Used to initialize this Class.
	 */
	protected void init() {

		// These rows use the three-argument row constructor, with no mode or CMP state, and
		// rootCASource is left untouched.
		myLdapConfiguration = new Vector<CertificateConfigurationRowData>();

		myLdapConfiguration.add(new CertificateConfigurationRowData(CMPLDAPModeEnum.PROTECTED, "", ""));
		myLdapConfiguration.add(new CertificateConfigurationRowData(CMPLDAPModeEnum.UNPROTECTED, "", ""));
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
		return myLdapConfiguration.size();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.table.TableModel#getValueAt(int, int)
	 */
	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		if ((rowIndex < 0) || (rowIndex >= this.getRowCount())) {
			return null;
		}
		CertificateConfigurationRowData myData = myLdapConfiguration.get(rowIndex);
		// Column 0 always shows the mode; IP and port show only for mandatory rows and are null
		// otherwise.
		if (PROTECTION_MODE_COLUMN_INDEX == columnIndex) {
			return myData.getProtectionMode();
		} else if (myData.isMandatory()) {
			switch (columnIndex) {
			case IP_ADDRESS_COLUMN_INDEX:
				return myData.getIPadress();
			case PORT_COLUMN_INDEX:
				return myData.getPort();
			}
		}
		return null;
	}

	/**
	 * Used to decide which field needs to be highlighted
	 */
	public boolean isMandatory(int rowIndex, int colIndex) {
		if (colIndex == PROTECTION_MODE_COLUMN_INDEX) { // return no for
														// protection mode cell
			return false;
		}
		// Cells are highlighted only when the root source maps to CR_LDAP_SERVER. Emptiness is
		// tested without trimming, so a port of spaces is not highlighted, unlike in the CA table.
		if (this.rootCASource != null) {
			if (RootCACertAndCRLSourceEnum.CR_LDAP_SERVER
					.equals(RootCACertAndCRLSourceEnum.getEnumFromString(this.rootCASource))) {
				CertificateConfigurationRowData rowData = myLdapConfiguration.get(rowIndex);
				if (rowData.isMandatory()) {
					switch (colIndex) {
					case IP_ADDRESS_COLUMN_INDEX:
						return (rowData.getIPadress() == null) ? true : rowData.getIPadress().isEmpty();
					case PORT_COLUMN_INDEX:
						return (rowData.getPort() == null) ? true : rowData.getPort().isEmpty();
					}
				}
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
		switch (colIndex) {
		case 1:
			myValue = myLdapConfiguration.get(rowIndex).getIPadress();
			ValidationResponse validatorResponse = Validator.validateIPAdd(myValue);
			result = validatorResponse.isValid();
			break;
		// A null or empty port leaves result false, so a blank port counts as invalid here,
		// whereas the CA table reports it valid.
		case 2:
			myValue = myLdapConfiguration.get(rowIndex).getPort();
			/*
			 * This is a mandatory field so it has to be validated.
			 */
			if (null != myValue && !myValue.equals("")) {
				result = Validator.isPortValid(myValue);
			}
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
		// Only the mode column is locked; IP and port follow the row's enabled flag.
		if (columnIndex == 0)
			return false;
		CertificateConfigurationRowData myData = myLdapConfiguration.get(rowIndex);
		return myData.isEnabled();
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
		CertificateConfigurationRowData myData = myLdapConfiguration.get(rowIndex);
		// Any other column index changes nothing but still fires a cell update.
		switch (columnIndex) {

		case IP_ADDRESS_COLUMN_INDEX:
			myData.setIPadress((String) aValue);
			break;
		case PORT_COLUMN_INDEX:
			// an empty port falls back to the LDAP default
			if (null == aValue || ((String) aValue).trim().isEmpty()) {
				aValue = "389";
			}
			myData.setPort((String) aValue);
			break;
		}
		this.fireTableCellUpdated(rowIndex, columnIndex);
	}

	/**
	 * Fixed positions that match PROTECTED_ROW_INDEX and UNPROTECTED_ROW_INDEX.
	 */
	public CertificateConfigurationRowData getProtectedRow() {
		return myLdapConfiguration.get(0);
	}

	public CertificateConfigurationRowData getUnprotectedRow() {
		return myLdapConfiguration.get(1);
	}

	/**
	 * @param rootCASource
	 *            the rootCASource to set
	 */
	public void setRootCASource(String rootCASource) {
		this.rootCASource = rootCASource;
		// A full data change makes the view re-query every cell, so highlighting reflects the new
		// source.
		this.fireTableDataChanged();
	}
}
