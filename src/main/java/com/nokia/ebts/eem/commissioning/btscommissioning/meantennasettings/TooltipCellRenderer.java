/*
 * Draws a boolean table cell as a centred check box. When the SYMM_TRX_ALLOCATION feature is
 * supported and the model's isRxPresentInLocalSector is true for the row, it adds the
 * disabled-tooltip text for the in-use column.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.meantennasettings;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class TooltipCellRenderer extends EMCheckBox implements TableCellRenderer {
	
	private static final long serialVersionUID = -7314010598732519214L;
	
	private MEAntennaSettingTableModel antennaSettingTableModel = null;
	public TooltipCellRenderer(MEAntennaSettingTableModel provideTableModel) {
		antennaSettingTableModel = provideTableModel;
		this.setHorizontalAlignment(CENTER);
	}

	public Component getTableCellRendererComponent(JTable table, Object value,boolean isSelected, boolean hasFocus, int row, int col) {
				
		// The checked state comes from the model at (row, col), not from the value argument; that
		// cell must hold a non-null Boolean, because the value is unboxed.
		this.setSelected((Boolean) antennaSettingTableModel.getValueAt(row,col));
		if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.SYMM_TRX_ALLOCATION) && antennaSettingTableModel.isRxPresentInLocalSector(row)){
			this.setToolTipText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.IN_USE_COL_DISABLED_TOOLTIP));
		}else{
			// The same instance is returned for every cell, so the tooltip is cleared here;
			// otherwise a previous row's text would carry over.
			this.setToolTipText(null);
		}
		return this;
	}
	
}
