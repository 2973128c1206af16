/*
 * Unit tests for the EX5_2_ME hardware-configuration wizard controller, run against Mockito mocks.
 * They cover screen launch, the 3RAT RF-sharing checkbox handler, the help display, both SCF
 * browse handlers, the specify-SCF state change and local data model updates. The controller is
 * built on a mocked builder, which hands out the UI, data holder, wizard controller, file chooser,
 * loaded SCF models, popup answers and browse handlers only when a test stubs them. Most tests
 * first run a launch helper so launchWizardUI has been called, then call private handlers by
 * reflection. They then assert on the real data holder or verify calls on the mocks.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.btscommissioning.hwconfigsettings.HandlerFactory;
import com.nokia.ebts.eem.commissioning.btscommissioning.hwconfigsettings.HwConfigBrowseData;
import com.nokia.ebts.eem.commissioning.btscommissioning.hwconfigsettings.IHwConfigSCFbrowseHandler;
import com.nokia.ebts.eem.commissioning.btscommissioning.hwconfigsettings.SCFValidationStatus;
import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataNotificationInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsSyncSourceTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Vector;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Matchers;
import org.mockito.Mockito;

/**
 * Test cases for HwConfigurationUIController_EX5_2_ME class.
 * 
 */

public class HwConfigurationUIController_EX5_2_METest {

    /**
     * Built fresh in setUp on the mocked builder, so each test starts from a controller with no
     * prior launch or browse state.
     */
    HwConfigurationUIController_EX5_2_ME classUnderTest;
    /**
     * Mock builder: every call the controller makes on it returns null, or Mockito's default,
     * unless the test stubs it. Each test must therefore stub the UI, data, chooser, handler and
     * popup lookups its path reaches.
     */
    HwConfigurationUIController_EX5_2_ME.HwConfigurationUIControllerBuilder_EX5_2 builder;
    /**
     * A real holder rather than a mock, so values the controller writes can be read back in
     * assertions. These include the selected option, the SCF1 and SCF2 paths and models, and the
     * is3RATOpted flag.
     */
    HWConfigData_EX5_2_ME hwConfigDataRef;
    /**
     * Mock UI: every widget getter returns null unless a helper stubs it, so the launch helpers
     * stub each widget the launch path touches.
     */
    HwConfigurationUI_EX5_2_ME hwConfigUIRef;
    /**
     * One mock serves as both the 3RAT RF-sharing checkbox and the upload checkbox. Listener
     * registrations and other calls on either screen element therefore land on the same object and
     * are counted together.
     */
    EMCheckBox checkBox;
    /**
     * One mock serves as both path text fields (getMyPlatyPathTxtFld and getMyPlatyPathTxtFld2).
     * setText calls on either field add up in the times(6) verifications.
     */
    EMTextField textField;
    /**
     * Returned as the manual radio button in the offline launch. isSelected is never stubbed on
     * it, so it reports false.
     */
    EMRadioButton radiobutton;
    WizardControllerInterface myWizardController;
    SCFValidationStatus status;
    SCFDataModel scfDataModel;
    /**
     * Only ever returned by mocked File.getAbsolutePath and matched in builder stubs and SCF path
     * setters. No file at this path is opened by the code in this test.
     */
    private static final String FILE_PATH = "filePath";
    HWConfigData_EX5_2_ME.SpecifyFromFile_HWConfigData specifyFromFileData;
    HWConfigData_EX5_2_ME.FileData_SpecifyFromFile_HwConfigData scf1;
    
    

    /**
     * Instantiates the requires mocks and classes to run the test cases. 
     * 
     * @throws Exception Exception thrown 
     */

    @Before
    public void setUp() throws Exception {
        myWizardController = Mockito.mock(WizardControllerInterface.class);
        // Created with its no-argument constructor, so its SpecifyFromFile data, SCF1 and SCF2
        // entries start in their default state for every test.
        hwConfigDataRef = new HWConfigData_EX5_2_ME();
        hwConfigUIRef = Mockito.mock(HwConfigurationUI_EX5_2_ME.class);
        checkBox = Mockito.mock(EMCheckBox.class);
        textField = Mockito.mock(EMTextField.class);
        radiobutton = Mockito.mock(EMRadioButton.class);
        status = Mockito.mock(SCFValidationStatus.class);
        scfDataModel = Mockito.mock(SCFDataModel.class);
        builder = Mockito.mock(HwConfigurationUIController_EX5_2_ME.HwConfigurationUIControllerBuilder_EX5_2.class);
        // The builder is passed to the constructor, so from here on every dependency the
        // controller asks the builder for comes from the stubs each test sets up.
        classUnderTest = new HwConfigurationUIController_EX5_2_ME(builder);
    }

    /**
     * JUnit 4 runs setUp before and tearDown after each test method, so mocks and stubbings never
     * carry over between tests.
     */
    @After
    public void tearDown() throws Exception {
        myWizardController = null;
        builder = null;
        classUnderTest = null;
        hwConfigDataRef = null;
        hwConfigUIRef = null;
        checkBox = null;
        textField = null;
        radiobutton = null;
        status = null;
    }

    /**
     * Tests updating the local data model from a given SCF data model
     * 
     */
    @Test
    public void testUpdateLocalDataModel() {
        // A local mock shadows the field of the same name. Only this test's stubbings on it apply,
        // not anything from setUp.
        SCFDataModel scfDataModel = Mockito.mock(SCFDataModel.class);
        SCFDataModel localSCFDataModel = Mockito.mock(SCFDataModel.class);
        // Injected straight into the field, without a launch, because updateLocalDataModel works
        // on the controller's existing local model.
        setValueOfField("localSCFDataModel", localSCFDataModel,
                HwConfigurationUIController.class);
        setValueOfField("myWizardController", myWizardController,
                HwConfigurationUIController.class);        
        // Stubs the passed-in model, whereas the verifications below are made on the local model.
        // The test checks which object the controller calls, not what the passed model returns.
        Mockito.when(scfDataModel.updateHwConfigDataFromSCF(localSCFDataModel)).thenReturn(scfDataModel);
        classUnderTest.updateLocalDataModel(scfDataModel);
        // Expects the controller to copy hardware data onto the local model, called with some
        // SCFDataModel, exactly once.
        Mockito.verify(localSCFDataModel).updateHwConfigDataFromSCF(
                Matchers.any(SCFDataModel.class));
        // Expects the local model to receive a listener list as a Vector, exactly once, after the
        // update.
        Mockito.verify(localSCFDataModel).setSCFDataModelListenerList(
                Matchers.any(Vector.class));
    }

    /**
     * 
     * Test Case For Setting up UI under specific conditions
     * 
     */
    @Test
    
