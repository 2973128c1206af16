/*
 * Builds the power control section of the site information report. populateView gets an
 * XMLGeneratorHandler from the builder and prepares it with the power control data bean.
 * saveDataInXML then generates nodes from the power control template and copies each into the
 * caller's XMLFramework, moving top-level roots under myParent. populateView must run before
 * saveDataInXML, which reads the generator that populateView stores.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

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
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;

public class PowerControlSublevelController extends SubLevelController
{
    /**
     * Set only by populateView; saveDataInXML reads it, so it stays null until populateView has
     * run.
     */
    private XMLGeneratorHandler myXMLGenerator;
    private PowerControlBuilderInterface myBuilder;
    /**
     * Parent name given to template root nodes that have no parent; nothing in this class changes
     * it.
     */
    private String myParent = "Site_Information_Report";
    /**
     * PIU transmission mode, read from the builder once at construction.
     */
    private ModeType myPIUModeType = null;

    public PowerControlSublevelController()
    {
        myBuilder = new PowerControlBuilder();
        myPIUModeType = myBuilder.getPIUMode();
    }

    /**
     * Lets callers supply their own builder, such as a mock; it must be non-null, since getPIUMode
     * is called on it at once.
     */
    public PowerControlSublevelController(PowerControlBuilderInterface inBuilder)
    {
        myBuilder = inBuilder;
        myPIUModeType = myBuilder.getPIUMode();
    }

    @Override
    public String appendFormattedDataToHeader(String formattedData)
    {
        return null;
    }

    @Override
    public String fetchFormattedData()
    {
        return null;
    }

    @Override
    public void fetchHeader()
    {
    }

    @Override
    public void populateView() throws InterruptedException
    {
        EMLogger.logError("Populating Power Control Infomarmation");
        myXMLGenerator = myBuilder.getXMLGeneratorHandlerInst();

        // Prepares the generator for the power control bean before any generateXMLData call.
        myXMLGenerator.init(BeanTypeEnum.POWER_CONTROL_DATA_BEAN);
    }

    @Override
    public void saveDataInXML(XMLFramework xmlRef)
    {
        // A null target skips all work, so no template path is looked up.
        if (xmlRef == null)
        {
            EMLogger.logError("Null received as XMLFramework reference");
            return;
        }

        try
        {
            String templateFilePath = myBuilder.getConfigPath(SIRConfigUtilType.POWER_CONTROL_TEMPLATE);
            ArrayList<XMLData> ethernetSettingsData = myXMLGenerator.generateXMLData(templateFilePath);

            for (XMLData data : ethernetSettingsData)
            {
                // Attach top-level root nodes under the report's parent node
                if (data.isMyRoot() && data.getMyParent() == null)
                {
                    // E.g. a root node with no parent becomes a non-root child of
                    // Site_Information_Report; nodes that already have a parent, or are not roots,
                    // pass through unchanged.
                    data.setMyRoot(false);
                    data.setMyParent(myParent);
                }
                // Each node is added in template order with its name, value, parent, attributes,
                // comment, root flag and parent flag.
                xmlRef.makeXMLDataObjectAndAddToList(data.getMyName(), data.getMyValue(),
                    data.getMyParent(), data.getAttributeMap(), data.getMyComment(), data.isMyRoot(),
                    data.isMyCanIBeAParent());
            }
        }
        catch (EMException e)
        {
            // An EMException anywhere in the try, such as a failed config lookup, ends the loop;
            // nodes already added to xmlRef stay there.
            EMLogger.logError("Exception While saving data in xml ", e);
        }
    }

    private class PowerControlBuilder implements PowerControlBuilderInterface
    {
        @Override
        public String getConfigPath(SIRConfigUtilType configUtilType) throws EMException
        {
            return SIRConfigUtil.getConfigValue(configUtilType);
        }

        @Override
        public XMLGeneratorHandler getXMLGeneratorHandlerInst()
        {
            return new XMLGeneratorHandler();
        }

        @Override
        public ControllerInterface getController(ControllerId controller_id) throws EMException
        {
            return ControllerRepository.getController(controller_id);
        }

        @Override
        public ModeType getPIUMode()
        {
            return TransmissionUtilities.getMyModeType();
        }

        @Override
        public ControllerInterface getModelDispatcherInstance() throws EMException
        {
            return ControllerRepository
                .getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
        }
    }

    protected interface PowerControlBuilderInterface
    {
        public XMLGeneratorHandler getXMLGeneratorHandlerInst();

        public String getConfigPath(SIRConfigUtilType configUtilType) throws EMException;

        public ControllerInterface getController(ControllerId controller_id) throws EMException;

        public ModeType getPIUMode();
        
        public ControllerInterface getModelDispatcherInstance() throws EMException;
    };

    @Override
    public String getProgressIndicationText()
    {
        // Progress text comes from the resource bundle entry for power level information.
        return EMResourceBundle.getMessage(ResourceBundleType.POWER_LEVEL_iNFORMATION);
    }

}
