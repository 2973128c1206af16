/*
 * Unit tests for NoOfConditionBitsCheck.validate that pass it null or incomplete RuleInfo objects
 * and expect VALRES_FAILURE each time. setUp wires the instance under test to a builder stub whose
 * getSCFParserInterdepValidationRef returns a plain SCFParserInterdependencyValidation for the
 * given file type and MO class. Each test fails at once if validate throws EMException, so the
 * result is only asserted after a normal return.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.SCFParserInterdependencyValidation;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

public class NoOfConditionBitsCheckTest extends EMTest {

	private NoOfConditionBitsCheck classUnderTest = null;
	private NoOfConditionBitsCheckBuilderStub myBuilder = null;
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// This first instance only serves as the enclosing object the inner builder stub needs.
		// The instance actually tested is the second one, built with that builder, so the
		// builder's outer instance is not the object under test.
		classUnderTest = new NoOfConditionBitsCheck();
		myBuilder = this.new NoOfConditionBitsCheckBuilderStub(classUnderTest);
		classUnderTest = new NoOfConditionBitsCheck(myBuilder);
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		classUnderTest = null;
	}
	
	public void testValidateRuleInfoNull(){
		ValRes valRes =null;
		try {
			valRes = classUnderTest.validate(null);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("unexpected exception"+e);
		}
		assertEquals("Result is as expected...",ResultType.VALRES_FAILURE , valRes.getValidationResult());
	}
	
	public void testValidateSCFDataModelNull(){
		ValRes valRes =null;
		RuleInfo ruleInfo = new RuleInfo();
		ruleInfo.setScfDataModel(null);
		try {
			valRes = classUnderTest.validate(ruleInfo);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("unexpected exception"+e);
		}
		assertEquals("Result is as expected...",ResultType.VALRES_FAILURE , valRes.getValidationResult());
	}
	
	public void testValidateFileTypeNull(){
		ValRes valRes =null;
		RuleInfo ruleInfo = new RuleInfo();
		ruleInfo.setFileType(null);
		try {
			valRes = classUnderTest.validate(ruleInfo);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("unexpected exception"+e);
		}
		assertEquals("Result is as expected...",ResultType.VALRES_FAILURE , valRes.getValidationResult());
	}
	
	public void testValidateXCAndAbisTerMOListNull(){
		ValRes valRes =null;
		RuleInfo ruleInfo = new RuleInfo();
		// Supplies a newly constructed SCFDataModel with nothing added to it, so the model is
		// non-null while the RuleInfo is otherwise left as constructed.
		ruleInfo.setScfDataModel(new SCFDataModel());
		try {
			valRes = classUnderTest.validate(ruleInfo);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("unexpected exception"+e);
		}
		assertEquals("Result is as expected...",ResultType.VALRES_FAILURE , valRes.getValidationResult());
	}
	
	protected class NoOfConditionBitsCheckBuilderStub extends NoOfConditionBitsCheck.NoOfConditionBitsCheckBuilder{

		NoOfConditionBitsCheckBuilderStub(NoOfConditionBitsCheck noc){
			// noc.super() is Java's qualified superclass constructor call: it makes noc the
			// enclosing instance of the inner NoOfConditionBitsCheckBuilder part of this stub.
			noc.super();
		}
		public SCFParserInterdependencyValidation getSCFParserInterdepValidationRef(FileType fileType, MOClassName moClassName) {
			return new SCFParserInterdependencyValidation(fileType, moClassName);
		}
	}
	
	/**
	 * Overrides validateNoOfConditionBits with an empty body, so no condition-bit check runs for
	 * any cross-connection and Abis termination pair passed to it.
	 */
	protected class SCFParserInterdependencyValidationStub extends SCFParserInterdependencyValidation{
		public SCFParserInterdependencyValidationStub(FileType filetype,MOClassName moClassName) {
			super(filetype, moClassName);
		}
		@Override
		public void validateNoOfConditionBits(CrossConn8kmo crossMo,
				AbisTerminationmo termMo) {
			return ;
		}
		
	}
}
