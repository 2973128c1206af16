package com.nokia.ebts.eem.application.appprocessor;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.rssi.RSSIMeasurement;
import com.nokia.ebts.eem.common.beangenerationframework.BBBusPropertiesBean;
import com.nokia.ebts.eem.common.btsdata.AntennaPort;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.CompositeCellStatusEnum;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

/**
 * Composite Cell Processor, an abstract class
 * 
 */
public abstract class ApplicationCompositeCellProcessor {

	private static final int MAIN_NODE_ID = 1;
	
	/** TRX String */
	protected static final String TRX_STR = "TRX";
	protected static final int MAX_NO_OF_BEAMS_ALLOWED_IN_LEAN_GSM = 3;
	
	
	/** Composite Cell Processor, singleton instance */
	protected static volatile ApplicationCompositeCellProcessor myCompositeCellProcessorInstance = null;
	
	/** Cell Application Object model reference */
	private ObjectModel myObjectModelRef = null;
	
	/** Number of RRH */
	private int myNumOfRRH = -1; 
	
	/** Number of FRM */
	private int myNumOfFRM = -1; 
	
	/** Main node reference */
	private int myMainNodeRef = -1;
	

	/** Composite cell data collections */
	protected HashMap<Integer, Sector> myHmapCompositeSecs = new HashMap<Integer, Sector>();
	protected ArrayList<RRH> myRRHList = new ArrayList<RRH>();
	protected ArrayList<FRM> myFRMList = new ArrayList<FRM>();
	protected HashMap<String, AntennaPort> myHmapAntPortList = new HashMap<String, AntennaPort>();
	protected HashMap<String, ArrayList<String>> myHmapRealTRXvsAssociatedAntenna = new HashMap<String, ArrayList<String>>();
	protected HashMap<String, String> myHmapTRXvsAntPortType = new HashMap<String, String>();

	/**
	 * This method is used to get the composite cell data from application process
	 */
	public abstract ArrayList<BBBusPropertiesBean> processBBBusDataIncaseCompositeCell(ArrayList<BBBusPropertiesBean> bbBusSecData);
	
	
	/**
	 * This method is used to getting main TRXs information
	 */
	protected abstract void updateMainTRXsInformation();
	
	
	/**
	 * This method is used to update TX RX information to ANT
	 * @param referAnt
	 */
	protected abstract void updateTX_RX_ForANT(AntennaPort referAnt);
	
	
	/**
	 * This method is used to change TRX name to Replicated TRX
	 * @param trxLst
	 * @return
	 */
	public abstract ArrayList<String> getChangeTRXnameToReplicatedTRX(ArrayList<String> trxLst);
	
	
	/**
	 * This method is used to update the physical sector to the RSSI information
	 * @param rssiMrms
	 */
	protected abstract void updateObjectIdForRSSIMeasurementList(ArrayList<RSSIMeasurement> rssiMrms);
	
	
	/**
	 * marked constructor as protected.
	 */
	protected ApplicationCompositeCellProcessor() {
		// The model reference is taken once here, whereas getRRHNodeID and getBeamID query
		// ObjectModel.getReference() on each call.
		myObjectModelRef = ObjectModel.getReference();
	}
	
	
	/**
	 * Getting the object model reference
	 */
	protected ObjectModel getObjectModelRef(){
		return myObjectModelRef;
	}
	
	
	/**
	 * Getting the composite main node reference
	 */
	public int getMainNodeRef(){
		return MAIN_NODE_ID;
	}
	
	
	/**
	 * Getting the unknown replica TRX
	 * @param obj
	 * @return
	 */
	public boolean isUnknownReplicaTRX(TRX obj) {
		int NodeID = 0;
		// Lean GSM sites identify a TRX's node by antenna beam; other sites use the RRH or FRM
		// node id. Returns false only for a replicated TRX whose lookup yields 0.
		if (this.checkSectorLeanGSM())
			NodeID = this.getBeamID(obj);
		else
			NodeID = this.getRRHNodeID(obj);
		if((0 == NodeID)  && obj.isReplicatedTRX())
			return false;
		else
			return true;
	}
	
	
	/**
	 * Getting the RRHs node id
	 * @param trx
	 * @return
	 */
	protected int getRRHNodeID(TRX trx) {
		int result = 0;

		// Returns 0 when the TRX, its antennas or the unit cannot be found. The first associated
		// antenna name must contain '-', and the part before it names the unit. Any unit type
		// other than FRM is cast to RRH.
		if ((trx == null) || (trx.getAssociatedAntennas() == null))
			return result;

		/*
		 * Get the associated antenna of TRX together with the
		 * RRH name.
		 */
		if (trx.getAssociatedAntennas().size()>0) {
		String BTSObjectName = trx.getAssociatedAntennas().get(0);
		BTSObjectName = trx.getAssociatedAntennas().get(0).substring(0, BTSObjectName.indexOf('-'));

		/*
		 * Get the RRH object for the specified antenna.
		 */
		if ((ObjectModel.getReference() == null) || (ObjectModel.getReference().findObject(BTSObjectName) == null))
			return result;

		BTSObject obj = ObjectModel.getReference()
				.findObject(BTSObjectName);

		if (obj.getUnitType() == null)
			return result;

		if (obj.getUnitType() == UnitTypeTSC.FRM) {
			result = ((FRM) obj).getNodeId();
			} 
		else {
			result = ((RRH) obj).getNodeId();
			}
		}

		return result;
	}
	
	
	/**
	 * Getting the Lean GSM Beam Id
	 * @param trx
	 * @return
	 */
	protected int getBeamID(TRX trx) {
		int result = 0;

		// The part before '_' names an antenna port, and that port's beam id is used. A beam id of
		// zero or below is reported as 0, so 0 always means no beam.
		if ((trx == null) || (trx.getAssociatedAntennas() == null))
			return result;

		/*
		 * Get the associated antenna of TRX together with the
		 * RRH name.
		 */
		if (trx.getAssociatedAntennas().size()>0) {
			String BTSObjectName = trx.getAssociatedAntennas().get(0);
			BTSObjectName = trx.getAssociatedAntennas().get(0).substring(0, BTSObjectName.indexOf('_'));

			/*
			 * Get the Antenna Port object for the specified antenna.
			 */
			if ((ObjectModel.getReference() == null) || (ObjectModel.getReference().findObject(BTSObjectName) == null))
				return result;

			BTSObject obj = ObjectModel.getReference()
					.findObject(BTSObjectName);

			if ((obj != null) && (obj.getUnitType() != null) && (obj.getUnitType() == UnitTypeTSC.AntennaPort)) {
				int beamId = ((AntennaPort) obj).getBeamId();
				result = (beamId > 0)?beamId:0;
				}
		}

		return result;
	}
	
