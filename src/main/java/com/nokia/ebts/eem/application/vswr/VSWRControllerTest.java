/*
 * Tests VSWRController by giving it a Mockito mock of its IVSWRControllerBuilder, which hands out
 * a mocked VSWRModel and VSWRValueUI and receives every outside action the controller takes:
 * sending the VSWR command, showing pop-ups and help, printing, and registering or deregistering
 * the controller. Most tests first call doInitAndVerify, which stubs the model and ID and runs
 * init. UI tests then call doLaunchUIandVerify, which stubs the UI and launches it. The mocks are
 * stored in fields and shared with later stubbing and verification. Static helpers build VSWRValue
 * fixtures whose strings follow from their index, and other tests may call them.
 */
package com.nokia.ebts.eem.application.vswr;

import static org.mockito.Matchers.any;
import static org.mockito.Matchers.anyString;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.doThrow;
import static org.mockito.Mockito.inOrder;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMDialog;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.event.ActionEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JFileChooser;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.InOrder;
import org.mockito.invocation.InvocationOnMock;
import org.mockito.stubbing.Answer;

public class VSWRControllerTest {
    
    /**
     * Held as the interface type, so tests cast to VSWRController for the VSWR-specific calls such
     * as processVSWRResponse, actionPerformed and saveFileForSpecifiedOption.
     */
    protected ControllerInterface classUnderTest = null;
    protected EMState          emState          = null;
    protected BTSParamInfoInterface btsParamInfo = null;
    
    /**
     * A fresh builder mock is created for each test in setUp, so verification counts in one test
     * never carry over to another.
     */
    private VSWRController.IVSWRControllerBuilder    mBuilder;
    /**
     * Set only by createModelMock, which doInitAndVerify calls, and it stays null in tests that
     * skip init.
     */
    private VSWRModel          mModel;
    /**
     * Set only by createUIMock. Launch tests must create it before launchUI, because the
     * controller gets its UI from createVSWRUIReference.
     */
    private VSWRValueUI         mUI;

    @Before
    public void setUp() throws Exception {
        // The controller is built around this mock alone, so every collaborator it uses must be
        // stubbed on the builder before the call that needs it.
        mBuilder = (VSWRController.IVSWRControllerBuilder) mock(VSWRController.IVSWRControllerBuilder.class);
        classUnderTest = new VSWRController(mBuilder);
    }

    @After
    public void tearDown() throws Exception {
        mBuilder = null;
        classUnderTest = null;
        mModel = null;
        mUI = null;
    }

    @Test
    public void testLaunchUIMenuItemIdTSC() {
        doLaunchUIandVerify();
    }

    /**
     * Stubs the model and the UI, then launches the UI. InOrder checks the launch sequence: get
     * the UI, register the controller with it, add the UI as model listener, turn the refresh
     * button off, send the VSWR command, then show the dialog. Later tests count these calls as
     * already made once.
     */
    private void doLaunchUIandVerify() {
        doInitAndVerify(mBuilder);
        mUI = createUIMock(mBuilder);
        // when
        classUnderTest.launchUI(getMenuItemId());
        // then
        InOrder inOrder = inOrder(mBuilder, mUI, mModel);
        inOrder.verify(mBuilder).createVSWRUIReference();
        inOrder.verify(mUI).register((VSWRController) classUnderTest);
        inOrder.verify(mModel).addModelListener(mUI);
        inOrder.verify(mUI).setRefeshButtonEnabled(false);
        inOrder.verify(mBuilder).sendVSWRCmd();
        inOrder.verify(mBuilder).setDialogVisibility(true);
    }

    @Test
    public void testGetControllerID() {
        // given
        when(mBuilder.getControllerID()).thenReturn(ControllerId.VSWR_CONTROLLER_ID);
        // when
        // then
        Assert.assertEquals("fail to get correct controller id ", ControllerId.VSWR_CONTROLLER_ID, classUnderTest.getControllerID());
        // Shows that the ID comes from the builder on request rather than being fixed inside the
        // controller.
        verify(mBuilder).getControllerID();        
    }
    
