/*
 * Renders a boolean table cell: row 0 always shows a label with the not-applicable text, and every
 * other row shows a centered checkbox that is selected when the cell value is true.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;

import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.transmission.util.PortRoleTableConstants;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

public class BooleanCellRenderer implements TableCellRenderer {

	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {

		// Row 0 never reads value, so null or non-Boolean values are fine there; other rows unbox
		// it and throw on null or a non-Boolean.
		if(row != 0){
			boolean marked = ((Boolean) value).booleanValue();
			EMCheckBox rendererComponent = EMCheckBox.getInstance();
			rendererComponent.setHorizontalAlignment(SwingConstants.CENTER);
			if (marked) {
				rendererComponent.setSelected(true);
			}
			return rendererComponent;
		}else{
			EMLabel rendComp = EMLabel.getInstance();
			rendComp.setText(PortRoleTableConstants.NOT_APPLICABLE_STRNG);
			return rendComp;
		}
	}
	
}