	/**
	 * resetting the data
	 */
	public void resetData() {
		myHmapCompositeSecs.clear();
		myHmapTRXvsAntPortType.clear();
		myHmapRealTRXvsAssociatedAntenna.clear();
		myHmapAntPortList.clear();
		myRRHList.clear();
	}
	
	/**
	 * Update anchor main node
	 */
	public void updateMainNode(int anchorNodeId){
		processCompositeCellForSectorSite();
	}
	
	
	/**
	 * processing Composite Cell for Sector
	 * @return
	 */
	public boolean processCompositeCellForSectorSite(){
		// Order matters. isOnlyOneSectorExist registers sectors in myHmapCompositeSecs, and the
		// radio-module check reads that map to choose the composite or lean GSM rule. That check
		// also refills myRRHList, which setRRHUnderCompositeCell walks. Returns true only when all
		// three checks pass.
		boolean status = false;

		if(isOnlyOneSectorExist()){
			if(isNumberRadioModuleMoreThanOne()){
				if(isMainNodeAvailable()){
					setRRHUnderCompositeCell();
					updateMainTRXsInformation();
					status = true;
				}
			}
		}
		return status;
	}
	
	
	/**
	 * Processing antenna port for composite cell
	 */
	public void processAntenaPortForCompositeCell(){
		Sector sectorMain = getSectorMain();
		if(sectorMain != null && sectorMain.getName() != null){
			ArrayList<AntennaPort> antPorts = getAntennaPortData();
			for(AntennaPort ant : antPorts){

				AntennaPort referAnt = findAntennaPort(ant.getName());
				if(referAnt != null){
					referAnt.setUnderCompositeSector(true);

					updateIncludedObjectsForAntennaPort(referAnt, sectorMain);
				}
			}

			updateUnallocateTRXCompositeCell(sectorMain);
		}
	}
	
	
	/**
	 * Processing antenna port for lean gsm
	 */
	public void processAntenaPortForLeanGSM(){
		ArrayList<Sector> secList = myObjectModelRef.getSectorData();
		for(Object sector : secList){
			ArrayList<AntennaPort> antPorts = getAntennaPortData();
			for(AntennaPort ant : antPorts){

				AntennaPort referAnt = findAntennaPort(ant.getName());
				if(referAnt != null && sector != null){
					// Only ports the sector already lists among its included objects are handled,
					// so a port is processed once for each sector that names it.
					if(((Sector)sector).getIncludedObjects().keySet().contains(referAnt.getName())){
						if(((Sector)sector).getName() != null){
							referAnt.setUnderCompositeSector(true);
							updateIncludedObjectsForAntennaPort(referAnt, (Sector) sector);							
						}
					}
				}
			}
		}
	}
	
	
	/**
	 * Giving the RSSI composite measurements sector
	 * @param rssiTable
	 */
	public void updateRSSICompositeCellSector(TreeMap<String,ArrayList<RSSIMeasurement>> rssiTable) {
		// Keys are ignored, and each measurement list is passed to the subclass in key order.
		for (Map.Entry<String, ArrayList<RSSIMeasurement>> entry : rssiTable.entrySet()) {
			ArrayList<RSSIMeasurement> rssiMrms = entry.getValue();
			updateObjectIdForRSSIMeasurementList(rssiMrms);			
		}
	}
	
	
	/**
	 * Giving the RSSI composite measurements sector
	 * @param rssiTable
	 */
	public void updateRSSICompositeCellSector(Hashtable<RSSIMeasurement,ArrayList<RSSIMeasurement>> rssiTable) {
		// Keys are ignored, and each list is passed on in Hashtable iteration order.
		for (Map.Entry<RSSIMeasurement, ArrayList<RSSIMeasurement>> entry : rssiTable.entrySet()) {
			ArrayList<RSSIMeasurement> rssiMrms = entry.getValue();
			updateObjectIdForRSSIMeasurementList(rssiMrms);			
		}
	}
	
	
	/**
	 * This method is used to check the sector is composite cell or not based on the cell index
	 * @return
	 */
	public boolean checkSectorCompositeCell(){
		boolean status = false;
		if(myHmapCompositeSecs != null && myHmapCompositeSecs.size()>0){
			Set<Integer> keySet = myHmapCompositeSecs.keySet();
			for (Iterator<Integer> iterator = keySet.iterator(); iterator.hasNext();) {
				Integer key = iterator.next();
				if( (myHmapCompositeSecs.get(key).getCompositeCellOrLeanGSMStatus() == CompositeCellStatusEnum.COMP_CELL_HIGH_SPEED)
						|| (myHmapCompositeSecs.get(key).getCompositeCellOrLeanGSMStatus() == CompositeCellStatusEnum.COMP_CELL_MUL_FLOOR)) {
					status = true;
					break;
				}
			}

		}
		return status;
	}
	
	
	/**
	 * This method is used to check the sector is Lean GSM or not
	 * @return
	 */
	public boolean checkSectorLeanGSM(){
		boolean status = false;
		if(myHmapCompositeSecs != null && myHmapCompositeSecs.size()>0){
			Set<Integer> keySet = myHmapCompositeSecs.keySet();
			for (Iterator<Integer> iterator = keySet.iterator(); iterator.hasNext();) {
				Integer key = iterator.next();
				if( (myHmapCompositeSecs.get(key).getCompositeCellOrLeanGSMStatus() == CompositeCellStatusEnum.COMP_CELL_LEAN_GSM)){
					status = true;
					break;
				}
			}

		}
		return status;
	}

	
	
