/*
 * JUnit 4 tests, run under PowerMockRunner, that drive methods of
 * PWEMainPerformanceMonitoringUIController through reflection and check the calls those methods
 * make on mocked collaborators. setUp statically mocks InstanceCreator so that
 * isFeatureSupported(RELEASE_DELIMITER) answers false, then builds a fresh controller in the
 * standalone context for every test. Each test writes Mockito mocks into one or both of the fields
 * myPWEPerfDataModelChangeInterface and myPWEMainPerformanceUI, calls one method by name, and
 * verifies the resulting calls. The two ToP Phase panel tests also intercept construction of the
 * controller's builder with whenNew and call init(OFFLINE, null) before injecting their mocks.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerformanceMonitoringUIController.PWEMainPerformanceMonitoringUIControllerBuilder;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Mockito;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * Test class of {@link PWEMainPerformanceMonitoringUIController}
 *
 */
@RunWith(PowerMockRunner.class)
@PrepareForTest({InstanceCreator.class})
public class PWEMainPerformanceMonitoringUIControllerTest {

	// Controller under test. setUp creates a new one before every test and tearDown drops it, so
	// no mock injected by one test is seen by the next; the two ToP Phase panel tests replace it
	// with their own instance.
	PWEMainPerformanceMonitoringUIController sut=null;
	
	// Runs before every test; the static mock must be active before the constructor call below.
	@Before
	public void setUp() throws Exception {

		//Instance of SUT
		PowerMockito.mockStatic(InstanceCreator.class);
		// Registered before the constructor runs, so any feature check made during construction
		// answers false for RELEASE_DELIMITER.
		PowerMockito.when(InstanceCreator.isFeatureSupported(FeatureTypeEnum.RELEASE_DELIMITER)).thenReturn(false);
		// The standalone context is used throughout; only the builder-based tests pass a
		// ContextType anywhere else, and there any value is matched.
		sut=new PWEMainPerformanceMonitoringUIController(ContextType.LAUNCHED_STANDALONE);
	}

	// Releases the controller after each test; the static mocks are managed by the PowerMock
	// runner, not here.
	@After
	public void tearDown() throws Exception {
		sut=null;
	}
	
	/**
	 * Test method for {@link PWEMainPerformanceMonitoringUIController#resetCounters(String, String)}.
	 * @throws Exception 
	 */
	@Test
	public void testResetCounters() throws Exception {
		// getDeclaredField finds only fields declared on the controller class itself, so a rename
		// or a move to a superclass makes this throw NoSuchFieldException and fails the test.
		Field f = PWEMainPerformanceMonitoringUIController.class.getDeclaredField("myPWEPerfDataModelChangeInterface");
	    // Needed before set below, because reflection refuses to write a field that is not
	    // accessible from this class.
	    f.setAccessible(true);
	    PWEPerfDataModelChangeInterface mPWEPerfDataModelChangeInterface = Mockito
	            .mock(PWEPerfDataModelChangeInterface.class);
	    // Replaces whatever the constructor stored in the field, so the call below reaches the
	    // mock and the verify can observe it.
	    f.set(sut, mPWEPerfDataModelChangeInterface);
	    // The Class array selects the overload that takes two Strings; a change to the parameter
	    // list makes this throw NoSuchMethodException.
	    Method m = PWEMainPerformanceMonitoringUIController.class.getDeclaredMethod("resetCounters",
	            new Class[] { String.class, String.class });
	    m.setAccessible(true);
	    // An exception thrown inside the method arrives wrapped in InvocationTargetException and,
	    // through the throws clause, fails the test. Here the second argument is the PWE counters
	    // constant.
	    m.invoke(sut, "PWE", TransmissionConstants.PWE_COUNTERS);
	    // With no times argument, verify demands exactly one call to resetPWECounters on the mock.
	    Mockito.verify(mPWEPerfDataModelChangeInterface).resetPWECounters();
	}
	
	/**
	 * Test method for {@link PWEMainPerformanceMonitoringUIController#resetCounters(String, String)}.
	 * @throws Exception 
	 */
	
