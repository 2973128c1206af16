/*
 * Builds a Swing panel for test reports. The panel holds a sortable, read-only three-column
 * results table above a read-only text area for details, each in its own scroll pane and each with
 * a row of small tool buttons. Every component is created by a getter on its first call and kept
 * in a field, so later calls return the same instance; init() therefore places the very objects
 * that outside code reaches through the public getters, whichever is called first. The table shows
 * an empty TestsDefaultTableModel through a TableSorter, and its middle column is drawn by
 * TestsRenderer. The buttons get action commands and tooltips here, but no listeners are attached
 * in this class.
 */
package com.nokia.ebts.eem.tests.testsreport;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.emcomponents.EMTextArea;
import com.nokia.ebts.eem.common.emcomponents.EMToolButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.TableSorter;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TextAreaMultilineRenderer;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 * This class will allow operator to perform actions 
 * like save, print and clear with the test result and 
 * test details.
 *
 */


public class ReportUI extends EMPanel {
   
	/**
	 * Save Test constant.
	 */
	private static final String TEST_SAVE = TestsConstants.SAVE_TIP;
	
	/**
	 * Save all Test constant.
	 */
	private static final String TEST_SAVEALL = TestsConstants.SAVEALL_TIP;
	
	/**
	 * Clear all Test constant.
	 */
	private static final String TEST_CLEARALL = TestsConstants.CLEARALL_TIP;
	
	/**
	 * Print Test constant.
	 */
	private static final String TEST_PRINT = TestsConstants.PRINT_TIP;;
	
	/**
	 * Print all Test constant.
	 */
	private static final String TEST_PRINTALL = TestsConstants.PRINTALL_TIP;

	/**
	 * Test result panel label.
	 */
	private EMLabel myPlatyTestResultLbl = null;

	/**
	 * Test details panel label.
	 */
	private EMLabel myPlatyTestDetailsLbl = null;
     
	/**
	 * Save all button.
	 */
	private EMToolButton myPlatySaveAllBtn = null;
	
	/**
	 * Print all button.
	 */
	private EMToolButton myPlatyPrintAllBtn = null;
	
	/**
	 * Clear all button.
	 */
	private EMToolButton myPlatyClearAllBtn = null;
	
	/**
	 * Test result scroll panel.
	 */
    private EMScrollPane myJTestResultScrollPnl = null;
    
    /**
     * Test details scroll panel.
     */
   private EMScrollPane myJTestDetailsScrollPnl = null;
   
   
   /**
    * Test result table.
    */
   private EMTable myPlatyTestResultsTbl = null;
   
   /**
    * Save button.
    */
   private EMToolButton myPlatySaveBtn = null;
   
   /**
    * Print button.
    */
   private EMToolButton myPlatyPrintBtn = null;
   
   /**
    * Test details panel.
    */
   private EMTextArea myPlatyReportTxtArea = null;


   /**
   * Returns an instance of Test details scroll panel.
   * 
   * @return Test details scroll panel
   */

   private EMScrollPane getJTestDetailsScrollPnl() {
	   // Created only on the first call; the text area comes from getPlatyReportTxtArea(), so this
	   // pane and callers of that getter share one text area.
	   if(myJTestDetailsScrollPnl==null){
		   myJTestDetailsScrollPnl=EMScrollPane.getInstance();
		   myJTestDetailsScrollPnl.setPreferredSize(new Dimension(270, 195));
		   // The text area never wraps lines, so long lines rely on the horizontal scroll bar that
		   // is set to appear when needed.
		   myJTestDetailsScrollPnl.setViewportView(getPlatyReportTxtArea());
		   myJTestDetailsScrollPnl.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		   }
	   return myJTestDetailsScrollPnl;
}

