/*
 * Holds the inputs gathered for sending transmission settings: an SCF data model, interface loop
 * data, the inactive bank id, Abis protection cross-connections, pseudo-wire, tunnel, Ethernet
 * port, monitoring, packet Abis, M-plane, CU-plane and synchronization data. Most members are
 * plain setters and getters over one field each. The SCF-based getters build a fresh
 * TrafficAssociations, SynchAssociations, LineInterfaceAssociations or Q1ManagementAssociations
 * helper over mySCFData on every call. Each helper returns the MOs or lists tagged with a given
 * operation, so their results follow whatever model setSCFData last stored. clear resets only the
 * SCF model, the loop data and the EOC delete list.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.Q1ManagementAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.SynchAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EocSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.transmission.cuplanesettings.CUPlaneSettingsData;
import com.nokia.ebts.eem.transmission.interfaceloop.IFLoopModel;
import com.nokia.ebts.eem.transmission.mplanesettings.MPlaneSettingsData;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityData;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportData;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.pwesynchronization.ToPSyncEdataModel;
import com.nokia.ebts.eem.transmission.pwetunnelsettings.PWETunnelSettingsData;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringImmutableDataInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.util.BankIDType;
import com.nokia.ebts.eem.transmission.util.EthernetMonitoringSettingsQ1OperationType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class TransmissionSendDataModel {

	/**
	 * Holds its own copy of the array passed to setIFLoopData, but getIFLoopData returns this
	 * array itself.
	 */
	private IFLoopModel[] myIFLoopData;//Array of Data to be Send
	private SCFDataModel mySCFData;//SCF data
    /**
     * Filled either by setMyQ1EOCDeleteInterfaceList or by getQ1EOCDeleteInterfaceList, and the
     * last of the two to run decides its content.
     */
    private InterfaceIDType[] myQ1EOCDeleteInterfaceList;
    private BankIDType myInactiveBankId;
    /**
     * Raw ArrayList whose element type is decided by callers of the setter; it is stored and
     * returned by reference.
     */
    private ArrayList myCrossConnectionsForAbisProtection;
    private PWETunnelSettingsData pweTunnelSettingsData;
    /**
     * Keyed by pseudo-wire id; the map given to the setter is stored and returned by reference,
     * not copied.
     */
    private HashMap<PWIDType, PseudoWireSettingsData> pseudoWireDataHashMap;
    private EthernetPortServiceHandlerImmutableInterface physicalIFSettingsData;
    private EthernetMonitoringImmutableDataInterface myEthernetMonitoringData;
    private PacketAbisTransportData myPATransportData=null;
	private  PacketAbisSecurityData myPASData=null;
	private MPlaneSettingsData myMplaneSettingsData=null;
	private CUPlaneSettingsData myCUPlaneSettingsData=null;
	private ToPSyncEdataModel myPWESyncData;
    
       
    /**
     * Returns the same field as getMyMplaneSettingsData, so both getters always agree.
     */
    public MPlaneSettingsData getmyMplaneSettingsData(){
    	return myMplaneSettingsData;
    }

    public CUPlaneSettingsData getMyCUPlaneSettingsData(){
        return myCUPlaneSettingsData ;
    }
       
	public PacketAbisTransportData getMyPATransportData() {
		return myPATransportData;
	}
	public void setMyPATransportData(PacketAbisTransportData myPATransportData) {
		this.myPATransportData = myPATransportData;
	}
	public MPlaneSettingsData getMyMplaneSettingsData() {
		return myMplaneSettingsData;
	}
	public void setMyMplaneSettingsData(MPlaneSettingsData myMplaneSettingsData) {
		this.myMplaneSettingsData = myMplaneSettingsData;
	}
	
	/**
	 * Defaults to SEND_ALL_BOTH until setEthernetMonitoringOprtype replaces it.
	 */
	private EthernetMonitoringSettingsQ1OperationType myQ1OprType = EthernetMonitoringSettingsQ1OperationType.SEND_ALL_BOTH;
	
    /**
     * Starts as false; only setAnyPortIngressOrEgressDestination changes it.
     */
    private boolean isAnyPortIngressOrEgressDestination = false;
    /**
	 * default Constructor of <code>TransmissionSendDataModel</code>class
	 */
	public TransmissionSendDataModel(){
		// Nulls the same three fields that clear resets, so a new model and a cleared one match
		// for these fields.
		mySCFData=null;
		myIFLoopData=null;
		myQ1EOCDeleteInterfaceList=null;
	}

    /**
     * gives AbisTerminationmo delete list 
     * 
     * @return AbisTerminationmo
     */
	public AbisTerminationmo getAbisDeleteList(){
		// Builds a helper over the current SCF model on each call and picks the Abis termination
		// MO tagged DELETE; nothing is cached between calls.
		TrafficAssociations tA = new TrafficAssociations(mySCFData);
		AbisTerminationmo deleteMO = tA.getAbisTerminationMO(MoAttributeTagOperationValueType.DELETE);
		return deleteMO;
	}

    /**
     * gives AbisTerminationmo create list
     * 
     * @return AbisTerminationmo
     */
	public AbisTerminationmo getAbisCreateList(){
		// Same lookup as getAbisDeleteList, but with the CREATE tag.
		TrafficAssociations tA = new TrafficAssociations(mySCFData);
		AbisTerminationmo createMO = tA.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
		return createMO;
	}
	
    /**
     * gives AbisMappingmo create list 
     * 
     * @return AbisMappingmo
     */
	public AbisMappingmo getAbisMapCreateList(){
		// Asks a fresh TrafficAssociations for the Abis mapping MO tagged CREATE.
		TrafficAssociations tA = new TrafficAssociations(mySCFData);
		AbisMappingmo createMO = tA.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE);
		return createMO;
	}
	
    /**
     * gives AbisMappingmo delete list 
     * 
     * @return AbisMappingmo
     */
	public AbisMappingmo getAbisMapDeleteList(){
		// Mirror of getAbisMapCreateList, using the DELETE tag.
		TrafficAssociations tA = new TrafficAssociations(mySCFData);
		AbisMappingmo createMO = tA.getAbisMappingMO(MoAttributeTagOperationValueType.DELETE);
		return createMO;
	}
    /**
     * set the SCF data model in the data
     * 
     * @param datamodel
     */
	public void setSCFData(SCFDataModel datamodel){
		// Stored by reference; every association-based getter reads this model at the time it is
		// called.
		mySCFData=datamodel;
	}
    /**
     * gives the SCF data model
     * 
     * @return SCF data model
     */
	public SCFDataModel getSCFData(){
		return mySCFData;
	}
    /**
     * set interface loop data
     * 
     * @param IFloopdata
     */
	public void setIFLoopData(IFLoopModel[] IFloopdata){
		// Arrays.copyOf makes a new array of the same length that holds the same element
		// references. Later changes to slots of the caller's array do not reach this model, but
		// changes made inside an IFLoopModel do. A null argument throws NullPointerException when
		// its length is read.
		myIFLoopData=Arrays.copyOf(IFloopdata, IFloopdata.length); 
	}
    /**
     * gives interface loop data
     * 
     * @return IFLoopModel
     */
	public IFLoopModel[] getIFLoopData(){
		// Returns the internal array, not a copy.
		return myIFLoopData;
	}
	
    /**
     * gives synch priority list
     * 
     * @return synch priority list
     */
	public ArrayList getSynchPriorityList(){
		// The result is a list of two lists: index 0 holds the EXIST priority sources and index 1
		// holds the UPDATE ones.
		ArrayList list = new ArrayList();
        // Created before the try block, so only exceptions from the two lookups are caught below.
        SynchAssociations synchA = new SynchAssociations(mySCFData);
		

        try 
        {
           MoAttributeTagOperationValueType moTagValue=null;
				// Both lookups run before anything is added, so if either one throws EMException
				// the returned list stays empty rather than half filled.
				ArrayList updatePriorityList = synchA.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE);
				ArrayList existPriorityList = synchA.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST);
				list.add(existPriorityList);
				list.add(updatePriorityList);
        } 
        catch (EMException e) 
        {
        	EMLogger.logInfo("getSynchPriorityList::Desired Mo not exists");
            EMLogger.logError(e.getStackTrace().toString(), e);
         }
        
        return list;
		
	}

    /**
     * gives create MCBL CB list 
     * 
     * @return create MCBL CB list
     */
	public ArrayList getCreateMCBLCBList(){
		// Starts as null, so an EMException from the lookup makes the method return null rather
		// than an empty list.
		ArrayList list=null;
        SynchAssociations synchA = new SynchAssociations(mySCFData);
        try 
        {
			// The UPDATE tag selects the MCBL CB sources returned here.
			list = synchA.getMCBLCBSourceList(MoAttributeTagOperationValueType.UPDATE);
        } 
        catch (EMException e) 
        {
        	EMLogger.logInfo("getSynchPriorityList::Desired Mo not exists");
            EMLogger.logError(e.getStackTrace().toString(), e);
         }
        
        return list;
	}

    /**
     * gives exist MCBL CB list
     * 
     * @return exist MCBL CB list
     */
	public ArrayList getExistMCBLCBList(){
		// Null is returned if the EXIST lookup throws EMException.
		ArrayList list=null;
        SynchAssociations synchA = new SynchAssociations(mySCFData);
        try 
        {
			list = synchA.getMCBLCBSourceList(MoAttributeTagOperationValueType.EXIST);
        } 
        catch (EMException e) 
        {
        	EMLogger.logInfo("getSynchPriorityList::Desired Mo not exists");
            EMLogger.logError(e.getStackTrace().toString(), e);
         }
		return list;
	}

    /**
     * gives LIF data
     * 
     * @return LIF data
     */
	public PlatformInterfaceSettingsItem[] getLIFData(){
		PlatformInterfaceSettingsItem lifData[] = null;
		// Reads the model through getSCFData, which returns the same field that the other getters
		// use directly.
		LineInterfaceAssociations lifA = new LineInterfaceAssociations(getSCFData());
		ArrayList list = lifA.getInterfaceList();
		// A null interface list gives a null result; an empty list gives a zero-length array.
		if(null != list){
			Object data[] = list.toArray();
			lifData = new PlatformInterfaceSettingsItem[data.length];
			for(int i = 0 ; i < data.length ; i++){
				// Each element is cast to PlatformInterfaceSettingsItem, so a list holding any
				// other type throws ClassCastException.
				lifData[i]=(PlatformInterfaceSettingsItem)data[i];
			}
		}
		return lifData;
	}
    /**
     * clears the SCF data, interface loop data and EOC delete list
     */
	public void clear(){
		// Only these three fields are reset. The bank id, cross-connections, pseudo-wire, tunnel,
		// Ethernet, packet Abis, plane and sync data keep their values.
		mySCFData=null;
		myIFLoopData=null;
		myQ1EOCDeleteInterfaceList=null;
	}
	
    /**
     * gives Q1 EOC delete interface list 
     * 
     * @return Q1 interface id type
     */
	public InterfaceIDType[] getQ1EOCDeleteInterfaceList(){
		Q1ManagementAssociations q1MA = new Q1ManagementAssociations(mySCFData);
		// The field is rebuilt from the SCF model on every call, so an array stored earlier
		// through setMyQ1EOCDeleteInterfaceList is replaced by this result.
		myQ1EOCDeleteInterfaceList = null;
		Q1Mgmtmo deleteMo = q1MA.fetchQ1MgmtMo(MoAttributeTagOperationValueType.DELETE);
		if(deleteMo !=null){
			ArrayList list = deleteMo.getEocSettingItemList();
			// Without a DELETE Q1 management MO, or when its EOC settings list is null or empty,
			// the result stays null rather than a zero-length array.
			if((list!=null) && (list.size()>0)){
				int size = list.size();
				myQ1EOCDeleteInterfaceList = new InterfaceIDType[size];
				EocSettingsItem eocItem;
				for(int i=0;i<size;i++ ){
					// Each EOC settings item gives its interface id at the same index; for
					// example, a list of three items gives three ids in list order.
					eocItem = (EocSettingsItem) list.get(i);
					myQ1EOCDeleteInterfaceList[i]=eocItem.getEocInterface();
				}
			}
		}
		return myQ1EOCDeleteInterfaceList;
	}
    /**
     * gives Q1mgmt mo
     * 
     * @return Q1mgmtmo
     */
	public Q1Mgmtmo getQ1MgmtMo(){
		Q1ManagementAssociations q1MA = new Q1ManagementAssociations(mySCFData);
		// Uses the CREATE tag; getDeleteQ1MgmtMo does the same lookup with DELETE.
		return q1MA.fetchQ1MgmtMo(MoAttributeTagOperationValueType.CREATE);
	}
    /**
     * gives delete Q1 mgmt mo
     * 
     * @return Q1mgmtmo
     */
	public Q1Mgmtmo getDeleteQ1MgmtMo(){
		Q1ManagementAssociations q1MA = new Q1ManagementAssociations(mySCFData);
		return q1MA.fetchQ1MgmtMo(MoAttributeTagOperationValueType.DELETE);
	}
   
    /**
     * set Q1 delete EOC interface list
     * 
     * @param q1EOCDeleteInterfaceList
     */
	public void setMyQ1EOCDeleteInterfaceList(
			InterfaceIDType[] q1EOCDeleteInterfaceList) {
		// A null argument leaves the current list unchanged; otherwise a copy of the array is
		// stored.
		if(null!= q1EOCDeleteInterfaceList)
			myQ1EOCDeleteInterfaceList=Arrays.copyOf(q1EOCDeleteInterfaceList, q1EOCDeleteInterfaceList.length);
	}

    /**
     * gives inactive bank id
     * 
     * @return bank id type
     */
	public BankIDType getInactiveBankId() {
	    return myInactiveBankId;
	}

    /**
     * set in active bank id 
     * 
     * @param inactiveBankId
     */
	public void setInactiveBankId(BankIDType inactiveBankId) {
	    this.myInactiveBankId = inactiveBankId;
	}

    /**
     * gives CrossConnectionsForAbisProtection
     * 
     * @return ArrayList of Cross connections
     */
	public ArrayList getCrossConnectionsForAbisProtection() {
	    return myCrossConnectionsForAbisProtection;
	}

    /**
     * set Abis protection connection
     * 
     * @param crossConnectionsForAbisProtection
     */
	public void setCrossConnectionsForAbisProtection(
	        ArrayList crossConnectionsForAbisProtection) {
	    // Stored by reference, so later changes to the caller's list show through the getter.
	    this.myCrossConnectionsForAbisProtection = crossConnectionsForAbisProtection;
	}

	/**
	 * @return the pweTunnelSettingsData
	 */
	public PWETunnelSettingsData getPweTunnelSettingsData() {
		return pweTunnelSettingsData;
	}
	/**
	 * @param pweTunnelSettingsData the pweTunnelSettingsData to set
	 */
	public void setPweTunnelSettingsData(
	        PWETunnelSettingsData pweTunnelSettingsData) {
		this.pweTunnelSettingsData = pweTunnelSettingsData;
	}
	/**
	 * @return the pseudoWireDataHashMap
	 */
	public HashMap<PWIDType, PseudoWireSettingsData> getPseudoWireDataHashMap() {
		return pseudoWireDataHashMap;
	}
	/**
	 * @param pseudoWireDataHashMap the pseudoWireDataHashMap to set
	 */
	public void setPseudoWireDataHashMap(
	        HashMap<PWIDType, PseudoWireSettingsData> pseudoWireDataHashMap) {
		this.pseudoWireDataHashMap = pseudoWireDataHashMap;
	}
	
	/**
	 * 
	 * @return physicalIFSettingsData
	 */
	public EthernetPortServiceHandlerImmutableInterface getPhysicalIFSettingsData(){
		return physicalIFSettingsData;
	}
	/**
	 * 
	 * @param ethernetIFSettingsData
	 */
	public void setPhysicalIFSettingsData(EthernetPortServiceHandlerImmutableInterface ethernetIFSettingsData){
		// Stored by reference under the immutable interface type; no copy is made.
		this.physicalIFSettingsData = ethernetIFSettingsData;
	}
	
	/**
	 * 
	 * @return myEthernetMonitoringData
	 */
	public EthernetMonitoringImmutableDataInterface getEthernetMonitoringData() {
		return myEthernetMonitoringData;
	}

	public void setEthernetMonitoringData(
			EthernetMonitoringImmutableDataInterface ethernetMonitoringData) {
		this.myEthernetMonitoringData = ethernetMonitoringData;
	}
	
	/**
	 * 
	 * @param q1OprType
	 */
	public void setEthernetMonitoringOprtype(EthernetMonitoringSettingsQ1OperationType q1OprType) {
		// A null argument is stored as given, replacing the SEND_ALL_BOTH default.
		this.myQ1OprType = q1OprType;
	}

	
	/**
	 * 
	 * @return myQ1OprType
	 */
	public EthernetMonitoringSettingsQ1OperationType getEthernetMonitoringOprtype() {
		return this.myQ1OprType;
	}

	/**
	 * 
	 * @return isAnyPortIngressOrEgressDestination
	 */
	public boolean isAnyPortIngressOrEgressDestination() {
		return isAnyPortIngressOrEgressDestination;
	}

	/**
	 * 
	 * @param isAnyPortIngressOrEgressDestination
	 */
	public void setAnyPortIngressOrEgressDestination(
			boolean isAnyPortIngressOrEgressDestination) {
		this.isAnyPortIngressOrEgressDestination = isAnyPortIngressOrEgressDestination;
	}
	public PacketAbisSecurityData getMyPASData() {
		return myPASData;
	}
	public void setMyPASData(PacketAbisSecurityData myPASData) {
		this.myPASData = myPASData;
	}

	/**
	 * @return myPWESyncData
	 */
	public ToPSyncEdataModel getMyPWESyncData() {
		return myPWESyncData;
	}

	/**
	 * @param myPWESyncData
	 */
	public void setMyPWESyncData(ToPSyncEdataModel myPWESyncData) {
		// Stored by reference; clear does not reset this field.
		this.myPWESyncData = myPWESyncData;
	}

}
