/*
 * Adds a sync hub section to the system master panel of the composite cell screen. After the
 * parent constructors finish, initComponents takes out the synchronization master check box and
 * puts in a panel of three check boxes. When the direct-forward feature is supported, it also adds
 * the temporary sync master controls. All three check boxes are built on first use, unselected and
 * disabled, and the master panel gets a taller preferred height.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import java.awt.Dimension;

import net.miginfocom.swing.MigLayout;

public class ModuleConfigAutoUIEX5_2 extends ModuleConfigAutoUIEX5_1_EP3 {
    EMPanel syncHubPanel = null;
    EMCheckBox syncHubCheckbox = null;
    EMCheckBox forward1ppsClockCheckbox = null;
    EMCheckBox holdover1ppsClockCheckbox = null;

    public ModuleConfigAutoUIEX5_2() {
        // Runs after the whole parent constructor chain; initComponents uses SysMasterPanel
        // directly, so that field must already be set by then.
        initComponents();
    }

    private void initComponents() {
        SysMasterPanel.remove(getSyncronizationMasterCheckBox());
        // With the feature on, the sync hub panel, the temporary sync master check box and its
        // panel are added in that order. Without it, only the sync hub panel takes the removed
        // check box's place.
        if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.SYNC_HUB_DIRECT_FORWARD)) {
            SysMasterPanel.add(getSyncHubPanel());
            SysMasterPanel.add(getTempSyncMasterCheckBox());
            SysMasterPanel.add(getTempSyncMasterPanel());
        } else {
            SysMasterPanel.add(getSyncHubPanel());
        }
    }

    protected EMPanel getSysMasterPanel() {
        // The parent sets a vertical layout and a 123 px height; this keeps that layout and raises
        // the preferred height to 196 px.
        super.getSysMasterPanel();
        SysMasterPanel.setPreferredSize(new Dimension(leftPanelWidth, 196));

        return SysMasterPanel;
    }

    public EMPanel getSyncHubPanel() {
        if (null == syncHubPanel) {
            syncHubPanel = EMPanel.getInstance();
            // No insets, one column at least 200 px wide that can grow, and three rows. The sync
            // hub box sits in row 0, with the holdover and forward 1PPS boxes below it, each
            // indented 15 px.
            syncHubPanel.setLayout(new MigLayout("insets 0", "[200px,grow]", "[][][]"));
            syncHubPanel.add(getSyncHubCheckbox(), "cell 0 0");
            syncHubPanel.add(getHoldover1ppsClockCheckbox(), "cell 0 1,gapbefore 15px");
            syncHubPanel.add(getForward1ppsClockCheckbox(), "cell 0 2,gapbefore 15px");
        }

        return syncHubPanel;
    }

    public EMCheckBox getForward1ppsClockCheckbox() {
        if (null == forward1ppsClockCheckbox) {
            forward1ppsClockCheckbox = EMCheckBox.getInstance();
            forward1ppsClockCheckbox.setForeground(EpsilonTheme.getSystemText());
            forward1ppsClockCheckbox.setFont(EpsilonTheme.getFontA());
            forward1ppsClockCheckbox.setText(EMResourceBundle.getMessage(ResourceBundleType.FORWARD_1PPS_CLOCK));

            // Starts unselected and disabled like the other two boxes; nothing in this file
            // selects or enables any of them.
            forward1ppsClockCheckbox.setSelected(false);
            forward1ppsClockCheckbox.setEnabled(false);
        }

        return forward1ppsClockCheckbox;
    }

    public EMCheckBox getHoldover1ppsClockCheckbox() {
        if (null == holdover1ppsClockCheckbox) {
            holdover1ppsClockCheckbox = EMCheckBox.getInstance();
            holdover1ppsClockCheckbox.setForeground(EpsilonTheme.getSystemText());
            holdover1ppsClockCheckbox.setFont(EpsilonTheme.getFontA());
            holdover1ppsClockCheckbox.setText(EMResourceBundle.getMessage(ResourceBundleType.HOLDOVER_1PPS_CLOCK_OUTPUT));

            holdover1ppsClockCheckbox.setSelected(false);
            holdover1ppsClockCheckbox.setEnabled(false);
        }

        return holdover1ppsClockCheckbox;
    }

    public EMCheckBox getSyncHubCheckbox() {
        if (null == syncHubCheckbox) {
            syncHubCheckbox = EMCheckBox.getInstance();
            syncHubCheckbox.setForeground(EpsilonTheme.getSystemText());
            syncHubCheckbox.setFont(EpsilonTheme.getFontA());
            syncHubCheckbox.setText(EMResourceBundle.getMessage(ResourceBundleType.SYNC_HUB_DIRECT_FORWARD));
            syncHubCheckbox.setSelected(false);
            syncHubCheckbox.setEnabled(false);
        }

        return syncHubCheckbox;
    }

}
