/*
 * Keeps the alarm table's selection and the detail labels under it in step as rows are selected,
 * added or removed. newSelectionIndex holds the view row to reselect: the add and cancel callbacks
 * shift it, valueRetain clamps it, and valueChanged either restores the last chosen alarm when the
 * selection is lost or records the newly selected one. For a shown row, valueChanged copies code,
 * state, diagnostic info and object from the table model into labels and sets whether the
 * show-source button is enabled.
 */
package com.nokia.ebts.eem.application.alarm;

import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Alarm;

import java.util.Vector;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class SelectionListener
        implements
        ListSelectionListener
{

    private AlarmUI myAlarmUI;

    /**
     * Starts true, so an event with no selection clears the labels until a row has been shown
     * once; after that it stays false and a lost selection is reselected instead.
     */
    public boolean myFlagforValueChanged = true;

    /**
     * View row to select next; -1 means none is known yet.
     */
    private int newSelectionIndex = -1;

    /**
     * Alarm at the last selected row, kept so its row can be found again after the table changes.
     */
    private Alarm myLastSelectedAlarm = null;

    SelectionListener(AlarmUI alarmUI)
    {
        myAlarmUI = alarmUI;
    }

    /**
     * A removal above the selection shifts it up by one: with selection 5, cancelling row 2 gives
     * 4, while cancelling row 5 or later leaves it at 5.
     */
    public void rowOfCancelArarmInAlarmTable(int rowOfCancelArarm)
    {
        if (newSelectionIndex > rowOfCancelArarm)
        {
            newSelectionIndex--;
        }
    }

    /**
     * An insertion at or above the selection pushes it down: with selection 5, a row added at 5
     * gives 6, and one added at 6 leaves it at 5.
     */
    public void rowOfAddedAlarmInAlarmTable(int rowOfAddedArarm)
    {
        if (newSelectionIndex >= rowOfAddedArarm)
        {
            newSelectionIndex++;
        }
    }

    /**
     * Takes the table's current selection when there is one, then steps back one row if the index
     * is past the end. For example, 3 rows with index 3 gives 2; only a single step is taken.
     */
    private int valueRetain()
    {
        EMLogger.logMethodEntry();
        int selectionIndex = -1;
        int totalRowInAlarmtable = myAlarmUI.getAlarmTbl().getRowCount();
        if (myAlarmUI.getAlarmTbl().getSelectedRow() != -1)
        {
            selectionIndex = myAlarmUI.getAlarmTbl().getSelectedRow();
            newSelectionIndex = selectionIndex;
        }
        if (totalRowInAlarmtable < newSelectionIndex + 1)
        {
            newSelectionIndex--;
        }
        EMLogger.logMethodExit();

        return newSelectionIndex;

    }

    /**
     * Rebuilds the filtered data in view order: entry i is the filtered row that the sorter maps
     * view row i to, so view indices from the table can index it directly.
     */
    private Vector getSortedData()
    {
        EMLogger.logMethodEntry();
        Vector vt1 = myAlarmUI.getAlarmTableModel().getFilteredAlarmData();
        Vector vt2 = new Vector();
        for (int i = 0; i < vt1.size(); i++)
        {
            vt2.add(vt1.get(myAlarmUI.getPTableModelSorter().getOriginalIndex(i)));
        }
        EMLogger.logMethodExit();
        return vt2;
    }

@Override
    public void valueChanged(ListSelectionEvent e)
    {
        EMLogger.logMethodEntry();
        int selectionNewIndex = 0;
        /*
         * If no row is selected, we will get selectionIndex as -1. In this case, we have to retain the old value.
         */
        int selectionIndex = myAlarmUI.getAlarmTbl().getSelectedRow();

        // With no selection, the row is looked up from the remembered alarm through the
        // controller's getAlarmIndex, and that result also becomes newSelectionIndex.
        if (selectionIndex == -1)
        {
            
			// Restore the selection to the row of the last selected alarm
                selectionNewIndex = myAlarmUI.getAlarmUIController().getAlarmIndex(myLastSelectedAlarm);
                newSelectionIndex = selectionNewIndex;
            }
        else
        {
            /*
             * Here sorting index of selected row is stored in 'selectionIndex'.
             */
            myLastSelectedAlarm = (Alarm) getSortedData().get(selectionIndex);
            // The alarm above is read from the view-ordered copy because selectionIndex is a view
            // row; valueRetain then stores the row in newSelectionIndex.
            selectionNewIndex = valueRetain();
        }

        // Labels are cleared when nothing is selected before any row was shown, or when no row
        // index could be found.
        if ((selectionIndex == -1 && myFlagforValueChanged) || (selectionNewIndex == -1))
        {
            myAlarmUI.getAlarmCodeTextLbl().setText("");
            myAlarmUI.getAlarmStateTextLbl().setText("");
            myAlarmUI.getDigInfoTextLbl().setText("");

        }
        else
        {
            // Cleared so that later lost selections are restored; the row is then selected
            // explicitly, which brings back the highlight when the event came from a lost
            // selection.
            myFlagforValueChanged = false;

            /*
             * It will set selected row on selectionNewIndex which we are updating on insertion or cancellation of alarm
             */
            myAlarmUI.getAlarmTbl().setRowSelectionInterval(selectionNewIndex, selectionNewIndex);

            // Stays 0 when the selection was lost, so in that case the labels read model row 0;
            // otherwise the view row is mapped to its unsorted model row.
            int modelIndex = 0;
            try
            {
            	
                /*
                 * If no row is selected, we will get selectionIndex as -1. So we need to perform this check.
                 */

                if (selectionIndex != -1)
                {
                	/*
                	 * modelIndex has index of row as was expected before any sorting
                	 *of column is done
                	 */
                    modelIndex = myAlarmUI.getPTableModelSorter().getOriginalIndex(selectionIndex);

                }

                myAlarmUI.getAlarmCodeTextLbl().setText(getValueAt(modelIndex, AlarmTableColumnIndexType.COLUMN_CODE));

                myAlarmUI.getAlarmStateTextLbl().setText(getValueAt(modelIndex
                        , AlarmTableColumnIndexType.COLUMN_STATE));
                // Diagnostic info that is null or empty hides both the caption and the value
                // label.
                if ((null == getValueAt(modelIndex, AlarmTableColumnIndexType.COLUMN_DIG_INFO)) || ("".equals(getValueAt(
                        modelIndex
                        , AlarmTableColumnIndexType.COLUMN_DIG_INFO))))
                {
                    myAlarmUI.getDigInfoLbl().setVisible(false);
                    myAlarmUI.getDigInfoTextLbl().setVisible(false);
                    myAlarmUI.getDigInfoTextLbl().setText("");
                }
                else
                {
                    myAlarmUI.getDigInfoLbl().setVisible(true);
                    myAlarmUI.getDigInfoTextLbl().setVisible(true);
                    myAlarmUI.getDigInfoTextLbl().setText(getValueAt(modelIndex, AlarmTableColumnIndexType.COLUMN_DIG_INFO));

                }



                //Show source button will be enabled only if BTS display controller is active.
                try
                {
                    // Enabled when the BTS display controller is the main controller's current
                    // one; the enableShowSourceButton check further down sets the button again,
                    // and its result is what remains.
                    EMUIController mainUIController = (EMUIController) ControllerRepository.getController(
                            ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
                    if (ControllerRepository.getController(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID)
                            == mainUIController.getCurrentController())
                    {
                        myAlarmUI.getShowSourceBtn().setEnabled(true);
                    }
                    else
                    {
                        myAlarmUI.getShowSourceBtn().setEnabled(false);
                    }
                }
                catch (EMException ex)
                {
                    EMLogger.logError("valuechanged exception" + ex.getStackTrace().toString(), ex);
                }

                //Here, we are extracting object clicked. It can be BCF, TRX etc.
                String alarmObjectClicked = null;
                alarmObjectClicked = getValueAt(modelIndex, AlarmTableColumnIndexType.COLUMN_OBJECT);
                int charPosition = 0;
                // The text before '(' is kept, minus the one character just before the bracket:
                // "BCF (ESMC)" has '(' at 4 and gives "BCF". Without a '(' the whole string is
                // kept.
                charPosition = alarmObjectClicked.indexOf('(');
                if (charPosition != -1)
                {
                    alarmObjectClicked = alarmObjectClicked.substring(0, charPosition - 1);
                }
                myAlarmUI.setAlarmObjClicked(alarmObjectClicked);

                if (myAlarmUI.enableShowSourceButton(alarmObjectClicked))
                {
                    myAlarmUI.getShowSourceBtn().setEnabled(true);

                }
                else
                {
                    myAlarmUI.getShowSourceBtn().setEnabled(false);
                }
                //Here, extracting alarm code

                String alarmCodeClicked = null;
                alarmCodeClicked = getValueAt(modelIndex, AlarmTableColumnIndexType.COLUMN_CODE);
                myAlarmUI.setAlarmCodeClicked(alarmCodeClicked);

            }
            catch (ArrayIndexOutOfBoundsException ex)
            {
                // An out-of-range row leaves the remaining labels and clicked values as they were;
                // the error is only logged.
                EMLogger.logError("Exception caused because of user selection on UI and can be ignored."
                        + ex.getStackTrace(), ex);
            }
        }
        EMLogger.logMethodExit();

    }

    /**
     * Reads a cell by model row, not view row, and casts it to String, so the columns read here
     * must hold strings or null.
     */
    private String getValueAt(int rowIndex, AlarmTableColumnIndexType colIndexTsc)
    {
        return (String) myAlarmUI.getAlarmTableModel().getValueAt(rowIndex
                , colIndexTsc.getColumnIndex());
    }
}
