/*
 * Builds the Swing panel that lists other passive units in a four-column table, and hands out its
 * parts to outside code. initialize places the inner panel. That panel is built once and holds a
 * heading, a hidden error icon and message, and a scroll pane around the table. The table is also
 * built once, around the model passed earlier to setTableModel, and its editors are fixed then.
 * The first column edits through an editable combo box whose names depend on the launching mode
 * given at construction. The second and fourth columns edit through single-click text fields, and
 * the third through a per-row editor taken from the row editor model when one is set.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.application.event.JMultiLineToolTip;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.PassiveUnitsRenderer;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.TableFocusListenerUtility;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfutil.PassiveUnitType;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Font;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JToolTip;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

/**
  *  This class is a view of the OtherPassiveUnits.
*/
public class OtherPassiveUnitsUI extends EMPanel
    
{
    /**
     * Inner panel with absolute positioning; null until getmyPlatyOtherPassivePnl first runs, and
     * then the same instance for the life of this view.
     */
    private EMPanel myplatyOtherPassiveUnitsPnl = null;
    private EMLabel myplatyHeadingLbl = null;
    /**
     * Built once by getMyplatyPassiveUnitsTbl around whatever myTableModel holds at that moment;
     * replacing myTableModel later does not reach this table.
     */
    private CustomTable myplatyPassiveUnitsTbl = null;
    private EMScrollPane myJPassiveUnitsScrlPane = null;
    /**
     * Editor component of the first column; stays null until the table is built, so
     * getComboBoxReference returns null before that.
     */
    private EMComboBoxEDT myJPassiveUnitsCmbBox = null;
    /**
     * Component inside the second column's (index 1) editor; null until the table is built.
     */
    private EMTextField myPlatyTxtFldCol1 = null;  
    /**
     * Component inside the fourth column's (index 3) editor; null until the table is built.
     */
    private EMTextField myPlatyTxtFldCol3 = null;  
    public OtherPassiveUnitsUIBuilder myBuilder = null;
    public PassiveUnitsRenderer renderer = null;
    /**
     * Model the table is constructed with; it must be set through setTableModel before the table
     * is first built, because the table keeps the model it was given.
     */
    public OtherPassiveUnitsTableModel myTableModel = null;
    /**
     * Public message label, also returned by getmyPlatyErrorLbl; it is created hidden with empty
     * text, so outside code must set its text and make it and the icon label visible to show an
     * error.
     */
    public EMLabel myplatyErrorLbl=null;
    private EMLabel myPlatyErrorImageLbl = null;
    /**
     * Selects which list of passive unit names fills the combo box; stays null when the builder
     * constructor is used.
     */
    private LaunchingModeBTSType launchingModeBTSType = null;
    /**
     * Source of per-row editors for the third column (index 2); CustomTable reads this field at
     * each editor request, so it may be set or replaced after the table exists.
     */
    private OtherPassiveUnitsUIController.RowEditorModel myRowEditorModel = null;    

    /**
     * Creates the view for one launching mode along with its own builder; nothing is created or
     * laid out until initialize is called.
     */
    public OtherPassiveUnitsUI( final LaunchingModeBTSType launchingModeBTSType )
    {
        // Read only by getUnitNameList, and only when the table is first built.
        this.launchingModeBTSType = launchingModeBTSType;
        myBuilder = new OtherPassiveUnitsUIBuilder();
    }
	/**
	  * This is constructor which Creates the OtherPassiveUnitsUI.
	  * A view consists of a builder.
	  * @param inBuilder - Builder for OtherPassiveUnitsUI 
	*/

    public  OtherPassiveUnitsUI(final OtherPassiveUnitsUIBuilder inBuilder)
    {	
        EMLogger.logMethodEntry( );
        // This constructor leaves launchingModeBTSType null, so getUnitNameList matches no mode,
        // logs an error and the combo box offers only the blank entry.
        myBuilder = inBuilder;
        EMLogger.logMethodExit( );
    }
    
    
    /**
     * Lays out this panel; call it after setTableModel, because building the inner panel builds
     * the table around the model present at that moment.
     */
    public void initialize()
    {
        // The component name comes from the same resource bundle key that supplies the heading
        // text.
        setName( CommissioningUtil.getFromResourceBundle( ResourceBundleType.OTHER_PASSIVE_UNITS ) );
       	       
        // FIXME Add Code to set the size of the panels based on Resolution
        this.setPreferredSize( new Dimension( 758, 409 ) );
        // The inner panel is added at the center, so the border layout stretches it over all space
        // this panel gets, whatever its own size is.
        this.setLayout( new BorderLayout() );
        add( getmyPlatyOtherPassivePnl(), BorderLayout.CENTER );
    }
    
    /**
     * This method initializes myplatyPassivePnl	
     * 	
     * @return javax.swing.JPanel	
     */
    public EMPanel getmyPlatyOtherPassivePnl()
    {
        // Lazy build: the first call creates and places every child; later calls return the same
        // panel without touching the children.
        if( myplatyOtherPassiveUnitsPnl == null )
        {
        	// Both error labels are created here without checking the fields, so a label made
        	// earlier by getmyPlatyErrorImageLbl or getmyPlatyErrorLbl is replaced and is not the
        	// one shown.
        	myPlatyErrorImageLbl = EMLabel.getInstance();
        	
        	myplatyErrorLbl=EMLabel.getInstance();
            myplatyOtherPassiveUnitsPnl = EMPanel.getInstance();
            myplatyHeadingLbl = EMLabel.getInstance();
            // Null layout: each child needs an explicit location and size, or it stays zero-sized
            // and does not show.
            myplatyOtherPassiveUnitsPnl.setLayout( null );
            myplatyOtherPassiveUnitsPnl.setLocation( 51, 3 );
            myplatyOtherPassiveUnitsPnl.setSize( 758, 400 );

            myplatyHeadingLbl.setText( CommissioningUtil.getFromResourceBundle( ResourceBundleType.OTHER_PASSIVE_UNITS ) );
            myplatyHeadingLbl.setName( "OTHER_PASSIVE_UNITS" );
            myplatyHeadingLbl.setFont( EpsilonTheme.getFontC() );
            // Color (0, 0, 102) is the same dark blue the table header text gets at the end of
            // getMyplatyPassiveUnitsTbl.
            myplatyHeadingLbl.setForeground(new Color( 0,0,102 ));
            myplatyHeadingLbl.setSize( 181, 20 );
            myplatyHeadingLbl.setLocation( 12, 12 );
            
            // The message starts empty and hidden; outside code fills it in through the public
            // field or getmyPlatyErrorLbl.
            myplatyErrorLbl.setText("");
            myplatyErrorLbl.setFont(EpsilonTheme.getFontA());
            myplatyErrorLbl.setForeground(Color.red);
            
            myplatyOtherPassiveUnitsPnl.add( myplatyHeadingLbl, null );
            // Getting the scroll pane builds the table on the first call, so myTableModel must
            // already be set here.
            myplatyOtherPassiveUnitsPnl.add( getMyJPassiveUnitsScrlPane(), null );
            myplatyOtherPassiveUnitsPnl.add(myplatyErrorLbl,null);
            myplatyErrorLbl.setVisible(false);
            myplatyErrorLbl.setSize(550,20);
            // Both error labels sit at y = 323, just below the scroll pane, which spans y = 47 to
            // 302 (47 + 255).
            myplatyErrorLbl.setLocation(37,323);
            
            myPlatyErrorImageLbl.setText("");
            myPlatyErrorImageLbl.setIcon(new EMImageIcon( ImagesPath.ERROR_IMG));
            // The icon spans x = 12 to 33 (12 + 21), leaving a small gap before the message label
            // at x = 37.
            myPlatyErrorImageLbl.setLocation(12,323 );
            myPlatyErrorImageLbl.setSize(21,20);
            
            myplatyOtherPassiveUnitsPnl.add(myPlatyErrorImageLbl,null);
            
            // Hidden together with the message label; showing an error needs both made visible.
            myPlatyErrorImageLbl.setVisible(false);
            

        }
        // Returns the cached panel, so callers share one instance with initialize.
        return myplatyOtherPassiveUnitsPnl;
    }
    

