/*
 * Unit tests for HwConfigurationUIController that build it around a mocked builder, so the UI,
 * config data, data-model updater, wizard controller, file loader and event-queue dispatch the
 * controller obtains through it are Mockito stubs whose calls can be verified. setUp makes fresh
 * mocks for each test and tearDown drops them. Tests that need the controller's private UI either
 * run doLaunchUIandVerify, which drives launchWizardUI with stubbed widgets, or inject a mock
 * through setValueOfField by reflection. Several action tests do both: they launch first and then
 * replace the UI field, so launch and actionPerformed see different UI mocks.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.FILEcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;

import java.awt.event.ActionEvent;
import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.mockito.Matchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

/**
 * HwConfigurationUIController Tester.
 */
public class HwConfigurationUIControllerTest {
    /**
     * Path given to setFileName and updateForConfigurationChange; the same string is stubbed on
     * the builder's file loader, so the verify in testSetFileName only matches if the controller
     * passes the path on unchanged.
     */
    private static final String FILE_PATH = "filePath";

/**
 * Recreated in setUp, so private fields written by reflection in one test do not carry over to the
 * next.
 */
HwConfigurationUIController classUnderTest;
    HwConfigurationUIController.HwConfigurationUIControllerBuilder builder;
    SCFDataModel scfDataModel;
    WizardControllerInterface wizardController;
    /**
     * A real HWConfigData rather than a mock, returned by getHwConfigDataRef during launch, so
     * launch works on its actual default state instead of Mockito's default return values.
     */
    HWConfigData myHWConfigData;
    HwConfigurationUI hwConfigUI;
    /**
     * One radio-button mock is returned for the no-change, manual and specify-SCF getters, so call
     * counts verified on it add up calls made through all three.
     */
    EMRadioButton radioButton;
    /**
     * Shared upload check-box mock, returned both during launch and in the action tests.
     */
    EMCheckBox checkBox;
    EMTextField textField;

    @Before
    public void setUp() throws Exception {

        hwConfigUI = mock(HwConfigurationUI.class);
        scfDataModel = mock(SCFDataModel.class);
        wizardController =
                mock(WizardControllerInterface.class);
        myHWConfigData = new HWConfigData();
        radioButton = mock(EMRadioButton.class);
        checkBox = mock(EMCheckBox.class);
        textField = mock(EMTextField.class);

        // Unstubbed builder getters return null and the mocked invokeLater does nothing, so
        // Runnables scheduled through it never run in these tests.
        builder = mock(HwConfigurationUIController.HwConfigurationUIControllerBuilder.class);
        classUnderTest = new HwConfigurationUIController(builder);

    }

    @After
    public void tearDown() throws Exception {
        // Clearing the fields leaves each test with only what setUp builds.
        scfDataModel = null;
        wizardController = null;
        myHWConfigData = null;
        hwConfigUI = null;
        radioButton = null;
        checkBox = null;
        textField = null;
        builder = null;
        classUnderTest = null;
    }

    /**
     * Method: init(BTSParamInfoInterface boardInfoObj, SCFDataModel localScfDataModel)
     */
    @Test
    public void testInit() {

        // Only getMOClassNameRef is stubbed; getHWConfigurationSCFDataModelUpdatorRef returns null
        // from the mock, yet init must still call it for the second verify to pass.
        BTSParamInfoInterface paramInfo = mock(BTSParamInfoInterface.class);
        MOClassName moClassName = mock(MOClassName.class);
        when(builder.getMOClassNameRef(paramInfo)).thenReturn(moClassName);


        classUnderTest.init(paramInfo, scfDataModel);

        // verify without times demands exactly one call each, with the same paramInfo instance.
        verify(builder).getMOClassNameRef(paramInfo);
        verify(builder).getHWConfigurationSCFDataModelUpdatorRef(paramInfo);
    }


    /**
     * Method: launchWizardUI(ScreenNameType launchScreen, SCFDataModel mySCFDataModel,
     * WizardControllerInterface wizardController, BTSStateType btsState,
     * WizardModeType mode, LaunchContext context)
     */
    @Test
    public void testLaunchWizardUI() {

        doLaunchUIandVerify();

    }

