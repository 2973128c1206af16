package com.nokia.ebts.eem.application.appprocessor;

import com.nokia.ebts.eem.application.rssi.RSSIMeasurement;
import com.nokia.ebts.eem.common.beangenerationframework.BBBusNonKeyAttBean;
import com.nokia.ebts.eem.common.beangenerationframework.BBBusPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.RoutingBean;
import com.nokia.ebts.eem.common.btsdata.AntennaPort;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * This would be concrete class of ApplicationCompositeCellProcessor for
 * composite site having FIXED TRX allocation
 */
public class ApplicationCompositeCellFixedTRXAllocationProcessor extends
        ApplicationCompositeCellProcessor {

    /**
     * Main TRX numbers, each starting a group of six: 1-6, 7-12, and so on up to 31-36, matching
     * MAX_TRX.
     */
    private static ArrayList<Integer> mainsTrxArrayList = new ArrayList<Integer>();
    public static final String TX_MAIN = "txMain";
    public static final String RX_MAIN = "rxMain";
    public static final String RX_DIV = "rxDiv";

    private static final int ZERO = 0;    
    private static final int MAX_TRX = 36;
    
    /**
     * Only one instance of this class is created, so the
     * constructor of this class is made protected
     */
    protected ApplicationCompositeCellFixedTRXAllocationProcessor(){
        
    }
    
    
    /*
     * keeping this array list to replace from trx to main trx and viceversa in
     * case of composite cell and fixed trx allocation
     */
    static {
        mainsTrxArrayList.add(1);
        mainsTrxArrayList.add(7);
        mainsTrxArrayList.add(13);
        mainsTrxArrayList.add(19);
        mainsTrxArrayList.add(25);
        mainsTrxArrayList.add(31);
    }
    

    /**
     * This would be only method to provide the instance of 
     * the ApplicationCompositeCellProcessor object
     * @return ApplicationCompositeCellProcessor object instance
     */
    public static ApplicationCompositeCellProcessor getInstance() {

        if(myCompositeCellProcessorInstance == null){
            myCompositeCellProcessorInstance = new ApplicationCompositeCellFixedTRXAllocationProcessor();
        }
        return myCompositeCellProcessorInstance;
    }


    @Override
    public ArrayList<BBBusPropertiesBean> processBBBusDataIncaseCompositeCell(
            ArrayList<BBBusPropertiesBean> bbbusDataBean) {
        try {
            if (isCompositeCell()) {
                for (BBBusPropertiesBean bbBean : bbbusDataBean) {
                    for (BBBusNonKeyAttBean obj : bbBean
                            .getBBBusNonKeyAttBeanList()) {  
                        
                        for(RoutingBean ite : obj.getRoutingBeanList()) {
                            if (ite != null) {
                                // Non-main IDs become their group's main number plus an
                                // apostrophe, with no "TRX" prefix, so "9" becomes "7'". Main IDs
                                // and text that cannot be parsed stay as they are.
                                ite.setTRXID(getChangeTRXIdToReplicatedTRXID(ite.getTRXID()));
                            }
                        }       
                        
                    }
                }
            }
        } catch (Exception e) {
            EMLogger.logError("Exception occurred when setting Routing Bean properties!\n"
                    + e.getMessage(), e);
            // Any failure returns null instead of the list, so callers must check for it.
            return null;
        }
        return bbbusDataBean;
        
    }
    
    
    /**
     * This method implements the whole logic of how to process the 
     * composite Cell TRX processing, This method performs all the tasks of
     * the TRX replication along with update/deletion from the UI
     * @return false if composite cell processing failed, else true
     */
    @Override
    public boolean processCompositeCellForSectorSite(){
        if (!super.processCompositeCellForSectorSite()) {
            return false;
        }
        // Replicas must exist before antenna ports are processed. Ports are handled only when at
        // least one exists, and lean GSM takes its own path.
        generateReplicaTRXs();
        if (getCountAntennaPort() > ZERO) {
            if (checkSectorLeanGSM()) {
                processAntenaPortForLeanGSM();
            } else {
                processAntenaPortForCompositeCell();
            }
        }
        return true;
    }
        
    /**
     * Deregisters all replicas from every main TRX
     */
    @Override
    protected void updateMainTRXsInformation() {
        ArrayList<TRX> mainTRXs = getMainTRXs();
        for(TRX mainTRX : mainTRXs){
            mainTRX.deRegisterAll();
         }
        
    } 
    
    @Override
    protected void updateTX_RX_ForANT(AntennaPort referAnt){
        //for TRX replication the TX and RX diversity names are changed to the replication id
        referAnt.setProvidingTXTo(getChangeTRXnameToReplicatedTRX(referAnt.getProvidingTXTo()));
        referAnt.setRXDiversityTo(getChangeTRXnameToReplicatedTRX(referAnt.getRXDiversityTo()));
    }
    

    
    @Override
    protected void updateObjectIdForRSSIMeasurementList(
            ArrayList<RSSIMeasurement> rssiMrms) {

        for (RSSIMeasurement rssi : rssiMrms) {
            String nodeId = rssi.getNodeId();
            if (!nodeId.equals("") && rssi.isNodeIdValid()) {
                StringTokenizer st = new StringTokenizer(rssi.getObjectID(), "(");                
                // The text before the first "(", with its first three characters and any
                // apostrophes removed, must be an integer; "TRX9'(2)" gives 9. Otherwise parseInt
                // throws and the rest of the list is left unprocessed.
                String trxName = st.nextToken();
                int trxID = Integer.parseInt(trxName.substring(3).replace("'", ""));

                // TRXs not found in the object model are skipped and keep their object ID.
                TRX trxObj = (TRX)getInstance().getObjectModelRef().findObject(UnitTypeTSC.TRX,trxID,0);
                if(trxObj == null){
                    continue;
                }
				// Lean GSM appends the beam ID, and other sites append the RRH node ID.
				if(checkSectorLeanGSM()){
					if(trxObj.isReplicatedTRX()){
						rssi.setObjectID("TRX" + getChangeTRXnameToReplicatedTRX(trxName) + "(" + getBeamID(trxObj) + ")");
					}else if (trxObj.isUnderASector() && trxObj.isMainTRX()) {
                        rssi.setObjectID(rssi.getObjectID() + "(" + getBeamID(trxObj) + ")");
                    }
			        
				}else {
                    if (trxObj.isReplicatedTRX()) {
                        rssi.setObjectID("TRX" + getChangeTRXnameToReplicatedTRX(trxName) + "(" + getRRHNodeID(trxObj) + ")");
                    } else if (trxObj.isUnderASector() && trxObj.isMainTRX()) {
                        rssi.setObjectID(rssi.getObjectID() + "(" + getRRHNodeID(trxObj) + ")");
                    }
                }
            }
        }
    }  
    
    
    
     
    
    /**
     * This method first collects all the main TRX's and then does
     * the TRX replication depending upon the number of RRH nodes
     * This is done based on the fact that TRX replication
     * depends upon the main TRX's and main/replicated TRX's depends 
     * upon the underlying main TRX's
     */
    private void generateReplicaTRXs() {
        ArrayList<BTSObject> OrigTRXBeforeREplicate = new ArrayList<BTSObject>();
		ArrayList<BTSObject> replicatedTRXs = new ArrayList<BTSObject>();
		ArrayList<TRX> TRXs = new ArrayList<TRX>();
		TRXs = getMainTRXs();
		// Nodes 1 to replicaCount-1 each get one replica per TRX. Lean GSM fixes replicaCount at
		// 3, which gives two replicas, and replicates auxiliary TRXs too.
		int replicaCount = getNumOfRRH();
		if(checkSectorLeanGSM()){
			replicaCount = 3;
			TRXs.addAll(getAuxilaryTRXs());
		}

        for (int nodeId = 1; nodeId < replicaCount; nodeId++) {
            int count=0;
            for (TRX mainTRX : TRXs) {
                TRX replicaTRXCandidate = getReplicaTRXCandidate(nodeId, mainTRX);
                // The candidate is kept so it can later be swapped for the replica, which takes
                // over its ID and index.
                OrigTRXBeforeREplicate.add(replicaTRXCandidate);
                TRX replicaTRX = createReplicaTRX(mainTRX, replicaTRXCandidate);
                updateUnallocatedTRXs(mainTRX, replicaTRX);
                mainTRX.register(replicaTRX); 
                replicatedTRXs.add(replicaTRX); 
				// Adding the replica to the sector's included list puts it in the same composite
				// sector as its main TRX.
				myHmapCompositeSecs.get(mainTRX.getParent()).getIncludedTRXList().add(replicaTRX.getIndex());
            }            
        }
        // Candidates leave the object model only after all replicas have been built.
        addReplicaTRXsToObjectModel(replicatedTRXs,OrigTRXBeforeREplicate);    
    }

    /**
     * This method will return the candidate replication TRX based 
     * on the existing objects, adding a new one if none is found
     * @param nodeId
     * @param mainTRX
     * @return TRX Object 
     */
    private TRX getReplicaTRXCandidate(int nodeId,TRX mainTRX) {
        Hashtable<Integer,Integer> trxIndexToIDMapping = getTrxIndexToIDMapping();
        
        //Currently serial wise Node IDs are going to be assigned
        int replicateIndex = getReplicatedTRXIndex(mainTRX.getIndex(), nodeId);        
        // When no TRX holds the replica index, or the found ID has no object, addObject below
        // creates a new candidate.
        Integer idForRepTRX = trxIndexToIDMapping.get(replicateIndex);
        TRX trxObj = (idForRepTRX == null) ? null : (TRX)getInstance().getObjectModelRef().findObject(idForRepTRX);
        
        if(trxObj == null) {
            trxObj  = (TRX)getInstance().getObjectModelRef().addObject(UnitTypeTSC.TRX, replicateIndex, 0);
        }
        
        return trxObj;
    }

    /**
     * Method to create a new TRX object copied from the main TRX, taking
     * the ID, index and associated antennas from the candidate TRX
     * @param mainTRX
     * @param dumpTRX
     * @return TRX object newly created with proper values
     */
    private TRX createReplicaTRX(TRX mainTRX, TRX dumpTRX) {
        TRX repTRX;
        repTRX = new TRX(mainTRX);
 
        repTRX.setOriTRX(mainTRX.getIndex());
        repTRX.setReplicatedTRX(true);      
        repTRX.setParentId(mainTRX.getParentId());
        // The ID, index and antennas come from the candidate so the replica can take its place in
        // the object model.
        int idForRepTRX = dumpTRX.getID();
        repTRX.setID(idForRepTRX);

        int indexForRepTRX = dumpTRX.getIndex();
        repTRX.setIndex(indexForRepTRX);
        
        ArrayList<String> associatedAntennas = dumpTRX
                .getAssociatedAntennas();
        repTRX.setAssociatedAntennas(associatedAntennas);
             
        repTRX.setName("TRX" +indexForRepTRX);        
        
        // Visible names for main index 7: type 1 gives "TRX7'" plus the identifier string. Type 2
        // inserts the apostrophe before the identifier in the main TRX's visible name. Any other
        // case gives "TRX7'".
        if (mainTRX.getIdentifierEnum() != null && mainTRX .getIdentifierEnum().getTRXIdentifierEnumTypeValue() == 1) {
            repTRX.setVisibleName("TRX" + repTRX.getOriTRX() + "'" + mainTRX.getIdentifierEnum().getTRXIdentifierEnumString());
        } else if (mainTRX.getIdentifierEnum() != null && mainTRX.getIdentifierEnum().getTRXIdentifierEnumTypeValue() == 2) {
            repTRX.setVisibleName(mainTRX.getVisibleName().replace(mainTRX.getIdentifierEnum().getTRXIdentifierEnumString(),"'" + mainTRX.getIdentifierEnum().getTRXIdentifierEnumString()));
        } else {
            repTRX.setVisibleName("TRX" + repTRX.getOriTRX() + "'");
        }
        
        repTRX.setIsMainTRX(false);
        repTRX.setReplicatedTRX(true);
        return repTRX;
    }
    
 
    /**
     * Method to add the replicated TRX to Object model and also remove 
     * the original candidate ones
     * @param replicatedTRXs
     * @param origTRXBeforeReplicated
     */
    private void addReplicaTRXsToObjectModel(ArrayList<BTSObject> replicatedTRXs,ArrayList<BTSObject> origTRXBeforeReplicated ) {
        if (replicatedTRXs.size()> ZERO) {
            // Candidates are removed before replicas are added because each replica carries its
            // candidate's ID. Nothing changes when no replicas were made.
            getObjectModelRef().removeAll(origTRXBeforeReplicated);
            getObjectModelRef().addAll(replicatedTRXs);            
        }
    }
    
    /**
     * Update replicated TRX to unallocated list box per sector
     * @param mainTRX
     * @param replicaTRX
     */
    private void updateUnallocatedTRXs(TRX mainTRX, TRX replicaTRX) {
        ArrayList<String> unalocated = (ArrayList<String>) myHmapCompositeSecs.get(
                mainTRX.getParent()).getIncludedObjects().get("Unallocated");

        // The "Unallocated" list is created on first use, and names are appended without checking
        // for duplicates.
        if (unalocated == null) {
            unalocated = new ArrayList<String>();
            myHmapCompositeSecs.get(mainTRX.getParent())
                    .getIncludedObjects().put("Unallocated", unalocated);
        }
        unalocated.add(replicaTRX.getVisibleName());
    }    

    /**
     * This method provides the mapping of index to ID of TRX 
     * @return HashTable containing Index to ID map
     */
    private Hashtable<Integer,Integer> getTrxIndexToIDMapping() {
        Hashtable<Integer,Integer> trxIndexToIDMap = new Hashtable<Integer,Integer>();
        ArrayList<TRX> listAllTRX = getInstance().getObjectModelRef().getTrxData();
        if(listAllTRX!=null){
            for(TRX trx : listAllTRX){
                // When two TRXs share an index, the later one's ID wins. A null TRX list gives an
                // empty map.
                trxIndexToIDMap.put(trx.getIndex(), trx.getID());
            }
        }

        return trxIndexToIDMap;
    }    
 
    /**
     * returns the replicated TRX index
     * @param id
     * @param numFRM
     * @return replicatedTRXIndex
     */
    private int getReplicatedTRXIndex(int id, int numFRM) {
        int replicatedTRXIndex = (id + numFRM);
        return replicatedTRXIndex;
    }    
    
	@Override
	public ArrayList<String> getChangeTRXnameToReplicatedTRX(ArrayList<String> input) {
		ArrayList<String> output = new ArrayList<String>();
			if(input!=null){
				for(String ite : input){
					String trxName = getChangeTRXnameToReplicatedTRX(ite);
					// Results lacking "TRX" get the prefix, so "TRX9" comes back as "TRX7'" while
					// "TRX7" stays as it is.
					output.add(trxName.contains("TRX")?trxName:("TRX"+trxName));
				}
			}
		return output;
	}
	
	/**
     * returns the main TRX number of the group of six TRXs
     * the given TRX number belongs to, or -1 if out of range
     * @param trxNo
     * @return main TRX number or -1
     */
    private int getCorrespondingReplicatedTRX(int trxNo) {
        if (trxNo >= 0 && trxNo <= MAX_TRX) {
            // Integer division maps 1-6 to slot 0 and 31-36 to slot 5, so 9 gives (9-1)/6 = 1,
            // which is TRX 7. Zero also maps to slot 0 because division truncates toward zero.
            // Numbers outside 0-36 give -1.
            int index = (trxNo - 1) / 6;
            return mainsTrxArrayList.get(index);
        }

        return -1;

    }

    /**
     * returns true if trx is main trx 
     * @param trxId
     * @return true if given trx number is main
     */
    private boolean isMainTRX(int trxId) {
        return mainsTrxArrayList.contains(trxId);
    }
    
    /**
     * returns the appropriate string for the replicated TRX
     * for the given TRX name.
     * @param input
     * @return replicated TRX string
     */
    private String getChangeTRXnameToReplicatedTRX(String input) {
       
        String outPut = getChangeTRXIdToReplicatedTRXID(input);

        return outPut;
    }
    
    /**
     * returns the appropriate TRX id for the replicated TRX
     * for the given TRX id or name; main TRXs are returned unchanged.
     * @param input
     * @return replicated TRX id string, or an empty string for empty input
     */
    private String getChangeTRXIdToReplicatedTRXID(String input) {
        String outPut = input;
        int trxNo = 0;
        if(input != null && !input.equals("")){
            try {
                // The "TRX" prefix, apostrophes and the resource-bundle auxiliary and main
                // identifiers are stripped before parsing. On failure the error is logged and the
                // input is returned unchanged.
                trxNo = Integer.parseInt(input.replace("TRX", "").replace("'","").replace(EMResourceBundle.getMessage(ResourceBundleType.AUXILIARY_TRX_VISIBLE_IDENTIFIER), "").replace(EMResourceBundle.getMessage(ResourceBundleType.MAIN_TRX_VISIBLE_IDENTIFIER), ""));
                if (!isMainTRX(trxNo)) {
                    outPut = getCorrespondingReplicatedTRX(trxNo) + "'";
                }
            } catch (Exception e) {
                EMLogger.logError("Exception occurred when parsing TRX Id!\n"
                        + e.getMessage(), e);
            }
        }else{
            // Null and empty input both give an empty string.
            outPut = "";
        }
        return outPut;
    }
	
}
