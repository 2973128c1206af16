/*
 * Unit tests for the PWE synchronization screen, driving the real PWESynchronizationUI against
 * EasyMock mocks of its builder, controller and data model. setUp records the calls every
 * construction needs. Each test then adds its own expectations, switches the mocks to replay,
 * builds the UI and calls the method under test. It then verifies the mocks and checks the result.
 * Reflection helpers inject prepared Swing list models and lists into the UI's own fields and read
 * them back afterwards. They also call methods by name. waitForEDT lets the Swing event thread
 * drain, so that queued list and selection changes are applied before assertions read them.
 */
package com.nokia.ebts.eem.transmission.pwesynchronization;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMList;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.sm.security.EMSecurityController;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.FeatureUnderUALC;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.UIComponentCode;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.UserAccessLevels;
import com.nokia.ebts.eem.transmission.synchronization.RefreshButtonActionListener;
import com.nokia.ebts.eem.transmission.util.ClkRecoveryStateType;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.SwingUtilities;

import org.apache.logging.log4j.Level;

import static org.easymock.classextension.EasyMock.anyObject;
import static org.easymock.classextension.EasyMock.createMock;
import static org.easymock.classextension.EasyMock.expect;
import static org.easymock.classextension.EasyMock.expectLastCall;
import static org.easymock.classextension.EasyMock.isA;
import static org.easymock.classextension.EasyMock.replay;
import static org.easymock.classextension.EasyMock.verify;

/**
 * JUnit 3 style test case: test methods are found by the "test" name prefix and run between setUp
 * and tearDown, which EMTest provides as overridable hooks. Every test builds a fresh
 * PWESynchronizationUI only after replay, because the constructor already calls the mocks. Before
 * replay, those calls would be captured as recordings rather than checked against the
 * expectations.
 */
public class PWESynchronizationUIEasyMockTest extends EMTest {

    /**
     * Object under test, rebuilt inside each test after the mocks are replayed. The reflection
     * helpers read its runtime class, so they must not be called before it is assigned.
     */
    private PWESynchronizationUI classUnderTest;
    /**
     * Mocked builder passed to the UI. The tests expect the UI to use it to look up the access
     * level and resource-bundle texts, and to post work through invokeLater. A mock records those
     * calls and runs nothing itself.
     */
    private PWESynchronizationUI.PWESynchronizationUIBuidler myBuilder;
    /**
     * Mocked controller. Nearly every test expects exactly one getState call during construction
     * and has it answer LOCALLY_ONLINE.
     */
    private PWESynchronizationUIController myController;
    /**
     * Mocked data model. It supplies the sync-source list, clock recovery data, the active source
     * name and pseudo-wire usage, and it receives the UI's change listener in register.
     */
    private PWESynchronizationDataModel queryDataModel;
    EMSecurityController emSecurity;
    /**
     * Never assigned in this class, so every constructor call below receives null for the refresh
     * listener.
     */
    private RefreshButtonActionListener myRefreshButtonActionListener;

    HashMap<UIComponentCode, FeatureUnderUALC> myComponentToFeatureMap = null;
    
    /**
     * Runs before each test. It creates fresh mocks and records the expectations shared by all
     * tests: one register call with some change-listener instance, and one access-level query for
     * the PWE feature answered with Read_Write. Because verify later demands every recorded call,
     * each test in effect checks that the constructor performs both.
     */
    @Override    
    protected void setUp() throws Exception {
        super.setUp();
        // Class-extension mocks can stand in for concrete classes as well as interfaces. With
        // createMock, any call not recorded fails at once with an AssertionError, and the order of
        // calls is not checked.
        myBuilder = (PWESynchronizationUI.PWESynchronizationUIBuidler) createMock(
                                                                               PWESynchronizationUI.PWESynchronizationUIBuidler.class);
        myController = (PWESynchronizationUIController) createMock(
                                                         PWESynchronizationUIController.class);
        queryDataModel = (PWESynchronizationDataModel) createMock(
                                                            PWESynchronizationDataModel.class);
        // isA matches any argument of the given type, so the test does not need to know which
        // listener object the UI registers. The call made here, in record state, only records the
        // expectation.
        queryDataModel.register((PWESynchChangeNotificationListenerInterface)isA(PWESynchChangeNotificationListenerInterface.class));
        // For a void method, expectLastCall with no count means the register call is expected
        // exactly once.
        expectLastCall();
                
        // Holds a single mapping; the capacity of 1 matches the one entry put in below.
        myComponentToFeatureMap = new HashMap<UIComponentCode, FeatureUnderUALC>(1);
        myComponentToFeatureMap.put(UIComponentCode.PHY_IF_SETTING_UI_SEND_BTN,
                FeatureUnderUALC.Physical_Setting_UI);        
        // The builder is expected to be asked for the access level exactly once, and it answers
        // Read_Write.
        expect(
                myBuilder.getAccessLevel(FeatureUnderUALC.PWE_Syncronization))
                .andReturn(UserAccessLevels.Read_Write);
        
        
    }