    /**
     * Stubs what launchWizardUI reaches through the builder, the UI and the wizard controller,
     * launches HW_CONFIG in MANUAL mode for a commissioned, online BTS, then checks the widget
     * calls; other tests call it first so the controller has been launched with these mocks.
     */
    private void doLaunchUIandVerify() {
        when(builder.getHWConfigUIRef()).thenReturn(hwConfigUI);
        when(builder.getHwConfigDataRef()).thenReturn(myHWConfigData);
        when(wizardController.isAnyChildEdited()).thenReturn(true);
        EMLabel label = mock(EMLabel.class);
        when(hwConfigUI.getPlatyWarningLbl()).thenReturn(label);
        when(wizardController.getFallBackData()).thenReturn(scfDataModel);
        when(hwConfigUI.getMyjNoChangeRadioBtn()).thenReturn(radioButton);

        // The state stubbed on the wizard controller matches the BTS state passed to
        // launchWizardUI below.
        when(wizardController.getBTSState()).thenReturn(BTSStateType.BTS_COMMISSIONED_EM_ONLINE);
        when(hwConfigUI.getMyjManualRadioBtn()).thenReturn(radioButton);
        when(hwConfigUI.getMyjUploadCheckBox()).thenReturn(checkBox);
        when(hwConfigUI.getMyjSpecifySCFRadioBtn()).thenReturn(radioButton);

        when(hwConfigUI.getMyPlatyPathTxtFld()).thenReturn(textField);

        // Private state preset by reflection so launch runs with both previous-selection flags
        // true.
        setValueOfField("lastDoNotChangeSettingsState", Boolean.valueOf(true),
                HwConfigurationUIController.class);

        setValueOfField("lastUploadFromBTSState", Boolean.valueOf(true),
                HwConfigurationUIController.class);

        classUnderTest.launchWizardUI(ScreenNameType.HW_CONFIG, scfDataModel,
                wizardController, BTSStateType.BTS_COMMISSIONED_EM_ONLINE,
                WizardModeType.MANUAL,LaunchContext.COMMISSIONING);

        // setNextState must be called with DISABLED exactly once.
        verify(wizardController).setNextState(ButtonStateType.DISABLED);
        verify(label).setVisible(true);
        // Because the one radioButton mock stands behind three getters, setEnabled(true) must
        // happen once and setSelected(true) twice in total across those buttons.
        verify(radioButton).setEnabled(true);
        verify(radioButton, times(2)).setSelected(true);

        // Exactly two setSelected(true) calls on the upload check box.
        verify(checkBox, times(2)).setSelected(true);
    }

    /**
     * Method: setFileName(String fileName)
     */
    @Test
    public void testSetFileName() throws EMException {

        // Launch first so the controller has its UI and config data before a file is applied.
        doLaunchUIandVerify();

        // Loader stub for the HW_TEMPLATE type only; another type or path would get null from the
        // mock.
        when(builder.getSCFDataModelFromFilePath(FILE_PATH, FileType.HW_TEMPLATE)).thenReturn(scfDataModel);
        BTSOMcmData cmData = mock(BTSOMcmData.class);
        when(scfDataModel.getMyBTScmData()).thenReturn(cmData);

        // setFileName obtains the wizard controller from the builder; it is the same mock passed
        // to launch, so the verify below sees calls made through either route.
        when(builder.getWizardController()).thenReturn(wizardController);

        FILEcmData myFILEcmData = mock(FILEcmData.class);
        when(scfDataModel.getMyFILEcmData()).thenReturn(myFILEcmData);
        when(hwConfigUI.getMyPlatyPathTxtFld()).thenReturn(textField);

        // Static platform setting on InstanceCreator; being static, it stays set for later tests
        // in the same JVM unless something resets it.
        InstanceCreator.setPlatform("ME");
        classUnderTest.setFileName(FILE_PATH);

        verify(builder).getSCFDataModelFromFilePath(FILE_PATH, FileType.HW_TEMPLATE);

        // Loading the file must leave the wizard's child nodes marked unedited.
        verify(wizardController).setMyChildNodesUnedited();

    }


    /**
     * Method: setConnectionState(EMState connState)
     */
    @Test
    public void testSetConnectionState() {


        // Injected directly, so the controller has a UI without going through launch.
        HwConfigurationUI myHwConfigurationUI = mock(HwConfigurationUI.class);
        setValueOfField("myHwConfigurationUI", myHwConfigurationUI, HwConfigurationUIController.class);

        classUnderTest.setConnectionState(EMState.OFFLINE);

        // Only checks that work is scheduled through builder.invokeLater; since the mock never
        // runs the Runnable, its effect on the UI is not exercised.
        verify(builder).invokeLater(any(Runnable.class));

    }


