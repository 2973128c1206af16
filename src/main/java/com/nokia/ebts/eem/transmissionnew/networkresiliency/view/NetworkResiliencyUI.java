/*
 * Swing panel that shows and edits network resiliency settings: an in-use checkbox, a backup BSC
 * IP address, M-plane and CU-plane gateway IPs, and the start and failback switchover timers. It
 * observes a StateQuery model. Notifications carrying data or this view refresh the widgets
 * through updateDataView, while ValidationResults are passed to a shared ValidatorActionHandler
 * singleton. Each widget is built lazily by its getter, which attaches the controller listener
 * stored earlier through a setter, so those setters must run before any initialize method or
 * getter call. getUpdatedData works in the other direction: it copies the model's data and
 * overwrites it with the widget contents.
 */
package com.nokia.ebts.eem.transmissionnew.networkresiliency.view;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.constants.ResourceBundleTypeSuper;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.util.Observable;
import com.nokia.ebts.eem.transmissionnew.common.util.Observer;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.ebts.eem.transmissionnew.common.util.ViewQuery;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidatorActionHandler;
import com.nokia.ebts.eem.transmissionnew.networkresiliency.controller.NetworkResililencyUIController;
import com.nokia.ebts.eem.transmissionnew.networkresiliency.model.data.NetworkResiliencyData;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.SpinnerNumberModel;

import net.miginfocom.swing.MigLayout;

/**
 * Serves both as an observer of the model and as the ViewQuery through which edited values are
 * pulled back out of the view.
 */
public class NetworkResiliencyUI extends EMPanel implements Observer, ViewQuery<NetworkResiliencyData> {

	/**
	 * Data model connected via Query interface
	 */
	StateQuery<NetworkResiliencyData> model;
	/**
	 * Shared validation handler; validation results from the model are forwarded here instead of
	 * being applied in this class.
	 */
	ValidatorActionHandler actionHandler;
	/**
	 * Built once by getMainPanel; every widget field below likewise stays null until its getter
	 * first runs.
	 */
	private EMPanel mainPnl;
	private EMLabel backupBSCConfigurationTitleLbl;
	private EMCheckBox isNetworkResiliencyInUseCheckBox;
	private EMLabel backupBSCIPAddressLbl;
	private EMTextField backupBSCIPAddressTxdFld;
	private EMLabel mplaneGatewayIPAddressLbl;
	private EMTextField mplaneGatewayIPAddressTxtFld;
	private EMLabel CUplaneGatewayIPAddressLbl;
	private EMTextField CUplaneGatewayIPAddressTxtFld;
	private EMLabel switchoverStartTimerLbl;
	private EMLabel switchoverFailbackTimerLbl;
	private EMSpinner switchoverStartTimerSpinner;
	private EMSpinner switchoverFailbackTimerSpinner;
	private EMLabel switchoverStartTimerUnitLbl;
	private EMLabel switchoverFailbackTimerUnitLbl;
	private EMLabel backupBSCIPAddressErrorIconLbl;
	private EMLabel mplaneGatewayIPAddressErrorIconLbl;
	private EMLabel cuplaneGatewayIPAddressErrorIconLbl;
	private EMLabel switchoverStartTimerErrorIconLbl;
	private EMLabel switchoverFailbackTimerErrorIconLbl;
	/**
	 * Controller listeners injected through the setters; each one is read only when its widget is
	 * created, so a value set after that is never attached.
	 */
	private NetworkResililencyUIController.NetworkResiliencyStateListener networkResiliencyStateListener;
	private NetworkResililencyUIController.BackupBSCIPAddressFieldListener backupBSCIPAddressFieldListener;
	private NetworkResililencyUIController.MplaneGatewayIPAddressFieldListener mplaneGatewayIPAddressFieldListener;
	private NetworkResililencyUIController.CUplaneGatewayIPAddressFieldLister cUplaneGatewayIPAddressFieldLister;
	private NetworkResililencyUIController.SwitchoverStartTimerStateListener switchoverStartTimerStateListener;
	private NetworkResililencyUIController.SwitchoverFailbackStateLister switchoverFailbackStateListener;

