/*
 * Builds a Swing panel for packet Abis IPSec settings. It holds a global IPSec check box, an IKE
 * authentication label, a tunnel IP table and an IKE SA settings table, three per-row delete/undo
 * buttons and an error label. The constructor creates both table models and fills them with
 * defaults. Most components are created lazily by their getters, and initComponents places them on
 * a MigLayout grid, so later getter calls reuse the same instance. Callers push data in through
 * setTunnelIPSettingTable, setIKESASettingTable, setIKEAuthType and setGlobalIPSec, hand both
 * models to a listener with setTableListener, and flip a row button between delete and undo with
 * setDeleteButtonState.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.TableFocusListenerUtility;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityUIListener;
import com.nokia.ebts.eem.transmission.packetabissecurity.TunnelIPSettingsTableModel;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.DhGroupEnum;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.IKESASettingData;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.IKESASettingTableModel;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.IkeSaEncryptAlgoIkeSaConfigEnum;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.PacketAbisSecurityDataEX5_1_EP1;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.TunnelIDEnum;
import com.nokia.ebts.eem.transmission.packetabissecurity.util.NormalCellRenderer;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Dimension;
import java.awt.Label;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.table.TableColumn;

import net.miginfocom.swing.MigLayout;

public class IPSecUI extends EMPanel {

	private static final long serialVersionUID = 1L;
	
	private EMLabel myIKEAUTHLabel = null;
	private EMLabel myIKEAUTHText = null;
	private EMCheckBox myGlobalIPSecCheckBox = null;
	private EMLabel myTunnelIPSettingHeadingLabel = null;
	private EMTable myTunnelIPSettingTable = null;	
	private EMTable myIKESettingTable = null;
		
	private EMLabel myIKESettingHeadingLabel = null;
	private EMScrollPane myTunnelIPSettingTableSrollPane = null;
	private EMScrollPane myIKESettingTableSrollPane = null;
	/**
	 * Final and created in the constructor, so the table, setTunnelIPSettingTable and
	 * setTableListener all work on this one model instance.
	 */
	private final TunnelIPSettingsTableModel myTunnelIPModel;
	private IKESASettingTableModel myIKESASettingTableModel;

	private EMButton deleteUndoRow1Button = null;
	private EMButton deleteUndoRow2Button = null;
	private EMButton deleteUndoRow3Button = null;
	
	private EMComboBoxEDT myDHGroupCellCombobox = null;
	private EMComboBoxEDT myIKESAEncrypCombobox = null;
	private EMLabel myErrorLabel  = null;
	
	/**
	 * The models must exist and hold defaults before initComponents, because the table getters it
	 * triggers pass them to EMTable.getInstance.
	 */
	public IPSecUI() {
		myTunnelIPModel  = new TunnelIPSettingsTableModel();
		myTunnelIPModel.setDefaultData();
		myIKESASettingTableModel = new IKESASettingTableModel();
		myIKESASettingTableModel.setDefaultData();
		initComponents();
	}

	private void initComponents() {
		// The row constraint defines eleven rows, indexes 0 to 10. It puts 18 px before rows 2 and
		// 8, 60 px before the error row 10, and 2 px between the tunnel table rows 4 to 7.
		MigLayout layout = new MigLayout("", "[][]2[]", "[]0[]18[]0[]2[]2[]2[]2[]18[]3[]60[]");
		setLayout(layout);
        
        add(getMyGlobalIPSecCheckbox(), "cell 0 0");
        // Label and text share cell 0 1, so MigLayout flows them side by side in that one cell.
        add(getMyIKEAUTHLabel(), "cell 0 1, span 2");
        add(getMyIKEAUTHText(), "cell 0 1, span 2");
 
        add(getTunnelIPSettingHeadingLabel(), "cell 0 3");
        
        // The table spans rows 4 to 7, the same rows as the spacer and the three buttons in column
        // 4. This keeps each button level with its table row.
        add(getTunnelIPSettingTableSrollPane(), "cell 0 4, span 4 4, growx");
   
       add(getIKESettingHeadingLabel(), "cell 0 8");
      
       add(getIKESettingTableSrollPane(), "cell 0 9, span 4, growx");
        
		// Spacer aligning the delete/undo buttons with the table rows below the header
		add(new Label(""), "cell 4 4, alignx left, height 19:19:19");
        add(getDeleteUndoRow1Button(), "cell 4 5, alignx left, height 18:18:18");
        add(getDeleteUndoRow2Button(), "cell 4 6, alignx left, height 18:18:18");
        add(getDeleteUndoRow3Button(), "cell 4 7, alignx left, height 18:18:18");
        
        // A bare span stretches the error label across the remaining columns of row 10.
        add(getErrorLabel(), "cell 0 10,span");

	}

	private EMLabel getMyIKEAUTHLabel() {
		if (null == myIKEAUTHLabel) {
			myIKEAUTHLabel = EMLabel.getInstance();
			myIKEAUTHLabel.setForeground(EpsilonTheme.getSystemText());
			myIKEAUTHLabel.setFont(EpsilonTheme.getFontA());
			myIKEAUTHLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_IKE_AUTHENTICATION));
		}
		return myIKEAUTHLabel;
	}

	public EMLabel getMyIKEAUTHText() {
		if (null == myIKEAUTHText) {
			myIKEAUTHText = EMLabel.getInstance();
			myIKEAUTHText.setForeground(EpsilonTheme.getSystemText());
			myIKEAUTHText.setFont(EpsilonTheme.getFontA());
			// Same literal that setIKEAuthType falls back to; keep the two in step.
			myIKEAUTHText.setText("X.509");
		}
		return myIKEAUTHText;
	}

	// Sets the IKE authentication text, falling back to X.509 when none is given
	public void setIKEAuthType(String ikeAuth) {
		// Only null falls back; an empty string is shown as given.
		if (null == ikeAuth) {
			getMyIKEAUTHText().setText("X.509");
		} else
			getMyIKEAUTHText().setText(ikeAuth);
	}

	public EMCheckBox getMyGlobalIPSecCheckbox() {
		if (null == myGlobalIPSecCheckBox) {
			myGlobalIPSecCheckBox = EMCheckBox.getInstance();
			myGlobalIPSecCheckBox.setFont(EpsilonTheme.getFontA());
			myGlobalIPSecCheckBox.setText(TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_GLOBALIP));
			myGlobalIPSecCheckBox.setName("GLOBAL_MODE_CMD");

		}
		return myGlobalIPSecCheckBox;
	}

	private EMLabel getTunnelIPSettingHeadingLabel() {
		if (null == myTunnelIPSettingHeadingLabel) {
			myTunnelIPSettingHeadingLabel = EMLabel.getInstance();
			myTunnelIPSettingHeadingLabel.setForeground(EpsilonTheme.getSystemText());
			myTunnelIPSettingHeadingLabel.setFont(EpsilonTheme.getFontA());
			myTunnelIPSettingHeadingLabel.setText(TransmissionUtilities
					.getMessage(ResourceBundleType.PABIS_SEC_TUNNEL_IP));
		}
		return myTunnelIPSettingHeadingLabel;
	}

	private EMLabel getIKESettingHeadingLabel() {
		if (null == myIKESettingHeadingLabel) {
			myIKESettingHeadingLabel = EMLabel.getInstance();
			myIKESettingHeadingLabel.setForeground(EpsilonTheme.getSystemText());
			myIKESettingHeadingLabel.setFont(EpsilonTheme.getFontA());
			myIKESettingHeadingLabel.setText(TransmissionUtilities
					.getMessage(ResourceBundleType.IKE_SA_SETTINGS_TABLE_TITLE));
		}
		return myIKESettingHeadingLabel;
	}

	private EMTable getTunnelIPSettingTable() {
		if (null == myTunnelIPSettingTable) {
			myTunnelIPSettingTable = EMTable.getInstance(getMyTunnelIPModel());
			myTunnelIPSettingTable.setFont(EpsilonTheme.getFontA());
			
			myTunnelIPSettingTable.setShowHorizontalLines(true);
			myTunnelIPSettingTable.setShowVerticalLines(true);
			// With selection off and surrendersFocusOnKeystroke on, JTable hands focus to the cell
			// editor when the user types, so typing goes straight into editing.
			myTunnelIPSettingTable.setRowSelectionAllowed(false);
			myTunnelIPSettingTable.setColumnSelectionAllowed(false);
			myTunnelIPSettingTable.setSurrendersFocusOnKeystroke(true);
			myTunnelIPSettingTable.getTableHeader().setFont(EpsilonTheme.getFontA());
			// The table's component name is the same localized text as its heading label.
			myTunnelIPSettingTable.setName(TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_TUNNEL_IP));
			
			// Column 0 keeps the table's default renderer, while columns 1 to 4 each get their own
			// NormalCellRenderer instance. Preferred widths sum to 65 + 3 × 112 + 104 = 505 px.
			myTunnelIPSettingTable.getColumnModel().getColumn(0).setPreferredWidth(65);
			TableColumn columnSource = myTunnelIPSettingTable.getColumnModel().getColumn(1);
	        columnSource.setPreferredWidth(112);	
	        NormalCellRenderer cellRenderer= new NormalCellRenderer();
	        columnSource.setCellRenderer(cellRenderer);
	        
	        TableColumn columnSubNet = myTunnelIPSettingTable.getColumnModel().getColumn(2);
	        columnSubNet.setPreferredWidth(112);
	        columnSubNet.setCellRenderer(new NormalCellRenderer());
	        
	        TableColumn columnDestination = myTunnelIPSettingTable.getColumnModel().getColumn(3);
	        columnDestination.setPreferredWidth(112);	
	        columnDestination.setCellRenderer(new NormalCellRenderer());
	        
	        TableColumn columnGateway = myTunnelIPSettingTable.getColumnModel().getColumn(4);
	        columnGateway.setPreferredWidth(104);
	        columnGateway.setCellRenderer(new NormalCellRenderer());
			TableFocusListenerUtility myFocusListener = new TableFocusListenerUtility(myTunnelIPSettingTable);
			myTunnelIPSettingTable.addFocusListener(myFocusListener);
           
		}
		return myTunnelIPSettingTable;
	}

	private EMScrollPane getTunnelIPSettingTableSrollPane() {
		if (null == myTunnelIPSettingTableSrollPane) {
			myTunnelIPSettingTableSrollPane = EMScrollPane.getInstance();
			// Both table scroll panes share this 500 × 78 preferred size.
			myTunnelIPSettingTableSrollPane.setPreferredSize(new Dimension(500, 78));
			EMTable tunnelIPSettingTable = getTunnelIPSettingTable();
			myTunnelIPSettingTableSrollPane.setViewportView(tunnelIPSettingTable);
		}
		return myTunnelIPSettingTableSrollPane;
	}
    
	private EMTable getIKESettingTable() {
		if (null == myIKESettingTable) {
		    // Reads the field directly; it is the same instance getIKESASettingTableModel returns.
		    myIKESettingTable = EMTable.getInstance(myIKESASettingTableModel);
		    myIKESettingTable.setFont(EpsilonTheme.getFontA());
		    
		    // Unlike the tunnel table, horizontal lines and surrendersFocusOnKeystroke are not set
		    // here, so EMTable's defaults apply.
		    myIKESettingTable.setShowVerticalLines(true);
		    myIKESettingTable.setRowSelectionAllowed(false);
		    myIKESettingTable.setColumnSelectionAllowed(false);
		    myIKESettingTable.getTableHeader().setFont(EpsilonTheme.getFontA());
		      
		    TableColumn TunnelIdColumn = myIKESettingTable.getColumnModel().getColumn(0); 
		    TableColumn ikeSAEncryptAlgColumn = myIKESettingTable.getColumnModel().getColumn(1);
		    TableColumn ikeRekeyTimeColumn = myIKESettingTable.getColumnModel().getColumn(2);
		    TableColumn dhGroupColumn = myIKESettingTable.getColumnModel().getColumn(3);                
		    // Columns 1 (encryption) and 3 (DH group) are edited through drop-downs. The combo
		    // boxes are the shared instances from the public getters, so changes made through
		    // those getters affect the editors. Columns 0 and 2 keep the table's default editor.
		    DefaultCellEditor dhGroupColumnEditor = new DefaultCellEditor (getDHGroupComboBoxEDT ());
		    DefaultCellEditor ikeSAEncryptAlgColumnEditor = new DefaultCellEditor (getIKESAEncryptComboBoxEDT());
		    TunnelIdColumn.setPreferredWidth(65);
		    ikeSAEncryptAlgColumn.setPreferredWidth(180);
		    ikeRekeyTimeColumn.setPreferredWidth(110);
		    dhGroupColumn.setPreferredWidth(127); 
		    ikeSAEncryptAlgColumn.setCellEditor(ikeSAEncryptAlgColumnEditor);
		    dhGroupColumn.setCellEditor(dhGroupColumnEditor);
	            TableFocusListenerUtility myFocusListener = new TableFocusListenerUtility(myIKESettingTable);
	            myIKESettingTable.addFocusListener(myFocusListener);
		    
			
		}
		return myIKESettingTable;
	}
	
	private EMScrollPane getIKESettingTableSrollPane() {
		if (null == myIKESettingTableSrollPane) {
			myIKESettingTableSrollPane = EMScrollPane.getInstance();
			myIKESettingTableSrollPane.setPreferredSize(new Dimension(500, 78));
			EMTable ikeSettingTable = getIKESettingTable();
			myIKESettingTableSrollPane.setViewportView(ikeSettingTable);
		}
		return myIKESettingTableSrollPane;
	}

	/**
	 * Returned as is, so callers share and can change the model behind the visible table.
	 */
	public TunnelIPSettingsTableModel getMyTunnelIPModel() {
		return myTunnelIPModel;
	}
	
	public IKESASettingTableModel getIKESASettingTableModel() {
		return myIKESASettingTableModel;
	}

	public void setGlobalIPSec(boolean global) {
		getMyGlobalIPSecCheckbox().setSelected(global);
	}

	public void setTunnelIPSettingTable(PacketAbisSecurityDataEX5_1_EP1 myPacketAbisSecurityData) {
		// Row indexes 0, 1 and 2 hold M-plane, CU/T-plane and SSE-plane data. This matches the
		// order of delete buttons 1 to 3 and the cases in getDeleteUndoRowButton.
		getMyTunnelIPModel().updateRow(myPacketAbisSecurityData.getMyMplaneTunnelIPData(), 0);
		getMyTunnelIPModel().updateRow(myPacketAbisSecurityData.getMyCUTplaneTunnelIPData(), 1);
        getMyTunnelIPModel().updateRow(myPacketAbisSecurityData.getMySSEplaneTunnelIPData(), 2);
    }

	/**
	 * The button is fixed at 18 × 18 by setting preferred, maximum and minimum size to the same
	 * value. Its action command starts as the M-plane delete command; setDeleteButtonState later
	 * swaps it for the undo command.
	 */
	public EMButton getDeleteUndoRow1Button() {
		if (deleteUndoRow1Button == null) {
			deleteUndoRow1Button = EMButton.getInstance();
			deleteUndoRow1Button.setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
			Dimension buttonSize = new Dimension(18,18);
			deleteUndoRow1Button.setPreferredSize(buttonSize);
			deleteUndoRow1Button.setMaximumSize(buttonSize);
			deleteUndoRow1Button.setMinimumSize(buttonSize);
			deleteUndoRow1Button.setActionCommand(TunnelIDEnum.Mplane.getDeleteButton());
		}
		return deleteUndoRow1Button;
	}

	/**
	 * Maps each tunnel to its row button; any other constant gives null. Switching on a null enum
	 * throws NullPointerException, which is why setDeleteButtonState checks for null first.
	 */
	public EMButton getDeleteUndoRowButton(TunnelIDEnum tunnelID) {
		EMButton btn = null;

		switch (tunnelID) {
		case Mplane:
			btn = getDeleteUndoRow1Button();
			break;
		case CUTplane:
			btn = getDeleteUndoRow2Button();
			break;
		case SSEplane:
			btn = getDeleteUndoRow3Button();
			break;
		default:
			btn = null;
		}
		return btn;
	}

	public void setDeleteButtonState(TunnelIDEnum tunnelID, boolean delete) {
		// A null tunnelID skips the lookup and the whole update, leaving every button unchanged.
		EMButton btn = null != tunnelID ? getDeleteUndoRowButton(tunnelID) : null;
		if (null != tunnelID) {
			// True turns the row button into an undo button, and false restores the delete icon
			// and command. For example, (CUTplane, true) gives row 2's button the undo icon and
			// the command CUTplane.getUndoButton().
			if (delete) {
				btn.setIcon(new EMImageIcon(ImagesPath.UNDO_TUNNELID_NORMAL_IMG));
				btn.setActionCommand(tunnelID.getUndoButton());
			} else {
				btn.setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
				btn.setActionCommand(tunnelID.getDeleteButton());
			}
		}
	}
	
	/**
	 * Disables the global check box and hides the button of every TunnelIDEnum constant. The two
	 * tables keep their current state.
	 */
	public void disableComponentInTransmission(){
		getMyGlobalIPSecCheckbox().setEnabled(false);
		TunnelIDEnum[] values = TunnelIDEnum.values();
		for(TunnelIDEnum tunnelIDEnum : values){
			EMButton btn = getDeleteUndoRowButton(tunnelIDEnum);
			btn.setVisible(false);
		}   
	}
	
	/**
	 * Built the same way as row 1's button, but its initial action command is the CU/T-plane
	 * delete command.
	 */
	public EMButton getDeleteUndoRow2Button() {
		if (deleteUndoRow2Button == null) {
			deleteUndoRow2Button = EMButton.getInstance();
			Dimension buttonSize = new Dimension(18,18);
			deleteUndoRow2Button.setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
			deleteUndoRow2Button.setPreferredSize(buttonSize);
			deleteUndoRow2Button.setMaximumSize(buttonSize);
			deleteUndoRow2Button.setMinimumSize(buttonSize);
			deleteUndoRow2Button.setActionCommand(TunnelIDEnum.CUTplane.getDeleteButton());
		}
		return deleteUndoRow2Button;

	}

	/**
	 * Built the same way as row 1's button, but its initial action command is the SSE-plane delete
	 * command.
	 */
	public EMButton getDeleteUndoRow3Button() {
		if (deleteUndoRow3Button == null) {
			deleteUndoRow3Button = EMButton.getInstance();
			deleteUndoRow3Button.setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
			Dimension buttonSize = new Dimension(18,18);
			deleteUndoRow3Button.setPreferredSize(buttonSize);
			deleteUndoRow3Button.setMaximumSize(buttonSize);
			deleteUndoRow3Button.setMinimumSize(buttonSize);
			deleteUndoRow3Button.setActionCommand(TunnelIDEnum.SSEplane.getDeleteButton());
		}
		return deleteUndoRow3Button;
	}

	/**
	 * Replaces the IKE table rows through the model's updateTableData; the table picks up the
	 * change from its model.
	 */
	public void setIKESASettingTable(List<IKESASettingData> ikeDataList) {
		getIKESASettingTableModel().updateTableData(ikeDataList);
	}
	
	/**
	 * Registers both models with the listener, which must not be null. Call this after
	 * construction, since the models are created in the constructor.
	 */
	public void setTableListener(PacketAbisSecurityUIListener acListener){
		acListener.registerTunnelSettingTable(getMyTunnelIPModel());
		acListener.registerIKESASettingTable(getIKESASettingTableModel());
	}

	/**
	 * Only repaints the tunnel table from its current model data. The model and the IKE table are
	 * not touched.
	 */
	public void validateTunnelIPTable(){
		getTunnelIPSettingTable().repaint();
	}

        public EMComboBoxEDT getDHGroupComboBoxEDT ( )
        {
		if ( myDHGroupCellCombobox == null )
		{
		    myDHGroupCellCombobox = EMComboBoxEDT.getInstance();
	            // Items are the DhGroupEnum string array. The combo box is reused as the DH group
	            // column editor.
	            DefaultComboBoxModel model = new DefaultComboBoxModel <> ( DhGroupEnum.getDHGroupStringArray() );
	            myDHGroupCellCombobox.setModel(model);
		}
		return myDHGroupCellCombobox;
        }

	public EMComboBoxEDT getIKESAEncryptComboBoxEDT ( )
	{
		if ( myIKESAEncrypCombobox == null )
		{
		    myIKESAEncrypCombobox = EMComboBoxEDT.getInstance();
		    // Items are the IkeSaEncryptAlgoIkeSaConfigEnum array; this combo box backs the
		    // encryption column editor.
		    DefaultComboBoxModel model = new DefaultComboBoxModel <> ( IkeSaEncryptAlgoIkeSaConfigEnum.getIKESaEncryptAlgArray() );
		    myIKESAEncrypCombobox.setModel(model);
		}
		return myIKESAEncrypCombobox;
	}

        /**
         * Starts hidden, with the error icon and empty text, so nothing shows until setErrorString
         * is called.
         */
        private EMLabel getErrorLabel() {
            if(myErrorLabel == null) {
                myErrorLabel = EMLabel.getInstance();
                myErrorLabel.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
                myErrorLabel.setVisible(false);
                myErrorLabel.setText("");
            }
            return myErrorLabel;
        }
        
        /**
         * Visibility and text are set together. Passing false hides the label but still stores the
         * given text.
         */
        public void setErrorString(String errorStr,boolean state){
            getErrorLabel().setVisible(state);
            getErrorLabel().setText(errorStr);
        }
}
