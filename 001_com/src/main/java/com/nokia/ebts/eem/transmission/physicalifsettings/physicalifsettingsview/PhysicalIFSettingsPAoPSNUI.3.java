package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.TableFocusListenerUtility;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfutil.PortCIRValueEnum;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPAoPSNModelListenerInterface;
import com.nokia.ebts.eem.transmission.util.PortRoleTableConstants;

import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.FocusListener;

import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * Builds and returns the port role table with its scroll pane, the
 * CIR and port-type combo boxes, the ingress usage check box, the error
 * panels and the port details button.
 */
public class PhysicalIFSettingsPAoPSNUI extends PISPanel implements PhysicalIFSettingsPAoPSNModelListenerInterface{
	protected FocusListener focusListener;
	protected EMTable myPlatyPortRoleTbl = null;
	protected EMComboBoxEDT myJPortRoleCmbBox = null;
	protected EMComboBoxEDT myJPortTypeCmbBox = null;
	protected EMCheckBox myIngressUsageChkBox = null;
	private EMScrollPane myPortRoleTableScrlPane = null;
	private EMPanel myPortRoleTablePanel = null;
	private EMLabel tableTitleLabel = null;
	private EMLabel errorIconLabel = null;
	protected EMComboBoxEDT e1f1IngressCIRCmbBox = null;
	protected EMComboBoxEDT e1f1EgressCIRCmbBox = null;
	protected EMPanel errorPanel = null;
	private EMPanel secondRowErrorPanel = null;
	private EMLabel myPlatySecondRowErrorLabel = null;
	private EMPanel thirdRowErrorPanel = null;
	private EMLabel myPlatyThirdRowErrorLabel = null;
	protected EMButton myPlatyPortDetailsButton = null;
	protected EMComboBoxEDT myJIngressCIRCmbBox = null;

	/**
	 * Lazily creates the port role table panel with title label,
	 * scroll pane, CIR error label and error panel. 
	 */
	protected EMPanel getMyPortTablePanel() {
		// Built once; later calls return the same panel, so the components added below are never
		// added twice.
		if (myPortRoleTablePanel == null) {
			// Layout: the title sits at row 0, the table scroll pane spans rows 1 to 4 of columns
			// 0 and 1, the CIR error label sits at row 5 under the table, and the error panel sits
			// in column 2 from row 4, moved down by its 40-pixel top inset.
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.insets = new Insets(2, 2, 2, 2);
			gridBagConstraints11.gridy = 4;
			gridBagConstraints11.gridx = 2;
			gridBagConstraints11.anchor = GridBagConstraints.NORTHWEST;
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			gridBagConstraints10.insets = new Insets(40 , 2 , 2, 2);
			gridBagConstraints10.gridy = 4;
			gridBagConstraints10.gridx = 2;
			gridBagConstraints10.gridheight = 3;
			gridBagConstraints10.gridwidth = 1;
			gridBagConstraints10.anchor = GridBagConstraints.NORTHWEST;
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			gridBagConstraints9.insets = new Insets(5 , 12 , 3, 121);
			gridBagConstraints9.gridy = 5;						
			gridBagConstraints9.gridx = 0;
			gridBagConstraints9.gridwidth = 2;
			gridBagConstraints9.anchor = GridBagConstraints.NORTHWEST;
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			gridBagConstraints8.gridheight = 4;
			gridBagConstraints8.gridwidth = 2;
			gridBagConstraints8.gridx = 0;
			gridBagConstraints8.gridy = 1;
			gridBagConstraints8.ipadx = 100;
			gridBagConstraints8.insets = new Insets(0, 12, 4, 1);
			gridBagConstraints8.anchor = GridBagConstraints.NORTHWEST;
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.insets = new Insets(10, 12 , 0 , 321);
			gridBagConstraints.gridy = 0;						
			gridBagConstraints.gridx = 0;
			myPortRoleTablePanel = EMPanel.getInstance() ;
			tableTitleLabel =  EMLabel.getInstance();
			tableTitleLabel.setForeground(EpsilonTheme.getSystemText());
			tableTitleLabel.setFont(EpsilonTheme.getFontA());
			tableTitleLabel.setPreferredSize(new Dimension(150,20));
			tableTitleLabel.setText(getString(ResourceBundleType.PIF_PORT_ROLE_TABLE_TITLE));
			myPortRoleTablePanel.setLayout(new GridBagLayout());
			myPortRoleTablePanel.setBackground(EpsilonTheme.getNewUserBackground());
			myPortRoleTablePanel.setSize(new Dimension(506, 143));			
			myPortRoleTablePanel.setFocusable(true);
			myPortRoleTablePanel.add(tableTitleLabel,gridBagConstraints);
			// Getting the scroll pane builds the table, and the table getter builds the combo
			// boxes and the check box, so this call creates all of them.
			myPortRoleTablePanel.add(getMyPortRoleTableScrlPane(), gridBagConstraints8);
			myPortRoleTablePanel.add(getCIRErrorLabel(),gridBagConstraints9);
			myPortRoleTablePanel.add(getErrorPanel(),gridBagConstraints10);		
		}
		return myPortRoleTablePanel;
	}

