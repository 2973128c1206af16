/*
 * JUnit 3 tests that drive SerialNoRangeCheck.validate with hand-written RuleInfo subclasses and
 * expect VALRES_FAILURE in every case. setUp builds a fresh checker before each test and tearDown
 * drops it. The inner stubs override only the getters the tests need: MO name, distinguished name,
 * bit value and an SCFDataModel stub. That model stub returns a BBU stub and a one-element PUNIT
 * list, and its units report a fixed product type string and a null unit type.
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

public class SerialNoRangeCheckTest extends TestCase {

	SerialNoRangeCheck classUnderTest = null;

	protected void setUp() throws Exception {
		super.setUp();
		classUnderTest = new SerialNoRangeCheck();
	}

	protected void tearDown() throws Exception {
		super.tearDown();
		classUnderTest = null;
	}

	public void testValidateRuleInfoNullCheck() {
		
		// A null RuleInfo must yield a failure result rather than an exception.
		ValRes valResult = classUnderTest.validate(null);
		assertEquals(valResult.getValidationResult(), ResultType.VALRES_FAILURE);
	}
	
	public void testValidateRuleInfoInvalidMo() {
		// The MO name "test" is neither BATBKP nor PUNIT, so the checker meets an MO it has no
		// case for.
		RuleInfoStubInvalidMo ruleInfoStubInvalidMo = new RuleInfoStubInvalidMo();
		ValRes valResult = classUnderTest.validate(ruleInfoStubInvalidMo);
		assertEquals(valResult.getValidationResult(), ResultType.VALRES_FAILURE);
	}
	
	public void testValidateRuleInfoBBU() {
		// BATBKP is paired with a BBU whose unit type is null.
		RuleInfoStubBBU ruleInfoStubBBU = new RuleInfoStubBBU();
		ValRes valResult = classUnderTest.validate(ruleInfoStubBBU);
		assertEquals(valResult.getValidationResult(), ResultType.VALRES_FAILURE);
	}
	
	public void testValidateRuleInfoPUNIT() {
		// PUNIT is paired with one passive unit whose unit type is null and with a bit value of 0.
		RuleInfoStubPUNIT ruleInfoStubPUNIT = new RuleInfoStubPUNIT();
		ValRes valResult = classUnderTest.validate(ruleInfoStubPUNIT);
		assertEquals(valResult.getValidationResult(), ResultType.VALRES_FAILURE);
	}

	
	/**
	 * Overrides only the MO name, so every other getter keeps RuleInfo's own behaviour.
	 */
	public class RuleInfoStubInvalidMo extends RuleInfo {

		public String getMoName() {
			return "test";
		}
	}
	
	public class RuleInfoStubBBU extends RuleInfo {

		public String getMoName() {
			return "BATBKP";
		}
		
		/**
		 * A new data model stub is built on every call, so callers never share one instance.
		 */
		public SCFDataModel getScfDataModel() {
			SCFDataModelStub scfDataModel = new SCFDataModelStub();
			return scfDataModel;	
		}
		
		public String getMoDistName() {
			return "BTSNE1/BATBKP"; 
		}
	}
	
	public class RuleInfoStubPUNIT extends RuleInfo {

		public String getMoName() {
			return "PUNIT";
		}
		
		public SCFDataModel getScfDataModel() {
			SCFDataModelStub scfDataModel = new SCFDataModelStub();
			return scfDataModel;	
		}
		
		public int getBitValue() {
			int bitValue = 0;
			return bitValue;
		}
		
		public String getMoDistName() {
			return "BTSNE1/PUNIT"; 
		}
		
	}
	
	public class SCFDataModelStub extends SCFDataModel {
		
		public BBUmo getBBU() {
			BBUmoStub bbuMo = new BBUmoStub();
			return bbuMo;
		}
		
		public ArrayList<PassiveUnitmo> getPUNITList() {
			// A single-element list, so the check sees exactly one passive unit.
			ArrayList<PassiveUnitmo> myPUNITList = new ArrayList<PassiveUnitmo>();
			PUNITmoStub stub1 = new PUNITmoStub();
			myPUNITList.add(stub1);
			
			return myPUNITList;
		}
		
	}
	
	public class BBUmoStub extends BBUmo{

		public String getProductType() {
			return "prdType";
		}
		
		public BBUUnitType getUnitType(){
			BBUUnitType unitType = null;
			return unitType;
		}
	}
	
	public class PUNITmoStub extends PassiveUnitmo{

		public String getProductType() {
			return "prdType";
		}
		public PassiveUnitType getUnitType(){
			PassiveUnitType passiveUnitType = null;
			return passiveUnitType;
		}
	}
	
	
}
