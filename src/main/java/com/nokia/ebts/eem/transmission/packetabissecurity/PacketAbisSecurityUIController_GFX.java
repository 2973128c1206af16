/*
 * Controls the packet Abis security panel in two launch contexts: a standalone view whose actions
 * edit the firewall settings, and a commissioning view that also edits IPSec rekey times, three
 * tunnel IP rows and six plane rows. In the commissioning view, Swing focus, key, item and action
 * events arrive here. Each handler validates the edited cell, updates cell renderers and error
 * labels, and records the outcome in static flags on PacketAbisSecurityBuilder and in this
 * object's row, subRow and PLN fields. nextBtnLogic then ANDs those flags to set the navigation
 * and tab error icons and isDataValid. Tunnel IDs 1 to 3 are added to or removed from the plane
 * table's tunnel ID combo according to checkTunnelIP, and delete/undo buttons remove a tunnel row
 * and restore it from a snapshot. init must run before launchUI, because it sets the observer, the
 * state-change model and the main controller that launchUI and the handlers use.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.commissioning.btscommissioning.PacketAbisSecurityCommissioningUI_GFX;
import com.nokia.ebts.eem.common.btsdata.BTSSWPackageVersion;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.q1messagehandler.PacketAbisSecurityQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.Q1OperationMode;
import java.awt.event.ActionEvent;
import javax.swing.Action;
import javax.swing.DefaultCellEditor;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.IcmpModeType;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSFeatureName;
import com.nokia.ebts.eem.transmission.packetabissecurity.view.PacketAbisSecurityNavigationButton;
import com.nokia.ebts.eem.transmission.transmissioncommon.EDTUtil;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.SCFMediator;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.UIManager;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.guiutil.tablemerge.EMMultiSpanCellTable;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.Color;
import java.awt.event.ItemEvent;
import com.nokia.ebts.eem.transmission.validation.ValidationResponse;
import com.nokia.ebts.eem.transmission.validation.ValidationResponseType;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;

public class PacketAbisSecurityUIController_GFX extends PacketAbisSecurityUIController {
	
	/**
	 * Whether the subnet mask cell (column 2) of tunnel row 0 last passed validation.
	 * validateSubNetMask and validateSubnetMaskForNonEmpty write it, and delActionButton1 reads it
	 * on undo to re-mark the restored subnet cell as an error.
	 */
	private boolean subRow0 = true;
	/**
	 * Subnet mask flag for tunnel row 1, with the same writers as subRow0; delActionButton2 reads
	 * it on undo.
	 */
	private boolean subRow1 = true;
	/**
	 * Subnet mask flag for tunnel row 2, with the same writers as subRow0; delActionButton3 reads
	 * it on undo.
	 */
	private boolean subRow2 = true;
	/**
	 * Flags named rowRC record whether tunnel row R, column C (1 source, 3 destination, 4 gateway)
	 * last passed IP validation. validateRowForFirstRow writes row01, row03 and row04, and
	 * delActionButton1 uses them to redraw error marks after an undo.
	 */
	private boolean row01 = true;
	/**
	 * Destination flag of tunnel row 0, written through validateRowForFirstRow.
	 */
	private boolean row03 = true;
	/**
	 * Gateway flag of tunnel row 0, written through validateRowForFirstRow.
	 */
	private boolean row04 = true;
	/**
	 * Source flag of tunnel row 1. validateRowForSecondRow writes the row1x flags, and
	 * delActionButton2 reads them on undo.
	 */
	private boolean row11 = true;
	private boolean row13 = true;
	private boolean row14 = true;
	/**
	 * Source flag of tunnel row 2. validateRowForThirdRow writes the row2x flags, and
	 * delActionButton3 reads them on undo.
	 */
	private boolean row21 = true;
	private boolean row23 = true;
	private boolean row24 = true;
	/**
	 * Per-tunnel flag for tunnel ID 1, written by validationForErrorCheckVariable and
	 * validateSubNetMask. While it is false, the tunnel key handlers mark any plane row (0, 1 or
	 * 5) whose tunnel cell holds "1" with the "Selected Tunnel ID is not configured" error.
	 */
	private boolean PLN1 = true;
	/**
	 * Same as PLN1 for tunnel ID 2 (tunnel table row 1).
	 */
	private boolean PLN2 = true;
	/**
	 * Same as PLN1 for tunnel ID 3 (tunnel table row 2).
	 */
	private boolean PLN3 = true;
	
	/**
	 * Standalone panel. launchUI creates it lazily, disposeController nulls it, and
	 * prepareForNodeSave checks it for null to decide where the firewall values come from.
	 */
	private PacketAbisSecurityUI_GFX myPacketAbisSecurityUI;
	/**
	 * Commissioning panel, created once in launchUI. Almost every validation and listener method
	 * dereferences it, so they depend on launchUI having run in the commissioning context.
	 */
	private PacketAbisSecurityCommissioningUI_GFX myPASCommissioningUI;
	/**
	 * Builder obtained through getInstance in both constructors. It supplies both panel types and
	 * the Q1 command creator, and its clean method is called on dispose.
	 */
	private final PacketAbisSecurityBuilder_GFX myBuilderGFx;
	/**
	 * Main transmission controller chosen in init by context. It is used for progress indication,
	 * navigation icons, licensing and "Apply All".
	 */
	private TransmissionBaseController myTrsMainController;
	/**
	 * The security model seen as an observable. init registers it once, the panels register with
	 * it in launchUI, and getLatestPASData casts it back to PacketAbisSecurityModel.
	 */
	private com.nokia.ebts.eem.transmission.transmissioncommon.Observable myObserver;
	/**
	 * Current element manager state, set by init, setMyEMStateType and setState. OFFLINE and
	 * SNAPSHOT change which controls launchUI shows or enables.
	 */
	public EMState myEMStateType;
	/**
	 * Renderer installed for the tunnel IP table columns by initializeCommissioningTableModels.
	 * Its per-cell info ("Error" or "") is what tableTunnelIPValidate reads back.
	 */
	private TunnelIPRenderer myTunnelIPRenderer;
	/**
	 * Renderer installed for the plane settings table. It holds the "Error" and "Mand" marks of
	 * the tunnel ID cells that tablePlaneValidate reads.
	 */
	private PlaneSettingsRenderer myPlaneSettingsRenderer;
	/**
	 * Licensing utility obtained from the main controller in init. It is used by
	 * setLicenseAttributes and checkLicense.
	 */
	private LicensingUtility myLicenceUtilityRef;
	/**
	 * Icon chosen by setLicenseAttributes and captured when launchUI builds myAction.
	 */
	private EMImageIcon myLicenceIcon;
	/**
	 * Tooltip chosen by setLicenseAttributes alongside the icon.
	 */
	private String myLicenceTooltip;
	/**
	 * Action bound to the licence button of whichever panel is launched; it runs checkLicense.
	 */
	private Action myAction;
	/**
	 * Delete/undo actions for tunnel rows 1 to 3. They are built in init and bound to their
	 * buttons in launchUI, and start disabled until a key handler enables the button.
	 */
	private Action myDeleteUndoRow1Action;
	private Action myDeleteUndoRow2Action;
	private Action myDeleteUndoRow3Action;	
	/**
	 * Recomputed on every launchUI from the BTS software package version. It is also read by
	 * initializeCommissioningVariables and updateDataModel.
	 */
	private boolean myIsIPSecSupported = false;
	/**
	 * Result of the last nextBtnLogic run. It starts true and is returned by isDataValid.
	 */
	private boolean isDataValid = true;
	/**
	 * The builder's model seen as the receiver of TRS fetch and send results.
	 */
	private PacketAbisSecurityTRSProcessorInterface myPASTRSProcessorInterface;
	
	/**
	 * Creates a new instance of Packet Abis SecurityUIController.
	 */
	public PacketAbisSecurityUIController_GFX() {
		// Does not set myContextType, so init only succeeds if by then it holds the standalone or
		// the commissioning context.
		super();
		// myBuilderGFx is final, so each constructor must assign it.
		myBuilderGFx = PacketAbisSecurityBuilder_GFX.getInstance();
	}

	/**
	 * @param contextType the context in which the controller is used
	 */
	public PacketAbisSecurityUIController_GFX(ContextType contextType) {
		EMLogger.logMethodEntry();
		// The context decides which main controller init looks up and which panel launchUI builds.
		myContextType = contextType;
		myBuilderGFx = PacketAbisSecurityBuilder_GFX.getInstance();
		EMLogger.logMethodExit();
	}
	
	/*
	 * (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent theEvent) {

		EMLogger.logMethodEntry();
		// The commands "Probe" and "SA encryption algorithm" are ignored. Every other event is
		// dispatched first by command string ("Tunnel ID" validates the selection, "PAS"
		// relaunches this panel through the main controller) and then by event source. A source
		// whose command is "Tunnel ID" or "PAS" therefore never reaches the source comparisons
		// below.
		if (!(theEvent.getActionCommand().equals("Probe"))&&!(theEvent.getActionCommand().equals("SA encryption algorithm"))) {
			if (theEvent.getActionCommand().equals("Tunnel ID")) {
					tunnelIDAction();
				

			} else if (theEvent.getActionCommand().equals("PAS")) {
				((ControllerInterface) myTrsMainController)
						.launchUI(MenuItemIdTSC.PACKET_ABIS_SECURITY);

			} else if (theEvent.getSource() == myPASCommissioningUI
					.getMyIKEAUTHText()) {
				// Offline, an action on the IKE authentication field is not validated; otherwise
				// the overall result is recomputed.
				if (myEMStateType != EMState.OFFLINE) {
					nextBtnLogic();
				}
			} else if(theEvent.getSource()==myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID()){
				
					// A change in the tunnel ID combo re-evaluates all three tunnel IDs against
					// plane rows 0, 1 and 5. Each call passes that tunnel row's delete/undo state:
					// true clears plane cells naming it, false marks them as errors.
					SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges("1",PacketAbisSecurityBuilder.DEL_BTN1_STS);
					SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges("2",PacketAbisSecurityBuilder.DEL_BTN2_STS);
					SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges("3",PacketAbisSecurityBuilder.DEL_BTN3_STS);
				
				
			}else if(theEvent.getSource()==myPASCommissioningUI.getMyPlaneSettingsTableFldIPSec()){
				
					// A change in the IPSec combo runs the same re-evaluation as the tunnel ID
					// combo, because turning IPSec on or off can change which tunnel assignments
					// matter.
					SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges("1",PacketAbisSecurityBuilder.DEL_BTN1_STS);
					SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges("2",PacketAbisSecurityBuilder.DEL_BTN2_STS);
					SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges("3",PacketAbisSecurityBuilder.DEL_BTN3_STS);
				
			}else {
				// Any other action is only logged.
				EMLogger.logError("Action Not defined "+theEvent.getActionCommand());
			}
		}
	}

	

	/**
	 * Recomputes the plane-row checks, sets the bottom error message from the PLANE_ERR_CHECK
	 * flags, scans both tables, repaints them and finally recomputes the overall result. It does
	 * nothing until the commissioning panel exists.
	 */
	private void commonValidation() {
		if (null != myPASCommissioningUI) {
			// Must run first, because nextBtnLogic at the end reads the PLANE_CHECK flags it sets.
			commonValidationForPlaneSettingsRow();

			// The bottom message here follows only the three tunnel-assignment flags. For example,
			// PLANE_ERR_CHECK2 false alone shows "Selected Tunnel ID is not configured".
			if (PacketAbisSecurityBuilder.PLANE_ERR_CHECK3 && PacketAbisSecurityBuilder.PLANE_ERR_CHECK2 && PacketAbisSecurityBuilder.PLANE_ERR_CHECK1) {
				myPASCommissioningUI.getMyBottomErrorLbl().setVisible(false);
				myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(false);
				myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("");
			} else if (PacketAbisSecurityBuilder.PLANE_ERR_CHECK3 == false || PacketAbisSecurityBuilder.PLANE_ERR_CHECK2 == false ||  PacketAbisSecurityBuilder.PLANE_ERR_CHECK1 == false) {
				myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
				myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(true);
				myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
			}
			// tablePlaneValidate can show the bottom message again if any plane tunnel cell
			// renders as "Error", even after the branch above hid it.
			tableTunnelIPValidate();
			tablePlaneValidate();
			myPASCommissioningUI.getPlaneSettingsTable().revalidate();
			myPASCommissioningUI.getPlaneSettingsTable().repaint();
			myPASCommissioningUI.getTunnelIPSettingsTable().revalidate();
			myPASCommissioningUI.getTunnelIPSettingsTable().repaint();
			// Folds the freshly computed flags into the navigation icon, tab icons and
			// isDataValid.
			nextBtnLogic();
		}

	}

	/**
	 * Prepares and returns PacketAbisSecurityCmdCreator
	 * 
	 * @return PacketAbisSecurityCmdCreator to indicate that QC1 has to be
	 *         issued
	 */
	public Q1CmdCreator sendCommand()  {
		// The creator comes from the builder and is configured in place before it is returned.
		final PacketAbisSecurityQ1CmdCreator myPacketAbisSecurityQ1CmdCreator = myBuilderGFx
		.getPacketAbisSecurityCmdCreator();
		
		// Fetch everything when IPSec is supported, otherwise only the firewall data.
		if (BTSSWPackageVersion.getInstance().isIPSecSupported()) {
			myPacketAbisSecurityQ1CmdCreator.setMyQ1OperationMode(Q1OperationMode.FetchAll);		
		}
		else {
			myPacketAbisSecurityQ1CmdCreator.setMyQ1OperationMode(Q1OperationMode.FetchFireWallOnly);
		}
		
		return myPacketAbisSecurityQ1CmdCreator;
	}

	
	/**
	 * 
	 * Purpose: Validate the Planesetting parameters in the three rows
	 * 
	 */
	private void commonValidationForPlaneSettingsRow() {
		// Reads the cell editors' current values rather than the table model, so a value still
		// being edited counts. Row 0 (management plane) passes when its IPSec column is "Off", or
		// when it holds any other value and the tunnel ID combo has a non-empty selection. For
		// example, a non-"Off" value with an empty selection sets PLANE_CHECK1 false and marks the
		// combo mandatory.
		if (((((!((DefaultCellEditor) myPASCommissioningUI.getPlaneSettingsTable().getCellEditor(
				0, 1)).getCellEditorValue()
				.toString().trim().equals("Off")) && (!""
				.equals(myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID()
						.getSelectedItem().toString().trim()
						.toString())))) || ((DefaultCellEditor) myPASCommissioningUI
				.getPlaneSettingsTable().getCellEditor(0,
						1)).getCellEditorValue().toString()
				.trim().equals("Off"))) {
			PacketAbisSecurityBuilder.PLANE_CHECK1 = true;
		} else {
			PacketAbisSecurityBuilder.PLANE_CHECK1 = false;
			myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID()
					.setMandatoryEntry(true);

		}


		// Rows 1 to 4 (control, user data, user voice and ToP) are judged against the tunnel cell
		// of row 1 only. The outer test is true when all four are "Off" or that tunnel cell is
		// empty, and inside it any row that is not "Off" fails. Worked cases: all "Off" gives
		// true; row 2 not "Off" with an empty tunnel cell gives false; row 2 not "Off" with tunnel
		// "2" skips to the else branch and gives true.
		if ((((((myPASCommissioningUI
				.getPlaneSettingsTable()
				.getCellEditor(1,
						1)).getCellEditorValue().toString()
				.trim().equals("Off")) && (myPASCommissioningUI
				.getPlaneSettingsTable()
				.getCellEditor(2,
						1)).getCellEditorValue().toString()
				.trim().equals("Off")) && (myPASCommissioningUI
				.getPlaneSettingsTable()
				.getCellEditor(3,
						1)).getCellEditorValue().toString()
				.trim().equals("Off")) && (myPASCommissioningUI
				.getPlaneSettingsTable()
				.getCellEditor(4,
						1)).getCellEditorValue().toString()
				.trim().equals("Off")) || (myPASCommissioningUI
				.getPlaneSettingsTable()
				.getCellEditor(1,
						3)).getCellEditorValue().toString()
				.trim().equals("")) {

			if (!(myPASCommissioningUI.getPlaneSettingsTable()
					.getCellEditor(1,
							1)).getCellEditorValue().toString()
					.trim().equals("Off")
					|| !(myPASCommissioningUI.getPlaneSettingsTable()
							.getCellEditor(2,
									1)).getCellEditorValue()
							.toString().trim().equals("Off")
					|| !(myPASCommissioningUI.getPlaneSettingsTable()
							.getCellEditor(3,
									1)).getCellEditorValue()
							.toString().trim().equals("Off")
					|| !(myPASCommissioningUI.getPlaneSettingsTable()
							.getCellEditor(4,
									1)).getCellEditorValue()
							.toString().trim().equals("Off")) {

				PacketAbisSecurityBuilder.PLANE_CHECK2 = false;

			} else {

				PacketAbisSecurityBuilder.PLANE_CHECK2 = true;

			}

		} else {
			PacketAbisSecurityBuilder.PLANE_CHECK2 = true;
		}

		// Row 5 (site support) passes when it is "Off", or when it is not "Off" and its own tunnel
		// cell is non-empty.
		if ((!(myPASCommissioningUI
				.getPlaneSettingsTable()
				.getCellEditor(5,
						1)).getCellEditorValue().toString()
				.trim().equals("Off") && !(myPASCommissioningUI
				.getPlaneSettingsTable()
				.getCellEditor(5,
						3)).getCellEditorValue().toString()
				.trim().equals(""))
				|| ((myPASCommissioningUI
						.getPlaneSettingsTable()
						.getCellEditor(5,
								1)).getCellEditorValue()
						.toString().trim().equals("Off"))) {
			PacketAbisSecurityBuilder.PLANE_CHECK3 = true;
		} else {
			PacketAbisSecurityBuilder.PLANE_CHECK3 = false;
		}

	}

	
	/**
	 * 
	 * Purpose: Validate the tunnel ID scenarios in the planesettings table
	 * 
	 */
	private void tunnelIDAction() {		
		
		// A selected ID counts as valid while its tunnel row is active (DEL_BTNn_STS true) and as
		// invalid while the row is deleted and awaiting undo. Only one of the three ID tests can
		// match a given selection, and a selection other than 1, 2 or 3 skips all of them.
		if ("1".equals(myPASCommissioningUI
				.getMyPlaneSettingsTableFldTunnelID().getSelectedItem()
				.toString())&& PacketAbisSecurityBuilder.DEL_BTN1_STS){
			tunnelIDActionBasedOnValidTunnelID();
		}else if("1".equals(myPASCommissioningUI
				.getMyPlaneSettingsTableFldTunnelID().getSelectedItem()
				.toString())&& !PacketAbisSecurityBuilder.DEL_BTN1_STS){
			
			tunnelIDActionBasedOnInValidTunnelID();
		}
		if ("2".equals(myPASCommissioningUI
				.getMyPlaneSettingsTableFldTunnelID().getSelectedItem()
				.toString())&& PacketAbisSecurityBuilder.DEL_BTN2_STS){
			
			tunnelIDActionBasedOnValidTunnelID();
		}else if("2".equals(myPASCommissioningUI
				.getMyPlaneSettingsTableFldTunnelID().getSelectedItem()
				.toString())&& !PacketAbisSecurityBuilder.DEL_BTN2_STS){
			
			tunnelIDActionBasedOnInValidTunnelID();
		}
		if("3".equals(myPASCommissioningUI
				.getMyPlaneSettingsTableFldTunnelID().getSelectedItem()
				.toString())&& PacketAbisSecurityBuilder.DEL_BTN3_STS){
			
			tunnelIDActionBasedOnValidTunnelID();
		}else if("3".equals(myPASCommissioningUI
				.getMyPlaneSettingsTableFldTunnelID().getSelectedItem()
				.toString())&& !PacketAbisSecurityBuilder.DEL_BTN3_STS){
			
			tunnelIDActionBasedOnInValidTunnelID();
		}
		
		
		// An empty selection clears the mark on the plane row being edited and recomputes that
		// row's PLANE_CHECK from the table model rather than the editors. Only rows 0, 1 and 5 are
		// handled, since only they carry tunnel IDs here.
		if ("".equals(myPASCommissioningUI
				.getMyPlaneSettingsTableFldTunnelID().getSelectedItem()
				.toString())) {
			if(myPASCommissioningUI.getPlaneSettingsTable().getEditingRow()==0){
				((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3, "");
				// An empty tunnel ID on row 0 is acceptable only while its IPSec column is "Off".
				if (myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(0, 1).toString().trim().equals("Off")){
					PacketAbisSecurityBuilder.PLANE_CHECK1 = true;
				}else{
					PacketAbisSecurityBuilder.PLANE_CHECK1 = false;
				}
				myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);
			}else if(myPASCommissioningUI.getPlaneSettingsTable().getEditingRow()==1){
				((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3, "");
				// Rows 1 to 4 together decide the control-plane check, as in
				// commonValidationForPlaneSettingsRow: all "Off" passes, anything else fails
				// without a tunnel ID.
				if (myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(1, 1).toString().trim().equals("Off")&&
						myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(2, 1).toString().trim().equals("Off")&&
						myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(3, 1).toString().trim().equals("Off")&&
						myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(4, 1).toString().trim().equals("Off")){
					PacketAbisSecurityBuilder.PLANE_CHECK2 = true;
				}else{
					PacketAbisSecurityBuilder.PLANE_CHECK2 = false;
				}
				myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
			}else if(myPASCommissioningUI.getPlaneSettingsTable().getEditingRow()==5){
				((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3, "");
				// Site support with an empty tunnel ID passes only while its own IPSec column is
				// "Off".
				if (myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(5, 1).toString().trim().equals("Off")){
					PacketAbisSecurityBuilder.PLANE_CHECK3 = true;
				}else{
					PacketAbisSecurityBuilder.PLANE_CHECK3 = false;
				}
				myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
			}
			
		} else {

			// Revalidate the planesetting table values.
			myPASCommissioningUI.getPlaneSettingsTable().revalidate();
			myPASCommissioningUI.getPlaneSettingsTable().repaint();
			myPASCommissioningUI.getTunnelIPSettingsTable().revalidate();
			myPASCommissioningUI.getTunnelIPSettingsTable().repaint();
			// A non-empty selection runs the full validation after the repaint, which also
			// refreshes the navigation and tab icons.
			commonValidation();
		}

	}
	
	/**
	 * 
	 * Purpose: To validate tunnel ID scenarios based on an invalid tunnel ID is
	 * selected from dropdown
	 * 
	 */
	private void tunnelIDActionBasedOnInValidTunnelID() {
		// Marks only the tunnel cell and the row label of the plane row being edited.
		// PLANE_ERR_CHECK flags are not changed here, and edits on rows other than 0, 1 and 5 are
		// ignored.
		if(myPASCommissioningUI.getPlaneSettingsTable().getEditingRow()==0){
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3, "Error");
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);
		}else if (myPASCommissioningUI.getPlaneSettingsTable().getEditingRow()==1){
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3, "Error");
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);
		}else if(myPASCommissioningUI.getPlaneSettingsTable().getEditingRow()==5){
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3, "Error");
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
		}

	}

	/**
	 * 
	 * Purpose: To validate tunnel ID scenarios based on a valid tunnel ID is
	 * selected from dropdown
	 * 
	 */
	private void tunnelIDActionBasedOnValidTunnelID() {
		
		// Clears the mark on the edited plane row and sets its PLANE_ERR_CHECK flag true, which
		// nextBtnLogic requires for a valid panel.
		if (myPASCommissioningUI.getPlaneSettingsTable().getEditingRow()==0){
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3, "");
			PacketAbisSecurityBuilder.PLANE_ERR_CHECK1 = true;
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);
		}else if (myPASCommissioningUI.getPlaneSettingsTable().getEditingRow()==1){
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3, "");
			PacketAbisSecurityBuilder.PLANE_ERR_CHECK2 = true;
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
		}else if(myPASCommissioningUI.getPlaneSettingsTable().getEditingRow()==5){
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3, "");
			PacketAbisSecurityBuilder.PLANE_ERR_CHECK3 = true;
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
		}

	}

	
	/**
	 * To validate Global IPSec settings when the GLOBAL IPSEC check box is
	 * enabled or disabled.
	 * 
	 */
	private void globalIPAction() {// For Global IP Action

		// check whether the globalIPSEC checkbox is selected or not
		if (myPASCommissioningUI.getMyGlobalIPSecCheckBox().isSelected()) {
			// With global IPSec ticked, both rekey fields become mandatory and an empty one clears
			// a GLOBAL_IP_CHK flag. A filled field leaves the flag as the rekey validators last
			// set it.
			myPASCommissioningUI.getMySAIKERekeyTimeText().setMandatoryEntry(true);
			myPASCommissioningUI.getMySAIPSecRekeyTimeText()
					.setMandatoryEntry(true);
			// sa ipsec rekey.
			if ("".equals(myPASCommissioningUI.getMySAIPSecRekeyTimeText()
					.getText().trim())) {
				PacketAbisSecurityBuilder.GLOBAL_IP_CHK1 = false;
			}
			// IKE SA rekey.
			if ("".equals(myPASCommissioningUI.getMySAIKERekeyTimeText()
					.getText().trim())) {
				PacketAbisSecurityBuilder.GLOBAL_IP_CHK2 = false;
			}
		} else {
			// Global IPSec check box is not ticked
			PacketAbisSecurityBuilder.GLOBAL_IP_CHK1 = true;
			// Unticked, both flags are forced true and the fields stop being mandatory, so empty
			// rekey times no longer block the panel.
			PacketAbisSecurityBuilder.GLOBAL_IP_CHK2 = true;
			myPASCommissioningUI.getMySAIKERekeyTimeText().setMandatoryEntry(false);
			myPASCommissioningUI.getMySAIPSecRekeyTimeText().setMandatoryEntry(false);
		}

		// Folds the updated flags into the overall result and the tab icons.
		commonValidation();
	}
	


	/**
	 * Toggles tunnel row 3 (table row 2) between active and deleted. If DEL_BTN3_STS is true
	 * (active), the ID is removed, the row is snapshotted, the flag flips to false, the undo icon
	 * is shown and the cells are blanked. If it is false (deleted), checkTunnelIP re-adds ID "3"
	 * when the snapshot is valid, the flag flips to true and the snapshot is written back.
	 */
	private void delActionButton3(){
        // The branch depends on the state before this click, so it must run before the flag is
        // toggled below.
        if(PacketAbisSecurityBuilder.DEL_BTN3_STS)
        	removeTunnelId("3");
        else
        	checkTunnelIP("3",PacketAbisSecurityBuilder.myTunnelRow3.getMySourceIP(),PacketAbisSecurityBuilder.myTunnelRow3.getMySubnetMask(),
        			PacketAbisSecurityBuilder.myTunnelRow3.getMyDesinationIP(),PacketAbisSecurityBuilder.myTunnelRow3.getMyGatewayIP());
		
        // Remember the row's values so that an undo can restore them
        if(PacketAbisSecurityBuilder.DEL_BTN3_STS)
        	PacketAbisSecurityBuilder.myTunnelRow3=new TunnelIPSettingRowData(Integer.parseInt(myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(2,0).toString()),
        			myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(2,1).toString(),
        			myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(2,2).toString(),
        			myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(2,3).toString(),
        			myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(2,4).toString());
        // Toggle between delete and undo state
        if(!PacketAbisSecurityBuilder.DEL_BTN3_STS)
        	PacketAbisSecurityBuilder.DEL_BTN3_STS=true;
        else
        	PacketAbisSecurityBuilder.DEL_BTN3_STS=false;
        // The icon always shows the next action: delete while the row is active, undo while it is
        // deleted.
        if(PacketAbisSecurityBuilder.DEL_BTN3_STS)
        	myPASCommissioningUI.getDeleteUndoRow3Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
        else
			myPASCommissioningUI.getDeleteUndoRow3Button().setIcon(new EMImageIcon(ImagesPath.UNDO_TUNNELID_NORMAL_IMG));
        // Deleting blanks the four IP cells and their error marks, so a deleted row shows no
        // errors in the tunnel table.
        if(!PacketAbisSecurityBuilder.DEL_BTN3_STS){
        	myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt("",2,1);
        	myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt("",2,2);
        	myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt("",2,3);
        	myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt("",2,4);
    		((TunnelIPRenderer)(myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(2, 1))).setInfo(2,1,"");
    		((TunnelIPRenderer)(myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(2, 2))).setInfo(2,2,"");
    		((TunnelIPRenderer)(myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(2, 3))).setInfo(2,3,"");
    		((TunnelIPRenderer)(myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(2, 4))).setInfo(2,4,"");
        }
        else{
        	// Undo restores from the snapshot. This must follow checkTunnelIP above, which read
        	// the same snapshot, and precede the reset on the next step.
        	myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt(PacketAbisSecurityBuilder.myTunnelRow3.getMySourceIP(),2,1);
    		myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt(PacketAbisSecurityBuilder.myTunnelRow3.getMySubnetMask(),2,2);
    		myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt(PacketAbisSecurityBuilder.myTunnelRow3.getMyDesinationIP(),2,3);
    		myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt(PacketAbisSecurityBuilder.myTunnelRow3.getMyGatewayIP(),2,4);
    		// The snapshot is reset to tunnel number 0 with empty strings, so it holds data only
    		// while the row is deleted.
    		PacketAbisSecurityBuilder.myTunnelRow3=new TunnelIPSettingRowData(0,"","","","");
    		// Error marks are re-applied from the flags recorded before the delete: row21,
    		// subRow2, row23 and row24 cover the source, subnet, destination and gateway cells.
    		if(!row21)
    			((TunnelIPRenderer)(myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(2, 1))).setInfo(2,1,"Error");
    		if(!subRow2)
    			((TunnelIPRenderer)(myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(2, 2))).setInfo(2,2,"Error");
    		if(!row23)
    			((TunnelIPRenderer)(myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(2, 3))).setInfo(2,3,"Error");
    		if(!row24)
    			((TunnelIPRenderer)(myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(2, 4))).setInfo(2,4,"Error");
        }
		// Plane rows naming tunnel 3 are marked or cleared according to the new state, and then
		// the whole panel is revalidated.
		SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges("3",PacketAbisSecurityBuilder.DEL_BTN3_STS);
        commonValidation();
	}

	/**
	 * Same toggle as delActionButton3 for tunnel row 2 (table row 1): delete removes ID "2" and
	 * snapshots the row, and undo re-adds it through checkTunnelIP and restores the snapshot.
	 */
	private void delActionButton2(){
				// The branch is chosen from the state before this click; the toggle happens
				// afterwards.
				if(PacketAbisSecurityBuilder.DEL_BTN2_STS)
					removeTunnelId("2");
				else
					checkTunnelIP("2",PacketAbisSecurityBuilder.myTunnelRow2.getMySourceIP(),PacketAbisSecurityBuilder.myTunnelRow2.getMySubnetMask(),
							PacketAbisSecurityBuilder.myTunnelRow2.getMyDesinationIP(),PacketAbisSecurityBuilder.myTunnelRow2.getMyGatewayIP());
		
				// Remember the row's values so that an undo can restore them
				if(PacketAbisSecurityBuilder.DEL_BTN2_STS)
					PacketAbisSecurityBuilder.myTunnelRow2=new TunnelIPSettingRowData(Integer.parseInt(myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(1,0).toString()),
		        			myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(1,1).toString(),
		        			myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(1,2).toString(),
		        			myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(1,3).toString(),
		        			myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(1,4).toString());
				// Toggle between delete and undo state
				if(!PacketAbisSecurityBuilder.DEL_BTN2_STS)
		        	PacketAbisSecurityBuilder.DEL_BTN2_STS=true;
		        else
		        	PacketAbisSecurityBuilder.DEL_BTN2_STS=false;
		        // Delete icon while active, undo icon while deleted.
		        if(PacketAbisSecurityBuilder.DEL_BTN2_STS)
		        	myPASCommissioningUI.getDeleteUndoRow2Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
		        else
					myPASCommissioningUI.getDeleteUndoRow2Button().setIcon(new EMImageIcon(ImagesPath.UNDO_TUNNELID_NORMAL_IMG));
		       
		        // A deleted row is shown blank and free of error marks.
		        if(!PacketAbisSecurityBuilder.DEL_BTN2_STS){
		        	myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt("",1,1);
		        	myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt("",1,2);
		        	myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt("",1,3);
		        	myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt("",1,4);
		    		((TunnelIPRenderer)(myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(1, 1))).setInfo(1,1,"");
		    		((TunnelIPRenderer)(myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(1, 2))).setInfo(1,2,"");
		    		((TunnelIPRenderer)(myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(1, 3))).setInfo(1,3,"");
		    		((TunnelIPRenderer)(myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(1, 4))).setInfo(1,4,"");
		    		
		        }
		        else{
		        	// Restores the snapshot that checkTunnelIP has just validated.
		        	myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt(PacketAbisSecurityBuilder.myTunnelRow2.getMySourceIP(),1,1);
		    		myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt(PacketAbisSecurityBuilder.myTunnelRow2.getMySubnetMask(),1,2);
		    		myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt(PacketAbisSecurityBuilder.myTunnelRow2.getMyDesinationIP(),1,3);
		    		myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt(PacketAbisSecurityBuilder.myTunnelRow2.getMyGatewayIP(),1,4);
		    		// The reset snapshot means myTunnelRow2 only carries values between a delete
		    		// and its undo.
		    		PacketAbisSecurityBuilder.myTunnelRow2=new TunnelIPSettingRowData(0,"","","","");
		    		// Redraws the errors recorded by row11, subRow1, row13 and row14 before the
		    		// delete.
		    		if(!row11)
		    			((TunnelIPRenderer)(myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(1, 1))).setInfo(1,1,"Error");
		    		if(!subRow1)
		    			((TunnelIPRenderer)(myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(1, 2))).setInfo(1,2,"Error");
		    		if(!row13)
		    			((TunnelIPRenderer)(myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(1, 3))).setInfo(1,3,"Error");
		    		if(!row14)
		    			((TunnelIPRenderer)(myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(1, 4))).setInfo(1,4,"Error");
		    		
		        }

		        // Re-evaluates plane rows naming tunnel 2, then all panel checks.
		        SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges("2",PacketAbisSecurityBuilder.DEL_BTN2_STS);
		        commonValidation();
	}
	
	/**
	 * Same toggle as delActionButton3 for tunnel row 1 (table row 0), using myTunnelRow1 as the
	 * snapshot and DEL_BTN1_STS as the state.
	 */
	private void delActionButton1(){
		// Reads the pre-click state; the toggle below depends on this having already removed or
		// re-added ID "1".
		if(PacketAbisSecurityBuilder.DEL_BTN1_STS)
			removeTunnelId("1");
		else
			checkTunnelIP("1",PacketAbisSecurityBuilder.myTunnelRow1.getMySourceIP(),PacketAbisSecurityBuilder.myTunnelRow1.getMySubnetMask(),
					PacketAbisSecurityBuilder.myTunnelRow1.getMyDesinationIP(),PacketAbisSecurityBuilder.myTunnelRow1.getMyGatewayIP());
		
		// Remember the row's values so that an undo can restore them
		if(PacketAbisSecurityBuilder.DEL_BTN1_STS)
			PacketAbisSecurityBuilder.myTunnelRow1=new TunnelIPSettingRowData(Integer.parseInt(myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(0,0).toString()),
		        			myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(0,1).toString(),
		        			myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(0,2).toString(),
		        			myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(0,3).toString(),
		        			myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(0,4).toString());
		// Toggle between delete and undo state
		if(!PacketAbisSecurityBuilder.DEL_BTN1_STS)
        	PacketAbisSecurityBuilder.DEL_BTN1_STS=true;
        else
        	PacketAbisSecurityBuilder.DEL_BTN1_STS=false;
        // Delete icon while active, undo icon while deleted.
        if(PacketAbisSecurityBuilder.DEL_BTN1_STS)
        	myPASCommissioningUI.getDeleteUndoRow1Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
        else
			myPASCommissioningUI.getDeleteUndoRow1Button().setIcon(new EMImageIcon(ImagesPath.UNDO_TUNNELID_NORMAL_IMG));
       
        // Blanks the row and its marks when it has just been deleted.
        if(!PacketAbisSecurityBuilder.DEL_BTN1_STS){
        	myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt("",0,1);
        	myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt("",0,2);
        	myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt("",0,3);
        	myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt("",0,4);
    		((TunnelIPRenderer)(myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(0, 1))).setInfo(0,1,"");
    		((TunnelIPRenderer)(myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(0, 2))).setInfo(0,2,"");
    		((TunnelIPRenderer)(myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(0, 3))).setInfo(0,3,"");
    		((TunnelIPRenderer)(myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(0, 4))).setInfo(0,4,"");
        }
        else{
        	// Writes the snapshot back into row 0 of the tunnel table.
        	myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt(PacketAbisSecurityBuilder.myTunnelRow1.getMySourceIP(),0,1);
    		myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt(PacketAbisSecurityBuilder.myTunnelRow1.getMySubnetMask(),0,2);
    		myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt(PacketAbisSecurityBuilder.myTunnelRow1.getMyDesinationIP(),0,3);
    		myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt(PacketAbisSecurityBuilder.myTunnelRow1.getMyGatewayIP(),0,4);
    		// The snapshot is emptied once it has been restored.
    		PacketAbisSecurityBuilder.myTunnelRow1=new TunnelIPSettingRowData(0,"","","","");
    		// Redraws the errors recorded by row01, subRow0, row03 and row04 before the delete.
    		if(!row01)
    			((TunnelIPRenderer)(myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(0, 1))).setInfo(0,1,"Error");
    		if(!subRow0)
    			((TunnelIPRenderer)(myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(0, 2))).setInfo(0,2,"Error");
    		if(!row03)
    			((TunnelIPRenderer)(myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(0, 3))).setInfo(0,3,"Error");
    		if(!row04)
    			((TunnelIPRenderer)(myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(0, 4))).setInfo(0,4,"Error");
    		// Only the first row's undo also resets TUNNELIP_CHECK to true.
    		PacketAbisSecurityBuilder.TUNNELIP_CHECK=true;
        }
        // Re-evaluates plane rows naming tunnel 1, then all panel checks.
        SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges("1",PacketAbisSecurityBuilder.DEL_BTN1_STS);
        commonValidation();
	}
	
	/**
	 * Plane rows 0, 1 and 5 are each compared with tunnelID independently, so one call can mark
	 * one row and clear another, and a row holding a different ID is left untouched. Example: row
	 * 1 holding "2" and a call with ("2", false) sets PLANE_ERR_CHECK2 false, shows the bottom
	 * message and the control-plane label, and renders the cell as "Error".
	 */
	private void SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges(String tunnelID,boolean deleteundobtnstatus){
		// Plane settings rows that use a deleted tunnel ID are marked as errors; restoring it clears the error
		if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0,3).equals(tunnelID)&&!deleteundobtnstatus){
			PacketAbisSecurityBuilder.PLANE_ERR_CHECK1 = false;
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);
			((PlaneSettingsRenderer)(myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3))).setInfo(0,3,"Error");
		}
		else if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0,3).equals(tunnelID)&&deleteundobtnstatus){
			((PlaneSettingsRenderer)(myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3))).setInfo(0,3,"");
			PacketAbisSecurityBuilder.PLANE_ERR_CHECK1 = true;	
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);
		}
		else if("".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)))	{
			((PlaneSettingsRenderer)(myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3))).setInfo(0,3,"");
			PacketAbisSecurityBuilder.PLANE_ERR_CHECK1 = true;	
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(false);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("");
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);
		}
		// Control plane row, handled with the same three cases.
		if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1,3).equals(tunnelID)&&!deleteundobtnstatus)
		{
			PacketAbisSecurityBuilder.PLANE_ERR_CHECK2 = false;
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);
			
			((PlaneSettingsRenderer)(myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3))).setInfo(1,3,"Error");
		}
		else if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1,3).equals(tunnelID)&&deleteundobtnstatus)
		{
			((PlaneSettingsRenderer)(myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3))).setInfo(1,3,"");
			PacketAbisSecurityBuilder.PLANE_ERR_CHECK2 = true;
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
		}
		else if("".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3))) {
			((PlaneSettingsRenderer)(myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3))).setInfo(1,3,"");
			PacketAbisSecurityBuilder.PLANE_ERR_CHECK2 = true;
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(false);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("");
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
		}
		// Site support row, handled with the same three cases.
		if((myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5,3)).equals(tunnelID)&&!deleteundobtnstatus)
		{
			PacketAbisSecurityBuilder.PLANE_ERR_CHECK3 = false;
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
			
			((PlaneSettingsRenderer)(myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3))).setInfo(5,3,"Error");
		}
		else if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5,3).equals(tunnelID)&&deleteundobtnstatus)
		{
			((PlaneSettingsRenderer)(myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3))).setInfo(5,3,"");
			PacketAbisSecurityBuilder.PLANE_ERR_CHECK3 = true;
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
		}
		else if("".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)))
		{
			((PlaneSettingsRenderer)(myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3))).setInfo(5,3,"");
			PacketAbisSecurityBuilder.PLANE_ERR_CHECK3 = true;
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(false);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("");
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
		}
		
	}
	
	/**
	 * Destructor for the controller entity.
	 * 
	 * @return SUCCESS as default
	 */
	@Override
	public EMGeneralConstants disposeController(){
		// Only the standalone panel is torn down. The work is queued through the builder's
		// invokeLater, so SUCCESS is returned before it runs.
		EMLogger.logMethodEntry();
		if(myPacketAbisSecurityUI!=null){
			java.lang.Runnable myRunnable = new java.lang.Runnable(){
				
				@Override
				public void run() {
					// Deregistering first means later model notifications no longer reach the
					// panel being emptied.
					myObserver.deRegister(myPacketAbisSecurityUI);
					myPacketAbisSecurityUI.removeAll();
					myPacketAbisSecurityUI = null;
					// Both the base builder and the GFX builder are cleaned.
					myBuilder.clean();
					myBuilderGFx.clean();
				}
			};
			myBuilder.invokeLater(myRunnable);
		}

		EMLogger.logMethodExit();
		return EMGeneralConstants.SUCCESS;
	}

	/**
	 * Must run before launchUI. It records the state, registers this controller with the model
	 * once, builds the three delete/undo actions and resolves the main controller for the context.
	 * An unknown context logs and throws EMException, leaving the later fields unset.
	 */
	@Override
    public void init( EMState currState, BTSParamInfoInterface btsParamInfoInterface ) throws EMException
    {
	    EMLogger.logMethodEntry();
	    myEMStateType = currState;

		// The null check keeps repeated init calls from registering this controller twice.
		if ( null == myObserver )
		{			
			myObserver = myBuilder.getPacketAbisSecurityModel();		
			myObserver.register( this );
		}

		// Each action toggles one tunnel row. The actions are rebuilt on every init and bound to
		// their buttons in launchUI.
		myDeleteUndoRow1Action = new AbstractAction("", new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG)) {
		    private static final long serialVersionUID = 1L;
		    public void actionPerformed(ActionEvent e) {  
		          delActionButton1();
		    }
		};
		myDeleteUndoRow2Action = new AbstractAction("", new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG)) {
		    private static final long serialVersionUID = 1L;
		    public void actionPerformed(ActionEvent e) {  
		          delActionButton2();
		    }
		};
		myDeleteUndoRow3Action = new AbstractAction("", new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG)) {
		    private static final long serialVersionUID = 1L;
		    public void actionPerformed(ActionEvent e) {  
		          delActionButton3();
		    }
		};

		// Standalone launches use the transmission main controller; commissioning launches use the
		// commissioning wizard controller.
		if ( myContextType == ContextType.LAUNCHED_STANDALONE ) 
		{			
			myTrsMainController = ( TransmissionMainUIController )myBuilder.getController( ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID );
		}
		else if ( myContextType == ContextType.LAUNCHED_IN_COMMISSIONING )
		{
			myTrsMainController = ( TransmissionMainCommWizardUIController )myBuilder.getUIController( UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID );
		}
		else
		{
			EMLogger.logError( "Context information not valid" );
			throw new EMException( "Context information not valid" );    			    	
		}
		
		// The state-change, state-query and TRS-processor references are each taken from
		// getPacketAbisSecurityModel, and only if not yet set.
		if ( null == myPASStateChange ) 
		{			
			myPASStateChange = myBuilder.getPacketAbisSecurityModel();
		}
		
		if ( null == myPASStateQuery )
		{
			myPASStateQuery = myBuilder.getPacketAbisSecurityModel();
		}

		// Depends on myTrsMainController, so it must follow the context branch above.
		myLicenceUtilityRef  = myTrsMainController.getLicensingUtility( myTrsMainController );
		
		if ( null == myPASTRSProcessorInterface )
		{			
			myPASTRSProcessorInterface = myBuilder.getPacketAbisSecurityModel();			
		}
	
		// The navigation button is created once and reused across inits.
		if ( navigationButton == null ) {
			navigationButton = new PacketAbisSecurityNavigationButton(this);
		}
		EMLogger.logMethodExit();
		
    }

	@Override
	public boolean isBlockingAllowed() {
		// This controller never asks to block state changes.
		return false;
	}

	@Override
	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
		// Every state transition is allowed, whatever the next state or trigger.
		return EMStateTransition.ALLOWED;
	}

	/**
	 * Builds or reuses the panel for PACKET_ABIS_SECURITY and returns it as the only array
	 * element; any other menu id gives null. The commissioning branch wires listeners and loads
	 * data from the latest SCF model. The standalone branch loads data from the observed model and
	 * binds the refresh, apply, ICMP and packet filter actions.
	 */
	@Override
	public JComponent[] launchUI(MenuItemIdTSC param) {
		if ( param == MenuItemIdTSC.PACKET_ABIS_SECURITY )
		{
			JComponent[] myComponents = new JComponent[ 1 ];
			
			// Re-read on every launch, so the current BTS package decides IPSec support.
			myIsIPSecSupported = BTSSWPackageVersion.getInstance().isIPSecSupported();
			boolean isOffline = myEMStateType == EMState.OFFLINE;
            // Must run before myAction is built, because the action takes myLicenceIcon at
            // construction and the tooltip is read right after.
            setLicenseAttributes();

    		myAction = new AbstractAction("", myLicenceIcon) {
    			private static final long serialVersionUID = 1L;
    			public void actionPerformed(ActionEvent e) {						
    				checkLicense();
    			}  
    		};				
    		//Set the tooltip for the license button
    		myAction.putValue(AbstractAction.SHORT_DESCRIPTION, myLicenceTooltip);

			if( myContextType == ContextType.LAUNCHED_IN_COMMISSIONING )
			{
				// The commissioning panel is built once and reused; a failure to build it is only
				// logged.
				if ( null == myPASCommissioningUI )
				{
					try
					{
						myPASCommissioningUI = myBuilderGFx.getPacketAbisSecurityCommissioningUI( this );
					}
					catch ( EMException myEx )
					{
						EMLogger.logError( "Error initializing commissioning UI" + myEx.getLocalizedMessage(), myEx );
					}
				}
				
				// The licence button is hidden offline and shown otherwise.
				if(isOffline)
				{
					myPASCommissioningUI.getLicenceCtrlBtn().setVisible(false);
				}
				else
				{
					myPASCommissioningUI.getLicenceCtrlBtn().setVisible(true);
				}
				
				// The IPSec editor is wired only when the compatibility checker supports IPSEC and
				// the panel is either offline or on a BTS that supports IPSec; otherwise only the
				// firewall part is shown.
				if ( CompatibilityChecker.isFeatureSupported( FeatureTypeEnum.IPSEC ) &&
						(isOffline || myIsIPSecSupported))
				{
					myPASCommissioningUI.getDeleteUndoRow1Button().setAction(myDeleteUndoRow1Action);
					myPASCommissioningUI.getDeleteUndoRow2Button().setAction(myDeleteUndoRow2Action);
					myPASCommissioningUI.getDeleteUndoRow3Button().setAction(myDeleteUndoRow3Action);
					myPASCommissioningUI.getLicenceCtrlBtn().setAction(myAction);
					
					// Delete/undo actions start disabled; the key handlers enable a row's button
					// once one of its fields has text.
					myDeleteUndoRow1Action.setEnabled(false);
					myDeleteUndoRow2Action.setEnabled(false);
					myDeleteUndoRow3Action.setEnabled(false);
					

					// This controller listens to focus and key events of the four tunnel text
					// editors so it can validate each keystroke and each focus change.
					myPASCommissioningUI.getMyTunnelIPTableTxtSubnet().addFocusListener( this );
					myPASCommissioningUI.getMyTunnelIPTableTxtSource().addFocusListener( this );
					myPASCommissioningUI.getMyTunnelIPTableTxtDestination().addFocusListener( this );
					myPASCommissioningUI.getMyTunnelIPTableTxtGateway().addFocusListener( this );


					// The checkbox gets an Action rather than this controller as its listener, so
					// its clicks go to globalIPAction.
					myPASCommissioningUI.getMyGlobalIPSecCheckBox().setAction( new AbstractAction ("Global IP Security"){
						private static final long serialVersionUID = 1L;

						@Override
						public void actionPerformed( java.awt.event.ActionEvent myEx )
						{
							globalIPAction();
						}});

					// Key events from the tunnel editors drive keyReleased, which validates the
					// cell and updates the tunnel ID combo.
					myPASCommissioningUI.getMyTunnelIPTableTxtSubnet().addKeyListener( this );
					myPASCommissioningUI.getMyTunnelIPTableTxtSource().addKeyListener( this );
					myPASCommissioningUI.getMyTunnelIPTableTxtDestination().addKeyListener( this );
					myPASCommissioningUI.getMyTunnelIPTableTxtGateway().addKeyListener( this );


					// The IPSec and tunnel ID combos feed actionPerformed, focusGained and
					// itemStateChanged.
					myPASCommissioningUI.getMyPlaneSettingsTableFldIPSec().addActionListener( this );
					myPASCommissioningUI.getMyPlaneSettingsTableFldIPSec().addFocusListener( this );
					myPASCommissioningUI.getMyPlaneSettingsTableFldSAEncrypt().addFocusListener( this );
					myPASCommissioningUI.getMyPlaneSettingsTableFldIPSec().addItemListener( this );
					myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().addActionListener( this );
					myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().addItemListener( this );
					myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().addFocusListener( this );


					// Rekey fields are validated on every key release and on focus gain.
					myPASCommissioningUI.getMySAIKERekeyTimeText().addKeyListener( this );
					myPASCommissioningUI.getMySAIPSecRekeyTimeText().addKeyListener( this );
					myPASCommissioningUI.getMySAIKERekeyTimeText().addFocusListener( this );
					myPASCommissioningUI.getMySAIPSecRekeyTimeText().addFocusListener( this );

					// Resets the combos, renderers and both tables to defaults on each launch of
					// the IPSec editor.
					initializeCommissioningTableModels();
				}
				else
				{
					myPASCommissioningUI.showFirewallUIOnly();
				}
				
				// Intializing the packetAbisSecurityData
				try 
				{
					// Data comes from the latest SCF model held by the commissioning transmission
					// controller.
					TransmissionMainCommWizardUIController transmissionController = ( TransmissionMainCommWizardUIController ) myBuilder.getUIController( UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID );
					SCFModelInstanceHandler scfStore = transmissionController.getSCFModelInstanceHandlerRef();
					SCFDataModel scfDataModel = scfStore.getLatestScfModel();
					// Offline, IPSec data is ignored when the compatibility checker lacks IPSEC;
					// online, it is ignored when the BTS package lacks IPSec support.
					boolean isIgnoreIPSec = isOffline ? !CompatibilityChecker.isFeatureSupported( FeatureTypeEnum.IPSEC )
							: !myIsIPSecSupported;
					// With an SCF model, its stored values fill the panel and UPLOAD_SEL_STS is
					// set; without one, the defaults apply.
					if (scfDataModel != null) {
						myPacketAbisSecurityData = SCFMediator
								.readPacketAbisSecurityData(scfDataModel, isIgnoreIPSec);
						//Updating the commissioning UI with panel data
						myPASCommissioningUI.updatePASCommissioningUI(
								myPacketAbisSecurityData, isIgnoreIPSec);

						PacketAbisSecurityBuilder.UPLOAD_SEL_STS = true;
					}
					else {
						// Resets all builder flags to passing and applies the default field
						// values.
						initializeCommissioningVariables();
					}
				}
				catch ( EMException myE )
				{
					// A failure to reach the SCF store is only logged; the panel is still
					// returned.
					EMLogger.logError( myE.getMessage(), myE );
				}
				
				// With this Swing default set to false, the click that closes a popup is not
				// consumed, so it also reaches the component under the pointer.
				UIManager.getDefaults().put("PopupMenu.consumeEventOnClose", Boolean.FALSE);
				// Initial validation, so that error marks and icons reflect the loaded or default
				// values before the user edits anything.
				if(CompatibilityChecker.isFeatureSupported( FeatureTypeEnum.IPSEC ) &&
						(isOffline || myIsIPSecSupported)) {
	    			validateGeneral();
					tablePlaneValidate();
					tableTunnelIPValidate();
					nextBtnLogic();
				}

				// The commissioning panel observes the model so later updates refresh it.
				myObserver.register( myPASCommissioningUI );
				myPASStateChange.setMyEMStateType(myEMStateType);
				myComponents[ 0 ] = myPASCommissioningUI;
			}
			else
			{
				// The standalone panel is built once and reused; a failure to build it is only
				// logged.
				if ( null == myPacketAbisSecurityUI )
				{
					try
					{
						myPacketAbisSecurityUI = myBuilderGFx.getPacketAbisSecurityUI( this );
					}
					catch ( EMException myEx )
					{
						EMLogger.logError( "Error initializing transmission UI" + myEx.getLocalizedMessage(), myEx );
					}
				}
				// getLatestPASData reads from myObserver, which init set.
				myPacketAbisSecurityData = getLatestPASData();

				// Offline, or when the BTS lacks IPSec, only the firewall section is shown.
				if (isOffline || !myIsIPSecSupported) {
					myPacketAbisSecurityUI.showFirewallUIOnly(isOffline);
				}

    			// Refresh and Apply All are bound only online, since both talk to the BTS.
    			if (!isOffline) {
    				// Captured because inside the anonymous action below, this refers to the
    				// action, while fetchDataFromTRS needs the controller.
    				final PacketAbisSecurityUIController_GFX controller = this;
    				//Defining refresh button action
    				myPacketAbisSecurityUI.getMyRefreshButton().setAction( new AbstractAction("Refresh")
    				{
						private static final long serialVersionUID = 1L;							
						public void actionPerformed( ActionEvent e )
						{
			    			//Showing fetching data message
			    			try 
			    			{
			    				// If the progress indication cannot be shown, the fetch is skipped
			    				// entirely.
			    				myTrsMainController.showProgressIndication("Fetching Packet Abis Security", FunctionalityIDType.PACKET_ABIS_SECURITY);
			    			} 
			    			catch ( EMException myEx ) 
			    			{	    				
			    				EMLogger.logError( "Exception occured while displaying progress indication in Packet Abis Security" + myEx.getLocalizedMessage(), myEx );
			    				return;
			    			}

			    			//Triggering presentation interface
							myPASStateChange.fetchDataFromTRS(controller);
			    			
			    			//Clearing edit icon
			    			if(navigationButton!=null)
			    				navigationButton.setPacketAbisSecurityEditIcon(false);
							// Refreshing discards pending edits, so both edit icons are cleared.
							myTrsMainController.clearNavigationEditIcon(FunctionalityIDType.PACKET_ABIS_SECURITY);
						}
    				});    	    		
    		    		
    		    	myPacketAbisSecurityUI.getMyRefreshButton().setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.PACKET_ABIS_SECURITY_FETCH_BTN_TIP));
    		
					//Defining send button action
					myPacketAbisSecurityUI.getMySendButton().setAction( new AbstractAction("Apply All")
					{
						private static final long serialVersionUID = 1L;							
						public void actionPerformed( ActionEvent e )
						{
							// Sending is delegated to the main controller, which sends all node
							// configurations together.
							myTrsMainController.sendNodeConfigurations();
						}				
					});				
    		    		
					// Apply All is enabled only for users with read-write access.
					myPacketAbisSecurityUI.getMySendButton().setEnabled( TransmissionUtilities.isUserReadWriteAccess() );
					myPacketAbisSecurityUI.getMySendButton().setToolTipText(TransmissionUtilities.getMessage( ResourceBundleType.NODE_SEND_LABEL ));
    		    	}
		
		
					// Compares the combo text with the stored ICMP mode, ignoring case. Only a
					// difference sets both edit icons and writes the new mode into
					// myPacketAbisSecurityData; an unmapped text makes getTsc throw, which is
					// logged.
					myPacketAbisSecurityUI.getMyICMPModeCombo().setAction( new AbstractAction("ICMP Mode")
					{
						private static final long serialVersionUID = 1L;							
						public void actionPerformed( ActionEvent e )
						{															
							//Updating corresponding structure
							String dataItem = (getLatestPASData().getMyFirewallData().getICMPMode().
									getMyIcmpModeTypeStr());
							String selItem = (String)myPacketAbisSecurityUI.getMyICMPModeCombo().getSelectedItem();


		    				if( !dataItem.equalsIgnoreCase(selItem) )
		    				{
		    					myTrsMainController.setNavigationEditIcon(FunctionalityIDType.PACKET_ABIS_SECURITY);
		    					if(navigationButton!=null)
		    						navigationButton.setPacketAbisSecurityEditIcon(true);
		    					try {
									myPacketAbisSecurityData.getMyFirewallData().
											setICMPMode(IcmpModeType.getTsc(selItem));
								} catch (EMException e1) {
									EMLogger.logError(e1.getStackTrace().toString(), e1);
								}
								
	    		    		}
						}				
					});		    		
					
		        	// Checkbox selected maps to ENABLED and cleared to DISABLED. An unchanged
		        	// state does nothing, and a change sets both edit icons and stores the new
		        	// state.
		        	myPacketAbisSecurityUI.getMyPacketFilterCheckbox().setAction(new AbstractAction( TransmissionUtilities.getMessage (ResourceBundleType.PABIS_SEC_ENABLE_PAKCET_FILTER) ) {
		        		private static final long serialVersionUID = 2L;
		        		public void actionPerformed(ActionEvent e) 
		        		{
		        			State dataState = getLatestPASData().getMyFirewallData().
		        								getPacketFilterState(); 
		        			State selState  = myPacketAbisSecurityUI. getMyPacketFilterCheckbox().
		        					          isSelected()?State.ENABLED:State.DISABLED;
		        			
		        			if(dataState != selState)
		        			{
		        				if(navigationButton!=null)
		        					navigationButton.setPacketAbisSecurityEditIcon(true);
		        				myTrsMainController.setNavigationEditIcon(FunctionalityIDType.PACKET_ABIS_SECURITY);
		        				myPacketAbisSecurityData.getMyFirewallData().
		        					setPacketFilterState( selState );
		        			}

		        			
		        		}
		        	});
		        	
		        	
					// Pushes the data into the model before registering the panel as an observer
					// and refreshing it.
					myPASStateChange.update( myPacketAbisSecurityData );
					myObserver.register( myPacketAbisSecurityUI );
					myPASStateChange.setMyEMStateType(myEMStateType);
					myPacketAbisSecurityUI.update();				
					// In SNAPSHOT state, refresh and apply are disabled after the actions above
					// have been bound.
					disableButtonsInSnapshot();
					// The licence button is bound in both contexts with the action built above.
					myPacketAbisSecurityUI.getLicenceCtrlBtn().setAction(myAction);	
					myComponents[ 0 ] = myPacketAbisSecurityUI;
			}
						
			return myComponents;
		}
		else
		{
			return null;
		}
	}
	
	private void disableButtonsInSnapshot() 
	{
		// In other states the buttons keep the enabled state launchUI gave them.
		if(this.myEMStateType == EMState.SNAPSHOT)
		{
			myPacketAbisSecurityUI.getMyRefreshButton().setEnabled(false);
			myPacketAbisSecurityUI.getMySendButton().setEnabled(false);
		}
	}
	
	/**
	 * Method to check the license
	 */
	private void checkLicense() {

		try {
			// Shows the licence information for this feature; an EMException is only logged.
			myLicenceUtilityRef.checkLicenceForInformationMessage(
					TRSFeatureName.PACKET_ABIS_SECURITY);
		} catch (EMException e) {
			EMLogger.logError("Null feature name received", e);
		}
	}
	
	/**
	 * This method will be used to set the attribute for license image and tool tip at button.
	 */
	@Override
	protected void setLicenseAttributes()
	{
		// violationString stays null when the check throws, so a failed check shows the normal
		// licensing icon. A non-null violation string selects the warning icon and the "not
		// available" tooltip.
		String violationString = null;
		// Fetches the licence code first when licence control applies, so the violation check
		// below works on current data.
		myLicenceUtilityRef.fetchLicenceCodeIfLicenceControl( FunctionalityIDType.PACKET_ABIS_SECURITY );
		try {
			violationString = myLicenceUtilityRef.checkForLicenceViolation( TRSFeatureName.PACKET_ABIS_SECURITY );
		} catch ( EMException myEx ) {
			EMLogger.logError( myEx.getStackTrace().toString(), myEx );
			EMLogger.logError( myEx.getLocalizedMessage(), myEx );
		}
		
		
		if(null == violationString)
		{
			myLicenceIcon = EDTUtil.getEMImageIcon( ImagesPath.TRS_LICENSING_IMG );
			myLicenceTooltip = "Packet Abis security licence control";
		}
		else{
			myLicenceIcon = EDTUtil.getEMImageIcon( ImagesPath.LICENCE_WARNING_IMG );
			myLicenceTooltip = "Packet Abis security licence is not available";
		}
	}

	private void initializeCommissioningVariables()
	{
		// Resets every builder flag to its passing value and marks all three tunnel rows active
		// (DEL_BTN true), so a panel without SCF data starts valid.
		PacketAbisSecurityBuilder.GLOBAL_IP_CHK1 = true;
		PacketAbisSecurityBuilder.GLOBAL_IP_CHK2 = true;
		PacketAbisSecurityBuilder.TUNNELIP_CHECK = true;
		PacketAbisSecurityBuilder.DEL_BTN1_STS = true;
		PacketAbisSecurityBuilder.DEL_BTN2_STS = true;
		PacketAbisSecurityBuilder.DEL_BTN3_STS = true;
		
		PacketAbisSecurityBuilder.PLANE_CHECK1 = true;
		PacketAbisSecurityBuilder.PLANE_CHECK2 = true;
		PacketAbisSecurityBuilder.PLANE_CHECK3 = true;

		PacketAbisSecurityBuilder.PLANE_ERR_CHECK1 = true;
		PacketAbisSecurityBuilder.PLANE_ERR_CHECK2 = true;
		PacketAbisSecurityBuilder.PLANE_ERR_CHECK3 = true;

		PacketAbisSecurityBuilder.TUN1 = true;
		PacketAbisSecurityBuilder.TUN2 = true;
		PacketAbisSecurityBuilder.TUN3 = true;

		
		// The IPSec defaults apply only when the BTS package reports IPSec support; the
		// compatibility checker is not consulted here.
		if (myIsIPSecSupported) {
			myPASCommissioningUI.getDeleteUndoRow1Button().setIcon( new EMImageIcon( ImagesPath.DELETE_TUNNELID_NORMAL_IMG ) );
			myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(false);

			myPASCommissioningUI.getDeleteUndoRow2Button().setIcon( new EMImageIcon( ImagesPath.DELETE_TUNNELID_NORMAL_IMG ) );
			myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(false);

			myPASCommissioningUI.getDeleteUndoRow3Button().setIcon( new EMImageIcon( ImagesPath.DELETE_TUNNELID_NORMAL_IMG ) );
			myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(false);

			// The defaults 24 and 5 are the lowest values the IKE (24 to 240) and IPSec (5 to
			// 1440) rekey validators accept.
			myPASCommissioningUI.getMySAIKERekeyTimeText().setText("24");
			myPASCommissioningUI.getMySAIPSecRekeyTimeText().setText("5");
			myPASCommissioningUI.getMyGlobalIPSecCheckBox().setSelected(false);
			
			myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(false);
			myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(false);
			myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(false);


			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(false);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(false);
		}
		// Index 0 is the ICMP mode that updateDataModel maps to IcmpModeType.Enabled, and the
		// packet filter defaults to on.
		myPASCommissioningUI.getMyICMPModeCombo().setSelectedIndex(0);
		myPASCommissioningUI.getMyPacketFilterCheckbox().setSelected(true);
	}

    /**
     * Initialize the table models with respective data
     */
    private void initializeCommissioningTableModels()
	{
		// remove all tunnel ID entries except the first one
		int myItemCount = myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemCount();
		// Only entry 0 of the tunnel ID combo survives; the IDs 1 to 3 are added back as their
		// tunnel rows become valid.
		if(myItemCount > 1)
		{
			// i stays 1 while the count falls, so item 1 is removed count-1 times. With 4 items,
			// three removals leave one.
			for (int i = 1; i < myItemCount; myItemCount--)
			{
				myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().removeItemAt(i);
			}
		}

		// Clears any error icons left on both tabs by an earlier validation.
		myPASCommissioningUI.getPASecurityTabbedPane().setIconAt(0, new EMImageIcon(""));
		myPASCommissioningUI.getPASecurityTabbedPane().setIconAt(1, new EMImageIcon(""));

        TunnelIPSettingRowData myTunnelIPRow1;
        TunnelIPSettingRowData myTunnelIPdRow2;
        TunnelIPSettingRowData myTunnelIPRow3;
		PlaneSettingsRowData myPlaneRow1;
		PlaneSettingsRowData myPlaneRow2;
		PlaneSettingsRowData myPlaneRow3;
	    PlaneSettingsRowData myPlaneRow4;
	    PlaneSettingsRowData myPlaneRow5;
		PlaneSettingsRowData myPlaneRow6;

		// Column 0 of each tunnel row holds its tunnel number 1, 2 or 3. delActionButtonN and
		// updateDataModel parse it back with Integer.parseInt.
		myTunnelIPRow1 = new TunnelIPSettingRowData(1, "", "", "", "");
		myTunnelIPdRow2 = new TunnelIPSettingRowData(2, "", "", "", "");
		myTunnelIPRow3 = new TunnelIPSettingRowData(3, "", "", "", "");
		
		
		// Plane rows in fixed order: 0 management, 1 control, 2 user data, 3 user voice, 4 ToP, 5
		// site support. Only rows 0, 1 and 5 take part in the tunnel ID checks of this class.
		myPlaneRow1 = new PlaneSettingsRowData("Management plane", "Off", "AES-128-CBC","");
		myPlaneRow2 = new PlaneSettingsRowData("Control plane", "Off", "NULL","");
		myPlaneRow3 = new PlaneSettingsRowData("User plane data", "Off", "NULL","");
		myPlaneRow4 = new PlaneSettingsRowData("User plane voice", "Off", "AES-128-CBC","");
		myPlaneRow5 = new PlaneSettingsRowData("ToP plane", "Off", "NULL","");
		myPlaneRow6 = new PlaneSettingsRowData("Site support", "Off", "AES-128-CBC","");
		
        // Fresh renderers on each launch also reset every stored error mark.
        myTunnelIPRenderer = new TunnelIPRenderer();
        myPlaneSettingsRenderer = new PlaneSettingsRenderer();

        
        // Adds the three tunnel rows to the tunnel model.
        myPASCommissioningUI.getMyTunnelIPModel().addRow(myTunnelIPRow1);
        myPASCommissioningUI.getMyTunnelIPModel().addRow(myTunnelIPdRow2);
        myPASCommissioningUI.getMyTunnelIPModel().addRow(myTunnelIPRow3);
        
        // setDefaultRenderer works by column class, so the renderer also serves any other column
        // of the same class.
        for (int i = 1; i < 5; i++)
        {
        myPASCommissioningUI.getTunnelIPSettingsTable().setDefaultRenderer(myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getColumnClass(i), myTunnelIPRenderer);
        }
        
        // Plane rows are replaced in place by index rather than appended.
        myPASCommissioningUI.getMyPlaneSettingsModel().updateRow(myPlaneRow1, 0);
        myPASCommissioningUI.getMyPlaneSettingsModel().updateRow(myPlaneRow2, 1);
        myPASCommissioningUI.getMyPlaneSettingsModel().updateRow(myPlaneRow3, 2);
        myPASCommissioningUI.getMyPlaneSettingsModel().updateRow(myPlaneRow4, 3);
        myPASCommissioningUI.getMyPlaneSettingsModel().updateRow(myPlaneRow5, 4);
        myPASCommissioningUI.getMyPlaneSettingsModel().updateRow(myPlaneRow6, 5);
        
        
        
        // Clears the renderer info of every tunnel cell so no stale "Error" mark survives a
        // relaunch.
        for (int i = 0; i < 3; i++)
        {
            for (int j = 0; j < 4; j++)
            {
            	((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(i, j)).setInfo(i, j, "");
            }
        }
        
        
        for (int i = 0; i < 4; i++)
        {
        myPASCommissioningUI.getPlaneSettingsTable().setDefaultRenderer(myPASCommissioningUI.getPlaneSettingsTable().getModel().getColumnClass(i), myPlaneSettingsRenderer);
        }
        
        // Model values are reset directly, so a relaunch starts from empty tunnel cells.
        myPASCommissioningUI.getTunnelIPSettingsTable().getModel().setValueAt("", 0, 1);
  		  myPASCommissioningUI.getTunnelIPSettingsTable().getModel().setValueAt("", 0, 2);
  		  myPASCommissioningUI.getTunnelIPSettingsTable().getModel().setValueAt("", 0, 3);
  		  myPASCommissioningUI.getTunnelIPSettingsTable().getModel().setValueAt("", 0, 4);
  		  
  		  myPASCommissioningUI.getTunnelIPSettingsTable().getModel().setValueAt("", 1, 1);
  		  myPASCommissioningUI.getTunnelIPSettingsTable().getModel().setValueAt("", 1, 2);
  		  myPASCommissioningUI.getTunnelIPSettingsTable().getModel().setValueAt("", 1, 3);
  		  myPASCommissioningUI.getTunnelIPSettingsTable().getModel().setValueAt("", 1, 4);
  		  
  		  myPASCommissioningUI.getTunnelIPSettingsTable().getModel().setValueAt("", 2, 1);
  		  myPASCommissioningUI.getTunnelIPSettingsTable().getModel().setValueAt("", 2, 2);
  		  myPASCommissioningUI.getTunnelIPSettingsTable().getModel().setValueAt("", 2, 3);
  		  myPASCommissioningUI.getTunnelIPSettingsTable().getModel().setValueAt("", 2, 4);
		
  		     		  
  		  // Every plane row starts with IPSec "Off" and no tunnel ID, which
  		  // commonValidationForPlaneSettingsRow treats as passing.
  		  myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("Off", 0, 1);
  		  myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("AES-128-CBC", 0, 2);
  		  myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("", 0, 3);

  		   
  		  myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("Off", 1, 1);
  		  myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("NULL", 1, 2);
  		  myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("", 1, 3);
  		  
  		 
  		  myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("Off", 2, 1);
  		  myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("NULL", 2, 2);
  		  myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("", 2, 3);
  		  
   
  		  myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("Off", 3, 1);
  		  myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("AES-128-CBC", 3, 2);
  		  myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("", 3, 3);
  		  

		  
		  myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("Off", 4, 1);
  		  myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("NULL", 4, 2);
  		  myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("", 4, 3);
  		  

		  
		  myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("Off", 5, 1);
  		  myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("AES-128-CBC", 5, 2);
  		  myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("", 5, 3);
		  
		  
		  // Clears the tunnel ID marks of all six plane rows.
		  for(int i=0;i<6;i++)
		  {
			((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(i, 3)).setInfo(i, 3, "");
		  }

	}

    /**
     * Launches the UI for the given menu item; the launch context is not used.
     */
	@Override public JComponent [] launchUI(MenuItemIdTSC menuId, LaunchContext launchContext)
	{
		// The launch context is ignored; the menu id alone decides.
		return  launchUI(menuId);

    }
    /**
     * Configuration and completion sequence- when update from command manager is ACK.
     */
	@Override
	public void notifyAck()
	{
		// On acknowledgement, the progress indication, edit icons and error icons are cleared on
		// both the main controller and the navigation button.
		EMLogger.logMethodEntry();
		myTrsMainController.removeProgressIndication();
		/* Clears any navigation icon */
		myTrsMainController
				.clearNavigationEditIcon(FunctionalityIDType.PACKET_ABIS_SECURITY);
		if(null != navigationButton){
			navigationButton.setPacketAbisSecurityEditIcon(false);
		}
		myTrsMainController
				.clearNavigationErrorIcon(FunctionalityIDType.PACKET_ABIS_SECURITY);
		if(null != navigationButton){
			navigationButton.setPacketAbisSecurityErrorIcon(false);
		}

		EMLogger.logMethodExit();

	}
	
    /**
     * Configuration and completion sequence- when update from command manager is NACK.
     * 
     * @param command command that is being Nacked
     */
	@Override
	public void notifyNack(String command)
	{
		// Only the progress indication is removed and a failure dialog is shown; the edit and
		// error icons stay as they were.
		EMLogger.logMethodEntry();

		myTrsMainController.removeProgressIndication();
		try
		{
			myBuilder.errorDialog(TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE),
					TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DESC), "Packet Abis Security");
		}
		catch (EMException myEx)
		{
			EMLogger.logError("Error dispalying the error dialogue.", myEx);
		}

		EMLogger.logMethodExit();
	}
	
	 /**
     * set the EMstate type.
     * @param state ,type of EMState
     */
    @Override
    public void setMyEMStateType(EMState state) 
    {
    	// Same effect as setState.
    	myEMStateType = state;
    }

    /**
     * F1 Help is not shown by this controller.
     */
    @Override
    public void showF1Help()
    {
    }
    
     /**
      * Suspend PAS controller.
      */
    @Override
    public void suspendController() 
    {
        // Only the standalone panel is deregistered; a commissioning panel registered in launchUI
        // stays an observer.
        EMLogger.logMethodEntry();
        myObserver.deRegister(myPacketAbisSecurityUI);
        EMLogger.logMethodExit();
    }
    
    /**
     * Updates the data model. In the commissioning context the commissioning data model is updated,
     * otherwise the firewall settings are taken from the UI.
     */
	@Override
	public void updateModel()
    {
        EMLogger.logMethodEntry();

        // Commissioning writes the whole panel into the SCF model; standalone copies only the
        // firewall widgets into the in-memory data.
        if(myContextType == ContextType.LAUNCHED_IN_COMMISSIONING)
        {
            updateDataModel();

        }
		else
		{
		 	// Refreshes the model state before the widget values are read back.
		 	myPASStateChange.refresh();

	    	if (null != myPacketAbisSecurityUI)
			{
				int myTempIndex =  myPacketAbisSecurityUI.getMyICMPModeCombo().getSelectedIndex();
		        // Indices 0, 1 and 2 map to Enabled, Disabled and Automatic; any other index
		        // leaves the stored mode unchanged.
		        switch(myTempIndex)
				{
		        case 0:
		        	myPacketAbisSecurityData.getMyFirewallData().setICMPMode(IcmpModeType.Enabled);
		        	break;
		        case 1:
		        	myPacketAbisSecurityData.getMyFirewallData().setICMPMode(IcmpModeType.Disabled);
		        	break;
		        case 2:
		        	myPacketAbisSecurityData.getMyFirewallData().setICMPMode(IcmpModeType.Automatic);
		        	break;
		        }
		        // A selected checkbox maps to ENABLED, otherwise DISABLED.
		        if (myPacketAbisSecurityUI.getMyPacketFilterCheckbox().isSelected()==true) {
		        	myPacketAbisSecurityData.getMyFirewallData().setPacketFilterState(State.ENABLED);
		        	
		        }
		        else
		        {
		        	myPacketAbisSecurityData.getMyFirewallData().setPacketFilterState(State.DISABLED);    
		        }
				// Publishes the updated data to the model and redraws the panel.
				myPASStateChange.update(myPacketAbisSecurityData);
				myPacketAbisSecurityUI.update();			
			}
		}
        EMLogger.logMethodExit();
    }

	/**
	 * Allows the companion controller to set the initially fetched data
	 * 
	 * @param packetAbisSecurityData
	 */
	public void updateDataFromInitialFetch(PacketAbisSecurityData packetAbisSecurityData) {
		EMLogger.logMethodEntry();
		// Replaces the held data, publishes it to the model and then refreshes the model state.
		this.myPacketAbisSecurityData = packetAbisSecurityData;
		myPASStateChange.update(myPacketAbisSecurityData);
		myPASStateChange.refresh();
		EMLogger.logMethodExit();
	}
   
    /**
     * Configuration and completion sequence- on NotifyUpdate of PAS.
     * 
     */
	@Override
	public void notifyUpdate()
	{
        EMLogger.logMethodEntry();

		// Progress is always removed; the panel and edit icons are refreshed only if the
		// standalone panel exists.
		myTrsMainController.removeProgressIndication();
		if (null != myPacketAbisSecurityUI)
		{
			myPacketAbisSecurityUI.update();
			// Clear the edit/update icon
			myTrsMainController.clearNavigationEditIcon(FunctionalityIDType.PACKET_ABIS_SECURITY);
			if(null != navigationButton)
			{
				navigationButton.setPacketAbisSecurityEditIcon(false);
			}
			
		}
        EMLogger.logMethodExit();
    }
  
   /**
    * Sets the state.
    */
    @Override
    public void setState(EMState state) 
    {
    	myEMStateType = state;   
    }

    /**
     * Indicates if the data is valid
     * 
     * @return true if valid, else false
     */
    @Override
    public boolean isDataValid()
    {
        // Reflects the last nextBtnLogic result and starts as true.
        return isDataValid;
    }

	@Override
	public void focusGained(FocusEvent e) {
			
			// Runs the rekey checks on every focus gain. It reads commissioning fields, so this
			// listener is only registered in the commissioning branch of launchUI.
			validateGeneral();
			
			// The IPSec combo offers a third item, "Probe", only on plane row 0. On other rows
			// item 2 is removed and the popup is limited to 2 rows; on row 0 "Probe" is appended
			// when fewer than three items exist.
			if(e.getSource() == myPASCommissioningUI.getMyPlaneSettingsTableFldIPSec())
				{
				if(myPASCommissioningUI.getPlaneSettingsTable().getEditingRow() != 0)
				{
					if(myPASCommissioningUI.getMyPlaneSettingsTableFldIPSec().getItemCount() > 2)
			        {
						myPASCommissioningUI.getMyPlaneSettingsTableFldIPSec().removeItemAt(2);
			        }
					myPASCommissioningUI.getMyPlaneSettingsTableFldIPSec().setMaximumRowCount(2);
					myPASCommissioningUI.getPlaneSettingsTable().revalidate();
					myPASCommissioningUI.getPlaneSettingsTable().repaint();
				}
				
				if(myPASCommissioningUI.getPlaneSettingsTable().getEditingRow() == 0)
				{
					if(myPASCommissioningUI.getMyPlaneSettingsTableFldIPSec().getItemCount() < 3)
			        {
						myPASCommissioningUI.getMyPlaneSettingsTableFldIPSec().addItem("Probe");
			        }
					myPASCommissioningUI.getMyPlaneSettingsTableFldIPSec().setMaximumRowCount(3);
					myPASCommissioningUI.getPlaneSettingsTable().revalidate();
					myPASCommissioningUI.getPlaneSettingsTable().repaint();
				}
			}
			
			else if(e.getSource() == myPASCommissioningUI.getMyPlaneSettingsTableFldSAEncrypt())
			{
			// The SA encryption combo gets a third item, "NULL", everywhere except row 3 (user
			// plane voice), where item 2 is removed and the popup limited to 2 rows.
			if(myPASCommissioningUI.getPlaneSettingsTable().getEditingRow() != 3)
			{
				if(myPASCommissioningUI.getMyPlaneSettingsTableFldSAEncrypt().getItemCount() < 3)
		        {
					myPASCommissioningUI.getMyPlaneSettingsTableFldSAEncrypt().addItem("NULL");
		        }
				myPASCommissioningUI.getMyPlaneSettingsTableFldSAEncrypt().setMaximumRowCount(3);
				myPASCommissioningUI.getPlaneSettingsTable().revalidate();
				myPASCommissioningUI.getPlaneSettingsTable().repaint();
			}
			
			if(myPASCommissioningUI.getPlaneSettingsTable().getEditingRow() == 3)
			{
				if(myPASCommissioningUI.getMyPlaneSettingsTableFldSAEncrypt().getItemCount() > 2)
		        {
					myPASCommissioningUI.getMyPlaneSettingsTableFldSAEncrypt().removeItemAt(2);
		        }
				myPASCommissioningUI.getMyPlaneSettingsTableFldSAEncrypt().setMaximumRowCount(2);
				myPASCommissioningUI.getPlaneSettingsTable().revalidate();
				myPASCommissioningUI.getPlaneSettingsTable().repaint();
			}
			}
			else if(e.getSource() == myPASCommissioningUI.getMySAIKERekeyTimeText())
	        {
				// Rekey fields are revalidated as soon as they gain focus.
				validateIkeSARekeyTime(myPASCommissioningUI.getMySAIKERekeyTimeText().getText());
			}
			else if(e.getSource() == myPASCommissioningUI.getMySAIPSecRekeyTimeText())
	        {
				validateIPSecSARekeyTime(myPASCommissioningUI.getMySAIPSecRekeyTimeText().getText());
			}
			else if(e.getSource() == myPASCommissioningUI.getMyTunnelIPTableTxtSource())
			{
			
			}
			else if(e.getSource() == myPASCommissioningUI.getMyTunnelIPTableTxtSubnet())
			{
				
			}
			else if(e.getSource() == myPASCommissioningUI.getMyTunnelIPTableTxtDestination())
			{
				
			}
			else if(e.getSource() == myPASCommissioningUI.getMyTunnelIPTableTxtGateway())
			{
				
			}
			// Both tables are repainted whatever gained focus, so renderer marks changed by the
			// checks above appear.
			myPASCommissioningUI.getPlaneSettingsTable().revalidate();
			  myPASCommissioningUI.getPlaneSettingsTable().repaint();
			  myPASCommissioningUI.getTunnelIPSettingsTable().revalidate();
			  myPASCommissioningUI.getTunnelIPSettingsTable().repaint();
			  
			
	}

	@Override
	public void focusLost(FocusEvent e) 
	{
			// Scans both tables' renderer marks and recomputes the overall result; the rekey
			// fields are not revalidated here.
			tableTunnelIPValidate();
			tablePlaneValidate();

				myPASCommissioningUI.getPlaneSettingsTable().revalidate();
				myPASCommissioningUI.getPlaneSettingsTable().repaint();

				myPASCommissioningUI.getTunnelIPSettingsTable().revalidate();
				myPASCommissioningUI.getTunnelIPSettingsTable().repaint();

				nextBtnLogic();
			}

	@Override
	public void keyReleased(KeyEvent e) 
	{
			// Each keystroke revalidates the rekey times. For a tunnel text field it then runs the
			// field handler followed by checkTunnelIP, passing the live editor text for the edited
			// column and table values for the others, because JTable writes the editor value to
			// the model only when editing stops.
			validateGeneral();
			// The tunnel ID passed on is the editing row plus one, so row 0 is tunnel "1".
			int intEditingRow = myPASCommissioningUI.getTunnelIPSettingsTable().getEditingRow();
			if(e.getSource() == myPASCommissioningUI.getMyTunnelIPTableTxtSource())
			{
			keyRealeasedActionForMyTunnelIPTableTxtSource();
			checkTunnelIP(Integer.toString(intEditingRow + 1),myPASCommissioningUI.getMyTunnelIPTableTxtSource().getText(),(String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(intEditingRow, 2),
					(String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(intEditingRow, 3),(String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(intEditingRow, 4));
			} 
			else if(e.getSource() == myPASCommissioningUI.getMyTunnelIPTableTxtSubnet())
			{
			keyReleasedActionForMyTunnelIPTableTxtSubnet();
			checkTunnelIP(Integer.toString(intEditingRow + 1),(String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(intEditingRow, 1),myPASCommissioningUI.getMyTunnelIPTableTxtSubnet().getText()
					,(String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(intEditingRow, 3),(String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(intEditingRow, 4));
			}
			else if(e.getSource() == myPASCommissioningUI.getMyTunnelIPTableTxtDestination())
			{
			keyReleasedActionForMyTunnelIPTableTxtDestination();
			checkTunnelIP(Integer.toString(intEditingRow + 1),(String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(intEditingRow, 1),(String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(intEditingRow, 2),
					myPASCommissioningUI.getMyTunnelIPTableTxtDestination().getText(),(String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(intEditingRow, 4));
				
			}
			else if(e.getSource() == myPASCommissioningUI.getMyTunnelIPTableTxtGateway())
			{
			keyReleasedActionForMyTunnelIPTableTxtGateway();
			checkTunnelIP(Integer.toString(intEditingRow + 1),(String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(intEditingRow, 1), (String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(intEditingRow, 2)
					,(String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(intEditingRow, 3),myPASCommissioningUI.getMyTunnelIPTableTxtGateway().getText());
			} 
			else if(e.getSource() == myPASCommissioningUI.getMySAIKERekeyTimeText())
	        {
	            validateIkeSARekeyTime(myPASCommissioningUI.getMySAIKERekeyTimeText().getText());
	        }
			else if(e.getSource() == myPASCommissioningUI.getMySAIPSecRekeyTimeText())
	        {
	        	validateIPSecSARekeyTime(myPASCommissioningUI.getMySAIPSecRekeyTimeText().getText());
	        }

			myPASCommissioningUI.getTunnelIPSettingsTable().revalidate();
			myPASCommissioningUI.getTunnelIPSettingsTable().repaint();
			myPASCommissioningUI.getPlaneSettingsTable().revalidate();
			myPASCommissioningUI.getPlaneSettingsTable().repaint();
			myPASCommissioningUI.repaint();
			
			// Every keystroke ends by recomputing the navigation and tab icons.
			nextBtnLogic();
	}
	
	/**
	 * Adds the tunnel ID of the row to the tunnel ID combo if the row data is valid, else removes it.
	 */
	private void checkTunnelIP(String row, String source, String subnet,
			String destination, String gateway) 
	{
		boolean isInvalid = (source.length() == 0 || subnet.length() == 0  || destination.length() == 0 );
		
		isInvalid = isInvalid || (
				(!validateIPAdd(source).isValid()) ||
				(!validateIPAdd(destination).isValid()) ||
				(!validateSubNet(subnet).isValid()) ||
				( (gateway.length() > 0) && (!validateIPAdd(gateway).isValid()) )
				);		
				
		EMComboBoxEDT tunnelID = myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID();
		if(isInvalid){
			// An invalid row also blanks plane cells that named it, through removeTunnelId.
			removeTunnelId(row);
		}else{
			boolean itemPresent = false;
			// Looks for the ID first so that repeated valid keystrokes never add a duplicate
			// entry.
			for(int i = tunnelID.getItemCount()-1; i >= 0; i--)
			{
				if(tunnelID.getItemAt(i).equals(row))
				{
					itemPresent = true;
				}
			}
			if(!itemPresent)
			{
				tunnelID.addItem(row);
			}
		}
		
	}

	/**
	 * Removes the tunnel ID from the tunnel ID combo and clears it in the plane settings table.
	 */
	private void removeTunnelId(String row) {
		EMComboBoxEDT tunnelID = myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID();
		// Scans backwards so that removing an item never shifts an index still to be visited.
		for(int i = tunnelID.getItemCount()-1; i >= 0; i--)
		{
			if(tunnelID.getItemAt(i).equals( row ))
			{
				tunnelID.removeItemAt(i);
			}
		}
		EMMultiSpanCellTable planeSettings = myPASCommissioningUI.getPlaneSettingsTable();
		// Plane rows 0, 1 and 5 that named the removed ID are blanked.
		if(planeSettings.getValueAt(0, 3).equals(row))
		{
			planeSettings.setValueAt("",0, 3);
		}
		if(planeSettings.getValueAt(1, 3).equals(row))
		{
			planeSettings.setValueAt("",1, 3);
		}
		if(planeSettings.getValueAt(5, 3).equals(row))
		{
			planeSettings.setValueAt("",5, 3);
		}
	}

	private void keyRealeasedActionForMyTunnelIPTableTxtSource()
	{
		// Validates the typed source as a single address (isPairToMatch false) before updating the
		// row's button and tunnel ID entry.
		validateIPAddress(myPASCommissioningUI.getMyTunnelIPTableTxtSource().getText(), false);
		int rowIndx = myPASCommissioningUI.getTunnelIPSettingsTable().getEditingRow();
		if (rowIndx == 0) 
		{					
			keyRealeasedActionForMyTunnelIPTableTxtSourceFirstRowSelection(rowIndx);
		}
		else if (rowIndx == 1) 
		{					
			keyRealeasedActionForMyTunnelIPTableTxtSourceSecondRowSelection(rowIndx);
		}
		else if (rowIndx == 2) 
		{
			keyRealeasedActionForMyTunnelIPTableTxtSourceThirdRowSelection(rowIndx);
		}
		else
		{
			// disabling all delete/undo buttons
			myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(false);
			// No tunnel row is being edited, so all three delete buttons are disabled.
			myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(false);
			myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(false);
		}
	}

	private void keyRealeasedActionForMyTunnelIPTableTxtSourceFirstRowSelection(int rowIndx)
	{		
		// An emptied source removes tunnel "1" and disables its button only if the other three
		// columns are also empty and the row is active. A deleted row awaiting undo is left alone,
		// and so is a row that still has other values.
		if ("".equals(myPASCommissioningUI.getMyTunnelIPTableTxtSource().getText()))
		{														
			if ("".equals((String)myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(rowIndx, 2)) && "".equals((String)myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(rowIndx, 3)) && 
					"".equals((String)myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(rowIndx, 4)) && PacketAbisSecurityBuilder.DEL_BTN1_STS)
			{
				// updating delete/undo button
				myPASCommissioningUI.getDeleteUndoRow1Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
				myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(false);

				// removing 1 entry from tunnel dropdown
				for (int jndx = myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemCount() -1; jndx >= 0; jndx--) 
				{
					if ("1".equals(myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemAt(jndx))) 
					{	
						myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().removeItemAt(jndx);
					}
				}
			}
		}
		else
		{
			boolean entryExistsFlag = false;

			// Typing into the row makes it active again, which drops any pending undo state for
			// it.
			PacketAbisSecurityBuilder.DEL_BTN1_STS = true;
			// updating delete/undo button
			myPASCommissioningUI.getDeleteUndoRow1Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
			myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(true);
			// adding 1 entry in tunnel dropdown, if entry doesn't exist
			for (int jndx = myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemCount()-1; jndx >= 0; jndx--) 
			{	
				if ("1".equals(myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemAt(jndx))) 
				{
					entryExistsFlag = true;
				}
			}
			if ( ! entryExistsFlag ) 
			{
				myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().addItem("1");
			}
		}
		// For each plane row (0, 1 or 5) that names tunnel "1", PLN1 decides between marking and
		// clearing. PLN1 is set by the IP validators, not by this method.
		if ("1".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)) && !PLN1)
		{
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(true);
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3, "Error");
		}
		else if("1".equals(myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(0, 3)) && PLN1)
		{
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3, "");
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);
		}
		if ("1".equals(myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(1, 3)) && !PLN1)
		{
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3, "Error");
		}
		else if("1".equals(myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(1, 3)) && PLN1)
		{
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3, "");
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
		}
		if ("1".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)) && !PLN1)
		{
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3, "Error");
		}
		else if("1".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)) && PLN1)
		{
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3, "");
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
		}
	}

	private void keyRealeasedActionForMyTunnelIPTableTxtSourceSecondRowSelection(int rowIndx)
	{		
		// Same logic as the first-row handler for tunnel "2" and DEL_BTN2_STS.
		if (myPASCommissioningUI.getMyTunnelIPTableTxtSource().getText().equals("")) 
		{
			if ("".equals((String)myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(rowIndx, 2)) && "".equals((String)myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(rowIndx, 3)) && 
					"".equals((String)myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(rowIndx, 4)) && PacketAbisSecurityBuilder.DEL_BTN2_STS)
			{
				myPASCommissioningUI.getDeleteUndoRow2Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
				myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(false);
				for (int jndx = myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemCount()-1; jndx >= 0; jndx--) 
				{
					if ("2".equals(myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemAt(jndx))) 
					{
						myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().removeItemAt(jndx);
					}
				}
			}
		}
		else
		{
			boolean entryExistsFlag = false;

			// Editing the row reactivates it, cancelling any pending undo.
			PacketAbisSecurityBuilder.DEL_BTN2_STS = true;
			myPASCommissioningUI.getDeleteUndoRow2Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
			myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(true);
			for (int jndx = myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemCount()-1; jndx >= 0; jndx--) 
			{
				if ("2".equals(myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemAt(jndx)))
				{
					entryExistsFlag = true;
				}
			}
			if ( ! entryExistsFlag ) 
			{
				myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().addItem("2");
			}
		}
		// Plane rows naming tunnel "2" follow PLN2.
		if ("2".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)) && !PLN2)
		{
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3, "Error");
		}
		else if("2".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)) && PLN2)
		{
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3, "");
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);
		}
		if ("2".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)) && !PLN2)
		{
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3, "Error");
		}
		else if("2".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)) && PacketAbisSecurityBuilder.DEL_BTN2_STS && PLN2)
		{
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3, "");
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
		}
		if ("2".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)) && !PLN2)
		{
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3, "Error");
		}
		else if("2".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)) && PLN2)
		{
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3, "");
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
		}
	}

	private void keyRealeasedActionForMyTunnelIPTableTxtSourceThirdRowSelection(int rowIndx)
	{		
		// Same logic as the first-row handler for tunnel "3" and DEL_BTN3_STS.
		if ("".equals(myPASCommissioningUI.getMyTunnelIPTableTxtSource().getText())) 
		{
			if ("".equals((String)myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(rowIndx, 2)) && "".equals((String)myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(rowIndx, 3)) && 
					"".equals((String)myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(rowIndx, 4)) && PacketAbisSecurityBuilder.DEL_BTN3_STS)
			{
				myPASCommissioningUI.getDeleteUndoRow3Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
				myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(false);

				for (int jndx = myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemCount()-1; jndx >= 0; jndx--) 
				{
					if ("3".equals(myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemAt(jndx)))
					{
						myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().removeItemAt(jndx);
					}
				}
			}
		}
		else
		{
			boolean entryExistsFlag = false;

			// Editing the row reactivates it, cancelling any pending undo.
			PacketAbisSecurityBuilder.DEL_BTN3_STS = true;
			myPASCommissioningUI.getDeleteUndoRow3Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
			myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(true);
			for (int jndx = myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemCount()-1; jndx >= 0; jndx--) 
			{
				if ("3".equals(myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemAt(jndx))) 
				{
					entryExistsFlag = true;
				}
			}
			if ( ! entryExistsFlag ) 
			{
				myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().addItem("3");
			}
		}
		// Plane rows naming tunnel "3" follow PLN3.
		if ("3".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)) && !PLN3)
		{
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3, "Error");
		}
		else if("3".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)) && PLN3)
		{
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3, "");
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);
		}
		if ("3".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)) && !PLN3)
		{
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3, "Error");
		}
		else if("3".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)) && PLN3)
		{
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3, "");
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
		}
		if ("3".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)) && !PLN3)
		{
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3, "Error");
		}
		else if("3".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)) && PLN3)
		{
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3, "");
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
		}
	}

	private void keyReleasedActionForMyTunnelIPTableTxtSubnet()
	{
		// Validates the typed mask through validateSubNetMask, then updates the edited row's
		// button and tunnel ID entry.
		validateSubNetMask(myPASCommissioningUI.getMyTunnelIPTableTxtSubnet().getText());
		int rowIndx = myPASCommissioningUI.getTunnelIPSettingsTable().getEditingRow();
		if (rowIndx == 0) 
		{					
			keyReleasedActionForMyTunnelIPTableTxtSubnetFirstRowSelection(rowIndx);					
		}
		else if (rowIndx == 1) 
		{					
			keyReleasedActionForMyTunnelIPTableTxtSubnetSecondRowSelection(rowIndx);					
		}
		else if (rowIndx == 2) 
		{
			keyReleasedActionForMyTunnelIPTableTxtSubnetThirdRowSelection(rowIndx);
		}
		else
		{
			// disabling all delete/undo buttons
			myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(false);
			myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(false);
			myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(false);		
		}
	}

	private void keyReleasedActionForMyTunnelIPTableTxtSubnetFirstRowSelection(int rowIndx)
	{		
		// An emptied subnet removes tunnel "1" only if source, destination and gateway are empty
		// too and the row is active.
		if ("".equals(myPASCommissioningUI.getMyTunnelIPTableTxtSubnet().getText()))
		{
			if ("".equals((String)myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(rowIndx, 1)) && "".equals((String)myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(rowIndx, 3)) && 
					"".equals((String)myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(rowIndx, 4)) && PacketAbisSecurityBuilder.DEL_BTN1_STS)
			{
				// updating delete/undo button
				myPASCommissioningUI.getDeleteUndoRow1Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
				myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(false);

				// removing 1 entry from tunnel dropdown
				for (int jndx = myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemCount()-1; jndx >= 0; jndx--) 
				{
					if ("1".equals(myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemAt(jndx))) 
					{	
						myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().removeItemAt(jndx);
					}
				}	
			}
		}
		else{

			boolean entryExistsFlag = false;

			// Reactivates the row and adds tunnel "1" to the combo if absent.
			PacketAbisSecurityBuilder.DEL_BTN1_STS = true;

			// updating delete/undo button
			myPASCommissioningUI.getDeleteUndoRow1Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
			myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(true);


			// adding 1 entry in tunnel dropdown, if entry doesn't exist
			for (int jndx = 0; jndx < myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemCount(); jndx++) 
			{	
				if ("1".equals(myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemAt(jndx))) 
				{
					entryExistsFlag = true;

				}
			}
			if ( ! entryExistsFlag ) 
			{
				myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().addItem("1");
			}
		}
		// Plane rows naming tunnel "1" follow PLN1.
		if ("1".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)) && !PLN1)
		{
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3, "Error");
		}
		else if("1".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)) && PacketAbisSecurityBuilder.DEL_BTN1_STS && PLN1)
		{
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3, "");
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);
		}
		if ("1".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)) && !PLN1)
		{
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3, "Error");
		}
		else if("1".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)) && PLN1)
		{
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3, "");
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
		}
		if ("1".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)) && !PLN1)
		{
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3, "Error");
		}
		else if("1".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)) && PLN1)
		{
			((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3, "");
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
		}
	}


    /**
     * @brief This method enables/disables tunnel ID2 and perform the required validations when a text is entered in SubnetMask field present in the row 2.
     * 
     * @param a is an integer
     */
    private void keyReleasedActionForMyTunnelIPTableTxtSubnetSecondRowSelection(int a) {

        // Here the subnet is the edited column, so emptiness is judged on the table's columns 1, 3
        // and 4.
        if("".equals(myPASCommissioningUI.getMyTunnelIPTableTxtSubnet().getText())) {
            if( ("".equals((String)myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(a,1))
                    &&"".equals((String)myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(a,3))
                    &&"".equals((String)myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(a,4))) && PacketAbisSecurityBuilder.DEL_BTN2_STS) {
                myPASCommissioningUI.getDeleteUndoRow2Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));			
                myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(false);
                for(int i=(myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemCount())-1;i>=0;i--) {
                    if("2".equals(myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemAt(i))) {
                        myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().removeItemAt(i);
                    }
                }
            }
        }else {		
            boolean itemPresent_t1_row2_subnetFld = false;
            // Reactivates tunnel row 2 and offers ID "2" in the combo if it is missing.
            PacketAbisSecurityBuilder.DEL_BTN2_STS = true;
            myPASCommissioningUI.getDeleteUndoRow2Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
            myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(true); 
            for(int i=0;i<myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemCount();i++) {
                if("2".equals(myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemAt(i))) {
                    itemPresent_t1_row2_subnetFld = true;
                }
            }
            if(!itemPresent_t1_row2_subnetFld){
                myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().addItem("2");
            }
        }

        // Plane rows naming tunnel "2" follow PLN2.
        if("2".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)) && !PLN2) {                
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);    
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");

            myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0,3)).setInfo(0,3,"Error");
        }else {
            if("2".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)) && PLN2) {
                ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0,3)).setInfo(0,3,"");
                myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);
            }
        }
        if("2".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)) && !PLN2) {                
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);    
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");

            myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1,3)).setInfo(1,3,"Error");
        }else {
            if("2".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)) && PLN2) {
                ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1,3)).setInfo(1,3,"");
                myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
            }
        }
        if("2".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)) && !PLN2) {                
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);    
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");

            myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5,3)).setInfo(5,3,"Error");
        }else {
            if("2".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)) && PLN2) {
                ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5,3)).setInfo(5,3,"");
                myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
            }
        }            
    }   

    /**
     * @brief This method enables/disables tunnel ID3 and perform the required validations when a text is entered in SubnetMask field present in the row 3.
     * 
     * @param a is an integer
     */
    private void keyReleasedActionForMyTunnelIPTableTxtSubnetThirdRowSelection(int a) {

        // Same subnet logic for tunnel row 3 and ID "3".
        if("".equals(myPASCommissioningUI.getMyTunnelIPTableTxtSubnet().getText())) {
            if( ("".equals((String)myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(a,1))
                    &&"".equals((String)myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(a,3))
                    &&"".equals((String)myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(a,4))) && PacketAbisSecurityBuilder.DEL_BTN3_STS) {
                myPASCommissioningUI.getDeleteUndoRow3Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));	
                myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(false);
                for(int i=(myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemCount())-1;i>=0;i--) {
                    if("3".equals(myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemAt(i))) {
                        myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().removeItemAt(i);
                    }
                }
            }
        }else {		
            boolean itemPresent_t1_row3_subnetFld = false;
            // Reactivates tunnel row 3 and offers ID "3" in the combo if it is missing.
            PacketAbisSecurityBuilder.DEL_BTN3_STS = true;
            myPASCommissioningUI.getDeleteUndoRow3Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
            myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(true); 
            for(int i=0;i<myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemCount();i++) {
                if("3".equals(myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemAt(i))) {
                    itemPresent_t1_row3_subnetFld = true;
                }
            }
            if(!itemPresent_t1_row3_subnetFld){
                myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().addItem("3");
            }
        }

        // Plane rows naming tunnel "3" follow PLN3.
        if("3".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)) && !PLN3) {                
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);    
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");

            myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0,3)).setInfo(0,3,"Error");
        }else {
            if("3".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)) && PLN3) {
                ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0,3)).setInfo(0,3,"");
                myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);
            }
        }
        if("3".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)) && !PLN3) {                
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);    
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");

            myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1,3)).setInfo(1,3,"Error");
        }else {
            if("3".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)) && PLN3) {
                ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1,3)).setInfo(1,3,"");
                myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
            }
        }
        if("3".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)) && !PLN3) {                
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);    
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");

            myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5,3)).setInfo(5,3,"Error");
        }else {
            if("3".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)) && PLN3) {
                ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5,3)).setInfo(5,3,"");
                myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
            }
        }            
    }    

    /**
     * @brief This method validates the Destination field and sets the delete buttons appropriately for the row being edited.
     */
    private void keyReleasedActionForMyTunnelIPTableTxtDestination() {
        // Validates the typed destination as a single address, then dispatches on the editing row.
        validateIPAddress(myPASCommissioningUI.getMyTunnelIPTableTxtDestination().getText(),false);
        final int a = myPASCommissioningUI.getTunnelIPSettingsTable().getEditingRow();
        if (a==0) {
            keyReleasedActionForMyTunnelIPTableTxtDestinationFirstRowSelection(a);
        }
        else if (a==1) {
            keyReleasedActionForMyTunnelIPTableTxtDestinationSecondRowSelection(a);
        }
        else if (a==2) {
            keyReleasedActionForMyTunnelIPTableTxtDestinationThirdRowSelection(a);
        }  
        else {
            // No tunnel row is being edited, so all delete buttons are disabled.
            myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(false);
            myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(false);
            myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(false);
        }
    }

    /**
     * @brief This method enables/disables tunnel ID1 and perform the required validations when a text is entered in Destination field present in the row 1.
     * 
     * @param a is an integer
     */
    private void keyReleasedActionForMyTunnelIPTableTxtDestinationFirstRowSelection(int a) {
         
        // With the destination emptied, the row counts as empty only if source, subnet and gateway
        // are empty too.
        if(myPASCommissioningUI.getMyTunnelIPTableTxtDestination().getText().equals("")) {
            if( ("".equals((String)myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(a,1))
                    &&"".equals((String)myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(a,2))
                    &&"".equals((String)myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(a,4))) && PacketAbisSecurityBuilder.DEL_BTN1_STS) {
                myPASCommissioningUI.getDeleteUndoRow1Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));			
                myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(false);
                for(int i=(myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemCount())-1;i>=0;i--) {
                    if("1".equals(myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemAt(i))) {
                        myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().removeItemAt(i);
                    }
                }
            }
        }else {		
            boolean itemPresent_t1_row1_dest = false;
            // A non-empty destination reactivates row 1 and offers ID "1".
            PacketAbisSecurityBuilder.DEL_BTN1_STS = true;
            myPASCommissioningUI.getDeleteUndoRow1Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
            myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(true); 
            for(int i=0;i<myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemCount();i++) {
                if("1".equals(myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemAt(i))) {
                    itemPresent_t1_row1_dest = true;
                }
            }
            if(!itemPresent_t1_row1_dest){
                myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().addItem("1");
            }
        }

        // Plane rows naming tunnel "1" follow PLN1.
        if("1".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)) && !PLN1) {                
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);    
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");

            myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0,3)).setInfo(0,3,"Error");
        }else {
            if("1".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)) && PLN1) {
                ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0,3)).setInfo(0,3,"");
                myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);
            }
        }

        if("1".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)) && !PLN1) {                
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);    
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");

            myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1,3)).setInfo(1,3,"Error");
        }else {
            if("1".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)) && PLN1) {
                ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1,3)).setInfo(1,3,"");
                myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
            }
        }
        if("1".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)) && !PLN1) {                
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);    
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");

            myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5,3)).setInfo(5,3,"Error");
        }else {
            if("1".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)) && PLN1) {
                ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5,3)).setInfo(5,3,"");
                myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
            }
        }            
    }

    /**
     * @brief This method enables/disables tunnel ID2 and perform the required validations when a text is entered in Destination field present in the row 2.
     * 
     * @param a is an integer
     */
    private void keyReleasedActionForMyTunnelIPTableTxtDestinationSecondRowSelection(int a) {

        // Same destination logic for tunnel row 2 and ID "2".
        if("".equals(myPASCommissioningUI.getMyTunnelIPTableTxtDestination().getText())) {
            if( ("".equals((String)myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(a,1))
                    &&"".equals((String)myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(a,2))
                    &&"".equals((String)myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(a,4))) && PacketAbisSecurityBuilder.DEL_BTN2_STS) {
                myPASCommissioningUI.getDeleteUndoRow2Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));			
                myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(false);
                for(int i=(myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemCount())-1;i>=0;i--) {
                    if("2".equals(myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemAt(i))) {
                        myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().removeItemAt(i);
                    }
                }
            }
        }else {		
            boolean itemPresent_t1_row2_dest = false;
            // Reactivates tunnel row 2 and offers ID "2" if it is missing.
            PacketAbisSecurityBuilder.DEL_BTN2_STS = true;
            myPASCommissioningUI.getDeleteUndoRow2Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
            myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(true); 
            for(int i=0;i<myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemCount();i++) {
                if("2".equals(myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemAt(i))) {
                    itemPresent_t1_row2_dest = true;
                }
            }
            if(!itemPresent_t1_row2_dest){
                myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().addItem("2");
            }
        }

        // Plane rows naming tunnel "2" follow PLN2.
        if("2".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)) && !PLN2) {                
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);    
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");

            myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0,3)).setInfo(0,3,"Error");
        }else {
            if("2".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)) && PLN2) {
                ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0,3)).setInfo(0,3,"");
                myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);
            }
        }
        if("2".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)) && !PLN2) {                
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);    
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");

            myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1,3)).setInfo(1,3,"Error");
        }else {
            if("2".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)) && PLN2) {
                ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1,3)).setInfo(1,3,"");
                myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
            }
        }
        if("2".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)) && !PLN2) {                
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);    
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");

            myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5,3)).setInfo(5,3,"Error");
        }else {
            if("2".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)) && PLN2) {
                ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5,3)).setInfo(5,3,"");
                myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
            }
        }            
    }

    /**
     * Code for keyReleasedAction of Destination text in the third row of Tunnel IP Settings table
     *
     * @param rowNum row being edited in the Tunnel IP Settings table
     */
    private void keyReleasedActionForMyTunnelIPTableTxtDestinationThirdRowSelection(int rowNum) {
        // Same destination logic for tunnel row 3 and ID "3".
        if ("".equals(myPASCommissioningUI.getMyTunnelIPTableTxtDestination().getText())) {
            if ("".equals((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(rowNum, 1))
                    && "".equals((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(rowNum, 2))
                    && "".equals((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(rowNum, 4))
                    && PacketAbisSecurityBuilder.DEL_BTN3_STS) {
                myPASCommissioningUI.getDeleteUndoRow3Button()
                        .setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
                myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(false);
                for (int itemNo = myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemCount() - 1;
                    itemNo >= 0; itemNo--) {
                    if ("3".equals(myPASCommissioningUI
                            .getMyPlaneSettingsTableFldTunnelID().getItemAt(itemNo))) {
                        myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().removeItemAt(itemNo);
                    }
                }
            }
        } else {
           boolean itemPresent = false;
            // Reactivates tunnel row 3 and offers ID "3" if it is missing.
            PacketAbisSecurityBuilder.DEL_BTN3_STS = true;
            myPASCommissioningUI.getDeleteUndoRow3Button()
                        .setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
            myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(true);
            for (int itemNo = 0; itemNo < myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemCount();
                itemNo++) {
                if ("3".equals(myPASCommissioningUI
                        .getMyPlaneSettingsTableFldTunnelID().getItemAt(itemNo))) {
                    itemPresent = true;
                }
            }
            if (!itemPresent) {
                myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().addItem("3");
            }
        }
        // Plane rows naming tunnel "3" follow PLN3.
        if ("3".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3))
            && !PLN3) {
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
            myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3))
                    .setInfo(0, 3, "Error");
        } else if ("3"
                .equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)) && PLN3) {
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3))
                    .setInfo(0, 3, "");
            myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);
        }
        if ("3".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3))
            && !PLN3) {
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
            myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3))
                    .setInfo(1, 3, "Error");
        } else if ("3"
                .equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)) && PLN3) {
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3))
                    .setInfo(1, 3, "");
            myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
        }
        if ("3".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3))
            && !PLN3) {
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
            myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3))
                    .setInfo(5, 3, "Error");
        } else if ("3"
                .equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)) && PLN3) {
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3))
                    .setInfo(5, 3, "");
            myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
        }
    }

    /**
     * Driver code for keyReleasedAction of Gateway text in Tunnel IP Settings table
     */
    private void keyReleasedActionForMyTunnelIPTableTxtGateway() {
        // Validates the typed gateway as a single address, then dispatches on the editing row.
        validateIPAddress(myPASCommissioningUI.getMyTunnelIPTableTxtGateway().getText(), false);
        int rowNum = myPASCommissioningUI.getTunnelIPSettingsTable().getEditingRow();
        if (rowNum == 0) {
            keyReleasedActionForMyTunnelIPTableTxtGatewayFirstRowSelection(rowNum);
        } else if (rowNum == 1) {
            keyReleasedActionForMyTunnelIPTableTxtGatewaySecondRowSelection(rowNum);
        } else if (rowNum == 2) {
            keyReleasedActionForMyTunnelIPTableTxtGatewayThirdRowSelection(rowNum);
        } else {
            // No tunnel row is being edited, so all delete buttons are disabled.
            myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(false);
            myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(false);
            myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(false);
        }
    }

    /**
     * Code for keyReleasedAction of Gateway text in Tunnel IP Settings table
     *
     * @param rowNum row being edited in the Tunnel IP Settings table
     */
    private void keyReleasedActionForMyTunnelIPTableTxtGatewayFirstRowSelection(int rowNum) {
        // The gateway is optional, so unlike the other fields it never adds or removes the tunnel
        // ID; it only drives the delete/undo button and the plane row marks.
        if ("".equals(myPASCommissioningUI.getMyTunnelIPTableTxtGateway().getText())) {
            if ("".equals((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(rowNum, 1))
                    && "".equals((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(rowNum, 2))
                    && "".equals((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(rowNum, 3))
                    && PacketAbisSecurityBuilder.DEL_BTN1_STS) {
                myPASCommissioningUI.getDeleteUndoRow1Button()
                        .setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
                myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(false);
            }
        } else {
            // Any gateway text reactivates row 1 and enables its button.
            PacketAbisSecurityBuilder.DEL_BTN1_STS = true;
            myPASCommissioningUI.getDeleteUndoRow1Button()
                    .setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
            myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(true);
        }
        // Plane rows naming tunnel "1" follow PLN1.
        if ("1".equals(myPASCommissioningUI
                .getPlaneSettingsTable().getValueAt(0, 3))
                   && !PLN1) {
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
            myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3))
                    .setInfo(0, 3, "Error");
        } else if ("1"
                .equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)) && PLN1) {
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3))
                    .setInfo(0, 3, "");
            myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);
        }
        if ("1".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3))
                   && !PLN1) {
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
            myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3))
                    .setInfo(1, 3, "Error");
        } else if ("1"
                .equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)) && PLN1) {
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3))
                        .setInfo(1, 3, "");
            myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
        }
        if ("1".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3))
                   && !PLN1) {
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
            myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3))
                        .setInfo(5, 3, "Error");
        } else if ("1"
                .equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)) && PLN1) {
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3))
                        .setInfo(5, 3, "");
            myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
        }
    }

    /**
     * Code for keyReleasedAction of Gateway text in Tunnel IP Settings table
     *
     * @param rowNum row being edited in the Tunnel IP Settings table
     */
    private void keyReleasedActionForMyTunnelIPTableTxtGatewaySecondRowSelection(int rowNum) {
        // Same gateway logic for tunnel row 2.
        if ("".equals(myPASCommissioningUI.getMyTunnelIPTableTxtGateway().getText())) {
            if ("".equals((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(rowNum, 1))
                    && "".equals((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(rowNum, 2))
                    && "".equals((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(rowNum, 3))
                    && PacketAbisSecurityBuilder.DEL_BTN2_STS) {
                myPASCommissioningUI.getDeleteUndoRow2Button()
                        .setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
                myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(false);
            }
        } else {
            // Any gateway text reactivates row 2 and enables its button.
            PacketAbisSecurityBuilder.DEL_BTN2_STS = true;
            myPASCommissioningUI.getDeleteUndoRow2Button()
                    .setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
            myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(true);
        }
        // Plane rows naming tunnel "2" follow PLN2.
        if ("2".equals(myPASCommissioningUI
                .getPlaneSettingsTable().getValueAt(0, 3))
                   && !PLN2) {
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
            myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3))
                    .setInfo(0, 3, "Error");
        } else if ("2"
                .equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)) && PLN2) {
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3))
                    .setInfo(0, 3, "");
            myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);
        }
        if ("2".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3))
                   && !PLN2) {
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
            myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3))
                    .setInfo(1, 3, "Error");
        } else if ("2"
                .equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)) && PLN2) {
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3))
                        .setInfo(1, 3, "");
            myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
        }
        if ("2".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3))
                    && !PLN2) {
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
            myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3))
                        .setInfo(5, 3, "Error");
        } else if ("2"
                .equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)) && PLN2) {
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3))
                        .setInfo(5, 3, "");
            myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
        }
    }

    /**
     * Code for keyReleasedAction of Gateway text in Tunnel IP Settings table
     *
     * @param rowNum row being edited in the Tunnel IP Settings table
     */
    private void keyReleasedActionForMyTunnelIPTableTxtGatewayThirdRowSelection(int rowNum) {
        // Same gateway logic for tunnel row 3.
        if ("".equals(myPASCommissioningUI.getMyTunnelIPTableTxtGateway().getText())) {
            if ("".equals((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(rowNum, 1))
                    && "".equals((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(rowNum, 2))
                    && "".equals((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(rowNum, 3))
                    && PacketAbisSecurityBuilder.DEL_BTN3_STS) {
                myPASCommissioningUI.getDeleteUndoRow3Button()
                        .setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
                myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(false);
            }
        } else {
            // Any gateway text reactivates row 3 and enables its button.
            PacketAbisSecurityBuilder.DEL_BTN3_STS = true;
            myPASCommissioningUI.getDeleteUndoRow3Button()
                        .setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
            myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(true);
        }
        // Plane rows naming tunnel "3" follow PLN3.
        if ("3".equals(myPASCommissioningUI
                .getPlaneSettingsTable().getValueAt(0, 3))
                   && !PLN3) {
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
            myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3))
                        .setInfo(0, 3, "Error");
        } else if ("3"
                .equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)) && PLN3) {
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3))
                        .setInfo(0, 3, "");
            myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);
        }
        if ("3".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3))
                   && !PLN3) {
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
            myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3))
                   .setInfo(1, 3, "Error");
        } else if ("3"
                .equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)) && PLN3) {
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3))
                        .setInfo(1, 3, "");
            myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
        }
        if ("3".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3))
                   && !PLN3) {
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
            myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3))
                        .setInfo(5, 3, "Error");
        } else if ("3"
                .equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)) && PLN3) {
            ((PlaneSettingsRenderer)myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3))
                        .setInfo(5, 3, "");
            myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
        }
    }

    /**
     * Validates the IKE SA and IPSec SA rekey times
     */
    @Override
    public void validateGeneral() {
        /*** IKE SA Rekey Time ***/
        validateIkeSARekeyTime(myPASCommissioningUI.getMySAIKERekeyTimeText().getText());
        /*** IPSec SA Rekey Time ***/
        validateIPSecSARekeyTime(myPASCommissioningUI.getMySAIPSecRekeyTimeText().getText());
    }
  
  /**
   * The valid range is 24 to 240. A non-numeric value leaves the parsed number at 0, which also
   * fails the range test, so "abc" and "10" give the same error display and GLOBAL_IP_CHK1 false,
   * while "24" or "240" set it true.
   */
  private void validateIkeSARekeyTime(final String componentData)
  {
    int IkeSARekeyTime = 0;
    
    if(!"".equals(componentData))
    {
      try
      {
    	// Integer.parseInt throws NumberFormatException on an empty, non-numeric or
    	// out-of-int-range text.
    	IkeSARekeyTime = Integer.parseInt(componentData);  
      }      
      catch(NumberFormatException e)
      {
    	EMLogger.logError(e.getStackTrace().toString(), e);
        myPASCommissioningUI.getMySAIKERekeyTimeText().setBackground(Color.RED);
        myPASCommissioningUI.getMySAIKERekeyTimeText().setForeground(Color.WHITE);
        myPASCommissioningUI.getMyIKESARekeyTimeErrorLbl().setVisible(true);
        myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorMsgLbl().setVisible(true);
        myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorLbl().setVisible(true);
        myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorMsgLbl().setText("The valid range of IKE SA rekey time is 24 \u0096 240 hours");
        myPASCommissioningUI.getMyIPSecSARekeyTimeErrorLbl().setVisible(false);
        myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorMsgLbl().setVisible(false);
        myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorLbl().setVisible(false);
        PacketAbisSecurityBuilder.GLOBAL_IP_CHK1 = false;
      } 
      
      // The range test also runs after a parse failure, with the value still 0.
      if(IkeSARekeyTime < 24 
          || IkeSARekeyTime > 240)
      {
        myPASCommissioningUI.getMySAIKERekeyTimeText().setBackground(Color.RED);
        myPASCommissioningUI.getMySAIKERekeyTimeText().setForeground(Color.WHITE);
        myPASCommissioningUI.getMyIKESARekeyTimeErrorLbl().setVisible(true);
        myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorMsgLbl().setVisible(true);
        myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorLbl().setVisible(true);
        myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorMsgLbl().setText("The valid range of IKE SA rekey time is 24 \u0096 240 hours");
        // Only one rekey error is shown at a time; showing this one hides the IPSec rekey labels.
        myPASCommissioningUI.getMyIPSecSARekeyTimeErrorLbl().setVisible(false);
        myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorMsgLbl().setVisible(false);
        myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorLbl().setVisible(false);
        PacketAbisSecurityBuilder.GLOBAL_IP_CHK1 = false;
      }
      else
      {
    	// A value in range clears all IKE rekey error indications.
    	myPASCommissioningUI.getMySAIKERekeyTimeText().setBackground(Color.WHITE);
        myPASCommissioningUI.getMySAIKERekeyTimeText().setForeground(Color.BLACK);
        myPASCommissioningUI.getMyIKESARekeyTimeErrorLbl().setVisible(false);
        myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorMsgLbl().setVisible(false);
        myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorLbl().setVisible(false);
        myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorMsgLbl().setText("");
        PacketAbisSecurityBuilder.GLOBAL_IP_CHK1 = true;
      }  
    }
    else
    {
      // An empty field is never shown in red; whether it passes depends only on the global IPSec
      // checkbox.
      myPASCommissioningUI.getMySAIKERekeyTimeText().setBackground(Color.WHITE);
      myPASCommissioningUI.getMySAIKERekeyTimeText().setForeground(Color.BLACK);
      myPASCommissioningUI.getMyIKESARekeyTimeErrorLbl().setVisible(false);
      myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorMsgLbl().setVisible(false);
      myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorLbl().setVisible(false);
      // An empty value is only acceptable while global IPSec is off
      if(myPASCommissioningUI.getMyGlobalIPSecCheckBox().isSelected())
      {
        PacketAbisSecurityBuilder.GLOBAL_IP_CHK1 = false;
      }
      else
      {
        PacketAbisSecurityBuilder.GLOBAL_IP_CHK1 = true;
      }
    }
  }
  
  /**
   * The valid range is 5 to 1440. As with the IKE time, a non-numeric value is treated as 0 and
   * fails the range test; for example "1441" or "x" set GLOBAL_IP_CHK2 false, while "5" sets it
   * true.
   */
  private void validateIPSecSARekeyTime(final String componentData)
  {
    int IPSecSARekeyTime = 0;
    
    if(!"".equals(componentData))
    {
      try
      {
    	IPSecSARekeyTime = Integer.parseInt(componentData);  
      }      
      catch(NumberFormatException e)
      {
    	EMLogger.logError(e.getStackTrace().toString(), e);
        myPASCommissioningUI.getMySAIPSecRekeyTimeText().setBackground(Color.RED);
        myPASCommissioningUI.getMySAIPSecRekeyTimeText().setForeground(Color.WHITE);
        myPASCommissioningUI.getMyIPSecSARekeyTimeErrorLbl().setVisible(true);
        myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorMsgLbl().setVisible(true);
        myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorLbl().setVisible(true);
        myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorMsgLbl().setText("The valid range of IPSec rekey time is 5 - 1440 minutes");
        myPASCommissioningUI.getMyIKESARekeyTimeErrorLbl().setVisible(false);
        myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorMsgLbl().setVisible(false);
        myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorLbl().setVisible(false);
        PacketAbisSecurityBuilder.GLOBAL_IP_CHK2 = false;
      } 
      
      // Runs after a parse failure too, with the value still 0.
      if(IPSecSARekeyTime < 5 
          || IPSecSARekeyTime > 1440)
      {
        myPASCommissioningUI.getMySAIPSecRekeyTimeText().setBackground(Color.RED);
        myPASCommissioningUI.getMySAIPSecRekeyTimeText().setForeground(Color.WHITE);
        myPASCommissioningUI.getMyIPSecSARekeyTimeErrorLbl().setVisible(true);
        myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorMsgLbl().setVisible(true);
        myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorLbl().setVisible(true);
        myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorMsgLbl().setText("The valid range of IPSec rekey time is 5 - 1440 minutes");
        // Showing the IPSec rekey error hides the IKE rekey labels.
        myPASCommissioningUI.getMyIKESARekeyTimeErrorLbl().setVisible(false);
        myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorMsgLbl().setVisible(false);
        myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorLbl().setVisible(false);
        PacketAbisSecurityBuilder.GLOBAL_IP_CHK2 = false;
      }
      else
      {
    	myPASCommissioningUI.getMySAIPSecRekeyTimeText().setBackground(Color.WHITE);
        myPASCommissioningUI.getMySAIPSecRekeyTimeText().setForeground(Color.BLACK);
        myPASCommissioningUI.getMyIPSecSARekeyTimeErrorLbl().setVisible(false);
        myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorMsgLbl().setVisible(false);
        myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorLbl().setVisible(false);
        myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorMsgLbl().setText("");
        PacketAbisSecurityBuilder.GLOBAL_IP_CHK2 = true;
      }  
    }
    else
    {
      // An empty field clears the red display; the checkbox decides GLOBAL_IP_CHK2.
      myPASCommissioningUI.getMySAIPSecRekeyTimeText().setBackground(Color.WHITE);
      myPASCommissioningUI.getMySAIPSecRekeyTimeText().setForeground(Color.BLACK);
      myPASCommissioningUI.getMyIPSecSARekeyTimeErrorLbl().setVisible(false);
      myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorMsgLbl().setVisible(false);
      myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorLbl().setVisible(false);
      // An empty value is only acceptable while global IPSec is off
      if(myPASCommissioningUI.getMyGlobalIPSecCheckBox().isSelected())
      {
        PacketAbisSecurityBuilder.GLOBAL_IP_CHK2 = false;
      }
      else
      {
        PacketAbisSecurityBuilder.GLOBAL_IP_CHK2 = true;
      }
    }
  }
  
  @Override
  void updateDataModel()
  {
    // Builds a fresh PacketAbisSecurityData from the commissioning widgets and writes it into the
    // latest SCF model through SCFMediator; an EMException is only logged.
    try 
    {
      PacketAbisSecurityData myPASData = new PacketAbisSecurityData();

      boolean isOffline = (myEMStateType == EMState.OFFLINE);
      // IPSec fields are collected when the BTS reports IPSec support, or offline when the
      // compatibility checker supports IPSEC.
      if (myIsIPSecSupported ||
          isOffline && CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.IPSEC)) {
        if(myPASCommissioningUI.getMyGlobalIPSecCheckBox().isSelected())
        {
          // The stored value is looked up in GlobalIPSecStateStrMap with the key "true" or
          // "false".
          myPASData.setMyGlobalIPSec(GlobalIPSecState.GlobalIPSecStateStrMap.get("true").toString());
        }
        else
        {
          myPASData.setMyGlobalIPSec(GlobalIPSecState.GlobalIPSecStateStrMap.get("false").toString());
        }
        
        // IKE values are taken directly from the panel text and combo selection.
        myPASData.setMyIKEAUTHTYPE(myPASCommissioningUI.getMyIKEAUTHText().getText().toString());
        myPASData.setMyIKESAEncryptType(myPASCommissioningUI.getMyENCRYPTALGText().getSelectedItem().toString());
        myPASData.setMyIKESARekeyTime(myPASCommissioningUI.getMySAIKERekeyTimeText().getText());
        myPASData.setMyIPSecSARekeyTime(myPASCommissioningUI.getMySAIPSecRekeyTimeText().getText());
        
        // Integer.parseInt on column 0 relies on the tunnel numbers 1 to 3 set up in
        // initializeCommissioningTableModels; a NumberFormatException is not caught here.
        TunnelIPSettingRowData myTunnelRow1 = new TunnelIPSettingRowData(Integer.parseInt(myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(0, 0).toString()),
                                                                         myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(0, 1).toString(),
                                                                         myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(0, 2).toString(),
                                                                         myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(0, 3).toString(),
                                                                         myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(0, 4).toString());
        // Tunnel rows 0, 1 and 2 are stored through the M-plane, CUT-plane and SSE-plane setters.
        myPASData.setMyMplaneTunnelIPData(myTunnelRow1);
  
        TunnelIPSettingRowData myTunnelRow2 = new TunnelIPSettingRowData(Integer.parseInt(myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(1, 0).toString()),
                                                                         myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(1, 1).toString(),
                                                                         myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(1, 2).toString(),
                                                                         myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(1, 3).toString(),
                                                                         myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(1, 4).toString());
        myPASData.setMyCUTplaneTunnelIPData(myTunnelRow2);
  
        TunnelIPSettingRowData myTunnelRow3 = new TunnelIPSettingRowData(Integer.parseInt(myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(2, 0).toString()),
                                                                         myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(2, 1).toString(),
                                                                         myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(2, 2).toString(),
                                                                         myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(2, 3).toString(),
                                                                         myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(2, 4).toString());
        myPASData.setMySSEplaneTunnelIPData(myTunnelRow3);
  
        // Plane rows are copied from the table model in column order: name, IPSec, encryption and
        // tunnel ID.
        PlaneSettingsRowData myPlaneRow1 = new PlaneSettingsRowData(myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(0, 0).toString(),
                                                                    myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(0, 1).toString(),
                                                                    myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(0, 2).toString(),
                                                                    myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(0, 3).toString());
        myPASData.setMyMPlaneSettingsData(myPlaneRow1);
  
        PlaneSettingsRowData myPlaneRow2 = new PlaneSettingsRowData(myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(1, 0).toString(),
                                                                    myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(1, 1).toString(),
                                                                    myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(1, 2).toString(),
                                                                    myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(1, 3).toString());
        myPASData.setMyCPlaneSettingsData(myPlaneRow2);
  
        PlaneSettingsRowData myPlaneRow3 = new PlaneSettingsRowData(myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(2, 0).toString(),
                                                                    myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(2, 1).toString(),
                                                                    myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(2, 2).toString(),
                                                                    myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(1, 3).toString());
        myPASData.setMyUserPlaneDataSettingsData(myPlaneRow3);
  
        PlaneSettingsRowData myPlaneRow4 = new PlaneSettingsRowData(myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(3, 0).toString(),
                                                                    myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(3, 1).toString(),
                                                                    myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(3, 2).toString(),
                                                                    myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(1, 3).toString());
        myPASData.setMyUserPlaneVoiceSettingsData(myPlaneRow4);

        PlaneSettingsRowData myPlaneRow5 = new PlaneSettingsRowData(myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(4, 0).toString(),
                                                                    myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(4, 1).toString(),
                                                                    myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(4, 2).toString(),
                                                                    myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(1, 3).toString());
        myPASData.setMyTopPlaneSettingsData(myPlaneRow5);
  
        PlaneSettingsRowData myPlaneRow6 = new PlaneSettingsRowData(myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(5, 0).toString(),
                                                                    myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(5, 1).toString(),
                                                                    myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(5, 2).toString(),
                                                                    myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(5, 3).toString());
        myPASData.setMySSEPlaneSettingsData(myPlaneRow6);

      }
      // Firewall settings are always collected, with or without IPSec. Index 0, 1 and 2 map to
      // Enabled, Disabled and Automatic, and other indices leave the default.
      int icmpMode = myPASCommissioningUI.getMyICMPModeCombo().getSelectedIndex();
      switch( icmpMode )
      {
        case 0:
          myPASData.getMyFirewallData().setICMPMode(IcmpModeType.Enabled);
          break;
        case 1:
          myPASData.getMyFirewallData().setICMPMode(IcmpModeType.Disabled);
          break;
        case 2:
          myPASData.getMyFirewallData().setICMPMode(IcmpModeType.Automatic);
          break;
      }

      if(myPASCommissioningUI.getMyPacketFilterCheckbox().isSelected())
      {
        myPASData.getMyFirewallData().setPacketFilterState(State.ENABLED);
      }
      else
      {
        myPASData.getMyFirewallData().setPacketFilterState(State.DISABLED);
      }
  
      TransmissionMainCommWizardUIController transmissionController =
                                (TransmissionMainCommWizardUIController)myBuilder.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
      SCFModelInstanceHandler scfStore = transmissionController.getSCFModelInstanceHandlerRef();
      SCFDataModel scfDataModel = scfStore.getLatestScfModel();
      // The same rule launchUI used when reading decides whether the writer skips the IPSec part.
      boolean isIgnoreIPSec = isOffline ? !CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.IPSEC) : !myIsIPSecSupported;
      // The data goes into the latest SCF model held by the transmission controller.
      SCFMediator.writePacketAbisSecurityData(myPASData, scfDataModel, isIgnoreIPSec);
    }
    catch(EMException e)
    {
    	EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }
  
  @Override
  public void itemStateChanged(ItemEvent e) 
  {
    // Only tunnel ID combo events act. Each active tunnel (DEL_BTN true) clears the marks on plane
    // rows that name it or are empty; tunnels that are deleted are not re-marked here.
    if(e.getSource()==myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID())
    {
      if(PacketAbisSecurityBuilder.DEL_BTN1_STS)
      {
        SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges("1",PacketAbisSecurityBuilder.DEL_BTN1_STS);
      }
      if(PacketAbisSecurityBuilder.DEL_BTN2_STS)
      {
        SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges("2",PacketAbisSecurityBuilder.DEL_BTN2_STS);
      }
      if(PacketAbisSecurityBuilder.DEL_BTN3_STS)
      {
        SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges("3",PacketAbisSecurityBuilder.DEL_BTN3_STS);
      }
      if("".equalsIgnoreCase(myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getSelectedItem().toString())){
        return;
      }
    }
  }

    private void validateIPAddress(final String componentData,
            final boolean isPairToMatch) {
        // Validates the cell being edited in the tunnel table, using its editing row and column.
        // An empty value clears the mark and updates the row and PLN/TUN flags; a non-empty one
        // goes through validateIPAddForNonEmpty and handleIPAddrAndUpdateUI.
        int rowIndex = -1;
        int columnIndex = -1;
        rowIndex = myPASCommissioningUI.getTunnelIPSettingsTable().getEditingRow();
        columnIndex = myPASCommissioningUI.getTunnelIPSettingsTable().getEditingColumn();
        if(componentData.equals("")) {
            ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(rowIndex, columnIndex)).setInfo(rowIndex, columnIndex, "");
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(false);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(false);

            // An empty cell counts as passing for the row flag of that column.
            if(rowIndex == 0){
                validateRowForFirstRow(true, columnIndex);
            } else if(rowIndex == 1){
                validateRowForSecondRow(true, columnIndex);
            } else if(rowIndex == 2){
                validateRowForThirdRow(true, columnIndex);
            }

            // For the source column, componentData is empty here. A non-empty subnet or
            // destination gives PLN true and TUN false (row partly filled), while all three empty
            // gives PLN false, TUN true and TUNNELIP_CHECK true.
            if(columnIndex == 1){
                if(! "".equals(componentData) || ! "".equals(((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().getCellEditor(rowIndex, 2)).getCellEditorValue().toString().trim()) || ! ""
                        .equals(myPASCommissioningUI.getTunnelIPSettingsTable().getModel()
                                .getValueAt(rowIndex, 3).toString().trim())) {
                    validationForErrorCheckVariable(true, false, rowIndex);
                    }
                if(!"".equals(componentData) && !"".equals(((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().getCellEditor(rowIndex, 2)).getCellEditorValue().toString().trim()) && !""
                        .equals(((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().getCellEditor(rowIndex, 3)).getCellEditorValue().toString().trim())) {
                    validationForErrorCheckVariable(true, true, rowIndex);
                    }
                 if("".equals(componentData) && "".equals(((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().getCellEditor(rowIndex, 2)).getCellEditorValue().toString().trim())
                         && "".equals(((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().getCellEditor(rowIndex, 3)).getCellEditorValue().toString().trim())) {
                    validationForErrorCheckVariable(false, true, rowIndex);
                    PacketAbisSecurityBuilder.TUNNELIP_CHECK = true;
                 }
            }
                // For the destination column, the same three cases are judged on source, subnet
                // and the empty destination.
                if(columnIndex == 3){
                if(! "".equals(((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().getCellEditor(rowIndex, 1)).getCellEditorValue().toString().trim())
                        || ! "".equals(((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().getCellEditor(rowIndex, 2)).getCellEditorValue().toString().trim())|| !"".equals(componentData)) {
                    validationForErrorCheckVariable(true, false, rowIndex);
                    }
                if(!"".equals(((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().getCellEditor(rowIndex, 1)).getCellEditorValue().toString().trim()) && !""
                        .equals(((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().getCellEditor(rowIndex, 2)).getCellEditorValue().toString().trim()) && !""
                            .equals(componentData)) {
                    validationForErrorCheckVariable(true, true, rowIndex);
                    }
                if("".equals(((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().getCellEditor(rowIndex, 1)).getCellEditorValue().toString().trim()) && "".equals(((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().getCellEditor(rowIndex, 2)).getCellEditorValue().toString().trim())
                        && "".equals(componentData)) {
                    validationForErrorCheckVariable(false, true, rowIndex);
                    PacketAbisSecurityBuilder.TUNNELIP_CHECK = true;
                }

                }
        }else{

            // Non-empty input is classified first and then shown with a field-specific message.
            ValidationResponse valRes = validateIPAddForNonEmpty(componentData, isPairToMatch, rowIndex, columnIndex);
            handleIPAddrAndUpdateUI(valRes.getMyValidationesponseType(),rowIndex, columnIndex);
        }
    }

    /**
     * Columns 1 to 4 give the field names Source, Subnet mask, Destination and Gateway used in the
     * message. For example, LOOPBACK_IP on column 3 produces "The Destination cannot be a Loopback
     * address". Response types not listed below, such as FULL_OCTET, clear the mark and hide the
     * bottom message.
     */
    private void handleIPAddrAndUpdateUI(final ValidationResponseType validationResponseType, final int rowIndex, final int columnIndex) {
        String field = "";
        if(columnIndex == 1) {
            field = "Source";
        } else if(columnIndex == 2) {
            field = "Subnet mask";
        } else if(columnIndex == 3) {
            field = "Destination";
        }
        else if(columnIndex == 4) {
            field = "Gateway";
        }


        // Format and range errors share one message and mark the cell "Error".
        if(validationResponseType == ValidationResponseType.OUT_OF_RANGE_ERROR || validationResponseType == ValidationResponseType.FORMAT_ERROR) {
            // Update UI.
            ((TunnelIPRenderer)myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(rowIndex, columnIndex)).setInfo(rowIndex, columnIndex, "Error");
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("The " + field + " should be a valid IP address");
            return;
        } else if(validationResponseType == ValidationResponseType.LOOPBACK_IP) {

            // Loop Back IP isn't allowed for tunnel IP.
            ((TunnelIPRenderer)myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(rowIndex, columnIndex)).setInfo(rowIndex, columnIndex, "Error");
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("The " + field + " cannot be a Loopback address");
            return;
        } else if(validationResponseType == ValidationResponseType.SUBNET_MASK_DEP_IP || validationResponseType == ValidationResponseType.SUBNET_MASK_BROADCAST_IP) {

            // Update UI.
            // Subnet base IP (Host part bits are set to zero) or broadcast IP (Host part bits are set to one, determined by subnet mask) shouldn't be allowed.

            ((TunnelIPRenderer)myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(rowIndex, columnIndex)).setInfo(rowIndex, columnIndex, "Error");
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("The " + field + " cannot be a IP broadcast address or IP subnet base address");

            return;
        } else if(validationResponseType == ValidationResponseType.SUBNET_RES_IP) {

            // Update UI.
            // IPs in the subnet reserved for the BTS shouldn't be allowed.

            ((TunnelIPRenderer)myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(rowIndex, columnIndex)).setInfo(rowIndex, columnIndex, "Error");
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("The " + field + " cannot be an IP subnet reserved for BTS");

            return;
        } else {
            // Valid value: clear the error indication.

            ((TunnelIPRenderer)myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(rowIndex, columnIndex)).setInfo(rowIndex, columnIndex, "");
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(false);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(false);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("");

        }

    }
  
    private ValidationResponse validateIPAddForNonEmpty(final String ipAddress, final boolean isPairToMatch, final int rowIndex, final int columnIndex) {
        // Runs the format check, collects the pattern flags and lets validateIPAddressTypeResponse
        // choose the final type. It then records the column's row flag and, for a rejected value
        // with the rest of the row filled, sets PLN and TUN for the row.
        boolean subNetMaskIPDependency = false;
        boolean subNetMAskBroadCastIPDependency = false;


        // The response object is updated in place below and returned to the caller.
        final ValidationResponse ret = validateIPAdd(ipAddress);

        final boolean isIPloopBack = isIPLoopBack(ipAddress);

        final boolean isSubNetMaskHaveAllOnes = isAllOnesInSubNetMask(ipAddress);

        final boolean isBTSNetIP = isIpBtsSubnetReserved(ipAddress);

        // 0.0.0.0 validation.
        final boolean isIPInvalidAllZeros = isIPInvalidAllZeros(ipAddress);

        final boolean isSubNetMask = isSubNetMask(ipAddress);

        final boolean isBroadCast = isBroadCast(ipAddress);


        // Validate
        ret.setMyValidationesponseType(validateIPAddressTypeResponse(ret, isPairToMatch, isIPloopBack, isSubNetMaskHaveAllOnes, isBTSNetIP, isIPInvalidAllZeros, isSubNetMask, isBroadCast, ipAddress, rowIndex));
        // Update UI.
        if(!isIPloopBack && !isBTSNetIP && !subNetMaskIPDependency && !subNetMAskBroadCastIPDependency && ret.getMyValidationesponseType() != ValidationResponseType.FORMAT_ERROR){

            // The row flag of the edited column is set true unless the address is a loopback, lies
            // in the reserved range or ends as FORMAT_ERROR.
            if(rowIndex == 0){
                validateRowForFirstRow(true, columnIndex);
            } else if(rowIndex == 1){
                validateRowForSecondRow(true, columnIndex);
            } else if(rowIndex == 2){
                validateRowForThirdRow(true, columnIndex);
            }
        }
       // Under the opposite condition the row flag is set false, so delete/undo can redraw the
       // error later.
       if(isIPloopBack || isBTSNetIP || subNetMaskIPDependency || subNetMAskBroadCastIPDependency || ret.getMyValidationesponseType() ==ValidationResponseType.FORMAT_ERROR ){
           if(rowIndex == 0){
               validateRowForFirstRow(false, columnIndex);
           } else if(rowIndex == 1){
               validateRowForSecondRow(false, columnIndex);
           } else if(rowIndex == 2){
               validateRowForThirdRow(false, columnIndex);
           }
           // A rejected source still sets PLN and TUN true when subnet and destination in the
           // model are both filled.
           if(columnIndex == 1 && ! "".equals(ipAddress) && ! ""
          .equals(myPASCommissioningUI.getTunnelIPSettingsTable().getModel()
          .getValueAt(rowIndex, 2).toString().trim()) && !""
          .equals(myPASCommissioningUI.getTunnelIPSettingsTable().getModel()
          .getValueAt(rowIndex, 3).toString().trim())) {
               validationForErrorCheckVariable(true, true, rowIndex);
           }
           // A rejected destination likewise sets PLN and TUN true when source and subnet in the
           // model are both filled.
           if(columnIndex == 3 && ! "".equals(myPASCommissioningUI.getTunnelIPSettingsTable().getModel()
                  .getValueAt(rowIndex, 1).toString().trim()) && ! ""
                  .equals(myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(rowIndex, 2).toString().trim())
                  && ! "".equals(ipAddress)) {
               validationForErrorCheckVariable(true, true, rowIndex);
           }
       }

        return ret;
    }

    private ValidationResponseType validateIPAddressTypeResponse(final ValidationResponse ret, final boolean isPairToMatch,
            final boolean isIPloopBack, final boolean isSubNetMaskHaveAllOnes, final boolean isBTSNetIP,
            final boolean isIPInvalidAllZeros, final boolean isSubNetMask, final boolean isBroadCast, 
            final String ipAddress, final int rowIndex) {
        boolean subNetMaskIPDependency = false;
        boolean subNetMAskBroadCastIPDependency = false;
        if(isPairToMatch || isIPloopBack || isSubNetMaskHaveAllOnes || isBTSNetIP || isIPInvalidAllZeros || isSubNetMask || isBroadCast) {
            ret.setMyValidationesponseType(ValidationResponseType.FORMAT_ERROR);
        }

        // The host-part checks read the mask from the table model of the same row, so they use the
        // committed subnet value.
        if(ret.getMyValidationesponseType() == ValidationResponseType.FULL_OCTET) {
            subNetMaskIPDependency = checkForSubNetMaskForIPHostAllZeros(ipAddress, rowIndex);
            subNetMAskBroadCastIPDependency = checkForSubNetMaskForIPHostBroadCast(ipAddress, rowIndex);
               if(subNetMaskIPDependency || subNetMAskBroadCastIPDependency) {
                   ret.setMyValidationesponseType(ValidationResponseType.FORMAT_ERROR);
               }
        }
        // Specific types override FORMAT_ERROR, so the message names the actual problem.
        if(isIPloopBack) {
            ret.setMyValidationesponseType(ValidationResponseType.LOOPBACK_IP);
        }else if(isBTSNetIP) {
            ret.setMyValidationesponseType(ValidationResponseType.SUBNET_RES_IP);
        }else if(subNetMaskIPDependency) {
            ret.setMyValidationesponseType(ValidationResponseType.SUBNET_MASK_DEP_IP);
        }else if(subNetMAskBroadCastIPDependency) {
            ret.setMyValidationesponseType(ValidationResponseType.SUBNET_MASK_BROADCAST_IP);
        }
        return ret.getMyValidationesponseType();
    }

 private void validationForErrorCheckVariable(final boolean b, final boolean c, final int rowIndex) {
     // b goes to the PLN flag of the row and c to the builder's TUN flag. Rows 0, 1 and 2 map to
     // 1, 2 and 3; any other row changes nothing.
     if(rowIndex == 0) {
         PLN1 = b;
         PacketAbisSecurityBuilder.TUN1 = c;
     }else if(rowIndex == 1) {
         PLN2 = b;
         PacketAbisSecurityBuilder.TUN2 = c;
     } else if(rowIndex == 2) {
         PLN3 = b;
         PacketAbisSecurityBuilder.TUN3 = c;
     }

 }

private void validateRowForThirdRow(final boolean b, final int columnIndex) {
     // Column 2 (subnet) is tracked in subRow2 instead; other columns are ignored.
     if(columnIndex == 1){
         row21 = b;
     } else if(columnIndex == 3){
         row23 = b;
     } else if(columnIndex == 4){
         row24 = b;
     }
}

    private void validateRowForSecondRow(final boolean b, final int columnIndex) {
        // Row 1 flags for source, destination and gateway; the subnet is tracked in subRow1.
        if(columnIndex == 1){
            row11 = b;
        } else if(columnIndex == 3){
            row13 = b;
        } else if(columnIndex == 4){
            row14 = b;
        }

    }

    private void validateRowForFirstRow(final boolean b, final int columnIndex) {

        // Row 0 flags for source, destination and gateway; the subnet is tracked in subRow0.
        if(columnIndex == 1){
            row01 = b;
        } else if(columnIndex == 3){
            row03 = b;
        } else if(columnIndex == 4){
            row04 = b;
        }
    }

    // Marks the response valid only when the IP has four complete octets.
    @Override
    public ValidationResponse validateIPAdd(final String ipAdd) {
        // Other response types, errors included, leave the object invalid but keep the type that
        // handleIPAddrAndUpdateUI reads.
        final ValidationResponse validationRes = TransmissionUtilities.validateIP(ipAdd);
        if(validationRes.getMyValidationesponseType() == ValidationResponseType.FULL_OCTET){
            validationRes.setValid(true);
        }else{
            validationRes.setValid(false);
        }
        return validationRes;
    }
    
    private boolean isIPLoopBack(final String IP) {
        if(IP.startsWith("127")) {
            return true;
        }
        return false;
    }
    
    private boolean isAllOnesInSubNetMask(final String IP) {
        if(IP.equals("255.255.255.255")) {
            return true;
        }
        return false;
    }
    
    private boolean isSubNetMask(final String IPAddress) {
        boolean isValid = false;
        // True when the utility accepts the text as a subnet mask; in address validation that
        // makes the address a FORMAT_ERROR.
        isValid = TransmissionUtilities.validateSubnetMask(IPAddress);
        return isValid;
    }
    
    public static boolean isBroadCast(final String IPAddress) {
        boolean isBroadCast = false;
        if(IPAddress.endsWith("255")) {
            isBroadCast = true;
        }
        return isBroadCast;
    }
    
    private boolean isIpBtsSubnetReserved(final String IP) {
        // Matches any string starting with "192.168.255", which the error message treats as the
        // subnet reserved for the BTS.
        if(IP.startsWith("192.168.255")) {
            return true;
        }
        return false;
    }
    
    private boolean isIPInvalidAllZeros(final String IP) {
        if(IP.equals("0.0.0.0")) {
            return true;
        }
        return false;
    }
    
    private boolean checkForSubNetMaskForIPHostAllZeros(final String IP, final int rowIndex) {
        EMLogger.logMethodEntry();
        // Uses the subnet mask stored in the same tunnel row's column 2.
        final String subnetMask = (String)myPASCommissioningUI.getTunnelIPSettingsTable().getModel()
                .getValueAt(rowIndex, 2);
        
        int networkPart = TransmissionUtilities.findNumberOfBitsInNetWorkPart(subnetMask);

        int IPgateWayHostBitsZeros = 0;
        try {
            if (!IP.equals("") && !IP.equals("0.0.0.0")) IPgateWayHostBitsZeros = TransmissionUtilities.findNumberOfTrailingZeros(IP);
        } catch (NumberFormatException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            return false;
        }
        // If the helper reports n network bits, the limit becomes 31 - n. For example, n = 24
        // gives 7, so a trailing-zero count of 8 or more (every host bit zero) returns true.
        networkPart = 31 - networkPart;

        EMLogger.logMethodExit();
        if (IPgateWayHostBitsZeros > networkPart) return true;
        return false;
    }

    private boolean checkForSubNetMaskForIPHostBroadCast(final String IP, final int rowIndex) {
        EMLogger.logMethodEntry();
        // Uses the same row's stored subnet mask, as in the all-zeros check.
        final String subnetMask = (String)myPASCommissioningUI.getTunnelIPSettingsTable().getModel()
                .getValueAt(rowIndex, 2);
        
        int networkPart = TransmissionUtilities.findNumberOfBitsInNetWorkPart(subnetMask);

        int IPgateWayHostBitsZeros = 0;
        try {
            if (!IP.equals("") && !IP.equals("0.0.0.0")) IPgateWayHostBitsZeros = TransmissionUtilities.findNumberOfTrailingOnes(IP);
        } catch (NumberFormatException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            return false;
        }
        // With n network bits the limit is 31 - n. For example, with n = 24 a trailing-ones count
        // of 8 or more (every host bit one) returns true.
        networkPart = 31 - networkPart;

        EMLogger.logMethodExit();
        if (IPgateWayHostBitsZeros > networkPart) return true;
        return false;
    }
    
    private void validateSubNetMask(final String subNetMask) {
        
        int rowIndex = -1;
        int columnIndex = -1;
        // The row and column come from the table's current edit, so this only works while a cell
        // is being edited.
        rowIndex = myPASCommissioningUI.getTunnelIPSettingsTable().getEditingRow();
        columnIndex = myPASCommissioningUI.getTunnelIPSettingsTable().getEditingColumn();
        // An empty mask clears the mark, hides the bottom error and sets the row's subRow flag
        // true.
        if(subNetMask.equals("")) {
            ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(rowIndex, columnIndex)).setInfo(rowIndex, columnIndex, "");
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(false);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(false);

            if(rowIndex == 0){
                subRow0 = true;
            } else if(rowIndex == 1){
                subRow1= true;
            } else if(rowIndex == 2){
                subRow2 = true;
            }

            // Source or destination filled: PLN true and TUN false, since the tunnel row is
            // incomplete without a mask.
            if(!"".equals(((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().getCellEditor(rowIndex, 1)).getCellEditorValue().toString().trim())
                    || !""
                    .equals(((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().getCellEditor(rowIndex, 3)).getCellEditorValue().toString().trim())) {
                if(rowIndex == 0){
                     PLN1 = true;
                     PacketAbisSecurityBuilder.TUN1 = false;
                }else if(rowIndex == 1){
                     PLN2 = true;
                     PacketAbisSecurityBuilder.TUN2 = false;
                }else if(rowIndex == 2) {
                    PLN3 = true;
                    PacketAbisSecurityBuilder.TUN3 = false;
                }
            }
            // With both source and destination filled, this then overwrites TUN to true. With
            // neither filled and empty model values, TUN is set true alone.
            if(!"".equals(((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().getCellEditor(rowIndex, 1)).getCellEditorValue().toString().trim())
                    && !""
                    .equals(((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().getCellEditor(rowIndex, 3)).getCellEditorValue().toString().trim())) {
                if(rowIndex== 0) {
                     PLN1 = true;
                     PacketAbisSecurityBuilder.TUN1 = true;
                }else if(rowIndex == 1){
                     PLN2 = true;
                     PacketAbisSecurityBuilder.TUN2 = true;
                }else if(rowIndex == 2) {
                    PLN3 = true;
                    PacketAbisSecurityBuilder.TUN3 = true;
                }
            } else if("".equals(((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().getCellEditor(rowIndex, 1)).getCellEditorValue().toString().trim()) && ""
                    .equals(myPASCommissioningUI.getTunnelIPSettingsTable().getModel()
                    .getValueAt(rowIndex, 2).toString().trim())
                    && ""
                    .equals(myPASCommissioningUI.getTunnelIPSettingsTable().getModel()
                    .getValueAt(rowIndex, 3).toString().trim())) {
                if(rowIndex == 0){
                    PacketAbisSecurityBuilder.TUN1 = true;
                }else if(rowIndex == 1){
                    PacketAbisSecurityBuilder.TUN2 = true;
                }else if(rowIndex == 2) {
                    PacketAbisSecurityBuilder.TUN3 = true;
                }
            }
        }
        else{
            // A non-empty mask is classified and then shown with the "Subnet mask" message.
            final ValidationResponse valRes = validateSubnetMaskForNonEmpty(subNetMask, rowIndex);
            handleIPAddrAndUpdateUI(valRes.getMyValidationesponseType(),rowIndex, columnIndex);

        }

    }
	
	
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
		// Format check first, then three specific values are forced to FORMAT_ERROR.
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
		// The subRow flag uses the table's editing row, while the TUN update below uses rowIndex.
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
			// This method only ever sets TUN true; false comes from the other validators.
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
		// Valid only when the subnet utility reports FULL_OCTET; the response type is kept for the
		// message.
		ValidationResponse validationRes = TransmissionUtilities
				.validateSubNetMask(ipAdd);
		if (validationRes.getMyValidationesponseType() == ValidationResponseType.FULL_OCTET) {
			validationRes.setValid(true);
		} else {
			validationRes.setValid(false);
		}
		return validationRes;
	}

	/**
	 * Reads the error marks from the tunnel renderers and shows or hides the per-row error labels.
	 * It returns false at the first cell marked "Error" and true otherwise.
	 */
	@Override
	public boolean tableTunnelIPValidate() {
		String[][] error = null;
		// Each fetched array replaces the previous one; the scan below indexes the array from the
		// last cell fetched (row 2, column 4) by row and column.
		for (int i = 0; i < 3; i++) {
			for (int j = 1; j < 5; j++) {
				error = ((TunnelIPRenderer) myPASCommissioningUI
						.getTunnelIPSettingsTable().getCellRenderer(i, j))
						.getErrorArray();
			}
		}
		// Scans rows 0 to 2 and columns 1 to 4 in order. A clean cell hides its row label and the
		// first error shows it and returns, so labels of later rows keep their previous
		// visibility.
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
		myPASCommissioningUI.updateUI();
		return true;
	}

	/**
	 * Checks the tunnel ID cell (column 3) of all six plane rows and returns false at the first
	 * "Error" mark.
	 */
	@Override
	public boolean tablePlaneValidate() {
		String[][] error = null;
		// As in the tunnel scan, the array kept is the one from the last renderer fetched (row 5).
		for (int j = 0; j < 6; j++) {
			error = ((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(j, 3))
					.getErrorArray();
		}
		// All six plane rows of the tunnel ID column are checked. The bottom error labels are
		// only made visible here and are never hidden by this method.
		for (int i = 0; i < 6; i++) {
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

	/**
	 * Refreshes the mandatory marks, then requires both table scans and every builder flag to
	 * pass. On success it clears the navigation and tab error icons and sets isDataValid true;
	 * otherwise nextBtnLogicForValidationFail sets them.
	 */
	@Override
	public void nextBtnLogic() {
		// Runs first so the "Mand" marks it writes are in place before tablePlaneValidate reads
		// the renderer.
		setPlanesettingsRendererStates();
		TransmissionMainCommWizardUIController transmissionController=null;
		try {
			transmissionController = (TransmissionMainCommWizardUIController) 
		    myBuilder.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		}
		catch(EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		// && short-circuits, so tablePlaneValidate runs only when tableTunnelIPValidate passes,
		// and the flags are read only when both scans pass.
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
			nextBtnLogicForValidationFail(transmissionController);
		}
	}

	/**
	 * Sets the tunnel ID renderer states of plane rows 0, 1 and 5 based on
	 * PLANE_CHECK1, PLANE_CHECK2 and PLANE_CHECK3: the tunnel ID is marked
	 * mandatory where the check has failed.
	 */

	private void setPlanesettingsRendererStates() {
		// A failed plane check marks the row's tunnel ID cell "Mand"; a passing one clears it.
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
		// Tab 0 reflects the rekey checks and PRE_SHARED_CHECK. Tab 1 reflects the table checks,
		// MTIMER_CHECK and the tunnel and plane flags, and both table scans run again here.
		myTransmissionController.setNavigationErrorIcon(
				FunctionalityIDType.PACKET_ABIS_SECURITY);
		// Any failure reported by nextBtnLogic makes the panel invalid, even if both tabs below
		// end up without an icon.
		isDataValid = false;
		if (PacketAbisSecurityBuilder.GLOBAL_IP_CHK2
				&& PacketAbisSecurityBuilder.GLOBAL_IP_CHK1
				&& PacketAbisSecurityBuilder.PRE_SHARED_CHECK) {
			myPASCommissioningUI.getPASecurityTabbedPane().setIconAt(0,
					new EMImageIcon(""));
		} else {
			myPASCommissioningUI.getPASecurityTabbedPane().setIconAt
			(0, new EMImageIcon(ImagesPath.ERROR_IMG));
		}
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
		// Detaches this controller from the tunnel editors, rekey fields and IPSec and tunnel ID
		// combos of the commissioning panel.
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
        // Requires myObserver from init; casts it to PacketAbisSecurityModel and returns its
        // current data.
        final PacketAbisSecurityModel model = (PacketAbisSecurityModel) myObserver;
        return model.get();
    }

   
    /* 
     * {@inheritDoc}
     */
    @Override
    public void prepareForNodeSave(final SCFDataModel tempModel) {
        // Copies the firewall settings into the TRENE managed object of the model being saved;
        // nothing happens if that object is absent.
        final TRENEmo myTempMo = tempModel.getMyTRScmData().getMyTRENEmo();
        final PacketAbisSecurityData myTempData = myPASStateQuery.get();

        if (null != myTempMo) {
            // When the standalone panel exists, its widgets are the source; otherwise the stored
            // data is.
            if (null != myPacketAbisSecurityUI) {

                // Indices 0 to 2 map to Enabled, Disabled and Automatic; any other index leaves
                // the object's ICMP mode unchanged.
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

                // The packet filter rule is stored as the text of State.ENABLED or State.DISABLED.
                myTempMo.setPktFilterRule(myPacketAbisSecurityUI.getMyPacketFilterCheckbox().isSelected() ?
                        State.ENABLED.toString() : State.DISABLED.toString());
            } else {
                // If the user has NOT navigated to the packet ABIS security panel, we get the ICMP mode
                // and packet filter state from the stored data.
                myTempMo.setIcmpMode(myTempData.getMyFirewallData().getICMPMode());
                // Stored data gives the same string form of the packet filter state as the
                // checkbox branch.
                myTempMo.setPktFilterRule(myTempData.getMyFirewallData().getPacketFilterState().toString());
            }
        }
    }
}