	/**
	 * No widgets are built here, so the controller can still inject listeners with the setters
	 * after construction and before any initialize method runs.
	 */
	public NetworkResiliencyUI(StateQuery<NetworkResiliencyData> modelQuery) {
		model = modelQuery;
		actionHandler = NetworkResiliencyUIValidatorActionHandler.getInstance();
		// The singleton handler keeps a reference to this panel, so constructing another instance
		// repoints the handler to the newer view.
		NetworkResiliencyUIValidatorActionHandler.getInstance().setNetworkResiliencyUI(this);
		model.register(this);
	}

	/**
	 * Builds and fills the panel first, then disables the editable fields and their labels; the
	 * in-use checkbox is left as it is.
	 */
	public void initializeForTransmissionOnline() {
		initialize();
		// In Online Mode, all these fields should be disabled
		enableAllFields(false);
	}
	
	/**
	 * Covers the three IP fields, both spinners and their text and unit labels, but not the
	 * checkbox or the error icons. Calling it creates any widget not yet built, including the
	 * gateway widgets that are left out of the layout in PAoTDM mode.
	 */
	public void enableAllFields(boolean state)
	{
		this.getBackupBSCIPAddressTxdFld().setEnabled(state);
		this.getBackupBSCIPAddressLbl().setEnabled(state);
		this.getMplaneGatewayIPAddressTxtFld().setEnabled(state);
		this.getMplaneGatewayIPAddressLbl().setEnabled(state);
		this.getCUplaneGatewayIPAddressTxtFld().setEnabled(state);
		this.getCUplaneGatewayIPAddressLbl().setEnabled(state);
		this.getSwitchoverStartTimerSpinner().setEnabled(state);
		this.getSwitchoverStartTimerLbl().setEnabled(state);
		this.getSwitchoverStartTimerUnitLbl().setEnabled(state);
		this.getSwitchoverFailbackTimerSpinner().setEnabled(state);
		this.getSwitchoverFailbackTimerLbl().setEnabled(state);
		this.getSwitchoverFailbackTimerUnitLbl().setEnabled(state);
	}

	/**
	 * Same layout as the commissioning path; no fields are disabled here, though each input still
	 * starts disabled from its getter.
	 */
	public void initializeForTransmissionOffline() {
		initialize();
	}

	/**
	 * Identical to the offline path.
	 */
	public void initializeForCommissioning() {
		initialize();
	}

	/**
	 * Lays out the lazily built main panel and fills it from the model; apart from model
	 * notifications, this is the only place updateDataView runs.
	 */
	private void initialize() {
		setLayout(new BorderLayout());
		add(getMainPanel(), BorderLayout.CENTER);
		// update GUI with initial data
		updateDataView();
	}

	/**
	 * MigLayout constraints: "wrap" ends a row, and "split 2" or "split 3" packs a field with its
	 * unit and error icon into one cell, giving a two-column grid of labels and input groups.
	 */
	private EMPanel getMainPanel() {
		if (mainPnl == null) {
			mainPnl = EMPanel.getInstance();
			mainPnl.setLayout(new MigLayout());
			mainPnl.add(getBackupBSCConfigurationTitleLbl(), "wrap");
			mainPnl.add(getIsNetworkResiliencyInUseCheckBox(), "wrap");
			mainPnl.add(getBackupBSCIPAddressLbl());
			mainPnl.add(getBackupBSCIPAddressTxdFld(), "align left,split 2");
			mainPnl.add(getBackupBSCIPAddressErrorIcon(), "wrap");
			// In PAoTDM mode the M-plane and CU-plane gateway rows are left out of the layout, but
			// their widgets are still created and read by updateDataView, getUpdatedData and
			// enableAllFields.
			if (ModeType.PAoTDMMode != TransmissionUtilities.getMyModeType()) {
				// "w 220!" fixes this label at exactly 220 pixels, so the label column is at least
				// that wide for every row.
				mainPnl.add(getMplaneGatewayIPAddressLbl(), "w 220!");
				mainPnl.add(getMplaneGatewayIPAddressTxtFld(), "split 2");
				mainPnl.add(getMplaneGatewayIPAddressErrorIcon(), "wrap");
				mainPnl.add(getCUplaneGatewayIPAddressLbl());
				mainPnl.add(getCUplaneGatewayIPAddressTxtFld(), "split 2");
				mainPnl.add(getCUplaneGatewayIPAddressErrorIcon(), "wrap");
			}

			mainPnl.add(getSwitchoverStartTimerLbl());
			mainPnl.add(getSwitchoverStartTimerSpinner(), "split 3");
			mainPnl.add(getSwitchoverStartTimerUnitLbl());
			mainPnl.add(getSwitchoverStartTimerErrorIconLbl(), "wrap");
			mainPnl.add(getSwitchoverFailbackTimerLbl());
			mainPnl.add(getSwitchoverFailbackTimerSpinner(), "split 3");
			mainPnl.add(getSwitchoverFailbackTimerUnitLbl());
			// Last row, so no wrap constraint is needed.
			mainPnl.add(getSwitchoverFailbackTimerErrorIconLbl());
		}
		return mainPnl;
	}
	
