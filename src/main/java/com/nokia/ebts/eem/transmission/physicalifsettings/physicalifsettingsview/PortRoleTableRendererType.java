/*
 * Defines the fixed set of cell markers the table renderer understands, as shared instances built
 * through a private constructor, each wrapping one string.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;

public class PortRoleTableRendererType {
     private String myStr = null;

     private PortRoleTableRendererType(String str) {
        myStr = str;
     }

    public static PortRoleTableRendererType PORT_ROLE_TAB_REND_EMPTY = new PortRoleTableRendererType("");
    public static PortRoleTableRendererType PORT_ROLE_TAB_REND_MAND = new PortRoleTableRendererType("MAND");
    public static PortRoleTableRendererType PORT_ROLE_TAB_REND_ERROR = new PortRoleTableRendererType("ERROR");
    public static PortRoleTableRendererType PORT_ROLE_TAB_REND_DEL = new PortRoleTableRendererType("DEL");

    /**
     * The renderer matches cells against this string with equals, so any equal string counts, not
     * only these instances.
     */
    public String getPortRoleTableRendererStr() { return myStr; }
}
