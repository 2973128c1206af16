/*
 * Builds and tracks the SCF data model that holds TRS configuration data. createNewSCFModel
 * assembles a default model from factory-made managed objects. updateCurrentScfModel installs a
 * new model and keeps the known-MO list of the model it replaces. The installed model is also
 * written to a static field, so getScfModel sees whichever instance updated last.
 * getCurrentSCFModel ignores both fields and asks the dispatcher controller instead.
 */
package com.nokia.ebts.eem.transmission.trsdata;

import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.ABDELMmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHOAMMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PATransportMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCTPmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SSEPlaneMO;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataPhaseType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;

/**
 * This class is responsible to creat TRSSCMData Model instance.
 */
public class SCFModelInstanceHandler {
	
	/**
	 * Null from construction until the first updateCurrentScfModel call on this instance.
	 */
	private SCFDataModel mySCFDataModel;
	/**
	 * Shared by all instances and written on each update, so the last update from any instance
	 * wins. Null until then.
	 */
	private static SCFDataModel theSCFDataModel;
	
	public SCFModelInstanceHandler() {
		mySCFDataModel = null;
	}
	
	/**
	 * Builds a new SCF Model with default TRS CM data
	 * @return
	 */
	public static SCFDataModel createNewSCFModel() {
		
		SCFDataModel scfModel = new SCFDataModel();
		TRScmData trsCmData = new TRScmData();
		
		ArrayList crossConnectionList = new ArrayList();
		// The Abis termination and mapping lists are attached empty, and nothing below adds to
		// them.
		ArrayList abisTerminationList = new ArrayList();
		ArrayList abisMappingList = new ArrayList();
		ArrayList q1MgmtList = new ArrayList();
		ArrayList syncList  = new ArrayList(); 
		
		//construct TRENEmo
		TRENEmo treNeMo = TransmissionUtilities.getNewTRENEmo(MoAttributeTagOperationValueType.UPDATE, "1");
		
		//construct Synchronizationmo
		ArrayList prioriyList = new ArrayList();
		ArrayList mcblcbList  = new ArrayList();
		// Two sync MOs are built: UPDATE with ID "1" and EXIST with ID "2". Both are handed the
		// same prioriyList and mcblcbList objects.
		Synchronizationmo syncMo = TransmissionUtilities.getNewSyncmo(MoAttributeTagOperationValueType.UPDATE, "1");
		syncMo.setSyncSourceItemList(prioriyList);
		syncMo.setMCBLCBSourceItemList(mcblcbList);
		syncList.add(syncMo);
		
		Synchronizationmo syncMoExist = TransmissionUtilities.getNewSyncmo(MoAttributeTagOperationValueType.EXIST, "2");
		syncMoExist.setSyncSourceItemList(prioriyList);
		syncMoExist.setMCBLCBSourceItemList(mcblcbList);
		syncList.add(syncMoExist);
		
		Unitmo unitMo = TransmissionUtilities.getNewUnitmo(MoAttributeTagOperationValueType.UPDATE, "1");
		// Create InterfaceSettingItemMorList
		unitMo.setInterfaceSettingItemList(new ArrayList());
		
		// Q1 management and 8k cross-connection MOs each get CREATE, DELETE and EXIST entries,
		// numbered "1", "2" and "3" in that order, so each list holds three items.
		Q1Mgmtmo createQ1MgmtMo = TransmissionUtilities.getNewQ1Mgmtmo(MoAttributeTagOperationValueType.CREATE, "1");
		q1MgmtList.add(createQ1MgmtMo);
		
		Q1Mgmtmo deleteQ1MgmtMo = TransmissionUtilities.getNewQ1Mgmtmo(MoAttributeTagOperationValueType.DELETE, "2");
		q1MgmtList.add(deleteQ1MgmtMo);
		
		Q1Mgmtmo existQ1MgmtMo = TransmissionUtilities.getNewQ1Mgmtmo(MoAttributeTagOperationValueType.EXIST, "3");
		q1MgmtList.add(existQ1MgmtMo);
		
		CrossConn8kmo createCrossConnMo = TransmissionUtilities.getNewCrossConn8kmo(MoAttributeTagOperationValueType.CREATE, "1");
		crossConnectionList.add(createCrossConnMo);
		
		CrossConn8kmo deleteCrossConnMo = TransmissionUtilities.getNewCrossConn8kmo(MoAttributeTagOperationValueType.DELETE, "2");
		crossConnectionList.add(deleteCrossConnMo);
		
		CrossConn8kmo existCrossConnMo = TransmissionUtilities.getNewCrossConn8kmo(MoAttributeTagOperationValueType.EXIST, "3");
		crossConnectionList.add(existCrossConnMo);
		
		// The remaining MOs are single objects, not lists, and all use ID "1". The SSE plane MO is
		// CREATE and the rest are UPDATE.
		PATransportMo paTransMo = TransmissionUtilities.getNewPATransportMo(MoAttributeTagOperationValueType.UPDATE, "1");

		SCTPmo sctpMo = TransmissionUtilities.getNewSCTPMo(MoAttributeTagOperationValueType.UPDATE, "1");

		SSEPlaneMO ssePlaneMO = TransmissionUtilities.getNewSSEPlaneMO(MoAttributeTagOperationValueType.CREATE, "1");
		
		ETHOAMMo ethoamMo = TransmissionUtilities.getnewETHOAMMo(MoAttributeTagOperationValueType.UPDATE, "1");

		ABDELMmo abdelmMo = TransmissionUtilities.getnewABDELMMo(MoAttributeTagOperationValueType.UPDATE, "1");

		trsCmData.setMyAbisTerminationList(abisTerminationList);
		trsCmData.setMyAbisMappingList(abisMappingList);
		trsCmData.setMySynchronizationmo(syncList);
		trsCmData.setMyTRENEmo(treNeMo);
		trsCmData.setMyUnitmo(unitMo);
		trsCmData.setMyCrossConnList(crossConnectionList);
		trsCmData.setQ1MgmtList(q1MgmtList);
		trsCmData.setMyPATransportMo(paTransMo);
		trsCmData.setMySCTPmo(sctpMo);
		trsCmData.setMySSEPlaneMo(ssePlaneMO);
		trsCmData.setMyETHOAMMo(ethoamMo);
		trsCmData.setMyABDELMmo(abdelmMo);
		trsCmData.setMyPhaseAtrb(CmDataPhaseType.FULL);
		trsCmData.setMyScopeAtrb(CmDataScopeType.TRS);
        scfModel.setMyTRScmData(trsCmData);
		
		return scfModel;
	}
	
