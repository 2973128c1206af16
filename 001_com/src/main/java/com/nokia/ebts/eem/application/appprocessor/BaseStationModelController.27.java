package com.nokia.ebts.eem.application.appprocessor;
import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.NotificationInterface;
import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
import com.nokia.ebts.eem.application.interfaces.SFPNotificationInterface;
import com.nokia.ebts.eem.common.btsdata.ActiveMHA;
import com.nokia.ebts.eem.common.btsdata.AntennaPort;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.FRMAuto;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.SITE;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.AntennaPortId;
import com.nokia.ebts.eem.common.communication.BSSBTSIdLocalSectorIdMapping;
import com.nokia.ebts.eem.common.communication.DiversityProviderStateEnum;
import com.nokia.ebts.eem.common.communication.SubunitTypeEnum;
import com.nokia.ebts.eem.common.communication.TRXId;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ActiveEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ByPassSupportEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MHAType;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Updates ObjectModel units such as ActiveMHA, TRX, Sector and SITE from hardware and SCF data,
 * sending ADDED, UPDATED or REMOVED notifications for changed units.
 */
public class BaseStationModelController implements ControllerInterface, AppNotificationServicesInterface,NotificationInterface,
                                                   SFPNotificationInterface,BTSRealTimeOffsetInterface,TimeOutHandlerInterface {

	/** The my object model. */
	private ObjectModel myObjectModel = null;

	/** The my builder. */
	private BaseStationModelControlBuilder myBuilder = null;

	/** The em state object. */
	private EMState myConState = null;

	/**
	 * This method will update configured MHA of type DUAL MHA/Single Diversity in Object Model
	 *
	 * @param mhaMo
	 *            : mhaMO object
	 * @param obj
	 *            : ActiveMHA object holding the hardware properties
	 */
	private void updateDualMHAHWProperties(MHAmo mhaMo, ActiveMHA obj) {

		boolean moduleAdded = false;
		int deviceNumber = parsePosition(mhaMo);
		int chainPosition = getChainPosition(deviceNumber);
		int rpPortNo = getRPPortNo(deviceNumber);
		int antennaPortNo = getAntennaPortNo(deviceNumber);
		String parentName = getParentModuleId(chainPosition, rpPortNo,
				antennaPortNo);
		String scannedAntennaDetectedFrom = getScannedAntennaBasedParentIdOfMHA(mhaMo);
		int state = obj.getDeviceState();
		int existence = obj.getDeviceExistence();
		String swVersion = obj.getSWVersion();
		int unitStatus = obj.getUnitStatus();
		String hwVersion = obj.getVersion();
		String serialNumber = obj.getSerialNumber();
		int fanVendorId = obj.getFanVendorId();
		String vendorId = obj.getVendorId();
		String productCode = obj.getProductCode();
		String mhaCodeStr = obj.getMHACode();
		MHAType mhaType = obj.getMHAType();
		int networktype = obj.getNetworkType();
		// Commissioning state is always set to 1 here, whatever the hardware reports.
		int commissionedState = 1;
		float currentMHAGain = mhaMo.getMhaGain();
		String antlId = getAntlId(mhaMo);
		float feederCableLoss = getFeederCableLoss(mhaMo);
		String distNameString = mhaMo.getMyDistNameAtrb();
		String[] distNameArray = distNameString.split("-");
		// The number after the last '-' of the distinguished name becomes the dist number, e.g.
		// "X-3" gives 3; a non-numeric last part throws NumberFormatException and stops the update
		// before the object model is touched.
		int distNum = Integer.parseInt(distNameArray[(distNameArray.length-1)]);
		String lnaNumber = "Unknown";
		if(null!=mhaMo.getLnaNumber()){
			lnaNumber = mhaMo.getLnaNumber().toString();
		}
		String distName = "?";
		
		// A dist number of 0 leaves "?" as the name suffix, while 0 itself is still stored by
		// setDistNumber.
		if(0!=distNum){
			distName = String.valueOf(distNum);
		}
		ByPassSupportEnum byPassSupportedEnum = ByPassSupportEnum.BYPASS_SUPPORT_FALSE;

		if(null!=mhaMo.getBypassSupported()){
			byPassSupportedEnum = mhaMo.getBypassSupported();
		}

		ActiveMHA dualMHA = (ActiveMHA) myObjectModel.findObject(UnitTypeTSC.ActiveMHA, deviceNumber,0);

		// Find-or-create by device number; moduleAdded picks between the ADDED and UPDATED
		// notification sent at the end.
		if (null == dualMHA) {

			dualMHA = (ActiveMHA) myObjectModel.addObject(UnitTypeTSC.ActiveMHA, deviceNumber,0);
			moduleAdded = true;
		}

		dualMHA.setMHACode(mhaCodeStr);
		// Name is parent, underscore, MHA code, dash, then unit name and dist suffix, e.g. parent
		// "P", code "C", dist 3 gives "P_C-<unit name>3".
		dualMHA.setName(parentName + "_" + mhaCodeStr + "-" + Mapping.getUnitName(UnitTypeTSC.ActiveMHA)+distName);
		dualMHA.setParentId(parentName);
		dualMHA.setDetected(scannedAntennaDetectedFrom);
		dualMHA.setDeviceState(state);
		dualMHA.setDeviceExistence(existence);
		// A null MHA type keeps whatever type the existing object already had.
		if (null != mhaType)
			dualMHA.setMHAType(mhaType);
		dualMHA.setCommissioningState(commissionedState);
		// Stored gain is the SCF value divided by 100, e.g. 1250 becomes 12.5.
		dualMHA.setCurrentMHAGain(((float) currentMHAGain / 100));
		dualMHA.setAntlId(antlId);
		dualMHA.setFeederCableLoss(feederCableLoss);
		dualMHA.setPositionInChain(chainPosition);
		dualMHA.setRPPortNo(rpPortNo);
		dualMHA.setAntennaPortNo(antennaPortNo);
		dualMHA.setDistNumber(distNum);
		dualMHA.setLNANumber(lnaNumber);
		dualMHA.setNetworkType(networktype);
		dualMHA.setSubunits(SubunitTypeEnum.DUAL_MHA);
		dualMHA.setSWVersion(swVersion);
		dualMHA.setMissingUnit(false);
		dualMHA.setUnitStatus(unitStatus);
		dualMHA.setVersion(hwVersion);
		dualMHA.setSerialNumber(serialNumber);
		dualMHA.setFanVendorId(fanVendorId);
		dualMHA.setVendorId(vendorId);
		dualMHA.setProductCode(productCode);
		dualMHA.setMHABypass(getMHABypassTypeEnum(byPassSupportedEnum));

		if (moduleAdded)
			sendObjectAddedNotification(dualMHA);
		else
			sendObjectUpdatedNotification(dualMHA);
	}
	
	/**
	 * This method will give the filtered list of TRX from the list based on the type requested
	 *
	 * @param trxIdList
	 *            : list of TRX Id object
	 * @param trxDiversityType
	 *            : diversity type
	 *
	 * @return {@link ArrayList} of {@link TRXId} : 	ArrayList object
	 */
	private ArrayList<TRXId> getFilteredTRXIdList(
			ArrayList<TRXId> trxIdList, int trxDiversityType) {
		// Returns a new list; the input is left unchanged and an empty input gives an empty
		// result.
		ArrayList<TRXId> listToBeReturned = new ArrayList<TRXId>();
		for (TRXId trxId : trxIdList) {
			if (trxDiversityType == trxId.getDiversityType()) {
				listToBeReturned.add(trxId);
			}
		}
		return listToBeReturned;
	}

	/**
	 * This method will update the TRX related data contained in the
	 * Antenna port data for each TRX present in the cell.
	 *
	 * @param antennaPortObj
	 *            : antennaPortObj
	 * @param trxIdList
	 *            : trxIdList
	 */
	private void updateAssociatedAntennaForTRX(
			AntennaPort antennaPortObj,ArrayList<TRXId> trxIdList){
		HashMap<TRX,Boolean> notificationMap = new HashMap<TRX, Boolean>();
		for (TRXId trxId : trxIdList) {
			try {
				// A TRX missing from the builder is replaced by a replica, which is announced as a
				// new module before it is used.
				TRX trxObj = myBuilder.findTRXObject(trxId);
				if (null == trxObj) {
					trxObj = myBuilder.getReplicaTRXCreated(trxId);
					notifyNewModuleAdded(trxObj);
				}
				int diversityType = trxId.getDiversityType();
				//update TRX with associated antenna
				ArrayList<String> associatedAntennaList = myBuilder.getAssociatedAntennas(trxObj);
				// The list from the builder is extended in place and then written back to the TRX.
				addToAssociateAntennaList(antennaPortObj, diversityType, associatedAntennaList);
				// after adding the value set associated antennas value
				trxObj.setAssociatedAntennas(associatedAntennaList);
				trxObj.setAllocated(true);
				// After allocating the TRX , updating the TRX VS Antenna MAP
				EMLogger.logError("trx object :"+myBuilder.findTRXObject(trxId)+" Allocation: "+ trxObj.isAllocated());
				ApplicationCompositeCellProcessor appCMSTProcessorInstance =
						ApplicationCompositeCellProcessorFactory.getApplicationCompositeCellProcessor();
				appCMSTProcessorInstance.addRealTRXvsassociatedAntenna(trxObj,associatedAntennaList);
			} catch (NullPointerException e) {
				EMLogger.logError("Exception occurred when updateAssociatedAntennaForTRX!\n"+e.getMessage(), e);
			} catch (EMException e1){
				EMLogger.logError("invalid diversity type received for TRX : "+"TRX" +trxId.getTRXID(), e1);
			} 
		}
	}

	/**
	 * Adds the to associate antenna list.
	 *
	 * @param antennaPortObj
	 *            : antennaPortObj
	 * @param diversityType
	 *            : diversityType
	 * @param associatedAntennaList
	 *            : associatedAntennaList
	 * @throws EMException
	 */
	private void addToAssociateAntennaList(
			AntennaPort antennaPortObj, int diversityType,
			ArrayList<String> associatedAntennaList) throws EMException {

		/** adding the associated antenna from the TRX Id **/
		switch (diversityType) {
		// Types 0 and 1 both put the TX/RX path at index 0, and only when it is not already
		// listed, so the TX/RX path stays first in the list.
		case 0:

			String antPortDiversityOff = antennaPortObj.getName()
					+ "_"
					+ myBuilder.getMessage(ResourceBundleType.TX_RX_PATH);
			if(!associatedAntennaList.contains(antPortDiversityOff))
			{
				associatedAntennaList.add(0,
						antPortDiversityOff);
			}
			break;
		case 1:
			String antPortDiversityOn = antennaPortObj.getName()
					+ "_"
					+ myBuilder.getMessage(ResourceBundleType.TX_RX_PATH);
			if(!associatedAntennaList.contains(antPortDiversityOn))
			{
				associatedAntennaList.add(0,
						antPortDiversityOn);
			}
			break;

		case 2:
			// The RX diversity path is appended after any TX/RX entry.
			String antPort = antennaPortObj.getName()+ "_"
					+ myBuilder.getMessage(ResourceBundleType.RX_DIV_PATH);
			associatedAntennaList.add(antPort);
			break;

		// Any type other than 0, 1 or 2 is logged and thrown, so the caller skips that TRX.
		default:
			EMLogger.logError("Stack trace to set Antenna ID(No match) "
					+ diversityType+"\t"+antennaPortObj.getName());
			throw new EMException("Invalid diversity type received for TRX");

		}
	}
	
	/**
	 * This method will update the included objects of the parent Sector
	 * of each TRX reported in the Antenna port data.
	 *
	 * @param antennaPortObj
	 *            : antennaPortObj
	 * @param rxMainTRXIdList
	 *            : rxMainTRXIdList
	 */
	private void updateIncludedObjectsForSector(AntennaPort antennaPortObj,ArrayList<TRXId> rxMainTRXIdList) {

		for (TRXId trxId : rxMainTRXIdList) {
			TRX trxObj = myBuilder.findTRXObject(trxId);
			if(null==trxObj){
				trxObj = myBuilder.getReplicaTRXCreated(trxId);
				notifyNewModuleAdded(trxObj);
			}
			
			// Checked again because the replica lookup can also return null.
			if(null == trxObj){
				EMLogger.logError("invalid TRX id "+trxId.getTRXID()+" reported in Antenna Port Info");
				continue;
			}

			Sector sectorObj = getParentSector(trxObj);
			if(null == sectorObj){
				EMLogger.logError("current TRX object is not part of Sector Configuration data");
				continue;
			}

			/** Update Included objects under Sector **/
			HashMap<String,ArrayList<String>> includedObjectMap = sectorObj.getIncludedObjects();
			// Missing maps and lists are created on demand, so a sector with no included objects
			// yet starts empty.
			if(null == includedObjectMap)
			{
				includedObjectMap = new HashMap<String,ArrayList<String>>();
			}

			//get TRX list for current Antenna port present under Sector
			ArrayList<String> trxList = includedObjectMap.get(antennaPortObj.getName());
			if(null == trxList)
			{
				trxList = new ArrayList<String>();
			}
			// Visible names are appended without checking for duplicates.
			trxList.add(trxObj.getVisibleName());
			includedObjectMap.put(antennaPortObj.getName(),trxList);
			sectorObj.setIncludedObjects(includedObjectMap);

			/** Update Unallocated TRX present under Sector **/
			ArrayList<String> unallocatedTRXList = includedObjectMap.get("Unallocated");
			if(null == unallocatedTRXList)
			{
				unallocatedTRXList = new ArrayList<String>();
			}
			//remove the attached TRX from Unallocated list
			unallocatedTRXList.remove(trxObj.getVisibleName());
			includedObjectMap.put("Unallocated",unallocatedTRXList);
			
		}



	}
	
	/**
	 * This method will update the included objects of the Antenna port
	 * for each TRX reported in the Antenna port data.
	 *
	 * @param antennaPortObj
	 *            : antennaPortObj
	 * @param rxMainTRXIdList
	 *            : rxMainTRXIdList
	 */
	private void updateIncludedObjectsForAntennaPort(AntennaPort antennaPortObj,ArrayList<TRXId> rxMainTRXIdList) {

		for (TRXId trxId : rxMainTRXIdList) {
			TRX trxObj = myBuilder.findTRXObject(trxId);
			if(null==trxObj){
				trxObj = myBuilder.getReplicaTRXCreated(trxId);
				notifyNewModuleAdded(trxObj);
			}
			
			if(null == trxObj){
				EMLogger.logError("invalid TRX id "+trxId.getTRXID()+" reported in Antenna Port Info");
				continue;
			}

			// The sector is needed because its name is the key under the antenna port.
			Sector sectorObj = getParentSector(trxObj);
			if(null == sectorObj){
				EMLogger.logError("current TRX object is not part of Sector Configuration data");
				continue;
			}

			/** Update Included objects under Antenna Port **/
			HashMap<String,ArrayList<String>> antIncludedObjectMap = antennaPortObj.getIncludedObjects();
			if(null == antIncludedObjectMap)
			{
				antIncludedObjectMap = new HashMap<String,ArrayList<String>>();
			}

			//get TRX list for current sector present under AntennaPort
			ArrayList<String> antTrxList = antIncludedObjectMap.get(sectorObj.getName());
			if(null == antTrxList)
			{
				antTrxList = new ArrayList<String>();
			}
			antTrxList.add(trxObj.getVisibleName());
			antIncludedObjectMap.put(sectorObj.getName(),antTrxList);
			antennaPortObj.setIncludedObjects(antIncludedObjectMap);
			

		}

	}

	
	/**
	 * Update included RFM for TRX.
	 *
	 * @param frmAuto
	 *            : frmAuto
	 * @param rxMainTRXIdList
	 *            : rxMainTRXIdList
	 */
	private void updateIncludedRFMForTRX(FRMAuto frmAuto,
			ArrayList<TRXId> rxMainTRXIdList) {

		for (TRXId trxId : rxMainTRXIdList) {
			int index = trxId.getTRXID();
			// Unlike the other TRX updates, this looks only in the object model and creates no
			// replica; unknown ids are skipped.
			TRX trxObj = (TRX) myObjectModel.findObject(UnitTypeTSC.TRX, index,0);
			if(null==trxObj){
				EMLogger.logError("invalid TRX id " + index	+ " reported in Antenna Port Info");
				continue;
			}
			trxObj.setMyFrmAuto(frmAuto);
		}
	}

	/**
	 * This method will get the ArrayList object that contains the list of module id
	 * of FRMs receiving Diversity
	 *
	 * @param antennaPortIdList
	 *            : ArrayList of object
	 * @return {@link ArrayList} of {@link String} : ArrayList object
	 */
	private ArrayList<String> getRxDiversityReceivingList(
			ArrayList<AntennaPortId> antennaPortIdList) {
		ArrayList<String> rxDiversityReceivingList = new ArrayList<String>();
		for (AntennaPortId antPortId : antennaPortIdList) {
			// If the state cannot be parsed, DEFAULT_VAL stays and the port falls into the logged
			// else branch.
			DiversityProviderStateEnum diversityProviderState =DiversityProviderStateEnum.DEFAULT_VAL;
			try {
				diversityProviderState = DiversityProviderStateEnum
						.getDiversityProviderStateEnum(antPortId
								.getDivProviderState());
			} catch (EMException e) {
				EMLogger.logError("Incorrect Diversity provider state received",e);
			}
			// Providers are skipped; only receivers are added, as module ids.
			if (DiversityProviderStateEnum.PROVIDER == diversityProviderState) {
				continue;
			} else if (DiversityProviderStateEnum.RECEIVER == diversityProviderState) {
				rxDiversityReceivingList.add(convertToModuleId(antPortId));
			} else {
				EMLogger.logError("Incorrect Diversity provider state received");
			}
		}
		return rxDiversityReceivingList;

	}


	/**
	 * This method will send updated notification received for Dumb Active MHA/DUAL_MHA/Diversity AISG filter
	 *
	 * @param activeMHAObj
	 *            : ActiveMHA object
	 *
	 */
	private void sendUpdateForDumbActiveMHA(ActiveMHA activeMHAObj){

		String parentName = activeMHAObj.getParentId();
		SubunitTypeEnum subUnits = activeMHAObj.getSubunits();
		ArrayList<MHAmo> activeMHAMoList = getMHAmo(subUnits,ActiveEnum.AISG_MHA,parentName);
		if(null != activeMHAMoList && (!activeMHAMoList.isEmpty()) ){
			if(SubunitTypeEnum.DUAL_MHA == subUnits){
				// A DUAL MHA is expected to have exactly two MHAmo entries; any other count is
				// only logged and every entry found is still processed.
				if(2 != activeMHAMoList.size()){
					EMLogger.logError("improper number of MHAmo's found in SCFDataModel for DUAL MHA");
				}
				for(MHAmo mhaMo : activeMHAMoList){

					String scannedAntennaBasedParentId = getScannedAntennaBasedParentIdOfMHA(mhaMo);
					String antlIdBasedParentId = getAntlIdBasedParentIdOfMHA(mhaMo);
					// When the scanned-antenna parent and the AntlId parent match, ignoring case,
					// the given object itself is reset; a null scanned parent never matches and
					// takes the AntlId path.
					if(null != scannedAntennaBasedParentId && scannedAntennaBasedParentId.equalsIgnoreCase(antlIdBasedParentId)){
						addDefaultActiveMHA(activeMHAObj);
						continue;
					}
					ActiveMHA dualMHAObj = getActiveMHAObjectFromObjectModel(antlIdBasedParentId);

					if(null == dualMHAObj){
						EMLogger.logError("AntlId Based ActiveMHA object is not present in Object Model");
						continue;
					}else{
						//Update AntlId based ActiveMHA detectedFrom string with the Scanned Antenna Id
						dualMHAObj.setDetected(scannedAntennaBasedParentId);
						addDefaultActiveMHA(dualMHAObj);
					}

				}
			}else{

				addDefaultActiveMHA(activeMHAObj);
			}
		}else{
			EMLogger.logError("sendUpdateForDumbActiveMHA : required MHA mo is not present in the SCFDataModel");
		}

	}

	/**
	 * This method will replace the given ActiveMHA object in *ObjectModel*
	 * with a default one holding only its identifying data
	 *
	 * @param activeMHAObj
	 *          : ActiveMHA
	 */
	private void addDefaultActiveMHA(ActiveMHA activeMHAObj){

		// Identity fields are read before removal because the replacement object is built only
		// from them.
		int deviceNumber = activeMHAObj.getIndex();
		String mhaName = activeMHAObj.getName();
		String parentName = activeMHAObj.getParentId();
		String detectedFrom = activeMHAObj.getDetectedStr();
		/** Removing the current object  from ObjectModel table **/
		boolean removalStatus = myObjectModel.removeObject(activeMHAObj);
		// The replacement is created only if removal succeeded, and REMOVED is always sent before
		// ADDED for the same device number.
		if (removalStatus) {
			//sending REMOVED notification for existing ActiveMHA
			sendObjectRemovedNotification(activeMHAObj);
			// creating dummy ActiveMHA
			ActiveMHA newActiveMHAobj =  (ActiveMHA)myObjectModel.addObject(UnitTypeTSC.ActiveMHA, deviceNumber,0);
			if(null==newActiveMHAobj){
				EMLogger.logError("Error in creation of ActiveMHA object with device number "+deviceNumber);
			}else{
				// The default object has unit status 1 and keeps only name, subunits, parent and
				// detected string; all hardware properties are dropped.
				newActiveMHAobj.setUnitStatus(1);
				newActiveMHAobj.setName(mhaName);
				newActiveMHAobj.setSubunits(activeMHAObj.getSubunits());
				newActiveMHAobj.setParentId(parentName);
				newActiveMHAobj.setDetected(detectedFrom);
				//sending ADDED notification for created ActiveMHA
				sendObjectAddedNotification(newActiveMHAobj);
			}
		} else{
			EMLogger.logError("Error in removing FRM object with device number "+deviceNumber+" from ObjectModel");
		}

	}
	
	/**
	 * This method will update the site object in *ObjectModel*
	 *
	 */
	private void updateSiteObjectState(){

		// The SITE object is looked up at index 1.
		SITE obj = (SITE) myObjectModel.findObject(UnitTypeTSC.SITE, 1,0);
		if(null == obj){
			EMLogger.logError("SITE object not found in ObjectModel");
		}else{
			int oldCommissionedState = obj.getCommissioningState();
			updateSiteCommissionedStatus(obj);
			int newCommissionedState = obj.getCommissioningState();
			//if commissioning state changes, send an update notification
			if(oldCommissionedState != newCommissionedState){
				sendObjectUpdatedNotification(obj);
			}
		}

	}

	/**
	 * This method will add Passive Objects Associated To Dumb FRM present in ObjectModel
	 *
	 */
	private void addPassiveObjectsAssociatedToDumbFRM() {
		SCFDataModel scfDataModel = null;
		SCFModelDispatcherInterface scfModelDispatcherRef = null;
		try {
			scfModelDispatcherRef = (SCFModelDispatcherInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
			scfDataModel = scfModelDispatcherRef.getSCFModel();

			// Without an SCF model, passive MHA properties are left as they are.
			if (null == scfDataModel) {
				EMLogger.logInfo("SCFDataModel reference is null");
			} else {
				updatePassiveMHAProperties(scfDataModel);
			}
		} catch (EMException ex) {
			EMLogger.logError("SCFModelDispatcherInterface not found in the ControllerRepository", ex);
		}

	}
	
	/**
	 * Copies the local sector id from the BSS BTS id mapping onto every configured sector.
	 */
	private void updateLocalSectorId(){
            
		BaseStationModelDispatcher bsModelDispatcherRef = null;
		ArrayList<BTSObject> sectorObjects = null;
		ArrayList<BSSBTSIdLocalSectorIdMapping> bssBtsLocalSectorMapping = myObjectModel.getBssBtsIdToLocalSectorIdMapping();
		// With no mapping at all, sectors are left unchanged.
		if(null == bssBtsLocalSectorMapping || bssBtsLocalSectorMapping.isEmpty()){
			EMLogger.logInfo("null or empty BSSBTSIdLocalSectorIdMapping present in ObjectModel");
			return;
		}
		try{
			// The same controller id is used here as for the SCF model dispatcher, cast to a
			// different type.
			bsModelDispatcherRef = (BaseStationModelDispatcher) ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
			sectorObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.SECTOR);
			int bssBtsId;
			//update local sectors data
			
			for (BTSObject sectorObj : sectorObjects) {
				bssBtsId = ((Sector)sectorObj).getBSS_BTS_ID();
				for(BSSBTSIdLocalSectorIdMapping mappingObj : bssBtsLocalSectorMapping){
					// The first mapping with a matching BSS BTS id wins; a sector with no match
					// keeps its previous local sector id.
					if(bssBtsId == mappingObj.getBSSBTSId()){
						((Sector)sectorObj).setLocalSectorId(mappingObj.getLocalSectorId());
						break;
					}else{
						EMLogger.logInfo("current BSSBTSIdLocalSectorIdMapping object is not the required BSSBTSIdLocalSectorIdMapping");
					}
				}
				
			}
		}catch(EMException ex){
			EMLogger.logError("BaseStationModelDispatcher reference is not present in the ControllerRepository",ex);
		}
       
	}
	
	/**
	* This method waits until the current state of the LEM/REM
	* interface is online
	*/
	private synchronized void waitTillEMStateIsOnline(){
		
		boolean stateIsOnline = false;
		while(!stateIsOnline){
			if((myConState==EMState.LOCALLY_ONLINE) || (myConState==EMState.REMOTELY_ONLINE))
			{
				stateIsOnline = true;
			}
			else
			{
				try {
					// wait() needs this object's monitor, which is why the method is synchronized;
					// it releases the monitor while waiting and re-checks the state after a notify
					// or after at most one second.
					wait(1000);
				} catch (InterruptedException e) {
					// Interruption is only logged and the loop keeps waiting, so this method
					// returns only once the state is LOCALLY_ONLINE or REMOTELY_ONLINE.
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
			}
		}
	
	}
	
}
