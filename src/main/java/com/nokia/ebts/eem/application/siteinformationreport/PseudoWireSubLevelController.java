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
 * Controller for pseudo wire sub level
 */
public class PseudoWireSubLevelController extends SubLevelController {

    /**
     *  Reference to XMLGeneratorHandler
     */

    private XMLGeneratorHandler myXMLGenerator;

    /**
     *  Reference to PseudoWireBuilderInterface
     */
    private PseudoWireBuilderInterface myBuilder;

    /**
     *  String myParent
     */
    private String myParent = "Site_Information_Report";

    /**
     *  myPIUModeType used to store the PIU mode type
     */
    private ModeType myPIUModeType = null;

    /**
     * Default constructor
     */

    public PseudoWireSubLevelController() {
        //Get the instance of PseudoWireSubLevelControllerBuilder
        myBuilder = new PseudoWireSubLevelControllerBuilder();
        // Initial mode comes from the transmission utilities. populateView replaces it when the
        // SCF model carries a mode.
        myPIUModeType = myBuilder.getPIUMode();
    }

    /**
     * Constructor taking the Builder instance reference.
     * @param inBuilder
     */
    public PseudoWireSubLevelController( PseudoWireSubLevelControllerBuilder inBuilder ) {
        // The builder is supplied by the caller, so the mode source can be swapped without
        // touching the utilities.
        myBuilder = inBuilder;
        // This is the fallback mode. It is kept whenever populateView cannot read a mode from the
        // SCF model.
        myPIUModeType = myBuilder.getPIUMode();
    }

    @Override
    public String appendFormattedDataToHeader( String formattedData ) {
        return null;
    }

    @Override
    public void expandNode() {

    }

    @Override
    public void collapseNode() {

    }

    /**
     * Determine the PIU mode and prepare the XML generator for the pseudo wire properties
     *
     * @throws InterruptedException
     */

    @Override
    public void populateView() throws InterruptedException {
        EMLogger.logMethodEntry();
        EMLogger.logInfo( "PopulatingPsuedo wire Properties" );
        try {
            // The registered dispatcher must implement SCFModelDispatcherInterface or this cast
            // fails. A lookup failure is caught below and leaves the constructor's mode in place.
            SCFModelDispatcherInterface scfModelDispatcherRef = (SCFModelDispatcherInterface) myBuilder.getModelDispatcherInstance();
            SCFDataModel scfModel = scfModelDispatcherRef.getSCFModel();
            //Check if the scfModel is not null
            if( ( null != scfModel ) && (null != scfModel.getMyTRScmData()) 
                        && ( null != scfModel.getMyTRScmData().getMyTRENEmo()) ){
                // The mode is overridden only when the whole chain down to the TRENE object is
                // present. Otherwise the earlier value stays.
                myPIUModeType = scfModel.getMyTRScmData().getMyTRENEmo().getMyModeType();
            }
        } catch( EMException e ) {
            EMLogger.logError( "scfModelDispatcher is not present", e );
        }
        // The generator is created only in these four modes. In any other mode myXMLGenerator
        // stays unset.
        if( myPIUModeType == ModeType.PWEMode || myPIUModeType == ModeType.PWE_relayMode
                    || myPIUModeType == ModeType.PAoPSN_relayMode || myPIUModeType == ModeType.PAoPSNMode ){
            myXMLGenerator = myBuilder.getXMLGeneratorHandlerInst( );
            // init must come before generateXMLData so the generator knows which bean type it
            // produces.
            myXMLGenerator.init( BeanTypeEnum.PSEUDO_WIRE_SETTINGS_BEAN );
        }
        EMLogger.logMethodExit();

    }

