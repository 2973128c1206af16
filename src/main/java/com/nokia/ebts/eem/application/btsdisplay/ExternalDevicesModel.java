/*
 * Table model whose rows are ExternalDevice objects, with columns for severity, device name,
 * address, device number and the type reported by the BTS. updateExternalDevices puts a Vector of
 * devices directly into the inherited dataVector, and getValueAt casts each row back to
 * ExternalDevice. Column headers come from the resource bundle through the builder when the model
 * is constructed. The printing flag only fires a structure change and is exposed through
 * isPrinting.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.ArrayList;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

public class ExternalDevicesModel extends DefaultTableModel{
	
	/**
	 * Only the severity column has a named constant; getValueAt uses literal indices 1 to 4 for
	 * the others.
	 */
	public static final int COLUMN_SEVERITY           = 0;

	private Vector myExtDevicesData = null;
	private ExternalDevicesModelBuilder myBuilder = null;
	private boolean myBPrint = false;
	
	protected class ExternalDevicesModelBuilder{
		public String getMessage(ResourceBundleType name){
			return EMResourceBundle.getMessage(name);
		}
	}
	
	public ExternalDevicesModel(){
		myBuilder = new ExternalDevicesModelBuilder();
		// getColumnHeaders reads myBuilder, so the builder must be assigned before this line; the
		// five names fix the column count at five.
		setColumnIdentifiers(getColumnHeaders());
	}
	
	public ExternalDevicesModel(ExternalDevicesModelBuilder builder){
		myBuilder = builder;
		setColumnIdentifiers(getColumnHeaders());
		
	}

	public void updateExternalDevices(ArrayList extDevicesList){		
		// The devices are placed straight into dataVector because DefaultTableModel.setDataVector
		// expects each row to be a Vector. The list is copied into a new Vector, but the
		// ExternalDevice objects inside are shared with the caller.
		myExtDevicesData = new Vector(extDevicesList);
		this.dataVector = myExtDevicesData;
		fireTableDataChanged();	
	}

	public ArrayList getExternalDevices(){
		if (myExtDevicesData != null) {
			// Returns a copy, or an empty list before the first update.
			return new ArrayList(myExtDevicesData);
		} else {
			return new ArrayList();		
		}
	}

	/**
	 * Returns the same live Vector used as dataVector, or null before the first update.
	 */
	public Vector getExtDevicesData(){
		return myExtDevicesData;		
	}

	// Each row of the data vector is an ExternalDevice, not a row vector
	public Object getValueAt(int row, int column) {
		ExternalDevice extDevice = (ExternalDevice) (Object) this.dataVector.get(row);
		Object value = null;
		switch (column){		
			case COLUMN_SEVERITY :
			    // Yields null for severity codes outside 0 to 4.
			    value = extDevice.getAlarmSeverityString();
			    break;
			case 1: 
			    value = extDevice.getDeviceName();
			    break;
			case 2:
			    value = extDevice.getAddress(); 
			    break;
			case 3:
				value = extDevice.getDeviceNumber();
				break;
			case 4:
				value = extDevice.getDeviceTypeObtainedFromBTS();
				break;
			// Any column index above 4 returns the whole device object.
			default:
				value = extDevice;
		}
		return value;
	}
	
	public boolean isCellEditable(int rowIndex, int colIndex) {
		return false;
	}
	
	public void setPrinting(boolean bPrint){
		myBPrint = bPrint;
	      // A structure change makes listening tables rebuild their columns.
	      fireTableStructureChanged();
	}
	
	public boolean isPrinting(){
		return  myBPrint;
	}
		
	private String[] getColumnHeaders() {
		
		String myExtDevicesTblColNames[] = new String[5];
		
		// Column headers are picked up from the resource bundle
		myExtDevicesTblColNames[0] = myBuilder.getMessage(ResourceBundleType.EXT_DEVICES_SEVERITY);
		myExtDevicesTblColNames[1] = myBuilder.getMessage(ResourceBundleType.EXT_DEVICES_TYPE);
		myExtDevicesTblColNames[2] = myBuilder.getMessage(ResourceBundleType.EXT_DEVICES_ADDRESS);
		myExtDevicesTblColNames[3] = myBuilder.getMessage(ResourceBundleType.EXT_DEVICES_ID);
		myExtDevicesTblColNames[4] = myBuilder.getMessage(ResourceBundleType.EXT_DEVICES_TYPE_FROM_BTS);
		
	 	return myExtDevicesTblColNames;
	 }	
}
