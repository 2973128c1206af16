/*
 * Unit tests for PhysicalIFSettingsPWEUIListener. Each test fires an ActionEvent whose source
 * JButton is named after a PhysicalIFSettingsUIComponentsEnum value, or calls updateUI under a
 * given context and EMState, and then checks which collaborator methods the listener reached.
 * Inner stubs stand in for the listener's collaborators: the panel, the model, the main
 * controller, the licensing helper and the builder. They are put into the listener's private
 * fields by reflection, and they record calls by setting boolean fields on the enclosing test
 * instance. The sequence is always the same: setUp builds the listener and clears every flag, the
 * test injects its stubs and fires one event, then it asserts on the flags or on a logged error.
 * Setting exceptionFlag makes the model stub throw EMException, which drives the listener's error
 * paths.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.scfhandling.scfutil.PowerMeasurement;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPWEChangeInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPWEModelListenerInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPWEQueryInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPWERegisterInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsPWENavigationButton;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsPWEUI;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsUIComponentsEnum;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PortRoleTableModel;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.DuplexModeType;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;

import java.awt.event.ActionEvent;
import java.lang.reflect.Field;

import javax.swing.JButton;
import javax.swing.JComponent;

import junit.framework.Assert;

import org.apache.logging.log4j.Level;

/**
 * The test methods carry no annotations and are named test..., the JUnit 3 convention that the
 * overridden setUp and tearDown also follow. The inner stubs write the outer flags through
 * PhysicalIFSettingsPWEUIListenerTest.this.
 */
public class PhysicalIFSettingsPWEUIListenerTest extends EMTest {

    /**
     * This listener is rebuilt with the builder stub in setUp and set to null in tearDown.
     */
    private PhysicalIFSettingsPWEUIListener classUnderTest = null;
    /**
     * Passed to the listener's constructor. Its overrides replace resource-bundle lookups, error
     * dialogs and invokeLater dispatch with test-controlled behaviour.
     */
    private PhysicalIFSettingsPWEUIListenerBuilderStub builder = null;

    /**
     * Call-recording flags. Each is set to true by the stub method it is named after, and it is
     * read only after the action under test has run.
     */
    private boolean pwesetInterfaceUsage;
    private boolean isEthernetInterfaceEIF1Selected;
    private boolean isEthernetInterfaceEIF2Selected;
    private boolean isEthernetInterfaceEIF3Selected;
    private boolean isEthernetInterfaceRefreshSelected;
    private boolean removeProgress;
    private boolean updateUIForRemotecase;
    private boolean updatePWEUI;
    /**
     * When true, fetchPhysicalIFSettingsFromTRS and refreshRxTxPowerMeasurementFromTRS in the
     * model stub throw EMException instead of setting their flags. Only the two exception tests
     * turn it on.
     */
    private boolean exceptionFlag = false;
    private boolean updateUIforEMOnlineMode;
    private boolean updateUIforEMOfflineMode;
    private boolean powerMeasurementAutoRefresh;
    /**
     * Becomes true only after the builder stub's invokeLater has run its Runnable to completion.
     */
    private boolean invokelater;
    private boolean fetchPhysicalIFSettingsFromTRS;
    private boolean setPowerMeasurementAutoRefresh;
    private boolean setFetchButtonStatus;
    private boolean setSendAllButtonStatus;
    private boolean setPowerMeasurementRefreshButton;

    /**
     * Use the setUp method to initialize all objects within this JUnit test.
     *
     * @throws Exception
     */
    @Override
    public void setUp() throws Exception {
        // Base-class set-up runs before any listener or stub is created.
        super.setUp();

        // The builder is a non-static inner class of the listener, so it needs an enclosing
        // listener instance. A throwaway listener built with a null builder provides that
        // instance, and the listener actually under test receives the stub on the next line.
        builder = new PhysicalIFSettingsPWEUIListenerBuilderStub(new PhysicalIFSettingsPWEUIListener(null));
        classUnderTest = new PhysicalIFSettingsPWEUIListener(builder);

        // Clearing every flag ties each assertion to calls made during the current test only.
        pwesetInterfaceUsage = false;
        isEthernetInterfaceEIF1Selected = false;
        isEthernetInterfaceEIF2Selected = false;
        isEthernetInterfaceEIF3Selected = false;
        powerMeasurementAutoRefresh = false;
        invokelater = false;
        isEthernetInterfaceRefreshSelected = false;
        fetchPhysicalIFSettingsFromTRS = false;
        removeProgress = false;
        updateUIForRemotecase = false;
        updatePWEUI = false;
        exceptionFlag = false;
        updateUIforEMOnlineMode = false;
        updateUIforEMOfflineMode = false;
        setPowerMeasurementAutoRefresh = false;
        setFetchButtonStatus = false;
        setSendAllButtonStatus = false;
        setPowerMeasurementRefreshButton = false;
    }

