/*
 * Reacts to validation of a PPP bundling field by adding or removing an error mark for one row in
 * the target BTS IP table's renderer, then redrawing that table. The row index is the part of the
 * field's bean id after the first underscore, so "a_3" gives row 3; with no underscore, indexOf
 * returns -1 and the whole id is parsed. The other two callbacks do nothing.
 */
package com.nokia.ebts.eem.transmissionnew.pppbundling.view;

import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.framework.validator.SimpleValidatorActionHandler;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.validator.PPPBundlingField;

public class PPPViewValidatorActionHandler extends SimpleValidatorActionHandler {
    private final PPPBundlingView view;

    public PPPViewValidatorActionHandler(PPPBundlingView view) {
        this.view = view;
    }

    @Override
    protected void actOnActionField(final Field field,
            final ValidationResult result) {
        String rowId = field.getBeanId().substring(
                field.getBeanId().indexOf('_') + 1);
        EMTable component = getTableComponent(field);

        // Expects the column 0 renderer to be a TargetBtsTableCellRenderer and the field to be a
        // PPPBundlingField; otherwise a cast throws, and a non-numeric row suffix makes parseInt
        // throw.
        TargetBtsTableCellRenderer cellRenderer = (TargetBtsTableCellRenderer) component
                .getCellRenderer(Integer.parseInt(rowId), 0);

        PPPBundlingField pppField = (PPPBundlingField) field;
        int bundleId = pppField.getSelectedBundle().toInt();

        // The error mark is keyed by bundle id and row, so a pass clears only that bundle's mark
        // on that row.
        if (!result.isValidationPassed()) {
            cellRenderer.addToErrorList(bundleId, Integer.parseInt(rowId));
        } else {
            cellRenderer.removeFromErrorList(bundleId, Integer.parseInt(rowId));
        }
        // Revalidate and repaint so the changed error mark is drawn at once.
        view.getTargetBTSIpTable().revalidate();
        view.getTargetBTSIpTable().repaint();
    }

    @Override
    protected void actOnActiveActionField(final Field field,
            final ValidationResult result) {

    }

    @Override
    protected void actOnPreviouslyActiveActionField(
            final ValidationResults results) {

    }

    /**
     * The field is not used; every field maps to the same target BTS IP table.
     */
    private EMTable getTableComponent(final Field field) {
        EMTable component = view.getTargetBTSIpTable();

        return component;
    }
}