    public void testLaunchWizardUI() {
    	// All setup and verification live in the shared offline helper, which the handler tests
    	// also reuse as their launch step.
    	doLaunchUIandVerify();
       }
        
    /**
     * Launches the HW_CONFIG screen in EM_OFFLINE state with MANUAL mode and COMMISSIONING
     * context. It stubs every UI getter and builder lookup the launch path reads, then verifies
     * the wiring of listeners and references.
     */
    private void doLaunchUIandVerify() {
		Mockito.when(builder.getHWConfigUIRef()).thenReturn(hwConfigUIRef);
        Mockito.when(builder.getHwConfigDataRef()).thenReturn(hwConfigDataRef);
        EMLabel label = Mockito.mock(EMLabel.class);
        Mockito.when(hwConfigUIRef.getPlatyWarningLbl()).thenReturn(label);
        // The shared checkBox mock is returned here and again for the upload checkbox, so both
        // getters hand the controller the same object.
        Mockito.when(hwConfigUIRef.getMyj3RATRfsharingCheckBox()).thenReturn(
                checkBox);
        EMHelpButton helpButton = Mockito.mock(EMHelpButton.class);
        Mockito.when(hwConfigUIRef.getMyPlatyHelpButton()).thenReturn(
                helpButton);
        EMButton button = Mockito.mock(EMButton.class);
        // The second browse button gets its own mock, so the listener check below applies only to
        // that button.
        Mockito.when(hwConfigUIRef.getMyPlatyBrowseBtn2()).thenReturn(button);
        
        // getDeclaredField looks only at fields declared in the given class. The wizard controller
        // field is therefore set through HwConfigurationUIController, the class that declares it.
        setValueOfField("myWizardController", myWizardController,
                HwConfigurationUIController.class);
        // The state reported by the wizard controller matches the EM_OFFLINE argument passed to
        // launchWizardUI below, so both sources of state agree.
        Mockito.when(myWizardController.getBTSState()).thenReturn(
                BTSStateType.EM_OFFLINE);
        EMRadioButton radioButton = Mockito.mock(EMRadioButton.class);
        Mockito.when(hwConfigUIRef.getMyjSpecifySCFRadioBtn()).thenReturn(
                radioButton);
        Mockito.when(hwConfigUIRef.getMyPlatyPathTxtFld()).thenReturn(
                textField);
        // This repeats the stub two lines above with the same mock. The last stubbing wins, which
        // here returns the same radio button.
        Mockito.when(hwConfigUIRef.getMyjSpecifySCFRadioBtn()).thenReturn(
                radioButton);
        // Makes the specify-SCF radio button report selected. Any branch that checks it during
        // launch takes the file-based path.
        Mockito.when(radioButton.isSelected()).thenReturn(true);
        Mockito.when(hwConfigUIRef.getMyPlatyPathTxtFld2()).thenReturn(
                textField);
        // The manual radio button is the field mock with isSelected unstubbed, so it reports false
        // while the specify-SCF button reports true.
        Mockito.when(hwConfigUIRef.getMyjManualRadioBtn())
                .thenReturn(radiobutton);
        Mockito.when(hwConfigUIRef.getMyjUploadCheckBox())
                .thenReturn(checkBox);
        // Both the builder and the launch argument supply the same wizard controller. Its fallback
        // data is the field scfDataModel, the same model passed into launchWizardUI.
        Mockito.when(builder.getWizardController()).thenReturn(myWizardController);
        Mockito.when(myWizardController.getFallBackData()).thenReturn(scfDataModel);
        // Performs the actual launch under test. The handler tests rely on it having run, so the
        // controller holds the mocked UI and the real data holder before they call private
        // methods.
        classUnderTest.launchWizardUI(ScreenNameType.HW_CONFIG, scfDataModel,
                myWizardController, BTSStateType.EM_OFFLINE,
                WizardModeType.MANUAL, LaunchContext.COMMISSIONING);
        // Default verify means exactly once, so a second lookup of the UI or data holder during
        // launch fails the test.
        Mockito.verify(builder).getHWConfigUIRef();
        Mockito.verify(builder).getHwConfigDataRef();
        Mockito.verify(hwConfigUIRef).getPlatyWarningLbl();
        // Because the shared checkbox mock stands for two checkboxes, exactly one
        // addActionListener call is expected across both of them together.
        Mockito.verify(checkBox)
                .addActionListener(Matchers.any(ActionListener.class));
        Mockito.verify(hwConfigUIRef).getMyPlatyBrowseBtn2();
        // Expects the second browse button to get exactly one action listener during launch.
        Mockito.verify(button).addActionListener(Matchers.any(ActionListener.class));
		
	}

