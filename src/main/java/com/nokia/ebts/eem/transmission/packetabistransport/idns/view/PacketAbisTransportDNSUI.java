/*
 * Builds the DNS server step of the wizard: a heading, a scrolled two-row table of addresses, and
 * a pair of error icons beside it. In the commissioning context, the address column gets the
 * custom renderer and editor, and the table gets a selection listener. All three funnel into
 * setErrLabelVisibility, which chooses the icons, sets the message on the shared error panel and
 * tells the container to show or hide it. isBothValueSame is the shared comparison: it reads both
 * addresses from the table model, records overall validity on the data model and triggers the
 * container's error handling.
 */
package com.nokia.ebts.eem.transmission.packetabistransport.idns.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMFormattedTextField;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.transmission.packetabistransport.container.PacketAbisTransportContainer;
import com.nokia.ebts.eem.transmission.packetabistransport.idns.model.data.IDNSDataModel;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.util.ContextType;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Dimension;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import net.miginfocom.swing.MigLayout;

/**
 *This class is the DNS server UI for the wizard 
 *  
 */
public class PacketAbisTransportDNSUI extends EMPanel {
	
	private static final long serialVersionUID = -8235501975616412834L;
	
	/**DNS Server title Label*/
	private EMLabel dnsServerTitleLbl;
	
	/**DNS Panel*/
	private EMPanel dnsPanel;
	
	/**DNS Table*/
	private EMTable dnsTable;
	
	/**Context type of model handler*/
	private ContextType contextType;

	/**DNS Data Model*/
	private IDNSDataModel idnsDataModel;

	/** IDNS Table Model */
	private IDNSTableModel idnsTableModel;
	
	/**
	 * One text field instance, created lazily, is reused as the editor for every cell of the
	 * address column.
	 */
	private EMFormattedTextField ipAddTxtField;
	
	/**Error Label for Primary IP*/
	private EMLabel primaryIPErrLbl;
	
	/**Error Label for Secondary IP*/
	private EMLabel secIPErrLbl;
	
	/**
	 * Shared error panel; setErrLabelVisibility writes its messages into component 0, which must
	 * be an EMLabel.
	 */
	private EMPanel errPanel;
	
	private TransmissionMainCommWizardUIController transMainCommWizardController;

	private PacketAbisTransportContainer pabtContainer;

	public PacketAbisTransportContainer getPabtContainer() {
		return pabtContainer;
	}

	public void setPabtContainer(PacketAbisTransportContainer pabtContainer) {
		this.pabtContainer = pabtContainer;
	}
	
	public TransmissionMainCommWizardUIController getTransMainCommWizardController() {
		return transMainCommWizardController;
	}
	
	public void setTransMainCommWizardController(
			TransmissionMainCommWizardUIController transMainCommWizardController) {
		this.transMainCommWizardController = transMainCommWizardController;
	}
	
	public IDNSTableModel getIdnsTableModel() {
		return idnsTableModel;
	}
	
	public void setIdnsTableModel(IDNSTableModel idnsTableModel) {
		this.idnsTableModel = idnsTableModel;
	}
	
	public IDNSDataModel getIdnsDataModel() 
	{
		return idnsDataModel;
	}

	public void setIdnsDataModel(IDNSDataModel idnsDataModel) {
		this.idnsDataModel = idnsDataModel;
	}
	
	public ContextType getContextType() {
		return contextType;
	}

	public void setContextType(ContextType ctxType) {
		this.contextType = ctxType;
	}

	/**
	 * Instantiates a new DNS panel ui.
	 * @param currentContextType 
	 * @param idnsDataModel : Model for DNS data, used to pass data to table
	 * @param errPanel 
	 * @param transmissionMainCommWiz 
	 * @param pabtContainer 
	 */
	public PacketAbisTransportDNSUI(ContextType currentContextType, IDNSDataModel idnsDataModel, EMPanel errPanel, TransmissionMainCommWizardUIController transmissionMainCommWiz, PacketAbisTransportContainer pabtContainer) {
		super();
		// The context and data model must be set before getDNSPanel, because building the table
		// reads both.
		setContextType(currentContextType);
		this.errPanel = errPanel;
		this.transMainCommWizardController = transmissionMainCommWiz;
		setPabtContainer(pabtContainer);
		setIdnsDataModel(idnsDataModel);
		setPreferredSize(new Dimension(380, 110));
		setLayout(new BorderLayout(0, 0));
		add(getDNSPanel(), BorderLayout.CENTER);
	}