    @Test
    public void testProcessVSWRResponse(){
        // given launch the UI
        doLaunchUIandVerify();
        
        // The model is a mock and would not notify anyone by itself. This answer forwards the list
        // passed to setVSWRValue straight to the UI's notifyVSWRValueChange, so the chain from
        // model to UI can be checked.
        doAnswer(new Answer<Void>() {
            @Override
            public Void answer(InvocationOnMock invocation) {
                Object args[] = invocation.getArguments();
                Object mock = invocation.getMock();
                EMLogger.logError("mock:" + mock);
                EMLogger.logError("args:" + args);
                EMLogger.logError("args.length:" + args.length);
                EMLogger.logError("args[0]:" + args[0]);
                // The cast is unchecked. It holds because the controller passes the ArrayList of
                // VSWRValue it received in processVSWRResponse.
                mUI.notifyVSWRValueChange((ArrayList<VSWRValue>) args[0]);
                return null;
            }})            
            .when(mModel)
            .setVSWRValue(any(ArrayList.class));
       
        // set one of the button in the dialog to get enabled 
        EMButton ok = (EMButton) mock(EMButton.class);
        // A mock button lets the test see that the controller enables the OK button once values
        // have arrived.
        when(mUI.getOKButton()).thenReturn(ok);
        
        // when
        // send data to controller
        ArrayList<VSWRValue> list = getVSWRValues(5);
        ((VSWRController)classUnderTest).processVSWRResponse(list);
        
        // then
        InOrder inOrder = inOrder(mBuilder, mUI, mModel, ok);
        // Checks the full order: the model is updated first, the forwarded listener call follows,
        // then the OK button is fetched and enabled.
        inOrder.verify(mModel).setVSWRValue(list);
        inOrder.verify(mUI).notifyVSWRValueChange(list);
        inOrder.verify(mUI).getOKButton(); // set the button enable true
        inOrder.verify(ok).setEnabled(true);
        
    }
    
    /**
     *
     * Action - 
     *  get vswr informaion for SIR 
     * 
     * Verify -
     *  1. send VSWR command
     *  2. keep VSWRNotificationInterface during command request and response
     * 
     */
    @Test
    public void testGetVSWRValuesForSIR() {
        // Only init runs here, with no UI. The SIR fetch must work without the dialog ever being
        // launched.
        doInitAndVerify(mBuilder);
        
        // The controller keeps this object from the SIR request until the response, and passes the
        // values it receives back to it.
        VSWRNotificationInterface moNotifiedObjRef = (VSWRNotificationInterface) mock(VSWRNotificationInterface.class);
        ((VSWRController)classUnderTest).getVSWRValuesForSIR(moNotifiedObjRef);
        
        verify(mBuilder).sendVSWRCmd();
        
        // notify the result to VSWR Notification interface
        ArrayList<VSWRValue> list = VSWRControllerTest.getVSWRValues(7);
        ((VSWRController)classUnderTest).processVSWRResponse(list);
        
        // The exact list given to processVSWRResponse must reach the SIR caller, in this case 7
        // items.
        verify(moNotifiedObjRef).notifyVSWRValues(list);
    }
    
    @Test
    public void testHandleTimeOut(){
        // given launch the UI
        doLaunchUIandVerify();
        // Real buttons are returned here, so any method the controller calls on them runs for real
        // and is not recorded.
        when(mUI.getOKButton()).thenReturn(EMButton.getInstance("OK"));
        when(mUI.getCancelButton()).thenReturn(EMButton.getInstance("Cancel"));
        
        // The message is free text. Only the fact that a time-out happened matters to the
        // verification below.
        TimeOutData timeOutData = createTimeOutData("time out occurred");
        
        // when
        ((VSWRController)classUnderTest).handleTimeOut(timeOutData);
        
        // then
        InOrder inOrder = inOrder(mBuilder, mUI, mModel);
        inOrder.verify(mUI).getOKButton();
        inOrder.verify(mUI).getCancelButton();
        // After reading both buttons from the UI, the controller reports the time-out through the
        // builder's error pop-up. Any strings are accepted.
        inOrder.verify(mBuilder).showErrorPopUp(anyString(), anyString(), anyString());
    }
    