    /**
     * Calls the base teardown first, then drops the references so that no mock or UI survives into
     * the next test.
     */
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        myBuilder = null;
        myController = null;
        queryDataModel = null;        
        classUnderTest = null;
        emSecurity = null;
    }

    /**
     * Reads a field of classUnderTest by name through ReflectionHelper and returns its current
     * value. Both checked exceptions end the test via fail, which throws, so the caller only ever
     * sees a real field value.
     */
    private Object getFieldValue(String fieldName) {
        Class classType = classUnderTest.getClass();
        try {
            Object fieldValue = ReflectionHelper.getFieldValue(fieldName, classUnderTest, classType);
            return fieldValue;
        } 
        catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);            
            // fail throws AssertionFailedError, so control never continues past a failed lookup.
            fail("Exception occured" + e);           
        }
        catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception occured" + e);            
        }
        // Reached only if no exception was caught; it is needed because the compiler cannot see
        // that fail always throws.
        return null;
    }
    
    /**
     * Replaces a field of classUnderTest, even a private one. Tests use it to swap in list models
     * and lists they built and filled themselves. It must run after construction, or the
     * constructor would overwrite the injected value.
     */
    private void setValueOfField(String field, Object value) {
        Class classType = classUnderTest.getClass();
        try {
            // getDeclaredField sees only fields declared by the runtime class itself, not
            // inherited ones, so the names passed in must be fields of PWESynchronizationUI.
            Field fieldToSet = classType.getDeclaredField(field);
            // Needed to write a private field; without it, set throws IllegalAccessException.
            fieldToSet.setAccessible(true);
            fieldToSet.set(classUnderTest, value);
        }
        catch(SecurityException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security Exception thrown " + e.getMessage());
        }
        catch(NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Such field does not exist " + e.getMessage());
        }
        catch(IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Argument is Illegal " + e.getMessage());
        }
        catch(IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal Access Exception " + e.getMessage());
        }
        catch(Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown Exception occured " + e.getMessage());
        }
    }
    

    /**
     * Calls a method of classUnderTest by name, with the given parameter types and arguments, and
     * returns its result, or null for a void method. Going through reflection lets tests reach
     * methods regardless of their access modifier.
     */
    private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray) {
        Class classType = classUnderTest.getClass();
        Object obj = null;
            try {
                Method m = ReflectionHelper.getMethod(methodName, classArray, classType);
                obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
            } 
            catch (NoSuchMethodException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);                
                fail("Method not found : " + methodName);
            }
            catch (InvocationTargetException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);  
                fail("Method not invoked properly : " + methodName);
            }
            catch (IllegalAccessException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);       
                fail("IllegalAccessException in : " + methodName);
            }
        return obj;
    }    
    
    /**
     * Checks that isPriorityListFull answers false when the priority model injected into the UI
     * has no entries.
     */
    public void testIsPriorityListFullWhenMyPriorityListModelEmpty() {
        
        DefaultListModel myPriorityListModel = new DefaultListModel();
        // The constructor is expected to read the controller state exactly once. LOCALLY_ONLINE is
        // returned so that construction takes the online path.
        expect(myController.getState()).andReturn(EMState.LOCALLY_ONLINE);
        // Ends recording for all three mocks. From here on, calls are checked against the
        // expectations instead of being recorded.
        replay(myController, queryDataModel, myBuilder);
        // Construction happens after replay because the constructor itself triggers the register,
        // getAccessLevel and getState calls expected above.
        classUnderTest = new PWESynchronizationUI(myController, queryDataModel,myRefreshButtonActionListener, 
                myBuilder);
        // Injected after construction, so the test's empty model replaces whatever the constructor
        // created.
        setValueOfField("myPriorityListModel", myPriorityListModel);
        
        boolean isPriorityFullRet = classUnderTest.isPriorityListFull();
        
        // Fails if any expected call, such as register, getAccessLevel or getState, did not
        // happen.
        verify(myController, queryDataModel, myBuilder);
        
        assertFalse(isPriorityFullRet);
    }
    
    /**
     * One entry, even a null one, is not enough for the priority list to count as full.
     */
    public void testIsPriorityListFullWhenMyPriorityListModelContainsOneElement() {
        
        DefaultListModel myPriorityListModel = new DefaultListModel();
        // Only the number of entries matters to this check, so null placeholders are used instead
        // of real mappings.
        myPriorityListModel.addElement(null);
        expect(myController.getState()).andReturn(EMState.LOCALLY_ONLINE);
        replay(myController, queryDataModel, myBuilder);
        classUnderTest = new PWESynchronizationUI(myController, queryDataModel, myRefreshButtonActionListener, 
                myBuilder);
        setValueOfField("myPriorityListModel", myPriorityListModel);
                
        boolean isPriorityFullRet = classUnderTest.isPriorityListFull();
        
        verify(myController, queryDataModel, myBuilder);
        
        assertFalse(isPriorityFullRet);
    }
    
    /**
     * With four entries the priority list is expected to report full. Together with the one-entry
     * case above, this shows that the full check depends only on the entry count.
     */
    public void testIsPriorityListFullWhenMyPriorityListModelContainsMaxElement() {
        
        DefaultListModel myPriorityListModel = new DefaultListModel();
        myPriorityListModel.addElement(null);
        myPriorityListModel.addElement(null);
        myPriorityListModel.addElement(null);
        myPriorityListModel.addElement(null);
        expect(myController.getState()).andReturn(EMState.LOCALLY_ONLINE);
        replay(myController, queryDataModel, myBuilder);
        classUnderTest = new PWESynchronizationUI(myController, queryDataModel, myRefreshButtonActionListener, 
                myBuilder);
        setValueOfField("myPriorityListModel", myPriorityListModel);
        
        boolean isPriorityFullRet = classUnderTest.isPriorityListFull();
        
        verify(myController, queryDataModel, myBuilder);
        
        assertTrue(isPriorityFullRet);
    }
    
    /**
     * When the available-source model is already in the order Arrays.sort gives, sortAvailSrcList
     * must leave every position unchanged.
     */
    public void testSortAvailSrcListWhenListAlreadySorted() {
        
        DefaultListModel myAvailSrcModel = new DefaultListModel();
        SynchType synchType = SynchType.TYPE_RX_CLOCK;
        InterfaceIDType interfaceIDType = InterfaceIDType.IF_1;
        String interfaceName = "";
        // Arguments are synch type, interface ID, interface name, an int that every test leaves at
        // 0, and the priority. All three elements differ only in their interface ID.
        PWESynchObjectMapping element1 = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName,0, 0);
        
        synchType = SynchType.TYPE_RX_CLOCK;
        interfaceIDType = InterfaceIDType.IF_2;
        PWESynchObjectMapping element2 = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0,0);
        
        synchType = SynchType.TYPE_RX_CLOCK;
        interfaceIDType = InterfaceIDType.IF_3;
        PWESynchObjectMapping element3 = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0,0);
        
        PWESynchObjectMapping[] sortedArray = {element1, element2, element3};
        // Arrays.sort on objects uses their natural ordering, so PWESynchObjectMapping must be
        // Comparable. The expected order therefore comes from the class's own compareTo instead of
        // being hard-coded here.
        Arrays.sort(sortedArray);
        
        myAvailSrcModel.addElement(sortedArray[0]);
        myAvailSrcModel.addElement(sortedArray[1]);
        myAvailSrcModel.addElement(sortedArray[2]);
        
        expect(myController.getState()).andReturn(EMState.LOCALLY_ONLINE);        
        replay(myController, queryDataModel, myBuilder);
        classUnderTest = new PWESynchronizationUI(myController, queryDataModel, myRefreshButtonActionListener, 
                myBuilder);        
        // The pre-sorted model becomes the UI's available-source model, which is the object
        // sortAvailSrcList works on.
        setValueOfField("myAvailSrcModel", myAvailSrcModel);
        
        classUnderTest.sortAvailSrcList();
        
        verify(myController, queryDataModel, myBuilder);
        
       
        DefaultListModel myAvailSrcModelField = (DefaultListModel) getFieldValue("myAvailSrcModel");
        
        // The field is read back after sorting, so the checks also hold if the method puts a new
        // model into the field.
        assertEquals(myAvailSrcModel.size(), myAvailSrcModelField.size());
        assertEquals(myAvailSrcModel.get(0), myAvailSrcModelField.get(0));
        assertEquals(myAvailSrcModel.get(1), myAvailSrcModelField.get(1));
        assertEquals(myAvailSrcModel.get(2), myAvailSrcModelField.get(2));
    }

    
    /**
     * Inserts IF_9, IF_3 and IF_5 in that order and expects sortAvailSrcList to reorder them the
     * same way Arrays.sort does with the class's natural ordering.
     */
    public void testSortAvailSrcListWhenListNotSorted() {
        
        DefaultListModel myAvailSrcModel = new DefaultListModel();
        SynchType synchType = SynchType.TYPE_RX_CLOCK;
        // The interface IDs are deliberately out of order so that a sort has something to do.
        InterfaceIDType interfaceIDType = InterfaceIDType.IF_9;
        String interfaceName = "";
        PWESynchObjectMapping element1 = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0,0);
        
        synchType = SynchType.TYPE_RX_CLOCK;
        interfaceIDType = InterfaceIDType.IF_3;
        PWESynchObjectMapping element2 = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0,0);
        
        synchType = SynchType.TYPE_RX_CLOCK;
        interfaceIDType = InterfaceIDType.IF_5;
        PWESynchObjectMapping element3 = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0,0);
        
        myAvailSrcModel.addElement(element1);
        myAvailSrcModel.addElement(element2);
        myAvailSrcModel.addElement(element3);
                
        expect(myController.getState()).andReturn(EMState.LOCALLY_ONLINE);        
        replay(myController, queryDataModel, myBuilder);
        classUnderTest = new PWESynchronizationUI(myController, queryDataModel, myRefreshButtonActionListener, 
                myBuilder);        
        setValueOfField("myAvailSrcModel", myAvailSrcModel);
        
        classUnderTest.sortAvailSrcList();
        
        verify(myController, queryDataModel, myBuilder);
        
       
        DefaultListModel myAvailSrcModelField = (DefaultListModel) getFieldValue("myAvailSrcModel");
        
        assertEquals(myAvailSrcModel.size(), myAvailSrcModelField.size());
        assertTrue(myAvailSrcModelField.contains(myAvailSrcModel.get(0)));
        assertTrue(myAvailSrcModelField.contains(myAvailSrcModel.get(1)));
        assertTrue(myAvailSrcModelField.contains(myAvailSrcModel.get(2)));
        
        // The expected order is computed the same way as in the already-sorted test, by sorting
        // the model's elements with Arrays.sort and comparing position by position.
        Object[] sortedArray = myAvailSrcModel.toArray();
        Arrays.sort(sortedArray);
        
        assertEquals(sortedArray[0], myAvailSrcModelField.get(0));
        assertEquals(sortedArray[1], myAvailSrcModelField.get(1));
        assertEquals(sortedArray[2], myAvailSrcModelField.get(2));
        
    }
    
    /**
     * Sorting an empty available model must not throw and must leave the model empty.
     */
    public void testSortAvailSrcListWhenListEmpty() {
        
        DefaultListModel myAvailSrcModel = new DefaultListModel();
        expect(myController.getState()).andReturn(EMState.LOCALLY_ONLINE);        
        replay(myController, queryDataModel, myBuilder);
        classUnderTest = new PWESynchronizationUI(myController, queryDataModel, myRefreshButtonActionListener, 
                myBuilder);        
        setValueOfField("myAvailSrcModel", myAvailSrcModel);
        
        classUnderTest.sortAvailSrcList();
        
        verify(myController, queryDataModel, myBuilder);
        
       
        DefaultListModel myAvailSrcModelField = (DefaultListModel) getFieldValue("myAvailSrcModel");        
        assertTrue(myAvailSrcModelField.isEmpty());         
    }
    
    /**
     * Removes the first of five prioritized sources and expects the rest to be renumbered.
     * Element2 to element5 start with priorities 1 to 4 and must end with 0 to 3. The removed
     * source moves to the available list, the selection stays at index 0, and the remove button
     * stays enabled.
     */
    public void testRemoveFromPriorityListWhenFirstElementSelectedAndListSizeIsFive() {
        
        DefaultListModel myPriorityListModel = new DefaultListModel();
        EMList myJPriorityList = new EMList();
        int selectedIndex = 0;
        
        SynchType synchType = SynchType.TYPE_RX_CLOCK;
        InterfaceIDType interfaceIDType = InterfaceIDType.IF_1;
        String interfaceName = "";
        // Priorities are given as 0 to 4, matching each element's position in the priority list.
        int priority = 0;
        PWESynchObjectMapping element1 = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, priority);
        
        synchType = SynchType.TYPE_RX_CLOCK;
        interfaceIDType = InterfaceIDType.IF_2;
        priority = 1;
        PWESynchObjectMapping element2 = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, priority);
        
        synchType = SynchType.TYPE_RX_CLOCK;
        interfaceIDType = InterfaceIDType.IF_3;
        priority = 2;
        PWESynchObjectMapping element3 = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, priority);
        
        synchType = SynchType.TYPE_RX_CLOCK;
        interfaceIDType = InterfaceIDType.IF_4;
        priority = 3;
        PWESynchObjectMapping element4 = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, priority);
        
        synchType = SynchType.TYPE_RX_CLOCK;
        interfaceIDType = InterfaceIDType.IF_5;
        priority = 4;
        PWESynchObjectMapping element5 = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, priority);
        
        myPriorityListModel.addElement(element1);
        myPriorityListModel.addElement(element2);
        myPriorityListModel.addElement(element3);
        myPriorityListModel.addElement(element4);
        myPriorityListModel.addElement(element5);
        
        // The JList is wired to the same model object that is injected below, so the list and the
        // model field start out consistent.
        myJPriorityList.setModel(myPriorityListModel);
        
        // removeFromPriorityList acts on the selected entry, here index 0.
        myJPriorityList.setSelectedIndex(selectedIndex);
        
        expect(myController.getState()).andReturn(EMState.LOCALLY_ONLINE);        
        replay(myController, queryDataModel, myBuilder);
        classUnderTest = new PWESynchronizationUI(myController, queryDataModel, myRefreshButtonActionListener, 
                myBuilder);        
        setValueOfField("myPriorityListModel", myPriorityListModel);
        setValueOfField("myJPriorityList", myJPriorityList);
        
        // This is the available model the constructor created; it is not replaced, so the test
        // watches the UI's own instance grow.
        DefaultListModel myAvailSrcModel = (DefaultListModel) getFieldValue("myAvailSrcModel");
               
        // The size is taken before and after the call, because the starting content of the
        // constructor-built model is not known here.
        int sizeBefore = myAvailSrcModel.size();        
        classUnderTest.removeFromPriorityList();        
        int sizeAfter = myAvailSrcModel.size();
        
        verify(myController, queryDataModel, myBuilder);        
        
        EMButton removeButton = (EMButton) getFieldValue("myPlatyRemoveFromPriorityListBtn");
        DefaultListModel myPriorityListModelField = (DefaultListModel) getFieldValue("myPriorityListModel");
        JList myJPriorityListField = (JList)getFieldValue("myJPriorityList");
                
        // With the first entry removed, the selection is expected to stay at index 0, which now
        // holds element2.
        assertEquals(selectedIndex, myJPriorityListField.getSelectedIndex());
        
        assertEquals(4, ((DefaultListModel)myJPriorityListField.getModel()).size());
        
        assertEquals(4, myPriorityListModelField.size());
        // Renumbering check: element2 had priority 1 and, now at index 0, must carry 0. The same
        // shift applies down to element5, from 4 to 3.
        assertEquals(0, ((PWESynchObjectMapping)myPriorityListModelField.get(0)).getPriority());
        assertEquals(1, ((PWESynchObjectMapping)myPriorityListModelField.get(1)).getPriority());
        assertEquals(2, ((PWESynchObjectMapping)myPriorityListModelField.get(2)).getPriority());
        assertEquals(3, ((PWESynchObjectMapping)myPriorityListModelField.get(3)).getPriority());
        
        assertFalse(myPriorityListModelField.contains(element1));
        assertTrue(myPriorityListModelField.contains(element2));
        assertTrue(myPriorityListModelField.contains(element3));
        assertTrue(myPriorityListModelField.contains(element4));
        assertTrue(myPriorityListModelField.contains(element5));
        
        // Exactly one entry, the removed element1, is expected to be added to the available model.
        assertEquals(sizeBefore + 1, sizeAfter);
        assertTrue(myAvailSrcModel.contains(element1)); // contains the removed element
        assertTrue(removeButton.isEnabled());        
    }
    
    
    /**
     * Removing the last of five entries: the selection must move to the new last index (3), and
     * the remaining four keep priorities 0 to 3.
     */
    public void testRemoveFromPriorityListWhenLastElementSelectedAndListSizeIsFive() {
        
        DefaultListModel myPriorityListModel = new DefaultListModel();
        EMList myJPriorityList = new EMList();        
        
        SynchType synchType = SynchType.TYPE_RX_CLOCK;
        InterfaceIDType interfaceIDType = InterfaceIDType.IF_1;
        String interfaceName = "";
        int priority = 0;
        PWESynchObjectMapping element1 = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, priority);
        
        synchType = SynchType.TYPE_RX_CLOCK;
        interfaceIDType = InterfaceIDType.IF_2;
        priority = 1;
        PWESynchObjectMapping element2 = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, priority);
        
        synchType = SynchType.TYPE_RX_CLOCK;
        interfaceIDType = InterfaceIDType.IF_3;
        priority = 2;
        PWESynchObjectMapping element3 = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, priority);
        
        synchType = SynchType.TYPE_RX_CLOCK;
        interfaceIDType = InterfaceIDType.IF_4;
        priority = 3;
        PWESynchObjectMapping element4 = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, priority);
        
        synchType = SynchType.TYPE_RX_CLOCK;
        interfaceIDType = InterfaceIDType.IF_5;
        priority = 4;
        PWESynchObjectMapping element5 = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, priority);
        
        myPriorityListModel.addElement(element1);
        myPriorityListModel.addElement(element2);
        myPriorityListModel.addElement(element3);
        myPriorityListModel.addElement(element4);
        myPriorityListModel.addElement(element5);
        
        myJPriorityList.setModel(myPriorityListModel);
        
        // Selects index 4, the last of the five entries.
        myJPriorityList.setSelectedIndex(myPriorityListModel.size()-1);
        
        expect(myController.getState()).andReturn(EMState.LOCALLY_ONLINE);        
        replay(myController, queryDataModel, myBuilder);
        classUnderTest = new PWESynchronizationUI(myController, queryDataModel, myRefreshButtonActionListener, 
                myBuilder);        
        setValueOfField("myPriorityListModel", myPriorityListModel);
        setValueOfField("myJPriorityList", myJPriorityList);
        
        DefaultListModel myAvailSrcModel = (DefaultListModel) getFieldValue("myAvailSrcModel");
                
        int sizeBefore = myAvailSrcModel.size();
        classUnderTest.removeFromPriorityList();        
        int sizeAfter = myAvailSrcModel.size();
        
        verify(myController, queryDataModel, myBuilder);
        
        EMButton removeButton = (EMButton) getFieldValue("myPlatyRemoveFromPriorityListBtn");
        DefaultListModel myPriorityListModelField = (DefaultListModel) getFieldValue("myPriorityListModel");
        JList myJPriorityListField = (JList)getFieldValue("myJPriorityList");
        
        // Blocks until events already queued on the Swing event thread have run, so that a
        // selection change posted there is applied before it is read.
        waitForEDT();
        // After removal the model holds 4 entries, so the expected selected index is 4 - 1 = 3.
        assertEquals(myPriorityListModelField.size()-1, myJPriorityListField.getSelectedIndex());
        
        assertEquals(4, ((DefaultListModel)myJPriorityListField.getModel()).size());
        
        assertEquals(4, myPriorityListModelField.size());
        assertEquals(0, ((PWESynchObjectMapping)myPriorityListModelField.get(0)).getPriority());
        assertEquals(1, ((PWESynchObjectMapping)myPriorityListModelField.get(1)).getPriority());
        assertEquals(2, ((PWESynchObjectMapping)myPriorityListModelField.get(2)).getPriority());
        assertEquals(3, ((PWESynchObjectMapping)myPriorityListModelField.get(3)).getPriority());
        
        assertTrue(myPriorityListModelField.contains(element1));
        assertTrue(myPriorityListModelField.contains(element2));
        assertTrue(myPriorityListModelField.contains(element3));
        assertTrue(myPriorityListModelField.contains(element4));
        assertFalse(myPriorityListModelField.contains(element5));
        
        assertEquals(sizeBefore + 1, sizeAfter);
        assertTrue(myAvailSrcModel.contains(element5)); // contains the removed element
        assertTrue(removeButton.isEnabled());
        
    }
    
    
    /**
     * Removing the only entry empties the priority list, moves that entry to the available list
     * and disables the remove button, since nothing is left to remove.
     */
    public void testRemoveFromPriorityListWhenListContainsOnlyOneElement() {
        
        DefaultListModel myPriorityListModel = new DefaultListModel();
        EMList myJPriorityList = new EMList();        
        int selectedIndex = 0;
        
        SynchType synchType = SynchType.TYPE_RX_CLOCK;
        InterfaceIDType interfaceIDType = InterfaceIDType.IF_1;
        String interfaceName = "";
        int priority = 0;
        PWESynchObjectMapping element1 = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, priority);
            
        myPriorityListModel.addElement(element1);        
        myJPriorityList.setModel(myPriorityListModel);
        
        myJPriorityList.setSelectedIndex(selectedIndex);
        
        expect(myController.getState()).andReturn(EMState.LOCALLY_ONLINE);        
        replay(myController, queryDataModel, myBuilder);
        classUnderTest = new PWESynchronizationUI(myController, queryDataModel, myRefreshButtonActionListener, 
                myBuilder);        
        setValueOfField("myPriorityListModel", myPriorityListModel);
        setValueOfField("myJPriorityList", myJPriorityList);
        
        DefaultListModel myAvailSrcModel = (DefaultListModel) getFieldValue("myAvailSrcModel");
                
        int sizeBefore = myAvailSrcModel.size();
        classUnderTest.removeFromPriorityList();        
        int sizeAfter = myAvailSrcModel.size();
                
        verify(myController, queryDataModel, myBuilder);
        
        EMButton removeButton = (EMButton) getFieldValue("myPlatyRemoveFromPriorityListBtn");
        DefaultListModel myPriorityListModelField = (DefaultListModel) getFieldValue("myPriorityListModel");
        JList myJPriorityListField = (JList)getFieldValue("myJPriorityList");
        
        waitForEDT();
        // Both the list's model and the model field are checked, confirming that the JList still
        // shows the emptied model object.
        assertTrue(((DefaultListModel)myJPriorityListField.getModel()).isEmpty());
        assertTrue(myPriorityListModelField.isEmpty());      
        assertFalse(myPriorityListModelField.contains(element1));
        assertEquals(sizeBefore + 1, sizeAfter);
        assertTrue(myAvailSrcModel.contains(element1));
        // In contrast to the five-entry cases, where the button stays enabled, an empty priority
        // list leaves it disabled.
        assertFalse(removeButton.isEnabled());
      
    }
    
    /**
     * getSlectedSyncSourceTypefromAvailableList returns the synch type of the selected available
     * entry. With index 0 selected, that is element1's TYPE_RX_CLOCK.
     */
    public void testGetSlectedSyncSourceTypefromAvailableListWhenFirstElementSelected() {
        
        DefaultListModel myAvailSrcModel = new DefaultListModel();        
        EMList myJAvailableSourceList = new EMList();        
        int selectedIndex = 0;
        
        SynchType synchType = SynchType.TYPE_RX_CLOCK;
        InterfaceIDType interfaceIDType = InterfaceIDType.IF_1;
        String interfaceName = "";
        PWESynchObjectMapping element1 = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, 0);
               
        synchType = SynchType.TYPE_SYNC_INPUT;
        interfaceIDType = InterfaceIDType.IF_2;        
        PWESynchObjectMapping element2 = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, 0);        
         
        synchType = SynchType.TYPE_NONE;
        interfaceIDType = InterfaceIDType.IF_3;        
        PWESynchObjectMapping element3 = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, 0);    
        
        myAvailSrcModel.addElement(element1);
        myAvailSrcModel.addElement(element2);
        myAvailSrcModel.addElement(element3);
        
        myJAvailableSourceList.setModel(myAvailSrcModel);
        myJAvailableSourceList.setSelectedIndex(selectedIndex);
        
        expect(myController.getState()).andReturn(EMState.LOCALLY_ONLINE);        
        replay(myController, queryDataModel, myBuilder);
        classUnderTest = new PWESynchronizationUI(myController, queryDataModel, myRefreshButtonActionListener, 
                myBuilder);        
        setValueOfField("myAvailSrcModel", myAvailSrcModel);
        setValueOfField("myJAvailableSourceList", myJAvailableSourceList);
        
        SynchType synchTypeRet = classUnderTest.getSlectedSyncSourceTypefromAvailableList();
        
        verify(myController, queryDataModel, myBuilder);
        
        DefaultListModel myAvailSrcModelField = (DefaultListModel) getFieldValue("myAvailSrcModel");        
        
        // The expected value is read from element1 itself rather than written as a constant.
        assertEquals(element1.getSynchType(), synchTypeRet);       
        
    }
    
    /**
     * Same setup with the last entry, index 2, selected; the expected answer is element3's
     * TYPE_NONE.
     */
    public void testGetSlectedSyncSourceTypefromAvailableListWhenLastElementSelected() {
        
        DefaultListModel myAvailSrcModel = new DefaultListModel();        
        EMList myJAvailableSourceList = new EMList();        
        int selectedIndex = 2;
        
        SynchType synchType = SynchType.TYPE_RX_CLOCK;
        InterfaceIDType interfaceIDType = InterfaceIDType.IF_1;
        String interfaceName = "";
        PWESynchObjectMapping element1 = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, 0);
               
        synchType = SynchType.TYPE_SYNC_INPUT;
        interfaceIDType = InterfaceIDType.IF_2;        
        PWESynchObjectMapping element2 = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, 0);        
                
        synchType = SynchType.TYPE_NONE;
        interfaceIDType = InterfaceIDType.IF_3;        
        PWESynchObjectMapping element3 = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, 0);    
        
        myAvailSrcModel.addElement(element1);
        myAvailSrcModel.addElement(element2);
        myAvailSrcModel.addElement(element3);
        
        myJAvailableSourceList.setModel(myAvailSrcModel);
        myJAvailableSourceList.setSelectedIndex(selectedIndex);
        
        expect(myController.getState()).andReturn(EMState.LOCALLY_ONLINE);        
        replay(myController, queryDataModel, myBuilder);
        classUnderTest = new PWESynchronizationUI(myController, queryDataModel, myRefreshButtonActionListener, 
                myBuilder);        
        setValueOfField("myAvailSrcModel", myAvailSrcModel);
        setValueOfField("myJAvailableSourceList", myJAvailableSourceList);
        
        SynchType synchTypeRet = classUnderTest.getSlectedSyncSourceTypefromAvailableList();
        
        verify(myController, queryDataModel, myBuilder);
        
        DefaultListModel myAvailSrcModelField = (DefaultListModel) getFieldValue("myAvailSrcModel");        
        
        assertEquals(element3.getSynchType(), synchTypeRet);        
        
    }
    
    
    /**
     * The selected entry was built with the no-argument constructor. The expected null result
     * shows that such an entry has no synch type and that the method passes that null through.
     */
    public void testGetSlectedSyncSourceTypefromAvailableListWhenSynchTypeOfElementSelectedIsNull() {
        
        DefaultListModel myAvailSrcModel = new DefaultListModel();
        EMList myJAvailableSourceList = new EMList();        
        int selectedIndex = 1;
        
        SynchType synchType = SynchType.TYPE_RX_CLOCK;
        InterfaceIDType interfaceIDType = InterfaceIDType.IF_1;
        String interfaceName = "";
        PWESynchObjectMapping element1 = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, 0);
               
        // No-argument construction: this entry's synch type is not set, which is the case being
        // tested.
        PWESynchObjectMapping element2 = new PWESynchObjectMapping();
                
        synchType = SynchType.TYPE_NONE;
        interfaceIDType = InterfaceIDType.IF_3;        
        PWESynchObjectMapping element3 = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, 0);    
        
        myAvailSrcModel.addElement(element1);
        myAvailSrcModel.addElement(element2);
        myAvailSrcModel.addElement(element3);
        
        myJAvailableSourceList.setModel(myAvailSrcModel);
        myJAvailableSourceList.setSelectedIndex(selectedIndex);
        
        expect(myController.getState()).andReturn(EMState.LOCALLY_ONLINE);        
        replay(myController, queryDataModel, myBuilder);
        classUnderTest = new PWESynchronizationUI(myController, queryDataModel, myRefreshButtonActionListener, 
                myBuilder);        
        setValueOfField("myAvailSrcModel", myAvailSrcModel);
        setValueOfField("myJAvailableSourceList", myJAvailableSourceList);
        
        SynchType synchTypeRet = classUnderTest.getSlectedSyncSourceTypefromAvailableList();
        
        verify(myController, queryDataModel, myBuilder);
        
        DefaultListModel myAvailSrcModelField = (DefaultListModel) getFieldValue("myAvailSrcModel");        
        
        assertEquals(null, synchTypeRet);
        
    }
    
    /**
     * With nothing selected in the available list, the method is expected to return null rather
     * than throw.
     */
    public void testGetSlectedSyncSourceTypefromAvailableListWhenNoElementSelected() {
        
        DefaultListModel myAvailSrcModel = new DefaultListModel();        
        EMList myJAvailableSourceList = new EMList();   
        
        
        SynchType synchType = SynchType.TYPE_RX_CLOCK;
        InterfaceIDType interfaceIDType = InterfaceIDType.IF_1;
        String interfaceName = "";
        PWESynchObjectMapping element1 = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, 0);
               
        synchType = SynchType.TYPE_SYNC_INPUT;
        interfaceIDType = InterfaceIDType.IF_2;        
        PWESynchObjectMapping element2 = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, 0);        
                
        synchType = SynchType.TYPE_NONE;
        interfaceIDType = InterfaceIDType.IF_3;        
        PWESynchObjectMapping element3 = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, 0);    
        
        myAvailSrcModel.addElement(element1);
        myAvailSrcModel.addElement(element2);
        myAvailSrcModel.addElement(element3);
        
        // The model is attached but setSelectedIndex is never called, so the list has no
        // selection.
        myJAvailableSourceList.setModel(myAvailSrcModel);        
        
        expect(myController.getState()).andReturn(EMState.LOCALLY_ONLINE);        
        replay(myController, queryDataModel, myBuilder);
        classUnderTest = new PWESynchronizationUI(myController, queryDataModel, myRefreshButtonActionListener, 
                myBuilder);        
        setValueOfField("myAvailSrcModel", myAvailSrcModel);
        setValueOfField("myJAvailableSourceList", myJAvailableSourceList);
        
        SynchType synchTypeRet = classUnderTest.getSlectedSyncSourceTypefromAvailableList();
        
        verify(myController, queryDataModel, myBuilder);
        
        DefaultListModel myAvailSrcModelField = (DefaultListModel) getFieldValue("myAvailSrcModel");        
        
        assertEquals(null, synchTypeRet);
    }
    
    /**
     * Moves the first of five available sources into the priority list. The available list shrinks
     * to 4 and keeps index 0 selected. The priority list grows by one, and the moved entry's
     * priority must equal the priority list's new size.
     */
    public void testAddToPriorityListWhenFirstElementInAvailSrcSelectedAndListSizeIsFive() {
        
        DefaultListModel myAvailSrcModel = new DefaultListModel();
        EMList myJAvailableSourceList = new EMList();        
        int selectedIndex = 0;
        
        SynchType synchType = SynchType.TYPE_RX_CLOCK;
        InterfaceIDType interfaceIDType = InterfaceIDType.IF_1;
        String interfaceName = "";
        int priority = 0;
        PWESynchObjectMapping element1 = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, priority);
        
        synchType = SynchType.TYPE_RX_CLOCK;
        interfaceIDType = InterfaceIDType.IF_2;
        priority = 1;
        PWESynchObjectMapping element2 = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, priority);
        
        synchType = SynchType.TYPE_RX_CLOCK;
        interfaceIDType = InterfaceIDType.IF_3;
        priority = 2;
        PWESynchObjectMapping element3 = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, priority);
        
        synchType = SynchType.TYPE_RX_CLOCK;
        interfaceIDType = InterfaceIDType.IF_4;
        priority = 3;
        PWESynchObjectMapping element4 = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, priority);
        
        synchType = SynchType.TYPE_RX_CLOCK;
        interfaceIDType = InterfaceIDType.IF_5;
        priority = 4;
        PWESynchObjectMapping element5 = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, priority);
        
        myAvailSrcModel.addElement(element1);
        myAvailSrcModel.addElement(element2);
        myAvailSrcModel.addElement(element3);
        myAvailSrcModel.addElement(element4);
        myAvailSrcModel.addElement(element5);
        
        myJAvailableSourceList.setModel(myAvailSrcModel);
        
        myJAvailableSourceList.setSelectedIndex(selectedIndex);
        
        expect(myController.getState()).andReturn(EMState.LOCALLY_ONLINE);        
        replay(myController, queryDataModel, myBuilder);
        classUnderTest = new PWESynchronizationUI(myController, queryDataModel, myRefreshButtonActionListener, 
                myBuilder);        
        setValueOfField("myAvailSrcModel", myAvailSrcModel);
        setValueOfField("myJAvailableSourceList", myJAvailableSourceList);
        
        // The priority model is the UI's own, built in the constructor, so its initial size is
        // captured rather than assumed.
        DefaultListModel myPriorityListModel = (DefaultListModel) getFieldValue("myPriorityListModel");
        
     
        int sizeBefore = myPriorityListModel.size();        
        classUnderTest.addToPriorityList();        
        int sizeAfter = myPriorityListModel.size();
        
        verify(myController, queryDataModel, myBuilder);        
        
        DefaultListModel myAvailSrcModelField = (DefaultListModel) getFieldValue("myAvailSrcModel");
        JList myJAvailableSourceListField = (JList)getFieldValue("myJAvailableSourceList");
        
        // Waits for the event thread so that selection updates queued by addToPriorityList have
        // been applied.
        waitForEDT();
                
        assertEquals(selectedIndex, myJAvailableSourceListField.getSelectedIndex());
        
        assertEquals(4, ((DefaultListModel)myJAvailableSourceListField.getModel()).size());
        
        assertEquals(4, myAvailSrcModelField.size());
        
        assertFalse(myAvailSrcModelField.contains(element1));
        assertTrue(myAvailSrcModelField.contains(element2));
        assertTrue(myAvailSrcModelField.contains(element3));
        assertTrue(myAvailSrcModelField.contains(element4));
        assertTrue(myAvailSrcModelField.contains(element5));
        
        // Exactly one entry, element1, is expected to move across.
        assertEquals(sizeBefore + 1, sizeAfter);
        assertTrue(myPriorityListModel.contains(element1)); // contains the removed element
        
        int indexOfElementaddedToPriorityList = myPriorityListModel.indexOf(element1);
        PWESynchObjectMapping elementAdded = (PWESynchObjectMapping) myPriorityListModel.get(indexOfElementaddedToPriorityList);
        
        waitForEDT();
        // Example: if the priority list was empty before, its size after the add is 1, so
        // element1's priority must be 1.
        assertEquals(myPriorityListModel.size(), elementAdded.getPriority());
    }
    
    
    /**
     * Same as the previous test but with the last available entry (index 4) selected. The
     * selection must then land on the new last index, 3.
     */
    public void testAddToPriorityListWhenLastElementInAvailSrcSelectedAndListSizeIsFive() {
        
        DefaultListModel myAvailSrcModel = new DefaultListModel();
        EMList myJAvailableSourceList = new EMList();        
                
        
        SynchType synchType = SynchType.TYPE_RX_CLOCK;
        InterfaceIDType interfaceIDType = InterfaceIDType.IF_1;
        String interfaceName = "";
        int priority = 0;
        PWESynchObjectMapping element1 = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, priority);
        
        synchType = SynchType.TYPE_RX_CLOCK;
        interfaceIDType = InterfaceIDType.IF_2;
        priority = 1;
        PWESynchObjectMapping element2 = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, priority);
        
        synchType = SynchType.TYPE_RX_CLOCK;
        interfaceIDType = InterfaceIDType.IF_3;
        priority = 2;
        PWESynchObjectMapping element3 = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, priority);
        
        synchType = SynchType.TYPE_RX_CLOCK;
        interfaceIDType = InterfaceIDType.IF_4;
        priority = 3;
        PWESynchObjectMapping element4 = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, priority);
        
        synchType = SynchType.TYPE_RX_CLOCK;
        interfaceIDType = InterfaceIDType.IF_5;
        priority = 4;
        PWESynchObjectMapping element5 = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, priority);
        
        myAvailSrcModel.addElement(element1);
        myAvailSrcModel.addElement(element2);
        myAvailSrcModel.addElement(element3);
        myAvailSrcModel.addElement(element4);
        myAvailSrcModel.addElement(element5);
        
        myJAvailableSourceList.setModel(myAvailSrcModel);
        
        myJAvailableSourceList.setSelectedIndex(myAvailSrcModel.size()-1);
        
        expect(myController.getState()).andReturn(EMState.LOCALLY_ONLINE);        
        replay(myController, queryDataModel, myBuilder);
        classUnderTest = new PWESynchronizationUI(myController, queryDataModel, myRefreshButtonActionListener, 
                myBuilder);        
        setValueOfField("myAvailSrcModel", myAvailSrcModel);
        setValueOfField("myJAvailableSourceList", myJAvailableSourceList);
        
        DefaultListModel myPriorityListModel = (DefaultListModel) getFieldValue("myPriorityListModel");
        
     
        int sizeBefore = myPriorityListModel.size();        
        classUnderTest.addToPriorityList();        
        int sizeAfter = myPriorityListModel.size();
        
        verify(myController, queryDataModel, myBuilder);
        
        DefaultListModel myAvailSrcModelField = (DefaultListModel) getFieldValue("myAvailSrcModel");
        JList myJAvailableSourceListField = (JList)getFieldValue("myJAvailableSourceList");
        
        waitForEDT();
        // After the move the available model holds 4 entries, so the expected selected index is 4
        // - 1 = 3.
        assertEquals(myAvailSrcModel.size()-1, myJAvailableSourceListField.getSelectedIndex());
        
        assertEquals(4, ((DefaultListModel)myJAvailableSourceListField.getModel()).size());
        
        assertEquals(4, myAvailSrcModelField.size());
        
        assertTrue(myAvailSrcModelField.contains(element1));
        assertTrue(myAvailSrcModelField.contains(element2));
        assertTrue(myAvailSrcModelField.contains(element3));
        assertTrue(myAvailSrcModelField.contains(element4));
        assertFalse(myAvailSrcModelField.contains(element5));
        
        assertEquals(sizeBefore + 1, sizeAfter);
        assertTrue(myPriorityListModel.contains(element5)); // contains the removed element
        
        int indexOfElementaddedToPriorityList = myPriorityListModel.indexOf(element5);
        PWESynchObjectMapping elementAdded = (PWESynchObjectMapping) myPriorityListModel.get(indexOfElementaddedToPriorityList);
        
        // The moved entry's priority must equal the new size of the priority list.
        assertEquals(myPriorityListModel.size(), elementAdded.getPriority());
    }
    
       
    /**
     * When the priority list already ends with a TYPE_INTERNAL_TIMING entry, a newly added source
     * must go in before it, so that the internal-timing entry stays last. Starting from one
     * internal-timing entry, element1 lands at index 0 with priority 1 (size 2 minus 1). The
     * internal-timing entry moves to index 1 with priority 2 (the size).
     */
    public void testAddToPriorityListWhenlastElementInPriorityListIs_TYPE_INTERNAL_TIMING() {
        
        DefaultListModel myAvailSrcModel = new DefaultListModel();
        EMList myJAvailableSourceList = new EMList();        
        int selectedIndex = 0;
        
        SynchType synchType = SynchType.TYPE_RX_CLOCK;
        InterfaceIDType interfaceIDType = InterfaceIDType.IF_1;
        String interfaceName = "";
        int priority = 0;
        PWESynchObjectMapping element1 = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, priority);
        
        synchType = SynchType.TYPE_RX_CLOCK;
        interfaceIDType = InterfaceIDType.IF_2;
        priority = 1;
        PWESynchObjectMapping element2 = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, priority);
        
        synchType = SynchType.TYPE_RX_CLOCK;
        interfaceIDType = InterfaceIDType.IF_3;
        priority = 2;
        PWESynchObjectMapping element3 = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, priority);
        
        synchType = SynchType.TYPE_RX_CLOCK;
        interfaceIDType = InterfaceIDType.IF_4;
        priority = 3;
        PWESynchObjectMapping element4 = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, priority);
        
        synchType = SynchType.TYPE_RX_CLOCK;
        interfaceIDType = InterfaceIDType.IF_5;
        priority = 4;
        PWESynchObjectMapping element5 = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, priority);
        
        myAvailSrcModel.addElement(element1);
        myAvailSrcModel.addElement(element2);
        myAvailSrcModel.addElement(element3);
        myAvailSrcModel.addElement(element4);
        myAvailSrcModel.addElement(element5);
        
        myJAvailableSourceList.setModel(myAvailSrcModel);
        
        myJAvailableSourceList.setSelectedIndex(selectedIndex);
        
        DefaultListModel myPriorityListModel = new DefaultListModel();
        
        // The single existing priority entry uses the internal-timing type, which is the condition
        // under test.
        synchType = SynchType.TYPE_INTERNAL_TIMING;
        interfaceIDType = InterfaceIDType.IF_1;        
        priority = 0;
        // Its starting priority is 0; the test expects it to be raised to the new list size after
        // the add.
        PWESynchObjectMapping priorityListElement = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, priority);
        
        myPriorityListModel.addElement(priorityListElement);
        
        expect(myController.getState()).andReturn(EMState.LOCALLY_ONLINE);        
        replay(myController, queryDataModel, myBuilder);
        classUnderTest = new PWESynchronizationUI(myController, queryDataModel, myRefreshButtonActionListener, 
                myBuilder);        
        setValueOfField("myAvailSrcModel", myAvailSrcModel);
        setValueOfField("myJAvailableSourceList", myJAvailableSourceList);
        // Unlike the earlier add tests, the priority model is also injected, so its starting
        // content is known exactly.
        setValueOfField("myPriorityListModel", myPriorityListModel);
        
        DefaultListModel myPriorityListModelField = (DefaultListModel) getFieldValue("myPriorityListModel");
        
     
        int sizeBefore = myPriorityListModelField.size();        
        classUnderTest.addToPriorityList();        
        int sizeAfter = myPriorityListModelField.size();
        
        verify(myController, queryDataModel, myBuilder);
        
        DefaultListModel myAvailSrcModelField = (DefaultListModel) getFieldValue("myAvailSrcModel");
        JList myJAvailableSourceListField = (JList)getFieldValue("myJAvailableSourceList");
        
        waitForEDT();
        
        assertEquals(selectedIndex, myJAvailableSourceListField.getSelectedIndex());
        
        assertEquals(4, ((DefaultListModel)myJAvailableSourceListField.getModel()).size());
        
        assertEquals(4, myAvailSrcModelField.size());
        
        assertFalse(myAvailSrcModelField.contains(element1));
        assertTrue(myAvailSrcModelField.contains(element2));
        assertTrue(myAvailSrcModelField.contains(element3));
        assertTrue(myAvailSrcModelField.contains(element4));
        assertTrue(myAvailSrcModelField.contains(element5));
        
        assertEquals(sizeBefore + 1, sizeAfter);
        assertTrue(myPriorityListModelField.contains(element1)); // contains the removed element
        
        // added element in priority list should be equal to the element in list in UI
        int indexOfElementaddedToPriorityList = myPriorityListModelField.indexOf(element1);
        // indexOf finds element1 by equality, and the next check confirms that the same entry was
        // inserted rather than a different one.
        PWESynchObjectMapping elementAdded = (PWESynchObjectMapping) myPriorityListModelField.get(indexOfElementaddedToPriorityList);
        assertEquals(element1, elementAdded);
        // With the list at size 2, the added entry's expected priority is 2 - 1 = 1.
        assertEquals(myPriorityListModelField.size()-1, elementAdded.getPriority());
        
        // for last element - priority should be 2 and should be equal to the element in priority list before invoking add
        PWESynchObjectMapping lastElement = (PWESynchObjectMapping) myPriorityListModelField.get(1);
        assertEquals(priorityListElement, lastElement);
        // The internal-timing entry, now at index 1, must hold priority 2, the new size.
        assertEquals(myPriorityListModelField.size(), lastElement.getPriority());
    }
    
    
    /**
     * Counterpart of the test above: the existing priority entry is TYPE_NONE rather than
     * TYPE_INTERNAL_TIMING. The available-list checks are the same. The entry at index 1 is
     * expected to carry priority 2, the new list size.
     */
    public void tesAddToPriorityListWhenlastElementInPriorityListIsNot_TYPE_INTERNAL_TIMING() {
        
        DefaultListModel myAvailSrcModel = new DefaultListModel();
        // A plain JList is used here, while the other tests use EMList.
        JList myJAvailableSourceList = new JList();        
        int selectedIndex = 0;
        
        SynchType synchType = SynchType.TYPE_RX_CLOCK;
        InterfaceIDType interfaceIDType = InterfaceIDType.IF_1;
        String interfaceName = "";
        int priority = 0;
        PWESynchObjectMapping element1 = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, priority);
        
        synchType = SynchType.TYPE_RX_CLOCK;
        interfaceIDType = InterfaceIDType.IF_2;
        priority = 1;
        PWESynchObjectMapping element2 = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, priority);
        
        synchType = SynchType.TYPE_RX_CLOCK;
        interfaceIDType = InterfaceIDType.IF_3;
        priority = 2;
        PWESynchObjectMapping element3 = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, priority);
        
        synchType = SynchType.TYPE_RX_CLOCK;
        interfaceIDType = InterfaceIDType.IF_4;
        priority = 3;
        PWESynchObjectMapping element4 = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, priority);
        
        synchType = SynchType.TYPE_RX_CLOCK;
        interfaceIDType = InterfaceIDType.IF_5;
        priority = 4;
        PWESynchObjectMapping element5 = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, priority);
        
        myAvailSrcModel.addElement(element1);
        myAvailSrcModel.addElement(element2);
        myAvailSrcModel.addElement(element3);
        myAvailSrcModel.addElement(element4);
        myAvailSrcModel.addElement(element5);
        
        myJAvailableSourceList.setModel(myAvailSrcModel);
        
        myJAvailableSourceList.setSelectedIndex(selectedIndex);
        
        DefaultListModel myPriorityListModel = new DefaultListModel();
        
        // TYPE_NONE instead of TYPE_INTERNAL_TIMING is the only difference from the preceding
        // setup.
        synchType = SynchType.TYPE_NONE;
        interfaceIDType = InterfaceIDType.IF_1;
        priority = 0;
        PWESynchObjectMapping priorityListElement = new PWESynchObjectMapping(synchType, interfaceIDType, interfaceName, 0, priority);
        
        myPriorityListModel.addElement(priorityListElement);
        
        // No getState expectation is recorded before replay in this test.
        replay(myController, queryDataModel, myBuilder);
        classUnderTest = new PWESynchronizationUI(myController, queryDataModel, myRefreshButtonActionListener, 
                myBuilder);        
        setValueOfField("myAvailSrcModel", myAvailSrcModel);
        setValueOfField("myJAvailableSourceList", myJAvailableSourceList);
        setValueOfField("myPriorityListModel", myPriorityListModel);
        
        DefaultListModel myPriorityListModelField = (DefaultListModel) getFieldValue("myPriorityListModel");
        
     
        int sizeBefore = myPriorityListModelField.size();        
        classUnderTest.addToPriorityList();        
        int sizeAfter = myPriorityListModelField.size();
        
        verify(myController, queryDataModel, myBuilder);
        
        DefaultListModel myAvailSrcModelField = (DefaultListModel) getFieldValue("myAvailSrcModel");
        JList myJAvailableSourceListField = (JList)getFieldValue("myJAvailableSourceList");
        
        assertEquals(selectedIndex, myJAvailableSourceListField.getSelectedIndex());
        
        assertEquals(4, ((DefaultListModel)myJAvailableSourceListField.getModel()).size());
        
        assertEquals(4, myAvailSrcModelField.size());
        
        assertFalse(myAvailSrcModelField.contains(element1));
        assertTrue(myAvailSrcModelField.contains(element2));
        assertTrue(myAvailSrcModelField.contains(element3));
        assertTrue(myAvailSrcModelField.contains(element4));
        assertTrue(myAvailSrcModelField.contains(element5));
        
        assertEquals(sizeBefore + 1, sizeAfter);
        assertTrue(myPriorityListModelField.contains(element1)); // contains the removed element
        
        // added element in priority list should be equal to the element in list in UI
        int indexOfElementaddedToPriorityList = myPriorityListModelField.indexOf(element1);
        PWESynchObjectMapping elementAdded = (PWESynchObjectMapping) myPriorityListModelField.get(indexOfElementaddedToPriorityList);
        assertEquals(element1, elementAdded);
        
        // for last element - priority should be 2
        PWESynchObjectMapping lastElement = (PWESynchObjectMapping) myPriorityListModelField.get(1);
        // Only the priority at index 1 is checked here; which element sits there is not asserted.
        assertEquals(myPriorityListModelField.size(), lastElement.getPriority());
    }
    
    
    /**
     * getRecoveryIcon maps a clock recovery state to an icon. The result is identified by its
     * description, which must equal the matching ImagesPath constant; ACQUIRING must give
     * ACQUISITION_IMG.
     */
    public void testGetRecoveryIconWhenClkRecoveryStateType_ACQUIRING() {
        
        expect(myController.getState()).andReturn(EMState.LOCALLY_ONLINE);        
        replay(myController, queryDataModel, myBuilder);
        classUnderTest = new PWESynchronizationUI(myController, queryDataModel, myRefreshButtonActionListener, 
                myBuilder);        
        
        // The method is reached by name through invokeMethod, with a single ClkRecoveryStateType
        // parameter.
        String methodName = "getRecoveryIcon";
        Class[] classArray = {ClkRecoveryStateType.class};
        Object[] objectArray = {ClkRecoveryStateType.ACQUIRING};
        // If the method returned null, the getDescription call below would throw
        // NullPointerException and fail the test.
        EMImageIcon imageIcon = (EMImageIcon) invokeMethod(methodName, classArray, objectArray);
                
        verify(myController, queryDataModel, myBuilder);
        
        // The check compares the icon's description text, not its image pixels.
        assertEquals(ImagesPath.ACQUISITION_IMG, imageIcon.getDescription());
        
    }
    
    /**
     * HOLD_OVER must map to the HOLDOVER_IMG icon.
     */
    public void testGetRecoveryIconWhenClkRecoveryStateType_HOLD_OVER() {
        
        expect(myController.getState()).andReturn(EMState.LOCALLY_ONLINE);        
        replay(myController, queryDataModel, myBuilder);
        classUnderTest = new PWESynchronizationUI(myController, queryDataModel, myRefreshButtonActionListener, 
                myBuilder);        
        
        String methodName = "getRecoveryIcon";
        Class[] classArray = {ClkRecoveryStateType.class};
        Object[] objectArray = {ClkRecoveryStateType.HOLD_OVER};
        EMImageIcon imageIcon = (EMImageIcon) invokeMethod(methodName, classArray, objectArray);
                
        verify(myController, queryDataModel, myBuilder);
        
        assertEquals(ImagesPath.HOLDOVER_IMG, imageIcon.getDescription());
    }
    
    /**
     * FREE_RUN must map to the FREERUN_IMG icon.
     */
    public void testGetRecoveryIconWhenClkRecoveryStateType_FREE_RUN() {
        
        expect(myController.getState()).andReturn(EMState.LOCALLY_ONLINE);        
        replay(myController, queryDataModel, myBuilder);
        classUnderTest = new PWESynchronizationUI(myController, queryDataModel, myRefreshButtonActionListener, 
                myBuilder);        
        
        String methodName = "getRecoveryIcon";
        Class[] classArray = {ClkRecoveryStateType.class};
        Object[] objectArray = {ClkRecoveryStateType.FREE_RUN};
        EMImageIcon imageIcon = (EMImageIcon) invokeMethod(methodName, classArray, objectArray);
        
        verify(myController, queryDataModel, myBuilder);
        
        assertEquals(ImagesPath.FREERUN_IMG, imageIcon.getDescription());
    }
    
    /**
     * INACITVE, spelled as the enum declares it, must map to INACTIVE_IMG.
     */
    public void testGetRecoveryIconWhenClkRecoveryStateType_INACITVE() {
        
        expect(myController.getState()).andReturn(EMState.LOCALLY_ONLINE);        
        replay(myController, queryDataModel, myBuilder);
        classUnderTest = new PWESynchronizationUI(myController, queryDataModel, myRefreshButtonActionListener, 
                myBuilder);        
        
        String methodName = "getRecoveryIcon";
        Class[] classArray = {ClkRecoveryStateType.class};
        Object[] objectArray = {ClkRecoveryStateType.INACITVE};
        EMImageIcon imageIcon = (EMImageIcon) invokeMethod(methodName, classArray, objectArray);
                
        verify(myController, queryDataModel, myBuilder);
        
        assertEquals(ImagesPath.INACTIVE_IMG, imageIcon.getDescription());
    }
    
    /**
     * TRACKING must map to TRACKING_IMG.
     */
    public void testGetRecoveryIconWhenClkRecoveryStateType_TRACKING() {
        
        expect(myController.getState()).andReturn(EMState.LOCALLY_ONLINE);        
        replay(myController, queryDataModel, myBuilder);
        classUnderTest = new PWESynchronizationUI(myController, queryDataModel, myRefreshButtonActionListener, 
                myBuilder);        
        
        String methodName = "getRecoveryIcon";
        Class[] classArray = {ClkRecoveryStateType.class};
        Object[] objectArray = {ClkRecoveryStateType.TRACKING};
        EMImageIcon imageIcon = (EMImageIcon) invokeMethod(methodName, classArray, objectArray);
        
        verify(myController, queryDataModel, myBuilder);
        
        assertEquals(ImagesPath.TRACKING_IMG, imageIcon.getDescription());
    }
    
    /**
     * UNKNOWN has no icon of its own and is expected to share INACTIVE_IMG with the inactive
     * state.
     */
    public void testGetRecoveryIconWhenClkRecoveryStateType_UNKNOWN() {
        
        expect(myController.getState()).andReturn(EMState.LOCALLY_ONLINE);        
        replay(myController, queryDataModel, myBuilder);
        classUnderTest = new PWESynchronizationUI(myController, queryDataModel, myRefreshButtonActionListener, 
                myBuilder);        
        
        String methodName = "getRecoveryIcon";
        Class[] classArray = {ClkRecoveryStateType.class};
        Object[] objectArray = {ClkRecoveryStateType.UNKNOWN};
        EMImageIcon imageIcon = (EMImageIcon) invokeMethod(methodName, classArray, objectArray);
        
        verify(myController, queryDataModel, myBuilder);
        
        // Same expected description as the INACITVE case above.
        assertEquals(ImagesPath.INACTIVE_IMG, imageIcon.getDescription());
    }
    
    
    /**
     * With an empty clock-recovery map, the completion callback must still query both the recovery
     * data and the active source name, and must complete without making any unexpected mock call.
     * verify is the only check.
     */
    public void testNotifyFetchActiveSynchSourceAndRecoveryStateCompletionWhenRecoveryDataNull() {
        
        // An empty map exercises the case where no pseudo-wire has recovery data.
        HashMap<PWIDType, ClockRecoveryStateData> clkRecoveryStateDataMap = new HashMap<PWIDType, ClockRecoveryStateData>();
        
        // atLeastOnce lets the UI read the map and the active source name any number of times. The
        // test only requires that each is read.
        expect(queryDataModel.getClockRecoveryStateData()).andReturn(clkRecoveryStateDataMap).atLeastOnce();        
        expect(queryDataModel.getActiveSourceName()).andReturn("abc").atLeastOnce();
        
        expect(myController.getState()).andReturn(EMState.LOCALLY_ONLINE);        
        replay(myController, queryDataModel, myBuilder);
        classUnderTest = new PWESynchronizationUI(myController, queryDataModel, myRefreshButtonActionListener, 
                myBuilder);        
       
                
        // Any call on a mock that was not recorded would throw here, so reaching verify also means
        // no unexpected mock call was made.
        classUnderTest.notifyFetchActiveSynchSourceAndRecoveryStateCompletion();
        
        verify(myController, queryDataModel, myBuilder);
        
    }
       
    
    /**
     * Every pseudo-wire key maps to one shared mock whose recovery state is null. The callback
     * must cope with a null state for all eight entries without throwing.
     */
    public void testNotifyFetchActiveSynchSourceAndRecoveryStateCompletionWhenStateTypeNull() {
        
        HashMap<PWIDType, ClockRecoveryStateData> clkRecoveryStateDataMap = new HashMap<PWIDType, ClockRecoveryStateData>();
        // One mock serves all eight map entries, so a single getRecoveryState expectation covers
        // every lookup.
        ClockRecoveryStateData clockRecoveryStateDataMock = createMock(ClockRecoveryStateData.class); 
        clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_1, clockRecoveryStateDataMock);
        clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_2, clockRecoveryStateDataMock);
        clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_3, clockRecoveryStateDataMock);
        clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_4, clockRecoveryStateDataMock);
        clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_5, clockRecoveryStateDataMock);
        clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_6, clockRecoveryStateDataMock);
        clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_7, clockRecoveryStateDataMock);
        clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_8, clockRecoveryStateDataMock);
        expect(queryDataModel.getClockRecoveryStateData()).andReturn(clkRecoveryStateDataMap).atLeastOnce();
        // Returning null for the state is the case this test exists for; atLeastOnce allows one
        // read per entry.
        expect(clockRecoveryStateDataMock.getRecoveryState()).andReturn(null).atLeastOnce();
        expect(queryDataModel.getActiveSourceName()).andReturn("abc").atLeastOnce();
        
        expect(myController.getState()).andReturn(EMState.LOCALLY_ONLINE);        
        // The extra mock must also be replayed, or its calls would be recorded instead of
        // answered.
        replay(myController, queryDataModel, myBuilder, clockRecoveryStateDataMock);
        classUnderTest = new PWESynchronizationUI(myController, queryDataModel, myRefreshButtonActionListener, 
                myBuilder);        
        
                
        classUnderTest.notifyFetchActiveSynchSourceAndRecoveryStateCompletion();
        
        verify(myController, queryDataModel, myBuilder, clockRecoveryStateDataMock);
        
    }
    
    /**
     * All eight pseudo-wire keys are present and each reports UNKNOWN. The callback must read the
     * states and the active source name without any other mock interaction.
     */
    public void testNotifyFetchActiveSynchSourceAndRecoveryStateCompletionWhenPWIDNull() {
        
        ClockRecoveryStateData clockRecoveryStateDataMock = createMock(ClockRecoveryStateData.class); 
        HashMap<PWIDType, ClockRecoveryStateData> clkRecoveryStateDataMap = new HashMap<PWIDType, ClockRecoveryStateData>();
        
        clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_1, clockRecoveryStateDataMock);
        clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_2, clockRecoveryStateDataMock);
        clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_3, clockRecoveryStateDataMock);
        clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_4, clockRecoveryStateDataMock);
        clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_5, clockRecoveryStateDataMock);
        clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_6, clockRecoveryStateDataMock);
        clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_7, clockRecoveryStateDataMock);
        clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_8, clockRecoveryStateDataMock);
        expect(queryDataModel.getClockRecoveryStateData()).andReturn(clkRecoveryStateDataMap).atLeastOnce();
        // UNKNOWN is the recovery state that the icon tests above map to INACTIVE_IMG.
        expect(clockRecoveryStateDataMock.getRecoveryState()).andReturn(ClkRecoveryStateType.UNKNOWN).atLeastOnce();
        expect(queryDataModel.getActiveSourceName()).andReturn("abc").atLeastOnce();
        
        expect(myController.getState()).andReturn(EMState.LOCALLY_ONLINE);        
        replay(myController, queryDataModel, myBuilder, clockRecoveryStateDataMock);
        classUnderTest = new PWESynchronizationUI(myController, queryDataModel, myRefreshButtonActionListener, 
                myBuilder);         
       
        classUnderTest.notifyFetchActiveSynchSourceAndRecoveryStateCompletion();
        
        verify(myController, queryDataModel, myBuilder, clockRecoveryStateDataMock);
        
    }
    
    /**
     * Same data as the other pseudo-wire cases: all eight keys share one mock reporting UNKNOWN.
     * The only check is that the expected queries happen and nothing else is called.
     */
    public void testNotifyFetchActiveSynchSourceAndRecoveryStateCompletionWhenPWID_PSEUDO_WIRE_1() {
        
        ClockRecoveryStateData clockRecoveryStateDataMock = createMock(ClockRecoveryStateData.class); 
        HashMap<PWIDType, ClockRecoveryStateData> clkRecoveryStateDataMap = new HashMap<PWIDType, ClockRecoveryStateData>();
           
        clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_1, clockRecoveryStateDataMock);
        clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_2, clockRecoveryStateDataMock);
        clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_3, clockRecoveryStateDataMock);
        clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_4, clockRecoveryStateDataMock);
        clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_5, clockRecoveryStateDataMock);
        clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_6, clockRecoveryStateDataMock);
        clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_7, clockRecoveryStateDataMock);
        clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_8, clockRecoveryStateDataMock);
        expect(queryDataModel.getClockRecoveryStateData()).andReturn(clkRecoveryStateDataMap).atLeastOnce();
        expect(clockRecoveryStateDataMock.getRecoveryState()).andReturn(ClkRecoveryStateType.UNKNOWN).atLeastOnce();
        expect(queryDataModel.getActiveSourceName()).andReturn("abc").atLeastOnce();
        
        expect(myController.getState()).andReturn(EMState.LOCALLY_ONLINE);        
        replay(myController, queryDataModel, myBuilder, clockRecoveryStateDataMock);
        classUnderTest = new PWESynchronizationUI(myController, queryDataModel, myRefreshButtonActionListener, 
                myBuilder);        
                
        classUnderTest.notifyFetchActiveSynchSourceAndRecoveryStateCompletion();
        
        verify(myController, queryDataModel, myBuilder, clockRecoveryStateDataMock);
        
    }
    
