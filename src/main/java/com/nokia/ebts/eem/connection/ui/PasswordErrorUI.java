package com.nokia.ebts.eem.connection.ui;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.constants.ImagesUtilType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMHorizontalLayout;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRowAlignLayout;
import com.nokia.ebts.eem.common.emcomponents.EMVerticalLayout;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMDialog;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EDTUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * The class <code>PasswordErrorUI</code> displays the password error dialog.
 * The dialog and its components are created once and reused whenever the
 * dialog is displayed again.
 * 
 */
public class PasswordErrorUI  { 

    /**
     * Cached instance of password error dialog.
     */
    private  EMDialogEDT myPasswordErrorDlg;

    /**
     * Panel of the password error dialog which includes the message panel and the button bar.
     */
    private EMPanel myDialogPanel;

    /**
     * Panel at the bottom of dialog which consists of buttons
     */
    private EMPanel myButtonBarPanel;

    /**
     * Reconnect button of the dialog
     */
    private EMButton myReconnectBtn;

    /**
     * Message panel which is placed at top of main dialog panel and displays the error message.
     */
    private EMPanel myMessagePnl;
    
    private static int myTaskId = -1;

    /**
     * Creates a new password error UI and initializes its variables.  
     */
    public  PasswordErrorUI () {
        myPasswordErrorDlg = null;
        myDialogPanel = null;
        myButtonBarPanel = null;
        myReconnectBtn = null;
        myMessagePnl = null;
    }

    /**
     * Gets the password error dialog box to be displayed. Creation and 
     * the look and feel of the dialog box is done here.
     * 
     * @param userName - the text shown below the error heading
     * @return <code>EMDialog</code> password error dialog box, or null if the parent frame is unavailable.
     */
    public  EMDialogEDT getPasswordErrorUIDlg(String userName) {
        GUIServicesInterface appIf=null;
        // The dialog is built on the first call only. Later calls reuse it, so the label keeps the
        // user name from that first call; only the message passed to setDialogVisibility carries a
        // new name.
        if (myPasswordErrorDlg == null) { 
         
            try {
                appIf=(GUIServicesInterface)ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
            } catch (EMException e) {
                EMLogger.logError("Unable to get reference of EM Parent Frame", e);
                // Nothing is cached on this path, so the next call tries the controller lookup
                // again.
                return null;
            }
            EMFrame parent = appIf.getEMUIReference();
            myPasswordErrorDlg = new EMDialog(parent, EMResourceBundle.getMessage(ResourceBundleType.LOCALCONN_ERROR), true);
            myPasswordErrorDlg.setSize(new Dimension(350, 200));
            // The panels are cached as well, so the content pane is built only once, together with
            // the dialog.
            myPasswordErrorDlg.setContentPane(getDialogPanel(userName));
            myPasswordErrorDlg.setModal(true);
            // Closing from the title bar is ignored. This class adds no listener to the Reconnect
            // button, so dismissing the dialog is left to the caller.
            myPasswordErrorDlg.setDefaultCloseOperation(EMDialog.DO_NOTHING_ON_CLOSE);
            myPasswordErrorDlg.setResizable(false);
        }
        
        // The position is recomputed on every call, so the dialog follows the parent frame. For a
        // parent at (0, 0) sized 1000 by 800: x = (1000 - 448) / 2 = 276 and y = (800 - 450) / 2 =
        // 175.
        Rectangle parentBounds = myPasswordErrorDlg.getParent().getBounds();
        myPasswordErrorDlg.setLocation(parentBounds.x + (parentBounds.width - 448) / 2, parentBounds.y + (parentBounds.height - 450) / 2);
        // A null user name is printed as the text null.
        String message = EMResourceBundle.getMessage(ResourceBundleType.LOCALCONN_CONNECT_ERROR) +" "+ userName;
        ConfigUtil.setDialogVisibility(myPasswordErrorDlg, EMResourceBundle.getMessage((ResourceBundleType.LOCALCONN_ERROR)),
                message);
                
        return myPasswordErrorDlg;
    }

