/*
 * Unit tests for PIUPropertiesUIController that use EasyMock class-extension mocks for its
 * builder, its two UI panels, the send-response processors and the main UI controller. Each test
 * builds a fresh controller around the mock builder and puts mocks into its private fields through
 * reflection (setValueOfField, setField and getField). It then calls disposeController,
 * suspendController, the private fetchSFPProperties or launchPWEUI, and reads private fields back
 * to check which were cleared or filled. Mock-driven tests must keep the EasyMock order: record
 * expectations, replay an array of mocks, exercise the controller, then verify the same array.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.transmission.transmissionprocessor.SFPPropertiesTRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JComponent;

import org.easymock.classextension.EasyMock;

/**
 * Easymock Test Cases for PIUPropertiesUIController class
 * 
 */
public class PIUPropertiesUIControllerEasyMockTest extends EMTest
{
    /**
     * Controller under test, rebuilt in every setUp around the mock builder so no field state
     * carries over between tests.
     */
    private PIUPropertiesUIController myPIUPropertiesUIController = null;

    /**
     * Mock factory the controller asks for its send-response processor and PWE UI instance, so
     * tests script those creations through it.
     */
    private PIUPropertiesUIController.PIUPropertiesUIControllerBuilder myPIUPropertiesUIControllerBuilder =  null;

    /**
     * Mock put into the controller's private field of the same name to drive the branches where
     * the UI is present.
     */
    private PIUPropertiesUI myPIUPropertiesUI = null;

    /**
     * Mock PWE panel, either put into the controller's field or returned by the builder mock when
     * launchPWEUI has to create one.
     */
    private PIUPropertiesPWEUI myPIUPropertiesPWEUI = null;

    /**
     * SFP processor mock returned by the TRS processor mock, forming the two-step chain
     * fetchSFPProperties follows.
     */
    private SFPPropertiesTRSSendResponseProcessor mySFPPropertiesTRSSendResponseProcessor = null;

    private TRSSendResponseProcessor myTRSSendResponseProcessor = null;

    /**
     * Mock put into the controller's private myTRSMainController field for progress-indication and
     * SFP-existence calls.
     */
    private TransmissionMainUIController myTRSMainController   = null;

    protected void setUp() throws Exception
    {
        // Runs the EMTest base setup before any mocks or the controller are created.
        super.setUp();

        // createMock builds default mocks, so once replayed any call without a recorded
        // expectation fails as unexpected, while the order of calls is not checked.
        myPIUPropertiesUIControllerBuilder = (PIUPropertiesUIController.PIUPropertiesUIControllerBuilder)EasyMock.createMock(PIUPropertiesUIController.PIUPropertiesUIControllerBuilder.class);
        myPIUPropertiesUI = (PIUPropertiesUI) EasyMock.createMock(PIUPropertiesUI.class);
        myPIUPropertiesPWEUI = (PIUPropertiesPWEUI) EasyMock.createMock(PIUPropertiesPWEUI.class);
        mySFPPropertiesTRSSendResponseProcessor = (SFPPropertiesTRSSendResponseProcessor) EasyMock.createMock(SFPPropertiesTRSSendResponseProcessor.class);
        myTRSSendResponseProcessor = (TRSSendResponseProcessor) EasyMock.createMock(TRSSendResponseProcessor.class);
        myTRSMainController         = (TransmissionMainUIController)EasyMock.createMock(TransmissionMainUIController.class);

        // The builder mock is still in record state here, so any call the constructor made on it
        // would be recorded as an expectation rather than answered.
        myPIUPropertiesUIController = new PIUPropertiesUIController(myPIUPropertiesUIControllerBuilder);
    }

    protected void tearDown() throws Exception
    {
        // Drops every reference after the base teardown so the next test starts only from the
        // mocks setUp creates.
        super.tearDown();

        myPIUPropertiesUIController = null;
        myPIUPropertiesUIControllerBuilder  =   null;
        myPIUPropertiesUI           =  null;
        myPIUPropertiesPWEUI        =  null;
        mySFPPropertiesTRSSendResponseProcessor =  null;
        myTRSSendResponseProcessor          =  null;
        myTRSMainController         =  null;
    }


