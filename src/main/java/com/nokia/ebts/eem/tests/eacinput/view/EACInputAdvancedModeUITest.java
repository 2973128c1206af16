/*
 * Unit tests for EACInputAdvancedModeUI. setUp builds the object reflectively around a do-nothing
 * builder stub. Each test then writes stub collaborators into private fields and calls updateUI,
 * isSelectedModulePresent or the private updateTableData. The tests check log messages captured by
 * VectorAppender or the row count of the injected table model. The inner stubs read two outer
 * boolean flags, so a test must set its flags and inject its fields before it calls the method
 * under test.
 */
package com.nokia.ebts.eem.tests.eacinput.view;

import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.common.btsdata.BBBusKeyAtt;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.CompositeCellStatusEnum;
import com.nokia.ebts.eem.common.btsdata.ECxx;
import com.nokia.ebts.eem.common.btsdata.ERxx;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.tests.eacinput.controller.EACInputModelInfoInterface;
import com.nokia.ebts.eem.tests.eacinput.controller.EACInputUIModelInfoInterface;
import com.nokia.ebts.eem.tests.eacinput.model.EACInputData;
import com.nokia.ebts.eem.tests.eacinput.model.EACInputModelNotificationRegisterInterface;
import com.nokia.ebts.eem.tests.eacinput.model.EACInputModelQueryInterface;
import com.nokia.ebts.eem.tests.eacinput.model.StateChangeHistoryData;
import com.nokia.ebts.eem.tests.testscommon.EACInputTestIndicationInterface;
import com.nokia.ebts.eem.tests.testscommon.EACTraceRespNotificationInterface;
import com.nokia.ebts.eem.tests.testsmain.TRXData;
import com.nokia.ebts.eem.tests.testsmain.TRXModuleData;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

import org.apache.logging.log4j.Level;

/**
 * The inner stub classes are non-static, so they read the flags of the test instance that created
 * them.
 */
public class EACInputAdvancedModeUITest extends EMTest {
    /**
     * Rebuilt in setUp for each test and released in tearDown.
     */
    private EACInputAdvancedModeUI classUnderTest = null;
    /**
     * Read by EACInputUIModelQueryInterfaceStub.isAllModuleSelected. True drives the UI down its
     * all-module branch; false takes the path for a single selected module.
     */
    private boolean setAllModuleSelectionFlag = false;
    /**
     * Read by EACInputModelQueryInterfaceStub.getEACInputData. True makes it throw an EMException
     * with the message "dummy exception", which is the text the error-path test looks for in the
     * log.
     */
    private boolean setThrowExceptionFlag = false;
    
    /**
     * The constructor is looked up by its single IBuilder parameter type and invoked with the
     * stub. Any exception from lookup or construction propagates, because setUp declares throws
     * Exception.
     */
    protected void setUp() throws Exception {
        super.setUp();
        
        // The builder stub returns null for the controller and the combo-box selection, and
        // ignores invokeLater.
        final EACInputModeUI.IBuilder myBuilderStub = new EACInputAdvancedModeUIBuilderStub();
        final Class[] argTypes = new Class[] {EACInputModeUI.IBuilder.class};
        Constructor cons = ReflectionHelper.getConstructor(argTypes,
                EACInputAdvancedModeUI.class);
        final Object [] args = new Object[] {myBuilderStub};
        classUnderTest = (EACInputAdvancedModeUI) cons.newInstance(args);
        
        // Both flags are reset here, so a flag set to true by one test does not change the stub
        // behaviour seen by the next.
        setAllModuleSelectionFlag = false;
        setThrowExceptionFlag = false;
    }

    protected void tearDown() throws Exception {
        super.tearDown();
        classUnderTest = null;
    }

    /**
     * This method is used to get the private field value.
     * @param fieldName name of the private field.
     * @param fieldClass Class in which the field exists.
     * @return value of the private field.
     */
    private Object getFieldValue(final String fieldName,
            final Class fieldClass) {
        // Stays null only on the failure paths. On those paths fail() throws, so a caller never
        // receives this null after a lookup error.
        Object value = null;
        try {
            value = ReflectionHelper.getFieldValue(fieldName, classUnderTest,
                    fieldClass);
        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // Turns a missing field name into a test failure rather than a checked exception, so
            // callers need no try/catch.
            fail("no such field");
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("illegal access");
        }
        return value;
        
    }
    
