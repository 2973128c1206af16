/*
 * Unit tests for PhysicalIFSettingsE1T1UI.updateUI, with setUp and tearDown around each test. Each
 * test builds a new UI from a context type, an EM state and a builder stub, puts two radio buttons
 * into its fields by reflection and calls updateUI with an interface mode and a PIU type. The
 * tests then check one of four things: which button is selected, the configuration text read back
 * by reflection, the enabled state of the buttons, or an error captured by VectorAppender.
 * Expected texts come from the stub's inherited getMessageFromResourceBundle. Some tests flush
 * pending event-thread work with invokeAndWait before they read values, while the others queue
 * their assertions with invokeLater, which runs them on the event thread after the test method has
 * returned.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.util.ContextType;

import java.lang.reflect.Field;

import javax.swing.SwingUtilities;

import junit.framework.Assert;

import org.apache.logging.log4j.Level;

public class PhysicalIFSettingsE1T1UITest extends EMTest {

    /**
     * UI under test. setUp creates one, and every test replaces it with its own instance, built
     * with the context and state that the test needs.
     */
    private PhysicalIFSettingsE1T1UI classUnderTest = null;
    
    /**
     * Builder passed to each UI constructor and used to look up expected resource texts. It is
     * bound as an inner instance to the UI made in setUp, and that same stub is then given to
     * every UI the tests create.
     */
    private PhysicalIFSettingsE1T1UIBuilderStub myBuilderStub = null;

	@Override
    protected void setUp() throws Exception {
        super.setUp();
        // myBuilderStub is still null here, either from its field initializer or because tearDown
        // cleared it. This first UI is therefore built without a builder and mainly serves as the
        // enclosing instance that the stub needs on the next line.
        classUnderTest = new PhysicalIFSettingsE1T1UI(null, null, myBuilderStub);
        // Must come after the UI is created: the stub's constructor calls outerClassRef.super(),
        // which needs a non-null UI to bind the inner builder to.
        myBuilderStub  = new PhysicalIFSettingsE1T1UIBuilderStub(classUnderTest);
    }

    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        // Clearing both references means the next setUp again starts with a null stub, which it
        // relies on because it creates the UI before the stub.
        myBuilderStub = null;
        classUnderTest = null;
    }
       
    /**
     * Sets a declared field of the class under test via reflection.
     */
   private void setValueOfField(String field, Object value) {
       // The runtime class is searched with getDeclaredField, so only fields declared directly in
       // that class are found, not inherited ones. An unknown name throws NoSuchFieldException.
       Class classType = classUnderTest.getClass();

       try {
           Field fieldToSet = classType.getDeclaredField(field);
           // Lets the following set write a field that this test class could not otherwise access.
           // Without it, set throws IllegalAccessException.
           fieldToSet.setAccessible(true);
           // The value must be assignable to the field's type, otherwise set throws
           // IllegalArgumentException, which ends in the fail below.
           fieldToSet.set(classUnderTest, value);
       } catch (Exception e) {
           EMLogger.logError(e.getStackTrace().toString(), e);
           // Any reflection failure stops the test here instead of letting it run on with a
           // half-prepared UI.
           fail("Exception : " + e.getMessage());
       }
   }
   
   /**
    * @param fieldStr: name of field in class
    *
    * @return returns value of field
    */
   public Object getValueOfField(final String fieldStr, final Object ObjectOfClassOfField) {
       
       Object valueOfField = null;
       try {
           // The object's runtime class is passed as the class to search. A null object throws
           // NullPointerException at getClass inside the try, so that case also ends in fail.
           valueOfField = ReflectionHelper.getFieldValue(fieldStr, ObjectOfClassOfField,
                   ObjectOfClassOfField.getClass());
       } catch (Exception e) {
           EMLogger.logError(e.getStackTrace().toString(), e);
           fail("Exception : " + e.getMessage());
       }
       // fail throws, so this return is never reached after an exception. A null result therefore
       // means the field itself holds null.
       return valueOfField;
   }
   
    /**
     * Test method for
     * {@link com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsE1T1UI#updateUI(com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType, com.nokia.ebts.eem.scfhandling.scfutil.PIUType)}
     * .
     */
   public void testUpdateUIForMODE_E1_120AndTYPE_E1T1() throws Exception {

       // Initialize class under test
       classUnderTest = new PhysicalIFSettingsE1T1UI(null, null, myBuilderStub);
       // Set fields of class under test
       setValueOfField("tdmT1InterfaceRadioButton", EMRadioButton.getInstance());
       // Both button fields are overwritten before updateUI runs, so the checks below observe
       // these instances and not whatever the constructor left in them.
       setValueOfField("tdmE1InterfaceRadioButton", EMRadioButton.getInstance());
       // Defining input parameters
       InterfaceModeType interfaceMode = InterfaceModeType.MODE_E1_120;
       // Case E1 at 120 ohm on a TYPE_E1T1 unit: E1 is expected to be selected, T1 not, with the
       // EIGHT_X_E1_INTERFACE_120_OHM text.
       PIUType piuType = PIUType.TYPE_E1T1;
       // Function call
       classUnderTest.updateUI(interfaceMode, piuType);
       // The buttons apply setSelected and setEnabled on the event thread, so pending events are
       // run before the values are read.
       SwingUtilities.invokeAndWait(new Runnable() {
            // The body is empty because the call only acts as a barrier: invokeAndWait returns
            // once everything queued before it has run. It throws an Error if called from the
            // event thread itself.
            @Override
            public void run() { }
        });
       // Get values of fields of classUnderTest class to check actual value
       boolean statusTDMT1Interface = classUnderTest.isTDMT1InterfaceSelected();
       boolean statusTDME1Interface = classUnderTest.isTDME1InterfaceSelected();
       // The expected text is looked up through the builder stub, under the resource key that this
       // E1 case should produce.
       String getExpectedMessage = myBuilderStub.getMessageFromResourceBundle(ResourceBundleType.EIGHT_X_E1_INTERFACE_120_OHM);
       // The cast assumes configureInterfaceModeForEI holds a String; any other type throws
       // ClassCastException here, on the test thread.
       String getActualMessage = (String) getValueOfField("configureInterfaceModeForEI", classUnderTest);
       // The values are read on the test thread right after updateUI. The runnable, run at once on
       // the test thread, only compares these captured locals, which must stay effectively final.
       new Runnable() {
            @Override
            public void run() {
                // Each message names the failing state, so this one appears when T1 turns out to
                // be selected.
                Assert.assertEquals("tdmT1InterfaceRadioButton is selected", false,
                                statusTDMT1Interface);
                Assert.assertEquals("tdmE1InterfaceRadioButton is deselected", true,
                                statusTDME1Interface);
                Assert.assertEquals("configureInterfaceModeForEI not set", getExpectedMessage,
                                getActualMessage);                
            }
        }.run();
    }

   /**
    * Test method for
    * {@link com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsE1T1UI#updateUI(com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType, com.nokia.ebts.eem.scfhandling.scfutil.PIUType)}
    * .
    */    
    public void testUpdateUIForMODE_E1_120AndTYPE_PWE_E1T1() {
        // Initialize class under test
        classUnderTest = new PhysicalIFSettingsE1T1UI(null, null, myBuilderStub);
        // Set fields of class under test
        setValueOfField("tdmT1InterfaceRadioButton", EMRadioButton.getInstance());
        setValueOfField("tdmE1InterfaceRadioButton", EMRadioButton.getInstance());
        //Defining input parameters
        InterfaceModeType interfaceMode = InterfaceModeType.MODE_E1_120;
        // Same E1 mode on a TYPE_PWE_E1T1 unit. Unlike the TYPE_E1T1 case, the expected key is
        // FOUR_X_E1_INTERFACE_120_OHM.
        PIUType piuType = PIUType.TYPE_PWE_E1T1;
        //Function call
        classUnderTest.updateUI(interfaceMode, piuType);
        //Get values of fields of classUnderTest class to check actual value
        boolean statusTDMT1Interface = classUnderTest.isTDMT1InterfaceSelected();
        boolean statusTDME1Interface = classUnderTest.isTDME1InterfaceSelected();
        String getExpectedMessage = myBuilderStub.getMessageFromResourceBundle(ResourceBundleType.FOUR_X_E1_INTERFACE_120_OHM);
        String getActualMessage = (String) getValueOfField("configureInterfaceModeForEI", classUnderTest);
        // These checks are queued to the event thread and run after this method has returned. They
        // compare only values already captured on the test thread above.
        SwingUtilities.invokeLater(new Runnable() {
             @Override
             public void run() {
                 Assert.assertEquals("tdmT1InterfaceRadioButton is selected", false,
                                 statusTDMT1Interface);
                 Assert.assertEquals("tdmT1InterfaceRadioButton is deselected", true,
                                 statusTDME1Interface);
                 Assert.assertEquals("configureInterfaceModeForEI text not set", getExpectedMessage,
                                 getActualMessage);                 
             }
        });
    } 

    
   /**
    * Test method for
    * {@link com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsE1T1UI#updateUI(com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType, com.nokia.ebts.eem.scfhandling.scfutil.PIUType)}
    * .
    */       
    public void testUpdateUIForMODE_E1_120AndTYPE_PWE_B_E1T1() {
        // Initialize class under test
        classUnderTest = new PhysicalIFSettingsE1T1UI(null, null, myBuilderStub);
        // Set fields of class under test
        setValueOfField("tdmT1InterfaceRadioButton", EMRadioButton.getInstance());
        setValueOfField("tdmE1InterfaceRadioButton", EMRadioButton.getInstance());
        //Defining input parameters
        InterfaceModeType interfaceMode = InterfaceModeType.MODE_E1_120;
        // TYPE_PWE_B_E1T1 is expected to match TYPE_PWE_E1T1 in E1 mode: E1 selected and the
        // FOUR_X_E1_INTERFACE_120_OHM text.
        PIUType piuType = PIUType.TYPE_PWE_B_E1T1;
        //Function call
        classUnderTest.updateUI(interfaceMode, piuType);
        //Get values of fields of classUnderTest class to check actual value
        boolean statusTDMT1Interface = classUnderTest.isTDMT1InterfaceSelected();
        boolean statusTDME1Interface = classUnderTest.isTDME1InterfaceSelected();
        String getExpectedMessage = myBuilderStub.getMessageFromResourceBundle(ResourceBundleType.FOUR_X_E1_INTERFACE_120_OHM);
        String getActualMessage = (String) getValueOfField("configureInterfaceModeForEI", classUnderTest);
        // As in the previous test, the assertions run later on the event thread, using the locals
        // captured above.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                Assert.assertEquals("tdmT1InterfaceRadioButton is selected", false,
                                statusTDMT1Interface);
                Assert.assertEquals("tdmT1InterfaceRadioButton is deselected", true,
                                statusTDME1Interface);
                Assert.assertEquals("configureInterfaceModeForEI text not set", getExpectedMessage,
                                getActualMessage);                 
            }
        });
    }
    
    
   /**
    * Test method for
    * {@link com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsE1T1UI#updateUI(com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType, com.nokia.ebts.eem.scfhandling.scfutil.PIUType)}
    * .
    */  
    public void testUpdateUIForMODE_T1_100AndTYPE_E1T1() {

        // Initialize class under test
        classUnderTest = new PhysicalIFSettingsE1T1UI(null, null, myBuilderStub);

        // Set fields of class under test
        setValueOfField("tdmT1InterfaceRadioButton", EMRadioButton.getInstance());
        setValueOfField("tdmE1InterfaceRadioButton", EMRadioButton.getInstance());
        // Defining input parameters
        InterfaceModeType interfaceMode = InterfaceModeType.MODE_T1_100;
        // Case T1 at 100 ohm on TYPE_E1T1: the selection flips, so T1 is expected selected and E1
        // not. The text is expected under EIGHT_X_T1_INTERFACE_100_OHM.
        PIUType piuType = PIUType.TYPE_E1T1;
        // Function call
        classUnderTest.updateUI(interfaceMode, piuType);
        // Get values of fields of classUnderTest class to check actual value
        boolean statusTDMT1Interface = classUnderTest.isTDMT1InterfaceSelected();
        boolean statusTDME1Interface = classUnderTest.isTDME1InterfaceSelected();
        String getExpectedMessage = myBuilderStub.getMessageFromResourceBundle(ResourceBundleType.EIGHT_X_T1_INTERFACE_100_OHM);
        // T1 cases read configureInterfaceModeForTI, while the E1 cases read
        // configureInterfaceModeForEI.
        String getActualMessage = (String) getValueOfField("configureInterfaceModeForTI", classUnderTest);              
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                Assert.assertEquals("tdmT1InterfaceRadioButton is deselected", true,
                                statusTDMT1Interface);
                Assert.assertEquals("tdmT1InterfaceRadioButton is selected", false,
                                statusTDME1Interface);
                Assert.assertEquals("configureInterfaceModeForTI text not set", getExpectedMessage,
                                getActualMessage);                   
            }
        });
            

    }
    
    /**
    * Test method for
    * {@link com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsE1T1UI#updateUI(com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType, com.nokia.ebts.eem.scfhandling.scfutil.PIUType)}
    * .
    */  
    public void testUpdateUIForMODE_T1_100AndTYPE_PWE_E1T1() {
        // Initialize class under test
        classUnderTest = new PhysicalIFSettingsE1T1UI(null, null, myBuilderStub);
        // Set fields of class under test
        setValueOfField("tdmT1InterfaceRadioButton", EMRadioButton.getInstance());
        setValueOfField("tdmE1InterfaceRadioButton", EMRadioButton.getInstance());
        //Defining input parameters
        InterfaceModeType interfaceMode = InterfaceModeType.MODE_T1_100;
        // PWE unit in T1 mode: T1 selected, with the FOUR_X_T1_INTERFACE_100_OHM text, mirroring
        // the E1 PWE case.
        PIUType piuType = PIUType.TYPE_PWE_E1T1;
        //Function call
        classUnderTest.updateUI(interfaceMode, piuType);
        //Get values of fields of classUnderTest class to check actual value
        boolean statusTDMT1Interface = classUnderTest.isTDMT1InterfaceSelected();
        boolean statusTDME1Interface = classUnderTest.isTDME1InterfaceSelected();
        String getExpectedMessage = myBuilderStub.getMessageFromResourceBundle(ResourceBundleType.FOUR_X_T1_INTERFACE_100_OHM);
        String getActualMessage = (String) getValueOfField("configureInterfaceModeForTI", classUnderTest);  
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                Assert.assertEquals("tdmT1InterfaceRadioButton is deselected", true,
                                statusTDMT1Interface);
                Assert.assertEquals("tdmT1InterfaceRadioButton is selected", false,
                                statusTDME1Interface);
                Assert.assertEquals("configureInterfaceModeForTI text not set", getExpectedMessage,
                                getActualMessage);                
            }
        });                        
    } 

    /**
    * Test method for
    * {@link com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsE1T1UI#updateUI(com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType, com.nokia.ebts.eem.scfhandling.scfutil.PIUType)}
    * .
    */     
    public void testUpdateUIForMODE_T1_100AndTYPE_PWE_B_E1T1() {
        // Initialize class under test
        classUnderTest = new PhysicalIFSettingsE1T1UI(null, null, myBuilderStub);
        // Set fields of class under test
        setValueOfField("tdmT1InterfaceRadioButton", EMRadioButton.getInstance());
        setValueOfField("tdmE1InterfaceRadioButton", EMRadioButton.getInstance());
        InterfaceModeType interfaceMode = InterfaceModeType.MODE_T1_100;
        // TYPE_PWE_B_E1T1 in T1 mode is expected to give the same selection and
        // FOUR_X_T1_INTERFACE_100_OHM text as TYPE_PWE_E1T1.
        PIUType piuType = PIUType.TYPE_PWE_B_E1T1;
        //Function call
        classUnderTest.updateUI(interfaceMode, piuType);
        //Get values of fields of classUnderTest class to check actual value
        boolean statusTDMT1Interface = classUnderTest.isTDMT1InterfaceSelected();
        boolean statusTDME1Interface = classUnderTest.isTDME1InterfaceSelected();
        String getExpectedMessage = myBuilderStub.getMessageFromResourceBundle(ResourceBundleType.FOUR_X_T1_INTERFACE_100_OHM);
        String getActualMessage = (String) getValueOfField("configureInterfaceModeForTI", classUnderTest);
        // The captured selection flags and texts are compared on the event thread after this
        // method returns.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                Assert.assertEquals("tdmT1InterfaceRadioButton is deselected", true,
                                statusTDMT1Interface);
                Assert.assertEquals("tdmT1InterfaceRadioButton is selected", false,
                                statusTDME1Interface);
                Assert.assertEquals("configureInterfaceModeForTI text not set", getExpectedMessage,
                                getActualMessage); 
                }
        });
             
    }

    /**
    * Checks that an unsupported interface mode and PIU type combination logs an error.
    */      
    public void testUpdateUIForIncorrectMODEAndTYPE() {
        classUnderTest = new PhysicalIFSettingsE1T1UI(null, null, myBuilderStub);
        setValueOfField("tdmT1InterfaceRadioButton", EMRadioButton.getInstance());
        setValueOfField("tdmE1InterfaceRadioButton", EMRadioButton.getInstance());
        // The test expects updateUI to reject MODE_E1_75 together with TYPE_PWE_E1T1 by logging an
        // error rather than throwing.
        InterfaceModeType interfaceMode = InterfaceModeType.MODE_E1_75;
        PIUType piuType = PIUType.TYPE_PWE_E1T1;
        classUnderTest.updateUI(interfaceMode, piuType);

        // The leading space is part of the expected text and is passed unchanged to matchMessage,
        // together with the ERROR level's name.
        final String expLoggMsg = " Interface Mode or PIU Type informations are not correct";
        // Run directly on the test thread, so the log check happens right after updateUI returns.
        new Runnable() {
            @Override
            public void run() {
                Assert.assertTrue("Error message not logged", VectorAppender.matchMessage(
                                expLoggMsg, Level.ERROR.toString()));                   
            }
        }.run();
    }

    /**
    * Checks that a null interface mode and PIU type logs an error.
    */  
    public void testUpdateUIForNullMODEAndTYPE() {
        classUnderTest = new PhysicalIFSettingsE1T1UI(null, null, myBuilderStub);
        setValueOfField("tdmT1InterfaceRadioButton", EMRadioButton.getInstance());
        setValueOfField("tdmE1InterfaceRadioButton", EMRadioButton.getInstance());
        // Null mode and type are expected to take the same error path as an unsupported
        // combination, logging the same message without throwing from updateUI.
        InterfaceModeType interfaceMode = null;
        PIUType piuType = null;
        classUnderTest.updateUI(interfaceMode, piuType);

        final String expLoggMsg = " Interface Mode or PIU Type informations are not correct";
        // Unlike the previous test, the log check is queued to the event thread and runs after
        // this method has returned.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                Assert.assertTrue("Error message not logged", VectorAppender.matchMessage(
                                expLoggMsg, Level.ERROR.toString()));
            }
        });   
    }
   
    /**
     * Checks that LAUNCHED_STANDALONE with LOCALLY_ONLINE leaves both radio buttons disabled.
     */
    public void testUpdateUIForLAUNCHED_STANDALONEAndLOCALLY_ONLINE() throws Exception {
        classUnderTest = new PhysicalIFSettingsE1T1UI(ContextType.LAUNCHED_STANDALONE,
                        EMState.LOCALLY_ONLINE, myBuilderStub);
        setValueOfField("tdmT1InterfaceRadioButton", EMRadioButton.getInstance());
        setValueOfField("tdmE1InterfaceRadioButton", EMRadioButton.getInstance());
        // MODE_T1_100 with TYPE_PWE_E1T1 is a pair that the selection tests treat as valid.
        // Keeping it fixed leaves context and state as the only inputs that vary across these
        // enabled-state tests.
        InterfaceModeType interfaceMode = InterfaceModeType.MODE_T1_100;
        PIUType piuType = PIUType.TYPE_PWE_E1T1;
        classUnderTest.updateUI(interfaceMode, piuType);
        // The buttons apply setSelected and setEnabled on the event thread, so pending events are
        // run before the values are read.
        SwingUtilities.invokeAndWait(new Runnable() {
            @Override
            public void run() { }
        });
        // The buttons are read back from the fields after the flush above, so isEnabled reflects
        // any changes queued by updateUI.
        final EMRadioButton tdmT1InterfaceRadioButton = (EMRadioButton) getValueOfField("tdmT1InterfaceRadioButton", classUnderTest);              
        final EMRadioButton tdmE1InterfaceRadioButton = (EMRadioButton) getValueOfField("tdmE1InterfaceRadioButton", classUnderTest);
        // Runs at once on the test thread, so the assertions run after the flush and within this
        // test.
        new Runnable() {
            @Override
            public void run() {
                Assert.assertEquals("tdmT1InterfaceRadioButton is enabled", false,
                                tdmT1InterfaceRadioButton.isEnabled());
                Assert.assertEquals("tdmE1InterfaceRadioButton is enabled", false,
                                tdmE1InterfaceRadioButton.isEnabled());                
            }
        }.run();
    }

    /**
     * LAUNCHED_STANDALONE with REMOTELY_ONLINE is also expected to disable both buttons.
     */
    public void testUpdateUIForLAUNCHED_STANDALONEAndREMOTELY_ONLINE() {
        classUnderTest = new PhysicalIFSettingsE1T1UI(ContextType.LAUNCHED_STANDALONE,
                        EMState.REMOTELY_ONLINE, myBuilderStub);
        setValueOfField("tdmT1InterfaceRadioButton", EMRadioButton.getInstance());
        setValueOfField("tdmE1InterfaceRadioButton", EMRadioButton.getInstance());
        InterfaceModeType interfaceMode = InterfaceModeType.MODE_T1_100;
        PIUType piuType = PIUType.TYPE_PWE_E1T1;
        classUnderTest.updateUI(interfaceMode, piuType);
        final EMRadioButton tdmT1InterfaceRadioButton = (EMRadioButton) getValueOfField("tdmT1InterfaceRadioButton", classUnderTest);              
        final EMRadioButton tdmE1InterfaceRadioButton = (EMRadioButton) getValueOfField("tdmE1InterfaceRadioButton", classUnderTest);
        // Here isEnabled is read inside the queued task on the event thread, after this method has
        // returned.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                Assert.assertEquals("tdmT1InterfaceRadioButton is enabled", false,
                                tdmT1InterfaceRadioButton.isEnabled());
                Assert.assertEquals("tdmE1InterfaceRadioButton is enabled", false,
                                tdmE1InterfaceRadioButton.isEnabled()); 
            }
        });        
    }

    /**
     * In standalone, OFFLINE is expected to leave both buttons enabled, the opposite of the two
     * online states above.
     */
    public void testUpdateUIForLAUNCHED_STANDALONEAndOFFLINE() {
        classUnderTest = new PhysicalIFSettingsE1T1UI(ContextType.LAUNCHED_STANDALONE,
                        EMState.OFFLINE, myBuilderStub);
        setValueOfField("tdmT1InterfaceRadioButton", EMRadioButton.getInstance());
        setValueOfField("tdmE1InterfaceRadioButton", EMRadioButton.getInstance());
        InterfaceModeType interfaceMode = InterfaceModeType.MODE_T1_100;
        PIUType piuType = PIUType.TYPE_PWE_E1T1;
        classUnderTest.updateUI(interfaceMode, piuType);
        final EMRadioButton tdmT1InterfaceRadioButton = (EMRadioButton) getValueOfField("tdmT1InterfaceRadioButton", classUnderTest);              
        final EMRadioButton tdmE1InterfaceRadioButton = (EMRadioButton) getValueOfField("tdmE1InterfaceRadioButton", classUnderTest);               
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                Assert.assertEquals("tdmT1InterfaceRadioButton is disabled", true,
                                tdmT1InterfaceRadioButton.isEnabled());
                Assert.assertEquals("tdmE1InterfaceRadioButton is disabled", true,
                                tdmE1InterfaceRadioButton.isEnabled());
            }
        });
    }
 
    /**
     * In commissioning, even LOCALLY_ONLINE is expected to leave the buttons enabled, so the
     * result depends on the context as well as the state.
     */
    public void testUpdateUIForLAUNCHED_IN_COMMISSIONINGAndLOCALLY_ONLINE() {
        classUnderTest = new PhysicalIFSettingsE1T1UI(ContextType.LAUNCHED_IN_COMMISSIONING,
                        EMState.LOCALLY_ONLINE, myBuilderStub);
        setValueOfField("tdmT1InterfaceRadioButton", EMRadioButton.getInstance());
        setValueOfField("tdmE1InterfaceRadioButton", EMRadioButton.getInstance());
        InterfaceModeType interfaceMode = InterfaceModeType.MODE_T1_100;
        PIUType piuType = PIUType.TYPE_PWE_E1T1;
        classUnderTest.updateUI(interfaceMode, piuType);
        final EMRadioButton tdmT1InterfaceRadioButton = (EMRadioButton) getValueOfField("tdmT1InterfaceRadioButton", classUnderTest);              
        final EMRadioButton tdmE1InterfaceRadioButton = (EMRadioButton) getValueOfField("tdmE1InterfaceRadioButton", classUnderTest);               
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                Assert.assertEquals("tdmT1InterfaceRadioButton is disabled", true,
                            	tdmT1InterfaceRadioButton.isEnabled());
                Assert.assertEquals("tdmE1InterfaceRadioButton is disabled", true,
                            	tdmE1InterfaceRadioButton.isEnabled());
            }
        });
    }  

    /**
     * Null context and null state are expected to behave like the enabled cases, with no exception
     * from updateUI.
     */
    public void testUpdateUIForNullContextTypeAndEMState() {
        classUnderTest = new PhysicalIFSettingsE1T1UI(null, null, myBuilderStub);
        setValueOfField("tdmT1InterfaceRadioButton", EMRadioButton.getInstance());
        setValueOfField("tdmE1InterfaceRadioButton", EMRadioButton.getInstance());
        InterfaceModeType interfaceMode = InterfaceModeType.MODE_T1_100;
        PIUType piuType = PIUType.TYPE_PWE_E1T1;
        classUnderTest.updateUI(interfaceMode, piuType);
        
        final EMRadioButton tdmT1InterfaceRadioButton = (EMRadioButton) getValueOfField("tdmT1InterfaceRadioButton", classUnderTest);              
        final EMRadioButton tdmE1InterfaceRadioButton = (EMRadioButton) getValueOfField("tdmE1InterfaceRadioButton", classUnderTest);               
        // The isEnabled checks run later on the event thread, on the two instances read back just
        // above.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                Assert.assertEquals("tdmT1InterfaceRadioButton is disabled", true,
                            	tdmT1InterfaceRadioButton.isEnabled());
                Assert.assertEquals("tdmE1InterfaceRadioButton is disabled", true,
                            	tdmE1InterfaceRadioButton.isEnabled());
            }
        });  
    }
    
    /**
     * Custom BUilder implementation for our specific needs.
     */
    protected class PhysicalIFSettingsE1T1UIBuilderStub extends
                    PhysicalIFSettingsE1T1UI.PhysicalIFSettingsE1T1UIBuilder {

        /**
         * Creates the builder as an inner instance of the given UI.
         */
        public PhysicalIFSettingsE1T1UIBuilderStub(
        		PhysicalIFSettingsE1T1UI outerClassRef) {
        	// Qualified superclass constructor call: PhysicalIFSettingsE1T1UIBuilder is an inner
        	// class of PhysicalIFSettingsE1T1UI, so its instance needs an enclosing UI, which is
        	// supplied here. A null outerClassRef throws NullPointerException.
        	outerClassRef.super();
        }
    }
}
