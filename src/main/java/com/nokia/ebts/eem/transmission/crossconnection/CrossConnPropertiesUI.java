/*
 * Builds a read-only properties dialog for one cross connection, with caption labels whose text
 * comes from the transmission message bundle and value labels that start empty. The value labels
 * are filled later through the package-level setters. The constructor runs initialize, which
 * creates the dialog on the Swing event thread. It then assembles a border layout with a grid of
 * properties in the centre and a close-button panel at the bottom. Value labels are cached in
 * fields, while captions are built fresh on each call, so the setters and the N-field toggles
 * depend on initialize having created those fields first.
 */
package com.nokia.ebts.eem.transmission.crossconnection;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRowAlignLayout;
import com.nokia.ebts.eem.common.guiutil.EMDialog;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

/**
 * Class represents GUI for Cross Connection Properties Dialog
 * 
 */
public class CrossConnPropertiesUI {

    /**
     * Created by createMainDialog during initialize; show and disposeDialog act on it directly.
     */
    private EMDialog myJMainDialog = null;
    /**
     * Value labels, one per displayed property. Each is created lazily by its getter while
     * initialize builds the grid, then written only through the matching setter. They stay null
     * until construction has run, so a setter called earlier would fail on the null field.
     */
    private EMLabel myPlatyStatusValLbl = null;
    private EMLabel myPlatyLabelValLbl = null;
    private EMLabel myPlatyClassValLbl = null;
    private EMLabel myPlatyGranularityValLbl = null;
    private EMLabel myPlatyIdentificationTypeValLbl = null;
    private EMLabel myPlatyNValLbl = null;
    private EMLabel myPlatyTx1_Rx1ValLbl = null;
    private EMLabel myPlatyTx2_Rx2ValLbl = null;
    private EMLabel myPlatyProtectingTx_RxValLbl = null;
    private EMLabel myPlatyConditionTypeValLbl = null;
    private EMLabel myPlatyCondition1ValLbl = null;
    private EMLabel myPlatyCondition2ValLbl = null;
    private EMLabel myPlatyMaskBitsValLbl = null;
    private EMLabel myPlatyFixedBitsValLbl = null;
    /**
     * Controller handed in at construction and kept for the life of the dialog.
     */
    private CrossConnBankUIController myControllerRef = null;

    /**
     * N caption label. It is replaced by a new instance every time getPlatyNLbl runs, and it is
     * the only component hideNField and showNField toggle.
     */
    private EMLabel myPlatyNLabel = null;
    /**
     * Cached so every call to getPlatyCloseButton returns the same button that sits in the
     * dialog's button panel.
     */
    private EMButton myPlatyCloseButton = null;
    /**
     * Number of leading characters formatCCLabel keeps before appending "..."; labels of this
     * length or shorter pass through unchanged.
     */
    private static final int MAX_CC_LABEL_LENGHT = 20;

    /**
     * The class constructor.
     * 
     * @param controller
     *            controller which handles events on views.
     */
    CrossConnPropertiesUI(final CrossConnBankUIController controller) {
        // The whole widget tree is built inside the constructor. Each setter dereferences a
        // value-label field that only initialize creates, so the setters are usable as soon as
        // construction returns.
        EMLogger.logMethodEntry();
        myControllerRef = controller;
        initialize();
        EMLogger.logMethodExit();
    }

    private void initialize() {
        EMLogger.logMethodEntry();

        // The null guard builds the widgets once per instance. The constructor calls this while
        // the field is still null, so the build runs on that call.
        if (null == myJMainDialog) {
            // The dialog must exist before anything is attached to it, because the following lines
            // dereference the field that createMainDialog assigns.
            createMainDialog();
            myJMainDialog.setContentPane(getPlatyMainPanel());
            // The fixed size is set first. pack then resizes the dialog to the preferred sizes of
            // its content, including the 420x384 properties panel and the button panel, and that
            // fitted size is the one the non-resizable dialog keeps.
            myJMainDialog.setSize(new Dimension(350, 448));
            myJMainDialog.setResizable(false);
            myJMainDialog.pack();
            // Centres the dialog over the same owner window that createMainDialog passed as its
            // parent.
            myJMainDialog.setLocationRelativeTo(Popup.getOwner());
        }

        EMLogger.logMethodExit();
    }

    // used to create a Dialog in the Event Dispatcher Thread
    // The class Dialog is not thread safe.
    private void createMainDialog() {
        // Swing components are meant to be created on the event dispatch thread. invokeAndWait
        // throws an Error when called from that thread, so the direct branch covers the on-EDT
        // case. The other branch hands the construction to the EDT.
        if (!SwingUtilities.isEventDispatchThread()) {
            Runnable edtThread = new Runnable() {
                // This will be run in the EDT, which means that our instance
                // of Dialog is created inside the EDT
                @Override
                public void run() {
                    // Runs on the EDT and assigns the field from there. The message key supplies
                    // the window title.
                    myJMainDialog = new EMDialog(Popup.getOwner(), TransmissionUtilities
                            .getMessage(ResourceBundleType.CC_PROPERTIES_DIALOG_TITLE), true);
                }
            };
            try {
                // Blocks the calling thread until the Runnable has finished, so when this returns
                // normally initialize can use the assigned field.
                SwingUtilities.invokeAndWait(edtThread);
            } catch (InterruptedException e) {
                // Both failure cases are only logged, and the method then returns to initialize as
                // if it had succeeded.
                EMLogger.logError("InterruptedException occurred:" + e.getMessage(), e);
            } catch (InvocationTargetException e) {
                EMLogger.logError("InvocationTargetException occurred:" + e.getMessage(), e);
            }
        } else {
            myJMainDialog = new EMDialog(Popup.getOwner(), TransmissionUtilities
                    .getMessage(ResourceBundleType.CC_PROPERTIES_DIALOG_TITLE), true);
        }
    }

