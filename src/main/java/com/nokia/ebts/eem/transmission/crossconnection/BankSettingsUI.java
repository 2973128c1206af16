/*
 * Shows a dialog of twelve checkboxes, one per cross-connection bank column name, for choosing
 * which columns are visible, and reports the checked names back. The two-argument constructor
 * builds the whole dialog, centres it over the application frame, maps each ColumnNameType
 * constant to its checkbox and pre-checks the names passed in. The checkbox getters create the
 * boxes lazily, and they are first called while the column panel is laid out, so the
 * name-to-checkbox map can only be filled after the dialog is built. Callers then use show to
 * display it, getSelectedColumnNames to read the checked names in a fixed order, and disposeDialog
 * to release it.
 */
package com.nokia.ebts.eem.transmission.crossconnection;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRowAlignLayout;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMDialog;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.ColumnNameType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * @class BankSettingsUI
 *        This class represents the main calling class for the BankSettingsUI dialog. All components added into the dialog have been
 *        initialized and provided with functionality via methods implemented in this class.
 */

public class BankSettingsUI {

    /**
     * The dialog and every button and checkbox field start null; initialize and the lazy getters
     * fill them, and nothing in this class sets them back to null afterwards.
     */
    private EMDialog myJMainDialog = null;
    private EMButton myPlatyOKBtn = null;
    private EMButton myPlatyCancelBtn = null;
    private EMCheckBox myJClassChkBox = null;
    private EMCheckBox myJMaskChkBox = null;
    private EMCheckBox myJFixedDataPtnChkBox = null;
    private EMCheckBox myJCondition2ChkBox = null;
    private EMCheckBox myJCondition1ChkBox = null;
    private EMCheckBox myJConditionTypeChkBox = null;
    private EMCheckBox myJProtectingTxRxChkBox = null;
    private EMCheckBox myJTx2Rx2ChkBox = null;
    private EMCheckBox myJTx1Rx1ChkBox = null;
    private EMCheckBox myJTypeChkBox = null;
    private EMCheckBox myJGranularityChkBox = null;
    private EMCheckBox myJLabelChkBox = null;
    private CrossConnBankUIController myControllerRef = null;
    /**
     * Raw map from each ColumnNameType constant to the checkbox that stands for it. It is built
     * once by initializeHashMap and read only by selectVisibleColumns, which uses it to turn a
     * column name into the box to check.
     */
    private HashMap myColumnCheckBoxMapping = null;

    /***************************************************************************
     * Builds the dialog and checks the given visible columns.
     **************************************************************************/
    public BankSettingsUI(Vector visibleColumns, CrossConnBankUIController controller) {
        EMLogger.logMethodEntry();
        myControllerRef = controller;
        // Order matters: initialize builds the column panel, and its layout calls the getters that
        // first create the checkboxes. If initializeHashMap ran first, every map value would be
        // null and selectVisibleColumns would call setSelected on null.
        initialize();
        initializeHashMap();
        // Only the listed names are checked; every other box keeps the unchecked state its getter
        // gave it.
        selectVisibleColumns(visibleColumns);
        EMLogger.logMethodExit();
    }

    /**
     * Builds nothing, so the dialog, the checkboxes and the map all stay null. show,
     * disposeDialog, getSelectedColumnNames and selectVisibleColumns therefore need an instance
     * made by the two-argument constructor.
     */
    public BankSettingsUI() {

    }

    /***************************************************************************
     * This method is responsible for the initialization of the BankSettingsUI
     * main dialog.
     **************************************************************************/
    private void initialize() {
        EMLogger.logMethodEntry();
        // The null guard turns a repeated call into a no-op, so the dialog and its components are
        // built once per instance.
        if (null == myJMainDialog) {
            createMainDialog();
            myJMainDialog.setContentPane(getPlatyMainPanel());
            // pack must come before the centring below, because getSize reads the packed size;
            // before packing the size would not yet reflect the content.
            myJMainDialog.pack();
            myJMainDialog.setResizable(false);
            try {
                // The controller lookup can throw EMException. The catch below then only logs it,
                // and the dialog keeps its default location instead of being centred.
                GUIServicesInterface appIf = (GUIServicesInterface) ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
                JFrame parent = appIf.getEMUIReference();
                Rectangle bounds = parent.getBounds();
                Dimension size = myJMainDialog.getSize();
                // Centres the dialog on the parent frame. For a frame at x 100 with width 800 and
                // a dialog 300 wide, x becomes 100 + (800 - 300) / 2 = 350, and y is worked out
                // the same way from the heights. Integer division drops the half pixel when the
                // difference is odd.
                myJMainDialog.setLocation(bounds.x + (bounds.width - size.width) / 2,
                        bounds.y + (bounds.height - size.height) / 2);
            } catch (EMException e) {
                EMLogger.logError("EMUIController reference is not found in ControllerRepository", e);
            }
        }
        EMLogger.logMethodExit();
    }