    /**
     * Same launch as the offline helper, but in BTS_COMMISSIONED_EM_ONLINE state. It additionally
     * stubs the no-change radio button and the current-configuration label that the online path
     * reads.
     */
    private void doLaunchUIandVerify_in_Online_state() {
    	// This local mock shadows the field scfDataModel. The launch and fallback data here are
    	// therefore a different object from the model that the ERROR and null-path browse tests
    	// stub later.
    	SCFDataModel scfDataModel = Mockito.mock(SCFDataModel.class);
		Mockito.when(builder.getHWConfigUIRef()).thenReturn(hwConfigUIRef);
        Mockito.when(builder.getHwConfigDataRef()).thenReturn(hwConfigDataRef);
        EMLabel label = Mockito.mock(EMLabel.class);
        Mockito.when(hwConfigUIRef.getPlatyWarningLbl()).thenReturn(label);
        Mockito.when(hwConfigUIRef.getMyj3RATRfsharingCheckBox()).thenReturn(
                checkBox);
        EMHelpButton helpButton = Mockito.mock(EMHelpButton.class);
        Mockito.when(hwConfigUIRef.getMyPlatyHelpButton()).thenReturn(
                helpButton);
        EMButton button = Mockito.mock(EMButton.class);
        Mockito.when(hwConfigUIRef.getMyPlatyBrowseBtn2()).thenReturn(button);
        
        setValueOfField("myWizardController", myWizardController,
                HwConfigurationUIController.class);
        // The reported state and the launchWizardUI state argument are both
        // BTS_COMMISSIONED_EM_ONLINE, so the online branch is chosen consistently.
        Mockito.when(myWizardController.getBTSState()).thenReturn(
                BTSStateType.BTS_COMMISSIONED_EM_ONLINE);
        EMRadioButton radioButton = Mockito.mock(EMRadioButton.class);
        Mockito.when(hwConfigUIRef.getMyjSpecifySCFRadioBtn()).thenReturn(
                radioButton);
        // The no-change, specify-SCF and manual buttons all return the same radio mock. Because
        // its isSelected is stubbed true below, every one of these buttons reports selected in
        // this launch.
        Mockito.when(hwConfigUIRef.getMyjNoChangeRadioBtn()).thenReturn(
                radioButton);
        Mockito.when(hwConfigUIRef.getMyPlatyPathTxtFld()).thenReturn(
                textField);
        Mockito.when(hwConfigUIRef.getMyjSpecifySCFRadioBtn()).thenReturn(
                radioButton);
        Mockito.when(radioButton.isSelected()).thenReturn(true);
        // The warning-label mock doubles as the current-configuration label, so any text set on
        // either goes to one object.
        Mockito.when(hwConfigUIRef.getMyCurrentConfigurationValue()).thenReturn(label);
        Mockito.when(hwConfigUIRef.getMyjManualRadioBtn())
                .thenReturn(radioButton);
        // getFallBackData is stubbed again a few lines below with the same value; the later
        // stubbing wins with an identical result.
        Mockito.when(myWizardController.getFallBackData()).thenReturn(scfDataModel);
        Mockito.when(hwConfigUIRef.getMyjUploadCheckBox())
                .thenReturn(checkBox);
        
        Mockito.when(hwConfigUIRef.getMyPlatyPathTxtFld2()).thenReturn(
                textField);
        
        Mockito.when(builder.getWizardController()).thenReturn(myWizardController);
        Mockito.when(myWizardController.getFallBackData()).thenReturn(scfDataModel);
        // The launch under test for the online state. The ERROR and null-path browse tests use
        // this helper as their setup step.
        classUnderTest.launchWizardUI(ScreenNameType.HW_CONFIG, scfDataModel,
                myWizardController, BTSStateType.BTS_COMMISSIONED_EM_ONLINE,
                WizardModeType.MANUAL, LaunchContext.COMMISSIONING);
        // These verifications match the offline helper's, so both states are expected to wire
        // listeners and fetch references exactly once.
        Mockito.verify(builder).getHWConfigUIRef();
        Mockito.verify(builder).getHwConfigDataRef();
        Mockito.verify(hwConfigUIRef).getPlatyWarningLbl();
        Mockito.verify(checkBox)
                .addActionListener(Matchers.any(ActionListener.class));
        Mockito.verify(hwConfigUIRef).getMyPlatyBrowseBtn2();
        Mockito.verify(button).addActionListener(Matchers.any(ActionListener.class));
		
	}

    /**
     * Tests the method actionPerformedFor3RATCheckBox when approval is not needed
     * 
     */    
    @Test
    public void testActionPerformedFor3RATCheckBox_When_Approved_Not_Needed() throws NoSuchMethodException, SecurityException,
    IllegalAccessException, IllegalArgumentException,
    InvocationTargetException, EMException {
        
    	// The launch stores the mocked UI and the real data holder in the controller before the
    	// private handler below is called.
    	doLaunchUIandVerify();
    	
    	// Selects the file option but leaves the SCF1 path unset. No popup answer is stubbed, so
    	// an unstubbed builder popup would return null.
    	hwConfigDataRef.seSelectedOptionOnHWSetting(HWConfigData.HW_CONFIG_OPTION.SPECIFY_FROM_FILE);
        Mockito.when(hwConfigUIRef.getMyPlatyPathTxtFld2()).thenReturn(
                textField);
        
        ActionEvent actionEvent = Mockito.mock(ActionEvent.class);
        // The handler is private, so it is looked up by name and parameter type and opened with
        // setAccessible before invoking.
        Method privateMethod = HwConfigurationUIController_EX5_2_ME.class.getDeclaredMethod("actionPerformedFor3RATCheckBox",new Class[] {ActionEvent.class});
        privateMethod.setAccessible(true);
        privateMethod.invoke(classUnderTest,actionEvent );
        // Expects the 3RAT flag to remain or become false when no confirmation is needed in this
        // setup.
        Assert.assertEquals(Boolean.valueOf(false), Boolean.valueOf(hwConfigDataRef.getSpecifyFromFileData().is3RATOpted));
    }
    
    /**
     * Tests the method actionPerformedFor3RATCheckBox when user selects CANCEL
     * 
     */    
    @Test
    public void testActionPerformedFor3RATCheckBox_When_user_selects_CANCEL() throws NoSuchMethodException, SecurityException,
    IllegalAccessException, IllegalArgumentException,
    InvocationTargetException, EMException {
        
    	doLaunchUIandVerify();
    	
    	// Setting an SCF1 path is what makes this case differ from the not-needed test, giving the
    	// handler a loaded file to ask about.
    	hwConfigDataRef.getSpecifyFromFileData().getSCF1().setSCFFilePath(FILE_PATH);
        // Any five String arguments match, so the popup answers Cancel whatever title, message or
        // option texts the handler passes.
        Mockito.when(builder.showPopupAndFetchResult(Matchers.any(String.class), Matchers.any(String.class), Matchers.any(String.class), Matchers.any(String.class), Matchers.any(String.class))).thenReturn("Cancel");
        ActionEvent actionEvent = Mockito.mock(ActionEvent.class);
        Method privateMethod = HwConfigurationUIController_EX5_2_ME.class.getDeclaredMethod("actionPerformedFor3RATCheckBox",new Class[] {ActionEvent.class});
        privateMethod.setAccessible(true);
        privateMethod.invoke(classUnderTest,actionEvent );
        // After Cancel the test expects is3RATOpted to be true. In the OK test below it expects
        // false.
        Assert.assertEquals(Boolean.valueOf(true), Boolean.valueOf(hwConfigDataRef.getSpecifyFromFileData().is3RATOpted));
    }
    
    /**
     * Tests the method actionPerformedFor3RATCheckBox when user selects OK
     * 
     */    
    @Test
    public void testActionPerformedFor3RATCheckBox_When_user_selects_OK() throws NoSuchMethodException, SecurityException,
    IllegalAccessException, IllegalArgumentException,
    InvocationTargetException, EMException {
        
    	doLaunchUIandVerify();
    	
    	hwConfigDataRef.getSpecifyFromFileData().getSCF1().setSCFFilePath(FILE_PATH);
        // Same setup as the Cancel test except the popup answers OK.
        Mockito.when(builder.showPopupAndFetchResult(Matchers.any(String.class), Matchers.any(String.class), Matchers.any(String.class), Matchers.any(String.class), Matchers.any(String.class))).thenReturn("OK");
        ActionEvent actionEvent = Mockito.mock(ActionEvent.class);
        Method privateMethod = HwConfigurationUIController_EX5_2_ME.class.getDeclaredMethod("actionPerformedFor3RATCheckBox",new Class[] {ActionEvent.class});
        privateMethod.setAccessible(true);
        privateMethod.invoke(classUnderTest,actionEvent );
        // Expects is3RATOpted to be false once the user confirms with OK.
        Assert.assertEquals(Boolean.valueOf(false), Boolean.valueOf(hwConfigDataRef.getSpecifyFromFileData().is3RATOpted));
    }
    