/**
 * Setup identical to the PSEUDO_WIRE_1 case; all eight entries report UNKNOWN through one shared
 * mock.
 */
public void testNotifyFetchActiveSynchSourceAndRecoveryStateCompletionWhenPWID_PSEUDO_WIRE_2() {
        
        ClockRecoveryStateData clockRecoveryStateDataMock = createMock(ClockRecoveryStateData.class); 
        HashMap<PWIDType, ClockRecoveryStateData> clkRecoveryStateDataMap = new HashMap<PWIDType, ClockRecoveryStateData>();
        
        clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_1, clockRecoveryStateDataMock);
        clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_2, clockRecoveryStateDataMock);
        clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_3, clockRecoveryStateDataMock);
        clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_4, clockRecoveryStateDataMock);
        clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_5, clockRecoveryStateDataMock);
        clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_6, clockRecoveryStateDataMock);
        clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_7, clockRecoveryStateDataMock);
        clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_8, clockRecoveryStateDataMock);
        expect(queryDataModel.getClockRecoveryStateData()).andReturn(clkRecoveryStateDataMap).atLeastOnce();
        expect(clockRecoveryStateDataMock.getRecoveryState()).andReturn(ClkRecoveryStateType.UNKNOWN).atLeastOnce();
        expect(queryDataModel.getActiveSourceName()).andReturn("abc").atLeastOnce();
        
        expect(myController.getState()).andReturn(EMState.LOCALLY_ONLINE);        
        replay(myController, queryDataModel, myBuilder, clockRecoveryStateDataMock);
        classUnderTest = new PWESynchronizationUI(myController, queryDataModel, myRefreshButtonActionListener, 
                myBuilder);        
       
        classUnderTest.notifyFetchActiveSynchSourceAndRecoveryStateCompletion();
        
        verify(myController, queryDataModel, myBuilder, clockRecoveryStateDataMock);
        
    }


