/*
 * Backs a Swing table of RF chains with one ModuleConfigTableRowData per row and three columns:
 * chain name, a radio-master check box and a protecting port. Callers load the row vector with
 * setModelData and then refresh per-row flags through the update methods. Each update method turns
 * the last character of a chain name into a LinkIdEnum and looks that key up in a map or an
 * RFChain set supplied by the caller. isCellEditable and setValueAt read and write those same row
 * flags, so the updates need to run before the user edits. Changing the master box also sets the
 * process-wide dedicated flag in MEManagedObjectUtil. getErrorProtectingPortList and
 * isDataValidForProtectingPort check the protecting-port column for repeats.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.btscommissioning.RMOD3GVersusLTLEConflictedDialog;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * Column indices are fixed: 0 is the chain name, 1 the radio master (Boolean) and 2 the protecting
 * port; any other index reads as an empty string and is never editable.
 */
public class ModuleConfigTableModel extends AbstractTableModel
{
    private String[]                      columnNames;
    /**
     * Held by reference, not copied, so the caller of setModelData and this model share the same
     * vector and row objects.
     */
    private Vector<ModuleConfigTableRowData> data;
    private boolean is3GSMODPresent = false;
    private static final int COLUMN_ONE = 1;
    private static final int COLUMN_ZERO = 0;

    public ModuleConfigTableModel()
    {
        // Header texts are looked up once here; the array length of 3 is what getColumnCount
        // reports.
        columnNames = new String[3];
        columnNames[0] = EMResourceBundle.getMessage(ResourceBundleType.MODULE_RF_CHAIN);
        columnNames[1] = EMResourceBundle.getMessage(ResourceBundleType.MODULE_RADIO_MASTER);
        columnNames[2] = EMResourceBundle.getMessage(ResourceBundleType.PROTECTING_PORT);
        data = new Vector<ModuleConfigTableRowData>();
    }

    @Override
    public int getColumnCount()
    {
        return columnNames.length;
    }

    @Override
    public int getRowCount()
    {
        return data.size();
    }

    @Override
    public String getColumnName(int col)
    {
        return columnNames[col];
    }

    /**
     * Returns the row object itself, so changes made to it by the caller change what the table
     * shows on the next repaint.
     */
    public ModuleConfigTableRowData getRowData(int row)
    {
        return data.get(row);
    }

    @Override
    public Object getValueAt(int row, int col)
    {
        /*-
         * This method will be invoked for repaint of the table,
         * by adding row or deletion of row from the table,
         * The method setModelData is used to update the value of the table.
         */
        if (0 == col)
            return data.get(row).getChainName();
        else if (1 == col)
            return data.get(row).isRadioMaster();
        else if (2 == col)
            return data.get(row).getProtectingPort();
        // Any column index other than 0, 1 or 2 falls through to an empty string.
        return "";
    }

    /*- 
     * JTable uses this method to determine the default renderer/
     * editor for each cell.  If we didn't implement this method,
     * then the isRadioMaster column (Boolean) is going to be set as a String
     * object.
    */
    @Override
    public Class getColumnClass(int c)
    {
        if(c == 1)
        {
            return Boolean.class;
        }
        return String.class;
    }