	/**
	 * @return the myHmapCompositeSecs
	 */
	public HashMap<Integer, Sector> getHmapCompositeSecs() {
		return myHmapCompositeSecs;
	}
	
	
	/**
	 * update TRX vs associated antenna list
	 * @param trx
	 * @param associateAntList
	 */
	public void addRealTRXvsassociatedAntenna(TRX trx, ArrayList<String> associateAntList){
		// Replicated TRXs and TRXs outside the sector configuration are ignored. The antenna names
		// are copied. For a known TRX the existing list is emptied and refilled, so holders of
		// that list see the new contents.
		if(trx.isReplicatedTRX() || !trx.isPartOfSectorConfiguration())
			return;
		
		if (myHmapRealTRXvsAssociatedAntenna.containsKey(trx.getName())) {
			myHmapRealTRXvsAssociatedAntenna.get(trx.getName()).clear();
			myHmapRealTRXvsAssociatedAntenna.get(trx.getName()).addAll(associateAntList);
		}
		else{
			ArrayList<String> arr = new ArrayList<String>();
			arr.addAll(associateAntList);
			myHmapRealTRXvsAssociatedAntenna.put(trx.getName(), arr);
		}
	}
	
	
	/**
	 * updating all TRX vs type of Antenna
	 * @param typeName
	 * @param trxLst
	 */
	public void udapteAllTRXvsTypeOfAnt(String typeName, ArrayList<String> trxLst){
		for (String trxName : trxLst) {
			if(!myHmapTRXvsAntPortType.containsKey(trxName))
				myHmapTRXvsAntPortType.put(trxName, typeName);
		}
	}
	
