/*
 * Drives the synchronization-protection panel, where the user picks chain mode or loop mode and,
 * for loop mode, a primary and a secondary port, each with an interface, a time slot and an MCB
 * bit. The LCB bit is always taken as the MCB bit plus one. Each combo selection is written into
 * one of two MCBLCBSourceItem objects and checked against the free interfaces, time slots and bits
 * reported by the common PDH allocation controller. updateModel then copies the pair into the
 * UPDATE MCB/LCB source list of the synch associations and swaps the matching allocation rows.
 * init must run before launchUI, and launchUI builds the panel and registers this class as its
 * listener. Most UI work and several flag setters go through the builder's invokeLater, so they
 * take effect at once on the event thread and later from any other thread.
 */
package com.nokia.ebts.eem.transmission.synchronization;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.Q1ManagementAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.SynchAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.EocSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.MCBLCBSourceItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCSignalRangeType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.SamplingRateType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.commonallocations.ConflictContextType;
import com.nokia.ebts.eem.transmission.q1management.EOCComboBoxObject;
import com.nokia.ebts.eem.transmission.q1management.Q1ManagementUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TimeSlotDataType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Serves as the controller for the panel and as the item listener for its six combos and the
 * action listener for its four buttons, so one instance handles every user event on the panel.
 */
