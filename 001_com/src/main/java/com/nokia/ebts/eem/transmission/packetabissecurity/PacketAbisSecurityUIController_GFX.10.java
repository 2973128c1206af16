package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.commissioning.btscommissioning.PacketAbisSecurityCommissioningUI_GFX;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfutil.IcmpModeType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmission.validation.ValidationResponse;
import com.nokia.ebts.eem.transmission.validation.ValidationResponseType;

/**
 * Controller for the graphical packet Abis security panel. Row validity is kept in subRow0 to
 * subRow2 and in static flags on PacketAbisSecurityBuilder, which nextBtnLogic combines to set the
 * navigation and tab error icons.
 */
public class PacketAbisSecurityUIController_GFX extends
		PacketAbisSecurityUIController {

	/** Row 0. */
	private boolean subRow0 = true;

	/** row1. */
	private boolean subRow1 = true;

	/** row2. */
	private boolean subRow2 = true;

	/**
	 * My packet abis security ui.
	 */
	private PacketAbisSecurityUI_GFX myPacketAbisSecurityUI;

	/**
	 * Packet abis security common commissioning gui.
	 */
	private PacketAbisSecurityCommissioningUI_GFX myPASCommissioningUI;
	
	/** The my observer. */
   	private com.nokia.ebts.eem.transmission.transmissioncommon.Observable myObserver;
    
    /** The check for whether data on the tab is valid. */ 
    private boolean isDataValid = true;
	
	
	/**
	 * Validates a non-empty subnet mask and records the result for the
	 * tunnel IP row being edited.
	 * 
	 * @param subNetMask
	 *            the current subnet mask.
	 * @param rowIndex
	 *            the tunnel IP table row.
	 * @return {@code ValidationResponse}
	 */

	private ValidationResponse validateSubnetMaskForNonEmpty(
			final String subNetMask, int rowIndex) {
		// The later checks can only replace the result type with FORMAT_ERROR; they never clear a
		// type set by validateSubNet.
		ValidationResponse ret = validateSubNet(subNetMask);

		/**
		 * Check for an invalid subnet mask.
		 * */
		final boolean isSubNetMaskHaveAllOnes = isAllOnesInSubNetMask(subNetMask);
		final boolean isBTSNetIP = isIpBtsSubnetReserved(subNetMask);
		final boolean isIPInvalidAllZeros = isIPInvalidAllZeros(subNetMask);

		if (isSubNetMaskHaveAllOnes || isBTSNetIP || isIPInvalidAllZeros) {
			ret.setMyValidationesponseType(ValidationResponseType.FORMAT_ERROR);
		}
		// The subRow flag follows the row being edited in the table, which need not be rowIndex,
		// the row used for the tunnel flags below. An editing row outside 0 to 2 updates no flag.
		int editingRow = myPASCommissioningUI.getTunnelIPSettingsTable()
				.getEditingRow();
		if (ret.getMyValidationesponseType() != ValidationResponseType.FORMAT_ERROR) {
			if (editingRow == 0) {
				subRow0 = true;
			} else if (editingRow == 1) {
				subRow1 = true;
			} else if (editingRow == 2) {
				subRow2 = true;
			}
		} else {
			if (editingRow == 0) {
				subRow0 = false;
			} else if (editingRow == 1) {
				subRow1 = false;
			} else if (editingRow == 2) {
				subRow2 = false;
			}
		}
		// Mark the tunnel as configured when columns 1 to 3 of its row are filled
		if ((!"".equals(myPASCommissioningUI.getTunnelIPSettingsTable()
				.getModel().getValueAt(rowIndex, 1).toString().trim()))
				&& (!"".equals(myPASCommissioningUI
						.getTunnelIPSettingsTable().getModel()
						.getValueAt(rowIndex, 2).toString().trim()))
				&& (!"".equals(myPASCommissioningUI
						.getTunnelIPSettingsTable().getModel()
						.getValueAt(rowIndex, 3).toString().trim()))) {
			// Tunnel flags are only ever set to true here, so emptying a row afterwards leaves its
			// flag as it was.
			if (rowIndex == 0) {
				PacketAbisSecurityBuilder.TUN1 = true;
			} else if (rowIndex == 1) {
				PacketAbisSecurityBuilder.TUN2 = true;
			} else if (rowIndex == 2) {
				PacketAbisSecurityBuilder.TUN3 = true;
			}

		}
		return ret;

	}

	@Override
	public ValidationResponse validateSubNet(String ipAdd) {
		// Only a FULL_OCTET result is marked valid. Every other result type is marked invalid but
		// keeps its type.
		ValidationResponse validationRes = TransmissionUtilities
				.validateSubNetMask(ipAdd);
		if (validationRes.getMyValidationesponseType() == ValidationResponseType.FULL_OCTET) {
			validationRes.setValid(true);
		} else {
			validationRes.setValid(false);
		}
		return validationRes;
	}

	@Override
	public boolean tableTunnelIPValidate() {
		String[][] error = null;
		for (int i = 0; i < 3; i++) {
			for (int j = 1; j < 5; j++) {
				error = ((TunnelIPRenderer) myPASCommissioningUI
						.getTunnelIPSettingsTable().getCellRenderer(i, j))
						.getErrorArray();
			}
		}
		// The scan stops at the first cell marked "Error". That row's label is shown and the
		// method returns false, so later rows keep their earlier label state. A row's label is
		// hidden on each clean cell until an erroring column in that row is reached.
		for (int i = 0; i < 3; i++) {
			for (int j = 1; j < 5; j++) {
				if (("Error").equals(error[i][j])) {
					if (i == 0) {
						myPASCommissioningUI.getMyTunnelIPRow1ErrorLbl()
								.setVisible(true);
					} else if (i == 1) {
						myPASCommissioningUI.getMyTunnelIPRow2ErrorLbl()
								.setVisible(true);
					} else if (i == 2) {
						myPASCommissioningUI.getMyTunnelIPRow3ErrorLbl()
								.setVisible(true);
					}
					myPASCommissioningUI.updateUI();
					return false;
				} else if (!("Error").equals(error[i][j])) {
					if (i == 0) {
						myPASCommissioningUI.getMyTunnelIPRow1ErrorLbl()
								.setVisible(false);
					} else if (i == 1) {
						myPASCommissioningUI.getMyTunnelIPRow2ErrorLbl()
								.setVisible(false);
					} else if (i == 2) {
						myPASCommissioningUI.getMyTunnelIPRow3ErrorLbl()
								.setVisible(false);
					}
				}
			}
		}
		// updateUI runs on both exits so label visibility changes are repainted.
		myPASCommissioningUI.updateUI();
		return true;
	}

	@Override
	public boolean tablePlaneValidate() {
		String[][] error = null;
		for (int j = 0; j < 6; j++) {
			error = ((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(j, 3))
					.getErrorArray();
		}
		// Only plane rows 0 to 2 of the tunnel ID column are checked. The bottom error labels are
		// only made visible here and are never hidden by this method.
		for (int i = 0; i < 3; i++) {
			if (("Error").equals(error[i][3])) {
				myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
				myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(true);
				myPASCommissioningUI.getMyBottomErrorMsgLbl().setText(
						"Selected Tunnel ID is not configured");
				return false;
			}
		}
		return true;
	}

	@Override
	public void nextBtnLogic() {
		// Runs before validation, so the mandatory marks reflect the current PLANE_CHECK flags
		// whether or not validation passes.
		setPlanesettingsRendererStates();
		TransmissionMainCommWizardUIController transmissionController=null;
		// If the lookup throws, the exception is logged and transmissionController stays null.
		try {
			transmissionController = (TransmissionMainCommWizardUIController) 
		    myBuilder.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		}
		catch(EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		// Short-circuit evaluation skips tablePlaneValidate when tableTunnelIPValidate fails.
		// PRE_SHARED_CHECK and MTIMER_CHECK are not part of this test, but they do decide the tab
		// icons on the failure path.
		if (tableTunnelIPValidate() && tablePlaneValidate()
				&& PacketAbisSecurityBuilder.GLOBAL_IP_CHK1
				&& PacketAbisSecurityBuilder.GLOBAL_IP_CHK2
				&& PacketAbisSecurityBuilder.TUNNELIP_CHECK
				&& PacketAbisSecurityBuilder.PLANE_CHECK1
				&& PacketAbisSecurityBuilder.PLANE_CHECK2
				&& PacketAbisSecurityBuilder.PLANE_CHECK3
				&& PacketAbisSecurityBuilder.TUN1
				&& PacketAbisSecurityBuilder.TUN2
				&& PacketAbisSecurityBuilder.TUN3
				&& PacketAbisSecurityBuilder.PLANE_ERR_CHECK1
				&& PacketAbisSecurityBuilder.PLANE_ERR_CHECK2
				&& PacketAbisSecurityBuilder.PLANE_ERR_CHECK3) {
			transmissionController.clearNavigationErrorIcon(
					FunctionalityIDType.PACKET_ABIS_SECURITY);
			if(navigationButton != null)
			{
				navigationButton.setPacketAbisSecurityErrorIcon(false);
			}
			myPASCommissioningUI.getPASecurityTabbedPane().setIconAt(0,
					new EMImageIcon(""));
			myPASCommissioningUI.getPASecurityTabbedPane().setIconAt(1,
					new EMImageIcon(""));
			isDataValid = true;
		} else {
			// Both table checks run again inside, refreshing their error labels a second time.
			nextBtnLogicForValidationFail(transmissionController);
		}
	}

	/**
	 * Sets the tunnel ID renderer states of plane rows 0, 1 and 5 based on
	 * PLANE_CHECK1, PLANE_CHECK2 and PLANE_CHECK3: the tunnel ID is marked
	 * mandatory where the check has failed.
	 */

	private void setPlanesettingsRendererStates() {
		if (PacketAbisSecurityBuilder.PLANE_CHECK1) {

			myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID()
					.setMandatoryEntry(false);
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0,
					3, "");
		} else {
			myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID()
					.setMandatoryEntry(true);
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0,
					3, "Mand");
		}
		if (PacketAbisSecurityBuilder.PLANE_CHECK2) {

			myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID()
					.setMandatoryEntry(false);
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1,
					3, "");
		} else {
			myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID()
					.setMandatoryEntry(true);
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1,
					3, "Mand");
		}
		// All three blocks set the mandatory flag on the same tunnel ID field, so the field's
		// final state follows PLANE_CHECK3 alone. Only the renderer info differs per row, set on
		// rows 0, 1 and 5 of column 3.
		if (PacketAbisSecurityBuilder.PLANE_CHECK3) {

			myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID()
					.setMandatoryEntry(false);
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5,
					3, "");
		} else {
			myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID()
					.setMandatoryEntry(true);
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5,
					3, "Mand");
		}
	}

	/**
	 * This method deals with the validations of the current panel and to set the error icon
	 * on the tab in the packet abis security panel.   
	 * 
	 * @param myTransmissionController the transmission main ui controller.
	 */
	private void nextBtnLogicForValidationFail(
			TransmissionMainCommWizardUIController myTransmissionController) {
		myTransmissionController.setNavigationErrorIcon(
				FunctionalityIDType.PACKET_ABIS_SECURITY);
		isDataValid = false;
		// Tab 0 gets the error icon when any of GLOBAL_IP_CHK1, GLOBAL_IP_CHK2 or PRE_SHARED_CHECK
		// is false.
		if (PacketAbisSecurityBuilder.GLOBAL_IP_CHK2
				&& PacketAbisSecurityBuilder.GLOBAL_IP_CHK1
				&& PacketAbisSecurityBuilder.PRE_SHARED_CHECK) {
			myPASCommissioningUI.getPASecurityTabbedPane().setIconAt(0,
					new EMImageIcon(""));
		} else {
			myPASCommissioningUI.getPASecurityTabbedPane().setIconAt
			(0, new EMImageIcon(ImagesPath.ERROR_IMG));
		}
		// Tab 1 depends on both table checks, MTIMER_CHECK and the tunnel and plane flags, but not
		// on the global IP flags.
		if (tableTunnelIPValidate() && tablePlaneValidate()
				&& PacketAbisSecurityBuilder.MTIMER_CHECK
				&& PacketAbisSecurityBuilder.TUNNELIP_CHECK
				&& PacketAbisSecurityBuilder.PLANE_CHECK1
				&& PacketAbisSecurityBuilder.PLANE_CHECK2
				&& PacketAbisSecurityBuilder.PLANE_CHECK3
				&& PacketAbisSecurityBuilder.TUN1
				&& PacketAbisSecurityBuilder.TUN2
				&& PacketAbisSecurityBuilder.TUN3
				&& PacketAbisSecurityBuilder.PLANE_ERR_CHECK1
				&& PacketAbisSecurityBuilder.PLANE_ERR_CHECK2
				&& PacketAbisSecurityBuilder.PLANE_ERR_CHECK3) {
			myPASCommissioningUI.getPASecurityTabbedPane().setIconAt(1,
					new EMImageIcon(""));
		} else {
			
			myPASCommissioningUI.getPASecurityTabbedPane().setIconAt(1,
					new EMImageIcon(ImagesPath.ERROR_IMG));
		}
	}

	@Override
	public void removeListeners() {
		// Each removal must name the same component and listener instance used when registering,
		// otherwise the listener stays attached.
		myPASCommissioningUI.getMyTunnelIPTableTxtSubnet().removeFocusListener(
				this);
		myPASCommissioningUI.getMyTunnelIPTableTxtSource().removeFocusListener(
				this);
		myPASCommissioningUI.getMyTunnelIPTableTxtDestination()
				.removeFocusListener(this);
		myPASCommissioningUI.getMyTunnelIPTableTxtGateway().removeFocusListener(
				this);
		myPASCommissioningUI.getMyGlobalIPSecCheckBox().removeActionListener(
				this);
		/** Key listeners on the text fields */
		myPASCommissioningUI.getMyTunnelIPTableTxtSubnet().removeKeyListener(
				this);
		myPASCommissioningUI.getMyTunnelIPTableTxtSource().removeKeyListener(
				this);
		myPASCommissioningUI.getMyTunnelIPTableTxtDestination()
				.removeKeyListener(this);
		myPASCommissioningUI.getMyTunnelIPTableTxtGateway().removeKeyListener(
				this);
		myPASCommissioningUI.getMyPlaneSettingsTableFldIPSec()
				.removeActionListener(this);
		myPASCommissioningUI.getMyPlaneSettingsTableFldIPSec()
				.removeFocusListener(this);
		myPASCommissioningUI.getMyPlaneSettingsTableFldIPSec()
				.removeItemListener(this);
		myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID()
				.removeActionListener(this);

		myPASCommissioningUI.getMySAIKERekeyTimeText().removeKeyListener(this);
		myPASCommissioningUI.getMySAIPSecRekeyTimeText().removeKeyListener(
				this);
		myPASCommissioningUI.getMySAIKERekeyTimeText()
				.removeFocusListener(this);
		myPASCommissioningUI.getMySAIPSecRekeyTimeText().removeFocusListener(
				this);	
	}
	
    /**
     * {@inheritDoc}
     *
     * @return {@link PacketAbisSecurityData}
     */
	@Override
	public PacketAbisSecurityData getLatestPASData() {
        // Throws ClassCastException if myObserver is not a PacketAbisSecurityModel.
        final PacketAbisSecurityModel model = (PacketAbisSecurityModel) myObserver;
        return model.get();
    }

   
    /* 
     * {@inheritDoc}
     */
    @Override
    public void prepareForNodeSave(final SCFDataModel tempModel) {
        final TRENEmo myTempMo = tempModel.getMyTRScmData().getMyTRENEmo();
        // Read before the null checks, although it is used only when myPacketAbisSecurityUI is
        // null.
        final PacketAbisSecurityData myTempData = myPASStateQuery.get();

        // Nothing is written when getMyTRENEmo returns null.
        if (null != myTempMo) {
            if (null != myPacketAbisSecurityUI) {

                // Combo index 0, 1 and 2 map to Enabled, Disabled and Automatic. Any other index
                // leaves the ICMP mode as it was.
                final int myTemValue = myPacketAbisSecurityUI.getMyICMPModeCombo().getSelectedIndex();
                switch (myTemValue) {
                case 0:
                    myTempMo.setIcmpMode(IcmpModeType.Enabled);
                    break;

                case 1:
                    myTempMo.setIcmpMode(IcmpModeType.Disabled);
                    break;

                case 2:
                    myTempMo.setIcmpMode(IcmpModeType.Automatic);
                    break;

                default:
                    break;
                }

                myTempMo.setPktFilterRule(myPacketAbisSecurityUI.getMyPacketFilterCheckbox().isSelected() ?
                        State.ENABLED.toString() : State.DISABLED.toString());
            } else {
                // If the user has NOT navigated to the packet ABIS security panel, we get the ICMP mode
                // and packet filter state from the stored data.
                myTempMo.setIcmpMode(myTempData.getMyFirewallData().getICMPMode());
                myTempMo.setPktFilterRule(myTempData.getMyFirewallData().getPacketFilterState().toString());
            }
        }
    }

}
