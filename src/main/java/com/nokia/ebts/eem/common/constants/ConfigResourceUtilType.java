/*
 * Names the configuration and resource files the program reads, as a closed set of constants built
 * with a private constructor. Each constant stores only a bare file name, and getKey joins it to
 * the shared base folder, so every key comes out as a relative path under config/. The set holds
 * XML files, Jasper report templates, .nod PIU data files, one policy file and one log file. Since
 * equals is not overridden, two constants count as the same only when they are the same object.
 */
package com.nokia.ebts.eem.common.constants;

// Adds Configuration File type in this enum whenever a new configuration file
// is required
public class ConfigResourceUtilType
{
	/**
	 * The orientation files come in _EP, _ME and _GF variants, while the wizard files below add an
	 * FC variant, so the two groups do not line up one to one.
	 */
	public final static ConfigResourceUtilType BTS_OBJECT_PROPERTIES_ORIENTATION_EP=  new ConfigResourceUtilType(
			"BTSObjectPropertiesOrientation_EP.xml");
	
	public final static ConfigResourceUtilType BTS_OBJECT_PROPERTIES_ORIENTATION_ME=  new ConfigResourceUtilType(
			"BTSObjectPropertiesOrientation_ME.xml");
	
	public final static ConfigResourceUtilType BTS_OBJECT_PROPERTIES_ORIENTATION_GF=  new ConfigResourceUtilType(
			"BTSObjectPropertiesOrientation_GF.xml");
	/**
	 * Example: getKey() on this constant returns "config/RawAlarmDetails.xml", which is the base
	 * folder followed directly by the stored name.
	 */
	public final static ConfigResourceUtilType RAW_ALARM_DETAILS = new ConfigResourceUtilType(
			"RawAlarmDetails.xml");

	public final static ConfigResourceUtilType EP_WIZARD_CONFIGURATION = new ConfigResourceUtilType(
			"EPWizardConfiguration.xml");
	
	public final static ConfigResourceUtilType ME_WIZARD_CONFIGURATION = new ConfigResourceUtilType(
			"MEWizardConfiguration.xml");
	
	public final static ConfigResourceUtilType FC_WIZARD_CONFIGURATION = new ConfigResourceUtilType(
			"FCWizardConfiguration.xml");

	public final static ConfigResourceUtilType GF_WIZARD_CONFIGURATION = new ConfigResourceUtilType(
			"GFWizardConfiguration.xml");
	
	/**
	 * Two log configuration files sit beside the general one below, and each is its own constant,
	 * so another log file would need another constant here.
	 */
	public final static ConfigResourceUtilType LOG_CONFIGURATION_MT_INFO = new ConfigResourceUtilType(
			"logConfigurationMTINFO.xml");

	public final static ConfigResourceUtilType LOG_CONFIGURATION_MT_ACCESS = new ConfigResourceUtilType(
			"logConfigurationMTACCESS.xml");
	
	/**
	 * This name is lowercase, unlike most entries. getKey passes names through unchanged, case
	 * included.
	 */
	public final static ConfigResourceUtilType LOG_CONFIGURATION = new ConfigResourceUtilType(
			"log4j2.xml");
    
	public final static ConfigResourceUtilType EM_CONFIGURATION = new ConfigResourceUtilType(
			"EMConfiguration.xml");

	public final static ConfigResourceUtilType EM_REPORT_CONFIGURATION = new ConfigResourceUtilType(
			"EMReportConfiguration.xml");

	public final static ConfigResourceUtilType SIR_TEMPLATE_CONFIGURATION = new ConfigResourceUtilType(
			"SIRTemplateConfiguration.xml");

	public final static ConfigResourceUtilType MEMORY_MONITOR_CONFIGURATION = new ConfigResourceUtilType(
			"MemoryMonitorConfiguration.xml");
	
	public final static ConfigResourceUtilType TRANSMISSION_FEATURE_SSUPPORT_CONFIGURATION = new ConfigResourceUtilType(
			"TransmissionFeaturesSupportConfiguration.xml");
    
    public final static ConfigResourceUtilType TESTS_MAIN_CONFIGURATION = new ConfigResourceUtilType(
        "TestsMainConfiguration.xml");
    
    public final static ConfigResourceUtilType LOOP_TEST_CONFIGURATION = new ConfigResourceUtilType(
        "LoopTestConfiguration.xml");
    
    public final static ConfigResourceUtilType LICENCE_RULE= new ConfigResourceUtilType(
        "LicenceRule.xml");
    
    /**
     * This is one of the few non-XML entries. getKey neither checks nor changes extensions, so it
     * resolves to config/decrypted_ualc.policy.
     */
    public final static ConfigResourceUtilType DECRYPTED_UALC= new ConfigResourceUtilType(
        "decrypted_ualc.policy");
	
    /**
     * This log file name also resolves under config/, like every other key.
     */
    public final static ConfigResourceUtilType EM_EVENT = new ConfigResourceUtilType(
            "em_event.log");
    
    public final static ConfigResourceUtilType SCF_RAML_XML= new ConfigResourceUtilType(
            "SCF_RAML_XML.xml");

