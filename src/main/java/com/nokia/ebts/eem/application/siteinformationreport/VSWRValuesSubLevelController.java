/*
 * Site information report controller that writes VSWR values into the report XML. populateView
 * gets an XMLGeneratorHandler from the builder and initialises it for VSWR_VALUES_BEAN.
 * saveDataInXML then takes the template path from the builder, has the stored handler generate
 * XMLData entries, moves parentless root entries under the report tag, and adds each entry to the
 * given XMLFramework. The handler is stored only by populateView, so populateView must run before
 * saveDataInXML. The builder interface is the point where tests substitute mocks.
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

public class VSWRValuesSubLevelController extends SubLevelController {
    private XMLGeneratorHandler myXMLGenerator;
    private VSWRValuesBuilderInterface myBuilder;
    /**
     * Tag name that parentless root entries are moved under in saveDataInXML.
     */
    private String myParent = "Site_Information_Report";

    public VSWRValuesSubLevelController() {
        myBuilder = new VSWRValuesBuilder();
    }

    /**
     * Lets callers such as tests supply their own builder.
     */
    public VSWRValuesSubLevelController(VSWRValuesBuilderInterface vswrValuesBuilderInterface) {
        myBuilder = vswrValuesBuilderInterface;
    }

    /**
     * This method and the two header methods below contribute nothing: they return null or have an
     * empty body.
     */
    @Override
    public String fetchFormattedData() {

        return null;
    }

    @Override
    public void populateView() throws InterruptedException {

        EMLogger.logError("Populating VSWR Properties");
        myXMLGenerator = myBuilder.getXMLGeneratorHandlerInst();
        myXMLGenerator.init(BeanTypeEnum.VSWR_VALUES_BEAN);

    }

    @Override
    public void fetchHeader() {

    }

    @Override
    public String appendFormattedDataToHeader(String formattedData) {

        return null;
    }

    @Override
    public void saveDataInXML(XMLFramework xmlRef) {

        String templateFilePath = "";
        // A null framework ends the call after logging, before either the builder or the handler
        // is used.
        if (null == xmlRef) {
            EMLogger.logError("Null received as XMLFramework reference");
            return;
        }

        try {
            templateFilePath = myBuilder.getConfigPath(SIRConfigUtilType.VSWR_VALUES_TEMPLATE);
        } catch (final EMException e) {
            // A failed path lookup is only logged; templateFilePath keeps its initial value and
            // generation still runs.
            EMLogger.logError("could not get template file path" + e, e);
        }

        ArrayList<XMLData> vswrPropertiesData;

        // Uses the handler that populateView stored.
        vswrPropertiesData = myXMLGenerator.generateXMLData(templateFilePath);

        for (final XMLData data : vswrPropertiesData) {

            // top-level entries are attached under the report's parent tag
            if (data.isMyRoot() == true && data.getMyParent() == null) {
                // For example, an entry with isMyRoot true and no parent becomes a non-root child
                // of Site_Information_Report; entries that already have a parent keep it.
                data.setMyRoot(false);
                data.setMyParent(myParent);
            }

            try {
                xmlRef.makeXMLDataObjectAndAddToList(data.getMyName(), data.getMyValue(), data.getMyParent(),
                        data.getAttributeMap(), data.getMyComment(), data.isMyRoot(), data.isMyCanIBeAParent());
            } catch (final EMException e) {
                // A failure for one entry is logged, and the loop goes on with the next entry.
                EMLogger.logError(e.getMessage(), e);
            }
        }
    }

    @Override
    public String getProgressIndicationText() {

        return EMResourceBundle.getMessage(ResourceBundleType.VSWR_VALUES_INFORMATION);
    }

    public class VSWRValuesBuilder implements VSWRValuesBuilderInterface {

        @Override
        public XMLGeneratorHandler getXMLGeneratorHandlerInst() {
            return new XMLGeneratorHandler();
        }

        @Override
        public String getConfigPath(SIRConfigUtilType configUtilType) throws EMException {
            // Looks up the path for the given key in SIRConfigUtil.
            return SIRConfigUtil.getConfigValue(configUtilType);
        }

    }

    protected interface VSWRValuesBuilderInterface {

        public XMLGeneratorHandler getXMLGeneratorHandlerInst();

        public String getConfigPath(SIRConfigUtilType configUtilType) throws EMException;

    }

}
