/*
 * Decides from the transmission mode and PIU type whether LIF settings belong in the site
 * information report and, if they do, writes them as XML under the report's root node.
 * populateView must run first: it refreshes the mode and PIU type from the SCF model when that
 * model carries them, and only then creates and initialises the XML generator for LIF settings.
 * saveDataInXML repeats the same mode test, resolves the LIF template path and hands it to
 * saveAllXMLData, which turns each generated entry into an XMLFramework item. The generator,
 * template path, starting mode and model dispatcher all come through the builder, so a caller can
 * pass in its own builder to supply them. The printing and tree-node methods of the base
 * controller are left empty here.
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
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;

/**
 * This class collects LIF infomation and populates that to UI.
 *
 */
public class LIFSubLevelController extends SubLevelController{

    /**
     * Set in populateView only when the mode test passes; while it is null, saveAllXMLData adds
     * nothing.
     */
    private XMLGeneratorHandler myXMLGenerator;
    
    /**
     * Set once by a constructor and used for every external lookup in this class.
     */
    private PseudoTunnelBuilderInterface myBuilder;
    
    /**
     * Parent name given to generated top-level entries, so they nest under the report node.
     */
    private String myParent = "Site_Information_Report";

    /**
     * Starts from the builder's mode in the constructor and is replaced in populateView when the
     * SCF model holds a mode.
     */
    private ModeType myPIUModeType = null;

    /**
     * Constructor
     */
    public LIFSubLevelController() {
        myBuilder = new LIFSubLevelControllerBuilder();
        // Fallback mode, kept when populateView cannot read a mode from the SCF model.
        myPIUModeType = myBuilder.getPIUMode();
    }

    /**
     * Constructor
     * 
     * @param inBuilder LIFSubLevelControllerBuilder
     */
    public LIFSubLevelController(LIFSubLevelControllerBuilder inBuilder) {
        myBuilder = inBuilder;
        myPIUModeType = myBuilder.getPIUMode();
    }

