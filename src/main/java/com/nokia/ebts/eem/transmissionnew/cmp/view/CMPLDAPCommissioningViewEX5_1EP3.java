/*
 * Extends the CMP/LDAP commissioning view with a third mode in the mode dropdown, a CMP/LDAP IP
 * address field with an error icon, and two certificate tables, one for the certificate authority
 * (CA) and one for the certificate repository (CR), each backed by a
 * CertificateConfigurationTableModel with a protected row and an unprotected row. Getters create
 * the components lazily, and the two add...Component overrides place them in the panel. Data comes
 * in through updateCMPView, updateCmpLdapMode and updateCACRConfiguration, which copy bean values
 * into the field, the dropdown and the models; getUpdatedData copies one edited value, chosen by
 * field id, back into the bean. setListeners attaches whatever listeners the three setters have
 * stored by then. cmpEnabled, cmpDisabled and changeProtectionMode push the CMP state and the mode
 * into both models and then refresh the tables.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.cmp.controller.CMPController;
import com.nokia.ebts.eem.transmissionnew.cmp.controller.CmpAndLdapControllerEX5_1EP3;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPModeEnum;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPProtectionBean;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPProtectionBeanEX5_1EP3;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CertificateConfigurationTableModel;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;

import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.TableColumn;

public class CMPLDAPCommissioningViewEX5_1EP3 extends CMPLDAPCommissioningView {
	/**
	 * Built once by getCAConfigurationTable and getCRConfigurationTable; each table shows the
	 * matching model below it.
	 */
	private EMTable myCAConfigurationTable, myCRConfigurationTable;

	/**
	 * The same instances back the tables and are read by the update, enable, disable, mode and
	 * getUpdatedData methods. They stay null until the table getters or setListeners create them,
	 * which is why cmpEnabled and cmpDisabled check for null before touching the rows.
	 */
	private CertificateConfigurationTableModel myCAConfigurationModel, myCRConfigurationModel;
	
	/**
	 * Each pane wraps one table and is built on first call to its getter.
	 */
	private EMScrollPane myCAConfigurationScrolbar, myCRConfigurationScrolbar;
	
	/**
	 * Unlike the other components, this field is replaced by a new label on every call to
	 * getCMPAndLDAPIPAddressLabel.
	 */
	private EMLabel cmpLdapLabel;

	/**
	 * Starts disabled and not mandatory; updateCMPView, cmpEnabled and cmpDisabled switch it on
	 * and off to follow the CMP state.
	 */
	private EMTextField cmpLdapText;

	private EMLabel cmpLdapIPErrorIcon;

	/**
	 * These listeners are null until the controller calls the setters; setListeners attaches
	 * whatever they hold at the time it runs.
	 */
	private CmpAndLdapControllerEX5_1EP3.CMPLDAPIPFieldListener cmpLDAPIPFieldListener;
	
	private CmpAndLdapControllerEX5_1EP3.CAConfigurationListener caConfigurationListener;
	
	private CmpAndLdapControllerEX5_1EP3.CRConfigurationListener crConfigurationListener;

	/**
	 * Adds nothing to the base view's construction; every component here comes from a lazy getter.
	 */
	public CMPLDAPCommissioningViewEX5_1EP3(CMPController controller, StateQuery<CMP> modelQuery) {
		super(controller, modelQuery);
	}

	/**
	 * On the first call, the base getter builds the inherited dropdown, and the automatic fallback
	 * mode is then appended as an extra item. Later calls return the same instance, so the item is
	 * added only once.
	 */
	@Override
	public EMComboBoxEDT getCmpLdapDropDown() {
		if (cmpLdapModeDrpDown == null) {
			super.getCmpLdapDropDown();
			cmpLdapModeDrpDown.addItem(CMPLDAPModeEnum.PROTECTED_WITH_AUTOMATIC_FALLBACK.toString());
		}			
		return cmpLdapModeDrpDown;
	}
	
	
	/**
	 * Extends the base CMP/LDAP rows with the IP address label, the text field, which grows to
	 * fill its cell, and the error icon, whose "wrap" ends the row.
	 */
	@Override
	protected void addCMPandLDAPComponenet(EMPanel panel_1) {
		EMLogger.logMethodEntry();
		super.addCMPandLDAPComponenet(panel_1);

		panel_1.add(getCMPAndLDAPIPAddressLabel());
		panel_1.add(getCMPAndLDAPIPAddressText(), "grow");
		panel_1.add(getCmpLdapIPErrorIcon(), "wrap");

		EMLogger.logMethodExit();
	}
	
	/**
	 * Puts the CA label, the CA table, the CR label and the CR table in rows 2 to 5 of column 0.
	 * Each spans two columns with no horizontal gap, and the base version is not called.
	 */
	@Override
	protected void addCertificateConfigurationComponent(EMPanel panel_1) {
		EMLogger.logMethodEntry();
		
		
		panel_1.add(getCAConfiguration(), "cell 0 2 2,gapx 0px, wrap");
		panel_1.add(getMyCAConfigutaionScrollPane(), "cell 0 3 2, gapx 0px, wrap");
		panel_1.add(getCRConfiguration(), "cell 0 4 2, gapx 0px, wrap");
		panel_1.add(getMyCRConfigutaionScrollPane(), "cell 0 5 2,gapx 0px, wrap");

		EMLogger.logMethodExit();
	}
	
	/**
	 * Returns a new, uncached label with literal text on every call.
	 */
	public EMLabel getCAConfiguration() {
		EMLabel myIKEAuthLabel = EMLabel.getInstance();
		myIKEAuthLabel.setForeground(EpsilonTheme.getSystemText());
		myIKEAuthLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
		myIKEAuthLabel.setText("Certificate authority configuration");
		
		return myIKEAuthLabel;
	}
	
	/**
	 * Same as getCAConfiguration, only the heading text differs.
	 */
	public EMLabel getCRConfiguration() {
		EMLabel myIKEAuthLabel = EMLabel.getInstance();
		myIKEAuthLabel.setForeground(EpsilonTheme.getSystemText());
		myIKEAuthLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
		myIKEAuthLabel.setText("Certificate Repository configuration");
		
		return myIKEAuthLabel;
	}
	
	/**
	 * Built once on top of the CA model; the three getColumn calls below need the model to report
	 * at least three columns.
	 */
	private EMTable getCAConfigurationTable() {
		if (null == myCAConfigurationTable) {
			myCAConfigurationTable = EMTable.getInstance();

			myCAConfigurationTable.setModel(getCAConfigurationModel());
			Dimension d = new Dimension(230, 60);
			myCAConfigurationTable.setSize(d);
			myCAConfigurationTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			myCAConfigurationTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
			myCAConfigurationTable.setSurrendersFocusOnKeystroke(true);
			myCAConfigurationTable.setRowHeight(20);
			myCAConfigurationTable.setFont(EpsilonTheme.getFontA());
			myCAConfigurationTable.setShowHorizontalLines(true);
			myCAConfigurationTable.setShowVerticalLines(true);
			myCAConfigurationTable.setRowSelectionAllowed(false);
			myCAConfigurationTable.setColumnSelectionAllowed(false);
			myCAConfigurationTable.setSurrendersFocusOnKeystroke(true);
			myCAConfigurationTable.getTableHeader().setReorderingAllowed(false);
			myCAConfigurationTable.getTableHeader().setResizingAllowed(true);
			myCAConfigurationTable.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);

			myCAConfigurationTable.getTableHeader().setFont(EpsilonTheme.getFontA());
			myCAConfigurationTable.getTableHeader().setForeground(new Color(0, 0, 102));

			myCAConfigurationTable.setName(TransmissionUtilities
					.getMessage(ResourceBundleType.PABIS_SEC_TUNNEL_IP));

			// The preferred widths add up to 80 + 100 + 50 = 230, the table's width, so the
			// columns start at these proportions.
			TableColumn myTunnelIPColumn0 = myCAConfigurationTable
					.getColumnModel().getColumn(0);
			TableColumn myTunnelIPColumn1 = myCAConfigurationTable
					.getColumnModel().getColumn(1);
			TableColumn myTunnelIPColumn2 = myCAConfigurationTable
					.getColumnModel().getColumn(2);
			myTunnelIPColumn0.setPreferredWidth(80);
			myTunnelIPColumn1.setPreferredWidth(100);
			myTunnelIPColumn2.setPreferredWidth(50);
		}
		return myCAConfigurationTable;
	}
	
	/**
	 * CMP & LDAP IP address label
	 * 
	 * @return EMLabel
	 */
	private EMLabel getCMPAndLDAPIPAddressLabel() {
		// Each call builds and stores a fresh label, so addCMPandLDAPComponenet should be the only
		// caller to avoid detached copies.
		cmpLdapLabel = EMLabel.getInstance();
		cmpLdapLabel.setForeground(EpsilonTheme.getSystemText());
		cmpLdapLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN,12));

		cmpLdapLabel.setSize(180, 20);
		cmpLdapLabel.setLocation(34, 58);

		// The label text comes from the resource bundle rather than a literal.
		cmpLdapLabel.setText(TransmissionUtilities
				.getMessage(ResourceBundleType.CMAP_LDAP_IP_ADDRESS));
		return cmpLdapLabel;
	}
	
	/**
	 * CMP & LDAP IP address text
	 * 
	 * @return EMTextField
	 */
	public EMTextField getCMPAndLDAPIPAddressText() {
		// Created once and handed out to layout, updates and listeners alike, so all of them act
		// on the same field.
		if (cmpLdapText == null) {

			cmpLdapText = EMTextField.getInstance();
			cmpLdapText.setForeground(EpsilonTheme.getSystemText());
			cmpLdapText.setSize(114, 20);
			cmpLdapText.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN,12));

			cmpLdapText.setMandatoryEntry(false);
			cmpLdapText.setEnabled(false);

		}
		return cmpLdapText;
	}
	
	/**
	 * Error icon shown next to the CMP & LDAP IP address, hidden by default.
	 * 
	 * @return EMLabel
	 */
	public EMLabel getCmpLdapIPErrorIcon() {
		if (null == cmpLdapIPErrorIcon) {
			cmpLdapIPErrorIcon = EMLabel.getInstance();
			cmpLdapIPErrorIcon.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			cmpLdapIPErrorIcon.setSize(new Dimension(20, 20));
			cmpLdapIPErrorIcon.setVisible(false);
		}
		return cmpLdapIPErrorIcon;

	}
	
	
	/**
	 * The pane is fixed at 230 by 100 pixels and never shows a vertical scroll bar, so only the
	 * rows that fit in that height, at 20 pixels each, are visible.
	 */
	private EMScrollPane getMyCAConfigutaionScrollPane() {
		if (null == myCAConfigurationScrolbar) {
			myCAConfigurationScrolbar = EMScrollPane.getInstance();
			myCAConfigurationScrolbar.setSize(230, 100);
			myCAConfigurationScrolbar.setPreferredSize(new Dimension(230, 100));
			myCAConfigurationScrolbar.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

			myCAConfigurationScrolbar.setViewportView(getCAConfigurationTable());
		}
		return myCAConfigurationScrolbar;
	}
	
	/**
	 * Mirrors getCAConfigurationTable with the CR model, using the same sizing and the 80/100/50
	 * column widths.
	 */
	private EMTable getCRConfigurationTable() {
		if (null == myCRConfigurationTable) {
			myCRConfigurationTable = EMTable.getInstance();

			myCRConfigurationTable.setModel(getCRConfigurationModel());
			Dimension d = new Dimension(230, 60);
			myCRConfigurationTable.setSize(d);
			myCRConfigurationTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			myCRConfigurationTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
			myCRConfigurationTable.setSurrendersFocusOnKeystroke(true);
			myCRConfigurationTable.setRowHeight(20);
			myCRConfigurationTable.setFont(EpsilonTheme.getFontA());
			myCRConfigurationTable.setShowHorizontalLines(true);
			myCRConfigurationTable.setShowVerticalLines(true);
			myCRConfigurationTable.setRowSelectionAllowed(false);
			myCRConfigurationTable.setColumnSelectionAllowed(false);
			myCRConfigurationTable.setSurrendersFocusOnKeystroke(true);
			myCRConfigurationTable.getTableHeader().setReorderingAllowed(false);
			myCRConfigurationTable.getTableHeader().setResizingAllowed(true);
			myCRConfigurationTable.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);

			myCRConfigurationTable.getTableHeader().setFont(EpsilonTheme.getFontA());
			myCRConfigurationTable.getTableHeader().setForeground(new Color(0, 0, 102));

			myCRConfigurationTable.setName(TransmissionUtilities
					.getMessage(ResourceBundleType.PABIS_SEC_TUNNEL_IP));

			TableColumn myTunnelIPColumn0 = myCRConfigurationTable
					.getColumnModel().getColumn(0);
			TableColumn myTunnelIPColumn1 = myCRConfigurationTable
					.getColumnModel().getColumn(1);
			TableColumn myTunnelIPColumn2 = myCRConfigurationTable
					.getColumnModel().getColumn(2);
			myTunnelIPColumn0.setPreferredWidth(80);
			myTunnelIPColumn1.setPreferredWidth(100);
			myTunnelIPColumn2.setPreferredWidth(50);
		}
		return myCRConfigurationTable;
	}
	
	private EMScrollPane getMyCRConfigutaionScrollPane() {
		if (null == myCRConfigurationScrolbar) {
			myCRConfigurationScrolbar = EMScrollPane.getInstance();
			myCRConfigurationScrolbar.setSize(230, 100);
			myCRConfigurationScrolbar.setPreferredSize(new Dimension(230, 100));
			myCRConfigurationScrolbar.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

			myCRConfigurationScrolbar.setViewportView(getCRConfigurationTable());
		}
		return myCRConfigurationScrolbar;
	}
	
	/**
	 * After the base update, only an EX5_1EP3 bean is handled here. It reads cmpLdapText directly,
	 * so the text field must already exist, which the layout getter ensures, and the bean's IP
	 * address must be non-null.
	 */
	@Override
	public void updateCMPView(CMP cmpData) {
		super.updateCMPView(cmpData);
		if (cmpData instanceof CMPLDAPProtectionBeanEX5_1EP3) {
			CMPLDAPProtectionBeanEX5_1EP3 cmpView = (CMPLDAPProtectionBeanEX5_1EP3) cmpData;
			cmpLdapText.setText(cmpView.getCmpLdapBtsIpAddr().toString());
			// The field is enabled only when the CMP state's string equals ENABLED's string; any
			// other state disables it.
			if (State.ENABLED.toString().equals(
					cmpView.getCmpState().toString())) {
				cmpLdapText.setEnabled(true);
			} else {
				cmpLdapText.setEnabled(false);
			}
		}

	}
	
	
	/**
	 * Stores the bean in the inherited cmpView, so later calls such as changeProtectionMode see
	 * it; a bean that is not a CMPLDAPProtectionBean fails the cast. Nothing changes unless the
	 * CMP state is ENABLED.
	 */
	@Override
	public void updateCmpLdapMode(CMP cmpData) {
		cmpView = (CMPLDAPProtectionBean) cmpData;
		if (State.ENABLED.toString().equals(cmpView.getCmpState().toString())) {
			if (cmpView.getCmpAndLdapMode() != null) {
				cmpLdapModeDrpDown.setSelectedItem(cmpView.getCmpAndLdapMode());
				cmpLdapModeDrpDown.setEnabled(true);
			}
			// For example, with an unprotected mode and no configurable child SA, the mode is
			// reselected and the tooltip explains that the child SA is not configured. The
			// dropdown stays enabled from the block above.
			if (cmpView.isOneChildSAConfigurable() == false
					&& cmpView.getCmpAndLdapMode() != null
					&& cmpView.isOneChildSAConfigurable() == false
					&& CMPLDAPModeEnum.isCmpLdapProtectionUnprotected(cmpView
							.getCmpAndLdapMode())) {
				cmpLdapModeDrpDown.setSelectedItem(cmpView.getCmpAndLdapMode());
				cmpLdapModeDrpDown.revalidate();
				cmpLdapModeDrpDown.setToolTipText(TransmissionUtilities
						.getMessage(ResourceBundleType.CHILD_SA_NOT_CONFIGURED));
			}
			// With a configurable child SA and a protected mode, the tooltip is cleared. In other
			// combinations any earlier tooltip stays.
			if (cmpView.getCmpAndLdapMode() != null
					&& cmpView.isOneChildSAConfigurable()
					&& CMPLDAPModeEnum.isCmpLdapProtectionProtected(cmpView
							.getCmpAndLdapMode())) {
				cmpLdapModeDrpDown.setEnabled(true);
				cmpLdapModeDrpDown.setToolTipText(null);
				cmpLdapModeDrpDown.setSelectedItem(cmpView.getCmpAndLdapMode());
			}
		}
	}
	
	/**
	 * Copies into the view's own models rather than replacing them, so the tables and the attached
	 * listeners keep working with the same instances. Both models must already exist.
	 */
	@Override
	protected void updateCACRConfiguration(CMP cmpData) {
		EMLogger.logMethodEntry();

		if (cmpData instanceof CMPLDAPProtectionBeanEX5_1EP3) {
			CMPLDAPProtectionBeanEX5_1EP3 cmpView = (CMPLDAPProtectionBeanEX5_1EP3) cmpData;
 
			myCAConfigurationModel.copy(cmpView.getMyCAConfigurationModel());
			myCRConfigurationModel.copy(cmpView.getMyCRConfigurationModel());

			// Both tables then take the CMP state as a boolean.
			myCAConfigurationModel.updateCMPState(cmpData.getCmpState().getBoolSate());
			myCRConfigurationModel.updateCMPState(cmpData.getCmpState().getBoolSate());
		}

		EMLogger.logMethodExit();
	}
	
	/**
	 * Created on first call; the CA table and setListeners both reach the same instance through
	 * this getter.
	 */
	private CertificateConfigurationTableModel getCAConfigurationModel() {
		if (myCAConfigurationModel == null) {
			myCAConfigurationModel = new CertificateConfigurationTableModel();
		}
		return myCAConfigurationModel;
	}
	
	/**
	 * Same lazy creation for CR. setListeners calls this getter directly, so it also creates the
	 * model when no table exists yet.
	 */
	private CertificateConfigurationTableModel getCRConfigurationModel() {
		if (myCRConfigurationModel == null) {
			myCRConfigurationModel = new CertificateConfigurationTableModel();
		}
		return myCRConfigurationModel;
	}
	
	@Override
	public CMP getUpdatedData(Field field) {
		
		// The base result is cast to the EX5_1EP3 bean. The id then picks the one value copied
		// from the view. For example, id 30 copies the CA unprotected row's port, and id 33 copies
		// the CR unprotected row's IP address. Ids outside 26 to 34 return the bean as the base
		// built it.
		CMPLDAPProtectionBeanEX5_1EP3 cmp = (CMPLDAPProtectionBeanEX5_1EP3)super.getUpdatedData(field);
		
		// Field ids: 26 CMP/LDAP IP, 27-30 CA rows, 31-34 CR rows
		switch (field.getId()) {
			case 26:		
				// The IP comes straight from the text field's current text, wrapped in a new
				// IPAddress.
				cmp.setCmpLdapBtsIpAddr(new IPAddress(getCMPAndLDAPIPAddressText().getText()));
				break;
			case 27:	
				cmp.getMyCAConfigurationModel().getProtectedRow().setIPadress(
						myCAConfigurationModel.getProtectedRow().getIPadress());
				break;
			case 28:	
				cmp.getMyCAConfigurationModel().getProtectedRow().setPort(
						myCAConfigurationModel.getProtectedRow().getPort());
				break;
			case 29:	
				cmp.getMyCAConfigurationModel().getUnprotectedRow().setIPadress(
						myCAConfigurationModel.getUnprotectedRow().getIPadress());
				break;
			case 30:	
				cmp.getMyCAConfigurationModel().getUnprotectedRow().setPort(
						myCAConfigurationModel.getUnprotectedRow().getPort());
				break;
			case 31:	
				cmp.getMyCRConfigurationModel().getProtectedRow().setIPadress(
						myCRConfigurationModel.getProtectedRow().getIPadress());
				break;
			case 32:	
				cmp.getMyCRConfigurationModel().getProtectedRow().setPort(
						myCRConfigurationModel.getProtectedRow().getPort());
				break;
			case 33:	
				cmp.getMyCRConfigurationModel().getUnprotectedRow().setIPadress(
						myCRConfigurationModel.getUnprotectedRow().getIPadress());
				break;
			case 34:	
				cmp.getMyCRConfigurationModel().getUnprotectedRow().setPort(
						myCRConfigurationModel.getUnprotectedRow().getPort());
				break;
		}
		return cmp;
	}
	
	/**
	 * The stored listeners must be set beforehand, because only the values the fields hold now get
	 * attached.
	 */
	@Override
	public void setListeners() {
		
		super.setListeners();
		// One listener object handles both focus and key events of the IP field.
		getCMPAndLDAPIPAddressText().addFocusListener(cmpLDAPIPFieldListener);
		getCMPAndLDAPIPAddressText().addKeyListener(cmpLDAPIPFieldListener);
		
		// The CA table's model is the same object getCAConfigurationModel returns, so both tables'
		// listeners end up on their models.
		getCAConfigurationTable().getModel().addTableModelListener(caConfigurationListener);
		
		getCRConfigurationModel().addTableModelListener(crConfigurationListener);
	}

	/**
	 * The dropdown must have a selected item, since its string is converted back to the mode enum.
	 */
	@Override
	public void cmpEnabled() {
		super.cmpEnabled();
		getCMPAndLDAPIPAddressText().setEnabled(true);
		CMPLDAPModeEnum cmpldapModeEnum = CMPLDAPModeEnum.getCMPLDAPModeEnum(
				getCmpLdapDropDown().getSelectedItem().toString());
		// Both rows of each model are marked CMP-enabled before the mode is applied, so the mode
		// update sees the new state.
		if (myCAConfigurationModel != null) {
			myCAConfigurationModel.getProtectedRow().setCmpState(true);
			myCAConfigurationModel.getUnprotectedRow().setCmpState(true);
			myCAConfigurationModel.updateCMPLDAPProtectionMode(cmpldapModeEnum);
		}
		
		if (myCRConfigurationModel != null) {
			myCRConfigurationModel.getProtectedRow().setCmpState(true);
			myCRConfigurationModel.getUnprotectedRow().setCmpState(true);
			myCRConfigurationModel.updateCMPLDAPProtectionMode(cmpldapModeEnum);
		}
		
		// Both models notify their listeners with a null event so the tables redraw; this line
		// expects both models to exist.
		myCAConfigurationModel.fireTableChanged(null);
		myCRConfigurationModel.fireTableChanged(null);
	}

	/**
	 * Mirrors cmpEnabled with the state set to false and the IP field disabled.
	 */
	@Override
	public void cmpDisabled() {
		super.cmpDisabled();
		getCMPAndLDAPIPAddressText().setEnabled(false);
		CMPLDAPModeEnum cmpldapModeEnum = CMPLDAPModeEnum.getCMPLDAPModeEnum(
				getCmpLdapDropDown().getSelectedItem().toString());
		if (myCAConfigurationModel != null) {
			myCAConfigurationModel.getProtectedRow().setCmpState(false);
			myCAConfigurationModel.getUnprotectedRow().setCmpState(false);
			myCAConfigurationModel.updateCMPLDAPProtectionMode(cmpldapModeEnum);
		}
		
		if (myCRConfigurationModel != null) {
			myCRConfigurationModel.getProtectedRow().setCmpState(false);
			myCRConfigurationModel.getUnprotectedRow().setCmpState(false);
			myCRConfigurationModel.updateCMPLDAPProtectionMode(cmpldapModeEnum);
		}
		
		myCAConfigurationModel.fireTableChanged(null);
		myCRConfigurationModel.fireTableChanged(null);
	}
	
	/**
	 * Returns a new handler bound to this view on each call.
	 */
	@Override
	protected CMPCommissioningValidationActionHandler getCMPValidationActionHandler() {

		return new CMPLDAPValidationActionHandlerEX5_1EP3(
				this);
	}
	
	/**
	 * The setters only store the listener; it takes effect when setListeners next runs.
	 */
	public void setCmpLDAPIPFieldListener(CmpAndLdapControllerEX5_1EP3.CMPLDAPIPFieldListener cmpLDAPIPFieldListener) {
		EMLogger.logMethodEntry();
		this.cmpLDAPIPFieldListener = cmpLDAPIPFieldListener;
		EMLogger.logMethodExit();
	}
	
	public void setCaConfigurationListener(
			CmpAndLdapControllerEX5_1EP3.CAConfigurationListener caConfigurationListener) {
		EMLogger.logMethodEntry();
		this.caConfigurationListener = caConfigurationListener;
		EMLogger.logMethodExit();
	}
	
	public void setCrConfigurationListener(
			CmpAndLdapControllerEX5_1EP3.CRConfigurationListener crConfigurationListener) {
		EMLogger.logMethodEntry();
		this.crConfigurationListener = crConfigurationListener;
		EMLogger.logMethodExit();
	}
	
	/**
	 * Applies the protection mode to the CA and CR tables and resets the rows
	 * the mode does not use.
	 * 
	 * @param mode
	 */
	public void changeProtectionMode(CMPLDAPModeEnum mode) {
		// The view's models are first written into the bean held in cmpView, which must be an
		// EX5_1EP3 bean, so the bean points at the same objects the tables show.
		EMLogger.logMethodEntry();
		
		((CMPLDAPProtectionBeanEX5_1EP3) cmpView).setMyCAConfigurationModel(myCAConfigurationModel);
		((CMPLDAPProtectionBeanEX5_1EP3) cmpView).setMyCRConfigurationModel(myCRConfigurationModel);
		
		// All four rows get the new mode before any reset below.
		if (myCAConfigurationModel != null) {
			myCAConfigurationModel.getProtectedRow().setCurrentProtectionMode(mode);
			myCAConfigurationModel.getUnprotectedRow().setCurrentProtectionMode(mode);
		}
		
		if (myCRConfigurationModel != null) {
			myCRConfigurationModel.getProtectedRow().setCurrentProtectionMode(mode);
			myCRConfigurationModel.getUnprotectedRow().setCurrentProtectionMode(mode);
		}
		
		// UNPROTECTED resets both protected rows. PROTECTED resets both unprotected rows only when
		// either protected row is still at its default. For example, a filled CA protected row
		// with a default CR protected row clears both unprotected rows. Automatic fallback resets
		// nothing.
		if (mode == CMPLDAPModeEnum.UNPROTECTED) {
			myCAConfigurationModel.getProtectedRow().setDefault();
			myCRConfigurationModel.getProtectedRow().setDefault();
			
		} else if (	mode == CMPLDAPModeEnum.PROTECTED && 
					(myCAConfigurationModel.getProtectedRow().isDefault() || myCRConfigurationModel.getProtectedRow().isDefault()) ) {
			myCAConfigurationModel.getUnprotectedRow().setDefault();
			myCRConfigurationModel.getUnprotectedRow().setDefault();
		}
		
		// Both tables refresh after the rows change.
		myCAConfigurationModel.fireTableChanged(null);
		myCRConfigurationModel.fireTableChanged(null);
		
		EMLogger.logMethodExit();
	}
	
}
