/*
 * Tests isCellEditable and isCellWarned on a model built with a stub controller and a stub UI. The
 * field param picks what the stub controller returns: 1 gives a real data provider, 2 gives a stub
 * provider with failing validation, and any other value gives no provider. The UI stub returns a
 * table field that is never assigned. Because that table is null, isCellWarned keeps the
 * selectedRow injected through ReflectionHelper.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.meantennasettings;

import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;

public class MEAntennaSettingTableModelTest extends EMTest {

	private MEAntennaSettingTableModel classUnderTest = null;
	private MEAntennaUIControllerBaseStub controllerStub = null;
	private MEAntennaAutoUIStub myUIStub = null;
	private EMTable AntennaSettingTable = null;
	/**
	 * Starts at -1, so tests that do not set it get a null data provider.
	 */
	private Integer param = -1;

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		controllerStub = new MEAntennaUIControllerBaseStub();
		// This stub's table is null, so selectedRow is never overwritten from a selection.
		myUIStub = new MEAntennaAutoUIStub(controllerStub);
		classUnderTest = new MEAntennaSettingTableModel(controllerStub, myUIStub);
		VectorAppender.clearAppender();
	}
	
	protected void tearDown() throws Exception {
		classUnderTest = null;
	}
	
	
	public void testIsCellEditable_True(){
		int col=0;
		// Column 0 is never editable, whatever the row.
		int row=1;
		Boolean result=classUnderTest.isCellEditable(row, col);
		assertFalse("Method returned True",result);
		}
	
	public void testIsCellEditable_True1(){
		int col=1;
		int row=1;
		Boolean result=classUnderTest.isCellEditable(row, col);
		// Row 0's identifier is still blank from the constructor, so isDataPresent is false and
		// the in-use column is not editable.
		assertFalse("Method returned True",result);
		}
	
	public void testIsCellEditable_False(){
		int col=1;
		int row=2;
		Boolean result=classUnderTest.isCellEditable(row, col);
		assertFalse("Method returned True",result);
		}
	
	
	
	public void testIsCellWarnedOne(){
		int col=1;
		int row=2;
		Boolean result=classUnderTest.isCellWarned(row, col);
		// Column 1 is not the error column, so no warning is possible.
		assertFalse("Method returned False",result);
		}
	
	public void testIsCellWarnedTwo(){
		int col=3;
		int row=3;
		Integer selectedRow=-1;
        // Column 3 fails the column check before selectedRow or data are read.
        ReflectionHelper.setValueOfField("selectedRow", selectedRow,classUnderTest.getClass(), classUnderTest);
		Boolean result=classUnderTest.isCellWarned(row, col);
		assertFalse("Method returned False",result);
		}
	
	public void testIsCellWarnedThree(){
		int col=0;
		int row=0;
		Integer selectedRow=1;
		 // A replacement 71-row array marks row 0 in use with a blank identifier so toString
		 // succeeds; selectedRow 1 differs from row 0.
		 Object[][] data = new Object[71][3];
		data[row][1]=true;
		data[row][2]="";
		ReflectionHelper.setValueOfField("selectedRow", selectedRow,classUnderTest.getClass(), classUnderTest);
		ReflectionHelper.setValueOfField("data", data,classUnderTest.getClass(), classUnderTest);
		// param is still -1, so the null data provider stops the warning.
		Boolean result=classUnderTest.isCellWarned(row, col);
		assertFalse("Method returned False",result);
		}
	
	public void testIsCellWarnedFour(){
		int col=0;
		int row=0;
		Integer selectedRow=1;
		 Object[][] data = new Object[71][3];
		data[row][1]=true;
		data[row][2]="";
		ReflectionHelper.setValueOfField("selectedRow", selectedRow,classUnderTest.getClass(), classUnderTest);
		ReflectionHelper.setValueOfField("data", data,classUnderTest.getClass(), classUnderTest);
		  // A real data provider is used with validation passing, and no warning is expected.
		  param = 1;
		Boolean result=classUnderTest.isCellWarned(row, col);
		assertFalse("Method returned False",result);
		}
	public void testIsCellWarnedFive(){
		int col=0;
		int row=0;
		Integer selectedRow=1;
		 Object[][] data = new Object[71][3];
		data[row][1]=true;
		data[row][2]="";
		ReflectionHelper.setValueOfField("selectedRow", selectedRow,classUnderTest.getClass(), classUnderTest);
		ReflectionHelper.setValueOfField("data", data,classUnderTest.getClass(), classUnderTest);
		  // The stub maps every identifier to id 1 and validateData returns false, so a warning is
		  // expected.
		  param = 2;
		Boolean result=classUnderTest.isCellWarned(row, col);
		assertTrue("Method returned True",result);
		}
	public void testIsCellWarnedSix(){
		int col=0;
		int row=0;
		Integer selectedRow=1;
		 Object[][] data = new Object[71][3];
		data[row][1]=true;
		data[row][2]="";
		ReflectionHelper.setValueOfField("selectedRow", selectedRow,classUnderTest.getClass(), classUnderTest);
		ReflectionHelper.setValueOfField("data", data,classUnderTest.getClass(), classUnderTest);
		 // Any param other than 1 or 2 yields a null provider, so no warning.
		 param = 3;
		Boolean result=classUnderTest.isCellWarned(row, col);
		assertFalse("Method returned False",result);
		}
	
	
	
	
	
	/**
	 * getMyMEAntennaUIDataProvider and validateData are overridden to follow param.
	 */
	private class MEAntennaUIControllerBaseStub extends MEAntennaUIControllerBase {
		public MEAntennaUIDataProvider getMyMEAntennaUIDataProvider() {
			if(param.equals(1)){
				return new MEAntennaUIDataProvider();
			}else if(param.equals(2)){
				MEAntennaUIDataProvider dataProvider = new MEAntennaUIDataProviderStub();
				return dataProvider;
			}
			return null;
		}
		
		public boolean validateData(boolean islaunchUI, Integer antID,
				boolean isForCellValidation ){
			if(param.equals(2)){
				return false;
			}
			return true;
			
		}
	}
	
	private class MEAntennaUIDataProviderStub extends MEAntennaUIDataProvider{
		
		   public Integer getMHAAntIdIntValue(String antennaIdentifier) {		   
			   // Returns 1 for any identifier, including the blank one used in the tests.
			   return 1;
	
}
}
	private class MEAntennaAutoUIStub extends MEAntennaAutoUI{
		
		public MEAntennaAutoUIStub(MEAntennaUIControllerBaseStub ctrl) {
			super(ctrl);		
		
		}
		
		/**
		 * Returns AntennaSettingTable, which no test assigns.
		 */
		protected 	EMTable getAntennaSettingTable(){
			return 	AntennaSettingTable;
			
		}
	}
	
	
}
