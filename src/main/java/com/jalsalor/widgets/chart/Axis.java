package com.jalsalor.widgets.chart;

import java.util.List;

import javax.swing.text.InternationalFormatter;

/**
 * One axis of a chart: its label, type (0 left Y, 1 right Y, 2 horizontal), value range or
 * predefined values, and how its value labels are placed and formatted.
 */
public interface Axis {

    /** @return the axis label */
    String getLabel();

    /** @param axisLabel the axis label */
    void setLabel(String axisLabel);

    /** @return the axis type */
    int getType();

    /** @param type the axis type */
    void setType(int type);

    /** @return the smallest axis value */
    Object getMinValue();

    /** @param minValue the smallest axis value */
    void setMinValue(Object minValue);

    /** @return the largest axis value */
    Object getMaxValue();

    /** @param maxValue the largest axis value */
    void setMaxValue(Object maxValue);

    /** @return the predefined axis values, or null */
    List<?> getValues();

    /** @param values the predefined axis values */
    void setValues(List values);

    /** @return how many value lines the axis draws */
    int getValueLineCount();

    /** @param valueLineCount how many value lines the axis draws */
    void setValueLineCount(int valueLineCount);

    /** @return every how many value lines a label is drawn */
    int getValueLabelInterval();

    /** @param valueLabelInterval every how many value lines a label is drawn */
    void setValueLabelInterval(int valueLabelInterval);

    /** @return the value label orientation */
    int getValueLabelOrientation();

    /** @param orientation the value label orientation */
    void setValueLabelOrientation(int orientation);

    /** @return the label of the value line at the index */
    String getAxisValueLabel(int index);

    /** @return the value formatter */
    InternationalFormatter getDataFormatter();

    /** @param formatter the value formatter */
    void setDataFormatter(InternationalFormatter formatter);

    /** @param description text shown at the start of the axis */
    void setStartDescription(String description);

    /** @param description text shown at the end of the axis */
    void setEndDescription(String description);

    /** Sets the text shown at one axis value. */
    void setValueDescription(Object value, String description);

    /** Marks a value range as missing data. */
    void markMissingData(Object dataStart, Object dataEnd);

    /** Marks a value range as missing data with a text. */
    void markMissingData(Object dataStart, Object dataEnd, String text);

    /** Marks a value range as highlighted. */
    void markHighlightedData(Object dataStart, Object dataEnd);

    /** @return the highlighted value ranges, or null when none was marked */
    List<com.jalsalor.widgets.chart.impl.AxisModel.HighlightedDataArea> getHighLightedData();

    /** @param listener informed when the axis changes */
    void addAxisModelListener(AxisListener listener);

    /** @param listener no longer informed */
    void removeAxisModelListener(AxisListener listener);
}
