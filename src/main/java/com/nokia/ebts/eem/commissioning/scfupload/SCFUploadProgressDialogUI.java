/*
 * Builds a modal progress dialog for an SCF upload and lets a controller drive and observe it. The
 * constructors store the controller and an optional parent frame, then initialize assembles a
 * separate EMDialogEDT held in myDialog. showProgressDialog, removeProgressDialog and the progress
 * updates all act on that inner dialog rather than on this instance. The top panel holds an info
 * label and a percentage progress bar, and the bottom panel holds a Stop button whose action
 * events go to the controller. This object is registered as the inner dialog's window listener,
 * and each window event is forwarded to the controller with a null event.
 */
package com.nokia.ebts.eem.commissioning.scfupload;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMProgressBar;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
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
import javax.swing.WindowConstants;

/**
 * This UI class represents the SCF Upload Progress Dialog and its Components.
 *
 */
public class SCFUploadProgressDialogUI extends EMDialogEDT implements WindowListener
{
    private static final long serialVersionUID = 1L;

    /* Controller reference*/
    private SCFPreviewUIController myController     = null;

    /* Local variables */
    private EMDialogEDT myDialog                    = null;
    /**
     * Panels, label and button are created lazily; the getters below build each one once and
     * return the same instance on later calls.
     */
    private EMPanel  myPlatyBtnPnl                  = null;
    private EMLabel  myPlatyInfoLbl                 = null;
    private EMPanel  myPlatyPnl                     = null;
    private EMButton  myPlatyStopBtn                = null;
    private EMPanel  myPlatyTopPnl                  = null;
    /**
     * Owner and centering reference for the dialog; when null, initialize uses Popup.getOwner() as
     * owner and the main application frame for centering.
     */
    private JFrame parentFrame = null;

    /**
     * Created inside getMyPlatyPnl, so it stays null until initialize has run; updateProgressBar
     * checks for that, while resetProgressBar does not.
     */
    private  EMProgressBar myPlatyProgressBar     = null;



    /**
     * Constructor.
     * @param controllerRef
     */
    public SCFUploadProgressDialogUI(SCFPreviewUIController controllerRef) {
        EMLogger.logMethodEntry();

        // The controller must be set before initialize, because the Stop button registers it as
        // its action listener while the dialog is built.
        myController = controllerRef;
        initialize();

        EMLogger.logMethodExit();
    }

    /**
     * Constructor.
     * @param controllerRef SCFPreviewUIController reference
     * @param parentFrame JFrame reference.
     */
    public SCFUploadProgressDialogUI(SCFPreviewUIController controllerRef, JFrame parentFrame) {
        EMLogger.logMethodEntry();

        myController = controllerRef;
        // Set before initialize so that it becomes both the dialog owner and the frame the dialog
        // is centered on.
        this.parentFrame = parentFrame;
        initialize();

        EMLogger.logMethodExit();
    }

    /**
     * This method is used to update the progressBar.
     *
     * @param uploadedFileSize, it represents the number of bytes of file or range of file which has been uploaded.
     * @param totalFileSize, it represents total file size, which is to be uploaded.
     */
    public void updateProgressBar(long uploadedFileSize , long totalFileSize) {


        // Skips the update entirely when the bar has not been built yet.
        if(myPlatyProgressBar != null) {

            // The bar always counts whole percent, so the maximum is pinned to 100 whatever the
            // byte counts are.
            myPlatyProgressBar.setMaximum(100);
            // Integer division truncates: 512 of 2048 bytes gives 51200/2048 = 25, shown as 25%,
            // and 2047 of 2048 gives 99 rather than 100. A totalFileSize of zero makes this
            // division throw ArithmeticException.
            long percentage = (uploadedFileSize*100/totalFileSize);
            String percentageInString = String.valueOf(percentage);
            // The long percentage is turned into a string and parsed back to an int for setValue;
            // the same string is reused for the painted label.
            myPlatyProgressBar.setValue(Integer.valueOf(percentageInString));
            myPlatyProgressBar.setString("" + percentageInString + "%");
        }
    }

    /**
     * This method is used to reset the progressBar to it's initial state.
     */
    public void resetProgressBar() {
        // Assumes the bar exists; initialize calls this only after getMyPlatyPnl has created it.
        myPlatyProgressBar.setValue(0);
        myPlatyProgressBar.setString("0%");
    }

    /**
     * Hides the inner dialog without disposing it, so showProgressDialog can display it again with
     * its current progress.
     */
    public void removeProgressDialog() {
        EMLogger.logMethodEntry();

        myDialog.setVisible(false);

        EMLogger.logMethodExit();
    }


