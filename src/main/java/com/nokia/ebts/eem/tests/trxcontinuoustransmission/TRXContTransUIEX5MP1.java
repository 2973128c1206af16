/*
 * Builds the continuous-transmission panel variant that adds a data pattern drop-down beneath the
 * inherited platy components, and reports the chosen pattern. getPlatyComponentsPanel stacks the
 * superclass panel above a row made by getDataPatternPanel, which holds a label and the combo box
 * from getJDataPatternCbBox. Each builder creates its Swing components on first call, keeps them
 * in fields, and returns the same instances afterwards. getDataPattern reads the current selection
 * of that shared combo box.
 */
package com.nokia.ebts.eem.tests.trxcontinuoustransmission;

import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMHorizontalLayout;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMVerticalLayout;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;

import java.awt.Dimension;

import javax.swing.DefaultComboBoxModel;
import javax.swing.SwingConstants;

public class TRXContTransUIEX5MP1 extends TRXContTransUI {

    private EMLabel myPlatyDataPatternLbl = null;
    private EMPanel myDataPatternPanel = null;
    private EMComboBoxEDT myJDataPatternCbBox = null;
    private EMPanel myPlatyComponentPanelEX = null;

    /**
     * These are the only two choices offered in the drop-down. Because the model is built from a
     * non-empty array, the first entry starts out selected.
     */
    private String[] myDataPatternValStringEX5MP1 = {
            TestsConstants.DATA_PATTERN_VALUE_511_SEQ,
            TestsConstants.DATA_PATTERN_VALUE_32767_SEQ
    };

    public TRXContTransUIEX5MP1() {
    }

    @Override
    protected EMPanel getPlatyComponentsPanel() {
        // The panel is built once and cached, so later calls return the same instance rather than
        // adding the child panels again.
        if (null == myPlatyComponentPanelEX) {

            myPlatyComponentPanelEX = EMPanel.getInstance();
            EMVerticalLayout verticalLayout = EMVerticalLayout.getInstance();
            verticalLayout.setHMargin(0);
            verticalLayout.setVMargin(0);
            verticalLayout.setHorizontalAlignment(0);
            verticalLayout.setVgap(0);
            myPlatyComponentPanelEX.setLayout(verticalLayout);
            // The inherited panel is added first so the data pattern row sits below it in the
            // vertical layout.
            myPlatyComponentPanelEX.add(super.getPlatyComponentsPanel());
            myPlatyComponentPanelEX.add(getDataPatternPanel());
        }
        return myPlatyComponentPanelEX;
    }//end of getPlatyComponentsPanel

    private EMPanel getDataPatternPanel() {
        // The label and the row panel are created together, so checking the label alone tells
        // whether the row already exists.
        if (null == myPlatyDataPatternLbl) {
            myPlatyDataPatternLbl = EMLabel.getInstance();
            myPlatyDataPatternLbl.setName("TRX_CONT_TRANS_PlatyDataPatternLbl");
            myPlatyDataPatternLbl.setText(TestsConstants.DATA_PATTERN_LABEL);
            // Preferred, maximum and minimum sizes are set to the same value so the layout cannot
            // stretch or shrink the label.
            myPlatyDataPatternLbl.setPreferredSize(new Dimension(74, 22));
            myPlatyDataPatternLbl.setMaximumSize(new Dimension(74, 22));
            myPlatyDataPatternLbl.setMinimumSize(new Dimension(74, 22));
            myPlatyDataPatternLbl.setFont(EpsilonTheme.getFontA());
            myPlatyDataPatternLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyDataPatternLbl.setHorizontalTextPosition(SwingConstants.LEADING);

            myDataPatternPanel = EMPanel.getInstance();
            EMHorizontalLayout horizontalLayout = EMHorizontalLayout.getInstance();
            horizontalLayout.setHGap(12);
            horizontalLayout.setHMargin(0);
            horizontalLayout.setVMargin(0);
            horizontalLayout.setVerticalAlignment(0);
            myDataPatternPanel.setLayout(horizontalLayout);
            myDataPatternPanel.add(myPlatyDataPatternLbl);
            myDataPatternPanel.add(getJDataPatternCbBox());
            // The row is 198 wide, which fits the 74-wide label, the 12 gap and the 105-wide combo
            // box (74 + 12 + 105 = 191).
            myDataPatternPanel.setPreferredSize(new Dimension(198, 27));
            myDataPatternPanel.setMaximumSize(new Dimension(198, 27));
            myDataPatternPanel.setMinimumSize(new Dimension(198, 27));
        }
        EMLogger.logMethodExit();
        return myDataPatternPanel;
    }

    private EMComboBoxEDT getJDataPatternCbBox() {
        EMLogger.logMethodEntry();
        if (null == myJDataPatternCbBox) {
            myJDataPatternCbBox = EMComboBoxEDT.getInstance();
            myJDataPatternCbBox.setName("TRX_CONT_TRANS_JDataPatternCbBox");
            myJDataPatternCbBox.setPreferredSize(new Dimension(105, 21));
            myJDataPatternCbBox.setMaximumSize(new Dimension(105, 21));
            myJDataPatternCbBox.setMinimumSize(new Dimension(105, 21));
            myJDataPatternCbBox.setBackground(EpsilonTheme.getWhite());
            myJDataPatternCbBox.setFont(EpsilonTheme.getFontA());
            myJDataPatternCbBox.setModel(new DefaultComboBoxModel<String>(myDataPatternValStringEX5MP1));
        }
        return myJDataPatternCbBox;
    }

    public String getDataPattern() {
        // The combo box is created on demand here. It has a selection by default because its model
        // is non-empty.
        String dataPattern = getJDataPatternCbBox().getSelectedItem().toString();
        return dataPattern;
    }

}
