package com.nokia.ebts.eem.transmission.crossconnection;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.CrossConnAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.transmission.abisprotection.AbisProtectionUIController;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.commonallocations.ConflictContextType;
import com.nokia.ebts.eem.transmission.transmissionmain.CrossConnBankListner;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.BankIDType;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Coordinates the active and inactive cross connection banks. It rebuilds the CREATE, EXIST and
 * DELETE lists on open and fetch, and forwards allocation conflicts to the UI controllers.
 */
public class CrossConnMainController implements ControllerInterface, CommonPDHAllocationConflictListener, TRSControllerNotify,ActionListener,InterfaceSwitchActionListner,CrossConnBankListner{

    private ContextType myContext;

    private CrossConn8kmo myActiveBankCrossConnection;
    private CrossConnAssociations myCrossConnAssociations;
    private LineInterfaceAssociations myLIFAssociations;
    private CrossConnBankUIController myCrossConnBankController;
    private CrossConnUIController myCrossConnUIController;

    private CrossConnMainCtrlBuilder myBuilder;
    private SCFModelInstanceHandler mySCFModelInstanceHandler;
    private TransmissionBaseController myTrsMainController=null;

    /**
     * The inactive bank is always derived from this field by getInactiveBankID.
     */
    private BankIDType myActiveBankID;

    private boolean myIsFunctionalityEdited = false;
    private boolean blnActiveBankConflicting = false;
    private boolean blnInactiveBankConflicting = false;

    /* Cumulative error state of the cross connections,
    mirrored on the cross conn navigation button.
    */
    boolean myCumulativeErrorStatus;

    private CrossConnectionNavigationButton navigationButton;
    
    private AbisProtectionUIController myAbisProtectionUICtrl = null;
    
    /**
     * This chooses the branch taken in updateCCAfterSendComplete, and is reset there.
     */
    private boolean isInactiveToActiveClicked =false;

    public void makeCreateDeleteListsForOpen(SCFDataModel fetchedScfData) {

        myCrossConnAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
        CrossConnAssociations tmpCrossConnAssoc = myBuilder.createCrossConnAssociations(fetchedScfData);

        /* Compare the opened CREATE list with the current EXIST and DELETE lists:
        * 1. Items found in both go to the updated Exist list.
        * 2. Current items not found in opened CREATE go to the updated Delete list.
        * 3. Remaining opened CREATE items go to the updated Create list.
        * The updated lists then replace the lists in the temporary model.
        */

        CrossConn8kmo tmpCreateMO = tmpCrossConnAssoc.getCrossConnections(MoAttributeTagOperationValueType.CREATE);
        CrossConn8kmo tmpExistMO = tmpCrossConnAssoc.getCrossConnections(MoAttributeTagOperationValueType.EXIST);
        CrossConn8kmo tmpDeleteMO = tmpCrossConnAssoc.getCrossConnections(MoAttributeTagOperationValueType.DELETE);

        // The shallow clone lets calculateNewCCLists remove matched entries without changing the
        // list held by tmpCreateMO.
        ArrayList arrTmpCreateMo = (ArrayList) tmpCreateMO.getMyCrossConn8kItemList().clone();

        EMLogger.logInfo("Removing All cross Connections from temporary SCFDataModel");
        tmpCrossConnAssoc.removeCrossConnections();

        // Get Already existing Crosscon list - from SCF Model
        CrossConn8kmo crossConnExistMo = myCrossConnAssociations.getCrossConnections(MoAttributeTagOperationValueType.EXIST);
        CrossConn8kmo crossConnDeleteMo = myCrossConnAssociations.getCrossConnections(MoAttributeTagOperationValueType.DELETE);

        // Combine Existing and Delete Items into one list
        ArrayList arrCrossConnExistAndDelete = crossConnExistMo.getMyCrossConn8kItemList();
        arrCrossConnExistAndDelete.addAll(crossConnDeleteMo.getMyCrossConn8kItemList());

        ArrayList arrUpdatedCreate = new ArrayList();
        ArrayList arrUpdatedExist = new ArrayList();
        ArrayList arrUpdatedDelete = new ArrayList();

        EMLogger.logInfo("Going to generate 3 List to be upadted.");

        // Here the first list is the current EXIST plus DELETE items and the second is the opened
        // CREATE items, so matched items keep the current model's objects.
        calculateNewCCLists(arrCrossConnExistAndDelete, arrTmpCreateMo, arrUpdatedExist, arrUpdatedCreate, arrUpdatedDelete);

        //overwrite all list with updated cross connection lists
        tmpCreateMO.setMyCrossConn8kItemList(arrUpdatedCreate);
        tmpExistMO.setMyCrossConn8kItemList(arrUpdatedExist);
        tmpDeleteMO.setMyCrossConn8kItemList(arrUpdatedDelete);

        tmpCrossConnAssoc.setCrossConnections(tmpCreateMO, MoAttributeTagOperationValueType.CREATE);
        tmpCrossConnAssoc.setCrossConnections(tmpDeleteMO, MoAttributeTagOperationValueType.DELETE);
        tmpCrossConnAssoc.setCrossConnections(tmpExistMO, MoAttributeTagOperationValueType.EXIST);
    }