    /**
     * This method initializes myplatyPassiveUnitsScrlPane	
     * 	
     * @return javax.swing.JScrollPane	
     */
    public EMScrollPane getMyJPassiveUnitsScrlPane()
    {  
        // Created once; setting its viewport on the first call builds the table.
        if( myJPassiveUnitsScrlPane == null )
        {
            myJPassiveUnitsScrlPane = EMScrollPane.getInstance();
            // The scroll pane is 639 wide, while the columns prefer 305 + 120 + 150 + 350 = 925,
            // so with auto-resize on the table is squeezed to the viewport width rather than
            // scrolling sideways.
            myJPassiveUnitsScrlPane.setBounds( 12,47,639,255 );
            myJPassiveUnitsScrlPane.setViewportView( getMyplatyPassiveUnitsTbl() );
        }
        return myJPassiveUnitsScrlPane;
    }
    
    
    
    /**
     * Only stores the model; call before the table is first built, since a later call changes this
     * field but not the table already made.
     */
    public void setTableModel( OtherPassiveUnitsTableModel tableModel )
    {
    	this.myTableModel=tableModel;
    }
   
    /**
     * This method initializes myplatyPassiveUnitsTbl.
     * The left most column has an editable ComboBox with the various passive unit types.
     * The second and fourth columns have text fields as editors; the editor of the
     * third column can be given per row through the row editor model.
     * @return CustomTable	
     */
    public CustomTable getMyplatyPassiveUnitsTbl()
    {
        // Built once; later calls return the same table even if myTableModel has changed since.
        if( myplatyPassiveUnitsTbl == null )
        {
            // CustomTable sends editor requests for the third column (index 2) to myRowEditorModel
            // before the column's own editor.
            myplatyPassiveUnitsTbl = new CustomTable(myTableModel);
           
            // Only records column 0 as the editing column; it does not start an editor.
            myplatyPassiveUnitsTbl.setEditingColumn(0);
            
            myplatyPassiveUnitsTbl.setAutoResizeMode( JTable.AUTO_RESIZE_ALL_COLUMNS );
            // Subsequent-columns mode: when the user resizes one column, only the columns to its
            // right give or take the width.
            myplatyPassiveUnitsTbl.setAutoResizeMode( JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS );
            myplatyPassiveUnitsTbl.setFont( EpsilonTheme.getFontA() );
            // With row and column selection both off, cells are not highlighted as selected;
            // clicking a cell can still start its editor.
            myplatyPassiveUnitsTbl.setColumnSelectionAllowed( false );
            myplatyPassiveUnitsTbl.setRowSelectionAllowed( false );
            myplatyPassiveUnitsTbl.setShowHorizontalLines( false );
            myplatyPassiveUnitsTbl.setShowVerticalLines( false );
            myplatyPassiveUnitsTbl.setComponentOrientation( ComponentOrientation.LEFT_TO_RIGHT );
            myplatyPassiveUnitsTbl.setShowGrid( false );
            myplatyPassiveUnitsTbl.setName( "PassiveUnitsTbl" );
            // Columns cannot be dragged into another order, so view indexes 0 to 3 stay equal to
            // model indexes; CustomTable.getCellEditor tests the view column number 2 and relies
            // on that.
            myplatyPassiveUnitsTbl.getTableHeader().setReorderingAllowed( false );
            myplatyPassiveUnitsTbl.getTableHeader().setFont( new Font( "Nokia Sans Wide",Font.PLAIN, 12 ) );

            // Combo items are the launching mode's names, sorted case-insensitively; each call of
            // getUnitNameList makes a new array, so the in-place sort touches no shared list.
            myJPassiveUnitsCmbBox = EMComboBoxEDT.getInstance( getSortedUnitNameList(getUnitNameList() ) );
            myPlatyTxtFldCol1 = EMTextField.getInstance();
            myPlatyTxtFldCol3 = EMTextField.getInstance();

            // Editable, so the user can type a name that is not in the list as well as pick one.
            myJPassiveUnitsCmbBox.setEditable( true );  

            TableColumn unitColumn0 = null;
            TableColumn unitColumn1 = null;
            TableColumn unitColumn2 = null;
            TableColumn unitColumn3 = null;

            // getColumn for indexes 0 to 3 needs the column model to already hold at least four
            // columns, which come from the model passed to the CustomTable constructor.
            unitColumn0 = myplatyPassiveUnitsTbl.getColumnModel().getColumn( 0 );
            unitColumn1 = myplatyPassiveUnitsTbl.getColumnModel().getColumn( 1 );
            unitColumn2 = myplatyPassiveUnitsTbl.getColumnModel().getColumn(2);
            unitColumn3 = myplatyPassiveUnitsTbl.getColumnModel().getColumn(3);
           
            // Preferred widths act as proportions here: 925 in total against a narrower viewport,
            // so the first column gets about a third of the width (305 of 925).
            unitColumn0.setPreferredWidth( 305 );
            unitColumn1.setPreferredWidth( 120 );
            unitColumn2.setPreferredWidth(150);
            unitColumn3.setPreferredWidth(350);
        
            // Both text-field editors start on a single click instead of DefaultCellEditor's usual
            // two.
            DefaultCellEditor col1 = new DefaultCellEditor(myPlatyTxtFldCol1);  
            col1.setClickCountToStart(1);
            DefaultCellEditor col3 = new DefaultCellEditor(myPlatyTxtFldCol3);  
            col3.setClickCountToStart(1);
            
           //TODO: Dynamically Assign Cell Editors.
            //Assign the CellTypes to the corresponding Column
            unitColumn0.setCellEditor(new DefaultCellEditor( myJPassiveUnitsCmbBox ));
            
            // The third column (index 2) gets no column editor; CustomTable supplies a per-row one
            // or falls back to the table's default editor for that column's class.
            unitColumn1.setCellEditor(col1);  
            unitColumn3.setCellEditor(col3);
            
//            FIXME - Should be changed to respective row height value
            myplatyPassiveUnitsTbl.setRowHeight( 22 );
            myplatyPassiveUnitsTbl.getTableHeader().setForeground(new Color(0,0,102));
            // Added once, since this block runs only when the table is first built.
            TableFocusListenerUtility focusListener = new TableFocusListenerUtility(myplatyPassiveUnitsTbl);
            this.myplatyPassiveUnitsTbl.addFocusListener(focusListener);
            

        }

        return myplatyPassiveUnitsTbl;
    }
    /**
     * This method is used sort the list of passive unit given in List 
     * @return String[]
    */
    private String[] getSortedUnitNameList(String[] UnitNameList)
    {
    	// No copy is made: the returned array is the argument itself, reordered by Arrays.sort.
    	String[] SortedUnitNameList = UnitNameList;
    	     	
    	MyComparator icc = new MyComparator();
    	// Sorting object arrays with a comparator is stable, so names that differ only in case
    	// keep their order from the list.
    	Arrays.sort(SortedUnitNameList, icc);

		return SortedUnitNameList;
    }
    /**
     * This class is used to implement the comparator interface to 
     * compare the strings
     */
    private class MyComparator implements Comparator<String>
    	    {
    	        /**
    	         * Case-insensitive order: for "a" and "B", compareTo puts "B" first because 'B'
    	         * (66) is below 'a' (97), while compareToIgnoreCase puts "a" first.
    	         */
    	        public int compare(String strA, String strB)
    	        {
    	            return strA.compareToIgnoreCase(strB);
    	        }
    	    }