    /**
     * Defaults to no PIU and changes only in populateView; with PAoPSN mode this default makes
     * both mode tests fail.
     */
    PIUType piuType=PIUType.TYPE_NOPIU;

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.application.siteinformationreport.SubLevelController#populateView()
     */
    public void populateView() throws InterruptedException {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Populating LIF Informations");

      try{

          // An EMException from this lookup is caught below, and the method still goes on to the
          // mode test.
          SCFModelDispatcherInterface scfModelDispatcherRef =
                       (SCFModelDispatcherInterface) myBuilder.getModelDispatcherInstance();
           SCFDataModel scfModel = scfModelDispatcherRef.getSCFModel();
           // Each level of the nested model is checked, so the mode and PIU type are taken only
           // when the whole chain exists; otherwise the earlier values stay.
           if (scfModel != null && scfModel.getMyTRScmData()!= null
              && scfModel.getMyTRScmData().getMyTRENEmo() != null ) {
                
               myPIUModeType = scfModel.getMyTRScmData().getMyTRENEmo().getMyModeType();
               piuType= scfModel.getMyTRScmData().getMyTRENEmo().getPiuType();

           }
         }
     catch(EMException e){
                  // The failure is logged and not rethrown, so the test below uses the
                  // constructor's mode and the default PIU type.
                  EMLogger.logError("scfModelDispatcher is not present", e);
                }

        // Worked cases: PWE mode always skips; PAoPSN with TYPE_NOPIU skips, while PAoPSN with any
        // other PIU type runs; any other mode, including null, runs.
        if(myPIUModeType != ModeType.PWEMode &&
           (myPIUModeType != ModeType.PAoPSNMode || (myPIUModeType == ModeType.PAoPSNMode && piuType != PIUType.TYPE_NOPIU))){
            // The builder returns a new handler on each call, so every qualifying call replaces
            // the earlier generator.
            myXMLGenerator = myBuilder.getXMLGeneratorHandlerInst();
            myXMLGenerator.init(BeanTypeEnum.LIF_SETTINGS_BEAN);
        }
        
        EMLogger.logMethodExit();
    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.application.siteinformationreport.SubLevelController#saveDataInXML(com.nokia.ebts.eem.common.util.XMLFramework)
     */
    public void saveDataInXML(XMLFramework xmlRef) {
        EMLogger.logMethodEntry();
        String templateFilePath = "";

        try {
            // Returns before the mode test, so no template lookup happens and nothing is written.
            if(xmlRef == null){
                EMLogger.logError("Null received as XMLFramework reference");
                return;
            }

            // Same test as in populateView, evaluated on the mode and PIU type that populateView
            // left behind.
            if(myPIUModeType != ModeType.PWEMode &&
                    (myPIUModeType != ModeType.PAoPSNMode || (myPIUModeType == ModeType.PAoPSNMode && piuType != PIUType.TYPE_NOPIU))){
                // If this lookup throws, the catch below logs it and nothing is written.
                templateFilePath = myBuilder.getConfigPath(SIRConfigUtilType.LIF_TEMPLATE);
                myParent = "Site_Information_Report";
                saveAllXMLData(xmlRef,templateFilePath);
            }
        }
        catch (EMException e) {
            EMLogger.logError("could not get template file path", e);
        }

        EMLogger.logMethodExit();
    }

    /**
     * This method is used to save data in XML file.
     * 
     * @param xmlWriter Instance of XMLFramework used for writing the xml file.
     * @param templateFile Path of the XML Configuaration file.
     */
    private void saveAllXMLData(XMLFramework xmlWriter,String templateFile) {
        EMLogger.logMethodEntry();
        // Null when populateView was not called or its mode test failed; in that case no entries
        // are added.
        if (myXMLGenerator != null) {
            ArrayList<XMLData> sitePropertiesData = myXMLGenerator.generateXMLData(templateFile);
            for (XMLData data : sitePropertiesData) {
                // Only top-level entries (root and without a parent) are re-parented: they lose
                // root status and hang under myParent, while nested entries keep their own
                // parents.
                if(data.isMyRoot() && (data.getMyParent() == null)){
                    data.setMyRoot(false);
                    data.setMyParent(myParent);
                }
                // A failure on one entry is logged and the loop continues, so the remaining
                // entries are still added.
                try {
                    xmlWriter.makeXMLDataObjectAndAddToList(data.getMyName(), data.getMyValue(),
                            data.getMyParent(), data.getAttributeMap(), data.getMyComment(),
                            data.isMyRoot(),data.isMyCanIBeAParent());
                }
                catch (EMException e) {
                    EMLogger.logError(e.getMessage(), e);
                }
            }
        }

        EMLogger.logMethodExit();
    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.application.siteinformationreport.SubLevelController#fetchHeader()
     */
    @Override
    public void fetchHeader() {
    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.application.siteinformationreport.SubLevelController#fetchFormattedData()
     */
    @Override
    public String fetchFormattedData() {
        // Produces no formatted text; callers get null.
        return null;
    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.application.siteinformationreport.SubLevelController#appendFormattedDataToHeader(java.lang.String)
     */
    @Override
    public String appendFormattedDataToHeader(String formattedData) {
        // Returns null whatever text is passed in.
        return null;
    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.application.siteinformationreport.SubLevelController#expandNode()
     */
    @Override
    public void expandNode() {
    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.application.siteinformationreport.SubLevelController#collapseNode()
     */
    @Override
    public void collapseNode() {
    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.application.siteinformationreport.SubLevelController#dispose()
     */
    @Override
    public void dispose() {
    }

    /**
     * This inner class is used to return the required objects/references.
     */
    protected class LIFSubLevelControllerBuilder implements PseudoTunnelBuilderInterface {

        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.application.siteinformationreport.LIFSubLevelController.PseudoTunnelBuilderInterface#getXMLGeneratorHandlerInst()
         */
        public XMLGeneratorHandler getXMLGeneratorHandlerInst() {
            // Creates a new handler on every call.
            return new XMLGeneratorHandler();
        }

        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.application.siteinformationreport.LIFSubLevelController.PseudoTunnelBuilderInterface#getConfigPath(com.nokia.ebts.eem.common.constants.SIRConfigUtilType)
         */
        public String getConfigPath(SIRConfigUtilType configUtilType) throws EMException {
            return SIRConfigUtil.getConfigValue(configUtilType);
        }

        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.application.siteinformationreport.LIFSubLevelController.PseudoTunnelBuilderInterface#getPIUMode()
         */
        public ModeType getPIUMode() {
            // Supplies only the constructor's starting mode.
            return TransmissionUtilities.getMyModeType();
        }

        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.application.siteinformationreport.LIFSubLevelController.PseudoTunnelBuilderInterface#getModelDispatcherInstance()
         */
        public ControllerInterface getModelDispatcherInstance() throws EMException {
               // Returned as ControllerInterface; populateView casts it to
               // SCFModelDispatcherInterface.
               return (ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID));
        }

    }

    /**
     * This interface is used to return the required objects/references.
     */
    protected interface PseudoTunnelBuilderInterface {

        /**
         * Get Instance of XMLGeneratorHandler to perform operation on sub level controller.
         * @return Instance of XMLGeneratorHandler.
         */
        public XMLGeneratorHandler getXMLGeneratorHandlerInst();

        /**
         * This method is used to get config file path , that require for XML Generation.
         * @param configUtilType Enum type of a XML template
         * @return configureation path as String
         * @throws EMException
         */
        public String getConfigPath(SIRConfigUtilType configUtilType) throws EMException;

        /**
         * get PIU mode.
         * @return Mode of the PIU.
         */
        public ModeType getPIUMode();
        /**
         * Get the model dispatcher controller.
         * 
         * @return ModelDispatcherInstance ref.
         */
        public ControllerInterface getModelDispatcherInstance() throws EMException;

    }
    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.application.siteinformationreport.SubLevelController#getProgressIndicationText()
     */
    public String getProgressIndicationText() {
        // Progress label, read from the resource bundle.
        return EMResourceBundle.getMessage(ResourceBundleType.LIF_INFORMATION);
    }
}
