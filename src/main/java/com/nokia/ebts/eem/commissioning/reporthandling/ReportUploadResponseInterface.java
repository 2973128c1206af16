/*
 * Callbacks that receive the outcome of a report upload: raw message bytes, packet size, negative
 * acknowledgement text and block-by-block progress.
 */
package com.nokia.ebts.eem.commissioning.reporthandling;

public interface ReportUploadResponseInterface
{
    public void processReportMsg(byte[] msg);
    public void processPacketSize(double packetSize);
    public void displayNACK(String nack);
    public void updateProgressBar( final long currentReportBlock, final long totalReportBlocks );
}
