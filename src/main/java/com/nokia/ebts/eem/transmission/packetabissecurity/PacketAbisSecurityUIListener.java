/*
 * Connects the Swing controls of the Packet Abis security views to the model. Each inner listener
 * reads the widget state from its event and turns it into a model value (enum, int or boolean),
 * falling back to a default where the selection is empty. It then passes that value, usually with
 * the controller's current child SA id, to the change interface; the firewall controls go to the
 * controller instead. instantiateListener attaches the listeners, and table models are handed to
 * three delegate table listeners built in the constructor. ChildSAListListener sets the current
 * child SA, which the other child SA listeners read.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.common.emcomponents.EMList;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.AntiReplayWindowEnum;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.ChildSAConfigurationData;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.IPSecComboboxModel;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.IPSecModeEnum;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.PacketAbisSecurityDataEX5_1_EP1;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.PacketAbisSecurityModelEX5_1_EP1;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.SaEncryptAlgoCHLDSAEnum;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.TunnelIDEnum;
import com.nokia.ebts.eem.transmission.packetabissecurity.view.FireWallUI;
import com.nokia.ebts.eem.transmission.packetabissecurity.view.IPSecUI;
import com.nokia.ebts.eem.transmission.packetabissecurity.view.PacketAbisSecurityUIEX5_1_EP1;
import com.nokia.ebts.eem.transmission.packetabissecurity.view.SecurityAssociationUI;
import com.nokia.ebts.eem.transmission.packetabissecurity.view.TrafficPlaneProtectionUI;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

    public class PacketAbisSecurityUIListener {

	/**
	 * Shared by every inner listener, which reaches the current child SA, the model and the
	 * firewall operations through it.
	 */
	PacketAbisSecurityUIControllerEX5_1_EP1 pasController = null;

	/**
	 * Receives every model update the listeners derive, and is also given to the three table
	 * listeners.
	 */
	PacketAbisSecurityChangeInterface pasModelChangeInterface=null;
	/**
	 * Delegates created once in the constructor; the register*Table methods forward table models
	 * to them.
	 */
	private TunnelTableListener myTunnelTableListener;
    private IKESASettingTableListener myIKESASettingTableListener;

    private ProtectedTrafficPlaneTableListener myProtectedPlaneTableListener;

	/**
	 * All three table listeners get the same controller and change interface as this object, so
	 * table edits and widget edits feed the same model.
	 */
	public PacketAbisSecurityUIListener(
		PacketAbisSecurityUIControllerEX5_1_EP1 controller,
		PacketAbisSecurityChangeInterface modelChange) {
	    pasController = controller;
	    pasModelChangeInterface = modelChange;

	    myTunnelTableListener = new TunnelTableListener(pasController, pasModelChangeInterface);
	    myIKESASettingTableListener = new IKESASettingTableListener(pasController, pasModelChangeInterface);
        myProtectedPlaneTableListener = new ProtectedTrafficPlaneTableListener(pasController, pasModelChangeInterface);
	}

	public class ChildSARekeyTimeSpinnerListner implements ChangeListener {
		@Override
		public void stateChanged(final ChangeEvent e) {
		    EMLogger.logMethodEntry();
		    // The spinner value must be an Integer; the cast unboxes it and fails on any other
		    // type.
		    EMSpinner spinner = (EMSpinner) e.getSource();

		    int value = (int) spinner.getValue();

		    // The child comes from getCurrentSelectedChild, which ChildSAListListener sets when
		    // the list selection settles.
		    pasModelChangeInterface.updateChildSARekeyTimeForChildSA(pasController.getCurrentSelectedChild(), value);

		    EMLogger.logMethodExit();
		}
	}

	public class AntiReplayWindowSizeComboBoxListener implements
		ItemListener {

	    @Override
	    public void itemStateChanged(final ItemEvent e) {
		EMLogger.logMethodEntry();
		JComboBox combo = (JComboBox) e.getSource();
		Object selectedItem = combo.getSelectedItem();

		// Used when the combo has no selection.
		AntiReplayWindowEnum ret = AntiReplayWindowEnum.FRAMES_256;

		if (selectedItem != null) {
		    // Items are expected to be numeric strings; nothing here catches the
		    // NumberFormatException a non-numeric item would throw, unlike
		    // TunnelIDComboBoxListener.
		    Integer valueOf = Integer.valueOf((String) selectedItem);
		    ret = AntiReplayWindowEnum.getAntiReplayWindowEnum(valueOf);

		}

		pasModelChangeInterface.updateAntiReplayWindowForChildSA(pasController.getCurrentChildSAId(), ret);

		EMLogger.logMethodExit();
	    }

	}

	public class DeleteChildSAButtonListener implements ActionListener {
	    @Override
		public void actionPerformed(final ActionEvent e) {
		EMLogger.logMethodEntry();
		// The flag passed with the SA is false here and true in AddChildSAButtonListener; that
		// flag is the only difference in how the two buttons reach the change interface.
		ChildSAConfigurationData childSA = pasController.getChildSA(pasController.getCurrentChildSAId());

		pasModelChangeInterface.updateChildSAConfiguration(childSA, false);

		EMLogger.logMethodExit();
	    }

	}

	public class AddChildSAButtonListener implements ActionListener {


	    @Override
		public void actionPerformed(final ActionEvent e) {
		EMLogger.logMethodEntry();

		// The controller builds the new child SA entry, and the change interface receives it with
		// the flag true.
		ChildSAConfigurationData generateChildSAID = pasController.generateChildSAID();

		pasModelChangeInterface.updateChildSAConfiguration(generateChildSAID, true);

		EMLogger.logMethodExit();
	    }
	}

	public class PerfectForwardSecrecyCheckBoxListener implements
		ItemListener {

	    @Override
	    public void itemStateChanged(final ItemEvent e) {
		EMLogger.logMethodEntry();
		JCheckBox checkBox = (JCheckBox) e.getSource();
		// Fires for both selection and deselection, and the current checkbox state is passed as
		// is.
		pasModelChangeInterface.updatePerFectFWForChildSA(pasController.getCurrentChildSAId(), checkBox.isSelected());
		EMLogger.logMethodExit();
	    }
	}

	public class RxAntiReplayEnabledCheckBoxListener implements ItemListener {

	    @Override
	    public void itemStateChanged(final ItemEvent e) {
		EMLogger.logMethodEntry();
		JCheckBox checkBox = (JCheckBox) e.getSource();

		pasModelChangeInterface.updateRxAntiReplayForChildSA(pasController.getCurrentChildSAId(), checkBox.isSelected());
		EMLogger.logMethodExit();

	    }
	}

	public class TunnelIDComboBoxListener implements ItemListener {
	    @Override
	    public void itemStateChanged(final ItemEvent e) {
		EMLogger.logMethodEntry();
		JComboBox combo = (JComboBox) e.getSource();
		Object obj = combo.getSelectedItem();
		try {

		    // Integer.valueOf throws NumberFormatException both for a null selection and for
		    // non-numeric text, so both cases reach the catch block.
		    Integer valueOf = Integer.valueOf((String) obj);

		    pasModelChangeInterface.updateTunnelIdForChildSA(pasController.getCurrentChildSAId(),valueOf);

		} catch (NumberFormatException ex) {
			// -1 is stored as the tunnel id whenever no numeric id is selected.
			pasModelChangeInterface.updateTunnelIdForChildSA(pasController.getCurrentChildSAId(), -1);
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}
		EMLogger.logMethodExit();
	    }

	}
	public class SecurityAssociationSharingComboBoxListener implements
		ItemListener {
		public SecurityAssociationSharingComboBoxListener() {

		}

	    @Override
	    public void itemStateChanged(final ItemEvent e) {
		EMLogger.logMethodEntry();
		JComboBox combo = (JComboBox) e.getSource();
		Object selectedItem = combo.getSelectedItem();
		// The combo's model must be an IPSecComboboxModel; its child-SA-configured flag is passed
		// along with the mode.
		IPSecComboboxModel model = (IPSecComboboxModel) combo.getModel();
		IPSecModeEnum ret = IPSecModeEnum.PLANE_BASED;
		if (selectedItem != null) {
		    try {
			// A string the enum does not recognise throws EMException and falls back to
			// PLANE_BASED.
			ret = IPSecModeEnum
				.getIPSecModeEnumFomUIString((String) selectedItem);

		    } catch (EMException e1) {
		    	ret = IPSecModeEnum.PLANE_BASED;
				EMLogger.logError(e1.getStackTrace().toString(), e1);
		    }

		    // Reached only with a non-null selection; an empty selection leaves the mode
		    // unchanged.
		    pasModelChangeInterface.updateIPSecmode(ret, model.isChilSAConfigured());

		}


	        EMLogger.logMethodExit();
	    }

	}

	public class ChildSAListListener implements ListSelectionListener {
	    @Override
	    public void valueChanged(final ListSelectionEvent e) {
		EMLogger.logMethodEntry();
		// Ignores intermediate events while the selection is still changing, so each settled
		// selection is handled once.
		if(e.getValueIsAdjusting()) {
		    return;
		}
		JComponent com = (JComponent) e.getSource();
		// Events from a component with any other name are ignored.
		if ("CHILD_SA_LIST_CMD".equalsIgnoreCase(com.getName())) {

		    EMList list = (EMList) com;

		    if (null != list.getSelectedValue()) {

		        // The selected list value is treated as the child SA id; for example, selecting 3
		        // makes 3 the current child and shows the entry whose id is 3.
		        int selectIndex  = (int) list.getSelectedValue();
		        pasController.setCurrentSelectedChild(selectIndex);
				displayChildSAConfigurationData(selectIndex);
			}
		}
		EMLogger.logMethodExit();
	    }

	}

	public class ChildSAEencryptionAlgorithmComboBoxListener  implements ItemListener {

		@Override
		public void itemStateChanged(final ItemEvent e) {
			EMLogger.logMethodEntry();

			JComboBox combo = (JComboBox) e.getSource();
			Object obj = combo.getSelectedItem();
			// Used when the combo has no selection.
			SaEncryptAlgoCHLDSAEnum ret = SaEncryptAlgoCHLDSAEnum.ALGORITHM_3DES_192_CBC_OVER_AES_128_CBC;

			if(obj != null) {
				ret =  SaEncryptAlgoCHLDSAEnum.getSaEncryptAlgoCHLDSAEnum((String)obj);
			}
			pasModelChangeInterface.updateSAEncryptAlgForChildSA(pasController.getCurrentChildSAId(), ret);

			EMLogger.logMethodExit();
		}

	}

	public class GlobalIPSecCheckboxListner implements ItemListener {
		public GlobalIPSecCheckboxListner() {

		}

		@Override
		public void itemStateChanged(final ItemEvent e) {
			EMLogger.logMethodEntry();
			JCheckBox checkBox = (JCheckBox) e.getSource();
			// The model is updated before the framework is notified, so the notification sees the
			// new global IPSec state.
			pasModelChangeInterface.updateGlobalIPSec(checkBox.isSelected());
			pasController.notifyFrameWorkUtil();
			EMLogger.logMethodExit();
		}
	}

	public class DeleteUndoRowButtonListener implements ActionListener {
		@Override
		public void actionPerformed(final ActionEvent e) {
			EMLogger.logMethodEntry();
			// All three row buttons share this class and are told apart by action command: a
			// delete string is tried first, then an undo string, and any other command does
			// nothing.
			TunnelIDEnum tunnelID = TunnelIDEnum.getTunnelIDEnumFromDeleteStr(e.getActionCommand());
			if(tunnelID != null) {
				handleDeleteUndoTunnelID(true, tunnelID);
			} else {
				tunnelID = TunnelIDEnum.getTunnelIDEnumFromUndoStr(e.getActionCommand());
				if(tunnelID != null) {
					handleDeleteUndoTunnelID(false, tunnelID);
				}
			}
			EMLogger.logMethodExit();
		}
	}

	 public class ICMPModeComboListener implements ItemListener	{
		public ICMPModeComboListener() {
		}

		@Override
		public void itemStateChanged(final ItemEvent e) {
		    EMLogger.logMethodEntry();
		    JComboBox combo = (JComboBox) e.getSource();

		    // The firewall data is taken from the controller's model on each event rather than
		    // cached.
		    PacketAbisSecurityDataEX5_1_EP1 pasData = pasController.getMyPacketAbisSecurityModel().getPacketAbisSecurityData();
		    String selState = (String) combo.getSelectedItem();
		    pasController.changeICMPMode(pasData.getMyFirewallData(), selState);
		    EMLogger.logMethodExit();
		}
	 }

	 public class ICMPredirectCheckboxListener implements ItemListener {

		 @Override
		 public void itemStateChanged(final ItemEvent e) {
		     EMLogger.logMethodEntry();
		     JCheckBox checkBox = (JCheckBox) e.getSource();

		     PacketAbisSecurityDataEX5_1_EP1 pasData = pasController.getMyPacketAbisSecurityModel().getPacketAbisSecurityData();
		     // The checkbox state becomes State.ENABLED or State.DISABLED before the controller is
		     // called.
		     State selState = checkBox.isSelected() ? State.ENABLED : State.DISABLED;
		     pasController.changeICMPredirect(pasData.getMyFirewallData(), selState);
		     EMLogger.logMethodExit();
		 }
	 }

	 public class PacketFilterCheckboxListener implements ItemListener {

		@Override
	    public void itemStateChanged(final ItemEvent e) {
			EMLogger.logMethodEntry();
		    JCheckBox checkBox = (JCheckBox) e.getSource();

		    PacketAbisSecurityDataEX5_1_EP1 pasData = pasController.getMyPacketAbisSecurityModel().getPacketAbisSecurityData();
		    State selState = checkBox.isSelected() ? State.ENABLED : State.DISABLED;

		    pasController.changePacketFilter(pasData.getMyFirewallData(), selState);
		    EMLogger.logMethodExit();
		}
	 }

	 public class PASecurityTabbedPaneListener implements ChangeListener {

		 @Override
		public void stateChanged(final ChangeEvent e) {
		     EMLogger.logMethodEntry();
		     // Validation runs on every tab switch.
		     pasController.validationTabUI();
	        EMLogger.logMethodExit();

		}
	 }

	 public void handleDeleteUndoTunnelID(final boolean delete, final TunnelIDEnum tunnelID) {
		 // The delete state is set in the controller first, so the tunnel and IKE SA data read
		 // from it on the next line include this change.
		 pasController.setDeleteState(tunnelID, delete);
		 pasModelChangeInterface.updateForDeleteUndoTunnelID(pasController.getCopyTunnelIPSettingRowData(),
		     pasController.getCopyIKESASettingData(),
		     tunnelID, delete);
	 }

	/**
	 * Call once with a fully built view; each call adds new listeners, so calling it twice would
	 * handle every event twice.
	 */
	public void instantiateListener(final PacketAbisSecurityUIEX5_1_EP1 uiRef) {
	    IPSecUI ipSecTab = uiRef.getIPSecTab();
	    SecurityAssociationUI securityAssociationTab = uiRef.getSecurityAssociationTab();
	    TrafficPlaneProtectionUI trafficPlaneProtectionTab = uiRef.getTrafficPlaneProtectionTab();
	    FireWallUI fireWallUI = uiRef.getFireWallUI();

	    uiRef.getPASecurityTabbedPane().addChangeListener(new PASecurityTabbedPaneListener());
	    securityAssociationTab.getChildSAList().addListSelectionListener(new ChildSAListListener());
	    securityAssociationTab.getSecurityAssociationSharingComboBox()
		    .addItemListener(new SecurityAssociationSharingComboBoxListener());
	    securityAssociationTab.getTunnelIDComboBox().addItemListener(new TunnelIDComboBoxListener());
	    securityAssociationTab.getRxAntiReplayEnabledCheckBox()
		    .addItemListener(new RxAntiReplayEnabledCheckBoxListener());
	    securityAssociationTab.getPerfectForwardSecrecyCheckBox().addItemListener(
		    new PerfectForwardSecrecyCheckBoxListener());
	    securityAssociationTab.getAddChildSAButton().addActionListener(new AddChildSAButtonListener());
	    securityAssociationTab.getDeleteChildSAButton().addActionListener(new DeleteChildSAButtonListener());
	    securityAssociationTab.getAntiReplayWindowSizeComboBox().addItemListener(
		    new AntiReplayWindowSizeComboBoxListener());
	    securityAssociationTab.getChildSARekeyTimeSpinner().addChangeListener(new ChildSARekeyTimeSpinnerListner());
	    securityAssociationTab.getChildSAEencryptionAlgorithmComboBox().addItemListener(
		    new ChildSAEencryptionAlgorithmComboBoxListener());
	    ipSecTab.getMyGlobalIPSecCheckbox().addItemListener(new GlobalIPSecCheckboxListner());
	    ipSecTab.getDeleteUndoRow1Button().addActionListener(new DeleteUndoRowButtonListener());
	    ipSecTab.getDeleteUndoRow2Button().addActionListener(new DeleteUndoRowButtonListener());
	    ipSecTab.getDeleteUndoRow3Button().addActionListener(new DeleteUndoRowButtonListener());
	    // Both tabs receive this object as their table listener.
	    ipSecTab.setTableListener(this);
		trafficPlaneProtectionTab.setTableListener(this);

		fireWallUI.getMyICMPModeCombo().addItemListener(new ICMPModeComboListener());
		fireWallUI.getMyICMPredirectCheckbox().addItemListener(new ICMPredirectCheckboxListener());
		fireWallUI.getMyPacketFilterCheckbox().addItemListener(new PacketFilterCheckboxListener());
    }

	/**
	 * Forwards to the delegate created in the constructor; the same holds for the two methods
	 * below.
	 */
	public void registerTunnelSettingTable(final AbstractTableModel table) {
		myTunnelTableListener.register(table);
	}

    public void registerIKESASettingTable(final AbstractTableModel table) {
        myIKESASettingTableListener.register(table);
    }

    public void registerProtectedPlaneTable(final AbstractTableModel table) {
        myProtectedPlaneTableListener.register(table);
    }

    /**
     * Looks up the child SA by id in the model's list and shows it through the controller.
     */
    private void displayChildSAConfigurationData(final int childSA) {
	ChildSAConfigurationData ret = new ChildSAConfigurationData();

	 PacketAbisSecurityModelEX5_1_EP1 myPacketAbisSecurityModel =
		     pasController.getMyPacketAbisSecurityModel();
		 PacketAbisSecurityDataEX5_1_EP1 packetAbisSecurityData =
		     myPacketAbisSecurityModel.getPacketAbisSecurityData();
		 List<ChildSAConfigurationData> myChildSAConfigurationDataList = packetAbisSecurityData
			.getMyChildSAConfigurationDataList();

		 // Linear scan in which the last matching entry wins; with no match, the new empty
		 // ChildSAConfigurationData is shown.
		 for (ChildSAConfigurationData childSAConfigurationData : myChildSAConfigurationDataList) {
		     if (childSA == childSAConfigurationData.getChildSAId()) {
			ret = childSAConfigurationData;
		     }
		 }

	pasController.updateChildSAConfigurationUI(ret);
    }
}
