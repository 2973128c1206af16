/*
 * Adds the site-properties section to the Site Information Report XML. populateView obtains a new
 * XML generator from the builder and initialises it with the site-properties bean. saveDataInXML
 * then reads the template path from configuration, generates the entries and moves parentless root
 * entries under "Site_Information_Report". It adds every entry to the shared XMLFramework.
 * populateView must therefore run before saveDataInXML, because the generator field is only set
 * there. The view, tree and print methods do nothing or return null.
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

import javax.swing.JComponent;

public class SitePropertiesSubLevelController extends SubLevelController{

    private XMLGeneratorHandler myXMLGenerator;
    /**
     * Supplies the generator and config paths; the one-argument constructor lets a caller inject
     * its own implementation.
     */
    private SitePropertiesBuilderInterface myBuilder;

    /**
     * it is used to give the parent name under which site properties
     * data needs to be exported.
     */
    private String myParent = "Site_Information_Report";

    /**
     * Uses the private default builder, which creates real generators and reads paths through
     * SIRConfigUtil.
     */
    public SitePropertiesSubLevelController(){
        myBuilder = new SitePropertiesBuilder();
    }

    public SitePropertiesSubLevelController(SitePropertiesBuilderInterface inBuilder){
        myBuilder = inBuilder;
    }

    @Override
    public void collapseNode() {
    }

    @Override
    public void dispose() {
    }

    @Override
    public void expandNode() {
    }

    @Override
    public String getPrintData() {
        return null;
    }

    @Override
    public JComponent launchUI() {
        return null;
    }

    @Override
    public void populateView() throws InterruptedException {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Populating Site Properties");
        // Each call replaces any earlier generator with a new instance.
        myXMLGenerator = myBuilder.getXMLGeneratorHandlerInst();
        myXMLGenerator.init(BeanTypeEnum.SITE_PROPERTIES_BEAN);
        EMLogger.logMethodExit();
    }

    @Override
    public String getProgressIndicationText(){
        return EMResourceBundle.getMessage(ResourceBundleType.SITE_PROPERTIES_INFORMATION);
    }

    @Override
    public void saveDataInXML(XMLFramework xmlRef) {
        EMLogger.logMethodEntry();
        // If the config lookup below throws, the error is logged and generation still proceeds
        // with this initial value.
        String templateFilePath="";

        if(xmlRef==null){
            EMLogger.logError("Null received as XMLFramework reference");
            return;
        }

        try {
            templateFilePath = myBuilder.getConfigPath(SIRConfigUtilType.SITE_PROPERTIES_TEMPLATE);
        } catch (EMException e1) {
            EMLogger.logError("could not get template file path", e1);
        }
        // Depends on populateView having set myXMLGenerator beforehand.
        ArrayList<XMLData> sitePropertiesData = myXMLGenerator.generateXMLData(templateFilePath);
        for (XMLData data : sitePropertiesData){
            // Only entries marked as root and lacking a parent are moved: for example, a root
            // entry "Site" with a null parent becomes a non-root child of Site_Information_Report.
            // Entries that already have a parent are left unchanged.
            if (data.isMyRoot() && null == data.getMyParent()){
                data.setMyRoot(false);
                data.setMyParent(myParent);
            }
        // The try sits inside the loop, so an entry that fails to be added is logged and the
        // remaining entries are still processed.
        try {
            xmlRef.makeXMLDataObjectAndAddToList(data.getMyName(), data.getMyValue(), data.getMyParent(),
                    data.getAttributeMap(), data.getMyComment(), data.isMyRoot(), data.isMyCanIBeAParent());

        } catch (EMException e) {
            EMLogger.logError(e.getMessage(),e);
        }
        }
        EMLogger.logMethodExit();

    }

    @Override
    public void fetchHeader(){
        //Not used for this controller
    }

    @Override
    public String fetchFormattedData(){
        // Not used for this controller
        return null;
    }

    @Override
    public String appendFormattedDataToHeader(String formattedData){
     // Not used for this controller
        return null;
    }
     /**
      * Default implementation that creates a new XMLGeneratorHandler on each call and reads the
      * config path through SIRConfigUtil.
      */
     private class SitePropertiesBuilder implements SitePropertiesBuilderInterface{

        @Override
        public XMLGeneratorHandler getXMLGeneratorHandlerInst(){
            return  new XMLGeneratorHandler();
        }

        @Override
        public String getConfigPath(
                SIRConfigUtilType configUtilType) throws EMException {
            return SIRConfigUtil.getConfigValue(configUtilType);
        }
    }

    /**
     * Covers the two dependencies the controller takes from its builder: creating the XML
     * generator and looking up configured paths.
     */
    protected interface SitePropertiesBuilderInterface{
        XMLGeneratorHandler getXMLGeneratorHandlerInst();
        String getConfigPath(SIRConfigUtilType config) throws EMException;
    }
}