    /**
     * This method returns the names of the passive units found in platypus.Note that "" is intentionally added at the 
     * beginning of this list in order to show empty item upon combo box poll down.
     * @return String[]
    */
    private String[] getUnitNameList()
    {
        // equals is called on the constant, so a null mode matches no branch and ends in the last
        // branch instead of throwing; each branch builds a new array on every call.
        if ( LaunchingModeBTSType.EP.equals( launchingModeBTSType ) )
    	{
    		String[] myUnitNameStr = { "",
    				PassiveUnitType.EWGA_800_900_MHz_DP_COMBINER.getPassiveUnitTypeString(),
    				PassiveUnitType.EWDA_1800_MHz_DP_COMBINER.getPassiveUnitTypeString(),
    				PassiveUnitType.EWPA_1900_MHz_DP_COMBINER.getPassiveUnitTypeString(),
    				PassiveUnitType.EWGB_800_900_MHz_COMBINER.getPassiveUnitTypeString(),
    				PassiveUnitType.EWDB_1800_MHz_COMBINER.getPassiveUnitTypeString(),
    				PassiveUnitType.EWPB_1900_MHz_COMBINER.getPassiveUnitTypeString(),
    				PassiveUnitType.FCIA_INDOOR_CABINET.getPassiveUnitTypeString(),
    				PassiveUnitType.FCOA_OUTDOOR_CABINET.getPassiveUnitTypeString(),
    				PassiveUnitType.FCFA_CABINET_AIR_FILTER.getPassiveUnitTypeString(),
    				PassiveUnitType.FCDA_CABINET_SMOKE_DETECTOR.getPassiveUnitTypeString(),
    				PassiveUnitType.FCSA_CABINET_SITE_SUPPORT.getPassiveUnitTypeString(),
    				PassiveUnitType.FPMA_POWER_MODULE.getPassiveUnitTypeString(),
    				PassiveUnitType.FPAA_POWER_AC_DC_SUB_MODULE.getPassiveUnitTypeString(),
    				PassiveUnitType.FPBA_POWER_BATTERY_SUB_MODULE.getPassiveUnitTypeString(),
    				PassiveUnitType.FPDA_POWER_DC_DC_MODULE.getPassiveUnitTypeString(),
    				PassiveUnitType.EMTA_2U_CASE.getPassiveUnitTypeString(),
    				PassiveUnitType.EMHA_3U_CASE.getPassiveUnitTypeString(),
    				PassiveUnitType.FMCB_2U_COVER.getPassiveUnitTypeString(),
    				PassiveUnitType.FMSA_MOUNTING_SHIELD_6U.getPassiveUnitTypeString(),
    				PassiveUnitType.FMSB_MOUNTING_SHIELD_18U.getPassiveUnitTypeString(),
    				PassiveUnitType.FSEC_EXTERNAL_OVP_FOR_48V.getPassiveUnitTypeString(),
    				PassiveUnitType.FSES_EXTERNAL_OVP.getPassiveUnitTypeString(),
    				PassiveUnitType.WMPB_POLE_MOUNTING_KIT.getPassiveUnitTypeString(),
    				PassiveUnitType.EMIBTALK_CONVERSION_KIT.getPassiveUnitTypeString(),
    				PassiveUnitType.EECA_ETHERNET_BUS_CABLE_KIT.getPassiveUnitTypeString(),
    				PassiveUnitType.FOSC_FLEXI_OPTICAL_TELECOM.getPassiveUnitTypeString(),
    				PassiveUnitType.FOSD_FLEXI_OPTICAL_TELECOM.getPassiveUnitTypeString(),
    				PassiveUnitType.FSFB_FLEXI_SYSTEM_FIBRE.getPassiveUnitTypeString(),
    				PassiveUnitType.FSFC_FLEXI_SYSTEM_FIBRE.getPassiveUnitTypeString(),
    				PassiveUnitType.FSFD_FLEXI_SYSTEM_FIBRE.getPassiveUnitTypeString(),
    				PassiveUnitType.FSFF_FLEXI_SYSTEM_FIBRE.getPassiveUnitTypeString(),
    				PassiveUnitType.FSFG_FLEXI_SYSTEM_FIBRE.getPassiveUnitTypeString(),
    				PassiveUnitType.FSFH_FLEXI_SYSTEM_FIBRE.getPassiveUnitTypeString(),
    				PassiveUnitType.FSFI_FLEXI_SYSTEM_FIBRE.getPassiveUnitTypeString(),
    				PassiveUnitType.FSFK_FLEXI_SYSTEM_FIBRE.getPassiveUnitTypeString(),
    				PassiveUnitType.FSFO_FLEXI_SYSTEM_FIBRE.getPassiveUnitTypeString(),
    				PassiveUnitType.FSFP_FLEXI_SYSTEM_FIBRE.getPassiveUnitTypeString(),
    				PassiveUnitType.FSFQ_FLEXI_SYSTEM_FIBRE.getPassiveUnitTypeString(),
    				PassiveUnitType.FSAA_FLEXI_SYSTEM_ALARM_CABLE.getPassiveUnitTypeString(),
    				PassiveUnitType.EXTPOWER_FIXING_KIT_FOR_POLE_INST.getPassiveUnitTypeString(),
    				PassiveUnitType.FMFA_FLEXI_MOUNTING_KIT.getPassiveUnitTypeString(),
    				PassiveUnitType.FPKA_FLEXI_POLE_KIT.getPassiveUnitTypeString(),
    				PassiveUnitType.FPIA_FLEXI_POLE_INST_KIT.getPassiveUnitTypeString(),
    				PassiveUnitType.FMAA_FLEXI_MOUNT_AUX_BRACKET.getPassiveUnitTypeString(),
    				PassiveUnitType.FMTA_FLEXI_SIDE_COVER_2U.getPassiveUnitTypeString(),
    				PassiveUnitType.FMHA_FLEXI_SIDE_COVER_3U.getPassiveUnitTypeString(),
    				PassiveUnitType.FMCA_FLEXI_3U_MOUNT_COVERS.getPassiveUnitTypeString(),
    				PassiveUnitType.FPBB_FLEXI_POWER_BATTER.getPassiveUnitTypeString(),
    				PassiveUnitType.FPAB_FLEXI_POWER_AC_DC.getPassiveUnitTypeString(),
    				PassiveUnitType.FPRA_FLEXI_POWER_RECTIFIER.getPassiveUnitTypeString(),
    				PassiveUnitType.RECTIFIER_AA25000L.getPassiveUnitTypeString(),
    				PassiveUnitType.AC_OVP_kIT.getPassiveUnitTypeString(),
    				PassiveUnitType.FLEXI_BTS_KIT_1_CABINET.getPassiveUnitTypeString(),
    				PassiveUnitType.FLEXI_BTS_KIT_2_CABINET.getPassiveUnitTypeString(),
    				PassiveUnitType.FLEXI_BTS_ID_SITE_P_12U_G1.getPassiveUnitTypeString(),
    				PassiveUnitType.FLEXI_BTS_ID_SITE_P_9U_G1.getPassiveUnitTypeString(),
    				PassiveUnitType.FTCA_OD_CABLE_RJ48C.getPassiveUnitTypeString(),
    				PassiveUnitType.FTCB_OD_CABLE_RJ48C.getPassiveUnitTypeString(),
    				PassiveUnitType.FTCD_OD_CABLE_SMB.getPassiveUnitTypeString(),
    				PassiveUnitType.FTCE_OD_CABLE_SMB.getPassiveUnitTypeString(),
    				PassiveUnitType.FTCF_OD_CABLE_SMB.getPassiveUnitTypeString(),
    				PassiveUnitType.FTCG_OD_CABLE_SMB.getPassiveUnitTypeString(),
    				PassiveUnitType.FTCH_OD_CABLE_LC_SM.getPassiveUnitTypeString(),
    				PassiveUnitType.FTCJ_OD_CABLE_TNC.getPassiveUnitTypeString(),
    				PassiveUnitType.FTCM_OD_ADAPTER_CABLE.getPassiveUnitTypeString(),
    				PassiveUnitType.FTCN_OD_ADAPTER_CABLE_SMB.getPassiveUnitTypeString(),
    				PassiveUnitType.FTCO_OD_ADAPTER_CABLE_TNC.getPassiveUnitTypeString(),
    				PassiveUnitType.FTCR_OD_CABLE_RJ45_CAT5E.getPassiveUnitTypeString(),
    				PassiveUnitType.FTCS_OD_CABLE_RJ45_CAT5E.getPassiveUnitTypeString(),
    				PassiveUnitType.FTCT_OD_CABLE_RJ45_CAT5E.getPassiveUnitTypeString(),
    				PassiveUnitType.FTCU_ID_CABLE_SMB.getPassiveUnitTypeString(),
    				PassiveUnitType.FTCX_OD_CABLE_RJ48C.getPassiveUnitTypeString(),
    				PassiveUnitType.FTCV_OD_CABLE_RJ48C.getPassiveUnitTypeString(),
    				PassiveUnitType.FLEXBUS_CABLE_REEL_500m.getPassiveUnitTypeString(),
    				PassiveUnitType.FLEXBUS_TNC_CONNECTOR_MALE.getPassiveUnitTypeString(),
    				PassiveUnitType.FLEXBUS_TNC_CONNECTOR_MALE_ANGLE.getPassiveUnitTypeString(),
    				PassiveUnitType.EUCA_UPGRADE_RF_CABLE.getPassiveUnitTypeString(),
    				PassiveUnitType.ESFA_SYNC_CABLE.getPassiveUnitTypeString(),
    				PassiveUnitType.ESUA_SYNC_CABLE.getPassiveUnitTypeString(),
    				PassiveUnitType.ESLA_SYNC_LMU_CABLE.getPassiveUnitTypeString(),
    				PassiveUnitType.EPCA_EXT_CABLE_ETH_POPWER.getPassiveUnitTypeString(),
    				PassiveUnitType.EQCA_Q1_CABLE.getPassiveUnitTypeString(),
    				PassiveUnitType.ELCA_LMP_CABLE.getPassiveUnitTypeString(),
    				PassiveUnitType.EBCA_BBU_ALARM_CABLE.getPassiveUnitTypeString(),
    				PassiveUnitType.ESTA_SYNC_CABLE.getPassiveUnitTypeString(),
    				PassiveUnitType.NE_ID.getPassiveUnitTypeString(),
    				PassiveUnitType.OTHER_CABINET.getPassiveUnitTypeString(),
    		               };
        	// EP list: the ME/GF names minus FDEx, FADB_SAME_BAND_COMBINER_900MHZ,
        	// FPFC_POWER_DISTRIBUTION_UNIT, RDSA_RX_DIV_SHARING_CABLE_KIT_2M and POWER_CABLE, plus
        	// the six EW combiner entries at its start; order here does not matter because the
        	// caller sorts it.
        	return myUnitNameStr;
    	}
    	else if ( LaunchingModeBTSType.ME.equals( launchingModeBTSType ) || LaunchingModeBTSType.GF.equals( launchingModeBTSType ) )
    	{
		    // ME and GF share one list, which is the widest of the three; it is the only one with
		    // FDEx and POWER_CABLE.
		    String[] myUnitNameStr = { "", PassiveUnitType.FDEx.getPassiveUnitTypeString(),
		    						    PassiveUnitType.EECA_ETHERNET_BUS_CABLE_KIT.getPassiveUnitTypeString(),
		    						    PassiveUnitType.FOSC_FLEXI_OPTICAL_TELECOM.getPassiveUnitTypeString(),
			                               PassiveUnitType.FOSD_FLEXI_OPTICAL_TELECOM.getPassiveUnitTypeString(),
			                               PassiveUnitType.FSFB_FLEXI_SYSTEM_FIBRE.getPassiveUnitTypeString(),
			                               PassiveUnitType.FSFC_FLEXI_SYSTEM_FIBRE.getPassiveUnitTypeString(),
			                               PassiveUnitType.FSFD_FLEXI_SYSTEM_FIBRE.getPassiveUnitTypeString(),
			                               PassiveUnitType.FSFF_FLEXI_SYSTEM_FIBRE.getPassiveUnitTypeString(),
			                               PassiveUnitType.FSFG_FLEXI_SYSTEM_FIBRE.getPassiveUnitTypeString(),
			                               PassiveUnitType.FSFH_FLEXI_SYSTEM_FIBRE.getPassiveUnitTypeString(),
			                               PassiveUnitType.FSFI_FLEXI_SYSTEM_FIBRE.getPassiveUnitTypeString(),
			                               PassiveUnitType.FSFK_FLEXI_SYSTEM_FIBRE.getPassiveUnitTypeString(),
			                               PassiveUnitType.FSFO_FLEXI_SYSTEM_FIBRE.getPassiveUnitTypeString(),
			                               PassiveUnitType.FSFP_FLEXI_SYSTEM_FIBRE.getPassiveUnitTypeString(),
			                               PassiveUnitType.FSFQ_FLEXI_SYSTEM_FIBRE.getPassiveUnitTypeString(),
			    						    PassiveUnitType.FSAA_FLEXI_SYSTEM_ALARM_CABLE.getPassiveUnitTypeString(),
			                               PassiveUnitType.EXTPOWER_FIXING_KIT_FOR_POLE_INST.getPassiveUnitTypeString(),
			                               PassiveUnitType.FMFA_FLEXI_MOUNTING_KIT.getPassiveUnitTypeString(),
			                               PassiveUnitType.FPKA_FLEXI_POLE_KIT.getPassiveUnitTypeString(),
			                               PassiveUnitType.FPIA_FLEXI_POLE_INST_KIT.getPassiveUnitTypeString(),
			                               PassiveUnitType.FMAA_FLEXI_MOUNT_AUX_BRACKET.getPassiveUnitTypeString(),
			                               PassiveUnitType.FMTA_FLEXI_SIDE_COVER_2U.getPassiveUnitTypeString(),
			                               PassiveUnitType.FMHA_FLEXI_SIDE_COVER_3U.getPassiveUnitTypeString(),
			                               PassiveUnitType.FMCA_FLEXI_3U_MOUNT_COVERS.getPassiveUnitTypeString(),
			                               PassiveUnitType.FPBB_FLEXI_POWER_BATTER.getPassiveUnitTypeString(),
			                               PassiveUnitType.FPAB_FLEXI_POWER_AC_DC.getPassiveUnitTypeString(),
			                               PassiveUnitType.FPRA_FLEXI_POWER_RECTIFIER.getPassiveUnitTypeString(),
			                               PassiveUnitType.RECTIFIER_AA25000L.getPassiveUnitTypeString(),
			                               PassiveUnitType.AC_OVP_kIT.getPassiveUnitTypeString(),
			                               PassiveUnitType.FLEXI_BTS_KIT_1_CABINET.getPassiveUnitTypeString(),
			                               PassiveUnitType.FLEXI_BTS_KIT_2_CABINET.getPassiveUnitTypeString(),
			                               PassiveUnitType.FLEXI_BTS_ID_SITE_P_12U_G1.getPassiveUnitTypeString(),
			                               PassiveUnitType.FLEXI_BTS_ID_SITE_P_9U_G1.getPassiveUnitTypeString(),
			                               PassiveUnitType.FTCA_OD_CABLE_RJ48C.getPassiveUnitTypeString(),
			                               PassiveUnitType.FTCB_OD_CABLE_RJ48C.getPassiveUnitTypeString(),
			                               PassiveUnitType.FTCD_OD_CABLE_SMB.getPassiveUnitTypeString(),
			                               PassiveUnitType.FTCE_OD_CABLE_SMB.getPassiveUnitTypeString(),
			                               PassiveUnitType.FTCF_OD_CABLE_SMB.getPassiveUnitTypeString(),
			                               PassiveUnitType.FTCG_OD_CABLE_SMB.getPassiveUnitTypeString(),
			                               PassiveUnitType.FTCH_OD_CABLE_LC_SM.getPassiveUnitTypeString(),
			                               PassiveUnitType.FTCJ_OD_CABLE_TNC.getPassiveUnitTypeString(),
			                               PassiveUnitType.FTCM_OD_ADAPTER_CABLE.getPassiveUnitTypeString(),
			                               PassiveUnitType.FTCN_OD_ADAPTER_CABLE_SMB.getPassiveUnitTypeString(),
			                               PassiveUnitType.FTCO_OD_ADAPTER_CABLE_TNC.getPassiveUnitTypeString(),
			                               PassiveUnitType.FTCR_OD_CABLE_RJ45_CAT5E.getPassiveUnitTypeString(),
			                               PassiveUnitType.FTCS_OD_CABLE_RJ45_CAT5E.getPassiveUnitTypeString(),
			                               PassiveUnitType.FTCT_OD_CABLE_RJ45_CAT5E.getPassiveUnitTypeString(),
			                               PassiveUnitType.FTCU_ID_CABLE_SMB.getPassiveUnitTypeString(),
			                               PassiveUnitType.FTCX_OD_CABLE_RJ48C.getPassiveUnitTypeString(),
			                               PassiveUnitType.FTCV_OD_CABLE_RJ48C.getPassiveUnitTypeString(),
			                               PassiveUnitType.FLEXBUS_CABLE_REEL_500m.getPassiveUnitTypeString(),
			                               PassiveUnitType.FLEXBUS_TNC_CONNECTOR_MALE.getPassiveUnitTypeString(),
			                               PassiveUnitType.FLEXBUS_TNC_CONNECTOR_MALE_ANGLE.getPassiveUnitTypeString(),
			                               PassiveUnitType.EUCA_UPGRADE_RF_CABLE.getPassiveUnitTypeString(),
			                               PassiveUnitType.ESFA_SYNC_CABLE.getPassiveUnitTypeString(),
			                               PassiveUnitType.ESUA_SYNC_CABLE.getPassiveUnitTypeString(),
			                               PassiveUnitType.ESLA_SYNC_LMU_CABLE.getPassiveUnitTypeString(),
			                               PassiveUnitType.EPCA_EXT_CABLE_ETH_POPWER.getPassiveUnitTypeString(),
			                               PassiveUnitType.EQCA_Q1_CABLE.getPassiveUnitTypeString(),
			                               PassiveUnitType.ELCA_LMP_CABLE.getPassiveUnitTypeString(),
			                               PassiveUnitType.EBCA_BBU_ALARM_CABLE.getPassiveUnitTypeString(),
			                               PassiveUnitType.ESTA_SYNC_CABLE.getPassiveUnitTypeString(),
			        					PassiveUnitType.FCOA_OUTDOOR_CABINET.getPassiveUnitTypeString(),
							             PassiveUnitType.FCIA_INDOOR_CABINET.getPassiveUnitTypeString(),
							             PassiveUnitType.FCDA_CABINET_SMOKE_DETECTOR.getPassiveUnitTypeString(),
							             PassiveUnitType.FCFA_CABINET_AIR_FILTER.getPassiveUnitTypeString(),
							             PassiveUnitType.FCSA_CABINET_SITE_SUPPORT.getPassiveUnitTypeString(),
							             PassiveUnitType.FSEC_EXTERNAL_OVP_FOR_48V.getPassiveUnitTypeString(),
							             PassiveUnitType.FSES_EXTERNAL_OVP.getPassiveUnitTypeString(),
			        					PassiveUnitType.EMIBTALK_CONVERSION_KIT.getPassiveUnitTypeString(),
						             PassiveUnitType.WMPB_POLE_MOUNTING_KIT.getPassiveUnitTypeString(),
						             PassiveUnitType.FMSA_MOUNTING_SHIELD_6U.getPassiveUnitTypeString(),
						             PassiveUnitType.FMSB_MOUNTING_SHIELD_18U.getPassiveUnitTypeString(),
							             PassiveUnitType.EMTA_2U_CASE.getPassiveUnitTypeString(),
							             PassiveUnitType.EMHA_3U_CASE.getPassiveUnitTypeString(),
							             PassiveUnitType.FMCB_2U_COVER.getPassiveUnitTypeString(),
							             PassiveUnitType.FPMA_POWER_MODULE.getPassiveUnitTypeString(),
							             PassiveUnitType.FPAA_POWER_AC_DC_SUB_MODULE.getPassiveUnitTypeString(),
							             PassiveUnitType.FPBA_POWER_BATTERY_SUB_MODULE.getPassiveUnitTypeString(),
							             PassiveUnitType.FPDA_POWER_DC_DC_MODULE.getPassiveUnitTypeString(),
							          PassiveUnitType.FADB_SAME_BAND_COMBINER_900MHZ.getPassiveUnitTypeString(),
							          PassiveUnitType.FPFC_POWER_DISTRIBUTION_UNIT.getPassiveUnitTypeString(),
							          PassiveUnitType.RDSA_RX_DIV_SHARING_CABLE_KIT_2M.getPassiveUnitTypeString(),
					              PassiveUnitType.NE_ID.getPassiveUnitTypeString(),
					              PassiveUnitType.POWER_CABLE.getPassiveUnitTypeString(),
					              PassiveUnitType.OTHER_CABINET.getPassiveUnitTypeString()
		               };
			// Returned unsorted like the other lists; getSortedUnitNameList orders it before it
			// reaches the combo box.
			return myUnitNameStr;
		}
		else if ( LaunchingModeBTSType.FC.equals( launchingModeBTSType ) )
		{
		    // FC list: the ME/GF names minus FDEx, ESLA_SYNC_LMU_CABLE, ELCA_LMP_CABLE and
		    // POWER_CABLE, still starting with the blank entry.
		    String[] myUnitNameStr = { "", PassiveUnitType.EECA_ETHERNET_BUS_CABLE_KIT.getPassiveUnitTypeString(),
    						    PassiveUnitType.FOSC_FLEXI_OPTICAL_TELECOM.getPassiveUnitTypeString(),
                               PassiveUnitType.FOSD_FLEXI_OPTICAL_TELECOM.getPassiveUnitTypeString(),
                               PassiveUnitType.FSFB_FLEXI_SYSTEM_FIBRE.getPassiveUnitTypeString(),
                               PassiveUnitType.FSFC_FLEXI_SYSTEM_FIBRE.getPassiveUnitTypeString(),
                               PassiveUnitType.FSFD_FLEXI_SYSTEM_FIBRE.getPassiveUnitTypeString(),
                               PassiveUnitType.FSFF_FLEXI_SYSTEM_FIBRE.getPassiveUnitTypeString(),
                               PassiveUnitType.FSFG_FLEXI_SYSTEM_FIBRE.getPassiveUnitTypeString(),
                               PassiveUnitType.FSFH_FLEXI_SYSTEM_FIBRE.getPassiveUnitTypeString(),
                               PassiveUnitType.FSFI_FLEXI_SYSTEM_FIBRE.getPassiveUnitTypeString(),
                               PassiveUnitType.FSFK_FLEXI_SYSTEM_FIBRE.getPassiveUnitTypeString(),
                               PassiveUnitType.FSFO_FLEXI_SYSTEM_FIBRE.getPassiveUnitTypeString(),
                               PassiveUnitType.FSFP_FLEXI_SYSTEM_FIBRE.getPassiveUnitTypeString(),
                               PassiveUnitType.FSFQ_FLEXI_SYSTEM_FIBRE.getPassiveUnitTypeString(),
    						    PassiveUnitType.FSAA_FLEXI_SYSTEM_ALARM_CABLE.getPassiveUnitTypeString(),
                               PassiveUnitType.EXTPOWER_FIXING_KIT_FOR_POLE_INST.getPassiveUnitTypeString(),
                               PassiveUnitType.FMFA_FLEXI_MOUNTING_KIT.getPassiveUnitTypeString(),
                               PassiveUnitType.FPKA_FLEXI_POLE_KIT.getPassiveUnitTypeString(),
                               PassiveUnitType.FPIA_FLEXI_POLE_INST_KIT.getPassiveUnitTypeString(),
                               PassiveUnitType.FMAA_FLEXI_MOUNT_AUX_BRACKET.getPassiveUnitTypeString(),
                               PassiveUnitType.FMTA_FLEXI_SIDE_COVER_2U.getPassiveUnitTypeString(),
                               PassiveUnitType.FMHA_FLEXI_SIDE_COVER_3U.getPassiveUnitTypeString(),
                               PassiveUnitType.FMCA_FLEXI_3U_MOUNT_COVERS.getPassiveUnitTypeString(),
                               PassiveUnitType.FPBB_FLEXI_POWER_BATTER.getPassiveUnitTypeString(),
                               PassiveUnitType.FPAB_FLEXI_POWER_AC_DC.getPassiveUnitTypeString(),
                               PassiveUnitType.FPRA_FLEXI_POWER_RECTIFIER.getPassiveUnitTypeString(),
                               PassiveUnitType.RECTIFIER_AA25000L.getPassiveUnitTypeString(),
                               PassiveUnitType.AC_OVP_kIT.getPassiveUnitTypeString(),
                               PassiveUnitType.FLEXI_BTS_KIT_1_CABINET.getPassiveUnitTypeString(),
                               PassiveUnitType.FLEXI_BTS_KIT_2_CABINET.getPassiveUnitTypeString(),
                               PassiveUnitType.FLEXI_BTS_ID_SITE_P_12U_G1.getPassiveUnitTypeString(),
                               PassiveUnitType.FLEXI_BTS_ID_SITE_P_9U_G1.getPassiveUnitTypeString(),
                               PassiveUnitType.FTCA_OD_CABLE_RJ48C.getPassiveUnitTypeString(),
                               PassiveUnitType.FTCB_OD_CABLE_RJ48C.getPassiveUnitTypeString(),
                               PassiveUnitType.FTCD_OD_CABLE_SMB.getPassiveUnitTypeString(),
                               PassiveUnitType.FTCE_OD_CABLE_SMB.getPassiveUnitTypeString(),
                               PassiveUnitType.FTCF_OD_CABLE_SMB.getPassiveUnitTypeString(),
                               PassiveUnitType.FTCG_OD_CABLE_SMB.getPassiveUnitTypeString(),
                               PassiveUnitType.FTCH_OD_CABLE_LC_SM.getPassiveUnitTypeString(),
                               PassiveUnitType.FTCJ_OD_CABLE_TNC.getPassiveUnitTypeString(),
                               PassiveUnitType.FTCM_OD_ADAPTER_CABLE.getPassiveUnitTypeString(),
                               PassiveUnitType.FTCN_OD_ADAPTER_CABLE_SMB.getPassiveUnitTypeString(),
                               PassiveUnitType.FTCO_OD_ADAPTER_CABLE_TNC.getPassiveUnitTypeString(),
                               PassiveUnitType.FTCR_OD_CABLE_RJ45_CAT5E.getPassiveUnitTypeString(),
                               PassiveUnitType.FTCS_OD_CABLE_RJ45_CAT5E.getPassiveUnitTypeString(),
                               PassiveUnitType.FTCT_OD_CABLE_RJ45_CAT5E.getPassiveUnitTypeString(),
                               PassiveUnitType.FTCU_ID_CABLE_SMB.getPassiveUnitTypeString(),
                               PassiveUnitType.FTCX_OD_CABLE_RJ48C.getPassiveUnitTypeString(),
                               PassiveUnitType.FTCV_OD_CABLE_RJ48C.getPassiveUnitTypeString(),
                               PassiveUnitType.FLEXBUS_CABLE_REEL_500m.getPassiveUnitTypeString(),
                               PassiveUnitType.FLEXBUS_TNC_CONNECTOR_MALE.getPassiveUnitTypeString(),
                               PassiveUnitType.FLEXBUS_TNC_CONNECTOR_MALE_ANGLE.getPassiveUnitTypeString(),
                               PassiveUnitType.EUCA_UPGRADE_RF_CABLE.getPassiveUnitTypeString(),
                               PassiveUnitType.ESFA_SYNC_CABLE.getPassiveUnitTypeString(),
                               PassiveUnitType.ESUA_SYNC_CABLE.getPassiveUnitTypeString(),
                              PassiveUnitType.EPCA_EXT_CABLE_ETH_POPWER.getPassiveUnitTypeString(),
                                PassiveUnitType.EQCA_Q1_CABLE.getPassiveUnitTypeString(),
                               PassiveUnitType.EBCA_BBU_ALARM_CABLE.getPassiveUnitTypeString(),
                               PassiveUnitType.ESTA_SYNC_CABLE.getPassiveUnitTypeString(),
        					PassiveUnitType.FCOA_OUTDOOR_CABINET.getPassiveUnitTypeString(),
		             PassiveUnitType.FCIA_INDOOR_CABINET.getPassiveUnitTypeString(),
		             PassiveUnitType.FCDA_CABINET_SMOKE_DETECTOR.getPassiveUnitTypeString(),
		             PassiveUnitType.FCFA_CABINET_AIR_FILTER.getPassiveUnitTypeString(),
		             PassiveUnitType.FCSA_CABINET_SITE_SUPPORT.getPassiveUnitTypeString(),
		             PassiveUnitType.FSEC_EXTERNAL_OVP_FOR_48V.getPassiveUnitTypeString(),
		             PassiveUnitType.FSES_EXTERNAL_OVP.getPassiveUnitTypeString(),
        					PassiveUnitType.EMIBTALK_CONVERSION_KIT.getPassiveUnitTypeString(),
             PassiveUnitType.WMPB_POLE_MOUNTING_KIT.getPassiveUnitTypeString(),
             PassiveUnitType.FMSA_MOUNTING_SHIELD_6U.getPassiveUnitTypeString(),
             PassiveUnitType.FMSB_MOUNTING_SHIELD_18U.getPassiveUnitTypeString(),
             PassiveUnitType.EMTA_2U_CASE.getPassiveUnitTypeString(),
             PassiveUnitType.EMHA_3U_CASE.getPassiveUnitTypeString(),
             PassiveUnitType.FMCB_2U_COVER.getPassiveUnitTypeString(),
             PassiveUnitType.FPMA_POWER_MODULE.getPassiveUnitTypeString(),
             PassiveUnitType.FPAA_POWER_AC_DC_SUB_MODULE.getPassiveUnitTypeString(),
             PassiveUnitType.FPBA_POWER_BATTERY_SUB_MODULE.getPassiveUnitTypeString(),
             PassiveUnitType.FPDA_POWER_DC_DC_MODULE.getPassiveUnitTypeString(),
          PassiveUnitType.FADB_SAME_BAND_COMBINER_900MHZ.getPassiveUnitTypeString(),
             PassiveUnitType.FPFC_POWER_DISTRIBUTION_UNIT.getPassiveUnitTypeString(),
	        PassiveUnitType.RDSA_RX_DIV_SHARING_CABLE_KIT_2M.getPassiveUnitTypeString(),
              PassiveUnitType.NE_ID.getPassiveUnitTypeString(),
              PassiveUnitType.OTHER_CABINET.getPassiveUnitTypeString()
	               };
		// A new array on each call, like the other branches, so sorting it changes no other
		// caller's list.
		return myUnitNameStr;
        		}
        		
        		else
        		{
        			// Reached for any other mode, null included; the one-entry array keeps the
        			// combo box working but without unit names.
        			EMLogger.logError("Invalid Launching mode");
        			return new String[]{""};
        		}
    }
    