    @Override
    public void makeCreateDeleteListsForFetch(SCFDataModel tempScfModel, boolean isCOmmStateChanged) {

        myCrossConnAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
        CrossConnAssociations tmpCrossConnAssoc = myBuilder.createCrossConnAssociations(tempScfModel);


        /* Compare the fetched EXIST list with the current CREATE and EXIST lists:
        * 1. Items found in both go to the updated Exist list.
        * 2. Fetched items not found in current lists go to the updated Delete list.
        * 3. Remaining current items go to the updated Create list.
        */
        CrossConn8kmo tmpExistMo = tmpCrossConnAssoc.getCrossConnections(MoAttributeTagOperationValueType.EXIST);
        ArrayList arrTmpExistCC = tmpExistMo.getMyCrossConn8kItemList();

        CrossConn8kmo createMO = myCrossConnAssociations.getCrossConnections(MoAttributeTagOperationValueType.CREATE);
        CrossConn8kmo existMO = myCrossConnAssociations.getCrossConnections(MoAttributeTagOperationValueType.EXIST);
        CrossConn8kmo deleteMO = myCrossConnAssociations.getCrossConnections(MoAttributeTagOperationValueType.DELETE);

        ArrayList arrCreateCCs = null;
        // Cloning before addAll keeps the EXIST items from being appended to createMO's own list.
        arrCreateCCs = (ArrayList) createMO.getMyCrossConn8kItemList().clone();
        arrCreateCCs.addAll(existMO.getMyCrossConn8kItemList());
        EMLogger.logInfo("Removing All cross Connections from current SCFDataModel");
        myCrossConnAssociations.removeCrossConnections();

        ArrayList arrUpdatedCreateCC = new ArrayList();
        ArrayList arrUpdatedExistCC = new ArrayList();
        ArrayList arrUpdatedDeleteCC = new ArrayList();
        EMLogger.logInfo("Going to generate 3 List to be upadted.");
        // The roles are the reverse of the open case. Fetched EXIST items are matched against
        // current CREATE plus EXIST, so matched items keep the fetched objects.
        calculateNewCCLists(arrTmpExistCC, arrCreateCCs, arrUpdatedExistCC, arrUpdatedCreateCC, arrUpdatedDeleteCC);

        //overwrite all list with updated cross connection lists
        createMO.setMyCrossConn8kItemList(arrUpdatedCreateCC);
        existMO.setMyCrossConn8kItemList(arrUpdatedExistCC);
        deleteMO.setMyCrossConn8kItemList(arrUpdatedDeleteCC);

        myCrossConnAssociations.setCrossConnections(createMO, MoAttributeTagOperationValueType.CREATE);
        myCrossConnAssociations.setCrossConnections(deleteMO, MoAttributeTagOperationValueType.DELETE);
        myCrossConnAssociations.setCrossConnections(existMO, MoAttributeTagOperationValueType.EXIST);

        
        EMLogger.logInfo("Updating CommonAllocations for the Updated Create andExist List");
        
        // Allocations are recomputed from every cross connection now in the model, whatever its
        // operation tag.
        CrossConn8kmo allocationUpdateMo = new CrossConn8kmo();
        allocationUpdateMo.setMyCrossConn8kItemList(myCrossConnAssociations.getCrossConnections());
        updatePossibleAllocations(allocationUpdateMo);
    }

