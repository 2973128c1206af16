/*
 * Holds two banks of PDH signal allocations, one active and one inactive. After each change it
 * revalidates the changed bank, tells the listeners registered for that bank whether conflicts
 * occurred or cleared, and refreshes the conflict dialog when the dialog shows that bank. Import
 * checks clone a bank, apply the candidate managed objects to the clone and validate the clone.
 * Query methods pass through to a bank for free interfaces, time slots and bits, and for the
 * signals that cover one interface, slot and bit. The dialog, both banks and the validator come
 * from a replaceable builder. myConflictUIContext records which bank the open dialog shows, and
 * updateConflictUI writes to the dialog only when it is given that same context.
 */
package com.nokia.ebts.eem.transmission.commonallocations;

import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.PseudoWireConfigAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.Q1ManagementAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.ABDELMmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.MCBLCBSourceItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.CommonPDHAllocation;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalInfo;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.scfhandling.validation.ConflictInfo;
import com.nokia.ebts.eem.scfhandling.validation.ConflictValRes;
import com.nokia.ebts.eem.scfhandling.validation.ConflictValidation;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Listens to the conflict dialog: ActionListener handles its close button and WindowListener
 * reacts when its window is closing. All other window events are only logged.
 */
public class CommonPDHAllocationController implements ActionListener,
                               WindowListener {

    /**
     * Active bank, created by the builder and replaced by reference in setActiveAllocations. Most
     * query methods read it, and the SCF-model and Abis import checks clone it.
     */
    private CommonPDHAllocation myActiveAllocations = null;
    /**
     * Inactive bank, created by the builder. The CrossConn8k import check clones it, and it backs
     * the ForInactiveBank queries.
     */
    private CommonPDHAllocation myInactiveAllocations = null;

    /**
     * Raw list of CommonPDHAllocationConflictListener, cast on each notification. It receives only
     * the results for the active-bank context; the list below receives only inactive-bank results.
     */
    private ArrayList myActiveAllocationListeners = null;
    private ArrayList myInactiveAllocationListeners = null;

    /**
     * Conflict dialog, or null while none is open. showConflicts sets it; destroyConflictUI and
     * windowClosing set it back to null.
     */
    private ConflictUI myConflictUI = null;
    /**
     * One validator shared by the bank revalidations and most import checks. After each
     * performValidation its error controller list is copied into myErrControllerList.
     */
    private ConflictValidation myConflictValidation = null;
    private CommonPDHAllocationControllerBuilder myBuilder = null;
    /**
     * Which bank the open dialog shows, or null. It is compared by reference against the two
     * ConflictContextType constants, so a mutation refreshes the dialog only when its context
     * matches.
     */
    private ConflictContextType myConflictUIContext = null;
    /**
     * Outcome of the last listener notification for the active bank: true after a failure result,
     * false after a success. It keeps its old value when validation returns null or an unknown
     * result type.
     */
    private boolean myActiveConflictFlag;
    private boolean myInActiveConflictFlag;
    /**
     * Null until the first performValidation. After that it is whatever the validator's
     * getErrControllerList returns, and it is handed to listeners with every conflicts-occurred
     * event.
     */
    private ArrayList myErrControllerList;
    /**
     * Starts as true. It is ANDed with isTCHandTRXAllocationValid to form the boolean sent to
     * every listener on each occurred or cleared event.
     */
    private boolean isOmusigOrBundleAllocated = true;

    /**
     * Uses the default builder, so both banks start as new empty CommonPDHAllocation objects and
     * the validator is a new ConflictValidation. No dialog is created until showConflicts.
     */
    public CommonPDHAllocationController() {

        EMLogger.logMethodEntry();
        myBuilder = new CommonPDHAllocationControllerBuilder();
        myActiveAllocations = myBuilder.getActiveCommonPDHAllocation();
        myInactiveAllocations = myBuilder.getInactiveCommonPDHAllocation();

        myActiveAllocationListeners = new ArrayList();
        myInactiveAllocationListeners = new ArrayList();

        myConflictValidation = myBuilder.getConflictValidation();
        EMLogger.logMethodExit();
    }

    /**
     * Takes a builder, for example a subclass, so that the dialog, banks, validator or thread
     * dispatch can be replaced. The builder must be non-null because it is dereferenced at once.
     */
    public CommonPDHAllocationController(CommonPDHAllocationControllerBuilder builder) {

        EMLogger.logMethodEntry();
        myBuilder = builder;
        myActiveAllocations = myBuilder.getActiveCommonPDHAllocation();
        myInactiveAllocations = myBuilder.getInactiveCommonPDHAllocation();

        myActiveAllocationListeners = new ArrayList();
        myInactiveAllocationListeners = new ArrayList();

        myConflictValidation = myBuilder.getConflictValidation();
        EMLogger.logMethodExit();
    }

    /**
     * ArrayList.add accepts duplicates, so a listener registered twice is notified twice per
     * event. Listeners are called in registration order.
     */
    public void addListenerForActiveAllocations(CommonPDHAllocationConflictListener listener) {

        EMLogger.logMethodEntry();
        myActiveAllocationListeners.add(listener);
        EMLogger.logMethodExit();
    }

    /**
     * Same rules as the active list, but these listeners get only the possibleAllocationConflicts
     * callbacks for the inactive bank.
     */
    public void addListenerForInactiveAllocations(CommonPDHAllocationConflictListener listener) {

        EMLogger.logMethodEntry();
        myInactiveAllocationListeners.add(listener);
        EMLogger.logMethodExit();
    }

    /**
     * ArrayList.remove drops only the first equal entry and does nothing when the listener is
     * absent. A listener added twice needs two removals.
     */
    public void removeListenerForActiveAllocations(CommonPDHAllocationConflictListener listener) {

        EMLogger.logMethodEntry();
        myActiveAllocationListeners.remove(listener);
        EMLogger.logMethodExit();
    }

    /**
     * Mirrors the active-list removal for the inactive listeners.
     */
    public void removeListenerForInactiveAllocations(CommonPDHAllocationConflictListener listener) {

        EMLogger.logMethodEntry();
        myInactiveAllocationListeners.remove(listener);
        EMLogger.logMethodExit();
    }

    /**
     * Forwards to both banks. No revalidation runs afterwards, so listeners and the dialog keep
     * their old state until the next mutation.
     */
    public void  deleteCondition(){
    	
    	EMLogger.logMethodEntry();
    	myActiveAllocations.deleteCondition();
    	myInactiveAllocations.deleteCondition();
    	EMLogger.logMethodExit();
    }

    /**
     * Opens or replaces the conflict dialog for one bank and fills it. Listeners are not notified
     * and the conflict flags stay unchanged. When performValidation returns null, for a context
     * that is neither bank, nothing is shown.
     */
    public void showConflicts(ConflictContextType conflictContext) {

        EMLogger.logMethodEntry();
        ConflictValRes valResult = null;
        valResult = performValidation(conflictContext);
        ConflictInfo[] allConflicts = null;

        if (valResult != null) {
            allConflicts = valResult.getConflictsInfo();

            if (allConflicts != null) {
                // The context is stored before the dialog is filled so that the equality test in
                // updateConflictUI passes for this call.
                myConflictUIContext = conflictContext;

                // No dialog is open yet, so one is created through the builder with this
                // controller and shown.
                if (myConflictUI == null) {
                    myConflictUI = myBuilder.getConflictUIInstance(this);
                    myConflictUI.show();
                } else {
                    // Any open dialog is torn down first so that only one exists. Only that
                    // dialog is hidden, so a queued teardown cannot reach the new one.
                    final ConflictUI oldConflictUI = myConflictUI;
                    // The builder runs the teardown at once when already on the event thread,
                    // otherwise it queues it. Either way it acts on the captured old dialog, not
                    // on the field.
                    myBuilder.invokeLater(new Runnable() {

                        @Override
                        public void run() {

                            oldConflictUI.setVisible(false);
                            oldConflictUI.removeAll();
                        }
                    });
                    // Set again to the context the new dialog shows.
                    myConflictUIContext = conflictContext;
                    myConflictUI = myBuilder.getConflictUIInstance(this);
                    myConflictUI.show();
                }

                // A null conflict array never gets here; that case is logged below and the dialog
                // state is left as it was.
                updateConflictUI(allConflicts, conflictContext);
            } else {
                EMLogger.logError("Conflict List is null in showConflicts");
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method gets the conflict list from conflictValRes Object and fires
     * corresponding event to all listeners according to the result type.
     * 
     */

    private ConflictInfo[] getConflictsAndNotifyListeners(ConflictContextType conflictContext) {

        // Returns null both on success and on an unknown result type. Callers pass that null to
        // updateConflictUI, which then sends the open dialog an empty (null) table. Only a failure
        // result yields the conflict array.
        EMLogger.logMethodEntry();
        ConflictInfo[] allConflicts = null;
        ConflictValRes valResult = performValidation(conflictContext);

        if (valResult != null) {
            ResultType result = valResult.getValidationResult();

            if (result == ResultType.VALRES_SUCCESS) {
                // The cleared event runs before the method returns, so listeners see
                // myActiveConflictFlag or myInActiveConflictFlag already reset to false.
                fireConflictsClearedEvent(conflictContext); // Fire conflicts
                // cleared
                // event
            } else if (result == ResultType.VALRES_FAILURE) {
                // The occurred event runs first, and during it listeners receive
                // myErrControllerList as just refreshed by performValidation.
                fireConflictsOcurredEvent(conflictContext); // Fire conflicts
                // ocurred event
                allConflicts = valResult.getConflictsInfo();
            } else {
                EMLogger.logError("Validation ResultType is null");
            }
        } else {
            EMLogger.logError("Validation Result ConflictValRes is null");
        }
        EMLogger.logMethodExit();

        return allConflicts;
    }

    /**
     * Despite the name, it validates whichever bank the context selects. It fires no listener
     * events and leaves the conflict flags unchanged; only the PseudoWireConfig update uses it.
     */
    private ConflictInfo[] getActiveConflicts(ConflictContextType conflictContext) {

        EMLogger.logMethodEntry();
        ConflictInfo[] allConflicts = null;
        ConflictValRes valResult = performValidation(conflictContext);

        if (valResult != null) {
            allConflicts = valResult.getConflictsInfo();
        } else {
            EMLogger.logError("Validation Result ConflictValRes is null");
        }
        EMLogger.logMethodExit();

        return allConflicts;
    }

    /**
     * Turns conflicts into rows of three strings: both signal types and a location, using the
     * interface of signal one. For example, a conflict on interface name 2 from slot TS4 to TS6
     * gives the location "IF2, TS4 - TS6". It writes only when a dialog is open and already shows
     * this same context.
     */
    private void updateConflictUI(ConflictInfo[] conflicts,
                                                    ConflictContextType conflictContext) {

        EMLogger.logMethodEntry();
        if ((myConflictUI != null) && (myConflictUIContext != null)
                        && (myConflictUIContext == conflictContext)) {

            String[][] data = (String[][]) null;
            String signal1 = null;
            String signal2 = null;
            String location = null;

            if (conflicts != null) {
                // A null conflict array skips the loop, leaving data null. The dialog still gets
                // the context string and a null list.
                data = new String[conflicts.length][3];

                for (int i = 0; i < conflicts.length; i++) {
                    signal1 = conflicts[i].getSignalOne().getSignalType().toString();
                    signal2 = conflicts[i].getSignalTwo().getSignalType().toString();

                    String conflictIf = "IF" + conflicts[i].getSignalOne().getInterface().
                                    getInterfaceName();
                    String conflictTS = null;

                    // The time slots are compared by reference. When both ends are the same
                    // object, the single form such as "TS4" is used instead of a range.
                    if (conflicts[i].getConflictStartTimeSlot()
                                    == conflicts[i].getConflictEndTimeSlot()) {
                        conflictTS = "TS"
                                        + conflicts[i].getConflictStartTimeSlot()
                                                        .getSignalTimeSlotStr();
                    } else {
                        conflictTS = "TS"
                                        + conflicts[i].getConflictStartTimeSlot()
                                                        .getSignalTimeSlotStr() + " - TS"
                                        + conflicts[i].getConflictEndTimeSlot().getSignalTimeSlotStr();
                    }
                    location = conflictIf + ", " + conflictTS;
                    data[i][0] = signal1;
                    data[i][1] = signal2;
                    data[i][2] = location;
                }
            }
            // The header text comes from the context constant's toString, so renaming the
            // constants changes what the dialog shows.
            myConflictUI.setConflictContext(myConflictUIContext.toString());
            myConflictUI.updateConflictList(data);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The event source must be a JComponent; only the name CLOSE_BTN tears down the dialog. Any
     * other name just logs an error.
     */
    @Override
    public void actionPerformed(ActionEvent event) {

        EMLogger.logMethodEntry();

        if (event == null) {
            EMLogger.logError("Action event is null received");
            EMLogger.logMethodExit();

            return;
        }
        JComponent component = (JComponent) event.getSource();
        String source = component.getName();

        if (source.equals("CLOSE_BTN")) {
            destroyConflictUI();
            EMLogger.logMethodExit();

            return;
        }
        EMLogger.logError("Default case of actionPerformed called");
    }

    /**
     * Stores the given bank by reference and does not copy it. It then revalidates the active
     * context, notifies the active listeners and refreshes the dialog if the dialog shows the
     * active bank.
     */
    public void setActiveAllocations(CommonPDHAllocation activeAllocations) {

        EMLogger.logMethodEntry();
        myActiveAllocations = activeAllocations;

        ConflictInfo[] allconflicts = getConflictsAndNotifyListeners(ConflictContextType.ALLOCATIONS_CONSIDERING_ACTIVE_BANK);
        updateConflictUI(allconflicts, ConflictContextType.ALLOCATIONS_CONSIDERING_ACTIVE_BANK);
        EMLogger.logMethodExit();
    }

    /**
     * Same steps as setActiveAllocations, applied to the inactive bank and its listeners.
     */
    public void setInactiveAllocations(CommonPDHAllocation inactiveAllocations) {

        EMLogger.logMethodEntry();
        myInactiveAllocations = inactiveAllocations;

        ConflictInfo[] allconflicts = getConflictsAndNotifyListeners(ConflictContextType.ALLOCATIONS_CONSIDERING_INACTIVE_BANK);
        updateConflictUI(allconflicts, ConflictContextType.ALLOCATIONS_CONSIDERING_INACTIVE_BANK);
        EMLogger.logMethodExit();
    }

    /**
     * Checks whether importing the model's traffic, pseudo-wire and Q1 objects would conflict with
     * the active bank, validating a clone with those objects applied. It returns false without
     * validating when the model, its TRS data, TRENE object or mode is missing. It also returns
     * false for the two PAoPSN modes.
     */
    public boolean isImportConflicting(SCFDataModel scfModel) {

        EMLogger.logMethodEntry();
        boolean result = false;
        if ((scfModel == null) || (scfModel.getMyTRScmData() == null) ||
                        (scfModel.getMyTRScmData().getMyTRENEmo() == null
                        || scfModel.getMyTRScmData().getMyTRENEmo().getMyModeType() == null))
        {
            return false;
        }

        // PAoPSN modes are not checked for conflicts
        if (scfModel.getMyTRScmData().getMyTRENEmo() != null
                        && !scfModel.getMyTRScmData().getMyTRENEmo().getMyModeType().equals
                                        (ModeType.PAoPSNMode) && !scfModel.getMyTRScmData().getMyTRENEmo().getMyModeType().equals
                                        (ModeType.PAoPSN_relayMode))
        {
            // The candidate objects go into this clone. The shared validator then checks the
            // clone, so its error list changes but the listeners and dialog are not touched.
            CommonPDHAllocation tempAllocations = (CommonPDHAllocation) myActiveAllocations.clone();
            // As these are new input allocations, MO objects are created here
            if( null != scfModel && null != scfModel.getMyTRScmData() && 
				null != scfModel.getMyTRScmData().getMyTRENEmo() && (scfModel.getMyTRScmData().getMyTRENEmo().getMyModeType() ==
				ModeType.PWEMode || scfModel.getMyTRScmData().getMyTRENEmo().getMyModeType() ==
								   ModeType.PWE_relayMode))
			{
                PseudoWireConfigAssociations pweConfigAsso =
							 new PseudoWireConfigAssociations(scfModel);
                PseudoWireConfigmo pweConfigMo = pweConfigAsso.getPWEConfigMO();
                tempAllocations.updateAllocation( pweConfigMo ); 
			}
            // The Abis mapping and termination objects are requested with the CREATE operation
            // because the model's content counts as new input.
            TrafficAssociations trafficAssoc = new TrafficAssociations(scfModel);
            AbisMappingmo abisMappingMo =
                            trafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE);
            AbisTerminationmo abisTerminationMo =
                            trafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
            ABDELMmo abdelmMo = null;
			// When the model has an ABDELM object, the three-argument update is used; otherwise
			// the two-argument one is.
			if ((scfModel != null) && (scfModel.getMyTRScmData() != null) && (scfModel.getMyTRScmData().getMyABDELMmo() != null)) 
			{
				abdelmMo = scfModel.getMyTRScmData().getMyABDELMmo();
			}
				
			if (abdelmMo != null)
			{
				tempAllocations.updateAllocation(abisMappingMo, abisTerminationMo, abdelmMo);
			}
			else
			{
				tempAllocations.updateAllocation(abisMappingMo, abisTerminationMo);
			}

			Q1ManagementAssociations q1MgmtAssoc = new Q1ManagementAssociations(scfModel);
			Q1Mgmtmo q1MgmtMo;
			// If fetching the Q1 object fails, the error is logged and validation goes on without
			// the Q1 allocation, so the result may reflect traffic allocations only.
			try
			{
				q1MgmtMo = q1MgmtAssoc.getQ1MgmtMo(MoAttributeTagOperationValueType.CREATE);
				tempAllocations.updateAllocation(q1MgmtMo);
			}
			catch(EMException ex)
			{
				EMLogger.logError("Q1 Mgmtmo of create Operation Type is null",ex);
			}

            // The result is true for any outcome other than VALRES_SUCCESS, including a null
            // validation result.
            ConflictValRes valResult = myConflictValidation.getConflicts(tempAllocations);
            result = isConflictsExist(valResult);
        }
        EMLogger.logMethodExit();

        return result;
    }

    /**
     * Builds an allocation straight from the model and checks it with a new validator. Neither
     * bank, the shared validator nor myErrControllerList is involved, and no events fire.
     */
    public boolean isSCFModelConflicting(SCFDataModel scfModel) {

        EMLogger.logMethodEntry();

        CommonPDHAllocation commonAlloc = new CommonPDHAllocation(scfModel);
        ConflictValidation conflictVal = new ConflictValidation();
        ConflictValRes valRes = conflictVal.getConflicts(commonAlloc);

        boolean isConflict = isConflictsExist(valRes);

        EMLogger.logMethodExit();

        return isConflict;
    }

    /**
     * Validates the clone of the active bank after applying the mapping and termination. For the
     * PWE modes, a conflict involving NO_PWE_PAYLOAD counts first, and any non-success result
     * counts as well.
     */
    public boolean isImportConflicting(AbisMappingmo mappingMO,
                                                         AbisTerminationmo abisTerminationMO,
                                                         ModeType modeType) {

        EMLogger.logMethodEntry();

        boolean result = false;
        CommonPDHAllocation tempAllocations = (CommonPDHAllocation) myActiveAllocations.clone();
        tempAllocations.updateAllocation(mappingMO, abisTerminationMO);

        ConflictValRes valResult = myConflictValidation.getConflicts(tempAllocations);
        // With a null valResult the else branch runs even in PWE mode, so isConflictsExist(null)
        // reports true.
        if (valResult != null && (modeType == ModeType.PWEMode || modeType== ModeType.PWE_relayMode)) {
            result = isPWMapConflictWithAbisAllocation(valResult);
            
            if (!result) {
				
                result = isConflictsExist(valResult);
            }
        }
        else {
        	result = isConflictsExist(valResult);
        }
        EMLogger.logMethodExit();

        return result;
    }

    /**
     * Treats anything other than success as a conflict. VALRES_FAILURE, an unknown result type and
     * a null valResult all give true; only VALRES_SUCCESS gives false.
     */
    private boolean isConflictsExist( ConflictValRes valResult )
    {
		boolean result = true;
		if (valResult != null)
		{
			ResultType resultType = valResult.getValidationResult();
			if (resultType == ResultType.VALRES_SUCCESS)
			{
				result = false;
			}
		}
		else
		{
			EMLogger.logError("valResult is null");
		}
		return result;
    }
    /**
     * Cross-connections are checked against the inactive bank, unlike the SCF and Abis import
     * checks, which start from the active bank.
     */
    public boolean isImportConflicting(CrossConn8kmo crossConnMo) {

        EMLogger.logMethodEntry();

        CommonPDHAllocation tempAllocations = (CommonPDHAllocation) myInactiveAllocations.clone();
        tempAllocations.updateAllocation(crossConnMo);

        ConflictValRes valResult = myConflictValidation.getConflicts(tempAllocations);
        boolean result = isConflictsExist(valResult);

        EMLogger.logMethodExit();

        return result;
    }

    /**
     * Applies the Q1 object to both banks, then revalidates and notifies for both. Only the bank
     * shown in the open dialog is redrawn; with no dialog, both results are discarded after the
     * events.
     */
    public void updateAllocation(Q1Mgmtmo q1MgmtMo) {

        EMLogger.logMethodEntry();
        myActiveAllocations.updateAllocation(q1MgmtMo);
		myInactiveAllocations.updateAllocation(q1MgmtMo);
		
        ConflictInfo[] activeConflicts =
                        getConflictsAndNotifyListeners(ConflictContextType.ALLOCATIONS_CONSIDERING_ACTIVE_BANK);
		ConflictInfo[] inActiveConflicts = 
        				getConflictsAndNotifyListeners(ConflictContextType.ALLOCATIONS_CONSIDERING_INACTIVE_BANK);

        if (myConflictUIContext == ConflictContextType.ALLOCATIONS_CONSIDERING_ACTIVE_BANK) {
            EMLogger.logInfo("Updating Conflict UI for active context");
            updateConflictUI(activeConflicts, myConflictUIContext);
        }
		if (myConflictUIContext == ConflictContextType.ALLOCATIONS_CONSIDERING_INACTIVE_BANK)
		{
			EMLogger.logInfo("Updating Conflict UI for inactive context");
			updateConflictUI(inActiveConflicts, myConflictUIContext);
		}
        EMLogger.logMethodExit();
    }

	/**
	 * A null object only logs and returns. Otherwise only the active bank changes, and because
	 * getActiveConflicts is used, listeners are not told and the active flag keeps its old value.
	 */
	public void updateAllocation( PseudoWireConfigmo  pwConfigMo )
	{
		EMLogger.logMethodEntry();
		if( null == pwConfigMo )
		{
			EMLogger.logError("The null parameter is passed");
			return;
		}
		myActiveAllocations.updateAllocation(pwConfigMo);
	
		ConflictInfo[] activeConflicts =
				getActiveConflicts(ConflictContextType.ALLOCATIONS_CONSIDERING_ACTIVE_BANK);
	
		if (myConflictUIContext == ConflictContextType.ALLOCATIONS_CONSIDERING_ACTIVE_BANK) {
			EMLogger.logInfo("Updating Conflict UI for active context");
			updateConflictUI(activeConflicts, myConflictUIContext);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Returns true as soon as either signal of any conflict is NO_PWE_PAYLOAD. valResult and its
	 * conflict array must be non-null because both are dereferenced directly.
	 */
	public boolean isPWMapConflictWithAbisAllocation( ConflictValRes valResult )
	{
		EMLogger.logMethodEntry();
		ConflictInfo activeConflicts[] = valResult.getConflictsInfo();
		for( int i=0;i<activeConflicts.length;++i )
		{
			ConflictInfo confInfo = activeConflicts[i];
			if( confInfo.getSignalOne().getSignalType() == SignalType.NO_PWE_PAYLOAD ||
				confInfo.getSignalTwo().getSignalType() == SignalType.NO_PWE_PAYLOAD )
			{
				return true;
			}
		}
		EMLogger.logMethodExit();
		return false; 
	}
	/**
	 * Revalidates the active bank and fires the matching event. It returns null when the bank
	 * validates cleanly and does not touch the dialog.
	 */
	public ConflictInfo[] getPWMapConflictList( )
	{
		EMLogger.logMethodEntry();
		ConflictInfo activeConflicts[] = getConflictsAndNotifyListeners( 
				ConflictContextType.ALLOCATIONS_CONSIDERING_ACTIVE_BANK );
		EMLogger.logMethodExit();
		return activeConflicts;
	}

	/**
	 * Synchronisation settings go to both banks, then each bank is revalidated, listeners are
	 * notified and the shown bank is redrawn, the same as the Q1 update.
	 */
	public void updateAllocation( Synchronizationmo syncMo )
	{
			EMLogger.logMethodEntry();
			myActiveAllocations.updateAllocation( syncMo );
			myInactiveAllocations.updateAllocation( syncMo);
			ConflictInfo[] activeConflicts = getConflictsAndNotifyListeners(ConflictContextType.ALLOCATIONS_CONSIDERING_ACTIVE_BANK);
			ConflictInfo[] inActiveConflicts = getConflictsAndNotifyListeners(ConflictContextType.ALLOCATIONS_CONSIDERING_INACTIVE_BANK);
			if (myConflictUIContext == ConflictContextType.ALLOCATIONS_CONSIDERING_ACTIVE_BANK) {
			EMLogger.logInfo("Updating Conflict UI for active context");
			updateConflictUI(activeConflicts, myConflictUIContext);
			}
			if (myConflictUIContext == ConflictContextType.ALLOCATIONS_CONSIDERING_INACTIVE_BANK) {
			EMLogger.logInfo("Updating Conflict UI for inactive context");
			updateConflictUI(inActiveConflicts, myConflictUIContext);
			}
			EMLogger.logMethodExit();
	}

	/**
	 * Both banks take the same mapping and termination. The active bank is validated first and
	 * then the inactive one, so listeners hear active results before inactive ones.
	 */
	public void updateAllocation( AbisMappingmo  mappingMo, AbisTerminationmo  terminationMo )
	{
		EMLogger.logMethodEntry();
		myActiveAllocations.updateAllocation( mappingMo, terminationMo );
		myInactiveAllocations.updateAllocation( mappingMo, terminationMo );
	
		ConflictInfo[] activeConflicts =
				getConflictsAndNotifyListeners(ConflictContextType.ALLOCATIONS_CONSIDERING_ACTIVE_BANK);
		ConflictInfo[] inActiveConflicts = 
				getConflictsAndNotifyListeners(ConflictContextType.ALLOCATIONS_CONSIDERING_INACTIVE_BANK);
	
		if (myConflictUIContext == ConflictContextType.ALLOCATIONS_CONSIDERING_ACTIVE_BANK) {
			EMLogger.logInfo("Updating Conflict UI for active context");
			updateConflictUI(activeConflicts, myConflictUIContext);
		}
		if (myConflictUIContext == ConflictContextType.ALLOCATIONS_CONSIDERING_INACTIVE_BANK)
		{
			EMLogger.logInfo("Updating Conflict UI for inactive context");
			updateConflictUI(inActiveConflicts, myConflictUIContext);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Same as the two-argument overload, with the ABDELM object passed through to both banks.
	 */
	public void updateAllocation( AbisMappingmo  mappingMo, AbisTerminationmo  terminationMo , ABDELMmo ABDELmo )
	{
		EMLogger.logMethodEntry();
		myActiveAllocations.updateAllocation( mappingMo, terminationMo, ABDELmo );
		myInactiveAllocations.updateAllocation( mappingMo, terminationMo, ABDELmo );
	
		ConflictInfo[] activeConflicts =
				getConflictsAndNotifyListeners(ConflictContextType.ALLOCATIONS_CONSIDERING_ACTIVE_BANK);
		ConflictInfo[] inActiveConflicts = 
				getConflictsAndNotifyListeners(ConflictContextType.ALLOCATIONS_CONSIDERING_INACTIVE_BANK);
	
		if (myConflictUIContext == ConflictContextType.ALLOCATIONS_CONSIDERING_ACTIVE_BANK) {
			EMLogger.logInfo("Updating Conflict UI for active context");
			updateConflictUI(activeConflicts, myConflictUIContext);
		}
		if (myConflictUIContext == ConflictContextType.ALLOCATIONS_CONSIDERING_INACTIVE_BANK)
		{
			EMLogger.logInfo("Updating Conflict UI for inactive context");
			updateConflictUI(inActiveConflicts, myConflictUIContext);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Removes the EDAP, CSDAP, OMUSIG, TCH and TRXSIG signals from the active bank before applying
	 * the new mapping, so those types come only from the new mapping. It returns the conflicts, or
	 * null on success, without refreshing the dialog.
	 */
	public ConflictInfo[] removeAndUpdateAllocation( AbisMappingmo  mappingMo, AbisTerminationmo  terminationMo )
	{
		EMLogger.logMethodEntry();
		SignalType[] trafficSigTypes = { SignalType.EDAP, SignalType.CSDAP,
				SignalType.OMUSIG, SignalType.TCH, SignalType.TRXSIG };
		// The signal types are wrapped in a new ArrayList because Arrays.asList returns a
		// fixed-size view and removeSignalTypes takes a list.
		ArrayList arrTrafficSigTypes = new ArrayList( Arrays.asList( trafficSigTypes ) );
		myActiveAllocations.removeSignalTypes( arrTrafficSigTypes );
		myActiveAllocations.updateAllocation( mappingMo, terminationMo );
	
		ConflictInfo[] activeConflicts =
				getConflictsAndNotifyListeners(ConflictContextType.ALLOCATIONS_CONSIDERING_ACTIVE_BANK);
		
		EMLogger.logMethodExit();
		
		return activeConflicts;
	}

    /**
     * Active bank only. The dialog is redrawn through updateConflictUI, which does nothing unless
     * the dialog shows the active bank.
     */
    public void updateActiveAllocation(CrossConn8kmo crossConnMo) {

        EMLogger.logMethodEntry();
        myActiveAllocations.updateAllocation(crossConnMo);

        ConflictInfo[] activeConflicts = getConflictsAndNotifyListeners(ConflictContextType.ALLOCATIONS_CONSIDERING_ACTIVE_BANK);
        updateConflictUI(activeConflicts, ConflictContextType.ALLOCATIONS_CONSIDERING_ACTIVE_BANK);
        EMLogger.logMethodExit();
    }

    /**
     * Inactive counterpart: only the inactive listeners are notified and the active flag is
     * untouched.
     */
    public void updateInactiveAllocation(CrossConn8kmo crossConnMo) {

        EMLogger.logMethodEntry();
        myInactiveAllocations.updateAllocation(crossConnMo);

        ConflictInfo[] inactiveConflicts = getConflictsAndNotifyListeners(ConflictContextType.ALLOCATIONS_CONSIDERING_INACTIVE_BANK);
        updateConflictUI(inactiveConflicts, ConflictContextType.ALLOCATIONS_CONSIDERING_INACTIVE_BANK);
        EMLogger.logMethodExit();
    }

    /**
     * Adds one signal at the interface, slot, start bit and width given, then revalidates,
     * notifies the active listeners and redraws the dialog if it shows the active bank.
     */
    public void addActiveAllocation(SignalType signal, InterfaceIDType interfaceNum,
                                                     SignalTimeSlotType timeSlot, BitType startBit,
                                                     PDHGranularity width) {

        EMLogger.logMethodEntry();
        myActiveAllocations.addAllocation(signal, interfaceNum, timeSlot, startBit, width);

        ConflictInfo[] activeConflicts =
                        getConflictsAndNotifyListeners(ConflictContextType.ALLOCATIONS_CONSIDERING_ACTIVE_BANK);
        updateConflictUI(activeConflicts, ConflictContextType.ALLOCATIONS_CONSIDERING_ACTIVE_BANK);
        EMLogger.logMethodExit();
    }

    /**
     * Same as the five-argument overload, with the TRX identifier passed through to the bank.
     */
    public void addActiveAllocation(SignalType signal, InterfaceIDType interfaceNum,
                                                     SignalTimeSlotType timeSlot, BitType startBit,
                                                     PDHGranularity width, String trxId) {

        EMLogger.logMethodEntry();
        myActiveAllocations.addAllocation(signal, interfaceNum, timeSlot, startBit, width, trxId);

        ConflictInfo[] activeConflicts =
                        getConflictsAndNotifyListeners(ConflictContextType.ALLOCATIONS_CONSIDERING_ACTIVE_BANK);
        updateConflictUI(activeConflicts, ConflictContextType.ALLOCATIONS_CONSIDERING_ACTIVE_BANK);
        EMLogger.logMethodExit();
    }

	/**
	 * Records a payload map on the interface that the active bank associates with the pseudo-wire
	 * id. There is no validation, event or dialog refresh, so conflicts show only after a later
	 * mutation.
	 */
	public void updatePWEPayLoadMap(  String payLoadMap, PWIDType pwId )
	{
        InterfaceIDType ifId = myActiveAllocations.getInterfaceType( pwId );
        myActiveAllocations.addPweDetails( payLoadMap,	ifId );

	}

    /**
     * Adds to the inactive bank and notifies only the inactive listeners. The local variable named
     * activeConflicts holds the inactive result.
     */
    public void addInactiveAllocation(SignalType signal, InterfaceIDType interfaceNum,
                                                        SignalTimeSlotType timeSlot, BitType startBit,
                                                        PDHGranularity width, String trxId) {

        EMLogger.logMethodEntry();
        myInactiveAllocations.addAllocation(signal, interfaceNum, timeSlot, startBit, width, trxId);

        ConflictInfo[] activeConflicts =
                        getConflictsAndNotifyListeners(ConflictContextType.ALLOCATIONS_CONSIDERING_INACTIVE_BANK);
        updateConflictUI(activeConflicts, ConflictContextType.ALLOCATIONS_CONSIDERING_INACTIVE_BANK);
        EMLogger.logMethodExit();
    }

    /**
     * Same as the TRX overload above, without the TRX identifier.
     */
    public void addInactiveAllocation(SignalType signal, InterfaceIDType interfaceNum,
                                                        SignalTimeSlotType timeSlot, BitType startBit,
                                                        PDHGranularity width) {

        EMLogger.logMethodEntry();
        myInactiveAllocations.addAllocation(signal, interfaceNum, timeSlot, startBit, width);

        ConflictInfo[] activeConflicts =
                        getConflictsAndNotifyListeners(ConflictContextType.ALLOCATIONS_CONSIDERING_INACTIVE_BANK);
        updateConflictUI(activeConflicts, ConflictContextType.ALLOCATIONS_CONSIDERING_INACTIVE_BANK);
        EMLogger.logMethodExit();
    }

    /**
     * Removes the matching allocation from the active bank, then revalidates, notifies and redraws
     * as the add methods do.
     */
    public void deleteActiveAllocation(SignalType signal, InterfaceIDType interfaceNum,
                                                         SignalTimeSlotType timeSlot, BitType startBit,
                                                         PDHGranularity width) {

        EMLogger.logMethodEntry();
        myActiveAllocations.deleteAllocation(signal, interfaceNum, timeSlot, startBit, width);

        ConflictInfo[] activeConflicts =
                        getConflictsAndNotifyListeners(ConflictContextType.ALLOCATIONS_CONSIDERING_ACTIVE_BANK);
        updateConflictUI(activeConflicts, ConflictContextType.ALLOCATIONS_CONSIDERING_ACTIVE_BANK);
        EMLogger.logMethodExit();
    }

    /**
     * Inactive-bank deletion; the result reaches the dialog only when the dialog shows the
     * inactive context.
     */
    public void deleteInactiveAllocation(SignalType signal, InterfaceIDType interfaceNum,
                                                           SignalTimeSlotType timeSlot, BitType startBit,
                                                           PDHGranularity width) {

        EMLogger.logMethodEntry();
        myInactiveAllocations.deleteAllocation(signal, interfaceNum, timeSlot, startBit, width);

        ConflictInfo[] activeConflicts =
                        getConflictsAndNotifyListeners(ConflictContextType.ALLOCATIONS_CONSIDERING_INACTIVE_BANK);
        updateConflictUI(activeConflicts, ConflictContextType.ALLOCATIONS_CONSIDERING_INACTIVE_BANK);
        EMLogger.logMethodExit();
    }

    /**
     * Active-bank deletion that also matches on the TRX identifier.
     */
    public void deleteActiveAllocation(SignalType signal, InterfaceIDType interfaceNum,
                                                         SignalTimeSlotType timeSlot, BitType startBit,
                                                         PDHGranularity width, String trxId) {

        EMLogger.logMethodEntry();
        myActiveAllocations.deleteAllocation(signal, interfaceNum, timeSlot, startBit, width, trxId);

        ConflictInfo[] activeConflicts =
                        getConflictsAndNotifyListeners(ConflictContextType.ALLOCATIONS_CONSIDERING_ACTIVE_BANK);
        updateConflictUI(activeConflicts, ConflictContextType.ALLOCATIONS_CONSIDERING_ACTIVE_BANK);
        EMLogger.logMethodExit();
    }

    /**
     * Inactive-bank deletion that also matches on the TRX identifier.
     */
    public void deleteInactiveAllocation(SignalType signal, InterfaceIDType interfaceNum,
                                                           SignalTimeSlotType timeSlot, BitType startBit,
                                                           PDHGranularity width, String trxId) {

        EMLogger.logMethodEntry();
        myInactiveAllocations.deleteAllocation(signal, interfaceNum, timeSlot, startBit, width,
                                               trxId);

        ConflictInfo[] activeConflicts =
                        getConflictsAndNotifyListeners(ConflictContextType.ALLOCATIONS_CONSIDERING_INACTIVE_BANK);
        updateConflictUI(activeConflicts, ConflictContextType.ALLOCATIONS_CONSIDERING_INACTIVE_BANK);
        EMLogger.logMethodExit();
    }

    /**
     * Clears in place the TCH list returned by the active bank; a null list is ignored. No
     * revalidation or listener event follows.
     */
    public void clearTCHSignalList() {

        List<SignalInfo> tchSignalList = myActiveAllocations.getTchSignalList();

        if (tchSignalList != null) {
            tchSignalList.clear();
        }
    }

    /**
     * Sets the conflict flag for the context and calls each listener of that bank with the error
     * list and the combined validity flag. A context that is neither bank notifies no one.
     */
    private void fireConflictsOcurredEvent(ConflictContextType conflictContext) {

        EMLogger.logMethodEntry();
        Iterator allListeners = null;

        if (conflictContext == ConflictContextType.ALLOCATIONS_CONSIDERING_ACTIVE_BANK) {
            myActiveConflictFlag = true;
            allListeners = myActiveAllocationListeners.iterator();

            CommonPDHAllocationConflictListener listener = null;

            while (allListeners.hasNext()) {
                listener = (CommonPDHAllocationConflictListener) allListeners.next();
                // The combined flag is evaluated again for each listener, so every call asks the
                // active bank for its TCH/TRX validity.
                listener.activeAllocationConflictsOcurred(myErrControllerList,isOmusigOrBundleAllocated() && isTCHandTRXAllocationValid());
            }
        } else if (conflictContext == ConflictContextType.ALLOCATIONS_CONSIDERING_INACTIVE_BANK) {
        					myInActiveConflictFlag = true;
        					allListeners = myInactiveAllocationListeners.iterator();

        					CommonPDHAllocationConflictListener listener = null;

        					while (allListeners.hasNext()) {
        						listener = (CommonPDHAllocationConflictListener) allListeners.next();
        						// Inactive listeners also get a validity computed from the active
        						// bank's TCH/TRX state.
        						listener.possibleAllocationConflictsOcurred(myErrControllerList,isOmusigOrBundleAllocated() && isTCHandTRXAllocationValid());
        					}
        }
        EMLogger.logMethodExit();
    }

    /**
     * Resets the flag for the context and tells that bank's listeners that conflicts cleared,
     * again with the combined validity flag.
     */
    private void fireConflictsClearedEvent(ConflictContextType conflictContext) {

        EMLogger.logMethodEntry();
        Iterator allListeners = null;

        if (conflictContext == ConflictContextType.ALLOCATIONS_CONSIDERING_ACTIVE_BANK) {
            myActiveConflictFlag = false;
            allListeners = myActiveAllocationListeners.iterator();

            CommonPDHAllocationConflictListener listener = null;

            while (allListeners.hasNext()) {
                listener = (CommonPDHAllocationConflictListener) allListeners.next();
                listener.activeAllocationConflictsCleared(isOmusigOrBundleAllocated() && isTCHandTRXAllocationValid());
            }
        } else if (conflictContext == ConflictContextType.ALLOCATIONS_CONSIDERING_INACTIVE_BANK) {
        					myInActiveConflictFlag = false;
        					allListeners = myInactiveAllocationListeners.iterator();

        					CommonPDHAllocationConflictListener listener = null;

        					while (allListeners.hasNext()) {
        						listener = (CommonPDHAllocationConflictListener) allListeners.next();
        						listener.possibleAllocationConflictsCleared(isOmusigOrBundleAllocated() && isTCHandTRXAllocationValid());
        					}
        }
        EMLogger.logMethodExit();
    }

    /**
     * Answered by the active bank alone; for the inactive bank use
     * getFreeInterfacesForInactiveBank.
     */
    public InterfaceIDType[] getFreeInterfaces() {

        EMLogger.logMethodEntry();

        InterfaceIDType[] interfaces = myActiveAllocations.getFreeInterfaces();

        EMLogger.logMethodExit();

        return interfaces;
    }

    /**
     * Answered by the inactive bank; the overloads below use the active bank only.
     */
    public InterfaceIDType[] getFreeInterfacesForInactiveBank() {

        EMLogger.logMethodEntry();

        InterfaceIDType[] interfaces = myInactiveAllocations.getFreeInterfaces();

        EMLogger.logMethodExit();

        return interfaces;
    }

    /**
     * Lets the active bank filter free interfaces against the given MCB/LCB source item.
     */
    public InterfaceIDType[] getFreeInterfaces(MCBLCBSourceItem item) {

        EMLogger.logMethodEntry();

        InterfaceIDType[] interfaces = myActiveAllocations.getFreeInterfaces(item);

        EMLogger.logMethodExit();

        return interfaces;
    }

    /**
     * T1 variant of the item-filtered lookup on the active bank.
     */
    public InterfaceIDType[] getFreeInterfacesForT1(MCBLCBSourceItem item) {

        EMLogger.logMethodEntry();

        InterfaceIDType[] interfaces = myActiveAllocations.getFreeInterfacesForT1(item);

        EMLogger.logMethodExit();

        return interfaces;
    }

    /**
     * Free slots on one interface of the active bank.
     */
    public SignalTimeSlotType[] getFreeTimeSlots(InterfaceIDType interfaceNum) {

        EMLogger.logMethodEntry();

        SignalTimeSlotType[] freeTimeslots = myActiveAllocations.getFreeTimeSlots(interfaceNum);

        EMLogger.logMethodExit();

        return freeTimeslots;
    }

    /**
     * Free slots on one interface of the inactive bank.
     */
    public SignalTimeSlotType[] getFreeTimeSlotsForInactiveBank(InterfaceIDType interfaceNum) {

        EMLogger.logMethodEntry();

        SignalTimeSlotType[] freeTimeslots = myInactiveAllocations.getFreeTimeSlots(interfaceNum);

        EMLogger.logMethodExit();

        return freeTimeslots;
    }

    /**
     * The interface is taken from the item itself. The item must be non-null because it is
     * dereferenced before the bank is called.
     */
    public SignalTimeSlotType[] getFreeTimeSlots(MCBLCBSourceItem item) {

        EMLogger.logMethodEntry();

        SignalTimeSlotType[] freeTimeslots = myActiveAllocations.getFreeTimeSlots(item.
                                                                                   getMyInterfaceID(),
                                                                                   item);

        EMLogger.logMethodExit();

        return freeTimeslots;
    }

    /**
     * Despite its name, the second parameter is the time slot whose free bits are wanted on the
     * active bank.
     */
    public BitType[] getFreeBits(InterfaceIDType interfaceNum, SignalTimeSlotType getFreeBits) {

        EMLogger.logMethodEntry();

        BitType[] freeBits = myActiveAllocations.getFreeBits(interfaceNum, getFreeBits);

        EMLogger.logMethodExit();

        return freeBits;
    }

    /**
     * The interface comes from the item, and the item is also passed on so the bank can apply
     * item-specific rules.
     */
    public BitType[] getFreeBits(MCBLCBSourceItem item, SignalTimeSlotType timeSlot) {

        EMLogger.logMethodEntry();

        BitType[] freeBits = myActiveAllocations.getFreeBits(item.getMyInterfaceID(), timeSlot,
                                                             item);

        EMLogger.logMethodExit();

        return freeBits;
    }

    /**
     * Uses the default classifier, so where signals overlap in a cell the grid keeps the newer
     * one.
     */
    public SignalType[][] getInactiveAllocations(InterfaceIDType type) {

        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();

        return getInactiveAllocations(type, new myDefaultClassifier());
    }

    /**
     * The classifier decides which signal wins a shared cell when the inactive bank builds its
     * grid.
     */
    public SignalType[][] getInactiveAllocations(InterfaceIDType type,
                                                           SignalClassifierInterface classiObj) {

        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();

        return myInactiveAllocations.getSignalTypeGrid(type, classiObj);
    }

    /**
     * Active-bank grid built with the default newest-wins classifier.
     */
    public SignalType[][] getActiveAllocations(InterfaceIDType type) {

        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();

        return getActiveAllocations(type, new myDefaultClassifier());
    }

    /**
     * Active-bank grid built with the caller's classifier.
     */
    public SignalType[][] getActiveAllocations(InterfaceIDType type,
                                                         SignalClassifierInterface classiObj) {

        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();

        return myActiveAllocations.getSignalTypeGrid(type, classiObj);
    }

    /**
     * Only tears down the dialog; the banks, listeners and flags are kept.
     */
    public void suspendController() {

        EMLogger.logMethodEntry();
        destroyConflictUI();
        EMLogger.logMethodExit();
    }

    /**
     * Tears down the dialog in the same way as suspendController and always reports SUCCESS.
     */
    public EMGeneralConstants disposeController() {

        EMLogger.logMethodEntry();
        destroyConflictUI();
        EMLogger.logMethodExit();

        return EMGeneralConstants.SUCCESS;
    }

    /**
     * The runnable reads the fields when it runs, not when it is created. It therefore closes
     * whatever dialog is current at that moment and clears both the dialog and its context. Off
     * the event thread, it runs only after this method returns.
     */
    public void destroyConflictUI() {

        EMLogger.logMethodEntry();

        Runnable r = new Runnable() {

            @Override
            public void run() {

                if (myConflictUI != null) {
                    myConflictUI.setVisible(false);
                    myConflictUI.removeAll();
                    myConflictUI = null;
                    myConflictUIContext = null;
                }
            }
        };
        myBuilder.invokeLater(r);
        EMLogger.logMethodExit();
    }

    /**
     * Validates the bank chosen by the context and refreshes myErrControllerList from the
     * validator. For a context that is neither bank, it returns null but still refreshes the list.
     */
    private ConflictValRes performValidation(ConflictContextType conflictContext) {

        EMLogger.logMethodEntry();
        ConflictValRes valResult = null;
        
		// This fallback list is replaced again below by the validator's list. It matters only
		// while no validation has run yet.
		if (myErrControllerList == null) 
		{
				myErrControllerList = new ArrayList();
	 	}

        if (conflictContext == ConflictContextType.ALLOCATIONS_CONSIDERING_ACTIVE_BANK) {	
			valResult = myConflictValidation.getConflicts(myActiveAllocations);
        }

        if (conflictContext == ConflictContextType.ALLOCATIONS_CONSIDERING_INACTIVE_BANK) {
			valResult = myConflictValidation.getConflicts(myInactiveAllocations);
        }
        
        myErrControllerList = myConflictValidation.getErrControllerList();
        
        EMLogger.logMethodExit();

        return valResult;
    }

    /**
     * Both banks get the same dimensions. If the active bank throws, the EMException propagates
     * before the inactive bank is initialised.
     */
    public void initialiseInterfacesInfo(int numInterfaces, int numTimeSlots) throws EMException {

        EMLogger.logMethodEntry();
        myActiveAllocations.initialiseInterfacesInfo(numInterfaces, numTimeSlots);
        myInactiveAllocations.initialiseInterfacesInfo(numInterfaces, numTimeSlots);
        EMLogger.logMethodExit();
    }

    /**
     * Reflects only the last occurred or cleared event for the active bank, and is false before
     * any event.
     */
    public boolean isActiveAllocationConflicting() {

        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();

        return myActiveConflictFlag;
    }

	/**
	 * Reflects the last event for the inactive bank, and is false before any event.
	 */
	public boolean isInActiveAllocationConflicting() {

		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();

		return myInActiveConflictFlag;
	}


    /**
     * <code>CommonPDHAllocationControllerBuilder</code> is used by
     * <code>CommonPDHAllocationController</code> to create instances of other
     * involved types. This class returns objects based on the requirement and
     * can be overriden if some other types to be used in place of orginal
     * Objects
     */
    protected class CommonPDHAllocationControllerBuilder {

        /**
         * Returns an instance of <code>ConflictUI</code> type
         */
        public ConflictUI getConflictUIInstance(CommonPDHAllocationController controller) {

            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();

            // A new dialog is returned on every call. showConflicts relies on this to replace an
            // old dialog instead of reusing it.
            return new ConflictUI(controller);
        }

        /**
         * Returns an instance of <code>CommonPDHAllocation</code> type
         */
        public CommonPDHAllocation getActiveCommonPDHAllocation() {

            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();

            // The active and inactive banks are separate objects, so changing one never changes
            // the other through shared state created here.
            return new CommonPDHAllocation();
        }

        /**
         * Returns an instance of <code>CommonPDHAllocation</code> type
         */
        public CommonPDHAllocation getInactiveCommonPDHAllocation() {

            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();

            return new CommonPDHAllocation();
        }

        /**
         * Returns an instance of <code>ConflictValidation</code> type
         */
        public ConflictValidation getConflictValidation() {

            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();

            // One validator instance serves both banks for the controller's lifetime.
            return new ConflictValidation();
        }

        /**
         * This method invokes the passed runnable object through
         * <code>javax.swing.SwingUtilities.isEventDispatchThread()</code> and
         * <code>javax.swing.SwingUtilities.invokeLater()</code>
         */
        public void invokeLater(Runnable runnableObj) {

            EMLogger.logMethodEntry();

            // On the event thread the task runs synchronously, so its effects are visible when
            // this returns. Otherwise it is queued and any exception from queuing is wrapped in
            // EMRuntimeException.
            if (SwingUtilities.isEventDispatchThread()) {
                runnableObj.run();
            } else {
                try {
                    SwingUtilities.invokeLater(runnableObj);
                } catch (Exception e) {
                    throw new EMRuntimeException(e, "Failed to invokeAndWait ");
                }
            }
            EMLogger.logMethodExit();
        }
    }

    /**
     * Logs an error only; no controller state changes.
     */
    @Override
    public void windowActivated(WindowEvent arg0) {

        EMLogger.logMethodEntry();
        EMLogger.logError("This Method is not implemented");
        EMLogger.logMethodExit();
    }

    @Override
    public void windowClosed(WindowEvent arg0) {

        EMLogger.logMethodEntry();
        EMLogger.logError("This Method is not implemented");
        EMLogger.logMethodExit();
    }

    /**
     * Disposes the dialog immediately on the calling thread, without the builder, and clears the
     * dialog and its context. It needs a dialog to be open, because myConflictUI is dereferenced
     * unchecked.
     */
    @Override
    public void windowClosing(WindowEvent arg0) {

        EMLogger.logMethodEntry();
        myConflictUI.dispose();
        myConflictUI = null;
        myConflictUIContext = null;
        EMLogger.logMethodExit();
    }

    @Override
    public void windowDeactivated(WindowEvent arg0) {

        EMLogger.logMethodEntry();
        EMLogger.logError("This Method is not implemented");
        EMLogger.logMethodExit();
    }

    @Override
    public void windowDeiconified(WindowEvent arg0) {

        EMLogger.logMethodEntry();
        EMLogger.logError("This Method is not implemented");
        EMLogger.logMethodExit();
    }

    @Override
    public void windowIconified(WindowEvent arg0) {

        EMLogger.logMethodEntry();
        EMLogger.logError("This Method is not implemented");
        EMLogger.logMethodExit();
    }

    @Override
    public void windowOpened(WindowEvent arg0) {

        EMLogger.logMethodEntry();
        EMLogger.logError("This Method is not implemented");
        EMLogger.logMethodExit();
    }

    /**
     * This method returns the number of condition bits required for the active
     * allocations.
     * 
     * @return int
     */
    public int getNumOfActiveConditionBits() {

        // Delegates to the active bank's condition count.
        return myActiveAllocations.getNoOfConditions();
    }

    /**
     * This method returns the number of condition bits required for the
     * inactive allocations.
     */
    public int getNumOfInactiveConditionBits() {

        // Delegates to the inactive bank's condition count.
        return myInactiveAllocations.getNoOfConditions();
    }

    /**
     * Default cell resolver for the grids and the EOC lookup: given an old and a new signal in the
     * same place, the new one wins.
     */
    private class myDefaultClassifier implements SignalClassifierInterface {

        @Override
        public SignalType classify(SignalType oldSignal, SignalType newSignal) {

            return newSignal;
        }
    }

    /**
     * Asks the active bank for EOC signal data, resolving overlaps with the default classifier.
     */
    public ArrayList getEOCSignalInterfaceID() {

        EMLogger.logMethodEntry();

        ArrayList interfaceIDArrayList = myActiveAllocations.getEOCSignalType(new myDefaultClassifier());
        EMLogger.logMethodExit();

        return interfaceIDArrayList;
    }

    /**
     * Lists every active-bank signal whose bit range covers the given bit of the slot and
     * interface.
     */
    public ArrayList getActiveSignalsAt(InterfaceIDType interfaceNum, SignalTimeSlotType row,
                                                          BitType column) {

        return getSignalsAt(true, interfaceNum, row, column);
    }

    /**
     * This method gets the signal types of the inactive allocation at the given
     * interface, time slot and bit.
     * 
     * @return list of Signals
     */

    public ArrayList getInactiveSignalsAt(InterfaceIDType interfaceNum, SignalTimeSlotType row,
                                                            BitType column) {

        // Same lookup as getActiveSignalsAt, on the inactive bank.
        return getSignalsAt(false, interfaceNum, row, column);
    }

    /**
     * This method gets the signal types of the active or inactive allocation at
     * the given interface, time slot and bit.
     * 
     * @return List of Signals
     */

    private ArrayList getSignalsAt(boolean isActiveAllocDesired, InterfaceIDType interfaceNum,
                                                     SignalTimeSlotType row, BitType column) {

        // Walks the bank's map from interface to slot map, then from slot to a list of SignalInfo.
        // It collects the type of each signal whose start..end bit range includes the column, so
        // overlapping signals give several entries.
        EMLogger.logMethodEntry();

        ArrayList returnSignalType = new ArrayList();
        Map mapTimeSlots = null;
        ArrayList arrSignalData = null;
        SignalInfo signalType = null;
        EMLogger.logInfo("getSignalsAt::Initializing the Signal Type");

        Map completeMap = null;
        if (isActiveAllocDesired) {
            completeMap = myActiveAllocations.getCompleteAllocations();
            EMLogger.logInfo("getSignalsAt::Getting the Map of Active Allocation");
        } else {
            completeMap = myInactiveAllocations.getCompleteAllocations();
            EMLogger.logInfo("getSignalsAt::Getting the Map of Inactive Allocation");
        }

        /*
         * Getting the Key of an Interface from the map corresponding to the passed
         * Interface ID .
         */
        Iterator iterator = completeMap.keySet().iterator();
        while (iterator.hasNext()) {
            EMLogger.logInfo("getSignalsAt::Getting the Interface id from the MAP");
            InterfaceIDType interfaceID = (InterfaceIDType) iterator.next();
            // Keys are matched by reference, not equals, so the caller must pass the same
            // interface instance the bank uses as the key.
            if (interfaceID == interfaceNum) {
                mapTimeSlots = (Map) completeMap.get(interfaceID);
                /*
                 * Getting the time slot Map associated with this interface
                 */
                EMLogger.logInfo("getSignalsAt::Getting the Time Slot Map (Interface ID matched)");
                break;
            } else {
                EMLogger.logInfo("getSignalsAt::Interface ID not matched");
            }
        }

        /*
         * Getting the time slot keyset of Map associated with interface and returning
         * arraylist associated with Signal Time Slot and BitType Map associated with
         * interface.
         */
        if (mapTimeSlots == null) {
            return returnSignalType;
        }

        Iterator tsIterator = mapTimeSlots.keySet().iterator();
        while (tsIterator.hasNext()) {
            SignalTimeSlotType timeSlotID = (SignalTimeSlotType) tsIterator.next();
            EMLogger.logInfo("getSignalsAt::Getting the SignalTimeSlotType");
            // Time slots are matched by reference as well; with no matching slot, arrSignalData
            // stays null and the list comes back empty.
            if (timeSlotID == row) {
                EMLogger.logInfo("getSignalsAt::Time Slot matched");
                arrSignalData = (ArrayList) mapTimeSlots.get(timeSlotID);
                break;
            } else {
                EMLogger.logInfo("getSignalsAt::Time Slot not matched");
            }
        }

        /*
         * Iterating through the Signal ArrayList and fetching the Start Bit and End
         * Bit for the particular Selected Interface and TimeSlot.
         */
        if (arrSignalData != null) {
            for (int i = 0; i < arrSignalData.size(); i++) {
                signalType = (SignalInfo) arrSignalData.get(i);
                BitType startBit = signalType.getStartBit();
                BitType endBit = signalType.getEndBit();

                /*
                 * Checking whether the passed Bit Type is in between the Start and End Bit
                 * Numbers.
                 */
                if ((column.getValue() >= startBit.getValue())
                                && (column.getValue() <= endBit.getValue())) {
                    EMLogger.logInfo("getSignalsAt::Passed BitType isin between the Start Bit and End Bit");
                    SignalType sigType = signalType.getSignalType();
                    EMLogger.logInfo("getSignalsAt::Signal Type foundis->>"
                                    + sigType.toString());
                    returnSignalType.add(sigType);
                }
            }
        }
        // Done with the scan of the Map

        EMLogger.logMethodExit();
        return returnSignalType;
    }

    public Map getTrafficSignalsOutOfT1Range() {

        EMLogger.logMethodEntry();

        // Delegates to the active bank; the inactive bank is not consulted.
        Map signalInfoMap = myActiveAllocations.getTrafficSignalsOutOfT1Range();

        EMLogger.logMethodExit();

        return signalInfoMap;
    }

	public ArrayList getSignalInfoOfTS( InterfaceIDType interfaceID, 
								SignalTimeSlotType timeSlotDataType )
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();        		
		// Returns the active bank's signals for one interface and slot.
		return myActiveAllocations.getSignals(interfaceID,timeSlotDataType);
	}

	public boolean isOmusigOrBundleAllocated() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Returns the stored flag that is combined with the TCH/TRX check for listener callbacks.
		return isOmusigOrBundleAllocated;
	}

	public void setOmusigOrBundleAllocated(boolean isOmusigOrBundleAllocated) {
		EMLogger.logMethodEntry();
		// The new value takes effect from the next occurred or cleared event; no event is fired
		// now.
		this.isOmusigOrBundleAllocated = isOmusigOrBundleAllocated;
		EMLogger.logMethodExit();	}
	
	public boolean isTCHandTRXAllocationValid() {
		// Judged on the active bank only, even when the result is passed to inactive-bank
		// listeners.
		return myActiveAllocations.isTCHandTRXAllocationValid();
	}
	
}
