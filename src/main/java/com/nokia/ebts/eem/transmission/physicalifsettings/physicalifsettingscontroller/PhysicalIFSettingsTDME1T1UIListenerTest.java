/*
 * Unit tests drive the E1/T1 listener's handleActionPerformed with synthetic button events and
 * check, through boolean flags on the test instance, which collaborator methods were reached.
 * setUp builds the listener around a builder stub whose message texts and confirmation answer are
 * fixed. Each test then injects a panel stub, a model stub and, for the send path, a
 * main-controller stub into private fields by reflection before firing one event. The stubs are
 * inner classes, so they read and write the test's own fields. modeFlag and cancelRequired steer
 * what the stubs return, while myModeValue, setE1RadioButtonSelected,
 * handleInterfaceModeChangeAction and sendNodeConfigurations record which calls happened.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsTDMChangeInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsTDMModelListenerInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsTDMQueryInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsTDMRegisterInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsE1T1UI;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsTDMNavigationButton;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsUIComponentsEnum;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.util.ContextType;

import java.awt.event.ActionEvent;
import java.lang.reflect.Field;

import javax.swing.JButton;
import javax.swing.JComponent;

import org.apache.logging.log4j.Level;

/**
 * PhysicalIFSettingsTDME1T1UIListenerTest is the test class for 
 * PhysicalIFSettingsTDME1T1UIListener. 
 *
 */
public class PhysicalIFSettingsTDME1T1UIListenerTest  extends EMTest{
    
    /* 
     * Member variable for PhysicalIFSettingsTDME1T1UIListener 
     * */
    private PhysicalIFSettingsTDME1T1UIListener classUnderTest = null;
    
    /*
     * Member variable for PhysicalIFSettingsTDME1T1UIListenerBuilderStub
     */
    private PhysicalIFSettingsTDME1T1UIListenerBuilderStub builder = null;
    
    /*
     * Member variable boolean type of flag 
     */
    private boolean modeFlag;
    
    /*
     * Member variable boolean type of flag for setE1RadioButtonSelected
     */
    private boolean setE1RadioButtonSelected;
    
    /*
     *Member variable boolean type of flag for mode value
     */
    private boolean myModeValue;
    
    /*
     * Member variable boolean type of flag for handleInterfaceModeChangeAction
     */
    private boolean handleInterfaceModeChangeAction;
    
    /*
     * Flag telling the builder stub to return the cancel text for CANCEL_STR
     */
    private boolean cancelRequired;
    
    /*
     * Member variable boolean type of flag for sendNodeConfigurations
     */
    private boolean sendNodeConfigurations;

