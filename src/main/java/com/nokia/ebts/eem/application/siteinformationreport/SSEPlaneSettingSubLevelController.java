/*
 * Supplies the SSE plane settings section of the site information report by generating XML entries
 * from a template and adding them to a shared XMLFramework. populateView must run before
 * saveDataInXML: it creates the generator handler through the inner builder and initialises it for
 * the SSE plane bean. saveDataInXML then uses that handler with the template path read from the
 * SIR config. The header and formatted-text hooks do nothing or return null, so this section gives
 * its output only through the XML path.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.constants.SIRConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.SIRConfigUtil;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.xmlgenerationframework.BeanTypeEnum;
import com.nokia.ebts.eem.common.xmlgenerationframework.XMLGeneratorHandler;

import java.util.ArrayList;

/**
 * 
 * This class extends SubLevelController class to collect and prepare data for SSEPlaneSetting.
 * 
 *
 */
public class SSEPlaneSettingSubLevelController extends SubLevelController
{
    /**
     * Set only in populateView; saveDataInXML dereferences it, so it stays null until populateView
     * has run.
     */
    private XMLGeneratorHandler myXMLGenerator;
    
    private SSEPlaneSettingBuilder myBuilder;
    
    /**
     * Node name given to template root entries that have no parent, so that they nest under the
     * report node.
     */
    private String myParent;

    public SSEPlaneSettingSubLevelController()
    {
        myParent = "Site_Information_Report";
        myBuilder = new SSEPlaneSettingBuilder();
    }
    
	@Override
	public void fetchHeader() 
	{
		//do nothing
	}

	@Override
	public String fetchFormattedData() 
	{
		// Returns null because the section has no plain-text form; its data goes out only through
		// saveDataInXML.
		return null;
	}

	@Override
	public String appendFormattedDataToHeader(String formattedData) 
	{
		return null;
	}

	@Override
	public void populateView() throws InterruptedException 
	{
	 EMLogger.logInfo("Populating VSWR Properties");
     myXMLGenerator = myBuilder.getXMLGeneratorHandlerInst();
     myXMLGenerator.init(BeanTypeEnum.SSEPLANE_BEAN); 
	}

	@Override
	public void saveDataInXML(XMLFramework xmlRef)
	{
		 String templateFilePath = "";
		 
	        if (xmlRef == null)
	        {
	            EMLogger.logError("Null received as XMLFramework reference");
	            return;
	        }
	        
	        try
	        {
	            // If this throws, the path stays empty and generation still goes ahead with it.
	            templateFilePath = myBuilder
	                .getConfigPath(SIRConfigUtilType.SSE_PLANE_TEMPLATE);
	        }
	        catch (EMException e)
	        {
	            EMLogger.logError("could not get template file path" + e, e);
	        }
	        
	        ArrayList<XMLData> vswrPropertiesData = myXMLGenerator
	            .generateXMLData(templateFilePath);
	        
	        for (XMLData data : vswrPropertiesData)
	        {
                
	            //root entries without a parent are attached to the report node
                if (data.isMyRoot() && data.getMyParent() == null)
                {
                    // Example: an entry with root true and parent null becomes root false with
                    // parent Site_Information_Report. A root entry that already names a parent is
                    // left unchanged.
                    data.setMyRoot(false);
                    data.setMyParent(myParent);
                }
                
	            try
	            {
	                xmlRef.makeXMLDataObjectAndAddToList(data.getMyName(),
	                        data.getMyValue(), data.getMyParent(),
	                        data.getAttributeMap(), data.getMyComment(),
	                        data.isMyRoot(), data.isMyCanIBeAParent());
	            }
	           
	            catch (EMException e)
	            {
	                // A failed entry is logged and skipped, and the remaining entries are still
	                // added.
	                EMLogger.logError(e.getMessage(), e);
	            }
	        }
	}
	
	/**
     * A class that provides common operations for SSEPlaneSettingSubLevelController overridden
     * methods.
     *
     */
    public class SSEPlaneSettingBuilder
    {
        public XMLGeneratorHandler getXMLGeneratorHandlerInst()
        {
            // Each call returns a new handler, so every populateView call replaces the
            // controller's handler with a new instance.
            return new XMLGeneratorHandler();
        }
        
        /**
         * Gets path of config files to be used for Sir
         * 
         * @param configUtilType
         *            config property key for which path to be obtain
         * 
         * @return Path of file to be used for Sir
         * 
         * @throws EMException
         *             when the config value cannot be obtained
         */
        public String getConfigPath(SIRConfigUtilType configUtilType) throws EMException
        {
            return SIRConfigUtil.getConfigValue(configUtilType);
        } 
    }

	@Override
	public String getProgressIndicationText() 
	{
		return EMResourceBundle.getMessage(ResourceBundleType.SSE_PLANE_SETTING_INFORMATION);
	}

}