    /*==========================================
     * Test Methods for disposeController
     ==========================================*/

    /**
     * disposeControler
     * return EMGeneralConstants.SUCCESS
     * Exception will not be thrown
     */
    public void testDisposeControllerWhenMyPIUPropertiesUINotNull()
    {
        // Puts the mock panel into the controller so disposeController runs the branch where
        // myPIUPropertiesUI is set.
        setValueOfField ("myPIUPropertiesUI", myPIUPropertiesUI);
        assertEquals("It should return EMGeneralConstants.SUCCESS", EMGeneralConstants.SUCCESS, myPIUPropertiesUIController.disposeController());
        try
        {
           PIUPropertiesUI myPIUPropertiesUITemp =   myPIUPropertiesUI;
           // Reads the field back by name; a renamed or removed field ends up in the
           // NoSuchFieldException catch below and fails the test.
           myPIUPropertiesUITemp = (PIUPropertiesUI)
                                             ReflectionHelper.getFieldValue("myPIUPropertiesUI", myPIUPropertiesUIController, myPIUPropertiesUIController.getClass());
        }
        catch(NoSuchFieldException e)
        {
           fail("NoSuchFieldException" + e.getMessage());                                      //$JL-EXC$
           EMLogger.logError(e.getStackTrace().toString(), e);               //$JL-EXC$
        }
        catch(IllegalAccessException e)
        {
           fail("IllegalAccessException" + e.getMessage());                                    //$JL-EXC$
           EMLogger.logError(e.getStackTrace().toString(), e);               //$JL-EXC$
        }
    }

    /**
     * disposeControler
     * return EMGeneralConstants.SUCCESS
     * Exception will not be thrown
     */
    public void testDisposeControllerWhenMyPIUPropertiesPWEUINotNull()
    {
        // Puts the PWE panel mock in so disposeController runs the branch where
        // myPIUPropertiesPWEUI is set.
        setValueOfField ("myPIUPropertiesPWEUI", myPIUPropertiesPWEUI);
        assertEquals("It should return EMGeneralConstants.SUCCESS", EMGeneralConstants.SUCCESS, myPIUPropertiesUIController.disposeController());
        try
        {
           PIUPropertiesPWEUI myPIUPropertiesPWEUITemp =   myPIUPropertiesPWEUI;
           myPIUPropertiesPWEUITemp = (PIUPropertiesPWEUI)
                                             ReflectionHelper.getFieldValue("myPIUPropertiesPWEUI", myPIUPropertiesUIController, myPIUPropertiesUIController.getClass());
           // disposeController must clear this field, so reading it back after the call has to
           // give null.
           assertNull("It should be null",myPIUPropertiesPWEUITemp);
        }
        catch(NoSuchFieldException e)
        {
           fail("NoSuchFieldException" + e.getMessage());                                      //$JL-EXC$
           EMLogger.logError(e.getStackTrace().toString(), e);               //$JL-EXC$
        }
        catch(IllegalAccessException e)
        {
           fail("IllegalAccessException" + e.getMessage());                                    //$JL-EXC$
           EMLogger.logError(e.getStackTrace().toString(), e);               //$JL-EXC$
        }
    }