	public EMLabel getBackupBSCConfigurationTitleLbl() {
		if(null == backupBSCConfigurationTitleLbl) {
			backupBSCConfigurationTitleLbl = EMLabel.getInstance();
			backupBSCConfigurationTitleLbl.setPreferredSize(new Dimension(154, 10));
			backupBSCConfigurationTitleLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.BACKUP_BSC_CONFIGURATION_TITLE));
			backupBSCConfigurationTitleLbl.setFont(EpsilonTheme.getFontC());
			backupBSCConfigurationTitleLbl.setForeground(EpsilonTheme.getSystemText());
		}
		return backupBSCConfigurationTitleLbl;
	}

	/**
	 * The action listener fires on user clicks only; setSelected in updateDataView raises no
	 * action event, so a refresh from the model does not echo back through this listener.
	 */
	public EMCheckBox getIsNetworkResiliencyInUseCheckBox() {
		if (null == isNetworkResiliencyInUseCheckBox) {
			isNetworkResiliencyInUseCheckBox = EMCheckBox.getInstance();
			isNetworkResiliencyInUseCheckBox.setPreferredSize(new Dimension(120, 10));
			isNetworkResiliencyInUseCheckBox
					.setText(TransmissionUtilities.getMessage(ResourceBundleTypeSuper.NETWORK_RESILILENCY_IN_USE_TITLE));
			isNetworkResiliencyInUseCheckBox.setForeground(EpsilonTheme.getBlack());
			isNetworkResiliencyInUseCheckBox.setFont(EpsilonTheme.getFontA());
			isNetworkResiliencyInUseCheckBox.setSelected(false);
			// Attaches whatever listener the field holds at this moment; if the setter has not run
			// yet, null is passed instead.
			isNetworkResiliencyInUseCheckBox.addActionListener(networkResiliencyStateListener);
		}
		return isNetworkResiliencyInUseCheckBox;
	}

	public EMLabel getBackupBSCIPAddressLbl() {
		if (null == backupBSCIPAddressLbl) {
			backupBSCIPAddressLbl = EMLabel.getInstance();
			backupBSCIPAddressLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.MPLANE_BSC_IP));
			backupBSCIPAddressLbl.setFont(EpsilonTheme.getFontA());
			backupBSCIPAddressLbl.setForeground(EpsilonTheme.getSystemText());
			backupBSCIPAddressLbl.setEnabled(false);
		}
		return backupBSCIPAddressLbl;
	}

	/**
	 * Marked mandatory and wired to one controller object as both key and focus listener, so that
	 * object hears both typing and focus changes.
	 */
	public EMTextField getBackupBSCIPAddressTxdFld() {
		if (null == backupBSCIPAddressTxdFld) {
			backupBSCIPAddressTxdFld = EMTextField.getInstance();
			backupBSCIPAddressTxdFld.setPreferredSize(new Dimension(159, 10));
			backupBSCIPAddressTxdFld.setName("Backup BSC IP address");
			backupBSCIPAddressTxdFld.setMandatoryEntry(true);
			backupBSCIPAddressTxdFld.setEnabled(false);
			backupBSCIPAddressTxdFld.addKeyListener(backupBSCIPAddressFieldListener);
			backupBSCIPAddressTxdFld.addFocusListener(backupBSCIPAddressFieldListener);
		}
		return backupBSCIPAddressTxdFld;
	}

	/**
	 * Hidden at creation; its 10 by 10 size keeps it small beside the field in the split cell.
	 */
	public EMLabel getBackupBSCIPAddressErrorIcon() {
		if (null == backupBSCIPAddressErrorIconLbl) {
			backupBSCIPAddressErrorIconLbl = EMLabel.getInstance();
			backupBSCIPAddressErrorIconLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			backupBSCIPAddressErrorIconLbl.setPreferredSize(new Dimension(10, 10));
			backupBSCIPAddressErrorIconLbl.setVisible(false);
		}
		return backupBSCIPAddressErrorIconLbl;
	}

	public EMLabel getMplaneGatewayIPAddressLbl() {
		if (null == mplaneGatewayIPAddressLbl) {
			mplaneGatewayIPAddressLbl = EMLabel.getInstance();
			mplaneGatewayIPAddressLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.MPLANE_GATEWAY_IP));
			mplaneGatewayIPAddressLbl.setFont(EpsilonTheme.getFontA());
			mplaneGatewayIPAddressLbl.setForeground(EpsilonTheme.getSystemText());
			mplaneGatewayIPAddressLbl.setEnabled(false);
		}
		return mplaneGatewayIPAddressLbl;
	}

	/**
	 * Only when BTSName.isGF() is true does this field get the controller listeners. Otherwise it
	 * is made read-only, gets no listeners, and the label's tooltip carries a resource message.
	 */
	public EMTextField getMplaneGatewayIPAddressTxtFld() {
		if (null == mplaneGatewayIPAddressTxtFld) {
			mplaneGatewayIPAddressTxtFld = EMTextField.getInstance();
			mplaneGatewayIPAddressTxtFld.setPreferredSize(new Dimension(159, 10));
			mplaneGatewayIPAddressTxtFld.setName("Gateway IP");
			mplaneGatewayIPAddressTxtFld.setEnabled(false);
			if (BTSName.isGF()) {
				mplaneGatewayIPAddressTxtFld.addFocusListener(mplaneGatewayIPAddressFieldListener);
				mplaneGatewayIPAddressTxtFld.addKeyListener(mplaneGatewayIPAddressFieldListener);
			} else {
				mplaneGatewayIPAddressTxtFld.setEditable(false);
				// Calling the label getter here may create the label early; it is the same
				// instance that is later added to the layout.
				getMplaneGatewayIPAddressLbl().setToolTipText("M Plane gateway IP " + CommissioningUtil.getFromResourceBundle(ResourceBundleType.PRIMARY_BACKUP_VALUES_MSG));
			}
		}
		return mplaneGatewayIPAddressTxtFld;
	}

	public EMLabel getMplaneGatewayIPAddressErrorIcon() {
		if (null == mplaneGatewayIPAddressErrorIconLbl) {
			mplaneGatewayIPAddressErrorIconLbl = EMLabel.getInstance();
			mplaneGatewayIPAddressErrorIconLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			mplaneGatewayIPAddressErrorIconLbl.setPreferredSize(new Dimension(10, 10));
			mplaneGatewayIPAddressErrorIconLbl.setVisible(false);
		}
		return mplaneGatewayIPAddressErrorIconLbl;
	}

	public EMLabel getCUplaneGatewayIPAddressLbl() {
		if (null == CUplaneGatewayIPAddressLbl) {
			CUplaneGatewayIPAddressLbl = EMLabel.getInstance();
			CUplaneGatewayIPAddressLbl.setForeground(EpsilonTheme.getSystemText());
			CUplaneGatewayIPAddressLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.CUPLANE_GATEWAY_IP));
			CUplaneGatewayIPAddressLbl.setFont(EpsilonTheme.getFontA());
			CUplaneGatewayIPAddressLbl.setEnabled(false);
		}
		return CUplaneGatewayIPAddressLbl;
	}

	/**
	 * Follows the same GF rule as the M-plane field; here setEnabled(false) comes after the
	 * branch, with the same result.
	 */
	public EMTextField getCUplaneGatewayIPAddressTxtFld() {
		if (null == CUplaneGatewayIPAddressTxtFld) {
			CUplaneGatewayIPAddressTxtFld = EMTextField.getInstance();
			CUplaneGatewayIPAddressTxtFld.setName("Backup BSC CUPlane Gateway IP");
			CUplaneGatewayIPAddressTxtFld.setPreferredSize(new Dimension(159, 10));
			if (BTSName.isGF()) {
				CUplaneGatewayIPAddressTxtFld.addFocusListener(cUplaneGatewayIPAddressFieldLister);
				CUplaneGatewayIPAddressTxtFld.addKeyListener(cUplaneGatewayIPAddressFieldLister);
			} else {
				CUplaneGatewayIPAddressTxtFld.setEditable(false);
				getCUplaneGatewayIPAddressLbl().setToolTipText("C U Plane gateway IP " + CommissioningUtil.getFromResourceBundle(ResourceBundleType.PRIMARY_BACKUP_VALUES_MSG));
			}
			CUplaneGatewayIPAddressTxtFld.setEnabled(false);
		}
		return CUplaneGatewayIPAddressTxtFld;
	}

	public EMLabel getCUplaneGatewayIPAddressErrorIcon() {
		if (null == cuplaneGatewayIPAddressErrorIconLbl) {
			cuplaneGatewayIPAddressErrorIconLbl = EMLabel.getInstance();
			cuplaneGatewayIPAddressErrorIconLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			cuplaneGatewayIPAddressErrorIconLbl.setPreferredSize(new Dimension(10, 10));
			cuplaneGatewayIPAddressErrorIconLbl.setVisible(false);
		}
		return cuplaneGatewayIPAddressErrorIconLbl;
	}

	public EMLabel getSwitchoverStartTimerLbl() {
		if (null == switchoverStartTimerLbl) {
			switchoverStartTimerLbl = EMLabel.getInstance();
			switchoverStartTimerLbl.setForeground(EpsilonTheme.getSystemText());
			switchoverStartTimerLbl
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.SWITCH_OVER_START_TIMER));
			switchoverStartTimerLbl.setPreferredSize(new Dimension(150, 10));
			switchoverStartTimerLbl.setFont(EpsilonTheme.getFontA());
			switchoverStartTimerLbl.setEnabled(false);
		}
		return switchoverStartTimerLbl;
	}

	/**
	 * Range is 10 to 1440 in steps of 1, with a default of 20; the default stays until
	 * updateDataView finds both timers non-empty in the model.
	 */
	public EMSpinner getSwitchoverStartTimerSpinner() {
		if (null == switchoverStartTimerSpinner) {
			SpinnerNumberModel spinnerNumberModel = new SpinnerNumberModel(20, 10, 1440, 1);// default, min, max, step
			switchoverStartTimerSpinner = EMSpinner.getInstance(spinnerNumberModel);
			switchoverStartTimerSpinner.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
			switchoverStartTimerSpinner.setEnabled(false);
			// The change listener also fires when updateDataView sets a different value, not only
			// on user edits.
			switchoverStartTimerSpinner.addChangeListener(switchoverStartTimerStateListener);
		}
		return this.switchoverStartTimerSpinner;
	}

	public EMLabel getSwitchoverStartTimerErrorIconLbl() {
		if (null == switchoverStartTimerErrorIconLbl) {
			switchoverStartTimerErrorIconLbl = EMLabel.getInstance();
			switchoverStartTimerErrorIconLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			switchoverStartTimerErrorIconLbl.setPreferredSize(new Dimension(10, 10));
			switchoverStartTimerErrorIconLbl.setVisible(false);
		}
		return switchoverStartTimerErrorIconLbl;
	}

	public EMLabel getSwitchoverFailbackTimerLbl() {
		if (null == switchoverFailbackTimerLbl) {
			switchoverFailbackTimerLbl = EMLabel.getInstance();
			switchoverFailbackTimerLbl.setForeground(EpsilonTheme.getSystemText());
			switchoverFailbackTimerLbl.setText(
					TransmissionUtilities.getMessage(ResourceBundleType.SWITCH_OVER_FAILBACK_TIMER));
			switchoverFailbackTimerLbl.setPreferredSize(new Dimension(80, 10));
			switchoverFailbackTimerLbl.setFont(EpsilonTheme.getFontA());
			switchoverFailbackTimerLbl.setEnabled(false);
		}
		return switchoverFailbackTimerLbl;
	}

	public EMSpinner getSwitchoverFailbackTimerSpinner() {
		if (null == switchoverFailbackTimerSpinner) {
			// Same bounds as the start timer, but the default of 10 equals the minimum, so the
			// down arrow has no effect at first.
			SpinnerNumberModel spinnerNumberModel = new SpinnerNumberModel(10, 10, 1440, 1);// default, min, max, step
			switchoverFailbackTimerSpinner = EMSpinner.getInstance(spinnerNumberModel);
			switchoverFailbackTimerSpinner.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
			switchoverFailbackTimerSpinner.setEnabled(false);
			switchoverFailbackTimerSpinner.addChangeListener(switchoverFailbackStateListener);
		}
		return this.switchoverFailbackTimerSpinner;
	}

	public EMLabel getSwitchoverFailbackTimerErrorIconLbl() {
		if (null == switchoverFailbackTimerErrorIconLbl) {
			switchoverFailbackTimerErrorIconLbl = EMLabel.getInstance();
			switchoverFailbackTimerErrorIconLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			switchoverFailbackTimerErrorIconLbl.setPreferredSize(new Dimension(10, 10));
			switchoverFailbackTimerErrorIconLbl.setVisible(false);
		}
		return switchoverFailbackTimerErrorIconLbl;
	}

	public EMLabel getSwitchoverStartTimerUnitLbl() {
		if (null == switchoverStartTimerUnitLbl) {
			switchoverStartTimerUnitLbl = EMLabel.getInstance();
			switchoverStartTimerUnitLbl.setForeground(EpsilonTheme.getSystemText());
			switchoverStartTimerUnitLbl
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.SWITCH_OVER_START_TIMER_UNIT_LABEL));
			switchoverStartTimerUnitLbl.setPreferredSize(new Dimension(80, 10));
			switchoverStartTimerUnitLbl.setFont(EpsilonTheme.getFontA());
			switchoverStartTimerUnitLbl.setEnabled(false);
		}
		return switchoverStartTimerUnitLbl;
	}

	/**
	 * Uses the start timer's unit resource key, so both timers show the same unit text.
	 */
	public EMLabel getSwitchoverFailbackTimerUnitLbl() {
		if (null == switchoverFailbackTimerUnitLbl) {
			switchoverFailbackTimerUnitLbl = EMLabel.getInstance();
			switchoverFailbackTimerUnitLbl.setForeground(EpsilonTheme.getSystemText());
			switchoverFailbackTimerUnitLbl
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.SWITCH_OVER_START_TIMER_UNIT_LABEL));
			switchoverFailbackTimerUnitLbl.setPreferredSize(new Dimension(80, 10));
			switchoverFailbackTimerUnitLbl.setFont(EpsilonTheme.getFontA());
			switchoverFailbackTimerUnitLbl.setEnabled(false);
		}
		return switchoverFailbackTimerUnitLbl;
	}

	/**
	 * Must be called before the checkbox is first created; a later call only replaces this field
	 * and attaches nothing.
	 */
	public void setNetworkResiliencyStateListener(NetworkResililencyUIController.NetworkResiliencyStateListener networkResiliencyStateListener) {
		this.networkResiliencyStateListener = networkResiliencyStateListener;
	}

	public void setBackupBSCIPAddressFieldListener(NetworkResililencyUIController.BackupBSCIPAddressFieldListener backupBSCIPAddressFieldListener) {
		this.backupBSCIPAddressFieldListener = backupBSCIPAddressFieldListener;
	}

	public void setMplaneGatewayIPAddressFieldListener(NetworkResililencyUIController.MplaneGatewayIPAddressFieldListener mplaneGatewayIPAddressFieldListener) {
		this.mplaneGatewayIPAddressFieldListener = mplaneGatewayIPAddressFieldListener;
	}

	/**
	 * Same ordering rule: it takes effect only if called before the CU-plane field is created, and
	 * only in GF mode.
	 */
	public void setcUplaneGatewayIPAddressFieldLister(NetworkResililencyUIController.CUplaneGatewayIPAddressFieldLister cUplaneGatewayIPAddressFieldLister) {
		this.cUplaneGatewayIPAddressFieldLister = cUplaneGatewayIPAddressFieldLister;
	}

	public void setSwitchoverStartTimerStateListener(NetworkResililencyUIController.SwitchoverStartTimerStateListener switchoverStartTimerStateListener) {
		this.switchoverStartTimerStateListener = switchoverStartTimerStateListener;
	}

	public void setSwitchoverFailbackStateListener(NetworkResililencyUIController.SwitchoverFailbackStateLister switchoverFailbackStateListener) {
		this.switchoverFailbackStateListener = switchoverFailbackStateListener;
	}

	/**
	 * Validation display is delegated entirely to the handler; this view keeps no error state of
	 * its own.
	 */
	private void updateDataValidityView(ValidationResults results) {
		actionHandler.takeValidationAction(results);
	}

	/**
	 * Copies model values into the widgets; a null model value leaves them unchanged. Sub-values
	 * are dereferenced without null checks, so the data must carry every field.
	 */
	private void updateDataView() {
		NetworkResiliencyData networkResiliencyData = model.get();
		if (networkResiliencyData != null) {
			// check box is selected if network resiliency is ENABLED
			if (networkResiliencyData.getIsNetworkResiliencyInUse().equals(State.ENABLED)) {
				getIsNetworkResiliencyInUseCheckBox().setSelected(true);
			} else {
				getIsNetworkResiliencyInUseCheckBox().setSelected(false);
			}
			// setText raises no key or focus events, so this refresh does not trigger the IP field
			// listeners.
			getBackupBSCIPAddressTxdFld().setText(networkResiliencyData.getBackupBSCIP().toString());
			getMplaneGatewayIPAddressTxtFld().setText(networkResiliencyData.getMplaneGatewayIP().toString());
			getCUplaneGatewayIPAddressTxtFld().setText(networkResiliencyData.getCuPlaneGatewayIP().toString());
			// If start & failback timers are not empty then set the Spinner views accordingly
			if (!networkResiliencyData.getSwitchoverStartTimer().isEmpty()
					&& !networkResiliencyData.getSwitchoverFailbackTimer().isEmpty()) {
				getSwitchoverStartTimerSpinner().setValue(
						Integer.parseInt(networkResiliencyData.getSwitchoverStartTimer().toString()));
				getSwitchoverFailbackTimerSpinner().setValue(
						Integer.parseInt(networkResiliencyData.getSwitchoverFailbackTimer().toString()));
			}
		}
	}

	@Override
	public NetworkResiliencyData getUpdatedData(Field modifiedField) {
		// Working on a copy leaves the model's own instance untouched until the caller applies the
		// result.
		NetworkResiliencyData networkResiliencyData = model.get().copy();
		// getting the ENABLED/DISABLED status of the check box
		boolean state = getIsNetworkResiliencyInUseCheckBox().isSelected();
		if (state) {
			networkResiliencyData.setIsNetworkResiliencyInUse(State.ENABLED);
		} else {
			networkResiliencyData.setIsNetworkResiliencyInUse(State.DISABLED);
		}
		networkResiliencyData.setBackupBSCIP(new IPAddress(getBackupBSCIPAddressTxdFld().getText()));
		networkResiliencyData.setMplaneGatewayIP(new IPAddress(getMplaneGatewayIPAddressTxtFld().getText()));
		networkResiliencyData.setCuPlaneGatewayIP(new IPAddress(getCUplaneGatewayIPAddressTxtFld().getText()));
		// Spinner values are stored as strings, the same form that updateDataView parses back with
		// Integer.parseInt.
		networkResiliencyData.setSwitchoverStartTimer(getSwitchoverStartTimerSpinner().getValue().toString());
		networkResiliencyData.setSwitchoverFailbackTimer(getSwitchoverFailbackTimerSpinner().getValue().toString());
		return networkResiliencyData;
	}

	/**
	 * Model callback where the argument type picks the action: this view or new data refreshes the
	 * widgets, ValidationResults go to the handler, and anything else only repaints.
	 */
	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof NetworkResiliencyUI || arg instanceof NetworkResiliencyData) {
			updateDataView();
		} else if (arg instanceof ValidationResults) {
			updateDataValidityView((ValidationResults) arg);
		}
		// Runs for every notification, whichever branch was taken.
		repaint();
	}

	/**
	 * Entry point for focus-gain validation; it calls the handler's focus-gain action instead of
	 * the action used for model notifications.
	 */
	public void updateContextChangeInDataValidityView(ValidationResults validationResults) {
		actionHandler.takeValidationActionForFocusGain(validationResults);
	}
}
