package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.apache.logging.log4j.Level;

/**
 * ExistenceTest is test class for Existence class
 */
public class ExistenceTest extends EMTest {
	
	
	Existence classUnderTest = null;
	
	int i;
	
	/**
	 * Method called before each test to setup the environment
	 */
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();
		classUnderTest = new Existence();
		FileType fileType = null;
		HashMap<FileType, RuleCheckEnum> myFileTypeCardMap = new HashMap<>();
		myFileTypeCardMap.put(FileType.COMPLETE_SCF, RuleCheckEnum.MANDATORY);
		myFileTypeCardMap.put(FileType.PARTIAL_SCF, RuleCheckEnum.IGNORE);
		myFileTypeCardMap.put(FileType.PARTIAL_SCF_TO_EXPORT, RuleCheckEnum.OPTIONAL);
		// Each file type is given a cardinality: complete is mandatory, partial is ignored,
		// partial-to-export is optional. The three tests below rely on these entries.
		setValueOfField("fileTypeCardMap", myFileTypeCardMap);
	}
	
	/**
	 * Method called after each test to clean up the environment
	 */
	@Override
	protected void tearDown() throws Exception
	{
		super.tearDown();
		classUnderTest = null;
	}
	
	/**
	 *  Test method validate() with input null parameter
	 *  Expected to return failure
	 */
	public void testValidateRuleInfoNullCheck(){
		// A null RuleInfo must give failure, not an exception.
		ValRes valResult = classUnderTest.validate(null);
		assertEquals(valResult.getValidationResult(), ResultType.VALRES_FAILURE);
	}

	/**
	 *  Test method validate() with C - C1 - Mandatory
	 *
	 */
	public void testValidateCard_Man(){
		RuleInfoStubMan ruleInfo = new RuleInfoStubMan();
		ValRes valResult = classUnderTest.validate(ruleInfo);
		// The mandatory cardinality is expected to give success.
		assertEquals(valResult.getValidationResult(), ResultType.VALRES_SUCCESS);
	}
	
	/**
	 *  Test method validate() with C - C2 -  Ignore
	 *
	 */
	public void testValidateCard_Igr(){
		RuleInfoStubIgr ruleInfo = new RuleInfoStubIgr();
		ValRes valResult = classUnderTest.validate(ruleInfo);
		// The ignore cardinality is expected to give failure.
		assertEquals(valResult.getValidationResult(), ResultType.VALRES_FAILURE);
	}
	
	/**
	 *  Test method validate() with C - C4 -  Error
	 *  Expected to log an Info message
	 */
	public void testValidateCard_Err(){
		RuleInfoStubErr ruleInfo = new RuleInfoStubErr();
		classUnderTest.validate(ruleInfo);
		// For the optional cardinality only an INFO log entry is asserted; the returned result is
		// not checked.
		assertTrue(VectorAppender.hasMessage(Level.INFO));
	}
	
	/**
	 * RuleInfoStubMan is a RuleInfo stub returning the complete SCF file type.  // C1
	 */
	public class RuleInfoStubMan extends RuleInfo {
		@Override
		public FileType getFileType() {
			return FileType.COMPLETE_SCF;
		}
	}
	
	/**
	 * RuleInfoStubIgr is a RuleInfo stub returning the partial SCF file type. // C2
	 */
	public class RuleInfoStubIgr extends RuleInfo {
		@Override
		public FileType getFileType() {
			return FileType.PARTIAL_SCF;
		}
	}
	
	/**
	 * RuleInfoStubErr is a RuleInfo stub returning the partial SCF to export file type. // C4
	 */
	public class RuleInfoStubErr extends RuleInfo {
		@Override
		public FileType getFileType() {
			return FileType.PARTIAL_SCF_TO_EXPORT;
		}
	}
	
	/**
	 * This method is used for set value of field under test.
	 * @param field name of the field
	 * @param value value to set
	 */
	private void setValueOfField(String field, Object value){
		Class ctrlClass = classUnderTest.getClass();
		
		try {
			// getDeclaredField finds only fields declared on Existence itself, not inherited ones,
			// so the name must match that class's own field.
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			fieldToSet.set(classUnderTest, value);
			
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			// Every reflection error is turned into a test failure instead of being rethrown to
			// setUp.
			fail("Security Exception thrown " + e.getMessage());
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Such field does not exist " + e.getMessage());
		} catch (IllegalArgumentException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Argument is Illegal " + e.getMessage());
		} catch (IllegalAccessException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal Access Exception " + e.getMessage());
		} catch (Exception e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown Exception occured " + e.getMessage());
		}
	}
	
	/**
	 * This method is used for getting value of field under test.
	 * @param fieldStr name of the field
	 * @param ObjectOfClassOfField object holding the field
	 * @return Object of field
	 */
	public Object getValueOfField(String fieldStr, Object ObjectOfClassOfField){
		Object valueOfField = null;
		try {
			// fail() throws, so the value is returned only when the read succeeds.
			valueOfField = ReflectionHelper.getFieldValue(fieldStr, ObjectOfClassOfField, ObjectOfClassOfField.getClass());
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception : " + e.getMessage());
		}
		return valueOfField;
	}
}
