/*
 * Checks AntennaCablingModel.isMandatory without real table rows by building the model with a stub
 * builder whose returned strings depend on a flag that each test sets first. isMandatory reads the
 * name, antenna ID and port once each, so the flag decides which of the three values is blank or
 * null. A column comes out mandatory only when it is blank while one of the other two holds text.
 * Out-of-range columns return false before the builder is used.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;

import java.lang.reflect.Constructor;

/**
 * Tests AntennaCablingModel.isMandatory using a stub builder.
 */
public class AntennaCablingModelTest extends EMTest {
	private AntennaCablingModel classUnderTest = null;
	// Selects the stub's output: 0-2 blank value, 3-5 null value for one column, 6 all columns null
	private int columnIndexFlag = -1;
	protected void setUp() throws Exception {
		super.setUp();
		AntennaCablingModel.IBuilder myBuilderStub = new AntennaCablingModelBuilderStub();
		Class[] argTypes = { AntennaCablingModel.IBuilder.class };
		// The constructor that takes an IBuilder is private, so it is fetched through
		// ReflectionHelper and invoked with the stub as its only argument.
		Constructor cons = ReflectionHelper.getConstructor(argTypes,AntennaCablingModel.class);
		Object[] args = { myBuilderStub };
		
		classUnderTest = (AntennaCablingModel) cons.newInstance(args);
		
	}

	protected void tearDown() throws Exception {
		super.tearDown();
		
		classUnderTest = null;
	}
	
	/**
	 * Flag 0 gives the values ["", "dummy", "dummy"]. For column 2 the other columns are
	 * (2+1)%3=0, which is blank, and (2+2)%3=1, which holds "dummy", so the row has data. Column 2
	 * itself holds "dummy", so the result is false.
	 */
	public void testIsMandatoryStringArrayAtColumn1IndexBlankValue() {
		columnIndexFlag = 0; 
			try {
				boolean returnValue = classUnderTest.isMandatory(2,2);
				assertEquals(false,returnValue );
			} catch (Exception e) {
				EMLogger.logError(e.getStackTrace().toString(),e);
				fail("got exception");
			}
		}
	
	
	
	public void testIsMandatoryStringArrayAtColumn2IndexBlankValue() {
		columnIndexFlag = 0;
			try {
				boolean returnValue = classUnderTest.isMandatory(1,1);
				assertEquals(false,returnValue );
			} catch (Exception e) {
				EMLogger.logError(e.getStackTrace().toString(),e);
				fail("got exception");
			}
		}
	
	/**
	 * The values are the same, but here column 0 is the blank one while columns 1 and 2 hold
	 * "dummy", so column 0 is mandatory.
	 */
	public void testIsMandatoryStringArrayAtColumn0IndexBlankValue() {
		columnIndexFlag = 0;
			try {
				boolean returnValue = classUnderTest.isMandatory(0,0);
				assertEquals(true,returnValue );
			} catch (Exception e) {
				EMLogger.logError(e.getStackTrace().toString(),e);
				fail("got exception");
			}
		}
	
	public void testIsMandatoryStringArrayAtColumn0IndexNonBlankValues() {
		columnIndexFlag = -1;
			try {
				boolean returnValue = classUnderTest.isMandatory(0,0);
				assertEquals(false,returnValue );
			} catch (Exception e) {
				EMLogger.logError(e.getStackTrace().toString(),e);
				fail("got exception");
			}
		}
	
	
	
	public void testIsMandatoryStringArrayAtColumn1IndexNullValue() {
		columnIndexFlag = 3;
			try {
				boolean returnValue = classUnderTest.isMandatory(2,2);
				assertEquals(false,returnValue );
			} catch (Exception e) {
				EMLogger.logError(e.getStackTrace().toString(),e);
				fail("got exception");
			}
		}
	
	
	