    /*Algorithm
    * 1. Take the CC Exist and CC delete list.
    * 2. Take CC one by one and search again in CC create list,
    ** if found - add to updated Exist List and remove it from CC create list
    ** if not found - add to delete list.
    * 3. Add the pending cross connections to the created list.
    */

    private void calculateNewCCLists(ArrayList arrExistCCList, ArrayList arrCreateCCList, ArrayList arrUpdatedExist, ArrayList arrUpdatedCreate, ArrayList arrUpdatedDelete) {
        int numExistDeleteCC = arrExistCCList.size();
        for (int index = 0; index < numExistDeleteCC; index++) {
            CrossConn8kItem crossConnOrig = (CrossConn8kItem) arrExistCCList.get(index);
            EMLogger.logInfo("Searching Cross Connection:"+crossConnOrig);
            // The create list shrinks with every match, so its size is read again for each exist
            // item.
            int numTempCreateCC = arrCreateCCList.size();
            int subIndex = 0;
            // subIndex is declared outside the loop so the check after it can tell a match from no
            // match: a break leaves it below numTempCreateCC, and a full pass leaves it equal.
            for (subIndex = 0; subIndex < numTempCreateCC; subIndex++) {
                // Compare the cross conn object to check the cross conne needs to be deleted or not.
                if (crossConnOrig.isSame((CrossConn8kItem) arrCreateCCList.get(subIndex))) {
                    // Only the first equal create item is removed, so duplicates are paired one
                    // for one. For example, exist [A, B] and create [B, B, C] give exist [B],
                    // delete [A] and create [B, C].
                    arrCreateCCList.remove(subIndex);

                    EMLogger.logInfo("Cross Connection:"+crossConnOrig+"found in CREATE. Adding in EXIST list");
                    // The item kept is the one from the first list, never its match from the
                    // create list.
                    arrUpdatedExist.add(crossConnOrig);

                    break;
                }
            }
            if (subIndex >= numTempCreateCC) {
                EMLogger.logInfo("Cross Connection:"+crossConnOrig+", not found in CREATE. Adding in DELETE list");
                arrUpdatedDelete.add(crossConnOrig);
            }
        }
        EMLogger.logInfo("Adding Pending Create Items:"+arrCreateCCList+", in Updated CREATE list.");
        arrUpdatedCreate.addAll(arrCreateCCList);
    }

    @Override
    public void clearEditFlag() {
        myIsFunctionalityEdited = false;
    }

    @Override
    public void activeAllocationConflictsOcurred(List errCtlrList, boolean omusigAllocated) {
        boolean blnShowConflicts = true;
        ConflictContextType context = ConflictContextType.ALLOCATIONS_CONSIDERING_ACTIVE_BANK;
        // The bank flag is set before the UI is updated, so whatever the UI calls back sees the
        // new state.
        blnActiveBankConflicting = true;
        if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING) {
            updateConflictErrorIcon(errCtlrList, context, omusigAllocated);
        }