    /**
     * The plus signs stay in the returned path, "config/SCF_RAML_XML_final_2+2+2.xml". Code that
     * puts the key into a URL query has to escape them, since a plus there can read as a space.
     */
    public final static ConfigResourceUtilType SCF_RAML_XML_final_2_2_2 = new ConfigResourceUtilType(
            "SCF_RAML_XML_final_2+2+2.xml");

    public final static ConfigResourceUtilType SCF_RAML_XML_final_4_4_4 = new ConfigResourceUtilType(
            "SCF_RAML_XML_final_4+4+4.xml");
    
    public final static ConfigResourceUtilType LOCAL_CONNECTION_CONFIGURATION = new ConfigResourceUtilType(
        "LocalConnectionConfiguration.xml");
    
    public final static ConfigResourceUtilType PER_TRX_MAP = new ConfigResourceUtilType("PerTrxMap.xml");
    
    /**
     * Each transmission navigation and menu file has a plain twin and an _fc twin. The two are
     * separate constants, so the caller chooses between them itself.
     */
    public final static ConfigResourceUtilType TRANSM_NAVIG_BAR_CONFIG = new ConfigResourceUtilType("transmission_navigation_bar.xml");
    public final static ConfigResourceUtilType TRANSM_NAVIG_BAR_CONFIG_FC = new ConfigResourceUtilType("transmission_navigation_bar_fc.xml");
    public final static ConfigResourceUtilType TRANSM_MENU_CONFIG = new ConfigResourceUtilType("transmission_menu_state.xml");
    public final static ConfigResourceUtilType TRANSM_MENU_CONFIG_FC = new ConfigResourceUtilType("transmission_menu_state_fc.xml");
    
    /**
     * Report templates start here. They are .jasper files but still resolve under config/, for
     * example config/G826Report.jasper.
     */
    public final static ConfigResourceUtilType G826_REPORT_TEMPLATE = new ConfigResourceUtilType("G826Report.jasper");


    public final static ConfigResourceUtilType SLA_REPORT_TEMPLATE = new ConfigResourceUtilType("SLAReport.jasper");

    public final static ConfigResourceUtilType ETHERNET_REPORT_TEMPLATE = new ConfigResourceUtilType(
            "EthernetReport.jasper");

    public final static ConfigResourceUtilType ETHERNET_RING_REPORT_TEMPLATE = new ConfigResourceUtilType(
            "EthernetRingReport.jasper");

    public final static ConfigResourceUtilType SCTP_REPORT_TEMPLATE = new ConfigResourceUtilType(
            "SCTPReport.jasper");

    public final static ConfigResourceUtilType USERPLANE_REPORT_TEMPLATE = new ConfigResourceUtilType(
            "UserPlaneReport.jasper");
    
    public final static ConfigResourceUtilType TRAFFIC_REPORT_TEMPLATE = new ConfigResourceUtilType(
        "TrafficReport.jasper");
    
    public final static ConfigResourceUtilType UTILIZATION_REPORT_TEMPLATE = new ConfigResourceUtilType(
        "UtilizationReport.jasper");
    
    public final static ConfigResourceUtilType E2E_REPORT_TEMPLATE = new ConfigResourceUtilType(
        "PAoPSNE2EReport.jasper");
    
    public final static ConfigResourceUtilType ToP_REPORT_TEMPLATE = new ConfigResourceUtilType(
        "PAoPSNToPReport.jasper");

    /**
     * These PWE_ templates mirror the plain G826, SLA, Ethernet and Ethernet ring templates above
     * with files of their own, so changing one template leaves its twin untouched.
     */
    public final static ConfigResourceUtilType PWE_G826_REPORT_TEMPLATE = new ConfigResourceUtilType("PWEG826Report.jasper");


    public final static ConfigResourceUtilType PWE_SLA_REPORT_TEMPLATE = new ConfigResourceUtilType("PWESLAReport.jasper");

    public final static ConfigResourceUtilType PWE_ETHERNET_REPORT_TEMPLATE = new ConfigResourceUtilType(
            "PWEEthernetReport.jasper");

    public final static ConfigResourceUtilType PWE_ETHERNET_RING_REPORT_TEMPLATE = new ConfigResourceUtilType(
            "PWEEthernetRingReport.jasper");

    public final static ConfigResourceUtilType PWE_REPORT_TEMPLATE = new ConfigResourceUtilType(
            "PWEReport.jasper");

    /**
     * Here the constant and file names do not share a prefix: this constant resolves to
     * config/TDME2EReport.jasper.
     */
    public final static ConfigResourceUtilType PWE_E2E_REPORT_TEMPLATE = new ConfigResourceUtilType(
            "TDME2EReport.jasper");
    
    public final static ConfigResourceUtilType BATCH_UPLOAD_REPORT_TEMPLATE = new ConfigResourceUtilType(
            "BatchUpload_History_Report_Template.jasper");

