/*
 * Exercises the PDH frame table cell renderer by calling getTableCellRendererComponent with
 * different row counts, rows, columns and frame contents. The row-count cases give a JTable the
 * stub model. That model reports 32 or 10 rows depending on the rowCountE1 field. The content
 * cases instead load a 32 by 4 frame array through PDHFrameTableUIModel.setPDHFrameData and use a
 * JTable with its default model. Every test ends in assertTrue(true), so each one passes whenever
 * the renderer call returns without throwing.
 */
package com.nokia.ebts.eem.transmission.trafficmanagement;

import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.transmission.util.AbisType;

import javax.swing.JTable;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 *
 * Class to test PDHFrameTableUIRenderer Class
 */
public class PDHFrameTableUIRendererTest extends EMTest {
    /**
     * Renderer under test; setUp replaces it before every test, so no renderer state carries over
     * from one test to the next.
     */
    private PDHFrameTableUIRenderer myPDHFrameTableUIRenderer = null;
    /**
     * Used only for its getTableModel method, which hands out the row-count stub model; setUp also
     * recreates it per test.
     */
    private PDHFrameTableUIRendererStub myBulderStub = null;
    /**
     * Read by TableModelStub.getRowCount through the enclosing test instance: true makes the model
     * report 32 rows, false makes it report 10. tearDown sets it back to false so the next test
     * starts from the 10-row case.
     */
    private boolean rowCountE1 = false;

    /**
     * @throws java.lang.Exception
     * Overridden From EMTest
     */
    protected void setUp() throws Exception {
        super.setUp();
        myPDHFrameTableUIRenderer = new PDHFrameTableUIRenderer();
        myBulderStub = new PDHFrameTableUIRendererStub();
    }

    /**
     * @throws java.lang.Exception
     * Overridden From EMTest
     */
    protected void tearDown() throws Exception {
        super.tearDown();
        rowCountE1 = false;
    }

    /**
     *
     * RowCount is 10
     *
     */
    public void testGetTableCellRendererComponent_RowCountNotE1(){
        JTable table = new JTable();
        // rowCountE1 is still false here, so the stub model reports 10 rows, zero columns and null
        // for every cell.
        table.setModel(myBulderStub.getTableModel());

        Object value = null;
        boolean isSelected = false;
        boolean hasFocus = false;
        int row = 0;
        int col = 1;
        // Renders row 0, column 1 with a null value; the only thing checked is that this call
        // completes.
        this.myPDHFrameTableUIRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);