    /**
     * The SIR branch of time-out handling. No UI is launched, and the waiting SIR caller must
     * still be notified, with any list, so it is not left waiting.
     */
    @Test
    public void testHandleTimeOut_SIRfetch(){
        // given
        doInitAndVerify(mBuilder);
        
        VSWRNotificationInterface moNotifiedObjRef = (VSWRNotificationInterface) mock(VSWRNotificationInterface.class);
        ((VSWRController)classUnderTest).getVSWRValuesForSIR(moNotifiedObjRef);        
        verify(mBuilder).sendVSWRCmd();
        
        TimeOutData timeOutData = createTimeOutData("time out occurred");
        
        // when
        ((VSWRController)classUnderTest).handleTimeOut(timeOutData);
        
        // then
        verify(moNotifiedObjRef).notifyVSWRValues(any(ArrayList.class));
    }
    
    @Test
    public void testShowF1Help() {
        // given
        doLaunchUIandVerify();
        
        // Help is shown over the dialog taken from the UI, so the dialog mock must be stubbed
        // before showF1Help runs.
        EMDialog mockDialogue = (EMDialog) mock(EMDialog.class);
        when(mUI.getVSWRValueDialog()).thenReturn(mockDialogue);
        // when
        ((VSWRController) classUnderTest).showF1Help();
        
        // then
        verify(mUI).getVSWRValueDialog();
        // The help key must be HELP_VSWR_UI and the owner must be the UI's dialog.
        verify(mBuilder).showHelp(mockDialogue, EMHelpConstants.HELP_VSWR_UI);
    }
    
    @Test
    public void testProcessNACK() {
        // given
        doLaunchUIandVerify();
        // The OK button is stubbed in case the controller reads it while handling the NACK. The
        // order below is what the test checks.
        when(mUI.getOKButton()).thenReturn(EMButton.getInstance("OK"));
        
        // when
        ((VSWRController)classUnderTest).processNACK();
        
        // then
        InOrder inOrder = inOrder(mBuilder, mUI);
        // A NACK first shows an error, then turns the refresh button back on, so the user can
        // request the values again.
        inOrder.verify(mBuilder).showErrorPopUp(anyString(), anyString(), anyString());
        inOrder.verify(mUI).setRefeshButtonEnabled(true);
    }
    
    /**
     * A NACK during a SIR fetch, with no UI. The SIR caller is still called back with some list.
     */
    @Test
    public void testProcessNACK_SIRfetch() {
        // given
        doInitAndVerify(mBuilder);
        VSWRNotificationInterface moNotifiedObjRef = (VSWRNotificationInterface) mock(VSWRNotificationInterface.class);
        ((VSWRController) classUnderTest).getVSWRValuesForSIR(moNotifiedObjRef);
        verify(mBuilder).sendVSWRCmd();
        // when
        ((VSWRController)classUnderTest).processNACK();
        
        // then
        verify(moNotifiedObjRef).notifyVSWRValues(any(ArrayList.class));
    }
    
    /**
     * Clicking OK asks for new values again, so the launch steps of turning refresh off and
     * sending the command happen a second time.
     */
    @Test
    public void testActionPerformed_OK() {
        // given
        doLaunchUIandVerify();
        when(mUI.getOKButton()).thenReturn(EMButton.getInstance("OK"));
        
        // This call to getOKButton is made by the test itself, which is one of the two calls
        // counted below. The event id and command string are not checked.
        ActionEvent ae = new ActionEvent(mUI.getOKButton(), 51, "none");
        
        // when
        ((VSWRController)classUnderTest).actionPerformed(ae);
        
        // then
        verify(mUI, times(2)).getOKButton();
        // One call happened during launch and one during the OK handling, so a count of 2 means OK
        // triggered exactly one refresh.
        verify(mUI, times(2)).setRefeshButtonEnabled(false);
        verify(mBuilder, times(2)).sendVSWRCmd();
    }
    
    /**
     * Cancel tears down what launch set up: the model listener, the UI registration, the dialog,
     * and the controller's registration with the builder.
     */
    @Test
    public void testActionPerformed_Cancel() {
        // given
        doLaunchUIandVerify();
        when(mUI.getCancelButton()).thenReturn(EMButton.getInstance("Cancel"));
        EMDialog mockDialogue = (EMDialog) mock(EMDialog.class);
        
        when(mUI.getVSWRValueDialog()).thenReturn(mockDialogue);
        // The source is the same stubbed Cancel button instance, so the controller's comparison
        // with getCancelButton matches it.
        ActionEvent ae = new ActionEvent(mUI.getCancelButton(), 51, "none");
        
        // when
        ((VSWRController)classUnderTest).actionPerformed(ae);
        
        // then
        verify(mModel).removeModelListener(mUI);
        verify(mUI).deregister((VSWRController) classUnderTest);
        verify(mUI).getVSWRValueDialog();
        verify(mockDialogue).dispose();
        verify(mBuilder).deregisterCtrl(ControllerId.VSWR_CONTROLLER_ID);
    }
    