    /**
     * Method: suspendUIController()
     */
    @Test
    public void testSuspendUIController() {

        // Nothing is launched or injected; suspending must still schedule exactly one Runnable
        // through invokeLater.
        classUnderTest.suspendUIController();
        verify(builder).invokeLater(any(Runnable.class));
    }

    /**
     * Method: getSelectedOption()
     */
    @Test
    public void testGetSelectedOption_when_radioButton_is_selected() {

        // getSelectedOption reads the no-change radio button from the injected UI.
        final HwConfigurationUI myHwConfigurationUI = mock(HwConfigurationUI.class);

        setValueOfField("myHwConfigurationUI", myHwConfigurationUI, HwConfigurationUIController.class);


        when(myHwConfigurationUI.getMyjNoChangeRadioBtn()).thenReturn(radioButton);

        when(radioButton.isSelected()).thenReturn(true);

        // Expected value when the no-change button reports selected.
        assertEquals(2L, classUnderTest.getSelectedOption());

    }


    /**
     * Method: getSelectedOption()
     */
    @Test
    public void testGetSelectedOption_when_radioButton_is_not_selected() {

        final HwConfigurationUI myHwConfigurationUI = mock(HwConfigurationUI.class);

        setValueOfField("myHwConfigurationUI", myHwConfigurationUI, HwConfigurationUIController.class);


        when(myHwConfigurationUI.getMyjNoChangeRadioBtn()).thenReturn(radioButton);

        when(radioButton.isSelected()).thenReturn(false);

        // Expected value when the no-change button reports not selected.
        assertEquals(1L, classUnderTest.getSelectedOption());


    }

    /**
     * Method: isDataValid(ScreenNameType screenName, WizardModeType wizardMode)
     */
    @Test
    public void testIsDataValid() {

        // No UI is launched or injected, so validity for HW_CONFIG in MANUAL mode must come out
        // true without one.
        assertEquals(true, classUnderTest.isDataValid(ScreenNameType.HW_CONFIG, WizardModeType.MANUAL));
    }

    /**
     * Method: actionPerformed(ActionEvent e)
     */
    @Test
    public void testActionPerformed_For_SCFRadioButton() {


        ActionEvent e = mock(ActionEvent.class);

        doLaunchUIandVerify();


        // The source is the shared radio mock, which the injected UI below also returns as the
        // specify-SCF button, so actionPerformed can match the source against that getter.
        when(e.getSource()).thenReturn(radioButton);

        HwConfigurationUI myHwConfigurationUI = mock(HwConfigurationUI.class);

        setValueOfField("myHwConfigurationUI", myHwConfigurationUI, HwConfigurationUIController.class);

        when(myHwConfigurationUI.getMyjSpecifySCFRadioBtn()).thenReturn(radioButton);
        when(myHwConfigurationUI.getMyPlatyPathTxtFld()).thenReturn(textField);
        // The path field is empty in this case.
        when(textField.getText()).thenReturn("");
        when(myHwConfigurationUI.getMyjUploadCheckBox()).thenReturn(checkBox);


        classUnderTest.actionPerformed(e);
        // The test passes as long as actionPerformed completes without an exception.
        assertTrue(radioButton instanceof EMRadioButton);
    }

    /**
     * Method: actionPerformed(ActionEvent e)
     */
    @Test
    public void testActionPerformed_For_ManualRadioButton() {

        ActionEvent e = mock(ActionEvent.class);
        doLaunchUIandVerify();

        when(e.getSource()).thenReturn(radioButton);
        HwConfigurationUI myHwConfigurationUI = mock(HwConfigurationUI.class);

        setValueOfField("myHwConfigurationUI", myHwConfigurationUI, HwConfigurationUIController.class);

        // Only the manual getter and the upload box are stubbed on the injected UI; its other
        // getters return null.
        when(myHwConfigurationUI.getMyjManualRadioBtn()).thenReturn(radioButton);
        when(myHwConfigurationUI.getMyjUploadCheckBox()).thenReturn(checkBox);
        classUnderTest.actionPerformed(e);
        assertTrue(radioButton instanceof EMRadioButton);
    }

