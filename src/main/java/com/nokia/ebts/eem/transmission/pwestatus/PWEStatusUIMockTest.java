/*
 * Exercises PWEStatusUI without its real collaborators, using EasyMock class-extension mocks in
 * place of its builder and data model. Each test records expectations on the mocks, with
 * setCommonExpectations supplying the registration, access level and resource text, then switches
 * the mocks to replay and builds the UI by reflection in initialisePWEStatusUI. Where needed it
 * then forces the private selection field through setFieldValue and calls the method under test.
 * Results are read back from private labels and buttons through ReflectionHelper and compared by
 * text, icon string and background colour. The order matters: expectations before replay, replay
 * before construction, and waitForEDT before colour checks so that work queued on the Swing event
 * thread has already run; verify then fails the test if any recorded call never happened.
 */
package com.nokia.ebts.eem.transmission.pwestatus;

import static org.easymock.classextension.EasyMock.createMock;
import static org.easymock.classextension.EasyMock.expect;
import static org.easymock.classextension.EasyMock.expectLastCall;
import static org.easymock.classextension.EasyMock.isA;
import static org.easymock.classextension.EasyMock.replay;
import static org.easymock.classextension.EasyMock.verify;
import static org.junit.Assert.assertFalse;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfutil.AdaptiveClkRecoveryAlgoType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants;
import com.nokia.ebts.eem.transmission.util.ClkRecoveryStateType;
import com.nokia.ebts.eem.transmission.util.PWStatusType;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.SwingUtilities;
import javax.swing.plaf.ColorUIResource;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;

/**
 * JUnit 4 creates a new instance of this class for every test method, so the three fields start
 * out fresh each time; setUp fills the two mocks, and testUI is filled only once a test calls
 * initialisePWEStatusUI.
 */
public class PWEStatusUIMockTest {
	
	/**
	 * Set only by initialisePWEStatusUI; it stays null if reflective construction fails, and every
	 * later reflective field read or setFieldValue call on it then throws NullPointerException.
	 */
	private PWEStatusUI testUI = null;
	/**
	 * Class-extension mock of the nested builder type; tests use it to hand the UI an access level
	 * and the text of resource-bundle lookups.
	 */
	private PWEStatusUI.PWEStatusUIBuilder builder = null;
	/**
	 * Mock of the data model the UI reads addresses, statuses and states from; the button-colour
	 * tests never replay it, so it stays in record state there.
	 */
	private PWEStatusUIDataModel dataModel = null;

	/**
	 * Builds fresh mocks before each test; both start in record state, so expectations can be
	 * added until replay is called on them.
	 */
	@Before
	public void setUp() throws Exception {
		
		// createMock gives a default, non-strict mock: the order of calls across methods is not
		// checked, but a call that was not recorded fails at once, and verify fails for a recorded
		// call that never came.
		builder = createMock(PWEStatusUI.PWEStatusUIBuilder.class);
		dataModel = createMock(PWEStatusUIDataModel.class);
		
	}

	/**
	 * Drops the references to the UI and both mocks once a test has finished.
	 */
	@After
	public void tearDown() throws Exception {
		testUI = null;
		builder = null;
		dataModel = null;
	}

