/*
 * Shows a modal dialog with a two-column table, one row per RMODConflictedData: a read-only port
 * label and a combo box for choosing the row's mode. Each row gets its own combo box and cell
 * editor, made before the table's renderer so that both can use the same row index. A choice made
 * in a combo box reaches the table model's setValueAt, which writes it straight into the caller's
 * data objects. Those objects are the same ones getRMODConflictedDatas returns, so the caller
 * reads the choices from them once the OK button has closed the dialog.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRowAlignLayout;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.guiutil.TableFocusListenerUtility;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;

import net.miginfocom.swing.MigLayout;

public class RMODConflictedDialog extends EMDialogEDT implements ActionListener{

    /**
     * This label is a literal, not taken from the resource bundle; setValueAt treats any value
     * other than the two shared labels as dedicated.
     */
    private static final String DEDICATED = "2G dedicated";
    /**
     * The labels are read once, when the class loads. The same strings fill the combo boxes, are
     * returned by getValueAt and are compared with equals in setValueAt, so the text shown and the
     * value stored always match.
     */
    protected static final String SHARED_WITH_LTE =
        CommissioningUtil.getFromResourceBundle(ResourceBundleType
                                                .SHARED_WITH_LTE);
    protected static final String SHARED_WITH_3G = 
        CommissioningUtil.getFromResourceBundle(ResourceBundleType
                                                .SHARED_WITH_3G);
    protected static final String USE_AS_SYNC = 
        CommissioningUtil.getFromResourceBundle(ResourceBundleType
                                                .USE_AS_SYNC);
    protected static final String USE_FOR_RM_CONN = 
        CommissioningUtil.getFromResourceBundle(ResourceBundleType
                                                .USE_FOR_RM_CONN);

    /**
     * The table model is given this same list, not a copy, so edits in the table change the
     * caller's objects.
     */
    protected List<RMODConflictedData> rmodConflictedDatas = null;
    private IDependency dep;
    /**
     * Holds one combo box per row, in list order, so mycombolist[row] is that row's box. It stays
     * null when the data list is null.
     */
    protected EMComboBoxEDT [] mycombolist;
    
    public RMODConflictedDialog(List<RMODConflictedData> rmodConflictedDatas) { 
        
        this.rmodConflictedDatas = rmodConflictedDatas;     
        // The default Dependency really shows the dialog; the second constructor lets a caller
        // supply its own.
        initialize(new Dependency());
    }
    
    public RMODConflictedDialog(List<RMODConflictedData> rmodConflictedDatas, IDependency dep) {
        
        this.rmodConflictedDatas = rmodConflictedDatas;     
        initialize(dep);
    }
    
    protected void initialize(IDependency dep)
    {
        EMLogger.logMethodEntry();
       
        this.dep = dep;
        
        // If the main controller can't be found, the Popup owner is used for centering instead;
        // centering is skipped only if parent ends up null.
        EMFrame parent = null;
        try {
            GUIServicesInterface appIf = (GUIServicesInterface)
                    ControllerRepository.
                            getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
            parent = appIf.getEMUIReference();
        } catch(Exception e) {
            parent = Popup.getOwner();
            EMLogger.logError("EMUIController reference is not found " +
                              "in ControllerRepository", e);
        }
        
        setTitle(getMessageFromResourceBundle
                (ResourceBundleType.RMOD_CONFLICTED_DIALOG_TITLE));
        setFont(EpsilonTheme.getFontC());
        setContentPane(getContentPnl());
        setResizable(false);
        setModal(true);
        // pack must run before getSize so the centering below uses the laid-out size.
        pack();
        if( parent != null ) {
            
            Rectangle bounds = parent.getBounds();            
            Dimension size = getSize();
            // Example: with parent bounds x=100, y=50, w=800, h=600 and a 300x200 dialog, the
            // location is (100+250, 50+200) = (350, 250).
            setLocation((bounds.x + (bounds.width - size.width) / 2), 
            		(bounds.y + (bounds.height - size.height) / 2));
        }
        
        // This comes last because, for a modal dialog, setVisible(true) blocks until dispose runs,
        // so everything before it must already be set up.
        dep.setDialogVisible(this); 
        
        EMLogger.logMethodExit();
    }  
    
    protected EMPanel getContentPnl() 
    {
        EMLogger.logMethodEntry();
        
        EMPanel contentPanel = EMPanel.getInstance();
        contentPanel.setLayout(new BorderLayout());
        contentPanel.setBackground(EpsilonTheme.getNewUserBackground());
        contentPanel.add(getMainPanel(), BorderLayout.CENTER);
        contentPanel.add(getBottomPnl(), BorderLayout.SOUTH);
        
        EMLogger.logMethodExit();
        
        return contentPanel;
    }

    private EMPanel getMainPanel() {
        
        EMPanel mainPanel = EMPanel.getInstance();
        // There is one column that fills the width; the message goes in row 0 and the scrolling
        // table in row 1, where it grows.
        mainPanel.setLayout(new MigLayout("","[grow,fill]","[][][grow][grow]"));
        mainPanel.add(getMessageLabel(),"cell 0 0");
        mainPanel.add(getTableScrollPane(),"cell 0 1,grow");
        
        return mainPanel;
    }

    private EMPanel getBottomPnl() {
        
        EMLogger.logMethodEntry();
        
        EMPanel myPlatyBottomPnl  = EMPanel.getInstance();
        myPlatyBottomPnl.setLayout(new EMRowAlignLayout());
        myPlatyBottomPnl.setBackground(EpsilonTheme.getBtnPnlBackground());
        myPlatyBottomPnl.setBorder(EpsilonTheme.getEpsilonPanelBorder());
        myPlatyBottomPnl.add(getOKButton(), BorderLayout.EAST);
        
        EMLogger.logMethodExit();
        
        return myPlatyBottomPnl;
    }

    private EMButton getOKButton() {
        
        EMButton okButton =EMButton.getInstance(getMessageFromResourceBundle
                       (ResourceBundleType.OK));
         okButton.addActionListener(this);
        
        return okButton;
    }
    
    /**
     * Only the OK button registers this listener. No save step is needed, because setValueAt has
     * already written each choice into the data objects.
     */
    public void actionPerformed(ActionEvent e) {
        dispose();
    }
    
    private EMScrollPane getTableScrollPane() {
        EMScrollPane scrollPanel = EMScrollPane.getInstance();
        // The preferred height of 100 keeps the table area small; the vertical scrollbar appears
        // when the rows don't fit.
        scrollPanel.setPreferredSize(new Dimension(50, 100));
        scrollPanel.setViewportView(getRMODConflictedTabel());
        scrollPanel.setVerticalScrollBarPolicy(
                ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);        
    
        return scrollPanel;
    }
    
    /* Shows the dialog; can be replaced to avoid the actual setVisible().
     */
    protected static interface IDependency {
        
        /**
         * Called once, at the end of initialize, after layout and positioning.
         */
        void setDialogVisible(JDialog dlg);
    }
    
    protected static class Dependency implements IDependency {

        public void setDialogVisible(JDialog dlg) {
            
            // Since initialize sets the dialog modal, this call blocks until actionPerformed
            // disposes the dialog.
            dlg.setVisible(true);
        }
    }
    /**
     * Returns the list given to the constructor, now carrying the user's choices.
     */
    public List<RMODConflictedData> getRMODConflictedDatas() {
        
        return rmodConflictedDatas;
    }

    /**
     * This method creates the label for the help message.
     * @return
     */
    protected EMLabel getMessageLabel() {
        EMLabel messageLabel = EMLabel.getInstance();
        messageLabel.setText(getMessageFromResourceBundle(
                ResourceBundleType.RMOD_CONFLICTED_DIALOG_MESSAGE));
        messageLabel.setFont(EpsilonTheme.getFontA());
        messageLabel.setBackground(EpsilonTheme.getNewUserBackground());
        messageLabel.setForeground(EpsilonTheme.getSystemText());
        return messageLabel;
    }
    
    /**
     * The order matters: createComboBoxAndCellEditor must run first, because it fills both editors
     * and mycombolist, and the renderer below copies mycombolist when it is created.
     */
    private EMTable getRMODConflictedTabel() {
        List<TableCellEditor> editors = new ArrayList<TableCellEditor>();
        createComboBoxAndCellEditor(editors);
        EMTable rmodConflictedTable = new EMTable() {
            @Override
            public TableCellEditor getCellEditor(int row, int column) {
                // The FRM column edits each row with that row's own editor.
                return column == 1 ? editors.get(row) : super.getCellEditor(row, column);
            }
        };
        rmodConflictedTable.setShowHorizontalLines(false);
        
        rmodConflictedTable.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
        rmodConflictedTable.setShowGrid(true);
        rmodConflictedTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
        RMODConflictedTableModel myTableModel = getTableModel();
        rmodConflictedTable.setModel(myTableModel);
        rmodConflictedTable.getSelectionModel().
               setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        rmodConflictedTable.setColumnSelectionAllowed(false);
        // Typing in a cell moves focus into the combo box editor.
        rmodConflictedTable.setSurrendersFocusOnKeystroke(true);
        rmodConflictedTable.setGridColor(EpsilonTheme.getWhite());
        rmodConflictedTable.getColumnModel().getColumn(1)
            .setCellRenderer(new DefaultTableCellRenderer() {

             EMComboBoxEDT[] ccmIntervalComboBoxlist = mycombolist;
             EMComboBoxEDT ccmIntervalComboBox;
            @Override
            public Component getTableCellRendererComponent(JTable table,
                    Object value, boolean isSelected, boolean hasFocus,
                    int row, int column) {

                    // Each time a row is rendered the column's editor is switched to that row's
                    // editor; an edit still takes the edited row's own editor (getCellEditor above).
                    // The editors list and mycombolist share row indexes.
                    rmodConflictedTable.getColumnModel().getColumn(1)
                            .setCellEditor(editors.get(row));
                if (column == 1) {                   
                    // One combo box per row serves as both renderer and editor component.
                    // setSelectedItem(value) makes it show the model's value; for example, a
                    // shared LTE row makes getValueAt return SHARED_WITH_LTE, which the box then
                    // selects.
                    ccmIntervalComboBox = ccmIntervalComboBoxlist[row];
                    ccmIntervalComboBox.setSelectedItem(value);
                }

                return ccmIntervalComboBox;
            }
        }); 
        TableFocusListenerUtility focusListener = new TableFocusListenerUtility(
                rmodConflictedTable);
        rmodConflictedTable.addFocusListener(focusListener);
        return rmodConflictedTable;
    }



    /**
     * Makes one combo box and one DefaultCellEditor for each row, in list order, so
     * editors.get(row) and mycombolist[row] belong to the same row. A null list leaves editors
     * empty.
     */
    protected void createComboBoxAndCellEditor(List<TableCellEditor> editors) {
        if (rmodConflictedDatas != null) {
            int index = 0;
            int conflictrmodsize = (rmodConflictedDatas.size());
            mycombolist = new EMComboBoxEDT[conflictrmodsize];
            Iterator<RMODConflictedData> It = rmodConflictedDatas.iterator();
            while (It.hasNext()) {
                mycombolist[index] = getFRMModeComboBox();
                RMODConflictedData data1 = It.next();                       
                // Peer SM port rows choose between the sync use and the RM connection use.
                if (data1 instanceof PeerSmPortConflictedData) {
                    mycombolist[index].addItem(USE_AS_SYNC);
                    mycombolist[index].addItem(USE_FOR_RM_CONN);
                }
                else {
                    // Other rows get DEDICATED plus one shared option: SHARED_WITH_LTE when the
                    // technology string equals LTE, otherwise SHARED_WITH_3G. The equals call
                    // requires the technology to be non-null here.
                    String sharedType = data1.getSharedMoTechnology();
                    mycombolist[index].addItem(DEDICATED);
                    if (sharedType.equals(TechnologyEnum.TECHNOLOGY_LTE
                                            .toString())) {
                         mycombolist[index].addItem(SHARED_WITH_LTE);
                     } else {
                         mycombolist[index].addItem(SHARED_WITH_3G);
                     }
                }
                // A DefaultCellEditor around a combo box ends the edit when an item is picked, and
                // the table then passes the item to setValueAt.
                DefaultCellEditor dec = new DefaultCellEditor(
                        mycombolist[index]);
                editors.add(dec);
                index++;
            }
        }
    }

    protected RMODConflictedTableModel getTableModel() {
        RMODConflictedTableModel tableModel = new RMODConflictedTableModel();
        tableModel.setRMODConflictedDatas(rmodConflictedDatas);
        return tableModel;
    }

    /**
     * Returns a new, empty, styled combo box on each call.
     */
    protected EMComboBoxEDT getFRMModeComboBox()  {
        EMComboBoxEDT frmModeComboBox = EMComboBoxEDT.getInstance();
        frmModeComboBox.setFont(EpsilonTheme.getFontA());
        frmModeComboBox.setBorder(EpsilonTheme.getEmptyBorder());
        frmModeComboBox.setBackground(Color.WHITE);
        return frmModeComboBox;
    }
    
    public void updateComboList(String [] combolist){
        for(int i=0; i < combolist.length; i++){
            getFRMModeComboBox().addItem(combolist[i]);
        }
    }
    /**
     * 
     * Table model for displaying the conflicted ports and their FRM modes
     * 
     */
    protected class RMODConflictedTableModel extends AbstractTableModel {

        private List<RMODConflictedData> rmodConflictedDatas = new ArrayList<RMODConflictedData>();
        /**
         * These column indexes must match the header order and the column 1 hard-coded in the
         * table's editor and renderer code.
         */
        protected int PORT_NO = 0;
        protected int FRM_MODE = 1;
        /**
         * Two headers, so getColumnCount returns 2.
         */
        protected String [] columnNames =  
            {
            getMessageFromResourceBundle(
                    ResourceBundleType.RMOD_CONFLICTED_DIALOG_TABLE_HEADER_PORT),
            getMessageFromResourceBundle(
                    ResourceBundleType.RMOD_CONFLICTED_DIALOG_TABLE_HEADER_FRM)
            };        

        public int getRowCount() {
            EMLogger.logMethodEntry();

            return rmodConflictedDatas.size();
        }

        protected void setRMODConflictedDatas(
                List<RMODConflictedData> rmodConflictedDatas) {
            EMLogger.logMethodEntry();
            this.rmodConflictedDatas = rmodConflictedDatas;
            EMLogger.logMethodExit();
        }

        public int getColumnCount() {
            return columnNames.length;
        }

        public String getColumnName(int col) {
            return columnNames[col];
        }

        public Object getValueAt(int rowIndex, int columnIndex) {
            EMLogger.logMethodEntry();

            // Each row uses the first item of its connection list, so that list must not be empty.
            // The port cell reads OPT_PREFIX, a space and the link id; for example, link id 3
            // gives the prefix followed by " 3".
            RMODConflictedData rmodConflictedData = rmodConflictedDatas.get(rowIndex);
            if (rmodConflictedData instanceof PeerSmPortConflictedData) {
                ConnectionItem connectionItem = (ConnectionItem) 
                        ((PeerSmPortConflictedData) 
                                rmodConflictedData).
                                        getPortInUseMo().getConnectionList().get(0);
                if (columnIndex == PORT_NO) {
                    return EMResourceBundle.getMessage(ResourceBundleType.OPT_PREFIX) +
                            " " + connectionItem.getLinkId();
                }
                // The sync flag chooses the label: true gives USE_AS_SYNC, false gives
                // USE_FOR_RM_CONN.
                if (((PeerSmPortConflictedData) rmodConflictedData)
                        .isSyncPortInUse()) {
                    return USE_AS_SYNC;
                }
                else {
                    return USE_FOR_RM_CONN;
                }
            } 
            else {
                ConnectionItem connectionItem = (ConnectionItem) rmodConflictedData
                        .getSharedMO().getConnectionList().get(0);
                if (columnIndex == PORT_NO) {
                    return EMResourceBundle.getMessage(ResourceBundleType.OPT_PREFIX) +
                            " " + connectionItem.getLinkId();
                } 
                if (rmodConflictedData.isSharedMO()) {
                    // A shared row shows SHARED_WITH_3G only when its technology equals the 3G
                    // string; any other value, null included, shows SHARED_WITH_LTE.
                    if (TechnologyEnum.TECHNOLOGY_3G.toString().equals(
                            rmodConflictedData.getSharedMoTechnology())) {
                        return SHARED_WITH_3G;
                    } else {
                        return SHARED_WITH_LTE;
                    }
                } else {
                    return DEDICATED;
                }
            }
        } 

        public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
            
            EMLogger.logError("aValue:" + aValue + ", rowIndex:" + rowIndex +
                    ", columnIndex:" + columnIndex);

            // Only the mode column is handled. The cast below relies on every combo item being a
            // String.
            if (columnIndex == FRM_MODE) {
                String frmMode = (String) aValue;
                RMODConflictedData rmodConflictedData = rmodConflictedDatas
                        .get(rowIndex);
                if (rmodConflictedData instanceof PeerSmPortConflictedData) {
                    boolean isSyncInUse = false;
                    // Only USE_AS_SYNC sets the flag; any other label clears it.
                    if (USE_AS_SYNC.equals(frmMode)) 
                        isSyncInUse = true;

                    EMLogger.logError("isSyncInUse:" + isSyncInUse);
                    ((PeerSmPortConflictedData) rmodConflictedData)
                            .setSyncPortInUse(isSyncInUse);
                } 
                else {
                          EMLogger.logError("");
                        boolean isShared = false;
                        // Maps the label back to the flag: either shared label gives true, and
                        // DEDICATED gives false. The technology isn't changed, so getValueAt still
                        // picks the shared label from the stored technology string.
                        if (SHARED_WITH_3G.equals(frmMode)
                                || SHARED_WITH_LTE.equals(frmMode))
                            isShared = true;

                        EMLogger.logError("isShared:" + isShared);
                        rmodConflictedData.setIsSharedMO(isShared);
                    }
            } 
        }
        
        public boolean isCellEditable(int row, int col) { 
            // Only the mode column accepts edits; the port label stays read-only.
            if (col == FRM_MODE)
                return true;
            else
                return false;
        }
    }
    /**
     * Gets the message from Resource Bundle
     * @param type
     * @return
     */
    protected String getMessageFromResourceBundle(ResourceBundleType type) {
        EMLogger.logMethodEntry();
        
        return EMResourceBundle.getMessage(type);
    }
}