	/**
	 * Getting total number of RRH
	 * @return RRH Count
	 */
	protected int getNumOfRRH(){
		// Recounts on every call and refreshes myRRHList as a side effect.
		this.myNumOfRRH = getCountRRH();
		return this.myNumOfRRH;
	}
	
	
	/**
	 * Getting total number of FRM
	 * @return FRM Count
	 */
	protected int getNumOfFRM(){
		this.myNumOfFRM = getCountFRM();
		return this.myNumOfFRM;
	}
	
	
	/**
	 * Getting the main TRXs under a sector; other TRXs are unmarked as main
	 * @return listMainTRX
	 */
	protected ArrayList<TRX> getMainTRXs() {
		ArrayList<TRX> listMainTRX = new ArrayList<TRX>();
		ArrayList<TRX> listAllTRX = getTrxData();
		if (listAllTRX != null) {
			// The TRX is re-fetched by ID so flags change on the model's instance. Any TRX that is
			// not both under a sector and main has its main flag cleared, so this getter changes
			// state.
			for (TRX tempTRX : listAllTRX) {
				TRX trx = findTRXObject(tempTRX.getID());
				if(trx.isUnderASector() && trx.isMainTRX()){
					listMainTRX.add(trx);
				}
				else{
					trx.setIsMainTRX(false);
				}
			}
		}
		return listMainTRX;
	}
	
	/**
	 * Get Auxiliary TRXs
	 * @return listAuxilaryTRX
	 */
	protected ArrayList<TRX> getAuxilaryTRXs() {
		ArrayList<TRX> listAuxilaryTRX = new ArrayList<TRX>();
		ArrayList<TRX> listAllTRX = getTrxData();
		if (listAllTRX != null) {
			for (TRX tempTRX : listAllTRX) {
				TRX trx = findTRXObject(tempTRX.getID());
				if (!trx.isReplicatedTRX() && ((trx.getIdentifierEnum().getTRXIdentifierEnumTypeValue() == 2)))
					listAuxilaryTRX.add(trx);
			}
		}
		return listAuxilaryTRX;
	}
	
	
	/**
	 * Method for getting the replicate TRXs
	 * @return listReplicaTRXs
	 */
	protected ArrayList<TRX> getReplicaTRXsList(){
		ArrayList<TRX> listReplicaTRXs = new ArrayList<TRX>();
		ArrayList<TRX> listMainTRXs = this.getMainTRXs();
		if (listMainTRXs != null) {
			for (TRX tempTRX : listMainTRXs) {
				tempTRX.notifyPropertyChanged();
				Vector<TRX> replicatedTRXs = tempTRX.getReplicatedTRXList();
				listReplicaTRXs.addAll(replicatedTRXs);
			}
		}
		return listReplicaTRXs;
	}
	
	/**
	 * Get the TRXs for Composite Cell
	 * @return ArrayList of TRX data
	 */
	protected ArrayList<TRX> getTrxData() {
		return myObjectModelRef.getTrxData();
	}
	