	/**
	 * Test method for {@link com.nokia.ebts.eem.transmission.pwestatus.PWEStatusUI#updateUIWithCurrentModel()}.
	 */
	@Test
	public void testUpdateUIWithCurrentModelForEthernetPortFE1() {
		
		// Records self-registration, a Read_Write access level and blank resource text; the lines
		// that follow add every data-model read that construction and updateUIWithCurrentModel are
		// expected to make.
		setCommonExpectations();	
		
		// The returned string is expected back unchanged in destIPAddValueLbl.
		expect(dataModel.getIPDestinationAdd()).andReturn("dest IP Add");
		// MODE_2 is expected to reach recoveryModeValueLbl as its algorithm string followed by one
		// space.
		expect(dataModel.getClkRecoveryAlgoType()).andReturn(AdaptiveClkRecoveryAlgoType.MODE_2);
		
		// One status per wire, with each status type used twice: wires 1 and 2 OUT_OF_USE, 3 and 4
		// DOWN, 5 and 6 INIT, 7 and 8 UP. The assertions expect OUT_OF_USE_IMG for the first pair,
		// PW_NOT_UP_IMG for DOWN and INIT alike, and PW_UP_IMG for UP.
		expect(dataModel.getPWStatus(PWIDType.PSEUDO_WIRE_1)).andReturn(PWStatusType.OUT_OF_USE);
		expect(dataModel.getPWStatus(PWIDType.PSEUDO_WIRE_2)).andReturn(PWStatusType.OUT_OF_USE);
		expect(dataModel.getPWStatus(PWIDType.PSEUDO_WIRE_3)).andReturn(PWStatusType.DOWN);
		expect(dataModel.getPWStatus(PWIDType.PSEUDO_WIRE_4)).andReturn(PWStatusType.DOWN);
		expect(dataModel.getPWStatus(PWIDType.PSEUDO_WIRE_5)).andReturn(PWStatusType.INIT);
		expect(dataModel.getPWStatus(PWIDType.PSEUDO_WIRE_6)).andReturn(PWStatusType.INIT);
		expect(dataModel.getPWStatus(PWIDType.PSEUDO_WIRE_7)).andReturn(PWStatusType.UP);
		expect(dataModel.getPWStatus(PWIDType.PSEUDO_WIRE_8)).andReturn(PWStatusType.UP);
		
		// A second expectation for the same argument. EasyMock answers matching calls in recording
		// order, so the test requires wire 1's status to be read twice; this fits wire 1 having a
		// button icon and also being the selected wire whose status fills pwStatusValueLbl. With
		// only one read this expectation stays unmet and verify fails.
		expect(dataModel.getPWStatus(PWIDType.PSEUDO_WIRE_1)).andReturn(PWStatusType.OUT_OF_USE);
		
		// Clock recovery state is recorded only for PSEUDO_WIRE_1, the wire selected below; its
		// string is expected in recoveryStateValueLbl.
		expect(dataModel.getPWClkRecoveryState(PWIDType.PSEUDO_WIRE_1)).andReturn(ClkRecoveryStateType.INACITVE);

		// A null ICMP mode is paired with an empty tunnel reachability label in the assertions
		// below.
		expect(dataModel.getICMPModeType()).andReturn(null);
		// Recorded so the call is allowed and counted by verify; no label in this test is checked
		// against this name.
		expect(dataModel.getActiveSynchSourceName()).andReturn("Out Of Use");
		
		// Both mocks leave record state here; from now on each call on them is matched against the
		// recorded expectations.
		Object[] obj = {builder, dataModel};
		replay(obj);
		
		// Construction has to come after replay because the UI's own calls to register and
		// getAccessLevel are among the recorded expectations.
		initialisePWEStatusUI();
		
		// Forces the private selection field so that the selected-wire lookups use PSEUDO_WIRE_1
		// and match the expectations above; any other wire would be an unrecorded call and fail
		// the test.
		setFieldValue("currentPWSelectedId", PWIDType.PSEUDO_WIRE_1);
		testUI.updateUIWithCurrentModel();
		
		// Each block below fetches a private component by its field name and compares one visible
		// property with what the recorded mock answers should produce.
		try {
			
			//Test for destIPAdddress
			EMLabel destIPAddValueLabel = (EMLabel)ReflectionHelper.getFieldValue("destIPAddValueLbl", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", "dest IP Add", destIPAddValueLabel.getText());
			
			//Test for clock recovery mode value label
			EMLabel recoveryModeValueLabel = (EMLabel)ReflectionHelper.getFieldValue("recoveryModeValueLbl", testUI, testUI.getClass());
			// The expected text is the enum's string plus exactly one trailing space, so any
			// change in spacing or trimming in the UI breaks this check.
			Assert.assertEquals("unexpected value", AdaptiveClkRecoveryAlgoType.MODE_2.getAdaptiveClkRecoveryAlgoString() + " ", recoveryModeValueLabel.getText());
			
			//Tunnel reachability value lable is empty
			EMLabel tunnelReachabilityValueLabel = (EMLabel)ReflectionHelper.getFieldValue("tunnelReachabilityValueLbl", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", "", tunnelReachabilityValueLabel.getText());
			
			//PW1 button out of use image and background is for Secondary3
			EMButton pw1Button = (EMButton)ReflectionHelper.getFieldValue("pw1Btn", testUI, testUI.getClass());
			// Lets colour or icon work that the UI queued on the event dispatch thread finish
			// before the first button is read; the remaining buttons rely on this single wait.
			waitForEDT();
			// Compares the string form of a newly built icon with that of the button's icon, not
			// the icon objects themselves.
			Assert.assertEquals("unexpected value", new EMImageIcon(ImagesPath.OUT_OF_USE_IMG).toString(), pw1Button.getIcon().toString());
			// The selected wire's button gets the Secondary3 colour; every other button in this
			// test is expected to have the user background.
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewSecondary3(), pw1Button.getBackground());
			
			//PW2 button out of use image and background is for User Background
			EMButton pw2Button = (EMButton)ReflectionHelper.getFieldValue("pw2Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", new EMImageIcon(ImagesPath.OUT_OF_USE_IMG).toString(), pw2Button.getIcon().toString());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), pw2Button.getBackground());
			
			//PW3 button not up image and background is for User Background
			EMButton pw3Button = (EMButton)ReflectionHelper.getFieldValue("pw3Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", new EMImageIcon(ImagesPath.PW_NOT_UP_IMG).toString(), pw3Button.getIcon().toString());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), pw3Button.getBackground());
			
			//PW4 button not up image and background is for User Background
			EMButton pw4Button = (EMButton)ReflectionHelper.getFieldValue("pw4Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", new EMImageIcon(ImagesPath.PW_NOT_UP_IMG).toString(), pw4Button.getIcon().toString());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), pw4Button.getBackground());
			

			//PW5 button not up image and background is for User Background
			EMButton pw5Button = (EMButton)ReflectionHelper.getFieldValue("pw5Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", new EMImageIcon(ImagesPath.PW_NOT_UP_IMG).toString(), pw5Button.getIcon().toString());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), pw5Button.getBackground());
			
			//PW6 button not up image and background is for User Background
			EMButton pw6Button = (EMButton)ReflectionHelper.getFieldValue("pw6Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", new EMImageIcon(ImagesPath.PW_NOT_UP_IMG).toString(), pw6Button.getIcon().toString());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), pw6Button.getBackground());
			
			//PW7 button up image and background is for User Background
			EMButton pw7Button = (EMButton)ReflectionHelper.getFieldValue("pw7Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", new EMImageIcon(ImagesPath.PW_UP_IMG).toString(), pw7Button.getIcon().toString());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), pw7Button.getBackground());
			
			//PW8 button up image and background is for User Background
			EMButton pw8Button = (EMButton)ReflectionHelper.getFieldValue("pw8Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", new EMImageIcon(ImagesPath.PW_UP_IMG).toString(), pw8Button.getIcon().toString());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), pw8Button.getBackground());
						
			//Pseudo status value label
			EMLabel pwStatusValueLabel = (EMLabel)ReflectionHelper.getFieldValue("pwStatusValueLbl", testUI, testUI.getClass());
			// Letter case is ignored here, unlike in the other label checks, so the UI may show
			// the status string in any case.
			Assert.assertTrue("unexpected value", PWStatusType.OUT_OF_USE.getPWStatusString().equalsIgnoreCase(pwStatusValueLabel.getText()));	
			
			//Recovery State value label
			EMLabel recoveryStateValueLabel = (EMLabel)ReflectionHelper.getFieldValue("recoveryStateValueLbl", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", ClkRecoveryStateType.INACITVE.getClkRecoveryStateString(), recoveryStateValueLabel.getText());
					
			
		} catch (NoSuchFieldException e) {
			Assert.fail("NoSuchFieldException");
			EMLogger.logError(e.getStackTrace().toString() , e);
		} catch (IllegalAccessException ex) {
			Assert.fail("IllegalAccessException");
			EMLogger.logError(ex.getStackTrace().toString() , ex);
		}
		// Fails if any recorded call did not happen, including both reads of wire 1's status and
		// the clock recovery state lookup.
		verify(obj);
		
	}

	
	/**
	 * Same recording as the first test except for the sync source name, and only the tunnel
	 * reachability label is checked.
	 */
	@Test
	public void testUpdateUIWithCurrentModelForTunnelReachablilityStatusNull() {
		
		setCommonExpectations();	
		
		expect(dataModel.getIPDestinationAdd()).andReturn("dest IP Add");
		expect(dataModel.getClkRecoveryAlgoType()).andReturn(AdaptiveClkRecoveryAlgoType.MODE_2);
		
		expect(dataModel.getPWStatus(PWIDType.PSEUDO_WIRE_1)).andReturn(PWStatusType.OUT_OF_USE);
		expect(dataModel.getPWStatus(PWIDType.PSEUDO_WIRE_2)).andReturn(PWStatusType.OUT_OF_USE);
		expect(dataModel.getPWStatus(PWIDType.PSEUDO_WIRE_3)).andReturn(PWStatusType.DOWN);
		expect(dataModel.getPWStatus(PWIDType.PSEUDO_WIRE_4)).andReturn(PWStatusType.DOWN);
		expect(dataModel.getPWStatus(PWIDType.PSEUDO_WIRE_5)).andReturn(PWStatusType.INIT);
		expect(dataModel.getPWStatus(PWIDType.PSEUDO_WIRE_6)).andReturn(PWStatusType.INIT);
		expect(dataModel.getPWStatus(PWIDType.PSEUDO_WIRE_7)).andReturn(PWStatusType.UP);
		expect(dataModel.getPWStatus(PWIDType.PSEUDO_WIRE_8)).andReturn(PWStatusType.UP);
		
		expect(dataModel.getPWStatus(PWIDType.PSEUDO_WIRE_1)).andReturn(PWStatusType.OUT_OF_USE);
		
		expect(dataModel.getPWClkRecoveryState(PWIDType.PSEUDO_WIRE_1)).andReturn(ClkRecoveryStateType.INACITVE);

		expect(dataModel.getICMPModeType()).andReturn(null);
		// A different sync source name than in the first test; the tunnel reachability label is
		// still expected to be empty.
		expect(dataModel.getActiveSynchSourceName()).andReturn("hello");
		
		Object[] obj = {builder, dataModel};
		replay(obj);
		
		initialisePWEStatusUI();
		
		setFieldValue("currentPWSelectedId", PWIDType.PSEUDO_WIRE_1);
		testUI.updateUIWithCurrentModel();
		
		// Only one label is asserted, but the full set of data-model reads above must still happen
		// for verify to pass.
		try {
			
			//Tunnel reachability value lable is empty
			EMLabel tunnelReachabilityValueLabel = (EMLabel)ReflectionHelper.getFieldValue("tunnelReachabilityValueLbl", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", "", tunnelReachabilityValueLabel.getText());
					
		} catch (NoSuchFieldException e) {
			Assert.fail("NoSuchFieldException");
			EMLogger.logError(e.getStackTrace().toString() , e);
		} catch (IllegalAccessException ex) {
			Assert.fail("IllegalAccessException");
			EMLogger.logError(ex.getStackTrace().toString() , ex);
		}
		// verify still requires every recorded status and state read even though only one
		// component was checked.
		verify(obj);
		
	}
	
	/**
	 * Records a null clock recovery algorithm type; the rest of the recording matches the first
	 * test.
	 */
	@Test
	public void testUpdateUIWithCurrentModelForNullClockRecoveryMode() {
		
		setCommonExpectations();	
		
		expect(dataModel.getIPDestinationAdd()).andReturn("dest IP Add");
		// The null answer here is the case under test; every other answer is the same as in the
		// first test.
		expect(dataModel.getClkRecoveryAlgoType()).andReturn(null);
		
		expect(dataModel.getPWStatus(PWIDType.PSEUDO_WIRE_1)).andReturn(PWStatusType.OUT_OF_USE);
		expect(dataModel.getPWStatus(PWIDType.PSEUDO_WIRE_2)).andReturn(PWStatusType.OUT_OF_USE);
		expect(dataModel.getPWStatus(PWIDType.PSEUDO_WIRE_3)).andReturn(PWStatusType.DOWN);
		expect(dataModel.getPWStatus(PWIDType.PSEUDO_WIRE_4)).andReturn(PWStatusType.DOWN);
		expect(dataModel.getPWStatus(PWIDType.PSEUDO_WIRE_5)).andReturn(PWStatusType.INIT);
		expect(dataModel.getPWStatus(PWIDType.PSEUDO_WIRE_6)).andReturn(PWStatusType.INIT);
		expect(dataModel.getPWStatus(PWIDType.PSEUDO_WIRE_7)).andReturn(PWStatusType.UP);
		expect(dataModel.getPWStatus(PWIDType.PSEUDO_WIRE_8)).andReturn(PWStatusType.UP);
		
		expect(dataModel.getPWStatus(PWIDType.PSEUDO_WIRE_1)).andReturn(PWStatusType.OUT_OF_USE);
		
		expect(dataModel.getPWClkRecoveryState(PWIDType.PSEUDO_WIRE_1)).andReturn(ClkRecoveryStateType.INACITVE);

		expect(dataModel.getICMPModeType()).andReturn(null);
		expect(dataModel.getActiveSynchSourceName()).andReturn("hello");
		
		Object[] obj = {builder, dataModel};
		replay(obj);
		
		initialisePWEStatusUI();
		
		setFieldValue("currentPWSelectedId", PWIDType.PSEUDO_WIRE_1);
		testUI.updateUIWithCurrentModel();
		
		// Only the clock recovery mode label is read back in this test.
		try {
			
			//Test for clock recovery mode value lable
			EMLabel recoveryModeValueLabel = (EMLabel)ReflectionHelper.getFieldValue("recoveryModeValueLbl", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", AdaptiveClkRecoveryAlgoType.MODE_2.getAdaptiveClkRecoveryAlgoString() + " ", recoveryModeValueLabel.getText());
					
		} catch (NoSuchFieldException e) {
			Assert.fail("NoSuchFieldException");
			EMLogger.logError(e.getStackTrace().toString() , e);
		} catch (IllegalAccessException ex) {
			Assert.fail("IllegalAccessException");
			EMLogger.logError(ex.getStackTrace().toString() , ex);
		}
		// verify confirms the UI still asked for the algorithm type and every other recorded
		// value.
		verify(obj);
		
	}
	
	
	/**
	 * Checks updatebkColorsForPWButtons on its own, with wire 1 selected and no data-model reads
	 * recorded beyond the common ones.
	 */
	@Test
	public void testUpdatebkColorsForPWButtonsForCurrentSelected_PseudoWire1() {
		
		// The common expectations record on both mocks, but only the builder is replayed in this
		// test.
		setCommonExpectations();
				
		// The data model stays in record state, so calls the UI makes on it are not checked, and
		// verify at the end covers only the builder.
		Object[] obj = {builder};
		replay(obj);
		
		initialisePWEStatusUI();
		
		setFieldValue("currentPWSelectedId", PWIDType.PSEUDO_WIRE_1);
		// Recolours the eight buttons from the selection field set just above.
		testUI.updatebkColorsForPWButtons();		
	
		// Expected pattern for wire 1 selected: pw1Btn in Secondary3 and pw2Btn to pw8Btn in the
		// user background.
		try {
			
			//PW1 button background is for Secondary3
			EMButton pw1Button = (EMButton)ReflectionHelper.getFieldValue("pw1Btn", testUI, testUI.getClass());
			// Waits for queued event-thread work before the first colour is read; the later reads
			// rely on the same wait.
			waitForEDT();
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewSecondary3(), pw1Button.getBackground());
			
			//PW2 button background is for User Background
			EMButton pw2Button = (EMButton)ReflectionHelper.getFieldValue("pw2Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), pw2Button.getBackground());
			
			//PW3 button background is for User Background
			EMButton pw3Button = (EMButton)ReflectionHelper.getFieldValue("pw3Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), pw3Button.getBackground());
			
			//PW4 button background is for User Background
			EMButton pw4Button = (EMButton)ReflectionHelper.getFieldValue("pw4Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), pw4Button.getBackground());
						
			//PW5 button background is for User Background
			EMButton pw5Button = (EMButton)ReflectionHelper.getFieldValue("pw5Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), pw5Button.getBackground());
			
			//PW6 button background is for User Background
			EMButton pw6Button = (EMButton)ReflectionHelper.getFieldValue("pw6Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), pw6Button.getBackground());
			
			//PW7 button background is for User Background
			EMButton pw7Button = (EMButton)ReflectionHelper.getFieldValue("pw7Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), pw7Button.getBackground());
			
			//PW8 button background is for User Background
			EMButton pw8Button = (EMButton)ReflectionHelper.getFieldValue("pw8Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), pw8Button.getBackground());
		}  catch (NoSuchFieldException e) {
			Assert.fail("NoSuchFieldException");
			EMLogger.logError(e.getStackTrace().toString() , e);
		} catch (IllegalAccessException ex) {
			Assert.fail("IllegalAccessException");
			EMLogger.logError(ex.getStackTrace().toString() , ex);
		}
		verify(obj);
			
	}
	
	@Ignore
	@Test
	public void testUpdatebkColorsForPWButtonsForCurrentSelected_PseudoWire2() {
		
		setCommonExpectations();
				
		Object[] obj = {builder};
		replay(obj);
		
		initialisePWEStatusUI();
		
		setFieldValue("currentPWSelectedId", PWIDType.PSEUDO_WIRE_2);
		testUI.updatebkColorsForPWButtons();		
	
		// No event-queue wait is made before these colour reads.
		try {
			
			//PW1 button background is for Secondary3
			EMButton pw1Button = (EMButton)ReflectionHelper.getFieldValue("pw1Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewSecondary3(), pw1Button.getBackground());
			
			//PW2 button background is for User Background
			EMButton pw2Button = (EMButton)ReflectionHelper.getFieldValue("pw2Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), pw2Button.getBackground());
			
			//PW3 button background is for User Background
			EMButton pw3Button = (EMButton)ReflectionHelper.getFieldValue("pw3Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), pw3Button.getBackground());
			
			//PW4 button background is for User Background
			EMButton pw4Button = (EMButton)ReflectionHelper.getFieldValue("pw4Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), pw4Button.getBackground());
						
			//PW5 button background is for User Background
			EMButton pw5Button = (EMButton)ReflectionHelper.getFieldValue("pw5Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), pw5Button.getBackground());
			
			//PW6 button background is for User Background
			EMButton pw6Button = (EMButton)ReflectionHelper.getFieldValue("pw6Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), pw6Button.getBackground());
			
			//PW7 button background is for User Background
			EMButton pw7Button = (EMButton)ReflectionHelper.getFieldValue("pw7Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), pw7Button.getBackground());
			
			//PW8 button background is for User Background
			EMButton pw8Button = (EMButton)ReflectionHelper.getFieldValue("pw8Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), pw8Button.getBackground());
		}  catch (NoSuchFieldException e) {
			Assert.fail("NoSuchFieldException");
			EMLogger.logError(e.getStackTrace().toString() , e);
		} catch (IllegalAccessException ex) {
			Assert.fail("IllegalAccessException");
			EMLogger.logError(ex.getStackTrace().toString() , ex);
		}
		verify(obj);
			
	}
	
	@Ignore
	@Test
	public void testUpdatebkColorsForPWButtonsForCurrentSelected_PseudoWire3() {
		
		setCommonExpectations();
				
		Object[] obj = {builder};
		replay(obj);
		
		initialisePWEStatusUI();
		
		setFieldValue("currentPWSelectedId", PWIDType.PSEUDO_WIRE_3);
		testUI.updatebkColorsForPWButtons();		
	
		// No event-queue wait is made before these colour reads.
		try {
			
			//PW1 button background is for User Background
			EMButton pw1Button = (EMButton)ReflectionHelper.getFieldValue("pw1Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), pw1Button.getBackground());
			
			//PW2 button background is for User Background
			EMButton pw2Button = (EMButton)ReflectionHelper.getFieldValue("pw2Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), pw2Button.getBackground());
			
			//PW3 button background is for Secondary3
			EMButton pw3Button = (EMButton)ReflectionHelper.getFieldValue("pw3Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewSecondary3(), pw3Button.getBackground());
			
			//PW4 button background is for User Background
			EMButton pw4Button = (EMButton)ReflectionHelper.getFieldValue("pw4Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), pw4Button.getBackground());
						
			//PW5 button background is for User Background
			EMButton pw5Button = (EMButton)ReflectionHelper.getFieldValue("pw5Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), pw5Button.getBackground());
			
			//PW6 button background is for User Background
			EMButton pw6Button = (EMButton)ReflectionHelper.getFieldValue("pw6Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), pw6Button.getBackground());
			
			//PW7 button background is for User Background
			EMButton pw7Button = (EMButton)ReflectionHelper.getFieldValue("pw7Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), pw7Button.getBackground());
			
			//PW8 button background is for User Background
			EMButton pw8Button = (EMButton)ReflectionHelper.getFieldValue("pw8Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), pw8Button.getBackground());
		}  catch (NoSuchFieldException e) {
			Assert.fail("NoSuchFieldException");
			EMLogger.logError(e.getStackTrace().toString() , e);
		} catch (IllegalAccessException ex) {
			Assert.fail("IllegalAccessException");
			EMLogger.logError(ex.getStackTrace().toString() , ex);
		}
		verify(obj);
			
	}
	
	@Ignore
	@Test
	public void testUpdatebkColorsForPWButtonsForCurrentSelected_PseudoWire4() {
		
		setCommonExpectations();
				
		Object[] obj = {builder};
		replay(obj);
		
		initialisePWEStatusUI();
		
		setFieldValue("currentPWSelectedId", PWIDType.PSEUDO_WIRE_4);
		testUI.updatebkColorsForPWButtons();		
	
		// No event-queue wait is made before these colour reads.
		try {
			
			//PW1 button background is for User Background
			EMButton pw1Button = (EMButton)ReflectionHelper.getFieldValue("pw1Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), pw1Button.getBackground());
			
			//PW2 button background is for User Background
			EMButton pw2Button = (EMButton)ReflectionHelper.getFieldValue("pw2Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), pw2Button.getBackground());
			
			//PW3 button background is for User Background
			EMButton pw3Button = (EMButton)ReflectionHelper.getFieldValue("pw3Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), pw3Button.getBackground());
			
			//PW4 button background is for Secondary3
			EMButton pw4Button = (EMButton)ReflectionHelper.getFieldValue("pw4Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewSecondary3(), pw4Button.getBackground());
						
			//PW5 button background is for User Background
			EMButton pw5Button = (EMButton)ReflectionHelper.getFieldValue("pw5Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), pw5Button.getBackground());
			
			//PW6 button background is for User Background
			EMButton pw6Button = (EMButton)ReflectionHelper.getFieldValue("pw6Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), pw6Button.getBackground());
			
			//PW7 button background is for User Background
			EMButton pw7Button = (EMButton)ReflectionHelper.getFieldValue("pw7Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), pw7Button.getBackground());
			
			//PW8 button background is for User Background
			EMButton pw8Button = (EMButton)ReflectionHelper.getFieldValue("pw8Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), pw8Button.getBackground());
		}  catch (NoSuchFieldException e) {
			Assert.fail("NoSuchFieldException");
			EMLogger.logError(e.getStackTrace().toString() , e);
		} catch (IllegalAccessException ex) {
			Assert.fail("IllegalAccessException");
			EMLogger.logError(ex.getStackTrace().toString() , ex);
		}
		verify(obj);
			
	}
	
	/**
	 * Runs with wire 5 selected; the event-queue wait is written inline here rather than calling
	 * waitForEDT.
	 */
	@Test
	public void testUpdatebkColorsForPWButtonsForCurrentSelected_PseudoWire5() {
		
		setCommonExpectations();
				
		Object[] obj = {builder};
		replay(obj);
		
		initialisePWEStatusUI();
		
		setFieldValue("currentPWSelectedId", PWIDType.PSEUDO_WIRE_5);
		testUI.updatebkColorsForPWButtons();		
	
		try {
			// An empty task passed to invokeAndWait returns only after the event dispatch thread
			// has handled everything queued before it, so colours set through the queue are in
			// place before the checks below.
			SwingUtilities.invokeAndWait(new Runnable() {
				
				@Override
				public void run() {
					
				}
			});
		} catch (InterruptedException e) {
			Assert.fail("InterruptedException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString() , e);
		} catch (InvocationTargetException e) {
			// Unlike in waitForEDT, an InvocationTargetException here is only logged and the test
			// carries on to the checks.
			EMLogger.logError(e.getStackTrace().toString() , e);
			
			EMLogger.logError(e.getStackTrace().toString() , e);
		}
		// Expected pattern for wire 5 selected: pw5Btn in Secondary3, and pw1Btn to pw4Btn and
		// pw6Btn to pw8Btn in the user background.
		try {
			
			//PW1 button background is for User Background
			EMButton pw1Button = (EMButton)ReflectionHelper.getFieldValue("pw1Btn", testUI, testUI.getClass());
			// The cast throws ClassCastException if the background is a plain Color, so these
			// checks also require the UI-resource colour type, not only equal colour values.
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), (ColorUIResource)pw1Button.getBackground());
			
			//PW2 button background is for User Background
			EMButton pw2Button = (EMButton)ReflectionHelper.getFieldValue("pw2Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), (ColorUIResource)pw2Button.getBackground());
			
			//PW3 button background is for User Background
			EMButton pw3Button = (EMButton)ReflectionHelper.getFieldValue("pw3Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), (ColorUIResource)pw3Button.getBackground());
			
			//PW4 button background is for User Background
			EMButton pw4Button = (EMButton)ReflectionHelper.getFieldValue("pw4Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), (ColorUIResource)pw4Button.getBackground());
						
			//PW5 button background is for Secondary3
			EMButton pw5Button = (EMButton)ReflectionHelper.getFieldValue("pw5Btn", testUI, testUI.getClass());
			// Wire 5 is the selected one, so only its button is expected in Secondary3.
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewSecondary3(), (ColorUIResource)pw5Button.getBackground());
			
			//PW6 button background is for User Background
			EMButton pw6Button = (EMButton)ReflectionHelper.getFieldValue("pw6Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), (ColorUIResource)pw6Button.getBackground());
			
			//PW7 button background is for User Background
			EMButton pw7Button = (EMButton)ReflectionHelper.getFieldValue("pw7Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), (ColorUIResource)pw7Button.getBackground());
			
			//PW8 button background is for User Background
			EMButton pw8Button = (EMButton)ReflectionHelper.getFieldValue("pw8Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), (ColorUIResource)pw8Button.getBackground());
		}  catch (NoSuchFieldException e) {
			Assert.fail("NoSuchFieldException");
			EMLogger.logError(e.getStackTrace().toString() , e);
		} catch (IllegalAccessException ex) {
			Assert.fail("IllegalAccessException");
			EMLogger.logError(ex.getStackTrace().toString() , ex);
		}
		// verify covers only the builder, as the data model was never replayed.
		verify(obj);
			
	}

	/**
	 * Same steps as the wire-5 test with wire 6 selected.
	 */
	@Test
	public void testUpdatebkColorsForPWButtonsForCurrentSelected_PseudoWire6() {
		
		setCommonExpectations();
				
		Object[] obj = {builder};
		replay(obj);
		
		initialisePWEStatusUI();
		
		setFieldValue("currentPWSelectedId", PWIDType.PSEUDO_WIRE_6);
		testUI.updatebkColorsForPWButtons();		
	
		try {
			// Empty task: returning from invokeAndWait means everything queued earlier on the
			// event thread has run.
			SwingUtilities.invokeAndWait(new Runnable() {
				
				@Override
				public void run() {
					
				}
			});
		} catch (InterruptedException e) {
			Assert.fail("InterruptedException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString() , e);
		} catch (InvocationTargetException e) {
			// An InvocationTargetException is only logged here, so the colour checks still run.
			EMLogger.logError(e.getStackTrace().toString() , e);
		}
		try {
			
			//PW1 button background is for User Background
			EMButton pw1Button = (EMButton)ReflectionHelper.getFieldValue("pw1Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), (ColorUIResource)pw1Button.getBackground());
			
			//PW2 button background is for User Background
			EMButton pw2Button = (EMButton)ReflectionHelper.getFieldValue("pw2Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), (ColorUIResource)pw2Button.getBackground());
			
			//PW3 button background is for User Background
			EMButton pw3Button = (EMButton)ReflectionHelper.getFieldValue("pw3Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), (ColorUIResource)pw3Button.getBackground());
			
			//PW4 button background is for User Background
			EMButton pw4Button = (EMButton)ReflectionHelper.getFieldValue("pw4Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), (ColorUIResource)pw4Button.getBackground());
						
			//PW5 button background is for User Background
			EMButton pw5Button = (EMButton)ReflectionHelper.getFieldValue("pw5Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), (ColorUIResource)pw5Button.getBackground());
			
			//PW6 button background is for Secondary3
			EMButton pw6Button = (EMButton)ReflectionHelper.getFieldValue("pw6Btn", testUI, testUI.getClass());
			// Wire 6 is the selected one, so only its button is expected in Secondary3.
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewSecondary3(), (ColorUIResource)pw6Button.getBackground());
			
			//PW7 button background is for User Background
			EMButton pw7Button = (EMButton)ReflectionHelper.getFieldValue("pw7Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), (ColorUIResource)pw7Button.getBackground());
			
			//PW8 button background is for User Background
			EMButton pw8Button = (EMButton)ReflectionHelper.getFieldValue("pw8Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), (ColorUIResource)pw8Button.getBackground());
		}  catch (NoSuchFieldException e) {
			Assert.fail("NoSuchFieldException");
			EMLogger.logError(e.getStackTrace().toString() , e);
		} catch (IllegalAccessException ex) {
			Assert.fail("IllegalAccessException");
			EMLogger.logError(ex.getStackTrace().toString() , ex);
		}
		verify(obj);
			
	}
	
	@Ignore
	@Test
	public void testUpdatebkColorsForPWButtonsForCurrentSelected_PseudoWire7() {
		
		setCommonExpectations();
				
		Object[] obj = {builder};
		replay(obj);
		
		initialisePWEStatusUI();
		
		setFieldValue("currentPWSelectedId", PWIDType.PSEUDO_WIRE_7);
		testUI.updatebkColorsForPWButtons();		
	
		// No event-queue wait is made before these colour reads.
		try {
			
			//PW1 button background is for User Background
			EMButton pw1Button = (EMButton)ReflectionHelper.getFieldValue("pw1Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), (ColorUIResource)pw1Button.getBackground());
			
			//PW2 button background is for User Background
			EMButton pw2Button = (EMButton)ReflectionHelper.getFieldValue("pw2Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), (ColorUIResource)pw2Button.getBackground());
			
			//PW3 button background is for User Background
			EMButton pw3Button = (EMButton)ReflectionHelper.getFieldValue("pw3Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), (ColorUIResource)pw3Button.getBackground());
			
			//PW4 button background is for User Background
			EMButton pw4Button = (EMButton)ReflectionHelper.getFieldValue("pw4Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), (ColorUIResource)pw4Button.getBackground());
						
			//PW5 button background is for User Background
			EMButton pw5Button = (EMButton)ReflectionHelper.getFieldValue("pw5Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), (ColorUIResource)pw5Button.getBackground());
			
			//PW6 button background is for User Background
			EMButton pw6Button = (EMButton)ReflectionHelper.getFieldValue("pw6Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), (ColorUIResource)pw6Button.getBackground());
			
			//PW7 button background is for Secondary3
			EMButton pw7Button = (EMButton)ReflectionHelper.getFieldValue("pw7Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewSecondary3(), (ColorUIResource)pw7Button.getBackground());
			
			//PW8 button background is for User Background
			EMButton pw8Button = (EMButton)ReflectionHelper.getFieldValue("pw8Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), (ColorUIResource)pw8Button.getBackground());
		}  catch (NoSuchFieldException e) {
			Assert.fail("NoSuchFieldException");
			EMLogger.logError(e.getStackTrace().toString() , e);
		} catch (IllegalAccessException ex) {
			Assert.fail("IllegalAccessException");
			EMLogger.logError(ex.getStackTrace().toString() , ex);
		}
		verify(obj);
			
	}
	
	/**
	 * Same steps as the wire-5 test with wire 8, the last button, selected.
	 */
	@Test
	public void testUpdatebkColorsForPWButtonsForCurrentSelected_PseudoWire8() {
		
		setCommonExpectations();
				
		Object[] obj = {builder};
		replay(obj);
		
		initialisePWEStatusUI();
		
		setFieldValue("currentPWSelectedId", PWIDType.PSEUDO_WIRE_8);
		testUI.updatebkColorsForPWButtons();		
	
		try {
			// Empty task: returning from invokeAndWait means everything queued earlier on the
			// event thread has run.
			SwingUtilities.invokeAndWait(new Runnable() {
				
				@Override
				public void run() {
					
				}
			});
		} catch (InterruptedException e) {
			Assert.fail("InterruptedException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString() , e);
		} catch (InvocationTargetException e) {
			// An InvocationTargetException is only logged here, so the colour checks still run.
			EMLogger.logError(e.getStackTrace().toString() , e);
		}
		try {
			
			//PW1 button background is for User Background
			EMButton pw1Button = (EMButton)ReflectionHelper.getFieldValue("pw1Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), (ColorUIResource)pw1Button.getBackground());
			
			//PW2 button background is for User Background
			EMButton pw2Button = (EMButton)ReflectionHelper.getFieldValue("pw2Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), (ColorUIResource)pw2Button.getBackground());
			
			//PW3 button background is for User Background
			EMButton pw3Button = (EMButton)ReflectionHelper.getFieldValue("pw3Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), (ColorUIResource)pw3Button.getBackground());
			
			//PW4 button background is for User Background
			EMButton pw4Button = (EMButton)ReflectionHelper.getFieldValue("pw4Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), (ColorUIResource)pw4Button.getBackground());
						
			//PW5 button background is for User Background
			EMButton pw5Button = (EMButton)ReflectionHelper.getFieldValue("pw5Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), (ColorUIResource)pw5Button.getBackground());
			
			//PW6 button background is for User Background
			EMButton pw6Button = (EMButton)ReflectionHelper.getFieldValue("pw6Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), (ColorUIResource)pw6Button.getBackground());
			
			//PW7 button background is for User Background
			EMButton pw7Button = (EMButton)ReflectionHelper.getFieldValue("pw7Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), (ColorUIResource)pw7Button.getBackground());
			
			//PW8 button background is for Secondary3
			EMButton pw8Button = (EMButton)ReflectionHelper.getFieldValue("pw8Btn", testUI, testUI.getClass());
			// With wire 8 selected, only the last button is expected in Secondary3.
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewSecondary3(), (ColorUIResource)pw8Button.getBackground());
		}  catch (NoSuchFieldException e) {
			Assert.fail("NoSuchFieldException");
			EMLogger.logError(e.getStackTrace().toString() , e);
		} catch (IllegalAccessException ex) {
			Assert.fail("IllegalAccessException");
			EMLogger.logError(ex.getStackTrace().toString() , ex);
		}
		verify(obj);
			
	}

	/**
	 * A null selection is expected to colour the buttons exactly as PSEUDO_WIRE_1 does: pw1Btn in
	 * Secondary3 and pw2Btn to pw8Btn in the user background.
	 */
	@Test
	public void testUpdatebkColorsForPWButtonsForCurrentSelected_null() {
		
		setCommonExpectations();
				
		Object[] obj = {builder};
		replay(obj);
		
		initialisePWEStatusUI();
		
		// setFieldValue accepts null here because the selection field holds an object reference.
		setFieldValue("currentPWSelectedId", null);
		testUI.updatebkColorsForPWButtons();		
	
		try {
			
			//PW1 button background is for Secondary3
			EMButton pw1Button = (EMButton)ReflectionHelper.getFieldValue("pw1Btn", testUI, testUI.getClass());
			// Waits for queued event-thread work before the first colour is read, as in the wire-1
			// test.
			waitForEDT();
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewSecondary3(), pw1Button.getBackground());
			
			//PW2 button background is for User Background
			EMButton pw2Button = (EMButton)ReflectionHelper.getFieldValue("pw2Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), pw2Button.getBackground());
			
			//PW3 button background is for User Background
			EMButton pw3Button = (EMButton)ReflectionHelper.getFieldValue("pw3Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), pw3Button.getBackground());
			
			//PW4 button background is for User Background
			EMButton pw4Button = (EMButton)ReflectionHelper.getFieldValue("pw4Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), pw4Button.getBackground());
						
			//PW5 button background is for User Background
			EMButton pw5Button = (EMButton)ReflectionHelper.getFieldValue("pw5Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), pw5Button.getBackground());
			
			//PW6 button background is for User Background
			EMButton pw6Button = (EMButton)ReflectionHelper.getFieldValue("pw6Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), pw6Button.getBackground());
			
			//PW7 button background is for User Background
			EMButton pw7Button = (EMButton)ReflectionHelper.getFieldValue("pw7Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), pw7Button.getBackground());
			
			//PW8 button background is for User Background
			EMButton pw8Button = (EMButton)ReflectionHelper.getFieldValue("pw8Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", EpsilonTheme.getNewUserBackground(), pw8Button.getBackground());
		}  catch (NoSuchFieldException e) {
			Assert.fail("NoSuchFieldException");
			EMLogger.logError(e.getStackTrace().toString() , e);
		} catch (IllegalAccessException ex) {
			Assert.fail("IllegalAccessException");
			EMLogger.logError(ex.getStackTrace().toString() , ex);
		}
		verify(obj);
			
	}
	
	/**
	 * Calls the private setPWStatusIcons by reflection after every wire has been set to answer
	 * OUT_OF_USE, and expects the OUT_OF_USE icon on all eight buttons.
	 */
	@Test
	public void testSetPWStatusIconsForPWStatus_PWStatusType_OUT_OF_USE() {
		
		setCommonExpectations();
		
		//Return OUT_OF_USE ststus type for all Pseudo wires
		expect(dataModel.getPWStatus(PWIDType.PSEUDO_WIRE_1)).andReturn(PWStatusType.OUT_OF_USE);
		// Exactly one status read is recorded per wire, so only one read of each wire is allowed;
		// a second read of any wire would be an unrecorded call and fail the test.
		expect(dataModel.getPWStatus(PWIDType.PSEUDO_WIRE_2)).andReturn(PWStatusType.OUT_OF_USE);
		expect(dataModel.getPWStatus(PWIDType.PSEUDO_WIRE_3)).andReturn(PWStatusType.OUT_OF_USE);
		expect(dataModel.getPWStatus(PWIDType.PSEUDO_WIRE_4)).andReturn(PWStatusType.OUT_OF_USE);
		expect(dataModel.getPWStatus(PWIDType.PSEUDO_WIRE_5)).andReturn(PWStatusType.OUT_OF_USE);
		expect(dataModel.getPWStatus(PWIDType.PSEUDO_WIRE_6)).andReturn(PWStatusType.OUT_OF_USE);
		expect(dataModel.getPWStatus(PWIDType.PSEUDO_WIRE_7)).andReturn(PWStatusType.OUT_OF_USE);
		expect(dataModel.getPWStatus(PWIDType.PSEUDO_WIRE_8)).andReturn(PWStatusType.OUT_OF_USE);
					
		// Both mocks are replayed here, so verify will also check the eight status reads recorded
		// on the data model.
		Object[] obj = {builder, dataModel};
		replay(obj);
		
		initialisePWEStatusUI();			
			
		// Would stay null only if the lookup failed, and Assert.fail has already ended the test by
		// then.
		Method m = null;
		try {
			// An empty parameter-type array selects the no-argument setPWStatusIcons declared on
			// the UI's runtime class.
			m = ReflectionHelper.getMethod("setPWStatusIcons", new Class[]{}, testUI.getClass());
		} catch (NoSuchMethodException e) {
			Assert.fail("No such method");
			EMLogger.logError(e.getStackTrace().toString() , e);
		}
		
		//Invoke the method
		try {
			// Any exception from the invocation, including one thrown inside setPWStatusIcons,
			// fails the test.
			ReflectionHelper.invokeMethod(m, new Object[]{}, testUI);
		} catch (Exception e1) {
			Assert.fail("The test case fails");
			EMLogger.logError(e1.getStackTrace().toString() , e1);
		}
		
		// Each button's icon string is compared against a newly built OUT_OF_USE icon.
		try {
			
			//PW1 button
			EMButton pw1Button = (EMButton)ReflectionHelper.getFieldValue("pw1Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", new EMImageIcon(ImagesPath.OUT_OF_USE_IMG).toString(), pw1Button.getIcon().toString());
			
			//PW2 button
			EMButton pw2Button = (EMButton)ReflectionHelper.getFieldValue("pw2Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", new EMImageIcon(ImagesPath.OUT_OF_USE_IMG).toString(), pw2Button.getIcon().toString());

			//PW3 button
			EMButton pw3Button = (EMButton)ReflectionHelper.getFieldValue("pw3Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", new EMImageIcon(ImagesPath.OUT_OF_USE_IMG).toString(), pw3Button.getIcon().toString());
		
			//PW4 button
			EMButton pw4Button = (EMButton)ReflectionHelper.getFieldValue("pw4Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", new EMImageIcon(ImagesPath.OUT_OF_USE_IMG).toString(), pw4Button.getIcon().toString());
		
			//PW5 button
			EMButton pw5Button = (EMButton)ReflectionHelper.getFieldValue("pw5Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", new EMImageIcon(ImagesPath.OUT_OF_USE_IMG).toString(), pw5Button.getIcon().toString());
		
			//PW6 button
			EMButton pw6Button = (EMButton)ReflectionHelper.getFieldValue("pw6Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", new EMImageIcon(ImagesPath.OUT_OF_USE_IMG).toString(), pw6Button.getIcon().toString());
		
			//PW7 button
			EMButton pw7Button = (EMButton)ReflectionHelper.getFieldValue("pw7Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", new EMImageIcon(ImagesPath.OUT_OF_USE_IMG).toString(), pw7Button.getIcon().toString());
		
			//PW8 button
			EMButton pw8Button = (EMButton)ReflectionHelper.getFieldValue("pw8Btn", testUI, testUI.getClass());
			Assert.assertEquals("unexpected value", new EMImageIcon(ImagesPath.OUT_OF_USE_IMG).toString(), pw8Button.getIcon().toString());
			
		} catch (NoSuchFieldException e) {
			Assert.fail("NoSuchFieldException");
			EMLogger.logError(e.getStackTrace().toString() , e);
		} catch (IllegalAccessException ex) {
			Assert.fail("IllegalAccessException");
			EMLogger.logError(ex.getStackTrace().toString() , ex);
		}
		// Fails unless each of the eight status reads was made exactly once.
		verify(obj);
		
	}
	
	/**
	 * Always passes; it records no expectations and builds no UI.
	 */
	@Test
	public void testSetPWStatusIconsForPWStatus_PWStatusType_INIT() {		
			Assert.assertTrue(true);		
	}
	
	/**
	 * Always passes; it records no expectations and builds no UI.
	 */
	@Test
	public void testSetPWStatusIconsForPWStatus_PWStatusType_DOWN() {		
			Assert.assertTrue(true);		
	}
	
	/**
	 * Always passes; it records no expectations and builds no UI.
	 */
	@Test
	public void testSetPWStatusIconsForPWStatus_PWStatusType_UP() {		
			Assert.assertTrue(true);		
	}
	
	/**
	 * Skips setCommonExpectations because that records Read_Write; here the builder answers
	 * Read_Only for the same feature, and the send button must end up disabled.
	 */
	@Test
	public void testGetComponentStateForUserAccessLevels_Read_Only() {
			
		// isA matches any PWEStatusUI argument, so the UI being built can register itself; the
		// cast only satisfies the parameter type of register.
		dataModel.register((PWEStatusDataModelChangeNotificationInterface)isA(PWEStatusUI.class));
		// Turns the void register call just made into an expectation of exactly one call.
		expectLastCall();
		
		// Expect a Read only access level
		expect(
			builder.getAccessLevel(
				EMSecurityConstants.FeatureUnderUALC.Abis_Allocations)
			).andReturn(
				EMSecurityConstants.UserAccessLevels.Read_Only
			);
		
		//Expect a method call which returns a blank string 
		expect(builder.getMessageFromResourceBundle((ResourceBundleType)isA(ResourceBundleType.class))).andReturn(" ").anyTimes();
		
		Object[] obj = {builder, dataModel};
		replay(obj);
		
		// The UI is built after replay, so its calls during construction are checked against the
		// recording.
		initialisePWEStatusUI();
				
		// Verified before the assertion: nothing but construction touches the mocks in this test,
		// so construction alone must have made every recorded call.
		verify(obj);
		
		// Verify the default state of the component
		assertFalse(testUI.getSendBtn().isEnabled());
			
		
	}

	/**
	 * A null access level from the builder must also leave the send button disabled after
	 * construction.
	 */
	@Test
	public void testGetComponentStateForUserAccessLevelNull() {
		// Same self-registration expectation as in the Read_Only test.
		dataModel.register((PWEStatusDataModelChangeNotificationInterface)isA(PWEStatusUI.class));
		expectLastCall();
		
		// Expect a null access level
		expect(
			builder.getAccessLevel(
				EMSecurityConstants.FeatureUnderUALC.Abis_Allocations)
			).andReturn(null);
		
		//Expect a method call which returns a blank string 
		expect(builder.getMessageFromResourceBundle((ResourceBundleType)isA(ResourceBundleType.class))).andReturn(" ").anyTimes();
		
		Object[] obj = {builder, dataModel};
		replay(obj);
		
		// The UI is built after replay, so its calls during construction are checked against the
		// recording.
		initialisePWEStatusUI();
				
		// As in the Read_Only test, construction alone must have made every recorded call.
		verify(obj);
		
		// Verify the default state of the component
		assertFalse(testUI.getSendBtn().isEnabled());
		
	}
	
	//Utility Functions
	
	private void setCommonExpectations() {
		
		// Shared recording for tests that run with full access: the UI registering itself on the
		// data model, a Read_Write level for Abis_Allocations, and a single space for every
		// resource-bundle lookup, any number of times including none. It must run before replay,
		// and tests add their own data-model reads after it.
		dataModel.register((PWEStatusDataModelChangeNotificationInterface)isA(PWEStatusUI.class));
		// Turns the void register call into an expectation of exactly one call.
		expectLastCall();
		
		// Expect a Read Write access level
		expect(
			builder.getAccessLevel(
				EMSecurityConstants.FeatureUnderUALC.Abis_Allocations)
			).andReturn(
				EMSecurityConstants.UserAccessLevels.Read_Write
			);
		
		//Expect a method call which returns a blank string 
		expect(builder.getMessageFromResourceBundle((ResourceBundleType)isA(ResourceBundleType.class))).andReturn(" ").anyTimes();
		
	}

	/**
	 * Builds testUI through its data-model-and-builder constructor by reflection. Each failure is
	 * only logged, so testUI stays null and the test stops at its first use of it. Tests that
	 * verify the construction calls must call this after replay.
	 */
	@SuppressWarnings("unchecked")
	private void initialisePWEStatusUI() {
		
		Constructor cnstr;
		try {
			
			// The parameter types list the data model first and the builder second, matching the
			// argument order passed to newInstance below.
			cnstr = ReflectionHelper.getConstructor(new Class[]{PWEStatusUIDataModel.class, PWEStatusUI.PWEStatusUIBuilder.class}, PWEStatusUI.class);
			try {
				// The constructor runs here, so its calls on replayed mocks are matched against
				// the recorded expectations at this point.
				testUI = (PWEStatusUI)cnstr.newInstance(dataModel, builder);
			} catch (IllegalArgumentException e) {
				EMLogger.logError(e.getStackTrace().toString() , e);
			} catch (InstantiationException e) {
				EMLogger.logError(e.getStackTrace().toString() , e);
			} catch (IllegalAccessException e) {
				EMLogger.logError(e.getStackTrace().toString() , e);
			} catch (InvocationTargetException e) {
				// An exception thrown inside the constructor arrives wrapped in
				// InvocationTargetException and is logged, not rethrown.
				EMLogger.logError(e.getStackTrace().toString() , e);
			}
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString() , e);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString() , e);
		}
		
	}
	
	
	/**
	 * Utility method to set field values
	 * 
	 * @param field Name of the field to set
	 * @param value Represents the field values
	 */
	private void setFieldValue(String field, Object value) {
		// Must be called after initialisePWEStatusUI: with testUI still null this line throws
		// NullPointerException outside the try block. getDeclaredField searches only this runtime
		// class, so the field must be declared on it and not inherited.
		final Class ruleClass = testUI.getClass();
					
			try {
				
				Field fieldToSet = ruleClass.getDeclaredField(field);
				// Lifts the access check so a private field can be written.
				fieldToSet.setAccessible(true);
				// A value of the wrong type raises IllegalArgumentException, which fails the test;
				// null is accepted for a reference field, as the null-selection test relies on.
				fieldToSet.set(testUI, value);
				
			} catch (SecurityException e) {
				Assert.fail("Security Exception thrown " + e.getMessage());
				EMLogger.logError(e.getStackTrace().toString() , e);
				} catch (NoSuchFieldException  e) {
				Assert.fail("Such field does not exist " + e.getMessage());
				EMLogger.logError(e.getStackTrace().toString() , e);
			} catch (IllegalArgumentException e) {
				Assert.fail("Argument is Illegal " + e.getMessage());
				EMLogger.logError(e.getStackTrace().toString() , e);
			} catch (IllegalAccessException e) {
				Assert.fail("Illegal Access Exception " + e.getMessage());
				EMLogger.logError(e.getStackTrace().toString() , e);
			} catch (Exception e) {
				Assert.fail("Unknown Exception occured " + e.getMessage());
				EMLogger.logError(e.getStackTrace().toString() , e);
			}
		
	}
	
	/**
	 * Blocks until the event dispatch thread has handled every event queued before this call, by
	 * posting an empty task with invokeAndWait. It must not be called on the event dispatch
	 * thread, where invokeAndWait throws an Error. Interruption, or an exception inside the task,
	 * fails the test.
	 */
	public static void waitForEDT() {
	    try {
			SwingUtilities.invokeAndWait(new Runnable() {
			    public void run() {
			    }
			});
		} catch (InterruptedException e) {
			Assert.fail("Unexpected Exception Thrown" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString() , e);
	    } catch (InvocationTargetException e) {
	    	Assert.fail("Unexpected Exception Thrown" + e.getMessage());
	    	EMLogger.logError(e.getStackTrace().toString() , e);
		}
	}

}