    /**
     * This method is used to return the Combo box reference
    */
    public EMComboBoxEDT getComboBoxReference()
    {
        
        // Null until getMyplatyPassiveUnitsTbl has run; afterwards it is the very component the
        // first column edits with, so changes to its items or listeners act on that column.
        return myJPassiveUnitsCmbBox;
    }   

    /**
    * This method is used to return the error image label reference
    */
    public EMLabel getmyPlatyErrorImageLbl()
    {
        // Creates a bare label only when the panel has not been built yet; once it has, this
        // returns the label placed at y = 323.
        if(myPlatyErrorImageLbl==null)
        {
        	myPlatyErrorImageLbl=EMLabel.getInstance();
        	return myPlatyErrorImageLbl;
        }
        else
        {
        	return myPlatyErrorImageLbl;
        }
    }   

    /**
     * This method is used to return the error label reference
    */
    public EMLabel getmyPlatyErrorLbl()
    {
        // As with the icon label: a label made here before the panel is built is replaced by the
        // one getmyPlatyOtherPassivePnl creates.
        if(myplatyErrorLbl==null)
        {
        	myplatyErrorLbl=EMLabel.getInstance();
        	return myplatyErrorLbl;
        }
        else
        {
        	return myplatyErrorLbl;
        }
    }   

