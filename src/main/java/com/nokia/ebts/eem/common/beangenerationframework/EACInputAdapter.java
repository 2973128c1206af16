package com.nokia.ebts.eem.common.beangenerationframework;

import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EACItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.tests.eacinput.model.EACInputData;
import com.nokia.ebts.eem.tests.eacinput.model.EACInputResponseData;
import com.nokia.ebts.eem.tests.testscommon.EACServices;
import com.nokia.ebts.eem.tests.testscommon.EACTraceRespNotificationInterface;
import com.nokia.ebts.eem.tests.testscommon.TestsResponseData;

import java.util.ArrayList;

/**
 * fetchEACInputData blocks the calling thread until processEACTraceResponse, the trace callback,
 * hands over the reply.
 */
public class EACInputAdapter implements EACTraceRespNotificationInterface, ModelAdapterInterface {
	
	/**
	 * Static, so every instance shares one response slot and one flag. Two fetches in flight at
	 * once would see each other's data.
	 */
	private static EACInputResponseData myEACInputData = null;
	private static boolean hasEACInput = false;
	
	/*
	 * Dispose model.
	 * Sets data and flags to null and false
	 * @param None
	 * @return None
	 */
	public void dispose() {
		hasEACInput = false;
		myEACInputData = null; 
	}
	
	
	/*
	 * Clears previous data, sends trace command (EAC inputs, id 24)
	 * to Controller and waits for the response 
	 * @param None
	 * @return EACInputResponseData
	 */
	public EACInputResponseData fetchEACInputData() throws InterruptedException{
		// Clears the flag before the command is sent, so the wait below cannot return a response
		// left over from an earlier fetch.
		dispose();		
		
		// Id 24 here must match the id passed in handleInterrupt. Otherwise an interrupted request
		// stays registered.
		EACServices.processEACTraceCommand(24, this);
		
		synchronized (this) {
			// Loops instead of waiting once, since wait can return without a notify and notifyAll
			// wakes every waiter on this object.
			while(!hasEACInput) {

				EMLogger.logInfo("Waiting for EAC Inputs response");

				try {
					wait();
				} catch (InterruptedException exp) {
					EMLogger.logError("This thread is interrupted", exp);
					handleInterrupt();
					// Rethrown after the registration is removed, so the caller still sees the
					// interruption.
					throw exp;
				}
			}

			EMLogger.logInfo("EAC Inputs details have been received");

			return myEACInputData;
		}
	}
		
	
	/**
	 * Method will be called when the response from Controller has been
	 * processed. This method will be used for 
	 * setting the required data in EACInputData object and notifing
	 * the test.
	 * @param responseData Response returned from Controller which has
	 * required data
	 * @return None
	 */
	@Override
	public void processEACTraceResponse(TestsResponseData responseData) {
		// SCF data is merged into the response before it is published, so the waiting caller gets
		// the updated descriptions and severities.
		try {
			getAndUpdateSCFDataInEACInputModel(responseData);
		} finally {
			myEACInputData = (EACInputResponseData)responseData;
			hasEACInput = true;
			synchronized (this) {
				// notifyAll must run while holding this monitor, or it throws
				// IllegalMonitorStateException.
				notifyAll();
			}
		}
	}
	
	private void getAndUpdateSCFDataInEACInputModel(TestsResponseData responseData){
		SCFModelAdapter scfAdapter = AdapterRepository.getAdapterRepository().getSCFModelAdapter();
		SCFDataModel scfModel = scfAdapter.getSCFModel();
		updateEACInputModelForSCFUpdate(scfModel, responseData);
	}
	
	/**
	 * This method should be called on receiving SCF update information.
	 * It checks for the EAC activated modules from the SCF model and updates
	 *  EAC input data model with the updated information.
	 * @param scfModel - SCF Data model
	 * @param responseData - EAC input response data
	 */
	private void updateEACInputModelForSCFUpdate(SCFDataModel scfModel, TestsResponseData responseData){
		
		if (scfModel != null && (scfModel.getRMODList() != null)) {
			ArrayList<RMODmo> rmodMoList = scfModel.getRMODList();
			int length = rmodMoList.size();
			int linkId = 0;
			int positionInChain = 0;
			for (int i = 0; i < length; i++) {

				RMODmo rmodMo = rmodMoList.get(i);
				ArrayList<ConnectionItem> connList = rmodMo.getConnectionList();
				boolean has2GLink = false;

				for (ConnectionItem myConnection : connList) {
					int smodId = myConnection.getSModId();				
					SMODmo mySMODmo = MEManagedObjectUtil.getSMODmoFromSMODid(
							scfModel, smodId);

					// Only the first 2G connection of each RMOD supplies the link id and position
					// in chain. A non-numeric value throws NumberFormatException out of this
					// method, since it is not caught here.
					if (TechnologyEnum.TECHNOLOGY_2G == mySMODmo
							.getTechnology()) {
						//RMOD mo has only NE linkId information , from that we got smodId
						//with the matched smodId of the connections part of SMOD mo we can get the
						//corresponding linkId and position in chain , these prameters will then be used
						//to find the FRM object from the model.
						linkId = Integer.parseInt(myConnection.getLinkId().toString());
						positionInChain = Integer.parseInt(myConnection
								.getPositionInChain().toString());
						has2GLink = true;
						break;
					}
				}

				if (!has2GLink) {
					EMLogger.logError("No 2G connection found for RMOD mo");
					continue;
				}

				try {
					// If no FRM or RRH matches, the EMException is caught below and logged, and
					// processing moves on to the next RMOD.
					HWUnit frm = getFRMObject(linkId, positionInChain);

					EACInputData dataObj = getEACInputData(frm, responseData);
					if (dataObj != null) {
						ArrayList<EACItem> eacItemList = rmodMo.getEACItemList();
						if(eacItemList != null){
							int size = eacItemList.size();
							for (int j = 0; j < size; j++) {
								EACItem eacItem = eacItemList.get(j);
								if(eacItem != null && (eacItem.getId() != null)){
									int id = 0; 
									try{
										// Item ids are one-based while data slots are zero-based:
										// id 1 goes to slot 0 and id 3 to slot 2.
										id = Integer.parseInt(eacItem.getId().toString());
											dataObj.setDescription(
													eacItem.getDescr(), (id -1));
											dataObj.setSeverities(
													eacItem.getSeverity().toString(),
													(id - 1));
										}catch(NumberFormatException e){
											// A non-numeric id skips only this item. The parse
											// runs first, so neither the description nor the
											// severity is set for it.
											EMLogger.logError("Invalid line id found in RMOD mo", e);
										}
								}else{
									EMLogger.logError("eacItem is null or it does not contain line id");
								}
							}
						}else{
							EMLogger.logError("null eacItemList found from RMOdmo");
						}
					} else {
						EMLogger.logError("No EACInputData found for the FRM");
					}
				} catch (EMException e) {
					EMLogger.logError("No EACInputData found for the FRM", e);
				}
			}
		}else{
			EMLogger.logError("scfModel is null");
		}
	}

