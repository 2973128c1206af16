/*
 * Builds the packet Abis configuration sections of the site information report and adds their
 * generated XML entries to a shared XMLFramework, nesting top-level entries under one fixed parent
 * node. One XMLGeneratorHandler is held in a static field, so every instance of every subclass
 * shares it. The class works out the transmission unit's PIU type and the interface limit that
 * goes with it. It gets the mode type from the object model in FC mode; otherwise it asks the
 * transmission main controller and blocks until a notification comes back. An inner builder
 * supplies sub-level controllers, formatters, UI content and lookups, so subclasses get their
 * collaborators through it rather than constructing them.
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
import com.nokia.ebts.eem.common.constants.SIRConfigUtilType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.SIRConfigUtil;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.xmlgenerationframework.BeanTypeEnum;
import com.nokia.ebts.eem.common.xmlgenerationframework.XMLGeneratorHandler;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.performancemonitoring.PerformanceMonitoringInterface;

import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

/**
 * This abstract class holds all methods commonly used by all the subcontrollers of
 * Packet ABIS Configuration Data (SCTP, BFD, ULShaping, IPAddresses )
 *
 */
@SuppressWarnings ("squid:S4973")
public abstract class PacketAbisConfigDataDataSublevelController extends ObjectDataSubLevelController implements SubLevelControllerInterface,GenericNotificationInterface {

    // Instance reference to the shared handler, reassigned from the static field on every
    // saveDataInXMLFormat call.
    protected XMLGeneratorHandler myXMLGenerator;
    // Source of all collaborators; the one-argument constructor lets a caller supply a different
    // builder instance.
    private PacketAbisConfigDataDataSublevelControllerBuilder myBuilder = null;
    // Static, so the last initXMLGeneratorHandler call on any instance sets the bean type that all
    // instances then see.
    private static XMLGeneratorHandler myXMLGeneratorHandler = null;

    // Creates its own builder, bound to this instance as the enclosing object of the inner class.
    PacketAbisConfigDataDataSublevelController(){
        myBuilder = new PacketAbisConfigDataDataSublevelControllerBuilder();
    }

    PacketAbisConfigDataDataSublevelController(PacketAbisConfigDataDataSublevelControllerBuilder inBuilder){
        myBuilder = inBuilder;
    }

    // Parent node name given to generated entries that arrive as roots without a parent.
    protected static final String myParent = "Packet_Abis_Configuration_Data";
    // Copied once, when this class is initialised; a later assignment to
    // PacketAbisConfigDataSublevelController.myPAConfigDataObj is not seen here.
    protected static SubLevelController myPAConfigDataObj1 = PacketAbisConfigDataSublevelController.myPAConfigDataObj;
    // Interface limit written by getPIUTypeFromObjectData; being static, it holds the value from
    // the most recent call on any instance.
    protected static int myIFMaxNumber=0;
    // Static PIU type passed to the transmission controller by fetchModeType; it is shared by all
    // instances.
    protected static PIUType piuType = null;
    // Cache for getModeType; once it is non-null, no further lookup or request is made.
    protected ModeType myModeType = null;
    /**
     * Method which gets called from SIR Controller for saving Packet_Abis_Configuration_Data
     * data into XML format
     */
    @Override
    public void saveDataInXMLFormat(XMLFramework xmlRef, String templateFilePath) {
        // Reads the static handler, which initXMLGeneratorHandler must have set beforehand, or
        // generateXMLData below is called on null.
        myXMLGenerator = (XMLGeneratorHandler) getMyXMLGeneratorHandler();
        if (xmlRef == null) {
            EMLogger.logError("Null received as XMLFramework reference");
            return;
        }

        ArrayList<XMLData> xmlDataList = myXMLGenerator.generateXMLData(templateFilePath);
        for (XMLData data : xmlDataList) {
            // Entries marked as root with no parent are re-parented under myParent so they nest
            // inside this section of the shared document; entries that already have a parent keep
            // it unchanged.
            if (data.isMyRoot() && (null == data.getMyParent())) {
                data.setMyRoot(false);
                data.setMyParent(myParent);
            }
            // Each entry is added separately; an EMException is logged and the loop goes on, so a
            // failure drops only that one entry.
            try {
                xmlRef.makeXMLDataObjectAndAddToList(data.getMyName(), data.getMyValue(), data.getMyParent(), data.getAttributeMap(),
                        data.getMyComment(), data.isMyRoot(), data.isMyCanIBeAParent());
            } catch (EMException e) {
                EMLogger.logError(e.getMessage(), e);
            }
        }
    }

