/*
 * Defines the fixed set of network resiliency field descriptors, each pairing a display label with
 * an integer id inherited from Field. The validator in the same package switches on these ids to
 * pick the timer checks. It also wraps its IP results in these instances and looks up subnet-mask
 * messages by comparing ids.
 */
package com.nokia.ebts.eem.transmissionnew.networkresiliency.model.Validator;

import com.nokia.ebts.eem.transmissionnew.common.util.Field;

public class NetworkResiliencyDataField extends Field {
    
    
    /**
     * Ids run from 0 to 8 without gaps or repeats; the validator's switch cases and id comparisons
     * depend on each constant keeping its own value.
     */
    public static final int BTS_IP_ID                          = 0;
    public static final int SUBNET_MASK_IP_ID                  = 1;
    public static final int PRIMARY_BSC_IP_ID                  = 2;
    public static final int IS_NETWORK_RESILIENCY_IN_USE_ID    = 3;
    public static final int BACKUP_BSC_IP_ID                   = 4;
    public static final int MPLANE_IP_ID                       = 5;
    public static final int CUPLANE_IP_ID                      = 6;
    public static final int SWITCHOVER_START_TIMER_ID          = 7;
    public static final int SWITCHOVER_FAILBACK_TIMER_ID       = 8;
    
    
    /**
     * Each descriptor below reuses the matching id constant above, so a descriptor's getId()
     * equals that constant and can be used in switch cases that need compile-time values.
     */
    public static final NetworkResiliencyDataField BTS_IP_FIELD_ID = new NetworkResiliencyDataField(
            "BTS IP", BTS_IP_ID);
    
    public static final NetworkResiliencyDataField SUBNET_MASK_IP_FIELD_ID = new NetworkResiliencyDataField(
            "Subnet Mask IP", SUBNET_MASK_IP_ID); 
    
    public static final NetworkResiliencyDataField PRIMARY_BSC_IP_FIELD_ID = new NetworkResiliencyDataField(
            "Primary BSC IP", PRIMARY_BSC_IP_ID);
    
    public static final NetworkResiliencyDataField IS_NETWORK_RESILIENCY_IN_USE_FIELD_ID = new NetworkResiliencyDataField(
            "Is network Resiliency in Use", IS_NETWORK_RESILIENCY_IN_USE_ID); 
    
    public static final NetworkResiliencyDataField BACKUP_BSC_IP_FIELD_ID = new NetworkResiliencyDataField(
            "Backup BSC IP", BACKUP_BSC_IP_ID);
    
    public static final NetworkResiliencyDataField MPLANE_IP_FIELD_ID = new NetworkResiliencyDataField(
            "Mplane Gateway IP", MPLANE_IP_ID);
    
    public static final NetworkResiliencyDataField CUPLANE_IP_FIELD_ID = new NetworkResiliencyDataField(
            "CUplane Gateway IP", CUPLANE_IP_ID);
    
    public static final NetworkResiliencyDataField SWITCHOVER_START_TIMER_FIELD_ID = new NetworkResiliencyDataField(
            "Switchover start timer", SWITCHOVER_START_TIMER_ID);
    
    public static final NetworkResiliencyDataField SWITCHOVER_FAILBACK_TIMER_FIELD_ID = new NetworkResiliencyDataField(
            "Switchover failback timer", SWITCHOVER_FAILBACK_TIMER_ID);
    /**
     * The protected constructor lets only this class, subclasses and same-package code add
     * descriptors; the name becomes the label and Id the value returned by getId().
     */
    protected NetworkResiliencyDataField(String name, int Id) {
        super(name, Id);
    }
    
    
}
