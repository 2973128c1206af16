/*
 * Builds the Top profile part of the synchronization optional parameters dialog: a profile combo
 * box, an accepted clock classes text field with error, value and info labels, and a PTP domain
 * number spinner, laid out in two nested MigLayout panels. Every component is created lazily by
 * its getter on first call and cached in a field, so later calls return the same instance. The
 * listener setters must run before `initialise` (or before the first getter call for that
 * component), because each listener is attached only at creation time.
 * `updateProfileSelectionFields` then copies the profile, clock class list and domain number from
 * a `Synchronization` model into these components.
 */
package com.nokia.ebts.eem.transmissionnew.synchronization.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.ClockQualityEnum;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.Synchronization;

import java.awt.Dimension;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeListener;

import net.miginfocom.swing.MigLayout;

/**
 * 
 * This class contains the implementation for selection of top profile in Optional Parameters Dialog
 * Panel which provides options for selection between three Telecom Profiles(IEEE 1588, ITU Telecom Opt1 and ITU Telecom OPT2)
 * Each of these profiles have different accepted Clock Classes and PTP Domain Number selection. 
 * 
 *
 */


public class SynchOptionalParamsTopClockSelectionPanel extends EMPanel {

	private EMLabel topSelectionModeLbl;
	private EMComboBoxEDT topSelectionModeCB;
	private EMLabel accClocKClassesLbl; 
	private EMTextField accClocKClassesTF;
	private EMLabel accClocKClassesValLbl;
	private JLabel infoIconLbl;
	private EMLabel errorIconLbl;
	private EMPanel topSelPanel;
	private EMPanel accClockClassesPnl;
	private EMLabel ptpDomainNoLbl;
	private EMLabel ptpDomainNoRangeLbl;
	private EMSpinner ptpDomainNoSpinner;
	/**
	 * Shared row height in pixels for the labels, text field, combo box and spinner.
	 */
	private final int height = 22;
	/**
	 * The four listener fields are stored by the setters and read only when their component is
	 * first created; changing them afterwards does not reach a component that already exists.
	 */
	private ItemListener topProfileComboListener;
	private KeyListener accClockClassesTfListener;
	private FocusListener accClockClassesTfFocusListener;
	private ChangeListener ptbDomainNoListener;
	

	/**
	 * @return the ptbDomainNoListener
	 */
	public ChangeListener getPtbDomainNoListener() {
		return ptbDomainNoListener;
	}


	/**
	 * @param ptbDomainNoListener the ptbDomainNoListener to set
	 */
	public void setPtbDomainNoListener(ChangeListener ptbDomainNoListener) {
		this.ptbDomainNoListener = ptbDomainNoListener;
	}


	public FocusListener getAccClockClassesTfFocusListener() {
		return accClockClassesTfFocusListener;
	}


	public void setAccClockClassesTfFocusListener(
			FocusListener accClockClassesTfFocusListener) {
		this.accClockClassesTfFocusListener = accClockClassesTfFocusListener;
	}


	public void setTopProfileComboListener(ItemListener topProfileComboListener) {
		this.topProfileComboListener = topProfileComboListener;
	}


	public void setAccClockClassesTfListener(KeyListener accClockClassesTfListener) {
		this.accClockClassesTfListener = accClockClassesTfListener;
	}


	/**
	 * Constructor for the Top clock selection panel of the Synchronization Optional Parameters UI
	 */
	public SynchOptionalParamsTopClockSelectionPanel() {
		super();
		// MigLayout insets are given as top, left, bottom, right, so the panel is indented 12
		// pixels on the left only.
		this.setLayout(new MigLayout("insets 0 12 0 0"));
	}
	

	/**
	 * Initialize method to load the panel components
	 */
	public void initialise() {
		add(getTopSelectionModePnl(),"cell 0 0");
		add(getAccClocKClassesPnl(),"cell 0 1");
	}
	

	private EMPanel getAccClocKClassesPnl() {
		// Row 0 holds label, text field, error icon, value label and info icon in columns 0 to 4.
		// Row 1 leaves column 2 empty, so the range label lines up under the value label rather
		// than the error icon.
		if(accClockClassesPnl == null) {
			accClockClassesPnl = EMPanel.getInstance(new MigLayout("insets 0 0 0 0"));
			accClockClassesPnl.add(getAccClocKClassesLbl(),"cell 0 0");
			accClockClassesPnl.add(getAccClocKClassesTF(),"cell 1 0");
			accClockClassesPnl.add(getErrorIconLbl(),"cell 2 0");
			accClockClassesPnl.add(getAccClocKClassesValLbl(),"cell 3 0");
			accClockClassesPnl.add(getInfoIconLbl(),"cell 4 0");	
			accClockClassesPnl.add(getPtpDomainNoLbl(),"cell 0 1");	
			accClockClassesPnl.add(getPtpDomainNoSpinner(),"cell 1 1");
			accClockClassesPnl.add(getPtpDomainNoRangeLbl(),"cell 3 1");
		}
		return accClockClassesPnl;
	}

