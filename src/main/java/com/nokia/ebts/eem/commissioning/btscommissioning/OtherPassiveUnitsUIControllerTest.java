/*
 * Unit tests for OtherPassiveUnitsUIController's Enter-key handling and its changeSelection(int,
 * int) method, using stub UI objects instead of a real screen. Each test uses ReflectionHelper to
 * write the stub UI into the controller's private myPassiveUnitsUI field and a fresh
 * RowEditorModel into myRowEditorModel. The stub UI builds a stub table once, on first request.
 * That table reports a selection chosen by the senario field. Its changeSelection stores the row
 * and column it receives into the test's row and col fields, which the assertions read. setUp must
 * run first, because the stub table is bound to myOtherPassiveUnitsUI when it is built.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;

import java.awt.event.KeyEvent;
import java.lang.reflect.Method;
import java.util.Vector;

import javax.swing.SwingUtilities;

public class OtherPassiveUnitsUIControllerTest extends EMTest {

    /** default instance OtherPassiveUnitsUIController **/
    private OtherPassiveUnitsUIController classUnderTest = null;

    /** instance for stub class */
    private OtherPassiveUnitsUIBuilderStub myOtherPassiveUnitsUI;

    /**
     * local reference of CustomTableStub class
     */
    private CustomTableBuilderStub myCustomTable;

    /** values recorded by the stubbed changeSelection **/
    private int row, col;

    /** to check the senario **/
    private int senario = 0;

    /**
     * to check a method for sucess or failure
     */
    boolean isMethodFailed = false;

    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // Resets senario to 0, so the stub table reports row 0, column 0 until a test picks
        // another case.
        senario = 0;
        classUnderTest = new OtherPassiveUnitsUIController();
        // Built with a null launching mode; the stub table created later is bound to this
        // instance, so it must exist before any test reaches the table.
        myOtherPassiveUnitsUI = new OtherPassiveUnitsUIBuilderStub(null);
    }

    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        classUnderTest = null;
        myCustomTable = null;
        myOtherPassiveUnitsUI = null;
        senario = 0;
    }

    /**
     * for testKeyPressed if no cell is selected
     * 
     */
    public void testKeyPressedWhenNoOneCellIsSeclected() {

        int MY_ROW = -1, MY_COL = -1;
        // Scenario 1 makes the stub table report row -1 and column -1, as a Swing table does when
        // nothing is selected.
        senario = 1;
        // Enter key event whose id, time and modifiers are all 0, with no key character given.
        KeyEvent event = new KeyEvent(EMTextField.getInstance(), 0, 0, 0, KeyEvent.VK_ENTER);
        try {

            // The field is looked up on the controller's own class and written by reflection.
            ReflectionHelper.setValueOfField("myPassiveUnitsUI", myOtherPassiveUnitsUI, classUnderTest.getClass(), classUnderTest);
            ReflectionHelper.setValueOfField("myRowEditorModel", new OtherPassiveUnitsUIController.RowEditorModel(), classUnderTest.getClass(), classUnderTest);
            classUnderTest.keyPressed(event);
            // JUnit gives each test a new instance, so row and col start at 0. This check passes
            // only if the stub's changeSelection was never called, or was called with row 0,
            // column 0.
            assertEquals("row not matched", row, 0);
            assertEquals("row not matched", col, 0);
        } catch (Exception e) {
            assertFalse(isMethodFailed);
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception : " + e.getMessage());

        }
    }

    /**
     * for testKeyPressed if selected row and col is <br>
     * row=0 col=1
     */

    public void testKeyPressedForSelectedRowandColumn() {
        // The same text field serves as the key event's source and, below, as the UI's column-1
        // field.
        EMTextField myPlatyTxtFldCol1 = EMTextField.getInstance("data");
        // Enter key event
        KeyEvent event = new KeyEvent(myPlatyTxtFldCol1, 0, 0, 0, KeyEvent.VK_ENTER);
        // Writes the field declared on OtherPassiveUnitsUI, not on the stub, so the UI's column-1
        // field is the very object that sent the event.
        ReflectionHelper.setValueOfField("myPlatyTxtFldCol1", myPlatyTxtFldCol1, OtherPassiveUnitsUI.class, myOtherPassiveUnitsUI);
        // Scenario 2 makes the stub table report row 0, column 1 as selected.
        senario = 2;
        Vector data = new Vector();
        OtherPassiveUnitsTableModel rowData = new OtherPassiveUnitsTableModel();
        rowData.addRow(new OtherPassiveUnitsRowData("", "", "", "", ""));
        data.addElement(rowData);
        ReflectionHelper.setValueOfField("data", data, OtherPassiveUnitsTableModel.class, rowData);
        try {

            final int MY_ROW = 0, MY_COL = 0;
            ReflectionHelper.setValueOfField("myPassiveUnitsUI", myOtherPassiveUnitsUI, classUnderTest.getClass(), classUnderTest);
            ReflectionHelper.setValueOfField("myRowEditorModel", new OtherPassiveUnitsUIController.RowEditorModel(), classUnderTest.getClass(), classUnderTest);
            classUnderTest.keyPressed(event);
            // With the selection at row 0, column 1, Enter is expected to end with the stub's
            // changeSelection receiving row 0, column 0.
            assertEquals("row not matched", row, MY_ROW);
            assertEquals("col not matched", col, MY_COL);
        } catch (Exception e) {
            assertFalse(isMethodFailed);
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception : " + e.getMessage());
        }
    }

    /**
     * to test changeSelection <br>
     * expected result row=1 col=2
     */
    public void testchangeSelectionWhenCellOf2ndColumnIsSelected() {
        int MY_ROW = 0;
        int MY_COL = 0;
        try {

            ReflectionHelper.setValueOfField("myPassiveUnitsUI", myOtherPassiveUnitsUI, classUnderTest.getClass(), classUnderTest);
            // Fetches the controller's changeSelection(int, int) by reflection and calls it with
            // row 1, column 1; the ints are boxed to Integer for invokeMethod.
            Method changeSelection = ReflectionHelper.getMethod("changeSelection", new Class[] { int.class, int.class }, classUnderTest
                    .getClass());
            ReflectionHelper.invokeMethod(changeSelection, new Object[] { 1, 1 }, classUnderTest);

            // Expected: the stub table's changeSelection receives row 1, column 2.
            MY_ROW = 1;
            MY_COL = 2;

            ReflectionHelper.setValueOfField("myRowEditorModel", new OtherPassiveUnitsUIController.RowEditorModel(), classUnderTest.getClass(), classUnderTest);
            assertEquals("row not matched", row, MY_ROW);
            assertEquals("row not matched", col, MY_COL);
        } catch (Exception e) {
            assertFalse(isMethodFailed);
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception : " + e.getMessage());

        }
    }

    /**
     * to test changeSelection expected result row=2 col = 1
     */
    public void testchangeSelectionWhenCellOf3rdColumnIsSelected() {
        int MY_ROW = 0;
        int MY_COL = 0;
        try {

            ReflectionHelper.setValueOfField("myPassiveUnitsUI", myOtherPassiveUnitsUI, classUnderTest.getClass(), classUnderTest);
            Method changeSelection = ReflectionHelper.getMethod("changeSelection", new Class[] { int.class, int.class }, classUnderTest
                    .getClass());
            // Same call with row 1, column 2; the test expects the stub table to receive row 2,
            // column 1.
            ReflectionHelper.invokeMethod(changeSelection, new Object[] { 1, 2 }, classUnderTest);

            MY_ROW = 2;
            MY_COL = 1;

            ReflectionHelper.setValueOfField("myRowEditorModel", new OtherPassiveUnitsUIController.RowEditorModel(), classUnderTest.getClass(), classUnderTest);
            try {
                // invokeAndWait with an empty Runnable returns only after events already queued on
                // the Swing event thread have run, so a selection change queued there is recorded
                // before the assertions.
                SwingUtilities.invokeAndWait(new Runnable() {

                    @Override
                    public void run() {

                    }
                });
            } catch (InterruptedException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail("InterruptedException : " + e.getMessage());
            }
            assertEquals("row not matched", row, MY_ROW);
            assertEquals("row not matched", col, MY_COL);
        } catch (Exception e) {
            assertFalse(isMethodFailed);
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception : " + e.getMessage());

        }
    }

    /**
     * Stub of OtherPassiveUnitsUI that supplies a stubbed table.
     */
    protected class OtherPassiveUnitsUIBuilderStub extends OtherPassiveUnitsUI {
        /** local reference of CustomTable class **/
        CustomTableBuilderStub myCustomTable;

        public OtherPassiveUnitsUIBuilderStub(LaunchingModeBTSType launchingModeBTSType) {
            super(launchingModeBTSType);
        }

        /**
         * Builds the table on the first call and returns the same stub afterwards; its model holds
         * one row of empty strings.
         */
        @Override
        public CustomTableBuilderStub getMyplatyPassiveUnitsTbl() {

            if (myCustomTable == null) {
                OtherPassiveUnitsTableModel myOtherPassiveUnitsTableModel = new OtherPassiveUnitsTableModel();
                myOtherPassiveUnitsTableModel.addRow(new OtherPassiveUnitsRowData("", "", "", "", ""));
                myOtherPassiveUnitsTableModel.setValueAt("", 0, 0);
                myCustomTable = new CustomTableBuilderStub(myOtherPassiveUnitsTableModel);
            }

            return myCustomTable;
        }
    }

    /**
     * Stub of CustomTable whose selection depends on the current senario and
     * which records the arguments of changeSelection.
     */
    protected class CustomTableBuilderStub extends OtherPassiveUnitsUI.CustomTable {

        public CustomTableBuilderStub(OtherPassiveUnitsTableModel myTableModel) {
            // The qualified super call binds this inner CustomTable to whatever
            // myOtherPassiveUnitsUI holds at that moment.
            myOtherPassiveUnitsUI.super(myTableModel);
        }

        /**
         * Scenario 1 gives -1; scenario 2 and any other value give 0.
         */
        @Override
        public int getSelectedRow() {
            int MY_ROW = 0;
            switch (senario) {
                case 1:
                    MY_ROW = -1;
                    break;
                case 2:
                    MY_ROW = 0;
                    break;
                default:
                    break;

            }
            return MY_ROW;
        }

        /**
         * Scenario 1 gives -1, scenario 2 gives 1, any other value gives 0; together with
         * getSelectedRow the table reports (-1, -1), (0, 1) or (0, 0).
         */
        @Override
        public int getSelectedColumn() {
            int MY_COL = 0;
            switch (senario) {
                case 1:
                    MY_COL = -1;
                    break;
                case 2:
                    MY_COL = 1;
                    break;
                default:
                    break;

            }
            return MY_COL;
        }

        /**
         * to set the test's row and col for changeSelection()
         */
        @Override
        public void changeSelection(int arg0, int arg1, boolean arg2, boolean arg3) {
            // Keeps only the row and column; the toggle and extend flags are ignored and no real
            // selection changes.
            row = arg0;
            col = arg1;
        }

        /**
         * Left empty so the controller's calls leave the stub's state unchanged.
         */
        @Override
        public void setCellSelectionEnabled(boolean flag) {

        }

        /**
         * Fixed at column 1, and row 1 below, whatever the scenario.
         */
        @Override
        public int getEditingColumn() {
            return 1;
        }

        @Override
        public int getEditingRow() {

            return 1;
        }
    }

    /**
     * Stub of OtherPassiveUnitsUI that returns a new text field for column 1.
     */
    protected class OtherPassiveUnitsUIStub extends OtherPassiveUnitsUI {
        public OtherPassiveUnitsUIStub(LaunchingModeBTSType launchingModeBTSType) {
            super(launchingModeBTSType);
        }

        /**
         * Returns a new empty text field on each call, so two calls never return the same object.
         */
        @Override
        public EMTextField getMyPlatyTxtFldCol1() {
            return new EMTextField();
        }

    }

}
