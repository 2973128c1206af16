/*
 * Tests DateCheck.validate twice: with a null RuleInfo, which is expected to fail, and with the
 * stub chain RuleInfoStub, SCFDataModelStub, BBUmoStub, which is expected to succeed. The stubs
 * override only the getters on that path, and each getter builds a new object on every call.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.scfhandling.scfmodel.BBUmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.Date;

public class DateCheckTest extends EMTest{
	
	DateCheck classUnderTest = null;

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		classUnderTest = new DateCheck();
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		classUnderTest = null;
	}

	public void testValidateForNullRuleInfo() {
		// The call sits outside any try block, so DateCheck's validate can declare no checked
		// exception here.
		ValRes valResult = classUnderTest.validate(null);
		assertEquals(valResult.getValidationResult(), ResultType.VALRES_FAILURE);
	}
	
	public void testValidateForIdTrue() {
		classUnderTest = new DateCheck();
		RuleInfoStub ruleInfo = new RuleInfoStub();
		// The installation and expiry dates both come from new Date(), so each one is the current
		// time at the moment it is read.
		ValRes valResult = classUnderTest.validate(ruleInfo);
		assertEquals(valResult.getValidationResult(), ResultType.VALRES_SUCCESS);
	}
	
	///////////////////////////////////////////////////////////////

	/** RuleInfoStub to be used for unit testing */
	public class RuleInfoStub extends RuleInfo {
		
		@Override
		public SCFDataModel getScfDataModel() {
			SCFDataModelStub scfDataModel = new SCFDataModelStub();
			return scfDataModel;
		}
	}
	
	/** SCFDataModelStub to be used for unit testing */
	public class SCFDataModelStub extends SCFDataModel {
		
		@Override
		public BBUmo getBBU() {
			BBUmoStub BBUmo = new BBUmoStub();
			return BBUmo;
		}
	}
	
	/** BBUmoStub to be used for unit testing */
	public class BBUmoStub extends BBUmo {
		
		@Override
		public Date getUnitInstallationDate() {
			return new Date();
		}
		
		@Override
		public Date getUnitExpiryDate() {
			return new Date();
		}
	}
}