    /**
     * BorderLayout placement is fixed by the constraint strings, so the buttons go south and the
     * properties go centre regardless of the order of the two adds.
     */
    private EMPanel getPlatyMainPanel() {
        EMLogger.logMethodEntry();
        EMPanel mainPanel = EMPanel.getInstance();
        mainPanel.setLayout(new BorderLayout());
        mainPanel.add(getPlatyBtnPnl(), BorderLayout.SOUTH);
        mainPanel.add(getPlatyPropertiesPanel(), BorderLayout.CENTER);
        EMLogger.logMethodExit();
        return mainPanel;
    }

    /**
     * Holds the left (identification, termination points, conditions) and right (mask, fixed data
     * pattern) panels side by side in one grid row.
     */
    private EMPanel getPlatyPropertiesPanel() {
        EMLogger.logMethodEntry();
        EMPanel propertiesPanel = EMPanel.getInstance();
        propertiesPanel.setLayout(new GridBagLayout());
        propertiesPanel.setOpaque(false);
        // With every child weight at 0.0, GridBagLayout leaves the spare space of this fixed
        // 420x384 area around the grid. The two sub-panels therefore sit together as a centred
        // block instead of stretching.
        propertiesPanel.setPreferredSize(new Dimension(420, 384));
        // Left panel in column 0 with a 25 px top inset. The right panel follows in column 1 with
        // the same top inset, a 5 px gap to the left and a 40 px right margin.
        propertiesPanel.add(getPlatyPropertiesLeftPanel(), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(25, 0, 20, 0), 0, 0));
        propertiesPanel.add(getPlatyPropertiesRightPanel(), new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(25, 5, 0, 40), 0, 0));
        EMLogger.logMethodExit();
        return propertiesPanel;
    }

    private EMPanel getPlatyPropertiesLeftPanel() {
        EMLogger.logMethodEntry();
        // Preset constraints for cell (2,5), the identification-type value. Its insets are
        // replaced two statements below before use, giving that value a 6 px left gap while the
        // other values use 5 px.
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints(2, 5, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0);
        EMPanel propertiesLeftPanel = EMPanel.getInstance();
        propertiesLeftPanel.setLayout(new GridBagLayout());
        propertiesLeftPanel.setOpaque(false);

        gridBagConstraints1.insets = new Insets(0, 6, 0, 0);
        // Grid scheme for this panel: column 0 holds section headings spanning three columns,
        // column 1 holds captions indented 10 px, and column 2 holds values with a 5 px left gap.
        // Rows 0-5 form the identification section, rows 6-10 the termination points and rows
        // 11-14 the condition info. Row 9 has no component, so GridBagLayout gives it no height
        // and rows 8 and 10 sit directly above one another.
        propertiesLeftPanel.add(getPlatyIdentificationLbl(), new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 10, 0), 0, 0));
        propertiesLeftPanel.add(getPlatyStatusLbl(), new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 5, 0), 0, 0));
        propertiesLeftPanel.add(getPlatyLabelLbl(), new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 5, 0), 0, 0));
        propertiesLeftPanel.add(getPlatyClassLbl(), new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 5, 0), 0, 0));
        propertiesLeftPanel.add(getPlatyGranularityLbl(), new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 5, 0), 0, 0));
        propertiesLeftPanel.add(getPlatyIdentificationTypeLbl(), new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 5, 0), 0, 0));
        // Section headings get a 20 px top inset to separate them from the previous section, plus
        // a 10 px gap below.
        propertiesLeftPanel.add(getPlatyTerminationPointLbl(), new GridBagConstraints(0, 6, 3, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(20, 0, 10, 0), 0, 0));
        propertiesLeftPanel.add(getPlatyTx1Rx1Lbl(), new GridBagConstraints(1, 7, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 5, 0), 0, 0));
        propertiesLeftPanel.add(getPlatyTx2Rx2Lbl(), new GridBagConstraints(1, 8, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 5, 0), 0, 0));
        propertiesLeftPanel.add(getPlatyProtectingTxRxLbl(), new GridBagConstraints(1, 10, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 5, 0), 0, 0));
        propertiesLeftPanel.add(getPlatyConditionInfoLbl(), new GridBagConstraints(0, 11, 3, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(20, 0, 10, 0), 0, 0));
        propertiesLeftPanel.add(getPlatyConditionTypeLbl(), new GridBagConstraints(1, 12, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 5, 0), 0, 0));
        propertiesLeftPanel.add(getPlatyCondition1Lbl(), new GridBagConstraints(1, 13, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 5, 0), 0, 0));
        propertiesLeftPanel.add(getPlatyCondition2Lbl(), new GridBagConstraints(1, 14, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 5, 0), 0, 0));
        propertiesLeftPanel.add(getPlatyStatusValLbl(), new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 5, 0), 0, 0));
        propertiesLeftPanel.add(getPlatyLabelValLbl(), new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 5, 0), 0, 0));
        propertiesLeftPanel.add(getPlatyClassValLbl(), new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 5, 0), 0, 0));
        // The granularity cell holds a nested panel instead of a single label. Its left inset is 0
        // because that panel gives its first label the usual 5 px itself.
        propertiesLeftPanel.add(getPlatyGranularityPnl(), new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
        // Uses the preset constraints from the top of the method, whose insets were already
        // changed to a 6 px left gap.
        propertiesLeftPanel.add(getPlatyIdentificationTypeValLbl(), gridBagConstraints1);
        propertiesLeftPanel.add(getPlatyTx1Rx1ValLbl(), new GridBagConstraints(2, 7, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 5, 0), 0, 0));
        propertiesLeftPanel.add(getPlatyTx2Rx2ValLbl(), new GridBagConstraints(2, 8, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 5, 0), 0, 0));
        propertiesLeftPanel.add(getPlatyProtectingTxRxValLbl(), new GridBagConstraints(2, 10, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 5, 0), 0, 0));
        propertiesLeftPanel.add(getPlatyConditionInfoTypeValLbl(), new GridBagConstraints(2, 12, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 5, 0), 0, 0));
        propertiesLeftPanel.add(getPlatyCondition1ValLbl(), new GridBagConstraints(2, 13, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 5, 0), 0, 0));
        propertiesLeftPanel.add(getPlatyCondition2ValLbl(), new GridBagConstraints(2, 14, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 5, 0), 0, 0));
        EMLogger.logMethodExit();
        return propertiesLeftPanel;
    }

    /**
     * Section heading: font C instead of the captions' font A, and a fixed preferred size. With
     * NONE fill, the label keeps the 100x11 box even when the message text is wider.
     */
    private EMLabel getPlatyIdentificationLbl() {
        EMLogger.logMethodEntry();
        EMLabel identificationLabel = EMLabel.getInstance();

        identificationLabel.setFont(EpsilonTheme.getFontC());
        identificationLabel.setForeground(EpsilonTheme.getSystemText());
        identificationLabel
                .setText(TransmissionUtilities.getMessage(ResourceBundleType.CC_PROPERTIES_IDENTIFICATION_LABEL).trim());
        // A fixed preferred size means GridBagLayout sizes this cell from these numbers rather
        // than from the text.
        identificationLabel.setPreferredSize(new Dimension(100, 11));

        EMLogger.logMethodExit();
        return identificationLabel;
    }

    /**
     * Caption labels like this one are new instances on every call and are not stored, so nothing
     * changes their text after the grid is built. The bundle text is trimmed of surrounding
     * whitespace before display.
     */
    private EMLabel getPlatyStatusLbl() {
        EMLogger.logMethodEntry();
        EMLabel statusLabel = EMLabel.getInstance();

        statusLabel.setFont(EpsilonTheme.getFontA());
        statusLabel.setForeground(EpsilonTheme.getSystemText());
        statusLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CC_PROPERTIES_STATUS).trim());

        EMLogger.logMethodExit();
        return statusLabel;
    }

    private EMLabel getPlatyLabelLbl() {
        EMLogger.logMethodEntry();
        EMLabel labelLabel = EMLabel.getInstance();

        labelLabel.setFont(EpsilonTheme.getFontA());
        labelLabel.setForeground(EpsilonTheme.getSystemText());
        labelLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CC_PROPERTIES_LABEL).trim());

        EMLogger.logMethodExit();
        return labelLabel;
    }

    private EMLabel getPlatyClassLbl() {
        EMLogger.logMethodEntry();
        EMLabel classLabel = EMLabel.getInstance();

        classLabel.setFont(EpsilonTheme.getFontA());
        classLabel.setForeground(EpsilonTheme.getSystemText());
        classLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CC_PROPERTIES_CLASS).trim());

        EMLogger.logMethodExit();
        return classLabel;
    }

    private EMLabel getPlatyGranularityLbl() {
        EMLogger.logMethodEntry();
        EMLabel granularityLabel = EMLabel.getInstance();

        granularityLabel.setFont(EpsilonTheme.getFontA());
        granularityLabel.setForeground(EpsilonTheme.getSystemText());
        granularityLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CC_PROPERTIES_GRANULARITY).trim());

        EMLogger.logMethodExit();
        return granularityLabel;
    }

    /**
     * Caption for the identification-type row. It reuses the local name typeLabel, as the
     * condition-type caption does, but reads a different message key.
     */
    private EMLabel getPlatyIdentificationTypeLbl() {
        EMLogger.logMethodEntry();
        EMLabel typeLabel = EMLabel.getInstance();

        typeLabel.setFont(EpsilonTheme.getFontA());
        typeLabel.setForeground(EpsilonTheme.getSystemText());
        typeLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CC_PROPERTIES_IDENTIFICATION_TYPE)
                .trim());

        EMLogger.logMethodExit();
        return typeLabel;
    }

    /**
     * Heading for the termination-point section. It is given a 120 px width, wider than the
     * identification heading's 100 px.
     */
    private EMLabel getPlatyTerminationPointLbl() {
        EMLogger.logMethodEntry();
        EMLabel terminationPoinLabel = EMLabel.getInstance();

        terminationPoinLabel.setFont(EpsilonTheme.getFontC());
        terminationPoinLabel.setForeground(EpsilonTheme.getSystemText());
        terminationPoinLabel.setText(TransmissionUtilities.getMessage(
                ResourceBundleType.CC_PROPERTIES_TERMINATION_POINT_LABEL).trim());
        terminationPoinLabel.setPreferredSize(new Dimension(120, 11));

        EMLogger.logMethodExit();
        return terminationPoinLabel;
    }

    private EMLabel getPlatyTx1Rx1Lbl() {
        EMLogger.logMethodEntry();
        EMLabel tx1Rx1Label = EMLabel.getInstance();

        tx1Rx1Label.setFont(EpsilonTheme.getFontA());
        tx1Rx1Label.setForeground(EpsilonTheme.getSystemText());
        tx1Rx1Label.setText(TransmissionUtilities.getMessage(ResourceBundleType.CC_PROPERTIES_TX1_RX1).trim());

        EMLogger.logMethodExit();
        return tx1Rx1Label;
    }

    private EMLabel getPlatyTx2Rx2Lbl() {
        EMLogger.logMethodEntry();
        EMLabel tx2Rx2Label = EMLabel.getInstance();

        tx2Rx2Label.setFont(EpsilonTheme.getFontA());
        tx2Rx2Label.setForeground(EpsilonTheme.getSystemText());
        tx2Rx2Label.setText(TransmissionUtilities.getMessage(ResourceBundleType.CC_PROPERTIES_TX2_RX2).trim());

        EMLogger.logMethodExit();
        return tx2Rx2Label;
    }

    private EMLabel getPlatyProtectingTxRxLbl() {
        EMLogger.logMethodEntry();
        EMLabel protectingTxRxLabel = EMLabel.getInstance();

        protectingTxRxLabel.setFont(EpsilonTheme.getFontA());
        protectingTxRxLabel.setForeground(EpsilonTheme.getSystemText());
        protectingTxRxLabel.setText(TransmissionUtilities.getMessage(
                ResourceBundleType.CC_PROPERTIES_PROTECTING_TX_RX).trim());

        EMLogger.logMethodExit();
        return protectingTxRxLabel;
    }

    /**
     * Heading for the condition-info section, given a 110x11 preferred size like the mask heading
     * on the right panel.
     */
    private EMLabel getPlatyConditionInfoLbl() {
        EMLogger.logMethodEntry();
        EMLabel conditionInfoLabel = EMLabel.getInstance();

        conditionInfoLabel.setFont(EpsilonTheme.getFontC());
        conditionInfoLabel.setForeground(EpsilonTheme.getSystemText());
        conditionInfoLabel.setText(TransmissionUtilities.getMessage(
                ResourceBundleType.CC_PROPERTES_CONDITION_INFO_LABEL).trim());
        conditionInfoLabel.setPreferredSize(new Dimension(110, 11));

        EMLogger.logMethodExit();
        return conditionInfoLabel;
    }

    /**
     * Caption for the condition type in the condition section. Its value is filled by
     * setConditionTypeVal.
     */
    private EMLabel getPlatyConditionTypeLbl() {
        EMLogger.logMethodEntry();
        EMLabel typeLabel = EMLabel.getInstance();

        typeLabel.setFont(EpsilonTheme.getFontA());
        typeLabel.setForeground(EpsilonTheme.getSystemText());
        typeLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CC_PROPERTES_CONDITION_INFO_TYPE)
                .trim());

        EMLogger.logMethodExit();
        return typeLabel;
    }

    private EMLabel getPlatyCondition1Lbl() {
        EMLogger.logMethodEntry();
        EMLabel condition1Label = EMLabel.getInstance();

        condition1Label.setFont(EpsilonTheme.getFontA());
        condition1Label.setForeground(EpsilonTheme.getSystemText());
        condition1Label.setText(TransmissionUtilities.getMessage(ResourceBundleType.CC_PROPERTIES_CONDITION_1)
                .trim());

        EMLogger.logMethodExit();
        return condition1Label;
    }

    private EMLabel getPlatyCondition2Lbl() {
        EMLogger.logMethodEntry();
        EMLabel condition2Label = EMLabel.getInstance();

        condition2Label.setFont(EpsilonTheme.getFontA());
        condition2Label.setForeground(EpsilonTheme.getSystemText());
        condition2Label.setText(TransmissionUtilities.getMessage(ResourceBundleType.CC_PROPERTIES_CONDITION_2)
                .trim());

        EMLogger.logMethodExit();
        return condition2Label;
    }

    /**
     * Value labels are created once and then returned on every later call. The instance placed in
     * the grid is therefore the same one the setters update, and it starts with empty text until a
     * setter runs.
     */
    private EMLabel getPlatyStatusValLbl() {
        EMLogger.logMethodEntry();
        if (null == myPlatyStatusValLbl) {
            myPlatyStatusValLbl = EMLabel.getInstance();
            myPlatyStatusValLbl.setFont(EpsilonTheme.getFontA());
            myPlatyStatusValLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyStatusValLbl.setText("");
        }

        EMLogger.logMethodExit();
        return myPlatyStatusValLbl;
    }

    /**
     * Same lazy pattern. setLabelVal writes here after shortening long labels through
     * formatCCLabel.
     */
    private EMLabel getPlatyLabelValLbl() {
        EMLogger.logMethodEntry();

        if (null == myPlatyLabelValLbl) {
            myPlatyLabelValLbl = EMLabel.getInstance();
            myPlatyLabelValLbl.setFont(EpsilonTheme.getFontA());
            myPlatyLabelValLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyLabelValLbl.setText("");
        }

        EMLogger.logMethodExit();
        return myPlatyLabelValLbl;
    }

    /**
     * Same lazy pattern, filled by setClassVal.
     */
    private EMLabel getPlatyClassValLbl() {
        EMLogger.logMethodEntry();

        if (null == myPlatyClassValLbl) {
            myPlatyClassValLbl = EMLabel.getInstance();
            myPlatyClassValLbl.setFont(EpsilonTheme.getFontA());
            myPlatyClassValLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyClassValLbl.setText("");
        }

        EMLogger.logMethodExit();
        return myPlatyClassValLbl;
    }

    /**
     * The method returns the instance of Granularity value.
     * 
     * @return EMLabel returns the instance of EMLabel.
     */
    private EMLabel getPlatyGranularityValLbl() {
        // Reached through getPlatyGranularityPnl, which places this label first in the nested
        // granularity row.
        EMLogger.logMethodEntry();

        if (null == myPlatyGranularityValLbl) {
            myPlatyGranularityValLbl = EMLabel.getInstance();
            myPlatyGranularityValLbl.setFont(EpsilonTheme.getFontA());
            myPlatyGranularityValLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyGranularityValLbl.setText("");
        }

        EMLogger.logMethodExit();
        return myPlatyGranularityValLbl;
    }

    /**
     * The method returns the instance of N label .
     * 
     * @return EMLabel returns the instance of N label.
     */
    EMLabel getPlatyNLbl() {
        // There is no null guard. Each call creates a new caption and overwrites myPlatyNLabel, so
        // hideNField and showNField act only on the label from the most recent call.
        EMLogger.logMethodEntry();

        myPlatyNLabel = EMLabel.getInstance();
        myPlatyNLabel.setFont(EpsilonTheme.getFontA());
        myPlatyNLabel.setForeground(EpsilonTheme.getSystemText());
        myPlatyNLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CC_PROPERTIES_N).trim());

        EMLogger.logMethodExit();
        return myPlatyNLabel;
    }

    /**
     * The method returns the instance of N value.
     * 
     * @return EMLabel returns the instance of EMLabel.
     */
    private EMLabel getPlatyNValLbl() {
        EMLogger.logMethodEntry();

        // Cached like the other values. It is not affected by hideNField or showNField, which
        // toggle only the caption.
        if (null == myPlatyNValLbl) {
            myPlatyNValLbl = EMLabel.getInstance();
            myPlatyNValLbl.setFont(EpsilonTheme.getFontA());
            myPlatyNValLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyNValLbl.setText("");
        }

        EMLogger.logMethodExit();
        return myPlatyNValLbl;
    }

    /**
     * Package-visible and builds a new panel on every call. Because the granularity and N value
     * labels are cached, a second call would move them into the new panel, since a Swing component
     * has one parent, and would replace the N caption.
     */
    EMPanel getPlatyGranularityPnl() {
        EMLogger.logMethodEntry();

        EMPanel granularityPanel = EMPanel.getInstance();
        granularityPanel.setLayout(new GridBagLayout());
        granularityPanel.setOpaque(false);
        // One row: granularity value, then the N caption after a 10 px gap, then the N value after
        // 5 px.
        granularityPanel.add(getPlatyGranularityValLbl(), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
        granularityPanel.add(getPlatyNLbl(), new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
        granularityPanel.add(getPlatyNValLbl(), new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));

        EMLogger.logMethodExit();
        return granularityPanel;

    }

    /**
     * Placed through the preset constraints in getPlatyPropertiesLeftPanel rather than inline
     * ones.
     */
    private EMLabel getPlatyIdentificationTypeValLbl() {
        EMLogger.logMethodEntry();

        if (null == myPlatyIdentificationTypeValLbl) {
            myPlatyIdentificationTypeValLbl = EMLabel.getInstance();
            myPlatyIdentificationTypeValLbl.setFont(EpsilonTheme.getFontA());
            myPlatyIdentificationTypeValLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyIdentificationTypeValLbl.setText("");
        }

        EMLogger.logMethodExit();
        return myPlatyIdentificationTypeValLbl;
    }

    /**
     * Value for the first transmit/receive pair in row 7, filled by setTx1Rx1Val.
     */
    private EMLabel getPlatyTx1Rx1ValLbl() {
        EMLogger.logMethodEntry();

        if (null == myPlatyTx1_Rx1ValLbl) {
            myPlatyTx1_Rx1ValLbl = EMLabel.getInstance();
            myPlatyTx1_Rx1ValLbl.setFont(EpsilonTheme.getFontA());
            myPlatyTx1_Rx1ValLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyTx1_Rx1ValLbl.setText("");
        }

        EMLogger.logMethodExit();
        return myPlatyTx1_Rx1ValLbl;
    }

    private EMLabel getPlatyTx2Rx2ValLbl() {
        EMLogger.logMethodEntry();

        if (null == myPlatyTx2_Rx2ValLbl) {
            myPlatyTx2_Rx2ValLbl = EMLabel.getInstance();
            myPlatyTx2_Rx2ValLbl.setFont(EpsilonTheme.getFontA());
            myPlatyTx2_Rx2ValLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyTx2_Rx2ValLbl.setText("");
        }

        EMLogger.logMethodExit();
        return myPlatyTx2_Rx2ValLbl;
    }

    /**
     * Value in row 10, the row after the empty grid row 9.
     */
    private EMLabel getPlatyProtectingTxRxValLbl() {
        EMLogger.logMethodEntry();
        if (null == myPlatyProtectingTx_RxValLbl) {
            myPlatyProtectingTx_RxValLbl = EMLabel.getInstance();
            myPlatyProtectingTx_RxValLbl.setFont(EpsilonTheme.getFontA());
            myPlatyProtectingTx_RxValLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyProtectingTx_RxValLbl.setText("");
        }
        EMLogger.logMethodExit();
        return myPlatyProtectingTx_RxValLbl;
    }

    /**
     * Backs the condition-type row. The getter name differs from its field name, but the setter
     * setConditionTypeVal writes the same field.
     */
    private EMLabel getPlatyConditionInfoTypeValLbl() {
        EMLogger.logMethodEntry();

        if (null == myPlatyConditionTypeValLbl) {
            myPlatyConditionTypeValLbl = EMLabel.getInstance();
            myPlatyConditionTypeValLbl.setFont(EpsilonTheme.getFontA());
            myPlatyConditionTypeValLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyConditionTypeValLbl.setText("");
        }

        EMLogger.logMethodExit();
        return myPlatyConditionTypeValLbl;
    }

    private EMLabel getPlatyCondition1ValLbl() {
        EMLogger.logMethodEntry();

        if (null == myPlatyCondition1ValLbl) {
            myPlatyCondition1ValLbl = EMLabel.getInstance();
            myPlatyCondition1ValLbl.setFont(EpsilonTheme.getFontA());
            myPlatyCondition1ValLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyCondition1ValLbl.setText("");
        }

        EMLogger.logMethodExit();
        return myPlatyCondition1ValLbl;
    }

    private EMLabel getPlatyCondition2ValLbl() {
        EMLogger.logMethodEntry();

        if (null == myPlatyCondition2ValLbl) {
            myPlatyCondition2ValLbl = EMLabel.getInstance();
            myPlatyCondition2ValLbl.setFont(EpsilonTheme.getFontA());
            myPlatyCondition2ValLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyCondition2ValLbl.setText("");
        }

        EMLogger.logMethodExit();
        return myPlatyCondition2ValLbl;
    }

    /**
     * Same three-column scheme as the left panel. Rows 0-1 hold the mask section and rows 2-3 the
     * fixed-data-pattern section, each with a heading spanning all columns.
     */
    private EMPanel getPlatyPropertiesRightPanel() {
        EMLogger.logMethodEntry();
        EMPanel propertiesRightPanel = EMPanel.getInstance();
        propertiesRightPanel.setLayout(new GridBagLayout());
        propertiesRightPanel.setOpaque(false);
        propertiesRightPanel.add(getPlatyMaskPropertiesLbl(), new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 0, 5, 0), 0, 0));
        propertiesRightPanel.add(getPlatyMaskBitsLbl(), new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 10, 10, 0), 0, 0));
        propertiesRightPanel.add(getPlatyMaskBitsValLbl(), new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 5, 0), 0, 0));
        // The 20 px top inset separates the fixed-data-pattern section from the mask row above.
        propertiesRightPanel.add(getPlatyFixedDataPatternLbl(), new GridBagConstraints(0, 2, 3, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(20, 0, 5, 0), 0, 0));
        propertiesRightPanel.add(getPlatyFixedBitsLbl(), new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 5, 0), 0, 0));
        propertiesRightPanel.add(getPlatyFixedDataPtnBitsValLbl(), new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
        EMLogger.logMethodExit();
        return propertiesRightPanel;
    }

    /**
     * Heading for the mask section, sized 110x11 like the condition-info heading.
     */
    private EMLabel getPlatyMaskPropertiesLbl() {
        EMLogger.logMethodEntry();
        EMLabel maskPropertiesLabel = EMLabel.getInstance();

        maskPropertiesLabel.setFont(EpsilonTheme.getFontC());
        maskPropertiesLabel.setForeground(EpsilonTheme.getSystemText());
        maskPropertiesLabel.setText(TransmissionUtilities.getMessage(
                ResourceBundleType.CC_PROPERTIES_MASK_PROPERTIES_LABEL).trim());
        maskPropertiesLabel.setPreferredSize(new Dimension(110, 11));

        EMLogger.logMethodExit();
        return maskPropertiesLabel;
    }

    private EMLabel getPlatyFixedDataPatternLbl() {
        EMLogger.logMethodEntry();
        EMLabel fixedDataPatternLabel = EMLabel.getInstance();

        fixedDataPatternLabel.setFont(EpsilonTheme.getFontC());
        fixedDataPatternLabel.setForeground(EpsilonTheme.getSystemText());
        fixedDataPatternLabel.setText(TransmissionUtilities.getMessage(
                ResourceBundleType.CC_PROPERTIES_FIXED_DATA_PATTERN).trim());
        fixedDataPatternLabel.setPreferredSize(new Dimension(120, 11));

        EMLogger.logMethodExit();
        return fixedDataPatternLabel;
    }

    /**
     * Uses the same CC_PROPERTIES_BITS key as getPlatyFixedBitsLbl, so both sections show
     * identical caption text.
     */
    private EMLabel getPlatyMaskBitsLbl() {
        EMLogger.logMethodEntry();
        EMLabel maskBitsLabel = EMLabel.getInstance();

        maskBitsLabel.setFont(EpsilonTheme.getFontA());
        maskBitsLabel.setForeground(EpsilonTheme.getSystemText());
        maskBitsLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CC_PROPERTIES_BITS).trim());

        EMLogger.logMethodExit();
        return maskBitsLabel;
    }

    private EMLabel getPlatyFixedBitsLbl() {
        EMLogger.logMethodEntry();
        EMLabel fixedBitsLabel = EMLabel.getInstance();

        fixedBitsLabel.setFont(EpsilonTheme.getFontA());
        fixedBitsLabel.setForeground(EpsilonTheme.getSystemText());
        fixedBitsLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CC_PROPERTIES_BITS).trim());

        EMLogger.logMethodExit();
        return fixedBitsLabel;
    }

    /**
     * Value filled by setMaskBitsVal.
     */
    private EMLabel getPlatyMaskBitsValLbl() {
        EMLogger.logMethodEntry();

        if (null == myPlatyMaskBitsValLbl) {
            myPlatyMaskBitsValLbl = EMLabel.getInstance();
            myPlatyMaskBitsValLbl.setFont(EpsilonTheme.getFontA());
            myPlatyMaskBitsValLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyMaskBitsValLbl.setText("");
        }

        EMLogger.logMethodExit();
        return myPlatyMaskBitsValLbl;
    }

    /**
     * Backs the fixed-data-pattern value. It is stored in myPlatyFixedBitsValLbl, which
     * setFixedBitsVal writes.
     */
    private EMLabel getPlatyFixedDataPtnBitsValLbl() {
        EMLogger.logMethodEntry();

        if (null == myPlatyFixedBitsValLbl) {
            myPlatyFixedBitsValLbl = EMLabel.getInstance();
            myPlatyFixedBitsValLbl.setFont(EpsilonTheme.getFontA());
            myPlatyFixedBitsValLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyFixedBitsValLbl.setText("");
        }

        EMLogger.logMethodExit();
        return myPlatyFixedBitsValLbl;
    }

    /**
     * Package-visible and cached, so code outside this class gets the same button instance that
     * sits in the dialog.
     */
    EMButton getPlatyCloseButton() {
        EMLogger.logMethodEntry();
        if (null == myPlatyCloseButton) {
            myPlatyCloseButton = EMButton.getInstance();
            myPlatyCloseButton.setText("Close");
            myPlatyCloseButton.setToolTipText(TransmissionUtilities
                    .getMessage(ResourceBundleType.CC_PROPERTIES_CLOSE_BUTTON_TOOLTIP));
        }
        EMLogger.logMethodExit();
        return myPlatyCloseButton;
    }

    private EMPanel getPlatyBtnPnl() {
        EMLogger.logMethodEntry();
        EMPanel buttonPanel = EMPanel.getInstance();
        // The layout gets an 18 px horizontal margin for the button row.
        EMRowAlignLayout myRowAlignLayout = new EMRowAlignLayout();
        myRowAlignLayout.setHMargin(18);
        buttonPanel.setLayout(myRowAlignLayout);
        // The themed border frames the button row along the bottom of the dialog.
        buttonPanel.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
        buttonPanel.add(getPlatyCloseButton(), BorderLayout.EAST);
        EMLogger.logMethodExit();
        return buttonPanel;
    }

    // Mutators

    void setStatusVal(final String status) {
        // Every setter follows this pattern: non-null text is trimmed and shown, while null is
        // logged as an error and blanks the label instead of keeping an old value. The target
        // field exists only after the constructor has run initialize.
        EMLogger.logMethodEntry();
        if (null != status) {
            myPlatyStatusValLbl.setText(status.trim());
        } else {
            EMLogger.logError("Null parameter received");
            myPlatyStatusValLbl.setText("");
        }
        EMLogger.logMethodExit();
    }

    void setLabelVal(final String label) {
        EMLogger.logMethodEntry();
        if (null != label) {
            // Truncation happens before trim, so leading spaces count toward the 20-character
            // limit. Trimming afterwards cannot remove the appended "..." because it is not
            // whitespace.
            String tmpLabel = formatCCLabel(label);
            myPlatyLabelValLbl.setText(tmpLabel.trim());
        } else {
            EMLogger.logError("Null parameter received");
            myPlatyLabelValLbl.setText("");
        }
        EMLogger.logMethodExit();
    }

    /**
     * The method formats the CC Label, cutting it to the maximum length and
     * appending "..." when it is longer.
     * 
     * @param strCCLabel
     *            - the CC label to format
     */
    private String formatCCLabel(String strCCLabel) {
        // The caller has already excluded null. A 20-character label is returned as the same
        // string.
        String strFormattedString = strCCLabel;

        // Example: a 25-character label keeps characters 0 to 19 and gains "...", giving a
        // 23-character result; a 20-character label fails the strict comparison and is returned as
        // is.
        if (strCCLabel.length() > MAX_CC_LABEL_LENGHT) {
            // subSequence(0, 20) copies indexes 0 through 19, exactly MAX_CC_LABEL_LENGHT
            // characters.
            strFormattedString = strCCLabel.subSequence(0, MAX_CC_LABEL_LENGHT).toString();
            strFormattedString += "...";
        }

        return strFormattedString;
    }

    void setClassVal(final String classVal) {
        EMLogger.logMethodEntry();
        if (null != classVal) {
            // Unlike setLabelVal, this text is shown without length limiting.
            myPlatyClassValLbl.setText(classVal.trim());
        } else {
            EMLogger.logError("Null parameter received");
            myPlatyClassValLbl.setText("");
        }
        EMLogger.logMethodExit();
    }

    // Sets Granularity value .
    void setgranularityVal(final String granularity) {
        EMLogger.logMethodEntry();
        if (null != granularity) {
            // The granularity value sits inside the nested granularity panel, next to the N
            // caption and value.
            myPlatyGranularityValLbl.setText(granularity.trim());
        } else {
            EMLogger.logError("Null parameter received");
            myPlatyGranularityValLbl.setText("");
        }
        EMLogger.logMethodExit();
    }

    // Sets N value.
    void setNVal(final String n) {
        EMLogger.logMethodEntry();
        if (null != n) {
            // Writes the N value label, which stays visible whatever hideNField has done to the
            // caption.
            myPlatyNValLbl.setText(n.trim());
        } else {
            EMLogger.logError("Null parameter received");
            myPlatyNValLbl.setText("");
        }
        EMLogger.logMethodExit();
    }

    void setIdentificationTypeVal(final String type) {
        EMLogger.logMethodEntry();
        if (null != type) {
            // Updates the value in cell (2,5), the one placed with the preset constraints.
            myPlatyIdentificationTypeValLbl.setText(type.trim());
        } else {
            EMLogger.logError("Null parameter received");
            myPlatyIdentificationTypeValLbl.setText("");
        }
        EMLogger.logMethodExit();
    }

    void setTx1Rx1Val(final String tx1_rx1) {
        EMLogger.logMethodEntry();
        if (null != tx1_rx1) {
            // Row 7 value; this and the other termination-point setters trim only, without
            // shortening.
            myPlatyTx1_Rx1ValLbl.setText(tx1_rx1.trim());
        } else {
            EMLogger.logError("Null parameter received");
            myPlatyTx1_Rx1ValLbl.setText("");
        }
        EMLogger.logMethodExit();
    }

    void setTx2Rx2Val(final String tx2_rx2) {
        EMLogger.logMethodEntry();
        if (null != tx2_rx2) {
            myPlatyTx2_Rx2ValLbl.setText(tx2_rx2.trim());
        } else {
            EMLogger.logError("Null parameter received");
            myPlatyTx2_Rx2ValLbl.setText("");
        }
        EMLogger.logMethodExit();
    }

    void setProtectingTx_RxVal(final String protectingTx_Rx) {
        EMLogger.logMethodEntry();
        if (null != protectingTx_Rx) {
            // Row 10 value, directly below the row 8 value because grid row 9 is empty.
            myPlatyProtectingTx_RxValLbl.setText(protectingTx_Rx.trim());
        } else {
            EMLogger.logError("Null parameter received");
            myPlatyProtectingTx_RxValLbl.setText("");
        }
        EMLogger.logMethodExit();
    }

    void setConditionTypeVal(final String type) {
        EMLogger.logMethodEntry();
        if (null != type) {
            // Writes the same field that getPlatyConditionInfoTypeValLbl created.
            myPlatyConditionTypeValLbl.setText(type.trim());
        } else {
            EMLogger.logError("Null parameter received");
            myPlatyConditionTypeValLbl.setText("");
        }
        EMLogger.logMethodExit();
    }

    void setCondition_1Val(final String condition) {
        EMLogger.logMethodEntry();
        if (null != condition) {
            // Row 13 value in the condition section.
            myPlatyCondition1ValLbl.setText(condition.trim());
        } else {
            EMLogger.logError("Null parameter received");
            myPlatyCondition1ValLbl.setText("");
        }
        EMLogger.logMethodExit();
    }

    void setCondition_2Val(final String condition) {
        EMLogger.logMethodEntry();
        if (null != condition) {
            // Row 14 value, the last row of the left panel.
            myPlatyCondition2ValLbl.setText(condition.trim());
        } else {
            EMLogger.logError("Null parameter received");
            myPlatyCondition2ValLbl.setText("");
        }
        EMLogger.logMethodExit();
    }

    void setMaskBitsVal(final String mask) {
        EMLogger.logMethodEntry();
        if (null != mask) {
            // Right-panel mask value; long strings are not shortened here, so a wide value widens
            // the right panel's grid.
            myPlatyMaskBitsValLbl.setText(mask.trim());
        } else {
            EMLogger.logError("Null parameter received");
            myPlatyMaskBitsValLbl.setText("");
        }
        EMLogger.logMethodExit();
    }

    void setFixedBitsVal(final String fixed) {
        EMLogger.logMethodEntry();
        if (null != fixed) {
            // Right-panel fixed-data-pattern value, stored in myPlatyFixedBitsValLbl.
            myPlatyFixedBitsValLbl.setText(fixed.trim());
        } else {
            EMLogger.logError("Null parameter received");
            myPlatyFixedBitsValLbl.setText("");
        }
        EMLogger.logMethodExit();
    }

    /**
     * The mehod hides N field.
     */
    void hideNField() {
        EMLogger.logMethodEntry();

        // Hides only the caption created by the latest getPlatyNLbl call; the N value label keeps
        // its visibility and text.
        myPlatyNLabel.setVisible(false);

        EMLogger.logMethodExit();
    }

    /**
     * The method shows N field.
     */
    void showNField() {
        EMLogger.logMethodEntry();

        // Makes the same caption visible again; the N value label is untouched.
        myPlatyNLabel.setVisible(true);

        EMLogger.logMethodExit();
    }

    /**
     * The method displays the Properties Window
     */
    void show() {
        EMLogger.logMethodEntry();
        // Displays the dialog that the constructor built. The setters can be used before this so
        // the values are already in place when the window appears.
        myJMainDialog.setVisible(true);
        EMLogger.logMethodExit();
    }

    /**
     * The method disposes the Properties Window
     */
    void disposeDialog() {
        EMLogger.logMethodEntry();
        // Releases the dialog's window resources. This object keeps the reference, so later calls
        // on this instance act on the disposed dialog.
        myJMainDialog.dispose();
        EMLogger.logMethodExit();
    }

}
