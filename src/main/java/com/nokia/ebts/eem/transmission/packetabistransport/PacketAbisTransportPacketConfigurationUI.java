/*
 * Swing panel that shows the two VLAN IDs of a PacketAbisTransportPacketConfigurationData held by
 * a StateQuery model. MigLayout arranges it as a title row followed by two rows of label, text
 * field and hidden error icon. The constructor registers the panel as an observer, and each
 * component is built lazily by its getter on first call. Model notifications refresh the fields
 * from model.get() only when BTSName.isGF() is true; otherwise the fields are read-only and their
 * labels carry a tooltip. getUpdatedData builds an edited copy of the model data from whichever
 * field is named as the event source.
 */
package com.nokia.ebts.eem.transmission.packetabistransport;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.util.Observable;
import com.nokia.ebts.eem.transmissionnew.common.util.Observer;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;

import net.miginfocom.swing.MigLayout;

public class PacketAbisTransportPacketConfigurationUI extends EMPanel implements Observer{

	/**
	 * Source of the displayed data, and also the object this panel registers with as an observer.
	 */
	StateQuery<PacketAbisTransportPacketConfigurationData> model;
	private final String EMPTY_STRING = "";
	
	private EMLabel backupBSCConfigurationTitleLbl;
	private EMLabel vlanIDForManagementPlaneLbl;
	private EMLabel vlanIDForControlPlaneLbl;
	private EMTextField vlanIDForManagementPlaneTxtField;
	private EMTextField valnIDForControlPlaneTxtField;
	private EMLabel vlanIDForManagementPlaneErrorIcon;
	private EMLabel vlanIDForControlPlaneErrorIcon;
	
    private EMPanel mainPnl;
    
    public PacketAbisTransportPacketConfigurationUI(
			StateQuery<PacketAbisTransportPacketConfigurationData> modelQuery) {
		this.model = modelQuery;
		// Registration happens before initialize. A notification arriving early is harmless: the
		// lazy getters create the fields on demand, and getMainPanel later reuses the same
		// instances.
		this.model.register(this);
		initialize();
	}
    
    private void initialize(){
        this.setPreferredSize(new Dimension(510,100));
        // The outer panel only hosts the MigLayout panel, placed in the centre of a BorderLayout.
        this.setLayout(new BorderLayout());
        this.add(getMainPanel(), BorderLayout.CENTER);
    }
    
    /**
     * This method initializes mainPanel.
     * 
     * @return EMPanel
     */
    public EMPanel getMainPanel() {
        // Built only once, so later calls return the same panel and its components are never added
        // twice.
        if (mainPnl == null) {
            mainPnl = EMPanel.getInstance();
            mainPnl.setLayout(new MigLayout());
            mainPnl.setPreferredSize(new Dimension(512,100));
            
            // In the MigLayout constraints, wrap ends a row, w 190! fixes the management label
            // width at 190 pixels, and split 2 puts a text field and its error icon in one cell.
            // The control-plane label has no fixed width, and the last icon needs no wrap because
            // its row is the final one.
            mainPnl.add(getBackupBSCConfigurationTitleLbl(), "wrap");
            mainPnl.add(getVlanIDForManagementPlaneLbl(),"w 190!");
            mainPnl.add(getVlanIDForManagementPlaneTxtField(),"split 2");
            mainPnl.add(getVlanIDForManagementPlaneErrorIcon(),"wrap");
            mainPnl.add(getVlanIDForControlPlaneLbl());
            mainPnl.add(getValnIDForControlPlaneTxtField(),"split 2");
            mainPnl.add(getVlanIDForControlPlaneErrorIcon());
            
        }
        return mainPnl;
    }
	
    

	/**
	 * This method initializes backupBSCConfigurationTitleLbl	
	 * 	
	 * @return EMLabel	
	 */
	public EMLabel getBackupBSCConfigurationTitleLbl() {
		
		if (backupBSCConfigurationTitleLbl == null) {
			backupBSCConfigurationTitleLbl = EMLabel.getInstance();
			backupBSCConfigurationTitleLbl
					.setPreferredSize(new Dimension(154, 10));
			backupBSCConfigurationTitleLbl.setBounds(new Rectangle(12, 8, 191,
					20));
			backupBSCConfigurationTitleLbl.setText(TransmissionUtilities
					.getMessage(ResourceBundleType.BACKUP_BSC_CONFIGURATION_TITLE));
			backupBSCConfigurationTitleLbl.setFont(EpsilonTheme.getFontC());
			backupBSCConfigurationTitleLbl.setForeground(EpsilonTheme.getSystemText());
		}
		return backupBSCConfigurationTitleLbl;
	}

