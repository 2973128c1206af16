/*
 * Builds a Swing panel that shows one object's properties as rows of caption and value labels. It
 * has a header with save and print buttons, a detailed panel below the rows, and, for GPS data, an
 * optional read-only satellite table. The constructors fill two parallel label lists, then
 * initialize() places the header to the north, a scroll pane in the centre and an empty button
 * panel to the south. The scroll pane builds the property-plus-detailed panel, which in turn
 * builds the property panel from the label lists, so the label lists must exist before
 * initialize() runs. Callers write text into labels by index, resize the row set with
 * reinitializePlatyPropertyPnl, and attach one controller to every button with registerListeners.
 * Showing the satellite table grows the property panel and its parent by EXPAND_HEIGHT_SPACE, and
 * takeover mode takes that height back.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.communication.GPSSatelliteSignalLevel;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMHorizontalLayout;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.emcomponents.EMVerticalLayout;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import java.util.Collections;

/**
 * Row labels live in myCaption and myProperty, where index i of one list pairs with index i of the
 * other. Panel heights are derived from myPropertyLength and myNumberOfNodes.
 */
public class PropertiesUI extends EMPanel 
{

	/**
	 * Floor on the number of label pairs. Both constructors round a smaller requested count up to
	 * this, and reinitializePlatyPropertyPnl never trims the lists below it.
	 */
	private static final int MINIMUM_LABELS = 12;

	/**
	 * Vertical gap used by both label columns, so that each caption stays level with its value.
	 */
	private static final int VERTICAL_GAP_BETWEEN_PROPERTIES = 6;

	/**
	 * Horizontal gap between the caption column and the value column.
	 */
	private static final int HORIZONTAL_GAP_BETWEEN_PROPERTY_NAME_AND_PROPERTY_VALUE = 12;
    
    /**
     * Left margin for the property rows, also used as the left inset of the header label.
     */
    private static final int HORIZONTAL_GAP_BETWEEN_PROPERTY_AND_LEFT_BORDER = 12;
    
	/**
	 * Created empty in initialize() and placed at the south edge; the button panels built in
	 * init() are not added to it here.
	 */
	private EMPanel myBtnPnl = null;
	
	private EMPanel myPropCumDetailedPnl = null;
	
	private DetailedUI myDetailedPnl = null;	
	
	private EMButton myPlatySaveBtn;
    
    private EMLabel myPlatyPropertiesLbl = null;    
    
	private EMPanel myPlatyHeaderPnl = null;
    
    private EMPanel myPlatyPropertyPnl = null;
        
    private RTCModBtnPnl myRTCBtnPnl = null;

    private SectorCumTRXBtnPnl mySecTRXBtnPnl = null;

    private FRMBtnPnl myFrmBtnPnl = null;
    
    private SysCumTRXModBtnPnl mySysTrxModPnl = null;
    
    private SysExtCumDuplexerModBtnPnl myExtDupBtnPnl = null;

    private BCFBtnPnl myBcfBtnPnl = null;
    
    private GPSBtnPnl myGPSBtnPnl = null;
    	
	/**
	 * Caption labels, one per row, kept the same length and order as myProperty.
	 */
	private ArrayList myCaption = null;
	    
    /**
     * Value labels, one per row, kept the same length and order as myCaption.
     */
    private ArrayList myProperty = null;
    
	private EMButton myPlatyPrintBtn;
    
    private EMPanel labelPanel = null;
    
    private EMPanel valuePanel = null;

    private PropertiesUIBuilder myBuilder = null;
    
    private EMScrollPane myJScrollPane = null;

    // True for Logical Objects, 
    // For Physical Objects, it will be false and will not show the 
    // platy node details table pertaining to a logical object. 
    private boolean IsLogicalObject = true;
    
    // True when the selected object is the GPS
    private boolean isGPSObject=false;
    
    /**
     * Row count of the detailed table, used only for height: 38 plus 24 pixels per node.
     */
    private int myNumberOfNodes = 0;
  
    /**
     * Number of property rows used in the height of the combined panel, at 22 pixels per row. It
     * starts at MINIMUM_LABELS and is replaced by each reinitializePlatyPropertyPnl call.
     */
    private int myPropertyLength = MINIMUM_LABELS;
    
    private static final String NO = "No";

    private static final String YES = "Yes";

    /**
     * Extra preferred height added to the property panel and to its parent while the satellite
     * table is shown, and subtracted again when it is removed.
     */
    private static final int EXPAND_HEIGHT_SPACE = 160;

    private static final String SIGNAL_LEVEL_COL_NAME = "Signal level";

    private static final String IN_USE_COL_NAME = "In use";

    private static final String SV_ID_COL_NAME = "SV ID";
    
    // Panel for GPS Satellite data signal information
    private EMPanel tablePnl = null;