	/* Checking whether composite cell or not */
	protected boolean isCompositeCell(){
		/* If we have some composite cell sectors, then confirm composite cell */
		if(myHmapCompositeSecs != null && myHmapCompositeSecs.size()>0)
			return true;
		
		return false;
	}
	
	
	/**
	 * Getting the total number of antenna port
	 * @return Total number of Antenna Port
	 */
	protected int getCountAntennaPort(){
		int count = 0;
		ArrayList<AntennaPort> antPorts = myObjectModelRef.getAntennaPortData();
		/*
		 * If resource list is already filled, we can use the value from resource list.  
		 */
		if(antPorts != null && antPorts.size()>0)
			count = antPorts.size();
		else
			count = 0;
			
		return count;
	}
	
	

	
	/**
	 * This method is used to check the sector is composite cell or not based on the cell index 
	 * @param sec Sector bean object
	 * @return true if sector has composite cell else return false
	 */
	protected boolean checkSectorCompositeCell(Sector sec){
		if( (sec.getCompositeCellOrLeanGSMStatus() == CompositeCellStatusEnum.COMP_CELL_HIGH_SPEED)
				|| (sec.getCompositeCellOrLeanGSMStatus() == CompositeCellStatusEnum.COMP_CELL_MUL_FLOOR)){
			// Registers the model's own Sector instance found by ID, not the bean passed in. An ID
			// already registered keeps its first instance.
			Sector sec1 = (Sector) myObjectModelRef.findObject(sec.getID());
			if(!myHmapCompositeSecs.containsKey(sec1.getID()))
				myHmapCompositeSecs.put(sec1.getID(), sec1);
			return true;
		}
		return false;
	}
	
	
	/**
	 * This method is used to check the sector is lean gsm or not based on the cell index 
	 * @param sec Sector bean object
	 * @return true if sector has lean GSM else return false
	 */
	protected boolean checkSectorLeanGSM(Sector sec){
		if( (sec.getCompositeCellOrLeanGSMStatus() == CompositeCellStatusEnum.COMP_CELL_LEAN_GSM)){
			// Registers the sector the same way as the composite-cell check does.
			Sector sec1 = (Sector) myObjectModelRef.findObject(sec.getID());
			if(!myHmapCompositeSecs.containsKey(sec1.getID()))
				myHmapCompositeSecs.put(sec1.getID(), sec1);
			return true;
		}
		return false;
	}
	
	
	/**
	 * This method is used to check the int type node id is main node or not
	 * @param nodeId
	 * @return true if it is the main node id else return false
	 */
	protected boolean isItMainNode(int nodeId){
		if(nodeId == getMainNodeRef()){
			return true;
		}
		return false;
	}
	
	
	/**
	 * This method is used to check the string type node id is main node or not
	 * @param nodeId
	 * @return true if it is the main node id else return false
	 */
	protected boolean isItMainNode(String nodeId){
		// A null id throws NullPointerException.
		if(nodeId.equalsIgnoreCase(String.valueOf(getMainNodeRef()))){
			return true;
		}
		return false;
	}
	
		
	/**
	 * Getting the antenna port data
	 * @return
	 */
	private ArrayList<AntennaPort> getAntennaPortData() {
		return myObjectModelRef.getAntennaPortData();
	}
	
	
	/**
	 * Getting the single main sector
	 * @return
	 */
	private Sector getSectorMain() {
		// Returns the last sector in the list, looked up by name in the model, or null for an
		// empty list. On a single-sector site this is that sector.
		ArrayList<Sector> secList = myObjectModelRef.getSectorData();
		Sector sectorMain = null;
		for(Object sec : secList){
			sectorMain = (Sector) myObjectModelRef.findObject(((Sector)sec).getName());
		}
		return sectorMain;
	}
	
	
	/**
	 * Updating the allocated and unallocated TRX of composite cell
	 * @param sec
	 */
	private void updateUnallocateTRXCompositeCell(Sector sec) {

		ArrayList<String> unAllocTRX = new ArrayList<String>();
		
		// Runs only for composite or lean GSM sectors. These checks also register the sector in
		// myHmapCompositeSecs.
		if(checkSectorCompositeCell(sec) || checkSectorLeanGSM(sec)){
		for (TRX trx : this.getObjectModelRef().getTrxData()) {
			if(trx.isUnderASector() && !trx.isAllocated()){
				unAllocTRX.add(trx.getVisibleName());
			}
		}

		// "Unallocated" is dropped here and rebuilt at the end. It then lists exactly the TRXs
		// under a sector that are not allocated, and is absent when there are none.
		if(sec.getIncludedObjects().containsKey("Unallocated")){
			sec.getIncludedObjects().remove("Unallocated");
		}

		// Each cached port's entry in the sector is emptied and refilled from the port's list
		// under this sector's name. The entry stays empty when the port has no such list. Ports
		// without included objects keep their old entry.
		for (String antPAlias : myHmapAntPortList.keySet()) {
			AntennaPort antP = myHmapAntPortList.get(antPAlias);
			if (antP.getIncludedObjects() == null) {
				continue;
			}
			if(sec.getIncludedObjects().containsKey(antP.getName())){
				sec.getIncludedObjects().get(antP.getName()).clear();
			}else{
				sec.getIncludedObjects().put(antP.getName(), new ArrayList<String>());
			}

			if(sec.getName() != null && antP.getIncludedObjects().get(sec.getName()) != null)
				sec.getIncludedObjects().get(antP.getName()).addAll(antP.getIncludedObjects().get(sec.getName()));
		}
		
		if(unAllocTRX.size()>0){
			if(!sec.getIncludedObjects().containsKey("Unallocated")){
				sec.getIncludedObjects().put("Unallocated", new ArrayList<String>());
			}
			else{
				sec.getIncludedObjects().get("Unallocated").clear();
			}
			for (String trxUnAlloc : unAllocTRX) {
				sec.getIncludedObjects().get("Unallocated").add(trxUnAlloc);
			}
		}
		else if(sec.getIncludedObjects().containsKey("Unallocated")){
			sec.getIncludedObjects().remove("Unallocated");
		}
		}
	}
	
