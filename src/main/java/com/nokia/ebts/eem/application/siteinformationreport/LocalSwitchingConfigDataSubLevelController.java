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
import com.nokia.ebts.eem.confdata.interfaces.QueryConfDataInterface;

import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

/**
 * Base class for the local switching sub level controllers, writes the generated XML data.
 * 
 */
public abstract class LocalSwitchingConfigDataSubLevelController extends SubLevelController {

    /**
     * used by subclasses to generate XML data.
     */
    protected XMLGeneratorHandler myXMLGenerator;

    private LocalSwitchingConfigDataSubLevelControllerBuilder myBuilder = null;

    private QueryConfDataInterface myqueryConfDataInterface = null;

    private boolean hasConfDataBeenRecieved = false;

    /**
     * Static, so one handler is shared by every subclass instance. initXMLGeneratorHandler in any
     * controller affects all of them.
     */
    private static XMLGeneratorHandler myXMLGeneratorHandler = null;

    /**
     * Parent node name given to root XML data.
     */
    protected String myParent = "Site_Information_Report";

    /**
     * Shared reference to the packet abis config data controller.
     */
    protected static SubLevelController myPAConfigDataObj1 = PacketAbisConfigDataSublevelController.myPAConfigDataObj;

    /**
     * default ctor.
     */
    LocalSwitchingConfigDataSubLevelController() {
        myBuilder = new LocalSwitchingConfigDataSubLevelControllerBuilder();
    }

    /**
     * ctor.
     * 
     * @param inBuilder builder reference to construct the product.
     */
    LocalSwitchingConfigDataSubLevelController(LocalSwitchingConfigDataSubLevelControllerBuilder inBuilder) {
        myBuilder = inBuilder;
    }

    /**
     * used by child classes to write the xml data into actual xml file by using the valid reference
     * of XMLFramework.
     * 
     * @param xmlRef reference of the concrete/implemented classes of XMLFramework.
     * @param templateFilePath path for the XML templates
     * 
     */
    public void saveDataInXMLFormat(XMLFramework xmlRef, String templateFilePath) {
        // Taken from the shared static field, not from the builder. initXMLGeneratorHandler must
        // have run before this, or the field is null.
        myXMLGenerator = getMyXMLGeneratorHandler();
        // The assignment above happens even when this early return is taken.
        if (xmlRef == null) {
            EMLogger.logError("Null received as XMLFramework reference");
            return;
        }

        ArrayList<XMLData> xmlDataList = myXMLGenerator.generateXMLData(templateFilePath);
        for (XMLData data : xmlDataList) {
            // A root with no parent is demoted and attached under myParent, so the section nests
            // inside the report root.
            if (data.isMyRoot() && (data.getMyParent() == null)) {
                data.setMyRoot(false);
                data.setMyParent(myParent);
            }
            // A failure on one item is logged and the rest of the list is still written.
            try {
                xmlRef.makeXMLDataObjectAndAddToList(data.getMyName(), data.getMyValue(), data
                        .getMyParent(), data.getAttributeMap(), data.getMyComment(), data.isMyRoot(), data.isMyCanIBeAParent());
            }
            catch (EMException e) {
                EMLogger.logError(e.getMessage(), e);
            }
        }
    }

    /**
     * This method is used to initialize XMLGeneratorHandler.
     * 
     * @param beanType bean type enum
     */
    protected void initXMLGeneratorHandler(BeanTypeEnum beanType) {
        // When a handler already exists the builder returns it, so init is applied again to the
        // shared instance. A new handler is created only on the first call.
        myXMLGeneratorHandler = myBuilder.getXMLGeneratorHandlerInst();
        myXMLGeneratorHandler.init(beanType);
    }


    /**
     * used by the concrete classes to fetch the XMLGeneratorHandler object which should be unique
     * across the class hierarchy
     * 
     * @return XMLGeneratorHandler instance.
     */
    public XMLGeneratorHandler getMyXMLGeneratorHandler() {
        return myXMLGeneratorHandler;
    }

    /**
     * Used by the subclasses to invoke the builder for the test implementation.
     * 
     * @return local Builder objecct
     */
    protected LocalSwitchingConfigDataSubLevelControllerBuilder getBuilder() {
        return myBuilder;
    }

    /**
     * used in getPrintData() to retrieve the header value for the report content.
     */
    public abstract void fetchHeader();

    /**
     * used in the getPrintData().
     * 
     * @return String containing the data which is formatted to a pre-specified format
     */
    public abstract String fetchFormattedData();

    /**
     * used in the getPrintData() to prepend the header and all to the formatted data thats
     * returned.
     * 
     * @param formattedData String data
     * @return String containing the data which is formatted to a pre-specified format
     */
    public abstract String appendFormattedDataToHeader(String formattedData);

    /**
     * This inner class is used to return the required objects/references.
     */
    protected class LocalSwitchingConfigDataSubLevelControllerBuilder {

        LocalSwitchingConfigDataSubLevelControllerBuilder() {
        }

        /**
         * @param configUtilType enum of templates
         * @return template file path
         * @throws EMException
         */
        public String getConfigPath(SIRConfigUtilType configUtilType) throws EMException {
            return SIRConfigUtil.getConfigValue(configUtilType);
        }

        /**
         * get message for the key
         * 
         * @param key resource bundle
         * @return message based on key.
         */
        public String getMessage(ResourceBundleType key) {
            return EMResourceBundle.getMessage(key);
        }

        /**
         * get report format
         * 
         * @return ReportFormatter instance
         */
        public ReportFormatter getReportFormatter() {
            return new ReportFormatter();
        }

        /**
         * get UI object for SIR report
         * 
         * @param title String
         * @param hasChild boolean
         * @param icon Icon
         * @return SiteInfoContentUI instance
         */
        public SiteInfoContentUI getSIRContentUI(String title, boolean hasChild, Icon icon) {
            return new SiteInfoContentUI(title, hasChild, icon);
        }

        /**
         * get XMLGeneratorHandler instance
         * 
         * @return XMLGeneratorHandler
         */
        public XMLGeneratorHandler getXMLGeneratorHandlerInst() {
            // This is what keeps a single handler across the hierarchy: a new one is made only
            // while the static field is empty.
            if (myXMLGeneratorHandler == null) {
                return new XMLGeneratorHandler();
            }
            else {
                return myXMLGeneratorHandler;
            }
        }

        /**
         * invoke on event thread dispatcher UI
         * 
         * @param r Runnable
         */
        public void invokeLater(Runnable r) {
            // Runs r later on the Swing event thread. When this method returns, r may not have run
            // yet.
            SwingUtilities.invokeLater(r);
        }
    }
}
