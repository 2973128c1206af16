/*
 * Shows a small modal dialog with a label and a percentage progress bar while a file transfer
 * runs, and forwards the dialog's window events to the owning controller. The constructors store
 * the controller (and optionally a parent frame) and then call initialize, which builds the dialog
 * contents, centres it over a parent window and resets the bar to 0%. Callers then drive it with
 * showProgressDialog, repeated updateProgressBar calls, and removeProgressDialog. The visible
 * window is the separate dialog held in myDialog; this instance acts as that dialog's window
 * listener.
 */
package com.nokia.ebts.eem.btsperformance.view;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.btsperformance.controller.BTSPerformanceController;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMProgressBar;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JFrame;

public class BTSPerformanceProgressBarUI extends EMDialogEDT implements WindowListener {
    private static final long serialVersionUID = 1L;
    /**
     * Receives every window event from the dialog; each handler passes null instead of the event.
     */
    private BTSPerformanceController myController = null;
    private EMDialogEDT myDialog = null;
    private EMPanel myPlatyBtnPnl = null;
    private EMLabel myPlatyInfoLbl = null;
    private EMPanel myPlatyPnl = null;
    private EMPanel myPlatyTopPnl = null;
    /**
     * When null, initialize looks up the application's main frame both as dialog owner source and
     * for centring.
     */
    private JFrame parentFrame;

    /**
     * Created inside getMyPlatyPnl, so it is null until initialize has built the top panel.
     */
    private EMProgressBar myPlatyProgressBar = null;

    public BTSPerformanceProgressBarUI(BTSPerformanceController controllerRef) {
        EMLogger.logMethodEntry();
        myController = controllerRef;
        initialize();
        EMLogger.logMethodExit();

    }

    public BTSPerformanceProgressBarUI(BTSPerformanceController controllerRef, JFrame parentFrame) {
        EMLogger.logMethodEntry();
        myController = controllerRef;
        this.parentFrame = parentFrame;
        initialize();
        EMLogger.logMethodExit();

    }

    /**
     * This method sets the progress bar to the uploaded percentage. It should be called based upon
     * upload file delivery status
     * 
     * @param uploadedFileSize
     * @param totalFileSize
     */

    public void updateProgressBar(long uploadedFileSize, long totalFileSize) {
        // Skips the update until the bar exists; totalFileSize must be non-zero because long
        // division by zero throws ArithmeticException.
        if (myPlatyProgressBar != null) {
            myPlatyProgressBar.setMaximum(100);
            // Integer division truncates: 350 of 1400 bytes gives 35000 / 1400 = 25, shown as
            // "25%", and 1 of 3 gives 33.
            long percentage = ((uploadedFileSize * 100) / (totalFileSize));
            String percentageInString = (String.valueOf(percentage));
            myPlatyProgressBar.setValue(Integer.valueOf(percentageInString));
            myPlatyProgressBar.setString("" + percentageInString + "%");

        }

    }

    /**
     * This method is used to reset the progress bar to initial value
     */
    public void resetProgressBar() {
        // Unlike updateProgressBar there is no null check, so this must run only after
        // getMyPlatyPnl has created the bar.
        myPlatyProgressBar.setValue(0);
        myPlatyProgressBar.setString("0%");
    }

    /**
     * this method hides the progress dialog
     */
    public void removeProgressDialog() {
        EMLogger.logMethodEntry();
        // Only hides the dialog, so it can be shown again by showProgressDialog with its current
        // progress unless reset first.
        myDialog.setVisible(false);
        EMLogger.logMethodExit();
    }

    /**
     * The dialog is set modal in initialize.
     */
    public void showProgressDialog() {
        EMLogger.logMethodEntry();
        myDialog.setVisible(true);
        EMLogger.logMethodExit();
    }