	/**
	 * This method initializes vlanIDForManagementPlaneLbl	
	 * 	
	 * @return EMLabel	
	 */
	public EMLabel getVlanIDForManagementPlaneLbl() {
		if (vlanIDForManagementPlaneLbl == null) {
			vlanIDForManagementPlaneLbl = EMLabel.getInstance();
			vlanIDForManagementPlaneLbl.setText(TransmissionUtilities
					.getMessage(ResourceBundleType.PACKET_ABIS_M_PLANE_VLAN_ID_LABEL));
			vlanIDForManagementPlaneLbl.setFont(EpsilonTheme.getFontA());
			vlanIDForManagementPlaneLbl.setPreferredSize(new Dimension(190, 10));
			vlanIDForManagementPlaneLbl.setForeground(EpsilonTheme.getSystemText());
		}
		return vlanIDForManagementPlaneLbl;
	}

	/**
	 * This method initializes vlanIDForManagementPlaneTxtField	
	 * 	
	 * @return EMTextField	
	 */
	public EMTextField getVlanIDForManagementPlaneTxtField() {
		if (vlanIDForManagementPlaneTxtField == null) {
			vlanIDForManagementPlaneTxtField = EMTextField.getInstance();
			vlanIDForManagementPlaneTxtField.setFont(EpsilonTheme.getFontA());
			// getUpdatedData matches the event source name against this exact string, so the two
			// must stay identical.
			vlanIDForManagementPlaneTxtField.setName("M Plane Vlan ID for backup BSC");
			vlanIDForManagementPlaneTxtField.setMandatoryEntry(true);
			vlanIDForManagementPlaneTxtField.setPreferredSize(new Dimension(81,
					10));

			vlanIDForManagementPlaneTxtField
					.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
			vlanIDForManagementPlaneTxtField.setBackground(Color.WHITE);
			vlanIDForManagementPlaneTxtField
			.addKeyListener(null);
			// When BTSName.isGF() is false, the field is read-only and the label's tooltip shows
			// the resource bundle message. updateDataView never fills the field in that case.
			if(!BTSName.isGF()){
				vlanIDForManagementPlaneTxtField.setEditable(false);
				this.getVlanIDForManagementPlaneLbl().setToolTipText("M Plane Vlan ID " + CommissioningUtil.getFromResourceBundle(ResourceBundleType.PRIMARY_BACKUP_VALUES_MSG));
			}
		}
		return vlanIDForManagementPlaneTxtField;
	}

	/**
	 * This method initializes valnIDForControlPlaneTxtField	
	 * 	
	 * @return EMTextField	
	 */
	public EMTextField getValnIDForControlPlaneTxtField() {
		if (valnIDForControlPlaneTxtField == null) {
			valnIDForControlPlaneTxtField = EMTextField.getInstance();
			valnIDForControlPlaneTxtField.setFont(EpsilonTheme.getFontA());
			// This string must match the CU plane name tested in getUpdatedData.
			valnIDForControlPlaneTxtField.setName("CU Plane Vlan ID for backup BSC");
			valnIDForControlPlaneTxtField.setMandatoryEntry(true);
			valnIDForControlPlaneTxtField.setPreferredSize(new Dimension(81, 10));
			valnIDForControlPlaneTxtField
					.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
			valnIDForControlPlaneTxtField.setBackground(Color.WHITE);

			// Same read-only rule as the management-plane field, with the tooltip set on the
			// control-plane label.
			if(!BTSName.isGF()){
				valnIDForControlPlaneTxtField.setEditable(false);
				this.getVlanIDForControlPlaneLbl().setToolTipText("C U Plane Vlan ID " + CommissioningUtil.getFromResourceBundle(ResourceBundleType.PRIMARY_BACKUP_VALUES_MSG));
			}
		}
		return valnIDForControlPlaneTxtField;
	}