	@Test
	public void testResetCounters_1() throws Exception {
		// Same set-up as the previous test; only the second argument passed to the method differs.
		Field f = PWEMainPerformanceMonitoringUIController.class.getDeclaredField("myPWEPerfDataModelChangeInterface");
	    f.setAccessible(true);
	    PWEPerfDataModelChangeInterface mPWEPerfDataModelChangeInterface = Mockito
	            .mock(PWEPerfDataModelChangeInterface.class);
	    f.set(sut, mPWEPerfDataModelChangeInterface);
	    Method m = PWEMainPerformanceMonitoringUIController.class.getDeclaredMethod("resetCounters",
	            new Class[] { String.class, String.class });
	    m.setAccessible(true);
	    // The second argument is the literal "Tunnel History" instead of the counters constant, so
	    // this pair of tests fixes which reset call each value leads to.
	    m.invoke(sut, "PWE","Tunnel History");
	    // Expects exactly one resetPWETunnelCounters call for the tunnel history value.
	    Mockito.verify(mPWEPerfDataModelChangeInterface).resetPWETunnelCounters();
	}
	
	/**
	 * Test method for {@link PWEMainPerformanceMonitoringUIController#refreshTransmission(String, String)}.
	 * @throws Exception 
	 */
	
	@Test
	public void testRefreshTransmission() throws Exception {
		// The data-model mock receives the fetch call that the final verify checks.
		Field f = PWEMainPerformanceMonitoringUIController.class.getDeclaredField("myPWEPerfDataModelChangeInterface");
	    f.setAccessible(true);
	    PWEPerfDataModelChangeInterface mPWEPerfDataModelChangeInterface = Mockito
	            .mock(PWEPerfDataModelChangeInterface.class);
	    f.set(sut, mPWEPerfDataModelChangeInterface);
	    
	    // The UI is mocked as well, because the method reads the report type combo box from it.
	    Field f1 = PWEMainPerformanceMonitoringUIController.class.getDeclaredField("myPWEMainPerformanceUI");
	    f1.setAccessible(true);
	    PWEMainPerformanceMonitoringUI mPWEMainPerformanceMonitoringUI = Mockito
		            .mock(PWEMainPerformanceMonitoringUI.class);
	    f1.set(sut, mPWEMainPerformanceMonitoringUI);
	    
	    EMComboBoxEDT mEMComboBoxEDT = Mockito
	            .mock(EMComboBoxEDT.class);	    
	    
	    // Without this stub the mocked UI would return null for the combo box, and a read of its
	    // selection would throw NullPointerException.
	    Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportTypeComboBox()).thenReturn(mEMComboBoxEDT);
	    
	   
	    // The selected report type is "Counters" in this case; the companion test uses null.
	    Mockito.when(mEMComboBoxEDT.getSelectedItem()).thenReturn("Counters");
	    Method m = PWEMainPerformanceMonitoringUIController.class.getDeclaredMethod("refreshTransmission",
	            new Class[] { String.class, String.class });
	    m.setAccessible(true);
	    // First argument "ToP Phase", second "Tunnel History".
	    m.invoke(sut, "ToP Phase","Tunnel History");
	    
