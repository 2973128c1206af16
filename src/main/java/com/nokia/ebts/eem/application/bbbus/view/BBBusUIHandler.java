package com.nokia.ebts.eem.application.bbbus.view;

import com.nokia.ebts.eem.application.bbbus.model.BBBusModelNotificationService;
import com.nokia.ebts.eem.common.communication.BBBusKeyAttInfo;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.emjasper.engine.export.JRSwingExporterParameter;
import com.nokia.ebts.eem.emjasper.engine.util.swing.SwingExporterProperties;
import com.nokia.ebts.eem.emjasper.engine.util.swing.client.DynamicComponentGenerator;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.swing.SwingUtilities;

import net.sf.jasperreports.engine.JRExporterParameter;

/**
 * This class creates components and adds data to the Jasper UI
 */

public class BBBusUIHandler implements BBBusUINotificationInterface {
    private BBBusUI myBBBusUIRef = null;
    private BBBusUIHandlerBuilderInterface myBBBUSUIHandlerBuilder;
    private DynamicComponentGenerator componentGenerator;
    private BBBusModelNotificationService myBBBusModelRef = null;
    private EMPanel myTablePanel = null;

    /**
     * Registers with the model at once, so notify may be called from here until
     * deregisterFromModel.
     */
    public BBBusUIHandler(final BBBusUI myUIRef,
            final BBBusModelNotificationService myModelRef) {
        this.myBBBusUIRef = myUIRef;
        this.myBBBusModelRef = myModelRef;
        this.myBBBusModelRef.addNotificationListener(this);
        this.myBBBUSUIHandlerBuilder = new BBBusUIHandlerBuilder();
        this.componentGenerator = this.myBBBUSUIHandlerBuilder
                .getDynamicComponentGenerator();
        this.myTablePanel = EMPanel.getInstance();
        // The width matches REPORT_DIMENSION; the height is 12 more than its 216.
        myTablePanel.setSize(new Dimension(476, 228));
    }

    /**
     * Same as the public constructor, but the builder comes from the caller instead of the inner
     * default.
     */
    private BBBusUIHandler(final BBBusUI myUIRef,
            final BBBusModelNotificationService myModelRef,
            BBBusUIHandlerBuilderInterface myBuilder) {
        this.myBBBusUIRef = myUIRef;
        this.myBBBusModelRef = myModelRef;
        this.myBBBusModelRef.addNotificationListener(this);
        this.myBBBUSUIHandlerBuilder = myBuilder;
        this.componentGenerator = this.myBBBUSUIHandlerBuilder
                .getDynamicComponentGenerator();
        this.myTablePanel = EMPanel.getInstance();
        myTablePanel.setSize(new Dimension(476, 228));
    }

