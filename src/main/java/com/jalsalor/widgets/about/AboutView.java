package com.jalsalor.widgets.about;

import com.jalsalor.laf.NetLookAndFeel;
import com.jalsalor.laf.NetTheme;
import com.jalsalor.widgets.ClientProperties;
import com.jalsalor.widgets.PPanel;
import com.jalsalor.widgets.labels.PLabel;
import com.jalsalor.widgets.util.WidgetResources;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.MessageFormat;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

/**
 * <P>
 * The AboutView is the panel showing the About Information
 * </P>
 */
public class AboutView extends PPanel
{

    // //////////////////////////// Font members /////////////////////////
    protected Font myBigFont;
    protected Font myMediumFont;
    protected Font mySmallFont;

    // //////////////////////////// Other members //////////////////////////
    protected AboutBoxModel myModel;

    /**
     * The controller must already hold its model; only the model is kept, and the controller
     * itself is not stored.
     */
    public AboutView(AboutBoxController controller)
    {
        super();
        this.myModel = controller.getModel();
        // This must run before buildUI; in the other order, buildDataPanel would give its labels
        // null fonts.
        handleFontSize(NetLookAndFeel.getFontSizeIncrement());
        buildUI();
    }

    /**
     * This method puts the UI elements in the correct places
     */
    protected void buildUI()
    {
        setLayout(new GridBagLayout());
        setPanelType(ClientProperties.PANEL_USER_FOREGROUND);
        // The background image shares cell (0,0) with the data panel. The data panel is added
        // first, so Swing paints it on top, and its setOpaque(false) lets the image show through.
        PLabel background = new PLabel(WidgetResources.getImageIcon("Background_Icon"));
        background.setVerticalAlignment(SwingConstants.BOTTOM);
        background.setHorizontalAlignment(SwingConstants.RIGHT);
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 0;
        c.fill = GridBagConstraints.BOTH;
        c.anchor = GridBagConstraints.NORTHWEST;
        add(buildDataPanel(), c);
        c.anchor = GridBagConstraints.SOUTHEAST;
        add(background, c);
        // Row 1 holds the plugin table or its fixed-width strut.
        c.gridy++;
        add(buildApplicationPanel(), c);
        setFocusable(true);
    }