    /*
     * Don't need to implement this method unless your table's
     * editable.
     */
    @Override
    public boolean isCellEditable(int row, int col)
    {
        EMLogger.logMethodEntry();
        boolean result =false;
        
        // Chain name and protecting port are editable only for rows that updateProtectingPortCol
        // has marked as existing chains.
        if (0 == col)
        {
            result =data.get(row).isExistingChain();
        }
        else if (1 == col)
        {
            // Column 1 rule: a row with a 3G radio module that has not been made dedicated is
            // editable; otherwise only a row whose master box is cleared is editable, so a checked
            // box cannot be cleared here. isMakeDedicated and isRadioMaster are unboxed below and
            // must not be null when reached.
            Boolean is3GPresent = data.get(row).is3GRMODPresent();
            Boolean isMakeDedicated =  data.get(row).isMakeRFMDedicated();
            Boolean isSharingAllowedForRadioModulefor3RAT = data.get(row).isSharingAllowedForRadioModulefor3RAT();
            
            if((null != is3GPresent) && 
                    is3GPresent && 
                    !isMakeDedicated)
            {
                result =true;
            }
            else
            {
            	ModuleConfigTableRowData rowData =  data.get(row);
            	result =!rowData.isRadioMaster();
            }
            
            // Unless BTSName.isFC() or BTSName.isGF() is true, the sharing settings can override
            // the result: a null sharing flag, or sharing disallowed with no shared technology,
            // makes the box read-only. Example: sharing flag false and shared_tech null give false
            // even when the 3G branch above gave true.
            if(!(BTSName.isFC()||BTSName.isGF()))
            {
                TechnologyEnum sharedTech = data.get(row).getShared_tech();
                if(null ==isSharingAllowedForRadioModulefor3RAT ||(!isSharingAllowedForRadioModulefor3RAT && (null == sharedTech ) ))
                {
                    result = false;
                }
            }
        }
        else if (2 == col)
        {
            result = data.get(row).isExistingChain();
        }
        EMLogger.logMethodExit();
        return result;
    }

    /*
     * Don't need to implement this method unless your table's
     * data can change.
     */
    @Override
    public void setValueAt(Object value, int row, int col)
    {
        // Edits to column 0 are not stored; for them the method only fires the cell-updated event
        // below.
        if (null != data && 0 != col)
        {
            if (COLUMN_ONE == col)
            {
                /*- For 3G Radio Moderator update the make rfmoddedicated value*/
                if ((Boolean) value)
                {
                    // showing dialog box in the UI.
                    boolean confirmed = showsFRMDedicationConfirmationDialog();
                    // Declining the dialog leaves the row unchanged, and the event below repaints
                    // the box from the old value, so it stays unchecked.
                    if(confirmed)
                    {
                        data.get(row).setRadioMaster((Boolean) value);
                        data.get(row).setMakeRFMDedicated((Boolean) value);
                        MEManagedObjectUtil.setMakeRFMDedicated(true);
                        // Making the row dedicated also clears any shared technology.
                        data.get(row).setShared_tech(null);
                    }

                }
                else
                {
                    // Clearing the box switches the row to sharing: the shared technology defaults
                    // to the peer technology, and a dialog lets the user choose only when a
                    // dedicated module exists for both LTE and 3G. That flag starts null in the
                    // row and is unboxed by the if below, so it must be set before this branch
                    // runs.
                    TechnologyEnum tech = data.get(row).getPeerTech();
                    
                    //For LTE and 3G, if 3G is dedicated, we pop up dialog box for user to select
                    if(data.get(row).isDedicatedRmodPresenceLTEand3G())
                    {
                        RMOD3GVersusLTLEConflictedDialog dlg = new RMOD3GVersusLTLEConflictedDialog(data.get(row).getChainName());
                        tech = dlg.getChosenTechnology();
                        EMLogger.logInfo("tech:" + tech);
                    }
                    data.get(row).setShared_tech(tech);
                    
                    data.get(row).setRadioMaster((Boolean) value);
                    // As in the confirmed branch, the process-wide flag is set to true, so any
                    // change to the master column sets it, not only a change to dedicated.
                    MEManagedObjectUtil.setMakeRFMDedicated(true);
                }
            }
            else if (2 == col)
            {
                // Stored as text via toString, so the value passed in must not be null.
                data.get(row).setProtectingPort(value.toString());
            }

        }

        // Fires on every call, including ignored column-0 edits and declined dialogs, so the table
        // always re-reads the cell from the row.
        fireTableCellUpdated(row, col);
    }

