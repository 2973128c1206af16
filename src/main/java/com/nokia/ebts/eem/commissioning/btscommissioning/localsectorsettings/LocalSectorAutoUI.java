/*
 * Builds the local sector editing panel. It has a header, a left column with a single-selection
 * sector list and New/Delete buttons, and a right column. The right column holds a radio module
 * type row, the associated and available antenna tables joined by Add/Remove buttons, and the
 * bandwidth, dynamic power and per-TRX power controls, with a red error label along the bottom.
 * Each component is built by its getter on the first call and cached in a field, so the
 * constructor's initialize call creates the whole tree by calling the top-level getters, which
 * call down to the leaves. Labels take their text from the resource bundle through
 * CommissioningUtil. This class sets no table models and registers no listeners; its public
 * getters hand tables, combo boxes, buttons and labels to other code.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMHorizontalLayout;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.emcomponents.EMVerticalLayout;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.TxRxUsageEnum;
import com.jalsalor.widgets.balloon.Balloon;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Rectangle;

import javax.swing.DefaultCellEditor;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

/**
 * 
 * This class forms UI of Local Sector Table panels.
 * 
 */
@SuppressWarnings("PMD.LawOfDemeter")
public class LocalSectorAutoUI extends EMPanel {

    private static final long serialVersionUID = 7936903147673766102L;

    /**
     * Java logical font family name, so every Font built here maps to the platform's dialog font
     * rather than to a named installed font.
     */
    private static final String DIALOG = "Dialog";

    protected EMPanel emLSPanel = null;

    protected EMPanel emPanel1 = null;

    protected EMLabel eMLabel = null;

    protected EMLabel emLabel1 = null;

    protected EMLabel emLabel2 = null;

    protected EMPanel componentsPanel = null;

    protected EMScrollPane localSectorScrollPane = null;

    protected EMTable localSectorTable = null;

    protected EMPanel antennaListPanel = null;

    protected EMPanel antennaConfigPanel = null;

    protected EMPanel trxPowerCmbBoxPanel = null;

    protected EMPanel availableBandwidthPanel = null; 
    
    protected EMPanel radioModuleTypeComboPanel = null;

    protected EMLabel trsPwrLabel = null;

    protected EMLabel radioModuleTypeLabel = null;
    
    protected EMComboBoxEDT trxPwrComboBox = null;

    protected EMComboBoxEDT radioModuleTypeComboBox = null;
    
    protected EMComboBoxEDT selectPowerCombobox = null;
    
    protected EMLabel selectPowerLabel = null;

    protected EMPanel antennaListItemPanel = null;

    protected EMPanel associateAntennaPanel = null;

    protected EMLabel associatedAntLbl = null;

    protected EMScrollPane associatedAntScrollPane = null;

    protected EMTable associatedAntTable = null;

    protected EMPanel addRmvButtonPanel = null;

    protected EMButton addButton = null;

    protected EMButton removeButton = null;

    protected EMPanel availableAntennaPanel = null;

    protected EMLabel availableAntLbl = null;

    protected EMScrollPane avalableAntScrollPane = null;

    protected EMTable availableAntTable = null;

    protected EMButton newButton = null;

    protected EMButton deleteButton = null;

    protected EMPanel errorMsgPanel = null;

    protected EMLabel errorMsgLabel = null;

    /**
     * Built on demand by getLocalSectorCellTextField; none of the layout methods here add it to a
     * panel.
     */
    protected EMTextField localSectorCellTxtfield = null;

    protected EMLabel perTRXPowerUnit = null;
    
    protected EMCheckBox txPowerPoolingChkBox = null;
    
    protected EMPanel trxPowerPollingPanel = null;
    
    protected EMPanel trxPowerPanel = null;
    
    protected EMPanel fxeeInfoPanel = null;
    
    protected LocalSectorAssociatedAntennaTableModel associatedAntennaTableModel;

    protected EMTextField associatedAntennaTableEditor = null;
    protected EMComboBoxEDT beamIdComboBox = null ;
    
    
    
    /**
     * One read-only text editor instance shared by columns 0 and 1 of the associated antenna
     * table; created once with the table and re-attached on every getAssociatedAntennaTable call.
     */
    protected DefaultCellEditor cellEditor = null;
    protected DefaultCellEditor beamCellEditor = null;
    protected EMComboBoxEDT txrxUsageComboBox = null;
    /**
     * Created together with txrxUsageCellRenderer only when the SYMM_TRX_ALLOCATION feature is
     * supported; otherwise both stay null, and a column given a null editor or renderer falls back
     * to the JTable default for its column class.
     */
    protected DefaultCellEditor txrxUsageCellEditor = null;
    protected TableCellRenderer txrxUsageCellRenderer = null;
    protected EMHelpButton myHelpButton = null;

    int availableAntIndex = 0;

    int associatedAntIndex = 0;

	/**
	 * Created on demand by getTotalMaxCapacityLabel and styled and placed by
	 * getAssociateAntennaPanel.
	 */
	private EMLabel maxCapacityLabel;

	private EMLabel maxCapacityValue;

	private EMLabel fxeeInfoMessage;

	private EMLabel fxeeInfoIconLabel;
	
	private EMLabel availableBandwidthLabel;
	
	private EMComboBoxEDT availableBandwidthComboBox;

	/**
	 * @return the maxCapacityValue
	 */
	public EMLabel getMaxCapacityValue( ) {
		// Null until getAssociateAntennaPanel has run; the constructor reaches that method through
		// initialize, so after construction it returns the value label shown beside the total
		// capacity label.
		return maxCapacityValue;
	}

	/**
	 * @param maxCapacityValue the maxCapacityValue to set
	 */
	public void setMaxCapacityValue( final EMLabel maxCapacityValue ) {
		// Only replaces the field; the label already added by getAssociateAntennaPanel stays in
		// the panel, so a label passed here is not displayed unless the caller adds it somewhere.
		this.maxCapacityValue = maxCapacityValue;
	}

