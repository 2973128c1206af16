/*
 * Builds a button-bar panel with two enabled buttons for the GPS control node: one labelled to
 * reset the module and one to open maintenance access. Each getter creates its button on first
 * call and caches it in a field, so the constructor and the enable setters all work on the same
 * instances. Any exception during setup is only logged, so the panel is still built.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMWizardButtonBarLayout;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.jalsalor.widgets.ClientProperties;

	/**
	 * GPS Button Panel - it holds all the buttons related to GPS control Node.
	 */
	public class GPSBtnPnl extends EMPanel {

		private static final long serialVersionUID = 1L;
		/**
		 * Null until getGPSRstBtn first runs, and stays null if EMButton.getInstance throws,
		 * because the catch only logs.
		 */
		private EMButton myPlatyGPSRstBtn = null;
		private EMButton myPlatyMaintAccBtn = null;

		/**
		 * Constructor GPSBtnPnl.
		 */
		public GPSBtnPnl() {
			initialize();
		}


		private void initialize() {
			try {
				EMWizardButtonBarLayout layout = EMWizardButtonBarLayout.getInstance();

				setPanelType(ClientProperties.PANEL_BUTTONAREA_BACKGROUND);
				setVisibleUpperEdge(true);
				setLayout(layout);

				// Going through the getters creates both buttons here, and the call order puts
				// reset before maintenance access in the bar.
				add(getGPSRstBtn());
				add(getMaintenanceAccBtn());

				

			} catch (Exception e) {
				EMLogger.logError(e.getMessage(), e);
			}
		}


		/**
		 * Method getGpsRstBtn
		 * 
		 * @return EMButton.
		 */
		public EMButton getGPSRstBtn() {
			if (myPlatyGPSRstBtn == null) {
				try {
					myPlatyGPSRstBtn = EMButton.getInstance();
					myPlatyGPSRstBtn.setEnabled(true);
					myPlatyGPSRstBtn.setFont(EpsilonTheme.getFontA());
					myPlatyGPSRstBtn.setText("Reset Module");
					myPlatyGPSRstBtn.setName("hw_reset");
				} catch (Exception e) {
					EMLogger.logError(e.getMessage(), e);
				}
			}
			return myPlatyGPSRstBtn;
		}


		/**
		 * Method getMaintenanceAccBtn
		 * 
		 * @return EMButton.
		 */
		public EMButton getMaintenanceAccBtn() {
			if (myPlatyMaintAccBtn == null) {
				try {
					myPlatyMaintAccBtn = EMButton.getInstance();
					myPlatyMaintAccBtn.setEnabled(true);
					myPlatyMaintAccBtn.setFont(EpsilonTheme.getFontA());
					myPlatyMaintAccBtn.setText("Maintenance Access...");
					myPlatyMaintAccBtn.setName("maintenance_access");
				} catch (Exception e) {
					EMLogger.logError(e.getMessage(), e);
				}
			}
			return myPlatyMaintAccBtn;
		}
		
		/**
		 * Changes the enabled state, not visibility; the getter creates the button first if
		 * needed.
		 */
		public void setGPSRstBtnVisibility(boolean bEnabled) {
			getGPSRstBtn().setEnabled(bEnabled);
		}
		
		/**
		 * Same as above for the maintenance access button.
		 */
		public void setMaintenanceAccBtnVisibility(boolean bEnabled) {
			getMaintenanceAccBtn().setEnabled(bEnabled);
		}
}