	/**
	 * Updating the Included Objects for AntennaPort
	 * @param referAnt
	 * @param sectorMain
	 */
	private void updateIncludedObjectsForAntennaPort(AntennaPort referAnt, Sector sectorMain) {
		// The empty list for this sector is in place before updateTX_RX_ForANT runs.
		if(referAnt.getIncludedObjectsComp() == null){
			referAnt.setIncludedObjectsComp(new HashMap<String, ArrayList<String>>());
		}
		ArrayList<String> provideTRXsNew = new ArrayList<String>();
		
		referAnt.getIncludedObjectsComp().put(sectorMain.getName(), provideTRXsNew);
		updateTX_RX_ForANT(referAnt);
		
		// A port that provides TX to nothing is removed from the sector's included objects.
		// Otherwise both included-object maps of the port are replaced, which discards entries for
		// any other sector.
		if(referAnt.getProvidingTXTo() != null && referAnt.getProvidingTXTo().size()>0){
			
			// change the included objects
			referAnt.setIncludedObjects(new HashMap<String, ArrayList<String>>());
			referAnt.setIncludedObjectsComp( new HashMap<String, ArrayList<String>>());
			
			// In lean GSM, the port's composite entry, its RX list, the sector's entry for the
			// port and "Unallocated" are all renamed through getChangeTRXnameToReplicatedTRX.
			// Other composite cells list every TRX under a sector instead.
			if(this.checkSectorLeanGSM()){
				referAnt.getIncludedObjectsComp().put(sectorMain.getName(), this.getChangeTRXnameToReplicatedTRX(sectorMain.getIncludedObjects().get(referAnt.getName())));
				referAnt.setProvidingRXTo(getChangeTRXnameToReplicatedTRX(referAnt.getProvidingRXTo()));
				sectorMain.getIncludedObjects().put(referAnt.getName(), this.getChangeTRXnameToReplicatedTRX(sectorMain.getIncludedObjects().get(referAnt.getName())));
				if(sectorMain.getIncludedObjects().containsKey("Unallocated")){
					sectorMain.getIncludedObjects().put("Unallocated", this.getChangeTRXnameToReplicatedTRX(sectorMain.getIncludedObjects().get("Unallocated")));
				}
			}
			else{
				referAnt.getIncludedObjectsComp().put(sectorMain.getName(), getIncludeObjectComp());
			}
			
			referAnt.getIncludedObjects().put(sectorMain.getName(), referAnt.getProvidingTXTo());
			
		}
		else{
			sectorMain.getIncludedObjects().remove(referAnt.getName());
		}
	}
	
	
	/**
	 * This method is used to getting the included object composite
	 * @return
	 */
	private ArrayList<String> getIncludeObjectComp(){
		ArrayList<String> trxs = new ArrayList<String>();
		for (TRX trx : myObjectModelRef.getTrxData()) {
			if(trx.isUnderASector()){
				trxs.add(trx.getVisibleName());
			}
		}
		return trxs;
	}
	
	
	/**
	 * Method for counting the RRHs and caching them
	 * @return RRH count
	 */
	private int getCountRRH() {
		int count = 0;
		ArrayList<RRH> rrhs = myObjectModelRef.getRRHData();
		// The cache is cleared before refilling, so it mirrors the latest model list. A null or
		// empty list gives a count of 0 and an empty cache.
		myRRHList.clear();
		if(rrhs != null && rrhs.size()>0){
			count = rrhs.size();
			myRRHList.addAll(rrhs);
		}
		else{
			count = 0;
		}
		EMLogger.logInfo("Total of RRH : " + count);
		return count;
	}
	
	
	/**
	 * Method for counting the FRMs and caching them
	 * @return FRM count
	 */
	private int getCountFRM() {
		int count = 0;
		ArrayList<FRM> frms = myObjectModelRef.getFRMData();
		myFRMList.clear();
		if (frms != null && frms.size() > 0) {
			count = frms.size();
			myFRMList.addAll(frms);
		} else {
			count = 0;
		}
		EMLogger.logInfo("Total of FRM : " + count);
		return count;
	}
	
	/**
	 * Finding the valid TRX 
	 * @param objectId Object ID
	 * @return TRX object
	 */
	private TRX findTRXObject(int objectId){
		return (TRX) myObjectModelRef.findObject(objectId);
	}
	
	/**
	 * Setting the RRH under composite cell sector
	 */
	private void setRRHUnderCompositeCell(){
		if(myHmapCompositeSecs.size()>0 && myRRHList.size()>0){
			for (RRH rrh : myRRHList) {
				RRH rrhTemp = (RRH) myObjectModelRef.findObject(rrh.getName());
				rrhTemp.setUnderCompositeSector(true);
			}
		}
	}
	
	/**
	 * Checking whether Total number of RRH is greater than one or not
	 * @return boolean value
	 */
	private boolean isNumberRadioModuleMoreThanOne(){
		// A composite cell needs at least two RRHs. Lean GSM passes with two or more RRHs or at
		// least one FRM. When both kinds of sector are registered, both rules must hold. Each
		// count call replaces the cached RRH or FRM list.
		if(checkSectorCompositeCell()){
			if(getNumOfRRH()<2)
				return false;
		}
		
		if(checkSectorLeanGSM()){
			if(getCountRRH()<2 && getCountFRM() < 1)
				return false;
			}
		return true;
	}
	