	/**
	 * Built on first request by getballoonTip and reused afterwards.
	 */
	private Balloon balloonTip = null;

    /**
     * Default Constructor.
     */
    public LocalSectorAutoUI( ) {
        // Builds the complete component tree immediately, so every cached field that initialize
        // reaches is non-null once construction returns.
        initialize( );
    }

    protected void initialize( ) {
        // BorderLayout gives the header, the sector/antenna content and the error row three fixed
        // regions: the content takes the centre space and the other two keep their preferred
        // heights.
        setLayout( new BorderLayout( ) );
        setPreferredSize( new Dimension( 806, 443 ) );
        setName( "MainPanel" );
        add( getEMPanel( ), BorderLayout.NORTH );
        add( getEMPanel1( ), BorderLayout.CENTER );
        add( getErrorMsgPanel( ), BorderLayout.SOUTH );
    }

    protected EMPanel getEMPanel( ) {
        if ( emLSPanel == null ) {
            // Header panel: the setting label above the sector label, both bold dark blue and
            // centred horizontally.
            EMVerticalLayout emVerticalLayout = EMVerticalLayout.getInstance( );
            emVerticalLayout.setHorizontalAlignment( SwingConstants.CENTER );
            emVerticalLayout.setVgap( 6 );
            emVerticalLayout.setHMargin( 12 );

            emLabel2 = EMLabel.getInstance( );
            emLabel2.setFont( new Font( DIALOG, Font.BOLD, 12 ) );
            emLabel2.setText( CommissioningUtil
                    .getFromResourceBundle( ResourceBundleType.LOCAL_SECTOR_LABEL ) );
            emLabel2.setForeground( new Color( 0, 0, 102 ) );
            emLabel1 = EMLabel.getInstance( );
            eMLabel = EMLabel.getInstance( );
            eMLabel.setFont( new Font( DIALOG, Font.BOLD, 12 ) );
            eMLabel
                    .setText( CommissioningUtil
                            .getFromResourceBundle( ResourceBundleType.LOCAL_SECTOR_SETTING_LABEL ) );
            eMLabel.setName( "LOCAL_SECTOR_SETTING_LABEL" );
            eMLabel.setForeground( new Color( 0, 0, 102 ) );
            emLSPanel = EMPanel.getInstance( );
            emLSPanel.setPreferredSize( new Dimension( 617, 68 ) );
            emLSPanel.setLayout( emVerticalLayout );
            emLSPanel.setName( "localSectorLabelPanel" );
            emLSPanel.add( eMLabel, null );
            emLSPanel.add( emLabel2, null );

        }
        return emLSPanel;
    }

    protected EMPanel getEMPanel1( ) {
        if ( emPanel1 == null ) {
            // Places the sector list column and the antenna configuration column side by side with
            // no gap between them.
            EMHorizontalLayout emHorizontalLayout = EMHorizontalLayout
                    .getInstance( );
            emHorizontalLayout.setVMargin( 0 );
            emHorizontalLayout.setHGap( 0 );
            emHorizontalLayout.setHMargin( 12 );
            emHorizontalLayout.setVerticalAlignment( SwingConstants.CENTER );
            emPanel1 = EMPanel.getInstance( );
            emPanel1.setLayout( emHorizontalLayout );
            emPanel1.setName( "LocalSectorComponentLabel" );
            emPanel1.setPreferredSize( new Dimension( 617, 327 ) );
            emPanel1.add( getComponentsPanel( ), null );
            emPanel1.add( getAntennaConfigPanel( ), null );

        }
        return emPanel1;
    }

    protected EMPanel getComponentsPanel( ) {
        if ( componentsPanel == null ) {
            EMVerticalLayout emVerticalLayout2 = EMVerticalLayout.getInstance( );
            emVerticalLayout2.setVMargin( 0 );
            emVerticalLayout2.setVgap( 6 );
            // Stacks the sector list scroll pane above the New and Delete buttons, 6 pixels apart.
            componentsPanel = EMPanel.getInstance( );
            componentsPanel.setLayout( emVerticalLayout2 );
            componentsPanel.setName( "LocalSectorListPanel" );
            componentsPanel.setPreferredSize( new Dimension( 117, 340 ) );
            componentsPanel.add( getLocalSectorScrollPane( ), null );
            componentsPanel.add( getNewButton( ), null );
            componentsPanel.add( getDeleteButton( ), null );

        }
        return componentsPanel;
    }

    protected EMScrollPane getLocalSectorScrollPane( ) {
        if ( localSectorScrollPane == null ) {

            localSectorScrollPane = EMScrollPane.getInstance( );
            localSectorScrollPane.setPreferredSize( new Dimension( 117, 278 ) );
            localSectorScrollPane.setViewportView( getLocalSectorTable( ) );
            localSectorScrollPane.setName( "localSectorScrollPanel" );
        }
        return localSectorScrollPane;
    }

    public EMTextField getLocalSectorCellTextField( ) {

        // Lazily creates a plain text field; it gets no size, name or layout placement here.
        if ( localSectorCellTxtfield == null ) {
            localSectorCellTxtfield = EMTextField.getInstance( );
        }
        return localSectorCellTxtfield;
    }

    public EMTable getLocalSectorTable( ) {
        if ( localSectorTable == null ) {
            localSectorTable = EMTable.getInstance( );

            // Typing while a cell is selected starts editing and moves keyboard focus into the
            // editor component instead of leaving it on the table.
            localSectorTable.setSurrendersFocusOnKeystroke( true );
            // With this set, each new model assigned to the table rebuilds the columns from that
            // model.
            localSectorTable.setAutoCreateColumnsFromModel( true );
            localSectorTable.setShowHorizontalLines( false );
            // Removing the header means the scroll pane shows no column title row, so the sector
            // list appears as a plain list.
            localSectorTable.setTableHeader( null );

            localSectorTable.setName( "LocalSectorTable" );
            // Single selection, so at most one sector row is selected at a time.
            localSectorTable.getSelectionModel( ).setSelectionMode(
                    ListSelectionModel.SINGLE_SELECTION );
        }
        return localSectorTable;
    }

