/*
 * Builds a modal two-button question dialog once, in the constructor, and reuses its components on
 * each showSaveDiscardDialog call. That call sets the title, text, icon and button labels, packs
 * the dialog, centres it over the Popup owner frame, then blocks in setVisible while the dialog is
 * modal. Clicking a button stores that button's action command in btnPressed and disposes the
 * dialog; closing the window stores the second button's command instead. Once setVisible returns,
 * the stored command goes back to the caller.
 */
package com.nokia.ebts.eem.transmission.util;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMMultiLineLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.jalsalor.widgets.layout.PVerticalLayout;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.SwingUtilities;

/*
 * Modal two-button question dialog; returns the action command of the button pressed.
 */
public class SaveDiscardDialog extends WindowAdapter implements ActionListener
{
   private EMPanel topPnl = null;
   private EMPanel myIntermediatePanel = null;
   private EMPanel mainPanel = null;
   private EMPanel bottomPnl = null;
   private EMButton firstBtn = null;
   private EMButton secondBtn = null;
   private EMMultiLineLabel descLbl = null;
   private EMLabel iconLbl = null;
   private EMDialogEDT mydialog = null;
   /**
    * Set only by actionPerformed or windowClosing; showSaveDiscardDialog does not clear it before
    * showing.
    */
   private String btnPressed = null;

   /**
    * This is the default constructor
    */
   public SaveDiscardDialog()
   {
      super();
      initialize();
   }

   /**
    * This method initializes jDialog
    */
   private void initialize()
   {
      // The owner frame comes from Popup.getOwner here, and showSaveDiscardDialog fetches it again
      // to centre the dialog.
      mydialog = new EMDialogEDT(Popup.getOwner());
      mydialog.getContentPane().setLayout( new BorderLayout( 10, 0 ) );
      mydialog.setModal(true);
      mydialog.setResizable(false);
      mydialog.setTitle("");
      mainPanel       = EMPanel.getInstance(new GridBagLayout());
      topPnl          = EMPanel.getInstance(new PVerticalLayout());
      myIntermediatePanel    = EMPanel.getInstance();
      bottomPnl       = EMPanel.getInstance();

      firstBtn        = EMButton.getInstance();
      secondBtn       = EMButton.getInstance();
      descLbl         = EMMultiLineLabel.getInstance();
      iconLbl         = EMLabel.getInstance();
      final GridBagConstraints gridbagConstraints1 = new GridBagConstraints();
      final GridBagConstraints gridbagConstraints2 = new GridBagConstraints();
      final GridBagConstraints gridbagConstraints3 = new GridBagConstraints();

      descLbl.setFont(EpsilonTheme.getFontA());
      firstBtn.setFont(EpsilonTheme.getFontA());
      secondBtn.setFont(EpsilonTheme.getFontA());

      bottomPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
      topPnl.add(iconLbl);
      myIntermediatePanel.add(descLbl);
      bottomPnl.add(firstBtn);
      bottomPnl.add(secondBtn);

      // Grid: the icon sits at column 0 row 0 aligned left, the description at column 1 row 0
      // stretched sideways, and the button panel fills row 1 across both columns.
      gridbagConstraints1.gridx = 0;
      gridbagConstraints1.gridy = 0;
      gridbagConstraints1.anchor = GridBagConstraints.WEST;

      gridbagConstraints2.gridx = 1;
      gridbagConstraints2.gridy = 0;
      gridbagConstraints2.anchor = GridBagConstraints.CENTER;
      gridbagConstraints2.fill = GridBagConstraints.HORIZONTAL;


      gridbagConstraints3.gridx = 0;
      gridbagConstraints3.gridy = 1;
      gridbagConstraints3.gridwidth = 2;
      gridbagConstraints3.anchor = GridBagConstraints.SOUTH;
      gridbagConstraints3.fill = GridBagConstraints.HORIZONTAL ;

      mainPanel.add(topPnl, gridbagConstraints1);
      mainPanel.add(myIntermediatePanel, gridbagConstraints2);
      mainPanel.add(bottomPnl, gridbagConstraints3);
      mainPanel.setVisible(true);
      mydialog.setContentPane(mainPanel);
      // Listeners are attached once, so every later show reuses them.
      addActionListeners();
   }

   public String showSaveDiscardDialog( String dialogTitle, String desc, String firstBtnName, String secondBtnName )
   {
      mydialog.setTitle(dialogTitle);
      descLbl.setText(desc);
      iconLbl.setIcon(new EMImageIcon(ImagesPath.QUESTION_32_IMG));
      descLbl.setLineWrap(false);
      firstBtn.setText(firstBtnName);
      secondBtn.setText(secondBtnName);
      // pack must run before getSize below, or the centring would use a stale size.
      mydialog.pack();
      // centre the dialog over the owner frame
      final EMFrame frm = Popup.getOwner();
      final Rectangle bounds = frm.getBounds();
      final Dimension size = mydialog.getSize();
      // For example, an owner at x 100 and 800 wide with a dialog 300 wide gives x = 100 + (800 -
      // 300) / 2 = 350; y is worked out the same way.
      mydialog.setLocation(bounds.x + (bounds.width - size.width) / 2, bounds.y + (bounds.height - size.height) / 2);

      // Because the dialog is modal, this blocks until a handler disposes it.
      mydialog.setVisible(true);
      return btnPressed;
   }

   /**
    * Add the Action listeners to the Dialog.
    *
    */
   private void addActionListeners()
   {
      firstBtn.addActionListener(this);
      secondBtn.addActionListener(this);
      mydialog.addWindowListener(this);
   }

   /*
    * Records the action command of the pressed button and closes the dialog.
    */
   public void actionPerformed(ActionEvent event)
   {
      if (event == null)
      {
         EMLogger.logError("Null event received");
         return;
      }
      // Only clicks from an EMButton record a choice; events from any other source are logged and
      // ignored.
      if (event.getSource() instanceof EMButton)
      {
         btnPressed = event.getActionCommand();
         // Clearing and disposing go through invokeLater so they run on the event dispatch thread.
         Runnable r = new Runnable()
         {
            public void run()
            {
               mydialog.getContentPane().removeAll();
               mydialog.dispose();
            }
         };
         invokeLater(r);
      }
      else
      {
         EMLogger.logError("event from invalid source");
      }
   }

   /**
    * Runs the task at once when already on the event dispatch thread, where button clicks arrive;
    * otherwise it queues the task, and an exception from queueing is rethrown as
    * EMRuntimeException.
    */
   public void invokeLater( Runnable runnableObj )
   {
      if( SwingUtilities.isEventDispatchThread() )
      {
         runnableObj.run();
      }
      else
      {
         try
         {
            SwingUtilities.invokeLater( runnableObj );
         }

         catch( Exception e )
         {
            throw new EMRuntimeException( e, "Failed to invokeAndWait " );
         }
      }
   }

   /**
    * Closing the dialog through the window close - X button
    * is treated as pressing the second button.</br>
    * param WindowEvent The window event.
    */
   public void windowClosing(WindowEvent we)
   {
      // Check for no argument
      if (null == we)
      {
         EMLogger.logError("Null event received");
         return;
      }
      // Closing by the window counts as a click on the second button, so the caller receives that
      // button's command.
      btnPressed = secondBtn.getActionCommand();
      //then close the dialog for which the window event was received
      mydialog.getContentPane().removeAll();
      mydialog.dispose();
   }
}