	private boolean isMainNodeAvailable(){
		if(getMainNodeRef() == -1){
			return false;
		}
		return true;
	}

	
	/**
	 * Check whether every sector is composite cell or lean GSM
	 * @return
	 */
	private boolean isOnlyOneSectorExist(){
		// Returns true only if every sector is composite or lean GSM, and also returns true for an
		// empty list. Each qualifying sector is registered as a side effect. The loop stops at the
		// first sector that is neither, so sectors after it are not registered.
		ArrayList<Sector> secList = myObjectModelRef.getSectorData();
		for(Object sec : secList){
			boolean isCompositeCell = checkSectorCompositeCell((Sector)sec);
			boolean isLeanGSM = checkSectorLeanGSM((Sector)sec);
			
			if(!isCompositeCell && !isLeanGSM)
				return false;
		}
		return true;
	}
	


	
	/**
	 * Finding antenna port data
	 * @param name
	 */
	
	private AntennaPort findAntennaPort(String name) {
		return (AntennaPort) myObjectModelRef.findObject(name);
	}
	
	

	
	/**
	 * Adding Set<Integer>
	 * @param trxIDList
	 * @return
	 */
	public static Set getTRXIDListFromReplicatedTRXID(String trxIDList) {

		// A null or empty list yields an empty set.
		if ( (trxIDList == null) || (trxIDList.equals("") == true) ) {
			return new LinkedHashSet<Integer>();
		}

		Set<Integer> trxList = new LinkedHashSet<Integer> ();
		Set<Integer> tempTRXList = new LinkedHashSet<Integer>();
		// All keys share the one set tempTRXList, so the map only chooses which parsed ids count.
		// Only ids 1, 7, 13, 19, 25 and 31 are collected; any other id is skipped silently.
		Hashtable<Integer, Set<Integer>> myMap = new Hashtable<Integer, Set<Integer>>();
		myMap.put(1,tempTRXList);
		myMap.put(7,tempTRXList);
		myMap.put(13,tempTRXList);
		myMap.put(19,tempTRXList);
		myMap.put(25,tempTRXList);
		myMap.put(31,tempTRXList);

		trxIDList = trxIDList.replaceAll("TRX", "");

		if (!trxIDList.trim().isEmpty()) {
			String[] objects  = null;
			objects = trxIDList.split(",");

			int trxID = 0;
			/*
			 * Iterate all ids as per the pattern
			 */


			for (int currTRXID : myMap.keySet()) {
				// Each further occurrence of the same key adds the next number. Example:
				// "TRX1,TRX1,'TRX7'" adds 2 and 3 for key 1 and 8 for key 7, and the final loop
				// turns these into 1, 2 and 7.
				int theTRXValue = currTRXID;
				for (String object : objects) {
					object = object.trim();
					// removing the special character from string ('TRX_3','TRX20','TRX26')
					if (object.contains("'")) {
						object = object.replace("'", "");
					}
					try {
						trxID = Integer.parseInt(object);
						if (trxID == currTRXID) {
							theTRXValue++;
							myMap.get(currTRXID).add(theTRXValue);
						}
					} catch (NumberFormatException e) {
						// Entries that are not plain integers after stripping, such as "_3" from
						// "TRX_3", are logged and skipped, and parsing goes on with the next
						// entry.
						EMLogger.logError("Can not parsing TRX number", e);
					}

				}
			}

			// Undoes the +1 taken before each add, so the first occurrence of a key is reported as
			// the key itself.
			for (int value : tempTRXList) {
				trxList.add(value-1);
			}

		}

		return trxList;
	}
	
	/**
	 * Reorders the list in place with one forward pass of adjacent swaps. An unquoted name
	 * directly followed by a quoted name with the same compared character is swapped so the quoted
	 * one comes first. For example ["TRX1","TRX1'"] becomes ["TRX1'","TRX1"]. A list with no quote
	 * is left untouched.
	 */
	public static void sortTRXForCompositeCell(ArrayList<String> list) {
		
		boolean isCompositeCellSite = isCompositeCellSite(list);

		
		if( ( !isCompositeCellSite) ) {
			return;
		}

		int comparedPossition = 0;
		for (int index = 0; index < list.size(); index++) {
			// Stops at the last element, because each step reads index + 1.
			if (index == list.size() - 1) {
				break;
			}
			
			String currentTRX = list.get(index);
			String nextTRX = list.get(index + 1);
			
			boolean isCompositeCell = ( (currentTRX.indexOf("'") >= 0) || (nextTRX.indexOf("'") >= 0) );
			if (!isCompositeCell) {
				continue;
			}			
			String currentTRXIndex = currentTRX.replace(TRX_STR, "");
			String nextTRXIndex = nextTRX.replace(TRX_STR, "");
			
			// Once a one-character index is followed by one longer than two characters, every
			// later pair compares the second character instead of the first. Example: "TRX1"
			// followed by "TRX10'" gives "1" and "10'".
			if ( (currentTRXIndex.length() < 2) && (nextTRXIndex.length() > 2) ) {
				comparedPossition = 1;
				continue;
			}
			
			// Despite its name, isDifferenceID is true when the two characters match.
			boolean isDifferenceID = ( (currentTRXIndex.charAt(comparedPossition) == nextTRXIndex.charAt(comparedPossition)) );
			
			if ( (currentTRXIndex.indexOf("'") < 0) && (nextTRXIndex.indexOf("'") >= 0) 
					&& (isDifferenceID == true) ) {
				// swap them.
				list.set(index, nextTRX);
				list.set(index+1, currentTRX);
			}
		}
	}
		

	
	private static boolean isCompositeCellSite(ArrayList<String> list) {
		
		boolean isCompositeCell = false;
		
		for (int index = 0; index < list.size(); index++) {
			
			String includedObjStr = list.get(index);
			
			if (includedObjStr.indexOf("'") >= 0) {
				isCompositeCell = true;
				break;
			}		
		}
		return isCompositeCell;
	}

