/*
 * Builds a small dialog for choosing a new RSSI sample count. It shows a label for the current
 * value, a drop-down of four sample counts, a hidden red error label, and Set and Close buttons.
 * Each component is created on first request by its getter and cached in a field, so repeated
 * calls return the same instance. initialize() must run before showDialog(): it builds the dialog
 * and the panel tree and installs the panel as the dialog's content. The public getters expose the
 * selection, both labels and both buttons so their text and actions can be set from outside.
 */
package com.nokia.ebts.eem.application.rssi.view;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.RXDSType;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JFrame;

public class RSSISampleCountUI extends EMDialogEDT {
	/**
	 * The window that is actually shown. It is a separate instance created by
	 * getRSSISampleCountDialog, not this object, and stays null until that lookup succeeds.
	 */
	private EMDialogEDT RSSISampleCountDialog = null;
	private EMPanel myPlatyTopPnl = null;
	private EMLabel jLabel = null;
	private EMLabel jLabel1 = null;
	private EMLabel myPlatyNewValueConstLbl = null;
	private EMLabel myPlatyCurrentValueConstLbl = null;
	private EMLabel myRXDSCurrentValueLbl = null;
	private EMComboBoxEDT cmbBoxRSSISampleCountValue = null;
	private EMPanel myPlatyRSSISampleCountPnl = null;
	private EMPanel myPlatyButtonPnl = null;
	private EMButton myPlatySetBtn = null;
	private EMButton myPlatyCloseBtn = null;
	private EMLabel myPlatyErrorLbl = null;
	/**
	 * These action commands let a listener shared by both buttons tell a Set press from a Close
	 * press, whatever the localized button text is.
	 */
	private static String Set_Btn = "Set";
	private static String Close_Btn = "Close"; 
	
	public EMDialogEDT getRSSISampleCountDialog()
	{
		EMLogger.logMethodEntry();

		// The dialog is built only once. Later calls skip the controller lookup and return the
		// cached window with its size, position and title unchanged.
		if(RSSISampleCountDialog == null)
		{
			GUIServicesInterface appIf = null;
			
			try
			{
				appIf = (GUIServicesInterface)ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			}
			catch(EMException e)
			{
				EMLogger.logError("Unable to get reference of EM Parent Frame", e);
				// On a failed lookup the method returns null and leaves the field null, so the
				// next call tries the lookup again.
				return null;
			}
			JFrame parent = appIf.getEMUIReference();
			
	         
	         RSSISampleCountDialog = EMDialogEDT.getInstance(parent, true);	         
	         RSSISampleCountDialog.setSize(248, 175);
	         RSSISampleCountDialog.setResizable(false);
	         RSSISampleCountDialog.setAlwaysOnTop(true);	         
	         Rectangle bounds = parent.getBounds();
	         // The offset subtracts fixed widths of 410 and 450 from the parent bounds, not the
	         // dialog's own 248x175. For example, a parent at (0,0) sized 1024x768 places the
	         // dialog at (307,159).
	         RSSISampleCountDialog.setLocation(bounds.x + (bounds.width - 410) / 2, bounds.y + (bounds.height - 450) / 2);
	         RSSISampleCountDialog.setTitle(EMResourceBundle.getMessage(ResourceBundleType.RSSI_SAMPLE_COUNT_DIALOG_TITLE));		
		}
		EMLogger.logMethodExit();
		return RSSISampleCountDialog;		
	}
	
