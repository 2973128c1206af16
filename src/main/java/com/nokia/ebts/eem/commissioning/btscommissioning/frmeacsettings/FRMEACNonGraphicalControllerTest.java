package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;

import java.lang.reflect.Method;

import junit.framework.JUnit4TestAdapter;
import junit.framework.Test;

import org.example.radioTypes.RadioType;
import org.junit.After;
import org.junit.Before;
import org.junit.Ignore;
import org.mockito.Mockito;

/**
 * Tests for {@link FRMEACNonGraphicalController}
 */
@SuppressWarnings("unchecked")
@Ignore
public class FRMEACNonGraphicalControllerTest extends EMTest
{
    /**
     * Built in setUp around a helper created with null and a real data model.
     */
    private FRMEACNonGraphicalController classUnderTest = null;

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.common.mtutil.EMTest#setUp()
     */
    @Override
    @Before
    protected void setUp() throws Exception
    {
        super.setUp();
        FRMEACUIHelper uiHelper = new FRMEACUIHelper(null);
        FRMEACDataModel frmEACDataModel = new FRMEACDataModel();
        
        FRMEACUIActionHandlerSupport myFRMEACUIActionHandlerSupport = new FRMEACUIActionHandlerSupport(uiHelper,null);
        classUnderTest = new FRMEACNonGraphicalController(uiHelper, frmEACDataModel, myFRMEACUIActionHandlerSupport);
        // Cleared after construction so messages logged while building the controller do not count
        // in a test.
        VectorAppender.clearAppender();
    }

    /**
     * Setup test for JUnit 4 by creating {@link JUnit4TestAdapter}
     */
    public static Test suite()
    {
        // Wraps this class so it can run under a JUnit 3 style runner.
        return new JUnit4TestAdapter(FRMEACNonGraphicalControllerTest.class);
    }

    /**
     * Cleanup after each test
     * 
     * @throws Exception
     * @see EMTest#tearDown()
     */
    @Override
    @After
    protected void tearDown() throws Exception
    {
        classUnderTest = null;
    }


    /**
     * Test case for
     * {@link FRMEACNonGraphicalController#dataModelUpdated(FRMEACDataModelUpdateEventTypeEnum, Object, FRMEACDataModelListenerInterface)}
     * 
     * @see FRMEACNonGraphicalController#dataModelUpdated
     */
    public void testDataModelUpdated()
    {
        // Check with the correct field
        String frmEACEnum="FXDA";
        // The radio type only feeds the FRM constructor; FRMStub overrides the identifier
        // regardless.
        RadioType radioType =RadioTypesDataProvider.getInstance().getRadioType(frmEACEnum);
        FRMEACDataModelUpdateEventTypeEnum event = FRMEACDataModelUpdateEventTypeEnum.SELECTED_FRM_CHANGED;
        
        Object data =  new FRMStub(LinkIdEnum.RP3_1,
                PositionInChainEnum.POS_IN_CHAIN_1,radioType);
        // A null updater is not an instance of FRMEACNonGraphicalController, so the combo box sync
        // runs.
        FRMEACDataModelListenerInterface updater = null;
        

        classUnderTest.dataModelUpdated(event, data, updater);

        /*
         * Get the value of myUI instance filed form the class which has been
         * earlier set while instantiation of the object
         */
        Object retval = getValueOfField("myUI", classUnderTest);

        // The test expects the combo box selection to remain null after the sync.
        assertNull("Selected Item is not null", ((FRMEACUIHelper) retval)
                .getEACLinesComboBox().getSelectedItem());
    }

    /**
     * @param methodName
     * @param classArray
     * @param objectArray
     * @return Object object corresponding to the return of method that is
     *         supplied to the method
     */
    @SuppressWarnings("rawtypes")
    private Object invokeMethod(String methodName, Class[] classArray,
            Object objectArray[])
    {

        // Any failure to find or invoke the method fails the test and returns null.
        Class classType = classUnderTest.getClass();
        Object obj = null;
        try
        {
            // get the methodName from the classType
            Method m = ReflectionHelper.getMethod(methodName, classArray,
                    classType);
            // invoke the method for the object objectArray with the
            // corresponding supplied parameter objectArray
            obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
        } catch (Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not invoked properly : " + methodName + e.getMessage());
        }
        return obj;
    }