     /**
     * disposeControler
     * return EMGeneralConstants.SUCCESS
     * Exception will not be thrown
     */
    public void testDisposeControllerWhenMyPIUPropertiesPWEUIMyPIUPropertiesUINull()
    {
        // Nulls the test's own references first so the following injections place null into both
        // UI fields, covering the path with neither panel present.
        myPIUPropertiesUI = null;
        myPIUPropertiesPWEUI = null;

        setValueOfField ("myPIUPropertiesUI", myPIUPropertiesUI);
        setValueOfField ("myPIUPropertiesPWEUI", myPIUPropertiesPWEUI);
        // Dispose must still report SUCCESS when there is nothing to dispose.
        assertEquals("It should return EMGeneralConstants.SUCCESS", EMGeneralConstants.SUCCESS, myPIUPropertiesUIController.disposeController());
        try
        {
           // After disposing, the controller must hold null in all five fields, including
           // associations and common data that this test never set.
           assertNull("The value of myPIUPropertiesUI should be null",
                                             (PIUPropertiesUI)ReflectionHelper.getFieldValue("myPIUPropertiesUI", myPIUPropertiesUIController, myPIUPropertiesUIController.getClass()));
           assertNull("The value of myPIUPropertiesPWEUI should be null",
                                             (PIUPropertiesPWEUI)ReflectionHelper.getFieldValue("myPIUPropertiesPWEUI", myPIUPropertiesUIController, myPIUPropertiesUIController.getClass()));
           assertNull("The value of myTransmissionMainAssociations should be null",
                                             (TransmissionMainAssociations)ReflectionHelper.getFieldValue("myTransmissionMainAssociations", myPIUPropertiesUIController, myPIUPropertiesUIController.getClass()));
           assertNull("The value of myTRSCommonData should be null",
                                             (TRSCommonData)ReflectionHelper.getFieldValue("myTRSCommonData", myPIUPropertiesUIController, myPIUPropertiesUIController.getClass()));
           assertNull("The value of myTRSMainController should be null",
                                             (TransmissionMainUIController)ReflectionHelper.getFieldValue("myTRSMainController", myPIUPropertiesUIController, myPIUPropertiesUIController.getClass()));
        }
        catch(NoSuchFieldException e)
        {
           fail("NoSuchFieldException" + e.getMessage());                                      //$JL-EXC$
           EMLogger.logError(e.getStackTrace().toString(), e);               //$JL-EXC$
        }
        catch(IllegalAccessException e)
        {
           fail("IllegalAccessException" + e.getMessage());                                    //$JL-EXC$
           EMLogger.logError(e.getStackTrace().toString(), e);               //$JL-EXC$
        }
    }

    /**
     * suspendController
     * Exception will not be thrown
     */
    public void testSuspendControllerWhenMyPIUPropertiesUINotNull()
    {
        // Puts the panel mock in so suspendController takes the branch that releases
        // myPIUPropertiesUI.
        setValueOfField("myPIUPropertiesUI", myPIUPropertiesUI);
        // Also puts the main controller mock in, so the suspend path runs with myTRSMainController
        // set.
        setField("myTRSMainController", myPIUPropertiesUIController.getClass(), myPIUPropertiesUIController, myTRSMainController);
        myPIUPropertiesUIController.suspendController();
        try
        {
           PIUPropertiesUI myPIUPropertiesUITemp =   myPIUPropertiesUI;
           // The local still points at the test's mock, so a null read afterwards shows that the
           // controller's field, not the test's reference, was cleared.
           assertNotNull("myPIUPropertiesUI should not be null",myPIUPropertiesUITemp);
           myPIUPropertiesUITemp = (PIUPropertiesUI)
                                             ReflectionHelper.getFieldValue("myPIUPropertiesUI", myPIUPropertiesUIController, myPIUPropertiesUIController.getClass());
           // suspendController must have released the panel; the controller's field is expected to
           // be null.
           assertNull("myPIUPropertiesUI should be null",myPIUPropertiesUITemp);
        }
        catch(NoSuchFieldException e)
        {
           fail("NoSuchFieldException" + e.getMessage());                                      //$JL-EXC$
           EMLogger.logError(e.getStackTrace().toString(), e);               //$JL-EXC$
        }
        catch(IllegalAccessException e)
        {
           fail("IllegalAccessException" + e.getMessage());                                    //$JL-EXC$
           EMLogger.logError(e.getStackTrace().toString(), e);               //$JL-EXC$
        }
    }

