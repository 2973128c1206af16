/*
 * Adds Ethernet interface settings to the site information report XML, but only when the PIU
 * transmission mode is PWE, PWE relay, PAoPSN or PAoPSN relay. The mode is first read from the
 * builder at construction and may be replaced in populateView with the one from the SCF model.
 * populateView also creates and initialises the XML generator, and saveDataInXML uses that
 * generator, so populateView must run first. All dependencies come through the builder interface:
 * the private default builder looks them up in the application, and a test can pass its own
 * builder instead.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.constants.SIRConfigUtilType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.SIRConfigUtil;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.xmlgenerationframework.BeanTypeEnum;
import com.nokia.ebts.eem.common.xmlgenerationframework.XMLGeneratorHandler;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;

/**
 * This class would be responsible for holding the ethernet interface settings data.
 */
public class EthernetInterfaceSettingsSubleveControllerForEX5 extends SCFDataSubLevelController {

    /**
     * Set only by populateView, and only in the four packet modes; saveDataInXML reads it under
     * the same mode check.
     */
    private XMLGeneratorHandler myXMLGenerator;
    private EthernetInterfaceSettingsBuilderInterface myBuilder;
    /**
     * Parent name given to generated root entries that have no parent, so they nest under the
     * Ethernet settings element.
     */
    private String myParent = SiteInfoConstants.ETHERNET_SETTINGS_LEVEL_FOR_XML;
    /**
     * Gates both populateView and saveDataInXML; a null mode or any other mode skips generation.
     */
    private ModeType myPIUModeType = null;
    
    
    /**
     * EthernetInterfaceSettingsSubleveControllerForEX5 defualt constructor  
     */
    public EthernetInterfaceSettingsSubleveControllerForEX5(){
        // The default builder takes the initial mode from TransmissionUtilities.
        myBuilder = new EthernetInterfaceSettingsBuilder();
        myPIUModeType = myBuilder.getPIUMode();
    }
    
    /**
     * EthernetInterfaceSettingsSubleveControllerForEX5 constructor to instantiate with reference of builder 
     */
    public EthernetInterfaceSettingsSubleveControllerForEX5(EthernetInterfaceSettingsBuilderInterface inBuilder){
        // getPIUMode is called at once, so the builder passed in must be ready to answer it during
        // construction.
        myBuilder = inBuilder;
        myPIUModeType = myBuilder.getPIUMode();
    }
    
    /**
     * This controller only produces XML output, so the text header and formatted-data hooks return
     * null or do nothing.
     */
    @Override
    public String appendFormattedDataToHeader(final String formattedData) {
        return null;
    }

    @Override
    public String fetchFormattedData() {
        return null;
    }

    @Override
    public void fetchHeader() {
    }

    @Override
    public void populateView() throws InterruptedException {
        EMLogger.logInfo("Populating Ethernet Interface settings Properties");
        
        try {
            
            //get Mode type from scf model
            SCFModelDispatcherInterface scfModelDispatcherRef = (SCFModelDispatcherInterface) myBuilder.getModelDispatcherInstance();
            // Every link of the SCF model chain is null-checked. If any link is missing, or the
            // dispatcher lookup throws EMException, the mode from construction stays in use.
            SCFDataModel scfModel = scfModelDispatcherRef.getSCFModel();
            if ((scfModel != null) && (scfModel.getMyTRScmData() != null)
                    && (scfModel.getMyTRScmData().getMyTRENEmo() != null)) {
                myPIUModeType = scfModel.getMyTRScmData().getMyTRENEmo().getMyModeType();
            }
        }
        catch (EMException e) {
            EMLogger.logError("scfModelDispatcher is not present", e);
        }
        
        try {
            // For any mode outside these four, no generator is created, and saveDataInXML then
            // writes nothing.
            if ((myPIUModeType == ModeType.PWEMode) || (myPIUModeType == ModeType.PWE_relayMode)
                    || (myPIUModeType == ModeType.PAoPSN_relayMode) || (myPIUModeType == ModeType.PAoPSNMode)) {
                EMLogger.logError("Populating Ethernet Interface Settings");
                // Each call builds a new handler and initialises it for the Ethernet interface
                // settings bean.
                myXMLGenerator = myBuilder.getXMLGeneratorHandlerInst();
                myXMLGenerator.init(BeanTypeEnum.ETHERNET_INTERFACE_SETTINGS_BEAN);
            }
            else {
                EMLogger.logError("EthernetInterfaceSettings data is not populated in TDM mode");
            }
        }
        catch (Exception e) {
            // Failures are logged and swallowed, so populateView returns normally and the
            // generator may still be null.
            EMLogger.logError("Error while fetching SIR: " + e.getMessage(), e);
        }
    }

