/*
 * Turns off every fan part of the temperature and fan graphs by overriding the parent's hooks. The
 * fan legend is hidden, the fan text is empty, the fan count is forced to zero and no fan dataset
 * is built. The secondary range axis at index 1 is cleared or hidden on both plots. Two
 * fan-related sensors are also removed from each module's sensor list.
 */
package com.nokia.ebts.eem.btscontrol.climatemonitoringandcontrol;

import com.nokia.ebts.eem.btscontrol.util.ClimateControlMode;
import com.nokia.ebts.eem.common.constants.ResourceBundleTypeSuper;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.awt.Component;
import java.util.ArrayList;

import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.plot.CategoryPlot;

/**
 * 
 * Variant of GraphViewPane without the fan legend, fan axis and fan data.
 *
 */
public class GraphViewPaneGF16 extends GraphViewPane {

	protected Component getFanLegPanel() {
		EMLogger.logMethodEntry();
		Component fanLegPanel = super.getFanLegPanel();
		fanLegPanel.setVisible(false);
		fanLegPanel.setEnabled(false);
		EMLogger.logMethodExit();
		return fanLegPanel;
	}

	@Override
	protected String getFanText() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return "";
	}

	@Override
	protected ArrayList<String> getSensorList(String moduleName) {
		EMLogger.logMethodEntry();
		// Works on a copy of the parent's list, so removals do not change the parent's data;
		// remove drops the first entry equal to the message text and leaves the list unchanged
		// when that sensor is absent.
		ArrayList<String> sensorList = new ArrayList<String>(super.getSensorList(moduleName));
		if (sensorList != null) {
			sensorList.remove(EMResourceBundle.getMessage(ResourceBundleTypeSuper.EQUIP_TEMP_SENSOR_FTM_MCU));
			sensorList.remove(EMResourceBundle.getMessage(ResourceBundleTypeSuper.EQUIP_TEMP_SENSOR_FTM));
		}
		EMLogger.logMethodExit();
		return sensorList;
	}

	@Override
	protected void setFanSize(int[] fanArray) {
		EMLogger.logMethodEntry();
		// Sets zero fans whatever the array contains.
		myNoOfFans = 0;
		EMLogger.logMethodExit();
	}

	/**
	 * Clearing axis 1 makes later getRangeAxis(1) calls return null, which setFanAxisLabel and
	 * setFanAxisVisibility check for before touching the axis.
	 */
	@Override
	protected void setNumberAxis(CategoryPlot categoryplot) {
		EMLogger.logMethodEntry();
		/** Overrides the plot's fan axis with null */
		categoryplot.setRangeAxis(1, null);
		EMLogger.logMethodExit();
	}

	@Override
	protected void makeMeasuredFanLineDataset(int[] fanArray, String timeString) {
		EMLogger.logMethodEntry();
		// Reassigning the parameter only changes the local reference, and no fan line dataset is
		// built.
		fanArray = null;
		EMLogger.logMethodExit();
	}

	@Override
	protected void setFanAxisProperties(boolean isFANRequired) {
		EMLogger.logMethodEntry();
        // isFANRequired is ignored; the fan axis is hidden on every call.
        setFanAxisVisibility(false);
		EMLogger.logMethodExit();
	}

	@Override
	protected void setFanAxisLabel(boolean fanScale,ClimateControlMode ctrlMode, CategoryPlot linePlot, CategoryPlot barPlot) {
		EMLogger.logMethodEntry();
		if(linePlot.getRangeAxis(1) != null){
			linePlot.getRangeAxis(1).setLabel("");
		}
		if(barPlot.getRangeAxis(1) != null) {
			barPlot.getRangeAxis(1).setLabel("");
		}
		EMLogger.logMethodExit();
	}

	@Override
	protected void setFanAxisVisibility(boolean isVisible) {
		EMLogger.logMethodEntry();
		// The argument is overwritten, so the fan axis on both the line and bar graphs is hidden
		// whatever the caller passes.
		isVisible = false;
		ValueAxis rangeAxis = myLineGraph.getCategoryPlot().getRangeAxis(1);
		if(rangeAxis != null) {
			rangeAxis.setVisible(isVisible);
		}
		rangeAxis = myBarGraph.getCategoryPlot().getRangeAxis(1);
		if(rangeAxis != null) {
			rangeAxis.setVisible(isVisible);
		}
		EMLogger.logMethodExit();
	}

	@Override
	protected void setFanAxisMargin(CategoryPlot barPlot) {
		EMLogger.logMethodEntry();
		/** No fan axis margin is set */
		EMLogger.logMethodExit();
	}

}