	/**
	 * This method initializes myPortRoleTableScrlPane	
	 * 	
	 * @return EMScrollPane	
	 */
	public EMScrollPane getMyPortRoleTableScrlPane() {
		if (myPortRoleTableScrlPane == null) {
			myPortRoleTableScrlPane = EMScrollPane.getInstance();
			myPortRoleTableScrlPane.setViewportView(getMyPlatyPortRoleTbl());
		}
		return myPortRoleTableScrlPane;
	}

	/**
	 * Returns instance of EMTable containing the Port tables 
	 * 
	 */
	protected EMTable getMyPlatyPortRoleTbl() {
		if (myPlatyPortRoleTbl == null) {
			myPlatyPortRoleTbl = EMTable.getInstance();
			// Typing in a cell hands focus to the cell editor, so the combo box editors get
			// keystrokes directly.
			myPlatyPortRoleTbl.setSurrendersFocusOnKeystroke(true);
			myPlatyPortRoleTbl.setEnabled(true);
			myPlatyPortRoleTbl.setEditingColumn(0);
			myPlatyPortRoleTbl.setEditingColumn(1);		
			myPlatyPortRoleTbl.setPreferredScrollableViewportSize(new Dimension(470, 60));		
			myPlatyPortRoleTbl.getTableHeader().setForeground(EpsilonTheme.getSystemText());			
			myPlatyPortRoleTbl.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			myPlatyPortRoleTbl.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			myPlatyPortRoleTbl.setShowHorizontalLines( false );
			myPlatyPortRoleTbl.setShowVerticalLines( false );			
			myPlatyPortRoleTbl.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
			myPlatyPortRoleTbl.setFont(EpsilonTheme.getFontA());
			// This turns on both horizontal and vertical lines and overrides the two false
			// settings above, so the table shows a full grid.
			myPlatyPortRoleTbl.setShowGrid(true);
			myPlatyPortRoleTbl.setRowHeight(20); 
			// With cell, row and column selection all off, clicking a cell highlights nothing.
			myPlatyPortRoleTbl.setCellSelectionEnabled(false);
			myPlatyPortRoleTbl.setColumnSelectionAllowed(false);
			myPlatyPortRoleTbl.setRowSelectionAllowed(false);
			myPlatyPortRoleTbl.setShowVerticalLines(true);
			myPlatyPortRoleTbl.setSize(new Dimension(400,60));			
			// Columns stay in model order, so code that finds a column by its view index keeps
			// working.
			myPlatyPortRoleTbl.getTableHeader().setReorderingAllowed(false);
			myPlatyPortRoleTbl.setBackground(EpsilonTheme.getNewUserBackground());		
			// This replaces the theme colour set on the header above; the header is drawn in this
			// colour.
			myPlatyPortRoleTbl.getTableHeader().setForeground(new Color(0, 0, 102));
			TableFocusListenerUtility focusListener = new TableFocusListenerUtility(myPlatyPortRoleTbl);
			myPlatyPortRoleTbl.addFocusListener(focusListener);		
			myPlatyPortRoleTbl.setOpaque(true);
		}
		// Initialize the combo boxes and the check box used by the table
		getPortRoleTypeCombo();
		// These calls are outside the null check and run on every call; each getter builds its
		// component only once, so repeated calls return the existing instances.
		getPortTypeCombo();
		getIngressCIRField();
		getIngressUsageChkBox();		
		return myPlatyPortRoleTbl;
	}

