/*
 * JUnit 3 tests that call ProductTypeRangeCheck.validate with a null argument and with three
 * RuleInfo subclasses, and expect VALRES_FAILURE in each of the four cases. setUp builds a fresh
 * checker before every test and tearDown drops it, so no state carries between tests. The stub
 * RuleInfos fix the MO name and distinguished name. The BBU and PUNIT stubs also supply an
 * SCFDataModel stub. That model's BBU and its single passive unit both report product type
 * "prdType" and a null unit type.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.scfhandling.scfmodel.BBUmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PassiveUnitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.BBUUnitType;
import com.nokia.ebts.eem.scfhandling.scfutil.PassiveUnitType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;

import junit.framework.TestCase;

public class ProductTypeRangeCheckTest extends TestCase {

	/**
	 * Assigned in setUp and cleared in tearDown, so each test method works on its own instance.
	 */
	ProductTypeRangeCheck classUnderTest = null;
	
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		classUnderTest = new ProductTypeRangeCheck();
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		classUnderTest = null;
	}

	public void testValidateRuleInfoNullCheck() {
		// A null RuleInfo must come back as a failure result, not as an exception.
		ValRes valResult = classUnderTest.validate(null);
		assertEquals(valResult.getValidationResult(), ResultType.VALRES_FAILURE);
	}
	
	public void testValidateRuleInfoInvalidMo() {
		// MO name "test" matches neither the BBATBKP nor the PUNIT stub, and no data model is
		// overridden.
		RuleInfoStubInvalidMo ruleInfoStubInvalidMo = new RuleInfoStubInvalidMo();		
		
		ValRes valResult = classUnderTest.validate(ruleInfoStubInvalidMo);
		assertEquals(valResult.getValidationResult(), ResultType.VALRES_FAILURE);
		
	}
	
	public void testValidateRuleInfoBBU() {
		RuleInfoStubBBU ruleInfoStubBBU = new RuleInfoStubBBU();		
		
		// The stub BBU reports product type "prdType" and a null unit type; the test expects that
		// pair to fail.
		ValRes valResult = classUnderTest.validate(ruleInfoStubBBU);
		assertEquals(valResult.getValidationResult(), ResultType.VALRES_FAILURE);
		
	}

	public void testValidateRuleInfoPUNIT() {
		RuleInfoStubPUNIT ruleInfoStubPUNIT = new RuleInfoStubPUNIT();		
		
		// The single passive unit in the stub list reports the same "prdType" and null unit type,
		// and the test expects failure.
		ValRes valResult = classUnderTest.validate(ruleInfoStubPUNIT);
		assertEquals(valResult.getValidationResult(), ResultType.VALRES_FAILURE);
		
	}
	
	/**
	 * Only getMoName is overridden; every other getter falls through to the RuleInfo
	 * implementation.
	 */
	public class RuleInfoStubInvalidMo extends RuleInfo{
		
		@Override
		public String getMoName() {
			return "test";
		}
	}

	public class RuleInfoStubBBU extends RuleInfo{
		
		@Override
		public String getMoName() {
			return "BATBKP";
		}
		
		@Override
		public SCFDataModel getScfDataModel(){
			SCFDataModelStub scfDataModel = new SCFDataModelStub();
			return scfDataModel;
			
		}
		
		@Override
		public String getMoDistName() {
			return "BTSNE1/BATBKP";
		}
		
	}

	public class RuleInfoStubPUNIT extends RuleInfo{
		
		@Override
		public String getMoName() {
			return "PUNIT";
		}
		
		@Override
		public SCFDataModel getScfDataModel(){
			SCFDataModelStub scfDataModel = new SCFDataModelStub();
			return scfDataModel;
		}
		
		public int getBitValue(){
			int bitValue = 0;
			return bitValue;
		}
		
		@Override
		public String getMoDistName() {
			return "BTSNE1/PUNIT";
		}		
	}
	
	/**
	 * getBBU builds a new stub on every call, and getPUNITList returns a fresh one-element list
	 * each time.
	 */
	public class SCFDataModelStub extends SCFDataModel{

		@Override
		public BBUmo getBBU(){
			BBUmoStub bbuMo = new BBUmoStub();
			return bbuMo;
		}
		

		@Override
		public  ArrayList<PassiveUnitmo> getPUNITList(){
			ArrayList<PassiveUnitmo> myPUNITList = new ArrayList<PassiveUnitmo>();
			PUNITmoStub stub1 = new PUNITmoStub();
			myPUNITList.add(stub1);
			return myPUNITList;
		}
	}

	public class BBUmoStub extends BBUmo{

		@Override
		public String getProductType(){
			return "prdType";
		}

		@Override
		public BBUUnitType getUnitType(){
			BBUUnitType unitType = null;
			return unitType;
		}
	}

	public class PUNITmoStub extends PassiveUnitmo{

		@Override
		public String getProductType(){
			return "prdType";
		}

		@Override
		public PassiveUnitType getUnitType(){
			PassiveUnitType passiveUnitType = null;
			return passiveUnitType;
		}
	}
	
	
}