	/**
	 * Maps a TRX name to the first TRX of its group of six, whose bases are 1, 7, 13, 19, 25 and
	 * 31. The five indexes after a base map back to it, so "TRX9'" gives 7. A base itself, or an
	 * index outside the groups such as 0 or 37, is returned unchanged. Only "TRX" and quotes are
	 * stripped, so any other text makes parseInt throw NumberFormatException.
	 */
	public static int getOriTRX(String trxName){
		int oriTRX = 0;
		
		int trxIndex = Integer.parseInt(trxName.replace("TRX", "").replace("'", ""));
		if(trxIndex>=2 && trxIndex<=6){
			oriTRX = 1;
		}else if(trxIndex>=8 && trxIndex<=12){
			oriTRX = 7;
		}else if(trxIndex>=14 && trxIndex<=18){
			oriTRX = 13;
		}else if(trxIndex>=20 && trxIndex<=24){
			oriTRX = 19;
		}else if(trxIndex>=26 && trxIndex<=30){
			oriTRX = 25;
		}else if(trxIndex>=32 && trxIndex<=36){
			oriTRX = 31;
		}else{
			oriTRX = trxIndex;
		}
		
		return oriTRX;
	}
	
	/**
	 * Anything from "(" onwards is dropped first. Only the two indexes after a base map back to
	 * it, so "TRX8'(x)" gives 7 while "TRX10" stays 10.
	 */
	public static int getOriTRXForMain(String trxName){
		int oriTRX = 0;
		
		if(trxName.contains("(")){
			trxName = trxName.substring(0, trxName.indexOf("("));
		}
		
		int trxIndex = Integer.parseInt(trxName.replace("TRX", "").replace("'", ""));
		if(trxIndex>=2 && trxIndex<=3){
			oriTRX = 1;
		}else if(trxIndex>=8 && trxIndex<=9){
			oriTRX = 7;
		}else if(trxIndex>=14 && trxIndex<=15){
			oriTRX = 13;
		}else if(trxIndex>=20 && trxIndex<=21){
			oriTRX = 19;
		}else if(trxIndex>=26 && trxIndex<=27){
			oriTRX = 25;
		}else if(trxIndex>=32 && trxIndex<=33){
			oriTRX = 31;
		}else{
			oriTRX = trxIndex;
		}
		
		return oriTRX;
	}
	
	
	/**
	 * The index is shifted by 3 before grouping, against bases 4, 10, 16, 22, 28 and 34. So "TRX2"
	 * gives 5, then 4, and "TRX8" gives 11, then 10. An unmatched index returns the shifted value,
	 * so "TRX1" gives 4.
	 */
	public static int getOriTRXForAux(String trxName){
		int oriTRX = 0;
		
		if(trxName.contains("(")){
			trxName = trxName.substring(0, trxName.indexOf("("));
		}
		
		int trxIndex = Integer.parseInt(trxName.replace("TRX", "").replace("'", ""));
		trxIndex = trxIndex + 3;
		if(trxIndex>=5 && trxIndex<=6){
			oriTRX = 4;
		}else if(trxIndex>=11 && trxIndex<=12){
			oriTRX = 10;
		}else if(trxIndex>=17 && trxIndex<=18){
			oriTRX = 16;
		}else if(trxIndex>=23 && trxIndex<=24){
			oriTRX = 22;
		}else if(trxIndex>=29 && trxIndex<=30){
			oriTRX = 28;
		}else if(trxIndex>=35 && trxIndex<=36){
			oriTRX = 34;
		}else{
			oriTRX = trxIndex;
		}
		
		return oriTRX;
	}
}