/**
 * Setup identical to the other pseudo-wire cases, with every key reporting UNKNOWN.
 */
public void testNotifyFetchActiveSynchSourceAndRecoveryStateCompletionWhenPWID_PSEUDO_WIRE_3() {
    
    ClockRecoveryStateData clockRecoveryStateDataMock = createMock(ClockRecoveryStateData.class); 
    HashMap<PWIDType, ClockRecoveryStateData> clkRecoveryStateDataMap = new HashMap<PWIDType, ClockRecoveryStateData>();
    
    clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_1, clockRecoveryStateDataMock);
    clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_2, clockRecoveryStateDataMock);
    clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_3, clockRecoveryStateDataMock);
    clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_4, clockRecoveryStateDataMock);
    clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_5, clockRecoveryStateDataMock);
    clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_6, clockRecoveryStateDataMock);
    clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_7, clockRecoveryStateDataMock);
    clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_8, clockRecoveryStateDataMock);
    
    expect(queryDataModel.getClockRecoveryStateData()).andReturn(clkRecoveryStateDataMap).atLeastOnce();
    expect(clockRecoveryStateDataMock.getRecoveryState()).andReturn(ClkRecoveryStateType.UNKNOWN).atLeastOnce();
    expect(queryDataModel.getActiveSourceName()).andReturn("abc").atLeastOnce();
    
    expect(myController.getState()).andReturn(EMState.LOCALLY_ONLINE);        
    replay(myController, queryDataModel, myBuilder, clockRecoveryStateDataMock);
    classUnderTest = new PWESynchronizationUI(myController, queryDataModel, myRefreshButtonActionListener, 
            myBuilder);        
   
    classUnderTest.notifyFetchActiveSynchSourceAndRecoveryStateCompletion();
    
    verify(myController, queryDataModel, myBuilder, clockRecoveryStateDataMock);
    
}

