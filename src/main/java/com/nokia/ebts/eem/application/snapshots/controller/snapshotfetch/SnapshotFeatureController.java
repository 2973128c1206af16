/*
 * Base class for snapshot feature controllers. initFetch sets up the shared collaborators from the
 * static controllerBuilder and reads the system module's unit type, index and name.
 * initializePanel builds one feature row: a checkbox or spacer, then a status label that later
 * updates change. processACKNACK reads the device's reply to a fetch command and updates the
 * builder's await flag. On cancel it restores the dialog, and on NACK it marks the builder's
 * current feature controller as failed and wakes threads waiting on that controller.
 * controllerBuilder and the save path are static, so every feature controller shares them, and
 * controllerBuilder must be assigned before any fetch or response handling runs.
 */
package com.nokia.ebts.eem.application.snapshots.controller.snapshotfetch;

import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.snapshots.controller.SavingStatusTypeEnum;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsCommandSender;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsControllerBuilderInterface;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsLogTypeEnum;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsResponseProcessor;
import com.nokia.ebts.eem.application.snapshots.view.SnapshotsUI;
import com.nokia.ebts.eem.application.snapshots.view.SnapshotsUIBuilderInterface;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.jalsalor.widgets.icons.CommonIcons;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

/**
 * 
 * Whenever new snapshot feature is added a new Controller should be subclassed
 * 
 * As a template it contains all basic functionalities as service dispatching,
 * response handling, communication.
 * 
 * It will ensure GUI update on the feature progress as well as any exception
 * logging
 * 
 */
public abstract class  SnapshotFeatureController
{

	/**
	 * Row built by initializePanel; updateUIForObjectSaveStart takes its component at index 1 as
	 * the status label.
	 */
	public EMPanel myFeaturePanel;
    
	// True for optional/triggered logs fetches else false
	private boolean isOptional = false;

	/**
	 * Created only by initializePanel for optional rows other than HW_UNIT_LOGS; disableCheckBox
	 * and isSelected read it, so they apply to those rows.
	 */
	protected EMCheckBox optionalCheckBox;

	// This value matches to enum name of the Fetch feature 
	protected String featureName;

	protected String fetchStatus;

	/**
	 * Shared by every feature controller; it supplies references, messages, the reference table
	 * and the cancel and await flags used throughout this class.
	 */
	public static SnapshotsControllerBuilderInterface controllerBuilder;

	protected SnapshotsUIBuilderInterface myUIBuilder;


	protected SnapshotsLogTypeEnum currentLogSaveOperation;

	/**
	 * Static, so one save path is seen by all feature controllers.
	 */
	private static String myLogsSavePath;

	private boolean myCancelProgress;

	private String myDefaultFileName;

	/**
	 * Dialog used to re-enable the close button and clear the message on cancel, and as the parent
	 * of the unsupported-feature popup.
	 */
	private SnapshotsUI mySnapshotsUIRef;

	protected SnapshotsCommandSender mySnapshotsCmdSender;

	protected BTSModelInterface myBTSModelRef;

	protected SnapshotsResponseProcessor mySnapshotsResponseProcessor;

	public SnapshotsUIBuilderInterface getMyUIBuilder() {
		return myUIBuilder;
	}

	public void setMyUIBuilder(SnapshotsUIBuilderInterface uiBuilder) {
		myUIBuilder = uiBuilder;
	}


	public SnapshotsLogTypeEnum getCurrentLogSaveOperation() {
		return currentLogSaveOperation;
	}

	public void setCurrentLogSaveOperation(SnapshotsLogTypeEnum currentLogSaveOpr) {
		this.currentLogSaveOperation = currentLogSaveOpr;
	}

	public String getMyDefaultFileName() {
		return myDefaultFileName;
	}

	public void setMyDefaultFileName(String myDefaultFileName) {
		this.myDefaultFileName = myDefaultFileName;
	}

	public String getFeatureName() {
		return featureName;
	}

	public void setFeatureName(String myFeatureName) {
		this.featureName = myFeatureName;
	}

	public EMCheckBox getOptionalCheckBox() {
		return optionalCheckBox;
	}

	public void setOptionalCheckBox(EMCheckBox optionalCheckBox) {
		this.optionalCheckBox = optionalCheckBox;
	}

	public boolean isOptional() {
		return isOptional;
	}

	public void setOptional(boolean isOpt) {
		this.isOptional = isOpt;
	}

	public SnapshotsCommandSender getMySnapshotsCmdSender() {
		return mySnapshotsCmdSender;
	}

