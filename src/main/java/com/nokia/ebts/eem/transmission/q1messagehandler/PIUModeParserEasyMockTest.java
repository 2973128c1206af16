package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;

import java.lang.reflect.Field;

import org.easymock.classextension.EasyMock;

/**
 * Tests for PIUModeParser. setUp builds a fresh parser and fresh class-extension mocks before
 * every test, so expectations recorded in one test never carry into another.
 */
public class PIUModeParserEasyMockTest extends EMTest {
	private PIUModeParser myPIUModeParser = null;
	private Q1Response myQ1Response = null;
	private TRENEmo myTRENEmo = null;

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		myPIUModeParser = new PIUModeParser();
		// These are default mocks, not nice ones. Until replayed, calls on them are only recorded
		// as expectations. After replay, a call that was not expected throws an AssertionError.
		myQ1Response = (Q1Response) EasyMock.createMock(Q1Response.class);
		myTRENEmo = (TRENEmo) EasyMock.createMock(TRENEmo.class);
	}
	
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		myPIUModeParser =null;
		myQ1Response = null;
		myTRENEmo = null;
	}
	
	/**
	 * When PIUModeParser instance is null
	 * <p> Method under test: {@link PIUModeParser#getInstance()}
	 * <p> Expected result: PIUModeParser instance is not null
	 */
	
	public void testGetInstanceWhenPIUModeParserisNull(){
		// Sets the parser field of this exact name to null through reflection. The string must
		// match the field declared in PIUModeParser, or setValueOfField fails the test.
		setValueOfField("thePIUModeParserParser", null);
		assertNotNull("the parser should not be null", PIUModeParser.getInstance());
	}
	
	
	/**
	 * When PIUModeParser instance is non-null
	 * <p> Method under test: {@link PIUModeParser#getInstance()}
	 * <p> Expected result: PIUModeParser instance is not null
	 */
	public void testGetInstanceWhenPIUModeParserisNonNull(){
		// Stores an existing parser in the same field to cover the already-set case.
		setValueOfField("thePIUModeParserParser", myPIUModeParser);
		assertNotNull("the parser should not be null", PIUModeParser.getInstance());
	}
	
	/**
	 * When Q1Response input supplied is null
	 * <p> Method under test: {@link PIUModeParser#parseUpdateModelForQ1PIUMode(Q1Response,TRENEmo)}
	 * <p> Expected result: any EMException thrown has error code EMErrorCodes.INVALID_ARGUMENT
	 */
	public void testParseUpdateModelForQ1PIUModeWhenQ1ResponseisNull(){
		// myTRENEmo is never replayed here, so any call the parser makes on it is only recorded
		// and returns a default value.
		myQ1Response = null;
		try {
			myPIUModeParser.parseUpdateModelForQ1PIUMode(myQ1Response, myTRENEmo);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue("Exception type is not same as expected", e.getCode()
					.equals(EMErrorCodes.INVALID_ARGUMENT));
		}
	}
	
	
	/**
	 * When Q1Response getData() returns null
	 * <p> Method under test: {@link PIUModeParser#parseUpdateModelForQ1PIUMode(Q1Response,TRENEmo)}
	 * <p> Expected result: any EMException thrown has error code EMErrorCodes.INVALID_ARGUMENT
	 */
	public void testParseUpdateModelForQ1PIUModeWhenQ1ResponseGetDataisNull(){
		// There is no anyTimes, so exactly one getData call is expected. A second call throws from
		// the mock, and no call at all makes verify fail.
		EasyMock.expect(myQ1Response.getData()).andReturn(null);
		Object[] obj = { myQ1Response};
		// Only the Q1Response mock is switched to replay. The TRENEmo mock stays in record state.
		EasyMock.replay(obj);
		try {
			myPIUModeParser.parseUpdateModelForQ1PIUMode(myQ1Response, myTRENEmo);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue("Exception type is not same as expected", e.getCode()
					.equals(EMErrorCodes.INVALID_ARGUMENT));
		}
		EasyMock.verify(obj);
	}
	
	/**
	 * When TRENEmo input supplied is null
	 * <p> Method under test: {@link PIUModeParser#parseUpdateModelForQ1PIUMode(Q1Response,TRENEmo)}
	 * <p> Expected result: any EMException thrown has error code EMErrorCodes.INVALID_ARGUMENT
	 */
	public void testParseUpdateModelForQ1PIUModeWhenTRENEmoisNull(){
		// myQ1Response stays in record state in this test, so a getData call on it returns null
		// rather than failing.
		myTRENEmo = null;
		try {
			myPIUModeParser.parseUpdateModelForQ1PIUMode(myQ1Response, myTRENEmo);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue("Exception type is not same as expected", e.getCode()
					.equals(EMErrorCodes.INVALID_ARGUMENT));
		}
	}
	
	/**
	 * When the length of the Q1Response data is not equal to LENGTH_OF_PIU_MODE_RESPONSE
	 * <p> Method under test: {@link PIUModeParser#parseUpdateModelForQ1PIUMode(Q1Response,TRENEmo)}
	 * <p> Expected result: any EMException thrown has error code EMErrorCodes.INVALID_ARGUMENT
	 */
	public void testParseUpdateModelForQ1PIUModeWhenQ1ResponseGetDataLengthNotEqualsLENGTH_OF_PIU_MODE_RESPONSE(){
	    // A two-byte payload differs from the one-byte payloads used in the valid-mode tests.
	    // anyTimes lets the parser read getData as often as it likes without failing verify.
	    byte[] mydata = new byte[2];
	    EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
		Object[] obj = { myQ1Response};
		EasyMock.replay(obj);
		try {
			myPIUModeParser.parseUpdateModelForQ1PIUMode(myQ1Response, myTRENEmo);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue("Exception type is not same as expected", e.getCode()
					.equals(EMErrorCodes.INVALID_ARGUMENT));
		}
		EasyMock.verify(obj);
	}
	
	/**
	 * When Q1Response received is TDMMode
	 * <p> Method under test: {@link PIUModeParser#parseUpdateModelForQ1PIUMode(Q1Response,TRENEmo)}
	 * <p> Expected result: TRENEmo 'mode' set to TDMMode
	 */
	public void testParseUpdateModelForQ1PIUModeWhenPIUModeisTDMMode(){
	    byte[] mydata = new byte[1];
	    // This test pairs byte value 1 with ModeType.TDMMode. The next test pairs 2 with PWEMode,
	    // and 3 is treated as invalid.
	    mydata[0]=1;
	    EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
	    // Records the expected setter call on the TRENEmo mock. That mock is included in the
	    // replay and verify arrays below, so the setter call is checked too.
	    myTRENEmo.setMyModeType(ModeType.TDMMode);
		EasyMock.expectLastCall();
		EasyMock.expect(myTRENEmo.getMyModeType()).andReturn(ModeType.TDMMode).anyTimes();
		Object[] obj = { myQ1Response, myTRENEmo};
		EasyMock.replay(obj);
		try {
			myPIUModeParser.parseUpdateModelForQ1PIUMode(myQ1Response, myTRENEmo);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue("Exception type is not same as expected", e.getCode()
					.equals(EMErrorCodes.INVALID_ARGUMENT));
		}

		EasyMock.verify(obj);
	}
	
	/**
	 * When Q1Response received is PWEMode
	 * <p> Method under test: {@link PIUModeParser#parseUpdateModelForQ1PIUMode(Q1Response,TRENEmo)}
	 * <p> Expected result: TRENEmo 'mode' set to PWEMode
	 */
	public void testParseUpdateModelForQ1PIUModeWhenPIUModeisPWEMode(){
	    byte[] mydata = new byte[1];
	    mydata[0]=2;
	    EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
	    myTRENEmo.setMyModeType(ModeType.PWEMode);
		EasyMock.expectLastCall();
		EasyMock.expect(myTRENEmo.getMyModeType()).andReturn(ModeType.PWEMode).anyTimes();
		Object[] obj = { myQ1Response, myTRENEmo};
		EasyMock.replay(obj);
		try {
			myPIUModeParser.parseUpdateModelForQ1PIUMode(myQ1Response, myTRENEmo);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue("Exception type is not same as expected", e.getCode()
					.equals(EMErrorCodes.INVALID_ARGUMENT));
		}

		EasyMock.verify(obj);
	}
	
	/**
	 * When Q1Response received is invalid type
	 * <p> Method under test: {@link PIUModeParser#parseUpdateModelForQ1PIUMode(Q1Response,TRENEmo)}
	 * <p> Expected result: Expect EMException with EMErrorCodes.INVALID_ARGUMENT
	 */
	public void testParseUpdateModelForQ1PIUModeWhenPIUModeisINVALID(){
	    byte[] mydata = new byte[1];
	    mydata[0]=3;
	    EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
		 // expectLastCall here refers back to the getData expectation recorded on the line above.
		 EasyMock.expectLastCall();
		Object[] obj = { myQ1Response};
		EasyMock.replay(obj);
		try {
			myPIUModeParser.parseUpdateModelForQ1PIUMode(myQ1Response, myTRENEmo);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue("Exception type is not same as expected", e.getCode()
					.equals(EMErrorCodes.INVALID_ARGUMENT));
		}

		EasyMock.verify(obj);
	}
	
    /**
     * Writes a field declared directly in PIUModeParser, not an inherited one, bypassing private
     * access. Any reflection failure fails the test instead of propagating.
     */
    private void setValueOfField( String field, Object value ) {

        // Depends on setUp having created myPIUModeParser; the field lookup uses its runtime
        // class.
        Class ctrlClass = myPIUModeParser.getClass();

        try {
            Field fieldToSet = ctrlClass.getDeclaredField( field );
            fieldToSet.setAccessible( true );
            fieldToSet.set( myPIUModeParser, value );
        } catch ( SecurityException e ) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail( "Security Exception thrown" + e.getMessage() );
        } catch ( NoSuchFieldException e ) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail( "Such field does not exist" + e.getMessage() );
        } catch ( IllegalArgumentException e ) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail( "Argument is Illegal" + e.getMessage() );
        } catch ( IllegalAccessException e ) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail( "Illegal Access Exception" + e.getMessage() );
        } catch ( Exception e ) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail( "Unknown Exception occured" + e.getMessage() );
        }
    }
}