    protected EMPanel getAntennaListPanel( ) {
        if ( antennaListPanel == null ) {
            // Stacks the antenna table row above the power control block with no vertical gap.
            EMVerticalLayout emVerticalLayout3 = EMVerticalLayout.getInstance( );
            emVerticalLayout3.setVgap( 0 );
            emVerticalLayout3.setHMargin( 12 );
            emVerticalLayout3.setVMargin( 0 );

            antennaListPanel = EMPanel.getInstance( );
            antennaListPanel.setLayout( emVerticalLayout3 );
            antennaListPanel.setPreferredSize( new Dimension( 700, 360 ) );
            antennaListPanel.add( getAntennaListItemPanel( ) );
            antennaListPanel.add( getTRXPowerPanel( ) );
        }
        return antennaListPanel;
    }
    
	/**
	 * Right-hand column: the radio module type row on top, then the antenna tables and power
	 * controls.
	 */
	protected EMPanel getAntennaConfigPanel( ) {
        if ( antennaConfigPanel == null ) {
            EMVerticalLayout emVerticalLayout4 = EMVerticalLayout.getInstance( );
            emVerticalLayout4.setVgap( 0 );
            emVerticalLayout4.setHMargin( 0 );
            emVerticalLayout4.setVMargin( 0 );
			antennaConfigPanel = EMPanel.getInstance();
			antennaConfigPanel.setLayout(emVerticalLayout4);	
			antennaConfigPanel.setPreferredSize(new Dimension(750, 340));
			antennaConfigPanel.add(getLSRadioModuleTypeCmbBoxPanel(), null);
			antennaConfigPanel.add(getAntennaListPanel(), null);
		}
		return antennaConfigPanel;
	}

    public EMPanel getLSRadioModuleTypeCmbBoxPanel( ) {
        // The row uses absolute positioning: the type label and combo sit on the left and the
        // select-power label and combo start at x 370; the select-power pair is hidden when built.
        if ( radioModuleTypeComboPanel == null ) {
            radioModuleTypeLabel = EMLabel.getInstance( );
            radioModuleTypeLabel
            		.setText(CommissioningUtil.getFromResourceBundle( ResourceBundleType.LOCAL_SECTOR_RADIO_MODULE_TYPE_LABEL ));
            radioModuleTypeLabel.setForeground( new Color( 0, 0, 102 ) );
            radioModuleTypeLabel.setFont( new Font( DIALOG, Font.PLAIN, 12 ) );
            radioModuleTypeLabel.setBounds( new Rectangle( 0, 0, 150, 21 ) );
            
            radioModuleTypeComboPanel = EMPanel.getInstance( );
            // A null layout means each child's setBounds alone decides its position and size; the
            // 652x30 preferred size is what the parent layout sees.
            radioModuleTypeComboPanel.setLayout( null );
            radioModuleTypeComboPanel.setPreferredSize( new Dimension( 652, 30 ) );
            radioModuleTypeComboPanel.add( radioModuleTypeLabel, null );
            radioModuleTypeComboPanel.add( getRadioModuleTypeComboBox( ), null );
            selectPowerLabel = EMLabel.getInstance( );
            selectPowerLabel.setText(CommissioningUtil
                    .getFromResourceBundle( ResourceBundleType.SELECT_POWER_FOR_RENO_RRH ));
            selectPowerLabel.setForeground( new Color( 0, 0, 102 ) );
            selectPowerLabel.setFont( new Font( DIALOG, Font.PLAIN, 12 ) );
            selectPowerLabel.setBounds( new Rectangle( 370, 0, 150, 21 ) );
            
            radioModuleTypeComboPanel.add( selectPowerLabel, null );
            // The getter must run before the next lines, because they call setVisible on the
            // selectPowerCombobox field directly and would throw a NullPointerException if it were
            // still null.
            radioModuleTypeComboPanel.add( getSelectPowerComboBox( ), null );
            // Both select-power components start hidden; getSelectPowerLabel and
            // getSelectPowerComboBox give other code the handles to show them.
            selectPowerLabel.setVisible(false);
            selectPowerCombobox.setVisible(false);
        }
        return radioModuleTypeComboPanel;
    }

    public EMComboBoxEDT getRadioModuleTypeComboBox( ) {
        if ( radioModuleTypeComboBox == null ){
        	radioModuleTypeComboBox = EMComboBoxEDT.getInstance( );
        	// Absolute bounds matter because the parent row has a null layout: the combo occupies
        	// x 130 to 240 on the row's first line.
        	radioModuleTypeComboBox.setBounds( new Rectangle( 130, 0, 110, 21 ) );
        	//Item1 = FRM & Item2 = RRH
        	radioModuleTypeComboBox.addItem(CommissioningUtil
                    .getFromResourceBundle( ResourceBundleType.FRM ));
        	radioModuleTypeComboBox.addItem(CommissioningUtil
                    .getFromResourceBundle( ResourceBundleType.RRH ));
        	// Under the parent's null layout this preferred size does not affect placement; only
        	// the bounds above do.
        	radioModuleTypeComboBox.setPreferredSize( new Dimension( 80, 21 ) );
        	radioModuleTypeComboBox.setFont( new Font( DIALOG, Font.PLAIN, 12 ) );
        	radioModuleTypeComboBox.setEnabled(true);
        	radioModuleTypeComboBox.setMandatoryEntry( true );
        	radioModuleTypeComboBox.setEmptyItem(CommissioningUtil
                    .getFromResourceBundle( ResourceBundleType.DEFAULT_COMBOBOX_VALUE ));
        }
        return radioModuleTypeComboBox;
    }
    
