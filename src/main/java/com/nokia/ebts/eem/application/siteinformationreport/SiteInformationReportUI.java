/*
 * Builds the Site Information Report dialog: a header strip with the report title and save, print
 * and help buttons sits above an embedded browser that is bound to the report controller. The
 * constructor only stores the controller and a resource-lookup helper. initialize() then builds
 * the whole content pane through getMainPnl, which calls getActionPnl and getMyEMBrowser. It also
 * sizes and titles the dialog and centres it horizontally over the main application window. Each
 * widget getter creates its widget on the first call and caches it in a field, so later calls
 * return that same instance. run() only makes the dialog visible, so initialize() has to be called
 * first.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.embrowser.EMBrowser;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

public class SiteInformationReportUI extends EMDialogEDT implements Runnable {

    private static final long serialVersionUID = -7487848918935001228L;
    private EMPanel myPlatyMainPnl = null;
    private EMPanel myPlatyActionPnl = null;
    @SuppressWarnings("unused")
    private EMPanel myBottomButtonPnl = null;
    @SuppressWarnings("unused")
    private EMScrollPane myJReportScrPne = null;
    private EMLabel myPlatySIRLbl = null;
    private EMButton myPlatySaveBtn = null;
    private EMButton myPlatyPrintBtn = null;
    @SuppressWarnings("unused")
    private EMButton myPlatyCloseBtn = null;
    private EMHelpButton myPlatyHelpBtn = null;
    /**
     * Set in the constructor; every text shown by the dialog is looked up through it via
     * getResourceMessage.
     */
    private SiteInformationReportUIBuilder myBuilder;
    private SiteInformationReportUIController myControllerRefer = null;
    /**
     * Stays null until getMainPnl runs; both the resize listener and getEMBrowser rely on it
     * having been created.
     */
    private EMBrowser myBrowser = null;

    /**
     * Wraps the static resource-bundle lookup so that its checked EMException reaches
     * getResourceMessage, which handles it.
     */
    protected class SiteInformationReportUIBuilder {

        public String getMessage(final ResourceBundleType key)
                throws EMException {
            return EMResourceBundle.getMessage(key);
        }

    }

    /**
     * Passes the parent frame, the fixed name "SIR" and true to the superclass; no widgets exist
     * until initialize() is called.
     */
    public SiteInformationReportUI(final JFrame parent,
            final SiteInformationReportUIController myContRef) {
        super(parent, "SIR", true);
        EMLogger.logMethodEntry();
        myBuilder = new SiteInformationReportUIBuilder();
        myControllerRefer = myContRef;
    }

    public void initialize() {
        EMLogger.logMethodEntry();
        // Installing the content pane builds the header and the browser, so myBrowser is non-null
        // from this point on.
        setContentPane(getMainPnl());
        // Fixed size of 775 x 720; setResizable(false) below keeps the user from changing it.
        setSize(775, 720);
        setTitle(getResourceMessage(ResourceBundleType.SIR_DIALOG_TITLE));
        setName(getResourceMessage(ResourceBundleType.SIR_DIALOG_TITLE));
        setResizable(false);
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        // Must come after getMainPnl has created myBrowser, because the listener dereferences it
        // on every resize event.
        addComponentAdapter();
        // Centres only along x over the main window and keeps the current y; for example, a parent
        // at x=100 with width 1375 gives 100 + (1375 - 775) / 2 = 400.
        try {
            final GUIServicesInterface appIf =
                    (GUIServicesInterface) ControllerRepository
                            .getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
            final JFrame parent = appIf.getEMUIReference();
            final Rectangle bounds = parent.getBounds();
            final Dimension size = getSize();
            setLocation(bounds.x + (bounds.width - size.width) / 2, getY());
        } catch (final EMException e) {
            EMLogger.logError(
                    "EMUIController reference is not found in ControllerRepository",
                    e);
        }
        EMLogger.logMethodExit();
    }

    /**
     * On every resize event the browser is asked to refresh, so its content is laid out again at
     * the new size.
     */
    private void addComponentAdapter() {
        addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(final ComponentEvent e) {
                myBrowser.refreshBrowser();
            }
        });
    }

    private EMPanel getMainPnl() {
        // Lazily built once: the header goes NORTH and the browser goes CENTER, taking all the
        // remaining space.
        if (myPlatyMainPnl == null) {
            myPlatyMainPnl = EMPanel.getInstance();

            myPlatyMainPnl.setLayout(new BorderLayout());
            myPlatyMainPnl.setBackground(new Color(230, 230, 230));

            myPlatyMainPnl.add(getActionPnl(), BorderLayout.NORTH);

            myPlatyMainPnl.add(getMyEMBrowser(myControllerRefer),
                    BorderLayout.CENTER);
        }

        return myPlatyMainPnl;
    }

    private EMPanel getActionPnl() {
        // GridBag layout in a single row: column 0 holds the label, and columns 2 to 4 hold
        // right-anchored buttons. Column 1 is never filled.
        if (myPlatyActionPnl == null) {
            myPlatySIRLbl = EMLabel.getInstance();
            final GridBagConstraints myCon0 = new GridBagConstraints();
            final GridBagConstraints myCon1 = new GridBagConstraints();
            final GridBagConstraints myCon2 = new GridBagConstraints();
            final GridBagConstraints myCon3 = new GridBagConstraints();

            myPlatyActionPnl = EMPanel.getInstance();
            myPlatyActionPnl.setLayout(new GridBagLayout());
            myPlatyActionPnl.setPreferredSize(new Dimension(70, 45));
            myPlatyActionPnl.setBackground(new Color(230, 230, 230));
            myPlatyActionPnl.setMinimumSize(new Dimension(154, 45));

            // The two middle button slots get 3 px of space on each side.
            myCon1.insets = new Insets(0, 3, 0, 3);
            myCon2.insets = new Insets(0, 3, 0, 3);

            myCon0.gridx = 0;
            myCon0.gridy = 0;
            myCon0.anchor = GridBagConstraints.WEST;

            // Only the label column has weight and horizontal fill, so it takes all spare width
            // and pushes the buttons to the right edge.
            myCon0.weightx = 1;
            myCon0.fill = GridBagConstraints.HORIZONTAL;
            myCon0.insets = new Insets(0, 16, 0, 0);

            myPlatySIRLbl.setText(
                    getResourceMessage(ResourceBundleType.SIR_DIALOG_TITLE));
            myPlatySIRLbl.setForeground(new Color(0, 0, 102));
            myPlatySIRLbl.setFont(EpsilonTheme.getFontC());
            myPlatySIRLbl.setPreferredSize(new Dimension(93, 16));

            myCon1.gridx = 2;
            myCon1.gridy = 0;
            myCon1.anchor = GridBagConstraints.EAST;

            myCon2.gridx = 3;
            myCon2.gridy = 0;
            myCon2.anchor = GridBagConstraints.EAST;

            myCon3.gridx = 4;
            myCon3.gridy = 0;
            myCon3.anchor = GridBagConstraints.EAST;
            // The help button, in the rightmost column, keeps a 24 px margin from the right edge.
            myCon3.insets = new Insets(0, 3, 0, 24);

            myPlatyActionPnl.add(myPlatySIRLbl, myCon0);
            // With print support, save sits in column 2 and print in column 3. Without it, save
            // takes column 3, directly beside help, and no print button is ever created.
            if (InstanceCreator
                    .isFeatureSupported(FeatureTypeEnum.SIR_PRINT_SUPPORT)) {

                myPlatyActionPnl.add(getSaveBtn(), myCon1);
                myPlatyActionPnl.add(getPrintBtn(), myCon2);
            } else {
                myPlatyActionPnl.add(getSaveBtn(), myCon2);
            }
            myPlatyActionPnl.add(getHelpBtn(), myCon3);
        }

        return myPlatyActionPnl;
    }

    /**
     * The parameter shadows the field of the same name. Only the first call builds the browser,
     * using the controller passed at that time; later calls ignore their argument.
     */
    private EMBrowser
            getMyEMBrowser(final SiteInformationReportUIController myControllerRefer) {
        if (myBrowser == null) {
            myBrowser = new EMBrowser(myControllerRefer, true);
        }
        return myBrowser;
    }

    /**
     *
     * @return emBrowser
     */
    public EMBrowser getEMBrowser() {
        // Returns null if it is called before initialize() has built the content pane.
        return myBrowser;
    }

    /**
     * Get "myPlatySaveBtn"
     *
     * @return myPlatySaveBtn - Instance of EMbutton
     **/
    public EMButton getSaveBtn() {
        // Created on the first call. Setting equal minimum, maximum and preferred sizes pins the
        // button at 24 x 24 under any layout.
        if (null == myPlatySaveBtn) {
            myPlatySaveBtn = EMButton.getInstance();

            myPlatySaveBtn.setMaximumSize(new Dimension(24, 24));
            myPlatySaveBtn.setMinimumSize(new Dimension(24, 24));
            myPlatySaveBtn.setPreferredSize(new Dimension(24, 24));
            myPlatySaveBtn.setToolTipText(
                    getResourceMessage(ResourceBundleType.SIR_SAVE_BTN_TOOL_TIP));
            // Uses separate icons for the normal, pressed and rollover states. The empty border
            // and setOpaque(false) leave only the icon drawn.
            myPlatySaveBtn
                    .setIcon(new EMImageIcon(ImagesPath.SAVE_ENABLED20_IMG));
            myPlatySaveBtn.setBorder(EpsilonTheme.getEmptyBorder());

            myPlatySaveBtn
                    .setPressedIcon(new EMImageIcon(ImagesPath.SAVE_PRESSED));
            myPlatySaveBtn.setRolloverIcon(
                    new EMImageIcon(ImagesPath.SAVE_ROLLOVER));
            myPlatySaveBtn.setOpaque(false);
            myPlatySaveBtn.setName("SIR_Save");
        }

        return myPlatySaveBtn;
    }

    /**
     * Get "myPlatyPrintBtn"
     *
     * @return myPlatyPrintBtn - Instance of EMButton
     **/
    public EMButton getPrintBtn() {
        if (null == myPlatyPrintBtn) {
            myPlatyPrintBtn = EMButton.getInstance();

            myPlatyPrintBtn.setMaximumSize(new Dimension(24, 24));
            myPlatyPrintBtn.setMinimumSize(new Dimension(24, 24));
            myPlatyPrintBtn.setPreferredSize(new Dimension(24, 24));
            myPlatyPrintBtn.setToolTipText(
                    getResourceMessage(ResourceBundleType.SIR_PRINT_BTN_TOOL_TIP));
            myPlatyPrintBtn
                    .setIcon(new EMImageIcon(ImagesPath.PRINT_ENABLED));
            myPlatyPrintBtn.setBorder(EpsilonTheme.getEmptyBorder());

            myPlatyPrintBtn
                    .setPressedIcon(new EMImageIcon(ImagesPath.PRINT_PRESSED));
            myPlatyPrintBtn.setRolloverIcon(
                    new EMImageIcon(ImagesPath.PRINT_ROLLOVER));
            myPlatyPrintBtn.setOpaque(false);
            myPlatyPrintBtn.setName("SIR_print");
        }

        return myPlatyPrintBtn;
    }

    /**
     * Get "myPlatyHelpBtn"
     *
     * @return myPlatyHelpBtn - Instance of EMButton
     **/
    public EMHelpButton getHelpBtn() {
        // Sized and named like the other buttons, but no icons or border are set here.
        if (null == myPlatyHelpBtn) {
            myPlatyHelpBtn = EMHelpButton.getInstance();

            myPlatyHelpBtn.setMaximumSize(new Dimension(24, 24));
            myPlatyHelpBtn.setMinimumSize(new Dimension(24, 24));
            myPlatyHelpBtn.setPreferredSize(new Dimension(24, 24));
            myPlatyHelpBtn.setToolTipText(
                    getResourceMessage(ResourceBundleType.SIR_HELP_TOOL_TIP));
            myPlatyHelpBtn.setName("SIR_help");
        }
        return myPlatyHelpBtn;
    }

    /**
     * Returns null when the key is missing; the error is logged and the caller sets that null as
     * the text.
     */
    private String getResourceMessage(final ResourceBundleType type) {
        EMLogger.logMethodEntry();
        String message = null;
        try {
            message = myBuilder.getMessage(type);
        } catch (final EMException ex) {
            EMLogger.logError("Message not found in Resource bundle", ex);
        }

        EMLogger.logMethodExit();

        return message;
    }

    /**
     * Only shows the dialog; all layout is expected to have been done by initialize() beforehand.
     */
    public void run() {
        setVisible(true);
    }

}
