/*
 * Shows the same module rows as ModuleConfigTableModel in two columns, chain name and radio
 * master, with no protecting-port column. It declares its own columnNames and data fields, which
 * hide the parent's, and every method overridden here uses these fields. The parent constructor
 * still builds its three headers and its own empty vector. Inherited methods that are not
 * overridden, such as updateProtectingPortCol and getErrorProtectingPortList, read the parent's
 * vector, which setModelData here does not fill. Editing follows the parent's 3G and dedicated
 * rules without the base-station and sharing-technology checks.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;

import java.util.HashMap;
import java.util.TreeSet;
import java.util.Vector;

public class ModuleConfigTableModelFC extends ModuleConfigTableModel
{
    /**
     * Hides the parent's header array; its size of 2 is what getColumnCount reports, so only
     * columns 0 and 1 are shown.
     */
    private String[]                      columnNames = new String[2];
    /**
     * Hides the parent's row vector; every method overridden in this class reads and writes this
     * one.
     */
    private Vector<ModuleConfigTableRowData> data;

    public ModuleConfigTableModelFC()
    {
        columnNames[0] = EMResourceBundle.getMessage(ResourceBundleType.MODULE_RF_CHAIN);
        columnNames[1] = EMResourceBundle.getMessage(ResourceBundleType.MODULE_RADIO_MASTER);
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

    @Override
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
        // Only columns 0 and 1 have values; any other index reads as an empty string.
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
        // Column 0 follows the row's existing-chain flag; columns other than 0 and 1 are
        // read-only.
        if (0 == col)
        {
            return data.get(row).isExistingChain();
        }
        else if (1 == col)
        {
            // Same rule as the parent's column 1 but with no base-station or sharing check. It is
            // editable when a 3G module is present and not made dedicated, otherwise only while
            // the master box is cleared. Example: 3G present and made-dedicated false give true;
            // no 3G and master true give false. Both Boolean getters are unboxed, so they must not
            // be null here.
            Boolean is3GPresent = data.get(row).is3GRMODPresent();
            Boolean isMakeDedicated =  data.get(row).isMakeRFMDedicated();
            if((null != is3GPresent) && 
                    is3GPresent && 
                    !isMakeDedicated)
            {
                return true;
            }
            else
            {
            	ModuleConfigTableRowData rowData =  data.get(row);
            	return !rowData.isRadioMaster();
            }
        }
        return false;
    }

    /*
     * Don't need to implement this method unless your table's
     * data can change.
     */
    @Override
    public void setValueAt(Object value, int row, int col)
    {
        if (null != data && 0 != col)
        {
            // Only column 1 is stored; edits to any other column just fire the update event below.
            if (1 == col)
            {
                /*- For 3G Radio Moderator update the make rfmoddedicated value*/
                if ((Boolean) value)
                {
                    // showing dialog box in the UI.
                    boolean confirmed = showsFRMDedicationConfirmationDialog();
                    // On decline nothing changes, and the event below repaints the old value.
                    if(confirmed)
                    {
                        data.get(row).setRadioMaster((Boolean) value);
                        data.get(row).setMakeRFMDedicated((Boolean) value);
                        // Unlike the parent, the shared technology is left untouched when the row
                        // is made dedicated.
                        MEManagedObjectUtil.setMakeRFMDedicated(true);
                    }

                }
                else
                {
                    // Clearing the box only sets master to false and chooses no shared technology,
                    // but the process-wide dedicated flag is still set to true.
                    data.get(row).setRadioMaster((Boolean) value);
                    MEManagedObjectUtil.setMakeRFMDedicated(true);
                }
            }
        }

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
            // Only the exact dedicated-button label from the bundle counts as consent; cancel or
            // any other answer returns false.
            if (!command.equals(dedicatedBtnLabel))
            {
                return false;
            }
        }
        catch (EMException e)
        {
            // Logs the exception message with the exception, then treats the failure as a refusal.
            EMLogger.logError(e.getMessage(), e);
            return false;
        }
        
        return true;
    }
    
    @Override
    public void setModelData(Vector<ModuleConfigTableRowData> tableData)
    {
        // Sets only this class's vector; the parent's data field keeps the empty vector made by
        // its constructor.
        data = tableData;
        fireTableDataChanged();
    }
    
    /**
     * Updates the shared status of each row from the given map.
     */
    @Override
    public void updateRFChainSharedMap(HashMap<LinkIdEnum, Boolean> map)
    {
        
        if(null != map && null != data)
        {
            for(ModuleConfigTableRowData row : data)
            {
            	LinkIdEnum linkId = null;
            	try {
                    
                     String chainName = row.getChainName();
                     // The link is the chain name's last character. Rows whose name fails to parse
                     // are logged and skipped, and a link absent from the map sets shared to null.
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

	@Override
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
				if(rfChainList.isEmpty())
				{
				    is3GPrasent = false;
				}
				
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
				if (!is3GPrasent && !row.isRadioMaster())
				{                            
                    row.setRadioMaster(true);
				}
			}
		}
	}

	@Override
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

}