    /**
     * suspendController
     * Exception will not be thrown
     */
    public void testSuspendControllerWhenMyPIUPropertiesPWEUINotNull()
    {
        // Only the PWE panel is put in here; myTRSMainController keeps whatever value the new
        // controller started with.
        setValueOfField("myPIUPropertiesPWEUI", myPIUPropertiesPWEUI);
        myPIUPropertiesUIController.suspendController();
        try
        {
           PIUPropertiesPWEUI myPIUPropertiesPWEUITemp =   myPIUPropertiesPWEUI;
           assertNotNull("myPIUPropertiesPWEUI should not be null",myPIUPropertiesPWEUITemp);
           myPIUPropertiesPWEUITemp = (PIUPropertiesPWEUI)
                                             ReflectionHelper.getFieldValue("myPIUPropertiesPWEUI", myPIUPropertiesUIController, myPIUPropertiesUIController.getClass());
           // Like the dispose case, suspending must leave the controller's PWE field null.
           assertNull("myPIUPropertiesPWEUI should be null",myPIUPropertiesPWEUITemp);
        }
        catch(NoSuchFieldException e)
        {
           fail("NoSuchFieldException" + e.getMessage());                                      //$JL-EXC$
           EMLogger.logError(e.getStackTrace().toString(), e);               //$JL-EXC$
        }
        catch(IllegalAccessException e)
        {
           fail("IllegalAccessException" + e.getMessage());                                    //$JL-EXC$
           EMLogger.logError(e.getStackTrace().toString(), e);               //$JL-EXC$
        }
    }




    /*=================================
     * Test Methods for fetchSFPProperties
     ==================================*/

    /**
     * Exception will not be thrown
     */
     public void testFetchSFPProperties()
     {
        // Scripts the lookup chain: the builder returns the TRS processor mock, which then returns
        // the SFP processor mock, each expected once.
        EasyMock.expect(myPIUPropertiesUIControllerBuilder.getTRSSendResponseProcessorInstance())
                                                                .andReturn(myTRSSendResponseProcessor);
        EasyMock.expect(myTRSSendResponseProcessor.getSFPPropertiesTRSSendResponseProcessor())
                                                                .andReturn(mySFPPropertiesTRSSendResponseProcessor);
        // fetchSFPProperties reaches the main controller through this private field, so the mock
        // has to be in place before replay.
        setField("myTRSMainController", myPIUPropertiesUIController.getClass(), myPIUPropertiesUIController, myTRSMainController);

        try
        {
            // Records that fetchSFPProductInfo is called once with the controller itself as
            // argument; EasyMock matches the argument by equals.
            mySFPPropertiesTRSSendResponseProcessor.fetchSFPProductInfo(myPIUPropertiesUIController);
            EasyMock.expectLastCall();
            String strTest = "Test";
            myTRSMainController.showProgressIndication(strTest, FunctionalityIDType.PIUPROPERTIES);
            // anyTimes accepts zero or more calls with these arguments, so verify does not require
            // the progress indication.
            EasyMock.expectLastCall().anyTimes();
        }
        catch(EMException e)
        {
            fail("Fail to fetch SFP Product info from TRS");       //$JL-EXC$
            EMLogger.logError(e.getStackTrace().toString(), e);               //$JL-EXC$
        }

        // Every mock in this array is replayed and later verified together; a recorded expectation
        // without anyTimes that is never called makes verify fail.
        Object[] obj = {myPIUPropertiesUIControllerBuilder, myTRSSendResponseProcessor,
                        mySFPPropertiesTRSSendResponseProcessor, myTRSMainController};

        EasyMock.replay(obj);
        Method m = null;
        try
        {
            // fetchSFPProperties has no parameters and cannot be called directly, so it is looked
            // up by name and invoked through ReflectionHelper.
            m   = ReflectionHelper.getMethod("fetchSFPProperties", new Class[0], myPIUPropertiesUIController.getClass());
            ReflectionHelper.invokeMethod(m, new Object[0], myPIUPropertiesUIController);
        }
        catch(InvocationTargetException e)
        {
            fail();                                 //$JL-EXC$
            EMLogger.logError(e.getStackTrace().toString(), e);               //$JL-EXC$
        }
        catch(IllegalAccessException e)
        {
            fail("IllegalAccessException" + e.getMessage());        //$JL-EXC$
            EMLogger.logError(e.getStackTrace().toString(), e);               //$JL-EXC$
        }
        catch(NoSuchMethodException e)
        {
            fail("NoSuchMethodException" + e.getMessage());         //$JL-EXC$
            EMLogger.logError(e.getStackTrace().toString(), e);               //$JL-EXC$
        }

        // Checks that the builder, both processors and the main controller each received their
        // expected calls.
        EasyMock.verify(obj);
     }