    @Override
    public void saveDataInXML(XMLFramework xmlRef) {
        
        // A null target is logged and ignored.
        if (xmlRef == null) {
            EMLogger.logError("Null received as XMLFramework reference");
            return;
        }
        ArrayList<XMLData> ethernetSettingsData;
        try {
            
            //populate data only in PWE/PAoPS mode, should not be populated in IPoPS
            if ((myPIUModeType == ModeType.PWEMode) || (myPIUModeType == ModeType.PWE_relayMode)
                    || (myPIUModeType == ModeType.PAoPSN_relayMode) || (myPIUModeType == ModeType.PAoPSNMode)) {
                // The template path comes from SIR configuration, and the generator turns that
                // template into a list of XMLData entries.
                String templateFilePath = myBuilder
                        .getConfigPath(SIRConfigUtilType.ETHERNET_INTERFACE_SETTINGS_TEMPLATE);
                ethernetSettingsData = myXMLGenerator.generateXMLData(templateFilePath);
                for (XMLData data : ethernetSettingsData) {
                    // A root entry with no parent is turned into a child of myParent. For example,
                    // a root "X" with a null parent is written with parent myParent and
                    // root=false. Entries that already have a parent pass through unchanged.
                    if (data.isMyRoot() && (data.getMyParent() == null)) {
                        data.setMyRoot(false);
                        data.setMyParent(myParent);
                    }
                    // Entries are added to the shared framework in list order, carrying
                    // attributes, comment and parent capability.
                    xmlRef.makeXMLDataObjectAndAddToList(data.getMyName(), data.getMyValue(),
                            data.getMyParent(), data.getAttributeMap(), data.getMyComment(), data.isMyRoot(),
                            data.isMyCanIBeAParent());
                }
            }
        }
        catch (EMException e) {
            // An EMException stops the loop, but entries already added to xmlRef stay there.
            EMLogger.logError("Exception While saving data in xml ", e);
        }
    }

    /** 
     * EthernetInterfaceSettingsBuilder is to provide references to singletons of required classes.
     * This mainly helps in mocking the dependencies of this class in JUnit.
     */
    private class EthernetInterfaceSettingsBuilder implements EthernetInterfaceSettingsBuilderInterface {

        @Override
        public String getConfigPath(final SIRConfigUtilType configUtilType) throws EMException {
            return SIRConfigUtil.getConfigValue(configUtilType) ;
        }

        @Override
        public XMLGeneratorHandler getXMLGeneratorHandlerInst() {
            // Returns a new handler on every call.
            return (new XMLGeneratorHandler());
        }
        
        @Override
        public ControllerInterface getController(final ControllerId controller_id) throws EMException {
            return ControllerRepository.getController(controller_id);
        }

        @Override
        public ModeType getPIUMode() {
            return TransmissionUtilities.getMyModeType();
        }

        @Override
        public ControllerInterface getModelDispatcherInstance() throws EMException {
            // populateView casts this controller to SCFModelDispatcherInterface to reach the SCF
            // model.
            return ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
        }
        
    }

    /** 
     * EthernetInterfaceSettingsBuilderInterface is interface using which references to required classes are created.
     * This mainly helps in mocking the dependencies of this class in JUnit.
     */
    protected interface EthernetInterfaceSettingsBuilderInterface {

        XMLGeneratorHandler getXMLGeneratorHandlerInst();

        String getConfigPath(final SIRConfigUtilType configUtilType) throws EMException ;
        
        ControllerInterface getController(final ControllerId controller_id) throws EMException ;

        /**
         * @return ModeType get Mode type for PIU
         */
        ModeType getPIUMode();

        /**
         * @return get Model dispatcher instance
         */
        ControllerInterface getModelDispatcherInstance() throws EMException;

    }

    @Override
    public String getProgressIndicationText() {
        // Progress text shown while this sub-level runs, taken from the resource bundle.
        return EMResourceBundle.getMessage(ResourceBundleType.ETHERNET_INTERFACE_SETTINGS_INFORMATION);
    }
    

}