    /**
     * Method: actionPerformed(ActionEvent e)
     */
    @Test
    public void testActionPerformed_For_NoChangeRadioButton() {

        ActionEvent e = mock(ActionEvent.class);
        doLaunchUIandVerify();

        when(e.getSource()).thenReturn(radioButton);
        HwConfigurationUI myHwConfigurationUI = mock(HwConfigurationUI.class);

        setValueOfField("myHwConfigurationUI", myHwConfigurationUI, HwConfigurationUIController.class);

        // Same shape as the manual test, with the shared mock returned as the no-change button
        // instead.
        when(myHwConfigurationUI.getMyjNoChangeRadioBtn()).thenReturn(radioButton);
        when(myHwConfigurationUI.getMyjUploadCheckBox()).thenReturn(checkBox);
        classUnderTest.actionPerformed(e);
        assertTrue(radioButton instanceof EMRadioButton);
    }

    /**
     * Method: actionPerformed(ActionEvent e)
     */
    @Test
    public void testActionPerformed_For_HelpButton() {

        ActionEvent e = mock(ActionEvent.class);
        // Help-button case runs without launching; only the injected UI exists.
        EMHelpButton helpButton = mock(EMHelpButton.class);
        when(e.getSource()).thenReturn(helpButton);
        HwConfigurationUI myHwConfigurationUI = mock(HwConfigurationUI.class);

        setValueOfField("myHwConfigurationUI", myHwConfigurationUI, HwConfigurationUIController.class);
        classUnderTest.actionPerformed(e);
        assertTrue(helpButton instanceof EMHelpButton);
    }


    /**
     * Method: actionPerformed(ActionEvent e)
     */
    @Test
    public void testActionPerformed_For_CheckBox_Selected() {

        ActionEvent e = mock(ActionEvent.class);
        doLaunchUIandVerify();

        when(e.getSource()).thenReturn(checkBox);
        HwConfigurationUI myHwConfigurationUI = mock(HwConfigurationUI.class);

        setValueOfField("myHwConfigurationUI", myHwConfigurationUI, HwConfigurationUIController.class);

        when(myHwConfigurationUI.getMyjUploadCheckBox()).thenReturn(checkBox);
        // Upload box reports selected here; the next test leaves isSelected unstubbed, so the mock
        // returns false.
        when(checkBox.isSelected()).thenReturn(true);
        when(myHwConfigurationUI.getMyPlatyPathTxtFld()).thenReturn(textField);
        classUnderTest.actionPerformed(e);
        assertTrue(checkBox instanceof EMCheckBox);
    }

    /**
     * Method: actionPerformed(ActionEvent e)
     */
    @Test
    public void testActionPerformed_For_CheckBox_Not_Selected() {

        ActionEvent e = mock(ActionEvent.class);
        doLaunchUIandVerify();

        when(e.getSource()).thenReturn(checkBox);
        HwConfigurationUI myHwConfigurationUI = mock(HwConfigurationUI.class);

        setValueOfField("myHwConfigurationUI", myHwConfigurationUI, HwConfigurationUIController.class);

        when(myHwConfigurationUI.getMyjUploadCheckBox()).thenReturn(checkBox);
        when(myHwConfigurationUI.getMyPlatyPathTxtFld()).thenReturn(textField);

        classUnderTest.actionPerformed(e);
        assertTrue(checkBox instanceof EMCheckBox);
    }

    /**
     * Method: actionPerformed(ActionEvent e)
     */
    @Test
    public void testActionPerformed_For_UnknownComponent() {

        ActionEvent e = mock(ActionEvent.class);
        // A null source must pass through actionPerformed without throwing.
        when(e.getSource()).thenReturn(null);

        classUnderTest.actionPerformed(e);
    }


    /**
     * Method: notifyNewConfigurationLoaded()
     */
    @Test
    public void testNotifyNewConfigurationLoaded() {

        doLaunchUIandVerify();
        // Passes if notifying after launch throws nothing; no interaction is verified.
        classUnderTest.notifyNewConfigurationLoaded();
    }

    /**
     * Method: updateForConfigurationChange(String configFileName)
     */
    @Test
    public void testupdateForConfigurationChange() {
        doLaunchUIandVerify();
        // Likewise only requires that a configuration change after launch completes without an
        // exception.
        classUnderTest.updateForConfigurationChange(FILE_PATH);
    }

    /**
     * Writes a private field on classUnderTest by reflection; fieldClass must declare the field
     * itself, because getDeclaredField does not see inherited fields. Every failure is logged and
     * turned into a test failure, so a renamed field shows up as a failed test naming the cause
     * rather than as an error.
     */
    private void setValueOfField(final String field, final Object value, final Class fieldClass) {

        try {
            Field fieldToSet = fieldClass.getDeclaredField(field);
            // Lets set write the field even though it is private.
            fieldToSet.setAccessible(true);
            fieldToSet.set(classUnderTest, value);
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


}