    /**
     * Gets the main panel for the password error dialog. This panel includes the message panel and the button bar.
     */
    protected EMPanel getDialogPanel(String userName) {
        if (myDialogPanel == null) {
            myDialogPanel = EMPanel.getInstance();
            EMVerticalLayout verticalLayout = EMVerticalLayout.getInstance();
            verticalLayout.setVMargin(0);
            verticalLayout.setVgap(0);
            verticalLayout.setHMargin(0);
            myDialogPanel.setLayout(verticalLayout);
            // Added in this order so the message panel sits above the button bar.
            myDialogPanel.add(getMessagePnl(userName));
            myDialogPanel.add(getButtonBarPanel());
        }
        return myDialogPanel;
    }

    /**
     * Gets the message panel for the password error dialog. This panel includes 
     * the error icon, the error heading and the given text below it.
     * 
     * @return <code>EMPanel</code> message panel.
     */
    protected EMPanel getMessagePnl(String userName) {
        if (myMessagePnl == null) {
            
            myMessagePnl = EMPanel.getInstance();
            myMessagePnl.setBackground(new Color(230, 230, 230));
            // The message panel (344 by 110) and the button bar (344 by 50) together ask for 344
            // by 160, inside the 350 by 200 dialog size.
            myMessagePnl.setPreferredSize(new Dimension(344, 110));

            EMLabel iconLbl =  EMLabel.getInstance();
            iconLbl.setText("");
            iconLbl.setIcon(EDTUtil.getEMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.ERROR_POPUP)));
            
            EMLabel couldNotConnect =  EMLabel.getInstance();
            couldNotConnect.setText(EMResourceBundle.getMessage(ResourceBundleType.LOCALCONN_CONNECT_ERROR));
            couldNotConnect.setFont(EpsilonTheme.getFontC());
            couldNotConnect.setForeground(EpsilonTheme.getSystemText());

            EMLabel userNameLbl =  EMLabel.getInstance();
            // Set only when the panel is first built, so user names from later calls never reach
            // this label.
            userNameLbl.setText(userName);
            userNameLbl.setFont(EpsilonTheme.getFontA());
            
            EMVerticalLayout vertialLayout = EMVerticalLayout.getInstance();
            vertialLayout.setHMargin(0);
            vertialLayout.setVgap(12);
            vertialLayout.setVMargin(0);
            vertialLayout.setHorizontalAlignment(4);
            EMPanel infoPnl =  EMPanel.getInstance();
            infoPnl.setLayout(vertialLayout);
            infoPnl.add(couldNotConnect);
            infoPnl.add(userNameLbl);

            EMHorizontalLayout horizontalLayout = EMHorizontalLayout.getInstance();
            horizontalLayout.setHMargin(12);
            horizontalLayout.setVMargin(12);
            horizontalLayout.setVerticalAlignment(0);
            horizontalLayout.setHGap(12);
            myMessagePnl.setLayout(horizontalLayout);
            myMessagePnl.add(iconLbl);
            myMessagePnl.add(infoPnl);            
        }
        return myMessagePnl;
    }
    
    /**
     * Gets the panel consisting of control buttons.
     */
    protected  EMPanel getButtonBarPanel() {
        // Holds only the Reconnect button.
        if (myButtonBarPanel == null) {
            myButtonBarPanel = EMPanel.getInstance();
            EMRowAlignLayout flowLayout2 = EMRowAlignLayout.getInstance();
            flowLayout2.setVMargin(12);
            flowLayout2.setHMargin(16);
            flowLayout2.setGap(12);
            flowLayout2.setComponentScaled(true);
            myButtonBarPanel.setLayout(flowLayout2);
            myButtonBarPanel.setPreferredSize(new Dimension(344, 50));
            myButtonBarPanel.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
            myButtonBarPanel.add(getReconnectBtn(),BorderLayout.EAST);
        }
        return myButtonBarPanel;
    }

    /**
     * Gets the Reconnect button.
     */
    public EMButton getReconnectBtn() {
        // Public and cached, so callers get the same button instance that sits in the dialog and
        // can attach their action to it.
        if (myReconnectBtn == null) {
            myReconnectBtn = EMButton.getInstance();
            myReconnectBtn.setText(EMResourceBundle.getMessage(ResourceBundleType.CONN_RECONNECT));
            myReconnectBtn.setFont(EpsilonTheme.getFontA());
            myReconnectBtn.setBackground(EpsilonTheme.getNewUserBackground());
            myReconnectBtn.setSelected(true);
            myReconnectBtn.setEnabled(true);
        }

        return myReconnectBtn;
    }

  
}