	private EMPanel getTopPanel() 
	{
		if (myPlatyTopPnl == null)
		{
			 // The error label is created here, so getPlatyErrorLbl and getLblRXDSCurrentValue
			 // return null until this panel has been built.
			 myPlatyErrorLbl = EMLabel.getInstance();
			           GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			           myPlatyTopPnl = EMPanel.getInstance();
			           jLabel = EMLabel.getInstance();
			           jLabel1 = EMLabel.getInstance();
			           myPlatyNewValueConstLbl = EMLabel.getInstance();
			           myPlatyCurrentValueConstLbl = EMLabel.getInstance();
			           myRXDSCurrentValueLbl = EMLabel.getInstance();
			           GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
			           GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
			           GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			           GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			           GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
			           GridBagConstraints gridBagConstraints3 = new GridBagConstraints();

			           // The grid has two columns. Row 0 holds the current-value caption and its
			           // value, row 1 holds the new-value caption and the combo, and row 3 holds
			           // the error line.
			           myPlatyTopPnl.setLayout(new GridBagLayout());
			           myPlatyTopPnl.setPreferredSize(new Dimension(248, 105));
			           myPlatyTopPnl.setMinimumSize(new Dimension(248, 105));
			           myPlatyTopPnl.setBackground(EpsilonTheme.getNewUserBackground());
			           gridBagConstraints13.gridx = 0;
			           gridBagConstraints13.gridy = 0;
			           // The negative top and bottom insets shrink row 0's cell so the
			           // current-value text sits tighter against the rows around it.
			           gridBagConstraints13.insets = new Insets(-10, 12, -10, 11);
			           gridBagConstraints13.anchor = GridBagConstraints.NORTHWEST;
			           myPlatyCurrentValueConstLbl.setText(EMResourceBundle.getMessage(ResourceBundleType.SAMPLE_COUNT_CURRENT));
			           myPlatyCurrentValueConstLbl.setForeground(EpsilonTheme.getSystemText());
			           myPlatyCurrentValueConstLbl.setFont(EpsilonTheme.getFontA());
			           gridBagConstraints22.gridx = 1;
			           gridBagConstraints22.gridy = 0;
			           gridBagConstraints22.insets = new Insets(-10, 0, -10, 11);
			           gridBagConstraints22.anchor = GridBagConstraints.NORTHWEST;
			           myRXDSCurrentValueLbl.setForeground(EpsilonTheme.getSystemText());
			           myRXDSCurrentValueLbl.setFont(EpsilonTheme.getFontA());
			           gridBagConstraints11.gridx = 0;
			           gridBagConstraints11.gridy = 1;
			           gridBagConstraints11.insets = new Insets(12, 12, 12, 11);
			           gridBagConstraints11.anchor = GridBagConstraints.NORTHWEST; 
			           myPlatyNewValueConstLbl.setText(EMResourceBundle.getMessage(ResourceBundleType.SAMPLE_COUNT_NEW));
			           myPlatyNewValueConstLbl.setForeground(EpsilonTheme.getSystemText());
			           myPlatyNewValueConstLbl.setFont(EpsilonTheme.getFontA());
			           gridBagConstraints12.gridx = 1;
			           gridBagConstraints12.gridy = 1;
			           // weightx 1 gives all spare width to column 1. Because fill is NONE and the
			           // anchor is NORTHWEST, the combo keeps its 80 px width at the left of the
			           // cell.
			           gridBagConstraints12.weightx = 1.0D;
			           gridBagConstraints12.fill = GridBagConstraints.NONE;
			           gridBagConstraints12.anchor = GridBagConstraints.NORTHWEST;
			           gridBagConstraints12.insets = new Insets(12, 0, 12, 11);
			           
			           gridBagConstraints10.gridx = 0;
			           // Nothing is placed in row 2, and an empty row takes no height, so the
			           // error line sits directly under row 1. gridwidth 2 with horizontal fill
			           // stretches it across both columns.
			           gridBagConstraints10.gridy = 3;
			           gridBagConstraints10.gridwidth = 2;
			           gridBagConstraints10.anchor = GridBagConstraints.CENTER;
			           gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
			           gridBagConstraints10.insets = new Insets(3, 2, 0, 3);
			           // A single space holds the label's place until error text is set. The label
			           // starts invisible, so it takes no layout space until it is made visible.
			           myPlatyErrorLbl.setText(" ");
			           myPlatyErrorLbl.setFont(EpsilonTheme.getFontD());
			           myPlatyErrorLbl.setForeground(Color.red);
			           myPlatyErrorLbl.setVisible(false);
			           
			           // These two labels have no text and use default constraints, so their grid
			           // position is relative to earlier components rather than fixed.
			           myPlatyTopPnl.add(jLabel, gridBagConstraints3);
			           myPlatyTopPnl.add(jLabel1, gridBagConstraints21);
			           myPlatyTopPnl.add(myPlatyCurrentValueConstLbl, gridBagConstraints13);
			           myPlatyTopPnl.add(myRXDSCurrentValueLbl, gridBagConstraints22);
			           myPlatyTopPnl.add(myPlatyNewValueConstLbl, gridBagConstraints11);
			           myPlatyTopPnl.add(getcmbBoxRSSISampleCountValue(), gridBagConstraints12);
			           myPlatyTopPnl.add(myPlatyErrorLbl,gridBagConstraints10);
			           
			
		}
		return myPlatyTopPnl;  
    }	
	
