package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.EACIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.IdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;

import org.apache.logging.log4j.Level;
import org.example.radioTypes.RadioType;

/**
 * test cases for {@link FRM}.
 *
 */
public class FRMTest extends EMTest {
	/**
	 * setUp rebuilds this before each test with link RP3_2 at chain position 2. The compareTo and
	 * equals cases below are built around that pair.
	 */
	FRM classUnderTest;
	/*
	 * (non-Javadoc)
	 * 
	 * @see junit.framework.TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
		
		RadioTypesDataProvider  radioTypeProvider = RadioTypesDataProvider.getInstance();
		// For dummy FXDA Card
		RadioType radioType = radioTypeProvider.getRadioType("FXDA");
		// set the position of the EAC line
		classUnderTest = new FRM(LinkIdEnum.RP3_2,PositionInChainEnum.POS_IN_CHAIN_2,radioType);
		
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see junit.framework.TestCase#tearDown()
	 */
	protected void tearDown() throws Exception {
		super.tearDown();
	}

	/**
	 * Test method for {@link  FRM#compareTo(com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings.FRM)}
	 */
	public void testCompareTo() {
		int result;
		RadioTypesDataProvider  radioTypeProvider = RadioTypesDataProvider.getInstance();
		// For dummy FXDA Card
		RadioType radioType = radioTypeProvider.getRadioType("FXDA");
		//both linked identifiers and position in chain identifiers are equal		
		FRM frm = new FRM(LinkIdEnum.RP3_2,PositionInChainEnum.POS_IN_CHAIN_2,radioType);
		// The same link, position and radio type must compare as 0, which matches the equals case
		// below.
		result = classUnderTest.compareTo(frm);
		assertEquals("",0,result);		// frm is == to classUnderTest object
		
		//linked identifier is less than linked identifier in classUnderTest. position in chain is less
		frm = new FRM(LinkIdEnum.RP3_1,PositionInChainEnum.POS_IN_CHAIN_1,radioType);
		result = classUnderTest.compareTo(frm);
		assertEquals("",1,result);		// classUnderTest object is > frm
		
		//linked identifier is more than linked identifier classUnderTest. position in chain is equal
		frm = new FRM(LinkIdEnum.RP3_3,PositionInChainEnum.POS_IN_CHAIN_2,radioType);
		result = classUnderTest.compareTo(frm);
		assertEquals("",-1,result);		// classUnderTest object is < frm
		
		//null object
		try {
			// A null argument is expected to raise NullPointerException. The handler logs it at
			// ERROR so that the VectorAppender check finds a record.
			result = classUnderTest.compareTo(null);
		} catch (NullPointerException npe) {
			EMLogger.logError(npe.getStackTrace().toString(), npe);
			assertTrue(VectorAppender.hasMessage(Level.ERROR));
		}
		
		
		//linked identifiers are equal,position in chain is less in frm
		frm = new FRM(LinkIdEnum.RP3_2,PositionInChainEnum.POS_IN_CHAIN_1,radioType);
		result = classUnderTest.compareTo(frm);
		assertEquals("",1,result);		// classUnderTest object is > frm
		
		//linked identifiers are equal, position in chain is more in frm
		frm = new FRM(LinkIdEnum.RP3_2,PositionInChainEnum.POS_IN_CHAIN_3,radioType);
		result = classUnderTest.compareTo(frm);
		assertEquals("",-1,result);		// classUnderTest object is < frm
		
	}


	/**
	 * Test method for
	 * {@link FRM#equals(java.lang.Object)}
	 */
	public void testEquals() {
		RadioTypesDataProvider  radioTypeProvider = RadioTypesDataProvider.getInstance();
		// For dummy FXDA Card
		RadioType radioType = radioTypeProvider.getRadioType("FXDA");
		FRM frm = null;
		boolean result = false;
		// equals(null) must return false rather than throw.
		result =classUnderTest.equals(frm);
		assertEquals("",false,result);		// frm is null
		
		//linked identifiers are equal and position in chain identifiers are equal	
		frm = new FRM(LinkIdEnum.RP3_2,PositionInChainEnum.POS_IN_CHAIN_2,radioType);
		result = classUnderTest.equals(frm);
		assertEquals("",true,result);		// frm is == to classUnderTest object
		
		// A String argument checks that an object of another type gives false instead of failing
		// on a cast.
		Object obj= "FRM"; 
		result = classUnderTest.equals(obj);
		assertEquals("",false,result);		// obj is not of FRM type 
		
		//linked identifier is more than linked identifier classUnderTest. position in chain is equal
		frm = new FRM(LinkIdEnum.RP3_3,PositionInChainEnum.POS_IN_CHAIN_2,radioType);
		result = classUnderTest.equals(frm);
		assertEquals("",false,result);		// frm is  != to classUnderTest object
		
	}

