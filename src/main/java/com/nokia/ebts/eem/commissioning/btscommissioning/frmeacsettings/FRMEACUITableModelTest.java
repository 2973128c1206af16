/*
 * Tests the base FRMEACUITableModel's column classes, editability, mandatory checks and data
 * reinitialisation. setUp builds the model through its IBuilder constructor with an inner stub
 * whose getters return Temp or null according to four flags on the test, so a test sets those
 * flags before calling isMandatory. The stub always returns null for in-use, so the model's early
 * false for rows with in-use FALSE never applies. Two reflection helpers invoke methods and read
 * fields by name, failing the test on any exception.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class FRMEACUITableModelTest extends EMTest {
	private FRMEACUITableModel classUnderTest = null;
	
	private FRMEACUITableModelBuilderStub myBuilder = null;
	

	@Override
	protected void setUp() throws Exception {
		super.setUp();
	    Class[] argTypes =  {FRMEACUITableModel.IBuilder.class};
	    // Reflection finds the constructor taking an IBuilder, which uses the injected stub in
	    // place of the production builder.
	    Constructor cons = ReflectionHelper.getConstructor(argTypes,FRMEACUITableModel.class);
	    FRMEACUITableModel.IBuilder myBuilderStub = new FRMEACUITableModelBuilderStub();
	    Object[] args = {myBuilderStub};        
	    classUnderTest = (FRMEACUITableModel)cons.newInstance(args);
		VectorAppender.clearAppender();
	}
	@Override
	protected void tearDown() throws Exception {
		classUnderTest = null;
	}
	
    /**
     * Each flag set to true makes the matching stub getter return null instead of Temp; all start
     * false.
     */
    private boolean returnPolarityNull = false;
    private boolean returnSeverityNull = false;
    private boolean returnDescriptionNull = false;
    private boolean returnAlarmRouteNull = false;
    
    /**
     * Column 1 is outside 3..5, so the class comes from row 0's value, an empty String.
     */
    public void testGetColumnClass_Col1() {
      int col = 1;
      Class result = classUnderTest.getColumnClass(col);
      String bool = "";
      assertEquals("Wrong class returned", bool.getClass(), result);
	}
	public void testGetColumnClass_Col4() {
      int col = 4;
      Class result = classUnderTest.getColumnClass(col);
      assertEquals("Wrong class returned", String.class, result);
	}
	
	/**
	 * Column 2 is read-only by default, so with the table editable this cell is not editable while
	 * columns 3 and 4 are.
	 */
	public void testIsCellEditable_Col2() {
	  int col = 2;
	  int row = 0;
	  Boolean retval = classUnderTest.isCellEditable(row, col);
      assertEquals("Method returned True", Boolean.valueOf(false), retval);
	}
	public void testIsCellEditable_Col3() {
	  int col = 3;
	  int row = 0;      
	  Boolean retval = classUnderTest.isCellEditable(row, col);
	  assertEquals("Method returned False", Boolean.valueOf(true), retval);
	}
	public void testIsCellEditable_Col4() {
	  int col = 4;
	  int row = 0;
	  Boolean retval = classUnderTest.isCellEditable(row, col);
      assertEquals("Method returned False", Boolean.valueOf(true), retval);
	}
	/**
	 * With every stub field returning Temp, no field is empty, so the dependent check gives false.
	 */
	public void testIsMandatory_Col3() {
	  int col = 3;
	  int row = 2;
	  Boolean retval = classUnderTest.isMandatory(row, col);
      VectorAppender.hasMessage("ERROR");
      assertEquals("Method returned True", Boolean.valueOf(false), retval);	 	
	}

	/**
	 * Column 8 is past the base model's last column 6, so isMandatory logs an out-of-range error
	 * and returns false.
	 */
	public void testIsMandatory_Col8() {
	  int col = 8;
	  int row = 2;
	  Boolean retval = classUnderTest.isMandatory(row, col);
      VectorAppender.hasMessage("ERROR");
      assertEquals("Method returned True", Boolean.valueOf(false), retval);	 	
	}
	/**
	 * All four fields are null, but in-use is null rather than FALSE, so the check goes on; column
	 * 4 maps to index 1, severity, which is null, giving true.
	 */
	public void testIsMandatory_Col4_false() {
	  int col = 4;
	  int row = 2;
	  returnPolarityNull = true;
	  returnSeverityNull = true;
	  returnDescriptionNull = true;
	  returnAlarmRouteNull = true;
	  Boolean retval = classUnderTest.isMandatory(row, col);
      assertEquals("Method returned true", Boolean.valueOf(true), retval);	 	
	}

	public void testIsMandatory_Col4_False() {
	  int col = 4;
	  int row = 2;
	  returnPolarityNull = false;
	  returnSeverityNull = false;
	  returnDescriptionNull = false;
	  returnAlarmRouteNull = false;
	  Boolean retval = classUnderTest.isMandatory(row, col);
      assertEquals("Method returned false", Boolean.valueOf(false), retval);	 	
	}
	/**
	 * Column 5 maps to index 2, alarm route, which is null while severity is filled, so the result
	 * is true.
	 */
	public void testIsMandatory_Col5_True1() {
	  int col = 5;
	  int row = 2;
	  returnPolarityNull = true;
	  returnSeverityNull = false;
	  returnDescriptionNull = true;
	  returnAlarmRouteNull = true;
	  Boolean retval = classUnderTest.isMandatory(row, col);
      assertEquals("Method returned False", Boolean.valueOf(true), retval);	 	
	}
	
    /**
     * Looks the method up on the runtime class of the model and invokes it; any exception is
     * logged and fails the test, so a null return comes only from the invoked method.
     */
    private Object invokeMethod(String methodName,Class[] classArray,Object[] objectArray){
    
        Class classType = classUnderTest.getClass() ;
        Object obj = null;
        try
        {
        Method m;
        
                m = ReflectionHelper.getMethod(methodName,classArray,classType);
        
        
        obj = ReflectionHelper.invokeMethod(m, objectArray,classUnderTest);
        }
        catch(Exception e)
        {
          	EMLogger.logError(e.getStackTrace().toString(), e);
	        	  fail("Method not invoked properly : "+methodName+e.getMessage());
        }
        
        return obj;
    }
    
 
    /**
     * Reads the named field from the given object's own runtime class; any exception fails the
     * test.
     */
    public Object getValueOfField(String fieldStr,Object ObjectOfClassOfField){
        Object valueOfField = null;
        try{
            valueOfField = ReflectionHelper.getFieldValue(fieldStr, ObjectOfClassOfField, ObjectOfClassOfField.getClass());
            
        }
        catch(Exception e){
        	
        	EMLogger.logError(e.getStackTrace().toString(), e);
        	  fail("Exception : "+e.getMessage());
        }
        
        return valueOfField;
        
    }
    
    
	/**
	 * reInitialiseData(6) swaps in a six-row array of null cells, and getRowCount reads that
	 * array's length.
	 */
	public void testReinitialisedData()
	{
		 classUnderTest.reInitialiseData(6);
		 assertEquals(6, classUnderTest.getRowCount());
	}
	
	
    /**
     * The getters ignore the model and row; getMessage and getInUse always return null.
     */
    protected class FRMEACUITableModelBuilderStub implements FRMEACUITableModel.IBuilder {


        public FRMEACUITableModelBuilderStub() {
        }



        public String getAlarmRoute(FRMEACUITableModel myClassRef, int row) {
		  return returnAlarmRouteNull ? null : "Temp";
        }

        public String getDescription(FRMEACUITableModel myClassRef, int row) {
		  return returnDescriptionNull ? null : "Temp";
        }

        public String getPolarity(FRMEACUITableModel myClassRef, int row) {
  		  return returnPolarityNull ? null : "Temp";
        }

        public String getSeverity(FRMEACUITableModel myClassRef, int row) {
  		  return returnSeverityNull ? null : "Temp";
        }

        public String getMessage(ResourceBundleType key){
      	  return null;
        }

		public String getInUse(FRMEACUITableModel myClassRef, int row) {
			return null;
		}
      }
}