/**
 * Same eight-entry map and UNKNOWN state as the other pseudo-wire cases; verify is the only check.
 */
public void testNotifyFetchActiveSynchSourceAndRecoveryStateCompletionWhenPWID_PSEUDO_WIRE_4() {
    
    ClockRecoveryStateData clockRecoveryStateDataMock = createMock(ClockRecoveryStateData.class); 
    HashMap<PWIDType, ClockRecoveryStateData> clkRecoveryStateDataMap = new HashMap<PWIDType, ClockRecoveryStateData>();
    
    clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_1, clockRecoveryStateDataMock);
    clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_2, clockRecoveryStateDataMock);
    clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_3, clockRecoveryStateDataMock);
    clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_4, clockRecoveryStateDataMock);
    clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_5, clockRecoveryStateDataMock);
    clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_6, clockRecoveryStateDataMock);
    clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_7, clockRecoveryStateDataMock);
    clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_8, clockRecoveryStateDataMock);
        
    expect(queryDataModel.getClockRecoveryStateData()).andReturn(clkRecoveryStateDataMap).atLeastOnce();
    expect(clockRecoveryStateDataMock.getRecoveryState()).andReturn(ClkRecoveryStateType.UNKNOWN).atLeastOnce();
    expect(queryDataModel.getActiveSourceName()).andReturn("abc").atLeastOnce();
    
    expect(myController.getState()).andReturn(EMState.LOCALLY_ONLINE);        
    replay(myController, queryDataModel, myBuilder, clockRecoveryStateDataMock);
    classUnderTest = new PWESynchronizationUI(myController, queryDataModel, myRefreshButtonActionListener, 
            myBuilder);        
       
    classUnderTest.notifyFetchActiveSynchSourceAndRecoveryStateCompletion();
    
    verify(myController, queryDataModel, myBuilder, clockRecoveryStateDataMock);
    
}

