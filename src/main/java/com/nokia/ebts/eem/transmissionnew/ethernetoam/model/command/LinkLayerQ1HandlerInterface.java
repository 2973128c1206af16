/*
 * Declares callbacks, one for each completed link-layer Q1 operation, and each receives the result
 * type for its operation. Fetch callbacks receive a list, a single data object or an error code.
 * Send-side callbacks receive reset data or no arguments.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.ErrorCodesEnum;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerLoopbackData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerPduCounterData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerProfileData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerProfileToPortData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerResetData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerStatusInfoData;

import java.util.List;

public interface LinkLayerQ1HandlerInterface {

    /*******************************************************
     *                         FETCH                       *
     *******************************************************/
    public void operationFetchProfile2PortCompleted(List<LinkLayerProfileToPortData> data);

    /**
     * Profile and profile-to-port fetches deliver lists of records.
     */
    void operationFetchProfileCompleted(List<LinkLayerProfileData> profileList);

    /**
     * PDU counters arrive as a single object rather than a list.
     */
    void operationFetchPduCounterCompleted(LinkLayerPduCounterData data);
    
    void operationFetchStartResetCompleted(LinkLayerResetData resetData);

    /**
     * The result and status callbacks both take LinkLayerLoopbackData, so an implementation can
     * tell them apart only by which method is invoked.
     */
    void operationFetchRemoteLoopbackResultCompleted(LinkLayerLoopbackData data);
    
    void operationFetchRemoteLoopbackStatusCompleted(LinkLayerLoopbackData data);

    /**
     * Receives only an ErrorCodesEnum for the loopback start, with no data object.
     */
    void operationFetchStartRemoteLoopbackStatus(ErrorCodesEnum errorCodesEnum);
    
    /*******************************************************
     *                         SEND                        *
     *******************************************************/

    void operationSendCompleted(LinkLayerResetData resetData);

    /**
     * Start and stop completions take no arguments and report only that the operation finished.
     */
    void operationStartRemoteLoopbackCompleted();

    void operationStopRemoteLoopbackCompleted();

    /**
     * Status information uses its own LinkLayerStatusInfoData type, separate from the loopback and
     * reset types.
     */
    void operationFetchStatusInfoCompleted(LinkLayerStatusInfoData linkLayerStatusInfoData);
}