    @Override

    protected void initXMLGeneratorHandler(BeanTypeEnum beanType) {
        // The builder returns the existing static handler when there is one, so after the first
        // call the same object is re-initialised with the new bean type instead of being replaced.
        myXMLGeneratorHandler = myBuilder.getXMLGeneratorHandlerInst();
        myXMLGeneratorHandler.init(beanType);
    }

    @Override
    public XMLGeneratorHandler getMyXMLGeneratorHandler() {
        return myXMLGeneratorHandler;
    }
    protected PacketAbisConfigDataDataSublevelControllerBuilder getBuilder() {
        return myBuilder;
    }
    @Override
    public abstract void fetchHeader();

    @Override
    public abstract String fetchFormattedData();

    @Override
    public abstract String appendFormattedDataToHeader(String currentData);

    // Takes the first TRS object from getObjects(), maps its TRS type through Mapping.trsPIUType,
    // then sets myIFMaxNumber from the result as a side effect.
    protected PIUType getPIUTypeFromObjectData(){
        EMLogger.logMethodEntry();
        BTSObject btsObj = getTRSObjectFromObjectData();
        PIUType piuType=null;
        // With no TRS object on an FC BTS the type is TYPE_NOPIU; with no TRS object on any other
        // BTS, piuType stays null.
        if( (null == btsObj) && BTSName.isFC()) {
            piuType=PIUType.TYPE_NOPIU;
        }else{
            TRS trs = (TRS)btsObj;
            int trsType;

            if(null!=trs){
                trsType = trs.getTrsType();
                piuType=Mapping.trsPIUType(trsType);
            }
        }
        // Limits: FLEXBUS gives 16, UNKNOWN gives 0, PWE_E1 or PWE_E1T1 gives 4, and anything else
        // gives 8, including null and TYPE_NOPIU. For example, an FC BTS without a TRS object gets
        // TYPE_NOPIU and ends up in the last branch with 8.
        if(piuType == PIUType.TYPE_FLEXBUS ){
            myIFMaxNumber =16;
        }else if(piuType == PIUType.TYPE_UNKNOWN){
            myIFMaxNumber =0;
        }else if(PIUType.TYPE_PWE_E1 == piuType
                || PIUType.TYPE_PWE_E1T1 == piuType){

            myIFMaxNumber = 4;
        }else{
            myIFMaxNumber = 8;
        }
        EMLogger.logMethodExit();
        return piuType;

    }

    // Scans linearly and stops at the first object whose unit type is TRS, returning null if there
    // is none; the array and its elements are dereferenced without null checks.
    private BTSObject getTRSObjectFromObjectData(){
        BTSObject[] btsObjects = null;
        BTSObject obj = null;
        btsObjects = getObjects();
        int size = btsObjects.length;
        for(int counter = 0; counter < size; counter++) {
            if(btsObjects[counter].getUnitType() == UnitTypeTSC.TRS){
                obj = btsObjects[counter];
                break;
            }
        }
        return obj;
    }
    // Fills the cache lazily. In FC mode it reads the SCF data model directly; otherwise
    // fetchModeType blocks for the answer. If the controller lookup fails, null is returned and
    // the next call tries again.
    protected ModeType getModeType() throws InterruptedException{
        if(null == myModeType){
            if(EMMain.getLaunchingMode().getLaunchingModeBTSType() == LaunchingModeBTSType.FC){
                myModeType= ObjectModel.getReference().getSCFDataModel().getMyTRScmData().getMyTRENEmo().getMyModeType();
            }else{
                fetchModeType();
            }
        }
        return myModeType;
    }
    // Set by fetchModeType and read in notify to get the mode type once the notification arrives.
    private PerformanceMonitoringInterface myTransmissionMain = null;
    // Marks a pending request, so notify copies a mode type only when this instance has asked for
    // one.
    boolean fetchModeTypeForSIR=false;
    // Records that the notification has already arrived, so fetchModeType can skip waiting when it
    // came early.
    private boolean hasbeenNotified=false;
    private synchronized void fetchModeType() throws InterruptedException {
        try {
            // Both flags are reset before the request. Because this method holds the monitor,
            // notify from another thread cannot run until wait releases it.
            hasbeenNotified=false;
            fetchModeTypeForSIR= true;

            ControllerInterface contRef = myBuilder.getTransmissionMainControllerRef();
            myTransmissionMain = (PerformanceMonitoringInterface)contRef;
            myTransmissionMain.fetchModeTypeForSIR(this,piuType);
        } catch (EMException e1) {
            EMLogger.logError("BaseStationModelController reference not found in ControllerRepository", e1);
            EMLogger.logMethodExit();
            return;
        }
        // If fetchModeTypeForSIR called notify synchronously on this thread, which re-enters the
        // monitor, the flag is already set and waiting is skipped; otherwise wait releases the
        // monitor until notifyAll in notify.
        if(!hasbeenNotified){
            try {
                wait();
            } catch (InterruptedException e) {
               EMLogger.logError(e.getMessage(),e);
               // The interruption is logged and rethrown, so getModeType passes it on and
               // myModeType keeps its previous value.
               throw e;
            }
        }
   }
    @Override
    public synchronized  void notify(EMControllerNotificationsConstants messageToNotify) {
        // Only this message sets the arrival flag, and the mode type is copied only while a
        // request is pending; clearing the pending flag stops a later notification from
        // overwriting it.
        if(messageToNotify == EMControllerNotificationsConstants.PERFORMANCE_MONITORING_SIR){
            hasbeenNotified=true;
            if(fetchModeTypeForSIR){
                myModeType = myTransmissionMain.getModeTypeForSIR();
                fetchModeTypeForSIR = false;
            }

        }
        // Runs for every message, so a thread waiting in fetchModeType on this instance wakes up
        // on any notification, whichever message it carries.
        notifyAll();
    }