    /**
     * Tests the method actionPerformedFor3RATCheckBox when EMException thrown
     * 
     */    
    @Test
    public void testActionPerformedFor3RATCheckBox_For_EMException_Thrown() throws NoSuchMethodException, SecurityException,
    IllegalAccessException, IllegalArgumentException,
    InvocationTargetException, EMException {
        
    	doLaunchUIandVerify();
    	
    	hwConfigDataRef.getSpecifyFromFileData().getSCF1().setSCFFilePath(FILE_PATH);
        // Makes the popup call throw instead of answering. The anonymous subclass is just an
        // EMException instance, and its extra field is not read anywhere in this file.
        Mockito.doThrow(new EMException(){
        	boolean exceptionThrown = true;
        }).when(builder)
        .showPopupAndFetchResult(Matchers.any(String.class), Matchers.any(String.class), Matchers.any(String.class), Matchers.any(String.class), Matchers.any(String.class));
        ActionEvent actionEvent = Mockito.mock(ActionEvent.class);
        Method privateMethod = HwConfigurationUIController_EX5_2_ME.class.getDeclaredMethod("actionPerformedFor3RATCheckBox",new Class[] {ActionEvent.class});
        privateMethod.setAccessible(true);
        // Method.invoke wraps anything thrown by the handler in InvocationTargetException, which
        // would fail the test. Returning normally means the handler dealt with the popup exception
        // itself.
        privateMethod.invoke(classUnderTest,actionEvent );
        // With the popup failing, the test expects the flag to end up true, the same outcome as
        // Cancel.
        Assert.assertEquals(Boolean.valueOf(true), Boolean.valueOf(hwConfigDataRef.getSpecifyFromFileData().is3RATOpted));
    }  
    
    /**
    * 
    * This test case verifies the method show3RATRFSHelp
    * @throws SecurityException 
    * @throws NoSuchMethodException 
    * @throws InvocationTargetException 
    * @throws IllegalArgumentException 
    * @throws IllegalAccessException 
    * @throws EMException 
    * 
    */
   @Test
    public void testShow3RATRFSHelp() throws NoSuchMethodException, SecurityException,
            IllegalAccessException, IllegalArgumentException,
            InvocationTargetException, EMException {
        // No launch is needed here, because the help action in this test only goes through the
        // builder.
        Method privateMethod = HwConfigurationUIController_EX5_2_ME.class
                .getDeclaredMethod("show3RATRFSHelp");
        privateMethod.setAccessible(true);
        privateMethod.invoke(classUnderTest);
        // Expects exactly one help request with the 3RAT RF-sharing help constant.
        Mockito.verify(builder).invokeHelp(
                EMHelpConstants._3RAT_RFS_HELP);
    }

    /**
    * 
    * This test case verifies the method show3RATRFSHelp when invoking help throws an EMException
    * @throws SecurityException 
    * @throws NoSuchMethodException 
    * @throws InvocationTargetException 
    * @throws IllegalArgumentException 
    * @throws IllegalAccessException 
    * @throws EMException 
    * 
    */
   @Test
    public void testShow3RATRFSHelp_For_Exception() throws NoSuchMethodException, SecurityException,
            IllegalAccessException, IllegalArgumentException,
            InvocationTargetException, EMException {
        // Help lookup is made to throw so the test can check the method handles the failure
        // instead of passing it on.
        Mockito.doThrow(new EMException(){
            boolean exceptionThrown = true;
        }).when(builder).invokeHelp(
        		EMHelpConstants._3RAT_RFS_HELP);
        Method privateMethod = HwConfigurationUIController_EX5_2_ME.class
                .getDeclaredMethod("show3RATRFSHelp");
        privateMethod.setAccessible(true);
        // If the exception escaped, invoke would throw InvocationTargetException and the test
        // would fail before the verify.
        privateMethod.invoke(classUnderTest);
        // The call was still attempted exactly once despite throwing.
        Mockito.verify(builder).invokeHelp(
                EMHelpConstants._3RAT_RFS_HELP);
    }

   /**
    * Tests the method HandleSCF2BrowseBtnEvent when the SCF Validation Result is ERROR
    * @throws EMException 
    * @throws IllegalArgumentException 
    * @throws IllegalAccessException 
    * @throws InvocationTargetException 
    * @throws NoSuchMethodException 
    * @throws SecurityException 
    * 
    * */    
   @Test
   public void testHandleSCF2BrowseBtnEvent_For_SCF_Validation_Result_is_ERROR() throws NoSuchMethodException, SecurityException,
   IllegalAccessException, IllegalArgumentException,
   InvocationTargetException, EMException {
       
   	// The online launch uses its own shadowed model, so the field scfDataModel stubbed below is
   	// used only as the browse result.
   	doLaunchUIandVerify_in_Online_state();
   	EMFileChooser fileChooser = Mockito.mock(EMFileChooser.class);
       // The chooser returns one mocked File as both the selected file and the current directory.
       // Its absolute path is FILE_PATH, so nothing on disk is read.
       Mockito.when(builder.getFileChooserReference()).thenReturn(fileChooser);
       File file = Mockito.mock(File.class);
       Mockito.when(fileChooser.getSelectedFile()).thenReturn(file);
       Mockito.when(file.getAbsolutePath()).thenReturn(FILE_PATH);
       Mockito.when(fileChooser.getCurrentDirectory()).thenReturn(file);
       // The loaded model for FILE_PATH as an HW_TEMPLATE file is the field scfDataModel. The
       // verify at the end checks this load happens exactly once.
       Mockito.when(builder.getSCFDataModelFromFilePath(FILE_PATH, FileType.HW_TEMPLATE )).thenReturn(scfDataModel);
       IHwConfigSCFbrowseHandler handler = Mockito.mock(IHwConfigSCFbrowseHandler.class);
       // Only the ONE_SCF handler is stubbed. A TWO_SCF request would return null from the builder
       // mock.
       Mockito.when(builder.createHandler(HandlerFactory.SCF_FILE_CARDINALITY.ONE_SCF)).thenReturn(handler);
       HwConfigBrowseData result = Mockito.mock(HwConfigBrowseData.class);
       // Matches any arguments, so whatever flag and three models the handler receives, it returns
       // the mocked browse result.
       Mockito.when(handler.processSCF(Matchers.any(Boolean.class), Matchers.any(SCFDataModel.class), Matchers.any(SCFDataModel.class), Matchers.any(SCFDataModel.class))).thenReturn(result);
       Mockito.when(result.getResultSCF()).thenReturn(scfDataModel);
       Mockito.when(result.getValidationStatus()).thenReturn(status);
       // The ERROR result comes with a message, so the error branch has text to report.
       Mockito.when(status.getValidationResult()).thenReturn(SCFValidationStatus.SCFBrowseValidationResult.ERROR);
       Mockito.when(status.getValidationErrorMessage()).thenReturn("Error in SCF Validation");
       ActionEvent actionEvent = Mockito.mock(ActionEvent.class);
       Method privateMethod = HwConfigurationUIController_EX5_2_ME.class.getDeclaredMethod("handleSCF2BrowseBtnEvent",new Class[] {ActionEvent.class});
       privateMethod.setAccessible(true);
       privateMethod.invoke(classUnderTest,actionEvent );
       // The test checks only that the file was loaded once for this event; the outcome of the
       // ERROR branch is not asserted here.
       Mockito.verify(builder).getSCFDataModelFromFilePath(FILE_PATH, FileType.HW_TEMPLATE);
   } 
   
