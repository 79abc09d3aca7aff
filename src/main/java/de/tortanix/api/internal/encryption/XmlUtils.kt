/*
 * Parses a string into a W3C DOM document with DTDs refused, and looks up the text of the first
 * element with a given tag name. RSAUtils uses both to read XML key values.
 */
package de.tortanix.api.internal.encryption

import de.tortanix.log.logger
import java.io.IOException
import java.io.StringReader
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import kotlin.jvm.JvmStatic
import org.w3c.dom.Document
import org.xml.sax.InputSource
import org.xml.sax.SAXException

@Deprecated("")
@Suppress("MemberVisibilityCanBePrivate")
object XmlUtils {

    private val log by logger()

    @JvmStatic
    fun getXml(xml: String): Document? {
        return try {
            val factory = DocumentBuilderFactory.newInstance()
            // Reject DTDs so no external entities get resolved; fall back where the parser lacks the feature
            try {
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true)
            } catch (e: ParserConfigurationException) {
                factory.isExpandEntityReferences = false
            }
            factory
                .newDocumentBuilder()
                .parse(InputSource(StringReader(xml)))
        } catch (e: SAXException) {
            log.warning(e)
            null
        } catch (e: IOException) {
            log.warning(e)
            null
        } catch (e: ParserConfigurationException) {
            log.warning(e)
            null
        }
    }

    @JvmStatic
    fun getTextByTag(document: Document, name: String): String? {
        val nodeList = document.getElementsByTagName(name)
        return if (nodeList.length > 0) {
            nodeList.item(0).textContent
        } else null
    }
}
