/*
 * Supplies shared data and helpers for site information report sections that show transmission
 * performance monitoring. A subclass first reads the PIU type from the TRS object among its object
 * data, which also sets the interface count. Then getData or getModeType sends a request to the
 * transmission main controller and blocks the calling thread on this object's monitor until notify
 * delivers the reply. The received model is held in a static field, so all instances share one
 * fetched copy until dispose clears it, and the G826 and DMC accessors reshape its per-interface
 * reports into maps keyed by interface id. A nested builder wraps controller lookups, resource
 * messages, Swing scheduling and sub-level controller creation, and a different builder can be
 * passed in through the second constructor.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.application.main.EMMain;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.TRS;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.DateUtility;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.performancemonitoring.G826HistoryData;
import com.nokia.ebts.eem.transmission.performancemonitoring.G826InfiniteCounters;
import com.nokia.ebts.eem.transmission.performancemonitoring.PerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDME2ECounters;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDME2EHistoryData;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDME2EPerfData;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDMG826PerfData;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDMMainPerformanceDataModelforSIR;
import com.nokia.ebts.eem.transmission.util.PWEPerformanceReportType;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

public abstract class PerformanceMonitoringDataLevelController extends ObjectDataSubLevelController		
	implements SubLevelControllerInterface,GenericNotificationInterface{
	
	/**
	 * Static, so one fetched performance model is shared by every subclass and instance; getData
	 * fetches only while it is null, and notify fills it.
	 */
	private static TDMMainPerformanceDataModelforSIR myPerfMonitoringDatas = null;
	
	/**
	 * Also static: each constructor overwrites it, so the builder of the most recently constructed
	 * instance is the one all instances use for their fetches.
	 */
	private static PerformanceMonitorDataLevelControllerBulder myBuilder=null;

	/**
	 * Assigned by each fetch and read back in notify to collect the result, so notify depends on a
	 * fetch having set it first.
	 */
	private PerformanceMonitoringInterface myTransmissionMain = null;
	
	//set to true once the notification from transmissionMain is received
	private boolean hasbeenNotified = false;
	
	/**
	 * Static and sent with every fetch request; getPIUTypeFromObjectData returns its value through
	 * a local of the same name, so nothing here assigns this field except dispose.
	 */
	protected static PIUType piuType = null;
	
	/**
	 * Cached after the first lookup; getModeType asks again only while it is null.
	 */
	protected ModeType myModeType = null;
	
	//Numbers of  interface dynamic
	protected static int myIFMaxNumber= 0;
	
	/**
	 * Tells notify which request the shared PERFORMANCE_MONITORING_SIR reply answers: true stores
	 * a mode type, false stores the performance model.
	 */
	boolean fetchModeTypeForSIR = false;
	
	/**
	 * Nested map keyed first by PerformanceMonitoringType, then by PWEPerformanceReportType; the
	 * fetch-fail getters below return null while it stays null.
	 */
	private static HashMap myPWEPerformanceFetchFailMap = null;
	
	/**
	 * Returned by getPWEReportType; no code here assigns it.
	 */
	private PWEReportType myPWEReportType; 
	
	/**
	 * Installs a default builder, replacing the static builder seen by every instance.
	 */
	public PerformanceMonitoringDataLevelController() {
		myBuilder = new PerformanceMonitorDataLevelControllerBulder();
	}

	/**
	 * Uses a caller-supplied builder, so a builder returning other controllers or formatters can
	 * be substituted.
	 */
	public PerformanceMonitoringDataLevelController(PerformanceMonitorDataLevelControllerBulder inBuilder){
		myBuilder = inBuilder;
	 }
	
	protected PerformanceMonitorDataLevelControllerBulder getBuilderInstance() {
		return myBuilder;
	}
	
	/**
	 * Blocks only on the first call; later calls and other instances reuse the static model. If
	 * the controller lookup fails, the model is left null.
	 */
	protected void getData() throws InterruptedException{
		if(myPerfMonitoringDatas == null){
			 this.fetchPerformanceMonitoring();
		 }
	}
	/**
	 * In FC launch mode the mode type is read straight from the SCF data model with no waiting; in
	 * other modes it is requested from the transmission controller, and this thread blocks until
	 * notify stores it.
	 */
	protected ModeType getModeType() throws InterruptedException{	
		if(null == myModeType){
			if(EMMain.getLaunchingMode().getLaunchingModeBTSType() == LaunchingModeBTSType.FC){
			myModeType = ObjectModel.getReference().getSCFDataModel().getMyTRScmData().getMyTRENEmo().getMyModeType();
			}else
				this.fetchModeType();
		}
		return myModeType;
	}
	
	/**
	 * Returns the static field as it stands.
	 */
	protected PIUType getPIUType() throws InterruptedException{
		return piuType;
	}
	//synchronized method
	private synchronized void fetchModeType()throws InterruptedException{
		
		EMLogger.logMethodEntry();
		
		try{
			// Reset before the request so an earlier reply is not taken for this one; the next
			// line tells notify to store a mode type instead of performance data.
			hasbeenNotified = false;
			fetchModeTypeForSIR = true;
			
			ControllerInterface contRef = myBuilder.getTransmissionMainControllerRef();
			myTransmissionMain = (PerformanceMonitoringInterface)contRef;
		    
			// The request is made while this thread holds the monitor. notify is also
			// synchronized, so a reply on another thread waits until wait() releases the monitor,
			// while a reply on this same thread sets hasbeenNotified before the check below and
			// skips the wait.
			myTransmissionMain.fetchModeTypeForSIR(this, piuType);
			
		} catch (EMException e1) {
			// On lookup failure it returns at once, leaving myModeType null and
			// fetchModeTypeForSIR true.
			EMLogger.logError("BaseStationModelController reference not found in ControllerRepository",e1);
			EMLogger.logMethodExit();
			return;
		}
		
			//block until notify() delivers the result
			if(!hasbeenNotified){ 	   
				try {
					// Releases the monitor so notify can run, and resumes once notifyAll wakes it.
					wait();
				} catch (InterruptedException e) {
					EMLogger.logError(e.getMessage(),e);
					// The interrupt is logged and rethrown to the caller of getModeType.
					throw e;
				}		         
			}
		EMLogger.logMethodExit();		
		
	}
	
	private synchronized void fetchPerformanceMonitoring()throws InterruptedException{
		
		EMLogger.logMethodEntry();
		
		try{
			// Uses the same handshake as fetchModeType, but fetchModeTypeForSIR is not touched, so
			// the reply goes to myPerfMonitoringDatas only while no mode-type request is pending.
			hasbeenNotified = false;
			ControllerInterface contRef = myBuilder.getTransmissionMainControllerRef();
			myTransmissionMain = (PerformanceMonitoringInterface)contRef;
		    
			// Passes this as the listener and PERFORMANCE_MONITORING_SIR as the notification the
			// controller is to send back.
			myTransmissionMain.fetchSIRDatas(this,EMControllerNotificationsConstants.PERFORMANCE_MONITORING_SIR,piuType);
			
		} catch (EMException e1) {
			EMLogger.logError("BaseStationModelController reference not found in ControllerRepository",e1);
			EMLogger.logMethodExit();
			return;
		}
		
			//block until notify() delivers the result
			if(!hasbeenNotified){ 	   
				try {
					wait();
				} catch (InterruptedException e) {
					EMLogger.logError(e.getMessage(),e);
					// Rethrown so getData's caller sees the interrupt.
					throw e;
				}		         
			}
		EMLogger.logMethodExit();
	}
	
	

	/**
	 * @see GenericNotificationInterface#notify(EMControllerNotificationsConstants)
	 * @param notificationType EMControllerNotificationsConstants
	 */
	
	public synchronized void notify(EMControllerNotificationsConstants notificationType) {
		// Other notification types are ignored and wake no waiting thread.
		if(notificationType == EMControllerNotificationsConstants.PERFORMANCE_MONITORING_SIR){
			hasbeenNotified = true;
			// The flag is cleared after use, so the next reply is stored as performance data.
			if(fetchModeTypeForSIR){
				myModeType = myTransmissionMain.getModeTypeForSIR();
				fetchModeTypeForSIR = false;
			}
			else{
				myPerfMonitoringDatas = myTransmissionMain.getPerfMonitoringDatas();
			}
			// Wakes every thread blocked in either fetch method on this instance.
			notifyAll();
		}
	}
	
	
	public void dispose(){
		// Fields are cleared only when the shared model was loaded; otherwise only the superclass
		// dispose runs. Clearing the static model makes the next getData on any instance fetch
		// again, and the nulled builder means a new one must come from a constructor first.
		if(myPerfMonitoringDatas != null){
			myPerfMonitoringDatas = null;
			myBuilder = null;		
			myTransmissionMain = null;
			hasbeenNotified = false;
			piuType = null;
			myIFMaxNumber = 0;
			myModeType = null;
		}
		super.dispose();
	}
	/**
	 * Scans getObjects in order and returns the first object whose unit type is TRS, or null if
	 * there is none.
	 */
	private BTSObject getTRSObjectFromObjectData(){
		BTSObject obj = null;
		BTSObject[] btsObjects = getObjects();	
		int size = btsObjects.length;
		for(int counter = 0;counter < size;counter++){  
			if(btsObjects[counter].getUnitType() == UnitTypeTSC.TRS){  
				obj = btsObjects[counter];
				break;
			}
		}		
		return obj;
	}
	
	protected PIUType getPIUTypeFromObjectData(){
		EMLogger.logMethodEntry();
		BTSObject btsObj ;	
		PIUType piuType = null;	
		try{
			// With no TRS object, trsType stays 0 and is still passed to Mapping.trsPIUType. Any
			// exception is logged and leaves piuType null.
			btsObj = getTRSObjectFromObjectData();
			int trsType = 0;
			if(null != btsObj){
				trsType = ((TRS)btsObj).getTrsType();
			}					
			piuType = Mapping.trsPIUType(trsType);                        
		}catch(Exception ex){		
			EMLogger.logError("Error while get PIUType from ObjectData: "+ex.getMessage(), ex);
		}
		
		// Sets the static interface count from the PIU type. FLEXBUS gives 16. Unknown gives 0,
		// and so does no PIU on a GF site. The three PWE/ETH E1/T1 types give 4. Anything else,
		// including null, gives 8. For example, TYPE_PWE_E1T1 yields 4.
		if(piuType == PIUType.TYPE_FLEXBUS){
			myIFMaxNumber = 16;
		}else if(piuType == PIUType.TYPE_UNKNOWN || (BTSName.isGF() && piuType == PIUType.TYPE_NOPIU)){
			myIFMaxNumber = 0;
		}        
		
		else if(( PIUType.TYPE_PWE_E1 == piuType) || ( PIUType.TYPE_PWE_E1T1 == piuType) || ( PIUType.TYPE_ETH_E1T1 == piuType)){
			myIFMaxNumber = 4;
		}
		else{
			myIFMaxNumber = 8;
		}
		EMLogger.logMethodExit(); 
		return piuType;
	}
	
	/**
	 * Nine column identifiers in display order, serial number first and PM flag last, in a new
	 * list on each call.
	 */
	protected ArrayList prepareColHeaders(){
		ArrayList colIdentifiers = new ArrayList();
		colIdentifiers.add(SiteInfoConstants.NAME_SERIAL_NUMBER);
		colIdentifiers.add(SiteInfoConstants.NAME_END_TIME);
		colIdentifiers.add(SiteInfoConstants.NAME_EB);
		colIdentifiers.add(SiteInfoConstants.NAME_BBE);
		colIdentifiers.add(SiteInfoConstants.NAME_TT);
		colIdentifiers.add(SiteInfoConstants.NAME_AT);
		colIdentifiers.add(SiteInfoConstants.NAME_ES);
		colIdentifiers.add(SiteInfoConstants.NAME_SES);
		colIdentifiers.add(SiteInfoConstants.NAME_PM_Flag);
		return colIdentifiers;
	}
		
	/**
	 * Looks up the interface id from the number's decimal text, for example 3 becomes "3"; on
	 * EMException it logs and returns null.
	 */
	protected InterfaceIDType getInterfaceIDType(int ifNum){
		InterfaceIDType ifID = null;
		try {
			 ifID = InterfaceIDType.getTsc(""+ifNum);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		return ifID;
	}
	/**
	 * Like the other five G826 and DMC accessors, this reads the shared model, so getData must
	 * have filled it first. It copies key by key into a new map whose values are the lists the
	 * model returns.
	 */
	protected HashMap<InterfaceIDType,ArrayList<G826HistoryData>> get15MinHistoryForG826(){
		 
		HashMap<InterfaceIDType,TDMG826PerfData> pWEIDTypeToG826PerfDataMap = myPerfMonitoringDatas.getG826PerformanceReport();
		Iterator pWEIDTypeToG826PerfDataMapItr = pWEIDTypeToG826PerfDataMap.keySet().iterator();
		HashMap<InterfaceIDType,ArrayList<G826HistoryData>> pWEIDTypeToG826DataMap = new HashMap<InterfaceIDType,ArrayList<G826HistoryData>>();
		
		while(pWEIDTypeToG826PerfDataMapItr.hasNext()){
			InterfaceIDType key = (InterfaceIDType)pWEIDTypeToG826PerfDataMapItr.next();
			TDMG826PerfData g826PerfData = pWEIDTypeToG826PerfDataMap.get(key);			
			ArrayList<G826HistoryData> pWEG826DataList = g826PerfData.getMy15MinG826History();
			pWEIDTypeToG826DataMap.put(key, pWEG826DataList);
		}
		return pWEIDTypeToG826DataMap;
	}
	
	/**
	 * Same walk as get15MinHistoryForG826, but takes the 24-hour history of each interface.
	 */
	protected HashMap<InterfaceIDType,ArrayList<G826HistoryData>> get24HrsHistoryForG826(){
		HashMap<InterfaceIDType,TDMG826PerfData> pWEIDTypeToG826PerfDataMap = myPerfMonitoringDatas.getG826PerformanceReport();
		Iterator pWEIDTypeToG826PerfDataMapItr = pWEIDTypeToG826PerfDataMap.keySet().iterator();
		HashMap<InterfaceIDType,ArrayList<G826HistoryData>> pWEIDTypeToG826DataMap = new HashMap<InterfaceIDType,ArrayList<G826HistoryData>>();
		
		while(pWEIDTypeToG826PerfDataMapItr.hasNext()){
			InterfaceIDType key = (InterfaceIDType)pWEIDTypeToG826PerfDataMapItr.next();
			TDMG826PerfData g826PerfData = pWEIDTypeToG826PerfDataMap.get(key);			
			ArrayList<G826HistoryData> pWEG826DataList = g826PerfData.getMy24HrsG826History();
			pWEIDTypeToG826DataMap.put(key, pWEG826DataList);
		}
		return pWEIDTypeToG826DataMap;
	}
	
	/**
	 * Same walk over the G826 report, taking each interface's infinite counters.
	 */
	protected  HashMap<InterfaceIDType,G826InfiniteCounters> getPerformanceMonitoringCounterForG826(){
		
		HashMap<InterfaceIDType,TDMG826PerfData>	pWEIDTypeToG826PerfDataMap = myPerfMonitoringDatas.getG826PerformanceReport();
		Iterator pWEIDTypeToG826PerfDataMapItr = pWEIDTypeToG826PerfDataMap.keySet().iterator();
		HashMap<InterfaceIDType,G826InfiniteCounters> pWEIDTypeToPWEG826CountersMap = new HashMap<InterfaceIDType,G826InfiniteCounters>();
		
		while(pWEIDTypeToG826PerfDataMapItr.hasNext()){
			InterfaceIDType key = (InterfaceIDType)pWEIDTypeToG826PerfDataMapItr.next();
			TDMG826PerfData g826PerfData = pWEIDTypeToG826PerfDataMap.get(key);  			
			G826InfiniteCounters pWEG826Counters = g826PerfData.getMyInfiniteCounters();
			pWEIDTypeToPWEG826CountersMap.put(key, pWEG826Counters);
		}
		return pWEIDTypeToPWEG826CountersMap;
	}
	
	/**
	 * Two-level lookup: the G826_PERF_MONITOR entry, then its 15-minute history entry. Returns
	 * null when the outer map is null or has no G826 entry, and also when the inner key is absent.
	 */
	protected HashMap getPWEPerformanceFetchFailMapForG82615Min(){
		HashMap errorMap = null;
		if((null != myPWEPerformanceFetchFailMap) && myPWEPerformanceFetchFailMap.containsKey(PerformanceMonitoringType.G826_PERF_MONITOR)){
			HashMap g826PerformanceFetchFailMap = (HashMap)myPWEPerformanceFetchFailMap.get(PerformanceMonitoringType.G826_PERF_MONITOR);
			errorMap = (HashMap)g826PerformanceFetchFailMap.get(PWEPerformanceReportType.G826_15_MIN_HISTORY);
		}
		return errorMap;
	}
	
	/**
	 * Same lookup as the 15-minute variant, using the 24-hour history key.
	 */
	protected HashMap getPWEPerformanceFetchFailMapForG82624Hrs(){
		HashMap errorMap = null;
		if((null != myPWEPerformanceFetchFailMap) && myPWEPerformanceFetchFailMap.containsKey(PerformanceMonitoringType.G826_PERF_MONITOR)){
			HashMap g826PerformanceFetchFailMap = (HashMap)myPWEPerformanceFetchFailMap.get(PerformanceMonitoringType.G826_PERF_MONITOR);
			errorMap = (HashMap)g826PerformanceFetchFailMap.get(PWEPerformanceReportType.G826_24_HOUR_HISTORY);
		}
		return errorMap;
	}
	
	/**
	 * Same lookup, using the G826 counters key.
	 */
	protected HashMap getPWEPerformanceFetchFailMapForG826Counters(){
		HashMap errorMap = null;
		if((null != myPWEPerformanceFetchFailMap) && myPWEPerformanceFetchFailMap.containsKey(PerformanceMonitoringType.G826_PERF_MONITOR)){
			HashMap g826PerformanceFetchFailMap = (HashMap)myPWEPerformanceFetchFailMap.get(PerformanceMonitoringType.G826_PERF_MONITOR);
			errorMap = (HashMap)g826PerformanceFetchFailMap.get(PWEPerformanceReportType.G826_COUNTERS);
		}
		return errorMap;
	}
	
	/**
	 * The DMC lookups go through the PWE_E2EDELAY_PERF_MONITOR entry; this one returns the
	 * 15-minute history entry.
	 */
	protected HashMap getPWEPerformanceFetchFailMapForDMC15Min(){
		HashMap errorMap = null;
		if((null != myPWEPerformanceFetchFailMap) && myPWEPerformanceFetchFailMap.containsKey(PerformanceMonitoringType.PWE_E2EDELAY_PERF_MONITOR)){
			HashMap pWEPerformanceFetchFailMap = (HashMap)myPWEPerformanceFetchFailMap.get(PerformanceMonitoringType.PWE_E2EDELAY_PERF_MONITOR);
			errorMap = (HashMap)pWEPerformanceFetchFailMap.get(PWEPerformanceReportType.DMC_15_MIN_HISTORY);
		}
		return errorMap;
	}
	
	/**
	 * DMC lookup for the 24-hour history key.
	 */
	protected HashMap getPWEPerformanceFetchFailMapForDMC24Hrs(){
	HashMap errorMap = null;
	if((null != myPWEPerformanceFetchFailMap) && myPWEPerformanceFetchFailMap.containsKey(PerformanceMonitoringType.PWE_E2EDELAY_PERF_MONITOR)){
		HashMap pWEPerformanceFetchFailMap = (HashMap)myPWEPerformanceFetchFailMap.get(PerformanceMonitoringType.PWE_E2EDELAY_PERF_MONITOR);
		errorMap = (HashMap)pWEPerformanceFetchFailMap.get(PWEPerformanceReportType.DMC_24_HOUR_HISTORY);
	}
	return errorMap;
	}
	
	/**
	 * DMC lookup for the counters key.
	 */
	protected HashMap getPWEPerformanceFetchFailMapForDMCCounters(){
	HashMap errorMap = null;
	if((null != myPWEPerformanceFetchFailMap) && myPWEPerformanceFetchFailMap.containsKey(PerformanceMonitoringType.PWE_E2EDELAY_PERF_MONITOR)){
		HashMap pWEPerformanceFetchFailMap = (HashMap)myPWEPerformanceFetchFailMap.get(PerformanceMonitoringType.PWE_E2EDELAY_PERF_MONITOR);
		errorMap = (HashMap)pWEPerformanceFetchFailMap.get(PWEPerformanceReportType.DMC_COUNTERS);
	}
	return errorMap;
	}
	
	/**
	 * Walks the end-to-end report, mapping each interface to its 24-hour history list.
	 */
	protected HashMap<InterfaceIDType,ArrayList<TDME2EHistoryData>> get24HrsHistoryForDMC(){
		HashMap<InterfaceIDType,TDME2EPerfData> interfaceIDToE2EPerfDataMap = myPerfMonitoringDatas.getE2EPerformanceReport();
		Iterator interfaceIDToE2EPerfDataMapItr = interfaceIDToE2EPerfDataMap.keySet().iterator();
		
		HashMap<InterfaceIDType,ArrayList<TDME2EHistoryData>> interfaceIDTypeToE2EDataMap = new HashMap<InterfaceIDType,ArrayList<TDME2EHistoryData>>();
		
		while(interfaceIDToE2EPerfDataMapItr.hasNext()){
			InterfaceIDType key = (InterfaceIDType)interfaceIDToE2EPerfDataMapItr.next();
			TDME2EPerfData pWEPerfData = interfaceIDToE2EPerfDataMap.get(key);			
			ArrayList<TDME2EHistoryData> pWEDataList = pWEPerfData.get24HrsE2EHistory();
			interfaceIDTypeToE2EDataMap.put(key, pWEDataList);
		}
		return interfaceIDTypeToE2EDataMap;
	}
	
	/**
	 * Same walk over the end-to-end report, taking the 15-minute history.
	 */
	protected  HashMap<InterfaceIDType,ArrayList<TDME2EHistoryData>> get15MinHistoryForDMC(){
	HashMap<InterfaceIDType,TDME2EPerfData> interfaceIDToE2EPerfDataMap = myPerfMonitoringDatas.getE2EPerformanceReport();
		Iterator interfaceIDToE2EPerfDataMapItr = interfaceIDToE2EPerfDataMap.keySet().iterator();
		
		HashMap<InterfaceIDType,ArrayList<TDME2EHistoryData>> interfaceIDTypeToE2EDataMap = new HashMap<InterfaceIDType,ArrayList<TDME2EHistoryData>>();
		
		while(interfaceIDToE2EPerfDataMapItr.hasNext()){
			InterfaceIDType key = (InterfaceIDType)interfaceIDToE2EPerfDataMapItr.next();
			TDME2EPerfData pWEPerfData = interfaceIDToE2EPerfDataMap.get(key);			
			ArrayList<TDME2EHistoryData> pWEDataList = pWEPerfData.get15MinE2EHistory();
			interfaceIDTypeToE2EDataMap.put(key, pWEDataList);
		}
		return interfaceIDTypeToE2EDataMap;
	}
	
	/**
	 * Same walk, mapping each interface to its end-to-end infinite counter object.
	 */
	protected  HashMap<InterfaceIDType,TDME2ECounters> getPerformanceMonitoringCounterForDMC(){
		HashMap<InterfaceIDType,TDME2EPerfData> interfaceIDToE2EPerfDataMap = myPerfMonitoringDatas.getE2EPerformanceReport();
		Iterator interfaceIDToE2EPerfDataMapItr = interfaceIDToE2EPerfDataMap.keySet().iterator();
		
		HashMap<InterfaceIDType,TDME2ECounters> interfaceIDTypeToE2EDataMap = new HashMap<InterfaceIDType,TDME2ECounters>();
		
		while(interfaceIDToE2EPerfDataMapItr.hasNext()){
			InterfaceIDType key = (InterfaceIDType)interfaceIDToE2EPerfDataMapItr.next();
			TDME2EPerfData pWEPerfData = interfaceIDToE2EPerfDataMap.get(key);			
			TDME2ECounters pWEDataList = pWEPerfData.getInfinitecounter();
			interfaceIDTypeToE2EDataMap.put(key, pWEDataList);
		}
		return interfaceIDTypeToE2EDataMap;
	}
	
	/**
	 * Removes only the first comma, so "a,b,c" becomes "ab,c"; text with no comma is returned
	 * unchanged.
	 */
	protected String removeComaFormDate(String dtFormat){
		StringBuffer stringBuffer = new StringBuffer(dtFormat);
		if(-1 != dtFormat.indexOf(',')){
			stringBuffer.deleteCharAt(dtFormat.indexOf(','));
		}
		return stringBuffer.toString();
	}
	/**
	 * Subclasses produce their section's header and body text; appendFormattedDataToHeader
	 * receives an already formatted header to build on.
	 */
	public abstract void fetchHeader();
	
	public abstract String fetchFormattedData();
	
	public abstract String appendFormattedDataToHeader(final String formattedHeader);
	

	/**
	 * An inner class, so each builder belongs to an enclosing controller instance; each factory
	 * method returns a new object on each call.
	 */
	protected class PerformanceMonitorDataLevelControllerBulder{
		
		public PerformanceMonitorDataLevelControllerBulder() {
		}
		public PIUType getTsc( String tscString)throws EMException{
			return PIUType.getTsc(tscString);
				
		}
		/**
		 * Used by both fetch methods; an EMException from the repository propagates to them.
		 */
		public ControllerInterface getTransmissionMainControllerRef() throws EMException{
			return ControllerRepository.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		}
		public ReportFormatter getReportFormatterInstance(){
			return new ReportFormatter();
		}
		public ControllerInterface getController(final ControllerId id)throws EMException{
			return ControllerRepository.getController(id);
		}
		public String getMessage(ResourceBundleType resourceType){
        	return EMResourceBundle.getMessage(resourceType);
        }
        	/**
        	 * Queues the runnable on the Swing event dispatch thread instead of running it here.
        	 */
        	public void invokeLater(Runnable r){
        		SwingUtilities.invokeLater(r);
	}
        	public SiteInfoContentUI getSIRContentUI(String elementText, boolean addIcon, Icon treeIcon){
        		return new SiteInfoContentUI(elementText,addIcon,treeIcon);
        	}
        	public SubLevelControllerInterface getG826History15minRef(){
        		return new G826History15minSubLevel();
        	}
        	public SubLevelControllerInterface getTDME2ESubLevelControllerRef(){
        		return new TDME2ESubLevelController();
        	}
        	public SubLevelControllerInterface getTDMG826SubLevelControllerRef() {
    			return new TDMG826SubLevelController();
    		}
        	public SubLevelControllerInterface getG826History24hrsRef(){
        		return new G826History24hrsSubLevel();
        	}
        	public SubLevelControllerInterface getPerformanceMonitoringCounterRef(){
        		return new PerformanceMonitoringCounterSubLevel();
        	}
        	
        	public PWEPerformanceMonitoringSublevelController getPWEPerformanceMonitoringSublevelController(){
        		return new PWEPerformanceMonitoringSublevelController();
        	}
        	
        	public PacketAbisPerformanceMonitoringSublevelController getPAoPSNPerformanceMonitoringSublevelController(){
        		return new PacketAbisPerformanceMonitoringSublevelController();
        	}

				/**
				 * Appends size entries to the list, the header first and empty strings after it,
				 * so size 3 adds header, "", "". Existing contents are kept, and a size of 0 or
				 * less adds nothing.
				 */
				public void generateEmptyListHavingHeader(ArrayList<String> list,
						String header, int size) {
					EMLogger.logMethodEntry();
					
					for(int i=0;i<size;i++) {
						if(0==i){
							list.add(header);
						}else{
							list.add("");
						}
					}
					EMLogger.logMethodExit();
				}
	}
	/**
	 * -1 marks an invalid history value and becomes the constant text; every other value, other
	 * negatives included, is printed in decimal.
	 */
	public static String checkValidHistoryValue(long value){
		String returnValue;
		if(-1L == value){
			returnValue = SiteInfoConstants.PWE_PERFORMANCE_INVALID_HISTORY;
		}
		else{
			returnValue = Long.toString(value);
		}		
		return  returnValue; 
	}
	/**
	 * Same rule as checkValidHistoryValue, but with the text used for counters.
	 */
	public static String checkValidCounterValue(long value){
		EMLogger.logMethodEntry();
		String returnValue;
		if(-1L == value){
			returnValue = SiteInfoConstants.PWE_PERFORMANCE_INVALID_COUNTER;
		}
		else{
			returnValue = Long.toString(value);
		}		
		EMLogger.logMethodExit();
		return  returnValue; 
	}
	/**
	 * Every comma becomes a space before parsing with the month-first pattern; the parsed date is
	 * then formatted with the day before the month.
	 */
	public static String substituteCommaWithSpaceAndFormatDate(String timeStamp){
		String tempTimeStamp = timeStamp.replace(',', ' ');
		Date tempDate =  DateUtility.parseDate(tempTimeStamp, "MMM dd yyyy HH:mm:ss");
		String returnTimeStamp = DateUtility.formatDate(tempDate,  "dd MMM yyyy HH:mm:ss");
		return returnTimeStamp;
	}
	
	protected PWEReportType getPWEReportType(){
		return myPWEReportType;
	}
	/**
	 * Parses the decimal string: -1 becomes the invalid-history text, and any other value is
	 * multiplied by 1 and so stays the same, for example "250" gives "250". Input that is not a
	 * number makes Integer.valueOf throw NumberFormatException.
	 */
	public static String getValidHistoryStr(final String maximumRTDelay) {
		int multiplicationFactor = 1;
		String maximumRTDelayStr = null;
		int maximumRTDelayValue = Integer.valueOf(maximumRTDelay);
		if(maximumRTDelayValue == -1){
			maximumRTDelayStr = (SiteInfoConstants.PWE_PERFORMANCE_INVALID_HISTORY);
		}else{
			maximumRTDelayValue = maximumRTDelayValue*multiplicationFactor;
			maximumRTDelayStr = String.valueOf(maximumRTDelayValue);
		}
		return maximumRTDelayStr;
	}
}
