/*
 * Builds the domain configuration form: a heading, a mandatory domain name field with a hidden
 * error icon beside it, and a domain level combo box offering eight levels. Each component is
 * created lazily by its getter and cached in a field, and getMDComponentPanel arranges them in a
 * MigLayout grid. A controller passes itself to register to receive key, document and item events
 * from the field and the combo box. The setters for name and level, and setMDComponentsDisabled,
 * act only on components that already exist, so they take effect only after the panel or the
 * matching getter has been called.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.MDConfigUIListener;

import java.awt.Dimension;

import javax.swing.DefaultComboBoxModel;

import net.miginfocom.swing.MigLayout;

/**
 * 
 * View for Configuring MD-MHF creation.
 * contains components for setting the configuration for MD-MHF
 *
 */

public class MDConfigUI extends EMPanel {
    
    // User Interface for EthernetOAM Configuration
    private EMPanel componentPanel                       = null;
    private EMLabel headingLabel                         = null;                        
    private EMLabel domainNameLabel                      = null; 
    private EMTextField domainNameTextField              = null;
    /**
     * Created hidden by getErrorIcon and placed in the third column of the name row.
     */
    private EMLabel errorIcon                            = null;                 
    private EMLabel domainLevelLabel                     = null;                          
    /**
     * Created on the first call to getDomainLevelComboBox, with a model of the eight LevelEnum
     * strings from STRING_0 to STRING_7 in that order.
     */
    private EMComboBoxEDT domainLevelComboBox            = null;
    
    // domain level combobox model
    private final String[] domainLevelComboBoxModel =
        { LevelEnum.STRING_0.toString(), LevelEnum.STRING_1.toString(), LevelEnum.STRING_2
                .toString(), LevelEnum.STRING_3.toString(),
                LevelEnum.STRING_4.toString(), LevelEnum.STRING_5.toString(),
                LevelEnum.STRING_6.toString(), LevelEnum.STRING_7.toString() };

    /**
     * getting md-mhf panel with components
     * @return
     */
    public EMPanel getMDComponentPanel() {
        // Built once, so later calls return the same panel and never add the components twice.
        // Each MigLayout constraint reads as cell column row, and wrap ends the row after the
        // heading and after the error icon.
        if (componentPanel == null) {
            componentPanel = EMPanel.getInstance(new MigLayout());
            componentPanel.setBackground(EpsilonTheme.getNewUserBackground());
            componentPanel.add(getHeadingLabel(), "cell 0 0,wrap");
            componentPanel.add(getDomainNameLabel(), "cell 0 1");
            componentPanel.add(getDomainNameTextField(), "cell 1 1");
            componentPanel.add(getErrorIcon(), "cell 2 1,wrap");  
            componentPanel.add(getDomainLevelLabel(), "cell 0 2");
            componentPanel.add(getDomainLevelComboBox(), "cell 1 2");
        }
        return componentPanel;
    }

    /**
     * registering the components for listeners
     * @param uiListener
     */
    public void register(MDConfigUIListener uiListener) {
        // Each call adds the listener again, so registering twice would deliver every event twice.
        // Calling the getters here also creates the components if the panel has not been built
        // yet.
        getDomainNameTextField().addKeyListener(uiListener);
        getDomainNameTextField().addDocumentListener(uiListener);
        getDomainLevelComboBox().addItemListener(uiListener);
    }
    
    /**
     * creating domian heading label
     * 
     * @return
     */
    private EMLabel getHeadingLabel() {
        if (headingLabel == null) {
            headingLabel = EMLabel.getInstance();
            headingLabel
                    .setText(getMessageFromResourceBundle(ResourceBundleType.DOMAIN_LABEL));
            headingLabel.setFont(EpsilonTheme.getFontC());
            headingLabel.setBackground(EpsilonTheme
                    .getNewUserBackground());
            headingLabel.setForeground(EpsilonTheme.getSystemText());
        }
        return headingLabel;
    }

    /**
     * creating domain name label
     * 
     * @return
     */
    private EMLabel getDomainNameLabel() {
        if (domainNameLabel == null) {
            domainNameLabel = EMLabel.getInstance();
            domainNameLabel
                    .setText(getMessageFromResourceBundle(ResourceBundleType.NAME_LABEL));
            domainNameLabel.setFont(EpsilonTheme.getFontA());
            domainNameLabel.setForeground(EpsilonTheme.getSystemText());
            domainNameLabel
                    .setBackground(EpsilonTheme.getNewUserBackground());
        }
        return domainNameLabel;
    }

