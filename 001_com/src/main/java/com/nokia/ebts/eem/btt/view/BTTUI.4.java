package com.nokia.ebts.eem.btt.view;

import com.nokia.ebts.eem.btt.model.BTTModelUpdaterListener;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButtonGroup;
import com.nokia.ebts.eem.common.emcomponents.EMHorizontalLayout;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import javax.swing.JComponent;
import javax.swing.SwingConstants;

/**
 * Swing view for the trace selection screen; it serves both as the controller's updater and as a
 * model listener, and builds its panels lazily through myBuilder.
 */
public class BTTUI implements BTTControllerUpdaterInterface, BTTModelUpdaterListener {
    private EMPanel myPlatyTopPanel = null;

    private EMPanel myPlatyMiddlePanel = null;

    private EMLabel myTraceSelectionLabel = null;

    private EMLabel myTraceSelectionInformationLabel = null;

    private EMRadioButton myLevel1TraceRadioButton = null;

    private EMRadioButton myLevel2TraceRadioButton = null;

    private EMRadioButton myLevel3TraceRadioButton = null;

    private EMRadioButton myLoadFileRadioButton = null;

    private EMRadioButton myPCMFreqDacWordTraceRadioButton = null;

    private EMRadioButton myUkptTraceRadioButton = null;

    private EMLabel mySelectUnitIdLabelForTraceInputFile = null;

    private EMLabel mySelectTriggerTypeLabel = null;

    private EMLabel myTraceCollectionLabel = null;

    private EMLabel myPlatyTraceDescLbl = null;

    private EMLabel myTraceOutPutFileLabel = null;

    private EMLabel myHourLabelForTraceDuratrion = null;

    private EMLabel myMinLabelForTraceDuratrion = null;

    private EMLabel mySecLabelForTraceDuratrion = null;

    private EMLabel myInterfaceTypeLabel = null;

    private EMButtonGroup myTraceSelectionButtonGroup = null;

    private BTTUIBuilder myBuilder = null;

    /**
     * Applies the white background and black foreground of the theme to the given component; the
     * component must not be null.
     */
    private void setDefaultTheme(JComponent component) {
        EMLogger.logMethodEntry();
        component.setBackground(EpsilonTheme.getWhite());
        component.setForeground(EpsilonTheme.getBlack());

        EMLogger.logMethodExit();
    }