    /**
     * This method creates a 2 column table of application information using the information currently in the model
     * 
     * @return PPanel with table
     */
    protected PPanel buildDataPanel()
    {
        // Column 1 holds the logo and the text rows. Column 0, from row 1 down, is the icon area
        // spanning 10 rows.
        PPanel modelPanel = new PPanel(new GridBagLayout());
        modelPanel.setOpaque(false);
        PLabel companyLogo = new PLabel();
        companyLogo.setOpaque(false);
        // Company Logo
        if (myModel.hasProperty(AboutBoxModel.COMPANY_LOGO))
        {
            // The value is cast to Icon; a COMPANY_LOGO key mapped to null leaves the logo empty
            // instead of using the default icon.
            companyLogo.setIcon((Icon) myModel.getProperty(AboutBoxModel.COMPANY_LOGO));
        }
        else
        {
            companyLogo.setIcon(WidgetResources.getImageIcon("CompanyLogo_Icon"));
        }
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 1;
        c.gridy = 0;
        c.anchor = GridBagConstraints.NORTHEAST;
        c.insets = new Insets(0, 0, 0, 24);
        modelPanel.add(companyLogo, c);
        // space with Icon Image
        c.gridx = 0;
        // A 184-pixel horizontal strut and a 184-pixel vertical strut share this cell, which keeps
        // the icon area at least 184x184.
        c.gridy = 1;
        c.gridheight = 10;
        c.anchor = GridBagConstraints.SOUTHWEST;
        modelPanel.add(Box.createHorizontalStrut(184), c);
        // Vertical glue for minimal sized data panel (creates the space
        // between the company name and the application information)
        modelPanel.add(Box.createVerticalStrut(184), c);
        // Application Image
        if (myModel.hasProperty(AboutBoxModel.APPLICATION_ICON))
        {
            // The application icon goes in the same cell as the struts, aligned to the bottom,
            // with 24-pixel insets on the left, bottom and right.
            PLabel applicationLogo = new PLabel((Icon) myModel.getProperty(AboutBoxModel.APPLICATION_ICON));
            applicationLogo.setVerticalAlignment(SwingConstants.BOTTOM);
            c.insets = new Insets(0, 24, 24, 24);
            modelPanel.add(applicationLogo, c);
        }
        // Horizontal glue (creates space in between the app image and the text)
        c.gridx = 1;
        c.gridy = 1;
        c.weighty = 1;
        c.weightx = 1;
        c.gridheight = 1;
        c.anchor = GridBagConstraints.SOUTHWEST;
        c.insets = new Insets(0, 0, 0, 24);
        // This empty label in (1,1) takes all the extra weight, so the text rows below it are
        // pushed to the bottom of the panel.
        modelPanel.add(new JLabel(), c);

        // Reset to proceed the rest
        c.weighty = 0;
        // With zero weights, each following text row takes only its preferred height.
        c.weightx = 0;
        // ProductFamily
        if (myModel.hasProperty(AboutBoxModel.PRODUCT_FAMILY))
        {
            PLabel productFamilyLabel = new PLabel((String) myModel.getProperty(AboutBoxModel.PRODUCT_FAMILY));
            productFamilyLabel.setFont(myMediumFont);
            productFamilyLabel.setForeground(NetTheme.COLOR_GRAY_3);
            // gridy advances only when a row is actually added, so missing properties leave no
            // gaps. The first text row lands on row 2.
            c.gridy++;
            modelPanel.add(productFamilyLabel, c);
        }
        // Application Name
        if (myModel.hasProperty(AboutBoxModel.APPLICATION_NAME))
        {
            String applicationName = (String) myModel.getProperty(AboutBoxModel.APPLICATION_NAME);
            PLabel applicationLabel = new PLabel(applicationName);
            applicationLabel.setFont(myBigFont);
            applicationLabel.setForeground(NetTheme.COLOR_GRAY_3);
            c.gridy++;
            modelPanel.add(applicationLabel, c);
        }
        // Version Number
        if (myModel.hasProperty(AboutBoxModel.VERSION))
        {
            StringBuffer versionText = new StringBuffer();
            // The version is passed to the resource pattern as {0}. A non-empty build number is
            // appended in parentheses; for example, build "345" adds " (345)".
            versionText.append(MessageFormat.format(WidgetResources.getString("AboutBox.Version_Text"), new Object[]
            { myModel.getProperty(AboutBoxModel.VERSION) }));
            if (myModel.hasProperty(AboutBoxModel.BUILD_NUMBER)
                    && myModel.getProperty(AboutBoxModel.BUILD_NUMBER) != null
                    && !((String) myModel.getProperty(AboutBoxModel.BUILD_NUMBER)).equals(""))
            {
                versionText.append(" (");
                versionText.append((String) myModel.getProperty(AboutBoxModel.BUILD_NUMBER));
                versionText.append(")");
            }
            PLabel versionLabel = new PLabel(versionText.toString());
            versionLabel.setFont(mySmallFont);
            versionLabel.setForeground(NetTheme.COLOR_GRAY_3);

            c.gridy++;
            modelPanel.add(versionLabel, c);
        }
        // Copyright
        if (myModel.hasProperty(AboutBoxModel.COPYRIGHT_TEXT))
        {
            // copyright year and company in one String
            PLabel copyrightLabel = new PLabel(WidgetResources.getString("AboutBox.Copyright_Symbol") + " ");
            copyrightLabel.setForeground(NetTheme.COLOR_GRAY_6);
            copyrightLabel.setFont(myMediumFont);
            String copyrightYearCompany = myModel.getProperty(AboutBoxModel.COPYRIGHT_YEAR) + " "
                    + myModel.getProperty(AboutBoxModel.COPYRIGHT_COMPANY);
            PLabel copyrightYearCompanyLabel = new PLabel(copyrightYearCompany);
            copyrightYearCompanyLabel.setForeground(NetTheme.COLOR_GRAY_6);
            copyrightYearCompanyLabel.setFont(mySmallFont);
            // Add the year and company LAs to the FlowLayout
            PPanel copyrightPanel = new PPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
            copyrightPanel.setOpaque(false);
            copyrightPanel.add(copyrightLabel);
            copyrightPanel.add(copyrightYearCompanyLabel);
            // Add copyright FlowLayout to the model panel
            c.gridy++;
            c.insets = new Insets(24, 0, 0, 24);
            modelPanel.add(copyrightPanel, c);

            // Copyright Text
            PLabel copyrightTextLabel = new PLabel((String) myModel.getProperty(AboutBoxModel.COPYRIGHT_TEXT));
            copyrightTextLabel.setHorizontalAlignment(SwingConstants.LEFT);
            copyrightTextLabel.setFont(mySmallFont);
            copyrightTextLabel.setForeground(NetTheme.COLOR_GRAY_6);
            c.gridy++;
            c.insets = new Insets(0, 0, 21, 24);
            modelPanel.add(copyrightTextLabel, c);

        }
        return modelPanel;
    }