    /**
     * This method is used to invoke private method and returns the corresponding
     * return object.
     * @param methodName name of the method
     * @param classArray class array
     * @param objectArray object array
     * @return returned object.
     */
    private Object invokeMethod(final String methodName,
            final Class[] classArray,
            final Object[] objectArray) {
        // The method is resolved against the runtime class of the object under test, which is
        // EACInputAdvancedModeUI.
        final Class classType = classUnderTest.getClass();
        Object obj = null;
        try {
            Method m = ReflectionHelper.getMethod(methodName,
                    classArray, classType);
            // classArray and objectArray are parallel: each value in objectArray must fit the type
            // at the same index.
            obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found : " + methodName);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not invoked properly : " + methodName);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException in : " + methodName);
        }
        
        return obj;
    }

    /**
     * With the all-module flag set, updateUI should log the INFO line built from the canonical
     * class name, ".updateUI", a tab and the message text.
     */
    public void testUpdateUIForALLModuleSelection() {
        setAllModuleSelectionFlag = true;
        // The class argument names the class that declares the field: the two model-info fields go
        // on EACInputModeUI and the detail table model on EACInputAdvancedModeUI.
        ReflectionHelper.setValueOfField("myEACInputUIModelInfoInterface",
				new EACInputUIModelInfoInterfaceStub(), EACInputModeUI.class,
				classUnderTest);
        ReflectionHelper.setValueOfField("myEACInputModelInfoInterface",
                new EACInputModelInfoInterfaceStub(), EACInputModeUI.class,
                classUnderTest);
        // A fresh empty DefaultTableModel, so any rows seen later come only from the call under
        // test.
        ReflectionHelper.setValueOfField("myDetailTableModel",
                new DefaultTableModel(), EACInputAdvancedModeUI.class, 
                classUnderTest);
        
        classUnderTest.updateUI();
        final String msg = EACInputAdvancedModeUI.class.getCanonicalName() 
        + ".updateUI\tUpdating UI for All module selection.";
        assertTrue(VectorAppender.hasMessage(msg, Level.INFO.toString()));
    }
    /**
     * Both flags are false, so getEACInputData returns data for a new ESMx. The test asserts that
     * the "dummy exception" error line was not logged.
     */
    public void testUpdateUIForBTSObjectSelectionNoExcepThrown() {
        ReflectionHelper.setValueOfField("myEACInputUIModelInfoInterface",
				new EACInputUIModelInfoInterfaceStub(), EACInputModeUI.class,
				classUnderTest);
        ReflectionHelper.setValueOfField("myEACInputModelInfoInterface",
                new EACInputModelInfoInterfaceStub(), EACInputModeUI.class,
                classUnderTest);
        ReflectionHelper.setValueOfField("myDetailTableModel",
                new DefaultTableModel(), EACInputAdvancedModeUI.class, 
                classUnderTest);
        
        classUnderTest.updateUI();
        final String msg = EACInputAdvancedModeUI.class.getCanonicalName() 
        + ".updateUI\tCaught exception while updating UI: dummy exception";
        assertFalse(VectorAppender.hasMessage(msg, Level.ERROR.toString()));
    }
    /**
     * setThrowExceptionFlag makes the query stub throw EMException("dummy exception") when
     * updateUI asks for module data. The test expects an ERROR entry carrying that text.
     */
    public void testUpdateUIForBTSObjectSelectionExcepThrown() {
        setThrowExceptionFlag = true;
        ReflectionHelper.setValueOfField("myEACInputUIModelInfoInterface",
				new EACInputUIModelInfoInterfaceStub(), EACInputModeUI.class,
				classUnderTest);
        ReflectionHelper.setValueOfField("myEACInputModelInfoInterface",
                new EACInputModelInfoInterfaceStub(), EACInputModeUI.class,
                classUnderTest);
        ReflectionHelper.setValueOfField("myDetailTableModel",
                new DefaultTableModel(), EACInputAdvancedModeUI.class, 
                classUnderTest);
        
        classUnderTest.updateUI();
        final String msg = EACInputAdvancedModeUI.class.getCanonicalName() 
        + ".updateUI" + " Caught exception while updating UI: dummy exception";
        assertTrue(VectorAppender.hasMessage(msg, Level.ERROR.toString()));
    }
    /**
     * Only the UI model info is injected. This test expects the all-module case to log its INFO
     * line and return true.
     */
    public void testIsSelectedModulePresentForAllModuleSelection() {
        setAllModuleSelectionFlag = true;
        ReflectionHelper.setValueOfField("myEACInputUIModelInfoInterface",
				new EACInputUIModelInfoInterfaceStub(), EACInputModeUI.class,
				classUnderTest);
        
        boolean returnValue = classUnderTest.isSelectedModulePresent();
        final String msg = EACInputAdvancedModeUI.class.getCanonicalName() 
        + ".isSelectedModulePresent\tAll module is selected so returning true.";
        assertTrue(VectorAppender.hasMessage(msg, Level.INFO.toString()));
        
        assertEquals(true, returnValue);
    }
    
    /**
     * The all-module flag is false here, and a BTSModel stub is injected as the dispatcher. The
     * test passes if isSelectedModulePresent returns without throwing.
     */
    public void testIsSelectedModulePresentWhenSuperMethodIsCalled() {
        ReflectionHelper.setValueOfField("myEACInputUIModelInfoInterface",
				new EACInputUIModelInfoInterfaceStub(), EACInputModeUI.class,
				classUnderTest);
        // The dispatcher stub answers getBTSObjects with an empty vector, findBTSObject with null,
        // and most other calls with null, 0 or false.
        ReflectionHelper.setValueOfField("myBaseStationModelDispatcherRef",
                new BTSModelInterfaceStub(), EACInputModeUI.class,
                classUnderTest);
        
        classUnderTest.isSelectedModulePresent();
        
        // Nothing to assert here as we are testing call to super method.
    }
    
    /**
     * updateTableData is private, so it is reached through invokeMethod and its effect is read
     * back through getFieldValue.
     */
    public void testUpdateTableData() {
        ReflectionHelper.setValueOfField("myDetailTableModel",
                new DefaultTableModel(), EACInputAdvancedModeUI.class, 
                classUnderTest);
        
        ArrayList<EACInputData> myList = new ArrayList<EACInputData>();
        ESMx myEquipmentStatusModule = new ESMx();
        myEquipmentStatusModule.setTotalEACLines(12);
        myEquipmentStatusModule.setEACStartLineNum(1);
        EACInputData myData = new EACInputData();
        myData.setModule(myEquipmentStatusModule);
        myList.add(myData);
        
        // The method is found by name plus this one-element parameter type array; argValues
        // carries the matching list.
        Class[] argTypes = new Class[1];
        argTypes[0] = ArrayList.class;
        Object[] argValues = new Object[1];
        argValues[0] = myList;
        
        invokeMethod("updateTableData", argTypes, argValues);
        
        // Reads back the same DefaultTableModel instance that was injected above.
        DefaultTableModel myValue = (DefaultTableModel) getFieldValue(
                "myDetailTableModel", EACInputAdvancedModeUI.class);
        
        assertEquals(12, myValue.getRowCount());
        
    }
    
    /**
     * Satisfies the constructor's builder argument with null results and no side effects.
     */
    private class EACInputAdvancedModeUIBuilderStub implements EACInputModeUI.IBuilder {

        public ControllerInterface getController(ControllerId cntrlId)
                throws EMException {
            return null;
        }

        public String getSelectedItemFromComboBox() {
            return null;
        }

		/**
		 * The runnable is dropped without being run, so any work handed to invokeLater never
		 * executes in these tests.
		 */
		public void invokeLater(Runnable doRun) {
		}
        
    }
    /**
     * Of its three accessors, only the query interface is non-null; the change and register
     * interfaces return null.
     */
    private class EACInputUIModelInfoInterfaceStub implements 
    EACInputUIModelInfoInterface {

        public EACInputUIModelChangeInterface getEACInputUIModelChangeInterface() {
            return null;
        }

        public EACInputUIModelQueryInterface getEACInputUIModelQueryInterface() {
            // A new stub on each call. This is harmless because the stub keeps no state of its own
            // and reads the outer flag.
            return new EACInputUIModelQueryInterfaceStub();
        }

        public EACInputUIModelRegisterInterface 
                                    getEACInputUIModelRegisterInterface() {
            return null;
        }
        
    }
    private class EACInputUIModelQueryInterfaceStub implements 
        EACInputUIModelQueryInterface {

        public BTSObject getSelectedModule() {
            // A new ESMx with default values on each call, so successive calls never return the
            // same object.
            return new ESMx();
        }

        public boolean isAllModuleSelected() {
            // Mirrors setAllModuleSelectionFlag directly.
            if (setAllModuleSelectionFlag) {
                return true;
            }
            return false;
        }
        
    }
    /**
     * Exposes the model query stub; the register, test-indication and trace-response interfaces
     * are null.
     */
    private class EACInputModelInfoInterfaceStub implements 
        EACInputModelInfoInterface {

        public EACInputModelQueryInterface getEACInputModelQueryInterface() {
            return new EACInputModelQueryInterfaceStub();
        }

        public EACInputModelNotificationRegisterInterface 
                        getEACInputModelRegisterInterface() {
            return null;
        }

        public EACInputTestIndicationInterface getEACInputTestIndInterface() {
            return null;
        }

        public EACTraceRespNotificationInterface 
                    getEACTraceRespNotificationInterface() {
            return null;
        }
        
    }
    private class EACInputModelQueryInterfaceStub implements 
    EACInputModelQueryInterface {

        public EACInputData getEACInputData(final BTSObject module)
                throws EMException {
            // The flag is checked first, so no EACInputData is built when an exception is wanted.
            if (setThrowExceptionFlag) {
                throw new EMException("dummy exception");
            }
            // Normal path: data wrapping a fresh ESMx with default settings.
            EACInputData data = new EACInputData();
            data.setModule(new ESMx());
            return data;
        }

        public ArrayList<EACInputData> getEACInputDataList() {
            // An empty list rather than null, so a caller that iterates it sees no entries.
            return new ArrayList<EACInputData>();
        }

        public ArrayList<StateChangeHistoryData> getStateChangeHistoryData() {
            // History is null and line states never report a change.
            return null;
        }

        public boolean isLineStatesChanged() {
            return false;
        }

    }
    /**
     * Most methods return null, 0 or false. getBTSObjects is the one method here that returns a
     * non-null collection.
     */
    private class BTSModelInterfaceStub implements BTSModelInterface {

        public BTSObject findBTSObject(String unitID) throws EMException {
            return null;
        }

        public ArrayList get4UDActiveTrxList() {
            return null;
        }

        public String getAbisSignalTimingType() {
            return null;
        }

        public int getBCFCommissioningState() {
            return 0;
        }

        public int getBCFId() {
            return 0;
        }

        public BCF getBCFObject() {
            return null;
        }

        public int getBCFstate() {
            return 0;
        }

        public String getBSCID() {
            return null;
        }

        public Vector<BTSObject> getBTSObjects() {
            // Empty but non-null, so a caller looping over the BTS objects does nothing instead of
            // throwing a NullPointerException.
            return new Vector<BTSObject>();
        }

        public TRX[] getChildrenTRXof(Sector btsObj) {
            return null;
        }

        public ERxx[] getDDUConfigurationData() {
            return null;
        }

        public ArrayList getDPActiveTrxList() {
            return null;
        }

        public ArrayList getIDDActiveTrxList() {
            return null;
        }

        public int getOMUSIGState() {
            return 0;
        }

        public InformationElement[] getOscAndSyncIE() {
            return null;
        }

        public BCF getParentBCFof(Sector sectorObj) {
            return null;
        }

        public Sector getParentBTSof(TRX trxObj) {
            return null;
        }

        public ECxx[] getRTCConfigurationData() {
            return null;
        }

        public String getSiteName() {
            return null;
        }

        public BTSObject getSystemModule() {
            return null;
        }

        public String[] getTRSProperties() {
            return null;
        }

        public int getTRSType() {
            return 0;
        }

        public EXxx[] getTRXConfigurationData() {
            return null;
        }

        public TRXModuleData[] getTRXModuleData() {
            return null;
        }

        public TRXData[] getTRXObjectData() {
            return null;
        }

        public ArrayList getTrxwhereAntennaHoppingEnabled() {
            return null;
        }

        public ArrayList<BTSObject> getUnitConfigurationData(
                UnitTypeTSC unitType) {
            return null;
        }

        public HWUnit[] getUnitListForClimateCtrl() {
            return null;
        }

        /**
         * Every flag query answers false, so code that checks these flags sees none of the
         * conditions as present.
         */
        public boolean isAbisDisabled() {
            return false;
        }

        public boolean isCompleteDeviceStatusRecvd() {
            return false;
        }

        public boolean isDeviceStatusRecvd() {
            return false;
        }

        public boolean isEACPresent() {
            return false;
        }

        public boolean isHWReportRecvd() {
            return false;
        }

        public boolean isValidExtensionModulePresent() {
            return false;
        }

		/**
		 * These accessors also return null. A caller that dereferences their result without a null
		 * check would throw a NullPointerException.
		 */
		public ArrayList<BBBusKeyAtt> getBBBusKeyAttributes() {
			return null;
		}

		public ArrayList getTrxData() {
			return null;
		}

		public CompositeCellStatusEnum getCompositeCellStatus() {
			return null;
		}

		public ArrayList<RRH> getRRHList() {
			return null;
		}
    }
}