	/**
	 * Test method for
	 * {@link FRM#setIdentifier(java.lang.String)}
	 */
	public void testSetIdentifier() {
		String id1 = "modID";
		String id2 = "";
		classUnderTest.setIdentifier(id1);

		try {
			// Reads the private field moduleIdentifier by reflection, so renaming that field in
			// FRM breaks this test.
			id2 = (String)ReflectionHelper.getFieldValue("moduleIdentifier", classUnderTest, FRM.class);
		}
		catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertEquals("", id1, id2);
	}
	
	/**
	 * Test method for {@link FRM#setIdentifier(java.lang.String)}
	 */
	public void testSetIdentifierNull() {
		// A null identifier is expected to be logged at ERROR, which the VectorAppender captures.
		classUnderTest.setIdentifier(null);
		assertTrue(VectorAppender.hasMessage(Level.ERROR));
	}
	
	/**
	 * Test method for {@link FRM#init()}
	 */
	public void testInit() {
		
		// Platform, MIV version and the selected EAC line are static state. They are saved here
		// and set back at the end so that other tests see their earlier values.
		String platform = InstanceCreator.getAppPlatform();
		float miv = InstanceCreator.getMivVersion();

		InstanceCreator.setPlatform("FC");
		InstanceCreator.setMivVersion(7.1f);

		// The selected EAC line is set to RP3_4, the same link the FRM below is built on.
		LinkIdEnum linkid = EACLine.getEacLineSelected();
		EACLine.setEacLineSelected(LinkIdEnum.RP3_4);
		RadioTypesDataProvider radioTypeProvider = RadioTypesDataProvider
				.getInstance();
		// For dummy FQXX Card
		RadioType radioType = radioTypeProvider.getRadioType("FQXX");
		// set the position of the EAC line
		classUnderTest = new FRM(LinkIdEnum.RP3_4,
				PositionInChainEnum.POS_IN_CHAIN_1, radioType);
		/**
		 * Particular EAC line id is set via getter method
		 * It is matched with assert statement whether it is null or not
		 */

		int eacLines = radioType.getEacLines().getInput();
		try {
			// The radio type's EAC input count is turned into an EAC id, and getEACLineFQxx is
			// expected to return a line for it.
			assertNotNull(classUnderTest.getEACLineFQxx(EACIdEnum
					.getEacIdEnum(String.valueOf(eacLines))));

		} catch (EMException e) {
			EMLogger.logError("Exception occurred while getting EAC lines "
					+ e.getMessage(), e);
		}

		EACLine.setEacLineSelected(linkid);
		InstanceCreator.setMivVersion(miv);
		InstanceCreator.setPlatform(platform);

	}
	/**
	 * 
	 * Test method for {@link FRM#init()}
	 */
	public void testInit1() {

		String platform = InstanceCreator.getAppPlatform();
		float miv = InstanceCreator.getMivVersion();

		InstanceCreator.setPlatform("FC");
		InstanceCreator.setMivVersion(7.1f);

		LinkIdEnum linkid = EACLine.getEacLineSelected();
		EACLine.setEacLineSelected(LinkIdEnum.RP3_4);
		RadioTypesDataProvider radioTypeProvider = RadioTypesDataProvider
				.getInstance();
		// For dummy FQXX Card
		RadioType radioType = radioTypeProvider.getRadioType("FQXX");
		// set the position of the EAC line
		classUnderTest = new FRM(LinkIdEnum.RP3_1,
				PositionInChainEnum.POS_IN_CHAIN_1, radioType);
		/**
		 * Particular EAC line id is set via getter method
		 * It is matched with assert statement whether it is null or not
		 */

		int eacLines = radioType.getEacLines().getInput();
		try {
			// This case goes through getEACLine with an IdEnum, on an FRM whose link RP3_1 differs
			// from the selected line RP3_4.
			assertNotNull(classUnderTest.getEACLine(IdEnum
					.getIdEnum(String.valueOf(eacLines))));
		} catch (EMException e) {
			EMLogger.logError(
					"Exception occurred while Configuring EAC lines "
							+ e.getMessage(), e);
		}

		EACLine.setEacLineSelected(linkid);
		InstanceCreator.setMivVersion(miv);
		InstanceCreator.setPlatform(platform);

	}

}
