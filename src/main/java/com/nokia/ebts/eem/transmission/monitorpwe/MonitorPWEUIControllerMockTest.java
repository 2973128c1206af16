/*
 * Unit tests for MonitorPWEUIController that drive it with EasyMock class-extension mocks of its
 * builder, the main controller, its window and its four sub-controllers. A typical test rebuilds
 * the controller through reflection so it holds the mocked builder, injects collaborators with
 * setFieldValue, records the expected calls, replays, runs one controller method and verifies.
 * initializeFrame and modifySideButtonPanel are reached through ReflectionHelper rather than
 * called directly. Results that leave no mock call behind are checked by reading fields back or by
 * searching logged text through VectorAppender. The mocks are default, not strict, so recorded
 * call counts and return sequences matter but the order of calls across different methods does
 * not.
 */
package com.nokia.ebts.eem.transmission.monitorpwe;

import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.transmission.detailedreports.DetailedReportsUIController;
import com.nokia.ebts.eem.transmission.pweethernetstatus.EthernetStatusUIController;
import com.nokia.ebts.eem.transmission.pwestatus.PWEStatusUIController;
import com.nokia.ebts.eem.transmission.pwestatus.SendButtonStatusInterface;
import com.nokia.ebts.eem.transmission.util.CustomButton;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.border.MatteBorder;

import static org.easymock.classextension.EasyMock.*;

public class MonitorPWEUIControllerMockTest extends EMTest
{
    /**
     * Controller under test. Each test replaces it by calling initialiseMonitorPWEUIController
     * after the mocks exist, so that it is built around that run's controllerBuilder mock rather
     * than the null builder present when setUp first calls the helper.
     */
    MonitorPWEUIController testcontroller = null;
    
    /**
     * Mock factory the controller uses for what it obtains from outside in these tests: other
     * controllers by ControllerId, the window, the four sub-controllers, and the borders and
     * colours applied to the side buttons. Recording its calls lets a test dictate exactly which
     * objects and styling values the controller receives.
     */
    MonitorPWEUIController.MonitorPWEUIControllerBuilder controllerBuilder = null;
    
    /**
     * Mock of the application main controller; the controller asks it for getEMUIReference and
     * uses the result as the parent frame.
     */
    EMUIController          mainController = null;
    
    /**
     * Mock of the monitor window. Tests inject it into the monitorPWEUI field; its four button
     * getters hand out CustomButton mocks, and its initialize method receives the panel returned
     * by the sub-controller being shown.
     */
    MonitorPWEUI monitorPWEUI = null;
    
    /**
     * Mock sub-controller for the detailed statistics view; besides launch, suspend and dispose it
     * receives setParentName with the window before it is launched.
     */
    DetailedReportsUIController detailedReportsUIController = null;
    
    /**
     * Mock status sub-controller. Placing it in currentFunctionality is how a test marks the
     * status view as the one currently shown.
     */
    PWEStatusUIController pweStatusUIController = null;
    
    /**
     * Mock settings sub-controller. During init it is given the other three sub-controllers as its
     * SendButtonStatusInterface list, and handleClose reads its PWESettingsDataModel.
     */
    PWESettingsUIController pweSettingsUIController = null;
    
    /**
     * Mock Ethernet status sub-controller, injected into the controller field named
     * ethernetStatusUIController; before being launched from its side button it receives
     * isLaunchFromModify(false).
     */
    EthernetStatusUIController ethernetStatusUIConroller = null;
    
    /**
     * Settings stub whose launchUI returns a single new EMPanel and which always reports settings
     * as complete.
     */
    private PWESettingsUIControllerStub pweSettingsUIControllerStub = null;
    
    /**
     * Status stub whose setSettingsCompleteOrNot does nothing; testLaunchUI places it in the
     * status field so that call needs no recorded expectation.
     */
    private PWEStatusUIControllerStub pweStatusUIControllerStub = null;
    
    @Override
    protected void setUp() throws Exception
    {
        // The inherited fixture setup runs before any stub or mock here is created.
        super.setUp();
        
        // Both stubs are real subclasses, so building them runs the superclass constructors with a
        // null ControllerKey or a null WindowAdapter; setUp only succeeds while those constructors
        // accept null.
        pweSettingsUIControllerStub = new PWESettingsUIControllerStub(null);
        pweStatusUIControllerStub = new PWEStatusUIControllerStub(null);
        // controllerBuilder has not been assigned yet at this point, so this instance is built
        // with a null builder; tests that need the mock call initialiseMonitorPWEUIController
        // again once the mocks below exist.
        initialiseMonitorPWEUIController();
        
        // createMock from the class extension can subclass concrete classes, so the nested
        // builder, the window and the controllers are mocked without needing interfaces.
        controllerBuilder = (MonitorPWEUIController.MonitorPWEUIControllerBuilder) createMock(MonitorPWEUIController.MonitorPWEUIControllerBuilder.class);
        
        mainController = (EMUIController) createMock(EMUIController.class);
        
        monitorPWEUI = (MonitorPWEUI) createMock(MonitorPWEUI.class);
        
        detailedReportsUIController = (DetailedReportsUIController) createMock(DetailedReportsUIController.class);
        
        pweStatusUIController = (PWEStatusUIController) createMock(PWEStatusUIController.class);
        
        pweSettingsUIController = (PWESettingsUIController) createMock(PWESettingsUIController.class);
        
        ethernetStatusUIConroller = (EthernetStatusUIController) createMock(EthernetStatusUIController.class);
        
    }
    
    /**
     * Checks that initializeFrame looks up the main controller through the builder by
     * APPLICATION_MAIN_CONTROLLER_ID and returns, as the frame, the EMUIReference that controller
     * supplies. The comparison is against the very EMFrame instance handed to the mock, so any
     * frame created elsewhere would fail it.
     */
    @SuppressWarnings("unchecked")
	public void testInitializeFrame()
    {
        // Rebuilt so the controller holds the builder mock created in setUp rather than the null
        // builder it was first built with.
        initialiseMonitorPWEUIController();
        EMFrame frm = EMFrame.getInstance();
        try
        {
            // getController declares EMException, so recording it must sit in a try block; in
            // record state the mock only stores the expectation and returns a default.
            expect(controllerBuilder.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID)).andReturn(mainController);
        }
        catch (EMException e2)
        {
            fail("The test case fails");
            EMLogger.logError(e2.getStackTrace().toString(),e2);
        }
        
        // The real EMFrame is returned through the mock so the frame coming back from
        // initializeFrame can be compared against it.
        expect(mainController.getEMUIReference()).andReturn(frm);
        
        Object[] obj = {controllerBuilder,mainController};
        // Replay switches both mocks from recording to checking: from here an unrecorded or
        // surplus call fails at once, and verify later fails if a recorded call never happened.
        replay(obj);
        
        Method m = null;
        
        JFrame retFrm = null;
        
        try
        {
            // The empty parameter-type array selects the no-argument initializeFrame.
            m = ReflectionHelper.getMethod("initializeFrame", new Class[]{}, testcontroller.getClass());
        }
        catch (NoSuchMethodException e)
        {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        
        try
        {
            // invokeMethod returns Object, so the result is cast to JFrame; a return of another
            // type would raise ClassCastException, which the catch turns into a test failure.
            retFrm = (JFrame) ReflectionHelper.invokeMethod(m, new Object[]{}, testcontroller);
        }
        catch (Exception e1)
        {
            fail("The test case fails");
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }
        
        // Confirms getController and getEMUIReference were each called exactly once, as recorded.
        verify(obj);
        assertEquals("The test case fails", retFrm, frm);
    }
    
    /**
     * Checks that initializeFrame absorbs an EMException from the builder lookup instead of
     * propagating it, and writes it to the log as the qualified class name and method name
     * followed by the exception message.
     */
    public void testInitializeFrameForControllerRepositoryException()
    {
        initialiseMonitorPWEUIController();
        
        // The message set here is the text that must reappear at the end of the log entry checked
        // below.
        EMException exception = new EMException();
        exception.setMessage("controller reference not found");
        
        try
        {
            // andThrow makes the replayed getController raise this exception instead of returning
            // a controller, so initializeFrame never obtains a main controller.
            expect(controllerBuilder.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID)).andThrow(exception);
        }
        catch (EMException e2)
        {
            fail("The test case fails");
            EMLogger.logError(e2.getStackTrace().toString(),e2);
        }
        
        Object[] obj = {controllerBuilder};
        replay(obj);
        
        Method m = null;
        
        try
        {
            m = ReflectionHelper.getMethod("initializeFrame", new Class[]{}, testcontroller.getClass());
        }
        catch (NoSuchMethodException e)
        {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        
        try
        {
            // initializeFrame catching the exception means invokeMethod returns normally; an
            // EMException escaping the controller would arrive here and fail the test.
            ReflectionHelper.invokeMethod(m, new Object[]{}, testcontroller);
        }
        catch (Exception e1)
        {
            fail("The test case fails");
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }
        
        verify(obj);
        
        // The expected text is the fully qualified class name, a dot, the method name
        // initializeFrame, a space and the exception message, so renaming the class, the method or
        // the message breaks this check.
        boolean hasMessage = VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.monitorpwe.MonitorPWEUIController.initializeFrame controller reference not found");
        assertTrue("Exception not thrown by nackResponse()", hasMessage);
    }
    
