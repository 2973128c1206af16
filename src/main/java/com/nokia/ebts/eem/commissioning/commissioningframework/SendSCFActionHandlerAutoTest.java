/*
 * Unit tests drive the send-SCF action handler through mocked collaborators: a builder that
 * returns rule results, a wizard controller that hands out the current and fallback SCF data
 * models, a comparator and a UI builder interface. setUp installs the Metal look-and-feel and
 * static-mocks ControllerRepository so that the commissioning wizard controller lookup yields the
 * mocked wizard controller. It also wires the data model chains down to the BTS sync source and
 * the transmission mode. One group of tests calls validateThroughActionListener with prepared rule
 * arrays and checks that the rules were read. Another group invokes private inform methods of
 * SendSCFActionHandlerAuto by reflection on a spy and checks which messages and alert title calls
 * followed.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.rule.EMBaseRule;
import com.nokia.ebts.eem.common.rule.IsSyncHubPropertyChangedRule;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsSyncSourceTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFDataModelComparator;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;

import java.awt.event.ActionEvent;
import java.lang.reflect.Method;

import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.plaf.metal.DefaultMetalTheme;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Matchers;
import org.mockito.Mockito;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PowerMockIgnore;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * PowerMockRunner is needed because a static method of ControllerRepository is mocked. The ignore
 * list leaves javax, XML and Apache classes to the normal class loader, so Swing's UIManager and
 * look-and-feel classes are not reloaded by PowerMock's loader.
 */
@RunWith(PowerMockRunner.class)
@PowerMockIgnore({"javax.*", "org.xml.*", "org.apache.*", "org.w3c.dom.*"})
public class SendSCFActionHandlerAutoTest {

    private SendSCFActionHandler.IBuilderInterface mIBuilderInterface = null;
    private SendSCFActionHandlerAuto.ISendSCFActionHandlerBuilder builder = null;
    // Handler under test, rebuilt from the mocks below in every setUp and cleared in tearDown.
    private SendSCFActionHandler sut = null;
    private WizardController mywizardController = null;
    private SCFDataModelComparator scfDataModelComparator = null;
    private SendSCFActionHandlerAuto.ISendSCFActionHandlerBuilder mSendSCFActionHandlerBuilder = null;
    // The current model and the fallback model get BTSNE mocks that report different sync sources,
    // so any comparison of the two sees a difference.
    private SCFDataModel mySCFDataModel = null;
    private SCFDataModel myFallBackSCFDataModel = null;
    private BTSNEmo m1BTSNEmo = null;
    private BTSNEmo m2BTSNEmo = null;
    private TRScmData myTRScmData = null;
    private TRENEmo myTRENEmo = null;
    private EMBaseRule rule1 = null;
    private EMBaseRule rule2 = null;
    // Spy over a real handler, used where the test must verify calls the handler makes on itself,
    // such as addMsg and setAlertAndactionButtonYesTitle, while the real method bodies still run.
    private SendSCFActionHandlerAuto actionHandlerAuto = null;
    // Name of the three-boolean method looked up by reflection. If that method is renamed,
    // getDeclaredMethod throws NoSuchMethodException and the tests end in Assert.fail.
    private static final String LEAN_GSM_CHANGE = "informLeanGSMCellChange";

