package com.nokia.ebts.eem.application.siteinformationreport;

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
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.DateUtility;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.G826PerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWECounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEE2ECounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEE2EHistoryData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEE2EPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetCounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEG826Counters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEG826Data;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEPerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWESIRPerformanceMonitoringModel;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWESLACounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWESLAData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.SLAPerfData;
import com.nokia.ebts.eem.transmission.util.PWEPerformanceReportType;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

/**
 * This class is the super class of all PWE Performance data classes. 
 */
public abstract class PWEPerformanceMonitoringDataLevelController extends
        ObjectDataSubLevelController implements SubLevelControllerInterface,
        GenericNotificationInterface {

    /**
     * Shared by every subclass instance, so one completed fetch serves all sub-level controllers;
     * it is null until a notification arrives and again after dispose().
     */
    private static PWESIRPerformanceMonitoringModel myPWEPerfMonitoringDatas = null;

    /**
     * Nested map from the model: the outer key is a PerformanceMonitoringType and the inner key is
     * a PWEPerformanceReportType. Null until a fetch completes, so every
     * getPWEPerformanceFetchFail... method checks it for null first.
     */
    private static HashMap myPWEPerformanceFetchFailMap = null;

    /**
     * Static although it is set in the instance constructors, so each new instance replaces the
     * builder used by all existing ones.
     */
    private static PWEPerformanceMonitorDataLevelControllerBulder myBuilder = null;

    /**
     * Groups every external lookup and object creation this class needs (controller repository,
     * resource bundle, Swing, sub-level controllers), so the constructor that takes a builder can
     * swap them out.
     */
    protected class PWEPerformanceMonitorDataLevelControllerBulder {
        public PWEPerformanceMonitorDataLevelControllerBulder() {
        }

        /**
         * Propagates EMException from PIUType.getTsc unchanged; no fallback value is returned.
         */
        public PIUType getTsc(String trsName) throws EMException {
            return PIUType.getTsc(trsName);
        }

        public ControllerInterface getTransmissionMainControllerRef() throws EMException {
            return ControllerRepository
                    .getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
        }

        public ReportFormatter getReportFormatterInstance() {
            return new ReportFormatter();
        }

        public ControllerInterface getController(ControllerId controller_id) throws EMException {
            return ControllerRepository.getController(controller_id);
        }

        public String getMessage(ResourceBundleType key) {
            return EMResourceBundle.getMessage(key);
        }

        /**
         * Runs the task later on the Swing event dispatch thread, not on the caller's thread.
         */
        public void invokeLater(Runnable runnable) {
            SwingUtilities.invokeLater(runnable);
        }

        public SiteInfoContentUI getSIRContentUI(String title, boolean hasChild, Icon icon) {
            return new SiteInfoContentUI(title, hasChild, icon);
        }

        /**
         * Each of these factory methods returns a new sub-level controller on every call; nothing
         * is cached.
         */
        public SubLevelControllerInterface getPWEPerformanceMonitoring15minSubLevelRef() {
            return new PWEPerformanceMonitoring15minSubLevel();
        }

        public SubLevelControllerInterface getPWEPerformanceMonitoring24hrsSubLevelRef() {
            return new PWEPerformanceMonitoring24hrsSubLevel();
        }

        public SubLevelControllerInterface getPWEPerformanceMonitoringCounterRef() {
            return new PWEPerformanceMonitoringCounterSubLevel();
        }

        public SubLevelControllerInterface getPWEPerformanceMonitoringG826SublevelControllerRef() {
            return new PWEPerformanceMonitoringG826SublevelController();
        }

        public SubLevelControllerInterface getPWEPerformanceMonitoringSLASublevelControllerRef() {
            return new PWEPerformanceMonitoringSLASublevelController();
        }

        public SubLevelControllerInterface getPWEPerformanceMonitoringPWESublevelControllerRef() {
            return new PWEPerformanceMonitoringPWESublevelController();
        }

        public SubLevelControllerInterface getPWEPerformanceMonitoringTunnelSublevelControllerRef() {
            return new PWEPerformanceMonitoringTunnelSublevelController();
        }

        public SubLevelControllerInterface getPWEPerformanceMonitoringEthernetSublevelControllerRef() {
            return new PWEPerformanceMonitoringEthernetSublevelController();
        }

        public SubLevelControllerInterface getPWEPerformanceMonitoringDMCSublevelControllerRef() {
            return new PWEPerformanceMonitoringDMCSublevelController();
        }

        public SubLevelControllerInterface getPWEPerformanceMonitoringTOPSublevelControllerRef() {
            return new PWEPerformanceMonitoringTOPSublevelController();
        }

        /**
         * Appends to the given list without clearing it first. For example, header "H" and size 3
         * append "H", "", "". A size of 0 or less appends nothing, not even the header.
         */
        public void generateEmptyListHavingHeader(ArrayList<String> list, String header, int size) {
            EMLogger.logMethodEntry();
            for (int i = 0; i < size; i++) {
                if (0 == i) {
                    list.add(header);
                } else {
                    list.add("");
                }
            }
            EMLogger.logMethodExit();
        }
    }

    /**
     * Per-instance value, unlike the fetched data, which is static and shared.
     */
    private PWEReportType myPWEReportType;

    /**
     * Resets the shared static builder to the default one for all instances.
     */
    public PWEPerformanceMonitoringDataLevelController() {
        myBuilder = new PWEPerformanceMonitorDataLevelControllerBulder();
    }

    /**
     * Sets the shared static builder from the caller, which then applies to every instance.
     */
    public PWEPerformanceMonitoringDataLevelController(
            PWEPerformanceMonitorDataLevelControllerBulder inBuilder) {
        myBuilder = inBuilder;
    }

    protected PWEPerformanceMonitorDataLevelControllerBulder getBuilderInstance() {
        return myBuilder;
    }

    /**
     * Set in the fetch step before fetchSIRDatas is called, and read back in notify(...), so the
     * notification must reach the same instance that started the fetch.
     */
    private PWEPerformanceMonitoringInterface myTransmissionMain = null;

    /**
     * Per-instance flag. A notification that arrives before wait() sets it, so the waiting thread
     * does not block on a signal it has already missed.
     */
    private boolean hasbeenNotified = false;

    /**
     * Passed unchanged to fetchSIRDatas and cleared by dispose(); it must be set before getData()
     * for the fetch to carry a PIU type.
     */
    protected static PIUType thePIUType = null;

    /**
     * Number of interfaces for the current PIU type, written by getPIUTypeFromObjectData(): 16 for
     * FLEXBUS, 0 for UNKNOWN, 8 otherwise.
     */
    protected static int theIFMaxNumber = 0;

    /**
     * Refer to 
     * @see com.nokia.ebts.eem.application.siteinformationreport.SubLevelControllerInterface#getData()
     */
    protected void getData() throws InterruptedException {
        // Fetches only while the shared data is absent; once any instance has data, later calls
        // return at once without contacting the transmission controller.
        if (myPWEPerfMonitoringDatas == null) {
            fetchPWEPerformanceMonitoring();
        }
    }

    /**
     * The lock is on this instance only. Two different instances can therefore both start a fetch
     * while the shared data is still null.
     */
    private synchronized void fetchPWEPerformanceMonitoring() throws InterruptedException {
        EMLogger.logMethodEntry();
        hasbeenNotified = false;
        if (myBuilder == null) {
            myBuilder = new PWEPerformanceMonitorDataLevelControllerBulder();
        }
        try {
            // TransmissionMain instance
            ControllerInterface contRef = myBuilder
                    .getTransmissionMainControllerRef();
            // The controller registered under this id must implement
            // PWEPerformanceMonitoringInterface, otherwise the cast throws ClassCastException.
            myTransmissionMain = (PWEPerformanceMonitoringInterface) contRef;
            // This instance is passed as the listener, so the completion callback arrives in
            // notify(...) below.
            myTransmissionMain.fetchSIRDatas(this,
                    EMControllerNotificationsConstants.PERFORMANCE_MONITORING_SIR, thePIUType);
        } catch (EMException e1) {
            // On lookup failure the method returns without waiting and the shared data stays null,
            // so the next getData() call tries again.
            EMLogger.logError("BaseStationModelController reference not found in ControllerRepository",e1);
            EMLogger.logMethodExit();
            return;
        }

        // If fetchSIRDatas calls back on this same thread, the reentrant monitor lets notify(...)
        // run first and set the flag, and the wait is skipped.
        if (!hasbeenNotified) {
            try {
                // wait() releases this instance's monitor so the synchronized notify(...) can
                // enter; it returns after notifyAll().
                wait();
            } catch (InterruptedException e) {
                // The interrupt is logged and rethrown so the caller of getData() sees it; the
                // shared data is left as it was.
                EMLogger.logError(e.getMessage(), e);
                throw e;
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * An overload taking a notification type; it is distinct from Object.notify(), which takes no
     * argument and cannot be overridden.
     */
    public synchronized void notify(
            EMControllerNotificationsConstants notificationType) {
        EMLogger.logMethodEntry();
        // Any other notification type is ignored, and a waiting fetch keeps waiting.
        if (notificationType == EMControllerNotificationsConstants.PERFORMANCE_MONITORING_SIR) {
            hasbeenNotified = true;
            // Publishes the model to the static field, so all instances see it. Assumes
            // myTransmissionMain was set by a fetch on this instance.
            myPWEPerfMonitoringDatas = myTransmissionMain.getPWEPerfMonitoringDatas();
            // The failure map is refreshed together with the data; a model whose fetch-failure map
            // is null leaves the failure lookups returning null.
            myPWEPerformanceFetchFailMap = myPWEPerfMonitoringDatas.getSIRReportFetchFailed();
            // Called only after both static fields are assigned, so the woken thread reads
            // complete data.
            notifyAll();
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method overrides the method dispose.
     * It clears the fetched data.
     */
    public void dispose() {
        // Cleanup runs only when data was fetched. Because the cleared fields are static, this
        // also resets state seen by other live instances.
        if (myPWEPerfMonitoringDatas != null) {
            myPWEPerfMonitoringDatas = null;
            // After this the shared builder stays null until another instance is constructed or
            // a fetch restores the default builder, which a fetch needs.
            myBuilder = null;
            myTransmissionMain = null;
            hasbeenNotified = false;
            // The PIU type and interface count must be set again before the next fetch or
            // interface loop.
            thePIUType = null;
            theIFMaxNumber = 0;
        }
        // The superclass dispose runs in every case, even when no data was fetched.
        super.dispose();
    }

    /**
     * This method returns TRS object from site information data.
     * @return TRS object
     */
    private BTSObject getTRSObjectFromObjectData() {
        // Returns null when the site data has no TRS object.
        BTSObject obj = null;
        BTSObject[] btsObjects = getObjects();
        int size = btsObjects.length;
        for (int counter = 0; counter < size; counter++) {
            // Only the first TRS object is used; any later ones are ignored.
            if (btsObjects[counter].getUnitType() == UnitTypeTSC.TRS) {
                obj = btsObjects[counter];
                break;
            }
        }
        return obj;
    }

    /**
     * This method return PIU type from site information data.
     * @return PIUType
     */
    protected PIUType getPIUTypeFromObjectData() {
        // Precondition: the site data contains a TRS object, since the result is cast and
        // dereferenced without a null check.
        BTSObject btsObj = getTRSObjectFromObjectData();
        int trsType = 0;
        trsType = ((TRS) btsObj).getTrsType();
        PIUType piuType = Mapping.trsPIUType(trsType);

        // Side effect: updates the static theIFMaxNumber shared by all instances, so call this
        // before any loop bounded by that value.
        if (piuType == PIUType.TYPE_FLEXBUS) {
            theIFMaxNumber = 16;
        } else if (piuType == PIUType.TYPE_UNKNOWN) {
            theIFMaxNumber = 0;
        } else {
            theIFMaxNumber = 8;
        }
        return piuType;
    }

    /**
     * This method takes an interface number as argument and returns the corresponding
     * InterfaceID Type
     * @param ifNum
     * @return InterfaceIDType
     */
    protected InterfaceIDType getInterfaceIDType(int ifNum) {
        EMLogger.logMethodEntry();
        InterfaceIDType ifID = null;
        try {
            // The interface number is looked up by its decimal text; for example, 3 becomes "3".
            ifID = InterfaceIDType.getTsc(ifNum+"");
        } catch (EMException exception) {
            // On an unknown number the error is logged and null is returned instead of throwing,
            // so callers must handle null.
            EMLogger.logError(exception.getMessage(),exception);
        }
        EMLogger.logMethodExit();
        return ifID;
    }

    /**
     * This method returns last 15 minutes history for all N number of 
     * PW for G.826 performance data. 
     * @return HashMap <PWIDType, ArrayList of PWEG826Data<br>
     * <br>
     */
    protected HashMap<PWIDType, ArrayList<PWEG826Data>> get15MinHistoryForG826() {
        // Every history and counter getter below needs the shared data already fetched; while it
        // is null (before getData() or after dispose()) they throw NullPointerException.
        HashMap<PWIDType, G826PerfData> pWEIDTypeToG826PerfDataMap = myPWEPerfMonitoringDatas
                .getG826PerformanceReport();
        Iterator pWEIDTypeToG826PerfDataMapItr = pWEIDTypeToG826PerfDataMap.keySet().iterator();
        HashMap<PWIDType, ArrayList<PWEG826Data>> pWEIDTypeToG826DataMap = new HashMap<PWIDType, ArrayList<PWEG826Data>>();
        while (pWEIDTypeToG826PerfDataMapItr.hasNext()) {
            PWIDType key = (PWIDType) pWEIDTypeToG826PerfDataMapItr.next();
            G826PerfData g826PerfData = pWEIDTypeToG826PerfDataMap.get(key);
            // The outer map is built anew on each call, but each value is whatever list the G.826
            // data returns for that PW id. An empty report gives an empty map.
            ArrayList<PWEG826Data> pWEG826DataList = g826PerfData.get15MinG826History();
            pWEIDTypeToG826DataMap.put(key, pWEG826DataList);
        }
        return pWEIDTypeToG826DataMap;
    }

    /**
     * This method returns last 15 minutes history of SLA Performance Data.
     * @return ArrayList of PWESLAData<br>
     * <br>
     */
    protected ArrayList<PWESLAData> get15MinHistoryForSLA() {
        // A single SLA data object, not a per-id map, so the result is one list.
        SLAPerfData sLAPerfData = myPWEPerfMonitoringDatas.getSLAPerfData();
        ArrayList<PWESLAData> pWESLADataList = sLAPerfData.get15MinSLAHistory();
        return pWESLADataList;
    }

    /**
     * This method returns last 15 minutes history for all N number of PWE performance data.
     * @return HashMap<PWIDType, ArrayList of PWEData> <br>
     * <br>
     */
    protected HashMap<PWIDType, ArrayList<PWEData>> get15MinHistoryForPWE() {
        HashMap<PWIDType, PWEPerfData> pWEIDToPWEPerfDataMap = myPWEPerfMonitoringDatas
                .getPWEPerformanceReport();
        Iterator pWEIDToPWEPerfDataMapItr = pWEIDToPWEPerfDataMap.keySet().iterator();
        HashMap<PWIDType, ArrayList<PWEData>> pWEIDTypeToPWEDataMap = new HashMap<PWIDType, ArrayList<PWEData>>();
        while (pWEIDToPWEPerfDataMapItr.hasNext()) {
            PWIDType key = (PWIDType) pWEIDToPWEPerfDataMapItr.next();
            PWEPerfData pWEPerfData = pWEIDToPWEPerfDataMap.get(key);
            ArrayList<PWEData> pWEDataList = pWEPerfData.get15MinPWEHistory();
            pWEIDTypeToPWEDataMap.put(key, pWEDataList);
        }
        return pWEIDTypeToPWEDataMap;
    }

    /**
     * This method returns last 15 minutes history for all Interface related to DMC performance data.
     * @return HashMap<InterfaceIDType, ArrayList<PWEE2EHistoryData>
     */
    protected HashMap<InterfaceIDType, ArrayList<PWEE2EHistoryData>> get15MinHistoryForDMC() {
        // DMC data is keyed by interface, not by PW id.
        HashMap<InterfaceIDType, PWEE2EPerfData> interfaceIDToE2EPerfDataMap = myPWEPerfMonitoringDatas
                .getE2EPerformanceReport();
        Iterator interfaceIDToE2EPerfDataMapItr = interfaceIDToE2EPerfDataMap.keySet().iterator();
        HashMap<InterfaceIDType, ArrayList<PWEE2EHistoryData>> interfaceIDTypeToE2EDataMap = new HashMap<InterfaceIDType, ArrayList<PWEE2EHistoryData>>();
        while (interfaceIDToE2EPerfDataMapItr.hasNext()) {
            InterfaceIDType key = (InterfaceIDType) interfaceIDToE2EPerfDataMapItr.next();
            PWEE2EPerfData pWEPerfData = interfaceIDToE2EPerfDataMap.get(key);
            ArrayList<PWEE2EHistoryData> pWEDataList = pWEPerfData.get15MinE2EHistory();
            interfaceIDTypeToE2EDataMap.put(key, pWEDataList);
        }
        return interfaceIDTypeToE2EDataMap;
    }

    /**
     * This method returns last 15 minutes history for Tunnel performance data.
     * @return ArrayList<PWEData>
     */
    protected ArrayList<PWEData> get15MinHistoryForTunnel() {
        // Tunnel data is a single PWEPerfData, so it reuses the PWE history type instead of a
        // per-id map.
        PWEPerfData pWEPerfData = myPWEPerfMonitoringDatas.getTunnelPerfData();
        ArrayList<PWEData> pWEDataList = pWEPerfData.get15MinPWEHistory();
        return pWEDataList;
    }

    /**
     * This method returns last 15 minutes history for all N number of ethernet performance data.
     * returns HashMap<PortIDType, ArrayList<PWEEthernetData>
     */
    protected HashMap<PortIDType, ArrayList<PWEEthernetData>> get15MinHistoryForEthernet() {
        // Ethernet data is keyed by port id; each entry keeps the same key in the result.
        HashMap<PortIDType, EthernetPerfData> portIDToEthernetPerfDataMap = myPWEPerfMonitoringDatas
                .getEthernetPerformanceReport();
        Iterator<PortIDType> portIDToEthernetPerfDataMapItr = portIDToEthernetPerfDataMap.keySet()
                .iterator();
        HashMap<PortIDType, ArrayList<PWEEthernetData>> portIDToEthernetDataMap = new HashMap<PortIDType, ArrayList<PWEEthernetData>>();
        while (portIDToEthernetPerfDataMapItr.hasNext()) {
            PortIDType key = (PortIDType) portIDToEthernetPerfDataMapItr.next();
            EthernetPerfData ethernetPerfData = portIDToEthernetPerfDataMap.get(key);
            ArrayList<PWEEthernetData> ethernetDataList = ethernetPerfData
                    .get15MinEthernetHistory();
            portIDToEthernetDataMap.put(key, ethernetDataList);
        }
        return portIDToEthernetDataMap;
    }

    /**
     * This method returns last 24 hours history for all N number of 
     * PW for G.826 performance data. 
     * @return HashMap <PWIDType, ArrayList of PWEG826Data<br>
     * <br>
     */
    protected HashMap<PWIDType, ArrayList<PWEG826Data>> get24HrsHistoryForG826() {
        HashMap<PWIDType, G826PerfData> pWEIDTypeToG826PerfDataMap = myPWEPerfMonitoringDatas
                .getG826PerformanceReport();
        Iterator pWEIDTypeToG826PerfDataMapItr = pWEIDTypeToG826PerfDataMap.keySet().iterator();
        HashMap<PWIDType, ArrayList<PWEG826Data>> pWEIDTypeToG826DataMap = new HashMap<PWIDType, ArrayList<PWEG826Data>>();
        while (pWEIDTypeToG826PerfDataMapItr.hasNext()) {
            PWIDType key = (PWIDType) pWEIDTypeToG826PerfDataMapItr.next();
            G826PerfData g826PerfData = pWEIDTypeToG826PerfDataMap.get(key);
            ArrayList<PWEG826Data> pWEG826DataList = g826PerfData.get24HrsG826History();
            pWEIDTypeToG826DataMap.put(key, pWEG826DataList);
        }
        return pWEIDTypeToG826DataMap;
    }

    /**
     * This method returns last 24 hours history of SLA Performance Data. 
     * @return ArrayList of PWESLAData<br>
     * <br>
     */
    protected ArrayList<PWESLAData> get24HrsHistoryForSLA() {
        SLAPerfData sLAPerfData = myPWEPerfMonitoringDatas.getSLAPerfData();
        ArrayList<PWESLAData> pWESLADataList = sLAPerfData.get24HrsSLAHistory();
        return pWESLADataList;
    }

    /**
     * This method returns last 24 hours history for all N number of PWE performance data. 
     * @return HashMap<PWIDType, ArrayList<PWEData>>
     */
    protected HashMap<PWIDType, ArrayList<PWEData>> get24HrsHistoryForPWE() {
        HashMap<PWIDType, PWEPerfData> pWEIDToPWEPerfDataMap = myPWEPerfMonitoringDatas
                .getPWEPerformanceReport();
        Iterator pWEIDToPWEPerfDataMapItr = pWEIDToPWEPerfDataMap.keySet().iterator();
        HashMap<PWIDType, ArrayList<PWEData>> pWEIDTypeToPWEDataMap = new HashMap<PWIDType, ArrayList<PWEData>>();
        while (pWEIDToPWEPerfDataMapItr.hasNext()) {
            PWIDType key = (PWIDType) pWEIDToPWEPerfDataMapItr.next();
            PWEPerfData pWEPerfData = pWEIDToPWEPerfDataMap.get(key);
            ArrayList<PWEData> pWEDataList = pWEPerfData.get24HrsPWEHistory();
            pWEIDTypeToPWEDataMap.put(key, pWEDataList);
        }
        return pWEIDTypeToPWEDataMap;
    }

    /**
     * This method returns last 24 hours history for all Interface related to DMC performance data.
     * @return HashMap<InterfaceIDType, ArrayList<PWEE2EHistoryData>>
     */
    protected HashMap<InterfaceIDType, ArrayList<PWEE2EHistoryData>> get24HrsHistoryForDMC() {
        HashMap<InterfaceIDType, PWEE2EPerfData> interfaceIDToE2EPerfDataMap = myPWEPerfMonitoringDatas
                .getE2EPerformanceReport();
        Iterator interfaceIDToE2EPerfDataMapItr = interfaceIDToE2EPerfDataMap.keySet().iterator();
        HashMap<InterfaceIDType, ArrayList<PWEE2EHistoryData>> interfaceIDTypeToE2EDataMap = new HashMap<InterfaceIDType, ArrayList<PWEE2EHistoryData>>();
        while (interfaceIDToE2EPerfDataMapItr.hasNext()) {
            InterfaceIDType key = (InterfaceIDType) interfaceIDToE2EPerfDataMapItr.next();
            PWEE2EPerfData pWEPerfData = interfaceIDToE2EPerfDataMap.get(key);
            ArrayList<PWEE2EHistoryData> pWEDataList = pWEPerfData.get24HrsE2EHistory();
            interfaceIDTypeToE2EDataMap.put(key, pWEDataList);
        }
        return interfaceIDTypeToE2EDataMap;
    }

    /**
     * This method returns last 24 hours history for Tunnel performance data.
     * @return ArrayList<PWEData>
     */
    protected ArrayList<PWEData> get24HrsHistoryForTunnel() {
        PWEPerfData pWEPerfData = myPWEPerfMonitoringDatas.getTunnelPerfData();
        ArrayList<PWEData> pWEDataList = pWEPerfData.get24HrsPWEHistory();
        return pWEDataList;
    }

     /**
     * This method returns last 24 hours history for all N number of ethernet performance data.
     * returns HashMap<PortIDType, ArrayList<PWEEthernetData>
      */
    protected HashMap<PortIDType, ArrayList<PWEEthernetData>> get24HrsHistoryForEthernet() {
        HashMap<PortIDType, EthernetPerfData> portIDToEthernetPerfDataMap = myPWEPerfMonitoringDatas
                .getEthernetPerformanceReport();
        Iterator portIDToEthernetPerfDataMapItr = portIDToEthernetPerfDataMap.keySet().iterator();
        HashMap<PortIDType, ArrayList<PWEEthernetData>> portIDTypeToEthernetDataMap = new HashMap<PortIDType, ArrayList<PWEEthernetData>>();
        while (portIDToEthernetPerfDataMapItr.hasNext()) {
            PortIDType key = (PortIDType) portIDToEthernetPerfDataMapItr.next();
            EthernetPerfData ethernetPerfData = portIDToEthernetPerfDataMap.get(key);
            ArrayList<PWEEthernetData> ethernetDataList = ethernetPerfData
                    .get24HrsEthernetHistory();
            portIDTypeToEthernetDataMap.put(key, ethernetDataList);
        }
        return portIDTypeToEthernetDataMap;
    }

    /**
     * This method returns last counters present  for all N number of 
     * PW for G.826 performance data. 
     * @return HashMap <PWIDType, PWEG826Counters> <br>
     * <br>
     */
    protected HashMap<PWIDType, PWEG826Counters> getPerformanceMonitoringCounterForG826() {
        // Counter getters return the "infinite" counter of each entry, not a history list.
        HashMap<PWIDType, G826PerfData> pWEIDTypeToG826PerfDataMap = myPWEPerfMonitoringDatas
                .getG826PerformanceReport();
        Iterator pWEIDTypeToG826PerfDataMapItr = pWEIDTypeToG826PerfDataMap.keySet().iterator();
        HashMap<PWIDType, PWEG826Counters> pWEIDTypeToPWEG826CountersMap = new HashMap<PWIDType, PWEG826Counters>();
        while (pWEIDTypeToG826PerfDataMapItr.hasNext()) {
            PWIDType key = (PWIDType) pWEIDTypeToG826PerfDataMapItr.next();
            G826PerfData g826PerfData = pWEIDTypeToG826PerfDataMap.get(key);
            // If the data for a PW id returns null here, that null is stored under the id.
            PWEG826Counters pWEG826Counters = g826PerfData.getInfinitecounter();
            pWEIDTypeToPWEG826CountersMap.put(key, pWEG826Counters);
        }
        return pWEIDTypeToPWEG826CountersMap;
    }

    /**
     * This method returns last counters present of SLA Performance Data. 
     * @return PWESLACounters
     */
    protected PWESLACounters getPerformanceMonitoringCounterForSLA() {
        SLAPerfData sLAPerfData = myPWEPerfMonitoringDatas.getSLAPerfData();
        PWESLACounters pWESLACounters = sLAPerfData.getInfinitecounter();
        return pWESLACounters;
    }

    /**
     * This method returns last counters present for ToP performance data. 
     * @return ToPCounters
     */
    protected ToPCounters getPerformanceMonitoringCounterForTOP() {
        // ToP has only a counter getter here; it has no 15 minute or 24 hour history.
        ToPPerfData topPerfData = myPWEPerfMonitoringDatas.getToPPerfData();
        ToPCounters pWETOPCounters = topPerfData.getInfinitecounter();
        return pWETOPCounters;
    }

    /**
     * This method returns last counters for all N number of PWE performance data.
     * @return HashMap<PWIDType, PWECounters>
     */
    protected HashMap<PWIDType, PWECounters> getPerformanceMonitoringCounterForPWE() {
        HashMap<PWIDType, PWEPerfData> pWEIDToPWEPerfDataMap = myPWEPerfMonitoringDatas
                .getPWEPerformanceReport();
        Iterator pWEIDToPWEPerfDataMapItr = pWEIDToPWEPerfDataMap.keySet().iterator();
        HashMap<PWIDType, PWECounters> pWEIDTypeToPWECountersMap = new HashMap<PWIDType, PWECounters>();
        while (pWEIDToPWEPerfDataMapItr.hasNext()) {
            PWIDType key = (PWIDType) pWEIDToPWEPerfDataMapItr.next();
            PWEPerfData pWEPerfData = pWEIDToPWEPerfDataMap.get(key);
            PWECounters pWECounters = pWEPerfData.getInfinitecounter();
            pWEIDTypeToPWECountersMap.put(key, pWECounters);
        }
        return pWEIDTypeToPWECountersMap;
    }

    /**
     * This method returns last counters for all Interface related to DMC performance data.
     * @return HashMap<InterfaceIDType, PWEE2ECounters>
     */
    protected HashMap<InterfaceIDType, PWEE2ECounters> getPerformanceMonitoringCounterForDMC() {
        HashMap<InterfaceIDType, PWEE2EPerfData> interfaceIDToE2EPerfDataMap = myPWEPerfMonitoringDatas
                .getE2EPerformanceReport();
        Iterator interfaceIDToE2EPerfDataMapItr = interfaceIDToE2EPerfDataMap.keySet().iterator();
        HashMap<InterfaceIDType, PWEE2ECounters> interfaceIDTypeToE2EDataMap = new HashMap<InterfaceIDType, PWEE2ECounters>();
        while (interfaceIDToE2EPerfDataMapItr.hasNext()) {
            InterfaceIDType key = (InterfaceIDType) interfaceIDToE2EPerfDataMapItr.next();
            PWEE2EPerfData pWEPerfData = interfaceIDToE2EPerfDataMap.get(key);
            PWEE2ECounters pWEDataList = pWEPerfData.getInfinitecounter();
            interfaceIDTypeToE2EDataMap.put(key, pWEDataList);
        }
        return interfaceIDTypeToE2EDataMap;
    }

    /**
     * This method returns last counters for Tunnel performance data.
     * @return PWECounters
     */
    protected PWECounters getPerformanceMonitoringCounterForTunnel() {
        PWEPerfData pWEPerfData = myPWEPerfMonitoringDatas.getTunnelPerfData();
        PWECounters pWECounters = pWEPerfData.getInfinitecounter();
        return pWECounters;
    }

    /**
     * This method returns last counters for all N number of ethernet performance data.
     * returns HashMap<PortIDType, PWEEthernetCounters>
     */
    protected HashMap<PortIDType, PWEEthernetCounters> getPerformanceMonitoringCounterForEthernet() {
        HashMap<PortIDType, EthernetPerfData> portIDToEthernetPerfDataMap = myPWEPerfMonitoringDatas
                .getEthernetPerformanceReport();
        Iterator portIDToEthernetPerfDataMapItr = portIDToEthernetPerfDataMap.keySet().iterator();
        HashMap<PortIDType, PWEEthernetCounters> portIDTypeToEthernetCountersMap = new HashMap<PortIDType, PWEEthernetCounters>();
        while (portIDToEthernetPerfDataMapItr.hasNext()) {
            PortIDType key = (PortIDType) portIDToEthernetPerfDataMapItr.next();
            EthernetPerfData ethernetPerfData = portIDToEthernetPerfDataMap.get(key);
            PWEEthernetCounters ethernetCounters = ethernetPerfData.getInfinitecounter();
            portIDTypeToEthernetCountersMap.put(key, ethernetCounters);
        }
        return portIDTypeToEthernetCountersMap;
    }

    /**
     * This method returns the fetch failure message of the 15min history for SLA performance data.
     * @return String
     */
    protected String getPWEPerformanceFetchFailMsgForSLA15Min() {
        // SLA, ToP and Tunnel failures are stored as a single message String per report type;
        // Ethernet, G.826, PWE and DMC failures are stored as a nested HashMap per report type.
        String errorMsg = null;
        if (null != myPWEPerformanceFetchFailMap
                && myPWEPerformanceFetchFailMap
                        .containsKey(PerformanceMonitoringType.SLA_PERF_MONITOR)) {
            // The cast requires the value under each PerformanceMonitoringType to be a HashMap
            // keyed by PWEPerformanceReportType.
            HashMap sLAPerformanceFetchFailMap = (HashMap) myPWEPerformanceFetchFailMap
                    .get(PerformanceMonitoringType.SLA_PERF_MONITOR);
            // Null means either no failure was recorded for this report or no fetch has completed.
            errorMsg = (String) sLAPerformanceFetchFailMap
                    .get(PWEPerformanceReportType.SLA_15_MIN_HISTORY);
        }
        return errorMsg;
    }

    /**
     * This method returns the fetch failure message of the 24Hrs history for SLA performance data.
     * @return String
     */
    protected String getPWEPerformanceFetchFailMsgForSLA24Hrs() {
        String errorMsg = null;
        if (null != myPWEPerformanceFetchFailMap
                && myPWEPerformanceFetchFailMap
                        .containsKey(PerformanceMonitoringType.SLA_PERF_MONITOR)) {
            HashMap sLAPerformanceFetchFailMap = (HashMap) myPWEPerformanceFetchFailMap
                    .get(PerformanceMonitoringType.SLA_PERF_MONITOR);
            errorMsg = (String) sLAPerformanceFetchFailMap
                    .get(PWEPerformanceReportType.SLA_24_HOUR_HISTORY);
        }
        return errorMsg;
    }

    /**
     * This method returns the fetch failure message of the Counters for SLA performance data.
     * @return String
     */
    protected String getPWEPerformanceFetchFailMsgForSLACounters() {
        String errorMsg = null;
        if (null != myPWEPerformanceFetchFailMap
                && myPWEPerformanceFetchFailMap
                        .containsKey(PerformanceMonitoringType.SLA_PERF_MONITOR)) {
            HashMap sLAPerformanceFetchFailMap = (HashMap) myPWEPerformanceFetchFailMap
                    .get(PerformanceMonitoringType.SLA_PERF_MONITOR);
            errorMsg = (String) sLAPerformanceFetchFailMap.get(PWEPerformanceReportType.SLA_COUNTERS);
        }
        return errorMsg;
    }

    /**
     * This method returns the fetch failure message of the Counters for TOP performance data.
     * @return String
     */
    protected String getPWEPerformanceFetchFailMsgForTOPCounters() {
        String errorMsg = null;
        if (null != myPWEPerformanceFetchFailMap
                && myPWEPerformanceFetchFailMap
                        .containsKey(PerformanceMonitoringType.ToP_PERF_MONITOR)) {
            // ToP failures use the ToP_PERF_MONITOR key, whose inner map holds a String under
            // TOP_COUNTERS.
            HashMap sLAPerformanceFetchFailMap = (HashMap) myPWEPerformanceFetchFailMap
                    .get(PerformanceMonitoringType.ToP_PERF_MONITOR);
            errorMsg = (String) sLAPerformanceFetchFailMap.get(PWEPerformanceReportType.TOP_COUNTERS);
        }
        return errorMsg;
    }

    /**
     * This method returns the fetch failures of the 15min history for ethernet performance data.
     * @return HashMap
     */
    protected HashMap<PortIDType, HashMap> getPWEPerformanceFetchFailMapForEthernet15Min() {
        // Returns null when there is no failure map yet or no Ethernet failures; otherwise the
        // inner map for the requested report type.
        HashMap errorMap = null;
        if (null != myPWEPerformanceFetchFailMap
                && myPWEPerformanceFetchFailMap
                        .containsKey(PerformanceMonitoringType.ETHERNET_PERF_MONITOR)) {
            HashMap ethernetPerformanceFetchFailMap = (HashMap) myPWEPerformanceFetchFailMap
                    .get(PerformanceMonitoringType.ETHERNET_PERF_MONITOR);
            // The value under each Ethernet report type must be a HashMap for this cast to
            // succeed.
            errorMap = (HashMap) ethernetPerformanceFetchFailMap
                    .get(PWEPerformanceReportType.ETHERNET_15_MIN_HISTORY);
        }
        return errorMap;
    }

    /**
     * This method returns the fetch failures of the 24hours history for ethernet performance data.
     * @return HashMap
     */
    protected HashMap<PortIDType, HashMap> getPWEPerformanceFetchFailMapForEthernet24Hrs() {
        HashMap errorMap = null;
        if (null != myPWEPerformanceFetchFailMap
                && myPWEPerformanceFetchFailMap
                        .containsKey(PerformanceMonitoringType.ETHERNET_PERF_MONITOR)) {
            HashMap ethernetPerformanceFetchFailMap = (HashMap) myPWEPerformanceFetchFailMap
                    .get(PerformanceMonitoringType.ETHERNET_PERF_MONITOR);
            errorMap = (HashMap) ethernetPerformanceFetchFailMap
                    .get(PWEPerformanceReportType.ETHERNET_24_HOUR_HISTORY);
        }
        return errorMap;
    }

    /**
     * This method returns the fetch failures of the counters for ethernet performance data.
     * @return HashMap
     */
    protected HashMap<PortIDType, HashMap> getPWEPerformanceFetchFailMapForEthernetCounters() {
        HashMap errorMap = null;
        if (null != myPWEPerformanceFetchFailMap
                && myPWEPerformanceFetchFailMap
                        .containsKey(PerformanceMonitoringType.ETHERNET_PERF_MONITOR)) {
            HashMap ethernetPerformanceFetchFailMap = (HashMap) myPWEPerformanceFetchFailMap
                    .get(PerformanceMonitoringType.ETHERNET_PERF_MONITOR);
            errorMap = (HashMap) ethernetPerformanceFetchFailMap
                    .get(PWEPerformanceReportType.ETHERNET_COUNTERS);
        }
        return errorMap;
    }

    /**
     * This method returns the fetch failure message of the 15min history for Tunnel performance data.
     * @return String
     */
    protected String getPWEPerformanceFetchFailMsgForTunnel15min() {
        String errorMsg = null;
        if (null != myPWEPerformanceFetchFailMap
                && myPWEPerformanceFetchFailMap
                        .containsKey(PerformanceMonitoringType.TUNNEL_PERF_MONITOR)) {
            HashMap tunnelPerformanceFetchFailMap = (HashMap) myPWEPerformanceFetchFailMap
                    .get(PerformanceMonitoringType.TUNNEL_PERF_MONITOR);
            errorMsg = (String) tunnelPerformanceFetchFailMap
                    .get(PWEPerformanceReportType.TUNNEL_15_MIN_HISTORY);
        }
        return errorMsg;
    }

    /**
     * This method returns the fetch failure message of the 24hours history for Tunnel performance data.
     * @return String
     */
    protected String getPWEPerformanceFetchFailMsgForTunnel24Hrs() {
        String errorMsg = null;
        if (null != myPWEPerformanceFetchFailMap
                && myPWEPerformanceFetchFailMap
                        .containsKey(PerformanceMonitoringType.TUNNEL_PERF_MONITOR)) {
            HashMap tunnelPerformanceFetchFailMap = (HashMap) myPWEPerformanceFetchFailMap
                    .get(PerformanceMonitoringType.TUNNEL_PERF_MONITOR);
            errorMsg = (String) tunnelPerformanceFetchFailMap
                    .get(PWEPerformanceReportType.TUNNEL_24_HOUR_HISTORY);
        }
        return errorMsg;
    }

    /**
     * This method returns the fetch failure message of the counters for Tunnel performance data.
     * @return String
     */
    protected String getPWEPerformanceFetchFailMsgForTunnelCounters() {
        String errorMsg = null;
        if (null != myPWEPerformanceFetchFailMap
                && myPWEPerformanceFetchFailMap
                        .containsKey(PerformanceMonitoringType.TUNNEL_PERF_MONITOR)) {
            HashMap tunnelPerformanceFetchFailMap = (HashMap) myPWEPerformanceFetchFailMap
                    .get(PerformanceMonitoringType.TUNNEL_PERF_MONITOR);
            errorMsg = (String) tunnelPerformanceFetchFailMap
                    .get(PWEPerformanceReportType.TUNNEL_COUNTERS);
        }
        return errorMsg;
    }

    /**
     * This method returns the fetch failures of the 15min history for G.826 performance data.
     * @return HashMap
     */
    protected HashMap getPWEPerformanceFetchFailMapForG82615Min() {
        // G.826 failures come back as a raw HashMap; the caller works out its keys and values.
        HashMap errorMap = null;
        if (null != myPWEPerformanceFetchFailMap
                && myPWEPerformanceFetchFailMap
                        .containsKey(PerformanceMonitoringType.G826_PERF_MONITOR)) {
            HashMap g826PerformanceFetchFailMap = (HashMap) myPWEPerformanceFetchFailMap
                    .get(PerformanceMonitoringType.G826_PERF_MONITOR);
            errorMap = (HashMap) g826PerformanceFetchFailMap
                    .get(PWEPerformanceReportType.G826_15_MIN_HISTORY);
        }
        return errorMap;
    }

    /**
     * This method returns the fetch failures of the 24hours history for G.826 performance data.
     * @return HashMap
     */
    protected HashMap getPWEPerformanceFetchFailMapForG82624Hrs() {
        HashMap errorMap = null;
        if (null != myPWEPerformanceFetchFailMap
                && myPWEPerformanceFetchFailMap
                        .containsKey(PerformanceMonitoringType.G826_PERF_MONITOR)) {
            HashMap g826PerformanceFetchFailMap = (HashMap) myPWEPerformanceFetchFailMap
                    .get(PerformanceMonitoringType.G826_PERF_MONITOR);
            errorMap = (HashMap) g826PerformanceFetchFailMap
                    .get(PWEPerformanceReportType.G826_24_HOUR_HISTORY);
        }
        return errorMap;
    }

    /**
     * This method returns the fetch failures of the Counters for G.826 performance data.
     * @return HashMap
     */
    protected HashMap getPWEPerformanceFetchFailMapForG826Counters() {
        HashMap errorMap = null;
        if (null != myPWEPerformanceFetchFailMap
                && myPWEPerformanceFetchFailMap
                        .containsKey(PerformanceMonitoringType.G826_PERF_MONITOR)) {
            HashMap g826PerformanceFetchFailMap = (HashMap) myPWEPerformanceFetchFailMap
                    .get(PerformanceMonitoringType.G826_PERF_MONITOR);
            errorMap = (HashMap) g826PerformanceFetchFailMap
                    .get(PWEPerformanceReportType.G826_COUNTERS);
        }
        return errorMap;
    }

    /**
     * This method returns the fetch failures of the 15min history for PWE performance data.
     * @return HashMap
     */
    protected HashMap getPWEPerformanceFetchFailMapForPWE15Min() {
        HashMap errorMap = null;
        if (null != myPWEPerformanceFetchFailMap
                && myPWEPerformanceFetchFailMap
                        .containsKey(PerformanceMonitoringType.PWE_PERF_MONITOR)) {
            HashMap pWEPerformanceFetchFailMap = (HashMap) myPWEPerformanceFetchFailMap
                    .get(PerformanceMonitoringType.PWE_PERF_MONITOR);
            errorMap = (HashMap) pWEPerformanceFetchFailMap
                    .get(PWEPerformanceReportType.PWE_15_MIN_HISTORY);
        }
        return errorMap;
    }

    /**
     * This method returns the fetch failures of the 15min history for DMC performance data.
     * @return HashMap
     */
    protected HashMap getPWEPerformanceFetchFailMapForDMC15Min() {
        // DMC failures are stored under PWE_E2EDELAY_PERF_MONITOR, not a key named DMC.
        HashMap errorMap = null;
        if (null != myPWEPerformanceFetchFailMap
                && myPWEPerformanceFetchFailMap
                        .containsKey(PerformanceMonitoringType.PWE_E2EDELAY_PERF_MONITOR)) {
            HashMap pWEPerformanceFetchFailMap = (HashMap) myPWEPerformanceFetchFailMap
                    .get(PerformanceMonitoringType.PWE_E2EDELAY_PERF_MONITOR);
            errorMap = (HashMap) pWEPerformanceFetchFailMap
                    .get(PWEPerformanceReportType.DMC_15_MIN_HISTORY);
        }
        return errorMap;
    }

    /**
     * This method returns the fetch failures of the 24hours history for PWE performance data.
     * @return HashMap
     */
    protected HashMap getPWEPerformanceFetchFailMapForPWE24Hrs() {
        HashMap errorMap = null;
        if (null != myPWEPerformanceFetchFailMap
                && myPWEPerformanceFetchFailMap
                        .containsKey(PerformanceMonitoringType.PWE_PERF_MONITOR)) {
            HashMap pWEPerformanceFetchFailMap = (HashMap) myPWEPerformanceFetchFailMap
                    .get(PerformanceMonitoringType.PWE_PERF_MONITOR);
            errorMap = (HashMap) pWEPerformanceFetchFailMap
                    .get(PWEPerformanceReportType.PWE_24_HOUR_HISTORY);
        }
        return errorMap;
    }

    /**
     * This method returns the fetch failures of the 24hours history for DMC performance data.
     * @return HashMap
     */
    protected HashMap getPWEPerformanceFetchFailMapForDMC24Hrs() {
        HashMap errorMap = null;
        if (null != myPWEPerformanceFetchFailMap
                && myPWEPerformanceFetchFailMap
                        .containsKey(PerformanceMonitoringType.PWE_E2EDELAY_PERF_MONITOR)) {
            HashMap pWEPerformanceFetchFailMap = (HashMap) myPWEPerformanceFetchFailMap
                    .get(PerformanceMonitoringType.PWE_E2EDELAY_PERF_MONITOR);
            errorMap = (HashMap) pWEPerformanceFetchFailMap
                    .get(PWEPerformanceReportType.DMC_24_HOUR_HISTORY);
        }
        return errorMap;
    }

    /**
     * This method returns the fetch failures of the counters for PWE performance data.
     * @return HashMap
     */
    protected HashMap getPWEPerformanceFetchFailMapForPWECounters() {
        HashMap errorMap = null;
        if (null != myPWEPerformanceFetchFailMap
                && myPWEPerformanceFetchFailMap
                        .containsKey(PerformanceMonitoringType.PWE_PERF_MONITOR)) {
            HashMap pWEPerformanceFetchFailMap = (HashMap) myPWEPerformanceFetchFailMap
                    .get(PerformanceMonitoringType.PWE_PERF_MONITOR);
            errorMap = (HashMap) pWEPerformanceFetchFailMap
                    .get(PWEPerformanceReportType.PWE_COUNTERS);
        }
        return errorMap;
    }

    /**
     * This method returns the fetch failures of the Counters for DMC performance data.
     * @return HashMap
     */
    protected HashMap getPWEPerformanceFetchFailMapForDMCCounters() {
        HashMap errorMap = null;
        if (null != myPWEPerformanceFetchFailMap
                && myPWEPerformanceFetchFailMap
                        .containsKey(PerformanceMonitoringType.PWE_E2EDELAY_PERF_MONITOR)) {
            HashMap pWEPerformanceFetchFailMap = (HashMap) myPWEPerformanceFetchFailMap
                    .get(PerformanceMonitoringType.PWE_E2EDELAY_PERF_MONITOR);
            errorMap = (HashMap) pWEPerformanceFetchFailMap
                    .get(PWEPerformanceReportType.DMC_COUNTERS);
        }
        return errorMap;
    }

    /**
     * This method is used to remove comma separator form date and
     * returns updated string.
     * @param dtFormat
     * @return String
     */
    protected String removeComaFormDate(String dtFormat) {
        /*
         * Update date format to remove comma ','
         */
        StringBuffer stringBuffer = new StringBuffer(dtFormat);
        // Removes only the first comma. Precondition: the text contains a comma, otherwise indexOf
        // returns -1 and deleteCharAt throws StringIndexOutOfBoundsException. For example, "Jun
        // 01, 2008" becomes "Jun 01 2008".
        stringBuffer.deleteCharAt(dtFormat.indexOf(','));
        return stringBuffer.toString();
    }

    /**
     * Gets the PWE Report Type.
     * @return PWEReportType
     */
    protected PWEReportType getPWEReportType() {
        return myPWEReportType;
    }

    /**
     * Sets the PWE Report Type.
     * @param pWEReportType
     */
    protected void setPWEReportType(PWEReportType pWEReportType) {
        myPWEReportType = pWEReportType;
    }

    /**
     * This method returns valid history as string. If history 
     * value is invalid then returns its corresponding
     * constant, Otherwise return valid string.
     * @return String
     */
    public static String checkValidHistoryValue(long value) {
        String returnValue=null;
        // Only -1 counts as invalid; other negative values are printed as plain numbers, e.g. -2
        // becomes "-2" and 42 becomes "42".
        if(-1L==value){
            returnValue=SiteInfoConstants.PWE_PERFORMANCE_INVALID_HISTORY;
        }else{
            returnValue=Long.toString(value);
        }
        return returnValue;
    }

    /**
     * This method returns valid counter as string. If counter
     * value is invalid then returns its corresponding
     * constant, Otherwise return valid string.
     * @return String
     */
    public static String checkValidCounterValue(long value) {
        EMLogger.logMethodEntry();
        String returnValue=null;
        // Same -1 rule as for history values, but the result is the counter constant, not the
        // history constant.
        if(-1L==value){
            returnValue=SiteInfoConstants.PWE_PERFORMANCE_INVALID_COUNTER;
        }else{
            returnValue=Long.toString(value);
        }
        EMLogger.logMethodExit();
        return returnValue;
    }

    /**
     * Refer to @see com.nokia.ebts.eem.application.siteinformationreport.SubLevelControllerInterface#fetchFormattedData()
     */
    public abstract String fetchFormattedData();

    /**
     * Refer to @see com.nokia.ebts.eem.application.siteinformationreport.SubLevelControllerInterface#appendFormattedDataToHeader(String)
     */
    public abstract String appendFormattedDataToHeader(String formattedData);

    /**
     * Refer to @see com.nokia.ebts.eem.application.siteinformationreport.SubLevelControllerInterface#fetchHeader()
     */
    public abstract void fetchHeader();

    /***
     * This method formats the time stamp (e.g. Jun 01,2008 05:10:00) in to 01 Jun 2008 05:10:00
     * @return timeStamp with formatting
     */
    public static String substituteCommaWithSpaceAndFormatDate(String timeStamp) {
        EMLogger.logMethodEntry();
        // Replaces every comma with a space, so "Jun 01,2008 05:10:00" becomes "Jun 01 2008
        // 05:10:00", which the pattern below can parse.
        String tempTimeStamp = timeStamp.replace(',', ' ');
        // The input must match month, day, year and time in this order once commas are gone.
        Date tempDate = DateUtility.parseDate(tempTimeStamp, "MMM dd yyyy HH:mm:ss");
        // Example: "Jun 01 2008 05:10:00" is formatted as "01 Jun 2008 05:10:00".
        String returnTimeStamp = DateUtility.formatDate(tempDate, "dd MMM yyyy HH:mm:ss");
        EMLogger.logMethodExit();
        return returnTimeStamp;
    }

    /**
     * This method check if the history value is valid or not.
     * If yes then it returns the valid number.
     * @param maximumRTDelay
     * @return Object
     */
    public static Object getValidHistoryStr(String maximumRTDelay) {
       
        int multiplicationFactor=1;
        String maximumRTDelayStr=null;
        // Throws NumberFormatException for null, empty or non-integer text. The value goes through
        // int, so "007" comes back as "7".
        int maximumRTDelayValue=Integer.valueOf(maximumRTDelay);
        // Only exactly -1 maps to the invalid constant; every other number is returned as its
        // digits.
        if(maximumRTDelayValue==-1){
            maximumRTDelayStr=SiteInfoConstants.PWE_PERFORMANCE_INVALID_HISTORY;
        }else{
            // With a factor of 1 the value is unchanged, for example "250" returns "250".
            maximumRTDelayValue=maximumRTDelayValue*multiplicationFactor;
            maximumRTDelayStr=String.valueOf(maximumRTDelayValue);
        }
        return maximumRTDelayStr;
    }

}
