/*
 * Table model for six fixed traffic-plane rows, each holding an IPsec state, a child SA ID and an
 * IKE tunnel ID, where -1 means unset and shows as an empty cell. The rows live in one static
 * Vector shared by every instance; the constructor hands it to the superclass and then resets it
 * to disabled defaults, and updateDataTable refills it by plane. Edits arrive as strings through
 * setValueAt, which resolves a tunnel ID from the child SA configuration list, notifies the
 * listener and fires a cell update, so setListener must be called before any edit. The IPsec mode
 * decides whether row 1 stands for rows 1 to 4: updateProtectedTableCells merges those child SA
 * cells in shared mode, and reads, writes and mandatory checks on row 1 then cover all four.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity.model;

import com.nokia.ebts.eem.common.guiutil.tablemerge.AttributiveCellTableModel;
import com.nokia.ebts.eem.common.guiutil.tablemerge.CellSpan;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.packetabissecurity.IPSecState;
import com.nokia.ebts.eem.transmission.packetabissecurity.ProtectedTrafficPlaneTableListener;
import com.nokia.ebts.eem.transmission.packetabissecurity.util.PacketAbisSecurityUtility;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.jalsalor.widgets.table.PValidatableTableModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Model class of Traffic Plane Protection Table.
 */
public class TrafficPlaneProtectionTableModel extends AttributiveCellTableModel implements PValidatableTableModel  {
	
	//Child SA configuration data list
	List<ChildSAConfigurationData> childSAConfigurationDataList = null;
	
	/**
	 * Decides how row 1 behaves: PLANE_BASED treats every row alone, SHARED lets row 1 read, write
	 * and validate the child SA ID of rows 1 to 4 together.
	 */
	IPSecModeEnum myIPSecModeEnum = IPSecModeEnum.PLANE_BASED; 

	/**
	 * Column order and count follow the enum's declaration order; getColumnName indexes this array
	 * directly, so an index outside it throws.
	 */
	static TrafficPlaneProtectionColumnEnum [] columnNames = TrafficPlaneProtectionColumnEnum.values();
	
	ProtectedTrafficPlaneTableListener listener = null;

	@Override
	public int getRowCount() {
		
		EMLogger.logMethodEntry();
		
		EMLogger.logMethodExit();
		
		return myDatas.size();
	}
	
	/**
	 * Static, so every model instance reads and changes the same rows; indexes 0 to 5 hold the
	 * planes in the order defaultTable lays down, which updateDataTable relies on.
	 */
	private static final Vector<TrafficPlaneProtectionData> myDatas = new Vector<TrafficPlaneProtectionData>(6);
	
	//Rows must exist before the super constructor builds the cell attributes
	static {
		myDatas.add(new TrafficPlaneProtectionData(PlanesEnum.MPLANE, IPSecState.DISABLED,  -1 ,  -1));
		myDatas.add(new TrafficPlaneProtectionData(PlanesEnum.CPLANE, IPSecState.DISABLED,  -1 ,  -1));
		myDatas.add(new TrafficPlaneProtectionData(PlanesEnum.UCSPLANE, IPSecState.DISABLED,  -1 ,  -1));
		myDatas.add(new TrafficPlaneProtectionData(PlanesEnum.UPSPLANE, IPSecState.DISABLED,  -1 ,  -1));
		myDatas.add(new TrafficPlaneProtectionData(PlanesEnum.TOPPLANE, IPSecState.DISABLED,  -1 ,  -1));
		myDatas.add(new TrafficPlaneProtectionData(PlanesEnum.SSEPLANE, IPSecState.DISABLED,  -1 ,  -1));
	}
	
	/**
	 * The superclass gets the shared rows first; defaultTable then clears and refills that same
	 * Vector, discarding rows an earlier instance had loaded.
	 */
	public TrafficPlaneProtectionTableModel() {
		super(myDatas, convertToVector(columnNames));
		
		defaultTable();
	}

	@Override
	public int getColumnCount() {
		
		EMLogger.logMethodEntry();
		
		EMLogger.logMethodExit();
		
		return columnNames.length;
	}
	