	public EMComboBoxEDT getcmbBoxRSSISampleCountValue()
	{
		if (cmbBoxRSSISampleCountValue == null)
		{
		    cmbBoxRSSISampleCountValue = EMComboBoxEDT.getInstance();
		    cmbBoxRSSISampleCountValue.setName("RSSI_Set_NewValue_Dropdown");
		    // Items appear in this order: 80000, 160000, 350000, 750000.
		    cmbBoxRSSISampleCountValue.addItem(RXDSType.VAL_80000.getRXDSTypeStr());
		    cmbBoxRSSISampleCountValue.addItem(RXDSType.VAL_160000.getRXDSTypeStr());
		    cmbBoxRSSISampleCountValue.addItem(RXDSType.VAL_350000.getRXDSTypeStr());
		    cmbBoxRSSISampleCountValue.addItem(RXDSType.VAL_750000.getRXDSTypeStr());
		    cmbBoxRSSISampleCountValue.setPreferredSize(new Dimension(80, 24));
		    cmbBoxRSSISampleCountValue.setMinimumSize(new Dimension(80, 24));
		    // This default selection is what getSelectedcmbBoxRSSISampleCountValue returns if the
		    // user never changes the combo.
		    cmbBoxRSSISampleCountValue.setSelectedItem(RXDSType.VAL_160000.getRXDSTypeStr());
		}
		return cmbBoxRSSISampleCountValue;		
	}
	
	public String getSelectedcmbBoxRSSISampleCountValue() 
	{
		// This reads the cached field directly, so the combo must already exist, as it does after
		// initialize builds the top panel. The cast to String holds for the items added in
		// getcmbBoxRSSISampleCountValue.
		return (String) cmbBoxRSSISampleCountValue.getSelectedItem();
	}
	
	private EMPanel getPlatyRSSISampleCountPnl()
	{
		if (myPlatyRSSISampleCountPnl == null)
		{
		    myPlatyRSSISampleCountPnl = EMPanel.getInstance();
		    GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		    GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		    
		    myPlatyRSSISampleCountPnl.setLayout(new GridBagLayout());
		    // The preferred height of 147 is the top panel's 105 plus the button panel's 42.
		    myPlatyRSSISampleCountPnl.setPreferredSize(new Dimension(250, 147));
		    
		    gridBagConstraints1.gridx = 0;
		    // The button panel is added first but sits in row 1. Grid coordinates, not the order
		    // of add calls, place it below the top panel in row 0.
		    gridBagConstraints1.gridy = 1;
		    gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		    
		    gridBagConstraints2.gridx = 0;
		    gridBagConstraints2.gridy = 0;
		    gridBagConstraints2.anchor = GridBagConstraints.NORTHWEST;
		    
		    myPlatyRSSISampleCountPnl.add(getButtonPanel(), gridBagConstraints1);
		    myPlatyRSSISampleCountPnl.add(getTopPanel(), gridBagConstraints2);
		}
		return myPlatyRSSISampleCountPnl;		
	}
	