   /**
    * Returns an instance of Test result scroll panel.
    * 
    * @return Test result scroll panel
    */
private EMScrollPane getJTestResultScrollPnl() {
	// Built once on first use; it wraps the table from getPlatyTestResultsTbl(), so the table is
	// created here if it does not exist yet.
	if(myJTestResultScrollPnl == null){
		myJTestResultScrollPnl = EMScrollPane.getInstance();
		myJTestResultScrollPnl.setName("Tests_TestResultScrollPanel");
		myJTestResultScrollPnl.setPreferredSize(new Dimension(270,132));
		myJTestResultScrollPnl.setFont(EpsilonTheme.getFontA());
		myJTestResultScrollPnl.setViewportView(getPlatyTestResultsTbl());
	}
	return myJTestResultScrollPnl;
}



/**
 * Returns an instance of Test result table.
 * 
 * @return Test result table
 */
public EMTable getPlatyTestResultsTbl() {
	// On the first call this builds the whole table stack: an empty model from getDataModel(),
	// wrapped by a TableSorter that the JTable uses as its model.
	if (myPlatyTestResultsTbl == null) {

		TableSorter sorter = new TableSorter(getDataModel());
		// The sorting status (column 1, value -1) is set on the sorter before any rows exist, so
		// rows added later go through that ordering.
		sorter.setSortingStatus(1, -1);
		// One renderer instance is shared by columns 0 and 2; column 1 gets its own TestsRenderer,
		// which shortens values and stripes rows.
		TextAreaMultilineRenderer ml = new TextAreaMultilineRenderer();
		
		myPlatyTestResultsTbl = EMTable.getInstance(sorter);
		myPlatyTestResultsTbl.getColumnModel().getColumn(0).setCellRenderer(ml);
		myPlatyTestResultsTbl.getColumnModel().getColumn(1).setCellRenderer(new TestsRenderer());
		myPlatyTestResultsTbl.getColumnModel().getColumn(2).setCellRenderer(ml);
		// This must come after the table exists, because the sorter needs the table's header to
		// attach to it.
		sorter.setTableHeader(myPlatyTestResultsTbl.getTableHeader());
		myPlatyTestResultsTbl.setName("Tests_TestsResultsTable");
		myPlatyTestResultsTbl.setRowSelectionAllowed(true);
		myPlatyTestResultsTbl.setColumnSelectionAllowed(false);
		// With automatic column creation off, a structure change in the model does not rebuild the
		// columns, so the renderers and widths set here stay in place.
		myPlatyTestResultsTbl.setAutoCreateColumnsFromModel(false);
		myPlatyTestResultsTbl.getTableHeader().setReorderingAllowed(false);
		// Only one row at a time can be selected, and a click selects whole rows, not columns.
		myPlatyTestResultsTbl.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		myPlatyTestResultsTbl.setGridColor(EpsilonTheme.getWhite());
		myPlatyTestResultsTbl.getTableHeader().setFont(EpsilonTheme.getFontA());
		myPlatyTestResultsTbl.setFont(EpsilonTheme.getFontA());
        		// Preferred and minimum widths are 50, 90 and 50 pixels, so the middle column
        		// stays the widest and no column shrinks below its given width.
        		myPlatyTestResultsTbl.getColumnModel().getColumn(0).setPreferredWidth(50);
        		myPlatyTestResultsTbl.getColumnModel().getColumn(0).setMinWidth(50);
        		myPlatyTestResultsTbl.getColumnModel().getColumn(1).setPreferredWidth(90);
        		myPlatyTestResultsTbl.getColumnModel().getColumn(1).setMinWidth(90);
        		myPlatyTestResultsTbl.getColumnModel().getColumn(2).setPreferredWidth(50);
        		myPlatyTestResultsTbl.getColumnModel().getColumn(2).setMinWidth(50);

	} 
	return myPlatyTestResultsTbl;
}

/**
 * Returns an instance of Clear all button.
 * 
 * @return Clear all button
 */
public EMToolButton getPlatyClearAllBtn() {
	if(myPlatyClearAllBtn == null ){
		myPlatyClearAllBtn = EMToolButton.getInstance();
		myPlatyClearAllBtn.setName("Tests_PlatyClearAllButton");
		myPlatyClearAllBtn.setPreferredSize(new Dimension(24, 24));
		myPlatyClearAllBtn.setIcon(new EMImageIcon(ImagesPath.DELETECELL_ENABLED20_IMG));
		myPlatyClearAllBtn.setPressedIcon(new EMImageIcon(ImagesPath.DELETECELL_PRESSED20_IMG));
		myPlatyClearAllBtn.setRolloverIcon(new EMImageIcon(ImagesPath.DELETECELL_ROLLOVER20_IMG));
		// The action command is the same constant as the tooltip, so a listener comparing commands
		// must match the clear-all tooltip string.
		myPlatyClearAllBtn.setActionCommand(TEST_CLEARALL);
		myPlatyClearAllBtn.setToolTipText(TestsConstants.CLEARALL_TIP);
		myPlatyClearAllBtn.setBorderPainted(false);
		myPlatyClearAllBtn.setRolloverEnabled(true);
		myPlatyClearAllBtn.setOpaque(false);
		}
	return myPlatyClearAllBtn;
}

/**
 * Returns an instance of Print all button.
 * 
 * @return Print all button
 */
public EMToolButton getPlatyPrintAllBtn() {
	if(myPlatyPrintAllBtn == null ){
		myPlatyPrintAllBtn = EMToolButton.getInstance();
		myPlatyPrintAllBtn.setName("Tests_PlatyPrintAllButton");
		myPlatyPrintAllBtn.setPreferredSize(new Dimension(24, 24));
		myPlatyPrintAllBtn.setIcon(new EMImageIcon(ImagesPath.PRINT_ENABLED));
		myPlatyPrintAllBtn.setPressedIcon(new EMImageIcon(ImagesPath.PRINT_PRESSED));
		myPlatyPrintAllBtn.setRolloverIcon(new EMImageIcon(ImagesPath.PRINT_ROLLOVER));
		myPlatyPrintAllBtn.setFont(EpsilonTheme.getFontA());
		myPlatyPrintAllBtn.setActionCommand(TEST_PRINTALL);
		myPlatyPrintAllBtn.setToolTipText(TestsConstants.PRINTALL_TIP);
		myPlatyPrintAllBtn.setBorderPainted(false);
		myPlatyPrintAllBtn.setRolloverEnabled(true);
		myPlatyPrintAllBtn.setOpaque(false);
		}
	return myPlatyPrintAllBtn;
}

/**
 * Returns an instance of Print button.
 * 
 * @return Print button
 */
public EMToolButton getPlatyPrintBtn() {
	// Entry and exit are logged on every call, also when the button already exists and is just
	// returned.
	EMLogger.logMethodEntry();
	if (myPlatyPrintBtn == null) {
		myPlatyPrintBtn = EMToolButton.getInstance();
		myPlatyPrintBtn.setName("Tests_PlatyPrintButton");
		myPlatyPrintBtn.setPreferredSize(new Dimension(24, 24));
		myPlatyPrintBtn.setIcon(new EMImageIcon(ImagesPath.PRINT_ENABLED));
		myPlatyPrintBtn.setPressedIcon(new EMImageIcon(ImagesPath.PRINT_PRESSED));
		myPlatyPrintBtn.setRolloverIcon(new EMImageIcon(ImagesPath.PRINT_ROLLOVER));
		myPlatyPrintBtn.setActionCommand(TEST_PRINT);
		myPlatyPrintBtn.setToolTipText(TestsConstants.PRINT_TIP);
		myPlatyPrintBtn.setBorderPainted(false);
		myPlatyPrintBtn.setRolloverEnabled(true);
		myPlatyPrintBtn.setOpaque(false);
		
		}
	EMLogger.logMethodExit();
	return myPlatyPrintBtn;
  }

/**
 * Returns an instance of Test details panel.
 * 
 * @return Test details panel
 */
public EMTextArea getPlatyReportTxtArea() {
	EMLogger.logMethodEntry();
	// Created once; the other getters (the details scroll pane among them) return this same
	// instance.
	if (myPlatyReportTxtArea == null) {
		myPlatyReportTxtArea = EMTextArea.getInstance();
		myPlatyReportTxtArea.setName("Tests_PlatyTestReportTextArea");
		myPlatyReportTxtArea.setFont(EpsilonTheme.getFontA());
		// A tab stop is 8 columns; together with no wrapping and no editing, text put in here
		// keeps its own line breaks and the user cannot change it.
		myPlatyReportTxtArea.setTabSize(8);
		myPlatyReportTxtArea.setLineWrap(false);
		myPlatyReportTxtArea.setEditable(false);
		myPlatyReportTxtArea.setBackground(EpsilonTheme.getWhite());
		}
	EMLogger.logMethodExit();
	return myPlatyReportTxtArea;
}

/**
 * Returns an instance of Save all button.
 * 
 * @return Save all button
 */
public EMToolButton getPlatySaveAllBtn() {
	EMLogger.logMethodEntry();
	// Built on the first call like the other buttons; its action command equals the save-all
	// tooltip string.
	if (myPlatySaveAllBtn== null ){
		myPlatySaveAllBtn = EMToolButton.getInstance();
		myPlatySaveAllBtn.setName("Tests_PlatySaveAllButton");
		myPlatySaveAllBtn.setPreferredSize(new Dimension(24, 24));
		myPlatySaveAllBtn.setIcon(new EMImageIcon(ImagesPath.SAVEENABLED20_IMG));
		myPlatySaveAllBtn.setPressedIcon(new EMImageIcon(ImagesPath.SAVE_PRESSED));
		myPlatySaveAllBtn.setRolloverIcon(new EMImageIcon(ImagesPath.SAVE_ROLLOVER));
		myPlatySaveAllBtn.setFont(EpsilonTheme.getFontA());
		myPlatySaveAllBtn.setBorderPainted(false);
		myPlatySaveAllBtn.setActionCommand(TEST_SAVEALL);
		myPlatySaveAllBtn.setToolTipText(TestsConstants.SAVEALL_TIP);
		myPlatySaveAllBtn.setRolloverEnabled(true);
		myPlatySaveAllBtn.setOpaque(false);
		}
	EMLogger.logMethodExit();
	return myPlatySaveAllBtn;
}

/**
 * Returns an instance of Save button.
 * 
 * @return Save button
 */
public EMToolButton getPlatySaveBtn() {
	// Its action command equals the save tooltip, so it differs from the save-all button even
	// though both use the same icons.
	if(myPlatySaveBtn == null ){
		myPlatySaveBtn = EMToolButton.getInstance();
		myPlatySaveBtn.setName("Tests_PlatySaveButton");
		myPlatySaveBtn.setPreferredSize(new Dimension(24, 24));
		myPlatySaveBtn.setIcon(new EMImageIcon(ImagesPath.SAVEENABLED20_IMG));
		myPlatySaveBtn.setPressedIcon(new EMImageIcon(ImagesPath.SAVE_PRESSED));
		myPlatySaveBtn.setRolloverIcon(new EMImageIcon(ImagesPath.SAVE_ROLLOVER));
		myPlatySaveBtn.setActionCommand(TEST_SAVE);
		myPlatySaveBtn.setToolTipText(TestsConstants.SAVE_TIP);
		myPlatySaveBtn.setBorderPainted(false);
		myPlatySaveBtn.setRolloverEnabled(true);
		myPlatySaveBtn.setOpaque(false);
		}
	return myPlatySaveBtn;
}

/**
 * This method is used to initialize
 * labels, panels and buttons.
 * 
 */

public void init() {
	
	// One constraints object per component; none is reused, so changing one cell of the grid does
	// not move the others.
	GridBagConstraints testDetailsScrollConstraints = new GridBagConstraints();
	GridBagConstraints printConstraints = new GridBagConstraints();
	GridBagConstraints saveConstraints = new GridBagConstraints();
	GridBagConstraints testDetailsLabelConstraints = new GridBagConstraints();
	GridBagConstraints testResultScrollConstraints = new GridBagConstraints();
	GridBagConstraints clearAllConstraints = new GridBagConstraints();
	GridBagConstraints printAllConstraints = new GridBagConstraints();
	GridBagConstraints saveAllConstraints = new GridBagConstraints();
	GridBagConstraints testResultLabelConstraints = new GridBagConstraints();

	// The layout has four columns: the label in column 0 and up to three buttons in columns 1 to 3
	// on label rows 0 and 2, with the scroll panes on rows 1 and 3 spanning all four.
	setLayout(new GridBagLayout());
	setName("Tests_TestsReportAreaPanel");
	setPreferredSize(new Dimension(317, 430));
	
	// The labels are created here, not by a getter, so they exist only after init() has run.
	myPlatyTestResultLbl = EMLabel.getInstance();
	myPlatyTestResultLbl.setName("Tests_TestsResultsLabel");
	myPlatyTestResultLbl.setFont(EpsilonTheme.getFontC());
	myPlatyTestResultLbl.setForeground(EpsilonTheme.getSystemText());
	myPlatyTestResultLbl.setPreferredSize(new Dimension(102, 21));
	myPlatyTestResultLbl.setMinimumSize(new Dimension(102, 21));
	myPlatyTestResultLbl.setText(TestsConstants.TESTS_RESULTS_STR);

	myPlatyTestDetailsLbl = EMLabel.getInstance();
	myPlatyTestDetailsLbl.setName("Tests_TestsDetailsLabel");
	myPlatyTestDetailsLbl.setForeground(EpsilonTheme.getSystemText());
	myPlatyTestDetailsLbl.setFont(EpsilonTheme.getFontC());
	myPlatyTestDetailsLbl.setPreferredSize(new Dimension(102, 21));
	myPlatyTestDetailsLbl.setMinimumSize(new Dimension(102, 21));
	myPlatyTestDetailsLbl.setText(TestsConstants.TESTS_DETAILS_STR);

	testResultLabelConstraints.gridx = 0;
	testResultLabelConstraints.gridy = 0;
	testResultLabelConstraints.ipadx = 0;
	testResultLabelConstraints.ipady = 0;
	testResultLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
	testResultLabelConstraints.insets = new Insets(11, 11, 6, 90);
	// Only column 0 has horizontal weight, so extra width goes to the label's column, which pushes
	// the buttons in columns 1 to 3 to the right edge.
	testResultLabelConstraints.weightx = 1.0;
	testResultLabelConstraints.fill = GridBagConstraints.NONE;
	testResultLabelConstraints.anchor = GridBagConstraints.WEST;

	saveAllConstraints.gridx = 1;
	saveAllConstraints.gridy = 0;
	saveAllConstraints.fill = GridBagConstraints.NONE;

	printAllConstraints.gridx = 2;
	printAllConstraints.gridy = 0;
	printAllConstraints.fill=GridBagConstraints.NONE;

	clearAllConstraints.gridx = 3;
	clearAllConstraints.gridy = 0;
	clearAllConstraints.fill=GridBagConstraints.NONE;

	// The results pane starts at column 0 and spans all four columns of row 1, so it fills the
	// width under the label and the three buttons.
	testResultScrollConstraints.gridx = 0;
	testResultScrollConstraints.gridy = 1;
	testResultScrollConstraints.gridwidth = 4;
	// Both scroll panes have weighty 0.5 and all other cells have none, so extra height is split
	// evenly between the results table and the details area.
	testResultScrollConstraints.weighty =0.5;
	testResultScrollConstraints.fill = GridBagConstraints.BOTH;
	testResultScrollConstraints.insets = new Insets(6, 0, 6, 10);

	// The details label sits alone in row 2, column 0; column 1 of that row stays empty, because
	// only save and print buttons belong to the details area.
	testDetailsLabelConstraints.gridx = 0;
	testDetailsLabelConstraints.gridy = 2;
	testDetailsLabelConstraints.ipadx = 0;
	testDetailsLabelConstraints.ipady = 0;
	testDetailsLabelConstraints.insets = new Insets(9, 11, 4, 82);
	testDetailsLabelConstraints.anchor = GridBagConstraints.WEST;

	// Save and print take columns 2 and 3 of row 2, so they line up under the print-all and
	// clear-all buttons of row 0.
	saveConstraints.gridx = 2;
	saveConstraints.gridy = 2;
	saveConstraints.insets = new Insets(9, 3, 2, 2);

	printConstraints.gridx = 3;
	printConstraints.gridy = 2;
	printConstraints.insets = new Insets(9, 3, 2, 8);

	testDetailsScrollConstraints.gridx = 0;
	testDetailsScrollConstraints.gridy = 3;
	testDetailsScrollConstraints.gridwidth = 4;
	testDetailsScrollConstraints.weighty =0.5;
	testDetailsScrollConstraints.fill = GridBagConstraints.BOTH;
	testDetailsScrollConstraints.insets = new Insets(5, 11, 11, 11);

	// Components are added through the getters, so any button or pane a caller has already set up
	// is the one placed, not a new copy.
	add(myPlatyTestResultLbl, testResultLabelConstraints);
	add(getPlatySaveAllBtn(), saveAllConstraints);
	add(getPlatyPrintAllBtn(), printAllConstraints);
	add(getPlatyClearAllBtn(), clearAllConstraints);
	add(getJTestResultScrollPnl(), testResultScrollConstraints);
	add(myPlatyTestDetailsLbl, testDetailsLabelConstraints);
	add(getPlatySaveBtn(), saveConstraints);
	add(getPlatyPrintBtn(), printConstraints);
	add(getJTestDetailsScrollPnl(), testDetailsScrollConstraints);
	EMLogger.logMethodExit();
  }



   
   /**
 * Method to get Table Model
 * @return DefaultTableModel test model
 */
   public DefaultTableModel getDataModel() 
   {
       EMLogger.logMethodEntry();
	   // The column order here (test type, time, status) fixes the indexes that the table getter
	   // uses: column 1 for sorting and TestsRenderer, columns 0 and 2 for the shared renderer.
	   String [] header=new String[]{((TestsConstants.TEST_TYPE_STR)),(TestsConstants.TIME_STR),(TestsConstants.STATUS_STR)};

	   // A zero-length row array gives a model with no rows and three columns.
	   String[][] data=new String[0][];
	   // Each call returns a new model; only the one made during the table's first creation is the
	   // one the table displays, through the sorter.
	   DefaultTableModel testTableModel=new TestsDefaultTableModel(data,header);
	   return testTableModel;

   }
 
  

