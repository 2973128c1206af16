/*
 * Tests FRMEACTableRenderer over a UI stub whose superclass constructor receives null. Two tests
 * call setBackground directly with a small hand-made 3-by-2 marker array and check black text for
 * a non-error marker and a red background for the error marker. The other two render the cell at
 * row 2, column 6, then read the private state array back through reflection to see which marker
 * was recorded. The reflection helpers log any exception and fail the test.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import com.nokia.ebts.eem.commissioning.util.CablingRendererType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;

import java.awt.Color;
import java.awt.Component;
import java.awt.TextField;
import java.lang.reflect.Method;

import javax.swing.JTable;

import junit.framework.JUnit4TestAdapter;
import junit.framework.Test;

import org.junit.Ignore;

@Ignore
public class FRMEACTableRendererTest extends EMTest {


   private FRMEACTableRenderer classUnderTest = null;
   private FRMEACAutoUIStub myUI = null;

   /**
    * @throws java.lang.Exception
    */
   @Override
   protected void setUp() throws Exception {
      super.setUp();
      this.myUI = new FRMEACAutoUIStub();
      // A new renderer is created per test, so the state array starts all EMPTY each time.
      this.classUnderTest = new FRMEACTableRenderer(this.myUI);
   }

   public static Test suite()
   {
      return new JUnit4TestAdapter(FRMEACTableRendererTest.class);
   }
   /**
    * @throws java.lang.Exception
    */
   @Override
   protected void tearDown() throws Exception {
      this.classUnderTest = null;
      this.myUI = null;
   }

   public void testSetBackground(){

      int col = 1;
      String[][] cellRenderingArray = { {"S", "A"},{"M", "P"},{"L", "E"} };
      Component cell = new TextField();
      int row = 2;

      // CABLING_REND_MAND is neither ERROR nor EMPTY, so it takes the normal branch, which must
      // set black text.
      cellRenderingArray[2][1] = CablingRendererType.CABLING_REND_MAND.getCablingRendererStr();
      this.classUnderTest.setBackground(cell,row,col,cellRenderingArray);

      assertEquals("Foreground not set BLACK", Color.BLACK, ((Component)cell).getForeground());
   }

   public void testSetBackground_RED(){

      int col = 1;
      String[][] cellRenderingArray = { {"S", "A"},{"M", "P"},{"L", "E"} };
      Component cell = new TextField();
      int row = 2;

      // The error marker drives the red branch, which also calls getDescriptionTextField on the
      // stub UI.
      cellRenderingArray[2][1] = CablingRendererType.CABLING_REND_ERROR.getCablingRendererStr();
      this.classUnderTest.setBackground(cell,row,col,cellRenderingArray);

      assertEquals("Backgroung not set RED", Color.RED, ((Component)cell).getBackground());
   }

   public void testGetTableCellRendererComponent() {

      int col = 6;
      boolean isSelected = false;
      JTable table = new JTable();
      int row = 2;
      // This value is 88 characters long, over the 64 limit, so the length test alone marks cell
      // [2][6] as ERROR.
      Object value= "asdfghjklmqwertyuioplkjhgfdsazxcvbnmlkhgfdsaqwertyuiokijuyht46537869fje7gyejguituttfujh";
      boolean hasFocus = false;
      this.classUnderTest.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);

      // The state array is private, so it is read back through reflection.
      Object temp = getValueOfField("eacLinesCellRenderInfo", this.classUnderTest);
      String[][] temp1 = ((String[][])(String[][]) temp );
      assertEquals(CablingRendererType.CABLING_REND_ERROR.getCablingRendererStr(), temp1[2][6]);
   }

   public void testGetTableCellRendererComponent1() {

      int col = 6;
      boolean isSelected = false;
      JTable table = new JTable();
      int row = 2;
      // Six characters, which the test expects to pass the ASCII check, so the cell stays marked
      // EMPTY.
      Object value= "SAMPLE";
      boolean hasFocus = false;
      this.classUnderTest.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);

      Object temp = getValueOfField("eacLinesCellRenderInfo", this.classUnderTest);
      String[][] temp1 = ((String[][])(String[][]) temp );
      assertEquals(CablingRendererType.CABLING_REND_EMPTY.getCablingRendererStr(), temp1[2][6]);

   }


   /**
    * Method to invoke specified method on the class under test.
    * @param methodName
    * @param classArray
    * @param objectArray
    * @return
    */
   private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray) {

      // Looks up the method by name and parameter types on the renderer's runtime class and
      // invokes it on the instance. Any exception is logged and fails the test, so the return is
      // reached only on success.
      Class classType = this.classUnderTest.getClass();
      Object obj = null;
      try {

         // get the method
         Method m = ReflectionHelper.getMethod(methodName, classArray, classType);

         // invoke the method

         obj = ReflectionHelper.invokeMethod(m, objectArray, this.classUnderTest);

      } catch (Exception e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Method not invoked properly : " + methodName + e.getMessage());
      }

      return obj;
   }


   /**
    * @param fieldStr
    * @param ObjectOfClassOfField
    * @return
    */
   public Object getValueOfField(String fieldStr, Object ObjectOfClassOfField ) {

      Object valueOfField = null;
      try {
         // Reads the named field through ReflectionHelper using the object's runtime class; any
         // exception is logged and fails the test.
         valueOfField = ReflectionHelper.getFieldValue(fieldStr, ObjectOfClassOfField, ObjectOfClassOfField.getClass());
      } catch (Exception e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Exception : " + e.getMessage());
      }

      return valueOfField;
   }

   public class FRMEACAutoUIStub extends FRMEACAutoUI
   {

      /**
       * The renderer calls only getDescriptionTextField on this UI, and only when a cell is in
       * error.
       */
      public FRMEACAutoUIStub(){
         // call super constructor with null argument.
         super(null);
      }
   }
}
