/*
 * Lets the user choose between the SHARED_WITH_3G and SHARED_WITH_LTE modes for the port passed
 * in, shown as a one-row table with a combo box editor. The constructor records the port and sets
 * LTE as the default before running the inherited initialization. The inner table model shows and
 * updates chosenTechnology, so getChosenTechnology reflects the last edit. Any label other than
 * the 3G one maps back to LTE.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;

import java.awt.Color;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.table.TableCellEditor;

public class RMOD3GVersusLTLEConflictedDialog extends RMODConflictedDialog
					implements ActionListener {
	
	private static final long serialVersionUID = 1L;
	
	private String optPort = null;
	
	/* Define chosen technology*/
	private TechnologyEnum chosenTechnology = null;
	
	/**
	 * Passes null to the superclass and calls super.initialize only after optPort and the LTE
	 * default are set, since the table model below reads both fields.
	 */
	public RMOD3GVersusLTLEConflictedDialog(String optPort) {
		super(null);
		this.optPort = optPort;
		chosenTechnology = TechnologyEnum.TECHNOLOGY_LTE; // default option while showing dialog box
		initializeSuper(new RMODConflictedDialog.Dependency());
	}
	
	// Left empty; the constructor runs the real initialization via initializeSuper once optPort is set
	@Override
	protected void initialize(IDependency dep) {
	}
	
	protected void initializeSuper(IDependency dep) {
		super.initialize(dep);
	} 	 
	
	public TechnologyEnum getChosenTechnology(){
		return chosenTechnology;
	}

	public void setChosenTechnology(TechnologyEnum chosenTechnology) {
		this.chosenTechnology = chosenTechnology;
	}

	protected EMLabel getMessageLabel() {
		EMLabel messageLabel = EMLabel.getInstance();
		messageLabel.setText(getMessageFromResourceBundle(ResourceBundleType.RMOD_3G_VERSUS_LTE_DIALOG_MESSAGE));
		messageLabel.setFont(EpsilonTheme.getFontA());
		messageLabel.setBackground(EpsilonTheme.getNewUserBackground());
		messageLabel.setForeground(EpsilonTheme.getSystemText());
		return messageLabel;
	}

	/**
	 * The 3G label is listed first, but the value shown comes from chosenTechnology, which is LTE
	 * unless changed.
	 */
	protected EMComboBoxEDT getFRMModeComboBox()
	{
		EMComboBoxEDT frmModeComboBox = EMComboBoxEDT.getInstance();		
		frmModeComboBox.setFont(EpsilonTheme.getFontA());
		frmModeComboBox.addItem(SHARED_WITH_3G);	
		frmModeComboBox.addItem(SHARED_WITH_LTE);		
		frmModeComboBox.setBorder(EpsilonTheme.getEmptyBorder());	
		frmModeComboBox.setBackground(Color.WHITE);		
		return frmModeComboBox;
	}
	
	@Override
	protected void createComboBoxAndCellEditor(List<TableCellEditor> editors) {
		
    	// The dialog edits a single row, so exactly one combo box and one editor are created, at
    	// index 0 of the inherited mycombolist.
    	int conflictrmodsize = 1;    
		mycombolist = new EMComboBoxEDT[conflictrmodsize];

		int index = 0;
		mycombolist[index] = getFRMModeComboBox();
		
        DefaultCellEditor dec = new DefaultCellEditor(mycombolist[index]);
        editors.add(dec);	
	}

	@Override
	protected RMODConflictedTableModel getTableModel() {
		// Replaces the inherited model with one bound to this dialog's port and choice.
		return new RMODConflictedTableModel_3RAT();
	}
	
	protected class RMODConflictedTableModel_3RAT extends RMODConflictedTableModel {

		protected RMODConflictedTableModel_3RAT() {
			super();
		}
		
		/**
		 * Always a single row, whatever the inherited model would report.
		 */
		public int getRowCount() {	
			
			EMLogger.logMethodEntry();
			return 1;
		}	
		
		public int getColumnCount() {		
			return columnNames.length;
	    }
	    
		public String getColumnName(int col) {		
			return columnNames[col];
	    }
	    
	    public Object getValueAt(int rowIndex, int columnIndex)
	    { 
	    	EMLogger.logMethodEntry();	    	
	    	// The port column shows the constructor's port, and every other column shows the label
	    	// of the current choice, so the row index is ignored.
	    	if (columnIndex == PORT_NO)
	    		return optPort;
		    if (TechnologyEnum.TECHNOLOGY_3G.equals(chosenTechnology)){
			  return SHARED_WITH_3G;
		    }
		    return SHARED_WITH_LTE;
	    }
	    
	    @Override
	   	public void setValueAt(Object aValue, int rowIndex, int columnIndex) 
	   	{   		
	   		EMLogger.logError("aValue:" + aValue + ", rowIndex:" + rowIndex + ", columnIndex:" + columnIndex);
	   		
	   		// Only the FRM_MODE column changes state: the 3G label selects 3G, and any other
	   		// value, null included, resets to LTE; no table event is fired.
	   		if (columnIndex == FRM_MODE)
	   		{
	   			String frmMode = (String)aValue;
	   			chosenTechnology = TechnologyEnum.TECHNOLOGY_LTE;   			
	   			if (SHARED_WITH_3G.equals(frmMode)) 
	   				chosenTechnology = TechnologyEnum.TECHNOLOGY_3G;
	   			
	   			EMLogger.logInfo("chosenTechnology:" + chosenTechnology);
	   		}
	   	}
	   	
    	/**
    	 * Only the mode column can be edited, matching the single combo box editor.
    	 */
    	public boolean isCellEditable(int row, int col)  { 	
    		return col == FRM_MODE;
    	}	    
	}
}