    /**
     * This method initializes myPlatyBtnPnl
     * 
     * @return the button panel
     */
    private EMPanel getMyPlatyBtnPnl() {
        EMLogger.logMethodEntry();
        
        // Built once; the panel sits in the south part of the dialog's border layout under the
        // label and bar.
        if (myPlatyBtnPnl == null) {
            myPlatyBtnPnl = EMPanel.getInstance();
            myPlatyBtnPnl.setName("ProgressDialogBtnPnl");
            GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
            myPlatyBtnPnl.setLayout(new GridBagLayout());
            myPlatyBtnPnl.setLocation(0, 109);
            myPlatyBtnPnl.setFont(EpsilonTheme.getFontA());
            myPlatyBtnPnl.setSize(300, 41);
            myPlatyBtnPnl.setBackground(EpsilonTheme.getNewSecondary3());
            myPlatyBtnPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
            gridBagConstraints5.gridx = 0;
            gridBagConstraints5.gridy = 0;
            gridBagConstraints5.ipadx = 27;
            gridBagConstraints5.ipady = -1;
            gridBagConstraints5.insets = new Insets(7, 109, 7, 101);
        }
        
        EMLogger.logMethodExit();
        return myPlatyBtnPnl;
    }

    /**
     * This method initializes myPlatyTopPnl
     * 
     * @return the top panel holding the info label and the progress bar
     */
    private EMPanel getMyPlatyPnl() {
        EMLogger.logMethodEntry();
        // Built once; it creates the info label and the progress bar and places them in a two-row
        // grid, label in row 0 and bar in row 1.
        if (myPlatyTopPnl == null) {
            myPlatyTopPnl = EMPanel.getInstance();
            myPlatyTopPnl.setName("ProgressDialogTopPnl");
            GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
            myPlatyInfoLbl = EMLabel.getInstance();
            myPlatyInfoLbl.setName("ProgressInfoLbl");
            myPlatyTopPnl.setLayout(new GridBagLayout());
            myPlatyTopPnl.setSize(300, 109);
            myPlatyInfoLbl.setText("Fetching Tracing Logs From BTS");
            myPlatyTopPnl.setBackground(EpsilonTheme.getNewUserBackground());
            gridBagConstraints6.gridx = 0;
            gridBagConstraints6.gridy = 0;
            gridBagConstraints6.ipadx = 150;
            gridBagConstraints6.ipady = -1;
            gridBagConstraints6.insets = new java.awt.Insets(14, 19, 13, 25);

            gridBagConstraints7.gridx = 0;
            gridBagConstraints7.gridheight = 1;
            gridBagConstraints7.gridwidth = 1;
            gridBagConstraints7.gridy = 1;
            gridBagConstraints7.ipadx = 45;
            // A negative vertical pad reduces the bar's 28-pixel size by 10, giving an 18-pixel
            // high bar.
            gridBagConstraints7.ipady = -10;
            gridBagConstraints7.insets = new java.awt.Insets(13, 50, 24, 50);

            myPlatyTopPnl.add(myPlatyInfoLbl, gridBagConstraints6);
            myPlatyInfoLbl.setFont(EpsilonTheme.getFontA());
            myPlatyInfoLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyInfoLbl.setPreferredSize(new Dimension(150, 20));
            myPlatyInfoLbl.setMinimumSize(new Dimension(100, 16));
            myPlatyInfoLbl.setMaximumSize(new Dimension(280, 16));

            myPlatyProgressBar = EMProgressBar.getInstance();
            myPlatyProgressBar.setIndeterminate(false);
            myPlatyProgressBar.setPreferredSize(new Dimension(180, 28));
            myPlatyProgressBar.setMinimumSize(new Dimension(180, 28));

            // With minimum 0 and the maximum set to 100 in updateProgressBar, the bar value equals
            // the percentage.
            myPlatyProgressBar.setMinimum(0);

            myPlatyProgressBar.setStringPainted(true);

            myPlatyTopPnl.add(myPlatyProgressBar, gridBagConstraints7);
        }
        EMLogger.logMethodExit();
        return myPlatyTopPnl;
    }