	/**
	 * Appends to the shared rows and announces the new last index, e.g. with six rows it fires an
	 * insert for row 6.
	 */
	public void addRow(TrafficPlaneProtectionData rowData) {
		myDatas.add(rowData);
		this.fireTableRowsInserted(myDatas.size() - 1, myDatas.size() - 1);
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		
		EMLogger.logMethodEntry();
		
		EMLogger.logMethodExit();
		
		Object value = "";
		
		// Out-of-range rows return null, while a known row with an unmatched column falls to
		// default and returns the empty string.
		if (rowIndex >= 0 && rowIndex < getRowCount()) {
			
			TrafficPlaneProtectionData data = myDatas.get(rowIndex);
			
			TrafficPlaneProtectionColumnEnum column = TrafficPlaneProtectionColumnEnum.getTrafficPlaneProtectionColumnEnum(columnIndex);
			
			switch (column) {
			
			case PLANES_HEADING:
				value = data.getMyTrafficPlaneEnum().getUIString();
				break;
			case IPSEC_STATE_HEADING:
				value = data.getMyIPSecState().toString();
				break;
			case CHILD_SA_ID_HEADING:
				
				// In shared mode getCUTChildId derives one child SA ID from rows 1 to 4 for the
				// merged cell; a result of -1 shows as empty.
				if(IPSecModeEnum.SHARED == myIPSecModeEnum
						&& rowIndex == 1){
					int childId = this.getCUTChildId();
					value = childId == -1 ? "" : childId;
				} else {
					value = data.getMyChildSAId() == -1 ? "" : data.getMyChildSAId();
				}
				break;
			case IKE_TUNNEL_ID_HEADING:
				
				// Unlike the child SA column, row 1's tunnel ID is derived from rows 1 to 4 in
				// every mode, not only in shared mode.
				if(rowIndex == 1){
					int tunnelId = this.getCUTTunnelId();
					value = tunnelId == -1 ? "" : tunnelId;
				} else {
					value = data.getMyTunnelId() == -1 ? "" : data.getMyTunnelId();
					}
				break;
			default:
				break;
			}
			
		} else {
			return null;
		}
		
		return value;
	}
	
	@Override
	public String getColumnName(int columnIndex) {
		return columnNames[columnIndex].getStringValue();
	}
	
	@Override
	public boolean isMandatory(int row, int column) {
		
		EMLogger.logMethodEntry();
		
		TrafficPlaneProtectionData myData = myDatas.elementAt(row);
		
		IPSecState ipsecState = myData.getMyIPSecState();
		
		// Only the child SA column can be mandatory: it is required when the plane is ENABLED or
		// PROBE and its child SA ID is still -1.
		if(column == TrafficPlaneProtectionColumnEnum.CHILD_SA_ID_HEADING.getValue()){
			if(IPSecModeEnum.PLANE_BASED == myIPSecModeEnum){
				if((IPSecState.ENABLED == ipsecState || IPSecState.PROBE == ipsecState) && myData.getMyChildSAId() == -1){
					EMLogger.logMethodExit();
					return true;
				}
			} else if(IPSecModeEnum.SHARED == myIPSecModeEnum){
				//In shared mode, row 1 stands for the merged CUT plane rows 1 to 4
				if(row == 1){
					// Example: rows 1 to 3 DISABLED and row 4 ENABLED with child SA -1 makes row 1
					// mandatory even though row 1 itself is DISABLED.
					for(int i=1; i < 5; i++){
						
						myData = myDatas.elementAt(i);
						
						ipsecState = myData.getMyIPSecState();
						
						if((IPSecState.ENABLED == ipsecState || IPSecState.PROBE == ipsecState) && myData.getMyChildSAId() == -1){
							EMLogger.logMethodExit();
							return true;
						}
					}
				} else {
					if((IPSecState.ENABLED == ipsecState || IPSecState.PROBE == ipsecState) && myData.getMyChildSAId() == -1){
						EMLogger.logMethodExit();
						return true;
					}
				}
			}
		}
		EMLogger.logMethodExit();
		
		return false;
	}

	public boolean isMissing(int arg0, int arg1) {
		
		EMLogger.logMethodEntry();
		
		EMLogger.logMethodExit();
		
		return false;
	}

	public boolean isValid(int arg0, int arg1) {
		
		EMLogger.logMethodEntry();
		
		EMLogger.logMethodExit();
		
		return false;
	}
	
