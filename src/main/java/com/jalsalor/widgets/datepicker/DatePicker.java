/*
 * Shows one selected day in a combo box whose model holds just that day, and swaps the look and
 * feel's list popup for a month calendar in its own popup menu. setSelectedDate keeps the calendar
 * field and the model item in step. showCalendar copies that day into the shown month, and
 * buildMonth rebuilds the whole grid each time the month changes. The arrow buttons move only the
 * shown month, while a day button hands its date to setSelectedDate.
 */
package com.jalsalor.widgets.datepicker;

import com.jalsalor.widgets.PComboBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * A combo box for picking a day: it shows the selected date in its date format, and its popup is
 * a month calendar; choosing a day selects it (listeners get an action event).
 */
public class DatePicker extends PComboBox {

    private static final long serialVersionUID = 1L;
    private final DateFormat myFormat;
    /**
     * The caller's calendar itself, not a copy: every setSelectedDate sets its time.
     */
    private final Calendar myCalendar;
    private final JPopupMenu myPopup = new JPopupMenu();
    /**
     * A clone, so paging with the arrow buttons leaves the selected day untouched.
     */
    private final Calendar myShownMonth;

    /** Today, in the default date format. */
    public DatePicker() {
        this(DateFormat.getDateInstance(), Calendar.getInstance());
    }

    /** @param format the format of the date shown */
    public DatePicker(DateFormat format) {
        this(format, Calendar.getInstance());
    }

    /** @param calendar the calendar, set to the date first selected */
    public DatePicker(Calendar calendar) {
        this(DateFormat.getDateInstance(), calendar);
    }

    /**
     * @param format the format of the date shown
     * @param calendar the calendar, set to the date first selected
     */
    public DatePicker(DateFormat format, Calendar calendar) {
        // setSelectedDate casts the model back to DefaultComboBoxModel, so it must stay of that
        // type.
        super(new DefaultComboBoxModel());
        myFormat = format;
        myCalendar = calendar;
        myShownMonth = (Calendar) calendar.clone();
        setRenderer(new DefaultListCellRenderer() {
            private static final long serialVersionUID = 1L;

            @Override
            public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                    boolean cellHasFocus) {
                // Dates are drawn in the picker's format; other items pass through unchanged.
                Object text = value instanceof Date ? myFormat.format((Date) value) : value;
                return super.getListCellRendererComponent(list, text, index, isSelected, cellHasFocus);
            }
        });
        setSelectedDate(calendar.getTime());
        addPopupMenuListener(new PopupMenuListener() {
            public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
                // The look and feel opens its list popup on a click; the calendar replaces it.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        // Deferred until the current opening has finished, then the list popup is
                        // closed and the calendar takes its place.
                        getUI().setPopupVisible(DatePicker.this, false);
                        showCalendar();
                    }
                });
            }

            public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
            }

            public void popupMenuCanceled(PopupMenuEvent e) {
            }
        });
    }

    /** @return the date format */
    public DateFormat getDateFormat() {
        return myFormat;
    }

    /** @return the selected day */
    public Date getSelectedDate() {
        Object item = getSelectedItem();
        // The screens also select the day as its text in the date format.
        if (item instanceof String) {
            try {
                return myFormat.parse((String) item);
            } catch (ParseException e) {
                // Text that does not parse in the picker's format yields null rather than an
                // exception.
                return null;
            }
        }
        // Otherwise the item is the Date put in by setSelectedDate, or null when nothing is
        // selected.
        return (Date) item;
    }

    /** @param date the day to select */
    public void setSelectedDate(Date date) {
        // A null date fails here in Calendar.setTime, before the model changes.
        myCalendar.setTime(date);
        DefaultComboBoxModel model = (DefaultComboBoxModel) getModel();
        // Emptied first, so the model holds only the selected day.
        model.removeAllElements();
        model.addElement(date);
        setSelectedItem(date);
    }

    @Override
    public void setPopupVisible(boolean visible) {
        // Requests to open the list show the calendar instead; closing hides both.
        if (visible) {
            showCalendar();
        } else {
            myPopup.setVisible(false);
            super.setPopupVisible(false);
        }
    }

    private void showCalendar() {
        // Nothing opens while the picker is disabled or not on screen.
        if (!isEnabled() || !isShowing()) {
            return;
        }
        // Each opening starts from the selected day's month, dropping any earlier paging.
        myShownMonth.setTime(myCalendar.getTime());
        buildMonth();
        myPopup.show(this, 0, getHeight());
    }

    private void buildMonth() {
        // The popup is rebuilt for every month shown, so old buttons and their listeners go with
        // it.
        myPopup.removeAll();
        JPanel panel = new JPanel(new BorderLayout());
        JPanel header = new JPanel(new BorderLayout());
        JButton previous = new JButton("<");
        JButton next = new JButton(">");
        previous.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                myShownMonth.add(Calendar.MONTH, -1);
                buildMonth();
            }
        });
        next.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                myShownMonth.add(Calendar.MONTH, 1);
                buildMonth();
            }
        });
        // Calendar.MONTH counts from zero, as the names array does.
        String month = new DateFormatSymbols().getMonths()[myShownMonth.get(Calendar.MONTH)];
        header.add(previous, BorderLayout.WEST);
        header.add(new JLabel(month + " " + myShownMonth.get(Calendar.YEAR), SwingConstants.CENTER), BorderLayout.CENTER);
        header.add(next, BorderLayout.EAST);
        panel.add(header, BorderLayout.NORTH);
        JPanel days = new JPanel(new GridLayout(0, 7));
        // Indexed by the Calendar day constants 1 (Sunday) to 7.
        String[] names = new DateFormatSymbols().getShortWeekdays();
        Calendar day = (Calendar) myShownMonth.clone();
        day.set(Calendar.DAY_OF_MONTH, 1);
        int first = day.getFirstDayOfWeek();
        for (int i = 0; i < 7; i++) {
            // Rotates the names to start at the first day of the week: with first = 2 (Monday), i
            // = 0 gives 1 % 7 + 1 = 2 (Monday) and i = 6 gives 7 % 7 + 1 = 1 (Sunday).
            days.add(new JLabel(names[(first - 1 + i) % 7 + 1], SwingConstants.CENTER));
        }
        // Blank cells before day 1: if it falls on a Thursday (5) and the week starts on Monday
        // (2), offset = (5 - 2 + 7) % 7 = 3.
        int offset = (day.get(Calendar.DAY_OF_WEEK) - first + 7) % 7;
        for (int i = 0; i < offset; i++) {
            days.add(new JLabel());
        }
        int max = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= max; d++) {
            // Copied to a final local so each button's listener keeps its own day.
            final int dayOfMonth = d;
            JButton button = new JButton(String.valueOf(d));
            button.setMargin(new java.awt.Insets(1, 1, 1, 1));
            button.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Cloned so that only the day changes, keeping the shown month's year, month
                    // and time of day.
                    Calendar chosen = (Calendar) myShownMonth.clone();
                    chosen.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    myPopup.setVisible(false);
                    setSelectedDate(chosen.getTime());
                }
            });
            days.add(button);
        }
        panel.add(days, BorderLayout.CENTER);
        myPopup.add(panel);
        // Packs after every rebuild, since the row count changes with the month.
        myPopup.pack();
    }
}