    private void initialize() {
        // Chooses the dialog owner: the given frame if one was passed, otherwise the owner
        // supplied by Popup.
        if (parentFrame == null) {
            myDialog = EMDialogEDT.getInstance(Popup.getOwner());
        }

        else {
            myDialog = EMDialogEDT.getInstance(parentFrame);
        }
        myDialog.setName("BTSTracingProgressDialog");
        myDialog.setTitle("BTS Tracing File Upload in progress");
        myDialog.setDefaultCloseOperation(EMDialogEDT.DISPOSE_ON_CLOSE);
        myPlatyPnl = EMPanel.getInstance(new BorderLayout());
        myPlatyPnl.setName("BTSTracingProgressDialogPnl");
        myPlatyPnl.setBackground(EpsilonTheme.getNewUserBackground());
        // Order matters: getMyPlatyPnl creates myPlatyProgressBar, which resetProgressBar below
        // relies on.
        myPlatyPnl.add(getMyPlatyPnl(), BorderLayout.CENTER);
        myPlatyPnl.add(getMyPlatyBtnPnl(), BorderLayout.SOUTH);
        myDialog.setContentPane(myPlatyPnl);
        myDialog.setSize(308, 183);
        myDialog.setModal(true);
        myDialog.setResizable(false);
        setDefaultCloseOperation(EMDialogEDT.DO_NOTHING_ON_CLOSE);
        // Registers this instance so every window event of the dialog reaches the controller
        // through the handlers below.
        myDialog.addWindowListener(this);
        resetProgressBar();
        
        try {
            if (parentFrame == null) {

                // Without a parent frame, the application's main window is fetched from the
                // controller repository to centre the dialog over it; this local frame hides the
                // field of the same name.
                GUIServicesInterface appIf = (GUIServicesInterface) ControllerRepository
                        .getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
                JFrame parentFrame = appIf.getEMUIReference();
                Rectangle bounds = parentFrame.getBounds();
                Dimension size = myDialog.getSize();
                // Centres the dialog over the frame: a frame at x 100 and width 1000 with the
                // 308-wide dialog gives x = 100 + (1000 - 308) / 2 = 446, and the same rule
                // applies to y with the 183-pixel height.
                myDialog.setLocation(bounds.x + (bounds.width - size.width) / 2, bounds.y
                        + (bounds.height - size.height) / 2);
            } else {
                Rectangle bounds = parentFrame.getBounds();
                Dimension size = myDialog.getSize();
                myDialog
                        .setLocation(bounds.x + (bounds.width - size.width) / 2, bounds.y
                                + (bounds.height - size.height) / 2);
            }

        } catch (EMException e) {
            // If the lookup throws EMException, the error is logged and the dialog keeps its
            // default position.
            EMLogger.logError("EMUIController reference is not found in ControllerRepository");
        }

        EMLogger.logMethodExit();
    }

    /**
     * @see java.awt.event.WindowListener#windowClosing (java.awt.event.WindowEvent)
     */
    @Override
    public void windowClosing(WindowEvent e) {
        EMLogger.logMethodEntry();
        // Prevents the dialog from closing by itself; the controller's windowClosing decides what
        // happens next.
        myDialog.setDefaultCloseOperation(EMDialogEDT.DO_NOTHING_ON_CLOSE);
        myController.windowClosing(null);
        EMLogger.logMethodExit();
    }

    /**
     * @see java.awt.event.WindowListener#windowActivated (java.awt.event.WindowEvent)
     */
    @Override
    public void windowActivated(WindowEvent e) {
        myController.windowActivated(null);

    }

    /**
     * @see java.awt.event.WindowListener#windowClosed (java.awt.event.WindowEvent)
     */
    @Override
    public void windowClosed(WindowEvent e) {
        myController.windowClosed(null);

    }

    /**
     * @see java.awt.event.WindowListener#windowDeactivated (java.awt.event.WindowEvent)
     */
    @Override
    public void windowDeactivated(WindowEvent e) {
        myController.windowDeactivated(null);

    }

    /**
     * @see java.awt.event.WindowListener#windowDeiconified (java.awt.event.WindowEvent)
     */
    @Override
    public void windowDeiconified(WindowEvent e) {
        myController.windowDeiconified(null);

    }

    /**
     * @see java.awt.event.WindowListener#windowIconified (java.awt.event.WindowEvent)
     */
    @Override
    public void windowIconified(WindowEvent e) {
        myController.windowIconified(null);

    }

    /**
     * @see java.awt.event.WindowListener#windowOpened (java.awt.event.WindowEvent)
     */
    @Override
    public void windowOpened(WindowEvent e) {
        myController.windowOpened(null);
    }

    /** This method is used to get the message from the resource bundle file. */
    private static String getMessageFromResourceBundle(ResourceBundleType bundleType) {
        return EMResourceBundle.getMessage(bundleType);
    }

}