    /**
     * Checks side-panel styling when the status view is current: every button is reset to a full
     * one-pixel black matte border and the secondary background, then only the status button gets
     * a border without its right edge and the user background.
     */
    @SuppressWarnings("unchecked")
	public void testmodifySideButtonPanelForPWEStatusSelection()
    {
        initialiseMonitorPWEUIController();
        // This local mock hides the field of the same name and is never replayed; it serves only
        // as an object identity, placed both in the pweStatusUIController field and in
        // currentFunctionality, and the expectations below show that this pairing selects the
        // status button.
        PWEStatusUIController  pweStatusUIController = (PWEStatusUIController)  createMock(PWEStatusUIController.class);
        
        CustomButton  pweSettingsButton = (CustomButton) createMock(CustomButton.class);
        CustomButton  pweStatusButton =   (CustomButton) createMock(CustomButton.class);
        CustomButton  detailedReportsButton = (CustomButton) createMock(CustomButton.class);
        CustomButton  ethernetStatusButton = (CustomButton) createMock(CustomButton.class);
        
        
        // The window must be injected because every button that modifySideButtonPanel styles is
        // fetched through the window's getters.
        setFieldValue("monitorPWEUI", monitorPWEUI);
        setFieldValue("pweStatusUIController", pweStatusUIController);
        setFieldValue("currentFunctionality", pweStatusUIController);
        
        // A real border is built here so the mocked builder can return a concrete object, and each
        // setBorder expectation then matches that same object.
        MatteBorder border = BorderFactory.createMatteBorder(1, 1, 1, 1, Color.BLACK);
        // MatteBorder arguments are the top, left, bottom and right widths, then the colour, so
        // (1, 1, 1, 1) draws a one-pixel black line on all four sides of every button during the
        // reset pass.
        expect(controllerBuilder.createMatteBorder(1, 1, 1, 1, java.awt.Color.BLACK)).andReturn(border);
        // Each getter is expected once per styling step and the default mock adds the counts up,
        // so in this test getPweStatusBtn must be called four times (reset border, reset
        // background, selected border, selected background) while the other three getters are
        // called twice each.
        expect(monitorPWEUI.getPweSettingsBtn()).andReturn(pweSettingsButton);
        pweSettingsButton.setBorder(border);
        expectLastCall();
        expect(monitorPWEUI.getPweStatusBtn()).andReturn(pweStatusButton);
        pweStatusButton.setBorder(border);
        expectLastCall();
        expect(monitorPWEUI.getDetailedStatisticsBtn()).andReturn(detailedReportsButton);
        detailedReportsButton.setBorder(border);
        expectLastCall();
        expect(monitorPWEUI.getEthernetStatusBtn()).andReturn(ethernetStatusButton);
        ethernetStatusButton.setBorder(border);
        expectLastCall();
        
        
        // The reset background comes from the builder, not from EpsilonTheme directly; the theme
        // call here only supplies a real Color for the mock to return and for setBackground to
        // match.
        Color bkColor = EpsilonTheme.getNewSecondary3();
        expect(controllerBuilder.getNewSecondary3BkGroundColor()).andReturn(bkColor);
        expect(monitorPWEUI.getPweSettingsBtn()).andReturn(pweSettingsButton);
        pweSettingsButton.setBackground(bkColor);
        expectLastCall();
        expect(monitorPWEUI.getPweStatusBtn()).andReturn(pweStatusButton);
        pweStatusButton.setBackground(bkColor);
        expectLastCall();
        expect(monitorPWEUI.getDetailedStatisticsBtn()).andReturn(detailedReportsButton);
        detailedReportsButton.setBackground(bkColor);
        expectLastCall();
        expect(monitorPWEUI.getEthernetStatusBtn()).andReturn(ethernetStatusButton);
        ethernetStatusButton.setBackground(bkColor);
        expectLastCall();
        
        
        // (1, 1, 1, 0) gives the right edge zero width, which is what distinguishes the selected
        // button from the others that keep all four edges.
        MatteBorder newborder = BorderFactory.createMatteBorder(1, 1, 1, 0, Color.BLACK);
        expect(controllerBuilder.createMatteBorder(1, 1, 1, 0, java.awt.Color.BLACK)).andReturn(newborder);
        expect(monitorPWEUI.getPweStatusBtn()).andReturn(pweStatusButton);
        pweStatusButton.setBorder(newborder);
        expectLastCall();
        // The selected button's background comes from a separate builder call,
        // getNewUserBackGround, recorded once alongside the selected border.
        Color newbkColor = EpsilonTheme.getNewUserBackground();
        expect(controllerBuilder.getNewUserBackGround()).andReturn(newbkColor);
        expect(monitorPWEUI.getPweStatusBtn()).andReturn(pweStatusButton);
        pweStatusButton.setBackground(newbkColor);
        expectLastCall();
        
        // Only the mocks in this array are replayed and later verified; the builder, the window
        // and the buttons together carry every styling call of this test.
        Object[] obj = {controllerBuilder,monitorPWEUI,pweStatusButton,detailedReportsButton, pweSettingsButton, ethernetStatusButton};
        replay(obj);
        
        Method m = null;
        
        try
        {
            // modifySideButtonPanel takes no arguments; what to highlight is read from the
            // controller's fields set above.
            m = ReflectionHelper.getMethod("modifySideButtonPanel", new Class[]{}, testcontroller.getClass());
        }
        catch (NoSuchMethodException e)
        {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        
        try
        {
            ReflectionHelper.invokeMethod(m, new Object[]{}, testcontroller);
        }
        catch (Exception e1)
        {
            fail("The test case fails");
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }
        
        // Fails if any recorded setBorder or setBackground call, or any of the getter counts, fell
        // short of what was recorded.
        verify(obj);
    }
    
    /**
     * Same styling sequence with the settings controller current; the only difference is that the
     * settings button receives the open-right border and user background, so getPweSettingsBtn is
     * expected four times and getPweStatusBtn twice.
     */
    @SuppressWarnings("unchecked")
	public void testmodifySideButtonPanelForPWESettingsSelection()
    {
        initialiseMonitorPWEUIController();
        
        CustomButton  pweSettingsButton = (CustomButton) createMock(CustomButton.class);
        CustomButton  pweStatusButton =   (CustomButton) createMock(CustomButton.class);
        CustomButton  detailedReportsButton = (CustomButton) createMock(CustomButton.class);
        CustomButton  ethernetStatusButton = (CustomButton) createMock(CustomButton.class);
        
        
        setFieldValue("monitorPWEUI", monitorPWEUI);
        // The settings mock from setUp fills both its own field and currentFunctionality, pairing
        // the settings button with the current view.
        setFieldValue("pweSettingsUIController", pweSettingsUIController);
        setFieldValue("currentFunctionality", pweSettingsUIController);
        
        MatteBorder border = BorderFactory.createMatteBorder(1, 1, 1, 1, Color.BLACK);
        expect(controllerBuilder.createMatteBorder(1, 1, 1, 1, java.awt.Color.BLACK)).andReturn(border);
        expect(monitorPWEUI.getPweSettingsBtn()).andReturn(pweSettingsButton);
        pweSettingsButton.setBorder(border);
        expectLastCall();
        expect(monitorPWEUI.getPweStatusBtn()).andReturn(pweStatusButton);
        pweStatusButton.setBorder(border);
        expectLastCall();
        expect(monitorPWEUI.getDetailedStatisticsBtn()).andReturn(detailedReportsButton);
        detailedReportsButton.setBorder(border);
        expectLastCall();
        expect(monitorPWEUI.getEthernetStatusBtn()).andReturn(ethernetStatusButton);
        ethernetStatusButton.setBorder(border);
        expectLastCall();
        
        
        Color bkColor = EpsilonTheme.getNewSecondary3();
        expect(controllerBuilder.getNewSecondary3BkGroundColor()).andReturn(bkColor);
        expect(monitorPWEUI.getPweSettingsBtn()).andReturn(pweSettingsButton);
        pweSettingsButton.setBackground(bkColor);
        expectLastCall();
        expect(monitorPWEUI.getPweStatusBtn()).andReturn(pweStatusButton);
        pweStatusButton.setBackground(bkColor);
        expectLastCall();
        expect(monitorPWEUI.getDetailedStatisticsBtn()).andReturn(detailedReportsButton);
        detailedReportsButton.setBackground(bkColor);
        expectLastCall();
        expect(monitorPWEUI.getEthernetStatusBtn()).andReturn(ethernetStatusButton);
        ethernetStatusButton.setBackground(bkColor);
        expectLastCall();
        
        
        MatteBorder newborder = BorderFactory.createMatteBorder(1, 1, 1, 0, Color.BLACK);
        expect(controllerBuilder.createMatteBorder(1, 1, 1, 0, java.awt.Color.BLACK)).andReturn(newborder);
        // Here the selected border and background go to the settings button instead of the status
        // button.
        expect(monitorPWEUI.getPweSettingsBtn()).andReturn(pweSettingsButton);
        pweSettingsButton.setBorder(newborder);
        expectLastCall();
        Color newbkColor = EpsilonTheme.getNewUserBackground();
        expect(controllerBuilder.getNewUserBackGround()).andReturn(newbkColor);
        expect(monitorPWEUI.getPweSettingsBtn()).andReturn(pweSettingsButton);
        pweSettingsButton.setBackground(newbkColor);
        expectLastCall();
        
        Object[] obj = {controllerBuilder,monitorPWEUI,pweStatusButton,detailedReportsButton, pweSettingsButton, ethernetStatusButton};
        replay(obj);
        
        Method m = null;
        
        try
        {
            m = ReflectionHelper.getMethod("modifySideButtonPanel", new Class[]{}, testcontroller.getClass());
        }
        catch (NoSuchMethodException e)
        {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        
        try
        {
            ReflectionHelper.invokeMethod(m, new Object[]{}, testcontroller);
        }
        catch (Exception e1)
        {
            fail("The test case fails");
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }
        
        verify(obj);
    }
    
    /**
     * Detailed statistics variant: the highlighted button is the one returned by
     * getDetailedStatisticsBtn, so that getter is expected four times and the other three twice.
     */
    @SuppressWarnings("unchecked")
	public void testmodifySideButtonPanelForDetailedStatisticsSelection()
    {
        initialiseMonitorPWEUIController();
        
        CustomButton  pweSettingsButton = (CustomButton) createMock(CustomButton.class);
        CustomButton  pweStatusButton =   (CustomButton) createMock(CustomButton.class);
        CustomButton  detailedReportsButton = (CustomButton) createMock(CustomButton.class);
        CustomButton  ethernetStatusButton = (CustomButton) createMock(CustomButton.class);
        
        
        setFieldValue("monitorPWEUI", monitorPWEUI);
        setFieldValue("detailedReportsUIController", detailedReportsUIController);
        // The detailed reports mock in currentFunctionality is what selects the detailed
        // statistics button for the highlight below.
        setFieldValue("currentFunctionality", detailedReportsUIController);
        
        MatteBorder border = BorderFactory.createMatteBorder(1, 1, 1, 1, Color.BLACK);
        expect(controllerBuilder.createMatteBorder(1, 1, 1, 1, java.awt.Color.BLACK)).andReturn(border);
        expect(monitorPWEUI.getPweSettingsBtn()).andReturn(pweSettingsButton);
        pweSettingsButton.setBorder(border);
        expectLastCall();
        expect(monitorPWEUI.getPweStatusBtn()).andReturn(pweStatusButton);
        pweStatusButton.setBorder(border);
        expectLastCall();
        expect(monitorPWEUI.getDetailedStatisticsBtn()).andReturn(detailedReportsButton);
        detailedReportsButton.setBorder(border);
        expectLastCall();
        expect(monitorPWEUI.getEthernetStatusBtn()).andReturn(ethernetStatusButton);
        ethernetStatusButton.setBorder(border);
        expectLastCall();
        
        
        Color bkColor = EpsilonTheme.getNewSecondary3();
        expect(controllerBuilder.getNewSecondary3BkGroundColor()).andReturn(bkColor);
        expect(monitorPWEUI.getPweSettingsBtn()).andReturn(pweSettingsButton);
        pweSettingsButton.setBackground(bkColor);
        expectLastCall();
        expect(monitorPWEUI.getPweStatusBtn()).andReturn(pweStatusButton);
        pweStatusButton.setBackground(bkColor);
        expectLastCall();
        expect(monitorPWEUI.getDetailedStatisticsBtn()).andReturn(detailedReportsButton);
        detailedReportsButton.setBackground(bkColor);
        expectLastCall();
        expect(monitorPWEUI.getEthernetStatusBtn()).andReturn(ethernetStatusButton);
        ethernetStatusButton.setBackground(bkColor);
        expectLastCall();
        
        
        MatteBorder newborder = BorderFactory.createMatteBorder(1, 1, 1, 0, Color.BLACK);
        expect(controllerBuilder.createMatteBorder(1, 1, 1, 0, java.awt.Color.BLACK)).andReturn(newborder);
        // The selected-border step goes to the detailed statistics button in this case.
        expect(monitorPWEUI.getDetailedStatisticsBtn()).andReturn(detailedReportsButton);
        detailedReportsButton.setBorder(newborder);
        expectLastCall();
        Color newbkColor = EpsilonTheme.getNewUserBackground();
        expect(controllerBuilder.getNewUserBackGround()).andReturn(newbkColor);
        expect(monitorPWEUI.getDetailedStatisticsBtn()).andReturn(detailedReportsButton);
        detailedReportsButton.setBackground(newbkColor);
        expectLastCall();
        
        Object[] obj = {controllerBuilder,monitorPWEUI,pweStatusButton,detailedReportsButton, pweSettingsButton};
        replay(obj);
        
        Method m = null;
        
        try
        {
            m = ReflectionHelper.getMethod("modifySideButtonPanel", new Class[]{}, testcontroller.getClass());
        }
        catch (NoSuchMethodException e)
        {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        
        try
        {
            ReflectionHelper.invokeMethod(m, new Object[]{}, testcontroller);
        }
        catch (Exception e1)
        {
            fail("The test case fails");
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }
        
        verify(obj);
    }
    
    /**
     * With currentFunctionality null only the reset pass is expected: four full borders and four
     * secondary backgrounds, with no createMatteBorder(1, 1, 1, 0) or getNewUserBackGround call.
     * Either of those on the replayed builder would be an unexpected call and fail the test.
     */
    @SuppressWarnings("unchecked")
	public void testmodifySideButtonPanelForCurrentFunctionalityNotSet()
    {
        initialiseMonitorPWEUIController();
        
        CustomButton  pweSettingsButton = (CustomButton) createMock(CustomButton.class);
        CustomButton  pweStatusButton =   (CustomButton) createMock(CustomButton.class);
        CustomButton  detailedReportsButton = (CustomButton) createMock(CustomButton.class);
        CustomButton  ethernetStatusButton = (CustomButton) createMock(CustomButton.class);
        
        
        setFieldValue("monitorPWEUI", monitorPWEUI);
        // A null current view must not lead to a null dereference; the test passes only if the
        // method skips the highlight step entirely.
        setFieldValue("currentFunctionality", null);
        
        MatteBorder border = BorderFactory.createMatteBorder(1, 1, 1, 1, Color.BLACK);
        expect(controllerBuilder.createMatteBorder(1, 1, 1, 1, java.awt.Color.BLACK)).andReturn(border);
        expect(monitorPWEUI.getPweSettingsBtn()).andReturn(pweSettingsButton);
        pweSettingsButton.setBorder(border);
        expectLastCall();
        expect(monitorPWEUI.getPweStatusBtn()).andReturn(pweStatusButton);
        pweStatusButton.setBorder(border);
        expectLastCall();
        expect(monitorPWEUI.getDetailedStatisticsBtn()).andReturn(detailedReportsButton);
        detailedReportsButton.setBorder(border);
        expectLastCall();
        expect(monitorPWEUI.getEthernetStatusBtn()).andReturn(ethernetStatusButton);
        ethernetStatusButton.setBorder(border);
        expectLastCall();
        
        
        Color bkColor = EpsilonTheme.getNewSecondary3();
        // The reset background is still applied to all four buttons even though nothing is
        // highlighted afterwards.
        expect(controllerBuilder.getNewSecondary3BkGroundColor()).andReturn(bkColor);
        expect(monitorPWEUI.getPweSettingsBtn()).andReturn(pweSettingsButton);
        pweSettingsButton.setBackground(bkColor);
        expectLastCall();
        expect(monitorPWEUI.getPweStatusBtn()).andReturn(pweStatusButton);
        pweStatusButton.setBackground(bkColor);
        expectLastCall();
        expect(monitorPWEUI.getDetailedStatisticsBtn()).andReturn(detailedReportsButton);
        detailedReportsButton.setBackground(bkColor);
        expectLastCall();
        expect(monitorPWEUI.getEthernetStatusBtn()).andReturn(ethernetStatusButton);
        ethernetStatusButton.setBackground(bkColor);
        expectLastCall();
        
        Object[] obj = {controllerBuilder,monitorPWEUI,pweStatusButton,detailedReportsButton, pweSettingsButton};
        replay(obj);
        
        Method m = null;
        
        try
        {
            m = ReflectionHelper.getMethod("modifySideButtonPanel", new Class[]{}, testcontroller.getClass());
        }
        catch (NoSuchMethodException e)
        {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        
        try
        {
            ReflectionHelper.invokeMethod(m, new Object[]{}, testcontroller);
        }
        catch (Exception e1)
        {
            fail("The test case fails");
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }
        
        verify(obj);
    }
    
    /**
     * Traces a click on the settings button while the status view is current: the source name is
     * matched against the settings button name, the status controller is suspended, the settings
     * controller launches PWE_SETTINGS, its panel goes into the window, the side buttons are
     * restyled with settings highlighted, and currentFunctionality becomes the settings
     * controller.
     */
    @SuppressWarnings("unchecked")
	public void testActionPerformedForPWESettingsButtonClicked()
    {
        // ActionEvent is a concrete class, so it is mocked through the class extension as well;
        // the controller only calls getSource on it.
        ActionEvent event = (ActionEvent) createMock(ActionEvent.class);
        
        CustomButton  pweSettingsButton = (CustomButton) createMock(CustomButton.class);
        CustomButton  pweStatusButton =   (CustomButton) createMock(CustomButton.class);
        CustomButton  detailedReportsButton = (CustomButton) createMock(CustomButton.class);
        CustomButton  ethernetStatusButton = (CustomButton) createMock(CustomButton.class);
        
        // A real panel is returned in a one-element array, and the window's initialize is expected
        // with that same panel.
        EMPanel panel = new EMPanel();
        JComponent[] component = {panel};
        
        initialiseMonitorPWEUIController();
        
        // Four fields are injected: the window, both sub-controllers involved in the switch, and
        // the current view, which starts as the status controller.
        setFieldValue("monitorPWEUI", monitorPWEUI);
        setFieldValue("pweStatusUIController", pweStatusUIController);
        setFieldValue("currentFunctionality", pweStatusUIController);
        setFieldValue("pweSettingsUIController", pweSettingsUIController);
        
        // The controller reads the name of the event source and compares it with the names of the
        // window's buttons; the two getName expectations on the same mock add up to two calls, one
        // for the source and one as the window's settings button.
        expect(event.getSource()).andReturn(pweSettingsButton);
        expect(pweSettingsButton.getName()).andReturn("PWE Settings");
        expect(monitorPWEUI.getPweSettingsBtn()).andReturn(pweSettingsButton);
        expect(pweSettingsButton.getName()).andReturn("PWE Settings");
       
        // The outgoing current view, the status controller here, is recorded as suspended before
        // the incoming one is launched.
        pweStatusUIController.suspendController();
        expectLastCall();
        // launchUI receives the menu item of the view being opened, PWE_SETTINGS here, and returns
        // the components to place in the window.
        expect(pweSettingsUIController.launchUI(MenuItemIdTSC.PWE_SETTINGS)).andReturn(component);
        monitorPWEUI.initialize(panel);
        expectLastCall();
        
        
        // Restyling after the switch follows the same reset-then-highlight sequence as the
        // modifySideButtonPanel tests, with the settings button highlighted.
        MatteBorder border = BorderFactory.createMatteBorder(1, 1, 1, 1, Color.BLACK);
        expect(controllerBuilder.createMatteBorder(1, 1, 1, 1, java.awt.Color.BLACK)).andReturn(border);
        expect(monitorPWEUI.getPweSettingsBtn()).andReturn(pweSettingsButton);
        pweSettingsButton.setBorder(border);
        expectLastCall();
        expect(monitorPWEUI.getPweStatusBtn()).andReturn(pweStatusButton);
        pweStatusButton.setBorder(border);
        expectLastCall();
        expect(monitorPWEUI.getDetailedStatisticsBtn()).andReturn(detailedReportsButton);
        detailedReportsButton.setBorder(border);
        expectLastCall();
        expect(monitorPWEUI.getEthernetStatusBtn()).andReturn(ethernetStatusButton);
        ethernetStatusButton.setBorder(border);
        expectLastCall();
        
        
        Color bkColor = EpsilonTheme.getNewSecondary3();
        expect(controllerBuilder.getNewSecondary3BkGroundColor()).andReturn(bkColor);
        expect(monitorPWEUI.getPweSettingsBtn()).andReturn(pweSettingsButton);
        pweSettingsButton.setBackground(bkColor);
        expectLastCall();
        expect(monitorPWEUI.getPweStatusBtn()).andReturn(pweStatusButton);
        pweStatusButton.setBackground(bkColor);
        expectLastCall();
        expect(monitorPWEUI.getDetailedStatisticsBtn()).andReturn(detailedReportsButton);
        detailedReportsButton.setBackground(bkColor);
        expectLastCall();
        expect(monitorPWEUI.getEthernetStatusBtn()).andReturn(ethernetStatusButton);
        ethernetStatusButton.setBackground(bkColor);
        expectLastCall();
        
        
        MatteBorder newborder = BorderFactory.createMatteBorder(1, 1, 1, 0, Color.BLACK);
        expect(controllerBuilder.createMatteBorder(1, 1, 1, 0, java.awt.Color.BLACK)).andReturn(newborder);
        expect(monitorPWEUI.getPweSettingsBtn()).andReturn(pweSettingsButton);
        pweSettingsButton.setBorder(newborder);
        expectLastCall();
        Color newbkColor = EpsilonTheme.getNewUserBackground();
        expect(controllerBuilder.getNewUserBackGround()).andReturn(newbkColor);
        expect(monitorPWEUI.getPweSettingsBtn()).andReturn(pweSettingsButton);
        pweSettingsButton.setBackground(newbkColor);
        expectLastCall();
        
        // The settings controller is replayed alongside the event, window, builder and buttons, so
        // its launchUI expectation is checked by verify.
        Object[] obj = {controllerBuilder,monitorPWEUI,pweStatusButton,detailedReportsButton, pweSettingsButton,event,ethernetStatusButton,pweSettingsUIController};
        replay(obj);
        
        // Called directly because actionPerformed is the listener entry point that launchUI wires
        // to the side buttons.
        testcontroller.actionPerformed(event);
        
        verify(obj);
        
        try
        {
            // currentFunctionality is read back by reflection because no mock call would reveal
            // which view the controller now treats as current.
            ControllerInterface currentFunc = (ControllerInterface) ReflectionHelper.getFieldValue("currentFunctionality", testcontroller, testcontroller.getClass());
            assertEquals("current functionality not set",pweSettingsUIController,currentFunc);
        }
        catch (NoSuchFieldException e)
        {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch (IllegalAccessException e1)
        {
            fail("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }
    }
    
    /**
     * Clicking the settings button while settings is already current: only the two name reads are
     * expected, so any restyling or window initialize call on the replayed builder or window would
     * fail the test, meaning the click changes nothing.
     */
    @SuppressWarnings("unchecked")
	public void testActionPerformedForPWESettingsButtonClickedWhenAlsoCurrentFunctionality()
    {
        ActionEvent event = (ActionEvent) createMock(ActionEvent.class);
        
        CustomButton  pweSettingsButton = (CustomButton) createMock(CustomButton.class);
        CustomButton  pweStatusButton =   (CustomButton) createMock(CustomButton.class);
        CustomButton  detailedReportsButton = (CustomButton) createMock(CustomButton.class);
        
        initialiseMonitorPWEUIController();
        
        setFieldValue("monitorPWEUI", monitorPWEUI);
        setFieldValue("pweSettingsUIController", pweSettingsUIController);
        setFieldValue("currentFunctionality", pweSettingsUIController);
        
        // The first comparison already matches, so no other button's name is read in this case.
        expect(event.getSource()).andReturn(pweSettingsButton);
        expect(pweSettingsButton.getName()).andReturn("PWE Settings");
        expect(monitorPWEUI.getPweSettingsBtn()).andReturn(pweSettingsButton);
        expect(pweSettingsButton.getName()).andReturn("PWE Settings");
        
        Object[] obj = {controllerBuilder,monitorPWEUI,pweStatusButton,detailedReportsButton, pweSettingsButton,event};
        replay(obj);
        
        testcontroller.actionPerformed(event);
        
        verify(obj);
        
    }
    
    /**
     * Status button clicked while settings is current. The settings button name is read and does
     * not match "PWE Status", then the status button name matches; the settings controller is
     * suspended, the status controller launches PWE_STATUS, and the status button is highlighted.
     */
    @SuppressWarnings("unchecked")
	public void testActionPerformedForPWEStatusButtonClicked()
    {
        CustomButton  pweSettingsButton = (CustomButton) createMock(CustomButton.class);
        CustomButton  pweStatusButton =   (CustomButton) createMock(CustomButton.class);
        CustomButton  detailedReportsButton = (CustomButton) createMock(CustomButton.class);
        CustomButton  ethernetStatusButton = (CustomButton) createMock(CustomButton.class);
        
        ActionEvent event = (ActionEvent) createMock(ActionEvent.class);
        
        EMPanel panel = new EMPanel();
        JComponent[] component = {panel};
        
        initialiseMonitorPWEUIController();
        
        setFieldValue("monitorPWEUI", monitorPWEUI);
        setFieldValue("pweStatusUIController", pweStatusUIController);
        setFieldValue("pweSettingsUIController", pweSettingsUIController);
        setFieldValue("currentFunctionality", pweSettingsUIController);
        
        expect(event.getSource()).andReturn(pweStatusButton);
        // pweStatusButton.getName is recorded twice with the same value: once as the event source
        // and once as the window's status button.
        expect(pweStatusButton.getName()).andReturn("PWE Status");
        expect(monitorPWEUI.getPweSettingsBtn()).andReturn(pweSettingsButton);
        expect(pweSettingsButton.getName()).andReturn("PWE Settings");
        expect(monitorPWEUI.getPweStatusBtn()).andReturn(pweStatusButton);
        expect(pweStatusButton.getName()).andReturn("PWE Status");
        
        pweSettingsUIController.suspendController();
        expectLastCall();
        // The menu item passed to launchUI follows the clicked button, PWE_STATUS for the status
        // view.
        expect(pweStatusUIController.launchUI(MenuItemIdTSC.PWE_STATUS)).andReturn(component);
        monitorPWEUI.initialize(panel);
        expectLastCall();
        
        MatteBorder border = BorderFactory.createMatteBorder(1, 1, 1, 1, Color.BLACK);
        expect(controllerBuilder.createMatteBorder(1, 1, 1, 1, java.awt.Color.BLACK)).andReturn(border);
        expect(monitorPWEUI.getPweSettingsBtn()).andReturn(pweSettingsButton);
        pweSettingsButton.setBorder(border);
        expectLastCall();
        expect(monitorPWEUI.getPweStatusBtn()).andReturn(pweStatusButton);
        pweStatusButton.setBorder(border);
        expectLastCall();
        expect(monitorPWEUI.getDetailedStatisticsBtn()).andReturn(detailedReportsButton);
        detailedReportsButton.setBorder(border);
        expectLastCall();
        expect(monitorPWEUI.getEthernetStatusBtn()).andReturn(ethernetStatusButton);
        ethernetStatusButton.setBorder(border);
        expectLastCall();
        
        
        Color bkColor = EpsilonTheme.getNewSecondary3();
        expect(controllerBuilder.getNewSecondary3BkGroundColor()).andReturn(bkColor);
        expect(monitorPWEUI.getPweSettingsBtn()).andReturn(pweSettingsButton);
        pweSettingsButton.setBackground(bkColor);
        expectLastCall();
        expect(monitorPWEUI.getPweStatusBtn()).andReturn(pweStatusButton);
        pweStatusButton.setBackground(bkColor);
        expectLastCall();
        expect(monitorPWEUI.getDetailedStatisticsBtn()).andReturn(detailedReportsButton);
        detailedReportsButton.setBackground(bkColor);
        expectLastCall();
        expect(monitorPWEUI.getEthernetStatusBtn()).andReturn(ethernetStatusButton);
        ethernetStatusButton.setBackground(bkColor);
        expectLastCall();
        
        
        MatteBorder newborder = BorderFactory.createMatteBorder(1, 1, 1, 0, Color.BLACK);
        expect(controllerBuilder.createMatteBorder(1, 1, 1, 0, java.awt.Color.BLACK)).andReturn(newborder);
        // The status button takes the open-right border, matching the view just launched.
        expect(monitorPWEUI.getPweStatusBtn()).andReturn(pweStatusButton);
        pweStatusButton.setBorder(newborder);
        expectLastCall();
        Color newbkColor = EpsilonTheme.getNewUserBackground();
        expect(controllerBuilder.getNewUserBackGround()).andReturn(newbkColor);
        expect(monitorPWEUI.getPweStatusBtn()).andReturn(pweStatusButton);
        pweStatusButton.setBackground(newbkColor);
        expectLastCall();
        
        // The status controller is replayed here so its launchUI expectation is checked.
        Object[] obj = {controllerBuilder,monitorPWEUI,pweStatusButton,detailedReportsButton, pweSettingsButton,event, ethernetStatusButton, pweStatusUIController};
        replay(obj);
        
        testcontroller.actionPerformed(event);
        
        verify(obj);
        try
        {
            ControllerInterface currentFunc = (ControllerInterface) ReflectionHelper.getFieldValue("currentFunctionality", testcontroller, testcontroller.getClass());
            // After the switch the status controller must be the current view.
            assertEquals("current functionality not set",pweStatusUIController,currentFunc);
        }
        catch (NoSuchFieldException e)
        {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch (IllegalAccessException e1)
        {
            fail("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }
        
    }
    
    /**
     * Status button clicked while status is already current: the settings and status names are
     * read until the match, and nothing is suspended, launched or restyled on the replayed window
     * or builder.
     */
    @SuppressWarnings("unchecked")
	public void testActionPerformedForPWEStatusButtonClickedWhenAlsoCurrentFunctionality()
    {
        ActionEvent event = (ActionEvent) createMock(ActionEvent.class);
        
        CustomButton  pweSettingsButton = (CustomButton) createMock(CustomButton.class);
        CustomButton  pweStatusButton =   (CustomButton) createMock(CustomButton.class);
        CustomButton  detailedReportsButton = (CustomButton) createMock(CustomButton.class);
        
        initialiseMonitorPWEUIController();
        
        setFieldValue("monitorPWEUI", monitorPWEUI);
        setFieldValue("pweStatusUIController", pweStatusUIController);
        setFieldValue("currentFunctionality", pweStatusUIController);
        
        expect(event.getSource()).andReturn(pweStatusButton);
        expect(pweStatusButton.getName()).andReturn("PWE Status");
        expect(monitorPWEUI.getPweSettingsBtn()).andReturn(pweSettingsButton);
        expect(pweSettingsButton.getName()).andReturn("PWE Settings");
        expect(monitorPWEUI.getPweStatusBtn()).andReturn(pweStatusButton);
        expect(pweStatusButton.getName()).andReturn("PWE Status");
        
        Object[] obj = {controllerBuilder,monitorPWEUI,pweStatusButton,detailedReportsButton, pweSettingsButton,event};
        replay(obj);
        
        testcontroller.actionPerformed(event);
        
        verify(obj);
        
    }
    
    /**
     * Detailed statistics button clicked while status is current: three button names are read
     * before the match, setParentName passes the window to the detailed controller, status is
     * suspended, and the detailed controller launches DETAILED_REPORTS.
     */
    @SuppressWarnings("unchecked")
	public void testActionPerformedForDetailedReportsButtonClicked()
    {
        ActionEvent event = (ActionEvent) createMock(ActionEvent.class);
        
        CustomButton  pweSettingsButton = (CustomButton) createMock(CustomButton.class);
        CustomButton  pweStatusButton =   (CustomButton) createMock(CustomButton.class);
        CustomButton  detailedReportsButton = (CustomButton) createMock(CustomButton.class);
        CustomButton  ethernetStatusButton = (CustomButton) createMock(CustomButton.class);
        
        EMPanel panel = new EMPanel();
        JComponent[] component = {panel};
        
        initialiseMonitorPWEUIController();
        
        setFieldValue("monitorPWEUI", monitorPWEUI);
        setFieldValue("pweStatusUIController", pweStatusUIController);
        setFieldValue("detailedReportsUIController", detailedReportsUIController);
        setFieldValue("currentFunctionality", pweStatusUIController);
        
        expect(event.getSource()).andReturn(detailedReportsButton);
        expect(detailedReportsButton.getName()).andReturn("Detailed Statistics");
        // The window itself is passed as the parent of the detailed reports controller; the
        // expectation matches that same mock as argument.
        detailedReportsUIController.setParentName(monitorPWEUI);
        expectLastCall();
        expect(monitorPWEUI.getPweSettingsBtn()).andReturn(pweSettingsButton);
        expect(pweSettingsButton.getName()).andReturn("PWE Settings");
        expect(monitorPWEUI.getPweStatusBtn()).andReturn(pweStatusButton);
        expect(pweStatusButton.getName()).andReturn("PWE Status");
        expect(monitorPWEUI.getDetailedStatisticsBtn()).andReturn(detailedReportsButton);
        expect(detailedReportsButton.getName()).andReturn("Detailed Statistics");
        
        pweStatusUIController.suspendController();
        expectLastCall();
        // DETAILED_REPORTS is the menu item for this view, and the returned panel is placed in the
        // window exactly as for the other views.
        expect(detailedReportsUIController.launchUI(MenuItemIdTSC.DETAILED_REPORTS)).andReturn(component);
        monitorPWEUI.initialize(panel);
        expectLastCall();
        
        MatteBorder border = BorderFactory.createMatteBorder(1, 1, 1, 1, Color.BLACK);
        expect(controllerBuilder.createMatteBorder(1, 1, 1, 1, java.awt.Color.BLACK)).andReturn(border);
        expect(monitorPWEUI.getPweSettingsBtn()).andReturn(pweSettingsButton);
        pweSettingsButton.setBorder(border);
        expectLastCall();
        expect(monitorPWEUI.getPweStatusBtn()).andReturn(pweStatusButton);
        pweStatusButton.setBorder(border);
        expectLastCall();
        expect(monitorPWEUI.getDetailedStatisticsBtn()).andReturn(detailedReportsButton);
        detailedReportsButton.setBorder(border);
        expectLastCall();
        expect(monitorPWEUI.getEthernetStatusBtn()).andReturn(ethernetStatusButton);
        ethernetStatusButton.setBorder(border);
        expectLastCall();
        
        
        Color bkColor = EpsilonTheme.getNewSecondary3();
        expect(controllerBuilder.getNewSecondary3BkGroundColor()).andReturn(bkColor);
        expect(monitorPWEUI.getPweSettingsBtn()).andReturn(pweSettingsButton);
        pweSettingsButton.setBackground(bkColor);
        expectLastCall();
        expect(monitorPWEUI.getPweStatusBtn()).andReturn(pweStatusButton);
        pweStatusButton.setBackground(bkColor);
        expectLastCall();
        expect(monitorPWEUI.getDetailedStatisticsBtn()).andReturn(detailedReportsButton);
        detailedReportsButton.setBackground(bkColor);
        expectLastCall();
        expect(monitorPWEUI.getEthernetStatusBtn()).andReturn(ethernetStatusButton);
        ethernetStatusButton.setBackground(bkColor);
        expectLastCall();
        
        
        MatteBorder newborder = BorderFactory.createMatteBorder(1, 1, 1, 0, Color.BLACK);
        expect(controllerBuilder.createMatteBorder(1, 1, 1, 0, java.awt.Color.BLACK)).andReturn(newborder);
        // The detailed statistics button is highlighted, so getDetailedStatisticsBtn is expected
        // four times in the styling steps plus once during name matching.
        expect(monitorPWEUI.getDetailedStatisticsBtn()).andReturn(detailedReportsButton);
        detailedReportsButton.setBorder(newborder);
        expectLastCall();
        Color newbkColor = EpsilonTheme.getNewUserBackground();
        expect(controllerBuilder.getNewUserBackGround()).andReturn(newbkColor);
        expect(monitorPWEUI.getDetailedStatisticsBtn()).andReturn(detailedReportsButton);
        detailedReportsButton.setBackground(newbkColor);
        expectLastCall();
        
        Object[] obj = {controllerBuilder,monitorPWEUI,pweStatusButton,detailedReportsButton, pweSettingsButton,event, ethernetStatusButton, detailedReportsUIController};
        replay(obj);
        
        testcontroller.actionPerformed(event);
        
        verify(obj);
        
        try
        {
            ControllerInterface currentFunc = (ControllerInterface) ReflectionHelper.getFieldValue("currentFunctionality", testcontroller, testcontroller.getClass());
            // After the switch the detailed reports controller must be the current view.
            assertEquals("current functionality not set",detailedReportsUIController,currentFunc);
        }
        catch (NoSuchFieldException e)
        {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch (IllegalAccessException e1)
        {
            fail("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }
        
    }
    
    /**
     * Ethernet status button clicked while status is current: all four button names are read, the
     * Ethernet controller receives isLaunchFromModify(false) and launches ETHERNET_STATUS, the
     * status controller is suspended, and the Ethernet button is highlighted.
     */
    @SuppressWarnings("unchecked")
	public void testActionPerformedForEthernetStatusButtonClicked()
    {
        ActionEvent event = (ActionEvent) createMock(ActionEvent.class);
        
        CustomButton  pweSettingsButton = (CustomButton) createMock(CustomButton.class);
        CustomButton  pweStatusButton =   (CustomButton) createMock(CustomButton.class);
        CustomButton  detailedReportsButton = (CustomButton) createMock(CustomButton.class);
        CustomButton  ethernetStatusButton = (CustomButton) createMock(CustomButton.class);
        
        EMPanel panel = new EMPanel();
        JComponent[] component = {panel};
        
        initialiseMonitorPWEUIController();
        
        setFieldValue("monitorPWEUI", monitorPWEUI);
        setFieldValue("pweStatusUIController", pweStatusUIController);
        setFieldValue("detailedReportsUIController", detailedReportsUIController);
        // setFieldValue takes the controller's declared field name, ethernetStatusUIController,
        // not the name of the test field holding the mock.
        setFieldValue("ethernetStatusUIController", ethernetStatusUIConroller);
        setFieldValue("currentFunctionality", pweStatusUIController);
        
        expect(event.getSource()).andReturn(ethernetStatusButton);
        expect(ethernetStatusButton.getName()).andReturn("Ethernet Status");
        // For a launch from the side button, isLaunchFromModify is recorded with false.
        ethernetStatusUIConroller.isLaunchFromModify(false);
        expectLastCall();
        expect(monitorPWEUI.getPweSettingsBtn()).andReturn(pweSettingsButton);
        expect(pweSettingsButton.getName()).andReturn("PWE Settings");
        expect(monitorPWEUI.getPweStatusBtn()).andReturn(pweStatusButton);
        expect(pweStatusButton.getName()).andReturn("PWE Status");
        expect(monitorPWEUI.getDetailedStatisticsBtn()).andReturn(detailedReportsButton);
        expect(detailedReportsButton.getName()).andReturn("Detailed Statistics");
        expect(monitorPWEUI.getEthernetStatusBtn()).andReturn(ethernetStatusButton);
        expect(ethernetStatusButton.getName()).andReturn("Ethernet Status");
       
        
        pweStatusUIController.suspendController();
        expectLastCall();
        // The Ethernet controller returns the one-element panel array, and that panel is then
        // expected in the window's initialize call.
        expect(ethernetStatusUIConroller.launchUI(MenuItemIdTSC.ETHERNET_STATUS)).andReturn(component);
        monitorPWEUI.initialize(panel);
        expectLastCall();
        
        MatteBorder border = BorderFactory.createMatteBorder(1, 1, 1, 1, Color.BLACK);
        expect(controllerBuilder.createMatteBorder(1, 1, 1, 1, java.awt.Color.BLACK)).andReturn(border);
        expect(monitorPWEUI.getPweSettingsBtn()).andReturn(pweSettingsButton);
        pweSettingsButton.setBorder(border);
        expectLastCall();
        expect(monitorPWEUI.getPweStatusBtn()).andReturn(pweStatusButton);
        pweStatusButton.setBorder(border);
        expectLastCall();
        expect(monitorPWEUI.getDetailedStatisticsBtn()).andReturn(detailedReportsButton);
        detailedReportsButton.setBorder(border);
        expectLastCall();
        expect(monitorPWEUI.getEthernetStatusBtn()).andReturn(ethernetStatusButton);
        ethernetStatusButton.setBorder(border);
        expectLastCall();
        
        Color bkColor = EpsilonTheme.getNewSecondary3();
        expect(controllerBuilder.getNewSecondary3BkGroundColor()).andReturn(bkColor);
        expect(monitorPWEUI.getPweSettingsBtn()).andReturn(pweSettingsButton);
        pweSettingsButton.setBackground(bkColor);
        expectLastCall();
        expect(monitorPWEUI.getPweStatusBtn()).andReturn(pweStatusButton);
        pweStatusButton.setBackground(bkColor);
        expectLastCall();
        expect(monitorPWEUI.getDetailedStatisticsBtn()).andReturn(detailedReportsButton);
        detailedReportsButton.setBackground(bkColor);
        expectLastCall();
        expect(monitorPWEUI.getEthernetStatusBtn()).andReturn(ethernetStatusButton);
        ethernetStatusButton.setBackground(bkColor);
        expectLastCall();
        
        
        MatteBorder newborder = BorderFactory.createMatteBorder(1, 1, 1, 0, Color.BLACK);
        expect(controllerBuilder.createMatteBorder(1, 1, 1, 0, java.awt.Color.BLACK)).andReturn(newborder);
        // The Ethernet button takes the open-right border; with the name read and both styling
        // passes, getEthernetStatusBtn is expected five times.
        expect(monitorPWEUI.getEthernetStatusBtn()).andReturn(ethernetStatusButton);
        ethernetStatusButton.setBorder(newborder);
        expectLastCall();
        Color newbkColor = EpsilonTheme.getNewUserBackground();
        expect(controllerBuilder.getNewUserBackGround()).andReturn(newbkColor);
        expect(monitorPWEUI.getEthernetStatusBtn()).andReturn(ethernetStatusButton);
        ethernetStatusButton.setBackground(newbkColor);
        expectLastCall();
        
        Object[] obj = {controllerBuilder,monitorPWEUI,pweStatusButton,detailedReportsButton,
                pweSettingsButton,event, ethernetStatusButton, ethernetStatusUIConroller};
        replay(obj);
        
        testcontroller.actionPerformed(event);
        
        verify(obj);
        
        try
        {
            ControllerInterface currentFunc = (ControllerInterface) ReflectionHelper.getFieldValue("currentFunctionality", testcontroller, testcontroller.getClass());
            // After the switch the Ethernet controller must be the current view.
            assertEquals("current functionality not set",ethernetStatusUIConroller,currentFunc);
        }
        catch (NoSuchFieldException e)
        {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch (IllegalAccessException e1)
        {
            fail("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }
        
    }
    
    /**
     * Ethernet button clicked while Ethernet is already current: all four names are read and the
     * fourth matches. The Ethernet controller is replayed with no expectations, so
     * isLaunchFromModify, suspend or launch on it would fail the test, and currentFunctionality
     * must stay unchanged.
     */
    @SuppressWarnings("unchecked")
	public void testActionPerformedForEthernetStatusButtonClickedWhenAlsoCurrentFunctionality()
    {
        ActionEvent event = (ActionEvent) createMock(ActionEvent.class);
        
        CustomButton  pweSettingsButton = (CustomButton) createMock(CustomButton.class);
        CustomButton  pweStatusButton =   (CustomButton) createMock(CustomButton.class);
        CustomButton  detailedReportsButton = (CustomButton) createMock(CustomButton.class);
        CustomButton  ethernetStatusButton = (CustomButton) createMock(CustomButton.class);
                
        initialiseMonitorPWEUIController();

        setFieldValue("monitorPWEUI", monitorPWEUI);
        setFieldValue("pweStatusUIController", pweStatusUIController);
        setFieldValue("detailedReportsUIController", detailedReportsUIController);
        setFieldValue("ethernetStatusUIController",  ethernetStatusUIConroller);
        setFieldValue("currentFunctionality",  ethernetStatusUIConroller);

        expect(event.getSource()).andReturn(ethernetStatusButton);
        expect(ethernetStatusButton.getName()).andReturn("Ethernet Status");
        expect(monitorPWEUI.getPweSettingsBtn()).andReturn(pweSettingsButton);
        expect(pweSettingsButton.getName()).andReturn("PWE Settings");
        expect(monitorPWEUI.getPweStatusBtn()).andReturn(pweStatusButton);
        expect(pweStatusButton.getName()).andReturn("PWE Status");
        expect(monitorPWEUI.getDetailedStatisticsBtn()).andReturn(detailedReportsButton);
        expect(detailedReportsButton.getName()).andReturn("Detailed Statistics");
        expect(monitorPWEUI.getEthernetStatusBtn()).andReturn(ethernetStatusButton);
        expect(ethernetStatusButton.getName()).andReturn("Ethernet Status");

        Object[] obj = {controllerBuilder,monitorPWEUI,pweStatusButton,detailedReportsButton,
                pweSettingsButton,event, ethernetStatusButton, ethernetStatusUIConroller};
        replay(obj);

        testcontroller.actionPerformed(event);

        verify(obj);

        try
        {
            ControllerInterface currentFunc = (ControllerInterface) ReflectionHelper.getFieldValue("currentFunctionality", testcontroller, testcontroller.getClass());
            assertEquals("current functionality not set",ethernetStatusUIConroller,currentFunc);
        }
        catch (NoSuchFieldException e)
        {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch (IllegalAccessException e1)
        {
            fail("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }

    }

    /**
     * An event whose source name matches no button. The source is ethernetStatusBtn, whose getName
     * is recorded twice with different values; the replayed mock returns them in recorded order,
     * so the first call gets "Help" and the second "Ethernet Status". None of the four button
     * names equals "Help", so the controller logs the unexpected-source message checked below.
     */
    @SuppressWarnings("unchecked")
	public void testActionPerformedForUnexpectedEventSource()
    {
        ActionEvent event =  (ActionEvent) createMock(ActionEvent.class);
        CustomButton  pweSettingsBtn = (CustomButton) createMock(CustomButton.class);
        CustomButton  pweStatusBtn =   (CustomButton) createMock(CustomButton.class);
        CustomButton  detailedStatisticsBtn = (CustomButton) createMock(CustomButton.class);
        CustomButton  ethernetStatusBtn = (CustomButton) createMock(CustomButton.class);
        
        initialiseMonitorPWEUIController();
        
        setFieldValue("monitorPWEUI", monitorPWEUI);
        setFieldValue("pweStatusUIController", pweStatusUIController);
        setFieldValue("detailedReportsUIController", detailedReportsUIController);
        setFieldValue("currentFunctionality", pweStatusUIController);
        
        expect(event.getSource()).andReturn(ethernetStatusBtn);
        expect(ethernetStatusBtn.getName()).andReturn("Help");
        expect(monitorPWEUI.getPweSettingsBtn()).andReturn(pweSettingsBtn);
        expect(pweSettingsBtn.getName()).andReturn("PWE Settings");
        expect(monitorPWEUI.getPweStatusBtn()).andReturn(pweStatusBtn);
        expect(pweStatusBtn.getName()).andReturn("PWE Status");
        expect(monitorPWEUI.getDetailedStatisticsBtn()).andReturn(detailedStatisticsBtn);
        expect(detailedStatisticsBtn.getName()).andReturn("Detailed Statistics");
        expect(monitorPWEUI.getEthernetStatusBtn()).andReturn(ethernetStatusBtn);
        expect(ethernetStatusBtn.getName()).andReturn("Ethernet Status");
        
        Object[] obj = {controllerBuilder,monitorPWEUI,pweStatusBtn,ethernetStatusBtn, detailedStatisticsBtn, pweSettingsBtn, event};
        replay(obj);
        // No verify follows, so the test only requires that actionPerformed returns normally and
        // that the log message appears.
        testcontroller.actionPerformed(event);
        // The expected log text is the qualified class name, a dot, actionPerformed, a space and
        // "Unexpected event source".
        boolean hasMessage = VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.monitorpwe.MonitorPWEUIController.actionPerformed Unexpected event source");
        assertTrue("Exception not thrown by nackResponse()", hasMessage);
    }
    
    /**
     * Detailed statistics button clicked while that view is already current: three names are read
     * until the match, and no restyling or window call follows on the replayed window or builder.
     */
    @SuppressWarnings("unchecked")
	public void testActionPerformedForDetailedReportsButtonClickedWhenAlsoCurrentFunctionality()
    {
        ActionEvent event = (ActionEvent) createMock(ActionEvent.class);
        
        CustomButton  pweSettingsButton = (CustomButton) createMock(CustomButton.class);
        CustomButton  pweStatusButton =   (CustomButton) createMock(CustomButton.class);
        CustomButton  detailedReportsButton = (CustomButton) createMock(CustomButton.class);
        
        initialiseMonitorPWEUIController();
        
        setFieldValue("monitorPWEUI", monitorPWEUI);
        setFieldValue("detailedReportsUIController", detailedReportsUIController);
        setFieldValue("currentFunctionality", detailedReportsUIController);
        
        expect(event.getSource()).andReturn(detailedReportsButton);
        expect(detailedReportsButton.getName()).andReturn("Detailed Statistics");
        expect(monitorPWEUI.getPweSettingsBtn()).andReturn(pweSettingsButton);
        expect(pweSettingsButton.getName()).andReturn("PWE Settings");
        expect(monitorPWEUI.getPweStatusBtn()).andReturn(pweStatusButton);
        expect(pweStatusButton.getName()).andReturn("PWE Status");
        expect(monitorPWEUI.getDetailedStatisticsBtn()).andReturn(detailedReportsButton);
        expect(detailedReportsButton.getName()).andReturn("Detailed Statistics");
        
        Object[] obj = {controllerBuilder,monitorPWEUI,pweStatusButton,detailedReportsButton, pweSettingsButton,event};
        replay(obj);
        
        testcontroller.actionPerformed(event);
        
        verify(obj);
        
    }
    
    /**
     * getControllerID must report MONITOR_PWE_CONTROLLER_ID, the same key used to look the
     * controller up in ControllerRepository in the dispose tests.
     */
    public void testGetControllerId()
    {
        initialiseMonitorPWEUIController();
        ControllerId id = testcontroller.getControllerID();
        assertEquals(ControllerId.MONITOR_PWE_CONTROLLER_ID,id);
    }
    
    /**
     * disposeController must dispose all four sub-controllers once each, return SUCCESS, clear the
     * builder and sub-controller fields, and leave the controller unregistered from
     * ControllerRepository.
     */
    @SuppressWarnings("unchecked")
	public void testDisposeController()
    {
        initialiseMonitorPWEUIController();
        
        setFieldValue("monitorPWEUI", monitorPWEUI);
        setFieldValue("detailedReportsUIController", detailedReportsUIController);
        setFieldValue("pweStatusUIController", pweStatusUIController);
        setFieldValue("pweSettingsUIController", pweSettingsUIController);
        setFieldValue("ethernetStatusUIController", ethernetStatusUIConroller);
        setFieldValue("currentFunctionality", detailedReportsUIController);
        
        // Each sub-controller's disposeController returns SUCCESS here; a sub-controller reporting
        // another result is not exercised.
        expect(pweStatusUIController.disposeController()).andReturn(EMGeneralConstants.SUCCESS);
        expect(pweSettingsUIController.disposeController()).andReturn(EMGeneralConstants.SUCCESS);
        expect(detailedReportsUIController.disposeController()).andReturn(EMGeneralConstants.SUCCESS);
        expect(ethernetStatusUIConroller.disposeController()).andReturn(EMGeneralConstants.SUCCESS);
        
        Object[] obj = {pweStatusUIController, pweSettingsUIController, detailedReportsUIController, ethernetStatusUIConroller};
        replay(obj);
        
        // The return value is checked after verify, so a missing dispose call is reported before a
        // wrong result.
        EMGeneralConstants retVal = testcontroller.disposeController();
        verify(obj);
        
        assertEquals("Unexpected val returned",EMGeneralConstants.SUCCESS,retVal);
        
        try
        {
            // Fields are read back by reflection, and each one must be null after disposal.
            MonitorPWEUIController.MonitorPWEUIControllerBuilder builder = (MonitorPWEUIController.MonitorPWEUIControllerBuilder) ReflectionHelper.getFieldValue("controllerBuilder", testcontroller, testcontroller.getClass());
            assertEquals("builder not set null",null, builder);
            
            PWEStatusUIController statusController = (PWEStatusUIController) ReflectionHelper.getFieldValue("pweStatusUIController", testcontroller, testcontroller.getClass());
            assertEquals("PWEStatusUIController not set null",null, statusController);
            
            PWESettingsUIController settingsController = (PWESettingsUIController) ReflectionHelper.getFieldValue("pweSettingsUIController", testcontroller, testcontroller.getClass());
            assertEquals("PWESettingsUIController not set null",null, settingsController);
            
            DetailedReportsUIController detailedReportsController = (DetailedReportsUIController) ReflectionHelper.getFieldValue("detailedReportsUIController", testcontroller, testcontroller.getClass());
            assertEquals("DetailedReportsUIController not set null",null, detailedReportsController);
            
            EthernetStatusUIController ethernetStatusUIController = (EthernetStatusUIController) ReflectionHelper.getFieldValue("ethernetStatusUIController", testcontroller, testcontroller.getClass());
            assertEquals("EthernetStatusUIController not set null",null, ethernetStatusUIController);
            
            ControllerInterface currentFunct = (ControllerInterface) ReflectionHelper.getFieldValue("detailedReportsUIController", testcontroller, testcontroller.getClass());
            assertEquals("Current functionality not set null",null, currentFunct);
            
            try
            {
                // getController throws EMException when no controller is registered under the key,
                // so reaching fail means the controller was still registered.
                ControllerRepository.getController(ControllerId.MONITOR_PWE_CONTROLLER_ID);
                fail("Test case fails");
            }
            catch (EMException e)
            {
                // controller is removed from controller repository hence it should not be found
                EMLogger.logError(e.getStackTrace().toString(),e);
            }
        }
        catch (NoSuchFieldException e)
        {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch (IllegalAccessException e1)
        {
            fail("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }
        
    }
    
    /**
     * With every sub-controller field and currentFunctionality null, disposeController must skip
     * the dispose calls without throwing, still return SUCCESS and still unregister itself. No
     * mocks are replayed because there is no sub-controller to call.
     */
    public void testDisposeControllerFor_Sub_Functionality_Ctrls_Null()
    {
        initialiseMonitorPWEUIController();
        
        setFieldValue("monitorPWEUI", monitorPWEUI);
        setFieldValue("detailedReportsUIController", null);
        setFieldValue("pweStatusUIController", null);
        setFieldValue("pweSettingsUIController", null);
        setFieldValue("ethernetStatusUIController", null);
        setFieldValue("currentFunctionality", null);
        
        // Null sub-controllers must not stop the remaining cleanup steps that are checked below.
        EMGeneralConstants retVal = testcontroller.disposeController();
        assertEquals("Unexpected val returned",EMGeneralConstants.SUCCESS,retVal);
        
        try
        {
            MonitorPWEUIController.MonitorPWEUIControllerBuilder builder = (MonitorPWEUIController.MonitorPWEUIControllerBuilder) ReflectionHelper.getFieldValue("controllerBuilder", testcontroller, testcontroller.getClass());
            assertEquals("builder not set null",null, builder);
            
            PWEStatusUIController statusController = (PWEStatusUIController) ReflectionHelper.getFieldValue("pweStatusUIController", testcontroller, testcontroller.getClass());
            assertEquals("PWEStatusUIController not set null",null, statusController);
            
            PWESettingsUIController settingsController = (PWESettingsUIController) ReflectionHelper.getFieldValue("pweSettingsUIController", testcontroller, testcontroller.getClass());
            assertEquals("PWESettingsUIController not set null",null, settingsController);
            
            DetailedReportsUIController detailedReportsController = (DetailedReportsUIController) ReflectionHelper.getFieldValue("detailedReportsUIController", testcontroller, testcontroller.getClass());
            assertEquals("DetailedReportsUIController not set null",null, detailedReportsController);
            
            EthernetStatusUIController ethernetStatusUIController = (EthernetStatusUIController) ReflectionHelper.getFieldValue("ethernetStatusUIController", testcontroller, testcontroller.getClass());
            assertEquals("EthernetStatusUIController not set null",null, ethernetStatusUIController);
            
            ControllerInterface currentFunct = (ControllerInterface) ReflectionHelper.getFieldValue("detailedReportsUIController", testcontroller, testcontroller.getClass());
            assertEquals("Current functionality not set null",null, currentFunct);
            
            try
            {
                ControllerRepository.getController(ControllerId.MONITOR_PWE_CONTROLLER_ID);
                fail("Test case fails");
            }
            catch (EMException e)
            {
                // controller is removed from controller repository hence it should not be found
                EMLogger.logError(e.getStackTrace().toString(),e);
            }
        }
        catch (NoSuchFieldException e)
        {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch (IllegalAccessException e1)
        {
            fail("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }
    }
    
    /**
     * init in LOCALLY_ONLINE must create all four sub-controllers through the builder, initialise
     * each with the same state and a null second argument, give the settings controller the other
     * three as its SendButtonStatusInterface list, and register the settings controller as the
     * send-button click notifier of each of the three.
     */
    public void testInit()
    {
        initialiseMonitorPWEUIController();
        
        try
        {
            // makeNewPWESettingsUIControllerRef takes no argument, while the status, detailed
            // reports and Ethernet factories below receive the controller itself.
            expect(controllerBuilder.makeNewPWESettingsUIControllerRef()).andReturn(pweSettingsUIController);
        }
        catch (EMException e1)
        {
            EMLogger.logError(e1.getStackTrace().toString(),e1);
            // The alternative settings factory is recorded only when recording the first one
            // throws.
            try
            {
                expect(controllerBuilder.makeNewPWESettingsUIController()).andReturn(pweSettingsUIController);
            }
            catch (EMException e2)
            {
                fail("Unexpected Exception Thrown");
                EMLogger.logError(e2.getStackTrace().toString(),e2);
            }
        }
        try
        {
            // init on each sub-controller is recorded with EMState.LOCALLY_ONLINE and null, the
            // same arguments given to the controller below, so the state is expected to pass
            // through unchanged.
            pweSettingsUIController.init(EMState.LOCALLY_ONLINE, null);
            expectLastCall();
        }
        catch (EMException e)
        {
            fail("test case fails"+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        
        
        // Passing testcontroller as the argument means the factory must receive this exact
        // controller instance.
        expect(controllerBuilder.makeNewPWEStatusUIController(testcontroller)).andReturn(pweStatusUIController);
        try
        {
            pweStatusUIController.init(EMState.LOCALLY_ONLINE, null);
            expectLastCall();
        }
        catch (EMException e)
        {
            fail("test case fails"+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        
        
        expect(controllerBuilder.makeNewDetailedReportsUIController(testcontroller)).andReturn(detailedReportsUIController);
        try
        {
            detailedReportsUIController.init(EMState.LOCALLY_ONLINE, null);
            expectLastCall();
        }
        catch (EMException e)
        {
            fail("test case fails"+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        
        
        expect(controllerBuilder.makeNewEthernetStatusUIController(testcontroller)).andReturn(ethernetStatusUIConroller);
        try
        {
            ethernetStatusUIConroller.init(EMState.LOCALLY_ONLINE, null);
            expectLastCall();
        }
        catch (EMException e)
        {
            fail("test case fails"+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        
        
        // aryEq matches the array element by element in order: status, detailed reports, Ethernet;
        // a different order or length does not match the expectation.
        pweSettingsUIController.setSendButtonStatusInterfaceList((SendButtonStatusInterface[]) aryEq(new SendButtonStatusInterface[]{pweStatusUIController,detailedReportsUIController, ethernetStatusUIConroller}));
        expectLastCall();
        
        // Each of the three dependent controllers is given the settings controller as its
        // send-button click notifier, the reverse direction of the list above.
        pweStatusUIController.setSendButtonClickNotificationInterface(pweSettingsUIController);
        expectLastCall();
        detailedReportsUIController.setSendButtonClickNotificationInterface(pweSettingsUIController);
        expectLastCall();
        ethernetStatusUIConroller.setSendButtonClickNotificationInterface(pweSettingsUIController);
        expectLastCall();
        Object[] obj = {pweStatusUIController,
                pweSettingsUIController,
                detailedReportsUIController,controllerBuilder, ethernetStatusUIConroller};
        // The builder and all four sub-controllers are replayed, so every factory, init and wiring
        // call above is checked by verify.
        replay(obj);
        
        try
        {
            testcontroller.init(EMState.LOCALLY_ONLINE, null);
        }
        catch (EMException e)
        {
            fail(e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        
        verify(obj);
    }
    
    /**
     * init with OFFLINE must throw EMException whose message is the fixed prefix followed by the
     * state's getEMStateString; an init that returns normally reaches fail.
     */
    public void testInitForOfflineMode()
    {
        initialiseMonitorPWEUIController();
        try
        {
            testcontroller.init(EMState.OFFLINE, null);
            fail("test case fails, exception not thrown");
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            assertEquals(e.getMessage(),"Invalid EMState for MonitorPWE functionality;EMState = "+EMState.OFFLINE.getEMStateString());
        }
    }
    
    /**
     * launchUI(null) with no window yet: the frame is obtained as in initializeFrame, the wizard
     * controller is looked up, the builder creates the window on that frame, the settings view is
     * launched and shown, settings is highlighted, the controller is added as action listener to
     * all four buttons and as window listener, the window is made non-resizable, and the settings
     * controller is asked whether settings are complete.
     */
    @SuppressWarnings("unchecked")
	public void testLaunchUI()
    {
        
        CustomButton  pweSettingsButton = (CustomButton) createMock(CustomButton.class);
        CustomButton  pweStatusButton =   (CustomButton) createMock(CustomButton.class);
        CustomButton  detailedReportsButton = (CustomButton) createMock(CustomButton.class);
        CustomButton  ethernetStatusButton = (CustomButton) createMock(CustomButton.class);
        
        MatteBorder border = BorderFactory.createMatteBorder(1, 1, 1, 1, Color.BLACK);
        EMFrame frm = EMFrame.getInstance();
        
        EMPanel panel = new EMPanel();
        JComponent[] components = {panel};
        
        initialiseMonitorPWEUIController();
        // The status field holds the stub, so whatever the controller does with the status
        // controller during launch runs real subclass code, with setSettingsCompleteOrNot doing
        // nothing.
        setFieldValue("pweStatusUIController", pweStatusUIControllerStub);
        setFieldValue("pweSettingsUIController", pweSettingsUIController);
        
        try
        {
            expect(controllerBuilder.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID)).andReturn(mainController);
            // The wizard controller is a stub returning no PWESettingsDataModel and a true
            // send-button status, since the controller looks it up by
            // COMMISSIONING_WIZARD_CONTROLLER_ID during launch.
            WizardControllerStub wizardController = new WizardControllerStub(null);
            expect(controllerBuilder.getController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID)).andReturn(wizardController);
        }
        catch (EMException e2)
        {
            fail("The test case fails");
            EMLogger.logError(e2.getStackTrace().toString(),e2);
        }
        
        expect(mainController.getEMUIReference()).andReturn(frm);
        // The window is created from the frame returned by the main controller, so the frame must
        // be obtained before the window is built.
        expect(controllerBuilder.makeNewMonitorPWEUI(frm)).andReturn(monitorPWEUI);
        
        // The settings view is opened first, with PWE_SETTINGS, which is why the settings button
        // is the one highlighted below.
        expect(pweSettingsUIController.launchUI(MenuItemIdTSC.PWE_SETTINGS)).andReturn(components);
        monitorPWEUI.initialize(panel);
        expectLastCall();
        expect(controllerBuilder.createMatteBorder(1, 1, 1, 1, java.awt.Color.BLACK)).andReturn(border);
        expect(monitorPWEUI.getPweSettingsBtn()).andReturn(pweSettingsButton);
        pweSettingsButton.setBorder(border);
        expectLastCall();
        expect(monitorPWEUI.getPweStatusBtn()).andReturn(pweStatusButton);
        pweStatusButton.setBorder(border);
        expectLastCall();
        expect(monitorPWEUI.getDetailedStatisticsBtn()).andReturn(detailedReportsButton);
        detailedReportsButton.setBorder(border);
        expectLastCall();
        expect(monitorPWEUI.getEthernetStatusBtn()).andReturn(ethernetStatusButton);
        ethernetStatusButton.setBorder(border);
        expectLastCall();
        
        Color bkColor = EpsilonTheme.getNewSecondary3();
        expect(controllerBuilder.getNewSecondary3BkGroundColor()).andReturn(bkColor);
        expect(monitorPWEUI.getPweSettingsBtn()).andReturn(pweSettingsButton);
        pweSettingsButton.setBackground(bkColor);
        expectLastCall();
        expect(monitorPWEUI.getPweStatusBtn()).andReturn(pweStatusButton);
        pweStatusButton.setBackground(bkColor);
        expectLastCall();
        expect(monitorPWEUI.getDetailedStatisticsBtn()).andReturn(detailedReportsButton);
        detailedReportsButton.setBackground(bkColor);
        expectLastCall();
        expect(monitorPWEUI.getEthernetStatusBtn()).andReturn(ethernetStatusButton);
        ethernetStatusButton.setBackground(bkColor);
        expectLastCall();
        
        MatteBorder newborder = BorderFactory.createMatteBorder(1, 1, 1, 0, Color.BLACK);
        expect(controllerBuilder.createMatteBorder(1, 1, 1, 0, java.awt.Color.BLACK)).andReturn(newborder);
        expect(monitorPWEUI.getPweSettingsBtn()).andReturn(pweSettingsButton);
        pweSettingsButton.setBorder(newborder);
        expectLastCall();
        Color newbkColor = EpsilonTheme.getNewUserBackground();
        expect(controllerBuilder.getNewUserBackGround()).andReturn(newbkColor);
        expect(monitorPWEUI.getPweSettingsBtn()).andReturn(pweSettingsButton);
        pweSettingsButton.setBackground(newbkColor);
        expectLastCall();
        
        //add action listeners to buttons
        expect(monitorPWEUI.getPweStatusBtn()).andReturn(pweStatusButton);
        // addActionListener receives the controller itself, so clicks on any of the four side
        // buttons reach the actionPerformed exercised above.
        pweStatusButton.addActionListener(testcontroller);
        expectLastCall();
        expect(monitorPWEUI.getPweSettingsBtn()).andReturn(pweSettingsButton);
        pweSettingsButton.addActionListener(testcontroller);
        expectLastCall();
        expect(monitorPWEUI.getDetailedStatisticsBtn()).andReturn(detailedReportsButton);
        detailedReportsButton.addActionListener(testcontroller);
        expectLastCall();
        expect(monitorPWEUI.getEthernetStatusBtn()).andReturn(ethernetStatusButton);
        ethernetStatusButton.addActionListener(testcontroller);
        expectLastCall();

        // The window is made non-resizable and the controller is registered as its window
        // listener, presumably for handleClose.
        monitorPWEUI.setResizable(false);
        expectLastCall();
        monitorPWEUI.addWindowListener(testcontroller);
        expectLastCall();
		// getSettingsCompleteOrNot is recorded once returning true; a false answer is not
		// exercised here.
		expect(pweSettingsUIController.getSettingsCompleteOrNot()).andReturn(true);
        
        Object[] obj = {mainController, monitorPWEUI, pweSettingsUIController, controllerBuilder, detailedReportsUIController,
                pweStatusUIController, ethernetStatusUIConroller, pweSettingsButton, pweStatusButton,
                detailedReportsButton, ethernetStatusButton};
        replay(obj);
        
        // launchUI is given null; no menu item is needed to open this window.
        testcontroller.launchUI(null);
        
        verify(obj);
    }
    
    /**
     * launchUI with a window already injected. No mocks are replayed, so the test passes as long
     * as the call returns without throwing.
     */
    public void testLaunchUIForUIInstanceAlreadyInitialised()
    {
        initialiseMonitorPWEUIController();
        setFieldValue("monitorPWEUI", monitorPWEUI);
        
        testcontroller.launchUI(null);
    }
    
    /**
     * Switching to OFFLINE must dispose the status, settings and detailed sub-controllers, clear
     * the builder and those fields, and unregister the controller, the same outcome checked for
     * disposeController.
     */
    @SuppressWarnings("unchecked")
    public void testSetStateForEMState_OFFLINE()
    {
        initialiseMonitorPWEUIController();
        
        setFieldValue("monitorPWEUI", monitorPWEUI);
        setFieldValue("detailedReportsUIController", detailedReportsUIController);
        setFieldValue("pweStatusUIController", pweStatusUIController);
        setFieldValue("pweSettingsUIController", pweSettingsUIController);
        setFieldValue("currentFunctionality", detailedReportsUIController);
        
        expect(pweStatusUIController.disposeController()).andReturn(EMGeneralConstants.SUCCESS);
        expect(pweSettingsUIController.disposeController()).andReturn(EMGeneralConstants.SUCCESS);
        expect(detailedReportsUIController.disposeController()).andReturn(EMGeneralConstants.SUCCESS);
        
        Object[] obj = {pweStatusUIController, pweSettingsUIController, detailedReportsUIController};
        replay(obj);
        
        // setState is the only trigger here; no explicit dispose call is made by the test.
        testcontroller.setState(EMState.OFFLINE);
        
        verify(obj);
        
        try
        {
            MonitorPWEUIController.MonitorPWEUIControllerBuilder builder = (MonitorPWEUIController.MonitorPWEUIControllerBuilder) ReflectionHelper.getFieldValue("controllerBuilder", testcontroller, testcontroller.getClass());
            assertEquals("builder not set null",null, builder);
            
            PWEStatusUIController statusController = (PWEStatusUIController) ReflectionHelper.getFieldValue("pweStatusUIController", testcontroller, testcontroller.getClass());
            assertEquals("PWEStatusUIController not set null",null, statusController);
            
            PWESettingsUIController settingsController = (PWESettingsUIController) ReflectionHelper.getFieldValue("pweSettingsUIController", testcontroller, testcontroller.getClass());
            assertEquals("PWESettingsUIController not set null",null, settingsController);
            
            DetailedReportsUIController detailedReportsController = (DetailedReportsUIController) ReflectionHelper.getFieldValue("detailedReportsUIController", testcontroller, testcontroller.getClass());
            assertEquals("DetailedReportsUIController not set null",null, detailedReportsController);
            
            ControllerInterface currentFunct = (ControllerInterface) ReflectionHelper.getFieldValue("detailedReportsUIController", testcontroller, testcontroller.getClass());
            assertEquals("Current functionality not set null",null, currentFunct);
            
            try
            {
                ControllerRepository.getController(ControllerId.MONITOR_PWE_CONTROLLER_ID);
                fail("Test case fails");
            }
            catch (EMException e)
            {
                // controller is removed from controller repository hence it should not be found
                EMLogger.logError(e.getStackTrace().toString(),e);
            }
        }
        catch (NoSuchFieldException e)
        {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch (IllegalAccessException e1)
        {
            fail("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }
    }
    
    /**
     * Switching to LOCALLY_ONLINE must leave the builder, window and sub-controller fields in
     * place. No mocks are replayed, so the test checks only the fields afterwards.
     */
    @SuppressWarnings("unchecked")
    public void testSetStateForEMState_ONLINE()
    {
        
        initialiseMonitorPWEUIController();
        
        setFieldValue("monitorPWEUI", monitorPWEUI);
        setFieldValue("detailedReportsUIController", detailedReportsUIController);
        setFieldValue("pweStatusUIController", pweStatusUIController);
        setFieldValue("pweSettingsUIController", pweSettingsUIController);
        setFieldValue("currentFunctionality", detailedReportsUIController);
        
        testcontroller.setState(EMState.LOCALLY_ONLINE);
        
        
        try
        {
            MonitorPWEUIController.MonitorPWEUIControllerBuilder builder = (MonitorPWEUIController.MonitorPWEUIControllerBuilder) ReflectionHelper.getFieldValue("controllerBuilder", testcontroller, testcontroller.getClass());
            // A non-null builder after setState shows that the online state does not take the
            // disposal path.
            assertNotNull("builder not set null",builder);
            
            MonitorPWEUI ui = (MonitorPWEUI) ReflectionHelper.getFieldValue("monitorPWEUI", testcontroller, testcontroller.getClass());
            assertNotNull("UI not set null",ui);
            
            PWEStatusUIController statusController = (PWEStatusUIController) ReflectionHelper.getFieldValue("pweStatusUIController", testcontroller, testcontroller.getClass());
            assertNotNull("PWEStatusUIController not set null",statusController);
            
            PWESettingsUIController settingsController = (PWESettingsUIController) ReflectionHelper.getFieldValue("pweSettingsUIController", testcontroller, testcontroller.getClass());
            assertNotNull("PWESettingsUIController not set null",settingsController);
            
            DetailedReportsUIController detailedReportsController = (DetailedReportsUIController) ReflectionHelper.getFieldValue("detailedReportsUIController", testcontroller, testcontroller.getClass());
            assertNotNull("DetailedReportsUIController not set null",detailedReportsController);
            
            ControllerInterface currentFunct = (ControllerInterface) ReflectionHelper.getFieldValue("detailedReportsUIController", testcontroller, testcontroller.getClass());
            assertNotNull("Current functionality not set null",currentFunct);
            
        }
        catch (NoSuchFieldException e)
        {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch (IllegalAccessException e1)
        {
            fail("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }
    }
    
    /**
     * handleClose must dispose all four sub-controllers, ask the settings controller for its
     * PWESettingsDataModel, call initialiseModelFromSCFDataModel on it, then clear the fields and
     * unregister the controller. The default mocks do not fix the order of the model reset
     * relative to the dispose calls.
     */
    @SuppressWarnings("unchecked")
    public void testHandleClose()
    {
        initialiseMonitorPWEUIController();
        
        setFieldValue("monitorPWEUI", monitorPWEUI);
        setFieldValue("detailedReportsUIController", detailedReportsUIController);
        setFieldValue("pweStatusUIController", pweStatusUIController);
        setFieldValue("pweSettingsUIController", pweSettingsUIController);
        setFieldValue("ethernetStatusUIController", ethernetStatusUIConroller);
        
        // The data model is a mock so that the reset on close can be observed without a real
        // model.
        PWESettingsDataModel pwesettingsmodel = (PWESettingsDataModel) createMock(PWESettingsDataModel.class);
       
        expect(pweStatusUIController.disposeController()).andReturn(EMGeneralConstants.SUCCESS);
        expect(pweSettingsUIController.disposeController()).andReturn(EMGeneralConstants.SUCCESS);
        expect(detailedReportsUIController.disposeController()).andReturn(EMGeneralConstants.SUCCESS);
        expect(ethernetStatusUIConroller.disposeController()).andReturn(EMGeneralConstants.SUCCESS);
        expect(pweSettingsUIController.getPWESettingsDataModel()).andReturn(pwesettingsmodel);
        
        try
        {
            // The model reset returns true here; the false and exception paths are not exercised.
            expect(pwesettingsmodel.initialiseModelFromSCFDataModel()).andReturn(true);
        }
        catch (EMException e2)
        {
            EMLogger.logError(e2.getStackTrace().toString(),e2);
        }
        
        Object[] obj = {pweStatusUIController, pweSettingsUIController, detailedReportsUIController, ethernetStatusUIConroller, controllerBuilder, pwesettingsmodel};
        replay(obj);
        
        // The controller must still be able to reach the settings controller's data model during
        // handleClose, even though the fields are cleared by the end.
        testcontroller.handleClose();
        
        verify(obj);
        
        try
        {
            MonitorPWEUIController.MonitorPWEUIControllerBuilder builder = (MonitorPWEUIController.MonitorPWEUIControllerBuilder) ReflectionHelper.getFieldValue("controllerBuilder", testcontroller, testcontroller.getClass());
            assertNull("builder not set null",builder);
            
            PWEStatusUIController statusController = (PWEStatusUIController) ReflectionHelper.getFieldValue("pweStatusUIController", testcontroller, testcontroller.getClass());
            assertNull("PWEStatusUIController not set null",statusController);
            
            PWESettingsUIController settingsController = (PWESettingsUIController) ReflectionHelper.getFieldValue("pweSettingsUIController", testcontroller, testcontroller.getClass());
            assertNull("PWESettingsUIController not set null",settingsController);
            
            DetailedReportsUIController detailedReportsController = (DetailedReportsUIController) ReflectionHelper.getFieldValue("detailedReportsUIController", testcontroller, testcontroller.getClass());
            assertNull("DetailedReportsUIController not set null",detailedReportsController);
            
            EthernetStatusUIController ethernetStatusUIController = (EthernetStatusUIController) ReflectionHelper.getFieldValue("ethernetStatusUIController", testcontroller, testcontroller.getClass());
            assertNull("EthernetStatusUIController not set null",ethernetStatusUIController);
            
            ControllerInterface currentFunct = (ControllerInterface) ReflectionHelper.getFieldValue("detailedReportsUIController", testcontroller, testcontroller.getClass());
            assertNull("Current functionality not set null",currentFunct);
            
            
            try
            {
                ControllerRepository.getController(ControllerId.MONITOR_PWE_CONTROLLER_ID);
                fail("Test case fails");
            }
            catch (EMException e)
            {
                // controller is removed from controller repository hence it should not be found
                assertTrue(true);
                EMLogger.logError(e.getStackTrace().toString(),e);
            }
        }
        catch (NoSuchFieldException e)
        {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch (IllegalAccessException e1)
        {
            fail("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }
    }
    
    /**
     * Builds the controller through its builder-taking constructor found by reflection, passing
     * whatever controllerBuilder holds at the time of the call. Every reflection or constructor
     * failure is only logged, so testcontroller keeps its previous value and the problem shows up
     * later in the calling test rather than here.
     */
    @SuppressWarnings("unchecked")
    private void initialiseMonitorPWEUIController()
    {
        try
        {
            // The constructor is located by its single parameter type, the nested builder class,
            // so the lookup throws NoSuchMethodException if that signature changes.
            Constructor cnstr = ReflectionHelper.getConstructor(new Class[]{MonitorPWEUIController.MonitorPWEUIControllerBuilder.class}, MonitorPWEUIController.class);
            try
            {
                // newInstance wraps any exception thrown inside the constructor in
                // InvocationTargetException.
                testcontroller = (MonitorPWEUIController)cnstr.newInstance(controllerBuilder);
            }
            catch (IllegalArgumentException e)
            {
                EMLogger.logError(e.getStackTrace().toString(),e);
            }
            catch (InstantiationException e)
            {
                EMLogger.logError(e.getStackTrace().toString(),e);
            }
            catch (IllegalAccessException e)
            {
                EMLogger.logError(e.getStackTrace().toString(),e);
            }
            catch (InvocationTargetException e)
            {
                EMLogger.logError(e.getStackTrace().toString(),e);
            }
            
        }
        catch (SecurityException e)
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
    }
    
    /**
     * Writes a value into a field declared directly on the controller's runtime class, bypassing
     * access checks, so tests can install mocks and state without setters. getDeclaredField does
     * not search superclasses, and a misspelled name or a value of the wrong type ends the test
     * through fail.
     */
    @SuppressWarnings("unchecked")
    private void setFieldValue(String field, Object value)
    {
        Class ruleClass = testcontroller.getClass();
        
        try
        {
            Field fieldToSet = ruleClass.getDeclaredField(field);
            // setAccessible is required before set, since the target fields are not assumed to be
            // public.
            fieldToSet.setAccessible(true);
            fieldToSet.set(testcontroller,value);
            
        }
        catch( SecurityException e )
        {
            fail("Security Exception thrown " + e.getMessage() );
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch( NoSuchFieldException e )
        {
            fail("Such field does not exist " + e.getMessage() );
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch( IllegalArgumentException e )
        {
            fail("Argument is Illegal " + e.getMessage() );
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch( IllegalAccessException e )
        {
            fail("Illegal Access Exception " + e.getMessage() );
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch( Exception e )
        {
            fail("Unknown Exception occured " + e.getMessage() );
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
         
    }
    
    /**
     * Drops references after the inherited teardown so the mocks and controller from one test are
     * not reachable from the test instance afterwards.
     */
    @Override
    protected void tearDown() throws Exception
    {
        super.tearDown();
        controllerBuilder     = null;
        mainController        = null;
        monitorPWEUI          = null;
        detailedReportsUIController = null;
        pweStatusUIController = null;
        pweSettingsUIController = null;
        testcontroller        = null;
    }
    
    /**
     * Settings controller stub whose launchUI always returns one new EMPanel whatever menu item it
     * is given, and which always reports settings as complete. As a non-static inner class it
     * holds a reference to the enclosing test.
     */
    private class PWESettingsUIControllerStub extends PWESettingsUIController
    {
        
        /**
         * The ControllerKey goes straight to the superclass; setUp passes null.
         */
        public PWESettingsUIControllerStub(
                com.nokia.ebts.eem.common.controller.ControllerRepository.ControllerKey key)
        {
            super(key);
        }
        
        @Override
        public JComponent[] launchUI(MenuItemIdTSC param)
        {
            JComponent[] temp = {new EMPanel()};
            return temp;
        }
        
        @Override
        public boolean getSettingsCompleteOrNot()
        {
             return true ;
        }
        
    }
    
    /**
     * Status controller stub that overrides only setSettingsCompleteOrNot, as a no-op; every other
     * method runs the real PWEStatusUIController code.
     */
    private class PWEStatusUIControllerStub extends PWEStatusUIController
    {
        /**
         * The WindowAdapter is handed to the superclass unchanged; setUp passes null.
         */
        public PWEStatusUIControllerStub(WindowAdapter cntrl)
        {
            super(cntrl);
        }

        @Override
        public void setSettingsCompleteOrNot(boolean isSettingsComplete)
        {
        }
        
    }
    
    /**
     * Wizard controller stub reporting no PWESettingsDataModel and a true send-button status
     * before dispose, so launchUI can obtain a wizard controller by its ID without building a real
     * wizard.
     */
    private class WizardControllerStub extends WizardController
    {
        
        @Override
        public PWESettingsDataModel getPWESettingsDataModel()
        {
            return null;
        }

        @Override
        public boolean getPWESettingsSendButtonStatusBeforeDispose()
        {
            return true;
        }

        /**
         * The ControllerKey goes straight to the WizardController constructor; testLaunchUI passes
         * null.
         */
        public WizardControllerStub(ControllerRepository.ControllerKey key)
        {
            super(key);
        }
        
    }
}