    /**
     * This method initializes myPlatyTopPanel
     * 
     * @return EMPanel
     */
    private EMPanel getMyPlatyTopPanel() {
        EMLogger.logMethodEntry();
        // Lazy creation: the panel and its labels are built only on the first call, and later
        // calls return the same instance, so the builder messages are read only once per view.
        if (myPlatyTopPanel == null) {
            myPlatyTopPanel = EMPanel.getInstance();
            // With no layout manager, every child is placed only by its own setBounds, so moving
            // or resizing one component means adjusting its pixel rectangle by hand.
            myPlatyTopPanel.setLayout(null);

            // This is the same grey as the middle panel, so the two panels look like one surface.
            myPlatyTopPanel.setBackground(new Color(230, 230, 230));

            myInterfaceTypeLabel = EMLabel.getInstance();
            myInterfaceTypeLabel.setBounds(new Rectangle(41, 211, 90, 16));
            myInterfaceTypeLabel.setForeground(EpsilonTheme.getSystemText());
            // myBuilder must be assigned before this getter first runs, because every label text
            // comes from its getMessage.
            myInterfaceTypeLabel.setText(myBuilder
                    .getMessage(ResourceBundleType.TRIGGER_TYPE));
            myInterfaceTypeLabel.setFont(EpsilonTheme.getFontA());

            myTraceOutPutFileLabel = EMLabel.getInstance();
            myTraceOutPutFileLabel.setBounds(new Rectangle(17, 399, 166, 16));
            myTraceOutPutFileLabel.setText(myBuilder
                    .getMessage(ResourceBundleType.TRACE_OUTPUT_FILE_LABEL));

            mySelectTriggerTypeLabel = EMLabel.getInstance();
            mySelectTriggerTypeLabel.setBounds(new Rectangle(17, 187, 186, 16));
            mySelectTriggerTypeLabel.setText(myBuilder.getMessage(ResourceBundleType.SELECT_TRIGGER_TYPE_LABEL));

            myTraceCollectionLabel = EMLabel.getInstance();
            myTraceCollectionLabel.setBounds(new Rectangle(64, 310, 142, 16));
            myTraceCollectionLabel.setText(myBuilder
                    .getMessage(ResourceBundleType.COLLECT_TRACES_FOR_NEXT_LABEL));
            myTraceCollectionLabel.setForeground(EpsilonTheme.getSystemText());
            myTraceCollectionLabel.setFont(EpsilonTheme.getFontA());

            mySecLabelForTraceDuratrion = EMLabel.getInstance();
            mySecLabelForTraceDuratrion.setBounds(new Rectangle(325, 311, 40, 15));
            mySecLabelForTraceDuratrion.setForeground(EpsilonTheme.getSystemText());
            mySecLabelForTraceDuratrion
                    .setHorizontalAlignment(SwingConstants.CENTER);
            mySecLabelForTraceDuratrion.setText(myBuilder.getMessage(ResourceBundleType.SECONDS_LABEL));
            mySecLabelForTraceDuratrion.setFont(EpsilonTheme.getFontA());

            myMinLabelForTraceDuratrion = EMLabel.getInstance();
            myMinLabelForTraceDuratrion.setBounds(new Rectangle(265, 311, 40, 15));
            myMinLabelForTraceDuratrion.setForeground(EpsilonTheme.getSystemText());
            myMinLabelForTraceDuratrion
                    .setHorizontalAlignment(SwingConstants.CENTER);
            myMinLabelForTraceDuratrion.setText(myBuilder.getMessage(ResourceBundleType.MINS_LABEL));
            myMinLabelForTraceDuratrion.setFont(EpsilonTheme.getFontA());

            myHourLabelForTraceDuratrion = EMLabel.getInstance();
            // The hour, minute and second labels are 40 px wide and step 60 px apart (205, 265,
            // 325), which leaves a 20 px gap between them; all sit on y 311, next to the
            // collection label at y 310.
            myHourLabelForTraceDuratrion.setBounds(new Rectangle(205, 311, 40, 15));
            myHourLabelForTraceDuratrion.setForeground(EpsilonTheme.getSystemText());
            myHourLabelForTraceDuratrion
                    .setHorizontalAlignment(SwingConstants.CENTER);
            myHourLabelForTraceDuratrion.setText(myBuilder.getMessage(ResourceBundleType.HOUR_LABEL));
            myHourLabelForTraceDuratrion.setFont(EpsilonTheme.getFontA());

            mySelectUnitIdLabelForTraceInputFile = EMLabel.getInstance();
            mySelectUnitIdLabelForTraceInputFile
                    .setBounds(new Rectangle(41, 164, 100, 16));
            mySelectUnitIdLabelForTraceInputFile.setText(myBuilder
                    .getMessage(ResourceBundleType.SELECT_UNIT_ID_LABEL));
            // This label starts disabled and is enabled elsewhere, depending on the trace choice.
            mySelectUnitIdLabelForTraceInputFile.setEnabled(false);

            myTraceOutPutFileLabel.setForeground(EpsilonTheme.getSystemText());
            myTraceOutPutFileLabel.setFont(EpsilonTheme.getFontC());

            myPlatyTraceDescLbl = EMLabel.getInstance();
            myPlatyTraceDescLbl.setText(myBuilder.getMessage(ResourceBundleType.TRACE_DESC_LABEL));
            myPlatyTraceDescLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyTraceDescLbl.setFont(EpsilonTheme.getFontA());
            // This overload takes x, y, width and height directly, so it gives the same placement
            // as the Rectangle form used for the other labels.
            myPlatyTraceDescLbl.setBounds(64, 355, 142, 16);

            mySelectTriggerTypeLabel.setForeground(EpsilonTheme.getSystemText());
            mySelectTriggerTypeLabel.setFont(EpsilonTheme.getFontC());

            myTraceSelectionLabel = EMLabel.getInstance();
            myTraceSelectionLabel.setBounds(new Rectangle(17, 5, 160, 16));
            myTraceSelectionLabel.setText(myBuilder.getMessage(ResourceBundleType.TRACE_SELECTION_LABEL));
            myTraceSelectionLabel.setForeground(EpsilonTheme.getSystemText());
            myTraceSelectionLabel.setFont(EpsilonTheme.getFontC());

            mySelectUnitIdLabelForTraceInputFile.setForeground(EpsilonTheme.getSystemText());
            mySelectUnitIdLabelForTraceInputFile
                    .setFont(EpsilonTheme.getFontA());

            // The add calls also run each component getter, so the children are built here in this
            // order.
            myPlatyTopPanel.add(myTraceSelectionLabel, null);

            myPlatyTopPanel.add(getOMUSIGRadioButton(), null);

            myPlatyTopPanel.add(getStandardBTSTraceRadioButton(), null);

            myPlatyTopPanel.add(getLevel3TraceRadioButton(), null);

            myPlatyTopPanel.add(getPCMFreqDacwordTraceRadioButton(), null);

            myPlatyTopPanel.add(getUkptTraceRadioButton(), null);

            myPlatyTopPanel.add(getUkptTraceTextField(), null);

            myPlatyTopPanel.add(getLoadFileRadioButton(), null);

            myPlatyTopPanel.add(getInputFileTextField(), null);

            myPlatyTopPanel.add(getInputFileButton(), null);

            myPlatyTopPanel.add(mySelectUnitIdLabelForTraceInputFile, null);

            myPlatyTopPanel.add(getSelectUnitComboBoxForTRXSelection(), null);

            myPlatyTopPanel.add(mySelectTriggerTypeLabel, null);

            myPlatyTopPanel.add(getTriggerTypeComboBox(), null);

            myPlatyTopPanel.add(myTraceCollectionLabel, null);
            myPlatyTopPanel.add(myHourLabelForTraceDuratrion, null);
            myPlatyTopPanel.add(myMinLabelForTraceDuratrion, null);
            myPlatyTopPanel.add(mySecLabelForTraceDuratrion, null);
            
            myPlatyTopPanel.add(getHourSpinnerForTraceDuratrion(), null);
            myPlatyTopPanel.add(getMinSpinnerForTraceDuratrion(), null);
            myPlatyTopPanel.add(getSecSpinnerForTraceDuratrion(), null);

            myPlatyTopPanel.add(myPlatyTraceDescLbl, null);

            myPlatyTopPanel.add(getJScrollPaneForTraceDesc(), null);
            myPlatyTopPanel.add(getFreeTextDescErrLbl(), null);

            myPlatyTopPanel.add(myTraceOutPutFileLabel, null);

            myPlatyTopPanel.add(getOutputFileTextField(), null);

            myPlatyTopPanel.add(getBrowseButton(), null);

            myPlatyTopPanel.add(myInterfaceTypeLabel, null);

            myPlatyTopPanel.add(geTriggerTypeTimePanel(), null);

            myPlatyTopPanel.add(getInputFileErrLbl(), null);

            myPlatyTopPanel.add(getOutPutFileErrLbl(), null);

            // This code is to group all the platy type properties radio
            // buttons
            myTraceSelectionButtonGroup = EMButtonGroup.getInstance();
            // The six trace radio buttons share one group and are added only inside the null
            // check, so the group gets its members just once per panel.
            myTraceSelectionButtonGroup.add(myLevel1TraceRadioButton);
            myTraceSelectionButtonGroup.add(myLevel2TraceRadioButton);
            myTraceSelectionButtonGroup.add(myLevel3TraceRadioButton);
            myTraceSelectionButtonGroup.add(myLoadFileRadioButton);
            myTraceSelectionButtonGroup.add(myPCMFreqDacWordTraceRadioButton);
            myTraceSelectionButtonGroup.add(myUkptTraceRadioButton);

        }
        // Returns the panel that was already built when the field is not null.
        return myPlatyTopPanel;
    }