    /**
     * creating domian name textfield
     * 
     * @return
     */
    public EMTextField getDomainNameTextField() {
        if (domainNameTextField == null) {
            domainNameTextField = EMTextField.getInstance();
            domainNameTextField.setName(ServiceLayerEnum.DOMAIN_NAME
                    .toString());
            // Equal minimum, maximum and preferred sizes pin the field at 150 by 25 pixels, so the
            // layout cannot stretch or shrink it.
            domainNameTextField.setMinimumSize(new Dimension(150, 25));
            domainNameTextField.setMaximumSize(new Dimension(150, 25));
            domainNameTextField.setPreferredSize(new Dimension(150, 25));
            // Starts mandatory, and setMandatory can change this later.
            domainNameTextField.setMandatoryEntry(true);
        }
        return domainNameTextField;
    }
    
    /**
     * get error icon
     * @return
     */
    protected EMLabel getErrorIcon() {
        if (errorIcon == null) {
            errorIcon = EMLabel.getInstance();
            errorIcon.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            errorIcon.setBounds(1, 70, 22, 20);
            errorIcon.setVisible(false);

        }
        return errorIcon;
    }

    /**
     * set domain name for textfield
     * 
     * @param name
     */
    public void setDomainName(String name) {
        // Uses the field directly rather than the getter, so a name set before the field exists is
        // dropped instead of creating the component.
        if (null != domainNameTextField) {
            domainNameTextField.setText(name);
        }
    }
    
    /**
     * creating domain level label
     * @return
     */
    private EMLabel getDomainLevelLabel() {
        if (domainLevelLabel == null) {
            domainLevelLabel = EMLabel.getInstance();
            domainLevelLabel
                    .setText(getMessageFromResourceBundle(ResourceBundleType.LEVEL_LABEL));
            domainLevelLabel.setFont(EpsilonTheme.getFontA());
            domainLevelLabel.setForeground(EpsilonTheme.getSystemText());
            domainLevelLabel
                    .setBackground(EpsilonTheme.getNewUserBackground());
        }
        return domainLevelLabel;
    }

    /**
     * creating domian level combobox
     * 
     * @return
     */
    public EMComboBoxEDT getDomainLevelComboBox() {
        if (domainLevelComboBox == null) {
            domainLevelComboBox = EMComboBoxEDT.getInstance();
            // The model is built from the eight level strings, and setDomainLevel selects an entry
            // by one of these exact strings.
            domainLevelComboBox
                    .setModel(new DefaultComboBoxModel<>(domainLevelComboBoxModel));
            domainLevelComboBox
                    .setName(ServiceLayerEnum.DOMAIN_LEVEL.toString());
            // Fixed at 50 by 25 pixels in the same way as the name field.
            domainLevelComboBox.setMinimumSize(new Dimension(50, 25));
            domainLevelComboBox.setMaximumSize(new Dimension(50, 25));
            domainLevelComboBox.setPreferredSize(new Dimension(50, 25));
        }
        return domainLevelComboBox;
    }
    
    /**
     * set domain level
     * 
     * @param level
     */
    public void setDomainLevel(String level) {
        // As with setDomainName, nothing happens until the combo box has been created.
        if (null != domainLevelComboBox) {
            domainLevelComboBox.setSelectedItem(level);
        }
    }
    
    /**
     * disable the domain name and domain level components
     */
    public void setMDComponentsDisabled() {
        // Each component is checked separately, so only the ones already created are disabled, and
        // nothing here enables them again.
        if (null != domainNameTextField) {
            domainNameTextField.setEnabled(false);
        }
        if (null != domainLevelComboBox) {
            domainLevelComboBox.setEnabled(false);
        }
    }

    /**
     * updating mandatory state of the domain name textfield
     * 
     * @param status
     */
    public void setMandatory(boolean status) {
        // Unlike the other setters, this goes through the getter, so it creates the field if it
        // does not exist yet.
        getDomainNameTextField().setMandatoryEntry(status);
    }

    /**
     * get message from resource bundle
     * @param bundleType
     * @return
     */
    private String getMessageFromResourceBundle(
            ResourceBundleType bundleType) {
        EMLogger.logMethodEntry();
        return EMResourceBundle.getMessage(bundleType);
    }

    /**
     * check whether edit view is showing or not
     */
    @Override
    public boolean isShowing() {
        // True when either this panel or the panel from getMDComponentPanel is showing. On first
        // use, that getter builds the panel and every component in it.
        return super.isShowing()
                || this.getMDComponentPanel().isShowing();
    }
    
}