	/**
	 * Get Panel for DNS data
	 * 
	 * @return the DNS panel
	 */
	public EMPanel getDNSPanel(){
		// Built once. The table is created before the error icons, but the icons are only used by
		// listeners that fire later.
		if(dnsPanel == null){
			dnsPanel = EMPanel.getInstance();
			dnsPanel.setLayout(new MigLayout("insets 0"));
			
			dnsPanel.add(getDNSHeadingLbl(),"wrap");
			EMScrollPane taskPanelScrollpane = EMScrollPane.getInstance();
			taskPanelScrollpane.setViewportView(configureDNSTable());
			taskPanelScrollpane.setPreferredSize(new Dimension(360,73));
			// The table spans two columns and two rows, and the error icons go to the cell to the
			// right of it.
			dnsPanel.add(taskPanelScrollpane,"span 2 2");

			EMPanel errorLabelPnl = EMPanel.getInstance();
			errorLabelPnl.setLayout(new MigLayout());
			errorLabelPnl.add(getPrimaryIPErrLbl(), "wrap");
			errorLabelPnl.add(getSecIPErrLbl());
			dnsPanel.add(errorLabelPnl,"cell 2 2");
		}
		return dnsPanel;
	}

	/**
	 * @return the secIPErrLbl
	 */
	public EMLabel getSecIPErrLbl() {
		// Created lazily and hidden until a validation fails.
		if (secIPErrLbl == null) {
			secIPErrLbl = EMLabel.getInstance();
			secIPErrLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			secIPErrLbl.setVisible(false);
		}
		return secIPErrLbl;
	}

	/**
	 * @return the primaryIPErrLbl
	 */
	public EMLabel getPrimaryIPErrLbl() {
		if (primaryIPErrLbl == null) {
			primaryIPErrLbl = EMLabel.getInstance();
			primaryIPErrLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			primaryIPErrLbl.setVisible(false);
		}
		return primaryIPErrLbl;
	}

	/**
	 * Set error label visibility based on data being edited
	 * 
	 * @param row
	 *            : Table row number of entered value
	 * @param isDataValid
	 *            : Whether entered data is valid
	 * @param isBothIPNotSame
	 *            : whether both value are not same
	 */
	public void setErrLabelVisibility(int row, boolean isDataValid, boolean isBothIPNotSame) {
		// Relies on getDNSPanel having created both icon fields, since they are used directly, not
		// through their getters.
		EMLabel errLabel = (EMLabel)this.errPanel.getComponent(0);
		
		// A format error takes precedence over duplicate addresses. For example, row 1 holding
		// "abc" shows only the secondary icon with the IP message, even if both rows are equal.
		if (isDataValid == false) {
			// Row 0 marks the primary icon; any other row marks the secondary icon.
			if (row == 0){
				primaryIPErrLbl.setVisible(true);
				secIPErrLbl.setVisible(false);
			}else {
				primaryIPErrLbl.setVisible(false);
				secIPErrLbl.setVisible(true);
			}
			errLabel.setText(EMResourceBundle.getMessage(ResourceBundleType.DNS_IP_ERR_MSG));
			this.pabtContainer.handleErrPanel(true);
		}else if (isBothIPNotSame == false) {
			primaryIPErrLbl.setVisible(true);
			secIPErrLbl.setVisible(true);
			errLabel.setText(EMResourceBundle.getMessage(ResourceBundleType.DNS_SAME_IP_ERR_MSG));
			this.pabtContainer.handleErrPanel(true);
		} else {
			// Both addresses are valid and different: the error panel is hidden, its text is
			// cleared and both icons are hidden.
			this.pabtContainer.handleErrPanel(false);
			errLabel.setText("");
			primaryIPErrLbl.setVisible(false);
			secIPErrLbl.setVisible(false);
		}
	}

