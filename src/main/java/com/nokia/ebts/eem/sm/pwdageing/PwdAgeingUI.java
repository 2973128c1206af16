/*
 * Builds and shows a modal dialog about password ageing, with a text label and a button bar
 * holding help, update-password and disconnect buttons. Each component is created by its getter on
 * first call and kept in a field, so later calls return the same instance. getPwdDlg sets the
 * build order: it fetches the main application frame as owner, builds the main panel (which builds
 * the text and button panels and sets dimensionY), then sizes and places the dialog. A controller
 * calls initialize, then register with a listener, then posts the object to the event thread,
 * where run shows the dialog.
 */
package com.nokia.ebts.eem.sm.pwdageing;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.commissioning.util.BlockingGlassPane;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JFrame;

import net.miginfocom.swing.MigLayout;

/**
 * This class implements the PasswordAgeingUI.
 */
public class PwdAgeingUI implements Runnable{

    /**
     * Created by getPwdDlg. setVisible reads this field directly, so initialize or getPwdDlg must
     * run before run or setVisible.
     */
    private EMDialogEDT myPwdAgeingDlg = null ;
    private EMPanel myPwdAgeingMainPnl = null;
    private EMPanel myPwdAgeingTextPnl = null;
    /**
     * Height shared by the dialog and the main panel, summed while the main panel is built: 50 for
     * the text row plus 80 for the button row gives 130. It stays 0 until getPwdAgeingMainPnl has
     * run once.
     */
    private int dimensionY = 0 ;

    private EMPanel myBtnPnl = null ;
    private EMButton myUpdatePasswordBtn = null;
    private EMButton myDisconnectBtn = null ;
    private EMHelpButton myHelpBtn = null ;

    
    /** 
     * This method will pack the Dialog and sets the Glasspane .
     * 
     */
    public void initialize (){
        // pack resizes the dialog to the preferred size of its content, which the main panel fixes
        // at 420 by 130. This replaces the size set in setSize but keeps the location computed
        // there.
        getPwdDlg().pack();
        BlockingGlassPane blockingPane = new BlockingGlassPane(true);
        getPwdDlg().setGlassPane(blockingPane);
    }
    
    
   /*
    * It makes the UI visible
    */
    public void run() {
        
        // Runs on the event dispatch thread when posted with SwingUtilities.invokeLater. Because
        // the dialog is modal, setVisible(true) does not return until the dialog is hidden or
        // disposed.
        setVisible(true);
    }
    
    /*
     * It is responsible for the visibility of the ui 
     */
    public void setVisible(boolean visibility){
        
        myPwdAgeingDlg.setVisible(visibility);
    }
    
 
    /*
     * This Method is responsible for listening to the UI events
     */
    public void register(PwdAgeingUIActionListener idListener) {
        
        // One listener serves all three buttons and tells them apart by action command, which each
        // button getter sets from a resource bundle string.
        getUpdatePasswordBtn().addActionListener(idListener);
        getDisconnectButton().addActionListener(idListener);
        getPlatyHelpBtn().addActionListener(idListener);
    }
    
    /** 
     * This method is used to get the password ageing dialog. 
     */
    public EMDialogEDT getPwdDlg(){
        
        if (null  == myPwdAgeingDlg){
            JFrame frm = null;
            GUIServicesInterface appIf = null;
            
            try {
                // If the lookup throws EMException, frm stays null, so the dialog has no owner and
                // setSize centres it on the screen.
                appIf  = (GUIServicesInterface) ControllerRepository
                        .getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
                frm = appIf.getEMUIReference();
            } catch (EMException elog) {
                EMLogger.logError("Unable to get EMMainController Reference: " + elog.getMessage(),
                                  elog);
            }
            
            // The field is assigned before setSize runs, so the getPwdDlg calls inside setSize
            // return this dialog instead of building a second one.
            myPwdAgeingDlg = EMDialogEDT.getInstance(frm, 
                                                     EMResourceBundle.getMessage(ResourceBundleType.PASSWORD_AGEING_TITLE), 
                                                     true);
            // Building the content pane here sets dimensionY to 130 before setSize reads it.
            myPwdAgeingDlg.setContentPane(getPwdAgeingMainPnl());
            myPwdAgeingDlg.setResizable(false);
            myPwdAgeingDlg.setTitle(getMessage(ResourceBundleType.PASSWORD_AGEING_TITLE));
            myPwdAgeingDlg.setModal(true);
            setSize(frm);
            // The window close button does nothing, so the dialog is closed through the buttons'
            // actions and the controller's dispose.
            myPwdAgeingDlg.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
            
        }
        return myPwdAgeingDlg;
    }
    
