package com.nokia.ebts.eem.transmission.performancemonitoring;

import com.nokia.ebts.eem.common.constants.ConfigResourceUtilType;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * Prints TDM performance data through JasperReports. Each public method pairs one report
 * template, the same one SaveTDMReport uses, with the matching bean collection from
 * SaveTDMPerformanceData.
 */
public class PrintTDMReport {

    private final static String SUB_REPORT_STR = "SUBREPORT_DIR";

    private final static String CONFIG_STR = "config/";

    /**
     * Prints the G.826 report of a non-FIFA interface.
     */
    public static void printG826PerformanceData(String IFName, String ifType, PIUType myCurrPIUType,
            String interfaceID) throws Exception {
        final String jasperFile = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.TDM_G826_REPORT_TEMPLATE);
        printTDMPerformanceData(IFName, ifType, myCurrPIUType, interfaceID, jasperFile,
                SaveTDMPerformanceData.getG826BeanCollection());
    }

    /**
     * Prints the G.826 report of a FIFA interface.
     */
    public static void printG826FIFAPerformanceData(String IFName, String ifType, PIUType myCurrPIUType,
            String interfaceID) throws Exception {
        final String jasperFile = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.TDM_G826_FIFA_REPORT_TEMPLATE);
        printTDMPerformanceData(IFName, ifType, myCurrPIUType, interfaceID, jasperFile,
                SaveTDMPerformanceData.getG826BeanCollection());
    }

    /**
     * Prints the delay measurement channel report.
     */
    public static void printTDME2EPerformanceData(String IFName, String ifType, PIUType myCurrPIUType,
            String interfaceID) throws Exception {
        final String jasperFile = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.PWE_E2E_REPORT_TEMPLATE);
        printTDMPerformanceData(IFName, ifType, myCurrPIUType, interfaceID, jasperFile,
                SaveTDMPerformanceData.getTDME2EBeanCollection());
    }

    /**
     * Shared by all report types. Exceptions from resource lookup, filling or printing propagate
     * to the caller.
     */
    private static void printTDMPerformanceData(String IFName, String ifType, PIUType myCurrPIUType,
            String interfaceID, final String jasperFile, final ArrayList<?> beanCollection) throws Exception {
        final Map<String, String> parameters = new HashMap<String, String>();
        parameters.put(SUB_REPORT_STR, CONFIG_STR);
        // The bean collections read these attributes, so they are set before the report is filled.
        SaveTDMPerformanceData.updatePrintAttributes(IFName, ifType, myCurrPIUType, interfaceID);
        final JasperPrint jasperPrint = JasperFillManager.fillReport(jasperFile, parameters,
                new JRBeanCollectionDataSource((Collection) beanCollection));
        // true shows the print dialog before printing.
        JasperPrintManager.printReport(jasperPrint, true);
    }
}
