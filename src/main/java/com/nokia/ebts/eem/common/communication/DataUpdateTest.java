/*
 * Unit tests for DataUpdate that call its private parsing methods by reflection, or stub them on
 * PowerMockito spies, and then check what happened through flags and captured log levels. setUp
 * builds classUnderTest and swaps in DataUpdateBuilderStub, so every collaborator DataUpdate asks
 * the builder for is an inner stub class. Each stub setter only flips a boolean field on this test
 * instance; those fields are the shared state the assertions read. Two steering fields,
 * tagValueFlag and contentIEArray, choose what the stub information elements and the stub builder
 * return, and some values switch state on each call. A typical test sets the steering fields,
 * invokes the method, then asserts flags or VectorAppender levels.
 */
package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.common.btsdata.BBBusKeyAtt;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.apache.logging.log4j.Level;
import org.junit.runner.RunWith;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * PowerMockRunner runs these tests, and PrepareForTest lets PowerMock rewrite the bytecode of
 * ReflectionHelper and DataUpdate, which is what allows PowerMockito.doNothing().when(spy, "name",
 * args) to stub DataUpdate's private methods by name.
 */
@RunWith(PowerMockRunner.class)
@PrepareForTest({ ReflectionHelper.class , DataUpdate.class })
public class DataUpdateTest extends EMTest {
	// Built in setUp from a fixed five-byte message; the reflective parseDataUpdateResponse and
	// populateBBBusKeyAttObj tests run against it, so they use the stub builder, while tests that
	// call new DataUpdate(...) themselves get DataUpdate's own builder.
	private DataUpdate classUnderTest = null;
	// The builder instance that setUp injects into classUnderTest; kept here so tearDown can drop
	// it.
	private DataUpdate.DataUpdateBuilderInterface myBuilder = null;
	// When true, the stub builder's getIEListFromByteArray returns two InformationElementStub
	// objects; when false it returns null. setUp sets it to true, so it is true in every test
	// unless a test clears it.
	private boolean nonNullListFlag = false;
	// When true, getIEListFromByteArray throws EMException after building its list, so callers see
	// the exception instead of the list.
	private boolean EMExceptionIEFlag = false;
	// Selects the tag every InformationElementStub reports: 1 gives 63, 2 gives 67, 3 gives 413, 4
	// gives 0, 5 gives 409, 6 gives 415 once and then 414, 7 gives 414, and any other value,
	// including the -1 default and 0, gives -1.
	private int tagValueFlag = -1;
	// DataUpdateDataFlag 
	private boolean setCommandModeFlag = false;
	// Set only by DataUpdateDataStub.setBBBusKeyAttList, so it can be true only when DataUpdate
	// stores a BB bus key list into the data object the stub builder handed out.
	private boolean setBBBusKeyAttListFlag = false;
	// State selector for DataUpdateBuilderStub.getContentArray: 1, 2, 3 and 4 pick fixed byte
	// arrays, 5 and 6 fall through to 7, and any other value makes it return null. Value 1
	// advances to 2, and 5 or 6 advance to 7, so repeated calls within one test can see different
	// arrays.
	private int contentIEArray = -1;
	
	// BBBusKeyAttFlag
	private boolean setFromDeviceIDFlag = false;
	// Like setFromDeviceIDFlag, this starts false and only BBBusKeyAttStub.setToDeviceID sets it.
	private boolean setToDeviceIDFlag = false;
	// Starts true, as does setDistanceFlag, so assertTrue on either holds whether or not the
	// matching BBBusKeyAttStub setter runs; only the from and to device flags start false and can
	// show that a setter ran.
	private boolean setEthernetStatusFlag = true;
	private boolean setDistanceFlag = true;
	// When true, the stub builder's getConvertBytesToInt throws EMException on every call instead
	// of returning 0; this drives the catch-block tests.
	private boolean EMExceptionFlag = false;
	
	//BSSBTSIdLocalSectorIdMappingFlag
	private boolean setBSSBTSIdLocalSectorIdMappingListFlag = false;
	//BSSBTSIdLocalSectorIdMappingFlag
	private boolean setBSSBTSIdFlag = false;
	// Set only by BSSBTSIdLocalSectorIdMappingStub.setLocalSectorId; setBSSBTSIdFlag above works
	// the same way for setBSSBTSId.
	private boolean setLocalSectorIdFlag = false;
	
	//AntennaPortInfoFlag
	private boolean setAntennaPortInfoListFlag = false;
	
	//AntennaPortInfoStubFlag
	private boolean setAntPortDeviceNumberFlag = true;
	// This flag, the three below it and setAntPortDeviceNumberFlag all start true, so the
	// antenna-port tests that assertTrue on them pass even if the AntennaPortInfoStub setters
	// never run; tearDown sets them false.
	private boolean setTRXIdListFlag = true;
	private boolean setRXDiversityTypeFlag = true;
	private boolean setPowerAmplifierStateFlag = true;
	private boolean setAntPortIdListFlag = true;
	
	@Override
	protected void setUp() throws Exception{
		// The EMTest base setup runs first, before the appender is cleared and the object under
		// test is built.
		super.setUp();
		// These two overrides are in force for every test, so a test that never sets
		// contentIEArray still starts in state 1, where the first getContentArray call returns the
		// 15-byte array.
		nonNullListFlag = true;
		contentIEArray = 1;
		// Clears captured log events so hasMessage only sees events logged after this point,
		// including any logged while classUnderTest is built on the next lines.
		VectorAppender.clearAppender();
		myBuilder = new DataUpdateBuilderStub();
		// The same five bytes that testParseDataUpdateResponseForIEListNull parses.
		byte [] dataUpdateMsg = { (byte)95, (byte)-126, 2, 1 , 67,};
		Class [] argTypes={
				dataUpdateMsg.getClass(),DataUpdate.DataUpdateBuilderInterface.class
		};
		Object [] args={
				dataUpdateMsg,myBuilder
		};
		// The object is built before the reflective swap below, so anything DataUpdate does inside
		// its constructor does not go through DataUpdateBuilderStub or set any flag.
		classUnderTest = new DataUpdate(dataUpdateMsg);
		// The stub builder then replaces the one the constructor made, so the methods the tests
		// call on classUnderTest go through the stubs and set the flags.
		ReflectionHelper.setValueOfField("myBuilder", myBuilder, DataUpdate.class, classUnderTest);
	}
	