    /**
     * A successful save. The BCF id, file chooser approval, chosen file, chosen filter and data to
     * save are all stubbed on the builder, so no real dialog opens.
     */
    @Test
    public void testActionPerformed_Save() {
        doLaunchUIandVerify();
        when(mUI.getSaveAsButton()).thenReturn(EMButton.getInstance("Save"));
        
        when(mBuilder.getBCFId()).thenReturn("251");
        // The file is only returned from the stub. Whether anything is written to this path
        // depends on the controller's save code.
        File f = new File("c:\\abcd");
        when(mBuilder.getApprovalFromUser((JFileChooser)any(JFileChooser.class)))
        .thenReturn(JFileChooser.APPROVE_OPTION);
        when(mBuilder.getUserApprovedFile((JFileChooser)any(JFileChooser.class)))
        .thenReturn(f);
        when(mBuilder.getUserSelectedFileFilter((JFileChooser)any(JFileChooser.class)))
        .thenReturn("XML Files (.xml)");
        
        ActionEvent ae = new ActionEvent(mUI.getSaveAsButton(), 51, "none");
        
        Vector<VSWRValue> vswrvalues = getVSWRValuesAsVector(10);
        when(mBuilder.getDataToSave()).thenReturn(vswrvalues);
        
        // when
        ((VSWRController)classUnderTest).actionPerformed(ae);
        // then
        verify(mBuilder).getBCFId();
        verify(mBuilder).getApprovalFromUser((JFileChooser)any(JFileChooser.class));
        verify(mBuilder).getUserApprovedFile((JFileChooser)any(JFileChooser.class));
        verify(mBuilder).getUserSelectedFileFilter((JFileChooser)any(JFileChooser.class));
        // Exactly one read of the data to save shows the save ran through once after the user
        // approved.
        verify(mBuilder, times(1)).getDataToSave();
    }
    
    /**
     * With a null BCF id, the save must stop with an error pop-up and a logged event instead of
     * throwing out of actionPerformed.
     */
    @Test
    public void testActionPerformed_SaveException() {
        doLaunchUIandVerify();
        when(mUI.getSaveAsButton()).thenReturn(EMButton.getInstance("Save"));        
        when(mBuilder.getBCFId()).thenReturn(null);
        ActionEvent ae = new ActionEvent(mUI.getSaveAsButton(), 51, "none");
        // when
        ((VSWRController)classUnderTest).actionPerformed(ae);
        // then
        verify(mBuilder).getBCFId();
        verify(mBuilder).showErrorPopUp(anyString(), anyString(), anyString());
        verify(mBuilder).logEvent((EventType)any(EventType.class), anyString());
    }
    
    /**
     * A print action. Stubbing print only with log calls keeps the test from producing real
     * output, while still letting it record that printing was requested once with some string.
     */
    @Test
    public void testActionPerformed_Print() {
        // given
        doLaunchUIandVerify();
        when(mUI.getPrintButton()).thenReturn(EMButton.getInstance("Print"));
        when(mBuilder.getBCFId()).thenReturn("251");
        Vector<VSWRValue> vswrvalues = getVSWRValuesAsVector(12);
        when(mBuilder.getDataToSave()).thenReturn(vswrvalues);
        
        // The answer only logs the mock and its arguments. The string passed to print is not
        // checked.
        doAnswer(new Answer<Void>() {
            @Override
            public Void answer(InvocationOnMock invocation) {
                Object args[] = invocation.getArguments();
                Object mock = invocation.getMock();
                EMLogger.logError("mock:" + mock);
                EMLogger.logError("args:" + args);
                EMLogger.logError("args.length:" + args.length);
                EMLogger.logError("args[0]:" + args[0]);
                return null;
            }})            
            .when(mBuilder)
            .print(anyString());
        
        ActionEvent ae = new ActionEvent(mUI.getPrintButton(), 51, "none");
        
        // when
        ((VSWRController)classUnderTest).actionPerformed(ae);
        
        // then
        verify(mBuilder, times(1)).getDataToSave();
        verify(mBuilder, times(1)).print(anyString());
    }
    