    /**
     * Uses count = max(num, MINIMUM_LABELS); for example, num 5 gives 12 pairs and num 20 gives 20
     * pairs. The builder must be set before initialize(), because building the header asks it for
     * the button tooltips.
     */
    public PropertiesUI(int num)
    {
        myBuilder = new PropertiesUIBuilder();
        myCaption = new ArrayList();
        myProperty = new ArrayList();
        int count;
        if(MINIMUM_LABELS >= num)
            count = MINIMUM_LABELS;
        else
            count = num;
            
        for(int loopCount = 0; loopCount < count; loopCount++ )
        {
        
            myCaption.add((Object)getPlatyPusLbl());
            myProperty.add((Object)getPlatyPusLbl());
            
        }// end of the loop
        initialize();
        init();
    }
    
    /**
     * Same as the other constructor, except that the caller supplies the builder. inBuilder must
     * be non-null, since initialize() calls getMessage on it while building the save and print
     * buttons.
     */
    public PropertiesUI(int num, PropertiesUIBuilder inBuilder)
    {
        myBuilder = inBuilder;
        myCaption = new ArrayList();
        myProperty = new ArrayList();
        
        int count;
        if(MINIMUM_LABELS >= num)
            count = MINIMUM_LABELS;
        else
            count = num;        
 
        for(int loopCount = 0; loopCount < count; loopCount++ )
        {
            
            myCaption.add((Object)getPlatyPusLbl());
            myProperty.add((Object)getPlatyPusLbl());
                        
        }// end of the loop
        initialize();
        init();
    }

    /**
     * This method initializes this panel
     * 
     */
    private void initialize() 
    {
        // Runs while IsLogicalObject still holds its default true and the node count is 0. The
        // first layout therefore uses the logical-object heights.
        this.setLayout( new BorderLayout() );
        this.setLocation(0,0);
        this.setPreferredSize(new Dimension(472, 430));
        this.setBorder(EpsilonTheme.getEmptyBorder());
        myPlatyPropertiesLbl = EMLabel.getInstance();
        myPlatyPropertiesLbl.setFont(EpsilonTheme.getFontC());
        myPlatyPropertiesLbl.setForeground(EpsilonTheme.getSystemText());
        myPlatyPropertiesLbl.setPreferredSize(new Dimension(300,16));
        myPlatyPropertiesLbl.setHorizontalAlignment(SwingConstants.LEFT);
        myPlatyPropertiesLbl.setHorizontalTextPosition(SwingConstants.LEFT);
        myPlatyPropertiesLbl.setName("btsdisplay_myPlatyPropertiesLbl");

        // Adding the scroll pane triggers the lazy build of the property-plus-detailed panel and
        // of the property panel.
        this.add( this.getBtnPnl(), BorderLayout.SOUTH );
        this.add( this.getHeaderPnl(), BorderLayout.NORTH );
        this.add( this.getJScrollPane() , BorderLayout.CENTER );
        
        // validate the panel
        this.validate();
    }

    /**
	 * This method initializes the button panels
	 */
    private void init() 
    {
		// Creates every button panel that registerListeners and the getter methods hand out.
		// Before this runs, those getters return null.
		myRTCBtnPnl = new RTCModBtnPnl();
		myExtDupBtnPnl = new SysExtCumDuplexerModBtnPnl();
		mySecTRXBtnPnl = new SectorCumTRXBtnPnl();
		mySysTrxModPnl = new SysCumTRXModBtnPnl();
		myBcfBtnPnl = new BCFBtnPnl();
		myGPSBtnPnl = new GPSBtnPnl();
		myFrmBtnPnl = new FRMBtnPnl();
	}

	/**
	 * @return <b>isGPSObject</b>
	 */
	public boolean isGPSObject() 
	{
		return isGPSObject;
	}
	
	public void setIsGPSObject(boolean isGPSObject) 
	{
		this.isGPSObject = isGPSObject;
	}

	/**
	 * @return <b>myPlatyPrintBtn</b>
	 */
	public EMButton getPrintBtn() 
	{
		return myPlatyPrintBtn;
	}
	
	/**
	 * @return <b>myPlatySaveBtn</b>
	 */
	public EMButton getSaveBtn()
	{
		return myPlatySaveBtn;
	}
    
    /**
     * @return <b>myPlatyPropertyPnl</b>
     */
    public EMPanel getPropertyPnl()
    {
        // The length is read on each call but used only on the first call, to lay out as many rows
        // as there are labels at that moment.
        int length = myProperty.size();
        if(myPlatyPropertyPnl == null)
        {
            myPlatyPropertyPnl = EMPanel.getInstance();
            EMVerticalLayout propLayout = EMVerticalLayout.getInstance();
            propLayout.setHorizontalAlignment(SwingConstants.CENTER);
            propLayout.setVMargin(0);
            myPlatyPropertyPnl.setLayout(propLayout);
            myPlatyPropertyPnl.setName("btsdisplay_myPlatyPropertyPnl");
            addComponentsToPropertyPanel(length);
        } 
        return myPlatyPropertyPnl;
    }

    /**
     * Creates a new label for a caption or property value
     * 
     * @return
     */
    private EMLabel getPlatyPusLbl()
    {
        // Returns a fresh label on every call, with automatic tooltips turned off. The lists never
        // share a label between two rows.
        EMLabel tempLbl;     
        tempLbl = EMLabel.getInstance();        
        tempLbl.setFont(EpsilonTheme.getFontA());        
        tempLbl.setForeground(EpsilonTheme.getSystemText());  
        tempLbl.setAutoTooltipEnabled(false); 
        return tempLbl;
    }
    