	public void setMySnapshotsCmdSender(SnapshotsCommandSender mySnapshotsCmdSender) {
		this.mySnapshotsCmdSender = mySnapshotsCmdSender;
	}

	public BTSModelInterface getMyBTSModelRef() {
		return myBTSModelRef;
	}

	public void setMyBTSModelRef(BTSModelInterface myBTSModelRef) {
		this.myBTSModelRef = myBTSModelRef;
	}

	public SnapshotsResponseProcessor getMySnapshotsResponseProcessor() {
		return mySnapshotsResponseProcessor;
	}

	public void setMySnapshotsResponseProcessor(
			SnapshotsResponseProcessor mySnapshotsResponseProcessor) {
		this.mySnapshotsResponseProcessor = mySnapshotsResponseProcessor;
	}

	/**
	 * Stays -1 until initFetch finds a system module.
	 */
	protected int myHWUnitType = -1;

	public int getMyHWUnitType() {
		return myHWUnitType;
	}

	public void setMyHWUnitType(int myHWUnitType) {
		this.myHWUnitType = myHWUnitType;
	}

	public String getMyHWUnitName() {
		return myHWUnitName;
	}

	public void setMyHWUnitName(String myHWUnitName) {
		this.myHWUnitName = myHWUnitName;
	}

	/**
	 * Stays -1 until initFetch finds a system module, like myHWUnitType.
	 */
	protected int unitIndex = -1;

	protected String myHWUnitName;

	public int getUnitIndex() {
		return unitIndex;
	}

	public void setUnitIndex(int unitIndex) {
		this.unitIndex = unitIndex;
	}

	public EMPanel getMyFeaturePanel() {
		return myFeaturePanel;
	}

	public void setMyFeaturePanel(EMPanel myHWUnitPanel) {
		this.myFeaturePanel = myHWUnitPanel;
	}

	/**
	 * Sets the snapshot dialog whose close button and message this controller updates.
	 */
	public void setMySnapshotsUIRef(SnapshotsUI mySnapshotsUIRef) {
		this.mySnapshotsUIRef = mySnapshotsUIRef;
	}

	public abstract JComponent getUIPanel();

	public abstract void initUIController();

	public abstract void fetch();

	public abstract void fetchForCLI();

	/**
	 * processNACK calls this with SAVING_FAIL on the builder's current feature controller.
	 */
	public abstract void updateUIForObjectSaveCompletion(SavingStatusTypeEnum savingStatus);

	public abstract void deleteSavedFile();

	/**
	 * Called from processACKNACK when the builder reports a cancel in progress.
	 */
	public abstract void updateProgressUIForCancelled();

	public abstract void updateProgressUIForCancelling();


	/**
	 * Marks a file operation as running and the current fetch as not complete before anything
	 * else, so these builder flags are set even if the method returns early. It then fills only
	 * the collaborators still null, keeping any that were injected through the setters. Without a
	 * system module it logs and returns, and the unit fields keep their earlier values (-1 and
	 * null at first).
	 */
	protected void initFetch()
	{

		controllerBuilder.setFileProcessing(true);
		controllerBuilder.setCurrentFetchComplete(false);

		if (null == myBTSModelRef) {
			myBTSModelRef = getBTSModelRef();	
		}

		if (null == mySnapshotsCmdSender) {
			mySnapshotsCmdSender = controllerBuilder.getSnapshotsCommandSenderReference();	
		}

		if (null == mySnapshotsResponseProcessor) {
			mySnapshotsResponseProcessor = controllerBuilder.getSnapshotsResponseProcessorReference();
		}


		BTSObject systemModule = myBTSModelRef.getSystemModule();

		if (null == systemModule) {
			EMLogger.logError(" No system module found in ObjectModel");
			return;
		}

		// Unit type is converted through Mapping before being stored; index and name are copied as
		// they are.
		myHWUnitType = Mapping.reConvertObjType(systemModule.getUnitType());
		unitIndex = systemModule.getIndex();
		myHWUnitName = systemModule.getName();

	}

