/*
 * Contributes control plane remote IP data to the report only as XML. populateView initialises an
 * XML generator handler for the CONTROL_PLANE_REMOTEIP_DATA_BEAN type. saveDataInXML writes
 * through the inherited saveDataInXMLFormat, using a template path read from configuration via the
 * inner builder. The header, formatted text and progress text methods produce null or nothing.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.SIRConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.SIRConfigUtil;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.xmlgenerationframework.BeanTypeEnum;
import com.nokia.ebts.eem.common.xmlgenerationframework.XMLGeneratorHandler;

/**
 * <br>Description: SIR sublevel controller for the control plane remote IP data
 */
public class ControlPlaneRemoteIPSubLevelController extends PacketAbisConfigDataDataSublevelController {

    /*
    * Builder of SIR Controller
    */
    private ControlPlaneRemoteIPBuilder myBuilder;
    
    /**
     * Constructor
     */
    public ControlPlaneRemoteIPSubLevelController() {
        super();
        myBuilder = new ControlPlaneRemoteIPBuilder();  
    }



	public void fetchHeader() {
		
	}



	public String fetchFormattedData() {
		return null;
	}



	public void populateView() {
		// Only sets up the generator for the bean type. No UI content is produced here.
		initXMLGeneratorHandler(BeanTypeEnum.CONTROL_PLANE_REMOTEIP_DATA_BEAN);       

	}




	

	/**
	 * This method writes the controller specific data in an XML File using
	 * XMLFramework
	 */
	public void saveDataInXML(XMLFramework xmlRef) {
        String templateFilePath = "";
        try {
            // If the lookup throws, the error is logged, the path stays "" and the save still runs
            // with it.
            templateFilePath = myBuilder.getConfigPath(SIRConfigUtilType.CONTROL_PLANE_REMOTE_IP);
        } catch (EMException e) {
            EMLogger.logError("Could not get ME template file path",e);
        }

        saveDataInXMLFormat(xmlRef, templateFilePath);
        
    }

	@Override
	public String appendFormattedDataToHeader(String formattedData) {
		return null;
	}
    
    
    /**
     * Wraps handler creation and the SIRConfigUtil lookup. Each getXMLGeneratorHandlerInst call
     * returns a new handler.
     */
    public class ControlPlaneRemoteIPBuilder{
	    public XMLGeneratorHandler getXMLGeneratorHandlerInst() {
	        return new XMLGeneratorHandler();
	    }
	    
	    public String getConfigPath(SIRConfigUtilType configUtilType) throws EMException {
	        return SIRConfigUtil.getConfigValue(configUtilType);
	    }
	    }

	public String getProgressIndicationText() {
		return null;
	}
}
