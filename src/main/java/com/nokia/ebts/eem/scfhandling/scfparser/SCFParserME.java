package com.nokia.ebts.eem.scfhandling.scfparser;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.commoninterface.sack_conditions_em;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.moinfo.Mo;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResults;
import com.nokia.ebts.eem.scfhandling.helper.ABDELMMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.ANTSETMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.ECxAMoMediator;
import com.nokia.ebts.eem.scfhandling.helper.ERxAMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.ESEAMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.ESMAMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.ETHOAMMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.ETHQOSMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.EXxAMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.IPRoutesMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.IPSECMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.MOModeTypeHelper;
import com.nokia.ebts.eem.scfhandling.helper.PATransportMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.SBACKMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.SCTPMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.SSEMOMediator;
import com.nokia.ebts.eem.scfhandling.metadata.CMDataProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassNameFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.MOOperationConverter;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLFile;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import org.xml.sax.SAXException;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataAttributesType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.RAMLAttributesEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.RMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFHandlingUtil;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import java.util.HashSet;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.btsdata.BTSSWPackageVersion;
import com.nokia.ebts.eem.common.moinfo.MOInfoReader;
import com.nokia.ebts.eem.scfhandling.metadata.InterRuleForFetch;
import com.nokia.ebts.eem.scfhandling.metadata.InterRuleForImport;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.Rule;
import com.nokia.ebts.eem.scfhandling.metadata.RuleInfo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CERTHMoParameterEnum;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.IPSecurityPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel.STATUS;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import java.util.HashMap;
import java.util.Set;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFPhaseupdateLogic;
import com.nokia.ebts.eem.scfhandling.scfutil.SMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SyncMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.WLCELMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameterList;
import java.util.Collections;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.scfhandling.scfutil.ANTLMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ActiveEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.FeederVoltageEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MHAMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MhaTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.RETMoPnameValueEnum;
import org.example.radioTypes.RadioType;
import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.scfhandling.scfmodel.BBMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfmodel.IDNSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LCELLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LNCELmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PABBACmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.WLCELmo;
import com.nokia.ebts.eem.scfhandling.scfutil.IDNSMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MaxCarrierPowerEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PABBACMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PATransportMOPnameValueType;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.CERTHmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMPRFmo;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.CRLDistributionPoint;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.CRLSourceEnum;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.CrlSourceStateEnum;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.RootCACertAndCRLSourceEnum;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHLKmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHSLCmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.MOBase;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMMAmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ActiveModeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ETHLKMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.EventSupportEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkOAMEnabledEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.OAMPRFMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMMDmo;
import com.nokia.ebts.eem.scfhandling.scfutil.AISEnabledEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.EnableCcmEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.OAMMAMoPnameValueEnum;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEPSetting;
import com.nokia.ebts.eem.scfhandling.scfmodel.CHLDSAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHOAMMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHQOSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPRoutesMO;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPSecurityMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PATransportMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RingProtectionmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SBACKmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SSEPlaneMO;
import com.nokia.ebts.eem.scfhandling.scfutil.AutoEdgeEnabledEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ETHSLCMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LosTriggerEnabledEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.OAMMDMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.RingProtectionMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ServiceLayerOamEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SpanningTreeModeEnum;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.util.ForceProtocolVersionEnum;
import com.nokia.ebts.eem.scfhandling.scfmodel.ABDELMmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortConfigurationItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCTPmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Antennamo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BBUmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ECxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ERxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ESEAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ESMAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EXxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.GPSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LUACmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PassiveUnitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFVermo;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.RFCablingSourceType;
import com.nokia.ebts.eem.scfhandling.scfutil.GPSCableLengthTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.GPSMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LUACMoPnameValueEnum;
import com.nokia.ebts.eem.common.util.DateUtility;
import com.nokia.ebts.eem.scfhandling.scfutil.AmbientAirTempOffsetType;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsSyncSourceTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ClimateControlProfilingType;
import com.nokia.ebts.eem.scfhandling.scfutil.RXDSType;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFVerMoPValueType;
import java.util.Date;
import com.nokia.ebts.eem.scfhandling.scfutil.BBUUnitType;
import com.nokia.ebts.eem.scfhandling.scfutil.BatteryBackUpMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisSignalTimingType;
import com.nokia.ebts.eem.scfhandling.scfutil.ActiveEthernetPortEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.DownloadAbisMappingStatusType;
import com.nokia.ebts.eem.scfhandling.scfutil.IcmpModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.TrasmissionNeMoPnameValueType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.scfhandling.scfutil.SSEMOPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.CHLDSAPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfmodel.ResourceItem;
import com.nokia.ebts.eem.scfhandling.scfutil.LCELLMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MimoTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TxRxUsageEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.BBMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfmodel.EXTAlBSCMapItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.LinkItem;
import com.nokia.ebts.eem.scfhandling.scfutil.BSCAlarmIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.EACIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.RadioMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TypeEnum;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EACItem;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisAllocationListPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisTerminationMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.AmbientAlarmEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.CsdapAllocationListPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.EdapAllocationListPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.TemperaturePowerControlType;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItemWithBBMOD;
import com.nokia.ebts.eem.scfhandling.scfutil.IdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ObjectMappingForAlarmEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PolarityEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SeverityEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.UsedInGeranEnum;
import com.nokia.ebts.eem.scfhandling.scfmodel.EocSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCSignalRangeType;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.Q1ManagementMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SamplingRateType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import java.util.Iterator;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceCRCUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceT1LineLengthType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1FramingFormatType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1InterfaceType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1LineBuildoutType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1LineCodeType;
import com.nokia.ebts.eem.scfhandling.scfutil.UnitMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PassiveUnitMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PassiveUnitType;
import com.nokia.ebts.eem.common.communication.MHAPropertiesConfigParser;
import com.nokia.ebts.eem.common.communication.MHAPropertyMap;
import com.nokia.ebts.eem.scfhandling.scfutil.ByPassSupportEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ConnectionEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LnaNumberEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MHAAisgModeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MhaAlarmDetectionEnum;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfutil.EthernetPortPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MonitoringEnabled;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.BackHaulPortUtil;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchronizationMoPnameValueType;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.ClockQualityEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TwoMHzClockOutputEnum;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.scfhandling.scfmodel.MCBLCBSourceItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.PseudoWireConfigPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.scfhandling.scfmodel.PSNTunnelConfigItem;
import com.nokia.ebts.eem.scfhandling.scfutil.PSNTunnelIdType;
import com.nokia.ebts.eem.scfhandling.scfutil.ToPVlanPriorityValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.VlanPriorityValueType;
import com.nokia.ebts.eem.scfhandling.scfmodel.PWSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.RecoveryAlgorithmEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TDMFramesPerPWPacketType;
import com.nokia.ebts.eem.scfhandling.scfmodel.TxRxUsage;
import com.nokia.ebts.eem.scfhandling.scfutil.LSECTMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PerTrxDbmPowerEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TXPowerPooling;
import com.nokia.ebts.eem.scfhandling.scfmodel.BeamItem;
import com.nokia.ebts.eem.scfhandling.scfutil.DlChBwEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LNCELMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PMaxEnum;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EdapAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Log;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFHandlingConstants;
import com.nokia.ebts.eem.scfhandling.raml.RAMLHeader;
import com.nokia.ebts.eem.scfhandling.raml.RAMLLogEntry;
import java.io.ByteArrayInputStream;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.BridgePriorityItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.FlappingTimerItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.VlanConfigurationItem;
import com.nokia.ebts.eem.scfhandling.metadata.CmpLdapValidationCheck;
import com.nokia.ebts.eem.scfhandling.metadata.DeleteMOForInvalidParamhwType;
import com.nokia.ebts.eem.scfhandling.metadata.DeleteMOForInvalidParamlinkId;
import com.nokia.ebts.eem.scfhandling.metadata.DeleteMOForInvalidParampositionInChain;
import com.nokia.ebts.eem.scfhandling.metadata.DeleteMOForInvalidSmodTechnology;
import com.nokia.ebts.eem.scfhandling.metadata.DepRule;
import com.nokia.ebts.eem.scfhandling.metadata.DuplicateRMODCheck;
import com.nokia.ebts.eem.scfhandling.metadata.Existence;
import com.nokia.ebts.eem.scfhandling.metadata.IEEETelecomProfileCheck;
import com.nokia.ebts.eem.scfhandling.metadata.MaxCharCheck;
import com.nokia.ebts.eem.scfhandling.metadata.MultiChoiceExistence;
import com.nokia.ebts.eem.scfhandling.metadata.Operation;
import com.nokia.ebts.eem.scfhandling.metadata.PowerTolerantModeCheck;
import com.nokia.ebts.eem.scfhandling.metadata.RangeCheck;
import com.nokia.ebts.eem.scfhandling.metadata.SyncHubDirectForwardCheck;
import com.nokia.ebts.eem.scfhandling.metadata.TemperaturePowerControlRuleCheck;
import com.nokia.ebts.eem.scfhandling.metadata.TrafficRangeCheck;
import com.nokia.ebts.eem.scfhandling.raml.RAMLObject;
import java.util.LinkedHashMap;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.rnwplanvalidation.validator.ResultStatus;
import com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult;
import com.nokia.ebts.eem.scfhandling.metadata.ParamReqRule;
import com.nokia.ebts.eem.scfhandling.metadata.RMCCheck;
import com.nokia.ebts.eem.scfhandling.metadata.RxDiversitySupport;
import com.nokia.ebts.eem.scfhandling.scfutil.ConditionType;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityWithN;
import java.util.ListIterator;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
import com.nokia.ebts.eem.scfhandling.scfutil.SBACKPnameValueType;
import java.util.regex.Pattern;
import com.nokia.ebts.eem.commissioning.util.CommissioningConstants;
import com.nokia.ebts.eem.common.rule.RangeCheckDouble;

public class SCFParserME<T> extends SCFParser {
	
	private static final String SMOD_MO_CLASS = "SMOD";
	private static final int MAX_CONNECT_ITEM_FOR_DEDICATED_RMOD = 1;
	private static final int MAX_EAC_SUPPORT_FOR_SHARED_AND_2G_DEDICATED_RMOD = 4;
	protected static final String TECHNOLOGY = "technology";
	protected static final String PEER_SM_CONN_PORT = "peerSmConnectionPort";
	private static final String PARAM_NOT_PRESENT = " param is not present";
	private static final String INVALID_TEXT = " either missing or has invalid value. ";
	private static final int MAX_TIMING_VALUE = 255;
	private static final int MIN_TIMING_VALUE = 0;
	private static final int DEFAULT_TIMING_VALUE = 100;
	private static final int EX5_MAX_SYNC_MEG_RATE_VALUE = 32;
	private static final String UNICAST_TRANSMISSION_TIME_DEFAULT = "300";
	private static final String MSG_INTERVAL_DEFAULT = "2";
	
	private static final String bundleID_1 = "11";
	private static final String LEAN_GSM_NOT_SUPPORTED = "Lean GSM is not supported.";
	
	protected static final float BTS_MIV_VERSION = 1.3f;
	protected static final float BTS_MIV_FOR_ABIS_SIGNAL_MAPPING = 2.1f;
		
	protected FileType fileType = null;
	
	protected SCFParserBuilderInterface myBuilderInterface = null;  
	
	protected SCFDataModel scfDataModel =null;
	protected MetaData metaData =null;
	
	protected CMDataProperties cmDataProps = null;
	protected RAMLCMData tempcmData = null;
	
	//MOs that do not exist in the SCF data model.
	protected ArrayList<String> ignoredMoList = null;
	
	protected boolean isSCFFetchedFromBTS = false;
	private boolean depRulePassed = false;
	protected ValidationType type = null;
	
	protected ModeType myModeTypeIfPresent = null;		                
	protected HwVariant hwvariant =null;
	protected ModeType trsmode=null;
	
	protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;   
    
	protected ValRes valRes = null;
	
	protected MOClassName moClassName = null;
	
	protected PDHGranularity granularity = null;
	
	protected String myReceivedSCFStr = null;
	protected String tempScope = null;
	protected PIUType piuType = null;
	/**
	 * Fixed limit used for Abis protection checks, alongside the protectingSB and abisSigId names
	 * below.
	 */
	protected final int MAX_TRX_ALLOWED_WITH_ABIS_PROTECTION = 24;
	protected final int ABIS_SIG_ID_FOR_OMUSIG = 0;
	protected final String PROTECTING_SB_MO = "protectingSB";
	protected final String ABIS_SIG_ID_ITEM = "abisSigId";

	protected SCTPMOMediator moMediator = null;
	protected ESMAMOMediator esmaMoMediator = null;
	protected PATransportMOMediator PATransportmoMediator = null;
    protected SSEMOMediator sseMOMediator = null;
    protected ECxAMoMediator ecxaMOMediator = null;
	protected IPSECMOMediator moMediatorIPSEC = null;
	protected ANTSETMOMediator antsetMoMediator;
	protected ERxAMOMediator moMediatorERxA = null;
	protected EXxAMOMediator moMediatorEXxA = null;
	protected MOModeTypeHelper moModeTypeHelper;
	protected ESEAMOMediator eseamoMediator = null;
	protected SBACKMOMediator  moMediatorSBACK = null;
	protected ETHOAMMOMediator ethoamMoMediator;

	protected ABDELMMOMediator abdelMoMediator;

    
	protected Map<String,Mo> moInfoMap = null;
	private List<RAMLManagedObject> rmodMoList;
	private ArrayList<RAMLManagedObject> mhaMoList;
	private ArrayList<RAMLManagedObject> wlcelMoList;
	private ArrayList<RAMLManagedObject> lncelMoList;
	private ArrayList<RAMLManagedObject> lcellMoList;
	private ETHQOSMOMediator ethQOSMoMediator = null;
    protected IPRoutesMOMediator ipRoutesMOMediator;

	protected final String BTSSCG_MO = "BTSSCG";
	protected final String LNBTS_MO = "LNBTS";
	protected final String BTSSCL_MO = "BTSSCL";
	protected final String MRBTS_MO = "MRBTS";
	protected final String BTSSCC_MO = "BTSSCC";
	protected final String BTSSCW_MO = "BTSSCW";
	protected final String LCELC_MO = "LCELC";
	private final String LSECT_MO = "LSECT";
	protected final String GERAN_TECHNOLOGY = "GER";

    private ValidationResults validationResults = null;
	private static String RRH_STRING = EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RRH);
	private static String FXED_STRING = EMResourceBundle.getMessage(ResourceBundleType.FXED);
	private static String RM_STRING = EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM);
	
	/**
	 * Built once per instance from the two EM interface version constants.
	 */
	private MIV EM_MIV = new MIV(sack_conditions_em.EM_IF_VER_1, sack_conditions_em.EM_IF_VER_2);
	
	/**
	 * Public static flags are shared by every instance of this parser, not kept per parse.
	 */
	public static boolean LPSinvalid = false;
	public static boolean LMUinvalid = false;
	private boolean isNCFSupported = false;
	
	///Constructor
	public SCFParserME(FileType fileType){
		// The builder must be assigned before init(), which reads every shared reference from it.
		myBuilderInterface = new SCFParserNewBuilder();
		init();
		// Assigned after init(), so init() cannot depend on the file type.
		this.fileType = fileType;		
	}
	
	public SCFParserME(FileType fileType,SCFParserME<T>.SCFParserNewBuilder builder){
		myBuilderInterface = builder;
		init();
		this.fileType = fileType;		
	}

	protected void init(){
		myModifiedInfoList = myBuilderInterface.getMyModifiedInfoListReference();
		myModifiedInfoList = myBuilderInterface.getMyModifiedInfoListReference();
		scfDataModel = myBuilderInterface.getSCFDataModelReference();
		moClassName = MOClassNameFactory.createMOClassName(LaunchingModeBTSType.ME);
		// Every mediator receives the same myModifiedInfoList reference and the same ME class-name
		// set, so they all work against one list.
		moMediator = new SCTPMOMediator(moClassName,myModifiedInfoList);
	    PATransportmoMediator = new PATransportMOMediator(moClassName, myModifiedInfoList);
	    esmaMoMediator = new ESMAMOMediator(moClassName, myModifiedInfoList);
	    sseMOMediator = new SSEMOMediator(moClassName, myModifiedInfoList);
		// The cast requires the builder to be an SCFParserNewBuilder. Any other
		// SCFParserBuilderInterface here throws ClassCastException.
		moMediatorIPSEC = ((SCFParserNewBuilder) myBuilderInterface).getIPSECMOMediator(moClassName, myModifiedInfoList);
	    ecxaMOMediator =  new ECxAMoMediator(moClassName, myModifiedInfoList);
		moMediatorERxA = new ERxAMOMediator(moClassName,myModifiedInfoList);
		moMediatorEXxA = new EXxAMOMediator(moClassName,myModifiedInfoList);
	    eseamoMediator = new ESEAMOMediator(moClassName,myModifiedInfoList);
        antsetMoMediator = new ANTSETMOMediator(moClassName,myModifiedInfoList);
		moMediatorSBACK = new SBACKMOMediator(moClassName,myModifiedInfoList);
        ethoamMoMediator = new ETHOAMMOMediator(moClassName, myModifiedInfoList);
	    abdelMoMediator = new ABDELMMOMediator(moClassName, myModifiedInfoList);
        ipRoutesMOMediator = new IPRoutesMOMediator(moClassName, myModifiedInfoList);
        ethQOSMoMediator =  new ETHQOSMOMediator(moClassName, myModifiedInfoList);
        abdelMoMediator = new ABDELMMOMediator(moClassName, myModifiedInfoList);
        moModeTypeHelper = new MOModeTypeHelper();
	}

	/**
	 * The list is made null if it is empty.
	 * @param list the modified info list
	 */
	private Vector<ModifiedSCFRowModel> invalidateListWhenEmpty(Vector<ModifiedSCFRowModel> list){		
		// An empty or null list both come back as null, so callers test for null only.
		if(list== null || list.size()<=0){
			list = null;		   
		}else{
			EMLogger.logInfo("List is not empty");
		}
		return list;
	}
	
	/**
	@brief function is used to add the MO if that does not exist in SCF data model.  
	@param  ignoredMO MO that needs to add in a array list
	@return NONE     
	*/
	private void addToIgnoreList(String ignoredMO){
		// The list is created lazily, so null means no MO was ignored. That null is what parseSCF
		// passes on to the data model.
		if(ignoredMoList == null){
			ignoredMoList = new ArrayList<String>();
			ignoredMoList.add(ignoredMO);    
		}else{
			ignoredMoList.add(ignoredMO);
		}
	}
	
	/**
	 * This method receives the fileName as input parameter. The used to get the .xml and .scf to parse, validate and 
	 * returns scfDataModel with all the MOs Mapped with respective scfRowModels
	 * @param fileName- full fileName(include path) 
	 * @return SCFDataModel
	 * @throws EMException
	 */
	@Override
	public SCFDataModel parseSCF(String fileName) throws EMException{
		
		// The parser is reused, so per-call state is reset first. Otherwise ignored MOs and the
		// validation type from an earlier parse would carry into this one.
		isSCFFetchedFromBTS = false;	                	
		ignoredMoList = null;
		type = ValidationType.VALIDATE_FOR_IMPORT;
		
		metaData = myBuilderInterface.getMetaDataReference();
		RAMLFile ramlFile = myBuilderInterface.getRAMLFileReferenceFile();
		try {
			ramlFile.readFrom(new File(fileName));
            //Set the flag to true if the feature is supported and snapshot mode is on.
			if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.FDSW_DOWNLOAD) && isSnapshotMode()){
                isNCFSupported = true;
            }
			validateSCF(ramlFile);
			// The model takes the current vector before the field is swapped below. Reassigning
			// the field does not touch the model's reference, so the model keeps an empty vector
			// rather than null.
			scfDataModel.setModifiedInfoList(myModifiedInfoList);
			myModifiedInfoList = invalidateListWhenEmpty(myModifiedInfoList);
			scfDataModel.setIgnoredMoList(ignoredMoList);
			// Operations are converted before removeMEAutoMOs runs, because that filter keeps only
			// MOs whose operation is CREATE and must see the converted values.
			changeMOOperation(scfDataModel);
			removeMEAutoMOs(scfDataModel);
		} catch (SAXException e) {
			EMLogger.logError(e.getMessage(),e);
			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,e.getMessage());
		} catch (IOException e) {
			EMLogger.logError(e.getMessage(),e);
			throw new EMException(EMErrorCodes.FILE_IO_EXCEPTION,e.getMessage());
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(),e);
			throw e;	
		} catch (Exception e) {
			EMLogger.logError(e.getMessage(),e);
			throw new EMException(EMErrorCodes.SCF_UNKNOWN_READ_FAILURE,e.getMessage(), e);
		}finally{
			myModifiedInfoList = null;
		}   
		return scfDataModel;
	}  

	/**
	 * Populates in a fixed order: RMOD, MHA, WLCEL, LCELL, then LNCEL. All five lists must be
	 * non-null, since a for-each over null throws NullPointerException.
	 */
	private void differedMOPopulation() throws EMException {
		for (RAMLManagedObject ramlManagedObject : rmodMoList) {
			populateRMODmo(ramlManagedObject);
		}
		for (RAMLManagedObject ramlManagedObject : mhaMoList) {
			populateMHAmo(ramlManagedObject);
		}

		for (RAMLManagedObject ramlManagedObject : wlcelMoList) {
			populateWLCELmo(ramlManagedObject);
		}

		for (RAMLManagedObject ramlManagedObject : lcellMoList) {
			populateLCELLmo(ramlManagedObject);
		}

		for (RAMLManagedObject ramlManagedObject : lncelMoList) {
			populateLNCELmo(ramlManagedObject);
		}
	}

	/**
	 * This method receives the file and metadata instance as input parameter. The 
	 * method is used to parse, validate and returns 
	 * scfDataModel with all the MOs Mapped with respective scfRowModels
	 * @param ramlFile the RAML file to validate
	 * @param metaData the metadata instance
	 * @return SCFDataModel
	 * @throws EMException
	 */
	@Override
	public SCFDataModel parseSCF(RAMLFile ramlFile,MetaData metaData)
			throws EMException {
		isSCFFetchedFromBTS = false;	                	
		ignoredMoList = null;
		type = ValidationType.VALIDATE_FOR_IMPORT;
		this.metaData = metaData;
		try {
			//Check the below condition and set the flag to true if feature key is present.
			if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.FDSW_DOWNLOAD)){
	            isNCFSupported = true;
	        }
			// Same sequence as the file-based variant. Validation fills the modified-info list
			// before it is handed to the model.
			validateSCF(ramlFile);
			scfDataModel.setModifiedInfoList(myModifiedInfoList);
			myModifiedInfoList = invalidateListWhenEmpty(myModifiedInfoList);
			scfDataModel.setIgnoredMoList(ignoredMoList);
			changeMOOperation(scfDataModel);
			removeMEAutoMOs(scfDataModel);
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(),e);
			throw e;	
		} catch (Exception e) {
			EMLogger.logError(e.getMessage(),e);
			throw new EMException(EMErrorCodes.SCF_UNKNOWN_READ_FAILURE,e.getMessage());
		}finally{
			myModifiedInfoList = null;
		}   
		return scfDataModel;
	}  

	@Override
	public void setRNWValidationResult(ValidationResults validationResults) {
		this.validationResults = validationResults;
	}
    	
   /**
    * Keeps only the cross connection and Q1 management MOs whose operation is CREATE;
    * the others are removed from the SCF data model.
    */
    private void removeMEAutoMOs(SCFDataModel scfDataModel) {

    	ArrayList<CrossConn8kmo> crossConnectionList = scfDataModel.getCXCONList();
    	if(crossConnectionList!=null){
    	ArrayList<CrossConn8kmo> updatedcrossConnectionList = new ArrayList<CrossConn8kmo>();
    	for(CrossConn8kmo crossConnMo : crossConnectionList){
    		// Null entries and non-CREATE entries are both dropped; the log text is shared by both
    		// cases.
    		if(crossConnMo!=null && crossConnMo.getMyOperationAtrb() == MoAttributeTagOperationValueType.CREATE){
    			updatedcrossConnectionList.add(crossConnMo);
    		}else{
    			EMLogger.logInfo("Cross Connection MO is null.");
    		}
		}
    	// Always replaces the list with a new one, which is empty when no entry has CREATE.
    	scfDataModel.setCXCONList(updatedcrossConnectionList);
    	}else
    	{
    		EMLogger.logInfo("Cross Connection List is null.");
    	}

    	ArrayList<Q1Mgmtmo> q1MgmtList = scfDataModel.getQ1MGMTList();
    	if(q1MgmtList!=null){
        	ArrayList<Q1Mgmtmo> updatedQ1MgmtList = new ArrayList<Q1Mgmtmo>();
        	for(Q1Mgmtmo q1MgmtMo : q1MgmtList){
        		// Same rule as for cross connections: only non-null CREATE entries are kept.
        		if(q1MgmtMo!=null && q1MgmtMo.getMyOperationAtrb() == MoAttributeTagOperationValueType.CREATE){
        			updatedQ1MgmtList.add(q1MgmtMo);
        		}else{
        			EMLogger.logInfo("Q1Mgmt MO is null.");
        		}
    		}
        	scfDataModel.setQ1MGMTList(updatedQ1MgmtList);
       	}else
    	{
    		EMLogger.logInfo("Q1Mgmt List is null.");
    	}

     }
    
    /**
    @brief Converts the MO operations of the SCF data model when the SCFVER MO is present.
    @param scfModel SCFDataModel 
    @return NONE     
    */
    private void changeMOOperation(SCFDataModel scfModel){
    	// Conversion happens only when the SCFVER MO exists; without it, operations stay as
    	// parsed.
    	if(scfModel.getSCFVer()!=null){
    		MOOperationConverter.changeMEMOOperation(scfDataModel);
    	}
    	else{
    		EMLogger.logInfo("SCFVER MO is not present");
    	}
    	EMLogger.logInfo("MO operation updated:"+scfModel.toString());
    }
	
    private void validateSCF(final RAMLFile ramlFile) throws EMException {

    	final List<RAMLCMData> cmDataList = ramlFile.getCMData();
    	final ArrayList<RAMLCMData> validRamlCMDataList = new ArrayList<RAMLCMData>();
    	if(metaData != null){
    		cmDataProps = metaData.getCMDataProperties();    		
    		// scfDataModel and myModifiedInfoList must be created before validation, as both are
    		// written without a null check.
    		scfDataModel.setVersion(ramlFile.getAttribute(RAMLAttributesEnum.VERSION.toString()));
    		scfDataModel.setXlmns(ramlFile.getAttribute(RAMLAttributesEnum.XMLNS.toString()));

    		//No cmData Check
    		if(cmDataList.isEmpty()){
    			//when No CMData Present
    			myModifiedInfoList.add(new ModifiedSCFRowModel(
    					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_CMDATA),
    					/** Parent Name should be "NA". */
    					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_NAME_FOR_CMDATA),
    					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_CMDATA),
    					/** Item Name Should Be "All/Changes" */
    					CmDataScopeType.all.getCmDataScopeTypeStr()+ "/" +CmDataScopeType.changes.getCmDataScopeTypeStr(), 
    					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING),
    					ModifiedSCFRowModel.STATUS.ERROR, 
    					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_NO_ACTION)));
    			EMLogger.logError("No CMData Present in SCF.");
    			// Returning here leaves the unknown-CMData list in scfDataModel unset; version and
    			// namespace have already been stored.
    			return;
    		}		

    		// List of unknown CMData
    		final ArrayList<RAMLCMData> unKncmDataList = new ArrayList<RAMLCMData>();		

    		// Trivial check for CMData Scope and Type
    		for(final RAMLCMData cmData : cmDataList){

    			// Kept in fields so the row builders and isValidSMOD can see the CMData and scope
    			// currently being processed; MEManagedObjectUtil's RAML lookups read it too.
    			tempcmData = cmData;
    			MEManagedObjectUtil.setRAMLcmData(tempcmData);
    			tempScope = tempcmData.getAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr());
    			final String tempType = tempcmData.getAttribute(CmDataAttributesType.TYPE.getCmDataAttributeTypeStr());
    			// A CMData counts as valid only when both its scope and its type are in the
    			// metadata's supported lists; failing either sends it to the ignored or unknown
    			// branch.
    			if(!cmDataProps.getCmDataScopeList().contains(CmDataScopeType.getCmDataScopeTypeTSC(tempScope)) 
    					|| !cmDataProps.getCmDataTypeList().contains(CmDataType.getCmDataTypeTSC(tempType))) {

    				if (tempScope.equals(CmDataScopeType.BTS_OM.getCmDataScopeTypeStr())
    						|| tempScope.equals(CmDataScopeType.FILE.getCmDataScopeTypeStr())
    						|| tempScope.equals(CmDataScopeType.TRS.getCmDataScopeTypeStr())) {
    					/** Known scope that is not supported here: ignored */
    					myModifiedInfoList.add(new ModifiedSCFRowModel(
    							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_CMDATA),
    							/** Parent Name should be "NA". */
    							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_NAME_FOR_CMDATA),
    							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_CMDATA),
    							tempScope,
    							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_IGNORE),
    							ModifiedSCFRowModel.STATUS.INFO,
    							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));

    				} else {

    					/**INFO UNKNOWN SCOPE AND TYPE USE CASE  */
    					myModifiedInfoList.add(new ModifiedSCFRowModel(
    							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_CMDATA),
    							/** Parent Name should be "NA". */
    							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_NAME_FOR_CMDATA),
    							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_CMDATA),
    							tempScope,
    							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
    							ModifiedSCFRowModel.STATUS.INFO,
    							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
    					// add into list of unKnown CMData
    					unKncmDataList.add(tempcmData);
    				}
    			} else {
    				validRamlCMDataList.add(tempcmData);
    			}	
    			/** reported for each CMData until a valid one has been found */
    			if(validRamlCMDataList.isEmpty()) {
    				myModifiedInfoList.add(new ModifiedSCFRowModel(
    						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_CMDATA),
    						/** Parent Name should be "NA". */
    						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_NAME_FOR_CMDATA),
    						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_CMDATA),
    						tempScope, 
    						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING),
    						ModifiedSCFRowModel.STATUS.ERROR, 
    						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_NO_ACTION)));	
    				
    				// Skips the instance-count check while no valid CMData has been seen yet.
    				continue;
    			}

    			// Runs only once a valid CMData exists, so a surplus is counted against valid ones
    			// alone; with a maximum of 1, the second and third valid CMData each add an error
    			// row, but they stay in the list and are still parsed below.
    			if(validRamlCMDataList.size()>cmDataProps.getMaxInstances()){
    				myModifiedInfoList.add(new ModifiedSCFRowModel(
    						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_CMDATA),
    						/** Parent Name should be "NA". */
    						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_NAME_FOR_CMDATA),
    						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_CMDATA),
    						tempScope, 
    						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_CMDATA_INST_MORE),
    						ModifiedSCFRowModel.STATUS.ERROR, 
    						CommissioningUtil.getFromResourceBundle(ResourceBundleType.RECOVERY_ACTION_REMOVE_CMDATA_BY_MANUAL_COMM)));
    			}		
    		}

    		// Unknown CMData are kept in the model so they can be saved as parsed, even though
    		// they are not validated further.
    		scfDataModel.setUnKncmDataList(unKncmDataList);

    		if(validRamlCMDataList.size()>0){

    			// The per-class MO lists exist only while the valid CMData are processed; outside
    			// this block they are null.
    			rmodMoList = new ArrayList<RAMLManagedObject>();
    			mhaMoList = new ArrayList<RAMLManagedObject>();
    			wlcelMoList = new ArrayList<RAMLManagedObject>();
    			lncelMoList = new ArrayList<RAMLManagedObject>();
    			lcellMoList = new ArrayList<RAMLManagedObject>();

    			for (final RAMLCMData validRamlCMData : validRamlCMDataList) {
    				//parse mo classes
    				validateAllMO(validRamlCMData);
    			}	

    			// Runs once, after every valid CMData has gone through validateAllMO.
    			differedMOPopulation();

    			// release the lists once all CMData are processed
    			rmodMoList = null;
    			mhaMoList = null;
    			wlcelMoList = null;
    			lncelMoList = null;
    			lcellMoList = null;
    		} else {
    			EMLogger.logInfo("No valid CMData Present.");
    		}

    	} else {
    		EMLogger.logError("MetaData is null.Error in metadata population.");
    	}
    }

    protected void checkRMODSMODValidity(final RAMLCMData tempcmData) {

        final MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen
                .getInstance();
        // create rmod object list
        String sModId = null;
        // This local list hides the rmodMoList field, which is left untouched.
        final List<RAMLManagedObject> rmodMoList = tempcmData.getMOsByClass(moClassMaxSixCharlen
                .getRMOD().getMoAttributeTagClassValueTypeStr());
        for (final RAMLManagedObject ramlObject : rmodMoList) {
            final RAMLItemList itemList = (RAMLItemList) ramlObject
                    .getList(ListNamesType.ConnList.getListNamesTypeStr());
            // An RMOD without a ConnList is not checked.
            if (itemList == null) {
                continue;
            }
            final int size = itemList.size();
            if (size != 3) {
                // A ConnList with other than three items ends the scan, so later RMOD objects are
                // not checked.
                break;
            }

            // check iterate over list item to get sModId
            final HashSet<String> sModIdSet = new HashSet<String>();
            final List<RAMLItem> items = itemList.getItems();
            for (final RAMLItem item : items) {
                RAMLParameter param = item
                        .getParameter(RMODMoPnameValueEnum.SMOD_ID.toString());
                if (null == param) {
                    // Falls back to resolving the SMOD id through the item's BBMOD when the item
                    // has no SMOD id parameter.
                    param = MEManagedObjectUtil.getSmodIdFromBbmodMo(item, tempcmData);
                }
                sModId = param.getValue();
                sModIdSet.add(sModId);
            }
            
            boolean isValid = true;
            // check list size from hashset
            if (sModIdSet.size() == 3) {
            	isValid = false;
            } else if (items.size() == 3) { 
            	// Reads the tempcmData field, which validateSCF left at the last CMData of its
            	// loop, not the CMData passed to this method.
            	isValid = isValidSMOD ();
            }
            
            if (!isValid) {
                myModifiedInfoList
                        .add(new ModifiedSCFRowModel(
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
                                tempScope,
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
                                ramlObject.getDistName(),
                                "One FRM cannot be shared between three different system modules",
                                ModifiedSCFRowModel.STATUS.INFO,
                                CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));

                EMLogger.logError("Invalid SCF file received: One FRM cannot be shared between three different system modules");
            }
        }
    }
    
    /**
     * This function checks validity of SMOD MOs: they must not cover three different technologies.
     * .
     * @return True if the SMOD are valid. False otherwise.
     */
    private boolean isValidSMOD () {
        final MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen.getInstance();
        final List<RAMLManagedObject> rmodMoList = tempcmData.getMOsByClass(moClassMaxSixCharlen
                .getSMOD().getMoAttributeTagClassValueTypeStr());
        
        final HashSet<String> technologySet = new HashSet<String>();
        String technology;
        for (final RAMLManagedObject ramlObject : rmodMoList) {
            final RAMLParameter param = ramlObject.getParameter("technology");
            technology = param.getValue();
            // Upper-casing makes "lte" and "LTE" count as one technology.
            technologySet.add(technology.toUpperCase());
        }
        
        // Only exactly three distinct technologies make the SMODs invalid; two or fewer return
        // true.
        if (technologySet.size() == 3) {
        	return false;
        } else {
        	return true;
        }
    }

    /**
     * This function checks presence of Trene MO in the SCF file
     * .
     * @param myMOs list of managed objects
     * @throws EMException {@link EMException} 
     */
    private void checkForTreneMO(final List<RAMLManagedObject> myMOs) throws EMException {
        boolean treneMOPresent = false;

        for (final RAMLManagedObject mo : myMOs) {
            // Requires moClassName to be set before this is called.
            if (mo.getMOClass().equals(moClassName.getTRENE().getMoAttributeTagClassValueTypeStr())) {
                treneMOPresent= true;
            }
        }

        // An empty list also ends here, so the caller always gets an exception unless a TRENE MO
        // is present.
        if (!treneMOPresent) {
            EMLogger.logError("Invalid file as Trene MO missing");
            throw new EMException(SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_MO_TRENE_MISSING));
        }
    }
    
    /**
     * Runs the file-level checks, sorts every MO into valid, ignored, known-but-unvalidated or
     * removed, then validates the valid MOs and finally the inter-MO rules. Every finding is
     * appended to myModifiedInfoList, which must be non-null before this is called. Only the daisy
     * chain check throws; an SCF without a single valid MO is just logged.
     */
    protected void validateAllMO(RAMLCMData tempcmData) throws EMException {
        int moOccurs = 0;
        HashMap<String, Integer> moClassMaxInstMap = new HashMap<String, Integer>();
        ArrayList<RAMLManagedObject> knMOList = new ArrayList<RAMLManagedObject>();
        ArrayList<RAMLManagedObject> validRamlMOList = new ArrayList<RAMLManagedObject>();
        RuleInfo ruleInfo = myBuilderInterface.getRuleInfoReference();

        MEManagedObjectUtil.setRAMLcmData(tempcmData);
        tempScope = tempcmData.getAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr());
        if (fileType == FileType.COMPLETE_SCF || fileType == FileType.HW_TEMPLATE || fileType == FileType.PARTIAL_SCF || fileType == FileType.PARTIAL_SCF_TO_EXPORT
                || fileType != FileType.TRS_TEMPLATE || fileType == FileType.TRS_NODE) {
            checkInvalidALInvalidALD(this, tempcmData);
            checkDuplicateFRM(tempcmData);
            this.checkSMODMoLinkIds(this, tempcmData);
            checkAndRemoveUnapplicableSMOD(tempcmData);
            checkRMODSMODValidity(tempcmData);
            checkLSECTMoForMOBSS(tempcmData);
            checkClimateControlProfilingForRRH(tempcmData);
            checkAndRemoveUnusedANTLs(tempcmData);
            checkSyncMasterStatus(tempcmData);
            if (BTSName.isFC() || BTSName.isGF()) {
                removeInvalidEACLinesFC(tempcmData);
            }
            if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.ACM)) {
                checkCRLUsageStateForCERTH(tempcmData);
            }
        }
        // The MO list is read only after the checks above, so whatever those checks changed in
        // tempcmData is what gets classified below.
        List<RAMLManagedObject> myMOs = tempcmData.getMOs();
        if (fileType != FileType.HW_TEMPLATE) {
            checkTRXsAndAbisProtection(tempcmData);
            checkForTreneMO(myMOs);
        }
        // These four values are read from myMOs before the loop below renames LSECT to LCELC, so
        // they see the classes as written in the file.
        myModeTypeIfPresent = getModeTypeForParsedFile(myMOs);
        piuType = getPIUTypeFromParsedFile(myMOs);
        hwvariant = getHwvariantFromParsedFile(myMOs);
        trsmode = getTRSModeFromParsedFile(myMOs);

        // ruleInfo is shared by every rule run below and must be filled before the first
        // validateExistenceRule or validateRules call.
        ruleInfo.setFileType(fileType);
        ruleInfo.setMyModifiedInfoList(myModifiedInfoList);
        ruleInfo.setRamlcmData(tempcmData);
        ruleInfo.setCmDataName(tempScope);
        ruleInfo.setScfDataModel(scfDataModel);
        populateHeader(tempcmData);
        populateCMDataAttributes(tempcmData);
        HashMap<String, MOProperties> moPropsMap = cmDataProps.getMOPropsMap();
        moInfoMap = MOInfoReader.getAllMOs(getBTSLaunchModeType());
        Set<String> moSet = moPropsMap.keySet();
        Map<String, Mo> readOnlyMOs = MOInfoReader.getReadOnlyMOs(getBTSLaunchModeType());
        for (RAMLManagedObject mo : myMOs) {
            // The recommissioning check gets the class as written, before the LSECT rename.
            checkAndUpdateRecommissioningStatusIfLTESCF(mo.getMOClass(), mo.getVersion());
            // The rename happens before the metadata lookup, so an LSECT row is validated against
            // the LCELC rules and is stored in validRamlMOList as LCELC.
            if (mo.getMOClass().equals("LSECT")) {
                mo.setMOClass("LCELC");
            }
            // The NCF test comes first, so an MO under NCF-1/ is removed while NCF is unsupported,
            // even when its class is known to the metadata.
            if (mo.getDistName().contains("NCF-1/") && !isNCFSupported) {
                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO), tempScope, CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), mo.getMOClass(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), STATUS.ERROR, CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
            } else if (moSet.contains(mo.getMOClass()) && isValidDistName(mo.getMOClass(), mo.getDistName(), getBTSLaunchModeType())) {
                // Counts the valid instances of each class. For example, three valid MOs of one
                // class leave 3 in the map for that class. moOccurs restarts at 0 the first time a
                // class is seen.
                if (!moClassMaxInstMap.containsKey(mo.getMOClass())) {
                    moOccurs = 0;
                } else {
                    moOccurs = moClassMaxInstMap.get(mo.getMOClass());
                }
                moClassMaxInstMap.put(mo.getMOClass(), ++moOccurs);
                validRamlMOList.add(mo);
            } else if ((MoAttributeTagClassValueType.getTsc(mo.getMOClass()) != null) && isValidDistName(mo.getMOClass(), mo.getDistName(), getBTSLaunchModeType())) {
                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO), tempScope, CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), mo.getMOClass(), CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_IGNORE), STATUS.INFO, CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
            } else if (moInfoMap.containsKey(mo.getMOClass()) && !readOnlyMOs.containsKey(mo.getMOClass())) {
                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO), tempScope, CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), mo.getMOClass(), CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), STATUS.INFO, CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                knMOList.add(mo);
            } else {
                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO), tempScope, CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), mo.getMOClass(), CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), STATUS.ERROR, CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
            }
        }
        // The known list is stored even when empty.
        scfDataModel.setKnownMOList(knMOList);

        // Loops over every class in the metadata, not over the file, so a class with no instance
        // in the file can still be reported as missing.
        for (String moName : moSet) {
            MOProperties moProps = moPropsMap.get(moName);
            ArrayList<Rule> moRules = moProps.getRuleMap(ConfigParserEnum.LOAD);
            ruleInfo.setMoName(moName);
            if (!BTSSWPackageVersion.getInstance().isIPSecSupported()) {
                // When IPSec is not supported, the IPSEC class is never checked for existence or
                // reported missing.
                if (!moName.equals(MoAttributeTagClassValueType.IPSEC.getMoAttributeTagClassValueTypeStr())) {
                    valRes = validateExistenceRule(moRules, ruleInfo);
                    if (valRes != null && (valRes.getValidationResult() == ResultType.VALRES_SUCCESS || valRes.getValidationResult() == ResultType.VALRES_MANDATORY_IGNORED)) {
                        // A class is reported missing only when its existence rule passed or was
                        // mandatory-ignored and the file holds no valid instance of it.
                        if (!moClassMaxInstMap.containsKey(moName)) {
                            validateAllMissingMo(moName);
                        }
                    }
                }
            } else {
                if (valRes != null && (valRes.getValidationResult() == ResultType.VALRES_SUCCESS || valRes.getValidationResult() == ResultType.VALRES_MANDATORY_IGNORED)) {
                    if (!moClassMaxInstMap.containsKey(moName)) {
                        validateAllMissingMo(moName);
                    }
                }
            }
        }
        // An SCF with no valid MO is only logged. The abis, inter-MO, bypass and daisy chain steps
        // below still run.
        if (validRamlMOList.isEmpty()) {
            EMLogger.logError("No valid MO present in SCF.");
        } else {
            for (RAMLManagedObject validRamlMo : validRamlMOList) {
                if (validRamlMo.getMOClass().equals(moClassName.getABIST().getMoAttributeTagClassValueTypeStr())
                        && validRamlMo.getMOClass().equals(moClassName.getABISM().getMoAttributeTagClassValueTypeStr())) {
                    continue;
                }
                // Only classes found in moSet reach validRamlMOList, so moProps is present here.
                MOProperties moProps = moPropsMap.get(validRamlMo.getMOClass());
                ArrayList<Rule> moRules = moProps.getRuleMap(ConfigParserEnum.LOAD);
                ruleInfo.setMoDistName(validRamlMo.getDistName());
                ruleInfo.setMoName(validRamlMo.getMOClass());
                List<RAMLList<?>> list = validRamlMo.getLists();
                if (list != null && list.size() > 0) {
                    for (RAMLList itemList : list) {
                        if (itemList instanceof RAMLItemList) {
                            if (itemList.getName().equalsIgnoreCase(ListNamesType.ConnList.getListNamesTypeStr())) {
                                List<RAMLItem> ramlItem = ((RAMLItemList) itemList).getItems();
                                RAMLItem item = ramlItem.get(0);
                                ruleInfo.setRAMLItem(item);
                            }
                        }
                    }
                }
                ruleInfo.setRamlManagedObject(validRamlMo);
                // Every instance gets the total count for its class, not its own position. With
                // three instances, each gets 3.
                ruleInfo.setMoOccurance(moClassMaxInstMap.get(validRamlMo.getMOClass()));
                MoAttributeTagOperationValueType operation = getDefaultOperationForMO(validRamlMo);
                ruleInfo.setMoOperation(operation);
                ruleInfo.setMoDistName(validRamlMo.getDistName());
                // Reset before each MO so a value from the previous MO cannot let a
                // MANDATORY_IGNORED result through.
                depRulePassed = false;
                valRes = validateRules(moRules, ruleInfo);
                // For ABDELM MO its fine if an optional rule was ignored, so added this check.
                if (valRes.getValidationResult() == ResultType.VALRES_SUCCESS
                        || (valRes.getValidationResult() == ResultType.VALRES_OPTIONAL_IGNORED && validRamlMo.getMOClass().equals(
                                moClassName.getABDELM().getMoAttributeTagClassValueTypeStr())) || (valRes.getValidationResult() == ResultType.VALRES_MANDATORY_IGNORED && depRulePassed)) {
                    validateParams(validRamlMo);
                } else {
                    EMLogger.logInfo("MO Level Validation Failed for" + validRamlMo.getMOClass() + "MO.So no need to validate Parameters.");
                }
            }
        }
        // Abis signals are populated only in TDM, PWE or PWE relay mode, and never for HW or XCS
        // templates.
        if (fileType == FileType.HW_TEMPLATE || fileType == FileType.XCS_TEMPLATE
                || (!(myModeTypeIfPresent == ModeType.TDMMode || myModeTypeIfPresent == ModeType.PWEMode || myModeTypeIfPresent == ModeType.PWE_relayMode))) {
            EMLogger.logInfo("File Type is not valid for populating abis signals.");
        } else {
            populateAbisSignals(tempcmData, this.type);
        }
        // Inter-MO rules run only for import or fetch validation and are taken from the TRUE key
        // of the rule map. Their result replaces valRes.
        if (type == ValidationType.VALIDATE_FOR_IMPORT) {
            InterRuleForImport interRuleForImport = cmDataProps.getImportRulesMap();
            if (interRuleForImport != null) {
                HashMap<ConfigParserEnum, ArrayList<Rule>> ruleMap = interRuleForImport.getRuleMap();
                if (ruleMap.isEmpty()) {
                    EMLogger.logError("No rule present for Import.");
                } else {
                    ArrayList<Rule> ruleList = ruleMap.get(ConfigParserEnum.TRUE);
                    valRes = validateRules(ruleList, ruleInfo);
                }
            } else {
                EMLogger.logError("No Rule Map present.");
            }
        } else if (type == ValidationType.VALIDATE_FOR_FETCH) {
            InterRuleForFetch interRuleForFetch = cmDataProps.getFetchRulesMap();
            if (interRuleForFetch != null) {
                HashMap<ConfigParserEnum, ArrayList<Rule>> ruleMap = interRuleForFetch.getRuleMap();
                if (ruleMap.isEmpty()) {
                    EMLogger.logError("No rule present for Fetch.");
                } else {
                    ArrayList<Rule> ruleList = ruleMap.get(ConfigParserEnum.TRUE);
                    valRes = validateRules(ruleList, ruleInfo);
                }
            } else {
                EMLogger.logError("No Rule Map present.");
            }
        }
        // The daisy chain check runs last. It can throw after all findings above have already been
        // recorded.
        checkByPassSupportedStatus();
        checkForDaisyChainConfig();
    }

    /**
     * Check the CRL validation check parameter is equal to cmpState IPSEC parameter. If the cmpState IPSEC Parameter value is
     * false and CRL validation check parameter is enabled(true) then update validation check parameter to false.
     * 
     * @param tempcmData
     *            - The tempcmData to check
     */
    private void checkCRLUsageStateForCERTH(RAMLCMData tempcmData) {
        // Forces crlUsageEnabled from true to false on every CERTH MO when the IPSEC cmpState is
        // "false". Both IPSEC and CERTH MOs must be present.
        MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen.getInstance();
        boolean ipSecPresent = false;
        String cmpStateString = null;
        List<RAMLManagedObject> ramlIPSECMo = tempcmData.getMOsByClass(moClassMaxSixCharlen.getIPSEC().getMoAttributeTagClassValueTypeStr());
        List<RAMLManagedObject> ramlCERTHMo = tempcmData.getMOsByClass(moClassMaxSixCharlen.getCERTH().getMoAttributeTagClassValueTypeStr());
        if (ramlIPSECMo.size() > 0 && ramlCERTHMo.size() > 0) {
            // With several IPSEC MOs, the last one having a non-null cmpState decides.
            for (RAMLManagedObject raml : ramlIPSECMo) {
                RAMLParameter ramlItem = raml.getParameter(IPSecurityPnameValueType.cmpState.getIPSecurityPnameValueTypeStr());
                if ((ramlItem) != null && (null != ramlItem.getValue())) {
                    cmpStateString = ramlItem.getValue();
                    ipSecPresent = true;
                }
            }
            if (ipSecPresent && null != cmpStateString) {
                for (RAMLManagedObject raml : ramlCERTHMo) {
                    RAMLParameter ramlItem = raml.getParameter(CERTHMoParameterEnum.CRL_USAGE_ENABLED.toString());
                    // The comparisons are case-sensitive. Only the exact strings "false" and
                    // "true" trigger the change, and only true is ever rewritten.
                    if ("false".equals(cmpStateString) && ramlItem != null && "true".equals(ramlItem.getValue())) {
                        ramlItem.setValue("false");
                        myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO), raml.getMOClass(),
                                CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), ramlItem.toString(), "Invalid value found for crl usage state", STATUS.ERROR,
                                CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
                    }
                }
            }
        }
    }

    /**
     * Test for daisy chain config: if a single ANTL is scanned from more than one RET and it is a 2G radio master, this is an
     * unsupported case and an error is thrown.
     * 
     * @throws EMException
     *             Throws exception when there is daisy chain config setup for ANTL.
     */
    private void checkForDaisyChainConfig() throws EMException {
        // Throws on the first ANTL that more than one RET scans and that is a 2G radio master. A
        // repeated ANTL that is not a 2G radio master is passed over silently.
        EMLogger.logMethodEntry();

        // Nothing to check without RETs. This return leaves before the exit log.
        ArrayList<RETmo> retMOList = scfDataModel.getRETList();
        if (null == retMOList || retMOList.isEmpty()) {
            return;
        }
        ANTLmo antMO;
        ArrayList<ANTLmo> antList = new ArrayList<ANTLmo>();

        for (RETmo retMO : retMOList) {
            antMO = MEManagedObjectUtil.getScannedANTLFromRET(scfDataModel, retMO);
            if (null != antMO) {
                // Duplicate detection relies on ANTLmo equality. Each ANTL is stored once, so only
                // repeats of an already seen ANTL get the 2G test.
                if (antList.contains(antMO)) {
                    boolean is2GDedicated = MEManagedObjectUtil.is2GRadioMaster(scfDataModel, antMO);
                    if (is2GDedicated) {

                        // antMO is associated with more than one RET.. Hence daisy
                        // chain config is present. Exit SCF parser
                        throw new EMException(EMErrorCodes.DAISY_CHAIN_ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_DAISY_CHAIN_NOT_ALLOW));
                    }
                } else {
                    antList.add(antMO);
                }
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Returns default operation for the MO. A default operation is returned.
     * 
     * @param moObject
     *            - The MO for which oepration to be checked
     * @return Returns the value of default operation or the operative operation
     * @throws EMException
     *             Throws exception when parsing fails in attributes
     */
    private MoAttributeTagOperationValueType getDefaultOperationForMO(RAMLManagedObject moObject) throws EMException {
        // A null or empty operation gives CREATE, except for SYNC and UNIT, which get UPDATE. A
        // non-empty value is mapped by getTsc, so "update" on any class yields whatever getTsc
        // returns for that string.
        String moOperation = moObject.getOperation();
        String moClassStr = moObject.getMOClass();
        String moDistNameStr = moObject.getDistName();
        MoAttributeTagOperationValueType operation = MoAttributeTagOperationValueType.CREATE;
        if (moOperation != null && !("".equals(moOperation))) {
            operation = MoAttributeTagOperationValueType.getTsc(moOperation);
        } else {
            EMLogger.logError("operation attribute is missing for MO: " + moClassStr + "[" + moDistNameStr + "]");
            operation = MoAttributeTagOperationValueType.CREATE;
            // With the operation missing, SYNC and UNIT MOs default to UPDATE.
            if (moClassName.getSYNC().getMoAttributeTagClassValueTypeStr().equals(moClassStr) || moClassName.getUNIT().getMoAttributeTagClassValueTypeStr().equals(moClassStr)) {
                operation = MoAttributeTagOperationValueType.UPDATE;
            }
        }
        return operation;
    }

    /**
     * Records a missing MO with its recovery action in the modified info list.
     * 
     * @param moName
     *            - The MO name to be appended to ModifiedSCFRowModel
     */
    private void validateAllMissingMo(String moName) {
        // The class name is matched case-insensitively. A missing SCF_VER_ME is reported as info
        // with defaults added, while any other missing class is an error left for manual
        // commissioning.
        if (moName.equalsIgnoreCase(MoAttributeTagClassValueType.SCF_VER_ME.getMoAttributeTagClassValueTypeStr())) {
            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO), tempScope, CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), moName, CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MO_INST_LESS),
                    STATUS.INFO, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_DEFAULTS_ADDED)));
        } else {
            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO), tempScope, CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), moName, CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING), STATUS.ERROR,
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.RECOVERY_ACTION_ADD_BY_MANUAL_COMM)));
        }
    }
	
	
	/**
	 * Changes the shared recommissioning flag only for an LNBTS object while locally online: true
	 * when the version name contains "LN", false otherwise. In all other cases the flag is left as
	 * it was.
	 */
	private void checkAndUpdateRecommissioningStatusIfLTESCF(String moName,
			String versionName) {
		EMUIController emUICtrl = getEmUIController();
		if ( emUICtrl != null ){
			if(moName.equals("LNBTS") && versionName.contains("LN")) {
				if(emUICtrl.getEMMainModelRef().getConnectionState() == EMState.LOCALLY_ONLINE) {
					SCFPhaseupdateLogic.isForcefulRecomm = true;
				}
			}
			else if(moName.equals("LNBTS") && !(versionName.contains("LN"))) {
				if(emUICtrl.getEMMainModelRef().getConnectionState() == EMState.LOCALLY_ONLINE) {
					SCFPhaseupdateLogic.isForcefulRecomm = false;
				}
			}
		}		
	}
	
	/**
	 * Removes ANTL objects no cell resource list refers to, along with MHAs pointing at them. It
	 * then renumbers the remaining ANTLs and MHAs and rewrites ANTL ids in MHA, RET and cell
	 * objects to match.
	 */
	protected void checkAndRemoveUnusedANTLs(RAMLCMData tempcmData) {
		MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen.getInstance();
		
		/* If LSECT's exists, nothing to do now. */
		List<RAMLManagedObject> lsectMoList = 
			tempcmData.getMOsByClass(moClassMaxSixCharlen.getLSECT().getMoAttributeTagClassValueTypeStr());
		// With LSECT present, ANTLs are kept as they are.
		if (null != lsectMoList && !lsectMoList.isEmpty()) {
			return;
		}
		
		/* If there are no SMOD's, nothing to do. */
		List<RAMLManagedObject> smodMoList =
			tempcmData.getMOsByClass(moClassMaxSixCharlen.getSMOD().getMoAttributeTagClassValueTypeStr());
		if (null == smodMoList || smodMoList.isEmpty()) {
			return;
		}
		
		/* Identify which technology is present. Could be both EUTRA and UTRAN also. */
		boolean eutraPresent = false, utranPresent = false;
		
		for (RAMLManagedObject smodMO : smodMoList) {
			
			// Only the exact values EUTRA and UTRAN count; SMODs without a technology, or with any
			// other value, are ignored.
			if (smodMO.getParameter("technology") != null) {
			
			String tech  = smodMO.getParameter("technology").getValue();
			if (null != tech && "EUTRA".equals(tech)) {
				eutraPresent = true;
			} else if (null != tech && "UTRAN".equals(tech)) {
				utranPresent = true;
			}
			}
		}
		
		if (!eutraPresent && !utranPresent) {
			return;
		}
		
		/* Now loop through all the cells based on the technology present and
		 * get list of antl ids in resource list that are being used. All other
		 * ANTL MO's that are not being used need to be removed. */
		
		List<RAMLManagedObject> cellMoList = new ArrayList<RAMLManagedObject>();
		// EUTRA uses LCELL cells; UTRAN adds WLCEL and LCELW cells to the same list.
		if (eutraPresent) {
			cellMoList = tempcmData.getMOsByClass(
					moClassMaxSixCharlen.getLCELL().getMoAttributeTagClassValueTypeStr());
		}
		
		if (utranPresent) {
			cellMoList.addAll(tempcmData.getMOsByClass(
					moClassMaxSixCharlen.getWLCEL().getMoAttributeTagClassValueTypeStr()));
			
			cellMoList.addAll(tempcmData.getMOsByClass(
					moClassMaxSixCharlen.getLCELW().getMoAttributeTagClassValueTypeStr()));
		}
		
		if (null != lsectMoList && !lsectMoList.isEmpty()) {
			cellMoList = null;
		}
		
		/* If there are no cells, nothing to do. */
		if (null == cellMoList || cellMoList.isEmpty()) {
			return;
		}
		
		List<RAMLManagedObject> antlMoList = tempcmData.getMOsByClass(
				moClassMaxSixCharlen.getANTL().getMoAttributeTagClassValueTypeStr());
		
		/* If there are no ANTL's, nothing to do. */
		if (null == antlMoList || antlMoList.isEmpty()) {
			return;
		}
		
		Set<Integer> usedAntlIds = new HashSet<Integer>();
		for (RAMLManagedObject cellMO : cellMoList) {
			/* Get resource list and loop through to get the antl ids. */
			List<RAMLList<?>> lists = cellMO.getLists();
			
			if (null == lists || lists.isEmpty()) {
				continue;
			}
			
			for (RAMLList resourceList : lists) {
				if (resourceList instanceof RAMLItemList &&
					resourceList.getName().equals(ListNamesType.ResourceList.getListNamesTypeStr())) {

					List<RAMLItem> resourceListItems = ((RAMLItemList)resourceList).getItems();
					for (RAMLItem linkItem : resourceListItems) {
						RAMLParameter antlIdParam = linkItem.getParameter(WLCELMoPnameValueEnum.ANTL_ID.toString());
						// Each resource list item is expected to carry an ANTL id parameter; ids
						// are collected as a set, so duplicates across cells count once.
						usedAntlIds.add(antlIdParam.getValueAsInt());
					}
				}
			}
		}
		
		/* Copy of the MHA MO's, if any */
		
		List<RAMLManagedObject>	mhaMoList =	tempcmData.getMOsByClass(moClassMaxSixCharlen.getMHA().getMoAttributeTagClassValueTypeStr());
		List<RAMLManagedObject> tmpMHAList = null;
		
		if(null != mhaMoList && !mhaMoList.isEmpty()) {
			tmpMHAList = new ArrayList<RAMLManagedObject>(mhaMoList);
		}
		
		
		/* Copy of the RET MO's, if any */
		List<RAMLManagedObject>	retMoList =	tempcmData.getMOsByClass(moClassMaxSixCharlen.getRET().getMoAttributeTagClassValueTypeStr());
		
		List<RAMLManagedObject> tmpRETList = null;
		
		if(null != retMoList && !retMoList.isEmpty()) {
			tmpRETList = new ArrayList<RAMLManagedObject>(retMoList);
		}
		
		
		/* Loop through the copy and remove objects from the source,
		 * so the list being iterated is not modified. */
		boolean removed = false;
		List<RAMLManagedObject> tmpAntlMoList = new ArrayList<RAMLManagedObject>(antlMoList);
		for (RAMLManagedObject antlMO : tmpAntlMoList) {
			String distName = antlMO.getDistName();
			int index = MEManagedObjectUtil.getMOIndex(distName);
			if ( !usedAntlIds.contains(index)) {
				/* Can remove this - mark flag */
				removed = true;
				// tmpMHAList is a copy taken before any removal, so removing MHAs from tempcmData
				// does not disturb iteration over it.
				if(tmpMHAList != null && !tmpMHAList.isEmpty()) {
					removeUnUsedMHAMo(tempcmData,tmpMHAList,index);//remove unused MHA mo
				}
				
				tempcmData.removeMO(antlMO);
				// Every removed ANTL is reported as an info row; myModifiedInfoList must be set
				// before this runs.
				myModifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
						antlMO.getMOClass(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
						antlMO.getDistName(),
						"Unused Antenna Line",
						ModifiedSCFRowModel.STATUS.INFO,
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED))); 
					
			}
		}
		
		// Survivors are renumbered 1, 2, 3… in ascending order of their old index. Only the last
		// "-"-separated part of the distName changes, so "a-b-7" renumbered to 2 becomes "a-b-2".
		if (removed) {
			int i = 1;
			ArrayList<RAMLManagedObject> antlList = new ArrayList<RAMLManagedObject>();
			ArrayList<Integer> indexList = new ArrayList<Integer>();

			//Collect the ANTL indices to renumber the distNames in order
			for(RAMLManagedObject antlMOs : antlMoList) {
				String distName = antlMOs.getDistName();
				int index = MEManagedObjectUtil.getMOIndex(distName);
				indexList.add(index);
			}

			Collections.sort(indexList);//Sort the Index list

			// Sorting matters here. As long as each new number is not above the old one, a
			// reference just rewritten to i is never matched again by a later, larger old index.
			for(Integer index : indexList) {
				for(RAMLManagedObject antlMOs : antlMoList) {
					String distName = antlMOs.getDistName();
					int indexANTL = MEManagedObjectUtil.getMOIndex(distName);
					if(indexANTL == index){
						antlList.add(antlMOs);
						break;
					}
				}
			}
			//Renumber the ANTL MO's in index order and update their references
			for (RAMLManagedObject antlMO : antlList) {
				String distName = antlMO.getDistName();
				int index = MEManagedObjectUtil.getMOIndex(distName);
					// References are rewritten while the old index is still readable from the
					// distName, before the distName itself is renamed below.
					if (usedAntlIds.contains(index)) {
					
					 updateMHAMo(tmpMHAList,index,i); //update MHA mo list with new ANTL indeces	
					 updateRETMo(tmpRETList,index,i); //update RET mo list with new ANTL indices
					 updateCellMo(cellMoList,index,i); //update cell mo's list with new ANTL indices			
					}
					
					String[]  distNameArray = distName.split("-");
					distNameArray[distNameArray.length-1] = i +"";
					antlMO.setDistName(join(distNameArray));//set new distName
					i++;
			}
			
			// MHAs are renumbered 1..n in the order of the list fetched before removals,
			// independent of the ANTL numbering.
			updateMHADistNameIndex(mhaMoList);
			
				

		}
	}
	// Joins the parts with "-"
	protected String join(String[] arr) {
		StringBuilder sb = new StringBuilder();
		boolean firstStr = true;
		
		for (String s : arr) {
			if (firstStr) {
				sb.append(s);
				firstStr = false;
			} else {
				sb.append("-").append(s);
			}
		}
		
		return sb.toString();
	}
	/**
	 * Rewrites cell resource-list ANTL ids from oldIndex to newIndex.
	 */
	protected void updateCellMo(List<RAMLManagedObject> cellMoList, int oldIndex, int newIndex) {
		
		for (RAMLManagedObject cellMO : cellMoList) {
			/* Get resource list and loop through to get the antl ids. */
			List<RAMLList<?>> lists = cellMO.getLists();
			
			if (null == lists || lists.isEmpty()) {
				return;
			}
			
			for (RAMLList resourceList : lists) {
				if (resourceList instanceof RAMLItemList &&
					resourceList.getName().equals(ListNamesType.ResourceList.getListNamesTypeStr())) {

					List<RAMLItem> resourceListItems = ((RAMLItemList)resourceList).getItems();
					for (RAMLItem linkItem : resourceListItems) {
						RAMLParameter antlIdParam = linkItem.getParameter(WLCELMoPnameValueEnum.ANTL_ID.toString());
						int index = antlIdParam.getValueAsInt();
						if (index == oldIndex) {
							antlIdParam.setValue(newIndex);
							// Only the first item in each resource list that points at oldIndex is
							// rewritten.
							break;
						}
					}
				}
			}
		}

	}
	private void updateRETMo(List<RAMLManagedObject> tmpRETList, int oldIndex, int newIndex) {
		if(tmpRETList != null && !tmpRETList.isEmpty()) {
			for (RAMLManagedObject retMO : tmpRETList) {
				List<RAMLList<?>> lists = retMO.getLists();
				
				if (null == lists || lists.isEmpty()) {
					return;
				}
				
				for (RAMLList resourceList : lists) {
					if (resourceList instanceof RAMLParameterList &&
							resourceList.getName().equals(ListNamesType.ANTL_ID_LIST.getListNamesTypeStr())) {

						List<RAMLParameter> resourceListItems = ((RAMLParameterList)resourceList).getParameters();
						// Unlike cells, every matching ANTL id in the RET list is rewritten.
						for (RAMLParameter parameter : resourceListItems) {
							
								int index = parameter.getValueAsInt();
								if (index == oldIndex) {
									parameter.setValue(newIndex);
								}
								
						}
					}
				}
			}
		}
	}

	private void updateMHAMo(List<RAMLManagedObject> tmpMHAList, int oldIndex, int newIndex) {
		if(null != tmpMHAList && !tmpMHAList.isEmpty() ) {
			for(RAMLManagedObject mhaMO : tmpMHAList) {
				if(null != mhaMO) {
					RAMLParameter antlIdParam = mhaMO.getParameter(WLCELMoPnameValueEnum.ANTL_ID.toString());
					int antId = antlIdParam.getValueAsInt();
					if(antId == oldIndex) {
						antlIdParam.setValue(newIndex);
					}
				}
			}
		}
	}

	/**
	 * Removes from tempcmData every MHA whose ANTL id equals unUsedAntId.
	 */
	private void removeUnUsedMHAMo(RAMLCMData tempcmData, List<RAMLManagedObject> tmpMHAList, int unUsedAntId) {
		
		for (RAMLManagedObject mhaMo : tmpMHAList) {
			RAMLParameter antlIdParam = mhaMo.getParameter(WLCELMoPnameValueEnum.ANTL_ID.toString());
			int antId = antlIdParam.getValueAsInt();
			if(antId == unUsedAntId) {
				tempcmData.removeMO(mhaMo);
			}
			
		}
	}

	private void updateMHADistNameIndex(List<RAMLManagedObject> mhaMoList2) {
		if(null != mhaMoList2 && !(mhaMoList2.isEmpty())) {
			int i = 1;
			for(RAMLManagedObject mhaMO : mhaMoList2) {
				String distName = mhaMO.getDistName();
				String[] distNameArray = distName.split("-");
				distNameArray[distNameArray.length-1] = i +"";
				mhaMO.setDistName(join(distNameArray));
				i++;
			}
		}

	}
	
	/**
	 * Returns null when the controller or its parameter interface is missing, or when fetching the
	 * controller throws; the exception is only logged.
	 */
	protected LaunchingModeBTSType getBTSLaunchModeType(){
		EMUIController emUICtrl = null;
		LaunchingModeBTSType launchMode = null;
			
		try {
			emUICtrl = (EMUIController) myBuilderInterface.getEMUIControllerReference();
			if ((emUICtrl != null) && (emUICtrl.getBTSParamInfoInterface() != null)) {
				launchMode = emUICtrl.getBTSParamInfoInterface().getLaunchingModeBTSType();
			} 
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		return launchMode;
		
	}
	/**
	 * Settles the syncMaster value of the 2G SMOD against the other valid SMODs. With no other
	 * SMOD, a false value becomes true. If the 2G SMOD and some other SMOD are both true, 2G keeps
	 * true only when its sync hub is enabled. If no other SMOD is true, a false 2G value becomes
	 * true.
	 */
	protected void checkSyncMasterStatus(RAMLCMData tempCmData)
	throws EMException {
	MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen.getInstance();
	RAMLParameter syncMaster = null;
	RAMLParameter syncMaster2G = null;
	RAMLParameter syncMasterPeer = null;
	boolean syncMasterPeerTech = false;
	RAMLParameter technologyType = null;
	RAMLParameter smod2GSyncHub = null;
	RAMLParameter syncHub = null;
	RAMLManagedObject smod2G = null;
	List<RAMLManagedObject> peerSmodsList = new ArrayList<RAMLManagedObject>();
	List<RAMLManagedObject> smodMoList = tempcmData.getMOsByClass(moClassMaxSixCharlen
			.getSMOD().getMoAttributeTagClassValueTypeStr());
	
	List<RAMLManagedObject> validSmodsList = MEManagedObjectUtil.getValidSmods(smodMoList);	
	
	int smodListSize = validSmodsList.size();
		// If several 2G SMODs exist, the last one in the list is the one adjusted.
		for(int smod2GMo = 0; smod2GMo < smodListSize; smod2GMo++){
			RAMLManagedObject smodMo = validSmodsList.get(smod2GMo);
			if(smodMo.getParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString())==null){
				 EMLogger.logError("Technology is not present in SMOD mo");
				 // A single SMOD without a technology aborts the whole check with nothing changed.
				 return;
			 }
			 technologyType = smodMo.getParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString());

			if(technologyType.getValue().toString().equals(TechnologyEnum.TECHNOLOGY_2G.toString())){
				syncMaster2G = smodMo.getParameter(SMODMoPnameValueEnum.SYNC_MASTER.toString());
				smod2GSyncHub= smodMo.getParameter(SMODMoPnameValueEnum.SYNC_HUB_ENABLED.toString());
				smod2G = smodMo;
			}else {
				peerSmodsList.add(smodMo);				
			}
		} 
	
	// smod2G is non-null here because syncMaster2G was read from it.
	if (peerSmodsList.isEmpty() && syncMaster2G != null && syncMaster2G.getValue().toString().equals(SyncMasterEnum.FALSE.toString())){
		syncMaster = new RAMLParameter(SMODMoPnameValueEnum.SYNC_MASTER.toString(), SyncMasterEnum.TRUE.toString());
		smod2G.setParameter(syncMaster);
	}else {
		int peerSmodsListSize = peerSmodsList.size();
		for (int peerSmodMo = 0; peerSmodMo < peerSmodsListSize; peerSmodMo++) {			
			syncMasterPeer = peerSmodsList.get(peerSmodMo).getParameter(SMODMoPnameValueEnum.SYNC_MASTER.toString());
			if (null != syncMasterPeer && syncMasterPeer.getValue().toString().equals(SyncMasterEnum.TRUE.toString())){
				syncMasterPeerTech = true;
				break;
			}						
		}	

			if (syncMaster2G != null && syncMaster2G.getValue().toString().equals(SyncMasterEnum.TRUE.toString())
					&& syncMasterPeerTech) {
				if ((smod2GSyncHub != null && smod2GSyncHub.getValue().toString().equals(SyncMasterEnum.TRUE.toString()))) {
					syncMaster = new RAMLParameter(SMODMoPnameValueEnum.SYNC_MASTER.toString(), SyncMasterEnum.TRUE.toString());
				} else {
					syncMaster = new RAMLParameter(SMODMoPnameValueEnum.SYNC_MASTER.toString(), SyncMasterEnum.FALSE.toString());
				}
				smod2G.setParameter(syncMaster);
			} else if(!syncMasterPeerTech && (syncMaster2G != null && syncMaster2G.getValue().toString().equals(SyncMasterEnum.FALSE.toString()))) {
				syncMaster = new RAMLParameter(SMODMoPnameValueEnum.SYNC_MASTER.toString(), SyncMasterEnum.TRUE.toString());
				smod2G.setParameter(syncMaster);
			}			
		}
	}

	/**
	 * Removes receive-only antenna lines fed 24 V, strips VSWR alarms from receive-only ports,
	 * then removes MHAs and (when RET configuration is supported) unshared RETs whose controlling
	 * antenna line is at 0 V.
	 */
	protected void checkInvalidALInvalidALD(SCFParser scfparser,
			RAMLCMData tempcmData) throws EMException {

		MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen
				.getInstance();
		List<RAMLManagedObject> antlMOList = tempcmData
				.getMOsByClass(moClassMaxSixCharlen.getANTL()
						.getMoAttributeTagClassValueTypeStr());
		List<RAMLManagedObject> rmodMOList;
		ArrayList<RAMLManagedObject> toRemoveANTLList = new ArrayList<RAMLManagedObject>();
		for (RAMLManagedObject antlMO : antlMOList) {
			RAMLParameter antIdParam = antlMO
					.getParameter(ANTLMoPnameValueEnum.ANTENNA_ID.toString());
			RAMLParameter feederVoltParam = antlMO
					.getParameter(ANTLMoPnameValueEnum.FEEDER_VOLTAGE
							.toString());
			RAMLParameter vswrMinorValue = antlMO
					.getParameter(ANTLMoPnameValueEnum.VSWR_MINOR_ALARM
							.toString());
			RAMLParameter vswrMajorValue = antlMO
					.getParameter(ANTLMoPnameValueEnum.VSWR_MAJOR_ALARM
							.toString());
			// The RMOD_ID value is matched case-insensitively against RMOD ids to find the radio
			// whose TX antennas decide the checks below.
			RAMLParameter rmodId = antlMO
					.getParameter(ANTLMoPnameValueEnum.RMOD_ID.toString());
			rmodMOList = tempcmData.getMOsByClass(moClassMaxSixCharlen
					.getRMOD().getMoAttributeTagClassValueTypeStr());
			RAMLManagedObject rmod = null;
			RAMLParameter prodCode = null;
			RAMLParameter hwType = null;
			for (RAMLManagedObject rmodMO : rmodMOList) {
				if ((rmodId != null && rmodId.getValue().equalsIgnoreCase(
						rmodMO.getId()))) {
					rmod = rmodMO;
					break;
				}
			}
			if (rmod != null) {
				prodCode = rmod
						.getParameter(RMODMoPnameValueEnum.PROD_CODE.toString());
				hwType = rmod
						.getParameter(RMODMoPnameValueEnum.HW_TYPE.toString());
			}
			// Without a matching RMOD or PROD_CODE, the lookup gets an empty product code; without
			// HW_TYPE it gets a null hardware type.
			String prodCodeStr = "";
			String hwTypeStr = null;
			if (prodCode != null)
				prodCodeStr = prodCode.getValue();
			if (hwType != null)
				hwTypeStr = hwType.getValue();
			RadioType radioType = RadioTypesDataProvider.getInstance()
					.getRadioTypeForProductCode(prodCodeStr, hwTypeStr);
			// The port number is the text after "ANT" in the antenna id, e.g. "ANT3" gives "3",
			// and is checked against the radio's TX antennas.
			if (antIdParam != null
					&& !radioType.getTxAnts().contains(
							antIdParam.getValue().split("ANT")[1])
					&& feederVoltParam != null
					&& FeederVoltageEnum.FEEDER_VOLTAGE_24.toString()
							.equalsIgnoreCase(feederVoltParam.getValue())) {

				myModifiedInfoList
						.add(new ModifiedSCFRowModel(
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
								tempScope,
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
								antlMO.getDistName(),
								"Invalid Antenna Line for Antenna Line Devices as a diversity",
								ModifiedSCFRowModel.STATUS.ERROR,
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
				// Antenna lines are only collected here and removed together after the loop.
				toRemoveANTLList.add(antlMO);
			}
			// This check is independent of the one above, so one antenna line can be both queued
			// for removal and stripped of its VSWR alarms.
			if (antIdParam != null
					&& !radioType.getTxAnts().contains(
							antIdParam.getValue().split("ANT")[1])
					&& (vswrMajorValue != null || vswrMinorValue != null)) {
				myModifiedInfoList
						.add(new ModifiedSCFRowModel(
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
								antlMO.getMOClass().toString(),
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
								antlMO.getDistName(),
								"VSWR Major/Minor alarms are not applicable for RX diversity antenna ports",
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
				antlMO.removeParameter(ANTLMoPnameValueEnum.VSWR_MAJOR_ALARM
						.toString());
				antlMO.removeParameter(ANTLMoPnameValueEnum.VSWR_MINOR_ALARM
						.toString());
			}

		}
		// remove invalidANTL MOs
		tempcmData.removeMOs(toRemoveANTLList);

		// check for invalid MHAObjects
		List<RAMLManagedObject> mhaMOList = tempcmData
				.getMOsByClass(moClassMaxSixCharlen.getMHA()
						.getMoAttributeTagClassValueTypeStr());
		// Re-read after the removal so MHAs can only be matched to antenna lines that survived.
		antlMOList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getANTL()
				.getMoAttributeTagClassValueTypeStr());
		String antID = null;
		ArrayList<RAMLManagedObject> toRemoveMHAList = new ArrayList<RAMLManagedObject>();
		for (RAMLManagedObject mhaMO : mhaMOList) {

			RAMLParameter activeParam = mhaMO
					.getParameter(MHAMoPnameValueEnum.ACTIVE.toString());
			RAMLManagedObject controllingAntlMO = null;
			if (activeParam != null
					&& ActiveEnum.AISG_MHA.toString().equalsIgnoreCase(
							activeParam.getValue())) {

				RAMLParameter scannedAntIntParam = mhaMO
						.getParameter(MHAMoPnameValueEnum.SCANNED_ANTENNA_INTERFACE
								.toString());
				if (scannedAntIntParam != null) {
					if (null != scannedAntIntParam.getValue()
							&& scannedAntIntParam.getValue().contains("-")) {
						// For a value like "RMOD1-ANT2", the port is "ANT2" and the RMOD id is
						// "1", as the first four characters before "-" are dropped.
						String controlingAntPort = scannedAntIntParam
								.getValue().split("-")[1];
						String rmodID = scannedAntIntParam.getValue().split(
								"-")[0].substring(4);
						// The controlling line needs both ANTENNA_ID and RMOD_ID, each matching
						// case-insensitively.
						for (RAMLManagedObject antlMO : antlMOList) {
							if (antlMO
									.getParameter(ANTLMoPnameValueEnum.ANTENNA_ID
											.toString()) != null
									&& antlMO
											.getParameter(ANTLMoPnameValueEnum.RMOD_ID
													.toString()) != null
									&& antlMO
											.getParameter(
													ANTLMoPnameValueEnum.ANTENNA_ID
															.toString())
											.getValue()
											.equalsIgnoreCase(
													controlingAntPort)
									&& antlMO
											.getParameter(ANTLMoPnameValueEnum.RMOD_ID
													.toString()).getValue()
											.equalsIgnoreCase(rmodID)) {
								controllingAntlMO = antlMO;
								break;
							}
						}
					}

				}
			} else if (activeParam != null
					&& ActiveEnum.NON_AISG_MHA.toString().equalsIgnoreCase(
							activeParam.getValue())) {
				// Non-AISG MHAs are matched by their ANTL_ID against the index of each antenna
				// line's dist name.
				antID = mhaMO.getParameter(MHAMoPnameValueEnum.ANTL_ID
						.toString()).getValue();
				for (RAMLManagedObject antlMO : antlMOList) {
					if (antID.equalsIgnoreCase(MEManagedObjectUtil
							.getDistNameIndex(antlMO.getDistName()))) {
						controllingAntlMO = antlMO;
						break;
					}
				}
			}

			// AISG MHAs of type Other or Nokia are not checked
			if (null != mhaMO
					.getParameter(MHAMoPnameValueEnum.MHA_TYPE.toString())
					&& activeParam != null
					&& ActiveEnum.AISG_MHA.toString()
							.equalsIgnoreCase(activeParam.getValue())
					&& (MhaTypeEnum.MHA_TYPE_Other.toString()
							.equalsIgnoreCase(
									mhaMO.getParameter(
											MHAMoPnameValueEnum.MHA_TYPE
													.toString()).getValue())
							|| MhaTypeEnum.NOKIA_MHA.toString()
									.equalsIgnoreCase(
											mhaMO.getParameter(
													MHAMoPnameValueEnum.MHA_TYPE
															.toString()).getValue()))) {
				continue;
			} else {
				// Only AISG MHAs can be removed here, so a non-AISG MHA on a 0 V line is matched
				// but kept.
				if (null != controllingAntlMO) {
					RAMLParameter feederVoltage = controllingAntlMO
							.getParameter(ANTLMoPnameValueEnum.FEEDER_VOLTAGE
									.toString());

					if (null != controllingAntlMO
							&& feederVoltage != null
							&& FeederVoltageEnum.FEEDER_VOLTAGE_0.toString()
									.equalsIgnoreCase(feederVoltage.getValue())
							&& ActiveEnum.AISG_MHA.toString()
									.equalsIgnoreCase(activeParam.getValue())) {

						myModifiedInfoList
								.add(new ModifiedSCFRowModel(
										CommissioningUtil
												.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
										tempScope,
										CommissioningUtil
												.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
										mhaMO.getDistName(),
										"MHA is connected to 0 volts controlling Antenna Line",
										ModifiedSCFRowModel.STATUS.ERROR,
										CommissioningUtil
												.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
						toRemoveMHAList.add(mhaMO);
					}
				}
			}
		}
		// MHAs are removed after the walk, in one call.
		tempcmData.removeMOs(toRemoveMHAList);

		if (InstanceCreator
				.isFeatureSupported(FeatureTypeEnum.RET_CONFIGURATION)) {
			// All three lists are re-read so RETs are checked against the antenna lines and RMODs
			// left by the removals above.
			rmodMOList = tempcmData.getMOsByClass(moClassMaxSixCharlen
					.getRMOD().getMoAttributeTagClassValueTypeStr());
			// for RETObjects
			List<RAMLManagedObject> retMOList = tempcmData
					.getMOsByClass(moClassMaxSixCharlen.getRET()
							.getMoAttributeTagClassValueTypeStr());
			antlMOList = tempcmData.getMOsByClass(moClassMaxSixCharlen
					.getANTL().getMoAttributeTagClassValueTypeStr());
			ArrayList<RAMLManagedObject> toRemoveRETList = new ArrayList<RAMLManagedObject>();
			for (RAMLManagedObject retMO : retMOList) {

				// RETs shared according to the RMOD list are never checked or removed.
				if (!MEManagedObjectUtil.isRETMoShared(rmodMOList, retMO)) {
					RAMLParameter activeParam = retMO
							.getParameter(RETMoPnameValueEnum.ACTIVE
									.toString());
					RAMLManagedObject controllingAntlMO = null;
					// RET ACTIVE is compared with the same AISG MHA value used for MHAs.
					if (activeParam != null
							&& ActiveEnum.AISG_MHA.toString()
									.equalsIgnoreCase(activeParam.getValue())) {

						RAMLParameter scannedAntIntParam = retMO
								.getParameter(RETMoPnameValueEnum.SCANNED_ANTENNA_INTERFACE
										.toString());
						if (scannedAntIntParam != null
								&& scannedAntIntParam.getValue() != null
								&& scannedAntIntParam.getValue().contains("-")) {
							String controlingAntPort = scannedAntIntParam
									.getValue().split("-")[1];
							String rmodID = scannedAntIntParam.getValue()
									.split("-")[0].substring(4);
							for (RAMLManagedObject antlMO : antlMOList) {
								if (antlMO
										.getParameter(ANTLMoPnameValueEnum.ANTENNA_ID
												.toString()) != null
										&& antlMO
												.getParameter(ANTLMoPnameValueEnum.RMOD_ID
														.toString()) != null
										&& antlMO
										.getParameter(
												ANTLMoPnameValueEnum.ANTENNA_ID
														.toString())
										.getValue()
										.equalsIgnoreCase(controlingAntPort)
										&& antlMO
												.getParameter(
														ANTLMoPnameValueEnum.RMOD_ID
																.toString())
												.getValue()
												.equalsIgnoreCase(rmodID)) {
									controllingAntlMO = antlMO;
									break;
								}
							}
						}
					} else if (activeParam != null
							&& ActiveEnum.NON_AISG_MHA.toString()
									.equalsIgnoreCase(activeParam.getValue())) {
					}

					if (null != controllingAntlMO) {
						RAMLParameter feederVoltage = controllingAntlMO
								.getParameter(ANTLMoPnameValueEnum.FEEDER_VOLTAGE
										.toString());

						// Unlike MHAs, any unshared AISG RET on a 0 V controlling line is removed,
						// whatever its type.
						if (null != controllingAntlMO
								&& feederVoltage != null
								&& FeederVoltageEnum.FEEDER_VOLTAGE_0
										.toString().equalsIgnoreCase(
												feederVoltage.getValue())) {

							myModifiedInfoList
									.add(new ModifiedSCFRowModel(
											CommissioningUtil
													.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
											tempScope,
											CommissioningUtil
													.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
											retMO.getDistName(),
											"RET is connected to 0 volts controlling Antenna Line",
											ModifiedSCFRowModel.STATUS.ERROR,
											CommissioningUtil
													.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
							toRemoveRETList.add(retMO);
						}
					}

				}
			}
			// RETs are removed after the walk, in one call.
			tempcmData.removeMOs(toRemoveRETList);
		}
	}

	/**
	 * Method to check for duplicate FRM connections and for more than 12 FRMs
	 * connected to 2G SMODs
	 * 
	 * @param tempcmData
	 *            : cmdata which holds scf objects
	 * @throws EMException
	 */
	protected void checkDuplicateFRM(RAMLCMData tempcmData) throws EMException {

		MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen
				.getInstance();

		// Check for duplicate FRM value connections in ANTL objects i.e check
		// for same frm and ant port in manymore ANTL objects
		List<RAMLManagedObject> antlMoList = tempcmData
				.getMOsByClass(moClassMaxSixCharlen.getANTL()
						.getMoAttributeTagClassValueTypeStr());
		HashSet<String> antIdRmodIdSet = new HashSet<String>();

		// Sets the scope used by rows from both checks; checkInvalidALInvalidALD reads it without
		// setting it.
		tempScope = tempcmData
				.getAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr());
		Vector<RAMLManagedObject> removedAntlMoList = new Vector<RAMLManagedObject>();

		int antlMOSize = antlMoList.size();
		for (int i = 0; i < antlMOSize; i++) {
			RAMLManagedObject antlMO = antlMoList.get(i);
			RAMLParameter antIdParam = antlMO
					.getParameter(ANTLMoPnameValueEnum.ANTENNA_ID.toString());
			RAMLParameter rmodIdParam = antlMO
					.getParameter(ANTLMoPnameValueEnum.RMOD_ID.toString());
			// Antenna lines lacking ANTENNA_ID or RMOD_ID are neither checked for duplicates nor
			// removed.
			if (antIdParam != null && rmodIdParam != null) {
				String antId = antIdParam.getValue();
				String rmodId = rmodIdParam.getValue();

				// The first antenna line with a given port and RMOD pair is kept; every later one
				// is reported and removed.
				if ((antIdRmodIdSet.contains(antId + rmodId))) {
					setRNWResult(antlMO.getDistName(), antlMO.getMOClass(),
							ANTLMoPnameValueEnum.ANTENNA_ID.toString(),
							"Antenna line is connected to same FRM and same antenna port");
					myModifiedInfoList
							.add(new ModifiedSCFRowModel(
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
									tempScope,
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
									antlMO.getDistName(),
									"Antenna line is connected to same FRM and same antenna port",
									ModifiedSCFRowModel.STATUS.ERROR,
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
					removedAntlMoList.add(antlMO);
				} else {
					antIdRmodIdSet.add(antId + rmodId);
				}
			}
		}
		// Duplicates are removed before the RMOD count, so only the remaining data is checked.
		tempcmData.removeMOs(removedAntlMoList);

		// Check for more than 12 FRMs connected to 2G SMODs

		List<RAMLManagedObject> rmodMoList = tempcmData
				.getMOsByClass(moClassMaxSixCharlen.getRMOD()
						.getMoAttributeTagClassValueTypeStr());
		ArrayList<RAMLManagedObject> validRmodMOList = new ArrayList<RAMLManagedObject>();
		Vector<RAMLManagedObject> removedRmodlMoList = new Vector<RAMLManagedObject>();
		int rmodListSize = rmodMoList.size();
		// RMODs are visited in list order, so the first ones found with a 2G connection are the
		// ones kept.
		for (int j = 0; j < rmodListSize; j++) {
			RAMLManagedObject rmodlMO = rmodMoList.get(j);
			RAMLItemList itemList = (RAMLItemList) rmodlMO
					.getList(ListNamesType.ConnList.getListNamesTypeStr());
			if (itemList != null) {
				List<RAMLItem> ramlItem = itemList.getItems();
				// Each ConnList item naming a SMOD_ID is checked against the SMODs in the current
				// data.
				for (RAMLItem item : ramlItem) {
					RAMLParameter smodIdParam = item
							.getParameter(RMODMoPnameValueEnum.SMOD_ID
									.toString());
					if (smodIdParam != null) {
						String smodId = smodIdParam.getValue();
						List<RAMLManagedObject> smodMoList = tempcmData
								.getMOsByClass(moClassMaxSixCharlen.getSMOD()
										.getMoAttributeTagClassValueTypeStr());
						int smodListSize = smodMoList.size();
						for (int k = 0; k < smodListSize; k++) {
							RAMLManagedObject smodlMO = smodMoList.get(k);
							String distName = smodlMO.getDistName();
							String distNameIndex = MEManagedObjectUtil
									.getDistNameIndex(distName);
							// compare for smod id
							if (smodId.equals(distNameIndex)) {
								RAMLParameter technologyParam = smodlMO
										.getParameter(SMODMoPnameValueEnum.TECHNOLOGY
												.toString());
								if (technologyParam != null) {

									String technology = technologyParam
											.getValue();
									try {
										// check for 2G technology
										if (TechnologyEnum.TECHNOLOGY_2G == TechnologyEnum
												.getTechnologyEnum(technology)) {
											// Up to 12 RMODs with a 2G connection are kept; from
											// the thirteenth on they are reported and queued for
											// removal.
											if (validRmodMOList.size() < 12) {
												validRmodMOList.add(rmodlMO);
												break;
											} else {
												myModifiedInfoList
														.add(new ModifiedSCFRowModel(
																CommissioningUtil
																		.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
																tempScope,
																CommissioningUtil
																		.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
																rmodlMO.getDistName(),
																"FRM occurance is more than 12 having 2G technology",
																ModifiedSCFRowModel.STATUS.ERROR,
																CommissioningUtil
																		.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
												removedRmodlMoList
														.add(rmodlMO);
											}
										}
									} catch (EMException e) {
										EMLogger.logError(
												"TechnologyEnum couldn't be fetched",
												e);
									}
								}
								// Only the first SMOD whose index matches is looked at, whether or
								// not it is 2G.
								break;

							}
						}

					}
				}
			}
		}
		// Excess RMODs are removed after the walk, in one call.
		tempcmData.removeMOs(removedRmodlMoList);
	}
	
	/**
	 * Removes ABISM mapping items beyond 24 TRXs when Abis protection is configured.
	 * @param tempcmData
	 * @throws EMException
	 */
	protected void checkTRXsAndAbisProtection(final RAMLCMData tempcmData) throws EMException {
		
		final MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen.getInstance();
		
		//1. Check Presence of ABIST MO in SCF
		final List<RAMLManagedObject> abistMoList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getABIST().getMoAttributeTagClassValueTypeStr());
		
		//loop to search ABIST MO which is having protectingSB set
		if ( null != abistMoList && !abistMoList.isEmpty()) {

			// Only an ABIST whose protectingSB has a non-empty value triggers the TRX limit.
			for (final RAMLManagedObject abistMO:abistMoList) {

				//Check protection parameter presence
				final RAMLParameter protectingSBParam = abistMO.getParameter( "protectingSB" );

				//If protectingSB is not null or empty then we need to check the TRX count associated.
				// 2. Fetching  List of TRXs from ABISM
				if ( null != protectingSBParam && ( null != protectingSBParam.getValue() && !protectingSBParam.getValue().isEmpty() ) ) {

					// Every ABISM MO in the data is checked, not only those related to this ABIST.
					// The check runs once for each ABIST whose protectingSB has a non-empty value.
					final List<RAMLManagedObject> abisMapMoList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getABISM().getMoAttributeTagClassValueTypeStr());

					if ( null != abisMapMoList && !abisMapMoList.isEmpty() ) {

						// Outer loop over the ABISM MOs
						for ( final RAMLManagedObject abisMapMO : abisMapMoList ) {

							final List<RAMLList<?>> abisSigAllocItemList = abisMapMO.getLists();
							if ( null != abisSigAllocItemList && !abisSigAllocItemList.isEmpty() ) {
								for ( final RAMLList<?> abisSigItemList : abisSigAllocItemList ) {
									//Check for CSDAPALLOCATIONS type list name
									if( ListNamesType.CSDAPALLOCATIONS.getListNamesTypeStr().equals( abisSigItemList.getName().toString() ) ) {
										// CSDAP allocation lists are left out of the TRX count.
										continue;
									}
									// Only item lists are counted; the cast on the next line and
									// the remove below rely on this check.
									if ( abisSigItemList instanceof RAMLItemList == false ) {
										continue;
									}
									@SuppressWarnings( "unchecked" )
									final List<RAMLItem> abisSigItems = (List<RAMLItem>) abisSigItemList.getListObjects();
									int trxCount = 0;
									// Inner loop to get the TRX count
									for ( final RAMLItem abisSigItem : abisSigItems ) {

										// Items with abisSigId 0 are neither counted nor removed.
										// Items without abisSigId are counted. A non-numeric value
										// makes parseInt throw NumberFormatException, which leaves
										// the method.
										if ( abisSigItem.getParameter( "abisSigId" ) != null && 0 == Integer.parseInt( abisSigItem.getParameter( "abisSigId" ).getValue() ) ) {
											// Items with abisSigId 0 are not counted as TRXs
											continue;
										}

										// The pre-increment counts this item before the test, so
										// the first 24 counted items are kept and the 25th onward
										// are removed with one ERROR row each. Example: 30 counted
										// items leave 24 and add 6 rows.
										if ( 24 >=  ++trxCount ) {
											continue;
										}
										// If TRX count is greater than 24, remove item from mapping and add an error notification.
										myModifiedInfoList.add( new ModifiedSCFRowModel( CommissioningUtil.getFromResourceBundle( ResourceBundleType.PARENT_TYPE_FOR_MO ),
												tempScope,
												CommissioningUtil.getFromResourceBundle( ResourceBundleType.ITEM_TYPE_ITEM ),
												abisMapMO.getDistName(),
												"More than 24 TRXs are not allowed with Abis Protection",
												ModifiedSCFRowModel.STATUS.ERROR,
												CommissioningUtil.getFromResourceBundle( ResourceBundleType.ACTION_TAKEN_REMOVED ) ));

										( (RAMLItemList) abisSigItemList ).remove( abisSigItem );
									}
								}
							}
						}
					}
				}				
			}
		}	
	}
	
	
	/**
	 * Check if product is RRH and Climate control profiling is present then remove Climate control profiling parameter
	 */
	protected void checkClimateControlProfilingForRRH(RAMLCMData tempcmData)throws EMException
	{
		// The RMOD list built below is local and hides the rmodMoList field, which this method
		// does not change.
		final MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen.getInstance();
		//Get List of all RMOD MOs in SCF file
		final List<RAMLManagedObject> rmodMoList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getRMOD().getMoAttributeTagClassValueTypeStr());
		RAMLParameter hwType = null;
		RAMLParameter climateControlProfile = null;
		
		final int rmodListSize = rmodMoList.size();
		for(int j=0; j<rmodListSize; j++)
		{
			final RAMLManagedObject rmodMo = rmodMoList.get(j);
			hwType = rmodMo.getParameter(RMODMoPnameValueEnum.HW_TYPE.toString());
			climateControlProfile = rmodMo.getParameter(RMODMoPnameValueEnum.CLIMATE_CONTROL_PROFILING.toString());
			
			// The hardware type must equal the resource text exactly. Climate control profiling is
			// removed only when present, and an INFO row is added.
			if(hwType != null && hwType.getValue().toString().equals(RRH_STRING)
				&& climateControlProfile != null)
			{
				 rmodMo.removeParameter(RMODMoPnameValueEnum.CLIMATE_CONTROL_PROFILING.toString());
				 myModifiedInfoList.add(new ModifiedSCFRowModel
						 (CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
								 CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_NAME_MODIFIED_MO_RMOD),
								 CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
								 CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_AFFECTED_CLIMATE_CONTROL_PROFILING),
								 CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_CLIMATE_CONTROL_PROFILING_FOR_RRH),
								 ModifiedSCFRowModel.STATUS.INFO,
								 CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED) ));
			}
		}
	}
	
	/*
	 * On GeRAN SMOD, 4 LinkIds are introduced. If these link ids are not present,
	 * they shall be added to SCF.
	 */
	protected void checkSMODMoLinkIds(SCFParser scfParser, final RAMLCMData tempcmData)throws EMException
	{
		final MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen.getInstance();

		//Get List of all SMOD MOs in SCF file
		final List<RAMLManagedObject> smodMoList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getSMOD().getMoAttributeTagClassValueTypeStr());
		// loop over the SMOD MOs
		if ( null != smodMoList && !smodMoList.isEmpty()) {
			for (final RAMLManagedObject smodMO:smodMoList) {

				String tech = null;
				//Check technology parameter presence
				if ( null != smodMO.getParameter("technology") ) {
					tech = smodMO.getParameter("technology").getValue();

					if ( tech != null && "GERAN".equals(tech) ) {
						final List<RAMLList<?>> lists = smodMO.getLists();

						if ( null != lists && !lists.isEmpty() ) {

							for ( @SuppressWarnings( "rawtypes" ) final RAMLList resourceList : lists ) {

								// Only the item list named LinkList is checked; other lists are
								// skipped.
								if ( !( resourceList instanceof RAMLItemList ) || resourceList.getName().equals( ListNamesType.LinkList.getListNamesTypeStr() ) == false ) {
									continue;
								}

								final List<RAMLItem> linkListItems = ( (RAMLItemList ) resourceList ).getItems();

								// Link ids 1 to 4 must each exist. Each missing id is appended
								// with linkId i and radioMaster "true". Example: ids 1 and 3
								// present adds items for 2 and 4, with two INFO rows.
								for ( int i = 1; i <= 4; i++ ) {
									boolean isPresent = false;
									for ( final RAMLItem linkItem: linkListItems ) {	 
										final RAMLParameter linkIdParam = linkItem.getParameter(SMODMoPnameValueEnum.LINK_ID.toString());  	
										if ( (linkIdParam != null) && ( i == linkIdParam.getValueAsInt() ) ) {
											isPresent = true;
											break;
										}    	         	 
									}
									if ( isPresent == false ) {
										myModifiedInfoList.add(new ModifiedSCFRowModel
												(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
														smodMO.getMOClass(),
														CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
														smodMO.getDistName(),
														"Link Id " + ( i ) + " is not present",
														ModifiedSCFRowModel.STATUS.INFO,
														CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_DEFAULTS_ADDED) ));
										
										RAMLItem obj = new RAMLItem();
										RAMLParameter arg = new RAMLParameter("linkId",i);
										obj.addParameter(arg);
										RAMLParameter arg1 = new RAMLParameter("radioMaster","true");
										obj.addParameter(arg1);
										resourceList.setName((String) ListNamesType.LinkList.getListNamesTypeStr());
										((RAMLItemList) resourceList).add(obj);
									}
								}
							}
						}
						else {
							// A GERAN SMOD with no lists returns from the whole method, so later
							// SMOD MOs are not checked.
							return;
						}
					}
				}								
			}
		}
	}		
		
		
	/*
	 * Before populating deconstructed MO CM-Data into data model SMOD MOs are checked, if LinkList is missing then MO is removed
	 */
	public void checkAndRemoveUnapplicableSMOD(final RAMLCMData tempcmData) throws EMException
	{
		final MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen.getInstance();
		
		String tech = null;
		
		boolean isMainPeerTechonologySMODExist = false;
		// checking LinkList of SMOD elements, if present then only import SMOD MO else remove MO from CM-Data
		
		//Get List of all SMOD MOs in SCF file
		final List<RAMLManagedObject> smodMoList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getSMOD().getMoAttributeTagClassValueTypeStr());
		// Removal waits until after the loop, so the list being iterated is not changed. A throw
		// in the loop leaves the data untouched.
		final Vector <RAMLManagedObject> removedList = new Vector<RAMLManagedObject>();
		
		// loop over the SMOD MOs
		if ( null != smodMoList && !smodMoList.isEmpty()) {
			for (final RAMLManagedObject smodMO:smodMoList) {

				//Check technology parameter presence
				if ( null != smodMO.getParameter("technology") ) {
					tech = smodMO.getParameter("technology").getValue();
					final List<RAMLList<?>> lists = smodMO.getLists(); 
					
					// When this test holds, the SMOD is kept if it has any list or if
					// OPTIONAL_SMOD_Linklist is supported. It counts as main peer technology only
					// when it has a list, and otherwise it is queued for removal.
					if (tech != null && TechnologyEnum.TECHNOLOGY_2G.toString() != tech) {
						if ( (null != lists && !lists.isEmpty()) || CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.OPTIONAL_SMOD_Linklist) ) {
							if (null != lists && !lists.isEmpty())
							{
								isMainPeerTechonologySMODExist = true;
							}
							continue;
						} else {
							removedList.add(smodMO);
							continue;
						}
					} else {
						// Any non-empty list is taken as a LinkList. An SMOD in this branch
						// without lists aborts the whole import.
						if (null != lists && !lists.isEmpty())
						{
							continue;
						}
						
						// If LinkList is not present for GSM MO throw an exception with a message
						throw new EMException("LinkList in SMOD MO is not present.");
					}
				}								
			}
			
			// No SMOD of the main peer technology has a LinkList
			if (false == isMainPeerTechonologySMODExist)
			{
				// Thrown when no SMOD met the main peer condition, even if every SMOD in the other
				// branch had a LinkList. An SMOD without a technology parameter is neither counted
				// nor removed.
				throw new EMException("LinkList in SMOD MO is not present.");
			}
			// Remove the SMOD MOs for which LinkList is not present
			for (final RAMLManagedObject removedMo : removedList) {
				tempcmData.removeMO(removedMo);
			}
		}
	}
	
	@SuppressWarnings({"unchecked", "rawtypes"})
	private void checkLSECTMoForMOBSS(final RAMLCMData tempcmData) {
		
		final MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen.getInstance();
		
		final List<RAMLManagedObject> lesctMoList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getLSECT().getMoAttributeTagClassValueTypeStr());
		// collect the sorted ResourceList of every LSECT MO
		if(null != lesctMoList && !lesctMoList.isEmpty()) {
			final ArrayList<Object> finalResourceList = new ArrayList<Object>();
			for (final RAMLManagedObject lsectMO : lesctMoList) {
				try {
					// A missing or non-parameter ResourceList throws here. That sector is then
					// reported and left out of the overlap check.
					final RAMLParameterList resourceList = (RAMLParameterList)lsectMO.getList(ListNamesType.ResourceList.getListNamesTypeStr());
					final ArrayList<Integer> paramList = new ArrayList<Integer>();
					final int resourceListsize = resourceList.size();
							
					for ( int index = 0;index<resourceListsize;index++ ) {
						final RAMLParameter param = (RAMLParameter)resourceList.getParameters().get(index);
						paramList.add(param.getValueAsInt());
					}
					Collections.sort(paramList);
					finalResourceList.add(paramList); 
				}
				catch(final Exception e) {
					myModifiedInfoList.add(new ModifiedSCFRowModel
							(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
									moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
									ListNamesType.ResourceList.getListNamesTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)) );
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
			}
			
			/* Now we have the ResourceList of all sectors,
			 * now we need to check whether any two lists partly overlap. if yes, remove both sectors */
			
			final ArrayList <Integer> localSectorIds = new ArrayList<Integer>();
			final int lsectMOCount = finalResourceList.size();
			ArrayList commonResourceList = new ArrayList<Object>();
			for(int index1 = 0 ;index1 < lsectMOCount ;index1++) {
				for(int index2 = 0;index2 < lsectMOCount ;index2++) {					
					// For each ordered pair, this builds the intersection of the two resource
					// lists. Sectors are flagged when they share some resources but the
					// intersection differs in size from either list. Example: [1,2] and [2,3] give
					// [2], so both are flagged. [1,2] and [1,2,3] give [1,2], which is smaller
					// than the second list, so both are flagged. [1,2] and [1,2] pass, and [1,2]
					// and [3] pass.
					commonResourceList.addAll((ArrayList)finalResourceList.get(index1));
					if(index2 != index1) {
						commonResourceList.retainAll((ArrayList)finalResourceList.get(index2));
						if(commonResourceList.size() == 0) {
							continue;
						}
						else if(commonResourceList.size() != ((ArrayList)finalResourceList.get(index1)).size() || commonResourceList.size() != ((ArrayList)finalResourceList.get(index2)).size()) {
							localSectorIds.add(index1);
							localSectorIds.add(index2);
						}
					}
					// Skipping this clear on the continue path is harmless because the list is
					// already empty there.
					commonResourceList.clear();
				}
			}
			
			// Each pair is visited in both orders, so an index is added at least twice. The set
			// keeps one entry per sector, so each sector is reported and removed once.
			final HashSet<Integer> uniqueLocalSectors = new HashSet<Integer>(localSectorIds);
			localSectorIds.clear();
			localSectorIds.addAll(uniqueLocalSectors);
			
			for ( int index = 0;index<localSectorIds.size();index++ ) {
				myModifiedInfoList.add(new ModifiedSCFRowModel
						(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO), tempScope, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), 
								lesctMoList.get(localSectorIds.get(index)).getMOClass(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_VIOLATING_MOBSS_RULE), 
								ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
				// The indices count positions in finalResourceList and are used here to pick MOs
				// from lesctMoList.
				tempcmData.removeMO(lesctMoList.get(localSectorIds.get(index)));
			}
		}		
	}
	/**
	 * Dispatches on the MO class, ignoring case. ANTL, BBMOD, SMOD, LSECT, LCELC and RET go into
	 * scfDataModel at once, and each list is created on first use. MHA, RMOD, WLCEL/LCELW, LNCEL
	 * and LCELL are only collected in the field lists, so those lists must be non-null before this
	 * is called.
	 */
	protected void validateMEMOParams(final RAMLManagedObject mo) throws EMException{
		if(mo.getMOClass().equalsIgnoreCase(moClassName.getANTL().getMoAttributeTagClassValueTypeStr())){
			final ANTLmo antl = populateANTL(mo);
			if(null == scfDataModel.getANTLList()){
				final ArrayList<ANTLmo> antlList = new ArrayList<ANTLmo>();
				antlList.add(antl);
				scfDataModel.setANTLList(antlList);
			}
			else{
				scfDataModel.getANTLList().add(antl);
			}			
		}
		else if(mo.getMOClass().equalsIgnoreCase(moClassName.getMHA().getMoAttributeTagClassValueTypeStr())){
			mhaMoList.add(mo);
		}
		else if(mo.getMOClass().equalsIgnoreCase(moClassName.getRMOD().getMoAttributeTagClassValueTypeStr())){
			rmodMoList.add(mo);				
		}
		else if(mo.getMOClass().equalsIgnoreCase(moClassName.getBBMOD().getMoAttributeTagClassValueTypeStr())){
			final BBMODmo bbMod = populateBBMOD(mo);
			if(null == scfDataModel.getBBMODList()){
				final ArrayList<BBMODmo> bbModMoList = new ArrayList<BBMODmo>();
				bbModMoList.add(bbMod);
				scfDataModel.setBBMODList(bbModMoList);
			}
			else{
				scfDataModel.getBBMODList().add(bbMod);
			}
		}
		else if(mo.getMOClass().equalsIgnoreCase(moClassName.getWLCEL().getMoAttributeTagClassValueTypeStr())
				||mo.getMOClass().equalsIgnoreCase(moClassName.getLCELW().getMoAttributeTagClassValueTypeStr())){
			wlcelMoList.add(mo);
		}
		else if(mo.getMOClass().equalsIgnoreCase(moClassName.getSMOD().getMoAttributeTagClassValueTypeStr())){
			final SMODmo sMod = populateSMOD(mo);
			if(null == scfDataModel.getSMODList()){
				final ArrayList<SMODmo> sModList = new ArrayList<SMODmo>();
				sModList.add(sMod);
				scfDataModel.setSMODList(sModList);
			}
			else{
				scfDataModel.getSMODList().add(sMod);
			}		
			// Check, if 3G SMOD is present in SCF file or not, If 3G SMOD is present then only allow to populate RET MOs else discard it.
			if(!MEManagedObjectUtil.is3GSMODPresent(scfDataModel)
					&& ( ( EM_MIV.getMivValue() < 6.5 )
							|| ( ( EMUIController.EM_MIV.getMivValue() < ObjectModel.MIV5_1.getMivValue() || EMUIController.EM_MIV.getMivValue() >= ObjectModel.MIV_GF1.getMivValue() ) ) ) ){
				if(null != scfDataModel.getRETList()) {				
					 scfDataModel.getRETList().clear();					
				}
			}			
		}
		else if(mo.getMOClass().equalsIgnoreCase(moClassName.getLSECT().getMoAttributeTagClassValueTypeStr())){
			final LSECTmo lSect = populateLSECT(mo);
			if(null == scfDataModel.getLSECTList()){
				final ArrayList<LSECTmo> lSectList = new ArrayList<LSECTmo>();
				lSectList.add(lSect);
				scfDataModel.setLSECTList(lSectList);
			}
			else{
				scfDataModel.getLSECTList().add(lSect);
			}
		}
		else if(mo.getMOClass().equalsIgnoreCase(moClassName.getLCELC().getMoAttributeTagClassValueTypeStr())){
			// LCELC MOs are populated as LSECT and share the LSECT list.
			final LSECTmo lSect = populateLSECT(mo);
			if(null == scfDataModel.getLSECTList()){
				final ArrayList<LSECTmo> lSectList = new ArrayList<LSECTmo>();
				lSectList.add(lSect);
				scfDataModel.setLSECTList(lSectList);
			}
			else{
				scfDataModel.getLSECTList().add(lSect);
			}
		}
		else if (mo.getMOClass().equalsIgnoreCase("LSECT")){
			final LSECTmo lSect = populateLSECT(mo);
			if(null == scfDataModel.getLSECTList()){
				final ArrayList<LSECTmo> lSectList = new ArrayList<LSECTmo>();
				lSectList.add(lSect);
				scfDataModel.setLSECTList(lSectList);
			}
			else{
				scfDataModel.getLSECTList().add(lSect);
			}
		}
		else if(mo.getMOClass().equalsIgnoreCase(moClassName.getRET().getMoAttributeTagClassValueTypeStr())){
			final RETmo ret = populateRET(mo);
			if(null == scfDataModel.getRETList()){
				final ArrayList<RETmo> retList = new ArrayList<RETmo>();
				retList.add(ret);
				scfDataModel.setRETList(retList);
			}
			else{
				scfDataModel.getRETList().add(ret);			
			}		
		}
		else if(mo.getMOClass().equalsIgnoreCase(moClassName.getLNCEL().getMoAttributeTagClassValueTypeStr())){
			lncelMoList.add(mo);
		}
		else if(mo.getMOClass().equalsIgnoreCase(moClassName.getLCELL().getMoAttributeTagClassValueTypeStr())){
			lcellMoList.add(mo);
		}
		else{
			// Any other class is only logged; it is neither stored nor rejected.
			EMLogger.logInfo("Not a valid Medusa related MO");
		}
	}
	
	/**
	 * Populates an RMOD MO into the data model
	 * @param mo RMOD managed object
	 * @throws EMException
	 */
	private void populateRMODmo(final RAMLManagedObject mo) throws EMException {
		// Creates the RMOD list on first use and appends to it after that.
		final RMODmo rMod = populateRMOD(mo);
		if(null == scfDataModel.getRMODList()){
			final ArrayList<RMODmo>  rModList = new ArrayList<RMODmo>();
			rModList.add(rMod);
			scfDataModel.setRMODList(rModList);
		}
		else{
			scfDataModel.getRMODList().add(rMod);
		}
	}
	
	private void populateMHAmo(final RAMLManagedObject mo)  throws EMException {		
		final MHAmo mha = populateMHA(mo);
		if(null == scfDataModel.getMHAList()){
			final ArrayList<MHAmo>  mhaList = new ArrayList<MHAmo>();
			mhaList.add(mha);
			scfDataModel.setMHAList(mhaList);
		}
		else{
			scfDataModel.getMHAList().add(mha);
		}
	}
	
	
	/**
	 * If the LCELL level parameters are shared, the WLCEL is stored in the data model with an updated DistName index.
	 * Otherwise the WLCEL is reported as removed.
	 * */
	private void populateWLCELmo(RAMLManagedObject mo) throws EMException
	{
		WLCELmo wlCel = populateWLCEL(mo);
		
		if(MEManagedObjectUtil.isLcellShared(wlCel, scfDataModel))
		{
			if(null == this.scfDataModel.getWLCELList())
			{
				// The first shared WLCEL always gets index 1, whatever index the SCF gave it.
				wlCel.setMyDistNameAtrb(MEManagedObjectUtil.updateDistnameIndex(wlCel.getMyDistNameAtrb(), 1));
				ArrayList<WLCELmo> wlCelList = new ArrayList<WLCELmo>();
				wlCelList.add(wlCel);
				this.scfDataModel.setWLCELList(wlCelList);
			}
			else
			{
				// New WLCELs are numbered one past the current list size. With two WLCELs already
				// stored, this one gets index 3, so indexes stay 1..n in the order the MOs were
				// parsed.
				wlCel.setMyDistNameAtrb(MEManagedObjectUtil.updateDistnameIndex(wlCel.getMyDistNameAtrb(), scfDataModel.getWLCELList().size() + 1));
				this.scfDataModel.getWLCELList().add(wlCel);
			}
			
			// This must run after the DistName index update, because the unknown MAX_CARRIER_POWER
			// value is keyed by the new index and not by the index read from the SCF.
			if(MaxCarrierPowerEnum.MAX_CARRIER_UNKNOWN.equals(wlCel.getMaxCarrierPower()))
			{
				/*
				 * Keep the unknown MAX_CARRIER_POWER value from the SCF against the updated DistName index of the WLCEL.
				 * */
				MaxCarrierPowerEnum.MAX_CARRIER_UNKNOWN.addUnknownLCELValueToMap(MEManagedObjectUtil.getDistNameIndex(wlCel.getMyDistNameAtrb()),mo.getParameter(WLCELMoPnameValueEnum.MAX_CARRIER_POWER.toString()).getValue());
				
			}
		}
		else
		{
			// A WLCEL whose LCELL parameters are not shared is not stored. It only appears as an
			// ERROR row with the action "removed".
			this.myModifiedInfoList.add(new ModifiedSCFRowModel(
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
					this.tempScope, 
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), 
					mo.getMOClass(), 
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), 
					ModifiedSCFRowModel.STATUS.ERROR, 
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
		}
	}
	
	
	/**
	 * An LNCEL is kept only when its LCR id is shared. Unlike WLCEL, it is stored with its
	 * DistName unchanged.
	 */
	private void populateLNCELmo(RAMLManagedObject mo) throws EMException
	{
		LNCELmo lnCel = populateLNCEL(mo);
		
		if(MEManagedObjectUtil.isLNCELShared(lnCel.getLcrId(), scfDataModel))
        {
           // The list is created on first use, because the model holds null until the first shared
           // LNCEL arrives.
           if(null == this.scfDataModel.getLNCELList())
            {
                ArrayList<LNCELmo> lnCelList = new ArrayList<LNCELmo>();
                lnCelList.add(lnCel);
                this.scfDataModel.setLNCELList(lnCelList);
            }
            else
            {
                this.scfDataModel.getLNCELList().add(lnCel);
            }
        }
        else
        {
            this.myModifiedInfoList.add(new ModifiedSCFRowModel(
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
                    this.tempScope, 
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), 
                    mo.getMOClass(), 
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), 
                    ModifiedSCFRowModel.STATUS.ERROR, 
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
        }
	}
	
		
	private void populateLCELLmo(RAMLManagedObject mo) throws EMException
	{
		LCELLmo lCell = populateLCELL(mo);
		
		// LCELLs that are not shared are reported as removed, the same way as WLCEL and LNCEL.
		if(MEManagedObjectUtil.isLcellShared(lCell, scfDataModel))
		{
			if(null == this.scfDataModel.getLCELLList())
			{
				ArrayList<LCELLmo> lCellList = new ArrayList<LCELLmo>();
				lCellList.add(lCell);
				this.scfDataModel.setLCELLList(lCellList);
			}
			else
			{
				this.scfDataModel.getLCELLList().add(lCell);
			}
		}
		else
		{
			this.myModifiedInfoList.add(new ModifiedSCFRowModel(
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
					this.tempScope, 
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), 
					mo.getMOClass(), 
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), 
					ModifiedSCFRowModel.STATUS.ERROR, 
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
		}
	}
	
    /**
     * Dispatches a transmission related MO to its validation or population method.
     */
    private void validateTRSMOParams(RAMLManagedObject mo) throws EMException
    {
    	// The NCF step does not end the method. The same MO still goes through the class dispatch
    	// below.
    	if(mo.getDistName().contains("NCF-1/") && isNCFSupported)
		{
    		populateNCFParameters(mo);
			scfDataModel.setNCFParamsPresent(true);
		}
    	
        if(mo.getMOClass().equalsIgnoreCase(moClassName.getUNIT().getMoAttributeTagClassValueTypeStr()))
        {
            Unitmo unit = populateUNIT(mo);
            scfDataModel.setUNIT(unit);
        }
        else if(mo.getMOClass().equalsIgnoreCase(moClassName.getSYNC().getMoAttributeTagClassValueTypeStr()))
        {
            validateTRSMOParamsSYNC(mo);
        }
        else if(mo.getMOClass().equalsIgnoreCase(moClassName.getQ1MGMT().getMoAttributeTagClassValueTypeStr()))
        {
            validateTRSMOParamsQ1MGMT(mo);
        }
        else if(mo.getMOClass().equalsIgnoreCase(moClassName.getTRENE().getMoAttributeTagClassValueTypeStr()))
        {
            TRENEmo trene = populateTRENE(mo);
            scfDataModel.setTRENE(trene);
        }
        else if(mo.getMOClass().equalsIgnoreCase(moClassName.getXC().getMoAttributeTagClassValueTypeStr()))
        {
            validateTRSMOParamsXCCONF(mo);
        }
        else if(mo.getMOClass().equalsIgnoreCase(moClassName.getEPORT().getMoAttributeTagClassValueTypeStr()))
        {
            validateTRSMOParamsETHPRT(mo);
        }
        else if(mo.getMOClass().equalsIgnoreCase(moClassName.getPWCON().getMoAttributeTagClassValueTypeStr()))
        {
            validateTRSMOParamsPWCONF(mo);
        }
        else if(mo.getMOClass().equalsIgnoreCase(moClassName.getSCTP().toString()))
        {
            validateTRSMOParamsSCTP(mo);
        }
        else if(mo.getMOClass().equalsIgnoreCase(moClassName.getPABTRS().getMoAttributeTagClassValueTypeStr()))
        {
            validateTRSMOParamsPABTRS(mo);
        }
        else if(mo.getMOClass().equalsIgnoreCase(moClassName.getSSE().toString()))
        {
            validateTRSMOParamsSSE(mo);
        }
        else if(mo.getMOClass().equalsIgnoreCase(moClassName.getIPSEC().toString()))
        {
            validateTRSMOParamsIPSEC(mo);
        }
        else if(mo.getMOClass().equalsIgnoreCase(moClassName.getCHLDSA().toString()))
        {
        	// When the feature is off, CHLDSA is skipped silently, without a warning row. ETHQOS
        	// below is handled the same way.
        	if(CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.ENHANCEMENT_OF_IPSECS))
        	{
        		validateTRSMOParamsCHLDSA(mo);
        	}
        }
        else if(mo.getMOClass().equalsIgnoreCase(moClassName.getSBACK().toString()))
        {
            validateTRSMOParamsSBACK(mo);
        }
        else if(mo.getMOClass().equalsIgnoreCase(moClassName.getETHOAM().toString()))
        {
            validateTRSMOParamsETHOAM(mo);
        }
        else if(mo.getMOClass().equalsIgnoreCase(moClassName.getABDELM().toString()))
        {
            validateTRSMOParamsABDELM(mo);
        }
        else if(mo.getMOClass().equalsIgnoreCase(moClassName.getIPRoutes().toString()))
        {
           validateTRSMOParamsIPRoutes(mo);
        }
        else if(mo.getMOClass().equalsIgnoreCase(moClassName.getETHQOS().toString()))
        {
        	if(CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.QOS_AWARE_ETHERNET_SWITCH))
        	{
        		validateTRSMOParamsETHQOS(mo);
        	}
        }
        else if(mo.getMOClass().equalsIgnoreCase(moClassName.getRingProtection().toString()))
        {
            validateTRSMOParamsETHPRO(mo);
        }
        else if(mo.getMOClass().equalsIgnoreCase(moClassName.getETHSLC().toString()))
        {
            validateTRSMOParamsETHSLC(mo);
        }
        else if(mo.getMOClass().equalsIgnoreCase(moClassName.getOAMMD().toString()))
        {
            validateTRSMOParamsOAMMD(mo);
        }
        else if(mo.getMOClass().equalsIgnoreCase(moClassName.getOAMMA().toString()))
        {
            validateTRSMOParamsOAMMA(mo);
        }
        else if(mo.getMOClass().equalsIgnoreCase(moClassName.getETHLK().toString()) && !mo.getDistName().contains("NCF-1/"))
        {
            validateTRSMOParamsETHLK(mo);
        }
        else if(mo.getMOClass().equalsIgnoreCase(moClassName.getOAMPRF().toString()))
        {
            validateTRSMOParamsOAMPRF(mo);
        }
        else if(mo.getMOClass().equalsIgnoreCase(moClassName.getPABBAC().toString()))
        {
        	populatePABBACMo(mo);
        }
        else if(mo.getMOClass().equalsIgnoreCase(moClassName.getIDNS().toString()))
        {
        	populateIDNSmo(mo);
        }
        else if(mo.getMOClass().equalsIgnoreCase(moClassName.getCERTH().toString()))
        {
            validateTRSMOParamsCERTH(mo);
        }
        else
        {
            EMLogger.logInfo("Not a valid Transmission related MO");
        }
    }

    /**
     * Hook for populating the NCF related parameters present in MOs; does nothing by default.
     */
    protected void populateNCFParameters(RAMLManagedObject mo) throws EMException 
	{
	}
    
    private void populateIDNSmo(RAMLManagedObject mo) throws EMException {
    	try {
    		// IDNS needs the ACM feature and support for the current mode type. If either is
    		// missing, only a warning row is added and nothing is stored.
    		if(!InstanceCreator.isFeatureSupported(FeatureTypeEnum.ACM) || !moModeTypeHelper.isMoSupportedForModeType(moClassName.getIDNS(), myModeTypeIfPresent))
        	{
        		myModifiedInfoList.add(getWarning(moClassName.getIDNS()));
        		return;
        	}

        	IDNSmo idnsMo = new IDNSmo();
			validateIDNSParams(mo, idnsMo);
			RAMLItemList idnsList = (RAMLItemList) mo.getList(ListNamesType.LinkList.getListNamesTypeStr());
			idnsMo.setUnKnItemList(idnsList);
			idnsMo.setMyDistNameAtrb(mo.getDistName());
			idnsMo.setMyVersionAtrb(mo.getVersion());
			idnsMo.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
			idnsMo.setMyClassAtrb(moClassName.getIDNS());
			populateIDNSParams(mo, idnsMo);
			// The MO is set on the model only after validation and population finish, so a failure
			// leaves no partial IDNS in the model.
			scfDataModel.setIdnsMO(idnsMo);
			
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
    
    /**
     * Server addresses are copied only when present. A missing parameter leaves the MO's current
     * value as it is.
     */
    private void populateIDNSParams(RAMLManagedObject mo, IDNSmo idnsMO) {
		
		RAMLParameter primaryIPAddress = mo
				.getParameter(IDNSMoPnameValueEnum.PRIMARY_ID.toString());
		if (primaryIPAddress != null) {
			idnsMO.setServerIpAddress(primaryIPAddress.getValue());
		}

		RAMLParameter secondaryIPAddress = mo
				.getParameter(IDNSMoPnameValueEnum.SECONDARY_ID.toString());
		if (secondaryIPAddress != null) {
			idnsMO.setServerIpAddress2(secondaryIPAddress.getValue());
		}

	}
    
	/**
	 * Parameters not defined in the metadata for this MO class are not rejected. Each one is
	 * reported as INFO "parsed and saved", recorded as an RNW result, and kept on the MO as an
	 * unknown parameter. Only the known ones go on to validateMOParams.
	 */
	private void validateIDNSParams(RAMLManagedObject mo, IDNSmo idnsMO)
			throws EMException {
		List<RAMLParameter> params = mo.getParameters();
		
		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
		MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
		HashMap<String, ParamProperties> paramPropsMap = moProps
				.getParamPropsMap();
		Set<String> paramSet = paramPropsMap.keySet();

		for (RAMLParameter param : params) {
			if(paramSet.contains(param.getName())) {
				validRamlParameterList.add(param);
			} else {
				myModifiedInfoList
						.add(new ModifiedSCFRowModel(
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
								mo.getMOClass(),
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
								param.getName(),
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
								ModifiedSCFRowModel.STATUS.INFO,
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
				setRNWResult(mo.getDistName(),
						moClassName.getIDNS().getMoAttributeTagClassValueTypeStr(),
						param.toString(), param.toString()
								+ " has invalid value.");
				idnsMO.setUnKnParameter(param);
			}
		}
		
		validateMOParams(validRamlParameterList, mo, paramSet, null);
		
	}
	
	private void populatePABBACMo(RAMLManagedObject mo) throws EMException
	{
		// When PABBAC is not supported, only a warning row is added and no PABBAC MO is put in the
		// model.
		if(!isNetworkResiliencySupported())
		{
			myModifiedInfoList.add(getWarning(moClassName.getPABBAC()));
		}
		else
		{
			PABBACmo pabbacMo = new PABBACmo();
			validatePABBACParams(mo, pabbacMo);
			RAMLItemList pabbacList = (RAMLItemList) mo.getList(ListNamesType.LinkList.getListNamesTypeStr());
			pabbacMo.setUnKnItemList(pabbacList);
			pabbacMo.setMyDistNameAtrb(mo.getDistName());
			pabbacMo.setMyVersionAtrb(mo.getVersion());
			pabbacMo.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
			pabbacMo.setMyClassAtrb(moClassName.getPABBAC());
			populatePABBACParams(mo, pabbacMo);
			scfDataModel.setPabbacMo(pabbacMo);
		}
	}

	/**
	 * @return true if the Network Resiliency feature is supported, PABBAC is supported for the mode type
	 *         and the BTS SW package does not support IPSec
	 */
	private boolean isNetworkResiliencySupported() {
		// PABBAC handling is turned off whenever the BTS SW package supports IPSec, even if the
		// Network Resiliency feature is supported.
		return InstanceCreator.isFeatureSupported(FeatureTypeEnum.NETWORK_RESILIENCY)
				&& moModeTypeHelper.isMoSupportedForModeType(moClassName.getPABBAC(), myModeTypeIfPresent)
				&& !BTSSWPackageVersion.getInstance().isIPSecSupported();
	}

	private void populatePABBACParams(RAMLManagedObject mo, PABBACmo pabbacMo) throws EMException 
	{
		RAMLParameter mPlaneBackupIPAddress = mo.getParameter(PABBACMoPnameValueEnum.M_PLANE_BACKUP_IP_ADDRESS.toString());
		if(mPlaneBackupIPAddress != null)
		{
			pabbacMo.setMPlaneBackupIPAddress(mPlaneBackupIPAddress.getValue());
		}
		// In PAoTDMMode only the M-plane backup IP address is taken. The backup gateway and VLAN
		// parameters, and the PABTRS lookup, apply only in other modes.
		if(myModeTypeIfPresent != ModeType.PAoTDMMode)
		{
			MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen.getInstance();
			List<RAMLManagedObject> pabtrsList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getPABTRS().getMoAttributeTagClassValueTypeStr());
			RAMLManagedObject pabtrs = null;
			// Only the first PABTRS MO in the CM data is used as the source of the primary gateway
			// and VLAN values.
			if(pabtrsList != null && !pabtrsList.isEmpty()){
				pabtrs = pabtrsList.get(0);
			}
			RAMLParameter mPlaneBackupGatewayIPAddress = mo.getParameter(PABBACMoPnameValueEnum.M_PLANE_BACKUP_GATEWAY_IP_ADDRESS.toString());
			// Outside PAoTDMMode a PABTRS is required even when PABBAC carries no backup gateway
			// or VLAN parameter. Without it the whole PABBAC handling fails with this exception.
			if(pabtrs == null)
			{
				throw new EMException(moClassMaxSixCharlen.getPABTRS().getMoAttributeTagClassValueTypeStr() + " not present");
			}
			// Any of these primary values is null when PABTRS lacks that parameter, and is passed
			// to the comparison as it is.
			RAMLParameter mPlaneGatewayIPAddress = pabtrs.getParameter(PATransportMOPnameValueType.MPlane_GATEWAY_IPADDRESS.toString());
			RAMLParameter cuPlaneGatewayIPAddress = pabtrs.getParameter(PATransportMOPnameValueType.CUPlane_GATEWAY_IPADDRESS.toString());
			RAMLParameter mPlaneVlanId = pabtrs.getParameter(PATransportMOPnameValueType.MPLANE_VLAN_ID.toString());
			RAMLParameter cuPlaneVlanId = pabtrs.getParameter(PATransportMOPnameValueType.CPLANE_VLAN_ID.toString());
			
			if(mPlaneBackupGatewayIPAddress != null)
			{
				// Each backup value is compared with its primary counterpart from PABTRS before
				// being stored. M-plane backup VLAN is compared with MPLANE_VLAN_ID, and C-plane
				// backup VLAN with CPLANE_VLAN_ID.
				isPrimaryAndBackUpSame(mo, mPlaneBackupGatewayIPAddress, mPlaneGatewayIPAddress, PABBACMoPnameValueEnum.M_PLANE_BACKUP_GATEWAY_IP_ADDRESS.toString());
				pabbacMo.setmPlaneBackupGatewayIPAddress(mPlaneBackupGatewayIPAddress.getValue());
			}
			RAMLParameter cuPlaneBackupGatewayIPAddress = mo.getParameter(PABBACMoPnameValueEnum.CU_PLANE_BACKUP_GATEWAY_IP_ADDRESS.toString());
			if(cuPlaneBackupGatewayIPAddress != null)
			{
				isPrimaryAndBackUpSame(mo, cuPlaneBackupGatewayIPAddress, cuPlaneGatewayIPAddress, PABBACMoPnameValueEnum.CU_PLANE_BACKUP_GATEWAY_IP_ADDRESS.toString());
				pabbacMo.setCuPlaneBackupGatewayIPAddress(cuPlaneBackupGatewayIPAddress.getValue());
			}
			RAMLParameter mPlaneBackupVlanId = mo.getParameter(PABBACMoPnameValueEnum.M_PLANE_BACKUP_VLAN_ID.toString());
			if(mPlaneBackupVlanId != null)
			{
				isPrimaryAndBackUpSame(mo, mPlaneBackupVlanId, mPlaneVlanId, PABBACMoPnameValueEnum.M_PLANE_BACKUP_VLAN_ID.toString());
				pabbacMo.setmPlaneBackupVlanId(mPlaneBackupVlanId.getValue());
			}
			RAMLParameter cPlaneBackupVlanId = mo.getParameter(PABBACMoPnameValueEnum.C_PLANE_BACKUP_VLAN_ID.toString());
			if(cPlaneBackupVlanId != null)
			{
				isPrimaryAndBackUpSame(mo, cPlaneBackupVlanId, cuPlaneVlanId, PABBACMoPnameValueEnum.C_PLANE_BACKUP_VLAN_ID.toString());
				pabbacMo.setcPlaneBackupVlanId(cPlaneBackupVlanId.getValue());
			}
		}
		// This runs in every mode, including PAoTDMMode.
		validateSwitchOverParamsInBTSNE();
	}

	/**
	 * Does nothing on GF. Otherwise it fails when the primary parameter is missing or its value
	 * differs from the backup value. backUpParam and its value must not be null once a primary is
	 * present.
	 */
	private void isPrimaryAndBackUpSame(RAMLManagedObject mo, RAMLParameter backUpParam, RAMLParameter primaryParam, String parameter) throws EMException {
		if(!BTSName.isGF()) {
        if (primaryParam == null || ( !(backUpParam.getValue().equals(primaryParam.getValue())))) {
			// The RNW result is recorded before throwing, so the problem still shows in the
			// results when the caller stops on the exception.
			setRNWResult(mo.getDistName(), mo.getMOClass(),
			             parameter, CommissioningUtil
			                .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_INVALID_HW_TEMPLATE_DESC)
			                + " " + parameter + " " + CommissioningUtil
			                .getFromResourceBundle(ResourceBundleType.PRIMARY_BACKUP_VALUES_MSG)
			                );
			throw new EMException(
			                      parameter
			                              + " "
			                              + CommissioningUtil
			                                      .getFromResourceBundle(ResourceBundleType.PRIMARY_BACKUP_VALUES_MSG)
			                      );
		}
	  }
	}

	/**
	 * Splits the object's parameters by whether CM metadata knows their names. Unknown ones are
	 * kept on the PABBAC model and reported as warnings. Only known ones are validated.
	 */
	private void validatePABBACParams(RAMLManagedObject mo,PABBACmo pabbac) throws EMException {
		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
		MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
		List<RAMLParameter> params = mo.getParameters();
		Set<String> paramSet = paramPropsMap.keySet();
		for (RAMLParameter param : params) {
			if(paramSet.contains(param.getName())) {
				validRamlParameterList.add(param);
			} else {
                ModifiedSCFRowModel warning = getWarningForUnknownParam(mo.getMOClass(), param.getName());
               	myModifiedInfoList.add(warning);
            	pabbac.setUnKnParameter(param);
			}
		}
		validateMOParams(validRamlParameterList, mo, paramSet, null);
	}

	/**
	 * When the mode type does not support CERTH, only a warning is added and the data model keeps
	 * no CERTH. An EMException is logged and swallowed, which also leaves CERTH unset.
	 */
	private void validateTRSMOParamsCERTH(RAMLManagedObject mo) {
		try {
			if (!moModeTypeHelper.isMoSupportedForModeType(moClassName.getCERTH(), myModeTypeIfPresent)) {
				myModifiedInfoList.add(getWarning(moClassName.getCERTH()));				
			} else {
				CERTHmo certhMo =	populateCERTH(mo);
				scfDataModel.setCertHmo(certhMo);
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	/**
	 * Builds the CERTH model from one RAML object. The CRL distribution point list is validated
	 * and taken out of the object's lists first, so the loop below reports only the other lists as
	 * unknown.
	 */
	private CERTHmo populateCERTH(RAMLManagedObject ramlMo) throws EMException {
		
		CERTHmo certHmo = myBuilderInterface.getCERTHMoReference();
		List<RAMLList<?>> ramlLists = ramlMo.getLists();
		RAMLItemList crlDistributionList = null;
		// Any exception here is logged and not rethrown. If validation throws after the cast, the
		// list is not removed: it is then reported as unknown below and still populated at the
		// end, because crlDistributionList is already set.
		try {
			crlDistributionList = (RAMLItemList) ramlMo.getList(ListNamesType.CrlDistributionPoint.getListNamesTypeStr());
			if (null != crlDistributionList) {
				validateCRLDistributionList(crlDistributionList, ramlMo, certHmo);
				ramlLists.remove(crlDistributionList);
			} 
		} catch (Exception e) {
			EMLogger.logError("CRLDistributionPoint list is empty", e);
		}

		// Any list left over is unknown for CERTH: keep it and report it
		for (@SuppressWarnings("rawtypes") RAMLList  list: ramlLists) {
			
			if(list instanceof RAMLItemList) {
				certHmo.setUnKnItemList((RAMLItemList)list);
				myModifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
						moClassName.getCERTH().getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
						list.getName(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.INFO,
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
			} else if(list instanceof RAMLParameterList) {
				certHmo.setUnKnParamList((RAMLParameterList)list);
				myModifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
						moClassName.getCERTH().getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
						list.getName(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.INFO,
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
			}
		}
		
		validateCERTHParams(ramlMo, certHmo);
		if(null != ramlMo){
			populateCERTHMoAttributes(ramlMo,certHmo);
			populateCERTHMoParameters(ramlMo,certHmo);
		}
		
		if(crlDistributionList != null)
			populateCRLDistributionPointListParameters(crlDistributionList,certHmo);
		
		return certHmo;
	}

	/**
	 * Each item becomes one CRLDistributionPoint. Parameters other than id, primary and secondary
	 * are only logged.
	 */
	private void populateCRLDistributionPointListParameters(
			RAMLItemList crlDistributionList, CERTHmo certHmo) {
		List<RAMLItem> itemList = crlDistributionList.getItems();
		Vector<RAMLParameter> params = new Vector<RAMLParameter>();
		for (RAMLItem ramlItem : itemList) {
			CRLDistributionPoint crlDistributionPointItem = myBuilderInterface.getCRLDistributionPointReference();
			List<RAMLParameter> paramList = ramlItem.getParameters();
			for (RAMLParameter ramlParam : paramList) {
				params.add(ramlParam);
				if(ramlParam.getName().equals(CERTHMoParameterEnum.CRLDP_ID.toString())){
					if(ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
						// A non-numeric id throws NumberFormatException, which is not caught here.
						crlDistributionPointItem.setCrldpId(Integer.parseInt(ramlParam.getValue()));
					} else{
						EMLogger.logInfo("Value of crldpId is missing in CERTH MO.");
					}
				}else if(ramlParam.getName().equals(CERTHMoParameterEnum.CRLDP_PRIMARY.toString())){
					if(ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
						crlDistributionPointItem.setCrldpPrimary(ramlParam.getValue());
					} else{
						EMLogger.logInfo("Value of crldp primary IP is missing in CERTH MO.");
					}
				}else if(ramlParam.getName().equals(CERTHMoParameterEnum.CRLDP_SECONDARY.toString())){
					if(ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
						crlDistributionPointItem.setCrldpSecondary(ramlParam.getValue());
					} else{
						EMLogger.logInfo("Value of crldp secondary IP is missing in CERTH MO.");
					}
				} else{
					EMLogger.logInfo("Not a valid Parameter.");
				}
			}
			// The first item is always stored, even with crldpId 0. Later items are kept only when
			// crldpId is not 0. For example, items with ids 0, 0 and 3 leave a list holding the
			// first item and the one with id 3.
			if(certHmo.getCrlDistributionList() == null) {
				ArrayList<CRLDistributionPoint> crlDistributionPointsList = new ArrayList<CRLDistributionPoint>();
				crlDistributionPointsList.add(crlDistributionPointItem);
				certHmo.setCrlDistributionList(crlDistributionPointsList); 
			} else {
				if(crlDistributionPointItem.getCrldpId() != 0)
					certHmo.getCrlDistributionList().add(crlDistributionPointItem);
			}
		}
	}

	/**
	 * Every parameter is optional. If it is absent nothing happens. If its value is null or empty,
	 * that is only logged and the model field is left unchanged.
	 */
	private void populateCERTHMoParameters(RAMLManagedObject ramlMo, CERTHmo certHmo) {
	
		RAMLParameter btsCertificateUpdateTime = ramlMo.getParameter(CERTHMoParameterEnum.BTS_CERTIFICATE_UPDATE_TIME.toString());
		if(null != btsCertificateUpdateTime){
			String btsCertificateUpdateTimeValue = btsCertificateUpdateTime.getValue();
			if (!GeneralUtil.isNullOrEmpty(btsCertificateUpdateTimeValue)) {
				// Numeric fields use Integer.parseInt, so a non-numeric value throws
				// NumberFormatException to the caller.
				certHmo.setBtsCertificateUpdateTime(Integer.parseInt(btsCertificateUpdateTimeValue));
			} else {
				EMLogger.logInfo(CERTHMoParameterEnum.BTS_CERTIFICATE_UPDATE_TIME.toString() + " param is not present");
			}
		}
		
		RAMLParameter caCertificateUpdateTime = ramlMo.getParameter(CERTHMoParameterEnum.CA_CERTIFICATE_UPDATE_TIME.toString());
		if (null != caCertificateUpdateTime) {
			String caCertificateUpdateTimeValue = caCertificateUpdateTime.getValue();
			if (!GeneralUtil.isNullOrEmpty(caCertificateUpdateTimeValue)) {
				certHmo.setCaCertificateUpdateTime(Integer.parseInt(caCertificateUpdateTimeValue));
			} else {
				EMLogger.logInfo(CERTHMoParameterEnum.CA_CERTIFICATE_UPDATE_TIME.toString() + " param is not present");
			}
		}
			
		RAMLParameter peerTrustChainReauthTimer = ramlMo.getParameter(CERTHMoParameterEnum.PEER_TRUSTCHAIN_REAUTH_TIMER.toString());
		if(null != peerTrustChainReauthTimer){
			String peerTrustChainReAuthTimerValue = peerTrustChainReauthTimer.getValue();
			if (!GeneralUtil.isNullOrEmpty(peerTrustChainReAuthTimerValue)) {
				certHmo.setPeerTrustChainReauthTimer(Integer.parseInt(peerTrustChainReAuthTimerValue));
			} else {
				EMLogger.logInfo(CERTHMoParameterEnum.PEER_TRUSTCHAIN_REAUTH_TIMER.toString() + " param is not present");
			}
		}
			
		RAMLParameter crlUpdatePeriod = ramlMo.getParameter(CERTHMoParameterEnum.CRL_UPDATE_PERIOD.toString());
		if(null != crlUpdatePeriod){
			String crlUpdatePeriodValue = crlUpdatePeriod.getValue();
			if (!GeneralUtil.isNullOrEmpty(crlUpdatePeriodValue)) {
				certHmo.setCrlUpdatePeriod(Integer.parseInt(crlUpdatePeriodValue));
			} else {
				EMLogger.logInfo(CERTHMoParameterEnum.CRL_UPDATE_PERIOD.toString() + " param is not present");
			}
		}
			
		RAMLParameter crldpSource = ramlMo.getParameter(CERTHMoParameterEnum.CRL_SOURCE.toString());
		if(null != crldpSource){
			String crldpSourceValue = crldpSource.getValue();
			if (!GeneralUtil.isNullOrEmpty(crldpSourceValue)) {
				certHmo.setCrlSource(CRLSourceEnum.getCrlSource(crldpSourceValue));
			} else {
				EMLogger.logInfo(CERTHMoParameterEnum.CRL_SOURCE.toString() + " param is not present");
			}
		}
			
		RAMLParameter crlUsageEnabled = ramlMo.getParameter(CERTHMoParameterEnum.CRL_USAGE_ENABLED.toString());
		if(null != crlUsageEnabled){
			String crlUsageEnabledValue = crlUsageEnabled.getValue();
			if (!GeneralUtil.isNullOrEmpty(crlUsageEnabledValue)) {
				certHmo.setCrlUsageEnabled(CrlSourceStateEnum.getState(crlUsageEnabledValue));
			} else {
				EMLogger.logInfo(CERTHMoParameterEnum.CRL_USAGE_ENABLED.toString() + " param is not present");
			}
		}
			
		RAMLParameter rootCaCertAndCrlSource = ramlMo.getParameter(CERTHMoParameterEnum.ROOT_SOURCE.toString());
		if(null != rootCaCertAndCrlSource){
			String rootCaCertAndCrlSourceValue = rootCaCertAndCrlSource.getValue();
			if (!GeneralUtil.isNullOrEmpty(rootCaCertAndCrlSourceValue)) {
				certHmo.setRootCaCertAndCrlSource(RootCACertAndCRLSourceEnum.getEnumFromString(rootCaCertAndCrlSourceValue));
			} else {
				EMLogger.logInfo(CERTHMoParameterEnum.ROOT_SOURCE.toString() + " param is not present");
			}
		}
			
		RAMLParameter caSubjectName = ramlMo.getParameter(CERTHMoParameterEnum.CA_SUBJECT_NAME.toString());
		if(null != caSubjectName){
			String caSubjectNameValue = caSubjectName.getValue();
			if (!GeneralUtil.isNullOrEmpty(caSubjectNameValue)) {
				certHmo.setCaSubjectName(caSubjectNameValue);
			} else {
				EMLogger.logInfo(CERTHMoParameterEnum.CA_SUBJECT_NAME.toString() + " param is not present");
			}
		}
	
		RAMLParameter cmpDirectory = ramlMo.getParameter(CERTHMoParameterEnum.CMP_DIRECTORY.toString());
		if(null != cmpDirectory){
			String cmpDirectoryValue = cmpDirectory.getValue();
			if (!GeneralUtil.isNullOrEmpty(cmpDirectoryValue)) {
				certHmo.setCmpDirectory(cmpDirectoryValue);
			} else{			
				EMLogger.logInfo(CERTHMoParameterEnum.CMP_DIRECTORY.toString() + " param is not present");
			}
		}
	}
	
	/**
	 * Copies the class, distName, version and operation from the RAML object onto the model.
	 */
	private void populateCERTHMoAttributes(RAMLManagedObject ramlMo, CERTHmo certhMo) throws EMException {
		certhMo.setMyClassAtrb(moClassName.getCERTH());
		certhMo.setMyDistNameAtrb(ramlMo.getDistName());
		certhMo.setMyVersionAtrb(ramlMo.getVersion());
		certhMo.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(ramlMo.getOperation()));
		
	}
	/**
	 * Unlike CERTH, OAMPRF can occur several times. Each parsed object is appended to the model's
	 * list, and the list is created on the first one.
	 */
	private void validateTRSMOParamsOAMPRF(RAMLManagedObject mo) {
		try {
			if (!moModeTypeHelper.isMoSupportedForModeType(moClassName.getOAMPRF(), myModeTypeIfPresent)) {
				myModifiedInfoList.add(getWarning(moClassName.getOAMPRF()));					
			} else {
					OAMPRFmo ethslcmo = populateOAMPRF(mo);
					if(scfDataModel.getMyOAMPRFMoList() == null){
						ArrayList<OAMPRFmo> list = new ArrayList<OAMPRFmo>();
						list.add(ethslcmo);
						scfDataModel.setMyOAMPRFMoList(list);
					}
					else{
						scfDataModel.getMyOAMPRFMoList().add(ethslcmo);
					}
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * OAMPRF defines no lists, so every list found is kept as unknown and reported.
	 */
	private OAMPRFmo populateOAMPRF(RAMLManagedObject mo) throws EMException {
		OAMPRFmo oamPRFmo =  myBuilderInterface.getOAMPRFMoReference();
		List<RAMLList<?>> ramlItemLists = mo.getLists();
		for (RAMLList<?> itemList : ramlItemLists) {
			// The cast assumes every list is an item list. A parameter list here would throw
			// ClassCastException.
			oamPRFmo.setUnKnItemList((RAMLItemList)itemList);
			
			myModifiedInfoList.add(getWarningForUnknownList(moClassName.getOAMPRF().getMoAttributeTagClassValueTypeStr(), itemList.getName()));
		}

		// Parameter checks run before the attributes and values are copied onto the model.
		validateNolistParams(mo,oamPRFmo);

		oamPRFmo.setMyClassAtrb(moClassName.getOAMPRF());
		oamPRFmo.setMyDistNameAtrb(mo.getDistName());
		oamPRFmo.setMyVersionAtrb(mo.getVersion());
		oamPRFmo.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));

		populateOAMPRFParam(mo,oamPRFmo);
		
		populateOAMPRFEventParam(mo, oamPRFmo);
		
		return oamPRFmo;
	}

	/**
	 * Fills the OAMPRF link-OAM profile fields from the MO. Each parameter is handled on its own:
	 * a missing one is only logged, while an unparsable one adds an ignore warning and leaves that
	 * field unset. The remaining parameters are still read in either case.
	 */
	private void populateOAMPRFParam(RAMLManagedObject mo, OAMPRFmo oamPRFmo)
			throws EMException {

		RAMLParameter linkOAMPrfname = mo
				.getParameter(OAMPRFMoPnameValueEnum.LINK_OAM_PROFILE_NAME
						.toString());

		if (null != linkOAMPrfname) {
			String str = linkOAMPrfname.getValue();
			// A present but null or empty profile name is treated as invalid and reported, not
			// stored as an empty name.
			if (!GeneralUtil.isNullOrEmpty(str)) {
				oamPRFmo.setLinkOAMProfileName(str);
			} else {
				myModifiedInfoList.add(getIgnoreWarning(moClassName.getOAMPRF()
						.getMoAttributeTagClassValueTypeStr(),
						OAMPRFMoPnameValueEnum.LINK_OAM_PROFILE_NAME
								.toString()));
				EMLogger.logInfo("LinkOAMProfileName: invalid data");
			}
		} else {
			EMLogger
					.logInfo("Link OAM Profile Name is not present in OAMPRF MO.");
		}

		RAMLParameter activeMode = mo
				.getParameter(OAMPRFMoPnameValueEnum.ACTIVE_MODE.toString());

		// An EMException from the enum lookup is caught here, so a bad active mode value only
		// skips this field.
		try {
			if (null != activeMode) {
				oamPRFmo.setActiveMode(ActiveModeEnum
						.getactiveModeEnum(activeMode.getValue()));
			} else {
				EMLogger.logInfo("Active mode is not present in OAMPRF MO");
			}

		} catch (EMException e) {
			myModifiedInfoList.add(getIgnoreWarning(moClassName.getOAMPRF()
					.getMoAttributeTagClassValueTypeStr(),
					OAMPRFMoPnameValueEnum.ACTIVE_MODE.toString()));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		RAMLParameter oamPDUCounter = mo
				.getParameter(OAMPRFMoPnameValueEnum.OAM_PDU_COUNTER
						.toString());

		try {
			if (null != oamPDUCounter) {
				// Integer.parseInt throws NumberFormatException for a null, empty or out-of-range
				// value as well as for non-digits, so all of these end in the same ignore warning.
				oamPRFmo.setOamPDUCounter(Integer.parseInt(oamPDUCounter
						.getValue()));
			} else {
				EMLogger.logInfo("OAM PDU Counter is not present in OAMPRF MO");
			}

		} catch (NumberFormatException e) {
			myModifiedInfoList.add(getIgnoreWarning(moClassName.getOAMPRF()
					.getMoAttributeTagClassValueTypeStr(),
					OAMPRFMoPnameValueEnum.OAM_PDU_COUNTER.toString()));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		RAMLParameter linkLostTime = mo
				.getParameter(OAMPRFMoPnameValueEnum.LINK_LOST_TIME.toString());
		try {
			if (null != linkLostTime) {
				oamPRFmo.setLinkLostTime(Integer.parseInt(linkLostTime
						.getValue()));
			} else {
				EMLogger.logInfo("Link Lost Timer is not present in OAMPRF MO");
			}
		} catch (NumberFormatException e) {
			myModifiedInfoList.add(getIgnoreWarning(moClassName.getOAMPRF()
					.getMoAttributeTagClassValueTypeStr(),
					OAMPRFMoPnameValueEnum.LINK_LOST_TIME.toString()));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		RAMLParameter loopBackTime = mo
				.getParameter(OAMPRFMoPnameValueEnum.LOOPBACK_TIME.toString());
		try {
			if (null != loopBackTime) {
				String str = loopBackTime.getValue();
				oamPRFmo.setLoopBackTime(Integer.parseInt(str));
			} else {
				EMLogger.logInfo("Loopback Timer is not present in OAMPRF MO");
			}
		} catch (NumberFormatException e) {
			myModifiedInfoList.add(getIgnoreWarning(moClassName.getOAMPRF()
					.getMoAttributeTagClassValueTypeStr(),
					OAMPRFMoPnameValueEnum.LOOPBACK_TIME.toString()));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		RAMLParameter testFrameRate = mo
				.getParameter(OAMPRFMoPnameValueEnum.TEST_FRAME_RATE.toString());
		try {
			if (null != testFrameRate) {
				oamPRFmo.setTestFrameRate(Integer.parseInt(testFrameRate
						.getValue()));
			} else {
				EMLogger.logInfo("Loopback Timer is not present in OAMPRF MO");
			}
		} catch (NumberFormatException e) {
			myModifiedInfoList.add(getIgnoreWarning(moClassName.getOAMPRF()
					.getMoAttributeTagClassValueTypeStr(),
					OAMPRFMoPnameValueEnum.TEST_FRAME_RATE.toString()));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Fills the OAMPRF event fields with the same per-parameter rule: missing means log only, and
	 * unparsable means an ignore warning with the field left unset.
	 */
	private void populateOAMPRFEventParam(RAMLManagedObject mo,
			OAMPRFmo oamPRFmo) throws EMException {

		RAMLParameter eventSupport = mo
				.getParameter(OAMPRFMoPnameValueEnum.EVENT_SUPPORT.toString());
		// Only NumberFormatException is caught for this parameter. Any other exception from the
		// enum lookup leaves the method and skips every event parameter after it.
		try {
			if (null != eventSupport) {
				oamPRFmo.setEventSupport(EventSupportEnum
						.getEventSupportEnum(eventSupport.getValue()));
			} else {
				EMLogger.logInfo("Event Support is not present in OAMPRF MO");
			}

		} catch (NumberFormatException e) {
			myModifiedInfoList.add(getIgnoreWarning(moClassName.getOAMPRF()
					.getMoAttributeTagClassValueTypeStr(),
					OAMPRFMoPnameValueEnum.EVENT_SUPPORT.toString()));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		RAMLParameter eventRep = mo
				.getParameter(OAMPRFMoPnameValueEnum.EVENT_REPETITION
						.toString());

		try {
			if (null != eventRep) {
				oamPRFmo.setEventRepetition(Integer.parseInt(eventRep
						.getValue()));
			} else {
				EMLogger.logInfo("Loopback Timer is not present in OAMPRF MO");
			}
		} catch (NumberFormatException e) {
			myModifiedInfoList.add(getIgnoreWarning(moClassName.getOAMPRF()
					.getMoAttributeTagClassValueTypeStr(),
					OAMPRFMoPnameValueEnum.EVENT_REPETITION.toString()));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		RAMLParameter alarmClrDelay = mo
				.getParameter(OAMPRFMoPnameValueEnum.ALARM_CLEARANCE_DELAY
						.toString());

		try {
			if (null != alarmClrDelay) {
				oamPRFmo.setAlarmClearanceDelay(Integer.parseInt(alarmClrDelay
						.getValue()));
			} else {
				EMLogger.logInfo("Alarm Clearance Delay is not present in OAMPRF MO");
			}
		} catch (NumberFormatException e) {
			myModifiedInfoList.add(getIgnoreWarning(moClassName.getOAMPRF()
					.getMoAttributeTagClassValueTypeStr(),
					OAMPRFMoPnameValueEnum.ALARM_CLEARANCE_DELAY.toString()));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		RAMLParameter efEventThres = mo
				.getParameter(OAMPRFMoPnameValueEnum.EF_EVENT_THRES.toString());
		try {
			if (null != efEventThres) {
				// The errored-frame and errored-frame-period values are parsed as long, and the
				// others as int. For example, "2147483648" parses here but would fail
				// Integer.parseInt in an int field.
				oamPRFmo.setEfEventThreshold(Long.parseLong(efEventThres
						.getValue()));
			} else {
				EMLogger.logInfo("ESPEventThreshold Delay is not present in OAMPRF MO");
			}
		} catch (NumberFormatException e) {
			myModifiedInfoList.add(getIgnoreWarning(moClassName.getOAMPRF()
					.getMoAttributeTagClassValueTypeStr(),
					OAMPRFMoPnameValueEnum.EF_EVENT_THRES.toString()));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		RAMLParameter efEventWindow = mo
				.getParameter(OAMPRFMoPnameValueEnum.EF_EVENT_WINDOWS
						.toString());
		try {
			if (null != efEventWindow) {
				oamPRFmo.setEfEventWindow(Integer.parseInt(efEventWindow
						.getValue()));
			} else {
				EMLogger.logInfo("ESPEventThreshold Delay is not present in OAMPRF MO");
			}
		} catch (NumberFormatException e) {
			myModifiedInfoList.add(getIgnoreWarning(moClassName.getOAMPRF()
					.getMoAttributeTagClassValueTypeStr(),
					OAMPRFMoPnameValueEnum.EF_EVENT_WINDOWS.toString()));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		RAMLParameter efpEventThres = mo
				.getParameter(OAMPRFMoPnameValueEnum.EFP_EVENT_THRES
						.toString());
		try {
			if (null != efpEventThres) {
				oamPRFmo.setEfpEventThreshold(Long.parseLong(efpEventThres
						.getValue()));
			} else {
				EMLogger.logInfo("ESPEventThreshold Delay is not present in OAMPRF MO");
			}
		} catch (NumberFormatException e) {
			myModifiedInfoList.add(getIgnoreWarning(moClassName.getOAMPRF()
					.getMoAttributeTagClassValueTypeStr(),
					OAMPRFMoPnameValueEnum.EFP_EVENT_THRES.toString()));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		RAMLParameter efpEventWindow = mo
				.getParameter(OAMPRFMoPnameValueEnum.EFP_EVENT_WINDOWS
						.toString());
		try {
			if (null != efpEventWindow) {
				oamPRFmo.setEfpEventWindow(Long.parseLong(efpEventWindow
						.getValue()));
			} else {
				EMLogger.logInfo("ESPEventThreshold Delay is not present in OAMPRF MO");
			}
		} catch (NumberFormatException e) {
			myModifiedInfoList.add(getIgnoreWarning(moClassName.getOAMPRF()
					.getMoAttributeTagClassValueTypeStr(),
					OAMPRFMoPnameValueEnum.EFP_EVENT_WINDOWS.toString()));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		RAMLParameter efssEventThres = mo
				.getParameter(OAMPRFMoPnameValueEnum.EFSS_EVENT_THRES
						.toString());
		try {
			if (null != efssEventThres) {
				oamPRFmo.setEfssEventThreshold(Integer.parseInt(efssEventThres
						.getValue()));
			} else {
				EMLogger.logInfo("ESPEventThreshold Delay is not present in OAMPRF MO");
			}
		} catch (NumberFormatException e) {
			myModifiedInfoList.add(getIgnoreWarning(moClassName.getOAMPRF()
					.getMoAttributeTagClassValueTypeStr(),
					OAMPRFMoPnameValueEnum.EFSS_EVENT_THRES.toString()));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		RAMLParameter efssEventWindow = mo
				.getParameter(OAMPRFMoPnameValueEnum.EFSS_EVENT_WINDOWS
						.toString());
		try {
			if (null != efssEventWindow) {
				oamPRFmo.setEfssEventWindow(Integer.parseInt(efssEventWindow
						.getValue()));
			} else {
				EMLogger.logInfo("ESPEventThreshold Delay is not present in OAMPRF MO");
			}
		} catch (NumberFormatException e) {
			myModifiedInfoList.add(getIgnoreWarning(moClassName.getOAMPRF()
					.getMoAttributeTagClassValueTypeStr(),
					OAMPRFMoPnameValueEnum.EFSS_EVENT_WINDOWS.toString()));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	/**
	 * Stores a single ETHSLC object in the data model, so a later ETHSLC MO replaces the earlier
	 * one.
	 */
	private void validateTRSMOParamsETHSLC(RAMLManagedObject mo) {
        try {
            // An MO class not supported for the current mode type is reported with a warning and
            // not parsed at all.
            if (!moModeTypeHelper.isMoSupportedForModeType(moClassName.getETHSLC(), myModeTypeIfPresent)) {
                myModifiedInfoList.add(this.getWarning(moClassName.getETHSLC()));
            }
            else {
                ETHSLCmo ethslcmo = populateETHSLC(mo);
                scfDataModel.setMyETHSLCMo(ethslcmo);
            }
        }
        catch (EMException e) {
            // The exception is logged and swallowed, so one failing MO does not stop the remaining
            // MOs from being parsed; the failed MO is just not stored.
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    /**
     * Adds each ETHLK to a list in the data model, so several ETHLK MOs are kept in the order they
     * are parsed.
     */
    private void validateTRSMOParamsETHLK(RAMLManagedObject mo) {
        try {
            if (!moModeTypeHelper.isMoSupportedForModeType(moClassName.getETHLK(), myModeTypeIfPresent)) {
                myModifiedInfoList.add(this.getWarning(moClassName.getETHLK()));
            } else {
                ETHLKmo ethLKmo = populateETHLK(mo);
                // The list is created on the first ETHLK, so a model with no ETHLK MOs keeps a
                // null list.
                if (scfDataModel.getMyETHLKMoList() == null) {
                    ArrayList<ETHLKmo> items = new ArrayList<ETHLKmo>();
                    items.add(ethLKmo);
                    scfDataModel.setMyETHLKMoList(items);
                }
                else {
                    scfDataModel.getMyETHLKMoList().add(ethLKmo);
                }
            }
        }
        catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }        
    }
	
	/**
	 * Builds an ETHLK object from the RAML MO. Unknown lists and parameters are kept on the object
	 * and reported. A bad port ID, link OAM enabled value or profile ID gets an ignore warning and
	 * leaves that field unset. An EMException from the parameter check propagates to the caller,
	 * which then stores nothing.
	 */
	private ETHLKmo populateETHLK(RAMLManagedObject ramlMO) throws EMException
	{
	    ETHLKmo ethLKmo = myBuilderInterface.getETHLKMoReference();
        
	    /**
         * No lists are expected for this MO, so every list is kept
         * as an unknown item list and reported.
         */
	    List<RAMLList<?>> ramlItemLists = ramlMO.getLists();
        
        for(RAMLList<?> itemList: ramlItemLists)
        {
            // Every list is cast to RAMLItemList, so any other RAMLList subtype throws
            // ClassCastException here.
            ethLKmo.setUnKnItemList((RAMLItemList) itemList);
            this.myModifiedInfoList.add(new ModifiedSCFRowModel(
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
                    moClassName.getETHLK().getMoAttributeTagClassValueTypeStr(),
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
                    itemList.getName(),
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
        }
	    /**
         * validateNolistParams stores any unknown parameter
	     * as an unknown parameter of the MO.
         */
	    
	    validateNolistParams(ramlMO, ethLKmo);
	    
		// The class, DN, version and operation attributes are only set once the parameter check
		// has passed without throwing.
		ethLKmo.setMyClassAtrb(moClassName.getETHLK());
		ethLKmo.setMyDistNameAtrb(ramlMO.getDistName());
		ethLKmo.setMyVersionAtrb(ramlMO.getVersion());
		ethLKmo.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(ramlMO.getOperation()));
		
		RAMLParameter portId = ramlMO.getParameter(ETHLKMoPnameValueEnum.PORT_ID.toString());
		    try {
		        if(portId!= null)
		        {
		            String portIdValue = portId.getValue();
		            ethLKmo.setPortID(PortIDType.getTsc(portIdValue));
		        }
		        else
		        {
		            EMLogger.logInfo(ETHLKMoPnameValueEnum.PORT_ID.toString()+" param is not present");
		        }
		        
		    } catch (EMException e) {
	            myModifiedInfoList.add(getIgnoreWarning(
	                    moClassName.getETHLK().getMoAttributeTagClassValueTypeStr(),
	                    ETHLKMoPnameValueEnum.PORT_ID.toString()));
	            EMLogger.logError(e.getStackTrace().toString(), e);
	        }
		RAMLParameter linkOAMEnabled = ramlMO.getParameter(ETHLKMoPnameValueEnum.LINK_OAM_ENABLED.toString());
		    try {
                if(linkOAMEnabled!= null)
                {
                    String linkOAMEnabledValue = linkOAMEnabled.getValue();
                    ethLKmo.setLinkOAMEnabled(LinkOAMEnabledEnum.getLinkOAMEnabledEnum(linkOAMEnabledValue));
                }
                else
                {
                    EMLogger.logInfo(ETHLKMoPnameValueEnum.LINK_OAM_ENABLED.toString()+" param is not present");
                }
            } catch (EMException e) {
                myModifiedInfoList.add(getIgnoreWarning(moClassName.getETHLK()
                        .getMoAttributeTagClassValueTypeStr(),
                        ETHLKMoPnameValueEnum.LINK_OAM_ENABLED.toString()));
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
		    
		RAMLParameter profileName = ramlMO.getParameter(ETHLKMoPnameValueEnum.LINK_OAM_PRF_ID.toString());
            try {
                if(profileName!= null)
                {
                    String prfNameValue = profileName.getValue();
                    
                    // An empty profile ID value is skipped silently with no warning. Only a
                    // non-numeric value is reported.
                    if (!GeneralUtil.isNullOrEmpty(prfNameValue)) {
                        ethLKmo.setLinkOAMProfileID(Integer
                                .parseInt(prfNameValue));
                    }
                }
                else
                {
                    EMLogger.logInfo(ETHLKMoPnameValueEnum.LINK_OAM_PRF_ID.toString()+" param is not present");
                }
            } catch (NumberFormatException e) {
                myModifiedInfoList.add(getIgnoreWarning(moClassName.getETHLK()
                        .getMoAttributeTagClassValueTypeStr(),
                        ETHLKMoPnameValueEnum.LINK_OAM_PRF_ID.toString()));
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            
		
		return ethLKmo;
	}
	
	/**
     * Validates the parameters of an MO that has no lists; unknown
     * parameters are reported and stored in the MO.
     * 
     * @param ramlMO
     * @param mo
     *        object corresponding to the MO.
     * @throws EMException
     */
    private void validateNolistParams(RAMLManagedObject ramlMO, MOBase mo) throws EMException {
        // Splits the MO's parameters into known and unknown, using the parameter names configured
        // for the MO class in cmDataProps. Unknown ones get a warning and are stored on the model
        // object. Only the known ones go on to validateMOParams.
        List<RAMLParameter> params = ramlMO.getParameters();
        ArrayList<RAMLParameter> validRAMLParamterList = new ArrayList<RAMLParameter>();
        
        MOProperties moprops = cmDataProps.getMOProps(ramlMO.getMOClass());
        HashMap<String, ParamProperties> paramPropsMap = moprops.getParamPropsMap();
        Set<String> paramSet = paramPropsMap.keySet();

        for (RAMLParameter param : params) {
            // The name is trimmed only for the lookup: " portId " matches a known "portId", but an
            // unknown name is reported and stored untrimmed.
            if (paramSet.contains(param.getName().trim())) {
                validRAMLParamterList.add(param);
            } else {
                myModifiedInfoList.add(getWarningForUnknownParam(ramlMO.getMOClass(),
                        param.getName()));
                mo.setUnKnParameter(param);
            }
        }
        this.validateMOParams(validRAMLParamterList, ramlMO, paramSet, null);
    }
    /**
     * Same mode check and lazily created list as for ETHLK, so several OAMMA MOs accumulate in
     * parse order.
     */
    private void validateTRSMOParamsOAMMA(RAMLManagedObject mo) {
        try {
            if (!moModeTypeHelper.isMoSupportedForModeType(moClassName.getOAMMA(), myModeTypeIfPresent)) {
                myModifiedInfoList.add(this.getWarning(moClassName.getOAMMA()));
            }
            else {
                OAMMAmo oamMAMo = populateOAMMA(mo);

                if (scfDataModel.getMyOAMMAMoList()== null) {
                    ArrayList<OAMMAmo> items = new ArrayList<OAMMAmo>();
                    items.add(oamMAMo);
                    scfDataModel.setMyOAMMAMoList(items);
                }
                else {
                    scfDataModel.getMyOAMMAMoList().add(oamMAMo);
                }

            }
        }
        catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Builds an OAMMAmo from one RAML managed object. Each deviation from the metadata is appended
     * to myModifiedInfoList as a row. The order is: validate remoteMEPList, store unknown lists,
     * validate the MO parameters, set the class, distName, version and operation attributes, check
     * the distName parts, then copy the parameter values and the remote MEP entries.
     */
    private OAMMAmo populateOAMMA(RAMLManagedObject ramlMO) throws EMException {
        OAMMAmo oamMAmo = myBuilderInterface.getOAMMAMoReference();
        RAMLItemList remoteMepList = (RAMLItemList) ramlMO.getList(ListNamesType.REMOTE_MEP_LIST.getListNamesTypeStr());
        /**
         * validate remoteMEPList if present for OAMMA mo
         */
        if (remoteMepList != null) {
            validateOAMMAList(remoteMepList, ramlMO, oamMAmo);
        } else {
            // A missing remoteMEPList does not stop parsing. It is reported with a
            // manual-commissioning recovery action, and the list validation and population steps
            // are skipped.
            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
                    ramlMO.getMOClass(),
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
                    ListNamesType.REMOTE_MEP_LIST.getListNamesTypeStr(),
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING),
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.RECOVERY_ACTION_ADD_PARAM_BY_MANUAL_COMM)));
        }

        List<RAMLList<?>> ramlItemLists = ramlMO.getLists();

        /**
         * Remove list called remoteMEPList from the ramlMO and then process
         * others
         */
        ramlItemLists.remove(remoteMepList);
        for (RAMLList list : ramlItemLists) {
            if (list instanceof RAMLItemList) {
                oamMAmo.setUnKnItemList((RAMLItemList) list);
                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
                        moClassName.getOAMMA().getMoAttributeTagClassValueTypeStr(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
                        list.getName(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
            } else if (list instanceof RAMLParameterList) {
                oamMAmo.setUnKnParamList((RAMLParameterList) list);
                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
                        moClassName.getOAMMA().getMoAttributeTagClassValueTypeStr(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
                        list.getName(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
            }
        }
        /*
         * Validate the OAMMA params against the metadata
         */
        validateOAMMAParams(ramlMO, oamMAmo);

        // The attributes are set after validation. Validation reads only ramlMO, but the distName
        // checks below read the value back from oamMAmo.
        oamMAmo.setMyClassAtrb(moClassName.getOAMMA());
        oamMAmo.setMyDistNameAtrb(ramlMO.getDistName());
        oamMAmo.setMyVersionAtrb(ramlMO.getVersion());
        oamMAmo.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(ramlMO.getOperation()));

        // This must run after setMyDistNameAtrb, because it reads the distName back from oamMAmo.
        // A missing domainId or assocId only adds an ignore warning and a log line; the MO is
        // still built and returned.
        if (GeneralUtil.isNullOrEmpty(MEManagedObjectUtil.getParentId(oamMAmo.getMyDistNameAtrb()))) {
            this.myModifiedInfoList.add(getIgnoreWarning(
                    moClassName.getOAMMA().getMoAttributeTagClassValueTypeStr(), "domainId in distName"));
            EMLogger.logInfo(String.format("domainId%s in OAMMA's distName", " param is not present"));
        }

        if (GeneralUtil.isNullOrEmpty(MEManagedObjectUtil.getDistNameIndex(oamMAmo.getMyDistNameAtrb()))) {
            this.myModifiedInfoList.add(getIgnoreWarning(
                    moClassName.getOAMMA().getMoAttributeTagClassValueTypeStr(), "assocId in distName"));
            EMLogger.logInfo(String.format("assocId%s in OAMMA's distName", " param is not present"));
        }

        /*
         * Populate oamMAmo with parameters
         */
        populateOAMMAParam(ramlMO, oamMAmo);
        /**
         * populate remoteMEPList if present for OAMMA mo
         */
        if (remoteMepList != null) {
            populateOAMMAList(remoteMepList, oamMAmo);
        }
        return oamMAmo;
    }

    /**
     * Copies the known OAMMA parameters into oamMAmo. An absent parameter leaves its field unset
     * and records nothing. For numeric parameters and maName, an empty value adds an ignore
     * warning keyed by toString(). A non-numeric value makes Integer.parseInt throw
     * NumberFormatException, which is not caught here and leaves this method.
     */
    private void populateOAMMAParam(RAMLManagedObject ramlMO, OAMMAmo oamMAmo) {
        RAMLParameter ramlParam = null;
        String ramlValue = null;

        ramlParam = ramlMO.getParameter(OAMMAMoPnameValueEnum.MA_NAME.toString());
        if (ramlParam != null) {
            ramlValue = ramlParam.getValue();
            if (!GeneralUtil.isNullOrEmpty(ramlValue)) {
                oamMAmo.setMaName(ramlValue);
            } else {
                myModifiedInfoList.add(getIgnoreWarning(
                        moClassName.getOAMMA().getMoAttributeTagClassValueTypeStr(),
                        OAMMAMoPnameValueEnum.MA_NAME.toString()));
                EMLogger.logInfo(OAMMAMoPnameValueEnum.MA_NAME.toString()
                        + " param is not present");
            }
        }

        ramlParam = ramlMO.getParameter(OAMMAMoPnameValueEnum.LOCAL_MEP_ID
                .toString());
        if (ramlParam != null) {
            ramlValue = ramlParam.getValue();
            if (!GeneralUtil.isNullOrEmpty(ramlValue)) {
                // The value must be a decimal integer string, for example "5" gives 5.
                oamMAmo.setLocalMepId(Integer.parseInt(ramlValue));
            } else {
                myModifiedInfoList.add(getIgnoreWarning(
                        moClassName.getOAMMA().getMoAttributeTagClassValueTypeStr(),
                        OAMMAMoPnameValueEnum.LOCAL_MEP_ID.toString()));
                EMLogger.logInfo(OAMMAMoPnameValueEnum.LOCAL_MEP_ID.toString()
                        + " param is not present");
            }
        }

        ramlParam = ramlMO.getParameter(OAMMAMoPnameValueEnum.PORT_ID.toString());
        // For portId, enableCcm and aisEnabled, an empty value is only logged. Only a failed
        // conversion (EMException) adds an ignore warning, and that warning uses
        // getMyOAMMAMoPnameValueTypeStr() rather than toString(). The failure is confined to this
        // one parameter, so the ones after it are still read.
        try {
            if (ramlParam != null) {
                ramlValue = ramlParam.getValue();
                if (!GeneralUtil.isNullOrEmpty(ramlValue)) {
                    oamMAmo.setPortID(PortIDType.getTsc(ramlValue));
                } else {
                    EMLogger.logInfo(OAMMAMoPnameValueEnum.PORT_ID.toString()
                            + " param is not present");
                }
            }
        } catch (EMException e) {
            myModifiedInfoList.add(getIgnoreWarning(
                    moClassName.getOAMMA().getMoAttributeTagClassValueTypeStr(),
                    OAMMAMoPnameValueEnum.PORT_ID
                            .getMyOAMMAMoPnameValueTypeStr()));
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        ramlParam = ramlMO.getParameter(OAMMAMoPnameValueEnum.ENABLE_CCM
                .toString());
        try {
            if (ramlParam != null) {
                ramlValue = ramlParam.getValue();
                if (!GeneralUtil.isNullOrEmpty(ramlValue)) {
                    oamMAmo.setCcmEnabled(EnableCcmEnum
                            .getEnableCcmEnum(ramlValue));
                } else {
                    EMLogger.logInfo(OAMMAMoPnameValueEnum.ENABLE_CCM.toString()
                            + " param is not present");
                }
            }
        } catch (EMException e) {
            myModifiedInfoList.add(getIgnoreWarning(
                    moClassName.getOAMMA().getMoAttributeTagClassValueTypeStr(),
                    OAMMAMoPnameValueEnum.ENABLE_CCM
                            .getMyOAMMAMoPnameValueTypeStr()));
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        ramlParam = ramlMO.getParameter(OAMMAMoPnameValueEnum.CCM_TX_PERIOD
                .toString());
        if (ramlParam != null) {
            ramlValue = ramlParam.getValue();
            if (!GeneralUtil.isNullOrEmpty(ramlValue)) {
                oamMAmo.setCcmTxPeriod(Integer.parseInt(ramlValue));
            } else {
                myModifiedInfoList.add(getIgnoreWarning(
                        moClassName.getOAMMA().getMoAttributeTagClassValueTypeStr(),
                        OAMMAMoPnameValueEnum.CCM_TX_PERIOD.toString()));
                EMLogger.logInfo(OAMMAMoPnameValueEnum.CCM_TX_PERIOD.toString()
                        + " param is not present");
            }
        }

        ramlParam = ramlMO.getParameter(OAMMAMoPnameValueEnum.AIS_ENABLED
                .toString());
        try {
            if (ramlParam != null) {
                ramlValue = ramlParam.getValue();
                if (!GeneralUtil.isNullOrEmpty(ramlValue)) {
                    oamMAmo.setAisEnabled(AISEnabledEnum
                            .getAISState(ramlValue));
                } else {
                    EMLogger.logInfo(OAMMAMoPnameValueEnum.AIS_ENABLED
                            .toString() + " param is not present");
                }
            }
        } catch (EMException e) {
            myModifiedInfoList.add(getIgnoreWarning(
                    moClassName.getOAMMA().getMoAttributeTagClassValueTypeStr(),
                    OAMMAMoPnameValueEnum.AIS_ENABLED
                            .getMyOAMMAMoPnameValueTypeStr()));
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        ramlParam = ramlMO.getParameter(OAMMAMoPnameValueEnum.AIS_CLIENT_MD_LEVEL
                .toString());
        if (ramlParam != null) {
            ramlValue = ramlParam.getValue();
            if (!GeneralUtil.isNullOrEmpty(ramlValue)) {
                oamMAmo.setAisClientMDLevel(Integer.parseInt(ramlValue));
            } else {
                myModifiedInfoList.add(getIgnoreWarning(
                        moClassName.getOAMMA().getMoAttributeTagClassValueTypeStr(),
                        OAMMAMoPnameValueEnum.AIS_CLIENT_MD_LEVEL.toString()));
                EMLogger.logInfo(OAMMAMoPnameValueEnum.AIS_CLIENT_MD_LEVEL
                        .toString() + " param is not present");
            }
        }

        ramlParam = ramlMO.getParameter(OAMMAMoPnameValueEnum.AIS_TX_PERIOD
                .toString());
        if (ramlParam != null) {
            ramlValue = ramlParam.getValue();
            if (!GeneralUtil.isNullOrEmpty(ramlValue)) {
                oamMAmo.setAisTxPeriod(Integer.parseInt(ramlValue));
            } else {
                myModifiedInfoList.add(getIgnoreWarning(
                        moClassName.getOAMMA().getMoAttributeTagClassValueTypeStr(),
                        OAMMAMoPnameValueEnum.AIS_TX_PERIOD.toString()));
                EMLogger.logInfo(OAMMAMoPnameValueEnum.AIS_TX_PERIOD.toString()
                        + " param is not present");
            }
        }

        ramlParam = ramlMO.getParameter(OAMMAMoPnameValueEnum.VLAN_ID.toString());
        if (ramlParam != null) {
            ramlValue = ramlParam.getValue();
            if (!GeneralUtil.isNullOrEmpty(ramlValue)) {
                oamMAmo.setVlanId(Integer.parseInt(ramlValue));
            } else {
                myModifiedInfoList.add(getIgnoreWarning(
                        moClassName.getOAMMA().getMoAttributeTagClassValueTypeStr(),
                        OAMMAMoPnameValueEnum.VLAN_ID.toString()));
                EMLogger.logInfo(OAMMAMoPnameValueEnum.VLAN_ID.toString()
                        + " param is not present");
            }
        }

        ramlParam = ramlMO.getParameter(OAMMAMoPnameValueEnum.VLAN_PRIORITY.toString());
        if (ramlParam != null) {
            ramlValue = ramlParam.getValue();
            if (!GeneralUtil.isNullOrEmpty(ramlValue)) {
                oamMAmo.setVlanPrio(Integer.parseInt(ramlValue));
            } else {
                myModifiedInfoList.add(getIgnoreWarning(
                        moClassName.getOAMMA().getMoAttributeTagClassValueTypeStr(),
                        OAMMAMoPnameValueEnum.VLAN_PRIORITY.toString()));
                EMLogger.logInfo(OAMMAMoPnameValueEnum.VLAN_PRIORITY.toString()
                        + " param is not present");
            }
        }
    }

    /**
     * Turns each remoteMEPList item into one MEPSetting appended to the MO's remote MEP list, in
     * item order. Only mepId and macAddress are read; other item parameters were already reported
     * by validateOAMMAList. An item with neither parameter still contributes a MEPSetting.
     */
    private void populateOAMMAList(RAMLItemList remoteMepList, OAMMAmo oamMAmo) {
        List<RAMLItem> itemList = remoteMepList.getItems();

        for (RAMLItem ramItem : itemList) {
            MEPSetting mepSetting = myBuilderInterface.getMepSettingReference();
            List<RAMLParameter> paramList = ramItem.getParameters();
            for (RAMLParameter ramlParam : paramList) {
                if (ramlParam.getName().equals(
                        OAMMAMoPnameValueEnum.MEP_ID.getMyOAMMAMoPnameValueTypeStr())) {
                    String mepIdStr = ramlParam.getValue();
                    if (!GeneralUtil.isNullOrEmpty(mepIdStr)) {
                        mepSetting.setMepId(Integer.parseInt(mepIdStr));
                    } else {
                        EMLogger.logInfo(OAMMAMoPnameValueEnum.MEP_ID.toString()
                                + " param is not present");
                    }
                }

                if (ramlParam.getName().equals(OAMMAMoPnameValueEnum.MAC_ADDRESS
                        .getMyOAMMAMoPnameValueTypeStr())) {
                    String macAddr = ramlParam.getValue();
                    if (!GeneralUtil.isNullOrEmpty(macAddr)) {
                        mepSetting.setMacAddress(macAddr);
                    } else {
                        EMLogger.logInfo(OAMMAMoPnameValueEnum.MAC_ADDRESS
                                .toString() + " param is not present");
                    }

                }
            }
            // The remote MEP list is created on the first item, so it stays null when
            // remoteMEPList has no items.
            if (oamMAmo.getRemoteMepList() == null) {
                ArrayList<MEPSetting> mepList = new ArrayList<MEPSetting>();
                mepList.add(mepSetting);
                oamMAmo.setRemoteMepList(mepList);
            } else {
                oamMAmo.getRemoteMepList().add(mepSetting);
            }
        }
    }

    /**
     * Checks each remoteMEPList item against the OAMMA metadata. Names not in the metadata are
     * stored on oamMAmo as unknown parameters and reported; recognised ones are collected for the
     * missing-parameter check. Throws EMException from validateMOParams.
     */
    private void validateOAMMAList(RAMLItemList remoteMepList,
                                   RAMLManagedObject ramlMO, OAMMAmo oamMAmo) throws EMException {
        ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
        MOProperties moProps = this.cmDataProps.getMOProps(ramlMO.getMOClass());
        HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
        // The metadata map is cloned because paramSet is its key-set view, so every
        // paramSet.remove below deletes a key from the backing map. Working on the clone keeps
        // those removals out of the map that cmDataProps holds for this MO class.
        HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>) paramPropsMap.clone();
        Set<String> paramSet = tempParamPropsMap.keySet();

        List<RAMLItem> itemList = remoteMepList.getItems();

        /**
         * Check if the item has any parameters which are not supported by metadata
         */
        for (RAMLItem ramlItem : itemList) {
            List<RAMLParameter> params = ramlItem.getParameters();
            for (RAMLParameter param : params) {
                if (paramSet.contains(param.getName())) {
                    validRamlParameterList.add(param);
                } else {
                    this.myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                            ramlMO.getMOClass(),
                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                            param.getName(),
                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                    oamMAmo.setUnKnParameter(param);
                }
            }
            /**
             * Remove the MO level params, keep mepId and macAddress as they
             * are validated for the item
             */
            paramSet.remove(OAMMAMoPnameValueEnum.AIS_CLIENT_MD_LEVEL
                    .getMyOAMMAMoPnameValueTypeStr());
            paramSet.remove(OAMMAMoPnameValueEnum.AIS_ENABLED
                    .getMyOAMMAMoPnameValueTypeStr());
            paramSet.remove(OAMMAMoPnameValueEnum.AIS_TX_PERIOD
                    .getMyOAMMAMoPnameValueTypeStr());
            paramSet.remove(OAMMAMoPnameValueEnum.CCM_TX_PERIOD
                    .getMyOAMMAMoPnameValueTypeStr());
            paramSet.remove(OAMMAMoPnameValueEnum.ENABLE_CCM
                    .getMyOAMMAMoPnameValueTypeStr());
            paramSet.remove(OAMMAMoPnameValueEnum.LOCAL_MEP_ID
                    .getMyOAMMAMoPnameValueTypeStr());
            paramSet.remove(OAMMAMoPnameValueEnum.MA_NAME
                    .getMyOAMMAMoPnameValueTypeStr());
            paramSet.remove(OAMMAMoPnameValueEnum.PORT_ID
                    .getMyOAMMAMoPnameValueTypeStr());
            paramSet.remove(OAMMAMoPnameValueEnum.VLAN_ID
                    .getMyOAMMAMoPnameValueTypeStr());
            paramSet.remove(OAMMAMoPnameValueEnum.VLAN_PRIORITY
                    .getMyOAMMAMoPnameValueTypeStr());
            paramSet.remove(ListNamesType.REMOTE_MEP_LIST.getListNamesTypeStr());
            /**
             * Check if any param which is expected to be present in the SCF is
             * missing
             */
            validateMOParams(validRamlParameterList, ramlMO, paramSet, ramlItem);
        }

    }

    /**
     * Checks the OAMMA MO's own parameters against the metadata for its class. Unknown names are
     * saved on oamMAmo and reported, not dropped, so they survive into the saved model.
     */
    private void validateOAMMAParams(RAMLManagedObject mo, OAMMAmo oamMAmo)
            throws EMException {

        List<RAMLParameter> params = mo.getParameters();
        ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();

        MOProperties moProps = this.cmDataProps.getMOProps(mo.getMOClass());

        HashMap<String, ParamProperties> paramPropsMap = moProps
                .getParamPropsMap();

        // Cloned for the same reason as in validateOAMMAList: the removals through paramSet must
        // only touch this copy, not the metadata held by cmDataProps.
        HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>) paramPropsMap
                .clone();

        Set<String> paramSet = tempParamPropsMap.keySet();

        /**
         * Check if the OAMMAMO has any parameters which are not supported by
         * metadata
         */
        for (RAMLParameter param : params) {
            if (paramSet.contains(param.getName())) {
                validRamlParameterList.add(param);
            } else {
                this.myModifiedInfoList
                        .add(new ModifiedSCFRowModel(
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                mo.getMOClass(),
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                param.getName(),
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                oamMAmo.setUnKnParameter(param);
            }
        }
        /**
         * Remove the item level params and the remoteMEPList
         */
        paramSet.remove(OAMMAMoPnameValueEnum.MEP_ID.getMyOAMMAMoPnameValueTypeStr());
        paramSet.remove(OAMMAMoPnameValueEnum.MAC_ADDRESS
                .getMyOAMMAMoPnameValueTypeStr());
        paramSet.remove(ListNamesType.REMOTE_MEP_LIST.getListNamesTypeStr());
        /**
         * Check if any param which is expected to be present in the SCF is
         * missing
         */
        this.validateMOParams(validRamlParameterList, mo, paramSet, null);
    }

    /**
     * An OAMMD MO is built only when MOModeTypeHelper allows that class for the current mode type;
     * otherwise only a warning row is added. An EMException while building it is logged and
     * swallowed, so this MO is left out and the caller keeps parsing the rest of the file.
     */
    private void validateTRSMOParamsOAMMD(RAMLManagedObject mo) {
        try {
            if (!moModeTypeHelper.isMoSupportedForModeType(moClassName.getOAMMD(), myModeTypeIfPresent)) {
                this.myModifiedInfoList.add(getWarning(moClassName.getOAMMD()));
            } else {
                /*
                 * Populate oamMDMo with parameters
                 */
                OAMMDmo oamMDMo = populateOAMMD(mo);
                // The OAMMD list on the data model is created lazily, on the first supported OAMMD
                // MO.
                if (this.scfDataModel.getMyOAMMDMoList() == null) {
                    ArrayList<OAMMDmo> list = new ArrayList<OAMMDmo>();
                    list.add(oamMDMo);
                    this.scfDataModel.setMyOAMMDMoList(list);
                } else {
                    this.scfDataModel.getMyOAMMDMoList().add(oamMDMo);
                }
            }
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

	/**
	 * Builds the OAMMD MO. Every list it carries is treated as unknown. Missing or unreadable
	 * parameters give a warning or a log entry and are skipped rather than failing the MO.
	 */
	private OAMMDmo populateOAMMD(RAMLManagedObject ramlMO) throws EMException {
		OAMMDmo oamMDmo = myBuilderInterface.getOAMMDMoReference();
		List<RAMLList<?>> ramlItemLists = ramlMO.getLists();
		for (RAMLList<?> itemList : ramlItemLists) {
			// Item lists are kept on the MO as unknown and reported. Any other list type is only
			// logged and is not kept.
			if (itemList instanceof RAMLItemList) {
				oamMDmo.setUnKnItemList((RAMLItemList) itemList);
				myModifiedInfoList.add(getWarningForUnknownList(moClassName.getOAMMD()
						.getMoAttributeTagClassValueTypeStr(),itemList.getName()));
			} else {
				EMLogger.logError("Cannot cast itemList to RAMLItemList");
			}
		}
		
		validateNolistParams(ramlMO, oamMDmo);

		// Assign class, distName, version and operation
		oamMDmo.setMyClassAtrb(moClassName.getOAMMD());
		oamMDmo.setMyDistNameAtrb(ramlMO.getDistName());
		oamMDmo.setMyVersionAtrb(ramlMO.getVersion());
		oamMDmo.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(ramlMO.getOperation()));
		
		// A distName without an index, meaning no domainId, only adds an ignore warning. Parsing
		// of the MO still goes on.
		if (GeneralUtil.isNullOrEmpty(MEManagedObjectUtil.getDistNameIndex(oamMDmo.getMyDistNameAtrb())))
		{
			myModifiedInfoList.add(getIgnoreWarning(moClassName.getOAMMD().getMoAttributeTagClassValueTypeStr(),"domainId in OAMMD's distName"));
			EMLogger.logInfo(String.format("domainId%s in OAMMD's distName", " param is not present"));			
		}
		
		
		RAMLParameter mdName = ramlMO.getParameter(OAMMDMoPnameValueEnum.MD_NAME.toString());
		if (mdName != null) 
		{
			String mdNameValue = mdName.getValue();
			// A present but empty mdName is reported as ignored and left unset.
			if (!GeneralUtil.isNullOrEmpty(mdNameValue)) 
			{
				oamMDmo.setMdName(mdNameValue);
			}
			else
			{
				myModifiedInfoList.add(getIgnoreWarning(moClassName.getOAMMD().getMoAttributeTagClassValueTypeStr(),OAMMDMoPnameValueEnum.MD_NAME.getMyOAMMDMoPnameValueTypeStr()));
			}
		} else 
		{
			EMLogger.logInfo(OAMMDMoPnameValueEnum.MD_NAME.toString() + " param is not present");
		}
		
		
		RAMLParameter mdLevel = ramlMO.getParameter(OAMMDMoPnameValueEnum.MD_LEVEL.toString());
		try
		{
			if (mdLevel != null) 
			{
				String mdLevelValue = mdLevel.getValue();
				// A null, empty or non-numeric value, such as "7a", throws NumberFormatException.
				// It becomes an ignore warning and mdLevel stays unset.
				Integer val = Integer.parseInt(mdLevelValue);
				oamMDmo.setMdLevel(val);
			} else {
				EMLogger.logInfo(OAMMDMoPnameValueEnum.MD_LEVEL.toString() + " param is not present");
			}	
		}
		catch(NumberFormatException e)
		{
			myModifiedInfoList.add(getIgnoreWarning(moClassName.getOAMMD().getMoAttributeTagClassValueTypeStr(),OAMMDMoPnameValueEnum.MD_LEVEL.getMyOAMMDMoPnameValueTypeStr()));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	
		
		return oamMDmo;

	}	

	private ETHSLCmo populateETHSLC(RAMLManagedObject mo)
			throws EMException {
		
		ETHSLCmo ethslcmo = myBuilderInterface.getETHSLCMoReference();
		List<RAMLList<?>> ramlItemLists = mo.getLists();
		for (RAMLList<?> itemList : ramlItemLists) {
			if (itemList instanceof RAMLItemList) {
				ethslcmo.setUnKnItemList((RAMLItemList) itemList);
				myModifiedInfoList.add(getWarningForUnknownList(moClassName.getETHSLC()
						.getMoAttributeTagClassValueTypeStr(),itemList.getName()));
			} else {
				EMLogger.logError("Cannot convert itemList to RAMLItemList.");
			}
		}		
		validateETHSLCParams(mo, ethslcmo);

		ethslcmo.setMyClassAtrb(moClassName.getETHSLC());
		ethslcmo.setMyDistNameAtrb(mo.getDistName());
		ethslcmo.setMyVersionAtrb(mo.getVersion());
		ethslcmo.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
		
		// Only an EMException is caught here. It turns a bad serviceLayer value into an ignore
		// warning instead of failing the whole ETHSLC MO.
		try 
		{
			if(null != mo.getParameter(ETHSLCMoPnameValueEnum.SERVICE_LAYER_ENABLED.getEthernetServiceLayerPnameValueTypeStr())){
				String str = mo.getParameter(ETHSLCMoPnameValueEnum.SERVICE_LAYER_ENABLED.
						getEthernetServiceLayerPnameValueTypeStr()).getValue();
				 ethslcmo.setServiceLayerOamEnabled(ServiceLayerOamEnum.getServiceLayerOamEnum(str));
			}else{
				EMLogger.logInfo("Service Layer OAM is not present in ETHSLC MO.");                 
			}
		}
		catch(EMException e)
		{
			myModifiedInfoList.add(getIgnoreWarning(moClassName.getETHSLC().getMoAttributeTagClassValueTypeStr(),ETHSLCMoPnameValueEnum.SERVICE_LAYER_ENABLED.getEthernetServiceLayerPnameValueTypeStr()));
			
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		return ethslcmo;
	}

	private void validateETHSLCParams(RAMLManagedObject mo,  ETHSLCmo ethslcmo) throws EMException {
		List<RAMLParameter> params = mo.getParameters();
		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
		Set<String> paramSet = null;
		MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
		// The map is cloned, so the key set below is a view of the copy and not of the shared
		// class properties.
		HashMap<String, ParamProperties> paramPropsMap = (HashMap<String, ParamProperties>) moProps.getParamPropsMap().clone();		
		paramSet =  paramPropsMap.keySet();
		
		// Names that are not in the class's parameter properties are reported and stored as
		// unknown. Only known names are passed on for validation.
		for (RAMLParameter param : params) {
			if (paramSet.contains(param.getName())) {
					validRamlParameterList.add(param);
			} else {
				myModifiedInfoList.add(getWarningForUnknownParam(mo.getMOClass(),param.getName()));
				ethslcmo.setUnKnParameter(param);
			}
		}
		validateMOParams(validRamlParameterList, mo, paramSet,null);
	}

	/**
	 * An unsupported mode type only adds a warning. Unlike most of the validators below, an
	 * EMException here is rethrown to the caller after logging.
	 */
	private void validateTRSMOParamsSBACK(RAMLManagedObject mo) throws EMException {
		try {
			if (!moModeTypeHelper.isMoSupportedForModeType(moClassName.getSBACK(), myModeTypeIfPresent)) {
				myModifiedInfoList.add(getWarning(moClassName.getSBACK()));
			} else {
				SBACKmo sbackMo = populateSBACK(mo);
				scfDataModel.setSBACKMo(sbackMo);
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			throw e;
		}
	}

	private void validateTRSMOParamsIPSEC(RAMLManagedObject mo) throws EMException {
		try {
			if (!moModeTypeHelper.isMoSupportedForModeType(moClassName.getIPSEC(), myModeTypeIfPresent)) {
				myModifiedInfoList.add(getWarning(moClassName.getIPSEC()));
			} else if (!isIPSecMOToBeIgnored(mo.getDistName())) {
				IPSecurityMo ipsecMo = populateIPSEC(mo);
				scfDataModel.setMyIPSecurityMo(ipsecMo);
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			throw e;
		}
	}

	/**
	 * A failure here is logged and swallowed, so one bad CHLDSA MO does not stop the parse.
	 */
	private void validateTRSMOParamsCHLDSA(RAMLManagedObject mo) {
		try {
			if (!moModeTypeHelper.isMoSupportedForModeType(moClassName.getCHLDSA(), myModeTypeIfPresent)) {
				myModifiedInfoList.add(getWarning(moClassName.getCHLDSA()));
			} else if (!isIPSecMOToBeIgnored(mo.getDistName())) {
				CHLDSAmo chldSAMo = populateCHLDSA(mo);
				// The list is created on the first CHLDSA MO and appended to after that. This lets
				// several CHLDSA MOs build up, while the other MOs are set singly.
				if (null == scfDataModel.getMyCHLDSAMoList()) {
					ArrayList<CHLDSAmo> chldSAList = new ArrayList<CHLDSAmo>();
					chldSAList.add(chldSAMo);
					scfDataModel.setMyCHLDSAMoList(chldSAList);
				} else {
					scfDataModel.getMyCHLDSAMoList().add(chldSAMo);
				}
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	private void validateTRSMOParamsSSE(RAMLManagedObject mo) {
		try {
			if (!moModeTypeHelper.isMoSupportedForModeType(moClassName.getSSE(), myModeTypeIfPresent)) {
				myModifiedInfoList.add(getWarning(moClassName.getSSE()));
			} else {
				SSEPlaneMO sseMO = populateSSE(mo);
				scfDataModel.setSSEPlaneMO(sseMO);
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	private void validateTRSMOParamsIPRoutes(RAMLManagedObject mo) {
		try {
			if (!moModeTypeHelper.isMoSupportedForModeType(moClassName.getIPRoutes(), myModeTypeIfPresent)) {
				myModifiedInfoList.add(getWarning(moClassName.getIPRoutes()));
			} else {
				IPRoutesMO ipRoutesMo = populateIPRoutes(mo);
				scfDataModel.setIpRoutesMo(ipRoutesMo);
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	private void validateTRSMOParamsPABTRS(RAMLManagedObject mo) {
		try {
			if (!moModeTypeHelper.isMoSupportedForModeType(moClassName.getPABTRS(), myModeTypeIfPresent)) {
				myModifiedInfoList.add(getWarning(moClassName.getPABTRS()));
			} else {
				PATransportMo patMO = populatePATransport(mo);
				scfDataModel.setPATransport(patMO);
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * An EMException from populating is logged and not rethrown. The MO is then never set on the
	 * data model.
	 */
	private void validateTRSMOParamsETHOAM(RAMLManagedObject mo) {
		try {
			if (!moModeTypeHelper.isMoSupportedForModeType(moClassName.getETHOAM(), myModeTypeIfPresent)) {
				myModifiedInfoList.add(getWarning(moClassName.getETHOAM()));
			} else {
				ETHOAMMo ethoamMO = populateETHOAMMo(mo);
				scfDataModel.setMyETHOAMMo(ethoamMO);
			}
		} catch (EMException e) {
			EMLogger.logError("Not a valid Transmission related MO", e);
		}
	}

	private void validateTRSMOParamsETHQOS(RAMLManagedObject mo) {
		try {
			if (!moModeTypeHelper.isMoSupportedForModeType(moClassName.getETHQOS(), myModeTypeIfPresent)) {
				myModifiedInfoList.add(getWarning(moClassName.getETHQOS()));
			} else {
				ETHQOSmo ethQOSMO = populateETHQOSMo(mo);
				scfDataModel.setMyETHQOSMo(ethQOSMO);
			}
		} catch (EMException e) {
			EMLogger.logError("Not a valid Transmission related MO", e);
		}
	}

	private void validateTRSMOParamsETHPRO(RAMLManagedObject mo) {
		try {
			if (!moModeTypeHelper.isMoSupportedForModeType(moClassName.getRingProtection(), myModeTypeIfPresent)) {
				myModifiedInfoList.add(getWarning(moClassName.getRingProtection()));
			} else {
				RingProtectionmo ringMO = populateETHPROMo(mo);
				scfDataModel.setMyRingProtectionMo(ringMO);
			}
		} catch (EMException e) {
			EMLogger.logError("Not a valid Transmission related MO", e);
		}
	}

	/**
	 * Builds the RingProtection MO. The port configuration list is validated first and turned into
	 * ports last, in both cases only when it is present. Each numeric bridge parameter is parsed
	 * on its own, so one bad value does not block the others.
	 */
	private RingProtectionmo populateETHPROMo(RAMLManagedObject mo) throws EMException {
		RingProtectionmo ringMo = myBuilderInterface.getRingProtectionmoReference();
		RMODmo rmod = myBuilderInterface.getRMODReference();
		RAMLItemList portConfigList = (RAMLItemList) mo.getList(ListNamesType.PORT_CONFIGURATION.getListNamesTypeStr());
		List<RAMLList<?>> ramlItemLists = mo.getLists();
		if (portConfigList != null) {
			validatePortConfigList(portConfigList, mo, ringMo);
		}
		// Every list other than the port configuration list is unknown
		ramlItemLists.remove(portConfigList);
		for (RAMLList<?> itemList : ramlItemLists) {
			rmod.setUnKnItemList((RAMLItemList) itemList);
			myModifiedInfoList.add(getWarningForUnknownParam(mo.getMOClass(), itemList.getName()));
		}
		validateRingParams(mo, ringMo);

		ringMo.setMyClassAtrb(moClassName.getRingProtection());
		ringMo.setMyDistNameAtrb(mo.getDistName());
		ringMo.setMyVersionAtrb(mo.getVersion());
		ringMo.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));

		// The SpanningTreeMode, LosTriggerEnabled and AutoEdgeEnabled conversions are not wrapped
		// in a try here. If one of them throws an EMException, it reaches
		// validateTRSMOParamsETHPRO, which logs it and drops the whole RingProtection MO.
		if (null != mo.getParameter(RingProtectionMoPnameValueEnum.SPANNING_TREE_MODE.toString())) {
			String str = mo.getParameter(RingProtectionMoPnameValueEnum.SPANNING_TREE_MODE.toString()).getValue();
			ringMo.setSpanningTreeMode(SpanningTreeModeEnum.getSpanningTreeMode(str));
		} else {
			EMLogger.logInfo("SpanningTreeMode is not present in RingProtection MO.");
		}

		try {
			if (null != mo.getParameter(RingProtectionMoPnameValueEnum.FORCE_PROTOCOL_VERSION.toString())) {
				String str = mo.getParameter(RingProtectionMoPnameValueEnum.FORCE_PROTOCOL_VERSION.toString())
						.getValue();
				ringMo.setForceProtocolVersion(ForceProtocolVersionEnum.getString(str));
			} else {
				EMLogger.logInfo("ForceProtocolVersion is not present in RingProtection MO.");
			}
		} catch (NumberFormatException e) {
			myModifiedInfoList.add(getIgnoreWarning(mo.getMOClass(),
					RingProtectionMoPnameValueEnum.FORCE_PROTOCOL_VERSION.toString()));
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalArgumentException e) {
			myModifiedInfoList.add(getIgnoreWarning(mo.getMOClass(),
					RingProtectionMoPnameValueEnum.FORCE_PROTOCOL_VERSION.toString()));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		try {
			if (null != mo.getParameter(RingProtectionMoPnameValueEnum.BRIDGE_FORWARD_DELAY.toString())) {
				String str = mo.getParameter(RingProtectionMoPnameValueEnum.BRIDGE_FORWARD_DELAY.toString()).getValue();
				// Integer.parseInt accepts only a plain decimal integer. For example, "15" sets
				// 15, while "15s" or an empty value throws and is reported as ignored.
				ringMo.setBridgeForwardDelay(Integer.parseInt(str));
			} else {
				EMLogger.logInfo("BridgeForwardDelay is not present in RingProtection MO.");
			}
		} catch (NumberFormatException e) {
			myModifiedInfoList.add(getIgnoreWarning(mo.getMOClass(),
					RingProtectionMoPnameValueEnum.BRIDGE_FORWARD_DELAY.toString()));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		try {
			if (null != mo.getParameter(RingProtectionMoPnameValueEnum.BRIDGE_MAX_AGE.toString())) {
				String str = mo.getParameter(RingProtectionMoPnameValueEnum.BRIDGE_MAX_AGE.toString()).getValue();
				ringMo.setBridgeMaxAge(Integer.parseInt(str));
			} else {
				EMLogger.logInfo("BridgeMaxAge is not present in RingProtection MO.");
			}
		} catch (NumberFormatException e) {
			myModifiedInfoList.add(getIgnoreWarning(mo.getMOClass(),
					RingProtectionMoPnameValueEnum.BRIDGE_MAX_AGE.toString()));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		try {
			if (null != mo.getParameter(RingProtectionMoPnameValueEnum.BRIDGE_HELLO_TIME.toString())) {
				String str = mo.getParameter(RingProtectionMoPnameValueEnum.BRIDGE_HELLO_TIME.toString()).getValue();
				ringMo.setBridgeHelloTime(Integer.parseInt(str));
			} else {
				EMLogger.logInfo("BridgeHelloTime is not present in RingProtection MO.");
			}
		} catch (NumberFormatException e) {
			myModifiedInfoList.add(getIgnoreWarning(mo.getMOClass(),
					RingProtectionMoPnameValueEnum.BRIDGE_HELLO_TIME.toString()));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		try {
			if (null != mo.getParameter(RingProtectionMoPnameValueEnum.TRANSMIT_HOLD_COUNT.toString())) {
				String str = mo.getParameter(RingProtectionMoPnameValueEnum.TRANSMIT_HOLD_COUNT.toString()).getValue();
				ringMo.setTransmitHoldCount(Integer.parseInt(str));
			} else {
				EMLogger.logInfo("TransmitHoldCount is not present in RingProtection MO.");
			}
		} catch (NumberFormatException e) {
			myModifiedInfoList.add(getIgnoreWarning(mo.getMOClass(),
					RingProtectionMoPnameValueEnum.TRANSMIT_HOLD_COUNT.toString()));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		try {
			if (null != mo.getParameter(RingProtectionMoPnameValueEnum.BRIDGE_PRIORITY.toString())) {
				String str = mo.getParameter(RingProtectionMoPnameValueEnum.BRIDGE_PRIORITY.toString()).getValue();
				ringMo.setBridgePriority(Integer.parseInt(str));
			} else {
				EMLogger.logInfo("BRIDGE_PRIORITY is not present in RingProtection MO.");
			}
		} catch (NumberFormatException e) {
			myModifiedInfoList.add(getIgnoreWarning(mo.getMOClass(),
					RingProtectionMoPnameValueEnum.BRIDGE_PRIORITY.toString()));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		if (null != mo.getParameter(RingProtectionMoPnameValueEnum.LOS_TRIGGER_ENABLED.toString())) {
			String str = mo.getParameter(RingProtectionMoPnameValueEnum.LOS_TRIGGER_ENABLED.toString()).getValue();
			ringMo.setLosTriggerEnabled(LosTriggerEnabledEnum.getLosTriggerEnabled(str));
		} else {
			EMLogger.logInfo("LosTriggerEnabled is not present in RingProtection MO.");
		}

		if (null != mo.getParameter(RingProtectionMoPnameValueEnum.AUTO_EDGE_ENABLED.toString())) {
			String str = mo.getParameter(RingProtectionMoPnameValueEnum.AUTO_EDGE_ENABLED.toString()).getValue();
			ringMo.setAutoEdgeEnabled(AutoEdgeEnabledEnum.getAutoEdgeEnabled(str));
		} else {
			EMLogger.logInfo("AutoEdgeEnabled is not present in RingProtection MO.");
		}

		// The ports are built only after all scalar parameters have been read.
		if (portConfigList != null) {
			populatePortList(portConfigList, ringMo);
		}
		return ringMo;
	}
    
    /**
     * This method is used to create the PortConfiguration list of ring protection mo
     * 
     * @param ramlList
     * @param ringMo
     * @throws EMException
     */
    private void populatePortList(RAMLItemList ramlList, RingProtectionmo ringMo) throws EMException
    {
        List<RAMLItem> itemList = ramlList.getItems();
        Vector<RAMLParameter> params = new Vector<RAMLParameter>();
        // Each RAML item yields one PortConfigurationItem, appended in item order. An item is
        // added even when some of its values are missing or rejected.
        for (RAMLItem ramlItem: itemList)
        {
            PortConfigurationItem portItem = this.myBuilderInterface.getPortItemReference();
            List<RAMLParameter> paramList = ramlItem.getParameters();
            for (RAMLParameter ramlParam: paramList)
            {
                params.add(ramlParam);
                if (ramlParam.getName().equals(RingProtectionMoPnameValueEnum.PORT_PORT_ID.toString()))
                {
                    // Null or empty values are only logged and leave the field unset. The same
                    // holds for the other port parameters below.
                    if (ramlParam.getValue() != null && !ramlParam.getValue().isEmpty())
                    {
                        try
                        {
                            // A port ID that PortIDType.getTsc rejects is reported as an ignored
                            // parameter, and the port ID stays unset. Parsing of the item goes on.
                            portItem.setPortID(PortIDType.getTsc(ramlParam.getValue()));
                        }
                        catch (EMException e)
                        {
                            this.myModifiedInfoList.add(getIgnoreWarning(moClassName.getRingProtection().getMoAttributeTagClassValueTypeStr(), RingProtectionMoPnameValueEnum.PORT_PORT_ID.toString()));
                            EMLogger.logError(e.getStackTrace().toString(), e);
                        }
                    }
                    else
                    {
                        EMLogger.logInfo("Value of descr is missing in RingProtection MO.");
                    }
                }
                else if (ramlParam.getName().equals(RingProtectionMoPnameValueEnum.PORT_PRIORITY.toString()))
                {
                    if (ramlParam.getValue() != null && !ramlParam.getValue().isEmpty())
                    {
                        // Integer.parseInt throws NumberFormatException on a non-numeric value
                        // such as "10a". It is not caught here and leaves this method. The same
                        // applies to path cost and flapping timer.
                        portItem.setPortPriority(Integer.parseInt(ramlParam.getValue()));
                    }
                    else
                    {
                        EMLogger.logInfo("Value of Linkid is missing in ConnectionList of RingProtection MO.");
                    }
                }
                else if (ramlParam.getName().equals(RingProtectionMoPnameValueEnum.PORT_PATH_COST.toString()))
                {
                    if (ramlParam.getValue() != null && !ramlParam.getValue().isEmpty())
                    {
                        portItem.setPortPathCost(Integer.parseInt(ramlParam.getValue()));
                    }
                    else
                    {
                        EMLogger.logInfo("Value of Linkid is missing in ConnectionList of RingProtection MO.");
                    }
                }
                else if (ramlParam.getName().equals(RingProtectionMoPnameValueEnum.FLAPPING_TIMER.toString()))
                {
                    if (ramlParam.getValue() != null && !ramlParam.getValue().isEmpty())
                    {
                        portItem.setFlappingTimer(Integer.parseInt(ramlParam.getValue()));
                    }
                    else
                    {
                        EMLogger.logInfo("Value of Flapping Timer is missing in RingProtection MO.");
                    }
                }
                else
                    EMLogger.logInfo("Not a valid Parameter.");
            }
            // This method never creates an empty list. With no items, the ring MO's list stays as
            // it was.
            if (ringMo.getPortConfigurationItemList() == null)
            {
                ArrayList<PortConfigurationItem> portList = new ArrayList<PortConfigurationItem>();
                portList.add(portItem);
                ringMo.setPortConfigurationItemList(portList);
            }
            else
            {
                ringMo.getPortConfigurationItemList().add(portItem);
            }
        }
    }
    
    /**
     * This method is used to display a warning message in SCF File warning
     * 
     * @param moClass, String
     * @param paramName, String
     * @return ModifiedSCFRowModel
     */
    private ModifiedSCFRowModel getIgnoreWarning(String moClass, String paramName)
    {
        // This row reports a single parameter whose invalid data was ignored.
        return new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                       moClass,
                                       CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                       paramName,
                                       CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                       CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED));
    }
    
    /**
     * This method is used to validate parameters of ring protection mo
     * 
     * @param mo
     * @param ringMo
     * @throws EMException 
     */
    private void validateRingParams(RAMLManagedObject mo,RingProtectionmo ringMo) throws EMException
    {
        List<RAMLParameter> params = mo.getParameters();
        ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
        MOProperties moProps = this.cmDataProps.getMOProps(mo.getMOClass());
        HashMap<String,ParamProperties> paramPropsMap = moProps.getParamPropsMap();
        @SuppressWarnings("unchecked")
        HashMap<String,ParamProperties> tempParamPropsMap = (HashMap<String,ParamProperties>) paramPropsMap.clone();
        Set<String> paramSet = tempParamPropsMap.keySet();
        
        for (RAMLParameter param: params)
        {
            // Parameters unknown to the MO metadata are not validated. Each one is reported for
            // manual addition and stored on ringMo as unknown.
            if (paramSet.contains(param.getName()))
            {
                validRamlParameterList.add(param);
            }
            else
            {
                this.myModifiedInfoList.add(getManualAddWarning(mo.getMOClass(), param.getName()));
                ringMo.setUnKnParameter(param);
            }
        }
        // List names and their member parameters are taken out of the expected set, so
        // validateMOParams is not given port, VLAN or flapping timer parameters as top-level
        // parameters of the MO. List items are checked against their own item in
        // validatePortConfigList.
        paramSet.remove(ListNamesType.PORT_CONFIGURATION.getListNamesTypeStr());
        ArrayList<String> portParamList = RingProtectionMoPnameValueEnum.getListParamList(ListNamesType.PORT_CONFIGURATION);
        for (String paramName: portParamList)
            paramSet.remove(paramName);
        paramSet.remove(ListNamesType.VLAN_CONFIGURATION.getListNamesTypeStr());
        ArrayList<String> vlanParamList = RingProtectionMoPnameValueEnum.getListParamList(ListNamesType.VLAN_CONFIGURATION);
        for (String paramName: vlanParamList)
            paramSet.remove(paramName);
        paramSet.remove(ListNamesType.FLAPPING_TIMER.getListNamesTypeStr());
        ArrayList<String> flappingParamList = RingProtectionMoPnameValueEnum.getListParamList(ListNamesType.FLAPPING_TIMER);
        for (String paramName: flappingParamList)
            paramSet.remove(paramName);
        
        validateMOParams(validRamlParameterList, mo, paramSet, null);
    }

    /**
     * This method validates the Port Configuration list of ring protection mo
     * 
     * @param list
     * @param mo
     * @param ringMo
     * @throws EMException
     */
    private void validatePortConfigList(RAMLItemList list, RAMLManagedObject mo, RingProtectionmo ringMo) throws EMException
    {
        ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
        MOProperties moProps = this.cmDataProps.getMOProps(mo.getMOClass());
        HashMap<String,ParamProperties> paramPropsMap = moProps.getParamPropsMap();
        @SuppressWarnings("unchecked")
        HashMap<String,ParamProperties> tempParamPropsMap = (HashMap<String,ParamProperties>) paramPropsMap.clone();
        Set<String> paramSet = tempParamPropsMap.keySet();
        List<RAMLItem> itemList = list.getItems();
        for (RAMLItem ramlItem: itemList)
        {
            List<RAMLParameter> params = ramlItem.getParameters();
            for (RAMLParameter param: params)
            {
                // Unknown names are reported with an unknown-parameter warning and kept on ringMo,
                // not validated.
                if (paramSet.contains(param.getName()))
                {
                    validRamlParameterList.add(param);
                }
                else
                {
                    this.myModifiedInfoList.add(getWarningForUnknownParam(mo.getMOClass(), param.getName()));
                    ringMo.setUnKnParameter(param);
                }
            }
            ArrayList<String> paramList = RingProtectionMoPnameValueEnum.getParamList();
            // Keep only the five port-level names (instance ID, port ID, priority, path cost,
            // flapping timer) in the expected set. Every other ring parameter name is dropped, so
            // it is not expected inside a port item. Removing a name that is already gone is a
            // no-op, so repeating this for each item changes nothing after the first pass.
            for (String paramName: paramList)
            {
                if (paramName.equals(RingProtectionMoPnameValueEnum.PORT_INSTANCE_ID.toString()) || paramName.equals(RingProtectionMoPnameValueEnum.PORT_PORT_ID.toString()) 
                        || paramName.equals(RingProtectionMoPnameValueEnum.PORT_PRIORITY.toString()) || paramName.equals(RingProtectionMoPnameValueEnum.PORT_PATH_COST.toString()) || paramName.equals(RingProtectionMoPnameValueEnum.FLAPPING_TIMER.toString()))
                    continue;
                else
                    paramSet.remove(paramName);
            }
            paramSet.remove(ListNamesType.PORT_CONFIGURATION.getListNamesTypeStr());
            paramSet.remove(ListNamesType.VLAN_CONFIGURATION.getListNamesTypeStr());
            paramSet.remove(ListNamesType.FLAPPING_TIMER.getListNamesTypeStr());
            
            validateMOParams(validRamlParameterList, mo, paramSet, ramlItem);
        }
    }
    
    /**
     * This method is used to display a warning message in SCF File warning
     * 
     * @param className, String
     * @param paranName, String
     * @return  ModifiedSCFRowModel
     */
    private ModifiedSCFRowModel getManualAddWarning(String className, String paranName)
    {
        // This row marks the parameter as missing from a list, with addition by manual
        // commissioning as the recovery.
        return new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
                                       className,
                                       CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
                                       paranName,
                                       CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING),
                                       CommissioningUtil.getFromResourceBundle(ResourceBundleType.RECOVERY_ACTION_ADD_PARAM_BY_MANUAL_COMM)); 
    }
    
    /**
     * Populates the ABDELM MO into the SCF data model, or adds a warning to the
     * Modified info list if the MO is not supported in the current mode.
     * 
     * @param mo
     */
    private void validateTRSMOParamsABDELM(RAMLManagedObject mo)
    {
        // The helper decides mode support. An unsupported ABDELM MO is reported, and the model's
        // ABDELM is left untouched.
        if(!moModeTypeHelper.isMoSupportedForModeType(moClassName.getABDELM(), myModeTypeIfPresent))
        {
            myModifiedInfoList.add(getWarning(moClassName.getABDELM()));
        }
        else
        {
            ABDELMmo abdeMO = populateABDELMMo(mo);
            scfDataModel.setMyABDELMmo(abdeMO);
        }                
    }
    
    /**
     * Populates the SCTP MO into the SCF data model, or adds a warning to the
     * Modified info list if the MO is not supported in the current mode.
     * 
     * @param mo
     */
    private void validateTRSMOParamsSCTP(RAMLManagedObject mo)
    {
        try
        {
            // Same rule for SCTP. An EMException from the check or from populateSCTP is logged,
            // and the MO is skipped.
            if(!moModeTypeHelper.isMoSupportedForModeType(moClassName.getSCTP(), myModeTypeIfPresent))
            {// add warning to Modified Info list for SCTP MO.
                myModifiedInfoList.add(getWarning(moClassName.getSCTP()));                                
            }else
            {
                // populateSCTP help method will process all sctp mo params and
                // create SCTPmo.
                SCTPmo sctpMo = populateSCTP(mo);                
                scfDataModel.setSCTPMo(sctpMo);
            }
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }              
    }
    
    /**
     * Populates the PWCONF MO into the SCF data model in PWE, PWE relay and
     * PAoPSN relay modes; in other modes the MO is ignored with an info entry
     * in the Modified info list.
     * 
     * @param mo
     */
    private void validateTRSMOParamsPWCONF(RAMLManagedObject mo)
    {
        try
        {
            // Only PWE, PWE relay and PAoPSN relay modes keep this MO. Plain PAoPSN mode and a
            // null mode type both fall into the ignore branch, because null differs from every
            // listed constant.
            if ((myModeTypeIfPresent != ModeType.PWEMode)
                                    && (myModeTypeIfPresent != ModeType.PWE_relayMode)
                                    && (myModeTypeIfPresent != ModeType.PAoPSN_relayMode))
            {
                // The row uses tempScope as its parent, so tempScope must already hold the scope
                // of the MO being read.
                myModifiedInfoList.add(new ModifiedSCFRowModel(
                                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
                                        tempScope,
                                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
                                        MoAttributeTagClassValueType.PSEUDOWIRE_CONFIG_ME.getMoAttributeTagClassValueTypeStr(),
                                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_IGNORE),
                                        ModifiedSCFRowModel.STATUS.INFO,
                                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                EMLogger.logInfo("PseudoWireConfiq Ignored: Not supported in TDM Mode");
            }
            else
            {
                PseudoWireConfigmo pwconf = populatePWCONF(mo);
                scfDataModel.setPWEC(pwconf);
            }
        }
        catch (EMException e)
        {
            // An EMException from population is only logged. The data model then keeps whatever
            // pseudowire configuration it had, and parsing goes on.
            EMLogger.logError(e.getStackTrace().toString(), e);
        }               
    }

    /**
     * Populates the ETHPRT MO into the SCF data model in PWE, PAoPSN and their
     * relay modes; in other modes the MO is ignored with an info entry in the
     * Modified info list.
     * 
     * @param mo
     * @throws EMException 
     */
    private void validateTRSMOParamsETHPRT(RAMLManagedObject mo) throws EMException
    {
        try
        {
            // ETHPRT is kept in PAoPSN mode as well as in the three modes PWCONF accepts. A null
            // mode type is ignored.
            if ((myModeTypeIfPresent != ModeType.PWEMode)
                                    && (myModeTypeIfPresent != ModeType.PAoPSNMode)
                                    && (myModeTypeIfPresent != ModeType.PWE_relayMode)
                                    && (myModeTypeIfPresent != ModeType.PAoPSN_relayMode))
            {
                myModifiedInfoList.add(new ModifiedSCFRowModel(
                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
                            tempScope,
                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
                            MoAttributeTagClassValueType.ETHNERNET_PORT_ME.getMoAttributeTagClassValueTypeStr(),
                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_IGNORE),
                            ModifiedSCFRowModel.STATUS.INFO,
                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                EMLogger.logInfo("Ethernet Port Ignored: Not supported in TDM Mode");
            }
            else
            {
                EthernetPortmo ethprt = populateETHPRT(mo);
                scfDataModel.setEPORT(ethprt);
            }
        }
        catch (EMException e)
        {
            EMLogger.logError("Exception is coming while validating ETHPRT", e);
            // Unlike PWCONF, a failure here is rethrown after logging, so the caller receives the
            // exception.
            throw e;
        }  
    }
    
    /**
     * Adds the XCCONF MO to the cross connection list of the SCF data model;
     * in PWE mode the MO is ignored with an info entry in the Modified info list.
     * 
     * @param mo
     * @throws EMException 
     */
    private void validateTRSMOParamsXCCONF(RAMLManagedObject mo) throws EMException
    {
        try
        {
            // Only PWE mode drops cross connections. Every other mode, including a null mode type,
            // adds the MO.
            if (myModeTypeIfPresent == ModeType.PWEMode)
            {
                myModifiedInfoList.add(new ModifiedSCFRowModel(
                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
                            tempScope,
                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
                            MoAttributeTagClassValueType.CROSS_CONNECTION_8K_ME.getMoAttributeTagClassValueTypeStr(),
                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_IGNORE),
                            ModifiedSCFRowModel.STATUS.INFO,
                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                EMLogger.logInfo("Cross Connection Ignored: Not supported in PWE Mode");
            }
            else if ((myModeTypeIfPresent != ModeType.PWEMode) && (null == (scfDataModel.getCXCONList())))
            {
                // The list is created on the first XCCONF MO, so the model holds null rather than
                // an empty list until one is seen.
                CrossConn8kmo xcConf = populateXCCONF(mo);
                ArrayList<CrossConn8kmo> xcConfList = new ArrayList<CrossConn8kmo>();
                xcConfList.add(xcConf);
                scfDataModel.setCXCONList(xcConfList);
            }
            else if ((myModeTypeIfPresent != ModeType.PWEMode) && (null != (scfDataModel.getCXCONList())))
            {
                CrossConn8kmo xcConf = populateXCCONF(mo);
                scfDataModel.getCXCONList().add(xcConf);
            }
            else
            {
                EMLogger.logInfo("Cross Connection MO is not populated");
            }
        }
        catch (EMException e)
        {
            EMLogger.logError("Exception is coming in XCCONF MO", e);
            // Rethrown after logging. When populateXCCONF fails, nothing is added to the list for
            // this MO.
            throw e;
        }  
    }

    /**
     * Adds the Q1MGMT MO to the Q1 management list of the SCF data model;
     * in PWE mode the MO is ignored with an info entry in the Modified info list.
     * 
     * @param mo
     */
    private void validateTRSMOParamsQ1MGMT(RAMLManagedObject mo)
    {
        try
        {
            // Same mode rule as XCCONF, but here a failure in populateQ1MGMT is only logged and
            // the MO is skipped.
            if (myModeTypeIfPresent == ModeType.PWEMode)
            {
                myModifiedInfoList.add(new ModifiedSCFRowModel(
                                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
                                        tempScope,
                                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
                                        MoAttributeTagClassValueType.Q1_MANAGEMENT_ME.getMoAttributeTagClassValueTypeStr(),
                                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_IGNORE),
                                        ModifiedSCFRowModel.STATUS.INFO,
                                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                EMLogger.logInfo("Q1 Management Ignored: Not supported in PWE Mode");
            }
            else if ((myModeTypeIfPresent != ModeType.PWEMode) && (null == (scfDataModel.getQ1MGMTList())))
            {
                Q1Mgmtmo q1mgmt = populateQ1MGMT(mo);
                ArrayList<Q1Mgmtmo> q1MgmtList = new ArrayList<Q1Mgmtmo>();
                q1MgmtList.add(q1mgmt);
                scfDataModel.setQ1MGMTList(q1MgmtList);
            }
            else if ((myModeTypeIfPresent != ModeType.PWEMode) && (null != (scfDataModel.getQ1MGMTList())))
            {
                Q1Mgmtmo q1mgmt = populateQ1MGMT(mo);
                scfDataModel.getQ1MGMTList().add(q1mgmt);
            }
            else
            {
                EMLogger.logInfo("Q1 Management MO is not populated");
            }
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    
    /**
     * Adds the SYNC MO to the synchronization list of the SCF data model.
     * 
     * @param mo
     */
    private void validateTRSMOParamsSYNC(RAMLManagedObject mo)
    {
        try
        {
            // The MO is populated before the list is touched, so a failing SYNC MO leaves the list
            // as it was: still null if no SYNC MO was stored yet. SYNC has no mode check and is
            // kept in every mode.
            Synchronizationmo sync = populateSYNC(mo);
            if (null == (this.scfDataModel.getSYNCList()))
            {
                ArrayList<Synchronizationmo> syncList = new ArrayList<Synchronizationmo>();
                syncList.add(sync);
                scfDataModel.setSYNCList(syncList);
            }
            else
            {
                this.scfDataModel.getSYNCList().add(sync);
            }
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    
    /**
     * Checks whether the IPSec MO is to be ignored; an ignored MO is added to
     * the ignore list.
     * 
     * @param moDistName
     *            distinguished name of the IPSec MO
     * @return true if the IPSec MO is to be ignored
     */
    private boolean isIPSecMOToBeIgnored(String moDistName)
    {
        boolean ignoreMO = false;
        EMUIController emUICtrl = getEmUIController();
        // When the controller cannot be obtained the MO is kept, because ignoreMO stays false.
        if (emUICtrl != null)
        {
            /*
             *  If the EM is in snapshot or offline state, or the software package supports IPSec,
             *  IPSec is not ignored
             */
            if (emUICtrl.getEMMainModelRef().getConnectionState() == EMState.SNAPSHOT
                    || emUICtrl.getEMMainModelRef().getConnectionState() == EMState.OFFLINE
                    || BTSSWPackageVersion.getInstance().isIPSecSupported())
            {
                ignoreMO = false;
            }
            else if (!isSCFFetchedFromBTS)
            {
                // The MO is ignored only when the EM is connected (neither snapshot nor offline),
                // the package lacks IPSec support, and the SCF did not come from the BTS. An SCF
                // fetched from the BTS keeps its IPSec MO.
                ignoreMO = true;
                EMLogger.logWarning(EMResourceBundle.getMessage(ResourceBundleType.IGNORE_IPSEC_MO_DESC));
                // The ignore list entry is the IPSec class tag and the distinguished name joined
                // by "/".
                addToIgnoreList(MoAttributeTagClassValueType.IPSEC.getMoAttributeTagClassValueTypeStr() + "/" + moDistName);
            }
        }
        return ignoreMO;
    }
    
    /**
     * API for getting reference to the EM UI Controller.
     * 
     * @return Reference of the EM UI Controller.
     */
    private EMUIController getEmUIController()
    {
        EMUIController emUICtrl = null;
        try
        {
            // On EMException this returns null after logging, so callers must check for null.
            emUICtrl = (EMUIController) myBuilderInterface.getEMUIControllerReference();
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        return emUICtrl;
    }

    /**
     * Matches the MO class case-insensitively, and the first match wins. Single-instance classes
     * (SCFVER, BTSNE, GPS, LUAC, BATBKP, ESMA, ESEA) are set, so a second MO of the same class
     * replaces the first. PUNIT, ANTSET, ECXA, ERXA and EXXA are appended to lists in file order.
     */
    private void validateHWMOParams(RAMLManagedObject mo) throws EMException {
        if (mo.getMOClass().equalsIgnoreCase(moClassName.getSCFVER().getMoAttributeTagClassValueTypeStr())) {
            SCFVermo scfVer = populateSCFVER(mo);
            scfDataModel.setSCFVER(scfVer);
        } else if (mo.getMOClass().equalsIgnoreCase(moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr())) {
            BTSNEmo btsNe = populateBTSNE(mo);
            scfDataModel.setBTSNE(btsNe);
        } else if (mo.getMOClass().equalsIgnoreCase(moClassName.getGPS().getMoAttributeTagClassValueTypeStr())) {
            GPSmo gpsMo = populateGPS(mo);
            scfDataModel.setGPS(gpsMo);
        } else if (mo.getMOClass().equalsIgnoreCase(moClassName.getLUAC().getMoAttributeTagClassValueTypeStr())) {
            LUACmo luacMo = populateLUAC(mo);
            scfDataModel.setLuacMo(luacMo);
        } else if (mo.getMOClass().equalsIgnoreCase(moClassName.getPUNIT().getMoAttributeTagClassValueTypeStr())) {
            PassiveUnitmo punit = populatePUNIT(mo);
            // The list is created on the first instance, and later instances are appended to it.
            if (null == scfDataModel.getPUNITList()) {
                ArrayList<PassiveUnitmo> passiveUnitList = new ArrayList<PassiveUnitmo>();
                passiveUnitList.add(punit);
                scfDataModel.setPUNITList(passiveUnitList);
            } else {
                scfDataModel.getPUNITList().add(punit);
            }

        } else if (mo.getMOClass().equalsIgnoreCase(moClassName.getBATBKP().getMoAttributeTagClassValueTypeStr())) {
            BBUmo bbu = populateBATBKP(mo);
            scfDataModel.setBATBKP(bbu);
        } else if (mo.getMOClass().equalsIgnoreCase(moClassName.getECXA().toString())) {

            ECxAmo ecxaMo = populateECxA(mo);
            // A null result is dropped rather than stored. ERxA and EXxA are handled the same way,
            // while PUNIT and ANTSET results are added without this check.
            if (ecxaMo != null) {
                if (scfDataModel.getMyECxAList() == null) {
                    ArrayList<ECxAmo> ecxaMOList = new ArrayList<ECxAmo>();
                    ecxaMOList.add(ecxaMo);
                    scfDataModel.setMyECxAList(ecxaMOList);

                } else {
                    scfDataModel.getMyECxAList().add(ecxaMo);
                }
            }

        } else if (mo.getMOClass().equalsIgnoreCase(moClassName.getERXA().toString())) {

            ERxAmo erxaMo = populateERxA(mo);
            if (erxaMo != null) {

                if (scfDataModel.getMyERxAList() == null) {
                    ArrayList<ERxAmo> erxaMOList = new ArrayList<ERxAmo>();
                    erxaMOList.add(erxaMo);
                    scfDataModel.setMyERxAList(erxaMOList);

                } else {
                    scfDataModel.getMyERxAList().add(erxaMo);
                }
            }
        } else if (mo.getMOClass().equalsIgnoreCase(moClassName.getEXXA().toString())) {

            EXxAmo exxaMo = populateEXxA(mo);
            if (exxaMo != null) {
                if (scfDataModel.getMyEXxAList() == null) {
                    ArrayList<EXxAmo> exxaMOList = new ArrayList<EXxAmo>();
                    exxaMOList.add(exxaMo);
                    scfDataModel.setMyEXxAList(exxaMOList);
                } else {
                    scfDataModel.getMyEXxAList().add(exxaMo);
                }
            }
        } else if (mo.getMOClass().equalsIgnoreCase(moClassName.getESMA().toString())) {
            ESMAmo esmaMO = populateESMA(mo);
            scfDataModel.setESMAMo(esmaMO);
        } else if (mo.getMOClass().equalsIgnoreCase(moClassName.getESEA().getMoAttributeTagClassValueTypeStr())) {
            ESEAmo esea = populateESEAMO(mo);
            scfDataModel.setMyESEAList(esea);
        } else if (mo.getMOClass().equalsIgnoreCase(moClassName.getANTSET().getMoAttributeTagClassValueTypeStr())) {
            Antennamo antsetMo = populateANTSET(mo);
            if (null == scfDataModel.getANTSETList()) {
                ArrayList<Antennamo> antsetList = new ArrayList<Antennamo>();
                antsetList.add(antsetMo);
                scfDataModel.setANTSETList(antsetList);
            } else {
                scfDataModel.getANTSETList().add(antsetMo);
            }

        } else {
            // This only means the class is not a hardware class. The same MO is still passed to
            // the transport and ME handlers.
            EMLogger.logInfo("Not a valid Hardware related MO");
        }
    }

    /**
     * All three handlers run for every MO, even when an earlier one already matched it.
     */
    protected void validateParams(RAMLManagedObject mo) throws EMException {
        validateHWMOParams(mo);
        validateTRSMOParams(mo);
        validateMEMOParams(mo);
    }

    /**
     * Sorts BTSNE parameters three ways. Names in this class's metadata are collected for
     * validateMOParams. Names known to BtsNeMoPnameValueType but missing from the metadata are
     * reported as ignored and dropped. Any other name is reported as unknown and kept on btsneMo,
     * so it is still saved.
     */
    private void validateBTSNEParams(RAMLManagedObject mo, BTSNEmo btsneMo) throws EMException {
        List<RAMLParameter> params = mo.getParameters();
        ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<>();
        MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
        HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
        Set<String> paramSet = paramPropsMap.keySet();
        for (RAMLParameter param : params) {
            if (paramSet.contains(param.getName())) {
                validRamlParameterList.add(param);
            } else if (null != BtsNeMoPnameValueType.getTsc(param.getName())) {
                myModifiedInfoList.add(new ModifiedSCFRowModel(
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                        mo.getMOClass(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                        param.getName(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_IGNORE),
                        ModifiedSCFRowModel.STATUS.INFO,
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
            } else {
                myModifiedInfoList.add(new ModifiedSCFRowModel(
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                        mo.getMOClass(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                        param.getName(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                        ModifiedSCFRowModel.STATUS.INFO,
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                btsneMo.setUnKnParameter(param);
            }
        }

        // Only metadata-known parameters reach this validation.
        validateMOParams(validRamlParameterList, mo, paramSet, null);

    }

    /**
     * Fills the BTSNE object obtained from the builder rather than one created here. Unknown lists
     * and parameters are kept on it, and every problem found is appended to myModifiedInfoList
     * instead of aborting, except for the unguarded integer parses noted below.
     */
    private BTSNEmo populateBTSNE(RAMLManagedObject mo) throws EMException {
        BTSNEmo btsNEMO = myBuilderInterface.getBTSNEreference();
        List<RAMLList<?>> ramlItemLists = mo.getLists();
        // The switch-over timers and the PABBAC check are read only when network resiliency is
        // supported. Otherwise the timers are left untouched here.
        if (isNetworkResiliencySupported()) {
            RAMLParameter switchOverStartTimer = mo.getParameter(BtsNeMoPnameValueType.SWITCH_OVER_START_TIMER
                    .toString());
            if (switchOverStartTimer != null) {
                // This parse is not caught here, so a non-numeric timer value throws
                // NumberFormatException out of this method. bcfId and bscId below catch it
                // instead.
                btsNEMO.setSwitchOverStartTimer(Integer.parseInt(switchOverStartTimer.getValue()));
            }
            RAMLParameter switchOverFailbackTimer = mo.getParameter(BtsNeMoPnameValueType.SWITCH_OVER_FAILBACK_TIMER
                    .toString());
            if (switchOverFailbackTimer != null) {
                btsNEMO.setSwitchOverFailBackTimer(Integer.parseInt(switchOverFailbackTimer.getValue()));
            }
            // The PABBAC existence check runs only for complete SCF files.
            if (fileType == FileType.COMPLETE_SCF) {
                validatePABBACMoExistence(btsNEMO, mo);
            }
        }
        // No BTSNE list is interpreted. Each one is stored as unknown and reported as parsed and
        // saved.
        for (RAMLList<?> itemList : ramlItemLists) {
            btsNEMO.setUnKnItemList((RAMLItemList) itemList);
            myModifiedInfoList.add(new ModifiedSCFRowModel(
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
                    moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(),
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
                    itemList.getName(),
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                    ModifiedSCFRowModel.STATUS.INFO,
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
        }
        validateBTSNEParams(mo, btsNEMO);
        btsNEMO.setMyClassAtrb(moClassName.getBTSNE());
        btsNEMO.setMyDistNameAtrb(mo.getDistName());
        btsNEMO.setMyVersionAtrb(mo.getVersion());
        btsNEMO.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
        fillpowerReductionThreshold(mo, btsNEMO);
        fillLoosePhaseSyncParams(mo, btsNEMO);
        fillLmuPhaseSync(mo, btsNEMO);
        // For bcfId, a missing or blank value is reported as an ERROR with manual commissioning as
        // the recovery, except for HW templates, where it is only skipped. A non-numeric value is
        // reported as invalid data and left unset. Either way parsing continues.
        try {
            if (null != mo.getParameter(BtsNeMoPnameValueType.BCF_ID.getBtsNeMoPnameValueTypeStr()) &&
                    !"".equals(mo.getParameter(BtsNeMoPnameValueType.BCF_ID.getBtsNeMoPnameValueTypeStr()).getValue().trim())) {
                btsNEMO.setBcfId(Integer.parseInt(mo.getParameter(BtsNeMoPnameValueType.BCF_ID.getBtsNeMoPnameValueTypeStr()).getValue()));
            } else if (!fileType.equals(FileType.HW_TEMPLATE)) {
                myModifiedInfoList.add(new ModifiedSCFRowModel(
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                        moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                        BtsNeMoPnameValueType.BCF_ID.getBtsNeMoPnameValueTypeStr(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING),
                        ModifiedSCFRowModel.STATUS.ERROR,
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.RECOVERY_ACTION_ADD_BY_MANUAL_COMM)));

                EMLogger.logInfo("bcfId is not present in BTSNE MO.");
            }
        } catch (NumberFormatException nfe) {
            myModifiedInfoList.add(new ModifiedSCFRowModel(
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                    moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(),
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                    BtsNeMoPnameValueType.BCF_ID.getBtsNeMoPnameValueTypeStr(),
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                    ModifiedSCFRowModel.STATUS.ERROR,
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
            EMLogger.logError(nfe.getStackTrace().toString(), nfe);
        }
        try {
            // For bscId, absence is only logged, not reported. A present but non-numeric or empty
            // value, for example "", lands in the catch below and is reported as invalid data.
            if (null != mo.getParameter(BtsNeMoPnameValueType.BSC_ID.getBtsNeMoPnameValueTypeStr())) {
                btsNEMO.setBscId(Integer.parseInt(mo.getParameter(BtsNeMoPnameValueType.BSC_ID.getBtsNeMoPnameValueTypeStr()).getValue()));
            } else {
                EMLogger.logInfo("bscId is not present in BTSNE MO.");
            }
        } catch (NumberFormatException nfe) {
            myModifiedInfoList.add(new ModifiedSCFRowModel(
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                    moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(),
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                    BtsNeMoPnameValueType.BSC_ID.getBtsNeMoPnameValueTypeStr(),
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                    ModifiedSCFRowModel.STATUS.ERROR,
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
            EMLogger.logError(nfe.getStackTrace().toString(), nfe);
        }
        if (null != mo.getParameter(BtsNeMoPnameValueType.BSC_NAME.getBtsNeMoPnameValueTypeStr())) {
            btsNEMO.setBscName(mo.getParameter(BtsNeMoPnameValueType.BSC_NAME.getBtsNeMoPnameValueTypeStr()).getValue());
        } else {
            EMLogger.logInfo("bscName is not present in BTSNE MO.");
        }
        if (null != mo.getParameter(BtsNeMoPnameValueType.SITE_ID.getBtsNeMoPnameValueTypeStr())) {
            String siteId = mo.getParameter(BtsNeMoPnameValueType.SITE_ID.getBtsNeMoPnameValueTypeStr()).getValue();
            // An empty siteId is replaced by a fixed default name. An absent parameter leaves
            // siteId unset.
            if (siteId != null && siteId.length() > 0) {
                btsNEMO.setSiteId(siteId);
            } else {
                btsNEMO.setSiteId("Flexi Multiradio BTS");
            }
        } else {
            EMLogger.logInfo("siteId is not present in BTSNE MO.");
        }
        populateBTSNEsiteType(mo, btsNEMO);
        if (null != mo.getParameter(BtsNeMoPnameValueType.SITE_LOCATION.getBtsNeMoPnameValueTypeStr())) {
            String siteLoc = mo.getParameter(BtsNeMoPnameValueType.SITE_LOCATION.getBtsNeMoPnameValueTypeStr()).getValue();
            // An empty siteLocation leaves the field unset, and no default is applied.
            if (siteLoc != null && siteLoc.length() > 0) {
                btsNEMO.setSiteLocation(siteLoc);
            }
        } else {
            EMLogger.logInfo("siteLocation is not present in BTSNE MO.");
        }
        if (null != mo.getParameter(BtsNeMoPnameValueType.BCF_TYPE.getBtsNeMoPnameValueTypeStr())) {
            String str = mo.getParameter(BtsNeMoPnameValueType.BCF_TYPE.getBtsNeMoPnameValueTypeStr()).getValue();
            btsNEMO.setBcfType(str);
        } else {
            EMLogger.logInfo("bcfType is not present in BTSNE MO.");
        }
        if (null != mo.getParameter(BtsNeMoPnameValueType.SITE_NAME.getBtsNeMoPnameValueTypeStr())) {
            String siteName = mo.getParameter(BtsNeMoPnameValueType.SITE_NAME.getBtsNeMoPnameValueTypeStr()).getValue();
            // siteName follows the same rule as siteId. Empty takes the fixed default, and absent
            // leaves it unset.
            if (siteName != null && siteName.length() > 0) {
                btsNEMO.setSiteName(siteName);
            } else {
                btsNEMO.setSiteName("Flexi Multiradio BTS");
            }
        } else {
            EMLogger.logInfo("siteName is not present in BTSNE MO.");
        }

        RAMLParameter cablepropagationdelay = mo.getParameter(
                BtsNeMoPnameValueType.CABLE_PROPAGATION_DELAY.getBtsNeMoPnameValueTypeStr());
        if (null != cablepropagationdelay) {
            // As with the timers, a non-numeric delay is not caught and propagates to the caller.
            btsNEMO.setCablePropagationDelay(Integer.parseInt(cablepropagationdelay.getValue()));
        } else {
            EMLogger.logInfo("cablepropagationdelay is not present in BTSNE MO.");
        }

        populateBTSNEsiteType(mo, btsNEMO);
        if (null != mo.getParameter(BtsNeMoPnameValueType.INSTALLATION_PERSON.getBtsNeMoPnameValueTypeStr())) {
            btsNEMO.setInstallationPerson(mo.getParameter(BtsNeMoPnameValueType.INSTALLATION_PERSON
                    .getBtsNeMoPnameValueTypeStr()).getValue());
        } else {
            EMLogger.logInfo("installationPerson is not present in BTSNE MO.");
        }
        if (null != mo.getParameter(BtsNeMoPnameValueType.INSTALLATION_NOTES.getBtsNeMoPnameValueTypeStr())) {
            btsNEMO.setInstallationNotes(mo.getParameter(BtsNeMoPnameValueType.INSTALLATION_NOTES
                    .getBtsNeMoPnameValueTypeStr()).getValue());
        } else {
            EMLogger.logInfo("installationNotes is not present in BTSNE MO.");
        }
        if (null != mo.getParameter(BtsNeMoPnameValueType.RF_CABLING_SOURCE.getBtsNeMoPnameValueTypeStr())) {
            String rfCablingSource = mo
                    .getParameter(BtsNeMoPnameValueType.RF_CABLING_SOURCE.getBtsNeMoPnameValueTypeStr()).getValue();
            try {
                // Any failure to convert is reported as invalid data and leaves rfCablingSource
                // unset. Parsing then continues.
                btsNEMO.setRfCablingSource(RFCablingSourceType.convertToRFCablingSourceType(rfCablingSource));

            } catch (Exception e) {
                myModifiedInfoList.add(new ModifiedSCFRowModel(
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                        moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                        BtsNeMoPnameValueType.RF_CABLING_SOURCE.getBtsNeMoPnameValueTypeStr(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                        ModifiedSCFRowModel.STATUS.ERROR,
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                EMLogger.logError(e.getStackTrace().toString(), e);
            }

        } else {
            EMLogger.logInfo("rxds is not present in BTSNE MO.");
        }
        RAMLParameter ramlParameter = mo.getParameter(BtsNeMoPnameValueType.BTS_SYNC_OUTPUT_FORMAT
                .getBtsNeMoPnameValueTypeStr());
        if (null != ramlParameter) {
            String btsSyncOutputFormat = ramlParameter.getValue();
            // An empty format is only logged, and the field stays unset.
            if (btsSyncOutputFormat != null && !"".equals(btsSyncOutputFormat)) {
                btsNEMO.setBtsSyncOutputFormat(btsSyncOutputFormat);
            } else {
                EMLogger.logInfo("BtsSyncOutputFormat is empty in BTSNE MO.");
            }
        } else {
            EMLogger.logInfo("BTSSyncOutputFormat is not present in BTSNE MO.");
        }

        fillClimateCtrlProfToBTSNEmo(mo, btsNEMO);
        fillTimingLimitHysteresis(mo, btsNEMO);

        return btsNEMO;
    }
	
	
	
	/**
	 * Builds the GPS model from one managed object. Unknown lists and parameters are kept and
	 * reported as INFO, known parameters go through validateMOParams, and a bad cable length or
	 * antenna delay is left unset and reported as ERROR.
	 */
	private GPSmo populateGPS(final RAMLManagedObject mo)
			throws EMException {
		final GPSmo gpsMO = myBuilderInterface.getGPSreference();
		List<RAMLList<?>> ramlItemLists = mo.getLists();

		for (RAMLList<?> itemList : ramlItemLists) {

			// Every list is cast to RAMLItemList, so any other RAMLList subtype throws
			// ClassCastException out of this method. Unknown lists are kept on the GPS object and
			// reported as INFO only.
			gpsMO.setUnKnItemList((RAMLItemList)itemList);
			
			myModifiedInfoList.add(new ModifiedSCFRowModel(
					CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
							moClassName.getGPS().getMoAttributeTagClassValueTypeStr(),
					CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
							itemList.getName(), CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
					ModifiedSCFRowModel.STATUS.INFO,
					CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
		}
		validateGPSParams(mo, gpsMO);

		gpsMO.setMyClassAtrb(moClassName.getGPS());
		gpsMO.setMyDistNameAtrb(mo.getDistName());
		gpsMO.setMyVersionAtrb(mo.getVersion());
		gpsMO.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo
				.getOperation()));

		try {
			// A missing or empty cable length leaves the field unset and records no row.
			if (null != mo.getParameter(GPSMoPnameValueEnum.GPS_CABLE_LENGTH
					.getGPSMoPnameValueTypeStr())
					&& (!"".equals(mo.getParameter(
							GPSMoPnameValueEnum.GPS_CABLE_LENGTH
									.getGPSMoPnameValueTypeStr()).getValue()))) {
				gpsMO.setGpsCableLength(GPSCableLengthTypeEnum
						.getGPSCableLengthMapping(mo
								.getParameter(
										GPSMoPnameValueEnum.GPS_CABLE_LENGTH
												.getGPSMoPnameValueTypeStr())
								.getValue()));
			}
		} catch (Exception e) {
			// Any exception from the cable length mapping is caught here, not only number parsing,
			// and it is also reported through setRNWResult.
			EMLogger.logError(e.getStackTrace().toString(), e);
			myModifiedInfoList.add(new ModifiedSCFRowModel(
					CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							moClassName.getGPS().getMoAttributeTagClassValueTypeStr(),
					CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					GPSMoPnameValueEnum.GPS_CABLE_LENGTH
							.getGPSMoPnameValueTypeStr(),
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
							ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			setRNWResult(mo.getDistName(), moClassName.getGPS().getMoAttributeTagClassValueTypeStr(),
					GPSMoPnameValueEnum.GPS_CABLE_LENGTH
							.getGPSMoPnameValueTypeStr(),
					GPSMoPnameValueEnum.GPS_CABLE_LENGTH
					.getGPSMoPnameValueTypeStr() + " has invalid value.");
		}
		try {
			if (null != mo.getParameter(GPSMoPnameValueEnum.GPS_TOTAL_ANTENNA_LINE_DELAY
							.getGPSMoPnameValueTypeStr())
					&& (!"".equals(mo.getParameter(
							GPSMoPnameValueEnum.GPS_TOTAL_ANTENNA_LINE_DELAY
								.getGPSMoPnameValueTypeStr()).getValue()))) {
				String gpsANTLDelay = mo.getParameter(GPSMoPnameValueEnum.GPS_TOTAL_ANTENNA_LINE_DELAY
						.getGPSMoPnameValueTypeStr()).getValue();
				// A value with non-digits or beyond int range goes to the catch below. That catch
				// records an ERROR row but, unlike the cable length, no RNW result.
				gpsMO.setGpsTotalAntennaLineDelay(Integer.parseInt(gpsANTLDelay));
			}
		} catch (NumberFormatException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			myModifiedInfoList.add(new ModifiedSCFRowModel(
					CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							moClassName.getGPS().getMoAttributeTagClassValueTypeStr(),
					CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					GPSMoPnameValueEnum.GPS_TOTAL_ANTENNA_LINE_DELAY
							.getGPSMoPnameValueTypeStr(),
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
									ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
		}
		
		return gpsMO;
	}
	
	/**
	 * Returns null when BTS security hardening is not supported, so callers must check the result.
	 * Otherwise each of the six parameters ends up with either the value read from the file or its
	 * default.
	 */
	private LUACmo populateLUAC(final RAMLManagedObject mo)
			throws EMException {
		LUACmo luacMO = null;
		if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.BTS_SECURITY_HARDENING)) {
			luacMO = myBuilderInterface.getLUACreference();
			validateLUACParams(mo, luacMO);

			luacMO.setMyClassAtrb(moClassName.getLUAC());
			luacMO.setMyDistNameAtrb(mo.getDistName());
			luacMO.setMyVersionAtrb(mo.getVersion());
			luacMO.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));

			try {

				if (null != mo.getParameter(LUACMoPnameValueEnum.BTS_FAILED_LOGIN_COUNTING_PERIOD.toString())) {
					// Short.parseShort throws for text, for an empty or null value, and for
					// anything outside -32768..32767. So "40000" ends in the IGNORED branch, while
					// "2000" parses and ends in the PARSED_AND_SAVED branch. Both get the default.
					short btsFailedLoginCountPeriod = Short.parseShort((mo
							.getParameter(LUACMoPnameValueEnum.BTS_FAILED_LOGIN_COUNTING_PERIOD.toString()))
							.getValue());

					// A parsed value outside 1..1440 is not stored. The helper records
					// INVALID_DATA and substitutes the default.
					if ((btsFailedLoginCountPeriod >= 1) && (btsFailedLoginCountPeriod <= 1440)) {
						luacMO.setBtsFailedLoginCountingPeriod(btsFailedLoginCountPeriod);
					} else {
						addErrorMessgaeDetailsForLUACParam(LUACMoPnameValueEnum.BTS_FAILED_LOGIN_COUNTING_PERIOD,
								ResourceBundleType.PROBLEM_TYPE_INVALID_DATA, ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED, mo, luacMO);
					}

				} else {
					addErrorMessgaeDetailsForLUACParam(LUACMoPnameValueEnum.BTS_FAILED_LOGIN_COUNTING_PERIOD,
							ResourceBundleType.PROBLEM_TYPE_MISSING, ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED, mo, luacMO);
				}

			} catch (NumberFormatException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				addErrorMessgaeDetailsForLUACParam(LUACMoPnameValueEnum.BTS_FAILED_LOGIN_COUNTING_PERIOD,
						ResourceBundleType.PROBLEM_TYPE_INVALID_DATA, ResourceBundleType.ACTION_TAKEN_IGNORED, mo, luacMO);
			}
			try {
				if (null != mo.getParameter(LUACMoPnameValueEnum.BTS_MAX_FAILED_LOGIN_ATTEMPTS.toString())) {
					// Byte.parseByte only accepts -128..127, so "200" is reported as IGNORED
					// rather than as out of range.
					byte btsMaxFailedLoginAttempts = Byte.parseByte(mo
							.getParameter(LUACMoPnameValueEnum.BTS_MAX_FAILED_LOGIN_ATTEMPTS
							.toString()).getValue());

					if ((btsMaxFailedLoginAttempts >= 0) && (btsMaxFailedLoginAttempts <= 10)) {
						luacMO.setBtsMaxfailedLoginAttempts(btsMaxFailedLoginAttempts);
					} else {
						addErrorMessgaeDetailsForLUACParam(LUACMoPnameValueEnum.BTS_MAX_FAILED_LOGIN_ATTEMPTS,
								ResourceBundleType.PROBLEM_TYPE_INVALID_DATA, ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED, mo, luacMO);
					}

				} else {
					addErrorMessgaeDetailsForLUACParam(LUACMoPnameValueEnum.BTS_MAX_FAILED_LOGIN_ATTEMPTS,
							ResourceBundleType.PROBLEM_TYPE_MISSING, ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED, mo, luacMO);
				}

			} catch (NumberFormatException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				addErrorMessgaeDetailsForLUACParam(LUACMoPnameValueEnum.BTS_MAX_FAILED_LOGIN_ATTEMPTS,
						ResourceBundleType.PROBLEM_TYPE_INVALID_DATA, ResourceBundleType.ACTION_TAKEN_IGNORED, mo, luacMO);
			}
			try {
				if (null != mo.getParameter(LUACMoPnameValueEnum.BTS_SESSION_LOGIN_DELAY.toString())) {
					short btsSessionLoginDelay = Short.parseShort(mo
							.getParameter(LUACMoPnameValueEnum.BTS_SESSION_LOGIN_DELAY
							.toString()).getValue());

					if ((btsSessionLoginDelay >= 1) && (btsSessionLoginDelay <= 10)) {
						luacMO.setBtsSessionLoginDelay(btsSessionLoginDelay);
					} else {
						addErrorMessgaeDetailsForLUACParam(LUACMoPnameValueEnum.BTS_SESSION_LOGIN_DELAY,
								ResourceBundleType.PROBLEM_TYPE_INVALID_DATA, ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED, mo, luacMO);
					}

				} else {
					addErrorMessgaeDetailsForLUACParam(LUACMoPnameValueEnum.BTS_SESSION_LOGIN_DELAY,
							ResourceBundleType.PROBLEM_TYPE_MISSING, ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED, mo, luacMO);
				}

			} catch (NumberFormatException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				addErrorMessgaeDetailsForLUACParam(LUACMoPnameValueEnum.BTS_SESSION_LOGIN_DELAY,
						ResourceBundleType.PROBLEM_TYPE_INVALID_DATA, ResourceBundleType.ACTION_TAKEN_IGNORED, mo, luacMO);
			}
			try {
				if (null != mo.getParameter(LUACMoPnameValueEnum.BTSACCOUNT_LOCKOUT_DURATION.toString())) {
					short btsAccountLockoutDuration = Short.parseShort(mo
							.getParameter(LUACMoPnameValueEnum.BTSACCOUNT_LOCKOUT_DURATION
							.toString()).getValue());

					if ((btsAccountLockoutDuration >= 1) && (btsAccountLockoutDuration <= 1440)) {
						luacMO.setBtsAccountLockoutDuration(btsAccountLockoutDuration);
					} else {
						addErrorMessgaeDetailsForLUACParam(LUACMoPnameValueEnum.BTSACCOUNT_LOCKOUT_DURATION,
								ResourceBundleType.PROBLEM_TYPE_INVALID_DATA, ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED, mo, luacMO);
					}
				} else {
					addErrorMessgaeDetailsForLUACParam(LUACMoPnameValueEnum.BTSACCOUNT_LOCKOUT_DURATION,
							ResourceBundleType.PROBLEM_TYPE_MISSING, ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED, mo, luacMO);
				}
			} catch (NumberFormatException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				addErrorMessgaeDetailsForLUACParam(LUACMoPnameValueEnum.BTSACCOUNT_LOCKOUT_DURATION,
						ResourceBundleType.PROBLEM_TYPE_INVALID_DATA, ResourceBundleType.ACTION_TAKEN_IGNORED, mo, luacMO);
			}
			try {
				if (null != mo.getParameter(LUACMoPnameValueEnum.EM_IDLE_SESSION_TIME.toString())) {
					short emIdleSessionTime = Short.parseShort(mo
							.getParameter(LUACMoPnameValueEnum.EM_IDLE_SESSION_TIME
							.toString()).getValue());

					if ((emIdleSessionTime >= 0) && (emIdleSessionTime <= 300)) {
						luacMO.setEmIdleSessionTime(emIdleSessionTime);
					} else {
						addErrorMessgaeDetailsForLUACParam(LUACMoPnameValueEnum.EM_IDLE_SESSION_TIME,
								ResourceBundleType.PROBLEM_TYPE_INVALID_DATA, ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED, mo, luacMO);
					}
				} else {
					addErrorMessgaeDetailsForLUACParam(LUACMoPnameValueEnum.EM_IDLE_SESSION_TIME,
							ResourceBundleType.PROBLEM_TYPE_MISSING, ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED, mo, luacMO);
				}
			} catch (NumberFormatException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				addErrorMessgaeDetailsForLUACParam(LUACMoPnameValueEnum.EM_IDLE_SESSION_TIME,
						ResourceBundleType.PROBLEM_TYPE_INVALID_DATA, ResourceBundleType.ACTION_TAKEN_IGNORED, mo, luacMO);
			}
			try {
				if (null != mo.getParameter(LUACMoPnameValueEnum.PASSWORD_AGEING
						.toString())) {
					short pwdAgeing = Short.parseShort(mo
							.getParameter(LUACMoPnameValueEnum.PASSWORD_AGEING
							.toString()).getValue());

					// Zero is accepted on its own, but 1 to 9 are rejected, so "5" is reported as
					// an error and replaced by the default 0.
					if (pwdAgeing == 0
							|| ((pwdAgeing >= 10) && (pwdAgeing <= 9999))) {
						luacMO.setPwdAgeing(pwdAgeing);
					} else {
						addErrorMessgaeDetailsForLUACParam(LUACMoPnameValueEnum.PASSWORD_AGEING,
								ResourceBundleType.PROBLEM_TYPE_INVALID_DATA, ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED, mo, luacMO);
					}
				} else {
					addErrorMessgaeDetailsForLUACParam(LUACMoPnameValueEnum.PASSWORD_AGEING,
							ResourceBundleType.PROBLEM_TYPE_MISSING, ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED, mo, luacMO);
				}
			} catch (NumberFormatException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				addErrorMessgaeDetailsForLUACParam(LUACMoPnameValueEnum.PASSWORD_AGEING,
						ResourceBundleType.PROBLEM_TYPE_INVALID_DATA, ResourceBundleType.ACTION_TAKEN_IGNORED, mo, luacMO);
			}
		} else {
			// Without the feature, the whole LUAC object is reported as unknown with ERROR and
			// REMOVED.
			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
					mo.getMOClass(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
					moClassName.getLUAC().getMoAttributeTagClassValueTypeStr(), CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
							ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));

			mo.removeParameter(moClassName.getLUAC().getMoAttributeTagClassValueTypeStr());
		}
		return luacMO;
	}

	/**
	 * Order matters here. The row and the RNW result are recorded first, and then the parameter is
	 * overwritten with its default, so the model never keeps the rejected value. The RNW text is
	 * the same whether the value was missing or invalid.
	 */
	private void addErrorMessgaeDetailsForLUACParam(LUACMoPnameValueEnum paramName, ResourceBundleType problemType,
			ResourceBundleType actionTakenType, final RAMLManagedObject mo, LUACmo luacMO) {
		myModifiedInfoList.add(new ModifiedSCFRowModel(
				CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
				moClassName.getLUAC().getMoAttributeTagClassValueTypeStr(),
				CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
				paramName.toString(), CommissioningUtil.getFromResourceBundle(problemType),
				ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(actionTakenType)));
		setRNWResult(mo.getDistName(), moClassName.getLUAC().getMoAttributeTagClassValueTypeStr(),
				paramName.toString(),
				paramName + " either missing or has invalid value. ");
		setDefalutValueForParam(paramName,luacMO);
	}
	
	/**
	 * Fallback values for LUAC parameters, applied after any missing, out-of-range or unparsable
	 * input. Each one lies inside the range its check accepts: 5 in 1..1440, 5 in 0..10, 1 in
	 * 1..10, 15 in 1..1440, 45 in 0..300, and 0 for password ageing. An enum constant without a
	 * case only logs and leaves the field as it was.
	 */
	private void setDefalutValueForParam(LUACMoPnameValueEnum paramName, LUACmo luacMO) {
		switch (paramName) {
		case BTS_FAILED_LOGIN_COUNTING_PERIOD:
			luacMO.setBtsFailedLoginCountingPeriod((short) 5);
			break;

		case BTS_MAX_FAILED_LOGIN_ATTEMPTS:
			luacMO.setBtsMaxfailedLoginAttempts((byte) 5);
			break;

		case BTS_SESSION_LOGIN_DELAY:
			luacMO.setBtsSessionLoginDelay((short) 1);
			break;
		case BTSACCOUNT_LOCKOUT_DURATION:
			luacMO.setBtsAccountLockoutDuration( (short) 15);
			break;
		
		case EM_IDLE_SESSION_TIME:
			luacMO.setEmIdleSessionTime((short) 45);
			break;

		case PASSWORD_AGEING:
			luacMO.setPwdAgeing((short) 0);
			break;

		default:
			EMLogger.logError("Invalid Parameter");
			break;
		}
	}
	
	
	/**
	 * Splits parameters by whether their name is a key in the metadata for this MO class. Unknown
	 * ones are stored on gpsMO and reported as INFO, and only the known ones are passed on for
	 * validation.
	 */
	private void validateGPSParams(RAMLManagedObject mo, GPSmo gpsMO) throws EMException {
		List<RAMLParameter> params = mo.getParameters();
		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();

		MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());

		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
		Set<String> paramSet = paramPropsMap.keySet();

		for (RAMLParameter param : params) {
			if (paramSet.contains(param.getName())) {
				validRamlParameterList.add(param);
			} else {
				myModifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						mo.getMOClass(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), param.getName(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
				gpsMO.setUnKnParameter(param);
			}
		}
		validateMOParams(validRamlParameterList, mo, paramSet, null);
	}

    /**
     * Validates all LUAC parameters; unknown ones are kept in the LUAC MO.
     *
     * @param mo
     *            reference to ManagedObject.
     * @param luacMO
     *            reference to LUACmo.
     * @throws EMException
     */
    public void validateLUACParams(RAMLManagedObject mo, LUACmo luacMO) throws EMException {

        List<RAMLParameter> params = mo.getParameters();
        ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
        MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
        HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
        // A parameter counts as known only if its name is an exact key in the metadata map for
        // this MO class.
        Set<String> paramSet = paramPropsMap.keySet();

        // Each parameter goes to exactly one place. Known names go to the validated list. Unknown
        // names are stored on luacMO so they are kept, and are reported as INFO with the
        // parsed-and-saved action.
        for (RAMLParameter param : params) {

            if (paramSet.contains(param.getName())) {
                validRamlParameterList.add(param);
            } else {
                myModifiedInfoList.add(new ModifiedSCFRowModel(
                                CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                mo.getMOClass(),
                                CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                param.getName(),
                                CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                                ModifiedSCFRowModel.STATUS.INFO,
                                CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                luacMO.setUnKnParameter(param);
            }
        }
        // Only known parameters are passed on for value validation, together with the full set of
        // known names.
        validateMOParams(validRamlParameterList, mo, paramSet, null);

    }

    /**
     * Sets BTSNE Timing Limit Hysteresis Multiplier attribute in BTS MO.
     *
     * @param mo
     *            ManagedObject.
     * @param btsNEMO
     *            BTSNEmo.
     */
    private void fillTimingLimitHysteresis(RAMLManagedObject mo, BTSNEmo btsNEMO) {

        EMLogger.logMethodEntry();
        // If the parameter is absent, the multiplier is left untouched and the absence is only
        // logged. A present parameter whose value is null gets the default and an ERROR row.
        if (null != mo
            .getParameter(BtsNeMoPnameValueType.TIMING_HYSTERESIS_MULTIPLIER.getBtsNeMoPnameValueTypeStr())) {
            String timingLimitHysteresis =
                mo.getParameter(BtsNeMoPnameValueType.TIMING_HYSTERESIS_MULTIPLIER.getBtsNeMoPnameValueTypeStr())
                    .getValue();
            if (null != timingLimitHysteresis) {
                // A non-numeric or empty value throws NumberFormatException out of this method.
                // Only a null value takes the default path.
                btsNEMO.setTimingLimitHysteresisMultiplier(Integer.valueOf(timingLimitHysteresis));
            } else {
                // The report row is skipped when no list is set, but the default below is still
                // applied.
                if (null != myModifiedInfoList) {
                    myModifiedInfoList.add(new ModifiedSCFRowModel(
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                        moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                        BtsNeMoPnameValueType.TIMING_HYSTERESIS_MULTIPLIER.getBtsNeMoPnameValueTypeStr(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                        ModifiedSCFRowModel.STATUS.ERROR,
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_DEFAULTS_ADDED)));

                }

                btsNEMO.setTimingLimitHysteresisMultiplier(100);
            }

        } else {
            EMLogger.logInfo("timingLimitHysteresis is not present in BTSNE MO.");
        }
        EMLogger.logMethodExit();
    }

    /**
     * Populates climate control profiling, ambientAirTempOffset, BTS sync
     * source, installation date and RXDS parameters of BTSNE MO.
     *
     * @param mo
     *            ManagedObject.
     * @param btsNEMO
     *            BTSNEmo.
     * @throws EMException
     */
    private void fillClimateCtrlProfToBTSNEmo(RAMLManagedObject mo, BTSNEmo btsNEMO) throws EMException {

        if (null != mo.getParameter(BtsNeMoPnameValueType.CLIMATE_CONTROL_PROFILING.getBtsNeMoPnameValueTypeStr())) {
            int compResult = 0;
            // If reading the BTS MIV version fails, the failure is logged and parsing goes on with
            // compResult at 0.
            try
            {
                EMUIController emUICtrl = (EMUIController) myBuilderInterface.getEMUIControllerReference();
                compResult = Float.compare(emUICtrl.getEMMainModelRef().getBtsMIVVersion(), 1.3f);
            }
            catch (Exception ex) {
                EMLogger.logError(ex.getStackTrace().toString(), ex);
            }
            String climateCtrl =
                mo.getParameter(BtsNeMoPnameValueType.CLIMATE_CONTROL_PROFILING.getBtsNeMoPnameValueTypeStr())
                    .getValue();
            // For an unrecognised value, climateControlProfiling is left unset. It is reported
            // twice: as an ERROR row with the ignored action, and as an RNW result under this MO's
            // distName.
            try {
                btsNEMO.setClimateControlProfiling(ClimateControlProfilingType.getTsc(climateCtrl));
            } catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                myModifiedInfoList.add(new ModifiedSCFRowModel(
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                        moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                        BtsNeMoPnameValueType.CLIMATE_CONTROL_PROFILING.getBtsNeMoPnameValueTypeStr(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                        ModifiedSCFRowModel.STATUS.ERROR,
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                setRNWResult(mo.getDistName(), mo.getMOClass(),
                    BtsNeMoPnameValueType.CLIMATE_CONTROL_PROFILING.getBtsNeMoPnameValueTypeStr(),
                    BtsNeMoPnameValueType.CLIMATE_CONTROL_PROFILING.getBtsNeMoPnameValueTypeStr() + " has invalid value.");
            }

        } else {
            EMLogger.logInfo("climateControlProfiling is not present in BTSNE MO.");
        }

        if (null != mo.getParameter(BtsNeMoPnameValueType.AMBIENT_AIR_TEMP_OFFSET.getBtsNeMoPnameValueTypeStr())) {
            String ambientTempCtrl =
                mo.getParameter(BtsNeMoPnameValueType.AMBIENT_AIR_TEMP_OFFSET.getBtsNeMoPnameValueTypeStr())
                    .getValue();
            // Null and empty values are both skipped with a log line, leaving ambientAirTempOffset
            // unset.
            if (null != ambientTempCtrl && (!"".equals(ambientTempCtrl))) {
                btsNEMO.setAmbientAirTempOffset(AmbientAirTempOffsetType.getTsc(ambientTempCtrl));
            } else {

                EMLogger.logInfo("ambientAirTempOffset is empty in BTSNE MO.");
            }
        } else {
            EMLogger.logInfo("ambientAirTempOffset is not present in BTSNE MO.");
        }
        /** BTS sync source */

        if (null != mo.getParameter(BtsNeMoPnameValueType.BTS_SYNC_SRC.getBtsNeMoPnameValueTypeStr())) {
            String btsTempSyncSource =
                mo.getParameter(BtsNeMoPnameValueType.BTS_SYNC_SRC.getBtsNeMoPnameValueTypeStr()).getValue();
            if (null != btsTempSyncSource && (!"".equals(btsTempSyncSource))) {

                try {
                    // For an unrecognised value, an RNW result is recorded, then an ERROR row with
                    // the defaults-added action. This method writes no sync source to btsNEMO in
                    // that case.
                    btsNEMO.setBtsSyncSource(BtsSyncSourceTypeEnum.getTsc(btsTempSyncSource));
                } catch (EMException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                    setRNWResult(mo.getDistName(), mo.getMOClass(),
                            BtsNeMoPnameValueType.BTS_SYNC_SRC.
                            getBtsNeMoPnameValueTypeStr(),
                            BtsNeMoPnameValueType.BTS_SYNC_SRC.
                            getBtsNeMoPnameValueTypeStr() + " has invalid value.");
                    myModifiedInfoList.add(new ModifiedSCFRowModel(
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                        moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                        BtsNeMoPnameValueType.BTS_SYNC_SRC.getBtsNeMoPnameValueTypeStr(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                        ModifiedSCFRowModel.STATUS.ERROR,
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_DEFAULTS_ADDED)));
                }
            } else {

                EMLogger.logInfo(" btsSyncSource is empty in BTSNE MO.");
            }

        } else {
            EMLogger.logInfo("btsSyncSource is not present in BTSNE MO.");
        }
        /**
         * Installation date
         */
        if (null != mo.getParameter(BtsNeMoPnameValueType.INSTALLATION_DATE.getBtsNeMoPnameValueTypeStr())) {
            String date =
                mo.getParameter(BtsNeMoPnameValueType.INSTALLATION_DATE.getBtsNeMoPnameValueTypeStr())
                    .getValue();
            // Only the empty string takes the else branch. Any other value is parsed with the
            // pattern dd-MMM-yyyy: two-digit day, three-letter month, four-digit year.
            if (!"".equals(date)) {
                Date myDate = new Date();
                myDate = DateUtility.parseDate(date, "dd-MMM-yyyy");
                btsNEMO.setInstallationDate(myDate);
            } else {
                EMLogger.logInfo("Installation Date is empty in BTSNE MO.");
                // An empty date is recorded only as an RNW result, with no report row, and
                // installationDate stays unset.
                setRNWResult(mo.getDistName(), mo.getMOClass(),
                        BtsNeMoPnameValueType.INSTALLATION_DATE.
                        getBtsNeMoPnameValueTypeStr(),
                        BtsNeMoPnameValueType.INSTALLATION_DATE.
                        getBtsNeMoPnameValueTypeStr() + " is empty in BTSNE MO.");
            }

        } else {
            EMLogger.logInfo("installationDate is not present in BTSNE MO.");
        }

        /* Populate RXDS value */
        if (null != mo.getParameter(BtsNeMoPnameValueType.RXDS_VALUE.getBtsNeMoPnameValueTypeStr())) {
            String rxdsValue =
                mo.getParameter(BtsNeMoPnameValueType.RXDS_VALUE.getBtsNeMoPnameValueTypeStr())
                    .getValue();
            // Unlike the EMException catches above, any Exception from the RXDS lookup is caught
            // here. rxdsValue stays unset and the problem is reported as an ERROR row plus an RNW
            // result.
            try {
                btsNEMO.setRxdsValue(RXDSType.getTsc(rxdsValue));
            } catch (Exception e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                myModifiedInfoList.add(new ModifiedSCFRowModel(
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                        moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                        BtsNeMoPnameValueType.RXDS_VALUE.getBtsNeMoPnameValueTypeStr(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                        ModifiedSCFRowModel.STATUS.ERROR,
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                setRNWResult(mo.getDistName(), mo.getMOClass(),
                    BtsNeMoPnameValueType.RXDS_VALUE.getBtsNeMoPnameValueTypeStr(),
                    BtsNeMoPnameValueType.RXDS_VALUE.getBtsNeMoPnameValueTypeStr() + " has invalid value.");
            }
        } else {
            EMLogger.logInfo("rxds is not present in BTSNE MO.");
        }

    }

    /**
     * Copies siteType into btsNEMO. A present parameter with a null or empty value stores the
     * empty string. An absent parameter leaves siteType untouched.
     */
    private void populateBTSNEsiteType(RAMLManagedObject mo, BTSNEmo btsNEMO) {
        if (null != mo.getParameter(BtsNeMoPnameValueType.SITE_TYPE.getBtsNeMoPnameValueTypeStr())) {
            String siteType =
                mo.getParameter(BtsNeMoPnameValueType.SITE_TYPE.getBtsNeMoPnameValueTypeStr())
                    .getValue();
            if (null != siteType && siteType.length() > 0) {
                btsNEMO.setSiteType(siteType);
            } else {
                btsNEMO.setSiteType("");
            }
        } else {
            EMLogger.logInfo("siteType is not present in BTSNE MO.");
        }
    }

    /**
     * Validate all SCFVER managed object parameters; unknown ones are kept in
     * the SCFVERmo.
     *
     * @param mo ManagedObject.
     * @param scfverMo SCFVermo.
     * @throws EMException
     */
    private void validateSCFVERParams(RAMLManagedObject mo, SCFVermo scfverMo) throws EMException {

        List<RAMLParameter> params = mo.getParameters();
        ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
        MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
        HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
        // Same known and unknown split as for LUAC. Unknown parameters are kept on the SCFVer
        // model and reported as INFO.
        Set<String> paramSet = paramPropsMap.keySet();

        for (RAMLParameter param : params) {
            if (paramSet.contains(param.getName())) {
                validRamlParameterList.add(param);
            } else {
                myModifiedInfoList.add(new ModifiedSCFRowModel(
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                        mo.getMOClass(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                        param.getName(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                        ModifiedSCFRowModel.STATUS.INFO,
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                scfverMo.setUnKnParameter(param);
            }
        }
        // Only parameters found in the SCFVER metadata are value-validated.
        validateMOParams(validRamlParameterList, mo, paramSet, null);
    }

    /**
     * Populates SCFVER MO.
     *
     * @param mo
     *            ManagedObject.
     * @return SCFVermo.
     * @throws EMException
     */
    private SCFVermo populateSCFVER(RAMLManagedObject mo) throws EMException {
        // Fills the SCFVermo instance handed out by the builder rather than creating a new one, so
        // the values land on the builder's object. Every item list under SCFVER is treated as
        // unknown: it is stored as-is and reported as INFO.
        List<RAMLList<?>> ramlItemLists;
        SCFVermo scfver;
        scfver = myBuilderInterface.getSCFVERReference();
        ramlItemLists = mo.getLists();
        for (RAMLList<?> itemList : ramlItemLists) {
            scfver.setUnKnItemList((RAMLItemList) itemList);
            myModifiedInfoList.add(new ModifiedSCFRowModel(
                CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
                moClassName.getSCFVER().getMoAttributeTagClassValueTypeStr(),
                CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
                itemList.getName(),
                CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                ModifiedSCFRowModel.STATUS.INFO,
                CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
        }

        // Lists are recorded before parameters are checked. Unknown parameters are kept in the
        // same object.
        validateSCFVERParams(mo, scfver);

        // The class, distName, version and operation attributes are copied from the RAML object so
        // the MO can be written back with the same identity.
        scfver.setMyClassAtrb(moClassName.getSCFVER());
        scfver.setMyDistNameAtrb(mo.getDistName());
        scfver.setMyVersionAtrb(mo.getVersion());
        scfver.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));

        // Filling major and minor versions

        try {
            // Integer.parseInt throws NumberFormatException for a null, empty or non-numeric
            // value. Any of these leaves scfMajorVersion unset and adds an invalid-data row with
            // the ignored action. An absent parameter is only logged.
            if (null != mo.getParameter(SCFVerMoPValueType.scfMajorVersion.getSCFVerMo())) {
                scfver.setScfMajorVersion(Integer.parseInt(mo.getParameter(SCFVerMoPValueType.scfMajorVersion
                    .getSCFVerMo()).getValue()));
            } else {
                EMLogger.logInfo("scfMajorVersion is not present in SCFVER MO.");
            }

        } catch (NumberFormatException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            myModifiedInfoList.add(new ModifiedSCFRowModel(
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                    moClassName.getSCFVER().getMoAttributeTagClassValueTypeStr(),
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                    SCFVerMoPValueType.scfMajorVersion.getSCFVerMo(),
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
        }
        // A separate try block, so a bad major version does not stop the minor version from being
        // read.
        try {
            if (null != mo.getParameter(SCFVerMoPValueType.scfMinorVersion.getSCFVerMo())) {
                scfver.setScfMinorVersion(Integer.parseInt(mo.getParameter(SCFVerMoPValueType.scfMinorVersion
                    .getSCFVerMo()).getValue()));
            } else {
                EMLogger.logInfo("scfMinorVersion is not present in SCFVER MO.");
            }
        } catch (NumberFormatException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            myModifiedInfoList.add(new ModifiedSCFRowModel(
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                    moClassName.getSCFVER().getMoAttributeTagClassValueTypeStr(),
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                    SCFVerMoPValueType.scfMinorVersion.getSCFVerMo(),
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
        }

        return scfver;
    }

    /**
     * Validate all BATBKP managed object parameters; unknown ones are kept in
     * the BBUmo.
     *
     * @param mo
     *            ManagedObject.
     * @param bbuMo
     *            reference to bbuMo.
     * @throws EMException
     */
    private void validateBATBKPParams(RAMLManagedObject mo, BBUmo bbuMo) throws EMException {

        List<RAMLParameter> params = mo.getParameters();
        ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
        MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
        HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
        // Same split as for LUAC. Unknown BATBKP parameters are kept on bbuMo and reported as
        // INFO, and only known ones are value-validated.
        Set<String> paramSet = paramPropsMap.keySet();

        for (RAMLParameter param : params) {

            if (paramSet.contains(param.getName())) {
                validRamlParameterList.add(param);
            } else {
                myModifiedInfoList.add(new ModifiedSCFRowModel(
                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                            mo.getMOClass(),
                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                            param.getName(),
                            CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                            ModifiedSCFRowModel.STATUS.INFO,
                            CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                bbuMo.setUnKnParameter(param);

            }
        }
        validateMOParams(validRamlParameterList, mo, paramSet, null);

    }

	/**
	 * Splits the MO's parameters by the metadata for its class. Only known ones reach
	 * validateMOParams; unknown ones are kept on treneMo and reported. cmDataProps and
	 * myModifiedInfoList must be set before this is called.
	 */
	protected void validateTRENEParams(final RAMLManagedObject mo, final TRENEmo treneMo) throws EMException {
		// Keep parameters known for this MO class; store the others as unknown
		List<RAMLParameter> params = mo.getParameters();
		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
		MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
		Set<String> paramSet = paramPropsMap.keySet();
		for (RAMLParameter param : params) {
			// Check if the parameter is known for this MO class.
			boolean isValidParam = paramSet.contains(param.getName());
			// Report unknown parameter(s).
			if (isValidParam == false) {
				// One INFO row per unknown parameter. Parsing goes on and the value is saved, not
				// dropped.
				myModifiedInfoList.add(
						new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
								mo.getMOClass(),
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
								param.getName(),
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
								ModifiedSCFRowModel.STATUS.INFO,
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
				// Store unknown parameter.
				treneMo.setUnKnParameter(param);
			} else {
				validRamlParameterList.add(param);
			}
		}
		// The full set of known names is passed, not only the names present in this MO.
		validateMOParams(validRamlParameterList, mo, paramSet, null);
	}


	/**
	 * Extracts information from BATBKP RAMLManagedObject and stores the same in
	 * the BBU data model.
	 */
	private BBUmo populateBATBKP(final RAMLManagedObject mo) throws EMException {
		// The builder's BBU object is filled in place, so the returned value is the same instance
		// the builder holds.
		BBUmo bbu = myBuilderInterface.getBBUReference();

		// Handle unknown item lists
		List<RAMLList<?>> ramlItemLists = mo.getLists();
		// Every list in a BATBKP MO is kept as unknown, since none is expected. Each is cast to
		// RAMLItemList, so a list of another RAMLList type fails with ClassCastException.
		for (RAMLList<?> itemList : ramlItemLists) {
			// Unknown list received; keep it.
			bbu.setUnKnItemList((RAMLItemList)itemList);
			// The row names the BATBKP class as the parent, because lists have no metadata of
			// their own here.
			myModifiedInfoList.add(
					new ModifiedSCFRowModel(
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
							moClassName.getBATBKP().getMoAttributeTagClassValueTypeStr(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
							itemList.getName(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
							ModifiedSCFRowModel.STATUS.INFO,
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
		}

		//Validate the parameters and populate unKnParams
		validateBATBKPParams(mo, bbu);

		// Populate class attribute.
		bbu.setMyClassAtrb(moClassName.getBATBKP());

		// Populate distname attribute.
		bbu.setMyDistNameAtrb(mo.getDistName());

		// Populate version attribute.
		bbu.setMyVersionAtrb(mo.getVersion());

		// Populate operation attribute.
		bbu.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));

		// Obtain unitType parameter in BATBKP Mo
		try {
			// Only the unitType step catches EMException: an unrecognised value gives an ERROR row
			// and is ignored, and the remaining fields are still read. An EMException from any
			// other step leaves the method.
			if (null != mo.getParameter(BatteryBackUpMoPnameValueType.UNIT_TYPE.getBatteryBackUpMoPnameValueTypeStr())) {
				String str = mo.getParameter(BatteryBackUpMoPnameValueType.UNIT_TYPE.getBatteryBackUpMoPnameValueTypeStr()).getValue();
				bbu.setUnitType(BBUUnitType.getTsc(str));
			} else {
				EMLogger.logInfo("unitType is not present in BATBKP MO.");
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			myModifiedInfoList.add(
					new ModifiedSCFRowModel(
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							moClassName.getBATBKP().getMoAttributeTagClassValueTypeStr(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							BatteryBackUpMoPnameValueType.UNIT_TYPE.getBatteryBackUpMoPnameValueTypeStr(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
							ModifiedSCFRowModel.STATUS.ERROR,
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
		}

		// Obtain serialNo parameter in BATBKP Mo
		if (null != mo.getParameter(BatteryBackUpMoPnameValueType.SERIAL_NO.getBatteryBackUpMoPnameValueTypeStr())) {
			bbu.setSerialNo(mo.getParameter(BatteryBackUpMoPnameValueType.SERIAL_NO.getBatteryBackUpMoPnameValueTypeStr()).getValue());
		} else {
			EMLogger.logInfo("serialNo is not present in BATBKP MO.");
		}

		// Obtain productType parameter in BATBKP Mo
		if (null != mo.getParameter(BatteryBackUpMoPnameValueType.PRODUCT_TYPE.getBatteryBackUpMoPnameValueTypeStr())) {
			String str = mo.getParameter(BatteryBackUpMoPnameValueType.PRODUCT_TYPE.getBatteryBackUpMoPnameValueTypeStr()).getValue();
			bbu.setProductType(str);
		} else {
			EMLogger.logInfo("productType is not present in BATBKP MO.");
		}

		// Obtain unitDesc parameter in BATBKP Mo
		if (null != mo.getParameter(BatteryBackUpMoPnameValueType.UNIT_DESC.getBatteryBackUpMoPnameValueTypeStr())) {
			String str = mo.getParameter(BatteryBackUpMoPnameValueType.UNIT_DESC.getBatteryBackUpMoPnameValueTypeStr()).getValue();
			bbu.setUnitDesc(str);
		} else {
			EMLogger.logInfo("unitDesc is not present in BATBKP MO.");
		}

		// Obtain Installation Date parameter in BATBKP Mo
		if (null != mo.getParameter(BatteryBackUpMoPnameValueType.UNIT_INSTALLATION_DATE.getBatteryBackUpMoPnameValueTypeStr())) {
			// A missing date is only logged, but an empty one is reported through setRNWResult.
			// Either way the model's date is left unset.
			String date = mo.getParameter(BatteryBackUpMoPnameValueType.UNIT_INSTALLATION_DATE.getBatteryBackUpMoPnameValueTypeStr()).getValue();
			// Valid date is expected
			if (!"".equals(date)) {
				Date myDate = new Date();
				//Parsing date with given format
				myDate = DateUtility.parseDate(date, "dd-MMM-yyyy");
				// A null from parseDate means the text did not match day-month-year with a
				// three-letter month and four-digit year. The failure goes to setRNWResult rather
				// than to myModifiedInfoList.
				if (null == myDate) {
					setRNWResult(mo.getDistName(), mo.getMOClass(),
							BatteryBackUpMoPnameValueType.UNIT_INSTALLATION_DATE.getBatteryBackUpMoPnameValueTypeStr(),
							BatteryBackUpMoPnameValueType.UNIT_INSTALLATION_DATE.getBatteryBackUpMoPnameValueTypeStr() + " is in incorrect format.");
				} else {
					bbu.setUnitInstallationDate(myDate);
				}
			} else {
				EMLogger.logInfo("Installation Date is empty in BATBKP MO.");
				setRNWResult(mo.getDistName(), mo.getMOClass(),
						BatteryBackUpMoPnameValueType.UNIT_INSTALLATION_DATE.getBatteryBackUpMoPnameValueTypeStr(),
						BatteryBackUpMoPnameValueType.UNIT_INSTALLATION_DATE.getBatteryBackUpMoPnameValueTypeStr() + " is empty in BATBKP MO.");
			}
		} else {
			EMLogger.logInfo("unitInstallationDate is not present in BATBKP MO.");
		}

		// Obtain Expiry Date parameter in BATBKP Mo
		if (null != mo.getParameter(BatteryBackUpMoPnameValueType.UNIT_EXPIRY_DATE.getBatteryBackUpMoPnameValueTypeStr())) {
			// Follows the same missing, empty and bad-format rules as the installation date.
			String date = mo.getParameter(BatteryBackUpMoPnameValueType.UNIT_EXPIRY_DATE.getBatteryBackUpMoPnameValueTypeStr()).getValue();
			// Valid date is expected
			if (!"".equals(date)) {
				Date myDate = new Date();
				//Parsing date with given format
				myDate = DateUtility.parseDate(date, "dd-MMM-yyyy");
				if (null == myDate) {
					setRNWResult(mo.getDistName(), mo.getMOClass(),
							BatteryBackUpMoPnameValueType.UNIT_EXPIRY_DATE.getBatteryBackUpMoPnameValueTypeStr(),
							BatteryBackUpMoPnameValueType.UNIT_EXPIRY_DATE.getBatteryBackUpMoPnameValueTypeStr() + " is in incorrect format.");
				} else {
					bbu.setUnitExpiryDate(myDate);
				}
			} else {
				EMLogger.logInfo("Expiry Date is empty in BATBKP MO.");
				setRNWResult(mo.getDistName(), mo.getMOClass(),
						BatteryBackUpMoPnameValueType.UNIT_EXPIRY_DATE.getBatteryBackUpMoPnameValueTypeStr(),
						BatteryBackUpMoPnameValueType.UNIT_EXPIRY_DATE.getBatteryBackUpMoPnameValueTypeStr() + " is empty in BATBKP MO.");
			}
		} else {
			EMLogger.logInfo("unitExpiryDate is not present in BATBKP MO.");
		}

		return bbu;
	}
	
	/**
	 * Fills the builder's TRENE object from one TRENE MO and returns that same reference. Each
	 * parameter is read in its own try block, so a bad value only skips that parameter and adds a
	 * row, and the others are still parsed. An absent parameter is only logged. Exceptions from
	 * validateTRENEParams, the operation lookup and the list handling are not caught and leave the
	 * method. myBuilderInterface, myModifiedInfoList and moClassName must all be non-null.
	 */
	protected TRENEmo populateTRENE(RAMLManagedObject mo) throws EMException {
		
		TRENEmo trene = myBuilderInterface.getTRENEReference();
		
		 //Get lists defined under the current MO.
		List<RAMLList<?>> ramlItemLists = mo.getLists();
		
		//The listed items are added to the unknown item list in TRENE.
		for(RAMLList<?> itemList : ramlItemLists) {
			
			// Lists have no typed field in TRENE, so each one is stored as an unknown item and
			// reported as an INFO row saying it was parsed and saved.
			trene.setUnKnItemList((RAMLItemList) itemList);
			
			myModifiedInfoList.add(new ModifiedSCFRowModel (
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
					moClassName.getTRENE().getMoAttributeTagClassValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
					itemList.getName(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
					ModifiedSCFRowModel.STATUS.INFO,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
		}
		
		// This runs before the class, distName, version and operation attributes below are copied
		// onto trene.
		validateTRENEParams(mo, trene);
		
		trene.setMyClassAtrb(moClassName.getTRENE());
		// Must stay ahead of the parameter blocks, because the icmpMode and pktFilterRule removals
		// pass trene.getMyDistNameAtrb() to setRNWResult.
		trene.setMyDistNameAtrb(mo.getDistName());
		trene.setMyVersionAtrb(mo.getVersion());
		trene.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
		
			
		/*
		 * piuType
		 */
		try {
			if(null != (mo.getParameter(TrasmissionNeMoPnameValueType.PIU_TYPE.getTrasmissionNeMoPnameValueTypeStr()))){
				String str = mo.getParameter(TrasmissionNeMoPnameValueType.PIU_TYPE.getTrasmissionNeMoPnameValueTypeStr()).getValue();
				trene.setPiuType(PIUType.getTsc(str));
			}
			else{
				EMLogger.logInfo("piuType is not present in TRENE MO.");
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString() ,e);
			myModifiedInfoList.add(new ModifiedSCFRowModel (
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
					moClassName.getTRENE().getMoAttributeTagClassValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					TrasmissionNeMoPnameValueType.PIU_TYPE.getTrasmissionNeMoPnameValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
					ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
		}
		
		/*
		 * abisSignalTiming
		 */
		try {
			if(null != (mo.getParameter(TrasmissionNeMoPnameValueType.ABIS_SIGNAL_TIMING.getTrasmissionNeMoPnameValueTypeStr()))){
				
				String str = mo.getParameter(TrasmissionNeMoPnameValueType.ABIS_SIGNAL_TIMING.getTrasmissionNeMoPnameValueTypeStr()).getValue();
				trene.setAbisSignalTimingType(AbisSignalTimingType.getTsc(str));
			}
			else{
				EMLogger.logInfo("abisSignalTiming is not present in TRENE MO.");
			}
		} catch (EMException e) {			
			EMLogger.logError(e.getStackTrace().toString() ,e);
			myModifiedInfoList.add(new ModifiedSCFRowModel (
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
					moClassName.getTRENE().getMoAttributeTagClassValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					TrasmissionNeMoPnameValueType.ABIS_SIGNAL_TIMING.getTrasmissionNeMoPnameValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
					ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
		}
		
		/*
		 * abisMappingDownloadEnabled
		 */
		if(isBTSSupportAbisSignalMapping()){
			// When the BTS lacks Abis signal mapping support, this parameter is neither read nor
			// removed; it stays in the MO as it was.
			try {
				if(null != (mo.getParameter(TrasmissionNeMoPnameValueType.ABIS_MAPPING_DOWNLOAD.getTrasmissionNeMoPnameValueTypeStr()))){
					
					String str = mo.getParameter(TrasmissionNeMoPnameValueType.ABIS_MAPPING_DOWNLOAD.getTrasmissionNeMoPnameValueTypeStr()).getValue();
					trene.setAbisMappingDownloadEnabled(DownloadAbisMappingStatusType.getTsc(str));
				}
				else{
					EMLogger.logInfo("abisMappingDownload is not present in TRENE MO.");
				}
			} catch (EMException e) {			
				EMLogger.logError(e.getStackTrace().toString() ,e);
				// Unlike the other parameters, an unreadable value here is reported with INFO
				// status, not ERROR.
				myModifiedInfoList.add(new ModifiedSCFRowModel (
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						moClassName.getTRENE().getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						TrasmissionNeMoPnameValueType.ABIS_MAPPING_DOWNLOAD.getTrasmissionNeMoPnameValueTypeStr(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
						ModifiedSCFRowModel.STATUS.INFO,
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			}
		}
		
		
		/*
		 * pweOrtdmMode
		 */
		
		try {
			String str="";
			if(null != (mo.getParameter(TrasmissionNeMoPnameValueType.PWEORTDMMODE.getTrasmissionNeMoPnameValueTypeStr()))){
				str = mo.getParameter(TrasmissionNeMoPnameValueType.PWEORTDMMODE.getTrasmissionNeMoPnameValueTypeStr()).getValue();
				
				// Sets the same mode type as trsMode does below. If both parameters are present,
				// the trsMode value wins because it is applied later.
				trene.setMyModeType(ModeType.getModeType(str));
			}
			else{
				EMLogger.logInfo("Mode is not present in TRENE MO.");
			}
		} catch (EMException e) {
			
			EMLogger.logError(e.getStackTrace().toString() ,e);
			myModifiedInfoList.add(new ModifiedSCFRowModel (
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
					moClassName.getTRENE().getMoAttributeTagClassValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					TrasmissionNeMoPnameValueType.PWEORTDMMODE.getTrasmissionNeMoPnameValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
					ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			
		}
		
		
		/*
		 * icmpMode
		 */
		/*
		 * icmpMode is parsed unless trsmode is PAoTDMMode without
		 * PAoTDM ICMP support; otherwise it is removed from the MO.
		 */
		try {
			String str = "";
			// The check uses the trsmode field, which this method never assigns. It is not the
			// trsMode value parsed from this MO further down. Reordering the blocks does not
			// change which mode is tested.
			if(null != (mo.getParameter(TrasmissionNeMoPnameValueType.ICMPMODE.getTrasmissionNeMoPnameValueTypeStr())) && 
					(trsmode != ModeType.PAoTDMMode || InstanceCreator.isFeatureSupported(FeatureTypeEnum.PAoTDM_ICMP_SUPPORTED) ) ){
			
				str = mo.getParameter(TrasmissionNeMoPnameValueType.ICMPMODE.getTrasmissionNeMoPnameValueTypeStr()).getValue();
				trene.setIcmpMode(IcmpModeType.getTsc(str));
				
			}
			else{
				// The parameter is present but not allowed in the current mode. It is reported as
				// an ERROR row, removed from the MO and recorded through setRNWResult, so it does
				// not stay in the MO.
				if(null != (mo.getParameter(TrasmissionNeMoPnameValueType.ICMPMODE.getTrasmissionNeMoPnameValueTypeStr()))){
					
					myModifiedInfoList.add(new ModifiedSCFRowModel (
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							moClassName.getTRENE().getMoAttributeTagClassValueTypeStr(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							TrasmissionNeMoPnameValueType.ICMPMODE.getTrasmissionNeMoPnameValueTypeStr(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
							ModifiedSCFRowModel.STATUS.ERROR,
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
					
					mo.removeParameter(TrasmissionNeMoPnameValueType.ICMPMODE.getTrasmissionNeMoPnameValueTypeStr());
					setRNWResult(trene.getMyDistNameAtrb(), moClassName.getTRENE().
							getMoAttributeTagClassValueTypeStr(), TrasmissionNeMoPnameValueType.ICMPMODE.toString(),
									TrasmissionNeMoPnameValueType.ICMPMODE.toString() + " has invalid value.");
				}
				
				EMLogger.logInfo("icmpMode is not present in TRENE MO.");
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString() ,e);
			myModifiedInfoList.add(new ModifiedSCFRowModel (
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
					moClassName.getTRENE().getMoAttributeTagClassValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					TrasmissionNeMoPnameValueType.ICMPMODE.getTrasmissionNeMoPnameValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
					ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
		}
		
		/*
		 * activeEthernetPort
		 */
		try {
			if(null != (mo.getParameter(TrasmissionNeMoPnameValueType.ACTIVE_ETHERNET_PORT.getTrasmissionNeMoPnameValueTypeStr()))){
				
				String str = mo.getParameter(TrasmissionNeMoPnameValueType.ACTIVE_ETHERNET_PORT.getTrasmissionNeMoPnameValueTypeStr()).getValue();
				trene.setActiveEthernetPort(ActiveEthernetPortEnum.getActiveEthernetPortEnum(str));
			}
			else{
				EMLogger.logInfo("activeEthernetPort is not present in TRENE MO.");
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString() ,e);
			myModifiedInfoList.add(new ModifiedSCFRowModel (
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
					moClassName.getTRENE().getMoAttributeTagClassValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					TrasmissionNeMoPnameValueType.ACTIVE_ETHERNET_PORT.getTrasmissionNeMoPnameValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
					ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
		}
			
		
		/*
		 * trsMode
		 */
		try {
			// trsMode is parsed after the icmpMode block and before the pktFilterRule block, but
			// neither of those checks reads this value.
			if(null != (mo.getParameter(TrasmissionNeMoPnameValueType.TRSMODE.getTrasmissionNeMoPnameValueTypeStr()))){
				
				String str = mo.getParameter(TrasmissionNeMoPnameValueType.TRSMODE.getTrasmissionNeMoPnameValueTypeStr()).getValue();
				trene.setMyModeType(ModeType.getModeType(str));
				//Storing the value of trsmode in util structure.
				TransmissionUtilities.setMyModeType(ModeType.getModeType(str));
			}
			else{
				
					EMLogger.logInfo("trsMode is not present in TRENE MO.");
			}
		} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString() ,e);
				myModifiedInfoList.add(new ModifiedSCFRowModel (
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						moClassName.getTRENE().getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						TrasmissionNeMoPnameValueType.TRSMODE.getTrasmissionNeMoPnameValueTypeStr(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
						ModifiedSCFRowModel.STATUS.ERROR,
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			}
			
		
		/*
		 * pktFilterRule
		 */
		try {
			String str = "";
			// Unlike icmpMode, there is no feature exception here: in PAoTDMMode this parameter is
			// always treated as invalid and removed.
			if(null != (mo.getParameter(TrasmissionNeMoPnameValueType.PKTFILTERRULE.getTrasmissionNeMoPnameValueTypeStr())) && 
					(trsmode != ModeType.PAoTDMMode)){
			
				str = mo.getParameter(TrasmissionNeMoPnameValueType.PKTFILTERRULE.getTrasmissionNeMoPnameValueTypeStr()).getValue();
				trene.setPktFilterRule(str);
			}
			else{
				//If the element is invalid, remove it from mo
				if(null != (mo.getParameter(TrasmissionNeMoPnameValueType.PKTFILTERRULE.getTrasmissionNeMoPnameValueTypeStr()))){
					
					myModifiedInfoList.add(new ModifiedSCFRowModel (
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							moClassName.getTRENE().getMoAttributeTagClassValueTypeStr(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							TrasmissionNeMoPnameValueType.PKTFILTERRULE.getTrasmissionNeMoPnameValueTypeStr(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
							ModifiedSCFRowModel.STATUS.ERROR,
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
					
					// Removing it from the MO means later handling of this MO no longer sees
					// pktFilterRule.
					mo.removeParameter(TrasmissionNeMoPnameValueType.PKTFILTERRULE.getTrasmissionNeMoPnameValueTypeStr());
					setRNWResult(trene.getMyDistNameAtrb(), moClassName.getTRENE().
							getMoAttributeTagClassValueTypeStr(), TrasmissionNeMoPnameValueType.PKTFILTERRULE.toString(),
									TrasmissionNeMoPnameValueType.PKTFILTERRULE.toString() + " has invalid value.");
				}
				
				EMLogger.logInfo("pktFilterRule is not present in TRENE MO.");
			}
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString() ,e);
			myModifiedInfoList.add(new ModifiedSCFRowModel (
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
					moClassName.getTRENE().getMoAttributeTagClassValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					TrasmissionNeMoPnameValueType.PKTFILTERRULE.getTrasmissionNeMoPnameValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
					ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
		}
		
		/*
		 * icmpRedirectEnabled
		 */
		try {
			
			// The raw string is stored as is; no conversion happens here, so only failures raised
			// by the setter are caught.
			if(null != (mo.getParameter(TrasmissionNeMoPnameValueType.ICMP_REDIRECT.getTrasmissionNeMoPnameValueTypeStr()))){
				String str = mo.getParameter(TrasmissionNeMoPnameValueType.ICMP_REDIRECT.getTrasmissionNeMoPnameValueTypeStr()).getValue();
				trene.setIcmpRedirectEnabled(str);
			}
			else{
				EMLogger.logInfo("icmpRedirectEnabled is not present in TRENE MO.");
			}
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString() ,e);
			myModifiedInfoList.add(new ModifiedSCFRowModel (
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
					moClassName.getTRENE().getMoAttributeTagClassValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					TrasmissionNeMoPnameValueType.ICMP_REDIRECT.getTrasmissionNeMoPnameValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
					ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
		}
		
		/*
		 * ipRoutingViaLmpEnabled
		 */
		try {
			
			if(null != (mo.getParameter(TrasmissionNeMoPnameValueType.IP_ROUTING_VIA_LMP.getTrasmissionNeMoPnameValueTypeStr()))){
				String str = mo.getParameter(TrasmissionNeMoPnameValueType.IP_ROUTING_VIA_LMP.getTrasmissionNeMoPnameValueTypeStr()).getValue();
				trene.setIpRoutingViaLmpEnabled(str);
			}
			else{
				EMLogger.logInfo("ipRoutingViaLmpEnabled is not present in TRENE MO.");
			}
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString() ,e);
			myModifiedInfoList.add(new ModifiedSCFRowModel (
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
					moClassName.getTRENE().getMoAttributeTagClassValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					TrasmissionNeMoPnameValueType.IP_ROUTING_VIA_LMP.getTrasmissionNeMoPnameValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
					ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
		}
		
		/*
		 * publicLmpIpAddress
		 */
		try {
			
			if(null != (mo.getParameter(TrasmissionNeMoPnameValueType.PUBLIC_LMP_IP.getTrasmissionNeMoPnameValueTypeStr()))){
				String str = mo.getParameter(TrasmissionNeMoPnameValueType.PUBLIC_LMP_IP.getTrasmissionNeMoPnameValueTypeStr()).getValue();
				trene.setPublicLmpIpAddress(str);
			}
			else{
				EMLogger.logInfo("publicLmpIpAddress is not present in TRENE MO.");
			}
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString() ,e);
			myModifiedInfoList.add(new ModifiedSCFRowModel (
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
					moClassName.getTRENE().getMoAttributeTagClassValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					TrasmissionNeMoPnameValueType.PUBLIC_LMP_IP.getTrasmissionNeMoPnameValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
					ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
		}
		
		/*
		 * publicLmpSubnetMask
		 */
		try {
			
			if(null != (mo.getParameter(TrasmissionNeMoPnameValueType.PUBLIC_LMP_SUBNETMASK.getTrasmissionNeMoPnameValueTypeStr()))){
				String str = mo.getParameter(TrasmissionNeMoPnameValueType.PUBLIC_LMP_SUBNETMASK.getTrasmissionNeMoPnameValueTypeStr()).getValue();
				trene.setPublicLmpSubnetMask(Integer.parseInt(str));
			}
			else{
				EMLogger.logInfo("publicLmpSubnetMask is not present in TRENE MO.");
			}
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString() ,e);
			myModifiedInfoList.add(new ModifiedSCFRowModel (
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
					moClassName.getTRENE().getMoAttributeTagClassValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					TrasmissionNeMoPnameValueType.PUBLIC_LMP_SUBNETMASK.getTrasmissionNeMoPnameValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
					ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
		}
		
		// Runs only after every parameter above has been applied to trene, and is skipped entirely
		// in snapshot mode.
		if(!isSnapshotMode()){
			validateLeanGSMAndSatelliteAbis(trene);
		}
		
		// Returns the builder's own TRENE object, already changed in place, rather than a copy.
		return trene;
	}
    

    
    /**
     * This is the check for MO classes without item lists. Top-level parameters not in the valid
     * set get a warning row and are kept on the MO as unknown. Item lists are not inspected here.
     * validateMOParams then gets only the known parameters, with no item.
     */
    private void validateMO(RAMLManagedObject ramlMO, MOBase mo) throws EMException {
        Set<String> paramSet = getValidParameters(ramlMO.getMOClass());

        List<RAMLParameter> params = ramlMO.getParameters();
        ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
        for (RAMLParameter param : params) {
            if (paramSet.contains(param.getName())) {
                validRamlParameterList.add(param);
            } else {
                ModifiedSCFRowModel warning = getWarningForUnknownParam(ramlMO.getMOClass(), param.getName());
                myModifiedInfoList.add(warning);
                mo.setUnKnParameter(param);
                
                // TODO Add IGNORE status tag to this parameter
            }
        }

        validateMOParams(validRamlParameterList, ramlMO, paramSet, null);


    }

    private SCTPmo populateSCTP(RAMLManagedObject ramlMO) throws EMException
    {
        	
    		
    		SCTPmo sctpMo = myBuilderInterface.getSCTPReference();

		    // Validation runs before the mediator, so unknown parameters are already attached to
		    // the MO when it is populated.
		    validateMO(ramlMO, sctpMo);

            return moMediator.populateMO(ramlMO, sctpMo);

    }
    
    private IPRoutesMO populateIPRoutes(RAMLManagedObject ramlMO) throws EMException{
    	
    	IPRoutesMO ipRoutesMo = myBuilderInterface.getIPRoutesMOReference();

	   
    	validateIPRoutesMO(ramlMO, ipRoutesMo);

    	return ipRoutesMOMediator.populateMO(ramlMO, ipRoutesMo);

    }

    private PATransportMo populatePATransport(RAMLManagedObject ramlMO) throws EMException
    {

	    PATransportMo pabtrsMO = myBuilderInterface.getPATMOReference();

	    validatePATransportMO(ramlMO, pabtrsMO);

	    return PATransportmoMediator.populateMO(ramlMO, pabtrsMO);

    }


	/**
	 * Parameters from the two recognised lists are merged with the top-level parameters, so every
	 * name is checked against one valid set. Any other list is stored on the MO as an unknown item
	 * list.
	 */
	private void validatePATransportMO(RAMLManagedObject ramlMO, PATransportMo pabtrsMo) throws EMException 
	{
		
		 	Set<String> paramSet = getValidParameters(ramlMO.getMOClass());

	        List<RAMLParameter> params = ramlMO.getParameters();
	        
	        List<RAMLList<?>> ramlItemLists = ramlMO.getLists();
	        	        
	        for (RAMLList<?> itmLst : ramlItemLists) 
	        {
	        	
				if (itmLst.getName().equalsIgnoreCase(ListNamesType.MLPPPallocations.getListNamesTypeStr())
						|| itmLst.getName().equalsIgnoreCase(ListNamesType.bundleRouteIpAddress.getListNamesTypeStr())) {
	        		
					List<RAMLItem> itemList = itmLst.getListObjects();
					// an invalid bundleSB is reported only once per list
					boolean noErrorr_inPABTRS = false;
								        	
					for (int itemIndex = 0; itemIndex < itemList.size(); itemIndex++) {
	        			
						RAMLItem ramlItem = itemList.get(itemIndex);
	        			params.addAll(ramlItem.getParameters());
						if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2788)) {

							// This map is built per item. If a name repeats within one item, the
							// last value wins.
							Map<String, String> bundleMapId = new HashMap<String, String>();
							for (RAMLParameter ramlp : ramlItem.getParameters()) {
	        				
								bundleMapId.put(ramlp.getName(), ramlp.getValue());
	        				
							}
							
							// This is an exact string comparison. Any value other than "11",
							// including one with spaces around it, counts as invalid. The item's
							// parameters are still merged above either way.
							if (!bundleMapId.get("bundleSB").equals( "11") && !noErrorr_inPABTRS) {
								myModifiedInfoList.add(new ModifiedSCFRowModel(
										CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
										moClassName.getPABTRS().getMoAttributeTagClassValueTypeStr(),
										CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
										PATransportMOPnameValueType.BUNDLE_SB.toString(),
										CommissioningUtil
												.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
										ModifiedSCFRowModel.STATUS.ERROR,
										CommissioningUtil
												.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));

								setRNWResult(ramlMO.getDistName(), moClassName.getPABTRS().getMoAttributeTagClassValueTypeStr(),
										PATransportMOPnameValueType.BUNDLE_SB.toString(),
										PATransportMOPnameValueType.BUNDLE_SB.toString() + " has invalid value.");

								noErrorr_inPABTRS = true;
	        				
	        				}
	        			
						}
	        	}
			}
			else
			{
				// This cast assumes every list on the MO is a RAMLItemList.
				pabtrsMo.setUnKnItemList((RAMLItemList) itmLst);
			}
			
			}


	        ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();

	        for (RAMLParameter param : params) {
	            if (paramSet.contains(param.getName())) {
	                validRamlParameterList.add(param);
	            } else {
	                ModifiedSCFRowModel warning = getWarningForUnknownParam(ramlMO.getMOClass(), param.getName());
	                myModifiedInfoList.add(warning);
	                pabtrsMo.setUnKnParameter(param);
	                // TODO Add IGNORE status tag to this parameter
	            }
	        }
	        
	        validateMOParams(validRamlParameterList, ramlMO, paramSet, null);
	
	}
	
	
	private void validateIPRoutesMO(RAMLManagedObject ramlMO, IPRoutesMO ipRoutesMo) throws EMException {
    	
        Set<String> paramSet = getValidParameters(ramlMO.getMOClass());

        List<RAMLParameter> params = ramlMO.getParameters();
        
        List<RAMLList<?>> ramlItemLists = ramlMO.getLists();
        
        // With no item lists, nothing is filtered or passed to validateMOParams for this MO.
        if (ramlItemLists != null && ramlItemLists.size() > 0) {
        
        	for (RAMLList<?> itmLst : ramlItemLists) 
	        {
	        	
        		if (itmLst.getName().equalsIgnoreCase(ListNamesType.ipRoutingList.getListNamesTypeStr())){
	        		
	        		List<RAMLItem> itemList = itmLst.getListObjects();
	        	
	        		for (int itemIndex = 0; itemIndex < itemList.size(); itemIndex++) {
	        			
	        			RAMLItem ramlItem = itemList.get(itemIndex);
	        			
	        			params.addAll(ramlItem.getParameters());
	        			
	        		}
	        	
	        	}
        		
        		else {
        			ipRoutesMo.setUnKnItemList((RAMLItemList) itmLst);
        		}
	        	
	        }
	
	        ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
	
	        // Unlike the other validators, unknown names here are dropped with no warning row and
	        // are not stored on the MO.
	        for (RAMLParameter param : params) {
	            if (paramSet.contains(param.getName())) {
	                validRamlParameterList.add(param);
	            }
	        }
	
	        validateMOParams(validRamlParameterList, ramlMO, paramSet, null);
        }
    }
	
	
	 private ETHOAMMo populateETHOAMMo(RAMLManagedObject ramlMO) throws EMException
	 {

		    ETHOAMMo ethoamMo = myBuilderInterface.getETHOAMMoReference();
		    validateETHOAMMo(ramlMO, ethoamMo);
		    return ethoamMoMediator.populateETHOAMMo(ramlMO, ethoamMo);
	 }
	 
	 private void validateETHOAMMo(RAMLManagedObject ramlMO, ETHOAMMo ethoamMO) throws EMException
	    {
	    	
	    	Set<String> paramSet = getValidParameters(ramlMO.getMOClass());

	        List<RAMLParameter> params = ramlMO.getParameters();
	        List<RAMLList<?>> ramlItemLists = ramlMO.getLists();
	        for (RAMLList<?> itemLst : ramlItemLists) 
	        {
	        	
	        	// Only MEG and MEP settings lists are merged for checking. Other lists are stored
	        	// on the MO as unknown.
	        	if(itemLst.getName().equalsIgnoreCase(ListNamesType.MEG_SETTINGS.getListNamesTypeStr())
			               || itemLst.getName().equalsIgnoreCase(ListNamesType.MEP_SETTINGS.getListNamesTypeStr())){
	        		List<RAMLItem> itemList = itemLst.getListObjects();
	            	
	            	for (int itemIndex = 0; itemIndex < itemList.size(); itemIndex++) {
	        			
	        			RAMLItem ramlItem = itemList.get(itemIndex);
	        			
	        			params.addAll(ramlItem.getParameters());
	        		}
	        	
	        	}
	        	
	     		else {
	     			ethoamMO.setUnKnItemList((RAMLItemList) itemLst);
	     		}
	        	
	        }
	        
	        ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
	        
	        for (RAMLParameter param : params) {
	            if (paramSet.contains(param.getName())) {
	                validRamlParameterList.add(param);
	            } else {
	                ModifiedSCFRowModel warning = getWarningForUnknownParam(ramlMO.getMOClass(), param.getName());
	                myModifiedInfoList.add(warning);
	                ethoamMO.setUnKnParameter(param);
	            }
	        }

	        validateMOParams(validRamlParameterList, ramlMO, paramSet, null);
	    }
	 private ETHQOSmo populateETHQOSMo(RAMLManagedObject ramlMO) throws EMException
	 {

		    ETHQOSmo ethQOSMo = myBuilderInterface.getETHQOSMoReference();
		    validateETHQOSMo(ramlMO, ethQOSMo);
		    return ethQOSMoMediator.populateETHQOSMo(ramlMO,ethQOSMo);
	 }
    private void validateETHQOSMo(RAMLManagedObject ramlMO,ETHQOSmo ethQOSMo) throws EMException
	    {
	    	
	    	Set<String> paramSet = getValidParameters(ramlMO.getMOClass());

	        List<RAMLParameter> params = ramlMO.getParameters();
	        List<RAMLList<?>> ramlItemLists = ramlMO.getLists();
	        for (RAMLList<?> itemLst : ramlItemLists) 
	        {
	        	
	        	if(itemLst.getName().equalsIgnoreCase(ListNamesType.VLAN_ID_TRAFFIC_CLASS_MAPPING_LIST.getListNamesTypeStr())
			               || itemLst.getName().equalsIgnoreCase(ListNamesType.PBITS_TRAFFIC_CLASS_MAPPING_LIST.getListNamesTypeStr()) 
			               || itemLst.getName().equalsIgnoreCase(ListNamesType.DSCP_TRAFFIC_CLASS_MAPPING_LIST.getListNamesTypeStr())){
	        		List<RAMLItem> itemList = itemLst.getListObjects();
	            	
	            	for (int itemIndex = 0; itemIndex < itemList.size(); itemIndex++) {
	        			
	        			RAMLItem ramlItem = itemList.get(itemIndex);
	        			
	        			params.addAll(ramlItem.getParameters());
	        		}
	        	
	        	}
	        	
	     		else {
	     			ethQOSMo.setUnKnItemList((RAMLItemList) itemLst);
	     		}
	        	
	        }
	        
	        ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
	        
	        for (RAMLParameter param : params) {
	            if (paramSet.contains(param.getName())) {
	                validRamlParameterList.add(param);
	            } else {
	                ModifiedSCFRowModel warning = getWarningForUnknownParam(ramlMO.getMOClass(), param.getName());
	                myModifiedInfoList.add(warning);
	                ethQOSMo.setUnKnParameter(param);
	            }
	        }
	        // The list names are removed only after filtering, so validateMOParams is not given
	        // the three list names as plain parameters it should expect.
	        paramSet.remove(ListNamesType.VLAN_ID_TRAFFIC_CLASS_MAPPING_LIST.getListNamesTypeStr());
	   	    paramSet.remove(ListNamesType.PBITS_TRAFFIC_CLASS_MAPPING_LIST.getListNamesTypeStr());
	   	    paramSet.remove(ListNamesType.DSCP_TRAFFIC_CLASS_MAPPING_LIST.getListNamesTypeStr());
	        
	        validateMOParams(validRamlParameterList, ramlMO, paramSet, null);
	    }
	 private SSEPlaneMO populateSSE(RAMLManagedObject ramlMO) throws EMException
	 {

		    SSEPlaneMO sseMo = myBuilderInterface.getSSEReference();

		 	// If this list is absent, a missing-list ERROR row is added but population still goes
		 	// ahead. remove(null) below then leaves the other lists as they are.
		 	RAMLItemList ramlSSESettingsList = (RAMLItemList) ramlMO.getList(ListNamesType.SSEPlaneList.getListNamesTypeStr());

	        List<RAMLList<?>> ramlItemLists = ramlMO.getLists();

			if (ramlSSESettingsList != null) {

	        	validateSSESettingsList(ramlSSESettingsList, ramlMO, sseMo);
        	} else {
				myModifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
						ramlMO.getMOClass(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
						ListNamesType.SSEPlaneList.getListNamesTypeStr(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING), ModifiedSCFRowModel.STATUS.ERROR,
						CommissioningUtil.getFromResourceBundle(
								ResourceBundleType.RECOVERY_ACTION_ADD_PARAM_BY_MANUAL_COMM)));
			}
		
	        // The settings list is taken out first so that only the remaining lists are stored as
	        // unknown.
	        ramlItemLists.remove(ramlSSESettingsList);

	        for (RAMLList<?> itemList : ramlItemLists) {
		     
	            sseMo.setUnKnItemList((RAMLItemList) itemList);
		     
	        }

		    return sseMOMediator.populateMO(ramlMO, sseMo);

	 }

	 private void validateSSESettingsList(RAMLItemList list, RAMLManagedObject ramlMO, SSEPlaneMO sseMo) throws EMException
	    {
        // This list is created once, before the item loop, so each validateMOParams call also
        // receives the parameters gathered from earlier items.
        ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
	        MOProperties moProps = cmDataProps.getMOProps(ramlMO.getMOClass());
	        HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
	        // The map is cloned because removing a key from keySet() removes the entry from its
	        // map. Without the clone, the remove below would change the shared metadata for this
	        // MO class.
	        HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>)paramPropsMap.clone();
	        Set<String> paramSet = tempParamPropsMap.keySet();

	        List<RAMLItem> itemList = list.getItems();
	        for(RAMLItem ramlItem : itemList){
	        	
	        	List<RAMLParameter> params = ramlItem.getParameters();
	        	
	        	for (RAMLParameter param : params) {
	            if (paramSet.contains(param.getName())) {
	                validRamlParameterList.add(param);
	            } else {
	               	// An unknown name that SSEMOPnameValueType recognises is reported as an
	               	// ignored ERROR and is not stored. Any other unknown name gets an INFO row and
	               	// is kept on the MO.
	               	if(SSEMOPnameValueType.getTsc(param.getName()) != null){
	               		
	               		myModifiedInfoList.add(new ModifiedSCFRowModel(
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
								ramlMO.getMOClass(),
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
								param.getName(),
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_IGNORE),
								ModifiedSCFRowModel.STATUS.ERROR,
	                    CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
	                }
	               	
					else {
						myModifiedInfoList.add(new ModifiedSCFRowModel(
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
								ramlMO.getMOClass(),
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
								param.getName(),
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
								ModifiedSCFRowModel.STATUS.INFO,
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));

						// TODO Add IGNORE status tag to this parameter
						sseMo.setUnKnParameter(param);

	                }
	            }
	        }

	        // This runs for every item. Repeating the remove has no further effect.
	        paramSet.remove(ListNamesType.SSEPlaneList.getListNamesTypeStr());

			// validateMOParams is called once per item, with that item passed in.
			validateMOParams(validRamlParameterList, ramlMO, paramSet, ramlItem);
	        }
	     
	    }
	 private Antennamo populateANTSET(RAMLManagedObject ramlMO) throws EMException
	 {

	    	Antennamo antsetMo = myBuilderInterface.getANTSETReference();
	        validateMO(ramlMO, antsetMo);
	        return antsetMoMediator.populateMO(ramlMO, antsetMo);

	    }
		
private IPSecurityMo populateIPSEC(RAMLManagedObject ramlMO) throws EMException
{

		IPSecurityMo myIPSecurityMo = myBuilderInterface.getIPSECReference();
		// The resiliency check runs before validateMO, so its exception stops parsing of this MO
		// before any unknown-parameter rows are added for it.
		if(isNetworkResiliencySupported()) {
			validateNwResiliencySettingIPSEC(ramlMO);
        }

		validateMO(ramlMO,myIPSecurityMo);
		return moMediatorIPSEC.populateMO(ramlMO, myIPSecurityMo);
    }
	/**
	 * IPsec and network resiliency cannot both be on. The check fails when globalIpSecState is
	 * "true" (trimmed, any case) and at least one PABBAC MO carries an M-plane backup IP address.
	 */
	private void validateNwResiliencySettingIPSEC(RAMLManagedObject ramlMO) throws EMException {

		MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();
		List<RAMLManagedObject> pabbacMoList = this.tempcmData
				.getMOsByClass(moClassMaxSixCharlen.getPABBAC().getMoAttributeTagClassValueTypeStr());

		RAMLParameter ipsecEnabledParam = ramlMO.getParameter(IPSecurityPnameValueType.globalIpSecState.toString());

		String ipAddress = null;

		// If there are no PABBAC MOs or there is no globalIpSecState parameter, the check passes
		// without looking at any addresses.
		if ((pabbacMoList != null && !pabbacMoList.isEmpty()) && ipsecEnabledParam != null) {

			String ipsecEnabledParamValue = ipsecEnabledParam.getValue().trim();

			for (RAMLManagedObject pabMo : pabbacMoList) {

				ipAddress = pabMo.getParameter(PABBACMoPnameValueEnum.M_PLANE_BACKUP_IP_ADDRESS.toString()).getValue()
						.toString();

				// The IPsec state is the same on every pass, so the first PABBAC MO with a
				// non-null backup address decides the outcome.
				if (!GeneralUtil.isNullOrEmpty(ipsecEnabledParamValue)
						&& "true".equalsIgnoreCase(ipsecEnabledParamValue) && ipAddress != null) {

					EMLogger.logError("IPSEC and Network resiliency are mutually exclusive");
					// The RNW result is recorded before the throw so the conflict is still
					// reported once parsing stops.
					setRNWResult(ramlMO.getDistName(), moClassName.getIPSEC().getMoAttributeTagClassValueTypeStr(),
							IPSecurityPnameValueType.globalIpSecState.getIPSecurityPnameValueTypeStr(),
							"Network Resiliency and IPSEC options are mutually exclusive ");
					throw new EMException(
							"Network Resiliency and IPSEC are mutually exclusive. Can't be enabled at same time");
				}

			}
		}
	}

	
	/**
	 * Validates the CHLDSA MO and fills a CHLDSA object from its parameters.
	 * Lists other than the PlanesProtected list are stored as unknown lists
	 * and reported in the modified info list.
	 * 
	 * @param ramlMO
	 * @return
	 * @throws EMException
	 */
	private CHLDSAmo populateCHLDSA(RAMLManagedObject ramlMO) throws EMException {
		// The CHLDSA object comes from the builder and is filled in place, then returned.
		CHLDSAmo myCHLDSAMo = myBuilderInterface.getCHLDSAReference();
		// The dist name is split on "/", so "A-1/B-2/C-3" gives "C-3" as the short name. A name
		// without "/" is used whole.
		String[] tempListStrings = ramlMO.getDistName().split("\\/");// the last segment is the short dist name
		validateMO(ramlMO, myCHLDSAMo);
		String shortMoDistName = null;
		if(null != tempListStrings) {
			shortMoDistName = tempListStrings[tempListStrings.length - 1];
		}
		List<RAMLList<?>> ramlLists = ramlMO.getLists();
		RAMLParameterList planesProtectedList = null;
		try {
		    // Any failure here, including a list of another type that fails the cast, is logged
		    // and leaves planesProtectedList null. The MO is then parsed without planes.
		    planesProtectedList = (RAMLParameterList) ramlMO.getList(ListNamesType.PlanesProtected.getListNamesTypeStr());
	        if (null != planesProtectedList) {
	            // The PlanesProtected list is taken out of ramlLists so the loop below does not
	            // store or report it as unknown.
	            ramlLists.remove(planesProtectedList);
	        }
	    } catch (Exception e) {
	        EMLogger.logError("PlanesProtected list is empty", e);
	    }
		
		// Every remaining list is stored on the CHLDSA object and reported as INFO with the short
		// dist name as its parent. Lists that are neither item lists nor parameter lists are
		// skipped without a report.
		for(RAMLList<?> list : ramlLists) {
			if(list instanceof RAMLItemList) {
				myCHLDSAMo.setUnKnItemList((RAMLItemList)list);
				myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST), shortMoDistName, 
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST), list.getName(), 
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), 
						ModifiedSCFRowModel.STATUS.INFO,
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
			} else if (list instanceof RAMLParameterList) {
				myCHLDSAMo.setUnKnParamList((RAMLParameterList)list);
				myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST), shortMoDistName, 
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST), list.getName(), 
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.INFO,
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
			}
		}		
		// The class, dist name, version and operation attributes are taken straight from the RAML
		// MO. The operation is mapped through MoAttributeTagOperationValueType.
		myCHLDSAMo.setMyClassAtrb(moClassName.getCHLDSA());
		myCHLDSAMo.setMyDistNameAtrb(ramlMO.getDistName());
		myCHLDSAMo.setMyVersionAtrb(ramlMO.getVersion());
		myCHLDSAMo.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(ramlMO.getOperation()));
		// The numeric parameters follow one rule. A missing parameter is skipped silently, and an
		// empty value is logged as not present. A value Integer.parseInt rejects, such as "abc" or
		// "99999999999", is logged and leaves the field unset, and parsing of the MO continues.
		RAMLParameter childSaId = ramlMO.getParameter(CHLDSAPnameValueEnum.CHILD_SA_ID.toString());
		if (childSaId != null) {
		    String childSaIdValue = childSaId.getValue();
		    if (!GeneralUtil.isNullOrEmpty(childSaIdValue)) {
		        try {
		            myCHLDSAMo.setChildSaId(Integer.parseInt(childSaIdValue));
                } catch (NumberFormatException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }
		    } else {
		        EMLogger.logInfo(CHLDSAPnameValueEnum.CHILD_SA_ID.toString()+" param is not present");
		    }
		}
		RAMLParameter tunnelId = ramlMO.getParameter(CHLDSAPnameValueEnum.TUNNEL_ID.toString());
		if (tunnelId != null) {
		    String tunnelIdValue = tunnelId.getValue();
		    if (!GeneralUtil.isNullOrEmpty(tunnelIdValue)) {
		        try {
		            myCHLDSAMo.setTunnelId(Integer.parseInt(tunnelIdValue));
                } catch (NumberFormatException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }
		    } else {
		        EMLogger.logInfo(CHLDSAPnameValueEnum.TUNNEL_ID.toString()+" param is not present");
		    }
		}
		RAMLParameter childSaRekeyTime = ramlMO.getParameter(CHLDSAPnameValueEnum.CHILD_SA_REKEY_TIME.toString());
		if (childSaRekeyTime != null) {
		    String childSaRekeyTimeValue = childSaRekeyTime.getValue();
		    if (!GeneralUtil.isNullOrEmpty(childSaRekeyTimeValue)) {
		        try {
		            myCHLDSAMo.setChildSaRekeyTime(Integer.parseInt(childSaRekeyTimeValue));
                } catch (NumberFormatException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }
		    } else {
                EMLogger.logInfo(CHLDSAPnameValueEnum.CHILD_SA_REKEY_TIME.toString()+" param is not present");
            }
		}
		// The text parameters are stored as given, without any check of their value.
		RAMLParameter rxAntiReplayEnabled = ramlMO.getParameter(CHLDSAPnameValueEnum.RX_ANTI_REPLAY_ENABLED.toString());
		if (rxAntiReplayEnabled != null) {
		    String rxAntiReplayEnabledValue = rxAntiReplayEnabled.getValue();
		    if (!GeneralUtil.isNullOrEmpty(rxAntiReplayEnabledValue)) {
	             myCHLDSAMo.setRxAntiReplayEnabled(rxAntiReplayEnabledValue);
		    } else {
                EMLogger.logInfo(CHLDSAPnameValueEnum.RX_ANTI_REPLAY_ENABLED.toString()+" param is not present");
            }
		}
		RAMLParameter antiReplayWindow = ramlMO.getParameter(CHLDSAPnameValueEnum.ANTI_REPLAY_WINDOW.toString());
        if (antiReplayWindow != null) {
            String antiReplayWindowValue = antiReplayWindow.getValue();
            if (!GeneralUtil.isNullOrEmpty(antiReplayWindowValue)) {
                myCHLDSAMo.setAntiReplayWindow(antiReplayWindowValue);
            } else {
                EMLogger.logInfo(CHLDSAPnameValueEnum.ANTI_REPLAY_WINDOW.toString()+" param is not present");
            }
        }
        RAMLParameter perfFwdSecEnabled = ramlMO.getParameter(CHLDSAPnameValueEnum.PERF_FWD_SEC_ENABLED.toString());
        if (perfFwdSecEnabled != null) {
            String perfFwdSecEnabledValue = perfFwdSecEnabled.getValue();
            if (!GeneralUtil.isNullOrEmpty(perfFwdSecEnabledValue)) {
                myCHLDSAMo.setPerfFwdSecEnabled(perfFwdSecEnabledValue);
            } else {
                EMLogger.logInfo(CHLDSAPnameValueEnum.PERF_FWD_SEC_ENABLED.toString()+" param is not present");
            }
        }
        RAMLParameter saEncryptAlgo = ramlMO.getParameter(CHLDSAPnameValueEnum.SA_ENCRYPT_ALGO.toString());
        if (saEncryptAlgo != null) {
            String saEncryptAlgoValue = saEncryptAlgo.getValue();
            if (!GeneralUtil.isNullOrEmpty(saEncryptAlgoValue)) {
                myCHLDSAMo.setSaEncryptAlgo(saEncryptAlgoValue);
            } else {
                EMLogger.logInfo(CHLDSAPnameValueEnum.SA_ENCRYPT_ALGO.toString()+" param is not present");
            }
        }
        // Planes are filled last, after all scalar parameters have been set.
        if (planesProtectedList != null) {
            populateCHLDSAPlanesProtectedList(planesProtectedList, myCHLDSAMo);
        } else {
            EMLogger.logInfo("planesProtected list is null.");
        }
		return myCHLDSAMo;
	}
	
	private void populateCHLDSAPlanesProtectedList(RAMLParameterList planesProtectedList, CHLDSAmo chldSAMo) {
	    EMLogger.logMethodEntry();
	    List<RAMLParameter> parameters = planesProtectedList.getParameters();
	    ArrayList<String> planesList = new ArrayList<>();
	    // Empty or null plane values are skipped, and the others keep their order. A list with no
	    // usable values still sets an empty list rather than null.
	    for (RAMLParameter param : parameters) {
	        if(!GeneralUtil.isNullOrEmpty(param.getValue())){
	        planesList.add(param.getValue());
	        } else{
	            EMLogger.logInfo(CHLDSAPnameValueEnum.PLANE.toString()+" param is not present");
	        }
	    }
	    chldSAMo.setPlanesProtected(planesList);
	    EMLogger.logMethodExit();
	}
	
	/**
	 * Validates the SBACK MO (and the network resiliency setting when supported)
	 * and lets the SBACK mediator fill the SBACK object.
	 * 
	 * @param ramlMO
	 * @return
	 * @throws EMException 
	 */
	protected SBACKmo populateSBACK(RAMLManagedObject ramlMO) throws EMException {
		SBACKmo mySBACKMo = myBuilderInterface.getSBACKReference();
		// The network resiliency setting is checked only when it is supported, and before the
		// general MO validation.
		if(isNetworkResiliencySupported()) {
			validateNwResiliencySetting(ramlMO);
		}
		validateMO(ramlMO, mySBACKMo);
		// The mediator fills the object only after validateMO has returned without throwing. The
		// same order holds for the other mediator-based populate methods.
		return moMediatorSBACK.populateMO(ramlMO, mySBACKMo);
	}
	
	/**
	 * Validates the ECxA MO and lets the ECxA mediator fill the ECxA object.
	 * 
	 * @param ramlMO
	 * @return
	 * @throws EMException 
	 */
	private ECxAmo populateECxA(RAMLManagedObject ramlMO) throws EMException  {
		ECxAmo ecxAMo = myBuilderInterface.getECxAmoReference();
		validateMO(ramlMO, ecxAMo);
		return ecxaMOMediator.populateMO(ramlMO, ecxAMo);
	}
	
	/**
	 * Validates the ESMA MO and lets the ESMA mediator fill the ESMA object.
	 * 
	 * @param ramlMO
	 * @return
	 * @throws EMException 
	 */
	private ESMAmo populateESMA(RAMLManagedObject ramlMO) throws EMException  {
		ESMAmo esmaMo = myBuilderInterface.getESMAReference();
		validateMO(ramlMO, esmaMo);
		return esmaMoMediator.populateMO(ramlMO, esmaMo);
	}

	/**
	 * Validates the ERxA MO and lets the ERxA mediator fill the ERxA object.
	 * 
	 * @param ramlMO
	 * @return
	 * @throws EMException 
	 */
	private ERxAmo populateERxA(RAMLManagedObject ramlMO) throws EMException  {
		ERxAmo myERxAMo =myBuilderInterface.getERxAReference();
		validateMO(ramlMO, myERxAMo);
		return moMediatorERxA.populateMO(ramlMO, myERxAMo);
	}
	
	/**
	 * Validates the EXxA MO and lets the EXxA mediator fill the EXxA object.
	 * 
	 * @param ramlMO
	 * @return
	 * @throws EMException 
	 */
	private EXxAmo populateEXxA(RAMLManagedObject ramlMO) throws EMException  {
		EXxAmo myEXxAMo =myBuilderInterface.getEXxAReference();
		validateMO(ramlMO, myEXxAMo);
		return moMediatorEXxA.populateMO(ramlMO, myEXxAMo);
	}
	
	/**
	 * Method which helps in finding if BTS supports Abis Signal Mapping
	 * It checks the BTS MIV version and connection state from EM Main Model Data
	 * @return boolean flag true or false accordingly
	 */
	protected boolean isBTSSupportAbisSignalMapping() {
		boolean isAbisMappingSupported =false;
		try {
			EMUIController emUICtrl = (EMUIController) myBuilderInterface
					.getEMUIControllerReference();
			
			// With no controller reference, the result stays false.
			if(emUICtrl!=null) {
				// Float.compare returns 0 for exactly 2.1f, so an MIV of 2.1 counts as supported
				// and 2.0 does not. Offline and snapshot states count as supported whatever the
				// MIV.
				int compResult =Float.compare(emUICtrl.getEMMainModelRef().getBtsMIVVersion(), 2.1f);
				if(compResult >=0 || emUICtrl.getEMMainModelRef().getConnectionState() == EMState.OFFLINE || emUICtrl.getEMMainModelRef().getConnectionState() == EMState.SNAPSHOT)
					isAbisMappingSupported = true;
			} 
		} catch (EMException e) {
			// If the MIV or connection state cannot be read, mapping is treated as supported
			// rather than unsupported.
			isAbisMappingSupported=true;
			EMLogger.logError("Exception occured while checking MIV"+e.toString(), e);
		}
		return isAbisMappingSupported;
	}
	
	/**
	 * Method which validates parameters of WLCEL MO. Known parameters are
	 * validated, unknown ones are stored in the WLCEL object and reported.
	 * 
	 * @param mo
	 * @param wlcelMo
	 * @throws EMException
	 */
	private void validateWLCELParams(RAMLManagedObject mo,
			WLCELmo wlcelMo) throws EMException {

		List<RAMLParameter> params = mo.getParameters();
		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
		MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
		// The metadata map is cloned so that removing names from paramSet below only changes this
		// copy. The key set is a view of the clone, so removals must not be made on the map
		// returned by getParamPropsMap.
		HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>) paramPropsMap.clone();
		Set<String> paramSet = tempParamPropsMap.keySet();

		for (RAMLParameter param : params) {
			// Parameters are matched by exact name against the metadata for this MO class.
			if (paramSet.contains(param.getName()))
				validRamlParameterList.add(param);
			else {
				myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						mo.getMOClass(), CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), param
								.getName(), CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
				wlcelMo.setUnKnParameter(param);
			}
		}
		// These names are left out of the set handed to validateMOParams, which receives only the
		// parameters found in the metadata. Unknown parameters were already reported and stored on
		// wlcelMo above.
		paramSet.remove(WLCELMoPnameValueEnum.ANTL_ID.toString());
		paramSet.remove(WLCELMoPnameValueEnum.TX_RX_USAGE.toString());
		paramSet.remove(ListNamesType.ResourceList.getListNamesTypeStr());
		validateMOParams(validRamlParameterList, mo, paramSet, null);
	}
	
	
	/**
	 * Method which validates each parameter of each item of the list of WLCEL MO.
	 * Known parameters are validated, unknown ones are stored in the WLCEL object
	 * and reported.
	 * 
	 * @param list
	 * @param mo
	 * @param wlcelMo
	 * @throws EMException
	 */
	private void validateWLCELList(RAMLItemList list, RAMLManagedObject mo, WLCELmo wlcelMo) throws EMException {

		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
		MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
		HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>) paramPropsMap.clone();
		Set<String> paramSet = tempParamPropsMap.keySet();
		List<RAMLItem> itemList = list.getItems();

		for (RAMLItem ramlItem : itemList) {
			List<RAMLParameter> params = ramlItem.getParameters();
			for (RAMLParameter param : params) {
				// Each item parameter is checked against the same metadata name set as the MO
				// parameters. Unknown ones are stored on wlcelMo and reported under the MO class.
				if (paramSet.contains(param.getName())) {
					validRamlParameterList.add(param);
				} else {
					myModifiedInfoList.add(new ModifiedSCFRowModel(
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							mo.getMOClass(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							param.getName(), CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
							ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
					wlcelMo.setUnKnParameter(param);
				}

			}
			// The set is shared by all items. Removing names again for each later item leaves it
			// unchanged, since removal is idempotent.
			paramSet.remove(WLCELMoPnameValueEnum.DEFAULT_CARRIER.toString());
			paramSet.remove(WLCELMoPnameValueEnum.MAX_CARRIER_POWER.toString());
			paramSet.remove(WLCELMoPnameValueEnum.MIMO_TYPE.toString());
			paramSet.remove(ListNamesType.ResourceList.getListNamesTypeStr());
			validateMOParams(validRamlParameterList, mo, paramSet, ramlItem);
		}		
	}
	
	
	/**
	 * Method which validates each parameter of each item of the list of LCELL MO.
	 * Known parameters are validated, unknown ones are stored in the LCELL object
	 * and reported.
	 * 
	 * @param list
	 * @param mo
	 * @param lcellMo
	 * @throws EMException
	 */
	private void validateLCELLList(RAMLItemList list, RAMLManagedObject mo, LCELLmo lcellMo) throws EMException {

		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
		MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
		HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>) paramPropsMap.clone();
		Set<String> paramSet = tempParamPropsMap.keySet();
		List<RAMLItem> itemList = list.getItems();

		for (RAMLItem ramlItem : itemList) {
			List<RAMLParameter> params = ramlItem.getParameters();
			for (RAMLParameter param : params) {
				// Parameters with no metadata entry are kept on lcellMo so they are saved, and are
				// reported as INFO.
				if (paramSet.contains(param.getName())) {
					validRamlParameterList.add(param);
				} else {
					myModifiedInfoList.add(new ModifiedSCFRowModel(
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							mo.getMOClass(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							param.getName(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
							ModifiedSCFRowModel.STATUS.INFO,
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
					lcellMo.setUnKnParameter(param);
				}

			}
			// Only the ResourceList name is left out for LCELL items; the WLCEL item check also
			// leaves out DEFAULT_CARRIER, MAX_CARRIER_POWER and MIMO_TYPE.
			paramSet.remove(ListNamesType.ResourceList.getListNamesTypeStr());
			validateMOParams(validRamlParameterList, mo, paramSet, ramlItem);
		}		
	}

    /**
     * Populate the WLCEL MO
     *
     * @param mo the WLCEL managed object read from RAML
     * @return the populated WLCEL MO
     * @throws EMException
     */
    protected WLCELmo populateWLCEL(RAMLManagedObject mo) throws EMException {
        // Populates a WLCEL MO from RAML. It checks the resource list, records any other lists as
        // unknown, validates the parameters and reads the scalar values. It only throws if the
        // builder, the validation calls or the list population throw.
        WLCELmo wlcel = myBuilderInterface.getWLCELReference();
        RAMLItemList wlcelList = (RAMLItemList) mo
                .getList(ListNamesType.ResourceList.getListNamesTypeStr());
        List<RAMLList<?>> ramlLists = mo.getLists();
        ArrayList<Integer> antIdList = new ArrayList<Integer>();
        // The antenna ids must be collected before the maxCarrierPower check, which decides from
        // them whether the cell is shared with 2G.
        getAntIdFromResourceList(antIdList, ramlLists);
        // A missing resource list is reported as an ERROR that needs manual commissioning. Parsing
        // still goes on without it.
        if (wlcelList != null) {
            validateWLCELList(wlcelList, mo, wlcel);
        } else {
            myModifiedInfoList
                    .add(new ModifiedSCFRowModel(
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
                            mo.getMOClass(),
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
                            ListNamesType.ResourceList.getListNamesTypeStr(),
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING),
                            ModifiedSCFRowModel.STATUS.ERROR,
                            CommissioningUtil
                                    .getFromResourceBundle(
                                            ResourceBundleType.RECOVERY_ACTION_ADD_PARAM_BY_MANUAL_COMM)));
        }
        // The resource list is taken out so that every list left in ramlLists is reported below as
        // unknown. When wlcelList is null this only removes a null element if one is present.
        ramlLists.remove(wlcelList);
        // Each list other than the resource list is kept on the MO and reported as INFO, so it is
        // parsed and saved but never interpreted.
        for (RAMLList list : ramlLists) {
            if (list instanceof RAMLItemList) {
                wlcel.setUnKnItemList((RAMLItemList) list);
                myModifiedInfoList
                        .add(new ModifiedSCFRowModel(
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
                                moClassName.getWLCEL()
                                        .getMoAttributeTagClassValueTypeStr(),
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
                                list.getName(),
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                                ModifiedSCFRowModel.STATUS.INFO,
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
            } else if (list instanceof RAMLParameterList) {
                wlcel.setUnKnParamList((RAMLParameterList) list);
                myModifiedInfoList
                        .add(new ModifiedSCFRowModel(
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
                                moClassName.getWLCEL()
                                        .getMoAttributeTagClassValueTypeStr(),
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
                                list.getName(),
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                                ModifiedSCFRowModel.STATUS.INFO,
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
            }
        }
        validateWLCELParams(mo, wlcel);
        wlcel.setMyClassAtrb(moClassName.getLCELW());
        wlcel.setMyDistNameAtrb(mo.getDistName());
        wlcel.setMyVersionAtrb(mo.getVersion());

        // The RAML operation string is mapped to the operation value type before it is stored on
        // the MO.
        wlcel.setMyOperationAtrb(
                MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
        try {
            if (null != mo.getParameter(
                    WLCELMoPnameValueEnum.DEFAULT_CARRIER.toString())) {
                String str = mo.getParameter(
                        WLCELMoPnameValueEnum.DEFAULT_CARRIER.toString())
                        .getValue();
                // parseInt throws NumberFormatException for an empty, non-numeric or
                // out-of-int-range value. The catch below turns that into an ERROR row and leaves
                // defaultCarrier unset, and parsing of the other parameters goes on.
                int val = Integer.parseInt(str);
                wlcel.setDefaultCarrier(val);
            } else {
                EMLogger.logInfo("defaultCarrier is not present in WLCEL MO.");
            }
        } catch (NumberFormatException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            myModifiedInfoList
                    .add(new ModifiedSCFRowModel(
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                            moClassName.getWLCEL()
                                    .getMoAttributeTagClassValueTypeStr(),
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                            WLCELMoPnameValueEnum.DEFAULT_CARRIER.toString(),
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                            ModifiedSCFRowModel.STATUS.ERROR,
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
        }
        try {
            if (null != mo.getParameter(
                    WLCELMoPnameValueEnum.MAX_CARRIER_POWER.toString())) {
                String str = mo
                        .getParameter(
                                WLCELMoPnameValueEnum.MAX_CARRIER_POWER.toString())
                        .getValue();
                // maxCarrierPower is kept only when one of the collected antenna ids is shared
                // with 2G. Otherwise it is forced to MAX_CARRIER_UNKNOWN, whatever value the SCF
                // holds. For a shared cell, a value that maps to MAX_CARRIER_UNKNOWN is turned
                // into an EMException. That exception is caught below, an ERROR row is added, and
                // the carrier power is left unset.
                if (MEManagedObjectUtil.isSharedWith2G(antIdList,
                        scfDataModel)) {

                    if (MaxCarrierPowerEnum.getMaxCarrierPowerEnum(str) == MaxCarrierPowerEnum.MAX_CARRIER_UNKNOWN) {
                        throw new EMException("maxCarrierPower Value is Invalid");
                    }
                    wlcel.setMaxCarrierPower(
                            MaxCarrierPowerEnum.getMaxCarrierPowerEnum(str));
                } else {
                    wlcel.setMaxCarrierPower(
                            MaxCarrierPowerEnum.MAX_CARRIER_UNKNOWN);
                }

            } else {
                // A missing maxCarrierPower is only logged, not reported, so the MO keeps whatever
                // value the builder gave it.
                EMLogger.logInfo(
                        "maxCarrierPower is not present in WLCEL MO.");
            }
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            myModifiedInfoList
                    .add(new ModifiedSCFRowModel(
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                            moClassName.getWLCEL()
                                    .getMoAttributeTagClassValueTypeStr(),
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                            WLCELMoPnameValueEnum.MAX_CARRIER_POWER.toString(),
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                            ModifiedSCFRowModel.STATUS.ERROR,
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
        }
        // An unrecognised mimoType gives an ERROR row, and mimoType is left as it was.
        try {
            if (null != mo.getParameter(
                    WLCELMoPnameValueEnum.MIMO_TYPE.toString())) {
                String str = mo.getParameter(
                        WLCELMoPnameValueEnum.MIMO_TYPE.toString()).getValue();
                wlcel.setMimoType(MimoTypeEnum.getMimoTypeEnum(str));
            } else {
                EMLogger.logInfo("mimoType is not present in WLCEL MO.");
            }
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            myModifiedInfoList
                    .add(new ModifiedSCFRowModel(
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                            moClassName.getWLCEL()
                                    .getMoAttributeTagClassValueTypeStr(),
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                            WLCELMoPnameValueEnum.MIMO_TYPE.toString(),
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                            ModifiedSCFRowModel.STATUS.ERROR,
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
        }
        try {
            if (null != mo.getParameter(
                    WLCELMoPnameValueEnum.MIMO_TYPE.toString())) {
                String str = mo.getParameter(
                        WLCELMoPnameValueEnum.MIMO_TYPE.toString()).getValue();
                wlcel.setMimoType(MimoTypeEnum.getMimoTypeEnum(str));
            } else {
                EMLogger.logInfo("mimoType is not present in WLCEL MO.");
            }
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            myModifiedInfoList
                    .add(new ModifiedSCFRowModel(
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                            moClassName.getWLCEL()
                                    .getMoAttributeTagClassValueTypeStr(),
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                            WLCELMoPnameValueEnum.MIMO_TYPE.toString(),
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                            ModifiedSCFRowModel.STATUS.ERROR,
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
        }
        // The list is only populated when it is present. Its absence was already reported as an
        // ERROR above.
        if (wlcelList != null) {
            populateWLCELList(wlcelList, wlcel);
        } else {
            EMLogger.logInfo("wlcelList is null.");
        }
        return wlcel;
    }

    private void getAntIdFromResourceList(ArrayList<Integer> antIdList,
            List<RAMLList<?>> ramlLists) {
        for (@SuppressWarnings("rawtypes")
        RAMLList resourceList : ramlLists) {
            // Only an item list whose name is the resource list is read. A parameter list with the
            // same name is skipped.
            if (resourceList instanceof RAMLItemList && ListNamesType.ResourceList.getListNamesTypeStr().equals(resourceList.getName())) {
                List<RAMLItem> resourceListItems = ((RAMLItemList) resourceList).getItems();
                for (RAMLItem resourceItem : resourceListItems) {
                    RAMLParameter antlIdParam = resourceItem.getParameter(WLCELMoPnameValueEnum.ANTL_ID.toString());
                    // Items with an empty antlId are skipped, so the id list can be shorter than
                    // the item count or even empty.
                    if (!antlIdParam.getValue().isEmpty()) {
                        antIdList.add(antlIdParam.getValueAsInt());
                    }
                }
            }
        }
    }

    /**
     * Builds one ResourceItem for each RAML item and appends it to the MO's resource list. An item
     * whose parameters are all missing or unknown still adds an empty ResourceItem.
     */
    private void populateWLCELList(RAMLItemList rmodList, WLCELmo wlcelMo)
            throws EMException {
        List<RAMLItem> itemList = rmodList.getItems();
        @SuppressWarnings("unused")
        Vector<RAMLParameter> params = new Vector<RAMLParameter>();
        for (RAMLItem ramlItem : itemList) {
            ResourceItem resourceItem = myBuilderInterface
                    .getResourceItemReference();
            List<RAMLParameter> paramList = ramlItem.getParameters();
            for (RAMLParameter ramlParam : paramList) {
                params.add(ramlParam);
                if (ramlParam.getName()
                        .equals(WLCELMoPnameValueEnum.ANTL_ID.toString())) {
                    if (ramlParam.getValue() != null
                            && !("".equals(ramlParam.getValue()))) {
                        // A non-numeric antlId makes parseInt throw NumberFormatException. That
                        // exception is not caught in this method and leaves populateWLCEL without
                        // a result. The LCELL variant catches it and reports it instead.
                        resourceItem.setAntlId(
                                Integer.parseInt(ramlParam.getValue()));
                    } else {
                        EMLogger.logInfo("Value of antlId in RMOD MO Missing.");
                    }
                } else if (ramlParam.getName()
                        .equals(WLCELMoPnameValueEnum.TX_RX_USAGE.toString())) {
                    // A missing or empty txRxUsage is only logged. An unrecognised value adds an
                    // ERROR row, and txRxUsage is left unset on that item.
                    if (ramlParam.getValue() != null
                            && !("".equals(ramlParam.getValue()))) {
                        try {
                            resourceItem.setTxRxUsage(TxRxUsageEnum
                                    .getTxRxUsageEnum(ramlParam.getValue()));
                        } catch (EMException e) {
                            EMLogger.logError(
                                    e.getStackTrace().toString(),
                                    e);
                            myModifiedInfoList
                                    .add(new ModifiedSCFRowModel(
                                            CommissioningUtil
                                                    .getFromResourceBundle(
                                                            ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                            moClassName.getWLCEL()
                                                    .getMoAttributeTagClassValueTypeStr(),
                                            CommissioningUtil
                                                    .getFromResourceBundle(
                                                            ResourceBundleType.ITEM_TYPE_PARAM),
                                            WLCELMoPnameValueEnum.TX_RX_USAGE
                                                    .toString(),
                                            CommissioningUtil
                                                    .getFromResourceBundle(
                                                            ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                            ModifiedSCFRowModel.STATUS.ERROR,
                                            CommissioningUtil
                                                    .getFromResourceBundle(
                                                            ResourceBundleType.ACTION_TAKEN_IGNORED)));
                        }
                    } else {
                        EMLogger.logInfo(
                                "Value of txRxusage in RMOD MO Missing.");
                    }
                } else {
                    EMLogger.logInfo("Not a valid Parameter.");
                }
            }

            // The resource list is created when the first item arrives. If there are no items, the
            // MO's resource list stays null.
            if (wlcelMo.getResourceList() == null) {
                ArrayList<ResourceItem> resourceList = new ArrayList<ResourceItem>();
                resourceList.add(resourceItem);
                wlcelMo.setResourceList(resourceList);
            } else {
                wlcelMo.getResourceList().add(resourceItem);
            }
        }
    }

    /**
     * LCELL version of the resource list population. A bad antlId or txRxUsage is reported both as
     * a modified-info row and as an RNW result, and the item is still appended.
     */
    private void populateLCELLList(RAMLItemList rmodList, LCELLmo lcellMo)
            throws EMException {
        List<RAMLItem> itemList = rmodList.getItems();
        @SuppressWarnings("unused")
        Vector<RAMLParameter> params = new Vector<RAMLParameter>();
        for (RAMLItem ramlItem : itemList) {
            ResourceItem resourceItem = myBuilderInterface
                    .getResourceItemReference();
            List<RAMLParameter> paramList = ramlItem.getParameters();
            for (RAMLParameter ramlParam : paramList) {
                params.add(ramlParam);
                if (ramlParam.getName()
                        .equals(LCELLMoPnameValueEnum.ANTL_ID.toString())) {
                    // Here a non-numeric antlId is caught, so one bad item does not stop the rest
                    // of the list from being read.
                    try {
                        if (ramlParam.getValue() != null
                                && (!ramlParam.getValue().equals(""))) {
                            resourceItem.setAntlId(
                                    Integer.parseInt(ramlParam.getValue()));
                        } else {
                            EMLogger.logInfo(
                                    "Value of antlId in LCELLmo MO Missing.");
                        }
                    } catch (NumberFormatException e) {
                        EMLogger.logError(
                                e.getStackTrace().toString(), e);
                        myModifiedInfoList
                                .add(new ModifiedSCFRowModel(
                                        CommissioningUtil
                                                .getFromResourceBundle(
                                                        ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                        moClassName.getLCELL()
                                                .getMoAttributeTagClassValueTypeStr(),
                                        CommissioningUtil
                                                .getFromResourceBundle(
                                                        ResourceBundleType.ITEM_TYPE_PARAM),
                                        LCELLMoPnameValueEnum.ANTL_ID
                                                .toString(),
                                        CommissioningUtil
                                                .getFromResourceBundle(
                                                        ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                        ModifiedSCFRowModel.STATUS.ERROR,
                                        CommissioningUtil
                                                .getFromResourceBundle(
                                                        ResourceBundleType.ACTION_TAKEN_IGNORED)));
                        // The RNW result is keyed by the dist name already stored on lcellMo, so
                        // that name must be set before this list is populated.
                        setRNWResult(lcellMo.getMyDistNameAtrb(),
                                moClassName.getLCELL()
                                        .getMoAttributeTagClassValueTypeStr(),
                                LCELLMoPnameValueEnum.ANTL_ID.toString(),
                                LCELLMoPnameValueEnum.ANTL_ID.toString()
                                        + " has invalid value.");
                    }

                } else if (ramlParam.getName().equals(
                        LCELLMoPnameValueEnum.TX_RX_USAGE.toString())) {
                    if (ramlParam.getValue() != null
                            && !("".equals(ramlParam.getValue()))) {
                        try {
                            resourceItem.setTxRxUsage(TxRxUsageEnum
                                    .getTxRxUsageEnum(ramlParam.getValue()));
                        } catch (EMException e) {
                            EMLogger.logError(
                                    e.getStackTrace().toString(),
                                    e);
                            myModifiedInfoList
                                    .add(new ModifiedSCFRowModel(
                                            CommissioningUtil
                                                    .getFromResourceBundle(
                                                            ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                            moClassName.getLCELL()
                                                    .getMoAttributeTagClassValueTypeStr(),
                                            CommissioningUtil
                                                    .getFromResourceBundle(
                                                            ResourceBundleType.ITEM_TYPE_PARAM),
                                            LCELLMoPnameValueEnum.TX_RX_USAGE
                                                    .toString(),
                                            CommissioningUtil
                                                    .getFromResourceBundle(
                                                            ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                            ModifiedSCFRowModel.STATUS.ERROR,
                                            CommissioningUtil
                                                    .getFromResourceBundle(
                                                            ResourceBundleType.ACTION_TAKEN_IGNORED)));
                            setRNWResult(lcellMo.getMyDistNameAtrb(),
                                    moClassName.getLCELL()
                                            .getMoAttributeTagClassValueTypeStr(),
                                    LCELLMoPnameValueEnum.TX_RX_USAGE
                                            .toString(),
                                    LCELLMoPnameValueEnum.TX_RX_USAGE.toString()
                                            + " has invalid value.");
                        }
                    } else {
                        EMLogger.logInfo(
                                "Value of txRxusage in RMOD MO Missing.");
                    }
                } else {
                    EMLogger.logInfo("Not a valid Parameter.");
                }
            }
            // Same lazy creation as in the WLCEL list: with no items, the LCELL resource list
            // stays null.
            if (lcellMo.getResourceList() == null) {
                ArrayList<ResourceItem> resourceList = new ArrayList<ResourceItem>();
                resourceList.add(resourceItem);
                lcellMo.setResourceList(resourceList);
            } else {
                lcellMo.getResourceList().add(resourceItem);
            }
        }
    }

    /**
     * Splits the SMOD parameters into those the MO metadata knows and those it does not. Unknown
     * ones are stored on the MO and reported as INFO. Only the known ones go on to
     * validateMOParams.
     */
    protected void validateSMODParams(RAMLManagedObject mo, SMODmo smodMo) throws EMException{
        List<RAMLParameter> params = mo.getParameters();
        ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
        // The metadata is looked up by the MO class read from the RAML.
        MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());// Get MOProperties for SMOD
        HashMap<String, ParamProperties> paramPropsMap = moProps
        .getParamPropsMap();
        // The map is cloned because paramSet is a live key view of it, and the removals below
        // would otherwise delete entries from the shared MO metadata in cmDataProps. The clone is
        // shallow, so the ParamProperties values are still the shared instances; only the key set
        // is private to this call.
        HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>) paramPropsMap.clone();
        Set<String> paramSet = tempParamPropsMap.keySet();
        for (RAMLParameter param : params) {
            // Names are matched exactly against the metadata keys, so a name that differs only in
            // case counts as unknown.
            if (paramSet.contains(param.getName())) {
                validRamlParameterList.add(param);
            } else {
                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                        mo.getMOClass(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                        param.getName(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                        ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                smodMo.setUnKnParameter(param);
            }
        }
        // These names are dropped from the set handed to validateMOParams, so they are not checked
        // as part of the SMOD parameter set. Because the set is a key view, each remove also drops
        // that entry from tempParamPropsMap. Removing a name that is not present does nothing.
        paramSet.remove(SMODMoPnameValueEnum.LINK_ID.toString());
        paramSet.remove(SMODMoPnameValueEnum.RADIO_MASTER.toString());
        paramSet.remove(SMODMoPnameValueEnum.TYPE.toString());
        paramSet.remove(SMODMoPnameValueEnum.EAC_ID.toString());
        paramSet.remove(SMODMoPnameValueEnum.BSC_ALARM_ID.toString());
        paramSet.remove(ListNamesType.LinkList.getListNamesTypeStr());
        paramSet.remove(ListNamesType.EXTAlBSCMapList.getListNamesTypeStr());
        validateMOParams(validRamlParameterList, mo, paramSet, null);
    }
	
	private void validateSMODList(RAMLItemList list, RAMLManagedObject mo, SMODmo smodMo) throws EMException
	{
		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
		
		MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
		
		/*
		 * We are cloning the paramPropsMap so that the shared metadata map is not modified.
		 */
		@SuppressWarnings("unchecked")
		HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>) paramPropsMap.clone();
		
		/*
		 * Parameters are being taken out from the cloned copy as we may not validate all of them.
		 */
		Set<String> paramSet = tempParamPropsMap.keySet();
		
		List<RAMLItem> itemList = list.getItems();
		for (RAMLItem ramlItem : itemList)
		{
			List<RAMLParameter> params = ramlItem.getParameters();
			
			for (RAMLParameter param : params)
			{
				if (paramSet.contains(param.getName()))
				{
					validRamlParameterList.add(param);
				} 
				else
				{
					// Unknown parameters are not dropped. They are reported as INFO and kept on
					// the SMOD so they are saved back unchanged.
					myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), mo.getMOClass(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), param.getName(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), ModifiedSCFRowModel.STATUS.INFO,CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
					smodMo.setUnKnParameter(param);
				}
			}
			
			// SMOD related hardcoded parameters
			paramSet.remove(SMODMoPnameValueEnum.SYNC_MASTER.toString());
			paramSet.remove(SMODMoPnameValueEnum.TECHNOLOGY.toString());
			paramSet.remove(SMODMoPnameValueEnum.SER_NUM.toString());
			paramSet.remove(SMODMoPnameValueEnum.PROD_CODE.toString());
			paramSet.remove(SMODMoPnameValueEnum.MODULE_LOCATION.toString());
			
			// removing LinkList param from the remaining set
			paramSet.remove(ListNamesType.LinkList.getListNamesTypeStr());
			
			// paramSet now holds only the metadata names with no dedicated handling, and these go
			// to the generic check together with the parameters found valid.
			validateMOParams(validRamlParameterList, mo, paramSet, ramlItem);
		}
	}
	
	/**
	 * A missing SMOD id only logs; the id on the returned BBMOD is then left as getBBMODReference
	 * supplied it.
	 */
	private BBMODmo populateBBMOD(RAMLManagedObject mo) throws EMException {
		BBMODmo bbmod = myBuilderInterface.getBBMODReference();
		
		// The LinkList is not validated for BBMOD. It is stored whole as an unknown item list.
		RAMLItemList bbmodList = (RAMLItemList) mo.getList(ListNamesType.LinkList.getListNamesTypeStr());
		mo.getLists();
		
		validateBBMODParams(mo, bbmod);
		
		bbmod.setMyClassAtrb(moClassName.getBBMOD());
		bbmod.setMyDistNameAtrb(mo.getDistName());
		bbmod.setMyVersionAtrb(mo.getVersion());
		bbmod.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
		bbmod.setUnKnItemList(bbmodList);
		
		if (null != mo.getParameter(BBMODMoPnameValueEnum.SMOD_ID.toString())) {
			String str =mo.getParameter(BBMODMoPnameValueEnum.SMOD_ID.toString()).getValue();
			// Integer.parseInt throws the unchecked NumberFormatException on a non-numeric or
			// out-of-range value. It is not caught here and ends the whole BBMOD population.
			bbmod.setSModId(Integer.parseInt(str));
		}else{
			EMLogger.logInfo("SMOD ID is not present in BBMOD MO.");
		}
		
		return bbmod;
	}
	
	protected void validateLinkList(RAMLItemList list, RAMLManagedObject mo, SMODmo smodMo) throws EMException
	{
		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
		
		MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
		
		/*
		 * We are cloning the paramPropsMap so that the shared metadata map is not modified.
		 */
		@SuppressWarnings("unchecked")
		HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>) paramPropsMap.clone();
		
		/*
		 * Parameters are being taken out from the cloned copy as we may not validate all of them.
		 */
		Set<String> paramSet = tempParamPropsMap.keySet();
		
		List<RAMLItem> itemList = list.getItems();
		for (RAMLItem ramlItem : itemList)
		{
			List<RAMLParameter> params = ramlItem.getParameters();
			
			for (RAMLParameter param : params)
			{
				if (paramSet.contains(param.getName()))
				{
					validRamlParameterList.add(param);
				} 
				else
				{
					myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), mo.getMOClass(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), param.getName(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), ModifiedSCFRowModel.STATUS.INFO,CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
					smodMo.setUnKnParameter(param);
				}
			}
			
			// SMOD related hardcoded parameters
			paramSet.remove(SMODMoPnameValueEnum.SYNC_MASTER.toString());
			
			paramSet.remove(SMODMoPnameValueEnum.TECHNOLOGY.toString());
			paramSet.remove(SMODMoPnameValueEnum.SER_NUM.toString());
			paramSet.remove(SMODMoPnameValueEnum.PROD_CODE.toString());
			paramSet.remove(SMODMoPnameValueEnum.TYPE.toString());
			paramSet.remove(SMODMoPnameValueEnum.EAC_ID.toString());
			paramSet.remove(SMODMoPnameValueEnum.BSC_ALARM_ID.toString());
			paramSet.remove(SMODMoPnameValueEnum.MODULE_LOCATION.toString());
			
			// removing the list params from the remaining set
			paramSet.remove(ListNamesType.LinkList.getListNamesTypeStr());
			paramSet.remove(ListNamesType.EXTAlBSCMapList.getListNamesTypeStr());
			paramSet.remove(SMODMoPnameValueEnum.PEER_SM_CONNECTION_PORT.toString());
			
			validateMOParams(validRamlParameterList, mo, paramSet, ramlItem);
		}
	}
	
	private void validateEXTAlBSCList(RAMLItemList list, RAMLManagedObject mo, SMODmo smodMo) throws EMException
	{
		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
		
		MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
		
		/*
		 * We are cloning the paramPropsMap so that the shared metadata map is not modified.
		 */
		@SuppressWarnings("unchecked")
		HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>) paramPropsMap.clone();
		
		/*
		 * Parameters are being taken out from the cloned copy as we may not validate all of them.
		 */
		Set<String> paramSet = tempParamPropsMap.keySet();
		
		List<RAMLItem> itemList = list.getItems();
		for (RAMLItem ramlItem : itemList)
		{
			List<RAMLParameter> params = ramlItem.getParameters();
			
			for (RAMLParameter param : params)
			{
				if (paramSet.contains(param.getName()))
				{
					validRamlParameterList.add(param);
				} 
				else
				{
					myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), mo.getMOClass(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), param.getName(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
					smodMo.setUnKnParameter(param);
				}
			}
			
			// SMOD related hardcoded parameters
			paramSet.remove(SMODMoPnameValueEnum.EAC_ID.toString());
			paramSet.remove(SMODMoPnameValueEnum.TYPE.toString());
			paramSet.remove(SMODMoPnameValueEnum.BSC_ALARM_ID.toString());
			
			// removing EXTAlBSCMapList param from the remaining set
			paramSet.remove(ListNamesType.EXTAlBSCMapList.getListNamesTypeStr());
			
			validateMOParams(validRamlParameterList, mo, paramSet, ramlItem);
		}
	}
	
	/**
	 * This validates the lists first, then reads the parameters, then fills derived values, and
	 * populates the lists last.
	 */
	protected SMODmo populateSMOD(RAMLManagedObject mo) throws EMException {
		SMODmo smod = myBuilderInterface.getSMODReference();
		
		RAMLItemList smodList = (RAMLItemList) mo.getList(ListNamesType.LinkList.getListNamesTypeStr());
		RAMLItemList extAlBSCList = (RAMLItemList) mo.getList(ListNamesType.EXTAlBSCMapList.getListNamesTypeStr());
		List<RAMLList<?>> itemList = mo.getLists();
		
		if (smodList != null) {
			if (BTSName.isFC() || BTSName.isGF()) {
				validateLinkList(smodList, mo, smod);
				if (extAlBSCList != null) {
					validateEXTAlBSCList(extAlBSCList, mo, smod);
				} else {
					EMLogger.logInfo("LinkList in SMOD MO is not present.");
				}
			} else {
				validateSMODList(smodList, mo, smod);
			}
			// Taking the two known lists out of itemList means the loop below reports only the
			// rest as unknown. When smodList is null nothing is removed, so an EXTAlBSCMapList is
			// also kept and reported as unknown.
			itemList.remove(smodList);
			itemList.remove(extAlBSCList);
		}
		
		// Remaining lists are unknown to the parser and are kept as they are.
		for (RAMLList<?> list : itemList)
		{
			if (list instanceof RAMLItemList)
			{
				smod.setUnKnItemList((RAMLItemList) list);
				
				myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST), moClassName.getSMOD().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST), list.getName(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), ModifiedSCFRowModel.STATUS.INFO,CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
			}
			else if (list instanceof RAMLParameterList)
			{
				smod.setUnKnParamList((RAMLParameterList) list);
				myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST), moClassName.getSMOD().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST), list.getName(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), ModifiedSCFRowModel.STATUS.INFO,CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
			}
		}
		
		// MO-level parameters are validated only after the lists have been sorted, and before the
		// values are read below.
		validateSMODParams(mo, smod);
		
		smod.setMyClassAtrb(moClassName.getSMOD());
		smod.setMyDistNameAtrb(mo.getDistName());
		smod.setMyVersionAtrb(mo.getVersion());
		smod.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
		
		try	{
			if (null != mo.getParameter(SMODMoPnameValueEnum.SYNC_MASTER.toString())) {
				String str =mo.getParameter(SMODMoPnameValueEnum.SYNC_MASTER.toString()).getValue();
				SyncMasterEnum syncMasterEnum = SyncMasterEnum.getSyncMasterEnum(str);
				smod.setSyncMaster(syncMasterEnum);
				
				// Any sync master value other than FALSE is reported as invalid data and marked
				// ignored.
				if (syncMasterEnum == SyncMasterEnum.FALSE) {
					smod.setSyncMaster(syncMasterEnum);
				}else{
					myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName.getSMOD().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), SMODMoPnameValueEnum.SYNC_MASTER.toString(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
				}
			}else{
				EMLogger.logInfo("syncMaster is not present in SMOD MO.");
			}
		} catch (EMException e)	{
			EMLogger.logError(e.getStackTrace().toString(), e);
			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName.getSMOD().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), SMODMoPnameValueEnum.SYNC_MASTER.toString(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),ModifiedSCFRowModel.STATUS.ERROR,CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
		}

		try	{
			if (null != mo.getParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString())) {
				String str =mo.getParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString()).getValue();
				smod.setTechnology(TechnologyEnum.getTechnologyEnum(str));
			}else{
				EMLogger.logInfo("technology is not present in SMOD MO.");
			}
		} catch (EMException e)	{
			EMLogger.logError(e.getStackTrace().toString(), e);
			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName.getSMOD().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), SMODMoPnameValueEnum.TECHNOLOGY.toString(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),ModifiedSCFRowModel.STATUS.ERROR,CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			setRNWResult(mo.getDistName(), mo.getMOClass(), SMODMoPnameValueEnum.TECHNOLOGY.toString(), SMODMoPnameValueEnum.TECHNOLOGY.toString()+" has invalid value.");
		}

		if (null != mo.getParameter(SMODMoPnameValueEnum.SER_NUM.toString())) {
			String str = mo.getParameter(SMODMoPnameValueEnum.SER_NUM.toString()).getValue();
			smod.setSerNum(str);
		}else{
			EMLogger.logInfo("serNum is not present in SMOD MO.");
		}

		if (null != mo.getParameter(SMODMoPnameValueEnum.PROD_CODE.toString())) {
			String str = mo.getParameter(SMODMoPnameValueEnum.PROD_CODE.toString()).getValue();
			smod.setProdCode(str);
		}else{
			EMLogger.logInfo("prodCode is not present in SMOD MO.");
		}

		if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.NO_OF_NODES_TRANSMITTING)) {
			if (null != mo.getParameter(SMODMoPnameValueEnum.NO_OF_NODES_TRANSMITTING.toString())) {
				String str = mo.getParameter(SMODMoPnameValueEnum.NO_OF_NODES_TRANSMITTING.toString()).getValue();
				// Integer.valueOf throws NumberFormatException on bad input. It is not caught, so
				// a malformed value aborts populateSMOD; only EMException is handled in the blocks
				// above.
				smod.setNoOfNodesTransmitting(Integer.valueOf(str));
			}
		} else{
			EMLogger.logInfo("number of nodes transmitting is not present in SMOD MO.");
		}

		if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.NODE_SELECTION_THRESHOLD)) {
			if (null != mo.getParameter(SMODMoPnameValueEnum.NODE_SELECTION_THRESHOLD.toString())) {
				String str = mo.getParameter(SMODMoPnameValueEnum.NODE_SELECTION_THRESHOLD.toString()).getValue();
				smod.setNodeSelectionThreshold(Integer.valueOf(str));
			}
		} else{
			EMLogger.logInfo("node selection threshold is not present in SMOD MO.");
		}

		if (null != mo.getParameter(SMODMoPnameValueEnum.MODULE_LOCATION.toString())) {
			String str = mo.getParameter(SMODMoPnameValueEnum.MODULE_LOCATION.toString()).getValue();
			smod.setModuleLocation(str);
		}else{
			EMLogger.logInfo("moduleLocation is not present in SMOD MO.");
		}
		
		// Lean GSM - Subset beams
		if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.LEAN_GSM_SUPPORTED)) {
			// This check reads the technology parsed above, so the technology block must stay
			// ahead of this one. If technology failed to parse, the beam handling depends on
			// whatever getTechnology returns then.
			if (smod.getTechnology() == TechnologyEnum.TECHNOLOGY_2G && isBeamListPresentinLCELC()) {
				if (null != mo.getParameter(SMODMoPnameValueEnum.ALL_SELECTED_BEAMS.toString())) {
					String allSelectedBeams = mo.getParameter(SMODMoPnameValueEnum.ALL_SELECTED_BEAMS.toString()).getValue();
					// Boolean.valueOf gives true only for "true" in any letter case; any other
					// text, including a typo, gives false.
					smod.setAllSelectedBeams(Boolean.valueOf(allSelectedBeams));
				}
				else{	
					// A missing value means not all beams selected. This is an ERROR row plus an
					// RNW result, but the MO is still saved.
					smod.setAllSelectedBeams(false);
					myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							moClassName.getSMOD().getMoAttributeTagClassValueTypeStr(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							SMODMoPnameValueEnum.ALL_SELECTED_BEAMS.toString(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING),
							ModifiedSCFRowModel.STATUS.ERROR,
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
					setRNWResult(mo.getDistName(), moClassName.getSMOD().getMoAttributeTagClassValueTypeStr(), SMODMoPnameValueEnum.ALL_SELECTED_BEAMS.toString(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ALL_SELECTED_BEAMS_ABSENT), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ALL_SELECTED_BEAMS_ABSENT_ACTION));
				}
			}
		} else if (null != mo.getParameter(SMODMoPnameValueEnum.ALL_SELECTED_BEAMS.toString())){
			EMLogger.logInfo("Lean GSM is not supported.");

			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO), 
					mo.getMOClass(), 
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), 
					SMODMoPnameValueEnum.ALL_SELECTED_BEAMS.toString(), 
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), 
					ModifiedSCFRowModel.STATUS.ERROR,CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
			mo.removeParameter(SMODMoPnameValueEnum.ALL_SELECTED_BEAMS.toString());
		}

		populateSymmRFAlloc(mo,smod);
		fillTempSyncMasterTriggerTime(mo,smod);
		fillTempSyncMasterRecovTime(mo,smod);
		fillSyncHubProperties(mo, smod);
		// This uses the same BTSName branch as the validation at the top, so each list is
		// populated by the method matching the way it was validated.
		if (smodList != null) {
			if (BTSName.isFC() || BTSName.isGF()) {
				populateLinkList(smodList, smod);
			} else {
				populateSMODList(smodList, smod);
			}
		} else {
			EMLogger.logInfo("smodList is null in SMOD MO.");
		}
		
		// This runs for every BTS type and whether or not LinkList is present. The matching
		// validation runs only for FC or GF with a LinkList.
		if (extAlBSCList != null) {
			populateEXTAlBSCList(extAlBSCList, smod);
		} else {
			EMLogger.logInfo("extAlBSCList is null in SMOD MO.");
		}
		
		return smod;
	}



	/**
	 * True only when at least one MO of the getLSECT class exists and every one of them carries
	 * the beam list. No MOs at all also gives false.
	 */
	private boolean isBeamListPresentinLCELC(){

		MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen.getInstance();
		List<RAMLManagedObject> lcelcMoList = tempcmData
				.getMOsByClass(moClassMaxSixCharlen.getLSECT().getMoAttributeTagClassValueTypeStr());
		if (lcelcMoList == null || lcelcMoList.isEmpty()) {
			return false;
		} else {
			for (RAMLManagedObject lcelc : lcelcMoList) {
				// A single MO without the list makes the whole answer false.
				if (null == lcelc.getList(ListNamesType.BEAMLIST.getListNamesTypeStr())) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Builds one LinkItem per RAML item and appends it to the SMOD MO's link list. Invalid values
	 * are recorded in myModifiedInfoList and the item is kept without that field.
	 */
	protected void populateLinkList(RAMLItemList rmodList, SMODmo  smodMo) throws EMException {

		List<RAMLItem> itemList = rmodList.getItems();
		Vector<RAMLParameter> params = new Vector<RAMLParameter>();
		LinkItem linkItem = null;

		for (RAMLItem ramlItem : itemList) {

			// A new item is taken for every RAML item and always appended, even if its parameters
			// are missing or invalid. This keeps the list length equal to the item count.
			linkItem = myBuilderInterface.getLinkItemReference();


			List<RAMLParameter> paramList = ramlItem.getParameters();

			for (RAMLParameter ramlParam : paramList) {
				params.add(ramlParam);
				if (ramlParam.getName().equals(SMODMoPnameValueEnum.LINK_ID.toString())) {
					if (ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
						try {
							// In 2G, RP3_5 is rejected by throwing EMException. The catch below
							// only takes NumberFormatException, so this aborts the whole list
							// instead of being recorded as a row.
							if(smodMo.getTechnology() == TechnologyEnum.TECHNOLOGY_2G){
								if(LinkIdEnum.RP3_5.toString().equals(ramlParam.getValue())){
									throw new EMException(
											EMErrorCodes.XML_IO_OPERATION_FAILURE,
											SCFHandlingUtil
											.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)
											+ RMODMoPnameValueEnum.LINK_ID.toString());
								}
							}
							linkItem.setLinkId(LinkIdEnum
									.getLinkIdEnum(ramlParam.getValue()));
						}
						catch (NumberFormatException e) {
							EMLogger.logError(e.getStackTrace().toString(), e);
							myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									moClassName.getSMOD().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									SMODMoPnameValueEnum.LINK_ID.toString(),
									CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
									ModifiedSCFRowModel.STATUS.ERROR,
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						}
					} else {
						EMLogger.logInfo("Value of linkId in SMOD MO Missing.");
					}
				}  else if (ramlParam.getName().equals(SMODMoPnameValueEnum.RADIO_MASTER.toString())) {
					if (ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
						try {
							// An invalid radioMaster is reported twice: as a modified row and
							// through setRNWResult.
							linkItem.setRadioMaster(RadioMasterEnum
									.getRadioMasterEnum(ramlParam.getValue()));
						}catch(EMException e){
							EMLogger.logError(e.getStackTrace().toString(), e);
							myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									moClassName.getSMOD().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									SMODMoPnameValueEnum.RADIO_MASTER.toString(),
									CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
									ModifiedSCFRowModel.STATUS.ERROR,
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
							setRNWResult(
									ramlParam.getManagedObject().getDistName(), ramlParam.getManagedObject().getMOClass(), ramlParam.getName(), ramlParam.getName()+" has invalid value.");
						}
					} else {
						EMLogger.logInfo("Value of radioMaster in SMOD MO Missing.");
					}
				} else {
					// Unrecognised parameter names are only logged, never reported or rejected.
					EMLogger.logInfo("Not a valid Parameter.");
				}
			}
			// The list is created on first use. Later calls append to it, so items from earlier
			// lists are kept.
			if (smodMo.getLinkItemList() == null) {
				ArrayList<LinkItem> linkList = new ArrayList<LinkItem>();
				linkList.add(linkItem);
				smodMo.setLinkItemList(linkList);
			} else {
				smodMo.getLinkItemList().add(linkItem);
			}
		}
	}

	/**
	 * Same pattern as populateLinkList, for the external alarm BSC map: one item per RAML item,
	 * always appended, with bad values recorded as ignored.
	 */
	private void populateEXTAlBSCList(RAMLItemList rmodList, SMODmo  smodMo) throws EMException {

		List<RAMLItem> itemList = rmodList.getItems();
		Vector<RAMLParameter> params = new Vector<RAMLParameter>();

		int itemSize =itemList.size();

		// The count check only logs; every item is still parsed. Because && binds tighter than ||,
		// these are three separate tests: more than 8 items for 2G dedicated or shared, or any
		// item at all for FRM-only.
		if((is2GDedicatedConfig() && (itemSize > 8)) ||
				isSharedConfig() && (itemSize > 8) || isFRMOnlyConfig() &&(itemSize > 0)  ){
			EMLogger.logError(" Invalid number of extAlBSCMapItem in SMOD MO.");

		}
		EXTAlBSCMapItem extAlBSCMapItem = null;
		for(int itr =0 ;itr<itemSize;itr++){

			extAlBSCMapItem = myBuilderInterface.getEXTAlBSCMapItemReference();
			RAMLItem ramlItem = itemList.get(itr);

			List<RAMLParameter> paramList = ramlItem.getParameters();
			for (RAMLParameter ramlParam : paramList) {
				params.add(ramlParam);
				if (ramlParam.getName().equals(SMODMoPnameValueEnum.EAC_ID.toString())) {
					if (ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
						try {
							extAlBSCMapItem.setEacId(EACIdEnum
									.getEacIdEnum(ramlParam.getValue()));
						}
						catch (NumberFormatException e) {
							EMLogger.logError(e.getStackTrace().toString(), e);
							// Unlike the link rows, the rows for EAC_ID, TYPE and BSC_ALARM_ID are
							// built without a STATUS argument.
							myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									moClassName.getSMOD().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									SMODMoPnameValueEnum.EAC_ID.toString(),
									CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						}
					} else {
						EMLogger.logInfo("Value of EAC_ID in SMOD MO Missing.");
					}
				} else if (ramlParam.getName().equals(SMODMoPnameValueEnum.TYPE.toString())) {
					if (ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
						try {
							extAlBSCMapItem.setType(TypeEnum
									.getTypeEnum(ramlParam.getValue()));
						}catch(EMException e){
							EMLogger.logError(e.getStackTrace().toString(), e);
							myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									moClassName.getSMOD().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									SMODMoPnameValueEnum.TYPE.toString(),
									CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						}
					} else {
						EMLogger.logInfo("Value of TYPE in SMOD MO Missing.");
					}
				} else if (ramlParam.getName().equals(SMODMoPnameValueEnum.BSC_ALARM_ID.toString())) {
					if (ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
						try {
							extAlBSCMapItem.setBscAlarmId(BSCAlarmIdEnum
									.getBSCAlarmIdEnumEnum(ramlParam.getValue()));
						}catch(EMException e){
							EMLogger.logError(e.getStackTrace().toString(), e);
							myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									moClassName.getSMOD().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									SMODMoPnameValueEnum.BSC_ALARM_ID.toString(),
									CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						}
					} else {
						EMLogger.logInfo("Value of BSC_ALARM_ID in SMOD MO Missing.");
					}
				} else {
					EMLogger.logInfo("Not a valid Parameter.");
				}
			}
			if (smodMo.getExtAlBSCMapList() == null) {
				ArrayList<EXTAlBSCMapItem> extAlBSCMapItemList = new ArrayList<EXTAlBSCMapItem>();
				extAlBSCMapItemList.add(extAlBSCMapItem);
				smodMo.setExtAlBSCMapList(extAlBSCMapItemList);
			} else {
				smodMo.getExtAlBSCMapList().add(extAlBSCMapItem);
			}
		}
	}



	/**
	 * SYMM_RF_ALLOCATION is honoured only when the feature is supported and the SMOD technology is
	 * 2G.
	 */
	protected void populateSymmRFAlloc(RAMLManagedObject mo , SMODmo smodMo) throws EMException {

		if( InstanceCreator.isFeatureSupported(FeatureTypeEnum.SYMM_TRX_ALLOCATION) && TechnologyEnum.TECHNOLOGY_2G == smodMo.getTechnology()){
			if(null != mo.getParameter(SMODMoPnameValueEnum.SYMM_RF_ALLOCATION.toString())){
				checkIfCompositeCellOrLeanGSMEnabled(mo, SMODMoPnameValueEnum.SYMM_RF_ALLOCATION.toString());
				
				String symmRfAlloc = mo.getParameter(SMODMoPnameValueEnum.SYMM_RF_ALLOCATION.toString()).getValue();
				// Boolean.valueOf gives true only for "true" in any case, so a value like "yes" is
				// stored as false. It is then reported below as invalid but kept ("parsed and
				// saved").
				smodMo.setSymmRFAllocEnabled(Boolean.valueOf(symmRfAlloc));
				if(!"true".equalsIgnoreCase(symmRfAlloc) && !"false".equalsIgnoreCase(symmRfAlloc)) {
					myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							moClassName.getSMOD().getMoAttributeTagClassValueTypeStr(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							SMODMoPnameValueEnum.SYMM_RF_ALLOCATION.toString(),
							CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
							ModifiedSCFRowModel.STATUS.ERROR,
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
					setRNWResult(mo.getDistName(), mo.getMOClass(), SMODMoPnameValueEnum.SYMM_RF_ALLOCATION.toString(), SMODMoPnameValueEnum.SYMM_RF_ALLOCATION.toString()+" has invalid value.");
				}
			}else{
				// An absent parameter means disabled here, unlike the sync hub flags, which stay
				// null when absent.
				smodMo.setSymmRFAllocEnabled(false);	
			}
		} else{   // feature not supported or technology is not 2G
			// if symm RF alloc is in input then report it
			if(null != mo.getParameter(SMODMoPnameValueEnum.SYMM_RF_ALLOCATION.toString())){
				// Outside 2G, or without the feature, the parameter is reported as unknown and
				// removed from the input MO, so later stages no longer see it.
				myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
						mo.getMOClass(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
						SMODMoPnameValueEnum.SYMM_RF_ALLOCATION.toString(),
						CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.ERROR,
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
				
				mo.removeParameter(SMODMoPnameValueEnum.SYMM_RF_ALLOCATION.toString());	// Remove the symm RF alloc after reporting it
			}
		}
		
	}

	/**
	 * Each flag is three-state: null when the parameter is absent, true only for "true" in any
	 * case, and false for any other present value. No invalid-value row is produced.
	 */
	protected void fillSyncHubProperties(RAMLManagedObject mo, SMODmo smodMo) {
		EMLogger.logMethodEntry();
		if (null != mo.getParameter(SMODMoPnameValueEnum.SYNC_HUB_ENABLED.toString())) {
			String str = mo.getParameter(SMODMoPnameValueEnum.SYNC_HUB_ENABLED.toString()).getValue();
			smodMo.setSyncHubEnabled(Boolean.valueOf(str));
		} else {
			smodMo.setSyncHubEnabled(null);
			EMLogger.logInfo("SYNC_HUB_ENABLED is not present in SMOD MO.");
		}
		if (null != mo.getParameter(SMODMoPnameValueEnum.SYNC_PROPAGATION_ENABLED.toString())) {
			String str = mo.getParameter(SMODMoPnameValueEnum.SYNC_PROPAGATION_ENABLED.toString()).getValue();
			smodMo.setSyncPropagationEnabled(Boolean.valueOf(str));
		} else {
			smodMo.setSyncPropagationEnabled(null);
			EMLogger.logInfo("SYNC_PROPAGATION_ENABLED is not present in SMOD MO.");
		}
		if (null != mo.getParameter(SMODMoPnameValueEnum.HOLD_OVER_1PPS_OUT_ENABLED.toString())) {
			String str = mo.getParameter(SMODMoPnameValueEnum.HOLD_OVER_1PPS_OUT_ENABLED.toString()).getValue();
			smodMo.setHoldover1ppsOutEnabled(Boolean.valueOf(str));
		} else {
			smodMo.setHoldover1ppsOutEnabled(null);
			EMLogger.logInfo("HOLD_OVER_1PPS_OUT_ENABLED is not present in SMOD MO.");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Must run after fillSyncHubProperties, since it reads getSyncHubEnabled. When
	 * SYNC_HUB_DIRECT_FORWARD is supported and sync hub is explicitly false, the input value is
	 * ignored and 255 is stored. A null flag (absent, or not yet filled) falls through to the
	 * parsed value. Text that Integer.valueOf cannot parse throws NumberFormatException out of
	 * this method.
	 */
	protected void fillTempSyncMasterTriggerTime(RAMLManagedObject mo, SMODmo smodMo) {
		EMLogger.logMethodEntry();
		// When the parameter is absent, the current value on smodMo is left unchanged.
		if (null != mo.getParameter(SMODMoPnameValueEnum.TEMP_SYNCH_TRIGGER_TIME.toString())) {
			String str = mo.getParameter(SMODMoPnameValueEnum.TEMP_SYNCH_TRIGGER_TIME.toString()).getValue();
			if ((InstanceCreator.isFeatureSupported(FeatureTypeEnum.SYNC_HUB_DIRECT_FORWARD)) &&
					(smodMo.getSyncHubEnabled() != null) &&
					(!smodMo.getSyncHubEnabled()))
				smodMo.setTempSyncMasterTriggerTime((255));
			else
				smodMo.setTempSyncMasterTriggerTime(Integer.valueOf(str));
		} else {
			EMLogger.logInfo("tempSyncMasterTriggerTime is not present in SMOD MO.");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Same rule as fillTempSyncMasterTriggerTime: run after fillSyncHubProperties. An explicit
	 * false sync hub with the feature supported forces 255; otherwise the value must parse as an
	 * integer.
	 */
	protected void fillTempSyncMasterRecovTime(RAMLManagedObject mo, SMODmo smodMo) {
		EMLogger.logMethodEntry();
		if (null != mo.getParameter(SMODMoPnameValueEnum.TEMP_SYNCH_RECOV_TIME.toString())) {
			String str = mo.getParameter(SMODMoPnameValueEnum.TEMP_SYNCH_RECOV_TIME.toString()).getValue();
			if ((InstanceCreator.isFeatureSupported(FeatureTypeEnum.SYNC_HUB_DIRECT_FORWARD)) &&
					(smodMo.getSyncHubEnabled() != null) &&
					(!smodMo.getSyncHubEnabled()))
				smodMo.setTempSyncMasterRecovTime((255));
			else
				smodMo.setTempSyncMasterRecovTime(Integer.valueOf(str));
		} else {
			EMLogger.logInfo("tempSyncMasterRecovTime is not present in SMOD MO.");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Builds one LinkItem per item of the list and appends it to smodMo. An item is still appended
	 * when its linkId or radioMaster is missing or invalid; that field is just left unset.
	 */
	private void populateSMODList(RAMLItemList rmodList, SMODmo smodMo) throws EMException {

		List<RAMLItem> itemList = rmodList.getItems();
		Vector<RAMLParameter> params = new Vector<RAMLParameter>();
		
		for (RAMLItem ramlItem : itemList) {
			
			// The link item reference is fetched once per item, and the parameters of that item
			// fill it.
			LinkItem linkItem = myBuilderInterface.getLinkItemReference();
			List<RAMLParameter> paramList = ramlItem.getParameters();

			for (RAMLParameter ramlParam : paramList) {
				
				params.add(ramlParam);
				
				if (ramlParam.getName().equals(SMODMoPnameValueEnum.LINK_ID.toString()))
				{
					if(ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
				
						try {
							
							// A 2G SMOD cannot use link RP3_5. This EMException is not caught by
							// the handler below, so it aborts the whole SMOD parse instead of
							// becoming a report row.
							if((smodMo.getTechnology() == TechnologyEnum.TECHNOLOGY_2G)
							&& LinkIdEnum.RP3_5.toString().equals(ramlParam.getValue())) {
				
								throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
										SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND) + RMODMoPnameValueEnum.LINK_ID.toString());
								}
							linkItem.setLinkId(LinkIdEnum.getLinkIdEnum(ramlParam.getValue()));
						}

						catch (NumberFormatException numexp) {
					
							// Only a NumberFormatException from the linkId conversion is recorded
							// as an ignored ERROR row, and parsing then continues.
							EMLogger.logError(numexp.getStackTrace().toString(), numexp);
							myModifiedInfoList.add(new ModifiedSCFRowModel(
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									moClassName.getSMOD().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									SMODMoPnameValueEnum.LINK_ID.toString(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
									ModifiedSCFRowModel.STATUS.ERROR,
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						}
					}
					else {
						
						// An empty or null linkId is only logged and adds no report row.
						EMLogger.logInfo("Value of linkId in SMOD MO Missing.");
					}
				}
				else if (ramlParam.getName().equals(SMODMoPnameValueEnum.RADIO_MASTER.toString()))
				{
					if(ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
						try {
						
							// An unrecognised radioMaster value throws EMException. It is caught
							// here and becomes an ignored ERROR row, so it never leaves this
							// method.
							linkItem.setRadioMaster(RadioMasterEnum.getRadioMasterEnum(ramlParam.getValue()));
						}
						catch (EMException ce) {
												
							EMLogger.logError(ce.getStackTrace().toString(), ce);
							myModifiedInfoList.add(new ModifiedSCFRowModel(
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									moClassName.getSMOD().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									SMODMoPnameValueEnum.RADIO_MASTER.toString(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
									ModifiedSCFRowModel.STATUS.ERROR,
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						}
					}
					else {
						
						EMLogger.logInfo("Value of radioMaster in SMOD MO Missing.");
					}
				}
				else
				{ 
					// Names other than linkId and radioMaster are only logged and never reported.
					EMLogger.logInfo("Not a valid Parameter.");
				}
			}

			// The link list is created on the first item, so a list set earlier keeps its entries
			// and new links are appended.
			if(smodMo.getLinkItemList() == null) {
				
				ArrayList<LinkItem> linkList = new ArrayList<LinkItem>();
				linkList.add(linkItem);
				smodMo.setLinkItemList(linkList);
			}
			else {
				
				smodMo.getLinkItemList().add(linkItem);
			}
			
		}
	}

	/**
	 * Sorts the CERTH parameters into known and unknown. Unknown ones are reported as INFO and
	 * still kept on certhMo.
	 */
	private void validateCERTHParams(RAMLManagedObject mo, CERTHmo certhMo)
			throws EMException {

		List<RAMLParameter> params = mo.getParameters();

		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();

		MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
		// The clone keeps the key removals below from changing the shared cmDataProps map, because
		// removing from keySet removes from the map behind it.
		HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>) paramPropsMap.clone();
		Set<String> paramSet = tempParamPropsMap.keySet();
		
		for (RAMLParameter param : params) {
			
			if (paramSet.contains(param.getName())) {
				
				validRamlParameterList.add(param);
			}
			else
			{
				myModifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						mo.getMOClass(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						param.getName(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.INFO,
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
				certhMo.setUnKnParameter(param);
			}
		}
		
		// The names are dropped only after sorting, so CRL list parameters still count as known
		// here but are left out of the set handed to validateMOParams.
		paramSet.remove(ListNamesType.CrlDistributionPoint.getListNamesTypeStr());
		paramSet.remove(CERTHMoParameterEnum.CRLDP_ID.toString());
		paramSet.remove(CERTHMoParameterEnum.CRLDP_PRIMARY.toString());
		paramSet.remove(CERTHMoParameterEnum.CRLDP_SECONDARY.toString());

		// The keys left in paramSet are handed on together with the known parameters. A null item
		// marks a validation at MO level.
		validateMOParams(validRamlParameterList, mo, paramSet, null);
	}

	/**
	 * Same sorting as for CERTH, applied to RMOD top-level parameters.
	 */
	private void validateRMODParams(RAMLManagedObject mo, RMODmo rmodMo)
			throws EMException {

		List<RAMLParameter> params = mo.getParameters();

		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();

		MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
		HashMap<String, ParamProperties> paramPropsMap = moProps
				.getParamPropsMap();
		HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>) paramPropsMap
				.clone();

		Set<String> paramSet = tempParamPropsMap.keySet();

		for (RAMLParameter param : params) {
			if (paramSet.contains(param.getName())) {
				validRamlParameterList.add(param);
			}
			else
			{
				myModifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						mo.getMOClass(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						param.getName(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.INFO,
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
				rmodMo.setUnKnParameter(param);
			}
		}
		// These names are taken out of the set handed on, and the list-only names are among them.
		// The removal has no effect on the sorting above, which has already run.
		paramSet.remove(RMODMoPnameValueEnum.DESCR.toString());
		paramSet.remove(RMODMoPnameValueEnum.ID.toString());
		paramSet.remove(RMODMoPnameValueEnum.POLARITY.toString());
		paramSet.remove(RMODMoPnameValueEnum.SEVERITY.toString());
		paramSet.remove(RMODMoPnameValueEnum.OBJECT_MAPPING_FOR_ALARM.toString());
		paramSet.remove(RMODMoPnameValueEnum.USED_IN_GERAN.toString());
		paramSet.remove(ListNamesType.ExtAlList.getListNamesTypeStr());
		paramSet.remove(RMODMoPnameValueEnum.SMOD_ID.toString());
		paramSet.remove(RMODMoPnameValueEnum.LINK_ID.toString());
		paramSet.remove(RMODMoPnameValueEnum.POSITION_IN_CHAIN.toString());
		paramSet.remove(ListNamesType.ConnList.getListNamesTypeStr());

		validateMOParams(validRamlParameterList, mo, paramSet, null);
	}
	/**
	 * Validates each external alarm item against the property map of the MO class.
	 */
	private void validateExtAlarmList(RAMLItemList list,
			RAMLManagedObject mo, RMODmo rmodMo) throws EMException {

		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();

		MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
		HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>) paramPropsMap.clone();
		Set<String> paramSet = tempParamPropsMap.keySet();
		
		List<RAMLItem> itemList = list.getItems();
		// The list of known parameters is never cleared here, so each call to validateMOParams
		// receives the parameters of every item handled so far.
		for (RAMLItem ramlItem : itemList) {
			List<RAMLParameter> params = ramlItem.getParameters();
			for (RAMLParameter param : params) {
				
				if (paramSet.contains(param.getName())) {
					
					validRamlParameterList.add(param);
				}
				else
				{
					myModifiedInfoList.add(new ModifiedSCFRowModel(
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							mo.getMOClass(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							param.getName(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
							ModifiedSCFRowModel.STATUS.INFO,
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
					rmodMo.setUnKnParameter(param);
				}
			}
			// These removals run after the first item has been sorted. From the second item on,
			// any of these names counts as unknown and goes to the report.
			paramSet.remove(RMODMoPnameValueEnum.MODULE_LOCATION.toString());
			paramSet.remove(RMODMoPnameValueEnum.SERIAL_NO.toString());
			paramSet.remove(RMODMoPnameValueEnum.PROD_CODE.toString());
			paramSet.remove(RMODMoPnameValueEnum.SMOD_ID.toString());
			paramSet.remove(RMODMoPnameValueEnum.LINK_ID.toString());
			paramSet.remove(RMODMoPnameValueEnum.POSITION_IN_CHAIN.toString());
			paramSet.remove(ListNamesType.ConnList.getListNamesTypeStr());
			paramSet.remove(ListNamesType.ExtAlList.getListNamesTypeStr());
			validateMOParams(validRamlParameterList, mo, paramSet, ramlItem);
		}
	}

	private void validateConnectionList(RAMLItemList list,
			RAMLManagedObject mo, RMODmo rmodMo) throws EMException {

		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();

		MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
		HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>) paramPropsMap.clone();
		Set<String> paramSet = tempParamPropsMap.keySet();
		
		List<RAMLItem> itemList = list.getItems();
		for (RAMLItem ramlItem : itemList) {
			List<RAMLParameter> params = ramlItem.getParameters();
			for (RAMLParameter param : params) {
				
				// BBMOD_ID is accepted in any letter case even when the property map lacks it.
				// Every other name must match exactly.
				if (paramSet.contains(param.getName()) || param.getName().equalsIgnoreCase(RMODMoPnameValueEnum.BBMOD_ID.toString())) {
					
					validRamlParameterList.add(param);
				}
				else
				{
					myModifiedInfoList.add(new ModifiedSCFRowModel(
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							mo.getMOClass(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							param.getName(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
							ModifiedSCFRowModel.STATUS.INFO,
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
					rmodMo.setUnKnParameter(param);
				}
			}

			// As in the alarm list, names removed here are treated as unknown in every later item
			// of the connection list.
			paramSet.remove(RMODMoPnameValueEnum.MODULE_LOCATION.toString());
			paramSet.remove(RMODMoPnameValueEnum.SERIAL_NO.toString());
			paramSet.remove(RMODMoPnameValueEnum.PROD_CODE.toString());

			paramSet.remove(RMODMoPnameValueEnum.ID.toString());
			paramSet.remove(RMODMoPnameValueEnum.DESCR.toString());
			paramSet.remove(RMODMoPnameValueEnum.POLARITY.toString());
			paramSet.remove(RMODMoPnameValueEnum.SEVERITY.toString());
			paramSet.remove(RMODMoPnameValueEnum.OBJECT_MAPPING_FOR_ALARM.toString());
			paramSet.remove(RMODMoPnameValueEnum.USED_IN_GERAN.toString());
			paramSet.remove(ListNamesType.ExtAlList.getListNamesTypeStr());
			paramSet.remove(ListNamesType.ConnList.getListNamesTypeStr());
			validateMOParams(validRamlParameterList, mo, paramSet, ramlItem);

		}
	}

	/**
	 * Validates the CRL distribution point items of CERTH. Known parameters build up across items
	 * in the same way as in the RMOD lists.
	 */
	private void validateCRLDistributionList(RAMLItemList list,
			RAMLManagedObject mo, CERTHmo certhMO) throws EMException {

		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();

		MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
		HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>) paramPropsMap.clone();
		Set<String> paramSet = tempParamPropsMap.keySet();
	
		List<RAMLItem> itemList = list.getItems();
		for (RAMLItem ramlItem : itemList) {
			List<RAMLParameter> params = ramlItem.getParameters();
			for (RAMLParameter param : params) {
				
				if (paramSet.contains(param.getName())) {
					
					validRamlParameterList.add(param);
				}
				else
				{
					myModifiedInfoList.add(new ModifiedSCFRowModel(
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							mo.getMOClass(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							param.getName(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
							ModifiedSCFRowModel.STATUS.INFO,
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
					certhMO.setUnKnParameter(param);
				}
			}
			paramSet.remove(CERTHMoParameterEnum.CRL_UPDATE_PERIOD.toString());
			paramSet.remove(CERTHMoParameterEnum.BTS_CERTIFICATE_UPDATE_TIME.toString());
			paramSet.remove(CERTHMoParameterEnum.CA_CERTIFICATE_UPDATE_TIME.toString());
			paramSet.remove(CERTHMoParameterEnum.PEER_TRUSTCHAIN_REAUTH_TIMER.toString());
			paramSet.remove(CERTHMoParameterEnum.CRL_USAGE_ENABLED.toString());
			paramSet.remove(CERTHMoParameterEnum.CRL_SOURCE.toString());
			paramSet.remove(CERTHMoParameterEnum.CMP_DIRECTORY.toString());
			paramSet.remove(CERTHMoParameterEnum.CA_SUBJECT_NAME.toString());
			paramSet.remove(CERTHMoParameterEnum.ROOT_SOURCE.toString());
			paramSet.remove(ListNamesType.CrlDistributionPoint.getListNamesTypeStr());
			validateMOParams(validRamlParameterList, mo, paramSet, ramlItem);
		}
	}

	/**
	 * Validates the Abis mapping items. Unlike the other lists, this one clears the known
	 * parameters after each item.
	 */
	private void validateAbisMappingList(RAMLItemList list,
			RAMLManagedObject mo, AbisMappingmo abmapMo) throws EMException {

		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();	
		List<RAMLItem> itemList = list.getItems();

		// The accepted names come from the list itself rather than from cmDataProps, and no names
		// are removed before validateMOParams.
		Set<String> paramSet = getParamSetForAbisMo(list);

		for (RAMLItem ramlItem : itemList){

			List<RAMLParameter> params = ramlItem.getParameters();
			for (RAMLParameter param : params) {

				if (paramSet.contains(param.getName())) {

					validRamlParameterList.add(param);
				}
				else
				{
					myModifiedInfoList.add(new ModifiedSCFRowModel(
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							mo.getMOClass(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							param.getName(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
							ModifiedSCFRowModel.STATUS.INFO,
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
					abmapMo.setUnKnParameter(param);
				}
			}

			// Each item is validated on its own, so the collected parameters are reset afterwards
			validateMOParams(validRamlParameterList, mo, paramSet, ramlItem);
			validRamlParameterList.clear();
		}
	}
	
	
	/**
	 * Returns the parameter names expected in an allocation list. A null list or an unrecognised
	 * list name gives an empty set.
	 */
	private Set<String> getParamSetForAbisMo(RAMLItemList list)
	{
		Set<String> paramSet = new HashSet<String>();
		
		if(list != null)
		{
			// The ABIS list matches any name containing the type string, while the EDAP and CSDAP
			// lists must match exactly.
			if(list.getName().contains(ListNamesType.ABISSIGNALSOURCEALLOCATIONS.getListNamesTypeStr()))
			{
				paramSet.add(AbisAllocationListPnameValueType.ABIS_SIG_ID.getAbisAllocationListPnameValueTypeStr());
				paramSet.add(AbisAllocationListPnameValueType.ABIS_SIG_POS.getAbisAllocationListPnameValueTypeStr());
				paramSet.add(AbisAllocationListPnameValueType.ABIS_SIG_TS.getAbisAllocationListPnameValueTypeStr());
				paramSet.add(AbisAllocationListPnameValueType.ABIS_SIG_TYPE.getAbisAllocationListPnameValueTypeStr());
				paramSet.add(AbisAllocationListPnameValueType.ABIS_SIG_WIDTH.getAbisAllocationListPnameValueTypeStr());
				paramSet.add(AbisAllocationListPnameValueType.ABIS_TRAFFIC_TS.getAbisAllocationListPnameValueTypeStr());
			}
			
			else if(list.getName().equals(ListNamesType.EDAPALLOCATIONS.getListNamesTypeStr()))
			{
				paramSet.add(EdapAllocationListPnameValueType.TRX_ID.getEdapAllocationListPnameValueTypeStr());
				paramSet.add(EdapAllocationListPnameValueType.EDAP_START_TS.getEdapAllocationListPnameValueTypeStr());
				paramSet.add(EdapAllocationListPnameValueType.EDAP_END_TS.getEdapAllocationListPnameValueTypeStr());
			}
			
			else if(list.getName().equals(ListNamesType.CSDAPALLOCATIONS.getListNamesTypeStr()))
			{
				paramSet.add(CsdapAllocationListPnameValueType.ABIS_ID.getCsdapAllocationListPnameValueTypeStr());
				paramSet.add(CsdapAllocationListPnameValueType.CSDAP_END_TS.getCsdapAllocationListPnameValueTypeStr());
				paramSet.add(CsdapAllocationListPnameValueType.CSDAP_ID.getCsdapAllocationListPnameValueTypeStr());
				paramSet.add(CsdapAllocationListPnameValueType.CSDAP_START_TS.getCsdapAllocationListPnameValueTypeStr());
				paramSet.add(CsdapAllocationListPnameValueType.CSDAP_TS_OFFSET.getCsdapAllocationListPnameValueTypeStr());
			}

		}
	
		return paramSet;
		
	}
	
	/**
	 * Parameters known to the MO metadata are collected for validateMOParams. Unknown ones are
	 * reported as INFO and kept on abterMo so they are saved rather than dropped.
	 */
	private void validateAbisTerminationList(RAMLItemList list, RAMLManagedObject mo, AbisTerminationmo abterMo) throws EMException
	{

		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
		
		MOProperties moProps =  cmDataProps.getMOProps(mo.getMOClass());
		
		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
		
		// The key set of a HashMap is a view of that map, so the removals below would delete
		// entries from the shared MO metadata without this clone. The clone is shallow, so the
		// ParamProperties values are still shared.
		HashMap<String, ParamProperties> tempParamPropsMap =  (HashMap<String, ParamProperties>) paramPropsMap.clone();
		
		Set<String> paramSet = tempParamPropsMap.keySet();
		
		List<RAMLItem> itemList = list.getItems();
		
		for(RAMLItem ramlItem: itemList)
		{
			List<RAMLParameter> params = ramlItem.getParameters();
			
			for(RAMLParameter param : params)
			{
				if((paramSet.contains(param.getName())))
				{
					validRamlParameterList.add(param);
				}
				else
				{ 
					//Unknown parameter present in MO
					myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), mo.getMOClass(),
									                                CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), param.getName(),														  
									                                CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
									                                ModifiedSCFRowModel.STATUS.INFO, 
									                                CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
					
					
					abterMo.setUnKnParameter(param);
				}
				
			}
			
			// These names are left out of the set handed to validateMOParams. Only the first item
			// actually removes them; on later items the removals change nothing.
			paramSet.remove(AbisTerminationMoPnameValueType.PROTECTING_CONDITION_BIT.toString());
			paramSet.remove(AbisTerminationMoPnameValueType.PROTECTING_CONDITION_SB.toString());
			paramSet.remove(AbisTerminationMoPnameValueType.PROTECTING_CONDITION_TS.toString());
			paramSet.remove(AbisTerminationMoPnameValueType.OMUSIG_POS.toString());
			paramSet.remove(AbisTerminationMoPnameValueType.OMUSIG_TS.toString());
			paramSet.remove(AbisTerminationMoPnameValueType.OMUSIG_WIDTH.toString());
			paramSet.remove(AbisTerminationMoPnameValueType.OMUSIG_INTERFACE.toString());
			paramSet.remove(AbisTerminationMoPnameValueType.PROTECTED_CONDITION_BIT.toString());
			paramSet.remove(AbisTerminationMoPnameValueType.PROTECTED_CONDITION_SB.toString());
			paramSet.remove(AbisTerminationMoPnameValueType.PROTECTED_CONDITION_TS.toString());
			paramSet.remove(AbisTerminationMoPnameValueType.PROTECTING_SB.toString());
		
			validateMOParams(validRamlParameterList, mo, paramSet, ramlItem);
			
		}
	}
	
	/**
	 * Parses RMOD MO and returns a RMODmo reference
	 * @param mo
	 * @return
	 * @throws EMException
	 */
	protected RMODmo populateRMOD(RAMLManagedObject mo) throws EMException {
		
		RMODmo rmod = myBuilderInterface.getRMODReference();
		RAMLItemList extAlarmList=(RAMLItemList)mo.getList(ListNamesType.ExtAlList.getListNamesTypeStr());
		RAMLItemList connectionList = (RAMLItemList)mo.getList(ListNamesType.ConnList.getListNamesTypeStr());
		List<RAMLList<?>> ramlLists = mo.getLists();
		boolean is3GRmod = false;
		
		
		// if the list is not found, then log it
		if(extAlarmList != null)
		{
			validateExtAlarmList(extAlarmList, mo, rmod);
		}
		else
		{
			EMLogger.logInfo("ExtAlList is not present in RMOD MO.");
		}
		
		// if the mandatory list is not found, then report the error
		if(connectionList != null)
		{
			validateConnectionList(connectionList, mo, rmod);
		}
		else
		{
			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST), 
									                       mo.getMOClass(),
                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
                                                           ListNamesType.platformInterfaceSettings.getListNamesTypeStr(),														  
                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING),
                                                           ModifiedSCFRowModel.STATUS.ERROR,
                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.RECOVERY_ACTION_ADD_PARAM_BY_MANUAL_COMM)));  
		}
		
		// Removes the known lists so the loop below sees only unknown ones. When either list is
		// absent its variable is null, and removing null leaves the other lists in place.
		ramlLists.remove(extAlarmList);
		ramlLists.remove(connectionList);
	
		// Only item lists and parameter lists are kept and reported as unknown; other list kinds
		// are skipped without a report row.
		for(RAMLList list : ramlLists)
		{
			if(list instanceof RAMLItemList)
			{  
				rmod.setUnKnItemList((RAMLItemList)list);
				myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST), 
										                        moClassName.getRMOD().getMoAttributeTagClassValueTypeStr(),
										                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
										                        list.getName(),														  
										                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
										                        ModifiedSCFRowModel.STATUS.INFO,
										                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
			}
			else if(list instanceof RAMLParameterList)
			{
				rmod.setUnKnParamList((RAMLParameterList)list);
				myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
										                        moClassName.getRMOD().getMoAttributeTagClassValueTypeStr(),
										                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
										                        list.getName(),														  
										                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
										                        ModifiedSCFRowModel.STATUS.INFO,
										                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
			}

		}

		validateRMODParams(mo,rmod);
		
		rmod.setMyClassAtrb(moClassName.getRMOD());
		rmod.setMyDistNameAtrb(mo.getDistName());
		rmod.setMyVersionAtrb(mo.getVersion());
		rmod.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));

		if(null != mo.getParameter(RMODMoPnameValueEnum.HW_TYPE.toString()))
		{
			String str = mo.getParameter(RMODMoPnameValueEnum.HW_TYPE.toString()).getValue();
			rmod.setHwType(str);
		}
		else
		{
			EMLogger.logInfo("hwType is not present in RMOD MO.");
			updateHWTypeFromProductCode(mo,rmod);
		}
		try
		{
			if(null != mo.getParameter(RMODMoPnameValueEnum.CLIMATE_CONTROL_PROFILING.toString()))
			{
				String str = mo.getParameter(RMODMoPnameValueEnum.CLIMATE_CONTROL_PROFILING.toString()).getValue();
				rmod.setClimateControlProfiling(ClimateControlProfilingType.getTsc(str));
			}
			else
			{
				EMLogger.logInfo("climate profiling not present is not present in RMOD MO.");
			}
		}
		catch (EMException e)
		{
			// An invalid climate profile is ignored and reported in two places, the modified-info
			// list and the RNW result. An invalid temperature profile below is reported only in
			// the list.
			EMLogger.logError(e.getStackTrace().toString(), e);
			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), 
															moClassName.getRMOD().getMoAttributeTagClassValueTypeStr(),
															CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
															RMODMoPnameValueEnum.CLIMATE_CONTROL_PROFILING.toString(),														  
															CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
															ModifiedSCFRowModel.STATUS.ERROR,
															CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			setRNWResult(mo.getDistName(), moClassName.getRMOD().getMoAttributeTagClassValueTypeStr(), RMODMoPnameValueEnum.CLIMATE_CONTROL_PROFILING.toString(), (RMODMoPnameValueEnum.CLIMATE_CONTROL_PROFILING.toString() + " has invalid value."));
		}
		
		if(null != mo.getParameter(RMODMoPnameValueEnum.MODULE_LOCATION.toString()))
		{
			String str = mo.getParameter(RMODMoPnameValueEnum.MODULE_LOCATION.toString()).getValue();
			rmod.setModuleLocation(str);
		}
		else
		{
			EMLogger.logInfo("moduleLocation is not present in RMOD MO.");
		}
		
		// Relies on hwType having been set above, either from the hwType parameter or from the
		// product code. suppressAmbientAlarm is read only for an RRH type.
		if(rmod.getHwType().equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RRH)) && 
				null != mo.getParameter(RMODMoPnameValueEnum.SUPPRESS_AMBIENT_ALARM.toString()))
		{
			String str = mo.getParameter(RMODMoPnameValueEnum.SUPPRESS_AMBIENT_ALARM.toString()).getValue();
			try
			{
				rmod.setAmbientAlarm(AmbientAlarmEnum.getSuppressAmbientAlarmEnum(str));
			}
			catch (EMException e) 
			{
				EMLogger.logError(e.getStackTrace().toString(), e);
				// An unrecognised suppressAmbientAlarm value falls back to ENABLED instead of
				// failing the MO.
				rmod.setAmbientAlarm(AmbientAlarmEnum.ENABLED);
				EMLogger.logError("There was some problem while setting the default value of suppressAmbientAlarm:" + e.getMessage());
			}
			
		}
		else
		{
			EMLogger.logInfo("moduleLocation is not present in RMOD MO.");
		}
		
		try
		{
			if(null != mo.getParameter(RMODMoPnameValueEnum.TEMPERATURE_POWER_CONTROL.toString()))
			{
				String str = mo.getParameter(RMODMoPnameValueEnum.TEMPERATURE_POWER_CONTROL.toString()).getValue();
				rmod.setTemperaturePowerControlProfiling(TemperaturePowerControlType.getTypeFromString(str));
			}
			else
			{ 
				EMLogger.logInfo("temperaturePowerControlProfiling is not present in RMOD MO.");
			}
		}
		catch (EMException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), 
                                                           moClassName.getRMOD().getMoAttributeTagClassValueTypeStr(),
                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                                           RMODMoPnameValueEnum.TEMPERATURE_POWER_CONTROL.toString(),														  
                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                                           ModifiedSCFRowModel.STATUS.ERROR,
                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
		}
		
	
		if(null != mo.getParameter(RMODMoPnameValueEnum.SERIAL_NO.toString()))
		{
			String str = mo.getParameter(RMODMoPnameValueEnum.SERIAL_NO.toString()).getValue();
			rmod.setSerialNo(str);
		}
		else
		{
			EMLogger.logInfo("serialNo is not present in RMOD MO.");
		}
		
		if(null != mo.getParameter(RMODMoPnameValueEnum.PROD_CODE.toString()))
		{
			String str = mo.getParameter(RMODMoPnameValueEnum.PROD_CODE.toString()).getValue();
			// Only the part before the first dot is kept, e.g. "472100A.101" becomes "472100A".
			rmod.setProdCode(str.split("\\.")[0]);
		}
		else
		{
			EMLogger.logInfo("prodCode is not present in RMOD MO.");
		}
		
		// populate extLayAlarm List
		if(extAlarmList != null)
		{ 
			populateExtAlarmList(extAlarmList, rmod);

		}
		else
		{
			EMLogger.logInfo("extAlarmList is null in RMOD MO."); 
		}
		
		// populate connection list
		if(connectionList != null)
		{
			populateConnectionList(connectionList, rmod);
		}
		else
		{ 
			EMLogger.logInfo("connectionList is null in RMOD MO.");
		}
		
		// Must run after populateConnectionList, because the check reads the connection list
		// stored on rmod.
		is3GRmod = is3GRmodMo(rmod);
		if (!is3GRmod)
		{
			// The limit of four EAC items applies only to RMODs that are not 3G.
			validateMaxEacSupportFor2GDedicatedAndShared(rmod);
		}
		
		RAMLParameter mcpaPowerParam = mo.getParameter(RMODMoPnameValueEnum.MCPA_POWER_PNAME.toString());
		if(null != mcpaPowerParam)
		{
			String strVal = mcpaPowerParam.getValue();
			// A non-numeric mcpaPower value throws NumberFormatException, which is not caught
			// here.
			rmod.setMcpaPower(Integer.valueOf(strVal));
		}
		else
		{
			EMLogger.logError("mcpaPower is not present in RMOD MO.");

			// The product-code fallback for mcpaPower is used only for non-3G RMODs; a 3G RMOD
			// without the parameter keeps whatever default rmod has.
			if (!is3GRmod)
			{
				updateMCPAPowerFromProductCode(mo,rmod);
			}
		}
		
		return rmod;
	}
	
	/**
	 * True only when the RMOD has exactly one connection and that connection's SMOD is 3G or LTE.
	 * No connections, or more than one, gives false.
	 */
	private boolean is3GRmodMo(RMODmo rmod)
	{
		boolean is3GRmodMo = false;
		if ((null != rmod.getConnectionList() ) && (1 == rmod.getConnectionList().size()))
		{
			int smodId = ((ConnectionItem) rmod.getConnectionList().get(0)).getSModId();
			is3GRmodMo = is3GSmodWithSmodId(smodId);
		}
		return is3GRmodMo;
	}
	
	/**
	 * Finds the SMOD whose distName index equals smodId. Both 3G technology strings and LTE count
	 * as 3G here.
	 */
	private boolean is3GSmodWithSmodId(int smodId)
	{
		boolean is3GSmodWithSmodId = false;
		List<RAMLManagedObject> sModMoList = tempcmData.getMOsByClass(moClassName.getSMOD().getMoAttributeTagClassValueTypeStr());
		for (RAMLManagedObject smod : sModMoList) 
        {
			RAMLParameter technology = smod.getParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString()) ;  
			String technologyType = technology.getValue().toString();
			// Integer.valueOf throws NumberFormatException if the distName index is not numeric.
			int id=Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(smod.getDistName()));
			if( (smodId == id) && ( ( TechnologyEnum.TECHNOLOGY_3G.toString().equals(technologyType)) ||
					(TechnologyEnum.TECHNOLOGY_LTE.toString().equals(technologyType))||
					(TechnologyEnum.TECHNOLOGY_3G_OLD.toString().equals(technologyType))  ) )
			{
				is3GSmodWithSmodId = true;
				break;
			}

		}
		return is3GSmodWithSmodId;
	}

	/**
	 * Keeps the first four EAC items and drops the rest, adding an ERROR row for each dropped
	 * item. Example: six items keep indexes 0 to 3, and warnings are raised for index 5 and then
	 * index 4.
	 */
	private void validateMaxEacSupportFor2GDedicatedAndShared(RMODmo rmodMo) 
	{
		// Trimming happens on a copy. The RMOD's own list is only cleared and refilled when items
		// are actually dropped.
		ArrayList<EACItem> eacItemList = (ArrayList<EACItem>) rmodMo.getEACItemList().clone();
		ArrayList<EACItem> eacItemListWillBeInorged = new ArrayList<EACItem>();
		int numberOfEACItem = 0;
		if (!eacItemList.isEmpty()) 
		{
			numberOfEACItem = eacItemList.size();
		}
		if (numberOfEACItem > 4) 
		{
			// Removes items from the end backwards so the indexes still to be visited do not
			// shift.
			for (int i = (numberOfEACItem - 1); i >= 4; i--) 
			{
				eacItemListWillBeInorged.add(eacItemList.get(i));
				addNewWarningForMaxEACSupport(eacItemList.get(i).getId().toString());
				eacItemList.remove(i);
			}
			rmodMo.getEACItemList().clear();
			rmodMo.getEACItemList().addAll(eacItemList);
		}
	}

	private void addNewWarningForMaxEACSupport(String eacId) {
		myModifiedInfoList.add(new ModifiedSCFRowModel(
				CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
				CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_EAC_LIST),
				CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
				eacId,
				CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
				ModifiedSCFRowModel.STATUS.ERROR,
				CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
	}

	/**
	 * Takes hwType from the scfType of the radio type that matches the product-code prefix before
	 * the first dot. If prodCode is also missing, hwType is left unset and only an error is
	 * logged.
	 */
	private void updateHWTypeFromProductCode(RAMLManagedObject mo,RMODmo rmod) 
	{
		String prodCodeValue = null;
		if(null != mo.getParameter(RMODMoPnameValueEnum.PROD_CODE.toString()))
		{
			prodCodeValue = mo.getParameter(RMODMoPnameValueEnum.PROD_CODE.toString()).getValue();
			String[] productCodeArr = prodCodeValue.split("\\.");
			String prodCode = productCodeArr[0];

			RadioTypesDataProvider dataProvider = RadioTypesDataProvider.getInstance();
			
			RadioType radioModule = dataProvider.getRadioTypeForProductCode(prodCode,EMResourceBundle.getMessage(ResourceBundleType.RM));
			
			String hwType = radioModule.getScfType();
			rmod.setHwType(hwType);
		}
		else
		{
			EMLogger.logError(" both hwType and prodCode are not present in RMOD MO in SCF");
		}

	}
    
    protected void updateMCPAPowerFromProductCode(RAMLManagedObject mo, RMODmo rmod) {
        if (null != mo.getParameter(RMODMoPnameValueEnum.PROD_CODE.toString())) {
                        String prodCodeValue = mo.getParameter(RMODMoPnameValueEnum.PROD_CODE.toString()).getValue();
                        // Only the text before the first dot is used as the product code, for
                        // example "ABC.12" gives "ABC". An empty value or one starting with a dot
                        // gives an empty code.
                        String prodCodeArr[] = prodCodeValue.split("\\.");
                        String prodCode = prodCodeArr[0];
                        RadioTypesDataProvider dataProvider = RadioTypesDataProvider.getInstance();
                        // The radio type lookup uses both the product code and the RMOD hardware
                        // type.
                        RadioType radioModule = dataProvider.getRadioTypeForProductCode(prodCode, rmod.getHwType());
                        int mcpaPower = 0;
                        // With an empty product code, the MCPA power already on the RMOD is kept.
                        if (prodCode.isEmpty() == true)
                        {
                            mcpaPower = rmod.getMcpaPower();
                        }
                        else
                        {
                            // only the first of the comma-separated mcpaPower values is used
                            mcpaPower = Integer.parseInt(radioModule.getMcpaPower().split(",")[0]);
                        }
                        // When the product code is empty, the existing value is written back
                        // unchanged.
                        rmod.setMcpaPower(mcpaPower);
        } else {
            // Without a prodCode parameter the RMOD's MCPA power is left as it was.
            EMLogger.logError(" both mcpaPower and prodCode are not present in RMOD MO in SCF");
        }
    }
    
    
    private void populateConnectionList(RAMLItemList connectionList, RMODmo rmodMo) throws EMException
    {
        List<RAMLItem> itemList = connectionList.getItems();
        ConnectionItem connItem;
        Vector<RAMLParameter> params = new Vector<RAMLParameter>();
        
        for(RAMLItem ramlItem: itemList)
        {
            connItem = null;
            List<RAMLParameter> paramList = ramlItem.getParameters();
            for(RAMLParameter ramlParam: paramList) {
                if(connItem == null) {
                    // The builder picks the item type from the item's full parameter list, so it
                    // is called once per item, on the first parameter.
                    connItem = myBuilderInterface.getConnectionListReference(paramList);
                }
                params.add(ramlParam);
                if(ramlParam.getName().equals(RMODMoPnameValueEnum.SMOD_ID.toString())) {
                    if(ramlParam.getValue() ==null || "".equals(ramlParam.getValue())) {
                        EMLogger.logInfo("Value of descr is missing in RMOD MO.");;
                    }else {
                        // A non-numeric value throws NumberFormatException, which is not caught
                        // here and ends the whole method.
                        connItem.setSModId(Integer.parseInt(ramlParam.getValue()));
                    }
                }
                else if(ramlParam.getName().equals(RMODMoPnameValueEnum.BBMOD_ID.toString())) {
                    if(ramlParam.getValue() ==null || "".equals(ramlParam.getValue())) {
                        EMLogger.logInfo("Value of descr is missing in RMOD MO.");;
                    }
                    else {
                        int bbmodId = Integer.parseInt(ramlParam.getValue());
                        ((ConnectionItemWithBBMOD) connItem).setBbModMo(MEManagedObjectUtil.getBBModFromBBModId(scfDataModel, bbmodId));
                    }
                }
                else if(ramlParam.getName().equals(RMODMoPnameValueEnum.LINK_ID.toString()))
                {
                    if(ramlParam.getValue() ==null || "".equals(ramlParam.getValue()))
                    {
                        EMLogger.logInfo("Value of Linkid is missing in ConnectionList of RMOD MO.");
                    }else {
                        try
                        {
                            connItem.setLinkId(LinkIdEnum.getLinkIdEnum(ramlParam.getValue()));
                        } catch (EMException e) {
                            // An unknown value is logged and recorded as an ERROR row with action
                            // "ignored". The link id stays unset and the remaining parameters are
                            // still read.
                            EMLogger.logError(e.getStackTrace().toString(), e);
                            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM) ,
                                    moClassName.getRMOD().getMoAttributeTagClassValueTypeStr(),
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                    RMODMoPnameValueEnum.LINK_ID.toString(),
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                    ModifiedSCFRowModel.STATUS.ERROR,
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                        }
                    }
                }
                else if(ramlParam.getName().equals(RMODMoPnameValueEnum.POSITION_IN_CHAIN.toString()))
                {
                    if(ramlParam.getValue() ==null || "".equals(ramlParam.getValue()))
                    {
                        EMLogger.logInfo("Value of polarity is missing in RMOD MO.");;
                    }else {
                        try
                        {
                            connItem.setPositionInChain(PositionInChainEnum.getPositionInChainEnum(ramlParam.getValue()));
                        } catch (EMException e) {
                            EMLogger.logError(e.getStackTrace().toString(), e);
                            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM) ,
                                    moClassName.getRMOD().getMoAttributeTagClassValueTypeStr(),
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                    RMODMoPnameValueEnum.POSITION_IN_CHAIN.toString(),
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                    ModifiedSCFRowModel.STATUS.ERROR,
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));                                    
                        }
                    }
                }
                else if(ramlParam.getName().equals(RMODMoPnameValueEnum.PROTECTING_LINK_ID.toString()))
                {
                    if(ramlParam.getValue() == null || ramlParam.getValue().equals(""))
                    {
                        EMLogger.logInfo("Value of protectingLinkId is missing in ConnectionList of RMOD MO.");
                        // An empty string sets RP3_UNKNOWN, while a null value leaves the
                        // protecting link id unset.
                        if(ramlParam.getValue() != null)
                        {
                            connItem.setProtectingLinkId(LinkIdEnum.RP3_UNKNOWN);
                        }
                    }else {
                        try
                        {
                            connItem.setProtectingLinkId(LinkIdEnum.getLinkIdEnum(ramlParam.getValue()));
                        } catch (EMException e) {
                            EMLogger.logError(e.getStackTrace().toString(), e);
                            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM) ,
                                    moClassName.getRMOD().getMoAttributeTagClassValueTypeStr(),
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                    RMODMoPnameValueEnum.PROTECTING_LINK_ID.toString(),
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                    ModifiedSCFRowModel.STATUS.ERROR,
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                        }
                    }
                }
                else
                {
                    EMLogger.logInfo("Not a valid Parameter.");
                }
            }
            // The list is created when the first item arrives. After that, items are appended to
            // any list already on the MO, so repeated calls add to it.
            if (rmodMo.getConnectionList() == null) {
                ArrayList<ConnectionItem> connItemList = new ArrayList<ConnectionItem>();
                connItemList.add(connItem);
                rmodMo.setConnectionList(connItemList);
            } else {
                rmodMo.getConnectionList().add(connItem);
            }
        }
    }
    
    // Data is considered to be in 2G DEDICATED configuration
    private boolean is2GDedicatedConfig() {
        return true;
    }
    
    // Data is considered to be in Shared configuration
    private boolean isSharedConfig() {
        return true;
    }
    
    // Data is considered to be in FRMOnly configuration
    private boolean isFRMOnlyConfig() {
        return true;
    }
    
    protected void populateExtAlarmList(RAMLItemList rmodList, RMODmo rmodMo) throws EMException
    {
        EACItem eacItem; 
        ArrayList<String> severityObjectMappingList = new ArrayList<String>();
        List<RAMLItem> itemList = rmodList.getItems();
        Vector<RAMLParameter> params = new Vector<RAMLParameter>();
        MOClassMaxSixCharlen.getInstance();
        
        // When there are no SMOD MOs the call returns null, and the whole external alarm list is
        // skipped, so no EAC items are added at all.
        List<RAMLManagedObject> sModMoList = tempcmData.getMOsByClass(moClassName.getSMOD().
                getMoAttributeTagClassValueTypeStr());
        boolean is3GRMOD = false;
        if (sModMoList != null) {
            // Decides only whether missing-field rows are reported further down. It does not
            // change which items are kept.
            is3GRMOD = MEManagedObjectUtil.is3GConnPresentForRMOD(sModMoList);
            
            int itemSize = itemList.size();
            // The count check only logs. Every item is still processed after it.
            if (is2GDedicatedConfig() && itemSize > 0 ||
                    isSharedConfig() && itemSize>4 ||
                    isFRMOnlyConfig() && itemSize>8) {
                EMLogger.logError(" Invalid number of extAlarmList in RMOD MO.");
            }
            for(RAMLItem ramlItem: itemList)
            {
                // A fresh item is taken for each list entry, so values never carry over from the
                // previous entry.
                eacItem = myBuilderInterface.getEACItemReference();
                List<RAMLParameter> paramList = ramlItem.getParameters();
                for(RAMLParameter ramlParam: paramList) {
                    params.add(ramlParam);
                    if(ramlParam.getName().equals(RMODMoPnameValueEnum.DESCR.toString())) {
                        if(ramlParam.getValue() ==null || ramlParam.getValue() == "") {
                            EMLogger.logInfo("Value of descr is missing in RMOD MO.");;
                        }else {
                            eacItem.setDescr(ramlParam.getValue());
                        }
                    }
                    else if(ramlParam.getName().equals(RMODMoPnameValueEnum.ID.toString())) {
                        if(ramlParam.getValue() ==null || ramlParam.getValue() == "") {
                            EMLogger.logInfo("Value of id is missing in RMOD MO.");
                        }
                        else {
                            try{
                                eacItem.setId(IdEnum.getIdEnum(ramlParam.getValue()));
                            } catch (EMException e) {
                                EMLogger.logError(e.getStackTrace().toString(), e);
                                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM) ,
                                        moClassName.getRMOD().getMoAttributeTagClassValueTypeStr(),
                                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                        RMODMoPnameValueEnum.ID.toString(),
                                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                        ModifiedSCFRowModel.STATUS.ERROR,
                                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                            }
                        }
                    }
                    else if(ramlParam.getName().equals(RMODMoPnameValueEnum.POLARITY.toString()))
                    {
                        if(ramlParam.getValue() ==null || ramlParam.getValue() == "")
                        {
                            EMLogger.logInfo("Value of polarity is missing in RMOD MO.");;
                        }else {
                            try{
                                eacItem.setPolarity(PolarityEnum.getPolarityEnum(ramlParam.getValue()));
                            } catch (EMException e) {
                                EMLogger.logError(e.getStackTrace().toString(), e);
                                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM) ,
                                        moClassName.getRMOD().getMoAttributeTagClassValueTypeStr(),
                                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                        RMODMoPnameValueEnum.POLARITY.toString(),
                                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                        ModifiedSCFRowModel.STATUS.ERROR,
                                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                            }
                        }
                    }
                    else if(ramlParam.getName().equals(RMODMoPnameValueEnum.SEVERITY.toString()))
                    {
                        if(ramlParam.getValue() ==null || ramlParam.getValue() == "")
                        {
                            EMLogger.logInfo("Value of severity is missing in RMOD MO.");;
                        }else {
                            try{
                                eacItem.setSeverity(SeverityEnum.getSeverityEnum(ramlParam.getValue()));
                            } catch (EMException e) {
                                EMLogger.logError(e.getStackTrace().toString(), e);
                                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM) ,
                                        moClassName.getRMOD().getMoAttributeTagClassValueTypeStr(),
                                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                        RMODMoPnameValueEnum.SEVERITY.toString(),
                                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                        ModifiedSCFRowModel.STATUS.ERROR,
                                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                                // Only a severity failure is also reported through setRNWResult,
                                // against the MO that owns the parameter.
                                setRNWResult(ramlParam.getManagedObject().getDistName(), ramlParam.getManagedObject().getMOClass(),
                                         ramlParam.getName(), ramlParam.getName() + " has invalid value.");
                            }
                        }
                    }
                    else if(ramlParam.getName().equals(RMODMoPnameValueEnum.OBJECT_MAPPING_FOR_ALARM.toString())) {
                        if(ramlParam.getValue() ==null || ramlParam.getValue() == "") {
                            EMLogger.logInfo("Value of objectMappingForAlarm is missing in RMOD MO.");
                        }else {
                            try{
                                eacItem.setObjectMappingForAlarm(ObjectMappingForAlarmEnum.getObjectMappingForAlarmEnum(ramlParam.getValue()));
                            } catch (EMException e) {
                                EMLogger.logError(e.getStackTrace().toString(), e);
                                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM) ,
                                        moClassName.getRMOD().getMoAttributeTagClassValueTypeStr(),
                                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                        RMODMoPnameValueEnum.OBJECT_MAPPING_FOR_ALARM.toString(),
                                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                        ModifiedSCFRowModel.STATUS.ERROR,
                                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                            }
                        }
                    }
                    else if(ramlParam.getName().equals(RMODMoPnameValueEnum.USED_IN_GERAN.toString()))
                    {
                        if(ramlParam.getValue() == null || ramlParam.getValue() == "")
                        {
                            EMLogger.logInfo("Value of usedInGeran is missing in RMOD MO.");;
                        }
                        else
                        {
                            try{
                                eacItem.setUsedInGeran(UsedInGeranEnum.getUsedIn2GEnum(ramlParam.getValue()));
                            } catch (EMException e) {
                                EMLogger.logError(e.getStackTrace().toString(), e);
                                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM) ,
                                        moClassName.getRMOD().getMoAttributeTagClassValueTypeStr(),
                                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                        RMODMoPnameValueEnum.USED_IN_GERAN.toString(),
                                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                        ModifiedSCFRowModel.STATUS.ERROR,
                                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                            }
                        }
                    }
                }
                // An item is kept only when severity, objectMappingForAlarm and id are all set.
                // Otherwise it is dropped, and a row asking for manual commissioning is recorded
                // unless the RMOD has a 3G connection.
                if(eacItem.getSeverity() == null || eacItem.getObjectMappingForAlarm() == null ||
                        eacItem.getId() == null) {
                    EMLogger.logError("Value for severity or objectMappingForAlarm is missing");
                    IdEnum eacItemID = eacItem.getId();
                    String eacItemIDVal;
                    
                    if (null != eacItemID) {
                        eacItemIDVal = eacItem.getId().toString();
                    } else {
                        // With no id, the report row shows the NOT_KNOWN message text in its
                        // place.
                        eacItemIDVal = EMResourceBundle.getMessage(ResourceBundleType.NOT_KNOWN);
                    }
                    
                    if (!is3GRMOD) {
                        myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM) ,
                                 ListNamesType.ExtAlList.getListNamesTypeStr(),
                                CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
                                eacItemIDVal,
                                CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                ModifiedSCFRowModel.STATUS.ERROR,
                                CommissioningUtil.getFromResourceBundle(ResourceBundleType.RECOVERY_ACTION_ADD_PARAM_BY_MANUAL_COMM)));
                    }
                }
                else {
                    String itemSeverityObjectMapping = new String(eacItem.getSeverity().toString() + eacItem.getObjectMappingForAlarm().toString());
                    // The first item with a given key is added. Any later item with the same key
                    // is reported and never added itself. The key is the severity text followed
                    // directly by the mapping text, with no separator.
                    if(!severityObjectMappingList.contains(itemSeverityObjectMapping)) {
                        addNewEACItem(rmodMo, eacItem);
                        severityObjectMappingList.add(itemSeverityObjectMapping);
                    }
                    else
                    {
                        myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM) ,
                                 ListNamesType.ExtAlList.getListNamesTypeStr(),
                                CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
                                eacItem.getId().toString(),
                                CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                CommissioningUtil.getFromResourceBundle(ResourceBundleType.RECOVERY_ACTION_ADD_PARAM_BY_MANUAL_COMM)));
                       //iterate and remove all items having matching itemSeverityObjectMapping
                        ArrayList<EACItem> itemsToBeRemoved = new ArrayList<EACItem>();
                        // Every earlier entry with the same severity and mapping key is taken out
                        // and only the last one found is appended again, so a duplicate moves the
                        // kept entry to the end of the list. A third or later duplicate repeats
                        // this and adds another report row.
                        EACItem lastEACItem = null;
                        for (EACItem item : rmodMo.getEACItemList()) {
                            // Entries read here always have severity and objectMappingForAlarm
                            // set, because this method adds an item only after checking both are
                            // non-null.
                            String oldItemSeverityObjectMapping = new String(item.getSeverity().toString() + item.getObjectMappingForAlarm().toString());
                            if (itemSeverityObjectMapping.equals(oldItemSeverityObjectMapping)) {
                                lastEACItem = item;
                                itemsToBeRemoved.add(item);
                            }
                        }
                        // Matches are collected first and removed after the loop, because removing
                        // from the list while the for-each loop walks it would throw
                        // ConcurrentModificationException.
                        rmodMo.getEACItemList().removeAll(itemsToBeRemoved);
                        
                        // only the last earlier item with this mapping is kept; the duplicate itself is not added
                        addNewEACItem(rmodMo, lastEACItem);
                     }
                }
            }
        }
    }
    
    /**
     * Creates the EAC list on first use and otherwise appends, so entries already on the MO are
     * kept.
     */
    private void addNewEACItem(RMODmo rmodMo, EACItem eacItem) {
        if (rmodMo.getEACItemList() == null) {
            ArrayList<EACItem> extAlList = new ArrayList<EACItem>();
            extAlList.add(eacItem);
            rmodMo.setEACItemList(extAlList);
        } else {
            rmodMo.getEACItemList().add(eacItem);
        }
    }

    private void validateQ1MGMTList(RAMLItemList list, RAMLManagedObject mo, Q1Mgmtmo q1mgmtMo)
        throws EMException
    {
        RAMLItem ramlItem = null;
        ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
        MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
        HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
        // keySet() is a view backed by paramPropsMap, so the removal below also drops that entry
        // from the map returned by getParamPropsMap, not just from this set.
        Set<String> paramSet = paramPropsMap.keySet();
        // EOCSETTINGS is the list itself and not a parameter inside its items, so it is removed
        // before matching item parameters against the known names.
        paramSet.remove(ListNamesType.EOCSETTINGS.getListNamesTypeStr());
        List<RAMLItem> itemList = list.getItems();
        Iterator<RAMLItem> itemIterator = itemList.iterator();
        RAMLParameter param = null;
        while (itemIterator.hasNext()) {
            ramlItem = itemIterator.next();
            List<RAMLParameter> params = ramlItem.getParameters();
            // One list instance is reused for every item and cleared here, so validateMOParams
            // must not keep a reference to it after the call returns.
            validRamlParameterList.clear();
            Iterator<RAMLParameter> paramIterator = params.iterator();
            while (paramIterator.hasNext()) {
                param = paramIterator.next();
                if (paramSet.contains(param.getName())) {
                    validRamlParameterList.add(param);
                } else {
                    myModifiedInfoList
                        .add(new ModifiedSCFRowModel(
                            CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                            mo.getMOClass(), CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), param
                                .getName(), CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                            ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                    // Unknown parameters are not dropped. They are stored on the MO and reported
                    // as INFO with the action "parsed and saved".
                    q1mgmtMo.setUnKnParameter(param);
                }
            }
            validateMOParams(validRamlParameterList, mo, paramSet, ramlItem);
        }
    }

    private Q1Mgmtmo populateQ1MGMT(RAMLManagedObject mo)
        throws EMException
    {
        // The model object comes from the builder, so the values below are written into the
        // instance the builder hands out.
        Q1Mgmtmo q1mgmt = myBuilderInterface.getQ1MGMTReference();

        RAMLItemList q1mgmtList =
            (RAMLItemList) mo.getList(ListNamesType.EOCSETTINGS.getListNamesTypeStr());

        List<RAMLList< ? >> ramlItemLists = mo.getLists();
        // Validation runs before population on the same list, so unknown parameters are already
        // reported and stored as unknown before populateQ1MGMTList reads the values.
        if (q1mgmtList != null) {
            validateQ1MGMTList(q1mgmtList, mo, q1mgmt);
        } else {
            // A missing EOCSETTINGS list is only logged and adds no row, unlike the UNIT MO, where
            // a missing list is reported as an error.
            EMLogger.logInfo("EOCSETTINGS is not present in Q1management MO.");
        }
        // Everything left after removing the EOCSETTINGS list counts as unknown. When q1mgmtList
        // is null, nothing is removed and every list is reported. Each remaining list is cast to
        // RAMLItemList, so a list of any other RAMLList type throws ClassCastException.
        ramlItemLists.remove(q1mgmtList);
        for (RAMLList< ? > itemList : ramlItemLists) {
            q1mgmt.setUnKnItemList((RAMLItemList) itemList);
            myModifiedInfoList
                .add(new ModifiedSCFRowModel(
                    CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
                    moClassName.getQ1MGMT().getMoAttributeTagClassValueTypeStr(),
                    CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
                    itemList.getName(), CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                    ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
        }
        // These MO attributes are set whether or not the EOCSETTINGS list exists.
        q1mgmt.setMyClassAtrb(moClassName.getQ1MGMT());
        q1mgmt.setMyDistNameAtrb(mo.getDistName());
        q1mgmt.setMyVersionAtrb(mo.getVersion());
        q1mgmt.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
        if (q1mgmtList != null) {
            populateQ1MGMTList(q1mgmtList, q1mgmt);
        } else {
            EMLogger.logInfo("q1mgmtList is null.");
        }
        return q1mgmt;
    }

    private void populateQ1MGMTList(RAMLItemList q1mgmtList, Q1Mgmtmo q1mgmtMo)
        throws EMException
    {
        List<RAMLItem> itemList = q1mgmtList.getItems();
        Iterator<RAMLItem> itemIterator = itemList.iterator();
        RAMLItem ramlItem = null;
        Vector<RAMLParameter> params = new Vector<RAMLParameter>();
        Iterator<RAMLParameter> paramIterator = null;
        List<RAMLParameter> paramList = null;
        while (itemIterator.hasNext()) {
            ramlItem = itemIterator.next();
            // One EocSettingsItem is taken per RAML item and appended at the end of the loop, even
            // when some or all of its values were missing or invalid.
            EocSettingsItem eocSettingsItem = myBuilderInterface.getEocSettingsItemReference();
            paramList = ramlItem.getParameters();
            paramIterator = paramList.iterator();
            while (paramIterator.hasNext()) {
                RAMLParameter ramlParam = paramIterator.next();
                params.add(ramlParam);
                if (ramlParam.getName().equals(
                    Q1ManagementMoPnameValueType.EOC_USE.getQ1ManagementMoPnameValueTypeStr())) {
                    // A null or empty value is only logged, and the setter is not called. A value
                    // that fails conversion adds an ERROR row and is ignored, and the item is
                    // still added.
                    if (ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
                        try {
                            eocSettingsItem.setEocUse(EOCUseType.getTSC(ramlParam.getValue()));
                        } catch (EMException e) {
                            EMLogger.logError(e.getStackTrace().toString(), e);
                            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                moClassName.getQ1MGMT()
                                    .getMoAttributeTagClassValueTypeStr(),
                                CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                Q1ManagementMoPnameValueType.EOC_USE
                                    .getQ1ManagementMoPnameValueTypeStr(), CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                        }
                    } else
                        EMLogger.logInfo("Value of eocUse is Missing in Q1MGMT MO.");
                } else if (ramlParam.getName().equals(
                    Q1ManagementMoPnameValueType.EOC_INTERFACE.getQ1ManagementMoPnameValueTypeStr())) {
                    if (ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
                        try {
                        	String interfaceID = ramlParam.getValue();
                        	// The raw id is mapped for the current piuType, and the mapped id
                        	// string is parsed again. For example, an id that maps to another
                        	// interface is stored as that other interface. piuType must be set
                        	// before this runs.
                        	interfaceID = TransmissionUtilities
                        			.getUIInterfaceIdForPWEPIUType(InterfaceIDType.getTsc(interfaceID), piuType).getInterfaceID();
                            eocSettingsItem.setEocInterface(InterfaceIDType.getTsc(interfaceID));
                        } catch (EMException e) {
                            EMLogger.logError(e.getStackTrace().toString(), e);
                            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                moClassName.getQ1MGMT()
                                    .getMoAttributeTagClassValueTypeStr(),
                                CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                Q1ManagementMoPnameValueType.EOC_INTERFACE
                                    .getQ1ManagementMoPnameValueTypeStr(), CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                        }
                    } else
                        EMLogger.logInfo("Value of eocInterface is Missing in Q1MGMT MO.");
                } else if (ramlParam.getName().equals(
                    Q1ManagementMoPnameValueType.EOC_BIT_RATE.getQ1ManagementMoPnameValueTypeStr())) {
                    if (ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
                        try {
                            eocSettingsItem.setEocBitRate(SamplingRateType
                                .convertToSamplingRateType(ramlParam.getValue()));
                        } catch (EMException e) {
                            EMLogger.logError(e.getStackTrace().toString(), e);
                            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                moClassName.getQ1MGMT()
                                    .getMoAttributeTagClassValueTypeStr(),
                                CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                Q1ManagementMoPnameValueType.EOC_BIT_RATE
                                    .getQ1ManagementMoPnameValueTypeStr(), CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                        }
                    } else
                        EMLogger.logInfo("Value of eocBitRate is Missing in Q1MGMT MO.");
                } else if (ramlParam.getName().equals(
                    Q1ManagementMoPnameValueType.EOC_TS.getQ1ManagementMoPnameValueTypeStr())) {
                    if (ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
                        try {
                            eocSettingsItem.setEocTS(SignalTimeSlotType.getTsc(ramlParam
                                .getValue()));
                        } catch (EMException e) {
                            EMLogger.logError(e.getStackTrace().toString(), e);
                            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                moClassName.getQ1MGMT()
                                    .getMoAttributeTagClassValueTypeStr(),
                                CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                Q1ManagementMoPnameValueType.EOC_TS
                                    .getQ1ManagementMoPnameValueTypeStr(), CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                        }
                    } else
                        EMLogger.logInfo("Value of eocTS is Missing in Q1MGMT MO.");
                } else if (ramlParam.getName().equals(
                    Q1ManagementMoPnameValueType.EOC_BITS.getQ1ManagementMoPnameValueTypeStr())) {
                    if (ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
                        try {
                            eocSettingsItem.setEocBits(EOCSignalRangeType
                                .getSignalEOCRangeType(ramlParam.getValue()));
                        } catch (EMException e) {
                            EMLogger.logError(e.getStackTrace().toString(), e);
                            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                moClassName.getQ1MGMT()
                                    .getMoAttributeTagClassValueTypeStr(),
                                CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                Q1ManagementMoPnameValueType.EOC_BITS
                                    .getQ1ManagementMoPnameValueTypeStr(), CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                        }
                    } else
                        EMLogger.logInfo("Value of eocBits is Missing in Q1MGMT MO.");
                } else if (ramlParam.getName().equals(
                    Q1ManagementMoPnameValueType.PROTECTING_INTERFACE
                        .getQ1ManagementMoPnameValueTypeStr())) {
                    if (ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
                        try {
                            InterfaceIDType interfaceID = null;
                            // Unlike eocInterface, the mapped InterfaceIDType is stored directly
                            // without a round trip through its id string.
                            interfaceID = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(
                            		InterfaceIDType.getTsc(ramlParam.getValue()), piuType);
                            eocSettingsItem.setProtectingInterface(interfaceID);
                        } catch (EMException e) {
                            EMLogger.logError(e.getStackTrace().toString(), e);
                            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                moClassName.getQ1MGMT()
                                    .getMoAttributeTagClassValueTypeStr(),
                                CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                Q1ManagementMoPnameValueType.PROTECTING_INTERFACE
                                    .getQ1ManagementMoPnameValueTypeStr(), CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                        }
                    } else
                        EMLogger.logInfo("Value of protectingInterface is Missing in Q1MGMT MO.");
                } else
                    EMLogger.logInfo("Not a valid Parameter.");
            }
            // The settings list is created lazily on the first item, so it stays null when
            // EOCSETTINGS has no items. Later items are appended in RAML order.
            if (q1mgmtMo.getEocSettingItemList() == null) {
                ArrayList<EocSettingsItem> eocSettingList = new ArrayList<EocSettingsItem>();
                eocSettingList.add(eocSettingsItem);
                q1mgmtMo.setEocSettingItemList(eocSettingList);
            } else
                q1mgmtMo.getEocSettingItemList().add(eocSettingsItem);
        }
    }

    private void validateUNITList(RAMLItemList list, RAMLManagedObject mo, Unitmo unitMo)
        throws EMException
    {
        RAMLItem ramlItem = null;
        ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
        MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
        HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
        Set<String> paramSet = paramPropsMap.keySet();
        // platformInterfaceSettings is the list itself and not a parameter inside its items, so it
        // is removed before matching item parameters against the known names.
        paramSet.remove(ListNamesType.platformInterfaceSettings.getListNamesTypeStr());
        List<RAMLItem> itemList = list.getItems();
        Iterator<RAMLItem> itemIterator = itemList.iterator();
        RAMLParameter param = null;
        while (itemIterator.hasNext()) {
            ramlItem = itemIterator.next();
            List<RAMLParameter> params = ramlItem.getParameters();
            validRamlParameterList.clear();
            Iterator<RAMLParameter> paramIterator = params.iterator();
            while (paramIterator.hasNext()) {
                param = paramIterator.next();
                if (paramSet.contains(param.getName())) {
                    validRamlParameterList.add(param);
                } else {

                    myModifiedInfoList
                        .add(new ModifiedSCFRowModel(
                            CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                            mo.getMOClass(), CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), param
                                .getName(), CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                            ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));

                    // Unknown parameters are not dropped. They are stored on the MO and reported
                    // as INFO with the action "parsed and saved".
                    unitMo.setUnKnParameter(param);
                }
            }
            validateMOParams(validRamlParameterList, mo, paramSet, ramlItem);
        }

    }

    private Unitmo populateUNIT(RAMLManagedObject mo)
        throws EMException
    {
        Unitmo unit = myBuilderInterface.getUNITReference();
        RAMLItemList unitList =
            (RAMLItemList) mo.getList(ListNamesType.platformInterfaceSettings.getListNamesTypeStr());
        List<RAMLList< ? >> ramlItemLists = mo.getLists();

        if (unitList != null) {
            validateUNITList(unitList, mo, unit);
        } else {
            // The missing list is reported as an ERROR that asks for manual commissioning, but the
            // Unitmo is still built and returned with its MO attributes set.
            myModifiedInfoList
                .add(new ModifiedSCFRowModel(
                    CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
                    mo.getMOClass(), CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
                    ListNamesType.platformInterfaceSettings.getListNamesTypeStr(),
                    CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING),
                    ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.RECOVERY_ACTION_ADD_PARAM_BY_MANUAL_COMM)));

        }
        // Everything left after removing platformInterfaceSettings counts as unknown. When
        // unitList is null, nothing is removed and every list is reported. Each remaining list is
        // cast to RAMLItemList.
        ramlItemLists.remove(unitList);
        for (RAMLList< ? > itemList : ramlItemLists) {
            unit.setUnKnItemList((RAMLItemList) itemList);
            myModifiedInfoList
                .add(new ModifiedSCFRowModel(
                    CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
                    moClassName.getUNIT().getMoAttributeTagClassValueTypeStr(),
                    CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
                    itemList.getName(), CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                    ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
        }
        unit.setMyClassAtrb(moClassName.getUNIT());
        unit.setMyDistNameAtrb(mo.getDistName());
        unit.setMyVersionAtrb(mo.getVersion());
        unit.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
        if (unitList != null) {
            populateUNITList(unitList, unit);
        } else {
            EMLogger.logInfo("unitList is null.");
        }
        return unit;
    }
	
	
	/**
	 * Copies the interface settings held in each item of unitList onto unitMo, adding one
	 * PlatformInterfaceSettingsItem per RAML item. Missing values are logged and unparseable
	 * values are reported, and in both cases parsing continues.
	 */
	private void populateUNITList(RAMLItemList unitList, Unitmo unitMo)
				throws EMException {
			
			  List<RAMLItem> itemList = unitList.getItems();
			  Vector<RAMLParameter> params = new Vector<RAMLParameter>();
			  
			  
				for(RAMLItem ramlItem :itemList){
					
					  // One settings item is requested per RAML item and filled from that item's
					  // parameters. It is appended to unitMo below even when none of its
					  // parameters matched or every value was invalid.
					  PlatformInterfaceSettingsItem platformInterfaceSettingItem = myBuilderInterface.getPlatformIFSettingsItemRef();					  List <RAMLParameter> paramList = ramlItem.getParameters();
					  // Parameters are applied in list order. If a name repeats within one item,
					  // each occurrence calls its setter again.
					  for (RAMLParameter ramlParam : paramList) {
						  
						  params.add(ramlParam);
						  
						  // Each name is checked against the interface settings in turn. A name
						  // matching none of them is only logged as "Not a valid Parameter." and
						  // otherwise ignored.
						  if(ramlParam.getName().equals (UnitMoPnameValueType.INTERFACE_ID.getUnitMoPnameValueTypetr())){
							  
							  // A null or empty value is only logged at info level, and the item's
							  // interface ID is not set from this parameter.
							  if(ramlParam.getValue() != null && !("".equals(ramlParam.getValue()))){
							  
					
								
									try{
										 
										String interfaceID = ramlParam.getValue();
										// The raw value is parsed to an InterfaceIDType, mapped to
										// its UI form for the current piuType, then parsed again
										// for storage. piuType must therefore be set before this
										// runs. An EMException from any of these steps lands in
										// the catch below.
										interfaceID= TransmissionUtilities.getUIInterfaceIdForPWEPIUType(InterfaceIDType.getTsc(ramlParam.getValue()), piuType).getInterfaceID();
										platformInterfaceSettingItem.setInterfaceID(InterfaceIDType.getTsc(interfaceID));
									}
									catch (EMException e) {
				
										// An invalid value does not stop the parse. The error is
										// logged, an ERROR row with action "ignored" is added to
										// myModifiedInfoList, the RNW result is flagged, and the
										// setter is skipped.
										EMLogger.logError(e.getStackTrace().toString(),e);
										myModifiedInfoList.add( new ModifiedSCFRowModel(
														CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
														moClassName.getUNIT().getMoAttributeTagClassValueTypeStr(),
														CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
														UnitMoPnameValueType.INTERFACE_ID.getUnitMoPnameValueTypetr(),
														CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
														ModifiedSCFRowModel.STATUS.ERROR,
														CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
										
										setRNWResult(ramlParam.getManagedObject().getDistName(),ramlParam.getManagedObject().getMOClass(), ramlParam.getName(), ramlParam.getName()+" has invalid value.");
				
									}
									
							}	else EMLogger.logInfo(
									"Value of interfaceId is missing in UNIT MO.");
						}
						
						else if(ramlParam.getName().equals (UnitMoPnameValueType.INTERFACE_TYPE.getUnitMoPnameValueTypetr())){
							
							if(ramlParam.getValue() != null && !("".equals(ramlParam.getValue()))){
								
								try{
								
									platformInterfaceSettingItem.setInterfaceType(InterfaceModeType.getTsc(ramlParam.getValue()));
								}
								catch (EMException e) {
									EMLogger.logError(e.getStackTrace().toString(),e);
									myModifiedInfoList.add( new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
													moClassName.getUNIT().getMoAttributeTagClassValueTypeStr(),
													CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
													UnitMoPnameValueType.INTERFACE_TYPE.getUnitMoPnameValueTypetr(),
													CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
													ModifiedSCFRowModel.STATUS.ERROR,
													CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
									
									setRNWResult(ramlParam.getManagedObject().getDistName(),ramlParam.getManagedObject().getMOClass(), ramlParam.getName(), ramlParam.getName()+" has invalid value.");
									
									
								}
				
							}	else EMLogger.logInfo(
									"Value of interfaceType is missing in UNIT MO.");
						}
						
						else if(ramlParam.getName().equals (UnitMoPnameValueType.INTERFACE_NAME.getUnitMoPnameValueTypetr())){
							
							if(ramlParam.getValue() != null && !("".equals(ramlParam.getValue()))){
					
							
				
								// Only GF and FC builds cap interfaceName at 80 characters. Other
								// builds store any non-empty name. The length > 0 test always
								// holds here, because null and empty values are filtered out
								// above.
								if (BTSName.isGF() || BTSName.isFC()) {
									// A name of 81 characters is rejected and reported through
									// setRNWResult only, with no modified-info row. This parameter
									// then sets no name on the item.
									if (ramlParam.getValue().length() > 0
											&& ramlParam.getValue().length() <= 80) {
										platformInterfaceSettingItem
												.setInterfaceName(ramlParam.getValue());
									} else
										setRNWResult(ramlParam.getManagedObject().getDistName(),
												ramlParam.getManagedObject().getMOClass(), ramlParam
														.getName(), ramlParam.getName()
														+ " has invalid value.");
				
								} else {
				
									platformInterfaceSettingItem
											.setInterfaceName(ramlParam.getValue());
								
							}
				
							}
							else {	
								EMLogger.logInfo(
									"Value of interfaceName is missing in UNIT MO.");
							}
						} 
						
						else if(ramlParam.getName().equals (UnitMoPnameValueType.INTERFACE_IN_USE.getUnitMoPnameValueTypetr())){
							
							if(ramlParam.getValue() != null && !("".equals(ramlParam.getValue()))){
							
								try{
									
									platformInterfaceSettingItem.setInterfaceInUse(InterfaceUsageType.getTsc(ramlParam.getValue()));
								}
								catch (EMException e) {
								
									EMLogger.logError(e.getStackTrace().toString(),e);
									myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
													moClassName.getUNIT().getMoAttributeTagClassValueTypeStr(),
													CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
													UnitMoPnameValueType.INTERFACE_IN_USE.getUnitMoPnameValueTypetr(),
													CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
													ModifiedSCFRowModel.STATUS.ERROR,
													CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
									
									setRNWResult(ramlParam.getManagedObject().getDistName(),ramlParam.getManagedObject().getMOClass(), ramlParam.getName(), ramlParam.getName()+" has invalid value.");
								}			
					
							}	else EMLogger.logInfo(
									"Value of interfaceInUse is missing in UNIT MO.");
						}
						
						else if(ramlParam.getName().equals (UnitMoPnameValueType.INTERFACE_CRC_USAGE.getUnitMoPnameValueTypetr())){
							
							if(ramlParam.getValue() != null && !("".equals(ramlParam.getValue()))){
						
					
								try {
									platformInterfaceSettingItem.setInterfaceCRCUsage (InterfaceCRCUsageType.getTsc(ramlParam.getValue()));
								}
								catch (EMException e) {
									
									EMLogger.logError(e.getStackTrace().toString(),e);
									myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
													moClassName.getUNIT().getMoAttributeTagClassValueTypeStr(),
													CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
													UnitMoPnameValueType.INTERFACE_CRC_USAGE.getUnitMoPnameValueTypetr(),
													CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
													ModifiedSCFRowModel.STATUS.ERROR,
													CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
									
									setRNWResult(ramlParam.getManagedObject().getDistName(),ramlParam.getManagedObject().getMOClass(), ramlParam.getName(), ramlParam.getName()+" has invalid value.");
									
								}	
					
							}	else EMLogger.logInfo(
									"Value of interfaceCRCUsage is missing in UNIT MO.");
						} 
						
						else if(ramlParam.getName().equals (UnitMoPnameValueType.INTERFACE_T1_FRAMING_FORMAT.getUnitMoPnameValueTypetr())){
							
							if(ramlParam.getValue() != null && !("".equals(ramlParam.getValue()))){
							
								try {
									// When a T1 setting fails to parse, only the modified-info row
									// is added. Unlike the fields above, no RNW result is recorded
									// for it.
									platformInterfaceSettingItem.setInterfaceT1FramingFormat(T1FramingFormatType.getTsc(ramlParam.getValue()));
								} catch (EMException e) {
								
									EMLogger.logError(e.getStackTrace().toString(),e);
									myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
													moClassName.getUNIT().getMoAttributeTagClassValueTypeStr(),
													CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
													UnitMoPnameValueType.INTERFACE_T1_FRAMING_FORMAT.getUnitMoPnameValueTypetr(),
													CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
													ModifiedSCFRowModel.STATUS.ERROR,
													CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
								}
							}	 	else EMLogger.logInfo(
									"Value of interfaceT1FramingFormat is missing in UNIT MO.");
							    }
						
						else if(ramlParam.getName().equals (UnitMoPnameValueType.INTERFACE_T1_LIF_TYPE.getUnitMoPnameValueTypetr())){
							
							if(ramlParam.getValue() != null && !("".equals(ramlParam.getValue()))){
							
								try {
									
									platformInterfaceSettingItem.setInterfaceT1LIFType (T1InterfaceType.getTsc(ramlParam.getValue()));
								} catch (EMException e) {
									
									EMLogger.logError(e.getStackTrace().toString(),e);
									myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
													moClassName.getUNIT().getMoAttributeTagClassValueTypeStr(),
													CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
													UnitMoPnameValueType.INTERFACE_T1_LIF_TYPE.getUnitMoPnameValueTypetr(),
													CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
													ModifiedSCFRowModel.STATUS.ERROR,
													CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
								}
							}	else EMLogger.logInfo(
									"Value of interfaceT1LIFType is missing in UNIT MO.");
					}
						
						else if(ramlParam.getName().equals (UnitMoPnameValueType.INTERFACE_T1_LINE_CODE.getUnitMoPnameValueTypetr())){
							
							if(ramlParam.getValue() != null && !("".equals(ramlParam.getValue()))){
							
								try {
									platformInterfaceSettingItem.setInterfaceT1LineCode (T1LineCodeType.getTsc(ramlParam.getValue()));
								} catch (EMException e) {
								
									EMLogger.logError(e.getStackTrace().toString(),e);
									myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
													moClassName.getUNIT().getMoAttributeTagClassValueTypeStr(),
													CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
													UnitMoPnameValueType.INTERFACE_T1_LINE_CODE.getUnitMoPnameValueTypetr(),
													CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
													ModifiedSCFRowModel.STATUS.ERROR,
													CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));	
								}
							}	else EMLogger.logInfo(
									"Value of interfaceT1LineCode is missing in UNIT MO.");
						} 
						
						else if(ramlParam.getName().equals (UnitMoPnameValueType.INTERFACE_T1_LINE_BUILD_OUT.getUnitMoPnameValueTypetr())){
							
							if(ramlParam.getValue() != null && !("".equals(ramlParam.getValue()))){
							
								try {
									
									platformInterfaceSettingItem.setInterfaceT1LineBuildOut (T1LineBuildoutType.getTsc(ramlParam.getValue()));
								} catch (EMException e) {
								
									EMLogger.logError(e.getStackTrace().toString(),e);
									myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
													moClassName.getUNIT().getMoAttributeTagClassValueTypeStr(),
													CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
													UnitMoPnameValueType.INTERFACE_T1_LINE_BUILD_OUT.getUnitMoPnameValueTypetr(),
													CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
													ModifiedSCFRowModel.STATUS.ERROR,
													CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));	
								}
							}	else EMLogger.logInfo(
									"Value of interfaceT1LineBuildOut is missing in UNIT MO.");
					    }
						
						else if(ramlParam.getName().equals (UnitMoPnameValueType.INTERFACE_T1_LINE_LENGTH.getUnitMoPnameValueTypetr())){
							
							if(ramlParam.getValue() != null && !("".equals(ramlParam.getValue()))){
							
								try{
									platformInterfaceSettingItem.setInterfaceT1LineLength (InterfaceT1LineLengthType.getTsc(ramlParam.getValue()));
								} catch (EMException e) {
								
									EMLogger.logError(e.getStackTrace().toString(),e);
									myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
													moClassName.getUNIT().getMoAttributeTagClassValueTypeStr(),
													CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
													UnitMoPnameValueType.INTERFACE_T1_LINE_LENGTH.getUnitMoPnameValueTypetr(),
													CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
													ModifiedSCFRowModel.STATUS.ERROR,
													CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));	
								}
							}	else EMLogger.logInfo(
									"Value of interfaceT1LineLength is missing in UNIT MO.");
					}
					  else EMLogger.logInfo("Not a valid Parameter.");
					}
					// The list is created on first use and appended to afterwards, so items added
					// by earlier calls on the same unitMo stay ahead of this one.
					if(unitMo.getInterfaceSettingItemList() == null) {

						ArrayList<PlatformInterfaceSettingsItem> platformList = new ArrayList<PlatformInterfaceSettingsItem>();
						platformList.add(platformInterfaceSettingItem);
						unitMo.setInterfaceSettingItemList(platformList);
					} else {
						unitMo.getInterfaceSettingItemList().add(
								platformInterfaceSettingItem);
					}
		
				}
		}
	

	
	
	/**
	 * Splits mo's parameters by whether cmDataProps lists them for this MO class. Unknown names
	 * are not dropped: each is reported as INFO with action "parsed and saved" and kept on
	 * punitMo. Only the known ones go on to validateMOParams.
	 */
	private void validatePUNITParams(RAMLManagedObject mo, PassiveUnitmo punitMo)  throws EMException {

		List <RAMLParameter> params = mo.getParameters();
		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
		// moProps is used without a null check, so the metadata must hold an entry for this MO
		// class.
		MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
		Set<String> paramSet = paramPropsMap.keySet();

		for(RAMLParameter param : params) {

			// The match is exact on the parameter name against the metadata keys.
			if(paramSet.contains(param.getName())) {
				validRamlParameterList.add(param);
			} else {
				myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						mo.getMOClass(),
						CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						param.getName(),
						CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.INFO,
						CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
				punitMo.setUnKnParameter(param);	
			}
		}
		validateMOParams(validRamlParameterList, mo, paramSet, null);
    }
	
	/**
	 * Fills the PUNIT object held by the builder from one PUNIT managed object and returns that
	 * same reference.
	 */
	private PassiveUnitmo populatePUNIT(RAMLManagedObject mo) throws EMException {
		PassiveUnitmo punit = myBuilderInterface.getPUNITReference();
		List<RAMLList<?>> ramlItemLists = mo.getLists();
		for(RAMLList<?> itemList : ramlItemLists)
		{
			// Every list under a PUNIT MO is treated as unknown. It is kept on the model and
			// reported as an INFO row, so it is saved rather than dropped.
			punit.setUnKnItemList((RAMLItemList)itemList);
			myModifiedInfoList.add(new ModifiedSCFRowModel(
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
					moClassName.getPUNIT().getMoAttributeTagClassValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
					itemList.getName(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
					ModifiedSCFRowModel.STATUS.INFO,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
            
		}
		validatePUNITParams(mo,punit);
		// The class, distName, version and operation attributes are copied only after
		// validatePUNITParams has run.
		punit.setMyClassAtrb(moClassName.getPUNIT());
		punit.setMyDistNameAtrb(mo.getDistName());
		punit.setMyVersionAtrb(mo.getVersion());
		punit.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
		try {
			// Each optional parameter is looked up and, when absent, only logged. Its setter is
			// then not called, so the field keeps whatever the builder's PUNIT already held.
			if (null != (mo.getParameter(PassiveUnitMoPnameValueType.UNIT_ID.getPassiveUnitMoPnameValueTypeStr())))
			{
				long unitId = Long.parseLong((mo.getParameter(PassiveUnitMoPnameValueType.UNIT_ID.getPassiveUnitMoPnameValueTypeStr())).getValue());
				
				// unitId range is validated only for GF and FC BTSs
				if(BTSName.isGF() || BTSName.isFC())
				{
					// Only GF and FC BTSs enforce the range 1 to 4294967294 inclusive. A value
					// outside it is reported through setRNWResult and the unit id is left unset,
					// but parsing of the other parameters continues.
					if( unitId >= 1 && unitId <= 4294967294l) {
						punit.setUnitId((int) unitId);
					}
					else {
						setRNWResult(mo.getDistName(), mo.getMOClass(), PassiveUnitMoPnameValueType.UNIT_ID.getPassiveUnitMoPnameValueTypeStr(), PassiveUnitMoPnameValueType.UNIT_ID.getPassiveUnitMoPnameValueTypeStr()+" has invalid value.");
					}
				}
				else {
					// Other BTS types store any value that parses as a long, with no range check.
					punit.setUnitId((int) unitId);
				}
			}
			else {
				EMLogger.logInfo("unitId is not present in PUNIT MO.");
			}
		} catch (NumberFormatException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			
			// A unitId that is not a decimal long lands here. It is recorded as an ignored ERROR
			// row and reported per MO, and the unit id stays unset. The try covers only unitId, so
			// serialNo and the later parameters are still read.
			myModifiedInfoList.add(new ModifiedSCFRowModel(
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
					moClassName.getPUNIT().getMoAttributeTagClassValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							PassiveUnitMoPnameValueType.UNIT_ID.getPassiveUnitMoPnameValueTypeStr(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
							ModifiedSCFRowModel.STATUS.ERROR,
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			setRNWResult(mo.getDistName(), mo.getMOClass(), PassiveUnitMoPnameValueType.UNIT_ID.getPassiveUnitMoPnameValueTypeStr(), PassiveUnitMoPnameValueType.UNIT_ID.getPassiveUnitMoPnameValueTypeStr()+" has invalid value.");
		}
				
		if ( null != (mo.getParameter(PassiveUnitMoPnameValueType.SERIAL_NO.getPassiveUnitMoPnameValueTypeStr()))) {
			punit.setSerialNo((mo.getParameter(PassiveUnitMoPnameValueType.SERIAL_NO.getPassiveUnitMoPnameValueTypeStr())).getValue());
		}
		else {
			EMLogger.logInfo("serialNo is not present in PUNIT MO.");
		}
		if ( null != (mo.getParameter(PassiveUnitMoPnameValueType.PRODUCT_TYPE.getPassiveUnitMoPnameValueTypeStr()))) {
			punit.setProductType((mo.getParameter(PassiveUnitMoPnameValueType.PRODUCT_TYPE.getPassiveUnitMoPnameValueTypeStr())).getValue());
		}	
		else {
			EMLogger.logInfo("productType is not present in PUNIT MO.");
		}
		if ( null != (mo.getParameter(PassiveUnitMoPnameValueType.UNIT_DESC.getPassiveUnitMoPnameValueTypeStr()))) {
			punit.setUnitDesc((mo.getParameter(PassiveUnitMoPnameValueType.UNIT_DESC.getPassiveUnitMoPnameValueTypeStr())).getValue());
		}
		else {
			EMLogger.logInfo("unitDesc is not present in PUNIT MO.");
		}
		if ( null != (mo.getParameter(PassiveUnitMoPnameValueType.UNIT_TYPE.getPassiveUnitMoPnameValueTypeStr()))) {
			punit.setUnitType(PassiveUnitType.convertToPassiveUnit((mo.getParameter(PassiveUnitMoPnameValueType.UNIT_TYPE.getPassiveUnitMoPnameValueTypeStr())).getValue()));
		}	
		else {
			EMLogger.logInfo("unitType is not present in PUNIT MO.");
		}
		return punit;
	}
	
	/**
	 * Splits the ANTL parameters by whether their name is a key in the metadata for the MO's
	 * class. Metadata for that class must be available from cmDataProps.
	 */
	private void validateANTLParams(final RAMLManagedObject mo, ANTLmo antlMo) throws EMException
	{
		List<RAMLParameter> params = mo.getParameters();
		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
		MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
        Set<String> paramSet = paramPropsMap.keySet();
		for(RAMLParameter param : params)
		{
			if(paramSet.contains(param.getName()) == true ) {
				validRamlParameterList.add(param);
			} else {
				myModifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						mo.getMOClass(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						param.getName(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.INFO,
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
				// Unknown parameters are kept on the ANTL model and logged as INFO with "parsed
				// and saved", so they are not lost.
				antlMo.setUnKnParameter(param);
			}
		}
		// Only parameters known to the metadata reach the generic validation. Known names absent
		// from the MO are still available through paramSet.
		validateMOParams(validRamlParameterList,mo, paramSet,null);
	}
	
	/**
	 * Same split as for ANTL, applied to BBMOD parameters: known names go to validation, unknown
	 * ones are saved on the BBMOD model.
	 */
	private void validateBBMODParams(final RAMLManagedObject mo, BBMODmo bbmod) throws EMException
	{
		List<RAMLParameter> params = mo.getParameters();
		String invalidParamSetBBMODmo = CommissioningUtil.getFromResourceBundle(ResourceBundleType.INVALID_BBMODMO_PARAMS);
		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
		MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
        Set<String> paramSet = paramPropsMap.keySet();
        for(RAMLParameter param : params)
        {
        	if(paramSet.contains(param.getName()) == true ) {
        		validRamlParameterList.add(param);
        	} else {
        		myModifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						mo.getMOClass(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						param.getName(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.INFO,
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
        		// Unknown BBMOD parameters stay on the model and are also reported as an INFO row.
        		bbmod.setUnKnParameter(param);
        	}
        }
        validateMOParams(validRamlParameterList,mo, paramSet, null);
	}
    

    /**
     * Method to parse ANTL MO.
     */
    protected ANTLmo populateANTL(RAMLManagedObject mo) throws EMException {
        
        // The ANTL object comes from the builder rather than being created here, so every value
        // below is set on the instance the builder hands out.
        ANTLmo antl = myBuilderInterface.getANTLReference();
        /**
         * handling of unknown item list and parameter list.
         */
        List<RAMLList<?>> ramlLists = mo.getLists();
        // Every item list and parameter list under the MO is treated as unknown: it is handed to
        // the ANTL object and reported with INFO status as parsed and saved. Lists of any other
        // type are passed over without a row.
        for (RAMLList<?> list : ramlLists) {
            if (list instanceof RAMLItemList) {
                antl.setUnKnItemList((RAMLItemList) list);
                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST), moClassName.getANTL().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST), list.getName(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
            } else if (list instanceof RAMLParameterList) {
                antl.setUnKnParamList((RAMLParameterList) list);
                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST), moClassName.getANTL().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST), list.getName(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
            }
        }

        // Runs before any attribute or parameter is copied onto the ANTL object.
        validateANTLParams(mo, antl);
        
        antl.setMyClassAtrb(moClassName.getANTL());
        antl.setMyDistNameAtrb(mo.getDistName());
        antl.setMyVersionAtrb(mo.getVersion());
        // The RAML operation is converted to the model's operation type; the class attribute
        // always comes from moClassName, not from the MO.
        antl.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));

        /**
         * handling of ANTL MO parameters.
         */
        /* antennaId Parameter */
        try {
            // An absent parameter is only logged and leaves the ANTL field unset. Only a present
            // but unparsable value produces an ERROR row.
            if (null != mo.getParameter(ANTLMoPnameValueEnum.ANTENNA_ID.toString())) {
                String str = mo.getParameter(ANTLMoPnameValueEnum.ANTENNA_ID.toString()).getValue();
                // The first three characters are dropped and the rest is read as an integer, so
                // "xyz12" gives 12. A value shorter than three characters, exactly three
                // characters, or null ends in the broad catch below.
                antl.setAntId(Integer.valueOf(str.substring(3)));
            } else {
                EMLogger.logInfo("antennaId is not present in ANTL MO.");
            }
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName.getANTL().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), ANTLMoPnameValueEnum.ANTENNA_ID.toString(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));           
            setRNWResult(mo.getDistName(), mo.getMOClass(), ANTLMoPnameValueEnum.ANTENNA_ID.toString(), ANTLMoPnameValueEnum.ANTENNA_ID.toString() + " has invalid value.");
        }
        /* feederLoss Parameter */
        try {
            // Integer.parseInt also throws NumberFormatException for a null value, so a parameter
            // with no value is reported the same way as a non-numeric one.
            if (null != mo.getParameter(ANTLMoPnameValueEnum.FEEDER_LOSS.toString())) {
                String str = mo.getParameter(ANTLMoPnameValueEnum.FEEDER_LOSS.toString()).getValue();
                int val = Integer.parseInt(str);
                antl.setFeederLoss(val);
            } else {
                EMLogger.logInfo("feederLoss is not present in ANTL MO.");
            }
        } catch (NumberFormatException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName.getANTL().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), ANTLMoPnameValueEnum.FEEDER_LOSS.toString(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));

        }
        /* feederVoltage Parameter */
        try {
            if (null != mo.getParameter(ANTLMoPnameValueEnum.FEEDER_VOLTAGE.toString())) {
                String str = mo.getParameter(ANTLMoPnameValueEnum.FEEDER_VOLTAGE.toString()).getValue();
                // The text is mapped through FeederVoltageEnum; only an EMException from that
                // mapping is turned into an ERROR row.
                antl.setFeederVoltage(FeederVoltageEnum.getFeederVoltageEnum(str));
            } else {
                EMLogger.logInfo("feederVoltage is not present in ANTL MO.");
            }
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName.getANTL().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), ANTLMoPnameValueEnum.FEEDER_VOLTAGE.toString(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
        }
        /* rmodId Parameter */
        try {
            if (null != mo.getParameter(ANTLMoPnameValueEnum.RMOD_ID.toString())) {
                String str = mo.getParameter(ANTLMoPnameValueEnum.RMOD_ID.toString()).getValue();
                int val = Integer.parseInt(str);
                antl.setRModId(val);
            } else {
                EMLogger.logInfo("rmodId is not present in ANTL MO.");
            }
        } catch (NumberFormatException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName.getANTL().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), ANTLMoPnameValueEnum.RMOD_ID.toString(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
            setRNWResult(mo.getDistName(),mo.getMOClass(),ANTLMoPnameValueEnum.RMOD_ID.toString(),ANTLMoPnameValueEnum.RMOD_ID.toString() + " has invalid value.");
        }
        /* prodCode Parameter */
        if (null != mo.getParameter(ANTLMoPnameValueEnum.PROD_CODE.toString())) {
            String str = mo.getParameter(ANTLMoPnameValueEnum.PROD_CODE.toString()).getValue();
            antl.setProdCode(str);
        } else {
            EMLogger.logInfo("prodCode is not present in ANTL MO.");
        }
        /* serNum Parameter */
        if (null != mo.getParameter(ANTLMoPnameValueEnum.SER_NUM.toString())) {
            String str = mo.getParameter(ANTLMoPnameValueEnum.SER_NUM.toString()).getValue();
            antl.setSerNum(str);
        } else {
            EMLogger.logInfo("serNum is not present in ANTL MO.");
        }         
            
        /* DistanceFromLowFreq Parameter */
        try {
            if (null != mo.getParameter(ANTLMoPnameValueEnum.DISTANCE_FROM_LOW_FREQ.toString())) {
                String str = mo.getParameter(ANTLMoPnameValueEnum.DISTANCE_FROM_LOW_FREQ.toString()).getValue();
                int val = Integer.parseInt(str);
                antl.setDistanceFromLowFreq(val);
            } else {
                EMLogger.logInfo("DistanceFromLowFreq is not present in ANTL MO.");
            }
        } catch (NumberFormatException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName.getANTL().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), ANTLMoPnameValueEnum.DISTANCE_FROM_LOW_FREQ.toString(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
            setRNWResult(mo.getDistName(),mo.getMOClass(),ANTLMoPnameValueEnum.DISTANCE_FROM_LOW_FREQ.toString(),ANTLMoPnameValueEnum.DISTANCE_FROM_LOW_FREQ.toString() + " has invalid value.");
        }
        /* VswrMinorAlarm Parameter */
        try {
            // VSWR thresholds are parsed independently. Neither is checked against the other, and
            // neither records an RNW result on failure.
            if (null != mo.getParameter(ANTLMoPnameValueEnum.VSWR_MINOR_ALARM.toString())) {
                String str = mo.getParameter(ANTLMoPnameValueEnum.VSWR_MINOR_ALARM.toString()).getValue();
                int val = Integer.parseInt(str);
                antl.setVswrMinorAlarm(val);
            } else {
                EMLogger.logInfo("vswrMinorAlarm is not present in ANTL MO.");
            }
        } catch (NumberFormatException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName.getANTL().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), ANTLMoPnameValueEnum.VSWR_MINOR_ALARM.toString(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
        }
        /* VswrMajorAlarm Parameter */
        try {
            if (null != mo.getParameter(ANTLMoPnameValueEnum.VSWR_MAJOR_ALARM.toString())) {
                String str = mo.getParameter(ANTLMoPnameValueEnum.VSWR_MAJOR_ALARM.toString()).getValue();
                int val = Integer.parseInt(str);
                antl.setVswrMajorAlarm(val);
            } else {
                EMLogger.logInfo("vswrMajorAlarm is not present in ANTL MO.");
            }
        } catch (NumberFormatException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName.getANTL().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), ANTLMoPnameValueEnum.VSWR_MAJOR_ALARM.toString(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
        }
        /* additionalRxgain Parameter */
        try {
            if (null != mo.getParameter(ANTLMoPnameValueEnum.ADDITIONAL_RX_GAIN.toString())) {
                // On FC or GF base stations, additionalRxGain is accepted only when ADD_TRX_GAIN
                // is supported. Otherwise the value is left unset and reported as removed. On
                // every other base station it is parsed without the feature check.
                if (BTSName.isFC() || BTSName.isGF()) {
                    if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.ADD_TRX_GAIN)) {
                        String str = mo.getParameter(ANTLMoPnameValueEnum.ADDITIONAL_RX_GAIN.toString()).getValue();
                        int val = Integer.parseInt(str);
                        antl.setAdditionalRxGain(val);
                    } else {
                        // The value is not parsed on this path, so a malformed value here still
                        // gives a "removed" row rather than an "ignored" one.
                        myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName.getANTL().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), ANTLMoPnameValueEnum.ADDITIONAL_RX_GAIN.toString(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
                    }
                } else {
                    String str = mo.getParameter(ANTLMoPnameValueEnum.ADDITIONAL_RX_GAIN.toString()).getValue();
                    int val = Integer.parseInt(str);
                    antl.setAdditionalRxGain(val);
                }
            } else {
                EMLogger.logInfo("additionalRxgain is not present in ANTL MO.");
            }
        } catch (NumberFormatException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName.getANTL().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), ANTLMoPnameValueEnum.ADDITIONAL_RX_GAIN.toString(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
        }

        // Invalid or absent parameters never abort parsing. The ANTL object is returned with
        // whatever fields could be set, and each problem is recorded in myModifiedInfoList.
        return antl;
    }

    /**
     * Validates the parameters of an MHA MO; unknown parameters are reported and kept in the MHA MO.
     */
    private void validateMHAParams(RAMLManagedObject mo, MHAmo mhaMo) throws EMException{
        // Parameters are split by name against the metadata for this MO class. Known names go on
        // to validateMOParams; all others are reported and stored on the MHA MO.
        List<RAMLParameter> params = mo.getParameters();
        ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
        
        // The allowed names come from the CM metadata keyed by the MO's class, so cmDataProps must
        // hold an entry for that class.
        MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
        HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
        Set<String> paramSet = paramPropsMap.keySet();

        
        for (RAMLParameter param : params) {   
        	// The name match is an exact Set lookup, so a name differing only in case counts as
        	// unknown.
        	if(paramSet.contains(param.getName())){
        		validRamlParameterList.add(param);
        	} else {
                /**
                 * handle unknown parameter.
                 */
                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), mo.getMOClass(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), param.getName(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                mhaMo.setUnKnParameter(param);
            }
        }
        
        // Only known parameters are validated further, and this happens after all unknown ones
        // have been recorded.
        validateMOParams(validRamlParameterList, mo, paramSet, null);
      	
    }

	/**
	 * Builds one MHA from a RAML MO. Each parameter is handled in its own try block, so a bad
	 * value affects only that attribute and parsing goes on with the next one.
	 */
	protected MHAmo populateMHA(RAMLManagedObject mo) throws EMException {

		// The MHA instance comes from the builder, and all attributes below are written onto it.
		MHAmo mha = myBuilderInterface.getMHAReference();

		List<RAMLList<?>> ramlLists = mo.getLists();

		RAMLItemList ramlItemList = null;
		RAMLParameterList ramlParameterList = null;

		// Every item or parameter list on the MO is handed to mha as unknown content. Each one
		// also produces an info row saying it was parsed and saved.
		for (RAMLList<?> list : ramlLists) {
			if (list instanceof RAMLItemList) {
				ramlItemList = (RAMLItemList) list;
				mha.setUnKnItemList(ramlItemList);
				myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
						moClassName.getMHA().getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
						ramlItemList.getName(), CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
			} else if (list instanceof RAMLParameterList) {
				ramlParameterList = (RAMLParameterList) list;
				mha.setUnKnParamList(ramlParameterList);

				myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
						moClassName.getMHA().getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
						ramlParameterList.getName(), CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
			}
		}
		// validate the parameters for this MO

		validateMHAParams(mo, mha);

		// Class, distinguished name, version and operation are copied from the MO header before
		// any parameter is read.
		mha.setMyClassAtrb(moClassName.getMHA());
		mha.setMyDistNameAtrb(mo.getDistName());
		mha.setMyVersionAtrb(mo.getVersion());
		mha.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));

		try {
			// Only ACTIVE, MHA_ALARM_DETECTION and MHA_TYPE also report failures through
			// setRNWResult. The other parameters record failures only as rows in
			// myModifiedInfoList.
			if (null != mo.getParameter(MHAMoPnameValueEnum.ACTIVE.toString())) {
				String str = mo.getParameter(MHAMoPnameValueEnum.ACTIVE.toString()).getValue();
				mha.setActive(ActiveEnum.getActiveEnum(str));
			} else {
				EMLogger.logInfo("active is not present in MHA MO.");
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName
					.getMHA().getMoAttributeTagClassValueTypeStr(), CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					MHAMoPnameValueEnum.ACTIVE.toString(), CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
					ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			setRNWResult(mo.getDistName(), mo.getMOClass(), MHAMoPnameValueEnum.ACTIVE.toString(),
					MHAMoPnameValueEnum.ACTIVE.toString() + " has invalid value.");
		}
		try {
			// The threshold is read only after the ACTIVE block, because it is skipped when mha
			// has no active value. Reordering these blocks changes which thresholds are applied.
			if (null != mo.getParameter(MHAMoPnameValueEnum.ALARM_THRESHOLD_LEVEL.toString())
					&& null != mha.getActive()) {
				String str = mo.getParameter(MHAMoPnameValueEnum.ALARM_THRESHOLD_LEVEL.toString())
						.getValue();
				int val = Integer.parseInt(str);
				if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.NOKIA_MHA)
						&& (null != mo.getParameter(MHAMoPnameValueEnum.MHA_TYPE.toString()))
						&& ("Nokia".toString().equals(mo.getParameter(
								MHAMoPnameValueEnum.MHA_TYPE.toString()).getValue()))) {
					// The Nokia threshold range is inclusive: 120 and 1320 are kept, while 119 or
					// 1321 are replaced by 215 and an error row reports that defaults were added.
					// Other MHA types, or the feature being off, keep any parsed int unchanged.
					if (val >= 120 && val <= 1320) {
						mha.setAlarmThresholdLevel(val);
					} else {
						myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
								moClassName.getMHA().getMoAttributeTagClassValueTypeStr(),
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
								MHAMoPnameValueEnum.ALARM_THRESHOLD_LEVEL.toString(),
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
								ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_DEFAULTS_ADDED)
								));
						mha.setAlarmThresholdLevel(215);
					}
					// With a Nokia MHA type and the feature on, an MHA whose active value is the
					// text "false" forces every ANTL with the same antenna id to a 12 V feeder
					// voltage. Ids are compared as strings, so "1" and "01" do not match. Each
					// ANTL changed gets its own error row under the ANTL class.
					if ("false".equals(mo.getParameter(MHAMoPnameValueEnum.ACTIVE.toString())
							.getValue())) {
						if (this.scfDataModel.getANTLList() != null) {
							String antId = mo.getParameter(MHAMoPnameValueEnum.ANTL_ID.toString())
									.getValue();
							List<ANTLmo> antlList = this.scfDataModel.getANTLList();
							if (antlList != null && !antlList.isEmpty()) {
								for (ANTLmo antlMo : antlList) {
									if (antlMo.getAntId().equals(antId)
											&& !"12".equals(antlMo.getFeederVoltage().toString())) {
										myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
												.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
												moClassName.getANTL().getMoAttributeTagClassValueTypeStr(),
												CommissioningUtil
														.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
												ANTLMoPnameValueEnum.FEEDER_VOLTAGE.toString(),
												CommissioningUtil
														.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
												ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_DEFAULTS_ADDED)
												));
										antlMo.setFeederVoltage(FeederVoltageEnum.FEEDER_VOLTAGE_12);
									}
								}
							}
						}
					}
				} else {
					mha.setAlarmThresholdLevel(val);
				}
			} else {
				EMLogger.logInfo("alarmThresholdLevel is not present in MHA MO.");
			}
		} catch (NumberFormatException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName
					.getMHA().getMoAttributeTagClassValueTypeStr(), CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					MHAMoPnameValueEnum.ALARM_THRESHOLD_LEVEL.toString(), CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
					ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
		}
		try {
			if (null != mo.getParameter(MHAMoPnameValueEnum.ANTL_ID.toString())) {
				String str = mo.getParameter(MHAMoPnameValueEnum.ANTL_ID.toString()).getValue();
				// A non-integer antlId adds an ignored row and leaves antlId unset on mha.
				int val = Integer.parseInt(str);
				mha.setAntlId(val);
			} else {
				EMLogger.logInfo("antlId is not present in MHA MO.");
			}
		} catch (NumberFormatException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName
					.getMHA().getMoAttributeTagClassValueTypeStr(), CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					MHAMoPnameValueEnum.ANTL_ID.toString(), CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
					ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
		}
		try {
			if (null != mo.getParameter(MHAMoPnameValueEnum.CONNECTION.toString())) {
				String str = mo.getParameter(MHAMoPnameValueEnum.CONNECTION.toString()).getValue();
				mha.setConnection(ConnectionEnum.getConnectionEnum(str));
			} else {
				EMLogger.logInfo("connection is not present in MHA MO.");
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName
					.getMHA().getMoAttributeTagClassValueTypeStr(), CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					MHAMoPnameValueEnum.CONNECTION.toString(), CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
					ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
		}
		try {
			if (null != mo.getParameter(MHAMoPnameValueEnum.LNA_NUMBER.toString())) {
				String str = mo.getParameter(MHAMoPnameValueEnum.LNA_NUMBER.toString()).getValue();
				mha.setLnaNumber(LnaNumberEnum.getLnaNumberEnum(str));
			} else {
				EMLogger.logInfo("lnaNumber is not present in MHA MO.");
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName
					.getMHA().getMoAttributeTagClassValueTypeStr(), CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					MHAMoPnameValueEnum.LNA_NUMBER.toString(), CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
					ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
		}
		// BYPASS_SUPPORTED is the only parameter given a value when absent: it defaults to
		// BYPASS_SUPPORT_FALSE. Every other absent parameter is only logged.
		try {
			if (null != mo.getParameter(MHAMoPnameValueEnum.BYPASS_SUPPORTED.toString())) {
				String str = mo.getParameter(MHAMoPnameValueEnum.BYPASS_SUPPORTED.toString())
						.getValue();
				mha.setBypassSupported(ByPassSupportEnum.getByPassSupportEnum(str));
			} else {
				mha.setBypassSupported(ByPassSupportEnum.BYPASS_SUPPORT_FALSE);
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName
					.getMHA().getMoAttributeTagClassValueTypeStr(), CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					MHAMoPnameValueEnum.BYPASS_SUPPORTED.toString(), CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
					ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
		}
		try {
			if (null != mo.getParameter(MHAMoPnameValueEnum.MHA_AISG_MODE.toString())) {
				String str = mo.getParameter(MHAMoPnameValueEnum.MHA_AISG_MODE.toString())
						.getValue();
				mha.setMhaAisgModeEnabled(MHAAisgModeEnum.getMHAAisgModeEnum(str));
			} else {
				EMLogger.logInfo("MHA AISG ");
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName
					.getMHA().getMoAttributeTagClassValueTypeStr(), CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					MHAMoPnameValueEnum.MHA_AISG_MODE.toString(), CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
					ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
		}

		try {
			if (null != mo.getParameter(MHAMoPnameValueEnum.MHA_ALARM_DETECTION.toString())) {
				String str = mo.getParameter(MHAMoPnameValueEnum.MHA_ALARM_DETECTION.toString())
						.getValue();
				MhaAlarmDetectionEnum mhaAlarmDetectionEnum = MhaAlarmDetectionEnum
						.getMhaAlarmDetectionEnum(str);
				mha.setMhaAlarmDetection(mhaAlarmDetectionEnum);
			} else {
				EMLogger.logInfo("mhaAlarmDetection is not present in MHA MO.");
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName
					.getMHA().getMoAttributeTagClassValueTypeStr(), CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					MHAMoPnameValueEnum.MHA_ALARM_DETECTION.toString(), CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
					ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			setRNWResult(mo.getDistName(), mo.getMOClass(),
					MHAMoPnameValueEnum.MHA_ALARM_DETECTION.toString(),
					MHAMoPnameValueEnum.MHA_ALARM_DETECTION.toString() + " has invalid value.");
		}
		try {
			if (null != mo.getParameter(MHAMoPnameValueEnum.MHA_GAIN.toString())) {
				String str = mo.getParameter(MHAMoPnameValueEnum.MHA_GAIN.toString()).getValue();
				// A non-integer mhaGain adds an ignored row and leaves the gain unset. No range
				// check is applied to the gain.
				int val = Integer.parseInt(str);
				mha.setMhaGain(val);
			} else {
				EMLogger.logInfo("mhaGain is not present in MHA MO.");
			}
		} catch (NumberFormatException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName
					.getMHA().getMoAttributeTagClassValueTypeStr(), CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					MHAMoPnameValueEnum.MHA_GAIN.toString(), CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
					ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
		}

		// prodCode is stored here, before MHA_TYPE is resolved, because the fallback lookup builds
		// its key from mha.getProdCode().
		if (null != mo.getParameter(MHAMoPnameValueEnum.PROD_CODE.toString())) {
			String str = mo.getParameter(MHAMoPnameValueEnum.PROD_CODE.toString()).getValue();
			mha.setProdCode(str);
		} else {
			EMLogger.logInfo("prodCode is not present in MHA MO.");
		}
		try {
			if (null != mo.getParameter(MHAMoPnameValueEnum.MHA_TYPE.toString())) {
				// A "Nokia" MHA type without the NOKIA_MHA feature is reported as ignored and
				// mhaType stays unset. No RNW result is written in this case.
				if (!(InstanceCreator.isFeatureSupported(FeatureTypeEnum.NOKIA_MHA))
						&& ("Nokia".toString().equals(mo.getParameter(
								MHAMoPnameValueEnum.MHA_TYPE.toString()).getValue()))) {
					myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							moClassName.getMHA().getMoAttributeTagClassValueTypeStr(),
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							MHAMoPnameValueEnum.MHA_TYPE.toString(),
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
							ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)
							));
				} else {
					String str = mo.getParameter(MHAMoPnameValueEnum.MHA_TYPE.toString()).getValue();

					// load the MHA properties if they have not been loaded yet
					if (MHAPropertyMap.getMyAISG2dot0MHAMap().isEmpty()) {
						MHAPropertiesConfigParser.init();
					}

					if (null != MHAPropertyMap.getMHAPropertyFromKey(str)) {
						mha.setMhaType(MHAPropertyMap.getRealMHATypeName(str));
					} else {
						// Fallback key is the type, a space and the product code. For example,
						// type "X" with product code "Y" looks up "X Y".
						mha.setMhaType(MHAPropertyMap.getRealMHATypeName(str + " "
								+ mha.getProdCode()));
					}
				}
			} else {
				EMLogger.logInfo("mhaType is not present in MHA MO.");
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName
					.getMHA().getMoAttributeTagClassValueTypeStr(), CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					MHAMoPnameValueEnum.MHA_TYPE.toString(), CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
					ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			setRNWResult(mo.getDistName(), mo.getMOClass(),
					MHAMoPnameValueEnum.MHA_TYPE.toString(), "MHA type has invalid value.");
		}
		// The second prodCode pass keeps the value only up to 80 characters. An 81-character code
		// records an RNW result and adds no row to myModifiedInfoList.
		if (null != mo.getParameter(MHAMoPnameValueEnum.PROD_CODE.toString())) {
			String str = mo.getParameter(MHAMoPnameValueEnum.PROD_CODE.toString()).getValue();
			if (str.length() <= 80) {
				mha.setProdCode(str);
			} else {
				setRNWResult(mo.getDistName(), mo.getMOClass(),
						MHAMoPnameValueEnum.PROD_CODE.toString(),
						MHAMoPnameValueEnum.PROD_CODE.toString() + " has invalid value.");
			}
		} else {
			EMLogger.logInfo("prodCode is not present in MHA MO.");
		}
		// scannedAntennaInterface and serNum are stored as given, with no format or length check.
		if (null != mo.getParameter(MHAMoPnameValueEnum.SCANNED_ANTENNA_INTERFACE.toString())) {
			String str = mo.getParameter(MHAMoPnameValueEnum.SCANNED_ANTENNA_INTERFACE.toString())
					.getValue();
			mha.setScannedAntennaInterface(str);
		} else {
			EMLogger.logInfo("scannedAntennaInterface is not present in MHA MO.");
		}
		if (null != mo.getParameter(MHAMoPnameValueEnum.SER_NUM.toString())) {
			String str = mo.getParameter(MHAMoPnameValueEnum.SER_NUM.toString()).getValue();
			mha.setSerNum(str);
		} else {
			EMLogger.logInfo("serNum is not present in MHA MO.");
		}
		return mha;
	}
	
	
	/**
	 * Validates the MO-level parameters of the ETHPRT MO against CM metadata. Unmatched names are
	 * recorded in myModifiedInfoList rather than thrown.
	 */
	private void validateETHPRTParams(RAMLManagedObject mo, EthernetPortmo ethprtMo) throws EMException{
		List<RAMLParameter> params = mo.getParameters();
		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
		MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
        HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
        
        // The clone is needed because keySet() is a live view. Without the copy, the removals
        // below would delete those names from the shared CM metadata map for every later MO.
        HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>) paramPropsMap.clone();
        
        // Removing a name from paramSet also removes its entry from tempParamPropsMap.
        Set<String> paramSet = tempParamPropsMap.keySet();
        
        /* Check the parameters from SCF against the param props from CM metadata;
         * non-matching parameters are reported and not added to the valid list
         */
        for (RAMLParameter param: params) {
        	
        	if( paramSet.contains(param.getName()) ){
        		validRamlParameterList.add(param);
        	}else if(EthernetPortPnameValueType.getTsc(param.getName())!=null){
        		myModifiedInfoList.add(new ModifiedSCFRowModel(
    					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
    					mo.getMOClass(),
    					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
    					param.getName(),
    					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_IGNORE),
    					ModifiedSCFRowModel.STATUS.INFO,
    					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
        	}else{
        		myModifiedInfoList.add(new ModifiedSCFRowModel(
    					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
    					mo.getMOClass(),
    					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
    					param.getName(),
    					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
    					ModifiedSCFRowModel.STATUS.INFO,
    					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
        		ethprtMo.setUnKnParameter(param);
        	}
        }
        
        // Exclude the list-item parameters and the list itself from the MO-level check
        paramSet.remove(EthernetPortPnameValueType.PORT_ID.getEthernetPortPnameValueTypetr());
        paramSet.remove(EthernetPortPnameValueType.PORT_INUSE.getEthernetPortPnameValueTypetr());
        paramSet.remove(ListNamesType.PortInterfaceSettingsItemList.getListNamesTypeStr());
        
        validateMOParams(validRamlParameterList, mo, paramSet, null);
	}
	
	/**
	 * Validates the parameters of each item in the port settings list against CM metadata,
	 * reporting unmatched names the same way as the MO-level check.
	 */
	private void validateETHPRTList(RAMLItemList list, RAMLManagedObject mo, EthernetPortmo ethprtMo) throws EMException{
		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
		MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
        HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
        
        // Cloned for the same reason as in validateETHPRTParams: the removals below go through the
        // keySet view.
        HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>) paramPropsMap.clone();
        
        Set<String> paramSet = tempParamPropsMap.keySet();
		List<RAMLItem> itemList = list.getItems();
		
		// validRamlParameterList is declared outside this loop, so each validateMOParams call
		// receives the valid parameters of all items processed so far, not just the current
		// item's.
		for (RAMLItem ramlItem : itemList) {
			List<RAMLParameter> params = ramlItem.getParameters();
			/* Check the parameters from SCF against the param props from CM metadata;
	         * non-matching parameters are reported and not added to the valid list
	         */
			for (RAMLParameter param: params) {
	        	
	        	if( paramSet.contains(param.getName()) ){
	        		validRamlParameterList.add(param);
	        	}else if(EthernetPortPnameValueType.getTsc(param.getName())!=null){
	        		myModifiedInfoList.add(new ModifiedSCFRowModel(
	    					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
	    					mo.getMOClass(),
	    					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
	    					param.getName(),
	    					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_IGNORE),
	    					ModifiedSCFRowModel.STATUS.INFO,
	    					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
	        	}else{
	        		myModifiedInfoList.add(new ModifiedSCFRowModel(
	    					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
	    					mo.getMOClass(),
	    					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
	    					param.getName(),
	    					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
	    					ModifiedSCFRowModel.STATUS.INFO,
	    					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
	        		ethprtMo.setUnKnParameter(param);
	        	}
	        }	        
	        // Exclude the MO-level parameters and the list itself from the item check
	        paramSet.remove(EthernetPortPnameValueType.MONITORING_ENABLED.getEthernetPortPnameValueTypetr());
	        paramSet.remove(EthernetPortPnameValueType.ETHERNET_MTU_SIZE.getEthernetPortPnameValueTypetr());
	        paramSet.remove(ListNamesType.PortInterfaceSettingsItemList.getListNamesTypeStr());
	        validateMOParams(validRamlParameterList, mo, paramSet, ramlItem);
		}
	
	}

	
	/**
	 * Builds the ETHPRT model object from the RAML MO in this order: checks the port settings
	 * list, saves and reports other lists as unknown, validates MO-level parameters, sets class,
	 * distName, version and operation, reads monitoringEnabled and the MTU size, then fills the
	 * port list. Returns the object obtained from the builder.
	 */
	private EthernetPortmo populateETHPRT(RAMLManagedObject mo) throws EMException{
		
		EthernetPortmo ethprt = myBuilderInterface.getETHPRTReference();
		
		// The cast throws ClassCastException if the list under this name is not a RAMLItemList. A
		// null result is allowed and is reported as a missing list with ERROR status, and
		// processing continues.
		RAMLItemList eportList = (RAMLItemList) mo.getList(ListNamesType.PortInterfaceSettingsItemList.getListNamesTypeStr());
	    List<RAMLList<?>> ramlItemLists = mo.getLists();
	    if(eportList!=null)
	    	validateETHPRTList(eportList, mo, ethprt); 
	    else
			myModifiedInfoList.add(new ModifiedSCFRowModel(
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
					mo.getMOClass(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
					ListNamesType.PortInterfaceSettingsItemList.getListNamesTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING),
					ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.RECOVERY_ACTION_ADD_PARAM_BY_MANUAL_COMM)));
			
		// After the port list is removed, only unknown lists remain. When eportList is null,
		// remove(null) changes nothing unless the list holds a null entry.
		ramlItemLists.remove(eportList);
		for (RAMLList<?> itemList : ramlItemLists) {
			// Every remaining list is saved as unknown and must be a RAMLItemList, or this cast
			// throws.
			ethprt.setUnKnItemList((RAMLItemList) itemList);
			myModifiedInfoList.add(new ModifiedSCFRowModel(
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST), moClassName.getEPORT().getMoAttributeTagClassValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST), itemList.getName(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), ModifiedSCFRowModel.STATUS.INFO,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
		}
		
		 // Runs after list handling, so list-item report rows precede MO-level parameter rows in
		 // myModifiedInfoList.
		 validateETHPRTParams(mo, ethprt);
		
		ethprt.setMyClassAtrb(moClassName.getEPORT());
		
		ethprt.setMyDistNameAtrb(mo.getDistName());
		
		ethprt.setMyVersionAtrb(mo.getVersion());
		
		ethprt.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
		
		// Stays NO when the parameter is absent or its value is empty.
		MonitoringEnabled monitoringEnabled = MonitoringEnabled.NO;
		if(null!= mo.getParameter(EthernetPortPnameValueType.MONITORING_ENABLED.getEthernetPortPnameValueTypetr())){
			String monitoringEnabledStr = mo.getParameter(EthernetPortPnameValueType.MONITORING_ENABLED.getEthernetPortPnameValueTypetr()).getValue();
			if(!"".equals(monitoringEnabledStr)){
				monitoringEnabled = MonitoringEnabled.getMonitoringEnabled(monitoringEnabledStr);
			}
		}else{
			EMLogger.logInfo("monitoringEnabled is not present in ETHPRT MO.");
		}
		ethprt.setMonitoringEnabled(monitoringEnabled);
		
		if(null!= mo.getParameter(EthernetPortPnameValueType.ETHERNET_MTU_SIZE.getEthernetPortPnameValueTypetr())){
			String ethernetMtuSize = mo.getParameter(EthernetPortPnameValueType.ETHERNET_MTU_SIZE.getEthernetPortPnameValueTypetr()).getValue();
			// parseInt is not guarded: an empty, null or non-numeric value throws
			// NumberFormatException. It is unchecked, so it escapes this method and stops
			// population of the MO.
			ethprt.setEthernetMtuSize(Integer.parseInt(ethernetMtuSize));
		}else{
			EMLogger.logInfo("ETHERNET_MTU_SIZE is not present in ETHPRT MO.");
		}
		//Lists
		if(eportList!=null){
				this.populateETHPRTList(this, eportList, ethprt);
		}else{
			EMLogger.logInfo("eportList is null.");
		}
		return ethprt;
	}
	
	
	/**
	 * Converts each item of eportList into a PortInterfaceSettingsItemList on ethprtMo, matching
	 * parameters by name. Invalid values are reported and skipped, not thrown.
	 */
	protected void populateETHPRTList(SCFParser scfparser, RAMLItemList eportList, EthernetPortmo ethprtMo) throws EMException{

		List<RAMLItem> itemList = eportList.getItems();
		Vector<RAMLParameter> params = new Vector<RAMLParameter>();
			
		for(RAMLItem ramlItem : itemList){
			// Takes one settings item from the builder per RAML item. Every item is appended
			// below, even if none of its parameters were usable.
			PortInterfaceSettingsItemList portInterfaceSettingItem = myBuilderInterface.getPortIFSettingsItemListRef();
			List<RAMLParameter> paramList = ramlItem.getParameters();
			for(RAMLParameter ramlParam : paramList){
				params.add(ramlParam);
				// For portId and the other enum-typed fields, a null or empty value is only logged
				// and leaves the field unset. An unparseable value is caught and reported with
				// ERROR status, and the item is still added below without that field.
				if(ramlParam.getName().equals(EthernetPortPnameValueType.PORT_ID.getEthernetPortPnameValueTypetr())){
					if(ramlParam.getValue()!=null && !"".equals(ramlParam.getValue())){
						try{
							portInterfaceSettingItem.setPortID(PortIDType.getTsc(ramlParam.getValue()));
						}catch(EMException e){
							EMLogger.logError(e.getStackTrace().toString(), e);
							myModifiedInfoList.add(new ModifiedSCFRowModel(
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName.getEPORT().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), EthernetPortPnameValueType.PORT_ID.getEthernetPortPnameValueTypetr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR,
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						}
					}else{
						EMLogger.logInfo("Value of portId is missing in ETHPRT MO.");
					}
				}else if(ramlParam.getName().equals(EthernetPortPnameValueType.PORT_INUSE.getEthernetPortPnameValueTypetr())){
					if(ramlParam.getValue()!=null && !"".equals(ramlParam.getValue())){
						try{
							portInterfaceSettingItem.setPortInUse(InterfaceUsageType.getTsc(ramlParam.getValue()));
						}catch(EMException e){
							EMLogger.logError(e.getStackTrace().toString(), e);
							myModifiedInfoList.add(new ModifiedSCFRowModel(
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName.getEPORT().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), EthernetPortPnameValueType.PORT_INUSE.getEthernetPortPnameValueTypetr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR,
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						}
					}else{
						EMLogger.logInfo("Value of portInUse is missing in ETHPRT MO.");
					}
				}else if(ramlParam.getName().equals(EthernetPortPnameValueType.DEST_INGRESS_PORT.getEthernetPortPnameValueTypetr())){
					if(ramlParam.getValue()!=null && !"".equals(ramlParam.getValue())){
						try{
							portInterfaceSettingItem.setDestinationIngressPort(PortIDType.getTsc(ramlParam.getValue()));
						}catch(EMException e){
							EMLogger.logError(e.getStackTrace().toString(), e);
							myModifiedInfoList.add(new ModifiedSCFRowModel(
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName.getEPORT().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), EthernetPortPnameValueType.DEST_INGRESS_PORT.getEthernetPortPnameValueTypetr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR,
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						}
					}else{
						EMLogger.logInfo("Value of destinationIngressPort is missing in ETHPRT MO.");
					}
				}else if(ramlParam.getName().equals(EthernetPortPnameValueType.DEST_EGRESS_PORT.getEthernetPortPnameValueTypetr())){
					if(ramlParam.getValue()!=null && !"".equals(ramlParam.getValue())){
						try{
							portInterfaceSettingItem.setDestinationEgressPort(PortIDType.getTsc(ramlParam.getValue()));
						}catch(EMException e){
							EMLogger.logError(e.getStackTrace().toString(), e);
							myModifiedInfoList.add(new ModifiedSCFRowModel(
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName.getEPORT().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), EthernetPortPnameValueType.DEST_EGRESS_PORT.getEthernetPortPnameValueTypetr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR,
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						}
					}else{
						EMLogger.logInfo("Value of destinationEgressPort is missing in ETHPRT MO.");
					}
				}else if(ramlParam.getName().equals(EthernetPortPnameValueType.PORT_ROLE.getEthernetPortPnameValueTypetr())){
					if(ramlParam.getValue()!=null && !"".equals(ramlParam.getValue())){
						portInterfaceSettingItem.setPortRole(ramlParam.getValue());
						String portRole = ramlParam.getValue();
						// Registers the port ID read so far in this item, so portId must come
						// before portRole within the same item; if portRole comes first,
						// getPortID() returns whatever the fresh item holds. The match on
						// "Backhaul" is exact and case-sensitive.
						if("Backhaul".equals(portRole)){
							BackHaulPortUtil.setBackhaulPort(portInterfaceSettingItem.getPortID());
						}
					}else{
						EMLogger.logInfo("Value of PORT_ROLE is missing in ETHPRT MO.");
					}
				}else if(ramlParam.getName().equals(EthernetPortPnameValueType.ETHERNET_AUTONEGOTIATION.getEthernetPortPnameValueTypetr())){
					if(ramlParam.getValue()!=null && !"".equals(ramlParam.getValue())){
						portInterfaceSettingItem.setEthernetAutoNegotiation(ramlParam.getValue());
					}else{
						EMLogger.logInfo("Value of ETHERNET_AUTONEGOTIATION is missing in ETHPRT MO.");
					}
				}else if(ramlParam.getName().equals(EthernetPortPnameValueType.PORT_INGRESS_POLICING.getEthernetPortPnameValueTypetr())){
					if(ramlParam.getValue()!=null && !"".equals(ramlParam.getValue())){
						portInterfaceSettingItem.setPortIngressPolicing(ramlParam.getValue());
					}else{
						EMLogger.logInfo("Value of PORT_INGRESS_POLICING is missing in ETHPRT MO.");
					}
				}else if(ramlParam.getName().equals(EthernetPortPnameValueType.PORT_INGRESS_CIR.getEthernetPortPnameValueTypetr())){
					if(ramlParam.getValue()!=null && !"".equals(ramlParam.getValue())){
						portInterfaceSettingItem.setPortIngressCIR(ramlParam.getValue());
					}else{
						EMLogger.logInfo("Value of PORT_INGRESS_CIR is missing in ETHPRT MO.");
					}
				}else if(ramlParam.getName().equals(EthernetPortPnameValueType.PORT_EGRESS_POLICING.getEthernetPortPnameValueTypetr())){
					if(ramlParam.getValue()!=null && !"".equals(ramlParam.getValue())){
						portInterfaceSettingItem.setPortEgressPolicing(ramlParam.getValue());
					}else{
						EMLogger.logInfo("Value of PORT_EGRESS_POLICING is missing in ETHPRT MO.");
					}
				}else if(ramlParam.getName().equals(EthernetPortPnameValueType.PORT_EGRESS_CIR.getEthernetPortPnameValueTypetr())){
					if(ramlParam.getValue()!=null && !"".equals(ramlParam.getValue())){
						portInterfaceSettingItem.setPortEgressCIR(ramlParam.getValue());
					}else{
						EMLogger.logInfo("Value of PORT_EGRESS_CIR is missing in ETHPRT MO.");
					}
				}else if(ramlParam.getName().equals(EthernetPortPnameValueType.PORT_LINK_SPEED.getEthernetPortPnameValueTypetr())){
						
						// Unlike the other fields, link speed is stored as given, including null
						// or empty values.
						String linkSpeed = ramlParam.getValue();
					
						portInterfaceSettingItem.setPortLinkSpeed(linkSpeed);
					
				}else if(ramlParam.getName().equals(EthernetPortPnameValueType.PORT_CLOCK_SELECTION_MODE.getEthernetPortPnameValueTypetr())){
					if(ramlParam.getValue()!=null && !"".equals(ramlParam.getValue())){
						portInterfaceSettingItem.setPortClockSelectionMode(ramlParam.getValue());
					}else{
						EMLogger.logInfo("Value of PORT_CLOCK_SELECTION_MODE is missing in ETHPRT MO.");
					}
				}else if(ramlParam.getName().equals(EthernetPortPnameValueType.PORT_MAC_ADDRESS.getEthernetPortPnameValueTypetr())){
					if(ramlParam.getValue()!=null && !"".equals(ramlParam.getValue())){
						portInterfaceSettingItem.setPortMacAddress(ramlParam.getValue());
					}else{
						EMLogger.logInfo("Value of PORT_MAC_ADDRESS is missing in ETHPRT MO.");
					}
				}else{
					// Unmatched names are only logged here; their report rows come from
					// validateETHPRTList.
					EMLogger.logInfo("Not a valid Parameter.");
				}
			}
			
			// The list is created for the first item. Later items, and any list already present on
			// ethprtMo, are appended to.
			if(ethprtMo.getPortInterfaceSettingsItemList()==null){
				ArrayList<PortInterfaceSettingsItemList> portList = new ArrayList<>();
				portList.add(portInterfaceSettingItem);
				ethprtMo.setPortInterfaceSettingsItemList(portList);
			}else{
				ethprtMo.getPortInterfaceSettingsItemList().add(portInterfaceSettingItem);
			}
			
		}
		
		
	}
    
    /**
     * Method to validate the SYNC MO params
     * 
     * @param mo
     *            raml mo item from SCF
     * @param syncMo
     *            model class to build the SYNC parsed information
     * @throw exception
     */
    private void validateSYNCParams(RAMLManagedObject mo, Synchronizationmo syncMo) throws EMException {
        // Names outside the metadata of the MO class go to the unknown parameters of syncMo and
        // into the report. The rest are passed to validateMOParams together with the names still
        // left in paramSet.
        List<RAMLParameter> params = mo.getParameters();
        ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
        // Get metadata properties list for given mo
        MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
        HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
        // The clone matters because paramSet is a view of the map's keys, so the removals below
        // change tempParamPropsMap. Removing from paramPropsMap's own key set would drop those
        // names from the shared metadata for every later MO and list item.
        HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>) paramPropsMap
                .clone();
        Set<String> paramSet = tempParamPropsMap.keySet();

        for (RAMLParameter param : params) {
            if (paramSet.contains(param.getName())) {
                validRamlParameterList.add(param);
            } else {
                myModifiedInfoList
                        .add(new ModifiedSCFRowModel(
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                mo.getMOClass(),
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                param.getName(),
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                                ModifiedSCFRowModel.STATUS.INFO,
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                
                syncMo.setUnKnParameter(param);
            }
        }
        // One metadata map holds the names for the MO level, for syncSources items and for
        // mcblcbSource items. This level excludes the list names and the interface, MCB/LCB,
        // priority, sync type, telecom profile and domain number names. A name removed here has
        // already passed the contains check above, so it stays valid; it is only left out of the
        // set given to validateMOParams.
        paramSet.remove(SynchronizationMoPnameValueType.MCBLCB_INTERFACE.getSynchronizationMoPnameValueTypeStr());
        paramSet.remove(SynchronizationMoPnameValueType.SYNC_INTERFACE.getSynchronizationMoPnameValueTypeStr());
        paramSet.remove(SynchronizationMoPnameValueType.TIMESLOT_MCBLCB
                .getSynchronizationMoPnameValueTypeStr());
        paramSet.remove(SynchronizationMoPnameValueType.MCBBIT_POSITION
                .getSynchronizationMoPnameValueTypeStr());
        paramSet.remove(SynchronizationMoPnameValueType.LCBBIT_POSITION
                .getSynchronizationMoPnameValueTypeStr());
        paramSet.remove(SynchronizationMoPnameValueType.PRIORITY_ID
                .getSynchronizationMoPnameValueTypeStr());
        paramSet.remove(SynchronizationMoPnameValueType.SYNC_TYPE
                .getSynchronizationMoPnameValueTypeStr());
        paramSet.remove(SynchronizationMoPnameValueType.IEEE_TELECOM_PROFILE
                        .getSynchronizationMoPnameValueTypeStr());
        paramSet.remove(SynchronizationMoPnameValueType.TOP_DOMAIN_NUMBER
                        .getSynchronizationMoPnameValueTypeStr());

        paramSet.remove(ListNamesType.syncSources.getListNamesTypeStr());
        paramSet.remove(ListNamesType.mcblcbSource.getListNamesTypeStr());
        paramSet.remove(ListNamesType.acceptedClockQuality.getListNamesTypeStr());
        // Shared with both list validators, so all three levels handle the ToP and SyncE names the
        // same way.
        removeToPSyncEparams(paramSet);
        validateMOParams(validRamlParameterList, mo, paramSet, null);
    }

    /**
     * Method to validate the SYNC MO Interface
     * 
     * @param params
     *            parameter list
     */
    private void validateSyncInterface(List<RAMLParameter> params) {
        // Renames in place: a parameter named INTERFACE inside a syncSources item becomes
        // SYNC_INTERFACE, the name the metadata uses. The rename stays on the RAML item, so
        // populateSyncSourcesList later sees the new name too.
        int paramSize = params.size();
        for (int i = 0; i < paramSize; i++) {
            RAMLParameter param = params.get(i);
            if (param.getName().equals(
                    SynchronizationMoPnameValueType.INTERFACE.getSynchronizationMoPnameValueTypeStr())) {
                param.setName(SynchronizationMoPnameValueType.SYNC_INTERFACE
                        .getSynchronizationMoPnameValueTypeStr());
            }
        }
    }

    /**
	 * Method removes the ToP and SyncE params from the given set; TOP_STATE
	 * is kept only on GF and FC platforms
	 * 
	 * @param paramSet
	 */
    private void removeToPSyncEparams(Set<String> paramSet) {
        if (!(BTSName.isGF() || BTSName.isFC())) {
            paramSet.remove(SynchronizationMoPnameValueType.TOP_STATE
                            .getSynchronizationMoPnameValueTypeStr());
        }
        paramSet.remove(SynchronizationMoPnameValueType.SYNC_MSG_RATE
                .getSynchronizationMoPnameValueTypeStr());
        paramSet.remove(SynchronizationMoPnameValueType.SYNC_MSG_INTERVAL
                .getSynchronizationMoPnameValueTypeStr());
        paramSet.remove(SynchronizationMoPnameValueType.ANNOUNCE_MSG_RATE
                .getSynchronizationMoPnameValueTypeStr());
        paramSet.remove(SynchronizationMoPnameValueType.UNICAST_TRANSMISSION_TIME
                .getSynchronizationMoPnameValueTypeStr());
        paramSet.remove(SynchronizationMoPnameValueType.TOP_MONITORING
                .getSynchronizationMoPnameValueTypeStr());
        paramSet.remove(SynchronizationMoPnameValueType.SSM_STATE
                .getSynchronizationMoPnameValueTypeStr());
        paramSet.remove(SynchronizationMoPnameValueType.SSM_RTO
                .getSynchronizationMoPnameValueTypeStr());
        paramSet.remove(SynchronizationMoPnameValueType.UNICAST_MASTER_IP_ADDRESS
                .getSynchronizationMoPnameValueTypeStr());
    }

    /**
     * Method to validate SyncSourcesList
     * 
     * @param list
     *            syncSources list from the SCF
     * @param mo
     *            RAML mo from SCF
     * @param syncMo
     *            model class to build the SYNC parsed information
     * @throw exception
     */
    private void validateSyncSourcesList(RAMLItemList list, RAMLManagedObject mo,
            Synchronizationmo syncMo) throws EMException {
        // paramSet is built once for the whole list and shared by all items. Removing a name again
        // for a later item is a no-op.
        ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
        // Get metadata properties list for given mo
        MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
        HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
        HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>) paramPropsMap
                .clone();
        Set<String> paramSet = tempParamPropsMap.keySet();
        List<RAMLItem> itemList = list.getItems();

        for (RAMLItem ramlItem : itemList) {
            List<RAMLParameter> params = ramlItem.getParameters();
            // Must run before the contains check below. Otherwise an item's INTERFACE parameter
            // would not match the metadata and would be reported as unknown.
            validateSyncInterface(params);
            // The list is reused for each item. Clearing it keeps one item's parameters out of the
            // next item's check.
            validRamlParameterList.clear();

            for (RAMLParameter param : params) {
                if (paramSet.contains(param.getName())) {
                    validRamlParameterList.add(param);
                } else {
                    myModifiedInfoList
                            .add(new ModifiedSCFRowModel(
                                    CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                    mo.getMOClass(),
                                    CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                    param.getName(),
                                    CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                                    ModifiedSCFRowModel.STATUS.INFO,
                                    CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                    syncMo.setUnKnParameter(param);
                }
            }
            // For a syncSources item, the 2 MHz output and all MCB/LCB names are excluded, while
            // priority, sync type and SYNC_INTERFACE stay in the set.
            paramSet.remove(SynchronizationMoPnameValueType.TWO_MHZ_CLOCK_OUTPUT
                    .getSynchronizationMoPnameValueTypeStr());
            paramSet.remove(SynchronizationMoPnameValueType.TIMESLOT_MCBLCB
                    .getSynchronizationMoPnameValueTypeStr());
            paramSet.remove(SynchronizationMoPnameValueType.MCBBIT_POSITION
                    .getSynchronizationMoPnameValueTypeStr());
            paramSet.remove(SynchronizationMoPnameValueType.LCBBIT_POSITION
                    .getSynchronizationMoPnameValueTypeStr());
            paramSet.remove(SynchronizationMoPnameValueType.MCBLCB_INTERFACE
                    .getSynchronizationMoPnameValueTypeStr());          
            paramSet.remove(ListNamesType.syncSources.getListNamesTypeStr());
            paramSet.remove(ListNamesType.mcblcbSource.getListNamesTypeStr());
            paramSet.remove(ListNamesType.acceptedClockQuality.getListNamesTypeStr());
            removeToPSyncEparams(paramSet);
            validateMOParams(validRamlParameterList, mo, paramSet, ramlItem);
        }
    }

    /**
     * Method to validate the Mcb Lcb Interface
     * 
     * @param params
     *            parameter list
     */
    private void validateMcbLcbInterface(List<RAMLParameter> params) {
        // The same in-place rename as validateSyncInterface, but to MCBLCB_INTERFACE. In
        // mcblcbSource items, the INTERFACE name maps to a different metadata name.
        int paramSize = params.size();
        for (int i = 0; i < paramSize; i++) {
            RAMLParameter param = params.get(i);
            if (param.getName().equals(
                    SynchronizationMoPnameValueType.INTERFACE.getSynchronizationMoPnameValueTypeStr())) {
                param.setName(SynchronizationMoPnameValueType.MCBLCB_INTERFACE
                        .getSynchronizationMoPnameValueTypeStr());
            }
        }
    }

    /**
     * Method to validate mcblcbSourcesList
     * 
     * @param list
     *            mcblcbSource list from the SCF
     * @param mo
     *            RAML mo from SCF
     * @param syncMo
     *            model class to build the SYNC parsed information
     * @throw exception
     */
    private void validateMCBLCBSourcesList(RAMLItemList list, RAMLManagedObject mo,
            Synchronizationmo syncMo) throws EMException {
        ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
        // Get metadata properties list for given mo
        MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
        HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
        HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>) paramPropsMap
                .clone();
        Set<String> paramSet = tempParamPropsMap.keySet();
        List<RAMLItem> itemList = list.getItems();

        for (RAMLItem ramlItem : itemList) {
            List<RAMLParameter> params = ramlItem.getParameters();
            // Must precede the contains check, as in validateSyncSourcesList.
            validateMcbLcbInterface(params);
            validRamlParameterList.clear();
            for (RAMLParameter param : params) {
                if (paramSet.contains(param.getName())) {
                    validRamlParameterList.add(param);
                } else {
                    myModifiedInfoList
                            .add(new ModifiedSCFRowModel(
                                    CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                    mo.getMOClass(),
                                    CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                    param.getName(),
                                    CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                                    ModifiedSCFRowModel.STATUS.INFO,
                                    CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                    syncMo.setUnKnParameter(param);
                }
            }
            // The mirror of the syncSources set: here priority, sync type and SYNC_INTERFACE are
            // excluded, and the timeslot, bit position and MCBLCB_INTERFACE names stay.
            paramSet.remove(SynchronizationMoPnameValueType.TWO_MHZ_CLOCK_OUTPUT
                    .getSynchronizationMoPnameValueTypeStr());
            paramSet.remove(SynchronizationMoPnameValueType.PRIORITY_ID
                            .getSynchronizationMoPnameValueTypeStr());
            paramSet.remove(SynchronizationMoPnameValueType.SYNC_TYPE
                            .getSynchronizationMoPnameValueTypeStr());
            paramSet.remove(SynchronizationMoPnameValueType.SYNC_INTERFACE
                            .getSynchronizationMoPnameValueTypeStr());
            paramSet.remove(ListNamesType.syncSources.getListNamesTypeStr());
            paramSet.remove(ListNamesType.mcblcbSource.getListNamesTypeStr());
            paramSet.remove(ListNamesType.acceptedClockQuality.getListNamesTypeStr());
            removeToPSyncEparams(paramSet);
            validateMOParams(validRamlParameterList, mo, paramSet, ramlItem);
        }
    }

    /**
     * This method validates and populates the Synchronization mo
     * 
     * @param mo
     *            SYNC mo from the SCF
     * @return populated Synchronizationmo
     * @throws EMException
     */
    private Synchronizationmo populateSYNC(RAMLManagedObject mo) throws EMException {
        Synchronizationmo sync = myBuilderInterface.getSYNCReference();

        // A missing syncSources or mcblcbSource list is only logged. The SYNC MO is still
        // validated and populated.
        RAMLItemList syncSourcesList = (RAMLItemList) mo.getList(ListNamesType.syncSources
                .getListNamesTypeStr());
        // Order matters: both lists are validated first, which renames their INTERFACE parameters,
        // before the populate calls below read the same items.
        List<RAMLList<?>> ramlLists = mo.getLists();
        if (syncSourcesList != null) {
            validateSyncSourcesList(syncSourcesList, mo, sync);
        } else {
            EMLogger.logInfo("syncSourcesList is not present in SYNC MO.");
        }

        RAMLItemList mcblcbSourceList = (RAMLItemList) mo.getList(ListNamesType.mcblcbSource
                .getListNamesTypeStr());
        if (mcblcbSourceList != null) {
            validateMCBLCBSourcesList(mcblcbSourceList, mo, sync);
        } else {
            EMLogger.logInfo("mcblcbSourceList is not present in SYNC MO.");
        }
        // Whatever remains after removing the two known lists is treated as unknown. A missing
        // list is null here, and removing it leaves the other lists in place.
        ramlLists.remove(syncSourcesList);
        ramlLists.remove(mcblcbSourceList);

        // Only item lists are reported and stored as unknown here. Parameter lists pass through
        // without a row.
        for (RAMLList list : ramlLists) {
            if (list instanceof RAMLItemList) {
                sync.setUnKnItemList((RAMLItemList) list);
                myModifiedInfoList
                        .add(new ModifiedSCFRowModel(
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
                                moClassName.getSYNC().getMoAttributeTagClassValueTypeStr(),
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
                                list.getName(),
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                                ModifiedSCFRowModel.STATUS.INFO,
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
            }
        }
        // Validation runs before the attributes and values are copied into sync.
        validateSYNCParams(mo, sync);
        sync.setMyClassAtrb(moClassName.getSYNC());
        sync.setMyDistNameAtrb(mo.getDistName());
        sync.setMyVersionAtrb(mo.getVersion());
        sync.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
		populateSyncParams (mo, sync);
        if (syncSourcesList != null) {
            populateSyncSourcesList(syncSourcesList, sync);
        } else {
            EMLogger.logInfo("syncSourcesList is null in SYNC MO.");
        }

        if (mcblcbSourceList != null) {
            populateMcbLcbSourceList(mcblcbSourceList, sync);
        } else {
            EMLogger.logInfo("mcblcbSourceList is null in SYNC MO.");
        }
        return sync;
    }

    /**
     * This method validates accepted clock list
     * 
     * @param accClockValList
     * @param mo
     * @param sync
     * @param telecomProfile
     */
    private void validateAccClockValList(RAMLParameterList accClockValList, RAMLManagedObject mo,
            Synchronizationmo sync, String telecomProfile) {
        // Any exception in this body is caught and logged below instead of reaching the caller.
        // That includes one from ClockQualityEnum.valueOf for a null or unmatched telecomProfile.
        try {
            validateAccClockValMoParams(accClockValList, mo, sync);
        ArrayList<Integer> accClockvalues = new ArrayList<Integer>();
            // valueOf needs telecomProfile to equal an enum constant name exactly. It runs before
            // the empty-list check, so an unmatched profile also skips the defaults.
            ClockQualityEnum clockQualityEnum = ClockQualityEnum.valueOf(telecomProfile);
        // If the list is missing or empty, the full set of classes allowed for the profile is
        // used. The omission is reported as an ERROR row and as an RNW result.
        if (accClockValList == null || accClockValList.size() == 0) {
                accClockvalues.addAll(clockQualityEnum.getClockQualityValues());
            sync.setAcceptedClockClassesList(accClockvalues);

            myModifiedInfoList
                    .add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
                            moClassName.getSYNC().getMoAttributeTagClassValueTypeStr(),CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),ListNamesType.acceptedClockQuality.getListNamesTypeStr() , "Missing Parameter:" + "should be present when IEEE Telecom profile is present.", ModifiedSCFRowModel.STATUS.ERROR, com.nokia.ebts.eem.commissioning.util.CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                setRNWResult(mo.getDistName(), mo.getMOClass(), ListNamesType.acceptedClockQuality.getListNamesTypeStr(), ListNamesType.acceptedClockQuality.getListNamesTypeStr() + " should be present when IEEE telecom profile is present");
        } else {

            int size = accClockValList.size();

                // For the first list on this sync, values are checked against the profile. If sync
                // already has a list, the else branch appends the new values unchecked.
                if (sync.getAcceptedClockClassesList() == null) {

                for (int i = 0; i < size; i++) {

                    RAMLParameter param = (RAMLParameter) accClockValList.getParameters().get(i);
                        int accClockVal = param.getValueAsInt();

                        // Duplicates are dropped, keeping the order of first occurrence.
                        if (!accClockvalues.contains(accClockVal)) {

                            // At the first value the profile does not allow, the values read so
                            // far are kept, the profile's full set is appended after them, and
                            // reading stops. Example: if the profile allows 6 and 7, the list 6,
                            // 9, 7 gives 6 followed by the profile's full set, plus one ERROR row
                            // and one RNW result.
                            if (!clockQualityEnum.getClockQualityValues().contains(accClockVal)) {
                                accClockvalues.addAll(clockQualityEnum.getClockQualityValues());
                                setRNWResult(mo.getDistName(), mo.getMOClass(), accClockValList.getName(), accClockValList.getName() + "has invalid data");

                                myModifiedInfoList
                                .add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
                                    moClassName.getSYNC().getMoAttributeTagClassValueTypeStr(),CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),accClockValList.getName() , CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), ModifiedSCFRowModel.STATUS.ERROR, com.nokia.ebts.eem.commissioning.util.CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));

                                break;
                        } else {

                            accClockvalues.add(param.getValueAsInt());

                        }
                    }
                }

                sync.setAcceptedClockClassesList(accClockvalues);
            } else {
                // Values are appended to the existing list without the profile check or duplicate
                // removal.
                for (int i = 0; i < size; i++) {
                    RAMLParameter param = (RAMLParameter) accClockValList.getParameters().get(i);
                    accClockvalues.add(param.getValueAsInt());
                }
                    sync.getAcceptedClockClassesList().addAll(accClockvalues);
                    // Every other list of the MO is cast to RAMLParameterList. A list of another
                    // type ends the method with a ClassCastException, which the catch below logs.
                    List<RAMLList<?>> ramlParamList = mo.getLists();
                    ramlParamList.remove(accClockValList);
                    for (RAMLList<?> paramList : ramlParamList) {
                        sync.setUnKnParamList((RAMLParameterList) paramList);
                    }
            }
        }
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This method validates accepted clock MO params
     * 
     * @param accClockValList
     * @param mo
     * @param sync
     */
    private void validateAccClockValMoParams(RAMLParameterList accClockValList, RAMLManagedObject mo,
            Synchronizationmo sync) {
        try {
            // Same check as validateSYNCParams on the MO-level parameters, but an EMException from
            // validateMOParams is logged here instead of thrown. Runtime exceptions still reach
            // the catch in validateAccClockValList.
            List<RAMLParameter> params = mo.getParameters();
            ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
            // Get metadata properties list for given mo
            MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
            HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
            // Cloned for the same reason as in validateSYNCParams: the removals below must not
            // touch the shared metadata map.
            HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>) paramPropsMap
                    .clone();
            Set<String> paramSet = tempParamPropsMap.keySet();
            for (RAMLParameter param : params) {
                if (paramSet.contains(param.getName())) {
                    validRamlParameterList.add(param);
                } else {
                    myModifiedInfoList
                            .add(new ModifiedSCFRowModel(
                                    CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                    mo.getMOClass(),
                                    CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                    param.getName(),
                                    CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                                    ModifiedSCFRowModel.STATUS.INFO,
                                    CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                    sync.setUnKnParameter(param);
                }
            }
            paramSet.remove(SynchronizationMoPnameValueType.MCBLCB_INTERFACE
                    .getSynchronizationMoPnameValueTypeStr());
            paramSet.remove(SynchronizationMoPnameValueType.SYNC_INTERFACE
                    .getSynchronizationMoPnameValueTypeStr());
            paramSet.remove(SynchronizationMoPnameValueType.TIMESLOT_MCBLCB
                    .getSynchronizationMoPnameValueTypeStr());
            paramSet.remove(SynchronizationMoPnameValueType.MCBBIT_POSITION
                    .getSynchronizationMoPnameValueTypeStr());
            paramSet.remove(SynchronizationMoPnameValueType.LCBBIT_POSITION
                    .getSynchronizationMoPnameValueTypeStr());
            paramSet.remove(SynchronizationMoPnameValueType.PRIORITY_ID
                    .getSynchronizationMoPnameValueTypeStr());
            paramSet.remove(SynchronizationMoPnameValueType.SYNC_TYPE
                    .getSynchronizationMoPnameValueTypeStr());
            paramSet.remove(SynchronizationMoPnameValueType.IEEE_TELECOM_PROFILE
                    .getSynchronizationMoPnameValueTypeStr());
            paramSet.remove(SynchronizationMoPnameValueType.TOP_DOMAIN_NUMBER
                            .getSynchronizationMoPnameValueTypeStr());

            paramSet.remove(ListNamesType.syncSources.getListNamesTypeStr());
            paramSet.remove(ListNamesType.mcblcbSource.getListNamesTypeStr());
            paramSet.remove(ListNamesType.acceptedClockQuality.getListNamesTypeStr());
            removeToPSyncEparams(paramSet);
            validateMOParams(validRamlParameterList, mo, paramSet, null);
        } catch (EMException ex) {
            EMLogger.logError(ex.getStackTrace().toString(), ex);

        }
    }

    /**
     * Copies the SYNC parameters from ramlMO into syncMO. Values that are absent, empty or
     * unrecognised leave the syncMO field as it was. Only the 2 MHz clock output failure is
     * caught; a non-numeric value in any Integer.valueOf below throws NumberFormatException out of
     * this method, and the fields set before it stay set.
     */
    private void populateSyncParams(RAMLManagedObject ramlMO, Synchronizationmo syncMO) {
        String param_Not_Present = " param is not present in SYNC";

        // An EMException from parsing the clock output becomes an ERROR row marked ignored.
        // Parsing then continues with the other parameters.
        try{
            if (null != ramlMO.getParameter(SynchronizationMoPnameValueType.TWO_MHZ_CLOCK_OUTPUT.getSynchronizationMoPnameValueTypeStr())) {
                final String str = ramlMO.getParameter(SynchronizationMoPnameValueType.TWO_MHZ_CLOCK_OUTPUT.getSynchronizationMoPnameValueTypeStr()).getValue();
                syncMO.setMyTwoMHzClockOutput(TwoMHzClockOutputEnum.getTwoMHzClockOutputEnum(str));
            } else {
                EMLogger.logInfo("twoMHzClockOutput is not present in SYNC MO.");
            }
        }
        catch(EMException e){
            EMLogger.logError(e.getStackTrace().toString(), e);
            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                    moClassName.getSYNC().getMoAttributeTagClassValueTypeStr(),
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                    SynchronizationMoPnameValueType.TWO_MHZ_CLOCK_OUTPUT.getSynchronizationMoPnameValueTypeStr(),
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                    ModifiedSCFRowModel.STATUS.ERROR,
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
            setRNWResult(ramlMO.getDistName(), ramlMO.getMOClass(), SynchronizationMoPnameValueType.TWO_MHZ_CLOCK_OUTPUT.getSynchronizationMoPnameValueTypeStr(), SynchronizationMoPnameValueType.TWO_MHZ_CLOCK_OUTPUT.getSynchronizationMoPnameValueTypeStr() + " has invalid value.");
        }

        // In each block below, the "not present" log fires when the parameter exists with an empty
        // value. A parameter that is missing entirely is skipped without logging.
        final RAMLParameter ssmStateParam = ramlMO.getParameter(SynchronizationMoPnameValueType.SSM_STATE.toString());
        if (ssmStateParam != null){
            final String ssmState = ssmStateParam.getValue();
            if(!GeneralUtil.isNullOrEmpty(ssmState)){
                // Values other than the ENABLED or DISABLED names are dropped without a log.
                if(ssmState.equals(State.ENABLED.toString()))
                    syncMO.setSsmState(State.ENABLED);
                else if(ssmState.equals(State.DISABLED.toString()))
                    syncMO.setSsmState(State.DISABLED);
            } else {
                EMLogger.logInfo(SynchronizationMoPnameValueType.SSM_STATE.toString() + param_Not_Present);
            }
        }
        
        final RAMLParameter ssmRTOParam = ramlMO.getParameter(SynchronizationMoPnameValueType.SSM_RTO.toString());
        if (ssmRTOParam != null){
            final String ssmRTO = ssmRTOParam.getValue();
            if(!GeneralUtil.isNullOrEmpty(ssmRTO)){
                syncMO.setSsmRTO(Integer.valueOf(ssmRTO));
            } else {
                EMLogger.logInfo(SynchronizationMoPnameValueType.SSM_RTO.toString() + param_Not_Present);
            }
        }

        final RAMLParameter syncMsgRateParam = ramlMO.getParameter(SynchronizationMoPnameValueType.SYNC_MSG_RATE.toString());
        if (syncMsgRateParam != null) {
            final String syncMsgRate = syncMsgRateParam.getValue();
            if(!GeneralUtil.isNullOrEmpty(syncMsgRate)){
                final Integer syncMessageRate = Integer.valueOf(syncMsgRate);
                // Below MIV 5.1 a rate above 32 is dropped without a log. For example, 64 is kept
                // only when the EM MIV is at least 5.1.
                if(EM_MIV.getMivValue() >= ObjectModel.MIV5_1.getMivValue() || syncMessageRate <= 32) {
                    syncMO.setSyncMsgRate(syncMessageRate);
                }
            } else {
                EMLogger.logInfo(SynchronizationMoPnameValueType.SYNC_MSG_RATE.toString() + param_Not_Present);
            }
        }

        final RAMLParameter delayRqMsgRateParam = ramlMO.getParameter(SynchronizationMoPnameValueType.DELAY_REQUEST_MSG_RATE.toString());
        if (delayRqMsgRateParam != null){
            final String delayRqMsgRate = delayRqMsgRateParam.getValue();
            if(!GeneralUtil.isNullOrEmpty(delayRqMsgRate)){
                syncMO.setDelayRequestMsgRate(Integer.valueOf(delayRqMsgRate));
            } else {
                EMLogger.logInfo(SynchronizationMoPnameValueType.DELAY_REQUEST_MSG_RATE.toString() + param_Not_Present);
            }
        }

        // This may remove the telecom profile, the domain number and the accepted clock quality
        // list from ramlMO. None of the parameters read after this call are among them.
        validateTopProfileSelectionParams(ramlMO, syncMO);

        final RAMLParameter syncMsgIntervalParam = ramlMO.getParameter(SynchronizationMoPnameValueType.SYNC_MSG_INTERVAL.toString());
        if (syncMsgIntervalParam != null) {
            String syncMsgInterval = syncMsgIntervalParam.getValue();
            if(!GeneralUtil.isNullOrEmpty(syncMsgInterval)){
                // The result is parsed as an integer, so the checked value must still be numeric.
                syncMsgInterval = checkValueForIntegrationTopPhase(syncMsgInterval, "2", SynchronizationMoPnameValueType.SYNC_MSG_INTERVAL);
                   syncMO.setSyncMsgInterval(Integer.valueOf(syncMsgInterval));
            } else {
                EMLogger.logInfo(SynchronizationMoPnameValueType.SYNC_MSG_INTERVAL.toString() + param_Not_Present);
            }
        }

        final RAMLParameter announceMsgRateParam = ramlMO.getParameter(SynchronizationMoPnameValueType.ANNOUNCE_MSG_RATE.toString());
        if (announceMsgRateParam != null) {
            String announceMsgRate = announceMsgRateParam.getValue();
            if(!GeneralUtil.isNullOrEmpty(announceMsgRate)){
                announceMsgRate = checkValueForIntegrationTopPhase(announceMsgRate, "2", SynchronizationMoPnameValueType.ANNOUNCE_MSG_RATE);
                syncMO.setAnnouceMsgRate(Integer.valueOf(announceMsgRate));
            } else {
                EMLogger.logInfo(SynchronizationMoPnameValueType.ANNOUNCE_MSG_RATE.toString() + param_Not_Present);
            }
        }

        final RAMLParameter unicastTransmissionTimeParam = ramlMO.getParameter(SynchronizationMoPnameValueType.UNICAST_TRANSMISSION_TIME.toString());
        if (unicastTransmissionTimeParam != null) {
            String unicastTransmissionTime = unicastTransmissionTimeParam.getValue();
            if(!GeneralUtil.isNullOrEmpty(unicastTransmissionTime)){
                unicastTransmissionTime = checkValueForIntegrationTopPhase(unicastTransmissionTime, "300", SynchronizationMoPnameValueType.UNICAST_TRANSMISSION_TIME);
                syncMO.setUnicastTransmissionTime(Integer.valueOf(unicastTransmissionTime));
            } else {
                EMLogger.logInfo(SynchronizationMoPnameValueType.UNICAST_TRANSMISSION_TIME.toString() + param_Not_Present);
            }
        }
        
        final RAMLParameter topStateParam = ramlMO.getParameter(SynchronizationMoPnameValueType.TOP_STATE.toString());
        if (topStateParam != null) {
            final String topState = topStateParam.getValue();
            if(!GeneralUtil.isNullOrEmpty(topState)){
                if(topState.equals(State.ENABLED.toString()))
                    syncMO.setTopState(State.ENABLED);
                else if(topState.equals(State.DISABLED.toString()))
                    syncMO.setTopState(State.DISABLED);
            } else {
                EMLogger.logInfo(SynchronizationMoPnameValueType.TOP_STATE.toString() + param_Not_Present);
            }
        }
        
        final RAMLParameter topMonitoringParam = ramlMO.getParameter(SynchronizationMoPnameValueType.TOP_MONITORING.toString());
        if (topMonitoringParam != null) {
            final String topMonitoring = topMonitoringParam.getValue();
            if(!GeneralUtil.isNullOrEmpty(topMonitoring)){
                if(topMonitoring.equals(State.ENABLED.toString()))
                    syncMO.setTopMonitoring(State.ENABLED);
                else if(topMonitoring.equals(State.DISABLED.toString()))
                    syncMO.setTopMonitoring(State.DISABLED);
            } else {
                EMLogger.logInfo(SynchronizationMoPnameValueType.TOP_MONITORING.toString() + param_Not_Present);
            }
        }

        final RAMLParameter unicastMasterIpParam = ramlMO.getParameter(SynchronizationMoPnameValueType.UNICAST_MASTER_IP_ADDRESS.toString());
        if (unicastMasterIpParam != null) {
            final String unicastMasterIp = unicastMasterIpParam.getValue();
            if(!GeneralUtil.isNullOrEmpty(unicastMasterIp)){
                syncMO.setUnicastMasterIpAddress(new IPAddress(unicastMasterIp));
            } else {
                EMLogger.logInfo(SynchronizationMoPnameValueType.UNICAST_MASTER_IP_ADDRESS.toString() + param_Not_Present);
            }
        }
    }

	/**
	 * Validates the TOP profile selection inputs when the feature is supported and the mode allows
	 * it. Otherwise those inputs are reported as errors and removed from ramlMO.
	 */
	private void validateTopProfileSelectionParams(RAMLManagedObject ramlMO, Synchronizationmo syncMO) {

		if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.TOP_PROFILE_SELECTION_FEATURE_SUPPORTED)
				&& (trsmode == ModeType.PAoPSNMode || trsmode == ModeType.PAoTDMMode)) {

				final RAMLParameter telecomProfileParam = ramlMO
						.getParameter(SynchronizationMoPnameValueType.IEEE_TELECOM_PROFILE.toString());
				final RAMLParameterList accClockValList = (RAMLParameterList) ramlMO
						.getList(ListNamesType.acceptedClockQuality.getListNamesTypeStr());
				final RAMLParameter topDomainNoParam = ramlMO
						.getParameter(SynchronizationMoPnameValueType.TOP_DOMAIN_NUMBER.toString());
				// Every parameter list other than the accepted clock quality list is passed on as
				// unknown and reported with INFO status.
				final List<RAMLList<?>> ramlLists = ramlMO.getLists();
				
				// If the accepted clock quality list is absent, this removes nothing and every
				// parameter list is treated as unknown.
				ramlLists.remove(accClockValList);
				for (RAMLList list : ramlLists) {
					if (list instanceof RAMLParameterList) {
						syncMO.setUnKnParamList((RAMLParameterList) list);
						myModifiedInfoList.add(
								new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
								moClassName.getSYNC().getMoAttributeTagClassValueTypeStr(),
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
								list.getName(),
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
								ModifiedSCFRowModel.STATUS.INFO,
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
					}
				}

				if (telecomProfileParam != null) {
					String telecomProfile = telecomProfileParam.getValue();

					// An empty or unrecognised profile comes back as IEEE1588.
					telecomProfile = checkValueForTelecomProfile(ramlMO, telecomProfile,
							SynchronizationMoPnameValueType.IEEE_TELECOM_PROFILE);
					syncMO.setIeeeTelecomProfile(telecomProfile);

					// A changed value means the profile was replaced. In that case the list and
					// domain number are not validated and defaults are used instead.
					if (telecomProfileParam.getValue().equalsIgnoreCase(telecomProfile)) {
						validateAccClockValList(accClockValList, ramlMO, syncMO, telecomProfile);
						validateTopDomainNumber(topDomainNoParam, ramlMO, syncMO);
					} else {
						addDefaultValuesForTopProfileSelection(syncMO);
					}
				} else {
					// The accepted clock quality list and the domain number depend on the profile.
					// If either is given without it, an ERROR row is added.
					if (accClockValList != null || topDomainNoParam != null) {
						setRNWResult(ramlMO.getDistName(), ramlMO.getMOClass(),
								SynchronizationMoPnameValueType.IEEE_TELECOM_PROFILE.toString(),
								SynchronizationMoPnameValueType.IEEE_TELECOM_PROFILE.toString()
								+ " should be present when Accepted clock quality list or Top Domain number is present.");

						myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
								moClassName.getSYNC().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
								SynchronizationMoPnameValueType.IEEE_TELECOM_PROFILE.toString(),
								"Missing Parameter:should be present when Accepted clock quality list or Top Domain number"
										+ "is present.",
								ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
					}

					// Defaults apply whenever the profile is missing, whether or not an error was
					// reported.
					addDefaultValuesForTopProfileSelection(syncMO);
				}
		} else {
			// Feature not supported or other integration mode: IEEE Telecom profile,
			// Top Domain Number and Accepted Class list are reported and removed.
			showErrorForTopProfileNotSupported(ramlMO, SynchronizationMoPnameValueType.IEEE_TELECOM_PROFILE.toString());
			showErrorForTopProfileNotSupportedList(ramlMO, ListNamesType.acceptedClockQuality.getListNamesTypeStr());
			showErrorForTopProfileNotSupported(ramlMO, SynchronizationMoPnameValueType.TOP_DOMAIN_NUMBER.toString());
		}
	}

	/**
	 * Accepts a domain number from 0 to 255 inclusive. A missing or out-of-range value is stored
	 * as 0 and reported as an ERROR row.
	 */
	private void validateTopDomainNumber(final RAMLParameter topDomainNoParam, RAMLManagedObject ramlMO, Synchronizationmo syncMO) {
		if (topDomainNoParam == null) {
			syncMO.setTopDomainNumber(0);
			setRNWResult(ramlMO.getDistName(), ramlMO.getMOClass(), SynchronizationMoPnameValueType.TOP_DOMAIN_NUMBER.toString(),
					SynchronizationMoPnameValueType.TOP_DOMAIN_NUMBER.toString()
							+ " should be present when IEEE Telecom profile is present.");
			myModifiedInfoList
				.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
					moClassName.getSYNC().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					SynchronizationMoPnameValueType.TOP_DOMAIN_NUMBER.toString(),
					"Missing Parameter:should be present when IEEE Telecom profile" + " is present.", ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
		} else if (topDomainNoParam.getValueAsInt() >= 0 && topDomainNoParam.getValueAsInt() <= 255) {
			syncMO.setTopDomainNumber(topDomainNoParam.getValueAsInt());
		} else {
			syncMO.setTopDomainNumber(0);
			setRNWResult(ramlMO.getDistName(), ramlMO.getMOClass(), SynchronizationMoPnameValueType.TOP_DOMAIN_NUMBER.toString(),
					SynchronizationMoPnameValueType.TOP_DOMAIN_NUMBER.toString() + "has invalid data");
			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
					moClassName.getSYNC().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					SynchronizationMoPnameValueType.TOP_DOMAIN_NUMBER.toString(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
		}
	}

	/**
	 * The list is reported with the parameter parent and item types, then removed so it is not
	 * kept in the SCF.
	 */
	private void showErrorForTopProfileNotSupportedList(RAMLManagedObject ramlMO, String listName) {

		if (null != ramlMO.getList(listName)) {
			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
					moClassName.getSYNC().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), listName,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
			ramlMO.removeList(listName);
		}
	}

	/**
	 * Reports the parameter as invalid and removes it from ramlMO. Nothing happens if it is
	 * absent.
	 */
	private void showErrorForTopProfileNotSupported(RAMLManagedObject ramlMO, String moString) {

		if(null != ramlMO.getParameter(moString)) {
		myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
				moClassName.getSYNC().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), moString,
				CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
		ramlMO.removeParameter(moString);
		}
	}

	/**
	 * Defaults are IEEE1588, its clock quality values and domain number 0. The values are copied
	 * into a fresh ArrayList, so changes to the syncMO list do not touch the enum's collection.
	 */
	private void addDefaultValuesForTopProfileSelection(Synchronizationmo syncMO) {
		syncMO.setIeeeTelecomProfile(ClockQualityEnum.IEEE1588.name());
		syncMO.setAcceptedClockClassesList(new ArrayList<>(ClockQualityEnum.IEEE1588.getClockQualityValues()));
		syncMO.setTopDomainNumber(0);
	}

	/**
	 * Returns telecomProfile unchanged only when it exactly matches a ClockQualityEnum constant
	 * name, including case. An empty, null or unknown value becomes IEEE1588 and is reported
	 * through setRNWResult, but no modified-info row is added here. Only an unknown name is also
	 * logged.
	 */
	private String checkValueForTelecomProfile(RAMLManagedObject ramlMO, String telecomProfile, SynchronizationMoPnameValueType parameterType) {

		if (!GeneralUtil.isNullOrEmpty(telecomProfile)) {
			try {
				ClockQualityEnum.valueOf(telecomProfile);
			} catch (IllegalArgumentException ex) {
				telecomProfile = ClockQualityEnum.IEEE1588.name();
				setRNWResult(ramlMO.getDistName(), ramlMO.getMOClass(), parameterType.getSynchronizationMoPnameValueTypeStr(),
						parameterType.getSynchronizationMoPnameValueTypeStr() + " has invalid value.");
				EMLogger.logError("SCF contains invalid data", ex);
			}
		} else {
			setRNWResult(ramlMO.getDistName(), ramlMO.getMOClass(), parameterType.getSynchronizationMoPnameValueTypeStr(),
					parameterType.getSynchronizationMoPnameValueTypeStr() + " has invalid value.");
			telecomProfile = ClockQualityEnum.IEEE1588.name();
		}
		return telecomProfile;
	}

	/**
	 * Adds an invalid-data ERROR row marked parsed and saved for the parameter, and reports it
	 * through setRNWResult.
	 */
	private void addInmodifiedListForSaveAndParsedTelecomProfile(RAMLManagedObject ramlMO, SynchronizationMoPnameValueType parameterType) {
		myModifiedInfoList
			.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
				moClassName.getSYNC().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
				parameterType.getSynchronizationMoPnameValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR,
				CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
		setRNWResult(ramlMO.getDistName(), ramlMO.getMOClass(), parameterType.getSynchronizationMoPnameValueTypeStr(),
				parameterType.getSynchronizationMoPnameValueTypeStr() + " has invalid value.");
	}
    /**
     * When BASE_2_INTEGRATION_FOR_TOP_PHASE is supported, any SCF value that differs from the
     * default is replaced by the default and logged as an ERROR row with action parsed and saved.
     * For example, scfValue "3" with default "1" returns "1" and adds one row, while "1" returns
     * "1" and adds none. Without the feature the value is returned unchanged. scfValue must not be
     * null when the feature is on.
     */
    private String checkValueForIntegrationTopPhase(String scfValue, String defaultValue, SynchronizationMoPnameValueType parameterType ) {

    	if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.BASE_2_INTEGRATION_FOR_TOP_PHASE)) {
    	    if(!scfValue.equals(defaultValue)) {
    			scfValue = defaultValue;
    			/***
    			 * Record the replaced value as an invalid data row in ModifiedSCFRowModel list
    			 */
                myModifiedInfoList
                        .add(new ModifiedSCFRowModel(
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                moClassName.getSYNC()
                                        .getMoAttributeTagClassValueTypeStr(),
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                parameterType
                                        .getSynchronizationMoPnameValueTypeStr(),
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                STATUS.ERROR,
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
          
    		}
    	}
		return scfValue;
    	
    }

    /**
     * Builds one SyncSourcesItem per RAML item and appends it to syncMo. An empty item list adds
     * nothing and leaves a null source list null. A missing or empty value is only logged. A value
     * that cannot be parsed is recorded as an ERROR row with action ignored.
     */
    private void populateSyncSourcesList(final RAMLItemList syncSourcesList, final Synchronizationmo syncMo)
			throws EMException {
		final List<RAMLItem> itemList = syncSourcesList.getItems();
        final Vector<RAMLParameter> params = new Vector<RAMLParameter>();
				
		for(final RAMLItem ramlItem: itemList) {
			SyncSourcesItem syncSourcesItem = myBuilderInterface.getSyncSourcesItemReference();
			final List<RAMLParameter> paramList = ramlItem.getParameters();
		
			for(final RAMLParameter ramlParam : paramList){
                params.add(ramlParam);
				if(ramlParam.getName().equals(SynchronizationMoPnameValueType.PRIORITY_ID.getSynchronizationMoPnameValueTypeStr())) {
					if(ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
						try {
							// A non-numeric or out-of-int-range value such as "3000000000" throws
							// NumberFormatException. priorityId is then left unset on the item.
							syncSourcesItem.setPriorityID(Integer.parseInt(ramlParam.getValue()));
						} catch (NumberFormatException e) {
							EMLogger.logError(e.getStackTrace().toString(),e);
							myModifiedInfoList
                                    .add(new ModifiedSCFRowModel(
                                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                            moClassName.getSYNC()
                                                    .getMoAttributeTagClassValueTypeStr(),
                                            CommissioningUtil
                                                    .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                            SynchronizationMoPnameValueType.PRIORITY_ID
                                                    .getSynchronizationMoPnameValueTypeStr(),
                                            CommissioningUtil
                                                    .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                            STATUS.ERROR, CommissioningUtil
                                                    .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));

						}
					} else {
						EMLogger.logInfo("Value of priorityId is missing in SYNC MO.");
					}
				} else if(ramlParam.getName().equals(SynchronizationMoPnameValueType.SYNC_TYPE.getSynchronizationMoPnameValueTypeStr())) {
					if(ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
						try {
							syncSourcesItem.setMySyncType(SynchType.getTsc(ramlParam.getValue()));
						} catch (EMException e) {
							EMLogger.logError(e.getStackTrace().toString(),e);
							// An unrecognised syncType is set explicitly to TYPE_NONE rather than
							// left unset.
							syncSourcesItem.setMySyncType(SynchType.TYPE_NONE);
							myModifiedInfoList
                                    .add(new ModifiedSCFRowModel(
                                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                            moClassName.getSYNC()
                                                    .getMoAttributeTagClassValueTypeStr(),
                                            CommissioningUtil
                                                    .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                            SynchronizationMoPnameValueType.SYNC_TYPE
                                                    .getSynchronizationMoPnameValueTypeStr(),
                                            CommissioningUtil
                                                    .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                            STATUS.ERROR, CommissioningUtil
                                                    .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));

						}
					} else {
						EMLogger.logInfo("Value of syncType is missing in SYNC MO.");
					}
				} else if(ramlParam.getName().contains(SynchronizationMoPnameValueType.INTERFACE.getSynchronizationMoPnameValueTypeStr())) {
					if(ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
						try {
							String interfaceID = ramlParam.getValue();
							// On FC or GF sites with an ETH_E1T1 PIU, outdoor hardware and PAoPSN
							// mode, interface ids "5" and "6" are kept as given. Every other id is
							// mapped to its PWE interface id for the current piuType before use.
							if (((BTSName.isFC() || (BTSName.isGF())) && (piuType == PIUType.TYPE_ETH_E1T1)
									&& (hwvariant == HwVariant.TYPE_OUTDOOR) && (trsmode == ModeType.PAoPSNMode))&& (("5".equals(interfaceID)) || ("6".equals(interfaceID)))) {
								// do nothing.
							} else {
								/** converts interface id to PWE */
								interfaceID = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(InterfaceIDType.getTsc(ramlParam.getValue()),piuType).getInterfaceID();
							}
                            // Both the kept id and the PWE-mapped id go through
                            // InterfaceIDType.getTsc. An EMException from either lookup leaves the
                            // interface unset and records an ignored row.
                            syncSourcesItem.setInterface(InterfaceIDType.getTsc(interfaceID));
						} catch (EMException e) {
							EMLogger.logError(e.getStackTrace().toString(),e);
							myModifiedInfoList
                                    .add(new ModifiedSCFRowModel(
                                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                            moClassName.getSYNC()
                                                    .getMoAttributeTagClassValueTypeStr(),
                                            CommissioningUtil
                                                    .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                            SynchronizationMoPnameValueType.INTERFACE
                                                    .getSynchronizationMoPnameValueTypeStr(),
                                            CommissioningUtil
                                                    .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                            STATUS.ERROR, CommissioningUtil
                                                    .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));

						}
					} else {
						EMLogger.logInfo("Value of interface is missing in SYNC MO.");
					}
				} else {
					EMLogger.logInfo("Not a valid Parameter.");
				}
			}
			
			// The source list is created on the first item. Later items are appended in RAML
			// order.
			if(syncMo.getSyncSourceItemList() == null) {
				ArrayList<SyncSourcesItem> syncSourcesItemList = new ArrayList<SyncSourcesItem>();
				syncSourcesItemList.add(syncSourcesItem);
				syncMo.setSyncSourceItemList(syncSourcesItemList);
			} else {
				syncMo.getSyncSourceItemList().add(syncSourcesItem);
			}
		}
	}
	
	/**
	 * Builds one MCBLCBSourceItem per RAML item, like the SYNC source list. Here every parse
	 * failure is also reported through setRNWResult with the MO dist name and class. Unlike
	 * syncSources, the interface id is always mapped to its PWE id, with no FC/GF exception.
	 */
	private void populateMcbLcbSourceList(final RAMLItemList mcblcbSourceList, final Synchronizationmo syncMo)
			throws EMException {
        final List<RAMLItem> itemList = mcblcbSourceList.getItems();
        final Vector<RAMLParameter> params = new Vector<RAMLParameter>();
                
        for(final RAMLItem ramlItem: itemList) {
            MCBLCBSourceItem mcbLcbSourceItem = myBuilderInterface.getMCBLCBSourceItemReference();
            final List<RAMLParameter> paramList = ramlItem.getParameters();
        
            for(final RAMLParameter ramlParam : paramList){
                params.add(ramlParam);
                if(ramlParam.getName().contains(SynchronizationMoPnameValueType.INTERFACE_MCBLCB.getSynchronizationMoPnameValueTypeStr())) {
                    if(ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
                        try {
                            String interfaceID = ramlParam.getValue();
							/** converts interface id to PWE */
							interfaceID = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(InterfaceIDType.getTsc(interfaceID),piuType).getInterfaceID();
                            mcbLcbSourceItem.setMyInterfaceID(InterfaceIDType.getTsc(interfaceID));

                        } catch (EMException e) {
                                EMLogger.logError(e.getStackTrace().toString(),e);
                                myModifiedInfoList
                                .add(new ModifiedSCFRowModel(
                                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                        moClassName.getSYNC()
                                                .getMoAttributeTagClassValueTypeStr(),
                                        CommissioningUtil
                                                .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                        SynchronizationMoPnameValueType.INTERFACE_MCBLCB
                                                .getSynchronizationMoPnameValueTypeStr(),
                                        CommissioningUtil
                                                .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                        STATUS.ERROR, CommissioningUtil
                                                .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));

                                // Relies on the parameter carrying its managed object, since its
                                // dist name and class identify the failing entry.
                                setRNWResult(ramlParam.getManagedObject().getDistName(),
                                		ramlParam.getManagedObject().getMOClass(), ramlParam.getName(), ramlParam.getName()+ " has invalid value.");

                    }
                    } else {
                        EMLogger.logInfo("Value of interface_mcblcb is missing in SYNC MO.");
                    }
                } else if(ramlParam.getName().equals(SynchronizationMoPnameValueType.TIMESLOT_MCBLCB.getSynchronizationMoPnameValueTypeStr())) {
                    if(ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
                        try {
                            // SignalTimeSlotType.getTsc throws EMException for an unrecognised
                            // timeslot. The timeslot then stays unset and the failure is reported.
                            mcbLcbSourceItem.setTimeSlot(SignalTimeSlotType.getTsc(ramlParam.getValue()));
                        } catch (EMException e) {
                            EMLogger.logError(e.getStackTrace().toString(),e);
                            myModifiedInfoList
                            .add(new ModifiedSCFRowModel(
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                    moClassName.getSYNC()
                                            .getMoAttributeTagClassValueTypeStr(),
                                    CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                    SynchronizationMoPnameValueType.TIMESLOT_MCBLCB
                                            .getSynchronizationMoPnameValueTypeStr(),
                                    CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                    STATUS.ERROR, CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));

                            setRNWResult(ramlParam.getManagedObject().getDistName(),
                            		ramlParam.getManagedObject().getMOClass(), ramlParam.getName(), ramlParam.getName()+ " has invalid value.");

                        }
                    } else {
                        EMLogger.logInfo("Value of timeslot is missing in SYNC MO.");
                    }
                } else if(ramlParam.getName().equals(SynchronizationMoPnameValueType.MCBBIT_POSITION.getSynchronizationMoPnameValueTypeStr())) {
                    if(ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
                        try {
                            // Only NumberFormatException is caught here. The integer is handed to
                            // BitType.convertToBitType, so "2" parses but "two" is recorded as
                            // ignored.
                            mcbLcbSourceItem.setMcbBitPos(BitType.convertToBitType(Integer.parseInt(ramlParam.getValue())));
                        } catch (NumberFormatException e) {
                            EMLogger.logError(e.getStackTrace().toString(),e);
                            myModifiedInfoList
                            .add(new ModifiedSCFRowModel(
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                    moClassName.getSYNC()
                                            .getMoAttributeTagClassValueTypeStr(),
                                    CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                    SynchronizationMoPnameValueType.MCBBIT_POSITION
                                            .getSynchronizationMoPnameValueTypeStr(),
                                    CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                    STATUS.ERROR, CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));

                            setRNWResult(ramlParam.getManagedObject().getDistName(),
                            		ramlParam.getManagedObject().getMOClass(), ramlParam.getName(), ramlParam.getName()+ " has invalid value.");

                        }
                    } else {
                        EMLogger.logInfo("Value of mcbBitPosition is missing in SYNC MO.");
                    }
                } else if(ramlParam.getName().equals(SynchronizationMoPnameValueType.LCBBIT_POSITION.getSynchronizationMoPnameValueTypeStr())) {
                    if(ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
                		try {
                			mcbLcbSourceItem.setLcbBitPos(BitType.convertToBitType(Integer.parseInt(ramlParam.getValue())));
                		} catch (NumberFormatException e) {
                			EMLogger.logError(e.getStackTrace().toString(),e);
                			myModifiedInfoList
                            .add(new ModifiedSCFRowModel(
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                    moClassName.getSYNC()
                                            .getMoAttributeTagClassValueTypeStr(),
                                    CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                    SynchronizationMoPnameValueType.LCBBIT_POSITION
                                            .getSynchronizationMoPnameValueTypeStr(),
                                    CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                    STATUS.ERROR, CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));

                			setRNWResult(ramlParam.getManagedObject().getDistName(),
                					ramlParam.getManagedObject().getMOClass(), ramlParam.getName(), ramlParam.getName()+ " has invalid value.");

                		}
                	} else {
                		EMLogger.logInfo("Value of lcbBitPosition is missing in SYNC MO.");
                	}
				} else {
					EMLogger.logInfo("Not a Valid Parameter.");
				}
			}
			
			// Created on the first item, as for the SYNC source list. Later items are appended in
			// RAML order.
			if(syncMo.getMCBLCBSourceItemList() == null) {
				ArrayList<MCBLCBSourceItem> mcbLcbSourceItemList = new ArrayList<MCBLCBSourceItem>();
				mcbLcbSourceItemList.add(mcbLcbSourceItem);
				syncMo.setMCBLCBSourceItemList(mcbLcbSourceItemList);
			} else {
				syncMo.getMCBLCBSourceItemList().add(mcbLcbSourceItem);
			}
		}
	}
	
	/**
	 * For each list item, parameters whose names are keys in the CM data metadata for this MO
	 * class are kept for validation. Any other parameter is recorded as an INFO row and stored on
	 * pwconfMo as an unknown parameter. The per-item tunnel and list names are then dropped from
	 * the name set before validateMOParams checks the remaining ones.
	 */
	private void validatePSNTunnelConfigList(
			final RAMLItemList list,
			final RAMLManagedObject mo,
			final PseudoWireConfigmo pwconfMo) throws EMException {

		final ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
		final MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
		final HashMap<String,ParamProperties>paramPropsMap = moProps.getParamPropsMap();
		// HashMap.clone gives a separate map, so removing names through paramSet below changes
		// only this copy and leaves the MO properties held in cmDataProps intact for later MOs.
		final HashMap<String,ParamProperties>tempParamPropsMap = (HashMap)paramPropsMap.clone();
		final Set<String> paramSet = tempParamPropsMap.keySet();

		//Iterate over list items
		final List<RAMLItem> itemList = list.getItems();
		for(final RAMLItem ramlItem: itemList) {
			// Get all the parameters under this list item
			final List<RAMLParameter> params = ramlItem.getParameters();
			// The same list is reused for every item, so it is emptied first and validateMOParams
			// sees only this item's known parameters.
			validRamlParameterList.clear();
			
			//Iterate over the parameters which have been populated in CM data
			for(final RAMLParameter param: params) {
				// Exact, case-sensitive lookup against the metadata parameter names.
				if(paramSet.contains(param.getName())) {
					//This parameter does not belong to unknowns
					validRamlParameterList.add(param);
				} else {
					//Record parameter which is not known
		            myModifiedInfoList
                    .add(new ModifiedSCFRowModel(
                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                            mo.getMOClass(),
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                            param.getName(),
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                            STATUS.INFO, CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));

		            // Unknown parameters are kept on the model, which is why the row reports
		            // parsed and saved rather than ignored.
		            pwconfMo.setUnKnParameter(param);
				}
			}
			
			//Remove the PSN tunnel item parameters and list names before validating the rest
            paramSet.remove(PseudoWireConfigPnameValueType.PWID.getPseudoWireConfigPnameValueTypetr());
            paramSet.remove(PseudoWireConfigPnameValueType.PWTUNNEL_ID.getPseudoWireConfigPnameValueTypetr());
            paramSet.remove(PseudoWireConfigPnameValueType.PW_INUSE.getPseudoWireConfigPnameValueTypetr());
            paramSet.remove(PseudoWireConfigPnameValueType.LOCAL_UDP_PORT.getPseudoWireConfigPnameValueTypetr());
            paramSet.remove(PseudoWireConfigPnameValueType.REMOTE_UDP_PORT.getPseudoWireConfigPnameValueTypetr());
			paramSet.remove(PseudoWireConfigPnameValueType.TDM_FRAMESPER_PWPACKET.getPseudoWireConfigPnameValueTypetr());
			paramSet.remove(PseudoWireConfigPnameValueType.JITTER_BUFFER_SIZE.getPseudoWireConfigPnameValueTypetr());
			paramSet.remove(PseudoWireConfigPnameValueType.pwToE1TimeslotMap.getPseudoWireConfigPnameValueTypetr());
			paramSet.remove(PseudoWireConfigPnameValueType.RECOVERY_ALGORITHM.getPseudoWireConfigPnameValueTypetr());
            // List names are removed too, so validateMOParams does not treat them as parameters
            // expected in this item.
            paramSet.remove(ListNamesType.psnTunnelConfig.getListNamesTypeStr());
            paramSet.remove(ListNamesType.PWSettingsItemList.getListNamesTypeStr());
			// paramSet now holds only the metadata names that remain after the tunnel and list
			// names were removed.
			validateMOParams(validRamlParameterList, mo, paramSet, ramlItem);
		}
	}
	
	/*
	 * Function used to validate the params under List 'PWSettingsItemList'.
	 */
	
	private void validatePWSettingsItemList(RAMLItemList list, RAMLManagedObject mo, PseudoWireConfigmo pwconfMo) throws EMException {
		
		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
		
		MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
		// Clone so that removing names from paramSet below changes only this copy, not the
		// metadata map held by cmDataProps. keySet() is a live view of the clone, so each remove
		// also drops the entry from tempParamPropsMap.
		HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>)paramPropsMap.clone();
		Set<String> paramSet = tempParamPropsMap.keySet();
		
		List<RAMLItem> itemList = list.getItems();
		
		for(RAMLItem ramlItem: itemList) {
			
			List<RAMLParameter> params = ramlItem.getParameters();
			// One buffer is reused for every item, so it must be cleared before collecting that
			// item's known parameters.
			validRamlParameterList.clear();
			
			for (RAMLParameter param : params) {

				// Names absent from the MO metadata are kept on the PWCONF object as unknown
				// parameters and reported as INFO rows; they are not dropped.
				if (paramSet.contains(param.getName()) == true) {
					validRamlParameterList.add(param);
				} else {
					myModifiedInfoList.add(new ModifiedSCFRowModel(
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							mo.getMOClass(), CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							param.getName(),
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
							ModifiedSCFRowModel.STATUS.INFO,
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
					pwconfMo.setUnKnParameter(param);
				}

			}
			// These list members and the two list names are removed from the set handed to
			// validateMOParams. Removing is idempotent, so repeating it for every item is
			// harmless.
			paramSet.remove(PseudoWireConfigPnameValueType.PSNTUNNEL_ID.getPseudoWireConfigPnameValueTypetr());
			paramSet.remove(PseudoWireConfigPnameValueType.LOCAL_IPADDRESS.getPseudoWireConfigPnameValueTypetr());
			paramSet.remove(PseudoWireConfigPnameValueType.REMOTE_IPADDRESS.getPseudoWireConfigPnameValueTypetr());
			paramSet.remove(PseudoWireConfigPnameValueType.SUBNET_MASK.getPseudoWireConfigPnameValueTypetr());
			paramSet.remove(PseudoWireConfigPnameValueType.GATEWAY_IPADDRESS.getPseudoWireConfigPnameValueTypetr());
			paramSet.remove(PseudoWireConfigPnameValueType.TYPE_OFSERVICE.getPseudoWireConfigPnameValueTypetr());
			paramSet.remove(PseudoWireConfigPnameValueType.VLAN_INUSE.getPseudoWireConfigPnameValueTypetr());
			paramSet.remove(PseudoWireConfigPnameValueType.VLAN_ID.getPseudoWireConfigPnameValueTypetr());
			paramSet.remove(PseudoWireConfigPnameValueType.VLAN_PRIORITYVALUE.getPseudoWireConfigPnameValueTypetr());
			paramSet.remove(PseudoWireConfigPnameValueType.TOP_VLAN_PRIORITYVALUE.getPseudoWireConfigPnameValueTypetr());
			paramSet.remove(PseudoWireConfigPnameValueType.TOP_DIFFSERV_VALUE.getPseudoWireConfigPnameValueTypetr());
			paramSet.remove(ListNamesType.psnTunnelConfig.getListNamesTypeStr());
			paramSet.remove(ListNamesType.PWSettingsItemList.getListNamesTypeStr());
			validateMOParams(validRamlParameterList, mo, paramSet, ramlItem);
		}

	}
	
/*
 * Function used to create PWCONF MO.
 */
	
	private PseudoWireConfigmo populatePWCONF (RAMLManagedObject mo) throws EMException {
		// The PWCONF object comes from the builder, and every field set below lands on that shared
		// instance.
		PseudoWireConfigmo pwconf = this.myBuilderInterface.getPWCONFReference();
		RAMLItemList psnTunnelConfigList = (RAMLItemList)mo.getList(ListNamesType.psnTunnelConfig.getListNamesTypeStr());
		List<RAMLList<?>> ramlItemLists = mo.getLists();
		
		
		if (psnTunnelConfigList != null) {
			this.validatePSNTunnelConfigList(psnTunnelConfigList, mo, pwconf);
		}else{
			myModifiedInfoList.add(new ModifiedSCFRowModel(
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
					mo.getMOClass(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
					ListNamesType.psnTunnelConfig.getListNamesTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING),
					ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.RECOVERY_ACTION_ADD_PARAM_BY_MANUAL_COMM)));
		}
		
		// A missing PWSettingsItemList is an ERROR row, just like a missing psnTunnelConfig.
		// Parsing continues either way so that the rest of the MO is still saved.
		RAMLItemList pwSettingsItemList = (RAMLItemList)mo.getList(ListNamesType.PWSettingsItemList.getListNamesTypeStr());
		if (pwSettingsItemList != null) {
			this.validatePWSettingsItemList(pwSettingsItemList, mo, pwconf);
		}else{
			myModifiedInfoList.add(new ModifiedSCFRowModel(
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
					mo.getMOClass(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
					ListNamesType.PWSettingsItemList.getListNamesTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING),
					ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.RECOVERY_ACTION_ADD_PARAM_BY_MANUAL_COMM)));
		}
		
		// Drop the two expected lists so that only unrecognised lists remain for the loop below.
		// When a list was missing, its variable is null and remove(null) simply finds nothing.
		ramlItemLists.remove(psnTunnelConfigList);
		ramlItemLists.remove(pwSettingsItemList);
		for(RAMLList<?> itemList: ramlItemLists) {
			// Any extra list is cast to RAMLItemList, so a list of another RAML type would throw
			// ClassCastException here.
			pwconf.setUnKnItemList((RAMLItemList) itemList);
			// The row names the PWCON class from moClassName rather than mo.getMOClass(), unlike
			// the missing-list rows above.
			myModifiedInfoList.add(new ModifiedSCFRowModel(
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
					moClassName.getPWCON().getMoAttributeTagClassValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
					itemList.getName(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
					ModifiedSCFRowModel.STATUS.INFO,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
		}
		
		// Class, name, version and operation are copied from the RAML MO whatever the validation
		// found.
		pwconf.setMyClassAtrb(moClassName.getPWCON());
		pwconf.setMyDistNameAtrb(mo.getDistName());
		pwconf.setMyVersionAtrb(mo.getVersion());
		pwconf.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
		
		// Population runs only after validation has recorded its rows. A missing list was already
		// reported as an ERROR row, so here it is only logged.
		if(psnTunnelConfigList != null){
			this.populatePsnTunnelConfigList(psnTunnelConfigList,pwconf);
		}else{	
			EMLogger.logInfo("psnTunnelConfigList is null in PWCONF MO.");
		}
		
		if(pwSettingsItemList != null){
			this.populatePwSettingsItemList(pwSettingsItemList,pwconf);
		}else{	
			EMLogger.logInfo("pwSettingsItemList is null in PWCONF MO.");
		}
		
		return pwconf;
	}
	
/*
 * Function used to create a 'PSNTunnelConfigItem' for each list entry.
 */
	private void populatePsnTunnelConfigList(RAMLItemList psnTunnelConfigList,
			PseudoWireConfigmo pwconfMo) throws EMException {
		List<RAMLItem> itemList = psnTunnelConfigList.getItems();
		// Collects the parameters of all items in one vector across the whole loop.
		Vector<RAMLParameter> params = new Vector<RAMLParameter>();

		for (RAMLItem ramlItem : itemList) {
			
			// One new item is built per list entry. It is appended even when every parameter was
			// missing or invalid, so the item count always equals the entry count.
			PSNTunnelConfigItem psnTunnelConfigItem = this.myBuilderInterface.getPSNTunnelConfigItemReference();
			List<RAMLParameter> paramList = ramlItem.getParameters();


			for(RAMLParameter ramlParam: paramList) {
				params.add(ramlParam);
				if(ramlParam.getName().equals(PseudoWireConfigPnameValueType.PSNTUNNEL_ID.getPseudoWireConfigPnameValueTypetr())){
					// A null or empty value leaves the field unset and is only logged; no row is
					// added to myModifiedInfoList. The same rule applies to every parameter below.
					if(ramlParam.getValue()!=null && !"".equals(ramlParam.getValue())){
						try {
							psnTunnelConfigItem.setPSNTunnelId(PSNTunnelIdType.getTsc(ramlParam.getValue()));
						} catch (EMException e) {
							EMLogger.logError(e.getStackTrace().toString(),e);
							myModifiedInfoList.add(new ModifiedSCFRowModel(
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									moClassName.getPWCON().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									PseudoWireConfigPnameValueType.PSNTUNNEL_ID.getPseudoWireConfigPnameValueTypetr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
									ModifiedSCFRowModel.STATUS.ERROR,
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						}

					}else{
						EMLogger.logInfo("Value of psnTunnelId is missing in PWCONF MO.");
					}

				}else if(ramlParam.getName().equals(PseudoWireConfigPnameValueType.LOCAL_IPADDRESS.getPseudoWireConfigPnameValueTypetr())){
					if(ramlParam.getValue()!=null && !"".equals(ramlParam.getValue())){
						
						psnTunnelConfigItem.setLocalIPAddress(ramlParam.getValue());
						
					}else{
						EMLogger.logInfo("Value of localIPAddress is missing in PWCONF MO.");
					}

				}else if(ramlParam.getName().equals(PseudoWireConfigPnameValueType.REMOTE_IPADDRESS.getPseudoWireConfigPnameValueTypetr())){
					if(ramlParam.getValue()!=null && !"".equals(ramlParam.getValue())){
						
						psnTunnelConfigItem.setRemoteIPAddress(ramlParam.getValue());
						
					}else{
						EMLogger.logInfo("Value of remoteIPAddress is missing in PWCONF MO.");
					}

				}else if(ramlParam.getName().equals(PseudoWireConfigPnameValueType.SUBNET_MASK.getPseudoWireConfigPnameValueTypetr())){
					if(ramlParam.getValue()!=null && !"".equals(ramlParam.getValue())){
						try{
							// Subnet mask is parsed as a decimal prefix length: "24" gives 24.
							// Hex, dotted-quad or empty text throws NumberFormatException and is
							// reported below.
							psnTunnelConfigItem.setSubnetMask(Integer.parseInt(ramlParam.getValue()));
						}catch(NumberFormatException e){
							EMLogger.logError(e.getStackTrace().toString(),e);
							myModifiedInfoList.add(new ModifiedSCFRowModel(
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									moClassName.getPWCON().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									PseudoWireConfigPnameValueType.SUBNET_MASK.getPseudoWireConfigPnameValueTypetr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
									ModifiedSCFRowModel.STATUS.ERROR,
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						}
					}else{
						EMLogger.logInfo("Value of subnetMask is missing in PWCONF MO.");
					}

				}else if(ramlParam.getName().equals(PseudoWireConfigPnameValueType.GATEWAY_IPADDRESS.getPseudoWireConfigPnameValueTypetr())){
					if(ramlParam.getValue()!=null && !"".equals(ramlParam.getValue())){
						
						psnTunnelConfigItem.setGatewayIpAddress(ramlParam.getValue());
						
					}else{
						EMLogger.logInfo("Value of gatewayIPAddress is missing in PWCONF MO.");
					}

				}else if(ramlParam.getName().equals(PseudoWireConfigPnameValueType.TYPE_OFSERVICE.getPseudoWireConfigPnameValueTypetr())){
					if(ramlParam.getValue()!=null && !"".equals(ramlParam.getValue())){
						
						psnTunnelConfigItem.setTypeOfService(ramlParam.getValue());
						
					}else{
						EMLogger.logInfo("Value of typeOfService is missing in PWCONF MO.");
					}

				}else if(ramlParam.getName().equals(PseudoWireConfigPnameValueType.VLAN_INUSE.getPseudoWireConfigPnameValueTypetr())){
					if(ramlParam.getValue()!=null && !"".equals(ramlParam.getValue())){
						
						try {
							// vlanInUse must map to an InterfaceUsageType. Otherwise the value is
							// reported as invalid and the field is left as it was.
							psnTunnelConfigItem.setVlanInUse(InterfaceUsageType.getTsc(ramlParam.getValue()));
						} catch (EMException e) {
							EMLogger.logError(e.getStackTrace().toString(),e);
							myModifiedInfoList.add(new ModifiedSCFRowModel(
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									moClassName.getPWCON().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									PseudoWireConfigPnameValueType.VLAN_INUSE.getPseudoWireConfigPnameValueTypetr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
									ModifiedSCFRowModel.STATUS.ERROR,
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						}

					}else{
						EMLogger.logInfo("Value of vlanInUse is missing in PWCONF MO.");
					}

				}else if(ramlParam.getName().equals(PseudoWireConfigPnameValueType.VLAN_ID.getPseudoWireConfigPnameValueTypetr())){
					if(ramlParam.getValue()!=null && !"".equals(ramlParam.getValue())){
						try{
							// VLAN id is read as hexadecimal: "64" gives 100 and "FFF" gives 4095.
							// A decimal-only string such as "100" is accepted but gives 256.
							psnTunnelConfigItem.setVlanID(Integer.valueOf(ramlParam.getValue(),16));
						}catch(NumberFormatException e){
							EMLogger.logError(e.getStackTrace().toString(),e);
							myModifiedInfoList.add(new ModifiedSCFRowModel(
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									moClassName.getPWCON().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									PseudoWireConfigPnameValueType.VLAN_ID.getPseudoWireConfigPnameValueTypetr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
									ModifiedSCFRowModel.STATUS.ERROR,
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						}
					}else{
						EMLogger.logInfo("Value of vlanId is missing in PWCONF MO.");
					}

				}else if(ramlParam.getName().equals(PseudoWireConfigPnameValueType.VLAN_PRIORITYVALUE.getPseudoWireConfigPnameValueTypetr())){
					if(ramlParam.getValue()!=null && !"".equals(ramlParam.getValue())){
						
						try {
							psnTunnelConfigItem.setVlanPriorityValue(VlanPriorityValueType.getTsc(ramlParam.getValue()));
						} catch (EMException e) {
							EMLogger.logError(e.getStackTrace().toString(),e);
							myModifiedInfoList.add(new ModifiedSCFRowModel(
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									moClassName.getPWCON().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									PseudoWireConfigPnameValueType.VLAN_PRIORITYVALUE.getPseudoWireConfigPnameValueTypetr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
									ModifiedSCFRowModel.STATUS.ERROR,
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						}

					}else{
						EMLogger.logInfo("Value of vlanPriorityValue is missing in PWCONF MO.");
					}

				}else if(ramlParam.getName().equals(PseudoWireConfigPnameValueType.TOP_VLAN_PRIORITYVALUE.getPseudoWireConfigPnameValueTypetr())){
					if(ramlParam.getValue()!=null && !"".equals(ramlParam.getValue())){
						
						try {
							psnTunnelConfigItem.setToPVlanPriorityValue(ToPVlanPriorityValueType.getTsc(ramlParam.getValue()));
						} catch (EMException e) {
							EMLogger.logError(e.getStackTrace().toString(),e);
							myModifiedInfoList.add(new ModifiedSCFRowModel(
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									moClassName.getPWCON().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									PseudoWireConfigPnameValueType.TOP_VLAN_PRIORITYVALUE.getPseudoWireConfigPnameValueTypetr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
									ModifiedSCFRowModel.STATUS.ERROR,
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						}

					}else{
						EMLogger.logInfo("Value of topVlanPriorityValue is missing in PWCONF MO.");
					}

				}else if(ramlParam.getName().equals(PseudoWireConfigPnameValueType.TOP_DIFFSERV_VALUE.getPseudoWireConfigPnameValueTypetr())){
					if(ramlParam.getValue()!=null && !"".equals(ramlParam.getValue())){
						
						psnTunnelConfigItem.setToPDiffSerValue(ramlParam.getValue());

					}else{
						EMLogger.logInfo("Value of topDiffServValue is missing in PWCONF MO.");
					}

				}else{
					// Unrecognised names were already reported during validation, so here they are
					// only logged.
					EMLogger.logInfo("Not a valid Parameter.");
				}

			}
			
			// The item list is created lazily on the first entry, then appended to. Items
			// therefore keep the entry order of the file, and repeated calls add to the same list.
			if(pwconfMo.getMyPSNTunnelConfigItemList() == null){
				ArrayList<PSNTunnelConfigItem> psnTunnelConfigItemList = new ArrayList<PSNTunnelConfigItem>();
				psnTunnelConfigItemList.add(psnTunnelConfigItem);
				pwconfMo.setMyPSNTunnelConfigItemList(psnTunnelConfigItemList);
			}else{
				pwconfMo.getMyPSNTunnelConfigItemList().add(psnTunnelConfigItem);
			}
		}
	}
	
	
	
	/**
	 * Builds one PWSettingsItem for each RAML item and appends it to the MO's settings list.
	 * Parameters are matched by exact, case-sensitive name. A null or empty value is logged and
	 * the field is left unset. A value that fails conversion is recorded in myModifiedInfoList as
	 * an ERROR row with action "ignored", and that field is also left unset.
	 */
	private void populatePwSettingsItemList(RAMLItemList raml_pwSettingsItemList,
											PseudoWireConfigmo pwconfMo)
											throws EMException {
		List<RAMLItem> itemList = raml_pwSettingsItemList.getItems();
		Vector<RAMLParameter> params=new Vector<RAMLParameter>();
		for (RAMLItem ramlItem : itemList) {
			// A settings item is requested from the builder once per RAML item, before any of that
			// item's parameters are read.
			PWSettingsItem pwSettingsItem = myBuilderInterface.getPWSettingsItemReference();
			List<RAMLParameter> paramList = ramlItem.getParameters();
			for (RAMLParameter ramlParam : paramList) {
				params.add(ramlParam);
				// The parameter name must be non-null, because it is dereferenced for every
				// comparison in this chain.
				if(ramlParam.getName().equals(PseudoWireConfigPnameValueType.PWID.getPseudoWireConfigPnameValueTypetr())) {
					if(ramlParam.getValue() != null && !"".equals(ramlParam.getValue())){	
						try {
							pwSettingsItem.setPwID(PWIDType.getTsc(ramlParam.getValue()));
						} catch (EMException e) {
							EMLogger.logError(e.getStackTrace().toString(),e);
							myModifiedInfoList.add(new ModifiedSCFRowModel(
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									moClassName.getPWCON().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									PseudoWireConfigPnameValueType.PWID.getPseudoWireConfigPnameValueTypetr(), 
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
									ModifiedSCFRowModel.STATUS.ERROR, 
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						}
					}else {
						EMLogger.logInfo("Value of pwId is missing in PWCONF MO.");
					}
				}else if(ramlParam.getName().equals(PseudoWireConfigPnameValueType.PWTUNNEL_ID.getPseudoWireConfigPnameValueTypetr())) {
					if(ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
						try {
							pwSettingsItem.setPWTunnelId(PSNTunnelIdType.getTsc(ramlParam.getValue()));
						} catch (EMException e) {
							EMLogger.logError(e.getStackTrace().toString(),e);
							myModifiedInfoList.add(new ModifiedSCFRowModel(
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									moClassName.getPWCON().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									PseudoWireConfigPnameValueType.PWTUNNEL_ID.getPseudoWireConfigPnameValueTypetr(), 
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
									ModifiedSCFRowModel.STATUS.ERROR, 
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						}
					}else {
						EMLogger.logInfo("Value of pwTunnelId is missing in PWCONF MO.");
					}
				}else if(ramlParam.getName().equals(PseudoWireConfigPnameValueType.PW_INUSE.getPseudoWireConfigPnameValueTypetr())) {
					if(ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
						try {
							pwSettingsItem.setPwInUse(PWInUseType.getTsc(ramlParam.getValue()));				
						} catch (EMException e) {
							EMLogger.logError(e.getStackTrace().toString(),e);
							myModifiedInfoList.add(new ModifiedSCFRowModel(
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									moClassName.getPWCON().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									PseudoWireConfigPnameValueType.PW_INUSE.getPseudoWireConfigPnameValueTypetr(), 
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
									ModifiedSCFRowModel.STATUS.ERROR, 
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						}
					}
					else {
						EMLogger.logInfo("Value of pwinUse is missing in PWCONF MO.");
					}
				}else if(ramlParam.getName().equals(PseudoWireConfigPnameValueType.LOCAL_UDP_PORT.getPseudoWireConfigPnameValueTypetr())) {
					if(ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
						try {
							// Only the number format is checked here, not the range. For example,
							// "70000" is accepted as a port, while "abc" or "12.5" throw
							// NumberFormatException and produce an error row.
							pwSettingsItem.setLocalUDPPort(Integer.parseInt(ramlParam.getValue()));
						} catch (NumberFormatException e) {
							EMLogger.logError(e.getStackTrace().toString(),e);
							myModifiedInfoList.add(new ModifiedSCFRowModel(
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									moClassName.getPWCON().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									PseudoWireConfigPnameValueType.LOCAL_UDP_PORT.getPseudoWireConfigPnameValueTypetr(), 
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
									ModifiedSCFRowModel.STATUS.ERROR, 
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						}
					}else {
						EMLogger.logInfo("Value of localUDPPort is missing in PWCONF MO.");
					}
				}else if(ramlParam.getName().equals(PseudoWireConfigPnameValueType.REMOTE_UDP_PORT.getPseudoWireConfigPnameValueTypetr())) {
					if(ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
						try {
							pwSettingsItem.setRemoteUDPPort(Integer.parseInt(ramlParam.getValue()));
						} catch (NumberFormatException e) {
							EMLogger.logError(e.getStackTrace().toString(),e);
							myModifiedInfoList.add(new ModifiedSCFRowModel(
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									moClassName.getPWCON().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									PseudoWireConfigPnameValueType.REMOTE_UDP_PORT.getPseudoWireConfigPnameValueTypetr(), 
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
									ModifiedSCFRowModel.STATUS.ERROR, 
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						}
					}else {
						EMLogger.logInfo("Value of remoteUDPPort is missing in PWCONF MO.");
					}
				}else if(ramlParam.getName().equals(PseudoWireConfigPnameValueType.TDM_FRAMESPER_PWPACKET.getPseudoWireConfigPnameValueTypetr())) {
					if(ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
						try {
							pwSettingsItem.setTDMFramesPerPWPacket(TDMFramesPerPWPacketType.getTsc(ramlParam.getValue()));
						} catch (EMException e) {
							EMLogger.logError(e.getStackTrace().toString(),e);
							myModifiedInfoList.add(new ModifiedSCFRowModel(
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									moClassName.getPWCON().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									PseudoWireConfigPnameValueType.TDM_FRAMESPER_PWPACKET.getPseudoWireConfigPnameValueTypetr(), 
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
									ModifiedSCFRowModel.STATUS.ERROR, 
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						}
					}else {
						EMLogger.logInfo("Value of tdmFramesPerPwPacket is missing in PWCONF MO.");
					}
				}else if(ramlParam.getName().equals(PseudoWireConfigPnameValueType.JITTER_BUFFER_SIZE.getPseudoWireConfigPnameValueTypetr())) {
					if(ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
						try {
							pwSettingsItem.setJitterbufferSize(Integer.parseInt(ramlParam.getValue()));
						} catch (NumberFormatException e) {
							EMLogger.logError(e.getStackTrace().toString(),e);
							myModifiedInfoList.add(new ModifiedSCFRowModel(
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									moClassName.getPWCON().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									PseudoWireConfigPnameValueType.JITTER_BUFFER_SIZE.getPseudoWireConfigPnameValueTypetr(), 
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
									ModifiedSCFRowModel.STATUS.ERROR, 
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						}
					}else {
						EMLogger.logInfo("Value of jitterBufferSize is missing in PWCONF MO.");
					}
				}else if(ramlParam.getName().equals(PseudoWireConfigPnameValueType.pwToE1TimeslotMap.getPseudoWireConfigPnameValueTypetr())) {
					if(ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
						// The timeslot map is stored as the raw string with no conversion, so this
						// parameter never produces an error row.
						pwSettingsItem.setPwToE1TimeslotMap(ramlParam.getValue());
					}else {
						EMLogger.logInfo("Value of pwToE1TimeSlotMap is missing in PWCONF MO.");
					}
				}else if(ramlParam.getName().equals(PseudoWireConfigPnameValueType.RECOVERY_ALGORITHM.getPseudoWireConfigPnameValueTypetr())) {
					if(ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
						try {
							pwSettingsItem.setRecoveryAlgorithm(RecoveryAlgorithmEnum.getRecoveryAlgorithmEnum(ramlParam.getValue()));
						} catch (EMException e) {
							EMLogger.logError(e.getStackTrace().toString(),e);
							myModifiedInfoList.add(new ModifiedSCFRowModel(
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									moClassName.getPWCON().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									PseudoWireConfigPnameValueType.RECOVERY_ALGORITHM.getPseudoWireConfigPnameValueTypetr(), 
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
									ModifiedSCFRowModel.STATUS.ERROR, 
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						}
					}else {
						EMLogger.logInfo("Value of recoveryAlgorithm is missing in PWCONF MO.");
					}
				}else {
					// Unlike LSECT parameters, an unrecognised name here is only logged and is
					// never added to myModifiedInfoList.
					EMLogger.logInfo("Not a valid Parameter.");
				}
			}
			// The list is created only when the first item arrives and is appended to afterwards.
			// Calling this again on the same MO therefore adds to the earlier items instead of
			// replacing them.
			if(pwconfMo.getMyPWSettings() == null) {
				ArrayList<PWSettingsItem> pwSettingsItemList = new ArrayList<PWSettingsItem>();
				// The item is added even when every one of its parameters was missing or rejected,
				// so the list size always equals the number of RAML items.
				pwSettingsItemList.add(pwSettingsItem);
				pwconfMo.setMyPWSettings(pwSettingsItemList);
			}else {
				pwconfMo.getMyPWSettings().add(pwSettingsItem);
			}			
		}
	}
	
	/**
	 * Splits the MO's parameters into those named in the metadata for its class and unknown ones.
	 * Known parameters go on to validateMOParams. Unknown ones are reported as INFO rows and still
	 * kept on lsectMo.
	 */
	private void validateLSECTParams(RAMLManagedObject mo,LSECTmo lsectMo)throws EMException{
		List<RAMLParameter> params = mo.getParameters();
		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
		// The MO class must have metadata in cmDataProps. If it has none, the lookup returns null
		// and the next line fails.
		MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
		// The clone is needed because keySet() is a live view of its map. Removing ResourceList
		// from that view later would otherwise delete the entry from the shared metadata map. The
		// clone is shallow, but only keys are removed.
		HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>)paramPropsMap.clone();
		Set<String> paramSet = tempParamPropsMap.keySet();
		for (RAMLParameter param: params) {
			if (paramSet.contains(param.getName())) {
				validRamlParameterList.add(param);
			} else {
				// Parameters unknown to the metadata are reported and kept on the MO
				myModifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						mo.getMOClass(), 
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						param.getName(), 
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), 
						ModifiedSCFRowModel.STATUS.INFO, 
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
				// Unknown parameters are saved rather than dropped, which matches the "parsed and
				// saved" action in the row above.
				lsectMo.setUnKnParameter(param);
			}
		}
		// This removal happens after the filtering loop, so a ResourceList parameter still counts
		// as known and reaches validRamlParameterList. The expected-name set passed on below no
		// longer contains it.
		paramSet.remove(ListNamesType.ResourceList.getListNamesTypeStr());
		validateMOParams(validRamlParameterList,mo,paramSet,null);
	}
	/**
	 * Builds an LSECT from the MO. Unknown lists, removed lists and invalid values are recorded in
	 * myModifiedInfoList rather than failing the parse.
	 */
	protected LSECTmo populateLSECT(RAMLManagedObject mo) throws EMException {
		LSECTmo lsect = myBuilderInterface.getLSECTReference();
		RAMLParameterList resourceList = (RAMLParameterList) mo.getList(ListNamesType.ResourceList.getListNamesTypeStr());
		RAMLItemList beamList = (RAMLItemList) mo.getList(ListNamesType.BEAMLIST.getListNamesTypeStr());
		RAMLItemList  txrxUsageList = (RAMLItemList) mo.getList(ListNamesType.TX_RX_USAGE_LIST.getListNamesTypeStr());
		// The three known lists are taken out so that the loop below reports only the remaining
		// lists as unknown.
		List<RAMLList<?>> ramlLists = mo.getLists();
		ramlLists.remove(resourceList);
		ramlLists.remove(beamList);
		ramlLists.remove(txrxUsageList);
		for(RAMLList list: ramlLists){
			//store unknown lists seperately
			if (list instanceof RAMLItemList )
			{
				lsect.setUnKnItemList( (RAMLItemList)list);
				myModifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
						moClassName.getLSECT().getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
						list.getName(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.INFO,
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
			}
			else if (list instanceof RAMLParameterList )
			{
				lsect.setUnKnParamList( (RAMLParameterList)list);
				myModifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
						moClassName.getLSECT().getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
						list.getName(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.INFO,
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
			}
		}
		try
		{
			// A validation failure is only logged; the LSECT is still populated and returned.
			validateLSECTParams(mo, lsect);	
		}
		catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		//get LSECT class/distname/version/operation
		lsect.setMyClassAtrb( moClassName.getLCELC() );
		lsect.setMyDistNameAtrb(mo.getDistName());
		lsect.setMyVersionAtrb(mo.getVersion());
		try {
			// If the operation cannot be mapped, the failure is logged and the operation attribute
			// is left unset.
			lsect.setMyOperationAtrb( MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		if( lsect != null ){
				//get LSECT resource list
			populateResourceList(mo, lsect);

			// Without Lean GSM support, a beam list present in the SCF is reported as an error and
			// removed from the MO.
			if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.LEAN_GSM_SUPPORTED)) {	
				// Get beam list
				populateBeamList(mo, lsect);
			}else if(null != (RAMLItemList)mo.getList(ListNamesType.BEAMLIST.getListNamesTypeStr())) {
				EMLogger.logInfo("Lean GSM is not supported.");
				myModifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
						mo.getMOClass(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
						LSECTMoPnameValueEnum.BEAM_LIST.toString(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.ERROR,
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
				mo.removeParameter(LSECTMoPnameValueEnum.BEAM_LIST.toString());
			}
			// Without symmetric TRX allocation, a TxRxUsage list present in the SCF is reported as
			// an error and removed from the MO.
			if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.SYMM_TRX_ALLOCATION)) {	
				//Get and Populate TxRxUsage List
				checkAndPopulateTxrxUsageList(mo, lsect);
			}else if(null!=(RAMLItemList)mo.getList(ListNamesType.TX_RX_USAGE_LIST.getListNamesTypeStr())) {
				myModifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
						mo.getMOClass(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
						LSECTMoPnameValueEnum.TX_RX_USAGE_LIST.toString(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.ERROR,
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
				mo.removeParameter(LSECTMoPnameValueEnum.TX_RX_USAGE_LIST.toString());
			}
		}
		// get the perTrxPower
		try{
			// A missing parameter is only logged and an empty value leaves perTrxPower unset. An
			// unmappable value gives an ignore warning but, unlike the two parameters below, no
			// RNW result.
			if (null != mo.getParameter(LSECTMoPnameValueEnum.PER_TRX_POWER.toString())) {
				String str = mo.getParameter(LSECTMoPnameValueEnum.PER_TRX_POWER.toString()).getValue();
				if(str!=null && !"".equals(str)){
						lsect.setPerTrxPower(PerTrxDbmPowerEnum.getPerTrxDbmPowerEnum(str));
				}
			} else {
				EMLogger.logInfo("perTrxPower is not present in LSECT MO.");
			}
		}catch(EMException e){
			EMLogger.logError("Problem with parsing perTrxPower in LSECT MO.",e);
			showWarningForIgnoredLSECTParam(LSECTMoPnameValueEnum.PER_TRX_POWER.toString());
		}
		//get the TxPowerPooling
		try{
			if (null != mo.getParameter(LSECTMoPnameValueEnum.TX_POWER_POOLING.toString())) {
				String str = mo.getParameter(LSECTMoPnameValueEnum.TX_POWER_POOLING.toString()).getValue();
				if(str != null && !"".equals(str)){
					lsect.setTxPowerPooling(TXPowerPooling.getTXPowerPoolingEnum(str));					
				}
			} else {
				EMLogger.logInfo("TxPowerPooling is not present in LSECT MO.");
			}
		}catch(EMException e){
			EMLogger.logError("Problem with parsing TxPowerPooling in LSECT MO.",e);
			showWarningForIgnoredLSECTParam(LSECTMoPnameValueEnum.TX_POWER_POOLING.toString());
			// An invalid pooling value is both shown as ignored and recorded as an RNW result for
			// this MO.
			setRNWResult(mo.getDistName(), 
					     mo.getMOClass(), 
					     LSECTMoPnameValueEnum.TX_POWER_POOLING.toString(),
					     LSECTMoPnameValueEnum.TX_POWER_POOLING.toString() + " has invalid value.");
		}
		//get the AnchorNodeId
		try{
			if (null != mo.getParameter(LSECTMoPnameValueEnum.ANCHOR_NODE_ID.toString())) {
				String str = mo.getParameter(LSECTMoPnameValueEnum.ANCHOR_NODE_ID.toString()).getValue();
				if(str!=null && !"".equals(str)){
					// The value must be a plain decimal int: "12" gives 12, while "12a" or " 12"
					// throws and is reported as invalid.
					int val= Integer.parseInt(str);				
					lsect.setAnchorNodeId(val);
				}
			} else {
				EMLogger.logInfo("anchorNodeId is not present in LSECT MO.");
			}
		}catch(NumberFormatException e){
			EMLogger.logError("Problem with parsing anchorNodeId in LSECT MO.",e);
			showWarningForIgnoredLSECTParam(LSECTMoPnameValueEnum.ANCHOR_NODE_ID.toString());
			setRNWResult(mo.getDistName(), 
					     mo.getMOClass(),
					     LSECTMoPnameValueEnum.ANCHOR_NODE_ID.toString(),
					     LSECTMoPnameValueEnum.ANCHOR_NODE_ID.toString() + " has invalid value.");			
		}
		return lsect;
	}	
	
	/**
	 * Validates the TxRxUsage list of the LSECT and populates it when the
	 * configuration allows it, otherwise the list is removed.
	 * @throws EMException 
	 */
	private void checkAndPopulateTxrxUsageList(RAMLManagedObject mo, LSECTmo lsectMo) throws EMException{
		RAMLItemList txrxUsageList = (RAMLItemList) mo.getList(ListNamesType.TX_RX_USAGE_LIST.getListNamesTypeStr());
		RAMLParameterList resourceList = (RAMLParameterList) mo.getList(ListNamesType.ResourceList.getListNamesTypeStr());
		// Nothing is validated or populated unless both the TxRxUsage list and the resource list
		// are present.
		if(null!=txrxUsageList && null!=resourceList) {
			checkIfCompositeCellOrLeanGSMEnabled(mo,LSECTMoPnameValueEnum.TX_RX_USAGE_LIST.toString());
			String invalidTXRXUSageListMsg=CommissioningUtil.getFromResourceBundle(ResourceBundleType.ANTENNAS_IN_RESOURCE_AND_TXRXUSAGE_LIST_DIFFERENT);
			//throws EMException if List is invalid
			isInvalidListinLCELC(mo, resourceList, txrxUsageList, invalidTXRXUSageListMsg);
			//If TxRxUsage_1 is not present, no need to populate TXRXUsageList
			if(isTXRXAntennaPresentInList(txrxUsageList)){
				//Check if config is only for MOBSS
				checkAndPopulateifValidMOBSSAOConfiguration(mo, lsectMo, txrxUsageList);
			}
			else {
			    setTxrxUsageValidationMessage(
			    		CommissioningUtil.getFromResourceBundle(ResourceBundleType.TXRX_USAGE_WITHOUT_TXRX),
			    		mo);
			    removeTxrxUsageListFromAssociatedSectors(mo.getDistName());
			}			
		}		
	}
	
	private boolean isTXRXAntennaPresentInList(RAMLItemList txrxUsageList) {
		for(RAMLItem ramlItem :txrxUsageList.getItems()) {
			RAMLParameter txrxUsageParam = ramlItem.getParameter(LSECTMoPnameValueEnum.TX_RX_USAGE.toString());
			// True as soon as any item's usage equals TXRX_USAGE_1; an empty list gives false.
			if(null!= txrxUsageParam.getValue() && TxRxUsageEnum.TXRX_USAGE_1.toString().equals(txrxUsageParam.getValue())) {
				return true;
			}
		}
		return false;
	}

	private void setTxrxUsageValidationMessage(String errMessage, RAMLManagedObject mo) {
		// Records the error row and the RNW result, then removes the list parameter from the MO.
		myModifiedInfoList.add(new ModifiedSCFRowModel(
				CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
				moClassName.getLCELC().getMoAttributeTagClassValueTypeStr(),
				CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
				LSECTMoPnameValueEnum.TX_RX_USAGE_LIST.toString(),
				errMessage,
				ModifiedSCFRowModel.STATUS.ERROR,
				CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
		setRNWResult(mo.getDistName(),
				     mo.getMOClass(),
				     LSECTMoPnameValueEnum.TX_RX_USAGE_LIST.toString(), 
				     errMessage);
		mo.removeParameter(LSECTMoPnameValueEnum.TX_RX_USAGE_LIST.toString());
	}

	private void populateTxrxUsageList(RAMLItemList txrxUsageList, RAMLManagedObject mo, LSECTmo lsectMo) {
		for (RAMLItem ramlItem : txrxUsageList.getItems()) {
			TxRxUsage txrxUsageObj=getTxrxUsageObj(ramlItem, lsectMo, mo);
			// Items whose usage failed to parse carry a null usage and are left out. The LSECT
			// list is created on the first valid item.
			if(null!=txrxUsageObj.getTxrxUsage()){
				if(lsectMo.getTxRxUsageList()==null){

					ArrayList<TxRxUsage> newTxrxUsageList = new ArrayList<TxRxUsage>();
					newTxrxUsageList.add(txrxUsageObj);
					lsectMo.setTxRxUsageList(newTxrxUsageList);
				}
				else{
					lsectMo.getTxRxUsageList().add(txrxUsageObj);
				}
			}


		}
	}

	private void checkAndPopulateifValidMOBSSAOConfiguration(RAMLManagedObject mo, LSECTmo lsectMo,
			RAMLItemList txrxUsageList) {
		// Usage is kept only for a valid MOBSS sector with more than one resource antenna and no
		// diversity antenna; otherwise the list is reported as an error and removed from the MO.
		if(isValidMOBSSSector(mo.getDistName()) &&
				lsectMo.getResourceItemList().size()>1 && !isDivAntennaInUse(lsectMo.getResourceItemList())) {		
			populateTxrxUsageList(txrxUsageList, mo, lsectMo);
		}
		else {
			setTxrxUsageValidationMessage(
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.TXRX_USAGE_ONLY_FOR_MOBSS_WITHOUT_DIVERSITY),
					mo);
		}
	}
	private TxRxUsage getTxrxUsageObj(RAMLItem ramlItem, LSECTmo lsectMo, RAMLManagedObject mo) {
		TxRxUsage txrxUsageObj = new TxRxUsage();	
		List<RAMLParameter> paramList = ramlItem.getParameters();
		for (RAMLParameter ramlParam : paramList) {
			// Parameters with a null value are ignored; only the usage and ANTL id parameters are
			// read.
			if(null!=ramlParam.getValue()) {
				if(ramlParam.getName().equals(LSECTMoPnameValueEnum.TX_RX_USAGE.toString())) {
					try {
						populateTXRXUsage(mo, ramlParam, txrxUsageObj);
					} catch (EMException ex) {
						EMLogger.logError(ex.getMessage(), ex);
						// A single unparsable usage clears the TxRxUsage lists of this LSECT and
						// of its associated MOBSS sectors. The null usage returned here makes the
						// caller skip the item.
						lsectMo.setTxRxUsageList(null); // discard the whole list
						removeTxrxUsageListFromAssociatedSectors(mo.getDistName());
						txrxUsageObj.setTxrxUsage(null); // discard the TxRxUsageList with invalid parameters
						return txrxUsageObj;
					}
			    }
			    else if(ramlParam.getName().equals(LSECTMoPnameValueEnum.ANTL_ID.toString())) {
				    txrxUsageObj.setAntId(ramlParam.getValueAsInt());
				}		
			}	
		}
		return txrxUsageObj;
	}
	private void removeTxrxUsageListFromAssociatedSectors(String distName) {
        Set<String> mobssSectorIdSet=getMobssConfigSectors(distName);
		if( scfDataModel != null){
			if( scfDataModel.getLSECTList() != null && !scfDataModel.getLSECTList().isEmpty()){
				for(LSECTmo lsect : scfDataModel.getLSECTList()){
					// Only LSECTs whose distName index is in the MOBSS sector set of the given
					// distName lose their list. LSECTs without a list are left as they are.
					if(null!=lsect && null!=lsect.getTxRxUsageList() &&
							mobssSectorIdSet.contains(MEManagedObjectUtil.getLSectDistNameIndex(lsect.getMyDistNameAtrb()))) {
						lsect.setTxRxUsageList(null);
					}
				}
			}
		}	        
    }
	/**
	 * Check if diversity is used in any of sectors in ANTLList
	 * @param resourceItemList 
	 */
	private boolean isDivAntennaInUse(ArrayList<Integer> resourceItemList){
		// Only the first entry that resolves to an ANTL MO decides the result; later entries are
		// not examined. Null entries and indexes with no ANTL MO are skipped, and if none resolve,
		// no diversity is reported.
		for(Integer antIdInLsect : resourceItemList){
			if (antIdInLsect != null) {
				
				RAMLManagedObject antlMo = getANTLMOFromDistNameIndex(antIdInLsect);
				if(antlMo != null) {
					// An antenna that is not among its radio type's TX antennas is treated as a
					// diversity antenna.
					if(!isMainAntenna(antlMo)) {
						return true;
					}
					RadioType radioType = getRadioType(antlMo);
					if(radioType.getType().equalsIgnoreCase(RRH_STRING) || radioType.getName().equalsIgnoreCase(FXED_STRING)){
						//Antenna is either FXEDRADIO or RRH
						return checkAntListForPairedAnt(antlMo, radioType, resourceItemList);
					}				
					String mainAntId="";
					if(null!= antlMo.getParameter(ANTLMoPnameValueEnum.ANTENNA_ID.toString()) ){
						mainAntId= antlMo.getParameter(ANTLMoPnameValueEnum.ANTENNA_ID.toString()).getValue();
					}
					// For other radio types, the diversity antenna ID is derived from the main ID
					// and looked for among all ANTL MOs.
					String divAntId = MEManagedObjectUtil.getDivANTLId(mainAntId);

					return checkAntListForDivAnt(antlMo, divAntId);
				}					
			}				
		}
		return false;
	}
	private boolean checkAntListForPairedAnt(RAMLManagedObject antlMo, RadioType radioType, ArrayList<Integer> resourceItemList) {
		boolean isPairedAntIdInLsect = false;			
		String mainAntId = "";
		if(null!= antlMo.getParameter(ANTLMoPnameValueEnum.ANTENNA_ID.toString()) ){
			mainAntId= antlMo.getParameter(ANTLMoPnameValueEnum.ANTENNA_ID.toString()).getValue();
		}
		// Get the paired antenna id , simple MO e.g. FXEDRADIO or RRH
		String pairedAntId = MEManagedObjectUtil.getPairedAntId(mainAntId, radioType);

		isPairedAntIdInLsect =	isPairedAntIdInLsect(pairedAntId, resourceItemList);
		// For RRH or FXED radios, diversity counts as in use only when the paired antenna is not
		// itself in this sector's resource list and an ANTL with ID "ANT" plus the paired ID
		// exists, e.g. paired ID "2" looks for "ANT2".
		return !isPairedAntIdInLsect && checkAntListForDivAnt(antlMo, "ANT"+pairedAntId);

	}

	private boolean isPairedAntIdInLsect(String pairedAntId, ArrayList<Integer> resourceItemList) {
		for(Integer antDistNameIndexInLsect:resourceItemList) {
			if (antDistNameIndexInLsect != null) {

				RAMLManagedObject antlMoInLsect = getANTLMOFromDistNameIndex(antDistNameIndexInLsect);
				if(antlMoInLsect != null) {
					String antIdInLsect = antlMoInLsect.getParameter(ANTLMoPnameValueEnum.ANTENNA_ID.toString()).getValue();
					// The first three characters of the antenna ID are dropped before comparing,
					// so "ANT2" matches a paired ID of "2"; an ANTL in the sector must therefore
					// have an antenna ID at least three characters long.
					String anttenaId =antIdInLsect.substring(3);
				
					if(anttenaId.equals(pairedAntId)) {
						return true;
					}

				}

			}
		}
		return false;
	}		

	private boolean checkAntListForDivAnt(RAMLManagedObject mainAntl, String antIdToCheck) {

		MOClassMaxSixCharlen moClassMaxSixCharlen= MOClassMaxSixCharlen.getInstance();
		List<RAMLManagedObject> antlList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getANTL().getMoAttributeTagClassValueTypeStr());

		if(antlList != null) {
			for(RAMLManagedObject antlMo: antlList ){
				String antId= antlMo.getParameter(ANTLMoPnameValueEnum.ANTENNA_ID.toString()).getValue();

				// Compared case-insensitively against every ANTL in the CM data; no ANTL MOs gives
				// false.
				if(antIdToCheck.equalsIgnoreCase(antId)) {

					return true;
				}
			}
		}
		return false;

	}	
	private boolean isMainAntenna(RAMLManagedObject antlMo) {
		String antId="";
		RadioType radioType = getRadioType(antlMo);
		if(null!= antlMo.getParameter(ANTLMoPnameValueEnum.ANTENNA_ID.toString()) ){
			antId= antlMo.getParameter(ANTLMoPnameValueEnum.ANTENNA_ID.toString()).getValue();
		}
		// Only a four-character ID is trimmed, e.g. "ANT1" becomes "1"; IDs of any other length
		// are looked up in the TX antennas as they stand.
		if(antId.length()==4){
		antId=antId.substring(3);
		}
		return radioType.getTxAnts().contains(antId);
		
	}
	private RadioType getRadioType(RAMLManagedObject antlMo) {

		RAMLManagedObject rmod = getRMODMOFromANTLMO(antlMo);
		// A missing RMOD or missing parameters leave empty strings as the lookup keys.
		String prodCode="";
		String hwType="";
		if(rmod != null) {
			if(null != rmod.getParameter(RMODMoPnameValueEnum.PROD_CODE.toString())){
				prodCode = rmod.getParameter(RMODMoPnameValueEnum.PROD_CODE.toString()).getValue();
			}
			if(null != rmod.getParameter(RMODMoPnameValueEnum.HW_TYPE.toString())){
				hwType= rmod.getParameter(RMODMoPnameValueEnum.HW_TYPE.toString()).getValue();
			}



		}
		RadioType radioType = RadioTypesDataProvider.getInstance().getRadioTypeForProductCode(prodCode, hwType);
		return radioType;

	}


	/**
	 * Get RMOD Managed object from ANTLMO.
	 * @param antlMo
	 * @return RAMLManagedObject rmod object.
	 */
	private RAMLManagedObject getRMODMOFromANTLMO(RAMLManagedObject antlMo) {
		RAMLManagedObject rmod = null;
		// Returns null when the ANTL has no RMOD id or no RMOD index matches. A non-numeric id
		// throws NumberFormatException from parseInt.
		if(null != antlMo.getParameter(ANTLMoPnameValueEnum.RMOD_ID.toString())){
			String str=antlMo.getParameter(ANTLMoPnameValueEnum.RMOD_ID.toString()).getValue();
			Integer rmodIdFromAntl = Integer.parseInt(str);
			MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen.getInstance();
			List<RAMLManagedObject>	rmodList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getRMOD().getMoAttributeTagClassValueTypeStr());
			if(rmodList != null){
				for(RAMLManagedObject rmodMo:rmodList){
					// The first RMOD whose distName index equals the id is returned.
					if(rmodMo != null && rmodIdFromAntl.equals(getDistNameIndexInt(rmodMo))){
						rmod=rmodMo;
						break;
					}
				}

			}
		}
		return rmod;
	}

	/**
	 * Get ANTLMO MO from LSECTMO object.
	 * @param antIdInLsect
	 * @return RAMLManagedObject antl object.
	 */
	private RAMLManagedObject getANTLMOFromDistNameIndex(Integer antIdInLsect) {
		RAMLManagedObject antl = null;
		MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen.getInstance();
		List<RAMLManagedObject>	antlList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getANTL().getMoAttributeTagClassValueTypeStr());
		if(antlList != null){
			for(RAMLManagedObject antlMo:antlList){
				// The first ANTL whose distName index equals antIdInLsect is returned, or null
				// when none matches.
				if(null != antlMo && antIdInLsect.equals(getDistNameIndexInt(antlMo))){
					antl=antlMo;
					break;
				}
			}
		}
		return antl;
	}

	/**
	 * Takes the text after the last "-" of the distName as the index, so "A-1/B-3" gives 3. A null
	 * distName gives 0. A non-numeric tail throws NumberFormatException.
	 */
	private Integer getDistNameIndexInt(RAMLManagedObject managedObject) {
		if(managedObject.getDistName()!=null){
			String[] distName = managedObject.getDistName().split("-");
			return Integer.valueOf(distName[distName.length - 1]);
		
		}else{
			return 0;
		}
			
	}

	/**
	 * Get all the MOBSS valid(configured) sectors associated with MO(according to Symmetriccells alogo)
	 *
	 * @param moDistName
	 * @return true/false
	 */
	private boolean isValidMOBSSSector(String moDistName){
		// A sector is valid only when its LSECT index is in the symmetric set computed for this
		// same distName.
		Set<String> validMobssSectors = getMobssConfigSectors(moDistName);
		String ldnStr = MEManagedObjectUtil.getLSectDistNameIndex(moDistName);
		if(validMobssSectors.contains(ldnStr)){
			return true;
		} else {
			return false;
		}
	}

	/**
	 * populate the TXRXUsage to the TXRXUsage Enum
	 * @param mo
	 * @param ramlParam
	 * @param txrxUsageObj
	 * @throws EMException
	 */
	private void populateTXRXUsage(RAMLManagedObject mo, RAMLParameter ramlParam, TxRxUsage txrxUsageObj) throws EMException {
		try{
			TxRxUsageEnum txrxUsage = TxRxUsageEnum.getTxRxUsageEnum(ramlParam.getValue());
			// TXRX_USAGE_3 is rejected even though it maps to a known enum value.
			if(txrxUsage != TxRxUsageEnum.TXRX_USAGE_3){
				txrxUsageObj.setTxrxUsage(txrxUsage.toString());
			} else {
				throw new EMException("Invalid TXRXUsage!");
			}
		}catch(EMException e){
			EMLogger.logError(e.getMessage(), e);
			handleInvalidTXRXUsage(mo);
			throw e;
		}
	}

	/**
	 * This method is to check whether the composite cell is enabled or not and also checks whether the lean GSM is enabled or not
	 * @param mo
	 * @param parameter
	 * @throws EMException
	 */
	private void checkIfCompositeCellOrLeanGSMEnabled(RAMLManagedObject mo, String parameter) throws EMException{
		// The composite cell check runs before the lean GSM check, so a composite cell is reported
		// first.
		RAMLManagedObject lcelcMo = getLcelcMo();
		String invalidCompositeCellAndLeanGSM = CommissioningUtil.getFromResourceBundle(ResourceBundleType.SYMM_TRX_AND_COMPOSITE_CELL);
		checkIfCompositeCellIsEnabled(lcelcMo, invalidCompositeCellAndLeanGSM);
		String invalidLeanGSM = CommissioningUtil.getFromResourceBundle(ResourceBundleType.SYMM_TRX_LEAN_GSM);
		checkIfLeanGSMEnabled(mo,invalidLeanGSM,parameter);

	}
	/**
	 * This method is to get the LCELC Mo object which is present in the SCF data.
	 * @return
	 */
	private RAMLManagedObject getLcelcMo() {
		RAMLManagedObject lcelcMo= null;
		MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen.getInstance();
		List<RAMLManagedObject>	lcelcList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getLSECT().getMoAttributeTagClassValueTypeStr());
		if(lcelcList != null && !lcelcList.isEmpty()){
			// Only the first LSECT MO is used. This is null when the SCF has none.
			lcelcMo = lcelcList.get(0);
		}
		return lcelcMo;
	}
	/**
	 * This method is to check whether the lean gsm is enabled or not and to report the SCF as invalid if it is
	 * @param mo
	 * @param invalidSCFMsg
	 * @param parameter
	 * @throws EMException
	 */
	private void checkIfLeanGSMEnabled(RAMLManagedObject mo, String invalidSCFMsg, String parameter) throws EMException {
		if(isLeanGSMEnabled()){
			showInvalidSCF(mo, invalidSCFMsg, parameter);
		}
	}
	/**
	 * This method is to check whether the leanGSM is false or true
	 * @return
	 */
	private boolean isLeanGSMEnabled() {
		boolean leanGSM = false;
		MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen.getInstance();
		List<RAMLManagedObject> smodList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getSMOD().getMoAttributeTagClassValueTypeStr());
		 // Lean GSM counts as enabled when any SMOD has 2G technology (case-insensitive) and has
		 // ALL_SELECTED_BEAMS at all, whatever its value.
		 if(smodList != null && !smodList.isEmpty()) {
		    	for(RAMLManagedObject smod: smodList) {
		    		 if(null != smod.getParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString())) {
		    			 String str=smod.getParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString()).getValue();
		    			 if(TechnologyEnum.TECHNOLOGY_2G.toString().equalsIgnoreCase(str)) {
		    				 if(null != smod.getParameter(SMODMoPnameValueEnum.ALL_SELECTED_BEAMS.toString())){
		    					 leanGSM = true;
		    				 }
		    			 }
		    		 }
		    	}
		    }
		return leanGSM;
	}

	/**
	 * This method is to get the LDN values of the LSECT MOs from SCF-parsed data
	 * which has complete parameters as per the Symmetric cells algorithm
	 *
	 * @return
	 */
	private Set<String> getMobssConfigSectors(String moDistName) {
		MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen.getInstance();
		List<RAMLManagedObject> lcelcList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getLSECT().getMoAttributeTagClassValueTypeStr());
		Set<String> localSectorIds = new HashSet<String>();
		// Symmetry needs at least two LSECTs. Every ordered pair is visited, so each match is seen
		// twice, and the set keeps each index only once.
		if(lcelcList != null && !lcelcList.isEmpty() && lcelcList.size() >= 2){
			for(RAMLManagedObject lsect1: lcelcList){
				RAMLParameterList resourceList1 = (RAMLParameterList) lsect1.getList(ListNamesType.ResourceList.getListNamesTypeStr());
				ArrayList<Integer> resourceListInt1=getResourceIntList(resourceList1);
				for(RAMLManagedObject lsect2: lcelcList){
					RAMLParameterList resourceList2 = (RAMLParameterList) lsect2.getList(ListNamesType.ResourceList.getListNamesTypeStr());
					ArrayList<Integer> resourceListInt2=getResourceIntList(resourceList2);
					// A pair counts only if the two sectors have different distNames, the same
					// non-empty resources in any order, and the same antenna ids. One of them must
					// also be the sector being checked. For example, resources [2,1] and [1,2]
					// with antenna ids [3] and [3] add both indices.
					if(!lsect1.getDistName().equalsIgnoreCase(lsect2.getDistName()) && !resourceListInt1.isEmpty() && isResourceListEqual(resourceListInt1, resourceListInt2) && bothSectorsHaveSameTXRXUsageList(moDistName, lsect1, lsect2)){	    				
						localSectorIds.add(MEManagedObjectUtil.getLSectDistNameIndex(lsect1.getDistName()));
						localSectorIds.add(MEManagedObjectUtil.getLSectDistNameIndex(lsect2.getDistName()));
					}
				}
			}
		}
		return localSectorIds;
	}

	private boolean bothSectorsHaveSameTXRXUsageList(String moDistName,
			RAMLManagedObject lsect1, RAMLManagedObject lsect2) {
		RAMLItemList txrxUsageList1 = (RAMLItemList)lsect1.getList(ListNamesType.TX_RX_USAGE_LIST.getListNamesTypeStr());
		RAMLItemList txrxUsageList2 = (RAMLItemList)lsect2.getList(ListNamesType.TX_RX_USAGE_LIST.getListNamesTypeStr());
		// Only pairs that include moDistName are compared, so the result is either empty or holds
		// moDistName's index and its partners.
		if(lsect1.getDistName().equalsIgnoreCase(moDistName) || lsect2.getDistName().equalsIgnoreCase(moDistName)){
			return isBothTXRXUSageListSame(txrxUsageList1, txrxUsageList2);
		}
		return false;
	}

	/**
	 * Checks whether two TXRX usage list contains same Anntenna Id.
	 * @param txrxUsageList1
	 * @param txrxUsageList2
	 * @return
	 */
	private boolean isBothTXRXUSageListSame(
			RAMLItemList txrxUsageList1, RAMLItemList txrxUsageList2) {
		List<Integer> listOfANTLId1 = null;
		List<Integer> listOfANTLId2 = null;
		// Item counts must match first. An item without an ANTL_ID adds no id, so lists of equal
		// size can still differ after extraction.
		if(txrxUsageList1 != null && txrxUsageList2 != null && txrxUsageList1.size() > 0 && txrxUsageList1.size() == txrxUsageList2.size()){
			listOfANTLId1 = getListOfANTLId(txrxUsageList1);
			listOfANTLId2 = getListOfANTLId(txrxUsageList2);
			return listOfANTLId1.equals(listOfANTLId2);
		} else {
			return false;
		}
	}

	/**
	 * Get All antennaId from TXRX Usage List, in sorted order.
	 * @param txrxUsageList
	 * @return
	 */
	private List<Integer> getListOfANTLId(
			RAMLItemList txrxUsageList) {
		List<Integer> antIdListFromTXRXUsagelist = new ArrayList<Integer>();
		List<RAMLItem> ramlItemList = txrxUsageList.getItems();
		for(RAMLItem ramlItem: ramlItemList){
			List<RAMLParameter> paramList = ramlItem.getParameters();
			for(RAMLParameter ramlParam: paramList){
				if(null != ramlParam.getValue() && ramlParam.getName().equals(LSECTMoPnameValueEnum.ANTL_ID.toString())){
					antIdListFromTXRXUsagelist.add(ramlParam.getValueAsInt());
				}
			}
		}
		// Sorting makes the comparison independent of order. Duplicates are kept, so [1,1,2] does
		// not equal [1,2,2].
		Collections.sort(antIdListFromTXRXUsagelist);
		return antIdListFromTXRXUsagelist;
	}
	/**
	 * This method is to get the resources available in the particular LSECT managed object
	 * @param resourceList
	 * @return
	 */
	private ArrayList<Integer> getResourceIntList(RAMLParameterList resourceList) {
		ArrayList<Integer> intResrceList = new ArrayList<Integer>();
		if(resourceList != null){
			for (int i = 0; i < resourceList.size(); i++) {
				RAMLParameter param = resourceList.getParameters().get(i);
				intResrceList.add(param.getValueAsInt());
			}
		}
		return intResrceList;
	}

	/**
	 * This method is to check whether both resource lists hold the same values, regardless of order
	 * @param rsrcList1ldnList
	 * @param rsrcList2
	 * @return
	 */
	private boolean isResourceListEqual(ArrayList<Integer> rsrcList1ldnList, ArrayList<Integer> rsrcList2) {
		boolean isEqual = false;

		if(rsrcList1ldnList != null && rsrcList2 != null && !rsrcList1ldnList.isEmpty() && rsrcList1ldnList.size() == rsrcList2.size()){
			// Copies are sorted so the callers' lists keep their order. Duplicates count, as in
			// getListOfANTLId.
			List<Integer> rsList1 = new ArrayList<Integer>(rsrcList1ldnList);
			Collections.sort(rsList1);
			List<Integer> rsList2 = new ArrayList<Integer>(rsrcList2);
			Collections.sort(rsList2);
			isEqual = rsList1.equals(rsList2);
		}
		return isEqual;
	}

	/**
	 * Update modifiedSCFRowModel for Invalid TxRx Usage parameter present in LSECTMo object.
	 */
	private void handleInvalidTXRXUsage(RAMLManagedObject mo) {
		setRNWResult(mo.getDistName(),mo.getMOClass(),LSECTMoPnameValueEnum.TX_RX_USAGE.toString(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.INVALID_TXRX_USAGE));
		myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
				moClassName.getLSECT().getMoAttributeTagClassValueTypeStr(), 
				CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
				LSECTMoPnameValueEnum.TX_RX_USAGE.toString(), 
				CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), 
				ModifiedSCFRowModel.STATUS.ERROR,
				CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
	}
	/**
	 * Records a parameter that was kept out of the LSECT model as an error with the action
	 * "ignored".
	 */
	private void showWarningForIgnoredLSECTParam (String param){
		myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
				moClassName.getLSECT().getMoAttributeTagClassValueTypeStr(), 
				CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
				param, 
				CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
				ModifiedSCFRowModel.STATUS.ERROR,
				CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
	}
	/**
	 * Check whether the antenna is associated with the RRH Unit or not.
	 * @param antennaId
	 * @return boolean
	 */
	private boolean isAntennaAssociatedToRRHUnit(int antennaId) {
		if(scfDataModel != null  
				&& null != scfDataModel.getANTLList()
				&&!scfDataModel.getANTLList().isEmpty()){
			// -1 marks that no ANTL matched antennaId. Only an RMOD whose hardware type equals
			// RM_STRING gives false. Missing data, no matching antenna or no matching RMOD all
			// give true.
			int rmodID=-1;
			for(ANTLmo antlmo:scfDataModel.getANTLList()){
				Integer antIndex = Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(antlmo.getMyDistNameAtrb()));
				// antennaId is an int, so antIndex is unboxed and compared by value.
				if(antIndex == antennaId){
					rmodID=antlmo.getRModId();
					break;
				}
			}
			if(rmodID != -1){
				if(scfDataModel != null  
						&& null != scfDataModel.getRMODList()
						&&!scfDataModel.getRMODList().isEmpty()){
					for(RMODmo rmodmo:scfDataModel.getRMODList()){
						Integer rmodIndex = Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(rmodmo.getMyDistNameAtrb()));
						// rmodID is an int, so rmodIndex is unboxed and compared by value, not by
						// Integer identity.
						if(rmodIndex == rmodID) {
							if(RM_STRING.equals(rmodmo.getHwType().toString())){
								return false;
							}else{
								return true;
							}
						}
					}
				}else{
					return true;
				}
			}else{
				return true;
			}
		}else{
			return true;
		}
		return true;
	}

	// To populate resource list
	private void populateResourceList(RAMLManagedObject mo, LSECTmo lsectMo) {
		try {
			RAMLParameterList raml_ResourceList =  (RAMLParameterList) mo.getList(com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType.ResourceList.getListNamesTypeStr());
			// When the LSECTmo already holds resources, the new values are appended and the MO's
			// other lists go to the unknown parameter list. Otherwise the values become its
			// resource list.
			if(lsectMo.getResourceItemList() != null) {
				ArrayList<Integer> resourceList = new ArrayList<Integer>();

				int size = raml_ResourceList.size();

				for (int i=0; i<size; i++) {
					RAMLParameter param = raml_ResourceList.getParameters().get(i);
					resourceList.add(param.getValueAsInt());
				}
				lsectMo.getResourceItemList().addAll(resourceList);
				List<RAMLList<?>> ramlParamList = mo.getLists();
				//As we have already added resource list we should remove it
				ramlParamList.remove(raml_ResourceList);
				//Copy all the lists if any to Unknown parameters
				for(RAMLList<?> paramList : ramlParamList)
					lsectMo.setUnKnParamList((RAMLParameterList) paramList);
			} else {
				ArrayList<Integer> resourceList = new ArrayList<Integer>();
				int size = raml_ResourceList.size();
				for (int i=0; i<size; i++) {
					RAMLParameter param = raml_ResourceList.getParameters().get(i);
					resourceList.add(param.getValueAsInt());
				}
				lsectMo.setResourceItemList(resourceList);
			}
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	// To populate beam list
	private void populateBeamList(RAMLManagedObject mo, LSECTmo lsectMo) throws EMException {

		ArrayList<BeamItem> beamItemList = null;
		RAMLItemList beamList = (RAMLItemList) mo.getList(ListNamesType.BEAMLIST.getListNamesTypeStr());
		// isleanGSMSCFValid either returns true or throws. Beams are therefore parsed only after
		// the lean GSM checks pass, and an absent beam list goes to the ALL_SELECTED_BEAMS cleanup
		// instead.
		if(null != beamList && isleanGSMSCFValid(mo, beamList)) {
			List<RAMLItem> ramlItemList = beamList.getItems();
			for(RAMLItem ramlItem: ramlItemList) {
				List<RAMLParameter> paramList =   ramlItem.getParameters();
				BeamItem beamItem = new BeamItem();
				for(RAMLParameter ramlParam: paramList) {
					// Parameters with a null value are skipped. The item is still added even when
					// neither a beam id nor an antenna id was set.
					if(null != ramlParam.getValue()){
						if(ramlParam.getName().equals(LSECTMoPnameValueEnum.BEAM_ID.toString())) {
							beamItem.setBeamId(ramlParam.getValueAsInt());
						} else if(ramlParam.getName().equals(LSECTMoPnameValueEnum.ANTL_ID.toString())) {
							beamItem.setAntId(ramlParam.getValueAsInt());
						}
					}
				}
				// The beam list is created when the first item arrives and extended for later
				// items.
				if(lsectMo.getBeamList() == null) {
					beamItemList = new ArrayList<BeamItem>();
					beamItemList.add(beamItem);
					lsectMo.setBeamList(beamItemList);
				} else {
					lsectMo.getBeamList().add(beamItem);
				}
			}
		}else{
			checkForAllSelectedBeams();
		}
	}
	/**
	 * This method is to remove all the selected beams from smod if the beam list is not present for a 2G technology.
	 */
	private void checkForAllSelectedBeams() {
		MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen.getInstance();

		List<RAMLManagedObject> smodMoList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getSMOD().getMoAttributeTagClassValueTypeStr());

		if(smodMoList!=null){
			for(RAMLManagedObject smod:smodMoList){
				RAMLParameter techParam = smod.getParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString());
				RAMLParameter allSelBeam = smod.getParameter(SMODMoPnameValueEnum.ALL_SELECTED_BEAMS.toString());
				// Only the first 2G SMOD that holds ALL_SELECTED_BEAMS is cleaned and reported,
				// because of the break below.
				if(allSelBeam!=null && TechnologyEnum.TECHNOLOGY_2G.toString().equals(techParam.getValue())){
					smod.removeParameter(SMODMoPnameValueEnum.ALL_SELECTED_BEAMS.toString());
					myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							moClassName.getSMOD().getMoAttributeTagClassValueTypeStr(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							SMODMoPnameValueEnum.ALL_SELECTED_BEAMS.toString(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
							ModifiedSCFRowModel.STATUS.ERROR, 
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
					setRNWResult(smod.getDistName(),moClassName.getSMOD().getMoAttributeTagClassValueTypeStr(),SMODMoPnameValueEnum.ALL_SELECTED_BEAMS.toString(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.BEAM_LIST_ABSENT),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.BEAM_LIST_ABSENT_ACTION));
					break;
				}
			}
		}
	}
	/**
	 * This method is to perform different checks(beamlist,LCELC,RFM/RRH) for the lean GSM configuration
	 * @param mo
	 * @param beamList
	 * @return
	 * @throws EMException
	 */
	private boolean isleanGSMSCFValid(RAMLManagedObject mo, RAMLItemList beamList) throws EMException {
		isBeamListValid(mo, beamList);
		isLCELCMoValid();
		checkRFMRRHinSCF();
		return true;
	}
	/**
	 * This method is to check the RFM and RRH modules present in the SCF
	 * @throws EMException
	 */
	private void checkRFMRRHinSCF() throws EMException {
		MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen.getInstance();
		List<RAMLManagedObject> rmodList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getRMOD().getMoAttributeTagClassValueTypeStr());
		if(rmodList!=null && !rmodList.isEmpty()){
			// The RFM and RRH mix is checked before the count, and only when at least one RMOD
			// exists.
			checkSCFHavingRFMAndRRH(rmodList);
			checknoOfRFMRRHinSCF(rmodList);
		}
	}
	/**
	 * This method is to check number of RFM or RRH is valid are not
	 * @param rmodMoList
	 * @throws EMException
	 */
	private void checknoOfRFMRRHinSCF(List<RAMLManagedObject> rmodMoList) throws EMException{
		// The hardware type is read from the first RMOD only and applies to the whole count. RM
		// allows at most 6, RRH allows exactly 3 or 6, and any other type is not checked.
		String hwtype = rmodMoList.get(0).getParameter(RMODMoPnameValueEnum.HW_TYPE.toString()).getValue();
		int rmodMoSize = get2GRmodSize(rmodMoList);
		String message = CommissioningUtil.getFromResourceBundle(ResourceBundleType.LEAN_GSM_NO_OF_RFM_OR_RRH);
		if(RM_STRING.equalsIgnoreCase(hwtype)){
			if(rmodMoSize > 6){
				showInvalidSCF(rmodMoList.get(0), message, RMODMoPnameValueEnum.HW_TYPE.toString());
			}
		}else if(RRH_STRING.equalsIgnoreCase(hwtype)){
			if(rmodMoSize != 3 && rmodMoSize != 6){
				showInvalidSCF(rmodMoList.get(0), message, RMODMoPnameValueEnum.HW_TYPE.toString());
			}
		}
	}

    /**
     * Counts only RMODs that have a connection list and reach at least one 2G SMOD. RMODs without
     * a connection list are never counted.
     */
    private int get2GRmodSize(List<RAMLManagedObject> rmodMoList) {
        int rmodSize = 0;

        for (RAMLManagedObject rmod : rmodMoList) {
            RAMLItemList connectionList = (RAMLItemList) rmod
                    .getList(ListNamesType.ConnList.getListNamesTypeStr());
            if (connectionList != null) {
                if (!isRmodPeerDedicated(connectionList)) {
                    rmodSize++;
                }
            }
        }
        return rmodSize;
    }

    /**
     * Returns false as soon as any connection reaches a 2G SMOD, either through its SMOD id or
     * through the SMOD of its BBMOD. It returns true otherwise, including for an empty connection
     * list.
     */
    private boolean isRmodPeerDedicated(RAMLItemList connectionList) {

        for (RAMLItem ramlItem : connectionList.getItems()) {
            List<RAMLParameter> params = ramlItem.getParameters();
            for (RAMLParameter param : params) {
                if (param.getName().equalsIgnoreCase(
                        RMODMoPnameValueEnum.SMOD_ID.toString())
                        && is2GSmod(param.getValueAsInt()))
                    return false;
                if (param.getName().equalsIgnoreCase(
                        RMODMoPnameValueEnum.BBMOD_ID.toString())
                        && is2GSmod(getSmodIdFromBBMod(param.getValueAsInt())))
                    return false;
            }
        }

        return true;
    }

    private int getSmodIdFromBBMod(int bbmodId) {

        MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen
                .getInstance();
        List<RAMLManagedObject> bbmodMoList = tempcmData
                .getMOsByClass(moClassMaxSixCharlen.getBBMOD()
                        .getMoAttributeTagClassValueTypeStr());
        if (bbmodMoList != null) {
            for (RAMLManagedObject bbmod : bbmodMoList) {
                String distName = bbmod.getDistName();
                // Only the last character of the distinguished name is parsed as the BBMOD id, so
                // ids are single digits; a name ending in "BBMOD-12" matches id 2. A non-digit
                // last character throws NumberFormatException here, which is not caught.
                if (Integer.parseInt(distName.substring(distName.length() - 1)) == bbmodId) {
                    return bbmod
                            .getParameter(BBMODMoPnameValueEnum.SMOD_ID
                                    .toString()).getValueAsInt();
                }
            }
        }
        // 0 means no BBMOD matched. is2GSmod(0) can still match an SMOD whose name ends in "0".
        return 0;
    }

    private boolean is2GSmod(int smodID) {
        MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen
                .getInstance();
        List<RAMLManagedObject> smodMoList = tempcmData
                .getMOsByClass(moClassMaxSixCharlen.getSMOD()
                        .getMoAttributeTagClassValueTypeStr());
        // Returns false whenever the rmodMoList field is null, even if a matching 2G SMOD exists.
        if (rmodMoList != null && smodMoList != null) {
            for (RAMLManagedObject smodMo : smodMoList) {
                String distName = smodMo.getDistName();
                try {
                    // Same last-character rule as for BBMOD ids. A NumberFormatException is
                    // caught, but it ends the whole search with false rather than skipping just
                    // that SMOD.
                    if (Integer.parseInt(distName.substring(distName.length() - 1)) == smodID) {
                        String tech = smodMo.getParameter(
                                SMODMoPnameValueEnum.TECHNOLOGY.toString())
                                .getValue();
                        if (TechnologyEnum.TECHNOLOGY_2G.toString()
                                .equalsIgnoreCase(tech)) {
                            return true;
                        }
                    }
                } catch (NumberFormatException numEx) {
                    EMLogger.logWarning(numEx.getMessage(), numEx);
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * An RM counts only if it has a connection list that reaches a 2G SMOD, while an RRH counts
     * regardless of its connections. The error is reported on the RMOD where both kinds have first
     * been seen, and the check is repeated for every later RMOD that has a HW type.
     */
    private void checkSCFHavingRFMAndRRH(List<RAMLManagedObject> rmodMoList)
            throws EMException {
        boolean isRM = false;
        boolean isRRH = false;
        for (RAMLManagedObject rmod : rmodMoList) {
            if (null != rmod
                    && null != rmod.getParameter(RMODMoPnameValueEnum.HW_TYPE
                            .toString())) {
                String hwtype = rmod.getParameter(
                        RMODMoPnameValueEnum.HW_TYPE.toString()).getValue();
                RAMLItemList connectionList = (RAMLItemList) rmod
                        .getList(ListNamesType.ConnList.getListNamesTypeStr());

                if (hwtype.equalsIgnoreCase(RM_STRING)
                        && connectionList != null
                        && !isRmodPeerDedicated(connectionList)) {
                    isRM = true;
                } else if (hwtype.equalsIgnoreCase(RRH_STRING)) {
                    isRRH = true;
                }
                if (isRM && isRRH) {
                    showInvalidSCF(
                            rmod,
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.LEAN_GSM_NO_OF_RFM_AND_RRH),
                            RMODMoPnameValueEnum.HW_TYPE.toString());
                }
            }
        }
    }

    private void isLCELCMoValid() throws EMException {
        int beamListinLcell = 0;
        MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen
                .getInstance();
        List<RAMLManagedObject> lcelcList = tempcmData
                .getMOsByClass(moClassMaxSixCharlen.getLSECT()
                        .getMoAttributeTagClassValueTypeStr());

        if (lcelcList != null) {

            // At most two sectors are allowed; the excess is reported against the last sector.
            if (lcelcList.size() > 2) {
                showInvalidSCF(
                        lcelcList.get(lcelcList.size() - 1),
                        CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.LEAN_GSM_SECTOR_COUNT),
                        "LCELC");
            }

            // This only compares antennas when there are exactly two sectors.
            validateAssociatedAntennas(lcelcList);

            for (RAMLManagedObject lcell : lcelcList) {
                if (lcell != null) {
                    checkIfSectorHasDiffFreqBandAnt(lcell);
                    if (null != lcell
                            .getList(ListNamesType.BEAMLIST.getListNamesTypeStr())) {
                        // Beamlist exists
                        beamListinLcell++;
                        checkIfCompositeCellIsEnabled(
                                lcell,
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.LEAN_GSM_AND_COMPOSITE_CELL));
                        // This runs once for each sector that has a beam list, and it always
                        // checks the same first TRENE.
                        checkIfAbisSignalEnabled();
                        checkIfDPPEnabled(lcell);
                    }
                }
            }
            // The beam list must be present in every sector or in none. With 2 sectors and one
            // beam list, 1 is neither 0 nor 2, so it is reported.
            if (beamListinLcell != 0 && beamListinLcell != lcelcList.size()) {
                showInvalidSCF(
                        lcelcList.get(lcelcList.size() - 1),
                        CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.LEAN_GSM_BEAM_LIST_PRESENCE),
                        LSECTMoPnameValueEnum.BEAM_LIST.toString());
            }
        }
    }

    private void validateAssociatedAntennas(List<RAMLManagedObject> lcellMoList)
            throws EMException {
        if (lcellMoList.size() == 2) {
            RAMLParameterList secOneResourceList = (RAMLParameterList) lcellMoList
                    .get(0).getList(
                            ListNamesType.ResourceList.getListNamesTypeStr());
            RAMLParameterList secTwoResourceList = (RAMLParameterList) lcellMoList
                    .get(1).getList(
                            ListNamesType.ResourceList.getListNamesTypeStr());

            ArrayList<Integer> sectorOneAntList = new ArrayList<>();
            ArrayList<Integer> sectorTwoAntList = new ArrayList<>();

            int secOneResourceListSize = secOneResourceList.size();
            int secTwoResourceListSize = secTwoResourceList.size();

            for (int i = 0; i < secOneResourceListSize; i++) {
                RAMLParameter param = (RAMLParameter) secOneResourceList
                        .getParameters().get(i);
                sectorOneAntList.add(param.getValueAsInt());
            }
            for (int i = 0; i < secTwoResourceListSize; i++) {
                RAMLParameter param = (RAMLParameter) secTwoResourceList
                        .getParameters().get(i);
                sectorTwoAntList.add(param.getValueAsInt());
            }

            if (!sectorOneAntList.isEmpty() && !sectorTwoAntList.isEmpty()) {
                validateRRHAntAssociation(lcellMoList, sectorOneAntList,
                        sectorTwoAntList);
                // retainAll overwrites sectorOneAntList with the antennas shared by both sectors,
                // so the RRH check above must run first while the list still holds every sector
                // one antenna.
                sectorOneAntList.retainAll(sectorTwoAntList);
                if (!sectorOneAntList.isEmpty()) {
                    showInvalidSCF(
                            lcellMoList.get(lcellMoList.size() - 1),
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.LEAN_GSM_SAME_ANTENNA_IN_BOTH_SECTORS),
                            "LCELC");
                }
            }
        }
    }

    private void validateRRHAntAssociation(List<RAMLManagedObject> lcelcMoList,
            ArrayList<Integer> sectorOneAntList,
            ArrayList<Integer> sectorTwoAntList) throws EMException {
        MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen
                .getInstance();
        String sectorOneAntName = "";
        String sectorTwoAntName = "";

        List<RAMLManagedObject> rmodList = tempcmData
                .getMOsByClass(moClassMaxSixCharlen.getRMOD()
                        .getMoAttributeTagClassValueTypeStr());
        // The HW type of the first RMOD alone decides whether the SCF is treated as RRH based.
        if (rmodList != null && !rmodList.isEmpty()) {
            String hwtype = rmodList.get(0)
                    .getParameter(RMODMoPnameValueEnum.HW_TYPE.toString())
                    .getValue();
            if (hwtype.equalsIgnoreCase(RRH_STRING)) {
                // Every pair of antennas, one from each sector, that resolves to the same RFM
                // identifier is reported, so one shared RRH can produce several reports.
                for (Integer i : sectorOneAntList) {
                    sectorOneAntName = MEManagedObjectUtil.getRFMIdentifierFromRAMLMO(i, rmodList);
                    for (Integer k : sectorTwoAntList) {
                        sectorTwoAntName = MEManagedObjectUtil.getRFMIdentifierFromRAMLMO(k, rmodList);
                        if (sectorOneAntName.equalsIgnoreCase(sectorTwoAntName)) {
                            showInvalidSCF(
                                    lcelcMoList.get(lcelcMoList.size() - 1),
                                    CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.LEAN_GSM_SAME_RRH_IN_BOTH_SECTORS),
                                    "LCELC");
                        }
                    }
                }
            }
        }
    }

    private void checkIfCompositeCellIsEnabled(RAMLManagedObject lcelc,
            String invalidSCFMsg) throws EMException {
        if (lcelc != null) {
            int anchorNodeId = lcelc.getParameter(
                    LSECTMoPnameValueEnum.ANCHOR_NODE_ID.toString())
                    .getValueAsInt();
            // Anchor node ids 1 to 40 count as a composite cell; 0 and values above 40 pass.
            if (anchorNodeId > 0 && anchorNodeId <= 40) {
                showInvalidSCF(lcelc, invalidSCFMsg,
                        LSECTMoPnameValueEnum.ANCHOR_NODE_ID.toString());
            }
        }
    }

    private void checkIfAbisSignalEnabled() throws EMException {
        MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen
                .getInstance();
        List<RAMLManagedObject> treneMoList = tempcmData
                .getMOsByClass(moClassMaxSixCharlen.getTRENE()
                        .getMoAttributeTagClassValueTypeStr());

        // Only the first TRENE is checked for satellite Abis timing.
        if (null != treneMoList && !treneMoList.isEmpty()
                && null != treneMoList.get(0)) {

            RAMLManagedObject trene = treneMoList.get(0);

            if (null != trene
                    .getParameter(TrasmissionNeMoPnameValueType.ABIS_SIGNAL_TIMING
                            .getTrasmissionNeMoPnameValueTypeStr())) {
                String str = trene
                        .getParameter(
                                TrasmissionNeMoPnameValueType.ABIS_SIGNAL_TIMING
                                        .getTrasmissionNeMoPnameValueTypeStr())
                        .getValue();
                if (str.equalsIgnoreCase(AbisSignalTimingType.SATELLITE
                        .getScfAbisSignalTimingTypeStr())) {
                    showInvalidSCF(
                            trene,
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.LEAN_GSM_AND_SATELLITE_ABIS),
                            TrasmissionNeMoPnameValueType.ABIS_SIGNAL_TIMING
                                    .getTrasmissionNeMoPnameValueTypeStr());
                }
            }
        }
    }

    private void checkIfDPPEnabled(RAMLManagedObject lcelc)
            throws EMException {
        RAMLParameter ramlParam = lcelc
                .getParameter(LSECTMoPnameValueEnum.TX_POWER_POOLING
                        .toString());
        if (null != ramlParam) {
            String dynamicPooling = ramlParam.getValue();
            // A missing or empty value is skipped before the enum lookup, so it never counts as
            // enabled.
            if (dynamicPooling != null && !"".equals(dynamicPooling)) {
                if (TXPowerPooling.ENABLED == TXPowerPooling
                        .getTXPowerPoolingEnum(dynamicPooling)) {
                    showInvalidSCF(
                            lcelc,
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.LEAN_GSM_AND_DPP),
                            LSECTMoPnameValueEnum.TX_POWER_POOLING.toString());
                }
            }
        }
    }

    private void checkIfSectorHasDiffFreqBandAnt(RAMLManagedObject lcell)
            throws EMException {
        RAMLParameterList resourceList = (RAMLParameterList) lcell
                .getList(ListNamesType.ResourceList.getListNamesTypeStr());
        RAMLItemList beamList = (RAMLItemList) lcell
                .getList(ListNamesType.BEAMLIST.getListNamesTypeStr());

        int freqBand = 0;

        if (resourceList != null) {

            // A sector must have exactly 3 or 6 antennas in its resource list.
            if (resourceList.size() != 3 && resourceList.size() != 6) {
                showInvalidSCF(
                        lcell,
                        CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.LEAN_GSM_NO_OF_ANTENNAS_IN_SECTOR),
                        LSECTMoPnameValueEnum.ANTL_ID.toString());
            }
            final String invalidBeamListMsg = CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.LEAN_GSM_ANTENNAS_IN_RESOURCE_AND_BEAM_LIST);
            isInvalidListinLCELC(lcell, resourceList, beamList,
                    invalidBeamListMsg);

            for (int i = 0; i < resourceList.size(); i++) {
                RAMLParameter param = (RAMLParameter) resourceList
                        .getParameters().get(i);
                int rmodID = MEManagedObjectUtil.getRmodIdFromAntMo(param.getValueAsInt());
                // Antennas whose RMOD id is 0 or negative take no part in the band comparison.
                if (rmodID > 0) {
                    int freqBandfromRmod = getFreqBandFromRmod(rmodID);
                    // freqBand 0 means no reference band yet, so the first antenna with an RMOD
                    // sets it. An RMOD that cannot be found gives -1, which then either becomes
                    // the reference or counts as a different band.
                    if (freqBand == 0) {
                        freqBand = freqBandfromRmod;
                    } else if (freqBand != freqBandfromRmod) {
                        // antennas of this sector use different frequency bands
                        showInvalidSCF(
                                lcell,
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.LEAN_GSM_SECTOR_DIFF_FREQ_BAND),
                                LSECTMoPnameValueEnum.ANTL_ID.toString());
                    }
                }
            }
        }
    }

    private void isInvalidListinLCELC(RAMLManagedObject lcelc,
            RAMLParameterList resourceList, RAMLItemList lcelcList,
            String message) throws EMException {

        // Without a beam list there is nothing to cross-check. With one, it must have as many
        // entries as the resource list and must contain every resource antenna id.
        if (null != lcelcList) {
            if (resourceList.size() != lcelcList.size()) {
                showInvalidSCF(lcelc, message,
                        LSECTMoPnameValueEnum.ANTL_ID.toString());
            }
            Set<Integer> resourceAntIds = new HashSet<>();
            Set<Integer> lcelcListAntIds = new HashSet<>();
            for (int i = 0; i < resourceList.size(); i++) {
                RAMLParameter param = (RAMLParameter) resourceList
                        .getParameters().get(i);
                resourceAntIds.add(param.getValueAsInt());
            }
            for (RAMLItem ramlItem : lcelcList.getItems()) {
                List<RAMLParameter> paramList = ramlItem.getParameters();
                for (RAMLParameter ramlParam : paramList) {
                    // The parameter name is matched case-sensitively here, unlike the
                    // equalsIgnoreCase matches elsewhere in this class.
                    if (null != ramlParam.getValue()
                            && ramlParam.getName().equals(
                                    LSECTMoPnameValueEnum.ANTL_ID.toString())) {
                        lcelcListAntIds.add(ramlParam.getValueAsInt());
                    }

                }
            }
            resourceAntIds.retainAll(lcelcListAntIds);
            // Comparing against the list size, not the set size, also flags duplicate antenna ids
            // in the resource list. For resources [1, 1, 2] and beam list antennas [1, 2], the set
            // keeps 2 ids but the list has 3, so the sector is reported.
            if (resourceAntIds.size() != resourceList.size()) {
                showInvalidSCF(lcelc, message,
                        LSECTMoPnameValueEnum.ANTL_ID.toString());
            }
        }
    }

    private int getFreqBandFromRmod(int rmodID) {
        MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen
                .getInstance();
        List<RAMLManagedObject> rmodList = tempcmData
                .getMOsByClass(moClassMaxSixCharlen.getRMOD()
                        .getMoAttributeTagClassValueTypeStr());
        if (rmodList != null) {
            for (RAMLManagedObject rmodMo : rmodList) {
                String distName = rmodMo.getDistName();
                // The RMOD id is the last character of the distinguished name, so "RMOD-11" and
                // "RMOD-1" both match id 1, and the first one in list order wins. A non-digit last
                // character throws here.
                if (Integer.parseInt(distName.substring(distName.length() - 1)) == rmodID) {
                    String hwType = rmodMo
                            .getParameter(RMODMoPnameValueEnum.HW_TYPE.toString())
                            .getValue();
                    String prodCode = rmodMo
                            .getParameter(
                                    RMODMoPnameValueEnum.PROD_CODE.toString())
                            .getValue();
                    RadioType radioType = RadioTypesDataProvider.getInstance()
                            .getRadioTypeForProductCode(prodCode, hwType);
                    return radioType.getFreqBand();
                }
            }
        }
        // -1 means no RMOD with this id exists.
        return -1;
    }

    private void isBeamListValid(RAMLManagedObject mo, RAMLItemList beamList)
            throws EMException {
        int beamIdOne = 0;
        int beamIdTwo = 0;
        int beamIdThree = 0;
        validateBeamListSize(mo, beamList);
        List<RAMLItem> beamitemList = beamList.getItems();
        for (RAMLItem beamItem : beamitemList) {
            int beamId = beamItem.getParameter(
                    LSECTMoPnameValueEnum.BEAM_ID.toString()).getValueAsInt();
            // Beam ids must be 1, 2 or 3; any other id is reported for each item that carries it.
            switch (beamId) {
            case 1:
                beamIdOne++;
                break;
            case 2:
                beamIdTwo++;
                break;
            case 3:
                beamIdThree++;
                break;
            default:
                showInvalidSCF(
                        mo,
                        CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.LEAN_GSM_INVALID_BEAM_ID),
                        LSECTMoPnameValueEnum.BEAM_LIST.toString());
            }
        }
        // Each beam id must occur equally often. With 6 items, [1,1,2,2,3,3] passes and
        // [1,1,1,2,2,3] is reported.
        if (beamIdOne != beamIdTwo || beamIdOne != beamIdThree) {
            showInvalidSCF(
                    mo,
                    CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.LEAN_GSM_NO_OF_ANTENNAS_PER_BEAM),
                    LSECTMoPnameValueEnum.BEAM_LIST.toString());
        }
        validateRRHBeamIdMapping(mo, beamList);
    }

    private void validateBeamListSize(RAMLManagedObject mo,
            RAMLItemList beamList) throws EMException {
        // The beam list must hold exactly 3 or 6 items, which matches the antenna counts allowed
        // per sector.
        if (beamList.getItems().size() != 3
                && beamList.getItems().size() != 6) {
            showInvalidSCF(
                    mo,
                    CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.LEAN_GSM_BEAM_LIST_SIZE),
                    LSECTMoPnameValueEnum.BEAM_LIST.toString());
        }
    }

    private void validateRRHBeamIdMapping(RAMLManagedObject mo,
            RAMLItemList beamList) throws EMException {
        MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen
                .getInstance();
        List<RAMLManagedObject> rmodList = tempcmData
                .getMOsByClass(moClassMaxSixCharlen.getRMOD()
                        .getMoAttributeTagClassValueTypeStr());
        if (rmodList != null && !rmodList.isEmpty()) {
            String hwtype = rmodList.get(0)
                    .getParameter(RMODMoPnameValueEnum.HW_TYPE.toString())
                    .getValue();
            // The beam id mapping is checked only when the first RMOD is an RRH.
            if (hwtype.equalsIgnoreCase(RRH_STRING))
                validateBeamList(getBeamItemsInList(beamList), mo);
        }
    }

    /**
     * One BeamItem is built per list item. A parameter with a null value leaves that field of the
     * BeamItem unset.
     */
    private ArrayList<BeamItem> getBeamItemsInList(RAMLItemList beamList) {
        ArrayList<BeamItem> beamItemList = new ArrayList<>();
        for (RAMLItem ramlItem : beamList.getItems()) {
            BeamItem beamItem = new BeamItem();
            List<RAMLParameter> paramList = ramlItem.getParameters();
            for (RAMLParameter ramlParam : paramList) {
                if (null != ramlParam.getValue()) {
                    if (ramlParam.getName().equals(
                            LSECTMoPnameValueEnum.ANTL_ID.toString())) {
                        beamItem.setAntId(ramlParam.getValueAsInt());
                    }
                    if (ramlParam.getName().equals(
                            LSECTMoPnameValueEnum.BEAM_ID.toString())) {
                        beamItem.setBeamId(ramlParam.getValueAsInt());
                    }
                }

            }
            beamItemList.add(beamItem);
        }
        return beamItemList;

    }

    /**
     * Checks that the antennas in a beam list are consistent with the RMOD MOs in tempcmData. It
     * throws EMException on the first conflicting pair.
     */
    private void validateBeamList(ArrayList<BeamItem> beamItemList, RAMLManagedObject mo) throws EMException {
        //Antenna identifier from RAML MO
        String antIdentifier = "";
        //Antenna name from RAML MO
        String antName = "";
        MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen.getInstance();
        List<RAMLManagedObject> rmodList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getRMOD().getMoAttributeTagClassValueTypeStr());


        // With no RMOD MOs in the CM data, the beam list is accepted without any check.
        if ((rmodList != null) && (!rmodList.isEmpty()))
            {
            //Check from antenna name and namely antenna serial number present in RAML Model are matching
            // for each antennaInstance in the Beam list of LNCEL MO
            int beamListSize = beamItemList.size();
            // Each pair of beam items is compared once (i before k), so n items cost n*(n-1)/2
            // lookups, e.g. 4 items give 6 pairs. With zero or one item nothing is checked.
            for(int i = 0; i < beamListSize-1; i++){
                //Fetch Antenna identifier
                antIdentifier = MEManagedObjectUtil.getRFMIdentifierFromRAMLMO(beamItemList.get(i).getAntId(), rmodList);
                //Compare antenna identifier for all antennaInstances with antenna name
                for(int k = i+1; k < beamListSize; k++){
                    //Fetch antennaName
                    antName = MEManagedObjectUtil.getRFMIdentifierFromRAMLMO(beamItemList.get(k).getAntId(), rmodList);
                    // Antennas are matched by the identifier resolved from the RMOD MOs, ignoring
                    // case, rather than by raw antenna id, so two ids that resolve to the same
                    // identifier count as one antenna.
                    if(antIdentifier.equalsIgnoreCase(antName)) {
                        // One antenna may appear more than once only with the same beam id. A
                        // different beam id fails the whole SCF, and since showInvalidSCF throws,
                        // the first conflict ends the scan.
                        if(beamItemList.get(i).getBeamId() == beamItemList.get(k).getBeamId()) {
                            //Same antenna with the same beam id is allowed
                            continue;
                        }else{
                            //@formatter:off
                            showInvalidSCF( mo,
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.LEAN_GSM_RRH_BEAM_ID_MAPPING),
                                    LSECTMoPnameValueEnum.BEAM_LIST.toString());
                            //@formatter:on
                        }
                    }
                }

            }
        }//end if
    }

    /**
     * Show error message and throw exception for invalid parameter list.
     *
     * @param message information to be displayed as error message.
     * @throws EMException to block further processing.
     */
    private void showInvalidSCF(RAMLManagedObject mo, String message, String moParam) throws EMException
    {
        // The result is recorded before the throw so the failing MO and parameter are still
        // reported once processing stops.
        setRNWResult(mo.getDistName(), mo.getMOClass(), moParam, message);

        throw new EMException(message);
    }

    /**
     * Validate RET parameters. Remove unsupported parameters and set these
     * parameters in unknown list
     *
     * @param mo
     * @param retMo
     * @throws EMException
     */
    private void validateRETParams(RAMLManagedObject mo, RETmo retMo) throws EMException {
        List<RAMLParameter> params = mo.getParameters();
        ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();

        MOProperties moProps = (MOProperties) cmDataProps.getMOProps(mo.getMOClass());
        HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
        // The clone keeps the removal from the key set below out of the shared metadata map,
        // because a key set is a live view of its own map.
        HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>) paramPropsMap.clone();
        Set<String> paramSet = tempParamPropsMap.keySet();

        //Identify unsupported parameters and set these parameters in unknown list
        for (RAMLParameter param : params) {
            // Parameters missing from the metadata are not dropped: they are kept on the model
            // object as unknown and reported with INFO status.
            if (paramSet.contains(param.getName())) {
                validRamlParameterList.add(param);
            }
            else {
                //Add modified info about untracked parameters in RET Managed object
                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), mo.getMOClass(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), param.getName(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), ModifiedSCFRowModel.STATUS.INFO,
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                retMo.setUnKnParameter(param);
            };

        }

        //Remove list name from the parameter set
        paramSet.remove(ListNamesType.ANTL_ID_LIST.getListNamesTypeStr());

        // By this point the antenna id list name has been taken out of paramSet, so that list is
        // not handled as a plain parameter here; the LNCEL path passes its set unchanged.
        validateMOParams(validRamlParameterList, mo, paramSet, null);
    }

    /**
     * Validate LNCEL parameters. Remove unsupported parameters and set these
     * parameters in unknown list
     *
     * @param mo
     * @param lncelMo
     * @throws EMException
     */
    private void validateLNCELParams(RAMLManagedObject mo, LNCELmo lncelMo) throws EMException
    {
        List<RAMLParameter> params = mo.getParameters();
        ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();

        MOProperties moProps = (MOProperties)cmDataProps.getMOProps(mo.getMOClass());
        HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
        HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>)paramPropsMap.clone();
        Set<String> paramSet = tempParamPropsMap.keySet();

        //Identify unsupported parameters and set these parameters in unknown list
        for (RAMLParameter param : params)
        {
            if (paramSet.contains(param.getName()))
            {
                validRamlParameterList.add(param);
            }
            else
            {
                // Unknown LNCEL parameters get the same INFO row as RET ones, but no list name is
                // removed from paramSet afterwards.
                myModifiedInfoList.add(new ModifiedSCFRowModel(
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                        mo.getMOClass(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                        param.getName(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                        ModifiedSCFRowModel.STATUS.INFO,
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));

                lncelMo.setUnKnParameter(param);
            };
        }
        validateMOParams(validRamlParameterList, mo, paramSet, null);
    }

    /**
     * Populate RET object using RET RAML MO.
     *
     * @param mo managed object for RET
     * @return RET object.
     * @throws EMException in case of errors.
     */

    protected RETmo populateRET(RAMLManagedObject mo) throws EMException {
        // The RET instance comes from the builder and is filled in place, so the returned object
        // is the builder's reference.
        RETmo ret = (RETmo) myBuilderInterface.getRETReference();
        RAMLParameterList antIdList = (RAMLParameterList) mo.getList(
                ListNamesType.ANTL_ID_LIST.getListNamesTypeStr());
        List<RAMLList<?>> ramlLists = mo.getLists();
        // The antenna id list is left out so it is not reported as unknown; it is filled in
        // separately by populateAntIdList.
        ramlLists.remove(antIdList);
        //All lists other than the antenna id list are kept as unknown lists and reported
        for (RAMLList list : ramlLists) {
            // Lists that are neither item lists nor parameter lists are skipped without being
            // stored or reported.
            if ((list instanceof RAMLItemList)) {
                ret.setUnKnItemList((RAMLItemList) list);
                //Add modified info about untracked items in RET Managed object
                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST), moClassName
                        .getRET().getMoAttributeTagClassValueTypeStr(), CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST), list.getName(),
                        CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                        ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
            }
            else if ((list instanceof RAMLParameterList)) {
                ret.setUnKnParamList((RAMLParameterList) list);
                //Add modified info about untracked list in RET Managed object
                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST), moClassName
                        .getRET().getMoAttributeTagClassValueTypeStr(), CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST), list.getName(),
                        CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                        ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
            };
        }
        // Unknown parameters are moved onto ret first, so only metadata-known parameters reach
        // validateMOParams.
        validateRETParams(mo, ret);
        ret.setMyClassAtrb(moClassName.getRET());
        ret.setMyDistNameAtrb(mo.getDistName());
        ret.setMyVersionAtrb(mo.getVersion());
        // The RAML operation is mapped through getTsc before it is stored on the model.
        ret.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));

        // An invalid active value is logged and recorded as an ERROR row whose action is
        // "ignored", and parsing goes on with the remaining fields. A missing value is only
        // logged.
        try {
            if (null != mo.getParameter(RETMoPnameValueEnum.ACTIVE.toString())) {
                String str = mo.getParameter(RETMoPnameValueEnum.ACTIVE.toString()).getValue();
                ret.setActive(ActiveEnum.getActiveEnum(str));
            }
            else {
                EMLogger.logInfo("active is not present in RET MO.");
            }
        }
        catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            //Add modified info about invalid data in RET Managed object Active Param
            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName
                    .getRET().getMoAttributeTagClassValueTypeStr(), CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                    RETMoPnameValueEnum.ACTIVE.toString(), CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                    ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
        }
        // Same handling as active: a bad connection value does not stop the RET from being built.
        try {
            if (null != mo.getParameter(RETMoPnameValueEnum.CONNECTION.toString())) {
                String str = mo.getParameter(RETMoPnameValueEnum.CONNECTION.toString())
                        .getValue();
                ret.setConnection(ConnectionEnum.getConnectionEnum(str));
            }
            else {
                EMLogger.logInfo("connection is not present in RET MO.");
            }
        }
        catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            //Add modified info about invalid data in RET Managed object Connection Param
            myModifiedInfoList
                    .add(new ModifiedSCFRowModel(CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                            moClassName.getRET().getMoAttributeTagClassValueTypeStr(),
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                            RETMoPnameValueEnum.CONNECTION.toString(), CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                            ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
        }

        // The text fields below are copied as strings without conversion, and any that are absent
        // are only logged.
        if (null != mo.getParameter(RETMoPnameValueEnum.PROD_CODE.toString())) {
            String str = mo.getParameter(RETMoPnameValueEnum.PROD_CODE.toString()).getValue();
            ret.setProdCode(str);
        }
        else {
            EMLogger.logInfo("prodCode is not present in RET MO.");
        }
        if (null != mo.getParameter(RETMoPnameValueEnum.SCANNED_ANTENNA_INTERFACE.toString())) {
            String str = mo.getParameter(
                    RETMoPnameValueEnum.SCANNED_ANTENNA_INTERFACE.toString()).getValue();
            ret.setScannedAntennaInterface(str);
        }
        else {
            EMLogger.logInfo("scannedAntennaInterface is not present in RET MO.");
        }

        if (null != mo.getParameter(RETMoPnameValueEnum.SER_NUM.toString())) {
            String str = mo.getParameter(RETMoPnameValueEnum.SER_NUM.toString()).getValue();
            ret.setSerNum(str);
        }
        else {
            EMLogger.logInfo("serNum is not present in RET MO.");
        }
        if (null != mo.getParameter(RETMoPnameValueEnum.TILT_ANGLE.toString())) {
            String str = mo.getParameter(RETMoPnameValueEnum.TILT_ANGLE.toString())
                    .getValue();
            ret.setTiltAngle(str);
        }
        else {
            EMLogger.logInfo("Tilt Angle is not present in RET MO.");
        }

        if (null != mo.getParameter(RETMoPnameValueEnum.BASE_STATION_ID.toString())) {
            String str = mo.getParameter(RETMoPnameValueEnum.BASE_STATION_ID.toString())
                    .getValue();
            ret.setBaseStationID(str);
        }
        else {
            EMLogger.logInfo("BTS OBJECT ID is not present in RET MO.");
        }

        if (null != mo.getParameter(RETMoPnameValueEnum.SECTOR_ID.toString())) {
            String str = mo.getParameter(RETMoPnameValueEnum.SECTOR_ID.toString())
                    .getValue();
            ret.setSectorID(str);
        }
        else {
            EMLogger.logInfo("SECTOR ID is not present in RET MO.");
        }

        if (ret != null) {
            // The antenna id list is filled last, after every scalar attribute has been set.
            populateAntIdList(mo, ret);
        }
        else {
            EMLogger.logInfo("ret is null.");
        }
        return ret;
    }

	/**
	 * Populate LNCEL
	 * @param mo
	 * @throws EMException
	 */
	private LNCELmo populateLNCEL(RAMLManagedObject mo) throws EMException {
		// The LNCEL instance comes from the builder, so this method fills that object and does not
		// create its own.
		LNCELmo lncel = myBuilderInterface.getLNCELReference();
		// to parse and hold unknown nodes for other new tags
		List<RAMLList<?>> ramlLists = mo.getLists();
		// Each item list or parameter list found on the MO is kept on the LNCEL. Each one gets its
		// own INFO row and RNW result, so nothing unexpected is lost silently. Other list types
		// are skipped without a report.
		for(RAMLList list : ramlLists) {
			if (list instanceof RAMLItemList) {
				lncel.setUnKnItemList((RAMLItemList) list);
				this.myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
						this.moClassName.getLNCEL().
						getMoAttributeTagClassValueTypeStr(), CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST), list
						.getName(), CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
				setRNWResult(
						mo.getDistName(),
						moClassName.getLNCEL().
						getMoAttributeTagClassValueTypeStr(),
						list.getName(),
						list.getName() + " is not expected here.");
			} else if (list instanceof RAMLParameterList) {
				lncel.setUnKnParamList((RAMLParameterList) list);
				this.myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
						this.moClassName.getLNCEL().
						getMoAttributeTagClassValueTypeStr(), CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST), list
						.getName(), CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
				setRNWResult(
						mo.getDistName(),
						moClassName.getLNCEL().
						getMoAttributeTagClassValueTypeStr(),
						list.getName(),
						list.getName() + " is not expected here.");
			}
		}
		// Runs after the unknown lists are collected and before the class, dist name, version and
		// operation attributes are set on the LNCEL.
		validateLNCELParams(mo, lncel);
		lncel.setMyClassAtrb(moClassName.getLNCEL());
		lncel.setMyDistNameAtrb(mo.getDistName());
		lncel.setMyVersionAtrb(mo.getVersion());
		lncel.setMyOperationAtrb(MoAttributeTagOperationValueType.
				getTsc(mo.getOperation()));
		// On an unparsable LCR_ID, lcrId is not set and an ERROR row with the IGNORED action is
		// added. Parsing of the remaining parameters continues.
		try {
			if(null != mo.getParameter(LNCELMoPnameValueEnum.LCR_ID.toString())) {
				String str = mo.getParameter(LNCELMoPnameValueEnum.LCR_ID.toString()).getValue();
				lncel.setLcrId(Integer.parseInt(str));
			} else {
				EMLogger.logInfo("LCR_ID is not present in LNCEL MO.");
			}
		} catch (NumberFormatException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			this.myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
					this.moClassName.getLNCEL().
					getMoAttributeTagClassValueTypeStr(), CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					LNCELMoPnameValueEnum.LCR_ID.toString(), CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
					ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			setRNWResult(
					mo.getDistName(),
					moClassName.getLNCEL().
					getMoAttributeTagClassValueTypeStr(),
					LNCELMoPnameValueEnum.LCR_ID.toString(),
					LNCELMoPnameValueEnum.LCR_ID.toString() + " has invalid value.");
		}

		// Declared outside the try so the catch block can put the offending value into the problem
		// text.
		String pMaxValue = "";
		try {
			if(null != mo.getParameter(LNCELMoPnameValueEnum.P_MAX.toString())) {
				pMaxValue = mo.getParameter(LNCELMoPnameValueEnum.P_MAX.toString()).getValue();

				// This relies on lcrId having been set by the LCR_ID block above, so that block
				// must stay before this one. Shared cells must map to a known PMaxEnum constant.
				// Other cells always store PMAX_UNKNOWN and keep the real value in a side map.
				if (MEManagedObjectUtil.isLNCELShared(lncel.getLcrId(), scfDataModel)) {
					if (PMaxEnum.getpMaxEnum(pMaxValue) == PMaxEnum.PMAX_UNKNOWN) {
						// Caught by the EMException handler below, which records the value as
						// invalid data. Parsing then continues.
						throw new EMException("PMax Value is Invalid");
					}
					lncel.setpMax(PMaxEnum.getpMaxEnum(pMaxValue));
				} else {
					try {
						double pMax = Double.parseDouble(pMaxValue);
						// Values of 110 or more are scaled down by ten before storing. For
						// example, "460" becomes "46.0", while "46" is kept as the original string
						// "46".
						if (pMax >= 110) {
							pMaxValue = String.valueOf(pMax / 10);
						}
						// The raw value is kept on the shared PMAX_UNKNOWN constant, keyed by the
						// dist name index. getMyDistNameAtrb() is only filled because
						// setMyDistNameAtrb ran earlier in this method.
						PMaxEnum.PMAX_UNKNOWN.addUnknownLCELValueToMap(
								MEManagedObjectUtil.getDistNameIndex(lncel
										.getMyDistNameAtrb()), pMaxValue);
						lncel.setpMax(PMaxEnum.PMAX_UNKNOWN);

					} catch (NumberFormatException exception) {
						EMLogger.logError("NumberFormatException while parsing pmax value", exception);
					}
				}
			} else {
				EMLogger.logInfo("P_MAX is not present in LNCEL MO.");
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			this.myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
					this.moClassName.getLNCEL().
					getMoAttributeTagClassValueTypeStr(), CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					LNCELMoPnameValueEnum.P_MAX.toString(), "Value "+pMaxValue+" is " + CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
					ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			setRNWResult(
					mo.getDistName(),
					moClassName.getLNCEL().
					getMoAttributeTagClassValueTypeStr(),
					LNCELMoPnameValueEnum.P_MAX.toString(),
					LNCELMoPnameValueEnum.P_MAX.toString() + " has invalid value.");
		}

		try {
			if(null != mo.getParameter(LNCELMoPnameValueEnum.EARFCN_DL.toString())) {
				String str = mo.getParameter(LNCELMoPnameValueEnum.EARFCN_DL.toString()).getValue();
				lncel.setEarfcnDL(Integer.parseInt(str));
			} else {
				EMLogger.logInfo("EARFCN_DL is not present in LNCEL MO.");
			}
		} catch (NumberFormatException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			this.myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
					this.moClassName.getLNCEL().
					getMoAttributeTagClassValueTypeStr(), CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					LNCELMoPnameValueEnum.EARFCN_DL.toString(), CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
					ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			setRNWResult(
					mo.getDistName(),
					moClassName.getLNCEL().
					getMoAttributeTagClassValueTypeStr(),
					LNCELMoPnameValueEnum.EARFCN_DL.toString(),
					LNCELMoPnameValueEnum.EARFCN_DL.toString() + " has invalid value.");
		}

		// Stored as the raw string with no parsing. A present value is never reported as invalid
		// here.
		if(mo.getParameter(LNCELMoPnameValueEnum.DL_MIMO_MODE.toString()) != null) {
			String dlMimoMode = mo.getParameter(LNCELMoPnameValueEnum.DL_MIMO_MODE.toString()).getValue();
			lncel.setDlMimoMode(dlMimoMode);
		} else {
			EMLogger.logInfo("DL_MIMO_MODE is not present in LNCEL MO.");
		}

		// SWCR 2913
		try {
			// Any exception from mapping DL_CH_BW is caught and reported as invalid data, not just
			// a NumberFormatException.
			if (null != mo.getParameter(LNCELMoPnameValueEnum.DL_CH_BW.toString())) {
				String str = mo.getParameter(LNCELMoPnameValueEnum.DL_CH_BW.toString()).getValue();
				lncel.setDlChBw(DlChBwEnum.getDlChBwEnum(str));
			} else {
				EMLogger.logInfo("DL_CH_BW is not present in LNCEL MO.");
			}
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			this.myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
					this.moClassName.getLNCEL().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					LNCELMoPnameValueEnum.DL_CH_BW.toString(), CommissioningUtil.getFromResourceBundle(
							ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			setRNWResult(
					mo.getDistName(),
					moClassName.getLNCEL().
					getMoAttributeTagClassValueTypeStr(),
					LNCELMoPnameValueEnum.DL_CH_BW.toString(),
					LNCELMoPnameValueEnum.DL_CH_BW.toString() + " has invalid value.");
		}
		// Slim carrier parameters are read only when the feature is supported and DL_CH_BW passes
		// the check. Because of short-circuit evaluation, the check runs only when the feature is
		// supported. It may report an invalid SCF as a side effect.
		if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2913_LTE_SLIM_CARRIER)
				&& isDlChBwValidWhenSlimCarrierSupported(mo)) {
				// Each slim carrier parameter has its own try, so a failure in one does not stop
				// the others from being read.
				try {
					if (null != mo.getParameter(LNCELMoPnameValueEnum.ACT_DL_SLIM_CARRIER.toString())) {
						String str = mo.getParameter(LNCELMoPnameValueEnum.ACT_DL_SLIM_CARRIER.toString()).getValue();
						lncel.setActDlSlimCarrier(str);
					} else {
						EMLogger.logInfo("ACT_DL_SLIM_CARRIER is not present in LNCEL MO.");
					}
				} catch (Exception e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
					this.myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							this.moClassName.getLNCEL().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							LNCELMoPnameValueEnum.ACT_DL_SLIM_CARRIER.toString(), CommissioningUtil.getFromResourceBundle(
									ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
					setRNWResult(
							mo.getDistName(),
							moClassName.getLNCEL().
							getMoAttributeTagClassValueTypeStr(),
							LNCELMoPnameValueEnum.ACT_DL_SLIM_CARRIER.toString(),
							LNCELMoPnameValueEnum.ACT_DL_SLIM_CARRIER.toString() + " has invalid value.");
				}

				try {
					if (null != mo.getParameter(LNCELMoPnameValueEnum.NUM_BLANK_DL_PRBS_DOWN.toString())) {
						String str = mo.getParameter(LNCELMoPnameValueEnum.NUM_BLANK_DL_PRBS_DOWN.toString()).getValue();
						lncel.setNumBlankDlPrbsDown(str);
					} else {
						EMLogger.logInfo("NUM_BLANK_DL_PRBS_DOWN is not present in LNCEL MO.");
					}
				} catch (Exception e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
					this.myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							this.moClassName.getLNCEL().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							LNCELMoPnameValueEnum.NUM_BLANK_DL_PRBS_DOWN.toString(), CommissioningUtil.getFromResourceBundle(
									ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
					setRNWResult(
							mo.getDistName(),
							moClassName.getLNCEL().
							getMoAttributeTagClassValueTypeStr(),
							LNCELMoPnameValueEnum.NUM_BLANK_DL_PRBS_DOWN.toString(),
							LNCELMoPnameValueEnum.NUM_BLANK_DL_PRBS_DOWN.toString() + " has invalid value.");
				}

				try {
					if (null != mo.getParameter(LNCELMoPnameValueEnum.NUM_BLANK_DL_PRBS_UP.toString())) {
						String str = mo.getParameter(LNCELMoPnameValueEnum.NUM_BLANK_DL_PRBS_UP.toString()).getValue();
						lncel.setNumBlankDlPrbsUp(str);
					} else {
						EMLogger.logInfo("NUM_BLANK_DL_PRBS_UP is not present in LNCEL MO.");
					}
				} catch (Exception e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
					this.myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							this.moClassName.getLNCEL().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							LNCELMoPnameValueEnum.NUM_BLANK_DL_PRBS_UP.toString(), CommissioningUtil.getFromResourceBundle(
									ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
					setRNWResult(
							mo.getDistName(),
							moClassName.getLNCEL().
							getMoAttributeTagClassValueTypeStr(),
							LNCELMoPnameValueEnum.NUM_BLANK_DL_PRBS_UP.toString(),
							LNCELMoPnameValueEnum.NUM_BLANK_DL_PRBS_UP.toString() + " has invalid value.");
				}
		} else if (isSlimCarrierParametersPresent(mo)) {
			EMLogger.logInfo(CommissioningUtil.getFromResourceBundle(ResourceBundleType.SWCR2913_SLIM_CARRIER_NOT_SUPPORTED));
			if (null != mo.getParameter(LNCELMoPnameValueEnum.ACT_DL_SLIM_CARRIER.toString())) {
				this.myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO)
						, mo.getMOClass(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), LNCELMoPnameValueEnum.ACT_DL_SLIM_CARRIER.toString(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),  ModifiedSCFRowModel.STATUS.
						ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
				// Removes the parameter from the passed-in MO itself, so later processing of this
				// MO no longer sees it. Each removal is reported as an MO-level ERROR row with the
				// REMOVED action.
				mo.removeParameter(LNCELMoPnameValueEnum.ACT_DL_SLIM_CARRIER.toString());
			}
			if (null != mo.getParameter(LNCELMoPnameValueEnum.NUM_BLANK_DL_PRBS_DOWN.toString())) {
				this.myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
						mo.getMOClass(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), LNCELMoPnameValueEnum.NUM_BLANK_DL_PRBS_DOWN.toString(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),  ModifiedSCFRowModel.STATUS.
						ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
				mo.removeParameter(LNCELMoPnameValueEnum.NUM_BLANK_DL_PRBS_DOWN.toString());
			}
			if (null != mo.getParameter(LNCELMoPnameValueEnum.NUM_BLANK_DL_PRBS_UP.toString())) {
				this.myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
						mo.getMOClass(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), LNCELMoPnameValueEnum.NUM_BLANK_DL_PRBS_UP.toString(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),  ModifiedSCFRowModel.STATUS.
						ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
				mo.removeParameter(LNCELMoPnameValueEnum.NUM_BLANK_DL_PRBS_UP.toString());
			}
		}

		// The LNCEL is returned even when some parameters failed. Failures only show up in
		// myModifiedInfoList and the RNW results.
		return lncel;
	} // populateLNCEL

	/**
	 * Returns false only when at least one slim carrier parameter is present and DL_CH_BW is
	 * DL_CH_BW_1_4 or DL_CH_BW_3. In that case showInvalidSCF is called for DL_CH_BW before
	 * returning.
	 */
	private boolean isDlChBwValidWhenSlimCarrierSupported(RAMLManagedObject mo) throws EMException {
		if (isSlimCarrierParametersPresent(mo) && checkDlChBwVlaue(mo)) {
			showInvalidSCF(mo, CommissioningUtil.getFromResourceBundle(
					ResourceBundleType.SWCR2913_SLIM_CARRIER_INVALID_DLCHBW), LNCELMoPnameValueEnum.DL_CH_BW.toString());
			return false;
		}
		return true;
	}

	/**
	 * Returns false when DL_CH_BW is absent. Otherwise it returns true only for the DL_CH_BW_1_4
	 * and DL_CH_BW_3 values.
	 */
	private boolean checkDlChBwVlaue(RAMLManagedObject mo) throws EMException {
		if (null != mo.getParameter(LNCELMoPnameValueEnum.DL_CH_BW.toString())) {
			String str = mo.getParameter(LNCELMoPnameValueEnum.DL_CH_BW.toString()).getValue();
			DlChBwEnum dlChBwEnumValue = DlChBwEnum.getDlChBwEnum(str);
			return (dlChBwEnumValue == DlChBwEnum.DL_CH_BW_1_4 || dlChBwEnumValue == DlChBwEnum.DL_CH_BW_3);
		}
		return false;
	}

	/**
	 * True if any one of the three slim carrier parameters is present.
	 */
	private boolean isSlimCarrierParametersPresent(RAMLManagedObject mo) {
			return (null != mo.getParameter(LNCELMoPnameValueEnum.ACT_DL_SLIM_CARRIER.toString())
				|| null != mo.getParameter(LNCELMoPnameValueEnum.NUM_BLANK_DL_PRBS_DOWN.toString())
				|| null != mo.getParameter(LNCELMoPnameValueEnum.NUM_BLANK_DL_PRBS_UP.toString()));
	}
	
	
	/**
	 * Builds the LCELL MO. It checks the mandatory ResourceList, keeps and reports unknown lists,
	 * then copies class, distName, version and operation.
	 */
	private LCELLmo populateLCELL(RAMLManagedObject mo) throws EMException {

		LCELLmo lcell = myBuilderInterface.getLCELLReference();
		
		String listNamesTypeStr= ListNamesType.ResourceList.getListNamesTypeStr();
		RAMLList listRam = (RAMLList) mo.getList(listNamesTypeStr);
		RAMLItemList lcellList = (RAMLItemList) listRam;
		List<RAMLList<?>> ramlLists = mo.getLists();		
		
		// A missing ResourceList is recorded as an ERROR row plus an RNW result instead of
		// throwing. The LCELL is still built and returned.
		if ((lcell != null) && (lcellList != null)) {//mandatory check
			validateLCELLList(lcellList, mo, lcell);
		} else {
			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST), mo
					.getMOClass(), CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST), 
					ListNamesType.ResourceList.getListNamesTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING),
					ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.RECOVERY_ACTION_ADD_PARAM_BY_MANUAL_COMM)));
			setRNWResult(mo.getDistName(),
					moClassName.getLCELL().getMoAttributeTagClassValueTypeStr(),
					ListNamesType.ResourceList.getListNamesTypeStr(),
					ListNamesType.ResourceList.getListNamesTypeStr() + " is mandatory.");
		}
		// Once the ResourceList is taken out, every remaining list on the MO is treated as
		// unknown. If lcellList is null, remove(null) changes nothing unless the lists hold a
		// null.
		ramlLists.remove(lcellList);
		for (RAMLList list : ramlLists) {
			if (list instanceof RAMLItemList) {
				lcell	.setUnKnItemList((RAMLItemList) list);
				myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST), moClassName
						.getLCELL().getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST), list.getName(), CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
				setRNWResult(mo.getDistName(),
						moClassName.getLCELL().getMoAttributeTagClassValueTypeStr(),
						list.getName(),
						list.getName() + " is not expected here.");
			} else if (list instanceof RAMLParameterList) {
				lcell.setUnKnParamList((RAMLParameterList) list);
				myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST), moClassName
						.getLCELL().getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST), list.getName(), CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
				setRNWResult(mo.getDistName(),
						moClassName.getLCELL().getMoAttributeTagClassValueTypeStr(),
						list.getName(),
						list.getName() + " is not expected here.");
			}
		}

		lcell.setMyClassAtrb(moClassName.getLCELL());
		lcell.setMyDistNameAtrb(mo.getDistName());
		lcell.setMyVersionAtrb(mo.getVersion());
		lcell.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
		//to handle for the case of unknown list in LCELL
		//instead of breaking in between just return at
		//the end after adding an error in the error list
		if (lcellList != null){
			populateLCELLList(lcellList, lcell);
		} else {
			EMLogger.logInfo("lcellList is null.");
		}

		return lcell;
	}

	/**
	 * Copies the ANTL id parameters into retMo as integers, one per parameter, keeping their
	 * order.
	 */
	private void populateAntIdList(RAMLManagedObject mo,RETmo retMo ) throws EMException{
		RAMLParameterList raml_AntIdList = (RAMLParameterList) mo.getList(ListNamesType.ANTL_ID_LIST.getListNamesTypeStr());
		// With no existing list, a new one is attached only if the RAML list exists. Otherwise
		// values are appended to the existing list, and only in that case are the other lists
		// stored as unknown parameter lists.
		if (retMo.getAntIdList() == null) {
			ArrayList<Integer> antIdList = new ArrayList<Integer>();
			if (raml_AntIdList != null) {
				int size = raml_AntIdList.size();
				for (int i = 0; i < size; i++) {
					RAMLParameter param = raml_AntIdList.getParameters().get(i);
					antIdList.add(param.getValueAsInt());
				}
				retMo.setAntIdList( antIdList );
			} 
		} else {
			ArrayList<Integer> antIdList = new ArrayList<Integer>();
			if (raml_AntIdList != null) {
				int size = raml_AntIdList.size();
				for (int i = 0; i < size; i++) {
					RAMLParameter param = raml_AntIdList.getParameters().get(i);
					antIdList.add(param.getValueAsInt());
				}
				retMo.getAntIdList().addAll(antIdList);
			}
			List<RAMLList<?>> ramlParamList = mo.getLists();

			ramlParamList.remove(raml_AntIdList);
			for (RAMLList<?> paramList : ramlParamList) {
				retMo.setUnKnParamList((RAMLParameterList)paramList);
			}
		}
	}


	/**
	 * @throws EMException 
	 * 
	 */
	private void validateXCCONFList(RAMLItemList list, RAMLManagedObject mo, CrossConn8kmo xcconfMo)
			throws EMException {
		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
		MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
		HashMap<String, ParamProperties> paramPropsMap =  moProps.getParamPropsMap();
		Set<String> paramSet = paramPropsMap.keySet();
		// The key set is a view of paramPropsMap, so this removal also drops the CROSS_CONNECTIONS
		// entry from that map. The list name is excluded because it is not a parameter inside an
		// item.
		paramSet.remove(ListNamesType.CROSS_CONNECTIONS.getListNamesTypeStr());

		List<RAMLItem >itemList = list.getItems();
		for (RAMLItem ramlItem : itemList) {
			List<RAMLParameter> params = ramlItem.getParameters();
			// One list object is reused for every item, so it is cleared first; each item is
			// checked only against its own known parameters.
			validRamlParameterList.clear();
			for(RAMLParameter param : params) {
				if(paramSet.contains(param.getName())){
					validRamlParameterList.add(param);
				} else{
					myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), mo.getMOClass(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), param.getName(), CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
					// An unknown parameter is kept on the MO and reported as INFO, not as an
					// error, so it survives the parse.
					xcconfMo.setUnKnParameter(param);
				}
			}
			// Mandatory-parameter check runs once per item, with the parameters that passed the
			// name check.
			validateMOParams( validRamlParameterList, mo, paramSet, ramlItem);//mandatory check
		}
	}

	/**
	 * Builds the XCCONF MO. A missing CROSS_CONNECTIONS list is only logged, so an MO without
	 * cross connections is still returned.
	 */
	private CrossConn8kmo populateXCCONF(RAMLManagedObject mo) throws EMException {

		CrossConn8kmo xcconf = myBuilderInterface.getXCCONFReference();

		RAMLItemList xcconfList = (RAMLItemList) mo.getList(ListNamesType.CROSS_CONNECTIONS.getListNamesTypeStr());
		List<RAMLList<?>> ramlItemLists = mo.getLists();
		if(xcconfList != null) {
			validateXCCONFList(xcconfList, mo, xcconf);
		} else {
			EMLogger.logInfo("CROSS_CONNECTIONS is not present in XCCONF MO.");
		}
		// The remaining lists are reported as unknown INFO rows. Unlike LCELL, no RNW result is
		// set for them.
		ramlItemLists.remove(xcconfList);
		for (RAMLList<?> itemList : ramlItemLists) {
			xcconf.setUnKnItemList((RAMLItemList)itemList);
			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST), moClassName
					.getXC().getMoAttributeTagClassValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST), itemList.getName(), CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
		}//unknown list and parameter

		xcconf.setMyClassAtrb(moClassName.getXC());
		xcconf.setMyDistNameAtrb(mo.getDistName());
		
		xcconf.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
		//to handle for the case of unknown list in XCCONF
		//instead of breaking in between just return at
		//the end after adding an error in the error list
		if (xcconfList != null){
			populateXCCONFList(xcconfList, mo, xcconf);
		} else {
			EMLogger.logInfo("xcconfList is null.");
		}

		return xcconf;
	}

	private void populateXCCONFList(RAMLItemList xcconfList, RAMLManagedObject mo, CrossConn8kmo xcconfMo)
			throws EMException {
		ArrayList<CrossConn8kItem> crossConn8kItemList = new ArrayList<CrossConn8kItem>();
		if (xcconfList != null) {
			// The items are built from mo itself; xcconfList only decides whether this runs.
			crossConn8kItemList = createCrossConnList(mo);
			xcconfMo.setMyCrossConn8kItemList( crossConn8kItemList );
		} else {
			EMLogger.logInfo("xcconfList is null.");
		}

	}

	/**
	 * @param cmData
	 */
	protected void populateHeader(RAMLCMData cmData) {

		RAMLHeader tempHeader = cmData.getHeader();

		List<RAMLLogEntry> logList = tempHeader.getLogs();

		for (RAMLLogEntry logEntry : logList) {
			Log log = myBuilderInterface.getLogReference();
			log.setMyDateTimeAtrb(logEntry.getDateTime());
			log.setMyActionAtrb(logEntry.getAction());
			log.setMyUserAtrb(logEntry.getUser());
			log.setMyAppinfoAtrb(logEntry.getAppInfo());
			log.setMyDesc(logEntry.getContent());

			// The first entry creates the model's log list, and continue stops it from being added
			// a second time below.
			if (scfDataModel.getMyLogList() == null) {

				ArrayList<Log> logs = new ArrayList<Log>();
				logs.add(log);

				scfDataModel.setMyLogList( logs );
				continue;

			}
			scfDataModel.getMyLogList().add(log);
		}
	}

	/**
	 * @param cmData
	 */
	protected void populateCMDataAttributes(RAMLCMData cmData) {

		String scope = cmData.getAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr());
		String type = cmData.getAttribute(CmDataAttributesType.TYPE.getCmDataAttributeTypeStr());
		String id = cmData.getAttribute(CmDataAttributesType.ID.getCmDataAttributeTypeStr());

		CmData cmdata = myBuilderInterface.getCMDataReference();
		// A new CmData replaces any earlier one on the model. Scope, type and id are optional; a
		// missing one is logged and left unset.
		scfDataModel
				.setCMData( cmdata );
		if (scope != null) {
			scfDataModel
					.getCMData().setMyScopeAtrb(CmDataScopeType.getCmDataScopeTypeTSC(scope));
		} else {
			EMLogger.logInfo("scope is null.");
		}
		if (type != null) {
			scfDataModel
					.getCMData().setMyTypeAtrb(CmDataType.getCmDataTypeTSC(type).getCmDataTypeStr());
		} else {
			EMLogger.logInfo("type is null.");
		}
		if (id != null) {
			scfDataModel
					.getCMData().setMyId(id);
		} else {
			EMLogger.logInfo("id is null.");
		}
	}

	/**
	 * @param scfByteArray
	 * @return
	 */
	private ByteArrayInputStream convertByteArrayToInputStream(byte[] scfByteArray) {

		EMLogger.logMethodEntry();
		ByteArrayInputStream inputStream = new ByteArrayInputStream(scfByteArray);
		EMLogger.logMethodExit();
		return inputStream;
	}


	@Override
	public SCFDataModel parseSCF(byte[] scfByteArray) throws EMException {

		// Marks this parse as a fetch from the BTS and clears ignoredMoList so no entries from an
		// earlier call reach the model.
		isSCFFetchedFromBTS = true;
		ignoredMoList = null;
		type = ValidationType.VALIDATE_FOR_FETCH;

		metaData = myBuilderInterface.getMetaDataReference();

		try
		{
		// A failed conversion is only logged and parsing continues; myReceivedSCFStr then keeps
		// whatever value it had before this call.
		String str = new String( scfByteArray, SCFHandlingConstants.ENCODING_TYPE );
		myReceivedSCFStr = str;
		}
		catch(Exception e)
		{
			EMLogger.logError("exception occured while converting SCF byte array to string",e);
		}

		ByteArrayInputStream is = convertByteArrayToInputStream(scfByteArray);

		is.reset();
		RAMLFile ramlFile = myBuilderInterface.getRAMLFileReferenceFile();

		try {
			ramlFile.readFrom(is);
			
			// isNCFSupported is set to true only here and never reset in this class, so once true
			// it stays true for later parses on this instance. It is set before validateSCF runs.
			if( InstanceCreator.isFeatureSupported( FeatureTypeEnum.FDSW_DOWNLOAD )
					&& ( fileType == FileType.COMPLETE_SCF) )
			{
				isNCFSupported = true;
			}
			
			validateSCF(ramlFile);
			
			// Applied before the list is handed to the model.
			myModifiedInfoList = invalidateListWhenEmpty(myModifiedInfoList);
			
			scfDataModel.setModifiedInfoList(myModifiedInfoList);
			scfDataModel.setIgnoredMoList(ignoredMoList);
		} catch (SAXException e) {
			EMLogger.logError(e.getMessage(), e);
			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, e.getMessage());
		} catch (IOException e) {
			EMLogger.logError(e.getMessage(), e);
			throw new EMException(EMErrorCodes.FILE_IO_EXCEPTION, e.getMessage());
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
			throw e;
		}catch(Exception e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			throw new EMException(EMErrorCodes.SCF_UNKNOWN_READ_FAILURE, e.getMessage());
		} finally {
			// Runs on success too. The model keeps the list it was given by setModifiedInfoList;
			// only this field is cleared, so the next parse starts without the old rows.
			myModifiedInfoList = null;
		}
		return scfDataModel;
	}

		/**
		 * Every getter returns a new instance, except getMetaDataReference, which returns the SCF
		 * handling controller's MetaData, and getIPSECMOMediator, which delegates to the factory.
		 */
		protected class SCFParserNewBuilder implements SCFParserBuilderInterface
		{
			
			@Override
			public RAMLFile getRAMLFileReferenceFile( ) {
				return new RAMLFile( );
			}

			@Override
			public Vector<ModifiedSCFRowModel> getMyModifiedInfoListReference() {
				return new Vector<ModifiedSCFRowModel>( );
			}

			@Override
			public SCFDataModel getSCFDataModelReference( ) 	{
				return new SCFDataModel( );
			}

			public IPSECMOMediator getIPSECMOMediator( MOClassName moClassName,
					Vector<ModifiedSCFRowModel> myModifiedInfoList ) {
				return IPSECMOMediatorFactory.getIPSECMOMediatorFactory( moClassName, 
						myModifiedInfoList );
			}

			@Override
			public MetaData getMetaDataReference( ) throws EMException {
				SCFHandlingInterface scfCtr = 
						(SCFHandlingInterface) ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
				return scfCtr.getMetaData();
			}


			@Override
			public AbisSignalParserWrapper getAbisSignalParserWrapperReference( ) {
				return new AbisSignalParserWrapper( );
			}

			@Override
			public SCFParserME getReference()throws EMException  {
				// The new parser uses the same fileType as the enclosing instance.
				return new SCFParserME<>(SCFParserME.this.fileType);
			}

			@Override
			public com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo getBTSNEreference() {

				return new BTSNEmo();
			}

			@Override
			public AbisMappingmo getABMAPReference() {
				return new AbisMappingmo();
			}

			@Override	
			public AbisTerminationmo getABTERReference() {
				return new AbisTerminationmo();
			}

			@Override
			public ANTLmo getANTLReference() {
				return new ANTLmo();
			}

			@Override
			public AbisSignalAllocationsItem getAbisSignalAllocationsItemRef() {
				return new AbisSignalAllocationsItem();
			}

			@Override
			public BBUmo getBBUReference() {
				return new BBUmo();
			}

			@Override
			public CrossConn8kItem getCrossConn8kItemReference() {
				return new CrossConn8kItem();
			}

			@Override
			public EthernetPortmo getETHPRTReference() {
				return new EthernetPortmo();
			}

			@Override
			public EdapAllocationsItem getEdapAllocationsItemReference() {
				return new EdapAllocationsItem();
			}

			@Override
			public EocSettingsItem getEocSettingsItemReference() {
				return new EocSettingsItem();
			}

			@Override
			public ConnectionItem getConnectionListReference( List<RAMLParameter> paramList ) {
				// Exact, case-sensitive name match. Any parameter named BBMOD_ID selects
				// ConnectionItemWithBBMOD; an empty list gives a plain ConnectionItem.
				return hasBBMod( paramList ) ? new ConnectionItemWithBBMOD() : new ConnectionItem();
			}

			private boolean hasBBMod( List<RAMLParameter> paramList ) {
				boolean hasBBModId = false;
				for (RAMLParameter ramlParameter : paramList ) {
					if( ramlParameter.getName().equals( RMODMoPnameValueEnum.BBMOD_ID.toString() ) ) {
						hasBBModId = true;
						break;
					}
				}
				return hasBBModId;
			}

			@Override
			public EACItem getEACItemReference() {
				return new EACItem();
			}

			@Override
			public LSECTmo getLSECTReference() {
				return new LSECTmo();
			}

			@Override
			public LinkItem getLinkItemReference() {
				return new LinkItem();
			}

			@Override
			public EXTAlBSCMapItem getEXTAlBSCMapItemReference() {
				return new EXTAlBSCMapItem();
			}

			@Override
			public MCBLCBSourceItem getMCBLCBSourceItemReference() {
				return new MCBLCBSourceItem();
			}
        @Override
        public MHAmo getMHAReference() {
            return new MHAmo();
        }

        @Override
        public PSNTunnelConfigItem getPSNTunnelConfigItemReference() {
            return new PSNTunnelConfigItem();
        }

        @Override
        public PassiveUnitmo getPUNITReference() {
            return new PassiveUnitmo();
        }

        @Override
        public ESEAmo getESEAReference() {
            return new ESEAmo();
        }

        @Override
        public PseudoWireConfigmo getPWCONFReference() {
            return new PseudoWireConfigmo();
        }

        @Override
        public PWSettingsItem getPWSettingsItemReference() {
            return new PWSettingsItem();
        }

        @Override
        public PlatformInterfaceSettingsItem getPlatformIFSettingsItemRef() {
            return new PlatformInterfaceSettingsItem();
        }

        @Override
        public PortInterfaceSettingsItemList getPortIFSettingsItemListRef() {
            return new PortInterfaceSettingsItemList();
        }

        @Override
        public Q1Mgmtmo getQ1MGMTReference() {
            return new Q1Mgmtmo();
        }

        @Override
        public RETmo getRETReference() {
            return new RETmo();
        }

        @Override
        public LNCELmo getLNCELReference() {
            return new LNCELmo();
        }

        @Override
        public LCELLmo getLCELLReference() {
            return new LCELLmo();
        }

        @Override
        public RMODmo getRMODReference() {
            return new RMODmo();
        }

        @Override
        public BBMODmo getBBMODReference() {
            return new BBMODmo();
        }

        @Override
        public IDNSmo getIDNSReference() {
            return new IDNSmo();
        }

        @Override
        public ReferenceTimeslotsItem getRefTimeSlotsItemReference() {
            return new ReferenceTimeslotsItem();
        }

        @Override
        public ResourceItem getResourceItemReference() {
            return new ResourceItem();
        }

        @Override
        public SCFVermo getSCFVERReference() {
            return new SCFVermo();
        }

        @Override
        public SMODmo getSMODReference() {
            return new SMODmo();
        }

        @Override
        public Synchronizationmo getSYNCReference() {
            return new Synchronizationmo();
        }

        @Override
        public SyncSourcesItem getSyncSourcesItemReference() {
            return new SyncSourcesItem();
        }

        @Override
        public TRENEmo getTRENEReference() {
            return new TRENEmo();
        }

        /**
         * Both this method and getPATransportReference build a PATransportMo. Each call still
         * yields a separate instance, so the two names never return the same object.
         */
        @Override
        public PATransportMo getPATMOReference() {
            return new PATransportMo();
        }

        @Override
        public Unitmo getUNITReference() {
            return new Unitmo();
        }

        @Override
        public WLCELmo getWLCELReference() {
            return new WLCELmo();
        }

        @Override
        public CrossConn8kmo getXCCONFReference() {
            return new CrossConn8kmo();
        }

        /**
         * RuleInfo belongs to the metadata package rather than the SCF model. It is created per
         * call like the model objects.
         */
        @Override
        public RuleInfo getRuleInfoReference() {
            return new RuleInfo();
        }

        @Override
        public CmData getCMDataReference() {
            return new CmData();
        }

        @Override
        public Log getLogReference() {
            return new Log();
        }

        /**
         * Unlike the other methods, this creates nothing. It looks up the application main
         * controller in the ControllerRepository, so every caller gets the shared controller. Any
         * EMException from the lookup reaches the caller unchanged.
         */
        @Override
        public ControllerInterface getEMUIControllerReference() throws EMException {
            return ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
        }

        @Override
        public SCTPmo getSCTPReference() {
            return new SCTPmo();
        }

        @Override
        public IPRoutesMO getIPRoutesMOReference() {
            return new IPRoutesMO();
        }

        /**
         * Same type as getPATMOReference. Keep the two consistent if the construction of
         * PATransportMo ever gains arguments or setup.
         */
        @Override
        public PATransportMo getPATransportReference() {
            return new PATransportMo();
        }

        @Override
        public SSEPlaneMO getSSEReference() {
            return new SSEPlaneMO();
        }

        @Override
        public IPSecurityMo getIPSECReference() {
            return new IPSecurityMo();
        }

        @Override
        public CHLDSAmo getCHLDSAReference() {
            return new CHLDSAmo();
        }

        @Override
        public ECxAmo getECxAmoReference() {
            return new ECxAmo();
        }

        @Override
        public ERxAmo getERxAReference() {
            return new ERxAmo();
        }

        @Override
        public EXxAmo getEXxAReference() {
            return new EXxAmo();
        }

        @Override
        public ESMAmo getESMAReference() {
            return new ESMAmo();
        }

        @Override
        public Antennamo getANTSETReference() {
            return new Antennamo();
        }

        @Override
        public SBACKmo getSBACKReference() {
            return new SBACKmo();
        }

        @Override
        public ETHOAMMo getETHOAMMoReference() {
            return new ETHOAMMo();
        }

        @Override
        public ETHQOSmo getETHQOSMoReference() {
            return new ETHQOSmo();
        }

        @Override
        public RingProtectionmo getRingProtectionmoReference() {
            return new RingProtectionmo();
        }

        @Override
        public ABDELMmo getABDELMMoReference() {
            return new ABDELMmo();
        }

        @Override
        public FlappingTimerItem getFlappingItemReference() {
            return new FlappingTimerItem();
        }

        @Override
        public PortConfigurationItem getPortItemReference() {
            return new PortConfigurationItem();
        }

        @Override
        public BridgePriorityItem getPriorityItemReference() {
            return new BridgePriorityItem();
        }

        @Override
        public VlanConfigurationItem getVlanItemReference() {
            return new VlanConfigurationItem();
        }

        @Override
        public ETHSLCmo getETHSLCMoReference() {
            return new ETHSLCmo();
        }

        @Override
        public OAMMDmo getOAMMDMoReference() {
            return new OAMMDmo();
        }

        @Override
        public OAMMAmo getOAMMAMoReference() {
            return new OAMMAmo();
        }

        /**
         * MEPSetting comes from the Ethernet OAM transmission model, not the SCF model package. A
         * new instance is still returned on each call.
         */
        @Override
        public MEPSetting getMepSettingReference() {
            return new MEPSetting();
        }

        @Override
        public ETHLKmo getETHLKMoReference() {
            return new ETHLKmo();
        }

        @Override
        public OAMPRFmo getOAMPRFMoReference() {
            return new OAMPRFmo();
        }

        @Override
        public GPSmo getGPSreference() {
            return new GPSmo();
        }

        @Override
        public LUACmo getLUACreference() {
            return new LUACmo();
        }

        @Override
        public CERTHmo getCERTHMoReference() {
            return new CERTHmo();
        }

        /**
         * CRLDistributionPoint comes from the transmission ACM model package. As with the other
         * types, each call returns a new object.
         */
        @Override
        public CRLDistributionPoint getCRLDistributionPointReference() {
            return new CRLDistributionPoint();
        }
			
		
}

    /**
     * Factory seam through which the parser obtains every model, item and helper object. Swapping
     * the implementation changes which objects parsed data is written into, without touching the
     * parsing code. Implementations must return a usable object from each method; only the methods
     * declared with EMException can signal failure.
     */
    public interface SCFParserBuilderInterface {
        RAMLFile getRAMLFileReferenceFile();

        GPSmo getGPSreference();

        LUACmo getLUACreference();

        /**
         * Returns the list that collects modified-row records. Whether it is shared or fresh is
         * left to the implementation.
         */
        Vector<ModifiedSCFRowModel> getMyModifiedInfoListReference();

        SCFDataModel getSCFDataModelReference();

        /**
         * May throw EMException, so callers must handle failure when obtaining metadata.
         */
        MetaData getMetaDataReference() throws EMException;

        AbisSignalParserWrapper getAbisSignalParserWrapperReference();

        /**
         * Returns a parser of this class and may throw EMException.
         */
        SCFParserME getReference() throws EMException;

        BTSNEmo getBTSNEreference();

        BBUmo getBBUReference();

        TRENEmo getTRENEReference();

        /**
         * Declared with the same return type as getPATransportReference. Implementations decide
         * whether the two differ.
         */
        PATransportMo getPATMOReference();

        RETmo getRETReference();

        LNCELmo getLNCELReference();

        LCELLmo getLCELLReference();

        SMODmo getSMODReference();

        BBMODmo getBBMODReference();

        IDNSmo getIDNSReference();

        RMODmo getRMODReference();

        WLCELmo getWLCELReference();

        MHAmo getMHAReference();

        ANTLmo getANTLReference();

        PassiveUnitmo getPUNITReference();

        Synchronizationmo getSYNCReference();

        ESEAmo getESEAReference();

        Q1Mgmtmo getQ1MGMTReference();

        PseudoWireConfigmo getPWCONFReference();

        AbisMappingmo getABMAPReference();

        AbisTerminationmo getABTERReference();

        EthernetPortmo getETHPRTReference();

        Unitmo getUNITReference();

        CrossConn8kmo getXCCONFReference();

        SCFVermo getSCFVERReference();

        LSECTmo getLSECTReference();

        EACItem getEACItemReference();

        /**
         * The only factory method that takes input. It receives the RAML parameter list for the
         * connection being built.
         */
        ConnectionItem getConnectionListReference(List<RAMLParameter> paramList);

        ResourceItem getResourceItemReference();

        LinkItem getLinkItemReference();

        EXTAlBSCMapItem getEXTAlBSCMapItemReference();

        CrossConn8kItem getCrossConn8kItemReference();

        ReferenceTimeslotsItem getRefTimeSlotsItemReference();

        AbisSignalAllocationsItem getAbisSignalAllocationsItemRef();

        EdapAllocationsItem getEdapAllocationsItemReference();

        EocSettingsItem getEocSettingsItemReference();

        SyncSourcesItem getSyncSourcesItemReference();

        MCBLCBSourceItem getMCBLCBSourceItemReference();

        PlatformInterfaceSettingsItem getPlatformIFSettingsItemRef();

        PortInterfaceSettingsItemList getPortIFSettingsItemListRef();

        PSNTunnelConfigItem getPSNTunnelConfigItemReference();

        PWSettingsItem getPWSettingsItemReference();

        RuleInfo getRuleInfoReference();

        Log getLogReference();

        CmData getCMDataReference();

        /**
         * May throw EMException; the nested builder throws when the controller lookup fails.
         */
        ControllerInterface getEMUIControllerReference() throws EMException;

        SCTPmo getSCTPReference();

        IPRoutesMO getIPRoutesMOReference();

        /**
         * Second accessor returning PATransportMo; see getPATMOReference.
         */
        PATransportMo getPATransportReference();

        SSEPlaneMO getSSEReference();

        IPSecurityMo getIPSECReference();

        CHLDSAmo getCHLDSAReference();

        ECxAmo getECxAmoReference();

        ERxAmo getERxAReference();

        EXxAmo getEXxAReference();

        ESMAmo getESMAReference();

        Antennamo getANTSETReference();

        SBACKmo getSBACKReference();

        ETHOAMMo getETHOAMMoReference();

        ETHQOSmo getETHQOSMoReference();

        ABDELMmo getABDELMMoReference();

        RingProtectionmo getRingProtectionmoReference();

        /**
         * The four Ethernet ring-protection item factories follow: VLAN, port, bridge priority and
         * flapping timer items.
         */
        VlanConfigurationItem getVlanItemReference();

        PortConfigurationItem getPortItemReference();

        BridgePriorityItem getPriorityItemReference();

        FlappingTimerItem getFlappingItemReference();

        ETHSLCmo getETHSLCMoReference();

        OAMMDmo getOAMMDMoReference();

        OAMMAmo getOAMMAMoReference();

        /**
         * Returns MEPSetting from the Ethernet OAM transmission model rather than the SCF model
         * package.
         */
        MEPSetting getMepSettingReference();

        ETHLKmo getETHLKMoReference();

        OAMPRFmo getOAMPRFMoReference();

        CERTHmo getCERTHMoReference();

        CRLDistributionPoint getCRLDistributionPointReference();
    }
	
	/**
     * Function to validate rules
     * @param rules
     * @param ruleInfo
     */

    protected ValRes validateRules(ArrayList<Rule> rules,RuleInfo ruleInfo) throws EMException {
    
    	String cmDataName =ruleInfo.getCmDataName();
    	String moName = ruleInfo.getMoName();
    		
    		if(rules==null){
    			EMLogger.logInfo("Rule List is Empty.");
    		}
    		else{
    			int rulesSize = rules.size();
    			for (int i=0;i<rulesSize;i++){
    				Rule rule = rules.get(i);
    				valRes = rule.validate(ruleInfo);
    				if(rule instanceof DepRule ){
    					if(valRes.getValidationResult() == ResultType.VALRES_FAILURE){
    						depRulePassed = false;
    					}
    					else{
    						depRulePassed = true;
    					}
    				}
    				else if(rule instanceof Existence || rule instanceof MultiChoiceExistence){
    					// A failure, or a mandatory item ignored after the dependency passed, is
    					// recorded as an ignored MO row. The list stops there.
    					if(valRes.getValidationResult() == ResultType.VALRES_FAILURE || (valRes.getValidationResult() == ResultType.VALRES_MANDATORY_IGNORED && depRulePassed)){
    						myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO), cmDataName, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), moName , CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_IGNORE), ModifiedSCFRowModel.STATUS.INFO,CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
    						return valRes;
    					} 
    					else if ((valRes.getValidationResult() == ResultType.VALRES_MANDATORY_IGNORED || valRes.getValidationResult() == ResultType.VALRES_OPTIONAL_IGNORED)&&(!depRulePassed)){
    						ignoredMO(ruleInfo.getMoName());
    						return valRes;
    					}
    					else{
    						EMLogger.logInfo("Existence rule is pass.");
    					}
    				}
    				else if(rule instanceof RangeCheck ){
    					if(valRes.getValidationResult() == ResultType.VALRES_FAILURE){
    						myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moName, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), ruleInfo.getParamName(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.RECOVERY_ACTION_MODIFY_PARAM_VALUE_BY_MANUAL_COMM)));
    						setRNWResult(ruleInfo.getMoDistName(),ruleInfo.getMoName(),ruleInfo.getParamName(),valRes.getReason());
    						return valRes;
    					}
    				}
    				else if(rule instanceof SyncHubDirectForwardCheck ){
    					if(valRes.getValidationResult() == ResultType.VALRES_FAILURE){
    						myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moName, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), ruleInfo.getParamName(),valRes.getReason(), ModifiedSCFRowModel.STATUS.ERROR,CommissioningUtil.getFromResourceBundle(ResourceBundleType.RECOVERY_ACTION_MODIFY_PARAM_VALUE_BY_MANUAL_COMM)));
    						return valRes;
    					}
    				}
    				else if(rule instanceof IEEETelecomProfileCheck){
    					if(valRes.getValidationResult() == ResultType.VALRES_FAILURE){
    						myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moName, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), ruleInfo.getParamName(), valRes.getReason(), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
    						return valRes;
    					}
    				}
    				
    				else if(rule instanceof Operation){
    					if(valRes.getValidationResult() == ResultType.VALRES_FAILURE){
    						ignoredMO(ruleInfo.getMoName());
    						return valRes;
    					}
    					else{
    						EMLogger.logInfo("Operation rule is pass.");
    					}
    				}				
    				else if(rule instanceof TemperaturePowerControlRuleCheck){
    					if(valRes.getValidationResult() == ResultType.VALRES_FAILURE){ 		
    						return valRes;
    					}
    					else {
    						EMLogger.logInfo("TemperaturePowerControlRuleCheck rule is pass.");						
    					}
    					
    				}    
    				else if(rule instanceof CmpLdapValidationCheck){
    					if(valRes.getValidationResult() == ResultType.VALRES_FAILURE){
    						// This rewrites the MO name in the caller's RuleInfo to IPSEC. The
    						// row, and any later use of this RuleInfo, then refer to IPSEC rather
    						// than the MO being validated.
    						ruleInfo.setMoName((moClassName.getIPSEC().toString()));
    						moName = ruleInfo.getMoName();
    						myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moName, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), ruleInfo.getParamName(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.RECOVERY_ACTION_MODIFY_PARAM_VALUE_BY_MANUAL_COMM)));	
    						setRNWResult(ruleInfo.getMoDistName(),moClassName.getIPSEC().getMoAttributeTagClassValueTypeStr(),ruleInfo.getParamName(),CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA));
    						return valRes;
    					}
    					else {
    						EMLogger.logInfo("CMP LDAP validation rule is pass.");
    					}
    					
    				}
    				else if(rule instanceof Operation){
    					if(valRes.getValidationResult() == ResultType.VALRES_FAILURE){
    						ignoredMO(ruleInfo.getMoName());
    						return valRes;
    					}
    					else{
    						EMLogger.logInfo("Operation rule is pass.");
    					}
    				}  

    				else if (rule instanceof DeleteMOForInvalidParamhwType){
        				if(valRes.getValidationResult() == ResultType.VALRES_FAILURE){
    						setRNWResult(ruleInfo.getMoDistName(),ruleInfo.getMoName(),ruleInfo.getParamName(),valRes.getReason());
        				}
        				else{
        					EMLogger.logInfo("DeleteMOForInvalidParamhwtype rule is pass.");
        				}
        				// The Delete rules always end the list, pass or fail. Rules placed after
        				// them in the same list never run, and their nested rules are not read.
        				return valRes;
        			}
					
        			else if (rule instanceof DeleteMOForInvalidParamlinkId){
        				if(valRes.getValidationResult() == ResultType.VALRES_FAILURE){
    						setRNWResult(ruleInfo.getMoDistName(),ruleInfo.getMoName(),ruleInfo.getParamName(),valRes.getReason());
        				}
        				else{
        					EMLogger.logInfo("DeleteMOForInvalidParamlinkId rule is pass.");
        				}
        				return valRes;
        			}
        			else if (rule instanceof DeleteMOForInvalidParampositionInChain){
        				if(valRes.getValidationResult() == ResultType.VALRES_FAILURE){
    						setRNWResult(ruleInfo.getMoDistName(),ruleInfo.getMoName(),ruleInfo.getParamName(),valRes.getReason());
        				}
        				else{
        					EMLogger.logInfo("DeleteMOForInvalidParampositionInChain rule is pass.");
        				}

        				return valRes;

        			}
					else if (rule instanceof DeleteMOForInvalidSmodTechnology){
						if(valRes.getValidationResult() == ResultType.VALRES_FAILURE){
							setRNWResult(ruleInfo.getMoDistName(),ruleInfo.getMoName(),ruleInfo.getParamName(),valRes.getReason());
						}
						else{
							EMLogger.logInfo("DeleteMOForInvalidParamhwtype rule is pass.");
						}

						return valRes;
					}
    				else if (rule instanceof RangeCheck || rule instanceof MaxCharCheck ){
    					if(valRes.getValidationResult() == ResultType.VALRES_FAILURE){
    						setRNWResult(ruleInfo.getMoDistName(),ruleInfo.getMoName(),ruleInfo.getParamName(),valRes.getReason());
    					}
    				}
        			else if (rule instanceof DuplicateRMODCheck){
        				if(valRes.getValidationResult() == ResultType.VALRES_FAILURE){
    							RMODmo rmodMO;
    							// The distinguished name comes from the RMOD at this MO index, not
    							// from getMoDistName. The index must be valid for getRMODList.
    							rmodMO = (RMODmo) ruleInfo.getScfDataModel().getRMODList().get(ruleInfo.getMOIndex());
    							setRNWResult(rmodMO.getMyDistNameAtrb(),ruleInfo.getMoName(),ruleInfo.getParamName(),valRes.getReason());
    						}
    					else{
    						EMLogger.logInfo("DeleteMOForInvalidParampositionInChain rule is pass.");
    					}
    					
        				return valRes;
        			
        				}
    				else if (rule instanceof TrafficRangeCheck){
    					// Only an ETHQOS MO is recorded. The parameter name is used as the parent.
    					// The list goes on afterwards, and nested rules still run.
    					if(valRes.getValidationResult() == ResultType.VALRES_FAILURE && "ETHQOS".equals(ruleInfo.getMoName())){
    						myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO), ruleInfo.getParamName(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), moName, CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_IGNORE), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
    					}
    				}
        			else if (rule instanceof PowerTolerantModeCheck){
        				if(valRes.getValidationResult() == ResultType.VALRES_FAILURE){
    						setRNWResult(ruleInfo.getMoDistName(),ruleInfo.getMoName(),ruleInfo.getParamName(),valRes.getReason());
        				}
        				else{
        					EMLogger.logInfo("PowerTolerantModeCheck rule is pass.");
        				}
        				return valRes;
        			}
    				else{
    					EMLogger.logInfo("Rule is other than Existence or Operation.");
    				}
    			
    				//A rule can contain lists of nested rules, validated depending on its result.
					LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>nestedRulesLoad = rule.getRuleMap(ConfigParserEnum.LOAD);
					if(nestedRulesLoad == null){
    					// With no nested rules, the last rule of a list of two or more forces
    					// SUCCESS, unless it is a DuplicateRMODCheck. For example, a MaxCharCheck
    					// failure at index 2 of 3 is still recorded through setRNWResult but is
    					// reported as SUCCESS. A single-rule list keeps its real result.
    					if(i == (rulesSize-1)&& !(rule instanceof DuplicateRMODCheck) && rulesSize != 1){
    						valRes.setValidationResult(ResultType.VALRES_SUCCESS);
    						return valRes;
    					}
					} 
					else{
						ArrayList<Rule> nestedRulesListLoadForTrue = nestedRulesLoad.get(ConfigParserEnum.TRUE);
						ArrayList<Rule> nestedRulesListLoadForFalse = nestedRulesLoad.get(ConfigParserEnum.FALSE);
	
						// The nested call's return value is dropped, but it overwrites the shared
						// valRes field. Keep the false branch first: the true-branch test below
						// reads the value that this call may have replaced.
						if(nestedRulesListLoadForFalse != null && valRes.getValidationResult() != ResultType.VALRES_SUCCESS){
							validateRules(nestedRulesListLoadForFalse,ruleInfo);
						}	
						else{
							EMLogger.logInfo("Rule List is empty for False result.");
						}	
						
						// This runs on any result other than FAILURE, including the ignored
						// results.
						if(nestedRulesListLoadForTrue != null && valRes.getValidationResult() != ResultType.VALRES_FAILURE){
							validateRules(nestedRulesListLoadForTrue,ruleInfo);
						}
						else{
							EMLogger.logInfo("Rule List is empty for True result.");
						} 
					}
    										
    			}
    			
    		}
    		return valRes;
    }

    /**
     * BTSNE and SCFVER are never added to the ignore list, even when their rules fail.
     */
    private void ignoredMO(String mo){
		if(mo.equals(moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr()) || mo.equals(moClassName.getSCFVER().getMoAttributeTagClassValueTypeStr())){
			EMLogger.logInfo("MO is either BTSNE or SCFVER.");
		}
		else{
			addToIgnoreList(mo);
		}
    }
    
	/**
	 * Starts from TDMMode, so a file without a usable mode still yields a value. Every TRENE MO is
	 * visited and the last one that parses wins. TRSMODE takes precedence over PWEORTDMMODE in the
	 * same MO.
	 */
	protected ModeType getModeTypeForParsedFile(List<RAMLManagedObject> myMOs){
		ModeType returnType = ModeType.TDMMode;

		for(RAMLObject mo : myMOs){
			RAMLManagedObject ramlMO = (RAMLManagedObject)mo;
			//check if mo class name is TRENE
			if(ramlMO.getMOClass().equals(moClassName.getTRENE().getMoAttributeTagClassValueTypeStr())){
				//Check which mode is set
				if(null != ramlMO.getParameter(TrasmissionNeMoPnameValueType.TRSMODE.getTrasmissionNeMoPnameValueTypeStr())){
					String modeType = ramlMO.getParameter(TrasmissionNeMoPnameValueType.TRSMODE.getTrasmissionNeMoPnameValueTypeStr()).getValue();
					try {
						returnType = ModeType.getModeType(modeType);
					} catch (EMException e) {
						// If the value is invalid, the error is logged and the mode keeps its
						// earlier value, TDMMode or one from a previous TRENE.
						EMLogger.logError("Invalid Modetype in SCFfile",e);                                              
					}
				}
				else if(null != ramlMO.getParameter(TrasmissionNeMoPnameValueType.PWEORTDMMODE.getTrasmissionNeMoPnameValueTypeStr())){
					String modeType = ramlMO.getParameter(TrasmissionNeMoPnameValueType.PWEORTDMMODE.getTrasmissionNeMoPnameValueTypeStr()).getValue();
					try {
						returnType = ModeType.getModeType(modeType);
					} catch (EMException e) {
						EMLogger.logError("Invalid Modetype in SCFfile",e);
					}
				}
				else{
					EMLogger.logInfo("Mode is null.");
				}
				
			}
			else{
				EMLogger.logInfo("TRENE MO not found.");
			}
		}		
		return returnType;
	}
	
	/**
	 * Returns null when no TRENE MO carries a parsable PIU type. With several TRENE MOs, the last
	 * valid one wins.
	 */
	protected PIUType getPIUTypeFromParsedFile(List<RAMLManagedObject> myMOs){
		PIUType piuType = null;

		for(RAMLManagedObject mo : myMOs){
			//check if mo class name is TRENE
			if(mo.getMOClass().equals(moClassName.getTRENE().getMoAttributeTagClassValueTypeStr())){
			//Get PIU type parameter from MO.
				if(null != mo.getParameter(TrasmissionNeMoPnameValueType.PIU_TYPE.getTrasmissionNeMoPnameValueTypeStr())){
					String piuTypeStr = mo.getParameter(TrasmissionNeMoPnameValueType.PIU_TYPE.getTrasmissionNeMoPnameValueTypeStr()).getValue();
					try {
						piuType = PIUType.getTsc(piuTypeStr);
					} catch (EMException e) {
						EMLogger.logError("Invalid Modetype in SCFfile",e);	
					}
				}
				else{
					EMLogger.logInfo("piuType is null.");

				}
				
			}
			else{
				EMLogger.logInfo("TRENE MO not found.");
			}
		}		
		return piuType;
	}


	/**
	 * Returns null when no TRENE MO carries a parsable hardware variant. With several TRENE MOs,
	 * the last valid one wins. The local hwvariant hides the field of the same name, and the field
	 * is not set here.
	 */
	protected HwVariant getHwvariantFromParsedFile(List<RAMLManagedObject> myMOs){
		HwVariant hw = null;

		for(RAMLObject mo : myMOs){
			RAMLManagedObject ramlMO = (RAMLManagedObject)mo;
			//check if mo class name is TRENE
			if(ramlMO.getMOClass().equals(moClassName.getTRENE().getMoAttributeTagClassValueTypeStr())){
			//Get hardware variant parameter from MO.
				if(null != ramlMO.getParameter(TrasmissionNeMoPnameValueType.HW_VARIANT.getTrasmissionNeMoPnameValueTypeStr())){
					String hwvariant = ramlMO.getParameter(TrasmissionNeMoPnameValueType.HW_VARIANT.getTrasmissionNeMoPnameValueTypeStr()).getValue();
					try {
						hw = HwVariant.getTsc(hwvariant);
					} catch (EMException e) {
						EMLogger.logError("Invalid Modetype in SCFfile",e);
					}
				}
				else{
					EMLogger.logInfo("hwvariant is null.");

				}
				
			}
			else{
				EMLogger.logInfo("TRENE MO not found.");
			}
		}		
		return hw;
	}
	
	/**
	 * Unlike getModeTypeForParsedFile, this reads only TRSMODE and returns null rather than
	 * TDMMode when no TRENE MO has a parsable value.
	 */
	protected ModeType getTRSModeFromParsedFile(List<RAMLManagedObject> myMOs){
		ModeType trsmode = null;

		for(RAMLObject mo : myMOs){
			RAMLManagedObject ramlMO = (RAMLManagedObject)mo;
			//check if mo class name is TRENE
			if(ramlMO.getMOClass().equals(moClassName.getTRENE().getMoAttributeTagClassValueTypeStr())){
			//Get TRS mode parameter from MO.
				if(null != ramlMO.getParameter(TrasmissionNeMoPnameValueType.TRSMODE.getTrasmissionNeMoPnameValueTypeStr())){
					String trsm = ramlMO.getParameter(TrasmissionNeMoPnameValueType.TRSMODE.getTrasmissionNeMoPnameValueTypeStr()).getValue();
					try {
						trsmode = ModeType.getModeType(trsm);
					} catch (EMException e) {
						EMLogger.logError("Invalid Modetype in SCFfile",e);
					}
				}
				else{
					EMLogger.logInfo("trsmode is null.");

				}
				
			}
			else{
				EMLogger.logInfo("TRENE MO not found.");
			}
		}		
		return trsmode;
	}

    /**
     * Validates the lists of the first ABISM and first ABTE MO, then rebuilds the Abis mapping and
     * termination data through the wrapper and fills in defaults where a list is still null.
     */
    protected void populateAbisSignals(RAMLCMData ramlcmData, ValidationType type) throws EMException {
        List<RAMLManagedObject> abmapVector = ramlcmData
                .getMOsByClass(moClassName.getABISM().getMoAttributeTagClassValueTypeStr());
        List<RAMLManagedObject> abterVector = ramlcmData
                .getMOsByClass(moClassName.getABIST().getMoAttributeTagClassValueTypeStr());

        // Only the first MO of each class is checked. Every list on it is cast to RAMLItemList, so
        // another list type fails here with a ClassCastException.
        if (null != abmapVector && abmapVector.size() != 0) {
            RAMLManagedObject mo = abmapVector.get(0);
            AbisMappingmo abmapMo = new AbisMappingmo();
            List<RAMLList<?>> lists = mo.getLists();
            for (int i = 0; i < lists.size(); i++) {
                RAMLItemList tempList = (RAMLItemList) lists.get(i);
                validateAbisMappingList(tempList, mo, abmapMo);
            }
        }
        if (null != abterVector && abterVector.size() != 0) {
            RAMLManagedObject mo = abterVector.get(0);
            AbisTerminationmo abterMo = new AbisTerminationmo();
            List<RAMLList<?>> lists = mo.getLists();
            for (int i = 0; i < lists.size(); i++) {
                RAMLItemList tempList = (RAMLItemList) lists.get(i);
                validateAbisTerminationList(tempList, mo, abterMo);
            }
        }

        AbisSignalParserWrapper myAbisSignalParserWrapper = myBuilderInterface.getAbisSignalParserWrapperReference();
        TRScmData trsCMData = scfDataModel.getMyTRScmData();
        // The TRS data starts from fresh empty lists, so mapping and termination entries from an
        // earlier call are not kept.
        ArrayList<AbisMappingmo> abisMap = new ArrayList<AbisMappingmo>();
        ArrayList<AbisTerminationmo> abisTer = new ArrayList<AbisTerminationmo>();
        trsCMData.setMyAbisMappingList(abisMap);
        trsCMData.setMyAbisTerminationList(abisTer);

        ArrayList<String> tempIgnoredList = myAbisSignalParserWrapper.populateAbisSignals(ramlcmData, trsCMData,
                myModifiedInfoList, myModeTypeIfPresent, type, piuType);

        // Where the ABISM or ABTE MO list is missing, the default MOs are set to the SCFDataModel.
        scfDataModel.setABISMList(trsCMData.getMyAbisMappingList());
        scfDataModel.setABISTList(trsCMData.getMyAbisTerminationList());
        // The null checks read the TRS lists, not the model lists just set. With mapping null and
        // termination present, only the mapping default is added. With termination null, both
        // lists are replaced by defaults, and a parsed mapping list is dropped too.
        if ((null == scfDataModel.getMyTRScmData().getMyAbisMappingList())
                && (null != (scfDataModel.getMyTRScmData().getMyAbisTerminationList()))) {
            SCFDataModel tempDataModel = createSCFDataModel();
            scfDataModel.setABISMList(tempDataModel.getABISMList());
        } else if ((null == scfDataModel.getMyTRScmData().getMyAbisMappingList())
                || (null == (scfDataModel.getMyTRScmData().getMyAbisTerminationList()))) {
            SCFDataModel tempDataModel = createSCFDataModel();
            scfDataModel.setABISTList(tempDataModel.getABISTList());
            scfDataModel.setABISMList(tempDataModel.getABISMList());
        }

        // In this mode the model always takes the parsed termination list, even if it is null.
        // This overrides any default set just above.
        if (myModeTypeIfPresent == ModeType.PAoTDMMode) {
            scfDataModel.setABISTList(trsCMData.getMyAbisTerminationList());
        }

        // When no list exists yet, the wrapper's returned list object is adopted as is, so later
        // additions go into that same list.
        if (tempIgnoredList != null && tempIgnoredList.size() > 0) {
            if (ignoredMoList != null) {
                ignoredMoList.addAll(tempIgnoredList);
            } else {
                ignoredMoList = tempIgnoredList;
            }
        }
    }

    // Builds a data model holding one default ABTE MO and one default ABISM MO, both to be created.
    protected SCFDataModel createSCFDataModel() {
        SCFDataModel tempDataModel = myBuilderInterface.getSCFDataModelReference();

        ArrayList<AbisTerminationmo> abisTerminationMoList = new ArrayList<AbisTerminationmo>();
        ArrayList<AbisMappingmo> abisMappingMoList = new ArrayList<AbisMappingmo>();

        AbisTerminationmo createTerminationMo = myBuilderInterface.getABTERReference();
        createTerminationMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        createTerminationMo.setMyClassAtrb(MoAttributeTagClassValueType.ABIS_TERMINATION_ME);
        // The name has the form "<BTS_NE_ME>1/<ABIS_TERMINATION_ME>1". The trailing int 1 is
        // concatenated as the text "1".
        createTerminationMo
                .setMyDistNameAtrb(MoAttributeTagClassValueType.BTS_NE_ME.getMoAttributeTagClassValueTypeStr() + "1"
                        + "/" + MoAttributeTagClassValueType.ABIS_TERMINATION_ME.getMoAttributeTagClassValueTypeStr() + 1);
        createTerminationMo
                .setMyVersionAtrb(String.valueOf("EB1.0"));
        // Defaults carry empty, non-null item lists.
        ArrayList<ReferenceTimeslotsItem> createReferenceTSList = new ArrayList<ReferenceTimeslotsItem>();
        createTerminationMo.setMyReferenceTimeslotsList(createReferenceTSList);
        abisTerminationMoList.add(createTerminationMo);

        AbisMappingmo createMappingMo = new AbisMappingmo();
        createMappingMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        createMappingMo.setMyClassAtrb(MoAttributeTagClassValueType.ABIS_MAPPING_ME);
        createMappingMo.setMyDistNameAtrb(MoAttributeTagClassValueType.BTS_NE_ME.getMoAttributeTagClassValueTypeStr()
                + "1" + "/" + MoAttributeTagClassValueType.ABIS_MAPPING_ME.getMoAttributeTagClassValueTypeStr() + 1);
        createMappingMo
                .setMyVersionAtrb(String.valueOf("EB1.0"));
        ArrayList<AbisSignalAllocationsItem> createAbisAllocationList = new ArrayList<AbisSignalAllocationsItem>();
        createMappingMo.setAbisSignalAllocationsItemList(createAbisAllocationList);
        ArrayList<EdapAllocationsItem> createEdapList = new ArrayList<EdapAllocationsItem>();
        createMappingMo.setEdapAllocationsItemList(createEdapList);
        abisMappingMoList.add(createMappingMo);

        tempDataModel.setABISTList(abisTerminationMoList);
        tempDataModel.setABISMList(abisMappingMoList);

        return tempDataModel;
    }

    // Collects the given MO together with the related MOs its rules need, depending on its class.
    private RAMLCMData getRAMLCMData(RAMLCMData tempcmData, RAMLManagedObject mo) {
        RAMLCMData ramlCMData = new RAMLCMData();
        ramlCMData.addMO(mo);
        if (mo.getMOClass().equalsIgnoreCase(moClassName.getANTL().getMoAttributeTagClassValueTypeStr())) {
            // Of the SMOD MOs, only those whose TECHNOLOGY value equals the 2G constant are added.
            // All RMOD MOs are added without a filter.
            List<RAMLManagedObject> smodMOList = tempcmData
                    .getMOsByClass(moClassName.getSMOD().getMoAttributeTagClassValueTypeStr());
            if(smodMOList != null && smodMOList.size() > 0) {
                for (RAMLManagedObject smodMO : smodMOList) {
                    RAMLParameter ramlParam = smodMO
                            .getParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString());
                    if(ramlParam != null && ramlParam.getValue().equals(TechnologyEnum.TECHNOLOGY_2G.toString())) {
                        ramlCMData.addMO(smodMO);
                    }
                }
            }
            List<RAMLManagedObject> rmodMOList = tempcmData
                    .getMOsByClass(moClassName.getRMOD().getMoAttributeTagClassValueTypeStr());
            if(rmodMOList != null && rmodMOList.size() > 0) {
                for (RAMLManagedObject rmodMO : rmodMOList) {
                    ramlCMData.addMO(rmodMO);
                }
            }
        } else if (mo.getMOClass().equalsIgnoreCase(moClassName.getSMOD().getMoAttributeTagClassValueTypeStr())) {
            List<RAMLManagedObject> btsneMOList = tempcmData
                    .getMOsByClass(moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr());
            if(btsneMOList != null && btsneMOList.size() > 0) {
                for (RAMLManagedObject btsneMO : btsneMOList) {
                    ramlCMData.addMO(btsneMO);
                }
            }

            List<RAMLManagedObject> smodMOList = tempcmData
                    .getMOsByClass(moClassName.getSMOD().getMoAttributeTagClassValueTypeStr());
            // The MO is removed before every SMOD is added. If it comes from tempcmData it is one
            // of those SMODs, and without the removal it would be added twice. It ends up after
            // the BTSNE MOs, in SMOD list order.
            ramlCMData.removeMO(mo);
            if(smodMOList != null && smodMOList.size() > 0) {
                for (RAMLManagedObject smodMO : smodMOList) {
                    ramlCMData.addMO(smodMO);
                }
            }
        } else if (mo.getMOClass().equalsIgnoreCase(moClassName.getSYNC().getMoAttributeTagClassValueTypeStr())) {
            ramlCMData.addMO(mo);
            List<RAMLManagedObject> btsneMOList = tempcmData
                    .getMOsByClass(moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr());
            if(btsneMOList != null && btsneMOList.size() > 0) {
                for (RAMLManagedObject btsneMO : btsneMOList) {
                    ramlCMData.addMO(btsneMO);
                }
            }

            List<RAMLManagedObject> smodMOList = tempcmData
                    .getMOsByClass(moClassName.getSMOD().getMoAttributeTagClassValueTypeStr());
            if(smodMOList != null && smodMOList.size() > 0) {
                for (RAMLManagedObject smodMO : smodMOList) {
                    ramlCMData.addMO(smodMO);
                }
            }

            List<RAMLManagedObject> treneMOList = tempcmData
                    .getMOsByClass(moClassName.getTRENE().getMoAttributeTagClassValueTypeStr());
            if(treneMOList != null && treneMOList.size() > 0) {
                for (RAMLManagedObject treneMO : treneMOList) {
                    ramlCMData.addMO(treneMO);
                }
            }
        }
        return ramlCMData;
    }

    /**
     * Runs the LOAD rules on every supplied parameter, then runs existence rules on every name in
     * paramSet and reports those that pass but were not supplied. A null MOProperties for the
     * class only logs an error.
     */
    protected void validateMOParams(ArrayList<RAMLParameter> validRamlParameterList, RAMLManagedObject mo,
            Set<String> paramSet, RAMLItem ramlItem) throws EMException {
        MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
        if (null != moProps) {
            RuleInfo ruleInfo = myBuilderInterface.getRuleInfoReference();
            ruleInfo.setMyModifiedInfoList(myModifiedInfoList);
            ruleInfo.setFileType(fileType);
            RAMLCMData cmData = getRAMLCMData(tempcmData, mo);
            ruleInfo.setRamlcmData(cmData);
            ruleInfo.setMoDistName(mo.getDistName());
            ArrayList<String> validParamList = new ArrayList<String>();
            // Null and empty parameter lists are treated alike, and the missing-parameter pass
            // below still runs.
            int validRamlParameterListSize = (null != validRamlParameterList) ? validRamlParameterList.size() : 0;
            //Checking ramlParameter list is null or not .If ramlParameter is
            // not null it can iterate else it wont iterate
            if ((null != validRamlParameterList) && validRamlParameterListSize > 0) {
                for (RAMLParameter param : validRamlParameterList) {
                    String paramName = param.getName();
                    validParamList.add(paramName);
                    String paramValue = param.getValue();
                    ParamProperties paramProps = moProps.getParamProps(paramName);
                    if (null != paramProps) {
                        ArrayList<Rule> paramRules = paramProps.getRuleMap(ConfigParserEnum.LOAD);
                        ruleInfo.setMoName(mo.getMOClass());
                        ruleInfo.setParamName(paramName);
                        // For SYNC_ME the rule name is the part before the first underscore, so
                        // "abc_2" is checked as "abc". Other classes keep the full name in this
                        // loop.
                        if (mo.getMOClass().equals(MoAttributeTagClassValueType.SYNC_ME.getMoAttributeTagClassValueTypeStr())) {
                            ruleInfo.setParamName(paramName.split("_")[0]);
                        }
                        ruleInfo.setParamValue(paramValue);
                        try {
                            // The first failing parameter records an RNW result and aborts the
                            // whole MO. A new EMException carrying only the message is thrown.
                            valRes = validateRules(paramRules, ruleInfo);
                        } catch (EMException e) {
                            EMLogger.logError(e.getStackTrace().toString(), e);
                            setRNWResult(mo.getDistName(), mo.getMOClass(), paramName, e.getMessage());
                            throw new EMException(e.getMessage());
                        }
                    } else {
                        EMLogger.logError("No ParamProperties exist for " + paramName.split("_")[0]);
                    }
                }
            } else {
                EMLogger.logInfo("RAML Parameter List is empty");
            }
            // Names in paramSet are compared in full against validParamList. Only the name given
            // to the rule context is cut at the first underscore.
            for (String paramName : paramSet) {
                ParamProperties paramProps = moProps.getParamProps(paramName);
                if (null != paramProps) {
                    ArrayList<Rule> paramrules = paramProps.getRuleMap(ConfigParserEnum.LOAD);
                    ruleInfo.setParamName(paramName.split("_")[0]);
                    ruleInfo.setRAMLItem(ramlItem);
                    valRes=null;
                    valRes = validateExistenceRule(paramrules, ruleInfo);
                    // Without IPSec support, ipSecState is never reported. Other missing
                    // parameters go through validateMOMissingParams and also get an RNW result.
                    // With IPSec support, every missing parameter becomes an ERROR row with no RNW
                    // result and no MHA special case.
                    if (!BTSSWPackageVersion.getInstance().isIPSecSupported()) {
                        if (!paramName.equals(SSEMOPnameValueType.ipSecState.toString())) {
                            // A successful existence check combined with an absent parameter is
                            // what marks a parameter as missing.
                            if ((valRes != null) && valRes.getValidationResult() == ResultType.VALRES_SUCCESS
                                    && !validParamList.contains(paramName)) {
                                validateMOMissingParams(mo.getMOClass(), paramName);
                                setRNWResult(mo.getDistName(), mo.getMOClass(), paramName, "Parameter : " + paramName + " is missing");
                            } else {
                                EMLogger.logInfo("Parameter is present in valid parameter list.");
                            }
                        }
                    } else {
                        if ((valRes != null) && valRes.getValidationResult() == ResultType.VALRES_SUCCESS
                                && !validParamList.contains(paramName)) {
                            myModifiedInfoList.add(new ModifiedSCFRowModel(
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                    mo.getMOClass(),
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                    paramName.split("_")[0],
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING),
                                    ModifiedSCFRowModel.STATUS.ERROR,
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.RECOVERY_ACTION_ADD_PARAM_BY_MANUAL_COMM)));
                        } else {
                            EMLogger.logInfo("Parameter is present in valid parameter list.");
                        }
                    }
                } else {
                    EMLogger.logError("No ParamProperties exist for " + paramName.split("_")[0]);
                }
            }
        } else {
            EMLogger.logError("MOProperties is null.");
        }
    }

    /**
     * Classifies a missing parameter. Only MHA with BYPASS_SUPPORTED, matched without regard to
     * case, counts as INFO with defaults added. Everything else is an ERROR that needs manual
     * commissioning.
     */
    private void validateMOMissingParams(String moName, String paramName) {
        if (moName.equalsIgnoreCase(MoAttributeTagClassValueType.MHA.getMoAttributeTagClassValueTypeStr())
                && (paramName.equalsIgnoreCase(MHAMoPnameValueEnum.BYPASS_SUPPORTED.toString()))) {
            myModifiedInfoList.add(new ModifiedSCFRowModel(
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moName,
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), paramName.split("_")[0],
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_PARAM_INST_LESS),
                    ModifiedSCFRowModel.STATUS.INFO,
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_DEFAULTS_ADDED)));

        } else {
            myModifiedInfoList.add(new ModifiedSCFRowModel(
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moName,
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), paramName.split("_")[0],
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING),
                    ModifiedSCFRowModel.STATUS.ERROR,
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.RECOVERY_ACTION_ADD_PARAM_BY_MANUAL_COMM)));
        }

    }

    /**
     * An MO without a cross-connections list yields an empty list, never null.
     */
    private ArrayList<CrossConn8kItem> createCrossConnList(RAMLManagedObject mo) {
        RAMLItemList list = (RAMLItemList) mo.getList(ListNamesType.CROSS_CONNECTIONS.getListNamesTypeStr());
        ArrayList<CrossConn8kItem> crossConnItemList = new ArrayList<CrossConn8kItem>();
        if (list != null) {
            List<RAMLItem> items = list.getItems();
            CrossConn8kItem crossConnItem;
            List<RAMLParameter> paramList;
            for (RAMLItem params : items) {
                paramList = params.getParameters();
                // Each item starts from a new builder reference, and each parameter is folded into
                // it. The returned object replaces the item, so the reassignment is needed.
                crossConnItem = myBuilderInterface.getCrossConn8kItemReference();
                for (RAMLParameter param : paramList) {
                    crossConnItem = processForCrossConn(crossConnItem, param, paramList);
                }
                // Runs only after all parameters are applied, so it works on the item's final
                // values.
                crossConnItem = addGranularityAsPerTimeSlot(crossConnItem);
                crossConnItemList.add(crossConnItem);
            }
        }
        return crossConnItemList;
    }


	private CrossConn8kItem processForCrossConn(
			CrossConn8kItem crossConnItem, final RAMLParameter param,
			List<RAMLParameter> paramList) {

		ConditionType conType = null;
		CrossConnectionType crossConnType = null;

		try {

			if (param.getName().equals(
					CrossConnectionMoPnameValueType.CC_GRANULARITY
							.getCrossConnectionMoPnameValueTypeStr())) {

				// Cleared first so that, if creation throws, the field does not keep the previous
				// item's granularity.
				granularity = null;
				PDHGranularityType granularityType = PDHGranularityType
						.getTSC(Integer.parseInt(param.getValue()));

				granularity = PDHGranularityFactory
						.createPDHGranularity(granularityType);

				// nx64k also needs its size, so CC_N must be present in paramList. The cast relies
				// on the factory returning a PDHGranularityWithN for this type.
				if (granularityType == PDHGranularityType.Granularity_nx64k) {

					RAMLParameter ccnparam = getParameter(
							paramList,
							CrossConnectionMoPnameValueType.CC_N
									.getCrossConnectionMoPnameValueTypeStr());

					int ccN = Integer.parseInt(ccnparam.getValue());

					((PDHGranularityWithN) granularity).setNSize(ccN);

				}

				crossConnItem.setCcGranularity(granularity);

			} else if (param.getName().equals(
					CrossConnectionMoPnameValueType.CC_LABEL
							.getCrossConnectionMoPnameValueTypeStr())) {
				crossConnItem.setCcLabel(param.getValue());

			} else if (param.getName().equals(
					CrossConnectionMoPnameValueType.CC_TYPE
							.getCrossConnectionMoPnameValueTypeStr())) {
				crossConnType = CrossConnectionType.getTsc(Integer
						.parseInt(param.getValue()));

				crossConnItem.setCcType(crossConnType);
			} else if (param
					.getName()
					.equals(CrossConnectionMoPnameValueType.FIRST_TP_CONN_UNIT_E0_BIT
							.getCrossConnectionMoPnameValueTypeStr())) {
				crossConnItem.setFirstTPConnectionUnit_E0_Bit(BitType
						.convertToBitType(Integer.parseInt(param.getValue())));
			} else if (param
					.getName()
					.equals(CrossConnectionMoPnameValueType.FIRST_TP_CONN_UNIT_E0_TS
							.getCrossConnectionMoPnameValueTypeStr())) {
				crossConnItem.setFirstTPConnectionUnit_E0_TS(SignalTimeSlotType
						.getTsc(param.getValue()));
			} else if (param.getName().equals(
					CrossConnectionMoPnameValueType.MASKING_BIT
							.getCrossConnectionMoPnameValueTypeStr())) {

				// Masking uses the granularity field, so this parameter only pads correctly if
				// CC_GRANULARITY was processed earlier for this item. The CC type must also be set
				// already: with any other type, including an unset one, the value is only logged
				// and dropped.
				String maskingBit = convertToStringValue(param.getValue(),
						granularity);
				// One converted string goes into different fields depending on type: masking bit
				// for masked bi-directional, masking type for uni-directional fixed data.
				if (crossConnItem.getCcType() == CrossConnectionType.MASKED_BI_DIRECTIONAL) {
					EMLogger.logInfo("CCType is Masked");
					crossConnItem.setMaskingBit(maskingBit);
				} else if (crossConnItem.getCcType() == CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA) {
					EMLogger.logInfo("CCType is UnitDirectional");
					crossConnItem.setMaskingType(maskingBit);
				} else {
					EMLogger.logInfo("CCType is neither Masked nor UnitDirectional");
				}
			} else if (param
					.getName()
					.equals(CrossConnectionMoPnameValueType.CONDITION_TYPE
							.getCrossConnectionMoPnameValueTypeStr())
					&& !"".equals(param.getValue())) {
				// The first three characters are dropped and the rest is parsed as a number. For
				// example, a three-character prefix followed by 12 gives ConditionType.getTsc(12).
				// An empty value skips this branch and ends up matching nothing below.
				String conTypeStr = param.getValue();
				String str = conTypeStr
						.substring(3, conTypeStr.length());

				conType = ConditionType.getTsc(Integer.parseInt(str));
				crossConnItem.setConditionType(conType);

			} else {


				crossConnItem = processForMOAttributes(param, crossConnItem);

			}
			return crossConnItem;

		} catch (final EMException e) {

			EMLogger.logError(e.getStackTrace().toString(), e);
			return null;
		}

	}

	/**
	 * Handles the TPSB, second-TP and protecting-TP parameters. Anything else is passed on, and
	 * parameters that no branch matches are ignored.
	 */
	private CrossConn8kItem processForMOAttributes(final RAMLParameter param,
			final CrossConn8kItem crossConnItem) throws EMException {

		if (compareTagAndValue(
				param,
				CrossConnectionMoPnameValueType.FIRST_TPSB
						.getCrossConnectionMoPnameValueTypeStr())) {
			// FC and GF builds pass the parameter type as an extra argument to the interface id
			// conversion. All other builds use the three-argument form. The same split repeats for
			// every TPSB parameter below.
			if (!BTSName.isFC() && !BTSName.isGF()) {

				// The piuType and mode fields must already be set, since the conversion reads
				// them.
				crossConnItem.setFirstTPSB(TransmissionUtilities
						.getUIInterfaceIdForPWEPIUType(
								InterfaceIDType.getTsc(param.getValue()),
								piuType, myModeTypeIfPresent));

			} else {
				crossConnItem.setFirstTPSB(TransmissionUtilities
						.getUIInterfaceIdForPWEPIUType(
								InterfaceIDType.getTsc(param.getValue()),
								piuType, myModeTypeIfPresent,
								CrossConnectionMoPnameValueType.FIRST_TPSB));
			}
		} else if (compareTagAndValue(
				param,
				CrossConnectionMoPnameValueType.SECOND_TP_CONN_UNIT_E0_BIT
						.getCrossConnectionMoPnameValueTypeStr())) {
			crossConnItem
					.setSecondTPConnectionUnit_E0_Bit(BitType
							.convertToBitType(Integer.parseInt(param.getValue())));
		} else if (compareTagAndValue(
				param,
				CrossConnectionMoPnameValueType.SECOND_TP_CONN_UNIT_E0_TS
						.getCrossConnectionMoPnameValueTypeStr())) {
			crossConnItem.setSecondTPConnectionUnit_E0_TS(SignalTimeSlotType
					.getTsc(param.getValue()));
		} else if (compareTagAndValue(
				param,
				CrossConnectionMoPnameValueType.SECOND_TPSB
						.getCrossConnectionMoPnameValueTypeStr())) {
			if (!BTSName.isFC() && !BTSName.isGF()) {
				crossConnItem.setSecondTPSB(TransmissionUtilities
						.getUIInterfaceIdForPWEPIUType(
								InterfaceIDType.getTsc(param.getValue()),
								piuType, myModeTypeIfPresent));
			} else {
				crossConnItem.setSecondTPSB(TransmissionUtilities
						.getUIInterfaceIdForPWEPIUType(
								InterfaceIDType.getTsc(param.getValue()),
								piuType, myModeTypeIfPresent,
								CrossConnectionMoPnameValueType.SECOND_TPSB));
			}
		} else if (compareTagAndValue(
				param,
				CrossConnectionMoPnameValueType.PROTECTING_TPSB
						.getCrossConnectionMoPnameValueTypeStr())) {
			if (!BTSName.isFC() && !BTSName.isGF()) {

				crossConnItem.setProtectingTPSB(TransmissionUtilities
						.getUIInterfaceIdForPWEPIUType(
								InterfaceIDType.getTsc(param.getValue()),
								piuType, myModeTypeIfPresent));
			} else {
				crossConnItem.setProtectingTPSB(TransmissionUtilities
						.getUIInterfaceIdForPWEPIUType(
								InterfaceIDType.getTsc(param.getValue()),
								piuType, myModeTypeIfPresent,
								CrossConnectionMoPnameValueType.PROTECTING_TPSB));
			}
		} else if (compareTagAndValue(
				param,
				CrossConnectionMoPnameValueType.PROTECTING_TP_CONN_UNIT_E0_BIT
						.getCrossConnectionMoPnameValueTypeStr())) {
			crossConnItem
					.setProtectingTPConnectionUnit_E0_Bit(BitType
							.convertToBitType(Integer.parseInt(param.getValue())));
		} else if (compareTagAndValue(
				param,
				CrossConnectionMoPnameValueType.PROTECTING_TP_CONN_UNIT_E0_TS
						.getCrossConnectionMoPnameValueTypeStr())) {
			crossConnItem.setProtectingTPConnectionUnit_E0_TS(SignalTimeSlotType
					.getTsc(param.getValue()));
		} else {
			processForXConnectionRemainsMOAttributes(param, crossConnItem);
		}

		return crossConnItem;
	}

	private void processForXConnectionRemainsMOAttributes(
			final RAMLParameter param, final CrossConn8kItem crossConnItem)
			throws EMException {

		if (compareTagAndValue(
				param,
				CrossConnectionMoPnameValueType.CONDITION_FIRST_TPSB
						.getCrossConnectionMoPnameValueTypeStr())) {
			if (!BTSName.isFC() && !BTSName.isGF()) {

				crossConnItem
						.setConditionFirstTPSB(TransmissionUtilities
								.getUIInterfaceIdForPWEPIUType(
										InterfaceIDType.getTsc(param.getValue()),
										piuType, myModeTypeIfPresent));
			} else {
				crossConnItem
						.setConditionFirstTPSB(TransmissionUtilities
								.getUIInterfaceIdForPWEPIUType(
										InterfaceIDType.getTsc(param.getValue()),
										piuType, myModeTypeIfPresent,
										CrossConnectionMoPnameValueType.CONDITION_FIRST_TPSB));
			}
		} else if (compareTagAndValue(
				param,
				CrossConnectionMoPnameValueType.CONDITION_FIRST_TP_CONN_UNIT_E0_BIT
						.getCrossConnectionMoPnameValueTypeStr())) {
			crossConnItem
					.setConditionFirstTPBit(BitType.convertToBitType(Integer
							.parseInt(param.getValue())));
		} else if (compareTagAndValue(
				param,
				CrossConnectionMoPnameValueType.CONDITION_FIRST_TP_CONN_UNIT_E0_TS
						.getCrossConnectionMoPnameValueTypeStr())) {
			crossConnItem.setConditionFirstTPTS(SignalTimeSlotType.getTsc(param
					.getValue()));
		} else if (compareTagAndValue(
				param,
				CrossConnectionMoPnameValueType.CONDITION_SECOND_TPSB
						.getCrossConnectionMoPnameValueTypeStr())) {
			if (!BTSName.isFC() && !BTSName.isGF()) {
				crossConnItem
						.setConditionSecondTPSB(TransmissionUtilities
								.getUIInterfaceIdForPWEPIUType(
										InterfaceIDType.getTsc(param.getValue()),
										piuType, myModeTypeIfPresent));
			} else {
				crossConnItem
						.setConditionSecondTPSB(TransmissionUtilities
								.getUIInterfaceIdForPWEPIUType(
										InterfaceIDType.getTsc(param.getValue()),
										piuType, myModeTypeIfPresent,
										CrossConnectionMoPnameValueType.CONDITION_SECOND_TPSB));
			}
		} else if (compareTagAndValue(
				param,
				CrossConnectionMoPnameValueType.CONDITION_SECOND_TP_CONN_UNIT_E0_BIT
						.getCrossConnectionMoPnameValueTypeStr())) {
			crossConnItem
					.setConditionSecondTPBit(BitType.convertToBitType(Integer
							.parseInt(param.getValue())));

		} else if (compareTagAndValue(
				param,
				CrossConnectionMoPnameValueType.CONDITION_SECOND_TP_CONN_UNIT_E0_TS
						.getCrossConnectionMoPnameValueTypeStr())) {
			crossConnItem.setConditionSecondTPTS(SignalTimeSlotType
					.getTsc(param.getValue()));
		}

	}

	/**
	 * Empty values never match. A known parameter with an empty value is therefore skipped rather
	 * than converted.
	 */
	private boolean compareTagAndValue(final RAMLParameter param,
			final String tag) {

		if (param.getName().equals(tag) && !"".equals(param.getValue())) {
			return true;
		}
		return false;
	}

	/* Halves the granularity when the used time slots are zero. */
	private CrossConn8kItem addGranularityAsPerTimeSlot(
			final CrossConn8kItem crossConnItem) {

		// For uni-directional items only the first TP time slot is checked.
		if (crossConnItem.getCcType() == CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA) {
			// The item's granularity must be non-null here. Each step halves it: 8k to 4k, 16k to
			// 8k, 32k to 16k. Any other granularity is kept.
			if (crossConnItem.getFirstTPConnectionUnit_E0_TS() == SignalTimeSlotType.ZERO) {
				PDHGranularityType granuType = crossConnItem.getCcGranularity()
						.getType();

				PDHGranularity granuToBeFilledInItem = null;

				if (granuType == PDHGranularityType.Granularity_8k) {
					granuToBeFilledInItem = PDHGranularityFactory
							.createPDHGranularity(PDHGranularityType.Granularity_4k);
					crossConnItem.setCcGranularity(granuToBeFilledInItem);

				} else if (granuType == PDHGranularityType.Granularity_16k) {
					granuToBeFilledInItem = PDHGranularityFactory
							.createPDHGranularity(PDHGranularityType.Granularity_8k);
					crossConnItem.setCcGranularity(granuToBeFilledInItem);

				} else if (granuType == PDHGranularityType.Granularity_32k) {
					granuToBeFilledInItem = PDHGranularityFactory
							.createPDHGranularity(PDHGranularityType.Granularity_16k);
					crossConnItem.setCcGranularity(granuToBeFilledInItem);

				} else {
					EMLogger.logInfo("Granularity will remain the same");
				}
			} else {
				crossConnItem.setCcGranularity(crossConnItem.getCcGranularity());
			}
		} else if (crossConnItem.getCcType() == CrossConnectionType.MASKED_BI_DIRECTIONAL
				|| crossConnItem.getCcType() == CrossConnectionType.BI_DIRECTIONAL) {
			// Bi-directional items are halved only when both TP time slots are ZERO.
			if (crossConnItem.getFirstTPConnectionUnit_E0_TS() == SignalTimeSlotType.ZERO
					&& crossConnItem.getSecondTPConnectionUnit_E0_TS() == SignalTimeSlotType.ZERO) {
				PDHGranularityType granuType = crossConnItem.getCcGranularity()
						.getType();

				PDHGranularity granuToBeFilledInItem = null;

				if (granuType == PDHGranularityType.Granularity_8k) {
					granuToBeFilledInItem = PDHGranularityFactory
							.createPDHGranularity(PDHGranularityType.Granularity_4k);
					crossConnItem.setCcGranularity(granuToBeFilledInItem);

				} else if (granuType == PDHGranularityType.Granularity_16k) {
					granuToBeFilledInItem = PDHGranularityFactory
							.createPDHGranularity(PDHGranularityType.Granularity_8k);
					crossConnItem.setCcGranularity(granuToBeFilledInItem);

				} else if (granuType == PDHGranularityType.Granularity_32k) {
					granuToBeFilledInItem = PDHGranularityFactory
							.createPDHGranularity(PDHGranularityType.Granularity_16k);
					crossConnItem.setCcGranularity(granuToBeFilledInItem);

				} else {
					EMLogger.logInfo("Granularity will remain the same");
				}
			} else {
				crossConnItem.setCcGranularity(crossConnItem.getCcGranularity());
			}
		}
		return crossConnItem;
	}

	/**
	 * Returns the first parameter with this name, or null if none has it.
	 */
	private RAMLParameter getParameter(final List<RAMLParameter> paramList,
			final String parameter) {

		for (RAMLParameter param : paramList) {
			if (parameter.equals(param.getName())) {
				return param;
			}
		}
		return null;
	}

	/*
	 * Converts a hex masking value ("0x..") into a bit string, left-padded
	 * with zeros up to granularity / 8 characters.
	 */
	private String convertToStringValue(String maskingString,
			final PDHGranularity grenularity) {
		String hexValue = "";

		if (!"".equals(maskingString)) {
		
		// The value must carry a two-character prefix, such as "0x", before the hex digits; the
		// prefix is cut off unchecked.
		maskingString = maskingString.toLowerCase().substring(2,
				maskingString.length());

		int i = Integer.parseInt(maskingString.trim(), 16);
		String binary = Integer.toBinaryString(i);
		String[] arr = new String[8];

		int binaryLength = binary.length();
		for (int k = 0; k < binaryLength; k++) {
			arr[k] = binary.substring(k, k + 1);

		}
		String s = "";
		for (int j = binaryLength - 1; j >= 0; j--) {
			if (arr[j] == "0") {
				EMLogger.logInfo("Latest Bit is 0: So no need to fill");
			} else {
				for (int q = j; q >= 0; q--) {
					s = s + arr[binaryLength - 1 - q];
				}
				break;
			}
		}
		
		hexValue = s;
		}

		// Pads on the left with zeros up to granularity.toInt() / 8 characters. For example, if
		// toInt() returns 16, "11" becomes "00". An empty masking string yields a string of zeros
		// of that length. Longer strings are left as they are.
		int lengthOfHexValueString = hexValue.length();
		int value = grenularity.toInt() / 8;
		String dummyZerosBasedOnGranularity = "";
		for (int i = lengthOfHexValueString; i < value; i++) {
			dummyZerosBasedOnGranularity = dummyZerosBasedOnGranularity + "0";
		}

		hexValue = dummyZerosBasedOnGranularity + hexValue;

		return hexValue;

	}

	/**
	 * Records nothing when no results collector is set. Every recorded entry has ERROR status and
	 * a fixed correction suggestion.
	 */
	protected void setRNWResult(String distName, String moClass,
			String paramName, String cause) {
		if (validationResults != null) {
			ValidationResult validationResult = new ValidationResult();
			validationResult.setDistName(distName);
			validationResult.setMoClass(moClass);
			validationResult.setParamName(paramName);
			validationResult.setCause(cause);
			validationResult.setCorrectionSuggestion("Correct the parameter Value");
			validationResult.setStatus(ResultStatus.ERROR);
			validationResults.addResult(validationResult);
		}
	}

	/**
	 * Same as above, but with a caller-supplied correction suggestion.
	 */
	protected void setRNWResult(String distName, String moClass,
			String paramName, String cause, String correctionSuggestion) {
		if (validationResults != null) {
			ValidationResult validationResult = new ValidationResult();
			validationResult.setDistName(distName);
			validationResult.setMoClass(moClass);
			validationResult.setParamName(paramName);
			validationResult.setCause(cause);
			validationResult.setCorrectionSuggestion(correctionSuggestion);
			validationResult.setStatus(ResultStatus.ERROR);
			validationResults.addResult(validationResult);
		}
	}

	protected ValRes validateExistenceRule(
			final ArrayList<Rule> existenceRuleList, final RuleInfo ruleInfo)
			throws EMException {

		// With a null list nothing is validated, and the field's earlier value, possibly null, is
		// returned.
		if (existenceRuleList == null) {
			EMLogger.logInfo("Rule List is Empty.");
		} else {

			Rule rule;

			// Evaluation order matters. Check-type rules stop the loop at the first failure, while
			// existence rules stop at the first success. This gives "any one existence rule is
			// enough" semantics.
			for (ListIterator<Rule> iterator = existenceRuleList.listIterator(); iterator
					.hasNext();) {
				rule = iterator.next();
				if (rule instanceof RMCCheck) {
					// Every validate call overwrites the valRes field, including calls made in
					// nested recursion. The returned value is therefore the last result written
					// anywhere in the tree.
					valRes = rule.validate(ruleInfo);
					if (valRes.getValidationResult() == ResultType.VALRES_FAILURE) {
						break;
					}
				} else if (rule instanceof RxDiversitySupport) {
					valRes = rule.validate(ruleInfo);
					if (valRes.getValidationResult() == ResultType.VALRES_FAILURE) {
						break;
					}
				} else if (rule instanceof DepRule) {
					valRes = rule.validate(ruleInfo);
					if (valRes.getValidationResult() == ResultType.VALRES_FAILURE) {
						break;
					}
				} else if (rule instanceof ParamReqRule) {
					valRes = rule.validate(ruleInfo);
					if (valRes.getValidationResult() == ResultType.VALRES_FAILURE) {
						break;
					}
				} else if (rule instanceof Existence || rule instanceof MultiChoiceExistence) {
					valRes = rule.validate(ruleInfo);
					if (valRes.getValidationResult() == ResultType.VALRES_SUCCESS) {
						break;
					}
					EMLogger.logInfo("Existence rule is fail.");
				} else {
					EMLogger.logInfo("Rule is other than Existence.");
				}

				LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> nestedRulesLoad = null;
				try {
					nestedRulesLoad = rule.getRuleMap(ConfigParserEnum.LOAD);
				} catch (Exception e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
				}

				// With no nested LOAD map, or when reading it throws, the whole loop ends and the
				// remaining sibling rules are not evaluated.
				if (nestedRulesLoad == null) {
					break;
				}

				ArrayList<Rule> nestedRulesListLoadForTrue = nestedRulesLoad
						.get(ConfigParserEnum.TRUE);

				ArrayList<Rule> nestedRulesListLoadForFalse = nestedRulesLoad
						.get(ConfigParserEnum.FALSE);

				// The FALSE branch runs before the TRUE branch, and both run whatever this rule's
				// own result was. The values they return are not used here; only the field they
				// overwrite is.
				if (nestedRulesListLoadForFalse != null) {
					validateExistenceRule(nestedRulesListLoadForFalse, ruleInfo);
				} else {
					EMLogger.logInfo("Rule List is empty for False result.");
				}

				if (nestedRulesListLoadForTrue != null) {
					validateExistenceRule(nestedRulesListLoadForTrue, ruleInfo);
				} else {
					EMLogger.logInfo("Rule List is empty for True result.");
				}

			}
		}
		return valRes;
	}

	@Override
	public String getReceivedSCFStr() {
		return myReceivedSCFStr;
	}
	
	/**
	 * Defaults the bypass support to FALSE only for MHAs that are not 2G radio masters and have no
	 * value yet; values already set are kept. scfDataModel must be non-null; a null or empty MHA
	 * list is a no-op.
	 */
	protected void checkByPassSupportedStatus() {
		ArrayList<MHAmo> mhaList = scfDataModel.getMHAList();
		if(mhaList == null || mhaList.size() == 0) {
			return;
		}
		for(MHAmo mhaMo : mhaList) {
			if(!MEManagedObjectUtil.is2GRadioMaster(scfDataModel, mhaMo)) {
			   ByPassSupportEnum byPassSupported =  mhaMo.getBypassSupported();
			   if(byPassSupported != null) {
				   continue;
			   }
			   mhaMo.setBypassSupported(ByPassSupportEnum.BYPASS_SUPPORT_FALSE);
			}
			
		}
		
	}

    /**
     * This row is built without a status argument, unlike the MO and parameter warnings.
     */
    public ModifiedSCFRowModel getWarningForUnknownList(String myParentName, String myListName) {
        String myParentType = CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST);
        String myItemType = CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST);
        String myProblem = CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN);
        String myActionTaken = CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED);
        EMLogger.logInfo(myListName + " is a Unknown List ");
        return new ModifiedSCFRowModel(
                myParentType,
                myParentName,
                myItemType,
                myListName,
                myProblem,
                myActionTaken);
    }
    
    /**
     * The parent name comes from tempScope, so tempScope must hold the current scope before this
     * is called. The row is marked INFO.
     */
    public ModifiedSCFRowModel getWarning(MoAttributeTagClassValueType moClass) {
        String myParentType = CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO);
        String myParentName = tempScope;
        String myItemType = CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO);
        String myItemAffected = moClass.toString();
        String myProblem = CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_IGNORE);
        String myActionTaken = CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED);
        EMLogger.logInfo(myItemAffected +" Ignored: Not supported in this Mode");
        return new ModifiedSCFRowModel(
                myParentType,
                myParentName,
                myItemType,
                myItemAffected,
                myProblem,
                ModifiedSCFRowModel.STATUS.INFO,
                myActionTaken);
    }
    
    public ModifiedSCFRowModel getWarningForUnknownParam(String className, String paramName) {
        String myParentType = CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM);
        String myItemType = CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM);
        String myItemAffected = paramName;
        String myProblem = CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN);
        String myActionTaken = CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED);
        EMLogger.logInfo(myItemAffected + " is unknown");
        return new ModifiedSCFRowModel(
                myParentType,
                className,
                myItemType,
                myItemAffected,
                myProblem,
                ModifiedSCFRowModel.STATUS.INFO,
                myActionTaken);
    }
    
    /**
     * cmDataProps must hold properties for moClass. The result is the key-set view of the returned
     * map, so removing from it also removes entries from that map.
     */
    public Set<String> getValidParameters(String moClass) {
        MOProperties moProps = cmDataProps.getMOProps(moClass);
        HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
        return paramPropsMap.keySet();
    }
	
	/**
	 * validateMO runs first, so the mediator fills the builder's ESEA instance only if validation
	 * returns without throwing.
	 */
	protected ESEAmo populateESEAMO(RAMLManagedObject mo) throws EMException {
        ESEAmo eseaMO = myBuilderInterface.getESEAReference();
        validateMO(mo, eseaMO);
		return eseamoMediator.populateMO(mo, eseaMO );
	}
	
    public ABDELMmo populateABDELMMo(RAMLManagedObject mo) {
        ABDELMmo abdelmMo = myBuilderInterface.getABDELMMoReference();
        return abdelMoMediator.populateMO(mo, abdelmMo, piuType, myModeTypeIfPresent);
    }

	/**
	 * Returns true unless the launch mode is non-null and not EP, and the class is a GER class
	 * outside the container list below. Such names must match one of the accepted paths. Example:
	 * with moName "X", "BCF-1/MRBTS-2/BTSSCC-1/BTSSCG-1/X-3" matches.
	 */
	boolean isValidDistName(String moName, String actualDistName, LaunchingModeBTSType launchMode) {
        String regexForME = "BTSSCG-1/" + moName + "-\\d+$";
		String regexForNonLCELC = null;
        // On FC or GF the MO must sit directly under BTSSCG-1. Otherwise any number of
        // "<word>-<number>/" levels may come between, as in ".../BTSSCG-1/A-1/B-2/X-3".
        if (BTSName.isFC() || BTSName.isGF()) {
            regexForNonLCELC = "BCF-\\d+/MRBTS-\\d+/BTSSCC-1/BTSSCG-1/" + moName + "-\\d+$";
        } else {
            regexForNonLCELC = "BCF-\\d+/MRBTS-\\d+/BTSSCC-1/BTSSCG-1/(\\w+-\\d+/){0,}" + moName + "-\\d+$";
        }
		String regexForPLMN = "PLMN-PLMN/BSC-\\d+/BCF-\\d+/MRBTS-\\d+/BTSSCC-1/BTSSCG-1/(\\w+-\\d+/){0,}" + moName + "-\\d+$";
		String regexForLCELC = "BCF-\\d+/MRBTS-\\d+/BTSSCC-1/LCELC-\\d+$";
		String regexForLSECT = "BTSNE1/" + moName + "-\\d+$";
		
		// A class missing from moInfoMap gets a null entry here, and its name is accepted without
		// a path check.
		Mo moInfo  = moInfoMap.get(moName);
		boolean isMatch = false; 
		// A null launch mode and EP both skip the check, so every name is accepted.
		if(launchMode != LaunchingModeBTSType.EP && launchMode != null){
				// Non-GER classes and the container classes BTSSCG, LNBTS, BTSSCL, MRBTS, BTSSCC
				// and BTSSCW are accepted without a pattern match.
				if (moInfo != null && (moInfo.getTechnology().equals("GER") && !moName.equals("BTSSCG") && !moName.equals("LNBTS") && !moName.equals("BTSSCL") && !moName.equals("MRBTS") && !moName.equals("BTSSCC") && !moName.equals("BTSSCW"))) {
					// LCELC is accepted whatever its path is.
					if(moName.equals("LCELC")) {
	                    isMatch = true;
					} else {
						// Pattern.matches must match the whole name, so a PLMN/BSC-prefixed name
						// passes only through its own pattern. The literal names "SCFVER" and
						// "BTSNE1" are accepted as complete distinguished names.
						isMatch=Pattern.matches(regexForNonLCELC,actualDistName)||
	               				Pattern.matches(regexForPLMN, actualDistName) ||
	               				Pattern.matches(regexForME, actualDistName) ||
	               				"SCFVER".equals(actualDistName) ||
	               				"BTSNE1".equals(actualDistName) ||
	               				Pattern.matches(regexForPLMN, actualDistName);
					}
				} else {
						isMatch = true;
				}
		} else isMatch =true;
								
		return isMatch;
	}
	
    protected void removeInvalidEACLinesFC(RAMLCMData tempcmData) throws EMException {
    }
    
    public SCFParserBuilderInterface getMyBuilderInterface()
	{
		return myBuilderInterface;
	}

    /**
     * Throws when switchBackModeEnabled is "true" (trimmed, any case) and a PABBAC MO has a backup
     * M-plane IP address. The RNW result is recorded before the throw so the conflict is reported.
     * Without PABBAC MOs or without the parameter, nothing is checked.
     */
    private void validateNwResiliencySetting(RAMLManagedObject ramlMO) throws EMException {
        MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen.getInstance();
        List<RAMLManagedObject> pabbacMoList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getPABBAC()
                .getMoAttributeTagClassValueTypeStr());
        RAMLParameter switchBackModeParam = ramlMO.getParameter(SBACKPnameValueType.switchBackModeEnabled.toString());
        String ipAddress = null;
        if (pabbacMoList != null && !pabbacMoList.isEmpty() && switchBackModeParam != null) {
            String switchBackModeParamValue = switchBackModeParam.getValue().trim();
            for (RAMLManagedObject pabMo : pabbacMoList) {
                
                ipAddress = pabMo.getParameter(PABBACMoPnameValueEnum.M_PLANE_BACKUP_IP_ADDRESS.toString())
                    .getValue()
                    .toString();
                if (!GeneralUtil.isNullOrEmpty(switchBackModeParamValue) && "true".equalsIgnoreCase(switchBackModeParamValue) && ipAddress != null) {
                    EMLogger.logError("Switch Back to TDM and Network resiliency are mutually exclusive");
                    setRNWResult(ramlMO.getDistName(), moClassName.getSBACK().getMoAttributeTagClassValueTypeStr(),
                            SBACKPnameValueType.switchBackModeEnabled.getSBACKPnameValueTypeStr(), "Network Resiliency and Switch Back TDM options are mutually exclusive ");
                    throw new EMException(
                            "Network Resiliency and Switch back to TDM are mutually exclusive. Can't be enabled at same time");
                }
            }
        }

    }

    /**
     * If both switchover timers are set in the model but the data has no PABBAC MO, both timers
     * are reported as errors, removed from the MO and cleared in the model. If either timer is
     * unset, nothing happens.
     */
    private void validatePABBACMoExistence(BTSNEmo btsNEMO, RAMLManagedObject mo) {

        if (btsNEMO.getSwitchoverFailTimer() != null && btsNEMO.getSwitchoverStartTimer() != null) {
            MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen.getInstance();
            List<RAMLManagedObject> pabbacMoList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getPABBAC()
                    .getMoAttributeTagClassValueTypeStr());
            if (pabbacMoList == null || (pabbacMoList != null && pabbacMoList.isEmpty())) {
                myModifiedInfoList.add(new ModifiedSCFRowModel(
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                        moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                        BtsNeMoPnameValueType.SWITCH_OVER_START_TIMER.getBtsNeMoPnameValueTypeStr(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR,
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
                myModifiedInfoList.add(new ModifiedSCFRowModel(
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                        moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                        BtsNeMoPnameValueType.SWITCH_OVER_FAILBACK_TIMER.getBtsNeMoPnameValueTypeStr(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR,
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));

                mo.removeParameter(mo.getParameter(BtsNeMoPnameValueType.SWITCH_OVER_START_TIMER.getBtsNeMoPnameValueTypeStr())
                        .getValue());

                mo.removeParameter(mo.getParameter(
                        BtsNeMoPnameValueType.SWITCH_OVER_FAILBACK_TIMER.getBtsNeMoPnameValueTypeStr()).getValue());

                // Reset Values in SCF Model
                btsNEMO.setSwitchOverStartTimer(null);
                btsNEMO.setSwitchOverFailBackTimer(null);
            }
        }
    }

    /**
     * For each BTSNE MO, a missing start timer gets 20 and a missing failback timer gets 10. Each
     * default is written into the MO, listed as an error with defaults added, and recorded as an
     * RNW result. Present values go through Integer.parseInt, so a non-numeric value throws
     * NumberFormatException.
     */
    private void validateSwitchOverParamsInBTSNE() {
        MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen.getInstance();
        List<RAMLManagedObject> btsneMoList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getBTSNE()
                .getMoAttributeTagClassValueTypeStr());

        if (btsneMoList != null && !btsneMoList.isEmpty()) {
            for (RAMLManagedObject btsneMo : btsneMoList) {
                RAMLParameter switchOverStartTimer = btsneMo.getParameter(BtsNeMoPnameValueType.SWITCH_OVER_START_TIMER
                        .toString());
                RAMLParameter switchOverFailbackTimer = btsneMo
                        .getParameter(BtsNeMoPnameValueType.SWITCH_OVER_FAILBACK_TIMER.toString());
                if (switchOverStartTimer == null) {
                    myModifiedInfoList.add(new ModifiedSCFRowModel(
                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                            moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(),
                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                            BtsNeMoPnameValueType.SWITCH_OVER_START_TIMER.getBtsNeMoPnameValueTypeStr(),
                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING), ModifiedSCFRowModel.STATUS.ERROR,
                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_DEFAULTS_ADDED)));

                    btsneMo.setParameter(new RAMLParameter(BtsNeMoPnameValueType.SWITCH_OVER_START_TIMER.toString(), 20));
                    setRNWResult(btsneMo.getDistName(), moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(), BtsNeMoPnameValueType.SWITCH_OVER_START_TIMER.toString(), "Switchover Start Timer value is not present in BTSNE mo ");
                    
                    // Populate Values in SCF Model
                    if (scfDataModel.getBTSNE() != null && (fileType == FileType.COMPLETE_SCF || isSnapshotMode())) {
                        // A default goes into this parser's model for a complete SCF or in
                        // snapshot mode. Otherwise it goes into the wizard controller's model.
                        scfDataModel.getBTSNE().setSwitchOverStartTimer(20);
                    } else {
                        setStartTimerInBTSNE(20);
                    }
                } else {
                    // A value that is present goes into this parser's model only in snapshot mode,
                    // not for a complete SCF. Otherwise it goes into the wizard controller's
                    // model.
                    if (isSnapshotMode() && scfDataModel.getBTSNE() != null) {
                        scfDataModel.getBTSNE().setSwitchOverStartTimer(Integer.parseInt(switchOverStartTimer.getValue()));
                    } else {
                        setStartTimerInBTSNE(Integer.parseInt(switchOverStartTimer.getValue()));
                    }
                }
                if (switchOverFailbackTimer == null) {
                    myModifiedInfoList.add(new ModifiedSCFRowModel(
                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                            moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(),
                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                            BtsNeMoPnameValueType.SWITCH_OVER_FAILBACK_TIMER.getBtsNeMoPnameValueTypeStr(),
                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING), ModifiedSCFRowModel.STATUS.ERROR,
                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_DEFAULTS_ADDED)));

                    btsneMo.setParameter(new RAMLParameter(BtsNeMoPnameValueType.SWITCH_OVER_FAILBACK_TIMER.toString(), 10));
                    setRNWResult(btsneMo.getDistName(), moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(), BtsNeMoPnameValueType.SWITCH_OVER_FAILBACK_TIMER.toString(), "Switchover Fail Timer value is not present in BTSNE mo ");

                    // Populate Values in SCF Model
                    if (scfDataModel.getBTSNE() != null && (fileType == FileType.COMPLETE_SCF || isSnapshotMode())) {
                        scfDataModel.getBTSNE().setSwitchOverFailBackTimer(10);
                    } else {
                        setFailTimerInBTSNE(10);
                    }
                } else {
                    if (isSnapshotMode() && scfDataModel.getBTSNE() != null) {
                        scfDataModel.getBTSNE().setSwitchOverFailBackTimer(
                                Integer.parseInt(switchOverFailbackTimer.getValue()));
                    } else {
                        setFailTimerInBTSNE(Integer.parseInt(switchOverFailbackTimer.getValue()));
                    }
                }
            }
        }
    }
    
    /**
     * Snapshot only when the EM UI controller exists and its connection state is SNAPSHOT. A
     * missing controller counts as not snapshot.
     */
    private boolean isSnapshotMode() {
        boolean isSnapshotMode = false;
        EMUIController emuiController = getEmUIController();
        if (emuiController != null
                && emuiController.getEMMainModelRef().getConnectionState() == EMState.SNAPSHOT) {
            isSnapshotMode = true;
        }
        return isSnapshotMode;
    }
    
    /**
     * Returns null when the wizard controller cannot be obtained. The EMException is logged, not
     * rethrown, and callers then skip their update.
     */
    private SCFDataModel getSCFModel() {
        WizardController wizardController = null;
        SCFDataModel latestSCF = null;
        try {
            wizardController = (WizardController) ControllerRepository
                    .getController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
            latestSCF = wizardController.getSCFDataModelInstance();
        } catch (EMException e) {
            EMLogger.logError("Error in getting commissioning wizard controller", e);
        }
        return latestSCF;
    }
    
    /**
     * Writes into the wizard controller's model, not scfDataModel. Does nothing when that model or
     * its BTSNE is absent.
     */
    private void setStartTimerInBTSNE(Integer startTimerValue) {
        SCFDataModel scfModel = getSCFModel();
        if (scfModel != null && scfModel.getBTSNE() != null) {
            scfModel.getBTSNE().setSwitchOverStartTimer(startTimerValue);
        }
    }
    
    /**
     * Same rule as the start timer: the wizard controller's model is updated only when it and its
     * BTSNE exist.
     */
    private void setFailTimerInBTSNE(Integer failTimerValue) {
        SCFDataModel scfModel = getSCFModel();
        if (scfModel != null && scfModel.getBTSNE() != null) {
            scfModel.getBTSNE().setSwitchOverFailBackTimer(failTimerValue);
        }
    }

	
    protected void fillpowerReductionThreshold(RAMLManagedObject mo, BTSNEmo btsneMo) {
		RAMLParameter powerParam = mo.getParameter(BtsNeMoPnameValueType.POWER_REDUCTION_THRESHOLD
				.toString());
		
		if (null != powerParam) {
			try {

				// This parse is only a guard. Decimal text such as "1.5", values outside the int
				// range and a null value all throw NumberFormatException here. They then take the
				// invalid path and get 0.0.
				Integer.parseInt(powerParam.getValue());
				// The SCF holds the threshold in tenths, so "15" becomes 1.5.
				Double powerParamStr = Double.valueOf(powerParam.getValue())/10;

				if (InstanceCreator.isFeatureSupported(FeatureTypeEnum
						.POWER_REDUCTION_THRESHOLD)) {
					if (MEManagedObjectUtil.is2RAT()) {

						// The bounds are in scaled units. A raw value of 0..19 passes, while raw
						// 20 becomes 2.0 and is rejected.
						RangeCheckDouble rangecheck = new RangeCheckDouble();
						rangecheck.setMaxValue(1.9);
						rangecheck.setMinValue(0.0);

						// Out-of-range values are not clamped. They are replaced by 0.0, the same
						// value used for unparsable or missing input.
						if (rangecheck.isValueInRange(powerParamStr)) {
							btsneMo.setPowerReductionThreshold(powerParamStr);
						} else {
							myModifiedInfoList
									.add(new ModifiedSCFRowModel(
											CommissioningUtil
													.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
											moClassName.getBTSNE()
													.getMoAttributeTagClassValueTypeStr(),
											CommissioningUtil
													.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
											BtsNeMoPnameValueType.POWER_REDUCTION_THRESHOLD
													.toString(),
											CommissioningUtil
													.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
											ModifiedSCFRowModel.STATUS.ERROR,
											CommissioningUtil
													.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));

							// set the POWER_REDUCTION_THRESHOLD as 0
							btsneMo.setPowerReductionThreshold(0.0);
							
							setRNWResult(mo.getDistName(),
									moClassName.getBTSNE()
											.getMoAttributeTagClassValueTypeStr(),
									BtsNeMoPnameValueType.POWER_REDUCTION_THRESHOLD.toString(),
									BtsNeMoPnameValueType.POWER_REDUCTION_THRESHOLD.toString()
											+ " has invalid value.");
						}
					} else {
						// In a 2G dedicated configuration the parameter is removed from the MO
						// itself, not just left unset in btsneMo.
						myModifiedInfoList.add(new ModifiedSCFRowModel(
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
								mo.getMOClass(),
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
								BtsNeMoPnameValueType.POWER_REDUCTION_THRESHOLD.toString(),
								"Power Reduction Threshold is applicable only for RF Sharing scenario.",
								ModifiedSCFRowModel.STATUS.ERROR,
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
						mo.removeParameter(BtsNeMoPnameValueType.POWER_REDUCTION_THRESHOLD
								.toString());
						
						setRNWResult(mo.getDistName(),
								moClassName.getBTSNE()
										.getMoAttributeTagClassValueTypeStr(),
								BtsNeMoPnameValueType.POWER_REDUCTION_THRESHOLD.toString(),
								BtsNeMoPnameValueType.POWER_REDUCTION_THRESHOLD.toString()
										+ " should not be present in 2G dedicated configuration.",
								"Remove the parameter");
					}
				} else {
					EMLogger.logInfo("Automatic Power Reduction is not supported.");
					// When the feature is unsupported the parameter is removed and logged, but
					// unlike the 2G dedicated case no setRNWResult is recorded.
					myModifiedInfoList
							.add(new ModifiedSCFRowModel(
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
									mo.getMOClass(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
									BtsNeMoPnameValueType.POWER_REDUCTION_THRESHOLD.toString(),
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
									ModifiedSCFRowModel.STATUS.ERROR,
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
					mo.removeParameter(BtsNeMoPnameValueType.POWER_REDUCTION_THRESHOLD.toString());
				}

			} catch (NumberFormatException e) {
				EMLogger.logError(
						"NumberFormatException while parsing power reduction threshold", e);

				myModifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						moClassName.getBTSNE()
								.getMoAttributeTagClassValueTypeStr(),CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						BtsNeMoPnameValueType.POWER_REDUCTION_THRESHOLD.toString(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
						ModifiedSCFRowModel.STATUS.ERROR,
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));

				// set the POWER_REDUCTION_THRESHOLD as 0.0 instead of null
				btsneMo.setPowerReductionThreshold(0.0);

				setRNWResult(mo.getDistName(),
						moClassName.getBTSNE()
								.getMoAttributeTagClassValueTypeStr(),
						BtsNeMoPnameValueType.POWER_REDUCTION_THRESHOLD.toString(),
						BtsNeMoPnameValueType.POWER_REDUCTION_THRESHOLD.toString()
								+ " has invalid value.");
			}

		} else {
			// A missing parameter is only reported and defaulted in the RF sharing case. Otherwise
			// btsneMo is left untouched.
			if(InstanceCreator.isFeatureSupported(FeatureTypeEnum
					.POWER_REDUCTION_THRESHOLD)){
			
				// Missing parameter in RF sharing configuration: store the default value
				if (MEManagedObjectUtil.is2RAT()) {
					myModifiedInfoList
							.add(new ModifiedSCFRowModel(
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									mo.getMOClass(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									BtsNeMoPnameValueType.POWER_REDUCTION_THRESHOLD
											.toString(),
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING),
									ModifiedSCFRowModel.STATUS.ERROR,
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
	
					// set the POWER_REDUCTION_THRESHOLD as 0.0 instead of null
					btsneMo.setPowerReductionThreshold(0.0);
				}
			}else{
				EMLogger.logInfo("Automatic Power Reduction is not supported.");
				//nothing to do in case of not supported Automatic Power Reduction
			}
		}

	}

	/**
	 * Only acts when Lean GSM is both supported and enabled in the SCF model, and only on
	 * satellite timing. Other timing values are never changed.
	 */
	private void validateLeanGSMAndSatelliteAbis(TRENEmo trene) {
		
		boolean isEnabled = false;
		
		if (InstanceCreator
				.isFeatureSupported(FeatureTypeEnum.LEAN_GSM_SUPPORTED)) {
			if (trene.getAbisSignalTimingType() == AbisSignalTimingType.SATELLITE) {

				// The Lean GSM state is read from the whole SCF model, so that model must already
				// be loaded when this runs.
				SCFDataModel scfModel = this.getSCFModel();
				isEnabled = MEManagedObjectUtil.isLeanGSMEnabled(scfModel);

				// With Lean GSM enabled, satellite Abis timing is stored as normal
				if (isEnabled
						&& trene.getAbisSignalTimingType() == AbisSignalTimingType.SATELLITE) {	
					
					// The row records ACTION_TAKEN_MODIFIED, but no setRNWResult is made for this
					// change.
					trene.setAbisSignalTimingType(AbisSignalTimingType.NORMAL);
					
					myModifiedInfoList.add(new ModifiedSCFRowModel(
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							moClassName.getTRENE()
									.getMoAttributeTagClassValueTypeStr(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							TrasmissionNeMoPnameValueType.ABIS_SIGNAL_TIMING
									.getTrasmissionNeMoPnameValueTypeStr(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.INVALID_DATA),
							ModifiedSCFRowModel.STATUS.ERROR,
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_MODIFIED)));
				}
			}
		}
	}
	
	/**
	 * Each of the four loose phase sync parameters is looked up and handled on its own. A failure
	 * in one does not stop the others. Any of them may set LPSinvalid.
	 */
	protected void fillLoosePhaseSyncParams(RAMLManagedObject mo,
			BTSNEmo btsneMo) {
		RAMLParameter loosePhaseSyncModeParam = mo
				.getParameter(BtsNeMoPnameValueType.LOOSE_PHASE_SYNC_MODE
						.toString());

		fillLoosePhaseSyncModeParam(mo, btsneMo, loosePhaseSyncModeParam);
		

		RAMLParameter maxBscTimeErrorParam = mo
				.getParameter(BtsNeMoPnameValueType.MAX_BSC_TIME_ERROR
						.toString());
		fillMaxBscTimeErrorParam(mo, btsneMo, maxBscTimeErrorParam);

		RAMLParameter maxBtsTimeErrorParam = mo
				.getParameter(BtsNeMoPnameValueType.MAX_BTS_TIME_ERROR
						.toString());
		fillMaxBtsTimeErrorParam(mo, btsneMo, maxBtsTimeErrorParam);

		
		RAMLParameter multiBscModeParam = mo
				.getParameter(BtsNeMoPnameValueType.MULTI_BSC_MODE.toString());
		fillMultiBscModeParam(mo, btsneMo, multiBscModeParam);

	}

	/**
	 * Present and supported: the value is kept only if it matches one of the two constants,
	 * ignoring case. Anything else becomes false. Present but unsupported: the value is removed
	 * and set to null. Missing but supported: defaults to false.
	 */
	private void fillMultiBscModeParam(RAMLManagedObject mo, BTSNEmo btsneMo,
			RAMLParameter multiBscModeParam) {

		if (null != multiBscModeParam) {	
			
			// The broad catch also covers a null value, because equalsIgnoreCase on null throws a
			// NullPointerException. That case is handled like invalid text.
			try {
				if (InstanceCreator
						.isFeatureSupported(FeatureTypeEnum.LOOSE_PHASE_SYNC_SUPPORT)) {
					String multiBscModeParamValue = multiBscModeParam.getValue();

					if (multiBscModeParamValue.equalsIgnoreCase(CommissioningConstants.ATRIBUTE_VALUE_TRUE)
							|| multiBscModeParamValue.equalsIgnoreCase(CommissioningConstants.ATRIBUTE_VALUE_FALSE)) {

						btsneMo.setMultiBscMode(Boolean
								.parseBoolean(multiBscModeParamValue));
					} else {
						// LPSinvalid is static and is only ever set to true here, never cleared.
						// It therefore stays true for every later parse in the same JVM until
						// something else resets it.
						LPSinvalid = true;
						myModifiedInfoList
								.add(new ModifiedSCFRowModel(
										CommissioningUtil
												.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
										moClassName.getBTSNE()
												.getMoAttributeTagClassValueTypeStr(),
										CommissioningUtil
												.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
										BtsNeMoPnameValueType.MULTI_BSC_MODE
												.getBtsNeMoPnameValueTypeStr(),
										CommissioningUtil
												.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
										ModifiedSCFRowModel.STATUS.ERROR,
										CommissioningUtil
												.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
						btsneMo.setMultiBscMode(false);

						setRNWResult(
								mo.getDistName(),
								moClassName.getBTSNE()
										.getMoAttributeTagClassValueTypeStr(),
								BtsNeMoPnameValueType.MULTI_BSC_MODE.toString(),
								BtsNeMoPnameValueType.MULTI_BSC_MODE.toString()
										+ " has invalid value.");
					}

				} else {
					
					
					myModifiedInfoList.add(new ModifiedSCFRowModel(
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							moClassName.getBTSNE()
									.getMoAttributeTagClassValueTypeStr(),
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							BtsNeMoPnameValueType.MULTI_BSC_MODE
									.getBtsNeMoPnameValueTypeStr(),
							"Loose Phase Sync Feature is not supported.",
							ModifiedSCFRowModel.STATUS.ERROR,
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));

					mo.removeParameter(BtsNeMoPnameValueType.MULTI_BSC_MODE.getBtsNeMoPnameValueTypeStr());

					// Null, unlike false, marks the value as absent, to match the parameter having
					// been removed from the MO.
					btsneMo.setMultiBscMode(null);
					setRNWResult(
							mo.getDistName(),
							moClassName.getBTSNE()
									.getMoAttributeTagClassValueTypeStr(),
							BtsNeMoPnameValueType.MULTI_BSC_MODE.toString(),
							"Multi BSC Mode value is present in BTSNE mo when Loose Phase Sync feature is not supported.  ");
				}
			} catch (Exception e) {
				EMLogger.logError("Exception while parsing multiBscMode", e);
				LPSinvalid = true;
				myModifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						moClassName.getBTSNE()
								.getMoAttributeTagClassValueTypeStr(), CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						BtsNeMoPnameValueType.MULTI_BSC_MODE.toString(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
						ModifiedSCFRowModel.STATUS.ERROR,
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));

				btsneMo.setMultiBscMode(false);
				setRNWResult(mo.getDistName(), moClassName.getBTSNE()
								.getMoAttributeTagClassValueTypeStr(),
						BtsNeMoPnameValueType.MULTI_BSC_MODE.toString(),
						BtsNeMoPnameValueType.MULTI_BSC_MODE.toString()
								+ " has invalid value.");
			}
			
		} else {
			if (InstanceCreator
					.isFeatureSupported(FeatureTypeEnum.LOOSE_PHASE_SYNC_SUPPORT)) {

					myModifiedInfoList.add(new ModifiedSCFRowModel(
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							mo.getMOClass(),
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							BtsNeMoPnameValueType.MULTI_BSC_MODE
									.toString(),
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING),
							ModifiedSCFRowModel.STATUS.ERROR,
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));

												
					btsneMo.setMultiBscMode(false);
				}
			
			 else {
				EMLogger.logInfo("Loose Phase Sync is not supported.");
				// No action taken when feature not supported and tag is not present.
			}
		}
	}

	/**
	 * Present and supported: an even value from 1500 to 2000 is kept, anything else becomes 2000.
	 * Present but unsupported: the value is removed and set to null. Missing but supported:
	 * defaults to 2000.
	 */
	private void fillMaxBtsTimeErrorParam(RAMLManagedObject mo,
			BTSNEmo btsneMo, RAMLParameter maxBtsTimeErrorParam) {

		if (null != maxBtsTimeErrorParam) {
			try {
				if (InstanceCreator
						.isFeatureSupported(FeatureTypeEnum.LOOSE_PHASE_SYNC_SUPPORT)) {
					// Integer.parseInt also throws NumberFormatException on a null value, so a
					// parameter with no value falls into the catch below.
					Integer maxBtsTimeErrorParamValue = Integer
							.parseInt(maxBtsTimeErrorParam.getValue());
					// Both bounds are inclusive and only even values pass. For example, 1500, 1998
					// and 2000 are accepted, while 1501, 1499 and 2002 are rejected.
					if ((maxBtsTimeErrorParamValue >= 1500
							&& maxBtsTimeErrorParamValue <= 2000 && maxBtsTimeErrorParamValue % 2 == 0)) {

						btsneMo.setMaxBtsTimeError(maxBtsTimeErrorParamValue);

					} else {
						LPSinvalid = true;
						myModifiedInfoList
								.add(new ModifiedSCFRowModel(
										CommissioningUtil
												.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
										moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(),
										CommissioningUtil
												.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
										BtsNeMoPnameValueType.MAX_BTS_TIME_ERROR
												.getBtsNeMoPnameValueTypeStr(),
										CommissioningUtil
												.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
										ModifiedSCFRowModel.STATUS.ERROR,
										CommissioningUtil
												.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));

						// Invalid values are replaced by the upper bound, not clamped to the
						// nearest allowed value. For example, 1400 becomes 2000, not 1500.
						btsneMo.setMaxBtsTimeError(2000);
						setRNWResult(
								mo.getDistName(),
								moClassName.getBTSNE()
										.getMoAttributeTagClassValueTypeStr(),
								BtsNeMoPnameValueType.MAX_BTS_TIME_ERROR.toString(),
								BtsNeMoPnameValueType.MAX_BTS_TIME_ERROR.toString()
										+ " has invalid value.");
					}
				} else {
					
					myModifiedInfoList.add(new ModifiedSCFRowModel(
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(),
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							BtsNeMoPnameValueType.MAX_BTS_TIME_ERROR
									.getBtsNeMoPnameValueTypeStr(),
							"Loose Phase Sync Feature is not supported.",
							ModifiedSCFRowModel.STATUS.ERROR,
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));

					mo.removeParameter(BtsNeMoPnameValueType.MAX_BTS_TIME_ERROR.getBtsNeMoPnameValueTypeStr());

					btsneMo.setMaxBtsTimeError(null);
					setRNWResult(
							mo.getDistName(),
							moClassName.getBTSNE()
									.getMoAttributeTagClassValueTypeStr(),
							BtsNeMoPnameValueType.MAX_BTS_TIME_ERROR.toString(),
							"Max BTS Time Error value is present in BTSNE mo when Loose Phase Sync feature is not supported.  ");
				}

			} catch (NumberFormatException e) {
				// Text that is not an integer gets the same treatment as an out-of-range value:
				// flagged and replaced by 2000.
				LPSinvalid = true;
				EMLogger.logError(
						"NumberFormatException while parsing maxBtsTimeError", e);
								

				myModifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						moClassName.getBTSNE()
								.getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						BtsNeMoPnameValueType.MAX_BTS_TIME_ERROR.toString(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
						ModifiedSCFRowModel.STATUS.ERROR,
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));

				btsneMo.setMaxBtsTimeError(2000);
				setRNWResult(mo.getDistName(), moClassName.getBTSNE()
								.getMoAttributeTagClassValueTypeStr(),
						BtsNeMoPnameValueType.MAX_BTS_TIME_ERROR.toString(),
						BtsNeMoPnameValueType.MAX_BTS_TIME_ERROR.toString()
								+ " has invalid value.");
			}

		} else {
			if (InstanceCreator
					.isFeatureSupported(FeatureTypeEnum.LOOSE_PHASE_SYNC_SUPPORT)) {
								
					myModifiedInfoList.add(new ModifiedSCFRowModel(
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							mo.getMOClass(),
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							BtsNeMoPnameValueType.MAX_BTS_TIME_ERROR
									.toString(),
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING),
							ModifiedSCFRowModel.STATUS.ERROR,
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));

					// The missing-parameter default matches the invalid-value replacement, so
					// downstream code sees 2000 in both cases. Here LPSinvalid is left unchanged.
					btsneMo.setMaxBtsTimeError(2000);

			} else {
				EMLogger.logInfo("Loose Phase Sync is not supported.");
				// No action taken when feature not supported and tag is not present.
			}
		}
	}//To check if LMU PHASE SYNC parameter value is not valid in SCF
        
        

    /**
     * There are three outcomes: the value is kept, it is replaced by the default 50, or it is
     * removed and cleared to null when Loose Phase Sync is not supported.
     */
    private void fillMaxBscTimeErrorParam(RAMLManagedObject mo, BTSNEmo btsneMo, RAMLParameter maxBscTimeErrorParam) {
        //Parse Max Bsc Time Error param
        if (null != maxBscTimeErrorParam) {//param exist in SCF
            Integer maxBscTimeErrorParamValue;
            try{
                if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.LOOSE_PHASE_SYNC_SUPPORT)){
                    // Integer.parseInt throws NumberFormatException for null, empty, non-numeric,
                    // space-padded or beyond-int values. The catch below turns all of these into
                    // the default 50.
                    maxBscTimeErrorParamValue = Integer.parseInt(maxBscTimeErrorParam.getValue());
                    // Only even values from 50 to 700 inclusive are accepted. For example, 50, 300
                    // and 700 are kept, while 49, 51 and 702 are replaced by 50.
                    if(maxBscTimeErrorParamValue >= 50 && maxBscTimeErrorParamValue <= 700 && maxBscTimeErrorParamValue%2==0){
                        btsneMo.setMaxBscTimeError(maxBscTimeErrorParamValue);
                    } else {
                        LPSinvalid=true;
                        //value outside 50..700 or odd: set default value
                        myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(), 
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), BtsNeMoPnameValueType.MAX_BSC_TIME_ERROR.getBtsNeMoPnameValueTypeStr(), 
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, 
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                        // 50 is the lowest accepted value and is the default on every fallback
                        // path in this method.
                        btsneMo.setMaxBscTimeError(50); 
                        setRNWResult( mo.getDistName(), moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(), BtsNeMoPnameValueType.MAX_BSC_TIME_ERROR.toString(), 
                                      BtsNeMoPnameValueType.MAX_BSC_TIME_ERROR.toString() + " has invalid value." );
                    }
                }else {
                    myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(), 
                             CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), BtsNeMoPnameValueType.MAX_BSC_TIME_ERROR.getBtsNeMoPnameValueTypeStr(), 
                             "Loose Phase Sync Feature is not supported.", ModifiedSCFRowModel.STATUS.ERROR, 
                             CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));// parameter exist for NOT supported Loose Phase Sync, so will remove it.
                    // With the feature off, the parameter is dropped from mo and the BTSNEmo value
                    // is set to null, so neither one keeps a value.
                    mo.removeParameter(mo.getParameter(BtsNeMoPnameValueType.MAX_BSC_TIME_ERROR.getBtsNeMoPnameValueTypeStr()).getValue());
                    btsneMo.setMaxBscTimeError(null); // ensure that value is null
                    setRNWResult( mo.getDistName(), moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(), BtsNeMoPnameValueType.MAX_BSC_TIME_ERROR.toString(),
                                  "Max BSC Time Error value is present in BTSNE mo when Loose Phase Sync feature is not supported.  " );
                }
            } catch (NumberFormatException e) {
                // Only parse failures are caught, and parsing happens only when the feature is
                // supported. Any other exception leaves this method.
                LPSinvalid=true;
                EMLogger.logError("NumberFormatException while parsing maxBscTimeError", e);
                //set default value
                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(), 
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), BtsNeMoPnameValueType.MAX_BSC_TIME_ERROR.toString(), 
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, 
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                btsneMo.setMaxBscTimeError(50);
                setRNWResult( mo.getDistName(), moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(), BtsNeMoPnameValueType.MAX_BSC_TIME_ERROR.toString(), 
                              BtsNeMoPnameValueType.MAX_BSC_TIME_ERROR.toString() + " has invalid value." );
            }
        } else {
            // A missing parameter with the feature on is reported as missing and set to 50. It
            // does not set LPSinvalid or write an RNW result. With the feature off, only a log
            // line is written.
            if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.LOOSE_PHASE_SYNC_SUPPORT)){
                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),mo.getMOClass(), 
                             CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), BtsNeMoPnameValueType.MAX_BSC_TIME_ERROR.toString(), 
                             CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING), ModifiedSCFRowModel.STATUS.ERROR, 
                             CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED))); 
                btsneMo.setMaxBscTimeError(50);
            }else {
                EMLogger.logInfo("Loose Phase Sync is not supported.");
            }   
        }
    }
    
    
    /**
     * There are three outcomes: the value is kept, it is replaced by false, or it is removed and
     * cleared to null when Loose Phase Sync is not supported.
     */
    private void fillLoosePhaseSyncModeParam(RAMLManagedObject mo, BTSNEmo btsneMo, RAMLParameter loosePhaseSyncModeParam) {
        //Parse Loose Phase Sync Mode param
        if (null != loosePhaseSyncModeParam) {//param exist in SCF
            String loosePhaseSyncModeParamValue;
            try{
                if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.LOOSE_PHASE_SYNC_SUPPORT)){
                    loosePhaseSyncModeParamValue = loosePhaseSyncModeParam.getValue();
                    // Only values equal to the true or false constants, ignoring case, are
                    // accepted. A null value throws NullPointerException here, and the catch below
                    // treats it like any invalid value.
                    if (!loosePhaseSyncModeParamValue.equalsIgnoreCase(CommissioningConstants.ATRIBUTE_VALUE_TRUE) && !loosePhaseSyncModeParamValue.equalsIgnoreCase(CommissioningConstants.ATRIBUTE_VALUE_FALSE) ){//Anything other than boolean is not valid
                        LPSinvalid=true;
                        myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(), 
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), BtsNeMoPnameValueType.LOOSE_PHASE_SYNC_MODE.getBtsNeMoPnameValueTypeStr(), 
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, 
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                        btsneMo.setLoosePhaseSyncMode(false);
                        setRNWResult( mo.getDistName(), moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(), BtsNeMoPnameValueType.LOOSE_PHASE_SYNC_MODE.toString(), 
                                      BtsNeMoPnameValueType.LOOSE_PHASE_SYNC_MODE.toString() + " has invalid value." );
                    } else {
                        // Boolean.valueOf gives true only for "true" in any letter case.
                        btsneMo.setLoosePhaseSyncMode(Boolean.valueOf(loosePhaseSyncModeParamValue));
                    }
                }else {
                    myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(), 
                             CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),BtsNeMoPnameValueType.LOOSE_PHASE_SYNC_MODE.getBtsNeMoPnameValueTypeStr(), 
                             "Loose Phase Sync Feature is not supported.", ModifiedSCFRowModel.STATUS.ERROR,
                             CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));// parameter exist for NOT supported Loose Phase Sync, so will remove it.
                    // With the feature off, the parameter is dropped from mo and the mode is
                    // cleared to null rather than set to the false default.
                    mo.removeParameter(mo.getParameter(BtsNeMoPnameValueType.LOOSE_PHASE_SYNC_MODE.getBtsNeMoPnameValueTypeStr()).getValue());
                    // ensure that value is null
                    btsneMo.setLoosePhaseSyncMode(null);
                    setRNWResult( mo.getDistName(), moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(), BtsNeMoPnameValueType.LOOSE_PHASE_SYNC_MODE.toString(),
                                  "Loose Phase Sync Mode value is present in BTSNE mo when Loose Phase Sync feature is not supported.  " );
                }
            } catch (Exception e) {
                // This catches any exception from either branch. A failure while removing the
                // parameter is therefore also reported as invalid data, sets LPSinvalid and sets
                // the mode to false.
                LPSinvalid=true;
                EMLogger.logError("Exception while parsing loosePhaseSyncMode", e);
                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(), 
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), BtsNeMoPnameValueType.LOOSE_PHASE_SYNC_MODE.toString(), 
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, 
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                btsneMo.setLoosePhaseSyncMode(false);
                setRNWResult( mo.getDistName(), moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(), BtsNeMoPnameValueType.LOOSE_PHASE_SYNC_MODE.toString(),
                              BtsNeMoPnameValueType.LOOSE_PHASE_SYNC_MODE.toString() + " has invalid value." );
            }
        } else{
            // A missing parameter with the feature on defaults to false and is reported as
            // missing. It leaves LPSinvalid unchanged and writes no RNW result.
            if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.LOOSE_PHASE_SYNC_SUPPORT)){
                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),mo.getMOClass(), 
                             CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), BtsNeMoPnameValueType.LOOSE_PHASE_SYNC_MODE.toString(), 
                             CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING), ModifiedSCFRowModel.STATUS.ERROR, 
                             CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                btsneMo.setLoosePhaseSyncMode(false);
            }else {
                EMLogger.logInfo("Loose Phase Sync is not supported.");
            }  
        }
    }
    
    /**
     * Parse the LMU Phase Sync parameter under BTS_NE Tag 
     * @param mo
     * @param btsneMo
     */
    private void fillLmuPhaseSync(RAMLManagedObject mo, BTSNEmo btsneMo) {
        //Parse LMU Phase Sync parameter
        RAMLParameter lmuPhaseSyncParam = mo.getParameter(BtsNeMoPnameValueType.LMU_PHASE_SYNC.toString());
        // Unlike the Loose Phase Sync parameters, this one is looked up here by name. The rules
        // otherwise match Loose Phase Sync Mode, but they are gated on SWCR_2807 and flag
        // LMUinvalid.
        if (null != lmuPhaseSyncParam) {//param exist in SCF
            String lmuPhaseSyncParamValue;
            try{
                if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2807)){
                    lmuPhaseSyncParamValue = lmuPhaseSyncParam.getValue();
                    // Only values equal to the true or false constants, ignoring case, are
                    // accepted. A null value throws NullPointerException, which the catch below
                    // handles.
                    if (!lmuPhaseSyncParamValue.equalsIgnoreCase(CommissioningConstants.ATRIBUTE_VALUE_TRUE) && !lmuPhaseSyncParamValue.equalsIgnoreCase(CommissioningConstants.ATRIBUTE_VALUE_FALSE) ){//Anything other than boolean is not valid
                        LMUinvalid=true;
                        myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(), 
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), BtsNeMoPnameValueType.LMU_PHASE_SYNC.getBtsNeMoPnameValueTypeStr(), 
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, 
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                        btsneMo.setLmuPhaseSync(false);
                        setRNWResult( mo.getDistName(), moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(), BtsNeMoPnameValueType.LMU_PHASE_SYNC.toString(), 
                                      BtsNeMoPnameValueType.LMU_PHASE_SYNC.toString() + " has invalid value." );
                    } else {
                        btsneMo.setLmuPhaseSync(Boolean.valueOf(lmuPhaseSyncParamValue));
                    }
                }else {
                    myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(), 
                             CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),BtsNeMoPnameValueType.LMU_PHASE_SYNC.getBtsNeMoPnameValueTypeStr(), 
                             CommissioningUtil.getFromResourceBundle(ResourceBundleType.LMU_PHASE_NOT_SUPPORTED), ModifiedSCFRowModel.STATUS.ERROR,
                             CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));// parameter exist for NOT supported Lmu Phase Sync, so will remove it.
                    // With SWCR_2807 off, the parameter is removed from mo and the value is
                    // cleared to null.
                    mo.removeParameter(mo.getParameter(BtsNeMoPnameValueType.LMU_PHASE_SYNC.getBtsNeMoPnameValueTypeStr()).getValue());
                    // ensure that value is null
                    btsneMo.setLmuPhaseSync(null);
                    setRNWResult( mo.getDistName(), moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(), BtsNeMoPnameValueType.LMU_PHASE_SYNC.toString(),
                                  "Lmu Phase Sync value is present in BTSNE mo when Lmu Phase Sync  is not supported.  " );
                }
            } catch (Exception e) {
                // Any exception from either branch ends up here, sets LMUinvalid and sets the
                // value to false.
                LMUinvalid=true;
                EMLogger.logError("Exception while parsing lmuPhaseSync", e);
                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(), 
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), BtsNeMoPnameValueType.LMU_PHASE_SYNC.toString(), 
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, 
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                btsneMo.setLmuPhaseSync(false);
                setRNWResult( mo.getDistName(), moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(), BtsNeMoPnameValueType.LMU_PHASE_SYNC.toString(),
                		BtsNeMoPnameValueType.LMU_PHASE_SYNC.toString() + " has invalid value." );
            }
        } else{
            // A missing parameter with SWCR_2807 on defaults to false and is reported as missing,
            // without setting LMUinvalid or writing an RNW result.
            if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2807)){
                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),mo.getMOClass(), 
                             CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), BtsNeMoPnameValueType.LMU_PHASE_SYNC.toString(), 
                             CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING), ModifiedSCFRowModel.STATUS.ERROR, 
                             CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                btsneMo.setLmuPhaseSync(false);
            }else {
                EMLogger.logInfo("Lmu Phase Sync is not supported.");
            }  
        }
    }
	    
   }
