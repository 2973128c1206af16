/*
 * Builds an abstract Swing panel for the PWE Performance tab: a grey strip of labelled combo boxes
 * at the top and a shared centre area below it, where a subclass places a table, graph, counter or
 * tunnel panel. A subclass starts it through init, initWithPseudoWire or
 * initWithEthernetInterface, and each builds the main panel with absolute positions. All three
 * share the main-panel and combo-panel fields, so the first one called fixes which combo row
 * exists, and later calls reuse that panel. Label and combo getters create their component on
 * first use and then return the same instance. The set...Panel methods drop content into the
 * centre area, and setInfoLabelTxt shows or hides an info row that only the Ethernet-interface
 * layout creates.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMMultiLineLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.util.PMReportInterval;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemListener;

/**
 * PerformanceUI is in charge of drawing the PWE - Performance tab 
 * 
 */
public abstract class PerformanceUI extends EMPanel implements PWEPerformanceModelListenerInterface {

	/** Main panel for user interface */
	private EMPanel myPlatyMainPnl = null;
    /**
     * These four fields only remember the last panel passed to the matching setter. What actually
     * shows is decided by what was added last to the centre of graphTableCounterPanel.
     */
    private EMPanel graphPanel;
    private EMPanel tunnelGraphPanel;
    private EMPanel counterPanel;
    private EMPanel tablePanel;

	/** 
	 *  Panel holds the multiple combo-boxes for PWE - Performance tab. 
	 */  
	private EMPanel comboBoxPanel;
	
  /**
   * Each combo field stays null until its getter, or a combo-strip builder calling that getter,
   * first creates it.
   */
  private EMComboBoxEDT reportFormatComboBox;
  private EMComboBoxEDT reportIntervalsComboBox;
  /**
   * Only the pseudo-wire layout places this combo on screen.
   */
  private EMComboBoxEDT pseudoWireComboBox;
  /**
   * Only the Ethernet-interface layout places this combo on screen.
   */
  private EMComboBoxEDT ethernetIFComboBox;

	/**
	 * Present in every layout variant, always in the first column.
	 */
	private EMComboBoxEDT performanceComBox;
	
	/**
	 *  EMLabel shows the string "Report interval" on PWE - Performance tab
	 */
	private EMLabel reportIntervalsLbl;
	
	/**
	 *  EMLabel showing string "Pseudowire" on PWE - Performance tab
	 */
	private EMLabel pseudoWireLbl;
	
	/**
	 *  EMLabel showing string "Performance" on PWE - Performance tab
	 */
	private EMLabel performanceLbl;
	
	/**
	 *  EMLabel showing string "Report Format" on PWE - Performance tab
	 */
	private EMLabel reportFormatLbl;

	/**
	 *  Panel used to show either table panel or graph panel
	 */
  private EMPanel graphTableCounterPanel;
	
  /**
   * Written by both setTunnelTabelPanel and setTunnelPanel, so it holds whichever of the two ran
   * last.
   */
  private EMPanel tunnelPanel;
  private EMLabel ethernetIFLbl;
  
  protected void init(ItemListener itemListener)
  {
    // The fixed 512 by 400 size matches the absolute bounds used by the children of the main
    // panel, and BorderLayout.CENTER lets the main panel fill it.
    EMLogger.logMethodEntry();
    setLayout(new BorderLayout());
    
    setSize(512, 400);
    setPreferredSize( new Dimension( 512, 400 ) );
    setMinimumSize(new Dimension(512, 400));
    setBackground(EpsilonTheme.getNewUserBackground());
    
    // Builds the three-combo layout (performance, report interval, report format) with no
    // pseudo-wire or interface selector and no info row.
    add(getMainPnl(itemListener), BorderLayout.CENTER);
    
    EMLogger.logMethodExit();
  }
  
  protected void initWithPseudoWire(ItemListener itemListener)
  {
    EMLogger.logMethodEntry();
    setLayout(new BorderLayout());
    
    setSize(512, 400);
    setPreferredSize( new Dimension( 512, 400 ) );
    setMinimumSize(new Dimension(512, 400));
    setBackground(EpsilonTheme.getNewUserBackground());
    
    // Adds a pseudo-wire selector in the second column. If another init variant already built the
    // main panel, that panel is returned unchanged.
    add(getMainPnlWithPseudoWire(itemListener), BorderLayout.CENTER);
    
    EMLogger.logMethodExit();
  }