	private EMPanel getTopSelectionModePnl() {
		if(topSelPanel == null) {
			topSelPanel = EMPanel.getInstance(new MigLayout("insets 0 0 0 0"));
			topSelPanel.add(getTopSelectionModeLbl(),"cell 0 0");
			topSelPanel.add(getTopSelectionModeCB(),"cell 1 0");
		}

		return topSelPanel;
	}



	/**
	 * Method returns the Info icon label for the new Info message
	 * @return
	 */
	public JLabel getInfoIconLbl() {
		if (infoIconLbl == null) {
			infoIconLbl = new JLabel(new EMImageIcon(ImagesPath.INFO_IMG));	
			setComponentsize(infoIconLbl,new Dimension(20, 20));			
			infoIconLbl.setToolTipText(TransmissionUtilities.
					getMessage(ResourceBundleType.TOP_PROFILE_SELECTION_INFO_TXT));
			infoIconLbl.setVisible(true);
		}

		return infoIconLbl;
	}


	/**
	 * Method returns the Error Icon Label for the new class
	 * @return
	 */
	public EMLabel getErrorIconLbl() {
		if (errorIconLbl == null) {
			errorIconLbl = EMLabel.getInstance();
			setComponentsize(errorIconLbl, new Dimension(16, 16));			
			errorIconLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			errorIconLbl.setVisible(false);
		}

		return errorIconLbl;
	}


	public EMLabel getAccClocKClassesValLbl() {
		if (accClocKClassesValLbl == null) {
			accClocKClassesValLbl = EMLabel.getInstance();						
			accClocKClassesValLbl.setFont(EpsilonTheme.getFontA());
			setComponentsize(accClocKClassesValLbl, new Dimension(60, height));
			accClocKClassesValLbl.setText(ClockQualityEnum.getClockClassesValueForLabel(ClockQualityEnum.IEEE1588));
			accClocKClassesValLbl.setForeground(EpsilonTheme.getSystemText());
		}		

		return accClocKClassesValLbl;
	}


	public EMTextField getAccClocKClassesTF() {
		if (accClocKClassesTF == null) {
			accClocKClassesTF = EMTextField.getInstance();			
			accClocKClassesTF.setFont(EpsilonTheme.getFontA());
			setComponentsize(accClocKClassesTF, new Dimension(90, height));
			accClocKClassesTF.setText(ClockQualityEnum.getClockClassesValueStr(ClockQualityEnum.IEEE1588));
			accClocKClassesTF.setMandatoryEntry(true);
			accClocKClassesTF.setForeground(EpsilonTheme.getSystemText());
			// Attaches whatever key and focus listeners are stored at this moment; if the setters
			// have not run yet, the stored listeners are still null.
			accClocKClassesTF.addKeyListener(accClockClassesTfListener);
			accClocKClassesTF.addFocusListener(accClockClassesTfFocusListener);
		}
		return accClocKClassesTF;
	}