    /**
     * This method initializes myPlatyMiddlePanel
     * 
     * @return EMPanel
     */
    private EMPanel getMyPlatyMiddlePanel() {
        EMLogger.logMethodEntry();
        // Lazy creation as with the top panel: the grid constraints, label and table wrapper are
        // built only once.
        if (myPlatyMiddlePanel == null) {
            GridBagConstraints tempMyTraceSelectionInformationLabelConstraints = new GridBagConstraints();
            // The large right inset of 392 px holds the heading toward the left edge of cell 0,0,
            // and WEST keeps it there as the panel widens.
            tempMyTraceSelectionInformationLabelConstraints.insets = new Insets(8,
                    17, 0, 392);
            tempMyTraceSelectionInformationLabelConstraints.gridx = 0;
            tempMyTraceSelectionInformationLabelConstraints.gridy = 0;
            tempMyTraceSelectionInformationLabelConstraints.anchor = GridBagConstraints.WEST;
            tempMyTraceSelectionInformationLabelConstraints.weightx = 0.0;
            tempMyTraceSelectionInformationLabelConstraints.weighty = 0.0;

            GridBagConstraints tempInformationScrollPanelConstraints = new GridBagConstraints();
            // The table cell sits below the heading at gridy 1, indented 41 px on the left and 24
            // px on the right.
            tempInformationScrollPanelConstraints.insets = new Insets(5, 41, 0,
                    24);
            tempInformationScrollPanelConstraints.fill = GridBagConstraints.BOTH;
            tempInformationScrollPanelConstraints.gridx = 0;
            tempInformationScrollPanelConstraints.gridy = 1;
            tempInformationScrollPanelConstraints.weightx = 1.0;
            // Only this cell has non-zero weights, so all extra width and height of the panel goes
            // to the table, and fill BOTH stretches it to match.
            tempInformationScrollPanelConstraints.weighty = 1.0;

            myPlatyMiddlePanel = EMPanel.getInstance();
            myPlatyMiddlePanel.setLayout(new GridBagLayout());
            myPlatyMiddlePanel.setBackground(new Color(230, 230, 230));

            myTraceSelectionInformationLabel = EMLabel.getInstance();
            myTraceSelectionInformationLabel.setForeground(EpsilonTheme.getSystemText());                
            myTraceSelectionInformationLabel.setFont(EpsilonTheme.getFontC());
            myTraceSelectionInformationLabel.setText(myBuilder
                    .getMessage(ResourceBundleType.TRACE_SELECTION_INFORMATION_LABEL));

            EMPanel tempClearAllPanel = EMPanel.getInstance();
            EMHorizontalLayout tempClearAllLayout = EMHorizontalLayout
                    .getInstance();
            // Zero margins let the wrapper panel add no space around the table scroll pane.
            tempClearAllLayout.setVMargin(0);
            tempClearAllLayout.setHMargin(0);
            tempClearAllLayout
                    .setVerticalAlignment(0);
            tempClearAllPanel.setLayout(tempClearAllLayout);

            tempClearAllPanel.add(getInformationTableScrollPane());

            myPlatyMiddlePanel.add(myTraceSelectionInformationLabel,
                    tempMyTraceSelectionInformationLabelConstraints);
            myPlatyMiddlePanel.add(tempClearAllPanel,
                    tempInformationScrollPanelConstraints);

            // Column widths are applied once the table is laid out
            Runnable run = new Runnable() {
                public void run() {
                    setColumnWidths();
                }
            };
            // The width task is handed to the builder rather than run here, while the table has
            // not yet been laid out.
            myBuilder.checkForInvokeLater(run);

        }

        return myPlatyMiddlePanel;
    }
}
