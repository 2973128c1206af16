package com.jalsalor.widgets.chart.data;

import java.util.EventListener;

/**
 * Informed when series are added to, removed from or changed in a data set.
 */
public interface DataSetListener extends EventListener {

    /** A series was added. */
    void seriesAdded(XYDataSet dataSet, XYSeries xys);

    /** A series was removed. */
    void seriesRemoved(XYDataSet dataSet, XYSeries xys);

    /** A series changed. */
    void seriesUpdated(XYDataSet dataSet, XYSeries xys);
}
