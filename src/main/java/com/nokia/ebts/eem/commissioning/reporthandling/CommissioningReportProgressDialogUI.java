/*
 * Builds and runs a modal progress dialog whose bar shows the percentage of an upload, computed
 * from uploaded and total byte counts. Each constructor stores the controller, then calls
 * initialize, which makes a separate EMDialogEDT (myDialog), fills it with panels that the lazy
 * getters build, resets the bar and centres the dialog over a parent frame. The visible window is
 * myDialog. This object acts as myDialog's window listener and passes every window event on to the
 * controller. The Stop button and key presses also go straight to the controller. Panel texts come
 * through the static getMessageFromResourceBundle, which uses the shared static myBuilder.
 */
package com.nokia.ebts.eem.commissioning.reporthandling;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.EMErrorCodes;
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
import com.nokia.ebts.eem.common.exception.EMResourceBundleException;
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
 * This class is the dialog box, which 
 * comes with progress bar, displays to the user, 
 * when commissioning report file is uploaded to server.
 */
public class CommissioningReportProgressDialogUI extends EMDialogEDT
    implements WindowListener {
	
    /**
     * Receives Stop button actions, key events and every forwarded window event, so it must be
     * non-null before initialize runs.
     */
    private CommissioningReportUIController myController = null;
    /**
     * The window that is actually shown, hidden and sized; this object's own dialog settings do
     * not affect it.
     */
    private EMDialogEDT myDialog = null;
    private EMPanel myPlatyBtnPnl = null;
    private EMLabel myPlatyInfoLbl = null;
    private EMPanel myPlatyPnl = null;
    private EMLabel myPlatyProgressFrameLbl = null;
    private EMButton myPlatyStopBtn = null;
    private EMPanel myPlatyTopPnl = null;
    /**
     * Stays null with the one-argument constructor, which makes initialize use Popup.getOwner() as
     * owner and centre over the main application frame.
     */
    private JFrame parentFrame;
    
    //used for getting message from ResourceBundle
    private static CommissioningReportUIControllerBuilder myBuilder = null;
    
    // UI component for progress bar - amount of uploading completion during upload process.
    private EMProgressBar myPlatyProgressBar = null;
    
    /**
     * Builds a dialog with no explicit parent frame.
     */
    public CommissioningReportProgressDialogUI(
        CommissioningReportUIController controllerRef) 
    {
        EMLogger.logMethodEntry();
        // myBuilder is static, so every new instance replaces the shared builder; it must exist
        // before initialize, which looks up texts through it.
        myBuilder = new CommissioningReportUIControllerBuilder();
        myController = controllerRef;
        initialize();
        EMLogger.logMethodExit();
        
    }// End of Method
    
    public CommissioningReportProgressDialogUI(CommissioningReportUIController controllerRef, JFrame parentFrame) 
    {
        EMLogger.logMethodEntry();
        myBuilder = new CommissioningReportUIControllerBuilder();
        myController = controllerRef;
        // Must be set before initialize, which picks the dialog owner and the centring frame from
        // it.
        this.parentFrame = parentFrame;
        initialize();
        EMLogger.logMethodExit();
        
    }// End of Method

    /**
     * Hide window.
     *
     */
    public void removeProgressDialog() 
    {
        EMLogger.logMethodEntry();
        // Only hides the dialog without disposing it, so showProgressDialog can display the same
        // window again.
        myDialog.setVisible(false);
        EMLogger.logMethodExit();
    }
    
    /**
     * Show window.
     *
     */
    public void showProgressDialog() 
    {
        EMLogger.logMethodEntry();
        // myDialog was made modal in initialize.
        myDialog.setVisible(true);
        EMLogger.logMethodExit();
    }// End of Method
    
    /**
     *  This method initializes myPlatyBtnPnl
     * 
     * @return EMPanel
     */
    private EMPanel getMyPlatyBtnPnl() {
        EMLogger.logMethodEntry();
        // Built only on the first call; later calls return the same panel.
        if(myPlatyBtnPnl == null) {
            myPlatyBtnPnl = EMPanel.getInstance();
            myPlatyBtnPnl.setName("ProgressDialogBtnPnl");
            GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
            myPlatyBtnPnl.setLayout(new GridBagLayout());
            // The offset of 109 matches the top panel's height, but BorderLayout.SOUTH in
            // initialize sets the final bounds.
            myPlatyBtnPnl.setLocation(0, 109);
            myPlatyBtnPnl.setFont(EpsilonTheme.getFontA());
            myPlatyBtnPnl.setSize(300, 41);
            myPlatyBtnPnl.setBackground(EpsilonTheme.getNewSecondary3());
            myPlatyBtnPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
            
            gridBagConstraints5.gridx = 0;
            gridBagConstraints5.gridy = 0;
            gridBagConstraints5.ipadx = 27;
            gridBagConstraints5.ipady = -1;
            // The 109 and 101 pixel side insets roughly centre the Stop button across the 300
            // pixel width.
            gridBagConstraints5.insets = new Insets(7, 109, 7, 101);
            myPlatyBtnPnl.add(getMyPlatyStopBtn(), gridBagConstraints5);
        }
        EMLogger.logMethodExit();
        return myPlatyBtnPnl;
    }// End of Method

    /**
     * This method initializes myPlatyPnl
     * 
     * @return EMPanel
     */
    private EMPanel getMyPlatyPnl() {
        EMLogger.logMethodEntry();
        // Builds the top panel (myPlatyTopPnl), not the outer myPlatyPnl that initialize creates,
        // and only once.
        if(myPlatyTopPnl == null) {
            myPlatyTopPnl = EMPanel.getInstance();
            myPlatyTopPnl.setName("ProgressDialogTopPnl");
            GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
            
            GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
            // The label and the progress bar are created only here, so resetProgressBar and
            // updateProgressBar depend on this method having run.
            myPlatyInfoLbl = EMLabel.getInstance();
            myPlatyInfoLbl.setName("ProgressInfoLbl");
            myPlatyTopPnl.setLayout(new GridBagLayout());
            myPlatyTopPnl.setSize(300, 109);
            myPlatyInfoLbl.setText(
                getMessageFromResourceBundle(
                    ResourceBundleType.
                    COMMISSIONING_REPORT_PROGRESS_DIALOG_INFO));
            
            myPlatyTopPnl.setBackground(EpsilonTheme.getNewUserBackground());
            // Row 0 holds the info label and row 1 (gridBagConstraints7) holds the progress bar,
            // both in column 0.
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
            myPlatyInfoLbl.setPreferredSize(new Dimension(150,20));
            myPlatyInfoLbl.setMinimumSize(new Dimension(100, 16));
            myPlatyInfoLbl.setMaximumSize(new Dimension(280, 16));
            
            //initialisation of progress bar, which can show progress values.
            myPlatyProgressBar = EMProgressBar.getInstance();
            
            // Disables indeterminate animation, so that actual progress is shown
            myPlatyProgressBar.setIndeterminate(false);
            
            // Specifies dimensions of progress bar in dialog window
            myPlatyProgressBar.setPreferredSize(new Dimension(180,28));
            myPlatyProgressBar.setMinimumSize(new Dimension(180,28));
            
            // Only the minimum is set here; updateProgressBar sets the maximum to 100 before each
            // value.
            myPlatyProgressBar.setMinimum(0); 
            
            // Allows to show on progress bar activity percentage
            myPlatyProgressBar.setStringPainted(true); 
            myPlatyTopPnl.add(myPlatyProgressBar, gridBagConstraints7);
        }
        EMLogger.logMethodExit();
        return myPlatyTopPnl;
    }// End of Method
    
    /**
     * This method initializes myPlatyStopBtn
     * 
     * @return EMButton
     */
    private EMButton getMyPlatyStopBtn() {
        EMLogger.logMethodEntry();
        // Created once; the controller listens for both clicks and key presses, so stopping is
        // handled entirely by it.
        if(myPlatyStopBtn == null) {
            myPlatyStopBtn = EMButton.getInstance();
            myPlatyStopBtn.setText(
                getMessageFromResourceBundle(ResourceBundleType.STOP_BTN));
            myPlatyStopBtn.setFont(EpsilonTheme.getFontA());
            myPlatyStopBtn.setIconTextGap(4);
            myPlatyStopBtn.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyStopBtn.setIcon(new EMImageIcon(ImagesPath.STOP_ENABLED_IMG));
            myPlatyStopBtn.setName("Stop");
            myPlatyStopBtn.addActionListener(myController);
            myPlatyStopBtn.addKeyListener(myController);
        }
        EMLogger.logMethodExit();
        return myPlatyStopBtn;
    }// End of Method
    
    /**
     * The order matters: the owner is chosen, the panels are built (which creates the progress
     * bar), the size is fixed, the bar is reset and only then is the dialog centred.
     */
    private void initialize() 
    {
        if (parentFrame == null) {
            myDialog = EMDialogEDT.getInstance(Popup.getOwner());
        } else {
            myDialog = EMDialogEDT.getInstance(parentFrame);
        }
        myDialog.setName("CommisioningReportProgressDialog");
        myDialog.setTitle(
            getMessageFromResourceBundle(
                ResourceBundleType.COMMISSIONING_REPORT_PROGRESS_DIALOG_TITLE));
        // windowClosing switches this to DO_NOTHING_ON_CLOSE when a close is requested, leaving
        // the close to the controller.
        myDialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        
        myPlatyPnl = EMPanel.getInstance(new BorderLayout());
        myPlatyPnl.setName("CommisioningReportProgressDialogPnl");
        myPlatyPnl.setBackground(EpsilonTheme.getNewUserBackground());
        // getMyPlatyPnl runs here and creates myPlatyProgressBar, which resetProgressBar further
        // down needs.
        myPlatyPnl.add(getMyPlatyPnl(), BorderLayout.CENTER);
        myPlatyPnl.add(getMyPlatyBtnPnl(), BorderLayout.SOUTH);
        myDialog.setContentPane(myPlatyPnl);
        // The size must be set before centring, because the location is computed from it.
        myDialog.setSize(308, 183);
        myDialog.setModal(true);
        myDialog.setResizable(false);
        
        // This call is on this object, not on myDialog, whose close operation was set above.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        // Makes this object receive myDialog's window events, which the overridden handlers pass
        // on to the controller.
        myDialog.addWindowListener(this);
        myDialog.addKeyListener(myController);
        
        // Safe only after the getMyPlatyPnl call above; otherwise myPlatyProgressBar would still
        // be null.
        resetProgressBar();
        
        // Calculate the frame location
        try {
        	
        	// Center over the given parent frame, or over the main application frame if none was given.
            if (parentFrame == null) {
                // Example: parent bounds x=100, y=50, width 1000, height 800 and a 308x183 dialog
                // give x = 100 + 692/2 = 446 and y = 50 + 617/2 = 358, with integer division.
                GUIServicesInterface appIf = (GUIServicesInterface) ControllerRepository.
                    getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
                JFrame parent = appIf.getEMUIReference();
                Rectangle bounds = parent.getBounds();
                Dimension size = myDialog.getSize();
                myDialog.setLocation(bounds.x + (bounds.width - size.width) / 2,
                    bounds.y + (bounds.height - size.height) / 2);
            } else {
                Rectangle bounds = parentFrame.getBounds();
                Dimension size = myDialog.getSize();
                myDialog.setLocation(bounds.x + (bounds.width - size.width) / 2,
                    bounds.y + (bounds.height - size.height) / 2);
            }
        }
        catch(EMException e) 
        {
            // If the controller lookup fails, the error is logged and the dialog keeps its default
            // location; only EMException is caught.
            EMLogger.logError(
                "EMUIController reference is not found in ControllerRepository", 
                e);
        }// End of exception
        EMLogger.logMethodExit();
    }
    
    @Override
    public void windowClosing(WindowEvent e) {
        // Passes the close request on to the controller and does not close the dialog itself.
        EMLogger.logMethodEntry();
        
        //closing by X button is not done by the dialog itself
        myDialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

        // Let the controller handle the close request
        myController.windowClosing(null);
        EMLogger.logMethodExit();
    }

    @Override
    public void windowActivated(WindowEvent e) {
        // Each window handler forwards null instead of the event, so the controller never sees the
        // original WindowEvent.
        myController.windowActivated(null);
    }

    @Override
    public void windowClosed(WindowEvent e) {
        myController.windowClosed(null);
    }

    @Override
    public void windowDeactivated(WindowEvent e) {
        myController.windowDeactivated(null);
    }

    @Override
    public void windowDeiconified(WindowEvent e) {
        myController.windowDeiconified(null);
    }

    @Override
    public void windowIconified(WindowEvent e) {
        myController.windowIconified(null);
    }

    @Override
    public void windowOpened(WindowEvent e) {
        myController.windowOpened(null);
    }
    
    /**
     * Uses the static myBuilder, so a constructor must have run first; on a lookup failure it logs
     * the error and throws EMResourceBundleException, which escapes the constructor through
     * initialize.
     */
    private static String getMessageFromResourceBundle(ResourceBundleType bundleType) 
    {
        EMLogger.logMethodEntry();
        try 
        {
            // The exit is logged before the lookup actually runs.
            EMLogger.logMethodExit();
            return myBuilder.getMessage(bundleType);
        } 
        // Message lookup failed
        catch (EMException e) 
        {
            EMLogger.logError(EMErrorCodes.INVALID_RESOURCE_BUNDLE_EXCEPTION
                + "String not found for" + bundleType , e);
            EMLogger.logMethodExit();
            throw new EMResourceBundleException(bundleType);
        }
    }
    
    // Helper Class to Get Message
    protected class CommissioningReportUIControllerBuilder 
    {
        public String getMessage(ResourceBundleType bundleType) 
            throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            
            // Delegates directly to EMResourceBundle; any EMException reaches
            // getMessageFromResourceBundle.
            return EMResourceBundle.getMessage(bundleType);
        }
    }
    
    /**
     * Does nothing until the progress bar exists.
     */
    public void updateProgressBar(long uploadedFileSize, long totalFileSize) 
    {
        if (myPlatyProgressBar != null)
        {
            myPlatyProgressBar.setMaximum(100);
            // Multiplying before dividing keeps integer precision; for example, 512 of 2048 bytes
            // gives 51200 / 2048 = 25, shown as "25%". A totalFileSize of zero throws
            // ArithmeticException from the long division.
            long percentage = (uploadedFileSize * 100 / totalFileSize);
            String percentageInString = String.valueOf(percentage);
            myPlatyProgressBar.setValue(Integer.valueOf(percentageInString));
            
            //This command allows to put string value '%' on progress bar, and
            //show percentage in progress bar.
            myPlatyProgressBar.setString("" + percentageInString + "%");
        }
        
   } // End of Method
   
    /**
     * No null check, so this relies on getMyPlatyPnl having created the bar, which initialize
     * guarantees.
     */
    public void resetProgressBar() 
    {
        myPlatyProgressBar.setValue(0);
        myPlatyProgressBar.setString("0%");
    } // End of Method
}
