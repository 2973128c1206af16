/*
 * Unit tests that call private parsing methods of GetDataRes by reflection and check what they log
 * and set. A stub builder is passed to the constructor, so every helper object, integer
 * conversion, element list and content array the class under test asks for comes from the nested
 * stubs. Those stubs read this test's flag fields when they are called, so a test must set its
 * flags before it invokes the method. The setter stubs write back to other flags. Each test then
 * checks three things: the log levels captured by VectorAppender, the list fields read back by
 * reflection, and those setter flags.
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

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.apache.logging.log4j.Level;

/**
 * Each test method follows the same pattern: set flags, look up a private method by name and exact
 * parameter types, invoke it, then assert. Assertion failures are Errors, not Exceptions, so they
 * pass through the catch blocks; only exceptions from the reflective calls or the invoked code
 * reach fail().
 */
public class GetDataResTest extends EMTest {

	private GetDataRes classUnderTest = null;
	private GetDataRes.GetDataResBuilderInterface myBuilder = null;
	/**
	 * When true, the stub getConvertBytesToInt throws EMException instead of returning 12.
	 */
	private boolean EMExceptionFlag = false;
	/**
	 * When true, the stub getIEListFromByteArray returns four InformationElementStub objects; when
	 * false it returns null.
	 */
	private boolean nonNullListFlag = false;
	/**
	 * Picks the tag that InformationElementStub.getTag returns. -1 and 0 give -1 and 0, 1 gives
	 * 62, 3 gives 406, 4 gives 405 and 5 gives 409. Values 6 to 8 advance themselves on each call,
	 * giving 416, 417, 418 and then 419 from then on.
	 */
	private int tagValueFlag = -1;
	/**
	 * Picks the array the stub builder's getContentArray returns. 1 gives a 15-byte array once and
	 * then switches to 2, 2 gives {1, 1}, 3 gives a 20-byte array every time, and any other value
	 * gives {1}.
	 */
	private int contentIEArray = -1;
	/**
	 * This flag and the seven after it start false. Only the BBBusKeyAttStub and
	 * BBBusNonKeyAttStub setters set them, so each one shows whether the code under test called
	 * that setter.
	 */
	private boolean setFromDeviceIDFlag = false;
	private boolean setToDeviceIDFlag = false;
	private boolean setEthernetStatusFlag = false;
	private boolean setDistanceFlag = false;
	private boolean setTimingFlag = false;
	private boolean setRoutingFlag = false;
	private boolean setRulesFlag = false;
	private boolean setViewsFlag = false;
	/**
	 * When true, getIEListFromByteArray throws EMException. It builds the list first, so the throw
	 * wins even when nonNullListFlag is also set.
	 */
	private boolean EMExceptionIEFlag = false;

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// The appender is cleared before GetDataRes is constructed, so anything logged during
		// construction stays visible to the hasMessage checks in every test.
		VectorAppender.clearAppender();
		// The stub is an inner class, so its callbacks see the flags of this test instance.
		myBuilder = new GetDataResBuilderStub();
		byte[] dataResMsg = new byte[1];		

		// The parameter types must match the constructor's declaration exactly: a byte array
		// (dataResMsg.getClass() is byte[].class) and the builder interface, not the stub class.
		Class argTypes[] = { dataResMsg.getClass(), GetDataRes.GetDataResBuilderInterface.class  };

		Constructor cons = ReflectionHelper.getConstructor(argTypes, GetDataRes.class);		

		Object[] args = new Object[] {dataResMsg, myBuilder};

