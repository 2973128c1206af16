package com.nokia.ebts.eem.transmission.bscabismappingstatus.model;

import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.confdata.control.ConfDataController;
import com.nokia.ebts.eem.confdata.interfaces.ConfDataRegisterForNotification;
import com.nokia.ebts.eem.confdata.interfaces.QueryConfDataInterface;
import com.nokia.ebts.eem.confdata.model.AbisMappingData;
import com.nokia.ebts.eem.confdata.model.CSDAPInformation;
import com.nokia.ebts.eem.confdata.model.EDAP;
import com.nokia.ebts.eem.scfhandling.scfassociations.CrossConnAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.Q1ManagementAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.ABDELMmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CsdapAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EdapAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TDMAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.CsdapID;
import com.nokia.ebts.eem.scfhandling.scfutil.CsdapTsOffset;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalInfo;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.scfhandling.validation.ConflictInfo;
import com.nokia.ebts.eem.transmission.bscabismappingstatus.view.ErrorIconCellData;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.commonallocations.SignalClassifierInterface;
import com.nokia.ebts.eem.transmission.commonallocations.signalClassifier;
import com.nokia.ebts.eem.transmission.crossconnection.CrossConnMainController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.AbisMappingIE;
import com.nokia.ebts.eem.transmission.util.BundleIdType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.table.DefaultTableModel;

/**
 * 
 * 
 * Title: BSCAbisMappingStatusModel
 * 
 * Description: Class BSCAbisMappingStatusModel is used for model construction for displaying the BSC Abis Mapping
 * Details
 * 
 */

