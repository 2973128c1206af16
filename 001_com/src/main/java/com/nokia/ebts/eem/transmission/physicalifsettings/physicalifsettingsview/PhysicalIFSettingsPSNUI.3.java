package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ClockModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortCIRValueEnum;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPSNModelListenerInterface;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TableCellRenderer;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.Enumeration;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumn;

public class PhysicalIFSettingsPSNUI extends PISPanel implements PhysicalIFSettingsPSNModelListenerInterface {
    
	protected PhysicalIFSettingsPSNUIBuilder builder;
	private EMPanel eif3ExtendedPanel = null; 

	private EMCheckBox ethernetInterfaceEIF1CheckBox = null;
	
	private PIUType piuType;
	private EMComboBoxEDT e1f1PortRoleCmbBox = null;
	private EMComboBoxEDT e1f1ClkModeCmbBox = null;
	private EMComboBoxEDT e1f1PortSpeedCmbBox = null;
	
	private EMComboBoxEDT e1f1IngressCIRCmbBox = null;
	
	protected EMTable myPlatyEthernetInterfaceTbl = null;
	protected EMTable myPlatyEthernetInterfaceSpeedTbl = null;
	protected EMTable myPlatyEthernetInterfaceShaperTbl = null;
	protected RowEditorModel myRowEditorModel = null;
	
