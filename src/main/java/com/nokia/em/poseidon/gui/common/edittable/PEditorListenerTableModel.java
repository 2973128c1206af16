package com.nokia.em.poseidon.gui.common.edittable;

/**
 * A {@link PEditTableModel} that follows the cell editors of its table: it hears each value the
 * user enters while editing, and the value when editing stops.
 */
public interface PEditorListenerTableModel extends PEditTableModel {

    /**
     * @param value value of the editor when editing stopped
     * @param viewRow view row of the edited cell
     * @param viewColumn view column of the edited cell
     */
    void editorStopped(Object value, int viewRow, int viewColumn);

    /**
     * @param value value the editor now holds
     * @param viewRow view row of the edited cell
     * @param viewColumn view column of the edited cell
     */
    void editorUpdated(Object value, int viewRow, int viewColumn);
}