   /**
    * Tests the method HandleSCF2BrowseBtnEvent when the SCF Validation Result is OK and NextSCFRequired is MANDATORY
    * @throws EMException 
    * @throws IllegalArgumentException 
    * @throws IllegalAccessException 
    * @throws InvocationTargetException 
    * @throws NoSuchMethodException 
    * @throws SecurityException 
    * 
    * */    
   @Test
   public void testHandleSCF2BrowseBtnEvent_For_SCF_Validation_Result_is_OK_And_NextSCFRequired_is_MANDATORY() throws NoSuchMethodException, SecurityException,
   IllegalAccessException, IllegalArgumentException,
   InvocationTargetException, EMException {
       
   	doLaunchUIandVerify();
   	EMFileChooser fileChooser = Mockito.mock(EMFileChooser.class);
       Mockito.when(builder.getFileChooserReference()).thenReturn(fileChooser);
       File file = Mockito.mock(File.class);
       Mockito.when(fileChooser.getSelectedFile()).thenReturn(file);
       Mockito.when(file.getAbsolutePath()).thenReturn(FILE_PATH);
       Mockito.when(fileChooser.getCurrentDirectory()).thenReturn(file);
       // An empty listener list is returned, so code that walks the loaded model's listeners sees
       // no entries rather than null.
       Vector<SCFDataNotificationInterface> scfDataModelListenerList = new Vector<SCFDataNotificationInterface>();
       Mockito.when(scfDataModel.getSCFDataModelListenerList()).thenReturn(scfDataModelListenerList);
       Mockito.when(builder.getSCFDataModelFromFilePath(FILE_PATH, FileType.HW_TEMPLATE )).thenReturn(scfDataModel);
       IHwConfigSCFbrowseHandler handler = Mockito.mock(IHwConfigSCFbrowseHandler.class);
       Mockito.when(builder.createHandler(HandlerFactory.SCF_FILE_CARDINALITY.ONE_SCF)).thenReturn(handler);
       HwConfigBrowseData result = Mockito.mock(HwConfigBrowseData.class);
       Mockito.when(handler.processSCF(Matchers.any(Boolean.class), Matchers.any(SCFDataModel.class), Matchers.any(SCFDataModel.class), Matchers.any(SCFDataModel.class))).thenReturn(result);
       Mockito.when(result.getResultSCF()).thenReturn(scfDataModel);
       Mockito.when(result.getValidationStatus()).thenReturn(status);
       Mockito.when(status.getValidationResult()).thenReturn(SCFValidationStatus.SCFBrowseValidationResult.OK);
       // OK with NextSCFRequired MANDATORY covers the case where another SCF must follow this one.
       Mockito.when(status.getNextSCFRequired()).thenReturn(SCFValidationStatus.NextSCFRequired.MANDATORY);
       ActionEvent actionEvent = Mockito.mock(ActionEvent.class);
       Method privateMethod = HwConfigurationUIController_EX5_2_ME.class.getDeclaredMethod("handleSCF2BrowseBtnEvent",new Class[] {ActionEvent.class});
       privateMethod.setAccessible(true);
       privateMethod.invoke(classUnderTest,actionEvent );       
       // Counts setText on the shared path-field mock from its creation. That includes calls made
       // during launch and during this handler, summed across both path fields, for a total of 6.
       Mockito.verify(textField,Mockito.times(6)).setText(Matchers.any(String.class));
       Mockito.verify(builder).getSCFDataModelFromFilePath(FILE_PATH, FileType.HW_TEMPLATE);
   } 
   