	public void addEditorsToTable() {
		EMLogger.logMethodEntry();
		// Column 0 is kept narrow at 20 pixels. The checkbox and the port role column are given
		// fixed preferred widths next.
		myPlatyEthernetInterfaceTbl.getColumnModel().getColumn(0).setPreferredWidth(20);
	    for(int i=0;i<3;i++){
	    	// There is one lazily built checkbox, so every row of column 1 is edited through the
	    	// same component.
	    	EMCheckBox edCheckBox = getEthernetInterfaceEIF1CheckBox();
	    	edCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
            DefaultCellEditor celEditorPortUsage = new DefaultCellEditor(edCheckBox);
            celEditorPortUsage.setClickCountToStart(1);
            TableColumn portUsageCol = myPlatyEthernetInterfaceTbl.getColumnModel().getColumn(1);
            portUsageCol.setCellEditor(celEditorPortUsage);
            portUsageCol.setPreferredWidth(20);
		}
		DefaultCellEditor celEditorPortRoleType = new DefaultCellEditor(getE1F1PortRoleCmbBox());
        celEditorPortRoleType.setClickCountToStart(1);
		TableColumn PortTypeCol = myPlatyEthernetInterfaceTbl.getColumnModel().getColumn(2);
        PortTypeCol.setCellEditor(celEditorPortRoleType);
        PortTypeCol.setPreferredWidth(155);
        
		DefaultCellEditor myCellEditor1 = new DefaultCellEditor(getE1F1MacAddTextField());
		myCellEditor1.setClickCountToStart(1);
		// Each of rows 0 to 2 gets its own MAC address text field editor. No row editor is
		// registered here for any further row.
		myRowEditorModel.addEditorForRow(0, myCellEditor1);

		DefaultCellEditor myCellEditor2 = new DefaultCellEditor(getE1F2MacAddTextField());
		myCellEditor2.setClickCountToStart(1);
		myRowEditorModel.addEditorForRow(1, myCellEditor2);

		DefaultCellEditor myCellEditor3 = new DefaultCellEditor(getE1F3MacAddTextField());
		myCellEditor3.setClickCountToStart(1);
		myRowEditorModel.addEditorForRow(2, myCellEditor3);
		TableColumn macAddressCol = myPlatyEthernetInterfaceTbl.getColumnModel().getColumn(3);
		macAddressCol.setPreferredWidth(155);
			
		// For PWE mode do not show the port role type.
		if(getPIUModeType() == ModeType.PWEMode || getPIUModeType() == ModeType.PWE_relayMode){
			// The port role column is removed only after the MAC address column at index 3 has
			// been set up. Removing it earlier would move that column to index 2.
			myPlatyEthernetInterfaceTbl.removeColumn(myPlatyEthernetInterfaceTbl.getColumnModel().getColumn(2));
		}
        
		getEthernetInterfaceEIF1CheckBox().setVisible(true);
		getE1F1PortRoleCmbBox().setVisible(true);
		getE1F1MacAddTextField().setVisible(true);
		
        
		EMLogger.logMethodExit();
	}
	
	
	public void addEditorsToSpeedTable() {
		EMLogger.logMethodEntry();
		myPlatyEthernetInterfaceSpeedTbl.getColumnModel().getColumn(0).setPreferredWidth(20);
	    for(int i=0;i<2;i++){
	    	EMCheckBox edCheckBox = getE1F1AutoNegotiationCheckBox();
	    	edCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
            DefaultCellEditor celEditorNegUsage = new DefaultCellEditor(edCheckBox);
            celEditorNegUsage.setClickCountToStart(1);
            TableColumn negUsageCol = myPlatyEthernetInterfaceSpeedTbl.getColumnModel().getColumn(1);
            negUsageCol.setCellEditor(celEditorNegUsage);
		}
		
		DefaultCellEditor celEditorPortSpeedType = new DefaultCellEditor(getE1F1PortSpeedCmbBox());
		celEditorPortSpeedType.setClickCountToStart(1);
		TableColumn portSpeedCol = myPlatyEthernetInterfaceSpeedTbl.getColumnModel().getColumn(2);
        portSpeedCol.setCellEditor(celEditorPortSpeedType);
        portSpeedCol.setPreferredWidth(50);

		DefaultCellEditor celEditorClkMode = new DefaultCellEditor(getE1F1ClkModeCmbBox());
        celEditorClkMode.setClickCountToStart(1);
		TableColumn clkModeCol = myPlatyEthernetInterfaceSpeedTbl.getColumnModel().getColumn(3);
		clkModeCol.setCellEditor(celEditorClkMode);
		clkModeCol.setPreferredWidth(100);
		
		// For PWE mode do not show the auto-negotiation column.
		if(getPIUModeType() == ModeType.PWEMode || getPIUModeType() == ModeType.PWE_relayMode){
			// This runs after the editors are attached, since the editors are looked up by index.
			// Removing column 1 first would move port speed to index 1 and clock mode to index 2.
			myPlatyEthernetInterfaceSpeedTbl.removeColumn(myPlatyEthernetInterfaceSpeedTbl.getColumnModel().getColumn(1));
		}
		
		// Columns are found by header name, not by index, because column 1 may already have been
		// removed above and every later index would then be one lower.
		if(piuType==PIUType.TYPE_PWE_E1 || piuType==PIUType.TYPE_PWE_E1T1) { //in case of E1 no need to show Port Speed & CLK mode
			// Get all the columns of the table created earlier
		    Enumeration<TableColumn> tableColumns = myPlatyEthernetInterfaceSpeedTbl.getColumnModel().getColumns();
		    int i =0;
		    while(tableColumns.hasMoreElements()){
		    	TableColumn element = tableColumns.nextElement();
		    	String colName = (String)element.getHeaderValue();
		    	// Remove the 'Port speed' column and the clock mode column that follows it
		    	if(colName.equals("Port speed")){
		    		myPlatyEthernetInterfaceSpeedTbl.removeColumn(myPlatyEthernetInterfaceSpeedTbl.getColumnModel().getColumn(i));
		    		// The first removal shifts the clock mode column into index i, so removing at
		    		// the same index again takes it out. For example, in PWE mode the columns are
		    		// [0, Port speed, clock mode], and getColumn(1) is removed twice.
		    		myPlatyEthernetInterfaceSpeedTbl.removeColumn(myPlatyEthernetInterfaceSpeedTbl.getColumnModel().getColumn(i));
		    	}
		    	i++;
		    }
		}
		
		getE1F1AutoNegotiationCheckBox().setVisible(true);
		getE1F1PortSpeedCmbBox().setVisible(true);
		getE1F1ClkModeCmbBox().setVisible(true);
		
        
		EMLogger.logMethodExit();
	}
	
	public void addEditorsToShaperTable() {
		EMLogger.logMethodEntry();
		myPlatyEthernetInterfaceShaperTbl.getColumnModel().getColumn(0).setPreferredWidth(20);
		
		// Both shaper columns edit through single combo boxes shared by all rows, and a single
		// click starts editing.
		DefaultCellEditor celEditorEgressShaper = new DefaultCellEditor(getE1F1EgressCIRCmbBox());
		celEditorEgressShaper.setClickCountToStart(1);
		TableColumn egressShaperCol = myPlatyEthernetInterfaceShaperTbl.getColumnModel().getColumn(1);
		egressShaperCol.setCellEditor(celEditorEgressShaper);

		DefaultCellEditor celEditorIngressLimiting = new DefaultCellEditor(getE1F1IngressCIRCmbBox());
		celEditorIngressLimiting.setClickCountToStart(1);
		TableColumn ingressRateCol = myPlatyEthernetInterfaceShaperTbl.getColumnModel().getColumn(2);
		ingressRateCol.setCellEditor(celEditorIngressLimiting);
		
		
		getE1F1EgressCIRCmbBox().setVisible(true);
		getE1F1IngressCIRCmbBox().setVisible(true);      
		EMLogger.logMethodExit();
	}
	