   /**
    * This method is used to return the textbox reference for second column 
   */
   public EMTextField getMyPlatyTxtFldCol1()
   {
       
       // Null until the table is built; afterwards it is the component inside the second column's
       // editor, so listeners added to it see that column's edits.
       return myPlatyTxtFldCol1;
   }   

   
   /**
    * Same as getMyPlatyTxtFldCol1 but for the fourth column (index 3); null until the table is
    * built.
    */
   public EMTextField getMyPlatyTxtFldCol3()
   {
       
       return myPlatyTxtFldCol3;
   }

    // Builder to create other passive units component
    protected  class OtherPassiveUnitsUIBuilder
    {
    /**
     *This is constructor which Creates the OtherPassiveUnitsUIBuilder.
     * 
     */
        public OtherPassiveUnitsUIBuilder()
        {
            // Only logs entry and exit; the builder holds no state of its own.
            EMLogger.logMethodEntry( );
            EMLogger.logMethodExit( );
        }
    }


   /**
    * Table subclass that swaps in its own tooltip type and lets the row editor model pick the
    * third column's editor row by row.
    */
   class CustomTable extends EMTable
   {
      public CustomTable( OtherPassiveUnitsTableModel myTableModel )
      {
         // The model must be set before this runs, because the columns that
         // getMyplatyPassiveUnitsTbl configures come from it.
         super( myTableModel );

         EMLogger.logMethodEntry( );
         
         EMLogger.logMethodExit( );
      }