    public EMPanel getTrxPowerCmbBoxPanel( ) {
        if ( trxPowerCmbBoxPanel == null ) {
        	// Row holding the per-TRX power label, its combo box and the help button, laid out
        	// horizontally with a 15-pixel margin.
        	trsPwrLabel = EMLabel.getInstance( );
        	trsPwrLabel
                    .setText( CommissioningUtil
                            .getFromResourceBundle( ResourceBundleType.LOCAL_SECTOR_TRX_POWER ) );
        	trsPwrLabel.setForeground( new Color( 0, 0, 102 ) );
        	trsPwrLabel.setFont( new Font( DIALOG, Font.PLAIN, 12 ) );
        	trsPwrLabel.setBounds( new Rectangle( 11, 2, 150, 21 ) );
            
        	perTRXPowerUnit = EMLabel.getInstance( );
            perTRXPowerUnit.setText(CommissioningUtil
                            .getFromResourceBundle( ResourceBundleType.PER_TRX_POWER_UNIT ) );
            perTRXPowerUnit.setFont( new Font( DIALOG, Font.PLAIN, 12 ) );
            
        	trxPowerCmbBoxPanel = EMPanel.getInstance( );
            
            final EMHorizontalLayout hlayout = new EMHorizontalLayout( );
            hlayout.setHMargin( 15 );
        	trxPowerCmbBoxPanel.setLayout(hlayout);
        	trxPowerCmbBoxPanel.setPreferredSize( new Dimension( 464, 43 ) );
        	trxPowerCmbBoxPanel.add( trsPwrLabel, null );
        	// This call creates trxPwrComboBox, which getballoonTip later reads directly from the
        	// field as the balloon's anchor.
        	trxPowerCmbBoxPanel.add( getTRXPwrComboBox( ), null );
        	trxPowerCmbBoxPanel.add(getMyHelpButton());

        }
        return trxPowerCmbBoxPanel;
    }
    
    public EMPanel getAvailableBandwidthPanel( ) {
    	// Bandwidth row, built hidden; it sits at the top of the power block.
    	if( null == availableBandwidthPanel ) {
    		availableBandwidthPanel = EMPanel.getInstance( );
	    	
	    	EMLabel bandwidthLabel = getAvailableBandwidthLabel();
	    	bandwidthLabel
	                .setText( CommissioningUtil
	                        .getFromResourceBundle( ResourceBundleType.AVAILABLE_BANDWIDTH_TEXT ) );
	    	bandwidthLabel.setForeground( new Color( 0, 0, 102 ) );
	    	bandwidthLabel.setFont( new Font( DIALOG, Font.PLAIN, 12 ) );
	    	// These bounds replace the 6,0,20,20 bounds set inside getAvailableBandwidthLabel, so
	    	// the label ends up 150x21 at 11,2.
	    	bandwidthLabel.setBounds( new Rectangle( 11, 2, 150, 21 ) );
    	    
    	    final EMHorizontalLayout hlayout = new EMHorizontalLayout( );
            hlayout.setHMargin( 10 );
    	    availableBandwidthPanel.setLayout( hlayout );

        	availableBandwidthPanel.setPreferredSize( new Dimension( 464, 40 ) );
        	availableBandwidthPanel.add( bandwidthLabel );
        	availableBandwidthPanel.add( getAvailableBandwidthComboBox( ), null );
        	availableBandwidthPanel.setVisible( false );
    	}
    	return availableBandwidthPanel;
    }
    
    public EMHelpButton getMyHelpButton() {
         
        // Created once with a tooltip from the resource bundle; it is placed at the end of the
        // per-TRX power row.
        if(null == myHelpButton )
        {
           myHelpButton = EMHelpButton.getInstance();			
           myHelpButton.setToolTipText(CommissioningUtil.getFromResourceBundle( ResourceBundleType.LOCAL_SECTOR_HELPLOCAL_TOOLTIP ));
        }     
     return myHelpButton;
    }
    
    public EMPanel getTRXPowerPanel( ){
    	if( null == trxPowerPanel ){
    		// Stacks three rows in order: the hidden bandwidth row, the dynamic power compression
    		// check box row and the per-TRX power row, centred with no gaps.
    		trxPowerPanel = EMPanel.getInstance( );
    		final EMVerticalLayout vlayout = new EMVerticalLayout( );
    		vlayout.setVMargin( 0 );
    		vlayout.setVgap( 0 );
    		vlayout.setHorizontalAlignment( SwingConstants.CENTER );

        	trxPowerPanel.setLayout( vlayout );
        	trxPowerPanel.setPreferredSize( new Dimension( 700, 130) );
        	trxPowerPanel.add( getAvailableBandwidthPanel() );
        	trxPowerPanel.add( getTXPowerPollingPanel() );
        	trxPowerPanel.add( getTrxPowerCmbBoxPanel( ) );
    	}
    	return trxPowerPanel;
    }
    
    public EMPanel getFxeeInfoPanel( ){
    	if( null == fxeeInfoPanel ){
    		// Returns a grey FlowLayout panel with no children; the message label from
    		// getFXEEInfoMessage is only styled here, not added.
    		fxeeInfoPanel = EMPanel.getInstance();
    		final FlowLayout flowLayout = new FlowLayout();
    		fxeeInfoPanel.setLayout(flowLayout);
    		EMLabel fxeeInfoLabel = getFXEEInfoMessage();
    		fxeeInfoPanel.setBackground(new Color(210,210,210));
    		fxeeInfoLabel.setForeground(new Color(0, 0, 102));
    		fxeeInfoLabel.setFont(new Font(DIALOG, Font.PLAIN, 12));
    		
    	}
    	return fxeeInfoPanel;
    }

