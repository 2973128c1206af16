/*
 * Builds a check-box tree of hardware units and fetches each chosen unit's logs from the BTS, one
 * unit at a time. The tree holds the UI builder's FRM list without dumb units. disableCheckBox
 * reads the tree selection into mySelectedFRMs, and fetch narrows the model's FRM and RRH units to
 * those names. sendCommandForHWUnitLogsFetch sends one command, then waits on this object's
 * monitor. processResponse saves the reply as a .tar file, updates node states and calls notifyAll
 * so the loop goes on. myHWUnitList, myHWUnitCounter and nackCounter are shared by the sending
 * loop and the response path.
 */
package com.nokia.ebts.eem.application.snapshots.controller.snapshotfetch;

import com.nokia.ebts.eem.application.commandlineutility.EMCLIConstants;
import com.nokia.ebts.eem.application.snapshots.controller.FRMSnapshotsFetchingStatesTypeEnum;
import com.nokia.ebts.eem.application.snapshots.controller.SavingStatusTypeEnum;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsLogTypeEnum;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsResponseHandler;
import com.nokia.ebts.eem.application.snapshots.view.SnapshotsUIBuilder;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.FRMAuto;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMVerticalLayout;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.jalsalor.widgets.checkboxtree.CheckBoxTree;
import com.jalsalor.widgets.checkboxtree.CheckBoxTreeCellRenderer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Rectangle;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class SnapshotHWUnitLogController extends SnapshotFeatureController implements SnapshotsResponseHandler {
	/**
	 * Resource text shown on the root node until a fetch replaces it with progress or summary
	 * text.
	 */
	private static final String FRM_ROOT_STR = EMResourceBundle.getMessage(ResourceBundleType.HW_UNIT_LOGS_FETCH_LABEL);
	/**
	 * Counts units recorded as failed; the summary compares it with the size of myHWUnitList to
	 * choose between a partial count and the not-available message.
	 */
	int nackCounter;
	
	//HW Unit Logs
	private RFMCheckBoxTree myFRMTree;
	/**
	 * Root of the tree; its children are the entries of myFRMNodeList in sorted order.
	 */
	protected CheckBoxIconNode myFRMRootNode;
	protected EMPanel myFRMsSelectionPanel;
	protected ArrayList<CheckBoxIconNode> myFRMNodeList;
	/**
	 * Unit names chosen in the tree, filled by updateSelectedFRMList; getSelectedFRMs, isSelected
	 * and the cancel handlers read it, so it must be filled before they run.
	 */
	private ArrayList<String> mySelectedFRMs;
	/**
	 * Units to fetch in send order; FRM units come before RRH units.
	 */
	ArrayList<BTSObject> myHWUnitList;
	/**
	 * Index of the next unit to handle in myHWUnitList. It is raised before a command is sent, so
	 * while a reply is awaited it equals the 1-based position of that unit.
	 */
	private int myHWUnitCounter;
	
	public RFMCheckBoxTree getMyFRMTree() {
		return myFRMTree;
	}

	public void setMyFRMTree(RFMCheckBoxTree myFRMTree) {
		this.myFRMTree = myFRMTree;
	}

	public CheckBoxIconNode getMyFRMRootNode() {
		return myFRMRootNode;
	}

	public void setMyFRMRootNode(CheckBoxIconNode myFRMRootNode) {
		this.myFRMRootNode = myFRMRootNode;
	}

	public EMPanel getMyFRMsSelectionPanel() {
		return myFRMsSelectionPanel;
	}

	public void setMyFRMsSelectionPanel(EMPanel myFRMsSelectionPanel) {
		this.myFRMsSelectionPanel = myFRMsSelectionPanel;
	}

	public ArrayList<CheckBoxIconNode> getMyFRMNodeList() {
		return myFRMNodeList;
	}

	public void setMyFRMNodeList(ArrayList<CheckBoxIconNode> myFRMNodeList) {
		this.myFRMNodeList = myFRMNodeList;
	}

	public ArrayList<BTSObject> getMyHWUnitList() {
		return myHWUnitList;
	}

	public void setMyHWUnitList(ArrayList<BTSObject> myHWUnitList) {
		this.myHWUnitList = myHWUnitList;
	}

	public int getMyHWUnitCounter() {
		return myHWUnitCounter;
	}

	public void setMyHWUnitCounter(int myHWUnitCounter) {
		this.myHWUnitCounter = myHWUnitCounter;
	}

	public static String getFrmRootStr() {
		return FRM_ROOT_STR;
	}


	public ArrayList<String> getMySelectedFRMs() {
		return mySelectedFRMs;
	}

	public void setMySelectedFRMs(ArrayList<String> mySelectedFRMs) {
		this.mySelectedFRMs = mySelectedFRMs;
	}
	

	@Override
	public EMPanel getUIPanel() {
		// The panel and its tree are built on the first call only; later calls return the same
		// panel.
		if (null == myFRMsSelectionPanel) {
			EMVerticalLayout emVerticalLayout = new EMVerticalLayout();
			emVerticalLayout.setVgap(0);
			emVerticalLayout.setHorizontalAlignment(0);
			emVerticalLayout.setVMargin(0);
			emVerticalLayout.setHMargin(-2);
			myFRMsSelectionPanel = EMPanel.getInstance(emVerticalLayout);
			addFRMCheckBoxTree();
		}
		return myFRMsSelectionPanel;
	}
	
	/**
	 * Needs myFRMsSelectionPanel to exist already, which getUIPanel ensures by creating it first.
	 */
	private void addFRMCheckBoxTree() {
		if (null == myUIBuilder) {
			myUIBuilder = new SnapshotsUIBuilder();
		}
		ArrayList<FRMAuto> frmList = myUIBuilder.getFRMList();
		myFRMNodeList = new ArrayList<CheckBoxIconNode>();
		for (FRMAuto frmTmp : frmList) {
			if (!frmTmp.isDumbUnit()) {
				myFRMNodeList.add(new CheckBoxIconNode(frmTmp.getName()));
			}
		}
		// Sorting runs before nodes are attached, so child order under the root follows
		// FRMNodeComparator.
		Collections.sort(myFRMNodeList, new FRMNodeComparator());
		myFRMRootNode = new CheckBoxIconNode(FRM_ROOT_STR);
		for (CheckBoxIconNode node : myFRMNodeList) {
			myFRMRootNode.add(node);
		}

		myFRMTree = new RFMCheckBoxTree(myFRMRootNode);
		CheckBoxTreeCellRenderer renderer = new CheckBoxNodeRenderer();
		myFRMTree.setCellRenderer(renderer);
		
		((CheckBoxTreeCellRenderer) myFRMTree.getCellRenderer()).setOpaque(false);
		myFRMTree.setEditable(true);
		myFRMTree.setBackground(EpsilonTheme.getCheckBoxTreeBackground());
		// Checks row 0, the root. With only that path selected, updateSelectedFRMList picks every
		// non-dumb unit.
		selectRootNode();
		// getRowCount grows as rows expand, so the loop also reaches rows that the previous
		// expansions revealed.
		expandTree(myFRMTree);
		myFRMsSelectionPanel.add(myFRMTree);
	}
	
	/**
	 * Nodes whose text is not in the list, by exact case-sensitive match, are marked SKIP;
	 * selected nodes keep their state.
	 */
	public void updateUIForUnselectedRFMs(ArrayList<String> selectedFRMs) {
		for (CheckBoxIconNode frmNode : myFRMNodeList) {
			if (!selectedFRMs.contains(frmNode.getText())) {
				frmNode.setFetchingState(FRMSnapshotsFetchingStatesTypeEnum.SKIP);
			}
		}
	}
	
	public void updateFRMRootNodeStatus(FRMSnapshotsFetchingStatesTypeEnum status) {
		// FAIL on the root is sticky: once set, later statuses passed here are ignored.
		if(myFRMRootNode.getFetchingState().compareTo(FRMSnapshotsFetchingStatesTypeEnum.FAIL)!= 0){
			myFRMRootNode.setFetchingState(status);
		}
	}
	
	/**
	 * Name matching ignores case and stops at the first match. The root takes the same state
	 * directly, bypassing the FAIL check in updateFRMRootNodeStatus.
	 */
	public void updateFRMNodeFetchingStatus(String hwUnitName, FRMSnapshotsFetchingStatesTypeEnum status) {
		for (CheckBoxIconNode frmNode : myFRMNodeList) {
			if (frmNode.getText().equalsIgnoreCase(hwUnitName)) {
				frmNode.setFetchingState(status);
				myFRMRootNode.setFetchingState(status);
				break;
			}
		}
	}
	
	public void updateAllFRMNodeFetchingSkip() {
		for (CheckBoxIconNode frmNode : myFRMNodeList) {
			frmNode.setFetchingState(FRMSnapshotsFetchingStatesTypeEnum.SKIP);
		}
	}
	
	private void selectRootNode() {
		TreePath pathForRoot = myFRMTree.getPathForRow(0);
		myFRMTree.getCheckBoxTreeSelectionModel().setSelectionPath(pathForRoot);
	}
	
	private void expandTree(CheckBoxTree myFRMTree) {
		for(int i = 0; i < myFRMTree.getRowCount(); i++) {
			myFRMTree.expandRow(i);
		}
	}
	
	/**
	 * Puts a name containing FX before one containing FH. Otherwise it compares the number formed
	 * by joining the second and third dot-separated parts. For "FX.1.2" against "FX.1.10" that is
	 * 12 against 110, so the first sorts earlier. Names with fewer than three parts compare as
	 * equal.
	 */
	class FRMNodeComparator implements Comparator<CheckBoxIconNode> {
	   
		private static final int LESS_THAN = -1;
		private static final int GREATER = 1;
		private static final int EQUAL = 0;
		
		@Override
		public int compare(CheckBoxIconNode o1, CheckBoxIconNode o2) {
			
			String text1 = o1.getText();
			String text2 = o2.getText();
			
			if (text1.contains("FX") && text2.contains("FH")) {
				return LESS_THAN;
			}
			if (text1.contains("FH") && text2.contains("FX")) {
				return GREATER;
			}
			// Order by the numeric parts after the first two dots
			String[] frm1 = text1.split("\\.");
			String[] frm2 = text2.split("\\.");   
			int result = EQUAL;
			if (frm1.length > 2 && frm2.length > 2) {
				result = Integer.valueOf((frm1[1] + frm1[2])) - Integer.valueOf((frm2[1] + frm2[2]));	
			}	
			return result;
		}
	}
	
	/**
	 * The label is painted as a renderer stamp, so image updates from its icon do not repaint it
	 * on their own; this override repaints the tree rows when a frame or a full image arrives.
	 */
	class RFMEMLabel extends EMLabel {			
		private static final long serialVersionUID = 1L;

		@Override
		public boolean imageUpdate(Image img, int infoflags, int x, int y,
				int w, int h) {
			if ((infoflags & (ALLBITS | FRAMEBITS)) != 0) {				
				TreeModel model = myFRMTree.getModel();		
				// Repaint the root row and every child row
				int length = model.getChildCount(model.getRoot()) + 1;
				for (int i = 0; i < length; ++ i) {
					TreePath rootPath = myFRMTree.getPathForRow(i);
					Rectangle pathBounds = myFRMTree.getPathBounds(rootPath);
					if (pathBounds != null) {
						myFRMTree.repaint(pathBounds);
					}					
				}
			}
			// Returning false once the image is complete or aborted tells the image producer to
			// stop sending updates.
			return (infoflags & (ALLBITS | ABORT)) == 0;
		}		
	}
	
	class CheckBoxNodeRenderer extends CheckBoxTreeCellRenderer {		
		private static final long serialVersionUID = 1L;
		protected RFMEMLabel labelRenderer;		
		
		public CheckBoxNodeRenderer() {
			// One label is reused for every row; each call to getTreeCellRendererComponent resets
			// its text and icon.
			this.labelRenderer = new RFMEMLabel();			
			updateRenderer();			
		}

		private void updateRenderer() {
			this.labelRenderer.setFont(EpsilonTheme.getFontA());
			this.labelRenderer.setForeground(EpsilonTheme.getSystemText());			
			this.labelRenderer.setBounds(12, 160, 300, 21);
			this.labelRenderer.setPreferredSize(new Dimension(300, 21));
		}
		
		@Override
		public Component getTreeCellRendererComponent(JTree tree, Object value,
				boolean selected, boolean expanded, boolean leaf, int row,
				boolean hasFocus) {
			
			JPanel treeCellRendererComponent = (JPanel)super.getTreeCellRendererComponent(tree,
					value, selected, expanded, leaf, row,
					hasFocus);				
			// Every node in this tree is a CheckBoxIconNode, so the casts hold; the icon reflects
			// the node's fetching state.
			labelRenderer.setText(((CheckBoxIconNode)value).getText());
			Icon icon = ((CheckBoxIconNode)value).getIcon();
			labelRenderer.setIcon(icon);
			treeCellRendererComponent.add(labelRenderer);
			treeCellRendererComponent.setBackground(Color.WHITE);
			return this;
		}		
	}
	
	/**
	 * Uses the selection stored by updateSelectedFRMList.
	 */
	private void updateUIForUnselectedRFMs() {
		updateUIForUnselectedRFMs(mySelectedFRMs);
	}

	@Override
    public void initUIController() {
    }

	@Override
    public void fetch() {
		// The root label is set and unselected nodes are skipped before initFetch and the send
		// loop start.
		updateUIForObjectSaveStart(getFetchLabel(ResourceBundleType.SNAPSHOTS_LOGS_FETCHING, ResourceBundleType.HW_UNIT_LOGS_FETCH_LABEL));
		initFetch();
		sendHWUnitLogsFetch();
	}
	
	/**
	 * Keeps units whose name exactly matches a selected name, preserving input order; throws if
	 * mySelectedFRMs is null.
	 */
	public ArrayList<BTSObject> getSelectedFRMs(ArrayList<BTSObject> hwUnitList){
		ArrayList<BTSObject> frmList = new ArrayList<BTSObject>();
		for(BTSObject frm : hwUnitList) {
			if(mySelectedFRMs.contains(frm.getName())) {
				frmList.add(frm);
			}
		}
		return frmList;
	}

	private void sendHWUnitLogsFetch() {
		currentLogSaveOperation = SnapshotsLogTypeEnum.HW_UNIT_LOGS;
		controllerBuilder.setCurrentLogSaveOperation(currentLogSaveOperation);
		ArrayList<BTSObject> frmList = myBTSModelRef.getUnitConfigurationData(UnitTypeTSC.FRM);
		ArrayList<BTSObject> rrhList = myBTSModelRef.getUnitConfigurationData(UnitTypeTSC.RRH);
		ArrayList<BTSObject> hwUnitList = new ArrayList<BTSObject>();
		hwUnitList.addAll(frmList);
		hwUnitList.addAll(rrhList);
		hwUnitList = getSelectedFRMs(hwUnitList);
		// With no selected unit in the model, no command is sent and the whole tree is shown as
		// skipped.
		if(hwUnitList.isEmpty()) {
			EMLogger.logError("\n no FRM units found in ObjectModel");
			updateUIForHWUnitLogsFetchSkip();
		} else {
			myHWUnitList = hwUnitList;
			sendCommandForHWUnitLogsFetch();
		}
	}
	
	/**
	 * Runs until each unit has been handled or a cancel is flagged. Each sent command blocks in
	 * wait() until processResponse calls notifyAll on this object.
	 */
	private void sendCommandForHWUnitLogsFetch() {	
		while (myHWUnitCounter < myHWUnitList.size() && !controllerBuilder.isCancelProgress()) {
			synchronized (this) {
				try {
					// Cleared here and set again in updateUIForObjectSaveCompletion once the
					// unit's outcome is recorded.
					controllerBuilder.setCurrentFetchComplete(false);
					int unitType =-1;
					int unitIndex =-1;
					BTSObject hwUnitObj = myHWUnitList.get(myHWUnitCounter);
					// Every entry of myHWUnitList must be an HWUnit for this cast to succeed.
					int deviceExistance = ((HWUnit)hwUnitObj).getDeviceExistence();		
					if (1 == deviceExistance) {
						// A unit whose device existence is 1 is not fetched. The counter still
						// advances and the method recurses into the same loop, and if no unit in
						// the list could be fetched, the whole tree is marked skipped.
						myHWUnitCounter++;
						if (myHWUnitCounter  < myHWUnitList.size()) {
							sendCommandForHWUnitLogsFetch();
						} else if (!hasFetchableUnitFrom(0)) {
							updateUIForHWUnitLogsFetchSkip();
						}
					} else {
						unitType = Mapping.reConvertObjType(hwUnitObj.getUnitType());
						unitIndex = hwUnitObj.getIndex();
						myHWUnitName = hwUnitObj.getName();
						myHWUnitType=unitType;
						// Raised before sending, so the first unit of three shows "fetching 1 of
						// 3".
						myHWUnitCounter++;
						mySnapshotsCmdSender.prepareAndSendCommand(unitType, unitIndex, mySnapshotsResponseProcessor);
						controllerBuilder.setMyBTSRespAwaitStatus(true);  
						updateFRMNodeFetchingState(myHWUnitName, FRMSnapshotsFetchingStatesTypeEnum.FETCHING);
						updateUIForHWUnitLogsFetchInProgress(myHWUnitCounter, myHWUnitList.size());
						// wait() releases this object's monitor, so processResponse can enter its
						// synchronized block and wake this thread.
						wait();
					}
				} catch (EMException ex) {
					EMLogger.logError("Error in sending HW unit logs fetch command to BTS", ex);
					// No response follows a failed send, so the unit is recorded as failed here.
					updateUIForObjectSaveCompletion(SavingStatusTypeEnum.SAVING_FAIL);
				} catch (InterruptedException e) {
					EMLogger.logError("HW unit logs fetch thread is interrupted", e);
				}	
			}
		}
	}
	
	/**
	 * Tells whether a unit from the given list position on is fetched, that is, has a device
	 * existence other than 1.
	 */
	private boolean hasFetchableUnitFrom(int start) {
		// Example: for units with device existence 1, 0 and 1, a call from index 2 returns false
		// and a call from index 0 returns true.
		for (int i = start; i < myHWUnitList.size(); i++) {
			if (1 != ((HWUnit) myHWUnitList.get(i)).getDeviceExistence()) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * In command-line mode there is no tree to update, so only GUI runs change node states; a
	 * failed config read is logged and nothing is updated.
	 */
	private void updateFRMNodeFetchingState(String hwUnitName, FRMSnapshotsFetchingStatesTypeEnum status) {
		try {
			if (!Boolean.valueOf(ConfigUtil.getConfigValue(ConfigUtilType.USE_COMMAND_LINE_INTERFACE))) {
				updateFRMNodeFetchingStatus(hwUnitName, status);
			}
		} catch (EMException e) {
			EMLogger.logError("Exception while accessing config value", e);
		}
	}
	
	/**
	 * Marks the root and every unit node SKIP, whether or not the unit was selected.
	 */
	private void updateUIForHWUnitLogsFetchSkip() {
		updateFRMRootNodeStatus(FRMSnapshotsFetchingStatesTypeEnum.SKIP);
		myFRMRootNode.setText(EMResourceBundle.getMessage(ResourceBundleType.HW_UNIT_LOGS_FETCHING_SKIPPED_LABEL));
		updateAllFRMNodeFetchingSkip();
		myFRMTree.repaint();
	}
	
	@Override
	public void updateUIForObjectSaveStart(String labelText) {
		myFRMRootNode.setText(labelText);
		updateUIForUnselectedRFMs();
		myFRMTree.repaint();
	}
	
	@Override
	public void updateUIForObjectSaveCompletion(SavingStatusTypeEnum savedStatus) {
		// Marked complete first, so the state is set even when the config read below fails.
		controllerBuilder.setCurrentFetchComplete(true); 
		
		try {
			// In command-line mode the status is printed to the console instead of updating tree
			// labels.
			if (Boolean.valueOf(ConfigUtil.getConfigValue(ConfigUtilType.USE_COMMAND_LINE_INTERFACE))) {
				EMCLIConstants.getConsole().println("* Status:"+savedStatus.toString());
			} else {
				updateHWLogsSaveCompleteLabel(savedStatus);
			}
		} catch (EMException e) {
			EMLogger.logError("Exception while accessing config value", e);
		}
	}

	private void updateHWLogsSaveCompleteLabel(SavingStatusTypeEnum savedStatus) {		
		// After a cancel the cancel handlers own the labels, so node states and the summary are
		// left unchanged.
		if(!controllerBuilder.isCancelProgress()) {
			CheckBoxIconNode hwUnitLogsFRMRootNode = myFRMRootNode;
			String fetchedStatus;
			fetchedStatus = controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_LOGS_FETCHED);
			if(savedStatus == SavingStatusTypeEnum.SAVING_SUCESSFUL) {
				// Update Individual node status
				updateFRMNodeFetchingState(myHWUnitName, FRMSnapshotsFetchingStatesTypeEnum.DONE);
			} else {
				// myHWUnitName still names the unit in flight, because the loop only moves to the
				// next unit after notifyAll.
				nackCounter++;
				// Update Individual node status
				updateFRMNodeFetchingState(myHWUnitName, FRMSnapshotsFetchingStatesTypeEnum.FAIL);
			}		
			// The summary is only written after the last fetchable unit's response. With 5 units and 2
			// failures the root reads "(3 of 5 fetched)". When every unit failed, the root goes to
			// FAIL and the not-available message is reported instead.
			if (!hasFetchableUnitFrom(myHWUnitCounter)) {
				if (nackCounter == myHWUnitList.size()) {
					updateFRMRootNodeStatus(FRMSnapshotsFetchingStatesTypeEnum.FAIL);					
					fetchedStatus = controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_LOGS_NOT_AVAILABLE);
				} else {
					updateFRMRootNodeStatus(FRMSnapshotsFetchingStatesTypeEnum.DONE);
					String newText = controllerBuilder.getMessage(ResourceBundleType.HW_UNIT_LOGS_FETCH_LABEL) + " (" + (myHWUnitList.size() - nackCounter) + " of " + myHWUnitList.size() + " fetched)"; 
					hwUnitLogsFRMRootNode.setText(newText);
				}				
				// Reports the feature's final status once, with the summary.
				collectFetchingStatusInformation(getFeatureName(), fetchedStatus);				
			}
			myFRMTree.repaint();
		}
	}
	
	private void updateUIForHWUnitLogsFetchInProgress(int hwUnitCounter, int size) {
		// Shows the current unit count, for example "(fetching 2 of 5)".
		String message = controllerBuilder.getMessage(ResourceBundleType.HW_UNIT_LOGS_FETCH_LABEL) + " (fetching " + hwUnitCounter + " of " + size + ")";	
		try {
			if (!Boolean.valueOf(ConfigUtil.getConfigValue(ConfigUtilType.USE_COMMAND_LINE_INTERFACE))) {
				myFRMRootNode.setText(message);
			}
		} catch (EMException e) {
			EMLogger.logError("Exception while accessing config value", e);
		}
	}
	
	@Override
	public void deleteSavedFile() {
	    
    }

	@Override
	public void processResponse(byte[] responseMsgBytes, short refNo) {
		// The reference is removed, the file is saved and the states are updated before notifyAll,
		// so the send loop resumes only after this unit is fully recorded.
		controllerBuilder.deleteFromRefTable(refNo);				
		saveRFMLogs(responseMsgBytes);				
		updateUIForObjectSaveCompletion(SavingStatusTypeEnum.SAVING_SUCESSFUL);		
		controllerBuilder.setMyBTSRespAwaitStatus(false);
		synchronized(this) {
			notifyAll();
		}		
	}
	
	private void saveRFMLogs(byte[] rfmData) {
		// The name joins the default file name, "_FRM_", the unit name and ".tar"; a default of
		// "snap" and unit "FRM1" give "snap_FRM_FRM1.tar". Command-line mode takes its prefix from
		// EMCLIConstants instead.
		String defaultFileName = controllerBuilder.getMyDefaultFileName() + "_FRM_" + myHWUnitName + ".tar";
		try {
			if (Boolean.valueOf(ConfigUtil.getConfigValue(ConfigUtilType.USE_COMMAND_LINE_INTERFACE))) {
				defaultFileName = EMCLIConstants.getDefaultFileNameForSnapshotOptions("_FRM_") + myHWUnitName + ".tar";
			}
		} catch (EMException ex) {
			EMLogger.logError("Exception arised for HWUnit Log save in Snapshot fetch thorough CLI", ex);
		}
		String completeFileName = getMyLogsSavePath() + File.separator + defaultFileName;
		byte[] myRFMData = rfmData;
		File rfmLogsFile = new File(completeFileName);
		FileOutputStream fileOutputStream = null;
		try {
			// FileOutputStream without append overwrites an existing file of the same name; write
			// errors are only logged.
			fileOutputStream = new FileOutputStream(rfmLogsFile);
			fileOutputStream.write(myRFMData);
			fileOutputStream.flush();
			fileOutputStream.close();
		} catch (FileNotFoundException e) {
			EMLogger.logError(completeFileName + " file not found", e);
		} catch (IOException e) {
			EMLogger.logError("IO Exception while saving RFM logs", e);
		}
	}
  
	@Override
	public void processACKNACK(byte[] responseMsgBytes, short refNo) {
		// ACK and NACK handling is left entirely to the superclass.
		super.processACKNACK(responseMsgBytes, refNo);
	}	
	
	@Override
	public void updateProgressUIForCancelled() {
		// Root goes to FAIL with the cancelled text, and every selected unit node is marked FAIL.
		myFRMRootNode.setText(controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_HW_UNIT_CANCELLED));
		updateFRMRootNodeStatus(FRMSnapshotsFetchingStatesTypeEnum.FAIL);
		for (CheckBoxIconNode frmNode: myFRMNodeList) {
			if(mySelectedFRMs.contains(frmNode.getText())) {
				frmNode.setFetchingState(FRMSnapshotsFetchingStatesTypeEnum.FAIL);
			}			
		}
		myFRMTree.repaint();
	}

	@Override
	public void updateProgressUIForCancelling() {
		// While cancelling, every selected node is already shown as FAIL, but the root state is
		// left unchanged.
		myFRMRootNode.setText(controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_HW_UNIT_CANCELLING));
		for (CheckBoxIconNode frmNode: myFRMNodeList) {
			if(mySelectedFRMs.contains(frmNode.getText())) {
				frmNode.setFetchingState(FRMSnapshotsFetchingStatesTypeEnum.FAIL);
			}
		}
		myFRMTree.repaint();		
	}


	/**
	 * A single selected path of length 1 is the root, so every non-dumb unit is chosen. Otherwise
	 * the last component of each path is used. With no selection the list stays empty.
	 */
	public void updateSelectedFRMList() {
		mySelectedFRMs = new ArrayList<String>();
		TreePath[] selectedPaths = myFRMTree.getCheckBoxTreeSelectionModel().getSelectionPaths();		
		if (null != selectedPaths) { // To avoid null exception
			if (selectedPaths.length == 1) {
				TreePath node = selectedPaths[0];
				if (node.getPath().length == 1) {
					//select all
					ArrayList<FRMAuto> frmList = myUIBuilder.getFRMList();
					for (FRMAuto frmTmp : frmList) {
						if (!frmTmp.isDumbUnit()) {
							mySelectedFRMs.add(frmTmp.getName());
						}
					}
				} else {
					mySelectedFRMs.add(node.getLastPathComponent().toString());
				}
			} else {
				for (TreePath selectedPath : selectedPaths) {
					mySelectedFRMs.add(selectedPath.getLastPathComponent().toString());
				}
			}
		}
	}


	public void disableFRMCheckboxTree() {
		myFRMTree.setSelectable(false);
		myFRMTree.repaint();
	}
	
	@Override
	public void disableCheckBox() {
		// The selection is read before the tree is made unselectable, fixing mySelectedFRMs for
		// the fetch.
		updateSelectedFRMList();
		disableFRMCheckboxTree();
	}
	
	@Override
    public boolean isSelected() {
		boolean isSelected = true;
	    // Returns true when the tree has no unit nodes; otherwise true only when at least one unit
	    // was selected.
	    if (!myFRMNodeList.isEmpty()) {
	    	isSelected = getMySelectedFRMs().size() != 0 ? true : false ;
		}
	    return isSelected;
    }
	
	@Override
	public void fetchForCLI() {
		EMCLIConstants.getConsole().println("* Fetching HW Unit Logs...");
		initFetch();
		ArrayList<BTSObject> frmList = myBTSModelRef.getUnitConfigurationData(UnitTypeTSC.FRM);
		ArrayList<BTSObject> rrhList = myBTSModelRef.getUnitConfigurationData(UnitTypeTSC.RRH);
		ArrayList<BTSObject> hwUnitList = new ArrayList<BTSObject>();
		hwUnitList.addAll(frmList);
		hwUnitList.addAll(rrhList);
		myHWUnitList = hwUnitList;
		currentLogSaveOperation = SnapshotsLogTypeEnum.HW_UNIT_LOGS;
		controllerBuilder.setCurrentLogSaveOperation(currentLogSaveOperation);
		sendCommandForHWUnitLogsFetch();
	}

}