    /**
     * This method initializes the button panel
     * 
     */
    private EMPanel getBtnPnl() 
    {
		// Created lazily. If creation throws, the error is logged and the field stays null, so the
		// next call tries again.
		if (myBtnPnl == null) 
		{
		    try 
		    {
				myBtnPnl = EMPanel.getInstance( new BorderLayout() );
			} 
		    catch (Exception e) 
			{
				EMLogger.logError( e.getMessage(), (Throwable) e);
			}			
		}
        return myBtnPnl;
	}   

    /**
     * @return <b>myBtnPnl</b>
     */
    public EMPanel getBtnPnlRef()
    {
        return myBtnPnl;
    }

    /**
     * This method initializes the platy panel
     * 
     */
    public EMPanel getPropCumDetailedPnl() 
    {
		// The panel is created once, but its size is recomputed on every call from the current
		// flag, row count and node count. Logical example with 12 rows and 3 nodes: 80 + 12*22 +
		// 38 + 3*24 = 454. A physical object with 12 rows gives 160 + 264 = 424.
		if (myPropCumDetailedPnl == null) 
		{
		    try 
		    {
		        myPropCumDetailedPnl = EMPanel.getInstance();
		        myPropCumDetailedPnl.setLayout(new BorderLayout());
		    } 
		    catch (Exception e) 
			{
				EMLogger.logError(e.getMessage(), ( Throwable )e);
			}
				
		}
		
		if(IsLogicalObject)
		{
			myPropCumDetailedPnl.setPreferredSize( new Dimension( 450, 80 + ( myPropertyLength * 22 ) + ( 38 + ( myNumberOfNodes * 24 ) ) ) );
			myPropCumDetailedPnl.setMinimumSize( new Dimension( 450, 80 + ( myPropertyLength * 22 ) + ( 38 + ( myNumberOfNodes * 24 ) ) ) );
		}
		else
		{
			myPropCumDetailedPnl.setPreferredSize( new Dimension( 450, 160 + ( myPropertyLength * 22 ) ) );
			myPropCumDetailedPnl.setMinimumSize( new Dimension( 450, 160 + ( myPropertyLength * 22 ) ) );
		}	
		
		EMPanel propertyPnl = getPropertyPnl();
		// Adding to the north and centre regions again replaces whatever sat there, so a detailed
		// panel set through setDetailedUIPnl appears after the next call.
		myPropCumDetailedPnl.add( propertyPnl, BorderLayout.NORTH );
		myPropCumDetailedPnl.add( getDetailedUIPnl(), BorderLayout.CENTER );
		return this.myPropCumDetailedPnl;
	}

    /**
     * @return
     */
	public EMPanel getPropCumDetailedPnlRef() 
	{
		return myPropCumDetailedPnl;
	}

	/**
	 * @param num
	 */
	public void setNumberOfNodes( int num ) 
	{
		// Takes effect on the next getPropCumDetailedPnl call, which recomputes both panel
		// heights.
		myNumberOfNodes = num;
	}

	/**
	 * This method initializes the detailed panel
	 * 
	 */
	private DetailedUI getDetailedUIPnl() 
	{
		// For a logical object the height follows the node count; for example, 3 nodes give 38 +
		// 72 = 110. For a physical object the preferred height is fixed at 250, and the minimum
		// size set earlier is left as it was.
		if ( myDetailedPnl == null ) 
		{
		    try 
		    {
				myDetailedPnl = new DetailedUI();		
			} 
		    catch (Exception e) 
			{
		    	EMLogger.logError(e.getMessage(), ( Throwable )e);
			}
		}
		
		if( IsLogicalObject )
		{
			myDetailedPnl.setPreferredSize( new Dimension( 472, 38 + ( myNumberOfNodes * 24 ) ) );
			myDetailedPnl.setMinimumSize( new Dimension( 472, 38 + ( myNumberOfNodes * 24 ) ) );
		}
		else
		{
				myDetailedPnl.setPreferredSize( new Dimension( 472, 250 ) );
		}	
		
		return myDetailedPnl;
	}

	/**
	 * @param myDetailedPnl
	 */
	public void setDetailedUIPnl( DetailedUI myDetailedPnl ) 
	{
		// Only replaces the field. The new panel is placed into the layout by the next
		// getPropCumDetailedPnl call, which sizes it and adds it to the centre.
		this.myDetailedPnl = myDetailedPnl;
	}

