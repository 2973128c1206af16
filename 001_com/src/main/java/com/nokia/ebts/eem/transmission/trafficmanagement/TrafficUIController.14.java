package com.nokia.ebts.eem.transmission.trafficmanagement;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.NodeOpenSuccessListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;
import java.util.List;

public class TrafficUIController extends MouseAdapter implements
		ControllerInterface, ActionListener, FocusListener,
		CommonPDHAllocationConflictListener, TRSControllerNotify,
		InterfaceSwitchActionListner, NodeOpenSuccessListner
{

	private TrafficModel myTrafficModel;

	private SCFModelInstanceHandler mySCFModelInstanceHandler;

	private TrafficAssociations myTrafficAssoc;

	private TrafficUIControllerBuilder myBuilder;

	

	/**
	 * Builds the CREATE and DELETE MOs of the latest SCF from a new configuration (tempCreate*)
	 * and an existing one (tempExist*). New values go to CREATE and old ones to DELETE.
	 * Allocations are compared interface by interface.
	 */
	private void makeCreateDeleteLists(AbisTerminationmo tempCreateTerminationMO, AbisMappingmo tempCreateMappingMO,
			AbisTerminationmo tempExistTerminationMO, AbisMappingmo tempExistMappingMO) {
		EMLogger.logMethodEntry();

		myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());

		AbisTerminationmo createTerminationMO = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
		AbisMappingmo createMappingMO = myTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE);
		AbisTerminationmo deleteTerminationMO = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.DELETE);
		AbisMappingmo deleteMappingMO = myTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.DELETE);

		// If any target MO is missing, this returns before anything is flushed, so the latest SCF
		// is left as it was.
		if (null == createTerminationMO || null == createMappingMO || null == deleteTerminationMO || null == deleteMappingMO) {
			EMLogger.logError("createMo or deleteMo is null");
			EMLogger.logMethodExit();
			return;
		}
        else{
               // The targets are cleared before they are filled. A null existing MO below
               // therefore leaves CREATE and DELETE empty rather than stale.
               TransmissionUtilities.flushAbisTerminationMo(createTerminationMO);
               TransmissionUtilities.flushAbisTerminationMo(deleteTerminationMO);
               flushAbisMappingMo(createMappingMO);
               flushAbisMappingMo(deleteMappingMO);
        }
		if (null == tempExistTerminationMO || null == tempExistMappingMO) {
			EMLogger.logError("existMo is null");
			EMLogger.logMethodExit();
			return;
		}

		// The comparison works on copies because makeCreateSignalList removes unchanged signals
		// from the existing mapping it is given. The caller's existing MOs stay intact.
		AbisTerminationmo copyExistsTerminationMO = tempExistTerminationMO.copy();
		AbisMappingmo copyExistsMappingMO = tempExistMappingMO.copy();

		// Termination attributes

		createTerminationMO.setMyOmusigInterface(tempCreateTerminationMO.getMyOmusigInterface());
		createTerminationMO.setMyOmusigPos(tempCreateTerminationMO.getMyOmusigPos());
		createTerminationMO.setMyOmusigTS(tempCreateTerminationMO.getMyOmusigTS());
		createTerminationMO.setMyOmusigWidth(tempCreateTerminationMO.getMyOmusigWidth());

		// DELETE must read these attributes from the copy before the copy's fields are nulled just
		// below. Reversing the two blocks would hand null values to DELETE.
		deleteTerminationMO.setMyOmusigInterface(copyExistsTerminationMO.getMyOmusigInterface());
		deleteTerminationMO.setMyOmusigPos(copyExistsTerminationMO.getMyOmusigPos());
		deleteTerminationMO.setMyOmusigTS(copyExistsTerminationMO.getMyOmusigTS());
		deleteTerminationMO.setMyOmusigWidth(copyExistsTerminationMO.getMyOmusigWidth());

		copyExistsTerminationMO.setMyOmusigInterface(null);
		copyExistsTerminationMO.setMyOmusigPos(null);
		copyExistsTerminationMO.setMyOmusigTS(null);
		copyExistsTerminationMO.setMyOmusigWidth(null);

		// Condition Specific Attributes
		createTerminationMO.setMyConditionType(tempCreateTerminationMO.getMyConditionType());
		createTerminationMO.setMyProtectedConditionBit(tempCreateTerminationMO.getMyProtectedConditionBit());
		createTerminationMO.setMyProtectedConditionTS(tempCreateTerminationMO.getMyProtectedConditionTS());
		createTerminationMO.setMyProtectingConditionBit(tempCreateTerminationMO.getMyProtectingConditionBit());
		createTerminationMO.setMyProtectingConditionTS(tempCreateTerminationMO.getMyProtectingConditionTS());
		createTerminationMO.setMyProtectingSB(tempCreateTerminationMO.getMyProtectingSB());
		createTerminationMO.setProtectedConditionSB(tempCreateTerminationMO.getProtectedConditionSB());
		createTerminationMO.setProtectingConditionSB(tempCreateTerminationMO.getProtectingConditionSB());

		// Same ordering rule as above: DELETE takes the condition attributes before they are
		// cleared on the copy.
		deleteTerminationMO.setMyConditionType(copyExistsTerminationMO.getMyConditionType());
		deleteTerminationMO.setMyProtectedConditionBit(copyExistsTerminationMO.getMyProtectedConditionBit());
		deleteTerminationMO.setMyProtectedConditionTS(copyExistsTerminationMO.getMyProtectedConditionTS());
		deleteTerminationMO.setMyProtectingConditionBit(copyExistsTerminationMO.getMyProtectingConditionBit());
		deleteTerminationMO.setMyProtectingConditionTS(copyExistsTerminationMO.getMyProtectingConditionTS());
		deleteTerminationMO.setMyProtectingSB(copyExistsTerminationMO.getMyProtectingSB());
		deleteTerminationMO.setProtectedConditionSB(copyExistsTerminationMO.getProtectedConditionSB());
		deleteTerminationMO.setProtectingConditionSB(copyExistsTerminationMO.getProtectingConditionSB());

		copyExistsTerminationMO.setMyConditionType(null);
		copyExistsTerminationMO.setMyProtectedConditionBit(null);
		copyExistsTerminationMO.setMyProtectedConditionTS(null);
		copyExistsTerminationMO.setMyProtectingConditionBit(null);
		copyExistsTerminationMO.setMyProtectingConditionTS(null);
		copyExistsTerminationMO.setMyProtectingSB(null);
		copyExistsTerminationMO.setProtectedConditionSB(null);
		copyExistsTerminationMO.setProtectingConditionSB(null);

		// Other Attributes
		createTerminationMO.setMyReferenceTimeslotsList(tempCreateTerminationMO.getMyReferenceTimeslotsList());


		//referenceTSList
		ArrayList tempCreateReferenceTSList = tempCreateTerminationMO.getMyReferenceTimeslotsList();
		// This list is read after the attribute fields were nulled. The reference timeslot list
		// itself is never cleared, so the copy still reports which interfaces the existing
		// configuration uses.
		ArrayList copyExistsReferenceTSList = copyExistsTerminationMO.getMyReferenceTimeslotsList();
		
		TransmissionMainAssociations txMainAssoc = new TransmissionMainAssociations(mySCFModelInstanceHandler.getLatestScfModel());
		InterfaceIDType[] interfaceList = null;
		try {
			// On failure the method returns with the termination attributes already written but no
			// allocations added.
			interfaceList = myBuilder.getAllInterfaceIdsList(txMainAssoc.getNoOfInterfaces());
		} catch (EMException e) {
			EMLogger.logError("Exception while getting InterfaceCount", e);
			EMLogger.logMethodExit();
			return;
		}

		for(int index = 0; index < interfaceList.length; index++){
			
			boolean result1 = myTrafficAssoc.isInterfacePresent(tempCreateReferenceTSList, interfaceList[index]);
			boolean result2 = myTrafficAssoc.isInterfacePresent(copyExistsReferenceTSList, interfaceList[index]);

			// The two presence flags select one of four cases. Only the case where both sides use
			// an interface needs a signal-by-signal comparison.
			if (!result1 && !result2) {
				// Signal Handling of no signals present.
				EMLogger.logInfo("No signals allocated on interface :" + interfaceList[index].getInterfaceID());
			} else if (result1 && result2) {
				// Allocations on both sides: compare them signal by signal and EDAP by EDAP
				ArrayList signalList = myTrafficAssoc.getAbisAllocationsList(interfaceList[index], tempCreateMappingMO,
						tempCreateTerminationMO);
				ArrayList edapList = myTrafficAssoc.getEDAPAllocationsList(interfaceList[index], tempCreateMappingMO, tempCreateTerminationMO);

				// The existing allocations are read before makeCreateSignalList removes unchanged
				// signals from the copied existing MOs.
				ArrayList signalExistList = myTrafficAssoc.getAbisAllocationsList(interfaceList[index], copyExistsMappingMO,
						copyExistsTerminationMO);
				ArrayList edapExistList = myTrafficAssoc.getEDAPAllocationsList(interfaceList[index], copyExistsMappingMO, copyExistsTerminationMO);

				makeCreateSignalList(interfaceList[index], signalList, copyExistsMappingMO, copyExistsTerminationMO);
				makeCreateEdapList(interfaceList[index], edapList, copyExistsMappingMO, copyExistsTerminationMO);
				
				makeDeleteSignalList(interfaceList[index], signalExistList);
				makeDeleteEdapList(interfaceList[index], edapExistList);

			} else if (result1 && !result2) {
				// Only the new configuration uses this interface: everything goes to the create MOs

				ArrayList signalList = myTrafficAssoc.getAbisAllocationsList(interfaceList[index], tempCreateMappingMO,
						tempCreateTerminationMO);
				ArrayList edapList = myTrafficAssoc.getEDAPAllocationsList(interfaceList[index], tempCreateMappingMO, tempCreateTerminationMO);
				
				myTrafficAssoc.addAbisAllocationsList(interfaceList[index], signalList, createMappingMO,
						createTerminationMO);
				myTrafficAssoc.addEDAPAllocationsList(interfaceList[index], edapList, createMappingMO,
						createTerminationMO);				

			} else// (!result1 && result2)
			{
				// Only the existing configuration uses this interface: everything goes to the delete MOs
				ArrayList signalList = myTrafficAssoc.getAbisAllocationsList(interfaceList[index], copyExistsMappingMO,
						copyExistsTerminationMO);
				ArrayList edapList = myTrafficAssoc.getEDAPAllocationsList(interfaceList[index], copyExistsMappingMO, copyExistsTerminationMO);
				
				myTrafficAssoc.addAbisAllocationsList(interfaceList[index], signalList, deleteMappingMO, deleteTerminationMO);
				myTrafficAssoc.addEDAPAllocationsList(interfaceList[index], edapList, deleteMappingMO, deleteTerminationMO);
			}
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * A change of communication state rebuilds the lists from the displayed configuration instead
	 * of the current CREATE MOs. The entry log is skipped on that path.
	 */
	@Override
	public void makeCreateDeleteListsForFetch(SCFDataModel scf, boolean isCOmmStateChanged){
		if(isCOmmStateChanged){
			makeCreateDeleteListsForKeepExisting(scf);
			return;
		}
		
		EMLogger.logMethodEntry();
		myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		
		AbisTerminationmo createTermMO = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
		AbisMappingmo createMapMO = myTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE);
		
		AbisTerminationmo createTerminationMO = null;
		AbisMappingmo createMappingMO = null;
		
		// The CREATE MOs are copied because makeCreateDeleteLists flushes the CREATE MOs of the
		// latest SCF before it reads its arguments. The copies keep the current content as input.
		if(createTermMO != null){
			createTerminationMO = createTermMO.copy();
		}
		if(createMapMO != null){
			createMappingMO = createMapMO.copy();
		}
		
		TrafficAssociations tempTrafficAssoc = myBuilder.getTrafficAssociations(scf);
		
		AbisTerminationmo tempExistsTerminationMO = tempTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
		AbisMappingmo tempExistsMappingMO = tempTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST);
		
		makeCreateDeleteLists(createTerminationMO, createMappingMO, tempExistsTerminationMO, tempExistsMappingMO);
		
		// Afterwards the EXIST MOs of the latest SCF are replaced by copies of the fetched ones.
		// The latest SCF then shares no objects with scf.
		try{
			//Put the Exsit MO
			myTrafficAssoc.removeAbisTerminationMo(MoAttributeTagOperationValueType.EXIST);
			myTrafficAssoc.setAbisTerminationMO(tempExistsTerminationMO.copy());

			myTrafficAssoc.removeAbisMappingMo(MoAttributeTagOperationValueType.EXIST);
			myTrafficAssoc.setAbisMappingMO(tempExistsMappingMO.copy());
		}
		catch(EMException ex){
			// An exception on the termination MO also skips replacing the mapping MO.
			EMLogger.logError("EXception in setting AbisMo :" + ex.getMessage(), ex);
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Uses copies of the displayed MOs, marked CREATE, as the new configuration, to be compared
	 * with the EXIST MOs of scf.
	 */
	public void makeCreateDeleteListsForKeepExisting(SCFDataModel scf){
		EMLogger.logMethodEntry();
		myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		TrafficAssociations tempTrafficAssoc = myBuilder.getTrafficAssociations(scf);
		
		// The EXIST MOs must be read before tempTrafficAssoc is repointed to the scratch model
		// below, which holds no EXIST MOs.
		AbisTerminationmo tempExistsTerminationMO = tempTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
		AbisMappingmo tempExistsMappingMO = tempTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST);
	 
		// A scratch model holds the display copies so that filterIncompleteSignals runs on them
		// and not on the latest SCF.
		SCFDataModel tempSCFModel = SCFModelInstanceHandler.createNewSCFModel();
		
		// Working on copies keeps the display MOs held by myTrafficModel unchanged by filtering
		// and comparison.
		AbisTerminationmo abisTermMo = myTrafficModel.getDisplayAbisTerminationMo().copy();
		AbisMappingmo abisMappingMo = myTrafficModel.getDisplayAbisMappingMo().copy();
		
		abisTermMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
		abisMappingMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
		
		tempTrafficAssoc.updateSCFInstance(tempSCFModel);
		
		try{
			tempTrafficAssoc.setAbisMappingMO(abisMappingMo);
			tempTrafficAssoc.setAbisTerminationMO(abisTermMo);
		}
		catch(EMException e){
			EMLogger.logError(" Unable to set display mo" + e.getMessage(), e);
		}
		filterIncompleteSignals(tempSCFModel);
		
		makeCreateDeleteLists(abisTermMo, abisMappingMo, tempExistsTerminationMO, tempExistsMappingMO);
		
		try{
			//Put the Exsit MO
			myTrafficAssoc.removeAbisTerminationMo(MoAttributeTagOperationValueType.EXIST);
			myTrafficAssoc.setAbisTerminationMO(tempExistsTerminationMO.copy());

			myTrafficAssoc.removeAbisMappingMo(MoAttributeTagOperationValueType.EXIST);
			myTrafficAssoc.setAbisMappingMO(tempExistsMappingMO.copy());
		}
		catch(EMException ex){
			EMLogger.logError("EXception in setting AbisMo :" + ex.getMessage(), ex);
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * For a loaded file, the file's CREATE MOs become the displayed configuration. They are
	 * compared with the EXIST MOs already in the latest SCF.
	 */
	public void makeCreateDeleteListsForOpen(SCFDataModel scf){
		EMLogger.logMethodEntry();
		myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		TrafficAssociations tempTrafficAssoc = myBuilder.getTrafficAssociations(scf);
		
		AbisTerminationmo tempCreateTerminationMO = tempTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);

		AbisMappingmo tempCreateMappingMO = tempTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE);

		//For opened load we have to copy file mo to display mo
		myTrafficModel.setDisplayAbisTerminationMo(tempCreateTerminationMO.copy());
		myTrafficModel.setDisplayAbisMappingMo(tempCreateMappingMO.copy());
		
		// The EXIST MOs come from the latest SCF, not from the opened file.
		AbisTerminationmo existsTerminationMO = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
		AbisMappingmo existsMappingMO = myTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST);
		
		// The result is mirrored back into the opened model so that it carries the same CREATE,
		// DELETE and EXIST MOs.
		makeCreateDeleteLists(tempCreateTerminationMO, tempCreateMappingMO, existsTerminationMO, existsMappingMO);
		// Copy the resulting create, delete and exist MOs into the opened SCF
		copyAbisMos(mySCFModelInstanceHandler.getLatestScfModel(), scf);
		// The temporary signal lists start empty after every open.
		myTrafficModel.setTempCreateSignalList(new ArrayList<>());
		myTrafficModel.setTempDeleteSignalList(new ArrayList<>());
		EMLogger.logMethodExit();
	}
	
	/**
	 * Makes the CREATE, DELETE and EXIST MOs of scf2 mirror those of scf1. Each operation's MO is
	 * removed first and then replaced by a copy only when scf1 has one. An MO missing in scf1
	 * therefore leaves none in scf2.
	 */
	private void copyAbisMos(SCFDataModel scf1, SCFDataModel scf2)
	{
		EMLogger.logMethodEntry();
		TrafficAssociations tempTrafficAssoc1 = myBuilder.getTrafficAssociations(scf1);
		
		AbisTerminationmo createTerminationMO1 = tempTrafficAssoc1.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
		AbisMappingmo createMappingMO1 = tempTrafficAssoc1.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE);

		AbisTerminationmo deleteTerminationMO1 = tempTrafficAssoc1.getAbisTerminationMO(MoAttributeTagOperationValueType.DELETE);
		AbisMappingmo deleteMappingMO1 = tempTrafficAssoc1.getAbisMappingMO(MoAttributeTagOperationValueType.DELETE);

		AbisTerminationmo existTerminationMO1 = tempTrafficAssoc1.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
		AbisMappingmo existMappingMO1 = tempTrafficAssoc1.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST);
		
		TrafficAssociations tempTrafficAssoc2 = myBuilder.getTrafficAssociations(scf2);
		try
		{
			tempTrafficAssoc2.removeAbisTerminationMo(MoAttributeTagOperationValueType.CREATE);

			if(createTerminationMO1 != null)
			{
				tempTrafficAssoc2.setAbisTerminationMO(createTerminationMO1.copy());
			}
			tempTrafficAssoc2.removeAbisMappingMo(MoAttributeTagOperationValueType.CREATE);
			if(createMappingMO1 != null)
			{
				tempTrafficAssoc2.setAbisMappingMO(createMappingMO1.copy());
			}
			tempTrafficAssoc2.removeAbisTerminationMo(MoAttributeTagOperationValueType.DELETE);
			if(deleteTerminationMO1 != null)
			{
				tempTrafficAssoc2.setAbisTerminationMO(deleteTerminationMO1.copy());
			}
			tempTrafficAssoc2.removeAbisMappingMo(MoAttributeTagOperationValueType.DELETE);
			if(deleteMappingMO1 != null)
			{
				tempTrafficAssoc2.setAbisMappingMO(deleteMappingMO1.copy());
			}
			tempTrafficAssoc2.removeAbisTerminationMo(MoAttributeTagOperationValueType.EXIST);
			if(existTerminationMO1 != null)
			{
				tempTrafficAssoc2.setAbisTerminationMO(existTerminationMO1.copy());
			}
			tempTrafficAssoc2.removeAbisMappingMo(MoAttributeTagOperationValueType.EXIST);
			if(existMappingMO1 != null)
			{
				tempTrafficAssoc2.setAbisMappingMO(existMappingMO1.copy());
			}
		}
		catch(EMException ex)
		{
			// An exception stops the remaining replacements, so scf2 can be left with only some
			// operations mirrored.
			EMLogger.logError("EXception in setting AbisMo :" + ex.getMessage(), ex);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * For each new signal on interfaceID, looks up the signal with the same ID in mappingMo. A
	 * signal that is new or changed is added to the CREATE MOs. A signal that is identical is
	 * removed from mappingMo/terminationMo, so the signals left there are those no longer present
	 * in the new configuration.
	 */
	private void makeCreateSignalList(InterfaceIDType interfaceID, List list1, AbisMappingmo mappingMo, AbisTerminationmo terminationMo) {
		EMLogger.logMethodEntry();
		myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());

		AbisTerminationmo createTerminationMO = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
		AbisMappingmo createMappingMO = myTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE);

		if(list1 != null){
			for(int count1 = 0; count1 < list1.size(); count1++){
			AbisSignalAllocationsItem signal1 = (AbisSignalAllocationsItem) list1.get(count1);

			
			SignalTrxIDType trxID1 = signal1.getMyAbisSigID();
			// The match is by signal ID only. Position, timeslot, width and traffic timeslot are
			// compared next to decide whether the signal changed.
			AbisSignalAllocationsItem signal2 = myTrafficAssoc.getAbisSignal(trxID1, mappingMo);
			try {
				if(null == signal2){
					//Add Logic
					myTrafficAssoc.addAbisSignal(signal1, interfaceID, createMappingMO, createTerminationMO);
				} else {
					if(signal1.getMyAbisSigPos() == signal2.getMyAbisSigPos()
							&& signal1.getMyAbisSigTS() == signal2.getMyAbisSigTS() && signal1.getMyAbisSigWidth() == signal2.getMyAbisSigWidth()
							&& signal1.getMyAbisTrafficTS() == signal2.getMyAbisTrafficTS()){
						// A signal identical on both sides needs no CREATE entry and is dropped
						// from the existing side.
						myTrafficAssoc.removeAbisSignal(signal2, mappingMo, terminationMo);
					} else {
						// A signal with the same ID but a different placement is created again
						// with its new values.
						myTrafficAssoc.addAbisSignal(signal1, interfaceID, createMappingMO, createTerminationMO);
					}
				}
			} catch (EMException ex) {
			// A failure is logged per signal, and the loop goes on with the next one.
			EMLogger.logError("Exception occured :" + ex.getMessage() ,  ex);
			}
		}				
		}
		else{
			// A null list adds nothing to CREATE and removes nothing from the existing MOs.
			EMLogger.logError("List passed as argument is null");
		}
		EMLogger.logMethodExit();
	}
}
