package com.jalsalor.widgets.layout;

import java.awt.GridBagConstraints;
import java.awt.Insets;

/**
 * Grid bag constraints that walk a form cell by cell: start at the top left cell, move with
 * nextColumn() and nextRow(), and switch between the insets of headers and of normal rows.
 */
public class ExtendedGridBagConstraints extends GridBagConstraints {

    private static final long serialVersionUID = 1L;

    /** Gap between cells of normal rows. */
    private static final int GAP = 6;

    /** Extra space above a header row. */
    private static final int HEADER_TOP = 12;

    /**
     * Starts at the top left cell, anchored west, with normal insets.
     */
    public ExtendedGridBagConstraints() {
        gridx = 0;
        gridy = 0;
        anchor = WEST;
        useNormalInsets();
    }

    /** Moves one cell right. */
    public void nextColumn() {
        gridx += gridwidth > 0 ? gridwidth : 1;
    }

    /** Moves to the first cell of the next row. */
    public void nextRow() {
        gridx = 0;
        gridy += gridheight > 0 ? gridheight : 1;
    }

    /** Moves one row down in the same column. */
    public void nextRowSameColumn() {
        gridy += gridheight > 0 ? gridheight : 1;
    }

    /** Stretches cells horizontally, taking the extra width. */
    public void fillHorizontal() {
        fill = HORIZONTAL;
        weightx = 1.0;
    }

    /** Keeps cells at their preferred size. */
    public void fillNone() {
        fill = NONE;
        weightx = 0.0;
    }

    /** @param column the column of the next cell, in the same row */
    public void jumpToColumn(int column) {
        gridx = column;
    }

    /** @param anchor where a cell sits in its area */
    public void setAnchor(int anchor) {
        this.anchor = anchor;
    }

    /** @param rows how many rows the next cells span */
    public void setColumnHeight(int rows) {
        gridheight = rows;
    }

    /** @param top pixels above the next cells */
    public void setTopInset(int top) {
        insets = new Insets(top, insets.left, insets.bottom, insets.right);
    }

    /** @param left pixels left of the next cells */
    public void setLeftInset(int left) {
        insets = new Insets(insets.top, left, insets.bottom, insets.right);
    }

    /** @param bottom pixels below the next cells */
    public void setBottomInset(int bottom) {
        insets = new Insets(insets.top, insets.left, bottom, insets.right);
    }

    /** @param right pixels right of the next cells */
    public void setRightInset(int right) {
        insets = new Insets(insets.top, insets.left, insets.bottom, right);
    }

    /** @param columns how many columns the next cells span */
    public void setColumnWidth(int columns) {
        gridwidth = columns;
    }

    /** Uses the insets of a header row: more space above. */
    public void useHeaderInsets() {
        insets = new Insets(HEADER_TOP, 0, GAP / 2, GAP);
    }

    /** Uses the insets of a normal row. */
    public void useNormalInsets() {
        insets = new Insets(GAP / 2, 0, GAP / 2, GAP);
    }

    /** @param specific the insets for the next cells */
    public void useSpecificInsets(Insets specific) {
        insets = (Insets) specific.clone();
    }
}