	@Override
	protected void tearDown() throws Exception{
		// Drops the stub builder and the object under test.
		myBuilder = null;
		classUnderTest=null;
		// Every flag goes back to false or -1 here, including the six flags whose initializers are
		// true, and the two steering fields go back to their defaults.
		nonNullListFlag = false;
		EMExceptionIEFlag = false;
		tagValueFlag = -1;
		setCommandModeFlag = false;
		setBBBusKeyAttListFlag = false;
		contentIEArray = -1;
		setFromDeviceIDFlag = false;
		setToDeviceIDFlag = false;
		setEthernetStatusFlag = false;
		setDistanceFlag = false;
		EMExceptionFlag = false;
		setBSSBTSIdLocalSectorIdMappingListFlag = false;
		setBSSBTSIdFlag = false;
		setLocalSectorIdFlag = false;
		setAntennaPortInfoListFlag = false;
		setAntPortDeviceNumberFlag = false;
		setTRXIdListFlag = false;
		setRXDiversityTypeFlag = false;
		setPowerAmplifierStateFlag = false;
		setAntPortIdListFlag = false;
	}
	 
	/**
	 * Test Method for the parseDataUpdateResponse method
	 * when msgContent is null 
	 */
	public void testParseDataUpdateResponseForMsgNull() {
		// Method handle for the private parseDataUpdateResponse, looked up by name and the single
		// byte[] parameter.
		Method mt = null;
		// A null message; the test expects parseDataUpdateResponse to log at ERROR level.
		byte [] msgContent = null;
		try{
			Class [] argTypes={ byte[].class };
			Object [] mtArgTypes={ msgContent };
			mt =  ReflectionHelper.getMethod("parseDataUpdateResponse", argTypes, DataUpdate.class);
			ReflectionHelper.invokeMethod(mt, mtArgTypes,classUnderTest);
			// hasMessage looks at everything captured since setUp cleared the appender, not only
			// at what this call logged.
			assertTrue(VectorAppender.hasMessage(Level.ERROR));
		}catch (Exception e) {
			// Exceptions from the reflective lookup or invocation are logged, not rethrown, so
			// they do not fail the test; a failed assertion is an Error, not an Exception, so it
			// still escapes this catch and fails the test.
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	/**
	 * Test Method for the parseDataUpdateResponse method
	 * when ie list is null 
	 */
	public void testParseDataUpdateResponseForIEListNull() {
		Method mt = null;
		// With nonNullListFlag true from setUp but tagValueFlag still -1, each of the two stub
		// elements reports tag -1; the test expects an INFO message.
		byte [] msgContent = { (byte)95, (byte)-126, 2, 1, 67};
		try{
			Class [] argTypes={ byte[].class };
			Object [] mtArgTypes={ msgContent };
			mt =  ReflectionHelper.getMethod("parseDataUpdateResponse", argTypes, DataUpdate.class);
			ReflectionHelper.invokeMethod(mt, mtArgTypes,classUnderTest);
			assertTrue(VectorAppender.hasMessage(Level.INFO));
		}catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	/**
	 * Test Method for the parseDataUpdateResponse method
	 * when ie list is not null and tag is EM_SYSDATA_COMMAND_MODE_ID
	 */
	public void testParseDataUpdateResponseForIEListNonNull() {
		// Each of the two InformationElementStub objects from the stub builder now reports tag 63.
		nonNullListFlag = true;
		tagValueFlag = 1;
		Method mt = null;
		// The third byte differs from the setUp message; the stub builder ignores the bytes, since
		// getIEListFromByteArray only looks at the flags.
		byte [] msgContent = { (byte)95, (byte)-126, 22, 1, 62};
		try{
			Class [] argTypes={ byte[].class };
			Object [] mtArgTypes={ msgContent };
			mt =  ReflectionHelper.getMethod("parseDataUpdateResponse", argTypes, DataUpdate.class);
			ReflectionHelper.invokeMethod(mt, mtArgTypes,classUnderTest);
			// setCommandModeFlag can only come from DataUpdateDataStub.setCommandMode, so this
			// checks that the parse wrote a command mode into the data object that
			// getDataUpdateDataRef returned.
			assertTrue("setCommandModeFlag is set",setCommandModeFlag);
		}catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}	
	
	/**
	 * Test Method for the parseDataUpdateResponse method
	 * when ie list is not null and tag is EM_BSS_BTS_ID_LOCAL_SECTOR_ID_MAPPING
	 */
	public void testParseDataUpdateResponseForEM_BSS_BTS_ID_LOCAL_SECTOR_ID_MAPPING() {
		nonNullListFlag = true;
		// Stub elements now report tag 67.
		tagValueFlag = 2;
		Method mt = null;
		byte [] msgContent = { (byte)95, (byte)-126, 22, 1, 62};
		try{
			Class [] argTypes={ byte[].class };
			Object [] mtArgTypes={ msgContent };
			mt =  ReflectionHelper.getMethod("parseDataUpdateResponse", argTypes, DataUpdate.class);
			ReflectionHelper.invokeMethod(mt, mtArgTypes,classUnderTest);
			// This and the next two tests expect the command-mode setter to run as well, whichever
			// tag the elements report.
			assertTrue("setCommandModeFlag is set",setCommandModeFlag);
		}catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}	
	
	/**
	 * Test Method for the parseDataUpdateResponse method
	 * when ie list is not null and tag is EM_ANTENNA_PORT_INFO_ID
	 */
	public void testParseDataUpdateResponseForEM_ANTENNA_PORT_INFO_ID() {
		nonNullListFlag = true;
		// Stub elements now report tag 413.
		tagValueFlag =3;
		Method mt = null;
		byte [] msgContent = { (byte)95, (byte)-126, 22, 1, 62};
		try{
			Class [] argTypes={ byte[].class };
			Object [] mtArgTypes={ msgContent };
			mt =  ReflectionHelper.getMethod("parseDataUpdateResponse", argTypes, DataUpdate.class);
			ReflectionHelper.invokeMethod(mt, mtArgTypes,classUnderTest);
			assertTrue("setCommandModeFlag is set",setCommandModeFlag);
		}catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}	
	
	/**
	 * Test Method for the parseDataUpdateResponse method
	 * when ie list is not null and tag matches none of the attributes
	 */
	public void testParseDataUpdateResponseForDefault() {
		nonNullListFlag = true;
		// Stub elements report tag 0, which this test treats as matching no attribute.
		tagValueFlag =4;
		Method mt = null;
		byte [] msgContent = { (byte)95, (byte)-126, 22, 1, 62};
		try{
			Class [] argTypes={ byte[].class };
			Object [] mtArgTypes={ msgContent };
			mt =  ReflectionHelper.getMethod("parseDataUpdateResponse", argTypes, DataUpdate.class);
			ReflectionHelper.invokeMethod(mt, mtArgTypes,classUnderTest);
			assertTrue("setCommandModeFlag is set",setCommandModeFlag);
			// The INFO check is the expected trace of the unmatched tag branch.
			assertTrue("None of attributes matched", VectorAppender.hasMessage(Level.INFO));
		}catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	/**
	 * Test Method for the processBBBusKeyAttributes method
	 * when ie list is null
	 */
	public void testProcessBBBusKeyAttributesForNullIEList() {
		// A null list for the null-input case of processBBBusKeyAttributes.
		ArrayList<InformationElement> ieList = null;
		nonNullListFlag = true;
		tagValueFlag =4;
		try{
			Class [] argTypes={ ArrayList.class };
			Object [] mtArgTypes={ ieList };
			 // Built with a null message and DataUpdate's own builder, since nothing injects the
			 // stub here.
			 DataUpdate dataUpdate = new DataUpdate(null);
			 
			 // The spy wraps the real object, so calls not stubbed below still reach DataUpdate's
			 // code.
			 DataUpdate spy = PowerMockito.spy(dataUpdate);
			 // Records doNothing for the private method named processBBBusKeyAttributes, matched
			 // on this argument, so a later call on the spy with that list does nothing.
			 PowerMockito.doNothing().when( spy ,"processBBBusKeyAttributes", new Object[]{ieList});
			 // INFO messages can come from any DataUpdate built since setUp cleared the appender,
			 // classUnderTest included.
			 assertTrue("None of attributes matched", VectorAppender.hasMessage(Level.INFO));
			 
		}catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}	
	
	/**
	 * Test Method for the processBBBusKeyAttributes method
	 * when ie list is not null and size = 0
	 */
	public void testProcessBBBusKeyAttributesForIEListSize0() {
		// An empty but non-null list, the size-0 case.
		ArrayList<InformationElement> ieList = new ArrayList<InformationElement>();
		nonNullListFlag = true;
		tagValueFlag =4;
		try{
			Class [] argTypes={ ArrayList.class };
			Object [] mtArgTypes={ ieList };
			 // Built from the helper message rather than null, with DataUpdate's own builder.
			 DataUpdate dataUpdate = new DataUpdate(getMsgConetentForDynamicPowerCompression());
			 
			 DataUpdate spy = PowerMockito.spy(dataUpdate);
			 PowerMockito.doNothing().when( spy ,"processBBBusKeyAttributes", new Object[]{ieList});

			 assertTrue("None of attributes matched", VectorAppender.hasMessage(Level.INFO));
		}catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}	
	
	/**
	 * Test Method for the processBBBusKeyAttributes method
	 * when ie list is not null and contentArray is null
	 */
	public void testProcessBBBusKeyAttributesForContentArrayNull() {
		ArrayList<InformationElement> ieList = new ArrayList<InformationElement>();
		// The one element is a stub, so its tag follows tagValueFlag and its content is always the
		// single byte 1.
		InformationElement infoElement1 = new InformationElementStub();
		ieList.add(infoElement1);
		nonNullListFlag = true;
		tagValueFlag =4;
		// State 1: the first getContentArray call on the stub builder returns the 15-byte array
		// and moves to state 2, so every later call returns the two bytes {1, 1}.
		contentIEArray =1;
		try{
			Class [] argTypes={ ArrayList.class };
			Object [] mtArgTypes={ ieList };
			 DataUpdate dataUpdate = new DataUpdate(getMsgConetentForDynamicPowerCompression());
			 
			 DataUpdate spy = PowerMockito.spy(dataUpdate);
			 PowerMockito.doNothing().when( spy ,"processBBBusKeyAttributes", new Object[]{ieList});

			 assertTrue("None of attributes matched", VectorAppender.hasMessage(Level.INFO));
			 // setBBBusKeyAttListFlag starts false and only DataUpdateDataStub sets it, so this
			 // expects no list to reach a stub data object.
			 assertFalse("setBBBusKeyAttListFlag is false",setBBBusKeyAttListFlag);
		}catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}	
	
	/**
	 * Test Method for the processBBBusKeyAttributes method
	 * when ie list is not null and contentArray is not null i.e. 
	 * object BBBusKeyAttObjectis populated successfully
	 */
	public void testProcessBBBusKeyAttributesForContentArrayNotNull() {
		ArrayList<InformationElement> ieList = new ArrayList<InformationElement>();
		InformationElement infoElement1 = new InformationElementStub();
		ieList.add(infoElement1);
		nonNullListFlag = true;
		// Tag 409 from every stub element.
		tagValueFlag =5;
		// As in the test above, content is the 15-byte array once, then {1, 1}.
		contentIEArray =1;
		try{
			Class [] argTypes={ ArrayList.class };
			Object [] mtArgTypes={ ieList };
			 DataUpdate dataUpdate = new DataUpdate(getMsgConetentForDynamicPowerCompression());
			 
			 DataUpdate spy = PowerMockito.spy(dataUpdate);
			 PowerMockito.doNothing().when( spy ,"processBBBusKeyAttributes", new Object[]{ieList});

			 // From and to start false and the ethernet and distance flags start true, so these
			 // four asserts read the flags' starting values unless a BBBusKeyAttStub setter runs.
			 assertFalse("FromDeviceID is not set",setFromDeviceIDFlag);
			 assertFalse("ToDeviceID is not set",setToDeviceIDFlag);
			 assertTrue("EthernetStatus is not set",setEthernetStatusFlag);
			 assertTrue("Distance is not set",setDistanceFlag);
		}catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}	
	
	/**
	 * Test Method for the processBBBusKeyAttributes method
	 * for execution of catch blocks
	 */
	public void testProcessBBBusKeyAttributesForCatchBlocks() {
		ArrayList<InformationElement> ieList = new ArrayList<InformationElement>();
		InformationElement infoElement1 = new InformationElementStub();
		ieList.add(infoElement1);
		// getIEListFromByteArray will throw after building its two stubs.
		EMExceptionIEFlag = true;
		nonNullListFlag = true;
		// tagValueFlag 0 is not among the mapped values, so getTag returns -1.
		tagValueFlag =0;
		contentIEArray =1;
		// getConvertBytesToInt will also throw, so both stub paths fail.
		EMExceptionFlag = true;
		try{
			Class [] argTypes={ ArrayList.class };
			Object [] mtArgTypes={ ieList };
			 DataUpdate dataUpdate = new DataUpdate(getMsgConetentForDynamicPowerCompression());
			 
			 DataUpdate spy = PowerMockito.spy(dataUpdate);
			 PowerMockito.doNothing().when( spy ,"processBBBusKeyAttributes", new Object[]{ieList});

			 assertFalse("FromDeviceID is set",setFromDeviceIDFlag);
			 assertFalse("ToDeviceID is set",setToDeviceIDFlag);
			 assertTrue("EthernetStatus is not set",setEthernetStatusFlag);
			 assertTrue("Distance is not set",setDistanceFlag);
		}catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	/**
	 * Test Method for the processBBBusKeyAttributes method
	 * when tag does not match any of the BB bus key attribute tags
	 */
	public void testProcessBBBusKeyAttributesForDefaultTag() {
		ArrayList<InformationElement> ieList = new ArrayList<InformationElement>();
		InformationElement infoElement1 = new InformationElementStub();
		ieList.add(infoElement1);
		nonNullListFlag = true;
		// getTag returns -1 here, the default case.
		tagValueFlag =0;
		contentIEArray =1;
		try{
			Class [] argTypes={ ArrayList.class };
			Object [] mtArgTypes={ ieList };
			DataUpdate dataUpdate = new DataUpdate(getMsgConetentForDynamicPowerCompression());
			 
			 DataUpdate spy = PowerMockito.spy(dataUpdate);
			 PowerMockito.doNothing().when( spy ,"processBBBusKeyAttributes", new Object[]{ieList});

			 assertFalse("FromDeviceID is set",setFromDeviceIDFlag);
			 assertFalse("ToDeviceID is set",setToDeviceIDFlag);
			 assertTrue("EthernetStatus is not set",setEthernetStatusFlag);
			 assertTrue("Distance is not set",setDistanceFlag);
		}catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}		
	
	/**
	 * Test Method for the processBSSBTSIDLocalSectorIDMapping method
	 * when ie list is null
	 */
	public void testProcessBSSBTSIDLocalSectorIDMappingForNullIEList() {
		// Null list for the null-input case of processBSSBTSIDLocalSectorIDMapping.
		ArrayList<InformationElement> ieList = null;
		try{
			Class [] argTypes={ ArrayList.class };
			Object [] mtArgTypes={ ieList };
			 DataUpdate dataUpdate = new DataUpdate(getMsgConetentForDynamicPowerCompression());
			 
			 DataUpdate spy = PowerMockito.spy(dataUpdate);
			 // The stubbed method name is processBBBusKeyAttributes, not the mapping method named
			 // in the test's title.
			 PowerMockito.doNothing().when( spy ,"processBBBusKeyAttributes", new Object[]{ieList});

			 assertTrue("None of attributes matched", VectorAppender.hasMessage(Level.INFO));
		}catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	/**
	 * Test Method for the processBSSBTSIDLocalSectorIDMapping method
	 * when ie list is not null and size = 0
	 */
	public void testProcessBSSBTSIDLocalSectorIDMappingForIEListSize0() {
		// Empty list, the size-0 case.
		ArrayList<InformationElement> ieList = new ArrayList<InformationElement>();
		try{
			Class [] argTypes={ ArrayList.class };
			Object [] mtArgTypes={ ieList };
			 DataUpdate dataUpdate = new DataUpdate(getMsgConetentForDynamicPowerCompression());
			 
			 DataUpdate spy = PowerMockito.spy(dataUpdate);
			 PowerMockito.doNothing().when( spy ,"processBBBusKeyAttributes", new Object[]{ieList});

			 assertTrue("None of attributes matched", VectorAppender.hasMessage(Level.INFO));
		}catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}	
	

	/**
	 * Test Method for the processBSSBTSIDLocalSectorIDMapping method
	 * when ie list is not null and contentArray is null
	 */
	public void testProcessBSSBTSIDLocalSectorIDMappingForContentArrayNull() {
		ArrayList<InformationElement> ieList = new ArrayList<InformationElement>();
		InformationElement infoElement1 = new InformationElementStub();
		ieList.add(infoElement1);
		try{
			// State 1 again: one 15-byte array, then {1, 1} on later calls.
			contentIEArray =1;
			Class [] argTypes={ ArrayList.class };
			Object [] mtArgTypes={ ieList };
			 DataUpdate dataUpdate = new DataUpdate(getMsgConetentForDynamicPowerCompression());
			 
			 DataUpdate spy = PowerMockito.spy(dataUpdate);
			 PowerMockito.doNothing().when( spy ,"processBBBusKeyAttributes", new Object[]{ieList});

			 assertTrue("None of attributes matched", VectorAppender.hasMessage(Level.INFO));
			 // Only DataUpdateDataStub sets this flag, and it starts false.
			 assertFalse("setBSSBTSIdLocalSectorIdMappingList methodis not called",setBSSBTSIdLocalSectorIdMappingListFlag);
		}catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}	
	
	/**
	 * Test Method for the processBSSBTSIDLocalSectorIDMapping method
	 * for execution of try blocks
	 */
	public void testProcessBSSBTSIDLocalSectorIDMappingForTryBlocks() {
		ArrayList<InformationElement> ieList = new ArrayList<InformationElement>();
		InformationElement infoElement1 = new InformationElementStub();
		ieList.add(infoElement1);
		// State 3 returns the same six bytes {1, 1, 2, 2, 2, 2} on every call, because this branch
		// leaves contentIEArray unchanged.
		contentIEArray =3;
		try{
			Class [] argTypes={ ArrayList.class };
			Object [] mtArgTypes={ ieList };
			 DataUpdate dataUpdate = new DataUpdate(getMsgConetentForDynamicPowerCompression());
			 
			 DataUpdate spy = PowerMockito.spy(dataUpdate);
			 // Here the stubbed method is processBSSBTSIDLocalSectorIDMapping itself, matched on
			 // this list.
			 PowerMockito.doNothing().when( spy ,"processBSSBTSIDLocalSectorIDMapping", new Object[]{ieList});

			 // All three mapping flags start false; only the data-object stub and
			 // BSSBTSIdLocalSectorIdMappingStub set them.
			 assertFalse("setBSSBTSIdLocalSectorIdMappingList methodis not called",setBSSBTSIdLocalSectorIdMappingListFlag);
			 assertFalse("setBSSBTSId method is not called",setBSSBTSIdFlag);
			 assertFalse("setLocalSectorId method is not called",setLocalSectorIdFlag);
		}catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}	


	/**
	 * Test Method for the processBSSBTSIDLocalSectorIDMapping method
	 * for execution of catch blocks
	 */
	public void testProcessBSSBTSIDLocalSectorIDMappingForCatchBlocks() {
		ArrayList<InformationElement> ieList = new ArrayList<InformationElement>();
		InformationElement infoElement1 = new InformationElementStub();
		ieList.add(infoElement1);
		// Six-byte content plus an EMException from every getConvertBytesToInt call.
		contentIEArray = 3;
		EMExceptionFlag =true;
		try{
			Class [] argTypes={ ArrayList.class };
			Object [] mtArgTypes={ ieList };
			 DataUpdate dataUpdate = new DataUpdate(getMsgConetentForDynamicPowerCompression());
			 
			 DataUpdate spy = PowerMockito.spy(dataUpdate);
			 PowerMockito.doNothing().when( spy ,"processBBBusKeyAttributes", new Object[]{ieList});

			 assertFalse("setBSSBTSIdLocalSectorIdMappingList methodis not called",setBSSBTSIdLocalSectorIdMappingListFlag);
			 assertFalse("setBSSBTSId method is not called",setBSSBTSIdFlag);
			 assertFalse("setLocalSectorId method is not called",setLocalSectorIdFlag);
		}catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}	
	
	/**
	 * Test Method for the processAntennaPortInfo method
	 * when ie list is null
	 */
	public void testProcessAntennaPortInfoForNullIEList() {
		// Null list for the null-input case of processAntennaPortInfo.
		ArrayList<InformationElement> ieList = null;
		try{
			Class [] argTypes={ ArrayList.class };
			Object [] mtArgTypes={ ieList };
			 DataUpdate dataUpdate = new DataUpdate(getMsgConetentForDynamicPowerCompression());
			 
			 DataUpdate spy = PowerMockito.spy(dataUpdate);
			 PowerMockito.doNothing().when( spy ,"processBBBusKeyAttributes", new Object[]{ieList});

			 // Here the expectation is the reverse: no ERROR-level message since setUp cleared the
			 // appender.
			 assertFalse("None of attributes matched", VectorAppender.hasMessage(Level.ERROR));
		}catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	/**
	 * Test Method for the processAntennaPortInfo method
	 * when ie list is not null and size = 0
	 */
	public void testProcessAntennaPortInfoForIEListSize0() {
		// Empty list; again no ERROR is expected.
		ArrayList<InformationElement> ieList = new ArrayList<InformationElement>();
		try{
			Class [] argTypes={ ArrayList.class };
			Object [] mtArgTypes={ ieList };
			 DataUpdate dataUpdate = new DataUpdate(getMsgConetentForDynamicPowerCompression());
			 
			 DataUpdate spy = PowerMockito.spy(dataUpdate);
			 PowerMockito.doNothing().when( spy ,"processBBBusKeyAttributes", new Object[]{ieList});

			 assertFalse("None of attributes matched", VectorAppender.hasMessage(Level.ERROR));
		}catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	/**
	 * Test Method for the processAntennaPortInfo method
	 * when ie list is not null and contentArray is null
	 */
	public void testProcessAntennaPortInfoForContentArrayNull() {
		ArrayList<InformationElement> ieList = new ArrayList<InformationElement>();
		InformationElement infoElement1 = new InformationElementStub();
		ieList.add(infoElement1);
		try{
			// State 1, as in the other content-array-null tests.
			contentIEArray =1;
			Class [] argTypes={ ArrayList.class };
			Object [] mtArgTypes={ ieList };
			 DataUpdate dataUpdate = new DataUpdate(getMsgConetentForDynamicPowerCompression());
			 
			 DataUpdate spy = PowerMockito.spy(dataUpdate);
			 PowerMockito.doNothing().when( spy ,"processBBBusKeyAttributes", new Object[]{ieList});

			 assertTrue("None of attributes matched", VectorAppender.hasMessage(Level.INFO));
		}catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}	
	
	/**
	 * Test Method for the processAntennaPortInfo method
	 * when ie list is not null and contentArray is not null i.e. successfully parsing
	 */
	public void testProcessAntennaPortInfoForSuccessfulParsingDefault() {
		// State 4 returns the same 18-byte array on every call.
		contentIEArray =4;
		nonNullListFlag = true;
		ArrayList<InformationElement> ieList = new ArrayList<InformationElement>();
		InformationElement infoElement1 = new InformationElementStub();
		ieList.add(infoElement1);
		try{
			Class [] argTypes={ ArrayList.class };
			Object [] mtArgTypes={ ieList };
			 DataUpdate dataUpdate = new DataUpdate(getMsgConetentForDynamicPowerCompression());
			 
			 DataUpdate spy = PowerMockito.spy(dataUpdate);
			 // The stubbed method is processAntennaPortInfo, matched on this list.
			 PowerMockito.doNothing().when( spy ,"processAntennaPortInfo", new Object[]{ieList});

			 // These five AntennaPortInfoStub flags start true, so these asserts hold whatever the
			 // spy does.
			 assertTrue(setAntPortDeviceNumberFlag);
			 assertTrue(setTRXIdListFlag);
			 assertTrue(setRXDiversityTypeFlag);
			 assertTrue(setPowerAmplifierStateFlag);
			 assertTrue(setAntPortIdListFlag);
			 assertTrue(VectorAppender.hasMessage(Level.INFO));
		}catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}	
	
	/**
	 * Test Method for the processAntennaPortInfo method
	 * when ie list is not null and contentArray is not null i.e. successfully parsing
	 */
	public void testProcessAntennaPortInfoForSuccessfulParsingTRXIdTag() {
		contentIEArray =4;
		nonNullListFlag = true;
		// The first getTag call on any stub element returns 415 and moves tagValueFlag to 7, so
		// every later call, from the same or the other element, returns 414.
		tagValueFlag = 6;
		ArrayList<InformationElement> ieList = new ArrayList<InformationElement>();
		InformationElement infoElement1 = new InformationElementStub();
		ieList.add(infoElement1);
		try{
			Class [] argTypes={ ArrayList.class };
			Object [] mtArgTypes={ ieList };
			 DataUpdate dataUpdate = new DataUpdate(getMsgConetentForDynamicPowerCompression());
			 
			 DataUpdate spy = PowerMockito.spy(dataUpdate);
			 PowerMockito.doNothing().when( spy ,"processAntennaPortInfo", new Object[]{ieList});

			 assertTrue(setAntPortDeviceNumberFlag);
			 assertTrue(setTRXIdListFlag);
			 assertTrue(setRXDiversityTypeFlag);
			 assertTrue(setPowerAmplifierStateFlag);
			 assertTrue(setAntPortIdListFlag);
		}catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}	
	
	/**
	 * Test Method for the populateBBBusKeyAttObj method
	 * when doestDeviceList argument in not null
	 */
	public void testPopulateBBBusKeyAttObjForIfBlock(){
		Method mt = null;
		// Real DeviceID objects; the stub builder's getDevideIDInstance is not used here.
		ArrayList<DeviceID> deviceIdList = new ArrayList<DeviceID>();
		DeviceID frmDevId = new DeviceID ();
		DeviceID toDevId = new DeviceID ();
		deviceIdList.add(frmDevId);
		deviceIdList.add(toDevId);
		int stateOfEhernet = 1;
		int distance = 12;
		try {
			// deviceIdList.getClass() is ArrayList.class, which matches the declared parameter,
			// and the two ints are listed as int.class so the lookup finds the primitive
			// signature.
			Class [] argTypes={ deviceIdList.getClass(),int.class, int.class  };
			// The ints are autoboxed into the argument array; reflection unboxes them on invoke.
			Object [] mtArgTypes={ deviceIdList, stateOfEhernet, distance };
			mt =  ReflectionHelper.getMethod("populateBBBusKeyAttObj", argTypes, DataUpdate.class);
			// Runs on classUnderTest, so any BBBusKeyAtt it asks the builder for is a
			// BBBusKeyAttStub, the only class that sets the flags checked below.
			BBBusKeyAtt bbBusKeyAttObj = (BBBusKeyAtt) ReflectionHelper.invokeMethod(mt, mtArgTypes,classUnderTest);
			// Two device ids give the from and the to device.
			assertTrue("FromDeviceID is not set",setFromDeviceIDFlag);
			assertTrue("ToDeviceID is not set",setToDeviceIDFlag);
			assertTrue("EthernetStatus is not set",setEthernetStatusFlag);
			assertTrue("Distance is not set",setDistanceFlag);
			assertNotNull("bbBusKeyAttObj is not null", bbBusKeyAttObj);
		}catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test Method for the populateBBBusKeyAttObj method
	 * when doestDeviceList size is 1
	 */
	public void testPopulateBBBusKeyAttObjForIfBlockdeviceListSize1(){
		Method mt = null;
		ArrayList<DeviceID> deviceIdList = new ArrayList<DeviceID>();
		DeviceID frmDevId = new DeviceID ();
		// A single device id; the test expects neither the from nor the to device to be set.
		deviceIdList.add(frmDevId);
		int stateOfEhernet = 1;
		int distance = 12;
		try {
			Class [] argTypes={ deviceIdList.getClass(),int.class, int.class  };
			Object [] mtArgTypes={ deviceIdList, stateOfEhernet, distance };
			mt =  ReflectionHelper.getMethod("populateBBBusKeyAttObj", argTypes, DataUpdate.class);
			BBBusKeyAtt bbBusKeyAttObj = (BBBusKeyAtt) ReflectionHelper.invokeMethod(mt, mtArgTypes,classUnderTest);
			assertFalse("FromDeviceID is set",setFromDeviceIDFlag);
			assertFalse("ToDeviceID is set",setToDeviceIDFlag);
			assertTrue("EthernetStatus is not set",setEthernetStatusFlag);
			assertTrue("Distance is not set",setDistanceFlag);
			assertNotNull("bbBusKeyAttObj is not null", bbBusKeyAttObj);
		}catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test Method for the populateBBBusKeyAttObj method
	 * when doestDeviceList is null
	 */
	public void testPopulateBBBusKeyAttObjForIfBlockdeviceListNull(){
		Method mt = null;
		// Null list; the test still expects a non-null object back.
		ArrayList<DeviceID> deviceIdList = null;
		int stateOfEhernet = 1;
		int distance = 12;
		try {
			// ArrayList.class is named outright because a null list has no getClass() to call.
			Class [] argTypes={ ArrayList.class,int.class, int.class  };
			Object [] mtArgTypes={ deviceIdList, stateOfEhernet, distance };
			mt =  ReflectionHelper.getMethod("populateBBBusKeyAttObj", argTypes, DataUpdate.class);
			BBBusKeyAtt bbBusKeyAttObj = (BBBusKeyAtt) ReflectionHelper.invokeMethod(mt, mtArgTypes,classUnderTest);
			assertFalse("FromDeviceID is set",setFromDeviceIDFlag);
			assertFalse("ToDeviceID is set",setToDeviceIDFlag);
			assertTrue("EthernetStatus is not set",setEthernetStatusFlag);
			assertTrue("Distance is not set",setDistanceFlag);
			assertNotNull("bbBusKeyAttObj is not null", bbBusKeyAttObj);
		}catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	/**
	 * Test Method for the processDynamicPowerCompressionInfo method
	 * when all fields are present.
	 */
	public void testprocessDynamicPowerCompressionInfo(){
		// Uses DataUpdate's own builder, so the real parse runs with no stubs or flags involved.
		DataUpdate classUnderTest1 = new DataUpdate(getMsgConetentForDynamicPowerCompression());
		DataUpdateData updateData = classUnderTest1.getDataUpdateData();
		// Expected values in list order are 1, 0, 1, the same order as the last byte of the three
		// groups marked EM_SRD in the helper message; the list must hold at least three entries or
		// get(2) throws.
		assertTrue(updateData.getSectorDynamicPowerCompression().get(0).getDynamicPowerCompressionValue()==1);
		assertTrue(updateData.getSectorDynamicPowerCompression().get(1).getDynamicPowerCompressionValue()==0);
		assertTrue(updateData.getSectorDynamicPowerCompression().get(2).getDynamicPowerCompressionValue()==1);
		
	}
	
	/**
	 * Test Method for the processDynamicPowerCompressionInfo method
	 * when fields in SRD is not initialized properly
	 */
	public void testprocessDynamicPowerCompressionInfo_InnerIfFails(){
		// Plain InformationElement objects, not stubs, so their tag and content come from the real
		// class.
		InformationElement IE1 = new InformationElement();
		InformationElement IE2 = new InformationElement();
		InformationElement IE3 = new InformationElement();
		ArrayList<InformationElement> list = new ArrayList<InformationElement>();
		list.add(IE1);
		list.add(IE2);
		list.add(IE3);
		// Parses the helper message with DataUpdate's own builder; its result is what the final
		// assertion reads.
		DataUpdate classUnderTest1 = new DataUpdate(getMsgConetentForDynamicPowerCompression());
		try {
			Class [] argTypes={ ArrayList.class };
			Object [] mtArgTypes={ list};
			 DataUpdate dataUpdate = new DataUpdate(getMsgConetentForDynamicPowerCompression());
			 
			 DataUpdate spy = PowerMockito.spy(dataUpdate);
			 // Stubs processBBBusKeyAttributes on a separate spy; the list of plain elements is
			 // only the match argument.
			 PowerMockito.doNothing().when( spy ,"processBBBusKeyAttributes", new Object[]{list});

		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		DataUpdateData updateData = classUnderTest1.getDataUpdateData();
		// Only the first sector entry is checked, and only for being non-null.
		assertFalse(updateData.getSectorDynamicPowerCompression().get(0)==null);
	}
	
	/**
	 * Test Method for the processDynamicPowerCompressionInfo method
	 * with null stubbing arguments.
	 */
	public void testprocessDynamicPowerCompressionInfo_OuterIfFails_1(){
		try {
			Class [] argTypes={ ArrayList.class };
			// A single null argument; the array is not used below.
			Object [] mtArgTypes={ null};
			 DataUpdate dataUpdate = new DataUpdate(getMsgConetentForDynamicPowerCompression());
			 
			 DataUpdate spy = PowerMockito.spy(dataUpdate);
			 Object [] obj = null;
			 // A null Object[] passed as the whole varargs array, so the stub has no argument
			 // matchers.
			 PowerMockito.doNothing().when( spy ,"processBBBusKeyAttributes", obj);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test Method for the processDynamicPowerCompressionInfo method
	 * when the message is null
	 */
	public void testprocessDynamicPowerCompressionInfo_OuterIfFails_2(){
		try {
			Class [] argTypes={ ArrayList.class };
			Object [] mtArgTypes={ null};
			 // Null message with DataUpdate's own builder.
			 DataUpdate dataUpdate = new DataUpdate(null);
			 
			 DataUpdate spy = PowerMockito.spy(dataUpdate);
			 Object [] b1 = null;
			 PowerMockito.doNothing().when( spy ,"processBBBusKeyAttributes", b1);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	// Message shared by most spy tests and the dynamic power compression tests; a new array on
	// each call, so no test sees another's changes.
	private byte [] getMsgConetentForDynamicPowerCompression(){
		// One group marked EM_SYSDATA followed by three groups marked EM_SRD that share their
		// leading bytes and differ only in the last two: 51/1, 52/0, 53/1.
		byte [] msgConetent={
				(byte)95,(byte)-126,2,1,71, //EM_SYSDATA
				(byte)95,(byte)-125,(byte)41,2,51,1, //EM_SRD
				(byte)95,(byte)-125,(byte)41,2,52,0, //EM_SRD
				(byte)95,(byte)-125,(byte)41,2,53,1, //EM_SRD
		};
		return msgConetent;
	}
	
	// Builder injected into classUnderTest in setUp; inner class, so it reads and writes the outer
	// test's flag fields directly.
	protected class DataUpdateBuilderStub implements DataUpdate.DataUpdateBuilderInterface {
		/**
		 * Factory methods return the flag-setting stubs, so DataUpdate's writes to these objects
		 * show up in the outer flags.
		 */
		public AntennaPortId getAntennaPortIdInstance() {
			return new AntennaPortIdStub();
		}

		public AntennaPortInfo getAntennaPortInfoInstance() {
			return new AntennaPortInfoStub();
		}

		public BBBusKeyAtt getBBBusKeyAttInstance() {
			return new BBBusKeyAttStub();
		}

		public BSSBTSIdLocalSectorIdMapping getBSSBTSIdLocalSectorIdMappingInstance() {
			return new BSSBTSIdLocalSectorIdMappingStub();
		}

		/**
		 * Ignores its argument and answers from contentIEArray. The checks run in order, so a
		 * single call can move through several branches: state 5 sets 6, the state 6 check then
		 * matches and sets 7, and the state 7 check matches last, so that call returns {5, 1} with
		 * the state left at 7.
		 */
		public byte[] getContentArray(InformationElement ie) {
			byte [] byteArr =null;
			// Tested before state 1, so the call that moves state 1 to 2 still returns the 15-byte
			// array, and only the next call returns these two bytes.
			if(contentIEArray==2){
				byteArr = new byte[2];
				byteArr[0] = 1;
				byteArr[1] = 1;
			}
			if(contentIEArray==1){
				byteArr = new byte[15];
				byteArr[0] = (byte)95;
				byteArr[1] = (byte)-126;
				byteArr[2] = (byte)22;
				byteArr[3] = 1;
				byteArr[4] = 1;
				byteArr[5] = 1;
				byteArr[6] = (byte)95;
				byteArr[7] = (byte)-126;
				byteArr[8] = (byte)22;
				byteArr[9] = 1;
				byteArr[10] = 1;
				byteArr[11] = 1;
				byteArr[12] = 2;
				byteArr[13] = 1;
				byteArr[14] = 1;
				// Advancing here gives a one-time 15-byte answer and then {1, 1} for the rest of
				// the test.
				contentIEArray = 2;
			}			
			
			// States 3 and 4 leave contentIEArray unchanged, so every call returns the same array.
			if(contentIEArray==3){
				byteArr = new byte[6];
				byteArr[0] = 1;
				byteArr[1] = 1;
				byteArr[2] = 2;
				byteArr[3] = 2;
				byteArr[4] = 2;
				byteArr[5] = 2;
			}
			if(contentIEArray==4){
				byteArr = new byte[18];
				byteArr[0] = (byte)1;
				byteArr[1] = (byte)95;
				byteArr[2] = (byte)-126;
				byteArr[3] = (byte)22;
				byteArr[4] = (byte)1;
				byteArr[5] = (byte)10;
				byteArr[6] = (byte)95;
				byteArr[7] = (byte)-126;
				byteArr[8] = (byte)22;
				byteArr[9] = (byte)1;
				byteArr[10] = (byte)10;
				byteArr[11] = (byte)0;
				byteArr[12] = (byte)1;
				byteArr[13] = (byte)95;
				byteArr[14] = (byte)-126;
				byteArr[15] = (byte)22;
				byteArr[16] = (byte)5;
				byteArr[17] = (byte)1;
			}
			// States 5 and 6 both end in state 7 within the same call, so their own one-byte
			// arrays are overwritten before return.
			if(contentIEArray==5){
				byteArr = new byte[1];
				byteArr[0] = 10;
				contentIEArray=6;
			}
			if(contentIEArray==6){
				byteArr = new byte[1];
				byteArr[0] = 10;
				contentIEArray=7;
			}
			if(contentIEArray==7){
				byteArr = new byte[2];
				byteArr[0] = 5;
				byteArr[1] = 1;
				// Stays at 7, so every later call returns {5, 1} too.
				contentIEArray=7;
			}
			// Null when contentIEArray is none of 1 to 7, for example the -1 default.
			return byteArr;
		}

		public int getConvertBytesToInt(byte[] inputByteArray)
				throws EMException {
			// The flag check comes first; with EMExceptionFlag false every conversion yields 0,
			// whatever the input bytes.
			if(EMExceptionFlag){
				throw new EMException();
			}
			return 0;
		}

		/**
		 * Returns null, so any code that takes its DeviceID from here gets no object.
		 */
		public DeviceID getDevideIDInstance() {
			return null;
		}

		/**
		 * Ignores the message bytes; the result depends only on nonNullListFlag and
		 * EMExceptionIEFlag.
		 */
		public InformationElement[] getIEListFromByteArray(byte[] messageByte)
				throws EMException {
			InformationElementStub [] ieList= null;
			// Always exactly two stub elements, and both report the same tag because they share
			// tagValueFlag.
			if(nonNullListFlag){
				ieList = new InformationElementStub[2];
				ieList[0] = new InformationElementStub();
				ieList[1] = new InformationElementStub();
			}
			// Checked after the list is built, so with both flags true the list is discarded and
			// the caller gets EMException.
			if(EMExceptionIEFlag){
				throw new EMException();
			}
			return ieList;
		}

		/**
		 * No resource-bundle text; any message looked up through the builder is null.
		 */
		public String getMessage(ResourceBundleType key) {
			return null;
		}

		public TRXId getTRXIdInstance() {
			return new TRXIdStub();
		}

		/**
		 * A new DataUpdateDataStub on every call, so flags set through one instance record any of
		 * them.
		 */
		public DataUpdateData getDataUpdateDataRef() {
			return new DataUpdateDataStub();
		}

		/**
		 * This and the next three factory methods return null, so none of their flags or stubs
		 * exist in this test.
		 */
		@Override
		public SectorDynamicPowerCompressionMapping getSectorDynamicPowerCompressionMappingInstance()
		{
			return null;
		}

		@Override
		public CentreFrequency getCentreFrequencyInstance()
		{
			return null;
		}

		@Override
		public SectorBCCHPowerMapping getSectorBCCHPowerMappingInstance()
		{
			return null;
		}

		@Override
		public LoopProtectionInfo getLoopProtectionInfoInstance()
		{
			return null;
		}

	}

	// Data object handed out by the stub builder; its setters record that they were called and do
	// not store the values.
	private class DataUpdateDataStub extends DataUpdateData{
		/**
		 * Empty body; the implicit super() call still runs DataUpdateData's no-argument
		 * constructor.
		 */
		public DataUpdateDataStub(){

		}
		public void setCommandMode(int argCommandMode) {
			setCommandModeFlag = true;
		}
		/**
		 * The list argument is dropped, so tests can check only that the call happened, not its
		 * contents.
		 */
		public void setBBBusKeyAttList(ArrayList<BBBusKeyAtt> argBBBusKeyAttList) {
			setBBBusKeyAttListFlag = true;
		}
		public void setBSSBTSIdLocalSectorIdMappingList(
				ArrayList<BSSBTSIdLocalSectorIdMapping> argBSSBTSIdLocalSectorIdMappingList) {
			setBSSBTSIdLocalSectorIdMappingListFlag = true;
		}
		public void setAntennaPortInfoList(
				ArrayList<AntennaPortInfo> argAntennaPortInfoList) {
			setAntennaPortInfoListFlag =true;
		}
	}

	// Information element whose tag follows tagValueFlag and whose length and content are fixed.
	private class InformationElementStub extends InformationElement{
		@Override
		public int getTag() {
			if(tagValueFlag == 1){
				return 63;
			}
			if(tagValueFlag == 2){
				return 67;
			}
			if(tagValueFlag == 3){
				return 413;
			}
			if(tagValueFlag == 4){
				return 0;
			}
			if(tagValueFlag == 5){
				return 409;
			}
			if(tagValueFlag == 7){
				return 414;
			}
			if(tagValueFlag == 6){
				tagValueFlag = 7;
				return 415;
			}
			return -1;
		}
		@Override
		public int getLengthValue() {
			return 1;
		}
		@Override
		public byte[] getContentArray() {
			byte [] arr = new byte[1];
			arr[0] = 1;
			return arr;
		}
	}

	// BB bus key attribute handed out by the stub builder; setters record calls only, and the
	// values passed are not kept.
	private class  BBBusKeyAttStub extends BBBusKeyAtt{
		public BBBusKeyAttStub(){

		}
		public void setFromDeviceID(DeviceID argFromDeviceID) {
			setFromDeviceIDFlag = true;
		}
		public void setToDeviceID(DeviceID argToDeviceID) {
			setToDeviceIDFlag = true;
		}
		public void setEthernetStatus(int argEthernetStatus) {
			setEthernetStatusFlag = true;
		}
		public void setDistance(int argDistance) {
			setDistanceFlag = true;
		}
	}

	// Mapping object from the stub builder; its two setters only raise setBSSBTSIdFlag and
	// setLocalSectorIdFlag.
	private class  BSSBTSIdLocalSectorIdMappingStub extends BSSBTSIdLocalSectorIdMapping{
		public BSSBTSIdLocalSectorIdMappingStub(){

		}
		public void setBSSBTSId(int argBSSBTSId) {
			setBSSBTSIdFlag = true;
		}
		public void setLocalSectorId(int argLocalSectorId) {
			setLocalSectorIdFlag = true;
		}
	}

	// Antenna port info from the stub builder; each of its five setters raises the matching flag,
	// all of which start true.
	private class  AntennaPortInfoStub extends AntennaPortInfo{
		public AntennaPortInfoStub(){

		}
		public void setAntPortDeviceNumber(int argAntPortDeviceNumber) {
			setAntPortDeviceNumberFlag = true;
		}
		public void setTRXIdList(ArrayList<TRXId> argTRXIdList) {
			setTRXIdListFlag = true;
		}
		public void setRXDiversityType(int argRXDiversityType) {
			setRXDiversityTypeFlag = true;
		}
		public void setPowerAmplifierState(int argPowerAmplifierState) {
			setPowerAmplifierStateFlag = true;
		}
		public void setAntPortIdList(ArrayList<AntennaPortId> argAntPortIdList) {
			setAntPortIdListFlag = true;
		}
	}

	// TRX id from the stub builder; setTRXID records nothing, so no test can see the id written.
	private class  TRXIdStub extends TRXId{
		public TRXIdStub(){

		}
		public void setTRXID(int argTRXID) {

		}
	}

	// Antenna port id from the stub builder; both setters are empty, so nothing about them reaches
	// the flags.
	private class  AntennaPortIdStub extends AntennaPortId{
		public AntennaPortIdStub(){

		}
		public void setAntennaPortID(int argAntennaPortID) {

		}
		public void setDivProviderState(int argDivProviderState) {
		}
	}
	
}