    // Creates the modal dialog on the event dispatch thread
    private void createMainDialog() {
        // Swing components are meant to be created on the event dispatch thread, so off that
        // thread the construction is handed to it and this thread waits.
        if (!SwingUtilities.isEventDispatchThread()) {
            Runnable edtThread = new Runnable() {
                @Override
                public void run() {
                    myJMainDialog = new EMDialog(Popup.getOwner(),
                            TransmissionUtilities.getMessage(ResourceBundleType.CC_BANK_SETTINGS_UI_TITLE), true);
                }
            };
            try {
                // invokeAndWait blocks until run has finished, so myJMainDialog is assigned before
                // initialize goes on to set its content pane. If the wait is interrupted or the
                // construction throws, the exception is only logged and the field stays null.
                SwingUtilities.invokeAndWait(edtThread);
            } catch (InterruptedException e) {
                EMLogger.logError("InterruptedException occurred:" + e.getMessage(), e);
            } catch (InvocationTargetException e) {
                EMLogger.logError("InvocationTargetException occurred:" + e.getMessage(), e);
            }
        } else {
            // invokeAndWait throws an Error when called from the dispatch thread itself, so on
            // that thread the dialog is built directly.
            myJMainDialog = new EMDialog(Popup.getOwner(),
                    TransmissionUtilities.getMessage(ResourceBundleType.CC_BANK_SETTINGS_UI_TITLE), true);
        }
    }

    /**
     * Checks the box of every name in visibleColumns through myColumnCheckBoxMapping and never
     * unchecks anything. Each element must be a key of the map, because get returns null for an
     * unknown name and setSelected would then be called on that null. A duplicate name checks the
     * same box twice, and an empty vector checks nothing.
     */
    void selectVisibleColumns(Vector visibleColumns) {
        EMLogger.logMethodEntry();
        if (null != visibleColumns) {
            int intMaxNumColumns = visibleColumns.size();
            for (int i = 0; i < intMaxNumColumns; i++) {
                EMCheckBox selected = EMCheckBox.getInstance();
                // The cast relies on every map value being an EMCheckBox, which initializeHashMap
                // ensures.
                selected = (EMCheckBox) (myColumnCheckBoxMapping.get(visibleColumns.get(i)));
                selected.setSelected(true);
            }
        } else {
            // A null vector is logged, and every box stays unchecked.
            EMLogger.logError("Null vector of ColumnNames received");
        }
        EMLogger.logMethodExit();
    }

    // Initialize HashMap with the mapping between Column Names and Column Checkboxes
    private void initializeHashMap() {
        EMLogger.logMethodEntry();
        // Stores the checkbox fields directly rather than calling their getters, so this must run
        // after getPlatyColNamePnl has created the boxes. It makes twelve entries, one per box.
        myColumnCheckBoxMapping = new HashMap();
        myColumnCheckBoxMapping.put(ColumnNameType.LABEL, myJLabelChkBox);
        myColumnCheckBoxMapping.put(ColumnNameType.CLASS, myJClassChkBox);
        myColumnCheckBoxMapping.put(ColumnNameType.GRANULARITY, myJGranularityChkBox);
        myColumnCheckBoxMapping.put(ColumnNameType.TYPE, myJTypeChkBox);
        myColumnCheckBoxMapping.put(ColumnNameType.TX1_RX1, myJTx1Rx1ChkBox);
        myColumnCheckBoxMapping.put(ColumnNameType.TX2_RX2, myJTx2Rx2ChkBox);
        myColumnCheckBoxMapping.put(ColumnNameType.PROTECTING_TX_RX, myJProtectingTxRxChkBox);
        myColumnCheckBoxMapping.put(ColumnNameType.CONDITION_TYPE, myJConditionTypeChkBox);
        myColumnCheckBoxMapping.put(ColumnNameType.CONDITION_1, myJCondition1ChkBox);
        myColumnCheckBoxMapping.put(ColumnNameType.CONDITION_2, myJCondition2ChkBox);
        myColumnCheckBoxMapping.put(ColumnNameType.FIXED_DATA_PATTERN, myJFixedDataPtnChkBox);
        myColumnCheckBoxMapping.put(ColumnNameType.MASK, myJMaskChkBox);
        EMLogger.logMethodExit();
    }

