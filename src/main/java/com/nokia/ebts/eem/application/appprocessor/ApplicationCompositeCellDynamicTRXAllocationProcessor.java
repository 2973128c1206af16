package com.nokia.ebts.eem.application.appprocessor;

import com.nokia.ebts.eem.application.rssi.RSSIMeasurement;
import com.nokia.ebts.eem.common.beangenerationframework.BBBusNonKeyAttBean;
import com.nokia.ebts.eem.common.beangenerationframework.BBBusPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.RoutingBean;
import com.nokia.ebts.eem.common.btsdata.AntennaPort;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;

/**
 * Composite cell processor for dynamic TRX allocation. Replicas are made on demand for each node
 * and keep the main TRX's TRX id, with an apostrophe added to their visible names.
 */
public class ApplicationCompositeCellDynamicTRXAllocationProcessor extends ApplicationCompositeCellProcessor {
    //Object to create object ID string for RSSI measurement
    private AppCMSTDynamicTRXAllocationProcessorBuilderInterface myBuilder = new AppCMSTDynamicTRXAllocationProcessorBuilder();
    
    
    /**
     * Only one instance of this class is created, so the
     * constructor of this class is made protected
     */
    protected ApplicationCompositeCellDynamicTRXAllocationProcessor() {
    }
    
    /**
     * This getInstance will returns the singleton object
     * @return the shared ApplicationCompositeCellProcessor instance
     */
    public static ApplicationCompositeCellProcessor getInstance(){
        // The instance field is inherited and shared with the fixed-allocation getInstance, so
        // whichever class creates it first decides what both methods return.
        if(myCompositeCellProcessorInstance == null) {
            myCompositeCellProcessorInstance = new ApplicationCompositeCellDynamicTRXAllocationProcessor();
        }
        return myCompositeCellProcessorInstance;
    }
    
    /**
     * Method to find out the TRX object from the object model
     * @param trxId
     * @param nodeId
     * @return TRX object
     */
    public TRX findTRXObject(int trxId, int nodeId){
        ArrayList<TRX> listTRXs = getInstance().getObjectModelRef().getTrxData();
        
        for(TRX tempTRX : listTRXs){
            // Each TRX is read again from the object model by its ID. The first one matching both
            // TRX id and node id is returned, and no match gives null.
            TRX trx = (TRX)getInstance().getObjectModelRef().findObject(tempTRX.getID());
            if(trx.getTRXId() == trxId && trx.getNodeId()==nodeId){
                return trx;
            }
        }
        return null;
    }
    
    /**
     * Creates a replica of the main node TRX with the given TRX id
     * for the given node and registers it to the main TRX
     * @param trxId
     * @param nodeId
     * @return the replicated TRX object
     */
    public TRX createReplicaTRX(int trxId,int nodeId){

        int mainNodeId = getInstance().getMainNodeRef();
        // A TRX with this id must exist on the main node, otherwise mainTRX is null and the copy
        // below throws.
        TRX mainTRX = findTRXObject(trxId, mainNodeId);
        TRX repTRX;     

        repTRX = new TRX(mainTRX);
        // The replica starts with an empty antenna list of its own instead of the main TRX's.
        repTRX.setAssociatedAntennas(new ArrayList<String>());

        repTRX.setOriTRX(mainTRX.getIndex());
        repTRX.setReplicatedTRX(true);
        repTRX.setParentId(mainTRX.getParentId());
        repTRX.setTRXId(mainTRX.getTRXId());

        repTRX.setNodeId(nodeId);
        repTRX.setName("TRX" + String.valueOf(repTRX.getIndex()));  
        // For TRX id 3 the visible name is "TRX3'".
        repTRX.setVisibleName("TRX" + repTRX.getTRXId()+ "'");
        repTRX.setIsMainTRX(false);
        repTRX.setReplicatedTRX(true);

        mainTRX.register(repTRX);    

        return repTRX;
        
    }
    