      /**
       * Each call returns a new JMultiLineToolTip in place of the default JToolTip.
       */
      public JToolTip createToolTip()
      {
         EMLogger.logMethodEntry( );
         
         EMLogger.logMethodExit( );
         return new JMultiLineToolTip();
      }

      /**
       * JTable asks this method each time a cell is to be edited; col is a view index, which
       * matches the model index because reordering is off.
       */
      public TableCellEditor getCellEditor( int row, int col )
      {
        // Only the third column (index 2) takes the per-row path; every other column goes straight
        // to the default lookup.
        if ( 2 == col )
        {
          TableCellEditor tmpEditor = null;
          // The row's editor is looked up on each request, so the row editor model can change it
          // at any time; a missing model or no editor for that row falls through.
          if ( myRowEditorModel != null )
              tmpEditor = myRowEditorModel.getEditor( row );
          if ( tmpEditor != null )
              return tmpEditor;
        }
            // Default lookup: the column's own editor, set in getMyplatyPassiveUnitsTbl for
            // columns 0, 1 and 3, otherwise JTable's default editor for the column class.
            return super.getCellEditor( row, col );
      }
   }


   /**
    * Works before or after the table is built, since CustomTable reads the field at each editor
    * request; passing null sends the third column back to default editing.
    */
   public void setRowEditorModel( OtherPassiveUnitsUIController.RowEditorModel myREModel )
   {
      myRowEditorModel = myREModel;
   }
}
