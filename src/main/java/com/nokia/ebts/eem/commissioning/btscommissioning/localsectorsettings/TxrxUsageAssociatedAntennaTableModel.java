/*
 * Table model for the antennas associated with a local sector, with three columns: friendly name,
 * maximum capacity shown as "N TRX", and TX/RX usage. The usage column reads from and writes to
 * the current local sector's usage map, keyed by antenna friendly name, and falls back to the
 * first usage value when an entry is empty. Only the usage column can be edited, and only when
 * more than one antenna is listed, more than one local sector exists, no diversity antenna is in
 * use and the current sector is found to be in a MOBSS configuration. That last check also flags
 * every matching sector through setisMOBSSConfig.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.constants.ResourceBundleTypeSuper;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.TxRxUsageEnum;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class TxrxUsageAssociatedAntennaTableModel extends LocalSectorAssociatedAntennaTableModel {
    private static final long serialVersionUID = 3019306819109180165L;
    private static final int ROW_ONE = 1;
    private static final int COULUMN_TWO = 2;
    private LocalSectorDataModel localSectorDataModel;
    
    /**
     * Headers are read from the resource bundle once per instance, and their count fixes
     * getColumnCount.
     */
    private String[] myHeaders = { 
            CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMMISSIONING_LSECT_ASSOCIATED_ANT_COL_1),
            CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMMISSIONING_LSECT_ASSOCIATED_ANT_COL_2),
            CommissioningUtil.getFromResourceBundle(ResourceBundleType.LOCAL_SECTOR_ASSOCIATED_ANTENNAS_TABLE_COLUMN_3_TXRX)
            };
    
    public TxrxUsageAssociatedAntennaTableModel(ArrayList<AntennaLine> antennaLineList,
			LocalSectorDataModel myLocalSectorDataModel) {
		super(antennaLineList);
		this.localSectorDataModel= myLocalSectorDataModel;
	}

	@Override
	public int getRowCount() {
		// Always reports at least one row: with no antennas the table shows one placeholder row
		// whose cells are empty strings.
		return antennaLineList.size() < ROW_ONE ? ROW_ONE : antennaLineList.size();
	}

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        
        boolean isMoreThanOneAntennasPresent = (antennaLineList.size() > ROW_ONE);
        
        if (COULUMN_TWO != columnIndex)
            return false;
        
        // The && chain stops at the first false test, so the costly pairwise sector scan in
        // isMOBSSConfig runs only when all the cheaper conditions pass.
        return isMoreThanOneAntennasPresent  && !onlyOneSectorPresent() && !isDivAntInUse() && isMOBSSConfig();
    }

    /*
     * Method to check whether any divAntenna is in use
     */
    private boolean isDivAntInUse() {
        // Collects the distinguished-name index of each associated antenna of the current local
        // sector that has a managed object; antennas without one are skipped.
        ArrayList<Integer> resourceItemList = new ArrayList<Integer>();
        LocalSectorHelper localSectorHelper = new LocalSectorHelper(localSectorDataModel.getCurrentLocalSector());

        for (AntennaLine antennaLine : localSectorHelper.getAllAssociatedAntennas()) {
            if (antennaLine.getAntlMO() != null) {
            	resourceItemList.add(Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(antennaLine.getAntlMO().getMyDistNameAtrb())));
            }
        }
        return MEManagedObjectUtil.isDivAntennaInUse(resourceItemList, localSectorDataModel.getScfDataModel());
    }
    
    /*
     * This function returns boolean based on whether MOBSS configuration is applied or not
     */
    private boolean isMOBSSConfig() 
    {
        // Compares every ordered pair of distinct sectors. A pair counts as MOBSS when the
        // intersection of their antenna lists is non-empty and as long as both lists. For example,
        // with sector 1 {A,B}, sector 2 {A,B} and sector 3 {A}, pair 1–2 yields {A,B} (size 2 = 2
        // = 2) and both are recorded, while pair 1–3 yields {A}, size 1 against 2, so sector 3 is
        // not recorded.
        ArrayList<AntennaLine> commonAntennaList = new ArrayList<AntennaLine>();
        Set<Integer> localSectorIds = new HashSet<Integer>();
        boolean isMobssConfig = false;
        try
        {
        Integer currentLocalSectorId = Integer.parseInt(MEManagedObjectUtil.getLSectDistNameIndex(localSectorDataModel.
        		getCurrentLocalSector().getLocalSectorMO().getMyDistNameAtrb()));
        
        for(LocalSector lsect1 : localSectorDataModel.getlocalSectorList())
        {
        	Integer lsectIndex1 = Integer.parseInt(MEManagedObjectUtil.getLSectDistNameIndex(
        			lsect1.getLocalSectorMO().getMyDistNameAtrb()));

            for(LocalSector lsect2 : localSectorDataModel.getlocalSectorList())
            {
            	Integer lsectIndex2 = Integer.parseInt(MEManagedObjectUtil.getLSectDistNameIndex(
            			lsect2.getLocalSectorMO().getMyDistNameAtrb()));
            	
            	// The working list is refilled from lsect1 for each inner pass and cleared at the
            	// end of the pass, so every pair starts from lsect1's full list.
            	commonAntennaList.addAll(localSectorDataModel.getAssociatedAntennaList(lsect1));
            	
            	// Skips pairing a sector with itself and any lsect2 already recorded; matching
            	// relies on AntennaLine equality through retainAll.
            	if(!lsectIndex1.equals(lsectIndex2) && (localSectorIds.isEmpty() || !localSectorIds.contains(lsectIndex2)))
            	{
                    commonAntennaList.retainAll(localSectorDataModel.getAssociatedAntennaList(lsect2));
                    
                    if((!commonAntennaList.isEmpty()) && (commonAntennaList.size() == localSectorDataModel.getAssociatedAntennaList(lsect1).size()) &&
                            (commonAntennaList.size() == localSectorDataModel.getAssociatedAntennaList(lsect2).size()))
                    {
                    	localSectorIds.add(lsectIndex1);
                        // Flags persist on the LocalSector objects, and this method only ever sets
                        // them to true.
                        lsect1.setisMOBSSConfig(true);
                        localSectorIds.add(lsectIndex2);
                        lsect2.setisMOBSSConfig(true);
                    }
            	}
                commonAntennaList.clear();
            }
        }
        // Only the current sector's membership decides the result, although flags may have been
        // set on other sectors during the scan.
        isMobssConfig = localSectorIds.contains(currentLocalSectorId);
        }
        catch(NumberFormatException numEx)
        {
            // A non-numeric index leaves the result false, while flags already set before the
            // failure stay set.
            EMLogger.logError(numEx.getMessage(), numEx);
        }
        return isMobssConfig;
    }
    
    /*
     * Function to return true if at most one sector is in the configuration
     */
    private boolean onlyOneSectorPresent() {
        // A missing model or sector list is treated as a single sector, which keeps the usage
        // column read-only.
        return (localSectorDataModel == null || localSectorDataModel.getlocalSectorList() == null
        		|| localSectorDataModel.getlocalSectorList().size() <= 1);
    }
    
    @Override
    public boolean isValid(int row, int column) {
        return true;
    }

    @Override
    public String getColumnName(int col) {
        return myHeaders[col];
    }

    @Override
    public int getColumnCount() {
        return myHeaders.length;
    }
    
    @Override
    public String getValueAt(int rowIdx, int colIdx) {
        // Rows past the end of the list, such as the placeholder row, return an empty string.
        String val = "";
        if (antennaLineList.size() > rowIdx) {
            AntennaLine antennaLine = (AntennaLine) antennaLineList.get(rowIdx);
            switch (colIdx) {
                case 0:
                    // FriendlyName
                    val = antennaLine.getFriendlyName();
                    break;
                case 1:
                    // Number of TRX
                    val = getMaxCpacity(antennaLine);
                    break;
                case 2:
                    // TX/RX usage

                    val = getValIfTXRXUsageMapPresent(antennaLine);
                    
                    // A null or blank entry is shown as the first usage value, the same text the
                    // renderer shows for non-editable cells.
                    val = ((val != null && val.trim().length() != 0) ? val:TxRxUsageEnum.TXRX_USAGE_1.toString());
                    
                    break;

                default:
                    break;
            }
        }
        return val;
    }

    /**
     * A friendly name missing from the map yields null, which getValueAt replaces with the
     * default; map values are cast to String.
     */
    private String getValIfTXRXUsageMapPresent(AntennaLine antennaLine) {
        if (isTXRXUsageMapPresent()) {
            return (String) localSectorDataModel.getCurrentLocalSector()
                    .getlocalSectorAssociatedAntTXRXUsageMap().get(antennaLine.getFriendlyName());
        }
        return "";
    }

    /**
     * Appends " TRX" unless the value is empty or equals the NA text ignoring case: "4" becomes "4
     * TRX", while the NA text is returned unchanged.
     */
    private String getMaxCpacity(AntennaLine antennaLine) {
        String maxCapacity = antennaLine.getMaxCapacity();
        return (!(EMResourceBundle.getMessage(ResourceBundleTypeSuper.NA).equalsIgnoreCase(maxCapacity) || "".equals(maxCapacity))) ? 
        		maxCapacity + " TRX" : maxCapacity;
    }
    
    @Override
    public void setValueAt(Object aValue, int row, int column) 
    {
        // Edits to other columns, or edits made when no usage map exists, are ignored; a stored
        // edit refreshes the whole table.
        if (COULUMN_TWO == column) {
            if(isTXRXUsageMapPresent()){
                localSectorDataModel.getCurrentLocalSector().getlocalSectorAssociatedAntTXRXUsageMap().
                        put(antennaLineList.get(row).getFriendlyName(), aValue.toString());
                fireTableDataChanged();
          }
        }
    }

    /**
     * Checks each link of the chain so that callers can read from or write to the usage map
     * without a null check.
     */
    private boolean isTXRXUsageMapPresent() {
        
        return (localSectorDataModel != null && localSectorDataModel.getCurrentLocalSector() != null &&localSectorDataModel.getCurrentLocalSector().
                getlocalSectorAssociatedAntTXRXUsageMap() != null);
    }

}