	/**
	 * This function will return the latest SCF Model
	 * @return
	 */
	public SCFDataModel getLatestScfModel() {
		return mySCFDataModel;
	}
	
	/**
	 * This fucntion will update the current SCF Model so that latest model move 
	 * @param newScfModel
	 */
	public void updateCurrentScfModel(SCFDataModel newScfModel) {
		
		//If current SCF Model is having some MO List then Copy this list to newScfModel
		if(null != mySCFDataModel && null != mySCFDataModel.getKnownMOList() && 
		   !mySCFDataModel.getKnownMOList().isEmpty()) {
			// The old list is handed over only when the old model exists and its list is non-null
			// and non-empty. For example, an old list of two entries is set on the new model,
			// while an empty old list leaves the new model's own list in place. newScfModel must
			// not be null in the hand-over case, or this call throws a NullPointerException.
			newScfModel.setKnownMOList(mySCFDataModel.getKnownMOList());
		}
		mySCFDataModel = newScfModel;
		//updating latest SCFModel to static variable 
		theSCFDataModel = mySCFDataModel;
	}
	
	/**
	 * This will give the reference to current SCF Model
	 * @return
	 */
	public static SCFDataModel getCurrentSCFModel() {
		
		SCFModelDispatcherInterface scfModelDispatcherRef = null;
		SCFDataModel scfDataModel = null;
		try {
			// The dispatcher is looked up on every call and nothing is cached, so each call
			// returns what the dispatcher holds at that moment.
			scfModelDispatcherRef = (SCFModelDispatcherInterface)ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
			//get current SCF Model from SCF Modeler
			scfDataModel = scfModelDispatcherRef.getSCFModel();
		} catch (EMException e) {
			// On EMException the error is logged and null is returned, so callers must handle a
			// null model.
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		return scfDataModel;
	}
	
	public static SCFDataModel getScfModel() {
		// Returns the model from the last updateCurrentScfModel call on any instance, or null if
		// none has run. It never consults the dispatcher.
		return theSCFDataModel;
	}
}