	/**
	 * Adds two components in order, so on an empty panel the status label ends up at index 1.
	 * HW_UNIT_LOGS always gets the spacer, even when it is optional.
	 */
	protected void initializePanel(final EMPanel featurePanel, SnapshotFeatureController controller, boolean isSelected)
	{
		EMLabel featureLabel = EMLabel.getInstance();

		// Create a Checkbox before label
		// isOptional is set based on the fetch configuration
		// Empty label also similar length added for mandatory to align
		if (controller.isOptional && (!controller.getFeatureName().equalsIgnoreCase(SnapshotsLogTypeEnum.HW_UNIT_LOGS.toString()))) {
			EMCheckBox optCheckBox = EMCheckBox.getInstance();
			optCheckBox.setSelected(isSelected);
			// A 9-pixel left pad on the checkbox against a 24-pixel pad on the spacer label keeps
			// the feature labels of optional and mandatory rows lined up.
			optCheckBox.setBorder(BorderFactory.createEmptyBorder(0, 9, 0, 0));
			controller.setOptionalCheckBox(optCheckBox);
			featurePanel.add(controller.getOptionalCheckBox());
		} else {
			EMLabel opLabel = EMLabel.getInstance();
			opLabel.setBorder(BorderFactory.createEmptyBorder(0, 24, 0, 0));
			featurePanel.add(opLabel);
		}
		// Every row starts with the upcoming icon; updateUIForObjectSaveStart later switches it to
		// the ongoing icon.
		featureLabel.setIcon(CommonIcons.getProgressUpcomingIcon());
		featureLabel.setForeground(EpsilonTheme.getSystemText());
		featureLabel.setFont(EpsilonTheme.getFontA());
		featurePanel.add(featureLabel);
	}

	/**
	 * Records the status text for an item in the builder's fetching-status map.
	 */
	protected void collectFetchingStatusInformation(String itemName, String fetchedStatus) 
	{
		controllerBuilder.getSnapshotFetchingStatusController().addToFetchingStatusMap(itemName, fetchedStatus);
	}

	/**
	 * Returns null after logging if the builder throws when looking up the model dispatcher.
	 */
	private BTSModelInterface getBTSModelRef() 
	{
		BTSModelInterface btsModelRef = null;
		try {
			btsModelRef = 
					(BTSModelInterface) controllerBuilder.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
		}
		catch(EMException ex) {
			EMLogger.logError("BaseStationModelDispatcher reference is not present in the ControllerRepository", ex);
		}
		return btsModelRef;
	}


	protected void updateStatusForSTEP(EMLabel processLabel, ImageIcon statusIcon, String statusMessage)
	{

		processLabel.setIcon(statusIcon);
		processLabel.setText(statusMessage);
	}

	/**
	 * Instance accessor for the static path, so every instance returns the same value.
	 */
	public String getLogsSavePath()
	{

		return getMyLogsSavePath();
	}

	public static String getMyLogsSavePath() {
		return myLogsSavePath;
	}


	public static void setMyLogsSavePath(String myLogsSavePath) {
		SnapshotFeatureController.myLogsSavePath = myLogsSavePath;
	}

	/**
	 * Replaces the message with whitespace rather than empty text and clears the close button
	 * tooltip.
	 */
	private void updateMessageCanceled()
	{
		mySnapshotsUIRef.getMessageLabel().setText("  \n  ");
		mySnapshotsUIRef.getCloseButton().setToolTipText("");
	}

	/**
	 * Clears the await flag first, so a cancel or NACK leaves it false and only processACK sets it
	 * back to true. refNo identifies the pending request in the builder's reference table.
	 */
	public void processACKNACK(byte[] responseMsgBytes, short refNo) 
	{

		// set myBTSRespAwaitStatus to false irrespective of ACK or NACK
		controllerBuilder.setMyBTSRespAwaitStatus(false);

		// On cancel the response body is ignored: the request is dropped from the reference table
		// and the dialog is given back to the user.
		if (controllerBuilder.isCancelProgress())
		{
			myCancelProgress = false;
			updateProgressUIForCancelled();
			controllerBuilder.deleteFromRefTable(refNo);
			mySnapshotsUIRef.getCloseButton().setEnabled(true);
			updateMessageCanceled();
		}
		else
		{
			InformationElement[] ackNackIEs = null;
			try {
				// If parsing fails, or there are no elements, the method returns without removing
				// refNo from the reference table.
				ackNackIEs = controllerBuilder.getIEListFromByteArray(responseMsgBytes);
			} catch (EMException e) {
				EMLogger.logError(" Exception in getting IEList from Byte Array", e);
				return;
			}
			if (ackNackIEs.length < 1)
			{
				EMLogger.logError(" Invalid Length of Ack-Nack Message");
				return;
			}

			int loopCount =0;
			// Every element is examined, so a reply carrying several ACK/NACK elements triggers a
			// handler for each one.
			for (loopCount = 0; loopCount < ackNackIEs.length; loopCount++) {
				byte[] acknackIEArray;
				short acknack;

				switch (ackNackIEs[loopCount].getTag()) {
				// ACK/NACK information element
				case 35:
					acknackIEArray = controllerBuilder.getContentArray(ackNackIEs[loopCount]);
					// The first content byte picks the handler: 1 goes to processACK, 2 goes to
					// processNACK, and anything else is only logged.
					acknack = (short) acknackIEArray[0];

					switch (acknack) {
					case 1:  processACK(acknackIEArray, refNo);
					break;
					case 2:  processNACK(acknackIEArray, refNo);

					break;
					default: EMLogger.logInfo("Value other than ack and Nack receivedas response");
					break;
					}
					break;
				default:  EMLogger.logInfo("Unknown IE in ACK-NACK message");
				} // Outer Switch
			} // For Loop
		} // If-Else
	}

