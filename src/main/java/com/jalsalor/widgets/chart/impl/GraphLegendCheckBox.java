package com.jalsalor.widgets.chart.impl;

import com.jalsalor.laf.NetLookAndFeel;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;

/**
 * Legend entry of one graph: its legend image and name; unticking it hides the graph when
 * editing is enabled.
 */
public class GraphLegendCheckBox extends JCheckBox implements ActionListener {

    private static final long serialVersionUID = 1L;
    private ChartView myChart;
    private GraphModel myModel;
    private boolean myEditingEnabled = true;

    /**
     * @param chart the chart told of clicks
     * @param model the graph shown or hidden
     */
    public GraphLegendCheckBox(ChartView chart, GraphModel model) {
        super(model.getGraphName(), model.isGraphShown());
        myChart = chart;
        myModel = model;
        setOpaque(false);
        Boolean showCheckBox = (Boolean) chart.getChartProperty("legendboxshowcheckbox");
        if (showCheckBox != null && !showCheckBox.booleanValue() && model.getGraphRenderer() != null) {
            setIcon(new ImageIcon(model.getGraphRenderer().getLegendBoxImage(model.toSeries(), new Dimension(12, 12))));
        }
        updateLegendTextFont();
        addActionListener(this);
    }

    /** @param enabled false to keep the graph shown whatever the user clicks */
    public void setEditingEnabled(boolean enabled) {
        myEditingEnabled = enabled;
        setEnabled(enabled);
    }

    /** Follows the look and feel's font size increment. */
    public void updateLegendTextFont() {
        java.awt.Font base = javax.swing.UIManager.getFont("CheckBox.font");
        if (base != null) {
            setFont(base.deriveFont((float) (base.getSize() + NetLookAndFeel.getFontSizeIncrement())));
        }
    }

    /** Stops listening, so the chart can be dropped. */
    public void destroy() {
        removeActionListener(this);
        myChart = null;
        myModel = null;
    }

    /** {@inheritDoc} */
    public void actionPerformed(ActionEvent e) {
        if (myModel == null) {
            return;
        }
        if (myEditingEnabled) {
            myModel.setGraphShown(isSelected());
            myChart.handleLegendCheckBoxClick();
        } else {
            setSelected(myModel.isGraphShown());
        }
    }
}
