<?xml version="1.0" encoding="UTF-8"?>
<!-- Saves the table the view wrote to XML as HTML: a heading per group, a table per kind of
     record (an element whose children are all plain values), the record's attributes and child
     values as columns. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="html" indent="yes"/>

  <xsl:template match="/">
    <html>
      <head><title><xsl:value-of select="name(*)"/></title></head>
      <body><xsl:apply-templates select="*"/></body>
    </html>
  </xsl:template>

  <xsl:template match="*">
    <h3>
      <xsl:value-of select="name()"/>
      <xsl:for-each select="@*"><xsl:value-of select="concat(' - ', name(), ': ', .)"/></xsl:for-each>
    </h3>
    <xsl:for-each select="*[not(*)]">
      <p><xsl:value-of select="concat(name(), ': ', .)"/></p>
    </xsl:for-each>
    <xsl:for-each select="*[* and not(*/*)]">
      <xsl:if test="not(preceding-sibling::*[name() = name(current())])">
        <table border="1">
          <tr>
            <xsl:for-each select="@*"><th><xsl:value-of select="name()"/></th></xsl:for-each>
            <xsl:for-each select="*"><th><xsl:value-of select="name()"/></th></xsl:for-each>
          </tr>
          <xsl:for-each select="../*[name() = name(current())]">
            <tr>
              <xsl:for-each select="@*"><td><xsl:value-of select="."/></td></xsl:for-each>
              <xsl:for-each select="*"><td><xsl:value-of select="."/></td></xsl:for-each>
            </tr>
          </xsl:for-each>
        </table>
      </xsl:if>
    </xsl:for-each>
    <xsl:apply-templates select="*[*/*]"/>
  </xsl:template>
</xsl:stylesheet>
