/*
 * Builds the IF loop setting part of the site information report as XML. populateView reads the
 * SCF model from ObjectModel. When the TRENE mode is PWEMode or PAoPSN_relayMode, it initialises
 * an XML generator for the IF loop setting bean. saveDataInXML then runs that generator against a
 * template path from the builder and copies each resulting item into the caller's XMLFramework.
 * All outside lookups go through IFLoopSettingBuilderInterface, so a caller can inject a builder
 * in place of the default inner one, and populateView must run before saveDataInXML because only
 * it sets the generator field.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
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
* Controller class for IF Loop Setting Properties of SIRDMtable 
*/

public class IFLoopSettingSublevelController extends SubLevelController
{    
    /**
     * Generator shared between populateView and saveDataInXML; it stays null until populateView
     * finds an SCF model, and while it is null saveDataInXML adds nothing.
     */
    private XMLGeneratorHandler myXMLGenerator;
    /**
     * Source of config paths, generators, controllers and the PIU mode; the no-argument
     * constructor uses the inner IFLoopSettingBuilder, the other constructor takes one from the
     * caller.
     */
    private IFLoopSettingBuilderInterface myBuilder;
    /**
     * Parent name given to top-level generated items that carry no parent, so they nest under the
     * report's root element.
     */
    private String myParent = "Site_Information_Report";
    /**
     * PIU mode read from the builder once, at construction; populateView decides from the SCF
     * model's mode instead.
     */
    private ModeType myPIUModeType;
   

    /**
     * Constructor
    */
    public IFLoopSettingSublevelController()
    {
        myPIUModeType = null;
        // Created before the mode lookup on the next line, which goes through it.
        myBuilder = new IFLoopSettingBuilder();
        myPIUModeType = myBuilder.getPIUMode();
        
    }

    /**
     * Constructor
    */    
    public IFLoopSettingSublevelController(IFLoopSettingBuilderInterface inBuilder) {        
        // The builder is used on the very next line, so a null argument fails here with a
        // NullPointerException.
        myBuilder = inBuilder;
        myPIUModeType = myBuilder.getPIUMode();
    }
    
    @Override
    public String appendFormattedDataToHeader(String formattedData) {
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
    public String getProgressIndicationText() {
        // Text shown while this level is processed, read from the resource bundle.
        return EMResourceBundle.getMessage((ResourceBundleType.IF_LOOPSETTING_INFORMATION));
    }
    /**
     * Prepares the XML generator for the IF loop setting data when the PIU mode needs it
    */ 
    @Override
    public void populateView() throws InterruptedException {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Populating Interface Loop Settings Properties");
        ObjectModel objectModel = ObjectModel.getReference();
        SCFDataModel m = objectModel.getSCFDataModel();
        // With no SCF model the error is only logged and the generator field keeps its earlier
        // value, so a later saveDataInXML may add nothing.
        if (null == m)
        {
            EMLogger.logError("The SCF model is null");
        }
        else
        {
            ModeType piuModeType = m.getTRENE().getMyModeType();
            // A new generator is taken from the builder on every call, even when the mode check
            // below fails; in that case it is stored without init.
            myXMLGenerator = myBuilder.getXMLGeneratorHandlerInst();
            if( (piuModeType == ModeType.PWEMode)||(piuModeType == ModeType.PAoPSN_relayMode) )
            {
                //BeanTypeEnum.IF_LOOP_SETTING_BEAN - Bean which stores info of If Loop setting properties
                myXMLGenerator.init(BeanTypeEnum.IF_LOOP_SETTING_BEAN);
            }
        }
    }

    
    /** 
    * {@inheritDoc}
    */
    @Override
    public void saveDataInXML(XMLFramework xmlRef)
    {
        //reference cannot be null
        if(xmlRef == null)
        {
           EMLogger.logError("Null received as XMLFramework reference");
           // Returning early leaves the report untouched, and no exception reaches the caller.
           return;
        }            
        try
        {            
            // The template file location comes from the SIR configuration; a failed lookup throws
            // EMException, which the catch below handles.
            String templateFilePath =  myBuilder.getConfigPath(SIRConfigUtilType.IF_LOOP_SETTING_TEMPLATE); 
            if(myXMLGenerator!= null)
            {
                ArrayList<XMLData> ethernetSettingsData = myXMLGenerator.generateXMLData(templateFilePath); 
                
                //Add the intermediate data objects in XMLFramework's list 
                for(XMLData data : ethernetSettingsData)
                {
                    //Check if parent needs to be set 
                    if(data.isMyRoot() && data.getMyParent()==null)
                    {
                        data.setMyRoot(false);
                        data.setMyParent(myParent);
                    }
                    // Each item is copied field by field into xmlRef's list, in the order the
                    // generator returned them.
                    xmlRef.makeXMLDataObjectAndAddToList(data.getMyName(), data.getMyValue(), data.getMyParent(), 
                                            data.getAttributeMap(), data.getMyComment(),  data.isMyRoot(),
                                                            data.isMyCanIBeAParent());
                }       
                
            }
        }
        catch (EMException e)
        {
            // An EMException from inside the try is logged and not rethrown; items already handed
            // to xmlRef stay in its list.
            EMLogger.logError("Exception While saving data in xml ",e);
        }
       
    }
    
    
    /**
     * Default builder that forwards each request to the application's static lookups:
     * SIRConfigUtil, ControllerRepository and TransmissionUtilities.
     */
    private class IFLoopSettingBuilder implements IFLoopSettingBuilderInterface
    {
        
        /** 
        * {@inheritDoc}
        */
        @Override
        public String getConfigPath(SIRConfigUtilType configUtilType) throws EMException
        {             
            return SIRConfigUtil.getConfigValue(configUtilType);
        }
        
        
        /** 
        * {@inheritDoc}
        */
        @Override
        public XMLGeneratorHandler getXMLGeneratorHandlerInst(){
            // Each call returns a new handler that has not yet been initialised.
            return new XMLGeneratorHandler();
        }

        /** 
        * {@inheritDoc}
        */
        @Override
        public ControllerInterface getController(ControllerId controller_id) throws EMException {
            
            return ControllerRepository.getController(controller_id);
        }
        
        /** 
         * {@inheritDoc}
         */
         @Override
         public ModeType getPIUMode(){
                // The mode comes from TransmissionUtilities, not from the SCF model that
                // populateView reads.
                return TransmissionUtilities.getMyModeType();
         }
         
        /** 
        * {@inheritDoc}
        */
        @Override
        public ControllerInterface getModelDispatcherInstance() throws EMException
        {
            // The dispatcher is looked up by its fixed controller id.
            return ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
        }
    }

    /**
     * Seam through which the controller reaches every outside service; an implementation can
     * replace these services, for example to return stub generators or fixed paths.
     */
    protected interface IFLoopSettingBuilderInterface 
    {
        /** 
         * @return an instance of XMLGeneratorHandler 
         */
          XMLGeneratorHandler getXMLGeneratorHandlerInst();
        /** 
         * @return file path as String 
         * @throws EMException 
         */
        String getConfigPath(SIRConfigUtilType configUtilType) throws EMException;
      
        
        /** 
         * @param controller_id
         * @return the controller registered for the id
         * @throws EMException 
         */
        ControllerInterface getController(ControllerId controller_id) throws EMException;
        
        /** 
         * @return the PIU mode
         */
        ModeType getPIUMode();
    
        /** 
         * @return the BTS model dispatcher controller
         * @throws EMException 
         */
        ControllerInterface getModelDispatcherInstance() throws EMException;
    }


  
}
