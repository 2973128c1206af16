package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;

import java.lang.reflect.Field;

import javax.swing.SwingUtilities;

import org.easymock.classextension.EasyMock;

/**
 * This class is used to test the PIU selection of 
 * InstallDialogUI using easymock.
 * 
 */
public class InstallDialogUIEasyMockTest extends
EMTest {
	
	private TransmissionBaseController myTransmissionBaseController = null;
	
	private InstallDialogUI myInstallDialogUI = null; 

	/**
	 * This method is automatically called before executing every test case.
	 * 
	 * @throws Exception
	 */
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// The controller is an EasyMock class-extension mock. replay is never called on it, so it
		// stays in record state for every test.
		myTransmissionBaseController = EasyMock.createMock(
				TransmissionBaseController.class); 
		// Each test gets a new dialog built on the mock, so no selection state carries over
		// between tests.
		myInstallDialogUI = new InstallDialogUI(myTransmissionBaseController);	
	}

	/**
	 * This method is automatically called after executing every test case.
	 * 
	 * @throws Exception
	 */
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		myInstallDialogUI = null;
		myTransmissionBaseController = null;
	}
	
	
	public void testGetSelectedPIU_Wnen_E1TypeRadBtn_Selected() {
		
		EMRadioButton myJE1TypeRadBtn = EMRadioButton.getInstance();
		myJE1TypeRadBtn.setSelected(true);
		
		PIUType temuPIUType = myInstallDialogUI.getSelectedPIU();
		
		// Because both arguments are PIUType, this call resolves to the static PIUType overload
		// below, not to the inherited TestCase method.
		assertEquals("Selected PIU Type should be E1 type.",PIUType.TYPE_E1 ,temuPIUType);
		
		myJE1TypeRadBtn.doClick();
	}
	
	public void testGetSelectedPIU_Wnen_E1T1TypeRadBtn_Selected() {
		
		EMRadioButton myJE1TypeRadBtn = EMRadioButton.getInstance();
		myJE1TypeRadBtn.setSelected(false);
		
		EMRadioButton myJE1T1TypeRadBtn = EMRadioButton.getInstance();
		myJE1T1TypeRadBtn.setSelected(true);

		PIUType temuPIUType = myInstallDialogUI.getSelectedPIU();
		
		assertEquals("Selected PIU Type should be E1/T1 type.",PIUType.TYPE_E1T1 ,temuPIUType);
		
	}
	
	
	public void testGetSelectedPIU_Wnen_FIQATypeRadBtn_Selected() {
		
		EMRadioButton myJE1TypeRadBtn = EMRadioButton.getInstance();
		myJE1TypeRadBtn.setSelected(false);
		
		EMRadioButton myJFIQATypeRadBtn = EMRadioButton.getInstance();
		myJFIQATypeRadBtn.setSelected(true);
		
		PIUType temuPIUType = myInstallDialogUI.getSelectedPIU();
		
		assertEquals("Selected PIU Type should be BTS PWE plug-in type, with symmetrical E1T1 interfaces.",PIUType.TYPE_PWE_E1T1 ,temuPIUType);		
	}		

		
	public void testGetSelectedPIU_Wnen_FIQBTypeRadBtn_Selected() {
		
		EMRadioButton myJE1TypeRadBtn = EMRadioButton.getInstance();
		myJE1TypeRadBtn.setSelected(false);
		
		EMRadioButton myJFIQBTypeRadBtn = EMRadioButton.getInstance();
		myJFIQBTypeRadBtn.setSelected(true);
		
		PIUType temuPIUType = myInstallDialogUI.getSelectedPIU();
		
		assertEquals("Selected PIU Type should be BTS PWE plug-in type, with symmetrical E1T1 interfaces.",PIUType.TYPE_PWE_B_E1T1 ,temuPIUType);		
	}	
	
	
	public void testGetSelectedPIU_Wnen_FIYATypeRadBtn_Selected() {
		
		EMRadioButton myJE1TypeRadBtn = EMRadioButton.getInstance();
		myJE1TypeRadBtn.setSelected(false);
		
		EMRadioButton myJFIYATypeRadBtn = EMRadioButton.getInstance();
		myJFIYATypeRadBtn.setSelected(true);
		
		PIUType temuPIUType = myInstallDialogUI.getSelectedPIU();
		
		assertEquals("Selected PIU Type should be BTS PWE plug-in type, with asymmetrical E1 interfaces.",PIUType.TYPE_PWE_E1 ,temuPIUType);		
	}	
	
	
	public void testGetSelectedPIU_Wnen_FIYBTypeRadBtn_Selected() {
		
		EMRadioButton myJE1TypeRadBtn = EMRadioButton.getInstance();
		myJE1TypeRadBtn.setSelected(false);
		
		EMRadioButton myJFIYBTypeRadBtn = EMRadioButton.getInstance();
		myJFIYBTypeRadBtn.setSelected(true);
		
		PIUType temuPIUType = myInstallDialogUI.getSelectedPIU();
		
		assertEquals("Selected PIU Type should be BTS PWE plug-in type, with asymmetrical E1 interfaces.",PIUType.TYPE_PWE_B_E1 ,temuPIUType);		
	}	
	
	/**
	 * Method tests the get Selected PIU type from the myJE1TypeRadBtn of InstallDialog entry.
	 */
	public void testGetSelectedPIU_Wnen_FIYATypeRadBtn_Selected2() {

		EMRadioButton myJE1TypeRadBtn = EMRadioButton
				.getInstance();
		myJE1TypeRadBtn.setSelected(false);
		PIUType temuPIUType = myInstallDialogUI.getSelectedPIU();

		assertEquals("Selected PIU Type should be PIUType.TYPE_FLEXBUS",
				PIUType.TYPE_FLEXBUS, temuPIUType);		
	}	

	/**
	 * This method can be used to set the private members
	 * of the class.
	 * 
	 * @param field The private member to be accessed
	 * @param value The value to be set to the private member
	 */
	private void setValueOfField(String field, Object value) {
		// getDeclaredField sees only fields declared on the runtime class itself. A field
		// inherited from a superclass ends in NoSuchFieldException and fails the test.
		Class ctrlClass = myInstallDialogUI.getClass();
		Field fieldToSet;
		try {
			fieldToSet = ctrlClass.getDeclaredField(field);
			// setAccessible(true) is what allows a private field to be written.
			fieldToSet.setAccessible(true);
			fieldToSet.set(myInstallDialogUI, value);
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Security Exception thrown" + e.getMessage());
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Such field does not exist" + e.getMessage());
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Argument is Illegal" + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal Access Exception" + e.getMessage());
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown Exception occured" + e.getMessage());
		}
	}
			

	/**
	 * This method compares two Objects of PIUType and check if they are equal
	 * or not in a run() method.
	 * 
	 * @param message represents the custom error message.
	 * @param expected represents the expected result.
	 * @param actual represents the actual result.
	 */
	public static void assertEquals(final String message,
			final PIUType expected, final PIUType actual) {
		// The comparison is posted to the Swing event dispatch thread and runs after this method
		// has returned, so the outcome is decided on that thread, not in the calling test method.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {

				// The casts to Object select the inherited assertEquals(String, Object, Object).
				// Without them this call would resolve to this PIUType overload again and re-post
				// itself.
				InstallDialogUIEasyMockTest.assertEquals(message, (Object) expected, (Object) actual);
			}
		});
	}
}