    /**
     * Exception will be thrown
     * If some error will occur while sending request
     */
     public void testFetchSFPPropertiesThrowException()
     {
        EasyMock.expect(myPIUPropertiesUIControllerBuilder.getTRSSendResponseProcessorInstance())
                                                                .andReturn(myTRSSendResponseProcessor);
        EasyMock.expect(myTRSSendResponseProcessor.getSFPPropertiesTRSSendResponseProcessor())
                                                                .andReturn(mySFPPropertiesTRSSendResponseProcessor);
        setField("myTRSMainController", myPIUPropertiesUIController.getClass(), myPIUPropertiesUIController, myTRSMainController);

        try
        {
            mySFPPropertiesTRSSendResponseProcessor.fetchSFPProductInfo(myPIUPropertiesUIController);
            // andThrow makes the SFP processor throw EMException when called, driving the
            // controller's error path.
            EasyMock.expectLastCall().andThrow(new EMException());
            String strTest = "Test";
            myTRSMainController.showProgressIndication(strTest, FunctionalityIDType.PIUPROPERTIES);
            EasyMock.expectLastCall().anyTimes();

            // The error path may remove the progress indicator, so removeProgressIndication is
            // allowed any number of times.
            myTRSMainController.removeProgressIndication();
            EasyMock.expectLastCall().anyTimes();
        }
        catch(EMException e)
        {
            fail("Fail to fetch SFP Product info from TRS");     //$JL-EXC$
            EMLogger.logError(e.getStackTrace().toString(), e);               //$JL-EXC$
        }

        Object[] obj = {myPIUPropertiesUIControllerBuilder, myTRSSendResponseProcessor,
                        mySFPPropertiesTRSSendResponseProcessor, myTRSMainController};

        EasyMock.replay(obj);
        Method m = null;
        try
        {
            m   = ReflectionHelper.getMethod("fetchSFPProperties", new Class[0], myPIUPropertiesUIController.getClass());
            ReflectionHelper.invokeMethod(m, new Object[0], myPIUPropertiesUIController);
        }
        catch(InvocationTargetException e)
        {
            // Because this catch fails the test, the EMException recorded above must be handled
            // inside fetchSFPProperties rather than passed out.
            fail("InvocationTargetException" + e.getMessage());          //$JL-EXC$
            EMLogger.logError(e.getStackTrace().toString(), e);               //$JL-EXC$
        }
        catch(IllegalAccessException e)
        {
            fail("IllegalAccessException" + e.getMessage());     //$JL-EXC$
            EMLogger.logError(e.getStackTrace().toString(), e);               //$JL-EXC$
        }
        catch(NoSuchMethodException e)
        {
            fail("NoSuchMethodException" + e.getMessage());                    //$JL-EXC$
            EMLogger.logError(e.getStackTrace().toString(), e);               //$JL-EXC$
        }

        // Verify requires the throwing fetchSFPProductInfo call to have happened exactly once.
        EasyMock.verify(obj);
     }


    /*======================================
     * Test Methods for launchPWEUI
     =======================================*/

