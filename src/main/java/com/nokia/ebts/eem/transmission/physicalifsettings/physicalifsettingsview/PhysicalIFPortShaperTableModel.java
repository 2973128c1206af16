package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.EgressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.jalsalor.widgets.table.PValidatableTableModel;

import javax.swing.table.AbstractTableModel;

/**
 * Table of three EIF rows with egress shaper and ingress rate columns. Which cells can be edited
 * depends on the per-EIF monitoring flags and the SFP state.
 */
public class PhysicalIFPortShaperTableModel extends AbstractTableModel implements PValidatableTableModel {
	
	private static final long serialVersionUID = 1L;
	private boolean isEIF1MonitoringEnabled = false;
	private boolean isEIF2MonitoringEnabled = false;
	private boolean isEIF3MonitoringEnabled = false;
	private boolean isSFPConfigurable = false;
	
	String[] columnNames = { EMResourceBundle.getMessage(ResourceBundleType.SYNC_EIF),
							 EMResourceBundle.getMessage(ResourceBundleType.PIF_EGRESS_SHAPER_HEADER),
							 EMResourceBundle.getMessage(ResourceBundleType.PIF_INGRESS_RATE_HEADER)};

	/**
	 * Row i is EIF i+1. Column 0 holds the EIF number and the other two columns start empty.
	 */
	private Object[][] data = { { "1", "", "" },{ "2", "", "" },{"3", "", "" } };
	
	private IBuilder myBuilder = null;
	
	/**
	 * interface for Builder pattern to provide the policing type strings of the table cells.
	 *
	 */
	protected static interface IBuilder{
		public String getIngressPolicingType(PhysicalIFPortShaperTableModel model, int row, int col);
		public String getEgressPolicingType(PhysicalIFPortShaperTableModel model, int row, int col);
	}
	
	/**
	 * Builder implementation used for real scenario 
	 *
	 */
	protected class PhysicalIFPortShaperTableModelBuilder implements IBuilder{
		
		public String getEgressPolicingType(PhysicalIFPortShaperTableModel model, int row, int col){
			// Precondition: the cell must already hold an EgressPolicingType. The initial empty
			// strings would throw ClassCastException.
			return  ((EgressPolicingType)model.getValueAt(row, col)).getEgressPolicingStr();
		}
		
		public String getIngressPolicingType(PhysicalIFPortShaperTableModel model, int row, int col){
			// Precondition: the cell must already hold an IngressPolicingType, otherwise the cast
			// throws.
			return  ((IngressPolicingType)model.getValueAt(row, col)).getIngressPolicingStr();
		}
		
	}
	
	/**
	 * Constructor to initialize the PhysicalIFPortShaperTableModel with the default Builder	
	 */
	public PhysicalIFPortShaperTableModel(){
		// The default builder is an inner class, so it is bound to this model instance.
		myBuilder = new PhysicalIFPortShaperTableModelBuilder();
	}
	
	/*
	 * Constructor to initialize the PhysicalIFPortShaperTableModel with the given Builder
	 */
	public PhysicalIFPortShaperTableModel(IBuilder inBuilder){
		myBuilder = inBuilder;
	}
	
	/**
	 * This method is used to verify whether the UI component value is given as mandatory or not
	 * @param rowPos
	 * @param colPos
	 * @return boolean 
	 */
	public boolean isMandatory(int rowPos, int colPos){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return false;
	}
	
	/**
	 * This method is used to verify whether the mandatory UI component value is blank or not 
	 * @param rowPos
	 * @param colPos
	 * @return boolean
	 */
	public boolean isMissing(int rowPos, int colPos){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return true;
	}
	
	/**
	 * This method is used to verify whether the UI component value is given in valid structure or not 
	 * @param rowPos
	 * @param colPos
	 * @return boolean
	 */
	public boolean isValid(int rowPos, int colPos){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return true;
	}
	
	public int getColumnCount() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return columnNames.length;
	}

	public int getRowCount() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return data.length;
	}

	public Object getValueAt(int row, int col) {
		EMLogger.logMethodEntry();
		// Rows outside 0 to 2 give null; the column index is not checked here.
		if (row >= 0 && row < getRowCount())
			return data[row][col];
		else
			return null;
	}
	
	
	public String getColumnName(int col) {
		return columnNames[col];
	}
	
	/** 
	 * handles overriding of getColumnClass. 
	 * Returns the class of the column name.  
	 * @param c the column index 
	 * @return Class 
	 */
	public Class getColumnClass(int c)
	{
		 EMLogger.logMethodEntry();
		 EMLogger.logMethodExit();
		 // Every column reports String as its class, because column names are Strings.
		 return getColumnName(c).getClass();
	}
	
	public void setValueAt(Object value, int row, int col) {
		EMLogger.logMethodEntry();
		// An invalid column or row is ignored without change. Only the column case is logged.
		if(col < 0 || col >= getColumnCount())
		{
			EMLogger.logError("Incorrect Column number specified for EthernetInterfaceTable");
			EMLogger.logMethodExit();
			return;
		}
		if(row < 0 || row >= getRowCount())
		{
			EMLogger.logMethodExit();
			return;
		}
		data[row][col] = value;
		// Listeners are notified only after the value is stored.
		fireTableCellUpdated(row, col);
		EMLogger.logMethodExit();
	}
	
	public boolean isCellEditable(int row, int col) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		
		/* Return false for first column */
		if (0 == col)
			return false;
		
		// The EIF3 row can be edited only when the SFP is configurable and EIF3 monitoring is on.
		if (2 == row) { //EIF 3 is connected to SFP port 
			if(getSFPState()){
				if(!isEIF3MonitoringEnabled())  //return true only if IF3 and SFP both are selected.
					return false;
			} 	
			else
			 return false;
		}

		/*
		 * Return false for first and second row if respective EIF's are not
		 * selected
		 */
		if ((!isEIF1MonitoringEnabled() && 0 == row)
				|| (!isEIF2MonitoringEnabled() && 1 == row))
			return false;

		// Reached only for columns 1 and 2 of a row whose EIF conditions all hold.
		return true;
	}

	public boolean isEIF1MonitoringEnabled() {
		return isEIF1MonitoringEnabled;
	}

	public void setEIF1MonitoringEnabled(boolean isEIF1MonitoringEnabled) {
		this.isEIF1MonitoringEnabled = isEIF1MonitoringEnabled;
	}

	public boolean isEIF2MonitoringEnabled() {
		return isEIF2MonitoringEnabled;
	}

	public void setEIF2MonitoringEnabled(boolean isEIF2MonitoringEnabled) {
		this.isEIF2MonitoringEnabled = isEIF2MonitoringEnabled;
	}

	public boolean isEIF3MonitoringEnabled() {
		return isEIF3MonitoringEnabled;
	}

	public void setEIF3MonitoringEnabled(boolean isEIF3MonitoringEnabled) {
		this.isEIF3MonitoringEnabled = isEIF3MonitoringEnabled;
	}
	
	public void setSFPState(boolean isSFPConfigurable){
		this.isSFPConfigurable = isSFPConfigurable;
	}
	
	public boolean getSFPState(){
		return isSFPConfigurable;
	}
}