    /**
     * If print throws a RuntimeException, actionPerformed must catch it and show an error pop-up.
     * If the exception got out, the test would fail before the verification.
     */
    @Test
    public void testActionPerformed_PrintException() {
        // given
        doLaunchUIandVerify();
        when(mUI.getPrintButton()).thenReturn(EMButton.getInstance("Print"));
        when(mBuilder.getBCFId()).thenReturn("251");
        Vector<VSWRValue> vswrvalues = getVSWRValuesAsVector(12);
        when(mBuilder.getDataToSave()).thenReturn(vswrvalues);
        
        doThrow(new RuntimeException())
            .when(mBuilder)
            .print(anyString());
        
        ActionEvent ae = new ActionEvent(mUI.getPrintButton(), 51, "none");
        
        // when
        ((VSWRController)classUnderTest).actionPerformed(ae);
        
        // then
        verify(mBuilder, times(1)).getDataToSave();
        verify(mBuilder, times(1)).print(anyString());
        verify(mBuilder).showErrorPopUp(anyString(), anyString(), anyString());
    }
    
    @Test
    public void testActionPerformed_Help() {
        // given
        doLaunchUIandVerify();
        // A mock help button is enough, because the controller only needs to match the event
        // source against getHelpButton.
        EMHelpButton helpBtn = (EMHelpButton) mock(EMHelpButton.class);
        
        when(mUI.getHelpButton()).thenReturn(helpBtn);
        EMDialog mockDialogue = (EMDialog) mock(EMDialog.class);
        when(mUI.getVSWRValueDialog()).thenReturn(mockDialogue);
        ActionEvent ae = new ActionEvent(mUI.getHelpButton(), 51, "none");
        
        // when
        ((VSWRController)classUnderTest).actionPerformed(ae);
        
        // then
        verify(mUI).getVSWRValueDialog();
        verify(mBuilder).showHelp(mockDialogue, EMHelpConstants.HELP_VSWR_UI);
    }
    
    /**
     * Runs every save format after a launch, so the UI and model are already present.
     */
    @Test
    public void testSaveFileForSpecifiedOption() {
        doLaunchUIandVerify();
        saveAndVerify();
    }

    /**
     * Each loop pass pairs a filter label with a file name under the root, and stubs getDataToSave
     * with a list one item longer than the last pass (10, 11, 12, 13). The four passes then
     * account for four reads in total.
     */
    private void saveAndVerify() {
        String[] saveOptions = new String[] {
                "XML Files (.xml)",
                "CSV Files (.csv)", 
                "TXT Files (.txt)", 
                "HTML Files (.html)"};
        
        String[] saveFilePaths = new String[] {
                "abcxml",
                "abccsv", 
                "abctxt", 
                "abchtml"};
        
        // With the root D:\ and the first name, selectedFile is D:\abcxml, and its getPath is the
        // path argument.
        String rootPath="D:\\";
        for (int i = 0; i < saveOptions.length; i++) {         
            File selectedFile = new File(rootPath+ saveFilePaths[i]);
            String path = selectedFile.getPath();
            String option = saveOptions[i];
            Vector<VSWRValue> vswrvalues = getVSWRValuesAsVector(10 + i);
            // Re-stubbing on each pass replaces the earlier return value, so each format saves its
            // own list.
            when(mBuilder.getDataToSave()).thenReturn(vswrvalues);
            
            EMLogger.logError("[" + i + "] selectedFile:" + selectedFile);
            EMLogger.logError("[" + i + "] path:" + path);
            EMLogger.logError("[" + i + "] saveOptions:" + option);
            
            ((VSWRController)classUnderTest).saveFileForSpecifiedOption(
                    path, 
                    selectedFile, 
                    option);
        }
        // One read of the data per format. A format that skipped or repeated the read would change
        // this count of 4.
        verify(mBuilder, times(saveOptions.length)).getDataToSave();
        
    }
    
