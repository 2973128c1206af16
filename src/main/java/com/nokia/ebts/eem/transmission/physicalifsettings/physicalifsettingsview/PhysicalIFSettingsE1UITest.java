package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;

import org.apache.logging.log4j.Level;

/**
 * 
 *	JUnit test cases for testing PhysicalIFSettingsE1UI class
 */
public class PhysicalIFSettingsE1UITest extends EMTest {
	
	private PhysicalIFSettingsE1UI classUnderTest = null;
	private PhysicalIFSettingsE1UIBuilderStub myBuilderStub = null;
	
	/**
	 * Both methods must be overridden. Just call to super in first line of
	 * implementation with exception declaration. Call to super class methods
	 * will call setUp() and tearDown() methods from EMTest Class
	 */
	protected void setUp() throws Exception {
		// super.setUp() must run first, as the class comment above requires.
		super.setUp();
		/* null parameters for testing */
		classUnderTest = new PhysicalIFSettingsE1UI(null, null, PIUType.TYPE_UNKNOWN);
		// The stub is an inner class of the view, so it needs an enclosing instance. This
		// TYPE_UNKNOWN view serves only as that reference; each test builds its own view with the
		// stub.
		myBuilderStub = new PhysicalIFSettingsE1UIBuilderStub(classUnderTest);
	}
	
	protected void tearDown()  throws Exception {
		super.tearDown();
		// Both references are cleared so no view instance carries over to the next test.
		myBuilderStub = null;
		classUnderTest = null;
	}
	
	/**
	 * Gets Object of a Field
	 * 
	 * @param fieldStr Field Name
	 * @param ObjectOfClassOfField object holding the field
	 */
	public Object getValueOfField(String fieldStr, Object ObjectOfClassOfField) {

        // Reads a private field by reflection. Any failure fails the test, so the return is
        // reached only after a successful read.
        Object valueOfField = null;
        try {
                        valueOfField = ReflectionHelper.getFieldValue(fieldStr,
                                        ObjectOfClassOfField, ObjectOfClassOfField.getClass());
                        

        } catch (Exception e) {
                         EMLogger.logError(e.getStackTrace()
                                       .toString(), e);
            fail("Exception : "+e.getMessage());
        }

        return valueOfField;
}
	
	
	/**
	  * Test case to check update method for parameter
	 * mode = MODE_E1_120 and type = TYPE_E1.
	  * 
	  */
	public void testUpdateUIForMODE_E1_120AndTYPE_E1T1(){
		
		// The stub overrides nothing, so messages come from the real bundle. The expected value
		// below goes through the same stub, so the test does not depend on bundle wording.
		classUnderTest = new PhysicalIFSettingsE1UI(null, null, myBuilderStub);
		
		InterfaceModeType interfaceMode = InterfaceModeType.MODE_E1_120;
		PIUType piuType = PIUType.TYPE_E1;
		
		classUnderTest.updateUI(interfaceMode, piuType);
		
		String getExpectedMessage = myBuilderStub.getMessageFromResourceBundle(ResourceBundleType.EIGHT_X_E1_ASSYMMETRICAL);
		// The stored field is checked rather than the label text, because the label exists only
		// once the panel has been built.
		String getActualMessage = (String)getValueOfField("interfaceModeForEIText", classUnderTest); 
		assertEquals("interfaceModeForEIText not set",getExpectedMessage,getActualMessage);
	}
	
	/**
	 * Test case to check update method for parameter
	 * mode = MODE_E1_120 and type = TYPE_FLEXBUS.
	  * 
	  */
	 public void testUpdateUIForMODE_E1_120AndTYPE_FLEXBUS(){
		
		classUnderTest = new PhysicalIFSettingsE1UI(null, null, myBuilderStub);
		
		InterfaceModeType interfaceMode = InterfaceModeType.MODE_E1_120;
		PIUType piuType = PIUType.TYPE_FLEXBUS;
		
		classUnderTest.updateUI(interfaceMode, piuType);

		String getExpectedMessage = myBuilderStub.getMessageFromResourceBundle(ResourceBundleType.SIXTEEN_X_E1);
		String getActualMessage = (String)getValueOfField("interfaceModeForEIText", classUnderTest); 
		assertEquals("interfaceModeForEIText not set",getExpectedMessage,getActualMessage);
	}
	