	    // Exactly one fetchToPPhaseDataFromTRS call is expected for the ToP Phase argument.
	    Mockito.verify(mPWEPerfDataModelChangeInterface).fetchToPPhaseDataFromTRS();
	}
	
	/**
	 * Test method for {@link PWEMainPerformanceMonitoringUIController#refreshTransmission(String, String)}.
	 * @throws Exception 
	 */
	
	@Test
	public void testRefreshTransmission_1() throws Exception {
		// Same set-up as the previous test except for the selected item.
		Field f = PWEMainPerformanceMonitoringUIController.class.getDeclaredField("myPWEPerfDataModelChangeInterface");
	    f.setAccessible(true);
	    PWEPerfDataModelChangeInterface mPWEPerfDataModelChangeInterface = Mockito
	            .mock(PWEPerfDataModelChangeInterface.class);
	    f.set(sut, mPWEPerfDataModelChangeInterface);
	    
	    Field f1 = PWEMainPerformanceMonitoringUIController.class.getDeclaredField("myPWEMainPerformanceUI");
	    f1.setAccessible(true);
	    PWEMainPerformanceMonitoringUI mPWEMainPerformanceMonitoringUI = Mockito
		            .mock(PWEMainPerformanceMonitoringUI.class);
	    f1.set(sut, mPWEMainPerformanceMonitoringUI);
	    
	    EMComboBoxEDT mEMComboBoxEDT = Mockito
	            .mock(EMComboBoxEDT.class);	    
	    
	    
	    // Combo box is stubbed as before, so only its selection changes.
	    Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportTypeComboBox()).thenReturn(mEMComboBoxEDT);
	    // A null selection is the edge case here; the test passes only if the method reaches the
	    // ToP Phase fetch without failing on the missing selection.
	    Mockito.when(mEMComboBoxEDT.getSelectedItem()).thenReturn(null);
	    Method m = PWEMainPerformanceMonitoringUIController.class.getDeclaredMethod("refreshTransmission",
	            new Class[] { String.class, String.class });
	    m.setAccessible(true);
	    // Same arguments as the "Counters" case, so the two tests together show the fetch is made
	    // for either selection.
	    m.invoke(sut, "ToP Phase","Tunnel History");
	    
	    // The same single fetch call is expected as with a "Counters" selection.
	    Mockito.verify(mPWEPerfDataModelChangeInterface).fetchToPPhaseDataFromTRS();
	}
	
	
	/**
	 * Test method for {@link PWEMainPerformanceMonitoringUIController#updateReportDetailsPanel()}.
	 * @throws Exception 
	 */
	
	@Test
	public void testUpdateReportDetailsPanel() throws Exception {
	    // Only the UI field is replaced here; the data-model field keeps whatever the constructor
	    // set.
	    Field f1 = PWEMainPerformanceMonitoringUIController.class.getDeclaredField("myPWEMainPerformanceUI");
	    f1.setAccessible(true);
	    PWEMainPerformanceMonitoringUI mPWEMainPerformanceMonitoringUI = Mockito
		            .mock(PWEMainPerformanceMonitoringUI.class);
	    f1.set(sut, mPWEMainPerformanceMonitoringUI);
	    // One combo box mock stands in for every combo box getter below, so every combo reports
	    // the same selected item.
	    EMComboBoxEDT mEMComboBoxEDT1 = Mockito
	            .mock(EMComboBoxEDT.class);	    
	    
	    
	    // The report-for combo box carries the selection that the expected branch depends on.
	    Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportForComboBox()).thenReturn(mEMComboBoxEDT1);
        // "ToP Phase" is expected to lead to the ToP Phase interval update verified at the end.
        Mockito.when(mEMComboBoxEDT1.getSelectedItem()).thenReturn("ToP Phase");
        
        // A single label mock and a single button mock are shared by all label and button getters.
        EMLabel mEMLabel = Mockito
                .mock(EMLabel.class);
        EMButton mEMButton = Mockito
                .mock(EMButton.class);
         
        // Every widget getter is stubbed so the method under test never receives null; an
        // unstubbed getter on a Mockito mock returns null.
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportTypeLbl()).thenReturn(mEMLabel);
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyPseudowireLbl()).thenReturn(mEMLabel);
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyPseudoWireComboBox()).thenReturn(mEMComboBoxEDT1);
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportTypeComboBox()).thenReturn(mEMComboBoxEDT1);
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportIntervalLbl()).thenReturn(mEMLabel);
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportIntervalComboBox()).thenReturn(mEMComboBoxEDT1);
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportFormatLbl()).thenReturn(mEMLabel);
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportFormatComboBox()).thenReturn(mEMComboBoxEDT1);
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyEthernetInterfaceLbl()).thenReturn(mEMLabel);
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyEthernetInterfaceComboBox()).thenReturn(mEMComboBoxEDT1);
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyResetCountersButton()).thenReturn(mEMButton);
        // The ToP-specific report type combo box also returns the shared mock.
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportTypeComboBoxForToP()).thenReturn(mEMComboBoxEDT1);
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyRefreshButton()).thenReturn(mEMButton);
	    
	    // getDeclaredMethod with no parameter types selects the no-argument
	    // updateReportDetailsPanel.
	    Method m = PWEMainPerformanceMonitoringUIController.class.getDeclaredMethod("updateReportDetailsPanel");
	    m.setAccessible(true);
	    m.invoke(sut);
	    
	    // Exactly one updateReportIntervalComboBoxForToPPhase call is expected when "ToP Phase" is
	    // selected.
	    Mockito.verify(mPWEMainPerformanceMonitoringUI).updateReportIntervalComboBoxForToPPhase();
	}
	
	/**
	 * Test method for {@link PWEMainPerformanceMonitoringUIController#updateReportDetailsPanel()}.
	 * @throws Exception 
	 */
	
	@Test
	public void testUpdateReportDetailsPanel_1() throws Exception {
	    // Same set-up as the previous test except for the selected value.
	    Field f1 = PWEMainPerformanceMonitoringUIController.class.getDeclaredField("myPWEMainPerformanceUI");
	    f1.setAccessible(true);
	    PWEMainPerformanceMonitoringUI mPWEMainPerformanceMonitoringUI = Mockito
		            .mock(PWEMainPerformanceMonitoringUI.class);
	    f1.set(sut, mPWEMainPerformanceMonitoringUI);
	    EMComboBoxEDT mEMComboBoxEDT1 = Mockito
	            .mock(EMComboBoxEDT.class);	    
	    
	    
	    Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportForComboBox()).thenReturn(mEMComboBoxEDT1);
        // The selection is a TransmissionConstants value instead of "ToP Phase", which should take
        // the other branch.
        Mockito.when(mEMComboBoxEDT1.getSelectedItem()).thenReturn(TransmissionConstants.ABIS_ALLOCATIONS_CMD_HEADER_FE_NUMBER);
        
        EMLabel mEMLabel = Mockito
                .mock(EMLabel.class);
        EMButton mEMButton = Mockito
                .mock(EMButton.class);
         
        // Widget getters are stubbed exactly as in the ToP Phase case, so only the selection
        // differs between the two tests.
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportTypeLbl()).thenReturn(mEMLabel);
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyPseudowireLbl()).thenReturn(mEMLabel);
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyPseudoWireComboBox()).thenReturn(mEMComboBoxEDT1);
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportTypeComboBox()).thenReturn(mEMComboBoxEDT1);
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportIntervalLbl()).thenReturn(mEMLabel);
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportIntervalComboBox()).thenReturn(mEMComboBoxEDT1);
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportFormatLbl()).thenReturn(mEMLabel);
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportFormatComboBox()).thenReturn(mEMComboBoxEDT1);
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyEthernetInterfaceLbl()).thenReturn(mEMLabel);
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyEthernetInterfaceComboBox()).thenReturn(mEMComboBoxEDT1);
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyResetCountersButton()).thenReturn(mEMButton);
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportTypeComboBoxForToP()).thenReturn(mEMComboBoxEDT1);
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyRefreshButton()).thenReturn(mEMButton);
	    
	    // Same no-argument method as in the previous test.
	    Method m = PWEMainPerformanceMonitoringUIController.class.getDeclaredMethod("updateReportDetailsPanel");
	    m.setAccessible(true);
	    m.invoke(sut);
	    
	    // For this selection the method must call updateReportIntervalComboBoxForAll once instead
	    // of the ToP Phase variant.
	    Mockito.verify(mPWEMainPerformanceMonitoringUI).updateReportIntervalComboBoxForAll();
	}
	
	/**
	 * Test method for {@link PWEMainPerformanceMonitoringUIController#updateReportPanelForToPPhase()}.
	 * @throws Exception 
	 */
	
	@Test
	@PrepareForTest({PWEMainPerformanceDataModel.class,
        PWEMainPerformanceMonitoringUIController.class,
        PWEMainPerformanceMonitoringUIControllerBuilder.class,
        InstanceCreator.class})
	public void testUpdateReportPanelForToPPhase() throws Exception {
		// Repeats the static stubbing from setUp so that the controller built inside this test
		// sees the same feature answer.
		PowerMockito.mockStatic(InstanceCreator.class);
		PowerMockito.when(InstanceCreator.isFeatureSupported(FeatureTypeEnum.RELEASE_DELIMITER)).thenReturn(false);
	    // The builder is mocked so that the controller gets its collaborators from stubs instead
	    // of creating real ones.
	    PWEMainPerformanceMonitoringUIControllerBuilder mPWEMainPerformanceMonitoringUIControllerBuilder = Mockito
	            .mock(PWEMainPerformanceMonitoringUIControllerBuilder.class);
	    // getController for the transmission main controller id returns a real
	    // TransmissionMainUIController instance.
	    Mockito.when(mPWEMainPerformanceMonitoringUIControllerBuilder.getController(
	            ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID)).thenReturn(
	            new TransmissionMainUIController());
	    // whenNew works only for code in classes listed in PrepareForTest, which is why the
	    // controller class is named on this method; a no-argument new of the builder there then
	    // yields the mock.
	    PowerMockito.whenNew(PWEMainPerformanceMonitoringUIControllerBuilder.class).withNoArguments().thenReturn(
	    		mPWEMainPerformanceMonitoringUIControllerBuilder);
	    // The save and print helpers are real instances, not mocks.
	    Mockito.when(mPWEMainPerformanceMonitoringUIControllerBuilder.getSavePerformanceDataInstance()).thenReturn(
	            new SavePWEPerformanceData());
	    Mockito.when(mPWEMainPerformanceMonitoringUIControllerBuilder.getPrintPerformanceDataInstance()).thenReturn(
	            new PrintPWEPerformanceData());
	    // Any ContextType, including the standalone value used below, yields a mocked data model.
	    Mockito.when(
	    		mPWEMainPerformanceMonitoringUIControllerBuilder.getMyPWEMainPerformanceDataModelInstance(Mockito
	                    .any(ContextType.class))).thenReturn(Mockito.mock(PWEMainPerformanceDataModel.class));
	    
	    // Replaces the controller from setUp with one built while the builder interception is
	    // active.
	    sut = new PWEMainPerformanceMonitoringUIController(ContextType.LAUNCHED_STANDALONE);
	    // init is called with the OFFLINE state and null as its second argument before any UI mock
	    // is injected.
	    sut.init(EMState.OFFLINE, null);
	    

	    // Injected after init, so the method under test sees this mock whatever init assigned to
	    // the field.
	    Field f1 = PWEMainPerformanceMonitoringUIController.class.getDeclaredField("myPWEMainPerformanceUI");
	    f1.setAccessible(true);
	    PWEMainPerformanceMonitoringUI mPWEMainPerformanceMonitoringUI = Mockito
		            .mock(PWEMainPerformanceMonitoringUI.class);
	    f1.set(sut, mPWEMainPerformanceMonitoringUI);
	    // As in the earlier tests, one combo box mock serves every combo box getter.
	    EMComboBoxEDT mEMComboBoxEDT1 = Mockito
	            .mock(EMComboBoxEDT.class);	    
	    
	    
	    Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportForComboBox()).thenReturn(mEMComboBoxEDT1);
        // "History" is selected here; the companion test selects "Counters" and expects the same
        // call counts.
        Mockito.when(mEMComboBoxEDT1.getSelectedItem()).thenReturn("History");
        
        EMLabel mEMLabel = Mockito
                .mock(EMLabel.class);
        EMButton mEMButton = Mockito
                .mock(EMButton.class);
         
        // All widget getters are stubbed so the panel update receives non-null widgets.
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportTypeLbl()).thenReturn(mEMLabel);
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyPseudowireLbl()).thenReturn(mEMLabel);
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyPseudoWireComboBox()).thenReturn(mEMComboBoxEDT1);
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportTypeComboBox()).thenReturn(mEMComboBoxEDT1);
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportIntervalLbl()).thenReturn(mEMLabel);
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportIntervalComboBox()).thenReturn(mEMComboBoxEDT1);
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportFormatLbl()).thenReturn(mEMLabel);
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportFormatComboBox()).thenReturn(mEMComboBoxEDT1);
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyEthernetInterfaceLbl()).thenReturn(mEMLabel);
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyEthernetInterfaceComboBox()).thenReturn(mEMComboBoxEDT1);
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyResetCountersButton()).thenReturn(mEMButton);
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportTypeComboBoxForToP()).thenReturn(mEMComboBoxEDT1);
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyRefreshButton()).thenReturn(mEMButton);
	    
	    // updateReportPanelForToPPhase takes no arguments and is found by name alone.
	    Method m = PWEMainPerformanceMonitoringUIController.class.getDeclaredMethod("updateReportPanelForToPPhase");
	    m.setAccessible(true);
	    m.invoke(sut);
	    
	    // Without a times argument, verify checks for exactly one call; only the getters listed
	    // here are checked and extra calls to other getters are not rejected.
	    Mockito.verify(mPWEMainPerformanceMonitoringUI).getMyReportTypeLbl();
        // The pseudowire label and combo box, the report interval combo box and the reset counters
        // button must each be fetched exactly twice; any change to how often the method reads them
        // breaks these checks.
        Mockito.verify(mPWEMainPerformanceMonitoringUI, Mockito.times(2)).getMyPseudowireLbl();
        Mockito.verify(mPWEMainPerformanceMonitoringUI, Mockito.times(2)).getMyPseudoWireComboBox();
        Mockito.verify(mPWEMainPerformanceMonitoringUI).getMyReportIntervalLbl();
        Mockito.verify(mPWEMainPerformanceMonitoringUI, Mockito.times(2)).getMyReportIntervalComboBox();
        Mockito.verify(mPWEMainPerformanceMonitoringUI).getMyReportFormatLbl();
        // The Ethernet interface label and combo box are each expected once.
        Mockito.verify(mPWEMainPerformanceMonitoringUI).getMyEthernetInterfaceLbl();
        Mockito.verify(mPWEMainPerformanceMonitoringUI).getMyEthernetInterfaceComboBox();
        Mockito.verify(mPWEMainPerformanceMonitoringUI, Mockito.times(2)).getMyResetCountersButton();
        // The ToP-specific report type combo box is fetched exactly once.
        Mockito.verify(mPWEMainPerformanceMonitoringUI).getMyReportTypeComboBoxForToP();
        	    
	   
	}
	
	/**
	 * Test method for {@link PWEMainPerformanceMonitoringUIController#updateReportPanelForToPPhase()}.
	 * @throws Exception 
	 */
	
	@Test
	@PrepareForTest({PWEMainPerformanceDataModel.class,
        PWEMainPerformanceMonitoringUIController.class,
        PWEMainPerformanceMonitoringUIControllerBuilder.class,
        InstanceCreator.class})
	public void testUpdateReportPanelForToPPhase_1() throws Exception {
		// Same builder-based set-up as the previous test; only the selected item differs.
		PowerMockito.mockStatic(InstanceCreator.class);
		PowerMockito.when(InstanceCreator.isFeatureSupported(FeatureTypeEnum.RELEASE_DELIMITER)).thenReturn(false);
	    PWEMainPerformanceMonitoringUIControllerBuilder mPWEMainPerformanceMonitoringUIControllerBuilder = Mockito
	            .mock(PWEMainPerformanceMonitoringUIControllerBuilder.class);
	    Mockito.when(mPWEMainPerformanceMonitoringUIControllerBuilder.getController(
	            ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID)).thenReturn(
	            new TransmissionMainUIController());
	    // The builder interception again relies on the method-level PrepareForTest list.
	    PowerMockito.whenNew(PWEMainPerformanceMonitoringUIControllerBuilder.class).withNoArguments().thenReturn(
	    		mPWEMainPerformanceMonitoringUIControllerBuilder);
	    Mockito.when(mPWEMainPerformanceMonitoringUIControllerBuilder.getSavePerformanceDataInstance()).thenReturn(
	            new SavePWEPerformanceData());
	    Mockito.when(mPWEMainPerformanceMonitoringUIControllerBuilder.getPrintPerformanceDataInstance()).thenReturn(
	            new PrintPWEPerformanceData());
	    // Any context yields a mocked data model, as before.
	    Mockito.when(
	    		mPWEMainPerformanceMonitoringUIControllerBuilder.getMyPWEMainPerformanceDataModelInstance(Mockito
	                    .any(ContextType.class))).thenReturn(Mockito.mock(PWEMainPerformanceDataModel.class));
	    
	    // Built after the interception is set up, so the controller uses the mocked builder.
	    sut = new PWEMainPerformanceMonitoringUIController(ContextType.LAUNCHED_STANDALONE);
	    sut.init(EMState.OFFLINE, null);
	    

	    // Injected after init so the method under test works on the mock.
	    Field f1 = PWEMainPerformanceMonitoringUIController.class.getDeclaredField("myPWEMainPerformanceUI");
	    f1.setAccessible(true);
	    PWEMainPerformanceMonitoringUI mPWEMainPerformanceMonitoringUI = Mockito
		            .mock(PWEMainPerformanceMonitoringUI.class);
	    f1.set(sut, mPWEMainPerformanceMonitoringUI);
	    EMComboBoxEDT mEMComboBoxEDT1 = Mockito
	            .mock(EMComboBoxEDT.class);	    
	    
	    
	    Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportForComboBox()).thenReturn(mEMComboBoxEDT1);
        // "Counters" is selected instead of "History".
        Mockito.when(mEMComboBoxEDT1.getSelectedItem()).thenReturn("Counters");
        
        EMLabel mEMLabel = Mockito
                .mock(EMLabel.class);
        EMButton mEMButton = Mockito
                .mock(EMButton.class);
         
        // Widget getters are stubbed exactly as in the "History" case.
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportTypeLbl()).thenReturn(mEMLabel);
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyPseudowireLbl()).thenReturn(mEMLabel);
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyPseudoWireComboBox()).thenReturn(mEMComboBoxEDT1);
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportTypeComboBox()).thenReturn(mEMComboBoxEDT1);
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportIntervalLbl()).thenReturn(mEMLabel);
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportIntervalComboBox()).thenReturn(mEMComboBoxEDT1);
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportFormatLbl()).thenReturn(mEMLabel);
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportFormatComboBox()).thenReturn(mEMComboBoxEDT1);
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyEthernetInterfaceLbl()).thenReturn(mEMLabel);
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyEthernetInterfaceComboBox()).thenReturn(mEMComboBoxEDT1);
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyResetCountersButton()).thenReturn(mEMButton);
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyReportTypeComboBoxForToP()).thenReturn(mEMComboBoxEDT1);
        Mockito.when(mPWEMainPerformanceMonitoringUI.getMyRefreshButton()).thenReturn(mEMButton);
	    
	    // Same no-argument method as in the previous test.
	    Method m = PWEMainPerformanceMonitoringUIController.class.getDeclaredMethod("updateReportPanelForToPPhase");
	    m.setAccessible(true);
	    m.invoke(sut);
	    
	    // The expected counts match the "History" test one for one, which pins that the getter
	    // calls made by this method do not depend on the selected item.
	    Mockito.verify(mPWEMainPerformanceMonitoringUI).getMyReportTypeLbl();
        Mockito.verify(mPWEMainPerformanceMonitoringUI, Mockito.times(2)).getMyPseudowireLbl();
        Mockito.verify(mPWEMainPerformanceMonitoringUI, Mockito.times(2)).getMyPseudoWireComboBox();
        Mockito.verify(mPWEMainPerformanceMonitoringUI).getMyReportIntervalLbl();
        Mockito.verify(mPWEMainPerformanceMonitoringUI, Mockito.times(2)).getMyReportIntervalComboBox();
        Mockito.verify(mPWEMainPerformanceMonitoringUI).getMyReportFormatLbl();
        Mockito.verify(mPWEMainPerformanceMonitoringUI).getMyEthernetInterfaceLbl();
        Mockito.verify(mPWEMainPerformanceMonitoringUI).getMyEthernetInterfaceComboBox();
        // The reset counters button must again be fetched exactly twice.
        Mockito.verify(mPWEMainPerformanceMonitoringUI, Mockito.times(2)).getMyResetCountersButton();
        Mockito.verify(mPWEMainPerformanceMonitoringUI).getMyReportTypeComboBoxForToP();
        	    
	    
	}
}
