/*
 * Collects the QoS-aware Ethernet switching data for the site information report and adds it to a
 * report XMLFramework. populateView gets an XML generator from the builder and initialises it for
 * the QoS-aware Ethernet switching bean type. saveDataInXML then asks the builder for the template
 * path, has that generator turn the template into XMLData entries, re-parents top-level entries
 * and adds each entry to the given framework. populateView must run before saveDataInXML, because
 * the generator field is only assigned there. The builder is a seam: the default one makes a new
 * generator and reads paths from SIRConfigUtil, and a caller may pass its own.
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
 * This class gets the QoS Aware Ethernet Switching data and saves it to the report XML.
 * 
 */
public class QoSAwareEthernetSwitchingSublevelController extends SubLevelController {

    private XMLGeneratorHandler myXMLGenerator;
    private QoSAwareEthernetSwitchingBuilderInterface myBuilder;
    /**
     * Parent tag given to generated entries that arrive as roots with no parent, so this section
     * nests under the report root element instead of standing as a second root.
     */
    private String myParent = "Site_Information_Report";

    public QoSAwareEthernetSwitchingSublevelController() {
        super();
        // The no-argument constructor uses the private default builder, which makes real
        // generators and real config lookups.
        this.myBuilder = new QoSAwareEthernetSwitchingBuilder();
    }

    public QoSAwareEthernetSwitchingSublevelController(
            QoSAwareEthernetSwitchingBuilderInterface inBuilder) {
        super();
        // Lets a caller supply the generator factory and the config lookup, for example a stub
        // builder.
        this.myBuilder = inBuilder;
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
    public void populateView() throws InterruptedException {
        EMLogger.logInfo("Populating QoS Aware Ethernet Settings");
        this.myXMLGenerator = myBuilder.getXMLGeneratorHandlerInst();
        this.myXMLGenerator.init(BeanTypeEnum.QOS_AWARE_ETH_SWITCHING_BEAN);
    }

    @Override
    public void saveDataInXML(XMLFramework xmlRef) {
        // get the template path
        String templateFilePath = "";
        // A null framework ends the save before any config lookup or generation, and nothing is
        // added.
        if (xmlRef == null) {
            EMLogger.logError("Null received as XMLFramework reference");
            return;
        }
        // If the lookup throws, the error is logged and the empty path is still handed to the
        // generator below.
        try {
            templateFilePath = myBuilder.getConfigPath(SIRConfigUtilType.QOS_AWARE_ETH_SWITCHING_TEMPLATE);
        } catch (EMException e) {
            EMLogger.logError("could not get template file path", e);
        }
        ArrayList<XMLData> sitePropertiesData = myXMLGenerator.generateXMLData(templateFilePath);
        for (XMLData data : sitePropertiesData) {
            // Only entries that are roots and have no parent are changed; for example, a root
            // entry with a null parent becomes a non-root child of Site_Information_Report.
            if (data.isMyRoot() && data.getMyParent() == null) {
                data.setMyRoot(false);
                data.setMyParent(this.myParent);
            }
            // Each add has its own try, so an entry that fails is logged and the loop goes on with
            // the next entry.
            try {
                xmlRef.makeXMLDataObjectAndAddToList(data.getMyName(), data.getMyValue(),
                        data.getMyParent(), data.getAttributeMap(), data.getMyComment(),
                        data.isMyRoot(), data.isMyCanIBeAParent());
            } catch (EMException e) {
                EMLogger.logError(e.getMessage(), e);
            }

        }

    }

    private class QoSAwareEthernetSwitchingBuilder implements QoSAwareEthernetSwitchingBuilderInterface {

        @Override
        public XMLGeneratorHandler getXMLGeneratorHandlerInst() {
            return new XMLGeneratorHandler();
        }

        @Override
        public String getConfigPath(SIRConfigUtilType configUtilType) throws EMException {
            return SIRConfigUtil.getConfigValue(configUtilType);
        }
    }

    protected interface QoSAwareEthernetSwitchingBuilderInterface {

        public XMLGeneratorHandler getXMLGeneratorHandlerInst();

        public String getConfigPath(SIRConfigUtilType configUtilType) throws EMException;
    }

	/**
	 * The progress text comes from the resource bundle rather than from a literal.
	 */
	@Override
	public String getProgressIndicationText() {
		return EMResourceBundle.getMessage(ResourceBundleType.QOS_AWARE_ETHERNET_SWITCHING_INFORMATION);
	}

}