    /**
     * This method creates a 3 column table of plugin information using the information currently in the model. The
     * table is only built if the developer mode is true and plugins exist; otherwise a horizontal strut is returned.
     * 
     * @return scroll pane with plugin table, or a horizontal strut
     */
    protected Component buildApplicationPanel()
    {
        // Short-circuit evaluation means the Boolean and List casts run only once the earlier
        // conditions have passed.
        if (myModel.hasProperty(AboutBoxModel.DEVELOPER_MODE)
                && ((Boolean) myModel.getProperty(AboutBoxModel.DEVELOPER_MODE)).booleanValue()
                && !((List) myModel.getProperty(AboutBoxModel.PLUGINS)).isEmpty())
        {
            PPanel pluginPanel = new PPanel(new GridBagLayout());
            pluginPanel.setPanelType(ClientProperties.PANEL_USER_FOREGROUND);
            GridBagConstraints c = new GridBagConstraints();
            c.gridx = 0;
            c.gridy = 0;
            c.insets = new Insets(8, 12, 6, 24);
            List plugins = (List) myModel.getProperty(AboutBoxModel.PLUGINS);
            Map plugin;
            for (int i = 0; i < plugins.size(); i++)
            {
                // Each plugin is a Map keyed by the same AboutBoxModel constants used for name,
                // version and release date.
                plugin = (Map) plugins.get(i);
                // gridy is incremented before the first plugin, so plugins start at row 1 and row
                // 0 stays empty.
                c.gridy++;
                c.gridx = 0;
                c.anchor = GridBagConstraints.NORTHWEST;
                // The weight of 0.33 applies to all three columns, so extra width is split evenly
                // among them.
                c.weightx = 0.33;
                pluginPanel.add(PLabel.createValueText((String) (plugin.get(AboutBoxModel.APPLICATION_NAME))), c);
                c.gridx = 1;
                pluginPanel.add(PLabel.createValueText((String) (plugin.get(AboutBoxModel.VERSION))), c);
                c.gridx = 2;
                c.anchor = GridBagConstraints.NORTHEAST;
                pluginPanel.add(PLabel.createValueText("(" + (plugin.get(AboutBoxModel.RELEASE_DATE)) + ")"), c);
                // Only the first plugin row gets the 8-pixel top inset; every later row uses 0.
                c.insets = new Insets(0, 12, 6, 24);
            }
            JScrollPane pluginScrollPane = new JScrollPane(pluginPanel);
            pluginScrollPane.setBackground(Color.black);
            pluginScrollPane.setViewportBorder(BorderFactory.createEmptyBorder(1, 0, 0, 0));
            // The table is given a preferred size of 500x75; rows beyond that height are reached
            // by scrolling.
            pluginScrollPane.setPreferredSize(new Dimension(500, 75));

            return pluginScrollPane;

        }
        else
        {
            // The strut keeps the panel at least 500 pixels wide even when no plugin table is
            // shown.
            return (Box.createHorizontalStrut(500));
        }
    }

    protected void handleFontSize(int sizeIncrement)
    {
        Font textFont = NetLookAndFeel.getUserTextFont();
        // The sizes are a base plus the increment. For example, an increment of -2 gives 16pt
        // bold, 10pt and 8pt.
        myBigFont = textFont.deriveFont(Font.BOLD, 18 + sizeIncrement);
        myMediumFont = textFont.deriveFont(Font.PLAIN, 12 + sizeIncrement);
        mySmallFont = textFont.deriveFont(Font.PLAIN, 10 + sizeIncrement);
    }

}
