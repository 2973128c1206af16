package com.nokia.ebts.eem.transmissionnew.patransport.view;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.connection.ui.AbruptDisconnectionUI;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.patransport.controller.PacketAbisTransportOverTDMUIController;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * This class creates popup container for dialogs/windows.
 * 
 * 
 */
public class PopupForPathMTUDiscovery extends WindowAdapter implements ActionListener
{
  /**
   * This flag is static, so it allows one dialog at a time across all instances; showPopup does
   * nothing while it is set.
   */
  private static boolean theDialogVisible = false; //whether a dialog box is open or not.
  /** The reference to popup dialog. */
  private static AbruptDisconnectionUI thePopupDialog = null;
  private JFrame myFrm = null;
  private PacketAbisTransportOverTDMUIController controllerRef;

  /**
   * This method is a PopupForPathMTUDiscovery constructor.
   */
  public PopupForPathMTUDiscovery(PacketAbisTransportOverTDMUIController controller)
  {
    controllerRef = controller;
  }

  /**
   * This method is called when a button is clicked. Cancels the path MTU
   * discovery through the controller.
   * 
   * @param pEvent
   *          ActionEvent
   */
  public void actionPerformed(ActionEvent pEvent)
  {
    // A button click and a window close both cancel discovery, so closing the dialog either way
    // stops the controller's run.
    controllerRef.cancelPMTUDiscovery();
  } //actionPerformed()

  /**
   * This method is called when the dialog window is closed. It cancels the
   * path MTU discovery through the controller.
   * 
   * @param pEvent
   *          WindowEvent
   */
  public void windowClosing(WindowEvent pEvent)
  {
    controllerRef.cancelPMTUDiscovery();
  }

  /**
   * This method initialises the window dialog and shows it on the event
   * dispatch thread.
   * 
   * @param pTitle
   *          String
   * @param pDescription
   *          String
   * @param pMessage
   *          String
   * @param pDialogButtonStr
   *          String
   */
  public void showPopup(String pTitle, String pDescription, String pMessage, String pDialogButtonStr)
  {
    if (!theDialogVisible)
    {
      theDialogVisible = true;
      // If the main controller lookup fails, myFrm stays null. The dialog is then built without an
      // owner, and the centring step below falls through to its fixed location.
      myFrm = null;
      try
      {
        GUIServicesInterface ctrlInf;
        ctrlInf = (GUIServicesInterface) ControllerRepository
            .getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
        myFrm = ctrlInf.getEMUIReference();
      }
      catch (EMException elog)
      {
        EMLogger.logError("Unable to get EMMainController Reference: "
            + elog.getMessage(), elog);
      }
      thePopupDialog = new AbruptDisconnectionUI(myFrm, pDescription, pMessage,
          pDialogButtonStr);
      thePopupDialog.setName("myPopupDialog");
      thePopupDialog.setModal(true);
      thePopupDialog.setSize(new Dimension(350, 200));
      thePopupDialog.setResizable(false);
      thePopupDialog.setTitle(pTitle);
      thePopupDialog.addWindowListener(this);
      thePopupDialog.getJButton().addActionListener(this);

      try
      {
        // This centres the dialog over the main frame. For example, a frame at x=100 with width
        // 1000 and a dialog of width 350 give x = 100 + 650/2 = 425.
        Rectangle bounds = myFrm.getBounds();
        Dimension size = thePopupDialog.getSize();
        thePopupDialog.setLocation(bounds.x + (bounds.width - size.width) / 2,
            bounds.y + (bounds.height - size.height) / 2);
      }
      catch (Exception ex)
      {
        EMLogger.logError(ex.getStackTrace().toString(), ex);
        thePopupDialog.setLocation(350, 200); //just set reasonable location
      }

      // The dialog is modal, so setVisible(true) blocks until it is hidden; posting it to the
      // event queue lets showPopup return first.
      final AbruptDisconnectionUI dialog = thePopupDialog;
      Runnable r = new Runnable()
      {
        public void run()
        {
          if (dialog == thePopupDialog)
            dialog.setVisible(true);
        }
      };
      SwingUtilities.invokeLater(r);
    }
  } //showPopup()

  /**
   * This method removes the existing window dialog.
   */
  public void disposePopup()
  {
    if (thePopupDialog != null)
    {
      // The visible flag is cleared only here, even if the posted show has not run yet.
      if (theDialogVisible) //an open dialog exists.
      {
        thePopupDialog.setVisible(false);
        theDialogVisible = false;
        thePopupDialog.removeAll();
        thePopupDialog.dispose();
        thePopupDialog = null;
        if (null != myFrm)
          myFrm.repaint();
      }
    }
  } //disposePopup()

  public void showErrorPopup(String displayMsg)
  {
    try
    {
      // A failure to show the message is logged, not rethrown.
      Popup.informationDialog(
          "", displayMsg,
          TransmissionUtilities
              .getMessage(ResourceBundleType.PA_PMTU_DISCOVERY_DLG_TITLE));
    }
    catch (EMException e)
    {
      EMLogger.logError(
          "Unable to popup the window for PMTU discovery failed case", e);
    }
  }
}