    /**
     * myPIUPropertiesPWEUI will be created
     * myPIUPropertiesPWEUI should not be null and components should match with updated myPIUPropertiesPWEUI
     */
    public void testLaunchPWEUIWhenMyPIUPropertiesPWEUIIsNull()
    {
        // Only used as the launchPWEUI argument; it is never replayed or verified.
        MenuItemIdTSC myMenuItemIdTSC = (MenuItemIdTSC)EasyMock.createMock(MenuItemIdTSC.class);
        // With the field null, the controller is expected to ask the builder exactly once for a
        // new PWE panel, passing itself as argument.
        EasyMock.expect(myPIUPropertiesUIControllerBuilder.getPIUPropertiesPWEUIInstance(myPIUPropertiesUIController))
                                                                .andReturn(myPIUPropertiesPWEUI);
        setField("myTRSMainController", myPIUPropertiesUIController.getClass(), myPIUPropertiesUIController, myTRSMainController);
        // The panel, new or existing, must be refreshed once and told once about SFP module
        // presence with the argument false.
        myPIUPropertiesPWEUI.updatePWEUI();
        EasyMock.expectLastCall();
        myPIUPropertiesPWEUI.updateUIforSFPModulePresence(false);
        EasyMock.expectLastCall();
        EasyMock.expect(myTRSMainController.getSFPModuleExistence()).andReturn(true);

        // Clears the field so launchPWEUI has to take the creation path through the builder.
        setValueOfField ("myPIUPropertiesPWEUI", null);


        // The PWE panel mock is replayed with the builder and processors, so its two recorded
        // update calls are checked by verify.
        Object[] obj = {myPIUPropertiesUIControllerBuilder, myTRSSendResponseProcessor,
                        mySFPPropertiesTRSSendResponseProcessor, myPIUPropertiesPWEUI};
        EasyMock.replay(obj);
        // launchPWEUI returns the components to display; its first element is expected to be the
        // PWE panel.
        JComponent[] components = myPIUPropertiesUIController.launchPWEUI(myMenuItemIdTSC);

        try
        {
           // The panel the builder created must now be stored in the controller's field.
           assertNotNull("The value of myPIUPropertiesPWEUI should not be null",
                                             (PIUPropertiesPWEUI)ReflectionHelper.getFieldValue("myPIUPropertiesPWEUI", myPIUPropertiesUIController, myPIUPropertiesUIController.getClass()));
           assertEquals("The value of components[0] should match with myPIUPropertiesPWEUI",
                                             components[0], myPIUPropertiesPWEUI);
        }
        catch(NoSuchFieldException e)
        {
           fail("NoSuchFieldException" + e.getMessage());                                      //$JL-EXC$
           EMLogger.logError(e.getStackTrace().toString(), e);               //$JL-EXC$
        }
        catch(IllegalAccessException e)
        {
           fail("IllegalAccessException" + e.getMessage());                                    //$JL-EXC$
           EMLogger.logError(e.getStackTrace().toString(), e);               //$JL-EXC$
        }

        EasyMock.verify(obj);
    }

    /**
     * myPIUPropertiesPWEUI will not be created
     * myPIUPropertiesPWEUI should not be null and components should match with updated myPIUPropertiesPWEUI
     */
    public void testLaunchPWEUIWhenMyPIUPropertiesPWEUIIsNotNull()
    {
        MenuItemIdTSC myMenuItemIdTSC = (MenuItemIdTSC)EasyMock.createMock(MenuItemIdTSC.class);
        setField("myTRSMainController", myPIUPropertiesUIController.getClass(), myPIUPropertiesUIController, myTRSMainController);
        myPIUPropertiesPWEUI.updatePWEUI();
        EasyMock.expectLastCall();
        myPIUPropertiesPWEUI.updateUIforSFPModulePresence(false);
        EasyMock.expectLastCall();
        EasyMock.expect(myTRSMainController.getSFPModuleExistence()).andReturn(true);

        // With the field already set, the builder must not be asked; it is replayed with no
        // expectations, so such a call would fail as unexpected.
        setValueOfField ("myPIUPropertiesPWEUI", myPIUPropertiesPWEUI);

        Object[] obj = {myPIUPropertiesUIControllerBuilder, myTRSSendResponseProcessor,
                        mySFPPropertiesTRSSendResponseProcessor, myPIUPropertiesPWEUI};
        EasyMock.replay(obj);

        JComponent[] components = myPIUPropertiesUIController.launchPWEUI(myMenuItemIdTSC);

        try
        {
           assertNotNull("The value of myPIUPropertiesPWEUI should not be null",
                                             (PIUPropertiesPWEUI)ReflectionHelper.getFieldValue("myPIUPropertiesPWEUI", myPIUPropertiesUIController, myPIUPropertiesUIController.getClass()));
           // Even without creating a panel, launchPWEUI must return the existing one as its first
           // component.
           assertEquals("The value of components[0] should match with myPIUPropertiesPWEUI",
                                             components[0], myPIUPropertiesPWEUI);
        }
        catch(NoSuchFieldException e)
        {
           fail("NoSuchFieldException" + e.getMessage());                                      //$JL-EXC$
           EMLogger.logError(e.getStackTrace().toString(), e);               //$JL-EXC$
        }
        catch(IllegalAccessException e)
        {
           fail("IllegalAccessException" + e.getMessage());                                    //$JL-EXC$
           EMLogger.logError(e.getStackTrace().toString(), e);               //$JL-EXC$
        }

        EasyMock.verify(obj);
    }