    /**
     * JUnit setup method
     */
    @Before
    public void setUp() {
        // The theme is set first so that the MetalLookAndFeel installed next uses the default
        // Metal theme.
        MetalLookAndFeel.setCurrentTheme(new DefaultMetalTheme());
        LookAndFeel nlf = new MetalLookAndFeel();
        try {
            UIManager.setLookAndFeel(nlf);
        } catch (UnsupportedLookAndFeelException e) {
            // The failure is only logged; the test goes on with whatever look-and-feel was already
            // active.
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // After this call, every static ControllerRepository method returns Mockito's default,
        // null for objects, unless it is stubbed as getController is further down.
        PowerMockito.mockStatic(ControllerRepository.class);
        mSendSCFActionHandlerBuilder = Mockito.mock(SendSCFActionHandlerAuto.ISendSCFActionHandlerBuilder.class);
        mIBuilderInterface = Mockito.mock(SendSCFActionHandler.IBuilderInterface.class);
        builder = Mockito.mock(SendSCFActionHandlerAuto.ISendSCFActionHandlerBuilder.class);
        // This stub matches only when all five arguments are empty strings. Any other arguments
        // get Mockito's default null.
        Mockito.when(mIBuilderInterface.showThreeBtnPopup("", "", "", "", "")).thenReturn("This is a test string");
        String cmdString = "Test";
        mywizardController = Mockito.mock(WizardController.class);
        scfDataModelComparator = Mockito.mock(SCFDataModelComparator.class);
        mySCFDataModel = Mockito.mock(SCFDataModel.class);
        myFallBackSCFDataModel = Mockito.mock(SCFDataModel.class);
        myTRScmData = Mockito.mock(TRScmData.class);
        myTRENEmo = Mockito.mock(TRENEmo.class);
        m1BTSNEmo = Mockito.mock(BTSNEmo.class);
        m2BTSNEmo = Mockito.mock(BTSNEmo.class);
        // Current model maps to m1BTSNEmo and fallback model maps to m2BTSNEmo, so code reading
        // the sync source of each model sees separate objects.
        Mockito.when(mySCFDataModel.getBTSNE()).thenReturn(m1BTSNEmo);
        Mockito.when(myFallBackSCFDataModel.getBTSNE()).thenReturn(m2BTSNEmo);

        // The real constructor runs, so the handler's own methods execute unmocked and only its
        // four collaborators are mocks.
        sut = new SendSCFActionHandler(mSendSCFActionHandlerBuilder, mywizardController, scfDataModelComparator, mIBuilderInterface);

        Mockito.when(mywizardController.getSCFDataModelInstance()).thenReturn(mySCFDataModel);
        Mockito.when(sut.getSCFDataModelInstance()).thenReturn(mySCFDataModel);
        // Every test sees the BTS as commissioned and EM-online.
        Mockito.when(mywizardController.getBTSState()).thenReturn(BTSStateType.BTS_COMMISSIONED_EM_ONLINE);
        Mockito.when(mywizardController.getFallBackData()).thenReturn(myFallBackSCFDataModel);
        // clone returns the same fallback mock. Code that works on a clone of the fallback data
        // therefore sees the same stubs instead of null.
        Mockito.when(myFallBackSCFDataModel.clone()).thenReturn(myFallBackSCFDataModel);

        // BSC_DEFINED on the current model against PPS_TOD_NODEB on the fallback gives the two
        // models unequal sync sources.
        Mockito.when(m1BTSNEmo.getBtsSyncSource()).thenReturn(BtsSyncSourceTypeEnum.BSC_DEFINED);
        Mockito.when(m2BTSNEmo.getBtsSyncSource()).thenReturn(BtsSyncSourceTypeEnum.PPS_TOD_NODEB);

        // Only the current model has a transmission chain. The fallback model's getMyTRScmData is
        // unstubbed and returns null.
        Mockito.when(mySCFDataModel.getMyTRScmData()).thenReturn(myTRScmData);
        Mockito.when(myTRScmData.getMyTRENEmo()).thenReturn(myTRENEmo);

        // The transmission EN object of the current model reports relay mode.
        Mockito.when(myTRENEmo.getMyModeType()).thenReturn(ModeType.PAoPSN_relayMode);

        try {
            // The try exists because getController declares the checked EMException. If it were
            // thrown here, setUp would fail through Assert.fail.
            PowerMockito.when(ControllerRepository.getController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID))
                    .thenReturn(mywizardController);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("should not get this exception" + e.getMessage());
        }
        // rule2 is the second element of the rule arrays in both sync-source tests, and its result
        // is always true.
        rule2 = Mockito.mock(EMBaseRule.class);
        Mockito.when(rule2.getRuleId()).thenReturn("multipleCheckForEMAppResponseProcessorRule");
        Mockito.when(rule2.getResult()).thenReturn(true);

    }

    /**
     * JUnit tearDown method
     */
    @After
    public void tearDown() {
        sut = null;
        actionHandlerAuto = null;
    }

    @Test
    @PrepareForTest({ ControllerRepository.class, ObjectModel.class })
    public void testValidateThroughActionListener_isBtsSyncSourceChanged_False() {
        // rule1 carries the sync-source rule id with a false result. The _True test below differs
        // only in that result.
        rule1 = Mockito.mock(EMBaseRule.class);
        Mockito.when(rule1.getRuleId()).thenReturn("bSTSyncSourceChangeRule");
        Mockito.when(rule1.getResult()).thenReturn(false);
        EMBaseRule ruleResults[] = { rule1, rule2 };

        // Matchers.any accepts whichever handler instance is passed, including sut itself.
        Mockito.when(mSendSCFActionHandlerBuilder.evaluateResult(Matchers.any(SendSCFActionHandler.class)))
                .thenReturn(ruleResults);

        // The event has id -1 and an empty command. The assertions below check only the builder
        // and rule interactions.
        ActionEvent ae = new ActionEvent(new EMLabel(), 0 - 1, "");
        sut.validateThroughActionListener(ae);

        // Verifications;
        Mockito.verify(mSendSCFActionHandlerBuilder).evaluateResult(Matchers.any(SendSCFActionHandler.class));
        // verify defaults to times(1), so rule1's id and its result must each be read exactly
        // once; a second read fails the test.
        Mockito.verify(rule1).getRuleId();
        Mockito.verify(rule1).getResult();
    }