   /**
    * Tests the method HandleSCF2BrowseBtnEvent when the SCF Validation Result is OK and NextSCFRequired is DISABLED and it is for 3RAT
    * @throws EMException 
    * @throws IllegalArgumentException 
    * @throws IllegalAccessException 
    * @throws InvocationTargetException 
    * @throws NoSuchMethodException 
    * @throws SecurityException 
    * 
    * */    
   @Test
   public void testHandleSCF2BrowseBtnEvent_For_SCF_Validation_Result_is_OK_And_NextSCFRequired_is_DISABLED_For_3RAT() throws NoSuchMethodException, SecurityException,
   IllegalAccessException, IllegalArgumentException,
   InvocationTargetException, EMException {
       
   	doLaunchUIandVerify();
   	EMFileChooser fileChooser = Mockito.mock(EMFileChooser.class);
       Mockito.when(builder.getFileChooserReference()).thenReturn(fileChooser);
       File file = Mockito.mock(File.class);
       Mockito.when(fileChooser.getSelectedFile()).thenReturn(file);
       Mockito.when(file.getAbsolutePath()).thenReturn(FILE_PATH);
       Mockito.when(fileChooser.getCurrentDirectory()).thenReturn(file);
       
       Mockito.when(builder.getSCFDataModelFromFilePath(FILE_PATH, FileType.HW_TEMPLATE )).thenReturn(scfDataModel);
       // Both SCF paths are set, giving the handler two files. Both ONE_SCF and TWO_SCF handlers
       // are stubbed so that whichever the controller requests returns the same result.
       hwConfigDataRef.getSpecifyFromFileData().getSCF1().setSCFFilePath(FILE_PATH);
       hwConfigDataRef.getSpecifyFromFileData().getSCF2().setSCFFilePath(FILE_PATH);
       IHwConfigSCFbrowseHandler handler1 = Mockito.mock(IHwConfigSCFbrowseHandler.class);
       Mockito.when(builder.createHandler(HandlerFactory.SCF_FILE_CARDINALITY.ONE_SCF)).thenReturn(handler1);
       IHwConfigSCFbrowseHandler handler2 = Mockito.mock(IHwConfigSCFbrowseHandler.class);
       Mockito.when(builder.createHandler(HandlerFactory.SCF_FILE_CARDINALITY.TWO_SCF)).thenReturn(handler2);
       HwConfigBrowseData result = Mockito.mock(HwConfigBrowseData.class);
       Mockito.when(handler1.processSCF(Matchers.any(Boolean.class), Matchers.any(SCFDataModel.class), Matchers.any(SCFDataModel.class), Matchers.any(SCFDataModel.class))).thenReturn(result);
       Mockito.when(handler2.processSCF(Matchers.any(Boolean.class), Matchers.any(SCFDataModel.class), Matchers.any(SCFDataModel.class), Matchers.any(SCFDataModel.class))).thenReturn(result);
       Mockito.when(result.getResultSCF()).thenReturn(scfDataModel);
       Mockito.when(result.getValidationStatus()).thenReturn(status);
       Mockito.when(status.getValidationResult()).thenReturn(SCFValidationStatus.SCFBrowseValidationResult.OK);
       Mockito.when(status.getNextSCFRequired()).thenReturn(SCFValidationStatus.NextSCFRequired.DISABLED);
       BTSNEmo btsneMo = Mockito.mock(BTSNEmo.class);
       Mockito.when(scfDataModel.getBTSNE()).thenReturn(btsneMo);
       // Supplies a BTS sync source and a TRENE object on the loaded model for the DISABLED branch
       // to read.
       Mockito.when(btsneMo.getBtsSyncSource()).thenReturn(BtsSyncSourceTypeEnum.PPS_TOD_ENODEB);
       TRENEmo treneMo = Mockito.mock(TRENEmo.class);
       Mockito.when(scfDataModel.getTRENE()).thenReturn(treneMo);
       // Three SMOD entries with 2G, 3G and LTE technologies, one per radio access technology,
       // make the loaded model look like a three-technology configuration.
       ArrayList<SMODmo> smodList = new ArrayList<SMODmo>();
       SMODmo smod1 = Mockito.mock(SMODmo.class);
       Mockito.when(smod1.getTechnology()).thenReturn(TechnologyEnum.TECHNOLOGY_2G);
       SMODmo smod2 = Mockito.mock(SMODmo.class);
       Mockito.when(smod2.getTechnology()).thenReturn(TechnologyEnum.TECHNOLOGY_3G);
       SMODmo smod3 = Mockito.mock(SMODmo.class);
       Mockito.when(smod3.getTechnology()).thenReturn(TechnologyEnum.TECHNOLOGY_LTE);
       smodList.add(smod1); smodList.add(smod2); smodList.add(smod3);
       Mockito.when(scfDataModel.getSMODList()).thenReturn(smodList);
       
       Mockito.when(hwConfigUIRef.getMyPlatyPathTxtFld2()).thenReturn(
               textField);
       
       hwConfigDataRef.seSelectedOptionOnHWSetting(HWConfigData.HW_CONFIG_OPTION.SPECIFY_FROM_FILE);
       // is3RATOpted is a field written directly, marking 3RAT as chosen before the browse event
       // runs.
       hwConfigDataRef.getSpecifyFromFileData().is3RATOpted = true;
       
       ActionEvent actionEvent = Mockito.mock(ActionEvent.class);
       Method privateMethod = HwConfigurationUIController_EX5_2_ME.class.getDeclaredMethod("handleSCF2BrowseBtnEvent",new Class[] {ActionEvent.class});
       privateMethod.setAccessible(true);
       privateMethod.invoke(classUnderTest,actionEvent );       
       // The expected total of 6 setText calls is the same as in the MANDATORY case.
       Mockito.verify(textField,Mockito.times(6)).setText(Matchers.any(String.class));
       Mockito.verify(builder).getSCFDataModelFromFilePath(FILE_PATH, FileType.HW_TEMPLATE);
   }
   
   /**
    * Tests the method HandleSCF2BrowseBtnEvent when the SCF Validation Result is OK and NextSCFRequired is DISABLED and not for 3RAT
    * @throws EMException 
    * @throws IllegalArgumentException 
    * @throws IllegalAccessException 
    * @throws InvocationTargetException 
    * @throws NoSuchMethodException 
    * @throws SecurityException 
    * 
    * */    
   @Test
   public void testHandleSCF2BrowseBtnEvent_For_SCF_Validation_Result_is_OK_And_NextSCFRequired_is_DISABLED_Not_For_3RAT() throws NoSuchMethodException, SecurityException,
   IllegalAccessException, IllegalArgumentException,
   InvocationTargetException, EMException {
       
   	doLaunchUIandVerify();
   	EMFileChooser fileChooser = Mockito.mock(EMFileChooser.class);
       Mockito.when(builder.getFileChooserReference()).thenReturn(fileChooser);
       File file = Mockito.mock(File.class);
       Mockito.when(fileChooser.getSelectedFile()).thenReturn(file);
       Mockito.when(file.getAbsolutePath()).thenReturn(FILE_PATH);
       Mockito.when(fileChooser.getCurrentDirectory()).thenReturn(file);
       Mockito.when(builder.getSCFDataModelFromFilePath(FILE_PATH, FileType.HW_TEMPLATE )).thenReturn(scfDataModel);
       IHwConfigSCFbrowseHandler handler = Mockito.mock(IHwConfigSCFbrowseHandler.class);
       Mockito.when(builder.createHandler(HandlerFactory.SCF_FILE_CARDINALITY.ONE_SCF)).thenReturn(handler);
       HwConfigBrowseData result = Mockito.mock(HwConfigBrowseData.class);
       Mockito.when(handler.processSCF(Matchers.any(Boolean.class), Matchers.any(SCFDataModel.class), Matchers.any(SCFDataModel.class), Matchers.any(SCFDataModel.class))).thenReturn(result);
       Mockito.when(result.getResultSCF()).thenReturn(scfDataModel);
       Mockito.when(result.getValidationStatus()).thenReturn(status);
       Mockito.when(status.getValidationResult()).thenReturn(SCFValidationStatus.SCFBrowseValidationResult.OK);
       Mockito.when(status.getNextSCFRequired()).thenReturn(SCFValidationStatus.NextSCFRequired.DISABLED);
       
       Mockito.when(hwConfigUIRef.getMyPlatyPathTxtFld2()).thenReturn(
               textField);
       
       hwConfigDataRef.seSelectedOptionOnHWSetting(HWConfigData.HW_CONFIG_OPTION.SPECIFY_FROM_FILE);
       // Same as the 3RAT case but with the flag off. No SMOD list, sync source or TRENE is
       // stubbed, so those model getters return Mockito defaults.
       hwConfigDataRef.getSpecifyFromFileData().is3RATOpted = false;
       ActionEvent actionEvent = Mockito.mock(ActionEvent.class);
       Method privateMethod = HwConfigurationUIController_EX5_2_ME.class.getDeclaredMethod("handleSCF2BrowseBtnEvent",new Class[] {ActionEvent.class});
       privateMethod.setAccessible(true);
       privateMethod.invoke(classUnderTest,actionEvent );       
       // The setText total and single file load are expected to match the other OK cases.
       Mockito.verify(textField,Mockito.times(6)).setText(Matchers.any(String.class));
       Mockito.verify(builder).getSCFDataModelFromFilePath(FILE_PATH, FileType.HW_TEMPLATE);
   }
   