    /**
     * Writes value into a private field of classUnderTest. getDeclaredField searches only
     * declaringClass and not its superclasses, so a field that belongs to a parent type must be
     * looked up on that type, as the tests do for trsMainCntRef. Every reflection failure is
     * logged and turned into fail(...), so a renamed or retyped field fails the test rather than
     * leaving a stub silently uninjected.
     */
    private void setValueOfField(String field, Object value, Class declaringClass) {
        try {
            Field fieldToSet = declaringClass.getDeclaredField(field);
            // Lifts the private access check. Without it, set throws IllegalAccessException.
            fieldToSet.setAccessible(true);

            // Field.set throws IllegalArgumentException when classUnderTest is not an instance of
            // declaringClass or value does not fit the field's type.
            fieldToSet.set(classUnderTest, value);
        } catch (SecurityException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security Exception thrown " + e.getMessage());
        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Such field does not exist " + e.getMessage());
        } catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Argument is Illegal " + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal Access Exception " + e.getMessage());
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown Exception occured " + e.getMessage());
        }
    }

    /**
     * Tests the functionality of Method handleActionPerformed. Here the
     * EIF1 component is handled.
     */
    public void testhandleActionPerformedForEIF1() {

        // Only the component's name matters here. It is set to the enum's toString text, which the
        // listener is expected to compare against, and JButton simply supplies a named JComponent.
        JComponent compSelected = new JButton();
        compSelected.setName(PhysicalIFSettingsUIComponentsEnum.EIF1.toString());
        // The panel stub is standalone and locally online, and its EIF1 selection query records
        // that it was asked.
        PISPanelStub pisPWEUIStub = new PISPanelStub(ContextType.LAUNCHED_STANDALONE, EMState.LOCALLY_ONLINE);
        setValueOfField("pisPWEUI", pisPWEUIStub, classUnderTest.getClass());

        PhysicalIFSettingsPWEChangeInterface myPWEChange = new PWEModelStub();
        setValueOfField("pisPWEChangeModel", myPWEChange, classUnderTest.getClass());

        // The id 1001 is ActionEvent.ACTION_PERFORMED. The command string is null, so the listener
        // can tell the action apart only by its source component.
        ActionEvent event = new ActionEvent(compSelected, 1001, null);

        classUnderTest.handleActionPerformed(event);
        // Both flags must be set: the listener read EIF1's selection from the panel and passed a
        // usage value to the model's setInterfaceUsage. The model stub records that call whatever
        // port or value it receives.
        assertTrue("Set Interface Usage method is not called ", pwesetInterfaceUsage);
        assertTrue("isEthernetInterfaceEIF1Selected method is not called ", isEthernetInterfaceEIF1Selected);
    }

    /**
     * Tests the functionality of Method handleActionPerformed. Here the
     * EIF2 component is handled.
     */
    public void testhandleActionPerformedForEIF2() {

        JComponent compSelected = new JButton();
        // Same arrangement as the EIF1 test, with only the source name changed to EIF2.
        compSelected.setName(PhysicalIFSettingsUIComponentsEnum.EIF2.toString());
        PISPanelStub pisPWEUIStub = new PISPanelStub(ContextType.LAUNCHED_STANDALONE, EMState.LOCALLY_ONLINE);
        setValueOfField("pisPWEUI", pisPWEUIStub, classUnderTest.getClass());

        PhysicalIFSettingsPWEChangeInterface myPWEChange = new PWEModelStub();
        setValueOfField("pisPWEChangeModel", myPWEChange, classUnderTest.getClass());

        ActionEvent event = new ActionEvent(compSelected, 1001, null);

        classUnderTest.handleActionPerformed(event);
        assertTrue("Set Interface Usage method is not called ", pwesetInterfaceUsage);
        // The EIF2 selection query is expected to have been made, alongside the setInterfaceUsage
        // call.
        assertTrue("isEthernetInterfaceEIF2Selected method is not called ", isEthernetInterfaceEIF2Selected);

    }

    /**
     * Tests the functionality of Method handleActionPerformed. Here the
     * EIF3 component is handled.
     */
    public void testhandleActionPerformedForEIF3() {

        JComponent compSelected = new JButton();
        // Same arrangement again, with the source named EIF3.
        compSelected.setName(PhysicalIFSettingsUIComponentsEnum.EIF3.toString());
        PISPanelStub pisPWEUIStub = new PISPanelStub(ContextType.LAUNCHED_STANDALONE, EMState.LOCALLY_ONLINE);
        setValueOfField("pisPWEUI", pisPWEUIStub, classUnderTest.getClass());

        PhysicalIFSettingsPWEChangeInterface myPWEChange = new PWEModelStub();
        setValueOfField("pisPWEChangeModel", myPWEChange, classUnderTest.getClass());

        ActionEvent event = new ActionEvent(compSelected, 1001, null);

        classUnderTest.handleActionPerformed(event);
        assertTrue("Set Interface Usage method is not called ", pwesetInterfaceUsage);
        // The EIF3 selection query is expected to have been made, alongside the setInterfaceUsage
        // call.
        assertTrue("isEthernetInterfaceEIF3Selected method is not called ", isEthernetInterfaceEIF3Selected);

    }

    /**
     * Tests the functionality of Method updateUI when launched standalone.
     */
    public void testUpdateUIForTransmission() {

        // Standalone launch with the panel in REMOTELY_ONLINE state.
        PISPanelStub pisPWEUIStub = new PISPanelStub(ContextType.LAUNCHED_STANDALONE, EMState.REMOTELY_ONLINE);
        setValueOfField("pisPWEUI", pisPWEUIStub, classUnderTest.getClass());

        // The listener's own contextType field is set as well, so the listener and the panel agree
        // on the launch context.
        setValueOfField("contextType", ContextType.LAUNCHED_STANDALONE, classUnderTest.getClass());
        PhysicalIFSettingsPWEChangeInterface myPWEChange = new PWEModelStub();
        setValueOfField("pisPWEChangeModel", myPWEChange, classUnderTest.getClass());

        classUnderTest.updateUI();
        // Expected for this context: updatePWEUI is called and updateUIForRemoteCase is not.
        assertTrue("updatePWEUI method is not called ", updatePWEUI);
        assertFalse("updateUIForRemoteCase method is not called ", updateUIForRemotecase);

        // invokelater staying false means this updateUI path did not go through the builder's
        // invokeLater.
        assertFalse("invokelater method is not called ", invokelater);

    }

    /**
     * Tests the functionality of Method updateUI for commissioning
     * Mode.
     */
    public void testUpdateUIForCommissioning() {

        // Commissioning launch with the panel remotely online, matched by the listener's
        // contextType below.
        PISPanelStub pisPWEUIStub = new PISPanelStub(ContextType.LAUNCHED_IN_COMMISSIONING, EMState.REMOTELY_ONLINE);
        setValueOfField("pisPWEUI", pisPWEUIStub, classUnderTest.getClass());

        PhysicalIFSettingsPWEChangeInterface myPWEChange = new PWEModelStub();
        setValueOfField("contextType", ContextType.LAUNCHED_IN_COMMISSIONING, classUnderTest.getClass());
        setValueOfField("pisPWEChangeModel", myPWEChange, classUnderTest.getClass());

        classUnderTest.updateUI();
        // updatePWEUI must run and updateUIforEMOnlineMode must not, still without dispatch
        // through invokeLater.
        assertTrue("updatePWEUI method is not called ", updatePWEUI);
        assertFalse("updateUIforEMOnlineMode method is not called ", updateUIforEMOnlineMode);

        assertFalse("invokelater method is not called ", invokelater);

    }

    /**
     * Tests the functionality of Method updateUI for offline
     * mode.
     */
    public void testUpdateUIForOffline() {

        // Commissioning launch with the panel in OFFLINE state.
        PISPanelStub pisPWEUIStub = new PISPanelStub(ContextType.LAUNCHED_IN_COMMISSIONING, EMState.OFFLINE);
        setValueOfField("pisPWEUI", pisPWEUIStub, classUnderTest.getClass());

        setValueOfField("contextType", ContextType.LAUNCHED_IN_COMMISSIONING, classUnderTest.getClass());
        PhysicalIFSettingsPWEChangeInterface myPWEChange = new PWEModelStub();
        setValueOfField("pisPWEChangeModel", myPWEChange, classUnderTest.getClass());

        classUnderTest.updateUI();
        // updatePWEUI must run and updateUIforEMOfflineMode must not, without dispatch through
        // invokeLater.
        assertTrue("updatePWEUI method is not called ", updatePWEUI);
        assertFalse("updateUIforEMOfflineMode method is not called ", updateUIforEMOfflineMode);

        assertFalse("invokelater method is not called ", invokelater);

    }

    /**
     * Tests the functionality of Method handleActionPerformed. Here the
     * refresh button is handled.
     */
    public void testhandleActionPerformedForRefreshButton() {

        // No panel stub is injected. The refresh path is exercised only through the model, whose
        // refreshRxTxPowerMeasurementFromTRS sets isEthernetInterfaceRefreshSelected while
        // exceptionFlag is false.
        JComponent compSelected = new JButton();
        compSelected.setName(PhysicalIFSettingsUIComponentsEnum.REFRESH.toString());
        PhysicalIFSettingsPWEChangeInterface myPWEChange = new PWEModelStub();
        setValueOfField("pisPWEChangeModel", myPWEChange, classUnderTest.getClass());

        ActionEvent event = new ActionEvent(compSelected, 1001, null);

        classUnderTest.handleActionPerformed(event);
        // The flag checked is the one set by the model stub's refreshRxTxPowerMeasurementFromTRS.
        assertTrue("isEthernetInterfaceEIF3Selected method is not called ", isEthernetInterfaceRefreshSelected);
    }

    /**
     * Tests the functionality of Method handleActionPerformed. Here the
     * autorefresh button is handled.
     */
    public void testhandleActionPerformedForAutoRefreshButtonEnabled() {

        JComponent compSelected = new JButton();
        // AUTO_REFRESH is fired against an offline commissioning panel stub.
        compSelected.setName(PhysicalIFSettingsUIComponentsEnum.AUTO_REFRESH.toString());
        PISPanelStub pisPWEUIStub = new PISPanelStub(ContextType.LAUNCHED_IN_COMMISSIONING, EMState.OFFLINE);
        setValueOfField("pisPWEUI", pisPWEUIStub, classUnderTest.getClass());

        PhysicalIFSettingsPWEChangeInterface myPWEChange = new PWEModelStub();
        setValueOfField("pisPWEChangeModel", myPWEChange, classUnderTest.getClass());

        ActionEvent event = new ActionEvent(compSelected, 1001, null);
        classUnderTest.handleActionPerformed(event);
        // A true flag shows that the listener asked the panel for the auto-refresh state and that
        // the panel's powerMeasurementAutoRefreshCheckBox field was non-null. It says nothing
        // about whether the box is ticked.
        assertTrue("powerMeasurementAutoRefreshCheckBox method is not called ", powerMeasurementAutoRefresh);
      }

    /**
     * Tests the functionality of Method handleActionPerformed. Here the
     * autorefresh button is handled.
     */
    public void testhandleActionPerformedForAutoRefreshButtonDisabled() {

        // Same arrangement as the enabled case. The panel stub's answer depends only on whether
        // the checkbox field exists.
        JComponent compSelected = new JButton();
        compSelected.setName(PhysicalIFSettingsUIComponentsEnum.AUTO_REFRESH.toString());
        PISPanelStub pisPWEUIStub = new PISPanelStub(ContextType.LAUNCHED_IN_COMMISSIONING,EMState.OFFLINE);
                setValueOfField("pisPWEUI", pisPWEUIStub, classUnderTest.getClass());

        PhysicalIFSettingsPWEChangeInterface myPWEChange = new PWEModelStub();
        setValueOfField("pisPWEChangeModel", myPWEChange, classUnderTest.getClass());

        ActionEvent event = new ActionEvent(compSelected, 1001, null);
        classUnderTest.handleActionPerformed(event);
        assertTrue("powerMeasurementAutoRefreshCheckBox method is not called ", powerMeasurementAutoRefresh);
    }

    /**
     * Tests the functionality of Method handleActionPerformed.
     * ExceptionBlock.
     */
    public void testhandleActionPerformedForRefreshButtonForNull() {

        JComponent compSelected = new JButton();
        compSelected.setName(PhysicalIFSettingsUIComponentsEnum.REFRESH.toString());
        // Makes the model stub's refreshRxTxPowerMeasurementFromTRS throw EMException with the
        // message "Exception Thrown".
        exceptionFlag = true;

        // trsMainCntRef is looked up on PhysicalIFSettingsUIListener rather than on the listener's
        // own class. The controller stub, built with a null key, records removeProgressIndication.
        setValueOfField("trsMainCntRef", new TransmissionMainUICtrlStub( null), PhysicalIFSettingsUIListener.class);

        PhysicalIFSettingsPWEChangeInterface myPWEChange = new PWEModelStub();
        setValueOfField("pisPWEChangeModel", myPWEChange, classUnderTest.getClass());

        ActionEvent event = new ActionEvent(compSelected, 1001, null);

        classUnderTest.handleActionPerformed(event);
        // Even when the refresh fails, the listener must clear the progress indication on the main
        // controller.
        assertTrue("removeProgress method is not called ", removeProgress);
        // The expected text is the listener's error prefix followed directly by the stub
        // exception's message "Exception Thrown", checked at ERROR level through VectorAppender.
        assertTrue(VectorAppender.matchMessage("Exception occurred while fetching Rx Tx Power MeasurementException Thrown", Level.ERROR.toString()));

    }

    /**
     * Tests the ExceptionBlock of handleActionPerformed method.
     */
    public void testhandleActionPerformedForFetchButtonException() {
        JComponent compSelected = new JButton();
        compSelected.setName(PhysicalIFSettingsUIComponentsEnum.FETCH.toString());
        // Makes the model stub's fetchPhysicalIFSettingsFromTRS throw EMException before it can
        // set its flag.
        exceptionFlag = true;

        PhysicalIFSettingsPWEChangeInterface myPWEChange = new PWEModelStub();
        setValueOfField("pisPWEChangeModel", myPWEChange, classUnderTest.getClass());

        ActionEvent event = new ActionEvent(compSelected, 1001, null);

        classUnderTest.handleActionPerformed(event);
        // Only the ERROR entry is checked here. No panel or controller stub is injected for this
        // path.
        assertTrue(VectorAppender.matchMessage("Error in sending fetch command", Level.ERROR.toString()));
    }

    /**
     * Tests the functionality of Method handleActionPerformed. Here the "Fetch"
     * Button is handled.
     */
    public void testhandleActionPerformedForFetchButton() {
        JComponent compSelected = new JButton();
        compSelected.setName(PhysicalIFSettingsUIComponentsEnum.FETCH.toString());

        // With exceptionFlag false, the model stub's fetch sets fetchPhysicalIFSettingsFromTRS.
        PhysicalIFSettingsPWEChangeInterface myPWEChange = new PWEModelStub();
        setValueOfField("pisPWEChangeModel", myPWEChange, classUnderTest.getClass());

        ActionEvent event = new ActionEvent(compSelected, 1001, null);

        classUnderTest.handleActionPerformed(event);
        assertTrue("fetchPhysicalIFSettingsFromTRS method is not called ", fetchPhysicalIFSettingsFromTRS);
    }

    /**
     * Tests the functionality of Method handleActionPerformed. Here the "Send
     * ALL" Button is handled.
     */
    public void testhandleActionPerformedForSendButton() {

        // The licensing stub always answers "Send All" from checkLicenceForSendAll. It is built
        // over a real TransmissionMainUIController with a null key.
        LicensingUtility licencingUtility = new LicensingUtilityStub(
                new TransmissionMainUIController(null));
        // The licensing helper goes in through the listener's public setter, unlike the other
        // collaborators, which are injected by reflection.
        classUnderTest.setLicenceRef(licencingUtility);

        PISPanelStub pisPWEUIStub = new PISPanelStub(ContextType.LAUNCHED_IN_COMMISSIONING,EMState.OFFLINE);
        // The controller stub makes sendNodeConfigurations a no-op and records
        // removeProgressIndication.
        setValueOfField("trsMainCntRef", new TransmissionMainUICtrlStub( null), PhysicalIFSettingsUIListener.class);
        setValueOfField("pisPWEUI", pisPWEUIStub, classUnderTest.getClass());

        JComponent compSelected = new JButton();
        compSelected.setName(PhysicalIFSettingsUIComponentsEnum.SEND_ALL.toString());

        PhysicalIFSettingsPWEChangeInterface myPWEChange = new PWEModelStub();
        setValueOfField("pisPWEChangeModel", myPWEChange, classUnderTest.getClass());

        ActionEvent event = new ActionEvent(compSelected, 1001, null);

        classUnderTest.handleActionPerformed(event);
        // With these stubs, Send All must not touch any of the four panel setters. Each stub
        // setter flips its flag whatever status it receives, so a single call fails the test.
        assertFalse("setPowerMeasurementAutoRefresh method is not called ", setPowerMeasurementAutoRefresh);
        assertFalse("setFetchButtonStatus method is not called ", setFetchButtonStatus);
        assertFalse("setSendAllButtonStatus method is not called ", setSendAllButtonStatus);
        assertFalse("setPowerMeasurementRefreshButton method is not called ", setPowerMeasurementRefreshButton);

    }

    /**
     * Tests the functionality of Method handleActionPerformed for an unexpected
     * event source.
     */
    public void testhandleActionPerformedForNoButton() {

        JComponent compSelected = new JButton();
        // TDME1 is a valid enum name, but the test expects this listener to treat it as unhandled
        // and to log "Unexpected event source" at ERROR level.
        compSelected.setName(PhysicalIFSettingsUIComponentsEnum.TDME1.toString());

        PhysicalIFSettingsPWEChangeInterface myPWEChange = new PWEModelStub();
        setValueOfField("pisPWEChangeModel", myPWEChange, classUnderTest.getClass());

        ActionEvent event = new ActionEvent(compSelected, 1001, null);

        classUnderTest.handleActionPerformed(event);
        assertTrue(VectorAppender.matchMessage("Unexpected event source", Level.ERROR.toString()));
    }

    /**
     * Use the tearDown method to properly release all objects within this JUnit
     * test.
     *
     * @throws Exception
     */
    @Override
    protected void tearDown() throws Exception {
        // The base tear-down runs first, and then the listener reference is dropped.
        super.tearDown();
        classUnderTest = null;
    }

    /**
     * A builder subclass that keeps tests free of resource files, modal dialogs and asynchronous
     * dispatch.
     */
    public class PhysicalIFSettingsPWEUIListenerBuilderStub extends PhysicalIFSettingsPWEUIListener.PhysicalIFSettingsPWEUIListenerBuilder {

        public PhysicalIFSettingsPWEUIListenerBuilderStub(PhysicalIFSettingsPWEUIListener listener) {
            // This is a qualified superclass constructor call. The superclass is an inner class of
            // PhysicalIFSettingsPWEUIListener, so it must be bound to the given listener instance.
            listener.super();
        }

        @Override
        public String getMessageFromResourceBundle(ResourceBundleType bundleType) {
            // Every bundle type yields the same fixed text, so message lookups never depend on
            // bundle contents.
            return "ABC";
        }

        /**
         * Shows nothing, so an error path cannot block the test on a modal window.
         */
        @Override
        public void showErrorDialog(String alertTitle, String message, String dialogTitle) throws EMException {
        }

        /**
         * Runs the Runnable on a new thread and joins it, so its effects are visible before the
         * caller continues. The Runnable does not run on the Swing event thread.
         */
        @Override
        public void invokeLater(Runnable run) {
            EMLogger.logMethodEntry();
            Thread thread = new Thread(run);
            thread.start();
            try {
                thread.join();
            } catch (InterruptedException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);

                // An interrupted join fails the test, because the Runnable's effects may not have
                // landed.
                Assert.fail("Inturrepted exception occured");

            }
            // The flag is set only after join returns, so it marks a completed Runnable, not
            // merely a scheduled one.
            PhysicalIFSettingsPWEUIListenerTest.this.invokelater = true;
            EMLogger.logMethodExit();
        }
    }

    /**
     * Extends the real panel, built with the given context and state and PIUType.TYPE_UNKNOWN. The
     * super constructor runs, so inherited components are set up by it. The overrides below
     * replace behaviour with call recording.
     */
    protected class PISPanelStub extends PhysicalIFSettingsPWEUI implements PhysicalIFSettingsPWEModelListenerInterface {

        public PISPanelStub(ContextType contextType, EMState emState) {
            super(contextType,emState, PIUType.TYPE_UNKNOWN);
        }

        @Override
        public boolean isEthernetInterfaceEIF1Selected() {
            // Each of the selection queries records the call and then answers true.
            PhysicalIFSettingsPWEUIListenerTest.this.isEthernetInterfaceEIF1Selected = true;
            return PhysicalIFSettingsPWEUIListenerTest.this.isEthernetInterfaceEIF1Selected;
        }

        @Override
        public boolean isEthernetInterfaceEIF2Selected() {
            PhysicalIFSettingsPWEUIListenerTest.this.isEthernetInterfaceEIF2Selected = true;
            return PhysicalIFSettingsPWEUIListenerTest.this.isEthernetInterfaceEIF2Selected;
        }

        @Override
        public boolean isEthernetInterfaceEIF3Selected() {
            PhysicalIFSettingsPWEUIListenerTest.this.isEthernetInterfaceEIF3Selected = true;
            return PhysicalIFSettingsPWEUIListenerTest.this.isEthernetInterfaceEIF3Selected;
        }

        @Override
        public void updateUIForRemoteCase() {
            PhysicalIFSettingsPWEUIListenerTest.this.updateUIForRemotecase = true;
        }

        @Override
        public void updateUIforEMOnlineMode() {
            PhysicalIFSettingsPWEUIListenerTest.this.updateUIforEMOnlineMode = true;
        }

        @Override
        public void updatePWEUI() {
            PhysicalIFSettingsPWEUIListenerTest.this.updatePWEUI = true;
        }

        @Override
        public void updateUIforEMOfflineMode() {
            PhysicalIFSettingsPWEUIListenerTest.this.updateUIforEMOfflineMode = true;
        }

        @Override
        public boolean isPowerMeasurementAutoRefreshSelected() {
            // Answers true exactly when the inherited checkbox field is non-null, and stores that
            // same answer in the outer flag.
            if (powerMeasurementAutoRefreshCheckBox != null) {
                PhysicalIFSettingsPWEUIListenerTest.this.powerMeasurementAutoRefresh = true;
            } else {
                PhysicalIFSettingsPWEUIListenerTest.this.powerMeasurementAutoRefresh = false;
            }
            return PhysicalIFSettingsPWEUIListenerTest.this.powerMeasurementAutoRefresh;
        }

        @Override
        public void setPowerMeasurementAutoRefresh(boolean status) {
            PhysicalIFSettingsPWEUIListenerTest.this.setPowerMeasurementAutoRefresh = true;
        }

        @Override
        public void setFetchButtonStatus(boolean status) {
            PhysicalIFSettingsPWEUIListenerTest.this.setFetchButtonStatus = true;
        }

        @Override
        public void setSendAllButtonStatus(boolean status) {
            PhysicalIFSettingsPWEUIListenerTest.this.setSendAllButtonStatus = true;
        }

        @Override
        public void setPowerMeasurementRefreshButton(boolean status) {
            PhysicalIFSettingsPWEUIListenerTest.this.setPowerMeasurementRefreshButton = true;
        }
    }

    /**
     * A single object serves as the register, query and change model. Only
     * fetchPhysicalIFSettingsFromTRS, refreshRxTxPowerMeasurementFromTRS and setInterfaceUsage
     * record anything; every other method does nothing or returns null or false.
     */
    class PWEModelStub implements PhysicalIFSettingsPWERegisterInterface, PhysicalIFSettingsPWEQueryInterface, PhysicalIFSettingsPWEChangeInterface {

        @Override
        public void deregister(PhysicalIFSettingsPWEModelListenerInterface listener) {

        }

        @Override
        public void register(PhysicalIFSettingsPWEModelListenerInterface listener) {

        }

        @Override
        public PortSpeedType getEthernetPortSpeed(PortIDType portType) throws EMException {
            return null;
        }

        @Override
        public boolean getInterfaceUsage(PortIDType portType) {
            return false;
        }

        @Override
        public EthernetPortServiceHandlerImmutableInterface getPhysicalIFSettingsDatoToSend() {
            return null;
        }

        @Override
        public DuplexModeType getPortDuplexMode(PortIDType portType) throws EMException {
            return null;
        }

        @Override
        public boolean getPowerMeasurementAutoRefreshStatus(PortIDType portType) {
            return false;
        }

        @Override
        public PowerMeasurement getRxPowerMeasurement(PortIDType portType) throws EMException {
            return null;
        }

        @Override
        public PowerMeasurement getTxPowerMeasurement(PortIDType portType) throws EMException {
            return null;
        }

        @Override
        public void fetchEthernetPortsDisplayProperties() {

        }

        @Override
        public void fetchPhysicalIFSettingsFromTRS() throws EMException {
            // When exceptionFlag is set, the method throws before the flag is set, so the flag
            // stays false on the error path.
            if (exceptionFlag) {
                throw new EMException("Exception Thrown");
            }
            fetchPhysicalIFSettingsFromTRS = true;
        }

        @Override
        public void initializeModelFromSCFDataModel() {

        }

        @Override
        public void q1SendOperationCompleteForPhysicalIFSettings() {
        }

        @Override
        public void refreshRxTxPowerMeasurementFromTRS() throws EMException {
            if (exceptionFlag) {
                throw new EMException("Exception Thrown");
            }
            isEthernetInterfaceRefreshSelected = true;
        }

        @Override
        public void sendPhysicalIFSettingsToTRS() throws EMException {
        }

        @Override
        public void setInterfaceUsage(PortIDType portType, boolean portUsage) {
            pwesetInterfaceUsage = true;
        }

        @Override
        public void setPowerMeasurementAutoRefreshStatus(PortIDType portType, boolean autoRefreshStatus) {
        }

        @Override
        public void setTransmissionRef(TransmissionBaseController trsMainRef) {
        }

        @Override
        public void stopQ1Operation() {
        }

        @Override
        public void updateSCFDataModel() {
        }

        @Override
        public void updateSFPModuleDetection(boolean isDetected) {
        }

		public void updateUIForTunnelDetection() {
			
			
		}

        @Override
        public void isLaunchedFromMondify(boolean isModify) {
        }

        @Override
        public void fetchPortDisplayStatusFromTRS() throws EMException {
            
        }

        @Override
        public void fetchRxTxPowerMeasurementFromTRS() throws EMException {
            
        }

        @Override
        public void setPowerMeasurementAutoRefreshStatusFC(boolean b) {
            
        }

        @Override
        public void fetchEthernetlinkSpeedInfo() throws EMException {

        }
        
        

		@Override
		public void setIngressDLCIRValue(PortIDType fromSelection, String trim) {
			
			
		}

		@Override
		public void setIngressPolicingUsage(PortIDType portTypeFromSelection,
				IngressPolicingType ingressPolicingNa) {
			
			
		}

		@Override
		public void setIsDataValid(boolean b) {
			
			
		}

		@Override
		public void setModelCopy(PortRoleTableModel portRoleTableModelRef) {
			
			
		}

		@Override
		public void setPortRole(PortIDType fromSelection, PortRoleType roleType) {
			
			
		}

		@Override
		public void setPortType(PortIDType fromSelection, String string) {
			
			
		}

		@Override
		public void setANUsage(PortIDType portType, boolean compState) {
			
			
		}

		@Override
		public boolean getANUsage(PortIDType portType) {

			return false;
		}

		@Override
		public String getPortType(PortIDType portType) {
			
			return null;
		}

		@Override
		public EthernetPort getPort(PortIDType portTypeFromSelection) {
			
			return null;
		}

		@Override
		public void setPhysicalIFSettingsPWENavigationButtonRef(
				PhysicalIFSettingsPWENavigationButton physicalIFSettingsPWENavigationButtonRef) {
			
			
		}

		@Override
		public void updateNavigationButtonEditIcon(boolean isEdited) {
			
			
		}

		@Override
		public void updateNavigationButtonErrorIcon(boolean isError) {
			
			
		}
      
    }

    /**
     * A main-controller stub built with whatever ControllerRepository key it is given. The tests
     * pass null.
     */
    class TransmissionMainUICtrlStub extends TransmissionMainUIController {

        TransmissionMainUICtrlStub(ControllerRepository.ControllerKey key) {
            super(key);
        }

        @Override
        public void removeProgressIndication() {
            EMLogger.logMethodEntry();
            PhysicalIFSettingsPWEUIListenerTest.this.removeProgress = true;
            EMLogger.logMethodExit();
        }

        @Override
        public void sendNodeConfigurations() {
        }
    }

    /**
     * A licensing stub whose Send All check result is fixed.
     */
    class LicensingUtilityStub extends LicensingUtility {

        public LicensingUtilityStub(TransmissionBaseController ctrl) {
            super(ctrl);
        }

        @Override
        public String checkLicenceForSendAll() {
            return "Send All";
        }
    }
}