   /**
    * Class to implement Test's default tabel model.
    * 
    */
 protected class TestsDefaultTableModel extends DefaultTableModel
 {
	/**
	 * Hands the rows and header straight to DefaultTableModel, which sets the row and column
	 * counts from these arrays.
	 */
	public TestsDefaultTableModel(String[][] data,
            String[] header) {
        super(data, header);
}
	
	/**
	 * Returns false for every row and column, so the results table cannot be edited in place.
	 */
	public boolean isCellEditable (int row, int column)
   {
    EMLogger.logMethodEntry();
        //set the cell's to non editable
        EMLogger.logMethodExit();
        return false;
   }
	
 }

 /**
  * Class to define renderer for the Test results table.
  * This sets the color of alternate rows.
  * @see DefaultTableCellRenderer
  */
public class TestsRenderer extends DefaultTableCellRenderer {

	/**
	 * Class constructor.
	 */
	public TestsRenderer() {
            // Opaque so the background colours set in getTableCellRendererComponent are actually
            // painted.
            EMLogger.logMethodEntry();
	   setOpaque(true);
       EMLogger.logMethodExit();
	}

	/**
    * To get the rendered component.
    */ 
  public Component getTableCellRendererComponent(JTable table,							
           Object value,							
           boolean isSelected,							
           boolean hasFocus,							
           int row,							
           int column)					
  {

	  // The value is cut to at most 20 characters before rendering: a 25-character string shows
	  // its first 20, and a 12-character one shows whole, since min(20, 12) is 12. A null value is
	  // passed on as null, and a value that is not a String throws ClassCastException at the cast.
	  Component cell;
		// only the first 20 characters of the value are shown
		cell = super.getTableCellRendererComponent(table,value == null ? null : ((String) value).substring(0, Math.min(20, ((String) value).length())),isSelected,hasFocus,row,column);

		// Rows are striped by the displayed row index: even rows (0, 2, 4) get background 2 and
		// odd rows get background 1, so the stripes follow sorted order, not model order.
		if ((row%2)==0)
		{
		cell.setBackground(EpsilonTheme.getTableBackground2());

		} 
		else  { 

		cell.setBackground(EpsilonTheme.getTableBackground1());

		}

		// DefaultTableCellRenderer returns itself as the component, so setting this renderer's
		// background replaces the stripe colour for a selected row.
		if (isSelected) {
			setBackground(table.getSelectionBackground());
		}
		
		
		
		return cell;
  }
}
  