    /** 
     * Creates the listener under test and resets all flags.
     * @throws Exception
     */
    @Override
    public void setUp() throws Exception {
        super.setUp();
        // The builder stub is an inner class of the listener, so its constructor needs an
        // enclosing listener instance. A separate listener built with a null builder supplies that
        // outer instance, while classUnderTest below is the one the tests drive and the one that
        // uses this builder.
        builder = new PhysicalIFSettingsTDME1T1UIListenerBuilderStub(
                new PhysicalIFSettingsTDME1T1UIListener(null));
        classUnderTest = new PhysicalIFSettingsTDME1T1UIListener(builder);
        // All flags start false, so a true value after the event can only come from a stub call
        // made during the current test.
        modeFlag = false;
        setE1RadioButtonSelected = false;
        myModeValue = false;
        handleInterfaceModeChangeAction = false;
        cancelRequired = false;
        sendNodeConfigurations = false;
    }
    
    
    /**
     * Sets the given field, declared in declaringClass, on the class under test via reflection
     */
    private void setValueOfField(String field, Object value ,Class declaringClass){
        try {
            // getDeclaredField finds only fields declared directly on declaringClass, not
            // inherited ones, which is why callers pass the superclass for fields it owns;
            // setAccessible lets a private field be written.
            Field fieldToSet = declaringClass.getDeclaredField(field);
            fieldToSet.setAccessible(true);
            // The value is always written onto classUnderTest, so declaringClass must be the
            // listener's class or one of its superclasses; otherwise Field.set throws
            // IllegalArgumentException and the test fails in the matching catch below.
            fieldToSet.set(classUnderTest, value);
        } catch (SecurityException e) {
            // Each reflection failure is logged and turned into a JUnit failure with its own
            // message, so a renamed or retyped field shows up as a failed test instead of an unset
            // collaborator.
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security Exception thrown "+e.getMessage());
        }catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Such field does not exist "+e.getMessage());
        }catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Argument is Illegal "+e.getMessage());
        }catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal Access Exception "+e.getMessage());
        }catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown Exception occured "+e.getMessage());
        }
    }
    
    /**
     *  Test method for {@link com.nokia.ebts.eem.transmission.physicalifsettings.
     *  physicalifsettingscontroller.
     *  PhysicalIFSettingsTDME1T1UIListener#
     *  handleActionPerformed(java.awt.event.ActionEvent)}.
     */
    public void testhandleActionPerformedForTDME1() {
        
        // A JButton named after the TDME1 enum constant acts as the event source; the listener
        // receives only this component and its name, not a real panel click.
        javax.swing.JComponent compSelected = new JButton();
        // With modeFlag true, the model stub reports MODE_E1_120, so the model already holds the
        // mode of the E1 button being pressed.
        modeFlag = true;
        compSelected.setName(PhysicalIFSettingsUIComponentsEnum.TDME1.toString());
        PISPanelStub pisTDMUIStub = new PISPanelStub(ContextType.LAUNCHED_STANDALONE,EMState.LOCALLY_ONLINE);
        // getClass() is the listener's own runtime class, so pisE1T1UI and pisTDMChangeModel must
        // be declared there rather than inherited.
        setValueOfField("pisE1T1UI", pisTDMUIStub, classUnderTest.getClass());
        PhysicalIFSettingsTDMChangeInterface myTDMChange = new PhysicalIFSettingsTDMModelStub();
        setValueOfField("pisTDMChangeModel", myTDMChange, classUnderTest.getClass());
        // 1001 is ActionEvent.ACTION_PERFORMED, and the command string is left null.
        ActionEvent event = new ActionEvent(compSelected, 1001, null);
        classUnderTest.handleActionPerformed(event);
        // Passes only if the model stub's handleInterfaceModeChangeAction was never invoked while
        // the reported mode was already E1.
        assertFalse("handleInterfaceModeChangeAction method is not called ", 
                handleInterfaceModeChangeAction );
    }
    
    /**
     *  Test method for {@link com.nokia.ebts.eem.transmission.physicalifsettings.
     *  physicalifsettingscontroller.
     *  PhysicalIFSettingsTDME1T1UIListener#
     *  handleActionPerformed(java.awt.event.ActionEvent)}.
     */
    public void testhandleActionPerformedForTDME1Else() {
        
        javax.swing.JComponent compSelected = new JButton();
        // With modeFlag false, the model reports MODE_T1_100 while the E1 button is pressed.
        modeFlag = false;
        compSelected.setName(PhysicalIFSettingsUIComponentsEnum.TDME1.toString());
        PISPanelStub pisTDMUIStub = new PISPanelStub(ContextType.LAUNCHED_STANDALONE,EMState.LOCALLY_ONLINE);
        setValueOfField("pisE1T1UI", pisTDMUIStub, classUnderTest.getClass());
        PhysicalIFSettingsTDMChangeInterface myTDMChange = new PhysicalIFSettingsTDMModelStub();
        setValueOfField("pisTDMChangeModel", myTDMChange, classUnderTest.getClass());
        ActionEvent event = new ActionEvent(compSelected, 1001, null);
        classUnderTest.handleActionPerformed(event);
        // myModeValue is set only by the model stub's getInterfaceMode, so this asserts that the
        // listener read the current mode while handling this E1 press.
        assertTrue("No method is called ", myModeValue);
    }
    
    /**
     *  Test method for {@link com.nokia.ebts.eem.transmission.physicalifsettings.
     *  physicalifsettingscontroller.
     *  PhysicalIFSettingsTDME1T1UIListener#
     *  handleActionPerformed(java.awt.event.ActionEvent)}.
     */
    public void testhandleActionPerformedForTDMT1() {
        
        javax.swing.JComponent compSelected = new JButton();
        // The T1 button is pressed while the model reports MODE_T1_100, the same mode.
        modeFlag = false;
        compSelected.setName(PhysicalIFSettingsUIComponentsEnum.TDMT1.toString());
        PISPanelStub pisTDMUIStub = new PISPanelStub(ContextType.LAUNCHED_STANDALONE,EMState.LOCALLY_ONLINE);
        setValueOfField("pisE1T1UI", pisTDMUIStub, classUnderTest.getClass());
        PhysicalIFSettingsTDMChangeInterface myTDMChange = new PhysicalIFSettingsTDMModelStub();
        setValueOfField("pisTDMChangeModel", myTDMChange, classUnderTest.getClass());
        ActionEvent event = new ActionEvent(compSelected, 1001, null);
        classUnderTest.handleActionPerformed(event);
        // setE1RadioButtonSelected is recorded only by the panel stub; this asserts that the E1
        // radio button was not selected in this case.
        assertFalse("setE1RadioButtonSelected method is not called ", setE1RadioButtonSelected );
    }
    
    /**
     *  Test method for {@link com.nokia.ebts.eem.transmission.physicalifsettings.
     *  physicalifsettingscontroller.
     *  PhysicalIFSettingsTDME1T1UIListener#
     *  handleActionPerformed(java.awt.event.ActionEvent)}.
     */
    public void testhandleActionPerformedForTDMT1ForElse() {
        
        javax.swing.JComponent compSelected = new JButton();
        // With modeFlag true, the model reports MODE_E1_120 while T1 is pressed.
        modeFlag = true;
        compSelected.setName(PhysicalIFSettingsUIComponentsEnum.TDMT1.toString());
        PISPanelStub pisTDMUIStub = new PISPanelStub(ContextType.LAUNCHED_STANDALONE,EMState.LOCALLY_ONLINE);
        setValueOfField("pisE1T1UI", pisTDMUIStub, classUnderTest.getClass());
        PhysicalIFSettingsTDMChangeInterface myTDMChange = new PhysicalIFSettingsTDMModelStub();
        setValueOfField("pisTDMChangeModel", myTDMChange, classUnderTest.getClass());
        ActionEvent event = new ActionEvent(compSelected, 1001, null);
        classUnderTest.handleActionPerformed(event);
        // Confirms only that getInterfaceMode was called on the model stub.
        assertTrue("No method is called ", myModeValue );
    }
    
    
    /**
     *  Test method for {@link com.nokia.ebts.eem.transmission.physicalifsettings.
     *  physicalifsettingscontroller.
     *  PhysicalIFSettingsTDME1T1UIListener#
     *  handleActionPerformed(java.awt.event.ActionEvent)}.
     */
    public void testhandleActionPerformedForTDMT1ForConfirmation() {
        
        javax.swing.JComponent compSelected = new JButton();
        modeFlag = false;
        // cancelRequired makes the builder stub return "Cancel" for CANCEL_STR instead of the
        // default "ABC". confirmationDialog still answers "ABC", so the two strings differ in this
        // test.
        cancelRequired = true;
        compSelected.setName(PhysicalIFSettingsUIComponentsEnum.TDMT1.toString());
        PISPanelStub pisTDMUIStub = new PISPanelStub(ContextType.LAUNCHED_STANDALONE,EMState.LOCALLY_ONLINE);
        setValueOfField("pisE1T1UI", pisTDMUIStub, classUnderTest.getClass());
        PhysicalIFSettingsTDMChangeInterface myTDMChange = new PhysicalIFSettingsTDMModelStub();
        setValueOfField("pisTDMChangeModel", myTDMChange, classUnderTest.getClass());
        ActionEvent event = new ActionEvent(compSelected, 1001, null);
        classUnderTest.handleActionPerformed(event);
        // Asserts that no mode change reached the model stub with this combination of T1 press, T1
        // model mode and cancel text.
        assertFalse("handleInterfaceModeChangeAction method is not called ", 
                handleInterfaceModeChangeAction );
    }
    
    
    /**
     *  Test method for {@link com.nokia.ebts.eem.transmission.physicalifsettings.
     *  physicalifsettingscontroller.
     *  PhysicalIFSettingsTDME1T1UIListener#
     *  handleActionPerformed(java.awt.event.ActionEvent)}.
     */
    public void testhandleActionPerformedForSendButton() {
        
        // The licensing stub returns "Send All" from checkLicenceForSendAll; the controller given
        // to its constructor is built with a null key.
        LicensingUtility licencingUtility = new LicensingUtilityStub(new TransmissionMainUIController(null));
        classUnderTest.setLicenceRef(licencingUtility);
        // The send path uses a commissioning context and the OFFLINE state, unlike the standalone,
        // locally online panels of the mode tests.
        PISPanelStub pisTDMUIStub = new PISPanelStub(ContextType.LAUNCHED_IN_COMMISSIONING,EMState.OFFLINE);
        // trsMainCntRef is looked up on PhysicalIFSettingsUIListener because getDeclaredField
        // ignores inherited fields; the injected stub records calls to sendNodeConfigurations.
        setValueOfField("trsMainCntRef", new TransmissionMainUICtrlStub(null), 
                PhysicalIFSettingsUIListener.class);
        setValueOfField("pisE1T1UI", pisTDMUIStub, classUnderTest.getClass());
        javax.swing.JComponent compSelected = new JButton();
        compSelected.setName(PhysicalIFSettingsUIComponentsEnum.SEND_ALL.toString());

        PhysicalIFSettingsTDMChangeInterface myTDMChange = new PhysicalIFSettingsTDMModelStub();
        setValueOfField("pisTDMChangeModel", myTDMChange, classUnderTest.getClass());
        ActionEvent event = new ActionEvent(compSelected, 1001, null);
        classUnderTest.handleActionPerformed(event);
        // Passes only if the SEND_ALL event reached the main-controller stub's
        // sendNodeConfigurations.
        assertTrue("sendNodeConfigurations method is not called ", sendNodeConfigurations);
    }
    
    /**
     *  Test method for {@link com.nokia.ebts.eem.transmission.physicalifsettings.
     *  physicalifsettingscontroller.
     *  PhysicalIFSettingsTDME1T1UIListener#
     *  handleActionPerformed(java.awt.event.ActionEvent)}.
     */
    public void testhandleActionPerformedForNoButton() {
        
        LicensingUtility licencingUtility = new LicensingUtilityStub(new TransmissionMainUIController(null));
        classUnderTest.setLicenceRef(licencingUtility);
        PISPanelStub pisTDMUIStub = new PISPanelStub(ContextType.LAUNCHED_IN_COMMISSIONING,EMState.OFFLINE);
        setValueOfField("trsMainCntRef", new TransmissionMainUICtrlStub(null), 
                PhysicalIFSettingsUIListener.class);
        setValueOfField("pisE1T1UI", pisTDMUIStub, classUnderTest.getClass());
        javax.swing.JComponent compSelected = new JButton();
        // The event source is named AUTO_REFRESH, with the rest of the setup the same as in the
        // send test.
        compSelected.setName(PhysicalIFSettingsUIComponentsEnum.AUTO_REFRESH.toString());

        PhysicalIFSettingsTDMChangeInterface myTDMChange = new PhysicalIFSettingsTDMModelStub();
        setValueOfField("pisTDMChangeModel", myTDMChange, classUnderTest.getClass());
        ActionEvent event = new ActionEvent(compSelected, 1001, null);
        classUnderTest.handleActionPerformed(event);
        // Checks through VectorAppender that an ERROR-level message matching "Unexpected event
        // source" was logged while this event was handled.
        assertTrue(VectorAppender.matchMessage("Unexpected event source",Level.ERROR.toString()));
    }
    
    
    /**
     * Releases the listener under test.
     * @throws Exception
     */
    @Override
    protected void tearDown() throws Exception {
        // The base teardown runs first, then the reference to the listener is dropped.
        super.tearDown();
        classUnderTest = null;
    }
    
    /**
     * Inner class for builder stub
     */
    public class PhysicalIFSettingsTDME1T1UIListenerBuilderStub
                            extends PhysicalIFSettingsTDME1T1UIListener.PhysicalIFSettingsTDME1T1UIListenerBuilder {
        
        /**
         * Constructor for PhysicalIFSettingsTDME1T1UIListenerBuilderStub
         * 
         * @param ref
         *            :PhysicalIFSettingsTDME1T1UIListener
         */
        public PhysicalIFSettingsTDME1T1UIListenerBuilderStub(PhysicalIFSettingsTDME1T1UIListener ref) {
            // ref.super() is Java's qualified superclass constructor call. It binds this builder
            // to ref as the enclosing listener instance that the inner builder class requires.
            ref.super();
        }
        
        /**
         * Returns fixed labels so that the listener's text lookups are predictable: TDMT1 gives
         * "T1-100", TDME1 gives "E1-120", and CANCEL_STR gives "Cancel" only while cancelRequired
         * is true. Every other key gives "ABC". For example, with cancelRequired false,
         * getMessage(CANCEL_STR) returns "ABC".
         */
        @Override
        public String getMessage(ResourceBundleType string) throws EMException {
            
            String myString = "ABC";
            if(string.equals(ResourceBundleType.TDMT1)){
                myString = "T1-100";
            }
            if(string.equals(ResourceBundleType.TDME1)){
                myString = "E1-120";
            }
            // The checks are independent ifs, but they compare against distinct constants, so at
            // most one of them matches a given call.
            if( cancelRequired && string.equals(ResourceBundleType.CANCEL_STR)){
                myString = "Cancel";
            }
            
            return myString;
        }
        
        /**
         * Answers every confirmation with "ABC" without showing a dialog, whatever titles and
         * button names are passed, so the tests never wait for user input.
         */
        @Override
        public String confirmationDialog(String alertTitle, String message, String dialogTitle, String yesBtnName,
                String noBtnName) throws EMException {
            return "ABC";
        }
    }
    
    
    /**
     * Model Stub for PhysicalIFSettingsTDMModel.
     */
    protected class PhysicalIFSettingsTDMModelStub implements PhysicalIFSettingsTDMChangeInterface,
            PhysicalIFSettingsTDMQueryInterface, PhysicalIFSettingsTDMRegisterInterface {

        @Override
        public void initializeModelFromSCFDataModel() {
        }

        @Override
        public void deRegister(PhysicalIFSettingsTDMModelListenerInterface modelLisRef) {
        }

        @Override
        public void register(PhysicalIFSettingsTDMModelListenerInterface modelLisRef) {
        }

        @Override
        public void setTransmissionRef(TransmissionBaseController trsMainRef) {
        }


        /**
         * Maps modeFlag to a mode, false to MODE_T1_100 and true to MODE_E1_120, and sets
         * myModeValue to record that the mode was read.
         */
        @Override
        public InterfaceModeType  getInterfaceMode() {
            InterfaceModeType myMode;
            if(!modeFlag){
                myMode = InterfaceModeType.MODE_T1_100;
            }else {
                myMode = InterfaceModeType.MODE_E1_120;
            }
            
            myModeValue = true;
            return myMode;
        }


        /**
         * Does nothing, so later getInterfaceMode calls keep answering from modeFlag, whatever
         * mode the listener tries to set.
         */
        @Override
        public void setInterfaceMode(InterfaceModeType ifModeType) {
            
        }

        @Override
        public void setNavigationButtonRef(PhysicalIFSettingsTDMNavigationButton navigationButton) {
            
        }

        /**
         * Records the call so that tests can assert whether a mode change was requested from the
         * model.
         */
        @Override
        public void handleInterfaceModeChangeAction(InterfaceModeType ifModeType){
            handleInterfaceModeChangeAction = true;
        }
    }
    
    /**
     * Stub for the E1/T1 panel that records radio button selection.
     */
    protected class PISPanelStub extends PhysicalIFSettingsE1T1UI 
                                        implements PhysicalIFSettingsTDMChangeInterface{
        /**
         * Builds the real E1/T1 panel with an unknown PIU type and the given context and state;
         * the overrides below replace its model methods and radio-button selection.
         */
        public PISPanelStub(ContextType contextType, EMState emState){
            super(contextType, emState, PIUType.TYPE_UNKNOWN);
        }
        @Override
        public void initializeModelFromSCFDataModel() {
            
        }

        @Override
        public void setTransmissionRef(TransmissionBaseController trsMainRef) {
            
        }

        @Override
        public InterfaceModeType  getInterfaceMode() {
            // Always returns null; the mode that modeFlag steers comes only from
            // PhysicalIFSettingsTDMModelStub.
            return null;
        }

        @Override
        public void setInterfaceMode(InterfaceModeType ifModeType) {
            
        }
        
        /**
         * Records E1 selection; setT1RadioButtonSelected below records nothing, so tests can
         * observe only E1 selection.
         */
        @Override
        public void setE1RadioButtonSelected() {
           setE1RadioButtonSelected = true;
        }
        
        @Override
        public void setT1RadioButtonSelected() {
            
        }

        /**
         * A no-op, so the handleInterfaceModeChangeAction flag can be set only through the model
         * stub.
         */
        @Override
        public void handleInterfaceModeChangeAction(InterfaceModeType ifModeType) {
            
        }
        @Override
        public void setNavigationButtonRef(PhysicalIFSettingsTDMNavigationButton navigationButton) {
            
        }
    }
    
    /**
     * This is stub class for TransmissionMainCntrRef
     * 
     */
    class TransmissionMainUICtrlStub extends TransmissionMainUIController {

        /**
         * Constructor of stub class
         * 
         * @param key
         *            : Key to transmission main controller
         */
        TransmissionMainUICtrlStub(ControllerRepository.ControllerKey key) {

            // Passes the key straight to the real controller's constructor; the tests supply null.
            super(key);
        }       
        
        /**
         * Records the send so that the SEND_ALL test can assert it, in place of the real
         * controller's implementation.
         */
        @Override
        public void sendNodeConfigurations() {
            sendNodeConfigurations =true;           
        }
        
        /**
         * A no-op, so calls to it from the listener have no effect in these tests.
         */
        @Override
        public void removeProgressIndication() {
              
        }   
    }
    
    /**
     * Stub for LicensingUtility that always allows Send All.
     */
    class LicensingUtilityStub extends LicensingUtility{
        

        /**
         * Constructor for LicensingUtilityStub
         * @param ctrl
         */
        public LicensingUtilityStub(TransmissionBaseController ctrl) {
            super(ctrl);
        }

        /**
         * Returns the fixed string "Send All" regardless of any licence state.
         */
        @Override
        public String checkLicenceForSendAll() {
            return "Send All";
        }
        
    }
}