	/**
     * This method initializes the header panel
     * 
     */
    private EMPanel getHeaderPnl() 
    {
		// A three-column grid bag: title label, then save, then print. Only the label has a weight
		// and horizontal fill, so all spare width goes to it and the two buttons stay at the right
		// end.
		if (myPlatyHeaderPnl == null) 
		{
		    myPlatyHeaderPnl = EMPanel.getInstance();
			final GridBagConstraints propertiesLblConstraints = 
			    new GridBagConstraints();
			final GridBagConstraints myPlatySaveBtnConstraints = 
			    new GridBagConstraints();
			final GridBagConstraints myPlatyPrintBtnConstraints = 
			    new GridBagConstraints();

			myPlatyHeaderPnl.setLayout(new GridBagLayout());
			myPlatyHeaderPnl.setPreferredSize( new Dimension(450, 40 ) );
			myPlatyHeaderPnl.setBackground(EpsilonTheme.getNewUserBackground());
			myPlatyHeaderPnl.setName("btsdisplay_myPlatyHeaderPnl");        
		    myPlatyHeaderPnl.setSize(472, 40);
		    
		    propertiesLblConstraints.gridx = 0;
	        propertiesLblConstraints.weightx = 0.1d;
	        propertiesLblConstraints.gridy = 0;
	        propertiesLblConstraints.insets = new Insets(12, HORIZONTAL_GAP_BETWEEN_PROPERTY_AND_LEFT_BORDER, 12, 7);
	        propertiesLblConstraints.anchor = GridBagConstraints.LINE_START;
	        propertiesLblConstraints.fill = GridBagConstraints.HORIZONTAL;

	        myPlatySaveBtnConstraints.gridx = 1;
	        myPlatySaveBtnConstraints.gridy = 0;	    
			myPlatySaveBtnConstraints.insets = new Insets(12, 7, 4, 3);
			
			myPlatyPrintBtnConstraints.gridx = 2;
	        myPlatyPrintBtnConstraints.gridy = 0;	    
			myPlatyPrintBtnConstraints.insets = new Insets(12, 3, 4, 12);
					
			myPlatyHeaderPnl.add(getPropertiesLbl(), propertiesLblConstraints );		
			myPlatyHeaderPnl.add(getPlatySaveBtn(), myPlatySaveBtnConstraints);
			myPlatyHeaderPnl.add(getPlatyPrintBtn(), myPlatyPrintBtnConstraints);
		}
		return myPlatyHeaderPnl;
	}
    
    /**
     * This method initializes the save button
     * 
     */
    private EMButton getPlatySaveBtn() 
    {
		// Built once, with separate icons for the normal, pressed and rollover states. It is made
		// non-opaque so that the header background shows through. The tooltip text comes from
		// myBuilder.
		if (myPlatySaveBtn == null) 
		{
		    myPlatySaveBtn = EMButton.getInstance();
		    myPlatySaveBtn.setBackground(EpsilonTheme.getNewUserBackground());
		    myPlatySaveBtn.setBorder(EpsilonTheme.getEmptyBorder());	
		    myPlatySaveBtn.setToolTipText(myBuilder.getMessage(
		            ResourceBundleType.PROPUI_SAVE_TIP));
		    myPlatySaveBtn.setIcon(new EMImageIcon(
		            ImagesPath.SAVE_ENABLED20_IMG));
		    myPlatySaveBtn.setPressedIcon(
		            new EMImageIcon(ImagesPath.SAVE_PRESSED));
	        myPlatySaveBtn.setRolloverIcon(
	                new EMImageIcon(ImagesPath.SAVE_ROLLOVER));
		    myPlatySaveBtn.setPreferredSize(new Dimension(24, 24));
		    myPlatySaveBtn.setName("btsdisplay_myPlatySaveBtn");
		    myPlatySaveBtn.setOpaque(false);
		}
		return myPlatySaveBtn;
    } 
    
    /**
     * This method initializes the print button
     * 
     */
    private EMButton getPlatyPrintBtn() 
    {
		// Built the same way as the save button, but with the print icons and the print tooltip
		// key.
		if (myPlatyPrintBtn == null) 
		{
		    myPlatyPrintBtn = EMButton.getInstance();
		    myPlatyPrintBtn.setBackground(EpsilonTheme.getNewUserBackground());
		    myPlatyPrintBtn.setBorder(EpsilonTheme.getEmptyBorder());	
		    myPlatyPrintBtn.setToolTipText(myBuilder.getMessage(
		            ResourceBundleType.PROPUI_PRINT_TIP));
		    myPlatyPrintBtn.setIcon(new EMImageIcon(
		            ImagesPath.PRINT_ENABLED));
		    myPlatyPrintBtn.setPressedIcon(
		            new EMImageIcon(ImagesPath.PRINT_PRESSED));
	        myPlatyPrintBtn.setRolloverIcon(
	                new EMImageIcon(ImagesPath.PRINT_ROLLOVER));
		    myPlatyPrintBtn.setPreferredSize(new Dimension(24, 24));
		    myPlatyPrintBtn.setName("btsdisplay_myPlatyPrintBtn");
		    myPlatyPrintBtn.setOpaque(false);
		}
		return myPlatyPrintBtn;
    } 
    
    /**
     * Returns the caption label at the given index
     * 
     * @param index of the caption label to be returned
     * 
     * @return EMLabel object
     */
    public EMLabel getCaptionReference(int index)
    {
       // index must be below numOfLabels(), or ArrayList throws IndexOutOfBoundsException. Indices
       // refer to the lists as they stand after the last reinitializePlatyPropertyPnl call.
       return (EMLabel)myCaption.get(index);
    }
    
    /**
     * Returns the property label at the given index
     * 
     * @param index of the property label to be returned
     * 
     * @return EMLabel object
     */
    public EMLabel getPropertyReference(int index)
    {
       // Same index rule as getCaptionReference. Index i here is the value shown beside caption i.
       return (EMLabel)myProperty.get(index);
    }
    