	/**
	 * This method will be used to get the FRM or RRH HWunit object which matches the
	 * given link id and position in chain.
	 * @param linkId - link id to match
	 * @param positionInChain - position in chain to match
	 * @return - matching HWUnit instance
	 * @throws EMException if no matching unit is found
	 */
	private HWUnit getFRMObject(int linkId, int positionInChain)
			throws EMException {
		ArrayList<BTSObject> btsObjectList = new ArrayList<BTSObject>();
		
		// FRM units are added before RRH units, so if both match, the FRM is returned.
		ArrayList<BTSObject> rmObjectList = AdapterRepository.getAdapterRepository().
				getApplicationModelAdapter().fetchData(UnitTypeTSC.FRM);
		ArrayList<BTSObject> rrhObjectList = AdapterRepository.getAdapterRepository().
				getApplicationModelAdapter().fetchData(UnitTypeTSC.RRH);
		btsObjectList.addAll(rmObjectList); 
		btsObjectList.addAll(rrhObjectList);
		
		BTSObject frmObject;		
		
		int length = btsObjectList.size();
		for (int i = 0; i < length; i++) {
			frmObject = btsObjectList.get(i);
			// Units that are neither FRM nor RRH keep -1, and match only when both arguments are
			// -1.
			int frmRPPort = -1;
			int frmChainPos = -1;
			if(frmObject instanceof FRM){
				frmRPPort = ((FRM)frmObject).getRPPortNo();
				frmChainPos = ((FRM)frmObject).getPositionInChain();
			}
			else if(frmObject instanceof RRH){
				frmRPPort = ((RRH)frmObject).getRPPortNo();
				frmChainPos = ((RRH)frmObject).getPositionInChain();
			}
			if ((linkId == frmRPPort) &&
					(positionInChain == frmChainPos))
					{
				return (HWUnit)frmObject;
			}
		}
		throw new EMException("No FRM is found");
	}


	/*
	 * Gets EACInputData from EACInputResponseData list, which mathes
	 * the EM managed object
	 * @param BTSObject module
	 * @param TestsResponseData responseData
	 * @return EACInputData or null
	 */
	public EACInputData getEACInputData(BTSObject module, TestsResponseData responseData) {
		
		ArrayList<EACInputData> myEACInputDataList = new ArrayList<EACInputData>();
		// Assumes responseData is an EACInputResponseData. Any other type throws
		// ClassCastException.
		myEACInputDataList = ((EACInputResponseData)responseData).getEACInputDataList();

		int length = myEACInputDataList.size();
		for (int i = 0; i < length; i++) {

			EACInputData dataObj = myEACInputDataList.get(i);
			
			if(module instanceof FRM){
				// The unit type test runs first, so the casts to FRM apply only to entries
				// reported as FRM.
				if((UnitTypeTSC.FRM == dataObj.getModule().getUnitType()) && 
						(((FRM)dataObj.getModule()).getRPPortNo() == ((FRM)module).getRPPortNo()) 
							&&(((FRM)dataObj.getModule()).getPositionInChain() == ((FRM)module).getPositionInChain()
								)){
					return dataObj;
				}
			}else if(module instanceof RRH){
				if((UnitTypeTSC.RRH == dataObj.getModule().getUnitType()) && 
						(((RRH)dataObj.getModule()).getRPPortNo() == ((RRH)module).getRPPortNo()) 
							&&(((RRH)dataObj.getModule()).getPositionInChain() == ((RRH)module).getPositionInChain()
								)){
					return dataObj;
				}
			}
		}
		
		// Returns null when no entry matches or the module is neither FRM nor RRH. Otherwise the
		// first match in list order wins.
		return null;
	}

	/*
	 * Method is used to cancel the request.
	 * Removes this controller reference from the EAC service.
	 * @param None
	 * @return None
	 */
	private void handleInterrupt () {
		EACServices.removeControllerRef(24, this);
	}
	
	@Override
	public void init() {
	}
}