        assertTrue(true);
    }

    /**
     *
     * RowCount is 32, and rowNumber is 0
     *
     */
    public void testGetTableCellRendererComponent_RowCountE1_Row0(){
        // Set before rendering so that the stub model reports 32 rows instead of 10 whenever its
        // row count is read.
        this.rowCountE1 = true;

        JTable table = new JTable();
        table.setModel(myBulderStub.getTableModel());

        Object value = null;
        boolean isSelected = false;
        boolean hasFocus = false;
        int row = 0;
        int col = 1;
        this.myPDHFrameTableUIRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);

        assertTrue(true);
    }

    /**
     *
     * RowCount is 32, and rowNumber is 1
     *
     */
    public void testGetTableCellRendererComponent_RowCountE1_NotRow0(){
        this.rowCountE1 = true;

        JTable table = new JTable();
        table.setModel(myBulderStub.getTableModel());

        Object value = null;
        boolean isSelected = false;
        boolean hasFocus = false;
        // Same 32-row setup as the previous test, but row 1 is rendered instead of row 0.
        int row = 1;
        int col = 1;
        this.myPDHFrameTableUIRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);

        assertTrue(true);
    }

    /**
     *
     * To Check value null
     */
    public void testGetTableCellRendererComponentValueNull(){
    	// Every entry in the 32 by 4 frame array is left null; the table gets no model of its own,
    	// so it keeps the JTable default.
    	String[][] frameData = new String[32][4];
    	// Called on the class rather than an instance, so each content test installs its own array
    	// first instead of relying on another test's data.
    	PDHFrameTableUIModel.setPDHFrameData(frameData);
        JTable table = new JTable();
        
        Object value = null;
        boolean isSelected = false;
        boolean hasFocus = false;
        int row = 1;
        int col = 1;

        this.myPDHFrameTableUIRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);

        assertTrue(true);
    }

    /**
     *
     * To Check Value is TCH
     */
    public void testGetTableCellRendererComponentValueTCH(){
    	String[][] frameData = new String[32][4];
    	// Only cell [0][0] is filled, which matches the row 0, column 0 passed to the renderer
    	// below; the value argument itself is an empty string.
    	frameData[0][0] = "TCH_";
    	PDHFrameTableUIModel.setPDHFrameData(frameData);
        JTable table = new JTable();
        
        String value = "";
        boolean isSelected = false;
        boolean hasFocus = false;
        int row = 0;
        int col = 0;

        this.myPDHFrameTableUIRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);

        assertTrue(true);
    }
    
    /**
     *
     * To Check Value is TRXSIG
     */
    public void testGetTableCellRendererComponentValueTRXSIG(){
    	String[][] frameData = new String[32][4];
    	frameData[0][0] = "TRXSIG_";
    	PDHFrameTableUIModel.setPDHFrameData(frameData);
        JTable table = new JTable();
        
        String value = "";
        boolean isSelected = false;
        boolean hasFocus = false;
        int row = 0;
        int col = 0;

        this.myPDHFrameTableUIRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);

        assertTrue(true);
    }
    
    /**
     *
     * To Check Value is Invalid
     */
    public void testGetTableCellRendererComponentValueInvalid(){
    	String[][] frameData = new String[32][4];
    	frameData[0][0] = "Invalid value";
    	PDHFrameTableUIModel.setPDHFrameData(frameData);
        JTable table = new JTable();
        
        String value = "";
        boolean isSelected = false;
        boolean hasFocus = false;
        int row = 0;
        int col = 0;

        this.myPDHFrameTableUIRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);

        assertTrue(true);
    }
    
    /**
     *
     * To Check Value is EDAP
     */
    public void testGetTableCellRendererComponentValueEDAP(){
    	String[][] frameData = new String[32][4];
    	frameData[0][0] = "EDAP_";
    	PDHFrameTableUIModel.setPDHFrameData(frameData);
        JTable table = new JTable();
        
        String value = "";
        boolean isSelected = false;
        boolean hasFocus = false;
        int row = 0;
        int col = 0;

        this.myPDHFrameTableUIRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);

        assertTrue(true);
    }
    
    /**
     *
     * To Check Value is CC
     */
    public void testGetTableCellRendererComponentValueCC(){
    	String[][] frameData = new String[32][4];
    	// Uses the enum's string form instead of a literal prefix string.
    	frameData[0][0] = SignalType.BI_DIRECTIONAL_XC.toString();
    	PDHFrameTableUIModel.setPDHFrameData(frameData);
        JTable table = new JTable();
        
        String value = "";
        boolean isSelected = false;
        boolean hasFocus = false;
        int row = 0;
        int col = 0;

        this.myPDHFrameTableUIRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);

        assertTrue(true);
    }
    
    /**
     *
     * To Check Value is EOC
     */
    public void testGetTableCellRendererComponentValueEOC(){
    	String[][] frameData = new String[32][4];
    	frameData[0][0] = SignalType.Q1EOC.toString();
    	PDHFrameTableUIModel.setPDHFrameData(frameData);
        JTable table = new JTable();
        
        String value = "";
        boolean isSelected = false;
        boolean hasFocus = false;
        int row = 0;
        int col = 0;

        this.myPDHFrameTableUIRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);

        assertTrue(true);
    }
    
    /**
     *
     * To Check Value is TRXSIG_TCH
     */
    public void testGetTableCellRendererComponentValueTRXSIGonTCH(){
    	String[][] frameData = new String[32][4];
    	// Joins the two Abis signal type strings with an underscore, in the form TRXSIG string,
    	// then "_", then TCH string.
    	frameData[0][0] = AbisType.TRXSIG_SIGNAL.getAbisSignalTypeStr() + "_" + AbisType.TCH_SIGNAL.getAbisSignalTypeStr();
    	PDHFrameTableUIModel.setPDHFrameData(frameData);
        JTable table = new JTable();
        
        // The only content test that passes a non-empty value to the renderer.
        String value = "TRX3";
        boolean isSelected = false;
        boolean hasFocus = false;
        int row = 0;
        int col = 0;

        // Sets the platform through InstanceCreator just before rendering; no other test in this
        // class does so.
        InstanceCreator.setPlatform("ME");
        this.myPDHFrameTableUIRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);

        assertTrue(true);
    }
    
    /**
     *
     * To Check TRX Signal with Abis Mapping Test
     */
    public void testGetTableCellRendererComponentForTRXSIGAbisMapping(){
    	
    	// Same frame content as the TRXSIG test above.
    	String[][] frameData = new String[32][4];
    	frameData[0][0] = "TRXSIG_";
    	PDHFrameTableUIModel.setPDHFrameData(frameData);
        JTable table = new JTable();
        
        String value = "";
        boolean isSelected = false;
        boolean hasFocus = false;
        int row = 0;
        int col = 0;
        this.myPDHFrameTableUIRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);

        assertTrue(true);
    }

    /**
     * Overridden from PDHFrameTableUIRenderer
     */
    protected class PDHFrameTableUIRendererStub extends PDHFrameTableUIRenderer {
        /**
         * Created lazily by getTableModel and then reused, so repeated calls on one stub return
         * the same model object.
         */
        private TableModelStub myModelStub = null;
        public PDHFrameTableUIRendererStub(){
        }
        public TableModel getTableModel(){
            if(myModelStub == null){
                myModelStub = new TableModelStub();
            }

            return myModelStub;
        }

        /**
         * Minimal model with zero columns, null column class, name and values, and no editable
         * cells. Listener and setValueAt calls are ignored; only getRowCount varies.
         */
        protected class TableModelStub implements TableModel{

            @Override
            public void addTableModelListener(TableModelListener l) {
            }

            @Override
            public Class<?> getColumnClass(int columnIndex) {
                return null;
            }

            @Override
            public int getColumnCount() {
                return 0;
            }

            @Override
            public String getColumnName(int columnIndex) {
                return null;
            }

            @Override
            public int getRowCount() {
                // This model class sits inside the stub, which sits inside the test, so this reads
                // the running test's rowCountE1.
                if(rowCountE1){
                    return 32;
                }
                return 10;
            }

            @Override
            public Object getValueAt(int rowIndex, int columnIndex) {
                return null;
            }

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }

            @Override
            public void removeTableModelListener(TableModelListener l) {
            }

            @Override
            public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
            }

        }
    }



}