    // Most methods return a new object on each call; the exceptions are
    // getXMLGeneratorHandlerInst, which reuses the static handler, and the pass-through lookups
    // for configuration, messages, Swing and the controller repository.
    protected class PacketAbisConfigDataDataSublevelControllerBuilder {
        public DSCPToVlanMappingSubLevelController getDSCPToVlanMappingSubLevelControllerInst(String btsType){
            return new DSCPToVlanMappingSubLevelController(btsType);
        }

        public DNSServerSettingsSubLevelController getDNSServerSettingsSublevelControllerInst(String btsType){
			return new DNSServerSettingsSubLevelController(btsType);
		}
		
        public BackHaulUtilizationSubLevelController getBackHaulUtilizationSubLevelControllerInst(String btsType) {
            return new BackHaulUtilizationSubLevelController(btsType);

        }

        public IPAddressesSubLevelController getIPAddressesSubLevelControllerInst(String btsType) {
            return new IPAddressesSubLevelController(btsType);
        }

        public LocalSwitchingSubLevelController getLocalSwitchingSubLevelController(String btsType) {
            return new LocalSwitchingSubLevelController(btsType);
        }

        public BFDParametersSubLevelController getBFDParametersSubLevelControllerInst(String btsType){
            return new BFDParametersSubLevelController(btsType);
        }

        public TrafficSchedulingSubLevelController getTrafficSchedulingSubLevelControllerInst(String btsType){
            return new TrafficSchedulingSubLevelController(btsType);
        }

        public TrafficToDSCPMappingSubLevelController getTrafficToDSCPMappingSubLevelControllerInst(String btsType){
            return new TrafficToDSCPMappingSubLevelController(btsType);
        }

        public UDPSubLevelController getUDPSubLevelControllerInst(String btsType){
            return new UDPSubLevelController(btsType);
        }

        public ULShappingParametersSubLevelController getULShappingParametersSubLevelControllerInst(String btsType){
            return new ULShappingParametersSubLevelController(btsType);
        }

        public SCTPParametersSubLevelController getSCTPParametersSubLevelControllerInst(String btsType) {
            return new SCTPParametersSubLevelController(btsType);
        }

        /**
         * The no-argument factories call the no-argument constructors, so the controllers they
         * build get no BTS type.
         */
        public DSCPToVlanMappingSubLevelController getDSCPToVlanMappingSubLevelControllerInst(){
            return new DSCPToVlanMappingSubLevelController();
        }

        public TrafficToDSCPMappingSubLevelController getTrafficToDSCPMappingSubLevelControllerInst(){
            return new TrafficToDSCPMappingSubLevelController();
        }