    /**
     * @param fieldStr
     * @param ObjectOfClassOfField
     * @return Object value of field
     */
    public Object getValueOfField(String fieldStr, Object ObjectOfClassOfField)
    {
        // Reads through ReflectionHelper using the object's runtime class.
        Object valueOfField = null;
        try
        {
            // get the value of the supplied value of field
            valueOfField = ReflectionHelper.getFieldValue(fieldStr,
                    ObjectOfClassOfField, ObjectOfClassOfField.getClass());
        } catch (Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception : " + e.getMessage());
        }
        return valueOfField;
    }

    /**
     * FRM stub that returns a fixed identifier depending on the link id.
     */
    protected class FRMStub extends FRM
    {
        /**
         * Kept because getIdentifier answers from the link id.
         */
        LinkIdEnum linkId;
        public FRMStub(LinkIdEnum rfChainNumber,
                PositionInChainEnum position, RadioType hwType)
        {
            super(rfChainNumber, position, hwType);
            linkId = rfChainNumber;
        }

        @Override
        public String getIdentifier()
        {
            // RP3_4 gives "FQxx(Integ.).4.1"; any other link id gives "FXxx".
            if(LinkIdEnum.RP3_4.equals(linkId))
            return "FQxx(Integ.).4.1";
            else
                return "FXxx";
        }

    }
    
    public void testDataModelUpdated1()
    {
        
        try
        {
            Thread.sleep(5000);
        } catch (InterruptedException ex)
        {
            EMLogger.logError(ex.getStackTrace().toString(), ex);
            // Restores the interrupt status that catching InterruptedException cleared.
            Thread.currentThread().interrupt();
        }
        // Check with the correct field
        FRMEACDataModelUpdateEventTypeEnum event = FRMEACDataModelUpdateEventTypeEnum.SELECTED_FRM_CHANGED;
        String frmEACEnum="FXDA";
        RadioType radioType =RadioTypesDataProvider.getInstance().getRadioType(frmEACEnum);
        Object data =  new FRMStub(LinkIdEnum.RP3_1,
                PositionInChainEnum.POS_IN_CHAIN_1,radioType);
        // An empty identifier with non-null data selects the description branch when SWCR_2280 is
        // supported.
        FRMEACUILaunchActionHandler.moduleIdentifier = "";
        
        CompatibilityChecker.initialize("FC", 7.1f);
        FRMEACDataModelListenerInterface updater = null;

        classUnderTest.dataModelUpdated(event, data, updater);

        /*
         * Get the value of myUI instance filed form the class which has been
         * earlier set while instantiation of the object
         */
        Object retval = getValueOfField("myUI", classUnderTest);

        assertNull("Selected Item is not null", ((FRMEACUIHelper) retval)
                .getEACLinesComboBox().getSelectedItem());
    }

    
    
