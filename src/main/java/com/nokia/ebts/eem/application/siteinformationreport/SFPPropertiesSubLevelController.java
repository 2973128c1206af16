package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.EMAppCommandSender;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.TRS;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.SIRConfigUtilType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.SIRConfigUtil;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.xmlgenerationframework.BeanTypeEnum;
import com.nokia.ebts.eem.common.xmlgenerationframework.XMLGeneratorHandler;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.performancemonitoring.PerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.q1messagehandler.SFPPropertiesParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.SFPProportiesCommandCreator;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

import java.util.ArrayList;

import javax.swing.JComponent;

/**
 * 
 * This class is the SIR Controller for retrieving SFPProperties data from Call
 * Model
 * 
 */
public class SFPPropertiesSubLevelController extends SFPPropertiesDataSublevelController
        implements GenericNotificationInterface {

    /**
     * XMLGeneratorHandler reference
     */
    private XMLGeneratorHandler myXMLGenerator;

    /**
     * SFPPropertiesBuilder reference
     */
    private SFPPropertiesBuilderInterface myBuilder;

    /**
     * Common String Reference, for setting it as Parent in Arraylist
     * 
     * of XMLData
     */
    private String myParent = "Site_Information_Report";

    /**
     * TRSSendResponseProcessor reference
     * 
     * Q1 interface level class variable definition, for getting TRSSendInstance
     */
    private TRSSendResponseProcessor myTRSSendResponseProcessor = null;

    /**
     * SFPPropertiesTRSSendResponseProcessorBuilder type variable.
     */
    private SFPPropertiesTRSSendResponseProcessorBuilder myTRSBuilder = null;

    /**
     * Cached mode type. getModeType asks the transmission controller only while this is null; once
     * set, the value is reused for later population runs.
     */
    private ModeType myModeType = null;

    /**
     * Set by notify under this object's lock. It lets fetchModeType skip wait() when the reply
     * arrived while the request was still being made.
     */
    private boolean hasbeenNotified;

    /**
     * notify copies the mode type only while this is true, then clears it, so later notifications
     * cannot overwrite the cached mode.
     */
    private boolean fetchModeTypeForSIR;

    /**
     * Set in populateView from the TRS type and passed along with the mode type request.
     */
    private PIUType piuType;
    private PerformanceMonitoringInterface myTransmissionMain;

    /**
     * default constructor
     */
    public SFPPropertiesSubLevelController() {
        super();
        // The default builder reads the live ObjectModel, configuration and ControllerRepository;
        // the other constructors let a different builder be supplied.
        myBuilder = new SFPPropertiesBuilder();
    }

    /**
     * constructor
     * 
     * @param inBuilder
     *            the SFPPropertiesBuilder reference
     */
    public SFPPropertiesSubLevelController(final SFPPropertiesBuilderInterface inBuilder) {
        super();
        // Used to inject a builder, for example in tests.
        myBuilder = inBuilder;
    }

    /**
     * constructor
     * 
     * @param inBuilder
     *            the SFPPropertiesBuilder reference
     * @param myBuilder
     *            the instance of SFPPropertiesDataSubLevelControllerBuilder
     * @param myCommandSenderRef
     *            the instance of EMAppCommandSender
     */
    public SFPPropertiesSubLevelController(final SFPPropertiesBuilderInterface inBuilder,
            final SFPPropertiesDataSubLevelControllerBuilder myBuilder, final EMAppCommandSender myCommandSenderRef) {
        // The data-level builder and command sender go to the superclass; this class keeps only
        // the SFP properties builder.
        super(myBuilder, myCommandSenderRef);
        this.myBuilder = inBuilder;
    }

    /**
     * Constructor taking a TRSSendResponseProcessor.
     * 
     * @param myTRSSendResponseProcessor
     *            myTRSSendResponseProcessor instance
     */
    public SFPPropertiesSubLevelController(final TRSSendResponseProcessor myTRSSendResponseProcessor) {
        super();
        this.myTRSSendResponseProcessor = myTRSSendResponseProcessor;
        myBuilder = new SFPPropertiesBuilder();
        myTRSBuilder = new SFPPropertiesTRSSendResponseProcessorBuilder();
    }

    /**
     * sets the XMLGeneratorHandler
     * 
     * @param myXMLGenerator
     *            instance of XMLGeneratorHandler
     */
    public void setMyXMLGenerator(final XMLGeneratorHandler myXMLGenerator) {
        this.myXMLGenerator = myXMLGenerator;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.nokia.ebts.eem.application.siteinformationreport.SFPPropertiesDataSublevelController
     * #fetchHeader()
     */
    @Override
    public void fetchHeader() {
    } // Do none

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.nokia.ebts.eem.application.siteinformationreport.SFPPropertiesDataSublevelController
     * #fetchFormattedData()
     */
    @Override
    public String fetchFormattedData() {
        return null;
    } // Do none

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.nokia.ebts.eem.application.siteinformationreport.SFPPropertiesDataSublevelController
     * #appendFormattedDataToHeader(java.lang.String)
     */
    @Override
    public String appendFormattedDataToHeader(final String formattedData) {
        return null;
    } // Do none

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.nokia.ebts.eem.application.siteinformationreport.SFPPropertiesDataSublevelController
     * #collapseNode()
     */
    @Override
    public void collapseNode() {
    } // Do none

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.nokia.ebts.eem.application.siteinformationreport.SFPPropertiesDataSublevelController
     * #dispose()
     */
    @Override
    public void dispose() {
    } // Do none

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.nokia.ebts.eem.application.siteinformationreport.SFPPropertiesDataSublevelController
     * #expandNode()
     */
    @Override
    public void expandNode() {
    } // Do none

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.nokia.ebts.eem.application.siteinformationreport.SFPPropertiesDataSublevelController
     * #getPrintData()
     */
    @Override
    public String getPrintData() {
        return null;
    } // Do none

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.nokia.ebts.eem.application.siteinformationreport.SFPPropertiesDataSublevelController
     * #launchUI()
     */
    @Override
    public JComponent launchUI() {
        return null;
    } // Do none

    /**
     * This function populates the SIR SFP Properties after checking that the
     * 
     * TRS mode supports them.
     * 
     * @throws InterruptedException
     *             e
     */
    @Override
    public void populateView() throws InterruptedException {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Populatinf SFP Properties");
        EMLogger.logInfo("Checking TRS Mode before populating SFP Properties");
        // If there is no TRS object, myModeType keeps its previous value, which is null on the
        // first call.
        final TRS trsObj = myBuilder.getTRSObject();
        if (null != trsObj) {
            final int trsType = trsObj.getTrsType();
            piuType = Mapping.trsPIUType(trsType);
            // E1, FlexBUS and E1T1 units are treated as TDM mode without querying, so their SFP
            // properties are never populated.
            if (isOldPiuType(piuType)) {
                myModeType = ModeType.TDMMode;
            } else {
                // May block until the transmission controller answers.
                myModeType = getModeType();
            }
        }
        // Only PAoTDM and TDM modes are refused. A null mode type (no TRS object, or a failed
        // lookup) goes on to population.
        if (myModeType != null && (myModeType == null || myModeType == ModeType.PAoTDMMode || myModeType == ModeType.TDMMode)) {
            EMLogger.logError("Fetching SIR SFP Properties is not supported for this mode. ModeType: "
                    + myModeType.toString());
        } else {
            EMLogger.logInfo("Populating SFP Properties");
            getData();
            // A new generator is created on each population. saveDataInXML returns early until
            // this field is set, so XML is written only after a population run in an accepted
            // mode.
            myXMLGenerator = myBuilder.getXMLGeneratorHandlerInst();
            myXMLGenerator.init(BeanTypeEnum.SFP_PROPERTIES_BEAN);
        }
    }

    /**
     * The below method is used for drafting the xml data based on the SIR
     * template file.
     * 
     * @param xmlRef
     *            of {@link XMLFramework}
     */
    @Override
    public void saveDataInXML(final XMLFramework xmlRef) {
        EMLogger.logMethodEntry();
        String templateFilePath = "";
        if (null == xmlRef) {
            EMLogger.logError("Null received as XMLFramework reference");
            return;
        }
        if (null == myXMLGenerator) {
            return;
        }

        try {
            // On failure the error is logged and generation still runs with the template path left
            // at its initial value.
            templateFilePath = myBuilder.getConfigPath(SIRConfigUtilType.SFP_PROPERTIES_TEMPLATE);
        } catch (EMException e) {
            EMLogger.logError("could not get template file path" + e, e);
        }
        final ArrayList<XMLData> sfpPropertiesData = myXMLGenerator.generateXMLData(templateFilePath);
        for (final XMLData data : sfpPropertiesData) {
            // Top-level items without a parent are re-parented under the report root so they nest
            // inside it. Items that already have a parent are left unchanged.
            if (data.isMyRoot() == true && data.getMyParent() == null) {
                data.setMyRoot(false);
                data.setMyParent(myParent);
            }
            // Each item is added in its own try, so one failing item does not stop the rest.
            try {
                xmlRef.makeXMLDataObjectAndAddToList(data.getMyName(), data.getMyValue(), data.getMyParent(),
                        data.getAttributeMap(), data.getMyComment(), data.isMyRoot(), data.isMyCanIBeAParent());
            } catch (final EMException e) {
                EMLogger.logError(e.getMessage(), e);
            }
        }
    }

    /**
     * This function is overridden notify method from interface
     * GenericNotificationInterface It wakes up the thread waiting for the
     * mode type when piu mode data response received
     * 
     * @param notificationType
     *            - EMControllerNotificationsConstants
     */
    @Override
    public synchronized void notify(final EMControllerNotificationsConstants notificationType) {
        // Other notification types are ignored and do not wake a waiting thread.
        if (notificationType == EMControllerNotificationsConstants.PERFORMANCE_MONITORING_SIR) {
            hasbeenNotified = true;
            // The mode type is copied only for a request made by fetchModeType.
            if (fetchModeTypeForSIR) {
                myModeType = myTransmissionMain.getModeTypeForSIR();
                fetchModeTypeForSIR = false;
            }
            // Wakes the thread blocked in fetchModeType.
            notifyAll();
        }
    }

    /**
     * This method checks the TRSType sent
     * 
     * 
     * @param piutype
     *            type of trsType
     * @return true if trsType is E1 or E1T1 or FlexBUS type
     */
    private boolean isOldPiuType(final PIUType piutype) {
        // PIU types that never carry SFP properties; populateView maps them straight to TDM mode.
        if (piutype == PIUType.TYPE_E1 || piutype == PIUType.TYPE_FLEXBUS || piutype == PIUType.TYPE_E1T1) {
            return true;
        } else {
            return false;
        }
    }

    protected ModeType getModeType() throws InterruptedException {

        // Fetches only the first time. After a successful answer the cached value is returned
        // without another request.
        if (null == myModeType) {
            fetchModeType();
        }
        return myModeType;
    }

    /**
     * Synchronized together with notify, so a reply cannot slip in between the hasbeenNotified
     * check and wait(). wait() releases this lock while blocked.
     */
    private synchronized void fetchModeType() throws InterruptedException {
        EMLogger.logMethodEntry();
        try {
            // Both flags are reset before the request so an earlier notification is not taken as
            // the answer to this one.
            hasbeenNotified = false;
            fetchModeTypeForSIR = true;
            final ControllerInterface contRef = myBuilder.getTransmissionMainControllerRef();
            // The controller found under this id must implement PerformanceMonitoringInterface. If
            // it does not, a ClassCastException is thrown and is not caught here.
            myTransmissionMain = (PerformanceMonitoringInterface) contRef;
            myTransmissionMain.fetchModeTypeForSIR((GenericNotificationInterface) this, piuType);
        } catch (EMException e1) {
            // On lookup failure the method returns without waiting, and myModeType stays null.
            EMLogger.logError("BaseStationModelController reference not found in ControllerRepository", e1);
            EMLogger.logMethodExit();
            return;
        }
        if (!hasbeenNotified) {
            try {
                // Blocks until notify calls notifyAll. An interrupt is logged and rethrown to the
                // caller of populateView.
                wait();
            } catch (InterruptedException e) {
                EMLogger.logError(e.getMessage(), e);
                throw e;
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * This class encapsulate the SFPPropertiesController
     * 
     */
    public class SFPPropertiesBuilder implements SFPPropertiesBuilderInterface {

        /*
         * (non-Javadoc)
         * 
         * @see
         * com.nokia.ebts.eem.application.siteinformationreport.SFPPropertiesSubLevelController
         * .SFPPropertiesBuilderInterface#getXMLGeneratorHandlerInst()
         */
        @Override
        public XMLGeneratorHandler getXMLGeneratorHandlerInst() {
            // Returns a new handler on every call; nothing is shared between population runs.
            return new XMLGeneratorHandler();
        }

        /*
         * (non-Javadoc)
         * 
         * @see
         * com.nokia.ebts.eem.application.siteinformationreport.SFPPropertiesSubLevelController
         * .SFPPropertiesBuilderInterface#getConfigPath(com.nokia.ebts.eem.common.constants.
         * SIRConfigUtilType)
         */
        @Override
        public String getConfigPath(final SIRConfigUtilType configUtilType) throws EMException {
            return SIRConfigUtil.getConfigValue(configUtilType);
        }

        /*
         * (non-Javadoc)
         * 
         * @see
         * com.nokia.ebts.eem.application.siteinformationreport.SFPPropertiesSubLevelController
         * .SFPPropertiesBuilderInterface#getTRSSendResponseProcessorInstance()
         */
        @Override
        public TRSSendResponseProcessor getTRSSendResponseProcessorInstance() {
            return TRSSendResponseProcessor.getInstance();
        }

        /*
         * (non-Javadoc)
         * 
         * @see
         * com.nokia.ebts.eem.application.siteinformationreport.SFPPropertiesSubLevelController
         * .SFPPropertiesBuilderInterface#getPIUModeQ1CommandCreator()
         */
        @Override
        public SFPProportiesCommandCreator getPIUModeQ1CommandCreator() {
            return null;
        }

        /*
         * (non-Javadoc)
         * 
         * @see
         * com.nokia.ebts.eem.application.siteinformationreport.SFPPropertiesSubLevelController
         * .SFPPropertiesBuilderInterface#getTransmissionMainControllerRef()
         */
        @Override
        public ControllerInterface getTransmissionMainControllerRef() throws EMException {
            // Looks up the transmission main UI controller; fetchModeType relies on it to supply
            // the mode type.
            return ControllerRepository.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
        }

        /*
         * (non-Javadoc)
         * 
         * @see
         * com.nokia.ebts.eem.application.siteinformationreport.SFPPropertiesSubLevelController
         * .SFPPropertiesBuilderInterface#getTRSObject()
         */
        @Override
        public TRS getTRSObject() {
            ObjectModel objetcModelRef = null;
            objetcModelRef = ObjectModel.getReference();
            final BTSObject trsObj = objetcModelRef.getTRSObject();
            // A null from the object model passes through the cast as null, and populateView
            // handles that case.
            return (TRS) trsObj;
        }

    }

    /**
     * Interface used for test purpose
     * 
     * 
     */
    protected interface SFPPropertiesBuilderInterface {

        /**
         * Factory method for XMLGeneratorHandler
         * 
         * @return the instance of XMLGeneratorHandler
         */
        public XMLGeneratorHandler getXMLGeneratorHandlerInst();

        /**
         * @return trs object
         */
        public TRS getTRSObject();

        /**
         * @return the reference of ControllerInterface
         * @throws EMException
         *             if the controller cannot be obtained
         */
        public ControllerInterface getTransmissionMainControllerRef() throws EMException;

        /**
         * Gets config path from properties file
         * 
         * @param configUtilType
         *            the SIRConfigUtilType
         * @return the config path
         * @throws EMException
         *             if fail to load properties file
         */
        public String getConfigPath(SIRConfigUtilType configUtilType) throws EMException;

        /**
         * @return the instance of SFPProportiesCommandCreator
         */
        public SFPProportiesCommandCreator getPIUModeQ1CommandCreator();

        /**
         * @return the instance of TRSSendResponseProcessor
         */
        public TRSSendResponseProcessor getTRSSendResponseProcessorInstance();
    }

    /**
     * This Builder is used for encapsulating the SFP properties
     * 
     * command creator and parser.
     * 
     * 
     */
    protected class SFPPropertiesTRSSendResponseProcessorBuilder {

        /**
         * TRSSendResponseProcessorBuilder is the constructor.
         */
        protected SFPPropertiesTRSSendResponseProcessorBuilder() {
        }

        /**
         * @return SFPProportiesCommandCreator instance.
         */
        public SFPProportiesCommandCreator getPIUModeQ1CommandCreator() {
            // Each call builds a new command creator for the SFP product info functionality.
            return new SFPProportiesCommandCreator(FunctionalityIDType.SFP_PRODUCT_INFO);
        }

        /**
         * @return the SFPPropertiesParser.
         */
        public SFPPropertiesParser getSFPPropertiesParser() {
            // Returns the parser's shared instance rather than a new one.
            return SFPPropertiesParser.getInstance();
        }
    }

}