	public void addRenderersToTable() {
		EMLogger.logMethodEntry();
		for(int j=0;j<myPlatyEthernetInterfaceTbl.getRowCount();j++){
			for(int i=0;i<myPlatyEthernetInterfaceTbl.getColumnCount();i++){
				// Every column except column 1 uses the shared default renderer for its class.
				// Column 1 gets the checkbox renderer only when the table has at least two rows,
				// because row 0 alone never takes this branch. A column renderer takes precedence
				// over the class default in JTable.
				if(j==0 || i!=1){
					myPlatyEthernetInterfaceTbl.setDefaultRenderer(myPlatyEthernetInterfaceTbl.getColumnClass(i), builder.getDefaulTableRendererReference());
				}
				else{
					myPlatyEthernetInterfaceTbl.getColumnModel().getColumn(i).setCellRenderer(new TableCellRenderer(){
						@Override
						public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected,final boolean hasFocus, final int row, final int column) {
							// Column 1 values must be non-null Booleans, or this unboxing cast
							// throws.
							boolean marked = (Boolean) value;
							EMCheckBox rendererComponent = EMCheckBox.getInstance();
							rendererComponent.setHorizontalAlignment(SwingConstants.CENTER);
							// The tooltip is added only when the state is remotely online and the
							// context is launched standalone.
							if(PhysicalIFSettingsPSNUI.this.emState == EMState.REMOTELY_ONLINE && PhysicalIFSettingsPSNUI.this.contextType == ContextType.LAUNCHED_STANDALONE) {
								PhysicalIFSettingsPSNUI.this.updateToolTip(rendererComponent);
							}
							if (marked) {
								rendererComponent.setSelected(true);
							}
							return rendererComponent;
						}
					});
				}
			}
		}
		EMLogger.logMethodExit();
	}

	public void addRenderersToSpeedTable() {
		EMLogger.logMethodEntry();
		for(int j=0;j<myPlatyEthernetInterfaceSpeedTbl.getRowCount();j++){
			for(int i=0;i<myPlatyEthernetInterfaceSpeedTbl.getColumnCount();i++){
				// The checkbox renderer goes on column 1 only in the PAoPSN modes. In the PWE
				// modes addEditorsToSpeedTable removes that column, so view index 1 holds a
				// different column there.
				if(i== 1 && (getPIUModeType() == ModeType.PAoPSNMode || getPIUModeType() == ModeType.PAoPSN_relayMode) ){
					myPlatyEthernetInterfaceSpeedTbl.getColumnModel().getColumn(i).setCellRenderer(new TableCellRenderer(){
						@Override
						public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected,final boolean hasFocus, final int row, final int column) {
							boolean marked = (Boolean) value;
							EMCheckBox rendererComponent = EMCheckBox.getInstance();
							rendererComponent.setHorizontalAlignment(SwingConstants.CENTER);
							// No tooltip is shown here, whatever the state
							if (marked) {
								rendererComponent.setSelected(true);
							}
							return rendererComponent;
						}
					});
				}
				else{
					// setDefaultRenderer applies per column class, so it covers every column of
					// that class in the table, not just column i.
					myPlatyEthernetInterfaceSpeedTbl.setDefaultRenderer(myPlatyEthernetInterfaceSpeedTbl.getColumnClass(i), builder.getDefaulTableRendererReference());
				}
			}
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * This method lazily builds the power measurement panel, which is hidden by default.
	 * Uses GridBagLayout for the panel
	 * 
	 * @return eif3ExtendedPanel
	 */
	private EMPanel getEIF3ExtendedPanel() {
		EMLogger.logMethodEntry();
		// The panel is built once; later calls return the same instance with the same layout.
		if (eif3ExtendedPanel == null) {
			eif3ExtendedPanel = EMPanel.getInstance();
			eif3ExtendedPanel.setLayout(new GridBagLayout());
			
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.insets = new Insets(0, 0, 0, 0);
			eif3ExtendedPanel.add(getPowerMeasurementHeadingLabel(), gridBagConstraints1);
			
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.gridx = 3;
			gridBagConstraints2.anchor = GridBagConstraints.WEST;
			gridBagConstraints2.insets = new Insets(0, 10, 0, 0);
			// Grid columns 1 and 2 hold no components, so GridBagLayout gives them no width and
			// these controls sit right after column 0.
			eif3ExtendedPanel.add(getPowerMeasurementAutoRefreshCheckBox(), gridBagConstraints2);
			
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridy = 1;
			gridBagConstraints3.gridx = 4;
			gridBagConstraints3.anchor = GridBagConstraints.WEST;
			gridBagConstraints3.insets = new Insets(6, 15, 0, 0);
			eif3ExtendedPanel.add(getPowerMeasurementRefreshButton(), gridBagConstraints3);

			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridy = 1;
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.anchor = GridBagConstraints.WEST;
			gridBagConstraints4.insets = new Insets(0, 12, 0, 0);
			// The Tx and Rx headings and their value labels share grid column 0. The value labels
			// are kept to the right by their 70-pixel left inset, not by a separate column.
			eif3ExtendedPanel.add(getTxPowerForPowerMeasurementHeadingLabel(), gridBagConstraints4);
			
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.gridy = 2;
			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.anchor = GridBagConstraints.WEST;
			gridBagConstraints5.insets = new Insets(0, 12, 0, 0);
			eif3ExtendedPanel.add(getRxPowerForPowerMeasurementHeadingLabel(), gridBagConstraints5);
			
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.gridy = 1;
			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.anchor = GridBagConstraints.WEST;
			gridBagConstraints6.insets = new Insets(0, 70, 0, 0);
			eif3ExtendedPanel.add(getTxPowerForPowerMeasurementTextLabel(), gridBagConstraints6);
			
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.gridy = 2;
			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.anchor = GridBagConstraints.WEST;
			gridBagConstraints7.insets = new Insets(0, 70, 0, 0);
			eif3ExtendedPanel.add(getRxPowerForPowerMeasurementTextLabel(), gridBagConstraints7);
			
			// The panel starts hidden, and this method never makes it visible.
			eif3ExtendedPanel.setVisible(false);
		}
		EMLogger.logMethodExit();
		return eif3ExtendedPanel;
	}
	
	
	
	protected EMCheckBox getEthernetInterfaceEIF1CheckBox() {
		EMLogger.logMethodEntry();
		if (null == ethernetInterfaceEIF1CheckBox) {
			ethernetInterfaceEIF1CheckBox = EMCheckBox.getInstance();
			ethernetInterfaceEIF1CheckBox.setForeground(EpsilonTheme.getBlack());
			ethernetInterfaceEIF1CheckBox.setFont(EpsilonTheme.getFontA());
			ethernetInterfaceEIF1CheckBox.setName(PhysicalIFSettingsUIComponentsEnum.EIF1.toString());
			ethernetInterfaceEIF1CheckBox.setHorizontalAlignment(SwingConstants.CENTER);
			ethernetInterfaceEIF1CheckBox.setVisible(true);
		}
		EMLogger.logMethodExit();
		return ethernetInterfaceEIF1CheckBox;
	}
	
	
	public EMComboBoxEDT getE1F1PortRoleCmbBox() {
		EMLogger.logMethodEntry();
		if (null == e1f1PortRoleCmbBox) {
			e1f1PortRoleCmbBox = EMComboBoxEDT.getInstance();
			e1f1PortRoleCmbBox.setName(PhysicalIFSettingsUIComponentsEnum.PORT_ROLE_E1F1.toString());
			e1f1PortRoleCmbBox.setFont(EpsilonTheme.getFontA());
			e1f1PortRoleCmbBox.setBounds(new Rectangle(79, 16, 104, 20));
			e1f1PortRoleCmbBox.setPreferredSize(new Dimension(180, 20));
			// Items are added in this order, so an item's index reflects its position here.
			// Reordering these lines changes which role each index stands for.
			e1f1PortRoleCmbBox.addItem(getString(ResourceBundleType.PORT_ROLE_ACCESSBACKHAUL));
			e1f1PortRoleCmbBox.addItem(getString(ResourceBundleType.PORT_ROLE_ACCESS_QOS_IPSEC));		
			e1f1PortRoleCmbBox.addItem(getString(ResourceBundleType.PORT_ROLE_MONITORING));
			e1f1PortRoleCmbBox.setVisible(true);			
		}
		EMLogger.logMethodExit();
		return e1f1PortRoleCmbBox;
	}
	
	
	public EMComboBoxEDT getE1F1ClkModeCmbBox() {
		EMLogger.logMethodEntry();
		if (null == e1f1ClkModeCmbBox) {
			e1f1ClkModeCmbBox = EMComboBoxEDT.getInstance();
			e1f1ClkModeCmbBox.setName(PhysicalIFSettingsUIComponentsEnum.CLOCK_MODE_E1F1.toString());
			e1f1ClkModeCmbBox.setFont(EpsilonTheme.getFontA());
			e1f1ClkModeCmbBox.setBounds(new Rectangle(79, 16, 215, 20));
			e1f1ClkModeCmbBox.setPreferredSize(new Dimension(150, 20));
			// The clock mode items follow the order of these calls, from automatic through manual
			// multiport.
			e1f1ClkModeCmbBox.addItem(ClockModeType.CLOCK_MODE_AUTOMATIC.getClockModeTypeStrForDisplay());
			e1f1ClkModeCmbBox.addItem(ClockModeType.CLOCK_MODE_MANUAL_MASTER.getClockModeTypeStrForDisplay());
			e1f1ClkModeCmbBox.addItem(ClockModeType.CLOCK_MODE_MANUAL_SLAVE.getClockModeTypeStrForDisplay());
			e1f1ClkModeCmbBox.addItem(ClockModeType.CLOCK_MODE_MANUAL_SINGLE_PORT.getClockModeTypeStrForDisplay());
			e1f1ClkModeCmbBox.addItem(ClockModeType.CLOCK_MODE_MANUAL_MULTIPORT.getClockModeTypeStrForDisplay());
		}
		EMLogger.logMethodExit();
		return e1f1ClkModeCmbBox;
	}
	
	
	public EMComboBoxEDT getE1F1PortSpeedCmbBox() {
		EMLogger.logMethodEntry();
		if (null == e1f1PortSpeedCmbBox) {
			e1f1PortSpeedCmbBox = EMComboBoxEDT.getInstance();
			e1f1PortSpeedCmbBox.setName(PhysicalIFSettingsUIComponentsEnum.PORT_SPEED_E1F1.toString());
			e1f1PortSpeedCmbBox.setFont(EpsilonTheme.getFontA());
			e1f1PortSpeedCmbBox.setBounds(new Rectangle(79, 16, 215, 20));
			e1f1PortSpeedCmbBox.setPreferredSize(new Dimension(50, 20));
			e1f1PortSpeedCmbBox.addItem(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PORT_SPEED_100_STR));
			// The 1000 option is offered only for the PWE_B E1 and E1T1 PIU types. It is decided
			// once, when the box is first built, so piuType must be set before the first call; a
			// later change has no effect on the items.
			if(isPortSpeed1000Added())
				e1f1PortSpeedCmbBox.addItem(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PORT_SPEED_1000_STR));
		}
		EMLogger.logMethodExit();
		return e1f1PortSpeedCmbBox;
	}
	
	/**
	 * This is protected so a subclass can widen the set of PIU types that offer the 1000 speed.
	 */
	protected boolean isPortSpeed1000Added() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return (piuType == PIUType.TYPE_PWE_B_E1 || piuType == PIUType.TYPE_PWE_B_E1T1);
	}
	
	/**
	 * This method initializes IngressCIRCmbBox
	 * 
	 * @return EMComboBoxEDT
	 */
	public EMComboBoxEDT getE1F1IngressCIRCmbBox() {
		EMLogger.logMethodEntry();
		if (null == e1f1IngressCIRCmbBox) {
			e1f1IngressCIRCmbBox = EMComboBoxEDT.getInstance();
			e1f1IngressCIRCmbBox.setName(PhysicalIFSettingsUIComponentsEnum.INGRESS_CIR_E1F1.toString());
			e1f1IngressCIRCmbBox.setFont(EpsilonTheme.getFontA());
			e1f1IngressCIRCmbBox.setBounds(new Rectangle(79, 16, 215, 20));
			e1f1IngressCIRCmbBox.setPreferredSize(new Dimension(90, 20));
			e1f1IngressCIRCmbBox.setEmptyItem(getString(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
			e1f1IngressCIRCmbBox.setMandatoryEntry(true);
			// The blank item sits at index 0, so the item for the CIR value at position k in
			// PortCIRValueEnum.values() is at index k + 1.
			e1f1IngressCIRCmbBox.addItem("");
			PortCIRValueEnum[] values = PortCIRValueEnum.values();
			for (PortCIRValueEnum portCIREnum : values) {
				e1f1IngressCIRCmbBox.addItem(PortCIRValueEnum
						.getCIRValueForDisplay(portCIREnum.toString()));
			}
			// The list shows up to 10 rows before it scrolls.
			e1f1IngressCIRCmbBox.setMaximumRowCount(10);
			e1f1IngressCIRCmbBox.setMandatoryEntry(true);
		}
		EMLogger.logMethodExit();
		return e1f1IngressCIRCmbBox;
	}
	
}