	private EMPanel getButtonPanel()
	{
		if (myPlatyButtonPnl == null)
		{
		    myPlatyButtonPnl = EMPanel.getInstance();
		    GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		    GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		    myPlatyButtonPnl.setLayout(new GridBagLayout());
		    myPlatyButtonPnl.setPreferredSize(new Dimension(248, 42));
		    myPlatyButtonPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
		    myPlatyButtonPnl.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		    myPlatyButtonPnl.setMinimumSize(new Dimension(248, 42));
		    
		    gridBagConstraints1.gridx = 0;
		    gridBagConstraints1.gridy = 0;
		    // The right inset of 11 puts a gap between Set and Close. Close has no side insets.
		    gridBagConstraints1.insets = new Insets(8, 0, 8, 11);
		    
		    gridBagConstraints2.gridx = 1;
		    gridBagConstraints2.gridy = 0;
		    gridBagConstraints2.insets = new Insets(8, 0, 8, 0);
		    myPlatyButtonPnl.add(getSetButton(), gridBagConstraints1);
		    myPlatyButtonPnl.add(getCloseButton(), gridBagConstraints2);
		}
		return myPlatyButtonPnl;		
	}

	public EMButton getSetButton()
	{
		if (myPlatySetBtn == null)
		{
		    myPlatySetBtn = EMButton.getInstance();
		    myPlatySetBtn.setBackground(EpsilonTheme.getNewUserBackground());
		    myPlatySetBtn.setFont(EpsilonTheme.getFontA());
		    myPlatySetBtn.setText(EMResourceBundle.getMessage(ResourceBundleType.SAMPLE_COUNT_SET));
		    // The visible text comes from the resource bundle, but the action command stays "Set"
		    // in every locale.
		    myPlatySetBtn.setActionCommand(Set_Btn);
		    myPlatySetBtn.setPreferredSize(new Dimension(66, 26));
		    
		}
		return myPlatySetBtn;		
	}
	
	public EMButton getCloseButton()
	{
		if (myPlatyCloseBtn == null)
		{
		    myPlatyCloseBtn = EMButton.getInstance();
		    myPlatyCloseBtn.setBackground(EpsilonTheme.getNewUserBackground());
		    myPlatyCloseBtn.setFont(EpsilonTheme.getFontA());
		    String label = EMResourceBundle.getMessage(ResourceBundleType.SAMPLE_COUNT_CLOSE);
		    myPlatyCloseBtn.setText(label);
		    // The mnemonic is the first character of the localized label. An empty label from the
		    // bundle would make charAt(0) throw StringIndexOutOfBoundsException.
		    myPlatyCloseBtn.setMnemonic(label.charAt(0));
		    myPlatyCloseBtn.setActionCommand(Close_Btn);
		}
		return myPlatyCloseBtn;		
	}	
		
	public void initialize()
	{
		// Order matters here. The dialog must exist before the panel tree is attached. Building
		// the panel also creates the labels and the combo that the other getters return.
		EMDialogEDT rssiSampleDialog = getRSSISampleCountDialog();
		EMPanel rssiPanel = getPlatyRSSISampleCountPnl();
		rssiSampleDialog.setContentPane(rssiPanel);
	}
	
	public EMLabel getLblRXDSCurrentValue()	
	{
		return myRXDSCurrentValueLbl;
	}
	
	public EMLabel getPlatyErrorLbl()
	{
		return myPlatyErrorLbl;
	}
	
	public void showDialog()
	{
		// If initialize has not run, the dialog is created here but shown without the sample-count
		// panel as its content.
		getRSSISampleCountDialog().setVisible(true);
	}	
}