	public EMComboBoxEDT getE1F1EgressCIRCmbBox() {
		EMLogger.logMethodEntry();
		if (null == e1f1EgressCIRCmbBox) {
			e1f1EgressCIRCmbBox = EMComboBoxEDT.getInstance();
			e1f1EgressCIRCmbBox.setName(PhysicalIFSettingsUIComponentsEnum.EGRESS_CIR_E1F1.toString());
			e1f1EgressCIRCmbBox.setFont(EpsilonTheme.getFontA());
			// The bounds apply only under a null layout; a layout manager uses the 90x20 preferred
			// size instead.
			e1f1EgressCIRCmbBox.setBounds(new Rectangle(79, 16, 215, 20));
			e1f1EgressCIRCmbBox.setPreferredSize(new Dimension(90,20));			
			// The empty entry is added first, so index 0 is the empty value and the CIR values
			// start at index 1.
			e1f1EgressCIRCmbBox.addItem(PortRoleTableConstants.EMPTY_STRING);
			PortCIRValueEnum[] values = PortCIRValueEnum.values();
			// Values follow the enum declaration order, and each is divided by 1000 for display; a
			// constant whose text is "1500" is shown as "1.5", and "1000" is shown as "1.0".
			for(PortCIRValueEnum portCIREnum:values) {
				// Float.valueOf throws NumberFormatException if a constant's trimmed text is not a
				// number, and the combo box is then never returned.
				float cirValue=Float.valueOf(portCIREnum.toString().trim());
				cirValue=cirValue/1000;
				e1f1EgressCIRCmbBox.addItem(Float.toString(cirValue));
			}
			// The popup shows at most 10 entries and scrolls for the rest.
			e1f1EgressCIRCmbBox.setMaximumRowCount(10);
			e1f1EgressCIRCmbBox.setMandatoryEntry(true);
			e1f1EgressCIRCmbBox.setEmptyItem(getString(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
		}
		EMLogger.logMethodExit();
		return e1f1EgressCIRCmbBox;
	}

	public EMComboBoxEDT getE1F1IngressCIRCmbBox() {
		EMLogger.logMethodEntry();
		if (null == e1f1IngressCIRCmbBox) {
			e1f1IngressCIRCmbBox = EMComboBoxEDT.getInstance();
			e1f1IngressCIRCmbBox.setName(PhysicalIFSettingsUIComponentsEnum.INGRESS_CIR_E1F1.toString());
			e1f1IngressCIRCmbBox.setFont(EpsilonTheme.getFontA());
			e1f1IngressCIRCmbBox.setBounds(new Rectangle(79, 16, 80, 20));
			e1f1IngressCIRCmbBox.setPreferredSize(new Dimension(80,20));
			e1f1IngressCIRCmbBox.setEmptyItem(getString(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
			e1f1IngressCIRCmbBox.setMandatoryEntry(true);			
			e1f1IngressCIRCmbBox.addItem(PortRoleTableConstants.EMPTY_STRING);
			// Same list and same divide-by-1000 display as the egress box, so both boxes hold
			// identical entries.
			PortCIRValueEnum[] values = PortCIRValueEnum.values();
			for(PortCIRValueEnum portCIREnum:values) {
				float cirValue=Float.valueOf(portCIREnum.toString().trim());
				cirValue=cirValue/1000;
				e1f1IngressCIRCmbBox.addItem(Float.toString(cirValue));
			}
			e1f1IngressCIRCmbBox.setMaximumRowCount(10);
			e1f1IngressCIRCmbBox.setMandatoryEntry(true); 
		}
		EMLogger.logMethodExit();
		return e1f1IngressCIRCmbBox;
	}


	public EMComboBoxEDT getPortRoleTypeCombo() {
		EMLogger.logMethodEntry();
		if (myJPortRoleCmbBox == null) {
			myJPortRoleCmbBox = EMComboBoxEDT.getInstance();
			myJPortRoleCmbBox.setName(PortRoleTableColumnType.PORT_ROLE
					.toString());
			myJPortRoleCmbBox.setFont(EpsilonTheme.getFontA());						 
		}
		EMLogger.logMethodExit();
		return myJPortRoleCmbBox;
	}

	public EMComboBoxEDT getPortTypeCombo() {
		EMLogger.logMethodEntry();
		if (myJPortTypeCmbBox == null) {
			myJPortTypeCmbBox = EMComboBoxEDT.getInstance();
			myJPortTypeCmbBox.setName(PortRoleTableColumnType.PORT_TYPE
					.toString());
			myJPortTypeCmbBox.setFont(EpsilonTheme.getFontA());
		}
		EMLogger.logMethodExit();
		return myJPortTypeCmbBox;
	}

	/**
	 * This method initializes the ingress CIR combobox
	 * 
	 */
	public EMComboBoxEDT getIngressCIRField() {
		EMLogger.logMethodEntry();
		if (myJIngressCIRCmbBox == null) {
			myJIngressCIRCmbBox = EMComboBoxEDT.getInstance();
			myJIngressCIRCmbBox.setName(PortRoleTableColumnType.INGRESS_CIR
					.toString());
			myJIngressCIRCmbBox.setFont(EpsilonTheme.getFontA());
			// The populating method fills this same field and returns it, so the assignment keeps
			// the same instance. It must run after the box is created above, because it calls
			// addItem on the field.
			myJIngressCIRCmbBox = getIngressCIRCmbBoxItems();
			myJIngressCIRCmbBox.setSize(new Dimension(85,20));
			myJIngressCIRCmbBox.setHorizontalAlignment(SwingConstants.RIGHT);
			EMLogger.logMethodExit();
		}		
		return myJIngressCIRCmbBox;
	}

	/**
	 * This method populates the ingress CIR combobox
	 * 
	 */
	public EMComboBoxEDT getIngressCIRCmbBoxItems() {
		// Needs myJIngressCIRCmbBox to be non-null, or the first addItem throws
		// NullPointerException. Each call appends the full list again, so calling it a second time
		// duplicates every entry. These values are added as written, unlike the E1F1 boxes, which
		// divide by 1000. The list ascends but is not evenly spaced: steps of 100 up to 2000, then
		// 1000 up to 13000, then wider gaps.
		myJIngressCIRCmbBox.addItem("100");
		myJIngressCIRCmbBox.addItem("200");
		myJIngressCIRCmbBox.addItem("300");
		myJIngressCIRCmbBox.addItem("400");
		myJIngressCIRCmbBox.addItem("500");
		myJIngressCIRCmbBox.addItem("600");
		myJIngressCIRCmbBox.addItem("700");
		myJIngressCIRCmbBox.addItem("800");
		myJIngressCIRCmbBox.addItem("900");
		myJIngressCIRCmbBox.addItem("1000");
		myJIngressCIRCmbBox.addItem("1100");
		myJIngressCIRCmbBox.addItem("1200");
		myJIngressCIRCmbBox.addItem("1300");
		myJIngressCIRCmbBox.addItem("1400");
		myJIngressCIRCmbBox.addItem("1500");
		myJIngressCIRCmbBox.addItem("1600");
		myJIngressCIRCmbBox.addItem("1700");
		myJIngressCIRCmbBox.addItem("1800");
		myJIngressCIRCmbBox.addItem("1900");
		myJIngressCIRCmbBox.addItem("2000");
		myJIngressCIRCmbBox.addItem("3000");
		myJIngressCIRCmbBox.addItem("4000");
		myJIngressCIRCmbBox.addItem("5000");
		myJIngressCIRCmbBox.addItem("6000");
		myJIngressCIRCmbBox.addItem("7000");
		myJIngressCIRCmbBox.addItem("8000");
		myJIngressCIRCmbBox.addItem("9000");
		myJIngressCIRCmbBox.addItem("10000");
		myJIngressCIRCmbBox.addItem("11000");
		myJIngressCIRCmbBox.addItem("12000");
		myJIngressCIRCmbBox.addItem("13000");
		myJIngressCIRCmbBox.addItem("16000");
		myJIngressCIRCmbBox.addItem("17000");
		myJIngressCIRCmbBox.addItem("18000");
		myJIngressCIRCmbBox.addItem("22000");
		myJIngressCIRCmbBox.addItem("24000");
		myJIngressCIRCmbBox.addItem("26000");
		myJIngressCIRCmbBox.addItem("29000");
		myJIngressCIRCmbBox.addItem("32000");
		myJIngressCIRCmbBox.addItem("36000");
		myJIngressCIRCmbBox.addItem("41000");
		myJIngressCIRCmbBox.addItem("48000");
		myJIngressCIRCmbBox.addItem("58000");
		myJIngressCIRCmbBox.addItem("72000");
		myJIngressCIRCmbBox.addItem("96000");
		myJIngressCIRCmbBox.addItem("143000");
		myJIngressCIRCmbBox.addItem("286000");
		return myJIngressCIRCmbBox;
	}

	/**
	 * This method initializes ingress usage checkbox
	 * 	
	 * @return EMCheckBox	
	 */
	public EMCheckBox getIngressUsageChkBox() {
		EMLogger.logMethodEntry();
		if (myIngressUsageChkBox == null) {
			myIngressUsageChkBox = EMCheckBox.getInstance();
			myIngressUsageChkBox.setName(PhysicalIFSettingsUIComponentsEnum.INGRESS_USAGE.toString());
		}
		EMLogger.logMethodExit();
		return myIngressUsageChkBox;
	}

	/**
	 * This method initializes error Label for Port CIR table
	 * 	
	 * @return EMLabel	
	 */
	public EMLabel getCIRErrorLabel() {
		EMLogger.logMethodEntry();
		if (errorIconLabel == null) {
			errorIconLabel = EMLabel.getInstance();
			errorIconLabel.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			errorIconLabel.setText(getString(ResourceBundleType.PIF_CIR_ERROR_LABEL));
			errorIconLabel.setForeground(EpsilonTheme.getErrorField());
			errorIconLabel.setFont(EpsilonTheme.getFontA());
			// The label starts hidden; it appears only when some other code makes it visible.
			errorIconLabel.setVisible(false);
		}
		EMLogger.logMethodExit();
		return errorIconLabel;
	}	

	protected EMPanel getErrorPanel() {
		if(errorPanel==null){
			errorPanel = EMPanel.getInstance();
			errorPanel.setBackground(EpsilonTheme.getNewUserBackground());
			// The second-row error panel goes in grid row 2 and the third-row panel in row 3,
			// spanning two rows. Both are in the same column beside the table.
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.insets = new Insets(2,2,2,2);
			gridBagConstraints2.gridy = 3;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints2.gridheight = 2;

			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.insets = new Insets(2,2,2,2);
			gridBagConstraints1.gridy = 2;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;			

			errorPanel.setLayout(new GridBagLayout());			
			errorPanel.add(getSecondRowErrorPanel(), gridBagConstraints1);
			errorPanel.add(getThirdRowErrorPanel(), gridBagConstraints2);
			errorPanel.setVisible(true);
		}
		return errorPanel;				
	}

	private EMPanel getSecondRowErrorPanel() {
		if (secondRowErrorPanel == null) {
			secondRowErrorPanel = EMPanel.getInstance();
			secondRowErrorPanel.setBackground(EpsilonTheme.getNewUserBackground());
			secondRowErrorPanel.setLayout(new GridBagLayout());
			// The panel keeps its 16x16 preferred size whether its label is shown or hidden, so
			// showing the icon does not shift neighbouring cells.
			secondRowErrorPanel.setPreferredSize(new java.awt.Dimension(16,16));
			secondRowErrorPanel.add(getSecondRowErrorLabel(), null);
			secondRowErrorPanel.setVisible(true);
		}
		return secondRowErrorPanel;
	}

	/**
	 * This method initializes myPlatySecondRowErrorLabel	
	 * 	
	 * @return EMLabel	
	 */
	public EMLabel getSecondRowErrorLabel() {
		if (myPlatySecondRowErrorLabel == null) {
			myPlatySecondRowErrorLabel = EMLabel.getInstance();
			myPlatySecondRowErrorLabel.setText("");
			myPlatySecondRowErrorLabel.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			// The icon is set but the label is hidden and has no text until other code changes it.
			myPlatySecondRowErrorLabel.setVisible(false);
		}
		return myPlatySecondRowErrorLabel;
	}

	private EMPanel getThirdRowErrorPanel() {
		if (thirdRowErrorPanel == null) {
			thirdRowErrorPanel = EMPanel.getInstance();
			thirdRowErrorPanel.setBackground(EpsilonTheme.getNewUserBackground());
			thirdRowErrorPanel.setLayout(new GridBagLayout());
			thirdRowErrorPanel.setPreferredSize(new java.awt.Dimension(16,16));
			thirdRowErrorPanel.add(getThirdRowErrorLabel(), null);
			thirdRowErrorPanel.setVisible(true);
		}
		return thirdRowErrorPanel;
	}

	/**
	 * This method initializes myPlatyThirdRowErrorLabel	
	 * 	
	 * @return EMLabel	
	 */
	public EMLabel getThirdRowErrorLabel() {
		if (myPlatyThirdRowErrorLabel == null) {
			myPlatyThirdRowErrorLabel = EMLabel.getInstance();
			myPlatyThirdRowErrorLabel.setText("");
			myPlatyThirdRowErrorLabel.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			myPlatyThirdRowErrorLabel.setVisible(false);
		}
		return myPlatyThirdRowErrorLabel;
	}

	/**
	 * This method initializes the Detail Button
	 * 	
	 * @return EMButton	
	 */
	protected EMButton getPortDetailsButton() {
		if (myPlatyPortDetailsButton == null) {
			myPlatyPortDetailsButton = EMButton.getInstance();
			// The action command and the component name are both PORT_DETAILS, so a listener can
			// match the button by either one.
			myPlatyPortDetailsButton.setActionCommand(PhysicalIFSettingsUIComponentsEnum.PORT_DETAILS.toString());
			// Minimum, maximum and preferred sizes are all 90x25, so layouts never stretch or
			// shrink the button.
			myPlatyPortDetailsButton.setMinimumSize(new Dimension(90,25));
			myPlatyPortDetailsButton.setMaximumSize(new Dimension( 90, 25 ));
			myPlatyPortDetailsButton.setPreferredSize(new Dimension(90,25));
			myPlatyPortDetailsButton.setBackground(EpsilonTheme.getNewUserBackground());
			myPlatyPortDetailsButton.setFont(EpsilonTheme.getFontA());
			myPlatyPortDetailsButton.setName(PhysicalIFSettingsUIComponentsEnum.PORT_DETAILS.toString());
			myPlatyPortDetailsButton.setText(getString(ResourceBundleType.PIF_DETAILS_BUTTON_LABEL));
		}
		return myPlatyPortDetailsButton;
	}

}
