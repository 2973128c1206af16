package com.nokia.ebts.eem.transmissionnew.acm.view.panel;

import com.jalsalor.widgets.treetable.TreeTable;

import javax.swing.JScrollPane;

/**
 * Scroll pane holding the certificate content tree table.
 */
public class CertificateTabTablePanel extends JScrollPane
{

    private static final long serialVersionUID = 3514603028995586522L;
    
    private TreeTable treeTable;
    

    /**
     * Constructor
     * @param acmCertificateTableModel :Custom TreeTableModel for ACM
     */
    public CertificateTabTablePanel(final ACMCertificateTableModel acmCertificateTableModel)
    {
        // The table is created once here; collapseAll and expandAll act on this same instance.
        this.treeTable = new CustomTreeTable(acmCertificateTableModel);
        getViewport().add(treeTable);
    }

    /**
     * to collapse all
     */
    public void collapseAll()
    {
        treeTable.collapseTree();
    }

    /**
     * To expand all
     */
    public void expandAll()
    {
        treeTable.expandTree();
    }
    
    /**
     * To get treeTable
     *@return  treeTable
     */
    public TreeTable getTreeTable()
    {
        return treeTable;
    }
}