    public void testDataModelUpdated2()
    {
        // Check with the correct field
        FRMEACDataModelUpdateEventTypeEnum event = FRMEACDataModelUpdateEventTypeEnum.SELECTED_FRM_CHANGED;
        String frmEACEnum="FQEA";
        RadioType radioType =RadioTypesDataProvider.getInstance().getRadioType(frmEACEnum);
        // The RP3_4 stub identifier is compared with the FQxx_IRM bundle message to decide whether
        // "FQxx" is selected.
        Object data =  new FRMStub(LinkIdEnum.RP3_4,
                PositionInChainEnum.POS_IN_CHAIN_1,radioType);
        // A non-empty identifier skips both SWCR_2280 branches; the label becomes "FQxx" only if
        // IRM is supported.
        FRMEACUILaunchActionHandler.moduleIdentifier = "FQxx";
        
        CompatibilityChecker.initialize("FC", 7.1f);
        FRMEACDataModelListenerInterface updater = null;

        classUnderTest.dataModelUpdated(event, data, updater);

        /*
         * Get the value of myUI instance filed form the class which has been
         * earlier set while instantiation of the object
         */
        Object retval = getValueOfField("myUI", classUnderTest);

        assertNull("Selected Item is not null", ((FRMEACUIHelper) retval)
                .getEACLinesComboBox().getSelectedItem());
    }
    
    
    public void testDataModelUpdated3()
    {
       
        // This event is not handled by dataModelUpdated, so the call changes nothing and the
        // selection stays null.
        FRMEACDataModelUpdateEventTypeEnum event = FRMEACDataModelUpdateEventTypeEnum.EACLINE_CONFIG_STATE_CHANGED;
        String frmEACEnum="FQEA";
        RadioType radioType =RadioTypesDataProvider.getInstance().getRadioType(frmEACEnum);
        Object data =  new FRMStub(LinkIdEnum.RP3_4,
                PositionInChainEnum.POS_IN_CHAIN_1,radioType);
        FRMEACUILaunchActionHandler.moduleIdentifier = "FQxx";
        
        CompatibilityChecker.initialize("FC", 7.1f);
        FRMEACDataModelListenerInterface updater = null;

        classUnderTest.dataModelUpdated(event, data, updater);

        /*
         * Get the value of myUI instance filed form the class which has been
         * earlier set while instantiation of the object
         */
        Object retval = getValueOfField("myUI", classUnderTest);

        assertNull("Selected Item is not null", ((FRMEACUIHelper) retval)
                .getEACLinesComboBox().getSelectedItem());
    }
    
    
    public void testDataModelUpdated4()
    {
       
        FRMEACDataModelUpdateEventTypeEnum event = FRMEACDataModelUpdateEventTypeEnum.SELECTED_FRM_CHANGED;
        // Null data is reachable only because the updater below is a FRMEACNonGraphicalController,
        // which skips the cast in the sync block.
        Object data =  null;
        FRMEACUILaunchActionHandler.moduleIdentifier = "";
        
        CompatibilityChecker.initialize("FC", 7.1f);
        
        FRMEACUIHelper helper = Mockito.mock(FRMEACUIHelper.class);
        FRMEACDataModel datamodel = Mockito.mock(FRMEACDataModel.class);
        // The constructor only stores the null support object. The mocked model's addListener does
        // nothing, as Mockito mocks do by default.
        FRMEACDataModelListenerInterface updater = new FRMEACNonGraphicalController(helper, datamodel, null);
        

        classUnderTest.dataModelUpdated(event, data, updater);

        /*
         * Get the value of myUI instance filed form the class which has been
         * earlier set while instantiation of the object
         */
        Object retval = getValueOfField("myUI", classUnderTest);

        assertNull("Selected Item is not null", ((FRMEACUIHelper) retval)
                .getEACLinesComboBox().getSelectedItem());
    }

    
    public void testDataModelUpdated5()
    {
        
        FRMEACDataModelUpdateEventTypeEnum event = FRMEACDataModelUpdateEventTypeEnum.SELECTED_FRM_CHANGED;
        String frmEACEnum="FXDA";
        RadioType radioType =RadioTypesDataProvider.getInstance().getRadioType(frmEACEnum);
        // RP3_2 takes the stub's default identifier, "FXxx", matching the preset moduleIdentifier.
        Object data =  new FRMStub(LinkIdEnum.RP3_2,
                PositionInChainEnum.POS_IN_CHAIN_1,radioType);
        FRMEACUILaunchActionHandler.moduleIdentifier = "FXxx";
        
        CompatibilityChecker.initialize("FC", 7.1f);
        FRMEACDataModelListenerInterface updater = null;

        classUnderTest.dataModelUpdated(event, data, updater);

        /*
         * Get the value of myUI instance filed form the class which has been
         * earlier set while instantiation of the object
         */
        Object retval = getValueOfField("myUI", classUnderTest);

        assertNull("Selected Item is not null", ((FRMEACUIHelper) retval)
                .getEACLinesComboBox().getSelectedItem());
    }
}
