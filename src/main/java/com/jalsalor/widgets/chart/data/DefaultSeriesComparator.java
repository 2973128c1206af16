package com.jalsalor.widgets.chart.data;

import java.util.Comparator;

/**
 * Orders series by name, so a data set draws them in name order.
 */
public class DefaultSeriesComparator implements Comparator<XYSeries> {

    /** {@inheritDoc} */
    public int compare(XYSeries first, XYSeries second) {
        String a = first.getName() == null ? "" : first.getName();
        String b = second.getName() == null ? "" : second.getName();
        return a.compareTo(b);
    }
}