	/**
	 * This method initializes vlanIDForControlPlaneLbl	
	 * 	
	 * @return EMLabel	
	 */
	public EMLabel getVlanIDForControlPlaneLbl() {
		if (vlanIDForControlPlaneLbl == null) {
			vlanIDForControlPlaneLbl = EMLabel.getInstance();
			vlanIDForControlPlaneLbl.setText(TransmissionUtilities
					.getMessage(ResourceBundleType.PACKET_ABIS_CU_PLANE_VLAN_ID_LABEL));
			vlanIDForControlPlaneLbl.setFont(EpsilonTheme.getFontA());
			vlanIDForControlPlaneLbl.setPreferredSize(new Dimension(150, 10));
			vlanIDForControlPlaneLbl.setForeground(EpsilonTheme.getSystemText());
		}
		return vlanIDForControlPlaneLbl;
	}

	/**
	 * This method initializes vlanIDForManagementPlaneErrorIcon	
	 * 	
	 * @return EMLabel	
	 */
	public EMLabel getVlanIDForManagementPlaneErrorIcon() {
		if (vlanIDForManagementPlaneErrorIcon == null) {
			vlanIDForManagementPlaneErrorIcon = EMLabel.getInstance();
			// Starts hidden, and nothing in this class makes it visible; any change comes through
			// this public getter.
			vlanIDForManagementPlaneErrorIcon.setIcon(new EMImageIcon(
					ImagesPath.ERROR_IMG));
			vlanIDForManagementPlaneErrorIcon.setText(EMPTY_STRING);
			vlanIDForManagementPlaneErrorIcon.setSize(new Dimension(20, 20));
			vlanIDForManagementPlaneErrorIcon.setVisible(false);
		}
		return vlanIDForManagementPlaneErrorIcon;
	}

	/**
	 * This method initializes vlanIDForControlPlaneErrorIcon	
	 * 	
	 * @return EMLabel	
	 */
	public EMLabel getVlanIDForControlPlaneErrorIcon() {
		if (vlanIDForControlPlaneErrorIcon == null) {
			vlanIDForControlPlaneErrorIcon = EMLabel.getInstance();
			vlanIDForControlPlaneErrorIcon.setIcon(new EMImageIcon(
					ImagesPath.ERROR_IMG));
			vlanIDForControlPlaneErrorIcon.setText(EMPTY_STRING);
			vlanIDForControlPlaneErrorIcon.setSize(new Dimension(20, 20));
			vlanIDForControlPlaneErrorIcon.setVisible(false);
		}
		return vlanIDForControlPlaneErrorIcon;
	}

	/**
	 * Starts from a copy so the edit never touches the model's held instance, which lets the
	 * model's two-argument update detect the change by comparing values. Example: the model holds
	 * 4095 and 4095, the management field reads 100, and the source is the M plane name; the
	 * result is 100 and 4095. Any other name returns an unchanged copy, and a null name throws
	 * NullPointerException.
	 */
	public PacketAbisTransportPacketConfigurationData getUpdatedData(String eventSourceName) {
		PacketAbisTransportPacketConfigurationData packetAbisTransportPacketConfigurationData = model
				.get().copy();
		
		
		if(eventSourceName.equals("M Plane Vlan ID for backup BSC")){
			packetAbisTransportPacketConfigurationData.setmPlaneVlanID(getVlanIDForManagementPlaneTxtField().getText());	
		}
		else if(eventSourceName.equals("CU Plane Vlan ID for backup BSC")){
			packetAbisTransportPacketConfigurationData.setCuPlaneValnID(getValnIDForControlPlaneTxtField().getText());
		}
		return packetAbisTransportPacketConfigurationData;
	}
	
	/**
	 * Update view with the updated data
	 */
	@Override
	public void update(Observable observable, Object object) {
		// Refreshes only when the argument is a data object, as the model sends, or an instance of
		// this panel type; any other argument is ignored.
		if (object instanceof PacketAbisTransportPacketConfigurationUI
				|| object instanceof PacketAbisTransportPacketConfigurationData) {
			updateDataView();
		}
	}
	
	public void updateDataView() {
		// Fields are filled only when BTSName.isGF() is true and the model holds data; otherwise
		// they keep whatever text they already show.
		if(BTSName.isGF()){
			PacketAbisTransportPacketConfigurationData packetAbisTransportPacketConfigurationData = model.get();
			if(packetAbisTransportPacketConfigurationData != null){
				getVlanIDForManagementPlaneTxtField().setText(packetAbisTransportPacketConfigurationData.getmPlaneVlanID());
				getValnIDForControlPlaneTxtField().setText(packetAbisTransportPacketConfigurationData.getCuPlaneValnID());
				
			}
		}
	}
}