 /**
  * Works like TestsRenderer, with the same striping and selection colour, but shows the value in
  * full without shortening or casting it.
  */
 public class TestsDefaultRenderer extends DefaultTableCellRenderer {
	  public TestsDefaultRenderer() 
	  {	
	   setOpaque(true);
	  }
	  
	  /**
       * To get the rendered component.
       */
	  public Component getTableCellRendererComponent(JTable table,							 
	           Object value,							 
	           boolean isSelected,							
	           boolean hasFocus,							
	           int row,							
	           int column)					
	  {
		  Component cell;					
		  // The value is passed unchanged, so any object type is rendered with the default text of
		  // the superclass.
		  cell = super.getTableCellRendererComponent(table,value,isSelected,hasFocus,row,column);					
		  
		  // Even displayed rows get background 2 and odd rows background 1, the same pattern as
		  // TestsRenderer, so columns using either renderer line up.
		  if ((row%2)==0)					
		  {						
			  cell.setBackground(EpsilonTheme.getTableBackground2());

		  } 
		  else  { 
			  cell.setBackground(EpsilonTheme.getTableBackground1());

		  }					

		    // This runs after the stripe colour has been set, so for a selected row the selection
		    // background wins.
		    if (isSelected) {
			setBackground(table.getSelectionBackground());
		}
		  	
	   	return cell;				

}					
 }

}