    /** 
     * This method is used to set Size of Password Panel. 
     */
    public void setSize(JFrame parent) {
        // The dialog width is fixed at 368. The height is dimensionY, which is 130 only after the
        // main panel has been built. Example: a parent at x=0, y=0, 1024 x 768 gives a location of
        // (328, 319). A null parent centres the dialog on the screen instead.
        int width = 368;
        getPwdDlg().setSize(width, dimensionY);
        if (null == parent) {
            getPwdDlg().setLocationRelativeTo(null);
            return;
        }
        Rectangle bounds = parent.getBounds();
        getPwdDlg().setLocation(bounds.x + (bounds.width - width) / 2,
                bounds.y + (bounds.height - dimensionY) / 2);
    }
    
    /**
     * This method is used to return resource bundle text. 
     */
    public String getMessage(ResourceBundleType key  ) {
        return EMResourceBundle.getMessage(key);
    }
    
    /**
     * This method returns the Password Ageing main panel  
     * @return EMPanel
     */
    public EMPanel getPwdAgeingMainPnl() {
        
        if(null == myPwdAgeingMainPnl) {
            myPwdAgeingMainPnl = EMPanel.getInstance();
            myPwdAgeingMainPnl.setLayout(new GridBagLayout());
            myPwdAgeingMainPnl.setBackground(EpsilonTheme.getNewUserBackground());
            
            GridBagConstraints gridmyPwdPnl = new GridBagConstraints();
            gridmyPwdPnl.gridx = 0;
            gridmyPwdPnl.gridy = 0;
            // The right inset of 80 widens the cell on the right, so each row sits left of centre
            // in the 420-wide panel.
            gridmyPwdPnl.insets = new Insets(10, 0, 0, 80);
            GridBagConstraints gridBtnPnl = new GridBagConstraints() ;
            gridBtnPnl.gridx = 0 ;
            // Row 1 is left empty. GridBagLayout gives an empty row no height, so the button panel
            // sits right under the text row, apart from its 10-pixel top inset.
            gridBtnPnl.gridy = 2 ;
            gridBtnPnl.insets = new Insets(10, 0, 0, 80);
            
            myPwdAgeingMainPnl.add(getPwdAgeingTextPnl(), gridmyPwdPnl);
            dimensionY += 50;
            myPwdAgeingMainPnl.add(getButtonPanel(), gridBtnPnl);
            dimensionY += 80 ;
            
            // Setting preferred, maximum and minimum to the same value holds the panel at 420 by
            // 130 once dimensionY is summed, and pack uses that as the content size.
            myPwdAgeingMainPnl.setPreferredSize(new Dimension(420,dimensionY));
            myPwdAgeingMainPnl.setMaximumSize(new Dimension(420,dimensionY));
            myPwdAgeingMainPnl.setMinimumSize(new Dimension(420,dimensionY));
        }
        return myPwdAgeingMainPnl;
    }
    
    /**
     * This method returns the  Text Panel  
     * @return EMPanel
     */
    public EMPanel getPwdAgeingTextPnl(){
        if (null == myPwdAgeingTextPnl) {
            myPwdAgeingTextPnl = EMPanel.getInstance();
            myPwdAgeingTextPnl.setLayout(new GridBagLayout());
            myPwdAgeingTextPnl.setBackground(EpsilonTheme.getNewUserBackground());
            // The 300-wide label sits in a 368-wide cell with 6-pixel insets, so GridBagLayout
            // centres it with spare room on both sides.
            myPwdAgeingTextPnl.setPreferredSize(new Dimension(368, 40));
            myPwdAgeingTextPnl.setMinimumSize(new Dimension(368, 40));
            myPwdAgeingTextPnl.setMaximumSize(new Dimension(368, 40));
            
            GridBagConstraints gridPwdLbl = new GridBagConstraints();
            gridPwdLbl.gridx = 0;
            gridPwdLbl.gridy = 0;
            gridPwdLbl.insets = new Insets(6, 6, 6, 6);
            
            EMLabel myPwdAgeingLbl = EMLabel.getInstance();
            myPwdAgeingLbl.setPreferredSize(new Dimension(300, 40));
            myPwdAgeingLbl.setMaximumSize(new Dimension(300, 40));
            myPwdAgeingLbl.setMinimumSize(new Dimension(300, 40));
            myPwdAgeingLbl.setForeground(EpsilonTheme.getSystemText());
            myPwdAgeingLbl.setFont(EpsilonTheme.getFontA());
            myPwdAgeingLbl.setText(getMessage(ResourceBundleType.PASSWORD_AGEING_TEXT));
            myPwdAgeingTextPnl.add(myPwdAgeingLbl, gridPwdLbl);
        }
        return myPwdAgeingTextPnl;
    }
  