public class BSCAbisMappingStatusModel implements ControllerInterface, BSCAbisMappingStatusChangeInterface,
        BSCAbisMappingStatusQueryInterface, RegisterForBSCModelChange {

    /**
     * List of Controllers which has to be informed of changes happened in model.
     */
    private ArrayList myControllersList = new ArrayList();

    /**
     * HashMap stores the BSC  interface vs bundle id.
     */
    private HashMap<InterfaceIDType, BundleIdType> myInterfaceBundleMap = new HashMap<InterfaceIDType, BundleIdType>(4);
    /**
     * HashMap stores the BSC  bundle id vs. interface.
     */
    private HashMap<BundleIdType, InterfaceIDType> myBundleIfMap  = new HashMap<BundleIdType, InterfaceIDType>(4);
    
    /**
     * HashMap stores the bsc interface vs. bsc pdh data 2D array 
     */
    private HashMap<InterfaceIDType , SignalType[][]> myBSCPDHArrayMap = new HashMap<InterfaceIDType, SignalType[][]>(4);

    /**
     * HashMap stores the bundle id vs. bsc pdh display data 2D array for unmapped bundle id which has some allocations on it.
     */
    private HashMap<BundleIdType , SignalType[][]> myUnmappedBundlePDHArrayMap = new HashMap<BundleIdType, SignalType[][]>(4);
    
    /**
     * HashMap stores the bts pdh data 2D array 
     */
    private HashMap<InterfaceIDType , SignalType[][]> myBTSPDHArrayMap = new HashMap<InterfaceIDType, SignalType[][]>(4);
    
    /**
     * Interface used to query the conf data.
     */
    private QueryConfDataInterface myqueryConfDataInterface;
   
    
    /**
     * Map storing offset data for all interfaces of BCF
     */
    HashMap<InterfaceIDType, Integer> myOffsetMap = new HashMap<InterfaceIDType,Integer>(4);
    
    /**
     * Instance Variable  having reference of SCFModelHandler.
     */
    private SCFModelInstanceHandler mySCFHandlerRef;
    
    /**
     * BTS SCF data model currently used for display.
     */
    private SCFDataModel  myBTSDataModel = null;

    
    /**
     * SCF data model built from the BSC abis allocations.
     */
    private SCFDataModel  myBSCDataModel = null;

    /**
     * Latest BTS SCF data model received.
     */
    private SCFDataModel  myUpdatedBTSDataModel = null;
    
    /**
     * Instance Variable for saving latest Abis Mapping Data recieved from conf data susbsystem
     */
    private ArrayList<AbisMappingIE> myBundleList = null;
    
    
    /**
     * Instance Variable for saving Abis Mapping List for Snapshot.
     */
    private ArrayList<AbisMappingData> myAbisDataForSnapshot  = null;
    
    /**
     * Instance Variable for saving EDAp  List for Snapshot.
     */
    private ArrayList<EDAP> myEDAPDataForSnapshot = null;
    
    /**
     * Instance Variable for saving CSDAP List for Snapshot.
     */
    private ArrayList<CSDAPInformation> myCSDAPDataForSnapshot = null;
    
    /**
     * Instance Variable for saving the updated bundle list.
     */
    private ArrayList<AbisMappingIE> myUpdatedBundleList = new ArrayList<AbisMappingIE>();
    
    /**
     * Instance variable having reference to Builder class 
     */
    private BSCAbisMappingStatusModelBuilder myBuilder;
    
    /**
     * Hash Map Storing the data of Reference ITem(which includes information related with reference signal on bts ) 
     * against bundle id received from Trsscm message for BSC SCF data for an interface
     */
    private HashMap<BundleIdType,ReferenceTimeslotsItem> myBundleIdRefItemMap = new HashMap<BundleIdType,
    ReferenceTimeslotsItem>(4);
    
    /**
     * Reference variable for TransmissionMainUIController
     */
    private TransmissionBaseController myTrsMainController;
 
    /**
     * Instance variable having reference to TrafficAssociations
     */
    private TrafficAssociations myTrafficAsso;
    
    /**
     * Instance variable having reference to LineInterfaceAssociations
     */
    private LineInterfaceAssociations myLifAsso;
    
    /**
     * Instance Variable for Holding Reference to CommonPDHAllocationController Class .
     */
    private CommonPDHAllocationController mycmnPDHAllocationCtrl = null;
    
    /**
     * Instance Variable having the reference of class BSCAbisAllocationData for 
     * allocation data generated on BSC site
     */
    private BSCAbisAllocationData myBSCAllocationData = null;
   

    /**
     * Instance Variable for having reference to BaseStationModelDispatcher for BCF and BSC data
     */
    private BTSModelInterface myBSCAndBCFRef = null;
    
    /**
     * Instance variable having no of interfaces for BSC BTS
     */
    private int myInterfaceCount = 0;
    
    /**
     * Instance variable having number of rows in bsc pdh frame for a interface
     */
    private int myPDHRowCount = 0;
    
    /**
     * Hashmap containing multiple mapped bundle ID in BSC vs. list of interfaces to which it is mapped in BSC
     */
    private HashMap<BundleIdType,ArrayList<InterfaceIDType>> multipleMappedBundle = new HashMap<BundleIdType,
                                                                                            ArrayList<InterfaceIDType>>();
    
    /**
     * EDAPList (as per BCF)
     */
    private ArrayList<EdapAllocationsItem> myEDAPList = new ArrayList<EdapAllocationsItem>();
  
    /**
     * EDAPList (as per BCF)
     */
    private ArrayList<EdapAllocationsItem> myUpdatedEdapList = new ArrayList<EdapAllocationsItem>();
  
    /**
     * CSDAPList (as per BCF)
     */
    private ArrayList<CsdapAllocationsItem> myCSADPList = new ArrayList<CsdapAllocationsItem>();
    
    /**
     * CSDAPList (as per BCF)
     */
    private ArrayList<CsdapAllocationsItem> myUpdatedCSADPList = new ArrayList<CsdapAllocationsItem>();
    
    /**
     * Flag that is true if BSCAbis Allocation contains any E1 allocations.
     * This is used for single E1 configuration bcf.
     */
    boolean isBSCAllocationE1  ;
    
    /**
     * Instance Variable for having reference to TransmissionMainAssociation
     */
    TransmissionMainAssociations myTrsMainAsso = null;
    
    /**
     * This is true while the BTS model holds a new abis termination MO with an OMUSIG interface.
     * It is set by updateSCFData and getAndUpdateSCFData.
     */
    boolean isOutOfSync ;
    
    /**
     * Instance Variable having the reference of currentState.
     */
    EMState myEMState;
    
    /**
     * Instance variable having reference of param info interface for CONF DATA HANDLING CONTROLLER
     */ 
    private BTSParamInfoInterface btsParamInfoInterface;
    
    /**
     * Constructor of the class
     * 
     * @param curState
     *            : current state of the application.
     */
    public BSCAbisMappingStatusModel(EMState curState) throws EMException {
        // curState is not used here. The state is taken later by init.
        myBuilder = new BSCAbisMappingStatusModelBuilder();
    }

    /**
     * Constructor using the given builder.
     * 
     * @param builder
     *            : builder used to create the referenced instances.
     * @throws EMException 
     */
    private BSCAbisMappingStatusModel(BSCAbisMappingStatusModelBuilder builder) throws EMException {
        // This allows a different builder so that collaborators can be replaced.
        myBuilder = builder;
    }

    public void init(EMState currState, BTSParamInfoInterface paramInfoInterface) throws EMException {
        btsParamInfoInterface = paramInfoInterface; 
        myEMState = currState;
        // Conf data is bound eagerly only in the online states. Other states bind it lazily in
        // initailize or updateSCFData.
        if(currState== EMState.LOCALLY_ONLINE || currState == EMState.REMOTELY_ONLINE)
            myqueryConfDataInterface = getConfIf();
       
        myTrsMainController = myBuilder.getTransmissionMainUIController();
        mySCFHandlerRef= myTrsMainController.getSCFModelInstanceHandlerRef();
        // This starts on an empty model. Every user repoints it with updateSCFInstance before
        // reading.
        myTrafficAsso = myBuilder.getTrafficAsso(new SCFDataModel());
    }
    
    /**
     * returns ConfDataInterface reference.
     * 
     * @throws EMException
     * 
     */
    private QueryConfDataInterface getConfIf() throws EMException {
        ConfDataRegisterForNotification ConfIf =null;
            try {
                ConfIf = (ConfDataRegisterForNotification) myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID);
            } catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                // Only a missing controller reference is recovered by creating and initialising a
                // ConfDataController. Any other EMException is rethrown.
                if (e.getCode() == EMErrorCodes.CONTROLLER_REFERENCE_NOT_FOUND) {
                    try {
                        ConfDataController confDataController = myBuilder.getConfDataControllerInstance();
                        // This uses the state and parameter interface stored by init, so init must
                        // have run first.
                        confDataController.init(myEMState, btsParamInfoInterface);
                        ConfIf = confDataController;
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate ConfDataController",ex);
                            // A failed creation becomes an unchecked EMRuntimeException.
                            throw new EMRuntimeException(ex,"failed to instantiate ConfDataController");
                    }
                }else{
                    throw e;
                }
            }

        // The controller is assumed to also implement QueryConfDataInterface. Otherwise this cast
        // throws ClassCastException.
        return (QueryConfDataInterface)ConfIf;
    }
    /**
     * Used for initializing the model from the conf data and the SCF data.
     */
    public void initailize(boolean isSwitchInterface) throws EMException {
        // The first call fetches the BTS model and makes the updated lists alias the current ones.
        // Later calls take the handler's latest model through updateSCFData without rebuilding the
        // display data there, and rebuild it at the end.
        EMLogger.logMethodEntry();
        
        if (null == myqueryConfDataInterface) {
            try {
                myqueryConfDataInterface = getConfIf();
            } catch (EMException e) {
                EMLogger.logFatal(" cong if ref found null",e);
            }
        }
        
        ArrayList<AbisMappingData> abisDataList = null;
        
        // When switching interfaces, getAbisMappingData is used instead of a fresh query.
        if ( isSwitchInterface ) {
            abisDataList = myqueryConfDataInterface.getAbisMappingData();
        } else {
            abisDataList = myqueryConfDataInterface.queryAbisMappingData();
        }
        
        ArrayList<EDAP> edapDataList = myqueryConfDataInterface.queryEDAPData();
        ArrayList<CSDAPInformation> csdapDataList = (ArrayList) myqueryConfDataInterface.queryCSDAPData();
       
        // In snapshot state the queried lists are discarded in favour of those given to
        // updateAbisDataForSnapshot. Null lists are turned into empty lists by the converters
        // below.
        if (myEMState == EMState.SNAPSHOT){
         abisDataList =  myAbisDataForSnapshot;
         edapDataList = myEDAPDataForSnapshot;
         csdapDataList = myCSDAPDataForSnapshot;
        }
       
        myBundleList = createBundleListFromAbisMappingData(abisDataList);
        myEDAPList  = createEdapListFromEdapData(edapDataList);
        myCSADPList = createCSDAPListFromConfDataReponse(csdapDataList);
       
        // myUpdatedBTSDataModel is null only before the first successful initialisation.
        if(null == myUpdatedBTSDataModel){
            getAndUpdateSCFData();
            myUpdatedBundleList = myBundleList;
            myUpdatedEdapList = myEDAPList;
            myUpdatedCSADPList = myCSADPList;
            // getAndUpdateSCFData leaves myBTSDataModel unchanged when the dispatcher is missing
            // or has no model. In that case the handler's latest model is used.
            if(null == myBTSDataModel){
                myBTSDataModel = mySCFHandlerRef.getLatestScfModel();
            }
            myUpdatedBTSDataModel = myBTSDataModel;
        }
        else{
            updateSCFData(mySCFHandlerRef.getLatestScfModel(),false);
        }
        myTrafficAsso.updateSCFInstance(myBTSDataModel);
        // The abis delay MO must be written into myBTSDataModel before any allocation data is
        // built from it.
        addAbisDelayDetails();
      
        mycmnPDHAllocationCtrl = myBuilder.getCmnPDHAlllocCtrl();
        // CSDAP items must be attached to the BTS model before the BSC allocation data is derived
        // from that model.
        updateBTSDataModelFromConfData();
        // myBSCDataModel is taken from this build. makeDisplayData builds a new allocation data
        // object but leaves myBSCDataModel alone until useCurrentModel.
        myBSCAllocationData     = getBSCAbisAllocationData(myBundleList, myEDAPList, myCSADPList,myBTSDataModel);
        myBSCDataModel  = myBSCAllocationData.getBSCSCFModel();
      
        try {
            myBSCAndBCFRef = myBuilder.getBTSModelInterface();
        }
        catch (EMException eme) {
            EMLogger.logError(eme.getStackTrace().toString(), eme);
            try {
                // set the reference to business layer controller
                myBSCAndBCFRef = myBuilder.getBTSModelInterfaceRef();
            }
            catch (EMException ex) {
                EMLogger.logFatal("failed to instantiate BaseStationModelDispatcher",ex);
                    throw new EMRuntimeException(ex,"failed to instantiate BaseStationModelDispatcher");
            }
        }
        
        myTrsMainAsso = myBuilder.getTransmissionMainAssociation(myBTSDataModel);
        ModeType modeType = myTrsMainAsso.getModeType();
        // A missing mode is handled as PWE.
        if (modeType == null || modeType == ModeType.PWEMode) {
            myInterfaceCount = myTrsMainAsso.getNoOfInterfacesForPWEMode();
        } else { // mode is not PWE
            myLifAsso = myBuilder.getLifAsso(myBTSDataModel);
            myInterfaceCount = myLifAsso.getInterfaceList().size();
        }
        // This must follow the association setup above, because getPDHRows reads myTrsMainAsso
        // and, outside PWE, myLifAsso.
        myPDHRowCount =  getPDHRows();
       
        // The display data is built last because it needs the interface count, the row count and
        // myBSCDataModel.
        makeDisplayData(myBundleList,myEDAPList, myCSADPList,myBTSDataModel);
        EMLogger.logMethodExit();
    }

    private void updateBTSDataModelFromConfData(){
        ArrayList listOfCsdap = new ArrayList();
        ArrayList abisMappingList = myBTSDataModel.getMyTRScmData().getMyAbisMappingList();
        Integer listNum = 0;
        if(abisMappingList.size()>0){
            for(int abisListCount =0; abisListCount <abisMappingList.size() ; abisListCount++){
                AbisMappingmo abisMapItem = (AbisMappingmo)abisMappingList.get(abisListCount);
                if(myCSADPList.size()>0){
                    for(int csdapCount =0;  csdapCount <myCSADPList.size();csdapCount++){
                        CsdapAllocationsItem csdapItem = (CsdapAllocationsItem)myCSADPList.get(csdapCount);
                        InterfaceIDType interfaceID = csdapItem.getMyInterfaceId();
                        // CSDAP items are grouped into a list of lists indexed by interface number
                        // minus 1. For example, an item on interface 3 goes to index 2, and
                        // indices 0 and 1 are padded with empty lists.
                        listNum = interfaceID.getInt()- 1;
                        if(null != listNum){
                            int refListNum = listNum;
                            if(listOfCsdap.size()>refListNum){
                                ((ArrayList)listOfCsdap.get(refListNum)).add(csdapItem);
                            }
                            else {
                                // The outer list is grown with empty lists until the index exists.
                                while(listOfCsdap.size()<=refListNum){
                                    listOfCsdap.add(new ArrayList());
                                }
                                ((ArrayList)listOfCsdap.get(refListNum)).add(csdapItem);
                            }                       
                        }                     
                     }
                    abisMapItem.setMyCsdapAllocationsItemList(listOfCsdap);
                }
                else{
                    // With no CSDAP items, every abis mapping MO gets an empty list.
                    abisMapItem.setMyCsdapAllocationsItemList(new ArrayList());
                }
            }
        }
    }
    
    
    /**
     * This method has been made synchronized so that two threads can not build the display data at the same time.
     * @throws EMException 
     */
    private synchronized void makeDisplayData(ArrayList<AbisMappingIE> bundleList, ArrayList<EdapAllocationsItem> edapList,
            ArrayList<CsdapAllocationsItem> csdapList,
            SCFDataModel btsSCFData) throws EMException{
        
        EMLogger.logMethodEntry();
        
        // Every map is replaced by a new instance, not cleared. References returned earlier by the
        // getters keep the previous content.
        myBSCPDHArrayMap = new HashMap<InterfaceIDType, SignalType[][]>();
        myBTSPDHArrayMap = new HashMap<InterfaceIDType, SignalType[][]>();
        myInterfaceBundleMap = new HashMap<InterfaceIDType, BundleIdType>();
        myBundleIfMap = new HashMap<BundleIdType, InterfaceIDType>();
        myBundleIdRefItemMap = new HashMap<BundleIdType, ReferenceTimeslotsItem>();
        myOffsetMap = new HashMap<InterfaceIDType, Integer>();
        myUnmappedBundlePDHArrayMap = new HashMap<BundleIdType, SignalType[][]>();
        multipleMappedBundle = new HashMap<BundleIdType, ArrayList<InterfaceIDType>>();
        isBSCAllocationE1 = false;
        
        // Cross connections are replaced before any allocation data is built, so every grid
        // reflects the active cross-connection list.
        filterScfDataModel(btsSCFData);
        
        myBSCAllocationData     = getBSCAbisAllocationData(bundleList, edapList,
                                                           csdapList,btsSCFData);
        
        SCFDataModel  bscSCFData  = myBSCAllocationData.getBSCSCFModel();
       
        // This order is required. The interface-bundle maps must exist before the E1 flag, the
        // offsets, both grids and the unmapped-bundle grids, because all of them read those maps.
        createIfBundleMapping(bundleList,btsSCFData);
       
        // The E1 flag must be set before createBSCPDHDataArrayMap, which reads it. It is computed
        // from myBundleList and myEDAPList, not from the lists passed in.
        isBSCAllocationE1 = isAbisMappingContainsE1Allocations();
        
        myBundleIdRefItemMap = myBSCAllocationData.getBundleIdRefItemMap();
       
        // The offsets need both the interface-bundle map and the reference item map from the line
        // above. The grid builders below read them.
        createOffsetMap();
        
        // This throws when an interface in the 1:1 map has no offset. In that case the BTS and
        // unmapped-bundle maps stay empty for this rebuild.
        createBSCPDHDataArrayMap(bscSCFData);
       
        createBTSPDHDataArrayMap(btsSCFData);
        
        createUnmappedBundlePDHArrMap(bundleList, edapList);
        
        EMLogger.logMethodExit();
    }
    
    /**
     * This method is used to create interface bundle mapping based on the receive bundleList.
     * 
     * @param bundleList ArrayList of bundleIDs
     * @param btsSCFData Scf model of BCF sycnhronzied with userMap allocation.
     */
    private void createIfBundleMapping(ArrayList<AbisMappingIE> bundleList, SCFDataModel btsSCFData) {
        // This map is used to create if-bundle mapping if mapping at BSC is perfect(1:1 mapping). 
        // Else create a multipleMappingHashmap for further processing.
        HashMap<BundleIdType, ArrayList<InterfaceIDType>> initialBundleIFMap = new HashMap<BundleIdType, ArrayList<InterfaceIDType>>(4);
            // This leaves the shared myTrafficAsso pointing at btsSCFData after the method
            // returns.
            myTrafficAsso.updateSCFInstance(btsSCFData);
            AbisTerminationmo abisTermMo = myTrafficAsso
            .getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
            for(int i = 0; i<bundleList.size();i++){
                AbisMappingIE tempAbisMappingIE = ((AbisMappingIE)bundleList.get(i)); 

                //This is to get referred SB in InterfaceIDType format of a signal(abisSigID)
                InterfaceIDType interfaceId = getReferenceInterfaceID(tempAbisMappingIE.
                                                                        getMyAbisSigID(), abisTermMo);
                BundleIdType bundleId = tempAbisMappingIE.getMyBundleId();
                // A signal without a resolvable reference interface does not count. A bundle with
                // no resolvable signal ends up in neither map and is treated as unmapped.
                if(interfaceId != null){
                    ArrayList<InterfaceIDType>  tempList = initialBundleIFMap.get(bundleId);
                    //if mapping already exist in initialBundleIFMap map or not
                    if((tempList!=null) && (!tempList.contains(interfaceId))){
                        initialBundleIFMap.get(bundleId).add(interfaceId); // create if-multiple mapping
                    }
                    else if(tempList == null) {
                        ArrayList<InterfaceIDType> ifList = new ArrayList<InterfaceIDType>();
                        ifList.add(interfaceId);
                        initialBundleIFMap.put(bundleId, ifList); // mapping(if-bundle-single) first time added
                    }
                }
            }
        
            //creating if-bundle mapping if it is 1:1
            Iterator iterator = initialBundleIFMap.keySet().iterator();
            while(iterator.hasNext()){
                BundleIdType key = (BundleIdType) iterator.next();
                ArrayList<InterfaceIDType> interfaceList = initialBundleIFMap.get(key); 
                // Only a bundle reaching exactly one interface enters the two 1:1 maps. A bundle
                // reaching several goes to multipleMappedBundle and gets no BSC grid and no
                // offset.
                if(interfaceList.size() == 1){
                        //single mapping
                        myBundleIfMap.put(key,interfaceList.get(0));
                        myInterfaceBundleMap.put(interfaceList.get(0),key);
                }
                else{
                        //bundle is mapped to multiple interfaces
                        multipleMappedBundle.put(key,interfaceList);
                }
            }
    }
        
    /**
     * This method will be used for creating or updating the multipleMappedBundle HashMap
     * @param bundleId
     * @param interfaceID
     */
    public void addMultipleMappedBundle(BundleIdType bundleId, InterfaceIDType interfaceID)
    {
            ArrayList<InterfaceIDType> interfaceList = new ArrayList<InterfaceIDType>();
            // A bundle seen for the first time gets a new list. Later calls append to the existing
            // list.
            if(multipleMappedBundle.get(bundleId) == null){
                    //create mapping
                    interfaceList.add(interfaceID);
                    multipleMappedBundle.put(bundleId, interfaceList);
            }
            else{
                    //update mapping
                    interfaceList = multipleMappedBundle.get(bundleId);
                    interfaceList.add(interfaceID);
                    multipleMappedBundle.remove(bundleId);
                    multipleMappedBundle.put(bundleId, interfaceList);
            }
    }
        
    /**
     * Removes the bundles that are multiply mapped from the single bundle-interface mapping.
     * This method should be called after addMultipleMappedBundle() call
     */
    public void removeMulMappedBundleFromBunIfMap() {
        Iterator iterator = multipleMappedBundle.keySet().iterator();
        while(iterator.hasNext()){
                BundleIdType key = (BundleIdType) iterator.next();
                InterfaceIDType ifId = myBundleIfMap.get(key);
                // Bundles that are multiply mapped are taken out of both 1:1 maps, so they get no
                // BSC grid or offset on the next rebuild.
                if(ifId != null){
                        // remove from bundleIfMap
                        myBundleIfMap.remove(key);
                        myInterfaceBundleMap.remove(ifId);
                }
        }
    }
    
    /**
     * This method is used to get referred SB in InterfaceIDType format of a signal(abisSigID) 
     * @param trxID == abis sig id == signal number
     * @return InterfaceIDType
     */
    private InterfaceIDType getReferenceInterfaceID(SignalTrxIDType trxID,AbisTerminationmo abisTermMo ){
        
        EMLogger.logMethodEntry();
        if( (trxID == null) || (abisTermMo == null) ) {
            EMLogger.logError(" Recieved Parameter found null ");
            EMLogger.logMethodExit();
            return null;
        }
        ArrayList referTSList = abisTermMo.getMyReferenceTimeslotsList();
        
        // A signal id numerically equal to timeslot zero is the OMUSIG, and it maps straight to
        // the OMUSIG interface without searching the reference list.
        if( trxID.getSignalTrxIDInt() == SignalTimeSlotType.ZERO.getSignalTimeSlotInt()) {
           EMLogger.logMethodExit();
           return abisTermMo.getMyOmusigInterface();
        }
       
        for ( int i=0;i< referTSList.size();i++) {
            ReferenceTimeslotsItem item = (ReferenceTimeslotsItem)referTSList.get(i);
            if (item !=null) {
                // The first reference item whose signal id is the same instance wins. null means
                // the signal has no extra interface.
                if (item.getRefSigId() == trxID) {
                    EMLogger.logMethodEntry();
                    return item.getExtraSB();
                }
            }
        }
        EMLogger.logMethodExit();
        return null;
    }
   
    /**
     * This method returns no of row in the PDH Frame for the Interface E1/T1 on BSC or BCF side
     * @return
     */
    public int  getPDHRows () {
        
        ModeType modeType = myTrsMainAsso.getModeType();
        InterfaceModeType ifType = null;
        // Without a mode, or in PWE mode, the frame is taken as E1 (75 ohm). Otherwise only the
        // type of interface 1 is consulted for all interfaces.
        if (modeType == null || modeType == ModeType.PWEMode) {  
            ifType = InterfaceModeType.MODE_E1_75;
        } else { // mode is not PWE
            ifType = myLifAsso.getInterfaceType(InterfaceIDType.IF_1);
        }
        int rowCount=0;
         // E1 gives 64 rows and anything else gives 48. The frame fills the upper half (32 or 24
         // rows). Throughout the class, myPDHRowCount / 2 == 24 is the T1 test.
         if ((ifType == InterfaceModeType.MODE_E1_120)
            || (ifType == InterfaceModeType.MODE_E1_75)) {
            rowCount = 64;
        } else { // in case of T1 or mode not known
            rowCount = 48;
        }   
        return rowCount;
    }
    
    /**
     * Function to compute the possible set of allocations that are available against an interface to represent on the
     * UI. The same is represented as a 2-d array. The computation is based on the information that we have of bundle
     * and edap mapping. The display logic will be based on the offset expressed by the BCF for the given interface.
     * 
     * @param interfaceId
     *            : interface Id of the the interface.
     * @param cmnPDHCtrl
     *            : CommonPDHAllocationController.
     * @return : A 2-d array of the signal types for which the signal types in first d[] represent the signal
     *         allocations against the first timeslot of the E1/T1 frame.
     */
    private SignalType[][] makeBSCSignalArray(InterfaceIDType interfaceId, CommonPDHAllocationController cmnPDHCtrl) 
                                                throws EMException {
        EMLogger.logMethodEntry();
        int pdhRows = myPDHRowCount;
        // retrieve the active allocations with respect to the interfaces.
        SignalType[][] signals = cmnPDHCtrl.getActiveAllocations(interfaceId, myBuilder.getSignalClassifier());
        // Layout of the BSC grid: pdhRows rows by 5 columns. Column 0 only ever receives
        // OUT_OF_BSC_PDH_FRAME. Columns 1 to 4 receive signals, and each one folds two adjacent
        // source columns of the active-allocation array into a single display cell.
        SignalType[][] displaySignal = new SignalType[pdhRows][5];

        // Only interfaces that received an entry in createOffsetMap can be drawn on the BSC side.
        // A missing entry throws INVALID_RANGE, which aborts createBSCPDHDataArrayMap and with it
        // the rest of makeDisplayData.
        Integer offset = myOffsetMap.get(interfaceId);
        if (offset == null) {  
               EMLogger.logError(interfaceId.getInterfaceID() + "Offset found null in Interface offset Map "); 
               throw new EMException(EMErrorCodes.INVALID_RANGE, interfaceId.getInterfaceID() + " Offset found null in Interface offset Map "); 
        }
        
        // Any runtime failure inside is rethrown as EMException. This includes an index past the
        // grid when offset plus the copied rows exceeds pdhRows, for example offset 40 on a 64-row
        // grid.
        try{
            // A positive offset shifts the BSC frame down the grid. For example, on E1 (64 rows)
            // with offset 3, rows 0-2 and 35-63 are out of frame and rows 3-34 show source rows
            // 0-31. With offset zero or negative, rows 0-31 show source rows 0-31 and rows 32-63
            // are out of frame.
            if (offset > 0) {
                //for timeslots till offset put OUT_OF_BSC_PDH_FRAME value
                for (int i = 0; i < offset; i++) {
                    for (int j = 0; j < 5; j++) {
                        displaySignal[i][j] = SignalType.OUT_OF_BSC_PDH_FRAME;
                    }
                }
                //for timeslots after offset + half of the rows put OUT_OF_BSC_PDH_FRAME value
                for (int i = offset + myPDHRowCount / 2; i < pdhRows; i++) {
                    for (int j = 0; j < 5; j++) {
                        displaySignal[i][j] = SignalType.OUT_OF_BSC_PDH_FRAME;
                    }
                }
            }
            //for timeslots from myPDHRowCount/2 when offset is not positive put OUT_OF_BSC_PDH_FRAME value
            else {
                for (int i = myPDHRowCount / 2; i < pdhRows; i++) {
                    for (int j = 0; j < 5; j++) {
                        displaySignal[i][j] = SignalType.OUT_OF_BSC_PDH_FRAME;
                    }
                }
            }
             
            int rowCount = 0;
            int maxRows = 0;
            //storing row count from where signals will start and start row count 
            if (offset > 0) {
                //if offset is positive
                rowCount = offset;
                maxRows = offset + myPDHRowCount / 2;
            } else {
                //if offset is not positive
                rowCount = 0;
                maxRows = myPDHRowCount / 2;
            }
             
            int sig_i = 0;
            //setting sig_i to 1 if it's T1
            if (myPDHRowCount == 48) {
                // On a T1 grid (48 rows) copying starts at source row 1, so display row 0 shows
                // the second source row. setValueOfPDHFrame and fillSignalInfo apply the same
                // one-row shift, which keeps text, colour and conflict rows aligned.
                sig_i++;
            }
            // A T1 grid whose bundle list holds timeslots above 24 starts at source row 1 and
            // copies 31 rows instead of 24 (24 + 7), so timeslots up to 31 stay visible. With
            // offset 0, rows 0-30 show source rows 1-31. Those extra rows overwrite columns 1-4 of
            // rows already marked out of frame, and column 0 keeps the mark.
            if (isBSCAllocationE1 && (myPDHRowCount / 2 == 24)) {
                // Move all signal in the lower part and 
                // make the Upper part free.
                    sig_i = 1;
                    maxRows += 7;
            }
             
            while (rowCount < maxRows) {
                for (int j = 1; j < 5; j++) {
                    // Merge rule for the two source columns behind display column j, which are
                    // source columns 2j-2 and 2j-1. If both are FREE the cell is FREE. If only the
                    // odd one is FREE, the even one is shown. Otherwise the odd one is shown. For
                    // example, j = 3 reads source columns 4 and 5.
                    if (signals[sig_i][j * 2 - 1] == SignalType.FREE && signals[sig_i][j * 2 - 2] == SignalType.FREE) {
                            //case when both columns contain free signals
                            displaySignal[rowCount][j] = SignalType.FREE;
                    } else if (signals[sig_i][j * 2 - 1] == SignalType.FREE && 
                                    signals[sig_i][j * 2 - 2] != SignalType.FREE) {
                            //case when first column contain free signal and second column does not contain free signal
                            displaySignal[rowCount][j] = signals[sig_i][j * 2 - 2];
                    } else {
                            //case when first column does not contain free signal
                            displaySignal[rowCount][j] = signals[sig_i][j * 2 - 1];
                    }
                    
                }
                rowCount++;
                sig_i++;
            }
        }catch (Exception e) {
            EMLogger.logError("Exception " + e + " Occured during making of BSC signal display array", e);
            throw new EMException("Exception " + e + " Occured during making of BSC signal display array");
        }
        EMLogger.logMethodExit();
        return displaySignal;
    }
    

    /**
     * Function to compute the possible set of allocations that are available against an interface to represent on the
     * UI. The same is represented as a 2-d array. The computation is based on the information that we have of bundle
     * and edap mapping.
     * 
     * @param interfaceId
     *            : interface Id of the the interface.
     * @param cmnPDHCtrl
     *            : CommonPDHAllocationController.
     * @return : A 2-d array of the signal types for which the signal types in first d[] represent the signal
     *         allocations against the first timeslot of the E1/T1 frame.
     */
    private SignalType[][] makeBTSSignalArray(InterfaceIDType interfaceId, CommonPDHAllocationController cmnPDHCtrl) throws EMException {
    
        EMLogger.logMethodEntry();
        SignalType[][] signals = cmnPDHCtrl.getActiveAllocations(interfaceId,myBuilder.getSignalClassifier());

        int tempOffset = 0;
         // Layout of the BTS grid: 9 columns. Column 0 only carries the out-of-frame mark, and
         // columns 1-8 each take one source column, shifted right by one.
         // addOutOfFrameConflictDetails relies on this, because BSC column j lines up with BTS
         // columns 2j-1 and 2j.
         SignalType[][] displaySignal = new SignalType[myPDHRowCount][9];

         Integer offset = myOffsetMap.get(interfaceId);
         if (offset == null) {
                EMLogger.logError(interfaceId.getInterfaceID()
                                    + "Offset found null in Interface offset Map. Interface does not mapped with any bundle");
                // Unlike the BSC side, a missing offset is treated as 0. Interfaces without a
                // mapped bundle therefore still get a BTS grid.
                offset=0;
         }
         // The BTS rows are not shifted by a positive offset, because that shift is applied to the
         // BSC grid instead. Rows from offset+1 are marked first. The copy loop below still writes
         // rows 0 up to half the frame, so for those rows only column 0 keeps the mark.
         if (offset > 0) {
                //for timeslots after offset increment by 1 till myPDHRowCount put OUT_OF_PDH_FRAME value
                for (int i = offset+1; i < myPDHRowCount; i++) {
                        for (int j = 0; j < 9; j++) {
                                displaySignal[i][j] = SignalType.OUT_OF_PDH_FRAME;
                        }
                }
         }
         else {
                 //updating all rows of signal 2D array which contains NULL values with OUT_OF_PDH_FRAME signal value
                 tempOffset = -offset;
                 // A negative offset shifts the BTS frame down by its magnitude. For example, on
                 // E1 with offset -2, rows 0-1 and 34-63 are out of frame and rows 2-33 show
                 // source rows 0-31.
                 for (int i = 0; i < tempOffset; i++) {
                         for (int j = 0; j < 9; j++) {
                                 displaySignal[i][j] = SignalType.OUT_OF_PDH_FRAME;
                         }
                 }
                 for (int i = myPDHRowCount / 2 + tempOffset; i < myPDHRowCount; i++) {
                         for (int j = 0; j < 9; j++) {
                                 displaySignal[i][j] = SignalType.OUT_OF_PDH_FRAME;
                         }
                 }

         }
         
         int rowCount=0;
         int maxRows=0;
         if(offset<0){
                 rowCount=tempOffset;
                 maxRows =tempOffset+myPDHRowCount/2;
         }
         else{
                 rowCount=0;
                 maxRows = myPDHRowCount/2;
         }
                 
         int sig_i = 0;
         if(myPDHRowCount == 48){
                sig_i++;
         }
         while (rowCount < maxRows){
                for ( int j = 0; j < 8; j++){
                    if(signals[sig_i][j] == SignalType.FREE){
                        displaySignal[rowCount][j+1] = SignalType.FREE;
                    }
                    else{
                        displaySignal[rowCount][j+1] = signals[sig_i][j]; 
                    }
                    // On E1, display columns 1-3 of source row 0 become TS0_RESERVATION. The
                    // override writes column j, which was filled in the previous iteration, so it
                    // must stay after the copy in the same iteration. Moving it before the copy
                    // would let the copy overwrite the reservation.
                    if ((myPDHRowCount == 64) && (j > 0) && (j < 4) && (sig_i == 0))  {
                        displaySignal[rowCount][j] = SignalType.TS0_RESERVATION;
                    }
                }
                rowCount++;
                sig_i++;
         }
         EMLogger.logMethodExit();
         return displaySignal;
    }
 

    /**
     * Creates the strings in a 2-d array that has to be shown in a table for the given interface over
     * which the bundles of ABIS are supported. Strings are created for the TRX/OMU signals, the EDAP, CSDAP
     * and E2E allocations of the interface.
     * 
     * @param interfaceId
     *            : interface for which the strings are created.
     * @param offset
     * 			  : BCF offset.
     * @param tableName
     *            : name of the table the strings are created for.
     * @return : A 2-d array of strings for which signal specific information will be set on the column on which OMUSIGs
     *         and TRXSIGs are allocated.
     */
    public String[][] getSignalTextValue(InterfaceIDType interfaceId, int offset, String tableName) {
        EMLogger.logMethodEntry();
        ABDELMmo abdelmMo = null;
        String[][] signalTextArray = new String[myPDHRowCount][5];
        // Offsets are normalised so the text lines up with the colour grids. The BSC table shifts
        // down by a positive offset only: 3 stays 3 and -2 becomes 0. The BTS table shifts down by
        // the magnitude of a negative offset only: -2 becomes 2 and 3 becomes 0.
        if(tableName.equalsIgnoreCase("bscTable")){
            // myTrafficAsso is one shared instance that many methods repoint to the BSC or BTS
            // model. Every reader must call updateSCFInstance first, and afterwards it stays
            // pointed at whichever model was used last.
            myTrafficAsso.updateSCFInstance(myBSCDataModel);
            if(offset < 0 )
                // we need to put value from signalTextIndex 0 which contains the negative offset value
                offset = 0; 
        }
        else{
            myTrafficAsso.updateSCFInstance(myBTSDataModel);  
            if(offset < 0 ){ 
                offset =  -(offset);
            }
            else{
                offset = 0;
            }
        }
        AbisMappingmo abisMappingMo = myTrafficAsso
                .getAbisMappingMO(MoAttributeTagOperationValueType.EXIST);
       
        AbisTerminationmo abisTermMo = myTrafficAsso.
                                        getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);

        // Abis delay data is taken from the BSC model when present, otherwise from the BTS model.
        // It may be null, and it is handed to getE2EAllocations either way.
        if ( myBSCDataModel.getMyTRScmData().getMyABDELMmo()!= null)    
        {
            abdelmMo= myBSCDataModel.getMyTRScmData().getMyABDELMmo();;
        }
        else if (myBTSDataModel.getMyTRScmData().getMyABDELMmo() != null)
        {
            abdelmMo= myBTSDataModel.getMyTRScmData().getMyABDELMmo();;  
        }
        ArrayList abisSignalList = myTrafficAsso.getAbisAllocationsList(interfaceId,
                abisMappingMo, abisTermMo);
        ArrayList edapList = myTrafficAsso.getEDAPAllocationsList(interfaceId, abisMappingMo,
                abisTermMo,true);
        ArrayList csdapList = myTrafficAsso.getCsdapAllocationsList(interfaceId, abisMappingMo);
        ArrayList e2eAllocations = myTrafficAsso.getE2EAllocations(interfaceId,abdelmMo);
        if (abisSignalList != null) {
            for (int j = 0; j < abisSignalList.size(); j++) {
                AbisSignalAllocationsItem abisItem = (AbisSignalAllocationsItem) abisSignalList.get(j);
                String sigText = "";
                int noOfCols = calculateNoOfColumns(abisItem.getMyAbisSigWidth());
                int sigPosition = positionToColumnMapping(abisItem.getMyAbisSigPos());
                sigText = TransmissionUtilities.getMessage(ResourceBundleType.TRX) + abisItem.getMyAbisSigID().getSignalTrxIDInt();
                // The TRX signal takes one row and as many columns as its width, starting at its
                // position column.
                setValueOfPDHFrame(1, noOfCols, abisItem.getMyAbisSigTS().getSignalTimeSlotInt(),
                        sigPosition, sigText, signalTextArray,offset);
                if(null !=  abisItem.getMyAbisTrafficTS()){
                    // The TRX traffic takes two rows from its traffic timeslot across all four
                    // signal columns.
                    setValueOfPDHFrame(2, 4,
                        abisItem.getMyAbisTrafficTS().getSignalTimeSlotInt(), 0, sigText, signalTextArray,offset);
                }
            }
        }
        // The OMUSIG text is only placed when the OMUSIG sits on this interface.
        if (null != abisTermMo.getMyOmusigInterface() && abisTermMo.getMyOmusigInterface().equals(interfaceId)){
            int noOfCols = calculateNoOfColumns(abisTermMo.getMyOmusigWidth());
            int sigPosition = positionToColumnMapping(abisTermMo.getMyOmusigPos());
            setValueOfPDHFrame(1, noOfCols, abisTermMo.getMyOmusigTS().getSignalTimeSlotInt(),
                    sigPosition, TransmissionUtilities.getMessage(ResourceBundleType.OMU), signalTextArray,offset);
        }
        if (edapList != null) {
            for (int j = 0; j < edapList.size(); j++) {
                EdapAllocationsItem edapItem = (EdapAllocationsItem) edapList.get(j);
                int noOfRows = edapItem.getEdapEndTS().getSignalTimeSlotInt()
                        - edapItem.getMyEdapStartTS().getSignalTimeSlotInt() + 1;
                String valueEDAP = "EDAP-" +edapItem.getTrxId().getSignalTrxIDStr();
                setValueOfPDHFrame(noOfRows, 4, edapItem.getMyEdapStartTS()
                        .getSignalTimeSlotInt(), 0, valueEDAP, signalTextArray,offset);
            }
        }
        if (csdapList != null) {
            for (int csdapIndex = 0; csdapIndex < csdapList.size(); csdapIndex++) {
                CsdapAllocationsItem csdapItem = (CsdapAllocationsItem) csdapList.get(csdapIndex);
                CsdapID csdapId = csdapItem.getMyCsdapID();
                SignalTimeSlotType startTS = csdapItem.getmyCsdapStartTS();
                SignalTimeSlotType endTS = csdapItem.getMyCsdapEndTS();
                int noOfRows = endTS.getSignalTimeSlotInt() - startTS.getSignalTimeSlotInt() + 1;
                String valueCSDAP = "CSDAP-" + csdapId.getMyCsdapID();
                setValueOfPDHFrame(noOfRows, 4, startTS.getSignalTimeSlotInt(), 0, valueCSDAP,
                        signalTextArray,offset);
            }
        }
        if (e2eAllocations != null) {
            for (int e2eIndex = 0; e2eIndex < e2eAllocations.size(); e2eIndex++) {
                TDMAllocationsItem e2eItem = (TDMAllocationsItem) e2eAllocations.get(e2eIndex);
                SignalTimeSlotType startTS = e2eItem.getMyTimeSlot();
                int noOfRows = 1;
                String e2eStr = "E2E";
                setValueOfPDHFrame(noOfRows, 4, startTS.getSignalTimeSlotInt(), 0, e2eStr,
                        signalTextArray,offset);
            }
        }
        EMLogger.logMethodExit();
        return signalTextArray;
       
    }

    /**
     * Creates the strings in a 2-d array that has to be shown in a table on the JtABLE for the given Bundle Id as both
     * the bundle Id and Interface Id can not be shown at same time on the same time so While showing bundle id we can
     * make combine string which will contain information of BSC and BTS both.
     * 
     * @param bundleId
     *            : Identifier for bundle . This will help in distinguishing the extra bundle allocations in the ABIS
     *            AbisAllocationAccess info.
     * @return : A 2-d array of strings for which signal specific information will be set on the column on which OMUSIGs
     *         and TRXSIGs and EDAPs are allocated.
     */
    public String[][] getSignalTextValue(BundleIdType bundleId) {

        EMLogger.logMethodEntry();
        // This uses offset 0 and the BSC bundle data only. No BTS shift applies to a bundle view.
        String[][] signalTextArray = new String[myPDHRowCount][5];
        for(int bundleIndex=0; bundleIndex< myBundleList.size();bundleIndex++){
            AbisMappingIE abisMappingIE = (AbisMappingIE) myBundleList.get(bundleIndex);
            if (bundleId == abisMappingIE.getMyBundleId()){
                String sigText = "";
                 // The OMUSIG occupies a single row. TRXs also fill two traffic rows.
                 if ( abisMappingIE.getMyAbisSigID().equals(SignalTrxIDType.ZERO)){
                     int noOfCols = calculateNoOfColumns(abisMappingIE.getMyAbisSigWidth());
                     int sigPosition = positionToColumnMapping(abisMappingIE.getMyAbisSigPos());
                     setValueOfPDHFrame(1, noOfCols,
                             abisMappingIE.getMyAbisSigTS().getSignalTimeSlotInt(),
                             sigPosition, TransmissionUtilities.getMessage(ResourceBundleType.OMU),
                             signalTextArray,0);
                 }
                 else{
                     int noOfCols = calculateNoOfColumns(abisMappingIE.getMyAbisSigWidth());
                     int sigPosition = positionToColumnMapping(abisMappingIE.getMyAbisSigPos());
                     sigText = TransmissionUtilities.getMessage(ResourceBundleType.TRX) + abisMappingIE.getMyAbisSigID().getSignalTrxIDInt();
                     setValueOfPDHFrame(1, noOfCols, abisMappingIE.getMyAbisSigTS().getSignalTimeSlotInt(),
                             sigPosition, sigText, signalTextArray,0);
                     setValueOfPDHFrame(2, 4,
                             abisMappingIE.getMyAbisTrafficTS().getSignalTimeSlotInt(), 0, sigText, signalTextArray,0);
                 }
            }
         }
        // EDAPs are included when their TRX id equals a signal id of this bundle.
        ArrayList<EdapAllocationsItem> edapList = getEDAPListForBundleId(bundleId);
        if (edapList != null) {
            for (int j = 0; j < edapList.size(); j++) {
                EdapAllocationsItem edapItem = (EdapAllocationsItem) edapList.get(j);
                int noOfRows = edapItem.getEdapEndTS().getSignalTimeSlotInt()
                        - edapItem.getMyEdapStartTS().getSignalTimeSlotInt() + 1;
                String valueEDAP = "EDAP-" + edapItem.getTrxId().getSignalTrxIDStr();
                setValueOfPDHFrame(noOfRows, 4, edapItem.getMyEdapStartTS()
                        .getSignalTimeSlotInt(), 0, valueEDAP, signalTextArray,0);
            }
        }
        EMLogger.logMethodExit();
        return signalTextArray;
    }
    
  

    /**
     * This method returns the edap allocations existing on bcf site for a bundle Id
     * 
     * @param bundleId
     * @return : list of the EDAP allocations of the TRXs belonging to the given Bundle Id.
     */
    private ArrayList<EdapAllocationsItem> getEDAPListForBundleId(BundleIdType bundleId){
        ArrayList<EdapAllocationsItem> edapList = new ArrayList<EdapAllocationsItem>();
        for(int i=0;i<myBundleList.size();i++){
            AbisMappingIE abisMappingIE = (AbisMappingIE)myBundleList.get(i);
            if(abisMappingIE.getMyBundleId()==bundleId){
               for(int j=0;j<myEDAPList.size();j++){
                    EdapAllocationsItem edapItem = (EdapAllocationsItem)myEDAPList.get(j);
                    // Matching is by equals on the TRX id.
                    if(edapItem.getTrxId().equals(abisMappingIE.getMyAbisSigID())){
                        edapList.add(edapItem);
                    }
               }
            }
        } 
        return edapList;
    }
    
    
    /**
     * The following function calculates the width of any signal allocation in terms of number of columns that
     * could be the contents of the signal on the UI.
     * 
     * @param width
     *            : SignalWidthType of signal for which the number of columns needs to be specified.
     * @return: Column width covered by the signal in terms of number of columns .
     */
    private int calculateNoOfColumns(SignalWidthType width) {
        int noOfCols;
        if (null != width) {
            // The width text is divided by 16. For example, "32" gives 2 columns and "64" gives 4.
            // Text that is not a number throws NumberFormatException.
            noOfCols = Integer.parseInt(width.getSigWidth()) / 16;
        } else {
            EMLogger.logError("Not a valid signal width value");
            EMLogger.logMethodExit();
            // A null width yields -60 instead of a column count.
            return -60;
        }
        return noOfCols;
    }

    /**
     * The following function converts the signal position received to a column number.
     * 
     * @param position
     *            : SignalPosType of the signal for which the number of the column needs to be specified.
     * @return: Number of the column specified on the BTS PDH Frame.
     */
    private int positionToColumnMapping(SignalPosType position) {
        int column;
        // Positions 0, 2, 4 and 6 map to columns 0-3. setValueOfPDHFrame then adds 1, so position
        // 0 with two columns fills table columns 1-2.
        if (position == SignalPosType.SIGNAL_POS_ZERO) {
            column = 0;
        } else if (position == SignalPosType.SIGNAL_POS_TWO) {
            column = 1;
        } else if (position == SignalPosType.SIGNAL_POS_FOUR) {
            column = 2;
        } else if (position == SignalPosType.SIGNAL_POS_SIX) {
            column = 3;
        } else {
            EMLogger.logError("Not a valid column number for PDHFrame");
            EMLogger.logMethodExit();
            return -60;
        }
        return column;
    }

    /**
     * Function to calculate the reference signal details to update the new window prepared for displaying the same.
     * 
     * @param ifId
     *            :interface Id for which the reference signal has to be calculated.
     * @return : int array for the reference signal details Starting TS of the signal will be stored at the int[0],
     *         column number is specified at int[1] and width of signal is stored at int[2]
     */
    public int[] getReferenceSignalDetail(InterfaceIDType ifId,String tableName) {
        // The result is {start timeslot, column, number of columns}. It stays all zeros when
        // nothing matches.
        int[] refDetailItem = { 0, 0, 0 };
        if(tableName.equalsIgnoreCase("bscTable")){
            myTrafficAsso.updateSCFInstance(myBSCDataModel);
        }
        else{
            myTrafficAsso.updateSCFInstance(myBTSDataModel);
        }
        AbisTerminationmo abisTermMo = myTrafficAsso
                .getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);

        AbisMappingmo abisMappingMo = myTrafficAsso
                .getAbisMappingMO(MoAttributeTagOperationValueType.EXIST);
       
        ArrayList refList = abisTermMo.getMyReferenceTimeslotsList();
        // The OMUSIG interface reports the OMUSIG itself. Other interfaces report the abis signal
        // named by their reference item.
        if (abisTermMo.getMyOmusigInterface() == ifId) {
            if (null != abisTermMo.getMyOmusigTS()) {
                refDetailItem[0] = abisTermMo.getMyOmusigTS().getSignalTimeSlotInt();
            } else {
                EMLogger.logError("Not a valid Omu Signal Timeslot");
            }
            refDetailItem[1] = positionToColumnMapping(abisTermMo.getMyOmusigPos());
            refDetailItem[2] = calculateNoOfColumns(abisTermMo.getMyOmusigWidth());
        } else if (refList != null) {
            // There is no early exit, so when several reference items match, the last one wins.
            for (int i = 0; i < refList.size(); i++) {
                ReferenceTimeslotsItem refItem = (ReferenceTimeslotsItem) refList.get(i);
                if (refItem.getExtraSB() == ifId && refItem.getRefSigId() != null
                        && refItem.getRefTSatBTS() != null) {
                    AbisSignalAllocationsItem abisItem = myTrafficAsso.getAbisSignal(refItem
                            .getRefSigId(), abisMappingMo);
                    refDetailItem[0] = abisItem.getMyAbisSigTS().getSignalTimeSlotInt();
                    refDetailItem[1] = positionToColumnMapping(abisItem.getMyAbisSigPos());
                    refDetailItem[2] = calculateNoOfColumns(abisItem.getMyAbisSigWidth());
                }
            }
        }
        return refDetailItem;
    }

    /**
     * Set the value string into the 2-d array that is used to show the strings on the table component. The
     * starting position of insertion of the string in the table is expressed in terms of the row and column values
     * from which the same has to be set for the given number of rows and columns.
     * @param noOfRows : number of rows for which value has to be set.
     * @param noOfCols : number of columns for which value has to be set.
     * @param timeSlot : starting position of value in PDHFrame at row
     * @param position : starting position of value in PDHFrame at col
     * @param value : value to be set for in the PDHFrame at specific row ,col
     * @param signalTextArray : Array in which value has to be set
     * @param offset : number of rows the value is shifted down
     */
    private void setValueOfPDHFrame(int noOfRows, int noOfCols, int timeSlot, int position,
            String value, String[][] signalTextArray,int offset) {
        // T1 frame: timeslots start at 1
        if (myPDHRowCount / 2 == 24) {
                     // T1 timeslots start at 1, so timeslot 1 lands on row 0. E1 timeslot n lands
                     // on row n.
                     timeSlot--;
        }
        for (int row = 0; row < noOfRows; row++) {
            for (int col = 1; col <= noOfCols; col++) {
                // The target cell is row timeSlot + row + offset and column position + col.
                // Because col starts at 1, column 0 is never written. An index past the array
                // raises ArrayIndexOutOfBoundsException to the caller.
                String existingValue = signalTextArray[timeSlot + row+offset][position + col];
                // If value exist for the same cell then add value to it
                if (existingValue != null) {
                    // when adding OMUSIG over an existing TCH
                    if (value.startsWith("OMUSIG") && existingValue.startsWith("TCH")) {
                        // The reassigned value is carried to the remaining cells of this call. For
                        // example, "OMUSIG" placed over "TCH1" becomes "OMUSIG_TCH1", and the next
                        // empty cell also receives "OMUSIG_TCH1".
                        value = "OMUSIG_" + existingValue;
                    }
                    // when adding TRXSIG over an existing TCH
                    else if (value.startsWith("TRXSIG") && existingValue.startsWith("TCH")) {
                        value = "TRXSIG_" + existingValue;
                    }
                    // when EDAP is already present and adding another EDAP
                    else if (value.startsWith("EDAP") && existingValue.startsWith("EDAP")) {
                        // A second EDAP on the same cell appends only its TRX number. For example,
                        // "EDAP-3" over "EDAP-1" gives "EDAP-1,3".
                        int index = value.indexOf('-');
                        String newTRXno = value.substring(index + 1);
                        String newValue = existingValue  + "," + newTRXno ;
                        signalTextArray[timeSlot + row+offset][position + col] = newValue;
                        continue;
                    }
                    // when CSDAP is already present and adding another CSDAP
                    else if (value.startsWith("CSDAP") && existingValue.startsWith("CSDAP")) {
                        // A second CSDAP keeps the existing text with a "CSDAP_" prefix. For
                        // example, "CSDAP-2" over "CSDAP-1" gives "CSDAP_CSDAP-1", and the new id
                        // does not appear.
                        String newValue = "CSDAP_" + existingValue ;
                        signalTextArray[timeSlot + row+offset][position + col] = newValue;
                        continue;
                    }
                    // when E2E is already present and adding another E2E
                    else if (value.startsWith("E2E") && existingValue.startsWith("E2E")) {
                        String newValue = "E2E";
                        signalTextArray[timeSlot + row+offset][position + col] = newValue;
                        continue;
                    }
                }
                
                // An E2E value does not fill an empty cell or replace another value. E2E text is
                // only kept where the cell already reads E2E.
                if(value.startsWith("E2E")){
                    continue;
                }
                
                signalTextArray[timeSlot + row+offset][position + col] = value;
            }
        }
    }

    /**
     * Used for initialization the 2-d SignalType arrays for the BSC side of every interface that has a bundle mapped
     * on it. The same array is used to make the color coding on the BSC abis Window for the BSC side.
     * @throws EMException 
     */
    private void createBSCPDHDataArrayMap(SCFDataModel scfModel) throws EMException {

        /**
         * build the associations
         */
      
        TrafficAssociations tempTrafficAsso = myBuilder.getTrafficAsso(scfModel);
       
        AbisTerminationmo abisTermMo = tempTrafficAsso
                .getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
       
        AbisMappingmo abisMappingMo = tempTrafficAsso
        .getAbisMappingMO(MoAttributeTagOperationValueType.EXIST);


        ABDELMmo abdelmMo = scfModel.getMyTRScmData().getMyABDELMmo();
                
        
        // This is a fresh controller filled only with the BSC abis allocations, so BTS-side data
        // such as cross connections does not appear on the BSC grid.
        CommonPDHAllocationController cmnPDHAllocCtrl =  myBuilder.getCmnPDHAlllocCtrl();

        //populate the cmnPDHAlloc controller from Abis Alloc information
        // Take the abdel mo as null set, if the same does not exist.
        if ( abdelmMo != null) {
                cmnPDHAllocCtrl.updateAllocation(abisMappingMo,abisTermMo,abdelmMo);
        } else {
                cmnPDHAllocCtrl.updateAllocation(abisMappingMo,abisTermMo);
        }
                
        //for each interface which will have an bundle allocated on it makes the display array for abis allocation  
        for (Iterator iterator = myBundleIfMap.keySet().iterator(); iterator.hasNext();) {
            
            BundleIdType key = (BundleIdType) iterator.next();
            InterfaceIDType ifId = myBundleIfMap.get(key);
            // Only 1:1-mapped interfaces get a BSC grid. Multiply mapped bundles are not drawn
            // here.
            if(ifId != null){
                SignalType[][] bscAbisMapping = makeBSCSignalArray(ifId,cmnPDHAllocCtrl);
                myBSCPDHArrayMap.put(ifId, bscAbisMapping);
            }
        }
    }  
   

    /**
     * Funciton to set the array allocation for the bundles that have not been mapped against the interface. However,
     * these could be mapped against the EDAPs.
     * 
     * @param bundleList :
     * @param edapList
     */
    private void createUnmappedBundlePDHArrMap(ArrayList<AbisMappingIE> bundleList, ArrayList<EdapAllocationsItem> edapList) {
        
        EMLogger.logMethodEntry();
        
        if( bundleList == null){
            EMLogger.logError(" Null bundle List received");
        }else{
        for(int i=0; i<bundleList.size(); i++){
        
                AbisMappingIE abisMappingItem = bundleList.get(i);
                InterfaceIDType ifId =  myBundleIfMap.get(abisMappingItem.getMyBundleId());
                // Only bundles with no 1:1 interface get a grid, and each bundle only once, even
                // though it appears in several bundle items.
                if( ( ifId == null ) && (!myUnmappedBundlePDHArrayMap.containsKey(abisMappingItem.getMyBundleId()))){
                    myUnmappedBundlePDHArrayMap.put(abisMappingItem.getMyBundleId(),
                            getSignalTypeGrid(abisMappingItem.getMyBundleId(),
                                    bundleList,edapList));
                }
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Used for initialization the 2-d SignalType arrays for the BTS side of every interface. The same array is used
     * to make the color coding on the BTS abis Window for the BTS side.
     */
    private void createBTSPDHDataArrayMap(SCFDataModel scfDataModel) {
        EMLogger.logMethodEntry();

        InterfaceIDType ifId =null; 
        CommonPDHAllocationController cmnPDHAllocCtrl = myBuilder.getCmnPDHAlllocCtrl();;
        // The controller from updateSCFAllocation replaces the one fetched above. It is also
        // handed to the main controller for shared use.
        cmnPDHAllocCtrl = updateSCFAllocation(scfDataModel);  
        if(cmnPDHAllocCtrl != null){
                myTrsMainController.setCommonPDHAllocationCtrlRef(cmnPDHAllocCtrl);
        }
        
        // Interfaces are numbered from 1 to myInterfaceCount inclusive.
        for(int i=1; i <= myInterfaceCount; i++){
            try {
                ifId  =  InterfaceIDType.getTsc(Integer.valueOf(i).toString());
                SignalType[][] bscAbisMapping = makeBTSSignalArray(ifId,cmnPDHAllocCtrl);
                myBTSPDHArrayMap.put(ifId, bscAbisMapping);
            } catch (EMException ex) {

                // A failure on one interface is logged, and that interface simply has no BTS grid.
                EMLogger.logError(" Exception occurred during updation of by pass traffic allocation ( Sync ,Crocc Conn ). Message:"
                        + ex.getMessage()
                        + " Error Code:"
                        + ex.getCode(),ex);
            }
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * This function is used to create the 2-d SignalType array according to the bundle id to get the signals based on
     * abis messages received
     * @param bundleId
     * @return :SignalType 2-d Array which contains the signal types.
     */
    private SignalType[][] getSignalTypeGrid(BundleIdType bundleId, ArrayList<AbisMappingIE> bundleList, ArrayList edapList){
       
        EMLogger.logMethodEntry();
        
        SignalType[][] signals = null;
        // Only the upper half of the grid is the frame, so it starts FREE. The lower half is out
        // of frame.
        int rowcount = myPDHRowCount/2;
        signals = new SignalType[myPDHRowCount][5];
        for ( int i = 0; i <rowcount; i++){
            for ( int j = 0; j < 5; j++){
                signals[i][j] = SignalType.FREE;
            }
        }
        for ( int i = rowcount; i <myPDHRowCount; i++){
            for ( int j = 0; j < 5; j++){
                signals[i][j] = SignalType.OUT_OF_BSC_PDH_FRAME;
            }
        }
        for(int i =0; i<bundleList.size();i++){
            AbisMappingIE abisItem = bundleList.get(i);
            if(abisItem.getMyBundleId() == bundleId){
                fillSignalInfo(abisItem,signals);
            }
        }
        
        // EDAP cells are written after the signals, so EDAP wins where they overlap.
        fillEdapAllocations(bundleList, edapList,signals);
        return signals;
    }
    

    /**
     * This method is used to fill signal info into the grid which is to be displayed
     * @param abisItem
     * @param signals
     */
    private void fillSignalInfo(AbisMappingIE abisItem,SignalType[][] signals){
        
        int timeSlot = 0;
        // On a T1 grid the rows shift up by one, so timeslot 1 lands on row 0.
        if(myPDHRowCount/2 == 24){
              timeSlot --;
        }
        
        SignalPosType abisSigPos = abisItem.getMyAbisSigPos();
        SignalTimeSlotType sigTS = abisItem.getMyAbisSigTS();
        SignalWidthType sigWidth = abisItem.getMyAbisSigWidth();
        SignalTimeSlotType trafficTS = abisItem.getMyAbisTrafficTS();
        
        int trxsigBitWidth  = 0;
        int trxsigPos = 0;
        
        // Width to cell count: 16k gives 1, 32k gives 2, 64k gives 4. Any other width leaves 0, so
        // no signal cell is written.
        if(sigWidth.equals(SignalWidthType.WIDTH_16K)){
            trxsigBitWidth = 1;
        }
        else if(sigWidth.equals(SignalWidthType.WIDTH_32K)){
            trxsigBitWidth = 2;
        }
        else if(sigWidth.equals(SignalWidthType.WIDTH_64K)){
            trxsigBitWidth = 4;
        }
        
        // Positions 0, 2, 4 and 6 map to columns 1-4. An unknown position leaves 0, so writing
        // starts at column 0.
        if (abisSigPos.getSignalPosTypeStr().equals(SignalPosType.SIGNAL_POS_ZERO.getSignalPosTypeStr())){
            trxsigPos = 1;
        }
        else if (abisSigPos.getSignalPosTypeStr().equals(SignalPosType.SIGNAL_POS_TWO.getSignalPosTypeStr())){
            trxsigPos = 2;
        }
        else if(abisSigPos.getSignalPosTypeStr().equals(SignalPosType.SIGNAL_POS_FOUR.getSignalPosTypeStr())){
            trxsigPos = 3;
        }
        else if(abisSigPos.getSignalPosTypeStr().equals(SignalPosType.SIGNAL_POS_SIX.getSignalPosTypeStr())){
            trxsigPos = 4;
        }
        
        // Signal id zero is drawn as OMUSIG and every other id as TRXSIG. For example, position 2
        // with 32k width fills columns 2 and 3.
        if(abisItem.getMyAbisSigID() == SignalTrxIDType.ZERO){
            for(int j=trxsigPos,width = 0; j<5; j++,width++){
                if(width < trxsigBitWidth){
                    signals[sigTS.getSignalTimeSlotInt()+timeSlot][j]=SignalType.OMUSIG;
                }
            }
        }
        else{
            for(int j=trxsigPos,width = 0; j<5; j++,width++){
                if(width < trxsigBitWidth){
                    signals[sigTS.getSignalTimeSlotInt()+timeSlot][j]=SignalType.TRXSIG;
                }
            }
        }
        
        //filling of DAU Start
        if (!trafficTS.equals(SignalTimeSlotType.INVALID_VALUE) ) {
            // The traffic covers its timeslot and the next one, across all 5 columns. It is
            // written after the signal, so TCH wins where they overlap. OMUSIG items carry
            // INVALID_VALUE and are skipped.
            for (int i = trafficTS.getSignalTimeSlotInt();
                 i <= trafficTS.getSignalTimeSlotInt() + 1; i++) {
                for (int j = 0; j < 5; j++) {
                    signals[i+timeSlot][j] = SignalType.TCH;
                    
                }
            }
        }
        //filling of DAU End
    }
                        
    /**
     * Fills into the display signal type array , the signal information for the edap allocations.
     * @param bundleList
     * @param edapList
     * @param signals
     */
    private void fillEdapAllocations(ArrayList<AbisMappingIE> bundleList, ArrayList<EdapAllocationsItem> edapList, SignalType[][] signals){
        
        EMLogger.logMethodEntry();
        if(edapList == null){
            EMLogger.logError("List is null");
            EMLogger.logMethodExit();
            return;
        }
        
        int timeSlot = 0;
        if(myPDHRowCount/2 == 24){
              timeSlot --;
        }
        for(int bundleIndex = 0;bundleIndex <bundleList.size();bundleIndex++){
            AbisMappingIE abisMappingIE = (AbisMappingIE) bundleList.get(bundleIndex);
            for(int index=0;index<edapList.size();index++){
                EdapAllocationsItem edapItem = (EdapAllocationsItem)edapList.get(index);
                // EDAPs are drawn only for TRXs of bundles without a 1:1 interface.
                if(myBundleIfMap.get(abisMappingIE.getMyBundleId())==null){ // unmapped bundleId
                    if(abisMappingIE.getMyAbisSigID() == edapItem.getTrxId()){
                        SignalTimeSlotType startTS = edapItem.getMyEdapStartTS();
                        SignalTimeSlotType endTS = edapItem.getEdapEndTS();
                        // EDAP end TS is inclusive
                        int noOfRowsEDAP = endTS.getSignalTimeSlotInt() - startTS.getSignalTimeSlotInt()+1;
                        int noOfColumnsEDAP = 5;
                        // The end timeslot is inclusive. For example, EDAP 10..12 fills three rows
                        // (rows 9-11 on T1).
                        for(int i=startTS.getSignalTimeSlotInt();i<noOfRowsEDAP+startTS.getSignalTimeSlotInt();i++){
                            for(int j=0;j<noOfColumnsEDAP;j++){
                                   signals[i+timeSlot][j]=SignalType.EDAP;
                            }
                        }
                    }
                }
            }
         }
        EMLogger.logMethodExit();
    }

    
    
    /**
     * This method is used to update allocation on the BTS side before making of display structure.
     * 
     * @param scfModel scf model whose abis allocations are used
     */
    
    private CommonPDHAllocationController updateSCFAllocation(SCFDataModel scfModel) {
        
        EMLogger.logMethodEntry();
        CommonPDHAllocationController cmnPDHCtrl = myBuilder.getCmnPDHAlllocCtrl();
        ABDELMmo abdelmmo = null;
        
        // This works on clone() of the handler's latest model, so removing cross connections and
        // copying protection do not touch the handler's own instance.
        SCFDataModel transmissionSCFData = (SCFDataModel) mySCFHandlerRef.getLatestScfModel()
                                            .clone();
        
        CrossConnAssociations crossConnAsso = myBuilder.getCrossConnAsso(transmissionSCFData);
        
        // Cross connections are filtered on the clone before they are read below.
        filterScfDataModel(transmissionSCFData);
        
        TrafficAssociations tempTrafficAsso = myBuilder.getTrafficAsso(scfModel);        
        Q1ManagementAssociations q1MgmtAsso  =  myBuilder.getQ1MgmeAsso(transmissionSCFData);
        
        AbisTerminationmo abisTermMo = tempTrafficAsso
                .getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
        
        // The abis termination MO taken from scfModel receives the protection fields of the
        // transmission model.
        updateProtectionInAbisTerminationMO(transmissionSCFData,abisTermMo);
        
        AbisMappingmo abisMappingMo = tempTrafficAsso
                .getAbisMappingMO(MoAttributeTagOperationValueType.EXIST);
        
        if(scfModel!=null && scfModel.getMyTRScmData()!=null && scfModel.getMyTRScmData().getMyABDELMmo()!=null)
            abdelmmo = scfModel.getMyTRScmData().getMyABDELMmo();
       
        // populate the cmnPDHAlloc controller from Abis Alloc information
        // Take the abdel mo as null set, if the same does not exist.
        if (abisTermMo != null && abisMappingMo != null && abdelmmo != null )
        {
                cmnPDHCtrl.updateAllocation( abisMappingMo, abisTermMo, abdelmmo);
        }
        else if(abisTermMo != null && abisMappingMo != null)
        {
                cmnPDHCtrl.updateAllocation( abisMappingMo, abisTermMo);
        }
        Synchronizationmo syncMo = null;
        CrossConn8kmo crossConnMo = null;
        Q1Mgmtmo q1MgmtMo = null;

        /*
         * 3.put all active and exist cc allocations
         */
        if (null != transmissionSCFData.getMyTRScmData().getQ1MgmtList()) {
            // Q1, cross connections, sync and PWE data come from the transmission clone, not from
            // scfModel.
            try {
                q1MgmtMo = q1MgmtAsso.getQ1MgmtMo(MoAttributeTagOperationValueType.EXIST);
                cmnPDHCtrl.updateAllocation(q1MgmtMo);

            }
            catch (EMException ex) {
                EMLogger
                .logError(
                        " Exception occurred during updation of Q1 Mgmt Allocation for Exist Attribute Operation type ",
                        ex);
            }
        }
        if (null != transmissionSCFData.getMyTRScmData().getMyCrossConnList()) {
            crossConnMo = crossConnAsso.getCrossConnections(MoAttributeTagOperationValueType.EXIST);
            cmnPDHCtrl.updateActiveAllocation(crossConnMo);
        }
        /*
         * 4. put all exist sync mcb / lcb allocation
         */
        if (null != transmissionSCFData.getMyTRScmData().getMySynchronizationmo()) {
            try {
                // The temporary associations are repointed to the clone here, because the sync MO
                // lives in the clone.
                tempTrafficAsso.updateSCFInstance(transmissionSCFData);
                syncMo = tempTrafficAsso.getSyncMo(MoAttributeTagOperationValueType.EXIST);
                cmnPDHCtrl.updateAllocation(syncMo);

            }
            catch (EMException ex) {
                EMLogger
                .logError(
                        " Exception occurred during updation of  Sync Protection MCB/LCB Allocation for Exist Attribute Operation type ",
                        ex);

            }
        }
        
        if ((null != transmissionSCFData.getMyTRScmData())
            && (null != transmissionSCFData.getMyTRScmData().getMyTRENEmo())) {
            ModeType modeType = transmissionSCFData.getMyTRScmData().getMyTRENEmo().getMyModeType();
        
            // The pseudo-wire configuration is added only in PWE mode.
            if (null != modeType && modeType == ModeType.PWEMode)
                cmnPDHCtrl.updateAllocation(transmissionSCFData.getMyTRScmData().getMyPseudoWireConfigmo());
        }

        EMLogger.logMethodExit();
        return cmnPDHCtrl;
    }

    /**
     * API to give the list of conflicting entries in the underlying BCF SCF to UI controller. First
     * member of the ConflictInfo object will contain the signal information from interface data whereas second one will
     * made up of the signal info on the BTS side.
     */
    private  ArrayList<ConflictInfo> getConflictDetails(InterfaceIDType interfaceId) {
        
        EMLogger.logMethodEntry();
        CommonPDHAllocationController cmnPDHCtrl = null;
        ConflictInfo[] activeConflicts = null;
        ArrayList<ConflictInfo> conflictList = new ArrayList<ConflictInfo>();
      

        // Interfaces without a 1:1 bundle report no conflicts.
        if( null == myInterfaceBundleMap.get(interfaceId)){
            // do nothing
            return conflictList;
        }
        // This builds a fresh BTS allocation controller, which includes cross connections, Q1,
        // sync and PWE data.
        cmnPDHCtrl = updateSCFAllocation(myBTSDataModel);
        
        myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
      
        // The BSC abis allocations are checked against the BTS controller.
        myTrafficAsso.updateSCFInstance(myBSCDataModel);
        AbisTerminationmo abisTermMo = myTrafficAsso.
                                    getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
        AbisMappingmo abisMappingMo = myTrafficAsso.
                                      getAbisMappingMO(MoAttributeTagOperationValueType.EXIST);
        Integer offset = myOffsetMap.get(interfaceId);
        // Allocation overlap is only computed for offset 0. Shifted interfaces rely on the
        // out-of-frame comparison alone.
        if(offset != null && offset ==0){
            activeConflicts = cmnPDHCtrl.removeAndUpdateAllocation(abisMappingMo, abisTermMo);
        }
        if (activeConflicts != null) {
            for (int i = 0; i < activeConflicts.length; i++) {
                conflictList.add(activeConflicts[i]);
            }
        }
        addOutOfFrameConflictDetails(interfaceId, conflictList);
        EMLogger.logMethodExit();
        return conflictList;
    }

    /**
     * Adding conflict details associated with OOPF signal types ,Reference signal types
     * @param interfaceId
     * @param conflictList
     */
    private synchronized void addOutOfFrameConflictDetails(InterfaceIDType interfaceId, ArrayList<ConflictInfo> conflictList){
        EMLogger.logMethodEntry();
        int i =0;
        int j = 0;
        SignalType[][] bscSignalArray = myBSCPDHArrayMap.get(interfaceId);
        SignalType[][] btsSignalArray = myBTSPDHArrayMap.get(interfaceId);
        Integer offset = myOffsetMap.get(interfaceId);
        if(bscSignalArray != null && btsSignalArray != null){
            boolean isTrafficSignal ;
            // Row 0 and column 0 of both grids are not checked.
            for(i = 1; i<bscSignalArray.length;i++){
                // BSC column j is compared with BTS columns 2j-1 and 2j, matching the one-to-two
                // column layout of the two grids. For example, BSC column 2 is compared with BTS
                // columns 3 and 4.
                for(j = 1;j<bscSignalArray[i].length;j++){
                    ConflictInfo conflictInfo = null;
                    // Only traffic-type BSC cells can conflict. The checks run in a fixed
                    // priority: out of frame, no PWE payload, TS0 reservation, protected traffic,
                    // FREE, and finally a type mismatch when the offset is non-zero. After the
                    // first hit the rest of the row is skipped, so each row yields at most one
                    // conflict.
                    isTrafficSignal = isTrafficSignal(bscSignalArray[i][j]);
                    // if bsc Signal is of Traffic Type (corresponds in btspdh array, would have nay signal of TRAFFIC Type)
                    if(isTrafficSignal 
                            && (btsSignalArray[i][j*2] == SignalType.OUT_OF_PDH_FRAME || 
                                    btsSignalArray[i][j*2-1] == SignalType.OUT_OF_PDH_FRAME)){
                        conflictInfo = getconflictInfo(interfaceId,bscSignalArray[i][j],SignalType.OUT_OF_PDH_FRAME ,i );
                        if(conflictInfo != null){
                            conflictList.add(conflictInfo);
                        }else{
                                EMLogger.logError(" unable to put conflict details for"+"time slot" +i +" null details received");
                        }
                        break;
                    }else if(isTrafficSignal 
                                    && (btsSignalArray[i][j*2] == SignalType.NO_PWE_PAYLOAD || 
                                            btsSignalArray[i][j*2-1] == SignalType.NO_PWE_PAYLOAD)){
                        conflictInfo = getconflictInfo(interfaceId,bscSignalArray[i][j],SignalType.NO_PWE_PAYLOAD ,i );
                        conflictList.add(conflictInfo);
                        break;
                    }
                    else if(isTrafficSignal 
                            && (btsSignalArray[i][j*2] == SignalType.TS0_RESERVATION || 
                                    btsSignalArray[i][j*2-1] == SignalType.TS0_RESERVATION)){
                        conflictInfo = getconflictInfo(interfaceId,bscSignalArray[i][j],SignalType.TS0_RESERVATION ,i );
                        conflictList.add(conflictInfo);
                        break;
                    }else if(isTrafficSignal 
                            && (btsSignalArray[i][j*2] == SignalType.PROTECTED_TRAFFIC || 
                                    btsSignalArray[i][j*2-1] == SignalType.PROTECTED_TRAFFIC)){
                        conflictInfo = getconflictInfo(interfaceId,bscSignalArray[i][j],SignalType.PROTECTED_TRAFFIC ,i );
                        if(conflictInfo != null){
                            conflictList.add(conflictInfo);
                        }else{
                                EMLogger.logError(" unable to put conflict details for"+"time slot" +i +" null details received");
                        }
                        break;
                    }else if(isTrafficSignal 
                            && (btsSignalArray[i][j*2] == SignalType.FREE || 
                                    btsSignalArray[i][j*2-1] == SignalType.FREE)){
                        conflictInfo = getconflictInfo(interfaceId,bscSignalArray[i][j],SignalType.FREE ,i );
                        if(conflictInfo != null){
                            conflictList.add(conflictInfo);
                        }else{
                                EMLogger.logError(" unable to put conflict details for"+"time slot" +i +" null details received");
                        }
                        break;
                    }
                    else if ((offset != 0) && isTrafficSignal && 
                            !(btsSignalArray[i][j*2] == SignalType.FREE 
                                    && btsSignalArray[i][j*2-1] == SignalType.FREE) &&
                                    (!(isTrafficSignal(bscSignalArray[i][j],btsSignalArray[i][j*2]) || isTrafficSignal(bscSignalArray[i][j],btsSignalArray[i][j*2-1])))) {
                         // The mismatch case records the BTS type from column 2j, even when the
                         // mismatch is in column 2j-1.
                         conflictInfo = getconflictInfo(interfaceId,bscSignalArray[i][j],btsSignalArray[i][j*2] ,i );
                         if(conflictInfo != null){
                            conflictList.add(conflictInfo);
                        }else{
                                EMLogger.logError(" unable to put conflict details for"+"time slot" +i +" null details received");
                        }
                         break;
                    }
                    
                }
            }
            // The reference-signal check runs only when both grids exist for the interface.
            addReferenceSignalConflictDetail(interfaceId,conflictList);
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * This method checks if both signal types passed as parameters are the same traffic type.
     * @param signal1
     * @param signal2
     * @return boolean
     */
    private boolean isTrafficSignal(SignalType signal1,SignalType signal2){
        
        boolean isTrafficSignal = false;
        
        if((signal1 == SignalType.TCH) && (signal2 ==SignalType.TCH)){
           return true;
        }else if((signal1 == SignalType.TRXSIG) && (signal2 ==SignalType.TRXSIG)){
            return true;
         }else if((signal1 == SignalType.TRXSIG_ON_TCH) && (signal2 ==SignalType.TRXSIG_ON_TCH)){
             return true;
          }else if((signal1 == SignalType.OMUSIG) && (signal2 ==SignalType.OMUSIG)){
              return true;
           }else if((signal1 == SignalType.OMUSIG_ON_TCH) && (signal2 ==SignalType.OMUSIG_ON_TCH)){
               return true;
            }else if((signal1 == SignalType.EDAP) && (signal2 ==SignalType.EDAP)){
                return true;
             }
        
        return isTrafficSignal;
    }
    
    /**
     * This method checks if the signal type passed as an parameter to this method is of Traffic Type of not.
     * @param signal
     * @return boolean
     */
    private boolean isTrafficSignal(SignalType signal){
        
        boolean isTrafficSignal = false;
        
        if(signal == SignalType.TCH ||
           signal == SignalType.TRXSIG ||
           signal == SignalType.TRXSIG_ON_TCH ||
           signal == SignalType.OMUSIG || 
           signal == SignalType.OMUSIG_ON_TCH ||
           signal == SignalType.EDAP ){
           return true;
        }
        
        return isTrafficSignal;
    }
    

    /**
     * Adding conflict details associated with BTS side Reference signal on BSC Site.
     * 
     * @param interfaceId
     * @param conflictList
     */
    private void addReferenceSignalConflictDetail(InterfaceIDType interfaceId, ArrayList<ConflictInfo> conflictList){
        
        TrafficAssociations tempTrafficAsso  = myBuilder.getTrafficAsso(myBTSDataModel);
                
        AbisTerminationmo abisTermMo  = tempTrafficAsso.
                                        getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
        
        AbisMappingmo abisMapppingMo =  tempTrafficAsso
                                        .getAbisMappingMO(MoAttributeTagOperationValueType.EXIST);
        
        ArrayList btsAbisList = tempTrafficAsso.
                                getAbisAllocationsList(interfaceId, abisMapppingMo, abisTermMo);
       
        if(!btsAbisList.isEmpty()){
            AbisSignalAllocationsItem abisItem = (AbisSignalAllocationsItem)btsAbisList.get(0);
            tempTrafficAsso.updateSCFInstance(myBSCDataModel);
            abisTermMo = tempTrafficAsso.
                         getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
            abisMapppingMo = tempTrafficAsso.
                             getAbisMappingMO(MoAttributeTagOperationValueType.EXIST);
            ArrayList bscAbisList = tempTrafficAsso.
                                    getAbisAllocationsList(interfaceId, abisMapppingMo, abisTermMo);
            ReferenceTimeslotsItem refTS = tempTrafficAsso.
                                          getReferenceTimeSlotItemForInterface(interfaceId, abisTermMo);
            // A reference conflict is reported only when the BTS interface carries exactly one
            // abis signal without traffic timeslots, the BSC side has signals there, and the BSC
            // reference item has a BTS timeslot.
            if( (btsAbisList.size() == 1) && (null != abisItem) && (null == abisItem.getMyAbisTrafficTS()) &&
                    (bscAbisList.size()!= 0) && (null != refTS)&& (null != refTS.getRefTSatBTS())){
                // The conflict is placed at the reference timeslot given by the BSC data for the
                // BTS.
                ConflictInfo conflictInfo = getconflictInfo(interfaceId,SignalType.REFERENCE_SIGNAL ,
                                                        SignalType.REFERENCE_SIGNAL ,refTS.getRefTSatBTS().getSignalTimeSlotInt()); 
                                if(conflictInfo != null){
                                    conflictList.add(conflictInfo);
                                }else{
                                        EMLogger.logError(" unable to put conflict details for"+"time slot" +" null details received");
                                }
           
            }
        }
  }
    
    /** 
     * creates the conflict object for the conflicting entries based on the arguments received .
     * @param interfaceId interface id for which conflictInfo is to be created.
     * @param bscSignal bsc pdh array signal
     * @param btsSignal bts pdh array signal
     * @param rowNo row no
     * @return
     */
    private synchronized ConflictInfo getconflictInfo(InterfaceIDType interfaceId, SignalType bscSignal,SignalType btsSignal, int rowNo){
        
        EMLogger.logMethodEntry();
        
        PDHGranularity granularity = new PDHGranularity(PDHGranularityType.Granularity_8k);
        // This converts a BSC grid row back to a timeslot. First the T1 one-row shift is undone,
        // then a positive offset is subtracted. For example, E1 with offset 3 and row 10 gives
        // timeslot 7, and T1 with offset 0 and row 5 gives timeslot 6.
        if(myPDHRowCount/2 == 24){
            rowNo++;
        }
        int offset = myOffsetMap.get(interfaceId);
        // With a negative offset the BSC grid is not shifted, so the row is already the timeslot
        // and rowNo is left unchanged.
        if(offset < 0){
            offset = 0 + rowNo;
        }else{
            rowNo = rowNo - offset;
        }
        
        String signalTRXId = getSignalTRXID(interfaceId,bscSignal,rowNo);
        SignalTimeSlotType signalTimeSlotType = getSignalTimeSlot(rowNo);
        
        ConflictInfo conflictInfo=null;
        // A row that converts to a timeslot outside the frame yields no conflict object, and the
        // method returns null.
        if(signalTimeSlotType!=null){ 
            SignalInfo bscSigInfo = new SignalInfo(bscSignal, interfaceId, granularity,
                    getSignalTimeSlot(rowNo), BitType.BIT_1, signalTRXId);
            SignalInfo btsSigInfo = new SignalInfo(btsSignal, interfaceId, granularity,
                    getSignalTimeSlot(rowNo), BitType.BIT_1);
            // The conflict covers the whole timeslot, bits 1 to 8.
            conflictInfo = new ConflictInfo(
                            bscSigInfo,
                            btsSigInfo,
                            signalTimeSlotType,
                            signalTimeSlotType,
                            BitType.BIT_1, BitType.BIT_8);
        }
        EMLogger.logMethodExit();
        return conflictInfo;
    }
    
    /**
     * This method returns Signal Time Slot Object for time Slot passed as argument to this Method
     * If argument is valid else returns null.
     * @param timeSlot
     * @return SignalTimeSlotType
     */
    private SignalTimeSlotType getSignalTimeSlot(int timeSlot){
       EMLogger.logMethodEntry();
       SignalTimeSlotType sigTS = null;
       try{
            sigTS =  SignalTimeSlotType.getTsc(Integer.valueOf(timeSlot).toString());
       }
       catch(EMException e){
           EMLogger.logError(" Passed Timeslot is out of range of PDH Frame",e);
           EMLogger.logMethodExit();
           return sigTS;
       }
       EMLogger.logMethodExit();
       return sigTS;
    }
    
    /**
     * This method is used to get SignalTrxId to put TRXSIG signal information in Grid cell
     * @param interfaceId
     * @param signal
     * @param rowNo
     * @return String
     */
    private String getSignalTRXID(InterfaceIDType interfaceId,SignalType signal,int rowNo){
        
        EMLogger.logMethodEntry();
        BundleIdType bunId =  myInterfaceBundleMap.get(interfaceId);
        String signalValue = "";
        
        for(int i=0; i< myBundleList.size();i++){
            AbisMappingIE abisIE = (AbisMappingIE)myBundleList.get(i);
            // Bundle items are matched by bundle number. If the interface has no bundle, bunId is
            // null.
            if(abisIE.getMyBundleId().getInt() == bunId.getInt()){
                if(( (signal == SignalType.TRXSIG) || (signal == SignalType.TRXSIG_ON_TCH)) && (abisIE.
                    getMyAbisSigTS().getSignalTimeSlotInt() == rowNo)) {
                    signalValue = Integer.valueOf(abisIE.getMyAbisSigID().getSignalTrxIDInt()).toString();
                    EMLogger.logMethodExit();
                    return signalValue;
                }else if(signal == SignalType.TCH && ((abisIE.getMyAbisTrafficTS().getSignalTimeSlotInt() == rowNo) ||
                        (abisIE.getMyAbisTrafficTS().getSignalTimeSlotInt() == (rowNo - 1)))){
                    // A TCH spans two timeslots, so the row may be either the traffic timeslot or
                    // the one after it.
                    signalValue = Integer.valueOf(abisIE.getMyAbisSigID().getSignalTrxIDInt()).toString();
                    EMLogger.logMethodExit();
                    return signalValue;
                }else if(signal == SignalType.OMUSIG || signal == SignalType.OMUSIG_ON_TCH){
                    // The OMUSIG text comes back for the first item of the bundle, whatever its
                    // timeslot.
                    signalValue = TransmissionUtilities.getMessage(ResourceBundleType.OMU);
                    EMLogger.logMethodExit();
                    return signalValue;
                }
            }
        }
        EMLogger.logMethodExit();
        return signalValue;
        
    }
    
    
    /**
     * This gives an ArrayList of conflicted timeslots for a interface to the UI controller of BSC.
     */
    public ArrayList<SignalTimeSlotType> getConflictedTSOfInterface(InterfaceIDType interfaceId){

        EMLogger.logMethodEntry();
        
        ArrayList<ConflictInfo> conflict = getConflictDetails(interfaceId);;
        ArrayList<SignalTimeSlotType> conflictTSList  = new ArrayList<SignalTimeSlotType>();
        
        if(interfaceId == null){
            EMLogger.logError("null Inerface Id Passed, user requests conflicted time slot list for unmapped interface, " +
                    "return empty list");
            EMLogger.logMethodExit();
            return conflictTSList;
        }
        if(conflict!=null){
            for(int i=0; i <conflict.size();i++){
                SignalInfo signalOne = ((ConflictInfo)conflict.get(i)).getSignalOne();
                if (signalOne.getInterface() == interfaceId) {

                    conflictTSList.add(signalOne.getStartTimeSlot());
                    // The end timeslot is added only when it is exactly one after the start,
                    // covering a two-timeslot TCH. Longer ranges contribute only their start.
                    if ((signalOne.getStartTimeSlot().getSignalTimeSlotInt() + 1) == (signalOne
                            .getEndTimeSlot().getSignalTimeSlotInt())) {
                        conflictTSList.add(signalOne.getEndTimeSlot());
                    }
                }
            }
        }
        else{
            EMLogger.logError("Null Conflict List Recieved," +
            		" Conflict details will not be displayed on BSC Abis Mapping UI");
        }
        EMLogger.logMethodExit();
        return conflictTSList;
    }
    
    
    /**
     * Method used to create the offset value for all the interfaces . Positive value return also means to left 
     * shift the allocations whereas negative values would mean a right shift value.  
     */
    private void  createOffsetMap(){
        
        EMLogger.logMethodEntry();
        
        TrafficAssociations tempTrafficAsso   = myBuilder.getTrafficAsso(myBTSDataModel);
        
        AbisTerminationmo abisTermMo = tempTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
      
        ArrayList btsRefTsList = abisTermMo.getMyReferenceTimeslotsList();
       
        //this map will act as offset map.
        //First will store the value for Omu interface.
        // then for the other interfaces containing Reference info
        Integer offset = 0;
        ReferenceTimeslotsItem bscRefItem = new  ReferenceTimeslotsItem();
        // The OMUSIG interface is handled first, so its offset comes from the OMUSIG timeslot
        // rather than from a reference timeslot item.
        if(abisTermMo.getMyOmusigInterface() != null){
            bscRefItem = myBundleIdRefItemMap.get((BundleIdType) myInterfaceBundleMap.get(abisTermMo.
                    getMyOmusigInterface())); 
            if(bscRefItem != null){
                // Offset = BTS timeslot of the reference signal minus the BSC timeslot of the same
                // reference. For example, OMUSIG at BTS timeslot 5 and BSC reference timeslot 2
                // give offset 3.
                offset = abisTermMo.getMyOmusigTS().getSignalTimeSlotInt() -
                                                    bscRefItem.getRefTSatBTS().getSignalTimeSlotInt();
                myOffsetMap.put(abisTermMo.getMyOmusigInterface(), offset);
            }
        }
       
        for(int i=0; i<btsRefTsList.size(); i++){
            ReferenceTimeslotsItem btsRefItem = new ReferenceTimeslotsItem();
            bscRefItem = new ReferenceTimeslotsItem();
            btsRefItem = (ReferenceTimeslotsItem)btsRefTsList.get(i);
            // Interfaces whose bundle is not mapped 1:1 or has no BSC reference item get no offset
            // entry. Every lookup of myOffsetMap must handle that absence.
            bscRefItem = myBundleIdRefItemMap.get((BundleIdType) myInterfaceBundleMap.get(btsRefItem.getExtraSB())); 
            if(( btsRefItem) != null && (bscRefItem != null)){
                
                // The first value stored for an interface wins, so the OMUSIG-based offset is not
                // replaced by a later reference item on the same interface.
                if(myOffsetMap.containsKey(btsRefItem.getExtraSB()) == false) {
                    offset = btsRefItem.getRefTSatBTS().getSignalTimeSlotInt() 
                                    - bscRefItem.getRefTSatBTS().getSignalTimeSlotInt();
                    myOffsetMap.put(btsRefItem.getExtraSB(), offset);
                }
            }
        }
        
       EMLogger.logMethodExit();
    }
    
    /**
     * This returns the offset map for all the interfaces put in the map.
     */
    public synchronized HashMap<InterfaceIDType,Integer> getOffsetMap(){
        // This returns the live map, which is replaced, not updated, on each display rebuild.
        return myOffsetMap;
    }
    
    /**
     * provides a formatted warning message to be dispalyed as per the provided signals' conflict information.
     *  
     */
    public String getWarningMessage( InterfaceIDType ifId, SignalTimeSlotType selTS) {
       
        EMLogger.logMethodEntry();
       
        StringBuffer warningMessage = new StringBuffer();
        
        ArrayList<ConflictInfo> conflicts = getConflictDetails(ifId);
        ConflictInfo conflictInfo = null;
        String[] conflictDetail = new String[5];
        SignalType signal1=null;
        SignalType signal2=null;
        BundleIdType bundleId = myInterfaceBundleMap.get(ifId);
        String refLabel =getReferenceLabelFor(ifId,bundleId);
        int refTs=0;
        try {
         // The reference timeslot is read from the last two characters of the reference label. If
         // they do not parse (for example a one-digit timeslot preceded by a letter), the last
         // character alone is parsed. If that also fails, the NumberFormatException leaves this
         // method.
         refTs = Integer.parseInt(refLabel.substring(refLabel.length()-2, refLabel.length()));
        } catch (NumberFormatException e) {
           EMLogger.logInfo("Number format Exception occured during getting reference signal size of ref sig is of one char."+e.getCause());
           EMLogger.logError(e.getStackTrace().toString(), e);
           refTs = Integer.parseInt(refLabel.substring(refLabel.length()-1, refLabel.length()));
        }

        if(conflicts != null){
                for(int i=0; i<conflicts.size();i++){
                         conflictInfo = conflicts.get(i);
                    
                    // A conflict matches if either its start or end timeslot equals the selected
                    // one. The first match on this interface with both signal types set fills
                    // conflictDetail, and the loop stops there.
                    if( ((conflicts.get(i)).getConflictStartTimeSlot()).getSignalTimeSlotStr().equalsIgnoreCase(
                    		                                                                    selTS.getSignalTimeSlotStr()) ||
                        ((conflicts.get(i)).getConflictEndTimeSlot()).getSignalTimeSlotStr().equalsIgnoreCase(
                                                                                                selTS.getSignalTimeSlotStr()) ) 
                    {
                                if(((conflicts.get(i)).getSignalOne().getInterface()).getInterfaceID().
                                    equalsIgnoreCase((ifId).getInterfaceID()))
                                {
                                        signal1 = ((conflicts.get(i)).getSignalOne()).getSignalType();
                                        signal2 = ((conflicts.get(i)).getSignalTwo()).getSignalType();
                                        String signalExtraInfo=null;
                                        if(signal1!=null && signal2!=null){
                                            // When signal one is a traffic type it supplies the
                                            // signal name and TRX text. Otherwise signal two does,
                                            // and signal one is described as what it clashes with.
                                            if((signal1 == SignalType.TCH ||
                                                    signal1 == SignalType.TRXSIG ||
                                                    signal1 == SignalType.OMUSIG ||
                                                    signal1 == SignalType.EDAP ||
                                                    signal1 == SignalType.TRXSIG_ON_TCH ||
                                                    signal1 == SignalType.OMUSIG_ON_TCH)){
                                                signalExtraInfo = ((conflicts.get(i)).getSignalOne())
                                                                            .getExtraInfo();
                                                if(null == signalExtraInfo){
                                                    signalExtraInfo = "";
                                                }
                                                conflictDetail[0] = ((conflicts.get(i)).getSignalOne()).
                                                            getInterface().getInterfaceID();
                                                conflictDetail[1] = Integer.valueOf(refTs).toString();
                                                conflictDetail[2] = signal1.toString() + signalExtraInfo;
                                                conflictDetail[3] = getSignalTextString(signal2);
                                                conflictDetail[4] = 
                                                   myBuilder.getMessage(ResourceBundleType.ABIS_MAPPING_STATUS_TRX)
                                                                        +signalExtraInfo;
                                                // For EDAP and OMUSIG the last placeholder shows the
                                                // signal name instead of the TRX label.
                                                if( conflicts.get(i).getSignalOne().getSignalType() == SignalType.EDAP) {
                                                   conflictDetail[4] = getSignalTextString(signal1);
                                                } else if ( conflicts.get(i).getSignalOne().getSignalType() == SignalType.OMUSIG) {
                                                   conflictDetail[4] = getSignalTextString(signal1);
                                                }
                                                break;
                                            } else {
                                                signalExtraInfo = ((conflicts.get(i)).getSignalTwo())
                                                                            .getExtraInfo();
                                                if(null == signalExtraInfo){
                                                    signalExtraInfo = "";
                                                }
                                                conflictDetail[0] = ((conflicts.get(i)).getSignalOne()).
                                                        getInterface().getInterfaceID();
                                                conflictDetail[1] = Integer.valueOf(refTs).toString();
                                                conflictDetail[2] = signal2.toString() + signalExtraInfo;
                                                conflictDetail[3] = getSignalTextString(signal1);
                                                conflictDetail[4] = 
                                                    myBuilder.getMessage(ResourceBundleType.ABIS_MAPPING_STATUS_TRX)
                                                                        +signalExtraInfo;
                                                if( conflicts.get(i).getSignalOne().getSignalType() == SignalType.EDAP) {
                                                   conflictDetail[4] = getSignalTextString(signal1);
                                                } else if ( conflicts.get(i).getSignalOne().getSignalType() == SignalType.OMUSIG) {
                                                   conflictDetail[4] = getSignalTextString(signal1);
                                                }
                                                break;
                                            }
                                        }
                                }
                    }
                 }
                String warning = "";
                warning = myBuilder.getMessage(ResourceBundleType.CONFLICT_DETAILS_WARNING);
                char[] message = warning.toCharArray();
                int j = 0;
                for( int i=0;i<message.length ;i++ ){
                    // Each "<>" in the resource text is replaced in order by conflictDetail[0..4].
                    // Entries never set print as "null", which is how StringBuffer appends a null
                    // String.
                    if ( message[i] == '<' && message[i+1] == '>' ) {
                        warningMessage.append(conflictDetail[j]);
                        i++;
                        j++;
                    }else{
                        warningMessage.append(message[i]);
                    }
                }
            // conflictInfo is the matched conflict, or the last one in the list when none matched.
            // If exactly one side is FREE, or both sides are the same type, the composed text is
            // discarded for the ignored-signal message.
            if ( null != conflictInfo &&
                 ((conflictInfo.getSignalOne().getSignalType()==SignalType.FREE && conflictInfo.getSignalTwo().getSignalType() != SignalType.FREE) || 
                 (conflictInfo.getSignalOne().getSignalType() != SignalType.FREE && conflictInfo.getSignalTwo().getSignalType() ==SignalType.FREE) ||
                 (conflictInfo.getSignalOne().getSignalType() == conflictInfo.getSignalTwo().getSignalType()))  )
            {
                 warningMessage =null;
                 warningMessage =new StringBuffer();
                 warningMessage.append(myBuilder.getMessage(ResourceBundleType.ABIS_MAPPING_STATUS_IGNORED_SIGNAL));
            }
            EMLogger.logMethodExit();
            return warningMessage.toString();
        }
    return warningMessage.toString();
    }
    
    /**
     * returns the data corresponding to SignalType value from the ResourceBundle values for the same
     * @param value
     * @return
     */
    private String getSignalTextString(SignalType value){
        
        EMLogger.logMethodEntry();
        
        String stringText =null;
        if(value != null){
            if(value == SignalType.TCH){
                    stringText = TransmissionUtilities.getMessage(ResourceBundleType.TCH);            
            }else if(value == SignalType.TRXSIG){
                    stringText = TransmissionUtilities.getMessage(ResourceBundleType.TRXSIG);            
            }else if(value == SignalType.TRXSIG_ON_TCH){
                    stringText = TransmissionUtilities.getMessage(ResourceBundleType.TRXSIG_ON_TCH);            
            }else if(value == SignalType.OMUSIG){
                    stringText = TransmissionUtilities.getMessage(ResourceBundleType.OMUSIG);            
            }else if(value == SignalType.OMUSIG_ON_TCH){
                    stringText = TransmissionUtilities.getMessage(ResourceBundleType.OMUSIG_ON_TCH);            
            }else if(value == SignalType.Q1EOC){
                    stringText = TransmissionUtilities.getMessage(ResourceBundleType.Q1EOC);            
            }else if(value == SignalType.BI_DIRECTIONAL_XC){
                    stringText = TransmissionUtilities.getMessage(ResourceBundleType.BI_DIRECTIONAL_XC);            
            }else if(value == SignalType.UNI_DIRECTIONAL_XC){
                    stringText = TransmissionUtilities.getMessage(ResourceBundleType.UNI_DIRECTIONAL_XC);            
            }else if(value == SignalType.MASKED_XC){
                    stringText = TransmissionUtilities.getMessage(ResourceBundleType.MASKED_XC);            
            }else if(value == SignalType.PB2_XC){
                    stringText = TransmissionUtilities.getMessage(ResourceBundleType.PROTECTED_BI_DIRECTIONAL_XC);            
            }else if(value == SignalType.PROTECTED_TRAFFIC){
                    stringText = TransmissionUtilities.getMessage(ResourceBundleType.PROTECTED_TRAFFIC);            
            }else if(value == SignalType.MCB_LCB){
                    stringText = TransmissionUtilities.getMessage(ResourceBundleType.MCB_LCB);            
            }else if(value == SignalType.TS0_RESERVATION){
                    stringText = TransmissionUtilities.getMessage(ResourceBundleType.TS0_RESERVATION);            
            }else if(value == SignalType.CONDITION_ON_CONDITION){
                    stringText = TransmissionUtilities.getMessage(ResourceBundleType.CONDITION_ON_CONDITION);            
            }else if(value == SignalType.CONDITION_ON_MASKED_BI_DIRECTIONAL){
                    stringText = TransmissionUtilities.getMessage(ResourceBundleType.CONDITION_ON_MASKED_BI_DIRECTIONAL);            
            }else if(value == SignalType.CONDITION_ON_UNI_DIRECTIONAL){
                    stringText = TransmissionUtilities.getMessage(ResourceBundleType.CONDITION_ON_UNI_DIRECTIONAL);            
            }else if(value == SignalType.NO_PWE_PAYLOAD){
                    stringText = TransmissionUtilities.getMessage(ResourceBundleType.NO_PWE_PAYLOAD);            
            }else if(value == SignalType.OUT_OF_PDH_FRAME){
                    stringText = TransmissionUtilities.getMessage(ResourceBundleType.OUT_OF_PDH_FRAME);            
            }else if(value == SignalType.OUT_OF_BSC_PDH_FRAME){
                    stringText = TransmissionUtilities.getMessage(ResourceBundleType.OUT_OF_BSC_PDH_FRAME);            
            }else if(value == SignalType.REFERENCE_SIGNAL){
                stringText = TransmissionUtilities.getMessage(ResourceBundleType.REFERENCE_SIGNAL);            
            }
            
        }
        EMLogger.logMethodExit();
        return stringText;
    }
    
    /**
     * This method returns the map of unmapped bundle id vs. its 2D SignalType array.
     */
    public HashMap<BundleIdType,SignalType[][]> getUnmappedBundlePDHArrayMap() {
             return myUnmappedBundlePDHArrayMap;
    }
    
    /**
     * This method will return a 2D SignalType array (which is structurally similar of scf
     * allocation received )based on the interface Id for which the same needs to be generated on the client
     * side.
     */
    public HashMap<InterfaceIDType,SignalType[][]> getBSCPDHDataArrayMap() {
             return myBSCPDHArrayMap;
    }
    
    
    /**
     * This method will return a 2D SignalType array (which is structurally similar of scf
     * allocation received )based on the interface Id for which the same needs to be generated on the client
     * side.
     */
    public HashMap<InterfaceIDType,SignalType[][]> getBTSPDHDataArrayMap() {
             return myBTSPDHArrayMap;
    }
    
    
     /**
      * Get the Update BSCAbisMappingStatusQueryInterface for updated model 
     */
    public BSCAbisMappingStatusQueryInterface getUpdatedDataModel() {
        // This is the model itself, so queries see whatever the last rebuild produced.
        return this;
    }
    
    
    
    /**
     * This method takes the bundle Id as the parameter and returns the instance interface id ( i.e. LE interface) for mapping .
     * Returns Null if bundle Id is not mapped on the interface of the BCF.
     */
    public InterfaceIDType getIfForBundle(BundleIdType bundleId) {
        return  myBundleIfMap.get(bundleId);
    }

    
    /**
     * This method returns the list of distinct bundle ids of the current bundle list.
     */
    public  ArrayList<BundleIdType> getBundleIDList() {
         
        EMLogger.logMethodEntry();
        ArrayList<BundleIdType> bundleIDList = new ArrayList<BundleIdType>();
        AbisMappingIE tempIE;
        AbisMappingIE tempIE2;
        
        // The result lists distinct bundle ids in order of first appearance.
        for(int i=0;i<myBundleList.size();i++){
            tempIE = (AbisMappingIE)myBundleList.get(i);
            for (int j=0 ; j < myBundleList.size() ; j++) {
                tempIE2 = (AbisMappingIE)myBundleList.get(j);
                if (tempIE.getMyBundleId() == tempIE2.getMyBundleId()) {
                    if(!bundleIDList.contains(tempIE.getMyBundleId())){
                        bundleIDList.add(tempIE.getMyBundleId());
                    } 
                }
            }
        }
        EMLogger.logMethodExit();
        return bundleIDList;
       
    }
    
    
    


    /**
     * This method returns the HashMap having interface id as the Key and the Bundle Id being mapped on the same . 
     */
    public HashMap<InterfaceIDType,BundleIdType>  getInterfaceBundleMap() {
        return myInterfaceBundleMap;
    }


    /**
     * This method returns the HashMap having bundle id as the Key and the Interface Id being mapped on the same. 
     */
    public HashMap<BundleIdType,InterfaceIDType>  getBundleInterfaceMap() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myBundleIfMap;
    }
    
    
    /**
     * This method takes the interface Id as the parameter and returns the bundle id mapped on it.
     * Returns Null if no bundle is mapped on the interface of the BCF.
     */
    public BundleIdType getBundleForIf(InterfaceIDType ifId) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return  myInterfaceBundleMap.get(ifId);
    }
    
    /**
     * Provides the ID of the BCF to which the data belongs.
     */
    public String getBCFId() {
        return Mapping.getBCFIdStr(myBSCAndBCFRef.getBCFId());
    }
    
    /**
     * Provides the ID of the BSC to which the data belongs.
     */
    public String getBSCId() {
        return Mapping.getBSCIdStr(myBSCAndBCFRef.getBSCID());
    }
    
    
    /**
     * Provides the interface label to be displayed as a part of the window that shows the mapping data.
     * @param ifId Interface ID value for which the label needs to be retrieved.
     */
    public String getInterfaceLblFor(InterfaceIDType ifId,BundleIdType bundleId) {
        String ifLabel="";
        if (ifId != null) {
            // The long label is shown only for interfaces with a 1:1 bundle.
            if( myInterfaceBundleMap.get(ifId) !=null){
            ifLabel = TransmissionUtilities.getMessage(ResourceBundleType.INTERFACE)+ ifId.getInterfaceName()
            + TransmissionUtilities.getMessage(ResourceBundleType.ABIS_MAPPING_STATUS_INTERFACE_LABEL_BSC_PART)
            + " " + getBSCId() + TransmissionUtilities.getMessage(ResourceBundleType.ABIS_MAPPING_STATUS_INTERFACE_LABEL_BCF_PART)
            +" "+ getBCFId() +" "
            + TransmissionUtilities.getMessage(ResourceBundleType.ABIS_MAPPING_STATUS_INTERFACE_LABL_ABIS_ALLOCATION_PART);
            }
            else{
                ifLabel = TransmissionUtilities.getMessage(ResourceBundleType.CC_NEW_INTERFACE)+""+ifId.getInterfaceName();
            }
        } else if (bundleId != null) {
            // Without an interface, the label says whether the bundle is multiply mapped or not
            // mapped at all.
            if (multipleMappedBundle.get(bundleId) != null) {
                ifLabel = TransmissionUtilities.getMessage(ResourceBundleType.ABIS_MAPPING_MULTIPLE_INTERFCE);
            } else {
                ifLabel = TransmissionUtilities.getMessage(ResourceBundleType.ABIS_MAPPING_NO_INTERFCE);
            }
        }
        return ifLabel;
    }
    
    
  
     /**
     * Returns whether BSC and BTS have the same mapping for the interface. Only an interface with offset 0 is
     * compared; otherwise false is returned.
     *
     * @param interfaceId
     * @param bundleId
     * @return boolean true if allocation on PIU and BSC are same else false.
     * 
     */
    public boolean isAllocationSame(InterfaceIDType interfaceId, BundleIdType bundleId){
        if (interfaceId == null && bundleId==null)
        {
            return false;
        }
                boolean sameFlag = false;
                Integer offset = myOffsetMap.get(interfaceId);
                // Only interfaces with offset 0 are compared. A missing or non-zero offset returns
                // false.
                if(offset != null && offset == 0){
                    // compareSCFModel reports a difference, hence the negation.
                    sameFlag = !compareSCFModel(interfaceId, myBTSDataModel, myBSCDataModel);
                }
        return sameFlag;
    }
    

    /**
     * Provides the offset label to be displayed as a part of the window that shows the mapping data.
     * @param ifId Interface ID value for which the label needs to be retrieved.
     * @return A string which represents the offset of the interface.
     */
    public String getOffsetLblFor(InterfaceIDType ifId) {
        HashMap<InterfaceIDType,Integer> offsetMap = getOffsetMap();
        // Interfaces without an offset show the no-offset text.
        if(offsetMap.get(ifId) != null)
            return offsetMap.get(ifId).toString();
        return TransmissionUtilities.getMessage(ResourceBundleType.ABIS_MAPPING_NO_OFFSET);
    }
    
    
    
    /**
     * Provides the reference label to be displayed as a part of the window that shows the mapping data.
     * @param ifId Interface ID value for which the label needs to be retrieved.
     */
    public String getReferenceLabelFor(InterfaceIDType ifId,BundleIdType bundleId) {
        String refLabel = "";
        // This repoints the shared myTrafficAsso to the BTS model.
        myTrafficAsso.updateSCFInstance(myBTSDataModel);
        if (ifId != null) {
            refLabel = getInterfaceRefLbl(ifId);
        } else if (bundleId != null) {
            if (multipleMappedBundle.get(bundleId) != null) {
                refLabel = TransmissionUtilities.getMessage(ResourceBundleType.ABIS_MAPPING_MULTIPLE_REFERENCE);
            } else {
                refLabel = TransmissionUtilities.getMessage(ResourceBundleType.ABIS_MAPPING_NO_REFERENCE);
            }
        }
        return refLabel;
    }
    
    /**
     * This returns the reference Label for the given interface.
     * @param ifId
     * @return
     */
    private String getInterfaceRefLbl(InterfaceIDType ifId){
        
        StringBuffer refDetails = new StringBuffer();
        
        myTrafficAsso.updateSCFInstance(myBTSDataModel);
        
        AbisTerminationmo abisTermMo = myTrafficAsso
                .getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
        
        ArrayList refList = abisTermMo.getMyReferenceTimeslotsList();
        
        boolean mappingFlag = false;
        
        // OMUSIG interfaces show the OMUSIG timeslot. Other interfaces show the first matching
        // reference signal and its BTS timeslot. The no-reference text is used when neither
        // applies.
        if( abisTermMo.getMyOmusigInterface() == ifId){
            refDetails.append(TransmissionUtilities.getMessage(ResourceBundleType.OMUSIG_SIGNAL_TYPE)+ 
                                " @ " +TransmissionUtilities.getMessage(ResourceBundleType.TS) + 
                                             abisTermMo.getMyOmusigTS().getSignalTimeSlotStr());
            mappingFlag = true;
        }
        else if(refList != null){
                for(int i=0; i<refList.size(); i++){
                    ReferenceTimeslotsItem refItem = (ReferenceTimeslotsItem)refList.get(i);
                    if( (refItem.getExtraSB() == ifId) && (refItem.getRefSigId() != null)
                            && (refItem.getRefTSatBTS() != null)){
                        refDetails.append(TransmissionUtilities.getMessage(ResourceBundleType.TRXSIG_SIGNAL_TYPE)+ 
                                           " "+ refItem.getRefSigId().getSignalTrxIDInt() + " @ " + 
                                          TransmissionUtilities.getMessage(ResourceBundleType.TS)+"" +
                                          refItem.getRefTSatBTS().getSignalTimeSlotInt());
                        mappingFlag = true;
                        break;
                    }
                }
            }
        if(!mappingFlag){
            refDetails.append(TransmissionUtilities.getMessage(ResourceBundleType.ABIS_MAPPING_NO_REFERENCE));
        }
        return refDetails.toString();
    }

    /**
     * This method is used for updating myBundleList with myUpdatedAbisList and also for updating created model 
     * with current model in case of conflict this method is called by client when user press update button on a
     * warning message dialog and after that updated is model set to current model.
     */
    public synchronized void useCurrentModel() {
         
        // The pending lists and models become the displayed ones. The BSC model comes from the
        // last makeDisplayData, which was built from the updated lists when the BSC UI was active.
        myBundleList = myUpdatedBundleList;
        myEDAPList   = myUpdatedEdapList;
        myCSADPList  = myUpdatedCSADPList;
        myBSCDataModel = myBSCAllocationData.getBSCSCFModel();
        myBTSDataModel = myUpdatedBTSDataModel;
    }
    
    
    
    /**
     * Returns the number of interfaces of the BTS.
     */
    public int getNoOfInterfaces() {
        
        int interfaceCount = 0;
        
        ModeType modeType = myTrsMainAsso.getModeType();

        if (modeType == null || modeType == ModeType.PWEMode) {
            try {
                interfaceCount = myTrsMainAsso.getNoOfInterfacesForPWEMode();
            } catch (EMException e) {
                EMLogger.logError(" Exception in getting interface count for PWE", e); 
                // If the PWE interface count cannot be read, 8 is assumed.
                interfaceCount = 8;
            }
        } else { // mode is not PWE
            myLifAsso = myBuilder.getLifAsso(myBTSDataModel);
            interfaceCount = myLifAsso.getInterfaceList().size();
        }
       
        return interfaceCount;
    }


    /**
     * This method is used to get information whether any allocation on a particular interface Id has tbeen conflicting,
     * This method used by client to update  Abis  mapping status button on a interface.
     */
    public boolean isInterfaceAllocationConflicting(InterfaceIDType ifId){
        
        ArrayList<SignalTimeSlotType> conflictedTimeSlot = getConflictedTSOfInterface(ifId);
        if(conflictedTimeSlot.size()>0)
            return true;
        return false;
    }
    
    
    /**
     * This method provides the BSC abis allocation data for the given lists.
     * @param bundleList
     * @param edapList
     * @param csdapList
     * @param btsSCFData
     * @return
     */
    public BSCAbisAllocationData getBSCAbisAllocationData(ArrayList<AbisMappingIE> bundleList,
                ArrayList<EdapAllocationsItem> edapList, ArrayList<CsdapAllocationsItem> csdapList,
                SCFDataModel btsSCFData){
        return myBuilder.getBSCAbisAllocationData(bundleList, edapList, csdapList, btsSCFData);
    }
    
    
    /**
     * Deregisters the controller from notifications for change in the data model for mapping status.
     * @param listner : Controller not to be notified anymore.
     */

    public void deregister(UpdateAllocationListener listner) {

            removeControllerRef(listner);

    }
    
    
    /**
     * Registers the controller to get notifications for change in the data model for mapping status.
     * @param listner : Controller to be notified of chnage of model.
     */
    public void register(UpdateAllocationListener listner) {

            // Listeners are kept in registration order, and duplicates are allowed.
            myControllersList.add(listner);

    }
    
    
    /**
     * Method called to remove the controller references from the model for updation of Abis Mapping Status.
     * 
     * @param refCtrlNotToBeNotifiedAnymore
     *            : Reference of the controller to be removed.
     */
    public void removeControllerRef(UpdateAllocationListener refCtrlNotToBeNotifiedAnymore) {

        // Only the first occurrence of the listener is removed.
        myControllersList.remove(refCtrlNotToBeNotifiedAnymore);
        refCtrlNotToBeNotifiedAnymore = null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#disposeController()
     */
    public EMGeneralConstants disposeController() {

        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#getControllerID()
     */
    public ControllerId getControllerID() {

        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#launchUI(com.nokia.ebts.eem.common.constants.MenuItemIdTSC)
     */
    public JComponent[] launchUI(MenuItemIdTSC param) {

        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#launchUI(com.nokia.ebts.eem.common.constants.MenuItemIdTSC,
     *      com.nokia.ebts.eem.common.constants.LaunchContext)
     */
    public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {

        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#suspendController()
     */
    public void suspendController() {

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#isBlockingAllowed()
     */
    public boolean isBlockingAllowed() {

        return false;

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#isStateAllowed(com.nokia.ebts.eem.common.controller.EMState,
     *      com.nokia.ebts.eem.common.controller.EMTrigger)
     */
    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#setState(com.nokia.ebts.eem.common.controller.EMState)
     */
    public void setState(EMState state) {

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#showF1Help()
     */
    public void showF1Help() {

    }
    
    
    /**
     * Queries the latest abis mapping, EDAP and CSDAP conf data and stores them as the updated lists.
     */
      
    public void updateBTSConfData() {
        
        EMLogger.logMethodEntry();
        
        ArrayList<AbisMappingData> abisDataList =  myqueryConfDataInterface.queryAbisMappingData();
        ArrayList<EDAP> edapDataList =  myqueryConfDataInterface.queryEDAPData();
        ArrayList<CSDAPInformation> csdapDataList =  (ArrayList) myqueryConfDataInterface.queryCSDAPData();
        // Only the pending lists are refreshed. The displayed lists stay until useCurrentModel.
        // The conf interface must already be bound.
        myUpdatedBundleList = createBundleListFromAbisMappingData(abisDataList);
        myUpdatedEdapList   = createEdapListFromEdapData(edapDataList);
        myUpdatedCSADPList  = createCSDAPListFromConfDataReponse(csdapDataList);

        EMLogger.logInfo("Successfuly get Abis Mapping and EDAP BTS CONF DATA");
        EMLogger.logMethodExit();
    }
    /**
     * Note:  During Snapshot Abis Mapping data  , EDAP Data  will be fetched from
     * Snapshot and this method will be called from the same to update the Internal State of the model
     * @param abisDataList
     * @param eDAPList
     * @param cSDAPList
     */
    public void updateAbisDataForSnapshot(ArrayList<AbisMappingData> abisDataList,
            ArrayList<EDAP> eDAPList , ArrayList<CSDAPInformation> cSDAPList){
        myAbisDataForSnapshot =  abisDataList;
        myEDAPDataForSnapshot =  eDAPList;
        myCSDAPDataForSnapshot = cSDAPList;
    }
  
    /**
     * 
     * DO : This method creates the Abis Mapping IE List based on the Abis Mapping data received from Conf data Subsystem  . 
     * @param abisMappingDataList
     * @return
     */
    private ArrayList<AbisMappingIE> createBundleListFromAbisMappingData(ArrayList<AbisMappingData> abisMappingDataList){
        
        EMLogger.logMethodEntry();
        
        ArrayList<AbisMappingIE> bundleList = new ArrayList<AbisMappingIE>();
        // A null or empty input gives an empty list. Items whose values fail conversion are logged
        // and left out.
        if (abisMappingDataList == null || abisMappingDataList.isEmpty()) {
            bundleList = new ArrayList<AbisMappingIE>();
            abisMappingDataList = new ArrayList<AbisMappingData>();
            EMLogger.logError("Conf data query interface retuned null Abis Mapping Data");
        }
        for(int i=0;i<abisMappingDataList.size();i++){
            
            AbisMappingData abisMappingDataItem = (AbisMappingData)abisMappingDataList.get(i);
            EMLogger.logError("Abis Mapping Data is : \n " + "Bundle Id : " + abisMappingDataItem.getMyAbisBundleID() +
                     "\n Abis Signal Id : " + abisMappingDataItem.getMyAbisSignalid() +
                     "\n Abis Signal Position : " + abisMappingDataItem.getMySignalPosition()+
                     "\n Abis Signal Time Slot : " + abisMappingDataItem.getMySignalTimeSlot() +
                     "\n Abis Signal Traffic Time Slot :" + abisMappingDataItem.getMyTrafficTimeSlot() +
                     "\n Abis Signal width  : " + abisMappingDataItem.getMySignalWidth()
                     );
            AbisMappingIE abisIEItem = new AbisMappingIE();
         
            try{
                abisIEItem.setMyBundleId(BundleIdType.getTsc(Integer.valueOf(abisMappingDataItem.getMyAbisBundleID()).toString())); 
                abisIEItem.setMyAbisSigID(SignalTrxIDType.getTsc(Integer.valueOf(abisMappingDataItem.getMyAbisSignalid()).toString()));
                abisIEItem.setMyAbisSigPos(SignalPosType.getTsc(Integer.valueOf(abisMappingDataItem.getMySignalPosition()).toString()));
                abisIEItem.setMyAbisSigTS(SignalTimeSlotType.getTsc(Integer.valueOf(abisMappingDataItem.getMySignalTimeSlot()).toString()));
                abisIEItem.setMyAbisSigWidth(SignalWidthType.getTsc(Integer.valueOf(abisMappingDataItem.getMySignalWidth()).toString()));
                // The OMUSIG (signal id 0) has no traffic, so it gets INVALID_VALUE.
                // fillSignalInfo uses that value to skip it.
                if(SignalTrxIDType.getTsc(Integer.valueOf(abisMappingDataItem.getMyAbisSignalid()).toString()) ==
                    SignalTrxIDType.ZERO){
                    abisIEItem.setMyAbisTrafficTS(SignalTimeSlotType.INVALID_VALUE);
                }
                else{
                    abisIEItem.setMyAbisTrafficTS(SignalTimeSlotType.getTsc(Integer.valueOf(abisMappingDataItem.getMyTrafficTimeSlot()).toString()));
                }
                bundleList.add(abisIEItem);
            }
            catch(EMException e){
                EMLogger.logError(" Exception occured during making list of Abis Mapping IE from" +
                		" Abis Mapping data recieved from Conf data subsystem" +e.getMessage(), e);
           }
        }
        EMLogger.logMethodExit();
        return bundleList;
    }
    
    /**
     * Creates the Array List of Edap Allocations Item List as per BCF side.
     * received from he conf data subsystem
     * @param edapDataList
     * @return
     */
    private ArrayList<EdapAllocationsItem> createEdapListFromEdapData(ArrayList<EDAP> edapDataList){
        
        EMLogger.logMethodEntry();
        ArrayList<EdapAllocationsItem> edapList = new ArrayList<EdapAllocationsItem>();
        // A null or empty input gives an empty list. Items that fail conversion are left out.
        if (edapDataList == null  || edapDataList.isEmpty()) {
            edapList = new ArrayList<EdapAllocationsItem>();
            edapDataList = new ArrayList<EDAP>();
            EMLogger.logError("Conf data query interface retuned null EDAP List");
        }
        for(int i=0;i<edapDataList.size();i++){
            EDAP edapDataItem = (EDAP)edapDataList.get(i);
            EdapAllocationsItem edapAlloactionItem = new EdapAllocationsItem();
            EMLogger.logError("EDAP Data is : \n Abis Signal Id :"+ edapDataItem.getTRXID() + 
                    "\n Abis Signal Start TS : " + edapDataItem.getStartTSL() +
                    "\n Abis Signal End TS: " + edapDataItem.getEndTSL());
            try{
                edapAlloactionItem.setTrxId(SignalTrxIDType.getTsc(Integer.valueOf(edapDataItem.getTRXID()).
                                                                                    toString()));
                edapAlloactionItem.setMyEdapStartTS(SignalTimeSlotType.getTsc(Integer.valueOf(edapDataItem.getStartTSL()).
                        toString()));
                edapAlloactionItem.setEdapEndTS(SignalTimeSlotType.getTsc(Integer.valueOf(edapDataItem.getEndTSL()).toString()));
                edapList.add(edapAlloactionItem);
            }
        catch(EMException e){
            EMLogger.logError(" Exception occured during making list of EDAP List from" +
                    " Edap data recieved EdapData from Conf data subsystem" +e.getMessage()+ 
                    "is TRXID :" + edapDataItem.getTRXID() + "Start TS : " + edapDataItem.getStartTSL() +
                    "End TS : " + edapDataItem.getEndTSL(),
                    e);
        }  
        }
        EMLogger.logMethodExit();
        return edapList;
    }
    
    
    /**
     * Creates the Array List of CSDAP Allocations Item List for BCF side using the 
     * CSdap data received from he conf data subsystem
     * @param csdapDataList
     * @return
     */
    private ArrayList<CsdapAllocationsItem> createCSDAPListFromConfDataReponse(ArrayList<CSDAPInformation> csdapDataList){
        
        EMLogger.logMethodEntry();
        PIUType piuType = TransmissionUtilities.getCurrentPIUType();
        TransmissionUtilities.getMyModeType();
        ArrayList<CsdapAllocationsItem> csdapList = new ArrayList<CsdapAllocationsItem>();
        CsdapTsOffset csdapOffset = new CsdapTsOffset();
        if (csdapDataList == null  || csdapDataList.isEmpty()) {
            csdapList = new ArrayList<CsdapAllocationsItem>();
            csdapDataList = new ArrayList<CSDAPInformation>();
            EMLogger.logError("Conf data query interface retuned null CSDAP List");
        }
        for(int i=0;i<csdapDataList.size();i++){
            CSDAPInformation csdapItem = (CSDAPInformation)csdapDataList.get(i);
            CsdapAllocationsItem csdapAlloactionItem = new CsdapAllocationsItem();
            String InfId = "";
            try{
                short csdapId = Short.parseShort(csdapItem.getCsdapId());
                short csdapOffSet =  Short.parseShort(csdapItem.getTimeSlotOffset());
                // The timeslots are the pool bounds plus the CSDAP offset, narrowed to short. For
                // example, pool 4..7 with offset 10 gives timeslots 14..17.
                short startTs     =  (short) (Integer.valueOf(csdapItem.getPoolStart()).intValue() + csdapOffSet);
                String csdapStartTS  = Short.toString(startTs);
                short endTs       =  (short) (Integer.valueOf(csdapItem.getPoolEnd()).intValue() + csdapOffSet);
                String csdapEndTS    = Short.toString(endTs);
                // Without a PIU type no CSDAP item is added at all.
                if (piuType != null) {
                  
                    // For PWE, Ethernet/E1T1 and no-PIU units the interface id from conf data is
                    // translated to a TDM interface id. Otherwise it is used as given.
                    if ((PIUType.getTsc(piuType.getPiuType()) == PIUType.TYPE_PWE_E1T1)
                            || ((PIUType.getTsc(piuType.getPiuType()) == PIUType.TYPE_PWE_B_E1))
                            || ((PIUType.getTsc(piuType.getPiuType()) == PIUType.TYPE_PWE_B_E1T1))
                            || ((PIUType.getTsc(piuType.getPiuType()) == PIUType.TYPE_PWE_E1))
                            || ((PIUType.getTsc(piuType.getPiuType()) == PIUType.TYPE_ETH_E1T1))
                            || ((PIUType.getTsc(piuType.getPiuType()) == PIUType.TYPE_NOPIU))) {
                        // Update the CSDAP information for the right interfaces
                        // /For PWE based system and E1T1 PIU.
                        InfId = CommissioningUtil.getTDMInterfaceIds(csdapItem.getAbisInterface());
                    } else {
                        InfId = csdapItem.getAbisInterface();
                    }

                    InterfaceIDType interfaceId = InterfaceIDType.getTsc(InfId);
                    csdapOffset.setMyCsdapTsOffset(csdapOffSet);
                    csdapAlloactionItem.setMyCsdapTSOffset(csdapOffset);    
                    csdapAlloactionItem.setMyCsdapID(CsdapID.getTsc(csdapId));
                    csdapAlloactionItem.setMyCsdapStartTS(SignalTimeSlotType.getTsc(csdapStartTS));
                    csdapAlloactionItem.setMyCsdapEndTS(SignalTimeSlotType.getTsc(csdapEndTS));
                    csdapAlloactionItem.setMyInterfaceId(interfaceId);
                    csdapList.add(csdapAlloactionItem);
                }
            
        }
            catch(EMException e){
            // Only EMException is caught here. A NumberFormatException from the parse calls above
            // leaves the method.
            EMLogger.logError(" Exception occured during making list of CSDAP List from " +
                    "csdap data recieved CSdapData from Conf data subsystem",e);
        }  
        }
        EMLogger.logMethodExit();
        return csdapList;
    } 
    
    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.transmission.bscabismappingstatus.model.BSCAbisMappingStatusChangeInterface#isAbisMappingContainsE1Allocations()
     */
    public boolean isAbisMappingContainsE1Allocations(){
        
        EMLogger.logMethodEntry();
        
        boolean isAllocationE1 = false;
        
        // This is only relevant on a T1 frame, where any timeslot above 24 means the BSC
        // allocation needs an E1-sized range.
        if ( myPDHRowCount/2 == 24) {
            
            int listSize  = myBundleList.size();
            for (int i = 0;null != myBundleList  &&  i< listSize;i++ ) {
                AbisMappingIE abisItem =(AbisMappingIE)myBundleList.get(i);
                // The OMUSIG has no traffic timeslot, so only its signal timeslot is checked.
                if ( abisItem.getMyAbisSigID().equals(SignalTrxIDType.ZERO)) {
                    if ( abisItem.getMyAbisSigTS().getSignalTimeSlotInt() > SignalTimeSlotType.TWENTYFOUR.getSignalTimeSlotInt()) {
                        isAllocationE1 = true;
                        break;
                    }
                } else {
                    // For TRXs, either the signal timeslot or the traffic timeslot above 24 is
                    // enough.
                    if ( abisItem.getMyAbisSigTS().getSignalTimeSlotInt() > SignalTimeSlotType.TWENTYFOUR.getSignalTimeSlotInt() 
                         || abisItem.getMyAbisTrafficTS().getSignalTimeSlotInt() > SignalTimeSlotType.TWENTYFOUR.getSignalTimeSlotInt()) {
                        isAllocationE1 = true;
                        break;
                    }
                }
            }
            for (int i = 0;null != myEDAPList  &&  i< myEDAPList.size();i++ ) {
                EdapAllocationsItem edapItem =(EdapAllocationsItem)myEDAPList.get(i);
                if ( edapItem.getMyEdapStartTS().getSignalTimeSlotInt() > SignalTimeSlotType.TWENTYFOUR.getSignalTimeSlotInt() 
                        || edapItem.getEdapEndTS().getSignalTimeSlotInt() > SignalTimeSlotType.TWENTYFOUR.getSignalTimeSlotInt()) {
                      isAllocationE1 = true;
                      break;
                  } 
            }
        }
        EMLogger.logMethodExit();
        return isAllocationE1 ;
    }
  
    /**
     * This method sets the fetch ongoing icon state of all registered listeners.
     */
    public void checkModelExist(boolean launchStatus){
        
        // The flag is passed unchanged to every registered listener.
        for(int i=0; i<myControllersList.size();i++){                                                                                          
            ((UpdateAllocationListener)myControllersList.get(i)).setFetchOngoingIcon(launchStatus);
        }
    }
    /**
     * This method sets the queryConfDataInterface to null.
     */
    public void setQueryConfDataInterfaceNull() {
        myqueryConfDataInterface = null;
        
    }
  
    
    /**
     * Stores the received BTS SCF data model. If the BSC UI is active, the display data is rebuilt and the
     * registered listeners are notified.
     */
    public void updateSCFData ( SCFDataModel scfData, boolean isBSCUIActive) {
        
        EMLogger.logMethodEntry();
        if( scfData == null){
            EMLogger.logError("SCF DATA Model is null, Unable to update the BSC Abis Mappiong Model ");
        }else{
        
            // The new model is always kept as pending. myBTSDataModel changes here only when the
            // BSC UI is not active, otherwise it waits for useCurrentModel.
            myUpdatedBTSDataModel = scfData;
            // The out-of-sync flag follows whether a new abis termination MO with an OMUSIG
            // interface exists.
            isOutOfSync = isAbisTerminationNewExist(scfData);
            if(null == myqueryConfDataInterface){
                try {
                    myqueryConfDataInterface = getConfIf();
                } catch (EMException e) {
                    EMLogger.logFatal(" cong if ref found null",e);
                }
            }
           
            EMLogger.logInfo("Successfuly created bundle list from received Abis Mapping BTS CONF DATA");
            if(isBSCUIActive == false){
                myBTSDataModel = myUpdatedBTSDataModel;
                EMLogger.logError("BSC Abis mapping model is updated with latestConf data and SCF data");
            }
            else{ 
                // user already on BSC Abis mapping Screen.
                EMLogger.logError("user currently on Abis Mapping screen updated conf data and scf data received");
                try {
                    // The displayed grids are rebuilt from the pending lists and model. A failure
                    // is logged, and the listeners are still notified.
                    makeDisplayData(myUpdatedBundleList,myUpdatedEdapList, myUpdatedCSADPList, myUpdatedBTSDataModel);
                } catch (EMException e) {
                    EMLogger.logError(" Error Occured ,Unable to make display data for BSC Abis Mapping Status"+e.getMessage(),e);
                }
                // Listeners are told after the rebuild whether or not it succeeded.
                for(int i=0; i<myControllersList.size();i++){                                                                                          
                    ((UpdateAllocationListener)myControllersList.get(i)).notifyBSCABisMappingStatusModelUpdated();
                }
            }
        }
        EMLogger.logMethodExit();
    }
    
    
    /**
     * This method copies the protection details of the transmission abis termination MO into the given
     * abis termination MO.
     * @param transmissionDataModel
     * @param scfAT
     */
    private void updateProtectionInAbisTerminationMO (SCFDataModel transmissionDataModel ,
                                                      AbisTerminationmo scfAT) {
        EMLogger.logMethodEntry();
        TrafficAssociations tempTrafficAsso = myBuilder.getTrafficAsso(transmissionDataModel);        

        AbisTerminationmo transmissonAT = tempTrafficAsso
                .getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
        
        AbisMappingmo transmissionAM = tempTrafficAsso.
                getAbisMappingMO(MoAttributeTagOperationValueType.EXIST);
        
        // Termination-level protection is copied only when both MOs use the same OMUSIG interface.
        if(scfAT.getMyOmusigInterface() == transmissonAT.getMyOmusigInterface()){
            scfAT.setMyProtectedConditionBit(transmissonAT.getMyProtectedConditionBit());
            scfAT.setMyProtectedConditionTS(transmissonAT.getMyProtectedConditionTS());
            scfAT.setMyProtectingConditionBit(transmissonAT.getMyProtectingConditionBit());
            scfAT.setMyProtectingConditionTS(transmissonAT.getMyProtectingConditionTS());
            scfAT.setMyProtectingSB(transmissonAT.getMyProtectingSB());
            scfAT.setProtectedConditionSB(transmissonAT.
                    getProtectedConditionSB());
            scfAT.setProtectingConditionSB(transmissonAT.
                    getProtectingConditionSB());
        }
        ArrayList<ReferenceTimeslotsItem> scfRefTSList = scfAT.getMyReferenceTimeslotsList();
        ArrayList<ReferenceTimeslotsItem> transRefTSList = transmissonAT
                .getMyReferenceTimeslotsList();
        if ((null != scfRefTSList) && (null != transRefTSList)) {
            for (int i = 0; i < scfRefTSList.size(); i++) {
                ReferenceTimeslotsItem scfRefItem = scfRefTSList.get(i);
                for (int j = 0; j <  transRefTSList.size(); j++) {
                    ReferenceTimeslotsItem transRefItem =  transRefTSList.get(j);
                    if (scfRefItem.getExtraSB() == transRefItem.getExtraSB()) {
                        ArrayList abisList = tempTrafficAsso.getAbisAllocationsList(
                                scfRefItem.getExtraSB(), transmissionAM, transmissonAT);
                        // A reference item's protection is copied when the transmission model has
                        // abis signals on that interface. Otherwise it is cleared to null.
                        if (abisList.size() > 0) {
                            scfRefItem.setMyExtraProtectingSB(transRefItem.getMyExtraProtectingSB());
                            scfRefItem.setProtectedConditionBit(transRefItem.getProtectedConditionBit());
                            scfRefItem.setProtectedConditionSB(transRefItem.getProtectedConditionSB());
                            scfRefItem.setProtectedConditionTS(transRefItem.getProtectedConditionTS());
                            scfRefItem.setProtectingConditionBit(transRefItem.getProtectingConditionBit());
                            scfRefItem.setProtectingConditionSB(transRefItem.getProtectingConditionSB());
                            scfRefItem.setProtectingConditionTS(transRefItem.getProtectingConditionTS());
                        } else {
                            scfRefItem.setMyExtraProtectingSB(null);
                            scfRefItem.setProtectedConditionBit(null);
                            scfRefItem.setProtectedConditionSB(null);
                            scfRefItem.setProtectedConditionTS(null);
                            scfRefItem.setProtectingConditionBit(null);
                            scfRefItem.setProtectingConditionSB(null);
                            scfRefItem.setProtectingConditionTS(null);
                        }
                    }
                }
            }
        }
        EMLogger.logMethodExit();
    }
    
    
    /**
     * This method returns true if a new abis termination MO with an OMUSIG interface exists
     * @param scfData
     * @return
     */
    private boolean isAbisTerminationNewExist(SCFDataModel scfData){
        
        EMLogger.logMethodEntry();
        boolean result = false;
        // This repoints the shared myTrafficAsso to scfData.
        myTrafficAsso.updateSCFInstance(scfData);
        AbisTerminationmo abisTermMo = myTrafficAsso.getAbisTerminationNewMO(MoAttributeTagOperationValueType.EXIST); 
        if( null != abisTermMo && null != abisTermMo.getMyOmusigInterface() ){
            result = true;
        }
        EMLogger.logMethodExit();
        return result;
    }
    
    /**
     * This method returns true if out of sync 
     * @return
     */
    public boolean isMappingOutOfSync() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return isOutOfSync;
    }
    
    /**
     * This method returns true if comparison for interface id or bundle id Fails otherwisw not
     * if interface if or bundle id whichever is not null we will get chane if userMapId(bundle map or interface map)
     * @param interfaceId
     * @param bundleId
     * @return
     * @throws EMException 
     */
    public boolean isDataChangedFor(InterfaceIDType interfaceId, BundleIdType bundleId) throws EMException{
        
        boolean isDataChanged = false;
        
        // Passing both ids as null throws NULL_PARAM_ERROR_CODE.
        if( (null == interfaceId) && (null == bundleId)){   
            EMLogger.logError("Interface ID and Bundle Id are null");           
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"Interface ID is null");
        }
        else{
            // With only an interface, the SCF comparison runs first, and the bundle comparison
            // runs only if no change was found and the interface has a 1:1 bundle.
            if((null != interfaceId) && (null == bundleId)){
                isDataChanged = compareSCFModel(interfaceId,myBTSDataModel,myUpdatedBTSDataModel);
                bundleId =  myInterfaceBundleMap.get(interfaceId);
                if( (null != bundleId) && !isDataChanged){
                    isDataChanged = compareBundleList(bundleId);
                }
            }
            else if((null == interfaceId) && (null != bundleId)){
                // With only a bundle, the bundle comparison runs first, and the SCF comparison
                // runs only if no change was found and the bundle has a 1:1 interface.
                isDataChanged = compareBundleList(bundleId);
                interfaceId   = myBundleIfMap.get(bundleId);
                if( (null != interfaceId) && !isDataChanged){
                    isDataChanged = compareSCFModel(interfaceId,myBTSDataModel,myUpdatedBTSDataModel);
                }
            }
            else{
                // With both ids, either comparison reporting a change is enough.
                if(compareSCFModel(interfaceId,myBTSDataModel,myUpdatedBTSDataModel) || compareBundleList(bundleId)){
                    isDataChanged = true;
                }
            }
        }
        return isDataChanged;
    }
    
    /**
     * This Method compare old and new SCF model for a interface Id to get 
     * information about  wheather any changes has come or not
     * @param interfaceId
     * @param scfData
     * @param updatedScfData
     * @return
     */
    private boolean compareSCFModel(InterfaceIDType interfaceId, SCFDataModel scfData,
            SCFDataModel updatedScfData) {
        EMLogger.logMethodEntry();
        boolean OmuFlag = false;
        boolean allocaFlag = false;
        boolean edapFlag = false;
        // This repoints the shared myTrafficAsso, first to the old model and then to the new one.
        myTrafficAsso.updateSCFInstance(scfData);
        AbisTerminationmo abisTermMo = myTrafficAsso
                .getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);

        AbisMappingmo abisMappingMo = myTrafficAsso
                .getAbisMappingMO(MoAttributeTagOperationValueType.EXIST);

        ArrayList edapList = myTrafficAsso.getEDAPAllocationsList(interfaceId, abisMappingMo,
                abisTermMo,true);
        ArrayList abisList = myTrafficAsso.getAbisAllocationsList(interfaceId, abisMappingMo,
                abisTermMo);
        // A missing updated model is compared with the old model itself.
        if ((updatedScfData == null) || updatedScfData.getMyTRScmData() == null) {
            updatedScfData = scfData;
        }
        myTrafficAsso.updateSCFInstance(updatedScfData);
        AbisTerminationmo updatedAbisTermMo = myTrafficAsso
                .getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);

        AbisMappingmo updatedAbisMappingMo = myTrafficAsso
                .getAbisMappingMO(MoAttributeTagOperationValueType.EXIST);
        
        ArrayList updatedAbisList = myTrafficAsso.getAbisAllocationsList(interfaceId, updatedAbisMappingMo,
                updatedAbisTermMo);
        
        InterfaceIDType displayOMUSIGIf = abisTermMo.getMyOmusigInterface();
        InterfaceIDType updatedOMUSIGIf = updatedAbisTermMo.getMyOmusigInterface();
        // OMUSIG fields are compared only if this interface carries the OMUSIG in the old or the
        // new model. Fields are compared with ==.
        if(interfaceId == displayOMUSIGIf || interfaceId == updatedOMUSIGIf){
            if((updatedAbisTermMo.getMyOmusigPos() == abisTermMo.getMyOmusigPos()) && 
                    (updatedAbisTermMo.getMyOmusigTS() == abisTermMo.getMyOmusigTS()) && 
                    (updatedAbisTermMo.getMyOmusigWidth() == abisTermMo.getMyOmusigWidth())){
                EMLogger.logInfo("OMUSIG information is equal");
                OmuFlag = false;
            }
            else{
                EMLogger.logInfo("OMUSIG information is not equal");
                OmuFlag = true;
            }
            
        }
        if ( diffOfEdapList(edapList, updatedAbisMappingMo)) {
            edapFlag = true;
        } 
        if (diffOfSignalList(abisList, updatedAbisList)) {
            allocaFlag = true;
        }
        EMLogger.logMethodExit();
        // true means a change was found, which is the opposite of "same".
        return (allocaFlag || edapFlag || OmuFlag);
    }
    
    /**
     * This method compares signal list based on object information
     * @param list1
     * @param list2
     * @return
     */
    private boolean diffOfSignalList(ArrayList list1, ArrayList list2){
        
        EMLogger.logMethodEntry();
        boolean allocaFlag = true;
        // A null list counts as "no change".
        if(((list1 == null) || (list2 == null))){
            EMLogger.logError("null parameter found in diff of Abis Signal LIST");
            return false;
        }
        
        // Different lengths count as a change. Lists of equal length are compared item by item by
        // index, so the order matters.
        if (list1.size() != list2.size()) {
            EMLogger.logInfo("Length of both list are different objects are not equal");
            allocaFlag = true;
        }
        else{
            for(int count1 = 0; count1 < list1.size(); count1++) {
                if(allocaFlag && count1 > 0){
                    break;
                }
                allocaFlag = false;
                AbisSignalAllocationsItem signal1 = (AbisSignalAllocationsItem)list1.get(count1);
                AbisSignalAllocationsItem signal2 = (AbisSignalAllocationsItem)list2.get(count1);
                if(null == signal2){
                    allocaFlag = true;
                }
                else if(((signal1.getMyAbisSigPos() == signal2.getMyAbisSigPos())) && 
                        (signal1.getMyAbisSigTS() == signal2.getMyAbisSigTS()) && 
                            (signal1.getMyAbisSigWidth() == signal2.getMyAbisSigWidth()) &&
                                (signal1.getMyAbisTrafficTS() == signal2.getMyAbisTrafficTS()))
                {
                    EMLogger.logInfo("Two objects are equal");
                }
                else {   
                            allocaFlag = true;
                } 
            }
        }
        EMLogger.logMethodExit();
        return allocaFlag;
    }
    
    /**
     * This method compare EDAP list based on object information
     * @param oldList
     * @param tempMo
     * @return
     */
    private static boolean diffOfEdapList(ArrayList oldList, AbisMappingmo tempMo) {
        
        EMLogger.logMethodEntry();
        
        boolean edapFlag = false;
        TrafficAssociations myTrafficAsso = new TrafficAssociations(new SCFDataModel());
        
        // Both null counts as no change. Exactly one null counts as a change.
        if(oldList == null && tempMo == null){
            EMLogger.logError("both parameter are null");
            return false;
        }
        
        if(oldList == null && tempMo != null){
            EMLogger.logError("both parameter are null");
            return true;
        }
        
        if(oldList != null && tempMo == null){
            EMLogger.logError("both parameter are null");
            return true;
        }
        
        if(((oldList == null || oldList.isEmpty()) && (tempMo == null || tempMo.getEdapAllocationsItemList() == null))){
            EMLogger.logError("null parameter found in diff of EDAP LIST");
            edapFlag  = false;
        }
        else{
            EdapAllocationsItem edapItem = null;
            ArrayList updatedList = null;
            if(!oldList.isEmpty()){
                edapItem = (EdapAllocationsItem)oldList.get(0);
                if(null != edapItem){
                    updatedList = myTrafficAsso.getEDAPItemList(tempMo, edapItem.getTrxId());
                }
            }
            if((null == updatedList) || (oldList.size() == updatedList.size())) {
                for(int count1 = 0; count1 < oldList.size(); count1++) {
                    EdapAllocationsItem signal1 = (EdapAllocationsItem)oldList.get(count1);
                    SignalTrxIDType trxID1      = signal1.getTrxId();
                    EdapAllocationsItem signal2 = myTrafficAsso.getEdapPool(trxID1, tempMo);
                    if(null == signal2){
                            EMLogger.logMethodExit();
                            return true;
                    }
                    else{
                            if(!((signal1.getMyEdapStartTS() == signal2.getMyEdapStartTS()) && 
                                    (signal1.getEdapEndTS() == signal2.getEdapEndTS())))  { 
                                  EMLogger.logMethodExit();
                                  return true;
                            }
                            else {
                                EMLogger.logInfo("Two objects are equal");
                            }
                }
              }
            }
            else {
                     EMLogger.logInfo("Length of both list are different objects are not equal");
                     edapFlag = true;   
            }
        
        if(((oldList.isEmpty()) && (!tempMo.getEdapAllocationsItemList().isEmpty()))){
            EMLogger.logError("Length of both list are different objects are not equal");
            edapFlag = true;
        }
    }
        EMLogger.logMethodExit();
        return edapFlag ;
    }
    
    /**
     * This method compares old and new bundle list
     * @param bundleId
     * @return
     */
    private boolean compareBundleList(BundleIdType bundleId){
        
        ArrayList oldBunList = getBundleItemsFor(bundleId,myBundleList);
        ArrayList newBunList = getBundleItemsFor(bundleId,myUpdatedBundleList);
        boolean isMisMatch = false;
        
        // Different numbers of items for the bundle count as a change. Otherwise items are paired
        // by signal id and any differing field counts as a change.
        if(oldBunList.size() != newBunList.size()){
            EMLogger.logMethodExit();
            return true;
        }
        
        for(int i=0 ; i<oldBunList.size(); i++){
            AbisMappingIE abisIE1 = (AbisMappingIE)oldBunList.get(i);
            for(int j=0 ; j<newBunList.size(); j++){
                AbisMappingIE abisIE2 = (AbisMappingIE)newBunList.get(j);
                if(abisIE1.getMyAbisSigID() == abisIE2.getMyAbisSigID()){
                    
                    isMisMatch = !(( abisIE1.getMyAbisSigPos() == abisIE2.getMyAbisSigPos()) &&
                                   ( abisIE1.getMyAbisSigTS() == abisIE2.getMyAbisSigTS()) &&
                                   ( abisIE1.getMyAbisSigWidth() == abisIE2.getMyAbisSigWidth()) &&
                                   ( abisIE1.getMyAbisTrafficTS() == abisIE2.getMyAbisTrafficTS()));
                    
                    if(isMisMatch){
                        EMLogger.logMethodExit();
                        return isMisMatch;
                    }
                }
            }
        }
        EMLogger.logMethodExit();
        return isMisMatch;
    }
    
    
    /**
     * This method returns ArrayList of bundles of Abismapping IE objects having passed
     * bundleId.
     * @param bundleId
     * @param bundleList
     * @return ArrayList
     */
    private ArrayList getBundleItemsFor(BundleIdType bundleId, ArrayList<AbisMappingIE> bundleList){
        
        EMLogger.logMethodEntry();
        ArrayList<AbisMappingIE> tempBundleList = new ArrayList<AbisMappingIE>();
        
        for(int i=0;i<bundleList.size();i++){
            AbisMappingIE abisIE = bundleList.get(i);
            // Bundles are compared with ==.
            if(bundleId == abisIE.getMyBundleId()){
                tempBundleList.add(abisIE);
            }
        }
        EMLogger.logMethodExit();
        return tempBundleList;
    }
    
    
    /**
     * A read-only table model: no cell can be edited.
     */
    class CustomTableModel extends DefaultTableModel{

        public CustomTableModel(int rows, int cols){
            super(rows, cols);
        }

        /**
         * Returning false for every cell keeps the icon column read-only.
         */
        @Override
        public boolean isCellEditable(int arg0, int arg1) {
            return false;
        }
    }

    /**
     * This method is used to get conflict table model structure for particular interface Id,
     * conflctied time slot is set to ErrorIconCellData object type
     * Called by Abis Mapping Status Table Cell Render to get Error Icon Information.
     * @param interfaceId
     * @param offset 
     * @return DefaultTableModel
     */
    public DefaultTableModel makeConflictIconTableModel(InterfaceIDType interfaceId, int offset) {

        EMLogger.logMethodEntry();

        // The table always has 64 rows, enough for both frame types. On T1 the rows from 48
        // onwards stay empty.
        CustomTableModel tableModel = new CustomTableModel(64, 1);
        ArrayList<SignalTimeSlotType> tsList =  getConflictedTSOfInterface(interfaceId);
        int ts = 0;
        
        // Changes for negative offset
        if (offset < 0 ) {
            // Only a positive offset shifts the rows, matching the BSC grid.
            offset = 0;
        }
        // On T1, timeslot 1 lands on row 0.
        if(myPDHRowCount/2 == 24){
            ts--;
          }
        // Every row first gets a cell with no icon, so the renderer finds data in every row.
        for (int i = 0; i <myPDHRowCount ; i++) {
            ErrorIconCellData errorIcon = new ErrorIconCellData();
            // set the null icon for those rows which does not have conflict
            errorIcon.setErrorIcon(null);
            tableModel.setValueAt(errorIcon, i, 0);
            EMLogger.logInfo(" Null Image Added at " +i + " row");
        }
        for(int i=0;i<tsList.size();i++){
            ErrorIconCellData errorIcon = new ErrorIconCellData();
            SignalTimeSlotType timeSlot = tsList.get(i);
            errorIcon.setErrorIcon(myBuilder.getErrorIcon());
            errorIcon.setImageSize();
            // The icon row = timeslot + offset (- 1 on T1). For example, T1 with offset 2 and
            // timeslot 5 gives row 6.
            tableModel.setValueAt(errorIcon, timeSlot.getSignalTimeSlotInt()+offset+ts, 0);
            EMLogger.logInfo("Error icon added at"+(timeSlot.getSignalTimeSlotInt()+offset)+" row");
        }
        
        EMLogger.logMethodExit();
        return tableModel;
    }
    
    /**
     * This method replaces the cross connections of the scf model with the active cross connections of the
     * cross connection controller.
     * @param scfData
     */
    private void filterScfDataModel(SCFDataModel scfData){
        // Any exception is logged as fatal and swallowed, and the model is kept as it is at that
        // point.
        try {
                CrossConnAssociations crossConnAsso = new CrossConnAssociations(scfData);
                CrossConnMainController crossConnMainCtrl =(CrossConnMainController)
                ((TransmissionMainUIController)myTrsMainController)
                .getTRSControllerRef(MenuItemIdTSC.CROSS_CONNONNECTION);
                
                // Without the cross-connection controller the model's own cross connections stay.
                if(crossConnMainCtrl != null){
                        ArrayList activeCCList = crossConnMainCtrl.getActiveArrayList();
                        CrossConn8kmo crossConnMo =  new CrossConn8kmo();
                        crossConnMo.setMyCrossConn8kItemList(activeCCList);
                        crossConnMo.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
                        // Existing cross connections are removed before the active list is set, so
                        // none from the model survive.
                        crossConnAsso.removeCrossConnections();
                        crossConnAsso.setCrossConnections(crossConnMo,MoAttributeTagOperationValueType.EXIST);
                }
        } catch (Exception e) {
        EMLogger.logFatal("Fatal exception occured in filterScfDataModel(SCFDataModel scfData) method ",e);
        }
    }
    
    /**
     * This method is used to get multiple mapped interfaces for a bundle
     */
    public ArrayList<InterfaceIDType> getMultipleMappedIntrfacesForBundle(BundleIdType bundleId) {
        // This returns null for bundles that are mapped once or not at all.
        return multipleMappedBundle.get(bundleId);
    }

    /**
     * This method is used to get the BTS scf model and then update Abis Mapping Status Model.
     * 
     * @return void
     */
    private void getAndUpdateSCFData(){
        
        EMLogger.logMethodEntry(); 
        SCFModelDispatcherInterface scfModelDispatchRef = null;
        SCFDataModel tempSCFModel =null;

       
        try {
              scfModelDispatchRef  =  ((SCFModelDispatcherInterface)ControllerRepository
                                        .getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID));
        }
        catch (EMException e) {
           EMLogger.logError("unable to get BaseStationUIController reference ",e);
        }
       
        // A missing dispatcher or model leaves myBTSDataModel and the out-of-sync flag unchanged.
        if(scfModelDispatchRef != null){
        tempSCFModel  = scfModelDispatchRef.getSCFModel();             
            if( null != tempSCFModel ) {
                myBTSDataModel = tempSCFModel;
                isOutOfSync = isAbisTerminationNewExist(tempSCFModel);
               
            }     
            else {
                EMLogger.logError(" Null SCF DATA FOUND while initializing BSC Abis Mapping UI ");
            }
        }  
        EMLogger.logMethodExit();
    }

    /**
     * This method is used to add abis delay details to scf model.
     */
     
    public void addAbisDelayDetails() {
        TRSSendResponseProcessor trsSendResponseProcessor = TRSSendResponseProcessor.getInstance();
        ABDELMmo abdelMmo = trsSendResponseProcessor.getMyAbdelmMo();
        
        // A snapshot uses the delay MO stored in the model itself. Otherwise the processor's
        // latest delay MO is used, which may be null.
        if(myEMState == EMState.SNAPSHOT){
            myBTSDataModel.getMyTRScmData().setMyABDELMmo(myBTSDataModel.getMyABDELMmo());  
        }
            
        else{
            myBTSDataModel.getMyTRScmData().setMyABDELMmo(abdelMmo);
        }
    }
    /**
     * BSCAbisMappingStatusModelBuilder Class is used for the creating instance of reference type for variable used in
     * BSCAbisMappingStatusModel class. It is function used for creating instances of data type so that it can be
     * mocked up for testing through code.
     */
    protected class BSCAbisMappingStatusModelBuilder {

        /**
         * Function is used for getting the reference of the TransmissionMainUIController .
         * 
         * @return : TransmissionMainUIController Class instance.
         * @throws EMException
         */
        public TransmissionMainUIController getTransmissionMainUIController() throws EMException {
            return (TransmissionMainUIController) ControllerRepository
                    .getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
        }

        /**
         * Function used for getting the reference of the SignalClassifierInterface class instance.
         * 
         * @return : SignalClassifierInterface class instance.
         */
        public SignalClassifierInterface getSignalClassifier() {
            // A new classifier is created for every grid.
            return new signalClassifier();
        }

        /**
         * Function used for getting the ArrayList of AbisMappingIE class instance.
         * 
         * @return ArrayList class instance.
         */
        public ArrayList<AbisMappingIE> getAbisMappingInfoController() {
            return new ArrayList<AbisMappingIE>();
        }

        /**
         * Function is used for getting the reference of the TrafficAssociations class.
         * 
         * @return : TrafficAssociations class instance.
         */
        public TrafficAssociations getTrafficAsso(SCFDataModel scfData) {

            return new TrafficAssociations(scfData);
        }
        
        /**
         * Function is used for getting the reference of the Q1ManagementAssociations class instance.
         * 
         * @return : Q1ManagementAssociations class instance.
         */
        public Q1ManagementAssociations getQ1MgmeAsso(SCFDataModel scfData) {

            return new Q1ManagementAssociations(scfData);
        }

        /**
         * Function is used for getting the reference of the CrossConnAssociations class .
         * 
         * @return : CrossConnAssociations instance.
         */
        public CrossConnAssociations getCrossConnAsso(SCFDataModel scfData) {

            return new CrossConnAssociations(scfData);
        }
        
        /**
         * Function is used for getting the reference of the LineInterfaceAssociations class .
         * 
         * @return : LineInterfaceAssociations .
         */
        public LineInterfaceAssociations getLifAsso(SCFDataModel scfData){
            return new LineInterfaceAssociations(scfData);
        }
        
        
        /**
         * Function is used for getting the reference of the TransmissionMainAssociations class .
         * 
         * @return : TRSMainAssociations .
         */
        public TransmissionMainAssociations getTransmissionMainAssociation(SCFDataModel scfData) {
            return new TransmissionMainAssociations(scfData);
        }

        /**
         * Function is returning the new instance for the CommonPDHAllocationController class.
         * 
         * @return : CommonPDHAllocationController class instance.
         */
        public CommonPDHAllocationController getCmnPDHAlllocCtrl() {

            // Each call returns a new, empty controller, so allocations from one build do not
            // carry into another.
            return new CommonPDHAllocationController();
        }
        
        
        /**
         * Function is returning the new instance for the BSCAbisAllocationData class.
         * 
         * @return : BSCAbisAllocationData class instance.
         */
        public BSCAbisAllocationData getBSCAbisAllocationData(ArrayList<AbisMappingIE> bundleList,
                ArrayList<EdapAllocationsItem> edapList, ArrayList<CsdapAllocationsItem> csdapList,
                SCFDataModel btsDataModel) {

            return new BSCAbisAllocationData(bundleList, edapList,csdapList,btsDataModel);
        }
        
        
        /**
         * Function is returning the BTSModelInterface for BSC.
         * 
         * @return : BTSModelInterface class instance.
         * @throws EMException 
         */
        public BTSModelInterface getBTSModelInterface() throws EMException {

            return (BTSModelInterface)(ControllerRepository
            .getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID));
        }
         
        
        /**
         * Function is returning the new instance for BTSModelInterface for BSC.
         * 
         * @return : BTSModelInterface class instance.
         * @throws EMException 
         */
        public BTSModelInterface getBTSModelInterfaceRef() throws EMException {

            return (BTSModelInterface)(ControllerRepository
            .getCreateControllerInstance().create(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID));
        }
        
        /**
         * Function used for creating the new instance of AbisTermination class.
         * 
         * @return : AbisTermination class instance.
         */
        public AbisTerminationmo getAbisTerminationMO() {

            return new AbisTerminationmo();
        }

        /**
         * Function used for creating the new instance of AbisMappingmo class.
         * 
         * @return : AbisMapping class instance.
         */
        public AbisMappingmo getAbisMappingMO() {

            return new AbisMappingmo();
        }

        /**
         * Function used for creating the new instance of SCFDataModel class.
         * 
         * @return : SCFDataModel class instance.
         */
        public SCFDataModel getSCFDataModel() {

            return new SCFDataModel();
        }
       
        /**
         * Function used for creating the new instance of AbisSignalAllocationsItem class.
         * 
         * @return : AbisSignalAllocationsItem class instance.
         */
        public AbisSignalAllocationsItem getAbisSignalAllocationsItem() {

            return new AbisSignalAllocationsItem();
        }

        /**
         * Function used for creating the new instance of ReferenceTimeslotsItem class.
         * 
         * @return : ReferenceTimeslotsItem class instance.
         */
        public ReferenceTimeslotsItem getReferenceTimeslotsItem() {

            return new ReferenceTimeslotsItem();
        }
        
        /**
         * Function used for creating the new instance of AbisMappingIE class.
         * 
         * @return : AbisMappingIE class instance.
         */
        public AbisMappingIE getAbisMappingIE() {
            return new AbisMappingIE();
            
        }
        
        /**
         * Function used for creating the new instance of TRScmData class.
         * 
         * @return : TRScmData class instance.
         */
        public TRScmData getTRScmData() {
            return new TRScmData();

        }
        
        /**
         * This method is used for the getting the Controller Refernce of controller assigned with
         * the controller id passed as argument to this method.
         * 
         * @param ctrlId
         * @return ControllerInterface
         * @throws EMException 
         */
        public ControllerInterface getController(ControllerId ctrlId) throws EMException{
            ControllerInterface ctrl =null;
            ctrl = ControllerRepository.getController(ctrlId);
            return ctrl;
        }
        
        /**
         * This method is used for the getting the message against the specified key in the resource
         * bundle.
         * 
         * @param key
         * @return String
         */
        public String getMessage(ResourceBundleType key){
           return TransmissionUtilities.getMessage(key);
        }
        
        /**
         * This method returns the error Icon
         * 
         * @return EMImageIcon
         */
        public EMImageIcon getErrorIcon(){
            return new EMImageIcon(ImagesPath.ERROR_WHITE_IMG);
        }
        
        /**
         * Function is returning the new instance for ConfDataController for BSC.
         * 
         * @return : ConfDataController class instance.
         * @throws EMException 
         */
        public ConfDataController getConfDataControllerInstance() throws EMException {

            return (ConfDataController)(ControllerRepository
            .getCreateControllerInstance().create(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID));
        }
        
        /**
         * This method is used for showing the error popup during any error happens.
         */
        public void showErrorPopup(String alertTitle, String errString, String dialogTitle) throws EMException{
            Popup.errorDialog(alertTitle, errString, dialogTitle);
        }
        
      
        
        /**
         * Getting BaseStattion UI Controller when it is required. 
         * 
         * @return ControllerInterface
         * @throws EMException
         */
        public ControllerInterface getBaseStationUIController() throws EMException{
            return  ControllerRepository.getController(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID);
        }
        
    }

    /**
     * @return Returns the myEDAPList.
     */
    public ArrayList<EdapAllocationsItem> getMyEDAPList() {
        return myEDAPList;
    }

}