    public DetailedUI getDetailedPnl()
    {
        return myDetailedPnl;
    }
    
    public EMLabel getPropertiesLbl()
    {
        return myPlatyPropertiesLbl;
    }
    
    /**
     * 
     * @param length
     */
    public void reinitializePlatyPropertyPnl( int length )
    {	    
        // Needs myPlatyPropertyPnl to exist already, which the constructors ensure through the
        // scroll pane. addComponentsToPropertyPanel also clears the panel, so the panel is emptied
        // whatever the length.
        if( length != MINIMUM_LABELS )
            myPlatyPropertyPnl.removeAll();
        
        int size = myProperty.size();
        
        // Growing the lists: with 12 pairs and length 15, three new pairs are appended at the end.
        if( length > size )
        {
            int diff = length - size;
            for(int i = 0; i < diff; i++)
            {            
                myCaption.add((Object)getPlatyPusLbl());
                myProperty.add((Object)getPlatyPusLbl());
            }
        }
        
        // Shrinking above the floor removes pairs from the front until size equals length. For
        // example, 20 pairs with length 15 drops the first five, so earlier indices now point to
        // different labels.
        if( length < size && length > MINIMUM_LABELS )
        {
            int diff = size - length;
            while( diff > 0 )
            {
                myCaption.remove( 0 );
                myProperty.remove( 0 );
                diff--;
            }
        }
        
        // Shrinking below the floor trims the lists to MINIMUM_LABELS rather than to length; 20
        // pairs with length 5 removes 8 and leaves 12. When length equals MINIMUM_LABELS exactly,
        // neither trimming branch runs and the lists keep their size.
        if( length < size && length < MINIMUM_LABELS )
        {
            int diff = size - MINIMUM_LABELS;
            while( diff > 0 )
            {
                myCaption.remove( 0 );
                myProperty.remove( 0 );
                diff--;
            }
        }
        
        // The height covers only the rows shown, for example 15 * 22 + 20 = 350. Only the first
        // length pairs are laid out even when the lists hold more.
        myPlatyPropertyPnl.setPreferredSize( new Dimension( 450, ( ( length * 22 ) + 20 ) ) );
        myPlatyPropertyPnl.setMinimumSize( new Dimension( 450, ( ( length * 22 ) + 20 ) ) );
        myPropertyLength = length;
        addComponentsToPropertyPanel( length );
    }
    
    /**
     * 
     * @return the number of caption labels
     */
    public int numOfLabels()
    {
        // Counts the labels held, which can be more than the rows currently laid out.
        int size = myCaption.size();
        return size;  
    }// end of the numOfLabels() method
    
    /**
     * 
     * @param num
     */
    private void addComponentsToPropertyPanel( int num )
    {   
    		// Rebuilds the row layout from scratch on each call, using new label and value column
    		// panels. num must not exceed the list sizes, or the get calls throw.
    		this.myPlatyPropertyPnl.removeAll();
        this.labelPanel = EMPanel.getInstance();
        this.valuePanel = EMPanel.getInstance();
        
        EMVerticalLayout labelLayout = EMVerticalLayout.getInstance();
        labelLayout.setVgap(VERTICAL_GAP_BETWEEN_PROPERTIES);
        labelLayout.setHMargin(0);
        labelLayout.setVMargin(0);
        labelLayout.setHorizontalAlignment(SwingConstants.CENTER);
        
        EMVerticalLayout valueLayout = EMVerticalLayout.getInstance();
        valueLayout.setVgap(VERTICAL_GAP_BETWEEN_PROPERTIES);
        valueLayout.setHMargin(0);
        valueLayout.setVMargin(0);
        valueLayout.setHorizontalAlignment(SwingConstants.CENTER);
        
        labelPanel.setLayout(labelLayout);
        valuePanel.setLayout(valueLayout);
        
        labelPanel.setBackground(EpsilonTheme.getNewUserBackground());
        valuePanel.setBackground(EpsilonTheme.getNewUserBackground());
                  
        EMLabel tempLabel;
        
        for(int loopCount = 0; loopCount < num; loopCount++)
        {
            EMLabel captionLabel = ( EMLabel )myCaption.get( loopCount );
            labelPanel.add( captionLabel );
            
            // Add the property label to the value panel.
            tempLabel = (EMLabel)myProperty.get(loopCount);  
            
            // Every value label is set to black here, overriding the theme colour given when it
            // was created.
            tempLabel.setForeground(Color.BLACK);
            valuePanel.add(tempLabel);

        }// end of for loop
              
        // Places the caption column and the value column side by side, 12 pixels from the left
        // border and 12 pixels apart.
        EMHorizontalLayout propLayout = EMHorizontalLayout.getInstance();
        propLayout.setVerticalAlignment(SwingConstants.CENTER);
        propLayout.setHMargin(HORIZONTAL_GAP_BETWEEN_PROPERTY_AND_LEFT_BORDER);
        propLayout.setVMargin(0);
        propLayout.setHGap(HORIZONTAL_GAP_BETWEEN_PROPERTY_NAME_AND_PROPERTY_VALUE);
        
        EMPanel subPanel = EMPanel.getInstance();
        subPanel.setLayout(propLayout);
        
        subPanel.add(labelPanel);
        subPanel.add(valuePanel);
        
        this.myPlatyPropertyPnl.add(subPanel);      
        
    }// end of the addComponentsToPropertyPanel() method    
    