  protected void initWithEthernetInterface(ItemListener itemListener)
  {
    EMLogger.logMethodEntry();
    setLayout(new BorderLayout());
    
    setSize(512, 400);
    setPreferredSize( new Dimension( 512, 400 ) );
    setMinimumSize(new Dimension(512, 400));
    setBackground(EpsilonTheme.getNewUserBackground());
    
    // Only this variant adds the info icon and label, which setInfoLabelTxt works on directly.
    add(getMainPnlWithEthernetInterface(itemListener), BorderLayout.CENTER);
    
    EMLogger.logMethodExit();
  }

  
  /**
   * @return "Report Format" label
   */
  protected EMLabel getReportFormatLbl() {
    EMLogger.logMethodEntry();

    // The text is read from the message bundle once, when the label is created, and is not
    // refreshed on later calls.
    if (reportFormatLbl == null ){
      reportFormatLbl = EMLabel.getInstance();
      reportFormatLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.REPORT_FORMAT_LBL));
      reportFormatLbl.setFont(EpsilonTheme.getFontA());
      reportFormatLbl.setForeground(EpsilonTheme.getSystemText());
     }
    EMLogger.logMethodExit();
    return reportFormatLbl;
  }
  
  /**
   * @return "Performance" label
   */
  private EMLabel getPerformanceLbl() {
    EMLogger.logMethodEntry();

    if (performanceLbl == null ){
      performanceLbl = EMLabel.getInstance();
      performanceLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.PWE_PERFORMANCE_LBL));
      // The fixed dark blue set here is replaced by the theme system-text colour two lines below,
      // so the theme colour is what shows. The other label getters follow the same pattern.
      performanceLbl.setForeground(new Color(0, 0, 102));
      performanceLbl.setFont(EpsilonTheme.getFontA());
      performanceLbl.setForeground(EpsilonTheme.getSystemText());
    }
    EMLogger.logMethodExit();
    return performanceLbl;
  } 
  /** 
   * @return "Pseudo Wire" label
   */
  protected EMLabel getPseudoWireLbl() {
    EMLogger.logMethodEntry();

    if (pseudoWireLbl == null ){
      pseudoWireLbl = EMLabel.getInstance();
      pseudoWireLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.PWE_PSEUDO_WIRE_LBL));
      pseudoWireLbl.setForeground(new Color(0, 0, 102));
      pseudoWireLbl.setFont(EpsilonTheme.getFontA());
      pseudoWireLbl.setForeground(EpsilonTheme.getSystemText());
    }
    EMLogger.logMethodExit();
    return pseudoWireLbl;
  }

  /** 
   * @return "Ethernet Interface" label
   */
  protected EMLabel getEthernetInterfaceLbl() {
    EMLogger.logMethodEntry();
    
    if (ethernetIFLbl == null ){
      ethernetIFLbl = EMLabel.getInstance();
      ethernetIFLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.PERF_ETHERNET_INTERFACE));
      ethernetIFLbl.setForeground(new Color(0, 0, 102));
      ethernetIFLbl.setFont(EpsilonTheme.getFontA());
      ethernetIFLbl.setForeground(EpsilonTheme.getSystemText());
    }
    EMLogger.logMethodExit();
    return ethernetIFLbl;
  }

  
  /**
   * @return "Report Intervals" label
   */
  protected EMLabel getReportIntervalsLbl() {
    EMLogger.logMethodEntry();

    if (reportIntervalsLbl == null ){
      reportIntervalsLbl = EMLabel.getInstance();
      reportIntervalsLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.PWE_REPORT_INTERVAL_LBL));
      reportIntervalsLbl.setForeground(new Color(0, 0, 102));
      reportIntervalsLbl.setFont(EpsilonTheme.getFontA());
      reportIntervalsLbl.setForeground(EpsilonTheme.getSystemText());
    }
    EMLogger.logMethodExit();
    return reportIntervalsLbl;
  }  
  /** 
   * @return Performance combo-box on PWE - Performance tab
   */
  protected EMComboBoxEDT getPerformanceComboBox() {
    
    EMLogger.logMethodEntry();
    // Entries are added in the order history, then counters.
    if (performanceComBox == null ){
      performanceComBox = EMComboBoxEDT.getInstance();
      performanceComBox.addItem(TransmissionConstants.PWE_HISTORY);
      performanceComBox.addItem(TransmissionConstants.PWE_COUNTERS);
      performanceComBox.setFont(EpsilonTheme.getFontA());
      performanceComBox.setName("PERFORMANCE_COMBO");
    }
    EMLogger.logMethodExit();
    return performanceComBox;
    
  }  
  /** 
   * @return Pseudo wire combo-box on PWE - Performance tab
   */
  protected EMComboBoxEDT getPseudoWireComboBox() {
    
    EMLogger.logMethodEntry();
    if (pseudoWireComboBox == null ){
      pseudoWireComboBox = EMComboBoxEDT.getInstance();
      // Fixed choices 1 to 8 are added as strings, so a listener reads text such as "3" rather
      // than a number.
      pseudoWireComboBox.addItem("1");
      pseudoWireComboBox.addItem("2");
      pseudoWireComboBox.addItem("3");
      pseudoWireComboBox.addItem("4");
      pseudoWireComboBox.addItem("5");
      pseudoWireComboBox.addItem("6");
      pseudoWireComboBox.addItem("7");
      pseudoWireComboBox.addItem("8");      
      pseudoWireComboBox.setFont(EpsilonTheme.getFontA());
      pseudoWireComboBox.setName("PSEUDOWIRE_COMBO");
    }
    EMLogger.logMethodExit();
    return pseudoWireComboBox;
    
  }  

  protected EMComboBoxEDT getEthernetInterfaceComboBox() {
    EMLogger.logMethodEntry();

    // Unlike the other combos, this one starts with no entries. Items have to be added through
    // this getter before an interface can be chosen.
    if (ethernetIFComboBox == null ){
      ethernetIFComboBox = EMComboBoxEDT.getInstance();
      ethernetIFComboBox.setFont(EpsilonTheme.getFontA());
      ethernetIFComboBox.setName("ETHERNET_IF_COMBO");
    }
    EMLogger.logMethodExit();

    return ethernetIFComboBox;
    
  }  

  /** 
   * @return Report format combo-box on PWE - Performance tab
   */
  protected EMComboBoxEDT getReportFormatComboBox() {
    
    EMLogger.logMethodEntry();
    if (reportFormatComboBox == null ){
      reportFormatComboBox = EMComboBoxEDT.getInstance();
      reportFormatComboBox.addItem(TransmissionConstants.TABLE);
      reportFormatComboBox.addItem(TransmissionConstants.GRAPH);
      reportFormatComboBox.setFont(EpsilonTheme.getFontA());
      reportFormatComboBox.setName("FORMAT_COMBO");
    }
    EMLogger.logMethodExit();
    return reportFormatComboBox;
    
  }  
  /** 
   * @return Report intervals combo-box on PWE - Performance tab
   */
  protected EMComboBoxEDT getReportIntervalsComboBox() {
    
    EMLogger.logMethodEntry();
    if (reportIntervalsComboBox == null ){
      reportIntervalsComboBox = EMComboBoxEDT.getInstance();
      // Entries are the display values of the 15-minute and 24-hour history intervals, in that
      // order.
      reportIntervalsComboBox.addItem(PMReportInterval.MIN_15_HISTORY.getPMReportInterval());
      reportIntervalsComboBox.addItem(PMReportInterval.HOUR_24_HISTORY.getPMReportInterval());
      reportIntervalsComboBox.setFont(EpsilonTheme.getFontA());
      reportIntervalsComboBox.setName("INTERVAL_COMBO");
    }
    EMLogger.logMethodExit();
    return reportIntervalsComboBox;
    
  }  
  /**
   * @return the centered panel used to add graph, table or counter panel 
   */
  protected EMPanel getGraphTablePanel() {
    EMLogger.logMethodEntry();
    // The centre area uses BorderLayout so any content panel added at CENTER fills it. setBounds
    // matters because the main panel has no layout manager. The area starts at y 57, 2 pixels
    // below the 55-pixel combo strip, and is 300 high, so it ends at y 357.
    if (graphTableCounterPanel == null) {
      graphTableCounterPanel = EMPanel.getInstance();
      graphTableCounterPanel.setLayout(new BorderLayout());
      graphTableCounterPanel.setBackground(EpsilonTheme.getNewUserBackground());
      graphTableCounterPanel.setMaximumSize(new Dimension(512, 300));
      graphTableCounterPanel.setBounds(0, 57, 512, 300);
    }
    EMLogger.logMethodExit();
    return graphTableCounterPanel;
  }
  
	/**
	 * Creates the jPanel to arrange the controls in UI
	 * and adds the graphTablePanel panel 
	 * to the jPanel.
	 * 
	 * @return Main panel 
	 */
	private EMPanel getMainPnl(ItemListener itemListener) {
	  EMLogger.logMethodEntry();
		
    if (myPlatyMainPnl == null) {
      myPlatyMainPnl = EMPanel.getInstance();
      // With a null layout, each child must carry its own bounds: the combo strip at (0,0), the
      // centre area at (0,57) and, in the Ethernet variant, the info row at y 362.
      myPlatyMainPnl.setLayout(null);
      myPlatyMainPnl.setBackground(EpsilonTheme.getNewUserBackground());
      myPlatyMainPnl.setMaximumSize(new Dimension(512, 400));
      myPlatyMainPnl.add(getComboBoxPanel(itemListener), null);
      myPlatyMainPnl.add(getGraphTablePanel(), null);
		}

    EMLogger.logMethodExit();

		return myPlatyMainPnl;
	}
  private EMPanel getMainPnlWithPseudoWire(ItemListener itemListener) {
    
    EMLogger.logMethodEntry();
    
    // This shares myPlatyMainPnl with the other two builders, so whichever runs first decides the
    // content, and this branch is skipped afterwards.
    if (myPlatyMainPnl == null) {
      myPlatyMainPnl = EMPanel.getInstance();
      myPlatyMainPnl.setLayout(null);
      myPlatyMainPnl.setBackground(EpsilonTheme.getNewUserBackground());
      myPlatyMainPnl.setMaximumSize(new Dimension(512, 400));
      myPlatyMainPnl.add(getComboBoxPanelWithPseudoWire(itemListener), null);
      myPlatyMainPnl.add(getGraphTablePanel(), null);
    }
    
    EMLogger.logMethodExit();
    
    return myPlatyMainPnl;
  }

  private EMPanel getMainPnlWithEthernetInterface(ItemListener itemListener) {
    EMLogger.logMethodEntry();
    
    if (myPlatyMainPnl == null) {
      myPlatyMainPnl = EMPanel.getInstance();
      myPlatyMainPnl.setLayout(null);
      myPlatyMainPnl.setBackground(EpsilonTheme.getNewUserBackground());
      myPlatyMainPnl.setMaximumSize(new Dimension(512, 400));
      myPlatyMainPnl.add(getComboBoxPanelWithEthernetInterface(itemListener), null);
      myPlatyMainPnl.add(getGraphTablePanel(), null);
      // The info icon and label sit below the centre area, starting at y 362, 5 pixels under its
      // bottom edge at 357.
      myPlatyMainPnl.add(getInfoIcon(),null);
      myPlatyMainPnl.add(getInfoLabel(),null);
    }
    
    EMLogger.logMethodExit();
    
    return myPlatyMainPnl;
  }

  /**
   * Created only by getInfoIcon and getInfoLabel, which only the Ethernet-interface builder calls,
   * so both fields stay null in the other two layouts.
   */
  private EMLabel myInfoIcon;
  private EMMultiLineLabel myInfoLbl;
  private EMMultiLineLabel getInfoLabel()
  {
    if(myInfoLbl == null)
    {
      myInfoLbl = EMMultiLineLabel.getInstance();
      // The label starts at x 41, which leaves a 5-pixel gap after the 16-pixel icon at x 20 (20 +
      // 16 + 5 = 41). It is 420 wide, so it ends at x 461.
      myInfoLbl.setSize( new Dimension( 420, 40 ) );
      myInfoLbl.setLocation( 41, 362 );
      myInfoLbl.setFont( EpsilonTheme.getFontA() );
      myInfoLbl.setForeground( EpsilonTheme.getSystemText() );
      // Uses the same grey (230,230,230) as the combo strip.
      myInfoLbl.setBackground(new Color(230, 230, 230));
      myInfoLbl.setVisible(true);
    }
    
    return myInfoLbl;
  }
  
  private EMLabel getInfoIcon()
  {
    if(myInfoIcon == null)
    {
      myInfoIcon = EMLabel.getInstance();
      myInfoIcon.setSize(new Dimension( 16, 16 ));
      myInfoIcon.setLocation(20, 362);
      myInfoIcon.setBackground(new Color(230, 230, 230));
      myInfoIcon.setIcon(new EMImageIcon( ImagesPath.INFO_IMG ));
      myInfoIcon.setVisible(true);
    }
    return myInfoIcon;
    
  }
  
  /**
   * Requires the Ethernet-interface layout, because myInfoLbl and myInfoIcon are used directly and
   * are only built there. infoTxt must be non-null, because equals is called on it. An empty
   * string hides the info row and enables all four combos. Any other text, for example "Loading",
   * shows the row with that text and disables the interface, interval and format combos.
   */
  protected void setInfoLabelTxt( String infoTxt )
  {
    if( infoTxt.equals( "" ) )
    {
      myInfoLbl.setVisible(false);
      myInfoLbl.setText(infoTxt);
      myInfoIcon.setVisible(false);
      // Only this branch touches the performance combo. The non-empty branch leaves it enabled or
      // disabled as it was.
      getPerformanceComboBox().setEnabled(true);
      getEthernetInterfaceComboBox().setEnabled(true);
      getReportIntervalsComboBox().setEnabled(true);
      getReportFormatComboBox().setEnabled(true);
    }
    else
    {
      myInfoLbl.setVisible(true);
      myInfoLbl.setText(infoTxt);
      myInfoIcon.setVisible(true);
      getEthernetInterfaceComboBox().setEnabled(false);
      getReportIntervalsComboBox().setEnabled(false);
      getReportFormatComboBox().setEnabled(false);
    }
  }
  protected void setGraphPanel(EMPanel graphPanel) {
    
    EMLogger.logMethodEntry();
    this.graphPanel = graphPanel;
    // graphTableCounterPanel is used directly rather than through getGraphTablePanel, so an init
    // variant must have run first. BorderLayout lays out only the latest component added at
    // CENTER. An earlier centre child stays in the container but is no longer positioned by the
    // layout.
    graphTableCounterPanel.add(this.graphPanel, BorderLayout.CENTER);
    
    EMLogger.logMethodExit();
  }
  
  protected void setTunnelGraphPanel(EMPanel tunnelGraphPanel) {
    // Uses the same centre placement as setGraphPanel, without entry and exit logging.
    this.tunnelGraphPanel = tunnelGraphPanel;
    graphTableCounterPanel.add(tunnelGraphPanel, BorderLayout.CENTER);
  }
  
  protected void setTabelPanel(EMPanel tablePanel) {
    
    EMLogger.logMethodEntry();
    this.tablePanel = tablePanel;
    graphTableCounterPanel.add(this.tablePanel, BorderLayout.CENTER);

    EMLogger.logMethodExit();
  }
  
  protected void setTunnelTabelPanel(EMPanel p)
  {
    tunnelPanel = p;
    // Uses the same field and centre placement as setTunnelPanel.
    graphTableCounterPanel.add(tunnelPanel,BorderLayout.CENTER);
  }
	
	protected void setCounterPanel(EMPanel counterPanel) {
    
    EMLogger.logMethodEntry();
    this.counterPanel = counterPanel;
    graphTableCounterPanel.add(this.counterPanel, BorderLayout.CENTER);
    
    EMLogger.logMethodExit();
  }
  
  protected void setTunnelPanel(EMPanel p)
  {
    tunnelPanel = p;
    graphTableCounterPanel.add(tunnelPanel,BorderLayout.CENTER);
  }

	/**
	 * This method is called whenever the model state changes.
	 */
	@Override
	public void 	notifyModelStateChange() {
		// Logs an error on every model state change unless a subclass overrides this method.
		EMLogger.logError("Will be implemented by sub class");
	}

	/**
	 * Notifies the error occurred.
	 * @param inRsError the error message
	 */
	@Override
	public void 	notifyNack(String inRsError) {
		// inRsError is not used here. Only a fixed error line is logged until a subclass overrides
		// this method.
		EMLogger.logError("Will be implemented by sub class");
	} 

	/**
	 * Creates the jPanel to arrange the controls in UI
	 * 
	 * @return Panel for combo-boxes  
	 */
  private EMPanel getComboBoxPanelWithPseudoWire(ItemListener itemListener) {
    EMLogger.logMethodEntry();
    
    // comboBoxPanel is shared with the other two strip builders. The item listener is therefore
    // attached only on the first build, and a later call with a different listener does not
    // register it.
    if (comboBoxPanel == null) {
      comboBoxPanel = EMPanel.getInstance(); 
      comboBoxPanel.setBackground(new Color(230, 230, 230));
      // The strip is 500 by 55 at the top-left of the main panel. Its 55-pixel height is why the
      // centre area starts at y 57.
      comboBoxPanel.setPreferredSize(new Dimension(500, 55));
      comboBoxPanel.setMaximumSize(new Dimension(500, 55));
      comboBoxPanel.setMinimumSize(new Dimension(500, 55));
      comboBoxPanel.setBounds(0,0,500,55);

      GridBagLayout jPanel1Layout = new GridBagLayout();
      // Two rows (labels, then combos) and four columns. Each column has weight 0.1, so spare
      // width is split evenly, and the 5-pixel values act as minimum sizes.
      jPanel1Layout.rowWeights = new double[] {0.1,0.1};
      jPanel1Layout.rowHeights = new int[] {5,5};
      jPanel1Layout.columnWeights = new double[] {0.1,0.1,0.1,0.1};
      jPanel1Layout.columnWidths = new int[] {5,5,5,5};
      comboBoxPanel.setLayout(jPanel1Layout);

      GridBagConstraints jLabel2GBC = new GridBagConstraints();
      GridBagConstraints jLabel3GBC = new GridBagConstraints();
      GridBagConstraints jLabel4GBC = new GridBagConstraints();
      GridBagConstraints jLabel5GBC = new GridBagConstraints();
      GridBagConstraints jComboBox1GBC = new GridBagConstraints();
      GridBagConstraints jComboBox2GBC = new GridBagConstraints();
      GridBagConstraints jComboBox3GBC = new GridBagConstraints();
      GridBagConstraints jComboBox4GBC = new GridBagConstraints();

      jLabel2GBC.gridx = 0;
      jLabel2GBC.gridy = 0;
      jLabel2GBC.ipadx = 0;
      jLabel2GBC.ipady = 0; 
      // The first column gets a 20-pixel left inset to indent it from the strip edge. The last
      // column uses a 10-pixel right inset.
      jLabel2GBC.insets = new Insets(5,20,5,5);
      jLabel2GBC.fill = GridBagConstraints.HORIZONTAL;
      jLabel2GBC.anchor = GridBagConstraints.WEST;
      jLabel3GBC.gridx = 1;
      jLabel3GBC.gridy = 0;
      jLabel3GBC.ipadx = 0;
      jLabel3GBC.ipady = 0; 
      jLabel3GBC.insets = new Insets(5,5,5,5);
      jLabel3GBC.fill = GridBagConstraints.HORIZONTAL;
      jLabel3GBC.anchor = GridBagConstraints.WEST;
      jLabel4GBC.gridx = 2;
      jLabel4GBC.gridy = 0;
      // ipadx is not set here, so it keeps the GridBagConstraints default of 0, the same value the
      // other constraints set explicitly.
      jLabel4GBC.ipady = 0;
      jLabel4GBC.insets = new Insets(5,5,5,5);
      jLabel4GBC.fill = GridBagConstraints.HORIZONTAL;
      jLabel4GBC.anchor = GridBagConstraints.WEST;
      jLabel5GBC.gridx = 3;
      jLabel5GBC.gridy = 0;
      jLabel5GBC.ipadx = 0;
      jLabel5GBC.ipady = 0;
      jLabel5GBC.insets = new Insets(5,5,5,10);
      jLabel5GBC.fill = GridBagConstraints.HORIZONTAL;
      jLabel5GBC.anchor = GridBagConstraints.WEST;
      jComboBox1GBC.gridx = 0;
      jComboBox1GBC.gridy = 1;
      jComboBox1GBC.ipadx = 0;
      jComboBox1GBC.ipady = 0;
      jComboBox1GBC.insets = new Insets(5,20,5,5);
      jComboBox1GBC.fill = GridBagConstraints.HORIZONTAL;
      jComboBox1GBC.anchor = GridBagConstraints.WEST;
      jComboBox2GBC.gridx = 1;
      jComboBox2GBC.gridy = 1;
      jComboBox2GBC.ipadx = 0;
      jComboBox2GBC.ipady = 0;
      jComboBox2GBC.insets = new Insets(5,5,5,5);
      jComboBox2GBC.fill = GridBagConstraints.HORIZONTAL;
      jComboBox2GBC.anchor = GridBagConstraints.WEST;
      jComboBox3GBC.gridx = 2;
      jComboBox3GBC.gridy = 1;
      jComboBox3GBC.ipady = 0;
      jComboBox3GBC.insets = new Insets(5,5,5,5);
      jComboBox3GBC.fill = GridBagConstraints.HORIZONTAL;
      jComboBox3GBC.anchor = GridBagConstraints.WEST;
      jComboBox4GBC.gridx = 3;
      jComboBox4GBC.gridy = 1;
      jComboBox4GBC.ipadx = 0;
      jComboBox4GBC.ipady = 0;
      jComboBox4GBC.insets = new Insets(5,5,5,10);
      jComboBox4GBC.fill = GridBagConstraints.HORIZONTAL;
      jComboBox4GBC.anchor = GridBagConstraints.WEST;
      // Each label sits in row 0 above its combo in row 1 of the same column. The columns are
      // performance, pseudo wire, report interval and report format.
      comboBoxPanel.add(getPerformanceLbl(), jLabel2GBC);
      comboBoxPanel.add(getPseudoWireLbl(), jLabel3GBC);
      comboBoxPanel.add(getReportIntervalsLbl(), jLabel4GBC);
      comboBoxPanel.add(getReportFormatLbl(), jLabel5GBC);
      comboBoxPanel.add(getPerformanceComboBox(), jComboBox1GBC);
      comboBoxPanel.add(getPseudoWireComboBox(), jComboBox2GBC);
      comboBoxPanel.add(getReportIntervalsComboBox(), jComboBox3GBC);
      comboBoxPanel.add(getReportFormatComboBox(), jComboBox4GBC);
      
      // The same listener receives events from all four combos, so it has to check the event
      // source to tell which one changed.
      getPerformanceComboBox().addItemListener(itemListener);
      getPseudoWireComboBox().addItemListener(itemListener);
      getReportIntervalsComboBox().addItemListener(itemListener);
      getReportFormatComboBox().addItemListener(itemListener);
     }
    
    EMLogger.logMethodExit();
    
    return comboBoxPanel;
  }
  
  private EMPanel getComboBoxPanelWithEthernetInterface(ItemListener itemListener) {
    EMLogger.logMethodEntry();
    
    if (comboBoxPanel == null) {
      // Same layout as the pseudo-wire strip, except that column 1 holds the Ethernet-interface
      // label and combo.
      comboBoxPanel = EMPanel.getInstance(); 
      comboBoxPanel.setBackground(new Color(230, 230, 230));
      comboBoxPanel.setPreferredSize(new Dimension(500, 55));
      comboBoxPanel.setMaximumSize(new Dimension(500, 55));
      comboBoxPanel.setMinimumSize(new Dimension(500, 55));
      comboBoxPanel.setBounds(0,0,500,55);

      GridBagLayout jPanel1Layout = new GridBagLayout();
      jPanel1Layout.rowWeights = new double[] {0.1,0.1};
      jPanel1Layout.rowHeights = new int[] {5,5};
      jPanel1Layout.columnWeights = new double[] {0.1,0.1,0.1,0.1};
      jPanel1Layout.columnWidths = new int[] {5,5,5,5};
      comboBoxPanel.setLayout(jPanel1Layout);

      GridBagConstraints jLabel2GBC = new GridBagConstraints();
      GridBagConstraints jLabel3GBC = new GridBagConstraints();
      GridBagConstraints jLabel4GBC = new GridBagConstraints();
      GridBagConstraints jLabel5GBC = new GridBagConstraints();
      GridBagConstraints jComboBox1GBC = new GridBagConstraints();
      GridBagConstraints jComboBox2GBC = new GridBagConstraints();
      GridBagConstraints jComboBox3GBC = new GridBagConstraints();
      GridBagConstraints jComboBox4GBC = new GridBagConstraints();

      jLabel2GBC.gridx = 0;
      jLabel2GBC.gridy = 0;
      jLabel2GBC.ipadx = 0;
      jLabel2GBC.ipady = 0; 
      jLabel2GBC.insets = new Insets(5,20,5,5);
      jLabel2GBC.fill = GridBagConstraints.HORIZONTAL;
      jLabel2GBC.anchor = GridBagConstraints.WEST;
      jLabel3GBC.gridx = 1;
      jLabel3GBC.gridy = 0;
      jLabel3GBC.ipadx = 0;
      jLabel3GBC.ipady = 0; 
      jLabel3GBC.insets = new Insets(5,5,5,5);
      jLabel3GBC.fill = GridBagConstraints.HORIZONTAL;
      jLabel3GBC.anchor = GridBagConstraints.WEST;
      jLabel4GBC.gridx = 2;
      jLabel4GBC.gridy = 0;
      jLabel4GBC.ipady = 0;
      jLabel4GBC.insets = new Insets(5,5,5,5);
      jLabel4GBC.fill = GridBagConstraints.HORIZONTAL;
      jLabel4GBC.anchor = GridBagConstraints.WEST;
      jLabel5GBC.gridx = 3;
      jLabel5GBC.gridy = 0;
      jLabel5GBC.ipadx = 0;
      jLabel5GBC.ipady = 0;
      jLabel5GBC.insets = new Insets(5,5,5,10);
      jLabel5GBC.fill = GridBagConstraints.HORIZONTAL;
      jLabel5GBC.anchor = GridBagConstraints.WEST;
      jComboBox1GBC.gridx = 0;
      jComboBox1GBC.gridy = 1;
      jComboBox1GBC.ipadx = 0;
      jComboBox1GBC.ipady = 0;
      jComboBox1GBC.insets = new Insets(5,20,5,5);
      jComboBox1GBC.fill = GridBagConstraints.HORIZONTAL;
      jComboBox1GBC.anchor = GridBagConstraints.WEST;
      jComboBox2GBC.gridx = 1;
      jComboBox2GBC.gridy = 1;
      jComboBox2GBC.ipadx = 0;
      jComboBox2GBC.ipady = 0;
      jComboBox2GBC.insets = new Insets(5,5,5,5);
      jComboBox2GBC.fill = GridBagConstraints.HORIZONTAL;
      jComboBox2GBC.anchor = GridBagConstraints.WEST;
      jComboBox3GBC.gridx = 2;
      jComboBox3GBC.gridy = 1;
      jComboBox3GBC.ipady = 0;
      jComboBox3GBC.insets = new Insets(5,5,5,5);
      jComboBox3GBC.fill = GridBagConstraints.HORIZONTAL;
      jComboBox3GBC.anchor = GridBagConstraints.WEST;
      jComboBox4GBC.gridx = 3;
      jComboBox4GBC.gridy = 1;
      jComboBox4GBC.ipadx = 0;
      jComboBox4GBC.ipady = 0;
      jComboBox4GBC.insets = new Insets(5,5,5,10);
      jComboBox4GBC.fill = GridBagConstraints.HORIZONTAL;
      jComboBox4GBC.anchor = GridBagConstraints.WEST;
      comboBoxPanel.add(getPerformanceLbl(), jLabel2GBC);
      comboBoxPanel.add(getEthernetInterfaceLbl(), jLabel3GBC);
      comboBoxPanel.add(getReportIntervalsLbl(), jLabel4GBC);
      comboBoxPanel.add(getReportFormatLbl(), jLabel5GBC);
      comboBoxPanel.add(getPerformanceComboBox(), jComboBox1GBC);
      // This combo is added with no entries (see getEthernetInterfaceComboBox).
      comboBoxPanel.add(getEthernetInterfaceComboBox(), jComboBox2GBC);
      comboBoxPanel.add(getReportIntervalsComboBox(), jComboBox3GBC);
      comboBoxPanel.add(getReportFormatComboBox(), jComboBox4GBC);
      
      getPerformanceComboBox().addItemListener(itemListener);
      getEthernetInterfaceComboBox().addItemListener(itemListener);
      getReportIntervalsComboBox().addItemListener(itemListener);
      getReportFormatComboBox().addItemListener(itemListener);
     }
    
    EMLogger.logMethodExit();
    
    return comboBoxPanel;
  }

  private EMPanel getComboBoxPanel(ItemListener itemListener) {
    EMLogger.logMethodEntry();
    
    if (comboBoxPanel == null) {
      comboBoxPanel = EMPanel.getInstance(); 
      comboBoxPanel.setBackground(new Color(230, 230, 230));
      // This strip is 512 wide, 12 pixels wider than the four-column strips, and places only three
      // label and combo pairs.
      comboBoxPanel.setPreferredSize(new Dimension(512, 55));
      comboBoxPanel.setMaximumSize(new Dimension(512, 55));
      comboBoxPanel.setMinimumSize(new Dimension(512, 55));
      comboBoxPanel.setBounds(0,0,512,55);

      GridBagLayout jPanel1Layout = new GridBagLayout();
      jPanel1Layout.rowWeights = new double[] {0.1,0.1};
      jPanel1Layout.rowHeights = new int[] {5,5};
      // Four columns are declared, but components are added only to columns 0 to 2.
      jPanel1Layout.columnWeights = new double[] {0.1,0.1,0.1,0.1};
      jPanel1Layout.columnWidths = new int[] {5,5,5,5};
      comboBoxPanel.setLayout(jPanel1Layout);

      GridBagConstraints jLabel2GBC = new GridBagConstraints();
      GridBagConstraints jLabel3GBC = new GridBagConstraints();
      GridBagConstraints jLabel4GBC = new GridBagConstraints();
      GridBagConstraints jLabel5GBC = new GridBagConstraints();
      GridBagConstraints jComboBox1GBC = new GridBagConstraints();
      GridBagConstraints jComboBox2GBC = new GridBagConstraints();
      GridBagConstraints jComboBox3GBC = new GridBagConstraints();
      GridBagConstraints jComboBox4GBC = new GridBagConstraints();

      jLabel2GBC.gridx = 0;
      jLabel2GBC.gridy = 0;
      jLabel2GBC.ipadx = 0;
      jLabel2GBC.ipady = 0; 
      jLabel2GBC.insets = new Insets(5,20,5,5);
      jLabel2GBC.fill = GridBagConstraints.HORIZONTAL;
      jLabel2GBC.anchor = GridBagConstraints.WEST;
      jLabel3GBC.gridx = 1;
      jLabel3GBC.gridy = 0;
      jLabel3GBC.ipadx = 0;
      jLabel3GBC.ipady = 0; 
      jLabel3GBC.insets = new Insets(5,5,5,5);
      jLabel3GBC.fill = GridBagConstraints.HORIZONTAL;
      jLabel3GBC.anchor = GridBagConstraints.WEST;
      jLabel4GBC.gridx = 2;
      jLabel4GBC.gridy = 0;
      jLabel4GBC.ipady = 0;
      jLabel4GBC.insets = new Insets(5,5,5,5);
      jLabel4GBC.fill = GridBagConstraints.HORIZONTAL;
      jLabel4GBC.anchor = GridBagConstraints.WEST;
      jLabel5GBC.gridx = 3;
      jLabel5GBC.gridy = 0;
      jLabel5GBC.ipadx = 0;
      jLabel5GBC.ipady = 0;
      jLabel5GBC.insets = new Insets(5,5,5,5);
      jLabel5GBC.fill = GridBagConstraints.HORIZONTAL;
      jLabel5GBC.anchor = GridBagConstraints.WEST;
      jComboBox1GBC.gridx = 0;
      jComboBox1GBC.gridy = 1;
      jComboBox1GBC.ipadx = 0;
      jComboBox1GBC.ipady = 0;
      jComboBox1GBC.insets = new Insets(5,20,5,5);
      jComboBox1GBC.fill = GridBagConstraints.HORIZONTAL;
      jComboBox1GBC.anchor = GridBagConstraints.WEST;
      jComboBox2GBC.gridx = 1;
      jComboBox2GBC.gridy = 1;
      jComboBox2GBC.ipadx = 0;
      jComboBox2GBC.ipady = 0;
      jComboBox2GBC.insets = new Insets(5,5,5,5);
      jComboBox2GBC.fill = GridBagConstraints.HORIZONTAL;
      jComboBox2GBC.anchor = GridBagConstraints.WEST;
      jComboBox3GBC.gridx = 2;
      jComboBox3GBC.gridy = 1;
      jComboBox3GBC.ipady = 0;
      jComboBox3GBC.insets = new Insets(5,5,5,5);
      jComboBox3GBC.fill = GridBagConstraints.HORIZONTAL;
      jComboBox3GBC.anchor = GridBagConstraints.WEST;
      jComboBox4GBC.gridx = 3;
      jComboBox4GBC.gridy = 1;
      jComboBox4GBC.ipadx = 0;
      jComboBox4GBC.ipady = 0;
      jComboBox4GBC.insets = new Insets(5,5,5,5);
      jComboBox4GBC.fill = GridBagConstraints.HORIZONTAL;
      jComboBox4GBC.anchor = GridBagConstraints.WEST;
      comboBoxPanel.add(getPerformanceLbl(), jLabel2GBC);
      comboBoxPanel.add(getReportIntervalsLbl(), jLabel3GBC);
      comboBoxPanel.add(getReportFormatLbl(), jLabel4GBC);
      comboBoxPanel.add(getPerformanceComboBox(), jComboBox1GBC);
      comboBoxPanel.add(getReportIntervalsComboBox(), jComboBox2GBC);
      comboBoxPanel.add(getReportFormatComboBox(), jComboBox3GBC);
      
      // Only the three placed combos get the listener. The pseudo-wire and interface combos are
      // neither shown nor listened to in this layout.
      getPerformanceComboBox().addItemListener(itemListener);
      getReportIntervalsComboBox().addItemListener(itemListener);
      getReportFormatComboBox().addItemListener(itemListener);
     }
    
    EMLogger.logMethodExit();
    
    return comboBoxPanel;
  }
    
  protected String getActualValue(long value)
  {
    // -1 marks an absent value and maps to the NA message. Any other value, including other
    // negatives, is printed in decimal: 1500 gives "1500" and -2 gives "-2".
    if(value == -1)
      return TransmissionUtilities.getMessage(ResourceBundleType.NA);
    else
      return Long.toString(value);
  }

  /**
   * Gives the data in string format for input long value
   * @param value counter value, -1 if not defined
   * @return the value as text, or the "not defined" message for -1
   */
  protected String getActualCounterValue(long value) {
    // Same rule as getActualValue, but -1 maps to the NOT_DEFINED message instead of NA, so
    // callers pick the wording by choosing the method.
    if (value == -1)
       return TransmissionUtilities.getMessage(ResourceBundleType.NOT_DEFINED);
    else 
       return Long.toString(value);
  }
}