/**
 * Same eight-entry map and UNKNOWN state; the test passes if the callback makes only the recorded
 * calls.
 */
public void testNotifyFetchActiveSynchSourceAndRecoveryStateCompletionWhenPWID_PSEUDO_WIRE_5() {
    
    ClockRecoveryStateData clockRecoveryStateDataMock = createMock(ClockRecoveryStateData.class); 
    HashMap<PWIDType, ClockRecoveryStateData> clkRecoveryStateDataMap = new HashMap<PWIDType, ClockRecoveryStateData>();
    
    clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_1, clockRecoveryStateDataMock);
    clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_2, clockRecoveryStateDataMock);
    clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_3, clockRecoveryStateDataMock);
    clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_4, clockRecoveryStateDataMock);
    clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_5, clockRecoveryStateDataMock);
    clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_6, clockRecoveryStateDataMock);
    clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_7, clockRecoveryStateDataMock);
    clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_8, clockRecoveryStateDataMock);
    expect(queryDataModel.getClockRecoveryStateData()).andReturn(clkRecoveryStateDataMap).atLeastOnce();
    expect(clockRecoveryStateDataMock.getRecoveryState()).andReturn(ClkRecoveryStateType.UNKNOWN).atLeastOnce();
    expect(queryDataModel.getActiveSourceName()).andReturn("abc").atLeastOnce();
    
    expect(myController.getState()).andReturn(EMState.LOCALLY_ONLINE);        
    replay(myController, queryDataModel, myBuilder, clockRecoveryStateDataMock);
    classUnderTest = new PWESynchronizationUI(myController, queryDataModel, myRefreshButtonActionListener, 
            myBuilder);        
           
    classUnderTest.notifyFetchActiveSynchSourceAndRecoveryStateCompletion();
    
    verify(myController, queryDataModel, myBuilder, clockRecoveryStateDataMock);
    
}