	/**
	 * Sets the await flag back to true after processACKNACK cleared it, so the caller keeps
	 * waiting for the fetch result.
	 */
	private void processACK(byte[] ackNackArray, short refNo)
	{
		// set myBTSRespAwaitStatus to true for ACK. This is used to inform to wait for Logs Fetch Result
		controllerBuilder.setMyBTSRespAwaitStatus(true);
		EMLogger.logInfo("ACK received logs fetch command");
	}

	/**
	 * Byte 0 is checked again for 2. Bytes 1 and 2 form the reason code, which byteArrayTOInt
	 * converts. The request is removed from the reference table before the code is examined, so
	 * this happens for every code that converts. An unconvertible code is logged, and then no
	 * controller is failed or notified.
	 */
	private void processNACK(byte[] ackNackArray, short refNo)
	{
		int isNack = ackNackArray[0];
		if (2 == isNack)
		{
			EMLogger.logInfo("Received NACK response");

			// Reads indexes 1 and 2, so the element content must be at least three bytes long.
			byte[] nackReason = new byte[2]; 
			nackReason[0] = ackNackArray[1];
			nackReason[1] = ackNackArray[2];


			try {
				int reasonForNACK = controllerBuilder.byteArrayTOInt(nackReason);
				controllerBuilder.deleteFromRefTable(refNo);

				// NACK reason codes
				if (65056 == reasonForNACK)
				{
					// One known code only logs the resource message with the unit name appended.
					EMLogger.logError(controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_NACK) + " " + myHWUnitName);
				}

				else if (65113 == reasonForNACK)
				{

					// Another known code shows a modal error built from three resource-bundle
					// texts, parented on the snapshot dialog.
					StringBuffer title=null;
					String description = null;
					StringBuffer headline = null;

					title = new StringBuffer();
					title.append(controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_NACK_TITLE));
					headline = new StringBuffer();
					headline.append(controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_NACK_HEADING));
					description = controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_UNSUPPORTED_FEATURE);

					controllerBuilder.showErrorPopup(
							headline.toString(),
							description,title.toString() ,mySnapshotsUIRef.getSnapshotsUIDialog());
				}

				else
				{
					EMLogger.logError(" invalid nack reason received");
				}

				// The controller is looked up by the uppercased name of the builder's current
				// operation, so it can be a different instance from this one.
				SnapshotFeatureController controller = (SnapshotFeatureController) controllerBuilder.getFeatureControllerMap().
						get(controllerBuilder.getCurrentLogSaveOperation().toString().toUpperCase());

				// Holding the controller's monitor is required by Java for notifyAll, and lets a
				// fetch thread waiting on that object resume after the failure update.
				synchronized (controller) {
					// Do the needful since Fetch is not successful
					controller.updateUIForObjectSaveCompletion(SavingStatusTypeEnum.SAVING_FAIL);

					// notify fetch that we have taken NACK as a response and exit
					controller.notifyAll();

				}

			} catch (EMException ex) {
				EMLogger.logError("invalid nack reason bytes received", ex);
			}

		}

	}

	/**
	 * Assumes the panel layout from initializePanel, with the status label at index 1.
	 */
	public void updateUIForObjectSaveStart(String labelText) 
	{
		EMLabel featureProcessLabel = (EMLabel) myFeaturePanel.getComponent(1);
		featureProcessLabel.setIcon(CommonIcons.getProgressOngoingIcon());
		featureProcessLabel.setText(labelText);
	}


	public void disableCheckBox() {
		// Disable Checkbox only 
		getOptionalCheckBox().setEnabled(false);
	}
	public boolean isSelected() 
	{
		// Selection state of the optional checkbox
		return getOptionalCheckBox().isSelected();
	}

	/**
	 * Joins the two resource messages with one space, for example "Fetch" + " " + "Logs" gives
	 * "Fetch Logs".
	 */
	protected String getFetchLabel(ResourceBundleType fetchValue, ResourceBundleType labelValue) 
	{
		return controllerBuilder.getMessage(fetchValue) + " " + 
				controllerBuilder.getMessage(labelValue);
	}

}