    /**
     * This Method Returns the ButtonPanel
     * @return EMPanel
     */
    public EMPanel getButtonPanel(){
        
        if (null == myBtnPnl){
            myBtnPnl = EMPanel.getInstance();
            // MigLayout puts the buttons in one row in add order: help, then update after a
            // 75-pixel gap, then disconnect after a 5-pixel gap.
            myBtnPnl.setLayout(new MigLayout());
            myBtnPnl.setBackground(EpsilonTheme.getNewSecondary3());
            myBtnPnl.setPreferredSize(new Dimension(420, 50));
            myBtnPnl.setMaximumSize(new Dimension(420, 50));
            myBtnPnl.setMinimumSize(new Dimension(420, 50));
            myBtnPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
            
            myBtnPnl.add(getPlatyHelpBtn());
            myBtnPnl.add(getUpdatePasswordBtn(),"gapleft 75");
            myBtnPnl.add(getDisconnectButton(),"gapleft 5");
            
            
        }
        return myBtnPnl;
    }
   
    /**
     * This Method Returns the UpdatePassword Button
     * @return EMButton
     */
    public EMButton getUpdatePasswordBtn(){
        
        if(null == myUpdatePasswordBtn){
            myUpdatePasswordBtn = EMButton.getInstance();
            myUpdatePasswordBtn.setText(getMessage((ResourceBundleType.PASSWORD_AGEING_UPDATE_BTN_TEXT)));
            myUpdatePasswordBtn.setFont(EpsilonTheme.getFontA());
            myUpdatePasswordBtn.setPreferredSize(new Dimension(130, 25));
            myUpdatePasswordBtn.setMaximumSize(new Dimension(130, 25));
            myUpdatePasswordBtn.setMinimumSize(new Dimension(130, 25));
            // The action command is the same localized text as the label. The listener compares
            // against the same resource bundle key, so both sides must keep using one key.
            myUpdatePasswordBtn.setActionCommand(getMessage((ResourceBundleType.PASSWORD_AGEING_UPDATE_BTN_TEXT)));
        }
        return myUpdatePasswordBtn;
    
    }
    
    /**
     * This Method Returns the DisconnectButton
     * @return EMButton
     */
    public EMButton getDisconnectButton(){
        
        if(null == myDisconnectBtn){
            myDisconnectBtn = EMButton.getInstance();
            myDisconnectBtn.setFont(EpsilonTheme.getFontA());
            myDisconnectBtn.setText(getMessage((ResourceBundleType.PASSWORD_AGEING_DISCONNECT_BTN_TEXT)));
            myDisconnectBtn.setPreferredSize(new Dimension(100, 25));
            myDisconnectBtn.setMaximumSize(new Dimension(100, 25));
            myDisconnectBtn.setMinimumSize(new Dimension(100, 25));
            // This command is matched by the listener's disconnect branch.
            myDisconnectBtn.setActionCommand(getMessage((ResourceBundleType.PASSWORD_AGEING_DISCONNECT_BTN_TEXT)));
        }    
    return myDisconnectBtn;
    }
    
    
    /**
     * This method returns the Help Button  
     * @return EMHelpButton
     */
    public EMHelpButton getPlatyHelpBtn() {
        
        if (null == myHelpBtn) {
            myHelpBtn = EMHelpButton.getInstance();
            myHelpBtn.setPreferredSize(new Dimension(25, 25));
            myHelpBtn.setMinimumSize(new Dimension(25, 25));
            myHelpBtn.setMaximumSize(new Dimension(25, 25));
            // The listener checks only the update and disconnect commands, so this help command
            // falls through its checks.
            myHelpBtn.setActionCommand(getMessage(ResourceBundleType.PASSWORD_AGEING_HELP));
            myHelpBtn.setToolTipText(getMessage(ResourceBundleType.PASSWORD_AGEING_HELP_TOOLTIP));
        }
        return myHelpBtn;
    }
}