    @Override
    public ArrayList<BBBusPropertiesBean> processBBBusDataIncaseCompositeCell(ArrayList<BBBusPropertiesBean> bbbusDataBean) {
        
        try{
            
            if(isCompositeCell()) {
                for (BBBusPropertiesBean bbBean : bbbusDataBean) {
                    for (BBBusNonKeyAttBean obj : bbBean.getBBBusNonKeyAttBeanList()) {
                        for(RoutingBean ite : obj.getRoutingBeanList()) {
                            if (ite != null && ite.getNodeId()!=null) {
                                int trxNumber = 0;
                                int nodeId = 0;
                                try {
                                    // A value that fails to parse stays 0, and the lookup below
                                    // still runs with it.
                                    trxNumber = Integer.parseInt(ite.getTRXID());
                                    nodeId = Integer.parseInt(ite.getNodeId());
                                } catch (Exception e) {
                                    EMLogger.logError("Exception occurred while parsing trxnumber or nodeid. \n" + e.getMessage(),e);                              
                                }                            
                                TRX trx = findTRXObject(trxNumber,nodeId);
                                if(trx!=null){
                                    // Only replicas get the apostrophe, so TRX id "3" on a
                                    // non-main node becomes "3'".
                                    ite.setTRXID(ite.getTRXID() + ((trx.isMainTRX()) ? "": "'"));  
                                }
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
    
    @Override
    protected void updateObjectIdForRSSIMeasurementList(
            ArrayList<RSSIMeasurement> rssiMrms) {
        for (RSSIMeasurement rssi : rssiMrms) {
            String nodeId =  rssi.getNodeId();
            // Measurements with an empty or invalid node id keep their object ID.
            if (!nodeId.equals("") && rssi.isNodeIdValid()) {
                String objectID = rssi.getObjectID();

                String newObjectIDString = myBuilder.getNewObjectIDStrForRSSIMsm(objectID, nodeId);
                rssi.setObjectID(newObjectIDString);
            }
        }
    }

    /**
     * Sets the TRX id and the main node id of every main TRX
     */
    @Override
    protected void updateMainTRXsInformation() {
        ArrayList<TRX> mainTRXs = getMainTRXs();
        for(TRX mainTRX : mainTRXs){
            // The TRX id is set equal to the index and the node to the main node, which is what
            // findTRXObject matches when createReplicaTRX looks up the main TRX.
            mainTRX.setTRXId(mainTRX.getIndex());
            mainTRX.setNodeId(getMainNodeRef());
         }
    }
    
    /**
     * This method has no any use with respect with dynamic way.
     */
    @Override
    protected void updateTX_RX_ForANT(AntennaPort referAnt) {
        //Nothing required to perform for dynamic way of implementation.
    }
    
    /**
     * This class is used as inner class of the ApplicationCompositeCellDynamicTRXAllocationProcessor
     * to create a new object ID for the RRH
     */
    class AppCMSTDynamicTRXAllocationProcessorBuilder 
    implements AppCMSTDynamicTRXAllocationProcessorBuilderInterface {
        /**
         * This method will return the new object ID for the RSSI measurement object ID
         * @param objectID
         * @param nodeId
         * @return the object ID with the node id appended
         */
        @Override
        public String getNewObjectIDStrForRSSIMsm(String objectID, String nodeId){
            String newObjectIDString = "";
            // Object ID "TRX3" with node "2" gives "TRX3'(2)" if node 2 is not the main node, and
            // "TRX3(2)" if it is.
            if (!isItMainNode(nodeId)) {
                newObjectIDString = objectID + "'(" + nodeId + ")";
            } else {
                newObjectIDString = objectID + "(" + nodeId + ")";
            }
            return newObjectIDString;
        }
    }

    @Override
    public ArrayList<String> getChangeTRXnameToReplicatedTRX(
            ArrayList<String> input) {
        // This always returns null, so callers must not iterate the result.
        return null;
    }

}