    /**
     * Shows the same inner dialog that removeProgressDialog hides; initialize configured it as
     * modal and non-resizable.
     */
    public void showProgressDialog() {
        EMLogger.logMethodEntry();

        myDialog.setVisible(true);

        EMLogger.logMethodExit();
    }

    /**
     * Builds the bottom panel once, holding only the Stop button; building it also creates the
     * button through getMyPlatyStopBtn.
     */
    private EMPanel getMyPlatyBtnPnl() {
        EMLogger.logMethodEntry();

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
            // The large left and right insets (109 and 101), together with ipadx, place the single
            // button roughly in the middle of the 300-pixel-wide panel.
            gridBagConstraints5.insets = new Insets(7, 109, 7, 101);
            myPlatyBtnPnl.add(getMyPlatyStopBtn(), gridBagConstraints5);
        }

        EMLogger.logMethodExit();
        return myPlatyBtnPnl;
    }

    /**
     * Builds the top panel once. The check is on myPlatyTopPnl, not myPlatyPnl, because myPlatyPnl
     * is the outer content pane assembled in initialize. The label goes in grid row 0 and the
     * progress bar in row 1.
     */
    private EMPanel getMyPlatyPnl() {
        EMLogger.logMethodEntry();

        if (myPlatyTopPnl == null) {

            myPlatyTopPnl = EMPanel.getInstance();
            myPlatyTopPnl.setName("ProgressDialogTopPnl");
            GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints7 = new GridBagConstraints();

            myPlatyInfoLbl = EMLabel.getInstance();
            myPlatyInfoLbl.setName("ProgressInfoLbl");
            myPlatyTopPnl.setLayout(new GridBagLayout());
            myPlatyTopPnl.setSize(300, 109);
            // Fixed initial text; nothing in this class changes it later.
            myPlatyInfoLbl.setText("Fetching SCF From BTS");
            myPlatyTopPnl.setBackground(EpsilonTheme.getNewUserBackground());
            gridBagConstraints6.gridx = 0;
            gridBagConstraints6.gridy = 0;
            gridBagConstraints6.ipadx = 150;
            gridBagConstraints6.ipady = -1;
            gridBagConstraints6.insets = new Insets(14, 19, 13, 25);

            gridBagConstraints7.gridx = 0;
            gridBagConstraints7.gridheight = 1;
            gridBagConstraints7.gridwidth = 1;
            gridBagConstraints7.gridy = 1;
            gridBagConstraints7.ipadx = 45;
            gridBagConstraints7.ipady = -10;
            gridBagConstraints7.insets = new Insets(13, 50, 24, 50);
            myPlatyTopPnl.add(myPlatyInfoLbl, gridBagConstraints6);
            myPlatyInfoLbl.setFont(EpsilonTheme.getFontA());
            myPlatyInfoLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyInfoLbl.setPreferredSize(new Dimension(150, 20));
            myPlatyInfoLbl.setMinimumSize(new Dimension(100, 16));
            myPlatyInfoLbl.setMaximumSize(new Dimension(280, 16));

            myPlatyProgressBar = EMProgressBar.getInstance();
            // Determinate mode with a painted string, so the percentage text set by
            // updateProgressBar is drawn on the bar.
            myPlatyProgressBar.setIndeterminate(false);
            myPlatyProgressBar.setPreferredSize(new Dimension(180, 28));
            myPlatyProgressBar.setMinimumSize(new Dimension(180, 28));
            // Minimum 0 together with the maximum of 100 set in updateProgressBar gives a
            // percentage range.
            myPlatyProgressBar.setMinimum(0);
            myPlatyProgressBar.setStringPainted(true);
            myPlatyTopPnl.add(myPlatyProgressBar, gridBagConstraints7);

        }

        EMLogger.logMethodExit();
        return myPlatyTopPnl;
    }


    /**
     * Creates the Stop button once, with its localized label and icon.
     */
    private EMButton getMyPlatyStopBtn() {

        EMLogger.logMethodEntry();

        if (myPlatyStopBtn == null) {

            myPlatyStopBtn = EMButton.getInstance();
            myPlatyStopBtn.setText(getMessageFromResourceBundle(ResourceBundleType.STOP_BTN));
            myPlatyStopBtn.setFont(EpsilonTheme.getFontA());
            myPlatyStopBtn.setIconTextGap(4);
            myPlatyStopBtn.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyStopBtn.setIcon(new EMImageIcon(ImagesPath.STOP_ENABLED_IMG));
            myPlatyStopBtn.setName("Stop");
            // The controller itself receives the button's ActionEvents, so stopping is handled
            // there.
            myPlatyStopBtn.addActionListener(myController);

        }

        EMLogger.logMethodExit();
        return myPlatyStopBtn;
    }

    /**
     * Creates and lays out the SCFUpload Progress Dialog and centers it on its parent.
     */
    private void initialize() {

        // With no parent frame, the dialog owner comes from Popup.getOwner().
        if (parentFrame == null) {
            myDialog = EMDialogEDT.getInstance(Popup.getOwner());
        }
        else {
            myDialog = EMDialogEDT.getInstance(parentFrame);
        }

        myDialog.setName("CommisioningReportProgressDialog");
        myDialog.setTitle("SCF Upload in progress");
        // The inner dialog is disposed on close by default; windowClosing later switches it to
        // DO_NOTHING_ON_CLOSE.
        myDialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        myPlatyPnl = EMPanel.getInstance(new BorderLayout());
        myPlatyPnl.setName("CommisioningReportProgressDialogPnl");
        myPlatyPnl.setBackground(EpsilonTheme.getNewUserBackground());
        // getMyPlatyPnl must run before resetProgressBar below, since it creates the progress bar.
        myPlatyPnl.add(getMyPlatyPnl(), BorderLayout.CENTER);
        myPlatyPnl.add(getMyPlatyBtnPnl(), BorderLayout.SOUTH);
        myDialog.setContentPane(myPlatyPnl);
        // The size is set before centering, because the centering arithmetic reads
        // myDialog.getSize().
        myDialog.setSize(308,183);
        myDialog.setModal(true);
        myDialog.setResizable(false);
        // This call has no receiver, so it sets the close operation of this object, not of the
        // inner dialog that is actually shown.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        // Registers this object for the inner dialog's window events, which the listener methods
        // below forward to the controller.
        myDialog.addWindowListener(this);
        // Starts the bar at 0 with the text 0%.
        resetProgressBar();

        try {
            //Centering the dialog to parent
            if(parentFrame == null) {
                // Without a parent frame, the main application frame fetched from the controller
                // repository is the centering reference; if this lookup throws EMException, the
                // catch below logs it and the dialog keeps its default location.
                GUIServicesInterface appIf = (GUIServicesInterface) ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
                JFrame parent = appIf.getEMUIReference();
                Rectangle bounds = parent.getBounds();
                Dimension size = myDialog.getSize();
                // For a frame at x=100 with width 1000 and the 308-wide dialog, x = 100 + (1000 -
                // 308)/2 = 446; y is computed the same way from the heights.
                myDialog.setLocation(bounds.x + (bounds.width - size.width)/2, bounds.y + (bounds.height - size.height)/2);
            }
            else {
                Rectangle bounds = parentFrame.getBounds();
                Dimension size = myDialog.getSize();
                myDialog.setLocation(bounds.x + (bounds.width - size.width)/2, bounds.y + (bounds.height - size.height)/2);
            }
        }
        catch (EMException e){
            EMLogger.logError("EMUIController reference is not found in ControllerRepository", e);
        }


        EMLogger.logMethodExit();
    }
    //===================================================== Window Listeners ===========================================*/
    /**
     * Invoked when the user attempts to close this window.
     *
     */
    public void windowClosing(WindowEvent e) {
        EMLogger.logMethodEntry();

        // Switching the inner dialog to DO_NOTHING_ON_CLOSE replaces the DISPOSE_ON_CLOSE set in
        // initialize for later close attempts, leaving the response to the controller's
        // windowClosing, which receives null instead of the event.
        myDialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        myController.windowClosing(null);

        EMLogger.logMethodExit();
    }
    /**
     * Invoked when the first window comes into the focus.
     */
    public void windowActivated(WindowEvent e) {
        // Like the other listener methods, this forwards a null event, so the controller cannot
        // inspect which window or state change caused it.
        myController.windowActivated(null);
    }
    /**
     * Invoked when a window has been closed . Means after the dispose() called
     */
    public void windowClosed(WindowEvent e) {
        myController.windowClosed(null);
    }
    /**
     * Invoked when the Window is no longer the focused Window , Means when another Window is getting focus.
     */
    public void windowDeactivated(WindowEvent e) {
        myController.windowDeactivated(null);

    }
    /**
     * Invoked when a window is changed from a minimized to a normal state.
     */
    public void windowDeiconified(WindowEvent e) {
        myController.windowDeiconified(null);
    }
    /**
     * Invoked when a window is changed from a normal to a minimized state.
     */
    public void windowIconified(WindowEvent e) {
        myController.windowIconified(null);
    }
    /**
     * Invoked the first time a window is made visible.
     */
    public void windowOpened(WindowEvent e) {
        myController.windowOpened(null);
    }


    /**
     * @param bundleType ResourceBundle type
     *
     * @return message from resource bundle
     */
    private static String getMessageFromResourceBundle(ResourceBundleType bundleType) {
        // Looks up the localized text for a bundle key; here it supplies the Stop button label.
        return EMResourceBundle.getMessage(bundleType);
    }

}
