package com.jalsalor.widgets.chart;

import java.util.EventListener;

/**
 * Informed when an axis changes its values, range or labels.
 */
public interface AxisListener extends EventListener {

    /** @param axis the axis that changed */
    void axisUpdated(Axis axis);
}
