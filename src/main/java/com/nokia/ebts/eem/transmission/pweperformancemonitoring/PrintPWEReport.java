/*
 * Prints performance reports through JasperReports, using one template and one bean collection per
 * report kind. Each public method looks up its template path through ConfigResourceUtil and pulls
 * its beans from SavePWEPerformanceData. It then hands both to the shared private method, which
 * builds parameters, updates print attributes, fills the report and sends it to the printer. All
 * exceptions are declared as Exception and left to the caller.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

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

public class PrintPWEReport {

    /**
     * This parameter key goes into every fill. Templates that read SUBREPORT_DIR get the value of
     * CONFIG_STR.
     */
    private final static String SUB_REPORT_STR = "SUBREPORT_DIR";
    
    /**
     * A relative prefix, so subreport lookups depend on the process's working directory.
     */
    private final static String CONFIG_STR = "config/";
    
    /**
     * Every public method follows the same pattern. The template path and the bean collection are
     * both fetched before the shared method runs.
     */
    public static void printG826PerformanceData(String IFName,String infID, PIUType myCurrPIUType) throws Exception {
        final String jasperFile = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.PWE_G826_REPORT_TEMPLATE);
        printPWEPerformanceData(IFName,infID, myCurrPIUType,jasperFile,SavePWEPerformanceData.getG826BeanCollection());      
    }
    
    
    public static void printSLAPerformanceData(String IFName,String infID, PIUType myCurrPIUType) throws Exception {
        final String jasperFile = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.PWE_SLA_REPORT_TEMPLATE);
        printPWEPerformanceData(IFName,infID, myCurrPIUType,jasperFile,SavePWEPerformanceData.getSLABeanCollection());     
    }
    
    public static void printEthernetPerformanceData(String IFName,String infID, PIUType myCurrPIUType) throws Exception {
        final String jasperFile = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.PWE_ETHERNET_REPORT_TEMPLATE);
        printPWEPerformanceData(IFName,infID, myCurrPIUType,jasperFile,SavePWEPerformanceData.getEthernetBeanCollection());      
    }

    public static void printEthernetRingPerformanceData(String IFName,String infID, PIUType myCurrPIUType) throws Exception {
        final String jasperFile = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.PWE_ETHERNET_RING_REPORT_TEMPLATE);
        printPWEPerformanceData(IFName,infID, myCurrPIUType,jasperFile,SavePWEPerformanceData.getEthernetRingBeanCollection());     
    }
    
    public static void printPWEPerformanceData(String IFName,String infID, PIUType myCurrPIUType) throws Exception {
        final String jasperFile = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.PWE_REPORT_TEMPLATE);
        printPWEPerformanceData(IFName,infID, myCurrPIUType,jasperFile,SavePWEPerformanceData.getPWEBeanCollection());      
    }
    
    
    public static void printE2EPerformanceData(String IFName,String infID, PIUType myCurrPIUType) throws Exception {
        final String jasperFile = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.PWE_E2E_REPORT_TEMPLATE);
        printPWEPerformanceData(IFName,infID, myCurrPIUType,jasperFile, SavePWEPerformanceData.getE2EBeanCollection());     
    }
    public static void printToPPerformanceData(String IFName,String infID, PIUType myCurrPIUType) throws Exception {
        final String jasperFile = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.ToP_REPORT_TEMPLATE);
        printPWEPerformanceData(IFName, infID, myCurrPIUType, jasperFile, SavePWEPerformanceData.getToPBeanCollection());
    }
    
    public static void printToPPhasePerformanceData(String IFName,String infID, PIUType myCurrPIUType) throws Exception {
        final String jasperFile = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.ToP_PHASE_REPORT_TEMPLATE);
        printPWEPerformanceData(IFName, infID, myCurrPIUType, jasperFile, SavePWEPerformanceData.getToPPhaseBeanCollection());
    }

    /**
     * The bean collection is already read by the caller when updatePrintAttributes is called. Only
     * state that the filled report reads later can reflect that call.
     */
    private static void printPWEPerformanceData(String iFName, final String infID, PIUType myCurrPIUType,
            final String jasperFile, final ArrayList<?> beanCollection) throws Exception {
        // Parameters hold only SUBREPORT_DIR, so any other parameter a template declares gets its
        // default or null.
        final Map<String, String> parameters = new HashMap<String, String>();
        parameters.put(SUB_REPORT_STR, CONFIG_STR);
        SavePWEPerformanceData.updatePrintAttributes(iFName,infID,myCurrPIUType);
        // The raw Collection cast lets an ArrayList of any element type feed
        // JRBeanCollectionDataSource. The template's field names must match the bean properties,
        // or filling fails with an exception.
        final JasperPrint jasperPrint = JasperFillManager.fillReport(jasperFile, parameters,
                new JRBeanCollectionDataSource((Collection) beanCollection));
       // Passing true makes JasperReports show a print dialog before printing, rather than
       // printing straight to the default printer.
       JasperPrintManager.printReport(jasperPrint, true);
    }
}
