/*
 * Draws each cell of a timeslot grid table in which row 0 and column 0 are headers and the other
 * cells carry FrameCellDataDisplay values. For a data cell, its background color picks the
 * tooltip, the text color and the icon. Allocated cells show the bandwidth and, when link statuses
 * are set, the PPP link status of the channel that covers that row. The bundle, interface, channel
 * map, link-status list, bandwidth and limit flags come from setters and must be set before the
 * table paints, because each render reads them. Swing reuses this one component for every cell, so
 * each branch resets the icon and tooltip it doesn't use.
 */
package com.nokia.ebts.eem.transmissionnew.pppbundling.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.BundleId;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.ChannelId;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPChannel;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPLinkStatus;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class FrameCellRenderer extends DefaultTableCellRenderer {

	/**
	 * When true, and the total limit flag is false, unallocated cells show the tooltip for the
	 * current bundle's channel limit.
	 */
	private boolean currentBundleChLimitReached = false;
    /**
     * Checked before the current-bundle flag, so its tooltip wins when both are set.
     */
    private boolean totalBundleChLimitReached = false;
    private String bandwidth;
    /**
     * Font used for the row and column header cells.
     */
    private static final Font TS_NO_START_BIT_FONT = EpsilonTheme.getFontD();
    private boolean myIsEditable = true;
    /**
     * Zero means row 1 is labeled 0 in the header column; any other value labels each row with its
     * own index.
     */
    private int myRowOffset;
    private BundleId bundleId;
    private InterfaceIDType interfaceId;
    /**
     * Starts empty, so a status lookup before setChannelData finds no channel and gives the
     * unknown status.
     */
    private HashMap<ChannelId, PPPChannel> channelData = new HashMap<>();
	private ArrayList<PPPLinkStatus> ppplinkstatusarray = new ArrayList<>();
    
    /**
     * Constructor
     *
     * @param rowOffset
     */
    public FrameCellRenderer(int rowOffset) {
        myRowOffset = rowOffset;
    }
    
    public void setBandwidth(String bwidth) {
    	this.bandwidth = bwidth;
	}

    public void setCurrentBundleChannelLimitReached(boolean isSet) {
		currentBundleChLimitReached = isSet;
	}

    public void setTotalBundleChannelLimitReached(boolean isSet) {
		totalBundleChLimitReached = isSet;
	}

    public void setBundleId(BundleId CurrentBundleId) {
		this.bundleId = CurrentBundleId;
	}

    public void setInterfaceId(InterfaceIDType CurrentInterfaceId) {
		this.interfaceId = CurrentInterfaceId;
	}

    public void setChannelData(HashMap<ChannelId, PPPChannel> channeldata) {
		this.channelData = channeldata;
	}

    public void setPPPLinkStatusArray(ArrayList<PPPLinkStatus> ppplinkstatusarray){
    	this.ppplinkstatusarray = ppplinkstatusarray;
    }

    /**
     * Data cells set text, background, tooltip and icon from the cell value; other values are
     * drawn as headers on a grey background.
     */
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
            boolean hasFocus, int row, int column) {
        FrameCellDataDisplay cellData;

        // default background and text
        setBackground(EpsilonTheme.getWhite());
        // Blanks the text so that a cell value that matches no branch does not keep the text of
        // the last cell drawn.
        setText("");

        // cells carrying display data
        if (value instanceof FrameCellDataDisplay) {
            cellData = (FrameCellDataDisplay) value;
            setText(cellData.getText());
            setToolTipText(null);

            JComponent comp = (JComponent) this;
            comp.setBackground(cellData.getBackColor());

            // Header positions get no tooltip, even when their value carries display data.
            if (row == 0 || column == 0)// Header column or row
                {
                setToolTipText(null);
            } else if (cellData.getBackColor().getRGB() == TransmissionConstants.ALLOCATED_COLOR.getRGB()) {
            	// Allocated cells are matched by comparing RGB values with the allocated color,
            	// and then the link status for this row is looked up.
            	String ppplinkstatus = getPPPLinkStatus(row, ppplinkstatusarray, channelData, interfaceId, bundleId);
            	// An empty status means no status list was set, so the tooltip shows the bandwidth
            	// alone and no icon is set.
            	if(ppplinkstatus == ""){
            		setToolTipText(bandwidth);
            	} else{
            		setToolTipText(bandwidth+"\nStatus : "+ppplinkstatus);
            	}
            	setHorizontalAlignment(SwingConstants.CENTER);
                setForeground(Color.black);
                // Each known link state picks a colored icon: green for up, red for down, yellow
                // for init and grey for unknown.
                if (PPPLinkStatusEnum.PPP_LINK_STATE_UP.toString().equals(ppplinkstatus)
						&& ppplinkstatus != "") {
                	final EMImageIcon icon = new EMImageIcon(ImagesPath.PPP_GREEN_IMG);
                	setIcon(icon);
        		} else if (PPPLinkStatusEnum.PPP_LINK_STATE_DOWN
						.toString().equals(ppplinkstatus) && ppplinkstatus != "") {
        			final EMImageIcon icon = new EMImageIcon(ImagesPath.PPP_RED_IMG);
        			setIcon(icon);
        		} else if (PPPLinkStatusEnum.PPP_LINK_STATE_INIT.toString()
						.equals(ppplinkstatus) && ppplinkstatus != "") {
        			final EMImageIcon icon = new EMImageIcon(ImagesPath.PPP_YELLOW_IMG);
        			setIcon(icon);
        		} else if (PPPLinkStatusEnum.PPP_LINK_STATE_UNKNOWN
						.toString().equals(ppplinkstatus) && ppplinkstatus != "") {
        			final EMImageIcon icon = new EMImageIcon(ImagesPath.PPP_GREY_IMG);
        			setIcon(icon);
        		}

            } else if (cellData.getBackColor().getRGB() == TransmissionConstants.NO_PWE_PAYLOAD_COLOR
                    .getRGB()) {
                // set the tooltip for unallocated cells
                if (totalBundleChLimitReached) {
                	// The total-channel limit takes precedence over the current bundle's limit;
                	// with neither reached, the plain unallocated tooltip is shown.
                	setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.PPP_TOTAL_BUNDLE_CH_LIMIT_TOOLTIP));
                } else if (currentBundleChLimitReached) {
                	setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.PPP_CURRENT_BUNDLE_CH_LIMIT_TOOLTIP));
                } else {
                	setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.PPP_TOOLTIP_UNALLOCATED));
                }    
                // Clears any icon left over from an allocated cell drawn earlier with this same
                // component.
                setIcon(null);
            }
            else if (cellData.getBackColor().getRGB() == TransmissionConstants.UNAVAILABLE_COLOR_ABIS_MAPPING
                    .getRGB()) {
                // set the tooltip for unavailable cells
                setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.PPP_TOOLTIP_UNAVAILABLE));                
                setIcon(null);
            }
            else if (cellData.getBackColor().getRGB() == TransmissionConstants.RESERVED_COLOR
                    .getRGB()) {
                // set the tooltip for reserved cells
                setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.PPP_TOOLTIP_RESERVED));                
                setHorizontalAlignment(SwingConstants.CENTER);
                // Reserved cells draw their text in light grey so they stand apart from allocated
                // cells.
                setForeground(Color.LIGHT_GRAY);
                setIcon(null);
            }
            else {
                // no tooltip for other cells
                setToolTipText(null);                
                setIcon(null);
            }

        }
        else {
            // The top-left corner cell is blank and grey.
            if (column == 0 && row == 0) {
                setIcon(null);
                setBackground(new Color(187, 187, 187));
                setText("");
            } else if (column == 0) // set the background color for first column
                                    // i.e. Header column
                {
                setBackground(new Color(187, 187, 187));
                setFont(TS_NO_START_BIT_FONT);
                setForeground(Color.BLACK);
                setHorizontalAlignment(SwingConstants.RIGHT);
                // With an offset of 0, row 1 is labeled 0, row 2 is labeled 1, and so on; with any
                // other offset, row 5 is labeled 5.
                int intRowNumToShow = row;
                if (myRowOffset == 0) {
                    intRowNumToShow = row - 1;
                }
                setText(intRowNumToShow + "");
                setIcon(null);

            }
            else if (row == 0) { // column header
                // in other cases we set the background color to [187, 187, 187]
                setBackground(new Color(187, 187, 187));
                setForeground(Color.BLACK);
                setFont(TS_NO_START_BIT_FONT);
                setHorizontalAlignment(SwingConstants.LEFT);
                // Column headers show the column index itself, with no offset.
                setText(column + "");
                setIcon(null);
            }
        }

        return this;
    }

    /**
     * Method to set myIsEditable flag
     *
     * @param isVal
     */
    public void setEditable(boolean isVal) {
        this.myIsEditable = isVal;
    }

	/**
	 * Finds the link status for one grid row, matching status entries by interface number and
	 * bundle number and then by the channel whose timeslots cover the row.
	 */
	public String getPPPLinkStatus(int row, ArrayList<PPPLinkStatus> ppplinkstatusarray, HashMap<ChannelId,
			PPPChannel> channelData, InterfaceIDType SB, BundleId bundleid){
		String status = "";
		// A null or empty status list gives the empty string, which the caller reads as "no status
		// to show".
		if (null != ppplinkstatusarray && false == ppplinkstatusarray.isEmpty()) {
			Iterator<PPPLinkStatus> itr = ppplinkstatusarray.iterator();
			while (itr.hasNext()) {
				final PPPLinkStatus ppplinkstatus = itr.next();
				final int statusbundleId = ppplinkstatus.getBundleID();
				final int statusSB = ppplinkstatus.getSB();
				// Entries for any other interface or bundle are skipped.
				if (SB.getInt() == statusSB && statusbundleId == bundleid.toInt()) {
					Set<ChannelId> Keys = channelData.keySet();
					for (ChannelId channelId : Keys) {
						PPPChannel singleChannel = channelData.get(channelId);
						// Channels with a start timeslot of 0 or less are skipped, so they never
						// match any row.
						if (null != singleChannel && singleChannel.getStartTimeslot() > 0) {
							final int startTimeslot = singleChannel.getStartTimeslot();
							final int numberOfTimeSlots = singleChannel.getTimeslots();
							// Row 0 is the header, so timeslot t is drawn in row t+1; a channel
							// starting at timeslot 4 with 3 timeslots covers rows 5, 6 and 7, and
							// the status entry must start at timeslot 4.
							if (row >= (startTimeslot + 1)
									&& row < (startTimeslot + 1 + numberOfTimeSlots)
									&& ppplinkstatus.getStartTS() == startTimeslot) {
								// The first match wins and returns the name of the matching
								// link-state constant.
								return PPPLinkStatusEnum.valueOf(ppplinkstatus.getStatus()).toString();
							}
						}
					}
				}
			}
			// A status list exists but no entry covers this row, so the row is shown as unknown.
			return PPPLinkStatusEnum.PPP_LINK_STATE_UNKNOWN.toString();
		} else {
			return status;
		}
	}
}
