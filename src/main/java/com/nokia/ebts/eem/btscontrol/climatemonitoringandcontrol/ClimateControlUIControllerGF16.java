/*
 * Adapts the climate control UI controller to GF16: after the base UI launches it hides the fan
 * and climate setting panel, and it points HTML, CSV and text exports at GF16 XSL templates. When
 * trace data is written to XML, the measured fan speeds are replaced by an empty array. For
 * modules whose sensor list includes an FTM sensor, the measured temperatures are also cut to the
 * first 13 values. The FTM check compares the module's sensor names from SensorType with the
 * resource-bundle names of the FTM and FTM MCU sensors.
 */
package com.nokia.ebts.eem.btscontrol.climatemonitoringandcontrol;

import com.nokia.ebts.eem.btscontrol.model.TempFanTraceData;
import com.nokia.ebts.eem.btscontrol.util.SensorType;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleTypeSuper;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.List;

import javax.swing.JComponent;

public class ClimateControlUIControllerGF16 extends ClimateControlUIController {

	public ClimateControlUIControllerGF16(
			ClimateControlUIController.ClimateControlUIControllerBuilder aBldr) {
		super(aBldr);
	}

	/**
	 * Constructor: CreateClimateControlUIController
	 * 
	 * @param key contains the Application Controller Key object.
	 */
	public ClimateControlUIControllerGF16(ControllerRepository.ControllerKey key) {
		super(key);
	}

	public ClimateControlUIControllerGF16() {
		super();
	}

    /**
     * Launches the Climate Control UI and hides the fan and climate setting panel.
     * @param menuID : Menuid of the application
     * @return JComponent[] : It contains object that need to be added in MUI.
     */
    @Override
    public JComponent[] launchUI(MenuItemIdTSC menuID) {
        EMLogger.logMethodEntry();
        JComponent[] ui = super.launchUI(menuID);
        // The base launch runs first, then the panel is hidden, and the base components are
        // returned unchanged.
        myClimateControlUI.getFanAndClimateSettingPanel().setVisible(false);
        EMLogger.logMethodExit();
        return ui;
    }

	@Override
	protected String getHTMLTemplate() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return ConfigResourceUtil.getConfigResource("lib\\ClimateControl_To_HTML_GF16.xsl");
	}

	@Override
	protected String getCSVTemplate() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return ConfigResourceUtil
        .getConfigResource("lib\\ClimateControlConvertXmlToCsvGF16.xsl");
	}

	@Override
	protected String getTxtTemplate() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return ConfigResourceUtil.getConfigResource("lib\\ClimateControlConvertXmlToTxtGF16.xsl");
	}

	@Override
	protected void setFanAndTempDataInXML(TempFanTraceData traceData) {
		EMLogger.logMethodEntry();

		// A null trace leaves nothing to change, so the method returns at once.
		if (traceData == null)
			return;
		// Fan speeds are emptied for every module, FTM or not, by setting a zero-length array.
		traceData.setMeasuredFanSpeedArr(new int[0]);
		// Modules with an FTM sensor keep only the first 13 temperature values
		if (moduleContainsFTMSensor(traceData.getModuleName())) {
			int[] measuredTempArr = traceData.getMeasuredTempArr();
			// A null array, or one with 13 values or fewer, is left as it is; an array of 20
			// readings keeps indices 0 to 12.
			if (measuredTempArr != null && measuredTempArr.length > 13) {
				int[] newMeasuredTempArr = new int[13];
				for (int i = 0; i < 13; i++) {
					newMeasuredTempArr[i] = measuredTempArr[i];
				}
				traceData.setMeasuredTempArr(newMeasuredTempArr);
			}
		}
		EMLogger.logMethodExit();
	}

	private boolean moduleContainsFTMSensor(String moduleName) {
		// Sensor names come from the SensorType reference, which the tests fill by loading its XML
		// first.
		List<String> senorTypeStrings = SensorType.getRefrence()
				.getSensorNameList(moduleName);
		// Either of the two FTM sensor names in the list is enough to return true.
		return (senorTypeStrings.contains(EMResourceBundle
				.getMessage(ResourceBundleTypeSuper.EQUIP_TEMP_SENSOR_FTM)) || senorTypeStrings
				.contains(EMResourceBundle
						.getMessage(ResourceBundleTypeSuper.EQUIP_TEMP_SENSOR_FTM_MCU)));
	}
}
