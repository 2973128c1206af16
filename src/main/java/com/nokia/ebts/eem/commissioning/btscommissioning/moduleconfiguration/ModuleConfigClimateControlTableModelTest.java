/*
 * Unit tests for the climate control table model's getValueAt, run against a fixed one-row table.
 * The model is built through its IBuilder constructor, so the tests get a known row instead of the
 * empty vector from the default builder.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.common.mtutil.EMTest;

import java.util.Vector;

public class ModuleConfigClimateControlTableModelTest extends EMTest 
{
	ModuleConfigClimateControlTableModel classUnderTest;
	
	@Override
	protected void setUp() throws Exception 
	{
		super.setUp();
		
		ModuleConfigClimateControlTableModel.IBuilder builder = new Builder();
		classUnderTest = new ModuleConfigClimateControlTableModel(builder);
	}
	
	public void testGetValueAt_Valid1() 
	{
		String retVal = (String)classUnderTest.getValueAt(0, 0);
		
		assertEquals("FXxx.1.1", retVal);
	}
	
	public void testGetValueAt_Valid2() 
	{
		String retVal = (String)classUnderTest.getValueAt(0, 1);
		
		assertEquals("Low Noise", retVal);
	}
	
	public void testGetValueAt_Invalid1() 
	{
		// Row 1 does not exist in the one-row data, so the row-bound check returns an empty string
		// instead of indexing the vector.
		String retVal = (String)classUnderTest.getValueAt(1, 1);
		
		assertEquals("", retVal);
	}
	
	public void testGetValueAt_Invalid2() 
	{
		// Column 2 is outside the two handled columns and falls to the default branch, which also
		// yields an empty string.
		String retVal = (String)classUnderTest.getValueAt(0, 2);
		
		assertEquals("", retVal);
	}
	
	
	private class Builder implements ModuleConfigClimateControlTableModel.IBuilder
	{
		@Override
		public Vector<ModuleConfigClimateControlTableRowData> getTableData()
		{
			ModuleConfigClimateControlTableRowData rowData = new ModuleConfigClimateControlTableRowDataStub();
			rowData.setClimateControlProfile("Low Noise");
			rowData.setRfUnitName("FXxx.1.1");
			Vector<ModuleConfigClimateControlTableRowData> tableData = new Vector<ModuleConfigClimateControlTableRowData>();
			tableData.add(rowData);
			return tableData;
		}
	}
	
	/**
	 * Keeps the name and profile in its own fields, overriding the parent's accessors.
	 */
	private class ModuleConfigClimateControlTableRowDataStub extends ModuleConfigClimateControlTableRowData
	{
		private String rfUnitName;
		@Override
		public String getRfUnitName() {
			return rfUnitName;
		}

		@Override
		public void setRfUnitName(String rfUnitName) {
			this.rfUnitName = rfUnitName;
		}

		private String climateControlProfile;
		@Override
		public String getClimateControlProfile() {
			return climateControlProfile;
		}

		@Override
		public void setClimateControlProfile(String climateControlProfile) {
			this.climateControlProfile = climateControlProfile;
		}

		
	}
}