    @Override
    public void saveDataInXML( XMLFramework xmlRef ) {
        EMLogger.logMethodEntry();
        // The path stays empty when the mode check below fails, and then nothing is written.
        String templateFilePath = "";
        try {
            //Caller of the function will send xmlRef parameter.
            if( null == xmlRef ) {
                EMLogger.logError( "Null received as XMLFramework reference" );
                return;
            }
            // Only these three modes write data. They are all among the modes that create the
            // generator, so populateView must have run first.
            if( myPIUModeType == ModeType.PWE_relayMode || myPIUModeType == ModeType.PWEMode
                    || myPIUModeType == ModeType.PAoPSN_relayMode ) {
                templateFilePath = myBuilder.getConfigPath( SIRConfigUtilType.PSEUDO_WIRE_TEMPLATE );
                // The parent is reset on every save, so the root always attaches under the report
                // element.
                myParent = "Site_Information_Report";
                saveAllXMLData( xmlRef, templateFilePath );
            }
        } catch( EMException e ) {
            // If the template path cannot be read, no pseudo wire data is added to xmlRef.
            EMLogger.logError( "could not get template file path", e );
        }
        EMLogger.logMethodExit();

    }

    /**
     * Retrieve all the XMLData from XMLGenerator and make the xml list of all XML data
     *
     * @param xmlWriter
     * @param templateFile
     */
    private void saveAllXMLData( XMLFramework xmlWriter, String templateFile ) {
        EMLogger.logMethodEntry();
        // One XMLData is produced per element of the template, in the order of the list.
        ArrayList<XMLData> sitePropertiesData = myXMLGenerator.generateXMLData( templateFile );
        for( XMLData data : sitePropertiesData ) {
            // This condition will be true only once, that is for the Root, and we will update the Parent here.
            if( data.isMyRoot() && null == data.getMyParent() ) {
                data.setMyRoot( false );
                // Attaching the generated root to myParent nests the pseudo wire section inside
                // the report rather than leaving it as a separate root.
                data.setMyParent( myParent );
            }
            try {
                // Each element is added on its own. A failure is logged and the loop moves on, so
                // one bad element does not drop the rest.
                xmlWriter.makeXMLDataObjectAndAddToList( data.getMyName(), data.getMyValue(), data.getMyParent(),
                            data.getAttributeMap(), data.getMyComment(), data.isMyRoot(), data.isMyCanIBeAParent() );
            } catch( EMException e ) {
                EMLogger.logError( e.getMessage(), e );
            }
        }
        EMLogger.logMethodExit();
    }

    @Override
    public void fetchHeader() {

    }

    @Override
    public String fetchFormattedData() {
        return null;
    }

    /**
     * Get the progress indicator text
     * Returns:
     * The text message to be displayed by the progress indicator.
     */
    @Override
    public String getProgressIndicationText() {
        // The text comes from the resource bundle, so it follows the active locale.
        return EMResourceBundle.getMessage( ResourceBundleType.PSEUDOWIRE_INFORMATION );
    }

    /**
     * Provides the instances used by PseudoWireSubLevelController.
     */

    protected interface PseudoWireBuilderInterface {

        /**
         * Returns instance of XMLGeneratorHandler
         *
         * @return
         */

        public XMLGeneratorHandler getXMLGeneratorHandlerInst();

        /**
         * Returns the path of the xml template
         *
         * @return
         * @throws EMException
         */

        public String getConfigPath( SIRConfigUtilType configUtilType ) throws EMException;

        /**
         * To get the piu mode type
         *
         * @return PIU mode type
         */

        public ModeType getPIUMode();

        /**
         * Returns the instance of SCFModelDispatcher
         *
         * @return instance of SCFModelDispatcherImpl
         * @throws EMException
         */

        public ControllerInterface getModelDispatcherInstance() throws EMException;
    }

    /**
     * Implementation of PseudoWireBuilderInterface that provides
     * specific instances.
     *
     */
    protected class PseudoWireSubLevelControllerBuilder
    implements PseudoWireBuilderInterface {

        @Override
        public XMLGeneratorHandler getXMLGeneratorHandlerInst() {
            // A fresh handler is returned on each call, so no generator state is shared between
            // controllers.
            return new XMLGeneratorHandler();
        }

        @Override
        public String getConfigPath( SIRConfigUtilType configUtilType ) throws EMException {
            return SIRConfigUtil.getConfigValue( configUtilType );
        }

        @Override
        public ModeType getPIUMode() {
            return TransmissionUtilities.getMyModeType();

        }

        @Override
        public ControllerInterface getModelDispatcherInstance() throws EMException {
            // Throws EMException when no controller is registered under this id.
            return ControllerRepository.getController( ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID );
        }
    }
}