/**
 * Same eight-entry map and UNKNOWN state as the other pseudo-wire cases.
 */
public void testNotifyFetchActiveSynchSourceAndRecoveryStateCompletionWhenPWID_PSEUDO_WIRE_6() {
    
    ClockRecoveryStateData clockRecoveryStateDataMock = createMock(ClockRecoveryStateData.class); 
    HashMap<PWIDType, ClockRecoveryStateData> clkRecoveryStateDataMap = new HashMap<PWIDType, ClockRecoveryStateData>();
    
    clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_1, clockRecoveryStateDataMock);
    clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_2, clockRecoveryStateDataMock);
    clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_3, clockRecoveryStateDataMock);
    clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_4, clockRecoveryStateDataMock);
    clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_5, clockRecoveryStateDataMock);
    clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_6, clockRecoveryStateDataMock);
    clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_7, clockRecoveryStateDataMock);
    clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_8, clockRecoveryStateDataMock);
    
    expect(queryDataModel.getClockRecoveryStateData()).andReturn(clkRecoveryStateDataMap).atLeastOnce();
    expect(clockRecoveryStateDataMock.getRecoveryState()).andReturn(ClkRecoveryStateType.UNKNOWN).atLeastOnce();
    expect(queryDataModel.getActiveSourceName()).andReturn("abc").atLeastOnce();
    
    expect(myController.getState()).andReturn(EMState.LOCALLY_ONLINE);        
    replay(myController, queryDataModel, myBuilder, clockRecoveryStateDataMock);
    classUnderTest = new PWESynchronizationUI(myController, queryDataModel, myRefreshButtonActionListener, 
            myBuilder);        
           
    classUnderTest.notifyFetchActiveSynchSourceAndRecoveryStateCompletion();
    
    verify(myController, queryDataModel, myBuilder, clockRecoveryStateDataMock);
    
}


/**
 * Same eight-entry map and UNKNOWN state as the other pseudo-wire cases.
 */
