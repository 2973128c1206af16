/*
 * Tests that the Ethernet status UI writes the right port names and monitoring text into its main
 * panel, and that help requests reach its builder. Each port test injects a panel stub into the
 * UI's private mainPanel field, calls a UI setter, reads the field back, and flushes the Swing
 * event queue with waitForEDT before checking label text. The inner stubs write into this test's
 * fields myHelpInvoked and myMonitoringValue, which the help and monitoring tests then read. The
 * reflection helpers at the end turn every reflection or EDT exception into a test failure.
 */
package com.nokia.ebts.eem.transmission.pweethernetstatus;

import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.sm.authorization.ConnectionStateChangeInterface;
import com.nokia.ebts.eem.sm.authorization.EMUIAccessLevelStringProviderInterface;
import com.nokia.ebts.eem.sm.authorization.UserAccessLevelControlInterface;
import com.nokia.ebts.eem.sm.emjaas.JAASBasedUserAccessLevelControlHandler;
import com.nokia.ebts.eem.sm.security.EMSecurityController;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PISPanel;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.FastEthernetPort;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PowerMockIgnore;
import org.powermock.modules.junit4.PowerMockRunner;

@Ignore
@PowerMockIgnore("javax.swing.*")
@RunWith(PowerMockRunner.class)
public class EthernetStatusUITest {

    /**
     * The UI under test; setUp replaces it so that it is the instance built on the builder stub.
     */
    private EthernetStatusUI myEthernetStatusUI;
    /**
     * Builder stub whose overrides record help calls and grant read-write access; the test UI is
     * built on it.
     */
    private EthernetStatusUIStub myEthernetStatusUIStub;
    /**
     * Panel stub that each test injects into the UI, then reassigns from the UI's field after the
     * call under test.
     */
    private EthernetStatusMainPanelUI mainPanel = null;
    @SuppressWarnings("unused")
    protected EMLabel myIngressSrcPortValueLbl = null;
    /**
     * Set only by EthernetStatusUIStub.invokeHelp, so true means a help request reached the
     * builder.
     */
    private boolean myHelpInvoked;
    /**
     * Holds the last text the panel stub got through setMonitoringStateLblValue; it starts empty,
     * so a monitoring test fails if nothing was recorded.
     */
    private String myMonitoringValue = "";

    @Before
    public void setUp()
        throws Exception
    {
        // A mock stands in for the listener; the UI is then rebuilt on the builder stub, so help
        // requests and access levels come from the stub.
        final ActionListener actionListenerMock = PowerMockito.mock(ActionListener.class);
        // The mocked builder only supplies a first UI object, because EthernetStatusUIStub is an
        // inner class and needs an enclosing EthernetStatusUI to be constructed.
        final EthernetStatusUI.EthernetStatusUIBuilder builderMock = PowerMockito.mock(EthernetStatusUI.EthernetStatusUIBuilder.class);
        myEthernetStatusUI = new EthernetStatusUI(actionListenerMock, EMState.LOCALLY_ONLINE, builderMock);
        // The stub's enclosing instance is the first UI, while the UI rebuilt on the next line is
        // the one the tests use.
        myEthernetStatusUIStub = new EthernetStatusUIStub(myEthernetStatusUI);
        myEthernetStatusUI = new EthernetStatusUI(actionListenerMock, EMState.LOCALLY_ONLINE, myEthernetStatusUIStub);

        final PISPanel pisPanelMock = PowerMockito.mock(PISPanel.class);
        // Registers PowerMock to hand back the mock when PISPanel is constructed with no
        // arguments.
        PowerMockito.whenNew(PISPanel.class).withNoArguments().thenReturn(pisPanelMock);

        // This panel stub is put into the UI through setValueOfField before each call under test.
        mainPanel = new EthernetStatusMainPanelUIStub(EMState.LOCALLY_ONLINE);
        myIngressSrcPortValueLbl = new EMLabel();
    }

