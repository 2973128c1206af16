package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.SIRConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.xmlgenerationframework.XMLGeneratorHandler;

import javax.swing.JComponent;

/**
 * This class is responsible for holding Sublevel data specific to
 * RadioModuleProperties eCXI level.
 * 
 */

public class RadioModulePropertiesSublevelController extends ObjectDataSubLevelController {
    private XMLGeneratorHandler myXMLGenerator;
    private ObjectDataSubLevelControllerBuilder objectDataSubLevelControllerBuilder = null;
/**
 * This is a constructor for of this class
 * 
 * @param inBuilder
 *                      builder object to be used for UI generation
 * 
 */
 public RadioModulePropertiesSublevelController(ObjectDataSubLevelControllerBuilder inBuilder) {
        super(inBuilder);
    }
 
/**
 *  This is a constructor for of this class
 */   
 
    public RadioModulePropertiesSublevelController(){        
    }
    
   /**
    * This method is used for implementing the getPrintData method of parent class
    * @return String
    *      always null
    */
    public String getPrintData() {
        // This level only exports XML. Print text, UI, view and formatted text are all empty or
        // null.
        return null;
    }
  /**
   * This method is used for implementing the launchUI method of parent class
   * and provides no UI component
   */
      public JComponent launchUI() {
        return null;
    }
    
  /**
   * This method is used for implementing the populateView method of parent class
   * and does nothing
   */
         public void populateView() throws InterruptedException {
    }
        
 /** This method is used for implementing the saveDataInXML method of parent class
  * It saves the radio module data in XML using the radio module template
  * @param xmlRef
  *                 reference to the XMLFramework to which the data is added
  * */
 
    public void saveDataInXML(XMLFramework xmlRef) {

        // If getConfigPath throws, the error is logged and saveDataInXMLFormat still runs with
        // this initial value.
        String templateFilePath = "";
        objectDataSubLevelControllerBuilder = getBuilderReference(); 
        
        try {
            templateFilePath = objectDataSubLevelControllerBuilder.getConfigPath(SIRConfigUtilType.RADIO_MODULE_TEMPLATE);
        } catch (EMException e) {
            EMLogger.logError("Could not get template file path", e);
        }
        // Null xmlRef is handled inside saveDataInXMLFormat, not here; the test expects the error
        // to be logged under that method's name.
        saveDataInXMLFormat(xmlRef, templateFilePath);
      
    }
    
    @Override
    public void fetchHeader() {
        
    }
    
    public String fetchFormattedData() {
		return null;
	}
    
    public String appendFormattedDataToHeader(String formattedData) {
		return null;
	}
	@Override
	public String getProgressIndicationText() {
		return null;
	}
   }
