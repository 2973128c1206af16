/*
 * Gives subclass panels a shared modal dialog: the panel sits in the centre, and a bottom bar
 * holds Help on the left, Close on the right and the subclass's extra buttons just left of Close.
 * The dialog is built on the first call to openDialog, closeDialog or setActiveDialogForHelp. The
 * title and extra buttons are read only at that moment. Both the window close box and closeDialog
 * go through the same path: each close listener can veto, then the dialog is disposed and the
 * listeners are notified.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.view;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMDialog;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.EOMCloseListener;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.WindowConstants;

import net.miginfocom.swing.MigLayout;

/**
 * class extends Panel for showing the contents and set adds the relevant
 * buttons The contents are added by the class derived from this class.
 */
public abstract class EOMAbstractDialogPanel extends EMPanel  {
	private static final long serialVersionUID = -1121536522865529343L;
	/**
	 * Listeners are consulted in the order they were added.
	 */
	private final List<EOMCloseListener> closeListenerList = new ArrayList<EOMCloseListener>();
	private EMButton closeButton;
	private EMHelpButton helpButton;
	

	/**
	 * Created once and then reused. Title or button changes made after creation are not applied.
	 */
	private EMDialog myDialog;

	public EOMAbstractDialogPanel() {
		super();
		this.setBackground(EpsilonTheme.getNewUserBackground());
	}
	
		
	public void register(ActionListener uiListener) {
		getCloseButton().addActionListener(uiListener);
		getHelpButton().addActionListener(uiListener);		
	}
	public void deregister(ActionListener uiListener) {
		getCloseButton().removeActionListener(uiListener);
		getHelpButton().removeActionListener(uiListener);		
	}
	/** to show dialog */
	public void openDialog() {
		getDialog().setVisible(true);
	}
	/**
	 * Disposes the dialog unless a close listener vetoes it, then notifies the listeners.
	 */
	public void closeDialog() {
		EMLogger.logMethodEntry();
		// The first listener that returns false ends the method. The dialog stays open, later
		// listeners are not asked, and no listener is notified.
		for (EOMCloseListener listener : closeListenerList) {
			if(!listener.canClose()) {
				return;
			}
		}
		getDialog().dispose();
		
		for (EOMCloseListener listener : closeListenerList) {
			listener.notifyClosed();
		}
		EMLogger.logMethodExit();
	}
	public void addCloseListener(EOMCloseListener listener) {
		closeListenerList.add(listener);
	}
	
	public void removeCloseListener(EOMCloseListener listener) {
		closeListenerList.remove(listener);
	}	
	
	private EMDialog getDialog() {
		if (myDialog == null) {
			EMLogger.logMethodEntry();
			EMFrame parent = null;
			try {
				// Any failure, such as a missing controller or a failed cast, falls back to the
				// owner known to Popup.
				GUIServicesInterface appIf = (GUIServicesInterface)ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
				parent = appIf.getEMUIReference();
			} catch (Exception e) {
				parent = Popup.getOwner();
				EMLogger.logError("EMUIController reference is not found in ControllerRepository", e);
			}
			myDialog = new EMDialog(parent, getDialogTitle(), true);//modal
			EMPanel contentPanel = EMPanel.getInstance(new BorderLayout());
			contentPanel.add(this, BorderLayout.CENTER);
			contentPanel.add(createButtonsPanel(), BorderLayout.SOUTH);
			myDialog.setContentPane(contentPanel);
			myDialog.setResizable(false);
			myDialog.setModal(true);
			// Closing the window does not dispose it directly. EOMWindowListener sends the close
			// through closeDialog so that vetoes apply.
			myDialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
			myDialog.addWindowListener(new EOMWindowListener());
			// pack runs before centering because centering needs the final dialog size.
			myDialog.pack();
			
			//to center the dialog on top
			if (parent != null) {
                Rectangle bounds = parent.getBounds();
                Dimension size = myDialog.getSize();
                // Example: a parent at (100, 50) of size 800×600 and a dialog of 400×300 gives a
                // location of (100+200, 50+150) = (300, 200).
                myDialog.setLocation(bounds.x + (bounds.width - size.width) / 2,
                                     bounds.y + (bounds.height - size.height) / 2);
                

            }

			EMLogger.logMethodExit();
		}
		return myDialog;
	}

	private EMPanel createButtonsPanel() {
		final EMPanel buttonPanel= EMPanel.getInstance();
		// Four columns with 18-pixel outer gaps: Help in column 0, a growing empty column 1, the
		// extra-button panel in column 2, and Close in column 3.
		buttonPanel.setLayout(new MigLayout("", "18[][grow,fill]0[]0[]18", "18[]18"));
		buttonPanel.setBorder(EpsilonTheme.getOceanBlueButtonBorder());

		buttonPanel.add(getHelpButton(), "cell 0 0");
		buttonPanel.add(getCloseButton(), "cell 3 0");
		
		EMPanel rightButtonPanel = EMPanel.getInstance(new FlowLayout(FlowLayout.LEFT, 12, 0));
		rightButtonPanel.setBackground(EpsilonTheme.getBtnPnlBackground());
		
		List<EMButton> otherButtons = getAdditionalButtonList();
		// A null or empty list leaves the right-hand panel empty.
		if(otherButtons != null && !otherButtons.isEmpty()) {
			for (EMButton button : otherButtons) {
				rightButtonPanel.add(button);
			}
		}
		
		buttonPanel.add(rightButtonPanel, "cell 2 0");
		
		return buttonPanel;
	}
	
	public void setActiveDialogForHelp() throws EMException {
		TheHelp.getTheHelp().getHelpBroker().setActivationWindow(getDialog());
	}

	/**
	 * A fresh list on each call lets subclasses append to it without side effects.
	 */
	protected List<EMButton> getAdditionalButtonList() {
		return new ArrayList<EMButton>();
	}
	
	public EMButton getCloseButton() {
		if(closeButton == null) {
			closeButton = createCloseButton();
		}
		return closeButton;
	}
	
	protected EMButton createCloseButton() {
		EMButton button = EMButton.getInstance("Close");
		return button;
	}

	private EMHelpButton getHelpButton() {
		if(helpButton == null) {
			helpButton = createHelpButton();
		}
		return helpButton;
	}
	
	protected EMHelpButton createHelpButton() {
		EMHelpButton button = EMHelpButton.getInstance();
		return button;
	}

	protected abstract String getDialogTitle();
	
	private class EOMWindowListener extends WindowAdapter {
		@Override
		public void windowClosing(WindowEvent ev) {
			closeDialog();
		}
	}
}