	/**
	 * Test case to check update method for parameter
	 * mode = MODE_E1_120 and type = TYPE_PWE_E1.
	  * 
	  */
	 public void testUpdateUIForMODE_E1_120AndTYPE_PWE_E1(){
		
		classUnderTest = new PhysicalIFSettingsE1UI(null, null, myBuilderStub);
		
		InterfaceModeType interfaceMode = InterfaceModeType.MODE_E1_120;
		PIUType piuType = PIUType.TYPE_PWE_E1;
		
		classUnderTest.updateUI(interfaceMode, piuType);
		
		String getExpectedMessage = myBuilderStub.getMessageFromResourceBundle(ResourceBundleType.FOUR_X_T1_75_OHM);
		String getActualMessage = (String)getValueOfField("interfaceModeForEIText", classUnderTest); 
		assertEquals("interfaceModeForEIText not set",getExpectedMessage,getActualMessage);
	}
	
	/**
	 * Test case to check update method for parameter
	 * mode = MODE_E1_120 and type = TYPE_PWE_B_E1.
	  * 
	  */
	 public void testUpdateUIForMODE_E1_120AndTYPE_PWE_B_E1(){
		
		classUnderTest = new PhysicalIFSettingsE1UI(null, null, myBuilderStub);
		
		InterfaceModeType interfaceMode = InterfaceModeType.MODE_E1_120;
		PIUType piuType = PIUType.TYPE_PWE_B_E1;
		
		classUnderTest.updateUI(interfaceMode, piuType);
		
		String getExpectedMessage = myBuilderStub.getMessageFromResourceBundle(ResourceBundleType.FOUR_X_T1_75_OHM);
		String getActualMessage = (String)getValueOfField("interfaceModeForEIText", classUnderTest); 
		assertEquals("interfaceModeForEIText not set",getExpectedMessage,getActualMessage);
	}
	
	/**
	 * Test case to check update method for parameter
	 * type = TYPE_PWE_E1 and mode = MODE_T1_100.
	  * 
	  */
	public void testUpdateUIForIncorrectMODEAndCorrectTYPE(){
		
		classUnderTest = new PhysicalIFSettingsE1UI(null, null, myBuilderStub);
		
		InterfaceModeType interfaceMode = InterfaceModeType.MODE_T1_100;
		PIUType piuType = PIUType.TYPE_PWE_E1;
		
		classUnderTest.updateUI(interfaceMode, piuType);
		
		// Must equal updateUI's error text exactly, including the leading space.
		String expLoggMsg=" Interface Mode or PIU Type informations are not correct";
		
		/* verify error message is logged */
		assertTrue("Error message not logged", VectorAppender.matchMessage(expLoggMsg,Level.ERROR.toString()));
		
	}
	
	/**
	 * Test case to check update method for invalid parameter
	 * type = TYPE_UNKNOWN and mode = MODE_T1_100.
	  * 
	  */
	public void testUpdateUIForIncorrectMODEAndTYPE(){
		
		classUnderTest = new PhysicalIFSettingsE1UI(null, null, myBuilderStub);
		
		InterfaceModeType interfaceMode = InterfaceModeType.MODE_T1_100;
		PIUType piuType = PIUType.TYPE_UNKNOWN;
		
		classUnderTest.updateUI(interfaceMode, piuType);
		
		String expLoggMsg=" Interface Mode or PIU Type informations are not correct";
		
		/* verify error message is logged */
		assertTrue("Error message not logged", VectorAppender.matchMessage(expLoggMsg,Level.ERROR.toString()));
		
	}

	/**
	 * Test case to check update method for invalid parameter
	 * type = null and mode = null.
	  * 
	  */
	public void testUpdateUIForNullMODEAndTYPE(){
		
		classUnderTest = new PhysicalIFSettingsE1UI(null, null, myBuilderStub);
		
		// A null type is compared with ==, so updateUI takes its error branch instead of throwing.
		InterfaceModeType interfaceMode = null;
		PIUType piuType = null;
		
		classUnderTest.updateUI(interfaceMode, piuType);
		
		String expLoggMsg=" Interface Mode or PIU Type informations are not correct";
		
		/* verify error message is logged */
		assertTrue("Error message not logged", VectorAppender.matchMessage(expLoggMsg,Level.ERROR.toString()));
		
	}
	/**
	 * PhysicalIFSettingsE1UIBuilder Stub Class
	 */
	protected class PhysicalIFSettingsE1UIBuilderStub extends PhysicalIFSettingsE1UI.PhysicalIFSettingsE1UIBuilder {				
		/**
		 * Only the constructor is defined, so getMessageFromResourceBundle behaves exactly like
		 * the real builder's.
		 */
		public PhysicalIFSettingsE1UIBuilderStub(PhysicalIFSettingsE1UI outerClassRef) {
			// the builder is an inner class, so it needs an enclosing instance
			outerClassRef.super();
		}
	}
}