        public TrafficSchedulingSubLevelController getTrafficSchedulingSubLevelControllerInst(){
            return new TrafficSchedulingSubLevelController();
        }
        public UDPSubLevelController getUDPSubLevelControllerInst(){
            return new UDPSubLevelController();
        }
        public ULShappingParametersSubLevelController getULShappingParametersSubLevelControllerInst(){
            return new ULShappingParametersSubLevelController();
        }
        public BFDParametersSubLevelController getBFDParametersSubLevelControllerInst(){
            return new BFDParametersSubLevelController();
        }

        public IPAddressesSubLevelController getIPAddressesSubLevelControllerInst(){
            return new IPAddressesSubLevelController();
        }

        public SCTPParametersSubLevelController getSCTPParametersSubLevelControllerInst() {
            return new SCTPParametersSubLevelController();
        }
        public LocalSwitchingSubLevelController getLocalSwitchingSubLevelController() {
            return new LocalSwitchingSubLevelController();
        }
        public VlanIdSublevelController getVlanIdSublevelControllerInst(String btsType){
            return new VlanIdSublevelController(btsType);
        }

        public MplaneIPAddressSublevelController getMplaneIPAddressSublevelControllerInst(String btsType){
            return new MplaneIPAddressSublevelController(btsType);
        }

        public MCPPPSublevelController getMCPPPSubLevelControllerInst(String btsType){
            return new MCPPPSublevelController(btsType);
        }
        public PacketLossMonitoringSubLevelController getPacketLossMonitoringSubLevelControllerInst(String btsType){
            return new PacketLossMonitoringSubLevelController(btsType);
        }
        public ControlPlaneRemoteIPSubLevelController getControlPlaneRemoteIPSubLevelController(){
            return new ControlPlaneRemoteIPSubLevelController();
        }

        public PDVParametersSubLevelController getPDVParametersSubLevelControllerInst(String btsType) {
            return new PDVParametersSubLevelController(btsType);
        }
        /**
         * Delegates to SIRConfigUtil; an EMException from the lookup passes straight to the
         * caller.
         */
        public String getConfigPath(final SIRConfigUtilType configUtilType) throws EMException {
            return SIRConfigUtil.getConfigValue(configUtilType);
        }
        public String getMessage(final ResourceBundleType key) {
            return EMResourceBundle.getMessage(key);
        }

        public ReportFormatter getReportFormatter(){
            return new ReportFormatter();
        }
        public SiteInfoContentUI getSIRContentUI(String title, boolean hasChild, Icon icon) {
            return new SiteInfoContentUI(title, hasChild, icon);
        }
        public XMLGeneratorHandler getXMLGeneratorHandlerInst() {
            // Creates a handler only while the static field is null; after initXMLGeneratorHandler
            // has stored one, the same object is returned every time.
            return (null == myXMLGeneratorHandler ? new XMLGeneratorHandler() : myXMLGeneratorHandler);
        }
        /**
         * Queues the runnable on the Swing event dispatch thread and returns without waiting for
         * it to run.
         */
        public void invokeLater(Runnable runnable) {
            SwingUtilities.invokeLater(runnable);
        }

        /**
         * fetchModeType casts this result to PerformanceMonitoringInterface; a lookup failure
         * surfaces there as EMException.
         */
        public ControllerInterface getTransmissionMainControllerRef() throws EMException{
            return ControllerRepository.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
        }

        PacketAbisConfigDataDataSublevelControllerBuilder() {
        }

        public MultiplexingParametersSubLevelController getMultiplexingParametersSubLevelControllerInst(String btsType) {
        	
			return new MultiplexingParametersSubLevelController(btsType);
		}
        public PPPBundleStatusSublevelcontroller getPPPBundleStatusSubLevelControllerInst(String btsType) {
             return new PPPBundleStatusSublevelcontroller(btsType);
        }
       public TXQueueHandlingSubLevelController getTXQueueHandlingSubLevelControllerInst(String btsType) {
       return new TXQueueHandlingSubLevelController(btsType);
       }
       public CongestionReactionSubLevelController getCongestionReactionSubLevelControllerInst(String btsType) {
       return new CongestionReactionSubLevelController(btsType);
       }
       public CongestionControlSubLevelController getCongestionControlSubLevelControllerInst(String btsType) {
       return new CongestionControlSubLevelController(btsType);
       }
        public PSUplaneMultiplexingParametersSubLevelController getPSUplaneMultiplexingParametersSubLevelControllerInst(String btsType) {

            return new PSUplaneMultiplexingParametersSubLevelController(btsType);
        }

    }
}