    /**
     * Writes a private field declared directly on the controller's runtime class; getDeclaredField
     * does not search superclasses.
     */
    private void setValueOfField (String field, Object value)
    {
        Class ctrlClass = myPIUPropertiesUIController.getClass ();
        try
        {
            Field fieldToSet = ctrlClass.getDeclaredField (field);

            // setAccessible lets the private field be written from outside the controller.
            fieldToSet.setAccessible (true);

            fieldToSet.set (myPIUPropertiesUIController, value);
        }
        catch (SecurityException e)
        {
            // Each reflection failure is turned into a test failure naming the kind of problem.
            fail ("Security Exception thrown" + e.getMessage());    //$JL-EXC$
            EMLogger.logError(e.getStackTrace().toString(), e);      //$JL-EXC$
        }
        catch (NoSuchFieldException e)
        {
            fail ("Such field does not exist" + e.getMessage());     //$JL-EXC$
            EMLogger.logError(e.getStackTrace().toString(), e);      //$JL-EXC$
        }
        catch (IllegalArgumentException e)
        {
            fail ("Argument is Illegal" + e.getMessage());           //$JL-EXC$
            EMLogger.logError(e.getStackTrace().toString(), e);      //$JL-EXC$
        }
        catch (IllegalAccessException e)
        {
            fail ("Illegal Access Exception" + e.getMessage());      //$JL-EXC$
            EMLogger.logError(e.getStackTrace().toString(), e);      //$JL-EXC$
        }
        catch (Exception e)
        {
            // Catch-all for any other exception thrown while writing the field.
            fail ("Unknown Exception occured" + e.getMessage());      //$JL-EXC$
            EMLogger.logError(e.getStackTrace().toString(), e);      //$JL-EXC$
        }
    }

    /**
     * Like setValueOfField, but the declaring class and target object are passed in, so the field
     * can be written on any object.
     */
    private void setField (String strFieldName, Class fromClass, Object inObject, Object value)
    {
        boolean result = false;
        try
        {
            // getField has already made the field accessible, so set can write a private value.
            getField(strFieldName, fromClass).set(inObject, value);
            result = true;
        }
        catch (IllegalArgumentException e1)
        {
            fail("Illegal argument setting private field: " + strFieldName);       //$JL-EXC$
            EMLogger.logError(e1.getStackTrace().toString(), e1);                  //$JL-EXC$
        }
        catch (IllegalAccessException e1)
        {
            fail("Illegal access setting private field: " + strFieldName);         //$JL-EXC$
            EMLogger.logError(e1.getStackTrace().toString(), e1);                  //$JL-EXC$
        }

        // result stays false only when set threw, and the failure then names the field.
        if (!result)
        {
            fail(strFieldName + " Not found ");           //$JL-EXC$
        }
    }

    /**
     * Looks up a field declared on fromClass itself, makes it accessible and returns it for
     * reading or writing.
     */
    private Field getField(String strFieldName, Class fromClass)
    {
        Field theField = null;
        try
        {
            // Only fields declared on fromClass are found; an inherited field raises
            // NoSuchFieldException.
            theField = fromClass.getDeclaredField(strFieldName);
        }
        catch (SecurityException e)
        {
           fail("Security exception accessing private field: " + strFieldName);   //$JL-EXC$
           EMLogger.logError(e.getStackTrace().toString(), e);                    //$JL-EXC$
        }
        catch (NoSuchFieldException e)
        {
           fail("No such method accessing private field: " + strFieldName);      //$JL-EXC$
           EMLogger.logError(e.getStackTrace().toString(), e);                    //$JL-EXC$
        }

        assertNotNull("Getting field " + strFieldName + " failed");

        // Makes the private field writable before it is returned to setField.
        theField.setAccessible(true);
        return theField;
    }
}