public void testNotifyFetchActiveSynchSourceAndRecoveryStateCompletionWhenPWID_PSEUDO_WIRE_7() {
    
    ClockRecoveryStateData clockRecoveryStateDataMock = createMock(ClockRecoveryStateData.class); 
    HashMap<PWIDType, ClockRecoveryStateData> clkRecoveryStateDataMap = new HashMap<PWIDType, ClockRecoveryStateData>();
    
    clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_1, clockRecoveryStateDataMock);
    clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_2, clockRecoveryStateDataMock);
    clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_3, clockRecoveryStateDataMock);
    clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_4, clockRecoveryStateDataMock);
    clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_5, clockRecoveryStateDataMock);
    clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_6, clockRecoveryStateDataMock);
    clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_7, clockRecoveryStateDataMock);
    clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_8, clockRecoveryStateDataMock);
    
    expect(queryDataModel.getClockRecoveryStateData()).andReturn(clkRecoveryStateDataMap).atLeastOnce();
    expect(clockRecoveryStateDataMock.getRecoveryState()).andReturn(ClkRecoveryStateType.UNKNOWN).atLeastOnce();
    expect(queryDataModel.getActiveSourceName()).andReturn("abc").atLeastOnce();
    
    expect(myController.getState()).andReturn(EMState.LOCALLY_ONLINE);        
    replay(myController, queryDataModel, myBuilder, clockRecoveryStateDataMock);
    classUnderTest = new PWESynchronizationUI(myController, queryDataModel, myRefreshButtonActionListener, 
            myBuilder);        
           
    classUnderTest.notifyFetchActiveSynchSourceAndRecoveryStateCompletion();
    
    verify(myController, queryDataModel, myBuilder, clockRecoveryStateDataMock);
    
}


/**
 * Same eight-entry map and UNKNOWN state as the other pseudo-wire cases.
 */
public void testNotifyFetchActiveSynchSourceAndRecoveryStateCompletionWhenPWID_PSEUDO_WIRE_8() {
    
    ClockRecoveryStateData clockRecoveryStateDataMock = createMock(ClockRecoveryStateData.class); 
    HashMap<PWIDType, ClockRecoveryStateData> clkRecoveryStateDataMap = new HashMap<PWIDType, ClockRecoveryStateData>();
    
    clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_1, clockRecoveryStateDataMock);
    clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_2, clockRecoveryStateDataMock);
    clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_3, clockRecoveryStateDataMock);
    clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_4, clockRecoveryStateDataMock);
    clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_5, clockRecoveryStateDataMock);
    clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_6, clockRecoveryStateDataMock);
    clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_7, clockRecoveryStateDataMock);
    clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_8, clockRecoveryStateDataMock);
    
    expect(queryDataModel.getClockRecoveryStateData()).andReturn(clkRecoveryStateDataMap).atLeastOnce();
    expect(clockRecoveryStateDataMock.getRecoveryState()).andReturn(ClkRecoveryStateType.UNKNOWN).atLeastOnce();
    expect(queryDataModel.getActiveSourceName()).andReturn("abc").atLeastOnce();
    
    expect(myController.getState()).andReturn(EMState.LOCALLY_ONLINE);        
    replay(myController, queryDataModel, myBuilder, clockRecoveryStateDataMock);
    classUnderTest = new PWESynchronizationUI(myController, queryDataModel, myRefreshButtonActionListener, 
            myBuilder);        
       
    classUnderTest.notifyFetchActiveSynchSourceAndRecoveryStateCompletion();
    
    verify(myController, queryDataModel, myBuilder, clockRecoveryStateDataMock);
    
}


/**
 * updateAvailList is fed one source of type TYPE_NONE. For it, no pseudo-wire usage query or
 * resource-bundle lookup is recorded, so any such call would fail the test. The test expects one
 * INFO log line naming the type and one call to the builder's invokeLater.
 */
public void testupdateAvailListSyncTypeNotSynchTypeTYPE_RX_CLOCK()  {

ArrayList<SyncSourcesItem> mySyncList = new  ArrayList<SyncSourcesItem>();
SyncSourcesItem mySyncSource1 = new SyncSourcesItem();
mySyncSource1.setMySyncType(SynchType.TYPE_NONE);
mySyncList.add(mySyncSource1);

expect(queryDataModel.getAvailableSyncSourcesList()).andReturn(mySyncList);   
expect(myController.getState()).andReturn(EMState.LOCALLY_ONLINE);
// Records that invokeLater is expected once with any Runnable. Because the builder is a mock, the
// Runnable is never run, so work posted through it does not happen in this test.
myBuilder.invokeLater((Runnable) anyObject());

replay(myController, queryDataModel, myBuilder);
classUnderTest = new PWESynchronizationUI(myController, queryDataModel, myRefreshButtonActionListener,
myBuilder);  
String methodName = "updateAvailList";
Class[] classArray = {};
Object[] objectArray = {};
// The method takes no parameters, so both arrays are empty.
invokeMethod(methodName, classArray, objectArray);
verify(myController, queryDataModel, myBuilder);
// VectorAppender checks the captured log output for this exact message text at INFO level.
assertTrue(
        "Message not logged correctly",
         VectorAppender.matchMessage("Object added to Available Model "
                        + SynchType.TYPE_NONE.getSynchType(),
                Level.INFO.toString()));
}

/**
 * A TYPE_RX_CLOCK source on interface IF_21 is expected to cause a usage query for PSEUDO_WIRE_1,
 * plus lookups of the pseudo-wire menu text and the Rx clock text. Each of these calls must happen
 * exactly once.
 */
public void testupdateAvailListSyncTypeSynchTypeTYPE_RX_CLOCK() {

    ArrayList<SyncSourcesItem> mySyncList = new  ArrayList<SyncSourcesItem>();
    SyncSourcesItem mySyncSource1 = new SyncSourcesItem();
    mySyncSource1.setMySyncType(SynchType.TYPE_RX_CLOCK);
    mySyncSource1.setInterface(InterfaceIDType.IF_21);
    
    // getPseudoWireUsage declares the checked EMException, so even recording the call needs a
    // handler. The mock does not throw while recording.
    try {
        // The pseudo-wire is reported as in use for this test.
        expect(queryDataModel.getPseudoWireUsage(PWIDType.PSEUDO_WIRE_1)).andReturn(PWInUseType.PW_INUSE_YES); 
    }
    catch (EMException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("Unknown exception occured" + e.getMessage());
    }
    
    // The mocked resource-bundle texts are returned so that the UI can build its entry label
    // without real resources.
    expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.EMUI_PSEUDO_WIRE_SETNG_MENU))
    .andReturn("PseudoWire");
    
    expect(myBuilder.getMessageFromResourceBundle(
            ResourceBundleType.RX_CLOCK)).andReturn("RxClock"); 
    mySyncList.add(mySyncSource1);
    
    // The one-item list is returned only once; a second call would be an unexpected call.
    expect(queryDataModel.getAvailableSyncSourcesList()).andReturn(mySyncList);   
    expect(myController.getState()).andReturn(EMState.LOCALLY_ONLINE);
    myBuilder.invokeLater((Runnable) anyObject());
    
    replay(myController, queryDataModel, myBuilder);
    classUnderTest = new PWESynchronizationUI(myController, queryDataModel, myRefreshButtonActionListener,
            myBuilder);        
      
    
    // This test invokes the method directly through ReflectionHelper instead of the invokeMethod
    // helper, with a separate message for each reflective failure.
    Method m = null;
    Object obj = null;
    try { 
        m = ReflectionHelper.getMethod("updateAvailList", new Class[]{}, classUnderTest.getClass());
        obj = ReflectionHelper.invokeMethod(m, new Object[]{},classUnderTest);
    }
    catch (InvocationTargetException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("InvocationTargetException" + e.getMessage());
    }
    catch (IllegalAccessException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("IllegalAccessException" + e.getMessage());
    }
    catch (NoSuchMethodException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("NoSuchMethodException" + e.getMessage());
    }
    // Passing depends only on verify, which checks that the usage query, both text lookups and
    // invokeLater all happened.
    verify(myController, queryDataModel, myBuilder);
    
}

/**
 * Same RX_CLOCK source as above, but the usage query throws EMException. updateAvailList must
 * absorb the exception. Any exception escaping it would arrive as InvocationTargetException and
 * fail the test. The two text lookups and invokeLater are still expected.
 */
public void testupdateAvailListSyncTypeSynchTypeTYPE_RX_CLOCKNoUsage() {

    ArrayList<SyncSourcesItem> mySyncList = new  ArrayList<SyncSourcesItem>();
    SyncSourcesItem mySyncSource1 = new SyncSourcesItem();
    mySyncSource1.setMySyncType(SynchType.TYPE_RX_CLOCK);
    mySyncSource1.setInterface(InterfaceIDType.IF_21);
    
    try {
        // andThrow makes the replayed mock throw when the UI asks for the usage of PSEUDO_WIRE_1.
        expect(queryDataModel.getPseudoWireUsage(PWIDType.PSEUDO_WIRE_1)).andThrow(new EMException("new exception")); 
    }
    catch (EMException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("Unknown exception occured" + e.getMessage());
    }
    
    expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.EMUI_PSEUDO_WIRE_SETNG_MENU))
    .andReturn("PseudoWire");
    
    expect(myBuilder.getMessageFromResourceBundle(
            ResourceBundleType.RX_CLOCK)).andReturn("RxClock"); 
    mySyncList.add(mySyncSource1);
    
    expect(queryDataModel.getAvailableSyncSourcesList()).andReturn(mySyncList);   
    expect(myController.getState()).andReturn(EMState.LOCALLY_ONLINE);
    myBuilder.invokeLater((Runnable) anyObject());
    
    replay(myController, queryDataModel, myBuilder);
    classUnderTest = new PWESynchronizationUI(myController, queryDataModel, myRefreshButtonActionListener,
            myBuilder);        
      
    
    Method m = null;
    Object obj = null;
    try { 
        m = ReflectionHelper.getMethod("updateAvailList", new Class[]{}, classUnderTest.getClass());
        // Reaching verify without InvocationTargetException means the EMException was handled
        // inside the method.
        obj = ReflectionHelper.invokeMethod(m, new Object[]{},classUnderTest);
    }
    catch (InvocationTargetException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("InvocationTargetException" + e.getMessage());
    }
    catch (IllegalAccessException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("IllegalAccessException" + e.getMessage());
    }
    catch (NoSuchMethodException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("NoSuchMethodException" + e.getMessage());
    }
    verify(myController, queryDataModel, myBuilder);
    
}

/**
 * Waits until every event queued on the Swing event thread before this call has run, by queueing
 * an empty task and blocking until it finishes. The event thread handles events in order, so this
 * works. It must be called from a thread other than the event thread, since invokeAndWait throws
 * an Error there.
 */
private static void waitForEDT() {
    try {
        // The Runnable does nothing; only the wait for its turn on the event thread matters.
        SwingUtilities.invokeAndWait(new Runnable() {
            @Override
            public void run() {
            }
        });
    }
    catch (InterruptedException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("Unexpected Exception Thrown" + e.getMessage());
    }
    catch (InvocationTargetException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("Unexpected Exception Thrown" + e.getMessage());
    }
}
}