    public final static ConfigResourceUtilType BATCH_UPLOAD_SUMMARY_REPORT_TEMPLATE = new ConfigResourceUtilType(
            "BatchUpload_Summary_Report_Template.jasper");
    public final static ConfigResourceUtilType TDM_G826_REPORT_TEMPLATE = new ConfigResourceUtilType(
        "TDMG826Report.jasper");
    
    public final static ConfigResourceUtilType PWE_RELAY_G826_REPORT_TEMPLATE = new ConfigResourceUtilType(
        "PWERelayG826Report.jasper");

    public final static ConfigResourceUtilType TDM_G826_FIFA_REPORT_TEMPLATE = new ConfigResourceUtilType(
        "TDMG826ForFIFAReport.jasper");
    
    public final static ConfigResourceUtilType ToP_PHASE_REPORT_TEMPLATE = new ConfigResourceUtilType(
        "ToPPhaseReport.jasper");
    
    public final static ConfigResourceUtilType RSSI_REPORT_TEMPLATE = new ConfigResourceUtilType(
        "RSSIReport.jasper");
    
    public final static ConfigResourceUtilType VSWR_REPORT_TEMPLATE = new ConfigResourceUtilType(
        "VSWRReport.jasper");

    public final static ConfigResourceUtilType DAC_REPORT_TEMPLATE = new ConfigResourceUtilType(
        "DACReport.jasper");

    public final static ConfigResourceUtilType MHA_REPORT_TEMPLATE = new ConfigResourceUtilType(
        "MHAReport.jasper");

    public final static ConfigResourceUtilType MODULE_REPORT_TEMPLATE = new ConfigResourceUtilType(
        "ModuleReport.jasper");

    public final static ConfigResourceUtilType TX_REPORT_TEMPLATE = new ConfigResourceUtilType(
        "TXReport.jasper");

    // E1T1 PIU Configuration Data Files.
    public final static ConfigResourceUtilType E1_PIU_CONFIGURATION = new ConfigResourceUtilType(
            "E1PIUConfiguration.nod");
    /**
     * The .nod files hold PIU configuration data. Like all entries, they are reached only through
     * getKey, which adds the config/ prefix.
     */
    public final static ConfigResourceUtilType E1T1_PIU_CONFIGURATION = new ConfigResourceUtilType(
            "E1T1PIUConfiguration.nod");
    public final static ConfigResourceUtilType FIFA_PIU_CONFIGURATION = new ConfigResourceUtilType(
            "FIFAPIUConfiguration.nod");
    public final static ConfigResourceUtilType FIIF_PIU_CONFIGURATION = new ConfigResourceUtilType(
            "FIIFPIUConfiguration.nod");
    public final static ConfigResourceUtilType FTIF_PIU_CONFIGURATION = new ConfigResourceUtilType(
            "FTIFPIUConfiguration.nod");
    /**
     * FIQA and FIYA each have separate PWE and TDM files, giving four constants for two unit
     * names.
     */
    public final static ConfigResourceUtilType FIQA_PWE_PIU_CONFIGURATION = new ConfigResourceUtilType(
        "FIQAPWEPIUConfiguration.nod");
    public final static ConfigResourceUtilType FIYA_PWE_PIU_CONFIGURATION = new ConfigResourceUtilType(
    		"FIYAPWEPIUConfiguration.nod");
    public final static ConfigResourceUtilType FIQA_TDM_PIU_CONFIGURATION = new ConfigResourceUtilType(
    		"FIQATDMPIUConfiguration.nod");
    public final static ConfigResourceUtilType FIYA_TDM_PIU_CONFIGURATION = new ConfigResourceUtilType(
    		"FIYATDMPIUConfiguration.nod");

    /**
     * From here the list returns to XML files, and MOInfo files exist for ME and GF only.
     */
    public final static ConfigResourceUtilType IMAGES_PATH = new ConfigResourceUtilType(
    		"ImagesPath.xml");
    
    public final static ConfigResourceUtilType ME_MOINFOFILE = new ConfigResourceUtilType(
    		"MOInfoME.xml");
    
    public final static ConfigResourceUtilType GF_MOINFOFILE = new ConfigResourceUtilType(
    		"MOInfoGF.xml");
    
    public final static ConfigResourceUtilType DPP_CONFIG = new ConfigResourceUtilType(
        "DPPConfig.xml");
    
	/**
	 * Holds the bare file name, set once by the constructor and never returned on its own.
	 */
	private String myKey;
	/**
	 * This folder prefix is the same for every constant. Its trailing slash is what separates
	 * folder from file in getKey; without it, paths such as configRawAlarmDetails.xml would
	 * result.
	 */
	private String myBasePath = "config/";

	/**
	 * The constructor is private, so the constants above are the only instances. The key is stored
	 * as given, with no null or format check.
	 */
	private ConfigResourceUtilType(String key)
	{
		this.myKey = key;
	}

	/**
	 * @return configuration file name
	 */
	public String getKey()
	{
		// Builds the path on each call by plain concatenation, e.g. "config/" + "PerTrxMap.xml"
		// gives "config/PerTrxMap.xml". No separator handling or normalisation is applied.
		return this.myBasePath + myKey;
	}
}