   /**
    * Tests the method HandleSCF2BrowseBtnEvent when the path is null
    * @throws EMException 
    * @throws IllegalArgumentException 
    * @throws IllegalAccessException 
    * @throws InvocationTargetException 
    * @throws NoSuchMethodException 
    * @throws SecurityException 
    * 
    * */    
   @Test
   public void testHandleSCF2BrowseBtnEvent_For_Null_Path() throws NoSuchMethodException, SecurityException,
   IllegalAccessException, IllegalArgumentException,
   InvocationTargetException, EMException {
       
   	doLaunchUIandVerify_in_Online_state();
   	EMFileChooser fileChooser = Mockito.mock(EMFileChooser.class);
       Mockito.when(builder.getFileChooserReference()).thenReturn(fileChooser);
       File file = Mockito.mock(File.class);
       Mockito.when(fileChooser.getSelectedFile()).thenReturn(file);
       // The selected file reports a null absolute path. No model load is stubbed, so this test
       // exercises the path where there is no usable file name.
       Mockito.when(file.getAbsolutePath()).thenReturn(null);
       Mockito.when(fileChooser.getCurrentDirectory()).thenReturn(file);
       
       ActionEvent actionEvent = Mockito.mock(ActionEvent.class);
       Method privateMethod = HwConfigurationUIController_EX5_2_ME.class.getDeclaredMethod("handleSCF2BrowseBtnEvent",new Class[] {ActionEvent.class});
       privateMethod.setAccessible(true);
       privateMethod.invoke(classUnderTest,actionEvent );       
       // This reads back the stub; the test's real check is that invoke returns without an
       // exception for a null path.
       Assert.assertEquals(null, file.getAbsolutePath());
   }

   /**
     * Tests the method ChangeStateForSpecifySCFOption to get BTS Sync Source type
     * 
     */    
    @Test
    public void testChangeStateForSpecifySCFOption_To_get_BTS_Sync_Source_type() {
        HwConfigurationUI_EX5_2_ME ui = Mockito.mock(HwConfigurationUI_EX5_2_ME.class);
        // The field named ui is declared in the EX5_2_ME class itself, so it is looked up there.
        setValueOfField("ui", ui, HwConfigurationUIController_EX5_2_ME.class);
        HwConfigurationUI_EX5_2_ME myHwConfigurationUI = Mockito.mock(HwConfigurationUI_EX5_2_ME.class);
        // myHwConfigurationUI and localSCFDataModel are declared in HwConfigurationUIController,
        // so that class is passed for the field lookup. The two UI fields hold different mocks.
        setValueOfField("myHwConfigurationUI", myHwConfigurationUI,
                HwConfigurationUIController.class);
        SCFDataModel localSCFDataModel = Mockito.mock(SCFDataModel.class);
        setValueOfField("localSCFDataModel", localSCFDataModel,
                HwConfigurationUIController.class);
        BTSNEmo btsneMo = Mockito.mock(BTSNEmo.class);
        Mockito.when(localSCFDataModel.getBTSNE()).thenReturn(btsneMo);
        // The local model reports a BTSNE object with sync source PPS_TOD_NODEB for the state
        // change to read.
        Mockito.when(btsneMo.getBtsSyncSource()).thenReturn(BtsSyncSourceTypeEnum.PPS_TOD_NODEB);
        Mockito.when(ui.getMyj3RATRfsharingCheckBox()).thenReturn(checkBox);
        classUnderTest.changeStateForSpecifySCFOption(true);
        // This compares the stub with itself. The test passes when
        // changeStateForSpecifySCFOption(true) completes with this sync source available.
        Assert.assertEquals(BtsSyncSourceTypeEnum.PPS_TOD_NODEB, btsneMo.getBtsSyncSource());
    }
    
    /**
     * Tests the method ChangeStateForSpecifySCFOption
     * 
     */    
    @Test
    public void testChangeStateForSpecifySCFOption() {
        HwConfigurationUI_EX5_2_ME ui = Mockito.mock(HwConfigurationUI_EX5_2_ME.class);
        setValueOfField("ui", ui, HwConfigurationUIController_EX5_2_ME.class);
        HwConfigurationUI_EX5_2_ME myHwConfigurationUI = Mockito.mock(HwConfigurationUI_EX5_2_ME.class);
        setValueOfField("myHwConfigurationUI", myHwConfigurationUI,
                HwConfigurationUIController.class);
        Mockito.when(ui.getMyj3RATRfsharingCheckBox()).thenReturn(checkBox);
        // No BTSNE is stubbed here, so localSCFDataModel.getBTSNE returns null. This test covers
        // the state change when the local model has no BTSNE object.
        SCFDataModel localSCFDataModel = Mockito.mock(SCFDataModel.class);
        setValueOfField("localSCFDataModel", localSCFDataModel,
                HwConfigurationUIController.class);
        // The test passes when this call returns without throwing; the assertion below checks only
        // the local mock.
        classUnderTest.changeStateForSpecifySCFOption(true);
        Assert.assertNotNull(ui);
    }
    
