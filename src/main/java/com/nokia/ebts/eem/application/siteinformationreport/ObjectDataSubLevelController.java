/*
 * Gives the site information report's sub-level controllers one shared hardware object snapshot
 * and one shared XML generator. getData sends a HW version request through the command sender only
 * while the static snapshot is null. It then registers the instance as a generic notification
 * listener and blocks in wait until notify sees HW_REP_UPDATED, copies the object list from
 * ObjectModel and wakes it. The snapshot, the notified flag, the builder, the XML generator
 * handler and the XML parent name are static, so every subclass instance reads and overwrites the
 * same values until the last counted instance is disposed. The inner builder wraps object creation
 * and static lookups behind overridable methods.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.EMAppCommandSender;
import com.nokia.ebts.eem.application.appprocessor.EMAppResponseProcessor;
import com.nokia.ebts.eem.application.event.EventUIController;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.communication.HWVersionRequest;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.constants.SIRConfigUtilType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.SIRConfigUtil;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.xmlgenerationframework.BeanTypeEnum;
import com.nokia.ebts.eem.common.xmlgenerationframework.XMLGeneratorHandler;
import com.nokia.ebts.eem.connection.communication.CmdHandler;

import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

/**
 * Subclasses supply the header and text formatting methods, while this class handles fetching the
 * shared object data and writing XML.
 */