    @Override
    public void notify(final ArrayList<BBBusKeyAttInfo> myKeyAttInfoList) {
        // The same panel is reused for every notification, so the previous table is cleared before
        // a new one is generated. Clearing, generating and the swap into the dialog all go
        // through invokeLater.
        // A null or empty list shows the info panel instead of a table.
        if (null != myKeyAttInfoList && myKeyAttInfoList.size() != 0) {
            final ArrayList<BBBusKeyAttInfo> keyAttInfoList = new ArrayList<BBBusKeyAttInfo>(
                    myKeyAttInfoList);
            // set JasperPanel with new data
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    myTablePanel.removeAll();
                    // create table for processed data
                    createTablePanel(keyAttInfoList);
                    // This also runs when createTablePanel returned early, so the dialog can show
                    // an empty panel with the buttons enabled.
                    myBBBusUIRef.setTablePanel(myTablePanel);
                }
            });

        } else {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    myTablePanel.removeAll();
                    myBBBusUIRef.setInfoPanel();
                }
            });
        }
    }

    private void createTablePanel(
            final ArrayList<BBBusKeyAttInfo> myKeyAttInfoList) {

        // get Object SwingExporterProperties and add property
        SwingExporterProperties pro = myBBBUSUIHandlerBuilder
                .getSwingExporterProperties();

        // JRSwingExporterParameter can be used to pass values here
        Map<JRExporterParameter, Object> properties = new HashMap<JRExporterParameter, Object>();

        // Get current application folder path
        File f = new File(".");
        String currentApplicationPath = f.getAbsolutePath();
        // Drops the last path segment. Example: "C:\app\." becomes "C:\app".
        currentApplicationPath = currentApplicationPath
                .substring(0, currentApplicationPath.lastIndexOf(File.separator));

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(12, 12, 12, 7);
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.fill = GridBagConstraints.BOTH;

        // Passed to the exporter through SWING_PROPERTIES to place the generated component; the
        // right inset is 7, the others 12.
        pro.setLayoutConstraints(gridBagConstraints);

        // Add path of jrxml file
        String filePath = "";
        try {
            filePath = myBBBUSUIHandlerBuilder
                    .getConfigValue(ConfigUtilType.BBBUS_UI_JASPER_JRXML_FILE_PATH);
        } catch (EMException e) {
            EMLogger.logError("Unable to retrive path of BBBus JRXML file", e);
            // Without the jrxml path no table is built and myTablePanel stays empty.
            return;
        }

        properties.put(JRSwingExporterParameter.JASPER_FILE, filePath);
        properties.put(JRSwingExporterParameter.DATASOURCE, myKeyAttInfoList);
        properties.put(JRSwingExporterParameter.REPORT_PANEL, myTablePanel);
        properties.put(JRSwingExporterParameter.REPORT_DIMENSION, new Dimension(
                476, 216));
        properties.put(JRSwingExporterParameter.COMPONENT_TYPE, "table");
        properties.put(JRSwingExporterParameter.TABLE_SORTABLE, true);
        properties.put(JRSwingExporterParameter.SWING_PROPERTIES, pro);
        properties.put(JRSwingExporterParameter.REPORT_TITLE, "My report title");
        properties.put(JRSwingExporterParameter.RESOURCE_BUNDLE,
                EMResourceBundle.getTheMessagesResourceBundle());

        // create new Component(table) with Properties and data
        try {
            componentGenerator.createGenericComponent(properties);
        } catch (Exception ex) {
            EMLogger.logError(
                    "componentGenerator failded to create GenericComponent", ex);
        }
    }

    /**
     * De registers from the model so that no more notifications can come after
     * this.
     */
    public void deregisterFromModel() {
        // Stops only new calls; tasks already queued with invokeLater still run.
        this.myBBBusModelRef.removeNotificationListener(this);
    }

    private class BBBusUIHandlerBuilder implements BBBusUIHandlerBuilderInterface {
        /**
         * {@inheritDoc}
         */
        @Override
        public DynamicComponentGenerator getDynamicComponentGenerator() {
            return new DynamicComponentGenerator();
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public SwingExporterProperties getSwingExporterProperties() {
            return new SwingExporterProperties();
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String getConfigValue(ConfigUtilType configUtil)
                throws EMException {
            // The config key is resolved first, and the result is then passed to
            // ConfigResourceUtil.
            return ConfigResourceUtil.getConfigResource(ConfigUtil
                    .getConfigValue(configUtil));
        }

    }

    protected interface BBBusUIHandlerBuilderInterface {
        /**
         * {@code
         * DynamicComponentGenerator
         * }
         * generates the report UI based on the property file .jasper and
         * .jrxml.
         * 
         * @return object of
         *         {@code
         *         DynamicComponentGenerator }
         */
        DynamicComponentGenerator getDynamicComponentGenerator();

        /**
         * {@code
         * SwingExporterProperties
         * }
         * To set properties Exporter.
         * 
         * @return An object of
         *         {@code
         *         SwingExporterProperties
         *         }
         * 
         */
        SwingExporterProperties getSwingExporterProperties();

        /**
         * retrieve value of config property
         * 
         * @return value which set in config property.
         * @throws EMException
         */
        String getConfigValue(ConfigUtilType configUtil) throws EMException;

    }
}