	/**
	 * The button panels returned by these getters are created in init(); none of them is added to
	 * a container in this class.
	 */
	public RTCModBtnPnl getRTCModBtnPnlRef()
	{
		return this.myRTCBtnPnl;
	}

	public BCFBtnPnl getBCFBtnPnlRef() 
	{
		return this.myBcfBtnPnl;
	}
	
    public GPSBtnPnl getGPSBtnPnlRef()
    {
        return this.myGPSBtnPnl;
    }
	
	public FRMBtnPnl getFRMBtnPnlRef() 
	{
		return this.myFrmBtnPnl;
	}
	
    public SectorCumTRXBtnPnl getSectorCumTRXBtnPnlRef() 
    {
        return this.mySecTRXBtnPnl;
    }
    
    public SysCumTRXModBtnPnl getSysCumTRXModBtnPnlRef()
    {
        return this.mySysTrxModPnl;
    }
    
    public SysExtCumDuplexerModBtnPnl getSysExtCumDuplexerModBtnPnlRef() 
    {
        return this.myExtDupBtnPnl;
    }

    
    /**
     * Supplies localized texts for the tooltips. The second constructor accepts any instance, so
     * the tooltip source is whatever its getMessage returns.
     */
    protected class PropertiesUIBuilder 
    {
        public PropertiesUIBuilder()
        {
            
        }
        
        /**
         * 
         * @param type
         * @return
         */
        public String getMessage(ResourceBundleType type)
        {
            // Passes the key straight to the shared resource bundle lookup.
            return EMResourceBundle.getMessage(type);
        }
    }