    /**
     * Shows a confirmation dialog for the changes in radio Module master
     * @return true if the user clicks on the make dedicated button, or else false.
     */
    private boolean showsFRMDedicationConfirmationDialog()
    {
        try
        {
            String command = "";
            String dedicatedBtnLabel = EMResourceBundle.getMessage(ResourceBundleType.MAKE_FRM_DEDICATED_LABEL);
            command = Popup.confirmationYesNoDialog(
                    EMResourceBundle.getMessage(ResourceBundleType.SHARED_OR_DEDICATED_HEADER),
                    EMResourceBundle.getMessage(ResourceBundleType.SHARED_OR_DEDICATED_CONF_STRING),
                    EMResourceBundle.getMessage(ResourceBundleType.SHARED_OR_DEDICATED_TITLE),
                    dedicatedBtnLabel,
                    EMResourceBundle.getMessage(ResourceBundleType.FRM_DEDICATION_DIALOG_CANCEL_LABEL));
            // Any other answer, including the cancel button, counts as a refusal; the match is on
            // the exact label text from the bundle.
            if (!command.equals(dedicatedBtnLabel))
            {
                return false;
            }
        }
        catch (EMException e)
        {
            // A dialog failure is logged and treated as a refusal, so the row stays unchanged.
            EMLogger.logError(e.getStackTrace().toString(), e);
            return false;
        }
        
        return true;
    }
    
    public void setModelData(Vector<ModuleConfigTableRowData> tableData)
    {
        // Swaps in the caller's vector and tells the JTable to re-read the row count and every
        // cell.
        data = tableData;
        fireTableDataChanged();
    }
    
    /**
     * Updates the shared status of each row from the given map.
     */
    public void updateRFChainSharedMap(HashMap<LinkIdEnum, Boolean> map)
    {
        
        if(null != map && null != data)
        {
            for(ModuleConfigTableRowData row : data)
            {
            	LinkIdEnum linkId = null;
            	try {
                    
                     String chainName = row.getChainName();
                     // The link is the chain name's last character. An empty name makes
                     // substring(-1) throw, and that row is logged and skipped. A link with no map
                     // entry sets shared to null.
                     linkId = LinkIdEnum.getLinkIdEnum(String.valueOf(chainName.substring(chainName.length() - 1)));
				} catch (Exception e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
					continue;
				}
	                Boolean shared = map.get(linkId);
	                row.setShared(shared);
            }
        }
    }

	/**
	 * Sets each row's 3G-module flag from the map, but only where the RFChain scan below keeps the
	 * map value. A row left without 3G that is not master is switched to master.
	 */
	public void update3GprasenceAtLink(HashMap<LinkIdEnum, Boolean> map, TreeSet<RFChain> rfChainList) {
		if (null != map && null != data) {
			for (ModuleConfigTableRowData row : data) {
				LinkIdEnum linkId = null;
				try {
					String chainName = row.getChainName();
					linkId = LinkIdEnum.getLinkIdEnum(String.valueOf(chainName.substring(chainName.length() - 1)));
				} catch (Exception e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
					continue;
				}
				Boolean is3GPrasent = map.get(linkId);
				// With an empty RFChain set, every row whose link could be parsed gets false.
				if(rfChainList.isEmpty())
				{
				    is3GPrasent = false;
				}
				
				// The scan keeps the map value only when it reaches a chain with this link and a
				// non-empty FRM list, and then stops. Each chain for another link before that sets
				// false, and a matching chain without FRMs leaves the value as it was. Example:
				// the set yields link A then link B, and the row is B with 2 FRMs. A sets false,
				// then B restores map.get(B) and breaks.
				for(RFChain rfChain : rfChainList)
				{
				    if(rfChain.getLinkID().equals(linkId))
				    {
				        if(rfChain.getFRMList().length>0)
				        {
				            is3GPrasent = map.get(linkId);
				            break;
				        }
				    }
				    else
				    {
				        is3GPrasent = false;
				    }
				}
				row.setIs3GRMODPresent(is3GPrasent);
				// This unboxes both is3GPrasent and isRadioMaster, so neither may be null here. No
				// table event is fired, so the caller must repaint after the forced master change.
				if (!is3GPrasent && !row.isRadioMaster())
				{                            
                    row.setRadioMaster(true);
				}
			}
		}
	}