    /**
     * Tests the method ProcessBrowsedSCFDataModel1 when validation returns OK and the NextSCFRequired is MANDATORY
     * @throws EMException 
     * 
     */    
    @Test
    public void testProcessBrowsedSCFDataModel1_When_SCFvalidationStatus_is_OK_NextSCF_is_MANDATORY() throws EMException {
        
    	doLaunchUIandVerify();
    	EMFileChooser fileChooser = Mockito.mock(EMFileChooser.class);
        Mockito.when(builder.getFileChooserReference()).thenReturn(fileChooser);
        File file = Mockito.mock(File.class);
        Mockito.when(fileChooser.getSelectedFile()).thenReturn(file);
        Mockito.when(file.getAbsolutePath()).thenReturn(FILE_PATH);
        Mockito.when(fileChooser.getCurrentDirectory()).thenReturn(file);  
    	HwConfigBrowseData result = Mockito.mock(HwConfigBrowseData.class);
    	Mockito.when(builder.getSCFDataModelFromFilePath(FILE_PATH, FileType.HW_TEMPLATE)).thenReturn(scfDataModel);
        BTSOMcmData cmData = Mockito.mock(BTSOMcmData.class);
        // The loaded model returns a mocked CM data object, so code reading it after loading gets
        // a non-null value.
        Mockito.when(scfDataModel.getMyBTScmData()).thenReturn(cmData);
        // Preset the SCF2 data model with the mocked scfDataModel
        hwConfigDataRef.getSpecifyFromFileData().getSCF2().setSCFDataModel(scfDataModel);
        // processSCF is stubbed only for the exact arguments false and scfDataModel three times.
        // Any other argument combination returns null from the handler mock.
        IHwConfigSCFbrowseHandler handler = Mockito.mock(IHwConfigSCFbrowseHandler.class);
        Mockito.when(builder.createHandler(HandlerFactory.SCF_FILE_CARDINALITY.ONE_SCF)).thenReturn(handler);
        Mockito.when(handler.processSCF(false, scfDataModel, scfDataModel, scfDataModel)).thenReturn(result);
        Mockito.when(result.getResultSCF()).thenReturn(scfDataModel);
        Mockito.when(result.getValidationStatus()).thenReturn(status);
        Mockito.when(status.getValidationResult()).thenReturn(SCFValidationStatus.SCFBrowseValidationResult.OK);
        Mockito.when(status.getNextSCFRequired()).thenReturn(SCFValidationStatus.NextSCFRequired.MANDATORY);
        // handleBrowseBtnEvent is public, so unlike the SCF2 tests it is called directly without
        // reflection.
        classUnderTest.handleBrowseBtnEvent();
        // With OK and MANDATORY, the SCF2 entry is expected to keep the preset model.
        Assert.assertEquals(scfDataModel, hwConfigDataRef.getSpecifyFromFileData().getSCF2().getSCFDataModel());
    }
    
    /**
     * Tests the method ProcessBrowsedSCFDataModel1 when validation returns ERROR
     * @throws EMException 
     * 
     */    
    @Test
    public void testProcessBrowsedSCFDataModel1_When_SCFvalidationStatus_is_ERROR() throws EMException {
        
    	doLaunchUIandVerify();
    	EMFileChooser fileChooser = Mockito.mock(EMFileChooser.class);
        Mockito.when(builder.getFileChooserReference()).thenReturn(fileChooser);
        File file = Mockito.mock(File.class);
        Mockito.when(fileChooser.getSelectedFile()).thenReturn(file);
        Mockito.when(file.getAbsolutePath()).thenReturn(FILE_PATH);
        Mockito.when(fileChooser.getCurrentDirectory()).thenReturn(file);  
    	HwConfigBrowseData result = Mockito.mock(HwConfigBrowseData.class);
    	Mockito.when(builder.getSCFDataModelFromFilePath(FILE_PATH, FileType.HW_TEMPLATE)).thenReturn(scfDataModel);
        BTSOMcmData cmData = Mockito.mock(BTSOMcmData.class);
        Mockito.when(scfDataModel.getMyBTScmData()).thenReturn(cmData);
        // SCF2 starts with the preset model and both paths are set, so the ERROR outcome has
        // existing SCF2 state to act on.
        hwConfigDataRef.getSpecifyFromFileData().getSCF2().setSCFDataModel(scfDataModel);
        hwConfigDataRef.getSpecifyFromFileData().getSCF1().setSCFFilePath(FILE_PATH);
        hwConfigDataRef.getSpecifyFromFileData().getSCF2().setSCFFilePath(FILE_PATH);
        IHwConfigSCFbrowseHandler handler1 = Mockito.mock(IHwConfigSCFbrowseHandler.class);
        Mockito.when(builder.createHandler(HandlerFactory.SCF_FILE_CARDINALITY.ONE_SCF)).thenReturn(handler1);
        IHwConfigSCFbrowseHandler handler2 = Mockito.mock(IHwConfigSCFbrowseHandler.class);
        // Both handler kinds return the same ERROR result, so the outcome does not depend on which
        // one the controller asks for.
        Mockito.when(builder.createHandler(HandlerFactory.SCF_FILE_CARDINALITY.TWO_SCF)).thenReturn(handler2);
        Mockito.when(handler1.processSCF(false, scfDataModel, scfDataModel, scfDataModel)).thenReturn(result);
        Mockito.when(handler2.processSCF(false, scfDataModel, scfDataModel, scfDataModel)).thenReturn(result);
        Mockito.when(result.getResultSCF()).thenReturn(scfDataModel);
        Mockito.when(result.getValidationStatus()).thenReturn(status);
        Mockito.when(status.getValidationResult()).thenReturn(SCFValidationStatus.SCFBrowseValidationResult.ERROR);
        Mockito.when(status.getValidationErrorMessage()).thenReturn("Error in SCF Validation");
        classUnderTest.handleBrowseBtnEvent();
        // Expects the ERROR result to leave SCF2 with no data model, even though one was preset.
        Assert.assertEquals(null, hwConfigDataRef.getSpecifyFromFileData().getSCF2().getSCFDataModel());
    }
    
    /**
     * Methods sets value to a given field of the class under test
     * @param field
     * @param value
     * @param fieldClass
     */
    private void setValueOfField(String field, Object value, Class fieldClass) {
        // Sets a private field on classUnderTest by reflection so a test can skip the launch or
        // replace the controller's collaborators.
        try {
            // getDeclaredField searches only fields declared directly in fieldClass, not inherited
            // ones. Callers must pass the class that declares the field; otherwise
            // NoSuchFieldException fails the test.
            Field fieldToSet = fieldClass.getDeclaredField(field);
            fieldToSet.setAccessible(true);
            // The target is always classUnderTest. If it is not an instance of fieldClass, or the
            // value's type does not fit the field, set throws IllegalArgumentException.
            fieldToSet.set(classUnderTest, value);
        } catch (SecurityException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("Security Exception thrown" + e.getMessage());
        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("Such field does not exist" + e.getMessage());
        } catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("Argument is Illegal" + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("Illegal Access Exception" + e.getMessage());
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("Unknown Exception occured" + e.getMessage());
        }
    }
}
