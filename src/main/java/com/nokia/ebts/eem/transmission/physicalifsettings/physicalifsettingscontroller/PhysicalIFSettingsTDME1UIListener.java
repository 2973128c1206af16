package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsTDMChangeInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PISPanel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsE1UI;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsUIComponentsEnum;
import com.nokia.ebts.eem.transmission.util.ContextType;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.event.TableModelEvent;

/**
 * This class handles the action events from PhysicalIFSettingsE1UI (PIS panel for E1). The E1
 * panel only shows its fixed interface mode, so the send button is its only action.
 * @see PhysicalIFSettingsUIListener
 * @see PhysicalIFSettingsTDMController
 */
public class PhysicalIFSettingsTDME1UIListener extends PhysicalIFSettingsUIListener {

	private PhysicalIFSettingsTDMChangeInterface pisTDMChangeModel;
	private PhysicalIFSettingsE1UI pisE1UI;
	private PIUType piuType;

	/**
	 * @param piuType the PIU type of the panel
	 * @param myContextType the launch context
	 * @param emState the EM state
	 */
	public PhysicalIFSettingsTDME1UIListener(PIUType piuType, ContextType myContextType, EMState emState) {
		this.piuType = piuType;
	}

	/**
	 * Keep a reference to the E1 change model.
	 *
	 * @param pisE1ChangeModel the TDM change model
	 */
	public void registerModel(PhysicalIFSettingsTDMChangeInterface pisE1ChangeModel) {
		EMLogger.logMethodEntry();
		pisTDMChangeModel = pisE1ChangeModel;
		EMLogger.logMethodExit();
	}

	@Override
	public void handleActionPerformed(ActionEvent e) {
		try {
			PhysicalIFSettingsUIComponentsEnum pisUICompEnum =
					PhysicalIFSettingsUIComponentsEnum.valueOf(((JComponent) e.getSource()).getName());
			if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.SEND_ALL) {
				// Node configurations are sent only when licence validation passes.
				if (super.getLicenceValidation()) {
					trsMainCntRef.sendNodeConfigurations();
				}
			} else {
				EMLogger.logError("Unexpected event source");
			}
		} catch (Exception ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			EMLogger.logError("Unexpected Exception occurred");
		}
	}

	public void itemStateChanged(ItemEvent e) {
		// no ops for E1
	}

	@Override
	public void keyPressed(KeyEvent e) {
		// no ops for E1
	}

	@Override
	public void keyReleased(KeyEvent e) {
		// no ops for E1
	}

	@Override
	public void keyTyped(KeyEvent e) {
		// no ops for E1
	}

	@Override
	public void focusGained(FocusEvent e) {
		// no ops for E1
	}

	@Override
	public void focusLost(FocusEvent e) {
		// no ops for E1
	}

	@Override
	public void mousePressed(MouseEvent e) {
		// no ops for E1
	}

	@Override
	public void tableChanged(TableModelEvent e) {
		// no ops for E1
	}

	/**
	 * Shows the interface mode of the PIU type on the panel.
	 */
	@Override
	public void updateUI() {
		if ((null != pisE1UI) && (null != pisTDMChangeModel)) {
			pisE1UI.updateUI(pisTDMChangeModel.getInterfaceMode(), piuType);
		}
	}

	@Override
	protected void storeUI(PISPanel pisPanel) {
		// The panel passed in must be a PhysicalIFSettingsE1UI, or this cast throws a
		// ClassCastException.
		pisE1UI = (PhysicalIFSettingsE1UI) pisPanel;
	}

	@Override
	public void initializeScreenData() {
	}
}