	/**
	 * Configure IDNS Table
	 * 
	 * @return : Configured table.
	 */
	private EMTable configureDNSTable() {
		if (dnsTable == null) {
			dnsTable = EMTable.getInstance();
			dnsTable.setFont(EpsilonTheme.getFontA());
			dnsTable.getTableHeader().setForeground(new Color(0,0,102));
			dnsTable.getTableHeader().setReorderingAllowed(false);
			dnsTable.getTableHeader().setResizingAllowed(false);
			dnsTable.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
			dnsTable.setRowHeight(20);
			dnsTable.getTableHeader().setFont(EpsilonTheme.getFontA());
			dnsTable.getTableHeader().setForeground(EpsilonTheme.getBlack());
			// Must follow the table's creation, because updateDNSTable calls setModel on it; the
			// column lookups below use the columns created for that model.
			updateDNSTable(getIdnsDataModel());
			
			// The renderer, editor and selection listener are installed only in the commissioning
			// context; other contexts keep the table's defaults.
			if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
				TableColumn ipAddCol = dnsTable.getColumnModel().getColumn(1);
				TableColumnModel tcm = dnsTable.getColumnModel();
				
				tcm.getColumn(1).setCellRenderer(new IDNSTableRenderer(getIdnsDataModel() ,this));
				dnsTable.getColumnModel().getColumn(0).setPreferredWidth(150);

				ipAddCol.setCellEditor(new IDNSTableEditor(getIdnsDataModel(), getIpAddTxtFld(), this, dnsTable));
				
				dnsTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
					@Override
					public void valueChanged(ListSelectionEvent arg0) {
						// A cleared selection reports row -1, so there is nothing to check.
						if (dnsTable.getSelectedRow() < 0) {
							return;
						}
						// Compares the addresses through the data model directly rather than
						// through isBothValueSame, so a change of selection neither updates the
						// validity flag nor calls handleError.
						boolean isDataValid = idnsDataModel.validateIP(dnsTable.getValueAt(dnsTable.getSelectedRow(), 1).toString());
						boolean isBothIPNotSame = idnsDataModel.isBothIpNotSame(dnsTable.getValueAt(0, 1).toString(), dnsTable.getValueAt(1, 1).toString());
						setErrLabelVisibility(dnsTable.getSelectedRow(), isDataValid, isBothIPNotSame);
					}
				});
			}
		}
		return dnsTable;
	}

	/**
	 * @return the dnsTable
	 */
	public EMTable getDnsTable() {
		return dnsTable;
	}

	/**
	 * @param dnsTable the dnsTable to set
	 */
	public void setDnsTable(EMTable dnsTable) {
		this.dnsTable = dnsTable;
	}

	/**
	 * @return the ipAddTxtField
	 */
	public EMFormattedTextField getIpAddTxtFld() {
		// Created once and marked as a mandatory entry.
		if (null == ipAddTxtField) {
			ipAddTxtField = EMFormattedTextField.getInstance();
			ipAddTxtField.setMandatoryEntry(true);
		}
		return ipAddTxtField;
	}

	/**
	 * @param idnsData the idnsData to set
	 */
	public void updateDNSTable(IDNSDataModel idnsData) {
		// Replaces the table model with a new one filled from idnsData. The idnsDataModel field is
		// not changed, and the editor and renderer keep the data model they were built with. The
		// table must already exist.
		this.idnsTableModel = new IDNSTableModel(idnsData, this.contextType);
		dnsTable.setModel(idnsTableModel);
	}
	
	/**
	 * Get Heading Label
	 * @return heading label
	 */
	public EMLabel getDNSHeadingLbl(){
		if(dnsServerTitleLbl == null){
			dnsServerTitleLbl = EMLabel.getInstance();
			dnsServerTitleLbl.setForeground(EpsilonTheme.getSystemText());
			dnsServerTitleLbl.setText(EMResourceBundle.getMessage(ResourceBundleType.PACKET_ABIS_DNS_HEADING));
			dnsServerTitleLbl.setSize(new Dimension(100, 20));
			dnsServerTitleLbl.setFont(EpsilonTheme.getFontC());
		}
		return dnsServerTitleLbl;
	}
	
	/**
	 * To check whether Primary IP and Secondary IP are the same
	 * @return : true if both values are not same
	 */
	public boolean isBothValueSame() {
		boolean isBothValueNotSame = false;
		// The casts hold as long as column 1 stores strings; getValueAt turns null into "".
		String primaryIp = (String) this.idnsTableModel.getValueAt(0, 1);
		String secondaryIp = (String) this.idnsTableModel.getValueAt(1, 1);
		isBothValueNotSame = this.idnsDataModel.isBothIpNotSame(primaryIp, secondaryIp);

		/* Update the data validity flag of the data model */
		if(isBothValueNotSame == true && getIdnsDataModel().isDataValid(primaryIp,secondaryIp)) {
			getIdnsDataModel().setIsdataValid(true);
		} else {
			getIdnsDataModel().setIsdataValid(false);
		}
		
		// Runs on every call, which comes from the editor on each keystroke and from the renderer
		// on each paint.
		getPabtContainer().handleError();
		return isBothValueNotSame;
	}
}
