<?xml version="1.0" encoding="UTF-8"?>
<!-- Saves the baseband bus properties written to XML by BBBusFileWriter as plain text: each group
     under its name, each value as "name: value", a blank line after each record. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="text"/>

  <xsl:template match="*">
    <xsl:value-of select="name()"/>
    <xsl:text>&#10;</xsl:text>
    <xsl:for-each select="*[not(*)]">
      <xsl:value-of select="concat(name(), ': ', ., '&#10;')"/>
    </xsl:for-each>
    <xsl:text>&#10;</xsl:text>
    <xsl:for-each select="*[* and not(*/*)]">
      <xsl:for-each select="*">
        <xsl:value-of select="concat(name(), ': ', ., '&#10;')"/>
      </xsl:for-each>
      <xsl:text>&#10;</xsl:text>
    </xsl:for-each>
    <xsl:apply-templates select="*[*/*]"/>
  </xsl:template>
</xsl:stylesheet>