    public EMLabel getFxeeInfoIconLabel(){
    	if ( null == fxeeInfoIconLabel ){
    		// Info-icon label; setBounds fixes the same 20x20 size that setSize already gave it
    		// and places it at 6,0.
    		fxeeInfoIconLabel = EMLabel.getInstance();
    		fxeeInfoIconLabel.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
    		fxeeInfoIconLabel.setForeground(EpsilonTheme.getSystemText());
    		fxeeInfoIconLabel.setSize(20, 20);
    		fxeeInfoIconLabel.setBounds(6, 0, 20, 20);
    	}
    	return fxeeInfoIconLabel;
    }
    
    public EMLabel getAvailableBandwidthLabel(){
    	if ( null == availableBandwidthLabel ){
    		// Starts as a 20x20 label at 6,0; getAvailableBandwidthPanel later gives it its text,
    		// font and larger bounds.
    		availableBandwidthLabel = EMLabel.getInstance();
    		availableBandwidthLabel.setForeground(EpsilonTheme.getSystemText());
    		availableBandwidthLabel.setSize(20, 20);
    		availableBandwidthLabel.setBounds(6, 0, 20, 20);
    	}
    	return availableBandwidthLabel;
    }
    
    public EMPanel getTXPowerPollingPanel( ) {
        if ( trxPowerPollingPanel == null ) {
        	
           // Wraps the dynamic power compression check box in its own centred vertical panel with
           // a 12-pixel horizontal margin.
           trxPowerPollingPanel = EMPanel.getInstance( );
			final EMVerticalLayout hlayout = new EMVerticalLayout( );
			hlayout.setHMargin( 12 );
			hlayout.setVMargin( 0 );
			hlayout.setVgap( 0 );
			hlayout.setHorizontalAlignment( SwingConstants.CENTER );

			trxPowerPollingPanel.setLayout( hlayout );
			trxPowerPollingPanel.setBounds( new Rectangle( 60, 0, 550, 60 ) );
			trxPowerPollingPanel.add( getTXPowerPoolingCheckBox( ) );
		}
		return trxPowerPollingPanel;
	}
    
    public EMCheckBox getTXPowerPoolingCheckBox( ) {
		if ( txPowerPoolingChkBox == null ) {
			// Check box labelled from the resource bundle; its selection state is left at the
			// Swing default, unselected.
			txPowerPoolingChkBox = EMCheckBox.getInstance( );
			txPowerPoolingChkBox.setText(CommissioningUtil
                    .getFromResourceBundle( ResourceBundleType.LOCAL_SECTOR_DYNAMIC_POWER_COMPRESSION ) );

		}
		return txPowerPoolingChkBox;

	}

	public EMComboBoxEDT getTRXPwrComboBox( ) {
        if ( trxPwrComboBox == null ){
        	// Per-TRX power combo: it starts with only the placeholder entry, which is also
        	// registered as its empty item, and it is marked as a mandatory entry.
        	trxPwrComboBox = EMComboBoxEDT.getInstance( );
        	trxPwrComboBox.setBounds( new Rectangle( 114, 5, 122, 21 ) );
        	trxPwrComboBox.addItem(CommissioningUtil
                    .getFromResourceBundle( ResourceBundleType.DEFAULT_COMBOBOX_VALUE ));
        	trxPwrComboBox.setFont( new Font( DIALOG, Font.PLAIN, 12 ) );
        	trxPwrComboBox.setEnabled(true);
        	trxPwrComboBox.setName("trxPwrComboBox");
        	trxPwrComboBox.setMandatoryEntry( true );
        	trxPwrComboBox.setEmptyItem(CommissioningUtil
                    .getFromResourceBundle( ResourceBundleType.DEFAULT_COMBOBOX_VALUE ));
        }
        return trxPwrComboBox;
    }
    
    
    public EMComboBoxEDT getAvailableBandwidthComboBox( ) {
        if ( availableBandwidthComboBox == null ){
        	// Bandwidth combo with two entries in fixed order, the below-40 MHz option first and
        	// the 40 to 60 MHz option second, and no empty item.
        	availableBandwidthComboBox = EMComboBoxEDT.getInstance( );
        	availableBandwidthComboBox.setBounds( new Rectangle( 114, 5, 122, 21 ) );
            availableBandwidthComboBox.addItem( CommissioningUtil
                    .getFromResourceBundle( ResourceBundleType.IBW_LESS_THAN_40MHz ) );
            availableBandwidthComboBox.addItem(CommissioningUtil
                    .getFromResourceBundle( ResourceBundleType.IBW_40W_TO_60MHz) );
            availableBandwidthComboBox.setFont( new Font( DIALOG, Font.PLAIN, 12 ) );
            availableBandwidthComboBox.setEnabled( true );
            availableBandwidthComboBox.setMandatoryEntry( true );
        }
        return availableBandwidthComboBox;
    }
    
    protected EMPanel getAntennaListItemPanel( ) {
        // Horizontal row: associated antennas on the left, Add/Remove buttons in the middle,
        // available antennas on the right.
        if ( antennaListItemPanel == null ) {
            EMHorizontalLayout emHorizontalLayout1 = EMHorizontalLayout
                    .getInstance( );
            emHorizontalLayout1.setHGap( 0 );
            emHorizontalLayout1.setVerticalAlignment( SwingConstants.CENTER );
            emHorizontalLayout1.setVMargin( 0 );
            emHorizontalLayout1.setHMargin( 12 );

            antennaListItemPanel = EMPanel.getInstance( );
            antennaListItemPanel.setLayout( emHorizontalLayout1 );
            antennaListItemPanel.setPreferredSize( new Dimension( 700, 215 ) );
            antennaListItemPanel.add( getAssociateAntennaPanel( ), null );
            antennaListItemPanel.add( getAddRmvButtonPanel( ), null );
            antennaListItemPanel.add( getAvailableAntennaPanel( ), null );

        }
        return antennaListItemPanel;
    }