	/**
	 * Flag 4 makes only the port null, so column 1 is empty beside two filled columns and the
	 * result is true.
	 */
	public void testIsMandatoryStringArrayAtColumn2IndexNullValue() {
		columnIndexFlag = 4;
			try {
				boolean returnValue = classUnderTest.isMandatory(1,1);
				assertEquals(true,returnValue );
			} catch (Exception e) {
				EMLogger.logError(e.getStackTrace().toString(),e);
				fail("got exception");
			}
		}
	
	public void testIsMandatoryStringArrayAtColumn0IndexNullValue() {
		columnIndexFlag = 3;
			try {
				boolean returnValue = classUnderTest.isMandatory(0,0);
				assertEquals(true,returnValue );
			} catch (Exception e) {
				EMLogger.logError(e.getStackTrace().toString(),e);
				fail("got exception");
			}
		}
	

	public void testIsMandatoryStringArrayHasNonNullValues() {
		columnIndexFlag = -1;
			try {
				boolean returnValue = classUnderTest.isMandatory(0,0);
				assertEquals(false,returnValue );
			} catch (Exception e) {
				EMLogger.logError(e.getStackTrace().toString(),e);
				fail("got exception");
			}
		}
	
	/**
	 * The range check rejects the column before any builder call, so this test sets no flag.
	 */
	public void testIsMandatoryNegativeColumnNumberPassed() {
		try {
				boolean returnValue = classUnderTest.isMandatory(0,-1);
				assertEquals(false,returnValue );
			} catch (Exception e) {
				EMLogger.logError(e.getStackTrace().toString(),e);
				fail("got exception");
			}
		}
	
	public void testIsMandatoryColumnNumberPassedIsOutsideRange() {
		try {
				boolean returnValue = classUnderTest.isMandatory(0,3);
				assertEquals(false,returnValue );
			} catch (Exception e) {
				EMLogger.logError(e.getStackTrace().toString(),e);
				fail("got exception");
			}
		}
	
	/**
	 * Flag 6 makes every getter return null, so both other columns of column 2 are empty and the
	 * row counts as unused.
	 */
	public void testIsMandatoryColumnAllColumnsEmpty() {
		columnIndexFlag = 6;
		try {
				boolean returnValue = classUnderTest.isMandatory(0,2);
				assertEquals(false,returnValue );
			} catch (Exception e) {
				EMLogger.logError(e.getStackTrace().toString(),e);
				fail("got exception");
			}
		}
	
	/**
	 * Each getter answers for one column: flags 0-2 give "" and flags 3-5 give null, and both
	 * first reset the flag to -1 so the blank or null applies to a single call. Flag 6 is never
	 * reset, so all three getters return null. Any other flag returns "dummy".
	 */
	private class AntennaCablingModelBuilderStub implements AntennaCablingModel.IBuilder {
		public String getAntennaID(AntennaCablingModel myClassRef,int row) {
			if(columnIndexFlag == 2)
			{
				columnIndexFlag = -1;
				return "";
			}
			else if(columnIndexFlag == 5)
			{
				columnIndexFlag = -1;
				return null;
			}
			else if(columnIndexFlag == 6)
			{
				return null;
			}
			else {
				return "dummy";	
			}
			
		}

		public String getCombinerName(AntennaCablingModel myClassRef,int row) {
			if(columnIndexFlag == 0)
			{
				columnIndexFlag = -1;
				return "";
			}
			else if(columnIndexFlag == 3)
			{
				columnIndexFlag = -1;
				return null;
			}
			else if(columnIndexFlag == 6)
			{
				return null;
			}
			else {
				return "dummy";
			}
		}

		public String getCombinerPort(AntennaCablingModel myClassRef,int row) {
			if(columnIndexFlag == 1)
			{
				columnIndexFlag = -1;
				return "";
			}
			else if(columnIndexFlag == 4)
			{
				columnIndexFlag = -1;
				return null;
			}
			else if(columnIndexFlag == 6)
			{
				return null;
			}
			else
			{
				return "dummy";
			}
			
		}
	}

}