public class SynchProtectionUIController implements ControllerInterface,
		ItemListener, ActionListener {

	/**
	 * Holds the panel while it is shown; disposeController and suspendController set it to null
	 * and launchUI builds a new one, so several methods check for null first.
	 */
	private SynchProtectionUI mySynchProtectionUI;

	/**
	 * Builder that every UI, association, dialog and event-thread call goes through; the second
	 * constructor lets callers supply their own.
	 */
	private SyncProtectionUIControllerBuilder myBuilder;

	private TransmissionBaseController myTrsMainController = null;

	/**
	 * Owning synchronization controller, used for context type, send-button state, navigation
	 * icons and conflict and edit flags.
	 */
	private SynchronizationUIController mySyncUICtrl = null;

	/**
	 * Source of free interfaces, time slots and bits, and the allocation table that addItem and
	 * deleteItem update.
	 */
	private CommonPDHAllocationController myCommonAllocationController = null;

	/**
	 * Associations over the SCF model; callers refresh it with updateSCFInstance before reading so
	 * it sees the latest model.
	 */
	private SynchAssociations mySynchAssociationObj;

	private SCFModelInstanceHandler myScfHandler;

	/**
	 * Primary port of the loop pair; combo events edit it field by field, and updateUI and
	 * updateModel(list) replace it with copies taken from the model.
	 */
	private MCBLCBSourceItem myPrimaryPortItem = null;
	/**
	 * Secondary port, kept in step with the primary item in the same way and always read together
	 * with it as a pair.
	 */
	private MCBLCBSourceItem mySecondaryPortItem = null;

	/**
	 * Set in canShowWarning when an EOC item has a protecting interface, and reset each time
	 * updateUI refreshes the combos.
	 */
	private boolean isPriorityIFChanged = false;

	private EMState myEMState;

	/**
	 * True while myErrorList holds any entry; written through setMyErrPresent, so off the event
	 * thread the new value arrives later.
	 */
	private boolean myErrPresent = false;

	private static final String EMPTY_STRING = "";

	private static final String MCB_LCB_DIV = "/";

	/**
	 * Upper bound (exclusive) of the bit combo entries, so the list offers bits 1 to 7.
	 */
	private static final int MAX_BITS = 8;

	/**
	 * Type codes for checkForNull, choosing how a value is turned into its combo display string.
	 */
	private static final int IF_TYPE = 0;

	private static final int TS_TYPE = 1;

	private static final int SB_TYPE = 2;

	/**
	 * Whether loop topology is active; isLoopTopology reports it and updateUI applies it to the
	 * radio button and the primary interface combo.
	 */
	private boolean myLoopBtnSelected;

	/**
	 * Kept so that launchUI can restore the conflicts button when it rebuilds a panel that was
	 * suspended while showConflicts ran.
	 */
	private boolean myShowConflictButton = false;

	private boolean myEditFlag = false;

	private boolean isErrorPresent = false;

	/**
	 * Maps each error label component to the message type it should show; setErrorOnUI displays
	 * the message of the first key it reaches.
	 */
	private Hashtable myErrorList = new Hashtable();

	/**
	 * Static, so it is shared by every instance; true only during q1FetchOperationComplete so that
	 * item events raised while the fetched data is applied do not call updateModel.
	 */
	private static boolean myQ1OperationUpdateModel = false;

	private static boolean myItemStateUpdateModel = false;

	/**
	 * True only while populateTSCmbBox restores a previous time-slot selection, so the item
	 * listener keeps the bit combo as it is instead of clearing it.
	 */
	private boolean isComboValueRestored = false;

	/**
	 * Set from the availability of the primary bit selection; suspendController and
	 * updateMCBLCBSettigs use it to keep the errored item, and handleErroredBitDisplay shows it
	 * again.
	 */
	private boolean isPriMCBLCBBitHasError;

	private boolean isSecMCBLCBBitHasError;

	/**
	 * Copy of the primary item taken before its errored bits are cleared on suspend, so the
	 * invalid selection can be shown again after relaunch.
	 */
	private MCBLCBSourceItem myErroredPriPortItem = null;

	private MCBLCBSourceItem myErroredSecPortItem = null;

	/**
	 * Kept from init so handleChainSelection can initialise a Q1 management controller that it
	 * creates itself.
	 */
	BTSParamInfoInterface btsParamInfoInterface;  

        /**
         * Last result of canEnableSendBtn; isDataValid combines it with the error flag.
         */
        private boolean isDataValid = false;

        /**
         * Uses a default builder; init must still be called before the panel is launched.
         */
        public SynchProtectionUIController( TransmissionBaseController transBaseCtrl,SynchronizationUIController syncUICtrl) {

		myBuilder = new SyncProtectionUIControllerBuilder();

		myTrsMainController = transBaseCtrl;

		mySyncUICtrl = syncUICtrl;

	}

	/**
	 * Accepts a caller-supplied builder so panel creation, associations, dialogs and event-thread
	 * handling can be replaced.
	 */
	public SynchProtectionUIController(
			TransmissionBaseController transBaseCtrl,
			SynchronizationUIController syncUICtrl,
			SyncProtectionUIControllerBuilder builder) {

		myBuilder = builder;

		mySyncUICtrl = syncUICtrl;

		myTrsMainController = transBaseCtrl;
	}

	/**
	 * Must run before launchUI: it takes the SCF handler and allocation controller from the
	 * transmission controller and builds the synch associations over the latest SCF model.
	 */
	@Override
	public void init(EMState currentState, BTSParamInfoInterface controller)
			throws EMException {
                this.btsParamInfoInterface = controller;
		myEMState = currentState;

		myScfHandler = myTrsMainController.getSCFModelInstanceHandlerRef();

		SCFDataModel scfData = myScfHandler.getLatestScfModel();

		mySynchAssociationObj = myBuilder.getSynchAssociations(scfData);

		myCommonAllocationController = myTrsMainController
                  .getCommonPDHAllocationCtrlRef();
	}

	/**
	 * Each launch clears the error map and refills every combo from the current free resources;
	 * the panel and its listeners are created only when none exists. Listeners are therefore never
	 * added twice to one panel.
	 */
	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItemIdEnum) {

		myErrorList = new Hashtable();

		JComponent[] components = new JComponent[1];

		if (mySynchProtectionUI == null) {

			mySynchProtectionUI = myBuilder
					.getSynchProtectionUI(mySyncUICtrl.getContextType());

			registerComponents();

		}

		// The refresh button is shown only when the element manager is locally or remotely online
		// and the panel runs standalone; it is hidden in commissioning or offline.
		Runnable run = new Runnable() {

			public void run() {
				if (((myEMState == EMState.LOCALLY_ONLINE) || (myEMState == EMState.REMOTELY_ONLINE))
						&& (mySyncUICtrl.getContextType() == ContextType.LAUNCHED_STANDALONE)) {
					mySynchProtectionUI.getRefreshBtn().setVisible(true);
				} else {
					mySynchProtectionUI.getRefreshBtn().setVisible(false);
				}
			}
		};
		myBuilder.invokeLater(run);

		// Interface combos list every interface and mark as available only the free ones for the
		// item; a null item is passed on as is to getFreeInterfaces.
		populateIFCmbBox(mySynchProtectionUI.getPrimeIFCmbBox(),
				myPrimaryPortItem);

		populateIFCmbBox(mySynchProtectionUI.getSecondaryIFCmbBox(),
				mySecondaryPortItem);

		populateTSCmbBox(mySynchProtectionUI.getPrimaryTSCmbBox());

		populateTSCmbBox(mySynchProtectionUI.getSecondaryTSCmbBox());

		populateSBCmbBox(mySynchProtectionUI.getPrimarySBCmbBox());

		populateSBCmbBox(mySynchProtectionUI.getSecondarySBCmbBox());

		// Reapplies the conflict state that showConflicts may have stored while no panel existed.
		mySynchProtectionUI.getConflictsBtn().setVisible(myShowConflictButton);

		canEnableRefreshBtn();

		canEnableSendBtn();

		// In chain mode no port selection is required, so a leftover error flag is cleared before
		// the navigation icon is worked out.
		if (mySynchProtectionUI.getChainRadioBtn().isSelected()) {
			if (myErrPresent)
				setMyErrPresent(false);
		}

		updateNavigationErrorIcon();

		components[0] = mySynchProtectionUI;

		return components;
	}

	/**
	 * The launch-context variant builds no panel and returns null.
	 */
	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItemIdEnum,
			LaunchContext launchContext) {

		return null;
	}

	/**
	 * Only drops the panel reference; the port items and model state remain for the next launch.
	 */
	@Override
	public EMGeneralConstants disposeController() {

		mySynchProtectionUI = null;

		return EMGeneralConstants.SUCCESS;
	}

	/**
	 * Writes the current selection to the model first, while the panel still exists, then queues
	 * the teardown. When a bit selection was flagged as errored, a copy of the item is kept for
	 * redisplay and the live item's MCB and LCB are cleared, so the invalid bits are not used
	 * while the panel is away.
	 */
	@Override
	public void suspendController() {

		if (mySynchProtectionUI != null)
			updateModel();
		Runnable r = new Runnable() {

			public void run() {

				if (isPriMCBLCBBitHasError) {
					myErroredPriPortItem = myPrimaryPortItem.copy();
					myPrimaryPortItem.setLcbBitPos(null);
					myPrimaryPortItem.setMcbBitPos(null);
				}
				if (isSecMCBLCBBitHasError) {
					myErroredSecPortItem = mySecondaryPortItem.copy();
					mySecondaryPortItem.setLcbBitPos(null);
					mySecondaryPortItem.setMcbBitPos(null);
				}

				if (mySynchProtectionUI != null) {
					mySynchProtectionUI.removeAll();
					mySynchProtectionUI = null;
				}
			}
		};
		myBuilder.invokeLater(r);
	}

	@Override
	public ControllerId getControllerID() {

		return ControllerId.SYNC_PROTECTION_CONTROLLER_ID;
	}

	@Override
	public EMStateTransition isStateAllowed(EMState state, EMTrigger emTrigger) {

		return EMStateTransition.ALLOWED;
	}

	@Override
	public void setState(EMState state) {

	}

	@Override
	public boolean isBlockingAllowed() {

		return false;
	}

	@Override
	public void showF1Help() {

	}

	/**
	 * Handles every combo change: each combo event sets the matching item field, checks
	 * availability, resets and enables or disables the next combo in the chain (interface, then
	 * time slot, then bit) and marks which next values are free. The model is then updated unless
	 * a Q1 fetch is being applied. Last, the send and refresh buttons, the navigation icon and the
	 * full-panel message are recomputed.
	 */
	@Override
	public void itemStateChanged(ItemEvent paramItemEvent) {

		Object source = paramItemEvent.getSource();

		String selItem = EMPTY_STRING;

		ComboBoxModel model = null;

		boolean isEnable = ((JComponent) source).isEnabled();

		boolean isError = false;

		String strNone = TransmissionUtilities
				.getMessage(ResourceBundleType.MCB_LCB_STATUS_NONE);

		// Any change makes the fetched MCB/LCB status out of date, so both status labels go back
		// to the "none" text.
		mySynchProtectionUI.getPrimaryStatusLbl().setText(strNone);

		mySynchProtectionUI.getSecondaryStatusLbl().setText(strNone);

		try {

			if (source.equals(mySynchProtectionUI.getPrimeIFCmbBox())) {

				// The interface is cleared first, so an empty selection or a failed lookup leaves
				// the primary item without an interface.
				myPrimaryPortItem.setMyInterfaceID(null);

				selItem = mySynchProtectionUI.getPrimeIFCmbBox()
						.getSelectedItem().toString();

				if (!selItem.isEmpty()) {
					// The combo shows interface names; getTsc maps the name back to an interface
					// ID string, and builder.getTSC turns that ID into the interface type stored
					// on the item.
					selItem = InterfaceIDType.getTsc(selItem)
							.getInterfaceID();
					myPrimaryPortItem.setMyInterfaceID(myBuilder
							.getTSC(selItem));
				}

				// The next combos are enabled only when the selection is non-empty and marked
				// available; otherwise they are disabled.
				isError = !validateSelCmbValue(mySynchProtectionUI
						.getPrimeIFCmbBox());

				isEnable = !isSelValueEmpty(mySynchProtectionUI
						.getPrimeIFCmbBox());

				isEnable = !isError & isEnable;

				// setEnableComps also selects the empty entry, which fires item events on those
				// combos and clears their fields on the items, so any time slot, bit and secondary
				// interface chosen earlier are reset.
				setEnableComps(mySynchProtectionUI.getPrimaryTSCmbBox(),
						isEnable);

				setEnableComps(mySynchProtectionUI.getSecondaryIFCmbBox(),
						isEnable);

				setErrorVisible(mySynchProtectionUI.getPrimaryErrorLbl(),
						isError, ResourceBundleType.IF_UNAVAILABLE);

				model = mySynchProtectionUI.getPrimaryTSCmbBox().getModel();

				updateCmbModel(model, getFreeTimeSlots(myPrimaryPortItem));

				model = mySynchProtectionUI.getSecondaryIFCmbBox().getModel();

				// The secondary list leaves out the interface just chosen as primary, so both
				// ports cannot get the same interface from this list.
				updateCmbModel(model, getFreeSecondaryIFs(myPrimaryPortItem
						.getMyInterfaceID()));

				// When the primary interface differs from the first item stored in the SCF model
				// and a Q1 primary interface is set, the Q1 EOC lists are adjusted and the user is
				// told that the Q1 loop is affected.
				if (!isPrimaryIFSameAsBefore(selItem)
						&& mySyncUICtrl.getQ1PrimaryInterface() != null) {

					canShowWarning();
					Runnable runner = new Runnable() {

						public void run() {

							mySynchProtectionUI.setWarningText(
									ResourceBundleType.Q1_LOOP_MODIFY_WARNING,
									true);

							mySyncUICtrl.setEditIconOnQ1Management(true);
							myTrsMainController
									.setNavigationEditIcon(FunctionalityIDType.Q1MGMT);
						}
					};
					myBuilder.invokeLater(runner);
				}
			} else if (source
					.equals(mySynchProtectionUI.getPrimaryTSCmbBox())) {

				myPrimaryPortItem.setTimeSlot(null);
				selItem = mySynchProtectionUI.getPrimaryTSCmbBox()
						.getSelectedItem().toString();
				isError = !validateSelCmbValue(mySynchProtectionUI
						.getPrimaryTSCmbBox());
				isEnable = !isSelValueEmpty(mySynchProtectionUI
						.getPrimaryTSCmbBox());
				isEnable = !isError & isEnable;
				// Skipped during populateTSCmbBox's restore, so rebuilding the time-slot list does
				// not clear the bit chosen earlier.
				if (!isComboValueRestored)
					setEnableComps(mySynchProtectionUI.getPrimarySBCmbBox(),
							isEnable);

				setErrorVisible(mySynchProtectionUI.getPrimaryTSErrLbl(),
						isError, ResourceBundleType.TS_UNAVAILABLE);
				if (!selItem.isEmpty()) {
					myPrimaryPortItem.setTimeSlot(SignalTimeSlotType
							.getTsc(selItem));
				}

				// Only bits whose next bit is also free are offered, because the LCB takes MCB+1.
				// Example: free bits 1, 2, 3 and 5 with no MCB set give 1 and 2, since 4 and 6 are
				// not free.
				model = mySynchProtectionUI.getPrimarySBCmbBox().getModel();
				String[] freeBits = getFreeBits(myPrimaryPortItem);
				ArrayList updatedFreeBits = new ArrayList();
				for (int i = 0; i < freeBits.length; i++) {

					if (freeBits[i] != null) {
						int frBit = Integer.parseInt(freeBits[i].toString());
						if (nextbitfree(frBit, freeBits)) {
							updatedFreeBits.add(frBit);
						}
					}
				}
				freeBits = new String[updatedFreeBits.size()];

				for (int i = 0; i < updatedFreeBits.size(); i++) {
					freeBits[i] = ((Integer) updatedFreeBits.get(i)).toString();
				}
				updateCmbModel(model, freeBits);
			} else if (source
					.equals(mySynchProtectionUI.getPrimarySBCmbBox())) {
				// The earlier MCB bit is kept so that a real change of bit can be detected below.
				BitType primBit = myPrimaryPortItem.getMcbBitPos();
				myPrimaryPortItem.setMcbBitPos(null);
				selItem = mySynchProtectionUI.getPrimarySBCmbBox()
						.getSelectedItem().toString();
				isError = !validateSelCmbValue(mySynchProtectionUI
						.getPrimarySBCmbBox());
				isPriMCBLCBBitHasError = isError;
				isEnable = !isSelValueEmpty(mySynchProtectionUI
						.getPrimarySBCmbBox());

				setErrorVisible(mySynchProtectionUI.getPrimarySBErrLbl(),
						isError, ResourceBundleType.BIT_UNAVAILABLE_MCB_LCB_PAIR);

				BitType bitType = null;
				if (!selItem.isEmpty()) {
					// The leading "0" does not change the number: the selection "3" parses as
					// "03", which is 3.
					bitType = BitType.convertToBitType(Integer.parseInt("0"
							+ selItem));
				}
				myPrimaryPortItem.setMcbBitPos(bitType);
				// Derives the LCB bit from the new MCB bit and shows an error if MCB+1 is not
				// free.
				validateStartBits(myPrimaryPortItem,
						mySynchProtectionUI.getPrimarySBErrLbl());

				// Only a change from one bit to another marks the page as edited; a first choice
				// from the empty entry does not.
				if (primBit != null
						&& !primBit.equals(myPrimaryPortItem.getMcbBitPos())) {
					setEditIcon();
				}

			} else {
				secondaryPortStateChanged(source);
			}

			// Skipped while q1FetchOperationComplete applies fetched values, so those events do
			// not write the UI state back over the fetched lists.
			if (!myQ1OperationUpdateModel)
				updateModel();

		} catch (EMException exception) {
			setEditIcon();
			deleteRowFromAllocations();
			EMLogger.logError("No equalent TSC found for the " + selItem,
					exception);
		}

		canEnableSendBtn();
		canEnableRefreshBtn();

		updateNavigationErrorIcon();
		setInfoMsgForFull();
	}

	/**
	 * Returns true when the model holds fewer than two MCB/LCB items (UPDATE list, else EXIST
	 * list) or when its first item has the given interface ID. It returns false when that ID
	 * differs or when reading the associations throws.
	 */
	private boolean isPrimaryIFSameAsBefore(String selItemStr) {
		SynchAssociations sy = new SynchAssociations(myScfHandler
				.getLatestScfModel());

		try {
			ArrayList mcbList = sy
					.getMCBLCBSourceList(MoAttributeTagOperationValueType.UPDATE);

			if (mcbList == null)
				mcbList = sy
						.getMCBLCBSourceList(MoAttributeTagOperationValueType.EXIST);

			if (mcbList != null && mcbList.size() > 1) {
				MCBLCBSourceItem itemInSCF = (MCBLCBSourceItem) mcbList.get(0);
				if (!itemInSCF.getMyInterfaceID().getInterfaceID()
						.equals(selItemStr))
					return false;
				else
					return true;
			} else
				return true;

		} catch (EMException e) {
			EMLogger.logError("Exception from Association", e);
		}

		return false;
	}

	/**
	 * Queued so that it reads the flags after any setters queued before it. The Synchronization
	 * error icon is cleared only when there is no error, the send check passes, there is no
	 * protection conflict, the pair is complete or chain mode is active, and the synchronization
	 * data has no errors. Otherwise the icon is set. canEnableSendBtn is called here too, so it
	 * also pushes the send-button state.
	 */
	public void updateNavigationErrorIcon() {
		Runnable run1 = new Runnable() {
			public void run() {

				if ((myErrPresent == false)
						&& (canEnableSendBtn() == true)
						&& (mySyncUICtrl.isConflictDueToSynchProtection() == false)
						&& (isMCBLCBDataComplete() || isLoopTopology() == false)
						&& (mySyncUICtrl.isSyncDataErrorFree())) {

					mySyncUICtrl.checkSendEnable();

					mySyncUICtrl.checkSendEnable();
					// For non-TDM mode with the listed PIU types, or FC with no PIU, only the send
					// check is run again and the error icon is left as it is.
					if(TransmissionUtilities.getMyModeType() != ModeType.TDMMode &&
							(TransmissionUtilities.getCurrentPIUType() == PIUType.TYPE_PWE_B_E1 
							|| TransmissionUtilities.getCurrentPIUType() == PIUType.TYPE_PWE_B_E1T1
							|| (BTSName.isFC() && TransmissionUtilities.getCurrentPIUType() == PIUType.TYPE_NOPIU)))
						mySyncUICtrl.checkSendEnable();
					else {
					           mySyncUICtrl
						    .setErrorIconInNavigationButton(false);
						    myTrsMainController
							    .clearNavigationErrorIcon(FunctionalityIDType.SYNCHRONIZATION);
					}
					mySyncUICtrl.setEnableSendBtn(canEnableSendBtn());
				} else {
					mySyncUICtrl.setErrorIconInNavigationButton(true);
					myTrsMainController
							.setNavigationErrorIcon(FunctionalityIDType.SYNCHRONIZATION);
					mySyncUICtrl.checkSendEnable();
				}
				// When online, the send button follows the main send-all state, overriding
				// whatever was set above.
				if ((myEMState == EMState.LOCALLY_ONLINE)
						|| (myEMState == EMState.REMOTELY_ONLINE)) {
					boolean sendAllBtnState = myTrsMainController
							.isSendAllBtnEnable();
					mySyncUICtrl.setEnableSendBtn(sendAllBtnState);
				}
			}
		};
		myBuilder.invokeLater(run1);
	}

	/**
	 * Reports only this panel's own error flag.
	 */
	public boolean isSyncDataErrorFree() {
		if (myErrPresent)
			return false;
		return true;
	}

	/**
	 * Clears both items; launchUI and updateUI then work with null items until updateModel(list)
	 * or updateUI creates new ones.
	 */
	public void resetSyncProtectionMCBLCBList() {
		myPrimaryPortItem = null;
		mySecondaryPortItem = null;
	}

	/**
	 * Takes the free interface IDs for the secondary item and, if the primary's ID is among them,
	 * drops it and converts the rest to names. Example: free IDs "1", "2" and "3" with primary "2"
	 * give the names of "1" and "3". A name that cannot be resolved leaves a null entry.
	 */
	private String[] getFreeSecondaryIFs(InterfaceIDType primaryIF) {
		EMLogger.logMethodEntry();

		String[] freeInterfaces = getFreeInterfaces(mySecondaryPortItem);
		String[] freeSecondryIFs = null;
		if (primaryIF != null
				&& contains(freeInterfaces, primaryIF.getInterfaceID())) {
			freeSecondryIFs = new String[freeInterfaces.length - 1];
			int j = 0;
			for (int i = 0; i < freeInterfaces.length; i++) {
				if (!freeInterfaces[i].equals(primaryIF.getInterfaceID())) {
					try {
						freeSecondryIFs[j] = InterfaceIDType.getTsc(
								freeInterfaces[i]).getInterfaceName();
					} catch (EMException e) {
						EMLogger.logError(
								"Error while get Interface ID!!!\n"
										+ e.getMessage(), e);
					}
					j++;
				}
			}

			EMLogger.logMethodExit();
			return freeSecondryIFs;
		}

		EMLogger.logMethodExit();
		return getFreeInterfacesName(freeInterfaces);
	}

	/**
	 * Result callback for the status fetch: it stops the progress indication and, when a map is
	 * given, writes "MCB/LCB" status text for each port. The map is keyed by interface type and
	 * holds two entries per port, the MCB status at index 0 and the LCB status at index 1. A null
	 * map leaves the labels unchanged.
	 */
	public void setMcbLcbStatus(final HashMap map) {

		myTrsMainController.enableStopBtn(false);

		myTrsMainController.removeProgressIndication();
		if (map != null) {
			Runnable run = new Runnable() {

				@Override
				public void run() {
					String status = null;

					TimeSlotDataType[] bits = (TimeSlotDataType[]) (TimeSlotDataType[]) map
							.get(myPrimaryPortItem.getMyInterfaceID());

					String mcb = bits[0].getTimeSlotDataTypeStr();

					String lcb = bits[1].getTimeSlotDataTypeStr();

					status = mcb + MCB_LCB_DIV + lcb;

					mySynchProtectionUI.getPrimaryStatusLbl().setText(status);

					bits = (TimeSlotDataType[]) (TimeSlotDataType[]) map
							.get(mySecondaryPortItem.getMyInterfaceID());

					mcb = bits[0].getTimeSlotDataTypeStr();

					lcb = bits[1].getTimeSlotDataTypeStr();

					status = mcb + MCB_LCB_DIV + lcb;

					mySynchProtectionUI.getSecondaryStatusLbl()
							.setText(status);
				}
			};
			myBuilder.invokeLater(run);
		}
	}

	/**
	 * Compares the current pair, as an UPDATE object, with the EXIST synchronization object from
	 * the latest model. A true result means the user's selection differs from the stored values,
	 * and the refresh action then refuses to fetch status.
	 */
	private boolean checkSynchProtEdited() {

		SCFDataModel scfData = myScfHandler.getLatestScfModel();

		mySynchAssociationObj.updateSCFInstance(scfData);

		Synchronizationmo existSyncMO = mySynchAssociationObj
				.getSynchMo(MoAttributeTagOperationValueType.EXIST);

		Synchronizationmo updateSyncMO = new Synchronizationmo();

		updateSyncMO.setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);

		ArrayList mcblcbList = new ArrayList();

		mcblcbList.add(myPrimaryPortItem.copy());

		mcblcbList.add(mySecondaryPortItem.copy());

		updateSyncMO.setMCBLCBSourceItemList(mcblcbList);

		boolean myProtChanged = compareMCBLCB(updateSyncMO, existSyncMO);

		return myProtChanged;
	}

	/**
	 * Refresh fetches status only when the selection matches the stored values; otherwise it logs
	 * an error event and shows a dialog. The chain and loop radios switch topology, and the
	 * conflicts button opens the conflict view.
	 */
	@Override
	public void actionPerformed(ActionEvent paramActionEvent) {
		Object source = paramActionEvent.getSource();

		if (source.equals(mySynchProtectionUI.getRefreshBtn())) {
			boolean startBitChangedFlag = checkSynchProtEdited();
			if (!startBitChangedFlag) {
				getMcbLcbStatus();
			} else {
				String alertTitle = TransmissionUtilities
						.getMessage(ResourceBundleType.POPUP_SYNC_PROTECTION_MCB_UPDATED);
				String message = TransmissionUtilities
						.getMessage(ResourceBundleType.POPUP_REFRESH_NOT_DONE);
				String dialogTitle = TransmissionUtilities
						.getMessage(ResourceBundleType.POPUP_MCB_NOT_UPDATED);

				String eventString = TransmissionUtilities
						.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE1)
						+ " "
						+ alertTitle
						+ " "
						+ TransmissionUtilities
								.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE2);
				TransmissionUtilities.logEvent(EventType.EVENT_TYPE_ERROR,
						eventString);
				try {
					myBuilder.errorDialog(alertTitle, message, dialogTitle);
				} catch (EMException e) {
					EMLogger.logError("Error in showing Pop up"
							+ e.getMessage(), e);
				}
			}
		} else if (source.equals(mySynchProtectionUI.getChainRadioBtn())) {

			// Clears the loop pair and writes an empty MCB/LCB list through deleteSyncProtection.
			handleChainSelection();

			if (!mySynchProtectionUI.getChainRadioBtn().isSelected()) {
				setEditIcon();
			}

		} else if (source.equals(mySynchProtectionUI.getLoopRadioBtn())
				&& !mySynchProtectionUI.getPrimeIFCmbBox().isEnabled()) {

			myLoopBtnSelected = true;

			mySynchProtectionUI.getPrimeIFCmbBox().setEnabled(true);
			// Starts loop mode from the empty interface entry; the item event this fires resets
			// and disables the later combos.
			mySynchProtectionUI.getPrimeIFCmbBox().setSelectedIndex(0);

			String[] freeIfs = getFreeInterfaces(myPrimaryPortItem);
			String[] freeIfsName = getFreeInterfacesName(freeIfs);
			ComboBoxModel model = mySynchProtectionUI.getPrimeIFCmbBox()
					.getModel();

			// Marks which interfaces are free; the combo entries themselves were built in
			// launchUI.
			updateCmbModel(model, freeIfsName);

			setMyErrPresent(false);

			setEditIcon();

			canEnableRefreshBtn();

			canEnableSendBtn();

			updateNavigationErrorIcon();
		} else if (source.equals(mySynchProtectionUI.getConflictsBtn())) {
			// Shows conflicts found among the allocations, counting the active bank.
			myCommonAllocationController
					.showConflicts(ConflictContextType.ALLOCATIONS_CONSIDERING_ACTIVE_BANK);
		} else {
			EMLogger.logError("No functionality is defined for the acion performed");
		}
		setInfoMsgForFull();
	}

	/**
	 * Maps interface ID strings to display names, index for index; a name that cannot be resolved
	 * leaves a null entry.
	 */
	private String[] getFreeInterfacesName(String[] freeIfs) {
		String[] freeIfsName = new String[freeIfs.length];

		for (int i = 0; i < freeIfs.length; i++) {

			try {
				freeIfsName[i] = InterfaceIDType.getTsc(freeIfs[i])
						.getInterfaceName();
			} catch (EMException e) {
				EMLogger.logError(
						"Error while get Interface ID!!!\n" + e.getMessage(), e);
			}
		}
		return freeIfsName;
	}

	/**
	 * Switches to chain topology: it clears error display and conflict flags, resets and disables
	 * the primary interface combo, and writes an empty MCB/LCB list. Before that it asks the Q1
	 * management controller whether protection settings are inconsistent, and if so shows the Q1
	 * loop warning and marks Q1 as edited.
	 */
	private void handleChainSelection() {

		EMLogger.logMethodEntry();

		Runnable run = new Runnable() {
			@Override
			public void run() {

				mySynchProtectionUI.removeErrorIcons();
				mySynchProtectionUI.setErrorText(EMPTY_STRING);
				mySyncUICtrl.setErrorIconOnSyncProtection(false);
				mySyncUICtrl.setConflictDueToSynchProtection(false);
			}
		};
		myBuilder.invokeLater(run);

		Q1ManagementUIController myQ1MgmtCtrl = null;

		try {
			// The repository throws when no Q1 controller is registered; in that case a new one is
			// built for the current context and initialised with the stored state and parameter
			// interface.
			ControllerInterface ctrl = ControllerRepository
					.getController(ControllerId.TRANSMISSION_Q1_MGMT_CONTROLLER_ID);
			myQ1MgmtCtrl = (Q1ManagementUIController) ctrl;
		} catch (EMException e1) {

			EMLogger.logWarning(e1.getStackTrace().toString(), e1);

			// No registered Q1 management controller: create one for the current context
			if (mySyncUICtrl.getContextType().equals(
					ContextType.LAUNCHED_STANDALONE)) {

				myQ1MgmtCtrl = new Q1ManagementUIController(
						ContextType.LAUNCHED_STANDALONE);
			} else {
				myQ1MgmtCtrl = new Q1ManagementUIController(
						ContextType.LAUNCHED_IN_COMMISSIONING);
			}

			try {
				myQ1MgmtCtrl.init(myEMState,this.btsParamInfoInterface);
			} catch (EMException e2) {
				EMLogger.logError("Failed to initialize Q1 management controller", e2);
			}

		}

		// Reads the inconsistency before the model is changed below, so it reflects the state from
		// before chain mode was applied.
		boolean inconsistent = myQ1MgmtCtrl.checkProtEnable(myScfHandler.getLatestScfModel());

		setMyLoopBtnSelected(false);
		setMyErrPresent(false);
		// Selecting the empty entry fires an item event that clears the primary interface and
		// disables the later combos before the combo itself is disabled.
		mySynchProtectionUI.getPrimeIFCmbBox().setSelectedIndex(0);

		mySynchProtectionUI.getPrimeIFCmbBox().setEnabled(false);

		// A new map drops every stored error, since chain mode has no port fields to validate.
		myErrorList = new Hashtable();

		// Removes the loop allocations and writes the empty UPDATE list; this relies on the chain
		// radio being selected, which updateModel checks.
		deleteSyncProtection();

		updateNavigationErrorIcon();

		// Adjusts the Q1 EOC create and delete lists for any items that have a protecting
		// interface.
		canShowWarning();
		if (inconsistent) {
			Runnable runner = new Runnable() {

				public void run() {

					mySynchProtectionUI.setWarningText(
							ResourceBundleType.Q1_LOOP_MODIFY_WARNING, true);
					myTrsMainController
							.setNavigationEditIcon(FunctionalityIDType.Q1MGMT);
					mySyncUICtrl.setEditIconOnQ1Management(true);
				}
			};
			myBuilder.invokeLater(runner);

		}
		EMLogger.logMethodExit();

	}

	/**
	 * Only the "T1 100 ohm" and "E1 120 ohm" strings change anything; any other mode string does
	 * nothing. For T1, a stored time slot of 0 or above 24 on either port cancels the protection.
	 * With the panel shown, this switches to chain mode. Without the panel, the items are reset,
	 * their allocations removed and an empty UPDATE list is written.
	 */
	public void updateInterfaceMode(String interfaceMode) {

		if (interfaceMode.equals("T1 100 ohm")) {
			if (mySynchProtectionUI != null) {
				// Rebuilds the time-slot lists for the new mode, keeping the current selection
				// where it still exists.
				updateComboModel();

				if (myPrimaryPortItem != null
						&& myPrimaryPortItem.getTimeSlot() != null
						&& mySecondaryPortItem != null
						&& mySecondaryPortItem.getTimeSlot() != null) {

					int primaryTS = myPrimaryPortItem.getTimeSlot()
							.getSignalTimeSlotInt();

					int secondaryTS = mySecondaryPortItem.getTimeSlot()
							.getSignalTimeSlotInt();

					if (primaryTS > 24 || primaryTS == 0 || secondaryTS > 24
							|| secondaryTS == 0) {

						myPrimaryPortItem = new MCBLCBSourceItem();

						mySecondaryPortItem = new MCBLCBSourceItem();

						mySynchProtectionUI.getChainRadioBtn().setSelected(true);
						handleChainSelection();
						setEditIcon();
					}
				}
			}

			else {

				// Without a panel the items are first reloaded from the model, so the range check
				// sees the stored values.
				updateMCBLCBSettigs();

				if (myPrimaryPortItem != null
						&& myPrimaryPortItem.getTimeSlot() != null
						&& mySecondaryPortItem != null
						&& mySecondaryPortItem.getTimeSlot() != null) {

					int primaryTS = myPrimaryPortItem.getTimeSlot()
							.getSignalTimeSlotInt();

					int secondaryTS = mySecondaryPortItem.getTimeSlot()
							.getSignalTimeSlotInt();

					if (primaryTS > 24 || primaryTS == 0 || secondaryTS > 24
							|| secondaryTS == 0) {

						myPrimaryPortItem = new MCBLCBSourceItem();

						mySecondaryPortItem = new MCBLCBSourceItem();

						// Left empty on purpose: writing it as the UPDATE list removes the
						// protection pair from the model.
						ArrayList mcbLcbList = new ArrayList();

						SCFDataModel scfData = myScfHandler
								.getLatestScfModel();

						mySynchAssociationObj.updateSCFInstance(scfData);

						deleteRowFromAllocations();

						setEditIcon();

						try {
							mySynchAssociationObj.setMCBLCBSourceList(
									MoAttributeTagOperationValueType.UPDATE,
									mcbLcbList);
						} catch (EMException exc) {

							EMLogger.logError("Exception while updating model",
									exc);
						}
					}
				}
			}
		} else if (interfaceMode.equals("E1 120 ohm")) {
			// For E1 only the time-slot lists are rebuilt; the stored pair is kept.
			updateComboModel();
		}
	}

	/**
	 * Needs the panel to exist. In loop mode with no error and both MCB bits set, it replaces the
	 * stored pair with copies of the current items and moves the allocation rows to match. In
	 * chain mode it removes the rows and writes an empty list. Loop mode with an incomplete or
	 * errored pair writes nothing.
	 */
	public void updateModel() {
		EMLogger.logMethodEntry();

		ArrayList mcbLcbList = new ArrayList();

		if (mySynchProtectionUI.getLoopRadioBtn().isSelected()
				&& myErrPresent == false
				&& myPrimaryPortItem.getMcbBitPos() != null
				&& mySecondaryPortItem.getMcbBitPos() != null) {

			// Runs before the new list is written, so it removes the rows of the pair that was
			// stored before, not the new one.
			deleteRowFromAllocations();

			SCFDataModel scfData = myScfHandler.getLatestScfModel();

			mySynchAssociationObj.updateSCFInstance(scfData);

			mcbLcbList.add(myPrimaryPortItem.copy());

			mcbLcbList.add(mySecondaryPortItem.copy());

			// Adds rows for the new pair only after the old rows are gone, so the same bits can be
			// used again.
			addRowToAllocations();

			// Lets Q1 management check its own settings against the new protection pair before the
			// list is stored.
			if (mySyncUICtrl.getQ1MangementRef() != null)
				mySyncUICtrl.getQ1MangementRef().validateQ1MgmntForSynchProt();

			try {
				mySynchAssociationObj.setMCBLCBSourceList(
						MoAttributeTagOperationValueType.UPDATE, mcbLcbList);
			} catch (EMException exc) {
				EMLogger.logError("Exception while updating model", exc);
			}
		} else if (mySynchProtectionUI.getChainRadioBtn().isSelected()) {
			SCFDataModel scfData = myScfHandler.getLatestScfModel();

			mySynchAssociationObj.updateSCFInstance(scfData);

			deleteRowFromAllocations();

			try {
				mySynchAssociationObj.setMCBLCBSourceList(
						MoAttributeTagOperationValueType.UPDATE, mcbLcbList);
			} catch (EMException exc) {
				EMLogger.logError("Exception while updating model", exc);
			}
		}

		EMLogger.logMethodExit();

	}

	/**
	 * Disables every panel component, then writes the empty chain-mode list; send stays enabled
	 * unless a protection conflict is flagged.
	 */
	private void deleteSyncProtection() {
		mySynchProtectionUI.disableAllComps();
		updateModel();
		mySyncUICtrl.setEnableSendBtn(!mySyncUICtrl
				.isConflictDueToSynchProtection());
	}

	/**
	 * Stores the flag so that a panel built later by launchUI shows the same state.
	 */
	public void showConflicts(boolean conflictPresent) {

		myShowConflictButton = conflictPresent;

		if (mySynchProtectionUI != null) {
			mySynchProtectionUI.getConflictsBtn().setVisible(conflictPresent);
		}
	}

	/**
	 * Always logs a failure event; the error dialog is shown only when the element manager is
	 * locally or remotely online.
	 */
	public void commandSendFailed(String errorMsg) {

		myTrsMainController.removeProgressIndication();

		String alertTitle = TransmissionUtilities
				.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
		String message = errorMsg
				+ " "
				+ TransmissionUtilities
						.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DESC);
		String dialogTitle = TransmissionUtilities
				.getMessage(ResourceBundleType.POPUP_SYNCH_TITLE);

		String eventString = TransmissionUtilities
				.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE1)
				+ " "
				+ alertTitle
				+ " "
				+ TransmissionUtilities
						.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE2)
				+ " " + errorMsg;
		TransmissionUtilities.logEvent(EventType.EVENT_TYPE_ERROR, eventString);
		if ((myEMState == EMState.LOCALLY_ONLINE)
				|| (myEMState == EMState.REMOTELY_ONLINE)) {
			try {
				myBuilder.errorDialog(alertTitle, message, dialogTitle);
			} catch (EMException e) {
				EMLogger.logError("Error in showing Pop up" + e.getMessage(), e);
			}
		} else {
			EMLogger.logInfo("No need to show error popup");
		}
	}

	/**
	 * Flags an error on the given label when the primary and secondary interface combos show the
	 * same non-empty name.
	 */
	private boolean validateInterface(JComponent errComp) {

		String priority1 = mySynchProtectionUI.getPrimeIFCmbBox()
				.getSelectedItem().toString();

		String priority2 = mySynchProtectionUI.getSecondaryIFCmbBox()
				.getSelectedItem().toString();

		if (priority1 != null && priority1 != ""
				&& priority1.equals(priority2)) {
			setErrorVisible(errComp, true,
					ResourceBundleType.SYNC_PROT_IF_COLLIDE);

			return false;
		}

		return true;
	}

	/**
	 * Derives and checks the LCB bit. With interface, time slot and MCB set, it looks for MCB+1
	 * among the free bits; when found, it becomes the item's LCB. Example: MCB 3 looks for "4".
	 * Because getFreeBits adds the item's own MCB and MCB+1 to the list, the item's own pair
	 * counts as free.
	 */
	private boolean validateStartBits(MCBLCBSourceItem source, JComponent comp) {
		EMLogger.logMethodEntry();

		InterfaceIDType ifIDType = source.getMyInterfaceID();

		SignalTimeSlotType tsType = source.getTimeSlot();

		// Without interface, time slot or MCB bit there is nothing to check, so the bits count as
		// valid.
		if (ifIDType == null || tsType == null || source.getMcbBitPos() == null) {

			return true;
		}

		String[] freeSB = getFreeBits(source);

		// Interface, time slot and MCB bit are all set at this point.
		int sbID = source.getMcbBitPos().getValue();

		// The search is by string because the free bits come back as strings; appending
		// EMPTY_STRING turns the int into its decimal text.
		String validStr = (sbID + 1) + EMPTY_STRING;

		boolean valid = contains(freeSB, validStr);

		// The LCB error is shown or cleared on the same label used for the MCB bit error.
		setErrorVisible(comp, !valid, ResourceBundleType.LCB_BIT_UNAVAILABLE);

		if (valid) {
			try {
				source.setLcbBitPos(myBuilder.convertToBitType(sbID + 1));
			} catch (EMException e) {
				EMLogger.logError("The bit id passed is not valid", e);
			}
		} else {
			// Continue with last used value
			EMLogger.logError("Continue with last used value");
		}

		EMLogger.logMethodExit();

		return valid;
	}

	/**
	 * On error it stores the message for the component, keeping the first message stored for that
	 * component. On clear it removes the component's entry and hides the label only when some
	 * entry, for any component, holds this message type. In every case the display is then rebuilt
	 * from the map.
	 */
	private void setErrorVisible(JComponent compRef, boolean isErrorVisible,
			ResourceBundleType msgType) {

		if (isErrorVisible) {
			if (!myErrorList.containsKey(compRef)) {
				myErrorList.put(compRef, msgType);
			}
		} else if (myErrorList.containsValue(msgType)) {
			myErrorList.remove(compRef);
			compRef.setVisible(isErrorVisible);
		}
		setErrorOnUI();
	}

	/**
	 * Shows one error: the first key returned by the Hashtable iterator, whose order Hashtable
	 * does not define. An empty map clears the error text and icons. myErrPresent is set through
	 * queued setters, so the check below sees their values at once only on the event thread, where
	 * invokeLater runs immediately.
	 */
	private void setErrorOnUI() {

		JComponent compRef = null;

		ResourceBundleType msgType = null;

		Iterator itr = myErrorList.keySet().iterator();

		setMyErrPresent(false);

		if (itr.hasNext()) {
			compRef = (JComponent) itr.next();
			msgType = (ResourceBundleType) myErrorList.get(compRef);

			final JComponent compList = compRef;

			final String msg = TransmissionUtilities.getMessage(msgType);
			setMyErrPresent(true);
			Runnable run = new Runnable() {
				public void run() {

					// Other error icons are removed first so that only the chosen component's icon
					// shows next to the single error text.
					mySynchProtectionUI.removeErrorIcons();

					compList.setVisible(true);

					mySynchProtectionUI.setErrorText(msg);

					mySyncUICtrl.setErrorIconOnSyncProtection(true);

				}
			};
			myBuilder.invokeLater(run);

		}

		if (!myErrPresent) {
			Runnable run = new Runnable() {
				public void run() {

					mySynchProtectionUI.removeErrorIcons();

					mySynchProtectionUI.setErrorText(EMPTY_STRING);

					mySyncUICtrl.setErrorIconOnSyncProtection(false);
				}
			};
			myBuilder.invokeLater(run);
		}
	}

	/**
	 * Selecting index 0 picks the empty entry and fires item events that clear the matching item
	 * field and cascade to later combos. The parameter named visible actually controls whether the
	 * combo is enabled.
	 */
	private void setEnableComps(JComboBox cmbComp, boolean visible) {
		mySynchProtectionUI.removeErrorIcons();

		cmbComp.setSelectedIndex(0);

		cmbComp.setEnabled(visible);
	}

	/**
	 * Handles the secondary combos in the same way as the primary ones. The secondary interface is
	 * also checked against the primary for a duplicate, and the interface type is stored only
	 * after validation. Any other source is logged.
	 */
	private void secondaryPortStateChanged(Object source) throws EMException {
		EMLogger.logMethodEntry();

		String selItem = EMPTY_STRING;

		boolean enabled = ((JComponent) source).isEnabled();

		boolean isError = false;

		ComboBoxModel model = null;
		if (source.equals(mySynchProtectionUI.getSecondaryIFCmbBox())) {

			// Cleared first so an empty selection leaves the secondary item without an interface.
			mySecondaryPortItem.setMyInterfaceID(null);

			selItem = mySynchProtectionUI.getSecondaryIFCmbBox()
					.getSelectedItem().toString();

			InterfaceIDType idType = null;

			if (!selItem.isEmpty()) {
				selItem = InterfaceIDType.getTsc(selItem)
						.getInterfaceID();

				idType = myBuilder.getTSC(selItem);
			}

			isError = !validateSelCmbValue(mySynchProtectionUI
					.getSecondaryIFCmbBox());

			enabled = !isSelValueEmpty(mySynchProtectionUI
					.getSecondaryIFCmbBox());

			enabled = !isError & enabled;

			setEnableComps(mySynchProtectionUI.getSecondaryTSCmbBox(),
					enabled);

			setErrorVisible(mySynchProtectionUI.getSecondaryIFErrLbl(),
					isError, ResourceBundleType.IF_UNAVAILABLE);

			// Set after the next combo is reset, because the cascade from setEnableComps does not
			// touch the interface field.
			mySecondaryPortItem.setMyInterfaceID(idType);

			// Adds the duplicate-interface error to the same label when both ports show the same
			// interface.
			validateInterface(mySynchProtectionUI.getSecondaryIFErrLbl());

			model = mySynchProtectionUI.getSecondaryTSCmbBox().getModel();

			updateCmbModel(model, getFreeTimeSlots(mySecondaryPortItem));

		} else if (source
				.equals(mySynchProtectionUI.getSecondaryTSCmbBox())) {

			mySecondaryPortItem.setTimeSlot(null);
			selItem = mySynchProtectionUI.getSecondaryTSCmbBox()
					.getSelectedItem().toString();

			isError = !validateSelCmbValue(mySynchProtectionUI
					.getSecondaryTSCmbBox());
			enabled = !isSelValueEmpty(mySynchProtectionUI
					.getSecondaryTSCmbBox());

			enabled = !isError & enabled;

			// Skipped while a restored time-slot selection is applied, as on the primary side, so
			// the chosen bit is kept.
			if (!isComboValueRestored)
				setEnableComps(mySynchProtectionUI.getSecondarySBCmbBox(),
						enabled);

			setErrorVisible(mySynchProtectionUI.getSecondaryTSErrLbl(),
					isError, ResourceBundleType.TS_UNAVAILABLE);

			SignalTimeSlotType timeSlot = null;

			if (!selItem.isEmpty()) {
				timeSlot = SignalTimeSlotType.getTsc(selItem);
			}

			mySecondaryPortItem.setTimeSlot(timeSlot);

			model = mySynchProtectionUI.getSecondarySBCmbBox().getModel();

			// Same filter as for the primary port: a bit is offered only when the next bit is free
			// for the LCB.
			String[] freeBits = getFreeBits(mySecondaryPortItem);

			ArrayList updatedFreeBits = new ArrayList();

			for (int i = 0; i < freeBits.length; i++) {

				if (freeBits[i] != null) {
					int frBit = Integer.parseInt(freeBits[i].toString());
					if (nextbitfree(frBit, freeBits)) {
						updatedFreeBits.add(frBit);
					}
				}
			}
			freeBits = new String[updatedFreeBits.size()];

			for (int i = 0; i < updatedFreeBits.size(); i++) {
				freeBits[i] = ((Integer) updatedFreeBits.get(i)).toString();
			}
			updateCmbModel(model, freeBits);
		} else if (source.equals(mySynchProtectionUI
				.getSecondarySBCmbBox())) {
			// The previous bit is kept so only a real change of bit marks the page as edited.
			BitType secBit = mySecondaryPortItem.getMcbBitPos();
			mySecondaryPortItem.setMcbBitPos(null);
			selItem = mySynchProtectionUI.getSecondarySBCmbBox()
					.getSelectedItem().toString();
			isError = !validateSelCmbValue(mySynchProtectionUI
					.getSecondarySBCmbBox());
			isSecMCBLCBBitHasError = isError;
			enabled = !isSelValueEmpty(mySynchProtectionUI
					.getSecondarySBCmbBox());

			setErrorVisible(mySynchProtectionUI.getSecondarySBErrLbl(),
					isError, ResourceBundleType.BIT_UNAVAILABLE_MCB_LCB_PAIR);

			BitType bitType = null;
			if (!selItem.isEmpty()) {
				// The leading "0" is harmless: the selection "5" parses as 5.
				bitType = BitType.convertToBitType(Integer
						.parseInt("0" + selItem));
			}
			mySecondaryPortItem.setMcbBitPos(bitType);
			validateStartBits(mySecondaryPortItem,
					mySynchProtectionUI.getSecondarySBErrLbl());
			if (secBit != null
					&& !secBit.equals(mySecondaryPortItem.getMcbBitPos())) {
				setEditIcon();
			}

		} else {
			EMLogger.logError("Unknown Item event: " + source);
		}
	}

	/**
	 * Sends copies of both items to the response processor and passes this controller for the
	 * result. It does nothing when the main controller cannot be obtained to show progress. A
	 * failed send removes the progress indication and shows an error dialog.
	 */
	private void getMcbLcbStatus() {
		MCBLCBSourceItem[] mcblcbList = new MCBLCBSourceItem[2];

		mcblcbList[0] = myPrimaryPortItem.copy();

		mcblcbList[1] = mySecondaryPortItem.copy();

		TransmissionMainUIController trsMainController = null;

		try {
			EMLogger.logInfo("Showing Progress Indication for Fetch");
			trsMainController = (TransmissionMainUIController) myBuilder
					.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);

			trsMainController
					.showProgressIndication(
							TransmissionUtilities
									.getMessage(ResourceBundleType.FETCH_MCB_LCB_STATUS),
							FunctionalityIDType.SYNCHRONIZATION);

		} catch (EMException e1) {

			EMLogger.logError("Encountered an error in displaying Progress Indicator", e1);
			return;
		}

		TRSSendResponseProcessor trsProcessor = myBuilder
				.getResponseProcessorRef();

		try {
			EMLogger.logInfo("Fetching MCB/LCB Status for primary and secondary port values");
			trsProcessor.fetchMCBLCBStatus(mcblcbList, this);
		} catch (EMException ex) {

			EMLogger.logError("Fetch MCBLCB status Failed", ex);

			trsMainController.removeProgressIndication();

			String alertTitle = TransmissionUtilities
					.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
			String message = TransmissionUtilities
					.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
			String dialogTitle = TransmissionUtilities
					.getMessage(ResourceBundleType.POPUP_Q1_MGMT_TITLE);
			try {
				myBuilder.errorDialog(alertTitle, message, dialogTitle);
			} catch (EMException e) {
				EMLogger.logError("Error in showing Pop up", e);

			}
		}

	}

	/**
	 * Returns true when the two synchronization objects differ. When both lists have exactly two
	 * items, each position compares interface, LCB, MCB and time slot by reference (==), and the
	 * first mismatch returns true. Lists of different sizes also return true. Anything else
	 * returns false, including a null object, a null list, or equal sizes other than two.
	 */
	private boolean compareMCBLCB(Synchronizationmo updateSyncMO,
			Synchronizationmo existSyncMO) {

		EMLogger.logMethodEntry();

		boolean returnValue = false;

		if (updateSyncMO == null || existSyncMO == null) {

			return returnValue;
		}

		ArrayList updatedMCBLCBList = updateSyncMO.getMCBLCBSourceItemList();

		ArrayList existMCBLCBList = existSyncMO.getMCBLCBSourceItemList();

		if ((updatedMCBLCBList != null && updatedMCBLCBList.size() == 2)
				&& (existMCBLCBList != null && existMCBLCBList.size() == 2)) {

			for (int i = 0; i < updatedMCBLCBList.size(); i++) {

				MCBLCBSourceItem updateMCBLCBSourceItem = (MCBLCBSourceItem) updatedMCBLCBList
						.get(i);

				MCBLCBSourceItem existMCBLCBSourceItem = (MCBLCBSourceItem) existMCBLCBList
						.get(i);

				if (!((updateMCBLCBSourceItem.getMyInterfaceID() == existMCBLCBSourceItem
						.getMyInterfaceID())
						&& (updateMCBLCBSourceItem.getLcbBitPos() == existMCBLCBSourceItem
								.getLcbBitPos())
						&& (updateMCBLCBSourceItem.getMcbBitPos() == existMCBLCBSourceItem
								.getMcbBitPos()) && (updateMCBLCBSourceItem
						.getTimeSlot() == existMCBLCBSourceItem.getTimeSlot()))) {

					// return the function as the lists are not same

					EMLogger.logInfo("The two MCB LCB lists are not same");
					returnValue = true;
					return returnValue;
				} else {
					EMLogger.logInfo("The two MCB LCB lists are same");
					returnValue = false;
				}
			}
		} else if ((existMCBLCBList != null && updatedMCBLCBList != null)
				&& existMCBLCBList.size() != updatedMCBLCBList.size()) {
			returnValue = true;
		} else {
			returnValue = false;
		}
		return returnValue;
	}

	/**
	 * Reloads the pair from the model. The EXIST list is read before the association is refreshed
	 * and written back afterwards, so the refresh does not lose it. When a stored UPDATE pair
	 * exists and either bit was flagged as errored, the controller's own items replace it. With a
	 * panel the result goes to the UI; without one it only replaces the items.
	 */
	public void updateMCBLCBSettigs() {

		EMLogger.logMethodEntry();

		ArrayList existmcbLcbLst = null;
		try {
			existmcbLcbLst = mySynchAssociationObj
					.getMCBLCBSourceList(MoAttributeTagOperationValueType.EXIST);
		} catch (EMException ex) {
			existmcbLcbLst = null;
			EMLogger.logError("EMException occurs while getting the"
					+ "mcb lcb List", ex);
		}

		try {
			mySynchAssociationObj.updateSCFInstance(myScfHandler
					.getLatestScfModel());

			ArrayList mcbLcbLst = mySynchAssociationObj
					.getMCBLCBSourceList(MoAttributeTagOperationValueType.UPDATE);

			// Keeps the user's errored bits instead of the stored ones, so the invalid choice
			// stays visible and flagged.
			if (null != mcbLcbLst && mcbLcbLst.size() == 2
					&& (isPriMCBLCBBitHasError || isSecMCBLCBBitHasError)) {
				mcbLcbLst = new ArrayList();

				if (null != myPrimaryPortItem)
					mcbLcbLst.add(myPrimaryPortItem);

				if (null != mySecondaryPortItem)
					mcbLcbLst.add(mySecondaryPortItem);

			}

			if (existmcbLcbLst != null) {
				mySynchAssociationObj.setMCBLCBSourceList(
						MoAttributeTagOperationValueType.EXIST, existmcbLcbLst);
			}

			if (mySynchProtectionUI != null) {

				updateUI(mcbLcbLst);
				updateNavigationErrorIcon();
			} else {

				updateModel(mcbLcbLst);
			}
		} catch (EMException ex) {
			EMLogger.logError("EMException occurs while getting the"
					+ "mcb lcb List", ex);
		}

		EMLogger.logMethodExit();

	}

	/**
	 * Same reload as updateMCBLCBSettigs, but it keeps the association's current SCF instance and
	 * never swaps in errored items; the UPDATE list is used as stored.
	 */
	public void updateMCBLCBSettigsFrmFile() {

		EMLogger.logMethodEntry();

		ArrayList existmcbLcbLst = null;
		try {
			existmcbLcbLst = mySynchAssociationObj
					.getMCBLCBSourceList(MoAttributeTagOperationValueType.EXIST);
		} catch (EMException ex) {
			existmcbLcbLst = null;
			EMLogger.logError("EMException occurs while getting the"
					+ "mcb lcb List", ex);
		}

		try {

			ArrayList mcbLcbLst = mySynchAssociationObj
					.getMCBLCBSourceList(MoAttributeTagOperationValueType.UPDATE);

			if (existmcbLcbLst != null) {
				mySynchAssociationObj.setMCBLCBSourceList(
						MoAttributeTagOperationValueType.EXIST, existmcbLcbLst);
			}

			if (mySynchProtectionUI != null) {

				updateUI(mcbLcbLst);
				updateNavigationErrorIcon();
			} else {

				updateModel(mcbLcbLst);
			}
		} catch (EMException ex) {
			EMLogger.logError("EMException occurs while getting the"
					+ "mcb lcb List", ex);
		}

		EMLogger.logMethodExit();

	}

	/**
	 * Refreshes the association only when init has run; before init both references are null and
	 * the call does nothing.
	 */
	public void updateSCFModelInSynchAssociationObj() {

		if (mySynchAssociationObj != null && myScfHandler != null) {
			mySynchAssociationObj.updateSCFInstance(myScfHandler
					.getLatestScfModel());
		}

	}

	/**
	 * Returns true when the MCB/LCB pair in the given model differs from the current one. Each
	 * side uses its UPDATE list, else its EXIST list. Different sizes count as changed. Otherwise
	 * the first two items are compared by interface, time slot and MCB only. The current side uses
	 * the controller's items when both exist. Exceptions and smaller lists count as unchanged.
	 */
	public boolean compareModel(SCFDataModel tempScfData) {
		EMLogger.logMethodEntry();

		SynchAssociations tempSynchAssoicationObj = myBuilder
				.getSynchAssociations(tempScfData);

		try {

			MoAttributeTagOperationValueType tagValue = null;

			ArrayList tempMcbLcbList = tempSynchAssoicationObj
					.getMCBLCBSourceList(MoAttributeTagOperationValueType.UPDATE);

			if (tempMcbLcbList == null) {
				EMLogger.logInfo("Update list not exists in the data model");

				tempMcbLcbList = tempSynchAssoicationObj
						.getMCBLCBSourceList(MoAttributeTagOperationValueType.EXIST);

				tagValue = MoAttributeTagOperationValueType.EXIST;
			}

			// Compare against the current data model
			mySynchAssociationObj.updateSCFInstance(myScfHandler
					.getLatestScfModel());

			ArrayList scfMcbLcbList = mySynchAssociationObj
					.getMCBLCBSourceList(MoAttributeTagOperationValueType.UPDATE);

			if (scfMcbLcbList == null) {
				scfMcbLcbList = mySynchAssociationObj
						.getMCBLCBSourceList(MoAttributeTagOperationValueType.EXIST);
			}

			if (scfMcbLcbList != null && tempMcbLcbList != null
					&& tempMcbLcbList.size() != scfMcbLcbList.size()) { // compare
																		// sizes
				EMLogger.logMethodExit();
				return true;
			}

			if (tempMcbLcbList != null && tempMcbLcbList.size() > 1) {
				MCBLCBSourceItem tempItem1 = null;

				MCBLCBSourceItem tempItem2 = null;

				tempItem1 = (MCBLCBSourceItem) tempMcbLcbList.get(0);

				tempItem2 = (MCBLCBSourceItem) tempMcbLcbList.get(1);

				MCBLCBSourceItem primItem = null;

				MCBLCBSourceItem secItem = null;

				// Prefer the items held by this controller
				if (myPrimaryPortItem != null && mySecondaryPortItem != null) {
					// Copies are used so the comparison never touches the live items.
					primItem = myPrimaryPortItem.copy();

					secItem = mySecondaryPortItem.copy();
				} else {
					primItem = (MCBLCBSourceItem) scfMcbLcbList.get(0);

					secItem = (MCBLCBSourceItem) scfMcbLcbList.get(1);
				}

				if (!compareMcbLcb(tempItem1, primItem)) {
					EMLogger.logMethodExit();
					return true;
				}
				if (!compareMcbLcb(tempItem2, secItem)) {
					EMLogger.logMethodExit();
					return true;
				}

			}

		} catch (EMException e) {
			EMLogger.logError("Desired Sync Not found", e);

		}
		EMLogger.logMethodExit();
		return false;
	}

	/**
	 * Applies a completed fetch. The static flag stops item events from writing the model
	 * meanwhile. The fetched list becomes both EXIST and UPDATE, and the combos go back to chain
	 * state. An incomplete list makes the synchronization controller delete the MCB/LCB data. A
	 * complete list is shown in the UI and the edit icon is cleared.
	 */
	public void q1FetchOperationComplete(
			final TransmissionFetchDataModel fetchedData) {

		EMLogger.logMethodEntry();
		myQ1OperationUpdateModel = true;
		// Checked before the lists are written, so it judges the data as fetched.
		boolean isMCBLCBDataComplete = isMCBLCBDataComplete(fetchedData);

		updateMCBLCBSettigsAfterFetch(fetchedData);

		updateMCBLCBComboBoxes();

		myTrsMainController.removeProgressIndication();

		if (!isMCBLCBDataComplete) {
			mySyncUICtrl.deleteMCBLCB();
		}

		else {
			Runnable run1 = new Runnable() {

				@Override
				public void run() {
					updateUI(fetchedData.getMCBList());
				}

			};
			myBuilder.invokeLater(run1);
			mySyncUICtrl.setEditIconInNavigationButton(false);
			myTrsMainController
					.clearNavigationEditIcon(FunctionalityIDType.SYNCHRONIZATION);
			updateNavigationErrorIcon();

		}

		myQ1OperationUpdateModel = false;

		EMLogger.logMethodExit();
		return;

	}

	/**
	 * Reloads the pair after deletion and clears the edit icon unless the synchronization
	 * controller still reports edits.
	 */
	public void mcbLCBDeleted() {
		updateMCBLCBSettigs();
		if (!mySyncUICtrl.getEditFlag())
			clearEditIcon();

	}

	/**
	 * Resets to chain state. The queued part clears the loop and error flags and selects the chain
	 * radio; setSelected does not fire an ActionEvent, so handleChainSelection does not run here.
	 * The error map is cleared and both items are invalidated at once.
	 */
	public void updateMCBLCBComboBoxes() {

		Runnable run2 = new Runnable() {

			@Override
			public void run() {

				myLoopBtnSelected = false;
				myErrPresent = false;
				mySyncUICtrl.setConflictDueToSynchProtection(false);
				if (mySynchProtectionUI != null
						&& !mySynchProtectionUI.getChainRadioBtn()
								.isSelected()) {
					mySynchProtectionUI.getChainRadioBtn().setSelected(true);
				}
			}

		};
		myBuilder.invokeLater(run2);

		myErrorList = new Hashtable();

		if (null != myPrimaryPortItem)
			myPrimaryPortItem.invalidateData();

		if (null != mySecondaryPortItem)
			mySecondaryPortItem.invalidateData();
	}

	/**
	 * A list with exactly one item is incomplete, and so is any item that has one of MCB or LCB
	 * set but not the other. An empty list, or one whose items have both bits or neither, counts
	 * as complete. Example: two items where one has MCB 3 and no LCB give false.
	 */
	public boolean isMCBLCBDataComplete(TransmissionFetchDataModel fetchedData) {

		ArrayList mcbLcbList = fetchedData.getMCBList();
		if (mcbLcbList.size() > 0 && mcbLcbList.size() < 2) {
			return false;
		}

		for (int i = 0; i < mcbLcbList.size(); i++) {
			MCBLCBSourceItem item = (MCBLCBSourceItem) mcbLcbList.get(i);
			if ((item.getMcbBitPos() == null || item.getLcbBitPos() == null)
					&& (item.getMcbBitPos() != null || item.getLcbBitPos() != null))
				return false;
		}
		return true;
	}

	/**
	 * True only when both items exist and each has an interface, a time slot, an MCB and an LCB.
	 */
	public boolean isMCBLCBDataComplete() {
		boolean myPrimaryFlag = false;
		boolean mySecFlag = false;

		if (null != myPrimaryPortItem && null != mySecondaryPortItem) {

			if (null != myPrimaryPortItem
					&& null != myPrimaryPortItem.getMyInterfaceID()
					&& null != myPrimaryPortItem.getLcbBitPos()
					&& null != myPrimaryPortItem.getMcbBitPos()
					&& null != myPrimaryPortItem.getTimeSlot())
				myPrimaryFlag = true;

			if (null != mySecondaryPortItem
					&& null != mySecondaryPortItem.getMyInterfaceID()
					&& null != mySecondaryPortItem.getLcbBitPos()
					&& null != mySecondaryPortItem.getMcbBitPos()
					&& null != mySecondaryPortItem.getTimeSlot())
				mySecFlag = true;
			if (myPrimaryFlag && mySecFlag)
				return true;
			else
				return false;
		} else {
			return false;
		}
	}

	/**
	 * Stores the fetched list as EXIST and compares it with the stored UPDATE object. On a
	 * difference, it removes the allocation rows of the controller's current pair and adds rows
	 * for the fetched pair. It then stores the fetched list as UPDATE too, so both lists match
	 * afterwards.
	 */
	private void updateMCBLCBSettigsAfterFetch(
			TransmissionFetchDataModel fetchedData) {
		EMLogger.logMethodEntry();

		fetchedData.getMCBList();
		try {

			mySynchAssociationObj.updateSCFInstance(myScfHandler
					.getLatestScfModel());
			mySynchAssociationObj.setMCBLCBSourceList(
					MoAttributeTagOperationValueType.EXIST,
					fetchedData.getMCBList());
			clearEditIcon();
			boolean isChanged = compareMCBLCB(mySynchAssociationObj
					.getSynchMo(MoAttributeTagOperationValueType.UPDATE),
					mySynchAssociationObj
							.getSynchMo(MoAttributeTagOperationValueType.EXIST));
			if (isChanged) {
				// deleteRow uses the controller's items, which still hold the earlier pair, and
				// addRow reads the EXIST list written just above.
				deleteRow();
				addRow();
			}

			mySynchAssociationObj.setMCBLCBSourceList(
					MoAttributeTagOperationValueType.UPDATE,
					fetchedData.getMCBList());

		} catch (EMException ex) {
			EMLogger.logError("EMException occurs while getting the"
					+ "mcb lcb List", ex);
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Used when no panel is shown: it copies the first two items and marks loop mode, or creates
	 * two empty items when the list is missing, too short or holds a null.
	 */
	private void updateModel(ArrayList list) {

		MCBLCBSourceItem tempItem = null;

		if (list != null && list.size() > 1) {

			if ((list.get(0) != null) && (list.get(1) != null)) {

				tempItem = (MCBLCBSourceItem) list.get(0);
				myPrimaryPortItem = tempItem.copy();

				tempItem = (MCBLCBSourceItem) list.get(1);
				mySecondaryPortItem = tempItem.copy();

				myLoopBtnSelected = true;
			} else {
				myPrimaryPortItem = new MCBLCBSourceItem();

				mySecondaryPortItem = new MCBLCBSourceItem();
			}
		} else {

			myPrimaryPortItem = new MCBLCBSourceItem();

			mySecondaryPortItem = new MCBLCBSourceItem();
		}

	}

	/**
	 * Rebuilds both time-slot lists for the current interface mode, then marks which slots are
	 * free for each item.
	 */
	private void updateComboModel() {

		if (mySynchProtectionUI != null) {

			populateTSCmbBox(mySynchProtectionUI.getPrimaryTSCmbBox());

			populateTSCmbBox(mySynchProtectionUI.getSecondaryTSCmbBox());

			updateCmbModel(mySynchProtectionUI.getPrimaryTSCmbBox().getModel(),
					getFreeTimeSlots(myPrimaryPortItem));

			updateCmbModel(
					mySynchProtectionUI.getSecondaryTSCmbBox().getModel(),
					getFreeTimeSlots(mySecondaryPortItem));
		}
	}

	/**
	 * Shows a pair on the panel. It returns at once without a panel or for a one-item list. Two or
	 * more items become the current pair in loop mode. A null list, or a missing primary item,
	 * switches to chain mode. An empty list with existing items keeps them. Combo selection itself
	 * is queued.
	 */
	private void updateUI(ArrayList list) {

		if (mySynchProtectionUI == null) {
			return;
		}

		boolean isItemIncomplete = false;

		if (list != null) {
			if (list.size() == 1)
				return;

			MCBLCBSourceItem item;

			// This incomplete-item check has no effect on what follows.
			for (int i = 0; i < list.size(); i++) {
				item = (MCBLCBSourceItem) list.get(i);
				if (item.getMcbBitPos() == null || item.getLcbBitPos() == null) {
					isItemIncomplete = true;
					break;
				}
			}
		}

		MCBLCBSourceItem tempItem = null;

		if (list != null && list.size() > 1) {

			tempItem = (MCBLCBSourceItem) list.get(0);
			myPrimaryPortItem = tempItem.copy();

			tempItem = (MCBLCBSourceItem) list.get(1);
			mySecondaryPortItem = tempItem.copy();

			mySynchProtectionUI.getPrimeIFCmbBox().setEnabled(true);

			myLoopBtnSelected = true;
		} else if (myPrimaryPortItem == null || list == null) {

			handleIncompleteMCBLCBItems();

		}

		final ArrayList finalMcbLcbLst = list;

		// Selects interface, then time slot, then bit for each port in that order, because each
		// selection fires an item event that resets the later combos. Values are matched by
		// display string.
		Runnable run1 = new Runnable() {

			@Override
			public void run() {
				String ifaceName;

				String timeslot;

				String mcbBit;

				isPriorityIFChanged = false;

				mySynchProtectionUI.getLoopRadioBtn().setSelected(
						myLoopBtnSelected);

				mySynchProtectionUI.getPrimeIFCmbBox().setEnabled(
						myLoopBtnSelected);

				ifaceName = checkForNull(
						myPrimaryPortItem.getMyInterfaceID(), IF_TYPE);

				timeslot = checkForNull(myPrimaryPortItem.getTimeSlot(),
						TS_TYPE);

				mcbBit = checkForNull(myPrimaryPortItem.getMcbBitPos(), SB_TYPE);

				if (myLoopBtnSelected)
					isSelValueEmpty(mySynchProtectionUI.getPrimeIFCmbBox());

				setSelectedItem(mySynchProtectionUI.getPrimeIFCmbBox(),
						ifaceName);

				setSelectedItem(mySynchProtectionUI.getPrimaryTSCmbBox(),
						timeslot);

				setSelectedItem(mySynchProtectionUI.getPrimarySBCmbBox(),
						mcbBit);

				// The cascade from the primary selections can clear fields on the secondary item,
				// so it is copied again from the list before its values are read.
				if (finalMcbLcbLst != null && finalMcbLcbLst.size() > 1) {
					MCBLCBSourceItem tempItem = (MCBLCBSourceItem) finalMcbLcbLst
							.get(1);

					mySecondaryPortItem = tempItem.copy();
				}

				ifaceName = checkForNull(
						mySecondaryPortItem.getMyInterfaceID(), IF_TYPE);

				timeslot = checkForNull(mySecondaryPortItem.getTimeSlot(),
						TS_TYPE);

				mcbBit = checkForNull(mySecondaryPortItem.getMcbBitPos(),
						SB_TYPE);

				setSelectedItem(mySynchProtectionUI.getSecondaryIFCmbBox(),
						ifaceName);

				setSelectedItem(mySynchProtectionUI.getSecondaryTSCmbBox(),
						timeslot);

				setSelectedItem(mySynchProtectionUI.getSecondarySBCmbBox(),
						"" + mcbBit);

			}
		};
		myBuilder.invokeLater(run1);
		// Queued after the combo updates, so the errored bits are selected last and stay visible.
		handleErroredBitDisplay();
	}

	/**
	 * Replaces both items with empty ones and applies chain mode. The edit icon is cleared only
	 * when neither this controller nor the synchronization controller has an edit flag set.
	 */
	private void handleIncompleteMCBLCBItems() {
		myPrimaryPortItem = new MCBLCBSourceItem();

		mySecondaryPortItem = new MCBLCBSourceItem();

		mySynchProtectionUI.getChainRadioBtn().setSelected(true);
		handleChainSelection();

		if (!myEditFlag && !mySyncUICtrl.isMyEditFlag()) {
			clearEditIcon();
		}
	}

	/**
	 * Selects the errored MCB bit again on each flagged port. The copy saved on suspend is used
	 * when present, otherwise a copy of the current item, so the user sees the invalid bit they
	 * chose.
	 */
	private void handleErroredBitDisplay() {
		Runnable run2 = new Runnable() {
			public void run() {
				if (isPriMCBLCBBitHasError) {
					if (null == myErroredPriPortItem) {
						myErroredPriPortItem = myPrimaryPortItem.copy();
					}
					String mcbBit = checkForNull(
							myErroredPriPortItem.getMcbBitPos(), SB_TYPE);
					setSelectedItem(mySynchProtectionUI.getPrimarySBCmbBox(),
							mcbBit);
				}
				if (isSecMCBLCBBitHasError) {
					if (null == myErroredSecPortItem) {
						myErroredSecPortItem = mySecondaryPortItem.copy();
					}
					String mcbBit = checkForNull(
							myErroredSecPortItem.getMcbBitPos(), SB_TYPE);
					setSelectedItem(mySynchProtectionUI.getSecondarySBCmbBox(),
							mcbBit);
				}
			}
		};
		myBuilder.invokeLater(run2);
	}

	/**
	 * Shows the "protection full" info text when too few interfaces can take a pair. When space
	 * returns, it clears the text only if it still shows that warning, so other error messages
	 * stay.
	 */
	public void setInfoMsgForFull() {
		Runnable run = new Runnable() {
			@Override
			public void run() {
				if (mySynchProtectionUI == null)
					return;
				if (!isIFFree()) {
					mySynchProtectionUI
							.setInfoText(ResourceBundleType.SYNCH_PROT_FULL_WARNING);
				} else if (mySynchProtectionUI
						.getErrorLblText()
						.equals(TransmissionUtilities
								.getMessage(ResourceBundleType.SYNCH_PROT_FULL_WARNING))) {
					mySynchProtectionUI.setErrorText("");
				}
			}
		};
		myBuilder.invokeLater(run);
	}

	/**
	 * Removes allocations for the current pair, but only when both items exist with an MCB bit; a
	 * half-filled pair has no rows.
	 */
	private void deleteRow() {
		if (myPrimaryPortItem != null
				&& myPrimaryPortItem.getMcbBitPos() != null
				&& mySecondaryPortItem != null
				&& mySecondaryPortItem.getMcbBitPos() != null) {
			deleteItem(myPrimaryPortItem);
			deleteItem(mySecondaryPortItem);
		}
	}

	/**
	 * Adds allocation rows for the first two items of the refreshed EXIST list, provided both have
	 * an MCB bit; a failed read, or fewer than two items, adds nothing.
	 */
	private void addRow() {

		mySynchAssociationObj.updateSCFInstance(myScfHandler
				.getLatestScfModel());

		ArrayList list = null;

		try {
			list = mySynchAssociationObj
					.getMCBLCBSourceList(MoAttributeTagOperationValueType.EXIST);
		} catch (EMException e1) {
			EMLogger.logError("MCB/LCB list not received", e1);
			return;
		}

		if (list == null || list.size() < 2) {
			return;
		}
		MCBLCBSourceItem primItem = (MCBLCBSourceItem) list.get(0);
		MCBLCBSourceItem secItem = (MCBLCBSourceItem) list.get(1);

		if (primItem != null && primItem.getMcbBitPos() != null
				&& secItem != null && secItem.getMcbBitPos() != null) {
			addItem(primItem);
			addItem(secItem);
		}
	}

	/**
	 * Adds the MCB/LCB signal as both an active and an inactive allocation. The EOC range lookup's
	 * result is not used, but if it throws, the catch skips both allocations. Time slot ZERO uses
	 * 8 kHz granularity; every other slot uses 16 kHz.
	 */
	private void addItem(MCBLCBSourceItem item) {
		try {
			myBuilder.getSignalEOCRangeType(""
					+ (item.getMcbBitPos().getValue()));

			SamplingRateType rate = SamplingRateType.SAMPLING_RATE_16KHZ;

			if (item.getTimeSlot() == SignalTimeSlotType.ZERO) {
				rate = SamplingRateType.SAMPLING_RATE_8KHZ;
			}
			PDHGranularityType granularityType = PDHGranularityType
					.getTSC(rate.getSamplingRate());

			PDHGranularity granularity = PDHGranularityFactory
					.createPDHGranularity(granularityType);
			myCommonAllocationController.addActiveAllocation(
					SignalType.MCB_LCB, item.getMyInterfaceID(),
					item.getTimeSlot(), item.getMcbBitPos(), granularity);
			myCommonAllocationController.addInactiveAllocation(
					SignalType.MCB_LCB, item.getMyInterfaceID(),
					item.getTimeSlot(), item.getMcbBitPos(), granularity);

		} catch (EMException e) {
			EMLogger.logError("EOCSignalRangeType TSC not found", e);
		}
	}

	private boolean compareMcbLcb(MCBLCBSourceItem item1, MCBLCBSourceItem item2) {

		// Exactly one null item counts as a difference and two nulls count as equal; otherwise
		// interface, time slot and MCB are compared by reference.
		if (((item1 == null) && (item2 != null))
				|| ((item1 != null) && (item2 == null))) {
			return false;
		}
		if ((item1 == null) && (item2 == null)) {
			return true;
		}
		if ((item1.getMyInterfaceID() == item2.getMyInterfaceID())
				&& (item1.getTimeSlot() == item2.getTimeSlot())
				&& (item1.getMcbBitPos() == item2.getMcbBitPos())) {

			// LCB bit is not compared

			return true;
		}
		return false;
	}

	/**
	 * Selects the first entry whose string form equals the value; with no match, the current
	 * selection is left as it is.
	 */
	private void setSelectedItem(JComboBox cmbBox, String value) {
		ComboBoxModel model = cmbBox.getModel();

		Object object = null;

		for (int index = 0; index < model.getSize(); index++) {
			object = model.getElementAt(index);

			if (object.toString().equals(value)) {
				cmbBox.setSelectedIndex(index);
				break;
			}
		}
	}

	/**
	 * The flag goes through setEditFlag, so it changes after any work already queued; the
	 * navigation icons are set on the event thread.
	 */
	private void setEditIcon() {
		setEditFlag(true);

		Runnable run = new Runnable() {

			public void run() {

				mySyncUICtrl.setEditIconInNavigationButton(true);
				myTrsMainController
						.setNavigationEditIcon(FunctionalityIDType.SYNCHRONIZATION);
			}
		};
		myBuilder.invokeLater(run);

	}

	/**
	 * Clears the Synchronization edit icon and resets the flag inside the same queued task.
	 */
	public void clearEditIcon() {
		Runnable run = new Runnable() {

			public void run() {

				myTrsMainController
						.clearNavigationEditIcon(FunctionalityIDType.SYNCHRONIZATION);
				mySyncUICtrl.setEditIconInNavigationButton(false);
				setEditFlag(false);
			}
		};
		myBuilder.invokeLater(run);
	}

	public boolean getEditFlag() {
		return myEditFlag;
	}

	/**
	 * Off the event thread the new value is queued, so getEditFlag may return the old value until
	 * it runs.
	 */
	public void setEditFlag(boolean state) {
		final boolean state1 = state;

		Runnable run = new Runnable() {
			public void run() {
				myEditFlag = state1;
			}

		};
		myBuilder.invokeLater(run);
	}

	/**
	 * Works out, and pushes to the synchronization controller, whether sending is allowed. Loop
	 * mode needs both bit selections non-empty, available and free of protection conflict. Chain
	 * mode is allowed whenever there is no conflict. Without a panel it returns true and pushes
	 * nothing. The result is also stored for isDataValid.
	 */
	private boolean canEnableSendBtn() {
		boolean isSendBtnEnabled = true;
		if (mySynchProtectionUI != null) {
			EOCComboBoxObject primarySB = (EOCComboBoxObject) mySynchProtectionUI
					.getPrimarySBCmbBox().getSelectedItem();

			EOCComboBoxObject secondarySB = (EOCComboBoxObject) mySynchProtectionUI
					.getSecondarySBCmbBox().getSelectedItem();
			if (null != primarySB
					&& null != secondarySB
					&& !EMPTY_STRING.equals(primarySB.getValue())
					&& !EMPTY_STRING.equals(secondarySB.getValue())
					&& primarySB.isAvailable() && secondarySB.isAvailable() && !mySyncUICtrl
						.isConflictDueToSynchProtection()) {
				isSendBtnEnabled = true;
				mySyncUICtrl.setEnableSendBtn(isSendBtnEnabled);
			} else {
				isSendBtnEnabled = false;
				mySyncUICtrl.setEnableSendBtn(isSendBtnEnabled);
			}
			if (mySynchProtectionUI.getChainRadioBtn().isSelected()
					&& !mySyncUICtrl.isConflictDueToSynchProtection()) {
				isSendBtnEnabled = true;
				mySyncUICtrl.setEnableSendBtn(isSendBtnEnabled);
			}
		}
                isDataValid = isSendBtnEnabled;
		return isSendBtnEnabled;
	}

	/**
	 * Refresh is enabled only in loop mode with both bit selections non-empty and available; the
	 * panel must exist.
	 */
	private void canEnableRefreshBtn() {
		EOCComboBoxObject primarySB = (EOCComboBoxObject) mySynchProtectionUI
				.getPrimarySBCmbBox().getSelectedItem();

		EOCComboBoxObject secondarySB = (EOCComboBoxObject) mySynchProtectionUI
				.getSecondarySBCmbBox().getSelectedItem();
		if (null != primarySB && null != secondarySB
				&& !EMPTY_STRING.equals(primarySB.getValue())
				&& !EMPTY_STRING.equals(secondarySB.getValue())
				&& primarySB.isAvailable() && secondarySB.isAvailable()
				&& !mySynchProtectionUI.getChainRadioBtn().isSelected()) {
			mySynchProtectionUI.getRefreshBtn().setEnabled(true);
		} else {
			mySynchProtectionUI.getRefreshBtn().setEnabled(false);
		}
	}

	/**
	 * Called once for each new panel, so each combo and button gets this controller as a listener
	 * exactly once.
	 */
	private void registerComponents() {

		mySynchProtectionUI.getPrimarySBCmbBox().addItemListener(this);

		mySynchProtectionUI.getPrimaryTSCmbBox().addItemListener(this);

		mySynchProtectionUI.getPrimeIFCmbBox().addItemListener(this);

		mySynchProtectionUI.getSecondaryIFCmbBox().addItemListener(this);

		mySynchProtectionUI.getSecondarySBCmbBox().addItemListener(this);

		mySynchProtectionUI.getSecondaryTSCmbBox().addItemListener(this);

		mySynchProtectionUI.getRefreshBtn().addActionListener(this);

		mySynchProtectionUI.getChainRadioBtn().addActionListener(this);

		mySynchProtectionUI.getLoopRadioBtn().addActionListener(this);

		mySynchProtectionUI.getConflictsBtn().addActionListener(this);
	}

	/**
	 * Rebuilds the interface combo: an empty entry, then one entry for each interface ID from "1"
	 * to the configured count, shown by name and marked available only when free for the item.
	 * Example: a count of 2 gives the empty entry plus the names of IDs "1" and "2". IDs that
	 * cannot be resolved are skipped.
	 */
	private void populateIFCmbBox(EMComboBoxEDT cmbRef, MCBLCBSourceItem item) {
		EMLogger.logMethodEntry();

		String[] freeIfs = getFreeInterfaces(item);

		int ifsCount = getNumberOfInterfaces();

		Vector existIfs = new Vector();

		EOCComboBoxObject cmbObj = null;

		String value = null;

		// First entry is the empty selection
		cmbObj = new EOCComboBoxObject();

		cmbObj.setValue(EMPTY_STRING);

		cmbObj.setAvailable(true);

		existIfs.addElement(cmbObj);

		for (int i = 0; i < ifsCount; i++) {

			try {
				InterfaceIDType interfaceIDType = InterfaceIDType
						.getTsc((i + 1) + "");
				value = interfaceIDType.getInterfaceName();
				cmbObj = new EOCComboBoxObject();
				cmbObj.setValue(value);
				cmbObj.setAvailable(contains(freeIfs,
						interfaceIDType.getInterfaceID()));
				existIfs.addElement(cmbObj);
			} catch (EMException e) {
				EMLogger.logError(
						"Error while get Interface ID!!!\n" + e.getMessage(), e);
			}
		}
		DefaultComboBoxModel model = new DefaultComboBoxModel(existIfs);

		cmbRef.setModel(model);

		cmbRef.setEmptyItem(cmbRef.getModel().getElementAt(0));

		EMLogger.logMethodExit();
	}

	/**
	 * Turns the free time slots for the item into the display strings the time-slot combos use.
	 */
	private String[] getFreeTimeSlots(MCBLCBSourceItem sourceItem) {

		String[] freeTimeSlots = null;

		SignalTimeSlotType[] tsArray = myCommonAllocationController
				.getFreeTimeSlots(sourceItem);

		freeTimeSlots = new String[tsArray.length];

		for (int i = 0; i < tsArray.length; i++) {
			freeTimeSlots[i] = tsArray[i].getSignalTimeSlotStr();
		}
		return freeTimeSlots;
	}

	/**
	 * Returns the free bits as strings, with two extra slots. When the item has an MCB, they hold
	 * that MCB and MCB+1, so the item's own pair counts as free; otherwise both stay null.
	 * Example: free bits 1, 2 and 5 with MCB 3 give "1", "2", "5", "3" and "4".
	 */
	private String[] getFreeBits(MCBLCBSourceItem sourceItem) {

		String[] freeBits = null;

		BitType[] bits = myCommonAllocationController.getFreeBits(
				sourceItem.getMyInterfaceID(), sourceItem.getTimeSlot());

		freeBits = new String[bits.length + 2];
		int index = 0;
		for (index = 0; index < bits.length; index++) {
			freeBits[index] = bits[index].getValue() + "";
		}

		if (sourceItem.getMcbBitPos() != null) {
			freeBits[index] = sourceItem.getMcbBitPos().getValue() + "";

			freeBits[index + 1] = (sourceItem.getMcbBitPos().getValue() + 1)
					+ "";
		}

		return freeBits;
	}

	/**
	 * True when freeBit+1 appears among the non-null entries; this is how a possible MCB is
	 * checked for room for its LCB.
	 */
	private boolean nextbitfree(int freeBit, String[] freeBits) {
		for (int i = 0; i < freeBits.length; i++) {
			if (freeBits[i] != null) {
				int frBit = Integer.parseInt(freeBits[i]);
				if (frBit == freeBit + 1) {
					return true;
				}
			}

		}
		return false;
	}

	/**
	 * Changes only the availability flags, not the entries: an entry is available when its display
	 * value is in the list. Interface combos therefore need names here, not IDs.
	 */
	private void updateCmbModel(ComboBoxModel cmbModel, String[] freeObjs) {

		EOCComboBoxObject cmbObj = null;

		// index 0 holds the empty entry
		int index = 1;

		for (; index < cmbModel.getSize(); index++) {
			cmbObj = (EOCComboBoxObject) cmbModel.getElementAt(index);
			cmbObj.setAvailable(contains(freeObjs, cmbObj.getValue()));
		}
	}

	/**
	 * The mode of interface IF_1 decides the source: T1 100 ohm uses the T1-specific
	 * free-interface query, and every other or missing mode uses the general one.
	 */
	private String[] getFreeInterfaces(MCBLCBSourceItem item) {
		EMLogger.logMethodEntry();

		InterfaceIDType[] freeIfs = null;

		LineInterfaceAssociations lifAsso = myBuilder
				.getLIFAssociations(myScfHandler.getLatestScfModel());

		InterfaceModeType ifMode = lifAsso
				.getInterfaceType(InterfaceIDType.IF_1);

		if (ifMode != null && ifMode.equals(InterfaceModeType.MODE_T1_100)) {
			freeIfs = myCommonAllocationController.getFreeInterfacesForT1(item);
		} else {
			freeIfs = myCommonAllocationController.getFreeInterfaces(item);
		}

		String[] freeIfStrs = new String[freeIfs.length];

		for (int index = 0; index < freeIfs.length; index++) {
			freeIfStrs[index] = freeIfs[index].getInterfaceID();
		}
		EMLogger.logMethodExit();

		return freeIfStrs;
	}

	/**
	 * A null array or null value gives false; null entries in the array are skipped by equals.
	 */
	private boolean contains(String[] strArray, String value) {
		if (strArray == null || value == null) {
			return false;
		}

		for (int index = 0; index < strArray.length; index++) {
			if (value.equals(strArray[index])) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns 0 when the count cannot be read, which leaves the interface combos with only the
	 * empty entry.
	 */
	private int getNumberOfInterfaces() {

		int existIFCount = 0;
		try {
			SCFDataModel scfModel = myScfHandler.getLatestScfModel();

			TransmissionMainAssociations mainAssociation = myBuilder
					.getTransmissionMainAssociations(scfModel);

			existIFCount = mainAssociation.getNoOfInterfaces();

		} catch (EMException ex) {
			EMLogger.logError(
					"Number of interfaces could not be retreived for latest SCF", ex);
		}
		return existIFCount;
	}

	/**
	 * Rebuilds a time-slot combo for the mode of interface IF_1. E1 120 and E1 75 offer 0 to 31;
	 * other modes offer 1 to 24. When the earlier selection is still in range, its availability
	 * and EOC flag are carried over and it is selected again, with isComboValueRestored set so the
	 * item listener keeps the bit combo.
	 */
	private void populateTSCmbBox(EMComboBoxEDT cmbRef) {
		EMLogger.logMethodEntry();

		LineInterfaceAssociations lifAsso = myBuilder
				.getLIFAssociations(myScfHandler.getLatestScfModel());

		InterfaceModeType ifType = lifAsso
				.getInterfaceType(InterfaceIDType.IF_1);

		int tsCount = 25;

		int tsStart = SignalTimeSlotType.ONE.getSignalTimeSlotInt();

		if (ifType == InterfaceModeType.MODE_E1_120
				|| ifType == InterfaceModeType.MODE_E1_75) {
			tsCount = 32;
			tsStart = SignalTimeSlotType.ZERO.getSignalTimeSlotInt();
		}

		EOCComboBoxObject cmbObj = null;

		Vector tsData = new Vector();

		String value = null;

		cmbObj = new EOCComboBoxObject();

		cmbObj.setValue(EMPTY_STRING);

		cmbObj.setAvailable(true);

		tsData.addElement(cmbObj);

		EOCComboBoxObject selObj = null;

		int selInd = cmbRef.getSelectedIndex();

		if (selInd != -1) {
			selObj = (EOCComboBoxObject) cmbRef.getSelectedItem();
		}

		boolean isSelected = false;

		for (int index = tsStart; index < tsCount; index++) {
			value = index + "";
			cmbObj = new EOCComboBoxObject();
			cmbObj.setValue(value);
			cmbObj.setAvailable(true);
			tsData.addElement(cmbObj);

			if (selObj != null && selObj.getValue().equals(value)) {
				isSelected = true;

				cmbObj.setAvailable(selObj.isAvailable());

				cmbObj.setEocAllocated(selObj.isEocAllocated());

				// The new entry replaces the old selection object, so setSelectedItem below finds
				// an element that is in the new model.
				selObj = cmbObj;
			}
		}

		cmbRef.setModel(new DefaultComboBoxModel(tsData));

		cmbRef.setEmptyItem(cmbRef.getModel().getElementAt(0));
		if (isSelected) {
			isComboValueRestored = true;
			cmbRef.setSelectedItem(selObj);
		}
		isComboValueRestored = false;
		EMLogger.logMethodExit();
	}

	/**
	 * Fills the bit combo with the empty entry followed by "1" to "7"; availability is marked
	 * later by updateCmbModel.
	 */
	private void populateSBCmbBox(EMComboBoxEDT cmbRef) {
		EMLogger.logMethodEntry();

		EOCComboBoxObject cmbObj = null;

		Vector bitsData = new Vector();

		String value = null;

		cmbObj = new EOCComboBoxObject();

		cmbObj.setValue(EMPTY_STRING);

		cmbObj.setAvailable(true);

		bitsData.addElement(cmbObj);

		// MCB_LCB bit allocation start from index 1.
		// Considering index 7 as last valid index
		int index = 1;

		for (; index < MAX_BITS; index++) {
			value = index + "";
			cmbObj = new EOCComboBoxObject();
			cmbObj.setValue(value);
			bitsData.addElement(cmbObj);
		}
		cmbRef.setModel(new DefaultComboBoxModel(bitsData));
		cmbRef.setEmptyItem(cmbRef.getModel().getElementAt(0));

		EMLogger.logMethodExit();
	}

	/**
	 * A disabled combo that still shows a non-empty value is invalid; otherwise the selected
	 * entry's availability decides. The empty entry is created as available, so an empty selection
	 * is valid.
	 */
	private boolean validateSelCmbValue(JComboBox cmbBox) {
		if (!cmbBox.isEnabled()
				&& !(((EOCComboBoxObject) cmbBox.getSelectedItem()).toString()
						.isEmpty())) {
			return false;
		}
		EOCComboBoxObject selCmbObj = (EOCComboBoxObject) cmbBox
				.getSelectedItem();
		return selCmbObj.isAvailable();
	}

	/**
	 * True when the selected entry is the empty entry; it assumes the combo has a selection.
	 */
	private boolean isSelValueEmpty(JComboBox cmbBox) {
		EOCComboBoxObject selCmbObj = (EOCComboBoxObject) cmbBox
				.getSelectedItem();
		if (EMPTY_STRING.equals(selCmbObj.getValue())) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Updates the Q1 EOC lists for every EOC item that has a protecting interface. Standalone,
	 * items come from current allocations. For each, the item it protects goes into the DELETE
	 * list if it exists, and both are removed from the CREATE list, which is then passed to the
	 * allocation controller. In commissioning, items come from the CREATE list and their
	 * protecting interface is cleared. Every exception is logged and ignored.
	 */
	public void canShowWarning() {

		Q1ManagementAssociations q1Asso = myBuilder
				.getQ1MgmtAssociations(myScfHandler.getLatestScfModel());
		try {
			ArrayList eocList = null;

			if (mySyncUICtrl.getContextType().equals(
					ContextType.LAUNCHED_STANDALONE)) {
				eocList = q1Asso.getCurrentAllocations();
			} else {
				if (q1Asso != null
						&& q1Asso.getQ1MgmtMo(MoAttributeTagOperationValueType.CREATE) != null)
					eocList = q1Asso.getQ1MgmtMo(
							MoAttributeTagOperationValueType.CREATE)
							.getEocSettingItemList();
			}

			EocSettingsItem eocItem = null;

			EocSettingsItem eocItemProtecting = null;

			Q1Mgmtmo q1mgmtMo = null;

			InterfaceIDType myProtectingIf = null;

			if (eocList != null) {
				for (int index = 0; index < eocList.size(); index++) {
					eocItem = (EocSettingsItem) eocList.get(index);
					if (eocItem.getProtectingInterface() != null) {
						isPriorityIFChanged = true;
						if (mySyncUICtrl.getContextType().equals(
								ContextType.LAUNCHED_STANDALONE)) {
							// Finds the item whose EOC interface equals this item's protecting
							// interface; when several match, the last one found is kept.
							for (int index2 = 0; index2 < eocList.size(); index2++) {
								EocSettingsItem eocItem2 = (EocSettingsItem) eocList
										.get(index2);
								if (eocItem.getProtectingInterface() == eocItem2
										.getEocInterface()) {
									eocItemProtecting = eocItem2;

								}
							}

							q1mgmtMo = q1Asso
									.getQ1MgmtMo(MoAttributeTagOperationValueType.DELETE);
							if (q1mgmtMo.getEocSettingItemList() == null)
							{
								q1mgmtMo.setEocSettingItemList(new ArrayList());
							} else {

								// Remove the protecting item from the delete list
								ArrayList deleteItems = q1mgmtMo
										.getEocSettingItemList();
								for (int i = 0; i < deleteItems.size(); i++) {
									if (((EocSettingsItem) deleteItems.get(i))
											.getEocInterface() == eocItemProtecting
											.getEocInterface()) {
										deleteItems.remove(i);
									}
								}

							}
							// Mark existing items for deletion
							if (isEocItemExist(
									MoAttributeTagOperationValueType.EXIST,
									eocItem))
								q1mgmtMo.getEocSettingItemList().add(eocItem);
							if (isEocItemExist(
									MoAttributeTagOperationValueType.EXIST,
									eocItemProtecting))
								q1mgmtMo.getEocSettingItemList().add(
										eocItemProtecting);

							q1mgmtMo = q1Asso
									.getQ1MgmtMo(MoAttributeTagOperationValueType.CREATE);

							if (q1mgmtMo.getEocSettingItemList() == null)
							{
								q1mgmtMo.setEocSettingItemList(new ArrayList());
							} else {

								// Remove both items from the create list
								ArrayList createItems = q1mgmtMo
										.getEocSettingItemList();
								for (int i = 0; i < createItems.size(); i++) {
									if (((EocSettingsItem) createItems.get(i))
											.getEocInterface() == eocItem
											.getEocInterface()) {
										createItems.remove(i);
									}
								}

								for (int i = 0; i < createItems.size(); i++) {
									if (((EocSettingsItem) createItems.get(i))
											.getEocInterface() == eocItemProtecting
											.getEocInterface()) {
										createItems.remove(i);
									}
								}
								CommonPDHAllocationController commonPDHCtrl = myTrsMainController.getCommonPDHAllocationCtrlRef();
                                commonPDHCtrl.updateAllocation(q1mgmtMo);

							}

						} else {
							q1mgmtMo = q1Asso
									.getQ1MgmtMo(MoAttributeTagOperationValueType.CREATE);

							if (q1mgmtMo.getEocSettingItemList() == null)
							{
								q1mgmtMo.setEocSettingItemList(new ArrayList());
							} else {

								// Setting Protecting intface as null
								ArrayList createItems = q1mgmtMo
										.getEocSettingItemList();
								for (int i = 0; i < createItems.size(); i++) {
									if (((EocSettingsItem) createItems.get(i))
											.getEocInterface() == eocItem
											.getEocInterface()) {
										EocSettingsItem eocPrim = (EocSettingsItem) createItems
												.get(i);
										eocPrim.setProtectingInterface(null);
									}
								}
							}
						}
					} else {
						EMLogger.logError("Protecting Interface is null");
					}
				}
			}
		} catch (Exception exception) {
			EMLogger.logError(
					"Could able to get the Current EOC allocatios",
					exception);
		}

	}

	/**
	 * True when the Q1 object for the given operation holds an item whose EOC signal matches, as
	 * decided by Q1ManagementAssociations.compareEOCSignal; a missing list gives false.
	 */
	private boolean isEocItemExist(
			MoAttributeTagOperationValueType attrValType, EocSettingsItem item)
			throws EMException {
		Q1ManagementAssociations q1Asso = myBuilder
				.getQ1MgmtAssociations(myScfHandler.getLatestScfModel());
		Q1Mgmtmo q1mgmtExistMo = q1Asso.getQ1MgmtMo(attrValType);
		EocSettingsItem newEocItem = null;
		ArrayList parentList = q1mgmtExistMo.getEocSettingItemList();

		for (int i = 0; parentList != null && i < parentList.size(); i++) {

			newEocItem = (EocSettingsItem) parentList.get(i);
			if (Q1ManagementAssociations.compareEOCSignal(newEocItem, item))
				return true;
		}
		return false;
	}

	/**
	 * Removes the allocation rows of the stored pair. It uses the UPDATE list with TDM interface
	 * IDs mapped, or the EXIST list when that gives fewer than two items; with fewer than two in
	 * both, nothing is removed.
	 */
	private void deleteRowFromAllocations() {

		EMLogger.logMethodEntry();

		mySynchAssociationObj.updateSCFInstance(myScfHandler
				.getLatestScfModel());

		try {
			ArrayList mcbLcbLst = mySynchAssociationObj
					.getMCBLCBSourceList(MoAttributeTagOperationValueType.UPDATE);

			// Map interface IDs for TDM mode
			mcbLcbLst = updateListForTDMMode(mcbLcbLst);

			if (mcbLcbLst == null || mcbLcbLst.size() < 2) {
				mcbLcbLst = mySynchAssociationObj
						.getMCBLCBSourceList(MoAttributeTagOperationValueType.EXIST);

				if (mcbLcbLst == null || mcbLcbLst.size() < 2) {
					return;
				}
			}

			MCBLCBSourceItem tempItem = (MCBLCBSourceItem) mcbLcbLst.get(0);

			deleteItem(tempItem);

			tempItem = (MCBLCBSourceItem) mcbLcbLst.get(1);

			deleteItem(tempItem);

		} catch (EMException e) {
			EMLogger.logError("MCB/LCB list could not be retrived", e);

		}
		EMLogger.logMethodExit();
	}

	/**
	 * In TDM mode it sets mapped interface IDs on the first two items in place. A one-item list
	 * converts the first item and then hits the index error, which is logged.
	 */
	private ArrayList updateListForTDMMode(ArrayList mcbLcbLst) {

		EMLogger.logMethodEntry();

		// convert EM Acc number for TDM mode to TDM accordingly

		if ((mcbLcbLst != null) && (!mcbLcbLst.isEmpty())) {
			InterfaceIDType priorityIF = null;

			SCFDataModel scf = myScfHandler.getLatestScfModel();

			if (scf.getMyTRScmData().getMyTRENEmo().getMyModeType() == ModeType.TDMMode) {
				try {
					MCBLCBSourceItem tempItem = (MCBLCBSourceItem) mcbLcbLst
							.get(0);

					priorityIF = tempItem.getMyInterfaceID();

					tempItem.setMyInterfaceID(convertIFforEMAccToTDM(priorityIF));

					tempItem = (MCBLCBSourceItem) mcbLcbLst.get(1);

					priorityIF = tempItem.getMyInterfaceID();

					tempItem.setMyInterfaceID(convertIFforEMAccToTDM(priorityIF));

				} catch (IndexOutOfBoundsException ex) {
					EMLogger.logError(
							" Incomplete MCB LCB found :" + ex.getMessage(), ex);
				}
			}
		}

		EMLogger.logMethodExit();
		return mcbLcbLst;
	}

	/**
	 * IDs with integer values 9 to 12 map to IF_1 to IF_4; any other ID is returned unchanged and
	 * null stays null.
	 */
	private InterfaceIDType convertIFforEMAccToTDM(InterfaceIDType intfID) {

		if (intfID == null) {
			return null;
		}
		InterfaceIDType convertedIF = null;
		switch (intfID.getInt()) {
		case 9:
			convertedIF = InterfaceIDType.IF_1;
			break;
		case 10:
			convertedIF = InterfaceIDType.IF_2;
			break;
		case 11:
			convertedIF = InterfaceIDType.IF_3;
			break;
		case 12:
			convertedIF = InterfaceIDType.IF_4;
			break;
		default:
			convertedIF = intfID;
			break;
		}
		return convertedIF;
	}

	/**
	 * Reverses addItem: it removes the active and inactive allocations with the same 8 kHz or 16
	 * kHz granularity, and does nothing if the EOC range lookup throws.
	 */
	private void deleteItem(MCBLCBSourceItem tempItem) {

		try {
			myBuilder.getSignalEOCRangeType(""
					+ (tempItem.getMcbBitPos().getValue()));

			SamplingRateType rate = SamplingRateType.SAMPLING_RATE_16KHZ;

			if (tempItem.getTimeSlot() == SignalTimeSlotType.ZERO) {
				rate = SamplingRateType.SAMPLING_RATE_8KHZ;
			}
			PDHGranularityType granularityType = PDHGranularityType
					.getTSC(rate.getSamplingRate());

			PDHGranularity granularity = PDHGranularityFactory
					.createPDHGranularity(granularityType);
			myCommonAllocationController.deleteActiveAllocation(
					SignalType.MCB_LCB, tempItem.getMyInterfaceID(),
					tempItem.getTimeSlot(), tempItem.getMcbBitPos(),
					granularity);

			myCommonAllocationController.deleteInactiveAllocation(
					SignalType.MCB_LCB, tempItem.getMyInterfaceID(),
					tempItem.getTimeSlot(), tempItem.getMcbBitPos(),
					granularity);
		} catch (EMException e) {
			EMLogger.logError("EOCSignalRangeType TSC could not be retrieved", e);

		}

	}

	/**
	 * Uses the same guard as updateModel's loop branch, so rows are added only for a complete,
	 * error-free loop pair.
	 */
	private void addRowToAllocations() {
		if (mySynchProtectionUI.getLoopRadioBtn().isSelected()
				&& myErrPresent == false
				&& myPrimaryPortItem.getMcbBitPos() != null
				&& mySecondaryPortItem.getMcbBitPos() != null) {

			addItem(myPrimaryPortItem);

			addItem(mySecondaryPortItem);
		} else {

			EMLogger.logError("Signal can not be deleted");
		}
	}

	/**
	 * Turns an interface, time slot or bit into the string its combo shows; null becomes the empty
	 * string, which selects the empty entry.
	 */
	private String checkForNull(Object obj, int type) {
		String str = EMPTY_STRING;

		if (obj != null) {
			if (type == IF_TYPE) {
				str = ((InterfaceIDType) obj).getInterfaceName();
			} else if (type == TS_TYPE) {
				str = ((SignalTimeSlotType) obj).getSignalTimeSlotStr();
			} else {
				str = ((BitType) obj).getValue() + "";
			}

		}
		return str;
	}

	/**
	 * Runs the task at once on the event dispatch thread, otherwise queues it there; so every
	 * queued update here runs synchronously when called from a Swing event.
	 */
	private void checkAndInvoke(Runnable run) {
		if (SwingUtilities.isEventDispatchThread()) {
			run.run();
		} else {
			SwingUtilities.invokeLater(run);
		}
	}

	/**
	 * Counts interfaces that have at least one existing, free time slot with two or more free
	 * bits, which is enough room for an MCB and its LCB. It returns true only when more than one
	 * interface qualifies, since the primary and secondary ports need different interfaces.
	 */
	private boolean isIFFree() {
		EMLogger.logMethodEntry();
		LineInterfaceAssociations lifAsso = myBuilder
				.getLIFAssociations(myScfHandler.getLatestScfModel());
		boolean existIf = false;
		InterfaceIDType[] ifArray = myCommonAllocationController
				.getFreeInterfaces();
		ArrayList freeIFs = new ArrayList();
		for (int i = 0; i < ifArray.length; i++) {
			SignalTimeSlotType[] tsArray = myCommonAllocationController
					.getFreeTimeSlots(ifArray[i]);
			String[] existTS = TransmissionUtilities.getExistTS(lifAsso);
			for (int j = 0; j < tsArray.length; j++) {
				for (int k = 0; k < existTS.length; k++) {
					if (tsArray[j] != null
							&& tsArray[j].getSignalTimeSlotStr().equals(
									existTS[k])) {
						BitType[] bitArr = myCommonAllocationController
								.getFreeBits(ifArray[i], tsArray[j]);
						if (bitArr.length >= 2) {
							freeIFs.add(ifArray[i]);
							// Setting j past the end and breaking ends both inner loops, so each
							// interface is added at most once.
							j = tsArray.length;
							break;
						}
					}
				}
			}
		}
		if (freeIFs.size() > 1)
			existIf = true;
		EMLogger.logMethodExit();
		return existIf;
	}

	/**
	 * Every factory, lookup, dialog and threading call goes through this class, so a subclass
	 * passed to the second constructor can replace any of them.
	 */
	protected class SyncProtectionUIControllerBuilder {

		public SynchProtectionUI getSynchProtectionUI(ContextType type) {

			return new SynchProtectionUI(type);
		}

		public EOCSignalRangeType getSignalEOCRangeType(String string)
				throws EMException {

			return EOCSignalRangeType.getSignalEOCRangeType(string);
		}

		public InterfaceIDType getTSC(String selItem) throws EMException {

			return InterfaceIDType.getTsc(selItem);
		}

		public PDHGranularityType getTSCPDHGranularityType(String str)
				throws EMException {

			return PDHGranularityType.getTSC(str);
		}

		public BitType convertToBitType(int i) throws EMException {

			return BitType.convertToBitType(i);
		}

		/**
		 * Routes all of the controller's queued UI work through checkAndInvoke.
		 */
		public void invokeLater(Runnable run) {
			checkAndInvoke(run);
		}

		public SynchAssociations getSynchAssociations(SCFDataModel scfModel) {

			return new SynchAssociations(scfModel);
		}

		public TransmissionMainAssociations getTransmissionMainAssociations(
				SCFDataModel scfModel) {

			return new TransmissionMainAssociations(scfModel);
		}

		public ControllerInterface getController(ControllerId ctrlId)
				throws EMException {

			ControllerInterface ctrl = ControllerRepository
					.getController(ctrlId);

			return ctrl;
		}

		public TransmissionMainCommWizardUIController getTrsCommController()
				throws EMException {

			return (TransmissionMainCommWizardUIController) WizardControllerRepository
					.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		}

		public TRSSendResponseProcessor getResponseProcessorRef() {

			return TRSSendResponseProcessor.getInstance();
		}

		public void warningDialog(String alertTitle, String message,
				String dialogTitle) throws EMException {
			Popup.warningDialog(alertTitle, message, dialogTitle);
		}

		public void errorDialog(String alertTitle, String message,
				String dialogTitle) throws EMException {

			Popup.errorDialog(alertTitle, message, dialogTitle);
		}

		public void showInfoPopupDialog(String alertString,
				String messageInfo, String dialogTitle) throws EMException {
			Popup.informationDialog(alertString, messageInfo, dialogTitle);
		}

		public LineInterfaceAssociations getLIFAssociations(
				SCFDataModel scfModel) {

			return new LineInterfaceAssociations(scfModel);
		}

		public Q1ManagementAssociations getQ1MgmtAssociations(
				SCFDataModel scfModel) {
			return new Q1ManagementAssociations(scfModel);

		}
	}

	/**
	 * Off the event thread the new value is queued, so isLoopTopology may return the old value
	 * until the task runs.
	 */
	public void setMyLoopBtnSelected(boolean state) {
		final boolean state1 = state;

		Runnable run = new Runnable() {
			public void run() {
				myLoopBtnSelected = state1;
			}

		};
		myBuilder.invokeLater(run);
	}

	/**
	 * Queued like the other setters; setErrorOnUI and launchUI depend on it running before later
	 * queued tasks read the flag.
	 */
	public void setMyErrPresent(boolean state) {
		final boolean state1 = state;

		Runnable run = new Runnable() {
			public void run() {
				myErrPresent = state1;
			}

		};
		myBuilder.invokeLater(run);
	}

	/**
	 * Reads the field directly, so it reflects only the updates that have already run.
	 */
	public boolean isLoopTopology() {
		return myLoopBtnSelected;
	}
     
    /**
     * True only when the last send-button check passed and no panel error is flagged.
     */
    public boolean isDataValid(){
        boolean totalDataValid = false;
        if(isDataValid && !myErrPresent)
        {
            totalDataValid = true;
        }
        return totalDataValid;
    }
    
}