	/**
	 * Copies each row's make-dedicated flag from the map, keyed by the chain name's last
	 * character. Empty names are skipped before parsing, and a name that does not map to a
	 * LinkIdEnum is logged and skipped. A link absent from the map stores null, which
	 * isCellEditable unboxes for rows with 3G present. No table event is fired.
	 */
	public void updateRFChainMakeDedicatedMap(HashMap<LinkIdEnum, Boolean> map) {

		EMLogger.logMethodEntry();

		String EMPTY_STRING = "";
		if (null != map) 
		{
			for (ModuleConfigTableRowData row : data)
			{
				String chainName = row.getChainName();
				if(!chainName.equals(EMPTY_STRING))
					{
					String linkID = chainName.substring(chainName.length() - 1,chainName.length());
					LinkIdEnum linkId = null;
					try {
						linkId = LinkIdEnum.getLinkIdEnum(linkID);
					} catch (Exception e) {
						EMLogger.logError(e.getStackTrace().toString(), e);
						continue;
					}
						Boolean isMakeDedicated = map.get(linkId);
						row.setMakeRFMDedicated(isMakeDedicated);

					}
			}
		}
		EMLogger.logMethodExit();
	}

	public void update3GSMODPresence(boolean is3GSMODPresent) {
		
		this.is3GSMODPresent = is3GSMODPresent;

	}

	/**
	 * Marks a row as an existing chain when some RFChain has its link and at least one FRM. It
	 * only ever sets true, so rows are cleared beforehand by
	 * updateProtectingOnCompositeCellChange, and no table event fires. The link is parsed inside
	 * the inner loop, so a parse failure moves on to the next RFChain rather than the next row.
	 */
	public void updateProtectingPortCol(TreeSet<RFChain> rfChainList) {

		EMLogger.logMethodEntry();

		for (ModuleConfigTableRowData row : data)
		{
			for(RFChain rfChain : rfChainList)
			{
				LinkIdEnum linkId = null;
				try {
					String chainName = row.getChainName();
					linkId = LinkIdEnum.getLinkIdEnum(String.valueOf(chainName.substring(chainName.length() - 1)));
				} catch (Exception e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
					continue;
				}
	
			    
			    if(rfChain.getLinkID().equals(linkId))
			    {
			        if(rfChain.getFRMList().length>0)
			        {
			            row.setExistingChain(true);
			            break;
			        }
			    }
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Resets every row to not-existing with the none port, which makes columns 0 and 2 read-only
	 * until updateProtectingPortCol marks chains again, then repaints the whole table.
	 */
	public void updateProtectingOnCompositeCellChange() {
		
		for (ModuleConfigTableRowData row : data) {
			row.setExistingChain(false);
			row.setProtectingPort(EMResourceBundle.getMessage(ResourceBundleType.NONE_PORT_TYPE));
        }
        fireTableDataChanged();
    }

	/**
	 * Reports repeats against one reference port: the first row whose port is not the none value
	 * becomes the reference, and each later row with that same port adds it to the list. Example:
	 * ports none, X, Y, X give reference X and the result [X]; no rows give an empty list.
	 */
	public ArrayList<String> getErrorProtectingPortList()
	{
		ArrayList<String> ret = new ArrayList<String>();
		String protectingPort = EMResourceBundle.getMessage(ResourceBundleType.NONE_PORT_TYPE);
		
	       for (ModuleConfigTableRowData row : data) {
	    	   if(protectingPort.equals(EMResourceBundle.getMessage(ResourceBundleType.NONE_PORT_TYPE)))
	    	   {
	    		   protectingPort = row.getProtectingPort();
	    		   continue;
	    	   }
	    	   
	    	   if(protectingPort.equals(row.getProtectingPort()))
	    	   {
	    		   ret.add(protectingPort);
	    	   }
        }
	    return ret;
	}

	/**
	 * True exactly when getErrorProtectingPortList finds nothing; the list is rebuilt on every
	 * call.
	 */
	public boolean isDataValidForProtectingPort()
	{
		boolean ret = true;
		if(getErrorProtectingPortList().size()>0)
		{
			ret = false;
		}
		return ret;
			
	}
}
