/*
 * Unit tests that call PWEPerformanceMonitoringCounterSubLevel's formatting and XML-appending
 * methods through ReflectionHelper, then check the text and XML entries produced for Ethernet and
 * tunnel counters. setUp builds the class under test from a builder stub whose getMIVReference
 * returns MIVCheckUtilityStub. That stub answers isMIVLessThanEP3 from this test's int field, so a
 * test picks the MIV branch by assigning the field before invoking. Some tests also overwrite the
 * fail-message fields by reflection, or assign myPWECounters directly, before the call. Any
 * exception is logged and turned into a test failure.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.btsdata.MIVCheckUtility;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWECounters;

import java.lang.reflect.Method;

public class PWEPerformanceMonitoringCounterSubLevelTest extends EMTest{
	 
	
	/**
	 * Replaces the MIV check with an answer taken from the enclosing test. Being a non-static
	 * inner class, it reads the isMIVLessThanEP3 field of the test instance that created it at the
	 * moment of the call, not at construction.
	 */
	protected class MIVCheckUtilityStub extends MIVCheckUtility
	{
		@Override
		public boolean isMIVLessThanEP3(){
			boolean isMIVAvail=false;
			// Only the value 1 yields true. The initial -1 and any other value fall to default and
			// give false, which the tests treat as MIV more than EP3.
			switch(PWEPerformanceMonitoringCounterSubLevelTest.this.isMIVLessThanEP3){
			case 1:
				isMIVAvail=true;
				break;			
			default: break;
			}
			return isMIVAvail;
		}
	}
	
	/**
	 * Subclasses the controller's own inner builder. Because that parent builder is itself an
	 * inner class, every instance must be tied to an enclosing
	 * PWEPerformanceMonitoringDataLevelController.
	 */
	protected class PWEPerformanceMonitorDataLevelControllerBulderStub extends PWEPerformanceMonitoringDataLevelController.PWEPerformanceMonitorDataLevelControllerBulder{
		public PWEPerformanceMonitorDataLevelControllerBulderStub(PWEPerformanceMonitoringDataLevelController outerClassRef) {
			// Qualified superclass constructor call: it binds the inherited builder to
			// outerClassRef as its enclosing instance. Java requires this form when a subclass of
			// an inner class is declared outside that inner class's outer class.
			outerClassRef.super();
		}

		/**
		 * Returns a fresh stub on each call, so code that obtains the MIV utility through this
		 * builder sees the answer set by the test field as it stands at that moment.
		 */
		public MIVCheckUtility getMIVReference(){
			return new MIVCheckUtilityStub();
		}
		
	}
	/*
	 * Class Under Test
	 */
	private PWEPerformanceMonitoringCounterSubLevel classUnderTest = null;
	/**
	 * Builder handed to the class under test in setUp; tearDown drops the reference.
	 */
	private PWEPerformanceMonitorDataLevelControllerBulderStub myBuilderStub=null;
	/**
	 * At -1 the stub reports false; tests that want the less-than-EP3 path set it to 1 before
	 * invoking. setUp never resets it, so tests that leave it alone rely on its initial value in
	 * this test instance.
	 */
	private int isMIVLessThanEP3 = -1;
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// The enclosing instance given to the builder is a separate
		// PWEPerformanceMonitoringCounterSubLevel, created only to satisfy the inner-class
		// constructor; it is not the object under test. Since it is passed where a
		// PWEPerformanceMonitoringDataLevelController is expected, the sub level class must be a
		// subtype of that controller.
		myBuilderStub= new PWEPerformanceMonitorDataLevelControllerBulderStub(new PWEPerformanceMonitoringCounterSubLevel());
		// The class under test receives the stubbed builder, which is how isMIVLessThanEP3 steers
		// its MIV decision.
		classUnderTest = new PWEPerformanceMonitoringCounterSubLevel(myBuilderStub);
	}

	@Override
	protected void tearDown() throws Exception {
		// Parent teardown runs before the references are cleared.
		super.tearDown();
		myBuilderStub=null;
		classUnderTest = null;
	}

	/**
	 * Test method
	 * getFormattedDataForEthernet(true)
	 * 
	 * MIV is less than EP3
	 */
	public void testGetFormattedDataForEthernetForTrueIsForPrint(){
		// Setting 1 makes the stub report MIV less than EP3 for this test.
		isMIVLessThanEP3= 1;
		try {
			// Finds the method by name and a single boolean parameter, so it is reached by
			// reflection rather than a direct call.
			Method getFormattedDataForEthernet = ReflectionHelper.getMethod
					("getFormattedDataForEthernet",
							new Class[] {boolean.class},
							PWEPerformanceMonitoringCounterSubLevel.class);
				// The result is cast to StringBuffer; a different return type would throw here and
				// end in the catch below.
				StringBuffer content=(StringBuffer) ReflectionHelper.invokeMethod
						(getFormattedDataForEthernet,
								new Object[] {true},
								classUnderTest);
				// For Ethernet output, even with MIV less than EP3, the not-applicable text must
				// be absent. The tunnel tests expect the opposite in the same case.
				assertFalse("Contents returned not contains Message to be shown when BTS of Lesser MIV connected", content.toString().contains(SiteInfoConstants.NOT_APPLICABLE));
		} catch (Exception e) {
			// Lookup, invocation and cast failures all land here, where they are logged and
			// reported through fail rather than as a test error.
			EMLogger.logError(e.getStackTrace().toString(),e );
			fail("Exception raised"+e.getMessage());
		}
	}

	/**
	 * Test method
	 * getFormattedDataForEthernet(false)
	 * 
	 * MIV is less than EP3
	 */
	public void testGetFormattedDataForEthernetForFalseIsForPrint(){
		// Same setup as the print case, but with false as the argument; the expectation does not
		// change with the flag.
		isMIVLessThanEP3= 1;
		try {
			Method getFormattedDataForEthernet = ReflectionHelper.getMethod
					("getFormattedDataForEthernet",
							new Class[] {boolean.class},
							PWEPerformanceMonitoringCounterSubLevel.class);
				StringBuffer content=(StringBuffer) ReflectionHelper.invokeMethod
						(getFormattedDataForEthernet,
								new Object[] {false},
								classUnderTest);
				assertFalse("Contents returned not contains Message to be shown when BTS of Lesser MIV connected", content.toString().contains(SiteInfoConstants.NOT_APPLICABLE));
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(),e );
			fail("Exception raised"+e.getMessage());
		}
	}
	
	
	/**
	 * Test method
	 * getFormattedDataForEthernet(true)
	 * 
	 * MIV is more than EP3
	 */
	public void testGetFormattedDataForEthernetForTrueIsForPrintWhenMIVIsMoreThanEP3(){
		// isMIVLessThanEP3 keeps its initial -1 here, so the stub reports false.
		try {
			Method getFormattedDataForEthernet = ReflectionHelper.getMethod
					("getFormattedDataForEthernet",
							new Class[] {boolean.class},
							PWEPerformanceMonitoringCounterSubLevel.class);
				StringBuffer content=(StringBuffer) ReflectionHelper.invokeMethod
						(getFormattedDataForEthernet,
								new Object[] {true},
								classUnderTest);
				// assertTrue on a negated contains works the same as assertFalse: the
				// not-applicable text must not appear.
				assertTrue("Contents returned not contains Message to be shown when BTS of Lesser MIV connected", 
						!content.toString().contains(SiteInfoConstants.NOT_APPLICABLE));
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(),e );
			fail("Exception raised"+e.getMessage());
		}
	}

	/**
	 * Test method
	 * getFormattedDataForEthernet(false)
	 * 
	 * MIV is more than EP3
	 */
	public void testGetFormattedDataForEthernetForFalseIsForPrintWhenMIVIsMoreThanEP3(){
		// Same as the previous test with false as the argument; again only the absence of the
		// not-applicable text is checked.
		try {
			Method getFormattedDataForEthernet = ReflectionHelper.getMethod
					("getFormattedDataForEthernet",
							new Class[] {boolean.class},
							PWEPerformanceMonitoringCounterSubLevel.class);
				StringBuffer content=(StringBuffer) ReflectionHelper.invokeMethod
						(getFormattedDataForEthernet,
								new Object[] {false},
								classUnderTest);
				assertTrue("Contents returned not contains Message to be shown when BTS of Lesser MIV connected", !content.toString().contains(SiteInfoConstants.NOT_APPLICABLE));
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(),e );
			fail("Exception raised"+e.getMessage());
		}
	}
	
	/**
	 * Test method
	 * getFormattedDataForEthernet(false)
	 * 
	 * myPWEPerformanceFetchFailMsgForEthernetCounters is null
	 * 
	 * MIV is more than EP3
	 */
	public void testGetFormattedDataForEthernetForNullMyPWEPerformanceFetchFailMsgForEthernetCounters(){
		try {
			/*
			 * Clearing the existing message
			 */
			ReflectionHelper.setValueOfField("myPWEPerformanceFetchFailMsgForEthernetCounters", null, classUnderTest.getClass(), classUnderTest);
			Method getFormattedDataForEthernet = ReflectionHelper.getMethod
					("getFormattedDataForEthernet",
							new Class[] {boolean.class},
							PWEPerformanceMonitoringCounterSubLevel.class);
				StringBuffer content=(StringBuffer) ReflectionHelper.invokeMethod
						(getFormattedDataForEthernet,
								new Object[] {false},
								classUnderTest);
				assertTrue("Contents returned not contains Message to be shown when BTS of Lesser MIV connected", !content.toString().contains(SiteInfoConstants.NOT_APPLICABLE));
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(),e );
			fail("Exception raised"+e.getMessage());
		}
	}

	/**
	 * Test method
	 * getFormattedDataForEthernet(false)
	 * 
	 * myPWEPerformanceFetchFailMsgForEthernetCounters has empty string
	 * 
	 * MIV is more than EP3
	 */
	public void testGetFormattedDataForEthernetForEmptyMyPWEPerformanceFetchFailMsgForEthernetCounters(){
		String blank="";
		try {
			/*
			 * Clearing the existing message
			 */
			ReflectionHelper.setValueOfField("myPWEPerformanceFetchFailMsgForEthernetCounters", blank, classUnderTest.getClass(), classUnderTest);
			Method getFormattedDataForEthernet = ReflectionHelper.getMethod
					("getFormattedDataForEthernet",
							new Class[] {boolean.class},
							PWEPerformanceMonitoringCounterSubLevel.class);
				StringBuffer content=(StringBuffer) ReflectionHelper.invokeMethod
						(getFormattedDataForEthernet,
								new Object[] {false},
								classUnderTest);
			assertTrue("Contents returned not contains Message to be shown when BTS of Lesser MIV connected", !content.toString().contains(SiteInfoConstants.NOT_APPLICABLE));
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(),e );
			fail("Exception raised"+e.getMessage());
		}
	}
	/**
	 * Test method
	 * getFormattedDataForEthernet(false)
	 * 
	 * myPWEPerformanceFetchFailMsgForEthernetCounters has "Hello" string
	 * 
	 * MIV is more than EP3
	 */
	public void testGetFormattedDataForEthernetForNonEmptyMyPWEPerformanceFetchFailMsgForEthernetCounters(){
		String blank="Hello";
		try {
			/*
			 * Setting the message
			 */
			ReflectionHelper.setValueOfField("myPWEPerformanceFetchFailMsgForEthernetCounters", blank, classUnderTest.getClass(), classUnderTest);
			Method getFormattedDataForEthernet = ReflectionHelper.getMethod
					("getFormattedDataForEthernet",
							new Class[] {boolean.class},
							PWEPerformanceMonitoringCounterSubLevel.class);
				StringBuffer content=(StringBuffer) ReflectionHelper.invokeMethod
						(getFormattedDataForEthernet,
								new Object[] {false},
								classUnderTest);
				// With MIV not less than EP3, the Ethernet output is expected not to include the
				// message that was set.
				assertFalse("Contents returned not contains Message to be shown when BTS of Lesser MIV connected", content.toString().contains(blank));
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(),e );
			fail("Exception raised"+e.getMessage());
		}
	}

	
	/**
	 * Test method
	 * getFormattedDataForTunnel(true)
	 * 
	 * MIV is less than EP3
	 */
	public void testGetFormattedDataForTunnelForTrueIsForPrint(){
		isMIVLessThanEP3= 1;
		try {
			// myPWECounters is assigned directly, without reflection, before each tunnel test, so
			// the method has a fresh counters object to work from.
			classUnderTest.myPWECounters = new PWECounters();
			Method getFormattedDataForTunnel = ReflectionHelper.getMethod
					("getFormattedDataForTunnel",
							new Class[] {boolean.class},
							PWEPerformanceMonitoringCounterSubLevel.class);
				StringBuffer content=(StringBuffer) ReflectionHelper.invokeMethod
						(getFormattedDataForTunnel,
								new Object[] {true},
								classUnderTest);
				// Opposite of the Ethernet case: with MIV less than EP3, the tunnel output must
				// contain the not-applicable text.
				assertTrue("Contents returned not contains Message to be shown when BTS of Lesser MIV connected", content.toString().contains(SiteInfoConstants.NOT_APPLICABLE));
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(),e );
			fail("Exception raised"+e.getMessage());
		}
	}

	/**
	 * Test method
	 * getFormattedDataForTunnel(false)
	 * 
	 * MIV is less than EP3
	 */
	public void testGetFormattedDataForTunnelForFalseIsForPrint(){
		isMIVLessThanEP3= 1;
		try {
			classUnderTest.myPWECounters = new PWECounters();
			Method getFormattedDataForTunnel = ReflectionHelper.getMethod
					("getFormattedDataForTunnel",
							new Class[] {boolean.class},
							PWEPerformanceMonitoringCounterSubLevel.class);
				StringBuffer content=(StringBuffer) ReflectionHelper.invokeMethod
						(getFormattedDataForTunnel,
								new Object[] {false},
								classUnderTest);
				// The false flag gives the same expectation as true: the not-applicable text must
				// be present.
				assertTrue("Contents returned not contains Message to be shown when BTS of Lesser MIV connected", content.toString().contains(SiteInfoConstants.NOT_APPLICABLE));
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(),e );
			fail("Exception raised"+e.getMessage());
		}
	}
	
	
	/**
	 * Test method
	 * getFormattedDataForTunnel(true)
	 * 
	 * MIV is more than EP3
	 */
	public void testGetFormattedDataForTunnelForTrueIsForPrintWhenMIVIsMoreThanEP3(){
		try {
			classUnderTest.myPWECounters = new PWECounters();
			Method getFormattedDataForTunnel = ReflectionHelper.getMethod
					("getFormattedDataForTunnel",
							new Class[] {boolean.class},
							PWEPerformanceMonitoringCounterSubLevel.class);
				// No assertion follows. The test passes as long as lookup, invocation and the cast
				// throw nothing.
				StringBuffer content=(StringBuffer) ReflectionHelper.invokeMethod
						(getFormattedDataForTunnel,
								new Object[] {true},
								classUnderTest);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(),e );
			fail("Exception raised"+e.getMessage());
		}
	}
	
	/**
	 * Test method
	 * getFormattedDataForTunnel(false)
	 * 
	 * MIV is more than EP3
	 */
	public void testGetFormattedDataForTunnelForFalseIsForPrintWhenMIVIsMoreThanEP3(){
		try {
			classUnderTest.myPWECounters = new PWECounters();
			Method getFormattedDataForTunnel = ReflectionHelper.getMethod
					("getFormattedDataForTunnel",
							new Class[] {boolean.class},
							PWEPerformanceMonitoringCounterSubLevel.class);
				// As above, only the absence of an exception is checked, here with false as the
				// argument.
				StringBuffer content=(StringBuffer) ReflectionHelper.invokeMethod
						(getFormattedDataForTunnel,
								new Object[] {false},
								classUnderTest);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(),e );
			fail("Exception raised"+e.getMessage());
		}
	}
	
	/**
	 * Test method
	 * getFormattedDataForTunnel(false)
	 * 
	 * myPWEPerformanceFetchFailMsgForTunnelCounters is null
	 * 
	 * MIV is more than EP3
	 */
	public void testGetFormattedDataForTunnelForNullMyPWEPerformanceFetchFailMsgForTunnelCounters(){
		try {
			classUnderTest.myPWECounters = new PWECounters();
			/*
			 * Clearing the existing message
			 */
			ReflectionHelper.setValueOfField("myPWEPerformanceFetchFailMsgForTunnelCounters", null, classUnderTest.getClass(), classUnderTest);
			Method getFormattedDataForTunnel = ReflectionHelper.getMethod
					("getFormattedDataForTunnel",
							new Class[] {boolean.class},
							PWEPerformanceMonitoringCounterSubLevel.class);
				// No assertion follows; the test only shows that a null tunnel message does not
				// cause an exception.
				StringBuffer content=(StringBuffer) ReflectionHelper.invokeMethod
						(getFormattedDataForTunnel,
								new Object[] {false},
								classUnderTest);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(),e );
			fail("Exception raised"+e.getMessage());
		}
	}

	/**
	 * Test method
	 * getFormattedDataForTunnel(false)
	 * 
	 * myPWEPerformanceFetchFailMsgForTunnelCounters has empty string
	 * 
	 * MIV is more than EP3
	 */
	public void testGetFormattedDataForTunnelForEmptyMyPWEPerformanceFetchFailMsgForTunnelCounters(){
		String blank="";
		try {
			classUnderTest.myPWECounters = new PWECounters();
			/*
			 * Clearing the existing message
			 */
			ReflectionHelper.setValueOfField("myPWEPerformanceFetchFailMsgForTunnelCounters", blank, classUnderTest.getClass(), classUnderTest);
			Method getFormattedDataForTunnel = ReflectionHelper.getMethod
					("getFormattedDataForTunnel",
							new Class[] {boolean.class},
							PWEPerformanceMonitoringCounterSubLevel.class);
				// With an empty tunnel message, again only the absence of an exception is checked.
				StringBuffer content=(StringBuffer) ReflectionHelper.invokeMethod
						(getFormattedDataForTunnel,
								new Object[] {false},
								classUnderTest);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(),e );
			fail("Exception raised"+e.getMessage());
		}
	}
	/**
	 * Test method
	 * getFormattedDataForTunnel(false)
	 * 
	 * myPWEPerformanceFetchFailMsgForTunnelCounters has "Hello" string
	 * 
	 * MIV is more than EP3
	 */
	public void testGetFormattedDataForTunnelForNonEmptyMyPWEPerformanceFetchFailMsgForTunnelCounters(){
		String blank="Hello";
		try {
			classUnderTest.myPWECounters = new PWECounters();
			/*
			 * Setting the message
			 */
			ReflectionHelper.setValueOfField("myPWEPerformanceFetchFailMsgForTunnelCounters", blank, classUnderTest.getClass(), classUnderTest);
			Method getFormattedDataForTunnel = ReflectionHelper.getMethod
					("getFormattedDataForTunnel",
							new Class[] {boolean.class},
							PWEPerformanceMonitoringCounterSubLevel.class);
				StringBuffer content=(StringBuffer) ReflectionHelper.invokeMethod
						(getFormattedDataForTunnel,
								new Object[] {false},
								classUnderTest);
				// Stricter than a contains check: the whole tunnel output must equal the message
				// exactly, so nothing may be added around it.
				assertTrue("Contents returned not contains Message to be shown when BTS of Lesser MIV connected", content.toString().equals(blank));
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(),e );
			fail("Exception raised"+e.getMessage());
		}
	}
	
	/**
	 * Test method
	 * appendPerformanceMonitoringCounterForEthernet(XMLFramework xmlRef) 
	 * 
	 * myPWEPerformanceFetchFailMsgForEthernetCounters is null
	 * 
	 * MIV is more than EP3
	 */
	public void testAppendPerformanceMonitoringCounterForEthernetForNullMyPWEPerformanceFetchFailMsgForEthernetCounters(){
		try {
			// A fresh XMLFramework collects what the method appends; getMyXMLData().size() counts
			// the entries afterwards.
			XMLFramework xmlRef = new XMLFramework();
			xmlRef.init("", 0);
			Method appendPerformanceMonitoringCounterForEthernet = ReflectionHelper.getMethod
					("appendPerformanceMonitoringCounterForEthernet",
							new Class[] {XMLFramework.class},
							PWEPerformanceMonitoringCounterSubLevel.class);
			
			// The return value is ignored; the only effect checked is what was appended to xmlRef.
			ReflectionHelper.invokeMethod
						(appendPerformanceMonitoringCounterForEthernet,
								new Object[] {xmlRef},
								classUnderTest);
			// The Ethernet fail message is left as constructed and MIV is not less than EP3, and
			// in that state nothing is expected to be appended.
			assertEquals("Size is not matched", 0, xmlRef.getMyXMLData().size());
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(),e );
			fail("Exception raised"+e.getMessage());
		}
	}

	/**
	 * Test method
	 * appendPerformanceMonitoringCounterForEthernet(XMLFramework xmlRef) 
	 * 
	 * myPWEPerformanceFetchFailMsgForEthernetCounters has an empty string
	 * 
	 * MIV is more than EP3
	 */
	public void testAppendPerformanceMonitoringCounterForEthernetForEmptymMyPWEPerformanceFetchFailMsgForEthernetCounters(){
		String blank="";
		try {
			XMLFramework xmlRef = new XMLFramework();
			xmlRef.init("", 0);
			// The empty Ethernet message is set after init, so the fresh XMLFramework still starts
			// out empty.
			ReflectionHelper.setValueOfField("myPWEPerformanceFetchFailMsgForEthernetCounters", blank, classUnderTest.getClass(), classUnderTest);
			Method appendPerformanceMonitoringCounterForEthernet = ReflectionHelper.getMethod
					("appendPerformanceMonitoringCounterForEthernet",
							new Class[] {XMLFramework.class},
							PWEPerformanceMonitoringCounterSubLevel.class);
			ReflectionHelper.invokeMethod
						(appendPerformanceMonitoringCounterForEthernet,
								new Object[] {xmlRef},
								classUnderTest);
			// An empty Ethernet message also leaves zero entries.
			assertEquals("Size is not matched", 0, xmlRef.getMyXMLData().size());
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(),e );
			fail("Exception raised"+e.getMessage());
		}
	}
	/**
	 * Test method
	 * appendPerformanceMonitoringCounterForEthernet(XMLFramework xmlRef) 
	 * 
	 * myPWEPerformanceFetchFailMsgForEthernetCounters has "Hello" string
	 * 
	 * MIV is more than EP3
	 */
	public void testAppendPerformanceMonitoringCounterForEthernetForNonEmptymMyPWEPerformanceFetchFailMsgForEthernetCounters(){
		String blank="Hello";
		try {
			XMLFramework xmlRef = new XMLFramework();
			xmlRef.init("", 0);
			/*
			 * Setting the message
			 */
			ReflectionHelper.setValueOfField("myPWEPerformanceFetchFailMsgForEthernetCounters", blank, classUnderTest.getClass(), classUnderTest);
			Method appendPerformanceMonitoringCounterForEthernet = ReflectionHelper.getMethod
					("appendPerformanceMonitoringCounterForEthernet",
							new Class[] {XMLFramework.class},
							PWEPerformanceMonitoringCounterSubLevel.class);
			ReflectionHelper.invokeMethod
						(appendPerformanceMonitoringCounterForEthernet,
								new Object[] {xmlRef},
								classUnderTest);
			// Even with a non-empty message, Ethernet appending is expected to add zero entries,
			// the same as the null and empty cases.
			assertEquals("Size is not matched", 0, xmlRef.getMyXMLData().size());
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(),e );
			fail("Exception raised"+e.getMessage());
		}
	}

	/**
	 * Test method
	 * appendPerformanceMonitoringCounterForTunnel(XMLFramework xmlRef) 
	 * 
	 * myPWEPerformanceFetchFailMsgForTunnelCounters is null
	 * 
	 * MIV is more than EP3
	 */
	public void testAppendPerformanceMonitoringCounterForTunnelForNullMyPWEPerformanceFetchFailMsgForTunnelCounters(){
		// The counters are assigned outside the try, so an exception here would not go through the
		// logging catch.
		classUnderTest.myPWECounters = new PWECounters();
		try {
			XMLFramework xmlRef = new XMLFramework();
			xmlRef.init("", 0);
			Method appendPerformanceMonitoringCounterForTunnel = ReflectionHelper.getMethod
					("appendPerformanceMonitoringCounterForTunnel",
							new Class[] {XMLFramework.class},
							PWEPerformanceMonitoringCounterSubLevel.class);
			
			ReflectionHelper.invokeMethod
						(appendPerformanceMonitoringCounterForTunnel,
								new Object[] {xmlRef},
								classUnderTest);
			// With the tunnel fail message left as constructed, appending is expected to add 7
			// entries; the non-empty message case below expects 1 instead.
			assertEquals("Size is not matched", 7, xmlRef.getMyXMLData().size());
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(),e );
			fail("Exception raised"+e.getMessage());
		}
	}

	/**
	 * Test method
	 * appendPerformanceMonitoringCounterForTunnel(XMLFramework xmlRef) 
	 * 
	 * myPWEPerformanceFetchFailMsgForTunnelCounters has an empty string
	 * 
	 * MIV is more than EP3
	 */
	public void testAppendPerformanceMonitoringCounterForTunnelForEmptyMyPWEPerformanceFetchFailMsgForTunnelCounters(){
		classUnderTest.myPWECounters = new PWECounters();
		String blank="";
		try {
			XMLFramework xmlRef = new XMLFramework();
			xmlRef.init("", 0);
			// An empty tunnel message is set by reflection before the XML is built.
			ReflectionHelper.setValueOfField("myPWEPerformanceFetchFailMsgForTunnelCounters", blank, classUnderTest.getClass(), classUnderTest);
			Method appendPerformanceMonitoringCounterForTunnel = ReflectionHelper.getMethod
					("appendPerformanceMonitoringCounterForTunnel",
							new Class[] {XMLFramework.class},
							PWEPerformanceMonitoringCounterSubLevel.class);
			ReflectionHelper.invokeMethod
						(appendPerformanceMonitoringCounterForTunnel,
								new Object[] {xmlRef},
								classUnderTest);
			// An empty tunnel message gives the same 7 entries as the case where the message is
			// left as constructed.
			assertEquals("Size is not matched", 7, xmlRef.getMyXMLData().size());
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(),e );
			fail("Exception raised"+e.getMessage());
		}
	}
	/**
	 * Test method
	 * appendPerformanceMonitoringCounterForTunnel(XMLFramework xmlRef) 
	 * 
	 * myPWEPerformanceFetchFailMsgForTunnelCounters has "Hello" string
	 * 
	 * MIV is more than EP3
	 */
	public void testAppendPerformanceMonitoringCounterForTunnelForNonEmptyMyPWEPerformanceFetchFailMsgForTunnelCounters(){
		classUnderTest.myPWECounters = new PWECounters();
		try {
			XMLFramework xmlRef = new XMLFramework();
			xmlRef.init("", 0);
			// The non-empty message is passed as a literal rather than through a local variable.
			ReflectionHelper.setValueOfField("myPWEPerformanceFetchFailMsgForTunnelCounters", "Hello", classUnderTest.getClass(), classUnderTest);
			Method appendPerformanceMonitoringCounterForTunnel = ReflectionHelper.getMethod
					("appendPerformanceMonitoringCounterForTunnel",
							new Class[] {XMLFramework.class},
							PWEPerformanceMonitoringCounterSubLevel.class);
			ReflectionHelper.invokeMethod
						(appendPerformanceMonitoringCounterForTunnel,
								new Object[] {xmlRef},
								classUnderTest);
			// A non-empty tunnel message reduces the appended output to a single entry, unlike the
			// 7 entries produced with no message.
			assertEquals("", 1, xmlRef.getMyXMLData().size());
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(),e );
			fail("Exception raised"+e.getMessage());
		}
	}
	
}