    /**
     * Clears the per-test references; setUp rebuilds all of them before the next test.
     */
    @After
    public void tearDown()
        throws Exception
    {
        myEthernetStatusUIStub = null;
        myIngressSrcPortValueLbl = null;
        mainPanel = null;
    }

    @Ignore
    @Test
    public void testSetIngressSourcePort_Counter_1() {

        // A single FE1 port; the expected label text for it is "EIF1".
        final Set<EthernetPort> mySet = new HashSet<EthernetPort>();
        mySet.add(new FastEthernetPort(PortIDType.Port_FE1));

        // The panel stub must be in place before the setter runs, since the setter writes into
        // whatever mainPanel holds.
        setValueOfField("mainPanel", mainPanel);

        try {
            // Only this test installs the singleton JAAS-based access handler as theUALCHandler,
            // resolved through EMSecurityController, on the UI under test.
            ReflectionHelper.setValueOfField(
                "theUALCHandler",
                JAASBasedUserAccessLevelControlHandler.getInstance(),
                EMSecurityController.class,
                myEthernetStatusUI);
        } catch (final EMException e1) {
            // A failure here is only logged, and the test goes on with whatever handler the UI
            // already had.
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        // Sends the one-port set to the UI, which updates the ingress source label of the injected
        // panel.
        myEthernetStatusUI.setIngressSourcePort(mySet);

        try {
            // Reads the panel back through reflection, so the assertion sees the object the UI
            // actually holds after the call.
            mainPanel = (EthernetStatusMainPanelUI) ReflectionHelper.getFieldValue(
                "mainPanel",
                myEthernetStatusUI,
                myEthernetStatusUI.getClass());

        } catch (final NoSuchFieldException e) {
            Assert.fail("Unknown exception occured" + e.getMessage());

            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (final IllegalAccessException e) {
            Assert.fail("Unknown exception occured" + e.getMessage());

            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Lets any work the setter queued on the event dispatch thread finish before the label is
        // read.
        waitForEDT();

        // With one FE1 port the ingress source label must read exactly "EIF1".
        Assert.assertEquals(mainPanel.myIngressSrcPortValueLbl.getText(), "EIF1");
    }

    @Test
    public void testSetIngressSourcePort_Counter_2() {

        final Set<EthernetPort> mySet = new HashSet<EthernetPort>();

        // Two ports; with more than one port the test checks only that some text was set, not its
        // content.
        mySet.add(new FastEthernetPort(PortIDType.Port_FE1));
        mySet.add(new FastEthernetPort(PortIDType.Port_FE2));

        // Panel stub goes in before the setter, as in every port test.
        setValueOfField("mainPanel", mainPanel);

        // The setter builds the label text from all ports in the set.
        myEthernetStatusUI.setIngressSourcePort(mySet);

        try {
            // Fetches the panel the UI now holds so its ingress source label can be checked.
            mainPanel = (EthernetStatusMainPanelUI) ReflectionHelper.getFieldValue(
                "mainPanel",
                myEthernetStatusUI,
                myEthernetStatusUI.getClass());

        } catch (final NoSuchFieldException e) {
            Assert.fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (final IllegalAccessException e) {
            Assert.fail("Unknown exception occured" + e.getMessage());

            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Flushes the event queue so any queued label update has run.
        waitForEDT();

        // Only requires non-null text for the two-port case.
        Assert.assertNotNull(mainPanel.myIngressSrcPortValueLbl.getText());
    }

    @Test
    public void testSetIngressSourcePort_Counter_3() {

        final Set<EthernetPort> mySet = new HashSet<EthernetPort>();

        // Three ports, including the SFP one; the check is again only that text is present.
        mySet.add(new FastEthernetPort(PortIDType.Port_FE1));
        mySet.add(new FastEthernetPort(PortIDType.Port_FE2));
        mySet.add(new FastEthernetPort(PortIDType.Port_SFP));

        setValueOfField("mainPanel", mainPanel);

        // Ingress setter called with all three ports.
        myEthernetStatusUI.setIngressSourcePort(mySet);

        try {
            mainPanel = (EthernetStatusMainPanelUI) ReflectionHelper.getFieldValue(
                "mainPanel",
                myEthernetStatusUI,
                myEthernetStatusUI.getClass());

        } catch (final NoSuchFieldException e) {
            Assert.fail("Unknown exception occured" + e.getMessage());

            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (final IllegalAccessException e) {
            Assert.fail("Unknown exception occured" + e.getMessage());

            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Event queue flushed before the label is read.
        waitForEDT();

        Assert.assertNotNull(mainPanel.myIngressSrcPortValueLbl.getText());
    }

    @Test
    public void testSetIngressSourcePort_Null() {

        // A null set, not an empty one, to exercise the setter's null input path; the test passes
        // if no exception escapes and the check below holds.
        final Set<EthernetPort> mySet = null;

        setValueOfField("mainPanel", mainPanel);

        // The UI must accept null here without throwing, or the test errors out.
        myEthernetStatusUI.setIngressSourcePort(mySet);

        try {
            mainPanel = (EthernetStatusMainPanelUI) ReflectionHelper.getFieldValue(
                "mainPanel",
                myEthernetStatusUI,
                myEthernetStatusUI.getClass());

        } catch (final NoSuchFieldException e) {
            Assert.fail("Unknown exception occured" + e.getMessage());

            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (final IllegalAccessException e) {
            Assert.fail("Unknown exception occured" + e.getMessage());

            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Waits for the event dispatch thread before reading the label.
        waitForEDT();

        if (mainPanel.myIngressSrcPortValueLbl.getText() == "") {
            Assert.fail("Unexpected Ingress Source Port Value");

        }

    }

    @Test
    public void testSetIngressSourcePort_Counter_0() {

        // An empty set; the expected label text for no ports is "None".
        final Set<EthernetPort> mySet = new HashSet<EthernetPort>();

        setValueOfField("mainPanel", mainPanel);

        // Setter called with zero ports.
        myEthernetStatusUI.setIngressSourcePort(mySet);

        try {
            mainPanel = (EthernetStatusMainPanelUI) ReflectionHelper.getFieldValue(
                "mainPanel",
                myEthernetStatusUI,
                myEthernetStatusUI.getClass());

        } catch (final NoSuchFieldException e) {
            Assert.fail("Unknown exception occured" + e.getMessage());

            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (final IllegalAccessException e) {
            Assert.fail("Unknown exception occured" + e.getMessage());

            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Event queue flushed so the "None" text is in place.
        waitForEDT();

        // Zero ports must show the literal "None".
        Assert.assertEquals(mainPanel.myIngressSrcPortValueLbl.getText(), "None");
    }

    @Test
    public void testSetIngressDestinationPort() {

        // A destination is a single port rather than a set, so there is no count variant for it.
        EthernetPort externalPort;

        externalPort = new FastEthernetPort(PortIDType.Port_FE1);

        // Inject the panel stub before setting the destination.
        setValueOfField("mainPanel", mainPanel);

        // Writes the destination port name into the ingress destination label.
        myEthernetStatusUI.setIngressDestinationPort(externalPort);

        try {
            mainPanel = (EthernetStatusMainPanelUI) ReflectionHelper.getFieldValue(
                "mainPanel",
                myEthernetStatusUI,
                myEthernetStatusUI.getClass());

        } catch (final NoSuchFieldException e) {
            Assert.fail("Unknown exception occured" + e.getMessage());

            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (final IllegalAccessException e) {
            Assert.fail("Unknown exception occured" + e.getMessage());

            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Waits for queued UI work before the assertion.
        waitForEDT();

        // FE1 as the destination must appear as "EIF1", as it does for a source.
        Assert.assertEquals(mainPanel.myIngressDestPortValueLbl.getText(), "EIF1");
    }

    @Test
    public void testSetEgressSourcePort_Counter_1() {

        // Egress counterpart of the single-port ingress test: one FE1 port.
        final Set<EthernetPort> mySet = new HashSet<EthernetPort>();

        mySet.add(new FastEthernetPort(PortIDType.Port_FE1));

        setValueOfField("mainPanel", mainPanel);

        // Egress source setter, which updates the egress source label.
        myEthernetStatusUI.setEgressSourcePort(mySet);

        try {
            mainPanel = (EthernetStatusMainPanelUI) ReflectionHelper.getFieldValue(
                "mainPanel",
                myEthernetStatusUI,
                myEthernetStatusUI.getClass());

        } catch (final NoSuchFieldException e) {
            Assert.fail("Unknown exception occured" + e.getMessage());

            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (final IllegalAccessException e) {
            Assert.fail("Unknown exception occured" + e.getMessage());

            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Event queue flushed before reading the egress label.
        waitForEDT();

        // One FE1 port must read "EIF1" on the egress side too.
        Assert.assertEquals(mainPanel.myEgressSrcPortValueLbl.getText(), "EIF1");
    }

    @Test
    public void testsetEgressSourcePort_Counter_2() {

        final Set<EthernetPort> mySet = new HashSet<EthernetPort>();

        // Two egress ports; only non-null text is checked.
        mySet.add(new FastEthernetPort(PortIDType.Port_FE1));
        mySet.add(new FastEthernetPort(PortIDType.Port_FE2));

        setValueOfField("mainPanel", mainPanel);

        // Egress setter called with both ports.
        myEthernetStatusUI.setEgressSourcePort(mySet);

        try {
            mainPanel = (EthernetStatusMainPanelUI) ReflectionHelper.getFieldValue(
                "mainPanel",
                myEthernetStatusUI,
                myEthernetStatusUI.getClass());

        } catch (final NoSuchFieldException e) {
            Assert.fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (final IllegalAccessException e) {
            Assert.fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Waits for the event dispatch thread.
        waitForEDT();

        // Text must exist for the multi-port egress case.
        Assert.assertNotNull(mainPanel.myEgressSrcPortValueLbl.getText());
    }

    @Test
    public void testsetEgressSourcePort_Counter_3() {

        final Set<EthernetPort> mySet = new HashSet<EthernetPort>();

        // Same two FE ports as the two-port egress test.
        mySet.add(new FastEthernetPort(PortIDType.Port_FE1));
        mySet.add(new FastEthernetPort(PortIDType.Port_FE2));

        setValueOfField("mainPanel", mainPanel);

        // Egress setter called again with the two-port set.
        myEthernetStatusUI.setEgressSourcePort(mySet);

        try {
            mainPanel = (EthernetStatusMainPanelUI) ReflectionHelper.getFieldValue(
                "mainPanel",
                myEthernetStatusUI,
                myEthernetStatusUI.getClass());

        } catch (final NoSuchFieldException e) {
            Assert.fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (final IllegalAccessException e) {
            Assert.fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Flushes queued UI work before the check.
        waitForEDT();

        // Only presence of text is asserted.
        Assert.assertNotNull(mainPanel.myEgressSrcPortValueLbl.getText());
    }

    @Test
    public void testsetEgressSourcePort_Null() {
        // Null egress set, mirroring the ingress null test.
        final Set<EthernetPort> mySet = null;

        setValueOfField("mainPanel", mainPanel);

        // The egress setter must accept null without throwing.
        myEthernetStatusUI.setEgressSourcePort(mySet);

        try {
            mainPanel = (EthernetStatusMainPanelUI) ReflectionHelper.getFieldValue(
                "mainPanel",
                myEthernetStatusUI,
                myEthernetStatusUI.getClass());

        } catch (final NoSuchFieldException e) {
            Assert.fail("Unknown exception occured" + e.getMessage());

            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (final IllegalAccessException e) {
            Assert.fail("Unknown exception occured" + e.getMessage());

            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Waits for queued label updates before the check.
        waitForEDT();

        if (mainPanel.myEgressSrcPortValueLbl.getText() == "") {
            Assert.fail("Unexpected Egress Source Port Value");

        }

    }

    @Test
    public void testSetEgressSourcePort_Counter_0() {

        // Empty set for the zero-port case.
        final Set<EthernetPort> mySet = new HashSet<EthernetPort>();

        setValueOfField("mainPanel", mainPanel);

        myEthernetStatusUI.setIngressSourcePort(mySet);

        try {
            mainPanel = (EthernetStatusMainPanelUI) ReflectionHelper.getFieldValue(
                "mainPanel",
                myEthernetStatusUI,
                myEthernetStatusUI.getClass());

        } catch (final NoSuchFieldException e) {
            Assert.fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (final IllegalAccessException e) {
            Assert.fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Waits for the event queue before reading the egress label.
        waitForEDT();

        Assert.assertEquals(mainPanel.myEgressSrcPortValueLbl.getText(), "");

    }

    @Test
    public void testSetEngressDestinationPort() {

        EthernetPort externalPort;

        // FE1 used as the egress destination.
        externalPort = new FastEthernetPort(PortIDType.Port_FE1);

        setValueOfField("mainPanel", mainPanel);

        // Writes the destination name into the egress destination label.
        myEthernetStatusUI.setEgressDestinationPort(externalPort);

        try {
            mainPanel = (EthernetStatusMainPanelUI) ReflectionHelper.getFieldValue(
                "mainPanel",
                myEthernetStatusUI,
                myEthernetStatusUI.getClass());

        } catch (final NoSuchFieldException e) {
            Assert.fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (final IllegalAccessException e) {
            Assert.fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Flushes the event queue first.
        waitForEDT();

        // The egress destination label must read "EIF1".
        Assert.assertEquals(mainPanel.myEgressDestPortValueLbl.getText(), "EIF1");
    }

    @Test
    public void testGetJScrollPane() {

        // Private accessor name, resolved by reflection through invokeMethod.
        final String methodName = "getJScrollPane";

        final Class[] argTypes = {};
        final Object[] argValues = {};

        // Calling the accessor is what fills myJScrollPane; the field is read only afterwards.
        invokeMethod(methodName, argTypes, argValues);

        try {
            // Reads the scroll pane field directly instead of trusting the accessor's return
            // value.
            final JScrollPane pane = (JScrollPane) ReflectionHelper.getFieldValue(
                "myJScrollPane",
                myEthernetStatusUI,
                myEthernetStatusUI.getClass());

            ReflectionHelper.getFieldValue(
                "myJScrollPane",
                myEthernetStatusUI,
                myEthernetStatusUI.getClass());
            // Waits for any queued Swing work the accessor started before asserting.
            waitForEDT();

            // A non-null pane shows that the accessor assigned the field.
            Assert.assertNotNull(pane);
        } catch (final NoSuchFieldException e) {
            Assert.fail("NoSuchFieldException thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (final IllegalAccessException e) {
            Assert.fail("IllegalAccessException thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    @Test
    public void testGetPlatySendBtn() {

        final String methodName = "getPlatySendBtn";

        // Parameter types must match initialiseResources exactly, since the method is found by
        // name and signature.
        final Class[] argTypes11 = {
            ActionListener.class,
            EMState.class

        };
        // A no-op listener and the online state are the arguments passed to initialiseResources.
        final Object[] argValues11 = { new ActionListerStub(), EMState.LOCALLY_ONLINE };

        // initialiseResources runs first, before the button accessor is called.
        invokeMethod("initialiseResources", argTypes11, argValues11);

        final Class[] argTypes = {};
        final Object[] argValues = {};

        // The accessor is what assigns myPlatySendBtn.
        invokeMethod(methodName, argTypes, argValues);

        try {
            // Reads the send button field to confirm the accessor set it.
            final EMButton button = (EMButton) ReflectionHelper.getFieldValue(
                "myPlatySendBtn",
                myEthernetStatusUI,
                myEthernetStatusUI.getClass());

            ReflectionHelper.getFieldValue(
                "myPlatySendBtn",
                myEthernetStatusUI,
                myEthernetStatusUI.getClass());
            // Lets pending event dispatch work complete before the assertion.
            waitForEDT();

            // The button must exist after initialisation and the accessor call.
            Assert.assertNotNull(button);

        } catch (final NoSuchFieldException e) {
            Assert.fail("NoSuchFieldException thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (final IllegalAccessException e) {
            Assert.fail("IllegalAccessException thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    @Test
    public void testHelp() {
        // Reset so the assertion can tell only this call set the flag.
        this.myHelpInvoked = false;
        // The UI hands the help request to its builder, which is EthernetStatusUIStub, so the stub
        // flips myHelpInvoked.
        myEthernetStatusUI.help(EMHelpConstants.HELP_MONITOR_PWE);
        waitForEDT();
        // Passes only if the builder stub's invokeHelp ran.
        Assert.assertTrue("help not invoked", myHelpInvoked);
    }

    @Test
    public void testSetMonitoringStateForTrue() {
        // The panel stub captures monitoring text in myMonitoringValue instead of drawing a label.
        setValueOfField("mainPanel", mainPanel);
        // With true, the UI should pass the ENABLED resource text to the panel.
        myEthernetStatusUI.setMonitoringState(true);
        waitForEDT();
        // Compares against the localized ENABLED message, so the test follows whatever the
        // resource bundle holds.
        if (!myMonitoringValue.equals(EMResourceBundle.getMessage(ResourceBundleType.ENABLED))) {
            Assert.fail("unexpected monitoring state text");
        }
    }

    @Test
    public void testSetMonitoringStateForFalse() {
        // Panel stub injected so the text lands in myMonitoringValue.
        setValueOfField("mainPanel", mainPanel);
        // With false, the DISABLED resource text is expected.
        myEthernetStatusUI.setMonitoringState(false);
        waitForEDT();

        // The recorded text must equal the localized DISABLED message.
        if (!myMonitoringValue.equals(EMResourceBundle.getMessage(ResourceBundleType.DISABLED))) {
            Assert.fail("unexpected monitoring state text");
        }
    }

    /*
     * ***************************************************************************
     * Supporting methods
     */

    private Object invokeMethod(
                                final String methodName,
                                final Class[] classArray,
                                final Object[] objectArray) {
        // Methods are looked up on the runtime class of the UI under test.
        final Class classType = myEthernetStatusUI.getClass();
        Object obj = null;
        try {
            // Finds the method by name and exact parameter types; a mismatch gives
            // NoSuchMethodException.
            final Method m = ReflectionHelper.getMethod(methodName, classArray, classType);
            // Runs the method on the UI and keeps its return value; an exception thrown inside it
            // arrives wrapped as InvocationTargetException.
            obj = ReflectionHelper.invokeMethod(m, objectArray, myEthernetStatusUI);
        } catch (final NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("Method not found : " + methodName);
        } catch (final InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("Method not invoked properly : " + methodName);
        } catch (final IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("IllegalAccessException in : " + methodName);
        }
        // Returns the method's result, which is null for void methods.
        return obj;
    }

    /*
     * Set Value to a field at run-time
     */
    private void setValueOfField(final String field, final Object value) {
        // getDeclaredField below sees only fields declared on this exact class, not inherited
        // ones.
        final Class ctrlClass = myEthernetStatusUI.getClass();
        try {
            final Field fieldToSet = ctrlClass.getDeclaredField(field);
            // Needed so private fields such as mainPanel can be written.
            fieldToSet.setAccessible(true);
            // Replaces the field's value on the UI under test; a value of the wrong type raises
            // IllegalArgumentException.
            fieldToSet.set(myEthernetStatusUI, value);
        } catch (final SecurityException e) {
            Assert.fail("Security Exception thrown" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (final NoSuchFieldException e) {
            Assert.fail("Such field does not exist" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (final IllegalArgumentException e) {
            Assert.fail("Argument is Illegal" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (final IllegalAccessException e) {
            Assert.fail("Illegal Access Exception" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (final Exception e) {
            Assert.fail("Unknown Exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    /**
     * Blocks until the event dispatch thread has run an empty task, which means everything queued
     * before it has finished. It must be called from a non-EDT thread such as the JUnit thread.
     */
    private void waitForEDT() {
        try {
            // invokeAndWait queues the empty task behind earlier events and waits for it.
            SwingUtilities.invokeAndWait(new Runnable() {
                @Override
                public void run() {
                    // Do Nothing
                }
            });

        } catch (final InterruptedException e) {
            Assert.fail("Unexpected Exception Thrown" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (final InvocationTargetException e) {
            Assert.fail("Unexpected Exception Thrown" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    // ... Stubs
    protected class EthernetStatusUIStub extends EthernetStatusUI.EthernetStatusUIBuilder {

        /**
         * Creates the builder stub.
         *
         * @param ethernetStatusUI test will use this stub
         */
        EthernetStatusUIStub(final EthernetStatusUI ethernetStatusUI) {
            // Qualified superclass call: the builder is an inner class of EthernetStatusUI, so it
            // must be bound to an outer UI instance.
            ethernetStatusUI.super();
        }

        @Override
        public void invokeHelp(final EMHelpConstants helpConstant)
            throws EMException
        {
            // Records the call instead of opening help, so testHelp can assert on the flag.
            EthernetStatusUITest.this.myHelpInvoked = true;
        }

        @Override
        public EMSecurityConstants.UserAccessLevels getAccessLevel(final EMSecurityConstants.FeatureUnderUALC featureName) {
            // Grants read-write access for every feature, so access checks in the UI never
            // restrict the tests.
            return EMSecurityConstants.UserAccessLevels.Read_Write;
        }

    }

    /**
     * Panel used for injection; it keeps the real panel's labels but captures monitoring text.
     */
    protected class EthernetStatusMainPanelUIStub extends EthernetStatusMainPanelUI {

        public EthernetStatusMainPanelUIStub(final EMState emState) {
            // Passes the state to the real panel constructor, which builds the labels the tests
            // read.
            super(emState);
        }

        @Override
        public void setMonitoringStateLblValue(final String text) {
            // Stores the text in the outer test instead of setting a label, so the monitoring
            // tests can compare it.
            EthernetStatusUITest.this.myMonitoringValue = text;
        }
    }

    /**
     * No-op listener passed to initialiseResources in testGetPlatySendBtn.
     */
    private class ActionListerStub implements ActionListener {

        @Override
        public void actionPerformed(final ActionEvent arg0) {
        }

    }

    private class UserAccessLevelControlInterfaceStub implements UserAccessLevelControlInterface {

        public UserAccessLevelControlInterfaceStub() {
        }

        @Override
        public ConnectionStateChangeInterface getConnectionStateChangeInterfaceImplementor() {
            return null;
        }

        @Override
        public EMUIAccessLevelStringProviderInterface getEMUIAccessLevelStringProviderInterfaceImplementor() {
            return null;
        }

        @Override
        public EMSecurityConstants.UserAccessLevels getFeatureAccessLevel(final EMSecurityConstants.FeatureUnderUALC featureType) {
            return null;
        }

        @Override
        public void initialize() throws EMException
        {
        }

    }

}