	@Override
	public void setValueAt(Object aValue, int row, int column) {
		// The row is fetched outside the try, so a bad row index throws instead of being logged.
		TrafficPlaneProtectionData data = myDatas.get(row);
		
		TrafficPlaneProtectionColumnEnum columnName = TrafficPlaneProtectionColumnEnum.getTrafficPlaneProtectionColumnEnum(column);
		
		try {
			switch (columnName) {
			
			case PLANES_HEADING:
				
				data.setMyTrafficPlaneEnum(PlanesEnum.getPlanesEnumFromUIString((String) aValue));
				break;
				
			case IPSEC_STATE_HEADING:
				
				data.setMyIPSecState(IPSecState.getIPSecState((String) aValue));
				break;
				
			case CHILD_SA_ID_HEADING:
				if(IPSecModeEnum.SHARED == myIPSecModeEnum){
					//In shared mode, a change on row 1 applies to the merged CUT plane rows 1 to 4
					if(row == 1){
						
						// After this loop data refers to row 4, and that row is what the listener
						// receives below.
						for(int i= 1; i < 5; i++){
							
							data = myDatas.get(i);
							
							// An empty string clears both IDs to -1; otherwise the text is parsed
							// and its tunnel looked up, e.g. "7" with child 7 configured on tunnel
							// 2 stores 7 and 2, and with no match stores 7 and -1.
							if("".equals((String) aValue)){
								data.setMyChildSAId(-1);
								data.setMyTunnelId(-1);
							} else {
								data.setMyChildSAId(Integer.valueOf((String) aValue));
								data.setMyTunnelId(getTunnelId(Integer.valueOf((String) aValue)));
							}
						}
					}else{
						
						if("".equals((String) aValue)){
							data.setMyChildSAId(-1);
							data.setMyTunnelId(-1);
						} else {
							data.setMyChildSAId(Integer.valueOf((String) aValue));
							data.setMyTunnelId(getTunnelId(Integer.valueOf((String) aValue)));
						}
					}
				} else {
					
					if("".equals((String) aValue)){
						data.setMyChildSAId(-1);
						data.setMyTunnelId(-1);
					} else {
						data.setMyChildSAId(Integer.valueOf((String) aValue));
						data.setMyTunnelId(getTunnelId(Integer.valueOf((String) aValue)));
					}
				}
				break;
			// isCellEditable never allows this column, but a direct call sets only the tunnel ID
			// and leaves the child SA ID as it was.
			case IKE_TUNNEL_ID_HEADING:
				if("".equals((String) aValue)){
					data.setMyTunnelId(-1);
				} else {
					data.setMyTunnelId(Integer.valueOf((String)aValue));
				}
				break;
			default:
				break;
			}
		} catch(Exception e){
			// Non-numeric text makes Integer.valueOf throw before any setter runs, so the row
			// keeps its old IDs while the listener and table are still notified below.
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		listener.notifyRowChanged(data, true);
		
		this.fireTableCellUpdated(row, column);
		
		EMLogger.logMethodEntry();
	
	}
	
	/**
	 * Spans column index 2 across rows 1 to 4 in the superclass's CellSpan attribute, so the table
	 * draws one child SA cell for those planes.
	 */
	public void mergeChildSAColumn() {
		CellSpan cellAttr = (CellSpan) getCellAttribute();
		
		cellAttr.combine(new int[] { 1, 2 ,3 ,4 },  new int[] { 2 });
	}
	
	public void splitChildSAColumn() {
		CellSpan cellAttr = (CellSpan) getCellAttribute();
		
		// Undoes the merge by splitting the span anchored at row 1, column 2.
		cellAttr.split(1, 2);
	}
	
	/**
	 * Swaps the row in place without firing a table event; updateDataTable fires one change after
	 * all replacements.
	 */
	public void updateRow(Object aValue, int rowIndex){
		myDatas.removeElementAt(rowIndex);
		myDatas.insertElementAt((TrafficPlaneProtectionData)aValue, rowIndex);
	}
	
	public void updateDataTable(List<TrafficPlaneProtectionData> dataList){
		myDatas.clear();
		// Resetting first means planes missing from dataList keep disabled defaults with -1 IDs;
		// if a plane appears twice, the later entry wins.
		defaultTable();
		
		for (TrafficPlaneProtectionData data : dataList) {
			PlanesEnum myTrafficPlaneEnum = data.getMyTrafficPlaneEnum();
			switch (myTrafficPlaneEnum) {
			case MPLANE:
				updateRow(data, 0);
				break;
			case CPLANE:
				updateRow(data, 1);
				break;
			case UCSPLANE:
				updateRow(data, 2);
				break;
			case UPSPLANE:
				updateRow(data, 3);
				break;
			case TOPPLANE:
				updateRow(data, 4);
				break;
			case SSEPLANE:
				updateRow(data, 5);
				break;

			default:
				break;
			}
		}
		
		this.fireTableDataChanged();
	}
	
	/**
	 * Rebuilds the six rows in fixed plane order, all DISABLED with -1 IDs, dropping any rows
	 * added by addRow.
	 */
	static void defaultTable() {
		myDatas.clear();
		//Default table Data
		myDatas.add(new TrafficPlaneProtectionData(PlanesEnum.MPLANE, IPSecState.DISABLED,  -1 ,  -1));
		myDatas.add(new TrafficPlaneProtectionData(PlanesEnum.CPLANE, IPSecState.DISABLED,  -1 ,  -1));
		myDatas.add(new TrafficPlaneProtectionData(PlanesEnum.UCSPLANE, IPSecState.DISABLED,  -1 ,  -1));
		myDatas.add(new TrafficPlaneProtectionData(PlanesEnum.UPSPLANE, IPSecState.DISABLED,  -1 ,  -1));
		myDatas.add(new TrafficPlaneProtectionData(PlanesEnum.TOPPLANE, IPSecState.DISABLED,  -1 ,  -1));
		myDatas.add(new TrafficPlaneProtectionData(PlanesEnum.SSEPLANE, IPSecState.DISABLED,  -1 ,  -1));
	}
	
	@Override
	public boolean isCellEditable(int row, int column) {
		
		// A standalone launch makes the whole table read-only; otherwise only the IPsec state and
		// child SA columns are editable.
		if(TransmissionUtilities.myContext == ContextType.LAUNCHED_STANDALONE)
		{
			return false;
		}else{
			return isCellEditTableForCommissioning(row, column);
		}
	}
	
	private boolean isCellEditTableForCommissioning(int row, int column) {

		if (column == TrafficPlaneProtectionColumnEnum.IPSEC_STATE_HEADING
				.getValue()
				|| column == TrafficPlaneProtectionColumnEnum.CHILD_SA_ID_HEADING
						.getValue()) {
			return true;

		} else {
			return false;
		}
	}
	
	/**
	 * @return the listener
	 */
	public ProtectedTrafficPlaneTableListener getListener() {
		return listener;
	}

	/**
	 * @param listener the listener to set
	 */
	public void setListener(ProtectedTrafficPlaneTableListener listener) {
		EMLogger.logMethodEntry();
		
		this.listener = listener;
		
		EMLogger.logMethodExit();
	}

	/**
	 * @return the childSAConfigurationDataList
	 */
	public List<ChildSAConfigurationData> getChildSAConfigurationDataList() {
		
		// Creates and keeps an empty list on first access; getTunnelId reads the field directly
		// and finds no tunnel while it is still null.
		if(null == childSAConfigurationDataList){
			childSAConfigurationDataList = new ArrayList<ChildSAConfigurationData>();
		}
		
		return childSAConfigurationDataList;
	}
	

	/**
	 * @param childSAConfigurationDataList the childSAConfigurationDataList to set
	 */
	public void setChildSAConfigurationDataList(List<ChildSAConfigurationData> childSAConfigurationDataList) {
		EMLogger.logMethodEntry();
		
		this.childSAConfigurationDataList = childSAConfigurationDataList;
		
		EMLogger.logMethodExit();
	}

	/**
	 * @return the myIPSecModeEnum
	 */
	public IPSecModeEnum getMyIPSecModeEnum() {
		return myIPSecModeEnum;
	}

	/**
	 * @param myIPSecModeEnum the myIPSecModeEnum to set
	 */
	public void setMyIPSecModeEnum(IPSecModeEnum myIPSecModeEnum) {
		EMLogger.logMethodEntry();
		
		this.myIPSecModeEnum = myIPSecModeEnum;
		
		EMLogger.logMethodExit();
	}
	
	public void updateProtectedTableCells(IPSecModeEnum ipSecMode){
		// The mode is stored before spans change, so later reads and edits on row 1 follow the
		// same mode as the merged or split cells.
		myIPSecModeEnum = ipSecMode;
		
		if(IPSecModeEnum.SHARED == ipSecMode){
			//Merge the child SA ID cells of the CUT plane rows 1 to 4
			mergeChildSAColumn();
		} else {
			splitChildSAColumn();
		}
	}

	/**
	 * Returns the tunnel ID configured for the given child SA in the child SA
	 * configuration data, or -1 if none is found.
	 */
	private int getTunnelId(int childSaId){
		
		if(null != childSAConfigurationDataList){
			for(ChildSAConfigurationData child: childSAConfigurationDataList){
				// The first entry with a matching child SA ID wins; later duplicates are ignored.
				if(childSaId == child.getChildSAId()){
					return child.getTunnelId();
				}
			}
		}
		
		return -1;
	}	
	/**
	 * Collects every row's child SA ID, copies out the sub-array from index 1 for the CUT planes,
	 * and reduces it to one value, passing -1 to getFirstNonExceptionValue.
	 */
	private int getCUTChildId(){
	
		int[] childIdArray = PacketAbisSecurityUtility.getChildSAArrayOfProtectedPlane(myDatas);
		
		int[] cutChildIdArray = TransmissionUtilities.copySubArray(childIdArray, 1,4);
		
		return PacketAbisSecurityUtility.getFirstNonExceptionValue(cutChildIdArray, -1);  
		
	}
	
	/**
	 * Same derivation as getCUTChildId, applied to the tunnel IDs.
	 */
	private int getCUTTunnelId(){
	
		int[] tunnelIdArray = PacketAbisSecurityUtility.getTunnelIDArrayOfProtectedPlane(myDatas);
		
		int[] cutTunnelIdArray = TransmissionUtilities.copySubArray(tunnelIdArray, 1,4);
		
		return PacketAbisSecurityUtility.getFirstNonExceptionValue(cutTunnelIdArray, -1);  
		
	}
}