    // This method is responsible for initializing the main panel container
    // of the dialog.
    EMPanel getPlatyMainPanel() {
        EMLogger.logMethodEntry();
        EMPanel mainPanel = EMPanel.getInstance();
        mainPanel.setLayout(new BorderLayout());
        // The buttons go in the south strip and the checkbox panel fills the centre, so pack sizes
        // the dialog around both.
        mainPanel.add(getPlatyBtnPnl(), BorderLayout.SOUTH);
        mainPanel.add(getPlatyColNamePnl(), BorderLayout.CENTER);
        EMLogger.logMethodExit();
        return mainPanel;
    }

    // This method is responsible for initializing the panel that contains all
    // panel buttons.
    EMPanel getPlatyBtnPnl() {
        EMLogger.logMethodEntry();
        EMPanel buttonPanel = EMPanel.getInstance();
        EMRowAlignLayout myRowAlignLayout = new EMRowAlignLayout();
        myRowAlignLayout.setHMargin(18);
        buttonPanel.setLayout(myRowAlignLayout);
        buttonPanel.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
        // Both buttons come from lazy getters, so calling this method again adds the same two
        // instances rather than new ones.
        buttonPanel.add(getPlatyOKBtn(), BorderLayout.EAST);
        buttonPanel.add(getPlatyCancelBtn(), BorderLayout.EAST);
        EMLogger.logMethodExit();
        return buttonPanel;
    }