    /**
    *
    * Action - 
    *  trigger window closed
    * 
    * Verify -
    *  1. call dispose controller
    * 
    */
    @Test
    public void testWindowClosingWindowEvent() {
        // Only init runs before dispose. Disposing with no UI launched must still return SUCCESS.
        doInitAndVerify(mBuilder);
        
        EMGeneralConstants res = classUnderTest.disposeController();
        
        Assert.assertEquals("Not able to dispose correctly", EMGeneralConstants.SUCCESS, res);
    }
    
    @Test
    public void testInit() {
        doInitAndVerify(mBuilder);
    }

    /**
    *
    * Action - 
    *  dispose the controller while in initialized state
    * 
    * Verify -
    *  1. success
    *  2. call deregister the controller
    * 
    */
    @Test
    public void testDisposeController_InitOnly() {
        // Tests dispose after init only. The UI mock is stubbed but was never launched.
        doInitAndVerify(mBuilder);
        
        // UI mock is created but launch UI is not called
        mUI = createUIMock(mBuilder);
        
        // The controller must not require a launched dialog to dispose, and it must still
        // deregister its ID from the builder.
        EMGeneralConstants res = classUnderTest.disposeController();
        Assert.assertEquals("Not able to dispose correctly", EMGeneralConstants.SUCCESS, res);
        verify(mBuilder).deregisterCtrl(ControllerId.VSWR_CONTROLLER_ID);
    }
        
    @Test
    public void testDisposeController_Launch() {
        // given
        // init 
        doLaunchUIandVerify();
        EMDialog mockDialogue = (EMDialog) mock(EMDialog.class);
        when(mUI.getVSWRValueDialog()).thenReturn(mockDialogue);
        
        // when
        // then
        EMGeneralConstants res = classUnderTest.disposeController();
        Assert.assertEquals("Not able to dispose correctly", EMGeneralConstants.SUCCESS, res);
        verify(mModel).removeModelListener(mUI);
        verify(mUI).deregister((VSWRController) classUnderTest);
        verify(mUI).getVSWRValueDialog();
        verify(mockDialogue).dispose();
        verify(mBuilder).deregisterCtrl(ControllerId.VSWR_CONTROLLER_ID);
        
    }
    /**
     * Needs no init. With null for both states, the controller answers DO_NOT_CARE, so state
     * changes never block it.
     */
    @Test
    public void testIsStateAllowed() {
        // when
        EMStateTransition res = classUnderTest.isStateAllowed(null, null);
        
        // then
        Assert.assertEquals("No need to  able to dispose correctly", EMStateTransition.DO_NOT_CARE, res);
    }
    
    /**
     * Stubs the builder so that createVSWRUIReference returns this mock, and stores the mock in
     * mUI for the later stubbing and verification.
     */
    private VSWRValueUI createUIMock(VSWRController.IVSWRControllerBuilder mBuilder2) {
        mUI = (VSWRValueUI)mock(VSWRValueUI.class);
        when(mBuilder2.createVSWRUIReference()).thenReturn(mUI);
        return mUI;
    }

    /**
     * Stubs the builder so that getVSWRModelReference returns this mock. Init reads it, so the
     * stubbing must come before doInit.
     */
    private VSWRModel createModelMock(VSWRController.IVSWRControllerBuilder mBuilder2) {
        mModel = (VSWRModel) mock(VSWRModel.class);
        when(mBuilder2.getVSWRModelReference()).thenReturn(mModel);
        return mModel;
    }