		// The constructor runs while every flag still has its default value. Any exception it
		// throws ends setUp, and with it the test.
		this.classUnderTest = (GetDataRes)cons.newInstance(args);
	}

	@Override
	protected void tearDown() throws Exception {
		// Puts every flag back to its declared default, so a stub's behaviour depends only on what
		// the current test sets.
		this.myBuilder = null;
		this.classUnderTest = null;	
		this.EMExceptionFlag  = false;
		this.nonNullListFlag = false;
		this.tagValueFlag = -1;
		this.contentIEArray = -1;
		this.setFromDeviceIDFlag = false;
		this.setToDeviceIDFlag = false;
		this.setEthernetStatusFlag = false;
		this.setDistanceFlag = false;
		this.setTimingFlag = false;
		this.setRoutingFlag = false;
		this.setRulesFlag = false;
		this.setViewsFlag = false;
		this.EMExceptionIEFlag = false;
	}

	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.common.communication.GetDataRes#parseGetDataResMsg(byte[])}
	 * .
	 */
	public void testParseGetDataResMsgForMsgNull() {		
		// A null message argument; the test expects at least one ERROR-level log entry.
		Method mt = null;
		byte [] msgContent = null;
		try {
			Class argTypes[] = { byte[].class };
			// The Object[] holds a single null element, which becomes the one argument to
			// parseGetDataResMsg; the array itself is not null.
			Object[] mtArgTypes =  {msgContent};
			mt = ReflectionHelper.getMethod("parseGetDataResMsg",argTypes, GetDataRes.class);
			ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);
			assertTrue(VectorAppender.hasMessage(Level.ERROR ));		
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("An Exception raised" + e.getMessage());
		}
	}

	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.common.communication.GetDataRes#parseGetDataResMsg(byte[])}
	 * .
	 */
	public void testParseGetDataResMsgForDataUpdateIEsListNull() {		
		Method mt = null;
		// A one-byte message with nonNullListFlag still false, so any request for elements from
		// the stub builder gets null back. An INFO message is expected.
		byte[] msgContent = new byte[1];		
		try {
			Class argTypes[] = { byte[].class };
			Object[] mtArgTypes =  {msgContent};
			mt = ReflectionHelper.getMethod("parseGetDataResMsg",argTypes, GetDataRes.class);
			ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);
			assertTrue(VectorAppender.hasMessage(Level.INFO ));		
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("An Exception raised" + e.getMessage());
		}
	}
	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.common.communication.GetDataRes#parseGetDataResMsg(byte[])}
	 * .
	 */
	public void testParseGetDataResMsgForDataUpdateIEsListNonNull() {
		// Each of the four stub elements reports tag 62.
		this.nonNullListFlag = true;
		this.tagValueFlag = 1;
		Method mt = null;
		// The stub getIEListFromByteArray ignores its byte argument, so only the flags above
		// decide what this message yields, not these bytes.
		byte[] msgContent = {(byte) 95, (byte) 130, 22, 1, 62};		 
		try {
			Class argTypes[] = { byte[].class };
			Object[] mtArgTypes =  {msgContent};
			mt = ReflectionHelper.getMethod("parseGetDataResMsg",argTypes, GetDataRes.class);
			ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);
			assertTrue(VectorAppender.hasMessage(Level.INFO ));		
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("An Exception raised" + e.getMessage());
		}
	}
	
	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.common.communication.GetDataRes#parseGetDataResMsg(byte[])}
	 * .
	 */
	public void testParseGetDataResMsgForDefaultTagValue() {
		// Same message and four-element list as the previous test, but each element reports tag 0,
		// which this test treats as the default case.
		this.nonNullListFlag = true;
		this.tagValueFlag = 2;
		Method mt = null;
		byte[] msgContent = {(byte) 95, (byte) 130, 22, 1, 62};		 
		try {
			Class argTypes[] = { byte[].class };
			Object[] mtArgTypes =  {msgContent};
			mt = ReflectionHelper.getMethod("parseGetDataResMsg",argTypes, GetDataRes.class);
			ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);
			assertTrue(VectorAppender.hasMessage(Level.INFO ));		
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("An Exception raised" + e.getMessage());
		}
	}	

	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.common.communication.GetDataRes#processBBBusAllProperties(java.util.ArrayList)}
	 * .
	 */
	public void testProcessBBBusAllPropertiesForContentIEListNull() {
		// The tag and list flags are set, but the argument list itself is null. The test expects
		// an INFO entry and both attribute list fields to be non-null afterwards.
		this.nonNullListFlag = true;
		this.tagValueFlag = 2;
		Method mt = null;
		ArrayList<InformationElement> ieList = null;
		try {
			// ArrayList.class must be the declared parameter type; passing a subclass type here
			// would make the lookup miss the method.
			Class argTypes[] = { ArrayList.class };
			Object[] mtArgTypes =  {ieList};
			mt = ReflectionHelper.getMethod("processBBBusAllProperties",argTypes, GetDataRes.class);
			ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);
			assertTrue(VectorAppender.hasMessage(Level.INFO ));	
		    assertNotNull("myBBBusKeyAttList is null ",ReflectionHelper.getFieldValue("myBBBusKeyAttList", classUnderTest, GetDataRes.class));
		    assertNotNull("myBBBusKeyAttList is null ",ReflectionHelper.getFieldValue("myBBBusNonKeyAttList", classUnderTest, GetDataRes.class));
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("An Exception raised" + e.getMessage());
		}
	}
	
	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.common.communication.GetDataRes#processBBBusAllProperties(java.util.ArrayList)}
	 * .
	 */
	public void testProcessBBBusAllPropertiesForContentIEListNotNull() {
		// One element reporting tag 406. contentIEArray 1 makes the first content request return
		// 15 bytes; any later request returns {1, 1}.
		this.nonNullListFlag = true;
		this.tagValueFlag = 3;
		this.contentIEArray = 1;
		Method mt = null;
		ArrayList<InformationElement> ieList = new ArrayList<InformationElement>();
	     InformationElement ie = new InformationElementStub();
	     ieList.add(ie);
	    	
		try {
			Class argTypes[] = { ArrayList.class };
			Object[] mtArgTypes =  {ieList};
			mt = ReflectionHelper.getMethod("processBBBusAllProperties",argTypes, GetDataRes.class);
			ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);
			assertTrue(VectorAppender.hasMessage(Level.INFO ));	
			assertNotNull("myBBBusKeyAttList is null ",ReflectionHelper.getFieldValue("myBBBusKeyAttList", classUnderTest, GetDataRes.class));
		    assertNotNull("myBBBusKeyAttList is null ",ReflectionHelper.getFieldValue("myBBBusNonKeyAttList", classUnderTest, GetDataRes.class));	
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("An Exception raised" + e.getMessage());
		}
	}
	
	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.common.communication.GetDataRes#processBBBusAllProperties(java.util.ArrayList)}
	 * .
	 */
	public void testProcessBBBusAllPropertiesForEM_BB_BUS_ATTRIBUTES_ID() {
		// Tag 405 with the other flags at their defaults: nested element-list requests return null
		// and content requests return {1}. Only the two list fields are checked, not logging.
		this.tagValueFlag = 4;
		Method mt = null;
		ArrayList<InformationElement> ieList = new ArrayList<InformationElement>();
	     InformationElement ie = new InformationElementStub();
	     ieList.add(ie);
	    	
		try {
			Class argTypes[] = { ArrayList.class };
			Object[] mtArgTypes =  {ieList};
			mt = ReflectionHelper.getMethod("processBBBusAllProperties",argTypes, GetDataRes.class);
			ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);
		    assertNotNull("myBBBusKeyAttList is null ",ReflectionHelper.getFieldValue("myBBBusKeyAttList", classUnderTest, GetDataRes.class));
		    assertNotNull("myBBBusKeyAttList is null ",ReflectionHelper.getFieldValue("myBBBusNonKeyAttList", classUnderTest, GetDataRes.class));	
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("An Exception raised" + e.getMessage());
		}
	}
	
	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.common.communication.GetDataRes#processBBBusAllProperties(java.util.ArrayList)}
	 * .
	 */
	public void testProcessBBBusAllPropertiesForDefaultCase() {
		// One element with tag 0 and default content; again only the non-null list fields are
		// asserted.
		this.tagValueFlag = 2;
		Method mt = null;
		ArrayList<InformationElement> ieList = new ArrayList<InformationElement>();
	     InformationElement ie = new InformationElementStub();
	     ieList.add(ie);
	    	
		try {
			Class argTypes[] = { ArrayList.class };
			Object[] mtArgTypes =  {ieList};
			mt = ReflectionHelper.getMethod("processBBBusAllProperties",argTypes, GetDataRes.class);
			ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);
		    assertNotNull("myBBBusKeyAttList is null ",ReflectionHelper.getFieldValue("myBBBusKeyAttList", classUnderTest, GetDataRes.class));
		    assertNotNull("myBBBusKeyAttList is null ",ReflectionHelper.getFieldValue("myBBBusNonKeyAttList", classUnderTest, GetDataRes.class));	
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("An Exception raised" + e.getMessage());
		}
	}


	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.common.communication.GetDataRes#processBBBusKeyAttributes(com.nokia.ebts.eem.common.ie.InformationElement)}
	 * .
	 */
	public void testProcessBBBusKeyAttributesForIENull() {
		// A null element passed to processBBBusKeyAttributes; an INFO entry is expected.
		Method mt = null;
		InformationElement ie = null;
		try {
			Class argTypes[] = { InformationElement.class };
			Object[] mtArgTypes =  {ie};
			mt = ReflectionHelper.getMethod("processBBBusKeyAttributes",argTypes, GetDataRes.class);
			ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);
			assertTrue("No info message is logged", VectorAppender.hasMessage(Level.INFO ));
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("An Exception raised" + e.getMessage());
		}
	}

	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.common.communication.GetDataRes#processBBBusKeyAttributes(com.nokia.ebts.eem.common.ie.InformationElement)}
	 * .
	 */
	public void testProcessBBBusKeyAttributesForDefaultTag() {
		// Four-element lists, 15-byte-then-2-byte content and tag 0, with EMExceptionFlag making
		// every getConvertBytesToInt call throw.
		this.nonNullListFlag = true;
		this.contentIEArray = 1;
		this.tagValueFlag = 0;
		this.EMExceptionFlag = true;

		Method mt = null;
		InformationElement ie = new InformationElementStub();
		try {
			// The key-attribute list is set by reflection first, so the method under test works on
			// a fresh empty list rather than whatever the constructor left.
			ReflectionHelper.setValueOfField("myBBBusKeyAttList", new ArrayList<InformationElement>(), GetDataRes.class, classUnderTest);
			Class argTypes[] = { InformationElement.class };
			Object[] mtArgTypes =  {ie};
			mt = ReflectionHelper.getMethod("processBBBusKeyAttributes",argTypes, GetDataRes.class);
			ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);
			// The test passes only if an ERROR is logged, the device-ID setters are never reached
			// and both the Ethernet status and distance setters are called, despite the conversion
			// failure. The assertion messages do not match those checks.
			assertTrue("No info message is logged", VectorAppender.hasMessage(Level.ERROR ));	
			assertFalse("FromDeviceID is set", setFromDeviceIDFlag);
			assertFalse("FromDeviceID is set", setToDeviceIDFlag);
			assertTrue("EthernetStatus is not set", setEthernetStatusFlag);
			assertTrue("Distance is not set", setDistanceFlag);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("An Exception raised" + e.getMessage());
		}
	}
	
	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.common.communication.GetDataRes#processBBBusKeyAttributes(com.nokia.ebts.eem.common.ie.InformationElement)}
	 * .
	 */
	public void testProcessBBBusKeyAttributesForIENotNullContentArrayNull() {
		// Tag 409 with 15-byte-then-2-byte content on a fresh key-attribute list; only an INFO
		// entry is checked.
		this.nonNullListFlag = true;
		this.contentIEArray = 1;
		this.tagValueFlag = 5;
		Method mt = null;
		InformationElement ie = new InformationElementStub();
		try {
			ReflectionHelper.setValueOfField("myBBBusKeyAttList", new ArrayList<InformationElement>(), GetDataRes.class, classUnderTest);
			Class argTypes[] = { InformationElement.class };
			Object[] mtArgTypes =  {ie};
			mt = ReflectionHelper.getMethod("processBBBusKeyAttributes",argTypes, GetDataRes.class);
			ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);
			assertTrue("No info message is logged", VectorAppender.hasMessage(Level.INFO ));	
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("An Exception raised" + e.getMessage());
		}
	}
	
	
	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.common.communication.GetDataRes#processBBBusNonKeyAttributes(com.nokia.ebts.eem.common.ie.InformationElement)}
	 * .
	 */
	public void testProcessBBBusNonKeyAttributesForIENull() {
		// A null element passed to processBBBusNonKeyAttributes; an INFO entry is expected.
		Method mt = null;
		InformationElement ie = null;
		try {
			Class argTypes[] = { InformationElement.class };
			Object[] mtArgTypes =  {ie};
			mt = ReflectionHelper.getMethod("processBBBusNonKeyAttributes",argTypes, GetDataRes.class);
			ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);
			assertTrue("No info message is logged", VectorAppender.hasMessage(Level.INFO ));
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("An Exception raised" + e.getMessage());
		}
	}

	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.common.communication.GetDataRes#processBBBusNonKeyAttributes(com.nokia.ebts.eem.common.ie.InformationElement)}
	 * .
	 */
	public void testProcessBBBusNonKeyAttributesForIENotNullContentArrayNull() {
		// contentIEArray 0 matches no branch in the stub, so every content request returns the
		// single byte {1}. Tag 409 is used throughout.
		this.nonNullListFlag = true;
		this.contentIEArray = 0;
		this.tagValueFlag = 5;
		Method mt = null;
		InformationElement ie = new InformationElementStub();
		try {
			ReflectionHelper.setValueOfField("myBBBusNonKeyAttList", new ArrayList<InformationElement>(), GetDataRes.class, classUnderTest);
			Class argTypes[] = { InformationElement.class };
			Object[] mtArgTypes =  {ie};
			mt = ReflectionHelper.getMethod("processBBBusNonKeyAttributes",argTypes, GetDataRes.class);
			ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);
			assertTrue("No info message is logged", VectorAppender.hasMessage(Level.INFO ));	
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("An Exception raised" + e.getMessage());
		}
	}
	
	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.common.communication.GetDataRes#processBBBusNonKeyAttributes(com.nokia.ebts.eem.common.ie.InformationElement)}
	 * .
	 */
	public void testProcessBBBusNonKeyAttributesForIENotNullContentArrayNotNull() {
		// tagValueFlag 6 makes successive getTag calls return 416, 417, 418 and then 419
		// repeatedly. The tags therefore depend on how many times getTag is called and in what
		// order, and an extra call shifts the whole sequence. Content is always the 20-byte array.
		this.nonNullListFlag = true;
		this.contentIEArray = 3;
		this.tagValueFlag = 6;
		Method mt = null;
		InformationElement ie = new InformationElementStub();
		try {
			// A fresh empty non-key list is injected before the call, as in the key-attribute
			// tests.
			ReflectionHelper.setValueOfField("myBBBusNonKeyAttList", new ArrayList<InformationElement>(), GetDataRes.class, classUnderTest);
			Class argTypes[] = { InformationElement.class };
			Object[] mtArgTypes =  {ie};
			mt = ReflectionHelper.getMethod("processBBBusNonKeyAttributes",argTypes, GetDataRes.class);
			ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);
			assertTrue("TimingFlag is not set", setTimingFlag);	
			assertTrue("RoutingFlag is not set", setRoutingFlag);	
			assertTrue("RulesFlag is not set", setRulesFlag);	
			assertTrue("ViewsFlag is not set", setViewsFlag);	
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("An Exception raised" + e.getMessage());
		}
	}
	
	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.common.communication.GetDataRes#processBBBusNonKeyAttributes(com.nokia.ebts.eem.common.ie.InformationElement)}
	 * .
	 */
	public void testProcessBBBusNonKeyAttributesForDefaultTag() {
		// Every element reports tag 62, yet the test expects all four non-key setters to be called
		// and an INFO entry to be logged.
		this.nonNullListFlag = true;
		this.contentIEArray = 3;
		this.tagValueFlag = 1;
		Method mt = null;
		InformationElement ie = new InformationElementStub();
		try {
			ReflectionHelper.setValueOfField("myBBBusNonKeyAttList", new ArrayList<InformationElement>(), GetDataRes.class, classUnderTest);
			Class argTypes[] = { InformationElement.class };
			Object[] mtArgTypes =  {ie};
			mt = ReflectionHelper.getMethod("processBBBusNonKeyAttributes",argTypes, GetDataRes.class);
			ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);
			assertTrue("TimingFlag is not set", setTimingFlag);	
			assertTrue("RoutingFlag is not set", setRoutingFlag);	
			assertTrue("RulesFlag is not set", setRulesFlag);	
			assertTrue("ViewsFlag is not set", setViewsFlag);	
			assertTrue("info message is not logged", VectorAppender.hasMessage(Level.INFO ));	
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("An Exception raised" + e.getMessage());
		}
	}
	
	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.common.communication.GetDataRes#processBBBusNonKeyAttributes(com.nokia.ebts.eem.common.ie.InformationElement)}
	 * .
	 */
	public void testProcessBBBusNonKeyAttributesForCatchBlock() {
		this.nonNullListFlag = true;
		this.contentIEArray = 3;
		this.tagValueFlag = 1;
		// Makes every element-list request throw EMException. The test expects none of the four
		// setters to be called, with an INFO entry logged instead.
		this.EMExceptionIEFlag = true;
		Method mt = null;
		InformationElement ie = new InformationElementStub();
		try {
			ReflectionHelper.setValueOfField("myBBBusNonKeyAttList", new ArrayList<InformationElement>(), GetDataRes.class, classUnderTest);
			Class argTypes[] = { InformationElement.class };
			Object[] mtArgTypes =  {ie};
			mt = ReflectionHelper.getMethod("processBBBusNonKeyAttributes",argTypes, GetDataRes.class);
			ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);
			assertFalse("TimingFlag is set", setTimingFlag);	
			assertFalse("RoutingFlag is set", setRoutingFlag);	
			assertFalse("RulesFlag is set", setRulesFlag);	
			assertFalse("ViewsFlag is set", setViewsFlag);	
			assertTrue("info message is not logged", VectorAppender.hasMessage(Level.INFO ));	
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("An Exception raised" + e.getMessage());
		}
	}	
	
	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.common.communication.GetDataRes#populateBBBusKeyAttObj(java.util.ArrayList, int, int)}
	 * .
	 */
	public void testPopulateBBBusKeyAttObjForIfBlock() {
		Method mt = null;
		// Two DeviceID entries. With two or more entries the test expects both device-ID setters
		// to be called, along with the Ethernet and distance setters.
		ArrayList<DeviceID> deviceIdList = new ArrayList<DeviceID>(); //NOSONAR
		DeviceID frmDevId = new DeviceID();
		DeviceID toDevId = new DeviceID();
		deviceIdList.add(frmDevId);
		deviceIdList.add(toDevId);
		// Both ints are boxed into the Object[], and the reflective call unboxes them back to the
		// method's int parameters.
		int stateOfEhernet = 1;
	    int distance = 12;
	    
		try {
			// deviceIdList.getClass() is ArrayList.class here, which matches the declared
			// parameter type.
			Class argTypes[] = { deviceIdList.getClass(), int.class, int.class };
			Object[] mtArgTypes =  {deviceIdList, stateOfEhernet, distance };
			mt = ReflectionHelper.getMethod("populateBBBusKeyAttObj",argTypes, GetDataRes.class);
			// The reflective result is cast to BBBusKeyAtt; it comes from the stub builder, so the
			// flag checks below rely on it being a BBBusKeyAttStub.
			BBBusKeyAtt bbBusKeyAttObj = (BBBusKeyAtt)ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);
			assertTrue("FromDeviceID is not set", setFromDeviceIDFlag);	
			assertTrue("ToDeviceID is not set", setToDeviceIDFlag);	
			assertTrue("EthernetStatus is not set", setEthernetStatusFlag);	
			assertTrue("Distance is not set", setDistanceFlag);	
			assertNotNull("bbBusKeyAttObj is not null", bbBusKeyAttObj);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("An Exception raised" + e.getMessage());
		}
	}
	
	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.common.communication.GetDataRes#populateBBBusKeyAttObj(java.util.ArrayList, int, int)}
	 * .
	 */
	public void testPopulateBBBusKeyAttObjForIfBlockdeviceListSize1() {
		// With only one DeviceID the test expects neither device-ID setter to be called, while
		// status, distance and a non-null result are still required.
		Method mt = null;
		ArrayList<DeviceID> deviceIdList = new ArrayList<DeviceID>(); //NOSONAR
		DeviceID frmDevId = new DeviceID();
		deviceIdList.add(frmDevId);
		int stateOfEhernet = 1;
	    int distance = 12;
	    
		try {
			Class argTypes[] = { deviceIdList.getClass(), int.class, int.class };
			Object[] mtArgTypes =  {deviceIdList, stateOfEhernet, distance };
			mt = ReflectionHelper.getMethod("populateBBBusKeyAttObj",argTypes, GetDataRes.class);
			BBBusKeyAtt bbBusKeyAttObj = (BBBusKeyAtt)ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);
			assertFalse("FromDeviceID is set", setFromDeviceIDFlag);	
			assertFalse("ToDeviceID is set", setToDeviceIDFlag);	
			assertTrue("EthernetStatus is not set", setEthernetStatusFlag);	
			assertTrue("Distance is not set", setDistanceFlag);	
			assertNotNull("bbBusKeyAttObj is not null", bbBusKeyAttObj);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("An Exception raised" + e.getMessage());
		}
	}
	
	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.common.communication.GetDataRes#populateBBBusKeyAttObj(java.util.ArrayList, int, int)}
	 * .
	 */
	public void testPopulateBBBusKeyAttObjForIfBlockdeviceListNull() {
		Method mt = null;
		// With a null list, ArrayList.class is written out in argTypes because
		// deviceIdList.getClass() would throw NullPointerException.
		ArrayList<DeviceID> deviceIdList = null; //NOSONAR
		int stateOfEhernet = 1;
	    int distance = 12;
	    
		try {
			Class argTypes[] = { ArrayList.class, int.class, int.class };
			Object[] mtArgTypes =  {deviceIdList, stateOfEhernet, distance };
			mt = ReflectionHelper.getMethod("populateBBBusKeyAttObj",argTypes, GetDataRes.class);
			BBBusKeyAtt bbBusKeyAttObj = (BBBusKeyAtt)ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);
			// The null-list case expects the same outcome as the one-entry list: no device IDs
			// set, but status and distance set and a non-null object returned.
			assertFalse("FromDeviceID is set", setFromDeviceIDFlag);	
			assertFalse("ToDeviceID is set", setToDeviceIDFlag);	
			assertTrue("EthernetStatus is not set", setEthernetStatusFlag);	
			assertTrue("Distance is not set", setDistanceFlag);	
			assertNotNull("bbBusKeyAttObj is not null", bbBusKeyAttObj);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("An Exception raised" + e.getMessage());
		}
	}	

	/**
	 * Every factory returns a fresh stub or null. getDevideIDInstance, getSMTimingInstance and
	 * getRP3TxRxStateRegisterInstance return null, and getMessage returns null for every key.
	 */
	protected class GetDataResBuilderStub implements GetDataRes.GetDataResBuilderInterface {

		@Override
		public BBBusKeyAtt getBBBusKeyAttInstance() {
			return new BBBusKeyAttStub();
		}

		@Override
		public BBBusNonKeyAtt getBBBusNonKeyAttInstance() {
			return new BBBusNonKeyAttStub();
		}

		@Override
		public CapacityAllocRules getCapacityAllocRulesInstance() {
			return new CapacityAllocRulesStub();
		}

		@Override
		public DeviceID getDevideIDInstance() {
			return null;
		}

		@Override
		public RegisterViews getRegisterViewsInstance() {
			return new RegisterViewsStub();
		}

		@Override
		public Routing getRoutingInstance() {
			return new RoutingStub();
		}

		@Override
		public int getConvertBytesToInt(byte[] inputByteArray) throws EMException {
			// The exception is chosen by the flag alone; the input bytes are ignored and the
			// normal result is always 12.
			if(EMExceptionFlag) {
				throw new EMException();
			}
			return 12;
		}

		@Override
		public InformationElement[] getIEListFromByteArray(byte[] messageByte)
				throws EMException {
			
			InformationElementStub[] ieList = null;

			// The four-element list is built whenever the flag is set, even if EMExceptionIEFlag
			// then causes a throw.
			if(nonNullListFlag) {
				ieList = new InformationElementStub[4];
				ieList[0] = new InformationElementStub();				
				ieList[1] = new InformationElementStub();
				ieList[2] = new InformationElementStub();
				ieList[3] = new InformationElementStub();
			}
			if(EMExceptionIEFlag) {
				throw new EMException();
			}
			return ieList;
		}

		@Override
		public String getMessage(ResourceBundleType key) {
			return null;
		}

		@Override
		public byte[] getContentArray(InformationElement ie) {

			// The checks run in this order so that one call never gets two results. With the field
			// at 1, the check for 2 has already been skipped, so the call returns the 15-byte
			// array and changes the field to 2. The next call then returns {1, 1}. The check for 3
			// comes last and leaves the field unchanged.
			byte[] byteArr = {1};
			if(contentIEArray == 2) {
				byteArr = new byte[2];
				byteArr[0] = 1; byteArr[1] = 1;
			}
			if(contentIEArray == 1) {
				byteArr = new byte[15];
				byteArr[0] = (byte)95; byteArr[1] = (byte)130; byteArr[2] = 22; byteArr[3] = 1; byteArr[4] = 1;
				byteArr[5] = 1; byteArr[6] = (byte)95; byteArr[7] = (byte)130; byteArr[8] = 22; byteArr[9] = 1;
				byteArr[10] = 1; byteArr[11] = 1; byteArr[12] = 2;byteArr[13] = 1; byteArr[14] = 1;
				contentIEArray = 2;
			}
			if(contentIEArray == 3) {
				byteArr = new byte[20];
				byteArr[0] = (byte)95; byteArr[1] = (byte)130; byteArr[2] = 22; byteArr[3] = 1; byteArr[4] = 1;
				byteArr[5] = (byte)95; byteArr[6] = (byte)130; byteArr[7] = 22; byteArr[8] = 1; byteArr[9] = 1;
				byteArr[10] = (byte)95; byteArr[11] = (byte)130; byteArr[12] = 22; byteArr[13] = 1; byteArr[14] = 1;
				byteArr[15] = (byte)95; byteArr[16] = (byte)130; byteArr[17] = 22; byteArr[18] = 1; byteArr[19] = 1;				 
			}
			return byteArr;
		}
		
		@Override
		public int getConvertBytesToUnsignInt(byte[] inputByteArray) {
			// The unsigned conversion ignores its input and always returns 0.
			return 0;
		}

		@Override
		public RFMTiming getRFMTimingInstance() {
			// A fresh instance is returned on every call, so each timing entry the code under test
			// builds is a separate object.
			return new RFMTimingtest();
		}

		@Override
		public SMTiming getSMTimingInstance() {
			return null;
		}

		@Override
		public RP3TxRxStateRegister getRP3TxRxStateRegisterInstance() {
			return null;
		}

	}
	
	/**
	 * An inner subclass, so getTag can read and advance tagValueFlag on the test instance. Every
	 * stub element shares that one counter, so any self-advancing sequence runs across all
	 * elements rather than separately for each one.
	 */
	private class InformationElementStub extends InformationElement {
		@Override
		public int getTag() {
			
			if(tagValueFlag == 1) {
			return 62;	
			}
			if(tagValueFlag == 2) {
			return 0;	
			}
			if(tagValueFlag == 3) {
			return 406;	
			}
			if(tagValueFlag == 4) {
				return 405;	
			}
			if(tagValueFlag == 5) {
				return 409;	
			}
			if(tagValueFlag == 6) {
				tagValueFlag = 7;
				return 416;	
			}
			if(tagValueFlag == 7) {
				tagValueFlag = 8;
				return 417;	
			}
			if(tagValueFlag == 8) {
				tagValueFlag = 9;
				return 418;	
			}
			if(tagValueFlag == 9) {
				return 419;	
			}
			return -1;
		}
		
		@Override
		public int getLengthValue() {
			// The length is always 1, whatever the tag or content.
			return 1;
		}	
		
		@Override
		public byte[] getContentArray() {
			// A fixed 38-byte array of the values 1 to 38. The builder stub's getContentArray
			// ignores its element argument and never calls this method.
			byte[] arr = {1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35,36,37,38};
			return arr;
		}
	}
	
	/**
	 * These overrides only raise flags; the arguments are not stored, so the tests can tell that a
	 * setter was called but not what value it received.
	 */
	private class BBBusNonKeyAttStub extends BBBusNonKeyAtt {

		public void setRFMTimingList(ArrayList<RFMTiming>  argRFMTimingList) {		
			setTimingFlag = true;
		}

		public void setRoutingList(ArrayList<Routing>  argRoutingList) {
			setRoutingFlag = true;
		}
		
		public void setRulesList(ArrayList<CapacityAllocRules>  argRulesList) {
			setRulesFlag = true;
		}
		
		public void setViews(RegisterViews argViews) {
			setViewsFlag = true;
		}
	}
	
	/**
	 * The setters record calls in the same way; populateBBBusKeyAttObj's tests rely on these flags
	 * to tell which branch ran.
	 */
	private class BBBusKeyAttStub extends BBBusKeyAtt {
		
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
	
	/**
	 * Empty subclasses, so the builder can hand out distinct non-null objects without any
	 * behaviour of their own.
	 */
	private class CapacityAllocRulesStub extends CapacityAllocRules {}
	
	private class RoutingStub extends Routing {}
	
	private class RegisterViewsStub extends RegisterViews {}

	private class RFMTimingtest extends RFMTiming {}


}