	public EMLabel getAccClocKClassesLbl() {
		if (accClocKClassesLbl == null) {
			accClocKClassesLbl = EMLabel.getInstance();			
			accClocKClassesLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.ACCEPTED_CLOCK_CLASSES));			
			accClocKClassesLbl.setFont(EpsilonTheme.getFontA());
			setComponentsize(accClocKClassesLbl, new Dimension(170, height));
			accClocKClassesLbl.setForeground(EpsilonTheme.getSystemText());
		}	
		return accClocKClassesLbl;
	}

	public EMComboBoxEDT getTopSelectionModeCB() {
		if (topSelectionModeCB == null) {
			topSelectionModeCB = EMComboBoxEDT.getInstance();
			setComponentsize(topSelectionModeCB, new Dimension(100, height));
			topSelectionModeCB.setForeground(EpsilonTheme.getSystemText());			
			// Items are added in a fixed order with IEEE1588 first, before the item listener is
			// attached, so filling the list does not notify that listener.
			topSelectionModeCB.addItem(ClockQualityEnum.IEEE1588);
			topSelectionModeCB.addItem(ClockQualityEnum.ITU_TELECOM_OPT1);
			topSelectionModeCB.addItem(ClockQualityEnum.ITU_TELECOM_OPT2);
			topSelectionModeCB.addItemListener(topProfileComboListener);
		}	
		return topSelectionModeCB;
	}

	
	public EMLabel getTopSelectionModeLbl() {
		if (topSelectionModeLbl == null) {
			topSelectionModeLbl = EMLabel.getInstance();
			topSelectionModeLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.TOP_SELECTION_MODE));
			topSelectionModeLbl.setFont(EpsilonTheme.getFontA());
			setComponentsize(topSelectionModeLbl, new Dimension(170, height));
			topSelectionModeLbl.setForeground(EpsilonTheme.getSystemText());
		}	
		return topSelectionModeLbl;
	}
	
	public EMLabel getPtpDomainNoLbl() {
		if (ptpDomainNoLbl == null) {
			ptpDomainNoLbl = EMLabel.getInstance();			
			ptpDomainNoLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.PTP_DOMAIN_NUMBER));		
			ptpDomainNoLbl.setFont(EpsilonTheme.getFontA());
			setComponentsize(ptpDomainNoLbl, new Dimension(170, height));
			ptpDomainNoLbl.setForeground(EpsilonTheme.getSystemText());
		}	
		return ptpDomainNoLbl;
	}
	
	/**
	 * Spinner for the PTP domain number, range 0 to 255
	 */
	public EMSpinner getPtpDomainNoSpinner() {
		if (ptpDomainNoSpinner == null) {
			// The range is 0 to 255 in steps of 1, starting at 0. The explicit `setValue(0)` below
			// repeats the model's initial value.
			Integer min = 0;
			Integer max = 255;
			Integer step = 1;		
			SpinnerNumberModel spinnerModel = new SpinnerNumberModel(min, min, max, step);
			ptpDomainNoSpinner = EMSpinner.getInstance(spinnerModel);
			setComponentsize(ptpDomainNoSpinner, new Dimension(70, height));
			ptpDomainNoSpinner.setValue(0);
			// Reads the listener through its getter, so it must be set via
			// `setPtbDomainNoListener` before the spinner is first created.
			ptpDomainNoSpinner.addChangeListener(getPtbDomainNoListener());
		}	
		return ptpDomainNoSpinner;
	}
	
	public EMLabel getPtpDomainNoRangeLbl() {
		if (ptpDomainNoRangeLbl == null) {
			ptpDomainNoRangeLbl = EMLabel.getInstance();
			ptpDomainNoRangeLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.PTP_DOMAIN_NUMBER_RANGE));
			ptpDomainNoRangeLbl.setFont(EpsilonTheme.getFontA());
			setComponentsize(ptpDomainNoRangeLbl, new Dimension(60, height));
			ptpDomainNoRangeLbl.setForeground(EpsilonTheme.getSystemText());
		}	
		return ptpDomainNoRangeLbl;
	}


	/**
	 * Size, preferred and minimum size are all set to the same dimension so the layout keeps the
	 * component at that size; maximum size is left unchanged.
	 */
	private void setComponentsize(JComponent comp, Dimension dimension) {
		comp.setSize(dimension);
		comp.setPreferredSize(dimension);
		comp.setMinimumSize(dimension);	
	}


	/**
	 * Fills the profile, accepted clock classes and PTP domain number fields from the model
	 * @param synchronization
	 */
	public void updateProfileSelectionFields(Synchronization synchronization) {
		// A null model leaves all fields untouched.
		if ( synchronization != null ) {
			if(synchronization.getTelecomProfile() != null ) {
				// Changing the selected item through `setSelectedItem` can notify the combo's item
				// listener, just as a user selection would.
				getTopSelectionModeCB().setSelectedItem(synchronization.getTelecomProfile());
			}
			// A null or empty clock class list keeps the text field's current text instead of
			// clearing it. For example, an empty list leaves the IEEE1588 default string in place.
			if(synchronization.getAcceptedClockValList() != null && !synchronization.getAcceptedClockValList().isEmpty() ) {
				getAccClocKClassesTF().setText(TransmissionUtilities.getStringFromList(synchronization.getAcceptedClockValList()));
			}
			// Unlike the other two fields, the domain number is written whenever the model is
			// non-null, with no check of its own.
			getPtpDomainNoSpinner().setValue(synchronization.getPtpDomainNumber());
		}
	}			
}