    protected EMPanel getAssociateAntennaPanel( ) {
        if ( associateAntennaPanel == null ) {
            // Column with the associated-antenna title, the associated table and the total
            // capacity row.
            associatedAntLbl = EMLabel.getInstance( );
            associatedAntLbl.setDisplayedMnemonic( 0 );
            associatedAntLbl.setText( CommissioningUtil
                    .getFromResourceBundle( ResourceBundleType.ASSOCIATED_ANTENNAS ) );
            associatedAntLbl.setFont( new Font( DIALOG, Font.BOLD, 12 ) );
            associatedAntLbl.setForeground( new Color( 0, 0, 102 ) );
            associatedAntLbl.setName( "" );
            EMVerticalLayout emVerticalLayout4 = EMVerticalLayout.getInstance( );
            emVerticalLayout4.setHMargin( 12 );
            emVerticalLayout4.setVMargin( 12 );
            emVerticalLayout4.setVgap( 6 );
            // Overrides the 12 set two lines earlier, so the effective vertical margin is 0.
            emVerticalLayout4.setVMargin( 0 );
            emVerticalLayout4.setHorizontalAlignment( SwingConstants.CENTER );

            associateAntennaPanel = EMPanel.getInstance( );
            associateAntennaPanel.setLayout( emVerticalLayout4 );
            associateAntennaPanel.setPreferredSize( new Dimension( 350, 215 ) );
            associateAntennaPanel.add( associatedAntLbl, null );

            associateAntennaPanel.add( getAssociatedAntScrollPane( ), null );
       
	       // Shared label from getTotalMaxCapacityLabel; it is styled here and gets no text in
	       // this class.
	       EMLabel totalMaxCapacityLabel = getTotalMaxCapacityLabel();
	       totalMaxCapacityLabel.setForeground(new Color(0, 0, 102));
	       totalMaxCapacityLabel.setFont(new Font(DIALOG, Font.PLAIN, 12));
	       
	       	EMPanel total = EMPanel.getInstance();
	       	total.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
	       	total.setPreferredSize(new Dimension(250, 30));
	       	// Creates the capacity value label with empty text; it is assigned on each first build
	       	// of this panel, and getMaxCapacityValue returns it.
	       	maxCapacityValue = EMLabel.getInstance();
	       	maxCapacityValue.setText("");
	       	// Index 0 puts the total label before the value label inside the left-aligned flow
	       	// row.
	       	total.add(totalMaxCapacityLabel, 0);
	       	total.add(maxCapacityValue);
	       	associateAntennaPanel.add(total, null);
       	
       	// A Swing component has only one parent, so this second add moves the total label out of
       	// the total row and onto the column below it, leaving only maxCapacityValue in that row.
       	associateAntennaPanel.add( totalMaxCapacityLabel, null );
        }
        return associateAntennaPanel;
    }

    protected EMScrollPane getAssociatedAntScrollPane( ) {
        if ( associatedAntScrollPane == null ) {

            // 330x165 viewport for the associated antenna table.
            associatedAntScrollPane = EMScrollPane.getInstance( );
            associatedAntScrollPane.setPreferredSize( new Dimension( 330, 165 ) );
            associatedAntScrollPane.setViewportView( getAssociatedAntennaTable( ) );

        }
        return associatedAntScrollPane;
    }