public abstract class ObjectDataSubLevelController extends
        SubLevelController implements GenericNotificationInterface {

    protected XMLGeneratorHandler myXMLGenerator;

    /**
     * Shared by all instances and filled by notify from a copy of ObjectModel's object list. Null
     * means no report has arrived since the last reset, which makes getData send a request.
     */
    private static BTSObject[] myObjectData = null;

    private EMAppCommandSender myCommandSenderRef = null;

    /**
     * Wait condition for sendHWVersionRequest. Once it is true, notify no longer replaces the
     * snapshot and waiting threads leave their loop. Only dispose clears it, when the instance
     * counter reaches zero.
     */
    private static boolean hasbeenNotified = false;

    /**
     * Counts instances built through the no-argument constructor. dispose decrements it and resets
     * the shared state when it reaches zero.
     */
    private static int myChildsCounter = 0;

    private AppNotificationServicesInterface baseStnModelCtrl = null;

    /**
     * Static, so each constructor replaces the builder that all instances see through
     * getBuilderReference.
     */
    private static ObjectDataSubLevelControllerBuilder myBuilder = null;

    /**
     * Shared handler set by initXMLGeneratorHandler and read by saveDataInXMLFormat. The type from
     * the most recent init applies to every instance.
     */
    private static XMLGeneratorHandler myXMLGeneratorHandler = null;

    /**
     * Name of the XML element that parentless root entries are attached under in
     * saveDataInXMLFormat. Subclasses set it before their children save.
     */
    protected static String myParent = "";

    /**
     * Constructor for ObjectDataSubLevelController.
     */
    ObjectDataSubLevelController() {

        // Replaces the static builder, takes a new command sender from it and counts this instance
        // for the shared reset in dispose.
        myBuilder = new ObjectDataSubLevelControllerBuilder();
        myCommandSenderRef = myBuilder.getEMAppCommandSenderInstance();
        myChildsCounter++;
        EMLogger.logError("Created: " + myChildsCounter + ":"
                + this.getClass().toString());

    }

    ObjectDataSubLevelController(
            ObjectDataSubLevelControllerBuilder inBuilder) {
        // Uses the supplied builder and leaves the instance counter unchanged.
        myBuilder = inBuilder;
        myCommandSenderRef = myBuilder.getEMAppCommandSenderInstance();

    }

    protected void getData() throws InterruptedException {
        // Only the first caller after a reset pays for the round trip. Later callers find the
        // shared snapshot already set and return at once.
        if (null == myObjectData)
            sendHWVersionRequest();
        EMLogger.logMethodExit();
    }

    /**
     * Sends the HW version request to the BTS and blocks until the HW report
     * update has been notified.
     */
    private synchronized void sendHWVersionRequest()
            throws InterruptedException {
        EMLogger.logMethodEntry();
        ObjectModel modelRef = ObjectModel.getReference();
        byte cmdId = -100;
        // The request is built for the current BCF state with an empty IE list. Its byte commands
        // are sent in list order below.
        HWVersionRequest hwRequest = myBuilder.getHWVersionRequestInstance(true,
                modelRef.getBCFState(), new ArrayList<InformationElement>());
        ArrayList<byte[]> cmdList = hwRequest.getCommandByteArrayList();

        EMAppResponseProcessor ref = EMAppResponseProcessor.getInstance();

        try {
            // The listener is registered before any command is sent, so a fast report still
            // reaches notify. If the lookup fails, nothing is sent and getData returns with the
            // snapshot still null.
            ControllerInterface contRef = myBuilder
                    .getBaseStationModelControllerRef();
            baseStnModelCtrl = (AppNotificationServicesInterface) contRef;
            baseStnModelCtrl.addGenericNotificationListener(this);
        } catch (EMException e1) {
            EMLogger.logError(
                    "BaseStationModelController reference not found in ControllerRepository",
                    e1);
            EMLogger.logMethodExit();
            return;
        }

        // A failed send is logged, the listener is removed and no wait happens, so getData()
        // finishes with the snapshot still null.
        for (byte[] command : cmdList) {
            try {
                myCommandSenderRef.prepareCommandParametersAndSendToBTS(
                        command, cmdId, ref,
                        PackageIdTSC.BTS_DISPLAY_PKG_ID);
            } catch (EMException e) {
                EMLogger.logError(e.getMessage(), e);
                this.handleInterrupt();
                EMLogger.logMethodExit();
                return;
            }
        }

        // This instance's monitor is held from method entry until wait. notify needs the same
        // monitor for notifyAll, so it cannot signal before the wait begins. If the flag is
        // already true, the loop is skipped. The loop also re-checks the flag after any wakeup.
        while (hasbeenNotified == false) {
            try {
                this.wait();
            } catch (InterruptedException e) {
                EMLogger.logError(e.getMessage(), e);
                this.handleInterrupt();
                throw e;
            }

        }

        EMLogger.logError(" BTS HW REQ data is recieved");
        EMLogger.logMethodExit();

    }

    /**
     * Requires initXMLGeneratorHandler to have run, because the generator comes from the shared
     * static handler. Each XMLData from the template is added to xmlRef in list order. An
     * EMException on one entry is logged and the remaining entries are still added.
     */
    public void saveDataInXMLFormat(XMLFramework xmlRef, String templateFile) {
        myXMLGenerator = this.getMyXMLGeneratorHandler();
        if (xmlRef != null) {

            ArrayList<XMLData> xmlDataList = myXMLGenerator
                    .generateXMLData(templateFile);

            for (XMLData data : xmlDataList) { // root handling

                // Example: with myParent set to Object_Properties, a generated root entry without
                // a parent is added as a non-root child of Object_Properties.
                if (data.isMyRoot() && data.getMyParent() == null) {
                    data.setMyRoot(false); // making root as child as we
                                           // don't have multiple roots
                    data.setMyParent(myParent); // parent will be last
                                                // interacted this is
                                                // handled from
                                                // XMLFramework
                }
                try {
                    xmlRef.makeXMLDataObjectAndAddToList(data.getMyName(),
                            data.getMyValue(), data.getMyParent(),
                            data.getAttributeMap(), data.getMyComment(),
                            data.isMyRoot(), data.isMyCanIBeAParent());
                } catch (EMException e) {

                    EMLogger.logError(e.getMessage(), e);
                }
            }
        } else {
            EMLogger.logError("Null received as XMLFramework reference");
        }

    }

    /**
     * Unregisters from the base station model controller. It is called on send failure and on
     * interrupt, so the instance stops receiving notifications.
     */
    private void handleInterrupt() {
        EMLogger.logMethodEntry();
        baseStnModelCtrl.removeGenericNotificationListener(this);
        EMLogger.logMethodExit();
    }

    public void dispose() {
        myChildsCounter--;
        // Example: after three counted constructions the counter is 3. Two disposals leave 1 and
        // keep the snapshot, and the third clears the shared snapshot, flag and builder so the
        // next getData requests fresh data. The sender and controller references are cleared on
        // this instance only.
        if (myChildsCounter == 0) { // reinitializing the static
                                    // parameters
            myObjectData = null;
            hasbeenNotified = false;
            myBuilder = null;
            myCommandSenderRef = null;
            baseStnModelCtrl = null;

        }
    }

    /**
     * Returns the shared snapshot, which is null until a HW_REP_UPDATED arrives after the last
     * reset.
     */
    protected BTSObject[] getObjects() {
        return myObjectData;
    }

    protected ObjectDataSubLevelControllerBuilder getBuilderReference() {
        return myBuilder;
    }

    public static void setMyParent(String myParent) {
        ObjectDataSubLevelController.myParent = myParent;
    }

    /**
     * Factory used in place of direct construction and static calls. Most methods create a new
     * object on each call, and controller lookups pass on any EMException from
     * ControllerRepository.
     */
    protected class ObjectDataSubLevelControllerBuilder {

        ObjectDataSubLevelControllerBuilder() {

        }

        public String getConfigPath(SIRConfigUtilType configUtilType)
                throws EMException {
            return SIRConfigUtil.getConfigValue(configUtilType);
        }

        public EMAppCommandSender getEMAppCommandSenderInstance() {
            return new EMAppCommandSender();
        }

        public HWVersionRequest getHWVersionRequestInstance(boolean isBTSPfmd,
                int bcfState, ArrayList<InformationElement> unitIEList) {
            return new HWVersionRequest(isBTSPfmd, bcfState, unitIEList);
        }

        public ReportFormatter getReportFormatterInstance() {
            return new ReportFormatter();
        }

        public ControllerInterface getController(ControllerId controller_id)
                throws EMException {
            return ControllerRepository.getController(controller_id);
        }

        public String getMessage(ResourceBundleType key) {
            return EMResourceBundle.getMessage(key);
        }

        public InformationElement[] getIEListFromByteArray(byte[] messageByte)
                throws EMException {
            return MessageUtil.getIEListFromByteArray(messageByte);
        }

        public byte[] getContentArray(InformationElement ie) {
            return ie.getContentArray();
        }

        public int byteArrayTOInt(byte[] inputByteArray) throws EMException {
            return MessageUtil.byteArrayTOInt(inputByteArray);
        }

        public SiteInfoContentUI getSIRContentUI(String stringtobeshown,
                boolean isExpandable, Icon icon) {
            return new SiteInfoContentUI(stringtobeshown, isExpandable, icon);
        }

        public EventUIController getEventControllerRef() throws EMException {
            return (EventUIController) ControllerRepository
                    .getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
        }

        public HashMap getTrafficTraceIEData(byte[] resData) {
            return EMAppResponseProcessor.processTrafficTraceIEs(resData);
        }

        public ControllerInterface getBaseStationModelControllerRef()
                throws EMException {
            return ControllerRepository
                    .getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);

        }

        // BCF Properties Sublevel Instance getter
        public BCFPropertiesSublevelController getBCFPropertiesSublevelControllerInst() {
            return new BCFPropertiesSublevelController();
        }

        // BCF Properties Sublevel Instance getter
        public BCFPropertiesSublevelController getBCFPropertiesSublevelControllerInst(
                String type) {
            return new BCFPropertiesSublevelController(type);
        }

        // TRX Properties Sublevel Instance getter
        public TRXPropertiesSublevelController getTRXPropertiesSublevelControllerInst(
                int trxid) {
            return new TRXPropertiesSublevelController(trxid);
        }

        public TRXPropertiesSublevelController getTRXPropertiesSublevelControllerInst(
                String type) {
            return new TRXPropertiesSublevelController(type);
        }

        // Sector Properties Sublevel Instance getter
        public SectorPropertiesSublevelController getSectorPropertiesSublevelControllerInst(
                int trxid) {
            return new SectorPropertiesSublevelController(trxid);
        }

        public SectorPropertiesSublevelController getSectorPropertiesSublevelControllerInst(
                String type) {
            return new SectorPropertiesSublevelController(type);
        }

        // System Module Properties Sublevel Instance getter
        public SystemModulePropertiesSublevelController getSystemModulePropertiesSublevelControllerInst() {
            return new SystemModulePropertiesSublevelController();
        }

        public SystemModulePropertiesSublevelController getSystemModulePropertiesSublevelControllerInst(
                String type) {
            return new SystemModulePropertiesSublevelController(type);
        }

        // RET Properties Sublevel Instance getter
        public RETPropertiesSublevelController getRETPropertiesSublevelControllerInst() {
            return new RETPropertiesSublevelController();
        }

        // Active MHA Properties Sublevel Instance getter
        public ActiveMHAPropertiesSublevelController getActiveMHAPropertiesSublevelControllerInst() {
            return new ActiveMHAPropertiesSublevelController();
        }

        // Radio Module Properties Sublevel Instance getter
        public RadioModulePropertiesSublevelController getRadioModulePropertiesSublevelControllerInst() {
            return new RadioModulePropertiesSublevelController();
        }

        // GPS Device Properties SubLevel Instance Getter
        public GPSDevicePropertiesSublevelController getGPSDevicePropertiesSublevelControllerInst() {
            return GPSDeviceSettingsFactory.getGPSDevicepropertiesController();
        }

        public XMLGeneratorHandler getXMLGeneratorHandlerInst() {

            // If a shared handler exists it is returned. Otherwise a new one is returned without
            // being stored, and initXMLGeneratorHandler stores it. After the first init, later
            // calls return that same handler.
            if (myXMLGeneratorHandler == null) {

                return new XMLGeneratorHandler();
            }

            return myXMLGeneratorHandler;
        }

        public TRXModulePropertiesSublevelController getTRXModulePropertiesSublevelControllerInst(
                int trxid) {
            return new TRXModulePropertiesSublevelController(trxid);
        }

        public DuplexerModulePropertiesSublevelController getDuplexerModulePropertiesSublevelControllerInst(
                int duplexerid) {
            return new DuplexerModulePropertiesSublevelController(duplexerid);
        }

        public LEOCAPropertiesSublevelController getLEOCAPropertiesSublevelControllerInst(
                int eocaid) {
            return new LEOCAPropertiesSublevelController(eocaid);
        }

        public REOCAPropertiesSublevelController getREOCAPropertiesSublevelControllerInst(
                int eocaid) {
            return new REOCAPropertiesSublevelController(eocaid);
        }

        public RTCModulePropertiesSublevelController getRTCModulePropertiesSublevelControllerInst(
                int rtcid) {
            return new RTCModulePropertiesSublevelController(rtcid);
        }

        public ExtenderModulePropertiesSublevelController getExtenderModulePropertiesSublevelControllerInst() {
            return new ExtenderModulePropertiesSublevelController();
        }

        public TransmissionModulePropertiesSublevelController getTransmissionModulePropertiesSublevelControllerInst() {
            return new TransmissionModulePropertiesSublevelController();
        }

        /**
         * use SwingUtilities.invokeLater(runnableObj) directly only in this
         * class.<br>
         * 
         * @param runnableObj
         */
        public void invokeLater(Runnable runnableObj) {
            SwingUtilities.invokeLater(runnableObj);
        }

        /**
         * use CmdHandler directly only in this class.<br>
         * 
         * @return CmdHandler object.
         */
        public CmdHandler getCmdHandler() {
            return new CmdHandler();
        }
    }

    /**
     * Each concrete report level supplies its header, its formatted body and the way the two are
     * joined.
     */
    @Override
    public abstract void fetchHeader();

    @Override
    public abstract String fetchFormattedData();

    @Override
    public abstract String appendFormattedDataToHeader(String fData);

    @Override
    public void notify(EMControllerNotificationsConstants notificationType) {
        EMLogger.logMethodEntry();
        // Only the first HW_REP_UPDATED after a reset stores the snapshot; every registered
        // instance is still unregistered and woken.
        if (notificationType == EMControllerNotificationsConstants.HW_REP_UPDATED) {
            if (hasbeenNotified == false) {
                ObjectModel modelRef = ObjectModel.getReference();
                myObjectData = modelRef.getCopyOfObjectList();
                hasbeenNotified = true;
            }
            EMLogger.logInfo(" calling notifyAll");
            // Removed before waking, so later HW_REP_UPDATED events no longer reach this instance.
            // baseStnModelCtrl is the reference set in sendHWVersionRequest.
            baseStnModelCtrl.removeGenericNotificationListener(this);
            // notifyAll needs this monitor. Taking it blocks until the requesting thread has
            // entered wait or left sendHWVersionRequest.
            synchronized (this) {
                this.notifyAll();
            }
        }

        EMLogger.logMethodExit();
    }

    /**
     * Must run before saveDataInXMLFormat. Because the handler is static, a later call with
     * another type re-initialises the handler used by every instance.
     */
    protected void initXMLGeneratorHandler(BeanTypeEnum type) {
        myXMLGeneratorHandler = myBuilder.getXMLGeneratorHandlerInst();

        myXMLGeneratorHandler.init(type);
    }

    /**
     * Returns the shared handler, which is null before the first initXMLGeneratorHandler call.
     */
    public XMLGeneratorHandler getMyXMLGeneratorHandler() {
        return myXMLGeneratorHandler;
    }

}
