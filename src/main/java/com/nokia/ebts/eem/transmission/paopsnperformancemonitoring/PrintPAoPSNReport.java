package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.common.constants.ConfigResourceUtilType;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * 
 * This class invokes the Jasper call to print the data
 * 
 */
public class PrintPAoPSNReport {

    /**
     * Sub report directory name
     */
    private static final String SUB_REPORT_STR = "SUBREPORT_DIR";

    /**
     * Config String
     */
    private static final String CONFIG_STR = "config/";

    /**
     * Prints the G.826 Performance Monitoring data.
     * 
     * @exception Exception
     */
    public static void printG826PerformanceData() throws Exception {

	// The template path comes from configuration and the beans are read when printing starts, so
	// the report shows whatever the collection holds at that moment. The other print methods
	// follow the same pattern with their own template and collection.
	final String jasperFile = ConfigResourceUtil
		.getConfigResource(ConfigResourceUtilType.G826_REPORT_TEMPLATE);

	final ArrayList<?> beans = SavePAoPSNPerformanceData.getG826BeanCollection();

	printPAoPSNPerformanceData(jasperFile, beans);

    }

    /**
     * Prints the SLA Performance Monitoring data.
     * 
     * @exception Exception
     */
    public static void printSLAPerformanceData() throws Exception {

	final String jasperFile = ConfigResourceUtil
		.getConfigResource(ConfigResourceUtilType.SLA_REPORT_TEMPLATE);

	final ArrayList<?> beans = SavePAoPSNPerformanceData.getSLABeanCollection();

	printPAoPSNPerformanceData(jasperFile, beans);

    }

    /**
     * Prints the Ethernet Performance Monitoring data.
     * 
     * @exception Exception
     */
    public static void printEthernetPerformanceData() throws Exception {

	final String jasperFile = ConfigResourceUtil
		.getConfigResource(ConfigResourceUtilType.ETHERNET_REPORT_TEMPLATE);

	final ArrayList<?> beans = SavePAoPSNPerformanceData.getEthernetBeanCollection();

	printPAoPSNPerformanceData(jasperFile, beans);

    }

    /**
     * Prints the Ethernet Ring Performance Monitoring data.
     * 
     * @exception Exception
     */
    public static void printEthernetRingPerformanceData() throws Exception {

	final String jasperFile = ConfigResourceUtil
		.getConfigResource(ConfigResourceUtilType.ETHERNET_RING_REPORT_TEMPLATE);

	final ArrayList<?> beans = SavePAoPSNPerformanceData.getEthernetRingBeanCollection();

	printPAoPSNPerformanceData(jasperFile, beans);

    }

    /**
     * Prints the SCTP Performance Monitoring data.
     * 
     * @exception Exception
     */
    public static void printSCTPPerformanceData() throws Exception {

	final String jasperFile = ConfigResourceUtil
		.getConfigResource(ConfigResourceUtilType.SCTP_REPORT_TEMPLATE);

	final ArrayList<?> beans = SavePAoPSNPerformanceData.getSCTPBeanCollection();

	printPAoPSNPerformanceData(jasperFile, beans);

    }

    /**
     * Prints the User Plane Performance Monitoring data.
     * 
     * @exception Exception
     */
    public static void printUserPlanePerformanceData() throws Exception {

	final String jasperFile = ConfigResourceUtil
		.getConfigResource(ConfigResourceUtilType.USERPLANE_REPORT_TEMPLATE);

	final ArrayList<?> beans = SavePAoPSNPerformanceData.getUserPlaneBeanCollection();

	printPAoPSNPerformanceData(jasperFile, beans);

    }

    /**
     * Prints the Traffic Performance Monitoring data.
     * 
     * @exception Exception
     */
    public static void printTrafficPerformanceData() throws Exception {

	final String jasperFile = ConfigResourceUtil
		.getConfigResource(ConfigResourceUtilType.TRAFFIC_REPORT_TEMPLATE);

	final ArrayList<?> beans = SavePAoPSNPerformanceData.getTrafficBeanCollection();

	printPAoPSNPerformanceData(jasperFile, beans);

    }

    /**
     * Prints the Utilization Performance Monitoring data.
     * 
     * @exception Exception
     */
    public static void printUtilizationPerformanceData() throws Exception {

	final String jasperFile = ConfigResourceUtil
		.getConfigResource(ConfigResourceUtilType.UTILIZATION_REPORT_TEMPLATE);

	final ArrayList<?> beans = SavePAoPSNPerformanceData.getUtilizationBeanCollection();

	printPAoPSNPerformanceData(jasperFile, beans);

    }

    /**
     * Prints the E2E Performance Monitoring data.
     * 
     * @exception Exception
     */
    public static void printE2EPerformanceData() throws Exception {

	final String jasperFile = ConfigResourceUtil
		.getConfigResource(ConfigResourceUtilType.E2E_REPORT_TEMPLATE);

	final ArrayList<?> beans = SavePAoPSNPerformanceData.getE2EBeanCollection();

	printPAoPSNPerformanceData(jasperFile, beans);

    }

    /**
     * Prints the ToP Performance Monitoring data.
     * 
     * @exception Exception
     */
    public static void printToPPerformanceData() throws Exception {

	final String jasperFile = ConfigResourceUtil
		.getConfigResource(ConfigResourceUtilType.ToP_REPORT_TEMPLATE);

	final ArrayList<?> beans = SavePAoPSNPerformanceData.getToPBeanCollection();

	printPAoPSNPerformanceData(jasperFile, beans);

    }

    /**
     * Prints the ToP Phase Performance Monitoring data.
     * 
     * @exception Exception
     */
    public static void printToPPhasePerformanceData() throws Exception {

    	final String jasperFile = ConfigResourceUtil
    			.getConfigResource(ConfigResourceUtilType.ToP_PHASE_REPORT_TEMPLATE);

    	final ArrayList<?> beans = SavePAoPSNPerformanceData.getToPPhaseBeanCollection();

    	printPAoPSNPerformanceData(jasperFile, beans);

    }


    /**
     * Common Method for PAoPSN Performance Monitoring data printing.
     * 
     * @param jasperFile
     *            Jasper File
     * @param beans
     *            ArrayList
     * @exception Exception
     */
    private static void printPAoPSNPerformanceData(final String jasperFile,
            final ArrayList<?> beans) throws Exception {

    	// Sent to the report as the SUBREPORT_DIR parameter; a template that builds subreport
    	// paths from it gets the relative "config/" prefix.
    	final Map<String, String> parameters = new HashMap<String, String>();
    	parameters.put(SUB_REPORT_STR, CONFIG_STR);
    	
    	// Loads the compiled report from the given file path and fills it with one record per
    	// bean; an empty list yields no detail rows. Any fill or load failure propagates to the
    	// caller.
    	final JasperPrint jasperPrint = JasperFillManager.fillReport(jasperFile,
    			parameters, new JRBeanCollectionDataSource(beans));

    	// Passing true shows the print dialog before printing, so this call waits on the user;
    	// cancelling the dialog prints nothing.
    	JasperPrintManager.printReport(jasperPrint, true);
    }

}
