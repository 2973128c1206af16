/*
 * Builds the title bar of the batch upload view: a title label, a node label, and save and print
 * buttons that start with disabled icons and tooltips. The constructor stores the controller and
 * then calls initialize, so all components exist before any other method runs. The panel has no
 * layout manager, so each child sits at explicit pixel bounds on a 912 by 33 area. After the
 * enable methods run, a button click reaches the controller with the action command Save or Print.
 */
package com.nokia.ebts.eem.batchupload.ui.view;

import com.nokia.ebts.eem.batchupload.ui.controller.BatchUploadMainUIController;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;

import java.awt.Dimension;

public class BatchUploadTitleBarUI extends EMPanel{
    /**
     * Passed straight to addActionListener, so it must be an ActionListener; it receives the
     * clicks of both buttons once they are enabled.
     */
    private BatchUploadMainUIController myController = null;
    private EMButton myPrintButton = null;
    private EMLabel myPlatyNodeLbl = null;
    private EMButton myPlatySaveBtn = null;
    private EMLabel myPlatyTitleLbl = null;

    public BatchUploadTitleBarUI(BatchUploadMainUIController controllerRef) {
        super();
        EMLogger.logMethodEntry();
        myController = controllerRef;
        initialize();
        EMLogger.logMethodExit();

    }
    /**
     * Swaps the disabled icon and tooltip for the enabled ones and wires the button to the
     * controller; listeners are only added here, so the controller gets one event per click for
     * each call made.
     */
    public void enableSaveBtn(){
    	  EMLogger.logMethodEntry();
          myPlatySaveBtn.setIcon(new EMImageIcon(ImagesPath.SAVEENABLED20_IMG));
          myPlatySaveBtn.setRolloverIcon(new EMImageIcon(ImagesPath.SAVE_ROLLOVER));
          myPlatySaveBtn.addActionListener(myController);
          myPlatySaveBtn.setActionCommand("Save");
          myPlatySaveBtn.setToolTipText("Save");
          EMLogger.logMethodExit();
    }
    /**
     * Same switch for the print button, which also gets a pressed icon; Print is the command the
     * controller receives.
     */
    public void enablePrintBtn(){
    	  EMLogger.logMethodEntry();
          myPrintButton.setIcon(new EMImageIcon(ImagesPath.PRINT_ENABLED));
          myPrintButton.setPressedIcon(new EMImageIcon(ImagesPath.PRINT_PRESSED));
          myPrintButton.setRolloverIcon(new EMImageIcon(ImagesPath.PRINT_ROLLOVER));
          myPrintButton.addActionListener(myController);
          myPrintButton.setActionCommand("Print");
          myPrintButton.setToolTipText("Print");
          EMLogger.logMethodExit();
    }

    public void initialize() {
        EMLogger.logMethodEntry();
        this.setBackground(EpsilonTheme.getNewUserBackground());
        // With no layout manager, children keep exactly the bounds set below; a child added
        // without a size stays at zero size and does not show.
        this.setLayout(null);
        this.setPreferredSize(new Dimension(912, 33));
        myPlatyTitleLbl = EMLabel.getInstance();
        myPlatyNodeLbl = EMLabel.getInstance();
        myPlatyTitleLbl.setSize(200, 20);
        myPlatyTitleLbl.setLocation(2, 6);
        myPlatyTitleLbl.setName("TitleLabel");
        myPlatyTitleLbl.setText("Batch Upload");
        myPlatyNodeLbl.setFont(EpsilonTheme.getFontA());
        myPlatyNodeLbl.setName("NodeLabel");
        myPlatyNodeLbl.setForeground(EpsilonTheme.getSystemText());
        // The node label gets no text here; it ends at x 787, clear of the buttons that start at
        // 866.
        myPlatyNodeLbl.setBounds(655, 6, 132, 20);
        myPlatyTitleLbl.setFont(EpsilonTheme.getFontC());
        myPlatyTitleLbl.setForeground(EpsilonTheme.getSystemText());
        myPlatyTitleLbl.setIconTextGap(8);
        myPlatyTitleLbl.setIcon(new EMImageIcon(ImagesPath.BATCH_UPLOAD_VIEW_IMG));
        this.add(myPlatyTitleLbl, null);
        this.add(myPlatyNodeLbl,null);
        // Both buttons come from lazy getters, so these calls create them and fill the fields that
        // the enable and tooltip methods use later.
        this.add(this.getPlatyPrintBtn(),null);
        this.add(this.getPlatySaveBtn(), null);
        EMLogger.logMethodExit();
    }

    public void setTitle(String title){
        EMLogger.logMethodEntry();
        myPlatyTitleLbl.setText(title);
        EMLogger.logMethodExit();
    }
    /**
     * Creates the print button only on the first call and returns the same instance afterwards; at
     * x 891 it sits 5 pixels right of the save button, which spans 866 to 886.
     */
    private EMButton getPlatyPrintBtn() {
          EMLogger.logMethodEntry();
          if (myPrintButton == null) {
              myPrintButton = EMButton.getInstance();
              myPrintButton.setBounds(891, 6, 20, 20);
              myPrintButton.setIcon(new EMImageIcon(ImagesPath.PRINT_DISABLED));
              myPrintButton.setBorder(EpsilonTheme.getEmptyBorder());
              myPrintButton.setOpaque(false);
              myPrintButton.setName("Print");
              myPrintButton.setToolTipText("Print disabled as data not available");
          }
          EMLogger.logMethodExit();
          return myPrintButton;
  }

    private EMButton getPlatySaveBtn() {
          EMLogger.logMethodEntry();
          if (myPlatySaveBtn == null) {
              myPlatySaveBtn = EMButton.getInstance();
              myPlatySaveBtn.setBounds(866, 6, 20, 20);
              myPlatySaveBtn.setIcon(new EMImageIcon(ImagesPath.SAVE_DISABLED));
              myPlatySaveBtn.setRolloverEnabled(true);
              myPlatySaveBtn.setBackground(EpsilonTheme.getNewUserBackground());
              myPlatySaveBtn.setOpaque(false);
              myPlatySaveBtn.setBorder(EpsilonTheme.getEmptyBorder());
              myPlatySaveBtn.setName("NodeSave");
              myPlatySaveBtn.setToolTipText("Save disabled as data not available");
          }
          EMLogger.logMethodExit();
          return myPlatySaveBtn;
      }
    
    /**
     * Works on the button created during construction; the text replaces whichever tooltip the
     * disabled or enabled state set.
     */
    public void setPrintToolTipText(String printTooltip){
    	myPrintButton.setToolTipText(printTooltip);
    }
}
