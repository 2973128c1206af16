package com.nokia.ebts.eem.common.beangenerationframework;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.confdata.model.BTS_CONF_DATA_RES;
import com.nokia.ebts.eem.confdata.model.LocalSwitchingConfigData;
import com.nokia.ebts.eem.confdata.model.MCPPPConfigData;
import com.nokia.ebts.eem.confdata.model.TrafficSchedulingConfigData;
import com.nokia.ebts.eem.confdata.model.ULShapingParametersConfigData;
import java.util.ArrayList;

public class BeanGenerator {
    private ArrayList<ULShappingParametersBean> myULShappingParametersBeanList;
    private ArrayList<TrafficSchedulingBean> myTrafficSchedulingBeanList;
    private ArrayList<MCPPPBean> myMCPPPBeanList;
    private SystemModulePropertiesBean mySystemModulePropertiesBean = null;

    protected BeanGeneratorBuilder myBuilder;
    BTS_CONF_DATA_RES paConfigDataObj;

    public ArrayList<ULShappingParametersBean> getULShappingParametersBean() {
        ArrayList<ULShapingParametersConfigData> udpParamList = paConfigDataObj.getULShapingParametersConfigData();
        ULShappingParametersBean esmxBean = myBuilder.getULShappingParametersBeanObj();
        // Each entry overwrites the same bean, so only the last entry's values survive and the
        // result holds one bean.
        for(ULShapingParametersConfigData data : udpParamList) {
            esmxBean.setMyUplink_Comm_Burst_Size(data.getInternalUplinkCBS());
            esmxBean.setMyUplink_Comm_Infor_Rate(data.getInternalUplinkCIR());
            if (data.getInternalUplinkShapingState().equals("0")) {
                esmxBean.setMyUplink_Shaping("Disabled");
            } else if (data.getInternalUplinkShapingState().equals("1")) {
                esmxBean.setMyUplink_Shaping("Enabled");
            }
        }
        // Covers an empty list and states other than "0" or "1", which leave shaping untouched;
        // this relies on the getter returning "" in that case.
        if (esmxBean.getUplink_Shaping().equals("")) {
            esmxBean.setMyUplink_Shaping("Not Configured");
        }
        // A new list on every call, so lists returned earlier are not changed.
        myULShappingParametersBeanList = new ArrayList<>();
        myULShappingParametersBeanList.add(esmxBean);
        return myULShappingParametersBeanList;
    }


    public ArrayList<TrafficSchedulingBean> getTrafficSchedulingBean() {

        ArrayList<TrafficSchedulingConfigData> udpParamList = paConfigDataObj.getTrafficSchedulingConfigData();
        TrafficSchedulingBean esmxBean = myBuilder.getTrafficSchedulingBeanObj();
        // Last entry wins; with no entries the list still holds one bean from the builder.
        for(TrafficSchedulingConfigData data : udpParamList) {
            esmxBean.setMyAF1_WFQ_Weight(data.getWfq_weight_AF1());
            esmxBean.setMyAF2_WFQ_Weight(data.getWfq_weight_AF2());
            esmxBean.setMyAF3_WFQ_Weight(data.getWfq_weight_AF3());
            esmxBean.setMyAF4_WFQ_Weight(data.getWfq_weight_AF4());
            esmxBean.setMyBE_WFQ_Weight(data.getWfq_weight_BE());
        }

        myTrafficSchedulingBeanList = new ArrayList<>();
        myTrafficSchedulingBeanList.add(esmxBean);
        return myTrafficSchedulingBeanList;

    }

    public ArrayList<MCPPPBean> getMCPPPBean() {
        ArrayList<MCPPPConfigData> udpParamList = paConfigDataObj.getMCPPPConfigData();
        MCPPPBean esmxBean = myBuilder.getMCPPPBeanObj();
        // Last entry wins; with no entries the list still holds one bean from the builder.
        for (MCPPPConfigData data : udpParamList) {
            esmxBean.setMyAF1_MC_PPP(data.getMc_ppp_AF1());
            esmxBean.setMyAF2_MC_PPP(data.getMc_ppp_AF2());
            esmxBean.setMyAF3_MC_PPP(data.getMc_ppp_AF3());
            esmxBean.setMyAF4_MC_PPP(data.getMc_ppp_AF4());
            esmxBean.setMyBE_MC_PPP(data.getMc_ppp_BE());
            esmxBean.setMyEF_MC_PPP(data.getMc_ppp_EF());
        }
        myMCPPPBeanList = new ArrayList<>();
        myMCPPPBeanList.add(esmxBean);
        return myMCPPPBeanList;
    }

    public ArrayList<LocalSwitchingBean> getLocalSwitchingBean() {
        // paConfigDataObj is null-checked only here, after this call; the other getters use it
        // unchecked.
        getPaConfigDataobj();
        ArrayList<LocalSwitchingBean> myLocalSwitchingBeanList = new ArrayList<>();
        if (paConfigDataObj != null) {
            ArrayList<LocalSwitchingConfigData> udpParamList = paConfigDataObj.getLocalSwitchingConfigData();
            for (LocalSwitchingConfigData data : udpParamList) {
                // A fresh builder bean per entry, giving one bean per config entry.
                LocalSwitchingBean esmxBean = myBuilder.getLocalSwitchingBeanObj();
                esmxBean.setLocalSwitchingAreaID(data.getLocalSwitchingDataID());
                esmxBean.setPeerBCFID(data.getPeerBCFID());
                esmxBean.setIpAddress(data.getIpAddress());
                myLocalSwitchingBeanList.add(esmxBean);
            }
        } else {
            // A null config object yields an empty list, not null.
            EMLogger.logError("LocalSwitchingBean is empty");
        }
        return myLocalSwitchingBeanList;
    }

    /**
     * Returns the first bean whose identifier matches and caches it in
     * mySystemModulePropertiesBean.
     */
    public SystemModulePropertiesBean getSystemModulePropertiesBean(final String moduleIdentifier) {
        final ArrayList<SystemModulePropertiesBean> beanList = getSystemModulePropertiesBean();
        for (final SystemModulePropertiesBean bean : beanList) {
            final String moduleID = bean.getModuleIdentifier();
            if (moduleID.equals(moduleIdentifier)) {
                mySystemModulePropertiesBean = bean;
                return mySystemModulePropertiesBean;
            }
        }
        EMLogger.logError("SystemModulePropertiesBean not found");
        // Falls back to the previously cached bean when no module matches
        return mySystemModulePropertiesBean;
    }
}
