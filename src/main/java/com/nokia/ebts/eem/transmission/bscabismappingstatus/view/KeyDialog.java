/*
 * Builds and shows a legend dialog for the Abis mapping status view, listing each status icon with
 * its localized text and a close button whose clicks go to the UI controller. The constructor
 * calls initialize, which creates the dialog on the event dispatch thread, fills it with the main
 * panel, packs it, fixes its size and centres it over the main application window. Panels, labels
 * and the button are built lazily by getters that create each component on first call and cache it
 * in a field, so asking for the main panel builds the whole component tree. After construction,
 * callers use show to display the dialog and disposeDialog to release it.
 */
package com.nokia.ebts.eem.transmission.bscabismappingstatus.view;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRowAlignLayout;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMDialog;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.bscabismappingstatus.control.BSCAbisMappingStatusUIController;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class KeyDialog
{
	// Modal dialog showing the legend of the Abis mapping status view
	private EMDialog myJMainDialog = null;

	/**
	 * Lazily built components: each field stays null until its getter first runs and is then
	 * reused, so other code should reach them through the getters, not the fields.
	 */
	private EMPanel myPlatyMainPanel;
	private EMPanel myPlatyKeyPanel;
	private EMLabel myPlatyOMUSIGLbl;
	private EMLabel myPlatyTrxsigLbl;
	private EMButton myPlatyOkBtn;
	private EMPanel myPlatyOkBtnPanel;

	/**
	 * Legend labels, one per status, each built from a resource bundle message, a matching icon,
	 * the theme's system text colour and font A.
	 */
	private EMLabel myPlatyUnavailableLbl;
	private EMLabel myPlatyFreeLbl;
	private EMLabel myPlatyTRXSIGonTCHLbl;
	private EMLabel myPlatyCrossConnLbl;
	private EMLabel myPlatyEOCConditionLbl;
	private EMLabel myPlatyEDAPLbl;
	private EMLabel myPlatyCSDAPLbl;
	private EMLabel myPlatyE2ELbl;
	private EMLabel myPlatyTCHLbl;
	private EMLabel myPlatyKeyLbl;

	// Reference to the UI controller
	private BSCAbisMappingStatusUIController myControllerRef;

	/**
	 * The controller must be stored before initialize runs, because building the close button
	 * registers it as the button's action listener; reversing these two steps would register null.
	 */
	public KeyDialog(BSCAbisMappingStatusUIController bscAbisMappingStatusUICtrl)
	{
		EMLogger.logMethodEntry();

		myControllerRef = bscAbisMappingStatusUICtrl;
		this.initialize();

		EMLogger.logMethodExit();
	}

	/**
	 * Creates and lays out the dialog only while myJMainDialog is null, so a repeated call leaves
	 * the existing dialog untouched.
	 */
	private void initialize()
	{
		EMLogger.logMethodEntry();

		// Initializing the main dialog
		if (null == myJMainDialog)
		{
			createMainDialog();

			myJMainDialog.setContentPane(getPlatyMainPanel());

			// Pack must follow setContentPane so the dialog size comes from the content's
			// preferred sizes; the centring below reads that packed size.
			myJMainDialog.pack();

			myJMainDialog.setResizable(false);

			// Centre the dialog over the main application window
			try
			{
				// The application main controller is looked up by id and cast to
				// GUIServicesInterface to reach the main frame; if the lookup throws EMException,
				// the error is logged and setLocation is skipped.
				final GUIServicesInterface appIf = (GUIServicesInterface) ControllerRepository
				        .getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);

				final JFrame parent = appIf.getEMUIReference();
				final Rectangle bounds = parent.getBounds();
				final Dimension size = myJMainDialog.getSize();
				// Centres by offsetting half the spare space on each axis: a frame at x 100 with
				// width 800 and a dialog 250 wide gives x = 100 + (800 - 250) / 2 = 375. Integer
				// division drops any half pixel, and a dialog larger than the frame gets a
				// negative offset and starts left of or above it.
				myJMainDialog.setLocation(bounds.x + (bounds.width - size.width) / 2, bounds.y
				        + (bounds.height - size.height) / 2);
			}
			catch (final EMException e)
			{
				EMLogger.logError("EMUIController reference is not found in ControllerRepository", e);
			}
		}

		EMLogger.logMethodExit();
	} // End initialize

	// Creates the dialog on the event dispatch thread
	private void createMainDialog()
	{
		// Off the event dispatch thread, construction is handed over with invokeAndWait, which
		// blocks until the runnable has set the field. On that thread the dialog is built
		// directly, since invokeAndWait throws an Error when called from the event dispatch thread
		// itself.
		if (!SwingUtilities.isEventDispatchThread())
		{
			Runnable edtThread = new Runnable()
			{
				public void run()
				{
					// Owner comes from Popup.getOwner and the title from the PWE_SYNC_LEGENDS
					// message; the direct branch below passes the same arguments, so any change
					// belongs in both places.
					myJMainDialog = new EMDialog(Popup.getOwner(), TransmissionUtilities
					        .getMessage(ResourceBundleType.PWE_SYNC_LEGENDS), true);

				}
			};

			try
			{
				SwingUtilities.invokeAndWait(edtThread);
			}
			catch (InterruptedException e)
			{
				EMLogger.logError("InterruptedException occurred:" + e.getMessage(), e);
			}
			catch (InvocationTargetException e)
			{
				EMLogger.logError("InvocationTargetException occurred:" + e.getMessage(), e);
			}
		}
		else
		{
			myJMainDialog = new EMDialog(Popup.getOwner(), TransmissionUtilities
			        .getMessage(ResourceBundleType.PWE_SYNC_LEGENDS), true);
		}
	}

	/**
	 * The main panel wraps the key panel in the centre of a BorderLayout and is what initialize
	 * installs as the dialog's content pane.
	 */
	private EMPanel getPlatyMainPanel()
	{
		EMLogger.logMethodEntry();

		if (myPlatyMainPanel == null)
		{
			myPlatyMainPanel = EMPanel.getInstance();

			final BorderLayout myPlatyKeyPanelLayout = new BorderLayout();
			myPlatyMainPanel.setLayout(myPlatyKeyPanelLayout);

			myPlatyMainPanel.add(this.getMyPlatyKeyPanel(), "Center");

		}

		EMLogger.logMethodExit();
		return myPlatyMainPanel;
	}

	private EMPanel getMyPlatyKeyPanel()
	{
		if (myPlatyKeyPanel == null)
		{
			myPlatyKeyPanel = EMPanel.getInstance();

			// Single column grid: row 0 holds the heading, rows 1 to 11 hold the legend labels in
			// the order added below, and row 12 holds the close button panel. The rowHeights
			// entries act as minimum heights, and the equal weights of 0.1 share extra vertical
			// space evenly across the rows they cover.
			final GridBagLayout myPlatyKeyPanelLayout = new GridBagLayout();
			myPlatyKeyPanelLayout.rowWeights = new double[] { 0.1, 0.1, 0.1, 0.1, 0.1, 0.1, 0.1, 0.1, 0.1, 0.1, 0.1 };
			myPlatyKeyPanelLayout.rowHeights = new int[] { 7, 20, 20, 7, 7, 7, 20, 20, 20, 20, 20 };
			myPlatyKeyPanelLayout.columnWeights = new double[] { 0.1 };
			myPlatyKeyPanelLayout.columnWidths = new int[] { 7 };
			myPlatyKeyPanel.setBackground(EpsilonTheme.getNewUserBackground());
			myPlatyKeyPanel.setLayout(myPlatyKeyPanelLayout);
			// The preferred size fixes the legend area at 250 by 260 pixels, which pack in
			// initialize uses for the dialog size; extra rows or longer texts may need a larger
			// value.
			myPlatyKeyPanel.setPreferredSize(new Dimension(250, 260));
			// The heading gets a 12 pixel top and left inset, while each legend label below is
			// indented 24 pixels, so the entries sit under the heading as a list.
			myPlatyKeyPanel.add(this.getMyPlatyKeyLbl(), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
			        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(12, 12, 0, 0), 0, 0));
			myPlatyKeyPanel.add(this.getMyPlatyOMUSIGLbl(), new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
			        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 24, 0, 0), 0, 0));
			myPlatyKeyPanel.add(this.getMyPlatyTrxsigLbl(), new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
			        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 24, 0, 0), 0, 0));
			myPlatyKeyPanel.add(this.getMyPlatyTCHLbl(), new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
			        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 24, 0, 0), 0, 0));
			myPlatyKeyPanel.add(this.getMyPlatyTRXSIGonTCHLbl(), new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0,
			        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 24, 0, 0), 0, 0));
			myPlatyKeyPanel.add(this.getMyPlatyCSDAPLbl(), new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0,
			        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 24, 0, 0), 0, 0));
			myPlatyKeyPanel.add(this.getMyPlatyEDAPLbl(), new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0,
			        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 24, 0, 0), 0, 0));
			myPlatyKeyPanel.add(this.getMyPlatyCrossConnLbl(), new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0,
			        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 24, 0, 0), 0, 0));
			myPlatyKeyPanel.add(this.getMyPlatyEOCConditionLbl(), new GridBagConstraints(0, 8, 1, 1, 0.0, 0.0,
			        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 24, 0, 0), 0, 0));
			myPlatyKeyPanel.add(this.getMyPlatyFreeLbl(), new GridBagConstraints(0, 9, 1, 1, 0.0, 0.0,
			        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 24, 0, 0), 0, 0));
			myPlatyKeyPanel.add(this.getMyPlatyUnavailableLbl(), new GridBagConstraints(0, 10, 1, 1, 0.0, 0.0,
			        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 24, 0, 0), 0, 0));
			myPlatyKeyPanel.add(this.getMyPlatyE2EDelayLbl(), new GridBagConstraints(0, 11, 1, 1, 0.0, 0.0,
			        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 24, 0, 0), 0, 0));
			// The close button panel stretches across the column and is anchored to the bottom of
			// its cell, 6 pixels below the last legend row.
			myPlatyKeyPanel.add(this.getMyPlatyOkBtnPanel(), new GridBagConstraints(0, 12, 1, 1, 0.0, 0.0,
			        GridBagConstraints.SOUTH, GridBagConstraints.HORIZONTAL, new Insets(6, 0, 0, 0), 0, 0));

		}

		return myPlatyKeyPanel;
	}

	/**
	 * The heading uses font C, while every legend entry and the button use font A.
	 */
	private EMLabel getMyPlatyKeyLbl()
	{
		if (myPlatyKeyLbl == null)
		{
			myPlatyKeyLbl = EMLabel.getInstance();
			myPlatyKeyLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyKeyLbl.setFont(EpsilonTheme.getFontC());
			myPlatyKeyLbl
			        .setText(TransmissionUtilities.getMessage(ResourceBundleType.ABIS_MAPPING_STATUS_KEY_DIALOG_HEADING));
		}

		return myPlatyKeyLbl;
	}

	/**
	 * Each legend getter follows this pattern: create the label once, set its message text and
	 * icon, then the theme colour and font A. A new status needs a field, a getter of this form
	 * and a row in the key panel.
	 */
	private EMLabel getMyPlatyOMUSIGLbl()
	{
		if (myPlatyOMUSIGLbl == null)
		{
			myPlatyOMUSIGLbl = EMLabel.getInstance();
			myPlatyOMUSIGLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.ABIS_MAPPING_STATUS_OMUSIG));
			myPlatyOMUSIGLbl.setIcon(new EMImageIcon(ImagesPath.OMUSIG_IMG));
			myPlatyOMUSIGLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyOMUSIGLbl.setFont(EpsilonTheme.getFontA());
		}

		return myPlatyOMUSIGLbl;
	}

	/**
	 * Relies on the dialog that the constructor created through initialize.
	 */
	public void show()
	{
		EMLogger.logMethodEntry();
		myJMainDialog.setVisible(true);
		EMLogger.logMethodExit();
	}

	/**
	 * Disposes the same dialog that show displays; the lazily built components stay referenced by
	 * this object's fields.
	 */
	public void disposeDialog()
	{
		EMLogger.logMethodEntry();
		myJMainDialog.dispose();
		EMLogger.logMethodExit();
	}

	private EMLabel getMyPlatyTrxsigLbl()
	{
		if (myPlatyTrxsigLbl == null)
		{
			myPlatyTrxsigLbl = EMLabel.getInstance();
			myPlatyTrxsigLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.ABIS_MAPPING_STATUS_TRXSIG));
			myPlatyTrxsigLbl.setIcon(new EMImageIcon(ImagesPath.TRXSIG_IMG));
			myPlatyTrxsigLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyTrxsigLbl.setFont(EpsilonTheme.getFontA());
		}

		return myPlatyTrxsigLbl;
	}

	private EMLabel getMyPlatyTCHLbl()
	{
		if (myPlatyTCHLbl == null)
		{
			myPlatyTCHLbl = EMLabel.getInstance();
			myPlatyTCHLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.ABIS_MAPPING_STATUS_TCH));
			myPlatyTCHLbl.setIcon(new EMImageIcon(ImagesPath.TCH_IMG));
			myPlatyTCHLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyTCHLbl.setFont(EpsilonTheme.getFontA());
		}

		return myPlatyTCHLbl;
	}

	private EMLabel getMyPlatyTRXSIGonTCHLbl()
	{
		if (myPlatyTRXSIGonTCHLbl == null)
		{
			myPlatyTRXSIGonTCHLbl = EMLabel.getInstance();
			myPlatyTRXSIGonTCHLbl.setText(TransmissionUtilities
			        .getMessage(ResourceBundleType.ABIS_MAPPING_STATUS_TRXSIG_ON_TCH));
			myPlatyTRXSIGonTCHLbl.setIcon(new EMImageIcon(ImagesPath.TRXSIG_ON_TCH_IMG));
			myPlatyTRXSIGonTCHLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyTRXSIGonTCHLbl.setFont(EpsilonTheme.getFontA());
		}

		return myPlatyTRXSIGonTCHLbl;
	}

	private EMLabel getMyPlatyEDAPLbl()
	{
		if (myPlatyEDAPLbl == null)
		{
			myPlatyEDAPLbl = EMLabel.getInstance();
			myPlatyEDAPLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.ABIS_MAPPING_STATUS_EDAP));
			myPlatyEDAPLbl.setIcon(new EMImageIcon(ImagesPath.EDAP_IMG));
			myPlatyEDAPLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyEDAPLbl.setFont(EpsilonTheme.getFontA());
		}

		return myPlatyEDAPLbl;
	}

	private EMLabel getMyPlatyCSDAPLbl()
	{
		if (myPlatyCSDAPLbl == null)
		{
			myPlatyCSDAPLbl = EMLabel.getInstance();
			// Unlike most legend entries, the CSDAP and E2E delay texts use message keys without
			// the ABIS_MAPPING_STATUS prefix.
			myPlatyCSDAPLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.CSDAP));
			myPlatyCSDAPLbl.setIcon(new EMImageIcon(ImagesPath.CSDAP_IMG));
			myPlatyCSDAPLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyCSDAPLbl.setFont(EpsilonTheme.getFontA());
		}

		return myPlatyCSDAPLbl;
	}

	/**
	 * Caches into myPlatyE2ELbl, whose name differs from this getter's; the label fills the last
	 * legend row, 11.
	 */
	private EMLabel getMyPlatyE2EDelayLbl()
	{
		if (myPlatyE2ELbl == null)
		{
			myPlatyE2ELbl = EMLabel.getInstance();
			myPlatyE2ELbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.E2EDELAY));
			myPlatyE2ELbl.setIcon(new EMImageIcon(ImagesPath.E2EDELAY_IMG));
			myPlatyE2ELbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyE2ELbl.setFont(EpsilonTheme.getFontA());
		}

		return myPlatyE2ELbl;
	}

	private EMLabel getMyPlatyCrossConnLbl()
	{
		if (myPlatyCrossConnLbl == null)
		{
			myPlatyCrossConnLbl = EMLabel.getInstance();
			myPlatyCrossConnLbl
			        .setText(TransmissionUtilities.getMessage(ResourceBundleType.ABIS_MAPPING_STATUS_CROSS_CONNECTION));
			myPlatyCrossConnLbl.setIcon(new EMImageIcon(ImagesPath.CROSSCONN_IMG));
			myPlatyCrossConnLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyCrossConnLbl.setFont(EpsilonTheme.getFontA());
		}

		return myPlatyCrossConnLbl;
	}

	private EMLabel getMyPlatyEOCConditionLbl()
	{
		if (myPlatyEOCConditionLbl == null)
		{
			myPlatyEOCConditionLbl = EMLabel.getInstance();
			myPlatyEOCConditionLbl.setText(TransmissionUtilities
			        .getMessage(ResourceBundleType.ABIS_MAPPING_STATUS_CONDITION_EOC));
			myPlatyEOCConditionLbl.setIcon(new EMImageIcon(ImagesPath.EOC_IMG));
			myPlatyEOCConditionLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyEOCConditionLbl.setFont(EpsilonTheme.getFontA());
		}

		return myPlatyEOCConditionLbl;
	}

	private EMLabel getMyPlatyFreeLbl()
	{
		if (myPlatyFreeLbl == null)
		{
			myPlatyFreeLbl = EMLabel.getInstance();

			myPlatyFreeLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.ABIS_MAPPING_STATUS_FREE));
			myPlatyFreeLbl.setIcon(new EMImageIcon(ImagesPath.FREE_IMG));

			myPlatyFreeLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyFreeLbl.setFont(EpsilonTheme.getFontA());
		}

		return myPlatyFreeLbl;
	}

	private EMLabel getMyPlatyUnavailableLbl()
	{
		if (myPlatyUnavailableLbl == null)
		{
			myPlatyUnavailableLbl = EMLabel.getInstance();
			myPlatyUnavailableLbl.setText(TransmissionUtilities
			        .getMessage(ResourceBundleType.ABIS_MAPPING_STATUS_UNAVAILABLE));
			myPlatyUnavailableLbl.setIcon(new EMImageIcon(ImagesPath.UNAVAILABLE_IMG));
			myPlatyUnavailableLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyUnavailableLbl.setFont(EpsilonTheme.getFontA());
		}

		return myPlatyUnavailableLbl;
	}

	/**
	 * The button sits in its own panel, so the row layout with its 18 pixel horizontal margin and
	 * the button border apply only to the button and not to the legend grid.
	 */
	private EMPanel getMyPlatyOkBtnPanel()
	{
		if (myPlatyOkBtnPanel == null)
		{
			myPlatyOkBtnPanel = EMPanel.getInstance();

			final EMRowAlignLayout myRowAlignLayout = new EMRowAlignLayout();
			myRowAlignLayout.setHMargin(18);
			myPlatyOkBtnPanel.setLayout(myRowAlignLayout);
			myPlatyOkBtnPanel.setBorder(EpsilonTheme.getOceanBlueButtonBorder());

			myPlatyOkBtnPanel.add(this.getMyPlatyOkBtn(), BorderLayout.EAST);
		}

		return myPlatyOkBtnPanel;
	}

	/**
	 * Public, unlike the other getters, so code outside this class can reach the button. The
	 * controller is added as its action listener, and every event the button fires carries the
	 * action command keyOkButton, which identifies this button to the listener.
	 */
	public EMButton getMyPlatyOkBtn()
	{
		if (myPlatyOkBtn == null)
		{
			myPlatyOkBtn = EMButton.getInstance();
			myPlatyOkBtn.setForeground(EpsilonTheme.getSystemText());
			myPlatyOkBtn.setFont(EpsilonTheme.getFontA());
			myPlatyOkBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.CLOSE_BTN));
			myPlatyOkBtn.addActionListener(myControllerRef);
			myPlatyOkBtn.setActionCommand("keyOkButton");
		}

		return myPlatyOkBtn;
	}

}