    @Test
    @PrepareForTest({ ControllerRepository.class, ObjectModel.class })
    public void testValidateThroughActionListener_isBtsSyncSourceChanged_True() {
        rule1 = Mockito.mock(EMBaseRule.class);
        Mockito.when(rule1.getRuleId()).thenReturn("bSTSyncSourceChangeRule");
        // Same setup as the previous test except that the rule result is true. The verifications
        // are identical, so each read must also happen exactly once on this path.
        Mockito.when(rule1.getResult()).thenReturn(true);
        EMBaseRule ruleResults[] = { rule1, rule2 };
        Mockito.when(mSendSCFActionHandlerBuilder.evaluateResult(Matchers.any(SendSCFActionHandler.class)))
                .thenReturn(ruleResults);

        ActionEvent ae = new ActionEvent(new EMLabel(), 0 - 1, "");
        sut.validateThroughActionListener(ae);

        // Verifications;
        Mockito.verify(mSendSCFActionHandlerBuilder).evaluateResult(Matchers.any(SendSCFActionHandler.class));
        Mockito.verify(rule1).getRuleId();
        Mockito.verify(rule1).getResult();
    }

    @Test @SuppressWarnings({"unchecked","squid:S1166"})
    @PrepareForTest({ ControllerRepository.class, ObjectModel.class })
    public void testInformTempSynMasterChangedRule() {
        // boolean.class, not Boolean.class, is needed for getDeclaredMethod to match a primitive
        // boolean parameter.
        Class<Boolean>[] parameterTypes = new Class[1];
        parameterTypes[0] = boolean.class;
        boolean temp = true;
        Object[] parameters = new Object[1];
        // The value is boxed into the Object array, and Method.invoke unboxes it for the primitive
        // parameter.
        parameters[0] = temp;

        // The spy wraps a real handler: calls run the real code and are recorded for the
        // verifications below.
        actionHandlerAuto = Mockito.spy(new SendSCFActionHandler(mSendSCFActionHandlerBuilder, mywizardController,
                scfDataModelComparator, mIBuilderInterface));
        try {
            // The lookup uses SendSCFActionHandlerAuto, where the method is declared. Invoking it
            // on a SendSCFActionHandler spy works only while the spy is an instance of that class;
            // otherwise invoke throws IllegalArgumentException.
            Method informTempSynMasterChangedRule = SendSCFActionHandlerAuto.class
                    .getDeclaredMethod("informTempSynMasterChangedRule", parameterTypes);
            // setAccessible(true) lets invoke run the method even though it is not accessible from
            // this test class.
            informTempSynMasterChangedRule.setAccessible(true);
            informTempSynMasterChangedRule.invoke(actionHandlerAuto, parameters);
        } catch (Exception ex) { // NOSONAR
            EMLogger.logError(ex.getStackTrace().toString(), ex);
            Assert.fail();
        }

        // Verify the interactions
        Mockito.verify(actionHandlerAuto, Mockito.times(1))
                .addMsg(EMResourceBundle.getMessage(ResourceBundleType.TEMP_SYNC_MASTER_LABEL));
        // The same recommission string is expected for both arguments. The expected strings come
        // from the real resource bundle because EMResourceBundle is not mocked.
        Mockito.verify(actionHandlerAuto, Mockito.times(1)).setAlertAndactionButtonYesTitle(
                EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION),
                EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION));

        actionHandlerAuto = null;
    }
    

    @Test @SuppressWarnings("unchecked")
    @PrepareForTest({ ControllerRepository.class, ObjectModel.class })
    public void testInformSyncHubPropertyChanged() throws Exception {
        // setup
        Class<Boolean>[] parameterTypes = new Class[1];
        parameterTypes[0] = boolean.class;
        boolean temp = true;
        Object[] parameters = new Object[1];
        parameters[0] = temp;

        actionHandlerAuto = Mockito.spy(new SendSCFActionHandler(mSendSCFActionHandlerBuilder, mywizardController,
                scfDataModelComparator, mIBuilderInterface));
        try {
            // Same reflection pattern as above; with the flag true, exactly one sync-hub message
            // and one recommission alert title are expected.
            Method informSyncHubPropertyChanged = SendSCFActionHandlerAuto.class
                    .getDeclaredMethod("informSyncHubPropertyChanged", parameterTypes);
            informSyncHubPropertyChanged.setAccessible(true);
            informSyncHubPropertyChanged.invoke(actionHandlerAuto, parameters);
        } catch (Exception ex) { // NOSONAR
            EMLogger.logError(ex.getStackTrace().toString(), ex);
            Assert.fail();
        }

        // Verify the interactions
        Mockito.verify(actionHandlerAuto, Mockito.times(1))
                .addMsg(EMResourceBundle.getMessage(ResourceBundleType.SYNC_HUB_DIRECT_FORWARD_CHANGED));
        Mockito.verify(actionHandlerAuto, Mockito.times(1)).setAlertAndactionButtonYesTitle(
                EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION),
                EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION));

        actionHandlerAuto = null;
    }

    @Test
    @PrepareForTest({ ControllerRepository.class, ObjectModel.class })
    public void testValidateThroughActionListener() throws Exception {
        // setup
        actionHandlerAuto = Mockito.spy(new SendSCFActionHandler(mSendSCFActionHandlerBuilder, mywizardController,
                scfDataModelComparator, mIBuilderInterface));
        // A mocked event returns null or zero from its getters, so the handler gets no real source
        // or command.
        ActionEvent ae = Mockito.mock(ActionEvent.class);
        SendSCFActionHandler actionHandler = Mockito.mock(SendSCFActionHandler.class);
        EMBaseRule ruleResults[] = new EMBaseRule[1];
        // A spy over a real rule keeps its own getResult logic while allowing the exactly-once
        // check at the end.
        IsSyncHubPropertyChangedRule rule = Mockito.spy(new IsSyncHubPropertyChangedRule());
        TransmissionMainCommWizardUIController controllerTRSRef = Mockito
                .mock(TransmissionMainCommWizardUIController.class);
        ruleResults[0] = rule;
        Mockito.when(mSendSCFActionHandlerBuilder.evaluateResult(Matchers.any(SendSCFActionHandler.class)))
                .thenReturn(ruleResults);
        // The transmission UI controller lookup returns a mock, so handler code that fetches and
        // uses it gets a non-null object.
        Mockito.when(mIBuilderInterface.getUIControllerRef(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID))
                .thenReturn(controllerTRSRef);

        // execute
        actionHandlerAuto.validateThroughActionListener(ae);

        Mockito.verify(rule).getResult();
    }

    @Test @SuppressWarnings({"unchecked","squid:S1166"})
    @PrepareForTest({ ControllerRepository.class, ObjectModel.class })
    public void testInformLeanGSMCellChangeWithLeanGSMChangeRule() {
        // Three primitive boolean types in the order the inform method declares them.
        Class<Boolean>[] parameterTypes = getParamTypes();
        int idUR = 1;
        // Case 1 gives all three flags true, according to getParameters.
        Object[] parameters = getParameters(idUR);

        actionHandlerAuto = Mockito.spy(new SendSCFActionHandler(mSendSCFActionHandlerBuilder, mywizardController,
                scfDataModelComparator, mIBuilderInterface));
        try {
            Method informLeanGSMCellChange = SendSCFActionHandlerAuto.class
                    .getDeclaredMethod(LEAN_GSM_CHANGE, parameterTypes);
            informLeanGSMCellChange.setAccessible(true);
            informLeanGSMCellChange.invoke(actionHandlerAuto, parameters);
        } catch (Exception ex) { // NOSONAR
            EMLogger.logError(ex.getStackTrace().toString(), ex);
            Assert.fail();
        }

        // Verify the interactions
        Mockito.verify(actionHandlerAuto, Mockito.times(1))
                .addMsg(EMResourceBundle.getMessage(ResourceBundleType.LEAN_GSM_CHANGED));
        Mockito.verify(actionHandlerAuto, Mockito.times(1)).setAlertAndactionButtonYesTitle(
                EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION),
                EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION));
        // With all flags true, only the lean GSM message is expected; the beam-list message must
        // not appear at all.
        Mockito.verify(actionHandlerAuto, Mockito.times(0))
                .addMsg(EMResourceBundle.getMessage(ResourceBundleType.BEAM_LIST_MODIFIED));
        actionHandlerAuto = null;
    }

    @Test @SuppressWarnings({"unchecked","squid:S1166"})
    @PrepareForTest({ ControllerRepository.class, ObjectModel.class })
    public void testInformLeanGSMCellChangeWithBeamListModified() {
        Class<Boolean>[] parameterTypes = getParamTypes();
        // Case 2 gives false, true, true. The beam-list message and one recommission alert are
        // expected, and the lean GSM message is not.
        int idUR = 2;
        Object[] parameters = getParameters(idUR);

        actionHandlerAuto = Mockito.spy(new SendSCFActionHandler(mSendSCFActionHandlerBuilder, mywizardController,
                scfDataModelComparator, mIBuilderInterface));
        try {
            Method informLeanGSMCellChange = SendSCFActionHandlerAuto.class
                    .getDeclaredMethod(LEAN_GSM_CHANGE, parameterTypes);
            informLeanGSMCellChange.setAccessible(true);
            informLeanGSMCellChange.invoke(actionHandlerAuto, parameters);
        } catch (Exception ex) { // NOSONAR
            EMLogger.logError(ex.getStackTrace().toString(), ex);
            Assert.fail();
        }

        // Verify the interactions
        Mockito.verify(actionHandlerAuto, Mockito.times(1))
                .addMsg(EMResourceBundle.getMessage(ResourceBundleType.BEAM_LIST_MODIFIED));
        Mockito.verify(actionHandlerAuto, Mockito.times(1)).setAlertAndactionButtonYesTitle(
                EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION),
                EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION));
        // times(0) confirms that clearing the first flag suppresses the lean GSM message entirely,
        // not just reorders it.
        Mockito.verify(actionHandlerAuto, Mockito.times(0))
                .addMsg(EMResourceBundle.getMessage(ResourceBundleType.LEAN_GSM_CHANGED));
        actionHandlerAuto = null;
    }

    /*
     * if all flags are false, no change message and no recommission alert
     * are expected
     */

    @Test @SuppressWarnings({"unchecked","squid:S1166"})
    @PrepareForTest({ ControllerRepository.class, ObjectModel.class })
    public void testInformLeanGSMCellChangeWithBeamListNotModified() {
        Class<Boolean>[] parameterTypes = getParamTypes();
        // Case 3 gives three false flags. Neither message and no recommission alert title call are
        // expected.
        int idUR = 3;
        Object[] parameters = getParameters(idUR);

        actionHandlerAuto = Mockito.spy(new SendSCFActionHandler(mSendSCFActionHandlerBuilder, mywizardController,
                scfDataModelComparator, mIBuilderInterface));
        try {
            Method informLeanGSMCellChange = SendSCFActionHandlerAuto.class
                    .getDeclaredMethod(LEAN_GSM_CHANGE, parameterTypes);
            informLeanGSMCellChange.setAccessible(true);
            informLeanGSMCellChange.invoke(actionHandlerAuto, parameters);
        } catch (Exception ex) { // NOSONAR
            EMLogger.logError(ex.getStackTrace().toString(), ex);
            Assert.fail();
        }

        // Verify the interactions
        Mockito.verify(actionHandlerAuto, Mockito.times(0))
                .addMsg(EMResourceBundle.getMessage(ResourceBundleType.BEAM_LIST_MODIFIED));
        Mockito.verify(actionHandlerAuto, Mockito.times(0))
                .addMsg(EMResourceBundle.getMessage(ResourceBundleType.LEAN_GSM_CHANGED));
        Mockito.verify(actionHandlerAuto, Mockito.times(0)).setAlertAndactionButtonYesTitle(
                EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION),
                EMResourceBundle.getMessage(ResourceBundleType.RECOMMISSION));
        actionHandlerAuto = null;
    }

    // A new array is built on each call and returned directly; its order must match the parameter
    // list of the method looked up by reflection.
    private Class<Boolean>[] getParamTypes() {
        Class<Boolean>[] parameterTypes = new Class[3];
        parameterTypes[0] = boolean.class;
        parameterTypes[1] = boolean.class;
        parameterTypes[2] = boolean.class;
        return parameterTypes;
    }

    // Maps a case number to three boolean flags, boxed into an Object array ready for
    // Method.invoke.
    private Object[] getParameters(final int iDUR) {
        Object[] parameters = new Object[3];
        switch (iDUR) {
        case 1:
            // all flags set: lean GSM cell change is expected
            parameters[0] = true;
            parameters[1] = true;
            parameters[2] = true;

            break;
        case 2:
            // first flag cleared: beam list modification is expected

            parameters[0] = false;
            parameters[1] = true;
            parameters[2] = true;

            break;

        case 3:
            // no flag set: nothing is expected
            parameters[0] = false;
            parameters[1] = false;
            parameters[2] = false;
            break;

        // Any other case number leaves all three entries null. Passing null for a primitive
        // boolean makes Method.invoke throw IllegalArgumentException, which these tests turn into
        // Assert.fail.
        default:
            break;
        }
        return parameters;
    }

}