    // This method is responsible for initializing the panel which contains all
    // component related to Columnn Names (Checkboxes)
    EMPanel getPlatyColNamePnl() {
        EMLogger.logMethodEntry();
        GridBagLayout gridBagLayout = new GridBagLayout();
        EMPanel containerPanel = EMPanel.getInstance(gridBagLayout);
        // The outer GridBag panel holds only the inner grid, at cell 0,0 with a 10-pixel inset on
        // every side to keep it off the dialog edges. With zero weights the grid stays at its
        // preferred size, centred by GridBag's default anchor.
        GridBagConstraints gridconstraint = new GridBagConstraints();
        gridconstraint.gridx = 0;
        gridconstraint.gridy = 0;
        gridconstraint.insets = new Insets(10, 10, 10, 10);
        // Both panels are made non-opaque so the background behind them shows through.
        containerPanel.setOpaque(false);

        EMPanel innerPanel = EMPanel.getInstance();
        innerPanel.setLayout(new GridBagLayout());
        innerPanel.setOpaque(false);
        // Calling each getter here is what first creates its checkbox. Column 0 holds Label,
        // Class, Granularity, Type, Tx1/Rx1 and Tx2/Rx2 in rows 0, 1, 2, 3, 5 and 6. Anchor WEST
        // left-aligns each box, and the top inset of 10 separates the rows.
        innerPanel.add(getJLabelChkBox(), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(10, 0, 0, 0), 0, 0));
        innerPanel.add(getJClassChkBox(), new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(10, 0, 0, 0), 0, 0));
        innerPanel.add(getJGranularityChkBox(), new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(10, 0, 0, 0), 0, 0));
        innerPanel.add(getJTypeChkBox(), new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(10, 0, 0, 0), 0, 0));
        // Row 4 holds nothing in either column, and GridBagLayout gives an empty row zero height.
        // Rows 5 and 6 therefore sit directly under row 3, separated only by the usual 10-pixel
        // inset.
        innerPanel.add(getJTx1_Rx1ChkBox(), new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(10, 0, 0, 0), 0, 0));
        // Column 1 mirrors column 0, with Protecting Tx/Rx, Condition Type, Condition 1, Condition
        // 2, Fixed Data Pattern and Mask in rows 0, 1, 2, 3, 5 and 6. Its extra left inset of 20
        // keeps it apart from the first column.
        innerPanel.add(getJProtecting_Tx_RxChkBox(), new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 20, 0, 0), 0, 0));
        innerPanel.add(getJConditionTypeChkBox(), new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(10, 20, 0, 0), 0, 0));
        innerPanel.add(getJCondition_1ChkBox(), new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(10, 20, 0, 0), 0, 0));
        innerPanel.add(getJCondition_2ChkBox(), new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(10, 20, 0, 0), 0, 0));
        innerPanel.add(getJFixedDataPatternChkBox(), new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 20, 0, 0), 0, 0));
        innerPanel.add(getJMaskChkBox(), new GridBagConstraints(1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(10, 20, 0, 0), 0, 0));
        // Tx2/Rx2 is added last but lands in column 0, row 6, under Tx1/Rx1; the grid position
        // decides where it appears, not the order of adding.
        innerPanel.add(getJTx2_Rx2ChkBox(), new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(10, 0, 0, 0), 0, 0));

        containerPanel.add(innerPanel, gridconstraint);
        EMLogger.logMethodExit();
        return containerPanel;
    }

    // This method is responsible for initializing the OK button.
    EMButton getPlatyOKBtn() {
        EMLogger.logMethodEntry();
        // The button is created on the first call only; later calls return the same instance, so
        // any setup done on the returned button applies to the one in the dialog.
        if (null == myPlatyOKBtn) {
            myPlatyOKBtn = EMButton.getInstance();
            // The button text and tooltip are looked up through TransmissionUtilities from
            // resource bundle keys rather than fixed strings.
            myPlatyOKBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.CC_BANK_SETTINGS_OK_BUTTON));
            myPlatyOKBtn.setToolTipText(TransmissionUtilities
                    .getMessage(ResourceBundleType.CC_BANK_SETTINGS_OK_BUTTON_TOOLTIP));
        }
        EMLogger.logMethodExit();
        return myPlatyOKBtn;
    }

    // This method is responsible for initializing the Cancel button.
    EMButton getPlatyCancelBtn() {
        EMLogger.logMethodEntry();
        // Same create-once pattern as the OK button, with its own text and tooltip keys.
        if (null == myPlatyCancelBtn) {
            myPlatyCancelBtn = EMButton.getInstance();
            myPlatyCancelBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.CC_BANK_SETTINGS_CANCEL_BUTTON));
            myPlatyCancelBtn.setToolTipText(TransmissionUtilities
                    .getMessage(ResourceBundleType.CC_BANK_SETTINGS_CANCEL_BUTTON_TOOLTIP));
        }
        EMLogger.logMethodExit();
        return myPlatyCancelBtn;
    }

    // This method is responsible for initializing the Label Checkbox
    EMCheckBox getJLabelChkBox() {
        EMLogger.logMethodEntry();
        // Every checkbox getter follows one pattern: create the box once, label it from the
        // resource bundle, draw its text dark blue (RGB 0, 0, 102) in EpsilonTheme's font A, and
        // start it unchecked. selectVisibleColumns checks it afterwards if its name was passed in.
        if (null == myJLabelChkBox) {
            myJLabelChkBox = EMCheckBox.getInstance();
            myJLabelChkBox.setText(TransmissionUtilities.getMessage(ResourceBundleType.CC_BANK_SETTINGS_LABEL));
            myJLabelChkBox.setForeground(new Color(0, 0, 102));
            myJLabelChkBox.setFont(EpsilonTheme.getFontA());
            myJLabelChkBox.setSelected(false);
        }
        EMLogger.logMethodExit();
        return myJLabelChkBox;
    }

    // This method is responsible for initializing the Class Checkbox
    EMCheckBox getJClassChkBox() {
        EMLogger.logMethodEntry();
        // The Class box shows checked only when ColumnNameType.CLASS is among the visible columns,
        // because it starts unchecked here.
        if (null == myJClassChkBox) {
            myJClassChkBox = EMCheckBox.getInstance();
            myJClassChkBox.setText(TransmissionUtilities.getMessage(ResourceBundleType.CC_BANK_SETTINGS_CLASS));
            myJClassChkBox.setForeground(new Color(0, 0, 102));
            myJClassChkBox.setFont(EpsilonTheme.getFontA());
            myJClassChkBox.setSelected(false);
        }
        EMLogger.logMethodExit();
        return myJClassChkBox;
    }

    // This method is responsible for initializing the Granularity Checkbox
    EMCheckBox getJGranularityChkBox() {
        EMLogger.logMethodEntry();
        // The Granularity box sits in column 0, row 2, and its map key is
        // ColumnNameType.GRANULARITY.
        if (null == myJGranularityChkBox) {
            myJGranularityChkBox = EMCheckBox.getInstance();
            myJGranularityChkBox.setText(TransmissionUtilities.getMessage(ResourceBundleType.CC_BANK_SETTINGS_GRANULARITY));
            myJGranularityChkBox.setForeground(new Color(0, 0, 102));
            myJGranularityChkBox.setFont(EpsilonTheme.getFontA());
            myJGranularityChkBox.setSelected(false);
        }
        EMLogger.logMethodExit();
        return myJGranularityChkBox;
    }

    // This method is responsible for initializing the Type Checkbox
    EMCheckBox getJTypeChkBox() {
        EMLogger.logMethodEntry();
        // The Type box is the last one before the empty row 4 in column 0.
        if (null == myJTypeChkBox) {
            myJTypeChkBox = EMCheckBox.getInstance();
            myJTypeChkBox.setText(TransmissionUtilities.getMessage(ResourceBundleType.CC_BANK_SETTINGS_TYPE));
            myJTypeChkBox.setForeground(new Color(0, 0, 102));
            myJTypeChkBox.setFont(EpsilonTheme.getFontA());
            myJTypeChkBox.setSelected(false);
        }
        EMLogger.logMethodExit();
        return myJTypeChkBox;
    }

    // This method is responsible for initializing Tx1/Rx1 Checkbox
    EMCheckBox getJTx1_Rx1ChkBox() {
        EMLogger.logMethodEntry();
        // The Tx1/Rx1 box sits in column 0, row 5, and its map key is ColumnNameType.TX1_RX1.
        if (null == myJTx1Rx1ChkBox) {
            myJTx1Rx1ChkBox = EMCheckBox.getInstance();
            myJTx1Rx1ChkBox.setText(TransmissionUtilities.getMessage(ResourceBundleType.CC_BANK_SETTINGS_TX1_RX1));
            myJTx1Rx1ChkBox.setForeground(new Color(0, 0, 102));
            myJTx1Rx1ChkBox.setFont(EpsilonTheme.getFontA());
            myJTx1Rx1ChkBox.setSelected(false);
        }
        EMLogger.logMethodExit();
        return myJTx1Rx1ChkBox;
    }

    // This method is responsible for initializing Tx2/Rx2 Checkbox
    EMCheckBox getJTx2_Rx2ChkBox() {
        EMLogger.logMethodEntry();
        // The Tx2/Rx2 box sits in column 0, row 6, and its map key is ColumnNameType.TX2_RX2.
        if (null == myJTx2Rx2ChkBox) {
            myJTx2Rx2ChkBox = EMCheckBox.getInstance();
            myJTx2Rx2ChkBox.setText(TransmissionUtilities.getMessage(ResourceBundleType.CC_BANK_SETTINGS_TX2_RX2));
            myJTx2Rx2ChkBox.setForeground(new Color(0, 0, 102));
            myJTx2Rx2ChkBox.setFont(EpsilonTheme.getFontA());
            myJTx2Rx2ChkBox.setSelected(false);
        }
        EMLogger.logMethodExit();
        return myJTx2Rx2ChkBox;
    }

    // This method is responsible for initializing the Protecting Tx/Rx Checkbox
    EMCheckBox getJProtecting_Tx_RxChkBox() {
        EMLogger.logMethodEntry();
        // The Protecting Tx/Rx box sits at the top of column 1, and its map key is
        // ColumnNameType.PROTECTING_TX_RX.
        if (null == myJProtectingTxRxChkBox) {
            myJProtectingTxRxChkBox = EMCheckBox.getInstance();
            myJProtectingTxRxChkBox.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.CC_BANK_SETTINGS_PROTECTING_TX_RX));
            myJProtectingTxRxChkBox.setForeground(new Color(0, 0, 102));
            myJProtectingTxRxChkBox.setFont(EpsilonTheme.getFontA());
            myJProtectingTxRxChkBox.setSelected(false);
        }
        EMLogger.logMethodExit();
        return myJProtectingTxRxChkBox;
    }

    // This method is responsible for initializing the Condition Type Checkbox
    EMCheckBox getJConditionTypeChkBox() {
        EMLogger.logMethodEntry();
        // The Condition Type box sits in column 1, row 1, beside Class.
        if (null == myJConditionTypeChkBox) {
            myJConditionTypeChkBox = EMCheckBox.getInstance();
            myJConditionTypeChkBox.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.CC_BANK_SETTINGS_CONDITION_TYPE));
            myJConditionTypeChkBox.setForeground(new Color(0, 0, 102));
            myJConditionTypeChkBox.setFont(EpsilonTheme.getFontA());
            myJConditionTypeChkBox.setSelected(false);
        }
        EMLogger.logMethodExit();
        return myJConditionTypeChkBox;
    }

    // This method is responsible for initializing Condition 1 Checkbox
    EMCheckBox getJCondition_1ChkBox() {
        EMLogger.logMethodEntry();
        // The Condition 1 box sits in column 1, row 2, and its map key is
        // ColumnNameType.CONDITION_1.
        if (null == myJCondition1ChkBox) {
            myJCondition1ChkBox = EMCheckBox.getInstance();
            myJCondition1ChkBox.setText(TransmissionUtilities.getMessage(ResourceBundleType.CC_BANK_SETTINGS_CONDITION_1));
            myJCondition1ChkBox.setForeground(new Color(0, 0, 102));
            myJCondition1ChkBox.setFont(EpsilonTheme.getFontA());
            myJCondition1ChkBox.setSelected(false);
        }
        EMLogger.logMethodExit();
        return myJCondition1ChkBox;
    }

    // This method is responsible for initializing Condition 2 Checkbox
    EMCheckBox getJCondition_2ChkBox() {
        EMLogger.logMethodEntry();
        // The Condition 2 box sits in column 1, row 3, and its map key is
        // ColumnNameType.CONDITION_2.
        if (null == myJCondition2ChkBox) {
            myJCondition2ChkBox = EMCheckBox.getInstance();
            myJCondition2ChkBox.setText(TransmissionUtilities.getMessage(ResourceBundleType.CC_BANK_SETTINGS_CONDITION_2));
            myJCondition2ChkBox.setForeground(new Color(0, 0, 102));
            myJCondition2ChkBox.setFont(EpsilonTheme.getFontA());
            myJCondition2ChkBox.setSelected(false);
        }
        EMLogger.logMethodExit();
        return myJCondition2ChkBox;
    }

    // This method is responsible for initializing the Fixed Data Pattern Checkbox
    EMCheckBox getJFixedDataPatternChkBox() {
        EMLogger.logMethodEntry();
        // The Fixed Data Pattern box sits in column 1, row 5, beside Tx1/Rx1.
        if (null == myJFixedDataPtnChkBox) {
            myJFixedDataPtnChkBox = EMCheckBox.getInstance();
            myJFixedDataPtnChkBox.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.CC_BANK_SETTINGS_FIXED_DATA_PATTERN));
            myJFixedDataPtnChkBox.setForeground(new Color(0, 0, 102));
            myJFixedDataPtnChkBox.setFont(EpsilonTheme.getFontA());
            myJFixedDataPtnChkBox.setSelected(false);
        }
        EMLogger.logMethodExit();
        return myJFixedDataPtnChkBox;
    }

    // This method is responsible for initializing the Mask Checkbox
    EMCheckBox getJMaskChkBox() {
        EMLogger.logMethodEntry();
        // The Mask box sits in column 1, row 6, and is the last name getSelectedColumnNames
        // appends.
        if (null == myJMaskChkBox) {
            myJMaskChkBox = EMCheckBox.getInstance();
            myJMaskChkBox.setText(TransmissionUtilities.getMessage(ResourceBundleType.CC_BANK_SETTINGS_MASK));
            myJMaskChkBox.setForeground(new Color(0, 0, 102));
            myJMaskChkBox.setFont(EpsilonTheme.getFontA());
            myJMaskChkBox.setSelected(false);
        }
        EMLogger.logMethodExit();
        return myJMaskChkBox;
    }

    // This method is responsible for making this dialog visible.
    void show() {
        EMLogger.logMethodEntry();
        // Needs the dialog built by the two-argument constructor. The boxes show the states left
        // by selectVisibleColumns or by earlier clicks.
        myJMainDialog.setVisible(true);
        EMLogger.logMethodExit();
    }

    // This method is responsible for building a vector of checked Column Names and returning it
    Vector getSelectedColumnNames() {
        EMLogger.logMethodEntry();
        // Sorts each column name into one of two vectors, keyed by the Boolean result of its
        // checkbox, and returns the true vector. Names are appended in a fixed order (Label,
        // Class, Granularity, Type, Tx1/Rx1, Tx2/Rx2, Protecting Tx/Rx, Condition Type, Condition
        // 1, Condition 2, Fixed Data Pattern, Mask), which differs from the two-column grid order.
        HashMap mySelectedColumns = new HashMap();
        Vector selectedColumns = new Vector();
        Vector unselectedColumns = new Vector();
        // Autoboxing yields Boolean.valueOf results and HashMap compares keys with equals, so both
        // the booleans from isSelected and the literal true in the return find these two entries.
        Boolean keyTrue = true;
        Boolean keyFalse = false;
        mySelectedColumns.put(keyTrue, selectedColumns);
        mySelectedColumns.put(keyFalse, unselectedColumns);

        // Example: if only Label and Mask are checked, LABEL goes into the true vector here and
        // the next ten names go into the false vector. MASK then goes into the true vector last,
        // so the result is [LABEL, MASK].
        Boolean checkLabel = myJLabelChkBox.isSelected();
        ((Vector) mySelectedColumns.get(checkLabel)).add(ColumnNameType.LABEL);

        Boolean checkClass = myJClassChkBox.isSelected();
        ((Vector) mySelectedColumns.get(checkClass)).add(ColumnNameType.CLASS);

        Boolean checkGranularity = myJGranularityChkBox.isSelected();
        ((Vector) mySelectedColumns.get(checkGranularity)).add(ColumnNameType.GRANULARITY);

        Boolean checkType = myJTypeChkBox.isSelected();
        ((Vector) mySelectedColumns.get(checkType)).add(ColumnNameType.TYPE);

        Boolean checkTx1_Rx1 = myJTx1Rx1ChkBox.isSelected();
        ((Vector) mySelectedColumns.get(checkTx1_Rx1)).add(ColumnNameType.TX1_RX1);

        Boolean checkTx2_Rx2 = myJTx2Rx2ChkBox.isSelected();
        ((Vector) mySelectedColumns.get(checkTx2_Rx2)).add(ColumnNameType.TX2_RX2);

        Boolean checkProtectingTx_Rx = myJProtectingTxRxChkBox.isSelected();
        ((Vector) mySelectedColumns.get(checkProtectingTx_Rx)).add(ColumnNameType.PROTECTING_TX_RX);

        Boolean checkConditionType = myJConditionTypeChkBox.isSelected();
        ((Vector) mySelectedColumns.get(checkConditionType)).add(ColumnNameType.CONDITION_TYPE);

        Boolean checkCondition_1 = myJCondition1ChkBox.isSelected();
        ((Vector) mySelectedColumns.get(checkCondition_1)).add(ColumnNameType.CONDITION_1);

        Boolean checkCondition_2 = myJCondition2ChkBox.isSelected();
        ((Vector) mySelectedColumns.get(checkCondition_2)).add(ColumnNameType.CONDITION_2);

        Boolean checkFixedPattern = myJFixedDataPtnChkBox.isSelected();
        ((Vector) mySelectedColumns.get(checkFixedPattern)).add(ColumnNameType.FIXED_DATA_PATTERN);

        Boolean checkMask = myJMaskChkBox.isSelected();
        ((Vector) mySelectedColumns.get(checkMask)).add(ColumnNameType.MASK);
        EMLogger.logMethodExit();
        // With no box checked this returns an empty Vector, never null; each call builds a new
        // vector.
        return (Vector) mySelectedColumns.get(true);
    }

    // This method is responsible for disposing the main dialog
    void disposeDialog() {
        EMLogger.logMethodEntry();
        // Releases the dialog's native screen resources. The fields still refer to the disposed
        // dialog and its components afterwards.
        myJMainDialog.dispose();
        EMLogger.logMethodExit();
    }
}
