/*
 * Adds a transmission node row to the automatic module configuration UI: a label and an initially
 * disabled combo box, side by side. The constructor lets the base class build its panels first. It
 * then slots the row into rightPanel, directly above the error label panel. The getters create
 * their components on first use and cache them in fields, so repeated calls return the same
 * instances. This class also restyles the base class's start node composite cell panel.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMHorizontalLayout;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;

public class ModuleConfigAutoUIEX5_1 extends ModuleConfigAutoUI {
    protected EMPanel             transmissionNodePanel = null;
    protected EMLabel             transmissionNodeLabel = null;
    protected EMComboBoxEDT       transmissionNodeComboBox = null;

    public ModuleConfigAutoUIEX5_1() {
        super();
        initializeEX5_1();
    }

    private void initializeEX5_1() {
        // The label is built before the panel because getTransmissionNodePanel adds this field
        // directly rather than through a getter.
        transmissionNodeLabel = EMLabel.getInstance();
        transmissionNodeLabel.setForeground(new Color(0, 0, 102));
        transmissionNodeLabel.setFont(new Font("Arial", Font.PLAIN, 12));
        transmissionNodeLabel.
                setText(
                EMResourceBundle.getMessage(ResourceBundleType.TRANSMISSION_NODE_LABEL));
         
        // Removing and re-adding the error label panel keeps it as the last child of rightPanel.
        // As a result, the new row lands above the error label instead of below it.
        rightPanel.remove(getErrorLabelPanel());
        
        rightPanel.add(getTransmissionNodePanel());
        
        rightPanel.add(getErrorLabelPanel());
    }
    
    public EMPanel getTransmissionNodePanel() {
        // Built only on the first call. Later calls return the cached panel, so this layout and
        // size are applied once.
        if (transmissionNodePanel == null) {
            EMHorizontalLayout emHorizontalLayout = new EMHorizontalLayout();
            emHorizontalLayout.setHGap(10);
            emHorizontalLayout.setVerticalAlignment(0);
            emHorizontalLayout.setVMargin(10);
            transmissionNodePanel = EMPanel.getInstance();
            transmissionNodePanel.setPreferredSize(new Dimension(leftPanelWidth, 32));
            transmissionNodePanel.setLayout(emHorizontalLayout);
            transmissionNodePanel.add(transmissionNodeLabel, null);
            transmissionNodePanel.add(getTransmissionNodeComboBox(),null);
        }
        return transmissionNodePanel;
    }

    protected EMPanel getStartNodeCompositeCellPanel() {
        // Each call installs a fresh horizontal layout with a gap and margin of 5. It also pins
        // the panel to 32 pixels high at leftPanelWidth, replacing whatever the base class set.
        EMPanel startNodePanel = super.getStartNodeCompositeCellPanel();
        
        EMHorizontalLayout emHorizontalLayout = new EMHorizontalLayout();
        emHorizontalLayout.setHGap(5);
        emHorizontalLayout.setVerticalAlignment(0);
        emHorizontalLayout.setVMargin(5);
       
        startNodePanel.setLayout(emHorizontalLayout);
        startNodePanel.setPreferredSize(new Dimension(leftPanelWidth, 32));
        startNodePanel.setMaximumSize(new Dimension(leftPanelWidth, 32));
       
        return startNodeCompositeCellPanel;
    }
    

    protected EMComboBoxEDT getTransmissionNodeComboBox() {
        if (transmissionNodeComboBox == null) {
            transmissionNodeComboBox = EMComboBoxEDT.getInstance();
            transmissionNodeComboBox.setBounds(new Rectangle(127, 0, 79, 21));
            transmissionNodeComboBox.setFont(EpsilonTheme.getFontA());
            transmissionNodeComboBox.setPreferredSize(new Dimension(80, 21));
            // The combo box starts disabled and shows the resource bundle's default combo box text
            // as its empty item.
            transmissionNodeComboBox.setEnabled(false);
            transmissionNodeComboBox
                    .setEmptyItem(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
        }
        return transmissionNodeComboBox;
    }
}