    public EMTable getAssociatedAntennaTable( ) {

        if ( associatedAntTable == null ) {
            // Table and its editors are created once; everything after this block runs on every
            // call.
            associatedAntTable = EMTable.getInstance( );
            associatedAntTable.setSurrendersFocusOnKeystroke( true );
            associatedAntTable.setAutoCreateColumnsFromModel( true );
            associatedAntTable.setShowHorizontalLines( true );
            associatedAntTable.setName( "associatedAntTable" );
            associatedAntTable.getSelectionModel( ).setSelectionMode(
                    ListSelectionModel.SINGLE_SELECTION );

            // Wrapping a non-editable text field means clicking a cell can start an edit, but the
            // text cannot be changed.
            cellEditor = new DefaultCellEditor( getAssociatedAntennaTableEditor( ) );
            
            beamCellEditor = new BeamComboboxCellEditor( getBeamIdCombobox() );
            
            // The TX/RX usage editor and renderer exist only when this feature check passes at the
            // time the table is first built.
            if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.SYMM_TRX_ALLOCATION))
            {
            	txrxUsageCellEditor =  new TXRXUsageComboboxCellEditor(getTxRxCombobox());
            	txrxUsageCellRenderer = new TXRXUsageCellRenderer();
            }

        }
        // Runs on every call, because with auto-created columns a new model replaces all
        // TableColumn objects and drops their editors; calling this getter again after setting a
        // model re-attaches them. Columns 0 and 1 both receive cellEditor, so this branch expects
        // at least two columns.
        if ( associatedAntTable.getColumnModel( ).getColumnCount( ) >= 1 ) {
            associatedAntTable.getColumnModel( ).getColumn( 0 )
            .setCellEditor( cellEditor );
            associatedAntTable.getColumnModel( ).getColumn( 1 )
            .setCellEditor( cellEditor );

            associatedAntTable.getColumnModel( ).getColumn( 0 )
            .setPreferredWidth( 190 );
            associatedAntTable.getColumnModel( ).getColumn( 1 )
            .setPreferredWidth( 120 );
            associatedAntTable.setName("associatedAntTable");
            // Only a three-column model gets a third-column editor; which one depends on the
            // column's header text.
            if(associatedAntTable.getColumnModel().getColumnCount()==3)
            {
            	// the third column is either the beam id or the TX/RX usage column
            	String colName = associatedAntTable.getColumnName(2);
	            // Case-insensitive match on the resource text: the beam id header selects the beam
	            // combo editor, and the TX/RX header selects the usage editor and renderer; any
	            // other header leaves column 2 with its default editor.
	            if(colName.equalsIgnoreCase(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMMISSIONING_LSECT_ASSOCIATED_ANT_COL_3)))
	            {
	            	associatedAntTable.getColumnModel( ).getColumn( 2 ).setCellEditor( beamCellEditor );
	            }
	            else if(colName.equalsIgnoreCase(CommissioningUtil.getFromResourceBundle(ResourceBundleType.LOCAL_SECTOR_ASSOCIATED_ANTENNAS_TABLE_COLUMN_3_TXRX)))
	            {
	            	associatedAntTable.getColumnModel( ).getColumn( 2 ).setCellEditor( txrxUsageCellEditor );
	            	associatedAntTable.getColumnModel( ).getColumn( 2 ).setCellRenderer( txrxUsageCellRenderer );
	            }
	          
	            // Applied to the third column whatever its header, giving preferred widths of 190,
	            // 120 and 100.
	            associatedAntTable.getColumnModel( ).getColumn( 2 ).setPreferredWidth(100);
            }
        }

        return associatedAntTable;
    }
    
	private EMComboBoxEDT getTxRxCombobox() {
		// Items are the toString values of the two usage enum constants, in that order, not
		// resource bundle strings.
		if(null==txrxUsageComboBox)
		{
			txrxUsageComboBox = EMComboBoxEDT.getInstance();
			txrxUsageComboBox.setFont(new Font(DIALOG, Font.PLAIN, 12));
			txrxUsageComboBox.addItem(TxRxUsageEnum.TXRX_USAGE_1.toString());
			txrxUsageComboBox.addItem(TxRxUsageEnum.TXRX_USAGE_2.toString());
			txrxUsageComboBox.setEnabled(true);
		}
		return txrxUsageComboBox;
	}


    protected EMTextField getAssociatedAntennaTableEditor( ) {
        if ( associatedAntennaTableEditor == null ) {
            // Non-editable text field used as the editor for the first two associated-table
            // columns.
            associatedAntennaTableEditor = EMTextField.getInstance( );
            associatedAntennaTableEditor.setEditable( false );
        }
        return associatedAntennaTableEditor;
    }
    
    protected EMComboBoxEDT getBeamIdCombobox( ) {
        if ( beamIdComboBox == null ) {
        	// Beam id combo starts with only the placeholder entry; it backs the beam editor for
        	// the third column.
        	beamIdComboBox = EMComboBoxEDT.getInstance( );
        	beamIdComboBox.setFont( new Font( DIALOG, Font.PLAIN, 12 ) );
        	beamIdComboBox.addItem(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
        	beamIdComboBox.setEnabled(true);
        }
        return beamIdComboBox;
    }

    /**
     * This method initializes the panel holding the add and remove buttons.
     * 
     * @return the add/remove button panel
     */
    protected EMPanel getAddRmvButtonPanel( ) {
        if ( addRmvButtonPanel == null ) {
        	// Vertical button column; the 70-pixel vertical margin moves Add and Remove down from
        	// the top of the 200-pixel-high panel.
        	addRmvButtonPanel = EMPanel.getInstance( );
            final EMVerticalLayout vLayout = EMVerticalLayout.getInstance( );
            vLayout.setVMargin( 70 );
            addRmvButtonPanel.setLayout( vLayout );
            addRmvButtonPanel.setPreferredSize( new Dimension( 140, 200 ) );
            addRmvButtonPanel.setMinimumSize( new Dimension( 120, 200 ) );

            addRmvButtonPanel.add( getAddButton( ) );
            addRmvButtonPanel.add( getRemoveButton( ) );

        }
        return addRmvButtonPanel;
    }

    public EMButton getAddButton( ) {
        if ( addButton == null ) {
            // The setBounds call here only matters if the button is later placed in a null-layout
            // parent; the vertical layout of its panel decides its actual placement.
            addButton = EMButton.getInstance( );
            addButton.setPreferredSize( new Dimension( 112, 24 ) );
            addButton.setText(CommissioningUtil
                    .getFromResourceBundle( ResourceBundleType.ADD_BUTTON_TEXT ) );
            addButton.setBounds( new Rectangle( 3, 100, 112, 24 ) );
            addButton.setEnabled( true );

        }
        return addButton;
    }

    public EMButton getRemoveButton( ) {
        if ( removeButton == null ) {
            removeButton = EMButton.getInstance( );
            removeButton.setPreferredSize( new Dimension( 112, 24 ) );
            removeButton.setText(CommissioningUtil
                   .getFromResourceBundle( ResourceBundleType.REMOVE_BUTTON_TEXT ));
            removeButton.setBounds( new Rectangle( 3, 130, 112, 24 ) );
            removeButton.setEnabled( true );

        }
        return removeButton;
    }

    protected EMPanel getAvailableAntennaPanel( ) {
        if ( availableAntennaPanel == null ) {
            availableAntLbl = EMLabel.getInstance( );
            availableAntLbl.setText(CommissioningUtil
                    .getFromResourceBundle( ResourceBundleType.AVAILABLE_ANTENNA_LINES ));
            availableAntLbl.setForeground( new Color( 0, 0, 102 ) );
            availableAntLbl.setFont( new Font( DIALOG, Font.BOLD, 12 ) );
            EMVerticalLayout emVerticalLayout6 = EMVerticalLayout.getInstance( );
            emVerticalLayout6.setHMargin( 0 );
            emVerticalLayout6.setVMargin( 12 );
            emVerticalLayout6.setVgap( 6 );
            emVerticalLayout6.setVMargin( 0 );
            emVerticalLayout6.setHorizontalAlignment( SwingConstants.CENTER );

            availableAntennaPanel = EMPanel.getInstance( );
            availableAntennaPanel.setLayout( emVerticalLayout6 );
            availableAntennaPanel.add( availableAntLbl, null );
            availableAntennaPanel.add( getAvalableAntScrollPane( ), null );

        }
        return availableAntennaPanel;
    }

    protected EMScrollPane getAvalableAntScrollPane( ) {
        if ( avalableAntScrollPane == null ) {

            // Scroll bars appear only when the available-antenna table outgrows the 203x165
            // viewport.
            avalableAntScrollPane = EMScrollPane.getInstance( );
            avalableAntScrollPane.setPreferredSize( new Dimension( 203, 165 ) );
            avalableAntScrollPane.setVerticalScrollBarPolicy( ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED );
            avalableAntScrollPane.setHorizontalScrollBarPolicy( ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED );
            avalableAntScrollPane.setViewportView( getAvailableAntennaTable( ) );

        }
        return avalableAntScrollPane;
    }

    public EMTable getAvailableAntennaTable( ) {
        if ( availableAntTable == null ) {
            // Single-row selection with column selection off, so a click always selects a whole
            // row; the header is removed as in the sector list.
            availableAntTable = EMTable.getInstance( );
            availableAntTable.setColumnSelectionAllowed( false );
            availableAntTable.setShowHorizontalLines( false );
            availableAntTable.setEnabled( true );
            availableAntTable.setTableHeader( null );
            availableAntTable.getSelectionModel( ).setSelectionMode(
                    ListSelectionModel.SINGLE_SELECTION );

        }
        return availableAntTable;
    }

    public EMButton getNewButton( ) {
        if ( newButton == null ) {
            // New button for the sector list, 112x24 like the other action buttons.
            newButton = EMButton.getInstance( );
            newButton.setPreferredSize( new Dimension( 112, 24 ) );
            newButton.setText(CommissioningUtil
                    .getFromResourceBundle( ResourceBundleType.NEW_BUTTON_TEXT ) );
        }
        return newButton;
    }

    public EMButton getDeleteButton( ) {
        if ( deleteButton == null ) {
            deleteButton = EMButton.getInstance( );
            deleteButton.setPreferredSize( new Dimension( 112, 24 ) );
            deleteButton.setText(CommissioningUtil
                    .getFromResourceBundle( ResourceBundleType.DELETE_BUTTON_TEXT ));
        }
        return deleteButton;
    }
    
    protected EMPanel getErrorMsgPanel( ) {
        if ( errorMsgPanel == null ) {
            // Bottom strip holding the error label; the strip stays 40 pixels high even while the
            // label is hidden.
            errorMsgPanel = EMPanel.getInstance( );
            errorMsgPanel.setLayout( EMHorizontalLayout.getInstance( ) );
            errorMsgPanel.setPreferredSize( new Dimension( 617, 40 ) );
            errorMsgPanel.add( getErrorLabel( ), null );
        }
        return errorMsgPanel;
    }

    public EMLabel getErrorLabel( ) {
        if ( errorMsgLabel == null ) {

            // Red and hidden at creation; other code sets its text and makes it visible.
            errorMsgLabel = EMLabel.getInstance( );
            errorMsgLabel.setForeground( Color.red );
            errorMsgLabel.setVisible( false );
        }
        return errorMsgLabel;
    }

    public Balloon getballoonTip( ) {
        // Built once from the title and message resource strings and then reused.
        if ( balloonTip == null ) {

            final String title = CommissioningUtil
                    .getFromResourceBundle( ResourceBundleType.RESELECT_PER_TRX_POWER_TITLE );
            final String message = CommissioningUtil
                    .getFromResourceBundle( ResourceBundleType.RESELECT_PER_TRX_POWER_MESSAGE );

            // Anchored to the trxPwrComboBox field rather than its getter, so it relies on the
            // combo already existing; the constructor's initialize chain creates it through
            // getTrxPowerCmbBoxPanel.
            balloonTip = new Balloon( trxPwrComboBox, this, message, title, 0, 1 );

        }
        return balloonTip;
    }
    public EMLabel getTotalMaxCapacityLabel( ) {
        if ( null == maxCapacityLabel ) {
            // Created empty; text and styling come from getAssociateAntennaPanel and other
            // callers.
            maxCapacityLabel = EMLabel.getInstance( );
           
        }
        return maxCapacityLabel;
    }
    
    
    public EMLabel getFXEEInfoMessage( ) {
        if ( null == fxeeInfoMessage ) {
        	// Created empty; getFxeeInfoPanel applies its colour and font.
        	fxeeInfoMessage = EMLabel.getInstance( );
           
        }
        return fxeeInfoMessage;
    }
    
    public EMComboBoxEDT getSelectPowerComboBox( ) {
        if ( selectPowerCombobox == null ){
        	// Select-power combo placed at x 460, to the right of its label at x 370, with the
        	// RENO_60W entry first and RENO_40W second; it starts hidden by
        	// getLSRadioModuleTypeCmbBoxPanel.
        	selectPowerCombobox = EMComboBoxEDT.getInstance( );
        	selectPowerCombobox.setBounds( new Rectangle( 460, 0, 79, 21 ) );
            selectPowerCombobox.addItem( CommissioningUtil
                    .getFromResourceBundle( ResourceBundleType.RENO_60W ) );
            selectPowerCombobox.addItem( CommissioningUtil
                    .getFromResourceBundle( ResourceBundleType.RENO_40W ) );
            selectPowerCombobox.setPreferredSize( new Dimension( 80, 21 ) );
            selectPowerCombobox.setFont( new Font( DIALOG, Font.PLAIN, 12 ) );
            selectPowerCombobox.setEnabled( true );
            selectPowerCombobox.setName("PowerCombobox");
            selectPowerCombobox.setMandatoryEntry( true );
        }
        return selectPowerCombobox;
    }
    
    public EMLabel getSelectPowerLabel() {
		// No lazy creation here: the field is null until getLSRadioModuleTypeCmbBoxPanel has run,
		// which the constructor ensures.
		return selectPowerLabel;
	}
    
}