        updateConflictsState( blnShowConflicts, context);
    }

    @Override
    public void possibleAllocationConflictsOcurred(List errCtlrList, boolean omusigAllocated) {
        boolean blnShowConflicts = true;
        ConflictContextType context = ConflictContextType.ALLOCATIONS_CONSIDERING_INACTIVE_BANK;
        blnInactiveBankConflicting = true;

        if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING) {
            updateConflictErrorIcon(errCtlrList, context, omusigAllocated);
        }
        updateConflictsState(blnShowConflicts, context);
    }

    @Override
    public void activeAllocationConflictsCleared(boolean omusigAllocated) {
        boolean blnShowConflicts = false;
        ConflictContextType context = ConflictContextType.ALLOCATIONS_CONSIDERING_ACTIVE_BANK;
        blnActiveBankConflicting = false;

        if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING) {
            updateConflictErrorIcon(null, context, omusigAllocated);
        }
        updateConflictsState(blnShowConflicts, context);
    }

    @Override
    public void possibleAllocationConflictsCleared(boolean omusigAllocated) {
        boolean blnShowConflicts = false;
        ConflictContextType context = ConflictContextType.ALLOCATIONS_CONSIDERING_INACTIVE_BANK;
        blnInactiveBankConflicting = false;

        // Unlike the other three handlers, this one decides on the icon by the main controller's
        // type rather than by myContext.
        if (myTrsMainController instanceof TransmissionMainCommWizardUIController) {
            updateConflictErrorIcon(null, context, omusigAllocated);
        }
        updateConflictsState(blnShowConflicts, context);
    }

    private void updateConflictsState(boolean blnShowConflicts, ConflictContextType context) {
        // Either UI controller may be absent. Each present one gets the same state and context.
        if(null != myCrossConnUIController) {
            myCrossConnUIController.setConflictsButton(blnShowConflicts, context);
        }
        if(null != myCrossConnBankController) {
            myCrossConnBankController.setConflictsButton(blnShowConflicts, context);
        }
    }

    private SignalType[][] formatSignalGrid(SignalType[][] signals) {

        myLIFAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
        ArrayList arrIFList = myLIFAssociations.getInterfaceList();
        // With a null or empty interface list the grid is returned unchanged. Only the first
        // interface decides the mode.
        if(null != arrIFList && arrIFList.size() > 0) {
            PlatformInterfaceSettingsItem pifItem = (PlatformInterfaceSettingsItem)arrIFList.get(0);
            InterfaceModeType interfaceType = myLIFAssociations.getInterfaceType(pifItem.getInterfaceID());

            if (interfaceType == InterfaceModeType.MODE_T1_100) {
                EMLogger.logInfo("Adjusting Grid for T1 Type timeslots");
                int numRows = 25;
                // The T1 copy takes the first 25 rows, so signals needs at least 25 rows, each at
                // least as wide as signals[0]. The copy shares the signal objects and only drops
                // the extra rows.
                int numColumns = signals[0].length;
                SignalType[][] signalsFormatted = new SignalType[numRows][numColumns];
                for(int rowIndex = 0; rowIndex < numRows; rowIndex++) {
                    for(int colIndex = 0; colIndex < numColumns; colIndex++) {
                        signalsFormatted[rowIndex][colIndex] = signals[rowIndex][colIndex];
                    }
                }


                // for T1 100 Ohm, reserve the whole first row.
                Arrays.fill(signalsFormatted[0], 0, numColumns, SignalType.TS0_RESERVATION);

                signals = signalsFormatted;
            } 
            else {
                // In every other mode, the first three entries of row 0 are reserved in the
                // caller's own array, which is then returned.
                Arrays.fill(signals[0], 0, 3, SignalType.TS0_RESERVATION);
            }
        }

        return signals;
    }

    @Override
    public BankIDType getActiveBankID() {
        return myActiveBankID;
    }

    public BankIDType getInactiveBankID() {
        // Any value other than XC_BANK_ID_1, null included, gives XC_BANK_ID_1.
        return (myActiveBankID == BankIDType.XC_BANK_ID_1 ?
			BankIDType.XC_BANK_ID_2 : BankIDType.XC_BANK_ID_1);
    }

    /**
     * This keeps the field, the navigation button and the main controller's CROSSCONN icon in
     * step. Both navigationButton and myTrsMainController must be set.
     */
    public void setErrorStatus(boolean blnCumulativeErrorStatus) {

        /*
         * This API just marks / set the Error on navigation button.
         * This particular method do not have any logic.
         */

        if(blnCumulativeErrorStatus) {
            myCumulativeErrorStatus = true;
            navigationButton.setCrossConnErrorIcon(true);
            myTrsMainController.setNavigationErrorIcon(FunctionalityIDType.CROSSCONN);
        }
        else{
            myCumulativeErrorStatus = false;
            navigationButton.setCrossConnErrorIcon(false);
            myTrsMainController.clearNavigationErrorIcon(FunctionalityIDType.CROSSCONN);
        }
    }
    @Override
    public void nodeSendSuccess() {
        SCFDataModel latestScfModel = mySCFModelInstanceHandler.getLatestScfModel();

        myCrossConnAssociations.updateSCFInstance(latestScfModel);

        // After a successful send the node matches the model. DELETE items are dropped and CREATE
        // items become EXIST, both on the freshly refreshed SCF instance.
        myCrossConnAssociations.removeCrossConnections(MoAttributeTagOperationValueType.DELETE);
        myCrossConnAssociations.moveCrossConnection(MoAttributeTagOperationValueType.CREATE,MoAttributeTagOperationValueType.EXIST);


        refreshEditIcons(false);
    }

    @Override
    public void updateCCAfterSendComplete( ) {    	
    	// This starts as an empty list, so it is non-null when no Abis protection controller is
    	// set. It can still become null from that controller, hence the checks below.
    	ArrayList addedCrossConnectionsForAbisProtection = new ArrayList();
    	
    	ArrayList existingActiveCrossConnections = getActiveArrayList();
    	if (myAbisProtectionUICtrl != null)
    	{
    		addedCrossConnectionsForAbisProtection = myAbisProtectionUICtrl.getCrossConnectionsForAbisProtection();
    	}
    	
    	//Now combine both the lists
    	ArrayList activeCrossConnections = new ArrayList();
    	activeCrossConnections.addAll(existingActiveCrossConnections);
    	if (addedCrossConnectionsForAbisProtection!= null)
    	{
    		activeCrossConnections.addAll(addedCrossConnectionsForAbisProtection);
    	}    	
    	
    	BankIDType activeBank = null;
    	
    	/*
    	 * If abis protection was not selected, there are no cross connections
    	 * to be created for it; in that case dump the active array list in the
    	 * inactive bank when the inactive bank was activated.
    	 */
    	if (true == myBuilder.getTRSSendResponseProcessorInstance().isThereNoAbisProtection())
    	{
    		// if there were no cross connections to be created for Abis Protection then just INACTIVE -> ACTIVE will happen.
    		if(!isInactiveToActiveClicked)
                {
                    EMLogger.logInfo("There were no Cross Connections to be created for Abis Protection");
                }
    		else
    		{
                    // The inactive bank ID is read before crossConnectionBankActivated runs, and
                    // it becomes the target of the dump.
                    activeBank = getInactiveBankID();
                    CrossConn8kmo activeMO = new CrossConn8kmo();
                    activeMO.setMyCrossConn8kItemList(existingActiveCrossConnections);
                    dumpActiveBank(activeMO,activeBank);	//dump active CC's to the new active bank
                    crossConnectionBankActivated(null);
    		}
    	}

        else
        {
    	   // If the bank switch was not clicked, the combined active and Abis lists are dumped
    	   // into the inactive bank. If it was clicked, only the Abis additions go to the bank
    	   // activation.
    	   if (!isInactiveToActiveClicked)
           {
                    activeBank = getInactiveBankID();
                    CrossConn8kmo activeMO = new CrossConn8kmo();
                    activeMO.setMyCrossConn8kItemList(activeCrossConnections);
                    dumpActiveBank(activeMO,activeBank);
           }
    	   else
    	   {
    			if (addedCrossConnectionsForAbisProtection!= null)
    			{
                         crossConnectionBankActivated(addedCrossConnectionsForAbisProtection);
    			}
    	   }
        }
        // The flag is cleared after every send completion, so each send decides its branch from a
        // fresh click.
        isInactiveToActiveClicked = false;
    }

    public boolean isErrorExisting() {
        return (myTrsMainController.isErrorExist());

    }
    
    public boolean isSendAllAllowed()
    {
    	return (myTrsMainController.isSendBtnEnabled());
    }

    @Override
    public void clearActiveBank() {
        if (null != myActiveBankCrossConnection) {
            ArrayList conn8kItemList = myActiveBankCrossConnection.getMyCrossConn8kItemList();
            // The old list is emptied in place, so any other holder of that same list also sees it
            // empty. A fresh list is then installed either way.
            conn8kItemList.clear();
        } else {
                myActiveBankCrossConnection = new CrossConn8kmo();
        }
        myActiveBankCrossConnection.setMyCrossConn8kItemList(new ArrayList());
    }
    
	public int getNumOfInactiveCrossConnections() {
		
		myLIFAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
        myCrossConnAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
        ArrayList arrInactiveBankCrossConns = myCrossConnAssociations.getCrossConnections();
        
		// This counts every cross connection in the model, whatever its operation tag.
		return arrInactiveBankCrossConns.size();
	}
	
	void showConflicts(ConflictContextType context){
		myTrsMainController.getCommonPDHAllocationCtrlRef().showConflicts(context);
	}

	ArrayList getSignalsAt(InterfaceIDType interfaceNum, SignalTimeSlotType timeslot, BitType bit) {
		return myTrsMainController.getCommonPDHAllocationCtrlRef().getInactiveSignalsAt(interfaceNum, timeslot,bit);		
	}

	InterfaceModeType getInterfaceMode() {
		myLIFAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		// The mode is always read from IF_1, whatever other interfaces exist.
		return myLIFAssociations.getInterfaceType(InterfaceIDType.IF_1);
			
	}
	
	public void updateInterfaceMode(String interfaceMode){

		myCrossConnAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		// Only the exact string "T1 100 ohm" triggers the range check. Any other mode leaves the
		// cross connections untouched.
		if ("T1 100 ohm".equals(interfaceMode))
		{
			updateCcWhenTimeslotsChanged(1);
		}
	}

   
    
    /*Interface Mode Change Scenario
    * 1. If Mode is Changed, CC Remove is needed.
    * 2. Check Inactive Bank CC
    */        
    public void updateCcWhenTimeslotsChanged(int context) {
        myCrossConnAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
        ArrayList arrInactiveBankCrossConns;
        // Context 2 checks the ranges with true, while 1 and any other value use false.
        switch (context) {
            case 1:
                arrInactiveBankCrossConns = checkAndRemoveInactiveCcOutOfRange(false);
                checkAndRemoveActiveCcOutOfRange(false);
                break;
            case 2:
                arrInactiveBankCrossConns = checkAndRemoveInactiveCcOutOfRange(true);
                checkAndRemoveActiveCcOutOfRange(true);
                break;

            default:
                arrInactiveBankCrossConns = checkAndRemoveInactiveCcOutOfRange(false);
                checkAndRemoveActiveCcOutOfRange(false);
                break;
        }
                
        // update model
        ArrayList arrUpdatedInactiveBank = myCrossConnAssociations.getCrossConnections();
        ArrayList arrUpdatedActiveBank = myActiveBankCrossConnection.getMyCrossConn8kItemList();

        ArrayList arrInactBankPendingCrossConn = getPendingCrossConnections(arrInactiveBankCrossConns);
        ArrayList arrInactBankSemiPendingCrossConn = getSemiPendingCrossConnections(arrInactiveBankCrossConns);

        // Pending and semi pending cross connections of the active bank
        ArrayList arrActBankPendingCrossConn = getPendingCrossConnections(arrUpdatedActiveBank);
        ArrayList arrActBankSemiPendingCrossConn = getSemiPendingCrossConnections(arrUpdatedActiveBank);
        
        ArrayList arrAllPendingCrossConnection = new ArrayList();
        arrAllPendingCrossConnection.addAll(arrInactBankPendingCrossConn);
        arrAllPendingCrossConnection.addAll(arrActBankPendingCrossConn);
        
        EMLogger.logInfo("All Pending Cross Connection List:"+arrAllPendingCrossConnection);
        
        
        ArrayList arrAllSemiPendingCrossConnection = new ArrayList();
        arrAllSemiPendingCrossConnection.addAll(arrInactBankSemiPendingCrossConn);
        arrAllSemiPendingCrossConnection.addAll(arrActBankSemiPendingCrossConn);
        
        
        // This needs myActiveBankCrossConnection and myCrossConnBankController to be set.
        // clearActiveBank guarantees the first.
        myCrossConnBankController.setBankModel(arrUpdatedActiveBank, arrUpdatedInactiveBank, arrAllPendingCrossConnection, arrAllSemiPendingCrossConnection);
    }


    }