    /**
     * Runs init with the OFFLINE state and the fixed BTS info. It checks that init got the model,
     * read the controller ID, and registered the controller under that ID with the builder. An
     * EMException fails the test.
     */
    private VSWRModel doInitAndVerify(VSWRController.IVSWRControllerBuilder mBuilder2) {
        mModel = createModelMock(mBuilder2);
        try {
            // registerCtrl is verified with VSWR_CONTROLLER_ID, so the stubbed ID must match it.
            when(mBuilder2.getControllerID()).thenReturn(ControllerId.VSWR_CONTROLLER_ID);
            doInit();
        } catch (EMException e) {
            Assert.fail("init should have been completed. Cause:" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        verify(mBuilder2).getVSWRModelReference();
        verify(mBuilder2).getControllerID();
        verify(mBuilder2).registerCtrl(ControllerId.VSWR_CONTROLLER_ID, classUnderTest);
        return mModel;
    }
    
    private TimeOutData createTimeOutData(String msg) {
        // Builds a TimeOutData with the given message, null as the second argument and -1 as the
        // third.
        TimeOutData t = new TimeOutData(
            msg, 
            null, 
            -1);
        return t;
    }

    /**
     * Protected, like the two getters it uses, so a subclass can change the state or BTS info
     * passed to init.
     */
    protected void doInit() throws EMException {
        classUnderTest.init(getEMState(), getBtsParamInfoInterface());
    }
    
    protected BTSParamInfoInterface getBtsParamInfoInterface() {
        // Created lazily on first use and then reused for the rest of the test.
        if (btsParamInfo == null) {
            createBTSParamInfo();
        }
        return btsParamInfo;
    }

    private void createBTSParamInfo() {
        // A fixed BTS description: EP launching mode and a single MIV version, 8.
        btsParamInfo = new BTSParamInfoInterface() {
            @Override
            public LaunchingModeBTSType getLaunchingModeBTSType() {
                return LaunchingModeBTSType.EP;
            }

            @Override
            public float[] getAllMIVVersions() {
                return new float[] {8f};
            }
        };
    }
    
    /**
     * Builds n items from index 0 to n-1. When n is 0 the list is empty.
     */
    public static ArrayList<VSWRValue> getVSWRValues(int n) {
        ArrayList<VSWRValue> list = new ArrayList();
        for (int i = 0; i < n; i++) {
            list.add(createVSWRItem(i));
        }
        return list;
    }

    /**
     * Same items as getVSWRValues but in a Vector, which is the type getDataToSave returns.
     */
    public static Vector<VSWRValue> getVSWRValuesAsVector(int n) {
        Vector<VSWRValue> v = new Vector<VSWRValue>();
        for (int i = 0; i < n; i++) {
            v.add(createVSWRItem(i));
        }
        return v;
    }
    
    public static VSWRValue createVSWRItem(int i) {
        return createVSWRItem(i, 0);
    }

    /**
     * Each field is the index plus a fixed offset, so items are predictable. For example, index 2
     * gives object id "201", antenna "4", thresholds "0.5" and "0.6", newest average "0.7" and
     * sample "8", raw average "0.9" and sample "10".
     */
    public static VSWRValue createVSWRItem(int i, int base) {
        VSWRValue val = new VSWRValue();
        // The base shifts the whole sequence. With base 10, index 0 builds the same item as index
        // 10 with base 0.
        i = base + i;
        val.setBtsObjectId(toStr(i *100,1));
        val.setAntennaId(toStr(i,2));
        
        val.setMajorAlramThreshold(toStr(i,3,true));
        val.setMinorAlramThreshold(toStr(i,4,true));
        
        val.setNewestAverageValue(toStr(i,5,true));
        val.setNewestSampleValue(toStr(i,6));
        
        val.setRawAverageValue(toStr(i,7,true));
        val.setRawSampleValue(toStr(i,8));
        
        return val;
    }

    /**
     * Adds the offset and returns a whole-number string. For example, 2 plus 2 gives "4".
     */
    private static String toStr(int base, int increment) {
        return normalize(base +increment, false);
    }
    
    private static String toStr(int base, int increment, boolean b) {
        return normalize(base +increment, b);
    }

    /**
     * When the flag is true, the value is divided by 10.0 to give a one-decimal string, so 5
     * becomes "0.5" and 10 becomes "1.0". Otherwise it returns the integer string.
     */
    private static String normalize(int value, boolean b) {
        if (b)
            return String.valueOf(value/10.0);
        return String.valueOf(value);
    }
    
    /**
     * Sets the shared emState field to OFFLINE on every call, then returns it.
     */
    protected EMState getEMState() {
        setUpEMState(EMState.OFFLINE);
        return emState;
    }
    
    private void setUpEMState(EMState emState) {
        this.emState = emState;        
    }
    
    /**
     * Protected, so a subclass can launch through another menu item. By default it is VSWR_VALUES.
     */
    protected MenuItemIdTSC getMenuItemId() {
        return MenuItemIdTSC.VSWR_VALUES;
    }    

}