	/**
	 * Returns the scrollpane that holds the platy in BTS Properties pane
	 * Creates the scrollpane if not already created
	 * @return the single instance of the ScrollPane that is already created.
	 */
	private EMScrollPane getJScrollPane() 
	{
	    // Created once. Its viewport holds the combined property and detailed panel, sized from
	    // the state current at that first call.
	    if (myJScrollPane == null) 
	    {
	        myJScrollPane = EMScrollPane.getInstance();
	        myJScrollPane.setName("btsdisplay_propertiesScrollPane");
	        myJScrollPane.setViewportView( getPropCumDetailedPnl());
	        myJScrollPane.setPreferredSize( new Dimension( 472, 433 ) );
	        myJScrollPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));	        

	    }
	    return myJScrollPane;
	}

	/**
	 * Read only when panel sizes are recomputed, so the new value shows after the next
	 * getPropCumDetailedPnl call.
	 */
	public void setIsLogicalObjectFlag( boolean b ) 
	{
		IsLogicalObject = b;
	}

	public void clearPropertiesData() 
	{
	    // Blanks the text of every caption and value label but keeps the labels, the list sizes
	    // and the layout.
	    for(Object captionLbl:this.myCaption)
	    {
	        ((EMLabel)captionLbl).setText("");
	    }
	    
	    for(Object propertyLbl:this.myProperty)
	    {
	        ((EMLabel)propertyLbl).setText("");
	    }	    	
	}

	public void registerListeners( PropertiesUIController propertiesUIController ) 
	{
        // Sends the action events of all these buttons to the one controller. It must run after
        // init(), which the constructors guarantee, and calling it twice registers the controller
        // twice.
        getSaveBtn().addActionListener( propertiesUIController );
        getPrintBtn().addActionListener( propertiesUIController );
        getRTCModBtnPnlRef().getTuneButtonRef().addActionListener( propertiesUIController );
        getRTCModBtnPnlRef().getHighLightBtnRef().addActionListener(propertiesUIController);
        getSysExtCumDuplexerModBtnPnlRef().getHighLightButtonRef().addActionListener(propertiesUIController);
        getSectorCumTRXBtnPnlRef().getResetBtnRef().addActionListener(propertiesUIController);
        getSectorCumTRXBtnPnlRef().getBlockBtnRef().addActionListener(propertiesUIController);
        getSectorCumTRXBtnPnlRef().getUnblockBtnRef().addActionListener(propertiesUIController);
        getFRMBtnPnlRef().getResetBtnRef().addActionListener(propertiesUIController);
        getFRMBtnPnlRef().getHgltBtnRef().addActionListener(propertiesUIController);
        getSysCumTRXModBtnPnlRef().getResetButtonRef().addActionListener(propertiesUIController);
        getSysCumTRXModBtnPnlRef().getHighLightButtonRef().addActionListener(propertiesUIController);
        getBCFBtnPnlRef().getBcfRstBtnRef().addActionListener(propertiesUIController);
        getBCFBtnPnlRef().getBcfBlockBtnRef().addActionListener(propertiesUIController);
        getBCFBtnPnlRef().getBcfUnblockBtnRef().addActionListener(propertiesUIController);
        getGPSBtnPnlRef().getGPSRstBtn().addActionListener(propertiesUIController);
        getGPSBtnPnlRef().getMaintenanceAccBtn().addActionListener(propertiesUIController);
	}
	
	/**
	 * Updates the GUI to display the information (Signal level, in use, Sv ID) of the satellites
	 * if GPS is the object selected.
	 * If take over mode is entered then clears off the information displayed previously
	 *
	 * @param gpsSatelliteData
	 * @param takeoverModeEnabled
	 */
	public void displayGPSSatelliteData( ArrayList<GPSSatelliteSignalLevel> gpsSatelliteData, boolean takeoverModeEnabled ) 
	{				
		// In takeover mode, the table is removed and the added height taken back only when the
		// table is actually a child of the property panel. This keeps the shrink paired with
		// exactly one earlier grow. The reference is then dropped in every case.
		if (takeoverModeEnabled)
		{
			// clear the table from the UI
			EMPanel propertyPnl = getPropertyPnl();
			if (tablePnl != null && tablePnl.getParent() == propertyPnl)
			{
				propertyPnl.remove(tablePnl);
				shrinkForGPSSatelliteTable(propertyPnl);
			}
			tablePnl = null;
		}
		else
		{
			// A null or empty list with takeover off changes nothing, so any table already shown
			// stays on screen.
			if ( null != gpsSatelliteData && gpsSatelliteData.size() > 0)
			{
				// Get the table Object which is to be filled with the satellite data
				EMTable table = getGPSSatelliteDataTable();			

				// return back TableModel as well updates the data to the model
				getTableModelFromData(gpsSatelliteData, (DefaultTableModel)table.getModel());
				
				// Remove a table shown earlier so only the latest one is displayed
				boolean tableShown = this.tablePnl != null && this.tablePnl.getParent() == getPropertyPnl();
				// When a table was already shown, the old one is swapped for the new one without
				// growing the panels again. This way the extra height is added only once, however
				// many updates arrive.
				if (tableShown)
				{
					getPropertyPnl().remove(this.tablePnl);
				}

				// Get the panel for table display
				EMPanel tablePnl = getGPSSattelliteInfoTablePanel();

				// read the preferred widths of the columns
				int col1_width = table.getColumnModel().getColumn(0).getPreferredWidth();
				int col2_width = table.getColumnModel().getColumn(1).getPreferredWidth();
				int col3_width = table.getColumnModel().getColumn(2).getPreferredWidth();

				// With the fixed column widths the scroll pane is 45 + 50 + 90 = 185 pixels wide
				// and 173 pixels high.
				int preferredHeight = 173; 

				// A new table and scroll pane are built on every update, so rows from earlier
				// calls never carry over.
				EMScrollPane scrollpane = EMScrollPane.getInstance(table);
				scrollpane.setPreferredSize(new Dimension(col1_width + col2_width + col3_width, preferredHeight));

				tablePnl.add(scrollpane);

				EMPanel propertyPnl = getPropertyPnl();
				propertyPnl.add(tablePnl);
				// The grow step comes after the add and only for a first showing, matching the
				// single shrink done in takeover mode.
				if (!tableShown)
				{
					adjustForGPSSatelliteTable(propertyPnl);
				}
			}			
		}
	}

	/**
	 * Adds EXPAND_HEIGHT_SPACE to the preferred height of the property panel and of its parent.
	 * For example, a parent at 382 becomes 542, which makes the outer scroll pane's view taller.
	 * The property panel must already have a parent.
	 */
	private void adjustForGPSSatelliteTable(EMPanel propertyPnl)
	{
		int expandHeightSpace = EXPAND_HEIGHT_SPACE;
		Dimension preferredSize = propertyPnl.getPreferredSize();
		preferredSize.setSize(preferredSize.getWidth(), preferredSize.getHeight() + expandHeightSpace);
		propertyPnl.setPreferredSize(preferredSize);

		preferredSize = propertyPnl.getParent().getPreferredSize();
		preferredSize.setSize(preferredSize.getWidth(), preferredSize.getHeight() + expandHeightSpace);
		propertyPnl.getParent().setPreferredSize(preferredSize);
	}

	/**
	 * Takes back the height added by adjustForGPSSatelliteTable from both panels.
	 */
	private void shrinkForGPSSatelliteTable(EMPanel propertyPnl)
	{
		// The exact inverse of adjustForGPSSatelliteTable. If the sizes were recomputed in
		// between, it subtracts from the new values.
		Dimension preferredSize = propertyPnl.getPreferredSize();
		preferredSize.setSize(preferredSize.getWidth(), preferredSize.getHeight() - EXPAND_HEIGHT_SPACE);
		propertyPnl.setPreferredSize(preferredSize);

		preferredSize = propertyPnl.getParent().getPreferredSize();
		preferredSize.setSize(preferredSize.getWidth(), preferredSize.getHeight() - EXPAND_HEIGHT_SPACE);
		propertyPnl.getParent().setPreferredSize(preferredSize);
	}

	private EMPanel getGPSSattelliteInfoTablePanel()
	{
		// Each call builds a new wrapper panel and stores it in the tablePnl field, so the field
		// always names the most recently built table panel. The table is indented 27 pixels from
		// the left.
		tablePnl = EMPanel.getInstance();
		EMHorizontalLayout propLayout = EMHorizontalLayout.getInstance();
		int leftIndent = 27;
		propLayout.setHMargin(leftIndent);
		propLayout.setVMargin(0);
		propLayout.setVerticalAlignment(SwingConstants.CENTER);
		tablePnl.setLayout(propLayout);
		return tablePnl;
	}

	/**
	 * returns the tableModel initialized by the satellite data passed
	 * 
	 * @param gpsSatelliteData
	 * @param tableModel
	 * @return tableModel returns the TableModel with the entity date initialized
	 */
	private DefaultTableModel getTableModelFromData(ArrayList<GPSSatelliteSignalLevel> gpsSatelliteData, DefaultTableModel tableModel)
	{
		// Adds one row per satellite, in list order: the ID as text, the in-use state text, and
		// the signal level parsed into a Float. The parse throws NumberFormatException if the
		// mapped text is not numeric. Returns the same model it was given.
		for (GPSSatelliteSignalLevel data : gpsSatelliteData) 
		{							
			// Format the data to be used properly for display
			String inUse = getSatelliteIsInUse(data);
			Object[] rowData = {(String.valueOf(data.getID())),inUse,new Float(Mapping.getGPSSatelliteSignalLevelStr(data))};

			tableModel.addRow(rowData);
		}
		
		return tableModel;
	}
   
	/**
	 * Creates an EMTable for displaying the satellite information, which is not editable.
	 * 
	 * @return the satellite data table
	 */
	public EMTable getGPSSatelliteDataTable()
	{ 
		// Make a vector with the column names for the table
		String[] columnNames = new String[]{SV_ID_COL_NAME, IN_USE_COL_NAME, SIGNAL_LEVEL_COL_NAME};
		// The column order here fixes the indices 0, 1 and 2 that the renderer and width settings
		// below rely on.
		Vector<String> columns = new Vector<String>();
		Collections.addAll(columns, columnNames);		

		// create a table with the columns from above vector
		EMTable table = new SatelliteDataTable(null, columns);
		// Reordering is blocked so that the column order stays fixed as the user sees it.
		table.getTableHeader().setReorderingAllowed(false);
		// Only the last column, signal level, absorbs width changes, which matches the fixed first
		// two columns below.
		table.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);

		// align the signal level column to the right
		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
		renderer.setHorizontalAlignment(SwingConstants.RIGHT);
		TableColumnModel columnModel = table.getColumnModel();
		int column_Signal = 2;
		columnModel.getColumn(column_Signal).setCellRenderer(renderer);
		table.updateUI();
		
		// set column widths
		int col1_width = 45;
		int column_ID = 0;
		// Setting the minimum, maximum and preferred widths all to 45 pins the ID column. The
		// in-use column is pinned the same way at 50.
		columnModel.getColumn(column_ID).setPreferredWidth(col1_width);
		columnModel.getColumn(column_ID).setMinWidth(col1_width);
		columnModel.getColumn(column_ID).setMaxWidth(col1_width);

		int col2_width = 50;
		int column_InUsed = 1;
		columnModel.getColumn(column_InUsed).setPreferredWidth(col2_width);
		columnModel.getColumn(column_InUsed).setMinWidth(col2_width);
		columnModel.getColumn(column_InUsed).setMaxWidth(col2_width);

		int col3_width = 90;
		// Only the preferred width is set here, so the signal level column stays resizable.
		columnModel.getColumn(column_Signal).setPreferredWidth(col3_width);
		
		return table;
	}
	
	/**
	 * Mirrors the base table's constructors and makes every cell read-only. The private
	 * constructors are still reachable from the enclosing class.
	 */
	protected class SatelliteDataTable extends EMTable 
	{
		private static final long serialVersionUID = 1L;

		private SatelliteDataTable() 
		{
		}

		private SatelliteDataTable(int numRows, int numColumns) 
		{
			super(numRows, numColumns);
		}

		private SatelliteDataTable(Object[][] data, Object[] columnNames) 
		{
			super(data, columnNames);
		}

		private SatelliteDataTable(TableModel dataModel, TableColumnModel columnModel, ListSelectionModel selectionModel)
		{
			super(dataModel, columnModel, selectionModel);
		}

		private SatelliteDataTable(TableModel dataModel, TableColumnModel columnModel) 
		{
			super(dataModel, columnModel);
		}

		private SatelliteDataTable(TableModel dataModel) 
		{
			super(dataModel);
		}

		private SatelliteDataTable(Vector data, Vector columnNames) 
		{
			super(data, columnNames);
		}


		/**
		 * Returns false for every row and column, so a double click never opens an editor.
		 */
		@Override
		public boolean isCellEditable(int row, int column) 
		{
			return false;
		}
	}

	/**
	 * Returns the in-use state text of the satellite.
	 * 
	 * @param data
	 * @return
	 */
	private String getSatelliteIsInUse(GPSSatelliteSignalLevel data) 
	{
		// Supplies the text shown in the "In use" column, taken from the satellite's in-use state
		// object.
		return (data.getInUse().getStateStr());
	}
}
