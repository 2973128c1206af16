package com.nokia.ebts.eem.transmission.trafficmanagement;

import com.nokia.ebts.eem.common.constants.EMLoggerConstants;
import com.nokia.ebts.eem.common.log.EMLevel;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.Level;

/**
 * Tests for the traffic UI controller: deletion of Abis signal allocation items
 * and the searching and adding of signals to create or delete lists, invoking the
 * controller's methods through reflection.
 */
public class TrafficUIControllerFifthTest extends EMTest
{

    /**
     * The controller whose private methods every test invokes through reflection; it must be
     * non-null before any test runs.
     */
    private TrafficUIController myTrafficCtrlRef = null;
    /**
     * Set to true by the ResultFalse tests of both search methods and by the create
     * AddSignalException test, before the controller is invoked.
     */
    private boolean myNullReturnFlag = false;
    /**
     * Set only by testSearchAndAddSignalToDeleteResultFalseExistResultTrue, so that test differs
     * from testSearchAndAddSignalToDeleteResultFalseExistResultFalse only in which flag is raised.
     */
    private boolean myNullReturnFlag1 = false;
    /**
     * Tests add termination and mapping objects straight into its lists, so it and both lists must
     * exist and accept additions before a test runs.
     */
    private TRScmData mytrs = null;

    /**
     * Deleting an allocation whose signal carries TRX ONE must find it, log no "not found" error
     * and invalidate the item.
     */
    public void testDeleteAbisSignalAllocItemItemNotNull()
    {

        // Reloaded with the access-level config so that ACCESS "Entering ..." messages get
        // recorded; the assertion on invalidateData below depends on them.
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        String methodUnderTest  = "deleteAbisSignalAllocItem";

        Method m = null;
        Object[] parameters = null;

        AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
        item1.setMyAbisSigID(SignalTrxIDType.ONE);
        AbisSignal sig = new AbisSignal();
        sig.setAbisItem(item1);
        List<AbisSignal> list = new ArrayList<AbisSignal> ();
        list.add(sig);

        try
        {
            // The lookup is by parameter types, so these must match the controller's declared
            // signature: the list is declared as List, not ArrayList.
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {
                    SignalTrxIDType.class, List.class},
                    myTrafficCtrlRef.getClass());
        }

        catch(NoSuchMethodException e) 
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try
        {
            parameters = new Object[] { SignalTrxIDType.ONE, list};

            ReflectionHelper.invokeMethod(m, parameters, myTrafficCtrlRef);
        }

        catch(InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method " + methodUnderTest + ", " +  e.getMessage());
            e.getCause();
        }

        catch(IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }

        // The expected text is the fully qualified method name, a space, then the message; ":1" is
        // the TRX of SignalTrxIDType.ONE. Any change to the controller's log wording breaks this
        // match.
        boolean status = VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.deleteAbisSignalAllocItem item not found in the list for TRX :1", Level.ERROR.toString() );
        assertFalse("item not found in the list", status);
        assertTrue(" invalidateData() is not invoked",VectorAppender.hasMessage("Entering com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem.invalidateData [", EMLevel.ACCESS.toString()));
        item1 = null;
        list = null;

    }

    /**
     * With an empty list nothing can match TRX ONE, so the controller must log the "not found"
     * error.
     */
    public void testDeleteAbisSignalAllocItemItemNull()
    {

        String methodUnderTest  = "deleteAbisSignalAllocItem";
        Method m = null;
        Object[] parameters = null;

        List<AbisSignal> list = new ArrayList<AbisSignal> ();

        try
        {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {
                    SignalTrxIDType.class, List.class},
                    myTrafficCtrlRef.getClass());
        }

        catch(NoSuchMethodException e) 
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }

        try
        {
            parameters = new Object[] { SignalTrxIDType.ONE, list};

            ReflectionHelper.invokeMethod(m, parameters, myTrafficCtrlRef);
        }

        catch(InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method " + methodUnderTest + ", " +  e.getMessage());
            e.getCause();
        }

        catch(IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }

        // Same message that testDeleteAbisSignalAllocItemItemNotNull requires to be absent; here
        // it must be present.
        boolean status = VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.deleteAbisSignalAllocItem item not found in the list for TRX :1", Level.ERROR.toString() );

        assertTrue("item found in the list", status);
        list = null;

    }

    /**
     * A signal that matches a termination and mapping both marked DELETE must lead to
     * TrafficAssociations.removeAbisSignal being entered.
     */
    public void testSearchAndAddSignalToCreateResultTrue()
    {

        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);

        AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
        item1.setMyAbisSigID(SignalTrxIDType.ONE);
        AbisSignal sig = new AbisSignal();
        sig.setAbisItem(item1);
        sig.setInterfaceID(InterfaceIDType.IF_1);

        // The termination is marked DELETE, and its one reference timeslot has extraSB IF_1, the
        // same interface as the signal.
        AbisTerminationmo terminationMo = new AbisTerminationmo();
        terminationMo.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
        ReferenceTimeslotsItem refItem = new ReferenceTimeslotsItem();
        refItem.setExtraSB(InterfaceIDType.IF_1);
        ArrayList listRef = new ArrayList<>();
        listRef.add(refItem);
        terminationMo.setMyReferenceTimeslotsList(listRef);
        mytrs.getMyAbisTerminationList().add(terminationMo);

        AbisMappingmo mappingmo1 = new AbisMappingmo();
        mappingmo1.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
        ArrayList listSignal = new ArrayList<>();
        listSignal.add(item1);
        ArrayList listSignal1 = new ArrayList<>();
        // The mapping's allocation list is nested: one inner list holding item1, which has the
        // signal's TRX ONE.
        listSignal1.add(listSignal);
        mappingmo1.setAbisSignalAllocationsItemList(listSignal1);
        // An empty EDAP list is set, so the mapping has no EDAP allocations.
        mappingmo1.setEdapAllocationsItemList(new ArrayList<>());
        mytrs.getMyAbisMappingList().add(mappingmo1);

        String methodUnderTest  = null;

        try
        {
            methodUnderTest  = "searchAndAddSignalToCreate";
            Method m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {
                    AbisSignal.class},
                    myTrafficCtrlRef.getClass());
            Object[] parameters = new Object[] { sig };
            ReflectionHelper.invokeMethod(m, parameters, myTrafficCtrlRef);

        }

        catch(NoSuchMethodException e) 
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }

        catch(InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method " + methodUnderTest + ", " +  e.getMessage());
            e.getCause();
        }

        catch(IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
        // Checked through the ACCESS-level entry trace, not through a return value, so it needs
        // the config reload at the start of the test.
        assertTrue(" removeAbisSignal() is not invoked",VectorAppender.hasMessage("Entering com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations.removeAbisSignal [", EMLevel.ACCESS.toString()));
        item1 = null;
    }

    /**
     * The termination and mapping are marked CREATE and have empty lists, so no signal can match;
     * the controller must log the INFO "not found" message.
     */
    public void testSearchAndAddSignalToCreateResultFalse()
    {

        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);

        myNullReturnFlag = true;

        AbisTerminationmo terminationMo = new AbisTerminationmo();
        terminationMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        terminationMo.setMyReferenceTimeslotsList(new ArrayList<>());
        mytrs.getMyAbisTerminationList().add(terminationMo);

        AbisMappingmo mappingmo1 = new AbisMappingmo();
        mappingmo1.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        mappingmo1.setAbisSignalAllocationsItemList(new ArrayList<>());
        mytrs.getMyAbisMappingList().add(mappingmo1);

        AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
        item1.setMyAbisSigID(SignalTrxIDType.ONE);
        AbisSignal sig = new AbisSignal();
        sig.setAbisItem(item1);
        sig.setInterfaceID(InterfaceIDType.IF_1);

        try
        {
            String methodUnderTest  = "searchAndAddSignalToCreate";
            Method m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {
                    AbisSignal.class},
                    myTrafficCtrlRef.getClass());
            Object[] parameters = new Object[] { sig };
            ReflectionHelper.invokeMethod(m, parameters, myTrafficCtrlRef);

            // Unlike the ERROR messages, this INFO text has a tab, not a space, between the method
            // name and the message.
            assertTrue("signal not found",
                    VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.searchAndAddSignalToCreate\tSignal with same TRX info not found in list", Level.INFO.toString() ));

        }
        catch(Exception e) 
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail(e.getMessage());

        }
        item1 = null;

    }

    /**
     * No termination or mapping is added to mytrs here, unlike
     * testSearchAndAddSignalToCreateResultTrue; the expected outcome is the ERROR logged for TRX
     * 1.
     */
    public void testSearchAndAddSignalToCreateResultTrueRemoveException()
    {

        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);

        AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
        item1.setMyAbisSigID(SignalTrxIDType.ONE);
        AbisSignal sig = new AbisSignal();
        sig.setAbisItem(item1);
        sig.setInterfaceID(InterfaceIDType.IF_1);

        String methodUnderTest  = null;

        try
        {
            methodUnderTest  = "searchAndAddSignalToCreate";
            Method m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {
                    AbisSignal.class},
                    myTrafficCtrlRef.getClass());
            Object[] parameters = new Object[] { sig };
            ReflectionHelper.invokeMethod(m, parameters, myTrafficCtrlRef);

        }

        catch(NoSuchMethodException e) 
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }

        catch(InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method " + methodUnderTest + ", " +  e.getMessage());
            e.getCause();
        }

        catch(IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }

        // For searchAndAddSignalToCreate the message says "adding abis signal", even though the
        // assertion text speaks of removing.
        assertTrue("No Exception while removing signal",
                VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.searchAndAddSignalToCreate Exception while adding abis signal for TRX :1", Level.ERROR.toString() ));
        item1 = null;
    }

    /**
     * Same empty setup as testSearchAndAddSignalToCreateResultTrueRemoveException, but with
     * myNullReturnFlag raised; the INFO "not found" message and the ERROR for TRX 1 must both be
     * logged.
     */
    public void testSearchAndAddSignalToCreateResultFalseAddSignalException()
    {

        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        myNullReturnFlag = true;
        AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
        item1.setMyAbisSigID(SignalTrxIDType.ONE);
        AbisSignal sig = new AbisSignal();
        sig.setAbisItem(item1);
        sig.setInterfaceID(InterfaceIDType.IF_1);

        try
        {
            String methodUnderTest  = "searchAndAddSignalToCreate";
            Method m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {
                    AbisSignal.class},
                    myTrafficCtrlRef.getClass());
            Object[] parameters = new Object[] { sig };
            ReflectionHelper.invokeMethod(m, parameters, myTrafficCtrlRef);

            assertTrue("signal not found",
                    VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.searchAndAddSignalToCreate\tSignal with same TRX info not found in list", Level.INFO.toString() ));

            assertTrue("No Exception while adding signal",
                    VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.searchAndAddSignalToCreate Exception while adding abis signal for TRX :1", Level.ERROR.toString() ));

        }
        catch(Exception e) 
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail(e.getMessage());

        }
        item1 = null;

    }

    /**
     * Mirror of testSearchAndAddSignalToCreateResultTrue, but the termination and mapping are
     * marked CREATE, not DELETE, and the test checks the return value instead of a log message.
     */
    public void testSearchAndAddSignalToDeleteResultTrue()
    {

        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);

        AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
        item1.setMyAbisSigID(SignalTrxIDType.ONE);
        AbisSignal sig = new AbisSignal();
        sig.setAbisItem(item1);
        sig.setInterfaceID(InterfaceIDType.IF_1);

        AbisTerminationmo terminationMo = new AbisTerminationmo();
        terminationMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        ReferenceTimeslotsItem refItem = new ReferenceTimeslotsItem();
        refItem.setExtraSB(InterfaceIDType.IF_1);
        ArrayList listRef = new ArrayList<>();
        listRef.add(refItem);
        terminationMo.setMyReferenceTimeslotsList(listRef);
        mytrs.getMyAbisTerminationList().add(terminationMo);

        AbisMappingmo mappingmo1 = new AbisMappingmo();
        mappingmo1.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        ArrayList listSignal = new ArrayList<>();
        listSignal.add(item1);
        ArrayList listSignal1 = new ArrayList<>();
        listSignal1.add(listSignal);
        mappingmo1.setAbisSignalAllocationsItemList(listSignal1);
        mappingmo1.setEdapAllocationsItemList(new ArrayList<>());
        mytrs.getMyAbisMappingList().add(mappingmo1);

        String methodUnderTest  = null;
        Object result1=null;

        try
        {
            methodUnderTest  = "searchAndAddSignalToDelete";
            Method m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {
                    AbisSignal.class},
                    myTrafficCtrlRef.getClass());
            Object[] parameters = new Object[] { sig };
            result1 = ReflectionHelper.invokeMethod(m, parameters, myTrafficCtrlRef);

        }

        catch(NoSuchMethodException e) 
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }

        catch(InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method " + methodUnderTest + ", " +  e.getMessage());
            e.getCause();
        }

        catch(IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
        // If any reflection step had failed, fail() would already have ended the test, so result1
        // is set here; the method's result must print as "true".
        assertEquals("true",result1.toString());
        item1 = null;
    }

    /**
     * Termination and mapping are marked DELETE with empty lists, so no signal can match; the INFO
     * "not found" message for the delete search is expected.
     */
    public void testSearchAndAddSignalToDeleteResultFalseExistResultFalse()
    {

        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);

        myNullReturnFlag = true;

        AbisTerminationmo terminationMo = new AbisTerminationmo();
        terminationMo.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
        terminationMo.setMyReferenceTimeslotsList(new ArrayList<>());
        mytrs.getMyAbisTerminationList().add(terminationMo);

        AbisMappingmo mappingmo1 = new AbisMappingmo();
        mappingmo1.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
        mappingmo1.setAbisSignalAllocationsItemList(new ArrayList<>());
        mytrs.getMyAbisMappingList().add(mappingmo1);

        AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
        item1.setMyAbisSigID(SignalTrxIDType.ONE);
        AbisSignal sig = new AbisSignal();
        sig.setAbisItem(item1);
        sig.setInterfaceID(InterfaceIDType.IF_1);

        try
        {
            String methodUnderTest  = "searchAndAddSignalToDelete";
            Method m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {
                    AbisSignal.class},
                    myTrafficCtrlRef.getClass());
            Object[] parameters = new Object[] { sig };
            ReflectionHelper.invokeMethod(m, parameters, myTrafficCtrlRef);

            assertTrue("signal not found",
                    VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.searchAndAddSignalToDelete\tSignal with same TRX info not found in list", Level.INFO.toString() ));

        }
        catch(Exception e) 
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail(e.getMessage());

        }
        item1 = null;

    }

    public void testSearchAndAddSignalToDeleteResultFalseExistResultTrue()
    {

        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);

        // This is the only test that raises myNullReturnFlag1 instead of myNullReturnFlag; the
        // expected log message is the same as with myNullReturnFlag.
        myNullReturnFlag1 = true;

        AbisTerminationmo terminationMo = new AbisTerminationmo();
        terminationMo.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
        terminationMo.setMyReferenceTimeslotsList(new ArrayList<>());
        mytrs.getMyAbisTerminationList().add(terminationMo);

        AbisMappingmo mappingmo1 = new AbisMappingmo();
        mappingmo1.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
        mappingmo1.setAbisSignalAllocationsItemList(new ArrayList<>());
        mytrs.getMyAbisMappingList().add(mappingmo1);

        AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
        item1.setMyAbisSigID(SignalTrxIDType.ONE);
        AbisSignal sig = new AbisSignal();
        sig.setAbisItem(item1);
        sig.setInterfaceID(InterfaceIDType.IF_1);

        try
        {
            String methodUnderTest  = "searchAndAddSignalToDelete";
            Method m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {
                    AbisSignal.class},
                    myTrafficCtrlRef.getClass());
            Object[] parameters = new Object[] { sig };
            ReflectionHelper.invokeMethod(m, parameters, myTrafficCtrlRef);

            assertTrue("signal not found",
                    VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.searchAndAddSignalToDelete\tSignal with same TRX info not found in list", Level.INFO.toString() ));

        }
        catch(Exception e) 
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail(e.getMessage());

        }
        item1 = null;

    }

    /**
     * As in the create variant, no termination or mapping is added, and the ERROR logged for TRX 1
     * is expected.
     */
    public void testSearchAndAddSignalToDeleteResultTrueRemoveException()
    {

        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);

        AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
        item1.setMyAbisSigID(SignalTrxIDType.ONE);
        AbisSignal sig = new AbisSignal();
        sig.setAbisItem(item1);
        sig.setInterfaceID(InterfaceIDType.IF_1);

        String methodUnderTest  = null;

        try
        {
            methodUnderTest  = "searchAndAddSignalToDelete";
            Method m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {
                    AbisSignal.class},
                    myTrafficCtrlRef.getClass());
            Object[] parameters = new Object[] { sig };
            ReflectionHelper.invokeMethod(m, parameters, myTrafficCtrlRef);

        }

        catch(NoSuchMethodException e) 
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }

        catch(InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method " + methodUnderTest + ", " +  e.getMessage());
            e.getCause();
        }

        catch(IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }

        // The delete search is expected to log the same "adding abis signal" wording as the create
        // search, differing only in the method name.
        assertTrue("No Exception while removing signal",
                VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.searchAndAddSignalToDelete Exception while adding abis signal for TRX :1", Level.ERROR.toString() ));
        item1 = null;
    }

}
